/*
 * Builds the withdraw popup: an amount display, a slider, an auto-withdraw check box and confirm
 * and cancel buttons. setup fills in the request: it clamps the limits to the player's balance,
 * stores the request fields the confirm button sends, and sets the slider range. The slider
 * listener keeps selectedAmount and the amount label in step with the slider, and the check box
 * flips autoWithdraw; the confirm button reads all of these on click.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;
import com.d.a.friends.CheckBox;
import com.d.a.ui.GameState;

public class WithdrawScreen extends AnimatedPopup {
    /**
     * Request fields stored by setup and sent by the confirm button; withdrawType picks the send
     * path.
     */
    int kind, slot, itemId, withdrawType, variant;
    Label amountLabel;
    ActionButton withdrawButton, cancelButton;
    /**
     * balance holds the clamped minimum from setup; maxBalance the player's balance in the current
     * currency.
     */
    long balance = 0, maxBalance = 0;
    Image infoImage;
    Label withdrawLabel;
    Label autoLabel;
    boolean autoWithdraw;
    long maxAmount;
    /**
     * Amount the confirm button sends; setup starts it at the minimum and the slider listener
     * updates it.
     */
    long selectedAmount;
    Slider amountSlider;
    Label amountTitleLabel;

    public WithdrawScreen(GameApp gs, BaseDialog m) {
        super(gs, m);
    }

    @Override
    public void buildUi() {
        Image background = new Image(GameAssets.getInstance().mainAtlas.findRegion("box"));
        background.setSize(482, 368);
        addActor(background);
        // The popup is 30 units taller than the 482 by 368 background.
        setSize(background.getWidth(), background.getHeight() + 30);
        setOrigin(getWidth() / 2, getHeight() / 2);
        infoImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("Viet_thong_tin"));
        infoImage.setSize(250, infoImage.getHeight());
        addActor(infoImage);
        amountLabel = new Label("$" + GameState.formatMoney(balance), GameAssets.getInstance().labelTahoma20Style);
        amountLabel.setWidth(infoImage.getWidth());
        amountLabel.setAlignment(Align.center);
        addActor(amountLabel);
        // autoWithdraw starts false each time buildUi runs; the check box only flips it.
        autoWithdraw = false;
        CheckBox checkBox = new AutoWithdrawToggle(this, "");
        addActor(checkBox);
        autoLabel = new Label("Tự động rút tiền khi hết", GameAssets.getInstance().labelTahoma20Style);
        autoLabel.setColor(Color.WHITE);
        addActor(autoLabel);
        withdrawButton = new WithdrawConfirmButton(this, "RÚT TIỀN",
                GameAssets.getInstance().mainAtlas.findRegion("Button_Tao_ban"));
        withdrawLabel = new Label("RÚT TIỀN", GameAssets.getInstance().labelTahoma24Style);
        withdrawLabel.setColor(Color.WHITE);
        withdrawLabel.setWidth(background.getWidth());
        withdrawLabel.setAlignment(Align.center);
        withdrawLabel.setPosition(background.getX(), background.getY() + background.getHeight() - 50);
        addActor(withdrawLabel);

        amountTitleLabel = new Label("Số tiền: ", GameAssets.getInstance().labelTahoma20Style);
        amountTitleLabel.setColor(Color.WHITE);
        // Shifting left by half the 250-wide info image and half the title centres title and image
        // together, 140 below the top.
        amountTitleLabel.setPosition(
                background.getX(Align.center) - infoImage.getWidth() / 2 - amountTitleLabel.getWidth() / 2,
                background.getY(Align.top) - 140);


        // Positioned after the title label because it hangs off the title's right edge.
        infoImage.setPosition(amountTitleLabel.getX(Align.right), amountTitleLabel.getY(Align.center) - infoImage.getHeight() / 2);
        amountLabel.setPosition(infoImage.getX(Align.center) - amountLabel.getWidth() / 2, infoImage.getY(Align.center) - amountLabel.getHeight() / 2);

        addActor(amountTitleLabel);
        // Range 0 to 1000 with step 1 holds until setup calls setRange.
        amountSlider = new Slider(0, 1000, 1, false, GameAssets.getInstance().mainSkin, "taoban-horizontal");
        amountSlider.setWidth((250 + amountTitleLabel.getWidth()));
        amountSlider.setPosition(
                amountTitleLabel.getX(),
                background.getY() + background.getHeight() / 2 - 30);
        amountSlider.addListener(new WithdrawSliderListener(this));
        addActor(amountSlider);
        checkBox.setPosition(amountSlider.getX() + 30, amountSlider.getY() - checkBox.getHeight() - 15);
        autoLabel.setPosition(checkBox.getX() + checkBox.getWidth() + 10, checkBox.getY() + 2);
        // The confirm button ends 15 left of centre and cancel starts 10 right of it, both 40
        // above the bottom.
        withdrawButton.setPosition(
                background.getX() + background.getWidth() / 2 - withdrawButton.getWidth() - 15,
                background.getY() + 40);
        withdrawButton.addListener(new WithdrawClickListener(this));

        addActor(withdrawButton);
        cancelButton = new CancelButton2(this, "HỦY",
                GameAssets.getInstance().mainAtlas.findRegion("Button_Huy"));
        cancelButton.setPosition(withdrawButton.getX() + withdrawButton.getWidth() + 10, withdrawButton.getY());
        addActor(cancelButton);
    }

    public void setup(long b, long max, int wt, int itemId, int slot, int kind, int variant) {
        // lay ra balance cua nhan vat
        maxBalance = 0;
        // Currency 0 caps by the player's xuBalance, any other value by chipBalance.
        if (GameState.getInstance().currency == 0) maxBalance = GameState.getInstance().player.xuBalance;
        else maxBalance = GameState.getInstance().player.chipBalance;

        // Both limits are cut to the balance: with a balance of 5000, b of 10000 and max of 20000,
        // both become 5000 and the slider range shrinks to one value.
        if (max > maxBalance) max = maxBalance;
        if (maxBalance < b) b = maxBalance;
        this.balance = b;
        this.maxAmount = max;

        amountLabel.setText(GameState.formatMoney(b));

        // The clamped limits are also published to GameState.
        GameState.getInstance().minAmount = b;
        GameState.getInstance().maxAmount = max;

        this.withdrawType = wt;
        this.itemId = itemId;
        this.slot = slot;
        this.kind = kind;
        this.variant = variant;
        if (max > maxBalance) max = maxBalance;

        selectedAmount = b;

        if (amountSlider != null) {
            // Callers must keep b at or below max after clamping, since the slider range needs min
            // no greater than max.
            amountSlider.setRange(b, max);
            amountSlider.setValue(b);
        }
    }
}
