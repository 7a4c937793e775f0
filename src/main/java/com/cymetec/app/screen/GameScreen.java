/*
 * Hosts the whole in-game UI as one screen after loading. It builds every lobby view, table view
 * and dialog panel once, then swaps which view is active. changeScreen records the previous and
 * current ScreenType, hides all panels for lobby screens, and installs the chosen view behind a
 * fresh input multiplexer. routeCommand maps a numeric game id to a table view, keeps it in
 * tableScreen and sets the card mapping. Each frame the active view is acted and drawn, then
 * dialogStage, then actorLayer, so dialogs paint over the table.
 */
package com.cymetec.app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.cymetec.app.GameApp;
import com.app.ui.listener.GameAssets;
import com.app.mail.MissionBox;
import com.app.mail.NameBox;
import com.app.mail.TopupBox;
import com.app.mail.FriendDialog;
import com.app.mail.HelpDialog;
import com.app.mail.NotificationBox;
import com.app.mail.TransferBox;
import com.app.mail.InviteDialog;
import com.app.mail.InviteBox;
import com.app.mail.ItemDialog;
import com.app.mail.PasswordChangeBox;
import com.app.mail.MessageBox;
import com.app.mail.MessageDialog;
import com.app.mail.HelpBox;
import com.app.mail.BetBox;
import com.app.mail.RegisterBox;
import com.app.mail.ConfirmBox;
import com.app.mail.RewardExchangeBox;
import com.app.mail.RankingDialog;
import com.app.mail.ResultDialog;
import com.app.mail.SettingsDialog;
import com.app.mail.GameRankingBox;
import com.app.mail.ShopDialog;
import com.app.mail.RewardListBox;
import com.app.mail.RecoverPasswordBox;
import com.app.mail.MailBox;
import com.app.mail.AvatarBox;
import com.d.a.friends.SubWindow;
import com.d.a.game.ui.BaseStage;
import com.d.a.game.ui.GameTable;
import com.d.a.ui.GameState;
import com.chat.ui.Card;
import com.chat.ui.ChatPanel;
import com.chat.ui.InfoPopup;
import com.chat.ui.VirtualKeyboard;

public class GameScreen extends BaseScreen implements InputProcessor{
	public static int instanceCount = 0;

    public ChatPanel hud;

    public InfoPopup popupLayer;

    /**
     * Lobby views; each receives this screen in its constructor and becomes active through
     * changeScreen.
     */
    public com.d.a.login.LoginScreen loginView;
    public com.d.a.login.HomeScreen menuView;
    public com.d.a.login.RoomScreen roomView;
    public com.d.a.login.HomeMenu infoView;


    /**
     * One table view per game, built once and reused; changeScreen picks among them and
     * routeCommand stores the chosen one in tableScreen.
     */
    public com.d.a.m.samtable.TienLenTable tlmnView;
    public com.d.a.m.samtable.TableScreen phomView;
    public com.d.a.m.samtable.PokerTable poker5View;
    public com.d.a.m.samtable.XitoTable xitoView;
    public com.d.a.m.samtable.LiengTable lieng5View;
    public com.d.a.m.samtable.BettingTable bacay5View;
    public com.d.a.m.samtable.MauBinhTable maubinhView;
    public com.d.a.m.samtable.SamTableScreen samView;
    /**
     * This is a different class from bacay5View's BettingTable, from another package, yet
     * routeCommand still casts it to GameTable.
     */
    public com.game.ui.board.BettingTable xocdiaView;


    /**
     * Starts as tlmnView and is replaced whenever routeCommand switches to a table.
     */
    public com.d.a.game.ui.GameTable tableScreen;


    /**
     * Every panel is built in initPanels with the shared dialog style. refreshAll hides infoPanel
     * and toast directly and the rest through hidePanels, so a new panel has to be added to
     * initPanels and hidePanels to be built and closed with the others.
     */
    public  SettingsDialog infoPanel;
    public  MessageDialog toast;
    public  HelpBox messagePanel;
    public  HelpDialog accountPanel;
    public  MessageBox messageBox;
    public  TopupBox exchangePanel;
    public  RewardExchangeBox rankPanel;
    public  MailBox tablePanel;
    public  ConfirmBox quickPlayPanel;
    public  RewardListBox shopPanel;
    public  SubWindow chatHistory;
    public  NameBox depositPanel;
    public  ItemDialog gamePanel;
    public  PasswordChangeBox kickPanel;
    public  TransferBox inboxPanel;
    public  GameRankingBox settingsPanel;
    public  RecoverPasswordBox supportPanel;
    public  RegisterBox profilePanel;
    public  ShopDialog shopDialog;
    public  InviteDialog eventPanel;
    public  ResultDialog mailPanel;
    public  BetBox notifyPanel;
    public  InviteBox invitePanel;
    public  AvatarBox withdrawPanel;
    public  NotificationBox historyPanel;
    public  FriendDialog addFriendPanel;
    public  MissionBox chatPanel;
    public  RankingDialog rulesPanel;

