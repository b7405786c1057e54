// Stand-in for the host IDE's oracle.bali.xml.gui.jdev.inspector.editors.JDevClassPickerEditor: the
// property editor of an XML attribute that names a Java class; its custom editor is a field for
// the class name.
package oracle.bali.xml.gui.jdev.inspector.editors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyEditorSupport;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;

public class JDevClassPickerEditor extends PropertyEditorSupport implements ContextualPropertyEditor
{
  private PropertyEditorContext _context;

  public JDevClassPickerEditor()
  {
  }

  public void setContext(PropertyEditorContext context)
  {
    _context = context;
  }

  public void clearContext()
  {
    _context = null;
  }

  protected PropertyEditorContext getContext()
  {
    return _context;
  }

  public boolean supportsCustomEditor()
  {
    return true;
  }

  /**
   * A field holding the class name; Enter or leaving the field sets the value.
   */
  public Component getCustomEditor()
  {
    final JTextField field = new JTextField(getAsText() == null ? "" : getAsText(), 30);
    ActionListener apply = new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          setAsText(field.getText().trim());
        }
      };
    field.addActionListener(apply);
    field.addFocusListener(new FocusAdapter()
      {
        public void focusLost(FocusEvent e)
        {
          setAsText(field.getText().trim());
        }
      });
    JPanel panel = new JPanel(new BorderLayout(6, 6));
    panel.add(new JLabel("Class:"), BorderLayout.WEST);
    panel.add(field, BorderLayout.CENTER);
    return panel;
  }

  public void setAsText(String text)
  {
    setValue(text);
  }

  public String getAsText()
  {
    return getValue() == null ? null : getValue().toString();
  }
}
