package oracle.adf.dt.propeditors;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.bali.xml.gui.jdev.inspector.editors.JDevClassPickerEditor;
import oracle.ide.Ide;

/**
 * Property editor of an attribute that names a Java class; its custom editor is a class picker
 * panel, and the class typed there becomes the value.
 */
public class ClassPickerEditor extends JDevClassPickerEditor
{
  /** The picker panel, made by getPickerPanel on first need. */
  protected ClassPickerPanel _picker;

  private boolean mListening;

  public ClassPickerEditor()
  {
  }

  /**
   * The picker panel; by default one over the active project.
   */
  protected ClassPickerPanel getPickerPanel()
  {
    if (_picker == null)
    {
      _picker = new ClassPickerPanel(Ide.getActiveProject());
    }
    return _picker;
  }

  public boolean supportsCustomEditor()
  {
    return true;
  }

  /**
   * The picker panel showing the current class; each change of its class name sets the value.
   */
  public Component getCustomEditor()
  {
    ClassPickerPanel picker = getPickerPanel();
    picker.setClassName(getAsText());
    if (!mListening)
    {
      picker.addPropertyChangeListener(ClassPickerPanel.CLASS_NAME_PROPERTY, new PropertyChangeListener()
        {
          public void propertyChange(PropertyChangeEvent evt)
          {
            String className = (String)evt.getNewValue();
            setAsText(className == null || className.length() == 0 ? null : className);
          }
        });
      mListening = true;
    }
    return picker;
  }
}
