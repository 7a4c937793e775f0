/*
 * On click, validates the table name in CreateTableDialog. If it parses as an int, the value is
 * sent through PacketSender.sendShortString with an empty string, the info panel is shown and the
 * dialog hides. Each failure shows a toast instead.
 */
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
		// Clicks are ignored while the keyboard is up.
		if (!dialog.game.config.keyboard.isShown()) {
			// For an empty name, the toast appears only when none is already showing.
			if (dialog.tableNameField.getText().equals("")) {
				if (!dialog.game.config.toast.shown) {
					dialog.game.config.toast
							.show("Bạn chưa nhập tên bàn");
				}
			} else if (!GameState.getInstance().isNumeric(
					dialog.tableNameField.getText())) {
				dialog.game.config.toast.show("Nhập sai!");
			}

			else {
				try {
					// If parsing throws, for example on 99999999999, which is past int range,
					// nothing is sent and the catch below shows its toast.
					Integer.parseInt(dialog.tableNameField.getText());
					PacketSender.sendShortString(
							Integer.parseInt(dialog.tableNameField.getText()),
							"");
					dialog.game.config.infoPanel.show();
					dialog.manager.hide();
				} catch (Exception e) {
					dialog.game.config.toast
							.show("Tên bàn không hợp lệ");
				}

			}
		}
	}
}
