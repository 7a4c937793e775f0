/*
 * Image that draws a horizontal fill bar: the shadow region as a full-width track, then the room
 * region stretched to a width proportional to currentValue / max. Both are nine-patches with
 * 5-pixel left and right borders and none at top or bottom, so only the bar's ends keep their
 * shape when stretched.
 */
package com.chat.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.app.ui.listener.GameAssets;

public class RoomBackground extends Image {
TextureRegion roomRegion = GameAssets.getInstance().mainAtlas.findRegion("Room_Full");
TextureRegion shadowRegion = GameAssets.getInstance().mainAtlas.findRegion("Room_shadow");
private NinePatch patch1 = new NinePatch(this.roomRegion, 5, 5, 0, 0);
private NinePatch patch2 = new NinePatch(this.shadowRegion, 5, 5, 0, 0);
// Width of the filled part, proportional to currentValue / max
private float w;

public RoomBackground(float currentValue, float max) {
    // Zero skips the division, so a value of zero gives an empty bar even when max is also zero,
    // where 0 / 0 would be NaN.
    if (currentValue == 0.0f) {
        this.w = 0.0f;
    } else {
        // Example: 30 of 120 with a 200-pixel shadow region gives w = 50.
        this.w = (currentValue / max) * this.shadowRegion.getRegionWidth();
    }
}

@Override
public void draw(Batch batch, float parentAlpha) {
    super.draw(batch, parentAlpha);
    this.patch2.draw(batch, getX(), getY(), this.shadowRegion.getRegionWidth(), this.shadowRegion.getRegionHeight() + 7);
    if (this.w > 0.0f) {
        // The fill starts 2 pixels above the track; both patches are drawn 7 pixels taller than
        // their regions.
        this.patch1.draw(batch, getX(), getY() + 2.0f, this.w, this.roomRegion.getRegionHeight() + 7);
    }
}
}
