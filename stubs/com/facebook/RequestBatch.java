// Stand-in for the Facebook Android SDK 3 request batch: runs its requests on the main thread, then its callbacks.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class RequestBatch extends ArrayList<Request> {

	public interface Callback {
		void onBatchCompleted(RequestBatch batch);
	}

	private final List<Callback> callbacks = new ArrayList<Callback>();

	public void addCallback(Callback callback) {
		callbacks.add(callback);
	}

	public void executeAsync() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				for (Request r : RequestBatch.this) r.callback.onCompleted(r.execute());
				for (Callback c : callbacks) c.onBatchCompleted(RequestBatch.this);
			}
		});
	}
}
