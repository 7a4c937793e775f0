/*
 * Classifies poker hands held as arrays of card ids and decides which of two hands wins. Ids
 * become ranks 1 to 13 and suits 0 to 3 through Card.currentMap, and rank 1, the ace, counts as
 * highest in rank comparisons. getHandType sorts a hand ascending with aces last, then
 * classifyHand counts groups of equal ranks and calls evaluateSuitHand and isStraight for flushes
 * and straights. compareHands compares those codes and, on a tie, sorts both hands descending to
 * compare groups and single cards.
 */
package com.game.poker;

import com.chat.ui.Card;

public class HandEvaluator {
	/**
	 * Expects both arrays sorted descending and walks them over the shorter length; the first
	 * position where the ranks differ decides. An ace beats any non-ace, otherwise the higher rank
	 * wins, and a full tie gives false. Example: ranks A,K against K,Q return true at the first
	 * card.
	 */
	public static boolean compareRanks(final int[] a, final int[] b) {
		boolean bLess = false;
		if (a.length > b.length) {
			for (int i = 0; i < b.length; i++) {
				if (getRank(a[i]) > getRank(b[i]) && getRank(b[i]) != 1 || getRank(a[i]) == 1&& getRank(b[i]) != 1)
					return true;
				else if(getRank(a[i]) < getRank(b[i]) && getRank(a[i]) != 1 || getRank(b[i]) == 1&& getRank(a[i]) != 1) {
					return bLess;
				}
			}
		} else {
			for (int i = 0; i < a.length; i++) {
				if (getRank(a[i]) > getRank(b[i]) && getRank(b[i]) != 1 || getRank(a[i]) == 1&& getRank(b[i]) != 1) {
					bLess = true;
					break;
				} else if(getRank(a[i]) < getRank(b[i]) && getRank(a[i]) != 1 || getRank(b[i]) == 1&& getRank(a[i]) != 1) {
					break;
				}

			}
		}
		return bLess;
	}
	protected static boolean containsCard(final int[] set, final int card) {
		if (set != null) {
			for (int i = 0; i < set.length; i++) {
				if (set[i] == card)
					return true;
			}
		}
		return false;
	}
	
