/*
 * Builds and runs finder queries over the DC_REAL_PROPERTY table for individuals, sequence numbers
 * and effective-date ranges, and returns the matching rows as DcRealPropertyCargo arrays. Most
 * finders assemble a WHERE text from the arguments, put it into a map under the READY_WHERE_CLAUSE
 * key and hand that map to the inherited getAll through getReturnCargo. A few instead run a
 * parameterised SQL statement through an SQLCommand and copy each result-row map into a new cargo
 * with ObjectPopulator. Several history finders take a void switch. When it is set, they send the
 * same map to the audit DAO from HistoryPersisterHelper and append the audit rows to the live
 * rows. Checked failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcRealPropertyGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO, which supplies the getAll, getSqlCommand and getSqlCommandForUpdate
 * calls used below; no instance state is kept, so every finder builds its own map or command per
 * call.
 */
public class DcRealPropertyDAO extends DcRealPropertyGenDAO
{
   /**
    * Turns a comma-separated id string into a bare numeric IN-list: for example "'12', 34 ,'56'"
    * becomes "12,34,56", and each token is parsed as a long before it is written back.
    */
   private static String toIndvIdList(String indvIds)
   {
      StringBuilder ids = new StringBuilder();
      for (String token : indvIds.split(","))
      {
         String id = token.trim();
         // The length check keeps a token that is just a single quote from being stripped to
         // nothing; such a token reaches parseLong unchanged.
         if (id.length() > 1 && id.startsWith("'") && id.endsWith("'"))
            id = id.substring(1, id.length() - 1).trim();
         if (ids.length() > 0)
            ids.append(",");
         // A token that is empty or not a whole number (an empty input string gives one empty
         // token) makes parseLong throw NumberFormatException, so no partial list is returned.
         ids.append(Long.parseLong(id));
      }
      return ids.toString();
   }

