// Stand-in for the host IDE's oracle.jdevimpl.cm.dt.config.OtherJdbcDriverEntry: a JDBC driver
// the user registered, with the library that holds it.
package oracle.jdevimpl.cm.dt.config;

import oracle.jdeveloper.library.Library;

public class OtherJdbcDriverEntry
{
    private final String _driverClass;
    private final Library _library;

    public OtherJdbcDriverEntry(String driverClass, Library library)
    {
        _driverClass = driverClass;
        _library = library;
    }

    public String getDriverClass()
    {
        return _driverClass;
    }

    /** The library of the driver, or null when none is set. */
    public Library getDriverLibraryInstance()
    {
        return _library;
    }
}
