/*
 * Popup that shows a titled message with a single OK button. buildUi creates the background,
 * labels and button once. showMessage passes the text change to SetMessageRunnable, which sets the
 * text and resizes the background around it. When OK is tapped, OkButton4 runs the optional
 * callback and then hides the dialog.
 */
package com.app.mail;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.cymetec.app.GameApp;
import com.app.ui.listener.Callback;
import com.app.ui.listener.GameAssets;
import com.chat.ui.ActionButton;

public class NoticeDialog extends AnimatedPopup {

    Image background;
    Label titleLabel;
    Label messageLabel;
    ActionButton okButton;

    /**
     * Optional action that the OK button runs before the dialog hides; null means no action.
     */
    public Callback callback;

    public NoticeDialog(GameApp game, BaseDialog manager) {
        super(game, manager);
    }


    @Override
    public void buildUi() {
        background = new Image(GameAssets.getInstance().notiPatch);
        background.setOrigin(Align.center);
        addActor(background);
        // The panel size comes from the patch's initial size and does not change when the
        // background later grows.
        setSize(background.getWidth(), background.getHeight());

        setOrigin(getWidth() / 2, getHeight() / 2);

        titleLabel = new Label("THÔNG BÁO", GameAssets.getInstance().labelTahoma24Style);
        titleLabel.setWidth(getWidth());
        titleLabel.setPosition(0, getHeight() - 40);
        titleLabel.setAlignment(Align.center);
        titleLabel.setWrap(true);
        addActor(titleLabel);

        messageLabel = new Label("Thông báo", GameAssets.getInstance().labelTahoma18Style);
        messageLabel.setWidth(getWidth() - 80);
        messageLabel.setColor(Color.WHITE);
        messageLabel.setPosition(background.getX() + background.getWidth() / 2 - messageLabel.getWidth
                () / 2, getHeight() / 2 + 10);
        messageLabel.setAlignment(Align.center, Align.topLeft);
        messageLabel.setWrap(true);
        addActor(messageLabel);

        okButton = new OkButton4(this, GameAssets.getInstance().mainAtlas.findRegion("btnOkay"));
        okButton.setSize(okButton.getWidth() + 10, okButton.getHeight() + 10);
        okButton.setPosition(getWidth() / 2 - okButton.getWidth() / 2, 40);
        addActor(okButton);

    }

    public void showMessage(String message) {
        // Posted through Gdx.app.postRunnable, so the label changes on the render thread in a
        // later frame, even when this is called from another thread.
        Gdx.app.postRunnable(new SetMessageRunnable(this, message));
    }

}
