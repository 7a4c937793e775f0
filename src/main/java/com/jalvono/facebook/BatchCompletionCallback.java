/*
 * Runs once the profile-and-friends request batch finishes and, if no current user has been stored
 * by then, shows an error toast and logs out.
 */
package com.jalvono.facebook;

import com.facebook.RequestBatch;

class BatchCompletionCallback implements RequestBatch.Callback {
	final FacebookLoginManager manager;
	
	BatchCompletionCallback(FacebookLoginManager manager){
		this.manager = manager;
	}
	
	@Override
    public void onBatchCompleted(RequestBatch batch) {  
		if(manager.sessionStore.getCurrentUser() == null){
			manager.showMessage("Error fetching your user profile - Please try again", true);
		}
	}
}
