// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.JavaFile: a Java source file.
package oracle.javatools.parser.java.v2.model;

import java.net.URL;
import java.util.Collection;

public interface JavaFile
{
  URL getURL();

  /**
   * The top-level classes, as JavaClass objects.
   */
  Collection getClasses();
}
