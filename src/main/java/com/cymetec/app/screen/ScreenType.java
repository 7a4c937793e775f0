/*
 * Names each screen that GameScreen.changeScreen can switch to.
 */
package com.cymetec.app.screen;

public enum ScreenType {
   LOGIN,
    MENU,
    ROOM,
    TLMN,
    PHOM,
    POKER5,
    XITO,
    LIENG5,
    BACAY5,
    MAUBINH,
    SAM,
    INFO,
    XOCDIA
}
