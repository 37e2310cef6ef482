/*
 * Shows the labels whose recorded count reached their target on the day selected in a calendar.
 * initView only sets up the views, so the first load comes from onResume; later loads come from
 * clicking a day. Each load calls showList with the selected day's weekday, a zero-padded
 * yyyy-MM-dd key and its year, month and day. On the io thread showList asks the label DAO for
 * labels matching a weekday tag and a tag derived from the day of month, then keeps those whose
 * progress record for that date is complete. On the main thread it replaces the adapter's list and
 * shows the warning text only when nothing matched.
 */
package com.prinevik.cartoon.ui.mime.history;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.prinevik.cartoon.R;
import com.prinevik.cartoon.entitys.LabelEntity;
import com.prinevik.cartoon.entitys.LabelProgressEntity;
import com.prinevik.cartoon.greendao.daoUtils.LabelDaoUtil;
import com.prinevik.cartoon.greendao.daoUtils.LabelProgressDaoUtil;
import com.prinevik.cartoon.ui.adapter.HistoryLabelAdapter;
import com.prinevik.cartoon.utils.VTBTimeUtils;
import com.vtb.commonlibrary.base.WrapperBaseActivity;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：完成歷史
 */
public class HistoryActivity extends WrapperBaseActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_warn)
    TextView tvWarn;

    //添加Adapter
    private HistoryLabelAdapter adapter;

    private LabelDaoUtil dao;
    private LabelProgressDaoUtil proDao;

    /**
     * Shared with the adapter; showList clears and refills it in place, so each result replaces
     * the previous one.
     */
    private List<LabelEntity> listAda;

    /** The day queries, disposed in onDestroy so none calls back into a closed screen. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

    }

    @Override
    public void initView() {

        initToolBar("完成记录");

        // Starts the header at the current month; the select listener rewrites it on every
        // selection the calendar reports.
        tvTime.setText(VTBTimeUtils.getCurrentDateOnPattern("yyyy年MM月"));

        dao = new LabelDaoUtil(mContext);
        proDao = new LabelProgressDaoUtil(mContext);
        listAda = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recycler.addItemDecoration(new ItemDecorationPading(10));

        adapter = new HistoryLabelAdapter(mContext, listAda, R.layout.item_label_history);

        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

    }

    @Override
    public void bindEvent() {
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        // Every selection updates the header, but the list is reloaded only when isClick is true;
        // other selections leave the shown list unchanged.
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Here the month is written without padding, so month 3 shows as 3 rather than 03.
                tvTime.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                if (isClick) {
                    // The "00" pattern pads to two digits, so month 3 and day 5 become 03 and 05,
                    // giving a key with the same yyyy-MM-dd shape as the day keys FormActivity
                    // builds.
                    DecimalFormat decimalFormat = new DecimalFormat("00");
                    showList(calendar.getWeek(), calendar.getYear() + "-" + decimalFormat.format(calendar.getMonth()) + "-" + decimalFormat.format(calendar.getDay()), calendar.getYear(), calendar.getMonth(), calendar.getDay());
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });
    }

    /**
     * The arrows only move the calendar; the list reloads when a day is then clicked or on the
     * next resume.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                calendarView.scrollToPre();
                break;
            case R.id.iv_right:
                calendarView.scrollToNext();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading the selected day here gives the first load and also shows changes made on
        // another screen after returning.
        Calendar calendar = calendarView.getSelectedCalendar();

        DecimalFormat decimalFormat = new DecimalFormat("00");
        showList(calendar.getWeek(), calendar.getYear() + "-" + decimalFormat.format(calendar.getMonth()) + "-" + decimalFormat.format(calendar.getDay()), calendar.getYear(), calendar.getMonth(), calendar.getDay());

    }

    /**
     * calendarWeek is the calendar's weekday index and date is the yyyy-MM-dd key used to look up
     * progress records.
     */
    private void showList(final int calendarWeek, final String date, final int year, final int month, final int day) {
        // Shown before the query starts and hidden in the consumer once the new list is in place.
        showLoadingDialog();
        Observable<List<LabelEntity>> observable = Observable.create(new ObservableOnSubscribe<List<LabelEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LabelEntity>> emitter) throws Exception {
                //获取当前星期几 1-7（需要+1）
                String weekTag = VTBTimeUtils.getCalendarWeek(calendarWeek + 1);
                String tenDaysTag = VTBTimeUtils.getTenDays(day);
                // Only labels the DAO matches to both tags are checked for progress on this date.
                List<LabelEntity> list = dao.queryLikeAll(weekTag, tenDaysTag);
                List<LabelEntity> completed = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    LabelEntity labelEntity = list.get(i);
                    // A label with no progress record for the date key is skipped.
                    LabelProgressEntity entity = proDao.getLabelProgress(labelEntity, date);
                    if (entity != null) {
                        // Only an exact match of target and recorded count marks the label
                        // completed; any other count leaves it out.
                        if (labelEntity.getTargetCount() == entity.getCount()) {
                            // The record's count, journal and completion time are copied onto the
                            // label object itself, so each kept label carries that day's values.
                            labelEntity.setProgress(entity.getCount());
                            labelEntity.setJournal(entity.getJournal());
                            labelEntity.setCompleteTime(entity.getCompleteTime());
                            completed.add(labelEntity);
                        }
                    }
                }

                // An empty completed list is still emitted, and the consumer turns it into the
                // visible warning.
                emitter.onNext(completed);
            }
        });

        // Each call adds a new subscription to the composite, and onDestroy disposes them all
        // together.
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LabelEntity>>() {
                    @Override
                    public void accept(List<LabelEntity> list) throws Exception {
                        hideLoadingDialog();
                        // Clearing before addAll makes the list hold only the most recently
                        // delivered day.
                        listAda.clear();
                        listAda.addAll(list);
                        adapter.notifyDataSetChanged();

                        // tvWarn is the empty-state text: hidden when any label matched and shown
                        // when none did.
                        if (listAda.size() > 0) {
                            tvWarn.setVisibility(View.GONE);
                        } else {
                            tvWarn.setVisibility(View.VISIBLE);
                        }

                    }
                }));

    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
