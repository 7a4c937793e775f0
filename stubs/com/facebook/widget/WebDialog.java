// Stand-in for the Facebook Android SDK 3 WebDialog: the local service completes the dialog as soon as it shows; it needs an open session.
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.Session;

public class WebDialog extends Dialog {

	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	public static class Builder {
		private final Context context;
		private final Session session;
		private final Bundle params;
		private OnCompleteListener listener;

		public Builder(Context context, Session session, String action, Bundle params) {
			this.context = context;
			this.session = session;
			this.params = params;
		}

		public Builder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			return new WebDialog(this);
		}
	}

	private final Builder builder;

	WebDialog(Builder builder) {
		super(builder.context);
		this.builder = builder;
	}

	@Override
	public void show() {
		// It closes at once and returns a copy of params as values, unlike the SDK, whose values
		// come from the web page.
		super.show();
		dismiss();
		if (builder.listener == null) return;
		if (builder.session != null && builder.session.isOpened())
			builder.listener.onComplete(new Bundle(builder.params), null);
		else
			builder.listener.onComplete(null, new FacebookException("Attempted to use a session that was not open."));
	}
}
