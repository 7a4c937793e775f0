/*
 * Reads and writes the player's saved login and settings through a libGDX Preferences store named
 * by prefsName. Every setter writes one key and flushes at once, so the value persists without a
 * separate save call. Getters read the same keys, and the two boolean flags default to false.
 */
package com.game.poker;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class UserPrefs {
	final String prefsName = "com.game.vgame";
	
	private Preferences preferences;

	public UserPrefs (){
		// Gdx.app must already be set by the running libGDX application, so this constructor
		// should run only after startup.
		preferences = Gdx.app.getPreferences(prefsName);
	}
	
	public String getUsername() {
		return preferences.getString("username");
	}

	public void setUsername (String username) {
		preferences.putString("username", username);
		preferences.flush();
	}
	public void setSoundEnabled (boolean sndenable) {
		preferences.putBoolean("amthanh", sndenable);
		preferences.flush();
	}
	public String getPassword() {
		return preferences.getString("password");
	}

	public void setPassword (String password) {
		preferences.putString("password", password);
		preferences.flush();
	}
	public void setVibrationEnabled(boolean vibrationenabled) {
		preferences.putBoolean("rung", vibrationenabled);
		preferences.flush();
	}
	public String getSavedAccountId() {
		return preferences.getString("accountId");
	}
	public String getSavedSessionKey() {
		return preferences.getString("sessionKey");
	}
	public String getPhone() {
		return preferences.getString("phone");
	}

	public void setPhone(String phone) {
		preferences.putString("phone", phone);
		preferences.flush();
	}
	public boolean isSoundEnabled (){
		return preferences.getBoolean("amthanh", false);
	}
	public boolean isVibrationEnabled (){
		return preferences.getBoolean("rung", false);
	}
}
