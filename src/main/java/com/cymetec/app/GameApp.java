/*
 * Application entry for libGDX. The platform hands a GameListener to the constructor, and create()
 * builds the AssetManager, copies sound and vibration settings from UserPrefs into the GameState
 * singleton, queues assets through GameAssets, registers message handlers and shows a
 * LoadingScreen. The public lists and fields are shared state that other classes read and write
 * directly; for example, ChoiceGroup checks currentIndex and reaches the table screen through
 * config. isMuted, isPaused and sessionItems are static, so they are shared by every instance.
 */
package com.cymetec.app;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.d.a.controller.GameMessageHandler;
import com.d.a.effect.EffectData;
import com.d.a.friends.FriendInfo;
import com.d.a.game.LabelInfo;
import com.d.a.game.Level;
import com.d.a.game.LevelInfo;
import com.d.a.game.ResultInfo;
import com.d.a.game.ShopItem;
import com.app.ui.listener.GameAssets;
import com.app.ui.listener.GameListener;
import com.cymetec.app.screen.GameScreen;
import com.cymetec.app.screen.LoadingScreen;
import com.d.a.ui.GameState;
import com.game.poker.UserPrefs;

import java.util.ArrayList;

public class GameApp extends Game
{   
    /**
     * Starts at -1 until another class sets it; ChoiceGroup.animateMoveTo treats the values 1 and
     * 6 specially.
     */
    public int currentIndex = -1;
    
    public ArrayList<LevelInfo> labels = new ArrayList<LevelInfo>();
    
    public ArrayList<FriendInfo> choices = new ArrayList<FriendInfo>();
    
    public ArrayList<EffectData> tiles = new ArrayList<EffectData>();
    
    public ArrayList<LabelInfo> rows = new ArrayList<LabelInfo>();
    
    public byte compact = -1;
    
    public ArrayList<ResultInfo> wordTilesA = new ArrayList<ResultInfo>();
    public ArrayList<ResultInfo> wordTilesB = new ArrayList<ResultInfo>();
    public ArrayList<ResultInfo> wordTilesC = new ArrayList<ResultInfo>();
    public ArrayList<ResultInfo> wordTilesD = new ArrayList<ResultInfo>();
    public ArrayList<ResultInfo> wordTilesE = new ArrayList<ResultInfo>();
    public ArrayList<ResultInfo> wordTilesF = new ArrayList<ResultInfo>();
    public ArrayList<ResultInfo> wordTilesG = new ArrayList<ResultInfo>();
    public ArrayList<ResultInfo> wordTilesH = new ArrayList<ResultInfo>();
    
    public ArrayList<ShopItem> hints = new ArrayList<ShopItem>();
    
    public AssetManager assets;
    public static ArrayList<Level> sessionItems = new ArrayList<Level>();
    public GameListener platformServices;
    /**
     * Screen object whose tableScreen field ChoiceGroup uses for its pending cards and choice
     * groups.
     */
    public GameScreen config;
    public static boolean isMuted = false;
    /**
     * HideRunnable sets this false when the keyboard hides.
     */
    public static boolean isPaused = false;
    public GameMessageHandler screenController;
    public UserPrefs soundPlayer;
    public String currentQuestion;
    public String currentAnswer;
    
    public GameApp(GameListener listener)
    {
        this.platformServices = listener;
    }
    
    /** Removes the actor on the render thread. */
    public void removeActorLater(final Actor actor) {
        // A null actor is ignored; otherwise removal is deferred to the render thread's next
        // runnable pass.
        if (actor != null) {
            Gdx.app.postRunnable(new ActorRemover(this, actor));
        }
    }
    
    
    @Override
    public void create()
    {
        // The AssetManager must exist before queueAssets receives it.
        assets = new AssetManager();		
	soundPlayer = new UserPrefs();		
	GameState.getInstance().soundEnabled = soundPlayer.isSoundEnabled();
	GameState.getInstance().vibrateEnabled = soundPlayer.isVibrationEnabled();
	GameAssets.getInstance().queueAssets(assets);
		
	screenController = new GameMessageHandler(this);
	screenController.registerHandlers();		
	// Set last, so the loading screen is created with the assets already queued and the handlers
	// registered.
	setScreen(new LoadingScreen(this));   	
    }
    
}
