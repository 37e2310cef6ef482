/*
 * Opens cartoon.db at schema version 1 and creates both tables the first time the file is opened.
 * Each DAO owns its own helper over the same file. join and split turn a list field into a single
 * text column and back.
 */
package com.prinevik.cartoon.greendao.daoUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The habits' database: one table of labels, one of their progress rows. A list field is one
 * text column, its items joined by commas.
 */
class DbHelper extends SQLiteOpenHelper {

    static final String LABEL = "label";
    static final String PROGRESS = "label_progress";

    DbHelper(Context context) {
        // Takes the application context, so a helper kept by a DAO does not hold on to an
        // activity.
        super(context.getApplicationContext(), "cartoon.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + LABEL + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, mipmapId INTEGER,"
                + " smallMipmapId INTEGER, bgCorlorId INTEGER, targetCount INTEGER, repeatTag INTEGER, repeatTime TEXT,"
                + " context TEXT, createTime INTEGER, progress INTEGER, journal TEXT, completeTime INTEGER)");
        db.execSQL("CREATE TABLE " + PROGRESS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, labelId INTEGER, name TEXT,"
                + " count INTEGER, progressTime TEXT, completeTimeList TEXT, completeTime INTEGER, journal TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    static String join(List<String> list) {
        return list == null ? null : TextUtils.join(",", list);
    }

    static List<String> split(String text) {
        if (text == null) {
            return null;
        }
        // An empty string gives an empty list rather than one blank item, so an empty list
        // survives join followed by split; "a,b" gives [a, b].
        return text.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(text.split(",")));
    }
}
