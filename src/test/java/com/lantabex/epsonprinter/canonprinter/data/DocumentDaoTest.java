/*
 * Stores a document and two pages in an in-memory Room database and reads them back through the
 * DAO's LiveData and list queries. It then renames the document and deletes it, checking that its
 * pages go with it. Room's work runs on the calling thread, so LiveData values are collected by
 * observing and then idling the main looper.
 */
package com.lantabex.epsonprinter.canonprinter.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity;
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity;
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentWithContents;
import com.lantabex.epsonprinter.canonprinter.data.source.local.LocalDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Executor;

import unnamed.DocumentDao;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentDaoTest {

    /**
     * Reads a LiveData's current value: an observer that is never removed stores each delivered
     * value in a one-slot array, and idling the main looper delivers it. If nothing was delivered,
     * or the delivered value was null, this returns null.
     */
    private static <T> T valueOf(LiveData<T> liveData) {
        Object[] box = new Object[1];
        liveData.observeForever(value -> box[0] = value);
        shadowOf(Looper.getMainLooper()).idle();
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }

    @Test
    public void documentWithPagesIsStoredReadBackAndDeleted() {
        // A direct executor makes Room's query and transaction work run on the calling thread, and
        // allowMainThreadQueries lets the test call the DAO methods synchronously.
        Executor direct = Runnable::run;
        LocalDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(direct).setTransactionExecutor(direct).build();
        DocumentDao dao = db.documentDao();
        DocumentEntity doc = new DocumentEntity("d1", 100L, "scan", "/t.jpg", 2, 100L);
        dao.insertDocument(doc);
        dao.insertContent(new ContentEntity("c2", "d1", "/p2.jpg", "/p2.jpg", 20L, false));
        // c2 is inserted before c1, so the check below that c1 comes first shows getContents
        // doesn't return pages in insert order.
        dao.insertContent(new ContentEntity("c1", "d1", "/p1.jpg", "/p1.jpg", 10L, true));

        DocumentWithContents read = valueOf(dao.getDocumentById("d1"));
        assertEquals(doc, read.getDocument());
        assertEquals(2, read.getContents().size());
        assertEquals("c1", dao.getContents("d1").get(0).getContentID());
        assertTrue(valueOf(dao.getContentById("c1")).isSelected());
        assertEquals(1, valueOf(dao.getAllDocuments()).size());

        doc.setDocumentName("renamed");
        dao.updateDocument(doc);
        assertEquals("renamed", valueOf(dao.getDocument("d1")).getDocumentName());

        // Deleting the document removes its pages through ON DELETE CASCADE.
        db.scanDao().delete(doc);
        // Once the row is gone, the observed query delivers null instead of failing.
        assertNull(valueOf(dao.getDocumentById("d1")));
        assertTrue(dao.getContents("d1").isEmpty());
        db.close();
    }

}
