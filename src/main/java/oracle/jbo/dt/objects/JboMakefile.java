/*
 * Writes a makefile that compiles an application's source packages for each deployment platform
 * its app modules use, copies the project file into the classes directory and packs the results
 * into jars. The output is NMAKE syntax on Windows, or make with shell commands elsewhere.
 * generateMakefile opens the output file and calls generateProjectMakefileBody. That method first
 * writes the directory and class path variables, then the jpx, per-package and all_jars rules,
 * using the static helpers below. Every helper takes isWindows and picks separators, quoting,
 * existence tests and copy or delete commands from it, and all text goes out through addMakeText.
 * Recipe paths are built from $(CLASSES_DIR), $(PROJECT_DIR), $(JDK_DIR) and the class path
 * variables, so those definitions must be written before any rule that uses them.
 */
package oracle.jbo.dt.objects;

import java.io.File;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.util.JavaOutputStreamWriter;

/**
 *
 * Class to generate a makefile for an application.
 */
public class JboMakefile extends JboDeployScript
{
  /**
   * Hands the application, install, project, output and JDK directories to JboDeployScript; the
   * body methods later read them through the inherited fields app, jdevBaseDir, projectDir,
   * outputDir and jdkDir.
   */
  public JboMakefile(JboApplication app, String jdevBaseDir, String projectDir, String outputDir,
                     String jdkDir)
  {
    super(app, jdevBaseDir, projectDir, outputDir, jdkDir);
  }

  /**
   * Writes nothing, and reports nothing, unless the application's directory exists and can be
   * written. Body rules are written before deploy targets, and the writer is closed in the finally
   * block even when generation throws.
   */
  public void generateMakefile(boolean isWindows) throws Exception
  {
    // Write the makefile into the application's directory if that directory is writable.
    URL projectURL = app.getDirectoryURL();
    String fileName = app.getName();

    if (isMakeDirAvailable(JboFileUtil.getFileNameFromURL(projectURL), fileName, isWindows))
    {
      // A null writer skips generation; the writer returned here is owned by this method and must
      // be closed by it.
      JavaOutputStreamWriter stream = getOutputStreamWriter(projectURL, fileName, isWindows);
      if (stream != null)
      {
        try
        {
          generateProjectMakefileBody(stream, isWindows);
          generateMakefileDeployTargets(stream, isWindows);
        }
        finally
        {
          stream.close();
        }
      }
    }
  }

  /**
    * Get the full output filename of the makefile
    */
  public static URL getMakefileName(URL projectURL, String projectName, boolean isWindows)
  {
    // Windows gets ".mak" and any other platform ".mkx", so project "Demo" becomes "Demo.mak" or
    // "Demo.mkx", resolved against the project directory URL.
    String fileName;
    if (isWindows)
      fileName = projectName + ".mak";
    else
      fileName = projectName + ".mkx";

    return JboFileUtil.createFileURL(projectURL, fileName);    
  }

  /**
    * Generate the main part of the makefile
    *
    */
  protected void generateProjectMakefileBody(JavaOutputStreamWriter stream, boolean isWindows)
                                           throws Exception
  {
    // Header lines are written as "# " comments; an empty text gives a bare "# " line used as a
    // spacer.
    addMakeComment(stream, "");
    addMakeComment(stream, "Oracle Business Components for Java");
    addMakeComment(stream, "Generated Makefile");
    addMakeComment(stream, "");
    
    if (isWindows)
      addMakeComment(stream, "Windows NMAKE makefile to build: " + app.getName());
    else
      addMakeComment(stream, "Gnu-make makefile to build: " + app.getName());

    addMakeComment(stream, "");

    addMakeBlankLine(stream);

    // the app modules of this application
    HashMap appModuleHash = app.getAllTypedObjectsMap("AppModule");

    // indexOf returning 0 means projectDir starts with jdevBaseDir; BCE_DIR then becomes a
    // relative "..\" or "../" instead of the absolute install directory.
    String jbo_dirname = jdevBaseDir;

    // If the project's path is contained in the JDev dir, substitute ".." for JDev dir
    if (this.projectDir.indexOf(jdevBaseDir) == 0)
      jbo_dirname = ".." + JboMakefile.getFileSeparatorChar(isWindows);

    // If there is a trailing slash in the filename, escape it out
    if (jbo_dirname.endsWith("\\"))
    {
      // In a makefile a line ending in one backslash continues onto the next line, so doubling it
      // keeps the BCE_DIR definition complete; "C:\jdev\" becomes "C:\jdev\\".
      jbo_dirname = jbo_dirname + '\\';
    }

    // The default target lists all_pkgs, jpx and all_jars in that order; the clean target below
    // lists their _clean counterparts.
    addMakeText(stream, "all: all_pkgs jpx all_jars");
    addMakeBlankLine(stream);

    addMakeText(stream, "clean: all_pkgs_clean jpx_clean all_jars_clean");
    addMakeBlankLine(stream);
    
    // Every later recipe refers to these variables, for example $(CLASSES_DIR) in javac -d and
    // $(JDK_DIR) in the javac and jar paths.
    addMakeText(stream, "CLASSES_DIR = "+this.outputDir);
    addMakeText(stream, "PROJECT_DIR = "+this.projectDir);
    addMakeText(stream, "BCE_DIR = "+jbo_dirname);
    addMakeText(stream, "BCE_LIB = $(BCE_DIR)"+JboMakefile.getFileSeparatorChar(isWindows)+"lib");

    // The inherited class path may contain references such as %VAR%; they are rewritten as $(VAR)
    // before being written as CLASS_PATH.
    String makeClassPath = JboMakefile.convertEnvValToMakeVal(classPathString, isWindows);
    addMakeText(stream, "JDK_DIR = "+jdkDir);
    addMakeBlankLine(stream);
    addMakeText(stream, "CLASS_PATH = "+makeClassPath);

    // Deploy types run from getFirstType through getNextType until a non-positive value ends the
    // loop. A platform's class path variables are written only when some app module of the
    // application has a platform for that type.
    int deployType = JboDeployPlatform.getFirstType();
    while (deployType > 0)
    {
      if (isDeployTypeInHashtable(appModuleHash, deployType))
      {
        addPlatformClassPath(stream, deployType, isWindows);
      }
      deployType = JboDeployPlatform.getNextType(deployType);
    }
    addMakeBlankLine(stream);

    addJpxMakeTarget(stream, app, isWindows);

    // Add the lines for each of the packages
    String all_pkg_target_input = "";
    String clean_pkg_target_input = "";
    // Each list element is cast to JboPackage, so any other element type throws ClassCastException
    // here.
    ArrayList allPackages = this.app.getObjectsList();
    for (int i=0; i < allPackages.size(); i++)
    {
      JboPackage jp = (JboPackage) allPackages.get(i);

      if (!jp.isArchiveFile()) // skip packages that come from a jar/zip
      {
        // Each label is prefixed by a space, a backslash, a newline and a tab, so every
        // prerequisite sits on its own continued line. Packages "a.b" and "c" give all_pkgs
        // followed by Pkg_a_b and Pkg_c on two continuation lines. An application with only
        // archive packages gets a bare "all_pkgs: ".
        all_pkg_target_input = all_pkg_target_input+" \\\n\t"+getPkgLabelName(jp);
        clean_pkg_target_input = clean_pkg_target_input+" \\\n\t"+getCleanPkgLabelName(jp);
      }
    }

    if (all_pkg_target_input != null)
    {
      addMakeText(stream, "all_pkgs: "+all_pkg_target_input);
      addMakeBlankLine(stream);
      addMakeText(stream, "all_pkgs_clean: "+clean_pkg_target_input);
      addMakeBlankLine(stream);
    }

    // Now add the targets that do the work for each package
    for (int i=0; i < allPackages.size(); i++)
    {
      // This second pass writes the rules for the labels listed above, skipping the same archive
      // packages so that every listed label has a rule.
      JboPackage jp = (JboPackage) allPackages.get(i);

      if (!jp.isArchiveFile()) // skip packages that come from a jar/zip
        addPackageMakeTargets(stream, jp, isWindows);
    }
    // The false call writes the all_jars rule and the true call writes all_jars_clean.
    addAllJarsMakeTarget(stream, app, allPackages, appModuleHash, false, isWindows);
    addAllJarsMakeTarget(stream, app, allPackages, appModuleHash, true, isWindows);
  }

