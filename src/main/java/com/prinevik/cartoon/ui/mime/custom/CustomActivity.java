/*
 * A form screen for creating a habit label. It starts from a LabelEntity passed in the intent,
 * lets the user pick a color, an icon, a repeat mode with days and a target count, and on confirm
 * saves a new LabelEntity through LabelDaoUtil and closes. initView builds the three horizontal
 * lists and their adapters, and bindEvent attaches listeners to those adapters, so initView must
 * run first. The listeners write bgCorlorId, bitMapId and the date selection, and onClick reads
 * them back when saving.
 */
package com.prinevik.cartoon.ui.mime.custom;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinevik.cartoon.R;
import com.prinevik.cartoon.common.DataProvider;
import com.prinevik.cartoon.entitys.LabelEntity;
import com.prinevik.cartoon.greendao.daoUtils.LabelDaoUtil;
import com.prinevik.cartoon.ui.adapter.CorlorAdapter;
import com.prinevik.cartoon.ui.adapter.DateAdapter;
import com.prinevik.cartoon.ui.adapter.IconAdapter;
import com.prinevik.cartoon.utils.VTBTimeUtils;
import com.prinevik.cartoon.widget.view.CicleView;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.WrapperBaseActivity;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：自定义习惯
 */
public class CustomActivity extends WrapperBaseActivity {
    @BindView(R.id.recycler_corlor)
    RecyclerView corlorRecycle;
    @BindView(R.id.recycler_ic)
    RecyclerView icRecycle;
    @BindView(R.id.recycler_date)
    RecyclerView recyclerDate;
    @BindView(R.id.radioGroup)
    RadioGroup rg;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_inptu_add)
    ImageView ivAdd;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.iv_inptu_reduce)
    ImageView ivReduce;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.cicleView)
    CicleView cicleView;
    @BindView(R.id.textView3)
    TextView tvCountName;

    private CorlorAdapter corlorAdapter;
    private List<Integer> corlorList;
    private IconAdapter iconAdapter;
    private List<LabelEntity> iconList;
    private DateAdapter dateAdapter;
    private List<String> dateList;
    /**
     * Color resource id, not a resolved color. It is replaced in initView by the first listed
     * color, so the -1 is never saved.
     */
    private int bgCorlorId = -1;
    /**
     * -1 means no icon chosen yet, and the confirm button refuses to save in that state.
     */
    private int bitMapId = -1;//标签就是imgId
    private LabelDaoUtil dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
    }

    @Override
    public void initView() {
        dao = new LabelDaoUtil(mContext);
        initToolBar("编辑习惯");

        // The "label" extra must be present, because it is dereferenced with no null check. A
        // label named "custom" starts the form blank; any other label prefills the icon and title
        // from itself.
        LabelEntity labelEntity = (LabelEntity) getIntent().getSerializableExtra("label");
        if (!"custom".equals(labelEntity.getName())) {
            bitMapId = labelEntity.getMipmapId();
            ivTitle.setImageResource(bitMapId);
            etTitle.setText(labelEntity.getName());
        }
        //初始化corlor
        corlorList = new ArrayList<>();
        corlorList.addAll(DataProvider.getListCorlor());
        // Fails with an index error if DataProvider returns no colors; otherwise the first color
        // is preselected so a color is always set.
        bgCorlorId = corlorList.get(0);
        cicleView.setColor(ContextCompat.getColor(mContext,bgCorlorId));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //添加间距
        corlorRecycle.addItemDecoration(new ItemDecorationPading(10));
        corlorAdapter = new CorlorAdapter(mContext, corlorList, R.layout.item_corlor);
        corlorRecycle.setLayoutManager(layoutManager);
        corlorRecycle.setAdapter(corlorAdapter);
        //初始化icon
        iconList = new ArrayList<>();
        iconList.addAll(DataProvider.getListLabel());

        LinearLayoutManager iconLayoutManager = new LinearLayoutManager(mContext);
        iconLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //添加间距
        icRecycle.addItemDecoration(new ItemDecorationPading(10));
        iconAdapter = new IconAdapter(mContext, iconList, R.layout.item_icon);
        icRecycle.setLayoutManager(iconLayoutManager);
        icRecycle.setAdapter(iconAdapter);
        //初始化date
        dateList = new ArrayList<>();

        LinearLayoutManager dateLayoutManager = new LinearLayoutManager(mContext);
        dateLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //添加间距
        recyclerDate.addItemDecoration(new ItemDecorationPading(10));
        // The adapter gets the same dateList instance that the radio listener later clears and
        // refills in place, which is why notifyDataSetChanged alone is enough to show the new
        // days.
        dateAdapter = new DateAdapter(mContext, dateList, R.layout.item_date);
        recyclerDate.setLayoutManager(dateLayoutManager);
        recyclerDate.setAdapter(dateAdapter);
    }

    @Override
    public void bindEvent() {
        tvOk.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivReduce.setOnClickListener(this);

        // Switches the date row and count label between daily, weekly and monthly. The daily
        // option only hides the row and leaves dateList and any selection as they were; the weekly
        // and monthly options swap in DataProvider's list for that mode.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_one) {
                    llDate.setVisibility(View.GONE);
                    tvCountName.setText("设置每日打卡次数");
                } else if (checkedId == R.id.rb_two) {
                    llDate.setVisibility(View.VISIBLE);
                    tvDate.setText("在每周什么时候");
                    tvCountName.setText("设置每周打卡次数");
                    dateList.clear();
                    dateList.addAll(DataProvider.getListOne());
                    dateAdapter.setSe(dateList);
                    dateAdapter.notifyDataSetChanged();
                } else if (checkedId == R.id.rb_three) {
                    llDate.setVisibility(View.VISIBLE);
                    tvDate.setText("在每月什么时候");
                    tvCountName.setText("设置每月打卡次数");
                    dateList.clear();
                    dateList.addAll(DataProvider.getListTwo());
                    dateAdapter.setSe(dateList);
                    dateAdapter.notifyDataSetChanged();
                }
            }
        });

        dateAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped day's string to the adapter. The set later read back through
                // getSeSet is what the save step checks and stores.
                dateAdapter.setSe(dateList.get(position));
            }
        });

        corlorAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stores the color resource id, which must go through ContextCompat.getColor
                // before the preview circle can draw it.
                bgCorlorId = corlorList.get(position);
                cicleView.setColor(ContextCompat.getColor(mContext,bgCorlorId));
            }
        });

        iconAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Takes the icon's mipmap id from the tapped LabelEntity, which also satisfies the
                // icon check on save.
                bitMapId = iconList.get(position).getMipmapId();
                ivTitle.setImageResource(bitMapId);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // An empty count becomes "1". Otherwise the value goes up by one, for example "7"
            // becomes "8".
            case R.id.iv_inptu_add:
                String countA = etCount.getText().toString().trim();
                if (StringUtils.isEmpty(countA)) {
                    etCount.setText("1");
                } else if (isTooLargeForInt(countA) || Integer.valueOf(countA) == Integer.MAX_VALUE) {
                    ToastUtils.showShort("请输入次数");
                } else {
                    etCount.setText("" + (Integer.valueOf(countA) + 1));
                }
                break;
            // Steps down with a floor of 1: "5" becomes "4", and "1", "0" or "-3" become "1". An
            // empty field becomes "1" and returns early.
            case R.id.iv_inptu_reduce:
                String countR = etCount.getText().toString().trim();
                if (StringUtils.isEmpty(countR)) {
                    etCount.setText("1");
                    return;
                }
                if (isTooLargeForInt(countR)) {
                    ToastUtils.showShort("请输入次数");
                } else if (Integer.valueOf(countR) <= 1) {
                    etCount.setText("1");
                } else {
                    etCount.setText("" + (Integer.valueOf(countR) - 1));
                }
                break;
            // Checks run in a fixed order: title, icon, count, days for the weekly or monthly
            // modes, then duplicate name. The first one that fails shows a toast and returns, so
            // nothing is saved.
            case R.id.tv_ok:
                String title = etTitle.getText().toString().trim();
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showShort("请输入标题");
                    return;
                }
                if (bitMapId == -1) {
                    ToastUtils.showShort("请选择图标");
                    return;
                }
                String countStr = etCount.getText().toString().trim();
                // The count must be non-empty and at least 1; zero or a negative typed value is
                // rejected here even though the stepper buttons never produce one. So is a count
                // too large for an int, which the steppers also refuse to go past.
                if (StringUtils.isEmpty(countStr) || isTooLargeForInt(countStr) || Integer.valueOf(countStr) <= 0) {
                    ToastUtils.showShort("请输入次数");
                    return;
                }
                if (rbTwo.isChecked() || rbThree.isChecked()) {
                    if (dateAdapter.getSeSet().size() <= 0) {
                        ToastUtils.showShort("请先选择时间");
                        return;
                    }
                }
                // The duplicate check is by title only, so two habits with the same name but
                // different settings are still refused.
                LabelEntity labelEntity = dao.queryLabel(title);
                if(labelEntity != null){
                    ToastUtils.showShort("该习惯已存在");
                    return;
                }
                LabelEntity entity = new LabelEntity();
                entity.setCreateTime(VTBTimeUtils.currentDateParserLong());  //当前时间
                entity.setName(title);
                entity.setContext(etContext.getText().toString().trim());
                entity.setMipmapId(bitMapId);
                entity.setBgCorlorId(bgCorlorId);
                entity.setTargetCount(Integer.valueOf(countStr));
                // The repeat tag follows the radio buttons: 1 daily, 2 weekly, 3 monthly. The else
                // branch assumes the third button when neither of the first two is checked.
                int repeatTag = 1;
                if (rbOne.isChecked()) {
                    repeatTag = 1;
                } else if (rbTwo.isChecked()) {
                    repeatTag = 2;
                } else {
                    repeatTag = 3;
                }
                entity.setRepeatTag(repeatTag);
                // Copies the adapter's selected set into a new list before handing it to the
                // entity.
                entity.setRepeatTime(new ArrayList<>(dateAdapter.getSeSet()));
                dao.insertLabel(entity);
                // Closes the screen only after the insert.
                finish();
                break;
        }
    }

    /**
     * A typed count that an int can't hold, which Integer.valueOf would throw on.
     */
    private static boolean isTooLargeForInt(String count) {
        // The length test short-circuits before parsing, so strings of 11 or more characters never
        // reach Long.valueOf. For example, "2147483648" has 10 digits, parses to a value above
        // MAX_VALUE and returns true, while "99999999999" returns true on length alone.
        return count.length() > 10 || Long.valueOf(count) > Integer.MAX_VALUE;
    }
}
