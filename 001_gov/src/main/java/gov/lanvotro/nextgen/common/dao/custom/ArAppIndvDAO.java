/*
 * Looks up ArAppIndvCargo rows through the inherited getAll, each finder filling a fresh HashMap
 * of criteria and copying the returned collection into a typed array. Most finders put cargo
 * values under column-named keys such as APP_NUM and INDV_ID, some adding ORDER_BY_CLAUSE text.
 * The others assemble raw SQL text under READY_WHERE_CLAUSE, passing every string value through
 * escapeQuotes before it lands between quotes. Each finder wraps the exceptions it catches in
 * GenericRunTimeException, keeping message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArAppIndvAGenDAO;
import gov.lanvotro.nextgen.common.dao.generated.ArAppIndvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Adds finder methods on top of the generated DAO; it keeps no fields of its own, so every call
 * builds its criteria from its arguments alone.
 */
public class ArAppIndvDAO extends ArAppIndvGenDAO {
    /** Creates a new instance of ArAppIndvDAO */
    public ArAppIndvDAO() {
    }
    
    
    /**
     *  findByAppNum
     *  @param cargo ArAppIndvCargo
     *  @throws GenericRunTimeException
     */
    public ArAppIndvCargo[] findByAppNum(int maxRows, ArAppIndvCargo cargo)
    throws GenericRunTimeException {
        
        // getAll can throw CheckedApplicationException, which is rethrown unchecked so callers
        // need no checked handling.
        try {
            Map  map =  new HashMap();
            map.put("APP_NUM", cargo.getAppNum());
            // This overload returns an application's rows oldest first by CREATE_DT, while the
            // String overload below orders by INDV_ID.
            map.put("ORDER_BY_CLAUSE", " ORDER BY CREATE_DT ASC");
            Collection coll = this.getAll(map);
            
            // Sizing the array to the collection lets toArray fill it in place; an empty result
            // gives a zero-length array rather than null.
            ArAppIndvCargo[] cargos = new ArAppIndvCargo[coll.size()];
            coll.toArray(cargos);
            return cargos;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     *  findByIndvId
     *  @param cargo ArAppIndvCargo
     *  @throws GenericRunTimeException
     */
    public ArAppIndvCargo[] findByIndvId(int maxRows, ArAppIndvCargo cargo)
    throws GenericRunTimeException {
        
        try {
            Map  map =  new HashMap();
            // Only the individual id is set and no ORDER_BY_CLAUSE is given, so row order is
            // whatever getAll yields.
            map.put("INDV_ID", cargo.getIndvId());
            Collection coll = this.getAll(map);
            
            ArAppIndvCargo[] cargos = new ArAppIndvCargo[coll.size()];
            coll.toArray(cargos);
            return cargos;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     *  findByAppNum
     *  @param appNum application number
     *  @throws GenericRunTimeException
     */
    public ArAppIndvCargo[] findByAppNum(int maxRows,
                                         java.lang.String appNum
                                        )
    throws GenericRunTimeException {
        
        try {
            Map  map =  new HashMap();
            map.put("APP_NUM", appNum);
            // Same APP_NUM filter as the cargo overload, but ordered by INDV_ID instead of
            // CREATE_DT.
            map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID");
            Collection coll = this.getAll(map);
            
            ArAppIndvCargo[] cargos = new ArAppIndvCargo[coll.size()];
            coll.toArray(cargos);
            return cargos;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     *  findByAppHOH
     *  @param cargo ArAppIndvCargo
     *  @throws GenericRunTimeException
     */
    public ArAppIndvCargo[] findByAppHOH(int maxRows,
                                         ArAppIndvCargo cargo
                                        )
    throws GenericRunTimeException {
        
        try {
            Map  map =  new HashMap();
            map.put("APP_NUM", cargo.getAppNum());
            // The switch value goes in as a boxed Character 'Y', not a String, unlike the other
            // map values in this class.
            map.put("HEAD_OF_HOUSEHOLD_SW", 'Y');
            Collection coll = this.getAll(map);
            
            ArAppIndvCargo[] cargos = new ArAppIndvCargo[coll.size()];
            coll.toArray(cargos);
            return cargos;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * findByArchivalData
     *
     * @param maxRows int
     * @param cargo ArAppIndvCargo
     * @return ArAppIndvCargo[]
     * @throws GenericRunTimeException
     */
    public ArAppIndvCargo[] findByArchivalData(int maxRows,
                                               ArAppIndvCargo cargo
                                              )
    throws GenericRunTimeException {
        // The cargo is printed through its toString.
        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
        
        try {
            Map  map =  new HashMap();
            map.put("APP_NUM", cargo.getAppNum());
            // Rows must match both the application number and the exact archive date taken from
            // the cargo.
            map.put("ARCHIVE_DT", cargo.getArchiveDt());
            
            Collection coll = this.getAll(map);
            
            ArAppIndvCargo[] colrows = new ArAppIndvCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * findByPurgeData
     *
     * @param maxRows int
     * @param cargo ArAppIndvCargo
     * @return ArAppIndvCargo[]
     * @throws GenericRunTimeException
     */
    public ArAppIndvCargo[] findByPurgeData(int maxRows, ArAppIndvCargo cargo)
    throws GenericRunTimeException {
        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
        
        try {
            Map  map =  new HashMap();
            // Selects main-table rows whose ARCHIVE_DT is on or before the cargo's date; the date
            // is inlined as quoted text, so a null date becomes the literal 'null'.
            map.put("READY_WHERE_CLAUSE", "ARCHIVE_DT <= '" + escapeQuotes(cargo.getArchiveDt()) + "'");
            
            //find from Main table
            Collection coll1 = this.getAll(map);
            
            
            //find from Audit table
            ArAppIndvAGenDAO adao = new ArAppIndvAGenDAO();
            // The audit DAO gets its own map built with the same condition.
            map =  new HashMap();
            map.put("READY_WHERE_CLAUSE", " ARCHIVE_DT <= '" + escapeQuotes(cargo.getArchiveDt()) + "'");
            Collection coll2 = adao.getAll(map);
            
            
            // Audit rows are appended after the main rows; if addAll throws, the failure is only
            // logged and the main rows alone are returned.
            try {
                //add audit table results to the main table results
                coll1.addAll(coll2);
            } catch (Exception e) {
                Debug.println("Unable to add Audit Table results to the Main table results");
            }
            
            
            ArAppIndvCargo[] colrows = new ArAppIndvCargo[coll1.size()];
            coll1.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     *  findByAppNumIndvId
     *  @param cargo ArAppIndvCargo
     *  @throws GenericRunTimeException
     */
    public ArAppIndvCargo[] findByAppNumIndvId(int maxRows, ArAppIndvCargo cargo)
    throws GenericRunTimeException {
        
        try {
            Map  map =  new HashMap();
            map.put("APP_NUM", cargo.getAppNum());
            map.put("INDV_ID", cargo.getIndvId());
            Collection coll = this.getAll(map);
            
            ArAppIndvCargo[] cargos = new ArAppIndvCargo[coll.size()];
            coll.toArray(cargos);
            return cargos;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     *  findByApplicationNum
     *  @param cargo ArAppIndvCargo
     *  @throws GenericRunTimeException
     */
    public ArAppIndvCargo[] findByApplicationNum(int maxRows, ArAppIndvCargo cargo)
    throws GenericRunTimeException {
        
        try {
            String appNum = escapeQuotes(cargo.getAppNum());
            // Example: appNum A1 gives " (APP_NUM = 'A1' OR 'A1' IS NULL)"; a null cargo number
            // passes through String.valueOf and is compared as the text 'null'.
            String whereClause = " (APP_NUM = '" + appNum + "' OR '" + appNum + "' IS NULL)";
            Map  map =  new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = this.getAll(map);
            
            ArAppIndvCargo[] cargos = new ArAppIndvCargo[coll.size()];
            coll.toArray(cargos);
            return cargos;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /*
     * findByIndividualsList
     *
     * @param maxRows int
     * @param indvId long[] individual ids to look up
     * @return ArAppIndvCargo[]
     * @throws GenericRunTimeException
     */
    public ArAppIndvCargo[] findByIndividualsList(int maxRows, long[] indvId)
    throws GenericRunTimeException {
        
        try {
            // Ids are longs, so they go into the IN list unquoted; indvId must not be null since
            // its length is read directly.
            StringBuffer whereClause = new StringBuffer();
            whereClause.append(" INDV_ID IN (");
            for (int i = 0 ; i < indvId.length ; i++ ) {
                whereClause.append(indvId[i]);
                // A comma is written only between elements; ids 5 and 7 give " INDV_ID IN (5,7)
                // ORDER BY INDV_ID".
                if ((i+1) != indvId.length) {
                    whereClause.append(",");
                }
            }
            whereClause.append(")  ");
            // The ordering rides inside the same where-clause string rather than under
            // ORDER_BY_CLAUSE.
            whereClause.append(" ORDER BY INDV_ID");
            
            Map  map =  new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection coll = this.getAll(map);
            
            ArAppIndvCargo[] cargos = new ArAppIndvCargo[coll.size()];
            coll.toArray(cargos);
            return cargos;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } //end - findByIndividualsList
    
    
    /***
     * findByAppHOHIndvIds
     *
     * @param maxRows int
     * @param appNums String--comma separated application numbers
     * @return ArAppIndvCargo[]
     * @throws GenericRunTimeException
     */
    public ArAppIndvCargo[] findByAppHOHIndvIds(int maxRows,String appNums)throws GenericRunTimeException{
        try {
            StringBuffer  appNumStr= new StringBuffer("");
            // StringTokenizer skips empty tokens, so "A,,B" yields two values; each is escaped,
            // quoted and followed by a comma, giving 'A','B',.
            StringTokenizer tokens = new StringTokenizer(appNums, ",");
            while(tokens.hasMoreTokens()){
                appNumStr.append("'"+escapeQuotes(tokens.nextToken())+"'"+",");
            }
            // If appNums is empty or holds only commas, the buffer is empty and no rows are
            // returned.
            if (appNumStr.length() == 0) {
                return new ArAppIndvCargo[0];
            }
            // Drops the trailing comma.
            String finalAppnum = appNumStr.toString().substring(0, appNumStr.toString().length()-1);
            ArrayList<String> tempList = new ArrayList<String>();
            String tempStr="";
            // Splitting on commas is exact here because commas only separate values; no value can
            // contain one after tokenizing.
            List<String> appNumList = new ArrayList<String>(Arrays.asList(finalAppnum.split(",")));
            // IN lists are split into chunks joined by OR
            for(int i=0;i<appNumList.size();i++){
                tempList.add(appNumList.get(i));
                // A chunk is flushed at every nonzero index divisible by 995 and at the last
                // index; for 2000 values flushes happen at i=995 (996 values), 1990 (995 values)
                // and 1999 (9 values).
                if((i%995==0 && i>0)||i==appNumList.size()-1){
                    // ArrayList.toString gives "['A', 'B']"; stripping the brackets and the ", "
                    // separators leaves "'A','B'" for the IN list, and each chunk is followed by "
                    // OR ".
                    tempStr = tempStr + " APP_NUM IN ("+tempList.toString().replace("[", "").replace("]", "").replace(", ", ",")+") OR ";
                    tempList= new ArrayList<String>();
                    if(i==appNumList.size()-1){
                        // The false term " 1=0 " closes the trailing OR without adding rows.
                        tempStr=tempStr+" 1=0 ";
                    }
                }
            }
            // With A and B the result is "(  APP_NUM IN ('A','B') OR  1=0 ) AND
            // HEAD_OF_HOUSEHOLD_SW= 'Y'", so only head-of-household rows of the listed
            // applications match.
            String whereClause = "( "+tempStr+") AND HEAD_OF_HOUSEHOLD_SW= 'Y'";
            Map  map =  new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = this.getAll(map);
            
            ArAppIndvCargo[] cargos = new ArAppIndvCargo[coll.size()];
            coll.toArray(cargos);
            return cargos;}
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }//end catch
    }//end findByAppHOHIndvIds
    
    
    /**
     * FindByAppNumIndvIdHOHSw method looks up a tuple.
     * @return cargos The beans returned
     * @param maxRows The maximum number of rows to be fetched
     * @param cargo ArAppIndvCargo
     * @throws GenericRunTimeException
     */
    public ArAppIndvCargo[] findByAppNumIndvIdHOHSw(int maxRows,
                                                ArAppIndvCargo cargo)
                                         throws GenericRunTimeException {

        Debug.println("findByAppNum maxRows= " + maxRows + " cargo=" + cargo);

        try {
            Map<String, Object> map = new HashMap<String, Object>();

            // The individual id is concatenated without quotes, while application number and
            // switch are escaped and quoted; the switch comes from the cargo rather than a fixed
            // 'Y'.
            String whereClause = " APP_NUM = '" + escapeQuotes(cargo.getAppNum())+ "'"+
                                 " AND INDV_ID = " + cargo.getIndvId()+
                                 " AND HEAD_OF_HOUSEHOLD_SW = '" + escapeQuotes(cargo.getHeadOfHouseholdSw())
                                 + "'";

            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = this.getAll(map);

            ArAppIndvCargo[] cargos = new ArAppIndvCargo[coll.size()];
            coll.toArray(cargos);

            return cargos;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns every row for the cargo's individual id, newest first by CREATE_DT; any exception is
     * logged with its stack before being wrapped and rethrown.
     */
    public ArAppIndvCargo[] findByIndvIdConversion (int maxRows, ArAppIndvCargo cargo)
    throws GenericRunTimeException {
        try{
            
            Map  map =  new HashMap();
            map.put("INDV_ID", cargo.getIndvId());
            map.put("ORDER_BY_CLAUSE", " ORDER BY CREATE_DT DESC");
            Collection coll = this.getAll(map);
            
            ArAppIndvCargo[] cargos = new ArAppIndvCargo[coll.size()];
            coll.toArray(cargos);
            return cargos;
        }
        catch (Exception e){
            Debug.println(e,"Exception in findByIndvIdConversion in ArAppIndvDAO");
            throw new GenericRunTimeException(e.getMessage(),e);
        }		
    }
    
    /**
     * Returns an application's rows whose FILE_CLEARANCE_SW is 'Y'; the flag is fixed, and only
     * the application number comes from the cargo.
     */
    public ArAppIndvCargo[] findByAppNumFileCleared(int maxRows,
                                                ArAppIndvCargo cargo)
                                         throws GenericRunTimeException {

        Debug.println("findByAppNumFileCleared maxRows= " + maxRows + " cargo=" + cargo);

        try {
            Map<String, Object> map = new HashMap<String, Object>();

            // Only the application number is escaped; the switch value is a constant in the text.
            String whereClause = " APP_NUM = '" + escapeQuotes(cargo.getAppNum())+ "'"+
                                 " AND FILE_CLEARANCE_SW = 'Y'";

            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = this.getAll(map);

            ArAppIndvCargo[] cargos = new ArAppIndvCargo[coll.size()];
            coll.toArray(cargos);

            return cargos;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    // Doubles single quotes so a value cannot close its SQL string literal; null stays "null"
    private static String escapeQuotes(Object value) {
        // Example: O'Neil becomes O''Neil, which SQL reads back as the single value O'Neil.
        return String.valueOf(value).replace("'", "''");
    }
}
