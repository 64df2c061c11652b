/*
 * Uses reflection over R's nested classes to check that each class's ids share one upper-16-bit
 * range, that ranges differ between classes, and that no id repeats.
 */
package com.sellerex.books102826;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsKeepTheirTypeRangeAndNeverCollide() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> ranges = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getDeclaredFields();
      // The first field sets the class's range; for example, 0x7f020001 gives 0x7f02, whose top
      // byte must be 0x7f.
      int range = fields[0].getInt(null) >>> 16;
      assertEquals(type.getSimpleName(), 0x7f, range >>> 8);
      assertTrue(type.getSimpleName(), ranges.add(range));
      for (Field field : fields) {
        int id = field.getInt(null);
        assertEquals(field.getName(), range, id >>> 16);
        assertTrue(field.getName(), ids.add(id));
      }
    }
    // All nested classes together must hold exactly twenty distinct ids.
    assertEquals(20, ids.size());
  }
}
