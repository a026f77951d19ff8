/*
 * A ViewPager with no behaviour of its own; its (Context, AttributeSet) constructor is the one
 * layout inflation calls.
 */
package com.ralrara.sfhjdhdf.gjndrfhfosidjg;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The viewer's pager of web pages.
 */
public class WebViewPager extends ViewPager {

	public WebViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
