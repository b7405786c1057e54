/*
 * Static counter; getNextLineCount returns the current value, then increments it.
 */
package oracle.jbo.dt.jdevx.ui.config;

public class Debug 
{

    static long count = 0;
    public static void log(String s)
    {
    } 

    public static long getNextLineCount()
    {
        return count++;
    }

}
