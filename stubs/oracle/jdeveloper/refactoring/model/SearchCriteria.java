// Stand-in for the host IDE's oracle.jdeveloper.refactoring.model.SearchCriteria: what a
// refactoring looks for, by kind.
package oracle.jdeveloper.refactoring.model;

public abstract class SearchCriteria
{
    private final int _searchType;

    protected SearchCriteria(int searchType)
    {
        _searchType = searchType;
    }

    /** The kind of search, such as MoveClassesCriteria.MOVE_CLASSES. */
    public int getSearchType()
    {
        return _searchType;
    }
}
