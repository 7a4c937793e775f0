// Stand-in for the Facebook Android SDK 3 Graph response: a result object or an error.
package com.facebook;

import com.facebook.model.GraphObject;

public class Response {
	private final FacebookRequestError error;
	private final GraphObject graphObject;

	Response(FacebookRequestError error, GraphObject graphObject) {
		this.error = error;
		this.graphObject = graphObject;
	}

	public FacebookRequestError getError() {
		return error;
	}

	public GraphObject getGraphObject() {
		return graphObject;
	}
}
