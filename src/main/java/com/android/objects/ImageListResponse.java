package com.android.objects;

import com.pelvavex.photosuit.json.JsonName;

import java.util.ArrayList;

public class ImageListResponse {
    @JsonName(value = "photoset")
	public PhotoSet photoset;
	@JsonName(value = "stat")
	public String stat;

	public class PhotoSet {
		@JsonName(value = "id")
		public String id;
		@JsonName(value = "primary")
		public String primary;
		@JsonName(value = "owner")
		public String owner;
		@JsonName(value = "ownername")
		public String ownername;
		@JsonName(value = "photo")
		public ArrayList<Photo> photoList = new ArrayList<Photo>();
		@JsonName(value = "page")
		public String page;
		@JsonName(value = "per_page")
		public String per_page;
		@JsonName(value = "perpage")
		public String perpage;
		@JsonName(value = "pages")
		public String pages;
		@JsonName(value = "total")
		public int total;
		@JsonName(value = "title")
		public String title;

		public class Photo {
			@JsonName(value = "id")
			public String id;
			@JsonName(value = "secret")
			public String secret;
			@JsonName(value = "server")
			public String server;
			@JsonName(value = "farm")
			public String farm;
			@JsonName(value = "title")
			public String title;
			@JsonName(value = "isprimary")
			public String isprimary;
			@JsonName(value = "ispublic")
			public String ispublic;
			@JsonName(value = "isfriend")
			public String isfriend;
			@JsonName(value = "isfamily")
			public String isfamily;
			@JsonName(value = "url_m")
			public String url_m;
			@JsonName(value = "height_o")
			public String height_o;
			@JsonName(value = "width_o")
			public String width_o;
			@JsonName(value = "url_o")
			public String url_o;
		}

	}

}
