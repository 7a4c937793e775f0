/*
 * Receives the results loaded by FacebookLoginManager's request callbacks: the current user, the
 * friends list and the invitable friends.
 */
package com.jalvono.facebook;

import com.d.a.friends.FriendInfo;
import com.facebook.model.GraphUser;

import java.util.List;

public interface InviteListener {
	public void onFriendsLoaded(List<GraphUser> friends);
	public void onCurrentUserLoaded(GraphUser currentUser);
	void onInvitableFriendsLoaded(List<FriendInfo> friendsLists);
}
