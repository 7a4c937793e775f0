/*
 * Popup for exchanging chips for rewards, with a card tab and an items tab that share one
 * scrolling grid. buildUi creates the background, title, tab buttons and back button, and it must
 * run before populateList, which reads background and both tab fields. Each call to populateList
 * removes the previous grid, marks one tab active, and builds a new grid from GameState's avatarsA
 * (cards) or avatarsB (items). Each cell is an ExchangeItemButton, so a click leads to a
 * confirmation box and then the exchange request.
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
import com.badlogic.gdx.utils.Align;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;
import com.d.a.game.ImageDownloader;
import com.d.a.ui.AvatarLoader;
import com.d.a.ui.GameState;
import com.app.ui.listener.GameAssets;


public class RewardExchangeDialog extends AnimatedPopup {
    private Image background;
    private ActionButton backButton;
    /**
     * Package-visible because CardTabButton and ItemsTabButton read and resize these tabs before
     * calling populateList.
     */
    ActionButton itemsButton;
    ActionButton cardButton;
    private ScrollPane scrollPane;


    /**
     * Shared by every grid build to fill reward images from their cacheKey.
     */
    private AvatarLoader imageLoader = new AvatarLoader();

    public RewardExchangeDialog(GameApp game, BaseDialog manager) {
        super(game, manager);
    }

    /**
     * The cards argument chooses the source list and the active tab. true selects avatarsA and the
     * card tab, and false selects avatarsB and the items tab.
     */
    void populateList(boolean cards) {
        // The old pane is queued for removal before the new one is added, so switching tabs does
        // not stack grids.
        game.removeActorLater(scrollPane);
        cardButton.setSize(cardButton.getWidth(), cardButton.getHeight());
        cardButton.setActive(cards, true);
        itemsButton.setActive(!cards, true);
        Table table = new Table();
        table.pad(5).defaults().expandY().space(5);

        int size;
        if (cards) {
            size = GameState.getInstance().avatarsA.size();
        } else {
            size = GameState.getInstance().avatarsB.size();
        }

        for (int i = 0; i < size; i++) {
            // A new table row starts every five items. For example, 12 items give rows of 5, 5 and
            // 2, and an empty list gives an empty grid.
            if (i % 5 == 0) {
                table.row();
            }

            Group item = new Group();

            ImageDownloader itemReward;
            if (cards)
                itemReward = GameState.getInstance().avatarsA.get(i);
            else
                itemReward = GameState.getInstance().avatarsB.get(i);

            ActionButton itemDrawable = new ExchangeItemButton(this,
                    GameAssets.getInstance().mainAtlas.findRegion("khung_chua_thong_tin_thuong"), itemReward);
            itemDrawable.setPosition(0, 0);

            // This price frame is added as a child of the button and centred near its top, 5 units
            // below its top edge. It is made untouchable so that clicks reach the button.
            Image realPrice = new Image(GameAssets.getInstance().mainAtlas.findRegion("Khung_chua_thong_tin_the_nap"));
            realPrice.setPosition(itemDrawable.getWidth() / 2 - realPrice.getWidth() / 2,
                    itemDrawable.getHeight() - realPrice.getHeight() - 5);

            realPrice.setTouchable(Touchable.disabled);
            itemDrawable.addActor(realPrice);

            item.addActor(itemDrawable);

            // The image is loaded only when cacheKey is non-empty. Otherwise the cell shows just
            // its frame and amount label.
            if (itemReward.cacheKey.length() > 0) {
                Image itemImage = new Image();
                itemImage.setTouchable(Touchable.disabled);
                imageLoader.load(itemReward.cacheKey, itemImage);
                System.out.println("link: " + i + " " + itemReward.cacheKey);

                if (cards) {
                    // The image is inset 5 units on each side, with its bottom 25 units up so the
                    // amount label stays visible below it.
                    itemImage.setPosition(itemDrawable.getX() + 5, itemDrawable.getY() + 25);
                    itemImage.setSize(itemDrawable.getWidth() - 10, itemDrawable.getHeight() - 30);
                } else {
                    itemImage.setPosition(itemDrawable.getX() + 5,
                            itemDrawable.getY() + 25);
                    itemImage.setSize(itemDrawable.getWidth() - 10, itemDrawable.getHeight() - 30);
                }

                itemImage.setTouchable(Touchable.disabled);
                item.addActor(itemImage);
            }

            String volume = GameState.formatMoney(itemReward.totalSize);

            // The amount label spans the cell width and is centred at the cell's bottom, showing
            // the formatted totalSize followed by "Chip".
            Label amount = new Label(volume + " Chip", GameAssets.getInstance().labelArial18Style);
            amount.setTouchable(Touchable.disabled);
            amount.setWidth(itemDrawable.getWidth());
            amount.setPosition(0, 0);
            amount.setWrap(true);
            amount.setAlignment(Align.center);
            item.addActor(amount);

            // Sizing the group to the button lets the table lay out each cell by the frame's size.
            item.setSize(itemDrawable.getWidth(), itemDrawable.getHeight());
            table.add(item);
        }

        scrollPane = new ScrollPane(table);
        scrollPane.setScrollingDisabled(true, false);
        // The grid is inset 20 units from the background's left and bottom. It is 40 units
        // narrower and 80 units shorter than the background, which leaves room for the tabs at the
        // top.
        scrollPane.setPosition(background.getX() + 20, background.getY() + 20);
        scrollPane.setSize(background.getWidth() - 40, background.getHeight() - 80);
        addActor(scrollPane);
    }

    @Override
    public void buildUi() {
        Image dim = new Image(GameAssets.getInstance().bkgRegion);
        addActor(dim);
        background = new Image(GameAssets.getInstance().mainAtlas.findRegion("bkg_doithuong"));
        addActor(background);
        setSize(background.getWidth(), background.getHeight());
        setOrigin(getWidth() / 2, getHeight() / 2);
        // The dim image is centred on the popup, whatever its own size is.
        dim.setPosition(getWidth() / 2 - dim.getWidth() / 2, getHeight() / 2 - dim.getHeight() / 2);
        // The background is lowered by 20 units, and the tab and grid positions below are derived
        // from this shifted position.
        background.setY(-20);

        Label titleLabel = new Label("ĐỔI THƯỞNG", GameAssets.getInstance().labelTahoma24Style);
        titleLabel.setColor(Color.WHITE);
        titleLabel.setTouchable(Touchable.disabled);
        titleLabel.setWidth(getWidth());
        titleLabel.setAlignment(Align.center);
        addActor(titleLabel);

        itemsButton = new ItemsTabButton(this, "VẬT PHẨM",
                GameAssets.getInstance().mainAtlas.findRegion("btn_trongsuot"));
        itemsButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas
                .findRegion("btn_table_tt")));
        addActor(itemsButton);

        cardButton = new CardTabButton(this, "THẺ CÀO",
                GameAssets.getInstance().mainAtlas.findRegion("btn_trongsuot"));
        cardButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas
                .findRegion("btn_table_tt")));
        addActor(cardButton);

        backButton = new BackButton(this,
                GameAssets.getInstance().mainAtlas.findRegion("Button_Back"));
        // The card tab sits at the background's top-left, 20 units in from the left. The items tab
        // starts 7 units before the card tab's right edge, so the two tabs overlap slightly.
        cardButton.setPosition(background.getX() + 20, background.getY() + background.getHeight() - cardButton.getHeight());
        itemsButton.setPosition(cardButton.getX() + cardButton.getWidth() - 7, cardButton.getY());
        // The back button is 5 units in from the dim image's top-left corner, and the title is
        // placed 3 units above the back button's bottom.
        backButton.setPosition(dim.getX() + 5, dim.getY() + dim.getHeight() - backButton.getHeight() - 5);
        titleLabel.setPosition(0, backButton.getY() + 3);
        addActor(backButton);

    }

    /**
     * Opens the dialog on the card tab.
     */
    public void showItems() {
        populateList(true);
    }
}
