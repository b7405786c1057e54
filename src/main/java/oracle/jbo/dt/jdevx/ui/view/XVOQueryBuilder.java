/*
 * Opens the database query-builder dialogs for view objects and view links, and writes their
 * results back into the wizard panels or the view definition. Each invoke method follows the same
 * chain. createDatabase resolves the application's named connection and rejects unsupported
 * databases, createSchema names the connected user's schema, createSqlQuery parses the SQL into an
 * SQLQuery, and createTraversableContext places those three under fixed keys for the dialog. A
 * null from any step skips the rest and the method returns false. createDatabase and
 * createSqlQuery show an error dialog before returning null.
 */
package oracle.jbo.dt.jdevx.ui.view;

import oracle.ide.Ide;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.javatools.db.Database;
import oracle.javatools.db.Schema;
import oracle.javatools.db.sql.OrderByObject;
import oracle.javatools.db.sql.SQLParseException;
import oracle.javatools.db.sql.SQLQuery;
import oracle.javatools.db.sql.SQLQueryBuilderFactory;
import oracle.javatools.db.sql.SQLQueryException;
import oracle.javatools.db.sql.WhereObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuMddNavigable;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.view.VOBindVariableContainerPanel;
import oracle.jbo.dt.ui.view.VOClausePanel;
import oracle.jbo.dt.ui.viewlink.VLClausePanel;
import oracle.jdeveloper.cm.ds.db.DatabaseFactory;
import oracle.jdeveloper.cm.dt.ui.sql.OrderByPanel;
import oracle.jdeveloper.cm.dt.ui.sql.SQLQueryEditDialog;
import oracle.jdeveloper.cm.dt.ui.sql.WhereObjectPanel;

public class XVOQueryBuilder
{


    /**
     * Runs the full edit dialog without the Order By page and stores the edited SQL as the view's
     * full SQL. If the view has no query clause, it creates one first. Returns true only when the
     * dialog was confirmed and the resulting text differs from sql. Bind-variable edits are copied
     * into jboView inside runDialog, so they can happen even when this returns false.
     */
    public static boolean invokeQueryBuilder(JboApplication app,
                                              JboView jboView,
                                              String sql) {
        Database db = null;
        Schema schema = null;
        boolean ok = false;
        db = createDatabase(app);
        // We must have a db to work with.
        if (db != null) {
            schema = createSchema(db);
            SQLQuery sqlQuery =
                createSqlQuery(app, db, schema, sql);
            if (sqlQuery != null) {
                String oldSQLCopy = sql;
                sqlQuery =
                        runDialog(app,  jboView, db, schema, sqlQuery, false);
                if ( sqlQuery != null ){
                    // Comparing against the text the dialog started from leaves the query clause
                    // untouched when the user confirms without changing the SQL.
                    if ( !sql.equals(sqlQuery.getSQLText()) )
                    {
                          JboQueryClause query = jboView.getQueryClause();
                          if ( query == null ){
                              query = new JboQueryClause();
                              jboView.setQueryClause(query);
                          }
                            query.setFullSql(sqlQuery.getSQLText());
                            ok = true;
                    }
                }
            }
        }

        return ok;
    }
    /**
     * Shows only the Order By panel on the clause panel's test statement. On OK it writes the
     * ORDER BY items back into the panel's order field rather than into the view definition.
     */
    public static boolean invokeOrderClauseEdit(VOClausePanel cpanel,
                                                JboView jboView) {
        boolean ok = false;
        JboApplication app = cpanel.getVOWizard().getApplication();
        String sql = getSqlText(jboView, app);
        Database db = null;
        Schema schema = null;
        // The text actually parsed is the statement the clause panel builds for QUERY_TEST.
        sql = cpanel.getSQLStatement(VOClausePanel.QUERY_TEST);
        db = createDatabase(app);
        // We must have a db to work with.
        if (db != null) {
            schema = createSchema(db);

            SQLQuery sqlQuery =
                createSqlQuery(app, db, schema, sql);
            if ( sqlQuery != null ){
                OrderByPanel orderPanel = new OrderByPanel();
                orderPanel.setDefaultTitle(Res.getString(Res.ORDER_PANEL_TITLE));
                TraversableContext ctx = createTraversableContext(db, schema, sqlQuery);
                XVOMddWizardPanel orderWpanel = new XVOMddWizardPanel(orderPanel,ctx);

                // saveOrderByResults reads the same sqlQuery object that was placed in the
                // context, rather than re-reading the context.
                if ( new DtuWizardPanelDialog(null, orderWpanel, null, true, false).showDialog() )
                {
                    saveOrderByResults( cpanel, jboView, sqlQuery );
                   ok = true;
                }
            }
        }
        return ok;
    }
    /**
     * Same chain as the order edit, but with the Where panel. On OK the WHERE text replaces the
     * clause panel's where field, or clears it when the query has no where object.
     */
    public static boolean invokeWhereClauseEdit(VOClausePanel cpanel, JboView jboView ) {
        JboApplication app = cpanel.getVOWizard().getApplication();
        String sql = cpanel.getSQLStatement(VOClausePanel.QUERY_TEST);
        Database db = null;
        Schema schema = null;
        boolean ok = false;
        db = createDatabase(app);
        // We must have a db to work with.
        if ( db != null ){
            schema = createSchema(db);
            SQLQuery sqlQuery = createSqlQuery(app, db, schema, sql);
           if ( sqlQuery != null ){
                TraversableContext ctx = createTraversableContext(db, schema, sqlQuery);
                WhereObjectPanel whereObjectPanel = new WhereObjectPanel();
                whereObjectPanel.setDefaultTitle(Res.getString(Res.WHERE_PANEL_TITLE));
                XVOMddWizardPanel whereObjectWpanel = new XVOMddWizardPanel(whereObjectPanel,ctx);
                if ( new DtuWizardPanelDialog(null,
                                                 whereObjectWpanel,
                                                 null,
                                                 true,
                                                 false).showDialog() ){
                    saveWhereClauseResults( cpanel, jboView, sqlQuery );
                    ok = true;
                }
           }
        }

       return ok;
    }

