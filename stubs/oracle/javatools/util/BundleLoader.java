// Stand-in for the host IDE's oracle.javatools.util.BundleLoader: loads resource bundles through
// the JDK's ResourceBundle lookup for the default locale.
package oracle.javatools.util;

import java.util.Locale;
import java.util.ResourceBundle;

public final class BundleLoader
{
  private BundleLoader()
  {
  }

  /**
   * Loads the bundle with the given base name for the default locale through the given class
   * loader.
   */
  public static ResourceBundle getBundle(String baseName, ClassLoader loader)
  {
    if (loader == null)
    {
      loader = BundleLoader.class.getClassLoader();
    }
    return ResourceBundle.getBundle(baseName, Locale.getDefault(), loader);
  }

  /**
   * Loads the bundle with the given base name for the default locale through the context class
   * loader of the current thread.
   */
  public static ResourceBundle getBundle(String baseName)
  {
    return getBundle(baseName, Thread.currentThread().getContextClassLoader());
  }
}
