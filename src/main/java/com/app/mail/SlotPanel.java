/*
 * Sliding panel that shows four fixed SlotRow entries of three values each, with one result icon
 * per row, in a vertically scrolling table. show slides the panel in from the left over half a
 * second and ends with SlotShowAction setting opened. hide slides it back and ends with
 * SlotHideAction, which makes the panel invisible and clears opened. Clicks on the panel or on its
 * dim layer both call hide.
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

public class SlotPanel extends Group {
    private Image background;

    /**
     * Set by SlotShowAction and cleared by SlotHideAction, so it is true only between a finished
     * slide-in and the end of the next slide-out.
     */
    boolean opened;

    private ArrayList<Group> slots;
    private ScrollPane scrollPane;

    public SlotPanel() {
        Card.setMapping(1);
        opened = false;
        slots = new ArrayList<Group>();
        Image dim = new Image(GameAssets.getInstance().mainAtlas.findRegion("bkgwaiting2"));
        // The dim image covers 800 by 480 units at 70 percent alpha. Clicks on it hide the panel.
        dim.setSize(800.0f, 480.0f);
        dim.setColor(dim.getColor().r, dim.getColor().g, dim.getColor().b, 0.7f);
        dim.addListener(new SlotImageHideListener(this));

        background = new Image(GameAssets.getInstance().mainAtlas.findRegion("bkgwaiting"));
        background.setSize(430.0f, 480.0f);

        setSize(background.getWidth(), background.getHeight());
        addListener(new SlotClickListener(this));

        addActor(background);
        // The dim layer is added after the background, so it is drawn above it and is hit first by
        // touches at the same point.
        addActor(dim);

        // The panel starts at x 0, so this first hide slides it off by its width and then
        // SlotHideAction makes it invisible.
        hide();

        buildScrollList();
    }

    private void buildSlots() {
        SlotRow row1 = new SlotRow(this);
        // new boolean[3] gives three false highlight flags. The setIcon value picks one of four
        // result icons.
        row1.setResults(new int[]{24, 37, 50}, new boolean[3]);
        row1.setIcon(0);
        slots.add(row1);

        SlotRow row2 = new SlotRow(this);
        row2.setResults(new int[]{20, 21, 35}, new boolean[3]);
        row2.setIcon(2);
        slots.add(row2);

        SlotRow row3 = new SlotRow(this);
        row3.setResults(new int[]{47, 49, 34}, new boolean[3]);
        row3.setIcon(1);
        slots.add(row3);

        SlotRow row4 = new SlotRow(this);
        row4.setResults(new int[]{39, 43, 45}, new boolean[3]);
        row4.setIcon(3);
        slots.add(row4);

    }

    public void hide() {
        SequenceAction action = Actions.sequence(Actions.moveTo(-getWidth(), 0, 0.5f),
                new SlotHideAction(this));

        addAction(action);
    }

    public void show() {
        setVisible(true);
        // The panel starts just off the left edge at minus its width, then moves to x 0 over 0.5
        // seconds.
        setPosition(-getWidth(), 0);
        SequenceAction action = Actions.sequence(Actions.moveTo(0, 0, 0.5f),
                new SlotShowAction(this));
        addAction(action);
    }

    public boolean isOpen() {
        return opened;
    }

    /**
     * This method appends to slots on every call, so calling it again would add another four rows
     * and another scroll pane. The constructor calls it once.
     */
    public void buildScrollList() {
        Table table = new Table();
        table.pad(0f).defaults().expandY().space(2);

        buildSlots();

        for (int i = 0; i < slots.size(); i++) {
            table.row();
            table.add(slots.get(i));
        }

        scrollPane = new ScrollPane(table, GameAssets.getInstance().mainSkin);
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setPosition(0, 0);
        // The pane is 50 units wider than the panel, for example 480 for the 430-wide background.
        // Only vertical scrolling is enabled.
        scrollPane.setSize(getWidth() + 50, getHeight());

        addActor(scrollPane);
    }

}
