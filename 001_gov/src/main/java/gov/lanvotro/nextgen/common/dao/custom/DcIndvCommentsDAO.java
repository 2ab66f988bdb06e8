/*
 * Reads rows of the individual comments table, filtered by key type, by the numeric key one and
 * sometimes by key two, and returns them as DcIndvCommentsCargo arrays. Most finders build
 * where-clause text, hand it to the inherited getAll under the READY_WHERE_CLAUSE key, then copy
 * the returned collection into an array of the same size. findKeyTypeByIndvIds instead writes a
 * full SELECT with bind parameters and calls getCargoArray. String values pass through
 * escapeLiteral before being placed between single quotes, while numeric key values are appended
 * as they are. Every finder turns any exception into a GenericRunTimeException carrying the
 * original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCommentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvCommentsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class provides data access methods
 *
 */
public class DcIndvCommentsDAO extends DcIndvCommentsGenDAO {
   /**
    * Escapes single quotes so the value can be placed inside a quoted SQL literal
    * @param value
    * @return
    */
   private static String escapeLiteral(Object value) {
       // String.valueOf turns a null value into the text "null" rather than failing. Each single
       // quote is doubled, as SQL literal syntax requires, so O'Neil becomes O''Neil.
       return String.valueOf(value).replace("'", "''");
   }

