package oracle.adf.dt.configurers;

/**
 * The Swing client project configurer under the name the data binding palette uses; the
 * configurer itself is the one of the Swing client package.
 */
public class JClientProject extends oracle.jbo.dt.jclient.configurers.JClientProject
{
  public JClientProject()
  {
  }
}
