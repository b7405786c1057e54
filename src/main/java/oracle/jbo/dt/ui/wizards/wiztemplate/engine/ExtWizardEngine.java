package oracle.jbo.dt.ui.wizards.wiztemplate.engine;

import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;

import org.w3c.dom.Document;

/**
 * The engine of the gallery wizards that are set up from their invocation parameters. Each
 * parameter is a name=value pair; all become global variables of the wizard context. The
 * parameter WizardDef names the wizard definition: a URL, a file, or a class path resource
 * (relative to the wizard state's class, or absolute); without it the definition is
 * templates/wizard.xml next to the wizard state's class.
 * <p>The pages of these wizards are finished by a listener of the wizard (added by the wizard
 * state), which generates step by step through generateStep; finishing runs no further tasks.
 */
public class ExtWizardEngine extends WizardEngineImpl
{
  public static final String WIZARD_DEF = "WizardDef";
  static final String DEFAULT_WIZARD_DEF = "templates/wizard.xml";

  private HashMap parsedArgs = new HashMap();

  public ExtWizardEngine(BaseWizardState state, Context ctx)
  {
    super(state, ctx);
  }

  /**
   * Reads the parameters and loads the wizard definition they name.
   * @throws IllegalArgumentException when the definition is not found or does not parse
   */
  public void setUp(String[] params)
  {
    parsedArgs.clear();
    for (int i = 0; params != null && i < params.length; i++)
    {
      String param = params[i];
      int eq = param.indexOf('=');
      String name = (eq < 0) ? param.trim() : param.substring(0, eq).trim();
      String value = (eq < 0) ? "" : param.substring(eq + 1).trim();
      parsedArgs.put(name, value);
      setGlobalVariable(name, value);
    }

    String defName = (String)parsedArgs.get(WIZARD_DEF);
    URL defURL = findWizardDef((defName == null || defName.length() == 0)
                               ? DEFAULT_WIZARD_DEF : defName);
    if (defURL == null)
    {
      throw new IllegalArgumentException("Wizard definition not found: " + defName);
    }
    setWizardDef(parse(defURL), defURL);
  }

  /**
   * The parameters of the last setUp, by name.
   */
  public HashMap getParsedArgs()
  {
    return parsedArgs;
  }

  /**
   * The wizard's listener generates when the user finishes, so nothing is left to run.
   */
  protected boolean finishWizard()
  {
    return true;
  }

  private URL findWizardDef(String name)
  {
    if (name.indexOf(":/") > 0)
    {
      try
      {
        return new URL(name);
      }
      catch (MalformedURLException e)
      {
        return null;
      }
    }
    File file = new File(name);
    if (file.isFile())
    {
      try
      {
        return file.toURI().toURL();
      }
      catch (MalformedURLException e)
      {
        return null;
      }
    }
    URL url = state.getClass().getResource(name);
    if (url == null)
    {
      url = ExtWizardEngine.class.getClassLoader().getResource(name.startsWith("/")
                                                               ? name.substring(1) : name);
    }
    return url;
  }

  private static Document parse(URL url)
  {
    try
    {
      InputStream in = url.openStream();
      try
      {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        return factory.newDocumentBuilder().parse(in);
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException("Wizard definition " + url + " does not parse: " + e);
    }
  }
}
