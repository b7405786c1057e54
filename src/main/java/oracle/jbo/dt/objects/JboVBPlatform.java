package oracle.jbo.dt.objects;

/**
 * The CORBA server platform for VisiBroker of an application module.
 */
public class JboVBPlatform extends JboCorbaPlatform
{
  public JboVBPlatform(JboAppModule appModule)
  {
    super(appModule, VB);
  }

  public String getPlatformName()
  {
    return getPlatformName(VB);
  }
}
