// Stand-in for the host IDE's oracle.jdeveloper.uieditor.datatransfer.DataAndPositions: dropped
// data and the positions where an operation can put it.
package oracle.jdeveloper.uieditor.datatransfer;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.datatransfer.TransferDataInfo;

public class DataAndPositions
{
    private final TransferDataInfo _data;
    private final List _positions;

    public DataAndPositions(TransferDataInfo data, ArrayList positions)
    {
        _data = data;
        _positions = new ArrayList(positions);
    }

    public TransferDataInfo getData()
    {
        return _data;
    }

    /** The positions (UIPosition objects). */
    public List getPositions()
    {
        return new ArrayList(_positions);
    }
}
