package oracle.jbo.dt.jotx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.SourceParser;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaField;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.JavaMember;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.javatools.parser.java.v2.model.NamedJavaClass;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceField;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceHasBlock;
import oracle.javatools.parser.java.v2.model.SourceImport;
import oracle.javatools.parser.java.v2.model.SourceLocalVariable;
import oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration;
import oracle.javatools.parser.java.v2.model.SourceMember;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceText;
import oracle.javatools.parser.java.v2.model.SourceThrowsClause;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.model.SourceVariable;
import oracle.javatools.parser.java.v2.model.SourceVariableDeclaration;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceLiteralExpression;
import oracle.javatools.parser.java.v2.model.statement.SourceBlockStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceCatchClause;
import oracle.javatools.parser.java.v2.model.statement.SourceCompoundStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;

// ---------------------------------------------------------------------
// ---    Class JtJot2
// ---------------------------------------------------------------------
/**
 * Static helpers that read and change Java source files through the IDE's Java source model
 * (oracle.javatools.parser.java.v2). The model of each file is read once and kept by its URL, so
 * that all changes made to a class reach the same model until the file is saved, committed or
 * read again (as when a text is typed in its open node's editor).
 * <p>
 * Methods are found by name first: findClassMethod(class, name, returnType, paramCount) and
 * isMethodEqual(method, name, returnType, paramCount, paramTypes); a null return type or null
 * parameter types match any. addClassMethod takes the name, the return type, the parameter types
 * and names (a comma-separated list or ArrayLists) and java.lang.reflect.Modifier bits.
 */
