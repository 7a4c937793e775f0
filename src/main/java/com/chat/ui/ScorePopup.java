/*
 * Floating money popup: one of two overlapping labels is made visible with a gain or loss text.
 * The group is then placed near a seat or at a fixed spot and moved, held for 2.5 seconds, and a
 * one-shot hide action turns the label off. Label text goes through Gdx.app.postRunnable tasks, so
 * it changes on a later render-thread pass, after the position and actions are set. showAtPosition
 * and showAmount clear running actions first, so a new popup restarts the whole sequence.
 */
package com.chat.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.app.ui.listener.GameAssets;
import com.d.a.game.ui.GameTable;
import com.d.a.ui.PlayerSeat;
import com.game.ui.board.BettingTable;
import com.d.a.ui.GameState;

public class ScorePopup extends Group {
// Shown for gains ("+")
Label positiveLabel;
// Shown for losses ("-")
Label negativeLabel;
/**
 * Both labels sit at the origin, 300 wide and left-aligned (Align.left = 8), so only visibility
 * decides which one shows.
 */
public ScorePopup() {
    positiveLabel = new Label("", GameAssets.getInstance().labelMoneyYellowStyle);
    positiveLabel.setWidth(300);
    positiveLabel.setAlignment(8);
    positiveLabel.setPosition(0, 0);
    negativeLabel = new Label("", GameAssets.getInstance().labelMoneyYellowStyle);
    negativeLabel.setWidth(300);
    negativeLabel.setAlignment(8);
    negativeLabel.setPosition(0, 0);
    addActor(positiveLabel);
    addActor(negativeLabel);
    setWidth(300);
}


/**
 * A BettingTable gets the same layout scaled to 0.4; any other GameTable, including null, gets the
 * no-argument constructor's layout.
 */
public ScorePopup(GameTable g) {
    if (g instanceof BettingTable) {
        positiveLabel = new Label("", GameAssets.getInstance().labelMoneyYellowStyle);
        positiveLabel.setWidth(300);
        positiveLabel.setAlignment(8);
        positiveLabel.setPosition(0, 0);
        negativeLabel = new Label("", GameAssets.getInstance().labelMoneyYellowStyle);
        negativeLabel.setWidth(300);
        negativeLabel.setAlignment(8);
        negativeLabel.setPosition(0, 0);
        addActor(positiveLabel);
        addActor(negativeLabel);
        setWidth(300.0f);
        setScale(0.4f);
    } else {
        positiveLabel = new Label("", GameAssets.getInstance().labelMoneyYellowStyle);
        positiveLabel.setWidth(300);
        positiveLabel.setAlignment(8);
        positiveLabel.setPosition(0, 0);
        negativeLabel = new Label("", GameAssets.getInstance().labelMoneyYellowStyle);
        negativeLabel.setWidth(300);
        negativeLabel.setAlignment(8);
        negativeLabel.setPosition(0, 0);
        addActor(positiveLabel);
        addActor(negativeLabel);
        setWidth(300);
    }
}


/**
 * Shows a plain number in positiveLabel, starting at (400, 240) and moving to (30, 455) over 0.8 s
 * before the hold and hide.
 */
public void showValue(int index) {
    positiveLabel.setVisible(true);
    negativeLabel.setVisible(false);
    Gdx.app.postRunnable(new SetValueTextTask(this, index));
    setPosition(400, 240);
    addAction(Actions.sequence(Actions.moveTo(30, 455, 0.8f), Actions.delay(2.5f), new HidePositiveAction(this)));
}


public void showAtPosition(PlayerSeat P, int index) {
    System.out.println("assas");
    // getX holds the vertical coordinate and getY the horizontal one; setPosition(getY, getX)
    // applies them in that order. Default: 50 above the seat, left by half the avatar's width.
    float getX = P.getY() + 50.0f;
    float getY = P.getX() - (P.avatarFrame.getWidth() / 2.0f);
    if (P.seat == 2) {
        getX = P.getY() + 20.0f;
    }
    // index picks per-layout offsets; 7 and any value not listed keep the defaults.
    switch (index) {
        case 0:
        case 1:
            if (P.seat == 1) {
                getY = (P.getX() - (P.avatarFrame.getWidth() / 2.0f)) - 80.0f;
                break;
            }
            break;
        case 2:
        case 4:
        case 5:
        case 8:
            if (P.seat == 2 || P.seat == 3) {
                getX = P.getY() + 10.0f;
                break;
            }
            break;
        case 3:
            if (P.seat == 1) {
                getY = (P.getX() + (P.avatarFrame.getWidth() / 2.0f)) - 300.0f;
                // Seat 1 moves 300 left of the avatar's right edge and right-aligns (Align.right =
                // 16). Alignment set here stays for later calls, since the other cases in this
                // method don't reset it.
                negativeLabel.setAlignment(16);
                positiveLabel.setAlignment(16);
            } else {
                negativeLabel.setAlignment(8);
                positiveLabel.setAlignment(8);
            }
            if (P.seat == 2) {
                getX = P.getY() - 50.0f;
            }
            if (P.seat == 1 || P.seat == 3) {
                // Seats 1 and 3 place the text 140 above the seat's y; seat 2 keeps the 50-below
                // value set just before.
                getX = P.getY() + 140.0f;
                break;
            }
            break;
        case 6:
            if (P.seat == 1) {
                getY = (P.getX() - (P.avatarFrame.getWidth() / 2.0f)) - 80.0f;
                break;
            }
            break;
        case 9:
            // Layout 9 drops the 50 offset and uses the seat's own y.
            getX = P.getY();
            getY = P.getX() - (P.avatarFrame.getWidth() / 2.0f);
            break;
    }
    // Removes any sequence still moving or waiting, including its pending hide step, so this popup
    // starts fresh.
    clearActions();
    // The sign is read from the balanceChange string, which is also the text shown; anything
    // without '+' counts as a loss.
    if (P.balanceChange.contains("+")) {
        positiveLabel.setVisible(true);
        negativeLabel.setVisible(false);
        // The task reads balanceChange when it runs, so a change made before then shows the newer
        // text.
        Gdx.app.postRunnable(new SetPositiveUnitTextTask(this, P));
        setPosition(getY, getX);
        // getX() is the x just set, so the popup rises 50 straight up over 0.8 s, waits 2.5 s,
        // then hides. Example: seat at (200, 100) with an 80-wide avatar starts at (160, 150) and
        // ends at (160, 200).
        addAction(Actions.sequence(Actions.moveTo(getX(), getX + 50.0f, 0.8f), Actions.delay(2.5f), new HidePositiveUnitAction(this)));
        return;
    }
    negativeLabel.setVisible(true);
    positiveLabel.setVisible(false);
    setPosition(getY, getX);
    Gdx.app.postRunnable(new SetNegativeUnitTextTask(this, P));
    addAction(Actions.sequence(Actions.moveTo(getX(), getX + 50.0f, 0.8f), Actions.delay(2.5f), new HideNegativeUnitAction(this)));
}


/**
 * Same placement scheme as showAtPosition, but the text is built here from a numeric amount rather
 * than taken from the seat.
 */
public void showAmount(PlayerSeat seat, long amount, int index) {
    String str;
    float getX = seat.getY() + 50.0f;
    float getY = seat.getX() - (seat.avatarFrame.getWidth() / 2.0f);
    switch (index) {
        case 0:
        case 1:
        case 3:
        case 6:
            // In layouts 0, 1, 3 and 6, seat 1 moves left so that the right-aligned text ends at
            // the avatar's right edge. Every other seat gets left alignment back.
            if (seat.seat == 1) {
                getY = (seat.getX() + (seat.avatarFrame.getWidth() / 2.0f)) - 300.0f;
                negativeLabel.setAlignment(16);
                positiveLabel.setAlignment(16);
            } else {
                negativeLabel.setAlignment(8);
                positiveLabel.setAlignment(8);
            }
            if (seat.seat == 2) {
                getX = seat.getY() - 50.0f;
                break;
            }
            break;
        case 2:
        case 4:
        case 5:
        case 8:
            if (seat.seat == 2 || seat.seat == 3) {
                getX = seat.getY() + 10.0f;
            }
            // Seats 0, 1 and 4 place the text 85 above the seat's y, and seats 2 and 3 place it 10
            // above.
            if (seat.seat == 0 || seat.seat == 1 || seat.seat == 4) {
                getX = seat.getY() + 85.0f;
                break;
            }
            break;
        case 9:
            getX = seat.getY();
            getY = seat.getX() - (seat.avatarFrame.getWidth() / 2.0f);
            break;
    }
    // Zero shows nothing and leaves an earlier amount to float and hide on its own.
    if (amount != 0) {
        clearActions();
        if (amount > 0) {
            // Example: 2000 becomes "+" followed by formatMoney(2000).
            String str2 = "+" + GameState.formatMoney(amount);
            positiveLabel.setVisible(true);
            negativeLabel.setVisible(false);
            Gdx.app.postRunnable(new SetPositiveTextTask(this, str2));
            setPosition(getY, getX);
            addAction(Actions.sequence(Actions.moveTo(getX(), getX + 50.0f, 0.8f), Actions.delay(2.5f), new HidePositiveLabelAction(this)));
            return;
        }
        // The amount is negated before formatting, so formatMoney gets a positive value. Example:
        // -1500 becomes "-" followed by formatMoney(1500).
        str = "-" + GameState.formatMoney(-1L * amount);
        negativeLabel.setVisible(true);
        positiveLabel.setVisible(false);
        setPosition(getY, getX);
        Gdx.app.postRunnable(new SetNegativeTextTask(this, str));
        addAction(Actions.sequence(Actions.moveTo(getX(), getX + 50.0f, 0.8f), Actions.delay(2.5f), new HideNegativeAction(this)));
    }
}
}
