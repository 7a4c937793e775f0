// Stand-in for the Play services person: display name and picture.
package com.c.a.a.c.b.a;

public class a_2 {
	private final String displayName;
	private final Image image;

	public a_2(String displayName, String imageUrl) {
		this.displayName = displayName;
		this.image = new Image(imageUrl);
	}

	/** Display name. */
	public String d() {
		return displayName;
	}

	/** Picture. */
	public Image e() {
		return image;
	}

	public static final class Image {
		private final String url;

		Image(String url) {
			this.url = url;
		}

		/** URL. */
		public String d() {
			return url;
		}
	}
}
