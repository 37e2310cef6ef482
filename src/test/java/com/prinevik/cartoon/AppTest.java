package com.prinevik.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevik.cartoon.entitys.LabelEntity;
import com.prinevik.cartoon.greendao.daoUtils.LabelDaoUtil;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Helpers the app's tests share: waiting for the app's background work, reading toasts, following
 * started activities, clicking list rows and storing habits.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Runs the main looper, letting background threads and frames catch up, until cond holds. */
    protected static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // At most 200 rounds, about five seconds of real sleep. Each round settles, so results
        // posted back to the main thread are seen.
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            Thread.sleep(25);
            settle();
        }
        // Checked once more so a condition met in the last round still passes.
        assertTrue("timed out", cond.getAsBoolean());
    }

    /** Runs what is due on the main looper, then one frame, so lists lay out their rows. */
    protected static void settle() {
        // Advancing the main looper clock by 20ms runs the posted tasks that fall due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    protected static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Starts the activity that from last asked for, checking it is of that class. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so each start can be followed only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Built from the started intent so the activity receives its extras.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static void clickRow(RecyclerView recycler, int position) {
        // A row must be laid out before a view holder exists for its position.
        settle();
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    protected static String rowText(RecyclerView recycler, int position, int id) {
        settle();
        return ((TextView) recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Stores a habit; repeatTag 1 daily, 2 weekly on the given weekdays, 3 monthly on the given ten-day parts. */
    protected static LabelEntity habit(String name, int repeatTag, int target, String... days) {
        // Icons and colour are fixed. Tests vary only the name, repeat, target and days.
        LabelEntity label = new LabelEntity(name, R.mipmap.ic_label_water, R.mipmap.ic_label_water_small);
        label.setBgCorlorId(R.color.colorBlue);
        label.setRepeatTag(repeatTag);
        label.setTargetCount(target);
        label.setRepeatTime(Arrays.asList(days));
        // The tests use the returned label's id after this insert.
        new LabelDaoUtil(RuntimeEnvironment.getApplication()).insertLabel(label);
        return label;
    }

    protected static void click(View view) {
        view.performClick();
        settle();
    }
}
