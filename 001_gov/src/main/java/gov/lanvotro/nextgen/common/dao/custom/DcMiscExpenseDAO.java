package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcMiscExpenseCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMiscExpenseGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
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
 * Data access for DC_MISC_EXPENSE rows. Most finders build SQL text and pass it under the
 * "READY_WHERE_CLAUSE" key to getAll. When the void switch is set, the finders also read the audit
 * (history) table with the same clause.
 */
public class DcMiscExpenseDAO extends DcMiscExpenseGenDAO {

	private DcLogger logger = null;

	/**
	 * Stays null until a void-switch search needs it.
	 */
	DataAccessObject<DomainObject> auditDAO = null;

	public DcMiscExpenseDAO() {
		super();
		this.logger=new DcLogger();
	}

	/**
	 * Copies whatever getAll returns into a typed array. An empty result gives an empty array,
	 * never null.
	 */
	private DcMiscExpenseCargo[] getReturnCargo(Map<String, Object> map)
			throws CheckedApplicationException {
		 Collection<DcMiscExpenseCargo> coll = getAll(map);
		 DcMiscExpenseCargo[] colrows = new DcMiscExpenseCargo[coll.size()];
		 coll.toArray(colrows);	
	 return colrows;
	}

    public DcMiscExpenseCargo[] findByIndvId(int maxRows, DcMiscExpenseCargo cargo ) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();     

