/*
 * Menu button that sets the shared HomeMenu.sidebarOpen flag to false, shows the info panel and
 * switches the screen to MENU.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.cymetec.app.screen.ScreenType;
import com.chat.ui.ActionButton;

class DisableSoundAction extends ActionButton {
    final HomeMenu menu;
    private final GameScreen screen;

    DisableSoundAction(HomeMenu menu, TextureRegion region, GameScreen screen) {
        super(region);
        this.menu = menu;
        this.screen = screen;
    }

    @Override
    public void onClick() {
        // The flag is static, so the value written here is seen by every HomeMenu and not just
        // this button's menu.
        HomeMenu.sidebarOpen = false;
        this.screen.infoPanel.show();
        this.screen.changeScreen(ScreenType.MENU);
    }
}
