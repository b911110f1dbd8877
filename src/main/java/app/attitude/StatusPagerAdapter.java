package app.attitude;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

/**
 * A pager adapter over the status items; a() reports the page count.
 */
public class StatusPagerAdapter extends k1.a_2 {
    public Context context;
    public List<Shayari> items;
    public final LayoutInflater inflater;

    @Override // k1.a_2
    public int a() {
        return this.items.size();
    }

    public StatusPagerAdapter(Context context2, List<Shayari> list) {
        this.context = context2;
        this.items = list;
        this.inflater = LayoutInflater.from(context2);
    }
}