    /**
     * View-link variant: the SQL is built from the text currently in the link panel's where field,
     * and the edited WHERE text is written back into that same field. The application is taken by
     * casting the panel's wizard to DtuWizard.
     */
    public static boolean invokeViewLinkWhereClauseEdit(VLClausePanel cpanel,JboViewLink jboViewLink ) {
        JboApplication app = ((DtuWizard)cpanel.getWizard()).getApplication();
        String sql = cpanel.getSQLStatement(cpanel.getWhereEdit().getText(),VLClausePanel.WHERE_EDIT);
        Database db = null;
        Schema schema = null;
        boolean ok = false;
        db = createDatabase(app);
        // We must have a db to work with.
        if ( db != null ){
            schema = createSchema(db);
            SQLQuery sqlQuery = createSqlQuery(app, db, schema, sql);
           if ( sqlQuery != null ){
                TraversableContext ctx = createTraversableContext(db, schema, sqlQuery);
                WhereObjectPanel whereObjectPanel = new WhereObjectPanel();
                whereObjectPanel.setDefaultTitle(Res.getString(Res.WHERE_PANEL_TITLE));
                XVOMddWizardPanel whereObjectWpanel = new XVOMddWizardPanel(whereObjectPanel,ctx);
                if ( new DtuWizardPanelDialog(null,
                                                 whereObjectWpanel,
                                                 null,
                                                 true,
                                                 false).showDialog() ){
                    WhereObject whereObject = sqlQuery.getWhereObject();
                    // A query without a WHERE clause yields an empty string, so the field is
                    // cleared rather than set to null.
                    String whereText = whereObject != null ? whereObject.getSQLText() : "";
                    cpanel.getWhereEdit().setText(whereText);
                    ok = true;
                }
           }
        }

       return ok;
    }


