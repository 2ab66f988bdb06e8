package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiFsDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BiFsDetailDAO extends BiFsDetailGenDAO {

    /**
     * Retrieves the issued FS details of the case whose payment begins in the given month
     * and whose accessibility date is not before it, newest first.
     * @param maxRows Not used by this finder
     * @param caseNum The case number to match
     * @param month The month, in MMYYYY form
     * @return An array of detail Cargo objects that matches the case num for the month passed 
     * @throws GenericRunTimeException if the query fails
     */
    public BiFsDetailCargo[] findByCaseNoQC(int maxRows, long caseNum, String month) throws GenericRunTimeException {
        try {
        
            if (month != null && !month.matches("\\d+")) {
                throw new IllegalArgumentException("Month must be numeric in MMYYYY form: " + month);
            }

            Map<String, Object> map = new HashMap<String, Object>();

            StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            clause.append(
                      "( CASE_NUM = " + caseNum + " " +
                      " AND PROGRAM_CD = 'FS' AND STATUS_CD = 'IS' "  +
                      " AND   TO_CHAR(PAYMENT_BEGIN_DT, 'MMYYYY') =  " + month +" " +
                      "  AND TO_CHAR(ACCESSIBILITY_DT, 'MMYYYY') >=  " + month +
                      " ORDER BY CREATE_DT DESC" );

            Debug.println(clause.toString());

            map.put("READY_WHERE_CLAUSE",clause.toString());

            return getReturnCargo(map);
        }
        catch (Exception e) {          
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiFsDetailCargo[] findByCaseNumber(
            int maxRows, long caseNum, long edgNum, Timestamp beginDate, Timestamp endDate)
            throws GenericRunTimeException {
        try {

            Map<String, Object> map = new HashMap<>();

            StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            clause.append(
                      " CASE_NUM = " + caseNum + "  AND EDG_NUM= " + edgNum + "" +
                      " AND PROGRAM_CD = 'FS' " +
                      " AND TO_DATE(PAYMENT_BEGIN_DT) <= " + beginDate + " " +
                      " AND ( TO_DATE(PAYMENT_END_DT) >= " + endDate +
                      " OR PAYMENT_END_DT IS NULL) AND BEN_END_DT IS NULL"
            );

            Debug.println(clause.toString());

            map.put("READY_WHERE_CLAUSE",clause.toString());

            return getReturnCargo(map);
        }
        catch (Exception e) {          
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public BiFsDetailCargo[] findByCaseEdgPeriodNotManualIs(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {
        try {

            Map<String, Object> map = new HashMap<>();

            StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            clause.append(
                    " CASE_NUM = " + cargo.getCaseNum() + "  AND EDG_NUM= "
                            + cargo.getEdgNum() + "" + " AND PROGRAM_CD = 'FS' "
                            + " AND TO_DATE(PAYMENT_BEGIN_DT) <= "
                            + cargo.getPaymentBeginDt() + " "
                            + " AND ( TO_DATE(PAYMENT_END_DT) >= "
                            + cargo.getPaymentEndDt()
                            + " OR PAYMENT_END_DT IS NULL) AND BEN_END_DT IS NULL");

            Debug.println(clause.toString());

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public BiFsDetailCargo[] findMonthlyPayments(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {
        try {

            Map<String, Object> map = new HashMap<>();

            StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            clause.append(
                    " STATUS_CD = " + cargo.getStatusCd() + " AND STATUS_DT = "
                            + cargo.getStatusDt()
                            + " AND BATCH_CONTROL_NUMBER = "
                            + cargo.getBatchControlNumber() + " "
                            + "  AND BENEFIT_TYPE_CD = 'MN' ");

            Debug.println(clause.toString());

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public BiFsDetailCargo[] findByIssueDtProcessSw(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {

        try {
        	
            String whereClause = " ISSUE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getIssueDt())
            		+ " AND PROCESS_SW is NULL ";
            Map map = new HashMap();
            
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiFsDetailCargo> coll = getAll(map);
            BiFsDetailCargo colrows[] = new BiFsDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        }
        catch (Exception e) {
            //
            // rethrow any and all exceptions as runtime.
            //
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
    
    public BiFsDetailCargo[] findByCaseNumPaymentDt(int maxRows, BiFsDetailCargo cargo)
            throws GenericRunTimeException {
        try {
            String whereClause = " CASE_NUM = " + cargo.getCaseNum()
                    + " AND STATUS_CD = 'PA' "
                    + "AND ("
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentBeginDt()) + " "
                    + "BETWEEN PAYMENT_BEGIN_DT AND PAYMENT_END_DT OR "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentBeginDt()) + ">= " + " "
                    + "PAYMENT_BEGIN_DT AND PAYMENT_END_DT IS NULL) " + "AND ("
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentEndDt()) + " "
                    + "BETWEEN PAYMENT_BEGIN_DT AND PAYMENT_END_DT OR "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentEndDt()) + ">= " + "PAYMENT_BEGIN_DT "
                    + "AND PAYMENT_END_DT IS NULL) ";

            Map map = new HashMap();

            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiFsDetailCargo> coll = getAll(map);
            BiFsDetailCargo colrows[] = new BiFsDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            //
            // rethrow any and all exceptions as runtime.
            //
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

}
