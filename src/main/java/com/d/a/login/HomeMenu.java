/*
 * Builds the lobby stage: balance readouts, an avatar with a username, a row of bottom-bar action
 * buttons, a scrollable ranking board with paging buttons, a marquee banner and an unread-message
 * badge. The constructor creates every actor and positions each one relative to already placed
 * actors. updateRankingList rebuilds the ranking ScrollPane from a list of results. act polls the
 * shared GameState every frame to refresh balances, consume rank updates and show the message
 * count. keyDown sends the back key to the login screen. Each button's behaviour lives in its own
 * action or listener class, which gets this stage passed in.
 */
package com.d.a.login;

import com.app.ui.listener.GameAssets;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.chat.ui.ActionButton;
import com.chat.ui.MarqueeLabel;
import com.d.a.game.ResultInfo;
import com.d.a.game.StarBar;
import com.d.a.game.ui.BaseStage;
import com.cymetec.app.screen.GameScreen;
import com.cymetec.app.screen.ScreenType;
import com.d.a.net.Connection;
import com.d.a.ui.AvatarLoader;
import com.d.a.ui.GameState;

import java.util.ArrayList;

public class HomeMenu extends BaseStage {
	/**
	 * Java runs the field initializers after super(context) returns and before this body. That is
	 * why shopBoxImage, backMenuImage, gameIconImage, bottomBarImage and the three top-rank icons
	 * already exist at the first line here.
	 */
	public HomeMenu(final GameScreen context) {
		super(context);

		shopBoxImage.addListener(new SettingClickListener(this, context));
		taskBoxImage = new Image(GameAssets.getInstance().mainAtlas
				.findRegion("boxnhienvu"));
		taskBoxImage.addListener(new ToggleChatListener(this, context));
		coinImage = new Image(GameAssets.getInstance().mainAtlas
				.findRegion("xu"));
		rankTitleBg = new Image(GameAssets.getInstance().mainAtlas
				.findRegion("bgXH"));
		// Centres the game icon horizontally on the back-menu image and puts it on the bottom
		// edge.
		gameIconImage.setPosition(
				backMenuImage.getX(Align.center)
						- gameIconImage.getWidth() / 2, 0);
		bottomBarImage.setPosition(0, 0);

		// Actors added earlier are drawn underneath actors added later, so these three backgrounds
		// go in first.
		addActor(backMenuImage);
		addActor(gameIconImage);
		addActor(bottomBarImage);

		rankBoardImage = new Image(GameAssets.getInstance().mainAtlas
				.findRegion("bgbangxephang"));

		// Keeps the atlas height but forces the width to 185. The ranking ScrollPane width and
		// both paging buttons' x positions are later taken from this width.
		rankBoardImage.setSize(185, rankBoardImage.getHeight());

		dailyRewardButton = new OpenSupportAction(this,
				GameAssets.getInstance().mainAtlas.findRegion("choingayinfo"));

		freeRoomButton = new DisableSoundAction(this,
				GameAssets.getInstance().mainAtlas.findRegion("phongfree"),
				context);

		vipRoomButton = new EnableSoundAction(this,
				GameAssets.getInstance().mainAtlas.findRegion("phongvip"),
				context);

		upArrowButton = new ExitGameAction(this,
				GameAssets.getInstance().mainAtlas.findRegion("uparrow"),
				context);

		transparentButton = new LogoutAction(this, GameAssets.getInstance().mainAtlas
				.findRegion("btn_trongsuot"), context);
		transparentButton.setSize(65, 55);

		exchangeButton = new StartMatchAction(this,
				GameAssets.getInstance().mainAtlas.findRegion("doithuonginfo"),
				context);

		fanpageButton = new OpenFacebookAction(this, GameAssets.getInstance().mainAtlas
				.findRegion("fanpage"));

		eventButton = new ShowRankingAction(this, GameAssets.getInstance().mainAtlas
				.findRegion("event"), context);

		newsButton = new ShowShopAction(this, GameAssets.getInstance().mainAtlas
				.findRegion("tintucinfo"), context);

		shopButton = new ToggleAddFriendAction(this, GameAssets.getInstance().mainAtlas
				.findRegion("shop"), context);

		taskButton = new ToggleChatAction(this, GameAssets.getInstance().mainAtlas
				.findRegion("nhienvuinfo"), context);

		friendsButton = new ShowProfileAction(this,
				GameAssets.getInstance().mainAtlas.findRegion("banbe"), context);
		// The friends button starts hidden. OfflineModeButton shows it and LoginSubmitButton hides
		// it, each followed by menuView.layoutForFriendsVisibility().
		friendsButton.setSize(40, 40);
		friendsButton.setVisible(false);

		rankBackButton = new NextLevelAction(this, GameAssets.getInstance().mainAtlas
				.findRegion("backXh"), context);

		// Both paging buttons use the same "backXh" region, so this rotation turns the back button
		// to face the other way.
		rankBackButton.setRotation(180);

		rankForwardButton = new PreviousLevelAction(this, GameAssets.getInstance().mainAtlas
				.findRegion("backXh"), context);

		avatarFrame = new Image(GameAssets.getInstance().mainAtlas
				.findRegion("khung_avatarinfo"));
		avatarFrame.addListener(new ShowInventoryListener(this, context));
		// The avatar starts with numberRegions[0] as its placeholder drawable.
		avatarImage = new Image(GameAssets.getInstance().numberRegions[0]);
		avatarImage.addListener(new ShowInventoryListener2(this, context));

		shopLabel = new Label("Shop", GameAssets.getInstance().labelTahoma14Style);
		shopLabel.setText("Shop");
		taskLabel = new Label("Nhiệm vụ",
				GameAssets.getInstance().labelTahoma14Style);
		taskLabel.setText("Nhiệm vụ");
		shopLabel.setFontScale(0.9f);
		taskLabel.setFontScale(0.9f);
		rankLabel = new Label("Bảng xếp hạng",
				GameAssets.getInstance().labelTahoma14Style);
		tickerLabel = new Label("Tiến Lên MN ", GameAssets.getInstance().labelTahoma16Style);
		tickerLabel.setColor(Color.YELLOW);
		freeCoinImage = new Image(GameAssets.getInstance().mainAtlas
				.findRegion("xufree"));
		Image vipCoinImage = new Image(GameAssets.getInstance().mainAtlas
				.findRegion("xu"));
		freeChipLabel = new Label("200 Xu Free",
				GameAssets.getInstance().labelTahoma14Style);
		vipCoinLabel = new Label("500 Xu VIP",
				GameAssets.getInstance().labelTahoma14Style);
		// Both balance labels get a fixed 90-pixel width. Their placeholder texts are replaced by
		// the formatted Chip and Xu balances on the first act call.
		vipCoinLabel.setSize(90, freeChipLabel.getPrefHeight());
		freeChipLabel.setSize(90, freeChipLabel.getPrefHeight());
		usernameLabel = new Label("Player",
				GameAssets.getInstance().labelTahoma16Style);
		usernameLabel.addListener(new ToggleDepositListener(this, context));
		usernameLabel.setSize(105, usernameLabel.getHeight());
		// The free-room button is placed left of the back menu's right edge and roughly centred on
		// it vertically. The daily-reward button sits 30 px above it and the VIP-room button 30 px
		// below, all sharing its x.
		freeRoomButton.setPosition(backMenuImage.getWidth()
				- upArrowButton.getWidth() - freeRoomButton.getHeight() - 80,
				backMenuImage.getY(Align.center) - freeRoomButton.getHeight()
						/ 2 + 10);
		dailyRewardButton.setPosition(freeRoomButton.getX(),
				freeRoomButton.getY() + 30 + dailyRewardButton.getHeight());
		vipRoomButton.setPosition(freeRoomButton.getX(), freeRoomButton.getY()
				- 30 - vipRoomButton.getHeight());
		exchangeButton.setPosition(upArrowButton.getX(Align.right),
				bottomBarImage.getY(Align.center) - exchangeButton.getHeight()
						/ 2);
		upArrowButton.setPosition(5, bottomBarImage.getY(Align.center)
				- upArrowButton.getHeight() / 2);
		// Builds the left column from the bottom up: the rank board sits 17 px above the bottom
		// bar's top edge, and the shop box sits 10 px above the board. The task box sits 15 px to
		// the right of the shop box.
		rankBoardImage.setPosition(15, bottomBarImage.getY(Align.top) + 17);
		shopBoxImage.setPosition(rankBoardImage.getX() + 20, rankBoardImage.getY(Align.top) + 10);
		taskBoxImage.setPosition(shopBoxImage.getX(Align.right) + 15,
				shopBoxImage.getY());
		shopButton.setPosition(shopBoxImage.getX(Align.center)
				- shopButton.getWidth() / 2,
				shopBoxImage.getY(Align.center) - shopButton.getHeight() / 2
						+ 10);
		taskButton.setPosition(taskBoxImage.getX(Align.center)
				- taskButton.getWidth() / 2,
				taskBoxImage.getY(Align.center) - taskButton.getHeight() / 2
						+ 15);
		transparentButton.setPosition(0, 0);
		shopLabel.setPosition(shopBoxImage.getX(Align.center)
				- shopLabel.getPrefWidth() / 2, shopBoxImage.getY() + 5);
		taskLabel.setPosition(taskBoxImage.getX(Align.center)
				- taskLabel.getPrefWidth() / 2, taskBoxImage.getY() + 5);
		// Enlarges the frame by 20 px in each direction. The avatar image then gets the same size
		// and origin, so the frame, which is added later, overlays it exactly.
		avatarFrame.setSize(avatarFrame.getWidth() + 20,
				avatarFrame.getHeight() + 20);
		avatarFrame.setPosition(shopBoxImage.getX(), shopBoxImage.getY(Align.top)+10);
		avatarImage.setSize(avatarFrame.getWidth(), avatarFrame.getHeight());
		avatarImage.setPosition(shopBoxImage.getX(),
				avatarFrame.getY(Align.center) - avatarFrame.getHeight() / 2);
		// The username sits 10 px right of the avatar near its top. The coin row and the free-coin
		// row stack below it, 3 px apart, with each balance label 5 px right of its icon.
		usernameLabel.setPosition(avatarImage.getX() + avatarImage.getWidth()
				+ 10, avatarImage.getY(Align.top) - usernameLabel.getHeight()
				+ 5);
		coinImage.setPosition(usernameLabel.getX(), usernameLabel.getY()
				- coinImage.getHeight() - 3);
		vipCoinLabel.setPosition(coinImage.getX(Align.right) + 5,
				coinImage.getY());
		freeCoinImage.setPosition(coinImage.getX(), coinImage.getY()
				- freeCoinImage.getHeight() - 3);
		freeChipLabel.setPosition(freeCoinImage.getX(Align.right) + 5,
				freeCoinImage.getY());
		rankLabel.setPosition(rankBoardImage.getX(Align.center)
				- rankLabel.getWidth() / 2, rankBoardImage.getY(Align.top)
				- rankLabel.getHeight() - 8);
		// The title background's width comes from tickerLabel's width at this moment, which is set
		// by its initial text. Its height matches the paging button.
		rankTitleBg.setSize(tickerLabel.getWidth(), rankBackButton.getHeight());
		rankTitleBg.setPosition(rankBoardImage.getX(Align.center)
				- rankTitleBg.getWidth() / 2,
				rankLabel.getY() - rankTitleBg.getHeight());
		// The forward button goes at the board's left edge and the rotated back button at its
		// right edge. Both are centred vertically on the title background.
		rankForwardButton.setPosition(rankBoardImage.getX() + 5,
				rankTitleBg.getY(Align.center) - rankBackButton.getHeight() / 2);
		rankBackButton.setPosition(rankBoardImage.getX(Align.right) - 4
				- rankForwardButton.getWidth(),
				rankTitleBg.getY(Align.center) - rankBackButton.getHeight() / 2);
		tickerLabel.setSize(rankTitleBg.getWidth(), rankTitleBg.getHeight());
		// Alignment 1 is Align.center, so the game title is centred inside the title background.
		tickerLabel.setAlignment(1);
		tickerLabel.setPosition(rankTitleBg.getX(), rankTitleBg.getY() + 2);
		// The bottom-bar buttons go left to right from the up-arrow button, each separated by a
		// fraction of its own width. All are centred vertically on the bar using exchangeButton's
		// height.
		eventButton.setPosition(upArrowButton.getX(Align.right)
				+ eventButton.getWidth() + 20,
				bottomBarImage.getY(Align.center) - exchangeButton.getHeight()
						/ 2);
		fanpageButton.setPosition(
				eventButton.getX(Align.right) + fanpageButton.getWidth() * 3
						/ 2, bottomBarImage.getY(Align.center)
						- exchangeButton.getHeight() / 2);
		newsButton.setPosition(fanpageButton.getX(Align.right)
				+ newsButton.getWidth() * 3 / 2, bottomBarImage
				.getY(Align.center) - exchangeButton.getHeight() / 2);
		friendsButton.setPosition(
				newsButton.getX(Align.right) + newsButton.getWidth(),
				bottomBarImage.getY(Align.center) - friendsButton.getHeight()
						/ 2);
		messageCountIcon = new Image(GameAssets.getInstance().mainAtlas
				.findRegion("icon_sothu"));
		messageCountLabel = new Label("1",
				GameAssets.getInstance().labelTahoma14Style);
		// The count label is as wide as the icon and centred, so the number sits over the icon.
		messageCountLabel.setWidth(messageCountIcon.getWidth());
		messageCountLabel.setAlignment(1);
		// The StarBar is shrunk to 70%, ignores touches and starts with zero stars.
		notificationBadge = new StarBar();
		notificationBadge.setScale(0.7f);
		notificationBadge.setTouchable(Touchable.disabled);
		notificationBadge.setStars(0);

		marqueeBanner = new MarqueeLabel(this);
		marqueeBanner.setMessage("");
		notificationBadge.setPosition(usernameLabel.getX(),
				usernameLabel.getY() - 15);
		// The speaker frame's centre is placed 30 px right of x = 400, with its top edge 10 px
		// above y = 480. The marquee banner is then offset 52 px into it and centred vertically,
		// less 15.
		final Image bgBập_bênh = new Image(GameAssets.getInstance().mainAtlas
				.findRegion("khung_nen_loa"));
        bgBập_bênh.addListener(new ShowRankListener(this, context));
        bgBập_bênh.setPosition(400 - bgBập_bênh.getWidth() / 2 + 30,
                480 - bgBập_bênh.getHeight() + 10);

       marqueeBanner.setPosition(bgBập_bênh.getX() + 52, bgBập_bênh.getY() + bgBập_bênh.getHeight() / 2 - 15);


		// Pins the badge over the news button's top-right corner: 7 px in from its right edge and
		// 10 px below its top.
		messageCountIcon.setPosition(newsButton.getX() + newsButton.getWidth()-7, newsButton.getY(Align.top)-10);
		messageCountLabel.setPosition(messageCountIcon.getX(), messageCountIcon.getY() + 1);

		// This addActor order sets the drawing order. The avatar frame goes after the avatar
		// image, each balance label after its icon, and the ticker label after its title
		// background, so each of these is drawn on top.
		addActor(freeRoomButton);
		addActor(dailyRewardButton);
		addActor(vipRoomButton);
		addActor(friendsButton);
		addActor(eventButton);
		addActor(fanpageButton);
		addActor(newsButton);
		addActor(transparentButton);
		addActor(upArrowButton);
		addActor(exchangeButton);
		addActor(rankBoardImage);
		addActor(shopBoxImage);
		addActor(taskBoxImage);
		addActor(avatarImage);
		addActor(avatarFrame);
		addActor(usernameLabel);
		addActor(freeCoinImage);
		addActor(coinImage);
		addActor(freeChipLabel);
		addActor(vipCoinLabel);
    addActor(rankTitleBg);
		addActor(rankBackButton);
		addActor(rankForwardButton);
		addActor(tickerLabel);
		addActor(marqueeBanner);
		addActor(messageCountIcon);
		addActor(messageCountLabel);
	}

