/*
 * Declares fuseToFlowable, through which an implementer returns an RxJava Flowable.
 */
package l5;

import io.reactivex.Flowable;

public interface b_2 {
    Flowable fuseToFlowable();
}
