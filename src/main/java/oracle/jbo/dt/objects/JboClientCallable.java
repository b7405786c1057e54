/*
 * Declares what a client-callable object exposes: its base object, proxy class and interface
 * names, superclass and superinterface names, import-name lists, a method dispatcher accessor
 * name, proxy method lists, the client project, and a class source that can be read and set.
 */
package oracle.jbo.dt.objects;

public interface JboClientCallable
{
  abstract oracle.jbo.dt.objects.JboBaseObject getBaseObject();

  abstract String getProxyClassPackageName();

  abstract String getProxyClassName();

  abstract String getProxySuperClassName();

  abstract String getFullProxyInterfaceName();
  
  abstract String getProxyInterfaceName();

  abstract String getProxySuperInterfaceName();

  abstract java.util.List getProxyClassImportNames();

  abstract java.util.List getProxyInterfaceImportNames();

  abstract String getMethodDispatcherAccessorName();

  abstract Object getClassSource();
  
  abstract void setClassSource(Object classSource);

  abstract Object getClientProject();

  abstract java.util.List getProxyClassMethodsList();
 
  abstract java.util.List getProxyClassDeletedMethodsList();
}
