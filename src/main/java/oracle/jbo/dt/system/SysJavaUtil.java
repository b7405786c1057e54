/*
 * Declares a set of operations for reading and editing Java source through opaque handles. Files,
 * classes, methods, code blocks, statements, fields, parameters, types and projects are all passed
 * as Object, so callers never name a concrete source-model type. Only the application and owning
 * object are typed, as JboApplication and JboBaseObject. A handle returned by one call is meant to
 * be fed into another. For example, a method handle goes to getMethodCodeBlock, and the code block
 * goes to the addCodeBlock calls.
 */
package oracle.jbo.dt.system;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;

public interface SysJavaUtil
{
  /**
   * The three comment-adding methods take a target (class, code block or file), an element handle,
   * the comment text and a flag that selects javadoc form. removeClassComment takes the same class
   * and element pair.
   */
  public abstract void addClassComment(Object javaClass, Object element, String comment, boolean javadoc);
  
  public abstract void addCodeBlockComment(Object codeBlock, Object element, String comment, boolean javadoc);
  
  public abstract void addFileComment(Object file, Object element, String comment, boolean javadoc);
  
  /**
   * Takes exactly the same class handle and class name as getClassConstructor, yet is a separate
   * lookup, so callers choose between the marker and the constructor.
   */
  public abstract Object getClassConstructorMarker(Object javaClass, String className);
  
  public abstract Object getClassConstructor(Object javaClass, String className);
  
  public abstract Object getClassInitMethod(Object javaClass, String methodName);
  
  /**
   * Two overloads of one operation. The ArrayList form gives one entry per parameter in paramTypes
   * and paramNames, while the String form passes the types and the names as one String each.
   */
  public abstract Object addClassConstructor(Object javaClass, ArrayList paramTypes, ArrayList paramNames, int modifiers);
  
  public abstract Object addClassConstructor(Object javaClass, String paramTypes, String paramNames, int modifiers);
  
  /**
   * initJboConstructor adds a create flag to the class and class-name pair that addJboConstructor
   * takes; both return an Object.
   */
  public abstract Object initJboConstructor(Object javaClass, String className, boolean create);
  
  public abstract Object addJboConstructor(Object javaClass, String className);
  
  /**
   * Three addClassMethod overloads take parameters as Strings, as ArrayLists, or not at all. Each
   * returns an Object, and the method-level calls such as getMethodCodeBlock and
   * addMethodParameter take a method as Object.
   */
  public abstract Object addClassMethod(Object javaClass, String methodName, String returnType, String paramTypes, String paramNames, int modifiers);
  
  public abstract Object addClassMethod(Object javaClass, String methodName, String returnType, ArrayList paramTypes, ArrayList paramNames, int modifiers);
  
  public abstract Object addClassMethod(Object javaClass, String methodName, String returnType, int modifiers);
  
  public abstract Object addClassMethodDeclaration(Object javaClass, String methodName, String returnType);
  
  public abstract Object initJboClass(Object javaClass, String className, String superClassName);
  
  /**
   * Binds a JboBaseObject, a project handle, a file handle and a URL in one call, and returns an
   * Object.
   */
  public abstract Object createFile(JboBaseObject jboObject, Object project, Object file, URL url);
  
  /**
   * The three-argument initJboFile overload lacks only the create flag that the four-argument form
   * takes.
   */
  public abstract void initJboFile(JboApplication application, Object file, String className);
  
  public abstract void initJboFile(JboApplication application, Object file, String className, boolean create);
  
  public abstract Object clearClassMethod(Object javaClass, Object method);
  
  public abstract void removeAllClassMethods(Object javaClass);
  
  public abstract void removeClassComment(Object javaClass, Object element);
  
  public abstract void removeCodeBlockStatement(Object codeBlock, Object statement);
  
  public abstract void removeFileImport(Object file, String importName);
  
  public abstract void removeAllFileImports(Object file);
  
  public abstract void removeMethodParameter(Object method, int index);
  
  public abstract void removeMethodThrowSpecifier(Object method, String exceptionName);
  
  public abstract void removeAllMethodThrowSpecifiers(Object method);
  
