/*
 * Lets the user pick one of the currently active habit labels and runs a seconds timer for it.
 * Tapping the icon queries active labels and opens a picker; the choice sets labelEn and updates
 * the name and icon. The button needs a chosen label and toggles a Runnable that adds 1000 ms to
 * time every second. The Runnable also posts a message to a main-looper Handler, which formats the
 * total as HH:MM:SS. The time and isRunning fields are shared between the click handler and the
 * Runnable.
 */
package com.prinevik.cartoon.ui.mime.main.fra;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.prinevik.cartoon.R;
import com.prinevik.cartoon.entitys.LabelEntity;
import com.prinevik.cartoon.greendao.daoUtils.LabelDaoUtil;
import com.prinevik.cartoon.greendao.daoUtils.LabelProgressDaoUtil;
import com.prinevik.cartoon.utils.VTBTimeUtils;
import com.prinevik.cartoon.widget.pop.PopupWindowManager;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.vtb.commonlibrary.base.BaseFragment;
import com.vtb.commonlibrary.utils.ToastUtils;
import com.vtb.commonlibrary.widget.pop.PopupWindowBase;

import java.util.List;

public class TwoMainFragment extends BaseFragment {
    @BindView(R.id.iv_ic)
    ImageView ivIc;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private LabelDaoUtil dao;
    private LabelProgressDaoUtil proDao;
    private PopupWindowManager pop;
    /**
     * True while the runnable is scheduled; the button uses it to choose between start and stop.
     */
    private boolean isRunning;
    /**
     * Elapsed milliseconds, increased only by the runnable in 1000 ms steps.
     */
    private long time = 0;
    /**
     * Label picked in the popup; it stays null until a pick is made, and the button refuses to
     * start while it is null.
     */
    private LabelEntity labelEn;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        pop = new PopupWindowManager(mContext);
        dao = new LabelDaoUtil(mContext);
        proDao = new LabelProgressDaoUtil(mContext);
        VTBEventMgr.getInstance().statEventBanner(getActivity(), container);
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void bindEvent() {
        tvButton.setOnClickListener(this);
        ivIc.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {

            @Override
            public void eventFinish() {
                btnEventClick(v);
            }
        });

    }

    private void btnEventClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ic:
                // Uses the same week and ten-day filter as the home list, so the picker offers the
                // same labels.
                List<LabelEntity> query = dao.queryLikeAll(VTBTimeUtils.getWeek(), VTBTimeUtils.getTenDays());
                if (query == null || query.size() == 0) {
                    ToastUtils.showShort("请先添加习惯");
                    return;
                }
                // The picker is anchored to the start button.
                pop.showTimeLabel(tvButton, query, new PopupWindowBase.OnClickListener() {
                    @Override
                    public void onClick(Object o) {
                        labelEn = (LabelEntity) o;
                        tvName.setText(labelEn.getName());
                        ivIc.setImageResource(labelEn.getMipmapId());
                    }
                });
                break;
            case R.id.tv_button:

                if (labelEn == null) {
                    ToastUtils.showShort("请先选择习惯");
                    return;
                }
                // Stopping removes pending runs but leaves time and the shown text as they are.
                if (isRunning) {
                    isRunning = false;
                    handler.removeCallbacks(runnable);
                    tvButton.setText("开始");
                    tvButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_button_purple));


                } else {
                    isRunning = true;
                    // Every start resets the count to zero, so a stop followed by a start begins
                    // again rather than resuming; the old text stays until the first tick.
                    time = 0;
                    handler.postDelayed(runnable, 1000);
                    tvButton.setText("暂停");
                    tvButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_button_grey));
                }
                break;
        }
    }


    /**
     * 毫秒数转时分秒
     */
    private String millisecondsConvertToHMS(long ms) {
        // Example: 3,725,000 ms gives 3725 s, hour 1, minute 125/60 = 2, second 5, so the result
        // is "01:02:05". Any value under 1000 ms also gives "00:00:00", and hours over 99 print
        // with more digits.
        if (ms == 0) return "00:00:00";
        else {
            long ss = ms / 1000;
            long hour = (ss / 3600);
            String strHour = hour < 10 ? "0" + hour : "" + hour;
            long minute = (ss % 3600) / 60;
            String strMinute = minute < 10 ? "0" + minute : "" + minute;
            long second = ss % 60;
            String strSecond = second < 10 ? "0" + second : "" + second;
            return strHour + ":" + strMinute + ":" + strSecond;
        }
    }


    /**
     * Each run adds one second, asks the handler to redraw, and reschedules itself one second
     * later, so it keeps running until its callbacks are removed.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time += 1000;
            // Message code 10000 is the only code handleMessage checks.
            handler.sendEmptyMessage(10000);
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Bound to the main looper, so the TextView is updated on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10000) {
                tvTime.setText(millisecondsConvertToHMS(time));
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks stops the timer after the fragment is destroyed.
        handler.removeCallbacks(runnable);
    }
}
