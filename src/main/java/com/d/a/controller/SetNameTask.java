package com.d.a.controller;

class SetNameTask implements Runnable {
    final GameMessageHandler outer;
    private final String betDesc;
    private final String name;

    /**
     * str is the player who left and str2 the text shown; swapping them at the call swaps the
     * seat freed and the text shown.
     */
    SetNameTask(GameMessageHandler handler, String str, String str2) {
        this.outer = handler;
        this.name = str;
        this.betDesc = str2;
    }

    @Override
    public void run() {
        this.outer.game.config.tableScreen.onPlayerRemoved(this.name);
        this.outer.game.config.toast.show(this.betDesc);
    }
}
