/*
 * Contract for running a firmware update that reports its progress as a stream of integers.
 */
package cc.branerex.app.robot.controller;

import io.reactivex.Flowable;

interface FirmwareUpdateController {
    Flowable<Integer> updateFirmware();
}
