/*
 * Popup for creating a game table, where the player enters a player count and a password and picks
 * a bet with a slider. buildUi lays out the fixed widgets once, and reset creates the slider,
 * loads the bet list for the current currency and fills the thresholds that lookupBet uses to turn
 * a slider position into a bet. Helper classes in this package read and write the package-private
 * fields directly: the slider listener updates bet and costLabel, and the create button calls
 * createTable.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.app.ui.style.TextInput;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;
import com.d.a.controller.PacketSender;
import com.d.a.game.RewardTable;
import com.d.a.ui.GameState;

import java.util.ArrayList;

public class CreateTablePanel extends AnimatedPopup {
    private ActionButton createButton;
    private ActionButton closeButton;
    private ActionButton cancelButton;
    private Label titleLabel;
    TextInput passwordField;
    TextInput playerField;
    Label costLabel;
    private Label playersLabel;
    private Label passwordLabel;
    private Label rateLabel;

    /**
     * Bets offered for the current balance, in order; entry i is chosen while the slider sits
     * below thresholds.get(i).
     */
    ArrayList<Long> betValues = new ArrayList<Long>();
    Slider betSlider;
    /**
     * Rising slider positions, one for each entry of betValues; the last one equals the slider
     * maximum.
     */
    ArrayList<Integer> thresholds = new ArrayList<Integer>();

    private int playerCount;
    /**
     * Bet sent with the table request; 0 means lookupBet matched nothing, and createTable rejects
     * that as missing information.
     */
    long bet;

    public CreateTablePanel(GameApp app, BaseDialog manager) {
        super(app, manager);
    }

    @Override
    public void buildUi() {
        playerCount = 0;
        bet = 500;
        Image background = new Image(GameAssets.getInstance().mainAtlas.findRegion("box"));
        background.setSize(482, 368);

        addActor(background);
        setSize(background.getWidth(), background.getHeight());

        setOrigin(getWidth() / 2, getHeight() / 2);
        background.setPosition(getWidth() / 2 - background.getWidth() / 2,
                getHeight() / 2 - background.getHeight() / 2);

        titleLabel = new Label("Tạo Bàn Mới", GameAssets.getInstance().labelTahoma24Style);
        titleLabel.setWidth(getWidth());
        titleLabel.setAlignment(Align.center);
        titleLabel.setPosition(background.getX(Align.center) - titleLabel.getWidth() / 2 + 2, background.getY(Align.top) - titleLabel.getHeight() - 20);

        createButton = new CreateTableButton(this, "Tạo bàn", GameAssets.getInstance().mainAtlas
                .findRegion("Button_Tao_ban"), GameAssets.getInstance().tahoma22Font,
                Color.WHITE);
        closeButton = new CloseButton5(this, GameAssets.getInstance().mainAtlas.findRegion("Button_x_cam"));
        cancelButton = new CancelButton3(this, "Hủy", GameAssets.getInstance().mainAtlas.findRegion
                ("Button_Huy"), GameAssets.getInstance().tahoma22Font, Color.WHITE);

        passwordField = new TextInput("", GameAssets.getInstance().infoTextBox);
        passwordField.setPasswordMode(true);
        passwordField.setPasswordCharacter('*');

        passwordField.addListener(new PasswordNextListener(this));

        playerField = new TextInput("", GameAssets.getInstance().infoTextBox);
        playerField.addListener(new PlayerNextListener(this));

        costLabel = new Label("1000000", GameAssets.getInstance().labelTahoma20Style);
        playersLabel = new Label("Số người", GameAssets.getInstance().labelTahoma20Style);
        passwordLabel = new Label("Mật khẩu", GameAssets.getInstance().labelTahoma20Style);
        rateLabel = new Label("Mức cược", GameAssets.getInstance().labelTahoma20Style);

        closeButton.setPosition(background.getX(Align.right) - closeButton.getWidth() - 5, background.getY
                (Align.top) - closeButton.getHeight() - 5);
        createButton.setPosition(background.getX() + background.getWidth() / 2 - createButton.getWidth() - 15, background.getY() +
                40);
        cancelButton.setPosition(createButton.getX() + createButton.getWidth() + 40, createButton.getY());

        passwordField.setWidth(200);
        playerField.setWidth(200);

        passwordField.setPosition(background.getX(Align.center) - rateLabel.getWidth() / 2,
                background.getY() + 50);

        passwordLabel.setPosition(passwordField.getX() - 100,
                passwordField.getY() + passwordField.getHeight() / 2 - passwordLabel.getHeight() / 2);

        // The player row sits one field height plus 10 px above the password row, and each label
        // is placed about 100 px left of its field and centred on it vertically.
        playerField.setPosition(passwordField.getX() + 5, passwordField.getY() + playerField.getHeight() + 10);

        playersLabel.setPosition(playerField.getX() - 105,
                playerField.getY() + playerField.getHeight() / 2 - playersLabel.getHeight() / 2);

        // The bet row sits 90 px above the top of playerField, which leaves the gap where reset
        // puts the slider.
        rateLabel.setPosition(playersLabel.getX(), playerField.getY() + playerField.getHeight() + 90);

        costLabel.setPosition(playerField.getX() + 10, rateLabel.getY());


        Image lineImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("Viet_thong_tin"));
        lineImage.setSize(200, lineImage.getHeight());

        addActor(lineImage);

        lineImage.setPosition(playerField.getX(), costLabel.getY() - 10);

        addActor(titleLabel);
        addActor(createButton);
        addActor(playerField);
        addActor(playersLabel);
        addActor(costLabel);
        addActor(rateLabel);
        addActor(cancelButton);

    }

    /**
     * The checks run in order: numeric text, then a non-zero count and bet, then a count allowed
     * for the game index, then funds. Each failure shows a toast and keeps the panel open.
     */
    final void createTable() {
        if (!GameState.getInstance().isNumeric(playerField.getText())) {
            game.config.toast.show("Nhập sai!");
            return;
        }

        // Empty text gives a count of 0, which the next check rejects.
        if (playerField.getText().length() <= 0) {
            playerCount = 0;
        } else
            playerCount = Integer.parseInt(playerField.getText());
        if (playerCount == 0 || bet == 0) {

            game.config.toast.show("Bạn chưa điền đủ thông tin!");

            return;
        }
        boolean isCorrectPlyCount = false;
        String strMes = "";
        // The allowed number of players depends on the selected game.
        if (game.currentIndex == 1 || game.currentIndex == 0 || game.currentIndex == 3 || game
                .currentIndex == 6) {
            // The bounds are inclusive, so 2, 3 and 4 pass for these indexes.
            if (playerCount <= 4 && playerCount >= 2) {
                isCorrectPlyCount = true;
            } else {
                strMes = "Số người phải lớn hơn 2 và nhỏ hơn 4";
                isCorrectPlyCount = false;
            }
        } else if (game.currentIndex == 9) {
            if (playerCount == 9) {
                isCorrectPlyCount = true;
            } else {
                strMes = "Số người phải bằng 9";
                isCorrectPlyCount = false;
            }
        } else if (game.currentIndex == 8 || game.currentIndex == 2 || game.currentIndex == 5 || game
                .currentIndex == 4) {
            if (playerCount <= 5 && playerCount >= 2) {
                isCorrectPlyCount = true;
            } else {
                strMes = "Số người phải lớn hơn 2 và nhỏ hơn 5";
                isCorrectPlyCount = false;
            }
        }
        if (isCorrectPlyCount) {
            // Currency 0 checks xu and sends 2, currency 1 checks chips and sends 1; any other
            // type does nothing.
            switch (GameState.getInstance().currency) {
                case 0:
                    // The chosen balance must cover 15 times the bet: a bet of 10000 needs at
                    // least 150000, so a balance of 149999 is refused.
                    if (bet * 15 > GameState.getInstance().player.xuBalance) {
                        // The message is skipped while a toast is already shown.
                        if (!game.config.toast.shown)
                            game.config.toast.show("Không đủ tiền để tạo bàn!");
                        return;
                    }
                    // The request carries the game index, the currency code, the bet, the player
                    // count, a fixed 0 and the password text; the panel hides only after sending.
                    PacketSender.sendRoomJoin(game.currentIndex, 2, bet, playerCount, 0, passwordField.getText());
                    manager.hide();
                    break;
                case 1:
                    if (bet * 15 > GameState.getInstance().player.chipBalance) {
                        if (!game.config.toast.shown)
                            game.config.toast.show("Không đủ tiền để tạo bàn!");
                        return;
                    }
                    PacketSender.sendRoomJoin(game.currentIndex, 1, bet, playerCount, 0, passwordField.getText());
                    manager.hide();
                    break;

            }
        } else {
            // Any other game index leaves the flag false and strMes empty, so this toast gets an
            // empty string.
            if (!game.config.toast.shown)
                game.config.toast.show(strMes);
        }
    }

    /**
     * Prepares the panel for a new table: it restores the default field values, rebuilds the bet
     * list from the current balance and replaces the slider with a new one whose thresholds map
     * onto that list.
     */
    public void reset() {
        if (betValues != null)
            betValues.clear();
        else
            betValues = new ArrayList<Long>();

        // Drops the previous slider, so repeated resets leave only the one added at the end.
        game.removeActorLater(betSlider);

        // Each default is the largest count that createTable allows for that index group: 4, 5, or
        // exactly 9.
        if (game.currentIndex == 1 || game.currentIndex == 0 || game.currentIndex == 3 || game
                .currentIndex == 6) {
            playerField.setText("4");
        } else if (game.currentIndex == 8 || game.currentIndex == 2 || game.currentIndex == 5
                || game.currentIndex == 4) {
            playerField.setText("5");
        } else if (game.currentIndex == 9) {
            playerField.setText("9");
        }
        passwordField.setText("");

        if (GameState.getInstance().currency == 1) {
            long v = GameState.getInstance().player.chipBalance;
            // ArrayList.clone gives the panel its own list, so clearing it on the next reset
            // leaves the list returned by rewardsFor intact.
            betValues = (ArrayList<Long>) RewardTable.getInstance().rewardsFor(1, v).clone();
        } else {
            long v = GameState.getInstance().player.xuBalance;
            betValues = (ArrayList<Long>) RewardTable.getInstance().rewardsFor(0, v).clone();
        }
        if (betValues == null) {
            betValues = new ArrayList<Long>();
            betValues.add(1000L);
            betValues.add(10000L);
            betValues.add(100000L);
            betValues.add(1000000L);
        }
        // The label, bet and the new slider's starting position at its minimum all point to the
        // first listed bet.
        costLabel.setText(GameState.formatMoney(betValues.get(0)) + "");
        // The slider runs from 1000 to 100000 in steps of 1; its value is only a position, which
        // lookupBet turns into a bet.
        betSlider = new Slider(1000, 100000, 1, false, GameAssets.getInstance().mainSkin, "taoban-horizontal");
        betSlider.setWidth(200 + rateLabel.getWidth());
        // The slider is placed halfway between playerField and the bet row, moved down by a
        // quarter of its own height.
        betSlider.setPosition(playersLabel.getX(),
                playerField.getY() + (rateLabel.getY() - playerField.getY()) / 2 - betSlider
                        .getHeight() / 4);
        bet = betValues.get(0);
        int pivot = betValues.size();
        if (thresholds != null)
            thresholds.clear();
        else
            thresholds = new ArrayList<Integer>();
        // Split the slider range evenly among the bet values.
        for (int i = 0; i < pivot - 1; i++) {
            // With 4 bets and a maximum of 100000, this gives 25000, 50000 and 75000, and the next
            // line adds 100000.
            thresholds.add((int) ((i + 1) * betSlider.getMaxValue() / pivot));
        }
        thresholds.add((int) betSlider.getMaxValue());/*set max for the last one*/
        // The listener is added only after thresholds is complete, because each change event calls
        // lookupBet.
        betSlider.addListener(new BetSliderListener(this));
        addActor(betSlider);
    }

    /**
     * Returns the bet for the first threshold above the slider value: with thresholds 25000,
     * 50000, 75000 and 100000, a value of 30000 gives betValues.get(1) and 1000 gives the first
     * bet.
     */
    public long lookupBet(long betSelected) {
        if (thresholds != null && thresholds.size() > 0) {
            for (int i = 0; i < thresholds.size(); i++) {
                if (betSelected < thresholds.get(i)) {
                    return betValues.get(i);
                }
            }
            // Only the exact maximum reaches this point, because the last threshold equals it and
            // the loop uses strict less-than.
            if (betSelected == betSlider.getMaxValue()) {
                return betValues.get(betValues.size() - 1);
            }
        }
        // Returns 0 when there are no thresholds or the value is past the maximum; createTable
        // treats 0 as missing information.
        return 0;
    }
}
