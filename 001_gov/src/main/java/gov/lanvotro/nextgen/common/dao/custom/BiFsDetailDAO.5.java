package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiFsDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

// Finder methods that build SQL where-clauses for the BI_FS_DETAIL table and pass them
// on to a shared helper, plus a method that maps result-set columns onto a cargo row.
public class BiFsDetailDAO extends BiFsDetailGenDAO {

	/**
	 * Method "findByDailyBenefit". This method is used to perform a database
	 * operation on the BI_FS_DETAIL table.
	 *
	 * @param maxRows
	 *            is the maximum number of rows to be returned from the query
	 *            performed.
	 * @return array of BiFsDetailCargo objects populated with data from the
	 *         BI_FS_DETAIL table
	 * @throws GenericRunTimeException
	 *             wraps any exception raised while running the query
	 */
	public BiFsDetailCargo[] findByDailyBenefit(int maxRows, long aCaseNum, long aEdgNum, long aBenefitRecLink) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<>();
			StringBuffer clause = new StringBuffer(
					"select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
			clause.append(" (CASE_NUM = " + aCaseNum + " AND " + " EDG_NUM = " + aEdgNum + " AND " + "BENEFIT_REC_LINK = " + aBenefitRecLink + ")");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public void getCustomRowFromResultSet(BiFsDetailCargo row, ResultSet rs, String findBy) throws SQLException {
		if (findBy.equalsIgnoreCase("findByCaseEdgTraceId")) {
			row.setAccessibilityDt(rs.getTimestamp("ACCESSIBILITY_DT"));
			row.setBenefitTypeCd(rs.getString("BENEFIT_TYPE_CD"));
			row.setStatusCd(rs.getString("STATUS_CD"));
		} else if (findBy.equalsIgnoreCase("findByDailyBenefit")) {
			row.setAccessibilityDt(rs.getTimestamp("ACCESSIBILITY_DT"));
			row.setAccessibilityDt(rs.getTimestamp("ACCESSIBILITY_DT"));
			row.setBenefitTypeCd(rs.getString("BENEFIT_TYPE_CD"));
			row.setStatusCd(rs.getString("STATUS_CD"));
		} else if (findBy.equalsIgnoreCase("findByDailyBenefit")) {
			row.setAccessibilityDt(rs.getTimestamp("ACCESSIBILITY_DT"));
		} else if (findBy.equalsIgnoreCase("findByAllFSCases") || findBy.equalsIgnoreCase("findByRangeFSCases")
				|| findBy.equalsIgnoreCase("findByDLYAllFSCases") || findBy.equalsIgnoreCase("findByDLYRangeFSCases")) {
			row.setCaseNum(rs.getLong("CASE_NUM"));
		} else if (findBy.equalsIgnoreCase("findQCUnivFAPPosCases")) {
			row.setCaseNum(rs.getLong("CASE_NUM"));
			row.setEdgNum(rs.getLong("EDG_NUM"));
		}
	}

	public BiFsDetailCargo[] findByAllFSCases(int maxRows, Timestamp beginDate, Timestamp endDate)
			throws GenericRunTimeException {
		try {
			final String MY_SQL = "SELECT DISTINCT CASE_NUM FROM BI_FS_DETAIL";
			Map<String, Object> inputsMap = new HashMap<>();
			StringBuffer clause = new StringBuffer(MY_SQL);
			clause.append(" (BENEFIT_MONTH BETWEEN " + beginDate + " AND " + endDate + " OR ACCESSIBILITY_DT BETWEEN "
					+ beginDate + " AND " + endDate + ") AND BEN_END_DT IS NULL ");
			Debug.println(clause.toString());
			inputsMap.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(inputsMap);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiFsDetailCargo[] findByRangeFSCases(int maxRows, long aCaseNum1, long aCaseNum2, Timestamp beginDate,
			Timestamp endDate) throws GenericRunTimeException {
		try {
			Map<String, Object> inputsMap = new HashMap<>();
			StringBuffer clause = new StringBuffer();

			clause.append(" CASE_NUM BETWEEN " + aCaseNum1 + " AND " + aCaseNum2 + " AND (ACCESSIBILITY_DT BETWEEN "
					+ beginDate + " AND " + endDate + ") AND BEN_END_DT IS NULL ");

			Debug.println(clause.toString());
			inputsMap.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(inputsMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method "findByEdgNumRecBenMnth". This method is used to perform a database
	 * operation on the BI_FS_DETAIL table.
	 *
	 * @param maxRows
	 *            is the maximum number of rows to be returned from the query
	 *            performed.
	 * @param cargo
	 *            is BiFsDetailCargo that contains key values to be "searched for"
	 * @return array of BiFsDetailCargo objects populated with data from the
	 *         BI_FS_DETAIL table
	 * @throws GenericRunTimeException
	 *             wraps any exception raised while running the query
	 */
	public BiFsDetailCargo[] findByEdgNumRecBenMnth(int maxRows, BiFsDetailCargo cargo)
			throws GenericRunTimeException {
		try {
			Map<String, Object> inputsMap = new HashMap<>();
			StringBuffer clause = new StringBuffer(
					"select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
			clause.append(" EDG_NUM = " + cargo.getEdgNum()
					+ " AND PROGRAM_CD = 'FS' AND STATUS_CD = 'IS' AND BEN_END_DT IS NULL AND " + " ORDER BY BEN_BEGIN_DT DESC ");
			Debug.println(clause.toString());
			inputsMap.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(inputsMap);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method "findByBenefitNumBenefitMonth". This method is used to perform a
	 * database operation on the BI_FS_DETAIL table.
	 *
	 * @param maxRows
	 *            is the maximum number of rows to be returned from the query
	 *            performed.
	 * @param cargo
	 *            is BiFsDetailCargo that contains key values to be "searched for"
	 * @return array of BiFsDetailCargo objects populated with data from the
	 *         BI_FS_DETAIL table
	 * @throws GenericRunTimeException
	 *             wraps any exception raised while running the query
	 */
	public BiFsDetailCargo[] findByBenefitNumBenefitMonth(int maxRows, BiFsDetailCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByBenefitNumBenefitMonth maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map<String, Object> inputsMap = new HashMap<>();
			StringBuffer clause = new StringBuffer(
					"select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
			clause.append(" ( EDG_NUM = " + cargo.getEdgNum() + " AND BENEFIT_NUM = " + cargo.getBenefitNum()
					+ " AND BEN_END_DT IS NULL )");
			Debug.println(clause.toString());
			inputsMap.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(inputsMap);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method "findByCaseNumBenMonth". This method is used to perform a database
	 * operation on the BI_FS_DETAIL table.
	 *
	 * @param maxRows
	 *            is the maximum number of rows to be returned from the query
	 *            performed.
	 * @param caseNum
	 *            case number to search for
	 * @param sMinMonth
	 *            first month of the range, as yyyy/MM
	 * @param sMaxMonth
	 *            last month of the range, as yyyy/MM
	 * @return array of BiFsDetailCargo objects populated with data from the
	 *         BI_FS_DETAIL table
	 * @throws GenericRunTimeException
	 *             wraps any exception raised while running the query
	 */
	public BiFsDetailCargo[] findByCaseNumBenMonth(int maxRows, long caseNum, String sMinMonth, String sMaxMonth)
			throws GenericRunTimeException {
		try {

			String currMnth_min = DateFormatter.convSrcToDestinationDtFormat(sMinMonth, "yyyy/MM", "dd-MMM-yyyy");
			String currMnth_max = DateFormatter.convSrcToDestinationDtFormat(sMaxMonth, "yyyy/MM", "dd-MMM-yyyy");
			Map<String, Object> inputsMap = new HashMap<>();
			StringBuffer clause = new StringBuffer();
			clause.append("CASE_NUM = " + caseNum + "" + " AND PAYMENT_BEGIN_DT >= cast('" + currMnth_min + "' as date) "
					+ " AND PAYMENT_BEGIN_DT <= (trunc(cast('" + currMnth_max + "' as date),'MONTH')+ INTERVAL '1' month)-1  ");
			Debug.println(clause.toString());
			inputsMap.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(inputsMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
