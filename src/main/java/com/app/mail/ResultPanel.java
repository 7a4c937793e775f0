/*
 * Sliding panel that shows nine fixed rows of five values each in a vertically scrolling table,
 * built once in the constructor. show slides the panel in from the left over half a second, and
 * ResultShowAction then sets opened. hide slides it back off to the left and finishes with
 * HidePanelAction. Clicks on the panel or on its dim layer both call hide, and isOpen reports the
 * opened flag.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.chat.ui.Card;
import com.app.ui.listener.GameAssets;

import java.util.ArrayList;

public class ResultPanel extends Group {
    /**
     * Starts false and is set to true only by ResultShowAction, once a slide-in finishes. isOpen
     * reads it.
     */
    boolean opened;

    private Image background;
    private ScrollPane scrollPane;
    private ArrayList<Group> rows;

    public ResultPanel() {
        Card.setMapping(1);
        opened = false;
        rows = new ArrayList<>();
        Image dim = new Image(GameAssets.getInstance().mainAtlas.findRegion("bkgwaiting2"));
        dim.setScale(800, 480);
        dim.setColor(dim.getColor().r, dim.getColor().g, dim.getColor().b, 0.7f);
        dim.addListener(new ResultImageHideListener(this));

        background = new Image(GameAssets.getInstance().mainAtlas.findRegion("bkgwaiting"));
        background.setSize(550, 480);

        setSize(background.getWidth(), background.getHeight());
        addListener(new ResultClickListener(this));

        addActor(background);
        // The dim layer is added after the background, so it is drawn above it and receives
        // touches at the same point first.
        addActor(dim);

        // The panel starts at x 0, so this first hide slides it left by its own width. It stays
        // off-screen until show is called.
        hide();

        // The scroll list is built last, so the scroll pane is drawn above both the background and
        // the dim layer.
        buildScrollList();
    }

    private void buildScrollList() {
        Table table = new Table();
        // Each row goes on its own table row, with 2 units between rows and spare vertical space
        // spread across them.
        table.pad(0f).defaults().expandY().space(2);

        buildRows();

        for (int i = 0; i < rows.size(); i++) {
            table.row();
            table.add(rows.get(i));
        }

        scrollPane = new ScrollPane(table, GameAssets.getInstance().mainSkin);
        // Horizontal scrolling is off and vertical scrolling is on. The pane is 50 units wider
        // than the panel, for example 600 for the 550-wide background.
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setPosition(0, 0);
        scrollPane.setSize(getWidth() + 50, getHeight());
        addActor(scrollPane);
    }

    private void buildRows() {
        MailSlotBar row1 = new MailSlotBar(this);
        // Each row gets five ints and five flags in matching positions. new boolean[5] gives five
        // false flags.
        row1.setSlots(new int[]{46, 47, 48, 49, 50},
                new boolean[5]);
        rows.add(row1);

        MailSlotBar row2 = new MailSlotBar(this);
        row2.setSlots(new int[]{11, 24, 37, 50, 49},
                new boolean[]{false, false, false, false, true});
        rows.add(row2);

        MailSlotBar row3 = new MailSlotBar(this);
        row3.setSlots(new int[]{24, 37, 50, 36, 49},
                new boolean[5]);
        rows.add(row3);

        MailSlotBar row4 = new MailSlotBar(this);
        row4.setSlots(new int[]{51, 39, 43, 45, 46},
                new boolean[5]);
        rows.add(row4);

        MailSlotBar row5 = new MailSlotBar(this);
        row5.setSlots(new int[]{20, 21, 35, 36, 50},
                new boolean[5]);
        rows.add(row5);

        MailSlotBar row6 = new MailSlotBar(this);
        row6.setSlots(new int[]{8, 21, 34, 44, 45},
                new boolean[]{false, false, false, true, true});
        rows.add(row6);

        MailSlotBar row7 = new MailSlotBar(this);
        row7.setSlots(new int[]{0, 13, 5, 18, 23},
                new boolean[]{false, false, false, false, true});
        rows.add(row7);

        MailSlotBar row8 = new MailSlotBar(this);
        row8.setSlots(new int[]{37, 50, 43, 44, 45},
                new boolean[]{false, false, true, true, true});
        rows.add(row8);

        MailSlotBar row9 = new MailSlotBar(this);
        row9.setSlots(new int[]{3, 5, 11, 35, 43},
                new boolean[5]);
        rows.add(row9);
    }

    public void show() {
        setVisible(true);
        // Placing the panel at x equal to minus its width puts it just off the left edge before it
        // moves to 0. A panel that is already open still restarts the slide from there.
        setPosition(-getWidth(), 0);
        SequenceAction action = Actions.sequence(Actions.moveTo(0, 0, 0.5f),
                new ResultShowAction(this));

        addAction(action);
    }

    public void hide() {
        SequenceAction action = Actions.sequence(Actions.moveTo(-getWidth(), 0, 0.5f),
                new HidePanelAction(this));

        addAction(action);
    }

    public boolean isOpen() {
        return opened;
    }
}
