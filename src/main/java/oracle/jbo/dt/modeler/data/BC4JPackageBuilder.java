/*
 * Gives the modeler BC4J rules for packages: it fills in a missing package name from project
 * defaults, looks the name up among the JBO application's packages, and wraps the result as a BC4J
 * package data element. An unmatched name falls back to the application object itself, and empty
 * packages are not allowed.
 */
package oracle.jbo.dt.modeler.data;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IPackageBuilder;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.meta.MetaElement;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.modeler.metamodel.MMBC4JPackage;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;

/**
 * This class provides information specific to JBO about how and where to find or create a package for any incoming elements
 */

public class BC4JPackageBuilder implements IPackageBuilder
{

  /**
   * A null or empty name becomes the context's default package; in a JBO project an empty default
   * is replaced by the project's package name.
   */
  public String preProcessName(IModelerProjectContext context, String packagename)
  {
    /**
     * If the new element has no package named then use the context's default
     * package, falling back to the JBO project package if that is empty
     */
    if ((packagename  == null) ||
        (packagename.length() == 0))
    {
      packagename = context.getDefaultPackageName();
      if ((BC4JUtil.isJboProject(context)) && (packagename.length()==0))
        packagename = getJboDefaultPackage(context);
    }

    return packagename;
  }

  public MetaElement getDefaultPackageType()
  {
    return MMBC4JPackage.ME$;
  }

  public DataElement findOrCreatePackage(IModelerProjectContext context, String packagename,
                                         String packagedisplayname, CID newid, MetaElement metatype)
  {
    IProjectCache cache = context.getCache();
    boolean found = false;
    JboPackage pkg = null;

    // Outside a JBO project pkg stays null and the cache is asked to create the element without a
    // context.
    if (BC4JUtil.isJboProject(context))
    {
      JboApplication jboApp =
        JdvApplication.findApplicationInstance(context.getProject());
      // The application object is the fallback when no package of that name exists; found is true
      // only on a match.
      pkg = jboApp;
      JboPackage p = jboApp.findPackageByName(packagename);
      if (p != null)
      {
        pkg = p;
        found = true;
      }
    }

    DataElement bc4jpkgde =
      cache.createDataElement(getDefaultPackageType(),
                              pkg);
    // A matched package keeps its own name; only the fallback gets the display name, and the
    // namespace is set to newid only when still empty.
    if (!found)
      bc4jpkgde.setProperty(MMBC4JPackage.NAME, packagedisplayname);

    if (bc4jpkgde.getProperty(MMBC4JPackage.NAMESPACE_REFERENCE) == null)
      bc4jpkgde.setProperty(MMBC4JPackage.NAMESPACE_REFERENCE, newid);

    return bc4jpkgde;
  }

  public boolean allowsEmptyPackage()
  {
    return false;
  }

  private String getJboDefaultPackage(IModelerProjectContext context)
  {
     String defaultName = null;

     // Returns null outside a JBO project.
     if (BC4JUtil.isJboProject(context))
       defaultName = JdvApplication.getPackageNameFromProject(context.getProject());

     return defaultName;
  }

}
