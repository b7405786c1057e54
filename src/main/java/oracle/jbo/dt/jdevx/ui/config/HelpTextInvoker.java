/*
 * Opens context help for the configuration editor, choosing the topic from the tab name given as
 * the action command.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.jbotester.jdevx.ConnectionDialog;

class HelpTextInvoker extends AbstractAction 
{

public HelpTextInvoker() {}

public void actionPerformed(ActionEvent e) {

    // The action command must not be null because equals is called on it. Names other than the
    // second and third tab fall through to the application module topic.
    String actionCommand = e.getActionCommand();
    String helpid = null;
    
    if (actionCommand.equals(ConnectionDialog.tabNames[2]))
        helpid = "f1_configeditorproperties_html";
    else if (actionCommand.equals(ConnectionDialog.tabNames[1]))
        helpid = "f1_configeditorpooling_html";
    else
       helpid = "f1_configeditorappmodule_html";
       
    DtuUtil.help(helpid);
}

}
