package cc.branerex.app.sdkuilib.time;

/**
 * Class that represents simple timer
 */
public class Timer {

    /**
     * A const for the number of frames used to calculate the running average of the animation
     * timer.
     */
    private static final int NUM_SMOOTHING_FRAMES = 20;

    /**
     * Variables that hold state of the timer progress
     */
    private double avgDeltaTime;
    private double totalElapsedTime;
    private int iLastDeltas;
    private double scale;
    private boolean paused;

    /* Name of the timer */
    private final String name;


    /* Array used to harvest the timer last deltas */
    private final double[] lastDeltas;

    {
        avgDeltaTime = 0.0;
        scale = 1.0;
        paused = false;
    }

    /**
     * Initializes internal deltas for the smoothing.
     *
     * @param name name of the timer
     */
    public Timer(String name) {
        this.name = name;
        this.lastDeltas = new double[NUM_SMOOTHING_FRAMES];
        this.iLastDeltas = 0;
    }

    /**
     * Updates the main timer with the elapsed time since the last delta.
     */
    public void update(double deltaTime) {
        // While paused, neither the total nor the average changes.
        if (paused) {
            return;
        }

        // Each step is capped at 0.25 s before scaling, so a 2 s stall advances the timer by at
        // most 0.25 s times scale.
        double delta = Math.min(deltaTime, 0.25) * scale;

        totalElapsedTime += delta;

        // Running average over the last 20 deltas: the oldest stored delta is swapped for the new
        // one. It starts at 0 and ramps up, e.g. a steady 0.02 s reaches 0.02 only after 20
        // updates.
        avgDeltaTime += (delta - lastDeltas[iLastDeltas]) / NUM_SMOOTHING_FRAMES;

        lastDeltas[iLastDeltas++] = delta;
        // Wraps the ring index back to 0 after slot 19.
        iLastDeltas %= NUM_SMOOTHING_FRAMES;
    }

    /**
     * @return the timer the time between the last frame and the current in seconds.
     */
    public double getDeltaTime() {
        // A paused timer reports zero delta but keeps its stored average for when it resumes.
        double value = paused ? 0 : avgDeltaTime;
        return value;
    }

    /**
     * @return total scaled time elapsed while the timer was not paused.
     */
    public double getTotalElapsedTime() {
        return totalElapsedTime;
    }

    /**
     * Sets the scale of the timer. A scale of 0.5 will make the timer slower.
     */
    public void setScale(double scale) {
        this.scale = scale;
    }

    /**
     * Pauses the timer if true.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * @return whether the timer is paused.
     */
    public boolean isPaused() {
        return paused;
    }

    /**
     * @return name of the timer
     */
    public String getName() {
        return name;
    }

}
