package oracle.jbo.dt.common.controls;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

public final class ShuttlePanel$2 extends FocusAdapter
{
	public void focusGained(FocusEvent e)
	{
		// When the target list gains focus with items but no selection, its first item is
		// selected.
		if(shuttlePanel.ra$_toList(shuttlePanel).getModel().getSize() > 0 && shuttlePanel.ra$_toList(shuttlePanel).getSelectedIndex() < 0)
			shuttlePanel.ra$_toList(shuttlePanel).setSelectedIndex(0);
	}

	final ShuttlePanel shuttlePanel;

	public ShuttlePanel$2(ShuttlePanel panel)
	{
		super();
		this.shuttlePanel = panel;
	}
}
