/*
 * Shows the habit labels that are active today as a list of tappable counters backed by two DAOs,
 * one for labels and one for per-period progress records. Each resume reloads the list on an IO
 * thread: labels are queried, each one is merged with its stored progress for the current time,
 * and the result replaces the shared adapter list on the main thread. A tap below the target adds
 * one to the count and writes a progress record, then updates the label. A tap at or above the
 * target opens a popup to write a journal, reset the count, or delete the label. Header button
 * clicks pass through the event manager before they open other screens.
 */
package com.prinevik.cartoon.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prinevik.cartoon.R;
import com.prinevik.cartoon.entitys.LabelEntity;
import com.prinevik.cartoon.entitys.LabelProgressEntity;
import com.prinevik.cartoon.greendao.daoUtils.LabelDaoUtil;
import com.prinevik.cartoon.greendao.daoUtils.LabelProgressDaoUtil;
import com.prinevik.cartoon.ui.adapter.HomeLabelAdapter;
import com.prinevik.cartoon.ui.mime.history.FormActivity;
import com.prinevik.cartoon.ui.mime.history.HistoryActivity;
import com.prinevik.cartoon.ui.mime.journal.JournalActivity;
import com.prinevik.cartoon.ui.mime.record.RecordActivity;
import com.prinevik.cartoon.utils.VTBTimeUtils;
import com.prinevik.cartoon.widget.pop.PopupWindowManager;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.vtb.commonlibrary.base.BaseFragment;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.baseUi.baseAdapter.BaseAdapterOnClick;
import com.vtb.commonlibrary.widget.dialog.ConfirmDialog;
import com.vtb.commonlibrary.widget.dialog.DialogUtil;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment {
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.con_add)
    ConstraintLayout conAdd;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Current time string, read once in initView; it is the key for every progress lookup and the
     * value appended on each tap, so it stays the same for as long as this fragment instance
     * lives.
     */
    private String time;
    private String monthTime;
    private String weekTime;
    private LabelDaoUtil dao;
    private LabelProgressDaoUtil proDao;
    /**
     * Backing list shared with the adapter: showList swaps its contents and the click handlers
     * change entries in place, so an adapter position indexes straight into this list.
     */
    private List<LabelEntity> listAda;
    private HomeLabelAdapter adapter;
    private PopupWindowManager pop;
    /** The list queries, disposed in onDestroy so none calls back into a closed screen. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 获取主页
     */
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        pop = new PopupWindowManager(mContext);
        dao = new LabelDaoUtil(mContext);
        time = VTBTimeUtils.getCurrentTime();
        monthTime = VTBTimeUtils.getProgressTime(time);
        weekTime = VTBTimeUtils.getProgressTimeOnWeek(time);
        proDao = new LabelProgressDaoUtil(mContext);
        listAda = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        // Inserts a fixed padding of 10 between rows, which the decoration class applies.
        recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new HomeLabelAdapter(mContext, listAda, R.layout.item_label_home);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        // Hands the banner container to the event manager, which fills it.
        VTBEventMgr.getInstance().statEventBanner(getActivity(), container);
    }

    @Override
    public void bindEvent() {
        ivCalendar.setOnClickListener(this);
        ivReport.setOnClickListener(this);
        conAdd.setOnClickListener(this);


        // The click path depends on whether the label's progress has reached its target count.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Example: target 3, progress 2, so a tap raises progress to 3 and stamps
                // completeTime below; the next tap fails this test and opens the popup.
                if (listAda.get(position).getProgress() < listAda.get(position).getTargetCount()) {
                    listAda.get(position).setProgress(listAda.get(position).getProgress() + 1);

                    // Reuses the stored record for this label and time if there is one, otherwise
                    // starts a new record that insertLabel then saves.
                    LabelProgressEntity labelProgress = proDao.getLabelProgress(listAda.get(position), time);
                    if (labelProgress == null) {
                        labelProgress = new LabelProgressEntity();
                    }
                    labelProgress.setCount(listAda.get(position).getProgress());
                    labelProgress.setLabelId(listAda.get(position).get_id());
                    labelProgress.setName(listAda.get(position).getName());
                    // The stored period key depends on repeatTag: 3 uses getProgressTime, 2 uses
                    // getProgressTimeOnWeek, and any other value uses the raw time string.
                    if (listAda.get(position).getRepeatTag() == 3) {
                        labelProgress.setProgressTime(VTBTimeUtils.getProgressTime(time));
                    } else if (listAda.get(position).getRepeatTag() == 2) {
                        labelProgress.setProgressTime(VTBTimeUtils.getProgressTimeOnWeek(time));
                    } else {
                        labelProgress.setProgressTime(time);
                    }

                    // Each successful tap appends one entry, so the list holds one timestamp per
                    // increment; a null list from a new or reset record is replaced with an empty
                    // one first.
                    List<String> completeTimeList = labelProgress.getCompleteTimeList();
                    if (completeTimeList == null) {
                        completeTimeList = new ArrayList<>();
                    }
                    completeTimeList.add(time);
                    labelProgress.setCompleteTimeList(completeTimeList);
                    // completeTime is set only on the tap that reaches the target; earlier taps
                    // leave it unchanged.
                    if (listAda.get(position).getProgress() >= listAda.get(position).getTargetCount()) {
                        labelProgress.setCompleteTime(VTBTimeUtils.currentDateParserLong());
                    }
                    // The progress record is written before the label, and the list is redrawn
                    // only after both writes.
                    proDao.insertLabel(labelProgress);
                    dao.upLabel(listAda.get(position));
                    adapter.notifyDataSetChanged();
                } else {
                    pop.showComplete(recycler, new BaseAdapterOnClick() {
                        @Override
                        public void baseOnClick(View view, int position1, Object object) {
                            switch (view.getId()) {
                                case R.id.tv_journal:
                                    Bundle bundle = new Bundle();
                                    // JournalActivity receives the whole label, which is
                                    // Serializable, under the key "label".
                                    bundle.putSerializable("label", listAda.get(position));
                                    skipAct(JournalActivity.class, bundle);
                                    break;
                                case R.id.tv_cancel:
                                    // Reset sets the in-memory label to progress 0 with an empty
                                    // journal, and the stored record to count 0, an empty journal
                                    // and a null completion list. A label with no stored record
                                    // only has the label row updated.
                                    listAda.get(position).setProgress(0);
                                    listAda.get(position).setJournal("");

                                    LabelProgressEntity labelProgress = proDao.getLabelProgress(listAda.get(position), time);
                                    if (labelProgress != null) {
                                        labelProgress.setCount(0);
                                        labelProgress.setJournal("");
                                        labelProgress.setCompleteTimeList(null);
                                        proDao.upLabelProgress(labelProgress);
                                    }
                                    dao.upLabel(listAda.get(position));
                                    adapter.notifyDataSetChanged();
                                    break;
                                case R.id.tv_delete:
                                    // Deletion waits for the confirm callback, so cancelling the
                                    // dialog keeps both the label and its progress record.
                                    DialogUtil.showConfirmRreceiptDialog(mContext, "是否确定删除", new ConfirmDialog.OnDialogClickListener() {
                                        @Override
                                        public void confirm() {
                                            LabelProgressEntity labelProgress = proDao.getLabelProgress(listAda.get(position), time);
                                            if (labelProgress != null) {
                                                proDao.deleteProgress(labelProgress);
                                            }

                                            // The database rows are removed before the list entry,
                                            // and the entry is removed by the position captured
                                            // from the original tap.
                                            dao.deleteLabel(listAda.get(position));
                                            listAda.remove(position);
                                            adapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    });
                                    break;
                            }
                            // This runs for every popup click, including ids not matched above, so
                            // the popup closes while the delete dialog stays open.
                            pop.popDismiss();
                        }
                    });
                }


            }
        });
    }

    @Override
    public void onClick(View v) {
        // Navigation is deferred until the event manager calls eventFinish; the click does nothing
        // until then.
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {

            @Override
            public void eventFinish() {
                btnEventClick(v);
            }
        });

    }

    private void btnEventClick(View v) {
        switch (v.getId()) {
            case R.id.iv_report:
                skipAct(FormActivity.class);
                break;
            case R.id.iv_calendar:
                skipAct(HistoryActivity.class);
                break;
            case R.id.con_add:
                skipAct(RecordActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows labels and progress changed in screens opened from here
        // once the user comes back.
        showList();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    private void showList() {

        // The loading dialog is hidden only in the success consumer below.
        showLoadingDialog();
        disposables.add(Observable.create(new ObservableOnSubscribe<List<LabelEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LabelEntity>> e) throws Exception {


                String week = VTBTimeUtils.getWeek();
                String tenDays = VTBTimeUtils.getTenDays();
                // Labels are filtered by the current week string and ten-day string; progress is
                // then attached per label using the fixed time field.
                List<LabelEntity> query = dao.queryLikeAll(week, tenDays);


                for (int i = 0; i < query.size(); i++) {
                    LabelEntity labelEntity = query.get(i);
                    LabelProgressEntity labelProgress = proDao.getLabelProgress(labelEntity, time);
                    // A label with no record for this time shows progress 0 and an empty journal,
                    // so counts start at zero for a new period key.
                    if (labelProgress != null) {
                        labelEntity.setProgress(labelProgress.getCount());
                        labelEntity.setJournal(labelProgress.getJournal());
                    } else {
                        labelEntity.setProgress(0);
                        labelEntity.setJournal("");
                    }

                }
                // Emits one list and never calls onComplete; the subscription ends only when
                // disposed.
                e.onNext(query);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LabelEntity>>() {
                    @Override
                    public void accept(List<LabelEntity> labelEntities) throws Exception {
                        hideLoadingDialog();
                        // Clearing and refilling the existing list keeps the adapter bound to the
                        // same object created in initView.
                        listAda.clear();
                        listAda.addAll(labelEntities);
                        adapter.notifyDataSetChanged();
                    }
                }));


    }

    @Override
    public void onDestroy() {
        // Disposing before super stops a query still in flight from delivering to the adapter
        // after the screen is destroyed.
        disposables.dispose();
        super.onDestroy();
    }
}
