/*
 * A stateless neighbor supplier for Kotlin's DFS utility, shared through INSTANCE: for each
 * visited node it casts the node to m7.b_2 and returns the static u_2.z applied to it.
 */
package l7;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

class r_2 implements DFS.Neighbors {
    public static final r_2 INSTANCE = new r_2();

    public r_2() {
    }

    @Override
    public Iterable getNeighbors(Object node) {
        return u_2.z((m7.b_2)node);
    }
}