    public VirtualKeyboard keyboard;
    /**
     * dialogStage holds popupLayer, and actorLayer is drawn last. Both share the base viewport, so
     * they map input in the same 800x480 world as the active view.
     */
    public Stage dialogStage, actorLayer;

    /**
     * previousScreen holds the value screenType had before the last changeScreen call; it is still
     * null after the constructor's first switch to LOGIN.
     */
    public ScreenType screenType, previousScreen;

    /**
     * The view that is acted, drawn and given input; only setActiveStage assigns it in this class.
     */
    public BaseStage activeStage;

    private SpriteBatch batch = new SpriteBatch();

    /**
     * Order matters here: overlay stages, then views, then panels, then the first screen switch,
     * each step relying on the ones before it.
     */
    public GameScreen(GameApp game) {
        super(game);


        // Both stages reuse the base viewport object, so BaseScreen.resize rescales them along
        // with the views.
        dialogStage = new Stage(viewport);
        actorLayer = new Stage(viewport);


        // The views are built before the first changeScreen call, which hands one of them to
        // setActiveStage.
        loginView = new com.d.a.login.LoginScreen(this);
        menuView = new com.d.a.login.HomeScreen(this);
        roomView = new com.d.a.login.RoomScreen(this);

        tlmnView = new com.d.a.m.samtable.TienLenTable(this);
        phomView = new com.d.a.m.samtable.TableScreen(this);
        poker5View = new com.d.a.m.samtable.PokerTable(this);

        xitoView = new com.d.a.m.samtable.XitoTable(this);
        lieng5View = new com.d.a.m.samtable.LiengTable(this);
        bacay5View = new com.d.a.m.samtable.BettingTable(this);
        maubinhView = new com.d.a.m.samtable.MauBinhTable(this);
        xocdiaView = new com.game.ui.board.BettingTable(this);
        samView = new com.d.a.m.samtable.SamTableScreen(this);
        infoView = new com.d.a.login.HomeMenu(this);
        tableScreen = tlmnView;

        // The panels must exist before changeScreen(LOGIN), because its refreshAll calls hide on
        // each of them.
        initPanels();

        // Sets screenType to LOGIN with previousScreen still null, and installs the first input
        // multiplexer.
        changeScreen(ScreenType.LOGIN);
        keyboard = new VirtualKeyboard(game);
    }

