/*
 * Checks FactoryPools under Robolectric. The list pool must return the same list, cleared. A
 * factory pool must create objects only when empty, flip the isReleased flag, and refuse releases
 * beyond its size.
 */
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

    /**
     * A minimal Poolable whose verifier is a DefaultStateVerifier, as the cast in FactoryPool
     * requires.
     */
    private static final class Item implements FactoryPools.Poolable {
        final StateVerifier.DefaultStateVerifier state = new StateVerifier.DefaultStateVerifier();

        @Override
        public StateVerifier getVerifier() {
            return state;
        }
    }

    @Test
    public void listPoolHandsBackTheSameListCleared() {
        Pools.Pool<List<String>> pool = FactoryPools.threadSafeList();
        List<String> list = pool.acquire();
        assertTrue(list.isEmpty());
        list.add("used");

        assertTrue(pool.release(list));
        assertTrue(list.isEmpty());
        assertSame(list, pool.acquire());
    }

    @Test
    public void factoryPoolCreatesOnDemandAndFlagsPooledObjects() {
        // A one-element array lets the lambda count factory calls, because a captured local must
        // be effectively final.
        int[] created = {0};
        Pools.Pool<Item> pool = FactoryPools.simple(1, () -> {
            created[0]++;
            return new Item();
        });

        Item first = pool.acquire();
        assertEquals(1, created[0]);
        assertFalse(first.state.isReleased);
        assertTrue(pool.release(first));
        assertTrue(first.state.isReleased);

        assertSame(first, pool.acquire());
        assertFalse(first.state.isReleased);
        // The size-1 pool is empty now, so this acquire calls the factory again and created goes
        // from 1 to 2.
        Item second = pool.acquire();
        assertEquals(2, created[0]);

        // first fills the single slot, so the SimplePool refuses second and release returns false.
        pool.release(first);
        assertFalse(pool.release(second));
    }
}
