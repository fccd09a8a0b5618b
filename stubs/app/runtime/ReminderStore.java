// Sign-in stand-in (play-services' Preconditions as the settings screen names it): requireNonNull.
package app.runtime;

public final class ReminderStore {
    private ReminderStore() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
