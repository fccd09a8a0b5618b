/*
 * Exercises the glucose DAO against the app-wide Room database. Rows go in through the DAO's key
 * field, used as an insertion adapter inside a Db.tx transaction. Reads go through Db.bg, except
 * the paged query, which runs on the test thread. Each test starts from tables emptied by clear().
 */
package app.data;

import static org.junit.Assert.*;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import app.database.AppDatabaseProvider;

import com.example.myhealthhub.ui.db.BloodGlucoseItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BloodGlucoseDaoTest {
    private final BloodGlucoseDao dao = AppDatabaseProvider.getBloodGlucoseDao(RuntimeEnvironment.getApplication());

    @Before
    public void clear() throws Exception {
        Db.clear(dao.owner);
    }

    private BloodGlucoseItem add(long time, float value, String state) throws Exception {
        BloodGlucoseItem item = new BloodGlucoseItem();
        item.setTime(Db.at(time));
        item.setValue(value);
        item.setState(state);
        item.setUnit("mg/dl");
        // The row id that the adapter returns is ignored.
        Db.tx(dao.owner, () -> ((EntityInsertionAdapter) dao.key).insertAndReturnId(item));
        return item;
    }

    @Test
    public void insertedReadingIsFoundByRangeStateAndNewestFirst() throws Exception {
        add(1000, 95.5f, "Fasting");
        add(2000, 140f, "After Meal");
        // Equal bounds still find the row at 1000, so the range includes its ends.
        assertEquals(95.5f, ((BloodGlucoseItem) Db.bg(() -> dao.getItemsBetween(1000L, 1000L)).get(0)).getValue(), 0f);
        List<BloodGlucoseItem> fasting = Db.bg(() -> dao.getItemsByStateAndTime("Fasting", 0L, 5000L));
        assertEquals(1, fasting.size());
        assertEquals("mg/dl", fasting.get(0).getUnit());
        // A null state matches no row, even though both readings lie in the range.
        assertTrue(Db.bg(() -> dao.getItemsByStateAndTime(null, 0L, 5000L)).isEmpty());
        assertEquals(2000, ((BloodGlucoseItem) Db.bg(dao::getAllItems).get(0)).getTime().getTime());
    }

    @Test
    public void updateAndDeleteAreKeyedByTime() throws Exception {
        BloodGlucoseItem item = add(3000, 100f, "Fasting");
        item.setValue(110f);
        // As the asserted results show, source acts as the update adapter and extra as the
        // deletion adapter for this item.
        Db.tx(dao.owner, () -> ((EntityDeletionOrUpdateAdapter) dao.source).handle(item));
        assertEquals(110f, ((BloodGlucoseItem) Db.bg(dao::getAllItems).get(0)).getValue(), 0f);
        Db.tx(dao.owner, () -> ((EntityDeletionOrUpdateAdapter) dao.extra).handle(item));
        assertTrue(Db.bg(dao::getAllItems).isEmpty());
    }

    @Test
    public void pagesRunNewestFirstFromTheOffset() throws Exception {
        for (long time = 1000; time <= 5000; time += 1000) {
            add(time, 100f, "Fasting");
        }
        // The arguments are offset then limit. Of the readings 5000 down to 1000, newest first,
        // skipping 2 gives 3000 and 2000. The call (4, 10) skips four and leaves only 1000.
        List<BloodGlucoseItem> page = dao.getPagedItems(2, 2);
        assertEquals(2, page.size());
        assertEquals(3000, page.get(0).getTime().getTime());
        assertEquals(2000, page.get(1).getTime().getTime());
        assertEquals(1, dao.<List<BloodGlucoseItem>>getPagedItems(4, 10).size());
    }
}
