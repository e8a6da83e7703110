package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordStoreTest {

    @Test
    public void savingARecordStopsAtTheStoreThreadsHiddenName() {
        Context context = RuntimeEnvironment.getApplication();
        KeevaStore store = new KeevaStore(context, "events", "");
        RecordStore records = new RecordStore("tag", "event_", store);
        StoredItem item = RecordStore.parseItem(new JSONObject());

        assertThrows(ArrayIndexOutOfBoundsException.class, () -> records.saveItem(item, null));
        assertEquals(0, store.countKeys("event_%"));
    }
}
