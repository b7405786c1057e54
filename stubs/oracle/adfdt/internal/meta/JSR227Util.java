// Stand-in for the data-binding design time's oracle.adfdt.internal.meta.JSR227Util: reads the
// UI hints and other properties of data control definitions, and tells the operations of view
// objects from the others.
package oracle.adfdt.internal.meta;

import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

public class JSR227Util
{
  /** Names of the properties read here. */
  public static final String PROMPT = "LABEL";
  public static final String TOOLTIP = "TOOLTIP";
  public static final String DISPLAYWIDTH = "DISPLAYWIDTH";
  public static final String DISPLAYHEIGHT = "DISPLAYHEIGHT";
  public static final String CONTROLTYPE = "CONTROLTYPE";
  public static final String PRECISION = "PRECISION";
  public static final String MODELOBJECT = "MODELOBJECT";

  /** The control type hint of an attribute that sets none: the default control. */
  public static final int CONTROLTYPE_DEFAULT = 100;

  private JSR227Util()
  {
  }

  public static String getPromptProperty(AttributeDefinition def)
  {
    return getString(def, PROMPT);
  }

  public static String getToolTipProperty(AttributeDefinition def)
  {
    return getString(def, TOOLTIP);
  }

  /** The display width in characters; 0 when the attribute sets none. */
  public static Integer getDisplayWidthProperty(AttributeDefinition def)
  {
    return Integer.valueOf(getInt(def, DISPLAYWIDTH, 0));
  }

  /** The display height in lines; 0 when the attribute sets none. */
  public static Integer getDisplayHeightProperty(AttributeDefinition def)
  {
    return Integer.valueOf(getInt(def, DISPLAYHEIGHT, 0));
  }

  /** The control type hint; CONTROLTYPE_DEFAULT when the attribute sets none. */
  public static int getControlTypeProperty(AttributeDefinition def)
  {
    return getInt(def, CONTROLTYPE, CONTROLTYPE_DEFAULT);
  }

  /** The precision; 0 when the attribute sets none. */
  public static int getPrecisionProperty(AttributeDefinition def)
  {
    return getInt(def, PRECISION, 0);
  }

  /** The design-time object the structure was made from, or null. */
  public static Object getModelObjectProperty(StructureDefinition def)
  {
    return (def == null) ? null : def.getProperty(MODELOBJECT);
  }

  /**
   * The name of the view object (the collection) the operation belongs to, or null for an
   * operation of the data control itself.
   */
  public static String getVOName(OperationDefinition def)
  {
    Definition parent = def.getDefinitionParent();
    if (parent instanceof NamedDefinition
        && parent.getDefinitionType() == Definition.TYPE_ACCESSOR)
      return ((NamedDefinition) parent).getName();
    return null;
  }

  public static boolean isViewObjectOperation(OperationDefinition def)
  {
    return getVOName(def) != null;
  }

  private static String getString(Definition def, String name)
  {
    Object value = (def == null) ? null : def.getProperty(name);
    return (value == null) ? null : value.toString();
  }

  private static int getInt(Definition def, String name, int defaultValue)
  {
    Object value = (def == null) ? null : def.getProperty(name);
    if (value instanceof Number)
      return ((Number) value).intValue();
    if (value != null)
    {
      try
      {
        return Integer.parseInt(value.toString().trim());
      }
      catch (NumberFormatException e)
      {
        return defaultValue;
      }
    }
    return defaultValue;
  }
}
