/*
 * Supplies a one-argument callback that casts its argument to Throwable, rejects null, and
 * otherwise ignores it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Single-argument callback that only checks its Throwable argument is non-null and ignores it
public final class ThrowableSink extends Lambda implements Function1 {
    public static final ThrowableSink FIRST_INSTANCE = new ThrowableSink(0);
    public static final ThrowableSink SECOND_INSTANCE = new ThrowableSink(1);

    public ThrowableSink(int id) {
        // Arity 1 tells the Kotlin Lambda base it takes one parameter.
        super(1);
        this.id = id;
    }

    public final int id;

    @Override
    public final Object invoke(Object throwable) {
        switch (id) {
            case 0:
                // A non-Throwable argument fails the cast; null fails the check naming "it".
                Intrinsics.checkNotNullParameter((Throwable) throwable, "it");
                break;
            case 1:
                Intrinsics.checkNotNullParameter((Throwable) throwable, "it");
                break;
            default:
                // Any id besides 0 or 1 throws NullPointerException.
                throw null;
        }
        return null;
    }
}
