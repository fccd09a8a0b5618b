/*
 * Checks the blood-pressure DAO on the shared Room database. Inserts use its context field as an
 * insertion adapter inside a Db.tx transaction. The find queries run through Db.bg, while the
 * timestamp, edit and delete queries run directly on the test thread. add() fills every column
 * with fixed values and varies only time and systolic, so later asserts can show which columns an
 * edit leaves alone.
 */
package app.data;

import static org.junit.Assert.*;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import app.database.AppDatabaseProvider;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureDaoTest {
    private final BloodPressureDao dao = AppDatabaseProvider.getBloodPressureDao(RuntimeEnvironment.getApplication());

    @Before
    public void clear() throws Exception {
        Db.clear(dao.owner);
    }

    private BloodPressureItem add(long time, int systolic) throws Exception {
        BloodPressureItem item = new BloodPressureItem();
        item.setTime(Db.at(time));
        item.setSystolic(systolic);
        item.setDiastolic(80);
        item.setPulse(70);
        item.setNotes("n");
        item.setAge(40);
        item.setHeartState("Normal");
        Db.tx(dao.owner, () -> ((EntityInsertionAdapter) dao.context).insertAndReturnId(item));
        return item;
    }

    @Test
    public void insertedReadingIsFoundInRangeWithBothEnds() throws Exception {
        add(1000, 120);
        add(2000, 130);
        List<BloodPressureItem> found = Db.bg(() -> dao.findBetween(1000L, 2000L));
        assertEquals(2, found.size());
        assertEquals(80, found.get(0).getDiastolic());
        assertEquals("n", found.get(0).getNotes());
        // 2001 is just past the last reading, so this range is empty.
        assertTrue(Db.bg(() -> dao.findBetween(2001L, 3000L)).isEmpty());
        // Rows come oldest first, and the id read back equals the reading's time in milliseconds.
        assertEquals(Long.valueOf(2000), found.get(1).getId());
    }

    @Test
    public void sameTimeReplacesAndUpdateDeleteAreKeyedByTime() throws Exception {
        add(1000, 120);
        // A second insert at the same time; the stored reading then shows systolic 140.
        BloodPressureItem item = add(1000, 140);
        assertEquals(140, ((BloodPressureItem) Db.bg(dao::findAll).get(0)).getSystolic());
        item.setPulse(90);
        // Here listeners acts as the update adapter and store as the deletion adapter.
        Db.tx(dao.owner, () -> ((EntityDeletionOrUpdateAdapter) dao.listeners).handle(item));
        assertEquals(90, ((BloodPressureItem) Db.bg(dao::findAll).get(0)).getPulse());
        Db.tx(dao.owner, () -> ((EntityDeletionOrUpdateAdapter) dao.store).handle(item));
        assertTrue(Db.bg(dao::findAll).isEmpty());
    }

    // The dashboard and the edit screen query on the main thread, as these tests do.
    @Test
    public void timestampRangeIncludesBothEndsOldestFirst() throws Exception {
        add(3000, 130);
        add(1000, 120);
        add(4000, 140);
        // The readings were added out of order. The result comes sorted by time, and 4000 falls
        // outside the range.
        List<BloodPressureItem> found = dao.getByTimestampRange(1000, 3000);
        assertEquals(2, found.size());
        assertEquals(1000, found.get(0).getTime().getTime());
        assertEquals(3000, found.get(1).getTime().getTime());
    }

    @Test
    public void editWritesOnlyTheEditedValuesOfTheReadingAtThatTime() throws Exception {
        BloodPressureItem item = add(1000, 120);
        add(2000, 125);
        // Returns the number of rows changed. Age and heart state are not among the written
        // values, so they keep their add() values.
        assertEquals(1, dao.updateBloodPressureRecord(item.getId(), 150, 95, 88, "after run", "Exercise"));
        List<BloodPressureItem> all = dao.getByTimestampRange(0, 5000);
        BloodPressureItem edited = all.get(0);
        assertEquals(150, edited.getSystolic());
        assertEquals(95, edited.getDiastolic());
        assertEquals(88, edited.getPulse());
        assertEquals("after run", edited.getNotes());
        assertEquals("Exercise", edited.getState());
        assertEquals(40, edited.getAge());
        assertEquals("Normal", edited.getHeartState());
        // The other reading, at 2000, is untouched.
        assertEquals(125, all.get(1).getSystolic());
    }

    @Test
    public void deleteRemovesOnlyTheReadingAtThatTime() throws Exception {
        add(1000, 120);
        BloodPressureItem item = add(2000, 130);
        assertEquals(1, dao.deleteRecord(item.getId()));
        List<BloodPressureItem> left = dao.getByTimestampRange(0, 5000);
        assertEquals(1, left.size());
        assertEquals(1000, left.get(0).getTime().getTime());
        // Deleting the same id again finds no row and returns 0.
        assertEquals(0, dao.deleteRecord(item.getId()));
    }
}
