/*
 * Loading dialog that, once created, sizes its root layout from the screen's pixel dimensions.
 */
package com.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.dauacaerpapp.R;

/**
 * 加载数据对话框
 */
public class LodingDiaLogActivity extends Dialog {
	private LinearLayout lly_view;
	
	/**
	 * 屏幕高度
	 */
	private int screenHeight;

	/**
	 * 屏幕宽度
	 */
	private int screenWidth;

	/**
	 * 上下文对象
	 */
	private Context context;

	/**
	 * Both constructors keep the context, because onCreate reads display metrics from it.
	 */
	public LodingDiaLogActivity(Context context) {
		super(context);
		this.context = context;
	}

	public LodingDiaLogActivity(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.loding_dialog);
		lly_view = (LinearLayout)findViewById(R.id.lly_view);
		
		// 获取屏幕宽度和高度
		DisplayMetrics dm = context.getResources().getDisplayMetrics();

		this.screenWidth = dm.widthPixels;
		this.screenHeight = dm.heightPixels;
		
		// 设置对话框布局参数
		ViewGroup.LayoutParams lps = lly_view.getLayoutParams();
		// 100 pixels narrower than the screen and a fifth of its height, with integer division.
		// For example, a 1080×1920 screen gives 980×384.
		lps.width = screenWidth - 100;
		lps.height = screenHeight/5;
		lly_view.setLayoutParams(lps);
	}

}
