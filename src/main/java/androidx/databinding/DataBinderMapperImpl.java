package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates; the data-binding compiler generates it in the
 * app. It hands on to the app's own mapper, which adds the libraries' mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalvozo.smarttalent.DataBinderMapperImpl());
    }
}
