/*
 * Looks up individual resource budget rows as arrays of EdIndvRscBudgetCargo, using two routes.
 * The simpler finders put column/value pairs, or a finished where clause under READY_WHERE_CLAUSE,
 * into a map and let the inherited getAll run it. The finders that join ED_ELIGIBILITY build the
 * whole SELECT as text and run it through an SQLCommand on a new ApplicationConnectionFactory.
 * Each result row map is then copied onto a fresh cargo by ObjectPopulator with a
 * CargoPropertyMapper. Every failure reaches the caller as a GenericRunTimeException, and maxRows
 * is only logged or passed on, never used to limit the rows.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvRscBudgetGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * The unchecked suppression covers the raw Map, Collection and List casts that the finders make on
 * framework results.
 */
@SuppressWarnings("unchecked")
public class EdIndvRscBudgetDAO extends EdIndvRscBudgetGenDAO {

   //--------------------------------------------------
   // Return an array of cargo objects from the collection
   //--------------------------------------------------
   private EdIndvRscBudgetCargo [] getReturnCargo(Map map) throws Exception {
      // The array is sized to exactly the collection getAll returns, so no matching rows gives an
      // empty array rather than null.
      Collection col = getAll(map);
      EdIndvRscBudgetCargo [] colrows = new EdIndvRscBudgetCargo[col.size()];
      col.toArray(colrows);
      return colrows;
   }

   //--------------------------------------------------
   // Rebuild a comma separated list of trace ids as numeric values
   // joined for use inside a quoted IN list
   //--------------------------------------------------
   private static String toTraceIdList(String ids) {
      // Strips quotes and blanks from each comma separated part, skips empty parts and rejoins the
      // rest with ',' so the caller only has to add the outer quotes. For example, "'12',
      // 34,,'56'" becomes 12','34','56, which the caller wraps into ('12','34','56').
      StringBuilder sb = new StringBuilder();
      for (String part : ids.split(",")) {
         String id = part.replace("'", "").trim();
         if (id.length() == 0) {
            continue;
         }
         if (sb.length() > 0) {
            sb.append("','");
         }
         // Parsing with Long keeps only numeric text in the clause and normalizes it, so "007" is
         // written as 7. A part that is not a number throws NumberFormatException, and the calling
         // finder wraps it.
         sb.append(Long.parseLong(id));
      }
      return sb.toString();
   }

