package cc.branerex.robartsdk2.datatypes;

/**
 * Private API
 * Enumeration of event types reported by robot.
 *
 */
public enum EventType {
    /** Unknown event type. */
    UNKNOWN(0),

    /** Started execution of component CLEAN_ALL. */
    CLEAN_ALL_STARTED(1000),

    /** Successful execution of component CLEAN_ALL. */
    CLEAN_ALL_SUCCEEDED(1001),

    /** Interrupted execution of component CLEAN_ALL.   */
    CLEAN_ALL_INTERRUPTED(1002),

    /** Continuation of execution of component CLEAN_ALL.  */
    CLEAN_ALL_CONT_STARTED(1003),

    /** Started execution of component CLEAN_AREA. */
    CLEAN_AREA_STARTED(1010),

    /** Successful execution of component CLEAN_AREA.  */
    CLEAN_AREA_SUCCEEDED(1011),

    /** Interrupted execution of component CLEAN_AREA. */
    CLEAN_AREA_INTERRUPTED(1012),

    //reserved: continuation of execution of component CLEAN_AREA not allowed.

    /** Started execution of component CLEAN_SPOT. */
    CLEAN_SPOT_STARTED(1020),

    /** Successful execution of component CLEAN_SPOT.  */
    CLEAN_SPOT_SUCCEEDED(1021),

    /** Interrupted execution of component CLEAN_SPOT.  */
    CLEAN_SPOT_INTERRUPTED(1022),

    //reserved: continuation of execution of component CLEAN_SPOT not allowed.

    /** Started execution of component GO_HOME. */
    GO_HOME_STARTED(1030),

    /** Successful execution of component GO_HOME.   */
    GO_HOME_SUCCEEDED(1031),

    /** Interrupted execution of component GO_HOME.  */
    GO_HOME_INTERRUPTED(1032),

    /** Execution of component GO_HOME failed.  */
    GO_HOME_FAILED(1033),

    //reserved: continuation of execution of component GO_HOME not allowed.

    /** Started execution of component RECHARGE_AND_CONTINUE. */
    RECHARGE_AND_CONTINUE_STARTED(1040),

    /** Successful execution of component RECHARGE_AND_CONTINUE.  */
    RECHARGE_AND_CONTINUE_SUCCEEDED(1041),

    /** Interrupted execution of component RECHARGE_AND_CONTINUE. */
    RECHARGE_AND_CONTINUE_INTERRUPTED(1042),

    //reserved: continuation of execution of component RECHARGE_AND_CONTINUE not allowed.

    /** Started execution of component LOCALIZE. */
    LOCALIZE_STARTED(1050),

    /** Successful execution of component LOCALIZE. */
    LOCALIZE_SUCCEEDED(1051),

    /** Interrupted execution of component LOCALIZE. */
    LOCALIZE_INTERRUPTED(1052),

    //reserved: continuation of execution of component LOCALIZE not allowed.

    /** Started execution of component CLEAN_MAP. */
    CLEAN_MAP_STARTED(1060),

    /** Successful execution of component CLEAN_MAP. */
    CLEAN_MAP_SUCCEEDED(1061),

    /** Interrupted execution of component CLEAN_MAP. */
    CLEAN_MAP_INTERRUPTED(1062),

    /** Continuation of execution of component CLEAN_MAP.  */
    CLEAN_MAP_CONT_STARTED(1063),

    /** Started execution of component EXPLORE. */
    EXPLORE_STARTED(1070),

    /** Successful execution of component EXPLORE.  */
    EXPLORE_FINISHED(1071),

    /** Interrupted execution of component EXPLORE.  */
    EXPLORE_INTERRUPTED(1072),

    //reserved: continuation of execution of component EXPLORE not allowed.

    /** Started execution of component GO_TO. */
    GO_TO_STARTED(1080),

    /** Successful execution of component GO_TO. */
    GO_TO_SUCCEEDED(1081),

    /** Interrupted execution of component GO_TO. */
    GO_TO_INTERRUPTED(1082),

    /** Execution of component GO_TO failed. */
    GO_TO_FAILED(1083),

    //reserved: continuation of execution of component GO_TO not allowed.

    /** Started execution of component WALLS_AND_CORNERS. */
    WALLS_AND_CORNERS_STARTED(1090),

    /** Successful execution of component WALLS_AND_CORNERS.  */
    WALLS_AND_CORNERS_SUCCEEDED(1091),

    /** Interrupted execution of component WALLS_AND_CORNERS.  */
    WALLS_AND_CORNERS_INTERRUPTED(1092),