	/**
	 * True only when a strictly beats b. Equal types are settled by the rank of the first matching
	 * group, then card by card; two pairs by the second pair, then the kicker. getHandType and the
	 * sorts reorder both callers' arrays in place.
	 */
	public static boolean compareHands(int[] a, int[] b) {
		// bLess becomes true only when a's hand code is higher. Every tie branch returns its own
		// result, with codes 0 and 5 going straight to compareRanks, so the final return is
		// reached only for differing codes.
		boolean bLess = false;
		if(getHandType(a)>getHandType(b))
			bLess=true;
			else if(getHandType(a)<getHandType(b))
			bLess=false;
			else if(getHandType(a)==0||getHandType(a)==5)
				return compareRanks(sortByRankDescending(a),sortByRankDescending(b));
			else if(getHandType(a)==1||getHandType(a)==3||getHandType(a)==7){
				// Codes 1, 3 and 7: after the descending sort, the first two adjacent equal ranks
				// give the group's rank, compared with aces high; equal groups fall back to
				// comparing the whole hands card by card.
				int rankInPair1=0,rankInPair2=0;
				a=sortByRankDescending(a);
				b=sortByRankDescending(b);
				
				for (int i = 0; i < a.length-1; i++) {
					if(getRank(a[i])==getRank(a[i+1])){
						rankInPair1=getRank(a[i]);
						break;
					}
				}
				for (int i = 0; i < b.length-1; i++) {
					if(getRank(b[i])==getRank(b[i+1])){
						rankInPair2=getRank(b[i]);
						break;
					}
				}
				if(rankInPair1>rankInPair2&&rankInPair2!=1||rankInPair1==1&&rankInPair2!=1)
		    		return true;
		    	else if(rankInPair1<rankInPair2&&rankInPair1!=1||rankInPair2==1&&rankInPair1!=1)
		    		return bLess;
		    	else
		    		return compareRanks(a, b);
			}
			else if(getHandType(a)==6){
				// Code 6: the first run of three equal ranks sets the value, so A,A,5,5,5 skips
				// the aces and yields 5; ties fall back to compareRanks.
				int rankInPair1=0,rankInPair2=0;
				a=sortByRankDescending(a);
				b=sortByRankDescending(b);
				
				for (int i = 0; i < a.length-2; i++) {
					if(getRank(a[i])==getRank(a[i+1])&&getRank(a[i+1])==getRank(a[i+2])){
						rankInPair1=getRank(a[i]);
						break;
					}
				}
				for (int i = 0; i < b.length-2; i++) {
					if(getRank(b[i])==getRank(b[i+1])&&getRank(b[i+1])==getRank(b[i+2])){
						rankInPair2=getRank(b[i]);
						break;
					}
				}
				
		    	if(rankInPair1>rankInPair2&&rankInPair2!=1||rankInPair1==1&&rankInPair2!=1)
		    		return true;
		    	else if(rankInPair1<rankInPair2&&rankInPair1!=1||rankInPair2==1&&rankInPair1!=1)
		    		return bLess;
		    	else
		    		return compareRanks(a, b);
			}
			else if(getHandType(a)==4||getHandType(a)==8){
				// Codes 4 and 8 look only at the two highest sorted cards, checked in this order:
				// ace then 2 in a gives false; ace then king in a wins unless b also opens
				// ace-king; ace then five in b gives true unless a also opens ace-five; ace-five
				// in a or ace-king in b gives false; anything else goes card by card.
				a=sortByRankDescending(a);
				b=sortByRankDescending(b);
				
				if(getRank(a[0])==1&&getRank(a[1])==2){
					return false;
				}
				else if(getRank(a[0])==1&&getRank(a[1])==13){
						if((getRank(b[0])==1&&getRank(b[1])==13)){
							return false;
						}else
						return true;
					}
					else if(getRank(b[0])==1&&getRank(b[1])==5){ 
						if((getRank(a[0])==1&&getRank(a[1])==5)){
							return false;
						}else 
							return true;
						}
				else if((getRank(a[0])==1&&getRank(a[1])==5)||(getRank(b[0])==1&&getRank(b[1])==13)){
					return false;
				}
				else return compareRanks(a, b);
			}
			else if(getHandType(a)==2){
				// Code 2: the first adjacent pair is the higher one, aces first. On a tie,
				// pairRank finds the second pair and highRank lifts an ace to 14; if that ties
				// too, the first card outside both pairs decides. Example: A,A,9,9,K beats
				// A,A,9,9,Q by 13 over 12.
				int rankInPair1=-1,rankInPair2=-1;
				a=sortByRankDescending(a);
				b=sortByRankDescending(b);
				
				for (int i = 0; i < a.length-1; i++) {
					if(getRank(a[i])==getRank(a[i+1])){
						rankInPair1=getRank(a[i]);
						break;
					}
				}
				for (int i = 0; i < b.length-1; i++) {
					if(getRank(b[i])==getRank(b[i+1])){
						rankInPair2=getRank(b[i]);
						break;
					}
				}
				if(rankInPair1>rankInPair2&&rankInPair2!=1||rankInPair1==1&&rankInPair2!=1)
		    		return true;
		    	else if(rankInPair1<rankInPair2&&rankInPair1!=1||rankInPair2==1&&rankInPair1!=1)
		    		return bLess;
		    	else if(pairRank(a,rankInPair1)!=pairRank(b,rankInPair2))
		    		return highRank(pairRank(a,rankInPair1))>highRank(pairRank(b,rankInPair2));
		    	else
		    		return highRank(kickerRank(a,rankInPair1,pairRank(a,rankInPair1)))>highRank(kickerRank(b,rankInPair2,pairRank(b,rankInPair2)));
			}
			return bLess;
	}

	/**
	 * Rank of the first adjacent equal pair whose rank is not skip, or -1 if there is none.
	 */
	private static int pairRank(final int[] sorted, final int skip) {
		for (int i = 0; i < sorted.length - 1; i++)
			if (getRank(sorted[i]) == getRank(sorted[i + 1]) && getRank(sorted[i]) != skip)
				return getRank(sorted[i]);
		return -1;
	}

	/**
	 * Rank of the first card matching neither first nor second, or -1 when every card belongs to
	 * those ranks.
	 */
	private static int kickerRank(final int[] sorted, final int first, final int second) {
		for (int i = 0; i < sorted.length; i++)
			if (getRank(sorted[i]) != first && getRank(sorted[i]) != second)
				return getRank(sorted[i]);
		return -1;
	}

