package cc.branerex.robartsdk2.listeners;

/**
 * The DataListener interface is used to inform the interested components that a data type
 * was updated. Any component that is interested to be update when a new data type is available
 * must register as listener for that data type.
 * Depending from the data type it decides by how the information will or wont be send.
 * <p>
 *
 * @param <DataType> - the data class that was updated.
 */
public interface DataListener<DataType> {

    /**
     * <p class="callback">
     * Called when a data update occurs.
     * </p>
     *
     * @param data - the data class that was updated.
     *
     * @return true if the data was updated
     */
    boolean onChange(DataType data);
}
