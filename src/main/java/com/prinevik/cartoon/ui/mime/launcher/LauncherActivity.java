/*
 * Splash screen that waits about two seconds, asks for privacy consent and storage permissions,
 * and then hands over to MainActivity. The countdown in onCreate completes into permissionsCheck.
 * On first run, that method shows the consent dialog; after consent, it checks
 * READ/WRITE_EXTERNAL_STORAGE and requests them if needed before calling
 * presenter.initWithPermissions. Through the toMain view callback, a splash ad is shown in
 * container, and its finish event calls start(), which opens MainActivity one second later and
 * finishes this screen. The countdown Disposable is the only state shared between onCreate and
 * onDestroy.
 */
package com.prinevik.cartoon.ui.mime.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.prinevik.cartoon.R;
import com.prinevik.cartoon.common.App;
import com.prinevik.cartoon.ui.mime.main.MainActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.viterbi.basecore.VTBEventMgr;
import com.vtb.commonlibrary.base.BaseActivity;
import com.vtb.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.vtb.commonlibrary.utils.PermissionUtil;
import com.vtb.commonlibrary.utils.SharedPreferencesUtil;
import com.vtb.commonlibrary.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<LauncherContract.Presenter> implements LauncherContract.View {
    /**
     * Frame the splash ad is drawn into by toMain.
     */
    @BindView(R.id.container)
    FrameLayout container;

    /** The countdown, disposed in onDestroy so leaving the splash early shows no dialog. */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        // The presenter must exist before the countdown ends, because permissionsCheck calls
        // presenter.initWithPermissions on the main thread.
        createPresenter(new LauncherPresenter(this));
        // interval(0, 1s) emits 0, 1, 2 at t = 0s, 1s and 2s, which map to 2, 1, 0. take(3) then
        // completes at about t = 2s. The values are ignored, so only completion matters.
        Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return 2-increaseTime.intValue();
                    }
                }).take(3)
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe reaches this observer during the subscribe call itself, so
                        // countdown is set before onCreate returns and onDestroy can dispose it.
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer time) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs on the main thread because of observeOn, so dialogs and permission
                        // requests can be shown here.
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        countdown.dispose();
        super.onDestroy();
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. Both outcomes lead to start(), so a denial does not
        // block entry.
        if (requestCode == 1) {
            if (PermissionUtil.hasAllPermissionGranted(grantResults)) {
                start();
            } else {
                start();
            }
        }
    }
    private void start() {
        // Waits 1000 ms before switching. finish() removes the splash from the back stack, so
        // pressing back from MainActivity does not return here. Any exception is only printed, and
        // the user stays on this screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);

    }

    private void permissionsCheck() {
        // The stored privacy flag is false until onYes saves it, so the dialog appears on every
        // launch until the user accepts.
        if(!SharedPreferencesUtil.getArgeePrivacy(this)){
            showPermissionsDialog();
        }else{
            // Below API 23, permissions are granted at install, so no runtime check is needed.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                // Both storage permissions must already be granted to skip the request. If either
                // one is missing, both are requested again.
                if(checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE")== PackageManager.PERMISSION_GRANTED&&checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")== PackageManager.PERMISSION_GRANTED){
                    presenter.initWithPermissions();
                }else{
                    checkPermissions();
                }
            }else{
                presenter.initWithPermissions();
            }
        }
    }

    private void checkPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single Boolean here that is true only when every requested
        // permission was granted.
        rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) { }

            @Override
            public void onNext(Boolean aBoolean) {
                // A denial only shows a toast. Initialization still proceeds on the next line, so
                // the app continues without storage access.
                if (!aBoolean) {
                    showToast("请手动开启权限");
                }
                presenter.initWithPermissions();
            }
            @Override
            public void onError(Throwable e) { }

            @Override
            public void onComplete() { }
        });

    }


    private void showPermissionsDialog() {
        PermissionsDialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // On accept, third-party SDKs are initialized first, then permissions are
                // requested, and the flag is saved so later launches skip the dialog.
                App.getInstance().initThirdSdk();
                checkPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this,true);
            }

            @Override
            public void onNo() {
                // Declining the dialog exits the whole app instead of continuing.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Opens the privacy text. onXieyi differs only in passing the agreement type; the
                // dialog stays open behind the launched screen.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例开发者");
                intent.putExtra("replayAppName", "日常习惯签到");
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例开发者");
                intent.putExtra("replayAppName", "日常习惯签到");
                startActivity(intent);
            }
        });
        permissionsDialog.show();
    }




    /**
     * View callback from LauncherContract. It shows the splash ad in container, and only the ad's
     * finish event moves on to start().
     */
    @Override
    public void toMain() {

        // 开屏广告
        VTBEventMgr.getInstance().statEventSplash(this, container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                start();
            }
        });
    }
}
