/*
 * Declares source(), through which an implementer exposes a Reactive Streams Publisher.
 */
package l5;

import org.reactivestreams.Publisher;

public interface h_2 {
    Publisher source();
}
