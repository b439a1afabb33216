package android.databinding;

/**
 * The mapper DataBindingUtil uses: the app module's mapper and, through it, its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registering the app module's mapper here is what lets DataBindingUtil find the app's
    // generated bindings.
    addMapper(new com.mivavik.nursingprep.DataBinderMapperImpl());
  }
}
