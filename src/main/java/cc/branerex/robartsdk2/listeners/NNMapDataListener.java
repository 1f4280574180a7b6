/*
 * Narrows DataListener so onChange takes an NNMap as its data.
 */
package cc.branerex.robartsdk2.listeners;

import cc.branerex.robartsdk2.datatypes.NNMap;

public interface NNMapDataListener extends DataListener<NNMap> {
}
