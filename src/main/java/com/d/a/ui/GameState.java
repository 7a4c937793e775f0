/*
 * Holds one shared instance of session, table, settings and UI state, together with loaded sounds
 * and number-formatting helpers. Other classes read and write its public fields directly; the
 * avatar loaders, for example, set imageLoadFailed. getInstance creates the instance on first call
 * without any locking. The playback methods check soundEnabled and that their track is loaded, and
 * the two vibration methods check vibrateEnabled, so a settings change applies from the next call.
 */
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
import com.d.a.game.ResultInfo;
import com.d.a.game.RewardItem;
import com.d.a.game.SaveFile;
import com.d.a.game.ScoreRange;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Vector;

public class GameState {
    private static GameState instance = null;
    public long cooldownEnd;
    /**
     * Chooses the rule in isBelowThreshold: 0 uses one rule, any other value the other.
     */
    public int paymentMode = 1;
    public short tableId;
    public long clickDone;
    public int minPlayers = 4;
    public int maxPlayers = 4;
    public String username;
    public String password;
    public String currentScreen;
    public long maxBet = 50000;
    public boolean balanceLocked = false;
    public PlayerData player = new PlayerData();
    public long nextAt;
    public long elapsedTime;
    public boolean loggedIn;
    public long lastAt;
    public int pageIndex = 0;
    public int selectedIndex = 0;
    public long lastCheckTime;
    public boolean needsRefresh = false;
    public Vector<SaveFile> pendingFiles;
    public long lastUpdateTime;
    public ArrayList<ImageDownloader> avatarsA = new ArrayList<>();
    public ArrayList<ImageDownloader> avatarsB = new ArrayList<>();
    public Vector<Packet> pendingPackets = new Vector<>();
    public Vector<Bonus> bonuses = new Vector<>();
    public ArrayList<FriendEntry> mails = new ArrayList<>();
    public boolean isConnected = false;
    public ArrayList<ItemRecord> items = new ArrayList<>();
    public int gameSpeed = 1;
    public boolean singleMode = false;
    public long lastBalance = 0;
    /**
     * Static, so it is shared by every GameState object, including ones made with the public
     * constructor.
     */
    public static boolean offlineMode = false;
    public boolean musicEnabled = true;
    /**
     * Checked only when a sound starts; turning it off does not stop a Music track that is already
     * playing.
     */
    public boolean soundEnabled = true;
    /**
     * Off by default, so vibrate and vibrateShort do nothing until it is set.
     */
    public boolean vibrateEnabled = false;
    public boolean showHints = true;
    public boolean isTutorial = false;
    public boolean isFirstRun = true;
    public boolean autoSave = true;
    public boolean isLandscape = true;
    public int tableSize = 2;
    public long baseBet = 2;
    public boolean isRanked = false;
    public ArrayList<RewardItem> rewardItems = new ArrayList<>();
    public int statusCode = 2;
    public String locale;
    public String lastMessage = "";
    public String lastError = "";
    /**
     * Set to true by AvatarLoader and HttpFileListener when an image load throws; nothing in this
     * class resets it.
     */
    public boolean imageLoadFailed = false;
    public ArrayList<ScoreRange> scoreRanges = new ArrayList<>();
    /**
     * With the default 0 and non-negative balances, isBelowThreshold returns false, since no
     * balance is below 0.
     */
    public long balanceThreshold = 0;
    public int smsChips15k = 6000;
    public int smsChips10k = 4000;
    /**
     * Scale factors for isBelowThreshold; at 1000, one unit of xuBalance compares as 1,000 of
     * chipBalance.
     */
    public int minRatio = 1000;
    public int maxRatio = 1000;
    public int turnTime = 30;
    public int cardChipRate = 1;
    public int maxRounds = 5;
    public String version;
    public String deviceId;
    public GameApp game;
    /**
     * Music fields are streamed tracks that report isPlaying and can be paused; Sound fields are
     * short clips whose play calls may overlap.
     */
    public Music countdownSound;
    public Sound danhbaiSound;
    public Sound betSound;
    public Music backgroundMusic;
    public Music timerSound;
    public Sound toSound;
    public Sound messageSound;
    public Sound nhatSound;
    public Sound keyStandardSound;
    public Sound keyDeleteSound;
    public Sound keySpacebarSound;
    public Sound addSound;
    public Sound uSound;
    public Sound anbairacSound;
    public Sound momSound;
    public Sound haineSound;
    public Sound dodiSound;
    public Sound chetmayneSound;
    public Sound mayhabuoiSound;
    public Sound baSound;
    public Sound guibaiSound;
    public Sound haphomSound;
    public Sound knockSound;
    public Sound phomNhatSound;
    public Sound binhlungSound;
    public Sound finishedSound;
    public Sound sobaiSound;
    public Sound maubinhSound;
    public Sound thuadicungSound;
    public Sound xocDiaSound;
    public Sound xengMoneySound;
    public Sound winSound;
    public int roundIndex = 1;
    public Vector<Quest> quests = new Vector<>();
    public int currency;
    public int roomType;
    public boolean spectator = false;
    public boolean layDownPhase = false;
    public int messageCount;
    public long coins;
    public long points;
    public long experience;
    public long initialPoints;
    public long initialExperience;
    public byte level;
    public short rank;
    public int playerId;
    public boolean autoWithdraw = false;
    public long autoWithdrawAmount;
    public long minAmount;
    public long maxAmount;
    public int mobileOperator;
    public int sortMode = 2;
    public boolean sortByName = false;
    public boolean sortByBet = false;
    public boolean sortByScore = false;
    public long entryMin;
    public int selectedBet;
    public long raiseStep;
    public int lastBet;
    public int roomLevel;
    public boolean tableLocked = false;
    public int tableOption;
    public int rewardState;
    public int role;
    public byte modeCode;
    public String forumUrl;
    public String supportUrl;
    public int pendingCode;
    public boolean invitesEnabled = true;
    public boolean rankUpdated = false;
    public ArrayList<ResultInfo> rankList = new ArrayList<>();
    public boolean roomListChanged = false;
    public boolean hideFullRooms = false;
    public String smsNumber10k;
    public String smsNumber15k;
    public String smsSyntax10k;
    public String smsSyntax15k;
    public int cardProviderMode;
    public boolean waitingNextRound = false;
    public boolean pendingJoin = false;
    public long sliderValue;
    public int seatCount;
    public int minStake;
    public int maxStake;
    public int stepSize;
    public String playerNameA;
    public String playerNameB;
    public String playerScoreA;
    public String playerScoreB;
    public int roomLimit;
    public String savedAccountId;
    public String savedSessionKey;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static GameState getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }

    /**
     * Public, so code that calls new directly gets a separate object that getInstance never
     * returns.
     */
    public GameState() {

    }

    public static float volume = 0;
    public static int clickCount = 0;
    public static boolean debugMode = false;
    /** Horizontal layout offset that screen positions add or subtract. */
    public static int screenOffsetX = 0;
    public static int screenWidth = 800;
    public static int screenMode = 0;
    /**
     * Returned by formatMoney for negative values.
     */
    protected static String emptyText = "";

    // Negative values yield an empty string.
    public static String formatMoney(long value) {
        // Under 1,000,000 it uses plainFormat, so 12345 gives "12,345". Up to 100,000,000 it
        // divides by 1000 in whole numbers, so 2,345,678 gives 2345 and "2,345K"; from there it
        // divides by 1,000,000, so 250,000,000 gives "250M". Because of the whole-number division,
        // no fraction digit appears.
        if (value >= 1000000 || value < 0) {
            if (value >= 1000000 && value < 100000000) {
                return kiloFormat.format(value / 1000);
            }
            if (value >= 100000000) {
                return megaFormat.format(value / 1000000);
            }
            return emptyText;
        }
        return plainFormat.format(value);
    }

    public static String formatShort(long value) {
        // Zero and negatives give "0"; values under 1000 print as they are, e.g. 999 gives "999".
        if (value <= 0) {
            return "0";
        }
        if (value < 1000) {
            return "" + value;
        }
        // Float division keeps one rounded decimal: 1500 gives "1.5K", 2,345,678 gives "2.3M" and
        // 1,500,000,000 gives "1.5B".
        if (value >= 1000 && value < 1000000) {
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
     * Groups thousands with commas and shows at most one fraction digit, left out when it is zero.
     * DecimalFormat is not thread-safe, so these shared instances suit calls from one thread.
     */
    public static DecimalFormat plainFormat = new DecimalFormat("###,###.#");
    /**
     * The K, M and B in these patterns are literal suffixes printed after the number.
     */
    public static DecimalFormat kiloFormat = new DecimalFormat("###,###.#K");
    public static DecimalFormat megaFormat = new DecimalFormat("###,###.#M");
    public static DecimalFormat gigaFormat = new DecimalFormat("###,###.#B");

    /**
     * Each method that plays a sound does nothing when sound is disabled or that sound isn't
     * loaded, so callers need no checks.
     */
    public void playAnbairacSound() {
        if (soundEnabled && anbairacSound != null) {
            anbairacSound.play();
        }
    }

    public void playMomSound() {
        if (soundEnabled && momSound != null) {
            momSound.play();
        }
    }

    public void playSingleTwo() {
        if (soundEnabled && haineSound != null) {
            haineSound.play();
        }
    }

    public void playPairTwo() {
        if (soundEnabled && dodiSound != null) {
            dodiSound.play();
        }
    }

    public void playTripleTwo() {
        if (soundEnabled && chetmayneSound != null) {
            chetmayneSound.play();
        }
    }

    public void playCombo() {
        if (soundEnabled && mayhabuoiSound != null) {
            mayhabuoiSound.play();
        }
    }

    public void playRandomHit() {
        // MathUtils.random(1, 4) includes both ends, so each of the four sounds has an equal
        // chance.
        switch (MathUtils.random(1, 4)) {
            case 1:
                playTripleTwo();
                return;
            case 2:
                playSingleTwo();
                return;
            case 3:
                playPairTwo();
                return;
            case 4:
                playCombo();
                return;
            default:
                return;
        }
    }

    /**
     * The duration is in milliseconds, as Gdx.input.vibrate takes it.
     */
    public void vibrate(int duration) {
        if (this.vibrateEnabled) {
            Gdx.input.vibrate(duration);
        }
    }

    /**
     * Returns true only if every character is an ASCII digit, so "-5" and "1.5" give false; an
     * empty string gives true and null throws.
     */
    public boolean isNumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            if ('0' > str.charAt(i) || str.charAt(i) > '9') {
                return false;
            }
        }
        return true;
    }

    public void playWinSound() {
        if (soundEnabled && winSound != null) {
            winSound.play();
        }
    }

    public void onLocalPlayerMoney() {
        if (soundEnabled && xengMoneySound != null) {
            xengMoneySound.play();
        }
    }

    public void playShakeSound() {
        if (soundEnabled && xocDiaSound != null) {
            xocDiaSound.play();
        }
    }

    public void onHandTypeShown() {
        if (soundEnabled && binhlungSound != null) {
            binhlungSound.play();
        }
    }

    public void onArrangeAccepted() {
        if (soundEnabled && finishedSound != null) {
            finishedSound.play();
        }
    }

    public void onSeatResult() {
        if (soundEnabled && sobaiSound != null) {
            sobaiSound.play();
        }
    }

    public void playTriple() {
        if (soundEnabled && baSound != null) {
            baSound.play();
        }
    }

    public void playBackgroundMusic() {
        // Starts only when the track is not already playing, so repeated calls do not restart it;
        // looping is then set so it repeats until paused or stopped.
        if (soundEnabled && backgroundMusic != null && !backgroundMusic.isPlaying()) {
            backgroundMusic.play();
            backgroundMusic.setLooping(true);
        }
    }

    public void notifyCardsSent() {
        if (soundEnabled && guibaiSound != null) {
            guibaiSound.play();
        }
    }

    public void playWarning() {
        // The isPlaying check keeps repeated calls from restarting the warning; after
        // onPlayerActive pauses it, the next call resumes from the paused position.
        if (soundEnabled && timerSound != null && !timerSound.isPlaying()) {
            timerSound.play();
        }
    }

    public void notifyLaidDown() {
        if (soundEnabled && haphomSound != null) {
            haphomSound.play();
        }
    }

    public void onPlayerWaiting() {
        if (soundEnabled && knockSound != null) {
            knockSound.play();
        }
    }

    public void onLocalWin() {
        if (soundEnabled && maubinhSound != null) {
            maubinhSound.play();
        }
    }

    public void playLoseSound() {
        if (soundEnabled && thuadicungSound != null) {
            thuadicungSound.play();
        }
    }

    public void vibrateShort() {
        if (this.vibrateEnabled) {
            // A fixed 50 ms pulse.
            Gdx.input.vibrate(50);
        }
    }

    /**
     * In mode 0, both xuBalance and chipBalance divided by maxRatio must be below balanceThreshold. In any
     * other mode, both chipBalance and xuBalance multiplied by minRatio must be below it. With both ratios
     * at 1000, a chipBalance of 5,000 counts as 5 in mode 0, and an xuBalance of 3 counts as 3,000
     * otherwise.
     */
    public boolean isBelowThreshold() {
        // Example in mode 0 with threshold 10: xuBalance 4 and chipBalance 12,000 give 4 < 10 and
        // 12 < 10, so the result is false.
        return this.paymentMode == 0 ? (this.player.xuBalance < this.balanceThreshold && this.player.chipBalance / this.maxRatio < this.balanceThreshold) : this.player.chipBalance < this.balanceThreshold && this.player.xuBalance * this.minRatio < this.balanceThreshold;
    }

    public void onCardMoved() {
        if (soundEnabled && danhbaiSound != null) {
            danhbaiSound.play();
        }
    }

    public void playChipSound() {
        if (soundEnabled && betSound != null) {
            betSound.play();
        }
    }

    public void playToSound() {
        if (soundEnabled && toSound != null) {
            toSound.play();
        }
    }

    public void notifyTurnAction() {
        if (soundEnabled && nhatSound != null) {
            nhatSound.play();
        }
    }

    public void playKeySound() {
        if (soundEnabled && keyStandardSound != null) {
            keyStandardSound.play();
        }
    }

    public void playDeleteKeySound() {
        if (soundEnabled && keyDeleteSound != null) {
            keyDeleteSound.play();
        }
    }

    public void playSpaceKeySound() {
        if (soundEnabled && keySpacebarSound != null) {
            keySpacebarSound.play();
        }
    }

    public void playClickSound() {
        if (soundEnabled && addSound != null) {
            addSound.play();
        }
    }

    public void playUSound() {
        if (soundEnabled && uSound != null) {
            uSound.play();
        }
    }

    /**
     * Same start rule as the turn warning, for the countdown track. Callers repeat it every frame
     * while the countdown is low, so it must not restart a playing track.
     */
    public void onCountdownLow() {
        if (soundEnabled && countdownSound != null && !countdownSound.isPlaying()) {
            countdownSound.play();
        }
    }

    /**
     * The local seat has acted, so its turn warning stops.
     */
    public void onPlayerActive() {
        // Pauses rather than stops, and ignores soundEnabled, so a warning started before sound
        // was turned off can still be silenced.
        if (timerSound != null) {
            timerSound.pause();
        }
    }

    /**
     * A new table or round: the turn warning and the countdown stop.
     */
    public void resetRoomState() {
        // Both tracks are paused even when sound is disabled, so neither keeps playing into the
        // next table or round.
        if (timerSound != null) {
            timerSound.pause();
        }
        if (countdownSound != null) {
            countdownSound.pause();
        }
    }
}
