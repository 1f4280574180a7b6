/*
 * Contract for recording one screen's visit, user actions and shown errors.
 */
package cc.branerex.app.logging.usagestatistics;

public interface ScreenUsageStatistics {
    void actionPerformed(String action);

    void entered();

    void errorShown(String errorMessage);

    void exited();
}
