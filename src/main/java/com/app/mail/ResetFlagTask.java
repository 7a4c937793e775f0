package com.app.mail;

/**
 * Clears the manager's loading flag when run.
 */
class ResetFlagTask implements Runnable {
    final AnimatedPopup owner;
    
    ResetFlagTask(AnimatedPopup outer) {
        owner = outer;
    }
    
    @Override
    public void run() {
        owner.manager.loading = false;
    }
}
