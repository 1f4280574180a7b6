/*
 * Parcelable base for tasks that exposes the cleaning parameter set, map id and area ids through
 * public getters. These wrap package-private abstract accessors, and the map id and area ids may
 * be null. newBuilder returns a builder of type T, and the nested builder base declares chainable
 * setters that each return B.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseTask<T extends BaseTask.BaseTaskBuilder> implements Parcelable {

    public CleaningParameterSet getCleaningParameterSet() {
        return cleaningParameterSet();
    }

    public Integer getMapId() {
        return mapId();
    }

    public List<Integer> getAreaIds() {
        return areaIds();
    }

    abstract CleaningParameterSet cleaningParameterSet();

    @Nullable
    abstract Integer mapId();

    @Nullable
    abstract List<Integer> areaIds();

    /**
     * Subclasses return their own builder type T, which the class bound ties to BaseTaskBuilder.
     */
    public abstract T newBuilder();

    /**
     * Each setter returns B, the concrete builder, so calls can be chained on a subclass builder
     * without casting.
     */
    public static abstract class BaseTaskBuilder<T extends BaseTask, B extends BaseTaskBuilder> {
        public abstract B cleaningParameterSet(CleaningParameterSet parameterSet);

        public abstract B mapId(Integer mapId);

        public abstract B areaIds(List<Integer> areaIds);
    }
}
