/*
 * Narrows DataListener so onChange takes a CleaningGridMap as its data.
 */
package cc.branerex.robartsdk2.listeners;

import cc.branerex.robartsdk2.datatypes.CleaningGridMap;

public interface CleaningGridMapDataListener extends DataListener<CleaningGridMap> {
}
