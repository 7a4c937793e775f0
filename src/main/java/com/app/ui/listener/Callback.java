/*
 * A single perform() hook; MessageDialog hands one to its NoticeDialog content.
 */
package com.app.ui.listener;

public interface Callback {
	public void perform();
}
