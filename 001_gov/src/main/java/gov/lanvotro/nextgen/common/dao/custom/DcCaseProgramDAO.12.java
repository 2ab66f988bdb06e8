package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.CaseSummaryCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Case program finders. Each builds its filter from the cargo and wraps any failure in
 * GenericRunTimeException with the original cause kept. "Current" rows here means HIST_NAV_IND in
 * ('S','P') and, where stated, EFF_END_DT null.
 */
public class DcCaseProgramDAO extends DcCaseProgramGenDAO {

	/**
	 * Finder for the current case program records of a case.
	 * 
	 * @param maxRows
	 *            int.
	 * @param cargo
	 *            The held data to use as the where clause.
	 * @return result DcCaseProgramCargo[] The cargo array.
	 * @throws GenericRunTimeException
	 *             Exception while querying the data
	 */
	public DcCaseProgramCargo[] findByProgramCodeLcis(int maxRows, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByProgramCode maxRows= " + maxRows + " cargo=" + cargo);
		DcCaseProgramCargo[] returnVal = null;
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// CASE_NUM goes into the text as is. The ready clause is handed to getReturnCargo
			// under the READY_WHERE_CLAUSE key that every finder in this class uses.
			String readyWhereClause = "(" + "CASE_NUM = " + cargo.getCaseNum() + ") "
					+ "AND DC_CASE_PROGRAM.HIST_NAV_IND IN ('S','P') AND EFF_END_DT is null";

			map.put("READY_WHERE_CLAUSE", readyWhereClause);
			returnVal = getReturnCargo(map);

		} catch (Exception e) {
			// Callers only see GenericRunTimeException; the message and cause come from the
			// original failure.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return returnVal;
	}

