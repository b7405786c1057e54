/*
 * Extends proxy code generation for application modules by adding one getter per nested module
 * reference to the client class source. After the inherited generation runs, it finds the file
 * behind the class source and stops if there is none. Otherwise each nested reference is resolved
 * against the owning module, and a public getter is added unless a method of that name already
 * exists.
 */
package oracle.jbo.dt.objects;

import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.List;

class JboAppModuleProxyGenerator extends JboProxyCodeGenerator
{
  protected JboAppModuleProxyGenerator() {}

  protected void doCodeGeneration(JboClientCallable clientObj)
  {
    super.doCodeGeneration(clientObj);
    Object clsSrc = clientObj.getClassSource();
    Object origFile = null;
      
      if(clsSrc != null)
        origFile = getJavaUtil().getFileFromClass(clsSrc);
    // we do not need to do anything for the nested AppModule, if we haven't
    // found some file to put it into.
    if (origFile == null)
    {
      return;
    }
    JboAppModule obj = (JboAppModule)clientObj.getBaseObject();
    List nestedRefs = ((JboAppModuleProxy)clientObj).getNestedModulesReferenceList();
    Object codeBlock;
    Object meth;
    String returnClassName;
    String methName;
    Object existingMeth;
    String alternateIntValue;
    for (Iterator matl = nestedRefs.iterator(); matl.hasNext();)
    {
      JboObjectReference s = (JboObjectReference)matl.next();
      JboAppModule m = (JboAppModule)s.getReferencedObject(obj);
      JboAppModuleProxy ac = m.getClientProxy();
      // Modules that need no exported interface are returned as oracle.jbo.ApplicationModule,
      // while the others use their full proxy interface name.
      if (!m.isExportInterfaceNeeded())
      {
        returnClassName = "oracle.jbo.ApplicationModule";
      }
      else
      {
        returnClassName= ac.getFullProxyInterfaceName();
      }
      methName = "get"+ac.getProxyInterfaceName();
      // An existing method is kept and only its return type is checked, so running generation
      // again adds no duplicate getter.
      existingMeth = JboFileUtil.findClassMethod(clsSrc, methName,  null, 0);
      if (existingMeth == null)
      {
        meth = getJavaUtil().addClassMethod(clsSrc, methName, returnClassName, Modifier.PUBLIC);
        codeBlock = getJavaUtil().getMethodCodeBlock(meth);
        // For proxy interface Foo and child name Dept, getFoo gets the body
        // (ReturnType)findApplicationModule("Dept").
        alternateIntValue = "(" + returnClassName + ")findApplicationModule(\"" + obj.getChildName(s) + "\")";
        getJavaUtil().addCodeBlockReturn(codeBlock,  alternateIntValue);
      }
      else
      {
        JboFileUtil.checkGetterMethodReturnType(existingMeth, returnClassName);
      }
    }
  }

}
