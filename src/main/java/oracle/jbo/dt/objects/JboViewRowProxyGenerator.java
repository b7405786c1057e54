/*
 * Generates view-row proxy code. It runs the inherited generation step first. It then clears the
 * row's attribute accessor methods and rebuilds each one as a call through getAttribute or
 * setAttribute. For each accessor from getAttributeMethodsList, it creates a method in the class
 * source, takes the attribute name from the method name, and picks the body by whether that name
 * starts with "get".
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class JboViewRowProxyGenerator extends JboProxyCodeGenerator {

  protected void doCodeGeneration(JboClientCallable callable) {
    JboViewRowProxy proxy = null;
    super.doCodeGeneration(callable);

    proxy = (JboViewRowProxy)callable;

    List attributes = proxy.getAttributeMethodsList();

    //remove all logic from attribute accessors
    clearClassMethods(callable.getClassSource(), attributes);

    //generate get/set attribute functions
    Iterator iter = attributes.iterator();
    while (iter.hasNext()) {
      Object next = iter.next();
      Object newmeth = createProxyMethod(callable.getClassSource(), next);
      // When createProxyMethod yields null, that accessor gets no body.
      if (newmeth == null) {
        continue;
      }

      //add implementation code
      Object codeblock = getJavaUtil().getMethodCodeBlock(newmeth);

      //get attribute name
      String attrname = getJavaUtil().getMethodName(next);
      // Drops the three-letter prefix, so setSalary gives Salary.
      attrname = attrname.substring(3, attrname.length());

      //check method is setter or getter
      boolean setter =
        (getJavaUtil().getMethodName(next).indexOf("get") != 0);
      // Any name not starting with "get" is treated as a setter.
      if (setter) {
        String newfull = null;
        // check if the newly created method and the original method both contain
        // method parameter
        java.util.ArrayList origParams = getJavaUtil().getMethodParameters(next);
        // Only setters with exactly one parameter get a body.
        if (origParams.size() == 1)
        {
          java.util.ArrayList newParams = getJavaUtil().getMethodParameters(newmeth);
          // Copies the original parameter onto the new method when it lacks one, so the body can
          // name it.
          if (newParams.size() < 1)
          {
            Object param1 = origParams.get(0);
            String paramClassName = getJavaUtil().getParameterTypeName(param1);
            String param1NameString = getJavaUtil().getParameterName(param1);
            getJavaUtil().addMethodParameter(newmeth, paramClassName, param1NameString);
            newParams = getJavaUtil().getMethodParameters(newmeth);
          }
          Object param1 = newParams.get(0);
          String parameamName = getJavaUtil().getParameterName(param1);

          //build parameters string
          StringBuffer sbuf_params = new StringBuffer("\"");
          sbuf_params.append(attrname);
          sbuf_params.append("\", ");
          sbuf_params.append(parameamName);
          newfull = sbuf_params.toString();

          getJavaUtil().addCodeBlockMethodCall(codeblock, "setAttribute", newfull);
        }
      }
      else {
        //cast to java attribute type
        String newtype = getJavaUtil().getMethodReturnType(next);

        // For getName returning String this builds (String)getAttribute("Name").
        String newfull = "(" + newtype + ")getAttribute(\"" + attrname + "\")";
        getJavaUtil().addCodeBlockReturn(codeblock, newfull);
      }
    }
  }

}
