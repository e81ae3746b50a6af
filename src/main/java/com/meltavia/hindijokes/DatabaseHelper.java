package com.meltavia.hindijokes;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the ready-made category database named by DB_NAME, shipped in assets and copied to the
 * app's database path the first time it is needed.
 */
public class DatabaseHelper {
    /** Set by the caller to the category's asset name before the helper is built. */
    public static String DB_NAME;

    private final Context context;
    private final String name;
    private final File file;
    private SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        this.context = context;
        // DB_NAME is read once here, so setting it later does not change this helper.
        this.name = DB_NAME;
        this.file = context.getDatabasePath(name);
    }

    public void createDataBase() throws IOException {
        // An existing file is always kept, so a changed asset is never copied over it.
        if (file.exists()) {
            return;
        }
        // The folder of the database path may not exist yet on the first run.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(name);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at the end of the asset, which ends the copy.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    public void openDataBase() throws SQLException {
        // Read-only. close(), rawquery() and query() need this to have run first, or database is
        // still null.
        database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    public void close() {
        database.close();
    }

    public Cursor rawquery(String sql) {
        return database.rawQuery(sql, null);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }
}
