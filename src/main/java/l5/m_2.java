/*
 * Narrows Callable so call() declares no checked exception, letting callers invoke it without a
 * try block.
 */
package l5;

import java.util.concurrent.Callable;

public interface m_2 extends Callable {
    @Override
    Object call();
}
