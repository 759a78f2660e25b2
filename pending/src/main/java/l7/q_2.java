/*
 * A no-argument Kotlin function capturing a z7.n_2 and an m7.e; invoke passes them, in that same
 * order, to the static u_2.p and returns its result.
 */
package l7;

import kotlin.jvm.functions.Function0;

class q_2 implements Function0 {
    private final z7.n_2 a;
    private final m7.e b;

    public q_2(z7.n_2 first, m7.e second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public Object invoke() {
        return u_2.p(this.a, this.b);
    }
}
