/*
 * Narrows DataListener so onChange receives a whole list of CommandInfo.
 */
package cc.branerex.robartsdk2.listeners;

import cc.branerex.robartsdk2.datatypes.CommandInfo;

import java.util.List;

public interface CommandInfoDataListener extends DataListener<List<CommandInfo>> {
}