  /**
   * List-valued getters return a raw ArrayList, so the element type is fixed only by the
   * implementation and callers must cast each element.
   */
  public abstract ArrayList getMethodThrowSpecifiers(Object method);
  
  public abstract void setVariableDeclarationInitializer(Object declaration, String initializer);
  
  public abstract boolean isClassInterface(Object javaClass);
  
  public abstract boolean isClassAssignableFromClass(Object javaClass, Object otherClass);
  
  public abstract Object getClassField(Object javaClass, String fieldName);
  
  public abstract Object getClassSuperClass(Object javaClass);
  
  public abstract ArrayList getClassFields(Object javaClass);
  
  public abstract ArrayList getClassDeclaredMethods(Object javaClass);
  
  /**
   * Adds a method name to the single-argument form; getClassAllMethods is a separate query with
   * only the class handle.
   */
  public abstract ArrayList getClassDeclaredMethods(Object javaClass, String methodName);
  
  public abstract ArrayList getClassAllMethods(Object javaClass);
  
  public abstract Object getFileFromClass(Object javaClass);
  
  public abstract URL getFileURLFromClass(Object javaClass);
  
  public abstract Object getClassFromFile(Object file, String className);
  
  public abstract void setMethodReturnType(Object method, String returnType);
  
  public abstract String getMethodReturnType(Object method);
  
  public abstract Object getMethodReturnTypeObject(Object method);
  
  public abstract Object getMethodReturnTypeClass(Object method);
  
  public abstract Object addCodeBlockVariableDeclaration(Object codeBlock, String type, String name);
  
  public abstract Object addCodeBlockWhile(Object codeBlock, String condition);
  
  /**
   * The only method in this interface that returns Object[] instead of a single Object, so callers
   * must index into the result.
   */
  public abstract Object[] addCodeBlocksForIfElse(Object codeBlock, String condition);
  
  public abstract Object addCodeBlockIfStatement(Object codeBlock, String condition);
  
  public abstract Object addCodeBlockReturn(Object codeBlock, String expression);
  
  public abstract Object getCodeBlockMethodCall(Object codeBlock, String methodName);
  
  public abstract Object addCodeBlockMethodCall(Object codeBlock, String methodName, String arguments);
  
  /**
   * Takes the same arguments as addCodeBlockMethodCall, and getCodeBlockMethodCall differs from
   * both only by lacking the arguments string.
   */
  public abstract Object guaranteeCodeBlockMethodCall(Object codeBlock, String methodName, String arguments);
  
  public abstract Object addCodeBlockAssignment(Object codeBlock, String target, String value);
  
  public abstract Object addCodeBlockStatement(Object codeBlock, String statement);
  
  public abstract Object addCodeBlockStatements(Object codeBlock, String statements);
  
  public abstract Object addCodeBlockThrow(Object codeBlock, String expression);
  
  public abstract Object addCodeBlockSwitch(Object codeBlock, String expression);
  
  public abstract Object addCodeBlockCase(Object codeBlock, String label);
  
  public abstract String getVariableName(Object variable);
  
  public abstract String getVariableDeclarationName(Object declaration);
  
  /**
   * Most try-related calls take the try statement itself rather than a code block, while
   * getCatchCodeBlock takes a catch clause handle.
   */
  public abstract Object getCodeBlockFinally(Object tryStatement);
  
  public abstract Object getStatementCodeBlock(Object statement);
  
  public abstract Object addCodeBlockFinally(Object tryStatement);
  
  public abstract void removeAllCatches(Object tryStatement);
  
  public abstract void removeCatch(Object tryStatement, Object catchClause);
  
  public abstract ArrayList getTryCatches(Object tryStatement);
  
  public abstract Object getCatchCodeBlock(Object catchClause);
  
  /**
   * Three addCodeBlockTry overloads take either lists of exception types and names, or a single
   * type and name, with or without an Object position.
   */
  public abstract Object addCodeBlockTry(Object codeBlock, ArrayList exceptionTypes, ArrayList exceptionNames);
  
  public abstract Object addCodeBlockTry(Object codeBlock, Object position, String exceptionType, String exceptionName);
  
  public abstract Object addCodeBlockTry(Object codeBlock, String exceptionType, String exceptionName);
  
