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
        Db.clear(dao.first);
    }

    private BloodPressureItem add(long time, int systolic) throws Exception {
        BloodPressureItem item = new BloodPressureItem();
        item.setTime(Db.at(time));
        item.setSystolic(systolic);
        item.setDiastolic(80);
        item.setPulse(70);
        item.setNotes("n");
        Db.tx(dao.first, () -> ((EntityInsertionAdapter) dao.second).insertAndReturnId(item));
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
        assertTrue(Db.bg(() -> dao.findBetween(2001L, 3000L)).isEmpty());
        assertEquals(Long.valueOf(2000), found.get(1).getId());
    }

    @Test
    public void sameTimeReplacesAndUpdateDeleteAreKeyedByTime() throws Exception {
        add(1000, 120);
        BloodPressureItem item = add(1000, 140);
        assertEquals(140, ((BloodPressureItem) Db.bg(dao::findAll).get(0)).getSystolic());
        item.setPulse(90);
        Db.tx(dao.first, () -> ((EntityDeletionOrUpdateAdapter) dao.fourth).handle(item));
        assertEquals(90, ((BloodPressureItem) Db.bg(dao::findAll).get(0)).getPulse());
        Db.tx(dao.first, () -> ((EntityDeletionOrUpdateAdapter) dao.third).handle(item));
        assertTrue(Db.bg(dao::findAll).isEmpty());
    }
}
