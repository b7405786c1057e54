package oracle.jbo.dt.common.controls;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

public final class ShuttlePanel$1 extends FocusAdapter
{
	public void focusGained(FocusEvent e)
	{
		// When the source list gains focus with items but no selection, its first item is
		// selected.
		if(shuttlePanel.ra$_fromList(shuttlePanel).getModel().getSize() > 0 && shuttlePanel.ra$_fromList(shuttlePanel).getSelectedIndex() < 0)
			shuttlePanel.ra$_fromList(shuttlePanel).setSelectedIndex(0);
	}

	final ShuttlePanel shuttlePanel;

	public ShuttlePanel$1(ShuttlePanel panel)
	{
		super();
		this.shuttlePanel = panel;
	}
}
