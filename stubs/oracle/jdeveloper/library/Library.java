// Stand-in for the host IDE's oracle.jdeveloper.library.Library: a named library.
package oracle.jdeveloper.library;

public interface Library
{
    String getName();
}
