/*
 * Runs launcher.initHelper, which calls the helper's login, once onGameStart posts it to the main
 * looper.
 */
package com.pellevex.android;

class DeferredInitRunnable implements Runnable {
    final AndroidLauncher launcher;
    DeferredInitRunnable(AndroidLauncher launcher) {
        this.launcher = launcher;
    }
    @Override
    public void run() {
        launcher.initHelper();
    }
}
