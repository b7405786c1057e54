// Stand-in for the host IDE's oracle.jdeveloper.java.util.SourceUtils: helpers that add classes,
// members, statements and comments to the source model (oracle.javatools.parser.java.v2), which
// code generators use to write Java sources.
package oracle.jdeveloper.java.util;

import java.lang.reflect.Modifier;
import java.util.List;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceField;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceImport;
import oracle.javatools.parser.java.v2.model.SourceLocalVariable;
import oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceText;
import oracle.javatools.parser.java.v2.model.SourceThrowsClause;
import oracle.javatools.parser.java.v2.model.statement.SourceCatchClause;
import oracle.javatools.parser.java.v2.model.statement.SourceCompoundStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;

public class SourceUtils
{
    private SourceUtils()
    {
    }

    /** The factory of the file that holds the block, or one of no file for a loose block. */
    public static SourceFactory getFactory(SourceBlock block)
    {
        return factory(block);
    }

    private static SourceFactory factory(SourceElement element)
    {
        SourceFile file = element == null ? null : element.getOwningSourceFile();
        return file != null ? file.getFactory() : new SourceFactory(null);
    }

    /** A new, empty block made by the factory of the given block's file. */
    public static SourceBlock createBlock(SourceBlock block)
    {
        return getFactory(block).createBlock();
    }

    // ---- files and classes ----------------------------------------------------------------------

    /** Imports the name (a class or "package.*") unless the file imports it already. */
    public static void addImport(SourceFile file, String name)
    {
        if (file.getSourceImportNames().contains(name))
        {
            return;
        }
        List children = file.getChildren();
        int index = 0;
        for (int i = 0; i < children.size(); i++)
        {
            if (children.get(i) instanceof SourceImport)
            {
                index = i + 1;
            }
        }
        children.add(index, file.getFactory().createImportDeclaration(name));
    }

    public static SourceClass addClass(SourceFile file, String name, int modifiers)
    {
        SourceClass cls = file.getFactory().createClass(modifiers, name, false);
        file.getChildren().add(cls);
        return cls;
    }

    public static void setSuperclass(SourceClass cls, String name)
    {
        cls.setSourceSuperclass(factory(cls).createType(name));
    }

    public static void addSuperInterface(SourceClass cls, String name)
    {
        cls.getSourceInterfaces().add(factory(cls).createType(name));
    }

    // ---- members --------------------------------------------------------------------------------

    public static SourceMethod addConstructor(SourceClass cls, int modifiers)
    {
        SourceMethod ctor = factory(cls).createConstructor(null, null, null);
        ctor.setModifiers(modifiers);
        cls.getSourceBody().getChildren().add(ctor);
        return ctor;
    }

    /** The constructor without parameters, or null. */
    public static SourceMethod getDefaultConstructor(SourceClass cls)
    {
        return cls.getSourceConstructor(new JavaType[0]);
    }

    /** Adds a method with an empty body at the end of the class. */
    public static SourceMethod addMethod(SourceClass cls, String returnType, String name, int modifiers)
    {
        return addMethod(cls, returnType, name, modifiers, null, false);
    }

    /**
     * Adds a method with an empty body next to the given member: before it when before is set,
     * else after it; at the end of the class when there is no such member.
     */
    public static SourceMethod addMethod(SourceClass cls, String returnType, String name, int modifiers,
                                         SourceMethod next, boolean before)
    {
        SourceFactory f = factory(cls);
        SourceMethod method = f.createMethod(f.createType(returnType), name, null, null, null);
        method.setModifiers(modifiers);
        List members = cls.getSourceBody().getChildren();
        int index = next == null ? -1 : members.indexOf(next);
        if (index < 0)
        {
            members.add(method);
        }
        else
        {
            members.add(before ? index : index + 1, method);
        }
        return method;
    }

    /** Adds "public static void main(String[] args)". */
    public static SourceMethod addMainMethod(SourceClass cls)
    {
        SourceMethod main = addMethod(cls, "void", "main", Modifier.PUBLIC | Modifier.STATIC);
        addMethodParameter(main, "String[]", "args");
        return main;
    }

