/*
 * Lets the user pick a page from a thumbnail grid and returns its 1-based number to the calling
 * activity under the "page" extra, then finishes. When the activity runs inside a parent, the
 * result is set on the parent instead. If building the adapter runs out of memory, page 1 is
 * returned at once. Leaving the screen detaches each visible cell's drawable callback, drops the
 * grid and adapter references and requests garbage collection.
 */
package com.ralrara.sfhjdhdf.gjndrfhfosidjg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

public class PagesThumbsActivity extends AppCompatActivity  {
	private PagesAdapter mPagesAdapter;
    private GridView mGridView;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pages_thumbs);
		
		mGridView = (GridView) findViewById(R.id.gridview);
		
		
		mGridView.setFastScrollEnabled(false);

		try{
			// The adapter decodes every thumbnail in its constructor, so this is where memory runs
			// out on large books.
			mPagesAdapter = new PagesAdapter(this);			
		}catch(OutOfMemoryError oom){
			final Intent data = new Intent();
			// Page 1 is the fallback result when no grid can be shown.
			data.putExtra("page", 1);
            // An activity embedded in a parent must hand its result to the parent, or the caller
            // never receives it.
            if(getParent()==null){
            	setResult(RESULT_OK, data);	
            }else{
            	getParent().setResult(RESULT_OK, data);
            }			
            finish();
		}
        mGridView.setAdapter(mPagesAdapter);
        
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            	final Intent data = new Intent();
        		// Grid positions are 0-based, so tapping the first cell returns page 1.
        		data.putExtra("page", position + 1);
                if(getParent()==null){
                	setResult(RESULT_OK, data);	
                }else{
                	getParent().setResult(RESULT_OK, data);
                }
            	
            	
				finish();
				
            }
        });
	}
	

	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);   
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}
	
	public boolean onOptionsItemSelected(MenuItem menu_item) { 
		boolean result = false;
		if (menu_item.getItemId() == android.R.id.home )  { 
			finish();
			result=true;
			}
		return result;
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGridView != null) {
            // getCount gives the adapter's item count, but getChildAt only returns views that
            // currently exist, so later indices yield null and are skipped.
            int count = mGridView.getCount();
            for (int i = 0 ; i < count ; i++) {
                ImageView v = (ImageView) mGridView.getChildAt(i);
                if (v != null) {
                    if (v.getDrawable() != null) {
                        // Clearing the callback unhooks the drawable from its view, so the
                        // drawable no longer refers back to the view.
                        v.getDrawable().setCallback(null);
                    }
                }
            }
            // After onPause has cleared these fields, this block is skipped when onDestroy runs.
            mGridView = null;
            mPagesAdapter = null;
        }
        
        // Garbage collection is only requested here; the runtime decides when it runs.
        System.gc();
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (mGridView != null) {
            int count = mGridView.getCount();
            for (int i = 0 ; i < count ; i++) {
                ImageView v = (ImageView) mGridView.getChildAt(i);
                if (v != null) {
                    if (v.getDrawable() != null) {
                        v.getDrawable().setCallback(null);
                    }
                }
            }
            mGridView = null;
            mPagesAdapter = null;
        }
        
        System.gc();
    }
}
