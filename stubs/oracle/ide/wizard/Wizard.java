// Stand-in for the host IDE's oracle.ide.wizard.Wizard: an item of the New Gallery. The host creates it
// as an add-in; initialize() puts it into the gallery, and the user's pick calls invoke(Context) when
// isAvailable(Context) allows it. Legacy parameters are those the gallery entry gives the wizard.
package oracle.ide.wizard;

import javax.swing.Icon;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.gallery.Gallery;

public abstract class Wizard implements Addin {
    private String[] legacyParams = new String[0];

    protected Wizard() {
    }

    /** Puts this wizard into the New Gallery. */
    public void initialize() {
        Gallery.getGallery().addItem(this);
    }

    /** Runs the wizard; true when it did its work. */
    public abstract boolean invoke(Context context);

    public boolean isAvailable(Context context) {
        return true;
    }

    public String getShortLabel() {
        return getClass().getName();
    }

    public String getLongLabel() {
        return getShortLabel();
    }

    public String getToolTipText() {
        return getLongLabel();
    }

    public Icon getIcon() {
        return null;
    }

    /** The parameters of the gallery entry that started the wizard. */
    public String[] getLegacyParams(Context context) {
        return legacyParams.clone();
    }

    public void setLegacyParams(String[] params) {
        legacyParams = params == null ? new String[0] : params.clone();
    }

    public String toString() {
        return getShortLabel();
    }
}
