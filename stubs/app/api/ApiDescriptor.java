// Sign-in stand-in (play-services' Api): names an API a client is built for.
package app.api;

public final class ApiDescriptor {
    public final String name;

    public ApiDescriptor(String name) {
        this.name = name;
    }
}
