package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.dt.system.SysJavaUtil;

/**
 * Row counterpart of JboViewProxyImpl. It uses the row export interface names and
 * jotClientRowClass, and keeps no state of its own.
 */
class JboViewRowProxyImpl implements JboViewRowProxy {
  JboView mView;

  JboViewRowProxyImpl(JboView v) {
    mView = v;
  }

  public String getMethodDispatcherAccessorName() {
    return "getApplicationModuleProxy()";
  }

  public String getProxyInterfaceName() {
    return mView.getRowExportIntfClassName();
  }

  public String getProxySuperInterfaceName() {
    //get super interface class name
    return mView.getRowExportIntfSuperClassName();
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
    // Exported row methods are merged first, then the declared methods of each exported row base
    // interface. Both branches return the same list.
    ArrayList methods = new ArrayList();

    //load up and merge all method lists
    JboFileUtil.mergeMethodLists(methods,
            mView.getRowExportedMethodsList());

    if (mView.mExportedRowInterfaceBases.size() > 0) {
      // add methods declared by the exported base interfaces
      Object ideproj = mView.getApplication().getIdeProject();
      Iterator eibits = mView.mExportedRowInterfaceBases.iterator();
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
    // Unlike the view proxy, this also merges deleted row client methods. Those are the accessors
    // that getAttributeMethodsList supplies to the generator.
    ArrayList methods = new ArrayList();

    //load up and merge all method lists
    JboFileUtil.mergeMethodLists(methods,
            mView.getDeletedRowExportedMethodsList());
    // also merge the deleted row client methods
    JboFileUtil.mergeMethodLists(methods,
            mView.getDeletedRowClientMethodsList());


    if (mView.mDeletedExportedRowInterfaceBases.size() > 0) {
      // add methods declared by the deleted exported base interfaces
      Object ideproj = mView.getApplication().getIdeProject();
      Iterator eibits = mView.mDeletedExportedRowInterfaceBases.iterator();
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

  public Object getClassSource() {
    // The get and set methods share jotClientRowClass.
    return mView.jotClientRowClass;
  }

  public void setClassSource(Object newClass) {
    mView.jotClientRowClass = newClass;
  }

  public Object getClientProject() {
    return mView.getApplication().getIdeProject();
  }

  public String getProxyClassName() {
    return mView.getClientRowClassName();
  }

  public String getProxySuperClassName() {
    return mView.getClientRowSuperClassName();
  }

  public String getFullProxyInterfaceName() {
    return mView.getFullRowExportIntfClassName();
  }

  public JboBaseObject getBaseObject() {
    return mView;
  }

  public String getProxyClassPackageName() {
    return mView.getClientProxyPackageName();
  }

  public List getAttributeMethodsList() {
    // The generator strips the first three letters of each of these names to get the attribute
    // name.
    return mView.getRowClientMethodsList();
  }
}
