package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.dt.system.SysJavaUtil;

/**
 * Adapter for a view's client view-object proxy. It reads and writes the JboView's fields directly
 * and keeps no state of its own.
 */
class JboViewProxyImpl implements JboViewProxy {
  JboView mView;

  JboViewProxyImpl(JboView v) {
    mView = v;
  }

  public String getMethodDispatcherAccessorName() {
    return "getApplicationModuleProxy()";
  }

  public String getProxyInterfaceName() {
    return mView.getVOExportIntfClassName();
  }

  public Object getClassSource() {
    // The get and set methods share jotClientVOClass; the row proxy uses jotClientRowClass.
    return mView.jotClientVOClass;
  }

  public String getProxySuperInterfaceName() {
    //get super interface class name
    return mView.getVOExportIntfSuperClassName();
  }

  //get any additional needed import names
  public List getProxyClassImportNames() {
    // Returns the shared JboView.EMPTY_LIST, so callers should not add to it.
    return JboView.EMPTY_LIST;
  }

  //get any additional needed import names for interface
  public List getProxyInterfaceImportNames() {
    return JboView.EMPTY_LIST;
  }

  public List getProxyClassMethodsList() {
    // Exported methods are merged first, then the declared methods of each exported base interface
    // looked up in the IDE project. Both branches return the same list.
    ArrayList methods = new ArrayList();

    //load up and merge all method lists
    JboFileUtil.mergeMethodLists(methods,
            mView.getVOExportedMethodsList());

    if (mView.mExportedInterfaceBases.size() > 0) {
      // add methods declared by the exported base interfaces
      Object ideproj = mView.getApplication().getIdeProject();
      Iterator eibits = mView.mExportedInterfaceBases.iterator();
      SysJavaUtil sjs = mView.getJavaUtil();
      while (eibits.hasNext()) {
        String fullName = (String)eibits.next();
        Object iintf = sjs.getJavaClassFromProject(ideproj, fullName);
        //add the inherited methods
        JboFileUtil.mergeMethodLists(methods,
                sjs.getClassDeclaredMethods(iintf));
      }

      return methods;
    }
    else {
      //return all the methods
      return methods;
    }
  }

  public List getProxyClassDeletedMethodsList() {
    // Mirrors getProxyClassMethodsList, but for deleted exported methods and deleted base
    // interfaces.
    ArrayList methods = new ArrayList();

    //load up and merge all method lists
    JboFileUtil.mergeMethodLists(methods,
            mView.getDeletedVOExportedMethodsList());

    if (mView.mDeletedExportedInterfaceBases.size() > 0) {
      // add methods declared by the deleted exported base interfaces
      Object ideproj = mView.getApplication().getIdeProject();
      Iterator eibits = mView.mDeletedExportedInterfaceBases.iterator();
      SysJavaUtil sjs = mView.getJavaUtil();
      while (eibits.hasNext()) {
        String fullName = (String)eibits.next();
        Object iintf = sjs.getJavaClassFromProject(ideproj, fullName);
        //add the inherited methods
        JboFileUtil.mergeMethodLists(methods,
                sjs.getClassDeclaredMethods(iintf));
      }

      return methods;
    }
    else {
      //return all the methods
      return methods;
    }
  }

  public void setClassSource(Object newClass) {
    mView.jotClientVOClass = newClass;
  }

  public Object getClientProject() {
    return mView.getApplication().getIdeProject();
  }

  public String getProxyClassName() {
    return mView.getClientVOClassName();
  }

  public String getProxySuperClassName() {
    return mView.getClientVOSuperClassName();
  }

  public String getFullProxyInterfaceName() {
    return mView.getFullVOExportIntfClassName();
  }

  public JboBaseObject getBaseObject() {
    return mView;
  }

  public String getProxyClassPackageName() {
    return mView.getClientProxyPackageName();
  }
}