   /**
    * Retrieve a collection of EdIndvRscBudgetCargo based on CASE_NUM, EDG_TRACE_ID and INDV_ID
    * with PRE_STRIKE_IND 'A'.
    *
    * @param maxRows The maximum number of entries to return
    * @param cargo An EdIndvRscBudgetCargo object that has the attributes populated
    * @throws GenericRunTimeException
    * @return Array of EdIndvRscBudgetCargo
    */
   public EdIndvRscBudgetCargo[] findByIndvId(final int maxRows, EdIndvRscBudgetCargo  cargo)
   throws GenericRunTimeException
   {
      Debug.println("findByIndvId maxRows= " + maxRows + " cargo="+ cargo);
      try
      {
         Map<String,Object> map = new HashMap<String,Object>();

         // The keys are column names and the cargo's values are the ones to match, so this finder
         // returns only rows with this case, trace id and individual.
         map.put("CASE_NUM" , cargo.getCaseNum());
         map.put("EDG_TRACE_ID" ,cargo.getEdgTraceId());
         map.put("INDV_ID" ,cargo.getIndvId());
         // The indicator is fixed to 'A' whatever the cargo holds.
         map.put("PRE_STRIKE_IND" , "A");

         return getReturnCargo(map);
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

   public EdIndvRscBudgetCargo[] findByArchivalData(final int maxRows, EdIndvRscBudgetCargo  cargo) throws GenericRunTimeException {

       Debug.println(" findByArchivalData  maxRows= "+ maxRows + " cargo="+ cargo);
       try {
           Map<String,Object> map = new HashMap<String,Object>();

           map.put("CASE_NUM",cargo.getCaseNum());
           // Unlike findByIndvId, this finder has no PRE_STRIKE_IND filter, and the archive date
           // comes from the cargo as given.
           map.put("ARCHIVE_DT",cargo.getArchiveDt());

           return getReturnCargo(map);

       }
       catch (Exception e) {

           throw new GenericRunTimeException(e.getMessage(), e);
       }

   }

    /**
     * Returns 'A' budget rows under authorized, undeleted eligibility whose payment period
     * overlaps the span from tsMinEDM to tsMaxEDM. With min 1 Jan and max 31 Mar, a period from 1
     * Feb with no end date matches, while one starting 1 Apr does not.
     */
    public EdIndvRscBudgetCargo  [] findByAuth(final int maxRows, long lCaseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM) throws GenericRunTimeException {
        StringBuffer SQL = new StringBuffer();

        try {
            // authorized eligibility rows whose payment period overlaps the given dates
            SQL.append("Select A.*, A.ROWID from ED_INDV_RSC_BUDGET A, ED_ELIGIBILITY B ");
            SQL.append("Where B.CASE_NUM =  ");
            // The case number and both dates are written into the SQL text rather than bound as
            // parameters. DateFormatter produces the date literals.
            SQL.append(lCaseNum);
            SQL.append(" AND A.CASE_NUM = B.CASE_NUM ");
            SQL.append(" AND A.EDG_TRACE_ID = B.EDG_TRACE_ID ");
            SQL.append(" AND A.PRE_STRIKE_IND = 'A' ");
            SQL.append(" AND B.DELETE_SW = 'N' ");
            SQL.append(" AND B.CURRENT_ELIG_IND = 'A' ");
            SQL.append(" AND B.PAYMENT_BEG_DT  <=   ");
            SQL.append(DateFormatter.getDateForWhereClause(tsMaxEDM));
            SQL.append(" AND (B.PAYMENT_END_DT  >=  ");
            SQL.append(DateFormatter.getDateForWhereClause(tsMinEDM));
            SQL.append(" OR B.PAYMENT_END_DT  is Null ) ");

            List<EdIndvRscBudgetCargo> resultList = new ArrayList<EdIndvRscBudgetCargo>();

            // Each map in the result list is one row keyed by column, including the ROWID that the
            // SELECT adds to A's columns.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
            List results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper( new CargoPropertyMapper());

            for (Map<String, Object> obj : (List<Map<String, Object>>)results) {

                EdIndvRscBudgetCargo theObject = new EdIndvRscBudgetCargo();
                // CargoPropertyMapper maps the column keys to cargo properties, and execute copies
                // the values onto theObject.
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);

            }

            EdIndvRscBudgetCargo[] colrows = new EdIndvRscBudgetCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Uses one date for both bounds, so it keeps rows whose authorized payment period contains
     * tsPreStrikeDt. Unlike findByAuth, it does not filter on PRE_STRIKE_IND.
     */
    public EdIndvRscBudgetCargo  [] findByPreStrikeAuth(final int maxRows, long lCaseNum, Timestamp tsPreStrikeDt) throws GenericRunTimeException {
        StringBuffer SQL = new StringBuffer();

        try {
            SQL.append("Select A.*, A.ROWID from ED_INDV_RSC_BUDGET A, ED_ELIGIBILITY B ");
            SQL.append("Where B.CASE_NUM = ");
            SQL.append(lCaseNum);
            SQL.append(" AND A.CASE_NUM = B.CASE_NUM ");
            SQL.append(" AND A.EDG_TRACE_ID = B.EDG_TRACE_ID ");
            SQL.append(" AND B.DELETE_SW = 'N' ");
            SQL.append(" AND B.CURRENT_ELIG_IND = 'A' ");
            SQL.append(" AND B.PAYMENT_BEG_DT  <=  ");
            SQL.append(DateFormatter.getDateForWhereClause(tsPreStrikeDt));
            SQL.append(" AND (B.PAYMENT_END_DT  >=  ");
            SQL.append(DateFormatter.getDateForWhereClause(tsPreStrikeDt));
            SQL.append(" OR B.PAYMENT_END_DT  is Null ) ");

            List<EdIndvRscBudgetCargo> resultList = new ArrayList<EdIndvRscBudgetCargo>();

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
            List results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper( new CargoPropertyMapper());

            for (Map<String, Object> obj : (List<Map<String, Object>>)results) {

                EdIndvRscBudgetCargo theObject = new EdIndvRscBudgetCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);

            }

            EdIndvRscBudgetCargo[] colrows = new EdIndvRscBudgetCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Matches on case and trace id alone, with no date, indicator or delete filter.
     */
    public EdIndvRscBudgetCargo[] findByBeforeSpendDownMetDt(final int maxRows, long lCaseNum, long lEdgTraceId) throws GenericRunTimeException {

        try {
            Map<String,Object> map = new HashMap<String,Object>();

            map.put("CASE_NUM", lCaseNum);
            map.put("EDG_TRACE_ID" , lEdgTraceId );

            return getReturnCargo(map);

        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Selects budget rows under eligibility from the given EDBC run, accepting TF rows only when
     * their indicator is 'P' and FS rows when it is 'T' or 'P'.
     */
    public EdIndvRscBudgetCargo[] findByProcTanfAndUnProcFS(final int maxRows, long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException  {
        StringBuffer SQL = new StringBuffer();
        try
        {
            SQL.append("Select A.*, A.ROWID from ED_INDV_RSC_BUDGET A, ED_ELIGIBILITY B ");
            SQL.append("Where B.CASE_NUM = ");
            SQL.append(lCaseNum);
            SQL.append(" AND A.CASE_NUM = B.CASE_NUM ");
            SQL.append(" AND A.EDG_TRACE_ID = B.EDG_TRACE_ID ");
            SQL.append(" AND B.DELETE_SW = 'N' ");
            // The parentheses keep the program/indicator pairs grouped, so the OR cannot escape
            // the CASE_NUM and DELETE_SW conditions.
            SQL.append(" AND ((B.PROGRAM_CD = 'TF' AND B.CURRENT_ELIG_IND = 'P') OR (B.PROGRAM_CD = 'FS' AND B.CURRENT_ELIG_IND IN ('T', 'P'))) ");
            SQL.append(" AND B.EDBC_RUN_DT = ");
            SQL.append(DateFormatter.getDateForWhereClause(tsEDBCRunDt));

            List<EdIndvRscBudgetCargo> resultList = new ArrayList<EdIndvRscBudgetCargo>();

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
            List results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper( new CargoPropertyMapper());

            for (Map<String, Object> obj : (List<Map<String, Object>>)results) {
                EdIndvRscBudgetCargo theObject = new EdIndvRscBudgetCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            EdIndvRscBudgetCargo[] colrows = new EdIndvRscBudgetCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

   public EdIndvRscBudgetCargo[] findByEdgTraceIdList(final int maxRows, long lCaseNum, String sEdgTraceIdList) throws GenericRunTimeException 
   {   
      try{
      Map<String,Object> map = new HashMap<String,Object>();
      // The quotes around the rebuilt list make each trace id a quoted value. For example, "5,7"
      // yields EDG_TRACE_ID IN ('5','7' ).
      String whereClause = " CASE_NUM = " +lCaseNum + " AND EDG_TRACE_ID IN ('" + toTraceIdList(sEdgTraceIdList) + "' ) ";

      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
      }
      catch (Exception e) 
      {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
   
   }//end findByEdgTraceIdList
   

   /**
    * Expects alParams to hold the case number as a Long at index 0 and a long[] of trace ids at
    * index 1. Any other types fail the casts, and the exception is wrapped like the rest.
    */
   public EdIndvRscBudgetCargo[] findByEdgTraceIds(final int maxRows, final List alParams) throws GenericRunTimeException {
       Debug.println("findByEdgTraceIds maxRows= "+ maxRows);
       StringBuffer   whereClause  = new StringBuffer();
       int            i = 0;
       int            ilen = 0;
       long []         edgTraceIds = null;
       Long caseNum = null;


       try {

           Map<String,Object> map = new HashMap<String,Object>();

           // alParams holds the case number followed by the array of trace ids
           caseNum = (Long) alParams.get(0);

           edgTraceIds = (long []) alParams.get(1);

           ilen = edgTraceIds.length;

           // Returning before any SQL is built keeps an empty array from producing an invalid
           // IN().
           if (ilen == 0) {
               return new EdIndvRscBudgetCargo[0];
           }

           whereClause.append(" CASE_NUM = " + caseNum);
           whereClause.append(" AND EDG_TRACE_ID IN(");

           // A comma follows every id but the last. For case 9 and ids {5,7}, the clause is "
           // CASE_NUM = 9 AND EDG_TRACE_ID IN(5,7)".
           for(i=0; i<ilen; i++){

               if( i != (ilen - 1)) {
                   whereClause.append(edgTraceIds[i] + ",");
               }
               else {
                   whereClause.append(edgTraceIds[i]);
               }

           }  // end for

           whereClause.append(")");
           map.put("READY_WHERE_CLAUSE", whereClause);

           return getReturnCargo(map);

       }
       catch (Exception ex)  
       {
          throw new GenericRunTimeException(ex.getMessage(), ex);
       }   
   }//end findByEdgTraceIds

    public  EdIndvRscBudgetCargo []  findByTfCaseEdgTraceIdString (final int maxRows, long lCaseNum, String strEdgTraceId)  throws GenericRunTimeException {
        try
        {
            Map<String,Object> map = new HashMap<String,Object>();

            // The ORDER BY rides at the end of the ready-made where clause, so the rows come back
            // sorted by trace id.
            String whereClause = " CASE_NUM = " + lCaseNum +" AND " + " EDG_TRACE_ID IN ('" + toTraceIdList(strEdgTraceId) + "' " +")AND " + " PRE_STRIKE_IND = 'A' "+" ORDER BY EDG_TRACE_ID";
            map.put("READY_WHERE_CLAUSE",whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
           throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The rows of findByTfCaseEdgTraceIdString (the same rule: CASE_NUM = ?, EDG_TRACE_ID in the list and
     * PRE_STRIKE_IND = 'A', by trace id; values: case number, comma separated trace ids).
     */
    public EdIndvRscBudgetCargo[] getEdIndvRscBudget(final int maxRows, Long caseNum, String edgTraceIds) throws GenericRunTimeException {
        // Unboxing happens outside any try, so a null caseNum throws a NullPointerException rather
        // than a GenericRunTimeException.
        return findByTfCaseEdgTraceIdString(maxRows, caseNum.longValue(), edgTraceIds);
    }

    /**
     * Rows where CASE_NUM = ?, EDG_TRACE_ID = ?, INDV_ID = ? and PRE_STRIKE_IND = 'A', as findByIndvId selects them
     * (values: case number, trace id, individual id).
     */
    public EdIndvRscBudgetCargo[] getEdIndvRscBudget(final int maxRows, Long caseNum, Long edgTraceId, Long indvId) throws GenericRunTimeException {
        try {
            // The three values bind to the placeholders in order, and any
            // CheckedApplicationException from findWhere is rethrown wrapped.
            return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ? AND INDV_ID = ? AND PRE_STRIKE_IND = 'A'", caseNum, edgTraceId, indvId);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
} //class
