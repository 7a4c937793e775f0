package com.game.ui.board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.app.ui.listener.GameAssets;
import com.d.a.ui.GameState;

public abstract class BettingPanel extends Group {

    /**
     * Both regions are package-visible so CupTouchListener can swap cupImage between them.
     */
    TextureRegion closedCupRegion;
    TextureRegion openCupRegion;
    Image cupImage;
    Image diceImage;
    Label amountLabel;
    Label totalLabel;
    private long amount;
    private long total;

    public BettingPanel() {
        this.closedCupRegion = GameAssets.getInstance().mainAtlas.findRegion("Cuachan");
        this.openCupRegion = GameAssets.getInstance().mainAtlas.findRegion("Cuachan2");
        this.cupImage = new Image(this.closedCupRegion);
        this.addActor(this.cupImage);
        // The group takes the closed cup's size, so label widths and positions below are measured
        // from it.
        this.setSize(this.cupImage.getWidth(), this.cupImage.getHeight());
        this.diceImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("winxocdia"));
        // Alignment 1 is center in libGDX, so the dice rotates about its middle. The endless
        // action turns it 360 degrees every 2 seconds.
        this.diceImage.setOrigin(1);
        this.diceImage.getColor().a = 0.7F;
        this.diceImage.setPosition(this.getX(1), this.getY(1), 1);
        this.diceImage.addAction(Actions.forever(Actions.rotateBy(360.0F, 2.0F)));
        this.diceImage.setVisible(false);
        this.addActor(this.diceImage);
        // The placeholder text is overwritten by reset at the end of the constructor.
        this.amountLabel = new Label("100K", GameAssets.getInstance().labelTahoma14Style);
        this.amountLabel.setColor(Color.WHITE);
        this.amountLabel.setWidth(this.getWidth());
        this.amountLabel.setPosition(0.0F, this.getHeight() - this.amountLabel.getHeight());
        this.amountLabel.setAlignment(1);
        this.addActor(this.amountLabel);
        this.totalLabel = new Label("100K", GameAssets.getInstance().labelTahoma14Style);
        this.totalLabel.setColor(Color.valueOf("F26D36"));
        this.totalLabel.setWidth(this.getWidth());
        this.totalLabel.setPosition(0.0F, 2.0F);
        this.totalLabel.setAlignment(1);
        this.addActor(this.totalLabel);
        // reset runs before the listener is attached, so every new panel starts at zero.
        this.reset();
        this.addListener(new CupTouchListener(this));
    }

    public abstract void onTap();

    /**
     * The value is added to the running amount. For example, 500 followed by 200 shows
     * formatMoney(700).
     */
    public void addAmount(long amount) {
        this.amount += amount;
        this.amountLabel.setText(new StringBuilder(String.valueOf(GameState.formatMoney(this.amount))).toString());
    }

    public void setDiceVisible(boolean visible) {
        this.diceImage.setVisible(visible);
    }

    public void reset() {
        this.amount = 0L;
        // Shows a raw "0" instead of formatMoney output.
        this.amountLabel.setText( new StringBuilder(String.valueOf(this.amount)).toString());
        this.total = 0L;
        this.totalLabel.setText("" + this.total);
    }

    public void addTotal(long value) {
        this.total += value;
        this.totalLabel.setText("" + GameState.formatMoney(this.total));
    }

    /**
     * Unlike addAmount, this replaces the amount outright.
     */
    public void setAmount(long value) {
        this.amount = value;
        this.amountLabel.setText(new StringBuilder(String.valueOf(GameState.formatMoney(this.amount))).toString());
    }

    public void setTotal(long value) {
        this.total = value;
        this.totalLabel.setText("" +GameState.formatMoney(this.total));
    }
}
