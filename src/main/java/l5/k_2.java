/*
 * Extends the o_2 queue contract with requestFusion and the mode constants passed to it.
 */
package l5;

public interface k_2 extends o_2 {
    int NONE = 0;
    int SYNC = 1;
    int ASYNC = 2;
    /**
     * ANY equals SYNC | ASYNC (1 | 2 = 3), so the modes combine as bit flags.
     */
    int ANY = 3;
    /**
     * BOUNDARY (4) is a separate bit that can be OR-ed onto the others, e.g. ASYNC | BOUNDARY = 6.
     */
    int BOUNDARY = 4;

    int requestFusion(int mode);

    @Override
    boolean offer(Object value);

    @Override
    boolean offer(Object first, Object second);

    @Override
    boolean isEmpty();

    @Override
    Object poll() throws Exception;

    @Override
    void clear();
}