	/**
	 * Replaces the ranking list with one row Group per result. Each row has, left to right, a
	 * coloured position number, a rank or avatar image, and a background with the name and "Win:
	 * total" over it. The rows go into a top-left aligned Table inside a vertical-only ScrollPane
	 * over the rank board.
	 */
	public void updateRankingList(final ArrayList<ResultInfo> items) {
		if (rankingPane != null) {
			// The previous pane is removed through the game's deferred removal, so calling this
			// repeatedly never stacks panes.
			levelContext.game.removeActorLater(rankingPane);
		}
		playerCount = items.size();
		// GameScreen.instanceCount indexes gameTitles, so it must be in 0..7.
		tickerLabel.setText(gameTitles[GameScreen.instanceCount]);
		final Group[] playerGroups = new Group[items.size()];
		final Table rankTable = new Table();
		// 10 is Align.top | Align.left (2 | 8), which packs the rows from the top-left corner.
		rankTable.align(10);
		for (int i = 0; i < items.size(); i++) {
			final ResultInfo resultItem = items.get(i);
			rankTable.row();
			playerGroups[i] = new Group();
			// A transparent button 5 px shorter than its texture forms each row's base. The group
			// size at the end adds those 5 px back.
			final ActionButton transparentRowButton = new LabelButtonAction(this, "",
					GameAssets.getInstance().mainAtlas
							.findRegion("btn_trongsuot"));
			transparentRowButton.setSize(transparentRowButton.getWidth(),
					transparentRowButton.getHeight() - 5);
			playerGroups[i].addActor(transparentRowButton);
			final Label rankingNumberLabel = new Label((i + 1) + "",
					GameAssets.getInstance().labelTahoma14Style);
			final Label playerNameLabel = new Label(resultItem.label + "",
					GameAssets.getInstance().labelTahoma14Style);
			// shorten names that do not fit the row
			float pref = playerNameLabel.getPrefWidth();
			// Names are shortened when their preferred width is too large. Example: a 9-character
			// name 95 px wide takes the first branch and shows 5 characters plus "...". A
			// 12-character name 100 px wide takes the second branch and shows 8 characters plus
			// "...". A 9-character name exactly 90 px wide skips the first branch, because it
			// needs more than 90, and gets 8 characters.
			if (resultItem.label.length() < 10 && pref > 90) {
				playerNameLabel.setText(resultItem.label.substring(0, 5)
						+ "...");
			} else if (resultItem.label.length() >= 9 && pref >= 90) {
				playerNameLabel.setText(resultItem.label.substring(0, 8)
						+ "...");
			} else {
				playerNameLabel.setText(resultItem.label);
			}
			rankingNumberLabel.setAlignment(1);
			// Position numbers alternate colours: rows 1, 3, 5… (even i) are cyan and rows 2, 4,
			// 6… are orange.
			if (i % 2 == 0) {
				rankingNumberLabel.setColor(Color.CYAN);
			} else {
				rankingNumberLabel.setColor(Color.ORANGE);
			}

			rankingNumberLabel.setSize(35, 35);
			rankingNumberLabel.setPosition(0, 0);

			final Image bgRank = new Image(GameAssets.getInstance().mainAtlas
					.findRegion("bkgRowXh"));
			// Starts from numberRegions[i], so the array needs at least items.size() entries. The
			// branches below always replace the drawable.
			Image numberImage = new Image(
					GameAssets.getInstance().numberRegions[i]);
			// A rank of -1 means an avatar is loaded for the entry's key. An empty key, or any
			// exception from the loader, falls back to numberRegions[0]. Any other rank picks
			// numberRegions[rank].
			if (resultItem.rank == -1) {

				if (!resultItem.key.equals("")) {
					numberImage.setVisible(true);
					try {
						new AvatarLoader().load(null, resultItem.key,
								numberImage, resultItem.label);
					} catch (Exception e) {
						numberImage
								.setDrawable(new TextureRegionDrawable(
										GameAssets
												.getInstance().numberRegions[0]));
						e.printStackTrace();
					}
				} else {
					numberImage.setVisible(true);
					numberImage.setDrawable(new TextureRegionDrawable(
							GameAssets.getInstance().numberRegions[0]));

				}
			} else {
				numberImage.setVisible(true);
				numberImage.setDrawable(new TextureRegionDrawable(
						GameAssets.getInstance().numberRegions[resultItem.rank]));
			}

			// Worked layout: the number label spans x 0–35, the image x 35–75, and the 110-wide
			// background x 75–185 at height 35. The background is centred on the 40-px image at y
			// 2.5. The name and win labels start at x 85.
			numberImage.setSize(40, 40);
			numberImage.setPosition(rankingNumberLabel.getX(Align.right), 0);
			bgRank.setSize(110, numberImage.getHeight() - 5);
			bgRank.setPosition(
					numberImage.getX(Align.right),
					numberImage.getY(Align.center) - bgRank.getHeight() / 2);

			playerNameLabel.setPosition(numberImage.getX(Align.right) + 10,
					bgRank.getY(Align.top) - playerNameLabel.getPrefHeight()
							/ 2 - 5);

			playerNameLabel.setTouchable(Touchable.disabled);

			Label balanceLabel = new Label("Win: " + resultItem.total,
					GameAssets.getInstance().labelTahoma14Style);
			balanceLabel.setColor(Color.WHITE);
			balanceLabel.setPosition(numberImage.getX(Align.right) + 10,
					bgRank.getY());
			balanceLabel.setTouchable(Touchable.disabled);

			playerGroups[i].addActor(rankingNumberLabel);
			playerGroups[i].addActor(numberImage);
			playerGroups[i].addActor(bgRank);
			playerGroups[i].addActor(playerNameLabel);
			playerGroups[i].addActor(balanceLabel);
			// The first three rows get the shared top-rank icons. Adding an actor to a new Group
			// detaches it from its old parent, so each rebuild moves the icons to the new rows.
			if (i == 0) {
				playerGroups[i].addActor(rankIcon1);
				rankIcon1.setPosition(5, 5);
			}
			

		
			if (i == 1) {
				playerGroups[i].addActor(rankIcon2);
				rankIcon2.setPosition(5, 5);
			}
			
			if (i == 2) {
				playerGroups[i].addActor(rankIcon3);
				rankIcon3.setPosition(5, 5);
			}
			
			
			playerGroups[i].setSize(transparentRowButton.getWidth(),
					transparentRowButton.getHeight() + 5);
			rankTable.add(playerGroups[i]);
		}
		rankingPane = new ScrollPane(rankTable,
				GameAssets.getInstance().mainSkin);
		
		// Horizontal scrolling is disabled and only vertical scrolling is allowed.
		rankingPane.setScrollingDisabled(true, false);
		// The pane is as wide as the rank board and 135 px tall. It is centred on the board, with
		// its top 78 px below the board's top edge.
		rankingPane.setSize(rankBoardImage.getWidth(), 135);
		rankingPane.setPosition(
				rankBoardImage.getX(Align.center) - rankingPane.getWidth() / 2,
				rankBoardImage.getY(Align.top) - 80 - rankingPane.getHeight()
						+ 2);
		
		rankingPane.addListener(new ShowChatListener(this));
		addActor(rankingPane);
		// Paging is enabled again after every rebuild.
		rankBackButton.setDisabled(false);
		rankForwardButton.setDisabled(false);
	}

 
	public static boolean sidebarOpen = false;
	ScrollPane rankingPane;
	/**
	 * The displayed game titles, indexed by GameScreen.instanceCount. Both updateRankingList and
	 * keyDown read entry 0..7 from here.
	 */
	String[] gameTitles = { "Tiến Lên MN", "Phỏm", "Poker", "Xì Tố", "Liêng",
			"Ba Cây", "Mậu Binh", "Sâm" };
	/**
	 * Game codes in the same order as gameTitles, one per title.
	 */
	String[] gameCodes = { "Tien_Len", "Phom", "Poker", "Xi_to", "Lieng",
			"3Cay", "Mau_Binh", "samloc" };
	/**
	 * Set to the number of rows each time updateRankingList runs.
	 */
	int playerCount = 0;
	/**
	 * These three icon instances are reused across every ranking rebuild instead of being
	 * recreated.
	 */
	Image rankIcon1 = new Image(GameAssets.getInstance().mainAtlas.findRegion("top1"));
	Image rankIcon2 = new Image(GameAssets.getInstance().mainAtlas.findRegion("top2"));
	Image rankIcon3 = new Image(GameAssets.getInstance().mainAtlas.findRegion("top3"));
	ArrayList<String> playerNames = new ArrayList<String>();
	private Image backMenuImage = new Image(GameAssets.getInstance().mainAtlas
			.findRegion("back_menu"));
	private Image gameIconImage = new Image(GameAssets.getInstance().mainAtlas
			.findRegion("Icon Game"));
	private Image bottomBarImage = new Image(GameAssets.getInstance().mainAtlas
			.findRegion("bgbotom"));
	private Image shopBoxImage = new Image(
			GameAssets.getInstance().mainAtlas.findRegion("boxshop"));
	private Image taskBoxImage;
	private Image coinImage;
	private Image rankTitleBg;
	private Image rankBoardImage;
	private ActionButton dailyRewardButton;
	private ActionButton freeRoomButton;
	private ActionButton vipRoomButton;
	private ActionButton upArrowButton;
	private ActionButton transparentButton;
	private ActionButton exchangeButton;
	private ActionButton fanpageButton;
	private ActionButton eventButton;
	private ActionButton newsButton;
	private ActionButton shopButton;
	private ActionButton taskButton;
	public ActionButton friendsButton;
	/**
	 * Passed as-is to the platform's friend invite by ShowProfileAction.
	 */
	ArrayList<String> friendNames = new ArrayList<String>();
	/**
	 * Both paging buttons are re-enabled at the end of each updateRankingList.
	 */
	public ActionButton rankBackButton;
	public ActionButton rankForwardButton;
	private Image avatarFrame;
	private Image avatarImage;
	private com.badlogic.gdx.scenes.scene2d.ui.Label shopLabel;
	private com.badlogic.gdx.scenes.scene2d.ui.Label taskLabel;
	private com.badlogic.gdx.scenes.scene2d.ui.Label rankLabel;
	com.badlogic.gdx.scenes.scene2d.ui.Label tickerLabel;
	private Image freeCoinImage;
	private Label freeChipLabel;
	private com.badlogic.gdx.scenes.scene2d.ui.Label vipCoinLabel;
	private com.badlogic.gdx.scenes.scene2d.ui.Label usernameLabel;
	private Image messageCountIcon;
	private com.badlogic.gdx.scenes.scene2d.ui.Label messageCountLabel;
	private StarBar notificationBadge;
	public MarqueeLabel marqueeBanner;

