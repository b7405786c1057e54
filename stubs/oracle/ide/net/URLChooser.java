// Stand-in for the host IDE's oracle.ide.net.URLChooser: a file chooser that answers in URLs, built on
// javax.swing.JFileChooser. Subclasses may refuse a selection by overriding approveSelection().
package oracle.ide.net;

import java.awt.Frame;
import java.io.File;
import java.net.URL;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class URLChooser {
    public static final int SINGLE_SELECTION = 0;
    public static final int MULTIPLE_SELECTION = 1;

    private URL startURL;
    private URL selectedURL;
    private int selectionMode = SINGLE_SELECTION;
    private int selectionScope = JFileChooser.FILES_ONLY;
    private URLFilter filter;

    public URLChooser() {
    }

    public URLChooser(URL startURL) {
        this.startURL = startURL;
    }

    public void setSelectionMode(int mode) {
        selectionMode = mode;
    }

    /** JFileChooser.FILES_ONLY, DIRECTORIES_ONLY or FILES_AND_DIRECTORIES. */
    public void setSelectionScope(int scope) {
        selectionScope = scope;
    }

    public void setURLFilter(URLFilter filter) {
        this.filter = filter;
    }

    public URL getSelectedURL() {
        return selectedURL;
    }

    public void setSelectedURL(URL url) {
        selectedURL = url;
    }

    /** Called when the user approves a selection; a subclass may refuse it. */
    public boolean approveSelection() {
        return selectedURL != null;
    }

    public int showOpenDialog(Frame parent, String title) {
        return show(parent, title, false);
    }

    public int showSaveDialog(Frame parent, String title) {
        return show(parent, title, true);
    }

    private int show(Frame parent, String title, boolean save) {
        JFileChooser chooser = new JFileChooser() {
            public void approveSelection() {
                File file = getSelectedFile();
                selectedURL = file == null ? null : (file.isDirectory() ? URLFactory.newDirURL(file) : URLFactory.newFileURL(file));
                if (URLChooser.this.approveSelection()) {
                    super.approveSelection();
                }
            }
        };
        File start = URLFileSystem.toFile(startURL);
        if (start != null) {
            chooser.setCurrentDirectory(start.isDirectory() ? start : start.getParentFile());
        }
        chooser.setDialogTitle(title);
        chooser.setFileSelectionMode(selectionScope);
        chooser.setMultiSelectionEnabled(selectionMode == MULTIPLE_SELECTION);
        if (filter != null) {
            final URLFilter urlFilter = filter;
            chooser.setFileFilter(new FileFilter() {
                public boolean accept(File f) {
                    return f.isDirectory() || urlFilter.accept(URLFactory.newFileURL(f));
                }

                public String getDescription() {
                    return urlFilter.toString();
                }
            });
        }
        int result = save ? chooser.showSaveDialog(parent) : chooser.showOpenDialog(parent);
        if (result != JFileChooser.APPROVE_OPTION) {
            selectedURL = null;
        }
        return result;
    }
}
