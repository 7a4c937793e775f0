/*
 * Holds the logged-in flag, the current user and the friends list that the manager and its
 * callbacks share, plus the Bundle keys used to save them when the Activity is recreated.
 */
package com.jalvono.facebook;

import com.facebook.model.GraphUser;

import java.util.ArrayList;
import java.util.List;

public class SessionStore {
	private boolean loggedIn;
    private GraphUser currentUser;
    private List<GraphUser> friends;
    
    public SessionStore(){
    	this.loggedIn = false;
    }
    
    /**
     * The manager both writes and reads the Bundle through these keys, so changing one changes
     * both sides together.
     */
    public static String getCurrentUserKey(){
    	return "current_fb_user";
    };
    
    public static String getLoggedInKey(){
    	return "logged_in";
    };
    
    public static String getFriendsKey(){
    	return "friends";
    };
    
    public GraphUser getCurrentUser() {
		return currentUser;
	}

	public void setCurrentUser(GraphUser currentUser) {
		this.currentUser = currentUser;
	}


	public void setFriends(List<GraphUser> friends) {
		this.friends = friends;
	}
	
	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}

    public List<GraphUser> getFriends() {
        return friends;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
    
    /**
     * Turns each friend's inner JSON into a string for the Bundle. The friends list must already
     * be set, which the manager checks before calling.
     */
    public ArrayList<String> getFriendsAsJsonStrings(){
    	ArrayList<String> friendStrings = new ArrayList<String>();
    	for(GraphUser friend: friends){
    		friendStrings.add(friend.getInnerJSONObject().toString());
    	}
    	return friendStrings;
    }
}