   /**
    * Shared tail of most finders: whatever filter keys the map holds are passed to getAll, and the
    * returned collection is copied into a correctly sized array; an empty collection gives a
    * zero-length array.
    */
   private DcRealPropertyCargo[] getReturnCargo(Map map) throws CheckedApplicationException
   {
      Collection coll = getAll(map);
      DcRealPropertyCargo[] colrows = new DcRealPropertyCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
   }
    public DcRealPropertyCargo[] findBySeqNumberforResource(int maxRows,
        DcRealPropertyCargo cargo) throws GenericRunTimeException {

        try {
            // Selects the rows for the cargo's sequence number across all individuals, limited to
            // those whose HIST_NAV_IND is S or P.
            String whereClause = "SEQUENCE_NUM = "+cargo.getSequenceNum()+" AND HIST_NAV_IND IN ('S','P') ";
            Map map = new HashMap();            
            map.put("READY_WHERE_CLAUSE",whereClause);       
            Collection coll = getAll(map);
            DcRealPropertyCargo[] colrows = new DcRealPropertyCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
   /**
    * Finds the property rows of every individual on the case by joining DC_CASE_INDIVIDUAL on
    * INDV_ID, keeping rows that began by tsBegDate and are still open at tsEndDate (null end date
    * or end on or after it).
    */
   public DcRealPropertyCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,
     long lCaseNum) throws GenericRunTimeException
   {
      try
      {
         String sqlString = 
           "Select A.*, A.rowid from DC_REAL_PROPERTY A, DC_CASE_INDIVIDUAL B "+
           "Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID  AND A.EFF_BEGIN_DT "+
              " <=  ? AND (A.EFF_END_DT >=  ? OR "+
              "     A.EFF_END_DT is Null )  ";
         // The parameters are added in placeholder order (case number, then begin date, then end
         // date); reordering these adds would bind the dates to the wrong comparisons.
         List<Object> parms = new ArrayList<Object>();
         parms.add(Long.valueOf(lCaseNum));
         parms.add(tsBegDate);
         parms.add(tsEndDate);
         SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
         ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
         List<DcRealPropertyCargo> resultList = new ArrayList<DcRealPropertyCargo>();
         // One populator with the cargo property mapper is built once and reused for every row;
         // each row map is copied into a fresh cargo, so rows never share an object.
         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
         cargoPopulator.setMapper(new CargoPropertyMapper());
         for (Map<String, Object> result : results)
         {
            DcRealPropertyCargo newCargo = new DcRealPropertyCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
         }
         DcRealPropertyCargo[] colrows = new DcRealPropertyCargo[resultList.size()];
         resultList.toArray(colrows);
         return colrows;
               
      }
      catch (CheckedApplicationException e)
      {
         throw new GenericRunTimeException(e.getMessage(),e);
      }
   }
	/**
	 * Returns the S or P rows for all the given individuals, leaving out any row whose matching
	 * dc_resources entry (same individual, RESOURCE_SEQ_NUM equal to SEQUENCE_NUM) has resource
	 * type TA.
	 */
	public DcRealPropertyCargo[] findByIndividualsInCase(int maxRows, Long[] indvId)
		throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
		Map map = new HashMap();
		try {
			StringBuffer clause = new StringBuffer();
			clause.append("INDV_ID IN (");
			// Writes the ids comma-separated with no trailing comma: ids 7 and 9 give "INDV_ID IN
			// (7,9". A null element throws NullPointerException, which is not caught here.
			for (int i = 0; i < indvId.length; i++) {
				clause.append((indvId[i]).longValue());
				if (i + 1 != indvId.length)
					clause.append(",");
			}
			clause.append(") AND DC_REAL_PROPERTY.HIST_NAV_IND IN ('S','P') ");
			// The correlated subquery uses the outer table name, so each property row is checked
			// against its own individual's resources.
			clause.append(" AND 'TA' not in (SELECT resource_type_cd FROM dc_resources dr WHERE dr.indv_id = DC_REAL_PROPERTY.INDV_ID");
			clause.append(" AND dr.RESOURCE_SEQ_NUM = SEQUENCE_NUM)");
			// The ORDER BY is appended to the same text stored under READY_WHERE_CLAUSE, so
			// results come sorted by individual, then begin date, then update date.
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	
	}
	/**
	 * findByArchivalData
	 * @param maxRows
	 * @param cargo
	 * @return DcRealPropertyCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcRealPropertyCargo[] findByArchivalData(int maxRows, DcRealPropertyCargo cargo)
		throws GenericRunTimeException 
		{
		Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
		Map map = new HashMap();
		try 
		{
			// Keeps only the individual's rows that have no ARCHIVE_DT.
			String whereClause = "INDV_ID= " + cargo.getIndvId() + " AND ARCHIVE_DT IS NULL";
			map.put("READY_WHERE_CLAUSE",whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	
	}

	public DcRealPropertyCargo[] findByCoDynamicWhere(int maxRows, DcRealPropertyCargo cargo)
		throws GenericRunTimeException {
		Map map = new HashMap();
		StringBuffer dynamicWhere = new StringBuffer();
		try {

			// Takes the first ten characters of each date's string form as a yyyy-mm-dd literal; a
			// null begin or end date throws NullPointerException, which this catch does not
			// handle.
			String bgnDt = cargo.getEffBeginDt().toString().substring(0, 10);
			String endDt = cargo.getEffEndDt().toString().substring(0, 10);

			dynamicWhere.append("  INDV_ID = " + cargo.getIndvId() + " ");			
			if (cargo.getRealPropertyTypeCd() != null)
				dynamicWhere.append(" AND REAL_PROPERTY_TYPE_CD = '"+ String.valueOf(cargo.getRealPropertyTypeCd()).replace("'", "''")+ "'");
			// Keeps rows that began on or before the cargo's begin date and end on or after its
			// end date or are open-ended, comparing by date only.
			dynamicWhere.append(
				" AND CAST(CAST(eff_begin_dt as date)as date) <= "
					+ "CAST('"
					+ bgnDt
					+ "' as date) and "
					+ "(CAST(CAST(eff_end_dt as date)as date) >= "
					+ "CAST('"
					+ endDt
					+ "' as date) or eff_end_dt is null)  "
				);
			map.put("READY_WHERE_CLAUSE",dynamicWhere.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// The wrapper's message starts with the checked exception's class name, unlike the
			// other finders, which pass only the message.
			throw new GenericRunTimeException(
				e.getClass().getName() + " " + e.getMessage(),
				e);
		}
	}
	
		/**
   * @Function : findByHistory
   * @Description :This Queryfinder provides history for data in a list of individuals. The from and to dates for
   * the date range are optional. 
   */
  public DcRealPropertyCargo[] findByHistory(int maxRows,List args)
  throws GenericRunTimeException
  {
 		// Expects args as [long[] ids, Timestamp from date, Timestamp to date, Boolean void
 		// switch]; a wrong type at any index throws ClassCastException here, before the try block,
 		// so it is not wrapped.
 		Debug.println("findByHistory maxRows= " + maxRows);
		long[] indvId = 	 (long[]) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		// The current date is read once and used only as the upper bound when a from date is given
		// without a to date.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate	 date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
	
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" ");
			clause.append("INDV_ID IN (");
			// A long[] of 3 and 5 gives "INDV_ID IN (3,5)"; the ids are primitives, so there is no
			// null check to make.
			for (int i = 0; i < indvId.length; i++) {
				clause.append((indvId[i]));
				if (i + 1 != indvId.length)
					clause.append(",");
			}
			clause.append(")");
			
			// With a to date, both bounds come from the arguments. With only a from date, the
			// upper bound is today. With neither, all dates are returned. With only a to date,
			// there is no lower bound.
			if ( effBeginToDate != null ) 
			clause.append(" AND ("
				+ (effBeginFromDate != null
					? "EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND "
					: "")
				+ "EFF_BEGIN_DT <= "	
				+ DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)
				+ " )");

