// Stand-in for the host IDE's oracle.jdeveloper.uieditor.datatransfer.AbstractSingleFlavorOperation:
// a drop operation of the visual editor that takes data of one data flavor.
package oracle.jdeveloper.uieditor.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.cmt.CmtModel;

public abstract class AbstractSingleFlavorOperation
{
    protected AbstractSingleFlavorOperation()
    {
    }

    /** The one flavor of data the operation takes. */
    public abstract DataFlavor getRequiredDataFlavor();

    /** The drop actions (java.awt.dnd.DnDConstants) the operation supports. */
    public abstract int getSupportedActions();

    /** How well the operation suits the drop, from 0 to 1, to order the operations offered. */
    public abstract float getSuitabilityRank();

    public abstract String getDisplayName(CmtModel model, TransferDataInfo data);

    /** Carries out the drop of the data at the position; false when it did not. */
    public abstract boolean apply(CmtModel model, UIPosition position, TransferDataInfo data) throws IOException;

    /**
     * For the positions (UIPosition objects, the drop destinations) and the data (TransferDataInfo
     * objects of the required flavor), the data with the positions where the operation can put
     * them, as DataAndPositions objects.
     */
    public abstract List getApplicableDataAndPositionsImpl(CmtModel model, List positions, List data);

    /** Keeps the data of the required flavor and passes them on to getApplicableDataAndPositionsImpl. */
    public List getApplicableDataAndPositions(CmtModel model, List positions, List data)
    {
        List matching = new ArrayList();
        for (Object o : data)
        {
            if (o instanceof TransferDataInfo && getRequiredDataFlavor().equals(((TransferDataInfo) o).getDataFlavor()))
            {
                matching.add(o);
            }
        }
        return matching.isEmpty() ? matching : getApplicableDataAndPositionsImpl(model, positions, matching);
    }
}
