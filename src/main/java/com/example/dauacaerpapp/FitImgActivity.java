/*
 * Shows a swipeable gallery of zoomable images for one record. onCreate reads the "fitid" extra
 * and calls Request(0), which asks the server for that record's image URLs. onTaskComplete stores
 * the returned list in listData, and bindViewPager turns each URL into one PhotoView page loaded
 * through the shared ImageLoader.
 */
package com.example.dauacaerpapp;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.app.data.Constants;
import com.app.net.wcfData;
import com.app.unit.ImageLoader;
import com.example.dyaca.adapter.BindPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class FitImgActivity extends BaseActivity {
	
	ViewPager viewpage;
	List<String> listData;
	BindPagerAdapter viewPageAdapter;
	ImageLoader _imageLoader;
	/**
	 * Record id from the launching intent; if the extra is absent it stays null and is passed to
	 * the request as is.
	 */
	String fitid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyaca_fitimg_activity);
		
		viewpage = (ViewPager)findViewById(R.id.dyaca_fitimg_viewpage);
		ImageButton btnfinish = (ImageButton)findViewById(R.id.dyaca_fitimg_imgbtn_finish);
		btnfinish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		fitid = getIntent().getStringExtra("fitid");
		_imageLoader = new ImageLoader(this);
		Request(0);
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
	 * Builds one page per entry of listData, in list order, so three URLs give pages 0 to 2. The
	 * views reach the adapter through the list given to its constructor, which is filled before
	 * setAdapter is called. It must only run once listData is set.
	 */
	void bindViewPager(){
		List<View> mListViews = new ArrayList<View>();
		viewPageAdapter = new BindPagerAdapter(mListViews);
		for(int i=0;i<listData.size();i++){
			mListViews.add(viewItem(listData.get(i)));
		}
		viewpage.setAdapter(viewPageAdapter);
	}
	
	View viewItem(String item){
		View v = getLayoutInflater().inflate(R.layout.dyaca_fitimg_vp_item, null);
		PhotoView fitimg_photoview = (PhotoView)v.findViewById(R.id.dyava_fitimg_photoview);
		
		_imageLoader.DisplayImage(item, fitimg_photoview);
    	return v;
	}

	/**
	 * Opens the wait dialog first and closes it here only when the device is offline; otherwise
	 * onTaskComplete closes it.
	 */
	public void Request(int flag){
		startWaitDialog();
		if (!isNetworkConnected(this)) {
			finishWaitDialog();
			Toast.makeText(this, "网络异常,请检查！", Toast.LENGTH_SHORT).show();
			return;
		}
		switch (flag) {
		case 0:
			taskRequst(TagGetFitImgUrl,wcfData.GetFitImgUrl(fitid));
			break;
		}
	}
	@Override
	public void onTaskComplete(int flags, Object obj) {
		finishWaitDialog();
	    // Constants.timeout is a shared static flag, cleared here so the next completion is not
	    // also reported as a timeout.
	    if (Constants.timeout) {
	    	Constants.timeout = false;
	    	Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
	    } else {
	    	switch (flags) {
			case TagGetFitImgUrl:
				// A null result leaves the pager as it was.
				if(obj != null){
					listData = (List<String>)obj;
					bindViewPager();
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
