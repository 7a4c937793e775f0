package com.d.a.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.MathUtils;
import com.cymetec.app.GameApp;
import com.d.a.net.Packet;
import com.d.a.game.Bonus;
import com.d.a.game.FriendEntry;
import com.d.a.game.ImageDownloader;
import com.d.a.game.ItemRecord;
import com.d.a.game.PlayerData;
import com.d.a.game.Quest;
import com.d.a.game.RewardItem;
import com.d.a.game.SaveFile;
import com.d.a.game.ScoreRange;
import com.sgroup.jqkpro.object.AlertMess;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Shared settings and session state, reached through getInstance. Fields are public and changed
 * directly by callers.
 */
public class GameState {
    private static GameState instance = null;
    public long cooldownEnd;
    public int mode = 1;
    public short retryCount;
    public long clickDone;
    public int minPlayers = 4;
    public int maxPlayers = 4;
    public String name;
    public String token;
    public String currentScreen;
    public int maxBet = 50000;
    public boolean isLocked = false;
    public PlayerData playerData = new PlayerData();
    public long nextAt;
    public long elapsedTime;
    public boolean loggedIn;
    public ArrayList<AlertMess> alerts = new ArrayList<>();
    public long lastAt;
    public int pageIndex = 0;
    public int selectedIndex = 0;
    public long lastCheckTime;
    public boolean needsRefresh = false;
    public Vector<SaveFile> saveFiles;
    public long lastUpdateTime;
    public ArrayList<ImageDownloader> downloads = new ArrayList<>();
    public ArrayList<ImageDownloader> pendingDownloads = new ArrayList<>();
    public Vector<Packet> pendingPackets = new Vector<>();
    public Vector<Bonus> bonuses = new Vector<>();
    public ArrayList<FriendEntry> friends = new ArrayList<>();
    public boolean isConnected = false;
    public ArrayList<ItemRecord> items = new ArrayList<>();
    public int gameSpeed = 1;
    public boolean singleMode = false;
    public long lastBalance = 0;
    public boolean isOffline = false;
    public boolean musicEnabled = true;
    public boolean soundEnabled = true;
    public boolean vibrateEnabled = false;
    public boolean showHints = true;
    public boolean isTutorial = false;
    public boolean isFirstRun = true;
    public boolean autoSave = true;
    public boolean isLandscape = true;
    public int tableSize = 2;
    public int betLevel = 2;
    public boolean isRanked = false;
    public ArrayList<RewardItem> rewardItems = new ArrayList<>();
    public byte statusCode = (byte) 2;
    public String locale;
    public String lastMessage = "";
    public String lastError = "";
    public boolean imageLoadFailed = false;
    public ArrayList<ScoreRange> scoreRanges = new ArrayList<>();
    public long balanceThreshold = 0;
    public int thresholdMax = 6000;
    public int thresholdHigh = 4000;
    public int minRatio = 1000;
    public int maxRatio = 1000;
    public int idleTimeout = 30;
    public int chipRate = 1;
    public int maxRounds = 5;
    public String version;
    public String deviceId;
    public GameApp game;
    public Music menuMusic;
    public Sound sound1;
    public Sound sound2;
    public Music backgroundMusic;
    public Music lobbyMusic;
    public Sound sound3;
    public Sound sound4;
    public Sound sound5;
    public Sound sound6;
    public Sound sound7;
    public Sound sound8;
    public Sound sound9;
    public Sound sound10;
    public Sound sound11;
    public Sound sound12;
    public Sound sound13;
    public Sound sound14;
    public Sound sound15;
    public Sound sound16;
    public Sound sound17;
    public Sound sound18;
    public Sound sound19;
    public Sound sound20;
    public Sound sound21;
    public Sound sound22;
    public Sound sound23;
    public Sound sound24;
    public Sound sound25;
    public Sound sound26;
    public Sound sound27;
    public Sound sound28;
    public Sound sound29;
    public int roundIndex = 1;
    public Vector<Quest> quests = new Vector<>();

