package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;
import com.d.a.controller.PacketSender;
import com.d.a.ui.GameState;

class ConfirmCreateButton extends ActionButton {
	final CreateTableDialog dialog;

	ConfirmCreateButton(final CreateTableDialog dialog, String name,
			TextureRegion textureRegion) {
		super(name, textureRegion);
		this.dialog = dialog;
	}

	@Override
	public void onClick() {
		// Clicks are ignored while the loading popup is showing.
		if (!dialog.game.config.loading.isShowing()) {
			if (dialog.tableNameField.getText().equals("")) {
				// The empty-name message is skipped if the message box is already visible. The
				// invalid-name branch below shows its message regardless.
				if (!dialog.game.config.messageBox.visible) {
					dialog.game.config.messageBox
							.showMessage("Bạn chưa nhập tên bàn");
				}
			} else if (!GameState.getInstance().isValidName(
					dialog.tableNameField.getText())) {
				dialog.game.config.messageBox.showMessage("Nhập sai!");
			}

			else {
				try {
					// A name that is not an int throws here, before anything is sent. The catch
					// then shows the invalid-name message.
					Integer.parseInt(dialog.tableNameField.getText());
					PacketSender.sendShortString(
							Integer.parseInt(dialog.tableNameField.getText()),
							"");
					dialog.game.config.tableList.refresh();
					dialog.manager.hide();
				} catch (Exception e) {
					dialog.game.config.messageBox
							.showMessage("Tên bàn không hợp lệ");
				}

			}
		}
	}
}
