package oracle.jbo.dt.ui.wizards.templatew.intr;

import java.io.IOException;
import java.io.InputStream;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.Vector;

/**
 * An ordered collection of named resource bundles. A string is looked up in the bundles in the
 * order they were added, so a bundle added first (for example the one of the default locale)
 * takes precedence over those added after it.
 */
public class ResourceBundleCollection
{
  private Vector bundles = new Vector(2);

  public ResourceBundleCollection()
  {
  }

  /**
   * Reads a properties-format bundle from the given stream and adds it under the given name. The
   * stream is read to its end but not closed.
   * @param aName The name of the bundle, for example the locale it holds
   * @param is The stream to read the bundle from
   */
  public void addResourceBundleFromStream(String aName, InputStream is)
    throws IOException
  {
    bundles.addElement(new NamedBundle(aName, new PropertyResourceBundle(is)));
  }

  /**
   * Returns the string for the key from the first bundle that holds it, or null when none does.
   */
  public String getString(String key)
  {
    for (int i = 0; i < bundles.size(); i++)
    {
      NamedBundle nb = (NamedBundle)bundles.elementAt(i);

      try
      {
        return nb.getResourceBundle().getString(key);
      }
      catch (MissingResourceException e)
      {
        // not in this bundle, try the next one
      }
    }
    return null;
  }
}
