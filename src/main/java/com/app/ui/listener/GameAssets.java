/*
 * Loads and holds the game's shared graphics, fonts, sounds and UI styles, all reached through one
 * lazily created instance. Loading runs in two phases. queueAssets enqueues atlases, skins, audio
 * and fonts on a libGDX AssetManager and builds three textures directly. initAssets runs once the
 * manager has finished loading: it pulls those assets out, stores the sounds on the GameState
 * singleton, and derives regions, sprites, nine-patches and styles into public fields. initAssets
 * reads cardGridRegions built by queueAssets and must fetch mainAtlas before its helper loaders
 * run, so the order is queueAssets, finish loading, then initAssets.
 */
package com.app.ui.listener;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.d.a.ui.GameState;
import com.app.ui.style.ThemeStyle;

/**
 * Fields are public and are read directly. Most stay null until queueAssets or initAssets sets
 * them; the arrays created by field initializers exist from construction and are filled in place.
 */
public class GameAssets {

    public TextureRegion bkgRegion, loginRegion;
    public Skin mainSkin;
    public TextureAtlas mainAtlas;
    public TextureAtlas keyboardAtlas;
    /**
     * Each createSprite call returns a new Sprite, so editTextSprite and editTextSpriteAlt show
     * the same image but can be moved, scaled or tinted independently.
     */
    public Sprite bkgSprite, notiSprite, logoSprite, sangtrenSprite,
            editTextSprite, editTextSpriteAlt;
    public Skin keyboardSkin;
    public BitmapFont tahoma12Font;
    public BitmapFont moneyGoldFont;
    public BitmapFont moneyDenFont;
    public BitmapFont arial14Font, arial18Font;
    public BitmapFont tahoma14Font, tahoma16Font, tahoma18Font, tahoma20Font,
            tahoma22Font, tahoma24Font, congtienFont;
    /**
     * Fetched from the manager under the same path as congtienFont, so it is the same loaded font
     * object; scale or color changes on one show on the other.
     */
    public BitmapFont congtienLabelFont;

    public Label.LabelStyle labelTahoma12Style;
    public Label.LabelStyle labelArial14Style, labelArial18Style;
    /**
     * The red style draws with the moneyden font and the yellow style with the moneyvang font.
     */
    public Label.LabelStyle labelMoneyRedStyle, labelMoneyYellowStyle;
    public Label.LabelStyle labelTahoma14Style, labelTahoma16Style,
            labelTahoma18Style, labelTahoma20Style, labelTahoma22Style,
            labelTahoma24Style, labelCongtienStyle;
    public TextButton.TextButtonStyle keyboardKeyButtonStyle;

    public ThemeStyle textBox;
    public ThemeStyle infoTextBox, editTextBox;
    public ThemeStyle infoTextBoxLarge;

    /**
     * Thirty regions looked up as a1 to a30, so letterRegions[i] holds a(i+1); findRegion returns
     * null for a missing name, leaving a null slot at that index.
     */
    public TextureRegion[] letterRegions;
    /**
     * Sixty regions whose atlas names are their own index, so numberRegions[7] is the region named
     * 7.
     */
    public TextureRegion[] numberRegions;

    public NinePatch chatLeftPatch, chatRightPatch, boxPatch, notiPatch;
    private static GameAssets instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call;
     * construction loads nothing, so the fields stay empty until queueAssets and initAssets run on
     * it.
     */
    public static GameAssets getInstance() {
        if (instance == null) {
            instance = new GameAssets();
        }
        return instance;
    }

    /**
     * Every lookup goes through mainAtlas, so this must run after the atlas is fetched; initAssets
     * calls it only after that point.
     */
    private void loadNumberRegions() {
        numberRegions = new TextureRegion[60];
        for (int i = 0; i < numberRegions.length; i++) {
            // Concatenating with an empty string turns the index into its decimal text, e.g. 42
            // becomes the name 42.
            numberRegions[i] = mainAtlas.findRegion(i + "");
        }
    }

    public TextButton.TextButtonStyle popupButtonStyle,
            specialKeyButtonStyle;

    public TextureRegion xepxongRegion, doRegion, trangRegion;

    /**
     * Three horizontal strips cut from the chi image, ordered top to bottom.
     */
    public TextureRegion[] chiRegions;

    public TextureRegion sapchiRegion;

    public TextureRegion[] animaubinhRegions;

    public TextureRegion[] chipIconRegions;

    /**
     * One row of five equal tiles cut from the chip image, indexed as chipRegions[0][column].
     */
    public TextureRegion[][] chipRegions;

    /**
     * Fifty-three entries: 0 to 51 are faces taken from the card grid, 52 is the back image from
     * the atlas.
     */
    public TextureRegion[] cardRegions;

    /**
     * Tiles cut from cardall.png in queueAssets, indexed [row][column] with 5 rows of 13.
     */
    public TextureRegion[][] cardGridRegions;

    public TextureRegion[] waitRegions;

