/*
 * Pairs a launcher view that can be told to proceed through toMain with a presenter that runs
 * initWithPermissions.
 */
package com.prinevik.cartoon.ui.mime.launcher;

import com.vtb.commonlibrary.base.BasePresenter;
import com.vtb.commonlibrary.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView{
        void toMain();
    }

    interface Presenter extends BasePresenter{
        void initWithPermissions();
    }

}
