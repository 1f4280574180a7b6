package cc.branerex.app.logging.usagestatistics;

/**
 * An action or error on a screen, with the time it happened.
 */
public class Action {

    private final String name;
    private final String timeStamp;

    public Action(String name, String timeStamp) {
        this.name = name;
        this.timeStamp = timeStamp;
    }

    public String getName() {
        return name;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
