package cc.branerex.robartsdk2.datatypes.shapes;

/**
 * Represents a type of a shape (area or vertex)
 */
public enum ShapeType {
    /**
     * Area
     */
    Area,

    /**
     * Vertex
     */
    Vertex
}
