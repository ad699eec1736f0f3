package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a BaseModel, so not Serializable. size and pageNo are set independently; size has no getter
 * and is not derived from children.
 */
public class MenuItem {
    public String label;
    public String title;
    public boolean enabled;
    public boolean visible;
    /**
     * Raw List; element types are not checked, so callers must cast what they read.
     */
    public List children;
    public int size;
    public int pageNo;

    /**
     * Starts children as an empty list, so getChildren returns non-null until setChildren is given
     * null.
     */
    public MenuItem() {
        children = new ArrayList();
    }

    /**
     * Returns the label
     *
     * @return String.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Returns the value of main title
     *
     * @return String.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Returns the list of children items
     *
     * @return List.
     */
    public List getChildren() {
        return children;
    }

    /**
     * Returns the page no.
     *
     * @return int.
     */
    public int getPageNo() {
        return pageNo;
    }

    /**
     * Returns true if enabled, else returns false
     *
     * @return boolean.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns true if visible false if not
     *
     * @return boolean.
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Sets the value of the label
     *
     * @param l label
     */
    public void setLabel(String l) {
        label = l;
    }

    /**
     * Sets the value of enabled
     */
    public void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    /**
     * Sets the value of visible
     */
    public void setVisible(boolean isVisible) {
        visible = isVisible;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Sets the value of title
     *
     * @param t title
     */
    public void setTitle(String t) {
        title = t;
    }

    /**
     * Sets the list of children
     *
     * @param children children
     */
    public void setChildren(List children) {
        this.children = children;
    }

    /**
     * Sets the value of page no.
     *
     * @param i page no
     */
    public void setPageNo(int i) {
        pageNo = i;
    }
}