  // Useful function to add a file seperator to the path only if is not already the last char
  public static String addPath(String sInPath, char fileSep, String sFileName)
  {
    // The separator is added only when sInPath does not already end with it. addPath("a/b", '/',
    // "c") and addPath("a/b/", '/', "c") both give "a/b/c", while an empty sInPath gives "/c".
    String sPath;

    sPath = sInPath;
    if (!sPath.endsWith(""+fileSep))
      sPath = sPath+fileSep;

    sPath = sPath+sFileName;

    return sPath;
  }

  /**
    * Add the platform specific class path for each platform we need to create
    * 
    */
  protected static void addPlatformClassPath(JavaOutputStreamWriter stream, int deployType,
                                    boolean isWindows) throws Exception
  {
    // Two variables are written per platform, each from library names prefixed with $(BCE_LIB) and
    // a separator and joined by vectorToPath. The boolean passed to addJboRTLibraries matches the
    // client flag used for the variable name from getClassPathName.
    ArrayList barFiles = new ArrayList();
    JboDeployScript.addJboRTLibraries(deployType, "$(BCE_LIB)"+JboMakefile.getFileSeparatorChar(isWindows), false, barFiles);

    String classPath = vectorToPath(barFiles, isWindows);
    addMakeText(stream, getClassPathName(deployType, false)+" = "+classPath);

    // A new list keeps the second set of entries apart from the first.
    barFiles = new ArrayList();
    JboDeployScript.addJboRTLibraries(deployType, "$(BCE_LIB)"+JboMakefile.getFileSeparatorChar(isWindows), true, barFiles);
    classPath = vectorToPath(barFiles, isWindows);
    addMakeText(stream, getClassPathName(deployType, true)+" = "+classPath);
  }

  /**
   * The name is the platform name upper-cased plus a suffix; a platform named Foo gives
   * FOO_CLASS_PATH or FOO_CLIENT_CLASS_PATH. These names must match the $(...) references built in
   * addPackageMakeDirForType and pkgSpecialTypeStuff.
   */
  protected static String getClassPathName(int deployType, boolean isClientClassPath)
  {
    String classPathName;
    if (isClientClassPath)
      classPathName = JboDeployPlatform.getPlatformName(deployType).toUpperCase() + "_CLIENT_CLASS_PATH";
    else
      classPathName = JboDeployPlatform.getPlatformName(deployType).toUpperCase() + "_CLASS_PATH";
    return classPathName;
  }

  protected static String vectorToPath(ArrayList fileList, boolean isWindows)
  {
    // Entries are joined with ';' on Windows or ':' elsewhere, with no separator before the first.
    // ["a.jar", "b.jar"] gives "a.jar:b.jar" on Unix, and an empty list gives "". Every element
    // must be a String.
    String sFinalPath;
    char   fs = JboMakefile.getPathSeparatorChar(isWindows);

    sFinalPath = "";
    for (int jj=0; jj < fileList.size() ; jj++)
    {
      if (jj != 0)
        sFinalPath = sFinalPath+fs;
      sFinalPath = sFinalPath+((String)fileList.get(jj));
    }
    return sFinalPath;
  }

  /**
   * Return the make target name for the jars for the application.
   */
  public static String getAllJarsTargetName()
  {
    // Matches the literal all_jars prerequisite written for the all target in
    // generateProjectMakefileBody.
    return "all_jars";
  }

  /**
   * Add the makefile lines that build (or, for forTargetRemoval, delete) the
   * application jar, the common and client jars of each platform and the
   * server jars of the app modules.
   */
  protected static void addAllJarsMakeTarget(JavaOutputStreamWriter stream,
                                      JboApplication app,
                                      ArrayList allPackages,
                                      HashMap appModuleHash,
                                      boolean forTargetRemoval,
                                      boolean isWindows)
                                      throws Exception
  {
    // On Unix the cd line and each jar command end with "; \", so make hands them to one shell and
    // the cd into the classes directory still applies when jar runs. The final cd back to
    // $(PROJECT_DIR) closes the chain. Windows gets no suffix.
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);
    String unixEndOfLine = getUnixEndOfLineAddition(isWindows, false);
    
