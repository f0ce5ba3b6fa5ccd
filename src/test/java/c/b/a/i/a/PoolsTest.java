package c.b.a.i.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoolsTest {

    private static final class Item implements d.c_2 {
        final f.a_2 state = new f.a_2();

        @Override
        public f d() {
            return state;
        }
    }

    @Test
    public void listPoolHandsBackTheSameListCleared() {
        Pools.Pool<List<String>> pool = d.a();
        List<String> list = pool.acquire();
        assertTrue(list.isEmpty());
        list.add("used");

        assertTrue(pool.release(list));
        assertTrue(list.isEmpty());
        assertSame(list, pool.acquire());
    }

    @Test
    public void factoryPoolCreatesOnDemandAndFlagsPooledObjects() {
        int[] created = {0};
        Pools.Pool<Item> pool = d.a(1, () -> {
            created[0]++;
            return new Item();
        });

        Item first = pool.acquire();
        assertEquals(1, created[0]);
        assertFalse(first.state.a);
        assertTrue(pool.release(first));
        assertTrue(first.state.a);

        assertSame(first, pool.acquire());
        assertFalse(first.state.a);
        Item second = pool.acquire();
        assertEquals(2, created[0]);

        pool.release(first);
        assertFalse(pool.release(second));
    }
}
