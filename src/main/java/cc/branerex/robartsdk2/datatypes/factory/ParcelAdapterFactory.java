/*
 * Sends a shape through a Parcel as its ShapeType name followed by the shape's own parcel data. On
 * reading, the shape is rebuilt by switching on that name: Area and Vertex go to their own parcel
 * readers.
 */
package cc.branerex.robartsdk2.datatypes.factory;

import android.os.Parcel;

import cc.branerex.robartsdk2.datatypes.Area;
import cc.branerex.robartsdk2.datatypes.Point2D;
import cc.branerex.robartsdk2.datatypes.shapes.BaseShape;
import cc.branerex.robartsdk2.datatypes.shapes.ShapeType;
import cc.branerex.robartsdk2.log.RobLog;

import com.ryanharter.auto.value.parcel.TypeAdapter;

public class ParcelAdapterFactory implements TypeAdapter<BaseShape> {

    private static final String TAG = ParcelAdapterFactory.class.getName();

    @Override
    public BaseShape fromParcel(Parcel in) {

        BaseShape shape = null;

        String shapeTypeString = in.readString();
        RobLog.d(TAG, "read string:" + shapeTypeString);
        // valueOf throws IllegalArgumentException for a name that is not a ShapeType constant, and
        // NullPointerException if readString returned null.
        switch (ShapeType.valueOf(shapeTypeString)) {
            case Area:
                shape = Area.createFromParcel(in);
                break;
            case Vertex:
                shape = Point2D.createFromParcel(in);
                break;
            // Any other ShapeType constant logs an error and returns null without consuming the
            // shape body.
            default:
                RobLog.e(TAG, "unknown shapetype found!");
                break;
        }

        RobLog.d(TAG, "returning shape:" + shape);

        return shape;
    }

    @Override
    public void toParcel(BaseShape value, Parcel dest) {

        // The type name must be written before the body, because fromParcel reads the string first
        // to choose the reader.
        if (value instanceof Area) {
            dest.writeString(ShapeType.Area.name());
        } else if (value instanceof Point2D) {
            dest.writeString(ShapeType.Vertex.name());
        }

        value.writeToParcel(dest, 0);
    }
}
