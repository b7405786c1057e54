package oracle.jbo.dt.ui.wizards.wiztemplate.engine;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;

import oracle.jbo.dt.ui.wizards.templatew.intr.FileLoader;
import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;

/**
 * The context of one template wizard session: named properties, the global variables (the
 * wizard's parameters and what the engine adds), the XML output, and the directory of the wizard
 * definition, where the template files and resource files lie.
 */
public class TemplateWizardContext implements WizardContext
{
  private Hashtable properties = new Hashtable();
  private Hashtable globals = new Hashtable();
  private MetaDataOutput output = new XMLMetaDataOutput();
  private URL templateDir;

  public TemplateWizardContext()
  {
  }

  /**
   * The directory that holds the wizard definition and its files.
   */
  public void setTemplateDir(URL dir)
  {
    templateDir = dir;
  }

  public URL getTemplateDir()
  {
    return templateDir;
  }

  public Object getProperty(String aName)
  {
    return properties.get(aName);
  }

  /**
   * A null value removes the property.
   */
  public void setProperty(String aName, Object aValue)
  {
    if (aValue == null)
    {
      properties.remove(aName);
    }
    else
    {
      properties.put(aName, aValue);
    }
  }

  public MetaDataOutput getMetaDataOutput()
  {
    return output;
  }

  /**
   * A null value removes the variable.
   */
  public void setGlobalVariable(String aName, String aValue)
  {
    if (aValue == null)
    {
      globals.remove(aName);
    }
    else
    {
      globals.put(aName, aValue);
    }
  }

  public void getGlobalVariables(Hashtable aTable)
  {
    aTable.putAll(globals);
  }

  /**
   * Opens the properties file of the given base name for the locale: the language and country
   * file, then the language file, then the base file, as FileLoader orders them.
   */
  public InputStream getInputStreamFromTemplateDefDir(String aName, Locale aLocale)
  {
    if (templateDir == null)
    {
      return null;
    }
    if ("file".equals(templateDir.getProtocol()))
    {
      try
      {
        return new FileLoader().getInputStream(aName, aLocale, new File(templateDir.toURI()).getPath(),
                                               "properties");
      }
      catch (java.net.URISyntaxException e)
      {
        return null;
      }
    }
    String[] names = {
      aName + "_" + aLocale.getLanguage() + "_" + aLocale.getCountry(),
      aName + "_" + aLocale.getLanguage(),
      aName };
    for (int i = 0; i < names.length; i++)
    {
      try
      {
        return new URL(templateDir, names[i] + ".properties").openStream();
      }
      catch (IOException e)
      {
        // not there, try the next name
      }
    }
    return null;
  }

  /**
   * Reads the file as UTF-8 text; null when it does not open.
   */
  public Reader getReaderFromTemplateDir(String aName)
  {
    try
    {
      return new InputStreamReader(getInputStream(aName), "UTF-8");
    }
    catch (IOException e)
    {
      return null;
    }
  }

  public InputStream getInputStream(String aName) throws FileNotFoundException
  {
    if (templateDir == null)
    {
      throw new FileNotFoundException(aName);
    }
    try
    {
      return new URL(templateDir, aName).openStream();
    }
    catch (IOException e)
    {
      throw new FileNotFoundException(aName);
    }
  }

  /**
   * Drops the properties and global variables and starts a new output.
   */
  public void close()
  {
    properties.clear();
    globals.clear();
    output.init();
  }
}
