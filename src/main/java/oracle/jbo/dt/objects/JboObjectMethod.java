/*
 * Describes one method of a JboBaseObject, built either from a Java method handle or from just a
 * name, and turns it into declaration text or call text. The handle in mJavaMethod is found
 * lazily: getMethodDeclaration and getMethodCall call setJavaMethod while it is null, and that
 * searches the owner's Java class through SysJavaUtil. Call setParams before the first lookup,
 * because the parameter count is used to choose between overloads.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;

public class JboObjectMethod
{
  /**
   * The owning object. setJbo only fills it while it is still null.
   */
  JboBaseObject mJbo;
  Object mJavaMethod;   // Reference to Java method, or null if the method is added by a string.
  String mMethodName;
  /**
   * Parameter names. They are used to match overloads by count, and getMethodCall uses them as
   * keys in e.get(...).
   */
  ArrayList mParams;
  ArrayList mParamTypes;

  public JboObjectMethod(JboBaseObject jbo, Object javaMethod)
  {
    mJbo = jbo;
    mJavaMethod = javaMethod;
    mMethodName = getJavaUtil().getMethodName(javaMethod);
  }

  public JboObjectMethod(JboBaseObject jbo, String methodName)
  {
    mJbo = jbo;
    mJavaMethod = null;
    mMethodName = methodName;
  }

  public Object getJavaMethod()
  {
    return mJavaMethod;
  }

  public SysJavaUtil getJavaUtil()
  {
    return SysIde.getJavaUtil();
  }

  /**
   * Finds the declared method by name. A single match wins. With several matches, the first one
   * with as many parameters as mParams is chosen. For example, overloads with 1 and 2 parameters
   * and mParams of size 2 give the 2-parameter one. If no count matches, the first method found is
   * used.
   */
  public void setJavaMethod()
  {
    // Cleared first, so a missing class or a name with no match leaves the method unresolved.
    mJavaMethod = null;
    if (mJbo != null)
    {
      Object javaClass = mJbo.getJavaClass();
      if (javaClass != null)
      {
        ArrayList methods = getJavaUtil().getClassDeclaredMethods(javaClass, mMethodName);
        if (methods.size() == 1)
        {
          mJavaMethod = methods.get(0);
        }
        else if (methods.size() > 1)
        {
          // Try to find a method with the same number of parameters as mParams
          if (mParams != null)
          {
            int nbrOfParams = mParams.size();
            for (int i=0; i<methods.size(); i++)
            {
              ArrayList params = getJavaUtil().getMethodParameters(methods.get(i));
              if (params.size() == nbrOfParams)
              {
                mJavaMethod = methods.get(i);
                break;
              }
            }
          }
          if (mJavaMethod == null)
            mJavaMethod = methods.get(0);
        }
      }
    }
  }

  public JboBaseObject getJbo()
  {
    return mJbo;
  }

  public ArrayList getParams()
  {
    return mParams;
  }

  public ArrayList getParamTypes()
  {
    return mParamTypes;
  }

  public String getMethodDeclaration()
  { // Return method with parameter types and names, on the form
    // methodName(ParamType paramName, ...)
    StringBuffer methodDeclaration = new StringBuffer(mMethodName).append('(');
    // Resolution is retried on each call while nothing has been found yet.
    if (mJavaMethod == null)
    {
      setJavaMethod();
    }
    if (mJavaMethod != null)
    {
      // Java method exists
      ArrayList params = getJavaUtil().getMethodParameters(mJavaMethod);
      for (int i=0; i<params.size(); i++)
      {
        if (i > 0)
        {
          methodDeclaration.append(", ");
        }
        String paramType = getJavaUtil().getTypeName(getJavaUtil().getParameterType(params.get(i)));
        String paramName = getJavaUtil().getParameterName(params.get(i));
        addTypeParamString(methodDeclaration, paramType, paramName);
      }
    }
    else
    // Method entered via a string
    if (mParams != null && mParamTypes != null && mParams.size() == 1 && mParamTypes.size() == 1)
    {
      // A method entered by name is shown with its parameter only when there is exactly one name
      // and exactly one type. Otherwise it renders as "name()".
      addTypeParamString(methodDeclaration, (String)mParamTypes.get(0), (String)mParams.get(0));
    }
    methodDeclaration.append(')');
    return methodDeclaration.toString();
  }

  protected void addTypeParamString(StringBuffer methodDeclaration, String type, String name)
  {
    methodDeclaration.append(getTypeString(type)).append(' ').append(name);
  }

  /**
   * Drops the package from any name starting with java.lang. For example, "java.lang.String"
   * becomes "String", while "java.math.BigDecimal" is kept whole.
   */
  protected String getTypeString(String type)
  {
    if (type.indexOf("java.lang.") == 0)
      return type.substring(type.lastIndexOf('.') + 1);
    else
      return type;
  }

  public String getMethodName()
  {
    return mMethodName;
  }

  /**
   * Builds call text that casts each argument from e.get. For example, a parameter named "id"
   * whose Java type is java.lang.Integer gives "name((Integer)e.get("id"))". The result is null
   * when there is no name, and "name()" when nothing resolves. mParams must not be longer than the
   * resolved method's parameter list.
   */
  public String getMethodCall()
  { //return methodName(value0, value1,....
    String methodName = null;
    if (mMethodName != null)
    {
      methodName = new StringBuffer().append(mMethodName).append("(").toString();
      if (mJavaMethod == null)
      {
        setJavaMethod();
      }
      if (mJavaMethod != null)
      {
        // java method exists
        ArrayList params = getJavaUtil().getMethodParameters(mJavaMethod);
        if (mParams != null)
          for (int i=0; i<mParams.size(); i++)
          {
            if (i != 0)
              methodName = new StringBuffer().append(methodName).append(",").toString();
            String javaType = getJavaUtil().getTypeName(getJavaUtil().getParameterType(params.get(i)));
            methodName = new StringBuffer().append(methodName).append("(").append(getTypeString(javaType)).toString();
            methodName = new StringBuffer().append(methodName).append(")e.get(\"").append((String)mParams.get(i)).append("\")").toString();
          }
      }
      methodName = new StringBuffer().append(methodName).append(")").toString();
    }
    return methodName;
  }

  public String toString()
  {
    return getMethodDeclaration();
  }

  public void setJbo(JboBaseObject jbo)
  {
    if (mJbo == null)
      mJbo = jbo;
  }

  public void setParams(ArrayList params)
  {
    mParams = params;
  }

  public void setParamTypes(ArrayList paramTypes)
  {
    mParamTypes = paramTypes;
  }

  /**
   * All three parts are compared by reference, so the name strings must be the same object, not
   * just equal text.
   */
  public boolean isSameAs(JboObjectMethod method)
  {
    return (method.getJavaMethod() == mJavaMethod && method.getJbo() == mJbo && method.getMethodName() == mMethodName);
  }
}
