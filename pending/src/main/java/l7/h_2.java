/*
 * A no-argument Kotlin function capturing a k_2 and a c9.n_2; each invoke calls the static k_2.s
 * with both and returns its result, so the call happens only when invoked.
 */
package l7;

import kotlin.jvm.functions.Function0;

class h_2 implements Function0 {
    private final k_2 a;
    private final c9.n_2 b;

    public h_2(k_2 target, c9.n_2 arg) {
        this.a = target;
        this.b = arg;
    }

    @Override
    public Object invoke() {
        return k_2.s(this.a, this.b);
    }
}
