package app.io;

import java.util.concurrent.TimeUnit;

/**
 * Shared time related constants.
 */
public abstract class TimeConstants
{
    /**
     * Shared integer constant, set to 0 in the static initializer below.
     */
    public static final int ZERO;

    static
    {
        ZERO = 0;
        TimeUnit.MILLISECONDS.toNanos(1L);
    }
}
