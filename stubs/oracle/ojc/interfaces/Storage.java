// Stand-in for the Java compiler's oracle.ojc.interfaces.Storage: a file that a build reads or
// writes, known by its path.
package oracle.ojc.interfaces;

public interface Storage
{
  /** The file's path in the local file system. */
  String getPath();
}
