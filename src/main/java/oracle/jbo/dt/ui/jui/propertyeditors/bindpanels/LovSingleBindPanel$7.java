package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;

public final class LovSingleBindPanel$7
    implements ListSelectionListener
{
    final LovSingleBindPanel panel;

    public void valueChanged(ListSelectionEvent listselectionevent)
    {
        LovSingleBindPanel.mav$_initBindCandidates(panel);
        LovSingleBindPanel.mav$_enableButtons(panel);
        // Expects a JboViewReference to be selected. A cleared list gives null here, which
        // empties the display list.
        Object selected = LovSingleBindPanel.ra$_lovList(panel).getSelectedValue();
        if(selected == null)
        {
            panel._attributeDisplayList.setListData(new String[0]);
            return;
        }
        JboViewAttr attributes[] = ((JboViewReference)selected).getView().getAttributes();
        // The names keep the attribute order, one toString per attribute, so the display list
        // lines up with the view's attributes.
        String names[] = new String[attributes.length];
        for(int i = 0; i < attributes.length; i++)
            names[i] = attributes[i].toString();

        panel._attributeDisplayList.setListData(names);
    }

    public LovSingleBindPanel$7(LovSingleBindPanel panel)
    {
        this.panel = panel;
    }
}
