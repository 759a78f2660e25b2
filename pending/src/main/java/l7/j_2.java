/*
 * A no-argument Kotlin function that captures a k_2 and, when invoked, returns the static k_2.t
 * applied to it.
 */
package l7;

import kotlin.jvm.functions.Function0;

class j_2 implements Function0 {
    private final k_2 a;

    public j_2(k_2 target) {
        this.a = target;
    }

    @Override
    public Object invoke() {
        return k_2.t(this.a);
    }
}
