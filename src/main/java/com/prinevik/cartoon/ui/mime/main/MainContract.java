/*
 * Declares empty view and presenter contracts for the main screen, adding nothing to the base
 * types.
 */
package com.prinevik.cartoon.ui.mime.main;

import com.vtb.commonlibrary.base.BasePresenter;
import com.vtb.commonlibrary.base.BaseView;

public interface MainContract {
    interface View extends BaseView{

    }

    interface Presenter extends BasePresenter{

    }

}
