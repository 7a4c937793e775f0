/*
 * When run, hides the corner icon of the screen held by its ShowDrawableRunnable owner.
 */
package com.d.a.ui;

class HideCornerIconRunnable implements Runnable {
    final ShowDrawableRunnable owner;

    HideCornerIconRunnable(ShowDrawableRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.screen.cornerIcon.setVisible(false);
    }
}
