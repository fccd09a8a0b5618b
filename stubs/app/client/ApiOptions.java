// Sign-in stand-in (play-services' Api.ApiOptions): the options a client is built with.
package app.client;

public interface ApiOptions {
}
