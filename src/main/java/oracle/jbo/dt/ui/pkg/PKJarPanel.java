/*
 * Lists the package XML entries found in a JAR or ZIP archive and, on Finish, turns the picked one
 * into an archive-backed package of the project. Pressing the browse button, or pressing Enter in
 * the path field, reaches actionPerformed, which refills the entry list through listEntries.
 * onFinish takes the selected dotted name, converts the typed path into a file URL, and passes
 * both to createJarPackage. That method refuses a name the project already has, converts the URL
 * to jar form, adds the package to the project and returns it. The result is kept in pkg, and
 * Finish succeeds only when it is not null.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Imports a business components package from a JAR or ZIP file: the package XML files of the
 * archive are listed, and the one picked is added to the project as a read-only package read
 * from the archive.
 */
public class PKJarPanel extends DtuWizardPanel implements ActionListener
{
  /**
   * The package imported on Finish.
   */
  protected JboPackage pkg;

  private DtuHintText hintText = new DtuHintText();
  private JTextField jarEdit = new JTextField();
  private JButton browseButton = new JButton();
  /**
   * Holds the dotted package names shown in entryList; listEntries empties it before each scan, so
   * it always reflects the last archive read.
   */
  private DefaultListModel entryModel = new DefaultListModel();
  private JList entryList = new JList(entryModel);

  /**
   * The project is kept in the inherited theApp because onFinish hands it to createJarPackage.
   */
  public PKJarPanel(DtiDialog parentDlg, JboApplication app)
  {
    super(parentDlg);
    theApp = app;
    setLayout(new GridBagLayout());
    hintText.initSize(3);
    hintText.setText(Res.getString(Res.JAR_HINT_TEXT));
    JLabel jarLabel = new JLabel();
    JLabel entryLabel = new JLabel();
    ResourceUtils.resLabel(jarLabel, jarEdit, Res.getString(Res.JAR_LABEL));
    ResourceUtils.resLabel(entryLabel, entryList, Res.getString(Res.JAR_ENTRIES_LABEL));
    ResourceUtils.resButton(browseButton, Res.getString(Res.BROWSE_BTN));
    add(hintText, new GridConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    add(jarLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    add(jarEdit, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                     GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
    add(browseButton, new GridConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                          GridBagConstraints.NONE, new Insets(5, 0, 5, 10), 0, 0));
    add(entryLabel, new GridConstraints(0, 2, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(5, 10, 2, 10), 0, 0));
    add(new JScrollPane(entryList), new GridConstraints(0, 3, 3, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                        GridBagConstraints.BOTH, new Insets(0, 10, 10, 10), 0, 0));
    // The button opens a file dialog first; an Enter in the path field relists the typed path
    // straight away.
    browseButton.addActionListener(this);
    jarEdit.addActionListener(this);
  }

  public String getPanelName()
  {
    return Res.getString(Res.JAR_NAME_TAB);
  }

  /**
   * Adds the package of that name read from the archive to the project.
   *
   * @return the package, or null when the project has a package of that name
   */
  public static JboPackage createJarPackage(JboApplication app, String packageName, URL jarURL)
  {
    // A duplicate name shows an error and returns null before anything is built, so the project is
    // left unchanged.
    if (app.findPackageByName(packageName) != null)
    {
      DtuUtil.errorMessageDialog(null, Res.format(Res.PKG_NAME_ERROR, Res.getString(Res.ADD_PKG_ERROR),
                                                  packageName), null);
      return null;
    }
    JboPackage jarPkg = new JboPackage();
    jarPkg.setName(JboUtil.getNameFromClassName(packageName));
    jarPkg.setPackageName(packageName);
    jarPkg.setArchiveFile(true);
    try
    {
      String base = jarURL.toExternalForm();
      // A plain URL such as file:/work/model.jar becomes jar:file:/work/model.jar!/, the root of
      // the archive; a URL already in jar: form is used as it is.
      jarPkg.setSourcePathURL(base.startsWith("jar:") ? jarURL : new URL("jar:" + base + "!/"));
    }
    catch (MalformedURLException e)
    {
      DtuUtil.errorMessageDialog(null, Res.getString(Res.BADPATHERROR), e);
      return null;
    }
    app.addChild(jarPkg);
    jarPkg.checkForLoad();
    return jarPkg;
  }

  /**
   * Lists the package XML files of the archive named (entries <path>/<last part>.xml).
   */
  private void listEntries()
  {
    // Clearing first means that an archive which cannot be opened leaves the list empty rather
    // than showing the previous archive's entries.
    entryModel.clear();
    ZipFile zip = null;
    try
    {
      // The trimmed text is used as a file path, and an open failure arrives as an IOException
      // handled below.
      zip = new ZipFile(jarEdit.getText().trim());
      for (Enumeration e = zip.entries(); e.hasMoreElements(); )
      {
        String name = ((ZipEntry)e.nextElement()).getName();
        int slash = name.lastIndexOf('/');
        // An entry counts when its file name, minus .xml, equals its own directory name. Tracing
        // com/acme/model/model.xml: the last slash is at 14, the base is "model", the previous
        // directory segment is "model", so com.acme.model is listed. For pkg/pkg.xml, lastIndexOf
        // returns -1, so the directory part starts at 0 and pkg is listed. An XML file at the
        // archive root has no slash and is skipped.
        if (slash > 0 && name.endsWith(".xml")
            && name.substring(slash + 1, name.length() - 4).equals(
                 name.substring(name.lastIndexOf('/', slash - 1) + 1, slash)))
        {
          entryModel.addElement(name.substring(0, slash).replace('/', '.'));
        }
      }
    }
    catch (IOException e)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.BADPATHERROR), e);
    }
    finally
    {
      // The archive is closed on every path, and a failure to close is only printed so that it
      // cannot hide the listing.
      try
      {
        if (zip != null)
        {
          zip.close();
        }
      }
      catch (IOException e)
      {
        JboUtil.printStackTrace(e);
      }
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == browseButton)
    {
      URL url = DtuUtil.fileDialog(null, Res.getString(Res.JAR_LABEL), "jar;zip", DtuUtil.FILE_OPEN);
      // A cancelled file dialog returns here, so the field and the list keep their previous
      // contents.
      if (url == null)
      {
        return;
      }
      // The path part of the chosen URL goes into the field, and listEntries then reads it as a
      // file name.
      jarEdit.setText(url.getFile());
    }
    listEntries();
  }

  /**
   * Imports the package picked.
   */
  public boolean onFinish(JboNamedObject object)
  {
    // The list holds dotted package names, so the selection is the package name itself.
    String packageName = (String)entryList.getSelectedValue();
    if (packageName == null)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.PACKAGE_SELECT), null);
      return false;
    }
    try
    {
      // File.toURI resolves a relative path against the working directory before the file URL is
      // built; createJarPackage then turns it into jar form.
      pkg = createJarPackage(theApp, packageName, new java.io.File(jarEdit.getText().trim()).toURI().toURL());
    }
    catch (MalformedURLException e)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.BADPATHERROR), e);
      return false;
    }
    // Null here means a duplicate name or a bad URL, and its dialog has already been shown, so
    // Finish is refused.
    return pkg != null;
  }
}
