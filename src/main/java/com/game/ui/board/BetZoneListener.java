/*
 * Mirrors BetTypeZoneListener for BetZone: swaps the background while pressed and forwards clicks
 * to onBet().
 */
package com.game.ui.board;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

class BetZoneListener extends ClickListener
  {
    final BetZone zone;

    BetZoneListener(BetZone zone)
    {
      this.zone = zone;
    }

    public void clicked(InputEvent event, float x, float y) {
      super.clicked(event, x, y);
      // Runs inside ClickListener's touchUp, before this listener's own touchUp restores
      // normalRegion.
      this.zone.onBet();
    }

    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      // ClickListener refuses a touch when it is already pressed or the button does not match;
      // then the background stays as it is.
      boolean handled = super.touchDown(event, x, y, pointer, button);
      if (handled) this.zone.background.setDrawable(new TextureRegionDrawable(this.zone.pressedRegion));
      return handled;
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
      super.touchUp(event, x, y, pointer, button);
      this.zone.background.setDrawable(new TextureRegionDrawable(this.zone.normalRegion));
    }
  }
