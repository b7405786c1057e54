/*
 * Offers a single JClientMethodsOperation tied to the view whenever the context's view is a UI
 * editor. With a null context or any other view it returns null, not an empty list, and it never
 * looks at the transferable.
 */
package oracle.adf.dt.datatransfer.jclient;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.view.View;
import oracle.javatools.datatransfer.ExtendedTransferable;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdeveloper.uieditor.datatransfer.OperationFactory;

public class JClientMethodOperationFactory  implements OperationFactory
{
  public List createRelevantOperations(Context context, ExtendedTransferable xferable) {
    View view 
      = (context != null) ? context.getView() : null;
    if (view instanceof UIEditor)  
    {
        List ret = new ArrayList();
        ret.add(new JClientMethodsOperation((UIEditor)view));
        return ret;
    }
    return null;
  }

}