	/**
	 * Finder to retrieve the latest open program record based on Program Code
	 * and case number.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findByCaseNumLatestProgramCd(int maxRows, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		DcCaseProgramCargo[] returnVal = null;
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// PROG_CD is put through quoteText so a quote in the code cannot end the literal
			// early. The ORDER BY rides inside the clause text, so the first element returned has
			// the highest HISTORY_SEQ.
			String readyWhereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND PROG_CD= '" + quoteText(cargo.getProgCd())
					+ "' AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P') ORDER BY HISTORY_SEQ DESC";

			map.put("READY_WHERE_CLAUSE", readyWhereClause);
			returnVal = getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return returnVal;
	}

	/**
	 * Finder for the current program record based on Program Code and case number.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @return DcCaseProgramCargo[]
	 * @throws Exception
	 */
	public DcCaseProgramCargo[] findByCaseNumPrgCreateUser(int maxRows, DcCaseProgramCargo cargo) throws Exception {
		Debug.println(" findByCaseNumPrgCreateUser  maxRows= " + maxRows + " cargo=" + cargo);
		DcCaseProgramCargo[] returnVal = null;
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Same filter as findByCaseNumLatestProgramCd without the ordering, so the order of
			// the rows is not fixed.
			String readyWhereClause = "CASE_NUM= " + cargo.getCaseNum() + " "
					+ "AND PROG_CD = '" + quoteText(cargo.getProgCd())
					+ "'  AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT is null ";

			map.put("READY_WHERE_CLAUSE", readyWhereClause);
			returnVal = getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return returnVal;
	}
	
	
	/**
	 * Finder to retrieve all program records based on Program Code and case
	 * number, latest first.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findByCaseAndLatestProgramCd(int maxRows, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		DcCaseProgramCargo[] returnVal = null;
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// No history or end-date filter here, so closed and superseded rows come back too,
			// highest HISTORY_SEQ first.
			String readyWhereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND PROG_CD= '" + quoteText(cargo.getProgCd())
					+ "' ORDER BY HISTORY_SEQ DESC";

			map.put("READY_WHERE_CLAUSE", readyWhereClause);
			returnVal = getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return returnVal;
	}

	/**
	 * This method will fetch the program, individual and eligibility records
	 * of a case for the case summary.
	 * 
	 * @param maxRows
	 *            as max rows.
	 * @param caseNum
	 *            as case number.
	 * @return CaseSummaryCustomCargo[] fetched records.
	 * @throws GenericRunTimeException
	 */
	public CaseSummaryCustomCargo[] fetchRecordsForCaseSummary(int maxRows, long caseNum)
			throws GenericRunTimeException {
		
		CaseSummaryCustomCargo[] colrows = null;

		try {
			StringBuilder sb = new StringBuilder();

			// The first placeholder sits in this subselect. Where the eligibility row has no
			// target person, INDV_ID falls back to the head of household among the case's current
			// individuals.
			sb.append(
					"SELECT DCI.CASE_NUM, (case when EDE.target_person_id is null Then (select indv_id from dc_case_individual where case_num= ? and head_of_household_sw='Y' and hist_nav_ind in('S','P')) Else EDE.target_person_id  END) as INDV_ID, ");
			sb.append("DCI.PROG_CD, DCI.PRIOR_MEDICAID_CD, DCP.PROG_STATUS_CD, ");
			sb.append("DCP.APPLICATION_RECEIVED_DT, ");
			// Builds "first [middle initial ]last", so Ann, Beth, Smith gives "Ann B Smith" and a
			// null middle name gives "Ann Smith".
			sb.append("(DI.FIRST_NAME ||' '|| CASE WHEN DI.MID_NAME IS NULL THEN '' ELSE SUBSTR(DI.MID_NAME,1,1)||' ' END|| DI.LAST_NAME) CLIENT_NAME, ");
			sb.append("EDI.TYPE_OF_ASSISTANCE_CD, EDI.ELIG_EFF_BEGIN_DT, EDI.ELIG_EFF_END_DT, ");
			sb.append("EDI.EDG_NUM, EDE.EDG_TRACE_ID, EDE.PAYMENT_BEG_DT, EDE.PAYMENT_END_DT ");

			sb.append("FROM DC_CASE_PROGRAM DCP JOIN DC_CASE_PROGRAM_INDV DCI ");
			sb.append("ON (DCP.CASE_NUM = DCI.CASE_NUM AND DCP.PROG_CD = DCI.PROG_CD ");
			sb.append("AND DCP.HIST_NAV_IND IN ('S','P') AND DCI.HIST_NAV_IND IN ('S','P') AND DCP.PRIOR_MEDICAID_CD = DCI.PRIOR_MEDICAID_CD) ");
			sb.append("JOIN DC_INDV DI ON (DCI.INDV_ID = DI.INDV_ID) ");
			// Both eligibility joins are outer joins. A program individual with no eligibility
			// still yields a row, with the EDI and EDE columns null.
			sb.append("LEFT JOIN CV_ED_MCI_EDG_INDIVIDUAL EDI ");
			sb.append("ON (DCI.CASE_NUM = EDI.CASE_NUM AND DCI.INDV_ID = EDI.INDV_ID AND DCI.HIST_NAV_IND IN ('S','P') ");
			sb.append("AND DCI.PROG_CD = EDI.PROGRAM_CD And Dci.Prior_Medicaid_Cd = Edi.Prior_Medicaid_Cd) ");
			sb.append("Left Join Ed_Eligibility Ede ");
			sb.append("On (Edi.Case_Num = EdE.Case_Num And Edi.Indv_Id = Edi.Indv_Id And Edi.edg_num = Ede.edg_num and ede.current_elig_ind ='A' ");
			sb.append("AND EDE.CG_STATUS_CD IN ('AP','PE') AND DCI.PRIOR_MEDICAID_CD = EDI.PRIOR_MEDICAID_CD) "); 
			sb.append("WHERE DCP.CASE_NUM = ?  ");
			// Rows group by program, then individual, then payment start, so one individual's
			// eligibility periods come back together in date order.
			sb.append("ORDER BY DCI.PROG_CD, DCI.INDV_ID, EdE.PAYMENT_BEG_DT");

			// Order matters: the first value binds to the subselect placeholder and the second to
			// the WHERE clause. Both are the same case number.
			List<Object> parms = new ArrayList<Object>();
			parms.add(caseNum);
			parms.add(caseNum);

			DAOSqlHelper dsh = new DAOSqlHelper();

			SQLCommand command = dsh.getSqlCommandForUpdate(this.getDataSource(), sb.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<CaseSummaryCustomCargo> resultList = new ArrayList<CaseSummaryCustomCargo>();

			for (Map<String, Object> rs : results) {
				CaseSummaryCustomCargo row = new CaseSummaryCustomCargo();

				// Each column is null-checked because the outer joins can leave it empty. On null
				// the cargo field is left at its default.
				if (null != rs.get("CASE_NUM")) {
					// Numeric columns arrive as BigDecimal and are narrowed to long.
					row.setCaseNum(((BigDecimal) rs.get("CASE_NUM")).longValue());
				}
				if (null != rs.get("INDV_ID")) {
					row.setIndvId(((BigDecimal) rs.get("INDV_ID")).longValue());
				}
				if (null != rs.get("CLIENT_NAME")) {
					row.setIndvName((String) rs.get("CLIENT_NAME"));
				}
				if (null != rs.get("PROG_CD")) {
					row.setProgCd((String) rs.get("PROG_CD"));
				}
				if (null != rs.get("PRIOR_MEDICAID_CD")) {
					row.setPriorMedicaidCd((String) rs.get("PRIOR_MEDICAID_CD"));
				}
				if (null != rs.get("PROG_STATUS_CD")) {
					row.setProgStatusCd((String) rs.get("PROG_STATUS_CD"));
				}
				if (null != rs.get("APPLICATION_RECEIVED_DT")) {
					row.setApplicationReceivedDt((Timestamp) (Timestamp) rs.get("APPLICATION_RECEIVED_DT"));
				}
				if (null != rs.get("TYPE_OF_ASSISTANCE_CD")) {
					row.setTypeOfAssistCd((String) rs.get("TYPE_OF_ASSISTANCE_CD"));
				}
				if (null != rs.get("ELIG_EFF_BEGIN_DT")) {
					row.setEligEffBeginDt((Timestamp) (Timestamp) rs.get("ELIG_EFF_BEGIN_DT"));
				}
				if (null != rs.get("ELIG_EFF_END_DT")) {
					row.setEligEffEndDt((Timestamp) (Timestamp) rs.get("ELIG_EFF_END_DT"));
				}
				if (null != rs.get("EDG_NUM")) {
					row.setEdgNum(((BigDecimal) rs.get("EDG_NUM")).longValue());
				}
				if (null != rs.get("EDG_TRACE_ID")) {
					row.setEdgTraceId(((BigDecimal) rs.get("EDG_TRACE_ID")).longValue());
				}
				if (null != rs.get("PAYMENT_BEG_DT")) {
					row.setPaymentBeginDt((Timestamp) (Timestamp) rs.get("PAYMENT_BEG_DT"));
				}
				if (null != rs.get("PAYMENT_END_DT")) {
					row.setPaymentEndDt((Timestamp) (Timestamp) rs.get("PAYMENT_END_DT"));
				}
				resultList.add(row);
			}
			// No matching rows gives an empty array, not null.
			colrows = new CaseSummaryCustomCargo[resultList.size()];
			resultList.toArray(colrows);

		} catch (Exception e) {
			Debug.println("DcCaseProgramDAO - fetchRecordsForCaseSummary :e" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		return colrows;
	}

	/**
	 * Returns the approved CD program records of a case, oldest first.
	 */
	public DcCaseProgramCargo[] findForACF801ReportsPayments(int maxRows, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {

		DcCaseProgramCargo[] returnVal = null;
		try {
			// Only the case number comes from the cargo. The status and program code are fixed,
			// and rows come back in ascending EFF_BEGIN_DT order.
			String readyWhereClause = new StringBuilder().append(" CASE_NUM = ").append(cargo.getCaseNum())
			        .append(" AND PROG_STATUS_CD = 'AP' ")
			        .append(" AND PROG_CD = 'CD' ")
			        .append(" ORDER BY EFF_BEGIN_DT ASC")
			        .toString();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", readyWhereClause);

			returnVal = getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("DcCaseProgramDAO - findForACF801ReportsPayments :e" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return returnVal;
	}

	/**
	 * Returns the pending records of a program that were updated on the
	 * cargo's create date.
	 */
	public DcCaseProgramCargo[] findForPriorAP(int maxRows, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {

		DcCaseProgramCargo[] returnVal = null;
		try {
			// TRUNC drops the time of day from UPDATE_DT, so any update made on the calendar day
			// of the cargo's create date matches. The date literal is whatever
			// DateFormatter.getDateForWhereClause produces.
			String readyWhereClause = " CASE_NUM = " + cargo.getCaseNum() + " "
					+ "AND PROG_CD = '" + quoteText(cargo.getProgCd()) + "' "
					+ "AND PROG_STATUS_CD = 'PE' "
					+ "AND TRUNC(UPDATE_DT) = "
					+ DateFormatter.getDateForWhereClause(cargo.getCreateDt());

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", readyWhereClause);

			returnVal = getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("DcCaseProgramDAO - findForPriorAP :e" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return returnVal;
	}
	
	/**
	 * Returns list of CD Cases approved for any instigating case populated with comma seperated string of list type.
	 * 
	 * @param maxRows
	 *            int
	 * @param caseNumList
	 *            String
	 * @return DcCaseProgramCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findByCDApproved(int maxRows, String caseNumList) throws GenericRunTimeException {
		DcCaseProgramCargo[] result = null;
		String sqlString=null;
		try{
			List<Object> params = new ArrayList<Object>();
			StringBuilder placeholders = new StringBuilder();
			// Each comma-separated entry becomes one bind placeholder with its trimmed value
			// parsed as a long. For "101, 102" this gives "?,?" and [101, 102]. A blank or
			// non-numeric entry, including an empty list, throws NumberFormatException. A null
			// list fails on split. Both surface as GenericRunTimeException.
			for (String caseNum : caseNumList.split(",")) {
				if (placeholders.length() > 0) {
					placeholders.append(",");
				}
				placeholders.append("?");
				params.add(Long.valueOf(caseNum.trim()));
			}
			// Returns only current, approved CD records with prior Medicaid code P0, earliest
			// EFF_BEGIN_DT first.
			sqlString = new StringBuilder()
					.append("SELECT * FROM DC_CASE_PROGRAM WHERE 1=1 AND CASE_NUM IN(")
					.append(placeholders)
					.append(") AND HIST_NAV_IND IN ('S', 'P') and PROG_CD='CD' AND PRIOR_MEDICAID_CD='P0' ")
					.append("AND EFF_END_DT IS NULL AND PROG_STATUS_CD='AP' ORDER BY EFF_BEGIN_DT")
					.toString();
			
			result = (DcCaseProgramCargo[]) getCargoArray(sqlString, params, DcCaseProgramCargo.class);
		
		}catch(Exception e){
					throw new GenericRunTimeException(e.getMessage(), e);
					}
		return result;
	}
	
	/**
	 * Returns the current P0 program records of a case.
	 */
	public DcCaseProgramCargo[] findProgramBycaseNum(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException {
		String dateString=null;
		 // Every column is aliased to its name without underscores. ROWID is selected along with
		 // the table columns.
		 StringBuffer clause= new StringBuffer("select "
					+" CASE_NUM AS CASENUM,"
					+" PROG_CD AS PROGCD,"
					+" PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD,"
					+" PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM,"
					+" HISTORY_SEQ AS HISTORYSEQ,"
					+" PROG_STATUS_CD AS PROGSTATUSCD,"
					+" PROG_STATUS_DT AS PROGSTATUSDT,"
					+" PROG_RESCIND_DT AS PROGRESCINDDT,"
					+" PROG_RESCIND_CD AS PROGRESCINDCD,"
					+" CREATE_USER_ID AS CREATEUSERID,"
					+" UPDATE_USER_ID AS UPDATEUSERID,"
					+" CREATE_DT AS CREATEDT,"
					+" UPDATE_DT AS UPDATEDT,"
					+" UNIQUE_TRANS_ID AS UNIQUETRANSID,"
					+" EFF_BEGIN_DT AS EFFBEGINDT,"
					+" EFF_END_DT AS EFFENDDT,"
					+" HIST_NAV_IND AS HISTNAVIND,"
					+" REQUEST_DT AS REQUESTDT,"
					+" EXPEDITED_SW AS EXPEDITEDSW,"
					+" ARCHIVE_DT AS ARCHIVEDT,"
					+" APPLICATION_DT AS APPLICATIONDT,"
					+" CONVERSION_DT AS CONVERSIONDT,"
					+" WITHDRAW_DT AS WITHDRAWDT,"
					+" WITHDRAW_SW AS WITHDRAWSW,"
					+" REQUEST_DUE_DT AS REQUESTDUEDT,"
					+" DELAY_RSN_DT AS DELAYRSNDT,"
					+" DELAY_RSN_CD AS DELAYRSNCD,"
					+" OTTANF_REQUESTED_SW AS OTTANFREQUESTEDSW,"
					+" INTERVIEW_DT AS INTERVIEWDT,"
					+" DENIAL_REASON_CD AS DENIALREASONCD,"
					+" PROCESS_ID AS PROCESSID,"
					+" SER_SERVICE_CD AS SERSERVICECD,"
					+" FIRST_EXP_SCREEN_RESULT_SW AS FIRSTEXPSCREENRESULTSW,"
					+" LATEST_EXP_SCREEN_RESULT_SW AS LATESTEXPSCREENRESULTSW,"
					+" LATEST_EXP_SCREEN_DT AS LATESTEXPSCREENDT,"
					+" CV_MODE_SW AS CVMODESW,"
					+" DENIAL_DT AS DENIALDT,"
					+" APPLICATION_RECEIVED_DT AS APPLICATIONRECEIVEDDT,"
					+" RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT,"
					+" PROG_WITHDRAW_CD AS PROGWITHDRAWCD,"
					+" OP_BENEFIT_AMT AS OPBENEFITAMT,"
					+" MEDICAID_TYPE_CD AS MEDICAIDTYPECD,"
					+" WAITLIST_SCREENING_SW AS WAITLISTSCREENINGSW,"
					+" REINSTATE_SW AS REINSTATESW,"
					+" WITHDRAW_ADDTIONAL_INFO AS WITHDRAWADDTIONALINFO,"
					+" WAITLIST_SCREENING_DT AS WAITLISTSCREENINGDT,"
					+" CLOSURE_REASON_CD AS CLOSUREREASONCD,"
					+" HPE_APP_NUMBER AS HPEAPPNUMBER,"
					+" KINSHIP_SW AS KINSHIPSW,"
					+" DIVERSION_SW AS DIVERSIONSW,"
					+" SHORT_TERM_NEED_SW AS SHORTTERMNEEDSW,"
					+" LIHEAP_FUEL_REQ_SW AS LIHEAPFUELREQSW,"
					+" LIHEAP_MONTHS AS LIHEAPMONTHS,"
					+" PROG_STATUS_CHANGE_DT AS PROGSTATUSCHANGEDT,"
					+" EXP_SNAP_LATE_REVIEW_SW AS EXPSNAPLATEREVIEWSW,"
					+" PROG_SRC_CD AS PROGSRCCD,"
					+" ROWID from DC_CASE_PROGRAM WHERE ");

		DcCaseProgramCargo[] dccaseprogramCargo = null;
		try {
			// Formatting the effective begin date runs before the query, so a failure there aborts
			// the finder.
			dateString = DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt());
			clause.append(" CASE_NUM = ? AND HIST_NAV_IND IN ('S' ,'P') AND PRIOR_MEDICAID_CD ='P0' AND EFF_END_DT IS NULL ");
			List<Object> params = new ArrayList<Object>();
			// The case number is bound as a parameter rather than concatenated into the text.
			params.add(Long.valueOf(cargo.getCaseNum()));
		 dccaseprogramCargo = (DcCaseProgramCargo[])getCargoArray(clause.toString(),params,DcCaseProgramCargo.class);
		} catch (Exception e) {
			Debug.println("Exception in findAuthrepBycaseNum ::"+e.getMessage());
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		return dccaseprogramCargo;
	}

	/**
	 * Doubles each single quote so the value can sit inside a SQL string literal; for example, O'B
	 * becomes O''B. A null value is returned as null.
	 */
	private static String quoteText(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
}
