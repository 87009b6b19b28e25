/*
 * Keeps one serialized InterfaceLocalStorage object as a blob in a single-table SQLite database,
 * one database per table name. saveLocalStore serializes the object and, in a transaction,
 * replaces whatever rows the table holds. restoreLocalStore reads the first stored blob and
 * deserializes it through MigratingObjectInputStream, then saves it again when migration was
 * flagged or when more than one row was found. A blob that fails to deserialize causes every row
 * to be deleted, so the next restore returns null instead of failing again.
 */
package com.lanmelin.toltopont.storage.databasehelpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanmelin.toltopont.model.database_handlers.InterfaceLocalStorage;
import com.lanmelin.toltopont.model.helpers.CrashReport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

public class SQLiteOpenHelperBase<LocalStoreType extends InterfaceLocalStorage> extends SQLiteOpenHelper {

    /**
     * The database file name is this prefix plus the table name, so a table named "favourites" is
     * stored in a database named "TOLTOPONT_favourites".
     */
    private static final String DATABASE_NAME = "TOLTOPONT_";
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade, which discards all stored data.
     */
    private static final int DATABASE_VERSION = 1;

    private final String DATABASE_TABLE_NAME;

    /**
     *  Mutable object to signal to calling methods whether manual migration was performed
     */
    private class MigrationSignaler {
        /**
         * Works as an out-parameter, because transformByteArrayToLocalStoreType can return only
         * the object itself.
         */
        public boolean manualMigrationPerformed = false;
    }

    public SQLiteOpenHelperBase(Context context, String databaseTableName)
    {
        super(context, DATABASE_NAME + databaseTableName, null, DATABASE_VERSION);
        DATABASE_TABLE_NAME = databaseTableName;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // The blob column has no declared type; SQLite accepts this, and a byte array put through
        // ContentValues is stored as a BLOB.
        db.execSQL("CREATE TABLE " + DATABASE_TABLE_NAME + " (" +
                KEYS.DATABASEVERSION + " INTEGER," +
                KEYS.DATABLOB + ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // The upgrade does not migrate: the old table and its contents are dropped and an empty
        // table is recreated.
        db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_NAME);
        onCreate(db);
    }

    /**
     * Returns null if serialization throws, and saveLocalStore treats null as a failed save.
     */
    private byte[] transformLocalStoreTypeToByteArray(LocalStoreType new_store) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] data = null;
        try {
            ObjectOutput o_out = new ObjectOutputStream(out);
            o_out.writeObject(new_store);
            o_out.flush();
            // The bytes are taken after flush so that buffered object data is included in the
            // array.
            data = out.toByteArray();
            o_out.close();
        }
        catch (IOException ex) {
            CrashReport.ReportException(ex);
        }
        finally {
            try {
                out.close();
            }
            catch (IOException ex) {
                CrashReport.ReportException(ex);
            }
        }
        return data;
    }

    private LocalStoreType transformByteArrayToLocalStoreType(byte[] b,
                                                SQLiteOpenHelperBase<LocalStoreType>.MigrationSignaler signaler) {
        // A null or empty blob returns null without setting the signaler.
        if (b != null && b.length != 0) {
            ByteArrayInputStream in = new ByteArrayInputStream(b);
            LocalStoreType ret = null;
            try {
                MigratingObjectInputStream newIn = new MigratingObjectInputStream(in);
                ret = (LocalStoreType) newIn.readObject();
                newIn.close();
                // The migration flag is copied only after a read that succeeded.
                signaler.manualMigrationPerformed = newIn.wasManualMigrationRequired();
            } catch (IOException ex) {
                // A blob that cannot be read is deleted so it is not tried again; the method then
                // returns null.
                removePrevSavedVersions();
                CrashReport.ReportException(ex);
            } catch (ClassNotFoundException ex) {
                removePrevSavedVersions();
                CrashReport.ReportException(ex);
            }
            finally {
                try {
                    in.close();
                }
                catch (IOException ex) {
                    CrashReport.ReportException(ex);
                }
            }

            return ret;
        }
        else {
            return null;
        }
    }

    public void removePrevSavedVersions() {
        this.getReadableDatabase().execSQL("DELETE FROM "+DATABASE_TABLE_NAME);
    }


    public boolean saveLocalStore(LocalStoreType new_store)
    {
        // Rows are cleared and the new one inserted in one transaction so the table holds at most
        // one. If serialization fails, the old data is kept and false is returned.
        byte[] data = transformLocalStoreTypeToByteArray(new_store);

        if (data != null && data.length != 0) {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            // The version is stored alongside the blob, but restoreLocalStore selects only the
            // blob column.
            values.put(KEYS.DATABASEVERSION, new_store.getVersion());
            values.put(KEYS.DATABLOB, data);

            db.beginTransaction();
            try {
                db.delete(DATABASE_TABLE_NAME, null, null);
                db.insert(DATABASE_TABLE_NAME, null, values);
                db.setTransactionSuccessful();
            }
            finally {
                db.endTransaction();
            }
            return true;
        }
        return false;
    }

    public LocalStoreType restoreLocalStore()
    {
        SQLiteDatabase db = this.getReadableDatabase();

        String [] columns = { KEYS.DATABLOB };

        // No selection is given, so every row is returned; only the first row's blob is used.
        Cursor cursor = db.query(DATABASE_TABLE_NAME, columns, null, null, null, null, null, null);

        if (cursor != null && cursor.moveToNext()) {
            byte [] data = cursor.getBlob(0);

            MigrationSignaler signaler = new MigrationSignaler();
            LocalStoreType ret = transformByteArrayToLocalStoreType(data, signaler);

            // More than one stored row: wipe them all
            boolean multipleRows = !cursor.isLast();
            // Example: with two rows, the first is deserialized, both are deleted, and the object
            // is saved back as a single row.
            if (multipleRows) {
                removePrevSavedVersions();
                CrashReport.LogVerbose("MULTIPLE DATABASES SAVED");
            }

            // The cursor is closed before saveLocalStore opens its write transaction.
            cursor.close();
            if (ret != null) {
                // Re-save so the stored blob uses the migrated format, or replaces the wiped rows
                if (signaler.manualMigrationPerformed || multipleRows) {
                    saveLocalStore(ret);
                }
                return ret;
            }
            else {
                return null;
            }
        }
        else {
            if (cursor != null) {
                cursor.close();
            }
            return null;  // no data present
        }

    }
}
