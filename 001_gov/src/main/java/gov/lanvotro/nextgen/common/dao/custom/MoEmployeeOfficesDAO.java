/*
 * Reads assignment rows of employees to offices from MO_EMPLOYEE_OFFICES and returns them as
 * arrays of MoEmployeeOfficesCargo. Most finders build an SQL condition string, or column-value
 * pairs, in a map and pass it through getReturnCargo to the inherited getAll. Other finders run
 * complete SELECT statements with bound parameters and copy each result map into a cargo, either
 * through an ObjectPopulator or by setting fields from BigDecimal columns. The instance fields
 * fwDate, stringBuffer and timeStamp are scratch state that only constructToDate writes and reads.
 * Exceptions raised inside a finder's try block are rethrown as GenericRunTimeException with the
 * original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.persistence.SQLQuery;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeeOfficesGenDAO;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inherits getAll, getSqlCommandForUpdate and getDataSource from the generated DAO; every finder
 * here builds on one of them.
 */
public class MoEmployeeOfficesDAO extends MoEmployeeOfficesGenDAO {

	/**
	 * Calendar taken once when the DAO is built; constructToDate asks it for the current date on
	 * each call.
	 */
	private FwCalendar fwCalendar = FwCalendar.getInstance();

	/**
	 * Scratch value set by constructToDate on every call; no other method reads it.
	 */
	private FwDate fwDate =  null;

	/**
	 * Scratch buffer replaced by constructToDate on every call, so its content is only meaningful
	 * right after that call returns.
	 */
	StringBuffer stringBuffer = null;

	/**
	 * Formatted current date-time captured by constructToDate; only its first ten characters are
	 * used.
	 */
	String timeStamp =  null;
	