    /**
     * A new multiplexer is built on each switch. Input order is this, actorLayer, dialogStage, then
     * the scene, so whatever is drawn on top handles events first.
     */
    private void setActiveStage(BaseStage stage) {
        activeStage = stage;
        // fadeInOut runs on the incoming view on every switch, even when the same view is already
        // active.
        activeStage.fadeInOut();


        InputMultiplexer multiplexer = new InputMultiplexer(this, actorLayer, dialogStage, activeStage);
        Gdx.input.setInputProcessor(multiplexer);
        // Catching the back key stops the platform's default back action and leaves the key to the
        // multiplexer's processors.
        Gdx.input.setCatchBackKey(true);
    }
    /**
     * Picks the card mapping from the game id: ids 0, 2, 4 and 5 use mapping 0, while 1, 3, 6, 8
     * and any other id use mapping 1. For example, id 9 falls to default and gets mapping 1.
     */
    private void sendCommand(int id) {
        switch (id) {
            case 0: // Phom
                Card.setMapping(0);
                break;
            case 1: // TLMN
                Card.setMapping(1);
                break;
            case 2:
                Card.setMapping(0);
                break;
            case 3:
                Card.setMapping(1);
                break;
            case 6: // Sâm
                Card.setMapping(1);
                break;
            case 8:
                Card.setMapping(1);
                break;
            case 4:
                Card.setMapping(0);
                break;
            case 5:
                Card.setMapping(0);
                break;
            default:
                Card.setMapping(1);
                break;
        }
    }
    /**
     * changeScreen runs first, so activeStage already holds the new table when it is cast; every
     * table view must be a GameTable or the cast throws. For ids 4, 5 and 8 only roomType 0
     * changes the screen; otherwise, and for unknown ids, screen and tableScreen stay unchanged
     * but the card mapping is still set.
     */
    public void routeCommand(int gameID, int roomType){
        switch (gameID) {
            case 0: // Phom
                changeScreen(ScreenType.PHOM);
                tableScreen = (GameTable)activeStage;
                break;
            case 1: // TLMN
                changeScreen(ScreenType.TLMN);
                tableScreen = (GameTable)activeStage;
                break;
            case 2:
                changeScreen(ScreenType.XITO);
                tableScreen = (GameTable)activeStage;
                break;
            case 3:
                changeScreen(ScreenType.MAUBINH);
                tableScreen = (GameTable)activeStage;
                break;
            case 4:
                // Example: routeCommand(4, 1) skips the switch, so screenType, activeStage and
                // tableScreen keep their earlier values, and sendCommand(4) still sets mapping 0.
                if(roomType == 0){
                    changeScreen(ScreenType.BACAY5);
                    tableScreen = (GameTable)activeStage;
                }
                break;
            case 5:
                if(roomType == 0){
                    changeScreen(ScreenType.LIENG5);
                    tableScreen = (GameTable)activeStage;
                }
                break;
            case 6: // Sâm
                changeScreen(ScreenType.SAM);
                tableScreen = (GameTable)activeStage;
                break;
            case 8:
                if(roomType == 0){
                    changeScreen(ScreenType.POKER5);
                    tableScreen = (GameTable)activeStage;
                }
                break;
            case 9:
                changeScreen(ScreenType.XOCDIA);
                tableScreen = (GameTable)activeStage;
                break;
            default:
                break;
        }
        sendCommand(gameID);
    }

    /**
     * Unlike refreshAllPanels, an exception from any hide call reaches the caller, and the panels
     * after it are left open.
     */
    public void refreshAll(){
        infoPanel.hide();
        toast.hide();
        hidePanels();
    }
    /**
     * previousScreen is overwritten even when the new type equals the current one, so switching to
     * the same screen twice loses the earlier value. LOGIN, MENU, ROOM and INFO hide all panels
     * first, while table screens leave open panels visible.
     */
    public void changeScreen(ScreenType screenName) {
        previousScreen = screenType;
        screenType = screenName;
        // A null argument is stored in screenType before this switch throws NullPointerException.
        switch (screenName) {
            case LOGIN: // login screen
                refreshAll();
                setActiveStage(loginView);
                break;
            // toggleRoomType runs on every switch into MENU, before the panels are hidden.
            case MENU:
                menuView.toggleRoomType();
                refreshAll();
                setActiveStage(menuView);
                break;
            case ROOM:
                refreshAll();
                // The room view's game icon is refreshed after the panels are hidden and before
                // the view becomes active.
                roomView.updateGameIcon();
                int roomType = GameState.getInstance().roomType;
                setActiveStage(roomView);
                break;
            case TLMN:
                setActiveStage(tlmnView);
                break;
            case PHOM:
                setActiveStage(phomView);
                break;
            case POKER5:
                setActiveStage(poker5View);
                break;
            case XITO:
                setActiveStage(xitoView);
                break;
            case LIENG5:
                setActiveStage(lieng5View);
                break;
            case BACAY5:
                setActiveStage(bacay5View);
                break;
            case MAUBINH:
                setActiveStage(maubinhView);
                break;
            case SAM:
                setActiveStage(samView);
                break;
            case INFO:
                refreshAll();
                int room = GameState.getInstance().roomType;
                setActiveStage(infoView);
                break;
            case XOCDIA:
                setActiveStage(xocdiaView);
                break;
        }

    }