  public abstract Object getTryCodeBlock(Object tryStatement);
  
  public abstract void addMethodParameter(Object method, String type, String name);
  
  public abstract Object getMethodCodeBlock(Object method);
  
  public abstract Object getFieldType(Object field);
  
  public abstract String getFieldName(Object field);
  
  public abstract int getFieldModifiers(Object field);
  
  public abstract void removeClassField(Object javaClass, String fieldName);
  
  public abstract void removeClassFieldType(Object javaClass, String typeName);
  
  /**
   * guaranteeClassConstant returns an Object while guaranteeClassField returns a boolean; both
   * take an Object position handle ahead of the name.
   */
  public abstract Object guaranteeClassConstant(Object javaClass, Object position, String name, String value);
  
  public abstract boolean guaranteeClassField(Object javaClass, Object position, String type, String name, String initializer, int modifiers);
  
  public abstract Object addFileClass(Object file, String className, boolean isInterface, int modifiers);
  
  public abstract void generateGetDefinition(Object javaClass, String defClassName, String defName, String methodName, String returnType);
  
  public abstract String getParameterName(Object parameter);
  
  public abstract Object getParameterType(Object parameter);
  
  public abstract boolean removeClassInterface(Object javaClass, String interfaceName);
  
  public abstract String getParameterTypeName(Object parameter);
  
  /**
   * Type queries take a type as Object, except getDotSignatureForType, which works from a type
   * name String instead.
   */
  public abstract Object getJotClassForType(Object type);
  
  public abstract String getTypeName(Object type);
  
  public abstract String getDotSignatureForType(String typeName);
  
  public abstract boolean isTypePrimitive(Object type);
  
  public abstract void removeFileClass(Object file, String className);
  
  /**
   * Takes the owning JboBaseObject, the class handle, the new name, a URL and the file handle
   * together in one call.
   */
  public abstract void renameClass(JboBaseObject jboObject, Object javaClass, String newName, URL url, Object file);
  
  public abstract void addMethodModifiers(Object method, int modifiers);
  
  public abstract int getMethodModifiers(Object method);
  
  public abstract void addMethodThrowSpecifier(Object method, String exceptionName);
  
  public abstract void removeClassConstructors(Object javaClass);
  
  public abstract URL getFileURL(Object file);
  
  public abstract String getFileName(Object file);
  
  public abstract String getClassName(Object javaClass);
  
  public abstract void saveFile(Object file);
  
  public abstract void setFilePackage(Object file, String packageName);
  
  public abstract String getFilePackage(Object file);
  
  public abstract boolean isFileReadOnly(Object file);
  
  public abstract void setClassSuperClass(Object javaClass, String superClassName);
  
  public abstract void setMethodName(Object method, String methodName);
  
  /**
   * Three findClassMethod overloads each add one argument to the previous one: first a paramTypes
   * list, then a searchAll flag.
   */
  public abstract Object findClassMethod(Object javaClass, String methodName, String returnType, int paramCount);
  
  public abstract Object findClassMethod(Object javaClass, String methodName, String returnType, int paramCount, ArrayList paramTypes);
  
  public abstract Object findClassMethod(Object javaClass, String methodName, String returnType, int paramCount, ArrayList paramTypes, boolean searchAll);
  
  public abstract ArrayList getMethodParameters(Object method);
  
  public abstract ArrayList getCodeBlockStatements(Object codeBlock);
  
  public abstract String getMethodName(Object method);
  
  public abstract String getStatementText(Object statement);
  
  public abstract Object getJavaFile(Object project, Object file, URL url);
  
  /**
   * The change-tracking calls (beginFileChanges, commitFileChanges, both abortFileChanges
   * overloads and isInFileChanges) all take the same project and file pair. One abort overload
   * also carries the Throwable cause.
   */
  public abstract void abortFileChanges(Object project, Object file);
  
  public abstract void abortFileChanges(Object project, Object file, Throwable cause);
  
  /**
   * This is the only loadJavaClass overload that declares throws Exception and takes an initialize
   * flag. The two-argument form declares no checked exception, so its callers need no try block.
   */
  public abstract Class loadJavaClass(Object project, String className, boolean initialize) throws Exception;
  
