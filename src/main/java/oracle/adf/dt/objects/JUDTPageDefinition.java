package oracle.adf.dt.objects;

import oracle.adfdt.transaction.TransactionManager;

/**
 * The binding container of a page definition file (root element pageDefinition).
 */
public class JUDTPageDefinition extends JUDTBaseBindingContainer
{
  public JUDTPageDefinition(TransactionManager transactionManager)
  {
    super(transactionManager);
  }
}
