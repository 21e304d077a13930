/*
 * The quiz questions, kept in SQLite. A question has its id on the quiz server (rqid), a category,
 * the question, its answer and how often it was shown (showd). A new database is filled from
 * assets/questions.tsv, in the same lines the quiz server sends: rqid, category, question, answer.
 */
package com.elberen.kuiskontak.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class QuestionStore extends SQLiteOpenHelper {
	/** Questions a round takes: one for each answer button. */
	private static final int ROUND_SIZE = 8;
	private final Context context;
	private SQLiteDatabase db;

	public QuestionStore(Context context) {
		super(context, "questions.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE questions (rqid INTEGER PRIMARY KEY, category INTEGER NOT NULL,"
				+ " question TEXT NOT NULL, answer TEXT NOT NULL, showd INTEGER NOT NULL DEFAULT 0)");
		try {
			add(db, new BufferedReader(new InputStreamReader(context.getAssets().open("questions.tsv"), "UTF-8")));
		} catch (IOException e) {
			throw new IllegalStateException("questions.tsv", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void open() {
		db = getWritableDatabase();
	}

	/**
	 * Adds the questions read as tab-separated lines, skipping ids the store holds already, and
	 * gives how many were new.
	 */
	public int add(BufferedReader lines) throws IOException {
		return add(db, lines);
	}

	private static int add(SQLiteDatabase db, BufferedReader lines) throws IOException {
		int added = 0;
		for (String line; (line = lines.readLine()) != null; ) {
			String[] f = line.split("\t");
			if (f.length < 4) continue;
			ContentValues v = new ContentValues();
			v.put("rqid", Integer.parseInt(f[0]));
			v.put("category", Integer.parseInt(f[1]));
			v.put("question", f[2]);
			v.put("answer", f[3]);
			if (db.insertWithOnConflict("questions", null, v, SQLiteDatabase.CONFLICT_IGNORE) != -1) added++;
		}
		return added;
	}

	/** The largest server id held, 0 when the store is empty. */
	public int getMaxRqid() {
		return queryInt("SELECT IFNULL(MAX(rqid), 0) FROM questions", null);
	}

	/** The category whose questions were shown the fewest times, among those that fill a round. */
	public int getMinShowd() {
		return queryInt("SELECT category FROM questions GROUP BY category HAVING COUNT(*) >= " + ROUND_SIZE
				+ " ORDER BY SUM(showd), category LIMIT 1", null);
	}

	/**
	 * A round of the category's least shown questions, each {rqid, question, answer}; they count
	 * as shown once more.
	 */
	public ArrayList<String[]> getQuestions(int category) {
		ArrayList<String[]> questions = new ArrayList<>();
		Cursor c = db.rawQuery("SELECT rqid, question, answer FROM questions WHERE category = ?"
				+ " ORDER BY showd, RANDOM() LIMIT " + ROUND_SIZE, new String[]{String.valueOf(category)});
		while (c.moveToNext()) {
			questions.add(new String[]{c.getString(0), c.getString(1), c.getString(2)});
			db.execSQL("UPDATE questions SET showd = showd + 1 WHERE rqid = ?", new Object[]{c.getInt(0)});
		}
		c.close();
		return questions;
	}

	private int queryInt(String sql, String[] args) {
		Cursor c = db.rawQuery(sql, args);
		int value = c.moveToFirst() ? c.getInt(0) : 0;
		c.close();
		return value;
	}
}
