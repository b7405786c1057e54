// Stand-in for the host IDE's oracle.ide.composite.DefaultCompositeFileElementProxy: tells which files
// hold an element of a class (for operations on whole files such as version control): by default the
// element's own file and, when container style is recursive, its directory.
package oracle.ide.composite;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;

public class DefaultCompositeFileElementProxy {
    private static final List proxies = new ArrayList();

    private final Class elementClass;

    /** Registers the proxy with the host, which asks it for the files of the elements of its class. */
    public static void registerProxy(DefaultCompositeFileElementProxy proxy) {
        synchronized (proxies) {
            proxies.add(0, proxy);
        }
        Ide.register("composite file proxy", proxy.getElementClass().getName(), proxy);
    }

    /** The proxy registered last that applies to the element; null when none does. */
    public static DefaultCompositeFileElementProxy findProxy(Element element) {
        synchronized (proxies) {
            for (int i = 0; i < proxies.size(); i++) {
                DefaultCompositeFileElementProxy proxy = (DefaultCompositeFileElementProxy) proxies.get(i);
                if (proxy.appliesTo(element)) {
                    return proxy;
                }
            }
        }
        return null;
    }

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
