package com.lantabex.epsonprinter.canonprinter.ui.template;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chibatching.kotpref.Kotpref;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.data.model.TemplateCollection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import unnamed.KoinAppDeclaration;
import unnamed.Option;
import unnamed.TemplateViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TemplateActivityTest {

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void listShowsTheCollectionsOfTheViewModel() {
        Application app = RuntimeEnvironment.getApplication();
        Kotpref.INSTANCE.init(app);
        DefaultContextExtKt.startKoin(new KoinAppDeclaration(app));
        TemplateActivity activity = Robolectric.buildActivity(TemplateActivity.class).setup().get();

        TemplateViewModel viewModel = activity.viewModel.getValue();
        viewModel.get_collection().setValue(new Option.Some<>(Arrays.asList(
                new TemplateCollection("c1", "birthday cards", ""),
                new TemplateCollection("c2", "calendars", ""))));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.getBinding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName);
        assertEquals("Birthday Cards", name.getText().toString());
    }
}
