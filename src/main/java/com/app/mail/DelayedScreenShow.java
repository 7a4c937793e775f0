package com.app.mail;

/**
 * Starts the content's timed pop-in and sets shown. It hides the keyboard, then adds the dialog to
 * the dialog stage.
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
        // The timed show and the flag are set before show runs, in this order.
        this.screen.content.showTimed(this.delay);
        this.screen.shown = true;
        this.screen.game.config.keyboard.hide();
        this.screen.show(this.screen.game.config.dialogStage);
    }
}
