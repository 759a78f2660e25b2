/*
 * A no-argument Kotlin function capturing a u_2 owner and a c9.n_2; invoke forwards both to the
 * static u_2.j, so that call runs each time invoke does, not at construction.
 */
package l7;

import kotlin.jvm.functions.Function0;

class l_2 implements Function0 {
    private final u_2 a;
    private final c9.n_2 b;

    public l_2(u_2 owner, c9.n_2 arg) {
        this.a = owner;
        this.b = arg;
    }

    @Override
    public Object invoke() {
        return u_2.j(this.a, this.b);
    }
}
