/*
 * Builds the app's popups. show() closes whatever popup this manager last opened, inflates the
 * requested layout into a new full-width, content-height window at the bottom of the anchor's
 * window, and returns the inflated view for the public methods to wire up. One field holds the
 * current window, so each manager keeps at most one of its popups on screen, and popDismiss() lets
 * any caller close it.
 */
package com.prinevik.cartoon.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinevik.cartoon.R;
import com.prinevik.cartoon.entitys.LabelEntity;
import com.prinevik.cartoon.ui.adapter.TimeLabelAdapter;
import com.vtb.commonlibrary.baseUi.baseAdapter.BaseAdapterOnClick;
import com.vtb.commonlibrary.widget.pop.PopupWindowBase;

import java.util.List;

/**
 * The app's popups, shown at the bottom of the anchor's window; one is open at a time.
 */
public class PopupWindowManager {

    private final Context context;
    /**
     * Set by each show() and only ever replaced, never cleared, so popDismiss() acts on the most
     * recent window.
     */
    private PopupWindow popupWindow;

    public PopupWindowManager(Context context) {
        this.context = context;
    }

    /**
     * A finished habit's choices: journal, reset (tv_cancel) and delete, each handed to onClick.
     */
    public void showComplete(View anchor, final BaseAdapterOnClick onClick) {
        View view = show(anchor, R.layout.pop_complete);
        for (int id : new int[]{R.id.tv_journal, R.id.tv_cancel, R.id.tv_delete}) {
            // All three buttons report through the same callback with position 0 and no data, so
            // the receiver tells them apart by the clicked view's id. The popup stays open until
            // something calls popDismiss().
            view.findViewById(id).setOnClickListener(v -> onClick.baseOnClick(v, 0, null));
        }
    }

    /**
     * Lists the labels; a tap marks one, and confirming hands the marked label on.
     */
    public void showTimeLabel(View anchor, final List<LabelEntity> labels, final PopupWindowBase.OnClickListener listener) {
        View view = show(anchor, R.layout.pop_time_label);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        final TimeLabelAdapter adapter = new TimeLabelAdapter(context, labels, R.layout.item_time_label);
        // A tap only records the row as the adapter's selection; nothing is passed on until tv_ok
        // is pressed.
        adapter.setOnItemClickLitener((v, position) -> adapter.setSe(position));
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // A negative selection means no row was marked, so the listener is skipped but the
            // popup still closes. Tapping row 2 and then tv_ok passes labels.get(2).
            if (adapter.getSe() >= 0) {
                listener.onClick(labels.get(adapter.getSe()));
            }
            popDismiss();
        });
    }

    public void popDismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private View show(View anchor, int layoutId) {
        // Closing the previous window first keeps a single popup on screen when another is
        // requested.
        popDismiss();
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background leaves the inflated layout's own background as the only one
        // visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        return view;
    }
}
