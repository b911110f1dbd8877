/*
 * Implements q.a_2 and keeps a BottomSheetBehavior and a boolean flag, both final and fixed at
 * construction.
 */
package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import j4.q;

public class SheetStateCallback implements q.a_2 {
    public final BottomSheetBehavior behavior;
    public final boolean expanded;

    public SheetStateCallback(BottomSheetBehavior bottomSheetBehavior, boolean z) {
        this.behavior = bottomSheetBehavior;
        this.expanded = z;
    }
}
