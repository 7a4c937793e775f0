/*
 * Callback contract for network and game events: connect, disconnect, messages, chat, room and
 * ranking updates, invites, game start, round end, reset and pause. It also has getters for
 * readiness, status and score.
 */
package com.app.ui.listener;

import java.util.ArrayList;

public interface GameListener {
	public void onConnected();
	public void onMessage(String msg);
	public void onChat(String sender, String msg);
	public void onRoomUpdate(String info, String name, byte status, String owner);
	public void onRankingUpdate(ArrayList<String> list);
	public void onInvite(String room, String who);
	public boolean isReady();
	public void onGameStart();
	public void onRoundEnd();
	public void onDisconnect();
	public void onReset();
	public void onPause2();
	public byte getStatus();
	public int getScore();
}
