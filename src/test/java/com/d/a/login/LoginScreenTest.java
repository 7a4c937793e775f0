/*
 * Drives the login form, the on-screen keyboard and the quick chat panel of one GameScreen that is
 * built once for the class. Results are checked three ways: Label text on screen, the platform
 * calls recorded by the GameListener handler, and the bytes the Connection singleton writes.
 * Because the screen is shared, each test first sets the field and keyboard state it relies on,
 * and the @Before step empties both recorders.
 */
package com.d.a.login;

import static com.cymetec.app.screen.HeadlessScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.cymetec.app.GameApp;
import com.cymetec.app.screen.GameScreen;
import com.d.a.net.Connection;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The login form, the on-screen keyboard and the chat panel, on a GameScreen built from the placeholder assets. */
public class LoginScreenTest {
    /**
     * Built once in buildScreen and shared by every test, so state one test leaves behind (field
     * text, visibility, which field the keyboard targets) carries into the next.
     */
    static GameScreen screen;
    static final List<String> platformCalls = new ArrayList<String>();
    static final ByteArrayOutputStream sent = new ByteArrayOutputStream();

    @BeforeClass
    public static void buildScreen() throws Exception {
        screen = build((p, m, a) -> {
            // Each call is recorded as its method name followed by the argument list, for example
            // onRoomUpdate[abcdef, secret, 0, ], the exact form the login test looks for; a call
            // with no arguments is recorded as the bare name.
            platformCalls.add(m.getName() + (a == null ? "" : Arrays.asList(a)));
            return m.getReturnType() == boolean.class ? true : zero(m.getReturnType());
        });
        // Replaces the singleton Connection's private output stream with the buffer, so whatever
        // the screen sends lands in sent.
        Field output = Connection.class.getDeclaredField("output");
        output.setAccessible(true);
        output.set(Connection.getInstance(), sent);
    }

    @Before
    public void clear() {
        GameApp.isPaused = false; // a keyboard left up by another test no longer holds the buttons
        platformCalls.clear();
        sent.reset();
    }

    @Test
    public void loginNeedsBothFieldsAndAUserNameOfSixCharacters() throws Exception {
        LoginScreen login = screen.loginView;
        login.showLoginForm();
        click(login.loginRegisterButton);
        assertTrue("the first click shows the fields", login.usernameField.isVisible() && login.passwordField.isVisible());

        login.usernameField.setText("player1");
        login.passwordField.setText("");
        click(login.loginRegisterButton);
        // The toast is checked through waitFor, which runs hasText on the render thread and
        // retries for up to 3 s, so a message that appears a frame later is still caught.
        waitFor(() -> hasText(screen.toast, "Bạn chưa nhập tên đăng nhập hoặc mật khẩu"));

        login.usernameField.setText("abcde");
        login.passwordField.setText("secret");
        click(login.loginRegisterButton);
        waitFor(() -> hasText(screen.toast, "Tên đăng nhập phải lớn hơn 5 ký tự"));
        // The login goes out as the platform call onRoomUpdate, so its absence shows that both
        // rejected attempts stopped before sending.
        assertTrue("no login was sent: " + platformCalls, platformCalls.stream().noneMatch(c -> c.startsWith("onRoomUpdate")));

        login.usernameField.setText("abcdef");
        click(login.loginRegisterButton);
        assertTrue(platformCalls.toString(), platformCalls.contains("onRoomUpdate[abcdef, secret, 0, ]"));
    }

    @Test
    public void theKeyboardTypesIntoTheTappedFieldAndNextMovesToThePassword() throws Exception {
        LoginScreen login = screen.loginView;
        login.usernameField.setVisible(true);
        login.passwordField.setVisible(true);
        login.usernameField.setText("");
        login.passwordField.setText("");
        click(login.usernameField);
        assertSame("the keyboard is put on screen", screen.actorLayer, screen.keyboard.getStage());

        click(key("Q"));
        click(key("W"));
        assertEquals("qw", login.usernameField.getText());
        TextButton next = key("Next");
        click(next);
        assertEquals("the last field turns Next into Done", "Done", next.getText().toString());
        click(key("E"));
        assertEquals("e", login.passwordField.getText());
        assertEquals("qw", login.usernameField.getText());
        // a tap back at the field's start puts the next letters there, one after the other
        login.passwordField.setCursorPosition(0);
        click(key("R"));
        click(key("T"));
        // With the cursor at 0, R goes in before e and T goes in after R, giving rte.
        assertEquals("rte", login.passwordField.getText());
    }

    @Test
    public void aLetterFieldAfterANumberFieldTakesOneTapToReachTheDigits() throws Exception {
        screen.loginView.usernameField.setVisible(true);
        click(screen.loginView.usernameField);
        screen.keyboard.show("", false, null, 1, null); // as a phone field opens it
        screen.keyboard.show("", false, null, 0, null); // then a name field
        // No assertion follows: key throws AssertionError when no button has that label, so
        // finding the 1 key after a single tap on 123 is the check itself.
        click(key("123"));
        key("1");
        click(key("ABC"));
    }

    @Test
    public void aQuickChatLineIsSentAsItStands() throws Exception {
        screen.hud.show(screen.dialogStage); // as a table's chat button puts it up
        Actor item = find(screen.hud, "QuickChatItem");
        click(item);
        // The expected frame uses the client's layout: a command byte, a two-byte body length,
        // then the body, here a short 1 followed by the line in modified UTF-8 with its own
        // two-byte length.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(body);
        out.writeShort(1);
        out.writeUTF("Bạn ơi, đánh nhanh lên được không");
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        new DataOutputStream(frame).writeByte(0x18);
        new DataOutputStream(frame).writeShort(body.size());
        frame.write(body.toByteArray());
        assertEquals(Arrays.toString(frame.toByteArray()), Arrays.toString(sent.toByteArray()));
    }

    static TextButton key(String text) {
        // Only direct children of the keyboard are searched; a key nested inside another group
        // would not be found.
        for (Actor a : screen.keyboard.getChildren()) {
            if (a instanceof TextButton && ((TextButton) a).getText().toString().equals(text)) return (TextButton) a;
        }
        throw new AssertionError("no key " + text);
    }

    static boolean hasText(Group group, String text) {
        for (Actor a : group.getChildren()) {
            if (a instanceof Label && ((Label) a).getText().toString().equals(text)) return true;
            if (a instanceof Group && hasText((Group) a, text)) return true;
        }
        return false;
    }
}
