package unnamed;

import g.r.b.l;
import g.r.c.h_2;
import g.r.c.i_2;

// Single-argument callback that only checks its Throwable argument is non-null and ignores it
public final class ThrowableSink extends i_2 implements l {
    public static final ThrowableSink FIRST_INSTANCE = new ThrowableSink(0);
    public static final ThrowableSink SECOND_INSTANCE = new ThrowableSink(1);

    public ThrowableSink(int id) {
        super(1);
        this.id = id;
    }

    public final int id;

    @Override
    public final Object f(Object throwable) {
        switch (id) {
            case 0:
                h_2.f((Throwable) throwable, "it");
                break;
            case 1:
                h_2.f((Throwable) throwable, "it");
                break;
            default:
                // Any id other than 0 or 1 ends here, and throwing null raises a
                // NullPointerException.
                throw null;
        }
        // Both accepted ids give the caller null as the result.
        return null;
    }
}
