/*
 * Reads a user's case-access history. findByUserID runs its own join against DC_CASES through a
 * command from getSqlCommandForUpdate and maps each result row to a cargo by hand. The two
 * findByCsUserID variants build quoted where clauses for the inherited getAll and escape values
 * through escapeQuotes. All three return the newest access first and wrap failures in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.FwUserCaseHistoryCargo;
import gov.lanvotro.nextgen.common.dao.generated.FwUserCaseHistoryGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FwUserCaseHistoryDAO extends FwUserCaseHistoryGenDAO
{
    /**
     * Returns the user's case history entries for existing cases, newest access first,
     * limited to maxRows (10 when below 1, at most 1000).
     */
     public FwUserCaseHistoryCargo[] findByUserID(int maxRows,FwUserCaseHistoryCargo cargo) throws GenericRunTimeException
    {
    	// Example: 0 becomes 10, 5000 becomes 1000, and 25 stays 25.
    	if (maxRows < 1) 
        {
           maxRows = 10;
        }
        else if (maxRows > 1000) 
        {
            maxRows = 1000;
        }
        /* declare cargo array that will be returned */
        FwUserCaseHistoryCargo[] colrows = null;
        FwCalendar calendar = FwCalendar.getInstance();
    	FwDate date = calendar.getDate();
    	// The current time from FwCalendar bounds CREATE_DT, so entries created later than now are
    	// left out.
    	Timestamp sysDate = date.getTimestamp();
    	
        try
        {
            // The sort runs in the inner query so that the outer rownum filter keeps the newest
            // rows. The join keeps only entries whose entity id is an existing case number.
            String sqlString = "SELECT * FROM (SELECT A.CREATE_USER_ID AS CREATE_USER_ID, A.ACCESS_DT AS ACCESS_DT, A.USER_ID AS USER_ID, A.ENTITY_TYPE_CD, A.ENTITY_ID AS ENTITY_ID" +
     			" FROM FW_USER_CASE_HISTORY A ,DC_CASES" +
				" WHERE A.USER_ID=? and A.ENTITY_ID = DC_CASES.CASE_NUM" +
				" and A.CREATE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(sysDate) +
				" ORDER BY ACCESS_DT DESC)" +
				" WHERE rownum <= " + maxRows;
        	
              // The user id is the only value supplied as a parameter, for the single ? in the
              // SQL.
              List<Object> params = new ArrayList<Object>();
              params.add(cargo.getUserId());
              List<FwUserCaseHistoryCargo> userCaseHistoryCargoList = new ArrayList<FwUserCaseHistoryCargo>();

        	  SQLCommand command = this.getSqlCommandForUpdate(sqlString, params);
        	  List<Map<String, Object>> results = (ArrayList)command.execute();

        	  Iterator<Map<String, Object>> it = results.iterator();
        	  while(it.hasNext()){
        		  Map<String, Object> result = it.next();
        		  // If USER_ID, ENTITY_ID or ENTITY_TYPE_CD comes back null, toString throws, and
        		  // the catch below wraps the error.
        		  String userId = result.get("USER_ID").toString();
        		  String entityId = result.get("ENTITY_ID").toString();
        		  String entityTypeCD = result.get("ENTITY_TYPE_CD").toString();
        		  Timestamp accessDt = (Timestamp)result.get("ACCESS_DT");
        		  
        		  // Each row gets only the user id, entity id, type code and access date.
        		  FwUserCaseHistoryCargo row = new FwUserCaseHistoryCargo();
        		  row.setUserId(userId);
        		  row.setEntityId(entityId);
        		  row.setEntityTypeCd(entityTypeCD);
        		  row.setAccessDt(accessDt);
        		  userCaseHistoryCargoList.add(row);
        	  }

        		colrows = new FwUserCaseHistoryCargo[userCaseHistoryCargoList.size()];
        		userCaseHistoryCargoList.toArray(colrows);
        	return colrows;
        }
        catch(CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
        catch (Exception e)
        {
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
    }


     public FwUserCaseHistoryCargo[] findByCsUserID(int maxRows,FwUserCaseHistoryCargo cargo) throws GenericRunTimeException
     {
     	/* declare cargo array that will be returned */
         FwUserCaseHistoryCargo[] colrows = null;
         String whereClause =null;
         Collection<FwUserCaseHistoryCargo> coll;
         try
         {
             // Example: a user id of O'Neil gives USER_ID = 'O''Neil'  ORDER BY ACCESS_DT DESC.
             // The ordering travels inside the same clause string.
             whereClause = " USER_ID = '" + escapeQuotes(cargo.getUserId()) + "'  ORDER BY ACCESS_DT DESC";
             Map<String, Object> map = new HashMap<String, Object>();
             map.put("READY_WHERE_CLAUSE", whereClause);
             coll = this.getAll(map);
 			colrows = new FwUserCaseHistoryCargo[coll.size()];
 			coll.toArray(colrows);
 			return colrows;
         }
         catch(Exception e)
         {
             throw new GenericRunTimeException(e.getMessage(),e);
         }
     }

     public FwUserCaseHistoryCargo[] findByCsUserIDEntityId(int maxRows,FwUserCaseHistoryCargo cargo) throws GenericRunTimeException
     {
    	 /* declare cargo array that will be returned */
         FwUserCaseHistoryCargo[] colrows = null;
         String whereClause =null;
         Collection<FwUserCaseHistoryCargo> coll;
         try  
         {
             // All three values are escaped, which narrows the result to one entity of one type
             // for the user.
             whereClause = " USER_ID = '" + escapeQuotes(cargo.getUserId()) + "' AND ENTITY_ID='" + escapeQuotes(cargo.getEntityId()) + "' AND ENTITY_TYPE_CD='" + escapeQuotes(cargo.getEntityTypeCd()) + "' ORDER BY ACCESS_DT DESC";
             Map<String, Object> map = new HashMap<String, Object>();
             map.put("READY_WHERE_CLAUSE", whereClause);
             coll = this.getAll(map);
 			colrows = new FwUserCaseHistoryCargo[coll.size()];
 			coll.toArray(colrows);
 			return colrows;
         }
         catch(Exception e)
         {
             throw new GenericRunTimeException(e.getMessage(),e);
         }
     }

     // single quotes are doubled so the value stays a literal inside the clause
     private static String escapeQuotes(Object value)
     {
         // A null value becomes the text "null" instead of raising an exception.
         return String.valueOf(value).replace("'", "''");
     }
	
}
