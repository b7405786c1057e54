// Stand-in for the modeler host's oracle.bm.data.cache.PackageUtil: full names of elements and the
// packages of a path, created through the metamodel's package builder when missing.
package oracle.bm.data.cache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.BMCache;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaModel;
import oracle.bm.meta.MetaModelHandle;
import oracle.bm.uml.metamodel.MMInternalContainer;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.bm.uml.metamodel.MMUMLPackage;

public final class PackageUtil implements ICacheConstants {
    private static final Map<MetaModel, IPackageBuilder> s_builders = new HashMap<MetaModel, IPackageBuilder>();

    private PackageUtil() {
    }

    public static synchronized void registerPackageBuilder(MetaModelHandle handle, IPackageBuilder builder) {
        s_builders.put(handle.getModel(), builder);
    }

    public static synchronized IPackageBuilder getPackageBuilder(MetaModel model) {
        return s_builders.get(model);
    }

    /**
     * The package at the end of the path (split at the separator characters) under the internal
     * container of the type, each package found or created on the way. An empty path gives the
     * container itself. Needs an open transaction when something is created.
     */
    public static DataElement ensurePackagePath(IDataElementManager mgr, String path, String separators,
                                                MetaElement containerType) {
        DataElement container = ensureContainer(mgr, containerType);
        IPackageBuilder builder = getPackageBuilder(containerType.getModel());
        IModelerProjectContext context = mgr.getModelerProjectContext();
        if (builder != null && (path == null || path.length() == 0 || !builder.allowsEmptyPackage())) {
            path = builder.preProcessName(context, path);
        }
        if (path == null || path.length() == 0) {
            return container;
        }
        String seps = separators != null && separators.length() > 0 ? separators : ".";
        DataElement parent = container;
        StringBuilder full = new StringBuilder();
        int start = 0;
        for (int i = 0; i <= path.length(); i++) {
            if (i < path.length() && seps.indexOf(path.charAt(i)) < 0) {
                continue;
            }
            String segment = path.substring(start, i);
            start = i + 1;
            if (segment.length() == 0) {
                continue;
            }
            if (full.length() > 0) {
                full.append(seps.charAt(0));
            }
            full.append(segment);
            DataElement child = findChildPackage(mgr, parent, segment);
            if (child == null) {
                if (builder != null) {
                    child = builder.findOrCreatePackage(context, full.toString(), segment, parent.getId(),
                                                        builder.getDefaultPackageType());
                } else {
                    child = mgr.createDataElement(MMUMLPackage.ME$);
                    child.setProperty(MMModelElement.NAME, segment);
                    child.setProperty(MMModelElement.NAMESPACE_REFERENCE, parent.getId());
                }
            }
            parent = child;
        }
        return parent;
    }

    /**
     * The element's name preceded by the names of its namespaces up to the internal container,
     * joined with the first separator after a package and the second after a classifier. No
     * element, or an internal container, has the empty path.
     */
    public static String getFullPath(IDataElementManager mgr, Object element, Object separators) {
        DataElement de = (DataElement)element;
        if (de == null || (de.getMetaType() != null && de.getMetaType().isTypeOf(MMInternalContainer.ME$))) {
            return "";
        }
        String seps = separators != null && separators.toString().length() > 0 ? separators.toString() : ".";
        char pkgSep = seps.charAt(0);
        char innerSep = seps.length() > 1 ? seps.charAt(1) : pkgSep;
        StringBuilder sb = new StringBuilder(nameOf(de));
        DataElement current = de;
        for (int depth = 0; depth < 256; depth++) {
            DataElement parent = namespaceOf(mgr, current);
            if (parent == null || parent.getMetaType() == null
                || parent.getMetaType().isTypeOf(MMInternalContainer.ME$)) {
                break;
            }
            char sep = parent.getMetaType().isTypeOf(MMUMLPackage.ME$) ? pkgSep : innerSep;
            sb.insert(0, nameOf(parent) + sep);
            current = parent;
        }
        return sb.toString();
    }

    /** The name followed by "[]" for each dimension. */
    public static String getNameWithDimensions(String name, Integer dimensions) {
        StringBuilder sb = new StringBuilder(name != null ? name : "");
        for (int i = 0; dimensions != null && i < dimensions.intValue(); i++) {
            sb.append("[]");
        }
        return sb.toString();
    }

    private static String nameOf(DataElement de) {
        Object name = de.getProperty(MMModelElement.NAME);
        return name != null ? name.toString() : "";
    }

    private static DataElement namespaceOf(IDataElementView view, DataElement de) {
        MetaElement type = de.getMetaType();
        if (type == null) {
            return null;
        }
        Object ref = type.hasProperty(MMModelElement.NAMESPACE_REFERENCE) ? MMModelElement.NAMESPACE_REFERENCE : null;
        Object id = ref != null ? de.getProperty(ref) : null;
        if (id == null && type.getOwningReference() != null) {
            id = de.getProperty(type.getOwningReference());
        }
        return id instanceof CID ? view.getDataElementByIdNoLoad((CID)id) : null;
    }

    private static DataElement findChildPackage(IDataElementManager mgr, DataElement parent, String name) {
        List children = mgr.getReferencingElements(parent, MMModelElement.NAMESPACE_REFERENCE);
        for (Object o : children) {
            DataElement child = (DataElement)o;
            if (child.getMetaType().isTypeOf(MMUMLPackage.ME$) && name.equals(child.getProperty(MMModelElement.NAME))) {
                return child;
            }
        }
        return null;
    }

    /** The cache's single element of the container type, created when missing. */
    private static DataElement ensureContainer(IDataElementManager mgr, MetaElement containerType) {
        if (mgr instanceof IProjectCache) {
            for (Object o : ((IProjectCache)mgr).getDataElements()) {
                DataElement de = (DataElement)o;
                if (de.getMetaType() == containerType) {
                    return de;
                }
            }
        }
        String name = containerType.getName();
        for (IInternalContainerProvider p : BMCache.getInternalContainerProviders()) {
            IInternalContainerDescriptor d = p.getDescriptor();
            if (d != null && d.getContainerType() == containerType) {
                name = d.getId();
            }
        }
        DataElement container = mgr.createDataElement(containerType);
        container.setProperty(MMModelElement.NAME, name);
        return container;
    }
}
