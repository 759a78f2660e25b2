/*
 * A no-argument Kotlin function that captures a u_2 and returns the static u_2.C applied to it on
 * each invoke.
 */
package l7;

import kotlin.jvm.functions.Function0;

class m_2 implements Function0 {
    private final u_2 a;

    public m_2(u_2 owner) {
        this.a = owner;
    }

    @Override
    public Object invoke() {
        return u_2.C(this.a);
    }
}
