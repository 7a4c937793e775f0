/*
 * Popup that asks for a username so a password can be recovered. buildUi lays out a background, a
 * title, a username label and text field, and OK and Cancel buttons. Tapping the field opens the
 * on-screen keyboard through UsernameFieldListener. OK sends the request through
 * ConfirmUsernameButton, and Cancel only hides the dialog.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;
import com.app.ui.style.TextInput;
import com.app.ui.listener.GameAssets;

public class RecoverPasswordDialog extends AnimatedPopup {
    /**
     * This field is package-visible so that ConfirmUsernameButton can read the typed text and
     * UsernameFieldListener can attach the keyboard to it.
     */
    TextInput usernameField;

    private Label usernameLabel;
    private ActionButton okButton;
    private ActionButton cancelButton;

    public RecoverPasswordDialog(GameApp game, BaseDialog manager) {
        super(game, manager);
    }

    @Override
    public void buildUi() {
        Image background = new Image(GameAssets.getInstance().mainAtlas.findRegion("box"));
        addActor(background);
        // The popup is 30 units taller than its background image. The origin is set to the centre
        // so that scale and rotation act about the middle.
        setSize(background.getWidth(), background.getHeight() + 30);
        setOrigin(getWidth() / 2, getHeight() / 2);

        Label titleLabel = new Label("Lấy Lại Mật Khẩu", GameAssets.getInstance().labelTahoma18Style);
        titleLabel.setColor(Color.WHITE);
        titleLabel.setTouchable(Touchable.disabled);
        titleLabel.setWidth(getWidth());
        // The title spans the full popup width and is centred over the background, 35 units below
        // its top edge.
        titleLabel.setPosition(background.getX(Align.center) - titleLabel.getWidth() / 2, background.getY(Align.top) - 35);
        titleLabel.setAlignment(Align.center);
        titleLabel.setWrap(true);
        addActor(titleLabel);

        this.usernameLabel = new Label("Tên đăng nhập:", GameAssets.getInstance().labelTahoma20Style);
        usernameLabel.setPosition(45, background.getHeight() / 2);
        addActor(usernameLabel);
        usernameField = new TextInput("", GameAssets.getInstance().infoTextBox);
        usernameField.setSize(200, 40);
        // The field starts at x 210, to the right of the label. Its bottom sits half a label
        // height below the label's bottom.
        usernameField.setPosition(210, usernameLabel.getY() - usernameLabel.getHeight() / 2);
        usernameField.addListener(new UsernameFieldListener(this));
        addActor(usernameField);

        okButton = new ConfirmUsernameButton(this, "OK", GameAssets.getInstance().mainAtlas.findRegion("Button_OK"));

        addActor(okButton);

        cancelButton = new CancelRecoverButton(this, "Cancel",
                GameAssets.getInstance().mainAtlas.findRegion("Button_Huy_popup"));
        addActor(cancelButton);

        // Cancel ends 10 units left of the background's centre, and OK starts 8 units to its
        // right. For example, a centre of 200 and a 100-wide Cancel put Cancel at x 90 and OK at x
        // 198.
        cancelButton.setPosition(background.getX(Align.center) - cancelButton.getWidth() - 10, 25);
        okButton.setPosition(cancelButton.getX() + cancelButton.getWidth() + 8, cancelButton.getY());
    }
}
