package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEmploymentGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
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
 * Data access object with custom finders for DcEmployment records.
 */
public class DcEmploymentDAO extends DcEmploymentGenDAO{

	/**
	 * @param maxRows
	 * @param tsBegDate
	 * @param tsEndDate
	 * @param lCaseNum
	 * @return employment records of the case individuals effective in the given period
	 * @throws GenericRunTimeException 
	 */
	public DcEmploymentCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {

		List<Object> params = new ArrayList<Object>();
		
		try {
		
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("Select A.*, A.rowid from DC_EMPLOYMENT A, DC_CASE_INDIVIDUAL B ");
			sqlQuery.append("Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID ");
			// The record has to cover the whole period: it begins on or before tsBegDate and ends
			// on or after tsEndDate, or has no end. Example: for a one-month period, a record
			// beginning mid-month is not returned.
			sqlQuery.append("AND A.EFF_BEGIN_DT  <= CAST( ? AS DATE)  AND (A.EFF_END_DT >= CAST( ? AS DATE) OR A.EFF_END_DT is Null )");
			// HIST_NAV_IND is tested on the case individual row B, not on the employment row, so
			// every employment version of a matching individual comes back.
			sqlQuery.append(" AND B.HIST_NAV_IND IN ('S','P') ");
	
			params.add(lCaseNum);
			// Both dates are bound as parameters and cast to DATE in SQL. The placeholders take
			// the period's begin and end in that order.
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
			
			return getCargoArray( sqlQuery.toString(), params, DcEmploymentCargo.class );
		
		} catch (Exception e) {
			// Any failure, checked or not, is rethrown as GenericRunTimeException with the
			// original as its cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
		
		/**
		 * @param maxRows
		 * @param lCaseNum
		 * @return all employment records of the case individuals
		 * @throws GenericRunTimeException 
		 */
		public DcEmploymentCargo[] findAllByCaseIndv(int maxRows, long lCaseNum) throws GenericRunTimeException {

			List<Object> params = new ArrayList<Object>();
			
			try {
			
				StringBuffer sqlQuery = new StringBuffer();
				sqlQuery.append("Select A.*, A.rowid from DC_EMPLOYMENT A, DC_CASE_INDIVIDUAL B ");
				sqlQuery.append("Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID ");
				// The navigation filter applies to B only and there is no date filter, so every
				// version of every employment of the case's current and pending individuals is
				// returned.
				sqlQuery.append("AND B.HIST_NAV_IND IN ('S','P') ");
		
				params.add(lCaseNum);
				
				return getCargoArray( sqlQuery.toString(), params, DcEmploymentCargo.class );
			
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}

	/**
	 * This method finds the Employment Cargo objects of the given individuals from the database.
	 * 
	 * @param maxRows
	 *            Maximum number of rows to return from the query.
	 * 
	 * @return An array of DcEmploymentCargo objects.
	 * @throws GenericRunTimeException 
	 */
	public DcEmploymentCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		
		Debug.println("findAll maxRows= " + maxRows);
	
		try
		{
			StringBuffer clause = new StringBuffer();
			String whereClause = null;
			
			clause.append(" INDV_ID IN (");
			
			// Ids are joined by commas with no trailing comma; ids 3 and 8 give INDV_ID IN (3,8).
			for(int i=0;i<indvId.length;i++)
			{
				clause.append(indvId[i]);
				if(i+1 != indvId.length)
				{
					clause.append(",");
				}	
			}
			
			clause.append(")");
			// HIST_NAV_IND is qualified with the table name. ORDER BY travels inside
			// READY_WHERE_CLAUSE, so it must be the last thing appended.
			clause.append(" AND DC_EMPLOYMENT.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");
			
			Debug.println(clause.toString());
			
			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<DcEmploymentCargo> coll = getAll(map);
			
			DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		}
		catch (Exception e)
		{
			Debug.println(e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}

}
	

	/**
	 * This method finds the Employment Cargo objects of an individual for a month from the database.
	 * 
	 * @param maxRows
	 *            Maximum number of rows to return from the query.
	 * 
	 * @return An array of DcEmploymentCargo objects.
	 * @throws GenericRunTimeException 
	 */
	public DcEmploymentCargo[] findByMonth(int maxRows, List args) throws GenericRunTimeException
	{
		
		Debug.println("findAll maxRows= " + maxRows);
	
		try
		{
			// args[0] must be a Timestamp and args[1] a Long individual id. The timestamp's string
			// form goes into the SQL as a quoted literal.
			String whereClause = " CAST('" + (Timestamp)args.get(0) + "' AS VARCHAR(07)) = CAST(eff_begin_dt AS VARCHAR(07)) AND INDV_ID = "+
			( (Long) args.get(1) ).longValue() + " AND HIST_NAV_IND IN ('S','P') ";


			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<DcEmploymentCargo> coll = getAll(map);
			
			DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		}
		catch (Exception e)
		{
			Debug.println(e);
			Debug.println("Exception in findByMonth ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

/**
 * This method finds indvId Cargo objects from the database.
 * 
 * @param maxRows
 *            Maximum number of rows to return from the query.
 * @return An array of DcEmploymentCargo objects.
 * @throws GenericRunTimeException 
 */

public DcEmploymentCargo[] findByIndvId(int maxRows,DcEmploymentCargo cargo) throws GenericRunTimeException

{
	
	Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
	
	String whereClause = null;
	
	try
	{
		
		// The record has to span the cargo's period: it begins on or before the cargo's begin date
		// and ends on or after its end date, or is open-ended. There is no HIST_NAV_IND filter, so
		// every version is considered.
		whereClause = "INDV_ID = " + cargo.getIndvId() + 
		"  AND EFF_BEGIN_DT<=" + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) +
		" AND (EFF_END_DT IS NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + ")"; 
 
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);

		Collection<DcEmploymentCargo> coll = getAll(map);
		
		DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
		}
	
	catch (Exception e) {
		Debug.println("Exception in findByIndvId ::" + e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}

}


/**
 * This method finds indvId Cargo objects from the database.
 * 
 * @param maxRows
 *            Maximum number of rows to return from the query.
 * @return An array of DcEmploymentCargo objects.
 * @throws GenericRunTimeException 
 */

public DcEmploymentCargo[] findByIndvIdEfEndDate(int maxRows,DcEmploymentCargo cargo) throws GenericRunTimeException

{
	
	Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
	
	String whereClause = null;
	
	try
	{
		
		// The cargo's end date is not used. The row must still be running now and not terminated
		// as of now; a termination exactly now counts as terminated.
		whereClause = "INDV_ID = " + cargo.getIndvId() + 
		"  AND EFF_BEGIN_DT<=" + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) +
		" AND (EFF_END_DT IS NULL OR EFF_END_DT >= CURRENT_TIMESTAMP) AND (TERMINATION_DT IS NULL OR TERMINATION_DT > CURRENT_TIMESTAMP)"; 
 
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);

		Collection<DcEmploymentCargo> coll = getAll(map);
		
		DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
		}
	
	catch (Exception e) {
		Debug.println("Exception in findByIndvIdEfEndDate ::" + e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}

}

/**
 * This method finds the striker records of the case individuals from the database.
 * 
 * @param maxRows
 *            Maximum number of rows to return from the query.
 * 
 * @return An array of DcEmploymentCargo objects.
 * @throws GenericRunTimeException 
 */
public DcEmploymentCargo[] findByStriker(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException
{
	List<Object> params = new ArrayList<Object>();
	List<DcEmploymentCargo> resultList = new ArrayList<DcEmploymentCargo>();

	try {
		
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("Select A.*, A.rowid from DC_EMPLOYMENT A, DC_CASE_INDIVIDUAL B ");
			sqlQuery.append("WHERE B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID AND A.ON_STRIKE_SW = 'Y' "+
								" AND A.EFF_BEGIN_DT  <=   " + DateFormatter.getDateForWhereClause(tsBegDate) + " AND (A.EFF_END_DT >=  " +
										DateFormatter.getDateForWhereClause(tsEndDate) + " OR  A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') ");
								
			params.add(lCaseNum);
			
			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			// Each result map is copied onto a fresh cargo through CargoPropertyMapper, keeping
			// the row order.
			for(Map<String, Object> result : results) {

				DcEmploymentCargo newCargo = new DcEmploymentCargo(); 
				
				ObjectPopulator populator = new ObjectPopulator(result, newCargo , cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcEmploymentCargo[] colrows = new DcEmploymentCargo[resultList.size()];
			resultList.toArray(colrows);
	
			return colrows;
		}		
		catch (Exception e) {
        
            throw new GenericRunTimeException(e.getMessage(), e);
        }		
}

/**
 * This method finds the history of the Employment Cargo objects from the database.
 * 
 * @param maxRows
 *            Maximum number of rows to return from the query.
 * @param args
 * 
 * @return An array of DcEmploymentCargo objects.
 * @throws GenericRunTimeException 
 */


public DcEmploymentCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException

{
	Debug.println("findByHistoryRecordsInCase maxRows= " + maxRows);

	// Expected args are a long[] of individual ids, a Timestamp from-date, a Timestamp to-date and
	// a Boolean void switch. The void switch is unboxed inside the try, so a null there surfaces
	// as a GenericRunTimeException.
	long[] indvId = (long[]) args.get(0);
	Timestamp effBeginFromDate = (Timestamp) args.get(1);
	Timestamp effBeginToDate = (Timestamp) args.get(2);
	Boolean voidSw = (Boolean) args.get(3);
	
	//calculate the current Date
	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	Timestamp currDate = date.getTimestamp();
	
	Collection<DcEmploymentCargo> coll = null;

	try {
		StringBuffer clause = new StringBuffer();
		clause.append(" INDV_ID IN (");

		for(int i = 0;i < indvId.length; i++) {
			clause.append(indvId[i]);

			if(i + 1 != indvId.length) {
				clause.append(",");
			}
		}
		clause.append(")");

		// If either bound is missing, the only filter is a begin date on or before today, with no
		// end-date test.
		if(effBeginFromDate == null || effBeginToDate == null) {
			clause.append(" AND EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(currDate)+"  ");
		} else {
			// Caps the range at today, so rows that begin in the future are never returned.
			// Example: a to-date next year becomes today, while a to-date last month stays last
			// month.
			Timestamp temp = (currDate.compareTo(effBeginToDate) < 0) ? currDate : effBeginToDate;
			// EFF_END_DT must be strictly after the from-date, so a row ending exactly on it is
			// left out. Open-ended rows are kept.
			clause.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(temp) + " AND ( EFF_END_DT > "+DateFormatter.getDateForWhereClause(effBeginFromDate)+" OR  EFF_END_DT IS NULL) ");
		}

		// Groups each individual's employments, then orders their versions by begin date and then
		// update date.
		clause.append(" ORDER BY INDV_ID,EMP_SEQ_NUM,EFF_BEGIN_DT ,UPDATE_DT ASC");
		String whereClause = clause.toString();
		
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);
		if (!voidSw){
			coll=getAll(map);
			DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		else{
			//Added to get Void Records (from audit table)
			coll=  getAll(map);
			
			// The audit table is queried with the same where clause, including its ORDER BY. Its
			// rows are appended after the live rows, so the array holds live rows in order
			// followed by audit rows in order, not one merged sequence.
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEmploymentCargo().getTYPE());
            Collection<DomainObject> coll1  = auditDAO.getAll(map);
           
            for (Iterator iterator = coll1.iterator(); iterator.hasNext();) {
				// Each audit row is cast to DcEmploymentCargo and flagged with voidSw 'Y'. Only
				// this finder flags them; the next-record, previous-record, previous-date and
				// next-date finders append audit rows unflagged.
				DomainObject dObj = (DomainObject) iterator.next();
				((DcEmploymentCargo) dObj).setVoidSw('Y');
				coll.add(((DcEmploymentCargo) dObj));
			}
            DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
			coll.toArray(colrows);
            return colrows;
          
		}
	} catch(Exception e) {
		Debug.println("Exception in findByHistory in EmploymentDAO" + e);
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}



/**
 * This method finds next Record of Stop Date Information from the database.
 * 
 * @param maxRows
 *            Maximum number of rows to return from the query.
 * @param args
 * 
 * @return An array of DcEmploymentCargo objects.
 * @throws GenericRunTimeException 
 */


public DcEmploymentCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException

{
	
	Debug.println("findByNextRecord maxRows= " + maxRows);

	DcEmploymentCargo cargo = (DcEmploymentCargo) args.get(0);
	Timestamp effBeginFromDate = (Timestamp) args.get(1);
	Timestamp effBeginToDate = (Timestamp) args.get(2);
	Boolean voidSw = (Boolean) args.get(3);
	
	String whereClause = null;
	Collection<DcEmploymentCargo> coll = null;

	try
	{
		String clause = new String();
		String orderByClause = new String();
		
		// With a to-date, the range becomes BETWEEN from and to, both ends inclusive. With only a
		// from-date, that date is the lower bound. With neither, only the test against the cargo's
		// begin date applies.
		if(effBeginToDate != null)
		{
			clause += " AND EFF_BEGIN_DT BETWEEN " + " " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "";
		}
		else if(effBeginFromDate != null)
		{
			clause += " AND EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + ""; 
		}
		
		orderByClause = " ORDER BY EFF_BEGIN_DT ASC";
		
		// Keeps strictly later rows of the same individual and employment, earliest first, so
		// element 0 is the next record. The optional range clause starts with " AND" so it chains
		// after the begin-date test. ORDER BY has to stay at the end of the string.
		whereClause = " INDV_ID = " + cargo.getIndvId() + 
		" AND EMP_SEQ_NUM = " + cargo.getEmpSeqNum() + 
		" AND EFF_BEGIN_DT > " + 
		DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + 
		" " + clause + orderByClause;
			
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);
		if (!voidSw){

			coll = getAll(map);

			DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		else{
			//Added to get Void Records (from audit table)
			coll=  getAll(map);
			
			// Audit rows are appended after the live rows without setting voidSw.
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEmploymentCargo().getTYPE());
            Collection<DomainObject> coll1  = auditDAO.getAll(map);
            for (Iterator iterator = coll1.iterator(); iterator.hasNext();) {
				DomainObject dObj = (DomainObject) iterator.next();
				coll.add(((DcEmploymentCargo) dObj));
			}
            DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
			coll.toArray(colrows);

            return colrows;
          
		}
		

			
	}
	catch (Exception e) {
		Debug.println("Exception in findByNextRecord ::" + e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * This method finds  Previous  Record from the database
 * 
 * @param maxRows
 *            Maximum number of rows to return from the query.
 * @param args
 * 
 * @return An array of DcEmploymentCargo objects.
 * @throws GenericRunTimeException 
 */


public DcEmploymentCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException

{
	Debug.println("findByPreviousRecord maxRows= " + maxRows);

	DcEmploymentCargo cargo = (DcEmploymentCargo) args.get(0);
	Timestamp effBeginFromDate = (Timestamp) args.get(1);
	Timestamp effBeginToDate = (Timestamp) args.get(2);
	Boolean voidSw = (Boolean) args.get(3);
	
	String whereClause = null;
	Collection<DcEmploymentCargo> coll = null;

	try
	{
		String clause = new String();
		String orderByClause = new String();
		
		// Same range rules as findByNextRecord: BETWEEN when a to-date is given, a lower bound
		// when only a from-date is given, otherwise nothing extra.
		if(effBeginToDate != null)
		{
			clause += " AND EFF_BEGIN_DT BETWEEN " + " " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "";
		}
		else if(effBeginFromDate != null)
		{
			clause += " AND EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + ""; 
		}
		
		orderByClause = " ORDER BY EFF_BEGIN_DT ASC";
		
		// Keeps only rows of the same individual and employment that begin strictly before the
		// cargo's begin date. With the ascending order, the immediately preceding record is the
		// last element of the array, not the first.
		whereClause = " INDV_ID = " + cargo.getIndvId() + 
		" AND EMP_SEQ_NUM = " + cargo.getEmpSeqNum() + 
		" AND EFF_BEGIN_DT < " + 
		DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + 
		" " + 
		clause + orderByClause;
			
		
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);
		if (!voidSw){

			coll = getAll(map);

			DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		else{
			//Added to get Void Records (from audit table)
			coll=  getAll(map);
			
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEmploymentCargo().getTYPE());
            Collection<DomainObject> coll1  = auditDAO.getAll(map);
            for (Iterator iterator = coll1.iterator(); iterator.hasNext();) {
				DomainObject dObj = (DomainObject) iterator.next();
				coll.add(((DcEmploymentCargo) dObj));
			}
            DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
			coll.toArray(colrows);

            return colrows;
          
		}
		
	}
	catch (Exception e) {
		Debug.println("Exception in findByPreviousRecord ::" + e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * This method finds  Previous Date Information from the database.Called for getting the prior date for an abitrary date
 * 
 * @param maxRows
 *            Maximum number of rows to return from the query.
 * @param args
 * 
 * @return An array of DcEmploymentCargo objects.
 * @throws GenericRunTimeException 
 */



public DcEmploymentCargo[] findByPreviousDate( int maxRows, List args) throws GenericRunTimeException

{	

	//variable declartion for Scalar value and passed value as argument
	Debug.println("findByIndvId maxRows= " + maxRows);
	
	// Expected args are a Long individual id, a Long employment sequence, a Timestamp begin date,
	// a Boolean void switch, a Timestamp from-date and an optional Timestamp to-date. These casts
	// and unboxings run outside the try, so a wrong type or a null raises ClassCastException or
	// NullPointerException without being wrapped.
	long indvId = ((Long) args.get(0)).longValue();
	long seqNum = ((Long) args.get(1)).longValue();
	Timestamp effBeginDate = (Timestamp) args.get(2);
	
	boolean voidSw = ((Boolean) args.get(3)).booleanValue();
	Timestamp fromDate = (Timestamp) args.get(4);
	Timestamp toDate=null;
	Collection<DcEmploymentCargo> coll = null;
	// A sixth argument is an optional to-date. With five arguments, the bound is capped only by
	// today and effBeginDate.
	if(args.size() ==6){
		toDate = (Timestamp) args.get(5);
	}
	
	//calculate the current Date
	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	Timestamp currDate = date.getTimestamp();
	
	
	StringBuffer clause = new StringBuffer();
	// The upper bound is the earliest of today, effBeginDate and, when given, toDate. Example:
	// effBeginDate next month and toDate last week give last week. Without toDate the same inputs
	// give today.
	Timestamp temp=(currDate.compareTo(effBeginDate)<0)? currDate:effBeginDate;
    Timestamp lesserTemp=temp;
    //check for the toDate specified whether it is less than current Date
    if(toDate!=null){
	lesserTemp=(temp.compareTo(toDate)<0)? temp:toDate;
	}
	try {
		clause.append(" (INDV_ID = " + indvId+") AND (EMP_SEQ_NUM = " + seqNum +" ) ");
		// The comparison is strict, so a row beginning exactly on the bound is left out.
		clause.append(" AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(lesserTemp) +") ");
		// Keeps rows still running on fromDate (ending on or after it) as well as open-ended rows.
		clause.append(" AND(EFF_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
		clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
		Debug.println("clause == " + clause.toString());

		String whereClause = clause.toString();

		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);
		
		if (!voidSw){

			coll = getAll(map);
			DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
			coll.toArray(colrows);
            return colrows;
          
		}
		else{
			//Added to get Void Records (from audit table)
			coll=  getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEmploymentCargo().getTYPE());
            Collection<DomainObject> coll1  = auditDAO.getAll(map);
            for (Iterator iterator = coll1.iterator(); iterator.hasNext();) {
				DomainObject dObj = (DomainObject) iterator.next();
				coll.add(((DcEmploymentCargo) dObj));
			}
            DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
			coll.toArray(colrows);
            return colrows;
          
		}
		
	} catch(Exception e) {
		Debug.println("Exception in findByPrevDate in EmploymentDAO" + e);
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	
}

/**
 * This method finds next  Date Information from the database.Called for getting the next/future date for an abitrary date
 * 
 * @param maxRows
 *            Maximum number of rows to return from the query.
 * @param args
 * 
 * @return An array of DcEmploymentCargo objects.
 * @throws GenericRunTimeException 
 */

public DcEmploymentCargo[] findByNextDate(int maxRows,List args) throws GenericRunTimeException 
{
		Debug.println("findByIndvId maxRows= " + maxRows);

		//variable declartion for Scalar value and passed value as argument
		long indvId = ((Long) args.get(0)).longValue();
		// The argument layout is the same as in findByPreviousDate, and these casts also run
		// outside the try.
		long seqNum = ((Long) args.get(1)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(2);
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();
		Timestamp fromDate = (Timestamp) args.get(4);
		Timestamp toDate=null;
		if(args.size() ==6){
			toDate = (Timestamp) args.get(5);			
		}

		StringBuffer clause = new StringBuffer();
		
		//calculate the current Date
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		Collection<DcEmploymentCargo> coll=null;
		
		// The upper bound is today, or toDate if that is earlier. Example: a toDate of yesterday
		// gives yesterday, and a toDate next year gives today.
		Timestamp temp=currDate;
		//check for the toDate specified whether it is less than current Date
		if(toDate!=null){
		temp=(currDate.compareTo(toDate)<0)? currDate:toDate;
		}
		
		try {
				// Begin dates must fall strictly after effBeginDate and on or before the bound. If
				// effBeginDate is already at or past the bound, no rows come back.
				clause.append( " (INDV_ID = " +indvId +") AND (EMP_SEQ_NUM = " +seqNum +" ) AND(EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(temp) + " AND EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+" )");
				clause.append(" AND(EFF_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
				clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
				Debug.println("clause = " + clause.toString());

				String whereClause = clause.toString();

		    Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
		    if(!voidSw){
				coll = getAll(map);
				DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
				coll.toArray(colrows);
	            return colrows;
	          
			}
			else{
				//Added to get Void Records (from audit table)
				coll=  getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEmploymentCargo().getTYPE());
	            Collection<DomainObject> coll1  = auditDAO.getAll(map);
	            for (Iterator iterator = coll1.iterator(); iterator.hasNext();) {
					DomainObject dObj = (DomainObject) iterator.next();
					coll.add(((DcEmploymentCargo) dObj));
				}
	            DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
				coll.toArray(colrows);
	            return colrows;
	            
			}
			
		} catch(Exception e) {
			Debug.println("Exception in findByPreviousDate in EmploymentDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
}



/**
 * This method finds all Employment Cargo objects of an individual from the database.
 * 
 * @param maxRows
 *            Maximum number of rows to return from the query.
 * 
 * @return An array of DcEmploymentCargo objects.
 * @throws GenericRunTimeException 
 */
public DcEmploymentCargo[] findByOnlyIndvId(int maxRows,DcEmploymentCargo cargo) throws GenericRunTimeException

{
	Debug.println(" findByOnlyIndvId  maxRows= " + maxRows + " cargo=" + cargo);

	
	
	try
	{
		// Returns every row of the individual, with no history or date filter.
		Map map = new HashMap();
		map.put("INDV_ID", cargo.getIndvId());
	
		Collection<DcEmploymentCargo> coll = getAll(map);
		DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	catch(Exception e)
	{
		Debug.println("Exception in VehiclesDAO" + e);
		throw new GenericRunTimeException(e.getMessage(), e);
		
	}

}

/**
 * This method finds non-ended Employment Cargo objects from the database.
 * 
 * @param cargo
 *            DcEmploymentCargo bean for reference
 * 
 * @return An array of DcEmploymentCargo objects.
 * @throws GenericRunTimeException 
 */
public DcEmploymentCargo[] findByIndvIdIncomeType(int maxRows,DcEmploymentCargo cargo) throws GenericRunTimeException
{
	try
	{
		Map map = new HashMap();
		map.put("INDV_ID", cargo.getIndvId());
		map.put("EARNED_INCOME_TYPE_CD", cargo.getEarnedIncomeTypeCd());
		map.put("EFF_END_DT", null);
		Collection<DcEmploymentCargo> coll = getAll(map);
		DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}
	catch(Exception e)
	{
		Debug.println("Exception in findByIndvIdIncomeType ::" + e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}


/**
 * This method finds employer details by Individual Id for Employment
 * Type
 * 
 * @param maxRows			 
 *            Maximum number of rows to return from the query.
 * @param cargo		DcEmploymentCargo bean for reference
 *
 * @return An array of DcEmploymentCargo objects. 
 * @throws GenericRunTimeException 
*/
public DcEmploymentCargo[] findEmployerDetailsByIndvIdAndType(int maxRows, DcEmploymentCargo cargo) throws GenericRunTimeException
{
	String incomeType = cargo.getEarnedIncomeTypeCd();	
	List<Object> params = new ArrayList<Object>();
	List<DcEmploymentCargo> resultList = new ArrayList<DcEmploymentCargo>();
	// Timestamp.toString() starts with yyyy-mm-dd, so the first ten characters are the date
	// without the time. A null begin date throws here, before the try, and is not wrapped.
	String sqlDate = String.valueOf(cargo.getEffBeginDt().toString().substring(0, 10)); 
	//check if the income type is given
	
	if(incomeType != null){
		incomeType = incomeType.trim();
		if( incomeType.length() > 0 )
		{	
			try
			{	
				StringBuffer sqlQuery = new StringBuffer();
				
				// Only EMPLOYER_NAME and EMP_SEQ_NUM are selected, so every other field of the
				// returned cargos stays at its default.
				sqlQuery.append("SELECT EMPLOYER_NAME, EMP_SEQ_NUM\n");
				sqlQuery.append("FROM   DC_EMPLOYMENT\n");
				sqlQuery.append("WHERE  INDV_ID = ? AND\n");
				// The same date fills both placeholders, so the record must be in effect on that
				// day.
				sqlQuery.append("       CAST(CAST(EFF_BEGIN_DT AS VARCHAR(12)) AS DATE) <= CAST(? AS DATE) AND\n");
				sqlQuery.append("       (CAST(CAST(EFF_END_DT AS VARCHAR(12)) AS DATE) >= CAST(? AS DATE) OR EFF_END_DT IS NULL) AND\n");
				sqlQuery.append("       HIST_NAV_IND IN ('S', 'P') AND\n");
				sqlQuery.append("       EARNED_INCOME_TYPE_CD = ? AND\n");
				sqlQuery.append("       INCOME_IS_ACCESSIBLE_SW = 'Y' AND\n");
				// Keeps only accessible, unterminated records of the requested type.
				sqlQuery.append("       TERMINATION_DT IS NULL");
				
				params.add(cargo.getIndvId());
				params.add(DateFormatter.getDateForWhereClause(sqlDate));
				params.add(DateFormatter.getDateForWhereClause(sqlDate));
				params.add(incomeType);
				
				SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), params);
				Collection<Map<String, Object>> results = command.execute();
				
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

				cargoPopulator.setMapper(new CargoPropertyMapper());

				for(java.util.Map<String, Object> result : results) {
			
					DcEmploymentCargo newCargo = new DcEmploymentCargo(); 
					
					ObjectPopulator populator = new ObjectPopulator(result, newCargo , cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				
				DcEmploymentCargo[] colrows = new DcEmploymentCargo[resultList.size()];
				resultList.toArray(colrows);

				return colrows;
			}		
			catch (Exception e) {
	            
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
		}else{
			return new DcEmploymentCargo[0];	
		}
	}else{
		return new DcEmploymentCargo[0];
	}	
}

/**
 * This method finds the accessible Employment Cargo objects of the given individuals from the database.
 * 
 * @param maxRows
 *            Maximum number of rows to return from the query.
 * 
 * @return An array of DcEmploymentCargo objects.
 * @throws GenericRunTimeException 
 */
public DcEmploymentCargo[] findByIndividualsInCaseForMgmt(int maxRows, long[] indvId) throws GenericRunTimeException
{
	
	Debug.println("findAll maxRows= " + maxRows);
	
	try
	{
		StringBuffer clause = new StringBuffer();
		String whereClause = null;
		
		clause.append(" INDV_ID IN (");
		
		for(int i=0;i<indvId.length;i++)
		{
			clause.append(indvId[i]);
			if(i+1 != indvId.length)
			{
				clause.append(",");
			}	
		}
		
		clause.append(")");
		// A row counts as accessible when the switch is 'Y' or TRIM of it is null, so rows with no
		// switch value are kept.
		clause.append(" AND DC_EMPLOYMENT.HIST_NAV_IND IN ('S','P') AND ( (TRIM (INCOME_IS_ACCESSIBLE_SW)) IS NULL OR INCOME_IS_ACCESSIBLE_SW = 'Y')");
		
		// ORDER BY is appended after the filter so it stays last in the where clause.
		whereClause = clause.toString() + " ORDER BY INDV_ID";
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);

		Collection<DcEmploymentCargo> coll = getAll(map);
		
		DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}
	catch (Exception e)
	{
		Debug.println(e);

		throw new GenericRunTimeException(e.getMessage(), e);
	}

}



/**
 * Returns the 'F' and 'S' history rows of the cargo's individual and employment, in database
 * order. Unlike the other finders here, it does not keep 'P' rows.
 */
public DcEmploymentCargo[] findEarliestEmpStartDtByIndvIdSeqNum(int maxRows, DcEmploymentCargo cargo) throws GenericRunTimeException
{
	try
	{
		String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND EMP_SEQ_NUM = " + cargo.getEmpSeqNum() + "  AND HIST_NAV_IND IN ('F','S')";
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);
		Collection<DcEmploymentCargo> coll = getAll(map);
		DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}
	catch (Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Returns rows of the cargo's individual and income type that are in effect across the cargo's
 * period. The latest begin date comes first, so element 0 is the most recent start.
 */
public DcEmploymentCargo[] findByEarnedVrfCdForSdx(int maxRows,DcEmploymentCargo cargo) throws GenericRunTimeException
{
	Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
	
	try
	{
		List<Object> params = new ArrayList<Object>();

		StringBuffer sqlQuery = new StringBuffer();
		sqlQuery.append("Select A.*, A.rowid from DC_EMPLOYMENT A ");
		sqlQuery.append("Where A.INDV_ID = ? AND A.EARNED_INCOME_TYPE_CD = ? ");
		sqlQuery.append("AND A.EFF_BEGIN_DT <= CAST( ? AS DATE) ");
		sqlQuery.append("AND (A.EFF_END_DT IS NULL OR A.EFF_END_DT >= CAST( ? AS DATE)) ORDER BY A.EFF_BEGIN_DT DESC");

		params.add(cargo.getIndvId());
		params.add(cargo.getEarnedIncomeTypeCd());
		params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
		params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffEndDt()));

		return getCargoArray( sqlQuery.toString(), params, DcEmploymentCargo.class );
		}
	
	catch (Exception e) {
		Debug.println("Exception in findByEarnedVrfCdForSdx ::" + e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}



/**
 * Returns all rows of the cargo's individual and income type with no date or history filter,
 * latest begin date first.
 */
public DcEmploymentCargo[] findByEarnedForSdx(int maxRows,DcEmploymentCargo cargo) throws GenericRunTimeException
{
	Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
	
	try
	{
		Map map = new HashMap();
		map.put("INDV_ID", cargo.getIndvId());
		map.put("EARNED_INCOME_TYPE_CD", cargo.getEarnedIncomeTypeCd());
		map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT DESC");
		
		Collection<DcEmploymentCargo> coll = getAll(map);
		
		DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
		}
	
	catch (Exception e) {
		Debug.println("Exception in findByEarnedForSdx ::" + e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Returns only current and pending ('S','P') rows of one individual's employment sequence.
 * findByIndvIdEmpSeqNum returns every version instead.
 */
public DcEmploymentCargo[] findByIndvIdSeqNum(int maxRows, DcEmploymentCargo cargo) throws GenericRunTimeException
{
	try
	{
		String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND EMP_SEQ_NUM = " + cargo.getEmpSeqNum() + "  AND HIST_NAV_IND IN ('S','P')";
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);
		Collection<DcEmploymentCargo> coll = getAll(map);
		DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}
	catch (Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
/**
 * This method finds all Employment Cargo objects of an individual, ordered by effective begin date.
 * 
 * @param maxRows
 *            Maximum number of rows to return from the query.
 * @param cargo
 * 
 * @return An array of DcEmploymentCargo objects.
 * @throws GenericRunTimeException 
 */
public DcEmploymentCargo[] findByIndvIdEarliestBegDt(int maxRows, DcEmploymentCargo cargo) throws GenericRunTimeException
{
	Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);
	try
	{
		Map map = new HashMap();
		map.put("INDV_ID", cargo.getIndvId());
		map.put("ORDER_BY_CLAUSE", "ORDER BY EFF_BEGIN_DT ASC");
		Collection<DcEmploymentCargo> coll = getAll(map);
		DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}
	catch (Exception e)
	{
		Debug.println("Exception in findByIndvIdEarliestBegDt ::" + e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}



/**
 * This method finds the Employment Cargo objects of an individual and employment sequence number.
 * 
 * @param maxRows
 *            Maximum number of rows to return from the query.
 * @param cargo
 * 
 * @return An array of DcEmploymentCargo objects.
 * @throws GenericRunTimeException 
 */
public DcEmploymentCargo[] findByIndvIdEmpSeqNum(int maxRows, DcEmploymentCargo cargo) throws GenericRunTimeException
{
	try
	{
		// There is no HIST_NAV_IND filter, so every version of the employment is returned.
		Map map = new HashMap();
		map.put("INDV_ID", cargo.getIndvId());
		map.put("EMP_SEQ_NUM", cargo.getEmpSeqNum());

		Collection<DcEmploymentCargo> coll = getAll(map);
		DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}
	catch (Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

 /**
 * This method checks the employment history records of the given individuals.
 * Returns 1 row if none of the individuals has a current or pending record with
 * LOST_EMPLOYMENT_SW = 'N' and at least one has such a record with LOST_EMPLOYMENT_SW = 'Y';
 * else returns 0 rows.
 * @throws GenericRunTimeException 
 */

public DcEmploymentCargo[] findForYesHistoricalRecs( int maxRows, long[] indvId) throws GenericRunTimeException

{
	Debug.println("findAll maxRows= " + maxRows);

	String whereClause = null;

	try

	{

		// The id list is built once and placed in both subqueries, so the two EXISTS tests always
		// look at the same individuals.
		StringBuffer indvIdsStr = new StringBuffer();
		
		for(int i=0;i<indvId.length;i++)
		{
			indvIdsStr.append(indvId[i]);
			if(i+1 != indvId.length)
			{
				indvIdsStr.append(",");
			}	
		}
		
		StringBuffer clause = new StringBuffer();
		// Returns one row only when none of the listed individuals has a current or pending
		// ('S','P') record with LOST_EMPLOYMENT_SW = 'N' and at least one of them has such a
		// record with 'Y'. Example: for ids 5 and 7, where 5 has an 'S' row with 'Y' and 7 has no
		// 'S' or 'P' rows, one row comes back. If 7 also has a 'P' row with 'N', none does. The
		// clause from DAOSqlHelper.getANSIDual() gives the outer SELECT 1 its source.
		clause.append(" SELECT 1 "+ DAOSqlHelper.getANSIDual() +" WHERE NOT EXISTS (SELECT 1 FROM DC_EMPLOYMENT WHERE INDV_ID IN (");
		clause.append( indvIdsStr );
		clause.append(")");
		clause.append(" AND HIST_NAV_IND IN ('S','P') AND LOST_EMPLOYMENT_SW = 'N' ) AND EXISTS (SELECT 1 FROM DC_EMPLOYMENT WHERE INDV_ID IN (");
		clause.append( indvIdsStr );
		clause.append(") AND HIST_NAV_IND IN ('S','P') AND LOST_EMPLOYMENT_SW = 'Y') ");
		
		whereClause = clause.toString();

		// The whole statement is run as built, because its result is a constant rather than
		// DC_EMPLOYMENT rows.
		SQLCommand command = getSqlCommand(whereClause);
		
		Collection<Map<String, Object>> results = command.execute();
		
		ArrayList<DcEmploymentCargo> resultList = new ArrayList<DcEmploymentCargo>();
	
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	
		cargoPopulator.setMapper(new CargoPropertyMapper());
	
		for(java.util.Map<String, Object> result : results) {

			DcEmploymentCargo newCargo = new DcEmploymentCargo();
			
			//as we are returning 1 row or 0 rows based on above condition
			//populator is not used
			
			newCargo.setIndvId(1);
			resultList.add(newCargo);
		}

		DcEmploymentCargo[] colrows = new DcEmploymentCargo[resultList.size()];
		resultList.toArray(colrows);

		return colrows;
	} catch (Exception e) {
		Debug.println(e);
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * @param maxRows
 * @param cargo
 * 
 * Returns the employment records of the cargo's indvId whose effBeginDt is on or after the cargo's effBeginDt
 * or whose effEndDt is null
 * @return An array of DcEmploymentCargo objects.
 * @throws GenericRunTimeException
 */
public DcEmploymentCargo[] findByIndvIdAndBeginDate(int maxRows,DcEmploymentCargo cargo) throws GenericRunTimeException
{
	Debug.println("findByIndvIdAndBeginDate maxRows= " + maxRows + " cargo=" + cargo);
	
	String whereClause = null;
	
	try
	{
		
		// Returns rows beginning on or after the cargo's begin date, plus any open-ended row
		// regardless of when it began.
		whereClause = "INDV_ID = " + cargo.getIndvId() + 
		"  AND (EFF_BEGIN_DT>="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +" OR EFF_END_DT IS NULL )";
 
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);

		Collection<DcEmploymentCargo> coll = getAll(map);
		
		DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
		}
	
	catch (Exception e) {
		Debug.println("Exception in findByIndvIdAndBeginDate ::" + e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}

}

/**
 * This method finds the Employment Cargo objects with the cargo's employment sequence number.
 * 
 * @param maxRows
 *            Maximum number of rows to return from the query.
 * 
 * @return An array of DcEmploymentCargo objects.
 * @throws GenericRunTimeException 
 */
public DcEmploymentCargo[] findByEmploymentSeqNum(int maxRows,DcEmploymentCargo cargo) throws GenericRunTimeException
{
	Debug.println("findByEmploymentSeqNum maxRows= " + maxRows + " cargo=" + cargo);
	
	try
	{
		Map map = new HashMap();
		// Matches on the sequence number alone, across all individuals.
		map.put("EMP_SEQ_NUM", cargo.getEmpSeqNum());
	
		Collection<DcEmploymentCargo> coll = getAll(map);
		
		DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
		}
	
	catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * Returns current and pending rows of the listed individuals ordered by individual, with the id
 * list built the same way as in findIndividualsInCase.
 */
public DcEmploymentCargo[] findByEffIndvIdInCase( int maxRows, long[] indvId) throws GenericRunTimeException
{
	try
	{
		Map<String, Object> map = new HashMap<String, Object>();

		StringBuffer clause = new StringBuffer();
		clause.append(" INDV_ID IN (");

		for(int i = 0;i < indvId.length; i++) {

			clause.append(indvId[i]);

			if(i + 1 != indvId.length) {

				clause.append(",");
			}
		}
		clause.append(") AND DC_EMPLOYMENT.HIST_NAV_IND IN ('S','P') ");
		clause.append(" ORDER BY INDV_ID");
		Debug.println(clause.toString());

		map.put("READY_WHERE_CLAUSE", clause.toString());

		Collection<DcEmploymentCargo> coll = getAll(map);

		DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	} catch(Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}



/**
 * This method finds the voided rows from the audit table according to the
 * individual id, employment sequence number and history sequence of the cargo.
 * 
 * @param maxRows
 * @param cargo
 *           holds the key values.
 * @return An array of DcEmploymentCargo objects.
 * @throws GenericRunTimeException 
 */
public DcEmploymentCargo[] findByPrimaryKeyVoid(int maxRows, DcEmploymentCargo cargo) throws GenericRunTimeException
{
	Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
	
	try
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			StringBuffer clause = new StringBuffer();

			// The key values are written as quoted literals. Only the audit table is read, so live
			// rows are not included.
			clause.append(" INDV_ID= '" + cargo.getIndvId() + "' AND EMP_SEQ_NUM = '" + cargo.getEmpSeqNum() + "' AND HISTORY_SEQ = '" + cargo.getHistorySeq()+"'");

			String whereClause = clause.toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEmploymentCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll1.size()];
			// The array store assumes the audit DAO returns DcEmploymentCargo instances; any other
			// element type raises ArrayStoreException.
			coll1.toArray(colrows);

			return colrows;
		}
		catch (Exception e)
		{
			// The outer handler catches this again, so the thrown GenericRunTimeException wraps
			// another GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	catch (Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}

}
/**
@param maxRows
@param indivIds comma separated individual ids
@param edm date whose last day of month bounds the effective period
@return the employment records effective on the last day of the month of edm
@throws GenericRunTimeException
*/

public DcEmploymentCargo[] findAllByCaseSingleIndv(int maxRows, String indivIds, Timestamp edm)
throws GenericRunTimeException {
	
	 try 
	{ 	if(indivIds.contains("'")){
			indivIds=indivIds.replace("'", "");	
		}
		String[] strArray = indivIds.split(",");
		 List params = new ArrayList();
		
 		 StringBuffer sqlString = new StringBuffer(
 				"select  INDV_ID AS INDVID, EMP_SEQ_NUM AS EMPSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, EARNED_INCOME_TYPE_CD AS EARNEDINCOMETYPECD, TERMINATION_DT AS TERMINATIONDT, TERMINATION_REASON_CD AS TERMINATIONREASONCD, ON_STRIKE_SW AS ONSTRIKESW, STRIKE_BEGIN_DT AS STRIKEBEGINDT, STRIKE_END_DT AS STRIKEENDDT, LOST_EMPLOYMENT_SW AS LOSTEMPLOYMENTSW, GOOD_CAUSE_FOR_VOL_QUIT_SW AS GOODCAUSEFORVOLQUITSW, VOL_QUIT_REASON_CD AS VOLQUITREASONCD, LOSS_OF_EMPLOYMENT_VRF_CD AS LOSSOFEMPLOYMENTVRFCD, UNSUITABLE_REASON_CD AS UNSUITABLEREASONCD, ARCHIVE_DT AS ARCHIVEDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, INDV_LOCKED_WKSPACE_SW AS INDVLOCKEDWKSPACESW, INDV_NOT_PART_BARGAIN_SW AS INDVNOTPARTBARGAINSW, NON_STRIKER_REPRISAL_SW AS NONSTRIKERREPRISALSW, EXEMPT_FROM_EMP_SW AS EXEMPTFROMEMPSW, NOT_ON_STRIKE_LAST_DAY_SW AS NOTONSTRIKELASTDAYSW, PAYMENT_FREQUENCY_CD AS PAYMENTFREQUENCYCD, HEALTH_COVERAGE_AVLBL_SW AS HEALTHCOVERAGEAVLBLSW, FINAL_PAY_RSN_CD AS FINALPAYRSNCD, FINAL_PAY_AMT AS FINALPAYAMT, GOOD_CAUSE_DET_DT AS GOODCAUSEDETDT, GOOD_CAUSE_QUIT_SW AS GOODCAUSEQUITSW, WRKSHEET_START_DT AS WRKSHEETSTARTDT, WRKSHEET_END_DT AS WRKSHEETENDDT, FIRST_PAYMENT_DT AS FIRSTPAYMENTDT, MONTH_PAY_LAST_DAY_SW AS MONTHPAYLASTDAYSW, SECOND_PAYMENT_DT AS SECONDPAYMENTDT, MONTH2_PAY_LAST_DAY_SW AS MONTH2PAYLASTDAYSW, PAY_RT_PER_UNIT AS PAYRTPERUNIT, CALC_AVG_FRM_PAYMENTS AS CALCAVGFRMPAYMENTS, CALC_AVG_FRM_RATE AS CALCAVGFRMRATE, AVGCALCULATION_CD AS AVGCALCULATIONCD, COMMENTS_TXT AS COMMENTSTXT, INCOME_SEASONAL_SW AS INCOMESEASONALSW, NUM_PYMNTS_RCVD AS NUMPYMNTSRCVD, YEAR_TO_DT_INCOME_AMT AS YEARTODTINCOMEAMT, YEAR_TO_DT_INCOME_START_DT AS YEARTODTINCOMESTARTDT, USE_YTDI_FOR_HMK_BDGT_SW AS USEYTDIFORHMKBDGTSW, YEAR_TO_DT_INCOME_END_DT AS YEARTODTINCOMEENDDT, SOURCE AS SOURCE, PASS_ACCNT_AMT AS PASSACCNTAMT, COMBAT_PAY_AMT AS COMBATPAYAMT, FINAL_PAY_DT AS FINALPAYDT, UNITS_PAY AS UNITSPAY, PRETAX_DEDUCTION_AMT AS PRETAXDEDUCTIONAMT, PRETAX_DEDUCTION_VRF_CD AS PRETAXDEDUCTIONVRFCD, CONTRACTUAL_INCOME_AMT AS CONTRACTUALINCOMEAMT, DESCRIPTION AS DESCRIPTION, TOTAL_WORK_HOURS AS TOTALWORKHOURS, EARNED_INCOME_SUBTYPE_CD AS EARNEDINCOMESUBTYPECD, FINAL_INCOME_FROM_SRC_DT AS FINALINCOMEFROMSRCDT, SNAP_VISTA_SW AS SNAPVISTASW, ANNUAL_INCOME_SW AS ANNUALINCOMESW,EXCLUDE_SW AS EXCLUDESW, CNTRCT_START_DT AS CNTRCTSTARTDT, CNTRCT_END_DT AS CNTRCTENDDT,ANTICIPATE_CHG_SW AS ANTICIPATECHGSW, ROWID from DC_EMPLOYMENT WHERE INDV_ID  IN (");
 			// Each id gets its own placeholder and is bound as a String. The list is split on
 			// commas only, so any spaces around an id stay in its value.
 			for (int i=0; i<strArray.length; i++){
 				sqlString.append("?");
 				params.add(strArray[i]);
 				if (i + 1 != strArray.length) {
					sqlString.append(",");
				}
 			}
 			sqlString.append(") AND eff_begin_dt  <= CAST(? AS DATE) ");
	 		// Both bounds use the last day of edm's month, so a row must be in effect on that
	 		// single day.
	 		params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(edm)));
	 		sqlString.append(" AND (eff_end_dt >= CAST(? AS DATE) ");
	 		params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(edm)));
 			sqlString.append(" OR eff_end_dt IS NULL)");

 		DcEmploymentCargo[] cargo = getCargoArray( sqlString.toString(), params, DcEmploymentCargo.class);

 		return cargo;

 	} catch (Exception e) {
	 		throw new GenericRunTimeException(e.getMessage(), e);
	 	}

 	 	
}

/**
 * @param map
 * @return the rows matching the map as an array
 * @throws CheckedApplicationException
 */
private DcEmploymentCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
	// Shared tail of the finders: runs getAll and copies the result into an array of exactly that
	// size, so an empty result gives an empty array.
	Collection<DcEmploymentCargo> coll = getAll(map);
	DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
	coll.toArray(colrows);
	return colrows;
}

/**
 * @param maxRows
 * @param cargo
 * @return the records matching the cargo's indvId, effBeginDt and empSeqNum
 * @throws GenericRunTimeException
 */


public DcEmploymentCargo[] findByIndvIdAndEffBeginDt(int maxRows, DcEmploymentCargo cargo) throws GenericRunTimeException
{
	Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);
	try
	{
		Map map = new HashMap();
		map.put("INDV_ID", cargo.getIndvId());
		map.put("EFF_BEGIN_DT", cargo.getEffBeginDt());
		map.put("EMP_SEQ_NUM", cargo.getEmpSeqNum());
		Collection<DcEmploymentCargo> coll = getAll(map);
		DcEmploymentCargo[] colrows = new DcEmploymentCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}
	catch (Exception e)
	{
		Debug.println("Exception in findByIndvIdEarliestBegDt ::" + e.getMessage());
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

/**
 * @param maxRows
 * @param dcEmploymentCargo
 * @param firstDayOfYear
 * @param lastDayOfYear
 * @return the records without a final pay date or with one inside the given year
 */
public DcEmploymentCargo[] findEarnedIncomeForBendexBeerReportingYear( int maxRows, DcEmploymentCargo dcEmploymentCargo, Timestamp firstDayOfYear, Timestamp lastDayOfYear ) throws GenericRunTimeException
{
	Map<String, Object> map = new HashMap<String, Object>();

	try
	{
		StringBuffer sqlClause = new StringBuffer();
		
		sqlClause.append( " INDV_ID = " + dcEmploymentCargo.getIndvId() + " " );
		sqlClause.append( " AND ( FINAL_PAY_DT IS NULL" );
		// TRUNC drops the time, so a final pay at any hour of lastDayOfYear still counts. Both
		// year bounds are inclusive, and rows with no final pay date are always kept.
		sqlClause.append( " OR ( TRUNC(FINAL_PAY_DT) >= " + DateFormatter.getDateForWhereClauseAnsi(firstDayOfYear) );
		sqlClause.append( " AND TRUNC(FINAL_PAY_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(lastDayOfYear) );
		// ORDER BY closes the where clause, with the newest begin date first.
		sqlClause.append( " )) ORDER BY EFF_BEGIN_DT DESC" );
		
		map.put( "READY_WHERE_CLAUSE", sqlClause.toString() );
	
		return getReturnCargo( map );
	}
	catch( Exception e )
	{
		throw new GenericRunTimeException( e.getMessage(), e );
	}
}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public DcEmploymentCargo[] getDcEmploymentCargo(int maxRows, long indvId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ?", indvId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Current employment rows (HIST_NAV_IND IN ('S', 'P')) of the individuals of the case (DC_CASE_INDIVIDUAL), the
     * latest first (values: case number as text).
     */
    public DcEmploymentCargo[] getDcIndvEmployeeDetails(int maxRows, String caseNum) throws GenericRunTimeException
    {
        try
        {
            return findWhere("INDV_ID IN (SELECT C.INDV_ID FROM DC_CASE_INDIVIDUAL C WHERE C.CASE_NUM = ?) AND HIST_NAV_IND IN ('S', 'P')"
                    + " ORDER BY EFF_BEGIN_DT DESC, EMP_SEQ_NUM", toLong(caseNum));
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Current employment rows (HIST_NAV_IND IN ('S', 'P')) of the individual, the latest first (values: individual
     * id).
     */
    public DcEmploymentCargo[] getEmployementDetails(int maxRows, Long indvId) throws GenericRunTimeException
    {
        try
        {
            return findWhere("INDV_ID = ? AND HIST_NAV_IND IN ('S', 'P') ORDER BY EFF_BEGIN_DT DESC, EMP_SEQ_NUM", indvId);
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
