/*
 * Starts a headless backend, loads every queued asset through an AssetManager, then fails on the
 * first null it meets: in the public fields of GameAssets, in each literal-named lookup found by
 * scanning the Java sources, in names assembled at run time, in named skin styles and in files
 * opened outside GameAssets. The scan reads src/main/java relative to the working directory, so
 * the test has to run from the project root.
 */
package com.app.ui.listener;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.cymetec.app.screen.HeadlessScreen;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;

/** Loads src/main/assets through GameAssets and looks up every region, style and file the code names. */
public class GameAssetsTest {
    /**
     * Group 1 is the GameAssets field, group 2 the method and group 3 the name; only a single
     * string literal matches, so a call like mainAtlas.findRegion(name + "1") is skipped and such
     * names are checked by hand below.
     */
    static final Pattern LOOKUP = Pattern.compile(
            "(mainAtlas|keyboardAtlas|mainSkin)\\s*\\.\\s*(findRegion|createSprite|createPatch|getDrawable|getSprite)\\s*\\(\\s*\"([^\"]*)\"\\s*\\)");

    @Test
    public void everyAssetAndRegionTheCodeAsksForIsFound() throws Exception {
        HeadlessScreen.start();

        AssetManager manager = new AssetManager();
        GameAssets assets = GameAssets.getInstance();
        // finishLoading blocks until everything queued is loaded, so initAssets can then read the
        // loaded assets from the manager.
        assets.queueAssets(manager);
        manager.finishLoading();
        assets.initAssets(manager);

        // getFields returns public fields only; found walks into arrays element by element.
        for (Field f : GameAssets.class.getFields()) {
            if (!f.getName().equals("pendingDrawables")) { // never filled by the code
                found(f.getName(), f.get(assets));
            }
        }
        int lookups = 0;
        try (Stream<Path> sources = java.nio.file.Files.walk(Paths.get("src/main/java"))) {
            for (Path p : (Iterable<Path>) sources.filter(s -> s.toString().endsWith(".java"))::iterator) {
                Matcher m = LOOKUP.matcher(new String(java.nio.file.Files.readAllBytes(p), "UTF-8"));
                while (m.find()) {
                    // getMethod fails the test if the owner's class has no one-String method of
                    // that name.
                    Object owner = GameAssets.class.getField(m.group(1)).get(assets);
                    found(p + ": " + m.group(3), owner.getClass().getMethod(m.group(2), String.class).invoke(owner, m.group(3)));
                    lookups++;
                }
            }
        }
        // Guards the scan itself: a wrong path or a pattern that stopped matching would otherwise
        // pass with zero lookups.
        assertTrue("source scan found " + lookups + " lookups", lookups > 300);
        // Names built at run time outside GameAssets: HomeScreen.gameNames (+ "1") and MissionScreen's icoNV2..5.
        for (String game : new String[] {"Tien_Len", "xocdia", "samloc", "Phom", "Lieng", "Mau_Binh", "Poker", "Xi_to"}) {
            found(game, assets.mainAtlas.findRegion(game));
            found(game + "1", assets.mainAtlas.findRegion(game + "1"));
        }
        for (int i = 2; i <= 5; i++) found("icoNV" + i, assets.mainAtlas.findRegion("icoNV" + i));

        // Skin.get throws when a style is missing, so these calls need no assert.
        assets.mainSkin.get(ScrollPane.ScrollPaneStyle.class);
        assets.mainSkin.get("taoban-horizontal", Slider.SliderStyle.class);
        assets.mainSkin.get("chuyenxu", Slider.SliderStyle.class);
        assets.keyboardSkin.get("btnNormalKeyboard", TextButton.TextButtonStyle.class);
        assets.keyboardSkin.get("btnPopup", TextButton.TextButtonStyle.class);
        // Opened directly by the loading screens.
        for (String image : new String[] {"data/loading.png", "data/load1.png", "data/load2.png", "data/xoay_loading.png"}) {
            new Texture(Gdx.files.internal(image));
        }
        new BitmapFont(Gdx.files.internal("font/fonttahoma/tahoma18.fnt"));
    }

    static void found(String what, Object value) {
        assertNotNull(what, value);
        if (value instanceof Object[]) {
            for (int i = 0; i < ((Object[]) value).length; i++) found(what + "[" + i + "]", ((Object[]) value)[i]);
        } else if (value instanceof TextureRegionDrawable) {
            assertNotNull(what, ((TextureRegionDrawable) value).getRegion());
        }
    }
}
