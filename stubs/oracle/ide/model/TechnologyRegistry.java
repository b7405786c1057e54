// Stand-in for the host IDE's oracle.ide.model.TechnologyRegistry: the technologies a project can use,
// by key. The host knows its own base technologies; add-ins register more.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Ide;

public final class TechnologyRegistry {
    private static final TechnologyRegistry instance = new TechnologyRegistry();

    private final Map technologies = new LinkedHashMap();

    private TechnologyRegistry() {
        TechId java = add("Java", "Java", null);
        add("JavaBeans", "JavaBeans", java);
        add("Swing/AWT", "Swing/AWT", java);
        add("XML", "XML", null);
        TechId html = add("HTML", "HTML", null);
        add("JSP", "JSP and Servlets", html);
    }

    private TechId add(String key, String label, TechId parent) {
        TechId id = new TechId(key, label, label, parent);
        technologies.put(key, id);
        return id;
    }

    public static TechnologyRegistry getInstance() {
        return instance;
    }

    /** The id of a technology, or null when none of that key is known. */
    public synchronized TechId getTechId(String key) {
        return (TechId) technologies.get(key);
    }

    public void registerTechnology(String key, String label, String description, TechId parent) {
        TechId id = new TechId(key, label, description, parent);
        synchronized (this) {
            technologies.put(key, id);
        }
        Ide.register(Ide.KIND_TECHNOLOGY, key, id);
    }

    public synchronized List getTechIds() {
        return new ArrayList(technologies.values());
    }
}
