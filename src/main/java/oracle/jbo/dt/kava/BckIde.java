package oracle.jbo.dt.kava;

/**
 * Marks a SysIde that runs the model outside the IDE (batch runs and tests): work the IDE hands to
 * its event thread is done on the calling thread there.
 */
public interface BckIde
{
}
