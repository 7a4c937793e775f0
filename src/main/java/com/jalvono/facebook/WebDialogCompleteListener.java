/*
 * Completion handler for web dialogs. An error other than cancellation shows a network toast
 * without logging out, while success or cancellation shows a fixed toast. In every case it clears
 * the dialog state that ShowWebDialogTask stored on the manager.
 */
package com.jalvono.facebook;

import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.widget.WebDialog;

class WebDialogCompleteListener implements WebDialog.OnCompleteListener {

	final ShowWebDialogTask task;

	WebDialogCompleteListener(ShowWebDialogTask showWebDialogTask) {
		this.task = showWebDialogTask;
	}

	@Override
	public void onComplete(Bundle bundle,
			FacebookException error) {
		if (error != null
				&& !(error instanceof FacebookOperationCanceledException)) {
			this.task.manager.showMessage("Please check your network connection", false);
		} else {
			Toast.makeText(this.task.manager.activity, "Thành công",
					Toast.LENGTH_LONG).show();
		}
		this.task.manager.webDialog = null;
		this.task.manager.pendingDialogAction = null;
		this.task.manager.pendingDialogParams = null;
	}
}
