package oracle.jbo.dt.jdevx;

/**
 * JboUpdateMessage Thread posting code to allow the UI to be updated
 * 
 * @see Thread
 */
class JdvUpdateObjectThread implements Runnable
{
    JdvObject object;

    public JdvUpdateObjectThread (JdvObject obj)
    {
        object = obj;
    }
  
    public void run ()
    {
        // The message is fired on the thread that runs this Runnable, not the one that constructed
        // it.
        object.fireUpdateObjectMessage (); 
    }
}
