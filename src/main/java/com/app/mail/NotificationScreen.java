/*
 * Builds the notification popup: a horizontal strip of tabs, one per Quest, above a scrolling text
 * area showing the selected quest's description. buildUi must run before showNotifications, which
 * needs the tab regions and content label it creates. Each tab keeps the list and its own index,
 * and on click writes that quest's text and calls highlightTab; refresh resets the strip to the
 * first tab.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;
import com.d.a.game.Quest;
import com.d.a.ui.GameState;

import java.util.Vector;

public class NotificationScreen extends AnimatedPopup {
    private Image panelImage;
    private ActionButton backButton;
    private ScrollPane contentScroll;
    Label contentLabel;
    TextureRegion backRegion, notifyRegion;
    /**
     * Tabs in display order; a tab's position here equals the index highlightTab receives.
     */
    private Vector<ActionButton> tabs = new Vector<ActionButton>();
    private ScrollPane tabScroll;

    public NotificationScreen(GameApp gs, BaseDialog m) {
        super(gs, m);
    }

    /**
     * Activates the tab at selectInd and deactivates the rest; an index outside 0..size-1 leaves
     * every tab inactive.
     */
    void highlightTab(int selectInd) {
        for (int i = 0; i < tabs.size(); i++) {
            if (i == selectInd)
                tabs.get(i).setActive(true, true);
            else
                tabs.get(i).setActive(false, true);
        }
    }

    @Override
    public void buildUi() {
        panelImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgSukien"));
        // The panel is drawn 5 units wider and 10 taller than its region, and the popup takes that
        // enlarged size.
        panelImage.setSize(panelImage.getWidth() + 5, panelImage.getHeight() + 10);
        setSize(panelImage.getWidth(), panelImage.getHeight());

        setOrigin(Align.center);
        addActor(panelImage);
        backRegion = GameAssets.getInstance().mainAtlas.findRegion("btn_trongsuot");
        notifyRegion = GameAssets.getInstance().mainAtlas.findRegion("btn_notify");
        // The region object returned by the atlas is changed itself to 55 pixels high, matching
        // the tab height set in showNotifications.
        notifyRegion.setRegionHeight(55);
        contentLabel = new Label("", GameAssets.getInstance().labelTahoma18Style);
        contentLabel.setColor(Color.WHITE);
        contentLabel.setSize(610, 270);
        contentLabel.setWrap(true);
        contentLabel.setAlignment(Align.top | Align.left, Align.top | Align.left);
        contentScroll = new ScrollPane(contentLabel, GameAssets.getInstance().mainSkin);
        contentScroll.setScrollingDisabled(true, false);
        contentScroll.setSize(contentLabel.getWidth(), contentLabel.getHeight());
        // Text area is 610 by 270, scrolls only vertically, and sits 100 in and 70 up from the
        // panel's corner.
        contentScroll.setPosition(panelImage.getX() + 100, panelImage.getY() + 70);
        addActor(contentScroll);
        backButton = new NotificationBackButton(this,
                GameAssets.getInstance().mainAtlas.findRegion("Button_Back"));
        backButton.setPosition(15, panelImage.getY() + panelImage.getHeight() - backButton.getHeight() - 7);
        addActor(backButton);

    }

    public void showNotifications(Vector<Quest> notifications) {
        // Discards the strip from an earlier call and empties tabs, so tab indices restart at 0.
        game.removeActorLater(tabScroll);
        tabs.clear();
        Table table = new Table();
        table.top();
        table.left();

        for (int i = 0; i < notifications.size(); i++) {
            // Titles longer than 10 characters keep their first 9 and get "...": a 12-character
            // title becomes 9 letters plus the dots, while a 10-character one stays whole.
            String title = notifications.get(i).title.length() > 10 ? notifications.get(i).title.substring(0, 9) + "..." : notifications.get(i).title;
            ActionButton b = new NotificationTabButton(this, title, backRegion, GameAssets.getInstance().tahoma18Font, Color.WHITE, notifications, i);
            b.setBackgroundDrawable(new TextureRegionDrawable(notifyRegion));
            b.setVariant(1);
            b.stateFlag = 1;
            b.setSize(notifyRegion.getRegionWidth(), 55);
            tabs.add(b);
        }

        for (int i = 0; i < tabs.size(); i++) {
            // No table.row() between cells, so all tabs sit in one row that the strip scrolls
            // sideways.
            table.add(tabs.get(i));
        }
        // With an empty list the text area keeps whatever it showed before.
        if (notifications.size() > 0) {
            // The leading newline puts a blank line above the description; tab clicks do the same.
            contentLabel.setText("\n" + notifications.get(0).description);

        }
        tabScroll = new ScrollPane(table, GameAssets.getInstance().mainSkin);
        // Strip is 650 by 55, scrolls only horizontally, and sits 60 below the panel's top.
        tabScroll.setScrollingDisabled(false, true);
        tabScroll.setSize(650f, 55);
        tabScroll.setPosition(panelImage.getX() + 62, panelImage.getY() + panelImage.getHeight() - tabScroll.getHeight() - 60);
        addActor(tabScroll);
    }

    /**
     * Selects the first tab and scrolls the strip back to its start. The text comes from
     * GameState.quests, not from the list the tabs were built from.
     */
    public void refresh() {
        if (tabs.size() > 0)
            highlightTab(0);
        if (GameState.getInstance().quests != null && GameState.getInstance().quests.size() > 0) {
            contentLabel.setText("\n" + GameState.getInstance().quests.get(0).description);
        }
        // tabScroll is null until showNotifications has run once.
        if (tabScroll != null)
            tabScroll.setScrollX(0);
    }
}
