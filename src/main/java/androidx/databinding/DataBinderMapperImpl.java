package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it merges the app's mapper, which adds its own
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanmelin.toltopont.DataBinderMapperImpl());
  }
}
