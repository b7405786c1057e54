package oracle.jbo.dt.ui.wizards.templatew.intr;

import java.io.InputStream;
import java.io.Reader;
import java.util.Hashtable;
import java.util.Locale;

/**
 * The context a template-driven wizard gives to its panels, UI elements, tasks and commands:
 * named properties shared during the session, the output the wizard's data is written to, and
 * access to the files of the wizard's template.
 */
public interface WizardContext
{
  /**
   * Returns the value stored under the given name, or null. The engine stores for example the
   * active project and the wizard state this way.
   */
  public Object getProperty(String aName);

  /**
   * Stores a value under the given name for the rest of the session.
   */
  public void setProperty(String aName, Object aValue);

  /**
   * Returns the output that the wizard's data is written to.
   */
  public MetaDataOutput getMetaDataOutput();

  /**
   * Opens the named file of the template definition directory for the given locale, as
   * FileLoader picks it; null when no candidate opens. The caller closes the stream.
   */
  public InputStream getInputStreamFromTemplateDefDir(String aName, Locale aLocale);

  /**
   * Opens the named file of the template directory; null when it does not open. The caller
   * closes the reader.
   */
  public Reader getReaderFromTemplateDir(String aName);

  /**
   * Copies the global variables of the session into the given table.
   */
  public void getGlobalVariables(Hashtable aTable);

  /**
   * Ends the session and releases what the context holds.
   */
  public void close();
}
