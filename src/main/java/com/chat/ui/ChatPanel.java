/*
 * A slide-up chat bar: a background strip holds a Send button, emoji and quick-chat tab buttons, a
 * text input, an arrow marking the active tab, and two vertically scrolling palettes, of which
 * showTab makes one visible. openPanel posts a ShowPanelTask that slides the panel up. Emoji
 * slots, quick-chat items and Send each post a string through PacketSender and call hide, which
 * slides the panel down and then makes it invisible through HideAction2. A translucent overlay
 * above the strip also hides the panel when touched.
 */
package com.chat.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.cymetec.app.GameApp;
import com.app.ui.listener.Callback;
import com.app.ui.listener.GameAssets;
import com.app.ui.style.TextInput;

import java.util.HashMap;

public class ChatPanel extends Group {
	/**
	 * Emoticon text that EmojiSlot sends. Entry i here must match entry i of emojiRegions, because
	 * buildEmojiTab pairs the two arrays by index.
	 */
	public static String[] EMOTICONS = { ":(", ";)", ":D", ";;)", ">:D<", ":-/", ":x", ":-O", "X(", ":>", ":-S", "#:-S",
			">:)", ":(|", ":))", ":|", "/:)", "=;", "8-|", ":-&", ":-$", "[-(", "(:|", "=P~", ":-?", "=D>",
			"@-)", ":-<" };
	/**
	 * Maps each emoticon to its atlas region name, with the codes in the same order as
	 * emojiRegions.
	 */
	public static final HashMap<String, String> EMOTICON_CODES;

	static {
		EMOTICON_CODES = new HashMap<String, String>();
		EMOTICON_CODES.put(":(", "a1");
		EMOTICON_CODES.put(";)", "a2");
		EMOTICON_CODES.put(":D", "a3");
		EMOTICON_CODES.put(";;)", "a4");
		EMOTICON_CODES.put(">:D<", "a5");
		EMOTICON_CODES.put(":-/", "a6");
		EMOTICON_CODES.put(":x", "a7");
		EMOTICON_CODES.put(":-O", "a8");
		EMOTICON_CODES.put("X(", "a9");
		EMOTICON_CODES.put(":>", "a10");
		EMOTICON_CODES.put(":-S", "a11");
		EMOTICON_CODES.put("#:-S", "a12");
		EMOTICON_CODES.put(">:)", "a13");
		EMOTICON_CODES.put(":(|", "a14");
		EMOTICON_CODES.put(":))", "a15");
		EMOTICON_CODES.put(":|", "a16");
		EMOTICON_CODES.put("/:)", "a17");
		EMOTICON_CODES.put("=;", "a18");
		EMOTICON_CODES.put("8-|", "a19");
		EMOTICON_CODES.put(":-&", "a20");
		EMOTICON_CODES.put(":-$", "a21");
		EMOTICON_CODES.put("[-(", "a22");
		EMOTICON_CODES.put("(:|", "a23");
		EMOTICON_CODES.put("=P~", "a24");
		EMOTICON_CODES.put(":-?", "a25");
		EMOTICON_CODES.put("=D>", "a26");
		EMOTICON_CODES.put("@-)", "a27");
		EMOTICON_CODES.put(":-<", "a28");
	}

	private ScrollPane emojiPane;
	private ScrollPane quickChatPane;

	/**
	 * ToggleClickListener2 checks this before hiding the panel; the shown assignments all set it
	 * to true.
	 */
	protected boolean expanded = true;
	GameApp game;
	private Image background;
	private ActionButton sendButton;
	private ActionButton emojiButton;
	private ActionButton quickChatButton;
	TextInput chatInput;
	private Image arrow;

	private String[] emojiRegions = new String[] { "a1", "a2", "a3", "a4", "a5", "a6", "a7", "a8", "a9", "a10", "a11",
			"a12", "a13", "a14", "a15", "a16", "a17", "a18", "a19", "a20", "a21", "a22", "a23", "a24", "a25", "a26",
			"a27", "a28" };

	/**
	 * ShowPanelTask sets this when a slide-in starts and hide clears it. While it is true, further
	 * ShowPanelTask runs do nothing.
	 */
	public boolean animating = false;

