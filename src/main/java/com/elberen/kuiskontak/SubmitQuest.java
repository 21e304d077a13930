/*
 * Loads a question submission page in a WebView, with a user id kept in the datasub preferences
 * added as a query parameter.
 */
package com.elberen.kuiskontak;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;

public class SubmitQuest extends FullScreenActivity{
	SharedPreferences prefs;
	private long userId;
	/**
	 * Static, so it holds the time this class was loaded, not when the activity opened.
	 */
	private static long startTime=System.currentTimeMillis();
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_submit);
		trackScreen("Submit Question");
		prefs=getSharedPreferences("datasub",MODE_PRIVATE);
		// A stored 0 means no id yet; the load time then becomes the id and is saved for later
		// launches.
		if(prefs.getLong("myu", 0)==0){
			prefs.edit().putLong("myu", startTime).commit();
			userId=startTime;
		}else userId=prefs.getLong("myu", startTime);
		WebView wv=this.findViewById(R.id.wv);
		wv.loadUrl("http://quiz.example/submit?myu="+userId);
	}

}
