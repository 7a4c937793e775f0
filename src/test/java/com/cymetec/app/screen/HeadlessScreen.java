package com.cymetec.app.screen;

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
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.cymetec.app.GameApp;
import com.game.poker.UserPrefs;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.Callable;

/** A headless application for the tests, the GameScreen built on it from the placeholder assets, and taps on its actors. */
public class HeadlessScreen {
    /** Starts it with a GL that creates and compiles every shader, and internal files read from src/main/assets. */
    public static void start() {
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
    }

    /** Starts the application and builds the GameScreen; the platform's calls go to the handler. */
    public static GameScreen build(InvocationHandler platform) {
        start();
        GameApp game = new GameApp((GameListener) Proxy.newProxyInstance(GameListener.class.getClassLoader(), new Class<?>[] {GameListener.class}, platform));
        game.soundPlayer = new UserPrefs();
        game.assets = new AssetManager();
        GameAssets.getInstance().queueAssets(game.assets);
        game.assets.finishLoading();
        GameAssets.getInstance().initAssets(game.assets);
        return game.config = new GameScreen(game);
    }

    /** The zero value of a primitive type; null for the others. */
    public static Object zero(Class<?> type) {
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
    }

    /** The first descendant of the given class, or carrying a listener of that class (by simple name). */
    public static Actor find(Group group, String simpleName) {
        for (Actor a : group.getChildren()) {
            if (a.getClass().getSimpleName().equals(simpleName)) return a;
            for (EventListener l : a.getListeners()) if (l.getClass().getSimpleName().equals(simpleName)) return a;
            Actor found = a instanceof Group ? find((Group) a, simpleName) : null;
            if (found != null) return found;
        }
        return null;
    }

    public static void click(Actor actor) {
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

    /** Runs the check on the render thread (where postRunnable tasks run) until it holds, for up to 3 s. */
    public static void waitFor(Callable<Boolean> check) throws Exception {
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
