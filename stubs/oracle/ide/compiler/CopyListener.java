// Stand-in for the host IDE's copy listeners of the compiler (added with
// Compiler.addCopyListener): each decides which files the build copies to the output directory.
package oracle.ide.compiler;

import java.net.URL;

public interface CopyListener {
    boolean isCopiableFile(URL url);
}
