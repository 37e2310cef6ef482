/*
 * Main screen that hosts three pages in a ViewPager2 and keeps a row of three radio buttons in
 * sync with them. initView fills the fragment list and the button list in the same order, so index
 * i in each list refers to the same tab. Checking a button moves the pager. A swipe checks the
 * matching button while its listener is detached, so the two updates never call each other in a
 * loop.
 */
package com.prinevik.cartoon.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.prinevik.cartoon.R;
import com.prinevik.cartoon.ui.adapter.MainAdapter;
import com.prinevik.cartoon.ui.mime.main.fra.MineMainFragment;
import com.prinevik.cartoon.ui.mime.main.fra.OneMainFragment;
import com.prinevik.cartoon.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.vtb.commonlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.rb_one)
    RadioButton rb_one;
    @BindView(R.id.rb_two)
    RadioButton rb_two;
    @BindView(R.id.rb_mine)
    RadioButton rb_mine;
    @BindView(R.id.main_page)
    ViewPager2 pageView;

    /**
     * Indexed by page position in onPageSelected, so its order must match mFragmentList and the
     * ids in onCheckedChangeListener.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MineMainFragment mineFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        mineFra = MineMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(mineFra);

        radiobuttons.add(rb_one);
        radiobuttons.add(rb_two);
        radiobuttons.add(rb_mine);
        MainAdapter adapter = new MainAdapter(getSupportFragmentManager(), getLifecycle(),mFragmentList);
        // A limit of 3 retains every page of this three-page pager off screen, so switching tabs
        // does not recreate the fragments.
        pageView.setOffscreenPageLimit(3);
        pageView.setAdapter(adapter);
        pageView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Check the tab without re-triggering the page switch
                RadioButton button = radiobuttons.get(position);
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                // Reattaching the shared listener keeps later taps on this button working.
                button.setOnCheckedChangeListener(onCheckedChangeListener);

            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listeners are attached after the pager callback is set up, so a tap always has a
        // pager adapter to switch.
        rb_one.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_two.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_mine.setOnCheckedChangeListener(onCheckedChangeListener);
        VTBEventMgr.getInstance().statEventFirst(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Ignores uncheck events, so only the newly checked button moves the pager. Ids map to pages
     * 0, 1 and 2 in the same order as both lists. If the pager is already on that page,
     * setCurrentItem leaves it there.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener= (buttonView, isChecked) -> {
        if (isChecked){
            switch (buttonView.getId()){
                case R.id.rb_one:
                    pageView.setCurrentItem(0);
                    break;
                case R.id.rb_two:
                    pageView.setCurrentItem(1);
                    break;
                case R.id.rb_mine:
                    pageView.setCurrentItem(2);
                    break;
            }
        }
    };
}