	private static int highRank(final int rank) {
		return rank == 1 ? 14 : rank;
	}
	/**
	 * Each branch builds a new array: two nulls give an empty one, one null gives a copy of the
	 * other, otherwise first's cards come before second's.
	 */
	public static int[] concatCards(final int[] first, final int[] second) {
		int[] result = null;
		if (first == null && second == null)
			result = new int[0];
		else if (first == null) {
			result = new int[second.length];
			for (int i = 0; i < second.length; i++)
				result[i] = second[i];
		} else if (second == null) {
			result = new int[first.length];
			for (int i = 0; i < first.length; i++)
				result[i] = first[i];
		} else {
			result = new int[first.length + second.length];
			for (int i = 0; i < first.length; i++)
				result[i] = first[i];
			for (int i = 0; i < second.length; i++)
				result[first.length + i] = second[i];
		}
		return result;
	}
	
	protected static int getRank(int a) {
		// The mapped value modulo 13, plus one, is the rank; e.g. a mapped 25 gives 12 + 1 = 13,
		// and getSuit gives 25 / 13 = 1.
		return Card.currentMap[a]%13+1;
	}
	
	protected static int getSuit(int s) {
		return Card.currentMap[s]/13;
	}

	// returns a copy of the array without the given card, or the array itself if it is absent
	protected static int[] removeCard(int[] a, int index) {
		if (containsCard(a, index)) {
			final int[] c1 = new int[a.length - 1];
			for (int i = 0, j = 0; i < a.length; i++) {
				if (index != a[i]) {
					c1[j] = a[i];
					j++;
				
				}
			}
			a = c1;
		}
		return a;
	}

	/** Sort by value in descending order, aces first **/
	public static int[] sortByRankDescending(int[] cards) {
		// Selection sort in place that returns the same array. A later card takes the lead when
		// its rank is at least the leader's and the leader is not an ace, or when it is an ace.
		// Example: ranks 3,A,K become A,K,3.
		int tmp;
		int max_location;
		int len = cards.length;

		for (int i = 0; i < len - 1; i++) {
			max_location = i;
			for (int j = i + 1; j < len; j++){
				if (((getRank(cards[j]) >= (getRank(cards[max_location])))&&getRank(cards[max_location])!=1)
						||((getRank(cards[j])==(1)))) {
					max_location = j;
}
			}
			tmp = cards[i];
			cards[i] = cards[max_location];
			cards[max_location] = tmp;
		}
		return cards;
	}
	
	/** Sort by value in ascending order, aces last **/
	public static int[] sortByRankAscending(int[] cards) {
		// Selection sort in place. A candidate replaces the minimum only if it is not an ace and
		// is either lower or the minimum is an ace. Example: ranks A,5,2 become 2,5,A.
		int tmp;
		int min_location;
		int len = cards.length;

		for (int i = 0; i < len - 1; i++) {
			min_location = i;
			for (int j = i + 1; j < len; j++){
				if (((getRank(cards[j]) < (getRank(cards[min_location])))||getRank(cards[min_location])==1)
						&&((getRank(cards[j])!=(1)))) {
					min_location = j;
}
			}
			tmp = cards[i];
			cards[i] = cards[min_location];
			cards[min_location] = tmp;
		}
		return cards;
	}
	
	
	public static int getHandType(final int[] cards) {
		// The ascending, aces-last order places equal ranks side by side, which classifyHand and
		// isStraight rely on.
		return classifyHand(sortByRankAscending(cards));
	}

