package cc.branerex.robartsdk2.configuration;

/**
 * Transport used to reach the robot. The constant name is the URL scheme.
 */
public enum Strategy {
    HTTP,
    HTTPS
}
