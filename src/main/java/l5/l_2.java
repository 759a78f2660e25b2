/*
 * Joins the k_2 fusion-queue contract with Reactive Streams Subscription, so one object serves as
 * both a pollable queue and the request and cancel channel; every method is inherited and only
 * redeclared.
 */
package l5;

import org.reactivestreams.Subscription;

public interface l_2 extends k_2, Subscription {

    // ====== k_2 ======

    @Override
    int requestFusion(int requestedMode);

    // ====== o_2 (through k_2) ======

    @Override
    boolean offer(Object value);

    @Override
    boolean offer(Object a, Object b);

    @Override
    boolean isEmpty();

    @Override
    Object poll() throws Exception;

    @Override
    void clear();

    // ====== Subscription ======

    @Override
    void cancel();

    /**
     * As a Subscription, n is the count of further items asked of the upstream.
     */
    @Override
    void request(long n);
}
