/*
 * Radial menu of six round buttons for a seat, each carrying a non-touchable icon, laid out on a
 * half circle of radius r around the group's origin. The constructor places the buttons and
 * records those spots. setExpanded slides them out from the centre, or slides them back in and
 * then hides the group, and rotateWheel turns the group while counter-rotating the buttons. The
 * buttons read owner and share lastNotifyTime through their wheel reference, and WheelRunAction
 * reaches button6 directly.
 */
package com.d.a.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.cymetec.app.GameApp;
import com.app.ui.listener.GameAssets;
import com.chat.ui.ActionButton;

public class WheelMenu extends Group
{
	private ActionButton button1;
	private ActionButton button2;
	private ActionButton button3;
	private ActionButton button4;
	private ActionButton button5;
	/**
	 * WheelRunAction reads this field during the collapse, so it must stay package-visible.
	 */
	ActionButton button6;
	/**
	 * Arc positions recorded by the constructor. setExpanded(true) places each button at the
	 * centre, then slides it back to its pair.
	 */
	private float button1X;
	private float button1Y;
	private float button2X;
	private float button2Y;
	private float button3X;
	private float button3Y;
	private float button4X;
	private float button4Y;
	private float button5X;
	private float button5Y;
	private float button6X;
	private float button6Y;
	private GameApp game;
	/**
	 * Milliseconds of the last notice sent by any wheel button. The default of 0 lets the first
	 * click send.
	 */
	long lastNotifyTime;
	/**
	 * Seat whose name the buttons send and whose button visibility they change; it is also their
	 * route to the table.
	 */
	PlayerSeat owner;
	
	public WheelMenu( GameApp game, PlayerSeat seat, float r )
	{
		owner = seat;
		this.game = game;
		// Children are not clipped to this r by r size: the arc spans x from about -r to r and
		// reaches half a button below y = 0.
		setSize( r, r );
		button1 = new WheelButton1( this, GameAssets.getInstance().mainAtlas.findRegion( "bkg_sobai" ) );
		Image emoji1 = new Image( GameAssets.getInstance().mainAtlas.findRegion( "hieu ung_icon_bia" ) );
		// Hit testing skips a non-touchable child, so clicks on the icon reach the button.
		emoji1.setTouchable( Touchable.disabled );
		// This is read while button1 is still at 0,0, so its centre in parent coordinates equals
		// its local centre, which is where a child belongs.
		emoji1.setPosition( button1.getX( Align.center ), button1.getY( Align.center ), Align.center );
		button1.addActor( emoji1 );
		button2 = new WheelButton2( this, GameAssets.getInstance().mainAtlas.findRegion( "bkg_sobai" ) );
		Image emoji2 = new Image( GameAssets.getInstance().mainAtlas.findRegion( "hieu ung_icon_ca chua" ) );
		emoji2.setTouchable( Touchable.disabled );
		emoji2.setPosition( button1.getX( Align.center ), button1.getY( Align.center ), Align.center );
		button2.addActor( emoji2 );
		button3 = new WheelButton3( this, GameAssets.getInstance().mainAtlas.findRegion( "bkg_sobai" ) );
		Image emoji3 = new Image( GameAssets.getInstance().mainAtlas.findRegion( "hieu ung_icon_deptong" ) );
		emoji3.setTouchable( Touchable.disabled );
		emoji3.setPosition( button1.getX( Align.center ), button1.getY( Align.center ), Align.center );
		button3.addActor( emoji3 );
		button4 = new WheelButton4( this, GameAssets.getInstance().mainAtlas.findRegion( "bkg_sobai" ) );
		Image emoji4 = new Image( GameAssets.getInstance().mainAtlas.findRegion( "hieu ung_icon_hoa hong" ) );
		emoji4.setTouchable( Touchable.disabled );
		emoji4.setPosition( button1.getX( Align.center ), button1.getY( Align.center ), Align.center );
		button4.addActor( emoji4 );
		button5 = new WheelButton5( this, GameAssets.getInstance().mainAtlas.findRegion( "bkg_sobai" ) );
		Image emoji5 = new Image( GameAssets.getInstance().mainAtlas.findRegion( "hieu ung_icon_luudan" ) );
		emoji5.setTouchable( Touchable.disabled );
		emoji5.setPosition( button1.getX( Align.center ), button1.getY( Align.center ), Align.center );
		button5.addActor( emoji5 );
		button6 = new WheelButton6( this, GameAssets.getInstance().mainAtlas.findRegion( "bkg_sobai" ) );
		Image emoji6 = new Image( GameAssets.getInstance().mainAtlas.findRegion( "hieu ung_icon_trung" ) );
		emoji6.setTouchable( Touchable.disabled );
		emoji6.setPosition( button1.getX( Align.center ), button1.getY( Align.center ), Align.center );
		button6.addActor( emoji6 );
		// Button1 sits at angle 0 on the circle, with its centre at (r, 0); the position is offset
		// by half its size.
		button1.setPosition( r - button1.getWidth() / 2.0f, -button1.getHeight() / 2.0f );
		// Each later button goes 36 degrees further, ending at 180. With r = 100, button2's centre
		// is at about (80.9, 58.8).
		button2.setPosition( (float)Math.cos( Math.toRadians( 36.0 ) ) * r - button2.getWidth() / 2.0f, (float)Math
				.sin( Math.toRadians( 36.0 ) ) * r - button2.getHeight() / 2.0f );
		button3.setPosition( (float)Math.cos( Math.toRadians( 72.0 ) ) * r - button3.getWidth() / 2.0f, (float)Math
				.sin( Math.toRadians( 72.0 ) ) * r - button3.getHeight() / 2.0f );
		button4.setPosition( (float)Math.cos( Math.toRadians( 108.0 ) ) * r - button4.getWidth() / 2.0f, (float)Math
				.sin( Math.toRadians( 108.0 ) ) * r - button4.getHeight() / 2.0f );
		button5.setPosition( (float)Math.cos( Math.toRadians( 144.0 ) ) * r - button5.getWidth() / 2.0f, (float)Math
				.sin( Math.toRadians( 144.0 ) ) * r - button5.getHeight() / 2.0f );
		button6.setPosition( (float)Math.cos( Math.toRadians( 180.0 ) ) * r - button6.getWidth() / 2.0f, (float)Math
				.sin( Math.toRadians( 180.0 ) ) * r - button6.getHeight() / 2.0f );
		// These are taken after placement and before any move action, because setExpanded reuses
		// them as animation targets.
		button1X = button1.getX();
		button1Y = button1.getY();
		button2X = button2.getX();
		button2Y = button2.getY();
		button3X = button3.getX();
		button3Y = button3.getY();
		button4X = button4.getX();
		button4Y = button4.getY();
		button5X = button5.getX();
		button5Y = button5.getY();
		button6X = button6.getX();
		button6Y = button6.getY();
		// Scene2d draws children in insertion order, so where buttons overlap, as at the centre
		// when collapsed, button6 is on top.
		this.addActor( button1 );
		this.addActor( button2 );
		this.addActor( button3 );
		this.addActor( button4 );
		this.addActor( button5 );
		this.addActor( button6 );
	}
	
