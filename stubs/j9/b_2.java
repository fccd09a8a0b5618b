// Stand-in for an obfuscated Firebase Crashlytics class (Firebase is not served here): the holder of the native component.
package j9;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
