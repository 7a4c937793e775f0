/*
 * Wraps a Facebook SDK session for one Activity. The host forwards its lifecycle and
 * activity-result calls through UiLifecycleHelper, and session state changes come back through
 * SessionStatusForwarder to onSessionStateChanged. When the session opens while the Activity is
 * resumed, loadFriendsAndProfile sends one batched request whose callbacks fill the shared
 * SessionStore and notify the InviteListener, so the listener must be set before results arrive.
 * Request errors go to handleError, which shows a dialog and closes the session. The logged-in
 * flag, the current user and the friends are saved to the instance-state Bundle as JSON strings
 * and rebuilt in the constructor.
 */
package com.jalvono.facebook;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.RequestBatch;
import com.facebook.Session;
import com.facebook.SessionDefaultAudience;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;
import com.facebook.widget.WebDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookLoginManager {
	
	static final String logTag = FacebookLoginManager.class.getSimpleName();
	private static final List<String> publishPermissions = Arrays.asList("publish_actions");
	static final Uri facebookUrl = Uri.parse("http://m.facebook.com");
	/**
	 * These fields are read directly by the callback and listener classes in this package.
	 */
	Activity activity;
	SessionStore sessionStore;
	InviteListener listener;
	/**
	 * True only between onResume and onPause; onSessionStateChanged ignores session changes while
	 * this is false.
	 */
	private boolean resumed = false;
	private boolean pendingPublishReauth = false;
	
	/**
	 * Set by ShowWebDialogTask while a web dialog is showing and cleared by
	 * WebDialogCompleteListener when the dialog completes.
	 */
	WebDialog webDialog = null;
    String pendingDialogAction = null;
    Bundle pendingDialogParams = null;
    
    private UiLifecycleHelper lifecycleHelper;
    /**
     * Passed to login's open calls and does nothing, so reacting to state changes is left to the
     * SessionStatusForwarder given to lifecycleHelper.
     */
    private Session.StatusCallback sessionCallback = new NoOpStatusCallback(this);

    /**
     * The lifecycle helper receives the saved Bundle first, so the SDK reads its own state before
     * this object reads its keys back.
     */
    public FacebookLoginManager(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
        this.sessionStore = new SessionStore();
        lifecycleHelper = new UiLifecycleHelper(activity, new SessionStatusForwarder(this));
        lifecycleHelper.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            pendingPublishReauth = savedInstanceState.getBoolean("pendingPublishReauthorization", false);
        }
        
        if(savedInstanceState != null){
	        boolean loggedIn = savedInstanceState.getBoolean(SessionStore.getLoggedInKey(), false);
	        this.sessionStore.setLoggedIn(loggedIn);        
	        // The store was just created, so its friends and user are both null and this condition
	        // reduces to the restored logged-in flag.
	        if(sessionStore.isLoggedIn() && (sessionStore.getFriends() == null || sessionStore.getCurrentUser() == null)){
	        	// Malformed JSON stops the restore at that point: a user parsed earlier stays set,
	        	// friends stay null, and the error is only logged.
	        	try {
	        		String currentUserString = savedInstanceState.getString(SessionStore.getCurrentUserKey());
	        		if(currentUserString != null) {
	        			JSONObject currentUserJson = new JSONObject(currentUserString);
						GraphUser currentUser = GraphObject.Factory.create(currentUserJson, GraphUser.class);
						sessionStore.setCurrentUser(currentUser);
	        		}
	        		        		
					ArrayList<String> friendStrings = savedInstanceState.getStringArrayList(SessionStore.getFriendsKey());
					if(friendStrings != null){
						List<GraphUser> friends = new ArrayList<GraphUser>();
						Iterator<String> iter = friendStrings.iterator();
						while(iter.hasNext()) {
							JSONObject friendJson = new JSONObject(iter.next());
							GraphUser friend = GraphObject.Factory.create(friendJson, GraphUser.class);
							friends.add(friend);
						}
						sessionStore.setFriends(friends);
					}
				} catch (JSONException e) {
					Log.e(logTag, e.toString());
				}
	        }
        }
    }
    
	/**
	 * Chooses the dialog text and OK-button action from the error category, then shows the dialog.
	 * When finishAfterDialog is true, it calls logout immediately rather than waiting for the
	 * button.
	 */
	void handleError(FacebookRequestError error, boolean finishAfterDialog) {
        Log.d(logTag, "handleError: " + error.getErrorMessage());
        DialogInterface.OnClickListener listener = null;
        String dialogBody = null;

        if (error == null) {
            dialogBody = "No response from server.";
        } else {
            switch (error.getCategory()) {
            case AUTHENTICATION_RETRY:
                dialogBody = String.format("An error occurred that requires your attention. %1$s", (error.shouldNotifyUser() ? ""
                                : activity.getString(error.getUserActionMessageId())));
                // OK opens the mobile Facebook site.
                listener = new OpenLinkClickListener(this);
                break;

            case AUTHENTICATION_REOPEN_SESSION:
                dialogBody = "An error occurred, please re-login.";
                // OK closes the session and clears its token.
                listener = new LogoutClickListener(this);
                break;

            case PERMISSION:
                dialogBody = "Please allow us to post on your behalf.";
                // OK requests the publish permission again.
                listener = new RetryPermissionClickListener(this);
                break;

            case SERVER:
            case THROTTLING:
                dialogBody = "The server is busy, please retry later.";
                break;

            case BAD_REQUEST:
                dialogBody = String.format("An error occurred, please contact the developer with the following message: %1$s",
                                error.getErrorMessage());
                break;

            case CLIENT:
                dialogBody = "Please check your network connection";
                break;

            case OTHER:
            default:
                dialogBody = String.format("An unknown error occurred, please contact the developer with the following message: %1$s",
                                error.getErrorMessage());
                break;
            }
        }
        
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setPositiveButton("OK", listener).setTitle("Error").setMessage(dialogBody);
        
        builder.show();

        // This runs right after show, so the session closes while the dialog is still on screen.
        if (finishAfterDialog) {
            logout();
        }
    }

    /**
     * Posts the dialog's creation to the UI thread, so it can be called from a request callback.
     */
    private void showWebDialog(String action, Bundle params) {
    	activity.runOnUiThread(new ShowWebDialogTask(this, action, params));
    }

    /**
     * Does nothing unless the active session is open. Otherwise it sends one async batch with
     * invitable friends, the friends list if user_friends was granted, and /me.
     * BatchCompletionCallback then checks that a user was stored.
     */
    private void loadFriendsAndProfile() {
    	Session session = Session.getActiveSession();
        
        if (session != null && session.isOpened()) {
        	RequestBatch batch = new RequestBatch();          
            Request inviteableFriendsGraphRequest = Request.newGraphPathRequest(session, "/me/invitable_friends", new InvitableFriendsCallback(this, session));         
            Bundle params = new Bundle();
            params.putString("fields", "id,first_name,picture");
            inviteableFriendsGraphRequest.setParameters(params);
            batch.add(inviteableFriendsGraphRequest);
            
            // Without user_friends, the friends request is never sent, so FriendsListCallback and
            // onFriendsLoaded do not run.
            if(session.getPermissions().contains("user_friends")){
            	Request friendsRequest = Request.newMyFriendsRequest(session, new FriendsListCallback(this, session));
                Bundle friendsParams = new Bundle();
                friendsParams.putString("fields", "name,first_name,last_name");
                friendsRequest.setParameters(friendsParams);
            	batch.add(friendsRequest);
            }
            
            batch.add(Request.newMeRequest(session, new CurrentUserCallback(this, session)));
            batch.addCallback(new BatchCompletionCallback(this));
            batch.executeAsync();
        }
    }

    /**
     * Asks for publish_actions with a friends audience; with no active session it does nothing.
     * The PERMISSION error dialog's OK button calls this.
     */
    final void requestPublishPermissions() {
        Log.d(logTag, "Requesting publish permissions.");
        Session session = Session.getActiveSession();
        if (session != null) {
            session.requestNewPublishPermissions(
                            new Session.NewPermissionsRequest(activity, publishPermissions)
                                    .setDefaultAudience(SessionDefaultAudience.FRIENDS)
                                    .setRequestCode(103));

        }
    }

    /**
     * Acts only while resumed. An open session that is not yet marked logged in loads friends and
     * profile; a closed session still marked logged in is logged out.
     */
    protected void onSessionStateChanged() {
        if (resumed) {
            Session session = Session.getActiveSession();
            if (session.isOpened() && !sessionStore.isLoggedIn()) {
            	loadFriendsAndProfile();
            } else if (session.isClosed() && sessionStore.isLoggedIn()) {
                logout();
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        lifecycleHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Writes what the constructor reads back: the reauth flag, the SDK state, the logged-in flag,
     * and the user and friends as JSON strings. Absent values are not written, so after restore
     * they stay null.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("pendingPublishReauthorization", pendingPublishReauth);
        lifecycleHelper.onSaveInstanceState(outState);
        outState.putBoolean(SessionStore.getLoggedInKey(), sessionStore.isLoggedIn());
        if(sessionStore.getCurrentUser() != null) {
        	outState.putString(SessionStore.getCurrentUserKey(), sessionStore.getCurrentUser().getInnerJSONObject().toString());
        }
        if(sessionStore.getFriends() != null) {
        	outState.putStringArrayList(SessionStore.getFriendsKey(), sessionStore.getFriendsAsJsonStrings());
        }
    }

	public void setListener(InviteListener listener) {
		this.listener = listener;
	}
	
	public void showMessage(String message, boolean finishAfter) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        if (finishAfter) {
            logout();
        }
    }

	/**
	 * Joins the ids with commas, for example ["1","2"] becomes "1,2", and sends them as the "to"
	 * parameter of an apprequests web dialog with a fixed message.
	 */
	public void sendInvites(List<String> invites){
		Bundle requestParams = new Bundle();
    	requestParams.putString("message", "Cùng chơi Vua Bài 88 với tôi");
    	requestParams.putString("to", TextUtils.join(",", invites));
		showWebDialog("apprequests", requestParams);	    	    
	}
	
	/**
	 * A session that is neither open nor closed is opened for reading with the publish permission;
	 * if that throws, it retries with public_profile and user_friends. Any other session goes
	 * through openActiveSession with login UI allowed. Both paths need a non-null active session.
	 */
	public void login(){
		Session session = Session.getActiveSession();
        if (!session.isOpened() && !session.isClosed()) {
        	try {
        		session.openForRead(new Session.OpenRequest(activity).setPermissions(publishPermissions)
                        .setCallback(sessionCallback));
			} catch (Exception e) {
				List<String> permissions = Arrays.asList("public_profile", "user_friends");
				session.openForRead(new Session.OpenRequest(activity).setPermissions(permissions)
                        .setCallback(sessionCallback));
			}
        } else {
            Session.openActiveSession(activity, true, sessionCallback);
        }
	}
	
	/**
	 * Closes the active session and clears its token; this needs a non-null active session.
	 */
	public void logout(){
		Log.d(logTag, "Logging user out.");
        Session session = Session.getActiveSession();
        session.closeAndClearTokenInformation();
	}
	
	/**
	 * Must be called from the Activity's onResume so that session changes are acted on.
	 */
	public void onResume() {
		lifecycleHelper.onResume();
        resumed = true;
	}
	
	/**
	 * Must be called from the Activity's onPause; after it, session changes are ignored until the
	 * next onResume.
	 */
	public void onPause() {
		lifecycleHelper.onPause();
        resumed = false;
	}

	public void onDestroy() {
		lifecycleHelper.onDestroy();
	}
}
