/*
 * Shows a one-week grid of completions for every label. On a background thread it reads all labels
 * and builds seven yyyy-MM-dd day keys from the week key of the current time. For each label it
 * looks up one progress record per day, keeping a record only when that day's key appears in its
 * completion list. The finished rows go to the main thread, where they are appended to the
 * adapter's list and the adapter is told to redraw. initView creates both database helpers before
 * it calls showList, whose background work reads them.
 */
package com.prinevik.cartoon.ui.mime.history;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prinevik.cartoon.R;
import com.prinevik.cartoon.entitys.LabelEntity;
import com.prinevik.cartoon.entitys.LabelProgressEntity;
import com.prinevik.cartoon.entitys.LabelProgressListEntity;
import com.prinevik.cartoon.greendao.daoUtils.LabelDaoUtil;
import com.prinevik.cartoon.greendao.daoUtils.LabelProgressDaoUtil;
import com.prinevik.cartoon.ui.adapter.ThisWeekAdapter;
import com.prinevik.cartoon.utils.VTBTimeUtils;
import com.vtb.commonlibrary.base.WrapperBaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FormActivity extends WrapperBaseActivity {


    @BindView(R.id.recycler)
    RecyclerView recycler;

    private ThisWeekAdapter adapter;

    /**
     * Passed to the adapter at construction and filled in place by the subscriber, which then
     * calls notifyDataSetChanged.
     */
    private List<LabelProgressListEntity> listAda;

    /**
     * Label and per-day progress lookups, created in initView and read from the io thread inside
     * showList.
     */
    private LabelDaoUtil dao;
    private LabelProgressDaoUtil proDao;

    /** The background query, disposed in onDestroy so it does not call back into a closed screen. */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
    }

    @Override
    public void initView() {
        initToolBar("本周报告");

        // Both helpers must exist before showList below runs, because its background block uses
        // them.
        dao = new LabelDaoUtil(mContext);
        proDao = new LabelProgressDaoUtil(mContext);
        listAda = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        // The adapter gets listAda while it is still empty; rows arrive later from showList.
        adapter = new ThisWeekAdapter(mContext, listAda, R.layout.item_this_week);

        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        // listAda is never cleared in this class, so each call to showList appends another full
        // set of rows.
        showList();
    }

    private void showList() {

        // The create block runs on the io scheduler chosen below, so database reads and date
        // parsing stay off the main thread.
        Observable<List<LabelProgressListEntity>> observable = Observable.create(new ObservableOnSubscribe<List<LabelProgressListEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LabelProgressListEntity>> emitter) throws Exception {


                List<LabelEntity> list = dao.queryLikeAll();
                List<LabelProgressListEntity> rows = new ArrayList<>();

                // When the label query returns null, rows stays empty and the emit below still
                // hands the subscriber an empty list.
                if (list != null) {

                    List<String> times = new ArrayList<>();

                    //获取本周日期
                    String week = VTBTimeUtils.getProgressTimeOnWeek(VTBTimeUtils.getCurrentTime());
                    // The same pattern parses the week key and formats each day, so all seven keys
                    // share the yyyy-MM-dd shape used for the progress lookups.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = simpleDateFormat.parse(week);

                    // Builds keys for offsets 0 through 6 from the parsed week date; a fresh
                    // Calendar per step keeps each offset relative to that date rather than to the
                    // previous day.
                    for (int i = 0; i < 7; i++) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Calendar is lenient by default, so an overflowing day rolls into the
                        // next month: starting on the 30th of a 31-day month, i = 3 gives day 33,
                        // which becomes the 2nd of the following month.
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + i);
                        times.add(simpleDateFormat.format(calendar.getTime()));
                    }

                    for (int i = 0; i < list.size(); i++) {
                        LabelEntity labelEntity = list.get(i);

                        LabelProgressListEntity entity = new LabelProgressListEntity();
                        entity.setName(labelEntity.getName());
                        // j is both the index into times and the weekday slot, so times must hold
                        // its seven keys in order for day j to land in setter j.
                        for (int j = 0; j < times.size(); j++) {
                            LabelProgressEntity dayProgress = proDao.getLabelProgress(labelEntity, times.get(j));
                            // A record counts only if its completion list contains this exact day
                            // key; a missing record, a missing list or a list without the key
                            // leaves that slot as the new entity had it.
                            if (dayProgress != null && dayProgress.getCompleteTimeList() != null && dayProgress.getCompleteTimeList().contains(times.get(j))) {
                                // The label's background colour is copied onto the record placed
                                // in the row, so each filled day cell carries its label's colour.
                                dayProgress.setBgCorlorId(labelEntity.getBgCorlorId());
                                switch (j) {
                                    case 0:
                                        entity.setlOne(dayProgress);
                                        break;
                                    case 1:
                                        entity.setlTwo(dayProgress);
                                        break;
                                    case 2:
                                        entity.setlThree(dayProgress);
                                        break;
                                    case 3:
                                        entity.setlFour(dayProgress);
                                        break;
                                    case 4:
                                        entity.setlFive(dayProgress);
                                        break;
                                    case 5:
                                        entity.setlSix(dayProgress);
                                        break;
                                    case 6:
                                        entity.setlSeven(dayProgress);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        // Collected off the adapter's list; listAda changes only on the main thread.
                        rows.add(entity);
                    }
                }
                // Only onNext is called, delivering the whole week in a single list.
                emitter.onNext(rows);
            }
        });

        // subscribeOn moves the create block to the io pool, and observeOn delivers the list on
        // the main thread, where listAda and the adapter are changed.
        disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LabelProgressListEntity>>() {
                    @Override
                    public void accept(List<LabelProgressListEntity> list) throws Exception {
                        // The adapter holds listAda, so the rows are added to it in place.
                        listAda.addAll(list);
                        adapter.notifyDataSetChanged();

                    }
                });

    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }
}
