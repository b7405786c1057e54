// Stand-in for the host IDE's oracle.ide.composite.DefaultCompositeFileElementProxy: tells which files
// hold an element of a class (for operations on whole files such as version control): by default the
// element's own file and, when container style is recursive, its directory.
package oracle.ide.composite;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;

public class DefaultCompositeFileElementProxy {
    private final Class elementClass;

    public DefaultCompositeFileElementProxy(Class elementClass) {
        this.elementClass = elementClass;
    }

    public Class getElementClass() {
        return elementClass;
    }

    public boolean appliesTo(Element element) {
        return elementClass.isInstance(element);
    }

    /** The URLs of the files that hold the element. */
    public Collection getFileURLs(Element element) {
        return getContainerFileURLs(element);
    }

    protected boolean isContainerStyleRecursive() {
        return true;
    }

    protected Collection getContainerFileURLs(Element element) {
        Collection urls = new ArrayList();
        if (element instanceof Locatable && ((Locatable) element).getURL() != null) {
            urls.add(((Locatable) element).getURL());
        }
        if (isContainerStyleRecursive()) {
            addParentURL(urls, element);
        }
        return urls;
    }

    /** Adds the directory of the element's file. */
    protected void addParentURL(Collection urls, Element element) {
        if (element instanceof Locatable) {
            URL url = ((Locatable) element).getURL();
            if (url != null) {
                urls.add(URLFileSystem.getParent(url));
            }
        }
    }
}
