/*
 * A DFS neighbor supplier bound to a u_2: during a traversal each node is cast to m7.e and its
 * neighbors come from the static u_2.v called with the owner and that node.
 */
package l7;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

class t_2 implements DFS.Neighbors {
    private final u_2 a;

    public t_2(u_2 owner) {
        this.a = owner;
    }

    @Override
    public Iterable getNeighbors(Object node) {
        return u_2.v(this.a, (m7.e)node);
    }
}
