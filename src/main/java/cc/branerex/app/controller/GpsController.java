package cc.branerex.app.controller;

import io.reactivex.Flowable;

/**
 * Contract for watching whether location services are on, with start and stop calls bracketing
 * updates.
 */
public interface GpsController {

    Flowable<Boolean> isGpsEnabled();

    void onStart();

    void onStop();
}