			if (effBeginFromDate != null && effBeginToDate == null  ) 
			clause.append(" AND ( EFF_BEGIN_DT >= "	
				+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) 
				+ " AND EFF_BEGIN_DT <= "	
				+ DateFormatter.getDateForWhereClauseAnsi(currDate)
				+ " ) "
				);

    	Map map = new HashMap();
    	map.put("READY_WHERE_CLAUSE",clause.toString());
    	// A null void switch throws NullPointerException on unboxing, which the final catch wraps
    	// as GenericRunTimeException.
    	if(!voidSw.booleanValue()){
			return getReturnCargo(map) ; 
    	}else
    	{
    		//void sw is Y so add the data from audit table 
    	 	Collection coll = getAll(map);
    	 	 
    	 	// The audit DAO receives the same map, so the audit rows are filtered by the same ids
    	 	// and dates as the live rows.
    	 	DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRealPropertyCargo().getTYPE()); 
    	 	Collection coll1 = 	auditDAO.getAll(map);
    	 	for (Iterator iter = coll1.iterator(); iter.hasNext();) {
    	 			DcRealPropertyCargo dObj = (DcRealPropertyCargo) iter.next();
    	 			// Rows from the audit table are marked with VoidSw Y before they are appended,
    	 			// so callers can tell them apart from the live rows that come first in the
    	 			// array.
    	 			dObj.setVoidSw('Y');
    	 			coll.add(dObj);
				}
			DcRealPropertyCargo[] colrows = new DcRealPropertyCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
    	}
		
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	
  }
   
  


	/**
	 * @function : findByNextRecordForFirstSce
	 * @desc : This Queryfinder finds the records of the individual and sequence number
	 * that begin after the given date. If the void switch is set, the audit table records are added.
	 */

  public DcRealPropertyCargo[] findByNextRecordForFirstSce(int maxRows,List args)
  throws GenericRunTimeException
  {
 		Debug.println("findByNextRecordForFirstSce maxRows= " + maxRows);
		// Expects args as [Long individual id, Timestamp date, Boolean void switch, Long sequence
		// number]; casting and unboxing happen before the try block, so a null or mismatched entry
		// escapes unwrapped.
		long indvId = 	 (Long) args.get(0);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = 	(Boolean) args.get(2);
		long seqNum = 	 (Long) args.get(3);
	
		StringBuffer clause = new StringBuffer();
		
		try {
    	// Uses a strict greater-than, so a row beginning exactly on the given date is not treated
    	// as a next record.
    	clause.append("  (INDV_ID = " + indvId + ")  AND (SEQUENCE_NUM = "+seqNum+" )   AND EFF_BEGIN_DT > ");
    	clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginDate)); 
    	clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
    	 
    	
    	Map map = new HashMap();
    	map.put("READY_WHERE_CLAUSE",clause.toString());
    	
    	
    	
    	
    	if(!voidSw){
			return getReturnCargo(map) ; 
    	}else
    	{
    		//void sw is Y so add the data from audit table 
    	 	Collection coll = getAll(map);
    	 	 
    	 	// Audit rows are appended as returned, without setting VoidSw as findByHistory does.
    	 	DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRealPropertyCargo().getTYPE()); 
    	 	Collection coll1 = 	auditDAO.getAll(map);
    	 	for (Iterator iter = coll1.iterator(); iter.hasNext();) {

    	 			DcRealPropertyCargo dObj = (DcRealPropertyCargo) iter.next();
    	 			coll.add(dObj);

				}
			DcRealPropertyCargo[] colrows = new DcRealPropertyCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

    	}
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	
  }
  
  

	/**
	 * @function : findByPreviousRecordForFirstSce
	 * @desc : This Queryfinder finds the records of the individual and sequence number
	 * that begin before the earlier of the given date and the current date.
	 * If the void switch is set, the audit table records are added.
	 */

  public DcRealPropertyCargo[] findByPreviousRecordForFirstSce(int maxRows,List args)
  throws GenericRunTimeException
  {
 		Debug.println("findByPreviousRecordForFirstSce maxRows= " + maxRows);
		// Same argument layout as findByNextRecordForFirstSce: individual id, date, void switch,
		// sequence number.
		long indvId = 	 (Long) args.get(0);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = 	(Boolean) args.get(2);
		long seqNum = 	 (Long) args.get(3);
		StringBuffer clause = new StringBuffer();
		
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate	 date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		
		// Picks the earlier of today and the given date as the cutoff: a given date after today is
		// capped to today, and on a tie the given date is used, which is the same instant.
		Timestamp temp = currDate;
		if ( currDate.compareTo( effBeginDate ) < 0 ) 
			temp = currDate;
		else
  		temp = effBeginDate;  		

		
		try {
			// A strict less-than leaves out rows that begin exactly on the cutoff; the ORDER BY
			// sorts the matches by begin date and then update date.
			clause.append(
				" ( (INDV_ID = " 
				+ indvId 
				+ ") AND(EFF_BEGIN_DT < " 
				+ DateFormatter.getDateForWhereClauseAnsi(temp) 				
				+ " ) AND (SEQUENCE_NUM= "
				+ seqNum 
				+ ")"
				+ " ) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
	
    	Map map = new HashMap();
    	map.put("READY_WHERE_CLAUSE",clause.toString());
    	
    	if(!voidSw){
    			return getReturnCargo(map) ; 
    	}else
    	{
    		//void sw is Y so add the data from audit table 
    	 	Collection coll = getAll(map);
    	 	DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRealPropertyCargo().getTYPE()); 
    	 	Collection coll1 = 	auditDAO.getAll(map);
    	 	for (Iterator iter = coll1.iterator(); iter.hasNext();) {
    	 			DcRealPropertyCargo dObj = (DcRealPropertyCargo) iter.next();
    	 			coll.add(dObj);
				}
			DcRealPropertyCargo[] colrows = new DcRealPropertyCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

    	}
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	
  }


  
/**
 * @function : findByPreviousRecordForSeconSec
 * @desc : This Queryfinder finds the records of the individual and sequence number
 * that begin on or after the from date and before the given begin date.
 * If the void switch is set, the audit table records are added.
 */

public DcRealPropertyCargo[] findByPreviousRecordForSeconSec(int maxRows,List args)
throws GenericRunTimeException
{
		Debug.println("findByPreviousRecordForSeconSec maxRows= " + maxRows);
	// The indices differ from the names' order: 0 is the individual, 1 the begin date, 2 the void
	// switch, 3 the from date, 4 the sequence number.
	long indvId = 	 (Long) args.get(0);
	boolean voidSw = 	(Boolean) args.get(2);
	Timestamp effBeginDate = (Timestamp) args.get(1);
	Timestamp fromDate = (Timestamp) args.get(3);
	long seqNum = 	 (Long) args.get(4);

	StringBuffer clause = new StringBuffer();	
		
		try {
			// Selects the half-open range from date ≤ EFF_BEGIN_DT < begin date; when the from
			// date is not before the begin date, no row can match.
			clause.append("INDV_ID =  " + indvId + " AND SEQUENCE_NUM = " + seqNum + " " + "AND EFF_BEGIN_DT < "+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+ 
			" AND EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " ORDER BY EFF_BEGIN_DT ");
			
	Map map = new HashMap();
	map.put("READY_WHERE_CLAUSE",clause.toString());
	if(!voidSw){
			return getReturnCargo(map) ; 
	}else
	{
		//void sw is Y so add the data from audit table 
		Collection coll = getAll(map);
		DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRealPropertyCargo().getTYPE()); 
		Collection coll1 = 	auditDAO.getAll(map);
		for (Iterator iter = coll1.iterator(); iter.hasNext();) {
				DcRealPropertyCargo dObj = (DcRealPropertyCargo) iter.next();
				coll.add(dObj);
			}
			DcRealPropertyCargo[] colrows = new DcRealPropertyCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(),e);
	}catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(),e);
	}

}

