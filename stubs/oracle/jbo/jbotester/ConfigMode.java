// Stand-in for the business-components tester's oracle.jbo.jbotester.ConfigMode: what the
// connection dialog is opened for.
package oracle.jbo.jbotester;

public class ConfigMode
{
  /** Edit a configuration, then run the tester with it. */
  public static final int RUN = 0;

  /** Edit a configuration and keep it. */
  public static final int EDIT = 1;

  private ConfigMode()
  {
  }
}
