/*
 * Narrows o_2 so poll() declares no checked exception; the other methods are redeclared unchanged.
 */
package l5;

public interface n_2 extends o_2 {
    @Override
    boolean offer(Object value);

    @Override
    boolean offer(Object first, Object second);

    @Override
    Object poll();

    @Override
    boolean isEmpty();

    @Override
    void clear();
}
