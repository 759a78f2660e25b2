/*
 * Declares one accessor, source(), through which an implementer exposes an e5.q0_2 value.
 */
package l5;

import e5.q0_2;

public interface i_2 {
    q0_2 source();
}