    /**
     * Two rows of three tiles from the thang image, read as thangRegions[row][column].
     */
    public TextureRegion[][] thangRegions;

    public TextureRegion[][] actionRegions;

    public TextureRegion[][] checkRegions;

    /**
     * Fills the preallocated frame arrays declared below from mainAtlas, so it must run after
     * initAssets has fetched the atlas. Every write uses a fixed index, so adding a frame here
     * means enlarging the matching array, or the assignment throws ArrayIndexOutOfBoundsException.
     * Each Pair array holds the same region in both of its slots.
     */
    private void loadSpriteRegions() {
        //bia
        biaPairRegions[0] = mainAtlas.findRegion("bia0");
        // Both pair slots and biaRegions[0] are all bia0, so that frame appears in both arrays.
        biaPairRegions[1] = mainAtlas.findRegion("bia0");
        biaRegions[0] = mainAtlas.findRegion("bia0");
        biaRegions[1] = mainAtlas.findRegion("bia1");
        biaRegions[2] = mainAtlas.findRegion("bia2");
        biaRegions[3] = mainAtlas.findRegion("bia3");

        //cachua
        cachuaPairRegions[0] = mainAtlas.findRegion("cachua1");
        // The pair uses cachua1 while the sequence starts at cachua2, so cachua1 appears only in
        // the pair.
        cachuaPairRegions[1] = mainAtlas.findRegion("cachua1");
        cachuaRegions[0] = mainAtlas.findRegion("cachua2");
        cachuaRegions[1] = mainAtlas.findRegion("cachua3");
        cachuaRegions[2] = mainAtlas.findRegion("cachua4");

        //deptong
        deptongPairRegions[0] = mainAtlas.findRegion("deptong1");
        deptongPairRegions[1] = mainAtlas.findRegion("deptong1");
        deptongRegions[0] = mainAtlas.findRegion("deptong2");
        deptongRegions[1] = mainAtlas.findRegion("deptong3");

        //hoahong
        hoahongPairRegions[0] = mainAtlas.findRegion("hoahong1");
        hoahongPairRegions[1] = mainAtlas.findRegion("hoahong1");
        hoahongRegions[0] = mainAtlas.findRegion("hoahong2");
        hoahongRegions[1] = mainAtlas.findRegion("hoahong3");
        hoahongRegions[2] = mainAtlas.findRegion("hoahong4");
        hoahongRegions[3] = mainAtlas.findRegion("hoahong5");
        hoahongRegions[4] = mainAtlas.findRegion("hoahong6");
        hoahongRegions[5] = mainAtlas.findRegion("hoahong7");
        hoahongRegions[6] = mainAtlas.findRegion("hoahong8");
        hoahongRegions[7] = mainAtlas.findRegion("hoahong9");
        hoahongRegions[8] = mainAtlas.findRegion("hoahong10");
        hoahongRegions[9] = mainAtlas.findRegion("hoahong11");
        hoahongRegions[10] = mainAtlas.findRegion("hoahong12");

        //bom
        bomPairRegions[0] = mainAtlas.findRegion("bom0");
        bomPairRegions[1] = mainAtlas.findRegion("bom0");
        // Frame names run one ahead of the index: bomRegions[i] is bom(i+1), e.g. bomRegions[16]
        // is bom17.
        bomRegions[0] = mainAtlas.findRegion("bom1");
        bomRegions[1] = mainAtlas.findRegion("bom2");
        bomRegions[2] = mainAtlas.findRegion("bom3");
        bomRegions[3] = mainAtlas.findRegion("bom4");
        bomRegions[4] = mainAtlas.findRegion("bom5");
        bomRegions[5] = mainAtlas.findRegion("bom6");
        bomRegions[6] = mainAtlas.findRegion("bom7");
        bomRegions[7] = mainAtlas.findRegion("bom8");
        bomRegions[8] = mainAtlas.findRegion("bom9");
        bomRegions[9] = mainAtlas.findRegion("bom10");
        bomRegions[10] = mainAtlas.findRegion("bom11");
        bomRegions[11] = mainAtlas.findRegion("bom12");
        bomRegions[12] = mainAtlas.findRegion("bom13");
        bomRegions[13] = mainAtlas.findRegion("bom14");
        bomRegions[14] = mainAtlas.findRegion("bom15");
        bomRegions[15] = mainAtlas.findRegion("bom16");
        bomRegions[16] = mainAtlas.findRegion("bom17");

        //trung
        trungPairRegions[0] = mainAtlas.findRegion("trung0");
        trungPairRegions[1] = mainAtlas.findRegion("trung0");
        trungRegions[0] = mainAtlas.findRegion("trung1");
        trungRegions[1] = mainAtlas.findRegion("trung2");
        trungRegions[2] = mainAtlas.findRegion("trung3");
        trungRegions[3] = mainAtlas.findRegion("trung4");
        trungRegions[4] = mainAtlas.findRegion("trung5");
        trungRegions[5] = mainAtlas.findRegion("trung6");

        //shit
        shitRegionsA[0] = mainAtlas.findRegion("shit", 1);
        // The two-argument findRegion matches an atlas entry by name and by its packed index.
        // Indices 1 to 7 go to shitRegionsA and 8 to 16 go to shitRegionsB, e.g. index 12 lands in
        // shitRegionsB[4].
        shitRegionsA[1] = mainAtlas.findRegion("shit", 2);
        shitRegionsA[2] = mainAtlas.findRegion("shit", 3);
        shitRegionsA[3] = mainAtlas.findRegion("shit", 4);
        shitRegionsA[4] = mainAtlas.findRegion("shit", 5);
        shitRegionsA[5] = mainAtlas.findRegion("shit", 6);
        shitRegionsA[6] = mainAtlas.findRegion("shit", 7);
        shitRegionsB[0] = mainAtlas.findRegion("shit", 8);
        shitRegionsB[1] = mainAtlas.findRegion("shit", 9);
        shitRegionsB[2] = mainAtlas.findRegion("shit", 10);
        shitRegionsB[3] = mainAtlas.findRegion("shit", 11);
        shitRegionsB[4] = mainAtlas.findRegion("shit", 12);
        shitRegionsB[5] = mainAtlas.findRegion("shit", 13);
        shitRegionsB[6] = mainAtlas.findRegion("shit", 14);
        shitRegionsB[7] = mainAtlas.findRegion("shit", 15);
        shitRegionsB[8] = mainAtlas.findRegion("shit", 16);

        //shit hot
        shitHotRegions[0] = mainAtlas.findRegion("shit_hot", 1);
        // Indices 1 to 4 of shit_hot map to slots 0 to 3.
        shitHotRegions[1] = mainAtlas.findRegion("shit_hot", 2);
        shitHotRegions[2] = mainAtlas.findRegion("shit_hot", 3);
        shitHotRegions[3] = mainAtlas.findRegion("shit_hot", 4);

    }