    /**
     * Stores the three values under fixed string keys in a Namespace wrapped for forward
     * traversal. runDialog later reads the edited query back from "NewObject", so that key must
     * match on both sides.
     */
    protected static TraversableContext createTraversableContext(Database db,
                                                            Schema schema,
                                                            SQLQuery sqlQuery) {
        Namespace ctx = new Namespace();
        ctx.put("DBObjectProvider", db);
        ctx.put("Schema", schema);
        ctx.put("NewObject", sqlQuery);
        return new TraversableContext(ctx, TraversableContext.FORWARD_TRAVERSAL);
    }


    /**
     * Returns null without any dialog when db or schema is null. Parse errors go to the clause
     * panel's SQL error reporter. Query-builder errors show the localized message plus the
     * exception text after a blank line. Anything else shows the message with the throwable
     * attached. Each failure returns null.
     */
    protected static SQLQuery createSqlQuery(JboApplication app,
                                             Database db,
                                             Schema schema,
                                             String sql) {
        SQLQuery sqlQuery = null;

        if ((db != null) && (schema != null)) {
            try {

                sqlQuery =
                        SQLQueryBuilderFactory.createBuilder(db, schema, sql).getSQLQuery();
            } catch (SQLParseException e) {
                VOClausePanel.testSQLError(null, sql, e);
            } catch (SQLQueryException e) {
                String msg = Res.getString(Res.QUERY_BUILDER_ERROR);
                if (e.getMessage() != null) {
                    msg += "\n\n" + e.getMessage();
                }

                DtuUtil.errorMessageDialog(null, msg, null);
            } catch (Throwable t) {
                String msg = Res.getString(Res.QUERY_BUILDER_ERROR);
                DtuUtil.errorMessageDialog(null, msg, t);
            }
        }

        return sqlQuery;
    }

    /**
     * Builds a Database for the application's named connection. It returns null after an error
     * dialog when the query builder does not support that database or when any step throws.
     */
    protected static Database createDatabase(JboApplication application) {
        Database db = null;
        String qryMsg;
        try {
            JboConnection connection = application.getConnection();
            JboConnection.getConnectionDescriptor(connection.getNamedConnection());
            db = DatabaseFactory.createDatabase(connection.getNamedConnection());
            // Unsupported databases get their own message instead of the generic error, and db is
            // cleared so the caller's chain stops.
            if ( !SQLQueryEditDialog.isAvailable(db)){
                qryMsg = Res.getString(Res.UNSUPPORTED_DB_ERROR);
                DtuUtil.errorMessageDialog(null,qryMsg,null);
                db = null;
            }

        } catch (Throwable e) {
            qryMsg = Res.getString(Res.QUERY_BUILDER_ERROR);
            DtuUtil.errorMessageDialog(null, qryMsg, e);
            db = null;
        }

        return db;
    }

    /**
     * Uses the connection's user name as the schema name. Any failure is swallowed and yields
     * null, which makes createSqlQuery return null with no message shown.
     */
    protected static Schema createSchema(Database db){
    Schema schema = null;

    try{
        if ( db != null )
          schema = new Schema(db.getUserName());



    }
    catch(Throwable t){}
    return schema;
    }



