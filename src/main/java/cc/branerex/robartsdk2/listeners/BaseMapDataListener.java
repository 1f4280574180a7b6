/*
 * Narrows DataListener so onChange takes a BaseMap as its data.
 */
package cc.branerex.robartsdk2.listeners;

import cc.branerex.robartsdk2.datatypes.BaseMap;

public interface BaseMapDataListener extends DataListener<BaseMap> {
}
