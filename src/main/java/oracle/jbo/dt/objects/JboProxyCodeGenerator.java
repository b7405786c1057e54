package oracle.jbo.dt.objects;

import java.lang.reflect.Modifier;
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
    ArrayList params = javaUtil.getMethodParameters(method);
    for (int i = 0; params != null && i < params.size(); i++)
      javaUtil.addMethodParameter(proxyMethod, javaUtil.getParameterTypeName(params.get(i)),
                                  javaUtil.getParameterName(params.get(i)));
    ArrayList exceptions = javaUtil.getMethodThrowSpecifiers(method);
    for (int i = 0; exceptions != null && i < exceptions.size(); i++)
      javaUtil.addMethodThrowSpecifier(proxyMethod, String.valueOf(exceptions.get(i)));
    return proxyMethod;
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