	public ChatPanel(GameApp game) {
		this.game = game;

		background = new Image(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("khung_chat")));
		addActor(background);
		setSize(background.getWidth(), background.getHeight());
		background.setPosition(0, 0);

		sendButton = new SendButton(this, "Gửi", GameAssets.getInstance().mainAtlas.findRegion("Button_Gui"));
		sendButton.setPosition(getWidth() - sendButton.getWidth() - 2, getHeight() - sendButton.getHeight() - 7);
		addActor(sendButton);

		emojiButton = new EmojiButton(this, GameAssets.getInstance().mainAtlas.findRegion("Button_Emition"));
		emojiButton.setPosition(sendButton.getWidth() / 4, getHeight() - emojiButton.getHeight() - 8);
		addActor(emojiButton);

		quickChatButton = new QuickChatButton(this,
				GameAssets.getInstance().mainAtlas.findRegion("Button_icon_chat_nhanh"));
		quickChatButton.setPosition(90, getHeight() - quickChatButton.getHeight() - 12);
		addActor(quickChatButton);

		chatInput = new TextInput("", GameAssets.getInstance().infoTextBoxLarge);
		chatInput.setSize(510, 40);
		chatInput.setPosition(165, getHeight() - chatInput.getHeight() - 10);
		chatInput.setHint("  Nội dung chat");
		// Tapping the input attaches the game keyboard to it through SendClickListener.
		chatInput.addListener(new SendClickListener(this));
		addActor(chatInput);

