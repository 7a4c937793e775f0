/*
 * Builds the lobby stage: a background, a top bar with balances, a scrolling ticker and room
 * buttons, a bottom row of buttons, the player's avatar and name, and a horizontal list of game
 * cards. Each button or listener is a small class holding a back reference to this screen and
 * using its package-private fields, and the room buttons also share the static
 * HomeMenu.sidebarOpen flag. Every frame, act polls the GameState singleton to update the labels,
 * the unread badge, the reward button and the rank results. refreshUserInfo queues AvatarUpdater
 * onto the render thread, and the back key disconnects and returns to login.
 */
package com.d.a.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.d.a.game.ui.BaseStage;
import com.d.a.net.Connection;
import com.cymetec.app.screen.GameScreen;
import com.cymetec.app.screen.ScreenType;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;
import com.chat.ui.MarqueeLabel;

import java.util.ArrayList;

public class HomeScreen extends BaseStage {

    /**
     * The order matters: index i becomes the button name that GameSelectButton maps to a game type
     * id, so reordering changes the id sent. Each entry is also an atlas region, and the entry
     * with "1" appended is its icon.
     */
    String[] gameNames = {"Tien_Len", "xocdia", "samloc", "Phom", "Lieng", "Mau_Binh", "Poker", "Xi_to"};
    private Image backMenu;
    private Image topBar;
    private Image moneyBar;
    private Image notificationBar;
    private Image bottomBar;

    private ScrollPane gameScroll;
    private ActionButton upArrowButton;
    private ActionButton guideButton;
    private ActionButton settingButton;

    //bottom menu
    private ActionButton eventButton;
    private ActionButton fanpageButton;
    private ActionButton newsButton;
    public ActionButton friendsButton;

    public ActionButton topUpButton;
    /**
     * Package-private so that AvatarUpdater can write the player's name into it.
     */
    Label nameLabel;
    /**
     * Starts as numberRegions[0]; AvatarUpdater later replaces its drawable.
     */
    Image avatar;
    private Label xuLabel;
    private Label chipLabel;
    private Image xuIcon;
    private Image xuFreeIcon;

    /**
     * These two are switched by each other's onClick and by toggleRoomType, and each of those
     * calls leaves exactly one of them active.
     */
    ActionButton vipRoomButton;
    ActionButton freeRoomButton;

    private Image avatarBg;
    private Image soThuIcon;
    private Label soThuLabel;

    public MarqueeLabel ticker;
    /**
     * Hidden at construction; act shows it whenever GameState.rewardState is nonzero.
     */
    private ActionButton rewardButtonField;

    /**
     * Passed as-is to the platform's friend invite by FriendsButton.
     */
    ArrayList<String> friendNames = new ArrayList<String>();

