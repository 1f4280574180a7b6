/*
 * Narrows DataListener so onChange takes an ExtMap as its data.
 */
package cc.branerex.robartsdk2.listeners;

import cc.branerex.robartsdk2.datatypes.ExtMap;

public interface ExtMapDataListener extends DataListener<ExtMap> {
}
