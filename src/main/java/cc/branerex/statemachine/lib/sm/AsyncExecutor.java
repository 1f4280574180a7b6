/*
 * Runs every submitted task in submission order on a single background thread by delegating to a
 * single-thread executor.
 */
package cc.branerex.statemachine.lib.sm;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AsyncExecutor implements Executor {

    private Executor executor;

    public AsyncExecutor() {
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

}
