/*
 * A stateless one-argument Kotlin function, shared through INSTANCE, that casts its argument to
 * m7.i0_2 and hands it to the static g_2.a; any other argument type throws ClassCastException.
 */
package l7;

import kotlin.jvm.functions.Function1;
import m7.i0_2;

class f_2 implements Function1 {
    public static final f_2 INSTANCE = new f_2();

    public f_2() {
    }

    @Override
    public Object invoke(Object value) {
        return g_2.a((i0_2)value);
    }
}
