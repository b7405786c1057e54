package oracle.jbo.dt.jclient.jnlp;

import java.util.HashMap;

/**
 * Pairs an application's main class with a map of its arguments, stored as given.
 */
class ApplicationDescription
{

    protected String mainClass;
    protected HashMap args;

    public ApplicationDescription(String mainClass, HashMap args) 
    { 
      this.mainClass = mainClass;
      this.args = args;
    }
}
