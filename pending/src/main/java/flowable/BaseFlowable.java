/*
 * Declares an abstract subclass of AbstractFlowable that adds no members of its own.
 */
package flowable;

public abstract class BaseFlowable extends AbstractFlowable {
}
