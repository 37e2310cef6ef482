package com.prinevik.cartoon.ui.mime.launcher;

/**
 * Moves the launcher on to the main screen once consent and permissions are done.
 */
public class LauncherPresenter implements LauncherContract.Presenter {

    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        // Always moves on to the main screen; nothing is checked here.
        view.toMain();
    }
}
