// Stand-in for the host IDE's oracle.ide.gallery.GalleryAddinUtil: loads New Gallery items described in
// the legacy way: a properties file with NumItems=n and, for each item i, Item<i>.name, Item<i>.class
// (a Wizard class), Item<i>.folder and optional Item<i>.params (the legacy parameters, separated by
// spaces), next to the gallery XML file of the extension.
package oracle.ide.gallery;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import oracle.ide.net.URLFileSystem;
import oracle.ide.wizard.Wizard;

public final class GalleryAddinUtil {
    private GalleryAddinUtil() {
    }

    public static void legacyLoadGalleryItems(URL galleryXML, URL itemProperties) {
        if (galleryXML == null || !URLFileSystem.exists(galleryXML)) {
            throw new IllegalArgumentException("no gallery file " + galleryXML);
        }
        Properties items = new Properties();
        try {
            InputStream in = URLFileSystem.openInputStream(itemProperties);
            try {
                items.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read gallery items " + itemProperties + ": " + e.getMessage(), e);
        }
        int count = Integer.parseInt(items.getProperty("NumItems", "0").trim());
        for (int i = 0; i < count; i++) {
            String prefix = "Item" + i + ".";
            String className = items.getProperty(prefix + "class");
            if (className == null) {
                continue;
            }
            Wizard wizard;
            try {
                wizard = (Wizard) Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                System.err.println("gallery item " + items.getProperty(prefix + "name") + ": cannot make " + className + ": " + e);
                continue;
            } catch (ClassCastException e) {
                System.err.println("gallery item " + items.getProperty(prefix + "name") + ": " + className + " is no wizard");
                continue;
            }
            String params = items.getProperty(prefix + "params");
            if (params != null && params.trim().length() > 0) {
                wizard.setLegacyParams(params.trim().split("\\s+"));
            }
            Gallery.getGallery().addItem(wizard);
        }
    }
}
