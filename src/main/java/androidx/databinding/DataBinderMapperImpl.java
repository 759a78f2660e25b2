package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the Android build generates it and the
 * runtime library leaves it out. It registers the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bribeza.bus.service.DataBinderMapperImpl());
  }
}
