/*
 * Tests the heart-rate records DAO on the shared Room database. It writes through the DAO's
 * insert, update and deletion adapter fields inside Db.tx transactions and reads through Db.bg.
 * Each test starts from tables cleared through the database field.
 */
package app.data;

import static org.junit.Assert.*;

import app.database.AppDatabaseProvider;

import com.example.myhealthhub.ui.db.HeartRateItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HeartRateRecordsTest {
    private final HeartRateRecords dao = AppDatabaseProvider.getHeartRateRecords(RuntimeEnvironment.getApplication());

    @Before
    public void clear() throws Exception {
        Db.clear(dao.database);
    }

    private HeartRateItem add(long time, int bpm, String state) throws Exception {
        HeartRateItem item = new HeartRateItem();
        item.setTime(Db.at(time));
        item.setHeartRate(bpm);
        item.setState(state);
        Db.tx(dao.database, () -> dao.insertAdapter.insertAndReturnId(item));
        return item;
    }

    @Test
    public void insertedReadingIsFoundByEachQuery() throws Exception {
        add(1000, 70, "Resting");
        add(2000, 120, "Exercise");
        add(3000, 65, "Resting");
        // Both bounds are inclusive: 1000..3000 finds all three readings, and 1500..2500 finds
        // only the middle one.
        assertEquals(3, Db.bg(() -> dao.findBetween(1000L, 3000L)).size());
        assertEquals(2000, Db.bg(() -> dao.findBetween(1500L, 2500L)).get(0).getTime().getTime());
        // There are two Resting readings, and the one at 3000 comes first.
        assertEquals(65, Db.bg(() -> dao.findByState("Resting")).get(0).getHeartRate());
        // Up to 2000, only the Resting reading at 1000 qualifies.
        assertEquals(1, Db.bg(() -> dao.findByStateBetween("Resting", 0L, 2000L)).size());
        assertEquals(3000, Db.bg(dao::getLatest).getTime().getTime());
        assertEquals(120, Db.bg(dao::getAll).get(1).getHeartRate());
    }

    @Test
    public void updateAndDeleteAreKeyedByTime() throws Exception {
        HeartRateItem item = add(5000, 80, "Resting");
        item.setHeartRate(99);
        // isHeader is stored as well: the update writes it and the read-back keeps it.
        item.isHeader = true;
        assertEquals(1, (int) Db.tx(dao.database, () -> dao.updateAdapter.handle(item)));
        HeartRateItem read = Db.bg(dao::getLatest);
        assertEquals(99, read.getHeartRate());
        assertTrue(read.isHeader);
        assertEquals(1, (int) Db.tx(dao.database, () -> dao.deletionAdapter.handle(item)));
        // With the only row deleted, getLatest returns null.
        assertNull(Db.bg(dao::getLatest));
    }

    @Test
    public void dayAndWeekRecordsCoverWholeDays() throws Exception {
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.MARCH, 10, 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        long midnight = day.getTimeInMillis();
        add(midnight, 60, "a");
        // One millisecond short of 24 hours after midnight; the day query is expected to count it.
        add(midnight + 86_399_999L, 61, "a");
        add(midnight - 6 * 86_400_000L, 62, "a");
        // Six days before midnight is included, and one millisecond earlier is not, so the week
        // query finds 3 of the 4 readings.
        add(midnight - 6 * 86_400_000L - 1, 63, "a");
        // A time 1000 ms past midnight still selects the whole day, so both of that day's readings
        // are returned.
        assertEquals(2, Db.bg(() -> dao.getDayRecords(Db.at(midnight + 1000))).size());
        assertEquals(3, Db.bg(() -> dao.getWeekRecords(Db.at(midnight))).size());
    }
}