    /**
     * Returning false lets the event continue to actorLayer, dialogStage and the active stage.
     */
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        return false;
    }

    /**
     * Key events also pass through, so back-key handling is left to the processors after this one.
     */
    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override

    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    /**
     * Closes the same panels as refreshAll except toast. An exception stops the remaining
     * closes but is caught and printed.
     */
    public void refreshAllPanels(){

        try {
            infoPanel.hide();
            hidePanels();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Closes every panel but infoPanel and toast, for refreshAll and refreshAllPanels. */
    private void hidePanels(){
        messagePanel.hide();
        accountPanel.hide();
        messageBox.hide();
        exchangePanel.hide();
        rankPanel.hide();
        tablePanel.hide();
        quickPlayPanel.hide();
        shopPanel.hide();
        chatHistory.hide();
        depositPanel.hide();
        gamePanel.hide();
        kickPanel.hide();
        inboxPanel.hide();
        settingsPanel.hide();
        supportPanel.hide();
        profilePanel.hide();
        shopDialog.hide();
        eventPanel.hide();
        mailPanel.hide();
        notifyPanel.hide();
        invitePanel.hide();
        withdrawPanel.hide();
        historyPanel.hide();
        addFriendPanel.hide();
        chatPanel.hide();
        rulesPanel.hide();
    }

    @Override
    protected void act(float delta) {
        super.act(delta);


        // The stages advance in the same order they are drawn. activeStage is already set before
        // any frame, because the constructor switches to LOGIN.
        activeStage.act(delta);
        dialogStage.act(delta);
        actorLayer.act( delta);
    }

    @Override
    protected void draw(float delta) {
        // Later draws paint over earlier ones, so dialogs cover the table and actorLayer covers
        // both.
        activeStage.draw();
        dialogStage.draw();
        actorLayer.draw();
    }

    /**
     * All panels share one WindowStyle with the tahoma 18 font, a white title colour and no
     * background drawable. GameAssets must already hold that font, and LoadingScreen calls
     * initAssets before it creates this screen.
     */
    private void initPanels(){

        hud = new ChatPanel(game);

        Window.WindowStyle dialogStyle = new Window.WindowStyle(GameAssets.getInstance().tahoma18Font, Color.WHITE, null);


        infoPanel = new SettingsDialog(dialogStyle, game);
        toast = new MessageDialog(dialogStyle, game);
        messagePanel = new HelpBox(dialogStyle, game);
        accountPanel = new HelpDialog(dialogStyle, game);
        addFriendPanel =  new FriendDialog(dialogStyle, game);
        chatPanel = new MissionBox(dialogStyle, game);
        messageBox = new MessageBox(dialogStyle, game);
        exchangePanel = new TopupBox(dialogStyle, game);
        rankPanel =  new RewardExchangeBox(dialogStyle, game);
        tablePanel = new MailBox(dialogStyle, game);
        quickPlayPanel = new ConfirmBox(dialogStyle, game);
        shopPanel = new RewardListBox(dialogStyle, game);
        chatHistory = new SubWindow(dialogStyle, game);
        depositPanel =  new NameBox(dialogStyle, game);
        gamePanel = new ItemDialog(dialogStyle, game);
        kickPanel = new PasswordChangeBox(dialogStyle, game);
        inboxPanel = new TransferBox(dialogStyle, game);
        settingsPanel = new GameRankingBox(dialogStyle, game);
        supportPanel = new RecoverPasswordBox(dialogStyle, game);
        profilePanel = new RegisterBox(dialogStyle, game);
        shopDialog = new ShopDialog(dialogStyle, game);
        eventPanel = new InviteDialog(dialogStyle, game);
        mailPanel = new ResultDialog(dialogStyle, game);
        notifyPanel = new BetBox(dialogStyle, game);
        invitePanel = new InviteBox(dialogStyle, game);
        withdrawPanel = new AvatarBox(dialogStyle, game);
        historyPanel = new NotificationBox(dialogStyle, game);
        rulesPanel = new RankingDialog(dialogStyle, game);
        // Of the objects made here, only popupLayer is added to a stage by this method.
        popupLayer = new InfoPopup(this);


        dialogStage.addActor(popupLayer);
    }

    @Override
    public void show(){

    }
    @Override
    public void hide() {

    }
    @Override
    public void pause() {

    }
    @Override
    public void resume() {

    }
    @Override
    public void resize(int width, int height) {
        super.resize(width, height);

    }
    @Override
    public void dispose() {
        // Only the batch and the two overlay stages are released here.
        batch.dispose();
        dialogStage.dispose();
        actorLayer.dispose();
    }

}
