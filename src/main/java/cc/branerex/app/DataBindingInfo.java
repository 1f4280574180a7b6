/*
 * Declares an empty public class with no fields or methods.
 */
package cc.branerex.app;

public class DataBindingInfo {

}
