package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiFsDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finders on top of the generated DAO. Each one builds the complete select text and hands
 * it to getReturnCargo under the READY_WHERE_CLAUSE key.
 */
public class BiFsDetailDAO extends BiFsDetailGenDAO {

	/**
	 * Returns open food-stamp benefit rows whose BENEFIT_MONTH falls inside the given range,
	 * ordered by county and then EDG number.
	 */
	public BiFsDetailCargo[] findByFSBenefitMonth(int maxRows, Timestamp aBeginDate, Timestamp aEndDate)
	throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");

			// BETWEEN includes both ends, so rows dated exactly at aBeginDate or aEndDate are
			// returned. BEN_END_DT IS NULL limits the result to rows with no end date. ORDER BY
			// has to stay the last piece appended.
			clause.append(" PROGRAM_CD = 'FS' AND STATUS_CD in ( 'AK','NC') "
																				+ " AND BENEFIT_MONTH BETWEEN " 
																				+ aBeginDate
																				+ " AND " 
																				+ aEndDate
																				+ " "
					                                                            + " AND BEN_END_DT IS NULL "
				                                                                + " ORDER BY COUNTY_CD ASC ,EDG_NUM ASC" );

			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			// Every failure is rethrown as the framework's runtime exception, with the original
			// kept as the cause. This includes a null argument surfacing inside the try block.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds rows for one case and EDG whose status is IS or AK, oldest benefit month first.
	 */
	public BiFsDetailCargo[] findByTF51CaseNum(int maxRows, long aCaseNum,  long aEDGNum, long aEdgTraceId)
	throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");

			// The trace id argument is compared with BENEFIT_REC_LINK, not EDG_TRACE_ID. The long
			// values are appended as plain digits, so they need no quoting.
			clause.append(" CASE_NUM = " 
																				+ aCaseNum
																				+ " AND EDG_NUM = "
																				+ aEDGNum
																				+ " AND BENEFIT_REC_LINK = "
																				+ aEdgTraceId
					                                                            + " AND STATUS_CD IN ('IS', 'AK') ORDER BY BENEFIT_MONTH ASC" );
			
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns rows whose accessibility date, adjustment deposit date or issuance date lies within
	 * the range, newest EDG number first.
	 */
	public BiFsDetailCargo[] findByTF24 (int maxRows, Timestamp aBeginDT, Timestamp aEndDT)
	throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");

			// The outer parentheses group the three date ranges, so the status, RECON_DT and
			// BEN_END_DT conditions apply to every branch. Removing them would let an OR branch
			// match rows that fail those conditions. Each range is inclusive at both ends.
			clause.append(" STATUS_CD not in ('CA','NA') AND RECON_DT IS NOT NULL AND BEN_END_DT IS NULL "
																				+ " AND ((ACCESSIBILITY_DT >= " 
																				+ aBeginDT
																				+ " AND ACCESSIBILITY_DT <= "
																				+ aEndDT
																				+ ") OR (TIERS_ADJUSTMENT_DEPOSIT_DT >= "
																				+ aBeginDT
																				+ " AND TIERS_ADJUSTMENT_DEPOSIT_DT <= "
																				+ aEndDT 
					                                                            + " ) OR (AT_ISSUANCE_DT >= "
					                                                            + aBeginDT
																				+ " AND AT_ISSUANCE_DT <= "
																				+ aEndDT 
																				+ " ) "
																				+ " ) ORDER BY EDG_NUM DESC " );
			
			Debug.println(clause.toString());
			
				// The key name is what getReturnCargo reads, so it must match in every finder.
				map.put("READY_WHERE_CLAUSE", clause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Looks up the rows for one EDG number and benefit number, ordered by creation date with the
	 * oldest first.
	 */
	public BiFsDetailCargo[] findByEdgBenefitNum(int maxRows, BiFsDetailCargo cargo) 
			throws GenericRunTimeException {
		
			// This logging runs before the try block. String concatenation prints a null cargo as
			// "null" instead of failing.
			Debug.println("findByEdgBenefitNum maxRows= "+maxRows + " cargo="+cargo);
		
			try {
				Map<String, Object> map = new HashMap<String, Object>();
				StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
				
				// quotes are doubled so the benefit number stays inside its SQL literal
				clause.append(" WHERE EDG_NUM = "+cargo.getEdgNum() + " AND BENEFIT_NUM = '"+String.valueOf(cargo.getBenefitNum()).replace("'", "''")+"' ORDER BY CREATE_DT ");
				
				// The logged text is the exact statement that is passed on, quote doubling
				// included.
				Debug.println(clause.toString());
				map.put("READY_WHERE_CLAUSE", clause.toString());
				return getReturnCargo(map);
			} catch (Exception e) {
				
				// A null cargo fails at the getEdgNum call inside the try block, so callers get it
				// back as this wrapped exception.
				throw new GenericRunTimeException(e.getMessage(), e);
			}
				
		}

	
	/**
	 * Lighter lookup by EDG number only. It fetches four columns instead of the full column list
	 * plus rowid that the other finders use.
	 */
	public BiFsDetailCargo[] findByEdgNumEffBenefitMnthExtract(
            int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {
		
		Debug.println("findByEdgNumEffBenefitMnthExtract maxRows= "+maxRows + " cargo="+cargo);
		// The column list here decides which values the returned cargo can carry. Adding a field
		// for callers means adding its column here as well.
		String SELECT_OPTM_SQL = "SELECT EDG_NUM, STATUS_CD ,CG_SIZE ,ISSUANCE_AMT FROM BI_FS_DETAIL";
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer(SELECT_OPTM_SQL);
			// The EDG number comes from the cargo, so the cargo must not be null. Its value is
			// appended as digits with no quoting.
			clause.append(" (EDG_NUM="+cargo.getEdgNum() + ")");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
