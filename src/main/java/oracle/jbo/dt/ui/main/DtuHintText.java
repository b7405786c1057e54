/*
 * Read-only, transparent, borderless text area that wraps its text and by default sizes itself to
 * two lines of its font. It cannot take focus, since focus requests are disabled and it reports
 * itself as not focus-traversable.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.util.Locale;

import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 *Textarea the size of two lines
 */
public class DtuHintText extends JTextArea {
    public DtuHintText() {
        super();
        this.jbInit(true);
    }

    public DtuHintText(boolean initSize) {
        super();
        this.jbInit(initSize);
    }

    public DtuHintText(String text) {
        this();
        setText(text);
    }

    protected void jbInit(boolean initSize) {
        setLineWrap(true);
        // Under the Japanese default locale, lines break at any character rather than at word
        // boundaries.
        if ((Locale.getDefault()).equals(Locale.JAPAN))
            setWrapStyleWord(false);
        else
            setWrapStyleWord(true);
        setRequestFocusEnabled(false);
        setOpaque(false);
        setEditable(false);
        setBorder(new EmptyBorder(0, 0, 0, 0));

        Font f = getFont();
        // A current font not named Dialog is replaced with the look and feel's Label.font.
        if (f != null && (!f.getName().equals("Dialog")))
            setFont(UIManager.getDefaults().getFont("Label.font"));
        if (initSize)
            initSize(2);
    }

    public void initSize(int rows) {
        initSize(rows, false);
    }

    public void initSize(int rows, boolean doResize) {
        setRows(rows);
        FontMetrics fm = getFontMetrics(this.getFont());
        // The height is rows times one line's height: ascent 12, descent 3, leading 1 and 2 rows
        // give 32 pixels.
        int height =
            rows * (fm.getAscent() + fm.getDescent() + fm.getLeading());
        Dimension size = new Dimension(10, height);
        setMinimumSize(size);
        // Only the minimum size changes unless doResize is true.
        if (doResize)
            setSize(size);
    }

    public void setText(String text, int rows) {
        initSize(rows);
        super.setText(text);
    }

    public boolean isFocusTraversable() {
        return false;
    }

}