    public TextureRegionDrawable[] pendingDrawables = new TextureRegionDrawable[7];
    /**
     * Filled in initAssets in the same order as the rows of comboGridRegions, so index k shows the
     * same combination image in both.
     */
    public TextureRegionDrawable[] cardDrawables = new TextureRegionDrawable[9];

    /**
     * These sizes set how many frames loadSpriteRegions may write; each must equal the number of
     * assignments made to that array.
     */
    public TextureRegion[] biaPairRegions = new TextureRegion[2];
    public TextureRegion[] biaRegions = new TextureRegion[4];
    public TextureRegion[] cachuaPairRegions = new TextureRegion[2];
    public TextureRegion[] cachuaRegions = new TextureRegion[3];
    public TextureRegion[] deptongPairRegions = new TextureRegion[2];
    public TextureRegion[] deptongRegions = new TextureRegion[2];
    public TextureRegion[] hoahongPairRegions = new TextureRegion[2];
    public TextureRegion[] hoahongRegions = new TextureRegion[11];
    public TextureRegion[] bomPairRegions = new TextureRegion[2];
    public TextureRegion[] bomRegions = new TextureRegion[17];
    public TextureRegion[] trungPairRegions = new TextureRegion[2];
    public TextureRegion[] trungRegions = new TextureRegion[6];
    public TextureRegion[] shitRegionsA = new TextureRegion[7];
    public TextureRegion[] shitRegionsB = new TextureRegion[9];
    public TextureRegion[] shitHotRegions = new TextureRegion[4];

    /**
     * Nine rows by two columns; both columns of a row hold the same region.
     */
    public TextureRegion[][] comboGridRegions;

    // ================================================
    // ==== LOAD FROM MANAGER
    // ================================================