    /**
     * Actors are created, sized and positioned relative to one another, then added. Each position
     * reads other actors' current values, so moving a setPosition call earlier or later changes
     * the layout, and actors added later draw on top.
     */
    public HomeScreen(GameScreen screens) {
        super(screens);


        // Added first so it draws beneath everything, and its size anchors the rest of the layout.
        backMenu = new Image(GameAssets.getInstance().mainAtlas.findRegion("back_menu"));
        addActor(backMenu);

        topBar = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgTopmenu"));
        moneyBar = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgMoney"));
        notificationBar = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgThongbao"));
        bottomBar = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgbotom"));

        avatarBg = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgAvatar"));

        // bottomBar is never moved from (0,0), so buttons centred on it sit at y = 38.5 minus half
        // their height.
        bottomBar.setHeight(77);
        avatar = new Image(GameAssets.getInstance().numberRegions[0]);
        // This size is replaced by 55x55 further down; the later call wins.
        avatar.setSize(55, 58);
        avatar.addListener(new AvatarClickListener(this, screens));

        freeRoomButton = new FreeRoomButton(this, GameAssets.getInstance().mainAtlas.findRegion("phongfree_menu"));
        freeRoomButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("btnPhongFree2")));
        vipRoomButton = new VipRoomButton(this, GameAssets.getInstance().mainAtlas.findRegion("phongvip_menu"));
        vipRoomButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("btnPhongVip2")));

        guideButton = new GuideButton(this, GameAssets.getInstance().mainAtlas.findRegion("huongdan"), screens);
        settingButton = new SettingButton(this, GameAssets.getInstance().mainAtlas.findRegion("setting"), screens);
        // The top-left arrow is an ExitButton, so it leads to the exit confirmation.
        upArrowButton = new ExitButton(this, GameAssets.getInstance().mainAtlas.findRegion("uparrow"), screens);
        topUpButton = new TopUpButton(this, GameAssets.getInstance().mainAtlas.findRegion("napxuingfo"));
        fanpageButton = new FanpageButton(this, GameAssets.getInstance().mainAtlas.findRegion("fanpage"));
        eventButton = new EventButton(this, GameAssets.getInstance().mainAtlas.findRegion("event"), screens);
        newsButton = new NewsButton(this, GameAssets.getInstance().mainAtlas.findRegion("tintucinfo"), screens);
        friendsButton = new FriendsButton(this, GameAssets.getInstance().mainAtlas.findRegion("banbe"), screens);
        nameLabel = new Label("Player", GameAssets.getInstance().labelTahoma16Style);
        nameLabel.addListener(new NameClickListener(this, screens));
        // Fixed at 105 px wide and keeps its natural height.
        nameLabel.setSize(105, nameLabel.getHeight());

        soThuIcon = new Image(GameAssets.getInstance().mainAtlas.findRegion("icon_sothu"));
        soThuLabel = new Label("1", GameAssets.getInstance().labelTahoma14Style);
        soThuLabel.setWidth(soThuIcon.getWidth());
        soThuLabel.setAlignment(Align.center);

        friendsButton.setSize(40, 40);
        // Hidden at first; layoutForFriendsVisibility spaces the bottom row differently depending
        // on this flag.
        friendsButton.setVisible(false);

        xuFreeIcon = new Image(GameAssets.getInstance().mainAtlas.findRegion("xufree"));
        xuIcon = new Image(GameAssets.getInstance().mainAtlas.findRegion("xu"));
        chipLabel = new Label("200 ", GameAssets.getInstance().labelTahoma14Style);
        xuLabel = new Label("500 ", GameAssets.getInstance().labelTahoma14Style);

        // Both labels get a width of 110 and a height taken from chipLabel's preferred height.
        xuLabel.setSize(110, chipLabel.getPrefHeight());
        chipLabel.setSize(110, chipLabel.getPrefHeight());

        ticker = new MarqueeLabel(this);
        ticker.setMessage("AAAAAAAAAAAAAa");

        // Pins topBar to the top edge of backMenu.
        topBar.setPosition(0, backMenu.getHeight() -  topBar.getHeight());

        // Adds 10 to the height, then centres the bar on topBar. Its x is backMenu's centre minus
        // two-thirds of its width minus 35; for example, centre 400 and width 300 give 400 - 200 -
        // 35 = 165.
        moneyBar.setHeight(moneyBar.getHeight() + 10);
        moneyBar.setPosition(backMenu.getX(Align.center) - moneyBar.getWidth() * 2/3 - 35, topBar.getY(Align.center) - moneyBar.getHeight() / 2);

        notificationBar.setWidth(324);

        // 5 px from the left edge and 10 px below the top.
        upArrowButton.setPosition(5, backMenu.getY(Align.top) - upArrowButton.getHeight() - 10);

        notificationBar.setPosition(moneyBar.getX() + 15, topBar.getY(Align.center) - notificationBar.getHeight() / 2 - 7);
        ticker.setPosition(notificationBar.getX(), notificationBar.getY() + notificationBar.getHeight() / 2 - 15);

        guideButton.setPosition(upArrowButton.getX(Align.right) + 5, upArrowButton.getY());
        settingButton.setPosition(guideButton.getX(Align.right) + 5, upArrowButton.getY());

        xuIcon.setPosition(moneyBar.getX() + 5, moneyBar.getY(Align.center) - xuIcon.getHeight() / 2);
        xuLabel.setPosition(xuIcon.getX(Align.right) + 5, moneyBar.getY(Align.center) - xuLabel.getHeight() / 2);
        // Moved again beneath the avatar further down, and that later position is the one that
        // stays.
        nameLabel.setPosition(xuIcon.getX(Align.right) + 5, moneyBar.getY(Align.center) - xuLabel.getHeight() / 2);
        xuFreeIcon.setPosition(topUpButton.getX(Align.right) + 5, moneyBar.getY(Align.center) - xuFreeIcon.getHeight() / 2);
        chipLabel.setPosition(xuFreeIcon.getX(Align.right) + 5, moneyBar.getY(Align.center) - xuFreeIcon.getHeight() / 2);

        // The free button sits 30 px from the right edge, and the VIP button sits 15 px to its
        // left, on the same row.
        freeRoomButton.setPosition(backMenu.getWidth() - freeRoomButton.getWidth() - 30, topBar.getY(Align.center) - vipRoomButton.getHeight() / 2);
        vipRoomButton.setPosition(freeRoomButton.getX(Align.left) - 15 - vipRoomButton.getWidth(), freeRoomButton.getY());

        // The width is recomputed once the labels are sized: two icons, plus 2 x 110 for the
        // labels, plus topUpButton's width, plus 30. The x stays as set above, so the bar grows to
        // the right.
        moneyBar.setSize(xuIcon.getWidth() * 2 + xuLabel.getWidth() * 2 + topUpButton.getWidth() + 30, moneyBar.getHeight());

        // These starting spacings, one button width plus 20 after the arrow and then gaps of 1.5
        // widths, are replaced whenever layoutForFriendsVisibility runs.
        eventButton.setPosition(upArrowButton.getX(Align.right) + eventButton.getWidth() + 20, bottomBar.getY(Align.center) - eventButton.getHeight() / 2);
        fanpageButton.setPosition(eventButton.getX(Align.right) + fanpageButton.getWidth()*3/2, bottomBar.getY(Align.center) - eventButton.getHeight() / 2);
        newsButton.setPosition(fanpageButton.getX(Align.right) + newsButton.getWidth()*3/2, bottomBar.getY(Align.center) - newsButton.getHeight() / 2);
        friendsButton.setPosition(newsButton.getX(Align.right) + newsButton.getWidth(), bottomBar.getY(Align.center) - friendsButton.getHeight() / 2);
        // The unread badge overlaps the top-right corner of newsButton: 7 px in from its right
        // edge and 10 px down from its top.
        soThuIcon.setPosition(newsButton.getX() + newsButton.getWidth() - 7, newsButton.getY(Align.top) - 10);
        soThuLabel.setPosition(soThuIcon.getX(), soThuIcon.getY() + 1);

        // 20 px in from backMenu's right edge and 10 px below the setting button.
        topUpButton.setPosition(backMenu.getX(Align.right) - topUpButton.getWidth() - 20, settingButton.getY() - 10);

        rewardButtonField = new RewardButton(this, GameAssets.getInstance().mainAtlas.findRegion("doithuonginfo"), screens);
        // Placed directly left of topUpButton with a 5 px gap.
        rewardButtonField.setPosition(topUpButton.getX() - rewardButtonField.getWidth() - 5, settingButton.getY() - 10);
        rewardButtonField.setVisible(false);

        addActor(topBar);
        addActor(moneyBar);
        addActor(bottomBar);
        addActor(xuIcon);
        addActor(xuLabel);
        addActor(rewardButtonField);

        // The avatar block sits at the bottom-left corner, with the avatar inset 10 px from its
        // background and 5 px up.
        avatarBg.setPosition(5, 0);

        avatar.setSize(55, 55);
        avatar.setPosition(avatarBg.getX() + 10, 5);

        // Placed 5 px right of the avatar and 3 px below the avatar's top edge.
        nameLabel.setPosition(avatar.getX() + avatar.getWidth() + 5, avatar.getY(Align.top) - nameLabel.getHeight() - 3);

        // Shrunk to 14x14 and placed beside the avatar, with chipLabel next to it, so the chip
        // balance appears under the name.
        xuFreeIcon.setSize(14, 14);
        xuFreeIcon.setPosition(avatar.getX(Align.right) + 5, avatar.getY() + 5);
        chipLabel.setPosition(xuFreeIcon.getX(Align.right) + 5, avatar.getY() + 5);

        addActor(upArrowButton);
        addActor(notificationBar);
        addActor(ticker);
        addActor(guideButton);
        addActor(settingButton);
        addActor(topUpButton);
        addActor(friendsButton);
        addActor(eventButton);
        addActor(fanpageButton);
        addActor(newsButton);

        addActor(soThuIcon);
        addActor(soThuLabel);
        // The background is added before the avatar so that the avatar draws over it.
        addActor(avatarBg);
        addActor(avatar);
        addActor(xuFreeIcon);
        addActor(nameLabel);
        addActor(chipLabel);

        // Called last, so the game list draws above every actor added before it.
        buildGameList();
    }

    /**
     * Each card is a Group holding a GameSelectButton with its image and icon; the groups sit in
     * one row of a Table inside a ScrollPane.
     */
    private void buildGameList() {
        Table container = new Table();
        // 20 px padding around the row and 20 px between cards.
        container.pad(20).defaults().expandY().space(20);
        for(int i = 0; i < gameNames.length; i++){
            Group g = new Group();

            Image gameImage = new Image(GameAssets.getInstance().mainAtlas.findRegion(gameNames[i]));
            Image gameIcon = new Image(GameAssets.getInstance().mainAtlas.findRegion(gameNames[i] + "1"));

            // the button's name carries its position in the list
            ActionButton gameButton = new GameSelectButton(this, GameAssets.getInstance().mainAtlas.findRegion(gameNames[i]), i + "");

            // Both the image and the icon forward clicks to gameButton.onClick, so a click
            // anywhere on the card sends the same selection.
            gameImage.addListener(new GameCardClickListener(this, gameButton));
            gameIcon.addListener(new GameCardIconClickListener(this, gameButton));

            gameButton.setPosition(0, 10);

            // The first card's image sits 27 px above the button's centre, and the others sit 20
            // px above.
            if (i == 0) {
                gameImage.setPosition(gameButton.getX(Align.center) - gameImage.getWidth() / 2, gameButton.getY(Align.center) - gameImage.getHeight() / 2 + 27);
            } else {
                gameImage.setPosition(gameButton.getX(Align.center) - gameImage.getWidth() / 2, gameButton.getY(Align.center) - gameImage.getHeight() / 2 + 20);
            }

            // The icon is centred under the image with a 10 px gap.
            gameIcon.setPosition(gameButton.getX(Align.center) - gameIcon.getWidth() / 2, gameImage.getY(Align.bottom) - gameIcon.getHeight() - 10);

            g.addActor(gameButton);
            g.addActor(gameImage);
            g.addActor(gameIcon);
            // The Table lays each cell out from this size: the button's width plus 3, and its
            // height plus 10 to cover its y offset of 10.
            g.setSize(gameButton.getWidth() + 3, gameButton.getHeight() + 10);
            container.add(g);
        }
        gameScroll = new ScrollPane(container, GameAssets.getInstance().mainSkin);
        // Only vertical scrolling is turned off, so the list scrolls horizontally.
        gameScroll.setScrollingDisabled(false, true);
        gameScroll.setSize(800, 300);
        // 800x300, centred vertically on backMenu and then lowered by 15 px.
        gameScroll.setPosition(0, backMenu.getY(Align.center) - gameScroll.getHeight() / 2 - 15);

        addActor(gameScroll);
    }

    /**
     * Rebuilds the button state from HomeMenu.sidebarOpen, which keeps its value: true selects VIP
     * and false selects free, the same states VipRoomButton and FreeRoomButton produce.
     */
    public void toggleRoomType() {
        if (HomeMenu.sidebarOpen) {
            HomeMenu.sidebarOpen = true;
            freeRoomButton.setActive(false, true);
            vipRoomButton.setActive(true, true);
        } else {
            HomeMenu.sidebarOpen = false;
            freeRoomButton.setActive(true, true);
            vipRoomButton.setActive(false, true);
        }
    }


    @Override
    public void act(float delta) {
        // Runs every frame. Each label is compared as a string with its target before setText, so
        // unchanged values are not rewritten.
        super.act(delta);

        // The target text is formatMoney(chipBalance) followed by " Chip"; the xu label below
        // follows the same pattern with " Xu".
        if (!chipLabel.getText().toString().equals(GameState.formatMoney(GameState.getInstance().player.chipBalance) + " " + "Chip")) {
            chipLabel.setText(GameState.formatMoney(GameState.getInstance().player.chipBalance) + " " + "Chip");
        }

        if (!xuLabel.getText().toString().equals(GameState.formatMoney(GameState.getInstance().player.xuBalance)  + " " + "Xu")) {
            xuLabel.setText(GameState.formatMoney(GameState.getInstance().player.xuBalance)  + " " + "Xu");
        }

        // rankUpdated is a one-shot flag: it is cleared here, so setResults runs once for each
        // time it is raised, after infoPanel is hidden.
        if(GameState.getInstance().rankUpdated)
        {
            levelContext.infoPanel.hide();
            levelContext.settingsPanel.setResults(GameState.getInstance().rankList);
            GameState.getInstance().rankUpdated = false;
        }

        // Any positive count shows the badge with the count as its text, for example 3 gives "3";
        // zero or less hides both parts.
        if(GameState.getInstance().messageCount > 0){
            soThuIcon.setVisible(true);
            soThuLabel.setVisible(true);
            if(!soThuLabel.getText().toString().equals(GameState.getInstance().messageCount + ""))
                soThuLabel.setText(GameState.getInstance().messageCount + "");
        }else{
            if(soThuIcon.isVisible()) soThuIcon.setVisible(false);
            if(soThuLabel.isVisible()) soThuLabel.setVisible(false);
        }

        // A rewardState of 0 hides the reward button, and any other value shows it.
        if(GameState.getInstance().rewardState == 0) {
            rewardButtonField.setVisible(false);
        } else {
            rewardButtonField.setVisible(true);
        }

    }

    /**
     * Repositions the bottom row for friendsButton's current visibility and must run after that
     * visibility changes. When visible, the gaps are 60, 80 and 80 px; when hidden, they are 120
     * and 120 px, with the hidden friends slot one width further on. Every button sits 5 px below
     * the bar's centre.
     */
    public void layoutForFriendsVisibility() {

        if(friendsButton.isVisible()){
            eventButton.setPosition(upArrowButton.getX(Align.right) + eventButton.getWidth() + 170, bottomBar.getY(Align.center) - eventButton.getHeight() / 2 - 5);
            fanpageButton.setPosition(eventButton.getX(Align.right) + 80 -20, bottomBar.getY(Align.center) - fanpageButton.getHeight() / 2 - 5);
            newsButton.setPosition(fanpageButton.getX(Align.right) + 80, bottomBar.getY(Align.center) - newsButton.getHeight() / 2 - 5);
            friendsButton.setPosition(newsButton.getX(Align.right) + 80, bottomBar.getY(Align.center) - friendsButton.getHeight() / 2 - 5);
        }
        else{
            eventButton.setPosition(upArrowButton.getX(Align.right) + eventButton.getWidth() + 170, bottomBar.getY(Align.center) - eventButton.getHeight() / 2 - 5);
            fanpageButton.setPosition(eventButton.getX(Align.right) + 120 , bottomBar.getY(Align.center) - fanpageButton.getHeight() / 2 - 5);
            newsButton.setPosition(fanpageButton.getX(Align.right) + 120, bottomBar.getY(Align.center) - newsButton.getHeight() / 2 - 5);
            friendsButton.setPosition(newsButton.getX(Align.right) + newsButton.getWidth(), bottomBar.getY(Align.center) - friendsButton.getHeight() / 2 - 5);
        }
        // The badge is moved with newsButton so it stays on its corner.
        soThuIcon.setPosition(newsButton.getX() + newsButton.getWidth() - 7, newsButton.getY(Align.top) - 10);
        soThuLabel.setPosition(soThuIcon.getX(), soThuIcon.getY() + 1);
    }
    /**
     * Posting AvatarUpdater with Gdx.app.postRunnable defers the name and avatar update to the
     * render thread, so this can be called from another thread.
     */
    public void refreshUserInfo() {
        Gdx.app.postRunnable(new AvatarUpdater(this));
    }

    @Override
    public boolean keyDown(int keycode) {

        // Unlike the exit arrow, the back key asks no question; it disconnects first, then calls
        // refreshAll, switches to login, resets that view's layout and shows its form.
        if (keycode == Input.Keys.BACK) {
            Connection.getInstance().disconnect();
            levelContext.refreshAll();
            levelContext.changeScreen(ScreenType.LOGIN);
            levelContext.loginView.resetLayout();
            levelContext.loginView.showLoginForm();  
        }


        // Returns false for every key, including BACK, so the key event is never reported as
        // handled.
        return false;
    }
}
