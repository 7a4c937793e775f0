/*
 * Posted by MarqueeLabel.setMessage so the label text changes on the render thread between frames.
 */
package com.chat.ui;

class MarqueeTextUpdater implements Runnable
{
	final MarqueeLabel marquee;
	private final String text;
	MarqueeTextUpdater(MarqueeLabel marquee, String text)
	{
		this.marquee = marquee;
		this.text = text;
	}
    public void run() {
        this.marquee.textLabel.setText(this.text);
    }
}
