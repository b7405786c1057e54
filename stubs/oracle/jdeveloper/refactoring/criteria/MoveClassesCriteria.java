// Stand-in for the host IDE's oracle.jdeveloper.refactoring.criteria.MoveClassesCriteria: the
// criteria of moving files (classes and the files of whole directories) to new places.
package oracle.jdeveloper.refactoring.criteria;

import java.io.File;
import java.net.URL;

import oracle.jdeveloper.refactoring.model.SearchCriteria;

public class MoveClassesCriteria extends SearchCriteria
{
    /** The search type of a move. */
    public static final int MOVE_CLASSES = -2147483535;

    private final URL[] _oldUrls;
    private final URL[] _newUrls;

    /** Files moved from the old URLs to the new URLs of the same index. */
    public MoveClassesCriteria(URL[] oldUrls, URL[] newUrls)
    {
        super(MOVE_CLASSES);
        if (oldUrls.length != newUrls.length)
        {
            throw new IllegalArgumentException("Each moved file needs one new place");
        }
        _oldUrls = oldUrls.clone();
        _newUrls = newUrls.clone();
    }

    public URL[] getOldUrls()
    {
        return _oldUrls.clone();
    }

    public URL[] getNewUrls()
    {
        return _newUrls.clone();
    }

    /** The number of moved entries that are directories. */
    public int getMovedDirectories()
    {
        int count = 0;
        for (int i = 0; i < _oldUrls.length; i++)
        {
            if ("file".equals(_oldUrls[i].getProtocol()) && new File(_oldUrls[i].getPath()).isDirectory())
            {
                count++;
            }
        }
        return count;
    }
}
