package com.pellevex.desktop;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.cymetec.app.GameApp;
import com.d.a.controller.PacketSender;
import com.app.ui.listener.GameListener;

import java.util.ArrayList;

/**
 * The game in a desktop window, laid out at 800x480 like the phone. Only the calls that talk to
 * the server do anything here; SMS, Facebook, in-app billing and signal strength are phone-only.
 * The assets are read from the class path (src/main/assets). Escape is the phone's Back key.
 */
public class DesktopLauncher implements GameListener {
	String deviceId = "PC-" + System.getProperty("user.name");
	private GameApp game;

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Game");
		config.setWindowedMode(800, 480);
		DesktopLauncher launcher = new DesktopLauncher();
		launcher.game = new GameApp(launcher);
		new Lwjgl3Application(launcher.game, config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				return new DefaultLwjgl3Input(window) {
					@Override
					public int getGdxKeyCode(int key) {
						int code = super.getGdxKeyCode(key);
						return code == Keys.ESCAPE ? Keys.BACK : code;
					}
				};
			}
		};
	}

	@Override
	public void onConnected() {
	}

	@Override
	public void onMessage(String msg) {
	}

	@Override
	public void onChat(String message, String id) {
	}

	@Override
	public void onRoomUpdate(String world, String zone, byte mapId, String name) {
		PacketSender.sendLogin(world,zone,(byte)4,deviceId,"",mapId,world,"",name);
	}

	@Override
	public void onRankingUpdate(ArrayList<String> ranks) {
	}

	@Override
	public void onInvite(String fbid, String avatarUrl) {
	}

	@Override
	public boolean isReady() {
		return true;
	}

	@Override
	public void onGameStart() {
	}

	@Override
	public void onRoundEnd() {
		game.config.loginView.showLoginForm();
		PacketSender.sendLogin(deviceId,deviceId,(byte)2,deviceId,"",(byte)1,"","","");
	}

	@Override
	public void onDisconnect() {
	}

	@Override
	public void onReset() {
	}

	@Override
	public void onPause2() {
		PacketSender.sendByteTwenty();
	}

	@Override
	public byte getStatus() {
		return 0;
	}

	@Override
	public int getScore() {
		return 0;
	}
}