	/**
	 * Returns 0 for no group and no flush or straight, 1 for one pair, 2 for two or three pairs, 3
	 * for three of a kind, 4 for a straight, 5 for a flush, 6 for three of a kind with another
	 * group, 7 for four of a kind and 8 for a straight flush. Suit checks run only while numSame
	 * is 6 or less.
	 */
	public static int classifyHand(int[] cards) {

		// per group of equal ranks: a pair counts 1, a third card makes it 6, a fourth 20
		int[] same = new int[3];
		int sameIndex=0;
		int prev = -1;
		int isSmaller=0;
		int size = cards.length;
		for (int i = 0; i < size; i++) {
			if (prev == -1)
				prev = cards[i];
			else {
				if(getRank(prev)==getRank(cards[i])){
					if(same[sameIndex]==1){
						same[sameIndex]+=5;
					}else if(same[sameIndex]==6){
						same[sameIndex]+=14;
					}
					else
						same[sameIndex]+=1;
					// isSmaller marks that the current rank group has matched, so the next new
					// rank moves on to the next slot of same.
					isSmaller=1;
				}else {
					prev = cards[i];
					if(isSmaller==1){
						sameIndex++; isSmaller=0;
					}
					
				}
			}
		}
		// Example: ranks 2,2,5,5,5,9,K give same = {1,6,0}, so numSame is 7 and the code is 6.
		int numSame = same[0]+same[1]+same[2];
		int handType=1;
		if(numSame<1){handType=evaluateSuitHand(cards); 
		}else if(numSame>0&&numSame<2) {
			int suitHand=evaluateSuitHand(cards);
			if(suitHand!=0)handType=suitHand;
		}else if(1<numSame&&numSame<4) {
			handType=evaluateSuitHand(cards);if(handType==0)handType=2;
		}else if(numSame==6) {
			handType=evaluateSuitHand(cards);if(handType==0)handType=3;
		}else if(6 < numSame && numSame< 13){handType=6;
		}else {handType=7;
		}
		return handType;
	}
	
	public static int evaluateSuitHand(final int[] hand) {
		// A suit whose count passes 4 marks a flush. Its cards are gathered in hand order and
		// tested with isStraight, giving 8, otherwise 5; without a flush the whole hand is tested
		// for a plain straight, 4, or left at 0.
		int r = 0;
		int[] suitCount = new int[4];
		int flushColor = -1;

		for (int i = 0; i < hand.length; i++) {
			switch (getSuit(hand[i])) {
			case 0:
				if (++suitCount[0] > 4)
					flushColor = 0;
				break;
			case 1:
				if (++suitCount[1] > 4)
					flushColor = 1;
				break;
			case 2:
				if (++suitCount[2] > 4)
					flushColor = 2;
				break;
			case 3:
				if (++suitCount[3] > 4)
					flushColor = 3;
				break;
			}
		}

		if (flushColor != -1) {
			int[] subHand = null;
			for (int i = 0, cnt = hand.length; i < cnt; i++)
				if (getSuit(hand[i]) == flushColor)
					subHand = CardUtils.appendCard(subHand, hand[i]);
			if (isStraight(subHand)&&subHand.length>4) { // Straight Flush
				r = 8;
		} else
				r = 5;
	} else {
		if (isStraight(hand))
			r = 4; // Plain straight.
	}

	return r;
}

	public static boolean isStraight(final int[] cards) {
		int prev = -1;
		boolean hasStraight = false;
		int count = 0;
		int[] subHand = null;
		int size = cards.length;
		for (int i = 0; i < size; i++) {
			if (prev == -1) {
				prev = cards[i];
				subHand = CardUtils.appendCard(subHand, prev);
				continue;
			}

			// after a five: an ace may close A-2-3-4-5, a six extends the run
			if (i >= 4 && (getRank(prev) == 5)) {
				// The ace does not become prev, so a six seen later can still extend the run from
				// five.
				if (getRank(cards[i]) == 1 && getRank(subHand[0]) != 1) {
					subHand = CardUtils.appendCard(subHand, cards[i]);
				}else if(getRank(cards[i]) == 6)
				{
					subHand = CardUtils.appendCard(subHand, cards[i]);
					prev = cards[i];
				}
				continue;
			}
			// After a king, the next expected rank wraps to 1, so 10,J,Q,K,A counts as a run.
			if(getRank(prev) ==13){count=0;}else{count = getRank(prev);}
			if(++count==getRank(cards[i])) {subHand = CardUtils.appendCard(subHand, cards[i]);prev=cards[i];} 
			else if(getRank(prev)==getRank(cards[i])) {
				// A repeated rank swaps the held card for the new one, so the run length stays the
				// same.
				subHand =removeCard(subHand, prev);
				subHand = CardUtils.appendCard(subHand, cards[i]);
				prev=cards[i];
			}else {
				// At a gap, a run of at most two cards restarts from this card, a run of three or
				// four stops the scan, and five or more are kept.
				if(subHand.length<=2) {
					subHand =null;
					subHand = CardUtils.appendCard(subHand, cards[i]);
					prev=cards[i];
				}else if(subHand.length<5) break;
			}
		}
		if (subHand.length >= 5)
			hasStraight = true;

		return hasStraight;
	}

}
