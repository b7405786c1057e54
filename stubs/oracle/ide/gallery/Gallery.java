// Stand-in for the host IDE's New Gallery: the wizards the user can pick from File > New. Items come
// from wizards that initialize themselves and from gallery XML files (GalleryAddinUtil).
package oracle.ide.gallery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.wizard.Wizard;

public final class Gallery {
    private static final Gallery instance = new Gallery();

    private final List items = new ArrayList();

    private Gallery() {
    }

    public static Gallery getGallery() {
        return instance;
    }

    public void addItem(Wizard wizard) {
        synchronized (items) {
            if (items.contains(wizard)) {
                return;
            }
            items.add(wizard);
        }
        Ide.register(Ide.KIND_GALLERY_ITEM, wizard.getShortLabel(), wizard);
    }

    public List getItems() {
        synchronized (items) {
            return new ArrayList(items);
        }
    }

    /** The item whose short label or class name is the name; null when none is. */
    public Wizard findItem(String name) {
        for (Iterator it = getItems().iterator(); it.hasNext();) {
            Wizard wizard = (Wizard) it.next();
            if (name.equals(wizard.getShortLabel()) || name.equals(wizard.getClass().getName())
                || name.equals(wizard.getClass().getSimpleName())) {
                return wizard;
            }
        }
        return null;
    }

    /** Runs the item as the user's pick does: only when it is available for the context. */
    public boolean invoke(Wizard wizard, Context context) {
        return wizard.isAvailable(context) && wizard.invoke(context);
    }
}
