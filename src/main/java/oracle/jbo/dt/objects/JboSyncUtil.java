/*
 * Builds a tree of JboSyncObject nodes that describe how a design-time domain, entity, view link
 * or view differs from what the database reports. Nodes that can fix a difference override
 * syncAction, and nothing changes until that action runs. For domains and entities, the code first
 * builds a detached duplicate from the live connection. It then pairs the duplicate's attributes
 * (and, for entities, its keys) with the object's own by column or database object name, removing
 * each matched pair from working lists so that whatever is left over is missing on one side.
 * Per-attribute and per-key differences come from getDatabaseAttrSyncObject,
 * getEntityKeySyncObject and keyPropertySync. Apart from the entity root's action, every action
 * mutates the source object and marks it or its owning entity dirty, while view links and views
 * are checked only by running their SQL test.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

public class JboSyncUtil
{
  /**
   * Selectors passed as the property argument of keyPropertySync; each picks one boolean flag of
   * JboKey to compare and copy.
   */
  static final short KEY_PRIMARY             = 0;
  static final short KEY_DEFERRABLE          = 1;
  static final short KEY_INITIALLYDEFERRED   = 2;
  static final short KEY_DISABLED            = 3;
  static final short KEY_UNIQUE              = 4;
  static final short KEY_CASCADEDELETE       = 5;

  /**
   * Returns null when the domain has no attributes or when nothing differs. Returns a hint-only
   * leaf when the database type yields no attributes. Otherwise it returns a root whose children
   * each describe one difference.
   */
  public static JboSyncObject getDomainSyncObject(final JboDomain domain)
  {
      if (domain.getAttributeCount() == 0)
          return null; // Don't sync up anything if it's empty

      JboApplication app = domain.getApplication();
      // The duplicate is rebuilt from the domain's columnType through the application's
      // connection, so its attrs reflect the database's current definition of that type.
      JboDomain dupe = JboSyncUtil.createDuplicateDomain(app, domain);

      // This is the duplicate's own list, not a copy, so removing matched entries below only
      // alters the discarded duplicate.
      ArrayList dbAttrList = dupe.attrs;
      int attrCount = dbAttrList.size();
      JboSyncObject root;

      // An empty duplicate means the database returned no attributes for the type; the leaf
      // returned here has no syncAction of its own.
      if (attrCount == 0)
      {
          return new JboSyncObject(Res.getString(Res.SYNC_DOMAIN_DBOBJ_NOT_FOUND)+domain.getName())
          {
              public String getHintText()  { return Res.getString(Res.HINT_SYNC_DOMAIN_DBOBJ_NOT_FOUND);    }
          };
      } else
      {
          // The domain root has no action of its own; only its children change the domain.
          root = new JboSyncObject(Res.getString(Res.DOMAIN_)+domain.getName());
      }

      // Cloned so that matched attributes can be removed without touching the domain's own attrs.
      ArrayList myAttrList = (ArrayList)domain.attrs.clone();

      // Process all the domain attributes first
      for (int i = dbAttrList.size()-1; i >= 0; i--)
      {
          // Walking from the end keeps lower indexes valid after the current element is removed.
          // For example, with three database attributes where only the last one matches, i=2
          // removes it, and i=1 and i=0 still read the first two.
          JboDomainAttr dbAttribute = (JboDomainAttr)dbAttrList.get(i);
          JboDomainAttr myAttribute =
             (JboDomainAttr)JboAttributeList.findAttributeByColumnName(app, myAttrList, dbAttribute.getColumnName());
          // Unmatched database attributes stay in dbAttrList and unmatched domain attributes stay
          // in myAttrList; these two leftover lists drive the later sections.
          if (myAttribute != null)
          {
              // Null means the pair agrees on column type, precision, scale and the not-null flag,
              // so no node is added.
              JboSyncObject syncObj = getDatabaseAttrSyncObject(myAttribute, dbAttribute);
              if (syncObj != null) root.add(syncObj);
              myAttrList.remove(myAttribute);
              dbAttrList.remove(dbAttribute);
          }
      }

      // If there are attributes left in myAttrList that means they are new and not found in database. These are persistent attributes.
      if (myAttrList.size() > 0)
      {
         for (int i = myAttrList.size()-1; i >= 0; i--)
         {
             final JboDomainAttr sourceAttr = (JboDomainAttr)myAttrList.get(i);
             if (sourceAttr.isPersistent) // only report it if it's persistent
             {
                 final JboDomain sourceDomain = domain;
                 JboSyncObject syncObj = new JboSyncObject(Res.format(Res.SYNC_DOMAIN_ATTR_COLUMN_MISSING,
                                                                     new String[] {sourceAttr.getName()}), true)
                 {
                     // The action looks the attribute up again by name on the domain rather than
                     // removing sourceAttr directly, then marks the domain dirty and returns the
                     // node's description.
                     public String syncAction()
                     {
                         // remove the attribute from the domain
                         sourceDomain.removeAttribute(sourceDomain.findAttributeByName(sourceAttr.getName()));
                         sourceDomain.setDirty(true);
                         return description;
                     }

                     public String getHintText() { return Res.getString(Res.HINT_SYNC_DOMAIN_ATTR_COLUMN_MISSING);}

                 };
                 root.add(syncObj);
             }
         }
      }

      // If there are attributes left in dbAttrList that means they are all brand new. Set them up as persistent...
      // but first make sure attribute name is unique...
      attrCount = dbAttrList.size();
      if (attrCount > 0)
      {
         // Iterates over the fixed attrCount; the list is not changed inside this loop.
         for (int i = 0; i < attrCount; i++)
         {
             final JboDomainAttr attr = (JboDomainAttr)dbAttrList.get(i);
             final JboDomain sourceDomain = domain;
             JboSyncObject syncObj = new JboSyncObject(Res.format(Res.SYNC_ATTR_CREATE_NEW_COL,
                                                                  new String[] {attr.getColumnName()}), true)
             {
               public String syncAction()
               {
                   // The duplicate's attribute is renamed through getUniqueChildName against the
                   // domain at the moment the action runs, then added to the domain.
                   attr.setName(sourceDomain.getUniqueChildName(attr.getName()));
                   sourceDomain.addAttribute(attr);
                   sourceDomain.setDirty(true);
                   return description;
               }
             };

             root.add(syncObj);
         }
      }

      // reCalcSyncNeeded runs only on a root that has children; a root without children is dropped
      // and null is returned.
      if (root.hasChildren())
      {
          root.reCalcSyncNeeded();
          return root;
      } else
          return null;
  }

  // synchronizes an entity object and returns an object to be added to the sync tree
  public static JboSyncObject getEntitySyncObject(final JboEntity entity)
  {
      JboApplication app = entity.getApplication();

      // Filled by createDuplicateEntity with the entities returned from fillAttributeList; the
      // root's action saves each of them after rebuilding associations.
      final ArrayList relatedEntities = new ArrayList(3);
      JboEntity dupe = JboSyncUtil.createDuplicateEntity(app, entity, relatedEntities);

      ArrayList dbAttrList = dupe.attrs;
      int attrCount = dbAttrList.size();
      JboSyncObject root;
      final JboEntity sourceEntity = entity;

      // Unlike the domain case, there is no early return for an entity with no attributes; only an
      // empty database result short-circuits, giving a hint-only leaf.
      if (attrCount == 0)
      {
          return new JboSyncObject(Res.getString(Res.SYNC_ENTITY_DBOBJ_NOT_FOUND)+entity.getName())
          {
              public String getHintText()  { return Res.getString(Res.HINT_SYNC_ENTITY_DBOBJ_NOT_FOUND);    }
          };
      } else
      {
          // Unlike the domain root, this root has its own action: drop invalid keys, rebuild
          // associations, then save the related entities. Any failure in the last two is rethrown
          // with SYNC_ENTITY_CREATE_ASSOC_STEP.
          root = new JboSyncObject(Res.getString(Res.ENTITY_)+entity.getName(), true)
          {
             public String syncAction()
             {
                 // removeInvalidKeys runs before the try block, so a failure there is not wrapped
                 // with SYNC_ENTITY_CREATE_ASSOC_STEP.
                 sourceEntity.removeInvalidKeys();
                 try
                 {
                    JboEntity.createRelatedAssociations(sourceEntity, true, true);
                    for (int i=0; i < relatedEntities.size(); i++)
                    {
                        ((JboBaseObject)relatedEntities.get(i)).saveObject(false, false);
                    }
                 } catch (Exception e)
                 {
                    JboException.throwException(Res.getString(Res.SYNC_ENTITY_CREATE_ASSOC_STEP), sourceEntity, e);
                 }
                 return description;
             }

          };
      }

      // The entity side of the comparison is the list returned by getExtendedAttributesList, and
      // matched entries are removed from that list.
      ArrayList myAttrList = entity.getExtendedAttributesList();

      // Process all the entity attributes first
      int size = dbAttrList.size();

      // Same backward walk as for domains, so removing the current database attribute leaves lower
      // indexes intact.
      for (int i = size - 1; i >= 0; i--)
      {
          JboEntityAttr dbAttribute = (JboEntityAttr)dbAttrList.get(i);
          JboEntityAttr myAttribute =
             (JboEntityAttr)JboAttributeList.findAttributeByColumnName(app, myAttrList, dbAttribute.getColumnName());
          if (myAttribute != null)
          {
              JboSyncObject syncObj = getDatabaseAttrSyncObject(myAttribute, dbAttribute);
              if (syncObj != null) root.add(syncObj);
              myAttrList.remove(myAttribute);
              dbAttrList.remove(dbAttribute);
          }
      }

      // If there are attributes left in myAttrList that means they are new and not found in database. These are persistent attributes.
      if (myAttrList.size() > 0)
      {
         for (int i = myAttrList.size()-1; i >= 0; i--)
         {
             final JboEntityAttr sourceAttr = (JboEntityAttr)myAttrList.get(i);
             if (sourceAttr.isPersistent) // only report it if it's persistent
             {
                 String dbName = sourceAttr.getColumnName();
                 // Columns named ROWID, REF or SYS_NC_OID$ are never reported as missing, even
                 // when persistent; the name check is case-sensitive.
                 if (!(dbName.equals("ROWID") || dbName.equals("REF") || dbName.equals("SYS_NC_OID$")))
                 {
                     JboSyncObject syncObj = new JboSyncObject(Res.format(Res.SYNC_ATTR_COLUMN_MISSING,
                                                                          new String[] {sourceAttr.getName()}), true)
                     {
                         // Instead of deleting the attribute, the action makes it non-persistent.
                         // It clears the persistent, primary key, unique and not-null flags, sets
                         // the column name to the literal below, and marks the entity dirty.
                         public String syncAction()
                         {
                             // remove the persistent flag and attribute column
                             sourceAttr.isPersistent = false;
                             sourceAttr.bPrimaryKey = false;
                             sourceAttr.isUnique = false;
                             sourceAttr.isNotNull = false;
                             sourceAttr.setColumnName("\"Synchronize:Fix_SQL\"");
                             sourceEntity.setDirty(true);
                             return description;
                         }

                         public String getHintText() { return Res.getString(Res.HINT_SYNC_ATTR_COLUMN_MISSING);}

                     };
                     root.add(syncObj);
                 }
             }
         }
      }

      // If there are attributes left in dbAttrList that means they are all brand new. Set them up as persistent...
      // but first make sure attribute name is unique...
      attrCount = dbAttrList.size();
      if (attrCount > 0)
      {
         for (int i = 0; i < attrCount; i++)
         {
             final JboEntityAttr attr = (JboEntityAttr)dbAttrList.get(i);
             JboSyncObject syncObj = new JboSyncObject(Res.format(Res.SYNC_ATTR_CREATE_NEW_COL,
                                                                  new String[] {attr.getColumnName()}), true)
             {
               public String syncAction()
               {

                   // As for domains, the name is made unique against the entity when the action
                   // runs, and the duplicate's attribute is then added to the entity.
                   attr.setName(sourceEntity.getUniqueChildName(attr.getName()));
                   sourceEntity.addAttribute(attr);
                   sourceEntity.setDirty(true);
                   return description;
               }
             };

             root.add(syncObj);
         }
      }

      // Now do a comparison of all keys, both the defined and extended keys...
      ArrayList dbKeys = dupe.getKeysList(true);
      // The keys returned for true and for false are merged so both sets are compared in one pass;
      // the model side does the same, cloning its first list before addAll.
      dbKeys.addAll(dupe.getKeysList(false));
      ArrayList myKeysList = (ArrayList)entity.getExtendedKeysList(true).clone();
      myKeysList.addAll(entity.getExtendedKeysList(false));
      JboKey myKey, dbKey;

      for (int i = dbKeys.size() - 1; i >= 0; i--)
      {
          dbKey = (JboKey)dbKeys.get(i);
          // Keys are paired by database object name, not by key name, and a match removes both
          // keys from the working lists.
          myKey = JboEntity.findKey(myKeysList, dbKey.getDBObjectName());
          if (myKey != null)
          {
              JboSyncObject syncObj = getEntityKeySyncObject(myKey, dbKey);
              if (syncObj != null) root.add(syncObj);
              myKeysList.remove(myKey);
              dbKeys.remove(dbKey);
          }
      }

      // anything left in myKeysList is a user defined key which doesn't have any corresponding database object...
      if (myKeysList.size() > 0)
      {
         for (int i = myKeysList.size()-1; i >= 0; i--)
         {
             final JboKey copyKey = (JboKey)myKeysList.get(i);
             JboSyncObject syncObj = null;
             // Only a leftover key whose owning entity maps to the same database object as this
             // entity gets a removal node; for any other key, syncObj stays null and nothing is
             // added.
             if (copyKey.getOwningEntity().getDBObjectName().equals(entity.getDBObjectName())) // this is defined in current entity object
             {
                 syncObj = new JboSyncObject(Res.format(Res.SYNC_KEY_CONSTRAINT_REMOVE,
                                                        new String[] {copyKey.getName()}), true)
                 {
                     public String getHintText() { return Res.getString(Res.HINT_SYNC_KEY_CONSTRAINT_REMOVE);}
                     public String syncAction()
                     {
                        // Associations that use the key are removed before the key itself.
                        sourceEntity.removeInvalidAssociations(copyKey);
                        sourceEntity.removeKey(copyKey);
                        sourceEntity.setDirty(true);
                        return description;
                     }
                 };
             }

             if (syncObj != null) root.add(syncObj);
         }
      }

      // anything left in dbKeys is a database key that was defined in the data base but not defined in our application
      // so we warn about it and allow it's creation...
      if (dbKeys.size() > 0)
      {
         for (int i = dbKeys.size()-1; i >= 0; i--)
         {
             final JboKey copyKey = (JboKey)dbKeys.get(i);
             final JboApplication application = app;
             JboSyncObject syncObj = new JboSyncObject(Res.format(Res.SYNC_KEY_CONSTRAINT_CREATE,
                                                                  new String[] {copyKey.getDBObjectName()}), true)
             {
                 public String syncAction()
                 {
                     // The key comes from the duplicate, so its attrs still point at duplicate
                     // attributes. Each entry is replaced with the entity attribute that has the
                     // same column name, which may be null when none matches.
                     sourceEntity.addKey(copyKey);
                     JboAttributeList attrList = copyKey.attrs;
                     for (int j=0; j < attrList.size(); j++)
                     {
                         attrList.set(j,
                            JboAttributeList.findAttributeByColumnName(application, sourceEntity.attrs, ((JboEntityAttr)attrList.get(j)).getColumnName()));
                     }
                     sourceEntity.setDirty(true);
                     // Create the association for the new key
                     try
                     {
                        // If creating the association fails, the key added above is removed before
                        // the exception is rethrown, but the dirty flag set above stays set.
                        JboEntity.createRelatedAssociation(sourceEntity, copyKey, true, true);
                     } catch (Exception e)
                     {
                        sourceEntity.removeKey(copyKey);
                        JboException.throwException(Res.getString(Res.SYNC_ENTITY_CREATE_ASSOC_STEP), copyKey, e);
                     }
                     return description;
                 }
             };

             root.add(syncObj);
         }
      }

      if (root.hasChildren())
      {
          root.reCalcSyncNeeded(); // Recalculate the children nodes to see if they need syncing...
          return root;
      } else
          return null;
  }

  /**
   * Builds a detached domain whose attributes come from populateAttrsFromO8Type for the source's
   * columnType over the application's connection. Only columnType and bJavaFiles are copied from
   * the source.
   */
  static JboDomain createDuplicateDomain(JboApplication app, JboDomain source)
  {
      JboDomain dupe = new JboDomain();
      dupe.name = "DUMMY"; // so the added attributes don't have to change their uniqueness
      dupe.columnType = source.columnType;
      dupe.bJavaFiles = source.bJavaFiles;

      ArrayList dbAttrList = new ArrayList();
      JboUtil.populateAttrsFromO8Type(app, (JboPackage)null, dbAttrList, app.getConnection().getConnection(), dupe.columnType);
      dupe.setAttributesList(dbAttrList);
      return (dupe);
  }

  /**
   * Builds a detached entity for the source's database object. fillAttributeList reads its columns
   * into a new list, any entities it returns are appended to the caller's relatedEntities, and
   * populateKeys then loads its keys. Only the object name, object type and bJavaFiles are copied
   * from the source.
   */
  static JboEntity createDuplicateEntity(JboApplication app, JboEntity source, ArrayList relatedEntities)
  {
      JboEntity dupe = new JboEntity();
      dupe.name = "DUMMY"; // so the added attributes don't have to change their uniqueness
      dupe.dbObjectName = source.dbObjectName;
      dupe.setDBObjectType(source.dbObjectType);
      dupe.bJavaFiles = source.bJavaFiles;

      JboAttributeList attrList = new JboAttributeList();
      ArrayList assocEntities = JboUtil.fillAttributeList(app, source.getContainer(), attrList, app.getConnection(), source.dbObjectName, true, null);
      dupe.setAttributesList(attrList);
      relatedEntities.addAll(assocEntities);
      dupe.populateKeys(app, false, true);
      return (dupe);
  }

  /**
   * Compares a model attribute with its database counterpart on column type, precision and scale,
   * and the not-null flag. It adds one child per difference, whose action copies the database
   * value onto sourceAttr and marks its owner dirty, and returns null when nothing differs.
   */
  static JboSyncObject getDatabaseAttrSyncObject(JboDatabaseAttr sourceAttr, JboDatabaseAttr copyAttr)
  {
      JboSyncObject syncObj = new JboSyncObject(Res.getString(Res.ATTRIBUTE_)+sourceAttr.getName());
      // A null model column type always counts as a difference; otherwise types are compared
      // ignoring case, so VARCHAR2 and varchar2 match.
      if (sourceAttr.columnType == null || !sourceAttr.columnType.equalsIgnoreCase(copyAttr.columnType))
      {
          syncObj.add(new JboSyncObject(Res.format(Res.SYNC_ATTR_COLUMN_TYPE, new String[] {copyAttr.columnType}), true)
          {
             public String syncAction()
             {
                 sourceAttr.setColumnType(copyAttr.columnType, copyAttr.getDTTypeMap());
                 sourceAttr.setSQLTypeId(copyAttr.getSQLTypeId());
                 // Only entity attributes whose new type is exactly CHAR, compared
                 // case-sensitively, are also flagged as retrieved on insert and on update.
                 if (sourceAttr instanceof JboEntityAttr && copyAttr.columnType.equals("CHAR"))
                 {
                     ((JboEntityAttr) sourceAttr).setRetrievedOnInsert(true);
                     ((JboEntityAttr) sourceAttr).setRetrievedOnUpdate(true);
                 }
                 sourceAttr.getOwner().setDirty(true);
                 return description;
             }
          });
      }

      // Precision and scale are reported and copied together, even when only one of them differs.
      if (sourceAttr.precision != copyAttr.precision || sourceAttr.scale != copyAttr.scale)
      {
          String desc;
          // Example: precision 10 and scale 2 format SYNC_ATTR_PREC_SCALE with 10 and 2, while a
          // scale equal to NO_SCALE formats SYNC_ATTR_PRECISION with only the precision.
          if (copyAttr.scale != JboDatabaseAttr.NO_SCALE)
             desc = Res.format(Res.SYNC_ATTR_PREC_SCALE,
                                                        new String[] {new Integer(copyAttr.precision).toString(),
                                                                      new Integer(copyAttr.scale).toString()});
          else
             desc = Res.format(Res.SYNC_ATTR_PRECISION,
                                                        new String[] {new Integer(copyAttr.precision).toString()});

          syncObj.add(new JboSyncObject(desc, true)
          {
             public String syncAction()
             {
                  sourceAttr.precision = copyAttr.precision;
                  sourceAttr.scale = copyAttr.scale;
                  sourceAttr.getOwner().setDirty(true);
                  return description;
             }
          });
      }

      // The model side reads the isNotNull field while the database side calls isNotNull(); the
      // message appends true or false from the database value.
      if (sourceAttr.isNotNull != copyAttr.isNotNull())
      {
          syncObj.add(new JboSyncObject(Res.getString(Res.SYNC_ATTR_MANDATORY)+
                                  (new Boolean(copyAttr.isNotNull).toString()), true)
          {
             public String syncAction()
             {
                 sourceAttr.isNotNull = copyAttr.isNotNull;
                 sourceAttr.getOwner().setDirty(true);
                 return description;
             }
          });
      }

      return (syncObj.hasChildren()? syncObj : null);
  }

  /**
   * Compares a model key with the database key of the same object name. It checks member
   * attributes by column name, then the boolean constraint flags, the referenced key and the check
   * condition, adding one actionable child per difference. It returns null when the keys agree.
   */
  static JboSyncObject getEntityKeySyncObject(JboKey sourceKey, JboKey copyKey)
  {
      JboSyncObject syncObj = new JboSyncObject(Res.getString(Res.KEY_)+sourceKey.getName());
      // dbKeyAttrList is copyKey's own attribute list, not a copy, so matched members are removed
      // from the database key itself; only the model side is cloned.
      JboAttributeList dbKeyAttrList = copyKey.attrs, myKeyAttrList;
      myKeyAttrList = (JboAttributeList)sourceKey.attrs.clone();

      JboEntityAttr myAttr, dbAttr;

      // Process all the members of the keys first
      int size = dbKeyAttrList.size();

      for (int i = size - 1; i >= 0; i--)
      {
          dbAttr = (JboEntityAttr)dbKeyAttrList.get(i);
          myAttr = (JboEntityAttr)JboAttributeList.findAttributeByColumnName(dbAttr.getOwningObject().getApplication(), myKeyAttrList, dbAttr.getColumnName());
          if (myAttr != null)
          {
              myKeyAttrList.remove(myAttr);
              dbKeyAttrList.remove(dbAttr);
          }
      }

      // If there are attributes left in myKeyAttrList that means they are new and not found in database.
      if (myKeyAttrList.size() > 0)
      {
         for (int i = 0; i < myKeyAttrList.size(); i++)
         {
             final JboKey sourceKey2 = sourceKey;
             final JboEntityAttr myAttr2 = (JboEntityAttr)myKeyAttrList.get(i);
             syncObj.add(new JboSyncObject(Res.format(Res.SYNC_KEY_ATTRIBUTE_REMOVE,
                                                               new String[] {myAttr2.getName()}), true)
             {
               public String syncAction()
               {
                   // Removing a member from a primary key also clears the attribute's primary-key
                   // flag, but only when the key is primary and the flag was set.
                   if (sourceKey2.isPrimary() && myAttr2.bPrimaryKey)
                   {
                       myAttr2.bPrimaryKey = false;
                   }
                   sourceKey2.getAttributesList().remove(myAttr2);
                   sourceKey2.getOwningEntity().setDirty(true);
                   return description;
               }
             });
         }
      }

      // If there are attributes left in dbKeyAttrList that means the database key is using attributes that don't exist in my entity object.
      // So I display them in read-only mode and allow user to add them to the key...
      JboEntityAttr entityAttr;
      if (dbKeyAttrList.size() > 0)
      {
         for (int i = 0; i < dbKeyAttrList.size(); i++)
         {
             final JboKey sourceKey2 = sourceKey;
             final String column = ((JboEntityAttr)dbKeyAttrList.get(i)).getColumnName();
             // The database column is looked up among the owning entity's attributes at comparison
             // time. The message shows that attribute's column when one is found, and the raw
             // column name otherwise.
             entityAttr = (JboEntityAttr)JboAttributeList.findAttributeByColumnName(sourceKey.getOwningEntity().getApplication(), sourceKey.getOwningEntity().getAttributesList(), column);
             final JboEntityAttr newAttr = entityAttr;

             syncObj.add(new JboSyncObject(Res.format(Res.SYNC_KEY_ATTRIBUTE_ADD,
                                                      new String[] {(newAttr != null ? newAttr.getColumnName() : column)}), true)
             {
               public String syncAction()
               {
                   // When no entity attribute has that column, the action adds nothing but still
                   // marks the entity dirty.
                   if (newAttr != null)
                       sourceKey2.addAttribute(newAttr);
                   sourceKey2.getOwningEntity().setDirty(true);
                   return description;
               }
             });
         }
      }

      // Checks run in a fixed order, which is also the order of the child nodes: disabled,
      // deferrable, initially deferred, then foreign or cascade-delete and reference, then
      // primary, unique and check.
      keyPropertySync(syncObj, sourceKey, copyKey, Res.getString(Res.SYNC_KEY_CONSTRAINT_DISABLED), KEY_DISABLED);
      keyPropertySync(syncObj, sourceKey, copyKey, Res.getString(Res.SYNC_KEY_CONSTRAINT_DEFERRED), KEY_DEFERRABLE);
      keyPropertySync(syncObj, sourceKey, copyKey, Res.getString(Res.SYNC_KEY_CONSTRAINT_INIT_DEF), KEY_INITIALLYDEFERRED);

      // A change in the foreign flag is handled by one node that also copies the referenced key
      // and the cascade-delete flag; those two are compared separately only when the foreign flags
      // already agree.
      if (sourceKey.isForeign != copyKey.isForeign)
      {
          syncObj.add(new JboSyncObject(Res.getString(Res.SYNC_KEY_CONSTRAINT_FOREIGN)+
                                  (new Boolean(copyKey.isForeign).toString()), true)
          {
             public String syncAction()
             {
                 sourceKey.isForeign = copyKey.isForeign;
                 sourceKey.referencedKey = copyKey.referencedKey;
                 sourceKey.isCascadeDelete = copyKey.isCascadeDelete;
                 sourceKey.getOwningEntity().setDirty(true);
                 return description;
             }
          });
      } else
      {
          keyPropertySync(syncObj, sourceKey, copyKey, Res.getString(Res.SYNC_KEY_CONSTRAINT_CASCADE_DEL), KEY_CASCADEDELETE);
          String sourceString = sourceKey.referencedKey;
          String copyString = copyKey.referencedKey;

          // The two conditions together add a node exactly when the references differ by content
          // or only one is null. Both null skips, equal strings skip, and null versus "A" (either
          // way round) adds a node; a null database value appears as null in the message.
          if ((sourceString != copyString) || copyString != null)
          if (sourceString == null || copyString == null || !sourceString.equals(copyString))
          {
              syncObj.add(new JboSyncObject(Res.getString(Res.SYNC_KEY_CONSTRAINT_REFERENCE)+copyKey.referencedKey, true)
              {
                 public String syncAction()
                 {
                     sourceKey.referencedKey = copyKey.referencedKey;
                     sourceKey.getOwningEntity().setDirty(true);
                     return description;
                 }
              });
          }
      }

      keyPropertySync(syncObj, sourceKey, copyKey, Res.getString(Res.SYNC_KEY_CONSTRAINT_PRIMARY), KEY_PRIMARY);
      keyPropertySync(syncObj, sourceKey, copyKey, Res.getString(Res.SYNC_KEY_CONSTRAINT_UNIQUE), KEY_UNIQUE);

      // As with the foreign flag, a change in isCheck also copies the condition, and the condition
      // alone is compared only when both keys agree on isCheck.
      if (sourceKey.isCheck != copyKey.isCheck)
      {
          syncObj.add(new JboSyncObject(Res.getString(Res.SYNC_KEY_CONSTRAINT_CHECK)+
                                  (new Boolean(copyKey.isCheck).toString()), true)
          {
             public String syncAction()
             {
                 sourceKey.isCheck = copyKey.isCheck;
                 sourceKey.checkCondition = copyKey.checkCondition;
                 sourceKey.getOwningEntity().setDirty(true);
                 return description;
             }
          });
      } else
      {
          String sourceString = sourceKey.checkCondition;
          String copyString = copyKey.checkCondition;

          // Same null-aware comparison as for referencedKey above.
          if ((sourceString != copyString) || copyString != null)
          if (sourceString == null || copyString == null || !sourceString.equals(copyString))
          {
              syncObj.add(new JboSyncObject(Res.getString(Res.SYNC_KEY_CONSTRAINT_CHECK_CONDITION)+copyKey.checkCondition, true)
              {
                 public String syncAction()
                 {
                     sourceKey.checkCondition = copyKey.checkCondition;
                     sourceKey.getOwningEntity().setDirty(true);
                     return description;
                 }
              });
          }
      }

      return (syncObj.hasChildren()? syncObj : null);
  }

  // Do a sync comparison of a key property
  static void keyPropertySync(JboSyncObject syncObj, final JboKey sourceKey, final JboKey copyKey, String message, short property)
  {
      // Copied into a final local so the anonymous action's switch can read it.
      final short id = property;
      boolean equal = false, newValue = false;

      // A property outside the six KEY_ constants matches no case and leaves equal false, so a
      // node is still added; its action changes no flag but still marks the entity dirty.
      switch (id)
      {
         case KEY_PRIMARY:
              equal = (sourceKey.isPrimary == copyKey.isPrimary);
              newValue = copyKey.isPrimary;
              break;
         case KEY_DEFERRABLE:
              equal = (sourceKey.isDeferrableConstraint == copyKey.isDeferrableConstraint);
              newValue = copyKey.isDeferrableConstraint;
              break;
         case KEY_INITIALLYDEFERRED:
              equal = (sourceKey.isInitiallyDeferredConstraint == copyKey.isInitiallyDeferredConstraint);
              newValue = copyKey.isInitiallyDeferredConstraint;
              break;
         case KEY_DISABLED:
              equal = (sourceKey.isDisabledConstraint == copyKey.isDisabledConstraint);
              newValue = copyKey.isDisabledConstraint;
              break;
         case KEY_UNIQUE:
              equal = (sourceKey.isUnique == copyKey.isUnique);
              newValue = copyKey.isUnique;
              break;
         case KEY_CASCADEDELETE:
              equal = (sourceKey.isCascadeDelete == copyKey.isCascadeDelete);
              newValue = copyKey.isCascadeDelete;
              break;
      }

      if (!equal)
      {
          // Example: for KEY_UNIQUE with source isUnique false and copy true, the message ends in
          // true and the action sets the source's isUnique to true.
          syncObj.add(new JboSyncObject(message+(new Boolean(newValue).toString()), true)
          {
             public String syncAction()
             {
                 switch (id)
                 {
                    case KEY_PRIMARY:
                         sourceKey.isPrimary = copyKey.isPrimary; break;
                    case KEY_DEFERRABLE:
                         sourceKey.isDeferrableConstraint = copyKey.isDeferrableConstraint; break;
                    case KEY_INITIALLYDEFERRED:
                         sourceKey.isInitiallyDeferredConstraint = copyKey.isInitiallyDeferredConstraint; break;
                    case KEY_DISABLED:
                         sourceKey.isDisabledConstraint = copyKey.isDisabledConstraint; break;
                    case KEY_UNIQUE:
                         sourceKey.isUnique = copyKey.isUnique; break;
                    case KEY_CASCADEDELETE:
                         sourceKey.isCascadeDelete = copyKey.isCascadeDelete; break;
                 }
                 sourceKey.getOwningEntity().setDirty(true);
                 return description;
             }
          });
      }
  }

  /**
   * Returns null when testSQL reports no exception.
   */
  public static JboSyncObject getViewLinkSyncObject(JboViewLink vl)
  {
      JboSyncObject root = null;
      // Only a failing SQL test produces entries; both nodes carry HINT_SYNC_VL_SQL_TEST_FAILED,
      // and the child shows the exception's message.
      Exception sqlValidationException = vl.testSQL();
      if (sqlValidationException != null)
      {
          root = new JboSyncObject(Res.getString(Res.VIEWLINK_)+vl.getName())
          {
              public String getHintText() { return Res.getString(Res.HINT_SYNC_VL_SQL_TEST_FAILED);}
          };
          root.add(new JboSyncObject(Res.getString(Res.SYNC_VL_SQL_TEST_FAILED)+sqlValidationException.getMessage())
          {
              public String getHintText() { return Res.getString(Res.HINT_SYNC_VL_SQL_TEST_FAILED);}
          });
      }

      return root;
  }

  /**
   * Same shape as getViewLinkSyncObject, but for a view object; null means its SQL test passed.
   */
  public static JboSyncObject getViewSyncObject(JboView vo)
  {
      JboSyncObject root = null;
      // Only a failing SQL test produces entries; both nodes carry HINT_SYNC_VO_SQL_TEST_FAILED,
      // and the child shows the exception's message.
      Exception sqlValidationException = vo.testSQL();
      if (sqlValidationException != null)
      {
          root = new JboSyncObject(Res.getString(Res.VIEW_)+vo.getName())
          {
              public String getHintText() { return Res.getString(Res.HINT_SYNC_VO_SQL_TEST_FAILED);}
          };
          root.add(new JboSyncObject(Res.getString(Res.SYNC_VO_SQL_TEST_FAILED)+sqlValidationException.getMessage())
          {
              public String getHintText() { return Res.getString(Res.HINT_SYNC_VO_SQL_TEST_FAILED);}
          });
      }

      return root;
  }
}
