/*
 * Names task kinds by integer type id. getTaskTypeFromId checks every constant and returns UNKNOWN
 * for any id outside 0 to 6, such as 7 or -5.
 */
package cc.branerex.robartsdk2.datatypes;

public enum TaskType {
    UNKNOWN(-1),
    CLEAN_ALL(0),
    CLEAN_MAP(1),
    CLEAN_SPOT(2),
    EXPLORE(3),
    GO_HOME(4),
    GO_TO(5),
    SKIPPED_TASK(6);

    private final int typeId;

    TaskType(final int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }

    public static TaskType getTaskTypeFromId(final int _typeId) {
        for (final TaskType type : TaskType.values()) {
            if (type.getTypeId() == _typeId) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
