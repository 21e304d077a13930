/*
 * Base activity that gives subclasses three helpers: delayed runnables, screen-view tracking
 * through the application's APP_TRACKER, and a typeface loaded from assets.
 */
package com.elberen.kuiskontak;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

// Base activity: full screen, no title bar, music volume stream and the app font.
public class FullScreenActivity extends Activity{
	
	public Typeface typeface;
    public void runDelayed(Runnable r,long delay){
		// A new Handler binds to the calling thread's Looper, so this must be called from a thread
		// that has one, such as the UI thread.
		Handler rHandler=new Handler();
		rHandler.postDelayed(r,delay);
	}

	public void trackScreen(String name){
		// Any failure, including a ClassCastException when the application is not Analytics, is
		// printed and ignored so tracking never stops the screen.
		try{
			Tracker t=((Analytics)getApplication()).getTracker(TrackerType.APP_TRACKER);
			t.a(name);
		    t.a(new HitBuilders.AppViewBuilder().a());
		}catch(Exception e){e.printStackTrace();}
	}
	@Override
	protected void onCreate(Bundle b){
		super.onCreate(b);
		
		// requestWindowFeature must run before content is set, so subclasses call setContentView
		// only after super.onCreate.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
        LayoutParams.FLAG_FULLSCREEN);
        
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        // typeface stays null until onCreate reaches this line.
        typeface = Typeface.createFromAsset(getAssets(), "myfont.ttf");
	    }
}
