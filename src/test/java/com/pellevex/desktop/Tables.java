package com.pellevex.desktop;

import static com.pellevex.desktop.GameDriver.*;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.cymetec.app.screen.ScreenType;
import com.d.a.game.Bonus;
import com.d.a.ui.GameState;

/** Steps the table tests share: sign in, sit at a table of a game, find a button, read the result. */
class Tables {
    static long chips;

    /** Starts the game and signs in with the login screen's device login. */
    static void signIn() throws Exception {
        start();
        click(find(screen.loginView.getRoot(), "LogoutButton"));
        waitFor(() -> screen.screenType == ScreenType.INFO);
        // an offer to read unread mail, if any
        Thread.sleep(1000);
        Actor later = button(screen.dialogStage.getRoot(), "MessageCancelButton");
        if (later != null) click(later);
        Jobs.home();
    }

    /** From the home screen: the game's card (its place in the list), the first table, the buy-in if asked. */
    static void sit(String card, ScreenType table) throws Exception {
        Actor button = find(screen.menuView.getRoot(), a -> a.getClass().getSimpleName().equals("GameSelectButton") && card.equals(a.getName()));
        run(() -> {
            ((ScrollPane) button.getParent().getParent().getParent()).scrollTo(button.getParent().getX(), 0, button.getParent().getWidth(), 10);
            return null;
        });
        Thread.sleep(300);
        click(button);
        waitFor(() -> screen.screenType == ScreenType.ROOM);
        click(find(screen.roomView.getRoot(), a -> {
            for (EventListener l : a.getListeners()) if (l.getClass().getSimpleName().equals("TableJoinListener")) return true;
            return false;
        }));
        Thread.sleep(500);
        Actor buyIn = button(screen.dialogStage.getRoot(), "WithdrawConfirmButton");
        if (buyIn != null) click(buyIn);
        waitFor(() -> screen.screenType == table);
        chips = GameState.getInstance().player.chipBalance;
    }

    /** Checks or calls ("Xem" or "Theo") at each turn until the hand is over. */
    static void checkOrCall() throws Exception {
        waitFor(() -> screen.tableScreen.roundActive);
        for (int i = 0; i < 40 && run(() -> screen.tableScreen.roundActive); i++) {
            Actor check = button("ChooseGameButton|LoginRegisterButton");
            if (check != null) click(check);
            Thread.sleep(500);
        }
    }

    /** The visible actor of one of these classes (a regex of simple names) at this moment, or null. */
    static Actor button(com.badlogic.gdx.scenes.scene2d.Group in, String names) throws Exception {
        return run(() -> search(in, a -> a.getClass().getSimpleName().matches(names)));
    }

    static Actor button(String names) throws Exception {
        return button(screen.activeStage.getRoot(), names);
    }

    /** The hand is over: my result is listed, my chips have moved and my seat shows my money moved by the result. Then back to the home screen. */
    static void checkResultAndLeave() throws Exception {
        waitFor(() -> !screen.tableScreen.roundActive && GameState.getInstance().player.chipBalance != chips);
        boolean mine = false;
        long won = 0;
        for (Bonus b : GameState.getInstance().bonuses)
            if (b.claimed && b.code.equals(GameState.getInstance().player.userName)) {
                mine = true;
                won = b.expiresAt;
            }
        assertTrue(mine);
        String money = GameState.formatMoney(chips + won);
        waitFor(() -> screen.tableScreen.seats[0].moneyLabel.getText().toString().equals(money));
        click(button("LeaveTableButton"));
        click(find(screen.dialogStage.getRoot(), "MessageOkButton"));
        waitFor(() -> screen.screenType == ScreenType.ROOM);
        click(find(screen.roomView.getRoot(), "GoToMenuAction"));
        waitFor(() -> screen.screenType == ScreenType.MENU);
    }
}