   /**
    * This methods find the records matching the cargo input object
    * @param maxRows
    * @param cargo
    * @return
    * @throws GenericRunTimeException
    */
   public DcIndvCommentsCargo[] findByKeysAndPageId(int maxRows, DcIndvCommentsCargo cargo)
           throws GenericRunTimeException {
       Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
       try {
           // Key two may match the given value or be NULL, so rows without a key two are returned
           // too. For example, keyOne 12, keyTwo 3 and keyType DCAPX give " (key_one = 12 and
           // (key_two = '3' or  key_two IS NULL ) and key_type = 'DCAPX' ) ORDER BY CREATE_DT
           // DESC", latest create date first.
           String whereClause = " (key_one = "
               + cargo.getKeyOne() + " and (key_two = '"
               + escapeLiteral(cargo.getKeyTwo()) + "'"
               + " or  key_two IS NULL ) and key_type = '"
               + escapeLiteral(cargo.getKeyType()) + "' ) "
               + "ORDER BY CREATE_DT DESC";

           
           Map map = new HashMap();
           // The clause text, including its ORDER BY, travels under this key instead of as
           // column-value pairs.
           map.put("READY_WHERE_CLAUSE", whereClause);          
           
           Collection coll = getAll( map);
           // The array is sized to the collection, so toArray fills this same array and the
           // returned array has exactly one slot per row.
           DcIndvCommentsCargo[] colrows = new DcIndvCommentsCargo[coll.size()];
           coll.toArray(colrows);
           return colrows;
       } catch (Exception e) {
           // Any failure, including a NullPointerException from a null cargo, is rethrown as
           // GenericRunTimeException with the original exception kept as the cause.
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }

   /**
    * This method finds the records matching to the keytype and keyone
    * 
    * @param maxRows
    * @param keyType
    * @param keyOne
    * @return
    * @throws GenericRunTimeException
    */
   public DcIndvCommentsCargo[] findByKeyTypeAndKeyOne(
           int maxRows, String[] keyType, long keyOne) throws GenericRunTimeException {
       try {
           StringBuffer str = new StringBuffer();

           str.append(" KEY_TYPE IN(");

           // Each type is quoted, with a comma before every one after the first, so
           // {"DCAPA","DCAPB"} with keyOne 5 gives " KEY_TYPE IN('DCAPA','DCAPB') AND KEY_ONE = 5
           // ORDER BY CREATE_DT desc".
           for (int i = 0; i < keyType.length; i++) {
               if (i != 0) {
                   str.append(",");
               }
               str.append("'");
               str.append(escapeLiteral(keyType[i]));
               str.append("'");
           }

           str.append(") AND KEY_ONE = " + keyOne + " ORDER BY CREATE_DT desc");
           String whereClause = str.toString();
           Map map = new HashMap();
           map.put("READY_WHERE_CLAUSE", whereClause);
           Collection coll = getAll( map);
           DcIndvCommentsCargo[] colrows = new DcIndvCommentsCargo[coll.size()];
           coll.toArray(colrows);
           return colrows;
       } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }

   /**
    * This method finds the records matching the cargo input and returns the comments by individualIId and seqnum
    * 
    * @param maxRows
    * @param cargo
    * @return
    * @throws GenericRunTimeException
    */
   public DcIndvCommentsCargo[] findCommentsByIndvIdSequenceNumAndPageId(
           int maxRows, DcIndvCommentsCargo cargo) throws GenericRunTimeException {
       try {
           StringBuffer sqlStmt = new StringBuffer();
           // Unlike findByKeysAndPageId, key two must equal the given value exactly, so rows whose
           // key two is NULL are not matched. No ORDER BY is added, and the newlines are only
           // layout inside the clause.
           sqlStmt.append(" KEY_ONE = " + cargo.getKeyOne() + " AND\n");
           sqlStmt.append(" KEY_TWO = '" + escapeLiteral(cargo.getKeyTwo()) + "' AND\n");
           sqlStmt.append(" KEY_TYPE = '" + escapeLiteral(cargo.getKeyType()) + "'");

           String whereClause = sqlStmt.toString();
           Map map = new HashMap();
           map.put("READY_WHERE_CLAUSE", whereClause);
           Collection coll = getAll(map);

           DcIndvCommentsCargo[] colrows = new DcIndvCommentsCargo[coll.size()];
           coll.toArray(colrows);

           return colrows;
       } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }

   /**
    * This methods find the records matching keytype, keyone and keytwo
    * @param maxRows
    * @param keyType
    * @param keyOne
    * @param keyTwo
    * @return
    * @throws GenericRunTimeException
    */
  public DcIndvCommentsCargo[] findByKeyTypeComments(int maxRows,
      String[] keyType, long keyOne, long keyTwo)
      throws GenericRunTimeException {
    try {
      StringBuffer strBuff = new StringBuffer();
      strBuff.append(" KEY_TYPE IN(");
      // Same quoting loop as in findByKeyTypeAndKeyOne.
      for (int i = 0; i < keyType.length; i++) {
        if (i != 0) {
          strBuff.append(",");
        }
        strBuff.append("'");
        strBuff.append(escapeLiteral(keyType[i]));
        strBuff.append("'");
      }
      // Key two is a long here and is appended unquoted, and rows are ordered by UPDATE_DT and
      // then CREATE_DT, both descending. For example, {"DCAPX"}, 4 and 2 give " KEY_TYPE
      // IN('DCAPX') AND KEY_ONE = 4 AND KEY_TWO = 2 ORDER BY UPDATE_DT DESC,CREATE_DT DESC".
      strBuff.append(") AND KEY_ONE = " + keyOne + 
              " AND KEY_TWO = " + keyTwo + 
              " ORDER BY UPDATE_DT DESC,CREATE_DT DESC");
      String whereClause = strBuff.toString();
      Map map = new HashMap();
      map.put("READY_WHERE_CLAUSE", whereClause);      
      Collection coll = getAll(map);
      DcIndvCommentsCargo[] colrows = new DcIndvCommentsCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
    /**
     * This methods finds the distinct key types for the given individual ids
     * @param maxRows
     * @param indvIds
     * @return
     * @throws GenericRunTimeException
     */
    public DcIndvCommentsCargo[] findKeyTypeByIndvIds(int maxRows, String[] indvIds) throws GenericRunTimeException {
        DcIndvCommentsCargo cargo[];
        DcIndvCommentsCargo row = null;
          
        try {
            StringBuffer sqlStmt = new StringBuffer();
    
            StringBuffer str = new StringBuffer();          
            // Null and empty ids are skipped. The ids are joined with commas and split again below so each
            // becomes its own bind parameter, e.g. {"10","20"} gives "10,20" and then two ?
            // markers.
            for (int i = 0; i < indvIds.length; i++) {
                if(indvIds[i] != null && indvIds[i].length() != 0) {
                    if(str.length() != 0) {
                        str.append(",");
                    }
                    str.append(indvIds[i]);
                }
            }
            // When every id is null or empty, an empty array is returned without running any
            // query.
            if (str.length() == 0) {
                return new DcIndvCommentsCargo[0];
            }
    
            List params = new ArrayList();
            // DISTINCT over KEY_TYPE and KEY_ONE gives one row per key type per individual, and
            // only those two columns are selected.
            sqlStmt.append("SELECT DISTINCT KEY_TYPE, KEY_ONE \n");
            sqlStmt.append("FROM   DC_INDV_COMMENTS \n");
            sqlStmt.append("WHERE  KEY_ONE IN ( ");
    
            // An id that itself contains a comma is split here into separate parameters, because
            // the joined text cannot tell the two apart.
            String strArray[] = str.toString().split(",");
    
            for (int i = 0; i < strArray.length; i++) {
    
                // One ? marker per id, with commas between all but the last, keeps the markers and
                // the params list in the same order and count.
                sqlStmt.append("?");
    
                params.add(strArray[i]);
    
                if ((i + 1) != strArray.length) {
                    sqlStmt.append(",");
                }
            }
                    
            // DCCCX comments are excluded
            sqlStmt.append(") AND \n");
            sqlStmt.append("KEY_TYPE != 'DCCCX'");
    
            // getCargoArray receives the finished statement, the ordered parameter list and the
            // cargo class for the result.
            cargo =  getCargoArray( sqlStmt.toString(), params, DcIndvCommentsCargo.class);
                  
            return cargo;
        } catch (Exception e) {
              throw new GenericRunTimeException(e.getMessage(), e);
        }
  }

    /**
     * Returns comments whose key one is either the given value or any individual listed in
     * DC_CASE_INDIVIDUAL under a case number equal to that same value. The results are limited to
     * fourteen DCAP key types and sorted by latest create date first, so the single keyOne serves
     * both as an individual id and as a case number.
     */
    public DcIndvCommentsCargo[] findByCaseAndIndvKeys(int maxRows, DcIndvCommentsCargo cargo)
            throws GenericRunTimeException {
 
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
 
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer sqlQuery = new StringBuffer();
            // For example, keyOne 500 gives "( KEY_ONE = 500 OR KEY_ONE IN ( SELECT INDV_ID FROM
            // DC_CASE_INDIVIDUAL WHERE CASE_NUM = 500 ) ) AND KEY_TYPE IN (...)". The outer
            // parentheses keep the OR from binding to the key type filter.
            sqlQuery.append("( KEY_ONE = " + cargo.getKeyOne() + " OR KEY_ONE ");
            sqlQuery.append("IN ( SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = " + cargo.getKeyOne() + " ) ) AND KEY_TYPE IN ('DCAPA', 'DCAPB', 'DCAPC', 'DCAPL', 'DCAPM', 'DCAPR', 'DCAPS', 'DCAPT', 'DCAPU', 'DCAPV', 'DCAPW', 'DCAPX', 'DCAPY', 'DCAPZ') ORDER BY CREATE_DT DESC ");
 
            map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
            Collection<DcIndvCommentsCargo> coll = getAll( map);
            DcIndvCommentsCargo[] colrows = new DcIndvCommentsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Matches rows of the cargo's key type whose key one is 0 and whose key two is the app_num of
     * any ar_application_for_aid row for the case number held in the cargo's key one. Results come
     * back by latest create date first.
     */
    public DcIndvCommentsCargo[] findByCaseNumForSS(int maxRows, DcIndvCommentsCargo cargo)
            throws GenericRunTimeException {
 
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        String whereClause;

        try {
            // For example, keyType DCAPA and keyOne 77 give " key_type = 'DCAPA' and key_one = 0
            // and key_two IN ( select app_num from ar_application_for_aid where  case_num = 77 )
            // order by create_dt desc".
            whereClause  = " key_type = '" 
            + escapeLiteral(cargo.getKeyType())
            + "' and key_one = 0 and key_two"
            + " IN ( select app_num from ar_application_for_aid where  case_num = "
            + cargo.getKeyOne() + " ) order by create_dt desc";
                        
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = getAll( map);
            DcIndvCommentsCargo[] colrows = new DcIndvCommentsCargo[coll.size()];
            coll.toArray(colrows);          
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Like findCommentsByIndvIdSequenceNumAndPageId, key two must match exactly. Here, though, the
     * key type comes from the fixed set DCAPX, DCAPV and DCAPW instead of the cargo, and rows are
     * ordered by latest create date first.
     */
    public DcIndvCommentsCargo[] findByAbsentParentSeqAddSeqNum(int maxRows, DcIndvCommentsCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        String whereClause = "";

        try {
            whereClause  = " KEY_ONE = " 
                            + cargo.getKeyOne()
                            + " AND KEY_TWO = '" 
                            + escapeLiteral(cargo.getKeyTwo())
                            + "' AND KEY_TYPE IN ('DCAPX','DCAPV','DCAPW') ORDER BY CREATE_DT DESC";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = getAll( map);
            DcIndvCommentsCargo[] colrows = new DcIndvCommentsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
