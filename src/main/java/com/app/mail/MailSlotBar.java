/*
 * Row of five Card actors followed by an icon image that reflects the type of hand they hold. The
 * constructor lays the cards edge to edge from x 10 and places the icon after them. setSlots then
 * sets each card's index and highlight, and asks HandEvaluator for the hand type, which selects
 * the icon's atlas region.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.chat.ui.Card;
import com.app.ui.listener.GameAssets;
import com.game.poker.HandEvaluator;

class MailSlotBar extends Group
{
	final ResultPanel owner;
	
	Image       icon;
	Card        firstSlot;
	Card        secondSlot;
	Card        thirdSlot;
	Card        fourthSlot;
	Card        fifthSlot;
	
	public MailSlotBar(ResultPanel owner) {
		this.owner = owner;
		this.icon = new Image(GameAssets.getInstance().mainAtlas.findRegion("mauthau"));
		this.icon.setTouchable(Touchable.disabled);
		// The scale only changes how the icon is drawn; getWidth still returns the unscaled width
		// used below.
		this.icon.setScale(0.7f);
		this.firstSlot = new Card();
		this.secondSlot = new Card();
		this.thirdSlot = new Card();
		this.fourthSlot = new Card();
		this.fifthSlot = new Card();
		// Width is five card widths plus the icon's unscaled width plus 50. With 60-wide cards and
		// a 100-wide icon, that gives 300 + 100 + 50 = 450.
		this.setSize(this.firstSlot.getWidth() * 5.0f + this.icon.getWidth() + 50.0f, this.firstSlot.getHeight());
		this.firstSlot.setPosition(10.0f, 0.0f);
		// Each card starts at the previous card's right edge, so with 60-wide cards the x
		// positions are 10, 70, 130, 190 and 250.
		this.secondSlot.setPosition(this.firstSlot.getX() + this.firstSlot.getWidth(), this.firstSlot.getY());
		this.thirdSlot.setPosition(this.secondSlot.getX() + this.secondSlot.getWidth(), this.secondSlot.getY());
		this.fourthSlot.setPosition(this.thirdSlot.getX() + this.thirdSlot.getWidth(), this.thirdSlot.getY());
		this.fifthSlot.setPosition(this.fourthSlot.getX() + this.fourthSlot.getWidth(), this.fourthSlot.getY());
		// icon sits right of the cards, vertically centred for its 0.7 scale
		this.icon.setPosition(this.fifthSlot.getX() + this.fifthSlot.getWidth() + 30.0f, this.fifthSlot.getY() + this.fifthSlot.getHeight() / 2.0f - this.icon.getHeight() * 0.7f / 2.0f);
		// The icon is added first, so the cards draw over it wherever they overlap.
		this.addActor(this.icon);
		this.addActor(this.firstSlot);
		this.addActor(this.secondSlot);
		this.addActor(this.thirdSlot);
		this.addActor(this.fourthSlot);
		this.addActor(this.fifthSlot);
	}
	
	// Shows the image matching the evaluated hand type
	private void updateIcon(final int type) {
		// Types outside 0 to 8 match no case and leave the previous drawable in place. Each match
		// builds a new drawable.
		switch (type){
		case 0:{
			this.icon.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("mauthau")));
			break;
		}
		case 1:{
			this.icon.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("doi")));
			break;
		}
		case 2:{
			this.icon.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("thu")));
			break;
		}
		case 3:{
			this.icon.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("samco")));
			break;
		}
		case 4:{
			this.icon.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("sanh")));
			break;
		}
		case 5:{
			this.icon.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("thung")));
			break;
		}
		case 6:{
			this.icon.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("culu")));
			break;
		}
		case 7:{
			this.icon.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("tuquy")));
			break;
		}
		case 8:{
			this.icon.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("thungphasanh")));
			break;
		}
		}
	}
	
	/**
	 * Both arrays need at least five elements, or indexing throws ArrayIndexOutOfBoundsException.
	 * The whole indexes array is passed to HandEvaluator.
	 */
	public void setSlots(final int[] indexes, final boolean[] highlights) {
		this.firstSlot.setCardIndex(indexes[0]);
		this.firstSlot.setHighlighted(highlights[0]);
		this.secondSlot.setCardIndex(indexes[1]);
		this.secondSlot.setHighlighted(highlights[1]);
		this.thirdSlot.setCardIndex(indexes[2]);
		this.thirdSlot.setHighlighted(highlights[2]);
		this.fourthSlot.setCardIndex(indexes[3]);
		this.fourthSlot.setHighlighted(highlights[3]);
		this.fifthSlot.setCardIndex(indexes[4]);
		this.fifthSlot.setHighlighted(highlights[4]);
		this.updateIcon(HandEvaluator.getHandType(indexes));
	}
}
