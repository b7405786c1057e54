// Stand-in for the host IDE's oracle.ide.compiler.PostBuilder: work to do after a build.
package oracle.ide.compiler;

public interface PostBuilder {
    void postBuild(boolean success);
}