    //reserved: continuation of execution of component WALLS_AND_CORNERS not allowed.

    /** Started execution of component DOCKING_SEARCH. */
    DOCKING_SEARCH_STARTED(1100),

    /** Successful execution of component DOCKING_SEARCH. */
    DOCKING_SEARCH_SUCCEEDED(1101),

    /** Execution of component DOCKING_SEARCH failed.  */
    DOCKING_SEARCH_FAILED(1103),

    //reserved: continuation of execution of component DOCKING_SEARCH not allowed.

    /** Started execution of component CLEAN_MAP_AREAS. */
    CLEAN_MAP_AREAS_STARTED(1110),

    /** Successful execution of component CLEAN_MAP_AREAS.   */
    CLEAN_MAP_AREAS_SUCCEEDED(1111),

    /** Interrupted execution of component CLEAN_MAP_AREAS.  */
    CLEAN_MAP_AREAS_INTERRUPTED(1112),

    /** Continuation of execution of component CLEAN_MAP_AREAS.  */
    CLEAN_MAP_AREAS_CONT_STARTED(1113),

    /** Started execution of component PAIRING. */
    PAIRING_STARTED(1120),

    /** Successful execution of component PAIRING.  */
    PAIRING_SUCCEEDED(1121),

    /** Interrupted execution of component PAIRING.  */
    PAIRING_INTERRUPTED(1122),

    //reserved: continuation of execution of component PAIRING not allowed.

    /** Started execution of component DIRECT_CONTROL. */
    DIRECT_CONTROL_STARTED(1130),

    /** Successful execution of component DIRECT_CONTROL. */
    DIRECT_CONTROL_SUCCEEDED(1131),

    /** Interrupted execution of component DIRECT_CONTROL. */
    DIRECT_CONTROL_INTERRUPTED(1132),

    //reserved: continuation of execution of component DIRECT_CONTROL not allowed.

    /** Started execution of component UNDOCKING (UNDOCKING is a simple MODE, ABL/FW cannot combine it with other tasks.) */
    UNDOCKING_STARTED(1140),

    /** Skipped an action. */
    ACTION_SKIPPED(1200),

    /** Status event: Robot was lifted. */
    STATUS_ROBOT_LIFTED(2010),

    /** Status event: Robot was set back. */
    STATUS_ROBOT_SETBACK(2011),

    /** Status event: The battery level is low. */
    STATUS_BATTERY_LOW(2000),

    /** Status event: The battery level is critical. */
    STATUS_BATTERY_CRITICAL(2001),

    /** Status event: A wheel is stuck. */
    STATUS_STUCK_WHEEL(2020),

    /** Status event: The turbine is stuck. */
    STATUS_STUCK_FAN(2021),

    /** Status event: The main brush is stuck. */
    STATUS_STUCK_MAIN_BRUSH(2022),

    /** Status event: The side brush is stuck. */
    STATUS_STUCK_SIDE_BRUSH(2023),

    /** Status event: The robot is stuck because of behavior reasons. */
    STATUS_STUCK_BEHAVIOR(2024),

    /** Status event: The robot is stuck because it detected a drop event (e. g. the floor is missing). */
    STATUS_STUCK_DUE_TO_DROP_SENSOR(2025),

    /** Status event: The main brush is missing. */
    STATUS_MISSING_MAIN_BRUSH(2026),

    /** Status event: The dustbin is removed. */
    STATUS_DUSTBIN_REMOVED(2030),

    /** Status event: The dustbin is inserted. */
    STATUS_DUSTBIN_INSERTED(2031),

    /** Status event: The dustbin is full. */
    STATUS_DUSTBIN_FULL(2032),

    /** Status event: Error because no camera data.  */
    STATUS_MISSING_CAMERA_DATA(2040),

    /** Status event: Error because no IMU data.  */
    STATUS_MISSING_IMU_DATA(2041),

    /** An emergency stop by safety supervisor has occurred.
     * (The robot cannot be started by ABL before this issue is fixed.) */
    STATUS_SAFETY_SUPERVISOR_EMERGENCY_STOP(2050),

    //reserved: Starting point switches to low power mode.
    //reserved: Starting Point switch detected a failure.

    /**
     * Started execution of component STRAIGHT_LINE_TEST.  The test doesn’t require a map.
     * Parameters: timeout [ms]    Timeout in milliseconds to interrupt the test.
     *             distance [m]    Distance in meters where robot will be run but only if
     *                             no obstacle is detected.
     */
    STRAIGHT_LINE_TEST_STARTED(3000),

