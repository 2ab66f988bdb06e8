package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCoRequestGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Custom queries that find CO request rows of V_CO_REQUEST joined with their recipients
 * by case application, type, date, program and request sequence.
 */
public class VCoRequestDAO extends VCoRequestGenDAO {
    private DcLogger logger = null;

    public VCoRequestDAO() {
        logger = new DcLogger();
    }

    /**
     * Finds unprinted requests for the case/application in the cargo, newest generated first.
     * Excludes AM, AS and AR recipients. Without a case/application filter at most 1000 rows are read.
     * @param maxRows
     * @param cargo
     * @return
     */
    public VCoRequestCargo[] findByCaseAppAndType(int maxRows, VCoRequestCargo cargo) throws GenericRunTimeException {

        List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
        VCoRequestCargo[] colrows = null;

        try {
            StringBuffer sqlQuery = new StringBuffer();
            // The inner join yields one row per recipient. A request with several recipients comes
            // back several times, and a request with none is dropped.
            sqlQuery.append("SELECT A.*,B.RECIPIENT_TYPE From V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B "+
                            " ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ");
            sqlQuery.append("  WHERE ");
            // The case/application filter is trimmed so that a blank result counts as no filter.
            // In that case the row cap below is the only bound on the query.
            String tempQuery = configureForCaseAppLogChip(cargo).trim();
            if(!"".equals(tempQuery)) {
                sqlQuery.append(tempQuery).append(" AND ");
            }else{
                // Oracle numbers rows before ORDER BY is applied. This cap limits how many rows
                // are read, not which ones, so the 1000 rows kept are not necessarily the newest
                // generated.
                sqlQuery.append(tempQuery).append(" ROWNUM <= 1000 AND ");
            }
            // Only rows not yet printed and without pending trigger 'C' are returned.
            sqlQuery.append(" PRINT_DT IS NULL AND PENDING_TRIG_SW <> 'C' ");
            // The document definition must be in effect on the request date. A NULL end date means
            // it is open-ended.
            sqlQuery.append(" AND (EFF_BEGIN_DT <= REQ_DT ");
            sqlQuery.append(" AND (EFF_END_DT >= REQ_DT OR EFF_END_DT IS NULL)) ");
            // NDMAELF23 rows are kept only when both CASE_NUM and INDV_ID are positive. All other
            // documents pass this condition unchanged.
            sqlQuery.append(" AND ((T2_DOC_ID != 'NDMAELF23') OR  (T2_DOC_ID = 'NDMAELF23' AND CASE_NUM > 0 AND INDV_ID > 0))");

            // Parameters are bound by position. Each params.add must follow its "?" in the same
            // order as the SQL text is appended.
            List<Object> params = new ArrayList<Object>();

            // Type 'D' matches the request sequence as a text prefix. For example, sequence 12
            // selects 12, 120 and 1234.
            if (cargo.getRequestTypeCd() == 'D') {
                sqlQuery.append(" AND T2_CO_REQ_SEQ LIKE (? || '%')");
                params.add(String.valueOf(cargo.getT2CoReqSeq()));
            }

            // Whitespace-only names pass isEmpty and trim to "", giving LIKE '%%'. That matches
            // every non-null DOC_NAME but still drops rows whose DOC_NAME is NULL.
            if (cargo.getDocName() != null && !cargo.getDocName().isEmpty()) {
                sqlQuery.append(" AND UPPER(DOC_NAME) LIKE UPPER('%' || ? || '%')");
                params.add(cargo.getDocName().trim());
            }

            sqlQuery.append(" AND B.RECIPIENT_TYPE NOT IN ('AM','AS','AR')");
            sqlQuery.append(" ORDER BY GENERATE_DT DESC");

            DAOSqlHelper daohelper = new DAOSqlHelper();
            SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                VCoRequestCargo newCargo = new VCoRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            // When nothing matches, the result is a zero-length array, never null.
            colrows = new VCoRequestCargo[v.size()];

            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            // Every failure, including SQL and population errors, is rethrown unchecked with the
            // original as the cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds unprinted requests for the case/application in the cargo made on the cargo's request date,
     * leaving out the WRN001 and CPN001 documents.
     * @param maxRows
     * @param cargo
     * @return
     */
    public VCoRequestCargo[] findByCaseAppAndTypeAndDate(int maxRows, VCoRequestCargo cargo)
            throws GenericRunTimeException {

        List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
        VCoRequestCargo[] colrows = null;

        try {
            StringBuffer sqlQuery = new StringBuffer();

            sqlQuery.append("SELECT A.*,B.RECIPIENT_TYPE From V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B "+
                            " ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ");
            sqlQuery.append("  WHERE ");
            sqlQuery.append(configureForCaseAppLogChip(cargo));
            // The date is written into the SQL as a literal rather than bound. TRUNC makes a
            // request at any time of day on that date match.
            sqlQuery.append(" AND TRUNC(REQ_DT) = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getReqDt()));

            sqlQuery.append(" AND PRINT_DT IS NULL AND PENDING_TRIG_SW <> 'C' AND T1_DOC_ID NOT IN ('WRN001','CPN001') ");
            sqlQuery.append(" AND ( EFF_BEGIN_DT <= REQ_DT AND ( EFF_END_DT >= REQ_DT OR EFF_END_DT IS NULL ) ) ");

            List<Object> params = new ArrayList<Object>();

            // For type 'D', getT1DocId() must be non-null. Otherwise trim() throws, and the catch
            // rethrows it as GenericRunTimeException.
            if (cargo.getRequestTypeCd() == 'D') {
                sqlQuery.append(" AND T1_DOC_ID LIKE (? || '%')");
                params.add(cargo.getT1DocId().trim());
            }

            if (cargo.getDocName() != null && !cargo.getDocName().isEmpty()) {
                sqlQuery.append(" AND UPPER(DOC_NAME) LIKE UPPER('%' || ? || '%')");
                params.add(cargo.getDocName().trim());
            }

            // Newest request date first; ties keep no defined order.
            sqlQuery.append(" ORDER BY REQ_DT DESC");

            DAOSqlHelper daohelper = new DAOSqlHelper();
            SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                VCoRequestCargo newCargo = new VCoRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            colrows = new VCoRequestCargo[v.size()];

            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds unprinted requests for the case/application in the cargo made on the cargo's request date
     * for any of the comma separated program codes in the cargo.
     * @param maxRows
     * @param cargo
     * @return
     */
    public VCoRequestCargo[] findByCaseAppAndTypeAndDateAndProgram(int maxRows, VCoRequestCargo cargo)
            throws GenericRunTimeException {

        List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
        VCoRequestCargo[] colrows = null;
        String progValues[] = null;

        try {
            StringBuffer sqlQuery = new StringBuffer();

            // Program codes come as a comma separated list, possibly quoted
            if (cargo.getProgramCd() != null) {
                // Quotes are stripped but spaces are not. "'MA','SN'" becomes MA and SN, while
                // "MA, SN" becomes MA and " SN", and the second only matches a leading space. An
                // empty programCd splits into one empty code, which matches any non-null
                // PROGRAM_CD.
                progValues = cargo.getProgramCd().split(",");
                if (progValues != null && progValues.length > 0) {
                    for (int i = 0; i < progValues.length; i++) {
                        progValues[i] = progValues[i].replaceAll("'", "");
                    }
                }
            }

            sqlQuery.append(" SELECT A.*,B.RECIPIENT_TYPE From V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B "+
                            " ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ");
            sqlQuery.append("  WHERE ");
            sqlQuery.append(configureForCaseAppLogChip(cargo));

            // Placeholders are appended in this order: request type, program codes, doc id prefix,
            // doc name. The params list must be filled in the same order.
            List<Object> params = new ArrayList<Object>();

            // Type 'D' gets no REQUEST_TYPE_CD filter here. The T1_DOC_ID prefix condition further
            // down takes its place.
            if (cargo.getRequestTypeCd() != 'D') {
                sqlQuery.append(" AND REQUEST_TYPE_CD = ? ");
                params.add(String.valueOf(cargo.getRequestTypeCd()));
            }

            sqlQuery.append(" AND TRUNC(REQ_DT) = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getReqDt()));

            if (progValues != null && progValues.length > 0) {
                sqlQuery.append(" AND (");
                // Each code is a substring match, ORed with the others. "MA" matches a PROGRAM_CD
                // of "MA,SN" and also any longer code containing MA.
                for (int i = 0; i < progValues.length; i++) {
                    if (i == 0) {
                        sqlQuery.append(" PROGRAM_CD like ('%' || ? || '%')");
                    }

                    else {
                        sqlQuery.append(" OR PROGRAM_CD like ('%' || ? || '%')");
                    }
                    params.add(progValues[i]);

                }
                // The parentheses keep the ORs from binding with the surrounding ANDs.
                sqlQuery.append(") ");
            }
            sqlQuery.append(" AND PRINT_DT IS NULL ");
            sqlQuery.append(" AND ( EFF_BEGIN_DT <= REQ_DT AND ( EFF_END_DT >= REQ_DT OR EFF_END_DT IS NULL))");

            if (cargo.getRequestTypeCd() == 'D') {
                sqlQuery.append(" AND T1_DOC_ID LIKE (? || '%')");
                params.add(cargo.getT1DocId().trim());
            }

            if (cargo.getDocName() != null && !cargo.getDocName().isEmpty()) {
                sqlQuery.append(" AND UPPER(DOC_NAME) LIKE UPPER('%' || ? || '%')");
                params.add(cargo.getDocName().trim());
            }
            sqlQuery.append(" ORDER BY REQ_DT DESC");

            DAOSqlHelper daohelper = new DAOSqlHelper();
            SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                VCoRequestCargo newCargo = new VCoRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            colrows = new VCoRequestCargo[v.size()];

            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds unprinted requests for the case/application in the cargo for any of the comma separated
     * program codes in the cargo. Excludes AM, AS and AR recipients; where the request has a report
     * sequence, the recipient's report sequence must match it.
     * @param maxRows
     * @param cargo
     * @return
     */
    public VCoRequestCargo[] findByCaseAppAndTypeAndProgram(int maxRows, VCoRequestCargo cargo)
            throws GenericRunTimeException {
        List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();

        VCoRequestCargo[] colrows = null;
        String progValues[] = null;

        try {
            StringBuffer sqlQuery = new StringBuffer();

            // Program codes come as a comma separated list, possibly quoted
            if (cargo.getProgramCd() != null) {
                // Same parsing as the date variant. "'MA','SN'" gives MA and SN, and spaces after
                // commas are kept in the codes.
                progValues = cargo.getProgramCd().split(",");
                if (progValues != null && progValues.length > 0) {
                    for (int i = 0; i < progValues.length; i++) {
                        progValues[i] = progValues[i].replaceAll("'", "");
                    }
                }
            }

            sqlQuery.append(" SELECT A.*,B.RECIPIENT_TYPE From V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B "+
                            " ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ");
            sqlQuery.append("  WHERE ");
            sqlQuery.append(configureForCaseAppLogChip(cargo));
            // DECODE treats two NULLs as equal. When the request has no report sequence, both
            // sides become 'X' and every recipient passes. Otherwise the recipient's CO_RPT_SEQ
            // must equal the request's, and a NULL on the recipient side fails.
            sqlQuery.append("AND DECODE(A.CO_RPT_SEQ,NULL,'X', A.CO_RPT_SEQ) = DECODE(A.CO_RPT_SEQ, NULL, 'X' , B.CO_RPT_SEQ)");

            List<Object> params = new ArrayList<Object>();

            // Type 'D' requests are not filtered by type at all in this query.
            if (cargo.getRequestTypeCd() != 'D') {
                sqlQuery.append(" AND REQUEST_TYPE_CD = ? ");
                params.add(String.valueOf(cargo.getRequestTypeCd()));
            }

            if (progValues != null && progValues.length > 0) {
                sqlQuery.append(" AND (");
                for (int i = 0; i < progValues.length; i++) {
                    if (i == 0) {
                        sqlQuery.append(" PROGRAM_CD like ('%' || ? || '%')");
                    }

                    else {
                        sqlQuery.append(" OR PROGRAM_CD like ('%' || ? || '%')");
                    }
                    params.add(progValues[i]);

                }
                sqlQuery.append(") ");
            }
            // Recipient types AM, AS and AR are excluded after the join, so a request whose only
            // recipients have those types returns nothing.
            sqlQuery.append(" AND PRINT_DT IS NULL AND B.RECIPIENT_TYPE NOT IN ('AM','AS','AR') ");
            sqlQuery.append(" AND ( EFF_BEGIN_DT <= REQ_DT AND ( EFF_END_DT >= REQ_DT OR EFF_END_DT IS NULL)) ");

            if (cargo.getDocName() != null && !cargo.getDocName().isEmpty()) {
                sqlQuery.append(" AND UPPER(DOC_NAME) LIKE UPPER('%' || ? || '%')");
                params.add(cargo.getDocName().trim());
            }

            sqlQuery.append(" ORDER BY REQ_DT DESC ");

            String checkSqlQuery = sqlQuery.toString();
            DAOSqlHelper daohelper = new DAOSqlHelper();
            SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(), checkSqlQuery, params);
            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                VCoRequestCargo newCargo = new VCoRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }
            colrows = new VCoRequestCargo[v.size()];

            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds the request rows with the cargo's request sequence and detail sequence, setting each
     * result's case/application number from its case number.
     * @param maxRows
     * @param cargo
     * @return 
     * @throws GenericRunTimeException  
     */  
    public VCoRequestCargo[] findByReqSeqAndDetSeq(int maxRows, VCoRequestCargo cargo) throws GenericRunTimeException {

        List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
        VCoRequestCargo[] colrows = null;
        
        try {
            StringBuffer sqlQuery = new StringBuffer();

            // Columns are listed and aliased one by one instead of using A.*. A column added to
            // the view is not returned until it is added here.
            sqlQuery.append("select  A.T1_DOC_ID AS T1DOCID, A.HISTORY_SEQ AS HISTORYSEQ, A.DOC_NAME AS DOCNAME, A.T1_CREATE_USER_ID AS T1CREATEUSERID, "+
                            "A.T1_UPDATE_USER_ID AS T1UPDATEUSERID, A.T1_CREATE_DT AS T1CREATEDT, A.T1_UPDATE_DT AS T1UPDATEDT, A.T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, "+
                            "A.EFF_BEGIN_DT AS EFFBEGINDT, A.EFF_END_DT AS EFFENDDT, A.HIST_NAV_IND AS HISTNAVIND, A.GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW, "+
                            "A.T1_DOC_TYPE_CD AS T1DOCTYPECD, A.PRINT_MODE_CD AS PRINTMODECD, A.FREEFORM_SW AS FREEFORMSW, A.STUFFER_SW AS STUFFERSW, "+
                            "A.MASS_ENABLED_SW AS MASSENABLEDSW, A.REQUEST_CD AS REQUESTCD, A.T1_ARCHIVE_DT AS T1ARCHIVEDT, A.T2_CO_REQ_SEQ AS T2COREQSEQ, "+
                            "A.T2_DOC_ID AS T2DOCID, A.INDV_ID AS INDVID, A.ACTION_CD AS ACTIONCD, A.REASON_CD_LIST AS REASONCDLIST, A.DRAFT_SW AS DRAFTSW, "+
                            "A.LANGUAGE_CD AS LANGUAGECD, A.EMP_ID AS EMPID, A.GENERATE_DT AS GENERATEDT, A.MISC_PARMS AS MISCPARMS, A.HISTORY_SW AS HISTORYSW, "+
                            "A.PENDING_TRIG_SW AS PENDINGTRIGSW, A.HST_PRINT_STRING AS HSTPRINTSTRING, A.T2_DOC_TYPE_CD AS T2DOCTYPECD, A.REQUEST_TYPE_CD AS REQUESTTYPECD, "+
                            "A.PROGRAM_CD AS PROGRAMCD, A.T2_ARCHIVE_DT AS T2ARCHIVEDT, A.ORIG_PRINT_DT AS ORIGPRINTDT, A.APPT_ID AS APPTID, A.OFFICE_NUM AS OFFICENUM, "+
                            "A.EDG_NUM AS EDGNUM, A.BENEFIT_NUM AS BENEFITNUM, A.MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW, MASS_GENERATED_SW AS MASSGENERATEDSW, "+
                            "ASSISTANCE_LIST AS ASSISTANCELIST, A.CASE_NUM AS CASENUM, A.APP_NUM AS APPNUM, A.LOG_ID AS LOGID, A.EDG_TRACE_ID AS EDGTRACEID, "+
                            "A.T2_CREATE_USER_ID AS T2CREATEUSERID, A.T2_UPDATE_USER_ID AS T2UPDATEUSERID, A.T2_UPDATE_DT AS T2UPDATEDT, "+
                            "A.T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, A.T2_CREATE_DT AS T2CREATEDT, A.T3_CO_REQ_SEQ AS T3COREQSEQ, A.CO_DET_SEQ AS CODETSEQ, "+
                            "A.PRINT_DT AS PRINTDT, A.PRINT_MODE AS PRINTMODE, A.REPRINT_SW AS REPRINTSW, A.T3_CREATE_USER_ID AS T3CREATEUSERID, A.REQ_DT AS REQDT,"+
                            " A.T3_ARCHIVE_DT AS T3ARCHIVEDT, A.CO_RPT_SEQ AS CORPTSEQ, A.T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, "+
                            "A.T3_UPDATE_DT AS T3UPDATEDT, A.T3_CREATE_DT AS T3CREATEDT, A.T3_UPDATE_USER_ID AS T3UPDATEUSERID, A.CO_MASTER_RID AS COMASTERRID, "+
                            "A.CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID, A.CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID, "+
                            "A.MASS_MAILING_ID AS MASSMAILINGID, A.PROVIDER_ID AS PROVIDERID,"+
                            "B.RECIPIENT_TYPE AS RECIPIENTTYPE "+
                            "from V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B  ON  A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ ");
            // The WHERE is a single parenthesised group. Conditions appended after it remain ANDed
            // with the whole group.
            sqlQuery.append(" WHERE (A.T2_CO_REQ_SEQ = ? AND A.CO_DET_SEQ = ? AND ");
            sqlQuery.append(" (A.EFF_BEGIN_DT <= A.REQ_DT AND (A.EFF_END_DT >= A.REQ_DT ");
            sqlQuery.append(" OR A.EFF_END_DT IS NULL)))");

            List<Object> params = new ArrayList<Object>();
            params.add(Long.valueOf(cargo.getT2CoReqSeq()));
            params.add(Long.valueOf(cargo.getCoDetSeq()));

            DAOSqlHelper daohelper = new DAOSqlHelper();
            SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                VCoRequestCargo newCargo = new VCoRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                // This runs after population, so it overwrites any case/application number mapped
                // from the row.
                newCargo.setCaseAppNum(Long.valueOf(newCargo.getCaseNum()).toString());

                v.add(newCargo);
            }

            colrows = new VCoRequestCargo[v.size()];

            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
