/*
 * Declares one accessor, source(), through which an implementer exposes an e5.g0_2 value.
 */
package l5;

import e5.g0_2;

public interface g_2 {
    g0_2 source();
}
