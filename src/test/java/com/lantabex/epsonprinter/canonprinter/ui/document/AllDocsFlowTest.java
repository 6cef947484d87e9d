/*
 * Exercises the documents list against the app's own Koin-provided database. Documents are written
 * through the DAO reached from the DocumentViewModel, then the list screen is driven by taps,
 * search entries and sheet choices. The screen's data arrives asynchronously, so each check waits
 * with until for the adapter's items to reach the expected state. Koin is stopped after each test
 * so the next application can start it again.
 */
package com.lantabex.epsonprinter.canonprinter.ui.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity;
import com.lantabex.epsonprinter.canonprinter.ui.document.scan.AllDocsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.internal.Reflection;
import unnamed.DocumentDao;
import unnamed.DocumentViewModel;
import unnamed.StorageConfig;

/** The documents list in the real app: rows, search, the sort and layout sheets, select and delete. */
@RunWith(RobolectricTestRunner.class)
public class AllDocsFlowTest {
    private DocumentDao dao;

    static void until(BooleanSupplier done) {
        // Up to 300 rounds, each advancing the main looper by 100 ms and sleeping 10 ms so other
        // threads can post their results. The loop ends once the condition holds, and the final
        // assert fails the test if it never did; an interrupt ends the wait early and leaves the
        // decision to that assert.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(10); } catch (InterruptedException e) { return; }
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> names(AllDocsActivity activity) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's current list, which follows any search or sort applied, not the
        // database as a whole.
        for (Object item : activity.getAdapter().getCurrentItems()) names.add(((DocumentEntity) item).getDocumentName());
        return names;
    }

