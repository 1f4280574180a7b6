package cc.branerex.app.db.room.tables;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

/**
 * Row key shared by the user tables. An id of 0 lets Room generate one on insert.
 */
public abstract class BaseUserData {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
