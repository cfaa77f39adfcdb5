/*
 * Row model for a list with two view types. getItemType gives 1 for a header and 2 otherwise, and
 * each row fills header or text, leaving the other null.
 */
package app.exit.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the emoticon list: a category header (type 1) or one emoticon (type 2).
 */
public class EmoticonItem implements MultiItemEntity {
    public final boolean isHeader;
    public final String header;
    public final String text;

    /**
     * Passing false builds a type 2 row whose text is null, so row code reading text must allow
     * for that.
     */
    public EmoticonItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.text = null;
    }

    public EmoticonItem(String text) {
        this.isHeader = false;
        this.header = null;
        this.text = text;
    }

    @Override
    public int getItemType() {
        return isHeader ? 1 : 2;
    }
}
