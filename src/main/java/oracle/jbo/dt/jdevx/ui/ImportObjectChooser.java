/*
 * Lets the user pick a business-components XML file to import into an application, and accepts the
 * pick only if it can really be imported. The constructor narrows the file list to ".xml" files,
 * plus the per-type suffixes when the old extensions are off. `approveSelection` runs the base
 * chooser's check first, then `validateJboURL`. That method reads the object type from the file
 * and branches on whether the URL is a loose file or a jar entry. A loose file is registered with
 * the project unless an object with the same qualified name already exists. A jar must be on the
 * project's path, and then becomes a new package node.
 */
package oracle.jbo.dt.jdevx.ui;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.jbo.dt.jdevx.JdvPackage;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.PKJarPanel;

class ImportObjectChooser extends URLChooser {
    /**
     * Application that imports go into; only the two-argument constructor sets it, so the
     * no-argument constructor leaves it null.
     */
    JboApplication app;

    public ImportObjectChooser() {
        super();
    }

    public ImportObjectChooser( JboApplication app,
                                URL startURL ) {
        super( startURL );

        this.app = app;
        // One filter holds every accepted extension, so the user sees all importable files
        // together rather than switching between filters.
        DefaultURLFilter filterXsxml = new DefaultURLFilter( Res.getString( Res.XML_FILTER_LABEL ), ".xml" );

        // The type-specific suffixes are added only when the old extensions are switched off;
        // otherwise plain ".xml" is the only extension.
        if ( !JboBaseObject.bUseOldExtensions ) {
            filterXsxml.addExtension( JboEntity.DOT_ENTITY_XML_SUFFIX );
            filterXsxml.addExtension( JboView.DOT_VIEW_XML_SUFFIX );
            filterXsxml.addExtension( JboAssociation.DOT_ASSOCIATION_XML_SUFFIX );
            filterXsxml.addExtension( JboViewLink.DOT_VIEWLINK_XML_SUFFIX );
            filterXsxml.addExtension( JboAppModule.DOT_APPMODULE_XML_SUFFIX );
            filterXsxml.addExtension( JboDomain.DOT_DOMAIN_XML_SUFFIX );
        }

        setURLFilter( filterXsxml );
    }

    @Override
    public boolean approveSelection() {
        // Validation runs only when the base chooser has already accepted the pick, so a rejected
        // selection never opens import dialogs.
        boolean retVal = super.approveSelection();

        if ( retVal ) {
            URL startURL = getSelectedURL();

            retVal = validateJboURL( app, startURL );
        }

        return retVal;
    }

    protected static boolean validateJboURL( JboApplication app,
                                             URL selectedURL ) {
        // If reading the type throws, the exception is dropped and `typeName` stays null, which
        // leads to the "not an XML file" dialog at the end.
        String typeName = null;
        try {
            typeName = JboUtil.getObjectTypeFromXML( selectedURL );
        } catch ( Throwable t ) {}

        if ( typeName != null ) {
            if ( !SysIde.getInstance().isJarURL( selectedURL ) ) {
                Project jdvProject = (Project)app.getIdeProject();
                // Slots 1 and 2 of the returned array are read as the package name and the object
                // name.
                Object[] arrayXmlData = JboUtil.getFileURLObjectInfo( null,
                                                                      jdvProject,
                                                                      selectedURL,
                                                                      false );

                if ( arrayXmlData != null && app != null ) {
                    String packageName = (String)arrayXmlData[1];
                    String objectName = (String)arrayXmlData[2];

                    // Package and object names are joined with a dot, for example "model" and
                    // "Dept" give "model.Dept", and the result is looked up from the default
                    // business package.
                    JboNamedObject existingObject = app.findObjectByName( packageName + '.' +
                                                                          objectName,
                                                                          app.getDefaultBusinessPackage() );

                    // Any existing object with that name blocks the import. The error dialog
                    // appears only when the existing object's XML URL string equals the selected
                    // one, that is, the same file; a different file with a clashing name is
                    // refused without a message.
                    if ( existingObject != null ) {
                        if ( existingObject instanceof JboBaseObject ) {
                            JboBaseObject jboExistingObject = (JboBaseObject)existingObject;

                            if ( jboExistingObject.getXMLFileURL().toString().equals( selectedURL.toString() ) ) {
                                DtuUtil.errorMessageDialog( null,
                                                            Res.format( Res.IMPORT_PACKAGE_ERROR3,
                                                                        new Object[] { JboFileUtil.getFileNameFromURL( selectedURL ) } ),
                                                            null );
                            }
                        }
                        return false;
                    }
                }

                // object does not exist yet: register the file with the project
                return JdxLoader.addProjectXmlFile( app, selectedURL, jdvProject, null, true );
            } else {  //jar
                // A jar entry must map to a path entry of the project; null means it is not on the
                // source path, so the import is refused with an error.
                if ( JboUtil.getPathEntryFromFileURL( app,
                                                      app.getIdeProject(),
                                                      selectedURL,
                                                      true ) == null ) {
                    DtuUtil.errorMessageDialog( null,
                                                Res.format( Res.XML_SOURCEPATH_ERROR,
                                                            new Object[] { JboFileUtil.getFileNameFromURL( selectedURL ) } ),
                                                null );
                    return false;
                } else {
                    // Slot 0 of this array is used as the jar URL and slot 1 as the package name.
                    // A null result falls through to the final "not an XML file" dialog.
                    Object[] arrayFileData = JboUtil.getFileURLInfo( app, selectedURL );

                    if ( arrayFileData != null ) {
                        JboPackage pkg = PKJarPanel.createJarPackage( app,
                                                                      (String)arrayFileData[1],
                                                                      (URL)arrayFileData[0] );

                        // A null package still returns true, just without the success message.
                        if ( pkg != null ) {
                            ( (JdvPackage)pkg.getSysObject() ).setChildrenBatchMode( false );
                            // The node is given its parent before it is expanded, and both happen
                            // after batch mode is switched off.
                            pkg.getSysObject().setJboNodeParent();
                            pkg.expandJboNode();
                            SysIde.getInstance().messageBox( Res.format( Res.SUCCESSFUL_IMPORT,
                                                                         pkg.getPackageName() ),
                                                             SysIde.MSG_Information,
                                                             SysIde.BTN_OK );
                        }
                        return true;
                    }
                }
            }
        }

        // Reached when the type could not be read, or when jar file info came back null; every
        // other path has already returned.
        DtuUtil.errorMessageDialog( null,
                                    Res.getString( Res.NOT_XML_FILE ),
                                    null );
        return false;
    }
}
