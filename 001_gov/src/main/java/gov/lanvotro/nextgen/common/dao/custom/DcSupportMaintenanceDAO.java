/*
 * Finds support-maintenance rows for individuals and returns them as arrays of
 * DcSupportMaintenanceCargo. Most finders build the text of a where clause, store it in a map
 * under "READY_WHERE_CLAUSE" and hand that map to the inherited getAll, usually through
 * getReturnCargo. findByCaseIndv instead runs its own parameterized join through an SQLCommand and
 * fills a new cargo from each row map. The finders that take a positional List also read a void
 * switch; when it is true they run the same map against the audit DAO for the cargo type and
 * append those rows after the live ones. Each CheckedApplicationException is rethrown as a
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSupportMaintenanceCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSupportMaintenanceGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own, so each finder works only from its arguments and the inherited
 * data access.
 */
public class DcSupportMaintenanceDAO extends DcSupportMaintenanceGenDAO
{

	/**
	 * Copies whatever getAll returns into an array of exactly that size, so an empty result gives
	 * a zero-length array rather than null; a checked failure is left for the calling finder to
	 * wrap.
	 */
	private DcSupportMaintenanceCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<DcSupportMaintenanceCargo> coll = getAll(map);
		DcSupportMaintenanceCargo[] colrows = new DcSupportMaintenanceCargo[coll.size()];
		coll.toArray(colrows);				
		return colrows;
	}  	


	/**
	 * Returns rows for every individual on the case whose effective span covers the whole window:
	 * the row begins on or before tsBegDate and ends on or after tsEndDate, or has no end. Only
	 * case-individual links marked S or P are joined.
	 */
	public DcSupportMaintenanceCargo[] findByCaseIndv(
                                                  int maxRows,
                                                  Timestamp tsBegDate,
                                                  Timestamp tsEndDate,
                                                  long lCaseNum)
    throws GenericRunTimeException {
		try {

			// The three placeholders are bound in list order, so parms must stay in the order case
			// number, begin date, end date.
			String sqlString = "Select A.*, A.rowid from DC_SUPPORT_MAINTENANCE A, DC_CASE_INDIVIDUAL B"
				+" Where B.CASE_NUM = ?"
				+" AND A.INDV_ID = B.INDV_ID "
				+" AND A.EFF_BEGIN_DT  <=  ?"
				+" AND (A.EFF_END_DT >=  ? OR "
				+"     A.EFF_END_DT is Null )"
				+" AND B.HIST_NAV_IND IN ('S','P') ";

			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(lCaseNum));
			parms.add(tsBegDate);
			parms.add(tsEndDate);

			// The execute result is cast to a list of maps, one map per returned row, keyed by
			// column.
			SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);
			ArrayList<Map<String, Object>> results =
				(ArrayList<Map<String, Object>>)command.execute();

			List<DcSupportMaintenanceCargo> resultList = new ArrayList<DcSupportMaintenanceCargo>();
			// One property populator with its mapper is built once and reused; each
			// ObjectPopulator then copies a single row map into a fresh cargo.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcSupportMaintenanceCargo newCargo = new DcSupportMaintenanceCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcSupportMaintenanceCargo[] colrows = 
				new DcSupportMaintenanceCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


   /**
    * Builds an IN list from the given ids; for {5, 9} the clause begins " INDV_ID IN (5,9)". A
    * null element fails at longValue with a NullPointerException, which the catch below does not
    * wrap.
    */
   public DcSupportMaintenanceCargo[] findByIndividualsInCase(int maxRows,
                                                                    Long[] indvId)
                                                             throws GenericRunTimeException{
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");

			for (int i = 0; i < indvId.length; i++) {
			   clause.append(indvId[i].longValue());

			   // Adds a comma after every id except the last, so an array of three ids gets commas
			   // after the first and second only.
			   if ((i + 1) != indvId.length) {
				   clause.append(",");
			   }
			}

			clause.append(")");			
			// Keeps only S and P rows, and sorting by INDV_ID keeps each individual's rows
			// together.
			clause.append(" AND DC_SUPPORT_MAINTENANCE.HIST_NAV_IND IN ('S','P')");
			clause.append(" ORDER BY INDV_ID ");

			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}						  
	}  

	/**
	 * Uses only the cargo's individual id and returns that individual's rows that have no archive
	 * date.
	 */
	public DcSupportMaintenanceCargo[] findByArchivalData(int maxRows,
												  DcSupportMaintenanceCargo cargo)
										   throws GenericRunTimeException {
		Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			String whereClause = " INDV_ID= " + cargo.getIndvId() + " AND ARCHIVE_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}






	/**
	 * Args are positional: 0 is a long[] of ids, 1 the earliest begin date, 2 the latest begin
	 * date or null, 3 a Boolean void switch. These casts run before the try, so a wrong type or a
	 * null switch surfaces as an unwrapped ClassCastException or NullPointerException.
	 */
	public DcSupportMaintenanceCargo[] findByHistory(int maxRows,
																		  List args)
											   throws GenericRunTimeException {
		Debug.println("findByHistory maxRows= " + maxRows);


		long[] indvId = (long[]) args.get(0);

		Timestamp effBeginFromDate = (Timestamp) args.get(1);

		Timestamp effBeginToDate = (Timestamp) args.get(2);

		boolean voidSw = (Boolean) args.get(3);


		// The framework's current date becomes the upper begin-date bound whenever no latest date
		// is given.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

				

		try {
			StringBuffer clause = new StringBuffer();
			clause.append("INDV_ID IN (");

			for (int i = 0; i < indvId.length; i++) {
			   clause.append(indvId[i]);

			   if ((i + 1) != indvId.length) {
				   clause.append(",");
			   }
			}

			clause.append(")");
			 // Opens the begin-date range with its lower bound; the branches below close it. Both
			 // fallback branches append the current date, so a null argument 2 always means "begun
			 // up to today".
			 clause.append(" AND (EFF_BEGIN_DT >= "+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" AND EFF_BEGIN_DT <= ");
			if(effBeginToDate!=null)
			{
				clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+")");
			}else if(effBeginFromDate!=null && effBeginToDate==null){
				clause.append(DateFormatter.getDateForWhereClauseAnsi(currDate)+")");
			}
			else{
				clause.append(DateFormatter.getDateForWhereClauseAnsi(currDate)+")");
			}
			
			// Ordering by individual, then begin date, then update date lists each individual's
			// versions in time order within the live rows.
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
			Debug.println(clause.toString());

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());

			// With the switch off only the live table is read; the audit lookup below runs only
			// when voids are wanted.
			if (!voidSw) {
				return getReturnCargo(map);
			}

			
			//History code: add the audit records
			Collection<DcSupportMaintenanceCargo> coll = getAll(map);
		  
			// The audit DAO is chosen by the TYPE of a throwaway cargo and queried with the same
			// where clause. Its rows are appended after the live rows and never re-sorted, so the
			// ordering holds only within each source, and the collection from getAll must accept
			// add.
			DataAccessObject<DomainObject> auditDAO =
				HistoryPersisterHelper.getAuditDAOForType(new DcSupportMaintenanceCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			for (DomainObject dObj : coll1) {
				// Each audit object must be a DcSupportMaintenanceCargo; anything else throws
				// ClassCastException, which the general catch wraps.
				coll.add((DcSupportMaintenanceCargo)dObj);
			}
		   
			
			 DcSupportMaintenanceCargo[] colrows =
				  new DcSupportMaintenanceCargo[coll.size()];
			 coll.toArray(colrows);
			 return colrows;
		   
			
		   
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception ex) {
			// Wraps any other exception raised inside the try so callers see a single runtime
			// type.
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}

	}


	/**
	 * Args: 0 a Long id, 1 a Timestamp, 2 a Boolean void switch. It returns the individual's rows
	 * that begin strictly after that timestamp in ascending order, so the first live row is the
	 * nearest later record.
	 */
	public DcSupportMaintenanceCargo[] findByNextRecord(int maxRows,
																			List args)
											 throws GenericRunTimeException {
		Debug.println("findByNextRecord maxRows= " + maxRows);


		long indvId = (Long) args.get(0);

		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = (Boolean) args.get(2);
		
		StringBuffer clause = new StringBuffer();

		try {
			clause = new StringBuffer();
			// The strict greater-than leaves out a row that begins exactly on the given date, so
			// the current record is not returned as its own successor.
			clause.append("  (INDV_ID = " + indvId + ") AND (EFF_BEGIN_DT >" +DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")");
			clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());

			if (!voidSw) {
				return getReturnCargo(map);
			}

			
			
			//History code: add the audit records
			Collection<DcSupportMaintenanceCargo> coll = getAll(map);
		  
			DataAccessObject<DomainObject> auditDAO =
				HistoryPersisterHelper.getAuditDAOForType(new DcSupportMaintenanceCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			for (DomainObject dObj : coll1) {
				coll.add((DcSupportMaintenanceCargo)dObj);
			}
		   
			
			 DcSupportMaintenanceCargo[] colrows =
				  new DcSupportMaintenanceCargo[coll.size()];
			 coll.toArray(colrows);
			 return colrows;
		   
		   
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}


	}





	/**
	 * Takes the same three args as findByNextRecord but keeps rows that begin strictly before the
	 * date. Because the sort is ascending, the nearest earlier record is the last live row, not
	 * the first.
	 */
	public DcSupportMaintenanceCargo[] findByPreviousRecord(int maxRows,
																				List args)
												   throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);

		long indvId = (Long) args.get(0);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = (Boolean) args.get(2);
	
		StringBuffer clause = new StringBuffer();

		try {
			clause = new StringBuffer();


			// The outer parentheses group both conditions so the ORDER BY follows the complete
			// condition.
			clause.append("( (INDV_ID = " + indvId +
						  ") AND (EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+" )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());

			if (!voidSw) {
				return getReturnCargo(map);
			}

			
			
			
			//History code: add the audit records
			Collection<DcSupportMaintenanceCargo> coll = getAll(map);
		  
			DataAccessObject<DomainObject> auditDAO =
				HistoryPersisterHelper.getAuditDAOForType(new DcSupportMaintenanceCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			for (DomainObject dObj : coll1) {
				coll.add((DcSupportMaintenanceCargo)dObj);
			}
		   
			
			 DcSupportMaintenanceCargo[] colrows =
				  new DcSupportMaintenanceCargo[coll.size()];
			 coll.toArray(colrows);
			 return colrows;
		   
			
		  
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
  
  








	/**
	 * Args: 0 a Long id, 1 the begin-date limit, 2 the Boolean void switch, 3 a from date, and an
	 * optional fifth Timestamp. Note that index 2, not index 3, holds the switch.
	 */
	public DcSupportMaintenanceCargo[] findByPreviousDate(int maxRows,
																			  List args)
										   throws GenericRunTimeException {
		Debug.println("findByPreviousDate maxRows= " + maxRows);


		long indvId = (Long) args.get(0);
		boolean voidSw = (Boolean) args.get(2);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);
		Timestamp toDate  =null;
		if(args.size()==5)
		{
		  toDate = (Timestamp) args.get(4);
		}
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		date.getTimestamp();
		StringBuffer clause = new StringBuffer();

		try {
			clause = new StringBuffer();
			clause.append("(INDV_ID = " + indvId + ") ");
			// A row qualifies when it began before the limit and was still in effect on or after
			// the from date. An open-ended row that began before the limit always matches,
			// whatever the from date.
			clause.append(" AND(EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+" ) ");
			clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate)+"  OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());

			if (!voidSw) {
				return getReturnCargo(map);
			}
			//History code: add the audit records
			Collection<DcSupportMaintenanceCargo> coll = getAll(map);
		  
			DataAccessObject<DomainObject> auditDAO =
				HistoryPersisterHelper.getAuditDAOForType(new DcSupportMaintenanceCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			for (DomainObject dObj : coll1) {
				coll.add((DcSupportMaintenanceCargo)dObj);
			}
		   
			
			 DcSupportMaintenanceCargo[] colrows =
				  new DcSupportMaintenanceCargo[coll.size()];
			 coll.toArray(colrows);
			 return colrows;
		   
		   
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}














	/**
	 * Uses the same argument layout as findByPreviousDate. It keeps rows that begin after argument
	 * 1, no later than argument 4 (or today when only four args are passed), and are still in
	 * effect on or after argument 3.
	 */
	public DcSupportMaintenanceCargo[] findByNextDate(int maxRows,
																		  List args)
										   throws GenericRunTimeException {
		Debug.println("findByNextDate maxRows= " + maxRows);


		long indvId = (Long) args.get(0);
		boolean voidSw = (Boolean) args.get(2);
		
		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);
		Timestamp toDate = null;
		if(args.size()==5)
		{
			toDate = (Timestamp)args.get(4);
		}

		StringBuffer clause = new StringBuffer();

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		try {

			Map<String, Object> map = new HashMap<String, Object>();
			clause.append(" (INDV_ID = " + indvId + ") AND(EFF_BEGIN_DT <= ");
		   // A list of five elements supplies the upper bound; with four, toDate stays null and
		   // the current date is used instead.
		   if(toDate!=null)
		   {
			   clause.append(DateFormatter.getDateForWhereClauseAnsi(toDate));
		   }
		   else
		   {
		   	clause.append(DateFormatter.getDateForWhereClauseAnsi(currDate));
		   }
			// The closing parenthesis ends the group opened by "AND(" above, so both begin-date
			// bounds form one condition.
			clause.append(" AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+" )");
			clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate)+" OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			map.put("READY_WHERE_CLAUSE", clause.toString());

			if (!voidSw) {
				return getReturnCargo(map);
			}
		
			//History code: add the audit records
			Collection<DcSupportMaintenanceCargo> coll = getAll(map);
		  
			DataAccessObject<DomainObject> auditDAO =
				HistoryPersisterHelper.getAuditDAOForType(new DcSupportMaintenanceCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			for (DomainObject dObj : coll1) {
				coll.add((DcSupportMaintenanceCargo)dObj);
			}
		   
			
			 DcSupportMaintenanceCargo[] colrows =
				  new DcSupportMaintenanceCargo[coll.size()];
			 coll.toArray(colrows);
			 return colrows;
		   
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

    /**
     * Applies the same covering-window test as findByCaseIndv to an explicit comma-separated id
     * list. It has no case join and no HIST_NAV_IND filter, so rows of every navigation indicator
     * are returned.
     */
    public  DcSupportMaintenanceCargo[] findByCaseIndvList(
           int     maxRows,
           Timestamp tsBegDate,
           Timestamp tsEndDate,
           String sIndvList)
           throws GenericRunTimeException {
        try {
            Map<String,Object> map = new HashMap<String,Object>();
            String sClause = new StringBuilder()
                    .append(" INDV_ID IN (").append(toIndvIdList(sIndvList)).append(") ")
                    .append("AND EFF_BEGIN_DT  <= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate))
                    .append(" ")
                    .append("AND (EFF_END_DT >=  ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate))
                    .append(" OR ").append("EFF_END_DT is Null ) ").toString();

            map.put("READY_WHERE_CLAUSE",sClause.toString());

            return this.getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception ex) {
            // Catches the NumberFormatException from toIndvIdList and wraps it like any other
            // failure.
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

	/**
	 * Splits on commas, trims each token, parses it as a long and rejoins the values, so " 12, 7
	 * ,30" becomes "12,7,30". Only parsed numbers reach the clause. Trailing empty tokens are
	 * dropped by split, so "12,7," gives "12,7", but ",12" or "12,,7" throws
	 * NumberFormatException, and a null list throws NullPointerException.
	 */
	private static String toIndvIdList(String sIndvList) {
		StringBuilder ids = new StringBuilder();
		for (String token : sIndvList.split(",")) {
			// Writes a separator before every value but the first, so the result never starts or
			// ends with a comma.
			if (ids.length() > 0) {
				ids.append(",");
			}
			ids.append(Long.parseLong(token.trim()));
		}
		return ids.toString();
	}

	/**
	 * Reads only the cargo's individual id and effective begin date. Both bounds use that one
	 * date, so the clause asks for S and P rows in effect on that date.
	 */
	public DcSupportMaintenanceCargo[] findRentAndFoodExpensesByIndvId(	int maxRows,	DcSupportMaintenanceCargo cargo) 
															throws GenericRunTimeException, ParseException {
		
		Map<String,Object> map = new HashMap<String,Object>();
		
		try{
				StringBuffer sqlStmt = new StringBuffer();
				// The embedded newlines only lay out the clause text; they do not change the
				// condition.
				sqlStmt.append("INDV_ID =" + cargo.getIndvId() + " AND\n");
				sqlStmt.append("       cast(EFF_BEGIN_DT as DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " AND\n");
				sqlStmt.append("       (cast(EFF_END_DT AS DATE) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " OR EFF_END_DT IS NULL) AND\n");
				sqlStmt.append("       HIST_NAV_IND IN ('S', 'P') ");
				map.put("READY_WHERE_CLAUSE",sqlStmt.toString());
				
				return this.getReturnCargo(map);
		}catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
			
	}

}
