/*
 * Checks that CommandQueue sends its requests one at a time and in order, and that a request
 * ending in an error does not hold up the next one. AnsweredAtOnce records its name and then
 * reports an answer or an error from inside sendCommand, before the call returns. The test queues
 * three requests, polls the shared list until all three names are in or five seconds pass, then
 * disposes of the queue and compares the order.
 */
package cc.branerex.app.robot.queue;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cc.branerex.app.robot.request.BaseRobotRequest;
import cc.branerex.robartsdk2.commands.BaseCommand;
import cc.branerex.robartsdk2.exceptions.CommandException;

/** The app's command queue sends one request at a time and moves on when the robot has answered. */
@RunWith(RobolectricTestRunner.class)
public class CommandQueueTest {

    /** A request the robot answers before its sending returns, as a robot on the same host does. */
    private static final class AnsweredAtOnce extends BaseRobotRequest<BaseCommand> {
        private final List<String> sent;
        private final String name;
        private final Throwable error;

        /**
         * error decides the outcome: null means the request is answered, and anything else is
         * passed on as the error.
         */
        AnsweredAtOnce(CommandQueue queue, List<String> sent, String name, Throwable error) {
            super(queue);
            this.sent = sent;
            this.name = name;
            this.error = error;
        }

        @Override
        public void sendCommand(BaseCommand command) {
            // The name is recorded before the result is reported, so the list shows the order in
            // which requests were sent.
            sent.add(name);
            if (error == null) {
                onReceived();
            } else {
                onError(error);
            }
        }
    }

    @Test
    public void anAnswerOrARefusalLetsTheNextRequestGo() throws Exception {
        CommandQueue queue = new CommandQueue();
        // The list is synchronized because the test thread reads it while it is being filled.
        List<String> sent = Collections.synchronizedList(new ArrayList<>());
        queue.queueCommand(new SingleQueueRequest<>(new AnsweredAtOnce(queue, sent, "status", null), null));
        queue.queueCommand(new SingleQueueRequest<>(new AnsweredAtOnce(queue, sent, "clean",
                new CommandException("refused", 400)), null));
        queue.queueCommand(new SingleQueueRequest<>(new AnsweredAtOnce(queue, sent, "home", null), null));
        long end = System.currentTimeMillis() + 5_000;
        // Polls every 20 ms and stops once three requests are in or five seconds have passed; if
        // it stops early, the comparison below reports what was sent.
        while (sent.size() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        queue.dispose();
        assertEquals(Arrays.asList("status", "clean", "home"), sent);
    }
}
