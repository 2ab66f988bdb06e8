package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiFsDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class BiFsDetailDAO
    extends BiFsDetailGenDAO
{

    /*
     *Description: Retrieve every BiFsDetailCargo with no benefit end date whose issue date
     *falls between the cargo's accessibility date and benefit begin date, and whose
     *accessibility date falls between the cargo's accessibility date and TIERS adjustment
     *deposit date.
     */
    public BiFsDetailCargo[] findBy256OriginalTiersAmt(int maxRows, BiFsDetailCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findBy256OriginalTiersAmt  maxRows= " + maxRows + " cargo=" + cargo);

        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer(
                "select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");

            clause.append(
                " ISSUE_DT " + ">=" + cargo.getAccessibilityDt() + " AND ISSUE_DT " +
                "<=" + cargo.getBenBeginDt() + " AND ACCESSIBILITY_DT " +
                ">= " + cargo.getAccessibilityDt() + " AND ACCESSIBILITY_DT " +
                "<= " + cargo.getTiersAdjustmentDepositDt() + " AND BEN_END_DT IS NULL ");

            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*
     *Description: Retrieve any BiFsDetailCargo using case num, edg num and EdgTraceId
     */
    public BiFsDetailCargo[] findByCaseEdgTraceId(int maxRows, long aCaseNum,
                                                  long aEDGNum,
                                                  long aEdgTraceId)
        throws GenericRunTimeException
    {
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer(
                "select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");

            clause.append(
                " CASE_NUM = " + aCaseNum + " AND  EDG_NUM  = " +
                aEDGNum + " AND BENEFIT_REC_LINK = " + aEdgTraceId +
                " AND BEN_END_DT IS NULL AND RECON_DT IS NOT NULL ");

            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Find all records with a Status and between a startDt and endDT 
     * of a cutoff:
     * iss_dt > startDt and iss_dt <= endDt
     * 
     * @param aMaxRows
     * @param statusCd
     * @param startDt
     * @param endDt
     * @return
     * @throws GenericRunTimeException
     */
    public BiFsDetailCargo[] findBetweenTwoCutoffsByStsCd(
    	int aMaxRows,
    	String statusCd,
    	Timestamp startDt,
    	Timestamp endDt
    ) throws GenericRunTimeException
    {
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer(
                "select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            
            clause.append(
            	" STATUS_CD = " +statusCd+ " " +
            	" AND (ISSUE_DT > " +startDt+" AND ISSUE_DT <= "+endDt+ ") "
            );
            
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*
     *Description: Retrieve EBT issued rows with Status Code AK whose benefit period overlaps
     *the cargo's benefit begin and end dates and whose later of benefit begin date and
     *accessibility date falls in the month of the cargo's benefit begin date. That later
     *date is returned as UPDATE_DT; rows are ordered by EDG number and UPDATE_DT descending.
     */
    public BiFsDetailCargo[] findByTF24Extract(int maxRows, BiFsDetailCargo cargo)
        throws GenericRunTimeException
    {
        String effBeg = cargo.getBenBeginDt().toString();
        String effEnd = cargo.getBenEndDt().toString();

        String MySql =
            "SELECT CASE WHEN BEN_BEGIN_DT > ACCESSIBILITY_DT THEN BEN_BEGIN_DT ELSE ACCESSIBILITY_DT END AS UPDATE_DT, COUNT_OF_CG_CHILD ,ISSUE_DT ,PRIORITY_TYPE_CD ,PAYEE_CD ,BEN_END_DT ,CREATE_DT ,SUPV_NUM ,UPDATE_USER_ID ,PROGRAM_CD ,RECOUPMENT_CLAIM_TYPE_CD ,ORIGINAL_BENEFIT_NUM ,rowid ,ORIGINAL_AT_AMT ,ACCESSIBILITY_DT ,SUPV_EMP_ID ,BENEFIT_RELEASE_IND ,STATUS_CD ,COMBINED_ALLOT_SW ,BENEFIT_NUM ,COUNT_OF_CG_ADULTS ,BEN_BEGIN_DT ,AT_ISSUE_SW ,REQ_EMP_ID ,CREATE_USER_ID ,ORIGINAL_TIERS_AMT , BENEFIT_TEXT ,EDG_OVERRIDE_SW ,DCU_UPDATE_SW ,PRORATED_SW ,BENEFIT_TYPE_CD ,REASON_CD ,EDG_NUM , BENEFIT_MONTH ,TIERS_ADJUSTMENT_DEPOSIT_DT ,CLAIM_NUM ,MANUAL_ISSUANCE_SW ,ARCHIVE_DT ,ISSUANCE_METHOD_CD ,UNIQUE_TRANS_ID ,RECOUPMENT_AMT ,AUTHORIZED_AMT ,TYPE_OF_ASSISTANCE_CD ,AT_ISSUANCE_DT ,TIERS_ADJUSTMENT_STATUS_CD ,BENEFIT_REC_LINK ,EMP_NUM ,TIERS_ADJUSTMENT_AMT ,CASE_NUM ,CG_SIZE ,ISSUANCE_AMT ,COUNTY_CD " +
            " FROM BI_FS_DETAIL";

        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer(MySql);

            // the date part of each timestamp is the text before its first space
            clause.append(
                " ISSUANCE_METHOD_CD = 'EB' AND STATUS_CD = 'AK' AND BEN_BEGIN_DT " +
                "<= cast(" + effEnd.substring(0, effEnd.indexOf(' ')) + " as date)" +
                " AND (BEN_END_DT >= cast(" + effBeg.substring(0, effBeg.indexOf(' '))
                + " as date)" + " OR BEN_END_DT IS NULL) " +
                " AND ((trunc(BEN_BEGIN_DT,'MM') = trunc(cast(" +
                effBeg.substring(0, effBeg.indexOf(' ')) + " as date),'MM')" +
                " AND ACCESSIBILITY_DT <= BEN_BEGIN_DT) OR (trunc(ACCESSIBILITY_DT,'MM') = trunc(cast(" +
                effBeg.substring(0, effBeg.indexOf(' ')) + " as date),'MM') AND " +
                " BEN_BEGIN_DT <= ACCESSIBILITY_DT)) " + " ORDER BY EDG_NUM, UPDATE_DT DESC ");

            Debug.println(clause.toString());

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /*
     Description: Retrieve BiFsDetailCargo/s with the EDG number of the given cargo.
     */
    public BiFsDetailCargo[] findByEdgNumEffBenefitMnth(int maxRows, BiFsDetailCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findByEdgNumEffBenefitMnth maxRows= " + maxRows + " cargo=" + cargo);

        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer(
                "select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");

            clause.append(" (EDG_NUM=" + cargo.getEdgNum() + ")");

            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
