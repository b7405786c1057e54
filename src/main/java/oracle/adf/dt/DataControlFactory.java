package oracle.adf.dt;

import oracle.adf.dt.objects.JUDTDataControl;

import oracle.ide.Context;

/**
 * Makes data controls from objects of the IDE (the nodes or elements of the classes it names)
 * that the user drops on the data control palette.
 */
public interface DataControlFactory
{
  /**
   * Whether the project must be compiled before a data control is made from the context.
   */
  boolean compileProjectBeforeGenerating(Context context);

  /**
   * The classes of the objects this factory makes data controls from.
   */
  Class[] getNodeClasses();

  /**
   * Whether a data control can be made from the element of the context.
   */
  boolean canCreateDataControl(Context context);

  /**
   * Makes a data control from the element of the context; null when none is made.
   */
  JUDTDataControl createDataControl(Context context);
}
