package androidx.databinding;

/**
 * The app-level mapper the data-binding compiler generates: DataBindingUtil creates it by this name
 * and it hands every lookup to the app's layout mapper (and, through its dependencies, to the
 * adapters' and the core layouts' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.databinding2.LayoutBinderMapper());
  }
}