    public static void addMethodParameter(SourceMethod method, String type, String name)
    {
        SourceFactory f = factory(method);
        method.getParameters().add(f.createLocalVariable(f.createType(type), name));
    }

    public static void addThrows(SourceMethod method, String exceptionType)
    {
        SourceFactory f = factory(method);
        SourceThrowsClause clause = method.getThrowsClause();
        if (clause == null)
        {
            method.setThrowsClause(f.createThrowsClause(f.createType(exceptionType)));
        }
        else
        {
            clause.getChildren().add(f.createType(exceptionType));
        }
    }

    /** Adds a field with an optional initializer expression at the end of the class. */
    public static SourceElement addField(SourceClass cls, String type, String name, int modifiers,
                                         String initializer)
    {
        SourceFactory f = factory(cls);
        SourceFieldDeclaration decl = f.createFieldDeclaration(f.createType(type), name);
        decl.setModifiers(modifiers);
        if (initializer != null)
        {
            ((SourceField) decl.getSourceVariables().get(0)).setInitializer(f.createExpression(initializer));
        }
        cls.getSourceBody().getChildren().add(decl);
        return decl;
    }

    public static void createField(SourceClass cls, String type, String name, int modifiers, String initializer)
    {
        addField(cls, type, name, modifiers, initializer);
    }

    // ---- comments and blank lines ---------------------------------------------------------------

    /** Gives the method a documentation comment of the text. */
    public static void addDocComment(SourceMethod method, String text)
    {
        // like the other comment and blank line helpers, a null member is left alone
        if (method == null)
            return;
        StringBuilder comment = new StringBuilder("/**\n");
        for (String line : text.split("\n"))
        {
            comment.append(" * ").append(line).append('\n');
        }
        method.setComment(comment.append(" */").toString());
    }

    /** Adds a line comment before the element (when before is set) or after it. */
    public static void addLineComment(SourceElement element, boolean before, String text)
    {
        if (element == null)
            return;
        if (before)
        {
            String old = element.getComment();
            element.setComment(old == null ? "// " + text : old + "\n// " + text);
        }
        else
        {
            insertNextTo(element, new SourceText("// " + text), false);
        }
    }

    public static void addLineComment(SourceBlock block, String text)
    {
        block.getChildren().add(new SourceText("// " + text));
    }

    /** Adds an empty line before the element (when before is set) or after it. */
    public static void addBlankLine(SourceElement element, boolean before)
    {
        if (element == null)
            return;
        insertNextTo(element, factory(element).createBlankline(), before);
    }

    public static void addBlankLine(SourceBlock block)
    {
        block.getChildren().add(factory(block).createBlankline());
    }

    private static void insertNextTo(SourceElement element, SourceElement inserted, boolean before)
    {
        SourceElement parent = element.getParent();
        if (parent == null)
        {
            throw new IllegalArgumentException("The element has no parent: " + element);
        }
        List siblings = parent.getChildren();
        int index = siblings.indexOf(element);
        siblings.add(before ? index : index + 1, inserted);
    }

    // ---- statements -----------------------------------------------------------------------------

    /** Adds the statement text, such as "x = 1;", at the end of the block. */
    public static SourceElement addStatement(SourceBlock block, String text)
    {
        SourceStatement statement = getFactory(block).createStatement(text);
        block.getChildren().add(statement);
        return statement;
    }

    /** Adds the expression, such as "init()", as a statement at the end of the block. */
    public static SourceElement addExpressionStatement(SourceBlock block, String expression)
    {
        // the text may end the statement itself: "a();" and "a()" give the same statement
        String text = expression.trim();
        if (text.endsWith(";"))
            expression = text.substring(0, text.length() - 1);
        SourceFactory f = getFactory(block);
        SourceStatement statement = f.createExpressionStatement(f.createExpression(expression));
        block.getChildren().add(statement);
        return statement;
    }

