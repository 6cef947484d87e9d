package com.lantabex.epsonprinter.canonprinter.ui.document;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import unnamed.ConfirmDialogFragment2;
import unnamed.DocumentAdapter;
import unnamed.DocumentViewModel;
import unnamed.KoinAppDeclaration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentsListTest {
    private final List<DocumentEntity> docs = Arrays.asList(
            new DocumentEntity("1", 100L, "Receipt", "/none.jpg", 1, 300L),
            new DocumentEntity("2", 300L, "contract", "/none.jpg", 2, 300L),
            new DocumentEntity("3", 200L, "Recipe", "/none.jpg", 3, 500L));

    /** Lets the differ's and Room's background work post back to the main thread. */
    private static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { return; }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> names(DocumentAdapter adapter) {
        settle();
        List<String> names = new ArrayList<>();
        for (Object item : adapter.getCurrentItems()) names.add(((DocumentEntity) item).getDocumentName());
        return names;
    }

    @Test
    public void listShowsDocuments() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        DocumentAdapter adapter = new DocumentAdapter(activity, (position, item) -> Unit.INSTANCE);
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        adapter.submitSorted(docs, 4);
        settle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        assertEquals(3, rv.getChildCount());
        assertEquals("contract", ((TextView) rv.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("1", ((TextView) rv.getChildAt(2).findViewById(R.id.tvSize)).getText().toString());
    }

    @Test
    public void searchFiltersByName() {
        DocumentAdapter adapter = new DocumentAdapter(RuntimeEnvironment.getApplication(), (p, i) -> Unit.INSTANCE);
        adapter.submitSorted(docs, 1);
        adapter.submitFiltered(docs, "REC");
        assertEquals(Arrays.asList("Receipt", "Recipe"), names(adapter));
    }

    @Test
    public void sortOrders() {
        DocumentAdapter adapter = new DocumentAdapter(RuntimeEnvironment.getApplication(), (p, i) -> Unit.INSTANCE);
        adapter.submitSorted(docs, 1);
        assertEquals(Arrays.asList("contract", "Receipt", "Recipe"), names(adapter));
        adapter.submitSorted(docs, 2);
        assertEquals(Arrays.asList("Recipe", "Receipt", "contract"), names(adapter));
        adapter.submitSorted(docs, 3);
        assertEquals(Arrays.asList("Receipt", "Recipe", "contract"), names(adapter));
        adapter.submitSorted(docs, 6);
        assertEquals("Recipe", names(adapter).get(0));
    }

    @Test
    public void confirmedDeleteRemovesTheDocument() {
        Koin koin = DefaultContextExtKt.startKoin(new KoinAppDeclaration(RuntimeEnvironment.getApplication())).getKoin();
        try {
            DocumentViewModel viewModel = koin.get(Reflection.getOrCreateKotlinClass(DocumentViewModel.class), null, null);
            for (DocumentEntity doc : docs) {
                viewModel.getRepository().getLocalDataSource().getDatabase().documentDao().insertDocument(doc);
            }
            LiveData<List<DocumentEntity>> all = viewModel.getAllDocuments();
            all.observeForever(list -> { });
            settle();
            assertEquals(3, all.getValue().size());

            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            ConfirmDialogFragment2 dialog = new ConfirmDialogFragment2();
            dialog.onConfirm = () -> {
                viewModel.deleteDocuments(Collections.singletonList("2"));
                return Unit.INSTANCE;
            };
            dialog.show(activity.getSupportFragmentManager(), "delete");
            shadowOf(Looper.getMainLooper()).idle();
            dialog.getDialog().findViewById(R.id.btnApply).performClick();
            settle();

            assertEquals(2, all.getValue().size());
            for (DocumentEntity doc : all.getValue()) assertEquals(false, doc.getDocumentID().equals("2"));
        } finally {
            DefaultContextExtKt.stopKoin();
        }
    }
}
