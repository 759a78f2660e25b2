/*
 * A no-argument Kotlin function that holds a g_2 and a c9.n_2 and, only when invoked, passes both
 * to the static g_2.d and returns its result.
 */
package l7;

import kotlin.jvm.functions.Function0;

class e implements Function0 {
    private final g_2 a;
    private final c9.n_2 b;

    public e(g_2 target, c9.n_2 arg) {
        this.a = target;
        this.b = arg;
    }

    @Override
    public Object invoke() {
        return g_2.d(this.a, this.b);
    }
}
