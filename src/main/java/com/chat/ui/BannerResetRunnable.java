/*
 * Clears the banner text and slides it over half a second back to y 483, keeping its x; the banner
 * stays visible during and after the slide.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class BannerResetRunnable implements Runnable
{
	final Banner banner;
	
	BannerResetRunnable(Banner banner)
	{
		this.banner = banner;
	}
    public  void run() {
        this.banner.messageLabel.setText("");
        this.banner.setVisible(true);
        this.banner.clearActions();
        this.banner.addAction(Actions.sequence(Actions.moveTo(this.banner.getX(), 483.0f, 0.5f)));
    }
}
