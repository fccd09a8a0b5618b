// Stand-in for the merged class (kind 25: play-services' ApiExceptionMapper) that the sign-in client is given.
package androidx.health.platform.client.proto;

public final class i_2 {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }
}
