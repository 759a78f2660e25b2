package app.resources;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every id the tables hold as a number resolves to its own name and type in the linked resources. */
@RunWith(RobolectricTestRunner.class)
public class PinnedIdsTest {
    private static final String PKG = "com.bribeza.bus.captain";

    @Test
    public void tablesMatchTheResourceTable() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Object[][] tables = {{ColorResources.class, "color"}, {DrawableIds.class, "drawable"}, {ViewIds.class, "id"},
                {Layout.class, "layout"}, {MipmapIds.class, "mipmap"}, {Strings.class, "string"}, {Styles.class, "style"}};
        for (Object[] table : tables) {
            for (Field f : ((Class<?>) table[0]).getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                int id = f.getInt(null);
                // layouts that nothing uses are not written (their numbers may go to libraries' layouts)
                if (table[1].equals("layout") && res.getIdentifier(f.getName(), "layout", PKG) == 0) continue;
                assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
                assertEquals(f.getName(), table[1], res.getResourceTypeName(id));
            }
        }
    }
}
