/*
 * Opens the pager at a row's position when the list is hosted in ActivityAttitudeStatus.
 */
package app.attitude;

import android.app.Activity;
import android.view.View;

import com.norbetro.attitude.ActivityAttitudeStatus;

public class OpenStatusClickListener implements View.OnClickListener {
    public final AttitudeStatusAdapter adapter;
    public final int position;


    public OpenStatusClickListener(AttitudeStatusAdapter attitudeStatusAdapter, int i) {
        this.adapter = attitudeStatusAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Activity activity = this.adapter.activity;
        // In any other activity the click does nothing; the position is the one captured when the
        // row was bound.
        if (activity instanceof ActivityAttitudeStatus) {
            ((ActivityAttitudeStatus) activity).showPage(this.position);
        }
    }
}
