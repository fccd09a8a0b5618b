// Stand-in: data binding's generated base-adapters mapper (data binding is not served here); maps no layouts.
package androidx.databinding.library.baseAdapters;
public class DataBinderMapperImpl extends binder.DataBinderMapper {}
