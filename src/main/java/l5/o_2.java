/*
 * Declares a minimal queue: single and paired offer, poll, isEmpty and clear.
 */
package l5;

public interface o_2 {
    boolean offer(Object value);

    boolean offer(Object first, Object second);

    Object poll() throws Exception;

    boolean isEmpty();

    void clear();
}