        try {
        	// Casting through varchar(10) keeps only the yyyy-mm-dd part, so the time of day is
        	// ignored on both sides. substring(0, 10) cuts Timestamp.toString() to that same form.
        	// A row matches only if it covers the cargo's whole begin-to-end span, or if it has no
        	// end date. A null begin or end date on the cargo throws, and the error is wrapped
        	// below.
        	String sqlString = "" + " ((INDV_ID = " + 
        			cargo.getIndvId() + "  AND cast(cast(eff_begin_dt as varchar(10)) as date) " + "<= " + 
        			DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0, 10))
        			+ " and (cast(cast(eff_end_dt as varchar(10)) as date)" + " >= " + 
        			DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0, 10))
        			+ " or eff_end_dt is null)  ))";
        
            map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);

        }
        catch (Exception e) {
            // Every exception, checked or not, is rethrown as GenericRunTimeException and keeps
            // its message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

   }
    public DcMiscExpenseCargo[] findByCaseIndvList(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList) throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object> ();

        try
        {
        	StringBuffer sqlString = null;
 	       	// preparing all bind parameters into an array list
	 	    List params = new ArrayList();
	 	    
	 	    // parsing comma delimited individual list and adding a bind placeholder for each individual
	 	    String[] strArray = sIndvList.split(",");
        	// The order of params must match the order of the "?" marks: first the individuals,
        	// then the begin date, then the end date.
        	sqlString  = new StringBuffer("select  INDV_ID AS INDVID, MISC_EXPENSE_SEQ_NUM AS MISCEXPENSESEQNUM, HISTORY_SEQ AS HISTORYSEQ, " +
        			"EXPENSE_TYPE_CD AS EXPENSETYPECD, EXPENSE_APPROVED_SW AS EXPENSEAPPROVEDSW, EXPENSE_AMT AS EXPENSEAMT, REPORT_DT AS REPORTDT, " +
        			"DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, " +
        			"CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, " +
        			"EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, rowid " +
        			"from DC_MISC_EXPENSE WHERE INDV_ID IN ( ");

        	// Each id in the list gets its own bind placeholder. For example, "101,102,103"
        	// becomes "IN ( ?,?,? )" with three string params. Entries are not trimmed, and an
        	// empty string still yields one placeholder.
        	for (int i=0;i<strArray.length;i++) {
        		sqlString.append("?");
				params.add(strArray[i]);
        		// A comma goes between ids but not after the last one.
        		if ((i+1)!=strArray.length) {
			           sqlString.append(",");	
				}
			}

        	// A row matches only if it began on or before the begin date and is still effective on
        	// the end date, or is open-ended.
        	sqlString.append(" ) AND EFF_BEGIN_DT  <=  CAST( ? AS DATE) ");					
	 	    params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			
			sqlString.append(" AND (EFF_END_DT >=  CAST( ? AS DATE) ");					
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
			sqlString.append(" OR EFF_END_DT is NULL )  ");
			
			DcMiscExpenseCargo[] resultCargo= 
					getCargoArray(sqlString.toString(), params, DcMiscExpenseCargo.class);    

            return resultCargo;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }


	/**
	 * @param maxRows
	 * @param indvId
	 * @return DcMiscExpenseCargo[]
	 * @throws GenericRunTimeException
	 */

	public DcMiscExpenseCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
        	// Here the ids are written straight into the SQL text rather than bound.
        	StringBuffer clause  = new StringBuffer(" INDV_ID IN (");
			for(int i=0;i<indvId.length;i++){
        		clause.append(indvId[i]);
	        	if ((i+1)!=indvId.length) {
	        	   clause.append(",");	
	        	}
	        }
        	// Only rows whose HIST_NAV_IND is 'S' or 'P' are returned.
        	clause.append(") AND DC_MISC_EXPENSE.HIST_NAV_IND IN ('S','P')");
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC ");	
			map.put("READY_WHERE_CLAUSE", clause.toString());	
				
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method to be used to search on the History table and return set of cargos 
	 * If Void is selected: search will bring data from Current and Audit.
	 * If Void is not selected: Search will bring data from the Current table only. 
	 * @param maxRows
	 * @param args
	 * 		args.get(0) = long[] indvID (required)
	 * 		args.get(1): Timestamp effBeginFromDate (optional)
	 *  	args.get(2): Timestamp effBeginToDate (optional)
	 *   	args.get(3): Boolean voidSw (yes/no flag for applications)
	 * @return  DcMiscExpenseCargo[], empty if no results are found
	 * @throws GenericRunTimeException
	 */
	public DcMiscExpenseCargo[] findByHistory(int maxRows, List args)
			throws GenericRunTimeException {
		List<DcMiscExpenseCargo> cargos = new ArrayList<DcMiscExpenseCargo>();
		// These casts run before the try block. A wrong type or a short list throws
		// ClassCastException or IndexOutOfBoundsException as is, without being wrapped.
		long[] indvId = (long[]) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);	
		// setting default date as current date 
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date=calendar.getDate();
		Timestamp currDate= date.getTimestamp();
		Map<String, Object> map = new HashMap<String, Object>();
		try {
        	StringBuffer clause = new StringBuffer();
        	clause.append(" INDV_ID IN (");
			for(int i=0;i<indvId.length;i++){
        		clause.append(indvId[i]);
	        	if ((i+1)!=indvId.length) {
	        	   clause.append(",");	
	        	}
	        }
        	clause.append(")");

        	// if the To date is entered, selecting records up to and including the To date, and from the From date when it is entered.
        	if (effBeginToDate != null) {
       			clause.append(" AND ("
					+ (effBeginFromDate != null ? "EFF_BEGIN_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " : "")
					+ "EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)
       			    + " )");
        	}
        	
        	// if To date is not entered, selecting records between the From date and the current date.
        	if((effBeginFromDate != null) && (effBeginToDate == null)){
        		clause.append(" AND ( EFF_BEGIN_DT >= "
                		+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) 
            			+ " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(currDate) 
            			+ " ) " );
        	}
        	
			// The ORDER BY travels at the end of the clause text, so nothing can be appended to
			// the clause after it.
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");	
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			// A null voidSw throws here, inside the try, so it surfaces as
			// GenericRunTimeException.
			if (!voidSw.booleanValue()){
        		return getReturnCargo(map);
			} else {
				// The audit DAO is looked up only on first use. If the lookup fails, setAuditDAO
				// leaves it null, so the next line throws and the catch below rethrows it as
				// GenericRunTimeException. A later call will try the lookup again.
				if (auditDAO == null){
					setAuditDAO();
				}
				// Current-table rows come first and audit rows are appended after them. Each group
				// keeps its own ORDER BY, but the combined list is never re-sorted.
				cargos.addAll(getAll(map));
				Iterator<DomainObject> it = auditDAO.getAll(map).iterator();		

				while (it.hasNext()) {
					DcMiscExpenseCargo cargoObj = (DcMiscExpenseCargo) it.next();
					cargos.add(cargoObj);
				}
				DcMiscExpenseCargo[] colrows = new  DcMiscExpenseCargo[cargos.size()];
				cargos.toArray(colrows);			
				return colrows;
			}

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}  

	/**
	 * Method to be used to find the next future record
	 * @param int maxRows
	 * @param List args
	 * 		args.get(0): Long indvId (required)
	 * 		args.get(1): Timestamp EffBeginDt (required)
	 * 		args.get(2): Boolean voidSw (yes/no flag for applications)
	 * @return DcMiscExpenseCargo[], empty if no results are found
	 * @throws GenericRunTimeException
	 */
	public DcMiscExpenseCargo[] findByNextRecord(int maxRows, List args)
			throws GenericRunTimeException {
		List<DcMiscExpenseCargo> cargos = new ArrayList<DcMiscExpenseCargo>();
		String clause = "";

		try {
			long indvId = ((Long) args.get(0)).longValue();
			Timestamp effBeginDate = (Timestamp) args.get(1);
			boolean voidSw = ((Boolean) args.get(2)).booleanValue();
			Map<String, Object> map = new HashMap<String, Object>();
			// The comparison is strictly greater, so a row beginning on the same date is not
			// counted as "next".
			clause = " ( (INDV_ID = " + indvId + ") AND (EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw){
				return getReturnCargo(map);
			} else {
				if (auditDAO == null){
					setAuditDAO();
				}
				cargos.addAll(getAll(map));
				Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
				while (it.hasNext()) {
					DcMiscExpenseCargo cargoObj = (DcMiscExpenseCargo) it.next();
					cargos.add(cargoObj);
				}
				DcMiscExpenseCargo[] colrows = new  DcMiscExpenseCargo[cargos.size()];
				cargos.toArray(colrows);			
				return colrows;
			}

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Method to be used to find the previous History (Past) records
	 * @param maxRows
	 * @param List args
	 * 		args.get(0): Long indvId (required)
	 * 		args.get(1): Timestamp EffBeginDt (required)
	 * 		args.get(2): Boolean voidSw (required)
	 * @return DcMiscExpenseCargo[], empty if no results are found
	 * @throws GenericRunTimeException
	 */
	public DcMiscExpenseCargo[] findByPreviousRecord(int maxRows, List args)
			throws GenericRunTimeException {

		List<DcMiscExpenseCargo> cargos = new ArrayList<DcMiscExpenseCargo>();
		String clause = "";

		try {
			long indvId = ((Long) args.get(0)).longValue();
			Timestamp effBeginDate = (Timestamp) args.get(1);
			boolean voidSw = ((Boolean) args.get(2)).booleanValue();
			Map<String, Object> map = new HashMap<String, Object>();
			// The comparison is strictly less, so a row beginning on the same date is excluded.
			clause = " ( (INDV_ID = " + indvId + ") AND (EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
			map.put("READY_WHERE_CLAUSE", clause);

			if (!voidSw){
				return getReturnCargo(map);
			} else {
				if (auditDAO == null){
					setAuditDAO();
				}
				cargos.addAll(getAll(map));
				Iterator<DomainObject> it = auditDAO.getAll(map).iterator();			
				while (it.hasNext()) {
					DcMiscExpenseCargo cargoObj = (DcMiscExpenseCargo) it.next();
					cargos.add(cargoObj);
				}
				DcMiscExpenseCargo[] colrows = new  DcMiscExpenseCargo[cargos.size()];
				cargos.toArray(colrows);			
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Method to be used to find the next future records within a date range
	 * @param int maxRows
	 * @param List args
	 * 		args.get(0): Long indvId (required)
	 * 		args.get(1): Timestamp EffBeginDt (required)
	 * 		args.get(2): Boolean Void (required)
	 * 		args.get(3): Timestamp fromDate (required)
	 * 		args.get(4): Timestamp toDate (required)
	 * @return DcMiscExpenseCargo[], empty if no results are found
	 * @throws GenericRunTimeException
	 */
	public DcMiscExpenseCargo[] findByNextDate(int maxRows, List args)
			throws GenericRunTimeException {
		Debug.println("DcMiscExpenseDAO.findByNextDate maxRows= " + maxRows);
		List<DcMiscExpenseCargo> cargos = new ArrayList<DcMiscExpenseCargo>();
		StringBuffer clause = new StringBuffer();
		try {
			long indvId = ((Long) args.get(0)).longValue();
			Timestamp effBeginDate = (Timestamp) args.get(1);
			boolean voidSw = ((Boolean) args.get(2)).booleanValue();
			Timestamp fromDate = (Timestamp) args.get(3);
			Timestamp toDate = (Timestamp) args.get(4);

			// EffBeginDt < EFF_BEGIN_DT <= ToDate, still effective on FromDate
  			clause.append("  (INDV_ID = " + indvId + ") AND (EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(toDate) + " AND EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
			// This keeps only rows still effective on fromDate. A null end date means the row is
			// open-ended.
			clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate)
					+ " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			if (!voidSw){
				return getReturnCargo(map);
			} else {
				if (auditDAO == null){
					setAuditDAO();
				}
				cargos.addAll(getAll(map));
				Iterator<DomainObject> it = auditDAO.getAll(map).iterator();			
				while (it.hasNext()) {
					DcMiscExpenseCargo cargoObj = (DcMiscExpenseCargo) it.next();
					cargos.add(cargoObj);
				}
				DcMiscExpenseCargo[] colrows = new  DcMiscExpenseCargo[cargos.size()];
				cargos.toArray(colrows);			
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Method to be used to find the previous records still effective on a date
	 * @param int maxRows
	 * @param List args
	 * 		args.get(0): Long indvId (required)
	 * 		args.get(1): Timestamp EffBeginDt (required)
	 * 		args.get(2): Boolean Void (required)
	 * 		args.get(3): Timestamp fromDate (required)
	 * @return DcMiscExpenseCargo[], empty if no results are found
	 * @throws GenericRunTimeException
	 */	
	public DcMiscExpenseCargo[] findByPreviousDate(int maxRows, List args)
			throws GenericRunTimeException {
		// These reads are outside the try block, so bad arguments are not wrapped in
		// GenericRunTimeException.
		long indvId = ((Long) args.get(0)).longValue();
		Timestamp effBegDt = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp fromDate = (Timestamp) args.get(3);

		List<DcMiscExpenseCargo> cargos = new ArrayList<DcMiscExpenseCargo>();
		StringBuffer clause = new StringBuffer();
		try {
			clause.append("  (INDV_ID = " + indvId + ") ");
			// A row must begin before effBegDt and still be in effect on fromDate.
			clause.append(" AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(effBegDt) + ") ");
			clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate)
					+ " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			if (!voidSw){
				return getReturnCargo(map);
			} else {
				if (auditDAO == null){
					setAuditDAO();
				}
				cargos.addAll(getAll(map));
				Iterator<DomainObject> it = auditDAO.getAll(map)
						.iterator();			
				while (it.hasNext()) {
					DcMiscExpenseCargo cargoObj = (DcMiscExpenseCargo) it
							.next();
					cargos.add(cargoObj);
				}
				DcMiscExpenseCargo[] colrows = new  DcMiscExpenseCargo[cargos.size()];
				cargos.toArray(colrows);			
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	// looks up the audit (history) DAO for this cargo type
	protected void setAuditDAO() {
		try {
			auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcMiscExpenseCargo())
					.getTYPE());
		} catch (GenericRunTimeException e) {
			logger.log(7
					,"GenericRunTimeException in setAuditDAO() : ", e);
			Debug.println("audit dao not found! the queries fired on thies dao may not work properly!");
		}
	}

}
