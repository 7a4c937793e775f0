package com.pellevex.desktop;

import static com.pellevex.desktop.GameDriver.*;

import com.app.ui.style.TextInput;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.cymetec.app.screen.ScreenType;
import java.util.function.Predicate;

/** What a player does on the game's screens, for the job tests. */
class Jobs {
    /** Taps the actor once it and every dialog have stopped moving (a closing dialog takes taps until it has gone). */
    static void tap(Actor a) throws Exception {
        waitFor(() -> {
            for (Actor p = a; p != null; p = p.getParent()) if (p.getActions().size > 0) return false;
            return still() && a.getStage() != null;
        });
        // a dialog closing over it takes 0.3 s to go
        Thread.sleep(400);
        click(a);
    }

    /** Whether the two actors' boxes meet on the stage (a rotated one as it is drawn). */
    static boolean overlap(Actor a, Actor b) throws Exception {
        return run(() -> box(a).overlaps(box(b)));
    }

    static Rectangle box(Actor a) {
        Vector2 p = a.localToStageCoordinates(new Vector2()), q = a.localToStageCoordinates(new Vector2(a.getWidth(), a.getHeight()));
        return new Rectangle(Math.min(p.x, q.x), Math.min(p.y, q.y), Math.abs(q.x - p.x), Math.abs(q.y - p.y));
    }

    static boolean still() {
        for (Actor d : screen.dialogStage.getRoot().getChildren()) if (d instanceof Dialog && d.hasActions()) return false;
        return true;
    }

    static void tap(Group in, String simpleName) throws Exception {
        // not one of a dialog on its way out
        waitFor(Jobs::still);
        tap(find(in, simpleName));
    }

    static Label label(Group in, Predicate<String> text) throws Exception {
        return (Label) find(in, a -> a instanceof Label && text.test(((Label) a).getText().toString()));
    }

    /** The first visible actor with a listener of this class (by simple name). */
    static Actor listening(Group in, String listener) throws Exception {
        return find(in, a -> {
            for (Object l : a.getListeners()) if (l.getClass().getSimpleName().equals(listener)) return true;
            return false;
        });
    }

    /** Taps the field with this hint and types on the game's keyboard, then closes it. */
    static void type(Group in, String hint, String text) throws Exception {
        type(find(in, a -> a instanceof TextInput && String.valueOf(((TextInput) a).getHintText()).trim().equals(hint)), text);
    }

    static void type(Actor field, String text) throws Exception {
        // a tap while a dialog still closes is lost
        for (int i = 0; i < 20 && !run(() -> screen.keyboard.isShown() && screen.keyboard.getStage() != null); i++) {
            tap(field);
            Thread.sleep(300);
        }
        for (char c : text.toCharArray()) {
            String key = ("" + c).toUpperCase();
            // the keyboard may still be on the other set of keys
            if (run(() -> search(screen.keyboard, a -> a instanceof TextButton && ((TextButton) a).getText().toString().equals(key))) == null)
                click(find(screen.keyboard, k -> k instanceof TextButton && ((TextButton) k).getText().toString().matches("123|ABC")));
            click(findText(screen.keyboard, key));
        }
        click(screen.keyboard.getChild(0), 400, 470);
        waitFor(() -> !screen.keyboard.isShown());
    }

    /** A notice with this text, closed with its OK. */
    static void toast(String text) throws Exception {
        findText(screen.dialogStage.getRoot(), text);
        tap(screen.dialogStage.getRoot(), "OkButton4");
    }

    static void waitScreen(ScreenType t) throws Exception {
        waitFor(() -> screen.screenType == t);
    }

    /** Answers the yes/no box with yes. */
    static void yes() throws Exception {
        tap(screen.dialogStage.getRoot(), "MessageOkButton");
        waitFor(() -> screen.messageBox.getStage() == null);
    }

    /** After a login: the info screen, whose free-room button leads home. */
    static void home() throws Exception {
        waitScreen(ScreenType.INFO);
        tap(screen.infoView.getRoot(), "DisableSoundAction");
        waitScreen(ScreenType.MENU);
    }

    static void logOut() throws Exception {
        tap(screen.menuView.getRoot(), "ExitButton");
        yes();
        waitScreen(ScreenType.LOGIN);
    }
}
