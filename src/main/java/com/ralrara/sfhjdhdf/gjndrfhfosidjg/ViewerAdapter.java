/*
 * Builds one web view per pager position from the assets "pag" folder, with the page count from
 * the same integer resource the thumbnail grid uses. Before loading, each page's HTML is
 * rewritten: the viewport scale tokens get screen width / 1280, device-width becomes 720px, and
 * the #width#, #height# and #path# tokens are filled in. Each created view is added to the
 * container and returned as its own key, and destroyItem removes it.
 */
package com.ralrara.sfhjdhdf.gjndrfhfosidjg;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import java.io.File;
import java.text.DecimalFormat;

public class ViewerAdapter extends PagerAdapter {
	private Context mContext;
	private LayoutInflater mInflater;

	public ViewerAdapter(Context context) {
		super();
		mContext = context;
		mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override    
	public int getCount() {
		return mContext.getResources().getInteger(R.integer.number_of_pages);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so the key object and the view are the
		// same.
		return view.equals(object);
	}

	@SuppressWarnings("deprecation")
	public int getDeviceScreenWidth() {
		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		return display.getWidth();
	}
	@SuppressWarnings("deprecation")
	public int getDeviceScreenHeight() {
		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		return display.getHeight();
	}

	@SuppressWarnings("deprecation")
	@Override    
	public Object instantiateItem(ViewGroup container, int position){
		View view = mInflater.inflate(R.layout.page, null);

		ExtendedWebView webView = view.findViewById(R.id.webview);
		float screenWidth = getDeviceScreenWidth();
		float screenHeight = getDeviceScreenHeight();

		String data;

		// Position 4 reads "pag/005.html"; a null result leaves the web view empty, but the page
		// view is still added.
		data = FileUtil.readFileFromAssetsToString(mContext, "pag"+ File.separator + String.format("%03d", (position+1)) + ".html");

		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadsImagesAutomatically(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setAppCacheEnabled(false);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.setWebChromeClient(new WebChromeClient());
		webView.getSettings().setBuiltInZoomControls(true);
		// getScale gives a percentage: width 720 yields 720 / 1280 * 100 = 56.25, truncated to 56.
		webView.setInitialScale(getScale());
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);

		if(data != null){
			// Example: width 720 gives 0.5625, formatted as "0.56".
			float scale = (screenWidth / 1280);

			DecimalFormat df= new DecimalFormat("0.00");
			// DecimalFormat uses the locale's decimal separator, which is a comma in some locales;
			// the replace turns it into the dot that a viewport value needs.
			String initialScale = "initial-scale=" + df.format(scale).replaceAll(",", ".");
			String minimumScale = "minimum-scale=" + df.format(scale).replaceAll(",", ".");

			data = data.replaceAll("initial-scale=1", initialScale);
			data = data.replaceAll("minimum-scale=1", minimumScale);
			data = data.replaceAll("width=device-width", "width=720px");
			// The screen sizes are floats, so a width of 720 is inserted as "720.0".
			data = data.replaceAll("#width#", "" + screenWidth);
			data = data.replaceAll("#height#", "" + screenHeight);
			// Asset references in the page get the asset folder's URL prefix, since no base URL is
			// passed to loadDataWithBaseURL.
			data = data.replaceAll("#path#", "file:///android_asset/pag" + File.separator);

			webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
		}

		// Adds the page at index 0 in the container.
		container.addView(view,0);

		return view;
	}

	@Override    
	public void destroyItem(ViewGroup container, int position, Object view) {
		container.removeView((View) view);
	}

	private int getScale(){
		int width = getDeviceScreenWidth();
		// Dividing by 1280.00 makes this floating-point division, so widths under 1280 do not
		// round down to 0 before the multiply.
		return (int) (width / 1280.00 * 100d);
	}

}
