/*
 * Asks the quiz server for the questions newer than the kept maxqid, adds them to the store and
 * keeps the new maxqid. When the server has nothing newer or cannot be reached, nothing changes.
 */
package com.elberen.kuiskontak.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class QuestionUpdateTask extends AsyncTask<Void, Void, Void> {
	private final Context context;
	private final SharedPreferences prefs;

	public QuestionUpdateTask(Context context, SharedPreferences prefs) {
		this.context = context;
		this.prefs = prefs;
	}

	@Override
	protected Void doInBackground(Void... params) {
		QuestionStore store = new QuestionStore(context);
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(AppConfig.serverUrl
					+ "/questions?maxqid=" + prefs.getInt("maxqid", 0)).openConnection();
			try {
				store.open();
				if (store.add(new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) > 0)
					prefs.edit().putInt("maxqid", store.getMaxRqid()).commit();
			} finally {
				conn.disconnect();
				store.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
