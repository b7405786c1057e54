package oracle.adf.dt.objects;

import java.util.ArrayList;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;

/**
 * An iterator binding of a page definition (an iterator element under its executables): the rows
 * of a collection of a data control. Binds names the collection and DataControl the data control;
 * the view object name of the iterator is the two joined by a '.', for example
 * "AppModuleDataControl.DeptView".
 */
public class JUDTIteratorBinding extends JUDTExecutable
{
  public static final String ITERATOR_TAG = "iterator";

  public static final String BINDS_ATTR = "Binds";

  public static final String DATA_CONTROL_ATTR = "DataControl";

  public static final String RANGE_SIZE_ATTR = "RangeSize";

  public static final String ITERATOR_CLASS_ATTR = "IteratorClass";

  public JUDTIteratorBinding()
  {
  }

  public String getXMLElementTag()
  {
    return hasElement() ? localNameOf(getElement()) : ITERATOR_TAG;
  }

  public String getDataControlName()
  {
    return getAttribute(DATA_CONTROL_ATTR);
  }

  public void setDataControlName(String name)
  {
    setAttribute(DATA_CONTROL_ATTR, name);
  }

  /**
   * The data control name and the collection name joined by a '.'; only the collection name when
   * no data control is named.
   */
  public String getVOName()
  {
    String binds = getAttribute(BINDS_ATTR);
    String dataControl = getDataControlName();
    if (binds == null || dataControl == null)
    {
      return binds;
    }
    return dataControl + "." + binds;
  }

  /**
   * Takes the part before the first '.' as the data control name and the rest as the collection
   * name; a name without '.' is the collection name alone.
   */
  public void setVOName(String voName)
  {
    if (voName == null)
    {
      removeAttribute(BINDS_ATTR);
      return;
    }
    int dot = voName.indexOf('.');
    if (dot > 0)
    {
      setDataControlName(voName.substring(0, dot));
      setAttribute(BINDS_ATTR, voName.substring(dot + 1));
    }
    else
    {
      setAttribute(BINDS_ATTR, voName);
    }
  }

  public int getRangeSize()
  {
    return hasAttribute(RANGE_SIZE_ATTR) ? getIntAttribute(RANGE_SIZE_ATTR) : 10;
  }

  public void setRangeSize(int rangeSize)
  {
    setIntAttribute(RANGE_SIZE_ATTR, rangeSize);
  }

  /**
   * The runtime iterator class: the one the element names, else the default iterator binding.
   */
  public String getActualIteratorClassName()
  {
    String className = getAttribute(ITERATOR_CLASS_ATTR);
    return className != null ? className : "oracle.adf.model.binding.DCIteratorBinding";
  }

  /**
   * The data control of this iterator, found in the application of the container's project, else
   * (no application yet, or one without it) among the data controls the providers list.
   */
  public JUDTDataControl getDataControl()
  {
    String name = getDataControlName();
    JUDTBaseBindingContainer container = getBindingContainer();
    if (name == null || container == null)
    {
      return null;
    }
    Project project = container.getProject();
    return project == null ? null : ApplicationManager.findDataControl(project, name);
  }

  /**
   * The structure of the rows of this iterator, as its data control describes it; null when the
   * data control is not known.
   */
  public StructureDefinition getDefinition()
  {
    JUDTDataControl dataControl = getDataControl();
    if (dataControl == null)
    {
      return null;
    }
    return dataControl.findStructureDefinition(getAttribute(BINDS_ATTR));
  }

  protected String getEditorClassName()
  {
    return EDITORS_PACKAGE + "JUDTIteratorEditor";
  }

  /**
   * The iterator editors take the iterator and its binding container.
   */
  protected Object[] getEditorArguments()
  {
    return new Object[] { this, getBindingContainer() };
  }

  protected String getCustomDialogTitle()
  {
    return oracle.adf.dt.resource.AdfDtRes.getString(
        oracle.adf.dt.resource.AdfDtRes.ITERATOR_EDITOR_TITLE);
  }

  protected void addContextMenuActions(ArrayList actions)
  {
    addAction(actions, ACTIONS_PACKAGE + "ShowIteratorBindingJavadocAction", this);
  }
}