    if (forTargetRemoval)
      addMakeText(stream, "all_jars_clean:");
    else
      addMakeText(stream, getAllJarsTargetName()+":");

    // Change to the classes directory
    String cmd = "\tcd "+JboMakefile.getQuotedName(JboMakefile.getClassesDirString(isWindows, false), isWindows);
    
    // getClassesDirString(isWindows, false) gives the make reference $(CLASSES_DIR), quoted only
    // on Windows.
    cmd = cmd+unixEndOfLine;
    addMakeText(stream, cmd);

    if (!forTargetRemoval)
    {
      String appPackageContents = "*.jpx ";
      for (int i=0; i < allPackages.size(); i++)
      {
        JboPackage jp = (JboPackage) allPackages.get(i);
        if (!jp.isArchiveFile())
        {
          appPackageContents = appPackageContents +
                               jp.getPackageName().replace('.', fileSep) + fileSep + "*.class " +
                               jp.getPackageName().replace('.', fileSep) + fileSep + "*.xml "; 
        }
      }
      addJarMakeTarget(stream, getAppJarName(app, isWindows, false), appPackageContents, isWindows);
    }
    else
      addCleanJarMakeTarget(stream, getAppJarName(app, isWindows, false), isWindows);

    int deployType = JboDeployPlatform.getFirstType();
    while (deployType > 0)
    {
      if (isDeployTypeInHashtable(appModuleHash, deployType))
      {
        // Jar the common and client classes of this platform
        if (!forTargetRemoval)
        {        
          // For each source package, the common jar gets its common and common/<platform> classes
          // plus any VB or COLO interface packages, and the client jar gets client/<platform>
          // classes. The Pkg helpers give paths without a $(CLASSES_DIR) prefix, which fits the
          // cd.
          String commonPackageContents = "";
          String clientPackageContents = "";      
          for (int i=0; i < allPackages.size(); i++)
          {
            JboPackage jp = (JboPackage) allPackages.get(i);
            if (!jp.isArchiveFile()) // skip if .jar is referenced etc.
            {
              // These are the commonfiles from the package that are common to all deploy types
              commonPackageContents = commonPackageContents +
                                      getPackageCommonPkgName(jp, isWindows) + fileSep + "*.class " +
                                      getPackageCommonPkgName(jp, deployType, isWindows) + fileSep + "*.class ";
              // With callClassesMakeLabels false, pkgSpecialTypeStuff writes nothing to the stream
              // and only returns a file list, which is appended here.
              String tempPackageContents = commonPackageContents;
              tempPackageContents = tempPackageContents + pkgSpecialTypeStuff(stream, jp, deployType, false, isWindows);
              commonPackageContents = tempPackageContents;
              clientPackageContents = clientPackageContents +
                                      getPackageClientPkgName(jp, deployType, isWindows) + fileSep + "*.class ";
            }
          }
          // Jar file names do carry $(CLASSES_DIR), so they point to the same place whatever the
          // current directory is.
          addJarMakeTarget(stream, getAppCommonJarName(app, deployType, isWindows, false), commonPackageContents, isWindows);
          addJarMakeTarget(stream, getAppClientJarName(app, deployType, isWindows, false), clientPackageContents, isWindows);
        }
        else
        {
          addCleanJarMakeTarget(stream, getAppCommonJarName(app, deployType, isWindows, false), isWindows);
          addCleanJarMakeTarget(stream, getAppClientJarName(app, deployType, isWindows, false), isWindows);          
        }
      }
      deployType = JboDeployPlatform.getNextType(deployType);
    }
    
    // Server jars are made per app module. Each module not loaded from an archive gets one jar per
    // platform it has, holding only that platform's server class, whose dotted name becomes a path
    // such as a/b/Srv.class.
    java.util.Collection appModules = appModuleHash.values();
    java.util.Iterator appModuleIter = appModules.iterator();
    JboAppModule appModule;
    while (appModuleIter.hasNext())
    {
      appModule = (JboAppModule) appModuleIter.next();

      if (!appModule.isArchiveFile()) // make sure appmodule isn't in a jar or zip
      {
        deployType = JboDeployPlatform.getFirstType();
        while (deployType > 0)
        {
          JboDeployPlatform mainPlatform = appModule.getPlatform(deployType);
          if (mainPlatform != null)
          {
            // Create the jar for the server deploy file
            if (!forTargetRemoval)
            {        
              addJarMakeTarget(stream, getAppModuleServerJarName(appModule, deployType, isWindows, false),
                               mainPlatform.getFullServerClassName().replace('.', fileSep)+".class", isWindows);
            }
            else
            {
              addCleanJarMakeTarget(stream, getAppModuleServerJarName(appModule, deployType, isWindows, false),
                                    isWindows);
            }          
          }
          deployType = JboDeployPlatform.getNextType(deployType);
        }          
      }
    }

