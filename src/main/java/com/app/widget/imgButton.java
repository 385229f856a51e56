/*
 * Compound view of an image plus a label, inflated from a layout and filled from XML attributes on
 * the BackButton styleable. The attribute constructor reads text, text size, text colour and an
 * image and applies each one that is present. The setters then let code change the image, text and
 * size.
 */
package com.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dauacaerpapp.R;

public class imgButton extends LinearLayout{
	private ImageView mImg;
	private TextView mTv;
	
	/**
	 * Only the attribute constructor inflates the layout; with this one, mImg and mTv are never
	 * assigned.
	 */
	public imgButton(Context context) {
		super(context);
	}
	
	public imgButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// attachToRoot is true, so the inflated children are added directly to this LinearLayout.
		View view = LayoutInflater.from(context).inflate(R.layout.imgview_with_text,this,true);
		mImg = (ImageView)view.findViewById(R.id.imageBtnImageBtnWithText);
		mTv = (TextView)view.findViewById(R.id.tvImageBtnWithText);
		
		TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.BackButton);
		
		CharSequence btnText = typedArray.getText(R.styleable.BackButton_android_text);
		if(btnText != null) {
			mTv.setText(btnText);
		}
		
		// The size is read as raw text and stripped of "sp" or "dip" before parsing, so "14sp"
		// becomes 14.0. TextView.setTextSize(float) then applies it in sp.
		CharSequence textSize = typedArray.getText(R.styleable.BackButton_android_textSize);
		if(textSize != null) {
			String ptSize = textSize.toString();
			Float floatPtSize = Float.valueOf(ptSize.replaceAll("sp", "").replaceAll("dip", ""));
			mTv.setTextSize(floatPtSize);
		}
		
		CharSequence textColor = typedArray.getText(R.styleable.BackButton_android_textColor);
		if(textColor != null) {
			// The attribute text goes through Color.parseColor, for example "#FF0000".
			mTv.setTextColor(Color.parseColor(textColor.toString()));
		}
		
		Drawable image = typedArray.getDrawable(R.styleable.BackButton_android_src);
		if(image != null) {
			mImg.setImageDrawable(image);
		}
		
		// Returns the TypedArray to the system once all attributes are read.
		typedArray.recycle();
	}
	
	public void setImageResource(int resId) {
		mImg.setImageResource(resId);
	}
	
	public void setText(String btnText) {
		mTv.setText(btnText);
	}
	
	public void setTextSize(float size) {
		mTv.setTextSize(size);
	}
}