	/**
	 * Hands the map to the inherited getAll, then sizes the array to the collection so toArray
	 * fills it in place; no matching rows gives a zero-length array, not null. Exceptions are left
	 * for the calling finder to wrap.
	 */
	private MoEmployeeOfficesCargo[] getReturnCargo(Map map) throws Exception {
		Collection coll = getAll(map);
		MoEmployeeOfficesCargo[] colrows = new MoEmployeeOfficesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * This method is to find Office records associated with an Employee ID
	 * (or all employees when the ID is 0) that are effective today.
	 *
	 * @return array of MO_EMPLOYEE_OFFICES records.
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeOfficesCargo[] findBySearchCriteria(int maxRows, MoEmployeeOfficesCargo cargo) throws GenericRunTimeException {
		Debug.println("findBySearchCriteria " + "maxRows= " + maxRows + " cargo="
				+ cargo);

		try {

			// Today is taken from FwCalendar as yyyy-MM-dd, so it follows the framework's calendar
			// rather than the database clock.
			String today = FWUtils.getDate(
					FwCalendar.getInstance().getDate().getTimestamp(),
					"yyyy-MM-dd");

			Map<String, Object> map  = new HashMap<String, Object>();  


			StringBuffer clause = new StringBuffer();

			// The "EMP_ID = x OR x = 0" pair makes id 0 a wildcard: for empId 0 the second test
			// reads "0 = 0" and every employee matches, while for empId 42 only EMP_ID 42 matches.
			clause.append(" (EMP_ID= " + cargo.getEmpId() + " OR "
					+ cargo.getEmpId() + "  = 0 ) AND "
					+ "(OFFICE_BEGIN_DT <= " + "TRUNC("
					+ DateFormatter.getDateForWhereClauseAnsi(today));

			// The "(OFFICE_END_DT >=" group opened here is closed on the next append, after the IS
			// NULL test, so a row with no end date counts as still in effect.
			clause.append(")) AND " + "(OFFICE_END_DT >= " + "TRUNC("
					+ DateFormatter.getDateForWhereClauseAnsi(today));

			// The first ")" closes TRUNC and the last closes the end-date group, giving
			// "(OFFICE_END_DT >= TRUNC(d) OR OFFICE_END_DT IS NULL)".
			clause.append(") OR OFFICE_END_DT IS NULL) ");

			Debug.println(clause.toString());
			
			// Under the READY_WHERE_CLAUSE key the whole string reaches getAll as a finished
			// condition rather than as column-value pairs.
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
		} catch (Exception e) {
			// Keeps the original exception as cause so the database error stays visible to
			// callers.
			throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}
	
	/**
	 * This method is to find non-archived Office records associated with an Employee ID.
	 *
	 * @return array of MO_EMPLOYEE_OFFICES records.
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeOfficesCargo[] findByArchivalData(int maxRows, MoEmployeeOfficesCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByArchivalData " + " maxRows= " + maxRows + " cargo="
				+ cargo);
		MoEmployeeOfficesCargo[] colrows = null;

		try {

			String today = FWUtils.getDate(
					FwCalendar.getInstance().getDate().getTimestamp(),
					"yyyy-MM-dd");

			Map<String, Object> map  = new HashMap<String, Object>();  


			StringBuffer clause = new StringBuffer();

			// Unlike findBySearchCriteria there is no 0 wildcard here: the employee id must match
			// exactly, and rows with any ARCHIVE_DT are dropped.
			clause.append(" EMP_ID =" + cargo.getEmpId()
					+ "  AND ARCHIVE_DT IS NULL AND " 					
					+ "(OFFICE_BEGIN_DT <= " + "TRUNC("
					+ DateFormatter.getDateForWhereClauseAnsi(today));  // check the begin date with the office
	
			// Same parenthesis layout as findBySearchCriteria: this group stays open until the
			// next append adds the IS NULL test.
			clause.append(")) AND " + "(OFFICE_END_DT >= " + "TRUNC("
					+ DateFormatter.getDateForWhereClauseAnsi(today)); // check end date with the office

			clause.append(") OR OFFICE_END_DT IS NULL) ");

			Debug.println(clause.toString());
			
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
		}catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

	/**
	 * This method is to find Office records associated with an Employee ID
	 * that are effective on the requested date.
	 * 
	 * @return array of MO_EMPLOYEE_OFFICES records.
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeOfficesCargo[] findByEmpId(int maxRows, long empId,
			Timestamp requestedDate) throws GenericRunTimeException {
		MoEmployeeOfficesCargo[] colrows = null;

		try {

			Map<String, Object> map  = new HashMap<String, Object>();  


			StringBuffer clause = new StringBuffer();

			clause.append(" ");
			// Compares the requested timestamp directly, without TRUNC, so a row is in effect when
			// it began on or before that moment and either has no end or ends on or after it.
			clause.append(" (EMP_ID = "
					+ empId
					+ " AND OFFICE_BEGIN_DT <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(requestedDate)
					+ " AND (OFFICE_END_DT IS NULL OR OFFICE_END_DT >="
					+ DateFormatter.getDateForWhereClauseAnsi(requestedDate)
					+ ")  )");

			Debug.println(clause.toString());

			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}

	/**
	 * This method is to find Office records associated with an Employee ID.
	 * 
	 * @return array of MO_EMPLOYEE_OFFICES records.
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeOfficesCargo[] findByEmpId(int maxRows,
			MoEmployeeOfficesCargo moCargo) throws GenericRunTimeException {
		MoEmployeeOfficesCargo[] colrows = null;

		try {

			Map<String, Object> map  = new HashMap<String, Object>();  


			StringBuffer clause = new StringBuffer();

			// No date filter: every assignment of the employee, past, current or future, is
			// returned.
			clause.append(" EMP_ID = " + moCargo.getEmpId());

			Debug.println(clause.toString());

			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	
	
	/**
	 * This method is to find Office records archived on or before the cargo's archive date.
	 *
	 * @return array of MO_EMPLOYEE_OFFICES records.
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeOfficesCargo[] findByPurgeData(int maxRows, MoEmployeeOfficesCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByPurgeData " + " maxRows= " + maxRows + " cargo="
				+ cargo);

		MoEmployeeOfficesCargo[] colrows = null;
		
		Map<String, Object> map  = new HashMap<String, Object>();       
		
       try{
		    
		    // Under SQL comparison rules a row whose ARCHIVE_DT is null fails the <= test, so only
		    // rows that were actually archived by the given date come back.
		    String whereClause = " ARCHIVE_DT <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt())+" ";
         
         map.put("READY_WHERE_CLAUSE", whereClause);

       return getReturnCargo(map);
       }catch(Exception e) {
    	   throw new GenericRunTimeException(e.getMessage(), e);
       }
	}


	/**
	 * This method is to find Office records associated with an Employee ID.
	 *
	 * @return array of MO_EMPLOYEE_OFFICES records.
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeOfficesCargo[] findByEmpID(int maxRows, MoEmployeeOfficesCargo cargo) throws GenericRunTimeException {
		MoEmployeeOfficesCargo[] colrows = null;

		try {

			Map<String, Object> map  = new HashMap<String, Object>();  

			
			// Passes the employee id under the column name EMP_ID instead of a ready condition;
			// how getAll turns that key into a filter is decided in the generated DAO.
			map.put("EMP_ID",(Object) cargo.getEmpId());
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}

	/**
	 * This method is to find Overlaps of Employee Dates associated with an Employee ID and Office Number to
	 * determine overlap.
	 * 
	 * @param MoEmployeeOfficesCargo
	 * @return array of MO_EMPLOYEE_OFFICES records.
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeOfficesCargo[] findOverlaps(int maxRows,
			MoEmployeeOfficesCargo cargo) throws GenericRunTimeException {
		Debug.println("findOverlaps " + "maxRows= " + maxRows + " cargo="
				+ cargo);

		MoEmployeeOfficesCargo[] colrows = null;

		// Formatted before the try block, so the cargo must carry a begin date; a failure here
		// reaches the caller unwrapped rather than as GenericRunTimeException.
		String beginDate = (new SimpleDateFormat("yyyy-MM-dd")).format(cargo
				.getOfficeBeginDt());
		String endDate = null;

		try {

			Map<String, Object> map  = new HashMap<String, Object>();  

			StringBuffer overlapSQL=new StringBuffer();
			// Candidates are limited to the same employee and office; the date alternatives below
			// are ANDed onto this.
			overlapSQL.append(" (EMP_ID= "+cargo.getEmpId()+") AND OFFICE_NUM = "+cargo.getOfficeNum()+" ");
			// First alternative: an existing row whose range contains the new begin date, e.g. an
			// existing row from day 5 to day 20 matches a new begin of day 10. Rows with a null
			// OFFICE_END_DT fail this test under SQL null rules.
			overlapSQL.append(" AND ((OFFICE_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(beginDate)+" AND OFFICE_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(beginDate)+") ");

			// If end date exists - include
			if (cargo.getOfficeEndDt() != null) {

				endDate =  (new SimpleDateFormat("yyyy-MM-dd")).format(cargo
						.getOfficeEndDt());

				// Second alternative: an existing row lying wholly inside the new begin-to-end
				// range.
				overlapSQL.append(" OR ((OFFICE_BEGIN_DT >= "+DateFormatter.getDateForWhereClauseAnsi(beginDate)+" AND OFFICE_END_DT <= "+DateFormatter.getDateForWhereClauseAnsi(endDate)+") ");
				// Third alternative: an open-ended existing row that began on or before the new
				// begin date.
				overlapSQL.append(" OR (OFFICE_END_DT IS NULL AND ( OFFICE_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(beginDate)+" OR "+DateFormatter.getDateForWhereClauseAnsi(beginDate)+" IS NULL ) ) ");
				overlapSQL.append(" OR (OFFICE_BEGIN_DT > "+DateFormatter.getDateForWhereClauseAnsi(beginDate)+" AND "+DateFormatter.getDateForWhereClauseAnsi(endDate)+" IS NULL )) ");
			}// End if: end date exists
			overlapSQL.append(") ");

			// If RECORD NUMBER exists -  exclude it
			if (cargo.getRowid() != null) {
				// Leaves out the row being edited, matched by its rowid, so an existing assignment
				// is not reported as overlapping itself.
				overlapSQL.append(" AND NOT (rowid ='"+cargo.getRowid()+"') ");

			}

			map.put("READY_WHERE_CLAUSE", overlapSQL.toString());

			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeeOfficesCargo[] findEmpByOffice(int maxRows,
			MoEmployeeOfficesCargo cargo) throws GenericRunTimeException {
		MoEmployeeOfficesCargo[] colrows = null;

		try {

			Map<String, Object> map  = new HashMap<String, Object>();  

			// Both values go in as column keys, so the result is narrowed to one employee and one
			// office sequence.
			map.put("EMP_ID",(Object) cargo.getEmpId());
			map.put("OFFICE_SEQ",(Object) cargo.getOfficeSeq());
		
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method is to find Office records associated with an Employee ID
	 * (or all employees when the ID is 0) ending on or after the cargo's end date.
	 *
	 * @return array of MO_EMPLOYEE_OFFICES records.
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeOfficesCargo[] findByEffEndDate(int maxRows,
			MoEmployeeOfficesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEffEndDate " + "maxRows= " + maxRows + " cargo="
				+ cargo);
		MoEmployeeOfficesCargo[] colrows = null;
		String endDate = null;

		// The end date is formatted outside the try block, so a failure here is not wrapped.
		if (cargo.getOfficeEndDt() != null) {

			endDate = (new SimpleDateFormat("yyyy-MM-dd")).format(cargo
					.getOfficeEndDt());

		}
		try {

			Map<String, Object> map  = new HashMap<String, Object>();

			StringBuffer clause = new StringBuffer();

			clause.append("(EMP_ID= " + cargo.getEmpId() + " OR  "
					+ cargo.getEmpId() + " = 0 ) AND " + "(OFFICE_END_DT >= "
					+ "TRUNC("
					+ DateFormatter.getDateForWhereClauseAnsi(endDate));

			clause.append(") OR OFFICE_END_DT IS NULL)");

			Debug.println(clause.toString());

			//assemble basic where clause
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		} 

	}
	
	/**
	 * This method is to find Office records associated with an Office Number
	 * (or all offices when the number is 0) ending on or after the cargo's end date.
	 *
	 * @return array of MO_EMPLOYEE_OFFICES records.
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeOfficesCargo[] findByEffEndDateAndOfficeNum(int maxRows,
			MoEmployeeOfficesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEffEndDateAndOfficeNum " + "maxRows= " + maxRows + " cargo="
				+ cargo);
		String endDate = null;

		if (cargo.getOfficeEndDt() != null) {
			endDate = (new SimpleDateFormat("yyyy-MM-dd")).format(cargo
					.getOfficeEndDt());
		}
		try {

			Map<String, Object> map  = new HashMap<String, Object>();  

			StringBuffer clause = new StringBuffer();

			// Same shape as findByEffEndDate, keyed on office instead of employee: office number 0
			// selects every office.
			clause.append("(OFFICE_NUM= " + cargo.getOfficeNum() + " OR  "
					+ cargo.getOfficeNum() + " = 0 ) AND " + "(OFFICE_END_DT >= "
					+ "TRUNC("
					+ DateFormatter.getDateForWhereClauseAnsi(endDate));

			clause.append(") OR OFFICE_END_DT IS NULL)");

			Debug.println(clause.toString());

			//assemble basic where clause
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
		} catch (Exception e) {
			// Logs the exception with its stack before wrapping, which the other finders do not
			// do.
			Debug.println("Exception in MoEmployeeOfficesDAO class in findByEffEndDateAndOfficeNum Method ", e);
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	public MoEmployeeOfficesCargo[] findEmpByOfficeNum(int maxRows,
			MoEmployeeOfficesCargo cargo) throws GenericRunTimeException {
		MoEmployeeOfficesCargo[] colrows = null;

		try {

			Map<String, Object> map  = new HashMap<String, Object>();
			
			// Column-key form: the result is narrowed to one employee at one office number, with
			// no date condition.
			map.put("EMP_ID",(Object) cargo.getEmpId());
			map.put("OFFICE_NUM", cargo.getOfficeNum());
			
			return getReturnCargo(map);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(),e);			
		}

	}

	public MoEmployeeOfficesCargo[] findByEffDates(int maxRows,MoEmployeeOfficesCargo cargo)    throws GenericRunTimeException {
		Debug.println("findByEffDates " + "maxRows= " + maxRows + " cargo="
				+ cargo);
		MoEmployeeOfficesCargo[] colrows = null;
		// Both dates are formatted before the try block, so the cargo must carry a begin date and
		// a failure here is not wrapped.
		String beginDate = (new SimpleDateFormat("yyyy-MM-dd")).format(cargo
		               .getOfficeBeginDt());
		String endDate = null;

		if (cargo.getOfficeEndDt() != null) {
			endDate = (new SimpleDateFormat("yyyy-MM-dd")).format(cargo.getOfficeEndDt());
		}
		
		try{
		
			Map<String, Object> map  = new HashMap<String, Object>();  
		
		StringBuffer overlapSQL=new StringBuffer();
		overlapSQL.append("  EMP_ID= "+cargo.getEmpId()+" AND OFFICE_NUM = "+cargo.getOfficeNum()+" ");
		// The MIN subquery depends only on the employee and office, not on the current row, so
		// this test is either true for every row of the pair or for none: the given begin date
		// must not precede the earliest recorded begin.
		overlapSQL.append(" AND (  "+DateFormatter.getDateForWhereClauseAnsi(beginDate)+" >= " +
							"(SELECT MIN(OFFICE_BEGIN_DT) " +
							" FROM MO_EMPLOYEE_OFFICES WHERE EMP_ID= "+ cargo.getEmpId()+
							" AND OFFICE_NUM = "+cargo.getOfficeNum()+"  )");
		// Likewise the MAX subquery is one value for the pair, and SQL MAX skips nulls. For
		// example, with the earliest begin on day 1 and the latest end on day 30, a request for
		// days 5 to 20 returns every row of the pair; otherwise only rows with a null
		// OFFICE_END_DT pass this part.
		overlapSQL.append("  AND (  "+ DateFormatter.getDateForWhereClauseAnsi(endDate) +
				" <= (SELECT MAX(OFFICE_END_DT)"+
				" FROM MO_EMPLOYEE_OFFICES WHERE EMP_ID= "+cargo.getEmpId()+
				" AND OFFICE_NUM = "+cargo.getOfficeNum()+" ) "+
				"OR OFFICE_END_DT IS NULL) )");
		
			map.put("READY_WHERE_CLAUSE", overlapSQL.toString());
       
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}  
		
	}

	public MoEmployeeOfficesCargo[] findByOfficeNum(int maxRows,
			MoEmployeeOfficesCargo cargo) throws GenericRunTimeException {
		MoEmployeeOfficesCargo[] colrows = null;

		try {
			List<MoEmployeeOfficesCargo> resultList=new ArrayList<MoEmployeeOfficesCargo>();
			//ADDING CARGO POPULATOR
			DefaultPropertyPopulator cargoPopulator = null;
			
			StringBuffer clause = new StringBuffer();
			// The extra conditions sit in the ON clause of an inner join, where they filter
			// exactly as a WHERE would: only open assignments at the office held by employees
			// whose MO_EMPLOYEES record has no EFF_END_DT.
			clause.append(" SELECT A.NEXT_AVAILABLE_TIME , A.rowid , A.OFFICE_SEQ, ")
			.append(" A.OFFICE_END_DT, A.OFFICE_BEGIN_DT, A.UNIQUE_TRANS_ID, ")
			.append(" A.EMP_ID, A.ALERT_SW, A.CREATE_DT, A.ARCHIVE_DT, A.APP_SW, ")
			.append(" A.OFFICE_NUM, A.CREATE_USER_ID, A.HISTORY_SEQ, A.REDE_SW ")
			.append(" FROM MO_EMPLOYEE_OFFICES A INNER JOIN MO_EMPLOYEES B ON B.EMP_ID = A.EMP_ID ")
			.append(" AND A.OFFICE_NUM = ? ").append(" AND B.EFF_END_DT IS NULL ")
			.append(" AND A.OFFICE_END_DT IS NULL ");

			List<Object> parms = new ArrayList<Object>();
			// Binds the office number to the single placeholder in the statement.
			parms.add(Long.valueOf(cargo.getOfficeNum()));

			SQLCommand command = getSqlCommandForUpdate(clause.toString(), parms);
			// Each element is one result row as a map of column name to value.
			Collection<Map<String, Object>> results =(Collection<Map<String, Object>>) command.execute();

			for (Map<String, Object> result : results) {
				MoEmployeeOfficesCargo newCargo = new MoEmployeeOfficesCargo();
				
				//PUT THE CARGO INTO A DEFAULT POPULATOR
				cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator); // to be used to populate
													// CARGO
				populator.execute();
				resultList.add(newCargo);

			}
			// Zero rows yield a zero-length array.
			colrows = new MoEmployeeOfficesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	

	public MoEmployeeOfficesCargo[] findByOfficeNum(int maxRows, List args)
			throws GenericRunTimeException {
		List<MoEmployeeOfficesCargo> resultList=new ArrayList<MoEmployeeOfficesCargo>();
		MoEmployeeOfficesCargo[] colrows = null;
		MoEmployeeOfficesCargo cargo=null;
		
		//ADDING CARGO POPULATOR
		DefaultPropertyPopulator cargoPopulator = null;
		try {
			// args is positional: element 0 is the cargo and element 1 a Long row limit. A list
			// shorter than two elements throws on get, and a non-Long in slot 1 fails the cast;
			// both are rethrown as GenericRunTimeException.
			if (args != null) {

				if (args.get(0) != null) {
					cargo = (MoEmployeeOfficesCargo) args.get(0);
				}
				if (args.get(1) != null) {
					maxRows =((Long) args.get(1)).intValue();
				}

			}

			StringBuffer clause = new StringBuffer();
			// Same statement as the cargo overload: open assignments at one office for employees
			// with no EFF_END_DT.
			clause.append(" SELECT A.NEXT_AVAILABLE_TIME , A.rowid , A.OFFICE_SEQ, ")
			.append(" A.OFFICE_END_DT, A.OFFICE_BEGIN_DT, A.UNIQUE_TRANS_ID, ")
			.append(" A.EMP_ID, A.ALERT_SW, A.CREATE_DT, A.ARCHIVE_DT, A.APP_SW, ")
			.append(" A.OFFICE_NUM, A.CREATE_USER_ID, A.HISTORY_SEQ, A.REDE_SW ")
			.append(" FROM MO_EMPLOYEE_OFFICES A INNER JOIN MO_EMPLOYEES B ON B.EMP_ID = A.EMP_ID")
			.append(" AND A.OFFICE_NUM = ? ").append(" AND B.EFF_END_DT IS NULL ")
			.append(" AND A.OFFICE_END_DT IS NULL ");

			List<Object> parms = new ArrayList<Object>();
			if (cargo != null) {
				parms.add(Long.valueOf(cargo.getOfficeNum()));
			}

			SQLCommand command = getSqlCommandForUpdate(clause.toString(), parms);
			Collection<Map<String, Object>> results =(Collection<Map<String, Object>>) command.execute();

			for (Map<String, Object> result : results) {
				MoEmployeeOfficesCargo newCargo = new MoEmployeeOfficesCargo();
				
				//POPULATE CARGO
				cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator); // to be used to populate
													// CARGO
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new MoEmployeeOfficesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public MoEmployeeOfficesCargo[] findOfficeNum(int maxRows, Long[] indivID)
			throws GenericRunTimeException {

		ArrayList v = new ArrayList();
		MoEmployeeOfficesCargo[] colrows = null;

		
		try {
			// Only indivID[0] is used, so the array needs at least one element; DISTINCT gives
			// each office number of that employee once.
			String findSQL = "SELECT DISTINCT(OFFICE_NUM) AS OFFICE_NUM FROM MO_EMPLOYEE_OFFICES WHERE EMP_ID= ? ";

			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(indivID[0].longValue()));

			SQLCommand command = getSqlCommandForUpdate(findSQL, parms);
			
			ArrayList<Map<String, Object>> results =(ArrayList<Map<String, Object>>) command.execute();

			for (Map<String, Object> result : results) { 
				// The numeric column arrives as BigDecimal and is converted through its string
				// form; a whole value such as 12 parses to 12L. Each returned cargo holds only the
				// office number.
				BigDecimal aofficeNum = (BigDecimal)result.get("OFFICE_NUM");
				MoEmployeeOfficesCargo row = new MoEmployeeOfficesCargo();
				row.setOfficeNum((Long.parseLong(aofficeNum.toString())));
				v.add(row);
			}
			colrows = new MoEmployeeOfficesCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	public MoEmployeeOfficesCargo[] findByOfficeNumMATypes(int maxRows, List args)
			throws GenericRunTimeException {

		ArrayList v = new ArrayList();
		MoEmployeeOfficesCargo[] colrows = null; 
		 
		MoEmployeeOfficesCargo cargo=null;
		 String toas =null;
		try {
			// args is positional: 0 the cargo, 1 a Long row limit, 2 a string of assistance codes.
			// The list needs three elements or get throws.
			if (args != null) {

				if (args.get(0) != null) {
					cargo = (MoEmployeeOfficesCargo) args.get(0);
				}
				if (args.get(1) != null) {
					maxRows =((Long) args.get(1)).intValue();
				}
				if (args.get(2) != null) {
					toas = (String)args.get(2);
				}

			}
			  
			
			// The codes arrive joined by "','", so "AB','CD" splits into AB and CD. Limit -1 keeps
			// trailing empty entries, and a null string becomes the text "null" through
			// String.valueOf, which then counts as one code.
			String[] toaCodes = String.valueOf(toas).split("','", -1);
			StringBuffer toaPlaceholders = new StringBuffer();
			// One placeholder per code, comma separated: three codes give "?,?,?".
			for (int i = 0; i < toaCodes.length; i++) {
				if (i > 0) {
					toaPlaceholders.append(",");
				}
				toaPlaceholders.append("?");
			}
			
			StringBuffer clause = new StringBuffer();
			clause.append(" SELECT DISTINCT A.EMP_ID FROM MO_EMPLOYEE_OFFICES A ")
			.append(" INNER JOIN MO_EMPLOYEE_TOAS B ON B.EMP_ID = A.EMP_ID")
			.append(" INNER JOIN MO_EMPLOYEES C ON C.EMP_ID = A.EMP_ID ")
			.append(" AND A.OFFICE_NUM = ? ")
			.append(" AND B.TYPE_OF_ASSISTANCE_CD IN (").append(toaPlaceholders).append(")")
			.append(" AND B.TOA_END_DT IS NULL ")
			.append(" AND C.EFF_END_DT IS NULL ")
			.append(" AND A.OFFICE_END_DT IS NULL ");
			
			// Binding order must follow placeholder order: the office number for "A.OFFICE_NUM =
			// ?" comes first, then the codes in split order.
			List<Object> parms = new ArrayList<Object>();
			if (cargo != null) {
				parms.add(Long.valueOf(cargo.getOfficeNum()));
			}
			for (String toaCode : toaCodes) {
				parms.add(toaCode);
			}
			  
			SQLCommand command = getSqlCommandForUpdate(clause.toString(), parms);
			ArrayList<Map<String, Object>> results =(ArrayList<Map<String, Object>>) command.execute();

			for (Map<String, Object> result : results) {
				// The query returns only EMP_ID, and each distinct id is carried in the officeNum
				// field of a fresh cargo, so callers read the employee id from there.
				BigDecimal aempId = (BigDecimal)result.get("EMP_ID");
				MoEmployeeOfficesCargo row = new MoEmployeeOfficesCargo();
				row.setOfficeNum((Long.parseLong(aempId.toString())));
				v.add(row);
			}
			colrows = new MoEmployeeOfficesCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		} 

	}
	
	

		/**
		 * Finds office assignments in offices of type 'SV' that are open-ended
		 * or end on or after the cargo's end date.
		 * @return array of MO_EMPLOYEE_OFFICES records.
		 * @throws GenericRunTimeException
		 */
		public MoEmployeeOfficesCargo[] findByOfficeTypeCd(int maxRows, MoEmployeeOfficesCargo cargo) throws GenericRunTimeException {
			
				MoEmployeeOfficesCargo[] colrows = null;
				
				try {
					Map<String, Object> map  = new HashMap<String, Object>(); 
					StringBuffer clause = new StringBuffer();
					
					// Restricts to offices whose MO_OFFICES type code is 'SV' and keeps
					// assignments that are open-ended or end on or after the cargo's end date.
					clause.append("OFFICE_NUM IN (SELECT OFFICE_NUM FROM MO_OFFICES WHERE OFFICE_TYPE_CD = 'SV' ) AND "
					+ "(OFFICE_END_DT IS NULL OR OFFICE_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getOfficeEndDt()) + ")");
					
					Debug.println(clause.toString());
					map.put("READY_WHERE_CLAUSE", clause.toString());
					return getReturnCargo(map);

				} catch(Exception e){
					throw new GenericRunTimeException(e.getMessage(),e);
				}

		}


		/**
		 * Finds office assignments for an office number that are open-ended
		 * or end on or after the cargo's end date.
		 * 
		 * @return array of MO_EMPLOYEE_OFFICES records.
		 * @param cargo 
		 * @throws GenericRunTimeException 
		 */
		public MoEmployeeOfficesCargo[] findByOfficeNumber(int maxRows,MoEmployeeOfficesCargo cargo) throws GenericRunTimeException {
			
				MoEmployeeOfficesCargo[] colrows = null;
				try {
					Map<String, Object> map  = new HashMap<String, Object>();
		
						StringBuffer clause = new StringBuffer();
						// Same end-date rule as findByOfficeTypeCd, applied to one office number.
						clause.append(" OFFICE_NUM = " + cargo.getOfficeNum() +" AND "
								   +"(OFFICE_END_DT IS NULL OR OFFICE_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getOfficeEndDt())+")");   
						map.put("READY_WHERE_CLAUSE", clause.toString());
						
						return getReturnCargo(map);

				} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(),e);	
				}
				
		 
		}
		
