/*
 * "Mine" tab: fills two ad slots and sends four rows to the feedback, about, privacy and agreement
 * screens. bindEvent registers the fragment itself as the click listener for the rows, and onClick
 * dispatches on the clicked view's id. The two ad containers are used only in initView.
 */
package com.prinevik.cartoon.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.prinevik.cartoon.R;
import com.viterbi.basecore.VTBEventMgr;
import com.vtb.commonlibrary.base.BaseFragment;
import com.vtb.commonlibrary.baseUi.AboutActivity;
import com.vtb.commonlibrary.baseUi.FeedbackActivity;
import com.vtb.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;

public class MineMainFragment extends BaseFragment {

    @BindView(R.id.ll_mine_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_mine_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_mine_yinsi)
    LinearLayout llYinsi;
    @BindView(R.id.ll_mine_tiaokuan)
    LinearLayout llTiaokuan;
    /**
     * Banner ad slot; container5 holds the feed-style ad filled by statEventExpress.
     */
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.container5)
    FrameLayout container5;

    public static MineMainFragment newInstance() {
        return new MineMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }

    @Override
    public void initView() {

        //banner广告
        VTBEventMgr.getInstance().statEventBanner(getActivity(),container);
       //信息流
        VTBEventMgr.getInstance().statEventExpress(getActivity(),container5);
    }

    @Override
    public void bindEvent() {
        // Every case in onClick has a matching registration here. A row not registered would never
        // reach onClick.
        llMessage.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llYinsi.setOnClickListener(this);
        llTiaokuan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                // Uses the same type values and name extras as the launcher's consent dialog. The
                // privacy and agreement cases differ only in the type extra.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例开发者");
                intent.putExtra("replayAppName", "日常习惯签到");
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent1.putExtra("replayCompanyName", "示例开发者");
                intent1.putExtra("replayAppName", "日常习惯签到");
                startActivity(intent1);
                break;
        }
    }
}