		arrow = new Image(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("Tam_giac")));
		arrow.setPosition(quickChatButton.getX() + quickChatButton.getWidth() / 2 - arrow.getWidth() / 2,
				quickChatButton.getY() - arrow.getHeight());
		addActor(arrow);

		expanded = true;
		Image inCaseChatOpenedButtonPressed = new Image(GameAssets.getInstance().mainAtlas.findRegion("btn_trongsuot"));
		// Covers the area above the strip, starting at the background's top edge. It is 800 wide
		// and 480 minus the background height plus 50 tall, so touches outside the strip land on
		// it.
		inCaseChatOpenedButtonPressed.setSize(800, 480 - background.getHeight() + 50);
		inCaseChatOpenedButtonPressed.setColor(inCaseChatOpenedButtonPressed.getColor().r,
				inCaseChatOpenedButtonPressed.getColor().g, inCaseChatOpenedButtonPressed.getColor().b, 0.9f);
		inCaseChatOpenedButtonPressed.setPosition(0, background.getY(Align.top));
		inCaseChatOpenedButtonPressed.addListener(new ToggleClickListener2(this));

		buildEmojiTab();
		buildQuickChatTab();
		// The quick-chat palette is the one shown first.
		showTab(false);

		// Added after both palettes, so it is drawn on top of the other children and gets touches
		// first wherever it covers them.
		addActor(inCaseChatOpenedButtonPressed);
	}

	/**
	 * Moves the arrow under the chosen tab's button and switches which palette is visible. Both
	 * panes must already be built before this is called.
	 */
	void showTab(boolean isEmojiTab) {
		if (isEmojiTab) {
			arrow.setPosition(emojiButton.getX() + emojiButton.getWidth() / 2 - arrow.getWidth() / 2,
					emojiButton.getY() - arrow.getHeight());
			emojiPane.setVisible(true);
			quickChatPane.setVisible(false);
		} else {
			arrow.setPosition(quickChatButton.getX() + quickChatButton.getWidth() / 2 - arrow.getWidth() / 2,
					quickChatButton.getY() - arrow.getHeight());
			quickChatPane.setVisible(true);
			emojiPane.setVisible(false);
		}
	}

	private void buildEmojiTab() {
		Table t = new Table();
		t.align(Align.top | Align.left);
		// A new row starts before indices 0, 7, 14 and 21, so the 28 emoticons form four rows of
		// seven.
		for (int i = 0; i < EMOTICONS.length; i++) {
			Group g = new Group();
			if (i % 7 == 0) {
				t.row();
			}
			ActionButton button = new EmojiSlot(this,
					GameAssets.getInstance().mainAtlas.findRegion(emojiRegions[i]), i);
			button.setSize(button.getWidth() * 1.5f, button.getHeight() * 1.5f);
			g.addActor(button);
			// Each cell is the enlarged button plus 50 pixels of padding in each direction.
			g.setSize(button.getWidth() + 50, button.getHeight() + 50);
			t.add(g);
		}
		emojiPane = new ScrollPane(t);
		// The pane is 730 wide, 75 shorter than the panel, centered horizontally and 7 above the
		// panel bottom. Only vertical scrolling is allowed.
		emojiPane.setSize(730, getHeight() - 75);
		emojiPane.setPosition(getWidth() / 2 - emojiPane.getWidth() / 2, 7);
		emojiPane.setScrollingDisabled(true, false);
		emojiPane.setVisible(false);
		addActor(emojiPane);
	}

	public void buildQuickChatTab() {
		String[] quickChats = new String[] { "Bạn ơi, đánh nhanh lên được không",
				"Bắt đầu đi", "Sẵn sàng đi",
				"Cho tớ chơi với, tớ hứa sẽ chơi ngoan",
				"Thấy tớ đánh siêu chưa?",
				" Các cậu sợ tớ chưa? Heehe",
				"Tăng tiền cược lên bạn nhé?",
				"Thắng ván này tớ mời cậu đi XXX luôn",
				"Cậu khóa bàn lại để chiến tay bo đi",
				"Chết mày nè!", "Ảo vl",
				"Huhu, sao đen đủi vậy...:(",
				"Chơi nhỏ chán quá!", "Mày hả bưởi...:D",
				"Tất tay đi nào!", "Đánh hay ghê!",
				"Mạng lag quá, bạn thông cảm nhé",
				"Cho đánh với nào!" };

		// Hands the current pane to removeActorLater before the new pane built below replaces it.
		game.removeActorLater(quickChatPane);

		Table t = new Table();
		t.align(Align.top | Align.left);

		for (int i = 0; i < quickChats.length; i++) {
			// Two messages per row, so the 18 messages make nine rows.
			if (i % 2 == 0) {
				t.row();
			}
			Group g = new Group();
			String quickChat = quickChats[i];
			// The message serves both as the button label and as the string sent on click.
			ActionButton button = new QuickChatItem(this, quickChat,
					GameAssets.getInstance().mainAtlas.findRegion("khung_chat_nhanh"),
					GameAssets.getInstance().tahoma16Font, Color.WHITE, quickChat);
			g.addActor(button);
			g.setSize(button.getWidth() + 60, button.getHeight() + 10);
			t.add(g);
		}
		quickChatPane = new ScrollPane(t);
		quickChatPane.setSize(750, getHeight() - 75);
		quickChatPane.setPosition(getWidth() / 2 - quickChatPane.getWidth() / 2, 7);
		quickChatPane.setScrollingDisabled(true, false);
		addActor(quickChatPane);
		quickChatPane.setVisible(false);
	}

	public void show(Stage stage) {
		setPosition(0, 0);
		// The panel joins the stage only when platform services exist and report ready. Otherwise
		// it stays off the stage.
		if (game.platformServices != null && game.platformServices.isReady()) {
			stage.addActor(this); // add the chat window to your actor tree here
		}
	}

	public void openPanel(String whisperText, boolean bringKeyboardUp, boolean isEmojiTab, Callback afterOpenFunc) {
		// Defers the slide-in to the render thread; ShowPanelTask runs on a later frame with the
		// requested tab.
		Gdx.app.postRunnable(new ShowPanelTask(this, isEmojiTab));
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	public void hide() {
		// Slides to y -400 over 0.2 seconds, after which HideAction2 makes the panel invisible.
		addAction(Actions.sequence(Actions.moveTo(getX(), -400, 0.2f),
				new HideAction2(this)));
		// Cleared at once rather than after the slide, so a new openPanel can start during the
		// hide. ShowPanelTask's clearActions then cancels the pending HideAction2.
		animating = false;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}
}
