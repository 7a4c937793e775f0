package com.d.a.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.app.ui.listener.GameAssets;
import com.app.ui.listener.GameListener;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.cymetec.app.GameApp;
import com.cymetec.app.screen.GameScreen;
import com.d.a.net.Connection;
import com.game.poker.UserPrefs;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The login form, the on-screen keyboard and the chat panel, on a GameScreen built from the placeholder assets. */
public class LoginScreenTest {
    static GameScreen screen;
    static final List<String> platformCalls = new ArrayList<String>();
    static final ByteArrayOutputStream sent = new ByteArrayOutputStream();

    @BeforeClass
    public static void buildScreen() throws Exception {
        new HeadlessApplication(new ApplicationAdapter() {});
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (p, m, a) -> {
            if (m.getName().matches("glGet(Shader|Program)iv") && ((int) a[1] == GL20.GL_COMPILE_STATUS || (int) a[1] == GL20.GL_LINK_STATUS)) {
                ((IntBuffer) a[2]).put(0, 1);
            }
            if (m.getName().startsWith("glCreate")) return 1;
            return zero(m.getReturnType());
        });
        Files files = Gdx.files;
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[] {Files.class},
                (p, m, a) -> !m.getName().equals("internal") ? m.invoke(files, a)
                        : files.internal(((String) a[0]).startsWith("src/") ? (String) a[0] : "src/main/assets/" + a[0]));
        GameApp game = new GameApp((GameListener) Proxy.newProxyInstance(GameListener.class.getClassLoader(),
                new Class<?>[] {GameListener.class}, (p, m, a) -> {
                    platformCalls.add(m.getName() + (a == null ? "" : Arrays.asList(a)));
                    return m.getReturnType() == boolean.class ? true : zero(m.getReturnType());
                }));
        game.assets = new AssetManager();
        game.soundPlayer = new UserPrefs();
        GameAssets.getInstance().queueAssets(game.assets);
        game.assets.finishLoading();
        GameAssets.getInstance().initAssets(game.assets);
        game.config = screen = new GameScreen(game);
        Field output = Connection.class.getDeclaredField("output");
        output.setAccessible(true);
        output.set(Connection.getInstance(), sent);
    }

    static Object zero(Class<?> type) {
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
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
        waitFor(() -> hasText(screen.toast, "Bạn chưa nhập tên đăng nhập hoặc mật khẩu"));

        login.usernameField.setText("abcde");
        login.passwordField.setText("secret");
        click(login.loginRegisterButton);
        waitFor(() -> hasText(screen.toast, "Tên đăng nhập phải lớn hơn 5 ký tự"));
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
    }

    @Test
    public void aLetterFieldAfterANumberFieldTakesOneTapToReachTheDigits() throws Exception {
        screen.loginView.usernameField.setVisible(true);
        click(screen.loginView.usernameField);
        screen.keyboard.show("", false, null, 1, null); // as a phone field opens it
        screen.keyboard.show("", false, null, 0, null); // then a name field
        click(key("123"));
        key("1");
        click(key("ABC"));
    }

    @Test
    public void aQuickChatLineIsSentAsItStands() throws Exception {
        screen.hud.show(screen.dialogStage); // as a table's chat button puts it up
        Actor item = find(screen.hud, "QuickChatItem");
        click(item);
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

    static Actor find(Group group, String simpleName) {
        for (Actor a : group.getChildren()) {
            if (a.getClass().getSimpleName().equals(simpleName)) return a;
            Actor found = a instanceof Group ? find((Group) a, simpleName) : null;
            if (found != null) return found;
        }
        return null;
    }

    static void click(Actor actor) {
        Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            InputEvent e = new InputEvent();
            e.setType(type);
            e.setStage(actor.getStage());
            e.setStageX(p.x);
            e.setStageY(p.y);
            actor.fire(e);
        }
    }

    /** Runs the check on the render thread, where postRunnable tasks run, until it holds. */
    static void waitFor(Callable<Boolean> check) throws Exception {
        for (int i = 0; i < 150; i++) {
            boolean[] ok = new boolean[1];
            Object lock = new Object();
            synchronized (lock) {
                Gdx.app.postRunnable(() -> { try { ok[0] = check.call(); } catch (Exception e) { } synchronized (lock) { lock.notify(); } });
                lock.wait(1000);
            }
            if (ok[0]) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
