package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * The templatew wizard context seen from this package. It adds one way to open a file of the
 * template directory as bytes, which the file code generator uses.
 */
public interface WizardContext extends oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext
{
  /**
   * Opens the named file of the template directory; the caller closes the stream.
   * @throws FileNotFoundException when the file does not open
   */
  public InputStream getInputStream(String aName) throws FileNotFoundException;
}
