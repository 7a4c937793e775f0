/*
 * Last step of the popup's fade sequence; hides the popup once its alpha has reached zero.
 */
package com.chat.ui;

class InfoPopupHideRunnable implements Runnable
{
	final InfoPopupShowRunnable shower;
	
	InfoPopupHideRunnable(InfoPopupShowRunnable shower)
	{
		this.shower = shower;
	}
    public  void run() {
        this.shower.popup.setVisible(false);
    }
}
