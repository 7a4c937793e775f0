/*
 * Paged friend picker shown in a popup, 40 friends per page in two columns inside a vertical
 * scroll pane. buildUi creates the widgets, then refreshGrid fills the grid from game.choices for
 * the current page. refreshGrid clears the selection on every rebuild, so selections never carry
 * across pages or shows. Row clicks and select-all edit selectedIds, which ConfirmButton passes to
 * platformServices.
 */
package com.d.a.friends;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.cymetec.app.GameApp;
import com.app.ui.listener.GameAssets;
import com.app.mail.AnimatedPopup;
import com.app.mail.BaseDialog;
import com.chat.ui.ActionButton;

import java.util.ArrayList;

public class FriendPanel extends AnimatedPopup {
    final int pageSize = 40;
    Label pageLabel;
    ActionButton prevButton;
    ActionButton nextButton;
    Image divider;
    Table grid;
    /**
     * Zero-based current page, moved by NextButton and PrevButton.
     */
    int page = 0;
    int pageCount = 0;
    CheckBox selectAll;
    public ActionButton confirmButton;
    ScrollPane scroll;
    ActionButton closeButton;
    /**
     * Created in buildUi, so refreshGrid and getSelectedIds need buildUi to have run first.
     */
    ArrayList<String> selectedIds;

    public FriendPanel(GameApp game, BaseDialog manager) {
        super(game, manager);
    }

    /**
     * With no choices, (0 - 1) / 40 truncates to 0 in Java and tail is 0, so the grid stays empty.
     */
    final void refreshGrid() {
        selectedIds.clear();
        selectAll.setChecked(false);
        grid.clear();
        grid.align(Align.left | Align.top);

        // pageCount is the zero-based last page, e.g. 85 choices: pageCount 2, tail 5, so pages 0
        // and 1 hold 40 and page 2 holds 5. With exactly 80, pageCount is 1 and page 1 holds 40.
        pageCount = (game.choices.size() - 1) / pageSize;
        int tail = game.choices.size() - pageCount * pageSize;
        int maxIndex;
        if (page == pageCount)
            maxIndex = tail;
        else
            maxIndex = pageSize;
        // index runs 0,1,3,4 so that the two-column rows get alternating backgrounds
        int gridX = 0;
        for (int i = 0; i < maxIndex; i++) {
            FriendInfo f = game.choices.get(page * pageSize + i);
            // Over four cells this gives 0, 1, 3, 4, i.e. rec3 then rec4 on one row and rec4 then
            // rec3 on the next.
            if (gridX == 2)
                gridX = 3;
            FriendCell cell = new FriendCell(f, this, gridX);

            gridX++;
            if (gridX == 5) {
                gridX = 0;
            }

            grid.add(cell);

            // A row break after every second cell makes two columns.
            if ((i + 1) % 2 == 0) {
                grid.row();
            }
        }

        updatePageLabel(page, pageCount);

    }

    /**
     * Order matters: selectedIds, selectAll, grid and pageLabel must exist before refreshGrid
     * runs. Positions are set afterwards, relative to bg and selectAll.
     */
    @Override
    public void buildUi() {
        selectedIds = new ArrayList<String>();

        Image bg = new Image(GameAssets.getInstance().mainAtlas.findRegion("box1"));
        this.setSize(bg.getWidth(), bg.getHeight());
        this.setOrigin(getWidth() / 2, getHeight() / 2);

        addActor(bg);

        Label title = new Label("MỜI BẠN BÈ", GameAssets.getInstance().labelTahoma24Style);
        title.setWidth(bg.getWidth());
        title.setTouchable(Touchable.disabled);
        title.setAlignment(1);

        selectAll = new SelectAllCheckBox(this, "Chọn tất cả");

        addActor(selectAll);

        confirmButton = new ConfirmButton(this, GameAssets.getInstance().mainAtlas.findRegion("btn"));
        // The confirm button is 40 narrower than its region.
        confirmButton.setSize(confirmButton.getWidth() - 40f, confirmButton.getHeight());

        addActor(confirmButton);

        divider = new Image(GameAssets.getInstance().mainAtlas.findRegion("line2"));
        addActor(divider);

        Label.LabelStyle style = new Label.LabelStyle(GameAssets.getInstance().arial14Font, Color.BLACK);

        // Placeholder text; refreshGrid rewrites it as one-based page numbers.
        pageLabel = new Label(page + "/" + pageCount, style);
        pageLabel.setSize(divider.getWidth(), divider.getHeight());
        pageLabel.setAlignment(1);

        addActor(pageLabel);

        nextButton = new NextButton(this, GameAssets.getInstance().mainAtlas.findRegion("next"));
        addActor(nextButton);

        prevButton = new PrevButton(this, GameAssets.getInstance().mainAtlas.findRegion("prev"));
        addActor(prevButton);


        grid = new Table();

        scroll = new ScrollPane(grid);
        // Horizontal scrolling is off, so the pane scrolls only vertically through rows.
        scroll.setScrollingDisabled(true, false);
        scroll.setSize(480, 217);
        scroll.setPosition(80, 140);
        addActor(scroll);

        closeButton = new CloseButton(this, GameAssets.getInstance().mainAtlas.findRegion("Button_x_cam"));

        refreshGrid();
        updatePageLabel(page, pageCount);

        title.setPosition(bg.getX(Align.center) - title.getWidth() / 2, bg.getY() + bg.getHeight() - 50);
        closeButton.setPosition(bg.getX() + bg.getWidth() - closeButton.getWidth() / 2 - 5, bg.getY() + bg.getHeight() - closeButton.getHeight() / 2 + 5);
        addActor(closeButton);

        selectAll.setPosition(bg.getX() + 24, bg.getY() + 5);

        // The divider sits 35 right of centre on the select-all row. The page label, arrows and
        // confirm button are placed relative to it or to selectAll.
        divider.setPosition(bg.getWidth() / 2 - divider.getWidth() / 2 + 35, selectAll.getY() - 3);

        pageLabel.setPosition(divider.getX(), divider.getY() - 3);

        nextButton.setPosition(divider.getX() + divider.getWidth() + 5, selectAll.getY() - 2);
        prevButton.setPosition(divider.getX() - nextButton.getWidth() - 5, selectAll.getY() - 2);

        confirmButton.setPosition(bg.getX(Align.right) - confirmButton.getWidth() - 22, selectAll.getY() - 6);
    }

    /**
     * Turns zero-based values into one-based text, e.g. page 0 with pageCount 2 shows 1/3.
     */
    public void updatePageLabel(int currentPage, int pageCount) {
        pageLabel.setText((currentPage + 1) + "/" + (pageCount + 1));
    }

    /**
     * refreshGrid empties selectedIds first, so onRankingUpdate here always gets an empty list.
     */
    @Override
    public void show() {
        super.show();
        refreshGrid();
        game.platformServices.onRankingUpdate(selectedIds);
    }

    /**
     * Returns the live list, so changes made by callers are seen by the panel.
     */
    public ArrayList<String> getSelectedIds() {
        return selectedIds;
    }
}
