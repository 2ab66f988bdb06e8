/*
 * Finds utility deduction records for cases and individuals and returns them as arrays of
 * DcUtilityDeductionsCargo. Queries are built in one of two ways. Some finders run a full SQL
 * statement through an SQLCommand and copy each result row into a new cargo with ObjectPopulator,
 * DefaultPropertyPopulator and CargoPropertyMapper. The others put a ready-made where clause under
 * the READY_WHERE_CLAUSE key and let the inherited getAll run it. The finders that take a void
 * switch return base-table rows followed by rows from the audit DAO that HistoryPersisterHelper
 * supplies for the cargo type. The only shared state is the static logger and the audit DAO field
 * that setAuditDAO fills on first need.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcUtilityDeductionsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders on top of the generated DAO. It reuses the generated class's getAll,
 * getSqlCommand and getSqlCommandForUpdate and does no writes of its own.
 */
public class DcUtilityDeductionsDAO extends
		DcUtilityDeductionsGenDAO {

	/**
	 * Shared by all instances and created on the first call to getLogger, so it stays null until
	 * something is logged.
	 */
	private static ILog logger;

	/**
	 * Audit-table DAO used by findByNextRecord and findByPreviousRecord. It is null until
	 * setAuditDAO succeeds, and it stays null if the lookup fails.
	 */
	DataAccessObject<DomainObject> auditDAO;

	/**
	 * Returns logger that this class uses for all log messages.
	 * 
	 * @return ILog
	 */
	private static ILog getLogger() {
		// Created lazily through the service factory, so a class that never logs never asks the
		// factory for a logger.
		if (logger == null)
			logger = FwServiceFactory.getInstance().create(ILog.class);
		return logger;
	}

	/**
	 * Logs the message using the module's logger.
	 * 
	 * @param level
	 * @param message
	 */
	protected static void log(int level, String message) {
		// Checks the level before logging, so a message for a disabled level is dropped without
		// reaching the logger. The catch blocks pass level 4 and setAuditDAO passes 7.
		if (getLogger().isLoggable(DcUtilityDeductionsDAO.class, level))
			getLogger().log(DcUtilityDeductionsDAO.class, level, message);
	}
    /**
     * Returns the deduction rows of individuals on the case whose effective span covers the whole
     * range from tsBegDate to tsEndDate. For a range from day 1 to day 31, a row from day 0 with
     * no end date matches, and a row starting on day 5 does not.
     */
    public DcUtilityDeductionsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate,
			Timestamp tsEndDate,long lCaseNum) throws GenericRunTimeException {
        List params = new ArrayList();
        List<DcUtilityDeductionsCargo> resultList = new ArrayList<DcUtilityDeductionsCargo>();
        try {
            StringBuffer sqlQuery = new StringBuffer();
           
            // The join on both CASE_NUM and INDV_ID keeps only deductions of individuals recorded
            // on the case in DC_CASE_INDIVIDUAL.
            sqlQuery.append("Select A.*, A.rowid from DC_UTILITY_DEDUCTIONS A inner join DC_CASE_INDIVIDUAL B on B.CASE_NUM = A.CASE_NUM AND A.INDV_ID = B.INDV_ID ");
            // The begin date is compared with the start of the range and the end date with its
            // end, so a row must span the full range rather than merely overlap it. A null end
            // date counts as open-ended.
            sqlQuery.append("WHERE B.CASE_NUM = ? AND A.EFF_BEGIN_DT  <=  "+ DateFormatter.getDateForWhereClauseAnsi(tsBegDate) +" AND (A.EFF_END_DT >=  " +DateFormatter.getDateForWhereClauseAnsi(tsEndDate) + " OR  A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P')");
            

            // This is the only bound value and fills the single placeholder for B.CASE_NUM. The
            // dates are already written into the SQL text by DateFormatter.
            params.add(Long.valueOf(lCaseNum));
            
            SQLCommand command = this.getSqlCommandForUpdate(sqlQuery.toString(), params);
            // execute the query
            Collection<Map<String, Object>> results = command.execute();
            // iterate over the results and convert to DTO
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            DcUtilityDeductionsCargo newCargo;
            // Each result map becomes a fresh cargo. CargoPropertyMapper maps column names to
            // cargo properties, and the rows keep the order the database returns them in.
            for (Map<String, Object> result : results) {
                // create a new cargo object and initialize it
                newCargo = new DcUtilityDeductionsCargo();
                // populate the data to the new cargo object using the
                // DefaultPropertyPopulator
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                // save the object in arraylist
                resultList.add(newCargo);
            }
            // finally return the result
            DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[resultList.size()]; 
            resultList.toArray(colrows); 
            
            return colrows;
        } catch (Exception e) {
            // Every failure, including a mapping failure inside the loop, is logged and rethrown
            // unchecked with the original as its cause.
            log(4, e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Applies the same window rule as findByCaseIndv, further limited to cases whose
     * DC_CASE_PROFILE row has UTILITY_EXPENSE_SW = 'Y'. The join matches on both CASE_NUM and
     * INDV_ID.
     */
    public DcUtilityDeductionsCargo[] findByCaseIndvUtilityExpenseSw(int maxRows,
            Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {
        // Uses the same row-to-cargo flow as findByCaseIndv. The SQL text, however, is sent
        // through getSqlCommand without a parameter list.
        List params = new ArrayList();
        List<DcUtilityDeductionsCargo> resultList = new ArrayList<DcUtilityDeductionsCargo>();
        try {
            StringBuffer sqlQuery = new StringBuffer();

            // only individuals on cases with the utility expense switch set
            sqlQuery.append("Select A.*, A.rowid from DC_UTILITY_DEDUCTIONS A inner join DC_CASE_INDIVIDUAL B on B.CASE_NUM = A.CASE_NUM AND A.INDV_ID = B.INDV_ID  ");
            sqlQuery.append("WHERE B.CASE_NUM ="+lCaseNum+ "AND A.EFF_BEGIN_DT  <="
                    + DateFormatter.getDateForWhereClauseAnsi(tsBegDate)
                    + " AND (A.EFF_END_DT >="
                    + DateFormatter.getDateForWhereClauseAnsi(tsEndDate)
                    + " OR  A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') and B.case_num in (select case_num from DC_CASE_PROFILE where CASE_NUM ="+lCaseNum+ " and UTILITY_EXPENSE_SW='Y')");

            params.add(Long.valueOf(lCaseNum));
            params.add(DateFormatter.getDateForWhereClauseAnsi(tsBegDate));
            params.add(DateFormatter.getDateForWhereClauseAnsi(tsEndDate));
 

            SQLCommand command = this.getSqlCommand(sqlQuery.toString());

            // execute the query
            Collection<Map<String, Object>> results = command.execute();

            // iterate over the results and convert to DTO
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            DcUtilityDeductionsCargo newCargo;
            // Row mapping is the same as in findByCaseIndv, so each result row yields one cargo in
            // result order.
            for (Map<String, Object> result : results) {
                // create a new cargo object and initialize it
                newCargo = new DcUtilityDeductionsCargo();
                // populate the data to the new cargo object using the
                // DefaultPropertyPopulator
                ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();
                // save the object in arraylist
                resultList.add(newCargo);
            }

            // finally return the result
            DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            log(4, e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Returns every S or P history row for the case, sorted by individual, then begin date, then
	 * update date. This is the ordering callers need to walk each individual's timeline in
	 * sequence.
	 */
	public DcUtilityDeductionsCargo[] findByIndividualsInCase(int maxRows, long caseNumber)
			throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
		try {

			// add case number and history indicator where clause condition
			StringBuffer clause = new StringBuffer();
			// The case number is a long appended directly, so for case 1001 the clause begins "
			// CASE_NUM =1001".
			clause.append(" CASE_NUM =");
			clause.append(caseNumber);
			clause.append(" AND DC_UTILITY_DEDUCTIONS.HIST_NAV_IND IN ('S','P') ");
			Debug.println(clause.toString());
			// add the sort order
			String whereClause = clause.toString()
					+ " ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC";
			// READY_WHERE_CLAUSE hands the complete clause, including ORDER BY, to the inherited
			// getAll instead of field-by-field criteria.
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// execute the search
			Collection<DcUtilityDeductionsCargo> coll = this.getAll(map);
			DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the individual's rows whose span covers the cargo's whole span: they begin on or
	 * before its begin date and end on or after its end date, or are open. The rows are ordered by
	 * begin date.
	 */
	public DcUtilityDeductionsCargo[] findByIndvIdCurRow(int maxRows,
			DcUtilityDeductionsCargo cargo) throws GenericRunTimeException {
		try {
			// For a cargo spanning day 10 to day 20, a row from day 1 to day 25 qualifies, while a
			// row from day 12 with no end date does not, because it begins after day 10.
			String whereClause = new StringBuilder().append("INDV_ID = ").append(cargo.getIndvId())
					.append(" AND EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
					.append("AND ( EFF_END_DT IS NULL OR EFF_END_DT >= ").append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()))
					.append(")")
					.append(" ORDER BY EFF_BEGIN_DT ")
					.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// execute the search
			Collection<DcUtilityDeductionsCargo> coll = this.getAll(map);
			DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Returns all of the individual's rows with no date, case or history filter.
	 */
	public DcUtilityDeductionsCargo[] findByIndvId(int maxRows,
			DcUtilityDeductionsCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByIndvId  maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map map = new HashMap();
			// The key here is the INDV_ID column name rather than READY_WHERE_CLAUSE, so the
			// inherited getAll builds the condition from the map entry itself.
			map.put("INDV_ID", cargo.getIndvId());
			Collection<DcUtilityDeductionsCargo> coll = this.getAll(map);
			DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[coll
					.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			log(4, e.getMessage());
			Debug.println("Exception in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the individual's rows that are still in effect now or later.
	 */
	public DcUtilityDeductionsCargo[] findByIndvIdEffEndDate(int maxRows,
			DcUtilityDeductionsCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByIndvId  maxRows= " + maxRows + " cargo=" + cargo);

		// Today is taken from the database clock through CURRENT_TIMESTAMP cast to DATE, not from
		// FwCalendar as findByHistory and findByNextRecordForSeconSec use. A row ending today is
		// still returned.
		try {
			// only records that are still open or end on or after today
			String whereClause = " INDV_ID = " + cargo.getIndvId()  +  
					" AND (EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE) OR EFF_END_DT IS NULL )";
			
			
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// execute the search
			Collection<DcUtilityDeductionsCargo> coll = this.getAll(map);
			DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[coll
					.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			log(4, e.getMessage());
			Debug.println("Exception in VehiclesDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	
	/**
	 * Returns the case's rows whose begin date falls in a window, optionally merged with audit
	 * rows. The args list must hold, in order: the case number (Long), the from date, the to date
	 * (Timestamp, may be null) and the void switch (Boolean).
	 */
	public DcUtilityDeductionsCargo[] findByHistory(int maxRows, List args)
			throws GenericRunTimeException {
		Debug.println("findByHistory maxRows= " + maxRows);

		// These casts run before the try block, so a short list or a wrong element type throws its
		// raw exception instead of GenericRunTimeException.
		long caseNum = ((Long) args.get(0)).longValue();
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		Collection<DcUtilityDeductionsCargo> coll = null;
		String whereClause = null;

		// the system date is used as the upper bound if no toDate is given
		FwCalendar calendar=FwCalendar.getInstance();
		// The current FwCalendar date is the upper bound of the window when no to date is given.
		FwDate date=calendar.getDate();
		Timestamp currDate =date.getTimestamp();
		
		try {

			// add case number where clause condition
			StringBuffer clause = new StringBuffer();
			clause.append(" CASE_NUM =");
			clause.append(caseNum);

			// A to date takes priority: the window is from date to to date inclusive, and both
			// ends are formatted as ANSI date literals.
			if (effBeginToDate != null) {

				whereClause = clause.toString()
			 
						+ " AND EFF_BEGIN_DT >= "
						+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)
						+ " AND EFF_BEGIN_DT <= "+
						DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)
						+ " ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC";
			}
			// With only a from date, the window runs from that date through the current calendar
			// date, with both ends inclusive.
			if (effBeginFromDate != null && effBeginToDate == null) {

				whereClause = clause.toString()
					 
						 
						+ " AND EFF_BEGIN_DT >= "
						+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)
						+ " AND EFF_BEGIN_DT <= "+
						DateFormatter.getDateForWhereClauseAnsi(currDate)
						+ " ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC";
			}
			 
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Debug.println(clause.toString());
			// Unboxing happens inside the try, so a null void switch surfaces as
			// GenericRunTimeException.
			if (!voidSw) {
				Debug.println(clause.toString());
				coll = this.getAll(map);
				DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			} else {
				Debug.println(clause.toString());
				coll = this.getAll(map);
				// The audit DAO is looked up on every call here, in a local variable, rather than
				// cached in the auditDAO field.
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcUtilityDeductionsCargo()
								.getTYPE());
				// The same where clause is run against the audit table, and those rows are
				// appended after the base rows. The ORDER BY therefore sorts each part separately,
				// not the combined array.
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcUtilityDeductionsCargo) dObj);
				}
				DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}

		} catch (Exception e) {
			Debug.println("********* Exception in findByHistory in DcUtilityDeductions DAO ***********"
					+ e);
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the case's rows that begin strictly after the given date, ordered by begin date then
	 * update date. Args are the case number (Long), the begin date (Timestamp) and the void switch
	 * (Boolean).
	 */
	public DcUtilityDeductionsCargo[] findByNextRecordForFirstSce(int maxRows,
			List args) throws GenericRunTimeException {
		Debug.println("findByNextRecordForFirstSce maxRows= " + maxRows);
		// Casting and unboxing happen outside the try, so a missing element, a wrong type or a
		// null void switch escapes unwrapped.
		long caseNum = ((Long) args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		// if it is true get data from base and audit tables and if it is false
		// get the data only from base table.
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Map map = null;
		Collection<DcUtilityDeductionsCargo> coll = null;

		try {
			// The comparison is strict, so a row that begins on the given date itself is not
			// counted as a next record.
			String whereClause = " CASE_NUM = " + caseNum
					+ " AND EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)
					+ " ORDER BY EFF_BEGIN_DT,UPDATE_DT";

			map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Without the void switch only base-table rows come back. With it, audit rows for the
			// same clause follow the base rows.
			if (!voidSw) {
				coll = this.getAll(map);
				DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;

			} else {

				coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcUtilityDeductionsCargo()
								.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcUtilityDeductionsCargo) dObj);
				}
				DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			Debug.println("**** Exception in findByNextRecordForFirstSce in DcUtilityDeductions DAO ***** "
					+ e);

			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Mirror of findByNextRecordForFirstSce that looks backward. It returns rows beginning
	 * strictly before the given date, with the same argument layout and the same merging of audit
	 * rows.
	 */
	public DcUtilityDeductionsCargo[] findByPreviousRecordForFirstSce(
			int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByPreviousRecordForFirstSce maxRows= " + maxRows);
		long caseNum = ((Long) args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		// if it is true get data from base and audit tables and if it is false
		// get the data only from base table.
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Map map = null;
		Collection<DcUtilityDeductionsCargo> coll = null;
		try {

			// Only the comparison operator differs from the next-record query, so a row on the
			// given begin date is excluded here too.
			String whereClause = " CASE_NUM = " + caseNum
					+ " AND EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)
					+ " ORDER BY EFF_BEGIN_DT,UPDATE_DT";

			map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			if (!voidSw) {
				coll = this.getAll(map);
				DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			} else {

				coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcUtilityDeductionsCargo()
								.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcUtilityDeductionsCargo) dObj);
				}
				DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			Debug.println("****** Exception in findByPreviousRecordForFirstSce in DcUtilityDeductions DAO ******"
					+ e);
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the case's rows that begin before the given date and are still in effect on
	 * fromDate. The args layout is: 0 case number, 1 begin date, 2 void switch, 3 from date.
	 */
	public DcUtilityDeductionsCargo[] findByPreviousRecordForSeconSec(
			int maxRows, List args) throws GenericRunTimeException {
		Debug
				.println("findByPreviousRecordForSeconSec maxRows= "
						+ maxRows);
		// Elements are read out of index order. Index 2 is the Boolean and index 3 the from date,
		// so callers must keep that layout.
		long caseNum = ((Long) args.get(0)).longValue();
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);
		Map map = null;
		Collection<DcUtilityDeductionsCargo> coll = null;
		try {
			// A row qualifies if it starts before effBeginDate and has not ended before fromDate.
			// For a begin date of day 20 and a from date of day 5, a row from day 1 to day 10
			// qualifies, and a row from day 1 to day 4 does not.
			String whereClause = "CASE_NUM = "
					+ caseNum
					+ " AND EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClause(effBeginDate)
					+ "AND ( EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClause(fromDate)
					+ ")"

					+ " ORDER BY EFF_BEGIN_DT,UPDATE_DT ";

			map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw) {

				coll = this.getAll(map);
				DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			} else {

				coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcUtilityDeductionsCargo()
								.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcUtilityDeductionsCargo) dObj);
				}
				DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			Debug.println("******* Exception in findByPreviousRecordForSeconSec in DcUtilityDeductions DAO ******"
					+ e);
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the case's rows that begin strictly between the given begin date and an upper bound
	 * and are still in effect on fromDate. Audit rows are appended when the void switch is set.
	 */
	public DcUtilityDeductionsCargo[] findByNextRecordForSeconSec(int maxRows,
			List args) throws GenericRunTimeException {
		Debug.println("findByNextRecordForSeconSec maxRows= " + maxRows);
		long caseNum = ((Long) args.get(0)).longValue();
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);

		Timestamp fromDate = (Timestamp) args.get(3);
		Timestamp toDate = null;
		// A fifth element is read only when the list has exactly five entries. Otherwise the upper
		// bound falls back to the current calendar date.
		if (args.size() == 5) {
			toDate = (Timestamp) args.get(4);
		}

		Map map = null;
		Collection<DcUtilityDeductionsCargo> coll = null;
		// the system date is used as the upper bound if no toDate is given
			FwCalendar calendar=FwCalendar.getInstance();
			FwDate date=calendar.getDate();
			Timestamp currDate =date.getTimestamp();
			String whereClause=null;
		try {
			// Both branches build the same clause and differ only in the upper bound, which is the
			// supplied to date or currDate. The bound is strict, so a row beginning on it is
			// excluded.
			if(toDate!=null)
			{	whereClause = "CASE_NUM = " + caseNum + " AND EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClause(toDate)
					+ "AND EFF_BEGIN_DT >"
					+ DateFormatter.getDateForWhereClause(effBeginDate)
					+ "AND ( EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClause(fromDate) + ")"

					+ " ORDER BY EFF_BEGIN_DT,UPDATE_DT ";}
			else
			{
				whereClause = "CASE_NUM = " + caseNum + " AND EFF_BEGIN_DT < "
				+ DateFormatter.getDateForWhereClause(currDate)
				+ "AND EFF_BEGIN_DT >"
				+ DateFormatter.getDateForWhereClause(effBeginDate)
				+ "AND ( EFF_END_DT IS NULL OR EFF_END_DT >= "
				+ DateFormatter.getDateForWhereClause(fromDate) + ")"

				+ " ORDER BY EFF_BEGIN_DT,UPDATE_DT ";}

			map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw) {

				coll = this.getAll(map);
				DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			} else {

				coll = this.getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcUtilityDeductionsCargo()
								.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcUtilityDeductionsCargo) dObj);
				}
				DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			Debug.println("****** Exception in findByNextRecordForSeconSec in DcUtilityDeductions DAO ******"
					+ e);
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method is for fetching the corresponding history for management month.
	 * 
	 * @param maxRows int
	 * @param indvIdsArr long[]
	 * @param mgmtMonth Timestamp
	 * @return
	 * @throws GenericRunTimeException, Exception
	 */
	public DcUtilityDeductionsCargo[] findByMgmtMonth(int maxRows, long[] indvIdsArr, Timestamp mgmtMonth)
			throws GenericRunTimeException, Exception {
		// Returns the rows of the listed individuals that are in effect on the management month
		// date. The date is used as both bounds: begin on or before it, and end on or after it or
		// open.
		Debug.println("DcUtilityDeductionsDAO-findByMgmtMonth() : maxRows : " + maxRows);
		DcUtilityDeductionsCargo[] colrows = null;
		StringBuffer clauseSb = new StringBuffer(125);
		/*
		 * create where clause to query DC_UTILITY_DEDUCTIONS for
		 * corresponding mgmntMonth history
		 */
		try {
			// The ids are joined with " , ", so an array of 11 and 42 yields " INDV_ID IN (11 , 42
			// ) ".
			clauseSb.append(" INDV_ID IN (");
			if (indvIdsArr != null) {
				int len = indvIdsArr.length;
				for (int i=0; i<len; i++) {
					if (i!=0) {
						clauseSb.append(" , ");
					}
					Debug.println("DcUtilityDeductionsDAO-findByMgmtMonth() : sent indvIdsArr[i] : " + indvIdsArr[i]);
					clauseSb.append(indvIdsArr[i]);
				}
			}
			clauseSb.append(" ) ");
			clauseSb.append("  ");
			
			Debug.println("DcUtilityDeductionsDAO-findByMgmtMonth() : WHERE-clauseSb : " + clauseSb);
			// A row from day 1 with no end date is in effect for a month date of day 15. A row
			// that ended on day 14 is not.
			String whereClause = clauseSb.toString() +
								" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(mgmtMonth) +
								" AND ( EFF_END_DT IS NULL OR EFF_END_DT  >= " + DateFormatter.getDateForWhereClause(mgmtMonth) + " )";
			
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// execute the search
			Collection<DcUtilityDeductionsCargo> coll = this.getAll(map);
			colrows = new DcUtilityDeductionsCargo[coll.size()];
			Debug.println("DcUtilityDeductionsDAO-findByMgmtMonth() : v.size() : " + coll.size());
		    coll.toArray(colrows);
		    return colrows;
		} catch(Exception e) {
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
    
	/*
	 * Returns one marker row when the case has only end-dated records
	 * (no open record but at least one closed one), otherwise none.
	 * It takes param caseNum
	 */
	public DcUtilityDeductionsCargo[] findForYesHistoricalRecs(int maxRows,
			long caseNum) throws GenericRunTimeException {
		
	
		// Returns one marker cargo when the case has no open S or P row but at least one end-dated
		// S or P row. Otherwise it returns an empty array.
		Debug.println("findAll maxRows= " + maxRows);
		
		
		try {
			 

			// add case number where clause condition
			StringBuffer clause = new StringBuffer();
			// The helper's dual fragment supplies the FROM part, so the statement yields a single
			// row when both EXISTS tests pass and no row otherwise.
			clause.append(" SELECT 1 "
					+ DAOSqlHelper.getANSIDual()
					+ " WHERE NOT EXISTS (SELECT 1 FROM DC_UTILITY_DEDUCTIONS WHERE CASE_NUM IN (");
			clause.append(caseNum);
			clause
					.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL) AND EXISTS (SELECT 1 FROM DC_UTILITY_DEDUCTIONS WHERE CASE_NUM IN (");
			clause.append(caseNum);
			clause
					.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");

			
			String whereClause = clause.toString();

			SQLCommand command = this.getSqlCommand(whereClause);
			// The cast requires execute to return an ArrayList. Any other collection type raises
			// ClassCastException, which the catch wraps.
			ArrayList<Map<String, Object>> result = ( ArrayList<Map<String, Object>>) command
					.execute();
			 
			DcUtilityDeductionsCargo row;

			List<DcUtilityDeductionsCargo> v = new ArrayList<DcUtilityDeductionsCargo>();
			int listSize = result.size();
			int cnt = 0;
			// The counter caps the output at maxRows, so a maxRows of 0 returns an empty array
			// even when the query found a row.
			for (int i = 0; i < listSize && cnt++ < maxRows; i++) {

				row = new DcUtilityDeductionsCargo();
				// The marker only signals a match. Its individual id is set to 1 and carries no
				// data from the table.
				row.setIndvId(1L);
				v.add(row);
			}

			DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[v.size()];
			v.toArray(colrows);

			return colrows;
			
		} catch (Exception e) {
			log(4, e.getMessage());
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the rows of the comma-separated individuals whose span overlaps the period from
	 * tsBegDate to tsEndDate, with no case or history filter.
	 */
	public DcUtilityDeductionsCargo[] findByCaseIndvMA(int maxRows, Timestamp tsBegDate,
			Timestamp tsEndDate, long lCaseNum, String allIndvList) throws GenericRunTimeException {
        List params = new ArrayList();
        List<DcUtilityDeductionsCargo> resultList = new ArrayList<DcUtilityDeductionsCargo>();
        try {
            StringBuffer sqlQuery = new StringBuffer();
           
            sqlQuery.append("Select A.*, A.rowid from DC_UTILITY_DEDUCTIONS A ");
            // The bounds are crossed relative to findByCaseIndv: a row begins on or before the
            // period end and ends on or after the period start. For a period from day 1 to day 31,
            // a row from day -10 to day 5 overlaps and is returned.
            sqlQuery.append("WHERE  A.INDV_ID in (" + bindIndvIdList(allIndvList, params) + ") AND A.EFF_BEGIN_DT  <=  "+ DateFormatter.getDateForWhereClause(tsEndDate) +" AND (A.EFF_END_DT >=  " + DateFormatter.getDateForWhereClause(tsBegDate) + " OR  A.EFF_END_DT is Null ) ");
            // The command is built directly on an ApplicationConnectionFactory with the parameter
            // list that bindIndvIdList filled, one bound Long per placeholder.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);

            // execute the query
            Collection<Map<String, Object>> results = command.execute();
            // iterate over the results and convert to DTO
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            DcUtilityDeductionsCargo newCargo;
            // Row mapping is the same as in the other SQL finders: one new cargo per result map,
            // in result order.
            for (Map<String, Object> result : results) {
                // create a new cargo object and initialize it
                newCargo = new DcUtilityDeductionsCargo();
                // populate the data to the new cargo object using the
                // DefaultPropertyPopulator
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                // save the object in arraylist
                resultList.add(newCargo);
            }
            // finally return the result
            DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[resultList.size()]; 
            resultList.toArray(colrows); 
            
            return colrows;
        } catch (Exception e) {
            log(4, e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

	/**
	 * Turns a comma-separated id string into a "?,?" placeholder list and appends each id as a
	 * Long to params in the same order. For example, "5, 7" gives "?,?" and adds 5 and 7.
	 */
	private static String bindIndvIdList(String indvList, List params) {
		StringBuilder placeholders = new StringBuilder();
		// String.split drops trailing empty strings, so "5,7," still gives two ids. A leading or
		// inner empty element reaches Long.valueOf and throws NumberFormatException.
		String[] ids = indvList.split(",");
		for (int i = 0; i < ids.length; i++) {
			if (i != 0) {
				placeholders.append(',');
			}
			placeholders.append('?');
			// Each id is trimmed before parsing, so spaces after commas are accepted. Params must
			// not hold values for placeholders that come later in the SQL, because these are
			// appended at the end.
			params.add(Long.valueOf(ids[i].trim()));
		}
		return placeholders.toString();
	}

	/**
	 * Shared tail for finders that only need getAll's collection copied into an array. It passes
	 * CheckedApplicationException to the caller.
	 */
	private DcUtilityDeductionsCargo[] getReturnCargo(Map map)throws CheckedApplicationException {
		Collection<DcUtilityDeductionsCargo> coll = this.getAll(map);
		DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}
	/***
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 * This method will retrieve utility deduction data for individual, sequence and history sequence
	 */
	
	public DcUtilityDeductionsCargo[] findByPrimaryKeyManual(int maxRows,
			DcUtilityDeductionsCargo cargo)throws GenericRunTimeException {
		try {
			// The three numeric parts, individual, sequence and history sequence, are appended as
			// literals to form the key condition.
			String clause = " INDV_ID = " + cargo.getIndvId()
					+ " AND SEQUENCE_NUM = " + cargo.getSequenceNum()
					+ " AND HISTORY_SEQ = " + cargo.getHistorySeq();

			Map<String,Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch(CheckedApplicationException e) {
			// Only the checked exception from getReturnCargo is wrapped. Runtime exceptions pass
			// through unchanged and are not logged.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	

	
	 
	/**
	 * Returns the individual's S or P rows in effect on the given date string. The database casts
	 * that string to DATE, so its format must be one the database accepts.
	 */
	public DcUtilityDeductionsCargo[] findByIndvIDForNotice(int maxRow, long indvId, String date) throws GenericRunTimeException {
		try {
			List params = new ArrayList();
			StringBuilder clause = new StringBuilder();
			clause.append("SELECT * FROM DC_UTILITY_DEDUCTIONS WHERE HIST_NAV_IND IN ('S','P')");
			// The end-date test is strict: a row ending exactly on the date is excluded, whereas
			// findByMgmtMonth keeps such a row.
			clause.append(" AND EFF_BEGIN_DT <= CAST(? AS DATE)"
					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST(? AS DATE))");
			// The same string is bound twice because the statement has two placeholders, and the
			// values are added in placeholder order.
			params.add(date);
			params.add(date);
			 
			// The individual id is appended as a literal after the bound conditions, so it does
			// not change the placeholder count.
			clause.append(" AND INDV_ID = ").append(indvId);
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), params);
			Collection<Map<String, Object>> results = command.execute();

			List<DcUtilityDeductionsCargo> resultList = new ArrayList<DcUtilityDeductionsCargo>();
			DcUtilityDeductionsCargo newCargo;

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				newCargo = new DcUtilityDeductionsCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			// Failures are wrapped without being logged, unlike most finders here.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/***************************************************************************
	 * @return DcUtilityDeductionsCargo[]
	 * @param maxRows
	 * @param cargo
	 *            DcUtilityDeductionsCargo
	 * @throws GenericRunTimeException
	 * 
	 **************************************************************************/

	public DcUtilityDeductionsCargo[] findByNextRecord(int maxRows,
			DcUtilityDeductionsCargo cargo) throws GenericRunTimeException {

		// Returns later rows of the same case, individual and sequence number as the given cargo,
		// that is, rows beginning strictly after its begin date, ordered by begin date then update
		// date.
		StringBuffer clause = new StringBuffer();
		List<DcUtilityDeductionsCargo> v = new ArrayList<DcUtilityDeductionsCargo>();
		try {
			clause = new StringBuffer();
			// All four key values come from the cargo, so the cargo must carry the case number,
			// individual id, sequence number and begin date of the row being navigated from.
			clause.append(" CASE_NUM = ");
			clause.append(cargo.getCaseNum());
			clause.append(" AND INDV_ID = ");
			clause.append(cargo.getIndvId());
			clause.append(" AND SEQUENCE_NUM = ");
			clause.append(cargo.getSequenceNum());
			clause.append(" AND EFF_BEGIN_DT > ");
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);

			// The cargo's void flag decides whether audit rows are added, instead of a Boolean in
			// an argument list as in the Sce finders.
			if (!cargo.isVoid()) {
				Collection<DcUtilityDeductionsCargo> coll = this.getAll(map);
				DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
				
				
			} else {
				// Fills the auditDAO field on first use, and later calls reuse it. If the lookup
				// failed, the field stays null, the next line throws NullPointerException, and the
				// catch wraps it.
				if (auditDAO == null)
					setAuditDAO();
				v.addAll(this.getAll(map));
				// Audit rows for the same clause are appended after the base rows, so the ORDER BY
				// holds only within each part.
				Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
				while (it.hasNext()) {
					DcUtilityDeductionsCargo cargoObj = (DcUtilityDeductionsCargo) it
							.next();
					v.add(cargoObj);
				}
				DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[v
						.size()];
				v.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Mirror of findByNextRecord that returns earlier rows of the same case, individual and
	 * sequence, beginning strictly before the cargo's begin date.
	 */
	public DcUtilityDeductionsCargo[] findByPreviousRecord(int maxRows,
			DcUtilityDeductionsCargo cargo) throws GenericRunTimeException {

		StringBuffer clause = new StringBuffer();
		List<DcUtilityDeductionsCargo> v = new ArrayList<DcUtilityDeductionsCargo>();
		try {
			clause = new StringBuffer();
			clause.append("  CASE_NUM = ");
			clause.append(cargo.getCaseNum());
			clause.append(" AND INDV_ID = ");
			clause.append(cargo.getIndvId());
			clause.append(" AND SEQUENCE_NUM = ");
			clause.append(cargo.getSequenceNum());
			// Only the direction of the comparison differs from findByNextRecord. A row beginning
			// on the same date is excluded in both.
			clause.append(" AND EFF_BEGIN_DT < ");
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT ");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);

			if (!cargo.isVoid()) {
				Collection<DcUtilityDeductionsCargo> coll = this.getAll(map);
					DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			
			} else {
				// Uses the same lazy audit DAO setup as findByNextRecord, with the same failure
				// path when the lookup failed.
				if (auditDAO == null)
					setAuditDAO();
				v.addAll(this.getAll(map));
				Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
				while (it.hasNext()) {
					DcUtilityDeductionsCargo cargoObj = (DcUtilityDeductionsCargo) it
							.next();
					v.add(cargoObj);
				}
				DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[v
						.size()];
				v.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			log(4, e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Looks up the audit DAO registered for this cargo's type and stores it in the field. A
	 * GenericRunTimeException is logged and swallowed, so callers must allow for a null field
	 * afterwards.
	 */
	protected void setAuditDAO() {
		try {
			auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcUtilityDeductionsCargo().getTYPE());
		} catch (GenericRunTimeException e) {
			// The failure is logged at level 7 and the field is left as it was, so a later call
			// tries the lookup again.
			log(
					7,
					"GenericRunTimeException in setAuditDAO() : "
							+ e.getMessage());
			Debug
					.println("audit dao not found! the queries fired on thies dao may not work properly!");
		}
	}

    /**
     * Returns the other rows of the cargo's case and individual that have the same OTHER_UTILITIES
     * value. The cargo's own sequence number is excluded, so the row being checked never matches
     * itself.
     */
    public DcUtilityDeductionsCargo[] findOverlapByCaseIndvType(int maxRows,
            DcUtilityDeductionsCargo cargo) throws GenericRunTimeException {
        List params = new ArrayList();
        List<DcUtilityDeductionsCargo> resultList = new ArrayList<DcUtilityDeductionsCargo>();
        try {

            StringBuffer sqlQuery = new StringBuffer();
            sqlQuery.append("Select A.*, A.rowid from DC_UTILITY_DEDUCTIONS A ");
            // Each condition is a placeholder, and the four values below must be added in this
            // same order: case, individual, utility type, sequence.
            sqlQuery.append("WHERE A.CASE_NUM = ? ");
            sqlQuery.append(" AND A.INDV_ID = ? ");
            sqlQuery.append(" AND A.OTHER_UTILITIES = ?");
            sqlQuery.append(" AND A.SEQUENCE_NUM <> ? ");

            // Case, individual and sequence are boxed as Long. The utility value is passed in the
            // type the cargo getter returns.
            params.add(Long.valueOf(cargo.getCaseNum()));
            params.add(Long.valueOf(cargo.getIndvId()));
            params.add(cargo.getOtherUtilities());
            params.add(Long.valueOf(cargo.getSequenceNum()));

            SQLCommand command = this.getSqlCommandForUpdate(sqlQuery.toString(), params);
            // execute the query
            Collection<Map<String, Object>> results = command.execute();
            // iterate over the results and convert to DTO
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            DcUtilityDeductionsCargo newCargo;
            for (Map<String, Object> result : results) {
                // create a new cargo object and initialize it
                newCargo = new DcUtilityDeductionsCargo();
                // populate the data to the new cargo object using the
                // DefaultPropertyPopulator
                ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();
                // save the object in arraylist
                resultList.add(newCargo);
            }
            // finally return the result
            DcUtilityDeductionsCargo[] colrows = new DcUtilityDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            log(4, e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
 
}
