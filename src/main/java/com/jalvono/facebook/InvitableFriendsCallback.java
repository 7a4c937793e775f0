/*
 * Turns the invitable-friends response into FriendInfo objects for the listener. Each entry of the
 * response's data array supplies an id, a first name and the picture's data.url. The list keeps
 * the array's order and is empty when the array is empty. Errors go to handleError, which logs
 * out, and responses for a session that is no longer active are dropped.
 */
package com.jalvono.facebook;

import android.util.Log;

import com.d.a.friends.FriendInfo;
import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class InvitableFriendsCallback implements Request.Callback {
	
	final FacebookLoginManager manager;
	private final Session session;
	
	InvitableFriendsCallback(FacebookLoginManager manager, Session session) {
		this.manager = manager;
		this.session = session;
	}

	@Override
	public void onCompleted(Response response) {
		FacebookRequestError error = response.getError();
        if (error != null) {
            Log.e(FacebookLoginManager.logTag, error.toString());
            manager.handleError(error, true);
        } else if (session == Session.getActiveSession()) {
        	if (response != null) {
                GraphObject graphObject = response.getGraphObject();
                // Assumes the response carries a graph object with a data array; the request's
                // fields parameter limits each entry to id, first_name and picture.
                JSONArray invitableFriends = (JSONArray) graphObject.getProperty("data");
                List<FriendInfo> friendsInfos = new ArrayList<FriendInfo>();
                if(invitableFriends.length() > 0){
                	for(int i = 0; i < invitableFriends.length(); i++){
                		JSONObject currentFriend = invitableFriends.optJSONObject(i);
                		String friendId = currentFriend.optString("id");
                		JSONObject picture = currentFriend.optJSONObject("picture");
                		JSONObject data = picture.optJSONObject("data");
                		String url = data.optString("url");
                		String name = currentFriend.optString("first_name");

                		FriendInfo friendsInfo = new FriendInfo();
                		friendsInfo.setId(friendId);
                		friendsInfo.setUrl(url);
                		friendsInfo.setName(name);
                		friendsInfos.add(friendsInfo);
                	}
                }
                manager.listener.onInvitableFriendsLoaded(friendsInfos);
            }
        }	
	}
}
