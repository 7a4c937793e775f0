package com.d.a.game;

import java.util.ArrayList;

public class RewardTable {
	public ArrayList<ScoreRecord> normalTiers = new ArrayList<ScoreRecord>();
	public ArrayList<ScoreRecord> eliteTiers = new ArrayList<ScoreRecord>();
	private static RewardTable instance;
	/**
	 * Returns Reward table instance
	 * @return
	 */
	public static RewardTable getInstance() {
		if (instance == null) {
			instance = new RewardTable();
		}
		return instance;
	}

	/**
	 * Returns the amounts of the first tier whose threshold is above the score,
	 * else those of the last tier, else a default list.
	 */
	public ArrayList<Long> rewardsFor(int type, long atScore) {
		// Type 0 reads normalTiers and type 1 reads eliteTiers. Any other type gets the default
		// list.
		switch(type){
		case 0: 
			for(int i =0;i<normalTiers.size();i++){
				// Tiers must be sorted by ascending threshold, and the first whose threshold
				// exceeds the score wins. With thresholds 100 and 500, a score of 99 picks the
				// first and 100 picks the second.
				if(atScore < normalTiers.get(i).threshold) return normalTiers.get(i).amounts; 
			}
			// The last tier is used whenever there is at least one tier. With no tiers, the
			// default list is returned.
			if(normalTiers.size()>0) return normalTiers.get(normalTiers.size()-1).amounts;
			break;
		case 1:
			for(int i =0;i<eliteTiers.size();i++){
				if(atScore < eliteTiers.get(i).threshold) return eliteTiers.get(i).amounts; 
			}
			if(eliteTiers.size()>0) return eliteTiers.get(eliteTiers.size()-1).amounts;
			break;
		default:
			break;
		}
		// The default list is built fresh on each call, while tier amounts are returned as the
		// stored list itself.
		ArrayList<Long> result = new ArrayList<Long>();
		result.add(50l);
		result.add(100l);
		result.add(200l);
		result.add(500l);
		result.add(700l);
		result.add(1000l);
		result.add(1500l);
		result.add(2000l);
		result.add(5000l);
		result.add(10000l);
		return result;
	}
}
