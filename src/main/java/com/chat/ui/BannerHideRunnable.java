/*
 * Run as the last step of a banner's show sequence to start retracting that same banner.
 */
package com.chat.ui;

class BannerHideRunnable implements Runnable
{
	final BannerShowRunnable showTask;
	
	BannerHideRunnable(BannerShowRunnable showTask)
	{
		this.showTask = showTask;
	}
    public  void run() {
        this.showTask.banner.retract();
    }
}