    /**
     * Successful execution of component STRAIGHT_LINE_TEST.
     * Parameters: drivenDistance [m]  The real driven distance
     */
    STRAIGHT_LINE_TEST_SUCCEEDED(3001),

    /**
     * Interrupted execution of component STRAIGHT_LINE_TEST.
     * Parameters: drivenDistance [m]  The real driven distance for which the robot was run.
     *             interruptReason     Interrupt reason.
     */
    STRAIGHT_LINE_TEST_INTERRUPTED(3002),


    /**
     * Started execution of component BOX_TEST.  The test doesn’t require a map.
     * Parameters:
     *   timeout [ms]    Timeout in milliseconds to interrupt the test.
     *   side    [m]     Side length in meters where a square should be cleaned.
     */
    BOX_TEST_STARTED(3010),

    /**
     * Successful execution of component BOX_TEST.
     * Parameters:
     *        distFront    [m]  How much the robot has driven front
     *        distBack     [m]  How much the robot has driven back
     *        distLeft     [m]  How much the robot has driven left
     *        distRight    [m]  How much the robot has driven right
     *        bumperLIn       1 for bumper not pressed, 0 for bumper pressed
     *        bumperLOut      1 for bumper not pressed, 0 for bumper pressed
     *        bumperRIn       1 for bumper not pressed, 0 for bumper pressed
     *        bumperROut      1 for bumper not pressed, 0 for bumper pressed
     *        cliffFLIn       1 for range not reached, 0 for range reached
     *        cliffFLOut      1 for range not reached, 0 for range reached
     *        cliffFRIn       1 for range not reached, 0 for range reached
     *        cliffFROut      1 for range not reached, 0 for range reached
     *        cliffSLOut      1 for range not reached, 0 for range reached
     *        cliffSROut      1 for range not reached, 0 for range reached
     *        cliffReRIn      1 for range not reached, 0 for range reached
     *        cliffReROut     1 for range not reached, 0 for range reached
     *        signalError     1 for form factor failure
     *        overCurrent     1 for form factor failure
     */
    BOX_TEST_SUCCEEDED(3011),

    /**
     * Interrupted execution of component BOX_TEST.
     * Parameters:
     *        distFront    [m]  How much the robot has driven front
     *        distBack     [m]  How much the robot has driven back
     *        distLeft     [m]  How much the robot has driven left
     *        distRight    [m]  How much the robot has driven right
     *        bumperLIn       1 for bumper not pressed, 0 for bumper pressed
     *        bumperLOut      1 for bumper not pressed, 0 for bumper pressed
     *        bumperRIn       1 for bumper not pressed, 0 for bumper pressed
     *        bumperROut      1 for bumper not pressed, 0 for bumper pressed
     *        cliffFLIn       1 for range not reached, 0 for range reached
     *        cliffFLOut      1 for range not reached, 0 for range reached
     *        cliffFRIn       1 for range not reached, 0 for range reached
     *        cliffFROut      1 for range not reached, 0 for range reached
     *        cliffSLOut      1 for range not reached, 0 for range reached
     *        cliffSROut      1 for range not reached, 0 for range reached
     *        cliffReRIn      1 for range not reached, 0 for range reached
     *        cliffReROut     1 for range not reached, 0 for range reached
     *        signalError     1 for interrupted
     *        overCurrent     1 for interrupted
     *        interruptReason Interrupt reason.
     */
    BOX_TEST_INTERRUPTED(3012),


    /**
     * Started execution of component ENDURANCE_TEST.
     * Parameters:
     *  timeout [ms]  Timeout in milliseconds to interrupt the test.
     */
    ENDURANCE_TEST_STARTED(3020),

    /**
     * Successful execution of component ENDURANCE_TEST.  The test doesn’t require a map.
     */
    ENDURANCE_TEST_SUCCEEDED(3021),

    /**
     * Interrupted execution of component ENDURANCE_TEST.
     * Parameters: interruptReason Interrupt reason.
     */
    ENDURANCE_TEST_INTERRUPTED(3022),


    /**
     * Started execution of component EOL_TEST_CALIB.  The test doesn’t require a map.
     * Parameters:
     *   straightTestDriveDist [m]   Distance in meters where the straight test should be run with sanity checks for view verification.
     *   boxTestDriveDist      [m]   Be careful the corrected safety distance differs from this value.
     *   turnTestAngle         [deg] Used for calibration.
     */
    EOL_TEST_CALIB_STARTED(3030),

