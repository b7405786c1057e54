/*
 * Stacks a sample format panel above a format-specific content panel, both made by subclass
 * factory methods that receive the shared state.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Base panel showing a sample format panel above a format content panel
 *
 */

abstract class FormatBuilderPanel extends JPanel {

    FormatPanelState fps;

    public FormatBuilderPanel(FormatPanelState fps) {
        this.fps = fps;
        // The factories run from this constructor, so subclass overrides execute before the
        // subclass constructor body.
        init();
    }

    abstract SampleFormatPanel createSampleFormatPanel(FormatPanelState fps);

    abstract JPanel createContentPanel(FormatPanelState fps);

    private void init() {

        this.setLayout(new BorderLayout(5, 5));
        add(createSampleFormatPanel(fps), BorderLayout.NORTH);
        add(createContentPanel(fps), BorderLayout.CENTER);
    }

}
