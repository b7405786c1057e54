package oracle.jbo.dt.objects;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;

/**
 * Generates the methods of a client proxy class: each exported method gets a proxy method of the
 * same signature whose body hands the call to the proxy's method dispatcher; methods no longer
 * exported are removed. Subclasses add what their kind of proxy needs.
 */
class JboProxyCodeGenerator
{
  protected JboProxyCodeGenerator()
  {
  }

  /**
   * Generates the proxy class of clientObj with the generator that fits its kind.
   */
  static void generateProxyCode(JboClientCallable clientObj)
  {
    JboProxyCodeGenerator generator;
    if (clientObj instanceof JboAppModuleProxy)
      generator = new JboAppModuleProxyGenerator();
    else if (clientObj instanceof JboViewRowProxy)
      generator = new JboViewRowProxyGenerator();
    else
      generator = new JboViewProxyGenerator();
    generator.doCodeGeneration(clientObj);
  }

  /**
   * Writes the client files of clientObj: its client interface, declaring the exported methods
   * and extending the runtime's interface, and its proxy class, which implements the interface
   * and hands each method to the method dispatcher. Files that exist are brought up to date.
   */
  static void generateClientFiles(JboClientCallable clientObj)
  {
    JboBaseObject obj = clientObj.getBaseObject();
    SysJavaUtil util = SysIde.getJavaUtil();
    String fullIntfName = clientObj.getFullProxyInterfaceName();
    Object intf = getOrCreateClass(obj, fullIntfName.substring(0, fullIntfName.lastIndexOf('.')),
                                   clientObj.getProxyInterfaceName(), true);
    Object intfFile = util.getFileFromClass(intf);
    List imports = clientObj.getProxyInterfaceImportNames();
    for (int i = 0; imports != null && i < imports.size(); i++)
      JboFileUtil.guaranteeFileImport(intfFile, (String)imports.get(i));
    JboFileUtil.guaranteeClassInterface(intf, clientObj.getProxySuperInterfaceName(), true);
    JboProxyCodeGenerator generator = new JboProxyCodeGenerator();
    List deleted = clientObj.getProxyClassDeletedMethodsList();
    for (int i = 0; deleted != null && i < deleted.size(); i++)
    {
      Object existing = generator.findProxyMethod(intf, deleted.get(i));
      if (existing != null)
        util.removeClassMethod(intf, existing);
    }
    List methods = clientObj.getProxyClassMethodsList();
    for (int i = 0; methods != null && i < methods.size(); i++)
    {
      Object method = methods.get(i);
      if (generator.findProxyMethod(intf, method) != null)
        continue;
      Object declared = util.addClassMethodDeclaration(intf, util.getMethodName(method), util.getMethodReturnType(method));
      generator.copySignature(method, declared);
    }
    util.commitFileChanges(clientObj.getClientProject(), intfFile);

    Object cls = getOrCreateClass(obj, clientObj.getProxyClassPackageName(), clientObj.getProxyClassName(), false);
    util.setClassSuperClass(cls, clientObj.getProxySuperClassName());
    clientObj.setClassSource(cls);
    generateProxyCode(clientObj);
    util.commitFileChanges(clientObj.getClientProject(), util.getFileFromClass(cls));
  }

  /**
   * The class (or interface) of that name in its file under the object's source path, the file
   * and the class created when missing.
   */
  private static Object getOrCreateClass(JboBaseObject obj, String pkg, String name, boolean isInterface)
  {
    SysJavaUtil util = SysIde.getJavaUtil();
    URL url = JboFileUtil.getFileURL(obj.getSourcePathURL(), pkg, name, "java");
    Object cls = JboFileUtil.getJavaClass(obj.getApplication(), url, pkg + "." + name);
    if (cls != null)
      return cls;
    Object file = SysIde.getInstance().getJavaFile(obj.getApplication(), url, null);
    if (file == null)
    {
      JboFileUtil.guaranteePath(obj.getSourcePathURL(), pkg, name);
      file = SysIde.getInstance().createJavaFile(obj, obj.getApplication().getIdeProject(), null, url);
    }
    util.setFilePackage(file, pkg);
    return util.addFileClass(file, name, isInterface, Modifier.PUBLIC);
  }

  public SysJavaUtil getJavaUtil()
  {
    return SysIde.getJavaUtil();
  }

