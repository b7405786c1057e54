// Stand-in for the data-binding design time's oracle.adfdt.jdev.transaction.JDevTransactionManager:
// the transaction manager of binding files that are open in the IDE's XML model. It runs tasks
// as its superclass does and keeps the XML context and the host's transaction token.
package oracle.adfdt.jdev.transaction;

import oracle.adfdt.transaction.TransactionManager;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.share.TransactionToken;

public class JDevTransactionManager extends TransactionManager
{
  private final JDevXmlContext mContext;
  private TransactionToken mToken;

  public JDevTransactionManager(JDevXmlContext context)
  {
    mContext = context;
  }

  public void setTransactionToken(TransactionToken token)
  {
    mToken = token;
  }
}
