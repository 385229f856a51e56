/*
 * Two static helpers that share no state. compressBitmap first reads only the image bounds. It
 * then decodes at a power-of-two sample size and ends with an exact scale.
 */
package com.app.unit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

	// 路径的非负哈希，作压缩后图片的文件名
	public static String toRegularHashCode(String path) {
		// For example, a hash of -5 masked with 0x7fffffff becomes 2147483643.
		return String.valueOf(path.hashCode() & 0x7fffffff);
	}

	/**
	 * 把 source 的照片缩到长边不超过 size 像素，存成 JPEG 到 target
	 */
	public static void compressBitmap(String source, String target, int size) throws IOException {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(source, opts);
		int longSide = Math.max(opts.outWidth, opts.outHeight);
		if (longSide <= 0)
			throw new IOException("无法读取图片：" + source);
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = 1;
		// Doubles the sample size while the halved long side still reaches size. For 4000 px and
		// size 1000, 4000/2=2000 and 4000/4=1000 both pass and 4000/8=500 stops, so the sample
		// size is 4 and the image decodes to 1000 px.
		while (longSide / (opts.inSampleSize * 2) >= size)
			opts.inSampleSize *= 2;
		Bitmap bm = BitmapFactory.decodeFile(source, opts);
		// Sampling alone can overshoot. 3000 px at size 1000 stops at sample 2 and gives 1500 px,
		// so scale 0.667 brings the long side to 1000.
		float scale = Math.min(1f, (float) size / Math.max(bm.getWidth(), bm.getHeight()));
		if (scale < 1f)
			bm = Bitmap.createScaledBitmap(bm, Math.round(bm.getWidth() * scale),
					Math.round(bm.getHeight() * scale), true);
		FileOutputStream out = new FileOutputStream(target);
		try {
			bm.compress(Bitmap.CompressFormat.JPEG, 85, out);
		} finally {
			out.close();
		}
	}
}
