package app.functions;

/** A one-argument function (Kotlin's Function1) as the settings code's callbacks are handed on. */
public interface Resolver {
    Object resolve(Object value);
}
