/*
 * Checks MainActivity's bottom tabs and its mine page. The radio buttons and the pager stay in
 * step in both directions, and each mine entry starts its page with the right type extra.
 */
package com.prinevik.cartoon.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.prinevik.cartoon.AppTest;
import com.prinevik.cartoon.R;
import com.vtb.commonlibrary.baseUi.AboutActivity;
import com.vtb.commonlibrary.baseUi.FeedbackActivity;
import com.vtb.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {

    @Test
    public void tabsAndPagesFollowEachOther() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.rb_two);
        assertEquals(1, main.pageView.getCurrentItem());
        click(main.rb_mine);
        assertEquals(2, main.pageView.getCurrentItem());
        // Moving the pager directly must check the matching tab, the reverse of the clicks above.
        main.pageView.setCurrentItem(0);
        settle();
        assertTrue(main.rb_one.isChecked());
        main.pageView.setCurrentItem(1);
        settle();
        assertTrue(main.rb_two.isChecked());
    }

    @Test
    public void mineEntriesOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.rb_mine);
        int[] rows = {R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan};
        Class<?>[] pages = {FeedbackActivity.class, AboutActivity.class, UserPrivacyOrAgreementActivity.class, UserPrivacyOrAgreementActivity.class};
        // The feedback and about pages carry no type extra, so getStringExtra returns null for
        // them.
        String[] types = {null, null, "privacy", "agreement"};
        for (int i = 0; i < rows.length; i++) {
            click(main.findViewById(rows[i]));
            // Each getNextStartedActivity call takes one intent off the queue, so every pass
            // checks the row just clicked.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(pages[i].getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("type"));
        }
    }
}
