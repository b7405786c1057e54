package oracle.jbo.dt.ui.wizards.tagswebapp;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.util.GraphicsUtils;
import oracle.ide.wizard.Wizard;
import oracle.jbo.dt.ui.wizards.templatew.intr.ResourceBundleCollection;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.ExtWizardEngine;

/**
 * Context-sensitive wizard for generating an BC4J jsp web application.
 */
public class WebAppWizardAddin extends Wizard 
{
  /**
   * Loaded on the first getIcon call and cached after that.
   */
  private Icon       icon;
  //
  // The name of the parameter in the invocation string that
  // specifies the applicatin type
  //
  public static String APP_TYPE = "AppType";

  // The name of the UI resource bundle file name
  public static String UI_RES_FILE_NAME = "UIResFileName";

  /**
   * <b>Always override Wizard</b>
   * @return The label that should appear in the menu item that invokes
   *    the wizard
   */
  public String getShortLabel()
  {
    return "BC4J JSP Application Wizard";
  }

  /**
   * <b>Always override Wizard</b>
   * <p>Returns <code>true</code> if the wizard should be available, given
   * the context passed into the method.
   *
   * @return <code>true</code> if the wizard is available, <code>false</code>
   *    otherwise
   * @param context The current context container
   */
  public boolean isAvailable(Context context)
  {
    // The wizard is offered only when the context has a project.
    return context != null && context.getProject() != null;
  }

  /**
   * <b>Always override Wizard</b>
   * <p>Sets up and launches the wizard.
   *
   * @return <code>false</code> if the UI resource file is missing or
   *    setup fails, <code>true</code> otherwise
   * @param context The current context container
   */
  public boolean invoke(Context context)
  {
    //
    // First get the command parameters in the correct order
    //
    String[] parameters = getLegacyParams(context);

    // Any exception from here on is reported to the user and invoke returns false, as does a
    // missing UI resource bundle.
    try 
    {
      //
      // Now instantiate a WizardState that encapsulates all of the data for
      // this generation session
      //
      WizardState state = new WizardState(context);

      //
      // Now set up the engine so it can gather all the data for generation
      //
      ExtWizardEngine engine = new ExtWizardEngine(state,context);
      // setUp must run before getParsedArgs and getWizardContext are read.
      engine.setUp(parameters);

      HashMap h = engine.getParsedArgs();

      //
      // Get the UI Resource bundle
      //
      ResourceBundleCollection uiRes =
        getUIRes(h,engine.getWizardContext());

      // getUIRes returns null only when no UIResFileName parameter was passed. A named but
      // unreadable file still yields a collection.
      if (uiRes == null)
      {
        JOptionPane.showMessageDialog(Ide.getMainWindow(), 
                                      Res.getString(Res.MISSING_RES),
                                      Res.getString(Res.ERR_TITLE),
                                      JOptionPane.ERROR_MESSAGE);
        return false;
      }

      // Set up the CustomRes class so it can read NLS strings
      CustomRes.setResourceBundleCollection(uiRes);

      //
      // Read in all the strings the wizard needs to display
      //
      state.readStringResources();
      // Set the Engine on the state
      state.setWizardEngine(engine);
      //
      // Get the application type
      //
      String appType = getAppTypeFromParams(h);
      state.setAppType(appType);

        //
        // Now launch the wizard and everything will be generated
        // automagically !
        //
        if (context.getProject() == null)
        {
          //
          // No project specified
          //
          String msg = uiRes.getString("MESSAGE_NO_PROJECT");
          // Caught below and shown to the user.
          throw new RuntimeException(msg);
        }
        else
        {
          engine.launchWizard(null);
        }
    }
    catch (Exception e)
    {
       e.printStackTrace();
       String msg = e.getMessage() != null ? e.getMessage() : e.toString();
       JOptionPane.showMessageDialog(Ide.getMainWindow(),
                                     msg,
                                     Res.getString(Res.ERR_TITLE),
                                     JOptionPane.ERROR_MESSAGE);
       return false;
    }  
    return true;
  }

  public Icon getIcon()
  {
    if (icon == null)
    {
      icon = GraphicsUtils.
        createImageIcon(GraphicsUtils.
          loadFromResource("WebAppWizard16.gif",getClass()));
    }

    return icon;
  }

  /**
   * Reads the parameters specified in the given HashMap to determine the 
   * application style to be used for this generation session.
   *
   * @param h The HashMap of parameters to be read
   * @return A String corresponding to the application tyle to be used
   */
  String getAppTypeFromParams(HashMap h)
  {
    String name = (String) h.get(APP_TYPE);

    if (name == null)
    {
      // An absent AppType parameter selects "default".
      name = "default";
    } 

    return name;
  }

  /**
   * Attempts to create the ResourceBundleCollection using the given 
   * HashMap and WizardContext.  If a UI Resource bundle was specified
   * in the given HashMap, it will be read and added to the collection.
   *
   * @param h The HashMap to read
   * @param engine The WizardContext to use for loacating the resource
   *    bundle
   * @return The read resource bundle if one was specifed in the given
   *    HashMap; null otherwise
   */
  ResourceBundleCollection getUIRes(HashMap h, WizardContext engine)
  {
    String name = (String) h.get(UI_RES_FILE_NAME);

    if (name != null)
    {
      ResourceBundleCollection resColl = new ResourceBundleCollection();

      addResourceBundle(resColl,
                        engine,
                        name,
                        Locale.getDefault());
      // The US bundle is added after the default-locale bundle. The test compares references with
      // Locale.US, not equals().
      if (Locale.getDefault() != Locale.US)
      {
        addResourceBundle(resColl,
                          engine,
                          name,
                          Locale.US);
      }

      // Returned even when neither bundle loaded, because addResourceBundle only logs failures.
      return resColl;
    }

    return null;
  }

  void addResourceBundle(ResourceBundleCollection bcoll,
                         WizardContext engine,
                         String fileName,
                         Locale locale)
  {
    InputStream is = null;
    try
    {
      // The stream is always closed once opened. Any exception is swallowed and falls
      // through to the log line.
      is = engine.getInputStreamFromTemplateDefDir(fileName,locale);

      if (is != null)
      {
        // Keyed by the locale string, for example "en_US" for Locale.US.
        bcoll.addResourceBundleFromStream(locale.toString(),is);
        return;
      }
    }
    catch (Exception e) 
    { 
      //
      // NOP
      //
    }
    finally
    {
      if (is != null)
      {
        try
        {
          is.close();
        }
        catch (java.io.IOException e)
        {
        }
      }
    }

    System.
      out.println("BC4J WebApp : Error occured -  missing resource file"+fileName);
  }
}
