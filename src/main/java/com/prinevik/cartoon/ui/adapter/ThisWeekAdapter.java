/*
 * Draws a week grid in which each LabelProgressListEntity is one row with a title and seven
 * CicleView dots, one per day entry. setT colors a dot with the day entry's color, or leaves it
 * white when that day has no entry. Every dot is set on each bind, so recycled rows do not keep
 * old colors.
 */
package com.prinevik.cartoon.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.prinevik.cartoon.R;
import com.prinevik.cartoon.entitys.LabelProgressEntity;
import com.prinevik.cartoon.entitys.LabelProgressListEntity;
import com.prinevik.cartoon.widget.view.CicleView;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;

import java.util.List;

public class ThisWeekAdapter extends BaseRecylerAdapter<LabelProgressListEntity> {

    private Context context;


    public ThisWeekAdapter(Context context, List<LabelProgressListEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        LabelProgressListEntity entity = mDatas.get(position);
        holder.setText(R.id.tv_title, entity.getName());

        // Days one to six go to cicleView02 through cicleView07 in order.
        setT(entity.getlOne(), holder.getView(R.id.cicleView02));

        setT(entity.getlTwo(), holder.getView(R.id.cicleView03));

        setT(entity.getlThree(), holder.getView(R.id.cicleView04));

        setT(entity.getlFour(), holder.getView(R.id.cicleView05));

        setT(entity.getlFive(), holder.getView(R.id.cicleView06));

        setT(entity.getlSix(), holder.getView(R.id.cicleView07));

        // the seventh day is shown in the first column
        setT(entity.getlSeven(), holder.getView(R.id.cicleView01));


    }


    /**
     * A null entry means there is no record for that day, and white is used as the empty color.
     */
    private void setT(LabelProgressEntity e, CicleView tv) {

        if (e != null) {
            tv.setColor(ContextCompat.getColor(context, e.getBgCorlorId()));
        } else {
            tv.setColor(ContextCompat.getColor(context, R.color.colorWhiteFFF));
        }
    }
}
