package app.attitude;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norbetro.attitude.ActivityAttitudeStatus;

import java.util.ArrayList;

public final class CategoryClickListener implements View.OnClickListener {
    public final Activity activity;
    public final ArrayList categories;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        ArrayList categories = this.categories;
        int position = this.position;
        // The extra "Type" carries the category name at the captured position, so the list must
        // still hold that index when the click arrives.
        Intent putExtra = new Intent(activity, ActivityAttitudeStatus.class).putExtra("Type", (String) categories.get(position));
        activity.startActivity(putExtra);
    }

    public CategoryClickListener(Activity activity, ArrayList arrayList, int i) {
        this.activity = activity;
        this.categories = arrayList;
        this.position = i;
    }
}