    /**
     * Created lazily on first call and reused after that. Instances built with the public
     * constructor are not stored here.
     */
    public static GameState getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }

    public GameState() {

    }

    public static float volume = (float) 0;
    public static int clickCount = 0;
    public static boolean debugMode = false;
    protected static String emptyText = "";

    // Negative values yield an empty string.
    public static String formatNumber(long value) {
        if (value >= 1000000 || value < 0) {
            // 1,000,000 to 99,999,999 is shown in thousands. Integer division drops the remainder,
            // e.g. 2,500,999 gives "2,500K".
            if (value >= 1000000 && value < 100000000) {
                return kiloFormat.format(value / 1000);
            }
            // From 100,000,000 up, the value is shown in millions, e.g. 150,000,000 gives "150M".
            if (value >= 100000000) {
                return megaFormat.format(value / 1000000);
            }
            return emptyText;
        }
        // Below a million the digits are grouped, e.g. 999,999 gives "999,999".
        return plainFormat.format(value);
    }

    /**
     * Compact form with at most one decimal. Zero and negatives give "0". Examples: 999 gives
     * "999", 1,500 gives "1.5K", 2,345,678 gives "2.3M".
     */
    public static String formatShort(long value) {
        if (value <= 0) {
            return "0";
        }
        if (value < 1000) {
            return "" + value;
        }
        if (value >= 1000 && value < 1000000) {
            // Rounding can reach the next unit's size: 999,999 gives "1,000K".
            return plainFormat.format(value / 1000.0f) + "K";
        } else if (value >= 1000000 && value < 1000000000) {
            return plainFormat.format(value / 1000000.0f) + "M";
        } else {
            if (value >= 1000000000) {
                return plainFormat.format(value / 1.0E9f) + "B";
            }
            return "";
        }
    }

    /**
     * Groups thousands and keeps at most one decimal. The K, M and B variants add the letter as a
     * literal suffix. DecimalFormat is not thread-safe, so these shared instances must be used
     * from one thread at a time.
     */
    public static DecimalFormat plainFormat = new DecimalFormat("###,###.#");
    public static DecimalFormat kiloFormat = new DecimalFormat("###,###.#K");
    public static DecimalFormat megaFormat = new DecimalFormat("###,###.#M");
    public static DecimalFormat gigaFormat = new DecimalFormat("###,###.#B");

    /**
     * Each playSound method does nothing when sound is disabled or that sound isn't loaded, so
     * callers need no checks.
     */
    public void playSound11() {
        if (soundEnabled && sound11 != null) {
            sound11.play();
        }
    }

    public void playSound12() {
        if (soundEnabled && sound12 != null) {
            sound12.play();
        }
    }

    public void playSound13() {
        if (soundEnabled && sound13 != null) {
            sound13.play();
        }
    }

    public void playSound14() {
        if (soundEnabled && sound14 != null) {
            sound14.play();
        }
    }

    public void playSound15() {
        if (soundEnabled && sound15 != null) {
            sound15.play();
        }
    }

    public void playSound16() {
        if (soundEnabled && sound16 != null) {
            sound16.play();
        }
    }

    /**
     * MathUtils.random(int, int) includes both ends, so each of the four hit sounds is equally
     * likely and the default branch is never reached.
     */
    public void playRandomHit() {
        switch (MathUtils.random(1, 4)) {
            case 1:
                playSound15();
                return;
            case 2:
                playSound13();
                return;
            case 3:
                playSound14();
                return;
            case 4:
                playSound16();
                return;
            default:
                return;
        }
    }

    /**
     * Duration is in milliseconds. Nothing happens unless vibration is enabled.
     */
    public void vibrate(int duration) {
        if (this.vibrateEnabled) {
            Gdx.input.vibrate(duration);
        }
    }

    /**
     * Accepts only ASCII digits 0 to 9, so signs, spaces and decimal points fail. An empty string
     * returns true and null throws.
     */
    public boolean isNumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            if ('0' > str.charAt(i) || str.charAt(i) > '9') {
                return false;
            }
        }
        return true;
    }

    public void playSound29() {
        if (soundEnabled && sound29 != null) {
            sound29.play();
        }
    }

    public void playSound28() {
        if (soundEnabled && sound28 != null) {
            sound28.play();
        }
    }

    public void playSound27() {
        if (soundEnabled && sound27 != null) {
            sound27.play();
        }
    }

    public void playSound22() {
        if (soundEnabled && sound22 != null) {
            sound22.play();
        }
    }

    public void playSound23() {
        if (soundEnabled && sound23 != null) {
            sound23.play();
        }
    }

    public void playSound24() {
        if (soundEnabled && sound24 != null) {
            sound24.play();
        }
    }

    public void playSound17() {
        if (soundEnabled && sound17 != null) {
            sound17.play();
        }
    }

    /**
     * Starts only when sound is enabled and the track is loaded and not already playing, so
     * repeated calls don't restart it. The track loops once started.
     */
    public void playBackgroundMusic() {
        if (soundEnabled && backgroundMusic != null && !backgroundMusic.isPlaying()) {
            backgroundMusic.play();
            backgroundMusic.setLooping(true);
        }
    }

    public void playSound18() {
        if (soundEnabled && sound18 != null) {
            sound18.play();
        }
    }

    /**
     * Same start rule as the background music, but looping is not set.
     */
    public void playLobbyMusic() {
        if (soundEnabled && lobbyMusic != null && !lobbyMusic.isPlaying()) {
            lobbyMusic.play();
        }
    }

    public void playSound19() {
        if (soundEnabled && sound19 != null) {
            sound19.play();
        }
    }

    public void playSound20() {
        if (soundEnabled && sound20 != null) {
            sound20.play();
        }
    }

    public void playSound25() {
        if (soundEnabled && sound25 != null) {
            sound25.play();
        }
    }

    public void playSound26() {
        if (soundEnabled && sound26 != null) {
            sound26.play();
        }
    }

    /**
     * Fixed 50 ms pulse, only when vibration is enabled.
     */
    public void vibrateShort() {
        if (this.vibrateEnabled) {
            Gdx.input.vibrate(50);
        }
    }

    /**
     * In mode 0, both xp and highScore divided by maxRatio must be below balanceThreshold. In any
     * other mode, both highScore and xp multiplied by minRatio must be below it. With both ratios
     * at 1000, a highScore of 5,000 counts as 5 in mode 0, and an xp of 3 counts as 3,000
     * otherwise.
     */
    public boolean isBelowThreshold() {
        return this.mode == 0 ? (this.playerData.xp < this.balanceThreshold && this.playerData.highScore / this.maxRatio < this.balanceThreshold) : this.playerData.highScore < this.balanceThreshold && this.playerData.xp * this.minRatio < this.balanceThreshold;
    }

    public void playSound1() {
        if (soundEnabled && sound1 != null) {
            sound1.play();
        }
    }

    public void playSound2() {
        if (soundEnabled && sound2 != null) {
            sound2.play();
        }
    }

    public void playSound3() {
        if (soundEnabled && sound3 != null) {
            sound3.play();
        }
    }

    public void playSound5() {
        if (soundEnabled && sound5 != null) {
            sound5.play();
        }
    }

    public void playSound6() {
        if (soundEnabled && sound6 != null) {
            sound6.play();
        }
    }

    public void playSound7() {
        if (soundEnabled && sound7 != null) {
            sound7.play();
        }
    }

    public void playSound8() {
        if (soundEnabled && sound8 != null) {
            sound8.play();
        }
    }

    public void playSound9() {
        if (soundEnabled && sound9 != null) {
            sound9.play();
        }
    }

    public void playSound10() {
        if (soundEnabled && sound10 != null) {
            sound10.play();
        }
    }
}
