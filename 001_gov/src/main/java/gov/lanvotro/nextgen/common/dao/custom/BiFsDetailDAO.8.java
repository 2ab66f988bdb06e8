package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiFsDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Finder methods that build a SQL where clause for BI_FS_DETAIL and pass it to the shared loader.
 */
public class BiFsDetailDAO extends BiFsDetailGenDAO {

    public BiFsDetailCargo[] findByDuplicateIssuance(int maxRows, Timestamp aBegDT, Timestamp aEndDT)
                throws GenericRunTimeException {
        String SELECT_OPTM_SQL=
            "SELECT DISTINCT EDG_NUM "+
            "FROM BI_FS_DETAIL A "+
            "WHERE A.EDG_NUM IN ( ";
        try {

            Map<String, Object> whereCriteria = new HashMap<String, Object>();
            StringBuffer bufSQL = new StringBuffer(SELECT_OPTM_SQL);
            bufSQL.append(" B.BENEFIT_TYPE_CD IN ('IN' , 'MN') AND B.STATUS_CD = 'AK'  " +
                          "AND B.BEN_END_DT IS NULL " +
                          "AND B.ACCESSIBILITY_DT <= " +aEndDT+" " +
                          " GROUP BY B.EDG_NUM) ");
            bufSQL.append(" AND A.BENEFIT_TYPE_CD IN ('IN' , 'MN') AND A.STATUS_CD = 'AK' " +
                          "AND A.BEN_END_DT IS NULL" +
                          " AND A.ACCESSIBILITY_DT BETWEEN " +aBegDT+" AND "+aEndDT+"");
            Debug.println(bufSQL.toString());
            whereCriteria.put("READY_WHERE_CLAUSE", bufSQL.toString());

            return getReturnCargo(whereCriteria);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiFsDetailCargo[] findByEdgBenMonthIssueDT(int maxRows, BiFsDetailCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByEdgBenMonthIssueDT maxRows= " + maxRows + " cargo=" + cargo);
        try {

            Map<String, Object> whereCriteria = new HashMap<String, Object>();
            StringBuffer bufSQL = new StringBuffer();
            bufSQL.append( "  EDG_NUM = "+ cargo.getEdgNum() + " "+
                           "AND BENEFIT_TYPE_CD IN ('IN' , 'MN') AND " +
                                    "STATUS_CD = 'AK'  AND BEN_END_DT IS NULL "+
                                    " ORDER BY ACCESSIBILITY_DT ");
            Debug.println(bufSQL.toString());
            whereCriteria.put("READY_WHERE_CLAUSE", bufSQL.toString());
            return getReturnCargo(whereCriteria);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiFsDetailCargo[] findByDLYRangeFSCases(int maxRows, long aCaseNum1,
            long aCaseNum2,
            Timestamp beginDate, Timestamp endDate)
            throws GenericRunTimeException {
        try {
            Map<String, Object> whereCriteria = new HashMap<String, Object>();
            StringBuffer bufSQL = new StringBuffer();
            bufSQL.append( "  CASE_NUM BETWEEN "+ aCaseNum1 + " AND "+aCaseNum2 + " AND "+
                           "( ACCESSIBILITY_DT BETWEEN " +
                                    beginDate +  " AND "+endDate+ ") AND BEN_END_DT IS NULL ");
            Debug.println(bufSQL.toString());
            whereCriteria.put("READY_WHERE_CLAUSE", bufSQL.toString());
            return getReturnCargo(whereCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiFsDetailCargo[] findByDLYAllFSCases(int maxRows, Timestamp beginDate,
            Timestamp endDate)
            throws GenericRunTimeException {
        try {
            Map<String, Object> whereCriteria = new HashMap<String, Object>();
            StringBuffer bufSQL = new StringBuffer();
            bufSQL.append("    WHERE (ACCESSIBILITY_DT BETWEEN "+beginDate +
                          " AND "+endDate +") AND BEN_END_DT IS NULL ");
            Debug.println(bufSQL.toString());
            whereCriteria.put("READY_WHERE_CLAUSE", bufSQL.toString());
            return getReturnCargo(whereCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiFsDetailCargo[] findByBenefitMonEdgNumIssueDt(int maxRows, BiFsDetailCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByBenefitMonEdgNumIssueDt maxRows= " + maxRows +
                " cargo=" + cargo);
        try {
            Map<String, Object> whereCriteria = new HashMap<String, Object>();
            StringBuffer bufSQL = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            bufSQL.append(" CASE_NUM = "+ cargo.getCaseNum() + " AND " +
                          "BEN_END_DT IS NULL AND EDG_NUM = "+cargo.getEdgNum()+" AND "+
                          "ISSUE_DT = "+cargo.getIssueDt()+" AND "+
                          "BENEFIT_TYPE_CD = "+toSqlLiteral(cargo.getBenefitTypeCd())+"");

            Debug.println(bufSQL.toString());
            whereCriteria.put("READY_WHERE_CLAUSE", bufSQL.toString());
            return getReturnCargo(whereCriteria);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiFsDetailCargo[] findByBenefitMonEdgNum(int maxRows, BiFsDetailCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByBenefitMonEdgNum maxRows= " + maxRows +
                " cargo=" + cargo);
        try {
            Map<String, Object> whereCriteria = new HashMap<String, Object>();
            StringBuffer bufSQL = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            bufSQL.append(" CASE_NUM = "+ cargo.getCaseNum() + " AND "+
                          "BEN_END_DT IS NULL AND EDG_NUM = "+cargo.getEdgNum()+
                          " AND ISSUE_DT <= "+cargo.getEdgNum()+"");

            Debug.println(bufSQL.toString());
            whereCriteria.put("READY_WHERE_CLAUSE", bufSQL.toString());
            return getReturnCargo(whereCriteria);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiFsDetailCargo[] findByEdgNumBenMnth(int maxRows, BiFsDetailCargo cargo)
            throws GenericRunTimeException {
        try {
            Map<String, Object> whereCriteria = new HashMap<String, Object>();
            StringBuffer bufSQL = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            bufSQL.append(" EDG_NUM = " + cargo.getEdgNum() +
               " AND PROGRAM_CD = 'FS' AND STATUS_CD = 'IS'" +
               " AND BEN_END_DT IS NULL " +
               "ORDER BY BEN_BEGIN_DT DESC ");
            Debug.println(bufSQL.toString());
            whereCriteria.put("READY_WHERE_CLAUSE", bufSQL.toString());
            return getReturnCargo(whereCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiFsDetailCargo[] findByCaseEdgBenefitMon(int maxRows, BiFsDetailCargo cargo)
            throws GenericRunTimeException {
        try {
            Map<String, Object> whereCriteria = new HashMap<String, Object>();
            StringBuffer bufSQL = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            bufSQL.append(" CASE_NUM = "+ cargo.getCaseNum() +
                          " AND EDG_NUM = "+ cargo.getEdgNum() +
                          " AND STATUS_CD IN ( 'AK','IS' ) " +
                          " AND BENEFIT_TYPE_CD" +
                          " IN ('MN', 'IN') AND "
                          + "BEN_END_DT IS NULL");
            Debug.println(bufSQL.toString());
            whereCriteria.put("READY_WHERE_CLAUSE", bufSQL.toString());
            return getReturnCargo(whereCriteria);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    private static String toSqlLiteral(Object value) {
        if (value == null) {
            return "NULL";
        }
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

}
