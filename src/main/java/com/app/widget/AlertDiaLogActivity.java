package com.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.example.dauacaerpapp.R;

/**
 * 提示对话框: title, message and two text buttons, which the caller fills
 */
public class AlertDiaLogActivity extends Dialog {

	public AlertDiaLogActivity(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The views exist only after show() or create() has run onCreate, so the caller fills them
		// after that.
		this.setContentView(R.layout.all_alert_dialog);
	}
}