    public void queueAssets(AssetManager assetManager) {

        // load atlas resources
        assetManager.load("main/thanbai.atlas", TextureAtlas.class);
        // AssetManager.load only enqueues. Nothing is read from disk until the manager's update or
        // finishLoading runs, so the get calls in initAssets work only after loading completes.
        assetManager.load("main/keyboard/image.atlas", TextureAtlas.class);

        // load skins
        assetManager.load("main/thanbai.json", Skin.class);
        // By default libGDX's skin loader takes the atlas with the same base name as the json as
        // its dependency, here the two atlases queued above, and the manager shares that one
        // loaded atlas.
        assetManager.load("main/keyboard/image.json", Skin.class);

        // audio
        assetManager.load("main/sounds/bgmusic.mp3", Music.class);
        // The type chosen here must match the cast in initAssets. Music entries are streamed,
        // while Sound entries are decoded whole into memory for quick replay.
        assetManager.load("main/sounds/countdown.mp3", Music.class);
        assetManager.load("main/sounds/message.mp3", Sound.class);
        assetManager.load("main/sounds/timecount.mp3", Music.class);
        assetManager.load("main/sounds/win.mp3", Sound.class);

        assetManager.load("main/keyboard/fx_standard.wav", Sound.class);
        assetManager.load("main/keyboard/fx_delete.wav", Sound.class);
        assetManager.load("main/keyboard/fx_spacebar.wav", Sound.class);

        // The upper-case extension must match the get call exactly, since the manager keys assets
        // by path string.
        assetManager.load("main/sounds/xoc_dia.MP3", Sound.class);

        assetManager.load("main/music/add.mp3", Sound.class);
        assetManager.load("main/music/danhbai.mp3", Sound.class);
        assetManager.load("main/music/anbairac.mp3", Sound.class);
        assetManager.load("main/music/mom.mp3", Sound.class);
        assetManager.load("main/music/ba.mp3", Sound.class);
        assetManager.load("main/music/nhat.mp3", Sound.class);
        assetManager.load("main/music/guibai.mp3", Sound.class);
        assetManager.load("main/music/haphom.mp3", Sound.class);
        assetManager.load("main/music/u.mp3", Sound.class);
        assetManager.load("main/music/bet.mp3", Sound.class);
        assetManager.load("main/music/knock.mp3", Sound.class);
        assetManager.load("main/music/to.mp3", Sound.class);
        assetManager.load("main/music/binhlung.mp3", Sound.class);
        assetManager.load("main/music/finished.mp3", Sound.class);
        assetManager.load("main/music/sobai.mp3", Sound.class);
        assetManager.load("main/music/maubinh.mp3", Sound.class);
        assetManager.load("main/music/haine.mp3", Sound.class);
        assetManager.load("main/music/mayhabuoi.mp3", Sound.class);
        assetManager.load("main/music/thuadicung.mp3", Sound.class);
        assetManager.load("main/music/dodi.mp3", Sound.class);
        assetManager.load("main/music/chetmayne.mp3", Sound.class);

        assetManager.load("main/sounds/xeng_money.mp3", Sound.class);

        // One parameter object serves every font. It sets only the minifying filter to Linear, so
        // initAssets later sets both filters on each font's texture.
        BitmapFontLoader.BitmapFontParameter param = new BitmapFontLoader.BitmapFontParameter();
        param.minFilter = Texture.TextureFilter.Linear;
        assetManager.load("font/fontmoney.fnt", BitmapFont.class, param);
        assetManager.load("font/moneyden.fnt", BitmapFont.class, param);
        assetManager.load("font/moneyvang.fnt", BitmapFont.class, param);
        assetManager.load("font/fontarial/arial14.fnt", BitmapFont.class, param);
        assetManager.load("font/fontarial/arial18.fnt", BitmapFont.class, param);
        assetManager.load("font/fonttahoma/tahoma12.fnt", BitmapFont.class, param);
        assetManager.load("font/fonttahoma/tahoma14.fnt", BitmapFont.class, param);
        assetManager.load("font/fonttahoma/tahoma16.fnt", BitmapFont.class, param);
        assetManager.load("font/fonttahoma/tahoma18.fnt", BitmapFont.class, param);
        assetManager.load("font/fonttahoma/tahoma20.fnt", BitmapFont.class, param);
        assetManager.load("font/fonttahoma/tahoma22.fnt", BitmapFont.class, param);
        assetManager.load("font/fonttahoma/tahoma24.fnt", BitmapFont.class, param);
        assetManager.load("font/congtien.fnt", BitmapFont.class, param);
        assetManager.load("font/trutien.fnt", BitmapFont.class, param);

        //card region
        Texture cardtexture = new Texture(Gdx.files.internal("main/cardall.png"));
        // Built directly rather than through the manager, so the texture loads at once on this
        // thread and cardGridRegions is ready before the manager finishes. These three textures
        // are held by this object, not by the manager.
        cardtexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        TextureRegion card = new TextureRegion(cardtexture);
        // split takes tile width and height and returns [row][column]; e.g. a 1300x500 image gives
        // 100x100 tiles in 5 rows of 13. Integer division drops any leftover pixels at the right
        // and bottom edges.
        cardGridRegions = card.split(card.getRegionWidth() / 13, card.getRegionHeight() / 5);

        Texture bkgTexture = new Texture(Gdx.files.internal("data/bkg_chung.jpg"));
        bkgTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bkgRegion = new TextureRegion(bkgTexture);

        Texture logTexture = new Texture(Gdx.files.internal("data/login.png"));
        logTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        loginRegion = new TextureRegion(logTexture);

    }