	@Override
	public void act(float delta) {
		super.act(delta);
		// The formatted text is rebuilt and compared first, and setText is called only when it
		// differs, so the label is not relaid out every frame. The free label shows chipBalance
		// with "Chip" and the other shows xuBalance with "Xu".
		if (!freeChipLabel.getText().toString()
				.equals(GameState.formatMoney(GameState.getInstance().player.chipBalance) + " " + "Chip")) { 
			freeChipLabel.setText(GameState
					.formatMoney(GameState.getInstance().player.chipBalance) + " " + "Chip");
		}
		if (!vipCoinLabel.getText().toString()
				.equals(GameState.formatMoney(GameState.getInstance().player.xuBalance)
						+ " " + "Xu")) {
			vipCoinLabel.setText(GameState
					.formatMoney(GameState.getInstance().player.xuBalance) + " " + "Xu");
		}

		// rankUpdated is a one-shot flag. The new rankList is handed to settingsPanel and the flag
		// is then cleared, so each update is applied once.
		if (GameState.getInstance().rankUpdated) {
			levelContext.infoPanel.hide();
			levelContext.settingsPanel.setResults(GameState
					.getInstance().rankList);
			GameState.getInstance().rankUpdated = false;
		}
		// unread message badge
		if (GameState.getInstance().messageCount > 0) {
			// With a positive count, the icon and label are shown and the text is updated only
			// when the number changes. With zero or less, both are hidden, and the isVisible
			// checks skip redundant setVisible calls.
			messageCountIcon.setVisible(true);
			messageCountLabel.setVisible(true);
			if (!messageCountLabel.getText().toString()
					.equals(GameState.getInstance().messageCount + "")) {
				messageCountLabel.setText(GameState.getInstance().messageCount
						+ "");
			}
		} else {
			if (messageCountIcon.isVisible()) {
				messageCountIcon.setVisible(false);
			}
			if (messageCountLabel.isVisible()) {
				messageCountLabel.setVisible(false);
			}
		}

	}

	@Override
	public boolean keyDown(int keyCode) {
		// back key returns to the login screen
		if (keyCode == Keys.BACK) {
			// Resets the game index to 0 and the ticker to the first title. It then disconnects
			// and refreshes before switching to LOGIN and restoring the login form and its layout.
			GameScreen.instanceCount = 0;
			tickerLabel.setText(gameTitles[GameScreen.instanceCount]);
			Connection.getInstance().disconnect();
			levelContext.refreshAll();
			levelContext.changeScreen(ScreenType.LOGIN);
			levelContext.loginView.showLoginForm();
			levelContext.loginView.resetLayout();
		}
		// Returns false for every key, including BACK, so the key event is never reported as
		// handled here.
		return false;
	}
}
