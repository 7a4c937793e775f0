/*
 * Last step of the pile hide animation: once HidePileRunnable's scale-down finishes, it makes the
 * screen's pile actor invisible.
 */
package com.d.a.m.samtable;

class HidePileEndRunnable implements Runnable {
    final HidePileRunnable hideRunnable;

    HidePileEndRunnable(HidePileRunnable hideRunnable) {
        this.hideRunnable = hideRunnable;
    }

    @Override
    public void run() {
        this.hideRunnable.screen.pile.setVisible(false);
    }
}
