package util.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The space-saving set: removal is refused at every size, so size and contents stay as added. */
public class CompactSetTest {

    @Test
    public void removalIsRefusedAndLeavesTheSetAsItWas() {
        CompactSet<String> set = CompactSet.Companion.create(List.of("a", "b", "c", "d", "e"));
        assertThrows(UnsupportedOperationException.class, () -> set.remove("c"));
        assertEquals(5, set.size());
        assertEquals(List.of("a", "b", "c", "d", "e"), new ArrayList<>(set));
    }
}
