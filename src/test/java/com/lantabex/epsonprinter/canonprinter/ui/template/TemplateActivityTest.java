/*
 * Tests TemplateActivity against the local template server that TemplateTestHost starts and points
 * the app's base URL at. The tests check that the collection list fills with two rows and binds
 * names and thumbnails, and that a tapped row opens DetailTemplateActivity with a three-column
 * grid. A base path the server does not serve ends in the error toast and an empty list. Loading
 * runs on other threads, so every check goes through waitFor, which runs the main looper until the
 * condition holds or 15 seconds pass.
 */
package com.lantabex.epsonprinter.canonprinter.ui.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.ui.templatedetail.DetailTemplateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The template collections and a collection's cards, loaded from the local template server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TemplateActivityTest {
    /**
     * Created by each test, because the path differs between tests; tearDown closes it, which
     * stops Koin and the server.
     */
    private TemplateTestHost host;

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Waits until the adapter holds the expected number of rows, then lays the list out at 1080 x
     * 1920. Without the layout no view holders are bound, and findViewHolderForAdapterPosition
     * would give null.
     */
    private RecyclerView listOf(TemplateActivity activity, int rows) throws InterruptedException {
        RecyclerView list = activity.getBinding().recyclerView;
        TemplateTestHost.waitFor("the collections", () -> list.getAdapter().getItemCount() == rows);
        TemplateTestHost.layout(list);
        return list;
    }

    @Test
    public void collectionsAreListedWithNameAndThumbnail() throws Exception {
        host = new TemplateTestHost("");
        TemplateActivity activity = Robolectric.buildActivity(TemplateActivity.class).setup().get();

        RecyclerView list = listOf(activity, 2);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName);
        assertEquals("Birthday Cards", name.getText().toString());
        ImageView thumbnail = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgThumbnail);
        // The thumbnail is loaded after binding, so the test waits for a drawable rather than
        // asserting at once.
        TemplateTestHost.waitFor("the thumbnail", () -> thumbnail.getDrawable() != null);
    }

    @Test
    public void tappedCollectionShowsItsCardsInThreeColumns() throws Exception {
        host = new TemplateTestHost("");
        TemplateActivity activity = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        listOf(activity, 2).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Peeking leaves the intent in place for getNextStartedActivity on the next line.
        TemplateTestHost.waitFor("the cards screen", () -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailTemplateActivity.class.getName(), opened.getComponent().getClassName());
        // Building the detail screen from the started intent gives it exactly the extras the list
        // put there.
        DetailTemplateActivity detail = Robolectric.buildActivity(DetailTemplateActivity.class, opened).setup().get();
        RecyclerView grid = detail.getBinding().recyclerView;
        TemplateTestHost.waitFor("the cards", () -> grid.getAdapter().getItemCount() == 2);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The title comes from the tapped row, which is position 1.
        assertEquals("calendars", detail.getBinding().titleText.getText().toString());
    }

    @Test
    public void failedLoadShowsTheErrorMessage() throws Exception {
        // The host puts this path in place of "/api/v1/" in the server's base URL, so the app's
        // requests go where the server has nothing.
        host = new TemplateTestHost("/missing/");
        TemplateActivity activity = Robolectric.buildActivity(TemplateActivity.class).setup().get();

        TemplateTestHost.waitFor("the error toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_message), ShadowToast.getTextOfLatestToast());
        // After the failure the list stays empty rather than holding partial rows.
        assertEquals(0, activity.getBinding().recyclerView.getAdapter().getItemCount());
    }
}
