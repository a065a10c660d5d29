// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates per app and
// DataBindingUtil loads: it merges the app's own mapper, com.obvazo.passenger.DataBinderMapperImpl (and through
// it the mappers it depends on). The app's mapper is named, as for a feature module, so that it is looked up when
// a layout is first bound.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.obvazo.passenger"); // MergedDataBinderMapper appends ".DataBinderMapperImpl"
    }
}
