package cc.branerex.robartsdk2.datatypes;

/**
 * A map transformation: a translation by x and y and a rotation by heading.
 */
public class Transform {

    private float x;
    private float y;
    private float heading;

    public Transform() {
        this(0.0f, 0.0f, 0.0f);
    }

    public Transform(float x, float y, float heading) {
        this.x = x;
        this.y = y;
        this.heading = heading;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getHeading() {
        return heading;
    }
}
