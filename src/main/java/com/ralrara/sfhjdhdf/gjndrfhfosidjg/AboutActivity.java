/*
 * Shows an about screen whose image opens a fixed web address in whatever app handles view
 * intents. The action bar shows an up arrow and no title, and pressing up finishes the activity.
 */
package com.ralrara.sfhjdhdf.gjndrfhfosidjg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

public class AboutActivity extends AppCompatActivity {
	/**
	 * Used as-is as the view intent's data; its https scheme lets an installed browser open it.
	 */
	private static final String url = "https://downloads.example/apps/";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		ImageView imageView = (ImageView) findViewById(R.id.img_about);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The constant address is parsed into a Uri, and the system picks the activity
				// that handles viewing it.
				Intent browse = new Intent(Intent.ACTION_VIEW,
						Uri.parse(url));

				startActivity(browse);
			}
		});
		

	}
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);   
		// The content view set in onCreate supplies the action bar, so title and up arrow are
		// configured here, after creation.
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	public boolean onOptionsItemSelected(MenuItem menu_item) {
		boolean result = false;
		// Only the up item is handled here, returning true; any other item returns false.
		if (menu_item.getItemId() == android.R.id.home) {
			finish();
			result = true;
		}
		return result;
	}


}
