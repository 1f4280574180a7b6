package cc.branerex.robartsdk2.datatypes;

/**
 * The CommandInfo class gives additional information about a specific command, which has been sent by the remote endpoint.
 */
public class CommandInfo {

    /**
     * Both fields are set only by the constructor and have no setters, so an instance never
     * changes after creation.
     */
    private int ID;
    private String status;

    /**
     * Constructor for class CommandInfo
     * @param id the id of the command
     * @param status the status of the command
     */
    public CommandInfo(int id, String status) {
        this.ID = id;
        this.status = status;
    }

    /**
     * Returns the id of the command
     * @return the id of the command
     */
    public int getID() {
        return ID;
    }

    /**
     * Returns the status of a command
     * @return the status of a command
     */
    public String getStatus() {
        return status;
    }
}
