/*
 * Menu button that sets the static HomeMenu.sidebarOpen flag to true, shows the info panel and
 * switches to the MENU screen. It is the counterpart of DisableSoundAction.
 */
package com.d.a.login;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.cymetec.app.screen.GameScreen;
import com.cymetec.app.screen.ScreenType;
import com.chat.ui.ActionButton;

class EnableSoundAction extends ActionButton {
    final HomeMenu menu;
    private final GameScreen screen;

    EnableSoundAction(HomeMenu menu, TextureRegion region, GameScreen screen) {
        super(region);
        this.menu = menu;
        this.screen = screen;
    }

    @Override
    public void onClick() {
        HomeMenu.sidebarOpen = true;
        this.screen.infoPanel.show();
        this.screen.changeScreen(ScreenType.MENU);
        // Prints the flag's new value to standard output, and that value is always true at this
        // point.
        System.out.println(Boolean.valueOf(HomeMenu.sidebarOpen));
    }
}
