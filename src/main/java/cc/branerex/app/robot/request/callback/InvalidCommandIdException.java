/*
 * Checked exception type that adds no fields, constructors or message.
 */
package cc.branerex.app.robot.request.callback;

public class InvalidCommandIdException extends Exception {
}