  /**
   * Brings the proxy class in line with the exported methods. Without a class source there is
   * nothing to generate into.
   */
  protected void doCodeGeneration(JboClientCallable clientObj)
  {
    Object clsSrc = clientObj.getClassSource();
    if (clsSrc == null)
      return;

    Object file = getJavaUtil().getFileFromClass(clsSrc);
    if (file != null)
    {
      List imports = clientObj.getProxyClassImportNames();
      for (int i = 0; imports != null && i < imports.size(); i++)
        JboFileUtil.guaranteeFileImport(file, (String)imports.get(i));
    }
    String intfName = clientObj.getFullProxyInterfaceName();
    if (intfName != null)
      JboFileUtil.guaranteeClassInterface(clsSrc, intfName, true);

    // methods no longer exported
    List deleted = clientObj.getProxyClassDeletedMethodsList();
    for (int i = 0; deleted != null && i < deleted.size(); i++)
    {
      Object existing = findProxyMethod(clsSrc, deleted.get(i));
      if (existing != null)
        getJavaUtil().removeClassMethod(clsSrc, existing);
    }

    List methods = clientObj.getProxyClassMethodsList();
    if (methods == null)
      return;
    clearClassMethods(clsSrc, methods);
    String dispatcher = clientObj.getMethodDispatcherAccessorName();
    for (Iterator iter = methods.iterator(); iter.hasNext();)
    {
      Object method = iter.next();
      Object proxyMethod = createProxyMethod(clsSrc, method);
      if (proxyMethod != null)
        addDispatchCode(proxyMethod, method, dispatcher);
    }
  }

  /**
   * Empties the bodies of the methods of cls that match the given methods (by name and number of
   * parameters), so they can be generated again.
   */
  public void clearClassMethods(Object cls, List methods)
  {
    if (cls == null || methods == null)
      return;
    for (Iterator iter = methods.iterator(); iter.hasNext();)
    {
      Object existing = findProxyMethod(cls, iter.next());
      if (existing != null)
        JboFileUtil.clearClassMethod(cls, existing);
    }
  }

  /**
   * The method of cls that matches method, added with the same name, return type, parameters and
   * thrown exceptions when cls has none yet. Null when the method has no name or cannot be added.
   */
  public Object createProxyMethod(Object cls, Object method)
  {
    SysJavaUtil javaUtil = getJavaUtil();
    String name = javaUtil.getMethodName(method);
    if (cls == null || name == null)
      return null;
    Object existing = findProxyMethod(cls, method);
    if (existing != null)
      return existing;

    Object proxyMethod = javaUtil.addClassMethod(cls, name, javaUtil.getMethodReturnType(method), Modifier.PUBLIC);
    if (proxyMethod == null)
      return null;
    copySignature(method, proxyMethod);
    return proxyMethod;
  }

  /**
   * Gives target the parameters and thrown exceptions of method.
   */
  private void copySignature(Object method, Object target)
  {
    SysJavaUtil javaUtil = getJavaUtil();
    ArrayList params = javaUtil.getMethodParameters(method);
    for (int i = 0; params != null && i < params.size(); i++)
      javaUtil.addMethodParameter(target, javaUtil.getParameterTypeName(params.get(i)),
                                  javaUtil.getParameterName(params.get(i)));
    ArrayList exceptions = javaUtil.getMethodThrowSpecifiers(method);
    for (int i = 0; exceptions != null && i < exceptions.size(); i++)
      javaUtil.addMethodThrowSpecifier(target, String.valueOf(exceptions.get(i)));
  }

  private Object findProxyMethod(Object cls, Object method)
  {
    SysJavaUtil javaUtil = getJavaUtil();
    String name = javaUtil.getMethodName(method);
    if (name == null)
      return null;
    ArrayList params = javaUtil.getMethodParameters(method);
    return javaUtil.findClassMethod(cls, name, null, (params != null) ? params.size() : 0);
  }

  /**
   * The body hands the call, by name and with its arguments, to the method dispatcher, and returns
   * its result cast to the method's return type (a primitive through its wrapper class).
   */
  private void addDispatchCode(Object proxyMethod, Object method, String dispatcher)
  {
    SysJavaUtil javaUtil = getJavaUtil();
    Object codeBlock = javaUtil.getMethodCodeBlock(proxyMethod);
    ArrayList params = javaUtil.getMethodParameters(proxyMethod);
    StringBuffer args = new StringBuffer();
    for (int i = 0; params != null && i < params.size(); i++)
    {
      if (i > 0)
        args.append(", ");
      args.append(javaUtil.getParameterName(params.get(i)));
    }
    String call = dispatcher + ".invokeRemoteMethod(this, \"" + javaUtil.getMethodName(method)
                  + "\", new Object[] {" + args + "})";
    String returnType = javaUtil.getMethodReturnType(method);
    if (returnType == null || returnType.equals("void"))
      javaUtil.addCodeBlockStatement(codeBlock, call);
    else
      javaUtil.addCodeBlockReturn(codeBlock, "(" + getWrapperType(returnType) + ")" + call);
  }

  private static String getWrapperType(String type)
  {
    if (type.equals("int"))
      return "Integer";
    if (type.equals("char"))
      return "Character";
    if (type.equals("boolean") || type.equals("byte") || type.equals("short") || type.equals("long")
        || type.equals("float") || type.equals("double"))
      return Character.toUpperCase(type.charAt(0)) + type.substring(1);
    return type;
  }
}
