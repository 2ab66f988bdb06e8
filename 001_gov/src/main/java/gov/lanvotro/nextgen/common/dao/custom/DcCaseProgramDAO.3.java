package gov.lanvotro.nextgen.common.dao.custom;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders for the case program table. Each finder builds a ready WHERE clause, and several
 * of them can also return rows from the audit table.
 */
public class DcCaseProgramDAO extends DcCaseProgramGenDAO {

	/*
	 * For passed Case number, returns all records Where Eff Begin Dt <= the lesser
	 * of current date and Eff Dt To And (Eff_End_dt > Eff_Dt_From Or Eff_End_dt is null).
	 * Without Eff Dt To, returns records Where Eff Begin Dt <= current date.
	 * Order By Prog_cd, Prior_medicaid_cd, Eff_begin_dt, Update_dt
	 */
	public DcCaseProgramCargo[] findByHistory(int avCount, List avParams) throws GenericRunTimeException {
		// The parameters are read by position: case number (a Long), begin-from, begin-to, then
		// void switch. A null or Integer at index 0 fails before the try.
		long caseNum = (Long) avParams.get(0);
		Timestamp effBeginFromDate = (Timestamp) avParams.get(1);
		Timestamp effBeginToDate = (Timestamp) avParams.get(2);
		Boolean voidSw = (Boolean) avParams.get(3);
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			StringBuffer clause;
			clause = new StringBuffer();
			// The case number is numeric and is joined unquoted. Only the string codes pass
			// through escapeLiteral.
			clause.append("CASE_NUM =" + caseNum);
			if (effBeginToDate != null) {
				// The later of the two bounds is never used. If today is day 10 and the to-date is
				// day 15, the cutoff is day 10. If the to-date is day 5, the cutoff is day 5.
				Timestamp temp = (currDate.compareTo(effBeginToDate) < 0) ? currDate : effBeginToDate;
				// The from-date is used only in this branch, and the end date must be strictly
				// after it. The date-window finders below use >= instead.
				clause.append(" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(temp)
						+ " AND " + " ( EFF_END_DT >" + DateFormatter.getDateForWhereClause(effBeginFromDate) 
						+ " OR  EFF_END_DT IS NULL) ");
			} // following means effBeginToDate is null
			else {
				clause.append(" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(currDate) + "  ");
			}
			// ORDER BY is part of the clause text, so any condition added later must go before
			// this line.
			clause.append(" ORDER BY PROG_CD,PRIOR_MEDICAID_CD, EFF_BEGIN_DT " + ",UPDATE_DT ASC");
			// The whole clause, including ORDER BY, is passed under one key. Every value in it
			// must already be formatted or escaped.
			map.put("READY_WHERE_CLAUSE", clause.toString());
			// A null switch fails on unboxing here. The catch below then wraps the
			// NullPointerException.
			if (voidSw == false) {
				return getReturnCargo(map);
			}
			// With the void switch on, rows from the audit table are added to the main table rows.
			// The combined array is not re-sorted, so the ORDER BY holds only within each query's
			// own rows.
			Collection<DcCaseProgramCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO;
			// The audit DAO is chosen by the cargo type. The new cargo is built only to read that
			// type.
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseProgramCargo()
					.getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcCaseProgramCargo) dObj);
			}
			DcCaseProgramCargo[] colrows;
			colrows = new DcCaseProgramCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			// Any failure, including a bad cast or unboxing a null inside the try, is rethrown as
			// GenericRunTimeException with the cause attached.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	public DcCaseProgramCargo[] findByNextRecord(int avCount, List avParams) throws GenericRunTimeException {
		// avCount is only logged. It does not limit the number of rows returned.
		Debug.println("findByNextRecord maxRows= " + avCount);
		DcCaseProgramCargo cargo = (DcCaseProgramCargo) avParams.get(0);
		Timestamp effBeginDate = (Timestamp) avParams.get(1);
		// Unboxing happens outside the try, so a null switch throws a bare NullPointerException
		// rather than GenericRunTimeException.
		boolean voidSw = (Boolean) avParams.get(2);
		FwCalendar calendar = FwCalendar.getInstance();
		calendar.getDate();
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			// This finds records for the same case, program and prior Medicaid code that begin
			// strictly after the passed date, oldest first.
			String clause = "( (CASE_NUM =" + cargo.getCaseNum() + " AND PROG_CD ='" + escapeLiteral(cargo.getProgCd())
					+ "' AND PRIOR_MEDICAID_CD ='" + escapeLiteral(cargo.getPriorMedicaidCd()) + "') " + " AND EFF_BEGIN_DT >"
					+ DateFormatter.getDateForWhereClause(effBeginDate) + ") ORDER BY EFF_BEGIN_DT" + ",UPDATE_DT ";
			map.put("READY_WHERE_CLAUSE", clause);
			if (voidSw == false) {
				return getReturnCargo(map);
			}
			Collection<DcCaseProgramCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO;
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseProgramCargo()
					.getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcCaseProgramCargo) dObj);
			}
			DcCaseProgramCargo[] colrows;
			colrows = new DcCaseProgramCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByPreviousRecord(int avCount, List avParams) throws GenericRunTimeException {
		Debug.println("findByPreviousRecord maxRows= " + avCount);
		DcCaseProgramCargo cargo = (DcCaseProgramCargo) avParams.get(0);
		Timestamp effBeginDate = (Timestamp) avParams.get(1);
		Debug.println("params = " + cargo + " " + effBeginDate);
		boolean voidSw = (Boolean) avParams.get(2);

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		// The cutoff is strict, so a record beginning exactly on the cutoff date is left out.
		Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate; // get
																							// the
																							// lesser
																							// date
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			String clause = "( (CASE_NUM =" + cargo.getCaseNum() + " AND PROG_CD ='" + escapeLiteral(cargo.getProgCd())
					+ "' AND PRIOR_MEDICAID_CD ='" + escapeLiteral(cargo.getPriorMedicaidCd()) + "') " + "AND(EFF_BEGIN_DT <"
					+ DateFormatter.getDateForWhereClause(temp) + ")) ORDER BY EFF_BEGIN_DT" + ",UPDATE_DT ";
			 map.put("READY_WHERE_CLAUSE", clause);
			
			if (voidSw == false) {
				return getReturnCargo(map);
			}
			Collection<DcCaseProgramCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO;
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseProgramCargo()
					.getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcCaseProgramCargo) dObj);
			}
			DcCaseProgramCargo[] colrows;
			colrows = new DcCaseProgramCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByPreviousDate(int avCount, List avParams) throws GenericRunTimeException {
		Debug.println("findByPreviousDate maxRows= " + avCount);
		DcCaseProgramCargo cargo = (DcCaseProgramCargo) avParams.get(0);
		Timestamp effBeginDate = (Timestamp) avParams.get(1);
		boolean voidSw = (Boolean) avParams.get(2);
		Timestamp fromDate = (Timestamp) avParams.get(3);
		StringBuffer clause;
		Timestamp toDate = null;
		// The to-date is optional and is read only when exactly five parameters are passed. Any
		// other size leaves it null.
		if (avParams.size() == 5) {
			toDate = (Timestamp) avParams.get(4);
		}
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		clause = new StringBuffer();
		Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate; // get
																							// the
																							// lesser
																							// date
		Timestamp lesserTemp = temp;
		if (toDate != null) {
			// The cutoff is the least of today, the passed begin date and the to-date. For
			// example, with days 10, 8 and 12, day 8 is used.
			lesserTemp = (temp.compareTo(toDate) < 0) ? temp : toDate;
		}
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			clause.append(" (CASE_NUM =" + cargo.getCaseNum() + " AND PROG_CD ='" + escapeLiteral(cargo.getProgCd())
					+ "' AND PRIOR_MEDICAID_CD ='" + escapeLiteral(cargo.getPriorMedicaidCd()) + "') "
					+ "AND(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClause(lesserTemp) + ")  ");
			// The from-date is inclusive here, and open-ended records (EFF_END_DT IS NULL) always
			// pass.
			clause.append(" AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT" + ",UPDATE_DT  ");


			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (voidSw == false) {
				return getReturnCargo(map);
			}
			Collection<DcCaseProgramCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO;
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseProgramCargo()
					.getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcCaseProgramCargo) dObj);
			}
			DcCaseProgramCargo[] colrows;
			colrows = new DcCaseProgramCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByNextDate(int avCount, List avParams) throws GenericRunTimeException {
		Debug.println("findByNextDate maxRows= " + avCount);
		DcCaseProgramCargo cargo = (DcCaseProgramCargo) avParams.get(0);
		boolean voidSw = (Boolean) avParams.get(2);
		Timestamp effBeginDate = (Timestamp) avParams.get(1);
		Timestamp fromDate = (Timestamp) avParams.get(3);
		StringBuffer clause;
		Timestamp toDate = null;
		if (avParams.size() == 5) {
			toDate = (Timestamp) avParams.get(4);
		}
		clause = new StringBuffer();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		// Begin dates must fall strictly between the passed begin date and the lesser of today and
		// the to-date.
		Timestamp temp = currDate; // get the lesser date
		if (toDate != null) {
			temp = (currDate.compareTo(toDate) < 0) ? currDate : toDate;
		}
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			clause.append("  (CASE_NUM =" + cargo.getCaseNum() + " AND PROG_CD ='" + escapeLiteral(cargo.getProgCd())
					+ "' AND PRIOR_MEDICAID_CD ='" + escapeLiteral(cargo.getPriorMedicaidCd()) + "') "
					+ "AND(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClause(temp)
					+ "AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) + ")");
			clause.append(" AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT" + ",UPDATE_DT  ");
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (voidSw == false) {
				return getReturnCargo(map);
			}
			Collection<DcCaseProgramCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO;
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseProgramCargo()
					.getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcCaseProgramCargo) dObj);
			}
			DcCaseProgramCargo[] colrows;
			colrows = new DcCaseProgramCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * For Case Num Prog Code And Prog Status & Eff End Dt is null.
	 */
	public DcCaseProgramCargo[] findByCaseProgramCode(int avCount, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseProgramCode maxRows= " + avCount + " cargo=" + cargo);
		StringBuffer clause;
		clause = new StringBuffer();
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			clause.append(" CASE_NUM =" + cargo.getCaseNum() + "AND PROG_CD ='" + escapeLiteral(cargo.getProgCd()) + "' AND "
							+ "PROG_STATUS_CD = '" + escapeLiteral(cargo.getProgStatusCd()) + "' AND EFF_END_DT IS NULL");
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Only the character 'N' selects the main table.
			if (cargo.getVoidSw() == 'N') {
				return getReturnCargo(map);
			}
			// Unlike the other finders, a void switch other than 'N' reads only the audit table.
			// Main table rows are not included.
			DataAccessObject<DomainObject> auditDAO;
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
			Collection<DomainObject> coll = auditDAO.getAll(map);
			DcCaseProgramCargo[] colrows;
			colrows = new DcCaseProgramCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByRequestDate(int avCount, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByRequestDate  maxRows= " + avCount + " cargo=" + cargo);
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			// The cargo's request date is matched against APPLICATION_DT, and only the MA and MC
			// programs are returned.
			String whereClause = "CASE_NUM =" + cargo.getCaseNum() + " and APPLICATION_DT ="
					+ DateFormatter.getDateForWhereClause(cargo.getRequestDt()) + " AND PROG_CD IN ('MA','MC')  ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumProgCdP0(int avCount, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByCaseNumProgCdP0  maxRows= " + avCount + " cargo=" + cargo);
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			// Only the open record, where EFF_END_DT is null, matches for this program and prior
			// Medicaid code.
			String whereClause = "CASE_NUM=" + cargo.getCaseNum() + " AND PROG_CD ='" + escapeLiteral(cargo.getProgCd()) 
				+ "' AND PRIOR_MEDICAID_CD='" + escapeLiteral(cargo.getPriorMedicaidCd()) + "' AND EFF_END_DT IS NULL  ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * Case Num + PROG_CD + PRIOR_MEDICAID_CD + PRIOR_MA_SEQ_NUM And
	 * PROG_STATUS_CD = "TN", including the audit records
	 */
	public DcCaseProgramCargo[] findByTerminatedPrg(int avCount, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByTerminatedPrg  maxRows= " + avCount + " cargo=" + cargo);
		StringBuffer clause;
		clause = new StringBuffer();
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			clause.append(" CASE_NUM =" + cargo.getCaseNum() + " AND PROG_CD ='" + escapeLiteral(cargo.getProgCd()) + "' AND PRIOR_MEDICAID_CD ='"
							+ escapeLiteral(cargo.getPriorMedicaidCd()) + "'");
			clause.append(" AND PRIOR_MA_SEQ_NUM =" + cargo.getPriorMaSeqNum() + " AND PROG_STATUS_CD = 'TN' ");
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// The audit rows are always added here, whatever the cargo's void switch holds.
			Collection<DcCaseProgramCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO;
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseProgramCargo()
					.getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcCaseProgramCargo) dObj);
			}
			DcCaseProgramCargo[] colrows;
			colrows = new DcCaseProgramCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * For the Case Number Passed, get the 'TF' records whose HIST_NAV_IND is
	 * 'S' or 'P', ordered by case number descending.
	 */
	public DcCaseProgramCargo[] findByOTTANF(int avCount, DcCaseProgramCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			String whereClause = "PROG_CD = 'TF' AND CASE_NUM =" + cargo.getCaseNum()
					+ "  AND HIST_NAV_IND IN ('S', 'P') ORDER BY CASE_NUM DESC ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * For passed InCaseNum, ProgStatusCd returns all records for caseNum having
	 * progStatusCd
	 */

	public DcCaseProgramCargo[] findByCaseProgStatus(int avCount, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			// Column names are used as map keys here instead of a ready clause, so no escaping is
			// done in this method.
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_STATUS_CD", cargo.getProgStatusCd());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * For Case Number passed and the interview Run date passed. and For Prior
	 * Medicaids passed gets the corresponding TF record back.
	 */
	public DcCaseProgramCargo[] findByInterviewDate(int avCount, long aInCaseNum, Timestamp aInEdbcRunDate, String aInPriorMedicaid)
			throws GenericRunTimeException {
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			// This selects the TF record in effect on the run date. Both the begin and end bounds
			// are inclusive, and a null end date counts as still in effect.
			String whereClause = "CASE_NUM =" + aInCaseNum + " AND  PROG_CD = 'TF'  AND EFF_BEGIN_DT <=" 
					+ DateFormatter.getDateForWhereClause(aInEdbcRunDate) + " AND (EFF_END_DT >=" 
					+ DateFormatter.getDateForWhereClause(aInEdbcRunDate) + " OR EFF_END_DT IS NULL)"
					+ " AND PRIOR_MEDICAID_CD ='" + escapeLiteral(aInPriorMedicaid) + "'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByPriorMACheckForSdx(int avCount, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Debug.println("find by medicaids - findByPriorMACheckForSdx ");
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		long caseNumber = cargo.getCaseNum();
		try {
			String whereClause = "CASE_NUM =" + caseNumber 
					+ " AND PROG_CD = 'MA' AND PRIOR_MEDICAID_CD IN ('P1','P2','P3') ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/*
	 * Gets all the Food stamp applications denied with a reason, whose program
	 * status date falls between the Begin Date and End Date. The selection criteria
	 * are Program Status Code 'DN', Program Code 'FS' and a denial reason code that
	 * is not null, ordered by case number.
	 */
	public DcCaseProgramCargo[] findByDeniedApps(int avCount, Timestamp aBegDT, Timestamp aEndDT)
			throws GenericRunTimeException {
		Debug.println(" findByDeniedApps  maxRows= " + avCount);
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			// BETWEEN includes both the begin and end dates.
			String whereClause = "PROG_STATUS_CD = 'DN' AND  PROG_CD = 'FS'  AND PROG_STATUS_DT BETWEEN " 
					+ DateFormatter.getDateForWhereClause(aBegDT) + " AND " + DateFormatter.getDateForWhereClause(aEndDT) 
					+ " AND DENIAL_REASON_CD IS NOT NULL ORDER BY CASE_NUM ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e );
		}

	}

	/**
	 * For passed Case Number, returns all Programs for the case
	 * Where  hist_nav_ind in ("S", "P")
	 * and prog_status_cd <> "DN".
	 */
	public DcCaseProgramCargo[] findByCaseNumberForRules(int avCount, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByCaseNumberForRules  maxRows= " + avCount + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Denied programs are excluded. Only rows whose HIST_NAV_IND is S or P are returned.
			String whereClause = "CASE_NUM =" + cargo.getCaseNum() 
			+ " AND HIST_NAV_IND IN ('S', 'P') AND PROG_STATUS_CD NOT IN ('DN')";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findByFSForLateDetermination(int avCount, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByFSForLateDetermination  maxRows= " + avCount + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "CASE_NUM =" + cargo.getCaseNum() 
			+ " AND PROG_CD = 'FS' AND HIST_NAV_IND IN ('S', 'P') AND PROG_STATUS_CD = 'PE'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseCurrRec(int avCount, DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Debug.println(" findByCaseCurrRec  maxRows= " + avCount + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Only open AP or TN records are returned, newest begin date first.
			String whereClause = "CASE_NUM=" + cargo.getCaseNum() + "AND PROG_CD ='" + escapeLiteral(cargo.getProgCd())
			+ "' AND  PROG_STATUS_CD IN ('AP', 'TN') AND EFF_END_DT IS NULL  ORDER BY EFF_BEGIN_DT DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. O'X becomes
	 * O''X. A null value becomes the text null through String.valueOf, so a null code matches rows
	 * whose column holds that text, not rows where it is NULL.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

}
