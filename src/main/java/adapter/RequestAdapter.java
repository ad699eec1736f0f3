/*
 * Supplies the rows and sticky headers of the payment request list from a raw list of
 * PaymentDetails. The sticky list asks getHeaderId for each position and starts a new header
 * wherever the id changes from one row to the next. It then draws that header with getHeaderView
 * from the status of the row at that position. Rows are grouped only when equal statuses sit next
 * to each other, so the list needs to be ordered by status to get one header per status.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.appmypaywallet.R;

import app.model.PaymentDetails;
import listener.RequestCallback;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Payment request rows, one per PaymentDetails, under sticky headers that group them by status.
 */
public class RequestAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    public Context context;
    public List items;
    public RequestCallback callback;
    public LayoutInflater inflater;

    public RequestAdapter(Context context, List items, RequestCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list can be bound before the requests load.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still holds another request's text, which is why every field below is set
        // on each call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_request, parent, false);
        }
        // The cast assumes the raw list holds only PaymentDetails; any other element throws
        // ClassCastException.
        PaymentDetails item = (PaymentDetails) items.get(position);
        ((TextView) convertView.findViewById(R.id.request_id)).setText(item.getOrderId());
        ((TextView) convertView.findViewById(R.id.amount)).setText(item.getAmount());
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getCustomerName());
        ((TextView) convertView.findViewById(R.id.status)).setText(item.getStatus());
        ((TextView) convertView.findViewById(R.id.remarks)).setText(item.getRemarks());
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_request_header, parent, false);
        }
        // The header shows the status of whichever row the list asks about, which is the first row
        // of its group.
        PaymentDetails item = (PaymentDetails) items.get(position);
        ((TextView) convertView.findViewById(R.id.header)).setText(item.getStatus());
        return convertView;
    }

    /**
     * Rows with the same status share a header; a null status counts as 0.
     */
    @Override
    public long getHeaderId(int position) {
        String status = ((PaymentDetails) items.get(position)).getStatus();
        // The id is the text's hash, so "Pending" and "Success" get separate headers, while two
        // different statuses whose hashes collide would share one.
        return status == null ? 0 : status.hashCode();
    }
}
