/*
 * A no-argument Kotlin function capturing an m7.i0_2 and a boolean flag, both fixed at
 * construction; invoke forwards them to the static k_2.v and returns what it returns.
 */
package l7;

import kotlin.jvm.functions.Function0;
import m7.i0_2;

class i_2 implements Function0 {
    private final i0_2 a;
    private final boolean b;

    public i_2(i0_2 target, boolean flag) {
        this.a = target;
        this.b = flag;
    }

    @Override
    public Object invoke() {
        return k_2.v(this.a, this.b);
    }
}