    // Returns to the project directory; on Unix this last line has no "; \" and so ends the
    // chained command.
    addMakeText(stream, "\tcd "+JboMakefile.getQuotedName("$(PROJECT_DIR)", isWindows));
    addMakeBlankLine(stream);
  }

  /**
    * Label used to make each package in the application
    * This label will not include the classes_dir directory.
    *
    */
  protected static String getPkgLabelName(JboPackage jp)
  {
    // Dots become underscores; package "a.b" gives the label "Pkg_a_b".
    return "Pkg_"+jp.getPackageName().replace('.','_');
  }

  /**
    * Label used to clean each package's class files in the application
    * This label will not include the classes_dir directory.
    *
    */
  protected static String getCleanPkgLabelName(JboPackage jp)
  {
    // Package "a.b" gives "CleanPkg_a_b". The same string is used in the all_pkgs_clean list and
    // as the rule label.
    return "CleanPkg_"+jp.getPackageName().replace('.','_');
  }

  protected static String getQuotedName(String dirName, boolean isWindows)
  {
    // Quotes are added on Windows only, since getQuoteChar gives no quote character elsewhere;
    // "$(CLASSES_DIR)" stays bare on Unix.
    return getQuoteChar(isWindows)+dirName+getQuoteChar(isWindows);
  }

  /**
    * Add the make targets that copy the project file to the classes directory
    * and remove it from there.
    */
  protected static void addJpxMakeTarget(JavaOutputStreamWriter stream,
                                  JboApplication application,
                                  boolean isWindows)
                                  throws Exception
  {
   // jpx copies the project file from $(PROJECT_DIR) to the same relative path under
   // $(CLASSES_DIR) when it exists, and jpx_clean deletes that copy when it exists.
   addMakeText(stream, "jpx:");

   String makeIfTest = getFileExistsString(isWindows)+JboMakefile.getQuotedName(getAppFileName(application, false, isWindows), isWindows);
   String trueString = getCopyString(isWindows)+JboMakefile.getQuotedName(getAppFileName(application, false, isWindows), isWindows)+
                       " "+JboMakefile.getQuotedName(getAppFileName(application, true, isWindows), isWindows);

   addMakeIfText(stream,  makeIfTest, trueString, isWindows);
   addMakeBlankLine(stream);

   addMakeText(stream, "jpx_clean:");
   makeIfTest = getFileExistsString(isWindows)+JboMakefile.getQuotedName(getAppFileName(application, true, isWindows), isWindows);

   trueString = getDelString(isWindows)+JboMakefile.getQuotedName(getAppFileName(application, true, isWindows), isWindows);

   addMakeIfText(stream,  makeIfTest, trueString, isWindows);
   addMakeBlankLine(stream);
  }

  /**
    *
    * Method used to return the project/jpr file name
    */
  protected static String getAppFileName(JboApplication application, boolean useFullName, boolean isWindows)
  {
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);
    // useFullName chooses the classes directory instead of the project directory. Full name
    // "a.b.Demo" on Unix gives "$(PROJECT_DIR)/a/b/Demo" followed by DOTJPR_XML_SUFFIX.
    String appFileName = (useFullName ? "$(CLASSES_DIR)" : "$(PROJECT_DIR)")+fileSep+
                        application.getFullName().replace('.', fileSep)+JboFileUtil.DOTJPR_XML_SUFFIX;
    return appFileName;
  }

  /**
   * Add makefile lines to compile the individual packages.  There's a label
   * for each package, and then one for each platform & a clean label
   *
   */
  protected static void addPackageMakeTargets(JavaOutputStreamWriter stream,
                                       JboPackage jp, boolean isWindows)
                                       throws Exception
  {
    // The Pkg_ rule compiles the package's sources from paths relative to the project directory
    // into $(CLASSES_DIR), copies its .xml and .xcfg files into the classes tree, then compiles
    // each platform's directories. The CleanPkg_ rule deletes the generated files.
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);

    // Add the package label
    addMakeText(stream, getPkgLabelName(jp)+":");

    // cd to the project dir
    addMakeText(stream, "\tcd "+JboMakefile.getProjectDir(false, isWindows)+getUnixEndOfLineAddition(isWindows, false));

    // create the package common directory
    addCommonPackageMakeDirText(stream, jp, isWindows);

    // Compile the package sources
    addPackageMakeDirText(stream, getPackageDirName(jp, false, isWindows), isWindows);

    // Copy component xml files from source dir to output dir
    String testString;
    // On Windows the copy is skipped when no .xml files match; on Unix only the directory's
    // existence is checked.
    if (isWindows)
      testString = getFileExistsString(isWindows)+getPackageDirName(jp, false, isWindows)+fileSep+"*.xml";
    else // On unix, test for the directory
      testString = getDirExistsString(isWindows)+getPackageDirName(jp, false, isWindows);

    addMakeIfText(stream, testString,
                  getCopyString(isWindows)+JboMakefile.getQuotedName(getPackageDirName(jp, false, isWindows)+fileSep+"*.xml", isWindows)+" "+
                  JboMakefile.getQuotedName(getPackageDirName(jp, true, isWindows), isWindows), isWindows);

    // copy .xcfg from the common directory of the source
    String xcfgSourceDirectory = getPackageDirName(jp, false, isWindows)+fileSep+"common";
    // The destination common directory is created when missing, so the .xcfg copy after it has a
    // target. On Windows this reads "if not  exist ... mkdir ...", and on Unix "if ! test -d ...;
    // then mkdir ...; fi".
    String xcfgDestinationDirectory = JboMakefile.getQuotedName(getPackageDirName(jp, true, isWindows)+fileSep+"common", isWindows);
    String notSymbol = ((isWindows) ? "not " : "!");  
    addMakeIfText(stream, notSymbol+JboMakefile.getDirExistsString(isWindows)+" "+xcfgDestinationDirectory,
                  "mkdir "+xcfgDestinationDirectory, isWindows);
    String makeDirTest;
    if (isWindows)
      makeDirTest = getFileExistsString(isWindows)+JboMakefile.getQuotedName(xcfgSourceDirectory+fileSep+"*.xcfg", isWindows);
    else
      makeDirTest = getDirExistsString(isWindows)+xcfgSourceDirectory;
    addMakeIfText(stream, makeDirTest, getCopyString(isWindows)+JboMakefile.getQuotedName(xcfgSourceDirectory+fileSep+"*.xcfg", isWindows)+" "+xcfgDestinationDirectory,
                  isWindows);
    
    // Add directory targets to compile the code the the appropriate output directory and classpath
    int deployType = JboDeployPlatform.getFirstType();
    // Every deploy type is passed on; addPackageMakeDirForType itself skips types that none of
    // this package's app modules use.
    while (deployType > 0)
    {
      addPackageMakeDirForType(stream, jp, deployType, isWindows);
      deployType = JboDeployPlatform.getNextType(deployType);
    }
    addMakeBlankLine(stream);

    // Add the clean label
    addMakeText(stream, getCleanPkgLabelName(jp)+":");

    // Delete known generated files
    addPackageCleanDirText(stream, getPackageDirName(jp, true, isWindows), "*.class", isWindows);
    addPackageCleanDirText(stream, getPackageDirName(jp, true, isWindows), "*.xml", isWindows);
    addPackageCleanDirText(stream, getPackageCommonDirName(jp, true, isWindows), "*.class", isWindows);

    // Delete stuff on a per platform basis
    deployType = JboDeployPlatform.getFirstType();
    // Platform directories are cleaned only for types used by the package's app modules, matching
    // the compile side.
    while (deployType > 0)
    {
      if (isDeployTypeInPackage(jp, deployType))
      {
        addPackageCleanDirText(stream, getPackageCommonDirName(jp, deployType, true, isWindows), "*.class", isWindows);
        addPackageCleanDirText(stream, getPackageServerDirName(jp, deployType, true, isWindows), "*.class", isWindows);
        addPackageCleanDirText(stream, getPackageClientDirName(jp, deployType, true, isWindows), "*.class", isWindows);
      }

      deployType = JboDeployPlatform.getNextType(deployType);
    }
    addMakeBlankLine(stream);
  }

  protected static void addPackageMakeDirForType(JavaOutputStreamWriter stream,
                                                JboPackage jp,
                                                int deployType,
                                                boolean isWindows) throws Exception
  {
    // For a used type, common/<platform> and server/<platform> are compiled with CLASS_PATH plus
    // the platform's full library variable, for example "$(CLASS_PATH):$(FOO_CLASS_PATH)" on Unix.
    // Any VB or COLO interface packages come next, then client/<platform> with the client library
    // variable.
    if (isDeployTypeInPackage(jp, deployType))
    {
      char pathSep = JboMakefile.getPathSeparatorChar(isWindows);

      // compile the common directory for the package for this platform
      addPackageMakeDirText(stream, getPackageCommonDirName(jp, deployType, false, isWindows),
                            "$(CLASS_PATH)"+pathSep+"$("+getClassPathName(deployType, false)+")", isWindows);
      
      // compile the server directory for the package for this platform
      addPackageMakeDirText(stream, getPackageServerDirName(jp, deployType, false, isWindows),
                            "$(CLASS_PATH)"+pathSep+"$("+getClassPathName(deployType, false)+")", isWindows);

      // Called with true, so it writes compile lines and its returned string is not needed.
      pkgSpecialTypeStuff(stream, jp, deployType, true, isWindows);
      // compile the client directory for the package for this platform
      addPackageMakeDirText(stream, getPackageClientDirName(jp, deployType, false, isWindows),
                            "$(CLASS_PATH)"+pathSep+"$("+getClassPathName(deployType, true)+")", isWindows);
    } 
  }

  protected static String pkgSpecialTypeStuff(JavaOutputStreamWriter stream,
                                       JboPackage jp,
                                       int deployType,
                                       boolean callClassesMakeLabels,
                                       boolean isWindows) throws Exception
  {
    // Returned empty for any deploy type other than VB and COLO, and whenever
    // callClassesMakeLabels is true.
    String pkgCommonRemoveFiles = "";

    if ((deployType == JboDeployPlatform.VB) || (deployType == JboDeployPlatform.COLO))
    {
      HashMap appModuleHash = jp.getAllTypedObjectsMap("AppModule");
      java.util.Collection appModules = appModuleHash.values();
      java.util.Iterator appModuleIter = appModules.iterator();
      JboAppModule appModule;
      char fileSep = JboMakefile.getFileSeparatorChar(isWindows);
      char pathSep = JboMakefile.getPathSeparatorChar(isWindows);     
      
      while (appModuleIter.hasNext())
      {
        appModule = (JboAppModule) appModuleIter.next();

        JboDeployPlatform mainPlatform = appModule.getPlatform(deployType);
        if (mainPlatform != null)
        {
          // The directory is this package's common/<platform> directory followed by the interface
          // class name plus "Package".
          String commonPackageCLFName = getPackageCommonDirName(jp, deployType, false, isWindows)+fileSep+mainPlatform.getIntfClassName()+"Package";
          if (callClassesMakeLabels)
          {
            addPackageMakeDirText(stream, commonPackageCLFName, "$(CLASS_PATH)"+pathSep+"$("+getClassPathName(deployType, false)+")", isWindows);
          }
          else
          {
            // Each entry ends in "*.class " with a trailing space, so entries join directly into
            // the jar input list in addAllJarsMakeTarget.
            pkgCommonRemoveFiles = pkgCommonRemoveFiles+commonPackageCLFName+fileSep+"*.class "; 
          }
        }
      }
      if (!callClassesMakeLabels)
        return pkgCommonRemoveFiles;
    }
    return pkgCommonRemoveFiles;
  }

   protected static String getOpenParen(boolean isWindows, boolean isScriptVar)
   {
    // Make references use "$(" and ")" on both platforms. Script variables use %NAME% on Windows
    // and ${NAME} elsewhere, so getParenthesisString("CLASSES_DIR", false, true) gives
    // "${CLASSES_DIR}".
    String openParen = "$(";
    if (isScriptVar && isWindows)
      openParen = "%";
    else if (isScriptVar && !isWindows)
      openParen = "${";
      
    return openParen;
   }

   protected static String getCloseParen(boolean isWindows, boolean isScriptVar)
   {
    String closeParen = ")";
    if (isScriptVar && isWindows)
      closeParen = "%";
    else if (isScriptVar && !isWindows)
      closeParen = "}";

    return closeParen;
   }

   protected static String getParenthesisString(String varName, boolean isWindows, boolean isScriptVar)
   {
     return getOpenParen(isWindows, isScriptVar)+varName+getCloseParen(isWindows, isScriptVar);
   }

  public static String getClassesDirString(boolean isWindows, boolean isScriptVar)
  {
    // With isScriptVar false this is "$(CLASSES_DIR)" on both platforms.
    return JboMakefile.getParenthesisString("CLASSES_DIR", isWindows, isScriptVar);
  }

  protected static String getAppJarName(JboApplication application, boolean isWindows, boolean isScriptVar)
  {
    // App "Demo" on Unix, using make references, gives "$(CLASSES_DIR)/Demo.jar".
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);
    String classesDirVar = getClassesDirString(isWindows, isScriptVar);
      
    String appJarName = classesDirVar+fileSep+application.getName()+
                        ".jar";
    return appJarName;
  }
  
  protected static String getAppCommonJarName(JboApplication application,
                                              int deployType, boolean isWindows, boolean isScriptVar)
  {
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);
    String classesDirVar = getClassesDirString(isWindows, isScriptVar);
    
    // The platform name is used as given, not case-changed: app "Demo" and platform Foo give
    // "$(CLASSES_DIR)/DemoCommonFoo.jar", and the client variant below gives DemoClientFoo.jar.
    String appJarName = classesDirVar+fileSep+application.getName()+
                        "Common"+JboDeployPlatform.getPlatformName(deployType)+
                        ".jar";
    return appJarName;
  }
  
  protected static String getAppClientJarName(JboApplication application,
                                              int deployType, boolean isWindows, boolean isScriptVar)
  {
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);
    String classesDirVar = getClassesDirString(isWindows, isScriptVar);
    
    String appJarName = classesDirVar+fileSep+application.getName()+
                        "Client"+JboDeployPlatform.getPlatformName(deployType)+
                        ".jar";
    return appJarName;
  }

  protected static String getAppModuleClientJarName(JboAppModule appModule, int deployType,
                                             boolean isWindows, boolean isScriptVar)
  {
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);
    String classesDirVar = getClassesDirString(isWindows, isScriptVar);

    // Same file name as getAppModuleDeployJarName, prefixed with the classes directory reference
    // and a separator.
    String appJarName = classesDirVar+fileSep+
                        JboMakefile.getAppModuleDeployJarName(appModule, deployType);
    return appJarName;
  }

  public static String getAppModuleDeployJarName(JboAppModule appModule, int deployType)
  {
    // Module "Mod" in package "a.b" with platform Foo gives "a_bModClientFoo.jar"; the server jar
    // name below differs only by "Server".
    String appJarName = appModule.getPackageName().replace('.', '_')+appModule.getName()+
                        "Client"+JboDeployPlatform.getPlatformName(deployType)+
                        ".jar";    
    return appJarName;
  }


  protected static String getAppModuleServerJarName(JboAppModule appModule, int deployType,
                                             boolean isWindows, boolean isScriptVar)
  {
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);
    String classesDirVar = getClassesDirString(isWindows, isScriptVar);

    String appJarName = classesDirVar+fileSep+
                        appModule.getPackageName().replace('.', '_')+appModule.getName()+
                        "Server"+JboDeployPlatform.getPlatformName(deployType)+
                        ".jar";
    return appJarName;
  }

  //
  // Return the directory of a package.  useBigName puts the classes dir
  // in front if true.
  //
  protected static String getPackageDirName(JboPackage jp, boolean useBigName, boolean isWindows)
  {
    // Package "a.b" on Unix gives "a/b", or "$(CLASSES_DIR)/a/b" when useBigName is true.
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);

    String classesDirVar;
    if (useBigName)
      classesDirVar = "$(CLASSES_DIR)"+fileSep;
    else
      classesDirVar = "";
    return classesDirVar+jp.getPackageName().replace('.', fileSep);
  }
  // Return the directory containing the common classes for a package.

  protected static String getPackageCommonDirName(JboPackage jp, boolean useBigName, boolean isWindows)
  {
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);

    return getPackageDirName(jp, useBigName, isWindows)+fileSep+"common";
  }

  protected static String getPackageCommonDirName(JboPackage jp, int deployType,
                                                  boolean useBigName, boolean isWindows)
  {
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);

    // Unlike jar names, directory names use the lower-cased platform name, so platform Foo gives
    // "a/b/common/foo".
    return getPackageCommonDirName(jp, useBigName, isWindows)+fileSep+
           JboDeployPlatform.getPlatformName(deployType).toLowerCase();
  }
  
  protected static String getPackageCommonPkgName(JboPackage jp, boolean isWindows)
  {
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);

    // The Pkg variants never carry $(CLASSES_DIR); they are relative to the classes directory and
    // go into jar input lists after the cd.
    return jp.getPackageName().replace('.', fileSep)+fileSep+"common";
  }

  protected static String getPackageCommonPkgName(JboPackage jp, int deployType,
                                                  boolean isWindows)
  {
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);

    return getPackageCommonPkgName(jp, isWindows)+
           fileSep+JboDeployPlatform.getPlatformName(deployType).toLowerCase();
  }

  protected static String getPackageClientPkgName(JboPackage jp, int deployType,
                                                  boolean isWindows)
  {
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);

    // Package "a.b" and platform Foo give "a/b/client/foo", the path that getPackageClientDirName
    // gives when useBigName is false.
    return jp.getPackageName().replace('.', fileSep)+fileSep+"client"+fileSep+
           JboDeployPlatform.getPlatformName(deployType).toLowerCase();
  }

  protected static String getPackageServerDirName(JboPackage jp, int deployType,
                                                  boolean useBigName, boolean isWindows)
  {
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);

    // Package "a.b" and platform Foo give "a/b/server/foo", or "$(CLASSES_DIR)/a/b/server/foo"
    // when useBigName is true.
    return getPackageDirName(jp, useBigName, isWindows)+fileSep+"server"+
           fileSep+JboDeployPlatform.getPlatformName(deployType).toLowerCase();
  }
  
  protected static String getPackageClientDirName(JboPackage jp, int deployType,
                                                  boolean useBigName, boolean isWindows)
  {
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);

    return getPackageDirName(jp, useBigName, isWindows)+fileSep+"client"+
           fileSep+JboDeployPlatform.getPlatformName(deployType).toLowerCase();
  }

  /**
   * Method used to remove files in the output directory for a package.  The
   * test used to see if the directory exists, and the statement used to
   * actually remove the current files will be platform specific.
   */
  protected static void addPackageCleanDirText(JavaOutputStreamWriter stream,
                                       String dirName, String wildCardFile,
                                       boolean isWindows)
                                        throws Exception
  {
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);

    String fileName = dirName+fileSep+wildCardFile;

    String testString;
    if (isWindows)
      testString = getFileExistsString(isWindows)+JboMakefile.getQuotedName(fileName, isWindows);
    else // On unix, test for the directory
      testString = getDirExistsString(isWindows)+dirName;
    addMakeIfText(stream, testString, getDelString(isWindows)+JboMakefile.getQuotedName(fileName, isWindows), isWindows);
  }

  protected static void addCommonPackageMakeDirText(JavaOutputStreamWriter stream,
                                             JboPackage jp, boolean isWindows)
                                             throws Exception
  {
    
    // The common directory is compiled as soon as one app module in the package has exported
    // methods, and the return stops it being written again for later modules. With no such module,
    // nothing is written.
    HashMap appModuleHash = jp.getAllTypedObjectsMap("AppModule");
    int deployType = 0;
    java.util.Collection appModules = appModuleHash.values();
    java.util.Iterator appModuleIter = appModules.iterator();
    JboAppModule appModule;
    while (appModuleIter.hasNext())
    {
      appModule = (JboAppModule) appModuleIter.next();
      if (appModule.hasExportedMethods())
      {
        // If there are exported methods in this app module, also compile
        // the package's common directory.
        addPackageMakeDirText(stream, getPackageCommonDirName(jp, false, isWindows), isWindows);
        return;
      }
    }
  }
  

  /**
   * Method used to compile the sources of a package directory into the
   * classes dir.
   */
  protected static void addPackageMakeDirText(JavaOutputStreamWriter stream,
                                       String dirName, boolean isWindows)
                                       throws Exception
  {
    // Uses $(CLASS_PATH) alone, for directories that need no platform library variable.
    addPackageMakeDirText(stream, dirName, "$(CLASS_PATH)", isWindows);
  }

  protected static void addPackageMakeDirText(JavaOutputStreamWriter stream,
                                       String dirName, String classPathVar,
                                       boolean isWindows)
                                       throws Exception
  {
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);
    char pathSep = JboMakefile.getPathSeparatorChar(isWindows);

    String testString;
    if (isWindows)
      testString = getFileExistsString(isWindows)+dirName+fileSep+"*.java";
    else  // On unix, test for the directory
      testString = getDirExistsString(isWindows)+dirName;
    
    String trueLine = " "+JboMakefile.getQuotedName("$(JDK_DIR)"+fileSep+"bin"+fileSep+"javac", isWindows)+
                      " "+"-classpath "+JboMakefile.getQuotedName(classPathVar+pathSep+"$(CLASSES_DIR)", isWindows)+
                      " "+"-d "+getQuotedName("$(CLASSES_DIR)", isWindows)+" "+dirName+fileSep+"*.java";    

    addMakeIfText(stream, testString, trueLine, isWindows);
  }

  /*
   * return true if the deployType is included in the package, that is if
   * one of its app modules has a platform for it.
   */
  public static boolean isDeployTypeInPackage(JboPackage jp, int deployType)
  {
    HashMap appModuleHash = jp.getAllTypedObjectsMap("AppModule");

    return isDeployTypeInHashtable(appModuleHash, deployType);
  }

  public static boolean isDeployTypeInHashtable(HashMap appModuleHash, int deployType)
  {
    // Returns at the first module that has a platform for the type; an empty map gives false.
    java.util.Collection appModules = appModuleHash.values();
    java.util.Iterator appModuleIter = appModules.iterator();
    JboAppModule appModule;
    while (appModuleIter.hasNext())
    {
      appModule = (JboAppModule) appModuleIter.next();
      if (appModule.getPlatform(deployType) != null)
        return true; // at least one appModule uses this platform
    }

    return false;
  }

  /*
   * Add the jar command that packs inputDirectoryList into jarOutputFileName.
   */
  protected static void addJarMakeTarget(JavaOutputStreamWriter stream,
                                  String jarOutputFileName,
                                  String inputDirectoryList,
                                  boolean isWindows)
                                  throws Exception
  {
    char fileSep = JboMakefile.getFileSeparatorChar(isWindows);
    String unixEndOfLine = getUnixEndOfLineAddition(isWindows, false);
    // "cvf0" creates the archive verbosely into the named file, storing entries without
    // compression. inputDirectoryList is inserted unquoted, and on Unix the line ends with "; \"
    // to stay in the chain begun by the cd.
    String jarCommand = "\t"+JboMakefile.getQuotedName("$(JDK_DIR)"+fileSep+"bin"+fileSep+"jar", isWindows)+
                        " cvf0 "+JboMakefile.getQuotedName(jarOutputFileName, isWindows)+
                        " "+inputDirectoryList+
                        unixEndOfLine;

    addMakeText(stream, jarCommand);
  }

  protected static void addCleanJarMakeTarget(JavaOutputStreamWriter stream,
                                       String jarFileName, boolean isWindows)
                                       throws Exception
  {
    // Deletes the jar only when it exists. On Unix this gives "\tif  test -f
    // $(CLASSES_DIR)/Demo.jar; then  rm $(CLASSES_DIR)/Demo.jar; fi".
    String makeIfTest = getFileExistsString(isWindows)+jarFileName;
    String trueString = getDelString(isWindows)+jarFileName;
    addMakeIfText(stream,  makeIfTest, trueString, isWindows);
  }

  /*
   * Return the reference to the project dir variable.
   */
  public static String getProjectDir(boolean isScriptVar, boolean isWindows)
  {
    // isScriptVar false gives $(PROJECT_DIR); true gives %PROJECT_DIR% on Windows or
    // ${PROJECT_DIR} elsewhere.
    return JboMakefile.getParenthesisString("PROJECT_DIR", isWindows, isScriptVar);
  }

  protected static String getDelString(boolean isWindows)
  {
    // The command words carry a space on each side, so callers put a path directly after them.
    return (isWindows ? " del " : " rm ");
  }

  protected static String getCopyString(boolean isWindows)
  {
    return (isWindows ? " copy " : " cp ");
  }

  protected static String getFileExistsString(boolean isWindows)
  {
    // Windows uses the same "exist" test for files and directories, while Unix tells them apart
    // with test -f and test -d.
    return (isWindows ? " exist " : " test -f ");
  }

  protected static String getDirExistsString(boolean isWindows)
  {
    return (isWindows ? " exist " : " test -d ");
  }
  
  protected static boolean isMakeDirAvailable(String projectPath, String projectName, boolean isWindows)
  {
    File projectFile = new File(projectPath);
    // True only when the path exists and can be written.
    return projectFile.exists() && projectFile.canWrite();
  }

  /**
   * Gets directory URL, mainpackage name and checks if its okay to write the file out
   * takes into consideration if the file exists and asks user if they want to overwrite the file
   */
  public static boolean overwriteExistingFile(JboApplication app)
  {
    URL projectURL = app.getDirectoryURL();
    String projectName = app.getName();
    // Checks the same file name that generateMakefile would write, using the host platform from
    // JboUtil.isWindows().
    URL fileObj = getMakefileName(projectURL, projectName, JboUtil.isWindows());
    return overwriteExistingFile(app, fileObj, Res.format(Res.EXISTING_MAKE, new Object[] { JboFileUtil.getFileNameFromURL(fileObj), app.getName()}));
  }



  /**
   * Checks if its okay to write the file out; asks user if an existing file should be overwritten
   */
  protected static boolean overwriteExistingFile(JboApplication app, URL fileObj, String warning)
  {
    // Defaults to true, so a missing file needs no prompt; an existing file is overwritten only
    // when the user answers Yes.
    boolean overwrite = true;

    if (SysIde.getInstance().fileExists(fileObj)) {
      overwrite = app.messageBox(Res.BC4J, warning, JboUIListener.BUTTON_YES_NO,
                                 JboUIListener.ICON_QUESTION) == JboUIListener.RETURN_YES;
    }

    return overwrite;
  }

  /**
   * Open a writer on the makefile
   */
  protected static JavaOutputStreamWriter getOutputStreamWriter(URL projectURL, String projectName, boolean isWindows)
                                                       throws Exception
  {
    URL fileObj = getMakefileName(projectURL, projectName, isWindows);

    String targetFileName = JboFileUtil.getFileNameFromURL(fileObj);
    OutputStream fileOutputStream = SysIde.getInstance().getFileOutputStream(targetFileName);

    JavaOutputStreamWriter outFile = new JavaOutputStreamWriter(fileOutputStream);

    // The writer is returned open; the caller closes it, as generateMakefile does in its finally
    // block.
    return outFile;
  }

  protected static void addMakeIfText(JavaOutputStreamWriter stream,
                                   String textIfTestCondition,
                                   String textToIfTrue,
                                   boolean isWindows)
                                   throws Exception
  {
    String thenString = (isWindows ? " " : "; then ");
    String fiString = (isWindows ? "" : "; fi");
    // The Windows form is "\tif COND CMD" and the Unix shell form is "\tif COND; then CMD; fi".
    // Each result is one recipe line starting with the tab that make requires.
    String fullString = "\tif "+textIfTestCondition+thenString+textToIfTrue+fiString;

    addMakeText(stream, fullString);
  }

  protected static void addMakeText(JavaOutputStreamWriter stream,
                                    String makeText)
                                    throws Exception
  {
    // Every line ends in "\n" on both platforms.
    makeText = makeText + "\n";
    stream.write(makeText, 0, makeText.length());
  }

  protected static void addMakeBlankLine(JavaOutputStreamWriter stream)
                                    throws Exception
  {
    addMakeText(stream, "");
  }

  protected static void addMakeComment(JavaOutputStreamWriter stream,
                                       String makeText)
                                       throws Exception
  {
    // "#" starts a comment line in both make dialects.
    addMakeText(stream, "# "+makeText);
  }

  /*
   * Method to return the file separator character depending on whether the
   * user is on unix or windows.
   */
  public static char getFileSeparatorChar(boolean isWindows)
  {
    // The file separator goes inside a path; getPathSeparatorChar below gives the separator
    // between class path entries.
    return (isWindows ? '\\' : '/');
  }

  /*
   * Method to return the path separator character depending on whether the
   * user is on unix or windows.
   */
  public static char getPathSeparatorChar(boolean isWindows)
  {
    return (isWindows ? ';' : ':');
  }

  protected static String getQuoteChar(boolean isWindows)
  {
    // Windows paths are wrapped in double quotes; elsewhere paths go out unquoted.
    return (isWindows ? "\"" : "");    
  }

  /*
   * Return "; \" on unix unless endJpxCommand is set, otherwise "".
   */
  protected static String getUnixEndOfLineAddition(boolean isWindows, boolean
  endJpxCommand)
  {
    // "; \" joins a Unix recipe line to the next so both run in one shell; endJpxCommand true
    // suppresses it.
    return (isWindows || endJpxCommand ? "" : "; \\");    
  }

  /*
   *  Generate the deploy part of the makefile.
   * 
   */
  protected void generateMakefileDeployTargets(JavaOutputStreamWriter stream,
                                                 boolean isWindows)
                                                     throws Exception
  {

    if ((isPlatformSelected(JboDeployPlatform.BEAN_MANAGED)) ||
        (isPlatformSelected(JboDeployPlatform.COLO)) ||
        (isPlatformSelected(JboDeployPlatform.VB)) )
    {                
      app.getAllTypedObjectsMap("AppModule");
    }                
  }

  public String getDeployTargetName(int deployType)
  {
    // Platform Foo gives "deploy_foo".
    return "deploy_"+JboDeployPlatform.getPlatformName(deployType).toLowerCase();
  }
  
  /**
   *  Add the deploy label for a platform
   */
  protected void addDeployLabel(JavaOutputStreamWriter stream, int deployType)
                                throws Exception
  {
    addMakeText(stream, getDeployTargetName(deployType)+":");
  }

  /**
   *  Add the jbo deploy label for a platform
   */
  protected void addJboDeployLabel(JavaOutputStreamWriter stream, int deployType)
                                throws Exception
  {
    // Platform Foo gives "deploy_jbo_foo".
    addMakeText(stream, "deploy_jbo_"+JboDeployPlatform.getPlatformName(deployType).toLowerCase()+":");
  }

  /**
    * Return the title of the panel....
    *
    */
  public String getPanelName()
  {
    return Res.getString(Res.MAKEFILE_GEN);
  }

  /*
   * Function used to convert an ENV variable, such as "foo %abc% bar" to a path
   * that contains the same info, but is usable in the makefile.  This involves
   * replacing %abc% with $(abc).
   * 
   */
  static String convertEnvValToMakeVal(String classPathString, boolean isWindows)
  {
    // Each '%' alternately opens and closes a reference, so "foo %abc% bar" gives "foo $(abc)
    // bar". Since isScriptVar is false, the output is the same on both platforms. An odd count
    // leaves the last "$(" unclosed, and an empty input gives "".
    StringBuffer newStringBuff = new StringBuffer();

    boolean beginning = true;
    for (int k=0; k < classPathString.length(); k++)
    {
      char curChar = classPathString.charAt(k);
      if (curChar == '%')
      {
        if (beginning)
        {
          newStringBuff.append(JboMakefile.getOpenParen(isWindows, false));
          beginning = false;
        }
        else
        {
          newStringBuff.append(JboMakefile.getCloseParen(isWindows, false));
          beginning = true;
        }
      }
      else
      {
        newStringBuff.append(curChar);
      }
    }
    return newStringBuff.toString();
  }

} // end of class
