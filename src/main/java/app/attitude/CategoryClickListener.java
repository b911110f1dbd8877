/*
 * Opens ActivityAttitudeStatus for one category, passing its name as the Type extra.
 */
package app.attitude;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norbetro.attitude.ActivityAttitudeStatus;

import java.util.ArrayList;

public final class CategoryClickListener implements View.OnClickListener {
    public final Activity activity;
    public final ArrayList<String> categories;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The name is read from the list by the stored index at click time, so changes to the list
        // after binding show up here.
        this.activity.startActivity(new Intent(this.activity, ActivityAttitudeStatus.class).putExtra("Type", this.categories.get(this.position)));
    }

    public CategoryClickListener(Activity activity, ArrayList<String> arrayList, int i) {
        this.activity = activity;
        this.categories = arrayList;
        this.position = i;
    }
}
