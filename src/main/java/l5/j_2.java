/*
 * Joins the k_2 fusion-queue contract with RxJava's Disposable, so one object can be polled as a
 * queue and also disposed; it adds no methods and only redeclares inherited ones.
 */
package l5;

import io.reactivex.disposables.Disposable;

public interface j_2 extends k_2, Disposable {
    @Override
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

    @Override
    void dispose();

    @Override
    boolean isDisposed();
}
