package oracle.jbo.dt.jclient.jnlp;

public class ExtUsageFile extends JNLPFile
{
    String mtJarName;
    String ctJarName;
    public ExtUsageFile()
    {
        super();
        //set properites for use .jnlp 
        setGrantAllPermissions(false);
        setComponentExtensionDef(false);
    }
    

    /** middle tier jar file name */
    public void setMiddleTierJarName(String name)
    {
        mtJarName = name;
    }    
    
    public String getMiddleTierJarName()
    {
        return mtJarName;
    }

    
    /** client tier jar file name */    
    public void setClientTierJarName(String name)
    {
        ctJarName = name;
    }

    public String getClientTierJarName()
    {
        return ctJarName;
    }

    public StringBuffer createJNLP()
    {
       // build the jar list information in JNLP file
         super.setJarFileList(getLibraryList());
         return super.createJNLP();
    }
        
    /** get the client tier and middle tier jar names */
    private String[] getLibraryList()
    {
        String cTier = getClientTierJarName();
        String mTier = getMiddleTierJarName();
        // Client tier comes first; a name never set stays null in the array.
        String[] list = {cTier,mTier};
        return list;
    }
    

}