		/**
		 * Finds the employee's assignment to an office that is effective today.
		 * 		
		 * @return array of MO_EMPLOYEE_OFFICES records.
		 * @param int, MoEmployeeOfficesCargo 
		 * @throws GenericRunTimeException
		 */
		public MoEmployeeOfficesCargo[] findEmpInfoByOfficeNum(int maxRows,MoEmployeeOfficesCargo cargo)   throws GenericRunTimeException{
			
				MoEmployeeOfficesCargo[] colrows = null;
				
				try {
					
					Map<String, Object> map  = new HashMap<String, Object>();
					
					StringBuffer clause = new StringBuffer();
					
					// The string from constructToDate ends inside an open COALESCE, so the closing
					// "))" here finishes the COALESCE and then the group opened with " (EMP_ID".
					clause.append(" (EMP_ID ="+ cargo.getEmpId() +" AND OFFICE_NUM ="+cargo.getOfficeNum() + "  AND " +
							constructToDate("OFFICE_BEGIN_DT","OFFICE_END_DT") + "))");
					
					map.put("READY_WHERE_CLAUSE", clause.toString());
					
					return getReturnCargo(map);
			
					
				} catch (Exception e) {
					
					throw new GenericRunTimeException(e.getMessage(),e);
					
				}
		}

		
		// Builds a condition that today's date falls between the two columns; a null end column counts as open-ended.
		private String constructToDate(String beginDateColumn, String endDateColumn) throws ParseException {

			// Refreshes the shared scratch fields from the calendar on each call, so the date
			// reflects the moment of the call.
			fwDate = fwCalendar.getDate();
			timeStamp = fwDate.getFormattedDateTime();
			stringBuffer = new StringBuffer();
			
			// The first ten characters of the formatted date-time are read as MM/dd/yyyy and
			// rewritten as dd-MMM-yy, then CAST to a date; a shorter string would throw on
			// substring, and a mismatched pattern raises the declared ParseException.
			stringBuffer.append(" CAST('" + DateFormatter.
					convSrcToDestinationDtFormat(timeStamp.substring(0, 10),"MM/dd/yyyy","dd-MMM-yy")
					+ "' as date) >= "+ beginDateColumn);
			// COALESCE replaces a null end column with today, so today <= today holds and an
			// open-ended row passes. The COALESCE is left unclosed, so every caller must append
			// one ")" after the returned text.
			stringBuffer.append(" AND CAST('" + DateFormatter.convSrcToDestinationDtFormat(timeStamp.substring(0, 10),"MM/dd/yyyy","dd-MMM-yy") + "' as date)<=" +
					" COALESCE(" + endDateColumn + 
					",CAST('" + DateFormatter.convSrcToDestinationDtFormat(timeStamp.substring(0, 10),"MM/dd/yyyy","dd-MMM-yy") + "' as date)");

			return stringBuffer.toString();
			
		}
		
