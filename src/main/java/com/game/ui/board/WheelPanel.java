package com.game.ui.board;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.app.ui.listener.GameAssets;

public class WheelPanel extends Group {
    public Image background;
    private Vector2 pivot;
    public static final float[] xs = new float[]{
            18.0F, 18.0F, 116.0F, 221.0F, 362.0F, 496.0F, 603.0F, 702.0F, 700.0F};
    public static final float[] ys = new float[]{
            76.0F, 222.0F, 346.0F, 346.0F, 346.0F, 346.0F, 346.0F, 222.0F, 76.0F};

    public WheelPanel() {
        this.background = new Image(GameAssets.getInstance().mainAtlas.findRegion("Moi_choi"));
        this.addActor(this.background);
        this.setSize(this.background.getWidth(), this.background.getHeight());
        this.setOrigin(1);
        // pivot is read after setOrigin(1), so it holds the center of the background-sized group.
        this.pivot = new Vector2((float)this.getOriginX(), (float)this.getOriginY());
        this.addListener(new WheelPanelListener(this));
    }
}
