// Stand-in for the business-components runtime's oracle.jbo.common.JBOClass: loads classes by
// name, through the thread's context class loader when it has one.
package oracle.jbo.common;

public class JBOClass
{
  private JBOClass()
  {
  }

  public static Class forName(String className) throws ClassNotFoundException
  {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader != null)
    {
      try
      {
        return Class.forName(className, true, loader);
      }
      catch (ClassNotFoundException e)
      {
        // Not visible to the context loader: try the loader of the runtime itself.
      }
    }
    return Class.forName(className);
  }
}
