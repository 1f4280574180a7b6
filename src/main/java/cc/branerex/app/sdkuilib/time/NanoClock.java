package cc.branerex.app.sdkuilib.time;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Advanced clock that uses nanoseconds precision for better representation of the task during the
 * time. Includes timers feature that could also use precision of nanoseconds
 */
public class NanoClock {

    /**
     * Nanoseconds times this gives seconds, e.g. 16_666_667 ns * 1e-9 ≈ 0.0167 s.
     */
    private static final double ONE_NANOSECOND = 1e-9;
    private static final long SECOND_IN_NANOS = 1_000_000_000L;

    /**
     * Variables that hold state of the clock elapsed time
     */
    private long currentTime;
    private long lastTime;
    private long deltaTime;

    /**
     * Timers of this clock
     */
    private ConcurrentHashMap<String, Timer> timers;

    {
        // The first tick's delta covers the time since this clock was created.
        currentTime = System.nanoTime();
        lastTime = System.nanoTime();
        timers = new ConcurrentHashMap<>();
    }

    /**
     * Updates the clock and all it's internal timers
     */
    public void tick() {
        lastTime = currentTime;
        currentTime = System.nanoTime();
        deltaTime = currentTime - lastTime;

        // Every registered timer advances by the same delta, in seconds, on each tick.
        for (Timer timer : timers.values()) {
            timer.update(getDeltaTime());
        }
    }

    /**
     * @return time in seconds elapsed starting with last clock's update
     */
    public double timeSinceLastTick() {
        return (System.nanoTime() - currentTime) * ONE_NANOSECOND;
    }

    /**
     * @return the time between the last frame and the current frame in seconds.
     */
    public double getDeltaTime() {
        return this.deltaTime * ONE_NANOSECOND;
    }

    /**
     * Creates timer with given name and attach it to the internal list
     *
     * @param name of the timer to create
     * @return created timer, or null if a timer with this name already exists
     */
    private Timer createTimer(String name) {
        // Returns null for a name already in use; getTimerByName calls it only after finding no
        // entry.
        if (!timers.containsKey(name)) {
            Timer newTimer = new Timer(name);
            timers.put(name, newTimer);
            return newTimer;
        } else {
            return null;
        }
    }

    /**
     * Retrieves timer by it's name or creates new one
     *
     * @param name of the timer
     * @return timer corresponding with the name, could be newly created instance
     */
    public Timer getTimerByName(String name) {

        // An unknown name gets a new timer, which later calls with that name return.
        if (timers.get(name) == null) {
            return createTimer(name);
        } else {
            return timers.get(name);
        }
    }

}
