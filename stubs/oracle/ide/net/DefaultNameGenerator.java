// Stand-in for the host IDE's oracle.ide.net.DefaultNameGenerator: makes file names of the form
// base + number + extension (base.ext first, then base1.ext, base2.ext, ...).
package oracle.ide.net;

public class DefaultNameGenerator {
    private final String baseName;
    private final String extension;
    private int count;

    public DefaultNameGenerator(String baseName, String extension) {
        this.baseName = baseName;
        this.extension = extension == null ? "" : extension.startsWith(".") || extension.length() == 0 ? extension : "." + extension;
    }

    /** The next name to try. */
    public String nextName() {
        String name = count == 0 ? baseName + extension : baseName + count + extension;
        count++;
        return name;
    }
}
