// Stand-in: androidx.databinding's DataBinderMapper (data binding is not served here): the mappers it depends on.
package binder;
public abstract class DataBinderMapper {
    public java.util.List<DataBinderMapper> collectDependencies() { return java.util.Collections.emptyList(); }
}
