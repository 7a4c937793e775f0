/*
 * Rename dialog: buildUi lays out the current name, a text input and the confirm and cancel
 * buttons, and show refreshes the current name from GameState and empties the input. Tapping the
 * input opens the on-screen keyboard through NameInputListener. NameConfirmButton calls
 * submitName, which checks the text with validateName and either sends it with PacketSender or
 * shows a toast for the first rule that fails. buildUi must run before show, because show writes
 * to the label and input that buildUi creates.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.app.ui.listener.GameAssets;
import com.app.ui.style.TextInput;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;
import com.d.a.controller.PacketSender;
import com.d.a.ui.GameState;

public class NameDialog extends AnimatedPopup {
	private ActionButton cancelButton, confirmButton;
	private Label currentNameLabel;
	private Label currentNameValue;
	private Label newNameLabel;
	TextInput nameInput;

	public NameDialog(GameApp game, BaseDialog manager) {
		super(game, manager);
	}

	/**
	 * Kiem tra Ten moi
	 */
	private int validateName(String line) {
		// Returns -3 for a length outside 4..20, -1 for any character that is not an ASCII letter
		// or digit, -4 for a name made of one repeated character or an ascending digit run
		// starting at 0 or 1, and 1 otherwise. The checks run in that order, so "ab!" gives -3,
		// not -1.
		if (line.length() > 20 || line.length() < 4)
			return -3;
		boolean isCorrect_Name = true;
		int i;
		for (i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (!(('0' <= c && c <= '9') || ('A' <= c && c <= 'Z') || ('a' <= c && c <= 'z'))) {
				return -1;
			}
		}
		// The flag stays true only if every character equals its neighbour, so "aaaa" gives -4
		// while "aaab" goes on to the next check.
		for (i = 0; i < line.length() - 1; i++) {
			if (line.charAt(i) != line.charAt(i + 1)) {
				isCorrect_Name = false;
				break;
			}
		}
		if (isCorrect_Name)
			return -4;
		// Only names starting with 0 or 1 are checked for a run. The flag ends true only if every
		// adjacent pair is digit d followed by d+1, so "0123" and "1234" give -4. "1235" breaks at
		// the pair 3,5 and "2345" is never checked, so both return 1.
		if ((line.charAt(0) == '0' || line.charAt(0) == '1')) {
			for (i = 0; i < line.length() - 1; i++) {
				char current = line.charAt(i);
				char next = line.charAt(i + 1);
				if (!('0' <= current && current <= '9') || !('0' <= next && next <= '9')
						|| Integer.parseInt(current + "") != Integer.parseInt(next + "") - 1) {
					isCorrect_Name = false;
					break;
				}
				isCorrect_Name = true;
			}
		}
		if (isCorrect_Name) {
			return -4;
		}
		return 1;
	}

	/**
	 * Reads the input text and maps an empty string, and each validateName error code, to a toast
	 * message. It sends the name only when every check passes; it does not close the dialog,
	 * because NameConfirmButton hides it afterwards.
	 */
	final void submitName() {
		String name = nameInput.getText();
		String errorMessage = "";
		if (name.equals("")) {
			errorMessage = "Nhập vào tên mới";
		} else if (this.validateName(name) == -1) {
			errorMessage = "Tên không được chứa ký tự đặc biệt!";
		} else if (this.validateName(name) == -3) {
			errorMessage = "Tên phải nhiều hơn 4 và ít hơn 20 ký tự";
		} else if (this.validateName(name) == -4) {
			errorMessage = "Tên không hợp lệ!";
		} else {
			PacketSender.sendStringValue(name);
		}
		// The message is empty only after a successful send, so a toast appears only when a rule
		// failed.
		if (errorMessage.length() > 0)
			this.game.config.toast.show(errorMessage);
	}

	@Override
	public void buildUi() {
		final Image background = new Image(GameAssets.getInstance().mainAtlas.findRegion("box"));
		this.addActor(background);
		this.setSize(background.getWidth(), background.getHeight());
		this.setOrigin(this.getWidth() / 2.0f, this.getHeight() / 2.0f);
		final Label title = new Label("ĐỔI TÊN", GameAssets.getInstance().labelTahoma20Style);
		title.setTouchable(Touchable.disabled);
		title.setColor(Color.WHITE);
		// Align constants are passed as numbers here: 1 is center, 2 is top and 16 is right. The
		// title is therefore centred horizontally, 40 below the top edge.
		title.setPosition(background.getX(1) - title.getWidth() / 2.0f, background.getY(2) - 40.0f);
		title.setAlignment(1);
		title.setWrap(true);
		this.addActor(title);
		this.currentNameLabel = new Label("Tên hiện tại: ", GameAssets.getInstance().labelTahoma20Style);
		this.currentNameLabel.setColor(Color.WHITE);
		this.currentNameLabel.setPosition(background.getX() + 60.0f, 135);
		this.addActor(this.currentNameLabel);
		this.currentNameValue = new Label("", GameAssets.getInstance().labelTahoma20Style);
		this.currentNameValue.setColor(Color.WHITE);
		// The current-name value starts 10 to the right of its label's right edge and is centred
		// vertically on that label.
		this.currentNameValue.setPosition(this.currentNameLabel.getX(16) + 10.0f,
				this.currentNameLabel.getY() + this.currentNameLabel.getHeight() / 2.0f - this.currentNameValue.getHeight() / 2.0f);
		this.addActor(this.currentNameValue);
		this.newNameLabel = new Label("Tên mới:", GameAssets.getInstance().labelTahoma20Style);
		this.newNameLabel.setColor(Color.WHITE);
		this.addActor(this.newNameLabel);
		this.nameInput = new TextInput("", GameAssets.getInstance().infoTextBox);
		this.nameInput.setSize(200.0f, 35.0f);
		this.nameInput.setPosition(this.currentNameValue.getX(), this.currentNameValue.getY() - 30.0f - this.nameInput.getHeight());
		// newNameLabel is positioned after the input because it is centred on the input's vertical
		// middle; the input itself sits 30 below the current-name value.
		this.newNameLabel.setPosition(this.currentNameLabel.getX(),
				this.nameInput.getY(1) - this.newNameLabel.getHeight() / 2.0f);
		this.nameInput.addListener(new NameInputListener(this));
		this.addActor(this.nameInput);
		this.confirmButton = new NameConfirmButton(this, "ĐỔI TÊN", GameAssets.getInstance().mainAtlas.findRegion("Button_OK"));
		this.addActor(this.confirmButton);
		this.cancelButton = new NameCancelButton(this, "HỦY", GameAssets.getInstance().mainAtlas.findRegion("Button_Huy_popup"));
		this.addActor(this.cancelButton);
		// Cancel ends 10 left of the box centre and confirm starts 8 right of cancel, so the pair
		// straddles the centre, 25 above the bottom.
		this.cancelButton.setPosition(background.getX(1) - this.cancelButton.getWidth() - 10.0f, 25.0f);
		this.confirmButton.setPosition(this.cancelButton.getX() + this.cancelButton.getWidth() + 8.0f, this.cancelButton.getY());
	}

	@Override
	public void show() {
		super.show();
		// Runs on every open, so text typed in a previous attempt does not remain in the input.
		this.currentNameValue.setText(GameState.getInstance().player.displayName);
		this.nameInput.setText("");
	}
}
