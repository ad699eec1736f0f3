/*
 * Supplies the menu grid with its tile count and tile views from a raw list of SessionInfo items.
 * getView rebinds a recycled tile when the grid hands one back, so each call sets both the icon
 * and the label.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.appmypaywallet.R;

import app.model.SessionInfo;

import java.util.List;

/**
 * Grid of menu tiles, one per SessionInfo: its getRetryCount() is the icon's drawable id and its
 * getToken() the label.
 */
public class MenuAdapter extends BaseAdapter {
    public Context context;
    public List items;
    public String serviceType;
    public LayoutInflater inflater;

    public MenuAdapter(Context context, List items, String serviceType) {
        this.context = context;
        this.items = items;
        this.serviceType = serviceType;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero tiles instead of throwing, so the grid can be set up before any
        // items arrive.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with attachToRoot false takes layout params from the grid without adding
            // the view to it twice.
            convertView = inflater.inflate(R.layout.item_menu, parent, false);
        }
        // The list is raw, so an element that is not a SessionInfo throws ClassCastException here.
        SessionInfo item = (SessionInfo) items.get(position);
        ImageView icon = convertView.findViewById(R.id.icon);
        TextView label = convertView.findViewById(R.id.label);
        icon.setImageResource(item.getRetryCount());
        label.setText(item.getToken());
        return convertView;
    }
}
