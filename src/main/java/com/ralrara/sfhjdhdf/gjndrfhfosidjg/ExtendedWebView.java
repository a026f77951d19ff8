package com.ralrara.sfhjdhdf.gjndrfhfosidjg;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view that shows one page of the book.
 */
public class ExtendedWebView extends WebView {

	/**
	 * This two-argument constructor is what lets a layout file inflate the view.
	 */
	public ExtendedWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
