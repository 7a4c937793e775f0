package com.d.a.game;

import com.chat.ui.BetChip;
import com.d.a.ui.PlayerSeat;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.Vector;

/**
 * Virtual purse for putting coins into.
 * This is the class that takes care of the users coins.
 */
public class Wallet extends Group {
	/**
	 * Stored user's debts
	 */
	public Vector<Debt> debts = new Vector<Debt>();
	/**
	 * Balance in Wallet
	 */
	public long balance = 0;
	/**
	 * Image Icon
	 */
	private BetChip coinIcon = new BetChip();
	
	public Wallet(){
		this.addActor(coinIcon);
		this.setTouchable(Touchable.disabled);
		this.setSize(coinIcon.getWidth(), coinIcon.getHeight());
		// Sets the chip display to 0 at construction.
		this.updateBalance(0);
	}
	/**
	 * Completely resets the wallet
	 */
	public void reset() {
		debts.clear();
		setBalance(0);
	}
	/**
	 * Changes the wallet's balance
	 * 
	 * @param newBalance
	 *            New balance
	 */
	public void setBalance(long newBalance) {
		// Negative results clamp to 0. For example, balance 100 with 150 taken leaves 0, not -50.
		if (newBalance <= 0) {
			newBalance = 0;
		}
		balance = newBalance;
		coinIcon.updateChip(newBalance);
	}
	/**
	 * Transfers some of the wallet to the playerseat. 
	 * 
	 * @param amount
	 *            Amount of coins to transfer
	 * @param from
	 *            Actor the coin animation moves to
	 * @param stage
	 *            The stage on the screen the animation should be played on.
	 */
	public void collectToActor(long amount, PlayerSeat from, Stage stage) {
		if (amount != 0) {
			// The balance drops at once. The moving chip still shows the full amount, even when
			// the balance clamped.
			setBalance(balance - amount);

			// Animate a chip from this wallet to "from".
			BetChip anim = new BetChip();
			anim.updateChip(amount);
			anim.setPosition(this.getX(), this.getY());
			stage.addActor(anim);
			// A one-second move. At the end the chip removes itself, and nothing is credited.
			anim.addAction(Actions.sequence(
					Actions.moveTo(from.getX(), from.getY(), 1),
					Actions.run(new EffectRemover(this, anim))
			));
		}
	}
	/**
	 * Transfers some of the wallet to another wallet.
	 * 
	 * @param amount
	 *            Number of coins to transfer.
	 * @param to
	 *            Wallet receiving the coins when the animation ends.
	 * @param stage
	 *            The stage on the screen where the animation should play at.
	 * 
	 * @see Wallet#collectToActor(long, PlayerSeat, Stage)
	 */
	public void collectToWallet(long amount, Wallet to, Stage stage) {
		if (amount != 0) {
			// The sender is debited now, but the receiver is credited only when the move ends. For
			// one second the two balances together are short by amount.
			setBalance(balance - amount);

			// Animate a chip from this wallet to "to"
			BetChip anim = new BetChip();
			anim.updateChip(amount);
			anim.setPosition(this.getX(), this.getY());
			stage.addActor(anim);
			anim.addAction(Actions.sequence(
					Actions.moveTo(to.getX(), to.getY(), 1),
					Actions.run(new WalletTransfer(this,to, amount, anim))
			));
		}
	}
	/**
	 * Adds the amount to the balance and records it as a debt under the given name.
	 * 
	 * @param amount
	 *            Amount owed
	 * 
	 * @param to
	 *            User name the amount is recorded under
	 * @param paid
	 *            Paid flag of a new entry
	 */
	public void addDebt(long amount, String to, boolean paid) {
		if (amount != 0) {
			// The balance changes here without clamping and without updating coinIcon, so the chip
			// shows the old value until setBalance or updateBalance.
			balance += amount;
			// to must not be null. With an empty name the balance still changes but no debt is
			// recorded.
			if (!to.equals("")) {
				// There is one entry per name. A repeat adds to the existing amount and keeps that
				// entry's paid flag.
				if (!hasDebt(to)) {
					Debt d = new Debt(to, amount, paid);
					debts.add(d);
				} else {
					for (int i = 0; i < debts.size(); i++) {
						if (to.equals(debts.get(i).creditor)) {
							debts.get(i).amount += amount;
							break;
						}
					}
				}
			}
		}
	}
	/**
	 * Check whether player still has to pay a debt for a certain player
	 * 
	 * @param to
	 *            The name of the other player
	 * @return Player still has debt to other player
	 */
	public boolean hasDebt(String to) {
		boolean hasDebt = false;
		for (int i = 0; i < debts.size(); i++) {
			if (to.equals(debts.get(i).creditor)) {
				hasDebt = true;
				break;
			}
		}
		return hasDebt;
	}
	/**
	 * Pay a bet to a player.
	 * 
	 * @param to
	 *            The name of the other player.
	 * @param amount
	 *            The amount of coins it has to pay.
	 */
	public void payDebt(String to, long amount) {
		if (amount != 0) {
			for (int i = 0; i < debts.size(); i++) {
				if (debts.get(i).creditor.equals(to)) {
					// A payment above the remaining debt is ignored whole rather than applied in
					// part: a debt of 50 paid 80 stays 50. Only the first entry with that name is
					// checked.
					if (debts.get(i).amount >= amount) {
						debts.get(i).amount -= amount;
					}
					break;
				}
			}
		}
	}
	/**
	 * Get the lowest debt in coins that's not yet paid.
	 * 
	 * @return The coins of the selected debt, or -1 if there is none.
	 */
	public long minUnpaidAmount() {
		// -1 means there is no unpaid debt. The first loop seeds min from the first unpaid entry
		// and the second keeps the smallest. For example, unpaid 30 and 10 with paid 5 gives 10.
		long min = -1;
		for (int i = 0; i < debts.size(); i++) {
			if (debts.get(i).paid != true) {// not paid yet
				min = debts.get(i).amount;
				break;
			}
		}
		for (int i = 0; i < debts.size(); i++) {
			if (debts.get(i).paid != true) {// not paid yet
				if (debts.get(i).amount <= min || min == -1) {
					min = debts.get(i).amount;
				}
			}
		}
		return min;
	}
	/**
	 * Changes the wallet balance to a new amount.
	 * @param newBalance
	 */
	public void updateBalance(long newBalance) {
		// Clamps and refreshes the chip the same way as setBalance.
		if (newBalance <= 0) {
			newBalance = 0;
		}
		balance = newBalance;
		coinIcon.updateChip(newBalance);
	}
	/**
	 * Add a new debt to the player
	 * 
	 * @param amount
	 *            The amount of coins it has to pay.
	 * @param to
	 *            The name of the other player.
	 */
	public void addDebtEntry(long amount, String to, boolean paid) {
		// Same bookkeeping as addDebt, but the balance is left unchanged.
		if (amount != 0) {
			if (!to.equals("")) {
				if (!hasDebt(to)) {  // Has no debt to this player
					Debt d = new Debt(to, amount, paid);
					debts.add(d);
				}
				else {
					for (int i = 0; i < debts.size(); i++) {
						if (to.equals(debts.get(i).creditor)) {  // Add to the current list
							debts.get(i).amount += amount;
							break;
						}
					}
				}
			}
		}
	}
	/**
	 * Removes all debts with amount 0 or less
	 */
	public void removeEmptyDebts() {
		// The scan restarts after each removal so entries shifted into the freed index are not
		// skipped. Recursion depth grows with the number removed.
		for (int i = 0; i < debts.size(); i++) {
			if (debts.get(i).amount <= 0) {
				debts.remove(i);
				removeEmptyDebts();
				break;
			}
		}
	}
}
