package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;

//
//  OVERVIEW:
//
//  Addin that launches the View Link wizard.
//
public class JdxVLAddin extends JdxBaseAddin
{


  //  INVOKE
  //
  //  Invoke the addin, among other things, this handles launching the
  //  appropriate wizard etc.
  //
  //@param context    The context in which the addin was launched / invoked.
  //
  //@return           True if invocation succeeded, false otherwise.
  public boolean invoke(Context context)
  {
    String caption;
    caption = getShortLabel();

    if (initWizardDialog(caption, context, isEjbAddin()))
    {
      JboApplication app = JdvApplication.findApplicationInstance( context.getProject());

      JdxMenuManager.invokeVLWizard(SysIde.getIdeFrame(), app.getDefaultBusinessPackage(), null, isEjbAddin());

      return true;
    }

      return false;
  }  // end of invoke




  protected String getSmallImageName  ()
  {
    return "viewlink.png";
  }  // end of getSmallImageName


  protected String getImageName  ()
  {
    return "viewlink.png";
  }  // end of getImageName


  protected String getDescriptiveText  ()
  {
    return getDescriptiveText(105, false);
  }  // end of getDescriptiveText




  /**
   * Used as the wizard caption in invoke.
   */
  public String getShortLabel  ()
  {
    return JboViewLink.getTypeName();
  }  // end of getShortLabel



}  // end of JdxVLAddin