    /** Adds "return expression;", or "return;" for a null expression. */
    public static SourceElement addReturn(SourceBlock block, String expression)
    {
        // as for an expression statement, the text may end the statement itself
        String text = (expression == null) ? null : expression.trim();
        if (text != null && text.endsWith(";"))
            text = text.substring(0, text.length() - 1);
        return addStatement(block, text == null ? "return;" : "return " + text + ";");
    }

    /** Adds "target.method(arguments);", or "method(arguments);" for a null target. */
    public static void addMethodCallStatement(SourceBlock block, String target, String method, String[] arguments)
    {
        StringBuilder text = new StringBuilder();
        if (target != null)
        {
            text.append(target).append('.');
        }
        text.append(method).append('(');
        for (int i = 0; arguments != null && i < arguments.length; i++)
        {
            text.append(i > 0 ? ", " : "").append(arguments[i]);
        }
        addStatement(block, text.append(");").toString());
    }

    /** Adds "type name = initializer;" (without initializer for a null one) and returns the variable. */
    public static SourceLocalVariable addLocalVariableDeclaration(SourceBlock block, String type, String name,
                                                                  String initializer)
    {
        SourceFactory f = getFactory(block);
        SourceLocalVariableDeclaration decl = f.createLocalVariableDeclaration(
            f.createType(type), name.trim(), initializer == null ? null
                : f.createExpression(initializer.trim().endsWith(";")
                                     ? initializer.trim().substring(0, initializer.trim().length() - 1)
                                     : initializer));
        block.getChildren().add(decl);
        return (SourceLocalVariable) decl.getSourceVariables().get(0);
    }

    public static void addIfStatement(SourceBlock block, String condition, SourceBlock thenBlock)
    {
        SourceFactory f = getFactory(block);
        block.getChildren().add(f.createIfStatement(f.createExpression(condition), f.createBlockStatement(thenBlock)));
    }

    public static void addIfElseStatement(SourceBlock block, String condition, SourceBlock thenBlock,
                                          SourceBlock elseBlock)
    {
        SourceFactory f = getFactory(block);
        SourceCompoundStatement statement =
            f.createIfStatement(f.createExpression(condition), f.createBlockStatement(thenBlock));
        statement.getChildren().add(new SourceText("else"));
        statement.getChildren().add(f.createBlockStatement(elseBlock));
        block.getChildren().add(statement);
    }

    /** Adds "try { tryBlock } catch (type name) { catchBlock }" and returns it. */
    public static SourceTryStatement addTryCatchStatement(SourceBlock block, SourceBlock tryBlock,
                                                          String exceptionType, String name,
                                                          SourceBlock catchBlock)
    {
        SourceFactory f = getFactory(block);
        SourceTryStatement statement = f.createTryCatchStatement(
            f.createBlockStatement(tryBlock), f.createLocalVariable(f.createType(exceptionType), name),
            f.createBlockStatement(catchBlock));
        block.getChildren().add(statement);
        return statement;
    }

    public static void addCatchClause(SourceTryStatement statement, String exceptionType, String name,
                                      SourceBlock catchBlock)
    {
        SourceFactory f = factory(statement);
        catchBlock.removeSelf();
        statement.getChildren().add(
            new SourceCatchClause(f.createLocalVariable(f.createType(exceptionType), name), catchBlock));
    }

    /** Adds "switch (expression) { switchBlock }". */
    public static void addSwitchStatement(SourceBlock block, String expression, SourceBlock switchBlock)
    {
        SourceFactory f = getFactory(block);
        SourceCompoundStatement statement = new SourceCompoundStatement(SourceElement.SRC_COMPOUND_STATEMENT);
        statement.getChildren().add(new SourceText("switch (" + expression + ")"));
        statement.getChildren().add(f.createBlockStatement(switchBlock));
        block.getChildren().add(statement);
    }

    /** Adds "case label:" to a switch block, or "default:" for a null label. */
    public static void addSwitchCaseLabel(SourceBlock switchBlock, String label)
    {
        switchBlock.getChildren().add(new SourceText(label == null ? "default:" : "case " + label + ":"));
    }
}
