/*
 * Lets the user write a journal note for one label passed in the intent under "label". initView
 * shows the label's image and name, and fills the text box from its progress record for the
 * current time if one exists. Pressing OK saves the trimmed text into that record, or into a new
 * one. The save fills in the count, label id, name and a time key chosen by the label's repeat
 * tag, then closes the screen.
 */
package com.prinevik.cartoon.ui.mime.journal;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinevik.cartoon.R;
import com.prinevik.cartoon.entitys.LabelEntity;
import com.prinevik.cartoon.entitys.LabelProgressEntity;
import com.prinevik.cartoon.greendao.daoUtils.LabelProgressDaoUtil;
import com.prinevik.cartoon.utils.VTBTimeUtils;
import com.vtb.commonlibrary.base.WrapperBaseActivity;

public class JournalActivity extends WrapperBaseActivity {


    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_journal)
    EditText etJournal;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * Null when the intent carries no "label" extra; both the view setup and the save check for
     * that.
     */
    private LabelEntity label;

    private LabelProgressDaoUtil proDao;

    /**
     * The record loaded in initView, or null; onClick reuses it when present and creates a new
     * entity only when it is null.
     */
    private LabelProgressEntity proEn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journal);
    }

    @Override
    public void initView() {

        proDao = new LabelProgressDaoUtil(mContext);

        label = (LabelEntity) getIntent().getSerializableExtra("label");

        initToolBar("");

        if (label != null) {
            ivTitle.setImageResource(label.getMipmapId());
            tvName.setText(label.getName());
            proEn = proDao.getLabelProgress(label, VTBTimeUtils.getCurrentTime());
            if (proEn != null) {
                etJournal.setText(proEn.getJournal());
            }
        }

    }

    @Override
    public void bindEvent() {
        tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                String journal = etJournal.getText().toString().trim();
                // Text is trimmed first, so input of only spaces counts as empty and is rejected
                // with a toast.
                if (StringUtils.isEmpty(journal)) {
                    ToastUtils.showShort("请先输入内容");
                    return;
                }
                // Without a label there is no record to save the text into.
                if (label == null) {
                    return;
                }
                if (proEn == null) {
                    proEn = new LabelProgressEntity();
                }
                // The count is taken from the label's current progress, not from what the stored
                // record held.
                proEn.setCount(label.getProgress());
                proEn.setLabelId(label.get_id());
                proEn.setName(label.getName());
                // repeatTag 3 keys the record by getProgressTime and 2 by getProgressTimeOnWeek,
                // the same week key FormActivity parses; any other value uses the plain current
                // time.
                if (label.getRepeatTag() == 3) {
                    proEn.setProgressTime(VTBTimeUtils.getProgressTime(VTBTimeUtils.getCurrentTime()));
                } else if (label.getRepeatTag() == 2) {
                    proEn.setProgressTime(VTBTimeUtils.getProgressTimeOnWeek(VTBTimeUtils.getCurrentTime()));
                } else {
                    proEn.setProgressTime(VTBTimeUtils.getCurrentTime());
                }
                proEn.setJournal(journal);
                proDao.insertLabel(proEn);

                // The screen closes only after a save; both early returns above keep it open.
                finish();

                break;
            default:
                break;
        }
    }
}
