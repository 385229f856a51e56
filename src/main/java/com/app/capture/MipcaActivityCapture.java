/*
 * Opens the camera only when the preview surface exists and the screen is resumed. surfaceCreated
 * and onResume both call initCamera, and hasSurface records whether a surface is there. initCamera
 * stores the preview size, and onPreviewFrame then uses it to read each frame's luminance bytes
 * and try to decode a code. onPause releases the camera, so the next resume or surface creation
 * opens it again.
 */
package com.app.capture;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.example.dauacaerpapp.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.List;

/**
 * Camera scan: decodes the preview frames and returns the first code read to the caller as
 * "result" with RESULT_OK.
 */
public class MipcaActivityCapture extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
	Camera camera;
	Camera.Size size;
	SurfaceHolder holder;
	/**
	 * Set by surfaceCreated and cleared by surfaceDestroyed. onResume opens the camera only while
	 * it is true, because setPreviewDisplay needs a live surface.
	 */
	boolean hasSurface = false;
	MultiFormatReader reader = new MultiFormatReader();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_capture);
		holder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
		holder.addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (hasSurface)
			initCamera();
	}

	@Override
	protected void onPause() {
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		super.onPause();
	}

	/**
	 * Returns at once if a camera is already open, so the calls from surfaceCreated and onResume
	 * do not open it twice. Any failure while opening or configuring shows a toast and closes the
	 * screen.
	 */
	void initCamera() {
		if (camera != null)
			return;
		try {
			camera = Camera.open();
			Camera.Parameters p = camera.getParameters();
			List<String> modes = p.getSupportedFocusModes();
			if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
				p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
				camera.setParameters(p);
			}
			// onPreviewFrame uses this stored size to tell the decoder the frame's width and
			// height.
			size = p.getPreviewSize();
			// Rotates only what is shown, for the portrait screen. The frame bytes keep the
			// sensor's orientation, which is why the decoder takes width and height unrotated.
			camera.setDisplayOrientation(90);
			camera.setPreviewDisplay(holder);
			camera.setPreviewCallback(this);
			camera.startPreview();
		} catch (Exception e) {
			Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera cam) {
		try {
			// The first width*height bytes of a default NV21 preview frame are the Y plane, which
			// PlanarYUVLuminanceSource reads as grey levels.
			String text = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
					data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
			// Stops further frames before finish, so one scan does not return a second result.
			cam.setPreviewCallback(null);
			Intent intent = new Intent();
			intent.putExtra("result", text);
			setResult(RESULT_OK, intent);
			finish();
		} catch (NotFoundException e) {
			// 本帧没有读到条码, 等下一帧
		} finally {
			// Runs after every attempt, found or not, so the reader starts fresh for the next
			// frame.
			reader.reset();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder h) {
		hasSurface = true;
		initCamera();
	}

	@Override
	public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder h) {
		hasSurface = false;
	}
}