    /**
     * init after load
     */
    public void initAssets(AssetManager assetManager) {
        // Each get casts to the type used when queueing, and get throws if the path was not queued
        // or has not finished loading. The results are stored as fields on the GameState
        // singleton.
        GameState.getInstance().backgroundMusic = (Music) assetManager.get("main/sounds/bgmusic.mp3");
        GameState.getInstance().danhbaiSound = (Sound) assetManager.get("main/music/danhbai.mp3");
        GameState.getInstance().countdownSound = (Music) assetManager.get("main/sounds/countdown.mp3");
        GameState.getInstance().betSound = (Sound) assetManager.get("main/music/bet.mp3");
        GameState.getInstance().messageSound = (Sound) assetManager.get("main/sounds/message.mp3");
        GameState.getInstance().timerSound = (Music) assetManager.get("main/sounds/timecount.mp3");
        GameState.getInstance().toSound = (Sound) assetManager.get("main/music/to.mp3");
        GameState.getInstance().nhatSound = (Sound) assetManager.get("main/music/nhat.mp3");
        GameState.getInstance().keyStandardSound = (Sound) assetManager.get("main/keyboard/fx_standard.wav");
        GameState.getInstance().keyDeleteSound = (Sound) assetManager.get("main/keyboard/fx_delete.wav");
        GameState.getInstance().keySpacebarSound = (Sound) assetManager.get(
                "main/keyboard/fx_spacebar.wav");

        GameState.getInstance().addSound = (Sound) assetManager.get("main/music/add.mp3");

        GameState.getInstance().uSound = (Sound) assetManager.get("main/music/u.mp3");

        GameState.getInstance().anbairacSound = (Sound) assetManager.get("main/music/anbairac.mp3");
        GameState.getInstance().momSound = (Sound) assetManager.get("main/music/mom.mp3");
        GameState.getInstance().baSound = (Sound) assetManager.get("main/music/ba.mp3");
        // The same nhat.mp3 Sound backs both nhatSound and phomNhatSound, so stopping or disposing
        // one affects the other.
        GameState.getInstance().phomNhatSound = (Sound) assetManager.get("main/music/nhat.mp3");
        GameState.getInstance().guibaiSound = (Sound) assetManager.get("main/music/guibai.mp3");
        GameState.getInstance().haphomSound = (Sound) assetManager.get("main/music/haphom.mp3");
        GameState.getInstance().knockSound = (Sound) assetManager.get("main/music/knock.mp3");
        GameState.getInstance().binhlungSound = (Sound) assetManager.get("main/music/binhlung.mp3");
        GameState.getInstance().finishedSound = (Sound) assetManager.get("main/music/finished.mp3");
        GameState.getInstance().sobaiSound = (Sound) assetManager.get("main/music/sobai.mp3");
        GameState.getInstance().maubinhSound = (Sound) assetManager.get("main/music/maubinh.mp3");
        GameState.getInstance().haineSound = (Sound) assetManager.get("main/music/haine.mp3");
        GameState.getInstance().mayhabuoiSound = (Sound) assetManager.get("main/music/mayhabuoi.mp3");
        GameState.getInstance().thuadicungSound = (Sound) assetManager.get("main/music/thuadicung.mp3");
        GameState.getInstance().dodiSound = (Sound) assetManager.get("main/music/dodi.mp3");
        GameState.getInstance().chetmayneSound = (Sound) assetManager.get("main/music/chetmayne.mp3");

        GameState.getInstance().xocDiaSound = (Sound) assetManager.get("main/sounds/xoc_dia.MP3");
        GameState.getInstance().xengMoneySound = (Sound) assetManager.get("main/sounds/xeng_money.mp3");
        GameState.getInstance().winSound = (Sound) assetManager.get("main/sounds/win.mp3");

        // mainAtlas must be set here, before loadNumberRegions, loadSpriteRegions and every
        // findRegion call below.
        mainAtlas = (TextureAtlas) assetManager.get("main/thanbai.atlas");
        keyboardAtlas = (TextureAtlas) assetManager.get("main/keyboard/image.atlas");
        moneyDenFont = (BitmapFont) assetManager.get("font/moneyden.fnt");
        // Sets both the min and mag filters to Linear; the load parameter covered only
        // minification, so text drawn enlarged would otherwise use the default nearest filtering.
        moneyDenFont.getRegion().getTexture()
                .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        moneyGoldFont = (BitmapFont) assetManager.get("font/moneyvang.fnt");
        moneyGoldFont.getRegion().getTexture()
                .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        arial14Font = (BitmapFont) assetManager.get("font/fontarial/arial14.fnt");
        arial14Font.getRegion().getTexture()
                .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        arial18Font = (BitmapFont) assetManager.get("font/fontarial/arial18.fnt");
        arial18Font.getRegion().getTexture()
                .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        tahoma14Font = (BitmapFont) assetManager.get("font/fonttahoma/tahoma14.fnt");
        tahoma14Font.getRegion().getTexture()
                .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tahoma16Font = (BitmapFont) assetManager.get("font/fonttahoma/tahoma16.fnt");
        tahoma16Font.getRegion().getTexture()
                .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tahoma18Font = (BitmapFont) assetManager.get("font/fonttahoma/tahoma18.fnt");
        tahoma18Font.getRegion().getTexture()
                .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tahoma20Font = (BitmapFont) assetManager.get("font/fonttahoma/tahoma20.fnt");
        tahoma20Font.getRegion().getTexture()
                .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tahoma22Font = (BitmapFont) assetManager.get("font/fonttahoma/tahoma22.fnt");
        tahoma22Font.getRegion().getTexture()
                .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tahoma24Font = (BitmapFont) assetManager.get("font/fonttahoma/tahoma24.fnt");
        tahoma24Font.getRegion().getTexture()
                .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        congtienFont = (BitmapFont) assetManager.get("font/congtien.fnt");
        congtienFont.getRegion().getTexture()
                .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tahoma12Font = (BitmapFont) assetManager.get("font/fonttahoma/tahoma12.fnt");
        tahoma12Font.getRegion().getTexture()
                .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // White text in the 12-point Tahoma font.
        labelTahoma12Style = new Label.LabelStyle(tahoma12Font, Color.WHITE);

        // Same object as congtienFont, so this repeats the filter setting on the same texture.
        congtienLabelFont = (BitmapFont) assetManager.get("font/congtien.fnt");
        congtienLabelFont.getRegion().getTexture()
                .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        labelCongtienStyle = new Label.LabelStyle(congtienLabelFont, Color.WHITE);

        mainSkin = (Skin) assetManager.get("main/thanbai.json");

        // kytu
        letterRegions = new TextureRegion[30];
        // Index i holds a(i+1), e.g. letterRegions[0] is a1 and letterRegions[29] is a30.
        for (int i = 0; i < letterRegions.length; i++) {
            letterRegions[i] = mainAtlas.findRegion("a" + (i + 1));
        }

        keyboardSkin = (Skin) assetManager.get("main/keyboard/image.json");
        // Gives the keyboard skin's default-font the same Linear filtering as the standalone
        // fonts; getFont throws if the skin defines no default-font.
        keyboardSkin.getFont("default-font").getRegion().getTexture()
                .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        notiSprite = mainAtlas.createSprite("bkg_noti");
        keyboardKeyButtonStyle = new TextButton.TextButtonStyle();
        keyboardKeyButtonStyle.fontColor = Color.BLACK;
        keyboardKeyButtonStyle.font = tahoma24Font;
        keyboardKeyButtonStyle.downFontColor = Color.BLACK;
        // Keys show black text in both states; only the background swaps from the normal to the
        // pressed image while held.
        keyboardKeyButtonStyle.down = new TextureRegionDrawable(
                keyboardAtlas.findRegion("default_btn_keyboard_key_pressed"));
        keyboardKeyButtonStyle.up = new TextureRegionDrawable(
                keyboardAtlas.findRegion("default_btn_keyboard_key_normal"));

        popupButtonStyle = new TextButton.TextButtonStyle();
        popupButtonStyle.fontColor = Color.WHITE;
        popupButtonStyle.font = tahoma24Font;
        popupButtonStyle.downFontColor = Color.WHITE;
        // The same image is used for up and down, so a pressed popup button looks the same as one
        // at rest.
        popupButtonStyle.down = new TextureRegionDrawable(
                keyboardAtlas.findRegion("default_btn_popup_key"));
        popupButtonStyle.up = new TextureRegionDrawable(
                keyboardAtlas.findRegion("default_btn_popup_key"));

        specialKeyButtonStyle = new TextButton.TextButtonStyle();
        specialKeyButtonStyle.fontColor = Color.BLACK;
        specialKeyButtonStyle.font = tahoma24Font;
        specialKeyButtonStyle.downFontColor = Color.BLACK;
        specialKeyButtonStyle.down = new TextureRegionDrawable(
                keyboardAtlas.findRegion("default_btn_special_key_pressed"));
        specialKeyButtonStyle.up = new TextureRegionDrawable(
                keyboardAtlas.findRegion("default_btn_special_key_normal"));

        // createSprite returns null when the atlas has no entry of that name; each call makes a
        // new Sprite.
        bkgSprite = mainAtlas.createSprite("bkg");
        logoSprite = mainAtlas.createSprite("logo");
        sangtrenSprite = mainAtlas.createSprite("sangtren");
        editTextSprite = mainAtlas.createSprite("bkg_edittext1");
        editTextSpriteAlt = mainAtlas.createSprite("bkg_edittext1");
        // xep so

        xepxongRegion = mainAtlas.findRegion("xepxong");

        // split with the full width and a third of the height gives three rows of one column, e.g.
        // a 200x150 region yields three 200x50 strips; taking [i][0] reads the rows top to bottom.
        chiRegions = new TextureRegion[3];
        TextureRegion chiRegion = mainAtlas.findRegion("chi");
        TextureRegion[][] chiArrays = chiRegion.split(chiRegion.getRegionWidth(),
                chiRegion.getRegionHeight() / 3);
        chiRegions[0] = chiArrays[0][0];
        chiRegions[1] = chiArrays[1][0];
        chiRegions[2] = chiArrays[2][0];

        sapchiRegion = mainAtlas.findRegion("sapchi");
        // xep con
        TextureRegion animaubinhRegion = mainAtlas.findRegion("animaubinh");
        // Same scheme as chi with six rows: a 120x360 region yields six 120x60 frames, and
        // animaubinhRegions[i] is row i.
        TextureRegion[][] animaubinhArrays = animaubinhRegion.split(
                animaubinhRegion.getRegionWidth(),
                animaubinhRegion.getRegionHeight() / 6);

        animaubinhRegions = new TextureRegion[6];
        for (int i = 0; i < 6; i++) {
            animaubinhRegions[i] = animaubinhArrays[i][0];
        }

        chipIconRegions = new TextureRegion[4];

        // Names run chip1 to chip4, so chipIconRegions[i] is chip(i+1).
        for (int i = 0; i < 4; i++) {
            chipIconRegions[i] = mainAtlas.findRegion("chip" + (i + 1));
        }

        cardRegions = new TextureRegion[53];
        // Copies grid rows 0 to 3 in order, so card index = row * 13 + column; e.g. index 27 is
        // row 2, column 1. Row 4 of the grid is not copied here.
        for (int i = 0; i < 13; i++) {
            cardRegions[i] = cardGridRegions[0][i];
            cardRegions[i + 13] = cardGridRegions[1][i];
            cardRegions[i + 26] = cardGridRegions[2][i];
            cardRegions[i + 39] = cardGridRegions[3][i];
        }

        // back card
        cardRegions[52] = mainAtlas.findRegion("baiup");

        // The tile size is a third of the width and half of the height, giving 2 rows of 3; each
        // findRegion call here returns the same region.
        thangRegions = mainAtlas.findRegion("thang").split(
                mainAtlas.findRegion("thang").getRegionWidth() / 3,
                mainAtlas.findRegion("thang").getRegionHeight() / 2);

        // A third of each side gives a 3 by 3 grid, read as actionRegions[row][column].
        actionRegions = mainAtlas.findRegion("action").split(
                mainAtlas.findRegion("action").getRegionWidth() / 3,
                mainAtlas.findRegion("action").getRegionHeight() / 3);

        // Half the width and the full height give one row of two halves: checkRegions[0][0] and
        // checkRegions[0][1].
        checkRegions = mainAtlas.findRegion("check").split(
                mainAtlas.findRegion("check").getRegionWidth() / 2,
                mainAtlas.findRegion("check").getRegionHeight());

        // A fifth of the width and the full height give one row of five tiles.
        chipRegions = mainAtlas.findRegion("chip").split(
                mainAtlas.findRegion("chip").getRegionWidth() / 5,
                mainAtlas.findRegion("chip").getRegionHeight());

        // Twelve frames named wait00 to wait11; e.g. i = 7 builds wait07 and i = 11 builds wait11.
        waitRegions = new TextureRegion[12];
        for (int i = 0; i < 12; i++) {
            if (i < 10) { // zero-padded below 10
                waitRegions[i] = mainAtlas.findRegion("wait0" + i);
            } else {
                waitRegions[i] = mainAtlas.findRegion("wait" + i);
            }
        }

        // load number region
        loadNumberRegions();

        // load sprite
        loadSpriteRegions();

        // Built after all fonts are fetched above, since each style keeps a reference to its font.
        labelArial14Style = new Label.LabelStyle(arial14Font, Color.WHITE);
        labelArial18Style = new Label.LabelStyle(arial18Font, Color.WHITE);
        // Color.valueOf reads CC3333 as red 0.8, green 0.2, blue 0.2 with full alpha.
        labelMoneyRedStyle = new Label.LabelStyle(moneyDenFont,
                Color.valueOf("CC3333"));
        // FFFF99 parses to red 1, green 1, blue 0.6 with full alpha.
        labelMoneyYellowStyle = new Label.LabelStyle(moneyGoldFont,
                Color.valueOf("FFFF99"));
        labelTahoma14Style = new Label.LabelStyle(tahoma14Font, Color.WHITE);
        labelTahoma16Style = new Label.LabelStyle(tahoma16Font, Color.WHITE);
        labelTahoma18Style = new Label.LabelStyle(tahoma18Font, Color.WHITE);
        labelTahoma20Style = new Label.LabelStyle(tahoma20Font, Color.WHITE);
        labelTahoma22Style = new Label.LabelStyle(tahoma22Font, Color.WHITE);
        labelTahoma24Style = new Label.LabelStyle(tahoma24Font, Color.WHITE);

        // Each drawable passed in is a fresh TextureRegionDrawable, so changing one style's
        // background insets below leaves the other styles untouched.
        textBox = new ThemeStyle(tahoma20Font,
                Color.WHITE, new TextureRegionDrawable(
                mainAtlas.findRegion("focus")), new TextureRegionDrawable(
                mainAtlas.findRegion("textbox")),
                new TextureRegionDrawable(mainAtlas.findRegion("textbox")));

        infoTextBox = new ThemeStyle(tahoma20Font,
                Color.WHITE, new TextureRegionDrawable(
                mainAtlas.findRegion("focus")), new TextureRegionDrawable(
                mainAtlas.findRegion("Viet_thong_tin")),
                new TextureRegionDrawable(mainAtlas.findRegion("Viet_thong_tin")));

        // Unlike the other three styles, this one passes null as its first drawable, uses black
        // Arial text and takes its images from the keyboard atlas.
        editTextBox = new ThemeStyle(arial18Font,
                Color.BLACK, null, new TextureRegionDrawable(
                keyboardAtlas.findRegion("edit_text")),
                new TextureRegionDrawable(keyboardAtlas.findRegion("edit_text")));

        infoTextBoxLarge = new ThemeStyle(tahoma22Font,
                Color.WHITE, new TextureRegionDrawable(
                mainAtlas.findRegion("focus")), new TextureRegionDrawable(
                mainAtlas.findRegion("Viet_thong_tin")),
                new TextureRegionDrawable(mainAtlas.findRegion("Viet_thong_tin")));

        // In scene2d, a drawable's left and right widths are the insets that layout reserves
        // inside the background, here 20 on each side. They can only be set once the style exists.
        textBox.background.setLeftWidth(20);
        textBox.background.setRightWidth(20);

        infoTextBox.background.setLeftWidth(20);
        infoTextBox.background.setRightWidth(20);

        // The edit box also gets a top inset of 10; its bottom inset is left as the drawable
        // reports it.
        editTextBox.background.setLeftWidth(10);
        editTextBox.background.setTopHeight(10);
        editTextBox.background.setRightWidth(10);

        infoTextBoxLarge.background.setLeftWidth(20);
        infoTextBoxLarge.background.setRightWidth(20);

        // createPatch needs the atlas entry to carry nine-patch split data. The resulting
        // NinePatch stretches its middle while keeping the corners fixed.
        chatLeftPatch = mainAtlas.createPatch("bkg_chat_left");
        chatRightPatch = mainAtlas.createPatch("bkg_chat_right");
        boxPatch = mainAtlas.createPatch("boxninepath");
        notiPatch = mainAtlas.createPatch("bgNotifininepath");

        // combo

        comboGridRegions = new TextureRegion[9][2];
        // Row order acts as the lookup key: row k matches cardDrawables[k], from mauthau at 0 to
        // thungphasanh at 8.
        comboGridRegions[0][0] = mainAtlas.findRegion("mauthau"); // mautheu
        comboGridRegions[1][0] = mainAtlas.findRegion("doi"); // doi
        comboGridRegions[2][0] = mainAtlas.findRegion("thu"); // thu
        comboGridRegions[3][0] = mainAtlas.findRegion("samco"); // 3 con
        comboGridRegions[4][0] = mainAtlas.findRegion("sanh"); // sanh
        comboGridRegions[5][0] = mainAtlas.findRegion("thung"); // thung
        comboGridRegions[6][0] = mainAtlas.findRegion("culu"); // cu lu
        comboGridRegions[7][0] = mainAtlas.findRegion("tuquy"); // tu quy
        comboGridRegions[8][0] = mainAtlas.findRegion("thungphasanh"); // thung pha sanh
        // Column 1 repeats column 0 region for region, so either column yields the same image.
        comboGridRegions[0][1] = mainAtlas.findRegion("mauthau"); // mautheu
        comboGridRegions[1][1] = mainAtlas.findRegion("doi"); // doi
        comboGridRegions[2][1] = mainAtlas.findRegion("thu"); // thu
        comboGridRegions[3][1] = mainAtlas.findRegion("samco"); // 3 con
        comboGridRegions[4][1] = mainAtlas.findRegion("sanh"); // sanh
        comboGridRegions[5][1] = mainAtlas.findRegion("thung"); // thung
        comboGridRegions[6][1] = mainAtlas.findRegion("culu"); // cu lu
        comboGridRegions[7][1] = mainAtlas.findRegion("tuquy"); // tu quy
        comboGridRegions[8][1] = mainAtlas.findRegion("thungphasanh"); // thung pha sanh

        // Wraps the same nine regions as the comboGridRegions rows, in the same order.
        cardDrawables[0] = new TextureRegionDrawable(
                mainAtlas.findRegion("mauthau")); // mautheu
        cardDrawables[1] = new TextureRegionDrawable(mainAtlas.findRegion("doi")); // doi
        cardDrawables[2] = new TextureRegionDrawable(mainAtlas.findRegion("thu")); // thu
        cardDrawables[3] = new TextureRegionDrawable(mainAtlas.findRegion("samco"));
        cardDrawables[4] = new TextureRegionDrawable(mainAtlas.findRegion("sanh"));
        cardDrawables[5] = new TextureRegionDrawable(mainAtlas.findRegion("thung"));
        cardDrawables[6] = new TextureRegionDrawable(mainAtlas.findRegion("culu"));
        cardDrawables[7] = new TextureRegionDrawable(mainAtlas.findRegion("tuquy"));
        cardDrawables[8] = new TextureRegionDrawable(mainAtlas.findRegion("thungphasanh"));

        // Loaded last; nothing else in this method depends on these two regions.
        doRegion = mainAtlas.findRegion("do");
        trangRegion = mainAtlas.findRegion("trang");

    }

}
