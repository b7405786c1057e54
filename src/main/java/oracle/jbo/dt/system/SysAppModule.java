/*
 * Marker interface with no members; values of this type are passed to JavaCompiler.compileFile.
 */
package oracle.jbo.dt.system;

public interface SysAppModule
{
}
