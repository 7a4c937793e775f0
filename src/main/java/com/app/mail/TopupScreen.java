/*
 * Builds and drives the chip top-up popup, which has three tabs: scratch card, SMS and in-app
 * purchase. buildUi creates the images, tab buttons and the card, SMS and purchase panels once,
 * then records the tabs' starting positions as slots. onTabChanged later reads the payment and
 * card-provider modes from GameState, decides which tabs and panels show, refreshes the
 * denomination and SMS texts, and repacks the tabs through layoutButtons. buildUi must run before
 * onTabChanged, populateCardList or layoutButtons, since they use the panels, buttons and slots it
 * creates. The tab, panel and field members are package-visible so click handlers such as
 * IapButton can toggle them.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane.ScrollPaneStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.cymetec.app.GameApp;
import com.d.a.game.LabelInfo;
import com.d.a.game.ScoreRange;
import com.app.ui.listener.GameAssets;
import com.d.a.net.Connection;
import com.d.a.net.Packet;
import com.badlogic.gdx.scenes.scene2d.ui.List.ListStyle;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox.SelectBoxStyle;
import com.app.ui.style.TextInput;
import com.d.a.ui.GameState;
import com.chat.ui.ActionButton;

import java.util.ArrayList;

public class TopupScreen extends AnimatedPopup {

	/**
	 * Tab buttons for in-app purchase, SMS and scratch card; package-visible so IapButton can
	 * switch their active state and visibility.
	 */
	ActionButton iapButton;
	ActionButton smsButton;
	ActionButton cardButton;
	/**
	 * Three anchor points filled in buildUi from the starting positions of the card, SMS and IAP
	 * tabs; layoutButtons moves each shown tab onto the next free one.
	 */
	private Vector2[] slotPositions;
	private ActionButton backButton;
	private Label titleLabel;
	
	private Image denomBackground;
	private Image backgroundImage;
	private Image topBarImage;
	private Image topBarRightImage;
	/**
	 * Card code and serial inputs, created on the first updateDenominations call and emptied by
	 * onTabChanged whenever the platform status is 0.
	 */
	TextInput codeField;
	TextInput serialField;
	private ActionButton sms10kButton;
	private ActionButton sms15kButton;
	private Label chip4000Label;
	private Label chip6000Label;

	/**
	 * Content groups for the SMS and scratch-card tabs; onTabChanged and IapButton never show both
	 * at once.
	 */
	Group smsPanel;
	Group cardPanel;
	/**
	 * Purchase panel for the IAP tab, hidden until onTabChanged or IapButton shows it.
	 */
	public CoinPackPanel infoPanel;
	private Group denomGroup;
	private Label denomTitleLabel;
	private Label label10k;
	private Label label20k;
	private Label label50k;
	private Label label100k;
	private Label label200k;
	private Label label300;
	private Label label500;
	private ScrollPane cardScrollPane;

	/**
	 * Carrier picker on the card panel, created once by addCarrierDropdown; its X and width also
	 * place the code and serial fields.
	 */
	SelectBox<String> carrierDropdown;
	int selectedSlot = 0;
	private int visibleButtonCount;
	/**
	 * Visibility flags. Index 0 controls the card tab, 1 the SMS tab and 5 whether the IAP tab is
	 * visible. Index 2 decides whether the IAP tab gets moved into a slot. Indexes 3 and 4 follow
	 * cardProviderMode and only advance the slot count in layoutButtons.
	 */
	public boolean[] buttonVisibility = new boolean[]{false, false, true, true, true, true};

	public TopupScreen(GameApp game, BaseDialog manager) {
		super(game, manager);
	}


	/**
	 * Builds the dropdown styles from the main atlas and the tahoma 18 font on every call, but
	 * they are applied only when the dropdown is first created.
	 */
	private void addCarrierDropdown(Group panel) {
		ScrollPaneStyle scrollStyle = new ScrollPaneStyle(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("bkg_chon_mang")),
				null, null, null, null);

		ListStyle itemStyle = new ListStyle(GameAssets.getInstance().tahoma18Font, Color.WHITE, Color.WHITE,
				new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("tab_homthu1")));

		SelectBoxStyle style = new SelectBoxStyle(GameAssets.getInstance().tahoma18Font, Color.WHITE,
				new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("tab_chon_mang")), scrollStyle, itemStyle);

		if (carrierDropdown == null) {
			carrierDropdown = new SelectBox<>(style);
			carrierDropdown.setPosition(160, 240);
			carrierDropdown.setSize(300, 40);
			carrierDropdown.setItems(new String[] { "Mobifone", "Vinaphone",
			"Viettel" });
			carrierDropdown.setAlignment(8);
			// Selection changes go to a NetworkChangeListener that holds this screen.
			carrierDropdown.addListener(new NetworkChangeListener(
			this));
			panel.addActor(carrierDropdown);
			carrierDropdown.setVisible(true);


		} else {
			// Later calls leave position, size and listener alone and only replace the three
			// carrier names.
			carrierDropdown
			.setItems(new String[] { " Mobifone", " Vinaphone", " Viettel" });
		}
	}

	/**
	 * Writes the carrier name, card value, serial and code, in that order, into a packet built
	 * with command byte 108 and hands it to the shared Connection. An exception while writing or
	 * sending ends the call without telling the caller.
	 */
	final void sendTopupRequest(String carrier, int value, String serial, String code) {
		Packet request = new Packet((byte) 108);
		try {
			request.getOutput().writeUTF(carrier);
			// writeShort writes only the low 16 bits, so value must fit in a short; 50000, for
			// example, goes out as the bit pattern of -15536.
			request.getOutput().writeShort(value);
			request.getOutput().writeUTF(serial);
			request.getOutput().writeUTF(code);
			Connection.getInstance().send(request);
		} catch (Exception e) {
		}
	}

	/**
	 * Lays out the scratch-card panel: the denomination table on the right, the carrier picker,
	 * the code and serial fields, and the send and reset buttons. With null it keeps the
	 * placeholder texts; with a list it rewrites the seven denomination lines from it. cardPanel,
	 * denomGroup, topBarRightImage and backgroundImage must already exist, which buildUi ensures
	 * before its first call.
	 */
	private void updateDenominations(ArrayList<ScoreRange> denoms) {

		// The inputs and denomination labels are made only on the first call and reused
		// afterwards, so text typed earlier stays until onTabChanged clears it.
		if (serialField == null) {
			serialField = new TextInput("", GameAssets.getInstance().infoTextBox);
		}
		if (codeField == null) {
			codeField = new TextInput("", GameAssets.getInstance().infoTextBox);
		}
		

		// With its height set to 300, the panel is placed 20 px left of the right top bar, with
		// its top 40 px below that bar's bottom edge.
		cardPanel.setSize(650, 300);
		cardPanel.setPosition(
				topBarRightImage.getX() - 20,
				topBarRightImage.getY() - cardPanel.getHeight() - 40);
		cardPanel.addActor(denomGroup);

		if (denomBackground == null) {
			denomBackground = new Image(GameAssets.getInstance().mainAtlas
					.findRegion("bkg_menh_gia_the_cao"));
		}
		if (denomTitleLabel == null) {
			denomTitleLabel = new Label(
					"MỆNH GIÁ THẺ CÀO",
					GameAssets.getInstance().labelTahoma16Style);
			denomTitleLabel.setColor(Color.WHITE);
		}
		if (label10k == null) {
			label10k = new Label("Nạp 10.000 vnđ = 500.000Chip", GameAssets
					.getInstance().labelTahoma14Style);
		}
		if (label20k == null) {
			label20k = new Label("Nạp 20.000 vnđ = 500.000Chip", GameAssets
					.getInstance().labelTahoma14Style);
		}
		if (label50k == null) {
			label50k = new Label("Nạp 50.000 vnđ = 500.000Chip", GameAssets
					.getInstance().labelTahoma14Style);
		}
		if (label100k == null) {
			label100k = new Label("Nạp 100.000 vnđ = 500.000Chip", GameAssets
					.getInstance().labelTahoma14Style);
		}
		if (label200k == null) {
			label200k = new Label("Nạp 200.000 vnđ = 500.000Chip", GameAssets
					.getInstance().labelTahoma14Style);
		}
		if (label300 == null) {
			label300 = new Label("Nạp 300.000 vnđ = 500.000Chip", GameAssets
					.getInstance().labelTahoma14Style);
		}
		if (label500 == null) {
			label500 = new Label("Nạp 500.000 vnđ = 500.000Chip", GameAssets
					.getInstance().labelTahoma14Style);
		}
		// A non-null list must hold at least seven entries because indexes 0 to 6 are read. An
		// empty list throws IndexOutOfBoundsException at once, and a shorter one throws partway,
		// after the earlier lines were already updated.
		if (denoms != null) {
			long[] values = new long[denoms.size()];
			for (int i = 0; i < denoms.size(); i++) {
				values[i] = denoms.get(i).max;
			}

			// Each line shows the entry's min as the VND price and its max times cardChipRate as
			// the chips; min 10000, max 20 and a rate of 100 give formatMoney(10000) VNĐ =
			// formatMoney(2000) Chip.
			label10k.setText(GameState.formatMoney((long) denoms.get(0).min)
					+ " VNĐ = "
					+ GameState.formatMoney(values[0] * GameState.getInstance().cardChipRate)
					+ " " + "Chip");
			label20k.setText(GameState.formatMoney((long) denoms.get(1).min)
					+ " VNĐ = "
					+ GameState.formatMoney(values[1] * GameState.getInstance().cardChipRate)
					+ " " + "Chip");
			label50k.setText(GameState.formatMoney((long) denoms.get(2).min)
					+ " VNĐ = "
					+ GameState.formatMoney(values[2] * GameState.getInstance().cardChipRate)
					+ " " + "Chip");
			label100k.setText(GameState.formatMoney((long) denoms.get(3).min)
					+ " VNĐ = "
					+ GameState.formatMoney(values[3] * GameState.getInstance().cardChipRate)
					+ " " + "Chip");
			label200k.setText(GameState.formatMoney((long) denoms.get(4).min)
					+ " VNĐ = "
					+ GameState.formatMoney(values[4] * GameState.getInstance().cardChipRate)
					+ " " + "Chip");
			label300.setText(GameState.formatMoney((long) denoms.get(5).min)
					+ " VNĐ = "
					+ GameState.formatMoney(values[5] * GameState.getInstance().cardChipRate)
					+ " " + "Chip");
			label500.setText(GameState.formatMoney((long) denoms.get(6).min)
					+ " VNĐ = "
					+ GameState.formatMoney(values[6] * GameState.getInstance().cardChipRate)
					+ " " + "Chip");
		}

		// The denomination box takes the fixed 255 by 330 background size and is placed so its
		// right edge sits 98 px past the card panel's 650 px width, 10 px below the panel's
		// bottom.
		denomBackground.setSize(255, 330);
		denomGroup.setSize(denomBackground.getWidth(), denomBackground.getHeight());
		denomGroup.setPosition(cardPanel.getWidth() - denomGroup.getWidth() + 98,
				-10);

		denomTitleLabel.setWidth(denomGroup.getWidth());
		denomTitleLabel.setAlignment(1);
		denomTitleLabel.setPosition(0, denomGroup.getY(2) - denomTitleLabel.getPrefHeight() + 5);
		label10k.setPosition(5,
				denomTitleLabel.getY() - 45);
		label20k.setPosition(label10k.getX(), label10k.getY() - 40);
		label50k.setPosition(label20k.getX(), label20k.getY() - 40);
		label100k.setPosition(label50k.getX(), label50k.getY() - 40);
		label200k.setPosition(label100k.getX(),
				label100k.getY() - 40);
		label300.setPosition(label200k.getX(), label200k.getY() - 40);
		label500.setPosition(label300.getX(), label300.getY() - 40);


		// Actors draw in insertion order, so the background goes first and the title last, keeping
		// it above the background.
		denomGroup.addActor(denomBackground);
		denomGroup.addActor(label10k);
		denomGroup.addActor(label20k);
		denomGroup.addActor(label50k);
		denomGroup.addActor(label100k);
		denomGroup.addActor(label200k);
		denomGroup.addActor(label300);
		denomGroup.addActor(label500);
		denomGroup.addActor(denomTitleLabel);

		// The dropdown must exist before the fields below are placed, because they copy its X and
		// width.
		addCarrierDropdown(cardPanel);

		Label selectNetworkLabel = new Label("Chọn mạng",
				GameAssets.getInstance().labelTahoma18Style);
		selectNetworkLabel.setPosition(30, 250);
		cardPanel.addActor(selectNetworkLabel);
	
		Label msgCodeLabel = new Label("Mã thẻ",
				GameAssets.getInstance().labelTahoma18Style);
		msgCodeLabel.setPosition(30, 188);
		cardPanel.addActor(msgCodeLabel);

		Label serialLabel = new Label("Số Seri",
				GameAssets.getInstance().labelTahoma18Style);
		serialLabel.setPosition(30, 128);
		cardPanel.addActor(serialLabel);

		// Both fields share the dropdown's X and width, so the three inputs form one column, 60 px
		// apart.
		codeField.setPosition(carrierDropdown.getX(), 180);
		codeField.setSize(carrierDropdown.getWidth(), 40);
		codeField.addListener(new PhoneInputListener(this));
		cardPanel.addActor(codeField);


		serialField.setPosition(carrierDropdown.getX(), 120);
		serialField.setSize(carrierDropdown.getWidth(), 40);
		serialField.addListener(new NameFieldListener(this));
		cardPanel.addActor(serialField);

		ActionButton sendButton = new SubmitCardButton(this, GameAssets
				.getInstance().mainAtlas.findRegion("btnNapthe"));
		cardPanel.addActor(sendButton);

		ActionButton cancel = new ResetCardButton(this, GameAssets
				.getInstance().mainAtlas.findRegion("btnTuchoi"));
		cardPanel.addActor(cancel);

		// The send button is placed relative to the background's horizontal centre, getX(1), 50 px
		// up. The reset button starts 5 px past the send button's right edge, getX(16), at the
		// same height.
		sendButton.setPosition(backgroundImage.getX(1) - sendButton.getWidth() * 2  + 60, 40 + 10);
		cancel.setPosition(sendButton.getX(16) + 5,
				sendButton.getY());

	}

	/**
	 * Sizes and places the SMS panel and creates the 10k and 15k buttons and their chip labels on
	 * the first call only. On every call it then rewrites the chip amounts from GameState, so they
	 * follow the latest smsChips10k and smsChips15k.
	 */
	private void updateSmsPanel() {
		smsPanel.setSize(677, 270);
		smsPanel.setPosition(topBarRightImage.getX(), 120);
		if (sms10kButton == null) {
			sms10kButton = new Sms10kButton(this, "Nạp 10.000 vnđ",
					GameAssets.getInstance().mainAtlas
					.findRegion("button_SMS"));
			sms10kButton.setPosition(0, (smsPanel.getHeight()) / 2 + 5);
			smsPanel.addActor(sms10kButton);
		}
		if (sms15kButton == null) {
			sms15kButton = new Sms15kButton(this, "Nạp 15.000 vnđ",
					GameAssets.getInstance().mainAtlas
					.findRegion("button_SMS"));
			// The 15k button sits one button height plus 10 px under the 10k button; each chip
			// label lines up 10 px right of the 10k button and 13 px above the bottom of its own
			// button.
			sms15kButton.setPosition(sms10kButton.getX(), sms10kButton.getY()
					- sms15kButton.getHeight() - 10);
			smsPanel.addActor(sms15kButton);
		}
		if (chip4000Label == null) {
			chip4000Label = new Label("= 4.000 Chip",
					GameAssets.getInstance().labelTahoma18Style);
			chip4000Label.setColor(Color.WHITE);
			chip4000Label.setPosition(
					sms10kButton.getX() + sms10kButton.getWidth() + 10,
					sms10kButton.getY() + 13);
			smsPanel.addActor(chip4000Label);
		}
		if (chip6000Label == null) {
			chip6000Label = new Label("= 6.000 Chip",
					GameAssets.getInstance().labelTahoma18Style);
			chip6000Label.setColor(Color.WHITE);
			chip6000Label.setPosition(
					sms10kButton.getX() + sms10kButton.getWidth() + 10,
							sms15kButton.getY() + 13);
			smsPanel.addActor(chip6000Label);
		}
		chip4000Label.setText("= "
				+ GameState.formatMoney((long) GameState
						.getInstance().smsChips10k) + " Chip");
		chip6000Label.setText("= "
				+ GameState.formatMoney((long) GameState
						.getInstance().smsChips15k) + " Chip");
	}

	/**
	 * Creates every actor of the popup once. Images come first, then the tabs and the panels,
	 * which updateDenominations and updateSmsPanel fill. The slots are recorded next, then the
	 * purchase panel. The back button, title and IAP tab are added last so they draw on top.
	 */
	@Override
	public void buildUi() {
		Image bgImg = new Image(GameAssets.getInstance().bkgRegion);
		addActor(bgImg);
		bgImg.setPosition(getWidth() / 2 - bgImg.getWidth() / 2, getHeight() / 2
				- bgImg.getHeight() / 2);

		backgroundImage = new Image(GameAssets.getInstance().mainAtlas
				.findRegion("bgNaptien"));
		addActor(backgroundImage);

		setSize(backgroundImage.getWidth(), backgroundImage.getHeight());
		backgroundImage.setPosition(0, 0);

		topBarImage = new Image(GameAssets.getInstance().mainAtlas
				.findRegion("bgtopnapthe"));
		topBarRightImage = new Image(GameAssets.getInstance().mainAtlas
				.findRegion("bgtopnapthe2"));
		// getY(2) is the background's top edge, so the top bar sits flush with the top of the
		// popup.
		topBarImage.setPosition(0, backgroundImage.getY(2) - topBarImage.getHeight());
		
		// The right bar starts 59 px in and overlaps the top bar by 11 px; its height is then cut
		// by the same 11 px.
		topBarRightImage.setPosition(topBarImage.getX() + 59, 
				topBarImage.getY() - topBarRightImage.getHeight() + 11);
		topBarRightImage.setSize(topBarRightImage.getWidth(), topBarRightImage.getHeight() - 11);
		
		addActor(topBarImage);

		titleLabel = new Label("Nạp Chip",
				GameAssets.getInstance().labelTahoma24Style);
		titleLabel.setTouchable(Touchable.disabled);
		titleLabel.setWidth(800);
		titleLabel.setAlignment(8);
		titleLabel.setColor(Color.WHITE);

		backButton = new BackButton2(this,
				GameAssets.getInstance().mainAtlas.findRegion("Button_Back"));
		
		// The back button is shrunk by 10 px each way and centred vertically on the top bar; the
		// title starts 20 px past its right edge, getX(16).
		backButton.setSize(backButton.getWidth() - 10, backButton.getHeight() - 10);
		backButton.setPosition(
				topBarImage.getX() + 7,
				topBarImage.getY(1) - backButton.getHeight() / 2);
		titleLabel.setPosition(backButton.getX(16) + 20, topBarImage.getY(1)
				- titleLabel.getPrefHeight() / 2);

		iapButton = new IapButton(this, "IAP", GameAssets.getInstance().mainAtlas
				.findRegion("btn_trongsuot"), GameAssets.getInstance().tahoma18Font,
				Color.WHITE);
		iapButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas
				.findRegion("btn_table_tt")));

		slotPositions = new Vector2[3];
		for (int i = 0; i < slotPositions.length; i++) {
			slotPositions[i] = new Vector2();
		}
		

		smsButton = new SerialNetworkOneButton(this, "SMS", GameAssets.getInstance().mainAtlas
				.findRegion("btn_trongsuot"), GameAssets.getInstance().tahoma18Font,
				Color.WHITE);
		smsButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas
				.findRegion("btn_table_tt")));

		cardButton = new SerialNetworkTwoButton(this, "Thẻ cào",
				GameAssets.getInstance().mainAtlas.findRegion("btn_trongsuot"), GameAssets.getInstance().tahoma18Font,
				Color.WHITE);
		cardButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas
				.findRegion("btn_table_tt")));
		
		// The card tab becomes three quarters of its natural width less 10 px, and 11 px taller; a
		// 200 px wide region gives 140 px. The SMS and IAP tabs copy that size and line up to its
		// right with 3 px gaps.
		cardButton.setSize(cardButton.getWidth() * 3 / 4 - 27 + 17, cardButton.getHeight() + 11);
		smsButton.setSize(cardButton.getWidth(), cardButton.getHeight());

		cardButton.setPosition(10, topBarRightImage.getX(1) - cardButton.getHeight() / 2 - 3);
		smsButton.setPosition(cardButton.getX() + cardButton.getWidth() + 3,
				cardButton.getY());
		iapButton.setSize(cardButton.getWidth(), cardButton.getHeight());
		iapButton.setPosition(smsButton.getX() + smsButton.getWidth() + 3,
				smsButton.getY());
		
		// These groups must exist before updateDenominations and updateSmsPanel run, because both
		// size and fill them.
		cardPanel = new Group();
		smsPanel = new Group();
		denomGroup = new Group();

		// Both content panels and the card tab start hidden; onTabChanged decides later what
		// shows.
		cardPanel.setVisible(false);
		smsPanel.setVisible(false);
		cardButton.setVisible(false);

		updateDenominations(null);
		updateSmsPanel();

		addActor(smsButton);
		addActor(cardButton);
		addActor(smsPanel);
		addActor(cardPanel);

		// Taken from the initial layout, these positions become the slots layoutButtons reuses;
		// they must be read before layoutButtons ever moves a tab.
		slotPositions[0].x = cardButton.getX();
		slotPositions[0].y = cardButton.getY();
		slotPositions[1].x = smsButton.getX();
		slotPositions[1].y = smsButton.getY();
		slotPositions[2].x = iapButton.getX();
		slotPositions[2].y = iapButton.getY();

		
		infoPanel = new CoinPackPanel(game);
		addActor(infoPanel);
		infoPanel.setVisible(false);
		// The purchase panel is centred horizontally on the background, 55 px above its bottom.
		infoPanel.setPosition(
				backgroundImage.getX() + backgroundImage.getWidth() / 2
				- infoPanel.getWidth() / 2, 55);

		addActor(backButton);
		addActor(titleLabel);
		addActor(iapButton);
	}
	
	/**
	 * Sets up the popup for a tab. A non-zero platform status forces IAP-only mode. Otherwise the
	 * payment and card-provider modes choose the visible tabs, index 1 picks the panel to show,
	 * the texts are refreshed and the tabs are repacked. Any other index changes no panel.
	 */
	public void onTabChanged(int index) {

		// In IAP-only mode every flag except 5 is cleared, so layoutButtons hides the card and SMS
		// tabs and moves no tab, leaving the IAP tab where it was. Fields and denomination texts
		// are not refreshed on this path.
		if (game.platformServices.getStatus() != 0) {
			buttonVisibility[0] = false;
			buttonVisibility[1] = false;
			buttonVisibility[2] = false;
			buttonVisibility[3] = false;
			buttonVisibility[4] = false;
			buttonVisibility[5] = true;

			layoutButtons();

			cardPanel.setVisible(false);
			smsPanel.setVisible(false);

			cardButton.setActive(false, true);
			smsButton.setActive(false, true);

			infoPanel.setVisible(true);
			iapButton.setActive(true, true);

		} else {
			// paymentMode 3 hides the card tab, 0 hides the SMS tab and 5 hides both; any other
			// mode shows both.
			if ((GameState.getInstance().paymentMode == 3)
					|| (GameState.getInstance().paymentMode == 5)) {
				buttonVisibility[0] = false;
			} else {
				buttonVisibility[0] = true;
			}
			if ((GameState.getInstance().paymentMode == 0)
					|| (GameState.getInstance().paymentMode == 5)) {
				buttonVisibility[1] = false;
			} else {
				buttonVisibility[1] = true;
			}

			// Net effect of the three checks: cardProviderMode 0 leaves flags 3 and 4 as false and
			// true, 1 as true and false, 2 clears both, and any other value sets both.
			if (GameState.getInstance().cardProviderMode == 0) {
				buttonVisibility[3] = false;
			} else {
				buttonVisibility[3] = true;
			}

			if (GameState.getInstance().cardProviderMode == 1) {
				buttonVisibility[4] = false;
			} else {
				buttonVisibility[4] = true;
			}

			if (GameState.getInstance().cardProviderMode == 2) {
				buttonVisibility[3] = false;
				buttonVisibility[4] = false;
			} else if ((GameState.getInstance().cardProviderMode != 0)
					&& (GameState.getInstance().cardProviderMode != 1)) {
				buttonVisibility[3] = true;
				buttonVisibility[4] = true;
			}

			// Only index 1 changes the panels. paymentMode 3 shows the SMS panel and tab. Mode 5
			// shows only the purchase panel with the IAP tab active. Any other mode shows the card
			// panel with the card tab active.
			switch (index) {
			case 1:
				System.out.println("base:" + GameState.getInstance().paymentMode);
				if (GameState.getInstance().paymentMode == 3) {
					cardPanel.setVisible(false);
					cardButton.setVisible(false);
					smsPanel.setVisible(true);
					smsButton.setVisible(true);
					smsButton.setActive(true, true);

					cardPanel.setVisible(false);
				} else if (GameState.getInstance().paymentMode == 5) {
					cardPanel.setVisible(false);
					cardButton.setVisible(false);
					smsPanel.setVisible(false);
					smsButton.setVisible(false);
					infoPanel.setVisible(true);
					iapButton.setActive(true, true);
				} else {
					cardPanel.setVisible(true);
					cardButton.setVisible(true);
					cardButton.setActive(true, true);
					smsButton.setActive(false, true);
					iapButton.setActive(false, true);

					smsPanel.setVisible(false);
					infoPanel.setVisible(false);
				}
				break;
			default:
				break;
			}
			


			// The card texts come from scoreRanges, so that list, when non-null, needs at least
			// seven entries; both input fields are emptied before the tabs are repacked.
			updateDenominations(GameState.getInstance().scoreRanges);
			updateSmsPanel();

			codeField.setText("");
			serialField.setText("");

			layoutButtons();
		}
	}

	/**
	 * Replaces the card price list. An earlier scroll pane is first queued for removal through
	 * game.removeActorLater. Then one table row per item is built, holding a CardButton that keeps
	 * the whole list and its index, with a chip label beside it.
	 */
	public void populateCardList(ArrayList<LabelInfo> items) {
		if (cardScrollPane != null) {
			game.removeActorLater(cardScrollPane);
		}
		
		Table out = new Table();
		out.top();
		out.left();

		for (int i = 0; i < items.size(); i++) {
			out.row();
			Group cardItem = new Group();

			// Each item's name must be a numeric string, since Long.parseLong throws
			// NumberFormatException otherwise; its size is the chip amount shown.
			ActionButton cardButton = new CardButton(this, "Nạp "
					+ GameState.formatMoney(Long.parseLong(items.get(i).name)) + " vnđ", GameAssets
					.getInstance().mainAtlas.findRegion("button_SMS"), items, i);
			cardItem.addActor(cardButton);

			Label chipLabel = new Label("= " + GameState.formatMoney(items.get(i).size)
					+ " Chip", GameAssets.getInstance().labelArial18Style);
			chipLabel.setAlignment(8);
			cardItem.addActor(chipLabel);

			// Each row is twice the button's width and 10 px taller; the button is centred
			// vertically and the label starts 5 px past its right edge.
			cardItem.setSize(cardButton.getWidth() * 2, cardButton.getHeight() + 10);
			cardButton.setPosition(0, cardItem.getHeight() / 2 - cardButton.getHeight() / 2);
			chipLabel.setPosition(cardButton.getX() + cardButton.getWidth() + 5, cardButton.getY() + 15);
			
			out.add(cardItem);
		}
		// Only vertical scrolling stays on. The 400 by 270 pane is added to the SMS panel at (350,
		// -55), so it shows and hides with that panel.
		cardScrollPane = new ScrollPane(out, GameAssets.getInstance().mainSkin);
		cardScrollPane.setScrollingDisabled(true, false);
		cardScrollPane.setSize(400, 270);
		cardScrollPane.setPosition(350, -55);

		smsPanel.addActor(cardScrollPane);

	}

	/**
	 * Applies the visibility flags, then walks them in order, giving each true flag the next slot
	 * index. Only flags 0, 1 and 2 move a tab; flags 3 to 5 come after them and so never shift a
	 * tab.
	 */
	public void layoutButtons() {
		cardButton.setVisible(buttonVisibility[0]);
		smsButton.setVisible(buttonVisibility[1]);

		iapButton.setVisible(buttonVisibility[5]);

		// Each enabled tab takes the next free slot, so the visible tabs stay packed from the left.
		visibleButtonCount = 0;
		// With paymentMode 0 the flags start true, false, true, so the card tab goes to slot 0 and
		// the IAP tab to slot 1. With paymentMode 5 only flag 2 of the first three is set, so the
		// IAP tab takes slot 0.
		for (int i = 0; i < buttonVisibility.length; i++) {
			if (buttonVisibility[i] == true) {
				switch (i) {
				case 0:
					cardButton.setPosition(slotPositions[visibleButtonCount].x, slotPositions[visibleButtonCount].y);
					break;
				case 1:
					smsButton.setPosition(slotPositions[visibleButtonCount].x, slotPositions[visibleButtonCount].y);
					break;
				case 2:
					iapButton.setPosition(slotPositions[visibleButtonCount].x, slotPositions[visibleButtonCount].y);
					break;
				}
				visibleButtonCount++;
			}
		}
	}

}
