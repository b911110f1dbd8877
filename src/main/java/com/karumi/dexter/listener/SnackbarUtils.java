/*
 * Builds a Material Snackbar under a parent found from any given view and queues it on the shared
 * SnackbarManager. The method first walks up the view tree to pick a parent, then inflates a
 * content layout chosen from theme attributes. It then applies the message, the duration, an
 * optional action and an optional dismiss callback. Last, it registers the snackbar with the
 * manager while holding the manager's lock, so the manager decides when it appears.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.karumi.dexter.R;

import java.util.ArrayList;

import q4.f_2;

public class SnackbarUtils {

    /**
     * Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout lies on the path
     * from view to the root. The action is configured only when both actionText and action are
     * non-null.
     */
    public static void show(View view, String text, int duration, String actionText,
                            View.OnClickListener action, BaseTransientBottomBar.BaseCallback<Snackbar> snackbarOnDismissListener) {

        // Prefer a CoordinatorLayout; otherwise fall back to the content frame or the outermost FrameLayout
        ViewGroup parentGroup = null;
        // The walk stops at the first CoordinatorLayout or content frame it meets, so nearer wins.
        // Example: view inside a CoordinatorLayout inside content picks the CoordinatorLayout, but
        // a CoordinatorLayout above the content frame is never reached. A plain FrameLayout is
        // kept only until a higher FrameLayout replaces it.
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                parentGroup = (ViewGroup) view;
            }
            ViewParent parent = view.getParent();
            // A parent that is not a View, such as the window root, ends the walk.
            view = parent instanceof View ? (View) parent : null;
        }
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = parentGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Index 0 and index 1 of the styled attributes are read with -1 as the fallback for an
        // unresolved entry.
        TypedArray attributes = context.obtainStyledAttributes(Snackbar.t);
        int firstStyleId = attributes.getResourceId(0, -1);
        int secondStyleId = attributes.getResourceId(1, -1);
        attributes.recycle();
        // Only when both entries resolve is the mtrl layout inflated; otherwise the design layout
        // is used. Passing parentGroup with attachToRoot false gives layout params without adding
        // the view.
        boolean hasContentStyles = firstStyleId != -1 && secondStyleId != -1;
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(hasContentStyles
                ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parentGroup, false);

        Snackbar snackbar = new Snackbar(context, parentGroup, content, content);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(text);
        snackbar.e = duration;

        if (actionText != null && action != null) {
            TextView actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
            // An empty actionText hides the action view and drops its listener, and s is set to
            // match that visibility.
            if (!TextUtils.isEmpty(actionText)) {
                snackbar.s = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                actionView.setOnClickListener(new f_2(snackbar, action));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.s = false;
            }
        }

        // The dismiss callback is appended to the list l, which is created here if still null.
        if (snackbarOnDismissListener != null) {
            if (snackbar.l == null) {
                snackbar.l = new ArrayList<>();
            }
            snackbar.l.add(snackbarOnDismissListener);
        }

        SnackbarManager manager = SnackbarManager.b();
        int shownDuration = snackbar.i();
        SnackbarManager.Callback callback = snackbar.n;
        // All reads and writes of the manager's records happen inside the lock on manager.a.
        synchronized (manager.a) {
            // When c(callback) holds, the record in manager.c takes the new duration, messages
            // posted with that record as token are removed from handler b, and g runs on it.
            if (manager.c(callback)) {
                SnackbarManager.SnackbarRecord current = manager.c;
                current.b = shownDuration;
                manager.b.removeCallbacksAndMessages(current);
                manager.g(manager.c);
            } else {
                // Otherwise the record in manager.d is updated, or replaced by a new record for
                // this callback.
                if (manager.d(callback)) {
                    manager.d.b = shownDuration;
                } else {
                    manager.d = new SnackbarManager.SnackbarRecord(shownDuration, callback);
                }
                SnackbarManager.SnackbarRecord current = manager.c;
                // If manager.c is null or a(current, 4) returns false, manager.c is cleared and h
                // runs.
                if (current == null || !manager.a(current, 4)) {
                    manager.c = null;
                    manager.h();
                }
            }
        }
    }
}
