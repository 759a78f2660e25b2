/*
 * Declares one accessor, source(), through which an implementer exposes an e5.y_2 value.
 */
package l5;

import e5.y_2;

public interface f_2 {
    y_2 source();
}
