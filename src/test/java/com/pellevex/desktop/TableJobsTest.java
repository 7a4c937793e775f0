package com.pellevex.desktop;

import static com.pellevex.desktop.GameDriver.*;
import static com.pellevex.desktop.Jobs.tap;
import static com.pellevex.desktop.Tables.*;
import static org.junit.Assert.assertEquals;

import com.app.ui.listener.GameAssets;
import com.app.ui.style.TextInput;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.cymetec.app.screen.ScreenType;
import com.d.a.game.ui.GameTable;
import com.d.a.ui.PlayerSeat;
import java.util.function.Predicate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** At a Tien Len table whose hand has begun: chat (typed, quick, emoticon) and the seat menu. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TableJobsTest {
    static GameTable table;

    @BeforeClass
    public static void up() throws Exception {
        signIn();
        sit("0", ScreenType.TLMN);
        // the start seats the stand-in players; the first turn is mine, so they wait
        tap(find(screen.activeStage.getRoot(), "StartGameButton"));
        waitFor(() -> screen.tableScreen.roundActive);
        table = screen.tableScreen;
    }

    @AfterClass
    public static void down() throws Exception {
        stop();
    }

    /** Opens the table's chat panel with its button. */
    static void openChat() throws Exception {
        tap(table.getRoot(), "SendButton2");
        waitFor(() -> screen.hud.animating && !screen.hud.hasActions());
    }

    /** What the server sent back to the table shows in the bubble by my seat. */
    static void myBubble(Predicate<Actor> shows) throws Exception {
        PlayerSeat me = table.seats[0];
        waitFor(() -> me.chatBubble.isVisible() && search(me.chatBubble, shows) != null);
    }

    static Predicate<Actor> text(String s) {
        return a -> a instanceof Label && ((Label) a).getText().toString().equalsIgnoreCase(s);
    }

    @Test
    public void a_quickChat() throws Exception {
        openChat();
        tap(find(screen.hud, "QuickChatItem"));
        myBubble(text("Bạn ơi, đánh nhanh lên được không"));
    }

    @Test
    public void b_typedMessage() throws Exception {
        openChat();
        tap(find(screen.hud, a -> a instanceof TextInput));
        waitFor(() -> screen.keyboard.isShown() && !screen.keyboard.hasActions());
        type("chao2");
        click(findText(screen.keyboard, "Send"));
        myBubble(text("chao2"));
    }

    @Test
    public void c_emoticon() throws Exception {
        openChat();
        tap(screen.hud, "EmojiButton");
        // the first emoticon, ":(", is drawn from region a1
        tap(screen.hud, "EmojiSlot");
        Object a1 = GameAssets.getInstance().mainAtlas.findRegion("a1");
        myBubble(a -> a instanceof Image && ((Image) a).getDrawable() instanceof TextureRegionDrawable
                && ((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion() == a1);
        // a line that comes while the emoticon still pops is drawn at its own size
        PlayerSeat me = table.seats[0];
        assertEquals(1f, run(() -> {
            me.chatBubble.showNear(me, "ok");
            return me.chatBubble.getScaleX();
        }), 0f);
    }

    /** Another player's seat opens its menu; an item thrown from it flies from my seat to theirs. */
    @Test
    public void d_seatMenuThrowsAnItem() throws Exception {
        PlayerSeat other = table.seats[1];
        tap(other.avatarFrame);
        waitFor(() -> other.infoButtonShown && other.kickButton.isVisible() && other.wheelMenu.isVisible());
        tap(other.wheelMenu.getChild(0));
        Actor effect = find(table.getRoot(), "TableActionButton");
        waitFor(() -> Math.abs(effect.getX() + effect.getWidth() / 2 - (other.getX() - other.getWidth() / 2)) < 1);
    }
}
