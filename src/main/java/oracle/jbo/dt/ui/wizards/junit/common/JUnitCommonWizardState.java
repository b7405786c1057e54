/*
 * Derives the names of the generated tests from the selected application module. For a module
 * DeptAM in package model, the suite is DeptAMAllTests, the fixture is DeptAMConnectFixture and
 * the package is model.test. With no module selected, each getter returns an empty string. The
 * base class is always java.lang.Object.
 */
package oracle.jbo.dt.ui.wizards.junit.common;

import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.objects.JboAppModule;

public class JUnitCommonWizardState extends BaseWizardState {

  public JUnitCommonWizardState(Context ctx) {
      super(ctx);
  }

  public String getBaseClassName() {
    return "java.lang.Object";
  }

  public String getClassName() {
    JboAppModule selectedObj = getSelectedAppModule();
    if (selectedObj == null) return "";
    return (selectedObj.getName() +  "AllTests");
  }
  public String getFixtureClassName() {
    JboAppModule selectedObj = getSelectedAppModule();
    if (selectedObj == null) return "";
    return (selectedObj.getName() +  "ConnectFixture");
  }
  
  public String getPackage() {
    JboAppModule selectedObj = getSelectedAppModule();
    if (selectedObj == null) return "";
    return (selectedObj.getPackageName() + ".test");

}
}
