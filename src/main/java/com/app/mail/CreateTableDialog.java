/*
 * Builds a popup for going to a table by its name: a background image that sets the popup's size,
 * a centered title, a name label with its input, and confirm and cancel buttons. The buttons and
 * the field listeners are separate classes in this package. They read and clear the
 * package-private text fields and call the game and the manager directly.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;
import com.app.ui.listener.GameAssets;
import com.app.ui.style.TextInput;

public class CreateTableDialog extends AnimatedPopup {
	
	private ActionButton closeButton;
	private ActionButton confirmButton;
	private ActionButton cancelButton;
	
	/**
	 * These are package-private so the buttons and listeners here can read and reset their text.
	 */
	TextInput tableNameField;
	TextInput passwordField;
	
	private Label titleLabel;
	private Label tableNameLabel;
	private Label passwordLabel;
	
	public CreateTableDialog (GameApp game, BaseDialog manager) {
		super(game, manager);

	}
	
	@Override
	public void buildUi() {
		Image bgImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("box"));
		addActor(bgImage);
		// The popup takes the background's size, and its origin is placed at the center so any
		// scaling pivots around the middle.
		this.setSize(bgImage.getWidth(), bgImage.getHeight());
		this.setOrigin(this.getWidth()/2, this.getHeight()/2);
		
		closeButton = new CloseButton6(this, GameAssets.getInstance().mainAtlas.findRegion("Button_x_cam"));
		
		confirmButton = new ConfirmCreateButton(this,"Tới bàn", GameAssets.getInstance().mainAtlas.findRegion("Button_Tao_ban"));
		cancelButton = new CancelCreateButton(this,"Hủy", GameAssets.getInstance().mainAtlas.findRegion("Button_Huy"));
		
		this.titleLabel = new Label ("Tới Bàn Chơi", GameAssets.getInstance().labelTahoma22Style);
		this.titleLabel.setTouchable(Touchable.disabled);
		this.titleLabel.setWidth(bgImage.getWidth());
		this.titleLabel.setAlignment(Align.center);
		
		this.tableNameLabel = new Label ("Tên bàn: ", GameAssets.getInstance().labelTahoma22Style);
		this.passwordLabel = new Label ("Mật khẩu", GameAssets.getInstance().labelTahoma22Style);
		
		passwordField = new TextInput("",GameAssets.getInstance().infoTextBox);
		// Each character typed into the password input is displayed as '*'.
		passwordField.setPasswordMode(true);
		passwordField.setPasswordCharacter('*');
		tableNameField = new TextInput("",GameAssets.getInstance().infoTextBox);
		// Each field opens the on-screen keyboard through its own click listener.
		passwordField.addListener(new PasswordFieldListener(this));
		tableNameField.addListener(new TableNameFieldListener(this));
		
		// The width is fixed at 200, and the field keeps its default height.
		tableNameField.setSize(200, tableNameField.getHeight());
		
		// The title is centered horizontally and placed 10 units below the background's top edge.
		titleLabel.setPosition(bgImage.getX() + bgImage.getWidth() / 2 - titleLabel.getWidth() / 2,
				bgImage.getY() + bgImage.getHeight() - titleLabel.getHeight() - 10);
		
		passwordLabel.setPosition(bgImage.getX() + 20,
				bgImage.getY() + 70);
		
		passwordField.setSize(200, 40);
		// The field starts 10 units right of its label and is lowered by a quarter of its 40
		// height, which is 10 units.
		passwordField.setPosition(passwordLabel.getX()+passwordLabel.getWidth()+10, passwordLabel.getY()-passwordField.getHeight()/4);
		
		closeButton.setPosition(bgImage.getX() + bgImage.getWidth()
				- closeButton.getWidth() - 87, bgImage.getY()
				+ bgImage.getHeight() - closeButton.getHeight() - 75);
		
		
		
		// Confirm ends at the horizontal center and cancel starts 25 units past it. For example,
		// with a 400-wide box and 120-wide buttons, confirm spans 80 to 200 and cancel starts at
		// 225.
		confirmButton.setPosition(bgImage.getX() + bgImage.getWidth()/2 - confirmButton.getWidth(),bgImage.getY() + 30);
		cancelButton.setPosition(confirmButton.getX() + confirmButton.getWidth() + 25,confirmButton.getY());
		
		// The name row sits at the box's vertical center, 10 units right of confirm's left edge,
		// and the field begins where the label ends.
		tableNameLabel.setPosition(confirmButton.getX() + 10,bgImage.getY(Align.center));
		tableNameField.setPosition(tableNameLabel.getX(Align.right),tableNameLabel.getY()-tableNameField.getHeight()/4);
		
		// The close button and the password row are built but not shown
		this.addActor(confirmButton);
		this.addActor(cancelButton);
		this.addActor(tableNameField);
		
		this.addActor(titleLabel);
		this.addActor(tableNameLabel);
		
	}
}
