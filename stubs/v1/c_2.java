// Stands in for sqlite-framework's internal FrameworkSQLiteDatabase wrapper.
package v1;

import android.database.sqlite.SQLiteDatabase;

public class c_2 {
    public final SQLiteDatabase a;

    public c_2(SQLiteDatabase db) {
        this.a = db;
    }
}