/**
 * @function : findByNextRecordForSeconSec
 * @desc : This Queryfinder finds the records of the individual and sequence number
 * that begin after the given begin date and no later than the to date (or the current date),
 * and end on or after the from date. If the void switch is set, the audit table records are added.
 */

public DcRealPropertyCargo[] findByNextRecordForSeconSec(int maxRows,List args)
throws GenericRunTimeException
{
	
		Debug.println("findByNextRecordForSeconSec maxRows= " + maxRows);
		// Same first five arguments as findByPreviousRecordForSeconSec; an optional sixth entry is
		// a to date.
		long indvId = 	 (Long) args.get(0);
		boolean voidSw = 	(Boolean) args.get(2);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);
		long seqNum = 	 (Long) args.get(4);
		Timestamp toDate = null;
		// The to date is read only when the list holds exactly six entries; any other size leaves
		// it null, so the current date becomes the upper bound.
		if( args.size() == 6 )
			toDate = (Timestamp) args.get(5);
	
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate	 date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		
		// When a to date is given, it replaces the current date as the upper bound.
		Timestamp temp = currDate;
		  if(toDate != null )
				temp = toDate;
				
		StringBuffer clause = new StringBuffer();
	
		if(toDate != null )
		temp = toDate;
		
		try {
			// Keeps rows that begin strictly after the begin date and no later than the upper
			// bound.
			clause.append(
				"  (INDV_ID = "
					+ indvId 
					+ ") AND(EFF_BEGIN_DT <= " 
					+ DateFormatter.getDateForWhereClauseAnsi(temp)
			    + " AND EFF_BEGIN_DT > " 
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) +" )"
				);
			// Also requires the row to still be in effect at the from date, either by ending on or
			// after it or by having no end date.
			clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate)
		                +" OR EFF_END_DT IS NULL)" );

			clause.append(" AND(SEQUENCE_NUM = "+ seqNum + " )");
			 clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
	
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE",clause.toString());
			if(!voidSw){
				return getReturnCargo(map) ; 
			}else
			{
				//void sw is Y so add the data from audit table 
			 	Collection coll = getAll(map);
			 	DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRealPropertyCargo().getTYPE()); 
			 	Collection coll1 = 	auditDAO.getAll(map);
			 	for (Iterator iter = coll1.iterator(); iter.hasNext();) {
			 			DcRealPropertyCargo dObj = (DcRealPropertyCargo) iter.next();
			 			coll.add(dObj);
					}
					DcRealPropertyCargo[] colrows = new DcRealPropertyCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		} 

}




