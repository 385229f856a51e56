/*
 * Shows a QR code drawn over a background image in a zoomable PhotoView. onCreate reads the
 * "billno" and "resultserial" extras and sends one request for each extra that is present.
 * onTaskComplete strips backslashes from the returned text and hands it to BindImg, which builds a
 * QR bitmap sized from the background drawable and paints it onto a copy of that background. Each
 * completion first checks and clears the shared Constants.timeout flag.
 */
package com.example.dauacaerpapp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.net.wcfData;
import com.app.unit.ImageLoader;
import com.app.unit.UnitQRImage;

import uk.co.senab.photoview.PhotoView;

public class SingleImgActivity extends BaseActivity {
	PhotoView _imgView;
	ImageLoader _imageLoader;
	String billno;
	String resultserial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_single_img_activity);
		_imgView = (PhotoView)findViewById(R.id.dyava_img_photoview);
		ImageButton btnfinish = (ImageButton) findViewById(R.id.dyaca_fitimg_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SingleImgActivity.this.finish();
			}
		});
		
		_imageLoader=new ImageLoader(this);
		billno = getIntent().getStringExtra("billno");
		// If both extras are present, two requests go out; each result calls BindImg again, so the
		// image that arrives last is the one left showing.
		if(billno!=null)Request(0);
		resultserial = getIntent().getStringExtra("resultserial");
		if(resultserial!=null)Request(1);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	/**
	 * The QR bitmap takes its size from the background bitmap. For a 400x600 background it is
	 * 400/2 - 400/20 = 180 wide and 600/3 = 200 high, using integer division.
	 */
	void BindImg(String imgStr){
		Bitmap bm1 = BitmapFactory.decodeResource(getResources(), R.drawable.qcode_bj);
		int bgWidth = bm1.getWidth();
		int bgHeight = bm1.getHeight();
		Bitmap bm2 = UnitQRImage.createQRImage(imgStr, (bgWidth / 2-bgWidth/20), (bgHeight / 3));
		_imgView.setImageBitmap(combineBitmap(bm1,bm2));
	}
	
	/**
	 * Returns null for a null background. Otherwise the result has the background's size in
	 * ARGB_8888, with the foreground drawn on top.
	 */
	public static Bitmap combineBitmap(Bitmap background, Bitmap foreground) {
		if (background == null) {
			return null;
		}
		int bgWidth = background.getWidth();
		int bgHeight = background.getHeight();
		foreground.getWidth();
		foreground.getHeight();
		// create the new blank bitmap 创建一个新的和SRC长度宽度一样的位图
		Bitmap newmap = Bitmap.createBitmap(bgWidth, bgHeight,
				Bitmap.Config.ARGB_8888);
		Canvas cv = new Canvas(newmap);
		// draw bg into
		cv.drawBitmap(background, 0, 0, null);// 在 0，0坐标开始画入bg
		// draw fg into
		DisplayMetrics dm = new DisplayMetrics();
		int width = dm.widthPixels;
		int height = dm.heightPixels;		
		// The offset mixes a screen-size term with a fraction of the background. For bgWidth 360
		// it adds 360/3.6 = 100 pixels to width/2.
		float x = (float) (width / 2.0 + (bgWidth / 3.6));
		float y = (float) (height / 2 + (bgHeight / 3.1));
		cv.drawBitmap(foreground, x, y, null);// 在 bg的区域内画入fg
		cv.save();
		cv.restore();
		return newmap;

	}
	
	/**
	 * Scales the bitmap to exactly w by h, with filtering, and returns null for null. For 200x100
	 * scaled to 100x100 the factors are 0.5 and 1.0.
	 */
	public Bitmap resizeBitmap(Bitmap bitmap,int w,int h){
		if(bitmap==null)return null;
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int newWidth =w;
		int newHeight =h;
		float scaleWight = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWight, scaleHeight);
		Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, true);
		return bitmap1;
	}
	
	/**
	 * A flag of 0 asks for the image by billno and a flag of 1 by resultserial. The wait dialog
	 * opens first and closes at once when there is no network.
	 */
	public void Request(int flag){
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
		} else {
			switch (flag) {
			case 0:
				taskRequst(Tagupcash_getWxPayurl_web, wcfData.upcash_getWxPayurl_web(billno));
				break;		
			case 1:
				taskRequst(Tagupcash_getWxPayurl_web_qk, wcfData.upcash_getWxPayurl_web_qk(resultserial));
				break;	
			}
		}
	}
	
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
		if (Constants.timeout) {
			Constants.timeout = false;
			Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
		} else {
			switch (flags) {
			case Tagupcash_getWxPayurl_web:
				if (obj != null) {
					// Removes every backslash, so "a\/b" becomes "a/b" before it is encoded. A
					// null result leaves the current image unchanged.
					String imgStr = obj.toString().replace("\\", "");
					BindImg(imgStr);
				}
				break;
				
			case Tagupcash_getWxPayurl_web_qk:
				if (obj != null) {
					String imgStr = obj.toString().replace("\\", "");
					BindImg(imgStr);
				}
				
				break;
			}
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
