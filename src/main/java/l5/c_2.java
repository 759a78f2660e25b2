/*
 * Declares fuseToMaybe, through which an implementer returns an RxJava Maybe.
 */
package l5;

import io.reactivex.Maybe;

public interface c_2 {
    Maybe fuseToMaybe();
}
