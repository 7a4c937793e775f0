/*
 * Builds the mission popup and fills it with one row per ShopItem. buildUi must run first: it
 * creates the background, title, close button and the score popup that claim buttons use.
 * showMissions then replaces any earlier list with a new scrolling table in which each row shows
 * an icon, the title, the item.icon text, the cost and a claim button. The score popup is moved to
 * the front after each rebuild so it is drawn above the list.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.chat.ui.ActionButton;
import com.chat.ui.ScorePopup;
import com.cymetec.app.GameApp;
import com.d.a.game.ShopItem;

import java.util.ArrayList;

public class MissionScreen extends AnimatedPopup {
    private Image background;
    private ActionButton closeButton;
    private Label titleLabel;
    private TextureRegion rowBackground;
    private ScrollPane scrollPane;
    String[] titles = {
        "Thưởng đăng nhập", "Chơi một ván"
    };
    String[] descriptions = {
        "Lần đâu đăng nhập mỗi ngày", "Chơi 1 ván"
    };
    private Image spinImage;
    /**
     * Score popup shared by every claim button; ClaimRewardButton calls showValue on it with the
     * item's cost.
     */
    ScorePopup effect;
    /**
     * Number of rows in the list last passed to showMissions; 0 until then.
     */
    int rowCount = 0;

    public MissionScreen(GameApp gs, BaseDialog m) {
        super(gs, m);
    }

    @Override
    public void buildUi() {
        background = new Image(GameAssets.getInstance().mainAtlas.findRegion("gbNV"));
        rowBackground = GameAssets.getInstance().mainAtlas.findRegion("bgNV");
        effect = new ScorePopup();
        addActor(background);
        // The popup takes the background's size so the centred origin set next matches the
        // artwork.
        setSize(background.getWidth(), background.getHeight());
        setOrigin(getWidth() / 2, getHeight() / 2);
        titleLabel = new Label("NHIỆM VỤ", GameAssets.getInstance().labelTahoma22Style);
        titleLabel.setColor(Color.WHITE);
        titleLabel.setTouchable(Touchable.disabled);
        titleLabel.setAlignment(Align.center);
        addActor(titleLabel);
        // Centres the title horizontally and puts its centre 28 units below the background's top
        // edge; the close button uses the same 28-unit line.
        titleLabel.setPosition(background.getX(Align.center) - titleLabel.getPrefWidth() / 2, background.getY(Align.top) - 28.0F - titleLabel.getHeight() / 2);
        closeButton = new MissionCloseButton(this,
                GameAssets.getInstance().mainAtlas.findRegion("closeNV"));
        closeButton.setPosition(background.getX(Align.right) - closeButton.getWidth() - 10.0F, background.getY(Align.top) - 28.0F - closeButton.getHeight() / 2);
        addActor(closeButton);
        addActor(effect);
    }

    public void showMissions(ArrayList<ShopItem> items) {

        // Drops the list from an earlier call before building a new one, so repeated calls do not
        // stack scroll panes.
        game.removeActorLater(scrollPane);
        this.rowCount = items.size();
        Group[] groups = new Group[items.size()];
        Table table = new Table();
        table.align(Align.top | Align.left);
        int ind = 0;
        for (int i = 0; i < items.size(); i++) {
            ShopItem item = items.get(i);
            // A new table row for every item, so the list runs one group per line down the pane.
            table.row();
            groups[i] = new Group();
            ind++;
            // ind cycles 1 to 4 and the icon name uses ind + 1: items one to four get icoNV2 to
            // icoNV5, and the fifth wraps back to icoNV2.
            if (ind > 4) {
                ind = 1;
            }
            ActionButton button = new MissionRowButton(this,
                    "", rowBackground);
            groups[i].addActor(button);

            Image iconCell = new Image(GameAssets.getInstance().mainAtlas.findRegion("icoNV" + (ind + 1)));

            // Icon, labels and claim button all centre vertically on the row button, which sits at
            // the group's origin.
            iconCell.setPosition(50, button.getY(Align.center) - iconCell.getHeight() / 2);
            groups[i].addActor(iconCell);

            Label tempTitleLabel = new Label(item.title, GameAssets.getInstance().labelTahoma20Style);
            tempTitleLabel.setColor(Color.BLACK);
            tempTitleLabel.setWidth(230.0F);
            tempTitleLabel.setWrap(true);
            tempTitleLabel.setAlignment(Align.left | Align.top);
            tempTitleLabel.setPosition(iconCell.getX(Align.right) + 25, button.getY(Align.center) + 5);
            tempTitleLabel.setTouchable(Touchable.disabled);
            groups[i].addActor(tempTitleLabel);

            // The second label shows item.icon, placed right after the 230-wide title label.
            Label descriptionLabel = new Label(item.icon, GameAssets.getInstance().labelTahoma20Style);
            descriptionLabel.setWidth(100.0F);
            descriptionLabel.setColor(Color.BLACK);
            descriptionLabel.setAlignment(Align.left | Align.top);
            descriptionLabel.setPosition(tempTitleLabel.getX(Align.right), button.getY(Align.center) - descriptionLabel.getHeight() / 2);
            groups[i].addActor(descriptionLabel);


            Label priceLabel = new Label(item.cost + " " + "Xu", GameAssets.getInstance().labelTahoma20Style);
            priceLabel.setColor(Color.ORANGE);
            priceLabel.setWidth(100.0F);
            priceLabel.setAlignment(Align.center);
            priceLabel.setPosition(descriptionLabel.getX(Align.right) + 20, button.getY(Align.center) - descriptionLabel.getHeight() / 2);
            priceLabel.setTouchable(Touchable.disabled);
            groups[i].addActor(priceLabel);
            ActionButton fButton = new ClaimRewardButton(this,
                    "Nhận Thưởng", GameAssets.getInstance().mainAtlas.findRegion("btnNV"),
                    GameAssets.getInstance().tahoma14Font, Color.WHITE, item);
            spinImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("xoay"));
            // Turns 3600 degrees every 20 seconds, 180 degrees a second, repeated with no end.
            spinImage.addAction(
                    Actions.forever(Actions.rotateBy(360.0F * 10, 20.0F)));
            // The spinner matches the claim button's width and is 1.5 times its height, centred on
            // the button by the origin and position set below.
            spinImage.setSize(fButton.getWidth(), fButton.getHeight() * 3.0F / 2);
            spinImage.setOrigin(spinImage.getWidth() / 2, spinImage.getHeight() / 2);
            spinImage.setTouchable(Touchable.disabled);
            fButton.setBackgroundDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("btnNVan")));
            fButton.setPosition(priceLabel.getX(Align.right) + 35, button.getY(Align.center) - fButton.getHeight() / 2);
            spinImage.setPosition(fButton.getX(Align.center) - spinImage.getWidth() / 2, fButton.getY(Align.center) - spinImage.getHeight() / 2);
            // The spinner marks a reward that can be claimed.
            if (item.unlocked) {
                groups[i].addActor(spinImage);
            }
            // Added after the spinner so the button draws on top of it.
            groups[i].addActor(fButton);
            // The claim button is enabled only while item.unlocked is true.
            fButton.setDisabled(!item.unlocked);
            // The group takes the row button's size so the table gives each row that height.
            groups[i].setSize(button.getWidth(), button.getHeight());
            table.add(groups[i]);
        }
        scrollPane = new ScrollPane(table, GameAssets.getInstance().mainSkin);
        // Horizontal scrolling off, vertical on; the pane is 800 by 420 at the popup's origin.
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setSize(800.0F, 420.0F);
        scrollPane.setPosition(0, 0);
        addActor(scrollPane);
        // The new scroll pane was added last, so this brings the score popup back above it.
        effect.toFront();
    }

    @Override
    public void show() {
        super.show();
    }
}
