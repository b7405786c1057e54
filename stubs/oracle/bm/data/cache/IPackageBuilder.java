// Stand-in for the modeler host's oracle.bm.data.cache.IPackageBuilder: how a metamodel names and
// creates the packages of a path (register with PackageUtil.registerPackageBuilder).
package oracle.bm.data.cache;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.meta.MetaElement;

public interface IPackageBuilder {
    /** The package name to use for the given one (which may be empty). */
    String preProcessName(IModelerProjectContext context, String packageName);

    MetaElement getDefaultPackageType();

    /** The package of that full name, found or created, under the parent with the id. */
    DataElement findOrCreatePackage(IModelerProjectContext context, String packageName, String displayName,
                                    CID parentId, MetaElement type);

    boolean allowsEmptyPackage();
}
