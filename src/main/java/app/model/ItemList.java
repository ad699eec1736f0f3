/*
 * Groups a raw List of items with a customer name, a customer id and a count. It does not extend
 * BaseModel, so it is not Serializable.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class ItemList {
    /**
     * The list is raw, so any element type is accepted. setItems replaces the reference, and count
     * is stored separately rather than derived from items.size().
     */
    public List items = new ArrayList();
    public String customerName;
    public String customerId;
    public int count;

    public List getItems() {
        return items;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getCount() {
        return count;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
