/*
 * Each request tags the view with its URL. A cached file is decoded at once on the calling thread.
 * Otherwise a new thread downloads into the cache file and posts the bitmap to the main thread
 * through handler. The tag check on the main thread lets a reused view show only the image for the
 * URL it last asked for.
 */
package com.app.unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.app.data.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 配件图片：先看 Constants.ImageCachePath 下的缓存，没有就在后台线程下载进缓存，再显示到 ImageView
 */
public class ImageLoader {
	private Handler handler = new Handler(Looper.getMainLooper());

	public ImageLoader(Context context) {
		if (Constants.filePath == null)
			Eutils.createImageFile(context);
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		// The tag is set before the cache check, so a slow download for an older URL finds that
		// the view has moved on.
		imageView.setTag(url);
		final File file = Eutils.getImageFile(null, url);
		if (file.exists()) {
			imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
			return;
		}
		new Thread() {
			public void run() {
				final Bitmap bm = download(url, file);
				handler.post(new Runnable() {
					public void run() {
						// 视图已换了别的图片就不再覆盖
						if (bm != null && url.equals(imageView.getTag()))
							imageView.setImageBitmap(bm);
					}
				});
			}
		}.start();
	}

	private Bitmap download(String url, File file) {
		try {
			HttpURLConnection conn = Eutils.getURLConnection(new URL(url));
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) != -1;)
				out.write(buf, 0, n);
			out.close();
			in.close();
			// A body that does not decode as an image is deleted, so the next call downloads again
			// instead of decoding a bad cache file.
			Bitmap bm = BitmapFactory.decodeFile(file.getPath());
			if (bm == null)
				file.delete();
			return bm;
		} catch (Exception e) {
			e.printStackTrace();
			// A partly written file from a failed download is removed for the same reason.
			file.delete();
			return null;
		}
	}
}
