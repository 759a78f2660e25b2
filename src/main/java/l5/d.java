/*
 * Declares fuseToObservable, through which an implementer returns an RxJava Observable.
 */
package l5;

import io.reactivex.Observable;

public interface d {
    Observable fuseToObservable();
}
