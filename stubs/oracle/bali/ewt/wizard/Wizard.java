// Stand-in for the host IDE's oracle.bali.ewt.wizard.Wizard: the classic wizard, which goes
// through its pages in order with Back and Next.
package oracle.bali.ewt.wizard;

public class Wizard extends BaseWizard
{
  public Wizard()
  {
  }
}
