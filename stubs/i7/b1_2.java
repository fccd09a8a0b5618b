// Stand-in: Kotlin's TypeIntrinsics under the name the blood-pressure loaders call; b is asMutableList (the list, or
// null for null).
package i7;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

public final class b1_2 {
    private b1_2() {
    }

    public static List b(Object value) {
        return TypeIntrinsics.asMutableList(value);
    }
}