	/**
	 * Positions 1 to 3 turn the group by 270, 180 or 90 degrees and turn each button back by the
	 * same amount, so the icons keep their on-screen orientation. rotateBy adds to earlier turns,
	 * and any other position changes nothing.
	 */
	public void rotateWheel( int position )
	{
		switch( position )
		{
		case 1:
			this.rotateBy( 270.0f );
			button1.rotateBy( -270.0f );
			button2.rotateBy( -270.0f );
			button3.rotateBy( -270.0f );
			button4.rotateBy( -270.0f );
			button5.rotateBy( -270.0f );
			button6.rotateBy( -270.0f );
			break;
		case 2:
			this.rotateBy( 180.0f );
			button1.rotateBy( -180.0f );
			button2.rotateBy( -180.0f );
			button3.rotateBy( -180.0f );
			button4.rotateBy( -180.0f );
			button5.rotateBy( -180.0f );
			button6.rotateBy( -180.0f );
			break;
		case 3:
			this.rotateBy( 90.0f );
			button1.rotateBy( -90.0f );
			button2.rotateBy( -90.0f );
			button3.rotateBy( -90.0f );
			button4.rotateBy( -90.0f );
			button5.rotateBy( -90.0f );
			button6.rotateBy( -90.0f );
			break;
		// A 360-degree turn leaves the group looking the same. Here the buttons get
		// setRotation(-360), which replaces their current rotation rather than adding to it.
		case 4:
			this.rotateBy( 360.0f );
			button1.setRotation( -360.0f );
			button2.setRotation( -360.0f );
			button3.setRotation( -360.0f );
			button4.setRotation( -360.0f );
			button5.setRotation( -360.0f );
			button6.setRotation( -360.0f );
			break;
		}
	}
	
	public void setExpanded( boolean expanded )
	{
		if( expanded )
		{
			this.setVisible( true );
			// Snapping to the centre first makes every expand start from the middle, whatever
			// position earlier moves left, and the 0.3 s moveTo actions then carry each button
			// out.
			button1.setPosition( -button1.getWidth() / 2.0f, -button1.getHeight() / 2.0f );
			button2.setPosition( -button2.getWidth() / 2.0f, -button2.getHeight() / 2.0f );
			button3.setPosition( -button3.getWidth() / 2.0f, -button3.getHeight() / 2.0f );
			button4.setPosition( -button4.getWidth() / 2.0f, -button4.getHeight() / 2.0f );
			button5.setPosition( -button5.getWidth() / 2.0f, -button5.getHeight() / 2.0f );
			button6.setPosition( -button6.getWidth() / 2.0f, -button6.getHeight() / 2.0f );
			button1.addAction( Actions.moveTo( button1X, button1Y, 0.3f ) );
			button2.addAction( Actions.moveTo( button2X, button2Y, 0.3f ) );
			button3.addAction( Actions.moveTo( button3X, button3Y, 0.3f ) );
			button4.addAction( Actions.moveTo( button4X, button4Y, 0.3f ) );
			button5.addAction( Actions.moveTo( button5X, button5Y, 0.3f ) );
			button6.addAction( Actions.moveTo( button6X, button6Y, 0.3f ) );
		}
		else
		{
			// Buttons 1 to 4 simply slide in; hiding the wheel is driven by button5's chain below.
			button1.addAction( Actions.moveTo( -button1.getWidth() / 2.0f, -button1.getHeight() / 2.0f, 0.3f ) );
			button2.addAction( Actions.moveTo( -button2.getWidth() / 2.0f, -button2.getHeight() / 2.0f, 0.3f ) );
			button3.addAction( Actions.moveTo( -button3.getWidth() / 2.0f, -button3.getHeight() / 2.0f, 0.3f ) );
			button4.addAction( Actions.moveTo( -button4.getWidth() / 2.0f, -button4.getHeight() / 2.0f, 0.3f ) );
			// Button6 is not moved here. Button5's sequence first runs WheelRunAction, which
			// starts button6's slide and ends it with WheelHideTask, so the wheel hides once
			// button6 reaches the centre, about 0.3 s later.
			button5.addAction( Actions.sequence( Actions.run( new WheelRunAction( this ) ), Actions.moveTo(
					-button5.getWidth() / 2.0f, -button5.getHeight() / 2.0f, 0.3f ) ) );
		}
	}
}