    private static void tapInSheet(AllDocsActivity activity, String tag, int id) {
        // The first idle lets the sheet's dialog be created before it is looked up by tag; the
        // second lets the chosen option take effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Before
    public void database() {
        // Gets a DocumentViewModel from Koin's global container and follows its repository down to
        // the database, so the inserts land in the database the view model reads.
        DocumentViewModel documents = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(DocumentViewModel.class), null, null);
        dao = documents.getRepository().getLocalDataSource().getDatabase().documentDao();
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    private AllDocsActivity startWithThreeDocuments() throws Exception {
        // The second field (100, 300, 200) and the last (300, 200, 500) differ per row, and the
        // names differ in case, so each sort option below puts a different document first.
        dao.insertDocument(new DocumentEntity("1", 100L, "Receipt", "/none.jpg", 1, 300L));
        dao.insertDocument(new DocumentEntity("2", 300L, "contract", "/none.jpg", 2, 200L));
        dao.insertDocument(new DocumentEntity("3", 200L, "Recipe", "/none.jpg", 3, 500L));
        AllDocsActivity activity = Robolectric.buildActivity(AllDocsActivity.class).setup().get();
        until(() -> activity.getAdapter().getItemCount() == 3);
        return activity;
    }

    @Test
    public void emptyDatabaseShowsNoRows() {
        AllDocsActivity activity = Robolectric.buildActivity(AllDocsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With nothing stored, the adapter stays empty after a second of main-looper time.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvDocuments)).getAdapter().getItemCount());
    }

    @Test
    public void rowsShowTheDocumentsNewestFirst() throws Exception {
        AllDocsActivity activity = startWithThreeDocuments();
        RecyclerView rv = activity.findViewById(R.id.rvDocuments);
        // The list is laid out by hand at 480x2000 so its rows exist as children, with child 0 the
        // first row shown.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        // contract has the largest second field, 300, so it leads under newest first, and its size
        // column shows its stored 2.
        assertEquals("contract", ((TextView) rv.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("2", ((TextView) rv.getChildAt(0).findViewById(R.id.tvSize)).getText().toString());
    }

    @Test
    public void searchFiltersByNameAndFindsNothingForAStranger() throws Exception {
        AllDocsActivity activity = startWithThreeDocuments();
        activity.findViewById(R.id.imgSearch).performClick();
        EditText search = activity.findViewById(R.id.edtSearch);
        search.setText("rec");
        // Firing IME_ACTION_SEARCH submits the typed query as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> names(activity).size() == 2);
        // "rec" matches Receipt and Recipe regardless of case but not contract; Recipe (200) comes
        // before Receipt (100).
        assertEquals(List.of("Recipe", "Receipt"), names(activity)); // in the current order, newest first
        // An empty query brings back all three documents.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> names(activity).size() == 3);
        search.setText("zzz");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> names(activity).isEmpty());
        activity.findViewById(R.id.tvCancel).performClick(); // Cancel shows every document again
        until(() -> names(activity).size() == 3);
        assertEquals(View.GONE, activity.findViewById(R.id.cslSearch).getVisibility());
        // After those searches one observer of the documents is left: no earlier one submits its list too.
        Field observers = LiveData.class.getDeclaredField("mObservers");
        // LiveData keeps its observers in a private map, read here by reflection on the view
        // model's document list.
        observers.setAccessible(true);
        assertEquals(1, ((SafeIterableMap<?, ?>) observers.get(activity.getViewModel().getAllDocuments())).size());
    }

    @Test
    public void eachSortOrderPutsItsFirstDocumentFirst() throws Exception {
        AllDocsActivity activity = startWithThreeDocuments();
        int[] choices = {R.id.tvNameAtoZ, R.id.tvNameZtoA, R.id.tvCreateOldest, R.id.tvCreateNewest, R.id.tvUpdateOldest, R.id.tvUpdateNewest};
        // Expected first names per option: A to Z ignores case, so contract precedes Recipe; Z to
        // A puts Recipe ahead of Receipt ("i" after "e"). The oldest created is Receipt (100) and
        // the newest contract (300); the oldest updated is contract (200) and the newest Recipe
        // (500).
        String[] first = {"contract", "Recipe", "Receipt", "contract", "contract", "Recipe"};
        for (int i = 0; i < choices.length; i++) {
            // The sort button is tapped every round, so a sheet tagged "sort" is there for
            // tapInSheet to find.
            activity.findViewById(R.id.imgSort).performClick();
            tapInSheet(activity, "sort", choices[i]);
            String expected = first[i];
            until(() -> names(activity).get(0).equals(expected));
        }
    }

    @Test
    public void layoutSheetSwitchesBetweenGridAndList() throws Exception {
        AllDocsActivity activity = startWithThreeDocuments();
        RecyclerView rv = activity.findViewById(R.id.rvDocuments);
        activity.findViewById(R.id.imgGrid).performClick();
        // tvGridThree gives a three-column grid; tvLinear then replaces the grid manager with a
        // non-grid one while all three rows stay.
        tapInSheet(activity, "layout", R.id.tvGridThree);
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        activity.findViewById(R.id.imgGrid).performClick();
        tapInSheet(activity, "layout", R.id.tvLinear);
        assertTrue(!(rv.getLayoutManager() instanceof GridLayoutManager));
        assertEquals(3, names(activity).size());
    }

    @Test
    public void selectedDocumentsGoWithTheirFilesOnYesAndStayOnNo() throws Exception {
        AllDocsActivity activity = startWithThreeDocuments();
        // 2_page.jpg, named after document 2, must be deleted with it, while 1.jpg must stay.
        File page = new File(StorageConfig.INSTANCE.getDirectory(), "2_page.jpg");
        File other = new File(StorageConfig.INSTANCE.getDirectory(), "1.jpg");
        assertTrue(page.createNewFile() && other.createNewFile());
        // Selecting through the tracker directly is enough to show the delete bar.
        activity.documentTracker.select("2");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cslDelete).getVisibility());

        activity.findViewById(R.id.imgDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // btnCancel on the confirm dialog must leave all three documents in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, names(activity).size());

        activity.findViewById(R.id.imgDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnApply).performClick();
        // Waits until the list shows two rows and the page file is gone as well.
        until(() -> names(activity).size() == 2 && !page.exists());
        assertTrue(other.exists());
        // Once the delete is done, the delete bar is hidden again.
        assertEquals(View.GONE, activity.findViewById(R.id.cslDelete).getVisibility());
    }
}
