// Stand-in: the measurement component base (a component of its owner).
package app.base;
public abstract class OwnedComponent {
    public final Object owner;
    public OwnedComponent(Object owner) { this.owner = owner; }
}
