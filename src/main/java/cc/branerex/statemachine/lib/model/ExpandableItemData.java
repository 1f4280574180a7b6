/*
 * Holds the title, rich-text description, optional link fields and custom action for one
 * expandable list item. The class is Serializable but Spanned is not, so the description field is
 * transient. Custom writeObject and readObject store the description as an HTML string after the
 * default fields and rebuild it on read. The constructors chain so that every variant sets the
 * title and description, and the action stays NO_ACTION unless one is given.
 */
package cc.branerex.statemachine.lib.model;

import android.text.Html;
import android.text.Spanned;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ExpandableItemData implements Serializable {
    private String title;
    private String linkQuestion;
    private String linkCategory;
    private transient Spanned description;
    private CustomExpandableItemAction customExpandableItemAction = CustomExpandableItemAction.NO_ACTION;

    public ExpandableItemData(String title, Spanned description) {
        this.title = title;
        this.description = description;
    }

    public ExpandableItemData(String title, Spanned description, String linkQuestion, String linkCategory) {
        this.title = title;
        this.description = description;
        this.linkQuestion = linkQuestion;
        this.linkCategory = linkCategory;
    }

    public ExpandableItemData(String title, Spanned description, String linkQuestion, String linkCategory,
                              CustomExpandableItemAction customExpandableItemAction) {
        // Reuses the four-argument constructor, then replaces the default action.
        this(title, description, linkQuestion, linkCategory);
        this.customExpandableItemAction = customExpandableItemAction;
    }

    public ExpandableItemData(String title, Spanned description, CustomExpandableItemAction customExpandableItemAction) {
        this(title, description);
        this.customExpandableItemAction = customExpandableItemAction;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Spanned getDescription() {
        return description;
    }

    public void setDescription(Spanned description) {
        this.description = description;
    }

    public String getLinkQuestion() {
        return linkQuestion;
    }

    public String getLinkCategory() {
        return linkCategory;
    }

    public CustomExpandableItemAction getCustomExpandableItemAction() {
        return customExpandableItemAction;
    }

    public void setCustomExpandableItemAction(CustomExpandableItemAction customExpandableItemAction) {
        this.customExpandableItemAction = customExpandableItemAction;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // A null description is written as a null object so readObject can restore null.
        // readObject must read in the same order as this method writes.
        out.writeObject(description == null ? null : Html.toHtml(description));
    }

    /**
     * The single-argument Html.fromHtml used below is deprecated, and this annotation silences the
     * warning.
     */
    @SuppressWarnings("deprecation")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String html = (String) in.readObject();
        description = html == null ? null : Html.fromHtml(html);
    }
}
