/*
 * Measures frame time with System.nanoTime. Each tick stores the nanosecond gap since the previous
 * tick and feeds it, converted to seconds, into every named Timer; Timers are created lazily and
 * kept in a map.
 */
package cc.branerex.sdkuilib.time;

import java.util.HashMap;

public class NanoClock
{
    private long currentTime;
    private long lastTime;

    private HashMap<String, Timer> timers;

    /**
     * Converts nanoseconds to seconds: 16,000,000 ns becomes 0.016 s.
     */
    private static double ONE_NANOSECOND = 1.0 / 1000000000.0;
    private static long SECOND_IN_NANOS = 1000000000L;

    private long deltaTime;

    public NanoClock()
    {
        currentTime = System.nanoTime();
        lastTime = System.nanoTime();
        timers = new HashMap<>();
    }

    public void tick()
    {
        // The previous reading is shifted before sampling, so deltaTime covers exactly one tick
        // interval; the first tick measures from construction.
        lastTime = currentTime;
        currentTime = System.nanoTime();
        deltaTime = currentTime - lastTime;

        for (Timer timer : timers.values())
        {
            timer.update(getDeltaTime());
        }
    }

    public double timeSinceLastTick()
    {
        return (System.nanoTime() - currentTime) * ONE_NANOSECOND;
    }

    /**
     * Returns time difference between now and last tick in seconds.
     *
     * @return delta time in seconds.
     */
    public double getDeltaTime()
    {
        return deltaTime * ONE_NANOSECOND;
    }

    private Timer createTimer(String name)
    {
        Timer newTimer = null;

        if (!timers.containsKey(name))
        {
            newTimer = new Timer(name);
            timers.put(name, newTimer);
        }

        return newTimer;
    }

    /**
     * Repeated calls with one name return the same Timer, which is created on the first request.
     */
    public Timer getTimerByName(String name)
    {
        if (timers.get(name) == null)
        {
            return createTimer(name);
        }

        return timers.get(name);
    }
}