    /**
     * Rebuilds the page list of the standard SQL edit dialog, dropping the Order By page unless
     * showOrderBy is set, and inserts a bind-variable page just before the final page. That page
     * edits a clone of jboView, and its changes are copied back only when the dialog is confirmed
     * and the clone is dirty. Returns the query from the context on OK, or null on cancel or any
     * exception.
     */
    protected static SQLQuery runDialog(JboApplication application,
                                        JboView jboView,
                                        Database db,
                                        Schema schema,
                                        SQLQuery sqlQuery,
                                        boolean showOrderBy) {
        TDialogLauncher dialogLauncher = null;
        try {
            SQLQueryEditDialog dialog = new SQLQueryEditDialog();
            TraversableContext ctx = createTraversableContext(db, schema, sqlQuery);
            Navigable[] old = dialog.getNavigables();
            // With showOrderBy false, the skipped Order By page leaves one free slot for the
            // bind-variable page; with showOrderBy true, the extra slot serves that role. For
            // example, with 5 pages including Order By and showOrderBy false, 4 pages are copied,
            // r ends at 4 and the array has length 5.
            Navigable[] newNavigables =
                new Navigable[showOrderBy ? old.length + 1 : old.length];
            int r = 0;
            for (int i = 0; i < old.length; i++) {
                if (!showOrderBy &&
                    old[i].getTraversableClass() == OrderByPanel.class)
                    continue;
                newNavigables[r++] = old[i];
            }
            // Add the JboBindVars custom page
            VOBindVariableContainerPanel voBindVarPanel = new VOBindVariableContainerPanel(null);
            JboView clonedView =
                (jboView != null) ? (JboView)DtuUtil.cloneObject(null,  jboView) : null;
            voBindVarPanel.setWizardObject(application, clonedView);

            DtuMddNavigable makeItLast =
                new DtuMddNavigable(null, voBindVarPanel);

            // Moves the last copied page up one slot and puts the bind-variable page in its place,
            // so the new page becomes second to last. With r = 4, the page at index 3 moves to 4
            // and the new page takes 3; this needs r of at least 1.
            newNavigables[r] = newNavigables[r - 1]; // shift last
            newNavigables[r - 1] = makeItLast;

            XVOMddPanel panel = new XVOMddPanel(newNavigables);
            dialogLauncher =
                    new TDialogLauncher(Ide.getMainWindow(), Res.getString(Res.EDIT_QUERY), panel, // content pane
                                        ctx);
            if (dialogLauncher.showDialog()) {
                // save the page that is currently shown
          panel.saveSelectedPage();
                // the dialog edited a clone; copy its data back to the original view
                if ((clonedView != null) && (clonedView.isDirty())) {
                    DtuUtil.copyObject(null, clonedView, jboView);
                }

                // The result is re-read from the context instead of using the sqlQuery argument,
                // so the caller gets whatever object the dialog left under "NewObject".
                return (SQLQuery)ctx.get("NewObject");
            }
        } catch (Exception e) {
            String qryMsg = Res.getString(Res.QUERY_BUILDER_ERROR);
            DtuUtil.errorMessageDialog(null, qryMsg, e);
        } finally {
            // Disposing in finally releases the dialog on OK, cancel and error alike.
            if (dialogLauncher != null) {
                dialogLauncher.dispose();
            }
        }

        return null;
    }


    /**
     * Joins each ORDER BY item's SQL text with ", " and replaces the order field with the result.
     * For items whose texts are "a" and "b DESC", the field becomes "a, b DESC". A null or empty
     * array clears the field.
     */
    protected static void saveOrderByResults(VOClausePanel cpanel,
                                             JboView jboView,
                                             SQLQuery sqlQuery) {
        int i;
        String orderByText = "";
        OrderByObject orderbyObjs[] =
            sqlQuery.getOrderByObjects();
        if (orderbyObjs != null) {
            for (i = 0; i < orderbyObjs.length; i++) {
                if (i > 0)
                    orderByText += ", ";
                orderByText += orderbyObjs[i].getSQLText();
            }
        }
        cpanel.getOrderEdit().setText(orderByText);
    }

    /**
     * Replaces the where field with the query's WHERE text, or with an empty string when the query
     * has none.
     */
    protected static void saveWhereClauseResults( VOClausePanel cpanel, JboView jboView, SQLQuery sqlQuery ) {
        WhereObject whereObject = sqlQuery.getWhereObject();
        String whereText = whereObject != null ? whereObject.getSQLText() : "";
        cpanel.getWhereEdit().setText(whereText);
    }

  /**
   * Prefers the stored full SQL. When that is null, it asks the query clause to build the text
   * from the view's extended usages and extended attribute list. A view without a query clause
   * gives an empty string.
   */
  public static String getSqlText(JboView jboView,JboApplication application){

         // Get the SQL text
              String sqlText = "";
              JboQueryClause queryClause = jboView.getQueryClause();
              if ( queryClause != null ){
                  sqlText = queryClause.getFullSql();
                  if (sqlText == null) {
                      sqlText =
                              queryClause.getFullSql(jboView.getExtendedUsagesList(),
                                                     (JboAttributeList)jboView.getExtendedAttributesList(false),
                                                     false,
                                                     application);
                  }
              }
              else
                 sqlText = "";
        return sqlText;
    }

}
