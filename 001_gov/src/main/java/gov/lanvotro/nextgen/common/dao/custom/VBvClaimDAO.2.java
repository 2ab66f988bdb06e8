package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBvClaimGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VBvClaimDAO extends gov.lanvotro.nextgen.common.dao.generated.VBvClaimGenDAO {

    /**
     * Finds the case numbers of an application that have current, undeleted claims.
     * @param maxRows
     * @param params
     * @return
     */
    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findByAppNumber(int maxRows,
        gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo params) throws
        GenericRunTimeException {
        try {
            String SELECT_CUSTOM = 
                "SELECT case_num as T2_CASE_NUM " + "FROM ar_application_for_aid ar ";
            StringBuffer clause = new StringBuffer(SELECT_CUSTOM);
            clause.append(" where app_num = " + "'" + 
                          String.valueOf(params.getT1ProgramCd()).replace("'", "''") + "'" + " " + 
                          "AND EXISTS" + 
                          " (SELECT NULL " + 
                          " FROM v_bv_claim " + 
                          "  WHERE ");
            clause.append(" (t2_case_num = ar.case_num " + " AND " + 
                          "t1_current_ind = " + "'" + 
                          String.valueOf(params.getT1CurrentInd()).replace("'", "''") + "'" + " " + 
                          " AND t3_current_ind = t1_current_ind " + 
                          "AND t1_delete_sw = 'N'  " + 
                          " AND t3_delete_sw = 'N' " + 
                          " AND eff_end_dt IS NULL ))");
            Debug.println(clause.toString());
            DAOSqlHelper daoHelper = new DAOSqlHelper();
            SQLCommand command = 
                (SQLCommand)daoHelper.getSqlCommand(getDataSource(), clause.toString());
            Collection<Map<String, Object>> results =
                (Collection<Map<String, Object>>)command.execute();
            List<gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo> resultList =
                new ArrayList<gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo>();

            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo newCargo =
                    new gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] colrows =
                new gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[resultList.size()];
            resultList.toArray(colrows);

            gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] cargo =
                colrows;

            return cargo;
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByAppNumber", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } // end findByAppNumber

    /**
     * Gets the claim rows for a given search criteria.
     * input parameters-Active Flag(T1_CURRENT_IND) and Claim ID
     * 
     * ORDERED BY ACTIVE_SW DESC , SEQ_NUM DESC TO GET ACTIVE TRANSACTION
     * 
     * @param maxRows
     * @param params
     * @return
     * @throws GenericRunTimeException
     */
    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findByClaimIdStatusCd(int maxRows,
                                                                                                          gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo params) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();

            // passing the parameter to where clause
            clause.append(" T1_CLAIM_ID = " + "'" + String.valueOf(params.getT1ClaimId()).replace("'", "''") + 
                          "' " + " AND T1_CURRENT_IND  = " + "'" + 
                          String.valueOf(params.getT1CurrentInd()).replace("'", "''") + "'" + " AND " + 
                          "T3_CURRENT_IND = T1_CURRENT_IND " + 
                          " AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL " + 
                          " ORDER BY ACTIVE_SW DESC, SEQ_NUM DESC ");

            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByClaimIdStatusCd",
                          e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Finds the active claim rows (ACTIVE_SW 'Y') for a claim id and
     * current indicator.
     *
     * @param maxRows
     * @param params
     * @return
     */
    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findByClaimIdCurrentInd(int maxRows,
                                                                                                             gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo params) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // passing the parameter to where clause
            clause.append(" T1_CLAIM_ID =  " + "'" + String.valueOf(params.getT1ClaimId()).replace("'", "''") + 
                          "'" + "  AND T1_CURRENT_IND = " + "'" + 
                          String.valueOf(params.getT1CurrentInd()).replace("'", "''") + "'" + 
                          " AND T3_CURRENT_IND = T1_CURRENT_IND " + 
                          "AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL " + 
                          "AND ACTIVE_SW = 'Y' ");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        }

        catch (Exception e) {

            Debug.println("Exception in VBvClaimDAO.findByClaimIdCurrentInd",
                          e);
            throw new GenericRunTimeException(e.getMessage(), e);

        }


    }

    /**
     * Finds all the undeleted claim records for a provider.
     * This method finds all the claims with PROVIDER_ID being equal to the
     * provider id of the cargo.
     *
     *
     * @param maxRows
     * @param params
     * @return
     */
    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findByProviderId(int maxRows,
                                                                                                       gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo params) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();

            // passing the parameter to where clause
            clause.append(" (PROVIDER_ID = " + params.getProviderId() + 
                          " AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL " + 
                          " )");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByProviderId", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } // end findByProviderId

    /**
     * Finds all the claim records for a provider.
     *
     *
     * @param maxRows
     * @param providerId
     * @return
     */
    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findClaimsByProviderId(int maxRows,
                                                                                                              long providerId) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // passing the parameter to where clause
            clause.append("( PROVIDER_ID = " + providerId + " )");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByProviderId", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } // end findClaimsByProviderId

    /* This finder method returns the active claims of a provider whose
    *  T1_STATUS_CD is in the given status list, highest priority first.
    */
    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findByProviderIdHierarchy(int maxRows,
                                                                                                                  gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo params) throws
        GenericRunTimeException {
        String statusWhereClause = params.getT1StatusCd();

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();

            // passing the parameter to where clause
            clause.append(" PROVIDER_ID = " + params.getProviderId() + 
                          "\t" + " AND T1_STATUS_CD IN " + "(" + 
                          toQuotedCodeList(statusWhereClause) + ")" + 
                          " AND T1_CURRENT_IND = 'A' AND T3_CURRENT_IND = 'A'" + 
                          "  AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' " + 
                          "  AND ACTIVE_SW = 'Y' AND EFF_END_DT IS NULL " + 
                          "  ORDER BY  PRIORITY_NUM DESC");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByProviderIdHierarchy",
                          e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    private static String toQuotedCodeList(String codes) {
        if (codes == null) {
            return "null";
        }
        String[] codeArray = codes.replace("'", "").split(",");
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < codeArray.length; i++) {
            if (i > 0) {
                list.append(",");
            }
            list.append("'").append(codeArray[i].trim()).append("'");
        }
        return list.toString();
    }


    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findAllUnauthorizeClaims(int maxRows,
                                                                                                              gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] params) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();

            // passing the parameter to where clause
            clause.append(" T1_CLAIM_ID =  " + "'" + 
                          String.valueOf(params[0].getT1ClaimId()).replace("'", "''") + "'" + 
                          " AND T1_STATUS_CD ='PE'  AND T1_CURRENT_IND = 'P' " + 
                          "AND T1_CURRENT_IND = T3_CURRENT_IND AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL ");

            Debug.println(clause.toString());

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findAllUnauthorizeClaims",
                          e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } // end findAllUnauthorizeClaims

    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findByDeleteCaseNumber(int maxRows,
                                                                                                              gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo cargo) throws
        GenericRunTimeException {

        String whereClause = cargo.getWhereClause();


        try {
            Map<String, Object> map = new HashMap<String, Object>();
            List params = new ArrayList();
            StringBuffer clause = new StringBuffer();
            clause.append("select  T1_CLAIM_ID AS T1CLAIMID, T1_CURRENT_IND AS T1CURRENTIND, EFF_BEGIN_DT AS EFFBEGINDT, T1_HISTORY_SEQ AS T1HISTORYSEQ, DISCREPANCY_TYPE_CD AS DISCREPANCYTYPECD, T1_BEGIN_DT AS T1BEGINDT, T1_TYPE_OF_ASSISTANCE_CD AS T1TYPEOFASSISTANCECD, T1_PROGRAM_CD AS T1PROGRAMCD, END_DT AS ENDDT, STATUS_DT AS STATUSDT, CHANGE_REASON_CD AS CHANGEREASONCD, T1_STATUS_CD AS T1STATUSCD, RECOUPMENT_PERCENT AS RECOUPMENTPERCENT, COURT_ORDER_NUM AS COURTORDERNUM, RECOUPMENT_AMT AS RECOUPMENTAMT, OVERRIDE_REASON_CD AS OVERRIDEREASONCD, OVERRIDE_DT AS OVERRIDEDT, IPV_TYPE_CD AS IPVTYPECD, PROVIDER_ID AS PROVIDERID, T1_COUNTY_CD AS T1COUNTYCD, T1_FUNDING_SOURCE_CD AS T1FUNDINGSOURCECD, T1_OBJECT_CD AS T1OBJECTCD, T1_INDEX_CD AS T1INDEXCD, T1_PCA_CD AS T1PCACD, NOTICE_SENT_DT AS NOTICESENTDT, DOC_ID AS DOCID, COLLECTION_REFERRAL_DT AS COLLECTIONREFERRALDT, COLLECTION_REFERRAL_CD AS COLLECTIONREFERRALCD, DELINQUENCY_DT AS DELINQUENCYDT, DISCOVERY_DT AS DISCOVERYDT, OVERPAY_AMT AS OVERPAYAMT, COMMENT_TEXT AS COMMENTTEXT, MANUAL_REASON_CD AS MANUALREASONCD, ESTABLISHMENT_DT AS ESTABLISHMENTDT, ERROR_REASON_CD AS ERRORREASONCD, SOURCE_CD AS SOURCECD, CREATION_DT AS CREATIONDT, ERROR_TYPE_CD AS ERRORTYPECD, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, PRIORITY_NUM AS PRIORITYNUM, DEBT_STATUS_CD AS DEBTSTATUSCD, AGREEMENT_SIGNED_SW AS AGREEMENTSIGNEDSW, AGREEMENT_SIGNED_DT AS AGREEMENTSIGNEDDT, T1_DELETE_SW AS T1DELETESW, T1_SERVICE_REQ_SEQ_NUM AS T1SERVICEREQSEQNUM, T1_APPROPRIATION_YEAR_DT AS T1APPROPRIATIONYEARDT, TOP_REFERRAL_DT AS TOPREFERRALDT, TPO_BALANCE_DUE_NOTICE_DT AS TPOBALANCEDUENOTICEDT, TPO_DELIQUENCY_NOTICE_DT AS TPODELIQUENCYNOTICEDT, TPO_FINAL_NOTICE_DT AS TPOFINALNOTICEDT, IPV_REPAY_DT AS IPVREPAYDT, REPAY_AGREEMENT_DUE_DT AS REPAYAGREEMENTDUEDT, T1_CONVERSION_SW AS T1CONVERSIONSW, RS_COMPLETED_WORK_DT AS RSCOMPLETEDWORKDT, RS_WORK_IN_PROGRESS_IND AS RSWORKINPROGRESSIND, DELINQUENCY_DTRMNTN_REVIEW_DT AS DELINQUENCYDTRMNTNREVIEWDT, T2_CLAIM_ID AS T2CLAIMID, T2_HISTORY_SEQ AS T2HISTORYSEQ, T2_CASE_NUM AS T2CASENUM, T2_EDG_NUM AS T2EDGNUM, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, EMP_ID AS EMPID, OFFICE_NUM AS OFFICENUM, EMP_CAT_CD AS EMPCATCD, ASSIGN_BEGIN_DT AS ASSIGNBEGINDT, ASSIGN_END_DT AS ASSIGNENDDT, NEW_CASE_SW AS NEWCASESW, ASSIGN_TYPE_CD AS ASSIGNTYPECD, T2_CONVERSION_SW AS T2CONVERSIONSW, T3_CLAIM_ID AS T3CLAIMID, SEQ_NUM AS SEQNUM, T3_HISTORY_SEQ AS T3HISTORYSEQ, T3_CURRENT_IND AS T3CURRENTIND, T3_CASE_NUM AS T3CASENUM, T3_OBJECT_CD AS T3OBJECTCD, T3_INDEX_CD AS T3INDEXCD, T3_PCA_CD AS T3PCACD, T3_TYPE_OF_ASSISTANCE_CD AS T3TYPEOFASSISTANCECD, TRANSACTION_DT AS TRANSACTIONDT, TRANSACTION_AMT AS TRANSACTIONAMT, T3_STATUS_CD AS T3STATUSCD, ADJUSTMENT_REASON_CD AS ADJUSTMENTREASONCD, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, T3_COUNTY_CD AS T3COUNTYCD, OVER_COLLECTION_AMT AS OVERCOLLECTIONAMT, OUTSTANDING_BALANCE_AMT AS OUTSTANDINGBALANCEAMT, T3_FUNDING_SOURCE_CD AS T3FUNDINGSOURCECD, TRANSACTION_CD AS TRANSACTIONCD, CLAIM_ERROR_TYPE_CD AS CLAIMERRORTYPECD, COLLECTION_SEQ_NUM AS COLLECTIONSEQNUM, COLLECTION_CHECK_NUM AS COLLECTIONCHECKNUM, RECEIPT_REC_ID AS RECEIPTRECID, BENEFIT_NUM AS BENEFITNUM, T3_PROGRAM_CD AS T3PROGRAMCD, ORIGINAL_SEQ_NUM AS ORIGINALSEQNUM, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, T3_BEGIN_DT AS T3BEGINDT, T3_EDG_NUM AS T3EDGNUM, T3_DELETE_SW AS T3DELETESW, ACTIVE_SW AS ACTIVESW, T3_APPROPRIATION_YEAR_DT AS T3APPROPRIATIONYEARDT, T3_SERVICE_REQ_SEQ_NUM AS T3SERVICEREQSEQNUM, SSN AS SSN, T3_CONVERSION_SW AS T3CONVERSIONSW, BV_CLAIM_RID AS BVCLAIMRID, BV_CLAIM_HEADER_RID AS BVCLAIMHEADERRID, BV_CLAIM_RECOVERY_RID AS BVCLAIMRECOVERYRID, SUPERVISOR_COMMENT_TXT AS SUPERVISORCOMMENTTXT, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, TOP_INDICATOR AS TOPINDICATOR, MANUAL_CLAIM_SW AS MANUALCLAIMSW, RECOVERY_METHOD AS RECOVERYMETHOD, SUSPENSION_REASON AS SUSPENSIONREASON, BANKRUPTCY_STATUS AS BANKRUPTCYSTATUS, DELINQUENCY_TYPE_SW AS DELINQUENCYTYPESW from V_BV_CLAIM WHERE ");
            clause.append(" T2_CASE_NUM = ?");
            params.add(Long.valueOf(cargo.getT2CaseNum()));
            clause.append(" AND T2_EDG_NUM IN (");
            if (whereClause.contains("'")) {
                whereClause = whereClause.replace("'", "");
            }
            String[] strArray = whereClause.split(",");
            for (int i = 0; i < strArray.length; i++) {
                clause.append("?");
                params.add(strArray[i]);
                if (i + 1 != strArray.length) {
                    clause.append(",");
                }
            }
            clause.append(") AND T1_CURRENT_IND = ?");
            params.add(String.valueOf(cargo.getT1CurrentInd()));
            clause.append(" AND DISCREPANCY_TYPE_CD = ?");
            params.add(cargo.getDiscrepancyTypeCd());
            clause.append(" AND T1_STATUS_CD = ?");
            params.add(cargo.getT1StatusCd());
            clause.append(" AND T1_DELETE_SW = ?");
            params.add(String.valueOf(cargo.getT1DeleteSw()));
            clause.append(" AND T3_CURRENT_IND = T1_CURRENT_IND AND T3_DELETE_SW = T1_DELETE_SW AND EFF_END_DT IS NULL");
            Debug.println(clause.toString());
            gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] colrows =
                null;

            DAOSqlHelper daoHelper = new DAOSqlHelper();
            SQLCommand command =
                (SQLCommand)daoHelper.getSqlCommandForUpdate(getDataSource(),
                                                             clause.toString(),
                                                             params);

            ArrayList<Map<String, Object>> results =
                (ArrayList<Map<String, Object>>)command.execute();

            List<gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo> resultList =
                new ArrayList<gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo>();

            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo newCargo =
                    new gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo();

                ObjectPopulator populator =
                    new ObjectPopulator(result, newCargo, cargoPopulator);

                populator.execute();

                resultList.add(newCargo);
            }
            colrows =
new gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
         
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByDeleteCaseNumber",
                          e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /* Finds the rows of a claim for a current indicator, active transaction first. */

    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findByClaimId(int maxRows,
                                                                                                     gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] params) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();

            // passing the parameter to where clause
            clause.append(" (T1_CLAIM_ID = " + "'" + 
                          String.valueOf(params[0].getT1ClaimId()).replace("'", "''") + "'" + 
                          "  AND T1_CURRENT_IND  = " + "'" + 
                          String.valueOf(params[0].getT1CurrentInd()).replace("'", "''") + "" + "'" + 
                          " AND T1_DELETE_SW = 'N' " + 
                          " AND T3_CURRENT_IND = T1_CURRENT_IND AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL)" + 
                          " ORDER BY ACTIVE_SW DESC, SEQ_NUM DESC");


            Debug.println(clause.toString());

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByClaimId", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } // end findByClaimId

    /**
     * This finder method finds records based on establishment date criteria
     *
     * @param maxRows
     * @param fsDate
     * @param tfDate
     * @return
     * @throws GenericRunTimeException
     */

    public gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo[] findByEstdDt(int maxRows,
                                                                                                    Timestamp fsDate,
                                                                                                    Timestamp tfDate) throws
        GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            clause.append(" ( T3_CURRENT_IND = 'A' AND T1_CURRENT_IND = T3_CURRENT_IND " + 
                          " AND ((T1_PROGRAM_CD = 'FS' AND ESTABLISHMENT_DT < " + 
                          DateHandler.getDateForWhereClauseAnsi(fsDate) + 
                          " ) " + " AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' " + 
                          " OR (T1_PROGRAM_CD = 'TF' AND ESTABLISHMENT_DT < " + 
                          DateHandler.getDateForWhereClauseAnsi(tfDate) + 
                          " )) " + 
                          " AND T1_STATUS_CD IN ('AP','CO','CP','CR','OP')  AND OUTSTANDING_BALANCE_AMT > 0 " +
                          " AND EFF_END_DT IS NULL AND (COLLECTION_REFERRAL_DT IS NULL OR COLLECTION_REFERRAL_CD NOT IN 'TP') " + 
                          " AND SEQ_NUM IN (SELECT  MAX(SEQ_NUM) " + 
                          "FROM BV_CLAIM_RECOVERY WHERE CLAIM_ID =  T1_CLAIM_ID " + 
                          " AND DELETE_SW = 'N' " + 
                          "AND CURRENT_IND = 'A'" + 
                          " AND STATUS_CD = 'PO' " + 
                          "AND TRANSACTION_CD IN ('NC','PY','RC','OS'))) ");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);


        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByEstdDt", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } // end findByEstdDt


}
