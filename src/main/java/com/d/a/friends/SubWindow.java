/*
 * Dialog holding a FriendPanel: perform creates the panel with this dialog as manager, and show
 * shows the panel, rebuilding its grid, before the dialog itself.
 */
package com.d.a.friends;

import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.cymetec.app.GameApp;
import com.app.mail.BaseDialog;

public class SubWindow extends BaseDialog {

    public SubWindow(Window.WindowStyle style, GameApp game) {
        super(style, game);
    }

    /**
     * content must be a FriendPanel, because show casts it.
     */
    @Override
    public void perform() {
        content = new FriendPanel(game, this);
    }

    @Override
    public void show() {
        ((FriendPanel) content).show();
        super.show();
    }
}
