/*
 * Adds the app module's mapper to the merged mapper, which consults each added mapper for a
 * layout's binding.
 */
package androidx.databinding;

/** The mapper DataBindingUtil looks bindings up in: the app's, com.valtavo.chain.DataBinderMapperImpl. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valtavo.chain.DataBinderMapperImpl());
    }
}
