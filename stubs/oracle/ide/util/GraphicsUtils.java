// Stand-in for the host IDE's oracle.ide.util.GraphicsUtils: images from class resources and icons
// from images.
package oracle.ide.util;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class GraphicsUtils {
    private GraphicsUtils() {
    }

    /** The image of a resource found next to the class; null when there is no such resource. */
    public static Image loadFromResource(String name, Class owner) {
        URL url = owner.getResource(name);
        return url == null ? null : Toolkit.getDefaultToolkit().createImage(url);
    }

    public static Icon createImageIcon(Image image) {
        return image == null ? null : new ImageIcon(image);
    }
}
