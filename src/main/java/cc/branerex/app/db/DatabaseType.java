/*
 * Lists the storage backends; ROOM is the only value declared.
 */
package cc.branerex.app.db;

public enum DatabaseType {

    ROOM
}
