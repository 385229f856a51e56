/*
 * Encodes text with ZXing's QRCodeWriter at the requested size. It then copies the module matrix
 * row by row into an ARGB pixel array.
 */
package com.app.unit;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class UnitQRImage {

	/**
	 * text 的二维码，w x h 像素，黑码白底；text 为空或编码失败时返回 null
	 */
	public static Bitmap createQRImage(String text, int w, int h) {
		if (text == null || text.length() == 0)
			return null;
		Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
		// Keeps a one-module quiet zone around the code instead of ZXing's wider default.
		hints.put(EncodeHintType.MARGIN, 1);
		try {
			BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h, hints);
			int[] pixels = new int[w * h];
			for (int y = 0; y < h; y++)
				for (int x = 0; x < w; x++)
					pixels[y * w + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
			return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
		} catch (WriterException e) {
			e.printStackTrace();
			return null;
		}
	}
}
