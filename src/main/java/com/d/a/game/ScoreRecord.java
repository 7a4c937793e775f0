package com.d.a.game;

import java.util.ArrayList;

/**
 * One reward tier: scores below threshold get the bet amounts listed in the label.
 */
public class ScoreRecord {

	public int tier;
	public long threshold;
	public ArrayList<Long> amounts = new ArrayList<Long>();

	/**
	 * Reads every number in the label, in order, as an amount.
	 */
	public void setLabel(String label) {
		amounts.clear();
		for (String s : label.split("\\D+")) {
			if (s.length() > 0) amounts.add(Long.parseLong(s));
		}
	}
}
