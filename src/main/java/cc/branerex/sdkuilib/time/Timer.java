package cc.branerex.sdkuilib.time;

public class Timer
{
    private final String name;

    private final int NUM_SMOOTHING_FRAMES = 20;            // number of frames to smooth over
    private final double[] lastDeltas;                      // array to hold the last deltas
    private int iLastDeltas;                                // iterator over lastDeltas
    private double avgDeltaTime = 0.0;                      // smoothed buffered version of timerDelta
    private double scale = 1.0;
    private boolean paused = false;
    private double totalElapsedTime;

    public static final String DEFAULT_TIMER_NAME = "default timer";

    public Timer(String name)
    {
        this.name = name;

        lastDeltas = new double[NUM_SMOOTHING_FRAMES];
        iLastDeltas = 0;
    }

    /**
     * Updates total elapsed time and rolling buffered average delta.
     *
     * @param delta The delta time, in seconds, since start of last frame.
     *              Bounded to a maximum of 0.25 to prevent really long
     *              frame times screwing up subsequent calculations.
     */
    public void update(double delta)
    {
        // A paused timer neither accumulates time nor advances its smoothing window.
        if (paused)
        {
            return;
        }

        // bound the delta time at .25f ( == 1/4th second)
        // to prevent really long frames screwing things up
        delta = Math.min(delta, .25f);

        // scale by scale amount
        delta = delta * scale;
        // Elapsed time uses the clamped, scaled delta, so a scale of 2 doubles it.
        totalElapsedTime += delta;

        // Running average over 20 frames: drop the value leaving the window and add the new one,
        // each divided by 20. Unfilled slots count as zero, so one 0.016 delta first gives 0.0008.
        avgDeltaTime += (delta - lastDeltas[iLastDeltas]) / NUM_SMOOTHING_FRAMES;

        lastDeltas[iLastDeltas++] = delta;
        // Wraps the index from 19 back to 0.
        iLastDeltas %= NUM_SMOOTHING_FRAMES;
    }

    public double getDeltaTime()
    {
        return paused ? 0 : avgDeltaTime;
    }

    public double getTotalElapsedTime()
    {
        return totalElapsedTime;
    }

    public void setScale(double scale)
    {
        this.scale = scale;
    }

    public void setPaused(boolean paused)
    {
        this.paused = paused;
    }

    public boolean isPaused()
    {
        return paused;
    }

    public String getName()
    {
        return name;
    }
}
