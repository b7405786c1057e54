// Stand-in for the host IDE's oracle.javatools.parser.java.v2.SourceFactory: creates the elements
// of the source model for one file, from text or from other elements. The elements are not part
// of the file until they are added to it.
package oracle.javatools.parser.java.v2;

import java.util.Iterator;
import java.util.List;

import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceField;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceImport;
import oracle.javatools.parser.java.v2.model.SourceLocalVariable;
import oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceText;
import oracle.javatools.parser.java.v2.model.SourceThrowsClause;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;
import oracle.javatools.parser.java.v2.model.statement.SourceBlockStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceCatchClause;
import oracle.javatools.parser.java.v2.model.statement.SourceCompoundStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;

public class SourceFactory
{
  private final SourceFile _file;

  public SourceFactory(SourceFile file)
  {
    _file = file;
  }

  public SourceFile getSourceFile()
  {
    return _file;
  }

  public SourceTypeReference createType(String typeText)
  {
    return new SourceTypeReference(typeText);
  }

  public SourceImport createImportDeclaration(String name)
  {
    return new SourceImport(name, false);
  }

  public SourceClass createClass(int modifiers, String name, boolean isInterface)
  {
    SourceClass sourceClass = new SourceClass(name, isInterface);
    sourceClass.setModifiers(modifiers);
    return sourceClass;
  }

  public SourceFieldDeclaration createFieldDeclaration(SourceTypeReference type, String name)
  {
    SourceFieldDeclaration declaration = new SourceFieldDeclaration(type);
    declaration.getChildren().add(new SourceField(name));
    return declaration;
  }

  public SourceThrowsClause createThrowsClause(SourceTypeReference exceptionType)
  {
    SourceThrowsClause clause = new SourceThrowsClause();
    clause.getChildren().add(exceptionType);
    return clause;
  }

  /**
   * Creates a method; a null return type makes a void method. The parameters, when given, are
   * SourceLocalVariable objects; the throws clause and the block may be null.
   */
  public SourceMethod createMethod(SourceTypeReference returnType, String name, List parameters,
                                   SourceThrowsClause throwsClause, SourceBlock block)
  {
    SourceMethod method =
      new SourceMethod(returnType == null ? createType("void") : returnType, name);
    _fillMethod(method, parameters, throwsClause, block);
    return method;
  }

  /**
   * Creates a constructor, named after the class it is added to.
   */
  public SourceMethod createConstructor(List parameters, SourceThrowsClause throwsClause,
                                        SourceBlock block)
  {
    SourceMethod constructor = new SourceMethod(null, null);
    _fillMethod(constructor, parameters, throwsClause, block);
    return constructor;
  }

  public SourceLocalVariable createLocalVariable(SourceTypeReference type, String name)
  {
    return new SourceLocalVariable(type, name);
  }

  public SourceLocalVariableDeclaration createLocalVariableDeclaration(SourceTypeReference type,
                                                                       String name,
                                                                       SourceExpression initializer)
  {
    SourceLocalVariableDeclaration declaration = new SourceLocalVariableDeclaration(type);
    SourceLocalVariable variable = new SourceLocalVariable(null, name);
    declaration.getChildren().add(variable);
    variable.setInitializer(initializer);
    return declaration;
  }

  public SourceBlock createBlock()
  {
    return new SourceBlock();
  }

  public SourceBlockStatement createBlockStatement(SourceBlock block)
  {
    return new SourceBlockStatement(block);
  }

  /**
   * Reads the text as one statement.
   */
  public SourceStatement createStatement(String text)
  {
    return SourceParser.parseStatement(text);
  }

  public SourceExpressionStatement createExpressionStatement(SourceExpression expression)
  {
    return new SourceExpressionStatement(expression);
  }

  public SourceExpression createExpression(String text)
  {
    return SourceParser.parseExpression(text);
  }

  public SourceListExpression createArgumentList(SourceExpression argument)
  {
    SourceListExpression list = new SourceListExpression();
    if (argument != null)
    {
      list.getChildren().add(argument);
    }
    return list;
  }

  /**
   * Creates "target.name(arguments)", or "name(arguments)" without a target.
   */
  public SourceExpression createMethodCall(SourceExpression target, String name,
                                           SourceListExpression arguments)
  {
    StringBuffer text = new StringBuffer();
    if (target != null)
    {
      text.append(target.getText()).append('.');
    }
    text.append(name).append('(');
    if (arguments != null)
    {
      text.append(arguments.getText());
    }
    text.append(')');
    return new SourceExpression(SourceElement.SRC_METHOD_CALL_EXPRESSION, text.toString());
  }

  public SourceCompoundStatement createIfStatement(SourceExpression condition,
                                                   SourceBlockStatement thenStatement)
  {
    SourceCompoundStatement statement = new SourceCompoundStatement(SourceElement.SRC_IF_STATEMENT);
    statement.getChildren().add(new SourceText("if (" + condition.getText() + ")"));
    statement.getChildren().add(thenStatement);
    return statement;
  }

  public SourceTryStatement createTryCatchStatement(SourceBlockStatement tryStatement,
                                                    SourceLocalVariable catchParameter,
                                                    SourceBlockStatement catchStatement)
  {
    SourceTryStatement statement = new SourceTryStatement();
    statement.getChildren().add(new SourceText("try"));
    statement.getChildren().add(tryStatement);
    SourceBlock catchBlock = catchStatement.getBlock();
    catchBlock.removeSelf();
    statement.getChildren().add(new SourceCatchClause(catchParameter, catchBlock));
    return statement;
  }

  /**
   * An empty line among statements or members.
   */
  public SourceText createBlankline()
  {
    return new SourceText("");
  }

  private static void _fillMethod(SourceMethod method, List parameters,
                                  SourceThrowsClause throwsClause, SourceBlock block)
  {
    if (parameters != null)
    {
      for (Iterator it = parameters.iterator(); it.hasNext();)
      {
        method.getParameters().add(it.next());
      }
    }
    method.setThrowsClause(throwsClause);
    method.setBlock(block == null ? new SourceBlock() : block);
  }
}
