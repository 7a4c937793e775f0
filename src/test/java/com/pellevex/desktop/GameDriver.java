package com.pellevex.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.cymetec.app.GameApp;
import com.cymetec.app.screen.GameScreen;
import com.d.a.net.Connection;
import com.d.a.server.GameServer;
import com.d.a.ui.GameState;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import org.lwjgl.glfw.GLFW;

/**
 * The real game started through DesktopLauncher (LWJGL3, under Xvfb where there is no display)
 * against the stand-in server on a free 127.0.0.1 port. Steps run on the render thread; clicks go
 * through the game's own input processor.
 */
public class GameDriver {
    public static GameApp game;
    public static GameScreen screen;
    static ServerSocket server;
    static Thread app;

    /** Starts server and game, and waits until the login screen is up. */
    public static GameScreen start() throws Exception {
        // the game's preferences (the last login) go to a home of the tests' own, emptied here
        File home = new File("target/test-home");
        new File(home, ".prefs/com.game.vgame").delete();
        System.setProperty("user.home", home.getAbsolutePath());
        server = serve();
        return launch();
    }

    /** Ends the game and starts it again on the same stand-in with the preferences it saved, its state and connection new. */
    public static GameScreen restart() throws Exception {
        Gdx.app.exit();
        app.join(10000);
        Connection.getInstance().disconnect();
        java.lang.reflect.Field state = GameState.class.getDeclaredField("instance");
        state.setAccessible(true);
        state.set(null, new GameState());
        return launch();
    }

    static GameScreen launch() throws Exception {
        app = new Thread(() -> DesktopLauncher.main(new String[0]));
        app.start();
        // the loading screen hands the game to GameState
        for (int i = 0; i < 500 && GameState.getInstance().game == null; i++) Thread.sleep(20);
        game = GameState.getInstance().game;
        waitFor(() -> game.getScreen() instanceof GameScreen);
        return screen = game.config;
    }

    /** Starts the stand-in server on a free 127.0.0.1 port and points the client at it. */
    public static ServerSocket serve() throws IOException {
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(() -> GameServer.serve(server));
        t.setDaemon(true);
        t.start();
        System.setProperty("game.host", "127.0.0.1");
        System.setProperty("game.port", "" + server.getLocalPort());
        return server;
    }

    /** Stops the game (after its last frame) and the server. */
    public static void stop() throws Exception {
        Gdx.app.exit();
        app.join(10000);
        server.close();
    }

    /** Presses Escape, which the desktop start reads as the phone's Back key. */
    public static void escape() throws Exception {
        run(() -> Gdx.input.getInputProcessor().keyDown(((DefaultLwjgl3Input) Gdx.input).getGdxKeyCode(GLFW.GLFW_KEY_ESCAPE)));
    }

    /** Runs the step on the render thread and hands back its result or throws its error. */
    public static <T> T run(Callable<T> step) throws Exception {
        CompletableFuture<T> done = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                done.complete(step.call());
            } catch (Throwable e) {
                done.completeExceptionally(e);
            }
        });
        return done.get(10, TimeUnit.SECONDS);
    }

    /** Checks on the render thread, frame after frame, until the check holds (10 s at most). */
    public static void waitFor(Callable<Boolean> check) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(30))
            if (run(check)) return;
        throw new AssertionError("timed out");
    }

    /** Waits for a visible descendant that the test accepts and hands back the first one. */
    public static Actor find(Group group, Predicate<Actor> test) throws Exception {
        Actor[] found = new Actor[1];
        waitFor(() -> (found[0] = search(group, test)) != null);
        return found[0];
    }

    static Actor search(Group group, Predicate<Actor> test) {
        for (Actor a : group.getChildren()) {
            if (!a.isVisible()) continue;
            if (test.test(a)) return a;
            Actor found = a instanceof Group ? search((Group) a, test) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** The first visible descendant of this class, by simple name (package-private classes too). */
    public static Actor find(Group group, String simpleName) throws Exception {
        return find(group, a -> a.getClass().getSimpleName().equals(simpleName));
    }

    /** The first visible label or text button showing this text. */
    public static Actor findText(Group group, String text) throws Exception {
        return find(group, a -> a instanceof Label && ((Label) a).getText().toString().equals(text)
                || a instanceof TextButton && ((TextButton) a).getText().toString().equals(text));
    }

    /** A press and release at the actor's centre, through the game's input processor. */
    public static void click(Actor actor) throws Exception {
        click(actor, actor.getWidth() / 2, actor.getHeight() / 2);
    }

    /** A press and release at a point of the actor (its own coordinates), once its groups stand still. */
    public static void click(Actor actor, float x, float y) throws Exception {
        waitFor(() -> {
            for (Group g = actor.getParent(); g != null; g = g.getParent()) if (g.hasActions()) return false;
            return true;
        });
        run(() -> {
            Vector2 p = actor.getStage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(x, y)));
            Gdx.input.getInputProcessor().touchDown((int) p.x, (int) p.y, 0, Input.Buttons.LEFT);
            Gdx.input.getInputProcessor().touchUp((int) p.x, (int) p.y, 0, Input.Buttons.LEFT);
            return null;
        });
    }

    /** Types lower-case letters and digits on the game's keyboard, switching its key sets as needed. */
    public static void type(String text) throws Exception {
        for (char c : text.toCharArray()) {
            String key = String.valueOf(c).toUpperCase();
            if (run(() -> search(screen.keyboard, a -> a instanceof TextButton && ((TextButton) a).getText().toString().equals(key))) == null)
                click(findText(screen.keyboard, Character.isDigit(c) ? "123" : "ABC"));
            click(findText(screen.keyboard, key));
        }
    }

    /** Closes the game's keyboard by a tap above its keys, and waits until it has gone. */
    public static void hideKeyboard() throws Exception {
        click(screen.keyboard.getChild(0), 400, 470);
        waitFor(() -> screen.keyboard.getStage() == null);
    }
}
