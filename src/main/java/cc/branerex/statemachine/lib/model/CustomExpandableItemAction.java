/*
 * Extra action attached to an expandable item; ExpandableItemData uses NO_ACTION by default.
 */
package cc.branerex.statemachine.lib.model;

public enum CustomExpandableItemAction {
    NO_ACTION,
    OPEN_ALEXA_APP
}
