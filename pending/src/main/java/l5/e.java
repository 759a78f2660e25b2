/*
 * Declares one accessor, source(), through which an implementer exposes an e5.i_2 value.
 */
package l5;

public interface e {
    e5.i_2 source();
}
