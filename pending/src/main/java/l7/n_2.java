/*
 * A one-argument Kotlin function bound to a u_2; invoke casts its argument to i6.p_2 and passes
 * owner and value to the static u_2.n, throwing ClassCastException for other types.
 */
package l7;

import kotlin.jvm.functions.Function1;

class n_2 implements Function1 {
    private final u_2 a;

    public n_2(u_2 owner) {
        this.a = owner;
    }

    @Override
    public Object invoke(Object value) {
        return u_2.n(this.a, (i6.p_2)value);
    }
}
