/*
 * Merged mapper that sends layout lookups to the app's own binding mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ph.valvato.mcdelivery.DataBinderMapperImpl());
  }
}
