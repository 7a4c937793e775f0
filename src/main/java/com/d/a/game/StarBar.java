/*
 * Shows a 0-5 rating as a row of five star images, each switched between a dim and a lit drawable
 * from the main atlas. The constructor lays the stars out left to right and adds them to the
 * group. setStars then only swaps drawables and never moves the stars.
 */
package com.d.a.game;

import com.app.ui.listener.GameAssets;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class StarBar extends Group{

	/**
	 * Both drawables are looked up when each StarBar is created and are shared by all five images,
	 * so a switch is only a reference swap.
	 */
	private TextureRegionDrawable dimStar = new TextureRegionDrawable(GameAssets.getInstance().mainAtlas
			.findRegion("Sao_toi_to"));
	private TextureRegionDrawable litStar = new TextureRegionDrawable(GameAssets.getInstance().mainAtlas
			.findRegion("Sao_sang_to"));
	private Image star1 = new Image(dimStar);
	private Image star2 = new Image(dimStar);
	private Image star3 = new Image(dimStar);
	private Image star4 = new Image(dimStar);
	private Image star5 = new Image(dimStar);
	public StarBar() {
		// The group is sized from the first star: seven star widths wide and one star high. The
		// stars sit 30 units apart, so the fifth starts at x=120.
		this.setSize(star1.getWidth()*7, star1.getHeight());
		star1.setPosition(0, 0);
		star2.setPosition(star1.getX()+30, 0);
		star3.setPosition(star2.getX()+30, 0);
		star4.setPosition(star3.getX()+30, 0);
		star5.setPosition(star4.getX()+30, 0);
		addActor(star1);
		addActor(star2);
		addActor(star3);
		addActor(star4);
		addActor(star5);
	}

	/**
	 * Values outside 0-5 match no case and leave the stars as they were; e.g. 3 lights the first
	 * three stars and dims the other two.
	 */
	public void setStars(int i) {
		switch (i) {
		case 0:
			star1.setDrawable(dimStar);
			star2.setDrawable(dimStar);
			star3.setDrawable(dimStar);
			star4.setDrawable(dimStar);
			star5.setDrawable(dimStar);
			break;
		case 1:
			star1.setDrawable(litStar);
			star2.setDrawable(dimStar);
			star3.setDrawable(dimStar);
			star4.setDrawable(dimStar);
			star5.setDrawable(dimStar);
			break;
		case 2:
			star1.setDrawable(litStar);
			star2.setDrawable(litStar);
			star3.setDrawable(dimStar);
			star4.setDrawable(dimStar);
			star5.setDrawable(dimStar);
			break;
		case 3:
			star1.setDrawable(litStar);
			star2.setDrawable(litStar);
			star3.setDrawable(litStar);
			star4.setDrawable(dimStar);
			star5.setDrawable(dimStar);
			break;
		case 4:
			star1.setDrawable(litStar);
			star2.setDrawable(litStar);
			star3.setDrawable(litStar);
			star4.setDrawable(litStar);
			star5.setDrawable(dimStar);
			break;
		case 5:
			star1.setDrawable(litStar);
			star2.setDrawable(litStar);
			star3.setDrawable(litStar);
			star4.setDrawable(litStar);
			star5.setDrawable(litStar);
			break;
		}
	}
}
