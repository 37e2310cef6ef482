/*
 * Shows the preset habits from DataProvider plus a trailing custom entry in a vertical list.
 * Tapping an item passes that LabelEntity, serialized in a Bundle under "label", to
 * CustomActivity. initView builds the list and the adapter that bindEvent's click handler uses, so
 * initView must run first.
 */
package com.prinevik.cartoon.ui.mime.record;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prinevik.cartoon.R;
import com.prinevik.cartoon.common.DataProvider;
import com.prinevik.cartoon.entitys.LabelEntity;
import com.prinevik.cartoon.ui.adapter.LabelAdapter;
import com.prinevik.cartoon.ui.mime.custom.CustomActivity;
import com.vtb.commonlibrary.base.WrapperBaseActivity;

import java.util.List;

/**
 * 描述：添加习惯: the preset habits and a "custom" entry; a tap opens CustomActivity with it.
 */
public class RecordActivity extends WrapperBaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    private List<LabelEntity> list;
    private LabelAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
    }

    @Override
    public void initView() {
        initToolBar("添加习惯");
        list = DataProvider.getListLabel();
        // Adding works because getListLabel returns an ArrayList; a list from Arrays.asList, such
        // as the one getListCorlor gives, would reject the add.
        list.add(new LabelEntity("custom", R.mipmap.ic_label_custom, R.mipmap.ic_label_custom));
        adapter = new LabelAdapter(mContext, list, R.layout.item_label);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("label", list.get(position));
            skipAct(CustomActivity.class, bundle);
        });
    }

    @Override
    public void onClick(View v) {
    }
}