    /**
     * Successful execution of component EOL_TEST_CALIB.
     * Parameters:
     *   orient          Calculated/Corrected orientation parameter of vSLAM.
     *   viewCorrection  Correction parameter of vSLAM.
     *   scaleCorrection Correction parameter of vSLAM.
     *   cliffFLGain     Load problem detector of vSLAM.
     *   cliffFRGain     Load problem detector of vSLAM.
     *   cliffReLGain    Load problem detector of vSLAM.
     *   cliffReRGain    Load problem detector of vSLAM.
     *   cliffSLGain     Load problem detector of vSLAM.
     *   cliffSRGain     Load problem detector of vSLAM.
     */
    EOL_TEST_CALIB_SUCCEEDED(3031),

    /**
     * Interrupted execution of component EOL_TEST_CALIB.
     * Parameters:
     *   orient          Calculated/Corrected orientation parameter of vSLAM.
     *   viewCorrection  Correction parameter of vSLAM.
     *   scaleCorrection Correction parameter of vSLAM.
     *   cliffFLGain     Load problem detector of vSLAM.
     *   cliffFRGain     Load problem detector of vSLAM.
     *   cliffReLGain    Load problem detector of vSLAM.
     *   cliffReRGain    Load problem detector of vSLAM.
     *   cliffSLGain     Load problem detector of vSLAM.
     *   cliffSRGain     Load problem detector of vSLAM.
     *   interruptReason Interrupt reason.
     */
    EOL_TEST_CALIB_INTERRUPTED(3032),

    /**
     * Started execution of component TIME_UNLIMITED_CLEANING_TEST.
     * The  test doesn’t require a map.
     */
    TIME_UNLIMITED_CLEANING_TEST_STARTED(3040),

    /**
     * Successful execution of component TIME_UNLIMITED_CLEANING_TEST.
     */
    TIME_UNLIMITED_CLEANING_TEST_SUCCEEDED(3041),

    /**
     * Interrupted execution of component TIME_UNLIMITED_CLEANING_TEST.
     * Parameters: interruptReason Interrupt reason.
     */
    TIME_UNLIMITED_CLEANING_TEST_INTERRUPTED(3042),

    /** Map has been saved successfully.*/
    MAP_SAVE_SUCCESSFUL(4000),

    /** Map has not been saved successfully.*/
    MAP_SAVE_FAILED(4001),

    /** Map has been deleted successfully.*/
    MAP_DELETION_SUCCESSFUL(4002),

    /** Map has not been deleted successfully.*/
    MAP_DELETION_FAILED(4003);





    /**
     * Numeric code of the event; the constant's ordinal() is not it. Task events use the 1000
     * range, one block of ten per component. The last digit is 0 for started, 1 for succeeded, 2
     * for interrupted and 3 for a continuation or a failure. For example, CLEAN_ALL_CONT_STARTED
     * is 1003 and GO_HOME_FAILED is 1033. Gaps are left where a component has no such outcome:
     * DOCKING_SEARCH has no 1102, and UNDOCKING only has 1140. ACTION_SKIPPED is 1200. Status
     * events use the 2000 range, test components the 3000 range and map storage results the 4000
     * range. Declaration order does not follow id order: STATUS_ROBOT_LIFTED (2010) is declared
     * before STATUS_BATTERY_LOW (2000). So neither ordinal() nor a position in values() can stand
     * in for the id.
     */
    private final int typeId;

    /**
     * Ids must stay unique across constants. getEventTypeFromId returns the first constant whose
     * id matches, so a duplicated id would make the later constant unreachable by id.
     */
    EventType(int typeId) {
        this.typeId = typeId;
    }

    /**
     * This is the value to compare with or store as the event's numeric code.
     */
    public int getTypeId() {
        return typeId;
    }

    /**
     * Maps a numeric code back to a constant; the reverse of getTypeId.
     */
    public static EventType getEventTypeFromId(int id) {
        // values() returns a fresh copy of the constant array on each call, so every lookup
        // allocates that array. The scan is linear in the number of constants. Because ids are not
        // sorted in declaration order, the loop checks every constant and never stops early on a
        // larger id.
        EventType[] values = EventType.values();
        for (EventType value : values) {
            // Matching is exact on the integer. A code from a reserved slot, such as 1013 or 1102,
            // matches nothing.
            if (value.getTypeId() == id) {
                return value;
            }
        }
        // An unmatched code, including one added on the robot side later, becomes UNKNOWN instead
        // of null or an exception. Callers cannot tell an unknown code from a real 0 after the
        // conversion.
        return UNKNOWN;
    }
}
