/*
 * Mail popup that lists either received letters or event records inside a vertically scrolling
 * table. buildUi must run before anything else, because it creates the frame that sets the popup's
 * size and the two tabs that populate toggles and positions against. setItems stores both lists
 * and hands them to populate. populate queues the previous scroll pane and empty label for
 * removal, then builds one row per entry, or a centred notice when a list is empty. The tab, row
 * and delete buttons all keep a reference to this screen and call back into populate or the game's
 * panels, so the shared GameState lists drive what is shown.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.chat.ui.ActionButton;
import com.app.ui.listener.GameAssets;
import com.cymetec.app.GameApp;
import com.d.a.game.FriendEntry;
import com.d.a.game.ItemRecord;

import java.util.ArrayList;

public class MailScreen extends AnimatedPopup
{
    private ScrollPane scrollPane;
    private ActionButton backButton;
    /**
     * Package-visible so the tab buttons can resize themselves on click.
     */
    ActionButton eventTab;
    ActionButton receivedTab;
    private Image frame;
    private ArrayList<FriendEntry> mails;
    private ArrayList<ItemRecord> events;
    private Label emptyLabel;
    
    public MailScreen(GameApp game, BaseDialog parent)
    {
        super(game, parent);
    }
    
    @Override
    public void buildUi() {
    	// Added before the frame, so it is drawn underneath; scene2d draws children in the order
    	// they were added.
    	Image bkg = new Image(GameAssets.getInstance().bkgRegion);
    	this.addActor(bkg);
        this.frame = new Image(GameAssets.getInstance().mainAtlas.findRegion("Khung_chua_thong_tin_homthu"));
        // The popup takes the frame image's size, and the centred origin makes any scale or
        // rotation pivot about its middle.
        this.setSize(this.frame.getWidth(), this.frame.getHeight());
        this.setOrigin(this.getWidth() / 2.0f, this.getHeight() / 2.0f);
        this.addActor(this.frame);
        // Centres the background on the popup whichever of the two images is larger.
        bkg.setPosition(this.getWidth() / 2.0f - bkg.getWidth() / 2.0f, this.getHeight() / 2.0f - bkg.getHeight() / 2.0f);
        this.backButton = new MailBackButton(this, GameAssets.getInstance().mainAtlas.findRegion("Button_Back"));
        // Left-aligned with the frame and placed 5 units below the top edge of the background.
        this.backButton.setPosition(this.frame.getX(), bkg.getY() + bkg.getHeight() - this.backButton.getHeight() - 5.0f);
        this.addActor(this.backButton);
        this.receivedTab = new ReceivedTabButton(this, "TIN NHẮN", GameAssets.getInstance().mainAtlas.findRegion("Button_mail_trongsuot"), GameAssets.getInstance().tahoma18Font, Color.WHITE);
        this.receivedTab.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("btn_table_tt")));
        this.receivedTab.setSize(135.0f, this.receivedTab.getHeight());
        // Sits 180 units in from the frame's left edge, flush with the popup's top.
        this.receivedTab.setPosition(this.frame.getX() + 180.0f, this.getHeight() - this.receivedTab.getHeight());
        this.addActor(this.receivedTab);
        this.eventTab = new EventTabButton(this, "EVENT", GameAssets.getInstance().mainAtlas.findRegion("Button_mail_trongsuot"), GameAssets.getInstance().tahoma18Font, Color.WHITE);
        this.eventTab.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("btn_table_tt")));
        this.eventTab.setSize(135.0f, this.eventTab.getHeight());
        // getX(16) uses Align.right, so the event tab starts exactly at the received tab's right
        // edge.
        this.eventTab.setPosition(this.receivedTab.getX(16), this.getHeight() - this.eventTab.getHeight());
        this.addActor(this.eventTab);
    }
    
    /**
     * Either list may be null and populate skips that one. When both are non-null, the event
     * branch runs last, so the event tab ends up active.
     */
    public void setItems(final ArrayList<FriendEntry> mails, final ArrayList<ItemRecord> events) {
        this.mails = mails;
        this.events = events;
        this.populate(this.mails, this.events);
    }
    
    public void populate(final ArrayList<FriendEntry> letters, final ArrayList<ItemRecord> events) {
        // Old content is queued for removal rather than removed at once. On the first call both
        // fields are still null, and removeActorLater receives null.
        this.game.removeActorLater(this.scrollPane);
        this.game.removeActorLater(this.emptyLabel);
        if (letters != null) {
            this.receivedTab.setActive(true, true);
            this.eventTab.setActive(false, true);
            if (letters.size() != 0) {
                final Table letterTable = new Table();
                // 10 is Align.top plus Align.left (2 + 8), so rows stack from the table's top-left
                // corner.
                letterTable.align(10);
                for (int i = 0; i < letters.size(); ++i) {
                    letterTable.row();
                    final Group letterRow = new Group();
                    final FriendEntry letter = letters.get(i);
                    final ActionButton letterButton = new MailItemButton(this, GameAssets.getInstance().mainAtlas.findRegion("tab_homthu2"), letter);
                    letterButton.setWidth(725.0f);
                    // Shifts the 725-wide button 15 units right inside its row.
                    letterButton.setX(letterButton.getX() + 15.0f);
                    letterRow.addActor(letterButton);
                    Image icon;
                    // A readFlag of 0 selects the icon_thu_dong region; any other value selects
                    // icon_thu_mo.
                    if (letter.readFlag == 0) {
                        icon = new Image(GameAssets.getInstance().mainAtlas.findRegion("icon_thu_dong"));
                    }
                    else {
                        icon = new Image(GameAssets.getInstance().mainAtlas.findRegion("icon_thu_mo"));
                    }
                    // The icon is a child of the button, so its position is in the button's
                    // coordinates.
                    letterButton.addActor(icon);
                    icon.setPosition(5.0f, letterButton.getHeight() / 2.0f - icon.getHeight() / 2.0f);
                    // sentAt must hold at least 10 characters, or substring throws
                    // StringIndexOutOfBoundsException; only those first 10 are shown.
                    final Label dateLabel = new Label("Lúc: " + letter.sentAt.substring(0, 10), GameAssets.getInstance().labelTahoma18Style);
                    dateLabel.setColor(Color.WHITE);
                    letterRow.addActor(dateLabel);
                    // The icon's x is button-local while this label is row-local. With the icon at
                    // x 5 and, say, 40 wide, the label lands at 75.
                    dateLabel.setPosition(icon.getX() + icon.getWidth() + 30.0f, 10.0f);
                    // The labels ignore touches, so a tap on the text falls through to the row
                    // button drawn beneath them.
                    dateLabel.setTouchable(Touchable.disabled);
                    final Label fromLabel = new Label("Từ:  " + letter.sender, GameAssets.getInstance().labelTahoma18Style);
                    fromLabel.setColor(Color.WHITE);
                    letterRow.addActor(fromLabel);
                    fromLabel.setPosition(270.0f, 10.0f);
                    fromLabel.setTouchable(Touchable.disabled);
                    // Content longer than 15 characters is cut to its first 15 plus four dots, so
                    // a 20-character message shows as 19 characters.
                    final String title = (letter.content.length() > 15) ? (String.valueOf(letter.content.substring(0, 15)) + "....") : letter.content;
                    final Label titleLabel = new Label(title, GameAssets.getInstance().labelTahoma18Style);
                    titleLabel.setColor(Color.WHITE);
                    letterRow.addActor(titleLabel);
                    titleLabel.setPosition(400.0f, 10.0f);
                    titleLabel.setTouchable(Touchable.disabled);
                    final ActionButton deleteButton = new DeleteMessageButton(this, GameAssets.getInstance().mainAtlas.findRegion("btn_x_vuong"), letter);
                    letterRow.addActor(deleteButton);
                    // getX(16) is the button's right edge, so the delete button sits 25 units
                    // inside it.
                    deleteButton.setPosition(letterButton.getX(16) - deleteButton.getWidth() - 25.0f, 10.0f);
                    // Row height is the button height plus 1, which leaves a one-unit gap between
                    // stacked rows.
                    letterRow.setSize(this.frame.getWidth() - 2.0f, letterButton.getHeight() + 1.0f);
                    letterTable.add(letterRow);
                }
                (this.scrollPane = new ScrollPane(letterTable)).setScrollingDisabled(true, false);
                this.scrollPane.setSize(725.0f, 320.0f);
                this.scrollPane.setPosition(5.0f, 15.0f);
                this.addActor(this.scrollPane);
            }
            else {
                (this.emptyLabel = new Label("Bạn không còn thư nào.", GameAssets.getInstance().labelTahoma18Style)).setColor(Color.WHITE);
                // Alignment 1 is Align.center, which centres the text across the full frame width
                // set next.
                this.emptyLabel.setAlignment(1);
                this.emptyLabel.setWidth(this.frame.getWidth());
                this.emptyLabel.setPosition(this.frame.getX(), this.frame.getY() + this.frame.getHeight() / 2.0f);
                this.addActor(this.emptyLabel);
            }
        }
        // Checked independently of the letters branch rather than as an else.
        if (events != null) {
            this.receivedTab.setActive(false, true);
            this.eventTab.setActive(true, true);
            if (events.size() != 0) {
                final Table eventTable = new Table();
                eventTable.align(10);
                for (int j = 0; j < events.size(); ++j) {
                    eventTable.row();
                    final Group eventRow = new Group();
                    final ItemRecord event = events.get(j);
                    final ActionButton eventButton = new EventRewardButton(this, GameAssets.getInstance().mainAtlas.findRegion("tab_homthu2"), event);
                    eventButton.setWidth(725.0f);
                    eventButton.setX(eventButton.getX() + 15.0f);
                    eventRow.addActor(eventButton);
                    // Event rows use the icon_thu_dong region in every case, with no read check.
                    final Image icon2 = new Image(GameAssets.getInstance().mainAtlas.findRegion("icon_thu_dong"));
                    eventButton.addActor(icon2);
                    icon2.setPosition(5.0f, eventButton.getHeight() / 2.0f - icon2.getHeight() / 2.0f);
                    // Event titles come from iconName and allow 40 characters before the cut, so a
                    // 50-character name shows as 40 plus four dots.
                    final String title2 = (event.iconName.length() > 40) ? (String.valueOf(event.iconName.substring(0, 40)) + "....") : event.iconName;
                    final Label titleLabel2 = new Label(title2, GameAssets.getInstance().labelTahoma18Style);
                    titleLabel2.setColor(Color.WHITE);
                    eventRow.addActor(titleLabel2);
                    // Unlike letter rows, the title starts at a fixed x of 80 instead of being
                    // placed after the icon.
                    titleLabel2.setPosition(80.0f, 10.0f);
                    titleLabel2.setTouchable(Touchable.disabled);
                    eventRow.setSize(this.frame.getWidth() - 2.0f, eventButton.getHeight() + 1.0f);
                    eventTable.add(eventRow);
                }
                (this.scrollPane = new ScrollPane(eventTable)).setScrollingDisabled(true, false);
                this.scrollPane.setSize(725.0f, 320.0f);
                this.scrollPane.setPosition(5.0f, 15.0f);
                this.addActor(this.scrollPane);
            }
            else {
                (this.emptyLabel = new Label("Hiện tại không còn event nào!", GameAssets.getInstance().labelTahoma18Style)).setColor(Color.WHITE);
                this.emptyLabel.setAlignment(1);
                this.emptyLabel.setWidth(this.frame.getWidth());
                this.emptyLabel.setPosition(this.frame.getX(), this.frame.getY() + this.frame.getHeight() / 2.0f);
                this.addActor(this.emptyLabel);
            }
        }
    }
}
