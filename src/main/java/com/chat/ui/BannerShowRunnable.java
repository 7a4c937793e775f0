/*
 * Sets the banner text and slides it over half a second so its top edge sits at y 480. It then
 * holds and queues the retract.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class BannerShowRunnable implements Runnable
{
	final Banner banner;
	private final String text;
	private final int duration;

	BannerShowRunnable(Banner banner, String text, int duration)
	{
		this.banner = banner;
		this.text = text;
		this.duration = duration;
	}
    public void run() {
        this.banner.messageLabel.setText(this.text);
        this.banner.setVisible(true);
        this.banner.clearActions();
        // The hold is duration minus 2 seconds, so duration 5 gives 0.5 s in, 3 s held, then the
        // retract starts.
        this.banner.addAction(Actions.sequence(Actions.moveTo(this.banner.getX(), 480.0f - this.banner.getHeight(), 0.5f), Actions.delay(duration - 2), Actions.run(new BannerHideRunnable(this))));
    }
}