/**
* findPropertyResourceDetailsByIndvId
* 
*/
public DcRealPropertyCargo[] findPropertyResourceDetailsByIndvId(
	int maxRows,
	DcRealPropertyCargo cargo)
	throws GenericRunTimeException 
{
	Map map = new HashMap();
    try
    {
    	// One date, the first ten characters of the begin date's string form, is used for both
    	// bounds, so the result is the individual's rows in effect on that day.
    	String sqlDate = cargo.getEffBeginDt().toString().substring(0, 10);
        StringBuffer sqlStmt = new StringBuffer();
        sqlStmt.append(" INDV_ID = " + cargo.getIndvId() + " AND\n");
            
        sqlStmt.append("       CAST(CAST(EFF_BEGIN_DT as date) " + "as date) <= CAST('"
                        + sqlDate + "' as date) AND\n");
        sqlStmt.append("       (CAST(CAST(EFF_END_DT as date)"
                        + " as date) >= CAST('" + sqlDate
                        + "' as date) OR EFF_END_DT IS NULL) AND\n");
        // Limits the rows to HIST_NAV_IND S or P. A null begin date throws NullPointerException,
        // which the catch below does not handle.
        sqlStmt.append("       HIST_NAV_IND IN ('S', 'P')\n");
        map.put("READY_WHERE_CLAUSE",sqlStmt.toString());
        return getReturnCargo(map);
    }
    catch (CheckedApplicationException e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
}


/**
 * findPropertySequenceNumByIndvId
 * 
 */
public DcRealPropertyCargo[] findPropertySequenceNumByIndvId(
	int maxRows,
	DcRealPropertyCargo cargo)
	throws GenericRunTimeException 
{
	Map map = new HashMap();
	try
	{
		// Builds the same in-effect-on-a-day filter as findPropertyResourceDetailsByIndvId.
		String sqlDate= cargo.getEffBeginDt().toString().substring(0,10);
		StringBuffer sqlStmt = new StringBuffer();
		sqlStmt.append(" INDV_ID = "+cargo.getIndvId()+" AND\n");;
		
		sqlStmt.append("       CAST(CAST(EFF_BEGIN_DT as date)"+
			"as date) <= CAST('"+sqlDate+"' as date) AND\n");
		sqlStmt.append("       (CAST(CAST(EFF_END_DT as date)"+
			" as date) >= CAST('"+sqlDate+"' as date) OR EFF_END_DT IS NULL) AND\n");		
		sqlStmt.append("       HIST_NAV_IND IN ('S', 'P') AND\n");	
		// Adds one extra condition: only rows flagged as income-producing with Y.
		sqlStmt.append("       PROPERTY_INCOME_PRODUCING_SW = 'Y'");

		map.put("READY_WHERE_CLAUSE",sqlStmt.toString());
		return getReturnCargo(map);
	}
	catch (CheckedApplicationException e)
	{
		throw new GenericRunTimeException(e.getMessage(),e);
	}
}

	/**
	 * Existence check rather than a data read. It yields rows only when none of the individuals' S
	 * or P rows is left without a FINAL_DT and at least one of them has a FINAL_DT.
	 */
	public DcRealPropertyCargo[]  findForYesHistoricalRecs(int maxRows, long[] indvId)
	throws GenericRunTimeException
	{
	Debug.println("findAll maxRows= " + maxRows);

		ArrayList<DcRealPropertyCargo> v = new ArrayList<DcRealPropertyCargo>();
		try {
			//prepare the indv_id  list for executing in IN condition
			StringBuffer indvIdsStr = new StringBuffer();
			// The same comma-joined id text is placed into both subqueries so that they test the
			// same set of individuals.
			for (int i = 0; i < indvId.length; i++) {
				indvIdsStr.append(indvId[i]);
				if (i + 1 != indvId.length)
					indvIdsStr.append(",");
			}
		
			StringBuffer clause = new StringBuffer();
			// The outer SELECT 1 takes its FROM part from DAOSqlHelper.getANSIDual(), and the two
			// EXISTS conditions decide whether it returns anything.
			clause.append(		" SELECT 1 " + DAOSqlHelper.getANSIDual()+
							" WHERE NOT EXISTS (SELECT 1 FROM DC_REAL_PROPERTY" );
			clause
					.append(
						" WHERE INDV_ID IN ("
							);
			clause.append(indvIdsStr);
			clause.append(")");
			clause
				.append(
					" AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NULL ) " 
					+ "AND EXISTS (SELECT 1 FROM DC_REAL_PROPERTY "
					+ "WHERE INDV_ID IN ("
					);
			clause.append(indvIdsStr);
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NOT NULL) ");
			// Runs through getSqlCommand, not getSqlCommandForUpdate, and with no bound
			// parameters, since the ids are already written into the text.
			SQLCommand command = getSqlCommand(clause.toString());
			ArrayList<Map<String, Object>> result =  (ArrayList<Map<String, Object>>) command.execute();
			int listSize = result.size();
			int cnt = 0;

			for (int i=0 ;i < listSize; i++) {
	
				// Caps the output at maxRows: with maxRows 0 the array is empty even when the
				// condition holds, and with maxRows 1 at most one marker row is returned.
				if (cnt++  >= maxRows)
					break;
				// The marker cargo carries no table data; its IndvId is set to the constant 1, so
				// callers can rely only on the array length.
				DcRealPropertyCargo row = new DcRealPropertyCargo();
				
				// that all we need ... basically rec exists
				row.setIndvId(1L);
				v.add(row);
			}
			DcRealPropertyCargo[] colrows = new DcRealPropertyCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	

	}

  /**
   * Takes the individuals as a quoted or unquoted comma-separated string instead of a case number,
   * and filters with ANSI date literals.
   */
  public DcRealPropertyCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,
    String sIndvList) throws GenericRunTimeException
  {
    try
    {
      Map map = new HashMap();
      StringBuffer whereClause = new StringBuffer();
      whereClause.append("INDV_ID IN ( ");
      // The string is normalised to numeric ids here; a malformed id throws NumberFormatException,
      // which the general catch below wraps.
      whereClause.append(toIndvIdList(sIndvList));
      
      whereClause.append(" )   AND EFF_BEGIN_DT <= ")
                 .append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate ))
                 .append("  AND (EFF_END_DT IS NULL or EFF_END_DT >= ")
                 .append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate ))
                 .append(") ")
                 .append("ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC ");
      map.put("READY_WHERE_CLAUSE",whereClause.toString());                                       
      return getReturnCargo(map);
    }
    catch (CheckedApplicationException e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
   }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
   }
  }
  
  /**
   * This finder searches based on Indv Id and Seq Num
   * @param maxRows
   * @param sIndvId
   * @param sSeqNum
   * @return
   * @throws GenericRunTimeException
   */
  public DcRealPropertyCargo[] findByIndvIdSeqNum(int maxRows, long sIndvId, long sSeqNum) throws GenericRunTimeException
  {
   try
    {
      // Parameterised lookup of every row for one individual and sequence number; the long
      // arguments are autoboxed when they are added to the parameter list.
      String sqlString = 
      "Select A.*, A.rowid from DC_REAL_PROPERTY A Where A.INDV_ID = ? AND A.SEQUENCE_NUM = ?";
      List<Object> parms = new ArrayList<Object>();
      parms.add(sIndvId);
      parms.add(sSeqNum);
      SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
      ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
      List<DcRealPropertyCargo> resultList = new ArrayList<DcRealPropertyCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      // Each result map is copied into a new cargo with the shared property mapper, in the order
      // the database returns the rows.
      for (Map<String, Object> result : results)
      {
         DcRealPropertyCargo newCargo = new DcRealPropertyCargo();
         ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
         populator.execute();
         resultList.add(newCargo);
      }
      DcRealPropertyCargo[] colrows = new DcRealPropertyCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;

      
    }
    catch (CheckedApplicationException e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  
  }

  public DcRealPropertyCargo[] findByIndvId(
	int maxRows,
	DcRealPropertyCargo cargo)
	throws GenericRunTimeException {
	Debug.println(" findByIndvId  maxRows= " + maxRows + " cargo=" + cargo);
	
	try {
		Map map = new HashMap();
		// Filters by passing INDV_ID as its own map key, not as a ready WHERE text.
		map.put("INDV_ID", cargo.getIndvId());
		Collection coll = getAll(map);
		DcRealPropertyCargo[] colrows = new DcRealPropertyCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	} catch (Exception e) {
		Debug.println("Exception in Real prop DAO" + e);
		throw new GenericRunTimeException(e.getMessage(),e);
	}


}

  public DcRealPropertyCargo[] findPreviousRecord(int maxRows,DcRealPropertyCargo cargo)
                                                            throws GenericRunTimeException
  {
    Debug.println(new StringBuilder().append("findPreviousRecordmaxRows=").
                                    append(maxRows).append("cargo").
                                    append("=").
                                    append(cargo).toString());
    Map map = new HashMap();
    try
    {
      // The map holds only the sequence number and an ascending begin-date order, so rows of any
      // individual with that sequence number are returned, oldest first.
      map.put("SEQUENCE_NUM",cargo.getSequenceNum());
      map.put("ORDER_BY_CLAUSE"," ORDER BY EFF_BEGIN_DT ASC ");
      return getReturnCargo(map);
      
    }
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);
    }
  }
  
  /**
    * This method is used to find the Next records
    */
  public DcRealPropertyCargo[] findNextRecord(int maxRows,DcRealPropertyCargo cargo)
                                                    throws GenericRunTimeException
  {
    Debug.println(new StringBuilder().append("findNextRecordmaxRows=").
                                      append(maxRows).append("cargo").
                                      append("=").
                                      append(cargo).
                                      toString());
    Map map = new HashMap();
    try
    {
      map.put("SEQUENCE_NUM",cargo.getSequenceNum());
      // Same sequence-number filter as findPreviousRecord, but newest first.
      map.put("ORDER_BY_CLAUSE"," ORDER BY EFF_BEGIN_DT DESC ");
      return getReturnCargo(map);
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

    /**
     * Returns the audit table records for the cargo's primary key, marked as voided.
     */
  public DcRealPropertyCargo[] findByPrimaryKeyVoid(int maxRows, DcRealPropertyCargo cargo)
                                                         throws GenericRunTimeException
  {
    // Both values are cast to Long and unboxed before the try block, so a null or non-Long id
    // escapes as an unwrapped runtime exception.
    long indvId = ((Long)cargo.getIndvId()).longValue();
    long hstrySeqId = ((Long)cargo.getHistorySeq()).longValue();
    Map map = new HashMap();
    try
    {
      StringBuffer clause = new StringBuffer();
      
      // Each key value is written as a quoted string literal, so the database compares it against
      // the numeric columns after converting it.
      clause.append(" SEQUENCE_NUM= '" + cargo.getSequenceNum() + "' AND  INDV_ID= '" +
    		            cargo.getIndvId() + "' AND HISTORY_SEQ = '" + cargo.getHistorySeq() + "'");
      
      String whereClause = clause.toString();
      map.put("READY_WHERE_CLAUSE",whereClause);
      
      // Read the matching records from the audit table
          
      DataAccessObject auditDAO =
          (DataAccessObject)HistoryPersisterHelper.getAuditDAOForType(new
                                                                         DcRealPropertyCargo().getTYPE());
         // Only the audit DAO is queried; the live table is not read.
         Collection coll1 = auditDAO.getAll(map);
         
         for(Iterator iter = coll1.iterator(); iter.hasNext(); ){
             DcRealPropertyCargo dObj = (DcRealPropertyCargo)iter.next();
              dObj.setVoidSw('Y');
         }    
       
         // The array holds the audit rows in the order getAll returned them, each already marked
         // with VoidSw Y.
         DcRealPropertyCargo[] colrows = new DcRealPropertyCargo[coll1.size()];
         coll1.toArray(colrows);
         return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }


    /**
     * This function is for retrieving Dc real property resources for MA.
     *
     * @param maxRows
     * @param indivIds
     * @param edm
     * @return DcRealPropertyCargo[]
     * @throws GenericRunTimeException
     */

    public DcRealPropertyCargo[] findByCaseIndvForMA(int maxRows, String indivIds, Timestamp edm)
                      throws GenericRunTimeException
      {

	      try {
	    	  Map map = new HashMap();
	          StringBuffer whereClause = new StringBuffer();
	          whereClause.append("INDV_ID IN ( ");
	          whereClause.append(toIndvIdList(indivIds) + ")");
	          // Uses getDateForWhereClause, not the ANSI variant, and the same edm for both
	          // bounds, so the result is the rows in effect on edm.
	          whereClause.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(edm)).append(
	                                  "  AND (EFF_END_DT IS NULL or EFF_END_DT >= " +
	                                  DateFormatter.getDateForWhereClause(edm)).append(
	                                  ") ").append(
	                                  "ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC ");
	          map.put("READY_WHERE_CLAUSE",whereClause.toString());
	          return getReturnCargo(map);
	      } catch (CheckedApplicationException e) {
	    	  throw new GenericRunTimeException(e.getMessage(),e);
	      } catch (Exception e) {
	    	  throw new GenericRunTimeException(e.getMessage(),e);
	      }

      }

    /**
     * This finder searches based on Indv Id and Seq Num
     * for the MA change auditing of one resource
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public DcRealPropertyCargo[] findByIndvIdAndSeqNumForMA(int maxRows, DcRealPropertyCargo cargo)
                       throws GenericRunTimeException

    {
    	Map map = new HashMap();
        try
        {
            StringBuffer whereClause = new StringBuffer();
            // Values are written unquoted from the cargo, giving, for example, "INDV_ID = 5 AND
            // SEQUENCE_NUM = 2".
            whereClause.append(" INDV_ID = " + cargo.getIndvId());
            whereClause.append(" AND SEQUENCE_NUM = " + cargo.getSequenceNum());

            map.put("READY_WHERE_CLAUSE",whereClause.toString());
            return getReturnCargo(map);

        }
        catch (CheckedApplicationException e)
        {
	    	throw new GenericRunTimeException(e.getMessage(),e);
        }

    }

}
