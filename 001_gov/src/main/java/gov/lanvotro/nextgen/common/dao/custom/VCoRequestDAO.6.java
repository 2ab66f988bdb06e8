package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCoRequestGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over the V_CO_REQUEST view that return pending batch-trigger requests. Each
 * finder builds its SQL, runs it and maps every row onto a new VCoRequestCargo.
 */
public class VCoRequestDAO extends VCoRequestGenDAO {

    private DcLogger logger = null;

    /**
     * Finds pending batch trigger requests for cases, bounded by case number,
     * for the given document ids and generated on or before the given date.
     *
     * @param maxRows
     * @param coRequestCargo
     * @param minVal
     * @param maxVal
     * @param docIds
     * @param generateDate
     * @return VCoRequestCargo []
     */
    public VCoRequestCargo[] findByPendTrigForBatchDrvCaseAppNCH049(int maxRows, VCoRequestCargo coRequestCargo,
            String minVal, String maxVal, String docIds, String generateDate) throws GenericRunTimeException {
        List<VCoRequestCargo> coReqCargoList = new ArrayList<VCoRequestCargo>();
        VCoRequestCargo[] colrows = null;
        StringBuffer sqlBuff = new StringBuffer("");
        // The aliases become the keys of each result row handed to the populator. Renaming an
        // alias changes which key the populator sees for that column.
        sqlBuff.append("select  T1_DOC_ID AS T1DOCID, HISTORY_SEQ AS HISTORYSEQ, DOC_NAME AS DOCNAME, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW, T1_DOC_TYPE_CD AS T1DOCTYPECD, PRINT_MODE_CD AS PRINTMODECD, FREEFORM_SW AS FREEFORMSW, STUFFER_SW AS STUFFERSW, MASS_ENABLED_SW AS MASSENABLEDSW, REQUEST_CD AS REQUESTCD, T1_ARCHIVE_DT AS T1ARCHIVEDT, T2_CO_REQ_SEQ AS T2COREQSEQ, T2_DOC_ID AS T2DOCID, INDV_ID AS INDVID, ACTION_CD AS ACTIONCD, REASON_CD_LIST AS REASONCDLIST, DRAFT_SW AS DRAFTSW, LANGUAGE_CD AS LANGUAGECD, EMP_ID AS EMPID, GENERATE_DT AS GENERATEDT, MISC_PARMS AS MISCPARMS, HISTORY_SW AS HISTORYSW, PENDING_TRIG_SW AS PENDINGTRIGSW, HST_PRINT_STRING AS HSTPRINTSTRING, T2_DOC_TYPE_CD AS T2DOCTYPECD, REQUEST_TYPE_CD AS REQUESTTYPECD, PROGRAM_CD AS PROGRAMCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, ORIG_PRINT_DT AS ORIGPRINTDT, APPT_ID AS APPTID, OFFICE_NUM AS OFFICENUM, EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW, MASS_GENERATED_SW AS MASSGENERATEDSW, ASSISTANCE_LIST AS ASSISTANCELIST, CASE_NUM AS CASENUM, APP_NUM AS APPNUM, LOG_ID AS LOGID, EDG_TRACE_ID AS EDGTRACEID, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_CREATE_DT AS T2CREATEDT, T3_CO_REQ_SEQ AS T3COREQSEQ, CO_DET_SEQ AS CODETSEQ, PRINT_DT AS PRINTDT, PRINT_MODE AS PRINTMODE, REPRINT_SW AS REPRINTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, REQ_DT AS REQDT, T3_ARCHIVE_DT AS T3ARCHIVEDT, CO_RPT_SEQ AS CORPTSEQ, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_UPDATE_DT AS T3UPDATEDT, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, CO_MASTER_RID AS COMASTERRID, CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID, CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID, MASS_MAILING_ID AS MASSMAILINGID, PROVIDER_ID AS PROVIDERID from V_CO_REQUEST");
        sqlBuff.append("  WHERE (CASE_NUM >= ? OR CASE_NUM <= ?  )");
        sqlBuff.append(" AND T2_DOC_ID IN (?)");
        try {
            // The date is parsed and written into the SQL text rather than bound, so an
            // unparseable generateDate fails here with GenericRunTimeException before any query
            // runs. trunc drops the time of day, so a row generated at any hour on generateDate
            // still matches.
            sqlBuff.append(" AND trunc(GENERATE_DT) <= "
                    + DateFormatter.getDateForWhereClauseAnsi(generateDate) + " ");
        } catch (ParseException parseException) {
            throw new GenericRunTimeException(parseException.getMessage(), parseException);
        }
        // These conditions keep only rows with no print date, PENDING_TRIG_SW 'B', DRAFT_SW 'N',
        // no application number and no effective end date. A row with a value in any of these
        // null-checked columns is left out.
        sqlBuff.append(" AND PRINT_DT IS NULL ");
        sqlBuff.append(" AND PENDING_TRIG_SW ='B'");
        sqlBuff.append(" AND DRAFT_SW = 'N' ");
        sqlBuff.append(" AND APP_NUM IS NULL ");
        sqlBuff.append(" AND EFF_END_DT IS NULL ");
        // Only rows whose Misc_Parms is null or 'H' are taken here. The provider finder below
        // takes only 'P', so these two finders never return the same row.
        sqlBuff.append(" AND (Misc_Parms is null OR Misc_Parms='H' ) ");
        // Rows come back in ascending case number order.
        sqlBuff.append(" ORDER BY CASE_NUM ASC");
        // Parameters bind by position, so this order must follow the placeholders: minVal and
        // maxVal for the two CASE_NUM markers, then docIds.
        List<Object> params = new ArrayList<Object>();
        params.add(minVal);
        params.add(maxVal);

        // docIds fills the single IN placeholder as one value.
        params.add(docIds);
        DAOSqlHelper daohelper = new DAOSqlHelper();
        SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(), sqlBuff.toString(), params);
        // A CheckedApplicationException from the query or from populating a row is rethrown as
        // GenericRunTimeException, and any rows already mapped are dropped.
        try {
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                // Each row gets a fresh cargo, so no values carry over from the row before.
                VCoRequestCargo newCargo = new VCoRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                coReqCargoList.add(newCargo);
            }
            // An empty result gives a zero-length array, never null.
            colrows = new VCoRequestCargo[coReqCargoList.size()];
            coReqCargoList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            logger.log(7, "CheckedApplicationException in findByPendTrigForBatchDrvCaseApp() : ", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds pending batch trigger requests for providers for the given document
     * ids and generated on or before the given date.
     *
     * @param maxRows
     * @param coRequestCargo
     * @param minVal
     * @param maxVal
     * @param docIds
     * @param generateDate
     * @return VCoRequestCargo []
     */
    public VCoRequestCargo[] findByPendTrigForBatchDrvProvidersNCH049(int maxRows, VCoRequestCargo coRequestCargo,
            String minVal, String maxVal, String docIds, String generateDate) throws GenericRunTimeException {
        List<VCoRequestCargo> coReqCargoList = new ArrayList<VCoRequestCargo>();
        VCoRequestCargo[] colrows = null;
        StringBuffer sqlBuff = new StringBuffer("");
        sqlBuff.append("select  T1_DOC_ID AS T1DOCID, HISTORY_SEQ AS HISTORYSEQ, DOC_NAME AS DOCNAME, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW, T1_DOC_TYPE_CD AS T1DOCTYPECD, PRINT_MODE_CD AS PRINTMODECD, FREEFORM_SW AS FREEFORMSW, STUFFER_SW AS STUFFERSW, MASS_ENABLED_SW AS MASSENABLEDSW, REQUEST_CD AS REQUESTCD, T1_ARCHIVE_DT AS T1ARCHIVEDT, T2_CO_REQ_SEQ AS T2COREQSEQ, T2_DOC_ID AS T2DOCID, INDV_ID AS INDVID, ACTION_CD AS ACTIONCD, REASON_CD_LIST AS REASONCDLIST, DRAFT_SW AS DRAFTSW, LANGUAGE_CD AS LANGUAGECD, EMP_ID AS EMPID, GENERATE_DT AS GENERATEDT, MISC_PARMS AS MISCPARMS, HISTORY_SW AS HISTORYSW, PENDING_TRIG_SW AS PENDINGTRIGSW, HST_PRINT_STRING AS HSTPRINTSTRING, T2_DOC_TYPE_CD AS T2DOCTYPECD, REQUEST_TYPE_CD AS REQUESTTYPECD, PROGRAM_CD AS PROGRAMCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, ORIG_PRINT_DT AS ORIGPRINTDT, APPT_ID AS APPTID, OFFICE_NUM AS OFFICENUM, EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW, MASS_GENERATED_SW AS MASSGENERATEDSW, ASSISTANCE_LIST AS ASSISTANCELIST, CASE_NUM AS CASENUM, APP_NUM AS APPNUM, LOG_ID AS LOGID, EDG_TRACE_ID AS EDGTRACEID, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_CREATE_DT AS T2CREATEDT, T3_CO_REQ_SEQ AS T3COREQSEQ, CO_DET_SEQ AS CODETSEQ, PRINT_DT AS PRINTDT, PRINT_MODE AS PRINTMODE, REPRINT_SW AS REPRINTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, REQ_DT AS REQDT, T3_ARCHIVE_DT AS T3ARCHIVEDT, CO_RPT_SEQ AS CORPTSEQ, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_UPDATE_DT AS T3UPDATEDT, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, CO_MASTER_RID AS COMASTERRID, CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID, CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID, MASS_MAILING_ID AS MASSMAILINGID, PROVIDER_ID AS PROVIDERID from V_CO_REQUEST");
        // No range condition applies here, so the WHERE clause opens with the document filter.
        sqlBuff.append("  WHERE ");
        sqlBuff.append(" T2_DOC_ID IN (?)");
        try {
            sqlBuff.append(" AND trunc(GENERATE_DT) <= "
                    + DateFormatter.getDateForWhereClauseAnsi(generateDate) + " ");
        } catch (ParseException parseException) {
            throw new GenericRunTimeException(parseException.getMessage(), parseException);
        }
        sqlBuff.append(" AND PRINT_DT IS NULL ");
        sqlBuff.append(" AND PENDING_TRIG_SW ='B'");
        sqlBuff.append(" AND DRAFT_SW = 'N' ");
        sqlBuff.append(" AND APP_NUM IS NULL ");
        sqlBuff.append(" AND EFF_END_DT IS NULL ");
        // 'P' selects the rows this finder reads, and the case finder above takes null or 'H'
        // instead.
        sqlBuff.append(" AND Misc_Parms='P' ");
        // Newest generated requests come first, since this query has no range column to order by.
        sqlBuff.append(" ORDER BY GENERATE_DT DESC");
        List<Object> params = new ArrayList<Object>();
        // docIds is the only bound value, matching the single placeholder in this query.
        params.add(docIds);
        DAOSqlHelper daohelper = new DAOSqlHelper();
        SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(), sqlBuff.toString(), params);
        try {
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                VCoRequestCargo newCargo = new VCoRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                coReqCargoList.add(newCargo);
            }
            colrows = new VCoRequestCargo[coReqCargoList.size()];
            coReqCargoList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            logger.log(7, "CheckedApplicationException in findByPendTrigForBatchDrvCaseApp() : ", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds pending batch trigger requests for providers, bounded by provider id,
     * for the given document ids and generated on or before the given date.
     *
     * @param maxRows
     * @param coRequestCargo
     * @param minVal
     * @param maxVal
     * @param docIds
     * @param generateDate
     * @return VCoRequestCargo []
     */
    public VCoRequestCargo[] findByPendTrigForBatchProvider(int maxRows, VCoRequestCargo coRequestCargo, String minVal,
            String maxVal, String docIds, String generateDate) throws GenericRunTimeException {
        List<VCoRequestCargo> coReqCargoList = new ArrayList<VCoRequestCargo>();
        VCoRequestCargo[] colrows = null;
        StringBuffer sqlBuff = new StringBuffer("");
        sqlBuff.append("select  T1_DOC_ID AS T1DOCID, HISTORY_SEQ AS HISTORYSEQ, DOC_NAME AS DOCNAME, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW, T1_DOC_TYPE_CD AS T1DOCTYPECD, PRINT_MODE_CD AS PRINTMODECD, FREEFORM_SW AS FREEFORMSW, STUFFER_SW AS STUFFERSW, MASS_ENABLED_SW AS MASSENABLEDSW, REQUEST_CD AS REQUESTCD, T1_ARCHIVE_DT AS T1ARCHIVEDT, T2_CO_REQ_SEQ AS T2COREQSEQ, T2_DOC_ID AS T2DOCID, INDV_ID AS INDVID, ACTION_CD AS ACTIONCD, REASON_CD_LIST AS REASONCDLIST, DRAFT_SW AS DRAFTSW, LANGUAGE_CD AS LANGUAGECD, EMP_ID AS EMPID, GENERATE_DT AS GENERATEDT, MISC_PARMS AS MISCPARMS, HISTORY_SW AS HISTORYSW, PENDING_TRIG_SW AS PENDINGTRIGSW, HST_PRINT_STRING AS HSTPRINTSTRING, T2_DOC_TYPE_CD AS T2DOCTYPECD, REQUEST_TYPE_CD AS REQUESTTYPECD, PROGRAM_CD AS PROGRAMCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, ORIG_PRINT_DT AS ORIGPRINTDT, APPT_ID AS APPTID, OFFICE_NUM AS OFFICENUM, EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW, MASS_GENERATED_SW AS MASSGENERATEDSW, ASSISTANCE_LIST AS ASSISTANCELIST, CASE_NUM AS CASENUM, APP_NUM AS APPNUM, LOG_ID AS LOGID, EDG_TRACE_ID AS EDGTRACEID, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_CREATE_DT AS T2CREATEDT, T3_CO_REQ_SEQ AS T3COREQSEQ, CO_DET_SEQ AS CODETSEQ, PRINT_DT AS PRINTDT, PRINT_MODE AS PRINTMODE, REPRINT_SW AS REPRINTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, REQ_DT AS REQDT, T3_ARCHIVE_DT AS T3ARCHIVEDT, CO_RPT_SEQ AS CORPTSEQ, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_UPDATE_DT AS T3UPDATEDT, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, CO_MASTER_RID AS COMASTERRID, CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID, CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID, MASS_MAILING_ID AS MASSMAILINGID, PROVIDER_ID AS PROVIDERID from V_CO_REQUEST");
        // minVal and maxVal bind, in that order, to the two PROVIDER_ID markers.
        sqlBuff.append("  WHERE (PROVIDER_ID >= ? OR PROVIDER_ID <= ?  )");
        sqlBuff.append(" AND T2_DOC_ID IN (?)");
        try {
            sqlBuff.append(" AND trunc(GENERATE_DT) <= "
                    + DateFormatter.getDateForWhereClauseAnsi(generateDate) + " ");
        } catch (ParseException parseException) {
            throw new GenericRunTimeException(parseException.getMessage(), parseException);
        }
        sqlBuff.append(" AND PRINT_DT IS NULL ");
        sqlBuff.append(" AND PENDING_TRIG_SW ='B'");
        sqlBuff.append(" AND DRAFT_SW = 'N' ");
        sqlBuff.append(" AND APP_NUM IS NULL ");
        sqlBuff.append(" AND EFF_END_DT IS NULL ");
        // Unlike the other two finders, this one adds no Misc_Parms filter, so rows with any
        // Misc_Parms value can come back.
        sqlBuff.append(" ORDER BY PROVIDER_ID ASC");
        // Bound in placeholder order: minVal and maxVal for the two PROVIDER_ID markers, then
        // docIds.
        List<Object> params = new ArrayList<Object>();
        params.add(minVal);
        params.add(maxVal);
        params.add(docIds);
        DAOSqlHelper daohelper = new DAOSqlHelper();
        SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(), sqlBuff.toString(), params);
        try {
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                VCoRequestCargo newCargo = new VCoRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                coReqCargoList.add(newCargo);
            }
            colrows = new VCoRequestCargo[coReqCargoList.size()];
            coReqCargoList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            logger.log(7, "CheckedApplicationException in findByPendTrigForBatchDrvCaseApp() : ", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
