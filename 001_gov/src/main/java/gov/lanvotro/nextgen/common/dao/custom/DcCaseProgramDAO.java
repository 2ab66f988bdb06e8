package gov.lanvotro.nextgen.common.dao.custom;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcCaseProgramDAO extends DcCaseProgramGenDAO {

	private static ILog logger = FwLogger4J.getInstance();

	private DcCaseProgramCargo[] getReturnCargo(Map map) throws Exception {

		Collection<DcCaseProgramCargo> coll = getAll(map);
		DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	private static String toLiteral(String value) {
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	private static String toCaseNumList(String caseNums) {
		StringBuilder list = new StringBuilder();
		for (String num : caseNums.split(",")) {
			if (list.length() > 0) {
				list.append(',');
			}
			list.append(Long.parseLong(num.trim()));
		}
		return list.toString();
	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num, Prog_cd and Prog_status_cd that are effective for the
	 * cargo's begin and end dates.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseNumAndProgCdStatusCdEffDt(int maxRows, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {

		Debug.println(" findByCaseNumAndProgramCd  maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "( CASE_NUM = ? AND PROG_CD = ? AND PROG_STATUS_CD = ? AND EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())
					+ " AND ( EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + ") ) ";
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("PROG_STATUS_CD", cargo.getProgStatusCd());
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records with
	 * Prog_status = Deny and prog Cd IN 'MA','MC' whose PROG_STATUS_DT lies
	 * in the given range, ordered by case_num.
	 * 
	 * @param maxRows
	 *            int
	 * @param sample_begin_dt
	 *            Timestamp
	 * @param sample_end_dt
	 *            Timestamp
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByDeniedMACases(int maxRows, Timestamp sample_begin_dt, Timestamp sample_end_dt)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "( PROG_STATUS_CD = 'DN'  AND  PROG_CD IN ('MA','MC')  "
					+ "AND PROG_STATUS_DT BETWEEN TRUNC(" + DateFormatter.getDateForWhereClause(sample_begin_dt)
					+ ") AND TRUNC(" + DateFormatter.getDateForWhereClause(sample_end_dt) + ") ) " + " AND length(case_num) = 9 "
					+ " ORDER BY CASE_NUM ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method find an array of current DcCaseProgramCargo records
	 * (EFF_END_DT is null) for a given case_num
	 * 
	 * @param maxRows
	 *            int
	 * @param lCaseNum
	 *            long
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseNum(int maxRows, long lCaseNum) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = "CASE_NUM = ?  AND EFF_END_DT is Null ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("CASE_NUM", lCaseNum);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Current approved 'TF' program records of the cargo's case
	public DcCaseProgramCargo[] findByCaseNumTask(int maxRows, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = "CASE_NUM = ? AND EFF_END_DT is Null AND PROG_CD='TF' AND PROG_STATUS_CD='AP'";
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// caseNum holds a comma-separated list of case numbers
	public DcCaseProgramCargo[] findProgramCaseToInsertTask(int maxRows, String caseNum) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = "EFF_END_DT is Null AND PROG_CD IN('TF','FS') AND PROG_STATUS_CD='AP' AND CASE_NUM IN ("+toCaseNumList(caseNum)+")";
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num and Prog_cd ordered by application date
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws Exception
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseNum(int maxRows, DcCaseProgramCargo cargo) throws Exception {

		Debug.println(" findByCaseNum  maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = "CASE_NUM = ? AND PROG_CD = ? ORDER BY APPLICATION_DT ASC";

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of current DcCaseProgramCargo records whose
	 * request date plus 26 days is the given date.
	 * 
	 * @param maxRows
	 *            int
	 * @param fsExpoParams
	 *            String[] prog_cd, date (mm-dd-yyyy), expedited switch, -,
	 *            prog_status_cd
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByFsExpoDue(int maxRows, String[] fsExpoParams) throws GenericRunTimeException {

		Debug.println("Begin of findByFsExpoDue ");
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = "PROG_CD = ? AND (TO_CHAR(REQUEST_DT + 26,'mm-dd-yyyy') = "
					+ toLiteral(fsExpoParams[1]) + ") AND EXPEDITED_SW = ? AND (EFF_END_DT IS NULL) AND PROG_STATUS_CD = ?";

			map.put("PROG_CD", fsExpoParams[0]);
			map.put("EXPEDITED_SW", fsExpoParams[2]);
			map.put("PROG_STATUS_CD", fsExpoParams[4]);
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of current DcCaseProgramCargo records whose
	 * application date lies after the first given date minus 3 days and on or
	 * before the second given date minus 3 days.
	 * 
	 * @param maxRows
	 *            int
	 * @param fsExpoParams
	 *            String[] prog_cd, expedited switch, prog_status_cd, from
	 *            date, to date
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByFsExpoComingDue(int maxRows, String[] fsExpoParams) throws GenericRunTimeException {

		Debug.println("findByFsExpoComingDue maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			map.put("PROG_CD", fsExpoParams[0]);
			map.put("EXPEDITED_SW", fsExpoParams[1]);
			String whereClause = "PROG_CD = ? AND EXPEDITED_SW = ?"
					+ " AND EFF_END_DT IS NULL " + " AND PROG_STATUS_CD = " + fsExpoParams[2] + " AND (APPLICATION_DT > (TO_DATE("
					+ DateFormatter.getDateForWhereClause(fsExpoParams[3]) + ",'YYYY-MM-DD')-3)" + " AND APPLICATION_DT <= (TO_DATE("
					+ DateFormatter.getDateForWhereClause(fsExpoParams[4]) + ",'YYYY-MM-DD')-3) ) ";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of current DcCaseProgramCargo records whose
	 * request date plus 30 days is the given date.
	 * 
	 * @param maxRows
	 *            int
	 * @param fsExpoParams
	 *            String[] prog_cd, date (mm-dd-yyyy), expedited switch, -,
	 *            prog_status_cd
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByFsExpoPastDue(int maxRows, String[] fsExpoParams) throws GenericRunTimeException {

		Debug.println("Begin of findByFsExpoPastDue ");
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = "PROG_CD = ? AND (TO_CHAR(REQUEST_DT + 30,'mm-dd-yyyy') = " + toLiteral(fsExpoParams[1])
					+ ") AND EXPEDITED_SW = ? AND (EFF_END_DT IS NULL) AND PROG_STATUS_CD = ?";

			map.put("PROG_CD", fsExpoParams[0]);
			map.put("EXPEDITED_SW", fsExpoParams[2]);
			map.put("PROG_STATUS_CD", fsExpoParams[4]);
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of current DcCaseProgramCargo records whose
	 * request date plus 20 days is the given date.
	 * 
	 * @param maxRows
	 *            int
	 * @param fsExpoParams
	 *            String[] prog_cd, date (mm-dd-yyyy), expedited switch, -,
	 *            prog_status_cd
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByFsProcessingDue(int maxRows, String[] fsExpoParams) throws GenericRunTimeException {

		Debug.println("Begin of findByFsProcessingDue ");
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = "PROG_CD = ? AND (TO_CHAR(REQUEST_DT + 20,'mm-dd-yyyy') = " + toLiteral(fsExpoParams[1])
					+ ") AND EXPEDITED_SW = ? AND (EFF_END_DT IS NULL) AND PROG_STATUS_CD = ?";

			map.put("PROG_CD", fsExpoParams[0]);
			map.put("EXPEDITED_SW", fsExpoParams[2]);
			map.put("PROG_STATUS_CD", fsExpoParams[4]);
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of current DcCaseProgramCargo records whose
	 * request date plus 30 days is the given date.
	 * 
	 * @param maxRows
	 *            int
	 * @param fsExpoParams
	 *            String[] prog_cd, date (mm-dd-yyyy), expedited switch, -,
	 *            prog_status_cd
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByFsProcessingPastDue(int maxRows, String[] fsExpoParams) throws GenericRunTimeException {

		Debug.println("Begin of findByFsProcessingPastDue ");
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = "PROG_CD = ? AND (TO_CHAR(REQUEST_DT + 30,'mm-dd-yyyy') = " + toLiteral(fsExpoParams[1])
					+ ") AND EXPEDITED_SW = ? AND (EFF_END_DT IS NULL) AND PROG_STATUS_CD = ?";

			map.put("PROG_CD", fsExpoParams[0]);
			map.put("EXPEDITED_SW", fsExpoParams[2]);
			map.put("PROG_STATUS_CD", fsExpoParams[4]);
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of current DcCaseProgramCargo records whose
	 * request date plus 1 day is the given date.
	 * 
	 * @param maxRows
	 *            int
	 * @param fsExpoParams
	 *            String[] prog_cd, date (mm-dd-yyyy), expedited switch, -,
	 *            prog_status_cd
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByExpFsPastDue(int maxRows, String[] fsExpoParams) throws GenericRunTimeException {

		Debug.println("Begin of findByExpFsPastDue");
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = "PROG_CD = ? AND (TO_CHAR(REQUEST_DT + 1,'mm-dd-yyyy') = " + toLiteral(fsExpoParams[1])
					+ ") AND EXPEDITED_SW = ? AND (EFF_END_DT IS NULL)" + " AND PROG_STATUS_CD = ?";

			map.put("PROG_CD", fsExpoParams[0]);
			map.put("EXPEDITED_SW", fsExpoParams[2]);
			map.put("PROG_STATUS_CD", fsExpoParams[4]);
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of current DcCaseProgramCargo records for a
	 * given case_num, Prog_cd and Prog_Status_Cd. Unless the cargo's void
	 * switch is 'N', the records are read through the audit DAO.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseProgramCd(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseProgramCd maxRows= " + maxRows + " cargo=" + cargo);
		String clause = null;
		try {
			clause = " CASE_NUM = ? AND PROG_CD = ? AND PROG_STATUS_CD = ? AND EFF_END_DT IS NULL";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("PROG_STATUS_CD", cargo.getProgStatusCd());

			if (cargo.getVoidSw() == 'N') {
				return (getReturnCargo(map));
			}
			else {
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(cargo.getTYPE());
				Collection<DomainObject> coll = auditDAO.getAll(map);
				DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[coll.size()];
				coll.toArray(colrows);

				return colrows;
			}
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num that are effective for the cargo's begin and end dates,
	 * ordered by Prog_Status_Cd.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseNumSortByPrgStatus(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "CASE_NUM =" + cargo.getCaseNum() + " AND (EFF_END_DT IS NULL OR EFF_END_DT>="
					+ DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + ") AND (EFF_BEGIN_DT <="
					+ DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + ") order by PROG_STATUS_CD";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num and Prog_cd with eff_begin_dt less than or equal to the
	 * cargo's eff_begin_dt and eff_end_dt null or not before the cargo's
	 * eff_end_dt.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseNumAndProgramCd(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByCaseNumAndProgramCd  maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "( CASE_NUM = ? AND PROG_CD = ? AND EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + "  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + ") ) ";

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of current DcCaseProgramCargo records
	 * (eff_end_dt null) for a given case_num and Prog_cd with Hist_Nav_Ind
	 * 'S' or 'P'
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCasePgmCurrRec(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByCasePgmCurrRec  maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "CASE_NUM = ? AND PROG_CD = ? AND EFF_END_DT IS NULL  "
					+ "and hist_nav_ind in ('S','P') ";
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num and Prog_cd that begin on or before the cargo's eff_begin_dt
	 * and end on or after the cargo's eff_end_dt
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCasePgmCurrRetroRec(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByCasePgmCurrRetroRec  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "CASE_NUM = ? AND PROG_CD = ? AND EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + " AND EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClause(cargo.getEffEndDt());

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num, Prog_cd, prior medicaid code, prior MA sequence number and
	 * history sequence
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCasePgmCurrRecEffEndDate(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByCasePgmCurrRec  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "CASE_NUM = ? AND PROG_CD = ? AND " + "PRIOR_MEDICAID_CD = ? AND "
					+ "PRIOR_MA_SEQ_NUM = ? AND " + "HISTORY_SEQ = ?";

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
			map.put("PRIOR_MA_SEQ_NUM", cargo.getPriorMaSeqNum());
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num and Prog_cd with eff_end_dt null or not before today.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCasePgmEffEndDate(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByCasePgmCurrRec  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "CASE_NUM = ? AND PROG_CD = ? AND "
					+ "(EFF_END_DT >= SYSDATE OR EFF_END_DT IS NULL) ";

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds an array of DcCaseProgramCargo records for a given
	 * <code>aCaseNum</code> and <code>aProgramCd</code> whose effective begin
	 * date is on or before <code>aEffBeginDt</code>, latest first.
	 * 
	 * @param maxRows
	 *            int
	 * @param aCaseNum
	 *            long The unique identifier for the case
	 * @param aProgramCd
	 *            String The program code
	 * @param aEffBeginDt
	 *            Timestamp The effective begin date.
	 * @return DcCaseProgramCargo[]The array of DcCaseProgramCargo objects.
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findByEffectiveDt(int maxRows, long aCaseNum, String aProgramCd, Timestamp aEffBeginDt)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "CASE_NUM = ? AND PROG_CD = ? " + "AND EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClause(aEffBeginDt) + " ORDER BY EFF_BEGIN_DT DESC";

			map.put("CASE_NUM", aCaseNum);
			map.put("PROG_CD", aProgramCd);
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num and Archive_Dt=null
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByArchivalData(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND ARCHIVE_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records, together with
	 * the matching audit records, archived on or before the cargo's
	 * ArchiveDate
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByPurgeData(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String clause = "ARCHIVE_DT <=" + cargo.getArchiveDt();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			Collection<DcCaseProgramCargo> coll = getAll(map);

			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType((new DcCaseProgramCargo()).getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			for (DomainObject dObj : coll1) {
				coll.add((DcCaseProgramCargo) dObj);
			}

			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[coll.size()];
			coll.toArray(colrows);

			return (colrows);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num and Prog_cd with Hist_Nav_Ind-'S' or 'P'
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseProgram(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByCaseProgram  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "CASE_NUM = ?  AND PROG_CD = ? AND HIST_NAV_IND IN ('S', 'P')";

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method return an array of DcCaseProgramCargo records for a given
	 * case_num with Hist_Nav_Ind 'S' or 'P'.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByProgramCode(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println("findByProgramCode maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "(CASE_NUM = " + cargo.getCaseNum() + ") AND DC_CASE_PROGRAM."
					+ "HIST_NAV_IND IN ('S','P') ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns an array of DcCaseProgram records for a given
	 * case_num and Prog_cd with Hist_Nav_Ind 'S' or 'P'
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo (CaseNum and ProgCd)
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseNumProgCode(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println("findByProgramCode maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "(CASE_NUM = ? AND PROG_CD = ?) AND DC_CASE_PROGRAM."
					+ "HIST_NAV_IND IN ('S','P') ";
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
