package com.ralrara.sfhjdhdf.gjndrfhfosidjg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {

	/**
	 * Decodes the stream into a bitmap and closes it.
	 */
	public static Bitmap decodeFile(InputStream in) throws IOException {
		try {
			// decodeStream gives null when the data is not a decodable image.
			return BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
	}
}
