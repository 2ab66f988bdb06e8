package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.ShStandByListCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShStandByListGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finders and a delete for SH_STAND_BY_LIST, built on the generated DAO's getAll(criteria).
 */
public class ShStandByListDAO extends ShStandByListGenDAO {

    /**
     * This method invokes GEN DAOs method getAll(criteria),
     * and converts the Collection list to the array of ShStandByListCargo[].
     * @param map
     * @return ShStandByListCargo[]
     * @exception CheckedApplicationException.
     */
    private ShStandByListCargo[] getReturnCargo( Map map ) throws CheckedApplicationException {
        // An empty result gives a zero-length array, never null.
        Collection coll = getAll(map);
        ShStandByListCargo[] colrows = new ShStandByListCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

   /**
     * This method fetches all records from System Holding Tables based on the StandbySeqNum and OfficeNum that is passed from the criteria parameter cargo object.
     * @param int maxRows, ShStandByListCargo cargo
     * @return ShStandByListCargo[]
     * GenericRunTimeException.
     */

     public ShStandByListCargo[] findByStandbySeqNum(int maxRows, ShStandByListCargo cargo)
     throws GenericRunTimeException {
      Debug.println("findByStandbySeqNum  new cargo  IT5 ");
      try {
              // Both STANDBY_SEQ_NUM and OFFICE_NUM must match.
              Map<String, Object> map = new HashMap<String, Object>();
              map.put("STANDBY_SEQ_NUM", cargo.getStandbySeqNum());
              map.put("OFFICE_NUM", cargo.getOfficeNum());
                return getReturnCargo(map);
        }
          catch (CheckedApplicationException ce) {
              throw new GenericRunTimeException(ce.getMessage(), ce);
          }
  }

   /**
     * This method fetches all records from System Holding Tables based on the AppNum or CaseNum that is passed from the criteria parameter cargo object.
     * @param int maxRows, ShStandByListCargo cargo
     * @return ShStandByListCargo[]
     * GenericRunTimeException.
     */

     public ShStandByListCargo[] findByAllRowsByCaseAppNum(int maxRows, ShStandByListCargo cargo)
     throws GenericRunTimeException {
      try {
          	  String whereClause = null;
	          // AppNum takes precedence, and CaseNum is used only when AppNum is null. Single
	          // quotes are doubled so the value stays inside the literal. In the CaseNum branch, a
	          // case number of 0 matches no rows.
	          if (cargo.getAppNum() != null) {
	        	  whereClause = " APP_NUM = '" +  String.valueOf(cargo.getAppNum()).replace("'", "''")  +"' AND APPT_ID != 0 AND ACTION_DATE IS NOT NULL";
	          } else {
	        	  whereClause = "CASE_NUM = " +  cargo.getCaseNum() +" AND CASE_NUM <> 0 AND APPT_ID != 0 AND ACTION_DATE IS NOT NULL ";
	          }

              Map<String, Object> map = new HashMap<String, Object>();
              map.put("READY_WHERE_CLAUSE", whereClause.toString());
                return getReturnCargo(map);
        }
          catch (CheckedApplicationException ce) {
              throw new GenericRunTimeException(ce.getMessage(), ce);
          }
  }
     
     /**
      * This method fetches all records from System Holding Tables based on the stand by Date that is passed as a MM/dd/yyyy string.
      * @param int maxRows, String currentDateStr
      * @return ShStandByListCargo[]
      * GenericRunTimeException.
      */

      public ShStandByListCargo[] findByStandByDate(int maxRows, String currentDateStr) throws GenericRunTimeException { 
       try {    	  
    	   // The input must be MM/dd/yyyy. It is rewritten as yyyy-MM-dd, and a mismatch raises
    	   // ParseException, reported below with the parse message.
    	   String currentDateAnsiStr = DateFormatter.getSrcToDestDtAnsi(currentDateStr, "MM/dd/yyyy","yyyy-MM-dd");
    	   StringBuffer clause = new StringBuffer();
    	   // A null CARRYOVER_SW counts the same as 'N'.
    	   clause.append("( CARRYOVER_SW = 'N'  OR  CARRYOVER_SW IS NULL ) AND ");
 		   clause.append(" ACTION_DATE IS NULL AND CAST( CAST( STAND_BY_DT AS VARCHAR(10)) AS DATE ) = ");
 		   clause.append(DateFormatter.getDateForWhereClauseAnsi(currentDateAnsiStr));
 		   // ORDER BY must remain after all filter conditions.
 		   clause.append(" ORDER BY OFFICE_NUM, STANDBY_SEQ_NUM");
 		  Map<String, Object> map = new HashMap<String, Object>();
          map.put("READY_WHERE_CLAUSE", clause.toString());
 		 return getReturnCargo( map );
         }
           catch (CheckedApplicationException ce) {
               throw new GenericRunTimeException(ce.getMessage(), ce);
           } catch (ParseException e) { 
        	   throw new GenericRunTimeException("Date format is incorrect: " + e.getMessage());  
         }       
    }
	   
      /**
       * This method fetches(to check record exist or not) the records with action date as NULL based on the AppNum or CaseNum that is passed from the criteria parameter cargo object.
       * @param int maxRows, ShStandByListCargo cargo
       * @return ShStandByListCargo[]
       * GenericRunTimeException.
       */

      public ShStandByListCargo[] findByStandByEntryExsist(int maxRows, ShStandByListCargo cargo)
      throws GenericRunTimeException {
       try {
      	  String whereClause = null;
          // AppNum takes precedence over CaseNum, as in findByAllRowsByCaseAppNum. Only rows with
          // a null ACTION_DATE are considered.
          if (cargo.getAppNum() != null) {
        	  whereClause = "APP_NUM = ? AND ACTION_DATE IS NULL";
          } else {
        	  whereClause = "CASE_NUM =  ? AND CASE_NUM <> 0 AND ACTION_DATE IS NULL";
          }
           Map<String, Object> map = new HashMap<String, Object>();
           map.put("READY_WHERE_CLAUSE", whereClause.toString());
           map.put("APP_NUM", cargo.getAppNum());
           map.put("CASE_NUM", cargo.getCaseNum());
           return getReturnCargo(map);
     }
       catch (CheckedApplicationException ce) {
           throw new GenericRunTimeException(ce.getMessage(), ce);
       }
  }
        
      /**
       * Every row carrying the cargo's APPT_ID is removed in a single statement.
       */
      public void deleteApptsForEmp(int maxRows, ShStandByListCargo cargo) throws GenericRunTimeException {
	      try {
	          String sqlString = " DELETE FROM SH_STAND_BY_LIST WHERE APPT_ID = " + cargo.getApptId();	     
	          SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), sqlString);
	          command.execute();
	          return;
	        }catch (CheckedApplicationException e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
        	
        }
 
}// end of class
