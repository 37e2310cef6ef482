/*
 * Drives the second main tab through Robolectric: with only the first habit stored, the tab's icon
 * and button just toast; after a habit is chosen in the popup, the tab shows its name and icon,
 * and the button then starts, pauses and restarts a per-second timer. Time moves only when tick()
 * idles the main looper.
 */
package com.prinevik.cartoon.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevik.cartoon.AppTest;
import com.prinevik.cartoon.R;
import com.prinevik.cartoon.ui.mime.main.MainActivity;
import com.prinevik.cartoon.utils.VTBTimeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;

public class TwoMainFragmentTest extends AppTest {

    /**
     * Runs the main looper's tasks due within the next second, then reads the shown time, so each
     * call moves the timer on by one second.
     */
    private static String tick(TextView time) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return time.getText().toString();
    }

    @Test
    public void picksTodaysHabitAndTimesIt() throws Exception {
        // getValue() runs from 1 for Monday to 7 for Sunday, so the argument is 3 on Monday, 8 on
        // Saturday and 2 on Sunday. The toasts below expect this habit not to be offered.
        habit("睡觉", 2, 1, VTBTimeUtils.getCalendarWeek(LocalDate.now().getDayOfWeek().getValue() % 7 + 2));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_two));
        View tab = (View) main.findViewById(R.id.tv_button).getParent();
        ImageView icon = tab.findViewById(R.id.iv_ic);
        TextView button = tab.findViewById(R.id.tv_button), time = tab.findViewById(R.id.tv_time);
        click(icon);
        assertEquals("请先添加习惯", latestToast());
        click(button);
        assertEquals("请先选择习惯", latestToast());

        habit("跑步", 1, 1);
        habit("读书", 2, 1, VTBTimeUtils.getWeek());
        click(icon);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.recycler);
        // Two rows, 跑步 then 读书, with 睡觉 left out.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("跑步", rowText(list, 0, R.id.tv_name));
        clickRow(list, 1);
        click(popup.getContentView().findViewById(R.id.tv_ok));
        assertFalse(popup.isShowing());
        assertEquals("读书", ((TextView) tab.findViewById(R.id.tv_name)).getText());
        assertEquals(R.mipmap.ic_label_water, shadowOf(icon.getDrawable()).getCreatedFromResId());

        click(button);
        assertEquals("暂停", button.getText());
        assertEquals("00:00:01", tick(time));
        assertEquals("00:00:02", tick(time));
        // Pausing holds the count: a further second still reads 00:00:02.
        click(button);
        assertEquals("开始", button.getText());
        assertEquals("00:00:02", tick(time));
        // Starting again counts from zero rather than resuming, so one second reads 00:00:01.
        click(button);
        assertEquals("00:00:01", tick(time));
    }
}
