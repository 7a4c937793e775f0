package com.app.mail;

/**
 * Clears the manager's shown flag when run.
 */
class ResetFlagTask implements Runnable {
    final AnimatedPopup owner;
    
    ResetFlagTask(AnimatedPopup outer) {
        owner = outer;
    }
    
    @Override
    public void run() {
        owner.manager.shown = false;
    }
}
