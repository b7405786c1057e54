// Stand-in for the host IDE's oracle.jdeveloper.uieditor.datatransfer.OperationFactory: offers the
// operations that apply when something is dropped on the visual editor.
package oracle.jdeveloper.uieditor.datatransfer;

import java.util.List;

import oracle.ide.Context;
import oracle.javatools.datatransfer.ExtendedTransferable;

public interface OperationFactory
{
    /** The operations for the transferable in the context; null or empty when none apply. */
    List createRelevantOperations(Context context, ExtendedTransferable transferable);
}
