/*
 * Contract for enum-like types that supply a state name.
 */
package cc.branerex.statemachine.lib.sm;

public interface StateEnum {

    String getName();
}
