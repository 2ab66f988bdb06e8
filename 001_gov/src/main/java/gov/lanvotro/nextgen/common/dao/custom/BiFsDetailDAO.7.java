package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiFsDetailGenDAO;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finders over BI_FS_DETAIL on top of the generated DAO. Each finder wraps any failure,
 * including a null cargo, in a GenericRunTimeException that keeps the original exception as its
 * cause.
 */
public class BiFsDetailDAO extends BiFsDetailGenDAO
{
    /**
     * Finds open deposits (BEN_END_DT null, status not CA or NA) where either the accessibility
     * date or the tiers adjustment deposit date falls in an inclusive window. The cargo's
     * accessibilityDt is the window start and its benBeginDt is the window end.
     */
    public BiFsDetailCargo[] findByTotalIssDeposits(int maxRows, BiFsDetailCargo cargo)
            throws GenericRunTimeException
    {
        Debug.println("findByTotalIssDeposits  maxRows= " + maxRows + " cargo="+cargo);

        try
        {
            ArrayList<Object> params = new ArrayList<Object>();
            
             StringBuffer whereClause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
             whereClause.append(" STATUS_CD not in ('CA','NA') AND  BEN_END_DT is null AND ");
             // Both bounds are inclusive, so a row dated exactly on the start or end date is
             // returned.
             whereClause.append(" ( (ACCESSIBILITY_DT is not null AND ACCESSIBILITY_DT >= ?" + 
                 " AND ACCESSIBILITY_DT <= ? ) ");
             // Bind values must be added in the same order as the placeholders. Here that is start
             // then end.
             params.add(cargo.getAccessibilityDt());
             params.add(cargo.getBenBeginDt());
                 // A row matches if either date lies in the window. The outer parentheses keep the
                 // OR from escaping the status and end-date conditions before it.
                 whereClause.append("OR (tiers_adjustment_deposit_dt is not null AND tiers_adjustment_deposit_dt >= ?" 
                     + "  AND tiers_adjustment_deposit_dt <= ? ) )");
             // The same start and end are bound a second time because this range has its own two
             // placeholders. Dropping these would leave the last two placeholders unbound.
             params.add(cargo.getAccessibilityDt());
             params.add(cargo.getBenBeginDt());
             // Newest EDG_NUM first.
             whereClause.append(" ORDER BY EDG_NUM DESC");
                 
                Debug.println(whereClause.toString());
                
                return (BiFsDetailCargo[])getCargoArray(whereClause.toString(), params, BiFsDetailCargo.class);
        }
        catch (Exception ex)
        {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Finds open rows whose tiers adjustment deposit date lies in the inclusive window from
     * accessibilityDt to benBeginDt. Unlike findByTotalIssDeposits, status is not filtered.
     */
    public BiFsDetailCargo[] findByReconTiersAdjustmentDt( int maxRows,BiFsDetailCargo cargo)
            throws GenericRunTimeException
    {
        Debug.println("findByReconTiersAdjustmentDt  maxRows= " + maxRows + " cargo="+cargo);

        try
        {
            ArrayList<Object> params = new ArrayList<Object>();
            
                StringBuffer whereClause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
                 // A row with a null tiers adjustment deposit date never satisfies these
                 // comparisons, so it is never returned.
                 whereClause.append(" TIERS_ADJUSTMENT_DEPOSIT_DT >= ?")
                         .append(" AND TIERS_ADJUSTMENT_DEPOSIT_DT <= ?")
                         .append("  ").append("  ")
                         .append("AND BEN_END_DT is null");
                 // Start bound first, end bound second, matching placeholder order.
                 params.add(cargo.getAccessibilityDt());
                 params.add(cargo.getBenBeginDt());
                 
                Debug.println(whereClause.toString());
                return (BiFsDetailCargo[])getCargoArray(whereClause.toString(), params, BiFsDetailCargo.class);
            
        }
        catch (Exception ex)
        {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Finds open rows with status AK whose tiers adjustment deposit date is after the cargo's
     * benBeginDt.
     */
    public BiFsDetailCargo[] findByReconATIssuanceDt(int maxRows,BiFsDetailCargo cargo)
            throws GenericRunTimeException
    {
        Debug.println(" findByReconATIssuanceDt maxRows= " + maxRows + " cargo="+cargo);

        try
        {
            ArrayList<Object> params = new ArrayList<Object>();
            
                 StringBuffer whereClause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
                 // The comparison is strict, so a row dated exactly on benBeginDt is excluded.
                 whereClause.append(" tiers_adjustment_deposit_dt > ?")
                   .append(" AND ")
                   .append(" BEN_END_DT is null and STATUS_CD = 'AK'");
                 // The single placeholder takes benBeginDt. accessibilityDt plays no part here.
                 params.add(cargo.getBenBeginDt());
                 
                Debug.println(whereClause.toString());
                
                return (BiFsDetailCargo[])getCargoArray(whereClause.toString(), params, BiFsDetailCargo.class);
        }
        catch (Exception ex)
        {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
       
    }

    /**
     * Takes no bind values. The assembled text is handed to getReturnCargo under the
     * READY_WHERE_CLAUSE key rather than run through getCargoArray.
     */
    public BiFsDetailCargo[] findByBenefitMonTNEdgNum( int maxRows,BiFsDetailCargo cargo)
            throws GenericRunTimeException
    {
        Debug.println("findByBenefitMonTNEdgNum maxRows= " + maxRows + " cargo="+cargo);

        final String SELECT_OPTM_SQL = " EDG_NUM, STATUS_CD, CG_SIZE, ISSUANCE_AMT FROM BI_FS_DETAIL";
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            
                 StringBuffer whereClause = new StringBuffer(SELECT_OPTM_SQL);
                 whereClause.append("  EDG_NUM, STATUS_CD, CG_SIZE, ISSUANCE_AMT FROM BI_FS_DETAIL");
                 
                Debug.println(whereClause.toString());
                // The key name is what getReturnCargo reads; renaming it on one side only breaks
                // the lookup.
                map.put("READY_WHERE_CLAUSE", whereClause.toString());
                return getReturnCargo(map);
        }
        catch (Exception ex)
        {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
     
    /**
     * Selects only EDG_NUM, STATUS_CD, CG_SIZE and ISSUANCE_AMT for open rows with status IS or
     * AK. Other cargo fields stay unset in the result.
     */
    public BiFsDetailCargo[] findByBenefitMonAPEdgNum(int maxRows, BiFsDetailCargo cargo)
            throws GenericRunTimeException
    {
        Debug.println("findByBenefitMonAPEdgNum maxRows= " + maxRows + " cargo="+cargo);
        
        final String SELECT_OPTM_SQL = "SELECT EDG_NUM, STATUS_CD, CG_SIZE, ISSUANCE_AMT FROM BI_FS_DETAIL";
        try
        {
            ArrayList<Object> params = new ArrayList<Object>();
            
                 StringBuffer whereClause = new StringBuffer(SELECT_OPTM_SQL);
                 whereClause.append("  EDG_NUM = ? AND ").append(" " +
                     "AND STATUS_CD IN ( 'IS', 'AK' ) AND BEN_END_DT IS NULL ");
                 // The EDG number is bound as a Long.
                 params.add(Long.valueOf(cargo.getEdgNum()));
                 
                Debug.println(whereClause.toString());
                return (BiFsDetailCargo[])getCargoArray(whereClause.toString(), params, BiFsDetailCargo.class);
        }
        catch (Exception ex)
        {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
    
   
    /**
     * Looks for an existing open, non-manual benefit for the same EDG, program and payment month.
     * A caller can use a non-empty result to spot a duplicate before issuing.
     */
    public BiFsDetailCargo[] findDuplicateBenefit(int maxRows, BiFsDetailCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findDuplicateBenefit maxRows= " + maxRows + " cargo="+cargo);
        
        try
        {
            BiFsDetailCargo[] cargoArray = null;
            
              ArrayList<Object> params = new ArrayList<Object>();
              //this will hold the sql we need to run.
              StringBuffer sqlString = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");

              // put the clause in the buffer
              sqlString.append(" WHERE  EDG_NUM  = ?");
              // Placeholders are filled strictly in the order added: EDG number, program code,
              // payment begin, payment end.
              params.add(Long.valueOf(cargo.getEdgNum()));
              /* 
               * Add the rest of the clauses.  
               * Add to the params array in the order added.
               * Use a bind param "?" for each clause....
               */
              sqlString.append(" AND  PROGRAM_CD = ?");
              params.add(cargo.getProgramCd());
              sqlString.append(" AND PAYMENT_BEGIN_DT = CAST(? AS DATE)");
              // The begin date is moved to the first day of its month before binding. A begin date
              // on the 15th is matched as the 1st, so any date in the month finds the same row.
              params.add(DateFormatter.getDateForWhereNoCast(ALSOPUtil.getFirstDayOfMonth(cargo.getPaymentBeginDt())));
              sqlString.append(" AND PAYMENT_END_DT = CAST(? AS DATE)");
              // The end date is moved to the last day of its month (28, 29, 30 or 31). The stored
              // PAYMENT_END_DT must hold that month-end value for the equality to match. The SQL
              // casts the bound value to DATE.
              params.add(DateFormatter.getDateForWhereNoCast(ALSOPUtil.getLastDayOfMonth(cargo.getPaymentEndDt())));
              
              sqlString.append(" AND  BENEFIT_TYPE_CD IN ('IN', 'MN', 'IM', 'RG') AND ");
              sqlString.append("  BEN_END_DT IS NULL ");
              // NULL is treated the same as 'N'. Without the IS NULL branch, rows with no switch
              // value would not match, because equality with NULL is never true.
              sqlString.append(" AND (MANUAL_ISSUANCE_SW = 'N' OR MANUAL_ISSUANCE_SW IS NULL)");
              
              // Returns whatever getCargoArray yields. No rows found is the no-duplicate case.
              cargoArray = (BiFsDetailCargo[])getCargoArray(sqlString.toString(), params, BiFsDetailCargo.class);
              
              return cargoArray;
        }
        catch (Exception ex)
        {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
       
    }
}
