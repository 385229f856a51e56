package com.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A count shown on the top right of a target view; it takes the target's place in its parent,
 * wrapped with it in a FrameLayout, and stays hidden until show().
 */
public class BadgeView extends TextView {

	public BadgeView(Context context, View target) {
		super(context);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.RED);
		setTextSize(12);
		setPadding(6, 0, 6, 0);
		setVisibility(View.GONE);

		// target must already sit in a ViewGroup parent.
		ViewGroup parent = (ViewGroup) target.getParent();
		int index = parent.indexOfChild(target);
		ViewGroup.LayoutParams lp = target.getLayoutParams();
		parent.removeView(target);
		FrameLayout container = new FrameLayout(context);
		container.addView(target);
		container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
		// Same index and layout params, so the wrapped target keeps its place; the badge, added
		// second, draws above it.
		parent.addView(container, index, lp);
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}
}
