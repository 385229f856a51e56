/*
 * A plain holder pairing a title with a bitmap; the one-argument constructor sets the title and
 * leaves the bitmap null.
 */
package com.example.dyaca.adapter;

import android.graphics.Bitmap;

public class GridViewItem {
	public String title;
	public Bitmap bitmap;
	public GridViewItem() {
		super();
	}
	
	public GridViewItem(String title) {
		super();
		this.title = title;
	}

}
