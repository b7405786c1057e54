package oracle.adf.dt.objects.editors;

import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.managers.IteratorManager;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTExecutable;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.bindpanels.MethodIteratorBindPanel;

import org.w3c.dom.Element;

/**
 * Editor of a method iterator: an iterator over the rows a data control method returns (or, in
 * the accessor iterator editor, over an accessor). A new iterator takes its source from the data
 * control node chosen in the panel; an existing one keeps its source and only its id is edited.
 */
public class JUDTMethodIteratorEditor extends JUDTObjectEditor
{
  private final JUDTBaseBindingContainer mContainer;

  private final boolean mAllowSourceSelection;

  /**
   * Edits an existing iterator; its source stays.
   */
  public JUDTMethodIteratorEditor(JUDTBaseObject iterator)
  {
    this(iterator, false);
  }

  /**
   * @param allowDataControlSelection whether another data control node can be chosen as source
   */
  public JUDTMethodIteratorEditor(JUDTBaseObject iterator, boolean allowDataControlSelection)
  {
    super(iterator);
    mContainer = containerOf(iterator);
    mAllowSourceSelection = allowDataControlSelection;
    setHelpUrl("f1_modeliterator_html");
  }

  /**
   * Edits the iterator of the page, or makes a new method iterator for it when none is given;
   * the caller adds a new one.
   */
  public JUDTMethodIteratorEditor(JUDTIteratorBinding iterator, JUDTBaseBindingContainer container)
  {
    super(iterator != null ? iterator : newMethodIterator(container));
    mContainer = container;
    mAllowSourceSelection = iterator == null;
    setHelpUrl("f1_modeliterator_html");
  }

  private static JUDTBaseBindingContainer containerOf(JUDTBaseObject object)
  {
    if (object instanceof JUDTExecutable)
    {
      return ((JUDTExecutable)object).getBindingContainer();
    }
    if (object instanceof JUDTControlBinding)
    {
      return ((JUDTControlBinding)object).getBindingContainer();
    }
    return null;
  }

  private static JUDTIteratorBinding newMethodIterator(JUDTBaseBindingContainer container)
  {
    JUDTIteratorBinding iterator = new JUDTIteratorBinding();
    if (container != null)
    {
      Element element =
        container.getDocument().createElementNS(container.getNameSpaceUrl(), IteratorManager.METHOD_ITERATOR_TAG);
      iterator.initializeFromElement(container.getTransactionManager(), element);
    }
    iterator.setBindingContainer(container);
    iterator.setNewInstance(true);
    return iterator;
  }

  JUDTIteratorBinding getIterator()
  {
    return (JUDTIteratorBinding)getJUDTObject();
  }

  protected JPanel createEditPanel()
  {
    return new MethodIteratorBindPanel(mAllowSourceSelection);
  }

  public void initFromDef()
  {
    ((MethodIteratorBindPanel)getEditPanel()).setIteratorId(getIterator().getId());
  }

  /**
   * The id must be a free, valid binding id; a new iterator needs a source node that yields the
   * kind of iterator this editor makes.
   */
  public void validateEditPanel()
    throws PropertyVetoException
  {
    MethodIteratorBindPanel panel = (MethodIteratorBindPanel)getEditPanel();
    JUDTIteratorEditor.checkIteratorId(this, panel.getIteratorId(), getIterator(), mContainer);
    if (panel.getSelectedNode() != null)
    {
      validateIteratorInstance();
    }
    else if (mAllowSourceSelection)
    {
      JUDTIteratorEditor.veto(this, Res.getString(Res.ITERATOR_NOT_METHOD));
    }
  }

  /**
   * Vetoes a source node that has no rows to iterate.
   */
  protected void validateIteratorInstance()
    throws PropertyVetoException
  {
    DataControlTreeNode node = ((MethodIteratorBindPanel)getEditPanel()).getSelectedNode();
    if (node.getIteratorSourceNode() == null)
    {
      JUDTIteratorEditor.veto(this, Res.getString(Res.ITERATOR_NOT_METHOD));
    }
  }

  /**
   * Writes the id and, from a chosen source node, the data collection of the iterator.
   */
  public void saveToDef()
  {
    MethodIteratorBindPanel panel = (MethodIteratorBindPanel)getEditPanel();
    JUDTIteratorBinding iterator = getIterator();
    try
    {
      iterator.setId(panel.getIteratorId());
    }
    catch (PropertyVetoException e)
    {
      // validateEditPanel has refused such an id before the dialog closed.
      throw new IllegalStateException(e.getMessage());
    }
    DataControlTreeNode node = panel.getSelectedNode();
    if (node != null && node.getIteratorSourceNode() != null)
    {
      DataControlAccessorNode source = node.getIteratorSourceNode();
      iterator.setVOName(source.getIteratorModelReference());
    }
  }
}
