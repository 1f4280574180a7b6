/*
 * Merged mapper that hands layout-to-binding lookups to the app package's mapper, which the
 * constructor adds.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cc.branerex.app.DataBinderMapperImpl());
  }
}
