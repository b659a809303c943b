/*
 * Gson model of a photoset listing response: a stat string plus one photoset object that carries
 * the set's id, primary photo, owner, paging values, title and a list of photos. PhotoSet and
 * Photo are non-static inner classes, so each instance is tied to an enclosing instance.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ImageListResponse {
    @SerializedName(value = "photoset")
	public PhotoSet photoset;
	@SerializedName(value = "stat")
	public String stat;

	public class PhotoSet {
		@SerializedName(value = "id")
		public String id;
		@SerializedName(value = "primary")
		public String primary;
		@SerializedName(value = "owner")
		public String owner;
		@SerializedName(value = "ownername")
		public String ownername;
		@SerializedName(value = "photo")
		public ArrayList<Photo> photoList = new ArrayList<Photo>();
		/**
		 * Paging values arrive as strings, and per_page and perpage are separate keys mapped to
		 * separate fields; only total is read as an int.
		 */
		@SerializedName(value = "page")
		public String page;
		@SerializedName(value = "per_page")
		public String per_page;
		@SerializedName(value = "perpage")
		public String perpage;
		@SerializedName(value = "pages")
		public String pages;
		@SerializedName(value = "total")
		public int total;
		@SerializedName(value = "title")
		public String title;

		/**
		 * One photo entry; every field is a string, including numeric-looking ones such as farm,
		 * server, height_o and width_o.
		 */
		public class Photo {
			@SerializedName(value = "id")
			public String id;
			@SerializedName(value = "secret")
			public String secret;
			@SerializedName(value = "server")
			public String server;
			@SerializedName(value = "farm")
			public String farm;
			@SerializedName(value = "title")
			public String title;
			@SerializedName(value = "isprimary")
			public String isprimary;
			@SerializedName(value = "ispublic")
			public String ispublic;
			@SerializedName(value = "isfriend")
			public String isfriend;
			@SerializedName(value = "isfamily")
			public String isfamily;
			/**
			 * url_m and url_o stay null when the response leaves those keys out.
			 */
			@SerializedName(value = "url_m")
			public String url_m;
			@SerializedName(value = "height_o")
			public String height_o;
			@SerializedName(value = "width_o")
			public String width_o;
			@SerializedName(value = "url_o")
			public String url_o;
		}

	}

}