public final class JtJot2
//...........................................................................
{
   private static final String PRIMITIVES = " boolean byte char short int long float double void ";
   private static final String BUNDLE_FIELD = "sMessageStrings";
   private static final String BUNDLE_CLASS = "java.util.ListResourceBundle";

   /** Models of the files read so far, by URL. */
   private static final HashMap sFiles = new HashMap();

   /** The text of each file's open node as its model last followed it, by URL. */
   private static final HashMap sTexts = new HashMap();

   /** The project whose files a package move works on; null when no move is running. */
   private static Project sRefactorProject;

   private JtJot2()
   {
   }

   // ------------------------------------------------------------------------
   //  Files and projects
   // ------------------------------------------------------------------------

   public static void setRefactorProject(Project project)
   {
     sRefactorProject = project;
   }

   /**
    * The IDE project of a project, a JboApplication or a Business Components object; the
    * project of a running package move when the argument gives none.
    */
   public static Project getJdevProject(Object obj)
   {
     Object project = obj;
     if (obj instanceof JboApplication)
     {
       project = ((JboApplication)obj).getIdeProject();
     }
     else if (obj instanceof JboBaseObject && ((JboBaseObject)obj).getApplication() != null)
     {
       project = ((JboBaseObject)obj).getApplication().getIdeProject();
     }
     if (project instanceof Project)
     {
       return (Project)project;
     }
     return sRefactorProject;
   }

   /**
    * The model of the file at the URL, read when first asked for, and read anew from the text of
    * the file's open node when that text was changed outside the model (typed in its editor);
    * null when there is no such file.
    */
   public static JavaFile getJavaFile(Project project, Object file, URL url)
   {
     if (file instanceof JavaFile)
     {
       return (JavaFile)file;
     }
     if (url == null)
     {
       return null;
     }
     synchronized (sFiles)
     {
       SourceFile sourceFile = (SourceFile)sFiles.get(url.toExternalForm());
       if (sourceFile == null)
       {
         if (!URLFileSystem.exists(url))
         {
           return null;
         }
         sourceFile = SourceFile.read(url);
         sFiles.put(url.toExternalForm(), sourceFile);
       }
       Node node = NodeFactory.find(url);
       String text = (node instanceof TextNode && node.isOpen()) ? ((TextNode)node).getText() : null;
       if (text != null && !text.equals(sTexts.put(url.toExternalForm(), text))
           && sourceFile.getTransaction() == null && !text.equals(sourceFile.getText()))
       {
         sourceFile.setText(text);
       }
       return sourceFile;
     }
   }

   /**
    * A new, empty file model at the URL (the given one when it is already a model), in the
    * package of the Business Components object. It is written at the next save or commit.
    */
   public static JavaFile createFile(JboBaseObject obj, Object project, Object file, URL url)
   {
     SourceFile sourceFile = (file instanceof SourceFile) ? (SourceFile)file : new SourceFile(url);
     if (obj != null && obj.getPackageName() != null && sourceFile.getPackageName().length() == 0)
     {
       sourceFile.setPackageName(obj.getPackageName());
     }
     if (sourceFile.getURL() != null)
     {
       synchronized (sFiles)
       {
         sFiles.put(sourceFile.getURL().toExternalForm(), sourceFile);
       }
     }
     return sourceFile;
   }

   /**
    * Gives the file the package of the class name and, when create is set, the class itself.
    */
   public static void initJboFile(JboApplication app, JavaFile file, String className, boolean create)
   {
     SourceFile sourceFile = (SourceFile)file;
     int dot = className.lastIndexOf('.');
     if (dot > 0)
     {
       sourceFile.setPackageName(className.substring(0, dot));
     }
     if (create && getClassFromFile(file, className) == null)
     {
       addFileClass(file, className.substring(dot + 1), false, Modifier.PUBLIC);
     }
   }

   /**
    * The class of that name in the file, added as a public class when missing, extending the
    * given superclass (null keeps the one it has).
    */
   public static JavaClass initJboClass(JavaFile file, String className, String superClassName)
   {
     JavaClass cls = getClassFromFile(file, className);
     if (cls == null)
     {
       cls = addFileClass(file, _simpleName(className), false, Modifier.PUBLIC);
     }
     if (superClassName != null && superClassName.length() > 0)
     {
       setClassSuperClass(cls, superClassName);
     }
     return cls;
   }

   /**
    * The class of the file at the URL, by simple or qualified name; null when the file or the
    * class does not exist.
    */
   public static JavaClass getJavaClass(JboApplication app, URL url, String className)
   {
     JavaFile file = getJavaFile(getJdevProject(app), null, url);
     return (file == null) ? null : getClassFromFile(file, className);
   }

   /**
    * The class of the file at the URL, or, without a URL, the class found on the application's
    * source path or class path.
    */
   public static JavaClass getJavaClassFromProject(JboApplication app, URL url, String className)
   {
     if (url != null)
     {
       return getJavaClass(app, url, className);
     }
     return getJavaClassFromProject(getJdevProject(app), className);
   }

   /**
    * The class of that qualified name: from its source file on the source path of the project's
    * application, else the compiled class; null when neither is found.
    */
   public static JavaClass getJavaClassFromProject(Project project, String className)
   {
     if (className == null)
     {
       return null;
     }
     JboApplication app = _findApplication(project);
     if (app != null)
     {
       String path = className.replace('.', '/') + ".java";
       ArrayList srcURLs = app.getSourcePathURLs();
       for (int i = 0; srcURLs != null && i < srcURLs.size(); i++)
       {
         URL url = _childURL((URL)srcURLs.get(i), path);
         if (url != null && URLFileSystem.exists(url))
         {
           return getJavaClass(app, url, className);
         }
       }
     }
     Class loaded = loadJavaClass(project, className);
     return (loaded == null) ? null : NamedJavaClass.forClass(loaded);
   }

   /**
    * The compiled class of that name, looked up in the application's output directory and then
    * in the design time's own class path; null when not found.
    */
   public static Class loadJavaClass(Project project, String className)
   {
     try
     {
       return loadJavaClass(project, className, false);
     }
     catch (Exception e)
     {
       return null;
     }
     catch (LinkageError e)
     {
       return null;
     }
   }

   public static Class loadJavaClass(Project project, String className, boolean initialize)
     throws Exception
   {
     ClassLoader parent = JtJot2.class.getClassLoader();
     JboApplication app = _findApplication(project);
     URL outURL = (app != null) ? app.getOutputDirectoryURL() : null;
     if (outURL == null)
     {
       return Class.forName(className, initialize, parent);
     }
     String spec = outURL.toExternalForm();
     if (!spec.endsWith("/"))
     {
       outURL = new URL(spec + "/");
     }
     return Class.forName(className, initialize, new URLClassLoader(new URL[] { outURL }, parent));
   }

   /**
    * Null when the file can be read and declares the class; otherwise the parse error message.
    */
   public static String checkJavaFile(JboApplication app, URL url, String className)
   {
     if (url == null || !URLFileSystem.exists(url) ||
         getJavaClass(app, url, className) == null)
     {
       return Res.format(Res.PARSE_ERROR, String.valueOf(url));
     }
     return null;
   }

   /**
    * Reads the file again from its URL, dropping the changes that were not saved.
    */
   public static void rereadJavaFile(JboApplication app, JavaFile file)
   {
     SourceFile reread = SourceFile.read(file.getURL());
     ((SourceFile)file).setText(reread.getText());
   }

   /**
    * Takes the file at the URL out of the project of the application (or project) and forgets
    * its model.
    */
   public static void removeFileFromProject(Object application, JboBaseObject obj, URL url)
   {
     if (url == null)
     {
       return;
     }
     synchronized (sFiles)
     {
       sFiles.remove(url.toExternalForm());
     }
     Project project = getJdevProject(application);
     if (project == null && obj != null)
     {
       project = getJdevProject(obj);
     }
     if (project != null)
     {
       Node node = NodeFactory.findInFolder(project, url);
       if (node != null)
       {
         project.remove(node);
       }
     }
   }

   public static URL getFileURL(JavaFile file)
   {
     return file.getURL();
   }

   public static String getFileName(JavaFile file)
   {
     return (file.getURL() == null) ? null : URLFileSystem.getFileName(file.getURL());
   }

   public static String getFilePackage(JavaFile file)
   {
     return ((SourceFile)file).getPackageName();
   }

   public static void setFilePackage(JavaFile file, String packageName)
   {
     ((SourceFile)file).setPackageName(packageName);
   }

   /**
    * True for a file that exists and may not be written.
    */
   public static boolean isFileReadOnly(JavaFile file)
   {
     URL url = file.getURL();
     return url != null && URLFileSystem.exists(url) && !URLFileSystem.canWrite(url);
   }

   /**
    * Writes the text of the file to its URL; an open set of changes is committed instead.
    */
   public static void saveFile(JavaFile file)
   {
     SourceFile sourceFile = (SourceFile)file;
     if (sourceFile.getTransaction() != null)
     {
       sourceFile.getTransaction().commit();
       return;
     }
     File target = URLFileSystem.toFile(file.getURL());
     if (target == null)
     {
       throw new IllegalStateException(Res.format(Res.PARSE_ERROR, String.valueOf(file.getURL())));
     }
     if (target.getParentFile() != null)
     {
       target.getParentFile().mkdirs();
     }
     try
     {
       OutputStream out = new FileOutputStream(target);
       try
       {
         out.write(sourceFile.getText().getBytes("UTF-8"));
       }
       finally
       {
         out.close();
       }
     }
     catch (IOException e)
     {
       throw new IllegalStateException(target + ": " + e.getMessage(), e);
     }
   }

   /**
    * Starts a set of changes to the file; a set already open goes on.
    */
   public static void beginFileChanges(Object project, JavaFile file)
   {
     SourceFile sourceFile = (SourceFile)file;
     if (sourceFile.getTransaction() == null)
     {
       sourceFile.beginTransaction();
     }
   }

   public static boolean isInFileChanges(Object project, JavaFile file)
   {
     return ((SourceFile)file).getTransaction() != null;
   }

   /**
    * Ends the set of changes and writes the file.
    */
   public static void commitFileChanges(Object project, JavaFile file)
   {
     saveFile(file);
   }

   /**
    * Ends the set of changes and puts back the text the file had when it began.
    */
   public static void abortFileChanges(Object project, JavaFile file, Throwable cause)
   {
     SourceFile sourceFile = (SourceFile)file;
     if (sourceFile.getTransaction() != null)
     {
       sourceFile.getTransaction().abort();
     }
   }

   // ------------------------------------------------------------------------
   //  Classes
   // ------------------------------------------------------------------------

   public static JavaFile getFileFromClass(JavaClass cls)
   {
     return (cls instanceof SourceClass) ? ((SourceClass)cls).getOwningSourceFile() : null;
   }

   public static URL getFileURLFromClass(JavaClass cls)
   {
     JavaFile file = getFileFromClass(cls);
     return (file == null) ? null : file.getURL();
   }

   /**
    * The top-level class of that simple or qualified name, or null.
    */
   public static JavaClass getClassFromFile(JavaFile file, String className)
   {
     if (className == null)
     {
       return null;
     }
     SourceFile sourceFile = (SourceFile)file;
     SourceClass cls = sourceFile.getSourceClass(className);
     return (cls != null) ? cls : sourceFile.getSourceClass(_simpleName(className));
   }

   public static JavaClass addFileClass(JavaFile file, String className, boolean isInterface, int modifiers)
   {
     SourceFile sourceFile = (SourceFile)file;
     SourceClass cls = sourceFile.getFactory().createClass(modifiers, className, isInterface);
     sourceFile.getChildren().add(cls);
     return cls;
   }

   public static void removeFileClass(JavaFile file, String className)
   {
     JavaClass cls = getClassFromFile(file, className);
     if (cls instanceof SourceClass)
     {
       ((SourceClass)cls).removeSelf();
     }
   }

   public static String getClassName(JavaClass cls)
   {
     return cls.getName();
   }

   public static boolean isClassInterface(JavaClass cls)
   {
     return cls.isInterface();
   }

   public static boolean isClassAbstract(JavaClass cls)
   {
     if (cls instanceof SourceClass)
     {
       return cls.isInterface() || Modifier.isAbstract(((SourceClass)cls).getModifiers());
     }
     Class loaded = (cls instanceof NamedJavaClass) ? ((NamedJavaClass)cls).getLoadedClass() : null;
     return loaded != null && Modifier.isAbstract(loaded.getModifiers());
   }

   /**
    * Whether a value of the second class can be assigned to the first.
    */
   public static boolean isClassAssignableFromClass(JavaClass cls, JavaClass subject)
   {
     return cls.isAssignableFrom(subject);
   }

   public static JavaClass getClassSuperClass(JavaClass cls)
   {
     return cls.getSuperclass();
   }

   /**
    * Writes the superclass by its simple name and imports it when it lies in another package.
    */
   public static void setClassSuperClass(JavaClass cls, String superClassName)
   {
     SourceClass sourceClass = (SourceClass)cls;
     sourceClass.setSourceSuperclass(_factory(sourceClass).createType(_importedName(sourceClass, superClassName)));
   }

   /**
    * Adds the interface to the class unless it has it; with addImport the interface is written by
    * its simple name and imported. True when it was added.
    */
   public static boolean guaranteeClassInterface(JavaClass cls, String interfaceName, boolean addImport)
   {
     SourceClass sourceClass = (SourceClass)cls;
     if (_findInterface(sourceClass, interfaceName) >= 0)
     {
       return false;
     }
     String written = addImport ? _importedName(sourceClass, interfaceName) : interfaceName;
     sourceClass.getSourceInterfaces().add(_factory(sourceClass).createType(written));
     return true;
   }

   /**
    * True when the class had the interface.
    */
   public static boolean removeClassInterface(JavaClass cls, String interfaceName)
   {
     SourceClass sourceClass = (SourceClass)cls;
     int index = _findInterface(sourceClass, interfaceName);
     if (index < 0)
     {
       return false;
     }
     sourceClass.getSourceInterfaces().remove(index);
     return true;
   }

   /**
    * Renames the class (its constructors follow) and moves its file to the new URL.
    */
   public static void renameClass(JboBaseObject obj, JavaClass cls, String newName, URL newURL, Object file)
   {
     SourceClass sourceClass = (SourceClass)cls;
     SourceFile oldFile = sourceClass.getOwningSourceFile();
     sourceClass.setName(_simpleName(newName));
     if (oldFile == null || newURL == null || newURL.equals(oldFile.getURL()))
     {
       return;
     }
     SourceFile newFile = new SourceFile(newURL);
     newFile.setText(oldFile.getText());
     List children = newFile.getChildren();
     int index = children.indexOf(newFile.getSourceClass(_simpleName(newName)));
     sourceClass.removeSelf();
     children.set(index, sourceClass);
     saveFile(newFile);
     synchronized (sFiles)
     {
       sFiles.remove(String.valueOf(oldFile.getURL()));
       sFiles.put(newURL.toExternalForm(), newFile);
     }
     if (oldFile.getURL() != null && URLFileSystem.exists(oldFile.getURL()))
     {
       URLFileSystem.delete(oldFile.getURL());
     }
   }

   // ------------------------------------------------------------------------
   //  Imports
   // ------------------------------------------------------------------------

   /**
    * Imports the name unless the file imports it already, directly or on demand, or it lies in
    * java.lang or in the file's package. True when an import was added.
    */
   public static boolean guaranteeFileImport(JavaFile file, String importName)
   {
     SourceFile sourceFile = (SourceFile)file;
     if (importName == null || importName.indexOf('.') < 0)
     {
       return false;
     }
     String pkg = importName.substring(0, importName.lastIndexOf('.'));
     if (!importName.endsWith(".*") &&
         (pkg.equals("java.lang") || pkg.equals(sourceFile.getPackageName())))
     {
       return false;
     }
     if (importName.endsWith(".*") && pkg.equals(sourceFile.getPackageName()))
     {
       return false;
     }
     List imports = sourceFile.getSourceImports();
     for (int i = 0; i < imports.size(); i++)
     {
       String name = ((SourceImport)imports.get(i)).getName();
       if (name.equals(importName) || name.equals(pkg + ".*"))
       {
         return false;
       }
     }
     imports.add(sourceFile.getFactory().createImportDeclaration(importName));
     return true;
   }

   public static void removeFileImport(JavaFile file, String importName)
   {
     List imports = ((SourceFile)file).getSourceImports();
     for (int i = imports.size() - 1; i >= 0; i--)
     {
       if (((SourceImport)imports.get(i)).getName().equals(importName))
       {
         imports.remove(i);
       }
     }
   }

   public static void removeAllFileImports(JavaFile file)
   {
     List imports = ((SourceFile)file).getSourceImports();
     for (int i = imports.size() - 1; i >= 0; i--)
     {
       imports.remove(i);
     }
   }

   // ------------------------------------------------------------------------
   //  Fields
   // ------------------------------------------------------------------------

   /**
    * The fields of the class, as JavaField objects.
    */
   public static ArrayList getClassFields(JavaClass cls)
   {
     if (cls instanceof SourceClass)
     {
       return new ArrayList(((SourceClass)cls).getFields());
     }
     ArrayList fields = new ArrayList();
     Class loaded = (cls instanceof NamedJavaClass) ? ((NamedJavaClass)cls).getLoadedClass() : null;
     Field[] declared = (loaded != null) ? loaded.getDeclaredFields() : new Field[0];
     for (int i = 0; i < declared.length; i++)
     {
       fields.add(cls.getDeclaredField(declared[i].getName()));
     }
     return fields;
   }

   public static JavaField getClassField(JavaClass cls, String fieldName)
   {
     return cls.getDeclaredField(fieldName);
   }

   public static JavaType getFieldType(JavaVariable field)
   {
     return field.getResolvedType();
   }

   public static String getFieldName(JavaVariable field)
   {
     return field.getName();
   }

   public static int getFieldModifiers(JavaVariable field)
   {
     return (field instanceof JavaMember) ? ((JavaMember)field).getModifiers() : 0;
   }

   public static void removeClassField(JavaClass cls, String fieldName)
   {
     List fields = ((SourceClass)cls).getFields();
     for (int i = fields.size() - 1; i >= 0; i--)
     {
       if (((SourceField)fields.get(i)).getName().equals(fieldName))
       {
         fields.remove(i);
       }
     }
   }

   /**
    * Removes the fields whose type is the given one.
    */
   public static void removeClassFieldType(JavaClass cls, String typeName)
   {
     List fields = ((SourceClass)cls).getFields();
     for (int i = fields.size() - 1; i >= 0; i--)
     {
       if (_typeMatches(((SourceField)fields.get(i)).getSourceType(), typeName))
       {
         fields.remove(i);
       }
     }
   }

   /**
    * Removes the fields of the given type; a null type removes every field.
    */
   public static void clearClassFields(JavaClass cls, String typeName)
   {
     if (typeName != null)
     {
       removeClassFieldType(cls, typeName);
       return;
     }
     List fields = ((SourceClass)cls).getFields();
     for (int i = fields.size() - 1; i >= 0; i--)
     {
       fields.remove(i);
     }
   }

   /**
    * Where new fields go: before the first constructor, else before the first method; null puts
    * them at the end of the class body.
    */
   public static SourceElement getClassConstructorMarker(JavaClass cls, String className)
   {
     SourceClass sourceClass = (SourceClass)cls;
     List constructors = sourceClass.getSourceConstructors();
     if (!constructors.isEmpty())
     {
       return (SourceElement)constructors.get(0);
     }
     List methods = sourceClass.getSourceMethods();
     return methods.isEmpty() ? null : (SourceElement)methods.get(0);
   }

   /**
    * Makes sure the class has the constant NAME = value: an int constant for a whole number,
    * otherwise a String constant. A constant that exists gets the value. Returns its declaration.
    */
   public static SourceElement guaranteeClassConstant(JavaClass cls, Object position, String name, String value)
   {
     SourceClass sourceClass = (SourceClass)cls;
     SourceFactory factory = _factory(sourceClass);
     String initializer = value;
     String type = "int";
     if (!value.matches("-?[0-9]+"))
     {
       type = "String";
       if (!value.startsWith("\""))
       {
         initializer = _quote(value);
       }
     }
     SourceField field = (SourceField)sourceClass.getDeclaredField(name);
     if (field != null)
     {
       field.setInitializer(factory.createExpression(initializer));
       return field.getParent();
     }
     SourceFieldDeclaration declaration = factory.createFieldDeclaration(factory.createType(type), name);
     declaration.setModifiers(Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL);
     ((SourceField)declaration.getSourceVariables().get(0)).setInitializer(factory.createExpression(initializer));
     _insertMember(sourceClass, declaration, position);
     return declaration;
   }

   /**
    * Makes sure the class has the field with that type, initializer (may be null) and modifiers;
    * a field of that name with another type is replaced. True when the class was changed.
    */
   public static boolean guaranteeClassField(JavaClass cls, JavaMember position, String type, String name,
                                             String initializer, int modifiers)
   {
     SourceClass sourceClass = (SourceClass)cls;
     SourceField field = (SourceField)sourceClass.getDeclaredField(name);
     if (field != null)
     {
       if (_typeMatches(field.getSourceType(), type))
       {
         return false;
       }
       removeClassField(cls, name);
     }
     SourceFactory factory = _factory(sourceClass);
     SourceFieldDeclaration declaration = factory.createFieldDeclaration(factory.createType(type), name);
     declaration.setModifiers(modifiers);
     if (initializer != null)
     {
       ((SourceField)declaration.getSourceVariables().get(0)).setInitializer(factory.createExpression(initializer));
     }
     _insertMember(sourceClass, declaration, position);
     return true;
   }

   // ------------------------------------------------------------------------
   //  Constructors
   // ------------------------------------------------------------------------

   /**
    * The first constructor of the class, or null.
    */
   public static JavaMethod getClassConstructor(JavaClass cls, String className)
   {
     List constructors = ((SourceClass)cls).getSourceConstructors();
     return constructors.isEmpty() ? null : (JavaMethod)constructors.get(0);
   }

   /**
    * The constructor without parameters, added when missing; with clear set, its body is emptied.
    */
   public static JavaMethod initJboConstructor(JavaClass cls, String className, boolean clear)
   {
     SourceClass sourceClass = (SourceClass)cls;
     SourceMethod constructor = sourceClass.getSourceConstructor(JavaType.EMPTY_ARRAY);
     if (constructor == null)
     {
       return addJboConstructor(cls, className);
     }
     if (clear)
     {
       clearClassMethod(cls, constructor);
     }
     return constructor;
   }

   /**
    * Adds a public constructor without parameters that calls super().
    */
   public static JavaMethod addJboConstructor(JavaClass cls, String className)
   {
     SourceMethod constructor = (SourceMethod)addClassConstructor(cls, (String)null, (String)null, Modifier.PUBLIC);
     addCodeBlockMethodCall(constructor.getBlock(), "super", null);
     return constructor;
   }

   /**
    * Adds a constructor with the parameters (comma-separated types and names) and an empty body.
    */
   public static JavaMethod addClassConstructor(JavaClass cls, String paramTypes, String paramNames, int modifiers)
   {
     return addClassConstructor(cls, _split(paramTypes), _split(paramNames), modifiers);
   }

   public static JavaMethod addClassConstructor(JavaClass cls, ArrayList paramTypes, ArrayList paramNames,
                                                int modifiers)
   {
     SourceClass sourceClass = (SourceClass)cls;
     SourceFactory factory = _factory(sourceClass);
     SourceMethod constructor = factory.createConstructor(_parameters(factory, paramTypes, paramNames), null, null);
     constructor.setModifiers(modifiers);
     List constructors = sourceClass.getSourceConstructors();
     List methods = sourceClass.getSourceMethods();
     Object before = !methods.isEmpty() ? methods.get(0) : null;
     if (!constructors.isEmpty())
     {
       List members = sourceClass.getSourceBody().getChildren();
       int last = members.indexOf(constructors.get(constructors.size() - 1));
       members.add(last + 1, constructor);
     }
     else
     {
       _insertMember(sourceClass, constructor, before);
     }
     return constructor;
   }

   public static void removeClassConstructors(JavaClass cls)
   {
     List constructors = ((SourceClass)cls).getSourceConstructors();
     for (int i = 0; i < constructors.size(); i++)
     {
       ((SourceMethod)constructors.get(i)).removeSelf();
     }
   }

   /**
    * Adds "call;" to each constructor that does not call it yet ("init" and "init()" both name the
    * call init()).
    */
   public static void guaranteeInitCallInConstructor(JavaClass cls, String initCall)
   {
     String call = (initCall.indexOf('(') < 0) ? initCall + "()" : initCall;
     String name = call.substring(0, call.indexOf('(')).trim();
     List constructors = ((SourceClass)cls).getSourceConstructors();
     for (int i = 0; i < constructors.size(); i++)
     {
       SourceBlock block = ((SourceMethod)constructors.get(i)).getBlock();
       if (block != null && getCodeBlockMethodCall(block, name) == null)
       {
         addCodeBlockStatement(block, call);
       }
     }
   }

   /**
    * The method of that name without parameters, or null; for the class's own name, its
    * constructor without parameters, added when missing.
    */
   public static JavaMethod getClassInitMethod(JavaClass cls, String methodName)
   {
     // named after the class: the constructor that initializes it, added when missing
     if (methodName != null && methodName.equals(cls.getName()))
     {
       return initJboConstructor(cls, methodName, false);
     }
     return ((SourceClass)cls).getSourceMethod(methodName, JavaType.EMPTY_ARRAY);
   }

   // ------------------------------------------------------------------------
   //  Methods
   // ------------------------------------------------------------------------

   /**
    * Adds a method with a body after the last method; a null return type makes it void.
    */
   public static JavaMethod addClassMethod(JavaClass cls, String methodName, String returnType,
                                           String paramTypes, String paramNames, int modifiers)
   {
     return addClassMethod(cls, methodName, returnType, _split(paramTypes), _split(paramNames), modifiers);
   }

   public static JavaMethod addClassMethod(JavaClass cls, String methodName, String returnType,
                                           ArrayList paramTypes, ArrayList paramNames, int modifiers)
   {
     SourceClass sourceClass = (SourceClass)cls;
     SourceFactory factory = _factory(sourceClass);
     SourceMethod method = factory.createMethod((returnType == null) ? null : factory.createType(returnType),
                                                methodName, _parameters(factory, paramTypes, paramNames),
                                                null, null);
     method.setModifiers(modifiers);
     sourceClass.getSourceMethods().add(method);
     return method;
   }

   /**
    * Adds a method without body: a plain declaration in an interface, an abstract public method in
    * a class.
    */
   public static JavaMethod addClassMethodDeclaration(JavaClass cls, String methodName, String returnType)
   {
     SourceMethod method = (SourceMethod)addClassMethod(cls, methodName, returnType, (String)null, (String)null,
                                                        cls.isInterface() ? 0 : Modifier.PUBLIC | Modifier.ABSTRACT);
     method.setBlock(null);
     return method;
   }

   /**
    * Empties the body of the method.
    */
   public static JavaMethod clearClassMethod(JavaClass cls, JavaMethod method)
   {
     SourceMethod sourceMethod = (SourceMethod)method;
     if (sourceMethod.getBlock() != null)
     {
       sourceMethod.getBlock().getChildren().clear();
       sourceMethod.getBlock().setClosingComment(null);
     }
     return method;
   }

   public static void removeClassMethod(JavaClass cls, JavaMethod method)
   {
     if (method != null)
     {
       ((SourceMethod)method).removeSelf();
     }
   }

   public static void removeAllClassMethods(JavaClass cls)
   {
     List methods = ((SourceClass)cls).getSourceMethods();
     for (int i = methods.size() - 1; i >= 0; i--)
     {
       methods.remove(i);
     }
   }

   public static JavaMethod findClassMethod(JavaClass cls, String methodName, String returnType, int paramCount)
   {
     return findClassMethod(cls, methodName, returnType, paramCount, null, false);
   }

   public static JavaMethod findClassMethod(JavaClass cls, String methodName, String returnType, int paramCount,
                                            ArrayList paramTypes)
   {
     return findClassMethod(cls, methodName, returnType, paramCount, paramTypes, false);
   }

   /**
    * The first method of the class with that name, return type (null: any), parameter count and
    * parameter types (null: any); with searchAll the superclasses are searched too.
    */
   public static JavaMethod findClassMethod(JavaClass cls, String methodName, String returnType, int paramCount,
                                            ArrayList paramTypes, boolean searchAll)
   {
     if (cls == null)
     {
       return null;
     }
     ArrayList methods = searchAll ? getClassAllMethods(cls) : getClassDeclaredMethods(cls);
     for (int i = 0; i < methods.size(); i++)
     {
       JavaMethod method = (JavaMethod)methods.get(i);
       if (isMethodEqual(method, methodName, returnType, paramCount, paramTypes))
       {
         return method;
       }
     }
     return null;
   }

   /**
    * Whether the method has that name, return type (null: any), parameter count and parameter
    * types (null: any).
    */
   public static boolean isMethodEqual(JavaMethod method, String methodName, String returnType, int paramCount,
                                       ArrayList paramTypes)
   {
     if (!method.getName().equals(methodName))
     {
       return false;
     }
     if (returnType != null && !_typeMatches(method.getReturnType(), returnType))
     {
       return false;
     }
     JavaType[] types = method.getParameterTypes();
     if (types.length != paramCount)
     {
       return false;
     }
     for (int i = 0; paramTypes != null && i < types.length && i < paramTypes.size(); i++)
     {
       if (paramTypes.get(i) != null && !_typeMatches(types[i], String.valueOf(paramTypes.get(i))))
       {
         return false;
       }
     }
     return true;
   }

   /**
    * Same name, return type and parameter types.
    */
   public static boolean areMethodsEqual(JavaMethod method, JavaMethod other)
   {
     if (method == other)
     {
       return true;
     }
     if (method == null || other == null || !method.getName().equals(other.getName()))
     {
       return false;
     }
     JavaType r1 = method.getReturnType();
     JavaType r2 = other.getReturnType();
     if ((r1 == null) != (r2 == null) || (r1 != null && !_sameType(r1, r2)))
     {
       return false;
     }
     JavaType[] t1 = method.getParameterTypes();
     JavaType[] t2 = other.getParameterTypes();
     if (t1.length != t2.length)
     {
       return false;
     }
     for (int i = 0; i < t1.length; i++)
     {
       if (!_sameType(t1[i], t2[i]))
       {
         return false;
       }
     }
     return true;
   }

   public static boolean hasMethodInMethodsList(JavaMethod method, ArrayList methods)
   {
     for (int i = 0; methods != null && i < methods.size(); i++)
     {
       if (areMethodsEqual(method, (JavaMethod)methods.get(i)))
       {
         return true;
       }
     }
     return false;
   }

   /**
    * The methods declared in the class itself (constructors excluded).
    */
   public static ArrayList getClassDeclaredMethods(JavaClass cls)
   {
     if (cls instanceof SourceClass)
     {
       return new ArrayList(((SourceClass)cls).getSourceMethods());
     }
     ArrayList methods = new ArrayList();
     Class loaded = (cls instanceof NamedJavaClass) ? ((NamedJavaClass)cls).getLoadedClass() : null;
     Method[] declared = (loaded != null) ? loaded.getDeclaredMethods() : new Method[0];
     for (int i = 0; i < declared.length; i++)
     {
       Class[] params = declared[i].getParameterTypes();
       JavaType[] types = new JavaType[params.length];
       for (int j = 0; j < params.length; j++)
       {
         types[j] = NamedJavaClass.forName(_className(params[j]));
       }
       JavaMethod method = cls.getDeclaredMethod(declared[i].getName(), types);
       if (method != null && !_containsSame(methods, method))
       {
         methods.add(method);
       }
     }
     return methods;
   }

   public static ArrayList getClassDeclaredMethods(JavaClass cls, String methodName)
   {
     ArrayList methods = getClassDeclaredMethods(cls);
     for (int i = methods.size() - 1; i >= 0; i--)
     {
       if (!((JavaMethod)methods.get(i)).getName().equals(methodName))
       {
         methods.remove(i);
       }
     }
     return methods;
   }

   /**
    * The methods of the class and of its superclasses; a method that a subclass overrides is
    * listed once, as the subclass's.
    */
   public static ArrayList getClassAllMethods(JavaClass cls)
   {
     ArrayList methods = new ArrayList();
     for (JavaClass c = cls; c != null; c = c.getSuperclass())
     {
       ArrayList declared = getClassDeclaredMethods(c);
       for (int i = 0; i < declared.size(); i++)
       {
         if (!_containsSame(methods, (JavaMethod)declared.get(i)))
         {
           methods.add(declared.get(i));
         }
       }
       if ("java.lang.Object".equals(c.getQualifiedName()))
       {
         break;
       }
     }
     return methods;
   }

   public static String getMethodName(JavaMethod method)
   {
     return method.getName();
   }

   public static void setMethodName(JavaMethod method, String methodName)
   {
     ((SourceMethod)method).setName(methodName);
   }

   public static int getMethodModifiers(JavaMethod method)
   {
     return method.getModifiers();
   }

   /**
    * Adds the Modifier bits to those the method has.
    */
   public static void addMethodModifiers(JavaMethod method, int modifiers)
   {
     SourceMethod sourceMethod = (SourceMethod)method;
     sourceMethod.setModifiers(sourceMethod.getModifiers() | modifiers);
   }

   /**
    * The return type as written; null for a constructor.
    */
   public static String getMethodReturnType(JavaMethod method)
   {
     return _typeText(method.getReturnType());
   }

   public static JavaType getMethodReturnTypeObject(JavaMethod method)
   {
     return method.getReturnType();
   }

   public static JavaClass getMethodReturnTypeClass(JavaMethod method)
   {
     return (method.getReturnType() == null) ? null : getJavaClassForType(method.getReturnType());
   }

   public static void setMethodReturnType(JavaMethod method, String returnType)
   {
     SourceMethod sourceMethod = (SourceMethod)method;
     sourceMethod.setReturnType(_factory(sourceMethod).createType(returnType));
   }

   /**
    * Gives the first parameter of the setter (if there is one) the attribute's type.
    */
   public static void checkSetterMethodAttrType(JavaMethod method, String attrType)
   {
     List params = (method != null) ? method.getParameters() : Collections.EMPTY_LIST;
     if (params.isEmpty() || !(params.get(0) instanceof SourceLocalVariable))
     {
       return;
     }
     SourceLocalVariable param = (SourceLocalVariable)params.get(0);
     if (!_typeMatches(param.getSourceType(), attrType))
     {
       param.replaceSelf(_factory((SourceMethod)method).createLocalVariable(
                           _factory((SourceMethod)method).createType(attrType), param.getName()));
     }
   }

   /**
    * Gives the getter (if there is one) the attribute's type as return type, and its return casts
    * the same type.
    */
   public static void checkGetterMethodReturnType(JavaMethod method, String attrType)
   {
     String oldType = (method != null) ? getMethodReturnType(method) : null;
     if (oldType != null && !_typeMatches(method.getReturnType(), attrType))
     {
       setMethodReturnType(method, attrType);
       SourceBlock block = ((SourceMethod)method).getBlock();
       if (block != null)
       {
         updateBlockReturnType(block, oldType, attrType);
       }
     }
   }

   /**
    * Changes the cast "(oldType)" of the block's return statements to "(newType)".
    */
   public static void updateBlockReturnType(SourceBlock block, String oldType, String newType)
   {
     List statements = block.getCodeElements();
     for (int i = 0; i < statements.size(); i++)
     {
       Object element = statements.get(i);
       if (element instanceof SourceStatement)
       {
         String text = ((SourceStatement)element).getText();
         if (text.startsWith("return") && text.indexOf("(" + oldType + ")") >= 0)
         {
           statements.set(i, _factory(block).createStatement(_replace(text, "(" + oldType + ")",
                                                                       "(" + newType + ")")));
         }
       }
     }
   }

   public static ArrayList getMethodParameters(JavaMethod method)
   {
     return new ArrayList(method.getParameters());
   }

   public static void addMethodParameter(JavaMethod method, String type, String name)
   {
     SourceMethod sourceMethod = (SourceMethod)method;
     SourceFactory factory = _factory(sourceMethod);
     sourceMethod.getParameters().add(factory.createLocalVariable(factory.createType(type), name));
   }

   public static void removeMethodParameter(JavaMethod method, int index)
   {
     ((SourceMethod)method).getParameters().remove(index);
   }

   /**
    * The names of the exceptions the method throws, as written.
    */
   public static ArrayList getMethodThrowSpecifiers(JavaMethod method)
   {
     ArrayList names = new ArrayList();
     SourceThrowsClause clause = ((SourceMethod)method).getThrowsClause();
     if (clause != null)
     {
       for (Iterator it = clause.getChildren().iterator(); it.hasNext();)
       {
         names.add(((SourceTypeReference)it.next()).getTypeText());
       }
     }
     return names;
   }

   public static void addMethodThrowSpecifier(JavaMethod method, String exceptionName)
   {
     SourceMethod sourceMethod = (SourceMethod)method;
     SourceThrowsClause clause = sourceMethod.getThrowsClause();
     SourceTypeReference type = _factory(sourceMethod).createType(exceptionName);
     if (clause == null)
     {
       sourceMethod.setThrowsClause(_factory(sourceMethod).createThrowsClause(type));
       return;
     }
     for (Iterator it = clause.getChildren().iterator(); it.hasNext();)
     {
       if (_typeMatches((SourceTypeReference)it.next(), exceptionName))
       {
         return;
       }
     }
     clause.getChildren().add(type);
   }

   public static void removeMethodThrowSpecifier(JavaMethod method, String exceptionName)
   {
     SourceMethod sourceMethod = (SourceMethod)method;
     SourceThrowsClause clause = sourceMethod.getThrowsClause();
     if (clause == null)
     {
       return;
     }
     List types = clause.getChildren();
     for (int i = types.size() - 1; i >= 0; i--)
     {
       if (_typeMatches((SourceTypeReference)types.get(i), exceptionName))
       {
         types.remove(i);
       }
     }
     if (types.isEmpty())
     {
       sourceMethod.setThrowsClause(null);
     }
   }

   public static void removeAllMethodThrowSpecifiers(JavaMethod method)
   {
     ((SourceMethod)method).setThrowsClause(null);
   }

   // ------------------------------------------------------------------------
   //  Parameters, variables and types
   // ------------------------------------------------------------------------

   public static String getParameterName(JavaVariable parameter)
   {
     return parameter.getName();
   }

   public static JavaType getParameterType(JavaVariable parameter)
   {
     return parameter.getResolvedType();
   }

   /**
    * The type of the parameter as written.
    */
   public static String getParameterTypeName(JavaVariable parameter)
   {
     return _typeText(parameter.getResolvedType());
   }

   public static String getVariableName(JavaVariable variable)
   {
     return variable.getName();
   }

   public static String getVariableDeclarationName(SourceVariableDeclaration declaration)
   {
     List variables = declaration.getSourceVariables();
     return variables.isEmpty() ? null : ((SourceVariable)variables.get(0)).getName();
   }

   public static void setVariableDeclarationInitializer(SourceVariableDeclaration declaration, String initializer)
   {
     List variables = declaration.getSourceVariables();
     if (!variables.isEmpty())
     {
       ((SourceVariable)variables.get(0)).setInitializer(SourceParser.parseExpression(initializer));
     }
   }

   /**
    * The qualified name of the type.
    */
   public static String getTypeName(JavaType type)
   {
     return type.getQualifiedName();
   }

   public static boolean isTypePrimitive(JavaClass type)
   {
     return PRIMITIVES.indexOf(" " + type.getQualifiedName() + " ") >= 0;
   }

   public static JavaClass getJavaClassForType(JavaType type)
   {
     if (type instanceof JavaClass)
     {
       return (JavaClass)type;
     }
     if (type instanceof SourceTypeReference)
     {
       return ((SourceTypeReference)type).getResolvedClass();
     }
     return NamedJavaClass.forName(type.getQualifiedName());
   }

   /**
    * The type signature with dots: "I" for int, "Ljava.lang.String;" for String, "[I" for int[].
    */
   public static String getDotSignatureForType(String typeName)
   {
     String type = typeName.trim();
     if (type.endsWith("[]"))
     {
       return "[" + getDotSignatureForType(type.substring(0, type.length() - 2));
     }
     String[] names = { "boolean", "byte", "char", "short", "int", "long", "float", "double", "void" };
     String[] codes = { "Z", "B", "C", "S", "I", "J", "F", "D", "V" };
     for (int i = 0; i < names.length; i++)
     {
       if (names[i].equals(type))
       {
         return codes[i];
       }
     }
     return "L" + type + ";";
   }

   // ------------------------------------------------------------------------
   //  Comments
   // ------------------------------------------------------------------------

   public static void removeDocComment(JavaMember member)
   {
     if (member instanceof SourceElement)
     {
       ((SourceElement)member).setComment(null);
     }
   }

   /**
    * Puts a doc comment with the text (one line of it per line) before the member.
    */
   public static void addDocComment(JavaMember member, String text)
   {
     if (member instanceof SourceElement)
     {
       StringBuffer comment = new StringBuffer("/**");
       String[] lines = text.split("\n");
       for (int i = 0; i < lines.length; i++)
       {
         comment.append("\n * ").append(lines[i].trim());
       }
       comment.append("\n */");
       ((SourceElement)member).setComment(comment.toString());
     }
   }

   /**
    * Adds the text as line comments at the end of the block.
    */
   public static void addLineComment(SourceBlock block, String text)
   {
     String[] lines = text.split("\n");
     for (int i = 0; i < lines.length; i++)
     {
       block.getChildren().add(new SourceStatement("// " + lines[i].trim()));
     }
   }

   // ------------------------------------------------------------------------
   //  Code blocks and statements
   // ------------------------------------------------------------------------

   public static SourceBlock getMethodCodeBlock(JavaMethod method)
   {
     return (method instanceof SourceMethod) ? ((SourceMethod)method).getBlock() : null;
   }

   /**
    * The statements of the block (not its blank lines).
    */
   public static ArrayList getCodeBlockStatements(SourceBlock block)
   {
     ArrayList statements = new ArrayList();
     List elements = block.getCodeElements();
     for (int i = 0; i < elements.size(); i++)
     {
       if (elements.get(i) instanceof SourceStatement)
       {
         statements.add(elements.get(i));
       }
     }
     return statements;
   }

   public static String getStatementText(SourceStatement statement)
   {
     return statement.getText();
   }

   public static void removeCodeBlockStatement(SourceBlock block, SourceStatement statement)
   {
     block.getChildren().remove(statement);
   }

   /**
    * Appends the statement; a semicolon is added when the text lacks one.
    */
   public static SourceStatement addCodeBlockStatement(SourceBlock block, String statement)
   {
     String text = statement.trim();
     if (!text.endsWith(";") && !text.endsWith("}"))
     {
       text = text + ";";
     }
     SourceStatement parsed = _factory(block).createStatement(text);
     block.getChildren().add(parsed);
     return parsed;
   }

   /**
    * Appends every statement of the text; returns the last one, or null for text without any.
    */
   public static SourceStatement addCodeBlockStatements(SourceBlock block, String statements)
   {
     SourceStatement last = null;
     List parsed = SourceParser.parseStatements(statements);
     for (int i = 0; i < parsed.size(); i++)
     {
       last = (SourceStatement)parsed.get(i);
       block.getChildren().add(last);
     }
     return last;
   }

   public static SourceStatement addCodeBlockReturn(SourceBlock block, String expression)
   {
     return addCodeBlockStatement(block, (expression == null) ? "return" : "return " + expression);
   }

   public static SourceStatement addCodeBlockThrow(SourceBlock block, String expression)
   {
     return addCodeBlockStatement(block, "throw " + expression);
   }

   public static SourceStatement addCodeBlockAssignment(SourceBlock block, String target, String value)
   {
     return addCodeBlockStatement(block, target + " = " + value);
   }

   /**
    * Appends "name(arguments);".
    */
   public static SourceStatement addCodeBlockMethodCall(SourceBlock block, String methodName, String arguments)
   {
     SourceFactory factory = _factory(block);
     SourceListExpression args = new SourceListExpression();
     if (arguments != null && arguments.trim().length() > 0)
     {
       args = SourceParser.parseArguments(arguments);
     }
     SourceExpressionStatement statement =
       factory.createExpressionStatement(factory.createMethodCall(null, methodName, args));
     block.getChildren().add(statement);
     return statement;
   }

   /**
    * The first statement of the block that calls the method (directly or on some object), or null.
    */
   public static SourceStatement getCodeBlockMethodCall(SourceBlock block, String methodName)
   {
     List elements = block.getCodeElements();
     for (int i = 0; i < elements.size(); i++)
     {
       if (elements.get(i) instanceof SourceExpressionStatement)
       {
         SourceExpression expression = ((SourceExpressionStatement)elements.get(i)).getExpression();
         String text = (expression == null) ? "" : expression.getText();
         int open = text.indexOf('(');
         if (open > 0)
         {
           String callee = text.substring(0, open).trim();
           if (callee.equals(methodName) || callee.endsWith("." + methodName))
           {
             return (SourceStatement)elements.get(i);
           }
         }
       }
     }
     return null;
   }

   public static SourceStatement guaranteeCodeBlockMethodCall(SourceBlock block, String methodName, String arguments)
   {
     SourceStatement statement = getCodeBlockMethodCall(block, methodName);
     return (statement != null) ? statement : addCodeBlockMethodCall(block, methodName, arguments);
   }

   public static SourceLocalVariableDeclaration addCodeBlockVariableDeclaration(SourceBlock block, String type,
                                                                                String name)
   {
     SourceFactory factory = _factory(block);
     SourceLocalVariableDeclaration declaration =
       factory.createLocalVariableDeclaration(factory.createType(type), name, null);
     block.getChildren().add(declaration);
     return declaration;
   }

   /**
    * Appends "while (condition) { }"; returns the loop's block.
    */
   public static SourceBlock addCodeBlockWhile(SourceBlock block, String condition)
   {
     return _addCompound(block, "while (" + condition + ")");
   }

   /**
    * Appends "switch (expression) { }"; returns the block that takes the cases.
    */
   public static SourceBlock addCodeBlockSwitch(SourceBlock block, String expression)
   {
     return _addCompound(block, "switch (" + expression + ")");
   }

   /**
    * Appends "case label:" ("default:" for a null label) to the block of a switch; the statements
    * of the case follow in the same block, which is returned.
    */
   public static SourceBlock addCodeBlockCase(SourceBlock block, String label)
   {
     block.getChildren().add(new SourceStatement((label == null) ? "default:" : "case " + label + ":"));
     return block;
   }

   /**
    * Appends "if (condition) { }"; returns the block of the if.
    */
   public static SourceBlock addCodeBlockIfStatement(SourceBlock block, String condition)
   {
     SourceFactory factory = _factory(block);
     SourceBlock thenBlock = factory.createBlock();
     block.getChildren().add(factory.createIfStatement(factory.createExpression(condition),
                                                       factory.createBlockStatement(thenBlock)));
     return thenBlock;
   }

   /**
    * Appends "if (condition) { } else { }"; returns the then and the else block.
    */
   public static SourceBlock[] addCodeBlocksForIfElse(SourceBlock block, String condition)
   {
     SourceFactory factory = _factory(block);
     SourceBlock thenBlock = factory.createBlock();
     SourceBlock elseBlock = factory.createBlock();
     SourceCompoundStatement statement =
       factory.createIfStatement(factory.createExpression(condition), factory.createBlockStatement(thenBlock));
     statement.getChildren().add(new SourceText("else"));
     statement.getChildren().add(factory.createBlockStatement(elseBlock));
     block.getChildren().add(statement);
     return new SourceBlock[] { thenBlock, elseBlock };
   }

   /**
    * The block of a statement that has one (a block statement, loop, if or try: its first block).
    */
   public static SourceBlock getStatementCodeBlock(SourceElement statement)
   {
     if (statement instanceof SourceHasBlock)
     {
       return ((SourceHasBlock)statement).getBlock();
     }
     if (statement instanceof SourceCompoundStatement)
     {
       List parts = statement.getChildren();
       for (int i = 0; i < parts.size(); i++)
       {
         if (parts.get(i) instanceof SourceBlockStatement)
         {
           return ((SourceBlockStatement)parts.get(i)).getBlock();
         }
       }
     }
     return null;
   }

   /**
    * Appends a try statement with a catch clause for each exception type (named by the matching
    * name, "ex" when names run out); returns the try statement.
    */
   public static SourceTryStatement addCodeBlockTry(SourceBlock block, ArrayList exceptionTypes,
                                                    ArrayList exceptionNames)
   {
     SourceTryStatement statement = _newTry(block, exceptionTypes, exceptionNames);
     block.getChildren().add(statement);
     return statement;
   }

   public static SourceTryStatement addCodeBlockTry(SourceBlock block, String exceptionType, String exceptionName)
   {
     return addCodeBlockTry(block, _split(exceptionType), _split(exceptionName));
   }

   /**
    * Like addCodeBlockTry(block, type, name), with the try put before the given element of the
    * block (at the end when it is not one of the block's).
    */
   public static SourceTryStatement addCodeBlockTry(SourceBlock block, SourceElement position,
                                                    String exceptionType, String exceptionName)
   {
     SourceTryStatement statement = _newTry(block, _split(exceptionType), _split(exceptionName));
     List elements = block.getChildren();
     int index = (position == null) ? -1 : elements.indexOf(position);
     elements.add((index < 0) ? elements.size() : index, statement);
     return statement;
   }

   public static SourceBlock getTryCodeBlock(SourceTryStatement tryStatement)
   {
     return getStatementCodeBlock(tryStatement);
   }

   public static ArrayList getTryCatches(SourceTryStatement tryStatement)
   {
     return new ArrayList(tryStatement.getCatchClauses());
   }

   public static SourceBlock getCatchCodeBlock(SourceCatchClause catchClause)
   {
     return catchClause.getBlock();
   }

   public static void removeCatch(SourceTryStatement tryStatement, SourceCatchClause catchClause)
   {
     tryStatement.getChildren().remove(catchClause);
   }

   public static void removeAllCatches(SourceTryStatement tryStatement)
   {
     List catches = tryStatement.getCatchClauses();
     for (int i = 0; i < catches.size(); i++)
     {
       tryStatement.getChildren().remove(catches.get(i));
     }
   }

   /**
    * The finally block of the try statement, or null.
    */
   public static SourceBlock getCodeBlockFinally(SourceTryStatement tryStatement)
   {
     List parts = tryStatement.getChildren();
     for (int i = 0; i + 1 < parts.size(); i++)
     {
       if (parts.get(i) instanceof SourceText && "finally".equals(((SourceText)parts.get(i)).getText()) &&
           parts.get(i + 1) instanceof SourceBlockStatement)
       {
         return ((SourceBlockStatement)parts.get(i + 1)).getBlock();
       }
     }
     return null;
   }

   /**
    * The finally block of the try statement, added when it has none.
    */
   public static SourceBlock addCodeBlockFinally(SourceTryStatement tryStatement)
   {
     SourceBlock finallyBlock = getCodeBlockFinally(tryStatement);
     if (finallyBlock == null)
     {
       SourceFactory factory = _factory(tryStatement);
       finallyBlock = factory.createBlock();
       tryStatement.getChildren().add(new SourceText("finally"));
       tryStatement.getChildren().add(factory.createBlockStatement(finallyBlock));
     }
     return finallyBlock;
   }

   // ------------------------------------------------------------------------
   //  Generated members
   // ------------------------------------------------------------------------

   /**
    * Gives a definition class its public constructor without parameters.
    */
   public static void initDefInitMethods(JavaClass cls, String className, JboBaseObject obj)
   {
     initJboConstructor(cls, className, false);
   }

   /**
    * Gives a collection class its public constructor without parameters.
    */
   public static void initCollInitMethods(JavaClass cls, String className, JboBaseObject obj)
   {
     initJboConstructor(cls, className, false);
   }

   /**
    * Gives a message bundle class its messages array and the getContents method that returns it.
    */
   public static void initMsgBundleInitMethods(JavaClass cls, String className, JboBaseObject obj)
   {
     SourceClass sourceClass = (SourceClass)cls;
     if (sourceClass.getDeclaredField(BUNDLE_FIELD) == null)
     {
       guaranteeClassField(cls, getClassConstructorMarker(cls, className) instanceof JavaMember
                                ? (JavaMember)getClassConstructorMarker(cls, className) : null,
                           "Object[][]", BUNDLE_FIELD, "{}", Modifier.PRIVATE | Modifier.STATIC);
     }
     if (findClassMethod(cls, "getContents", null, 0) == null)
     {
       JavaMethod method = addClassMethod(cls, "getContents", "Object[][]", (String)null, (String)null,
                                          Modifier.PROTECTED);
       addCodeBlockReturn(getMethodCodeBlock(method), BUNDLE_FIELD);
     }
   }

   /**
    * Makes the class of the file a message bundle: a ListResourceBundle (unless it extends another
    * class) with its messages array and getContents method.
    */
   public static void genMessages(JboApplication app, JavaFile file, JavaClass cls)
   {
     SourceClass sourceClass = (SourceClass)cls;
     if (sourceClass.getSourceSuperclass() == null)
     {
       setClassSuperClass(cls, BUNDLE_CLASS);
     }
     initMsgBundleInitMethods(cls, cls.getName(), null);
   }

   /**
    * The messages of a message bundle class: the name/value pairs of its messages array.
    */
   public static HashMap getMapFromMsgBundle(JavaClass cls)
   {
     HashMap map = new HashMap();
     SourceField field = (SourceField)cls.getDeclaredField(BUNDLE_FIELD);
     SourceExpression initializer = (field == null) ? null : field.getInitializer();
     if (initializer == null)
     {
       return map;
     }
     String text = initializer.getText().trim();
     int open = text.indexOf('{');
     int close = text.lastIndexOf('}');
     if (open < 0 || close <= open)
     {
       return map;
     }
     List pairs = _splitPairs(text.substring(open + 1, close));
     for (int i = 0; i < pairs.size(); i++)
     {
       SourceListExpression pair = SourceParser.parseArguments((String)pairs.get(i));
       if (pair.getChildren().size() == 2 &&
           pair.getChildren().get(0) instanceof SourceLiteralExpression &&
           pair.getChildren().get(1) instanceof SourceLiteralExpression)
       {
         map.put(((SourceLiteralExpression)pair.getChildren().get(0)).getLiteral().getConstantValue(),
                 ((SourceLiteralExpression)pair.getChildren().get(1)).getLiteral().getConstantValue());
       }
     }
     return map;
   }

   /**
    * Writes the map as the messages array of a message bundle class, sorted by name.
    */
   public static void genMapInMsgBundle(JavaClass cls, HashMap nameValuePairs)
   {
     initMsgBundleInitMethods(cls, cls.getName(), null);
     ArrayList names = new ArrayList();
     for (Iterator it = nameValuePairs.keySet().iterator(); it.hasNext();)
     {
       names.add(String.valueOf(it.next()));
     }
     Collections.sort(names);
     StringBuffer text = new StringBuffer("{");
     for (int i = 0; i < names.size(); i++)
     {
       Object value = nameValuePairs.get(names.get(i));
       text.append(i == 0 ? "" : ",").append("\n    {").append(_quote((String)names.get(i)))
           .append(", ").append(_quote(String.valueOf(value))).append("}");
     }
     text.append(names.isEmpty() ? "}" : "\n  }");
     SourceField field = (SourceField)cls.getDeclaredField(BUNDLE_FIELD);
     field.setInitializer(_factory(field).createExpression(text.toString()));
   }

   /**
    * Adds "public void add&lt;Type&gt;(Type listener)" that puts the listener in the class's
    * list of such listeners (added as a field when missing).
    */
   public static void genAddListenerMethod(JavaClass cls, String listenerType)
   {
     _genListenerMethod(cls, listenerType, "add");
   }

   public static void genRemoveListenerMethod(JavaClass cls, String listenerType)
   {
     _genListenerMethod(cls, listenerType, "remove");
   }

   /**
    * Adds "public void publish&lt;Event&gt;(Event event)", which hands the event to each listener
    * of &lt;Event&gt;Listener (the type's name with "Event" replaced by "Listener") through its
    * method named after the event, e.g. publishFooEvent calls listener.fooEvent(event).
    */
   public static void genPublishEventMethod(JavaClass cls, String eventType)
   {
     String simple = _simpleName(eventType);
     if (findClassMethod(cls, "publish" + simple, null, 1) != null)
     {
       return;
     }
     String listenerType = (eventType.endsWith("Event")
                            ? eventType.substring(0, eventType.length() - "Event".length()) : eventType)
                           + "Listener";
     String field = _guaranteeListenerList(cls, listenerType);
     JavaMethod method = addClassMethod(cls, "publish" + simple, "void", eventType, "event", Modifier.PUBLIC);
     SourceBlock body = getMethodCodeBlock(method);
     SourceBlock loop = _addCompound(body, "for (int i = 0; i < " + field + ".size(); i++)");
     addCodeBlockStatement(loop, "((" + listenerType + ")" + field + ".get(i))."
                                 + Character.toLowerCase(simple.charAt(0)) + simple.substring(1) + "(event)");
   }

   /**
    * Adds the method with the given name and parameter types (named arg0, arg1 ...); with
    * invokeSuper its body calls the superclass's method of that name with the same arguments.
    */
   public static void genCreateDataMethod(JavaClass cls, String methodName, String[] memberTypes,
                                          boolean invokeSuper)
   {
     ArrayList types = new ArrayList();
     ArrayList names = new ArrayList();
     StringBuffer args = new StringBuffer();
     for (int i = 0; memberTypes != null && i < memberTypes.length; i++)
     {
       types.add(memberTypes[i]);
       names.add("arg" + i);
       args.append(i == 0 ? "" : ", ").append("arg").append(i);
     }
     if (findClassMethod(cls, methodName, null, types.size(), types) != null)
     {
       return;
     }
     JavaMethod method = addClassMethod(cls, methodName, "void", types, names, Modifier.PROTECTED);
     if (invokeSuper)
     {
       addCodeBlockMethodCall(getMethodCodeBlock(method), "super." + methodName, args.toString());
     }
   }

   /**
    * Adds "public static returnType methodName()" that returns the one definition object of the
    * class defClassName, kept in a static field named after defName and made on first use.
    */
   public static void generateGetDefinition(JavaClass cls, String defClassName, String defName,
                                            String methodName, String returnType)
   {
     if (findClassMethod(cls, methodName, null, 0) != null)
     {
       return;
     }
     String field = "s" + _simpleName(defName);
     JavaMember marker = (getClassConstructorMarker(cls, cls.getName()) instanceof JavaMember)
                         ? (JavaMember)getClassConstructorMarker(cls, cls.getName()) : null;
     guaranteeClassField(cls, marker, defClassName, field, null, Modifier.PRIVATE | Modifier.STATIC);
     JavaMethod method = addClassMethod(cls, methodName, returnType, (String)null, (String)null,
                                        Modifier.PUBLIC | Modifier.STATIC | Modifier.SYNCHRONIZED);
     SourceBlock body = getMethodCodeBlock(method);
     SourceBlock create = addCodeBlockIfStatement(body, field + " == null");
     addCodeBlockAssignment(create, field, "new " + defClassName + "()");
     addCodeBlockReturn(body, "(" + returnType + ")" + field);
   }

   // ------------------------------------------------------------------------
   //  Exported methods
   // ------------------------------------------------------------------------

   /**
    * The public methods of the class that may be exported (see isMethodExportable); with
    * includeInherited also those of its superclasses up to, not including, the class named
    * stopClassName.
    */
   public static ArrayList getExportableMethodsFromClass(Project project, JavaClass cls, boolean includeInherited,
                                                         String stopClassName)
   {
     ArrayList methods = new ArrayList();
     for (JavaClass c = cls; c != null; c = includeInherited ? c.getSuperclass() : null)
     {
       if (c.getQualifiedName().equals(stopClassName) || "java.lang.Object".equals(c.getQualifiedName()))
       {
         break;
       }
       ArrayList declared = getClassDeclaredMethods(c);
       for (int i = 0; i < declared.size(); i++)
       {
         JavaMethod method = (JavaMethod)declared.get(i);
         if (isMethodExportable(project, method, true) && !_containsSame(methods, method))
         {
           methods.add(method);
         }
       }
     }
     return methods;
   }

   /**
    * The interfaces the class implements, as classes; with includeInherited also those of its
    * superclasses up to, not including, the class named stopClassName.
    */
   public static ArrayList getExportableInterfacesFromClass(Project project, JavaClass cls, boolean includeInherited,
                                                            String stopClassName)
   {
     ArrayList interfaces = new ArrayList();
     for (JavaClass c = cls; c instanceof SourceClass; c = includeInherited ? c.getSuperclass() : null)
     {
       if (c.getQualifiedName().equals(stopClassName))
       {
         break;
       }
       List references = ((SourceClass)c).getSourceInterfaces();
       for (int i = 0; i < references.size(); i++)
       {
         JavaClass type = ((SourceTypeReference)references.get(i)).getResolvedClass();
         if (!interfaces.contains(type))
         {
           interfaces.add(type);
         }
       }
     }
     return interfaces;
   }

   /**
    * A public instance method (not a constructor); with checkTypes its return and parameter types
    * must travel to a client: primitives, Strings, serializable or custom marshalled classes.
    */
   public static boolean isMethodExportable(Project project, JavaMethod method, boolean checkTypes)
   {
     int modifiers = method.getModifiers();
     if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || method.getReturnType() == null)
     {
       return false;
     }
     if (!checkTypes)
     {
       return true;
     }
     if (!_isExportableType(project, method.getReturnType()))
     {
       return false;
     }
     JavaType[] types = method.getParameterTypes();
     for (int i = 0; i < types.length; i++)
     {
       if (!_isExportableType(project, types[i]))
       {
         return false;
       }
     }
     return true;
   }

   /**
    * Whether the type is a domain type, which carries its own marshalling.
    */
   public static boolean isCustomMarshalled(Project project, JavaType type)
   {
     Class loaded = loadJavaClass(project, _elementType(type.getQualifiedName()));
     Class domain = loadJavaClass(project, "oracle.jbo.domain.DomainInterface");
     return loaded != null && domain != null && domain.isAssignableFrom(loaded);
   }

   /**
    * The name under which a custom marshalled type travels (its qualified name), or null for a
    * type that is not custom marshalled.
    */
   public static String getCustomMarshalledType(Project project, JavaType type, boolean isReturn)
   {
     return isCustomMarshalled(project, type) ? type.getQualifiedName() : null;
   }

   /**
    * Declares in the interface the selected methods it lacks, and drops the declarations of the
    * candidate methods that are no longer selected.
    */
   public static void addExportedIntfMethods(JboApplication app, JavaClass intf, ArrayList methods,
                                             ArrayList candidates)
   {
     ArrayList declared = getClassDeclaredMethods(intf);
     for (int i = 0; i < declared.size(); i++)
     {
       JavaMethod method = (JavaMethod)declared.get(i);
       if (hasMethodInMethodsList(method, candidates) && !hasMethodInMethodsList(method, methods))
       {
         removeClassMethod(intf, method);
       }
     }
     declared = getClassDeclaredMethods(intf);
     for (int i = 0; methods != null && i < methods.size(); i++)
     {
       JavaMethod method = (JavaMethod)methods.get(i);
       if (hasMethodInMethodsList(method, declared))
       {
         continue;
       }
       JavaMethod declaration = addClassMethodDeclaration(intf, method.getName(), getMethodReturnType(method));
       List params = method.getParameters();
       for (int j = 0; j < params.size(); j++)
       {
         JavaVariable param = (JavaVariable)params.get(j);
         addMethodParameter(declaration, getParameterTypeName(param), param.getName());
       }
       if (method instanceof SourceMethod)
       {
         ArrayList exceptions = getMethodThrowSpecifiers(method);
         for (int j = 0; j < exceptions.size(); j++)
         {
           addMethodThrowSpecifier(declaration, (String)exceptions.get(j));
         }
       }
     }
   }

   /**
    * Adds to the list the methods of the class that the interface declares.
    */
   public static void loadExportedMethods(JavaClass intf, JavaClass cls, ArrayList methods)
   {
     ArrayList declared = getClassDeclaredMethods(intf);
     ArrayList all = getClassAllMethods(cls);
     for (int i = 0; i < all.size(); i++)
     {
       JavaMethod method = (JavaMethod)all.get(i);
       if (hasMethodInMethodsList(method, declared) && !hasMethodInMethodsList(method, methods))
       {
         methods.add(method);
       }
     }
   }

   // ------------------------------------------------------------------------
   //  Helpers
   // ------------------------------------------------------------------------

   private static SourceFactory _factory(SourceElement element)
   {
     SourceFile file = element.getOwningSourceFile();
     return (file != null) ? file.getFactory() : new SourceFactory(null);
   }

   private static JboApplication _findApplication(Project project)
   {
     if (project == null)
     {
       return null;
     }
     ArrayList apps = JboApplication.getApplicationInstancesList();
     for (int i = 0; i < apps.size(); i++)
     {
       JboApplication app = (JboApplication)apps.get(i);
       if (app.getIdeProject() == project)
       {
         return app;
       }
     }
     return null;
   }

   private static URL _childURL(URL dir, String path)
   {
     if (dir == null)
     {
       return null;
     }
     String spec = dir.toExternalForm();
     try
     {
       return new URL(spec.endsWith("/") ? spec + path : spec + "/" + path);
     }
     catch (java.net.MalformedURLException e)
     {
       return null;
     }
   }

   private static String _simpleName(String name)
   {
     return name.substring(name.lastIndexOf('.') + 1);
   }

   private static String _elementType(String name)
   {
     int bracket = name.indexOf('[');
     return (bracket < 0) ? name : name.substring(0, bracket).trim();
   }

   /**
    * The name to write for a class in the file of the given class: the simple name, with an
    * import, for a class of another package that no other import hides and that is not named as
    * the class itself; else the name as given.
    */
   private static String _importedName(SourceClass cls, String className)
   {
     SourceFile file = cls.getOwningSourceFile();
     if (file == null || className.indexOf('.') < 0)
     {
       return className;
     }
     String simple = _simpleName(className);
     if (simple.equals(cls.getName()))
     {
       // an import cannot name a type as the class itself is named
       return className;
     }
     List imports = file.getSourceImports();
     for (int i = 0; i < imports.size(); i++)
     {
       String name = ((SourceImport)imports.get(i)).getName();
       if (name.endsWith("." + simple) && !name.equals(className))
       {
         return className;
       }
     }
     guaranteeFileImport(file, className);
     return simple;
   }

   private static int _findInterface(SourceClass cls, String interfaceName)
   {
     List interfaces = cls.getSourceInterfaces();
     for (int i = 0; i < interfaces.size(); i++)
     {
       if (_typeMatches((SourceTypeReference)interfaces.get(i), interfaceName))
       {
         return i;
       }
     }
     return -1;
   }

   /**
    * Whether the type is the named one: compared as written, by qualified name, or by simple name
    * when one of the two is written without package.
    */
   private static boolean _typeMatches(JavaType type, String name)
   {
     if (type == null || name == null)
     {
       return type == null && name == null;
     }
     String written = _typeText(type);
     if (name.equals(written) || name.equals(type.getQualifiedName()))
     {
       return true;
     }
     if (name.indexOf('.') < 0 || written.indexOf('.') < 0)
     {
       return _simpleName(_elementType(name)).equals(_simpleName(_elementType(written))) &&
              name.endsWith("]") == written.endsWith("]");
     }
     return false;
   }

   private static boolean _sameType(JavaType t1, JavaType t2)
   {
     return _typeMatches(t1, _typeText(t2)) || t1.getQualifiedName().equals(t2.getQualifiedName());
   }

   private static String _typeText(JavaType type)
   {
     if (type == null)
     {
       return null;
     }
     return (type instanceof SourceTypeReference) ? ((SourceTypeReference)type).getTypeText()
                                                  : type.getQualifiedName();
   }

   private static String _className(Class type)
   {
     return type.isArray() ? _className(type.getComponentType()) + "[]" : type.getName();
   }

   private static boolean _containsSame(List methods, JavaMethod method)
   {
     for (int i = 0; i < methods.size(); i++)
     {
       JavaMethod other = (JavaMethod)methods.get(i);
       if (other.getName().equals(method.getName()) &&
           SourceMethod.sameTypes(other.getParameterTypes(), method.getParameterTypes()))
       {
         return true;
       }
     }
     return false;
   }

   private static boolean _isExportableType(Project project, JavaType type)
   {
     String name = _elementType(type.getQualifiedName());
     if (PRIMITIVES.indexOf(" " + name + " ") >= 0 || name.equals("java.lang.String"))
     {
       return true;
     }
     if (isCustomMarshalled(project, type))
     {
       return true;
     }
     JavaClass cls = getJavaClassFromProject(project, name);
     return cls != null && (cls.isInterface() || NamedJavaClass.forClass(java.io.Serializable.class).isAssignableFrom(cls));
   }

   /**
    * Inserts the member into the class body before the given member, or after the last field
    * declaration (at the start of the body when there is none).
    */
   private static void _insertMember(SourceClass cls, SourceMember member, Object before)
   {
     List members = cls.getSourceBody().getChildren();
     int index = (before == null) ? -1 : members.indexOf(before);
     if (index < 0)
     {
       index = 0;
       for (int i = 0; i < members.size(); i++)
       {
         if (members.get(i) instanceof SourceFieldDeclaration)
         {
           index = i + 1;
         }
       }
       if (!(member instanceof SourceFieldDeclaration))
       {
         index = members.size();
       }
     }
     members.add(index, member);
   }

   private static ArrayList _parameters(SourceFactory factory, ArrayList types, ArrayList names)
   {
     ArrayList params = new ArrayList();
     for (int i = 0; types != null && i < types.size(); i++)
     {
       String name = (names != null && i < names.size()) ? String.valueOf(names.get(i)) : "arg" + i;
       params.add(factory.createLocalVariable(factory.createType(String.valueOf(types.get(i))), name));
     }
     return params;
   }

   private static SourceTryStatement _newTry(SourceBlock block, ArrayList exceptionTypes, ArrayList exceptionNames)
   {
     SourceFactory factory = _factory(block);
     SourceTryStatement statement = new SourceTryStatement();
     statement.getChildren().add(new SourceText("try"));
     statement.getChildren().add(factory.createBlockStatement(factory.createBlock()));
     for (int i = 0; exceptionTypes != null && i < exceptionTypes.size(); i++)
     {
       String name = (exceptionNames != null && i < exceptionNames.size())
                     ? String.valueOf(exceptionNames.get(i)) : "ex";
       SourceLocalVariable parameter =
         factory.createLocalVariable(factory.createType(String.valueOf(exceptionTypes.get(i))), name);
       statement.getChildren().add(new SourceCatchClause(parameter, factory.createBlock()));
     }
     return statement;
   }

   private static SourceBlock _addCompound(SourceBlock block, String header)
   {
     SourceFactory factory = _factory(block);
     SourceBlock inner = factory.createBlock();
     SourceCompoundStatement statement = new SourceCompoundStatement(SourceElement.SRC_COMPOUND_STATEMENT);
     statement.getChildren().add(new SourceText(header));
     statement.getChildren().add(factory.createBlockStatement(inner));
     block.getChildren().add(statement);
     return inner;
   }

   private static void _genListenerMethod(JavaClass cls, String listenerType, String verb)
   {
     String simple = _simpleName(listenerType);
     if (findClassMethod(cls, verb + simple, null, 1) != null)
     {
       return;
     }
     String field = _guaranteeListenerList(cls, listenerType);
     JavaMethod method = addClassMethod(cls, verb + simple, "void", listenerType, "listener", Modifier.PUBLIC);
     addCodeBlockMethodCall(getMethodCodeBlock(method), field + "." + verb, "listener");
   }

   /**
    * The name of the class's list of listeners of the type, m&lt;Type&gt;s, added when missing.
    */
   private static String _guaranteeListenerList(JavaClass cls, String listenerType)
   {
     String field = "m" + _simpleName(listenerType) + "s";
     JavaMember marker = (getClassConstructorMarker(cls, cls.getName()) instanceof JavaMember)
                         ? (JavaMember)getClassConstructorMarker(cls, cls.getName()) : null;
     guaranteeClassField(cls, marker, "java.util.ArrayList", field, "new java.util.ArrayList()",
                         Modifier.PRIVATE);
     return field;
   }

   /**
    * A comma-separated list as an ArrayList; null for null or empty text.
    */
   private static ArrayList _split(String list)
   {
     if (list == null || list.trim().length() == 0)
     {
       return null;
     }
     ArrayList items = new ArrayList();
     String[] parts = list.split(",");
     for (int i = 0; i < parts.length; i++)
     {
       items.add(parts[i].trim());
     }
     return items;
   }

   /**
    * The "{...}" groups of an array initializer's content, each without its braces.
    */
   private static List _splitPairs(String text)
   {
     List pairs = new ArrayList();
     int depth = 0;
     int start = -1;
     boolean inString = false;
     for (int i = 0; i < text.length(); i++)
     {
       char c = text.charAt(i);
       if (inString)
       {
         if (c == '\\')
         {
           i++;
         }
         else if (c == '"')
         {
           inString = false;
         }
       }
       else if (c == '"')
       {
         inString = true;
       }
       else if (c == '{' && depth++ == 0)
       {
         start = i + 1;
       }
       else if (c == '}' && --depth == 0)
       {
         pairs.add(text.substring(start, i));
       }
     }
     return pairs;
   }

   private static String _quote(String value)
   {
     StringBuffer quoted = new StringBuffer("\"");
     for (int i = 0; i < value.length(); i++)
     {
       char c = value.charAt(i);
       switch (c)
       {
         case '"':
           quoted.append("\\\"");
           break;
         case '\\':
           quoted.append("\\\\");
           break;
         case '\n':
           quoted.append("\\n");
           break;
         case '\r':
           quoted.append("\\r");
           break;
         case '\t':
           quoted.append("\\t");
           break;
         default:
           quoted.append(c);
       }
     }
     return quoted.append('"').toString();
   }

   private static String _replace(String text, String from, String to)
   {
     StringBuffer result = new StringBuffer();
     int pos = 0;
     for (int i = text.indexOf(from); i >= 0; i = text.indexOf(from, pos))
     {
       result.append(text, pos, i).append(to);
       pos = i + from.length();
     }
     return result.append(text.substring(pos)).toString();
   }
}
