/*
 * Close button that only hides the create-table popup; unlike the cancel button, it leaves the
 * fields and the slider as they were.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.chat.ui.ActionButton;

class CloseButton5 extends ActionButton {
    final CreateTablePanel owner;

    CloseButton5(CreateTablePanel createTablePanel, TextureRegion textureRegion) {
        super(textureRegion);
        owner = createTablePanel;
    }

    @Override
    public void onClick() {
        owner.manager.hide();
    }
}
