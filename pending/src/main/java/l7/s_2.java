/*
 * A one-argument Kotlin function bound to a u_2; invoke casts its argument to m7.b_2 and returns
 * the static u_2.A applied to the owner and that value.
 */
package l7;

import kotlin.jvm.functions.Function1;

class s_2 implements Function1 {
    private final u_2 a;

    public s_2(u_2 owner) {
        this.a = owner;
    }

    @Override
    public Object invoke(Object value) {
        return u_2.A(this.a, (m7.b_2)value);
    }
}
