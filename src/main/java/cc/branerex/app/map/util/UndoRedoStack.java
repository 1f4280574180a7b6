package cc.branerex.app.map.util;

import java.util.Stack;

/**
 * A stack that logs push and pop as string markers in undoStack. A popped element sits directly
 * under its "pop" marker so undo can restore it. Only push and pop are logged, not the other
 * Stack/Vector methods. Any new push or pop clears the redo history.
 */
public class UndoRedoStack<E> extends Stack<E> {
    private Stack undoStack = new Stack<>();
    private Stack redoStack = new Stack<>();

    /**
     * Pushes an item onto the top of this stack.
     *
     * @param element the item to be pushed onto this stack.
     * @return the item argument.
     * @see java.util.Vector#addElement
     */
    public E push(E element) {
        super.push(element);
        undoStack.push("push");
        redoStack.clear();
        return element;
    }

    /**
     * Removes the object at the top of this stack and returns that
     * object as the value of this function.
     *
     * @return The object at the top of this stack (the last item
     *         of the <tt>Vector</tt> object).
     * @throws EmptyStackException if this stack is empty.
     */
    public E pop() {
        E element = super.pop();
        // Element first, then marker, so undo reads the marker first and the element next.
        undoStack.push(element);
        undoStack.push("pop");
        redoStack.clear();
        return element;
    }

    /**
     * Checks if an undo transaction can be performed
     *
     * @return if an undo transaction can be performed
     */
    public boolean canUndo() {
        return !undoStack.isEmpty();
    }

    /**
     * Undo the last push/pop operation
     */
    public void undo() {
        // Throws IllegalStateException when there is nothing to undo. The undone action goes to
        // redoStack in the same element-under-marker layout.
        if (canUndo()) {
            if (undoStack.pop().equals("push")) {
                // if the last action was push -> undo with pop
                E element = super.pop();

                redoStack.push(element);
                redoStack.push("push");

            }
            else {
                // if the last action was pop -> undo with push
                super.push((E) undoStack.pop());
                redoStack.push("pop");
            }
        }
        else {
            throw new IllegalStateException();
        }
    }

    /**
     * Checks if an redo transaction can be performed
     *
     * @return if an redo transaction can be performed
     */
    public boolean canRedo() {
        return !redoStack.isEmpty();
    }

    /**
     * Redo the last push/pop operation
     */
    public void redo() {
        // Throws IllegalStateException when there is nothing to redo. The redone action is logged
        // again in undoStack.
        if (canRedo()) {
            if (redoStack.pop().equals("push")) {
                // if the undone action was push -> redo with push
                super.push((E) redoStack.pop());

                undoStack.push("push");
            }
            else {
                // if the undone action was pop -> redo with pop
                E element = super.pop();

                undoStack.push(element);
                undoStack.push("pop");
            }
        }
        else {
            throw new IllegalStateException();
        }
    }
}
