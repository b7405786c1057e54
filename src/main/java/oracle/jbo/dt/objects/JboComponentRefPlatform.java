package oracle.jbo.dt.objects;

import java.util.ArrayList;

/*
 *  This class represents a component reference on a Platform.
 */
class JboComponentRefPlatform extends JboViewRefPlatform
{

  public JboComponentRefPlatform(JboViewReference viewDefReference, JboDeployPlatform toDeployPlatform)
  {
    super(viewDefReference, toDeployPlatform);
  }

  // public 'action' methods

  /**
   * This method would generate the client files for this component reference; no files are written.
   * @param		donotOverwrite: whether existing files are to be kept
   */
  protected void createClientFile(boolean donotOverwrite)
  {
    // The base object is cast to JboComponent; a base object of any other type throws
    // ClassCastException here.
    JboComponent component = (JboComponent)viewRef.getBaseObject();
    if (!donotOverwrite && (component != null) && component.hasExportedMethods())
      return;
  }


  // protected accessor methods

  /**
    *   accessor method to get the name of the local java
    *   client class to be generated and delivered on the client.
    */
  protected String getClientClassName(boolean donotOverwrite)
  {
    // Component uses get no client class name on any platform.
    return null;
  }

  /**
    *   accessor method of the name to give the superclass of the jot client class as the component use variant
    */
  protected String getClientSuperClassName(boolean donotOverwrite)
  {
    return "ComponentUsageImpl";
  }

  /**
   *	return the list (ArrayList) of exported methods and their parameters
   */
  protected ArrayList getExportedMethodsList(boolean donotOverwrite)
  {
    // This requires a non-null JboComponent base object, because unlike createClientFile it does
    // no null check.
    return ((JboComponent)viewRef.getBaseObject()).getExportedMethodsList();
  }


  /**
   *	return the name of the exports interface
   */
  protected String getExportIntfName(boolean donotOverwrite)
  {
    return ((JboComponent)viewRef.getBaseObject()).getExportIntfName();
  }

  /**
   *	return ArrayList (of Strings) of method names which have been deleted since the last platform deploy
   */
  protected ArrayList getDeletedExportedMethods(boolean donotOverwrite)
  {
    // Deleted methods are not tracked, so every call returns a fresh empty list.
    return new ArrayList();
  }
}
