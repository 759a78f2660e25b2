/*
 * Extends RxJava's FlowableSubscriber with tryOnNext, which returns a boolean so a caller can
 * learn per item whether it was taken, unlike onNext.
 */
package l5;

import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

public interface a_2 extends FlowableSubscriber {
    boolean tryOnNext(Object value);

    @Override
    void onSubscribe(Subscription subscription);

    @Override
    void onNext(Object value);

    @Override
    void onError(Throwable error);

    @Override
    void onComplete();
}
