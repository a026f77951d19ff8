package com.ralrara.sfhjdhdf.gjndrfhfosidjg;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

	/**
	 * The asset's text read as UTF-8, or null when the asset can't be read.
	 */
	public static String readFileFromAssetsToString(Context context, String path) {
		try {
			InputStream in = context.getAssets().open(path);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int read;
				// read gives -1 only at end of stream, and only the bytes actually read are
				// copied.
				while ((read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
				}
				return out.toString("UTF-8");
			} finally {
				// This runs even when reading fails; a failing close also ends in null.
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
