/*
 * Supplies a thumbnail grid with one image per page. The constructor decodes every thumbnail from
 * the assets "tmb" folder up front into a map keyed by 1-based page number, and getView only reads
 * that map. The page count comes from an integer resource and bounds both the loading loop and the
 * grid. An exception while decoding stops the loop, so pages from that point on get no bitmap and
 * show as empty cells.
 */
package com.ralrara.sfhjdhdf.gjndrfhfosidjg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class PagesAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * Keys run from 1 to getCount(); a key is missing only if decoding stopped before it.
     */
    private Map<Integer,Bitmap> cache = new HashMap<Integer,Bitmap>();
	


    public PagesAdapter(Context c) {
    	mContext = c;
    	
    	try {
			// The name is the page number padded to three digits, so page 7 opens "tmb/007.jpg"
			// and page 12 opens "tmb/012.jpg".
			for(int imageNumber=1;imageNumber<=getCount();imageNumber++){
				
          		Bitmap bmp = ImageUtil.decodeFile(mContext.getAssets().open("tmb"+File.separator+String.format("%03d", imageNumber)+".jpg"));
        		cache.put(imageNumber, bmp);
    		}
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    public int getCount() {
        return mContext.getResources().getInteger(R.integer.number_of_pages);
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(mContext);
		// Grid positions start at 0 and cache keys at 1, so position 0 shows page 1.
		int imageNumber = position + 1;

		try{
			// get bmp from cache
			Bitmap bmp = cache.get(imageNumber);

			// apply to imageView
			imageView.setImageBitmap(bmp);

			
			// "makes" the grid
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
				// Before Honeycomb each cell is 180 by 262 pixels with 3 pixels of padding; on
				// later versions it is 320 by 440 with 8.
				imageView.setLayoutParams(new AbsListView.LayoutParams(180, 262));
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				imageView.setPadding(3, 3, 3, 3);
				
			}else{
				imageView.setLayoutParams(new AbsListView.LayoutParams(320, 440));
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				imageView.setPadding(8, 8, 8, 8);
			}
			
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
        return imageView;
    }

    
}
