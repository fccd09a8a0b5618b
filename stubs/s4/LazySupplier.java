// Stand-in: Glide's GlideSuppliers.GlideSupplier (get() gives the value).
package s4;
public interface LazySupplier { Object get(); }
