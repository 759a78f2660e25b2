/*
 * A one-argument Kotlin function capturing an l8.f_2; invoke casts its argument to w8.k_2 and
 * passes both to the static u_2.s, returning its result.
 */
package l7;

import kotlin.jvm.functions.Function1;

class p_2 implements Function1 {
    private final l8.f_2 a;

    public p_2(l8.f_2 source) {
        this.a = source;
    }

    @Override
    public Object invoke(Object value) {
        return u_2.s(this.a, (w8.k_2)value);
    }
}
