// Stand-in for the Facebook Android SDK 3 Graph requests: answered from the local graph, which holds the stand-in user and no friends.
package com.facebook;

import android.os.Bundle;

import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Request {

	public interface Callback {
		void onCompleted(Response response);
	}

	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}

	public interface GraphUserListCallback {
		void onCompleted(List<GraphUser> users, Response response);
	}

	private final Session session;
	private final String graphPath;
	final Callback callback;

	private Request(Session session, String graphPath, Callback callback) {
		this.session = session;
		this.graphPath = graphPath.startsWith("/") ? graphPath.substring(1) : graphPath;
		this.callback = callback;
	}

	public static Request newGraphPathRequest(Session session, String graphPath, Callback callback) {
		return new Request(session, graphPath, callback);
	}

	public static Request newMeRequest(Session session, final GraphUserCallback callback) {
		return new Request(session, "me", new Callback() {
			@Override
			public void onCompleted(Response response) {
				GraphObject o = response.getGraphObject();
				callback.onCompleted(o == null ? null : GraphObject.Factory.create(o.getInnerJSONObject(), GraphUser.class), response);
			}
		});
	}

	public static Request newMyFriendsRequest(Session session, final GraphUserListCallback callback) {
		return new Request(session, "me/friends", new Callback() {
			@Override
			public void onCompleted(Response response) {
				List<GraphUser> users = new ArrayList<GraphUser>();
				GraphObject o = response.getGraphObject();
				JSONArray data = o == null ? new JSONArray() : (JSONArray) o.getProperty("data");
				for (int i = 0; i < data.length(); i++)
					users.add(GraphObject.Factory.create(data.optJSONObject(i), GraphUser.class));
				callback.onCompleted(o == null ? null : users, response);
			}
		});
	}

	/** The fields asked for are all the local graph has, so the parameters change nothing. */
	public void setParameters(Bundle parameters) {
	}

	/** "me" is the stand-in user (named after the system user); every edge of it is an empty list. */
	Response execute() {
		if (!session.isOpened())
			return new Response(new FacebookRequestError(FacebookRequestError.Category.AUTHENTICATION_REOPEN_SESSION, "Session is closed"), null);
		try {
			JSONObject result;
			if (graphPath.equals("me")) {
				String name = System.getProperty("user.name");
				// The id is the system user name's hash with the sign bit cleared, so it is never
				// negative and stays the same for the same name, unlike the real Graph API, which
				// answers "me" with the account's own Facebook id.
				result = new JSONObject().put("id", Integer.toString(name.hashCode() & 0x7fffffff)).put("name", name).put("first_name", name);
			} else {
				result = new JSONObject().put("data", new JSONArray());
			}
			return new Response(null, GraphObject.Factory.create(result, GraphObject.class));
		} catch (JSONException e) {
			return new Response(new FacebookRequestError(FacebookRequestError.Category.CLIENT, e.toString()), null);
		}
	}
}
