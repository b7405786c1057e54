/*
 * Finishes package creation. When the base finish succeeds and a package exists, it ends batch
 * mode on the package's IDE object, links that object to its node parent and expands the package
 * node.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import oracle.jbo.dt.jdevx.JdvPackage;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.pkg.PKJarPanel;

public class XPKJarPanel extends PKJarPanel
{
  public XPKJarPanel(DtiDialog parentDialog, JboApplication app)
  {
    super(parentDialog, app);
  }


  public boolean onFinish(JboNamedObject jbo)
  {
    boolean bResult = super.onFinish(jbo);
    if(bResult && pkg != null){
      JdvPackage jdvPackage = (JdvPackage)pkg.getSysObject();
      jdvPackage.setChildrenBatchMode(false);
      pkg.getSysObject().setJboNodeParent();
      pkg.expandJboNode();
    }
    return (bResult);
  }
}
