package oracle.adf.dt.factories.ejb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.ejb.EjbContainer;

/**
 * Asks for what a data control of an enterprise bean needs besides the bean: the class of its
 * data control factory and, for a bean called remotely, the naming environment (the standard
 * naming properties, each under its own key) to look the bean up with.
 */
public class EjbDataControlPanel extends JPanel
{
  /** The naming properties asked for a remote bean, in the order shown. */
  static final String[] ENVIRONMENT_KEYS =
  {
    javax.naming.Context.INITIAL_CONTEXT_FACTORY,
    javax.naming.Context.PROVIDER_URL,
    javax.naming.Context.SECURITY_PRINCIPAL,
    javax.naming.Context.SECURITY_CREDENTIALS
  };

  private final Context _context;

  private final EjbContainer _container;

  private final boolean _remote;

  private final JTextField _factoryField = new JTextField(30);

  private final JTextField[] _environmentFields = new JTextField[ENVIRONMENT_KEYS.length];

  public EjbDataControlPanel(Context context, EjbContainer container, boolean remote)
  {
    super(new GridBagLayout());
    _context = context;
    _container = container;
    _remote = remote;
    layoutFields();
  }

  private void layoutFields()
  {
    GridBagConstraints label = new GridBagConstraints();
    label.anchor = GridBagConstraints.WEST;
    label.insets = new Insets(2, 2, 2, 6);
    GridBagConstraints field = new GridBagConstraints();
    field.gridwidth = GridBagConstraints.REMAINDER;
    field.fill = GridBagConstraints.HORIZONTAL;
    field.weightx = 1.0;
    field.insets = new Insets(2, 2, 2, 2);

    JLabel factoryLabel = new JLabel();
    ResourceUtils.resLabel(factoryLabel, _factoryField,
                           AdfDtRes.getString(AdfDtRes.DATA_CONTROL_FACTORY_LABEL));
    add(factoryLabel, label);
    add(_factoryField, field);
    if (_remote)
    {
      for (int i = 0; i < ENVIRONMENT_KEYS.length; i++)
      {
        _environmentFields[i] = new JTextField(30);
        JLabel keyLabel = new JLabel(ENVIRONMENT_KEYS[i]);
        keyLabel.setLabelFor(_environmentFields[i]);
        add(keyLabel, label);
        add(_environmentFields[i], field);
      }
    }
  }

  public JTextField getFactoryField()
  {
    return _factoryField;
  }

  /**
   * The field of the naming property of that key; null for a bean called locally.
   */
  public JTextField getEnvironmentField(String key)
  {
    for (int i = 0; i < ENVIRONMENT_KEYS.length; i++)
    {
      if (ENVIRONMENT_KEYS[i].equals(key))
      {
        return _environmentFields[i];
      }
    }
    return null;
  }

  /**
   * What the panel holds: the naming properties that have a value, the node of the context (the
   * bean's module) and the factory class (null when none is given).
   */
  public EjbDataControlWrapper getResult()
  {
    EjbDataControlWrapper wrapper = new EjbDataControlWrapper();
    Hashtable environment = new Hashtable();
    for (int i = 0; i < ENVIRONMENT_KEYS.length; i++)
    {
      if (_environmentFields[i] != null && _environmentFields[i].getText().trim().length() > 0)
      {
        environment.put(ENVIRONMENT_KEYS[i], _environmentFields[i].getText().trim());
      }
    }
    wrapper.setEnvironment(environment);
    wrapper.setDataControlNode(_context == null ? null : _context.getNode());
    String factory = _factoryField.getText().trim();
    wrapper.setDataControlFactory(factory.length() > 0 ? factory : null);
    return wrapper;
  }

  /**
   * Shows the panel in a dialog titled with the bean's name; the panel's values when the user
   * confirms it, null when the user cancels.
   */
  public EjbDataControlWrapper invoke()
  {
    int answer = JOptionPane.showConfirmDialog(Ide.getMainWindow(), this, _container.getEjbName(),
                                               JOptionPane.OK_CANCEL_OPTION,
                                               JOptionPane.PLAIN_MESSAGE);
    return answer == JOptionPane.OK_OPTION ? getResult() : null;
  }
}
