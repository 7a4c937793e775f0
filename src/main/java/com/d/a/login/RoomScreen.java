/*
 * Runs the room-list stage. The constructor loads atlas images and buttons, places them at fixed
 * coordinates inside an 800 by 480 area, and adds them to the stage. Most positions are chained
 * off an actor placed just before. showRoomList rebuilds a scrolling table with one row per room
 * from LevelInfo entries. act polls the shared GameState each frame to refresh balances, rebuild
 * that list when roomListChanged is set, and show or hide the reward button. refreshPlayerInfo
 * updates name, avatar and star bar, and keyDown turns the back key into closing one open panel or
 * returning to the menu.
 */
package com.d.a.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.cymetec.app.screen.GameScreen;
import com.cymetec.app.screen.ScreenType;
import com.d.a.game.LevelInfo;
import com.d.a.game.StarBar;
import com.d.a.game.ui.BaseStage;
import com.d.a.ui.AvatarLoader;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;
import com.chat.ui.MarqueeLabel;
import com.chat.ui.RoomBackground;

import java.util.ArrayList;

public class RoomScreen extends BaseStage {
	/**
	 * Row backgrounds for the room list, filled at the end of the constructor: index 0 draws bgLe,
	 * index 1 bgChan. showRoomList picks rowCount % 2, and rowCount counts only rows actually
	 * shown, so the stripes keep alternating even when full rooms are skipped.
	 */
	private TextButtonStyle[] buttonStyles = new TextButtonStyle[2] ;	
	/**
	 * Background image; its height and right edge anchor the title, game name, deposit button and
	 * room scroll pane.
	 */
	private Image backRoomImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("back_room"));
	private Image tengameBgImage, leBgImage, chanBgImage, avatarBgImage, gameNameImage, taobanTextImage, tailaiTextImage, choingayTextImage, toibanTextImage;
	/**
	 * Package-private so FirstTabButton can set both tabs' active state on click; showRoomList
	 * also sets them from the first room's count.
	 */
	ActionButton firstTabButton, secondTabButton;
	/**
	 * Replaced on every showRoomList call, which queues the previous pane for removal before
	 * adding the new one.
	 */
	ScrollPane roomScroll;
	private StarBar roomFilter;
	private ActionButton backMenuButton;
	private ActionButton playNowButton;
	private ActionButton f5Button;
	private ActionButton goToTableButton;
	private ActionButton createTableButton;
	public MarqueeLabel chatBox;
	private ActionButton depositButton;
	private ActionButton settingsButton;
	private Label titleLabel;
	private Image xuIcon, xuFreeIcon, avatarImage;
	Label nameLabel;
	private Label chipLabel, xuLabel;
	private ActionButton secondColumnFilterButton, firstColumnFilterButton, thirdColumnFilterButton;
	private Label goToTableLabel, createTableLabel, reloadLabel, playNowLabel;
	private ActionButton rewardInfoButton;
		
	/**
	 * Layout order matters here. Most actors are positioned relative to one placed a few lines
	 * earlier (button, then caption, then next button). Moving a setPosition above its anchor's
	 * setPosition would read the anchor's default position of 0,0.
	 */
	public RoomScreen(GameScreen context) {
		super(context);
		backRoomImage.setPosition(-1, 0);
		addActor(backRoomImage);
		
		tengameBgImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgTengame"));
		leBgImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgLe"));
		chanBgImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgChan"));
		avatarBgImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgAvatar"));
		gameNameImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("phomC"));
		
		tailaiTextImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("tailaiText"));
		taobanTextImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("taobanText"));
		choingayTextImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("choingayText"));
		toibanTextImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("toibanText"));
		
		firstTabButton = new FirstTabButton(this, GameAssets.getInstance().mainAtlas.findRegion("f1"), context);
		firstTabButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("v1")));
		
		secondTabButton = new EnterTableAction(this, GameAssets.getInstance().mainAtlas.findRegion("f2"), context);
		secondTabButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("v2")));
		
		roomFilter =  new StarBar();
		// Starts empty; refreshPlayerInfo sets it to the player's rankStars.
		roomFilter.setStars(0);
		
		backMenuButton = new GoToMenuAction(this, GameAssets.getInstance().mainAtlas.findRegion("back-menu"), context);
		playNowButton = new ConfirmLeaveAction(this, GameAssets.getInstance().mainAtlas.findRegion("choingay2"), context);
		f5Button = new CloseDialogAction(this, GameAssets.getInstance().mainAtlas.findRegion("F5"), context);
		goToTableButton = new ToggleRewardAction(this, GameAssets.getInstance().mainAtlas.findRegion("toiban"), context);
		createTableButton = new CreateTableAction(this, GameAssets.getInstance().mainAtlas.findRegion("taoban"), context);
		
		chatBox = new MarqueeLabel(this);
		chatBox.setMessage("");
		// x is shifted left by screenOffsetX, and y = 480 - height + 5 puts the label's top edge 5
		// units above the 480 line.
		chatBox.setPosition(38 - GameState.screenOffsetX, 480 - chatBox.getHeight() + 5);
		// Disabled so touches fall through to the actors under the scrolling text.
		chatBox.setTouchable(Touchable.disabled);
		
		depositButton = new StartGameAction(this, GameAssets.getInstance().mainAtlas.findRegion("napxuingfo"));
		settingsButton = new ShowAlertAction(this, GameAssets.getInstance().mainAtlas.findRegion("caidat"), context);	
		
		titleLabel = new Label("Tiến Lên Miền Nam", GameAssets.getInstance().labelTahoma20Style);
		titleLabel.setSize(180, 20);
		titleLabel.setAlignment(Align.center);
		// Centers the 180-wide label 10 units right of x 400 (400 - 90 + 10 = 320), with its
		// middle 15 below the background's top.
		titleLabel.setPosition(400 - titleLabel.getWidth()/2 + 10, backRoomImage.getHeight() - 15 - titleLabel.getHeight()/2);
			
		xuIcon = new Image(GameAssets.getInstance().mainAtlas.findRegion("xu"));
		xuFreeIcon = new Image(GameAssets.getInstance().mainAtlas.findRegion("xufree"));
	
		// Starts with the first numbered avatar region at a fixed 55x58 size; refreshPlayerInfo
		// later swaps only the drawable.
		avatarImage = new Image(GameAssets.getInstance().numberRegions[0]);
		avatarImage.setSize(55, 58);
		avatarImage.addListener(new AvatarClickListener2 (this, context));
		
		nameLabel = new Label("Player", GameAssets.getInstance().labelTahoma14Style);
		chipLabel = new Label("200Chip", GameAssets.getInstance().labelTahoma14Style);
		xuLabel = new Label("200Xu Vip", GameAssets.getInstance().labelTahoma14Style);
		
		// The three filter buttons share one atlas region and empty text. Further down they are
		// placed side by side along y 372: first at x 0 (width 185), second at x 190 (width 210),
		// third at x 395 (width 215).
		secondColumnFilterButton = new SecondColumnFilterButton(this, "", GameAssets.getInstance().mainAtlas.findRegion("btn_trongsuot"), GameAssets.getInstance().arial14Font, Color.WHITE, context);
		secondColumnFilterButton.setSize(210, 40);
		firstColumnFilterButton = new FirstColumnFilterButton(this, "", GameAssets.getInstance().mainAtlas.findRegion("btn_trongsuot"), GameAssets.getInstance().arial14Font, Color.WHITE, context);
		firstColumnFilterButton.setSize(185, 40);
		thirdColumnFilterButton = new ThirdColumnFilterButton(this, "", GameAssets.getInstance().mainAtlas.findRegion("btn_trongsuot"), GameAssets.getInstance().arial14Font, Color.WHITE, context);
		thirdColumnFilterButton.setSize(215, 40);
		
		backMenuButton.setPosition(-4, 80);
	
		
		goToTableLabel = new Label("Tới bàn", GameAssets.getInstance().labelTahoma14Style);
		createTableLabel = new Label("Tạo bàn", GameAssets.getInstance().labelTahoma14Style);
		reloadLabel = new Label("Tải lại", GameAssets.getInstance().labelTahoma14Style);
		playNowLabel = new Label("Chơi ngay", GameAssets.getInstance().labelTahoma14Style);
		
		// Grows play-now by 10 in each dimension; reload, go-to-table and create-table then copy
		// this size so all four match. Its top touches the 480 line, and x = 800 - caption width -
		// 10 leaves room on the right for its caption.
		playNowButton.setSize(playNowButton.getWidth() + 10, playNowButton.getHeight() + 10);
		playNowButton.setPosition(800 - choingayTextImage.getWidth() - 10, 480 - playNowButton.getHeight());
		
		// getX(1) and getY(4) are Align.center and Align.bottom, so the caption is centered under
		// the button, 3 units below its bottom edge.
		choingayTextImage.setPosition(playNowButton.getX(1) - choingayTextImage.getWidth()/2,playNowButton.getY(4) - choingayTextImage.getHeight() - 3);
		addActor(choingayTextImage);
		
		f5Button.setSize(playNowButton.getWidth(), playNowButton.getHeight());
		// Reload sits 10 left of the play-now caption, on the same y as play-now.
		f5Button.setPosition(choingayTextImage.getX() - f5Button.getWidth() - 10, playNowButton.getY());
		
		tailaiTextImage.setPosition(f5Button.getX(1) - tailaiTextImage.getWidth()/2,f5Button.getY(4) - choingayTextImage.getHeight());
		addActor(tailaiTextImage);
		
		goToTableButton.setSize(playNowButton.getWidth(), playNowButton.getHeight());
		// Centers go-to-table over its caption, whose left edge is fixed at x 20 on the next line.
		// With a caption width of 60 and button width 70, x = 30 + 20 - 35 = 15. This must run
		// before the caption's setPosition, which reads this button's bottom.
		goToTableButton.setPosition(toibanTextImage.getPrefWidth()/2 + 20 - goToTableButton.getWidth()/2, f5Button.getY());
		toibanTextImage.setPosition(20,goToTableButton.getY(4) - toibanTextImage.getHeight() - 2);
		
		createTableButton.setSize(playNowButton.getWidth(), playNowButton.getHeight());
		// getX(16) is Align.right, so create-table starts 20 right of the go-to-table caption's
		// right edge, on the same row.
		createTableButton.setPosition(toibanTextImage.getX(16) + 20, goToTableButton.getY());
		
		addActor(toibanTextImage);
		taobanTextImage.setPosition(createTableButton.getX(1) - taobanTextImage.getWidth()/2,goToTableButton.getY(4) - taobanTextImage.getHeight() - 2);
		addActor(taobanTextImage);
		
		// Used only for its height, to size the avatar background to the f1 tab art minus 2.
		Image testIMage = new Image(GameAssets.getInstance().mainAtlas.findRegion("f1"));
		
		// The first tab's right edge is 10 from x 800 at y -2. The second tab sits 5 to its left,
		// and the avatar background 5 further left.
		firstTabButton.setPosition(800 - firstTabButton.getWidth() - 10, -2);	
		secondTabButton.setPosition(firstTabButton.getX() - secondTabButton.getWidth() - 5, firstTabButton.getY());
		
		avatarBgImage.setPosition(secondTabButton.getX() - avatarBgImage.getWidth() - 5, firstTabButton.getY());
		avatarBgImage.setSize(avatarBgImage.getWidth(), testIMage.getHeight() - 2);
		addActor(avatarBgImage);
		
		// getY(1) is the vertical center, so the avatar is centered in its background, 10 in from
		// its left edge. The name label's top then aligns with the avatar's top, 5 to its right.
		avatarImage.setPosition(avatarBgImage.getX() + 10, avatarBgImage.getY(1) - avatarImage.getHeight()/2);
		nameLabel.setPosition(avatarImage.getX() + avatarImage.getWidth() + 5, avatarImage.getY(Align.top) - nameLabel.getHeight());
		xuIcon.setSize(14, 14);
		 
		// Two rows stacked under the name, 5 apart: xuIcon beside xuLabel, then xuFreeIcon beside
		// chipLabel. Each label sits 5 right of its icon's right edge.
		xuIcon.setPosition(nameLabel.getX(), nameLabel.getY() -  xuIcon.getHeight() - 5);
		xuLabel.setPosition(xuIcon.getX(16) + 5, xuIcon.getY());
		xuFreeIcon.setSize(14, 14);
		xuFreeIcon.setPosition(xuIcon.getX(), xuLabel.getY() -  xuFreeIcon.getHeight() - 5);
		chipLabel.setPosition(xuFreeIcon.getX(16) + 5, xuFreeIcon.getY());
		
		secondColumnFilterButton.setPosition(190, 372);
		firstColumnFilterButton.setPosition(0, 372);
		thirdColumnFilterButton.setPosition(395, 372);
		
		
		
		// Provisional placement; updateGameIcon resets drawable, size and position for the current
		// game.
		gameNameImage.setPosition(400 - gameNameImage.getWidth()/2 + 10, backRoomImage.getHeight() - 15 - gameNameImage.getHeight()/2);
		tengameBgImage.setPosition(backRoomImage.getX(1) - tengameBgImage.getWidth()/2, backRoomImage.getHeight() - tengameBgImage.getHeight());
		// Widened after centering, so the extra 40 extends only to the right.
		tengameBgImage.setSize(tengameBgImage.getWidth() + 40, tengameBgImage.getHeight());
		
		// Deposit's right edge sits 20 inside the background's right edge at y 4. The reward
		// button goes 20 further left and stays hidden until act sees a nonzero rewardState.
		depositButton.setPosition(backRoomImage.getX(16) - depositButton.getWidth() - 20, 4);
		
		rewardInfoButton = new RewardInfoButton(this, GameAssets.getInstance().mainAtlas.findRegion("doithuonginfo"), context);
		rewardInfoButton.setPosition(depositButton.getX() - rewardInfoButton.getWidth() - 20, 4);
		rewardInfoButton.setVisible(false);
		
		
		// Actors added later draw on top, so these buttons and labels cover the background and
		// caption images added earlier.
		addActor(rewardInfoButton);
		addActor(backMenuButton);
		addActor(playNowButton);
		addActor(f5Button);
		addActor(goToTableButton);
		addActor(createTableButton);
		addActor(avatarImage);
		addActor(xuFreeIcon);
		addActor(xuIcon);
		addActor(xuLabel);
		addActor(chipLabel);
		addActor(nameLabel);
		addActor(gameNameImage);
		addActor(depositButton);
		addActor(secondColumnFilterButton);
		addActor(firstColumnFilterButton);
		addActor(thirdColumnFilterButton);
		
		// Both styles use the same image for up and down, so list rows show no separate pressed
		// look.
		TextButtonStyle style = new TextButtonStyle();
		style.font = GameAssets.getInstance().tahoma18Font;
		style.down = new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("bgLe"));
		style.up = new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("bgLe"));
		buttonStyles[0] = style;	
		
		style = new TextButtonStyle();
		style.font = GameAssets.getInstance().tahoma18Font;
		style.down = new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("bgChan"));
		style.up = new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("bgChan"));
		buttonStyles[1] = style;	
	} 
	/**
	 * Swaps the game-name art for levelContext.game.currentIndex, giving each a fixed size and
	 * centering it on x 400 with its top 5 below the background's top (getY(2) is Align.top). For
	 * index 1, width 187 gives x = 400 - 93.5 = 306.5. Index 7, negatives and values above 9 match
	 * no case and leave the image as it was.
	 */
	public void updateGameIcon() {
		switch (levelContext.game.currentIndex) {
			case 0: 
				gameNameImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("phomC")));	
				gameNameImage.setSize(88, 25);
				gameNameImage.setPosition(400 - gameNameImage.getWidth()/2, backRoomImage.getY(2) - gameNameImage.getHeight() - 5);
				break;
			case 1: 
				gameNameImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("tienlenC")));	
				gameNameImage.setSize(187, 25);
				gameNameImage.setPosition(400 - gameNameImage.getWidth()/2, backRoomImage.getY(2) - gameNameImage.getHeight() - 5);
				break;
			case 2:
				gameNameImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("xitoC")));	
				gameNameImage.setSize(79, 25);
				gameNameImage.setPosition(400 - gameNameImage.getWidth()/2, backRoomImage.getY(2) - gameNameImage.getHeight() - 5);
				break;
			case 3:
				gameNameImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("maubinhC")));	
				gameNameImage.setSize(149, 25);
				gameNameImage.setPosition(400 - gameNameImage.getWidth()/2, backRoomImage.getY(2) - gameNameImage.getHeight() - 5);
				break;
			case 4:	
				gameNameImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("3cayC")));	
				gameNameImage.setSize(107, 25);
				gameNameImage.setPosition(400 - gameNameImage.getWidth()/2, backRoomImage.getY(2) - gameNameImage.getHeight() - 5);
				break;
			case 5: 
				gameNameImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("liengC")));	
				gameNameImage.setSize(90, 25);
				gameNameImage.setPosition(400 - gameNameImage.getWidth()/2, backRoomImage.getY(2) - gameNameImage.getHeight() - 5);
				break;
			case 6: 
				gameNameImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("samC")));	
				gameNameImage.setSize(68, 25);
				gameNameImage.setPosition(400 - gameNameImage.getWidth()/2, backRoomImage.getY(2) - gameNameImage.getHeight() - 5);
				break;
			case 8: 
				gameNameImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("pokerC")));	
				// Poker art is shorter, 18 high, and sits 10 below the top instead of 5.
				gameNameImage.setSize(120, 18);
				gameNameImage.setPosition(400 - gameNameImage.getWidth()/2, backRoomImage.getY(2) - gameNameImage.getHeight() - 10);
				break;
			case 9: 
				gameNameImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("xocdiaC")));	
				gameNameImage.setSize(149, 25);
				gameNameImage.setPosition(400 - gameNameImage.getWidth()/2, backRoomImage.getY(2) - gameNameImage.getHeight() - 5);
				break;
		}
	}
	/**
	 * Rebuilds the list from scratch on each call. infos must hold at least one entry: get(0) runs
	 * outside the try block, so an empty list throws after the old pane is queued for removal and
	 * before any new one is built.
	 */
	public void showRoomList(ArrayList<LevelInfo> infos) {	
		levelContext.game.removeActorLater(roomScroll);
		int cc = infos.get(0).count;
		// A first-entry count of 0 activates the second tab, anything else the first; each entry's
		// own count also picks Xu or Chip below.
		if(cc == 0) {
			firstTabButton.setActive(false, true);
			secondTabButton.setActive(true, true);
		} else {
			firstTabButton.setActive(true, true);
			secondTabButton.setActive(false, true);
		}
		
		Table table = new Table();
		table.top();
		table.left();
		
		int rowCount = 0;
		try {	
			int size = infos.size();
			for (int i = 0; i < size; i++) {
				LevelInfo info = infos.get(i);
				// full tables are left out while the option is on
				if (GameState.getInstance().hideFullRooms && info.rows == info.columns) continue;
				table.row();
				Group group = new Group();	
				// Styled by rowCount, not i, so skipped full rooms do not break the alternation.
				TextButton button = new TextButton("", buttonStyles[rowCount % 2]);
				// The name holds the index in infos rather than the visible row, so it still
				// matches the room when earlier rooms were skipped.
				button.setName(String.valueOf(i));  
				button.addListener(new TableJoinListener(this, info));  
								
				Label label = new Label(" " + info.width, GameAssets.getInstance().labelArial18Style);
				label.setTouchable(Touchable.disabled);
				label.setHeight(button.getHeight());
				label.setAlignment(Align.center);
				label.setPosition(80, 0);
				
				String moneyText = "";
				if(info.count == 0) {
					moneyText = " Xu";
				} else {
					moneyText = " Chip";
				}
				// startTime is formatted with the currency word. The label spans x 115 to 305 and
				// is right-aligned, so amounts line up on their last character.
				Label moneyLabel = new Label(GameState.formatMoney(info.startTime) + moneyText, GameAssets.getInstance().labelArial18Style);
				moneyLabel.setTouchable(Touchable.disabled);
				moneyLabel.setWidth(190);
				moneyLabel.setSize(190, button.getHeight());
				moneyLabel.setAlignment(Align.right);
				moneyLabel.setPosition(115, 0);

				// Occupancy is shown as rows/columns, e.g. 3/4. RoomBackground gets the same pair,
				// and rows == columns is what the filter above treats as full.
				Label tableInfoLabel = new Label(info.rows + "/" + info.columns, GameAssets.getInstance().labelTahoma18Style);
				tableInfoLabel.setTouchable(Touchable.disabled);
				tableInfoLabel.setPosition(488, 20);

				RoomBackground chair = new RoomBackground(info.rows, info.columns);
				chair.setPosition(415, 18);
				
				Image lockImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("lock"));
				lockImage.setTouchable(Touchable.disabled);
				
				// The group is 10 taller than the button, which is centered in it. A 60-high
				// button gives a 70-high group and button y = 35 - 30 = 5.
				group.setSize(button.getWidth(), button.getHeight() + 10);
				button.setPosition(0,  group.getHeight()/2 - button.getHeight()/2);
				lockImage.setPosition(640, 17);
				
				// The lock shows for any nonzero level.
				if(info.level == 0) {
					lockImage.setVisible(false);
				} else {
					lockImage.setVisible(true);
				}
				
				group.addActor(button);
				group.addActor(label);
				group.addActor(moneyLabel);
				group.addActor(chair);
				group.addActor(tableInfoLabel);
				group.addActor(lockImage);
				table.add(group);
				
				rowCount++;
			}
		} catch(Exception e) {
			e.printStackTrace();
		} 
		
		roomScroll = new ScrollPane(table, GameAssets.getInstance().mainSkin);
		roomScroll.setSize(720, 280);
		// A 720x280 pane with its right edge 30 inside the background's right edge, at y 75; only
		// vertical scrolling is allowed.
		roomScroll.setPosition(backRoomImage.getWidth() - roomScroll.getWidth() - 30, 75); 
		roomScroll.setScrollingDisabled(true, false);
		addActor(roomScroll);	
		// The new pane is added last and would draw over these, so they are moved back to the
		// front.
		avatarImage.toFront();
		firstTabButton.toFront();
		secondTabButton.toFront();
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		if(!chipLabel.getText().toString().equals(GameState.formatMoney(GameState.getInstance().player.chipBalance) + " " + "Chip")) {
			
			chipLabel.setText(GameState.formatMoney(GameState.getInstance().player.chipBalance) + " " + "Chip");
		}
		
		if(!xuLabel.getText().toString().equals(GameState.formatMoney(GameState.getInstance().player.xuBalance) + " " + "Xu")) {
			
			xuLabel.setText(GameState.formatMoney(GameState.getInstance().player.xuBalance) + " " + "Xu");
		}
		
		// Hides the info panel that the filter and tab buttons open, rebuilds from game.labels,
		// then clears the flag so each change triggers one rebuild.
		if(GameState.getInstance().roomListChanged) {
			levelContext.infoPanel.hide();
			levelContext.roomView.showRoomList(levelContext.game.labels);
			GameState.getInstance().roomListChanged = false;
		}
		
		// Re-evaluated every frame: 0 hides the reward button, any other value shows it.
		if(GameState.getInstance().rewardState == 0) {
			rewardInfoButton.setVisible(false);
		} else {
			rewardInfoButton.setVisible(true);
		}	
		
	}
	/**
	 * The name update is posted with Gdx.app.postRunnable, so it runs on the render thread on a
	 * later frame, after the avatar and stars below are already set.
	 */
	public void refreshPlayerInfo() {
		System.out.println("set new info rooom");
		Gdx.app.postRunnable(new UserNameUpdater(this)); 
		// avatarIndex -1 selects the photo at avatarPhotoUrl, falling back to the first numbered
		// region when the URL is empty or the load call throws. Any other value must be a valid
		// index into numberRegions.
		if(GameState.getInstance().player.avatarIndex == -1) {
			if(!GameState.getInstance().player.avatarPhotoUrl.equals("")) {
				try {
					// Only an exception thrown by the load call itself reaches the catch below.
					new AvatarLoader().load(null, GameState.getInstance().player.avatarPhotoUrl, avatarImage, GameState.getInstance().player.userName);  
				} catch (Exception e) {
					avatarImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[0])); 
					e.printStackTrace();
				}
			}else {
				avatarImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[0])); 
			}		
		} else {
			avatarImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[GameState.getInstance().player.avatarIndex])); 
		}
		roomFilter.setStars(GameState.getInstance().player.rankStars);
	}


	/**
	 * Handles only BACK, and returns false for every key. One press closes at most one panel,
	 * checked from messageBox down to chatPanel, so a shown message box is closed before any other
	 * panel. With none shown, the screen changes to MENU.
	 */
	@Override
	public boolean keyDown(int keyCode) {
		
		if (keyCode == Keys.BACK) {
			if(levelContext.messageBox.shown){
				levelContext.messageBox.hide();
				
			}else if(levelContext.quickPlayPanel.shown){
				levelContext.quickPlayPanel.hide();
				
			}else if(levelContext.gamePanel.shown){
				levelContext.gamePanel.hide();
				
			}else if(levelContext.eventPanel.shown){
				levelContext.eventPanel.hide();
				
			}else if(levelContext.accountPanel.shown){
				levelContext.accountPanel.hide();
				
			}else if(levelContext.infoPanel.shown){
				levelContext.infoPanel.hide();
			}else if(levelContext.chatPanel.shown){
				levelContext.chatPanel.hide();
			}else{
				levelContext.changeScreen(ScreenType.MENU);
			}
		    
		}
		
		return false;
	}
	
}
