/*
 * Checks ThrowableSink as a one-argument function. Both predefined instances return null for a
 * throwable, while a null argument, or an instance built with id 2, throws NullPointerException.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ThrowableSinkTest {

    @Test
    public void takesAThrowableAndDiscardsItButRefusesNullAndUnknownIds() {
        assertNull(ThrowableSink.FIRST_INSTANCE.invoke(new IllegalStateException("ignored")));
        assertNull(ThrowableSink.SECOND_INSTANCE.invoke(new RuntimeException()));
        assertThrows(NullPointerException.class, () -> ThrowableSink.FIRST_INSTANCE.invoke(null));
        assertThrows(NullPointerException.class, () -> new ThrowableSink(2).invoke(new RuntimeException()));
    }
}
