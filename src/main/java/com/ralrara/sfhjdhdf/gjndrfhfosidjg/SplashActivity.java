package com.ralrara.sfhjdhdf.gjndrfhfosidjg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ProgressBar;

public class SplashActivity extends Activity {
	protected boolean _active = true;
	/**
	 * Delay in milliseconds. The wait starts at 0 and steps by 100, so 3000 gives 30 sleeps,
	 * about 3s.
	 */
	protected long _splashTime = 3000;
	private ProgressBar mProgressBar;
	private Thread thread;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		
		mProgressBar = findViewById(R.id.progressbar_splash);
		mProgressBar.setIndeterminate(true);
		
		thread = new Thread(){
			@Override
			public void run(){
				try{
					int waited = 0;
					try {
						// Elapsed time ends the wait, and so does a touch, which clears _active.
						while(_active && waited < _splashTime){
							sleep(100);
							waited += 100;
						}
						
						Intent menuIntent = new Intent(SplashActivity.this, ViewerActivity.class);
						SplashActivity.this.startActivity(menuIntent);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}						
				} finally{
					// The finally block closes the splash even when the sleep is interrupted and
					// the viewer is never opened.
					SplashActivity.this.finish();
				}
			}
		};
		thread.start();
	}
	
	/**
	 * Back or a rotation destroys the splash: stop its wait so it opens no viewer.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		thread.interrupt();
	}
	
	/**
	 * Consumes every touch so it does not fall through to other handlers.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			_active = false;
		}
		return true;
	}
	
	
}
