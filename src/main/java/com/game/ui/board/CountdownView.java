/*
 * Draws a countdown badge inside a BettingTable: it is not an actor itself, so the parent must
 * call setPosition and draw, while the CountdownTimer it adds to the parent supplies the elapsed
 * value.
 */
package com.game.ui.board;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.CountdownTimer;
import com.app.ui.listener.GameAssets;

public class CountdownView
{
  public float posX;
  public float posY;
  private int countdown = 0;
  
  TextureRegion batRegion;
  public float width;
  public float height;
  String text = "";
  public boolean showText = false;
  
  BitmapFont font;
  CountdownTimer timer;

  public CountdownView(BettingTable parent) {
    this.parent = parent;

    this.batRegion = GameAssets.getInstance().mainAtlas.findRegion("bat");
    this.width = this.batRegion.getRegionWidth();
    this.height = this.batRegion.getRegionHeight();

    this.timer = new CountdownTimer(GameAssets.getInstance().mainAtlas.findRegion("timer2"));
    parent.addActor(this.timer);
    this.font = GameAssets.getInstance().congtienFont;
  }

  BettingTable parent;

  public float getWidth()
  {
    return this.width;
  }

  public void setPosition(float x, float y) {
    this.posX = x;
    this.posY = y;
  }

  /**
   * A value of 0 or less hides the text and zeroes the timer but keeps the old countdown; a
   * positive value shows the text, goes to the timer and is stored.
   */
  public void setCountdown(int countdown) {
    if (countdown <= 0) {
      this.showText = false;
      this.timer.setCountdown(0);
    } else {
      this.showText = true;
      this.timer.setCountdown(countdown);
      this.countdown = countdown;
    }
  }

  /**
   * Remaining time is countdown minus the timer's elapsed value cut to an int, e.g. 15 - (int) 7.6
   * = 8, shown as 08; the text sits 10 left of and 7 above the badge centre.
   */
  public void draw(Batch batch, float parentAlpha, float x) {
    // remaining seconds, padded to two digits
    if (countdown-((int)timer.elapsed)>=10)
    	this.text = "" + String.valueOf(countdown-((int)timer.elapsed));
    else
   	 this.text = "0" + String.valueOf(countdown-((int)timer.elapsed));
    batch.draw(this.batRegion, this.posX, this.posY);
    if (this.showText) {
      this.font.draw(batch, this.text, this.posX + getWidth() / 2.0F - 10.0F, this.posY + getHeight() / 2.0F + 7.0F);
    }
  }

  public float getHeight()
  {
    return this.height;
  }
}
