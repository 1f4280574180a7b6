/*
 * Declares no fields or methods, so its instances carry no scan data.
 */
package cc.branerex.bluetooth.sdk.core.scan;

public class ScanRecord {
}
