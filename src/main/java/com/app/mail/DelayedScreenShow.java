package com.app.mail;

/**
 * Applies the delay to the dialog content and sets loading. It starts the loading view, then shows
 * the next screen.
 */
class DelayedScreenShow implements Runnable
{
	final BaseDialog screen;
    private final float delay;
    
    DelayedScreenShow(BaseDialog screen, float delay) {
        this.screen = screen;
        this.delay = delay;
    }
    
    @Override
    public void run() {
        // The delay and loading flag are set before show runs, in this order.
        this.screen.content.setDelay(this.delay);
        this.screen.loading = true;
        this.screen.game.config.loadingView.start();
        this.screen.show(this.screen.game.config.nextScreen);
    }
}
