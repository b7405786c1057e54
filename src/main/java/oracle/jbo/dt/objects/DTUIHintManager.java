package oracle.jbo.dt.objects;

import com.sun.java.util.collections.HashMap;

/**
 * This class manages UI contants and their values used by JDeveloper and BC4J.
 */
public class DTUIHintManager
{
  /**
   * These shared maps are assigned by the constructor. It runs once through the static manager
   * field; any further instance would replace all three maps.
   */
  static HashMap ctlTypes;
  static HashMap valToType;
  static HashMap hintValues;
  static DTUIHintManager manager = new DTUIHintManager();
  
  protected DTUIHintManager()
  {
    ctlTypes = new HashMap();
    valToType = new HashMap();
    hintValues = new HashMap();
    // Each hint name maps to itself.
    hintValues.put("LABEL", "LABEL");
    hintValues.put("TOOLTIP", "TOOLTIP");
    hintValues.put("DISPLAYHINT", "DISPLAYHINT");
    hintValues.put("CONTROLTYPE", "CONTROLTYPE");
    hintValues.put("DISPLAYWIDTH", "DISPLAYWIDTH");
    hintValues.put("DISPLAYHEIGHT", "DISPLAYHEIGHT");
    hintValues.put("FORMTYPE", "FORMTYPE");
    //add control types (name and value)
    ctlTypes.put( "Default",
                 String.valueOf (100));
    ctlTypes.put( "Edit",
                 String.valueOf (101));
    ctlTypes.put( "Date",
                 String.valueOf (103));
    // and the reverse
    valToType.put(String.valueOf (100),  
                        "Default" );
    valToType.put(String.valueOf (101),     
                        "Edit" );
    valToType.put(String.valueOf (103),     
                        "Date" );
  }
  
  /**
   * Return a HashMap containing the supported control types.
   * Keys are the strings presented to the user and the 
   * values are the numeric control type constants as strings.
   * @return com.sun.java.util.collections.HashMap
   */
  public static HashMap getControlTypes()
  {
    // Returns the shared map itself; changes made by a caller are seen everywhere.
    return ctlTypes;
  }
  
  /**
   * Return a HashMap containing keys as UI control hint values or constants 
   * and values as UI control type strings.
   * @return com.sun.java.util.collections.HashMap
   */
  public static HashMap getValueToTypes()
  {
    return valToType;
  }

  public static HashMap getHintValues()
  {
    return hintValues;
  }

}