		public MoEmployeeOfficesCargo[] findByEmpIdWithEffectiveDates(int maxRows, MoEmployeeOfficesCargo cargo)
				throws GenericRunTimeException {
			Map<String, Object> map = new HashMap<String, Object>();
			try {
				// Uses the database clock. Open-ended rows always match whatever their begin date;
				// bounded rows match only when today lies strictly between begin and end, so a row
				// that begins or ends today is left out.
				String whereClause = " EMP_ID = " + cargo.getEmpId()
						+ " and (OFFICE_END_DT IS NULL OR ((OFFICE_BEGIN_DT < cast(CURRENT_TIMESTAMP AS DATE)) AND (OFFICE_END_DT > CAST(CURRENT_TIMESTAMP AS DATE))))";
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
		// Returns one row per open case assignment; the case number is carried in officeSeq.
		public MoEmployeeOfficesCargo[] findByCaseNums(int maxRows,Long[] caseNums) throws GenericRunTimeException {
			
			ArrayList resultArray = new ArrayList();
			MoEmployeeOfficesCargo[] colrows = null; 
			List params = new ArrayList();
			
			try{
				StringBuffer sqlBuffer = new StringBuffer();
				// Joins each case assignment to its employee's record and keeps only assignments
				// with no ASSIGN_END_DT whose employee is in effect now: begun before now and not
				// yet ended, or with no end.
				sqlBuffer.append("SELECT MEC.CASE_NUM,MEC.EMP_ID, ME.PRI_OFFICE_NUM " +
						" FROM MO_EMPLOYEE_CASES MEC INNER JOIN MO_EMPLOYEES ME ON " +
						"(MEC.EMP_ID = ME.EMP_ID) " +
						"WHERE ME.eff_begin_dt < ? AND " +
						"(ME.eff_end_dt > ? or ME.eff_end_dt is null) AND" +
						" MEC.ASSIGN_END_DT IS NULL AND MEC.CASE_NUM IN (");
				
				// Two copies of the current timestamp fill the two date placeholders, and they
				// must be added before the case numbers to match placeholder order.
				params.add(CoDateFactory.getTimestamp());
				params.add(CoDateFactory.getTimestamp());
				// Each case number adds "?," and its own parameter; caseNums needs at least one
				// element, because the deletion below assumes a trailing comma.
				for(Long aCaseNumber : caseNums) {
					sqlBuffer.append("?,");
					params.add(aCaseNumber);
				}
				sqlBuffer.deleteCharAt(sqlBuffer.length() - 1);
				sqlBuffer.append(")");
				
				SQLQuery query = new SQLQuery();
				// Builds the command directly on the data source with a new SQLQuery instead of
				// going through getSqlCommandForUpdate.
				SQLCommand command = new SQLCommand(getDataSource(), query, sqlBuffer.toString(), params);
				Collection<Map<String, Object>> results = (Collection<Map<String, Object>>)command.execute();
				
				for (Map<String,Object> aResult : results){
					// The office comes from the employee's PRI_OFFICE_NUM, not from
					// MO_EMPLOYEE_OFFICES. A null in any of these three columns fails on toString
					// and is rethrown as GenericRunTimeException.
					BigDecimal officeNum =	(BigDecimal)aResult.get("PRI_OFFICE_NUM");
					BigDecimal empId = (BigDecimal)aResult.get("EMP_ID");
					BigDecimal caseNum = (BigDecimal)aResult.get("CASE_NUM");
					MoEmployeeOfficesCargo row = new MoEmployeeOfficesCargo();
					row.setOfficeNum((Long.parseLong(officeNum.toString())));
					row.setEmpId((Long.parseLong(empId.toString())));
					row.setOfficeSeq((Long.parseLong(caseNum.toString())));				
					resultArray.add(row);
				}
				colrows = new MoEmployeeOfficesCargo[resultArray.size()];
				resultArray.toArray(colrows);
				return colrows;
			}
			catch(Exception e){
				
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
}
