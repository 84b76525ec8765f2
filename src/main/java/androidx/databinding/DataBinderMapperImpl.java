/*
 * Registers the app module's mapper as the one delegate that DataBindingUtil consults.
 */
package androidx.databinding;

/**
 * The mapper the data binding build would generate for this app: DataBindingUtil looks it up by
 * this name. It hands on to the app module's mapper, and through that mapper's dependencies to
 * the base adapters one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // This class adds no mapper of its own, so every lookup goes to this one.
        addMapper(new cn.com.pelribex.control.DataBinderMapperImpl());
    }
}
