// Stand-in for the host IDE's oracle.jdeveloper.compiler.UnifiedBuildSystem: the build settings
// that build steps read.
package oracle.jdeveloper.compiler;

public class UnifiedBuildSystem
{
    /** Whether build steps write a progress line for each file to the compiler log. */
    public static boolean showCompileProgress = Boolean.getBoolean("oracle.jdeveloper.compiler.showCompileProgress");

    private UnifiedBuildSystem()
    {
    }
}
