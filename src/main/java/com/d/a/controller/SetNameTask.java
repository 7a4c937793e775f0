package com.d.a.controller;

class SetNameTask implements Runnable {
    final GameMessageHandler outer;
    private final String betDesc;
    private final String name;

    /**
     * str is the name and str2 is the bet description; swapping them at the call swaps the shown
     * text.
     */
    SetNameTask(GameMessageHandler handler, String str, String str2) {
        this.outer = handler;
        this.name = str;
        this.betDesc = str2;
    }

    @Override
    public void run() {
        this.outer.game.screenManager.betScreen.setName(this.name);
        this.outer.game.screenManager.betScreen.byBetDesc = this.betDesc;
        this.outer.game.screenManager.betScreen.showBetDesc(this.betDesc);
    }
}