  public abstract Class loadJavaClass(Object project, String className);
  
  /**
   * The write-lock pair takes only a file handle, with no project, unlike the change-tracking
   * calls.
   */
  public abstract void addFileWriteLock(Object file);
  
  public abstract void removeFileWriteLock(Object file);
  
  public abstract void commitFileChanges(Object project, Object file);
  
  public abstract void beginFileChanges(Object project, Object file);
  
  public abstract boolean isInFileChanges(Object project, Object file);
  
  public abstract boolean guaranteeFileImport(Object file, String importName);
  
  /**
   * The getJavaClass and getJavaClassFromProject overloads differ in what locates the class: a
   * URL, a JboApplication with a URL, or a raw project handle, each paired with a class name.
   */
  public abstract Object getJavaClass(URL url, String className);
  
  public abstract Object getJavaClass(JboApplication application, URL url, String className);
  
  public abstract Object getJavaClassFromProject(JboApplication application, URL url, String className);
  
  public abstract Object getJavaClassFromProject(Object project, String className);
  
  public abstract void rereadJavaFile(JboApplication application, Object file);
  
  public abstract boolean guaranteeClassInterface(Object javaClass, String interfaceName, boolean addImport);
  
  /**
   * Takes the same application, URL and class name inputs as the three-argument getJavaClass, but
   * returns a String.
   */
  public abstract String checkJavaFile(JboApplication application, URL url, String className);
  
  public abstract void clearClassFields(Object javaClass, String typeName);
  
  public abstract boolean hasMethodInMethodsList(Object method, ArrayList methods);
  
  public abstract boolean areMethodsEqual(Object method, Object otherMethod);
  
  public abstract boolean isMethodEqual(Object method, String methodName, String returnType, int paramCount);
  
  public abstract boolean isClassAbstract(Object javaClass);
  
  public abstract void addExportedIntfMethods(JboApplication application, Object javaClass, ArrayList methods, ArrayList interfaces);
  
  public abstract void initDefInitMethods(Object javaClass, String className, JboBaseObject jboObject);
  
  public abstract void initCollInitMethods(Object javaClass, String className, JboBaseObject jboObject);
  
  public abstract void initMsgBundleInitMethods(Object javaClass, String className, JboBaseObject jboObject);
  
  public abstract void genAddListenerMethod(Object javaClass, String listenerType);
  
  public abstract void genRemoveListenerMethod(Object javaClass, String listenerType);
  
  public abstract void genPublishEventMethod(Object javaClass, String eventType);
  
  /**
   * Takes the names as a String array, unlike the raw ArrayList used for lists elsewhere in this
   * interface.
   */
  public abstract void genCreateDataMethod(Object javaClass, String className, String[] names, boolean create);
  
  public abstract void checkSetterMethodAttrType(Object method, String attrType);
  
  public abstract void checkGetterMethodReturnType(Object method, String returnType);
  
  public abstract void updateBlockReturnType(Object codeBlock, String oldType, String newType);
  
  public abstract void removeFileFromProject(Object project, JboBaseObject jboObject, URL url);
  
  public abstract void genMessages(JboApplication application, Object javaClass, Object messages);
  
  public abstract ArrayList getExportableMethodsFromClass(Object project, Object javaClass, boolean includeInherited, String className);
  
  public abstract ArrayList getExportableInterfacesFromClass(Object project, Object javaClass, boolean includeInherited, String className);
  
  public abstract boolean isCustomMarshalled(Object project, Object type);
  
  public abstract String getCustomMarshalledType(Object project, Object type, boolean isReturn);
  
  public abstract boolean isMethodExportable(Object project, Object method, boolean includeInherited);
  
  public abstract void loadExportedMethods(Object project, Object javaClass, ArrayList methods);
  
  public abstract void removeClassMethod(Object javaClass, Object method);
  
  /**
   * getMapFromMsgBundle and genMapInMsgBundle exchange a raw HashMap for the same class handle.
   */
  public abstract HashMap getMapFromMsgBundle(Object javaClass);
  
  public abstract void genMapInMsgBundle(Object javaClass, HashMap map);
  
  public abstract void guaranteeInitCallInConstructor(Object javaClass, String methodName);
}
