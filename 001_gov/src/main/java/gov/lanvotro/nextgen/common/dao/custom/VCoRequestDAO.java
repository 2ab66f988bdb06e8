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
import gov.lanvotro.nextgen.framework.util.Debug;
import java.text.SimpleDateFormat;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.util.AValidationDocs;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.HashMap;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import java.math.BigDecimal;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;

/**
 * Custom queries that find CO request rows of V_CO_REQUEST joined with their recipients
 * by case application, type, date, program and request sequence.
 *
 * Finder methods that build SQL queries against the V_CO_REQUEST view and load
 * the results into cargo objects.
 *
 * Custom DAO for <code>VCoRequestCargo</code>
 * 
 *  Contains query implementation for the Custom Queries defined for <code>VCoRequestCargo</code>
 * 
 *
 * Custom finders over the V_CO_REQUEST view that return pending batch-trigger requests. Each
 * finder builds its SQL, runs it and maps every row onto a new VCoRequestCargo.
 *
 * DAO for the V_CO_REQUEST view that adds batch lookups of pending-trigger requests to the
 * generated DAO. All three finders select the same column list and return a new array, zero-length
 * when nothing matches.
 *
 * VCoRequestDAO is the DAO class for accessing a particular V_CO_REQUEST.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class VCoRequestDAO extends VCoRequestGenDAO {
    //--Create the logger object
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

	
	/**
	 * findByCombination
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo[] findByCombination(int maxRows,
			gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo cargo)
			throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		// Returns printed history requests joined to their recipients, newest print date first.
		// maxRows is only logged; the number of rows is not limited here.
		Debug.println(" findByCombination  maxRows= " + maxRows + " cargo=" + cargo);
		List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo colrows[] = null;		
		try {
			StringBuffer sqlQuery = new StringBuffer();
			ArrayList<Object> params = new ArrayList<Object>();
			// split the program codes and strip quotes and wildcards
			String[] progValues = null;
			if(cargo.getProgramCd() != null)
			{
				// String.split never returns null. A program code of "" yields one empty value,
				// which later binds as "%%" and matches any non-null PROGRAM_CD.
				progValues = cargo.getProgramCd().split(",");
				if(progValues != null && progValues.length > 0)
				{
					for(int i =0;i<progValues.length;i++)
					{
						progValues[i] = progValues[i].replaceAll("'", "");
						progValues[i] = progValues[i].replaceAll("%", "");
					}
				}				
			}			
			sqlQuery.append("SELECT A.*,B.RECIPIENT_TYPE From V_CO_REQUEST A, CO_REQUEST_RECIPIENTS B");
			sqlQuery.append("  WHERE ");
			sqlQuery.append(configureForCaseAppLogChipBindQuery(cargo, params));
			// The recipient join depends on REPRINT_SW. Original prints ('O') join on
			// T2_CO_REQ_SEQ and reprints ('R') join on CO_RPT_SEQ. A row with any other REPRINT_SW
			// value is dropped.
			sqlQuery.append(" AND ((A.REPRINT_SW = 'O' AND A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ)");
			sqlQuery.append(" OR (A.REPRINT_SW = 'R' AND A.CO_RPT_SEQ = B.CO_RPT_SEQ)) AND A.HISTORY_SW = 'Y' ");
			sqlQuery.append(" AND A.PRINT_DT IS NOT NULL AND A.PENDING_TRIG_SW <> 'C' ");
			sqlQuery.append(" AND B.PRINT_SW ='Y'");
			// The row's effective window must cover ORIG_PRINT_DT. A null EFF_END_DT means the
			// window has no end.
			sqlQuery.append(" AND (A.EFF_BEGIN_DT <= A.ORIG_PRINT_DT AND (A.EFF_END_DT >= A.ORIG_PRINT_DT OR A.EFF_END_DT IS NULL)) ");
			
			
			// from , to date
			sqlQuery.append(" AND TRUNC(A.PRINT_DT) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getReqDt()));
			// reqDt is the lower bound and printDt the upper bound. TRUNC drops the time of day,
			// so both ends include the whole day. These dates are written into the SQL text rather
			// than bound.
			sqlQuery.append(" AND TRUNC(A.PRINT_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPrintDt()) + " ");
			sqlQuery.append(" AND A.T1_DOC_ID LIKE ? AND A.PRINT_MODE LIKE ? ");
			params.add(cargo.getT1DocId().trim()+"%");
			// The trim runs after the wildcard is added, so only leading spaces of the print mode
			// are removed. "AB " binds as "AB %", whereas the doc id is trimmed before its "%" is
			// added.
			params.add((cargo.getPrintMode()+"%").trim());
			// including program_cd
			if(progValues != null && progValues.length > 0)
			{
				sqlQuery.append(" AND (");
				for(int i =0;i<progValues.length;i++)
				{
					if(i==0)
					{
						sqlQuery.append(" A.PROGRAM_CD like ?");
					}
					else
					{
						sqlQuery.append(" OR A.PROGRAM_CD like ?");
					}
					// Each code becomes a contains-match with no trimming. For example, "'SN', MA"
					// splits to "SN" and " MA" and binds as "%SN%" and "% MA%", so the space stays
					// part of the second pattern.
					params.add("%" + progValues[i] + "%");
				}
				sqlQuery.append(") ");
			}
			sqlQuery.append(" ORDER BY PRINT_DT DESC");
		
			
			DAOSqlHelper daohelper = new DAOSqlHelper();
			SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();			
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// setting the mapper
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				VCoRequestCargo newCargo = new VCoRequestCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			// convert to an array
			colrows = new VCoRequestCargo[v.size()];
			v.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByExistingOriginalRequestForNCH001
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo[] findByExistingOriginalRequestForNCH001(int maxRows, VCoRequestCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		// Returns unprinted, non-history requests generated on the same day as the cargo's
		// generate date for one T2 doc id, with the highest T3_CO_REQ_SEQ first.
		Debug.println(" findByCombination  maxRows= " + maxRows + " cargo=" + cargo);
		List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo colrows[] = null;		
		ArrayList<Object> params = new ArrayList<Object>();
		try {
			// The date is formatted as yyyy-MM-dd. A null generate date fails here and surfaces as
			// a GenericRunTimeException.
			String dt = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getGenerateDt()).toString();

			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("select  T1_DOC_ID AS T1DOCID, HISTORY_SEQ AS HISTORYSEQ, DOC_NAME AS DOCNAME, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW, T1_DOC_TYPE_CD AS T1DOCTYPECD, PRINT_MODE_CD AS PRINTMODECD, FREEFORM_SW AS FREEFORMSW, STUFFER_SW AS STUFFERSW, MASS_ENABLED_SW AS MASSENABLEDSW, REQUEST_CD AS REQUESTCD, T1_ARCHIVE_DT AS T1ARCHIVEDT, T2_CO_REQ_SEQ AS T2COREQSEQ, T2_DOC_ID AS T2DOCID, INDV_ID AS INDVID, ACTION_CD AS ACTIONCD, REASON_CD_LIST AS REASONCDLIST, DRAFT_SW AS DRAFTSW, LANGUAGE_CD AS LANGUAGECD, EMP_ID AS EMPID, GENERATE_DT AS GENERATEDT, MISC_PARMS AS MISCPARMS, HISTORY_SW AS HISTORYSW, PENDING_TRIG_SW AS PENDINGTRIGSW, HST_PRINT_STRING AS HSTPRINTSTRING, T2_DOC_TYPE_CD AS T2DOCTYPECD, REQUEST_TYPE_CD AS REQUESTTYPECD, PROGRAM_CD AS PROGRAMCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, ORIG_PRINT_DT AS ORIGPRINTDT, APPT_ID AS APPTID, OFFICE_NUM AS OFFICENUM, EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW, MASS_GENERATED_SW AS MASSGENERATEDSW, ASSISTANCE_LIST AS ASSISTANCELIST, CASE_NUM AS CASENUM, APP_NUM AS APPNUM, LOG_ID AS LOGID, EDG_TRACE_ID AS EDGTRACEID, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_CREATE_DT AS T2CREATEDT, T3_CO_REQ_SEQ AS T3COREQSEQ, CO_DET_SEQ AS CODETSEQ, PRINT_DT AS PRINTDT, PRINT_MODE AS PRINTMODE, REPRINT_SW AS REPRINTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, REQ_DT AS REQDT, T3_ARCHIVE_DT AS T3ARCHIVEDT, CO_RPT_SEQ AS CORPTSEQ, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_UPDATE_DT AS T3UPDATEDT, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, CO_MASTER_RID AS COMASTERRID, CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID, CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID, MASS_MAILING_ID AS MASSMAILINGID, PROVIDER_ID AS PROVIDERID from V_CO_REQUEST");
			// Placeholder order is the case/app/log/chip condition first, then T2_DOC_ID, then
			// three date placeholders. The three params added below must follow that order, and
			// all of them carry the same day.
			sqlQuery.append(" WHERE " + configureForCaseAppLogChipBindQuery(cargo, params) + " AND T2_DOC_ID = ? " + " AND CAST(trunc(GENERATE_DT) AS DATE) = CAST( ? AS DATE) " + " AND HISTORY_SW = 'N' AND PRINT_DT IS NULL AND PENDING_TRIG_SW <> 'C' " + " AND (trunc(EFF_BEGIN_DT) <= CAST( ? AS DATE)"+ ") AND (EFF_END_DT IS NULL or (trunc(EFF_end_DT) >= CAST( ? AS DATE)))  " + " ORDER BY T3_CO_REQ_SEQ DESC");
			params.add(cargo.getT2DocId());
			params.add(DateFormatter.getDateForWhereNoCast(dt));
			params.add(DateFormatter.getDateForWhereNoCast(dt));
			params.add(DateFormatter.getDateForWhereNoCast(dt));

			DAOSqlHelper daohelper = new DAOSqlHelper();
			SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// setting the mapper
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				VCoRequestCargo newCargo = new VCoRequestCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			// convert to an array
			colrows = new VCoRequestCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			// The exception class name is put in front of the message, so a failure with a null
			// message still says what went wrong.
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getClass().getName() + " " + e.getMessage(), e);
		}
	}
	
	/**
	 * findByExistingOriginalRequest
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo[] findByExistingOriginalRequest(int maxRows, VCoRequestCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		// This uses the same filters as the NCH001 variant, except that the dates are written into
		// the SQL text and the case condition comes after the fixed conditions.
		Debug.println(" findByCombination  maxRows= " + maxRows + " cargo=" + cargo);
		List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo colrows[] = null;
		try {
			String dt = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getGenerateDt()).toString();

			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("select  T1_DOC_ID AS T1DOCID, HISTORY_SEQ AS HISTORYSEQ, DOC_NAME AS DOCNAME, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW, T1_DOC_TYPE_CD AS T1DOCTYPECD, PRINT_MODE_CD AS PRINTMODECD, FREEFORM_SW AS FREEFORMSW, STUFFER_SW AS STUFFERSW, MASS_ENABLED_SW AS MASSENABLEDSW, REQUEST_CD AS REQUESTCD, T1_ARCHIVE_DT AS T1ARCHIVEDT, T2_CO_REQ_SEQ AS T2COREQSEQ, T2_DOC_ID AS T2DOCID, INDV_ID AS INDVID, ACTION_CD AS ACTIONCD, REASON_CD_LIST AS REASONCDLIST, DRAFT_SW AS DRAFTSW, LANGUAGE_CD AS LANGUAGECD, EMP_ID AS EMPID, GENERATE_DT AS GENERATEDT, MISC_PARMS AS MISCPARMS, HISTORY_SW AS HISTORYSW, PENDING_TRIG_SW AS PENDINGTRIGSW, HST_PRINT_STRING AS HSTPRINTSTRING, T2_DOC_TYPE_CD AS T2DOCTYPECD, REQUEST_TYPE_CD AS REQUESTTYPECD, PROGRAM_CD AS PROGRAMCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, ORIG_PRINT_DT AS ORIGPRINTDT, APPT_ID AS APPTID, OFFICE_NUM AS OFFICENUM, EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW, MASS_GENERATED_SW AS MASSGENERATEDSW, ASSISTANCE_LIST AS ASSISTANCELIST, CASE_NUM AS CASENUM, APP_NUM AS APPNUM, LOG_ID AS LOGID, EDG_TRACE_ID AS EDGTRACEID, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_CREATE_DT AS T2CREATEDT, T3_CO_REQ_SEQ AS T3COREQSEQ, CO_DET_SEQ AS CODETSEQ, PRINT_DT AS PRINTDT, PRINT_MODE AS PRINTMODE, REPRINT_SW AS REPRINTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, REQ_DT AS REQDT, T3_ARCHIVE_DT AS T3ARCHIVEDT, CO_RPT_SEQ AS CORPTSEQ, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_UPDATE_DT AS T3UPDATEDT, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, CO_MASTER_RID AS COMASTERRID, CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID, CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID, MASS_MAILING_ID AS MASSMAILINGID, PROVIDER_ID AS PROVIDERID from V_CO_REQUEST");
			sqlQuery.append(" WHERE T2_DOC_ID = ? " + " AND CAST(trunc(GENERATE_DT) AS DATE) = " + DateFormatter.getDateForWhereClauseAnsi(dt) + " AND HISTORY_SW = 'N' AND PRINT_DT IS NULL AND PENDING_TRIG_SW <> 'C' " + " AND (trunc(EFF_BEGIN_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(dt)+ ") AND (EFF_END_DT IS NULL or (trunc(EFF_end_DT) >= " + DateFormatter.getDateForWhereClauseAnsi(dt)+ "))  ");
			
			// add the case/app/log/chip condition when one is configured
			ArrayList<Object> caseParams = new ArrayList<Object>();
			String caseCondition = configureForCaseAppLogChipBindQuery(cargo, caseParams);
			// The case condition and its params are appended only when a condition is returned.
			if(null != caseCondition) {
				sqlQuery.append(" AND " + caseCondition);
			}
			
			sqlQuery.append(" ORDER BY T3_CO_REQ_SEQ DESC");

			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getT2DocId());
			// The case params go after the doc id because their placeholders follow T2_DOC_ID in
			// the SQL. Merging them in any other order would shift every bind value.
			params.addAll(caseParams);

			DAOSqlHelper daohelper = new DAOSqlHelper();
			SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// setting the mapper
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				VCoRequestCargo newCargo = new VCoRequestCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			// convert to an array
			colrows = new VCoRequestCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getClass().getName() + " " + e.getMessage(), e);
		}
	}
	
	/**
	 * findHistoryByCombination
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo[] findHistoryByCombination(int maxRows,
			gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo cargo)
			throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		// Returns printed history requests joined on T2_CO_REQ_SEQ only. It also accepts an empty
		// case/app/log/chip condition, in which case the row cap below applies.
		Debug.println(" findHistoryByCombination  maxRows= " + maxRows + " cargo=" + cargo);
		
		List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo colrows[] = null;
		try {
			
			StringBuffer sqlQuery = new StringBuffer();			
						
			String[] progValues = null;
			if(cargo.getProgramCd() != null)
			{
				progValues = cargo.getProgramCd().split(",");
				if(progValues != null && progValues.length > 0)
				{
					for(int i =0;i<progValues.length;i++)
					{
						progValues[i] = progValues[i].replaceAll("'", "");
						progValues[i] = progValues[i].replaceAll("%", "");
					}
				}				
			}
					
			sqlQuery.append("SELECT A.*,B.RECIPIENT_TYPE FROM V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B " +
							" ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ  ");
			sqlQuery.append("  WHERE 1=1 " );
			ArrayList<Object> params = new ArrayList<Object>();
			String tempQuery = configureForCaseAppLogChipBindQuery(cargo, params).trim();
			if(!"".equals(tempQuery)){
				sqlQuery.append(" AND "+ tempQuery);
			}else{
				// With no case/app/log/chip condition the query is limited to the first 1000 rows
				// that pass the WHERE clause. ROWNUM is applied before ORDER BY, so these are not
				// necessarily the latest prints.
				sqlQuery.append(tempQuery +" AND ROWNUM <= 1000 ");
			}
			sqlQuery.append(" AND A.HISTORY_SW = 'Y' ");
			sqlQuery.append(" AND A.PRINT_DT IS NOT NULL AND A.PENDING_TRIG_SW <> 'C' ");
			sqlQuery.append(" AND (A.EFF_BEGIN_DT <= A.ORIG_PRINT_DT AND (A.EFF_END_DT >= A.ORIG_PRINT_DT OR A.EFF_END_DT IS NULL)) ");
			
			// from , to date
			sqlQuery.append(" AND TRUNC(A.PRINT_DT) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getReqDt()));
			// The date bounds work as in findByCombination: reqDt to printDt, inclusive whole
			// days.
			sqlQuery.append(" AND TRUNC(A.PRINT_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPrintDt()) + " ");
			sqlQuery.append(" AND A.T1_DOC_ID LIKE ? AND A.PRINT_MODE LIKE ? AND A.EMP_ID LIKE ? ");
			params.add(cargo.getT1DocId().trim()+"%");
			params.add((cargo.getPrintMode()+"%").trim());
			// An empId of 0 means no employee filter, and "%" matches any non-null EMP_ID. Any
			// other value is a prefix match, so 12 also matches 123.
			if(cargo.getEmpId() !=0L){
				params.add(cargo.getEmpId()+"%");
			}else{
				params.add("%");
			}
			// including program_cd
			if(progValues != null && progValues.length > 0)
			{
				// Rows with no PROGRAM_CD are always kept. Only rows that have a program code must
				// match one of the given codes.
				sqlQuery.append(" AND (A.PROGRAM_CD IS NULL");
				for(int i =0;i<progValues.length;i++)
				{
					sqlQuery.append(" OR A.PROGRAM_CD like ?");
					params.add("%" + progValues[i] + "%");
				}
				sqlQuery.append(") ");
			}
			// Rows for this doc id are returned only when both CASE_NUM and INDV_ID are positive.
			// All other doc ids pass unchanged.
			sqlQuery.append(" AND ((T2_DOC_ID != 'NDMAELF23') OR  (T2_DOC_ID = 'NDMAELF23' AND CASE_NUM > 0 AND INDV_ID > 0))");
			sqlQuery.append(" ORDER BY PRINT_DT DESC");
			
			DAOSqlHelper daohelper = new DAOSqlHelper();
			SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// setting the mapper
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				VCoRequestCargo newCargo = new VCoRequestCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			// convert to an array
			colrows = new VCoRequestCargo[v.size()];
			v.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}
	public static final List chipAppList = new ArrayList();

	// Builds the where-clause condition that selects rows by the cargo's request type
	private String configureForCaseAppLogChip(VCoRequestCargo cargo) {

		StringBuffer tempBuffer = new StringBuffer();
		char requestType = cargo.getRequestTypeCd();
		if (requestType == 'C') {
			tempBuffer.append(" CASE_NUM = " + cargo.getCaseNum());

		} else if (requestType == 'A') {
			String docId = (cargo.getT1DocId() != null) ? cargo.getT1DocId() : cargo.getT2DocId();
			if (docId == null) {
				tempBuffer.append(" APP_NUM = '" + cargo.getAppNum().trim().replace("'", "''") + "'");
			} else {
				tempBuffer.append(" APP_NUM = '" + cargo.getAppNum().trim().replace("'", "''"));
				tempBuffer.append("'");
			}

		} else if (requestType != 'S' && requestType != 'V' && requestType != 'P') {
			if (requestType == 'L') {
				if (cargo.getHistorySw() == 'Y') {
					cargo.setLogId(Long.parseLong(cargo.getCaseAppNum()));
				}
				tempBuffer.append(" LOG_ID = " + cargo.getLogId());

			} else if (requestType == 'S') {
				tempBuffer.append(" CHIP_APP_NUM = " + cargo.getChipAppNum());
			} else if (requestType == 'D') {
				tempBuffer.append(" T2_CO_REQ_SEQ = " + cargo.getT2CoReqSeq());
			} else if (requestType == 'E') {
				tempBuffer.append(" EMP_ID = " + cargo.getEmpId());
			}

		} else {
			tempBuffer.append(" PROVIDER_ID = " + cargo.getProviderId());
		}
		tempBuffer.append(" ");
		return tempBuffer.toString();
	}

	private String configureForCaseAppLogChipBindQuery(VCoRequestCargo cargo, ArrayList<Object> params) {

		StringBuffer tempBuffer = new StringBuffer();
		char requestType = cargo.getRequestTypeCd();
		if (requestType == 'C') {
			tempBuffer.append(" CASE_NUM = ?");
			params.add(Long.valueOf(cargo.getCaseNum()));

		} else if (requestType == 'A') {
			String docId = (cargo.getT1DocId() != null) ? cargo.getT1DocId() : cargo.getT2DocId();
			if (docId == null) {
				tempBuffer.append(" APP_NUM = ?");
				params.add(cargo.getAppNum().trim());
			} else {
				tempBuffer.append(" APP_NUM = ?");
				params.add(cargo.getAppNum().trim());
			}

		} else if (requestType != 'S' && requestType != 'V' && requestType != 'P') {
			if (requestType == 'L') {
				if (cargo.getHistorySw() == 'Y') {
					cargo.setLogId(Long.parseLong(cargo.getCaseAppNum()));
				}
				tempBuffer.append(" LOG_ID = ?");
				params.add(Long.valueOf(cargo.getLogId()));

			} else if (requestType == 'S') {
				tempBuffer.append(" CHIP_APP_NUM = ?");
				params.add(cargo.getChipAppNum());
			} else if (requestType == 'D') {
				tempBuffer.append(" T2_CO_REQ_SEQ = ?");
				params.add(Long.valueOf(cargo.getT2CoReqSeq()));
			} else if (requestType == 'E') {
				tempBuffer.append(" EMP_ID = ?");
				params.add(Long.valueOf(cargo.getEmpId()));
			}

		} else {
			tempBuffer.append(" PROVIDER_ID = ?");
			params.add(Long.valueOf(cargo.getProviderId()));
		}
		tempBuffer.append(" ");
		return tempBuffer.toString();
	}

	/**
	 * method: findByCombinationOrderByDocId
	 * 
	 * Retrieve Collection of <code>VCoRequestCargo</code> representing one or more rows from <code>V_CO_REQUEST</code>
	 * based on a combination of search parameters in which an order by option is supported.
	 * 
	 */
	public VCoRequestCargo[] findByCombinationOrderByDocId(int maxRows, VCoRequestCargo cargo) throws GenericRunTimeException {

		List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo colrows[] = null;

		try {

			StringBuffer sqlQuery = new StringBuffer();
			ArrayList<Object> params = new ArrayList<Object>();
			String[] progValues = null;
			if (cargo.getProgramCd() != null) {
				progValues = cargo.getProgramCd().split(",");
				if (progValues != null && progValues.length > 0) {
					for (int i = 0; i < progValues.length; i++) {
						progValues[i] = progValues[i].replaceAll("\'", "");
						progValues[i] = progValues[i].replaceAll("\\%", "");
					}
				}
			}
            sqlQuery.append("SELECT A.*,B.RECIPIENT_TYPE From V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B  ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ");
			sqlQuery.append("  WHERE ");

			sqlQuery.append(configureForCaseAppLogChipBindQuery(cargo, params));
			sqlQuery.append("  AND A.HISTORY_SW = 'Y' ");
			sqlQuery.append(" AND A.PRINT_DT IS NOT NULL AND A.PENDING_TRIG_SW <> 'C' ");
			if(cargo.getRequestTypeCd() == 'C'){
				sqlQuery.append(" AND (T1_DOC_ID NOT IN(");
				String providerNoticeDocIDs = "";
				for(AValidationDocs.ProviderNoticeDocIDs docIDs: AValidationDocs.ProviderNoticeDocIDs.values()){
					providerNoticeDocIDs += "'" + docIDs + "',";
				}
				for(AValidationDocs.VendorNoticeDocIDs docIDs: AValidationDocs.VendorNoticeDocIDs.values()){
					providerNoticeDocIDs += "'" + docIDs + "',";
				}
				providerNoticeDocIDs = providerNoticeDocIDs.substring(0, providerNoticeDocIDs.lastIndexOf(","));
				sqlQuery.append(providerNoticeDocIDs + ") )");
				
			}
			sqlQuery.append(" AND (A.EFF_BEGIN_DT <= A.ORIG_PRINT_DT AND (A.EFF_END_DT >= A.ORIG_PRINT_DT OR A.EFF_END_DT IS NULL)) ");// start and end date validation
			sqlQuery.append(" AND TRUNC(A.PRINT_DT) >= "
			        + DateFormatter.getDateForWhereClauseAnsi(cargo.getReqDt()) + " AND TRUNC(A.PRINT_DT) <= "
			        + DateFormatter.getDateForWhereClauseAnsi(cargo.getPrintDt()) + " ");
			sqlQuery.append(" AND A.T1_DOC_ID LIKE ? AND A.T1_DOC_ID NOT IN ('WRN001','CPN001') AND A.PRINT_MODE LIKE ? ");
			params.add(cargo.getT1DocId().trim() + "%");
			params.add((cargo.getPrintMode() + "%").trim());
			
			// program code can be multiple
			if(progValues != null && progValues.length > 0){
				sqlQuery.append(" AND (");
				for (int i = 0; i < progValues.length; i++) {
					if(i == 0){
						sqlQuery.append(" PROGRAM_CD " + "like" + " ?");
					} else {
						sqlQuery.append(" OR PROGRAM_CD " + "like" + " ?");
					}
					params.add("%" + progValues[i] + "%");
	            }
				sqlQuery.append(") ");
			}

			sqlQuery.append(" ORDER BY DOC_NAME");

			CoDebugger.debugMessage("findByCombinationOrderByDocId: Search SQL-->" + sqlQuery.toString());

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

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	static {
		// CHIP ESI Fax documents
		chipAppList.add("FXX074");
		chipAppList.add("FXX075");
	}

	/**
	 * method: findByPendTrigForBatchDrvCaseApp
	 * 
	 * Retrieve Collection of <code>VCoRequestCargo</code> representing one or more rows from <code>V_CO_REQUEST</code>
	 * based on a combination of search parameters in which an order by option is supported.
	 * 
	 */
	public VCoRequestCargo[] findByPendTrigForBatchDrvCaseApp(int maxRows, VCoRequestCargo coRequestCargo, String minVal,
	        String maxVal, String docIds, String generateDate) throws GenericRunTimeException {

		List<VCoRequestCargo> coReqCargoList = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo colrows[] = null;
		StringBuffer sqlBuff = new StringBuffer("");

		sqlBuff.append("select  T1_DOC_ID AS T1DOCID, HISTORY_SEQ AS HISTORYSEQ, DOC_NAME AS DOCNAME, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW, T1_DOC_TYPE_CD AS T1DOCTYPECD, PRINT_MODE_CD AS PRINTMODECD, FREEFORM_SW AS FREEFORMSW, STUFFER_SW AS STUFFERSW, MASS_ENABLED_SW AS MASSENABLEDSW, REQUEST_CD AS REQUESTCD, T1_ARCHIVE_DT AS T1ARCHIVEDT, T2_CO_REQ_SEQ AS T2COREQSEQ, T2_DOC_ID AS T2DOCID, INDV_ID AS INDVID, ACTION_CD AS ACTIONCD, REASON_CD_LIST AS REASONCDLIST, DRAFT_SW AS DRAFTSW, LANGUAGE_CD AS LANGUAGECD, EMP_ID AS EMPID, GENERATE_DT AS GENERATEDT, MISC_PARMS AS MISCPARMS, HISTORY_SW AS HISTORYSW, PENDING_TRIG_SW AS PENDINGTRIGSW, HST_PRINT_STRING AS HSTPRINTSTRING, T2_DOC_TYPE_CD AS T2DOCTYPECD, REQUEST_TYPE_CD AS REQUESTTYPECD, PROGRAM_CD AS PROGRAMCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, ORIG_PRINT_DT AS ORIGPRINTDT, APPT_ID AS APPTID, OFFICE_NUM AS OFFICENUM, EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW, MASS_GENERATED_SW AS MASSGENERATEDSW, ASSISTANCE_LIST AS ASSISTANCELIST, CASE_NUM AS CASENUM, APP_NUM AS APPNUM, LOG_ID AS LOGID, EDG_TRACE_ID AS EDGTRACEID, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_CREATE_DT AS T2CREATEDT, T3_CO_REQ_SEQ AS T3COREQSEQ, CO_DET_SEQ AS CODETSEQ, PRINT_DT AS PRINTDT, PRINT_MODE AS PRINTMODE, REPRINT_SW AS REPRINTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, REQ_DT AS REQDT, T3_ARCHIVE_DT AS T3ARCHIVEDT, CO_RPT_SEQ AS CORPTSEQ, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_UPDATE_DT AS T3UPDATEDT, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, CO_MASTER_RID AS COMASTERRID, CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID, CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID, MASS_MAILING_ID AS MASSMAILINGID, PROVIDER_ID AS PROVIDERID from V_CO_REQUEST");

		// A range of "0" to "0" (no parallel run) selects every case.
		sqlBuff.append("  WHERE ((CASE_NUM >= ?" + " AND CASE_NUM <= ?) OR ? = 0 )");

		sqlBuff.append(" AND T2_DOC_ID IN (?)");
		try {
			sqlBuff.append(" AND trunc(GENERATE_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(generateDate) + " ");
		} catch (ParseException e1) {

			throw new GenericRunTimeException(e1.getMessage(), e1);
		}

		sqlBuff.append(" AND PRINT_DT IS NULL ");
		sqlBuff.append(" AND PENDING_TRIG_SW ='B'");
		sqlBuff.append(" AND DRAFT_SW = 'N' ");
		sqlBuff.append(" AND APP_NUM IS NULL ");
		sqlBuff.append(" AND EFF_END_DT IS NULL ");
		sqlBuff.append(" ORDER BY CASE_NUM ASC");

		List<Object> params = new ArrayList<Object>();

		params.add(minVal);
		params.add(maxVal);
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

		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByPendTrigForBatchDrvCaseApp() : ", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * method: findByPendTrigForBatchDrvApp
	 * 
	 * Retrieve Collection of <code>VCoRequestCargo</code> representing one or more rows from <code>V_CO_REQUEST</code>
	 * based on a combination of search parameters in which an order by option is supported.
	 * 
	 */
	public VCoRequestCargo[] findByPendTrigForBatchDrvApp(int maxRows, VCoRequestCargo coRequestCargo, String minVal,
	        String maxVal, String docIds, String generateDate) throws GenericRunTimeException, ParseException {

		List<VCoRequestCargo> coReqCargoList = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo colrows[] = null;
		StringBuffer sqlBuff = new StringBuffer("");

		sqlBuff.append("select  T1_DOC_ID AS T1DOCID, HISTORY_SEQ AS HISTORYSEQ, DOC_NAME AS DOCNAME, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW, T1_DOC_TYPE_CD AS T1DOCTYPECD, PRINT_MODE_CD AS PRINTMODECD, FREEFORM_SW AS FREEFORMSW, STUFFER_SW AS STUFFERSW, MASS_ENABLED_SW AS MASSENABLEDSW, REQUEST_CD AS REQUESTCD, T1_ARCHIVE_DT AS T1ARCHIVEDT, T2_CO_REQ_SEQ AS T2COREQSEQ, T2_DOC_ID AS T2DOCID, INDV_ID AS INDVID, ACTION_CD AS ACTIONCD, REASON_CD_LIST AS REASONCDLIST, DRAFT_SW AS DRAFTSW, LANGUAGE_CD AS LANGUAGECD, EMP_ID AS EMPID, GENERATE_DT AS GENERATEDT, MISC_PARMS AS MISCPARMS, HISTORY_SW AS HISTORYSW, PENDING_TRIG_SW AS PENDINGTRIGSW, HST_PRINT_STRING AS HSTPRINTSTRING, T2_DOC_TYPE_CD AS T2DOCTYPECD, REQUEST_TYPE_CD AS REQUESTTYPECD, PROGRAM_CD AS PROGRAMCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, ORIG_PRINT_DT AS ORIGPRINTDT, APPT_ID AS APPTID, OFFICE_NUM AS OFFICENUM, EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW, MASS_GENERATED_SW AS MASSGENERATEDSW, ASSISTANCE_LIST AS ASSISTANCELIST, CASE_NUM AS CASENUM, APP_NUM AS APPNUM, LOG_ID AS LOGID, EDG_TRACE_ID AS EDGTRACEID, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_CREATE_DT AS T2CREATEDT, T3_CO_REQ_SEQ AS T3COREQSEQ, CO_DET_SEQ AS CODETSEQ, PRINT_DT AS PRINTDT, PRINT_MODE AS PRINTMODE, REPRINT_SW AS REPRINTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, REQ_DT AS REQDT, T3_ARCHIVE_DT AS T3ARCHIVEDT, CO_RPT_SEQ AS CORPTSEQ, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_UPDATE_DT AS T3UPDATEDT, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, CO_MASTER_RID AS COMASTERRID, CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID, CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID, MASS_MAILING_ID AS MASSMAILINGID, PROVIDER_ID AS PROVIDERID from V_CO_REQUEST");

		sqlBuff.append(" WHERE T2_DOC_ID IN (?)");
		sqlBuff.append(" AND trunc(GENERATE_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(generateDate) + " ");
		sqlBuff.append(" AND PRINT_DT IS NULL ");
		sqlBuff.append(" AND PENDING_TRIG_SW ='B'");
		sqlBuff.append(" AND DRAFT_SW = 'N' ");
		sqlBuff.append(" AND CASE_NUM IS NULL ");
		sqlBuff.append(" AND EFF_END_DT IS NULL ");
		sqlBuff.append(" ORDER BY APP_NUM ASC");

		List<Object> params = new ArrayList<Object>();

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

		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByPendTrigForBatchDrvApp() : ", e);

			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * method: findByCaseType
	 * 
	 * Retrieve Collection of <code>VCoRequestCargo</code> representing one or more rows from <code>V_CO_REQUEST</code> based on
	 * a combination of search parameters in which an order by option is supported.
	 * 
	 */
	public VCoRequestCargo[] findByCaseType(int maxRows, VCoRequestCargo cargo, Timestamp currentDt) throws GenericRunTimeException {

		try {

			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append(configureForCaseAppLogChip(cargo));
			sqlQuery.append(" AND PRINT_DT IS NULL AND PENDING_TRIG_SW <> 'C' ");
			sqlQuery.append(" AND (EFF_BEGIN_DT <= REQ_DT ");
			sqlQuery.append(" AND (EFF_END_DT >= REQ_DT OR EFF_END_DT IS NULL)) ");// start and end date validation
			if (cargo.getRequestTypeCd() == 'D') {
				sqlQuery.append(" AND T1_DOC_ID LIKE ('" + cargo.getT1DocId().trim().replace("'", "''") + "%')");
			}

			sqlQuery.append(" ORDER BY GENERATE_DT DESC");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sqlQuery.toString());

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds pending requests with their recipient type, excluding provider and vendor notices.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @param currentDt
	 * @return VCoRequestCargo[]
	 * @throws GenericRunTimeException
	 */
	public VCoRequestCargo[] findByCaseTypeRecipientType(int maxRows, VCoRequestCargo cargo, Timestamp currentDt)
			throws GenericRunTimeException {
		List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo[] colrows = null;
		try {

			StringBuffer sqlQuery = new StringBuffer();
			List<Object> params = new ArrayList<Object>();
			CoDebugger.debugMessage("80190 changes present");
			sqlQuery.append(" SELECT A.*,B.RECIPIENT_TYPE From V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B  ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ");
			sqlQuery.append("  WHERE ");
			sqlQuery.append(configureForCaseAppLogChip(cargo));
			sqlQuery.append("AND DECODE(A.CO_RPT_SEQ,NULL,'X', A.CO_RPT_SEQ) = DECODE(A.CO_RPT_SEQ, NULL, 'X' , B.CO_RPT_SEQ)");
			sqlQuery.append(" AND PRINT_DT IS NULL AND PENDING_TRIG_SW <> 'C' ");
			sqlQuery.append(" AND (EFF_BEGIN_DT <= REQ_DT ");
			sqlQuery.append(" AND (EFF_END_DT >= REQ_DT OR EFF_END_DT IS NULL)) ");

			String providerNoticeDocIDs = "";
			sqlQuery.append(" AND (T1_DOC_ID NOT IN(");
			for (AValidationDocs.ProviderNoticeDocIDs docIDs : AValidationDocs.ProviderNoticeDocIDs.values()) {
				providerNoticeDocIDs += "'" + docIDs + "',";
			}
			for (AValidationDocs.VendorNoticeDocIDs docIDs : AValidationDocs.VendorNoticeDocIDs.values()) {
				providerNoticeDocIDs += "'" + docIDs + "',";
			}
			providerNoticeDocIDs = providerNoticeDocIDs.substring(0, providerNoticeDocIDs.lastIndexOf(","));
			sqlQuery.append(providerNoticeDocIDs + ") )");
			if (cargo.getRequestTypeCd() == 'D') {
				sqlQuery.append(" AND  T1_DOC_ID LIKE (?)");
				params.add(cargo.getT1DocId().trim() + "%");
			}

			if (cargo.getDocName() != null && !cargo.getDocName().isEmpty()) {
				sqlQuery.append(" AND UPPER(DOC_NAME) LIKE UPPER(?)");
				params.add("%" + cargo.getDocName().trim() + "%");
			}

			sqlQuery.append(" AND B.RECIPIENT_TYPE NOT IN ('AM','AS','AR') ");
			sqlQuery.append(" ORDER BY GENERATE_DT DESC");

			DAOSqlHelper daohelper = new DAOSqlHelper();
			SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(),sqlQuery.toString(), params);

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
	 * Finds pending requests with their recipient type, filtered by the cargo's program codes.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @param currentDt
	 * @return VCoRequestCargo[]
	 * @throws GenericRunTimeException
	 */
	public VCoRequestCargo[] findByCaseTypeProgramType(int maxRows, VCoRequestCargo cargo, Timestamp currentDt)
			throws GenericRunTimeException {
		List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo[] colrows = null;
		String[] progValues = null;
		try {

			StringBuffer sqlQuery = new StringBuffer();
			List<Object> params = new ArrayList<Object>();

			if (cargo.getProgramCd() != null) {
				progValues = cargo.getProgramCd().split(",");
				if (progValues != null && progValues.length > 0) {
					for (int i = 0; i < progValues.length; i++) {
						progValues[i] = progValues[i].replaceAll("'", "");
					}
				}
			}
			sqlQuery.append(" SELECT A.*,B.RECIPIENT_TYPE From V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B  ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ");
			sqlQuery.append("  WHERE ");
			sqlQuery.append(configureForCaseAppLogChip(cargo));
			if (progValues != null && progValues.length > 0) {				
				sqlQuery.append(" AND (");
				for (int i = 0; i < progValues.length; i++) {
					if(i==0){
					sqlQuery.append(" PROGRAM_CD like ?");
					params.add("%" + progValues[i] + "%");
					}else{
					sqlQuery.append(" OR PROGRAM_CD like ?");
					params.add("%" + progValues[i] + "%");
					}
				}
				sqlQuery.append(") ");
			}
			sqlQuery.append("AND DECODE(A.CO_RPT_SEQ,NULL,'X', A.CO_RPT_SEQ) = DECODE(A.CO_RPT_SEQ, NULL, 'X' , B.CO_RPT_SEQ)");
			sqlQuery.append(" AND PRINT_DT IS NULL AND PENDING_TRIG_SW <> 'C' ");
			sqlQuery.append(" AND B.RECIPIENT_TYPE NOT IN ('AM','AS','AR') ");
			sqlQuery.append(" AND (EFF_BEGIN_DT <= REQ_DT ");
			sqlQuery.append(" AND (EFF_END_DT >= REQ_DT OR EFF_END_DT IS NULL)) ");
			if (cargo.getRequestTypeCd() == 'D') {
				sqlQuery.append(" AND  T1_DOC_ID LIKE (?)");
				params.add(cargo.getT1DocId().trim() + "%");
			}
			if (cargo.getDocName() != null && !cargo.getDocName().isEmpty()) {
				sqlQuery.append(" AND UPPER(DOC_NAME) LIKE UPPER(?)");
				params.add("%" + cargo.getDocName().trim() + "%");
			}
			sqlQuery.append(" ORDER BY GENERATE_DT DESC");

			DAOSqlHelper daohelper = new DAOSqlHelper();
			SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(),sqlQuery.toString(), params);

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
	 * Runs getAll with the given criteria and returns the results as an array.
	 * 
	 * @param map
	 * @return VCoRequestCargo[]
	 * @throws CheckedApplicationException
	 */
	private VCoRequestCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
		Collection<VCoRequestCargo> coll = getAll(map);
		VCoRequestCargo[] colrows = null;
		colrows = new VCoRequestCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Returns batch print records that have not been printed yet.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VCoRequestCargo[] findBatchRecordNotPrinted(int maxRows, VCoRequestCargo cargo) throws GenericRunTimeException {
		Debug.println(" findBatchRecordNotPrinted");
		List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo[] colrows = null;

		try {

			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("select E.case_num,E.doc_id,E.co_req_seq,D.co_rpt_seq,D.recipient_type,d.recipient_data,d.location_path,E.REQUEST_TYPE_CD, E.APP_NUM  from CO_REQUEST_HISTORY_DETAIL B, CO_REQUEST_RECIPIENTS D , CO_REQUEST_HISTORY E  where e.co_req_seq = d.co_req_seq and d.co_req_seq = b.co_req_seq and e.pending_trig_sw='B' and b.print_mode = 'B' and d.location_path IS NOT NULL  and b.print_dt IS NULL");

			DAOSqlHelper daohelper = new DAOSqlHelper();
			SQLCommand command = daohelper.getSqlCommand(getDataSource(),sqlQuery.toString());
			Collection<Map<String, Object>> results = command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			VCoRequestCargo newCargo = null;
			String requestTypeCd = null;
			char requestTypeCdChar = '\u0000';
			for (Map<String, Object> result : results) {

				newCargo = new VCoRequestCargo();
				requestTypeCd = (String) result.get("REQUEST_TYPE_CD");
				requestTypeCdChar = '\u0000';
				
				//create cargo and set cargo's properties. 
				if("C".equalsIgnoreCase(requestTypeCd)){
					newCargo.setCaseNum(((BigDecimal)result.get("CASE_NUM")).longValue());
					requestTypeCdChar = 'C';
				}else if("A".equalsIgnoreCase(requestTypeCd)){
					newCargo.setAppNum((String)result.get("APP_NUM"));
					requestTypeCdChar = 'A';
				}
				
				newCargo.setRequestTypeCd(requestTypeCdChar);
				newCargo.setCoDetSeq(((BigDecimal)result.get("CO_REQ_SEQ")).longValue());
				newCargo.setCoRptSeq(((BigDecimal)result.get("CO_RPT_SEQ")).longValue());
				newCargo.setRecipientType((String)result.get("RECIPIENT_TYPE"));
				newCargo.setReasonCdList((String)result.get("RECIPIENT_DATA"));
				newCargo.setAssistanceList((String)result.get("LOCATION_PATH"));
				newCargo.setT1DocId((String)result.get("DOC_ID"));
				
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
	 * Finds open, not cancelled requests of the cargo's employee.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return VCoRequestCargo[]
	 * @throws GenericRunTimeException
	 */
	public VCoRequestCargo[] findByEmpId(int maxRows, VCoRequestCargo cargo) throws GenericRunTimeException {
		maxRows = 9999;
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();
			clause.append(" EMP_ID = " + cargo.getEmpId() + " AND pending_trig_sw<>'C' AND EFF_END_DT IS NULL ");
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds open, not cancelled requests of the cargo's provider.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return VCoRequestCargo[]
	 * @throws GenericRunTimeException
	 */
	public VCoRequestCargo[] findByVendorId(int maxRows, VCoRequestCargo cargo) throws GenericRunTimeException {
		maxRows = 9999;
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();
			clause.append(" PROVIDER_ID = " + cargo.getProviderId() + " AND pending_trig_sw<>'C' AND EFF_END_DT IS NULL ");
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds printed history requests of a case within a print date range.
	 * 
	 * @param maxRows
	 * @param caseNum
	 * @param startDate
	 * @param endDate
	 * @return VCoRequestCargo[]
	 * @throws GenericRunTimeException
	 */
	public VCoRequestCargo[] findByCaseNumDateRange(int maxRows, String caseNum, String startDate, String endDate)
			throws GenericRunTimeException {

		List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo[] colrows = null;

		try {

			StringBuffer sqlQuery = new StringBuffer();

			sqlQuery.append("SELECT a.t2_co_req_seq, a.CO_RPT_SEQ, b.description as recipientType, a.program_cd, a.doc_name,a.print_dt from V_CO_REQUEST A , rt_documenttype_mv b ");
			sqlQuery.append(" WHERE CASE_NUM = ? AND A.HISTORY_SW = 'Y'  AND A.PRINT_DT IS NOT NULL AND A.PENDING_TRIG_SW <> 'C' ");
			sqlQuery.append(" AND (A.EFF_BEGIN_DT <= A.ORIG_PRINT_DT AND (A.EFF_END_DT >= A.ORIG_PRINT_DT OR A.EFF_END_DT IS NULL)) ");
			sqlQuery.append(" AND TRUNC(A.PRINT_DT) >= TO_DATE(?, 'dd-mon-rr') AND TRUNC(A.PRINT_DT) <= TO_DATE(?, 'dd-mon-rr') ");
			sqlQuery.append(" AND a.T1_DOC_ID != 'NDMAELN13'");
			sqlQuery.append(" AND a.t2_doc_type_cd = b.code ORDER BY PRINT_DT DESC ");

			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			params.add(startDate);
			params.add(endDate);

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);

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

	public VCoRequestCargo[] findByCaseNum(int maxRows, String caseNum) throws GenericRunTimeException {

		List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo[] colrows = null;

		try {

			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("SELECT a.t2_co_req_seq, a.program_cd, a.doc_name,a.print_dt from V_CO_REQUEST A ");
			sqlQuery.append(" WHERE CASE_NUM = ?");

			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);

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
	 * Finds unprinted batch requests of the given documents, for Form 1095-B.
	 * 
	 * @param maxRows
	 * @param coRequestCargo
	 * @param minVal
	 * @param maxVal
	 * @param  docIds
	 * @param  generateDate
	 * @return  VCoRequestCargo[]
	 * @throws GenericRunTimeException
	 */
	public  VCoRequestCargo[] findByPendingTriggerForForm1095B(int maxRows,
		    VCoRequestCargo coRequestCargo, String minVal, String maxVal,
		    String docIds, String generateDate)
		    throws GenericRunTimeException
		  {

		    List<VCoRequestCargo> coReqCargoList = new ArrayList();

		    VCoRequestCargo[] colrows = null;
		    StringBuffer sqlBuff = new StringBuffer("");

		    sqlBuff.append("select  T1_DOC_ID AS T1DOCID, HISTORY_SEQ AS HISTORYSEQ, DOC_NAME AS DOCNAME, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW, T1_DOC_TYPE_CD AS T1DOCTYPECD, PRINT_MODE_CD AS PRINTMODECD, FREEFORM_SW AS FREEFORMSW, STUFFER_SW AS STUFFERSW, MASS_ENABLED_SW AS MASSENABLEDSW, REQUEST_CD AS REQUESTCD, T1_ARCHIVE_DT AS T1ARCHIVEDT, T2_CO_REQ_SEQ AS T2COREQSEQ, T2_DOC_ID AS T2DOCID, INDV_ID AS INDVID, ACTION_CD AS ACTIONCD, REASON_CD_LIST AS REASONCDLIST, DRAFT_SW AS DRAFTSW, LANGUAGE_CD AS LANGUAGECD, EMP_ID AS EMPID, GENERATE_DT AS GENERATEDT, MISC_PARMS AS MISCPARMS, HISTORY_SW AS HISTORYSW, PENDING_TRIG_SW AS PENDINGTRIGSW, HST_PRINT_STRING AS HSTPRINTSTRING, T2_DOC_TYPE_CD AS T2DOCTYPECD, REQUEST_TYPE_CD AS REQUESTTYPECD, PROGRAM_CD AS PROGRAMCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, ORIG_PRINT_DT AS ORIGPRINTDT, APPT_ID AS APPTID, OFFICE_NUM AS OFFICENUM, EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW, MASS_GENERATED_SW AS MASSGENERATEDSW, ASSISTANCE_LIST AS ASSISTANCELIST, CASE_NUM AS CASENUM, APP_NUM AS APPNUM, LOG_ID AS LOGID, EDG_TRACE_ID AS EDGTRACEID, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_CREATE_DT AS T2CREATEDT, T3_CO_REQ_SEQ AS T3COREQSEQ, CO_DET_SEQ AS CODETSEQ, PRINT_DT AS PRINTDT, PRINT_MODE AS PRINTMODE, REPRINT_SW AS REPRINTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, REQ_DT AS REQDT, T3_ARCHIVE_DT AS T3ARCHIVEDT, CO_RPT_SEQ AS CORPTSEQ, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_UPDATE_DT AS T3UPDATEDT, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, CO_MASTER_RID AS COMASTERRID, CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID, CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID, MASS_MAILING_ID AS MASSMAILINGID, PROVIDER_ID AS PROVIDERID from V_CO_REQUEST");
		    sqlBuff.append(" WHERE 1=1");
		    
			//Restrict to the given document IDs
			sqlBuff.append(" AND T2_DOC_ID IN (?)");	
			
			//condition to pick documents generated on or before the given date
			try {
				sqlBuff.append(" AND trunc(GENERATE_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(generateDate) + " ");
			} catch (ParseException e1) {
				throw new GenericRunTimeException(e1.getMessage(), e1);
			}

		    //Add other conditions needed to check
			sqlBuff.append(" AND PRINT_DT IS NULL ");
			sqlBuff.append(" AND PENDING_TRIG_SW ='B'");
			sqlBuff.append(" AND DRAFT_SW = 'N' ");
			sqlBuff.append(" AND APP_NUM IS NULL ");
			sqlBuff.append(" AND EFF_END_DT IS NULL ");
			sqlBuff.append(" AND REASON_CD_LIST = 'Y'");

		    sqlBuff.append(" AND ROWNUM <= 10000");
		    
		    List<Object> params = new ArrayList();
		    params.add(docIds);

		    DAOSqlHelper daohelper = new DAOSqlHelper();
			SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(),sqlBuff.toString(), params);
			Collection<Map<String,Object>> results;
			try {
				results = command.execute();	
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
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		    
		  }

    /**
     * Searches for pending Triggers for the given EMP_ID in VCoRequestCargo.
     *
     * @param maxRows
     * @param cargo Cargo containing query parameters
     * @return VCoRequestCargo[] rows returned by the query.
     * @throws GenericRunTimeException if any checked excpetion is thrown up from the database layer.
     */
    @SuppressWarnings("unchecked")
    public VCoRequestCargo[] findPendingTriggersByEmpId(int maxRows, VCoRequestCargo cargo)
            throws GenericRunTimeException {
        maxRows = 9999;
        List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
        VCoRequestCargo[] colrows = null;
        try {
            StringBuffer sqlQuery = new StringBuffer();

            sqlQuery.append("SELECT A.*,B.RECIPIENT_TYPE From V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B  ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ ");

            sqlQuery.append("  WHERE ");
            sqlQuery.append("DECODE(A.CO_RPT_SEQ,NULL,'X', A.CO_RPT_SEQ) = DECODE(A.CO_RPT_SEQ, NULL, 'X' , B.CO_RPT_SEQ)");
            sqlQuery.append(" AND EMP_ID = " + cargo.getEmpId() + " AND pending_trig_sw = 'B' " +
                    "AND HISTORY_SW = 'N' AND EFF_END_DT IS NULL ");


            if (!(cargo.getDocName() == null || cargo.getDocName().isEmpty())) {
                sqlQuery.append( " AND UPPER(DOC_NAME)  LIKE UPPER (?)");
            }

            sqlQuery.append(" AND B.RECIPIENT_TYPE NOT IN ('AM','AS','AR')");

            List<Object> params = new ArrayList<Object>();
            if (!(cargo.getDocName() == null || cargo.getDocName().isEmpty())) {
                params.add("%" + cargo.getDocName().trim() + "%");
            }
            DAOSqlHelper daohelper = new DAOSqlHelper();
            SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(),
                    sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            /* For each row one record */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result: results) {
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
     * Searches for pending Triggers for the given EMP_ID And Program code
     *
     * @param maxRows
     * @param cargo Cargo containing query parameters
     * @return VCoRequestCargo[] rows returned by the query.
     * @throws GenericRunTimeException if any checked excpetion is thrown up from the database layer.
     */
    @SuppressWarnings("unchecked")
    public VCoRequestCargo[] findPendingTriggersByEmpIdProgramCd(int maxRows, VCoRequestCargo cargo)
            throws GenericRunTimeException {
        maxRows = 9999;
        List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
        VCoRequestCargo[] colrows = null;

        try {
            StringBuffer sqlQuery = new StringBuffer();
            String[] progValues = null;
            if (cargo.getProgramCd() != null) {
                progValues = cargo.getProgramCd().split(",");
                if (progValues != null && progValues.length > 0) {
                    for (int i = 0; i < progValues.length; i++) {
                        progValues[i] = progValues[i].replaceAll("'", "");
                    }
                }
            }

            sqlQuery.append("SELECT A.*,B.RECIPIENT_TYPE From V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B  ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ");

            sqlQuery.append("  WHERE ");
            sqlQuery.append(" EMP_ID = " + cargo.getEmpId() + " AND pending_trig_sw = 'B' " +
                    "AND HISTORY_SW = 'N' AND EFF_END_DT IS NULL  AND B.RECIPIENT_TYPE NOT IN ('AM','AS','AR') ");
            sqlQuery.append("AND DECODE(A.CO_RPT_SEQ,NULL,'X', A.CO_RPT_SEQ) = DECODE(A.CO_RPT_SEQ, NULL, 'X' , B.CO_RPT_SEQ)");

            if (progValues != null && progValues.length > 0) {
                sqlQuery.append(" AND (");
                for (int i = 0; i < progValues.length; i++) {
                    if (i ==0) {
                        sqlQuery.append(" PROGRAM_CD like ?");
                    } else {
                        sqlQuery.append(" OR PROGRAM_CD like ?");
                    }
                }
                sqlQuery.append(") ");
            }

            if (!(cargo.getDocName() == null || cargo.getDocName().isEmpty())) {
                sqlQuery.append(" AND UPPER(DOC_NAME) LIKE UPPER (?)");
            }

            List<Object> params = new ArrayList<Object>();
            if (progValues != null && progValues.length > 0) {
                for (int i = 0; i < progValues.length; i++) {
                    params.add("%" + progValues[i] + "%");
                }
            }
            if (!(cargo.getDocName() == null || cargo.getDocName().isEmpty())) {
                params.add("%" + cargo.getDocName().trim() + "%");
            }
            DAOSqlHelper daohelper = new DAOSqlHelper();
            SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(),
                    sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            /* For each row one record */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result: results) {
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
     * Searches for History for the given Combination
     *
     * @param maxRows only logged, not used to limit the search.
     * @param cargo Cargo containing query parameters
     * @return VCoRequestCargo[] rows returned by the query.
     * @throws GenericRunTimeException if any checked excpetion is thrown up from the database layer.
     */
    @SuppressWarnings("unchecked")
    public VCoRequestCargo[] findHistoryByCombinationReqDate
    (int maxRows, VCoRequestCargo cargo)
            throws GenericRunTimeException {
        Debug.println(" findHistoryByCombination  maxRows= " + maxRows + " cargo=" + cargo);

        List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
        VCoRequestCargo[] colrows = null;

        try {
            StringBuffer sqlQuery = new StringBuffer();
            String[] progValues = null;
            if (cargo.getProgramCd() != null) {
                progValues = cargo.getProgramCd().split(",");
                if (progValues != null && progValues.length > 0) {
                    for (int i = 0; i < progValues.length; i++) {
                        progValues[i] = progValues[i].replaceAll("'", "");
                    }
                }
            }

            sqlQuery.append("SELECT A.*,B.RECIPIENT_TYPE,B.RECIPIENT_DATA FROM V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B  ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ AND A.CO_RPT_SEQ = B.CO_RPT_SEQ ");

            sqlQuery.append("  WHERE 1=1 ");

            String tempQuery = configureForCaseAppLogChip(cargo).trim();
            if (!"".equals(tempQuery)) {
                sqlQuery.append(" AND ").append(tempQuery);
            }

            sqlQuery.append(" AND A.HISTORY_SW = 'Y' ");
            sqlQuery.append(" AND A.PRINT_DT IS NOT NULL AND A.PENDING_TRIG_SW <> 'C' ");
            /*  Exclude Provider and Vendor Notices */
            if (cargo.getRequestTypeCd() == 'C') {
                sqlQuery.append(" AND (T1_DOC_ID NOT IN(");
                String providerNoticeDocIDs = "";
                for (AValidationDocs.ProviderNoticeDocIDs docIDs : AValidationDocs.ProviderNoticeDocIDs.values()) {
                    providerNoticeDocIDs +=  "'" + docIDs + "'" + ",";
                }
                for (AValidationDocs.VendorNoticeDocIDs docIDs : AValidationDocs.VendorNoticeDocIDs.values()) {
                    providerNoticeDocIDs +=  "'" + docIDs + "'" + ",";
                }
                providerNoticeDocIDs = providerNoticeDocIDs.substring(0 , providerNoticeDocIDs.lastIndexOf(","));
                sqlQuery.append(providerNoticeDocIDs + ") )");
            } else if (cargo.getRequestTypeCd() == 'S' || cargo.getRequestTypeCd() == 'P' ) {
                sqlQuery.append(" AND ((T1_DOC_ID IN(");
                String providerNoticeDocIDs = "";
                for (AValidationDocs.ProviderNoticeDocIDs docIDs : AValidationDocs.ProviderNoticeDocIDs.values()) {
                    providerNoticeDocIDs +=  "'" + docIDs + "'" + ",";
                }
                providerNoticeDocIDs = providerNoticeDocIDs.substring(0 , providerNoticeDocIDs.lastIndexOf(","));
                sqlQuery.append(providerNoticeDocIDs + ") ) OR (T1_DOC_ID = 'NCH049'))");
            } else if (cargo.getRequestTypeCd() == 'V') {
                sqlQuery.append(" AND (T1_DOC_ID IN(");
                String providerNoticeDocIDs = "";
                for (AValidationDocs.VendorNoticeDocIDs docIDs : AValidationDocs.VendorNoticeDocIDs.values()) {
                    providerNoticeDocIDs +=  "'" + docIDs + "'" + ",";
                }
                providerNoticeDocIDs = providerNoticeDocIDs.substring(0 , providerNoticeDocIDs.lastIndexOf(","));
                sqlQuery.append(providerNoticeDocIDs + ") )");
            }

            sqlQuery.append(" AND (A.EFF_BEGIN_DT <= A.ORIG_PRINT_DT " +
                    "AND (A.EFF_END_DT >= A.ORIG_PRINT_DT OR A.EFF_END_DT IS NULL)) ");

            sqlQuery.append(" AND TRUNC(A.PRINT_DT) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getReqDt())+ " " +
                    "AND TRUNC(A.PRINT_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPrintDt()) + " ");

            sqlQuery.append(" AND A.T1_DOC_ID LIKE ? AND A.PRINT_MODE LIKE ?  ");

            if (!(cargo.getProgramCd() == null || cargo.getProgramCd().isEmpty()) && (progValues != null && progValues.length > 0)) {
                sqlQuery.append(" AND (");
                for (int i = 0; i < progValues.length; i++) {
                    if (i == 0) {
                        sqlQuery.append(" A.PROGRAM_CD like ?");
                    } else {
                        sqlQuery.append(" OR A.PROGRAM_CD like ?");
                    }
                }
                sqlQuery.append(") ");
            }

            if (!(cargo.getDocName() == null || cargo.getDocName().isEmpty())) {
                sqlQuery.append(" AND UPPER(DOC_NAME) LIKE UPPER (?)");
            }

            if (cargo.getProviderId() != 0)  {
                sqlQuery.append(" AND (A.PROVIDER_ID) = " + cargo.getProviderId() + " ");
            }

            sqlQuery.append(" AND ((T2_DOC_ID != 'NDMAELF23') OR  (T2_DOC_ID = 'NDMAELF23' AND CASE_NUM > 0 AND INDV_ID > 0))");

            /* For site and provider requests, also fetch the NDCCAP65 History records of the primary
             * provider location sharing the provider's TIN.
             */
            if((cargo.getRequestTypeCd() == 'S' || cargo.getRequestTypeCd() == 'P')) {
            	CoDebugger.debugInformation("Fetching 1099 Form to Provider History records of Primary Provider for Provider: "
            			+ cargo.getProviderId());
            	sqlQuery.append("OR (A.PROVIDER_ID IN (SELECT P.PROVIDER_ID FROM PM_CCAP_PROVIDERS P JOIN PM_CCAP_PROVIDERS S ON S.TIN_NUM=P.TIN_NUM AND S.PROVIDER_ID="
            			+ cargo.getProviderId() +" AND P.PRIMARY_LOC='Y') AND T1_DOC_ID = 'NDCCAP65' AND A.HISTORY_SW = 'Y'  AND A.PRINT_DT IS NOT NULL AND A.PENDING_TRIG_SW <> 'C' ")
            			.append("AND (A.EFF_BEGIN_DT <= A.ORIG_PRINT_DT AND (A.EFF_END_DT >= A.ORIG_PRINT_DT OR A.EFF_END_DT IS NULL))  ")
            			.append("AND TRUNC(A.PRINT_DT) >= ")
            			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getReqDt()))
            			.append(" AND TRUNC(A.PRINT_DT) <= ")
            			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPrintDt()))
            			.append(")");
            }

            sqlQuery.append(" ORDER BY PRINT_DT DESC");


            List<Object> params = new ArrayList<Object>();

            params.add(cargo.getT1DocId().trim()+"%");
            params.add((cargo.getPrintMode() + "%").trim());
            if (!(cargo.getProgramCd() == null || cargo.getProgramCd().isEmpty()) && (progValues != null && progValues.length > 0)) {
                for (int i = 0; i < progValues.length; i++) {
                    params.add("%" + progValues[i] + "%");
                }
            }
            if (!(cargo.getDocName() == null || cargo.getDocName().isEmpty())) {
                params.add("%" + cargo.getDocName().trim() + "%");
            }

            DAOSqlHelper daohelper = new DAOSqlHelper();
            SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(),
                    sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            /* For each row one record */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result: results) {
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
     * Searches VCoRequestCargo for cases or person requests
     * @param maxRows
     * @param cargo Cargo containing query parameters
     * @return VCoRequestCargo[] rows returned by the query.
     * @throws GenericRunTimeException if any exception is thrown up from the database layer.
     */

    public VCoRequestCargo[] findByCaseAppAndTypeProgramType
    (int maxRows, VCoRequestCargo cargo)
            throws GenericRunTimeException {

        List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
        VCoRequestCargo[] colrows = null;

        try {
            StringBuffer sqlQuery = new StringBuffer();
            String[] progValues = null;
            if (cargo.getProgramCd() != null) {
                progValues = cargo.getProgramCd().split(",");
                if (progValues != null && progValues.length > 0) {
                    for (int i = 0; i < progValues.length; i++) {
                        progValues[i] = progValues[i].replaceAll("'", "");
                    }
                }
            }

            sqlQuery.append("SELECT A.*,B.RECIPIENT_TYPE From V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B  ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ");

            sqlQuery.append("  WHERE ");

            String tempQuery = configureForCaseAppLogChip(cargo).trim();
            if (!"".equals(tempQuery)) {
                sqlQuery.append(tempQuery).append(" AND ");
            }

            if (progValues != null && progValues.length > 0) {
                sqlQuery.append(" (");
                for (int i = 0; i < progValues.length; i++) {
                    if (i ==0) {
                        sqlQuery.append(" PROGRAM_CD like ?");
                    } else {
                        sqlQuery.append(" OR PROGRAM_CD like ?");
                    }
                }
                sqlQuery.append(") ");
            } else {
                sqlQuery.append(" 1=1 ");
            }

            sqlQuery.append(" AND PRINT_DT IS NULL AND PENDING_TRIG_SW <> 'C' ");

            sqlQuery.append(" AND (EFF_BEGIN_DT <= REQ_DT ");
            sqlQuery.append(" AND (EFF_END_DT >= REQ_DT OR EFF_END_DT IS NULL)) ");

            sqlQuery.append(" AND ((T2_DOC_ID != 'NDMAELF23') OR  (T2_DOC_ID = 'NDMAELF23' AND CASE_NUM > 0 AND INDV_ID > 0))");
            if (cargo.getRequestTypeCd() == 'D') {
                sqlQuery.append(" AND T2_CO_REQ_SEQ LIKE (?)");
            }

            if (!(cargo.getDocName() == null || cargo.getDocName().isEmpty())) {
                sqlQuery.append( " AND UPPER(DOC_NAME) LIKE UPPER(?)");
            }

            sqlQuery.append(" ORDER BY GENERATE_DT DESC");


            List<Object> params = new ArrayList<Object>();
            if (progValues != null && progValues.length > 0) {
                for (int i = 0; i < progValues.length; i++) {
                    params.add("%" + progValues[i] + "%");
                }
            }
            if (cargo.getRequestTypeCd() == 'D') {
                params.add(cargo.getT2CoReqSeq() + "%");
            }
            if (!(cargo.getDocName() == null || cargo.getDocName().isEmpty())) {
                params.add("%" + cargo.getDocName().trim() + "%");
            }
            DAOSqlHelper daohelper = new DAOSqlHelper();
            SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(),
                    sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            /* For each row one record */
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result: results) {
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
        sqlBuff.append("  WHERE (CASE_NUM >= ? AND CASE_NUM <= ?  )");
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
        sqlBuff.append("  WHERE (PROVIDER_ID >= ? AND PROVIDER_ID <= ?  )");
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

	/**
	 * Method to get the list of Co Request records with pending_trig_sw="B" only for provider.
	 * This method is called by the Batch process.
	 *
	 * @param maxRows		Not used
	 * @param coRequestCargo		Not used
	 * @param minVal Not used
	 * @param maxVal Not used
	 * @param docIds DocumentIds that participates in the comparison
	 * @param generateDate Date that the document generation is done
	 * @return Array of Co Request records
	 * @throws GenericRunTimeException
	 */
	public VCoRequestCargo[] findByPendTrigForBatchProviderNDCCAP(int maxRows, VCoRequestCargo coRequestCargo, String minVal, String maxVal, String docIds, String generateDate) throws GenericRunTimeException {
			List<VCoRequestCargo> coReqCargoList = new ArrayList<VCoRequestCargo>();
			VCoRequestCargo[] colrows = null;

			StringBuffer sqlBuff = new StringBuffer("");
			// Each alias is the column name without underscores. The alias becomes the key in each
			// result map that the populator reads, so renaming an alias changes which key the
			// cargo is filled from.
			sqlBuff.append("select" +
			               "  T1_DOC_ID AS T1DOCID"+
			               ", HISTORY_SEQ AS HISTORYSEQ"+
			               ", DOC_NAME AS DOCNAME"+
			               ", T1_CREATE_USER_ID AS T1CREATEUSERID"+
			               ", T1_UPDATE_USER_ID AS T1UPDATEUSERID"+
			               ", T1_CREATE_DT AS T1CREATEDT"+
			               ", T1_UPDATE_DT AS T1UPDATEDT"+
			               ", T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID"+
			               ", EFF_BEGIN_DT AS EFFBEGINDT"+
			               ", EFF_END_DT AS EFFENDDT"+
			               ", HIST_NAV_IND AS HISTNAVIND"+
			               ", GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW"+
			               ", T1_DOC_TYPE_CD AS T1DOCTYPECD"+
			               ", PRINT_MODE_CD AS PRINTMODECD"+
			               ", FREEFORM_SW AS FREEFORMSW"+
			               ", STUFFER_SW AS STUFFERSW"+
			               ", MASS_ENABLED_SW AS MASSENABLEDSW"+
			               ", REQUEST_CD AS REQUESTCD"+
			               ", T1_ARCHIVE_DT AS T1ARCHIVEDT"+
			               ", T2_CO_REQ_SEQ AS T2COREQSEQ"+
			               ", T2_DOC_ID AS T2DOCID"+
			               ", INDV_ID AS INDVID"+
			               ", ACTION_CD AS ACTIONCD"+
			               ", REASON_CD_LIST AS REASONCDLIST"+
			               ", DRAFT_SW AS DRAFTSW"+
			               ", LANGUAGE_CD AS LANGUAGECD"+
			               ", EMP_ID AS EMPID"+
			               ", GENERATE_DT AS GENERATEDT"+
			               ", MISC_PARMS AS MISCPARMS"+
			               ", HISTORY_SW AS HISTORYSW"+
			               ", PENDING_TRIG_SW AS PENDINGTRIGSW"+
			               ", HST_PRINT_STRING AS HSTPRINTSTRING"+
			               ", T2_DOC_TYPE_CD AS T2DOCTYPECD"+
			               ", REQUEST_TYPE_CD AS REQUESTTYPECD"+
			               ", PROGRAM_CD AS PROGRAMCD"+
			               ", T2_ARCHIVE_DT AS T2ARCHIVEDT"+
			               ", ORIG_PRINT_DT AS ORIGPRINTDT"+
			               ", APPT_ID AS APPTID"+
			               ", OFFICE_NUM AS OFFICENUM"+
			               ", EDG_NUM AS EDGNUM"+
			               ", BENEFIT_NUM AS BENEFITNUM"+
			               ", MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW"+
			               ", MASS_GENERATED_SW AS MASSGENERATEDSW"+
			               ", ASSISTANCE_LIST AS ASSISTANCELIST"+
			               ", CASE_NUM AS CASENUM"+
			               ", APP_NUM AS APPNUM"+
			               ", LOG_ID AS LOGID"+
			               ", EDG_TRACE_ID AS EDGTRACEID"+
			               ", T2_CREATE_USER_ID AS T2CREATEUSERID"+
			               ", T2_UPDATE_USER_ID AS T2UPDATEUSERID"+
			               ", T2_UPDATE_DT AS T2UPDATEDT"+
			               ", T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID"+
			               ", T2_CREATE_DT AS T2CREATEDT"+
			               ", T3_CO_REQ_SEQ AS T3COREQSEQ"+
			               ", CO_DET_SEQ AS CODETSEQ"+
			               ", PRINT_DT AS PRINTDT"+
			               ", PRINT_MODE AS PRINTMODE"+
			               ", REPRINT_SW AS REPRINTSW"+
			               ", T3_CREATE_USER_ID AS T3CREATEUSERID"+
			               ", REQ_DT AS REQDT"+
			               ", T3_ARCHIVE_DT AS T3ARCHIVEDT"+
			               ", CO_RPT_SEQ AS CORPTSEQ"+
			               ", T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID"+
			               ", T3_UPDATE_DT AS T3UPDATEDT"+
			               ", T3_CREATE_DT AS T3CREATEDT"+
			               ", T3_UPDATE_USER_ID AS T3UPDATEUSERID"+
			               ", CO_MASTER_RID AS COMASTERRID"+
			               ", CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID"+
			               ", CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID"+
			               ", MASS_MAILING_ID AS MASSMAILINGID"+
			               ", PROVIDER_ID AS PROVIDERID "+
			               "from V_CO_REQUEST");
			// The single placeholder takes docIds as one bound value, compared whole against
			// T2_DOC_ID.
			sqlBuff.append(" WHERE T2_DOC_ID IN (?)");
			try {
				// generateDate is parsed and written into the SQL text as a literal, so it has no
				// entry in params. trunc drops the time of day, so a row generated at any hour on
				// generateDate is still included.
				sqlBuff.append(" AND trunc(GENERATE_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(generateDate) + " ");
			} catch (ParseException e1) {
				// A generateDate that cannot be parsed stops the method before any query runs.
				// Here only the message is kept, not the cause.
				throw new GenericRunTimeException(e1.getMessage());
			}
			// Only rows not yet printed, with the 'B' pending trigger, that are not drafts and
			// have no APP_NUM are picked.
			sqlBuff.append(" AND PRINT_DT IS NULL ");
			sqlBuff.append(" AND PENDING_TRIG_SW ='B'");
			sqlBuff.append(" AND DRAFT_SW = 'N' ");
			sqlBuff.append(" AND APP_NUM IS NULL ");
			// Keeps only rows whose effective period has no end date.
			sqlBuff.append(" AND EFF_END_DT IS NULL ");

			// Set the parameters
			List<Object> params = new ArrayList<Object>();
			// This is the only bound value and must stay in step with the single '?' above.
			params.add(docIds);
			DAOSqlHelper daohelper = new DAOSqlHelper();
			SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(), sqlBuff.toString(), params);

			try {
				// This query has no ORDER BY, so rows come back in whatever order the database
				// returns them.
				Collection<Map<String, Object>> results = command.execute();

				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				// Each row gets its own cargo and its own ObjectPopulator. The shared
				// cargoPopulator only carries the property mapper.
				for (Map<String, Object> result : results) {
					VCoRequestCargo newCargo = new VCoRequestCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					coReqCargoList.add(newCargo);
				}

				// The array is sized to the list, so toArray fills it in place. With no rows the
				// result is an empty array, not null.
				colrows = new VCoRequestCargo[coReqCargoList.size()];
				coReqCargoList.toArray(colrows);

				return colrows;
			} catch (CheckedApplicationException e) {
				logger.log(7, "CheckedApplicationException in findByPendTrigForBatchDrvCaseApp() : ", e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}


		/**
		 * Method to get the list of Co Request records with pending_trig_sw="B" for document NDLI0086.
		 * This method is called by the Batch process.
		 *
		 * @param maxRows		Not used
		 * @param coRequestCargo		Not used
		 * @param minVal Not used
		 * @param maxVal Not used
		 * @param docIds Not used; the document id is fixed
		 * @param generateDate Date that the document generation is done
		 * @return Array of Co Request records
		 * @throws GenericRunTimeException
		 */
		public VCoRequestCargo[] findByPendTrigForBatchDrvProvidersNDLI0086(int maxRows, VCoRequestCargo coRequestCargo, String minVal, String maxVal, String docIds, String generateDate) throws GenericRunTimeException {
			List<VCoRequestCargo> coReqCargoList = new ArrayList<VCoRequestCargo>();
			VCoRequestCargo[] colrows = null;

			StringBuffer sqlBuff = new StringBuffer("");
			// Same column list and aliases as the other finders, so the same cargo population
			// applies.
			sqlBuff.append("select" +
			               "  T1_DOC_ID AS T1DOCID"+
			               ", HISTORY_SEQ AS HISTORYSEQ"+
			               ", DOC_NAME AS DOCNAME"+
			               ", T1_CREATE_USER_ID AS T1CREATEUSERID"+
			               ", T1_UPDATE_USER_ID AS T1UPDATEUSERID"+
			               ", T1_CREATE_DT AS T1CREATEDT"+
			               ", T1_UPDATE_DT AS T1UPDATEDT"+
			               ", T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID"+
			               ", EFF_BEGIN_DT AS EFFBEGINDT"+
			               ", EFF_END_DT AS EFFENDDT"+
			               ", HIST_NAV_IND AS HISTNAVIND"+
			               ", GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW"+
			               ", T1_DOC_TYPE_CD AS T1DOCTYPECD"+
			               ", PRINT_MODE_CD AS PRINTMODECD"+
			               ", FREEFORM_SW AS FREEFORMSW"+
			               ", STUFFER_SW AS STUFFERSW"+
			               ", MASS_ENABLED_SW AS MASSENABLEDSW"+
			               ", REQUEST_CD AS REQUESTCD"+
			               ", T1_ARCHIVE_DT AS T1ARCHIVEDT"+
			               ", T2_CO_REQ_SEQ AS T2COREQSEQ"+
			               ", T2_DOC_ID AS T2DOCID"+
			               ", INDV_ID AS INDVID"+
			               ", ACTION_CD AS ACTIONCD"+
			               ", REASON_CD_LIST AS REASONCDLIST"+
			               ", DRAFT_SW AS DRAFTSW"+
			               ", LANGUAGE_CD AS LANGUAGECD"+
			               ", EMP_ID AS EMPID"+
			               ", GENERATE_DT AS GENERATEDT"+
			               ", MISC_PARMS AS MISCPARMS"+
			               ", HISTORY_SW AS HISTORYSW"+
			               ", PENDING_TRIG_SW AS PENDINGTRIGSW"+
			               ", HST_PRINT_STRING AS HSTPRINTSTRING"+
			               ", T2_DOC_TYPE_CD AS T2DOCTYPECD"+
			               ", REQUEST_TYPE_CD AS REQUESTTYPECD"+
			               ", PROGRAM_CD AS PROGRAMCD"+
			               ", T2_ARCHIVE_DT AS T2ARCHIVEDT"+
			               ", ORIG_PRINT_DT AS ORIGPRINTDT"+
			               ", APPT_ID AS APPTID"+
			               ", OFFICE_NUM AS OFFICENUM"+
			               ", EDG_NUM AS EDGNUM"+
			               ", BENEFIT_NUM AS BENEFITNUM"+
			               ", MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW"+
			               ", MASS_GENERATED_SW AS MASSGENERATEDSW"+
			               ", ASSISTANCE_LIST AS ASSISTANCELIST"+
			               ", CASE_NUM AS CASENUM"+
			               ", APP_NUM AS APPNUM"+
			               ", LOG_ID AS LOGID"+
			               ", EDG_TRACE_ID AS EDGTRACEID"+
			               ", T2_CREATE_USER_ID AS T2CREATEUSERID"+
			               ", T2_UPDATE_USER_ID AS T2UPDATEUSERID"+
			               ", T2_UPDATE_DT AS T2UPDATEDT"+
			               ", T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID"+
			               ", T2_CREATE_DT AS T2CREATEDT"+
			               ", T3_CO_REQ_SEQ AS T3COREQSEQ"+
			               ", CO_DET_SEQ AS CODETSEQ"+
			               ", PRINT_DT AS PRINTDT"+
			               ", PRINT_MODE AS PRINTMODE"+
			               ", REPRINT_SW AS REPRINTSW"+
			               ", T3_CREATE_USER_ID AS T3CREATEUSERID"+
			               ", REQ_DT AS REQDT"+
			               ", T3_ARCHIVE_DT AS T3ARCHIVEDT"+
			               ", CO_RPT_SEQ AS CORPTSEQ"+
			               ", T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID"+
			               ", T3_UPDATE_DT AS T3UPDATEDT"+
			               ", T3_CREATE_DT AS T3CREATEDT"+
			               ", T3_UPDATE_USER_ID AS T3UPDATEUSERID"+
			               ", CO_MASTER_RID AS COMASTERRID"+
			               ", CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID"+
			               ", CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID"+
			               ", MASS_MAILING_ID AS MASSMAILINGID"+
			               ", PROVIDER_ID AS PROVIDERID "+
			               "from V_CO_REQUEST");
			sqlBuff.append("  WHERE ");
			// The document id is fixed in the SQL, so the docIds argument has no effect on this
			// query.
			sqlBuff.append(" T2_DOC_ID IN ('NDLI0086')");
			try {
				// As in the other finders, generateDate is put into the SQL as a date literal, and
				// trunc makes the bound inclusive of the whole day.
				sqlBuff.append(" AND trunc(GENERATE_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(generateDate) + " ");
			} catch (ParseException e1) {
				// Unlike the first finder, this one keeps the ParseException as the cause.
				throw new GenericRunTimeException(e1.getMessage(), e1);
			}
			sqlBuff.append(" AND PRINT_DT IS NULL ");
			sqlBuff.append(" AND PENDING_TRIG_SW ='B'");
			sqlBuff.append(" AND DRAFT_SW = 'N' ");
			sqlBuff.append(" AND APP_NUM IS NULL ");
			sqlBuff.append(" AND EFF_END_DT IS NULL ");
			// Rows come back grouped by ascending CASE_NUM, so the caller can walk them case by
			// case.
			sqlBuff.append(" ORDER BY CASE_NUM ASC");

			// Left empty because this query has no placeholders.
			List<Object> params = new ArrayList<Object>();
			try{
				List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
				// This finder gets its connection from a new ApplicationConnectionFactory instead
				// of getDataSource() and the DAOSqlHelper used by the other two.
				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlBuff.toString(), params);
				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for ( Map<String, Object> result : results ) {
					VCoRequestCargo newCargo = new VCoRequestCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}

				// With no rows this is a zero-length array, never null.
				colrows =  new VCoRequestCargo[ v.size() ];
				v.toArray(colrows);

				return colrows;
			} catch (CheckedApplicationException e) {
				logger.log(7, "CheckedApplicationException in findByPendTrigForBatchDrvCaseApp() : " , e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}


	/**
	 * Method to get the list of Co Request records with pending_trig_sw="B" only for case vendor.
	 * This method is called by the Batch process.
	 *
	 * @param maxRows		Not used
	 * @param coRequestCargo		Not used
	 * @param minVal The min value of keySegment values.
	 * @param maxVal The max value of keySegment values.
	 * @param docIds DocumentIds that participates in the comparison
	 * @param generateDate Date that the document generation is done
	 * @return Array of Co Request records
	 * @throws GenericRunTimeException
	 */
	public VCoRequestCargo[] findByPendTrigForBatchDrvCaseVendor(int maxRows, VCoRequestCargo coRequestCargo, String minVal, String maxVal, String docIds, String generateDate) throws GenericRunTimeException {
			List<VCoRequestCargo> coReqCargoList = new ArrayList<VCoRequestCargo>();
			VCoRequestCargo[] colrows = null;

			StringBuffer sqlBuff = new StringBuffer("");
			sqlBuff.append("select" +
			               "  T1_DOC_ID AS T1DOCID"+
			               ", HISTORY_SEQ AS HISTORYSEQ"+
			               ", DOC_NAME AS DOCNAME"+
			               ", T1_CREATE_USER_ID AS T1CREATEUSERID"+
			               ", T1_UPDATE_USER_ID AS T1UPDATEUSERID"+
			               ", T1_CREATE_DT AS T1CREATEDT"+
			               ", T1_UPDATE_DT AS T1UPDATEDT"+
			               ", T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID"+
			               ", EFF_BEGIN_DT AS EFFBEGINDT"+
			               ", EFF_END_DT AS EFFENDDT"+
			               ", HIST_NAV_IND AS HISTNAVIND"+
			               ", GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW"+
			               ", T1_DOC_TYPE_CD AS T1DOCTYPECD"+
			               ", PRINT_MODE_CD AS PRINTMODECD"+
			               ", FREEFORM_SW AS FREEFORMSW"+
			               ", STUFFER_SW AS STUFFERSW"+
			               ", MASS_ENABLED_SW AS MASSENABLEDSW"+
			               ", REQUEST_CD AS REQUESTCD"+
			               ", T1_ARCHIVE_DT AS T1ARCHIVEDT"+
			               ", T2_CO_REQ_SEQ AS T2COREQSEQ"+
			               ", T2_DOC_ID AS T2DOCID"+
			               ", INDV_ID AS INDVID"+
			               ", ACTION_CD AS ACTIONCD"+
			               ", REASON_CD_LIST AS REASONCDLIST"+
			               ", DRAFT_SW AS DRAFTSW"+
			               ", LANGUAGE_CD AS LANGUAGECD"+
			               ", EMP_ID AS EMPID"+
			               ", GENERATE_DT AS GENERATEDT"+
			               ", MISC_PARMS AS MISCPARMS"+
			               ", HISTORY_SW AS HISTORYSW"+
			               ", PENDING_TRIG_SW AS PENDINGTRIGSW"+
			               ", HST_PRINT_STRING AS HSTPRINTSTRING"+
			               ", T2_DOC_TYPE_CD AS T2DOCTYPECD"+
			               ", REQUEST_TYPE_CD AS REQUESTTYPECD"+
			               ", PROGRAM_CD AS PROGRAMCD"+
			               ", T2_ARCHIVE_DT AS T2ARCHIVEDT"+
			               ", ORIG_PRINT_DT AS ORIGPRINTDT"+
			               ", APPT_ID AS APPTID"+
			               ", OFFICE_NUM AS OFFICENUM"+
			               ", EDG_NUM AS EDGNUM"+
			               ", BENEFIT_NUM AS BENEFITNUM"+
			               ", MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW"+
			               ", MASS_GENERATED_SW AS MASSGENERATEDSW"+
			               ", ASSISTANCE_LIST AS ASSISTANCELIST"+
			               ", CASE_NUM AS CASENUM"+
			               ", APP_NUM AS APPNUM"+
			               ", LOG_ID AS LOGID"+
			               ", EDG_TRACE_ID AS EDGTRACEID"+
			               ", T2_CREATE_USER_ID AS T2CREATEUSERID"+
			               ", T2_UPDATE_USER_ID AS T2UPDATEUSERID"+
			               ", T2_UPDATE_DT AS T2UPDATEDT"+
			               ", T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID"+
			               ", T2_CREATE_DT AS T2CREATEDT"+
			               ", T3_CO_REQ_SEQ AS T3COREQSEQ"+
			               ", CO_DET_SEQ AS CODETSEQ"+
			               ", PRINT_DT AS PRINTDT"+
			               ", PRINT_MODE AS PRINTMODE"+
			               ", REPRINT_SW AS REPRINTSW"+
			               ", T3_CREATE_USER_ID AS T3CREATEUSERID"+
			               ", REQ_DT AS REQDT"+
			               ", T3_ARCHIVE_DT AS T3ARCHIVEDT"+
			               ", CO_RPT_SEQ AS CORPTSEQ"+
			               ", T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID"+
			               ", T3_UPDATE_DT AS T3UPDATEDT"+
			               ", T3_CREATE_DT AS T3CREATEDT"+
			               ", T3_UPDATE_USER_ID AS T3UPDATEUSERID"+
			               ", CO_MASTER_RID AS COMASTERRID"+
			               ", CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID"+
			               ", CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID"+
			               ", MASS_MAILING_ID AS MASSMAILINGID"+
			               ", PROVIDER_ID AS PROVIDERID "+
			               "from V_CO_REQUEST");
			// The first two placeholders take minVal then maxVal against CASE_NUM, and the next
			// two take the same pair against PROVIDER_ID.
			sqlBuff.append("  WHERE (CASE_NUM >= ? AND CASE_NUM <= ?  )");
			sqlBuff.append("  AND (PROVIDER_ID >= ? AND PROVIDER_ID <= ?  )");
			// The fifth placeholder binds docIds as one whole value.
			sqlBuff.append(" AND T2_DOC_ID IN (?)");
			try {
				// The date is a literal in the SQL text and not one of the five bound values.
				sqlBuff.append(" AND trunc(GENERATE_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(generateDate) + " ");
			} catch (ParseException e1) {
				throw new GenericRunTimeException(e1.getMessage(), e1);
			}
			sqlBuff.append(" AND PRINT_DT IS NULL ");
			sqlBuff.append(" AND PENDING_TRIG_SW ='B'");
			sqlBuff.append(" AND DRAFT_SW = 'N' ");
			sqlBuff.append(" AND APP_NUM IS NULL ");
			sqlBuff.append(" AND EFF_END_DT IS NULL ");
			// Ascending CASE_NUM order, the same as the fixed-document finder.
			sqlBuff.append(" ORDER BY CASE_NUM ASC");

			// Set the parameters
			List<Object> params = new ArrayList<Object>();
			// Bind order must match the placeholders: minVal, maxVal for CASE_NUM, then minVal,
			// maxVal for PROVIDER_ID, then docIds. Adding or moving a condition with '?' means
			// reordering this list.
			params.add(minVal);
			params.add(maxVal);
			params.add(minVal);
			params.add(maxVal);
			params.add(docIds);
			DAOSqlHelper daohelper = new DAOSqlHelper();
			// The command is built before the try, so only errors from execute and population
			// reach the catch below.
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

				// An empty result gives a zero-length array rather than null.
				colrows = new VCoRequestCargo[coReqCargoList.size()];
				coReqCargoList.toArray(colrows);

				return colrows;
			} catch (CheckedApplicationException e) {
				logger.log(7, "CheckedApplicationException in findByPendTrigForBatchDrvCaseApp() : ", e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

	/**
	* Finds the unprinted, non-draft NDLI8949 requests whose pending trigger
	* switch is 'B', that have no application number and no effective end date,
	* and that were generated on or before the given date.
	*
	* @param  maxRows not used
	* @param  coRequestCargo not used
	* @param  minVal not used
	* @param  maxVal not used
	* @param  docIds not used
	* @param  generateDate latest generate date to include
	* @throws GenericRunTimeException if the date cannot be parsed or the query fails
	* @return the found VCoRequestCargo rows
	*/
	public VCoRequestCargo[] findByPendTrigForBatchDrvProvidersNDLI8949(
			int maxRows, VCoRequestCargo coRequestCargo,String minVal, String
			maxVal, String docIds, String generateDate) throws
	GenericRunTimeException
	{
		List<VCoRequestCargo> coReqCargoList = new ArrayList();
		VCoRequestCargo[] colrows = null;
		StringBuffer sqlBuff = new StringBuffer("");
		// This column list is the same in all three lookups, and each row map is populated from
		// these aliased columns. Keep the lists in step so every lookup fills the same cargo
		// properties.
		sqlBuff.append("select  T1_DOC_ID AS T1DOCID, HISTORY_SEQ AS HISTORYSEQ, DOC_NAME AS DOCNAME, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW, T1_DOC_TYPE_CD AS T1DOCTYPECD, PRINT_MODE_CD AS PRINTMODECD, FREEFORM_SW AS FREEFORMSW, STUFFER_SW AS STUFFERSW, MASS_ENABLED_SW AS MASSENABLEDSW, REQUEST_CD AS REQUESTCD, T1_ARCHIVE_DT AS T1ARCHIVEDT, T2_CO_REQ_SEQ AS T2COREQSEQ, T2_DOC_ID AS T2DOCID, INDV_ID AS INDVID, ACTION_CD AS ACTIONCD, REASON_CD_LIST AS REASONCDLIST, DRAFT_SW AS DRAFTSW, LANGUAGE_CD AS LANGUAGECD, EMP_ID AS EMPID, GENERATE_DT AS GENERATEDT, MISC_PARMS AS MISCPARMS, HISTORY_SW AS HISTORYSW, PENDING_TRIG_SW AS PENDINGTRIGSW, HST_PRINT_STRING AS HSTPRINTSTRING, T2_DOC_TYPE_CD AS T2DOCTYPECD, REQUEST_TYPE_CD AS REQUESTTYPECD, PROGRAM_CD AS PROGRAMCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, ORIG_PRINT_DT AS ORIGPRINTDT, APPT_ID AS APPTID, OFFICE_NUM AS OFFICENUM, EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW, MASS_GENERATED_SW AS MASSGENERATEDSW, ASSISTANCE_LIST AS ASSISTANCELIST, CASE_NUM AS CASENUM, APP_NUM AS APPNUM, LOG_ID AS LOGID, EDG_TRACE_ID AS EDGTRACEID, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_CREATE_DT AS T2CREATEDT, T3_CO_REQ_SEQ AS T3COREQSEQ, CO_DET_SEQ AS CODETSEQ, PRINT_DT AS PRINTDT, PRINT_MODE AS PRINTMODE, REPRINT_SW AS REPRINTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, REQ_DT AS REQDT, T3_ARCHIVE_DT AS T3ARCHIVEDT, CO_RPT_SEQ AS CORPTSEQ, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_UPDATE_DT AS T3UPDATEDT, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, CO_MASTER_RID AS COMASTERRID, CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID, CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID, MASS_MAILING_ID AS MASSMAILINGID, PROVIDER_ID AS PROVIDERID from V_CO_REQUEST");
		sqlBuff.append("  WHERE ");
		// The document id is fixed in the SQL text, so the docIds argument has no effect on this
		// lookup.
		sqlBuff.append(" T2_DOC_ID IN ('NDLI8949')");
		try {
			// trunc drops the time of day from GENERATE_DT, so a row generated at any time on the
			// cutoff day still qualifies. The cutoff is formatted into the SQL text rather than
			// bound, and a ParseException from an unparseable generateDate is rethrown as
			// GenericRunTimeException before any query runs.
			sqlBuff.append(" AND trunc(GENERATE_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(generateDate)+" ");
		} catch (ParseException e1) {
			throw new GenericRunTimeException(e1.getMessage(),e1);
		}
		// Together with the next four conditions, this keeps only unprinted, pending-trigger 'B',
		// non-draft rows that have no application number and no effective end date. All five must
		// hold.
		sqlBuff.append(" AND PRINT_DT IS NULL ");
		sqlBuff.append(" AND PENDING_TRIG_SW ='B'");
		sqlBuff.append(" AND DRAFT_SW = 'N' ");
		sqlBuff.append(" AND APP_NUM IS NULL ");
		sqlBuff.append(" AND EFF_END_DT IS NULL ");

		// Empty because every condition above is literal SQL with no placeholders. Adding a ? to
		// the query needs a matching value here.
		List<Object> params = new ArrayList<>();

		try {
			List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
			SQLCommand command = new
					SQLCommand(new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory(),
					sqlBuff.toString(), params);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());

			// Each result row becomes a new cargo, so rows are never merged or shared between
			// entries.
			for(Map<String, Object> result : results){
				VCoRequestCargo newCargo = new VCoRequestCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}

			// The array is sized to the list, so toArray fills it exactly. When no rows match, the
			// result is a zero-length array rather than null.
			colrows = new VCoRequestCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			// The checked exception is logged and then rethrown unchecked with the original kept
			// as the cause, so callers only need to handle GenericRunTimeException.
			logger.log(7, "CheckedApplicationException in findByPendTrigForBatchDrvProvidersNDLI8949() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	* Finds the unprinted, non-draft vendor requests ('V' misc parms) for the
	* given document id whose pending trigger switch is 'B', newest first.
	*
	* @param maxRows not used
	* @param coRequestCargo not used
	* @param minVal not used
	* @param maxVal not used
	* @param docIds document id to match
	* @param generateDate latest generate date to include
	* @return the found VCoRequestCargo rows
	* @throws GenericRunTimeException if the date cannot be parsed or the query fails
	*/
	public VCoRequestCargo[] findByPendTrigForBatchDrvVendorsNCH049(
			int maxRows, VCoRequestCargo coRequestCargo,String minVal, String
			maxVal, String docIds, String generateDate) throws
	GenericRunTimeException
	{
		List<VCoRequestCargo> coReqCargoList = new ArrayList();
		VCoRequestCargo[] colrows = null;
		StringBuffer sqlBuff = new StringBuffer("");
		sqlBuff.append("select  T1_DOC_ID AS T1DOCID, HISTORY_SEQ AS HISTORYSEQ, DOC_NAME AS DOCNAME, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW, T1_DOC_TYPE_CD AS T1DOCTYPECD, PRINT_MODE_CD AS PRINTMODECD, FREEFORM_SW AS FREEFORMSW, STUFFER_SW AS STUFFERSW, MASS_ENABLED_SW AS MASSENABLEDSW, REQUEST_CD AS REQUESTCD, T1_ARCHIVE_DT AS T1ARCHIVEDT, T2_CO_REQ_SEQ AS T2COREQSEQ, T2_DOC_ID AS T2DOCID, INDV_ID AS INDVID, ACTION_CD AS ACTIONCD, REASON_CD_LIST AS REASONCDLIST, DRAFT_SW AS DRAFTSW, LANGUAGE_CD AS LANGUAGECD, EMP_ID AS EMPID, GENERATE_DT AS GENERATEDT, MISC_PARMS AS MISCPARMS, HISTORY_SW AS HISTORYSW, PENDING_TRIG_SW AS PENDINGTRIGSW, HST_PRINT_STRING AS HSTPRINTSTRING, T2_DOC_TYPE_CD AS T2DOCTYPECD, REQUEST_TYPE_CD AS REQUESTTYPECD, PROGRAM_CD AS PROGRAMCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, ORIG_PRINT_DT AS ORIGPRINTDT, APPT_ID AS APPTID, OFFICE_NUM AS OFFICENUM, EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW, MASS_GENERATED_SW AS MASSGENERATEDSW, ASSISTANCE_LIST AS ASSISTANCELIST, CASE_NUM AS CASENUM, APP_NUM AS APPNUM, LOG_ID AS LOGID, EDG_TRACE_ID AS EDGTRACEID, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_CREATE_DT AS T2CREATEDT, T3_CO_REQ_SEQ AS T3COREQSEQ, CO_DET_SEQ AS CODETSEQ, PRINT_DT AS PRINTDT, PRINT_MODE AS PRINTMODE, REPRINT_SW AS REPRINTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, REQ_DT AS REQDT, T3_ARCHIVE_DT AS T3ARCHIVEDT, CO_RPT_SEQ AS CORPTSEQ, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_UPDATE_DT AS T3UPDATEDT, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, CO_MASTER_RID AS COMASTERRID, CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID, CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID, MASS_MAILING_ID AS MASSMAILINGID, PROVIDER_ID AS PROVIDERID from V_CO_REQUEST");
		sqlBuff.append("  WHERE ");
		// docIds is bound as the one value for this placeholder, so it is compared as a single
		// string. A comma-separated list would be matched as one literal, not as several ids.
		sqlBuff.append(" T2_DOC_ID IN (?)");
		try {
			// Same day-level cutoff as the NDLI lookups. The formatted date is part of the SQL
			// text, not a bound parameter.
			sqlBuff.append(" AND trunc(GENERATE_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(generateDate)+" ");
		} catch (ParseException e1) {
			throw new GenericRunTimeException(e1.getMessage(),e1);
		}
		sqlBuff.append(" AND PRINT_DT IS NULL ");
		sqlBuff.append(" AND PENDING_TRIG_SW ='B'");
		sqlBuff.append(" AND DRAFT_SW = 'N' ");
		sqlBuff.append(" AND APP_NUM IS NULL ");
		sqlBuff.append(" AND EFF_END_DT IS NULL ");
		// The whole MISC_PARMS value must equal 'V'. A value that only contains V, or is null, is
		// left out.
		sqlBuff.append(" AND Misc_Parms='V' ");
		// Rows come back newest generate date first. The two NDLI lookups have no ORDER BY, so
		// their row order is whatever the database returns.
		sqlBuff.append(" ORDER BY GENERATE_DT DESC");
		List<Object> params = new ArrayList<>();
		// The parameter list must match the placeholders in order. This query has one placeholder,
		// so it takes exactly one value.
		params.add(docIds);
		DAOSqlHelper daohelper = new DAOSqlHelper();
		// This lookup gets its command from DAOSqlHelper using this DAO's data source. The NDLI
		// lookups build an SQLCommand on a new ApplicationConnectionFactory instead.
		SQLCommand command = daohelper.getSqlCommandForUpdate(this.getDataSource(), sqlBuff.toString(), params) ;

		try {
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for(Map<String, Object> result : results){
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
	* Same selection as the NDLI8949 lookup, for document NDLI0104.
	*/
	public VCoRequestCargo[] findByPendTrigForBatchDrvProvidersNDLI0104(
			int maxRows, VCoRequestCargo coRequestCargo,String minVal, String
			maxVal, String docIds, String generateDate) throws
	GenericRunTimeException
	{
		List<VCoRequestCargo> coReqCargoList = new ArrayList();
		VCoRequestCargo[] colrows = null;
		StringBuffer sqlBuff = new StringBuffer("");
		sqlBuff.append("select  T1_DOC_ID AS T1DOCID, HISTORY_SEQ AS HISTORYSEQ, DOC_NAME AS DOCNAME, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW, T1_DOC_TYPE_CD AS T1DOCTYPECD, PRINT_MODE_CD AS PRINTMODECD, FREEFORM_SW AS FREEFORMSW, STUFFER_SW AS STUFFERSW, MASS_ENABLED_SW AS MASSENABLEDSW, REQUEST_CD AS REQUESTCD, T1_ARCHIVE_DT AS T1ARCHIVEDT, T2_CO_REQ_SEQ AS T2COREQSEQ, T2_DOC_ID AS T2DOCID, INDV_ID AS INDVID, ACTION_CD AS ACTIONCD, REASON_CD_LIST AS REASONCDLIST, DRAFT_SW AS DRAFTSW, LANGUAGE_CD AS LANGUAGECD, EMP_ID AS EMPID, GENERATE_DT AS GENERATEDT, MISC_PARMS AS MISCPARMS, HISTORY_SW AS HISTORYSW, PENDING_TRIG_SW AS PENDINGTRIGSW, HST_PRINT_STRING AS HSTPRINTSTRING, T2_DOC_TYPE_CD AS T2DOCTYPECD, REQUEST_TYPE_CD AS REQUESTTYPECD, PROGRAM_CD AS PROGRAMCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, ORIG_PRINT_DT AS ORIGPRINTDT, APPT_ID AS APPTID, OFFICE_NUM AS OFFICENUM, EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW, MASS_GENERATED_SW AS MASSGENERATEDSW, ASSISTANCE_LIST AS ASSISTANCELIST, CASE_NUM AS CASENUM, APP_NUM AS APPNUM, LOG_ID AS LOGID, EDG_TRACE_ID AS EDGTRACEID, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_CREATE_DT AS T2CREATEDT, T3_CO_REQ_SEQ AS T3COREQSEQ, CO_DET_SEQ AS CODETSEQ, PRINT_DT AS PRINTDT, PRINT_MODE AS PRINTMODE, REPRINT_SW AS REPRINTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, REQ_DT AS REQDT, T3_ARCHIVE_DT AS T3ARCHIVEDT, CO_RPT_SEQ AS CORPTSEQ, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_UPDATE_DT AS T3UPDATEDT, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, CO_MASTER_RID AS COMASTERRID, CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID, CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID, MASS_MAILING_ID AS MASSMAILINGID, PROVIDER_ID AS PROVIDERID from V_CO_REQUEST");
		sqlBuff.append("  WHERE ");
		// Only this literal document id differs from the NDLI8949 lookup. Any change to the
		// filters or columns there should be made here as well.
		sqlBuff.append(" T2_DOC_ID IN ('NDLI0104')");
		try {
			sqlBuff.append(" AND trunc(GENERATE_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(generateDate)+" ");
		} catch (ParseException e1) {
			throw new GenericRunTimeException(e1.getMessage(),e1);
		}
		sqlBuff.append(" AND PRINT_DT IS NULL ");
		sqlBuff.append(" AND PENDING_TRIG_SW ='B'");
		sqlBuff.append(" AND DRAFT_SW = 'N' ");
		sqlBuff.append(" AND APP_NUM IS NULL ");
		sqlBuff.append(" AND EFF_END_DT IS NULL ");

		// No placeholders in this query, so no values are bound.
		List<Object> params = new ArrayList<>();

		try {
			List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
			SQLCommand command = new
					SQLCommand(new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory(),
					sqlBuff.toString(), params);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());

			for(Map<String, Object> result : results){
				VCoRequestCargo newCargo = new VCoRequestCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}

			// A zero-length array is returned when nothing matches, never null.
			colrows = new VCoRequestCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			// Logged and rethrown unchecked with the original exception as the cause.
			logger.log(7, "CheckedApplicationException in findByPendTrigForBatchDrvProvidersNDLI8949() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VCoRequestCargo[] findByProviderId(int maxrows, VCoRequestCargo VCoRequest) throws GenericRunTimeException {
		List<VCoRequestCargo> colrows = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo[] colrow = null;
		StringBuffer sqlBuff = new StringBuffer("");
        long providerId = VCoRequest.getProviderId();
        String[] progValues = null;
        if (VCoRequest.getProgramCd() != null) {
            progValues = VCoRequest.getProgramCd().split(",");
            if (progValues != null && progValues.length > 0) {
                for (int i = 0; i < progValues.length; i++) {
                    progValues[i] = progValues[i].replaceAll("'", "");
                }
            }
        }
		sqlBuff.append("select  T1_DOC_ID AS T1DOCID, HISTORY_SEQ AS HISTORYSEQ, DOC_NAME AS DOCNAME, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW, T1_DOC_TYPE_CD AS T1DOCTYPECD, PRINT_MODE_CD AS PRINTMODECD, FREEFORM_SW AS FREEFORMSW, STUFFER_SW AS STUFFERSW, MASS_ENABLED_SW AS MASSENABLEDSW, REQUEST_CD AS REQUESTCD, T1_ARCHIVE_DT AS T1ARCHIVEDT, T2_CO_REQ_SEQ AS T2COREQSEQ, T2_DOC_ID AS T2DOCID, INDV_ID AS INDVID, ACTION_CD AS ACTIONCD, REASON_CD_LIST AS REASONCDLIST, DRAFT_SW AS DRAFTSW, LANGUAGE_CD AS LANGUAGECD, EMP_ID AS EMPID, GENERATE_DT AS GENERATEDT, MISC_PARMS AS MISCPARMS, HISTORY_SW AS HISTORYSW, PENDING_TRIG_SW AS PENDINGTRIGSW, HST_PRINT_STRING AS HSTPRINTSTRING, T2_DOC_TYPE_CD AS T2DOCTYPECD, REQUEST_TYPE_CD AS REQUESTTYPECD, PROGRAM_CD AS PROGRAMCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, ORIG_PRINT_DT AS ORIGPRINTDT, APPT_ID AS APPTID, OFFICE_NUM AS OFFICENUM, EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW, MASS_GENERATED_SW AS MASSGENERATEDSW, ASSISTANCE_LIST AS ASSISTANCELIST, CASE_NUM AS CASENUM, APP_NUM AS APPNUM, LOG_ID AS LOGID, EDG_TRACE_ID AS EDGTRACEID, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_CREATE_DT AS T2CREATEDT, T3_CO_REQ_SEQ AS T3COREQSEQ, CO_DET_SEQ AS CODETSEQ, PRINT_DT AS PRINTDT, PRINT_MODE AS PRINTMODE, REPRINT_SW AS REPRINTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, REQ_DT AS REQDT, T3_ARCHIVE_DT AS T3ARCHIVEDT, CO_RPT_SEQ AS CORPTSEQ, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_UPDATE_DT AS T3UPDATEDT, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, CO_MASTER_RID AS COMASTERRID, CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID, CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID, MASS_MAILING_ID AS MASSMAILINGID, PROVIDER_ID AS PROVIDERID from V_CO_REQUEST");
		sqlBuff.append("  WHERE ");
		sqlBuff.append("PROVIDER_ID = " + providerId);
		sqlBuff.append(" AND ");
		sqlBuff.append(" HISTORY_SW = 'Y' ");
        if (progValues != null && progValues.length > 0) {
            sqlBuff.append(" AND  (");
            for (int i = 0; i < progValues.length; i++) {
                if (i == 0) {
                    sqlBuff.append(" PROGRAM_CD like '%");
                    sqlBuff.append(progValues[i] + "%'");
                } else {
                    sqlBuff.append(" OR PROGRAM_CD like '%");
                    sqlBuff.append(progValues[i] + "%'");
                }
            }
            sqlBuff.append(") ");
        }
        List<Object> params = new ArrayList<Object>();
        try {
            List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlBuff.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                VCoRequestCargo newCargo = new VCoRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }
            colrow = new VCoRequestCargo[v.size()];
            v.toArray(colrow);
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByProviderId() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrow;
	}

	public VCoRequestCargo[] findByProviderIdReqdate(int maxrows, VCoRequestCargo VCoRequest) throws GenericRunTimeException {
		List<VCoRequestCargo> colrows = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo[] colrow = null;
		StringBuffer sqlBuff = new StringBuffer("");
        long providerId = VCoRequest.getProviderId();
		java.sql.Timestamp reqDt = null;
		java.sql.Timestamp printDt = null;
		
		if (VCoRequest != null) {
			reqDt = VCoRequest.getReqDt();
			printDt = VCoRequest.getPrintDt();
		}
			
		sqlBuff.append("select  T1_DOC_ID AS T1DOCID, HISTORY_SEQ AS HISTORYSEQ, DOC_NAME AS DOCNAME, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW, T1_DOC_TYPE_CD AS T1DOCTYPECD, PRINT_MODE_CD AS PRINTMODECD, FREEFORM_SW AS FREEFORMSW, STUFFER_SW AS STUFFERSW, MASS_ENABLED_SW AS MASSENABLEDSW, REQUEST_CD AS REQUESTCD, T1_ARCHIVE_DT AS T1ARCHIVEDT, T2_CO_REQ_SEQ AS T2COREQSEQ, T2_DOC_ID AS T2DOCID, INDV_ID AS INDVID, ACTION_CD AS ACTIONCD, REASON_CD_LIST AS REASONCDLIST, DRAFT_SW AS DRAFTSW, LANGUAGE_CD AS LANGUAGECD, EMP_ID AS EMPID, GENERATE_DT AS GENERATEDT, MISC_PARMS AS MISCPARMS, HISTORY_SW AS HISTORYSW, PENDING_TRIG_SW AS PENDINGTRIGSW, HST_PRINT_STRING AS HSTPRINTSTRING, T2_DOC_TYPE_CD AS T2DOCTYPECD, REQUEST_TYPE_CD AS REQUESTTYPECD, PROGRAM_CD AS PROGRAMCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, ORIG_PRINT_DT AS ORIGPRINTDT, APPT_ID AS APPTID, OFFICE_NUM AS OFFICENUM, EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW, MASS_GENERATED_SW AS MASSGENERATEDSW, ASSISTANCE_LIST AS ASSISTANCELIST, CASE_NUM AS CASENUM, APP_NUM AS APPNUM, LOG_ID AS LOGID, EDG_TRACE_ID AS EDGTRACEID, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_CREATE_DT AS T2CREATEDT, T3_CO_REQ_SEQ AS T3COREQSEQ, CO_DET_SEQ AS CODETSEQ, PRINT_DT AS PRINTDT, PRINT_MODE AS PRINTMODE, REPRINT_SW AS REPRINTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, REQ_DT AS REQDT, T3_ARCHIVE_DT AS T3ARCHIVEDT, CO_RPT_SEQ AS CORPTSEQ, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_UPDATE_DT AS T3UPDATEDT, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, CO_MASTER_RID AS COMASTERRID, CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID, CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID, MASS_MAILING_ID AS MASSMAILINGID, PROVIDER_ID AS PROVIDERID from V_CO_REQUEST");
		sqlBuff.append("  WHERE ");
		sqlBuff.append("PROVIDER_ID = " + providerId);
		sqlBuff.append(" AND ");
		sqlBuff.append(" HISTORY_SW = 'Y' ");
		
		if (reqDt == null && printDt == null) {
			java.sql.Timestamp todayDt = ALSOPUtil.getSystemDateTime();
			java.sql.Timestamp startDt = ALSOPUtil.addMonths(todayDt, -3);
			try {
				sqlBuff.append(" AND TRUNC(PRINT_DT) >= " + DateFormatter.getDateForWhereClauseAnsi(startDt) + " AND TRUNC(PRINT_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(todayDt) + " ");
			} catch (ParseException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
		if (reqDt != null) {
			try {
				sqlBuff.append(" AND TRUNC(PRINT_DT) >= " + DateFormatter.getDateForWhereClauseAnsi(reqDt) + " ");
			} catch (ParseException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

		if (printDt != null) {
			try {
				sqlBuff.append(" AND TRUNC(PRINT_DT) <= " +DateFormatter.getDateForWhereClauseAnsi(printDt) + " ");
			} catch (ParseException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

        List<Object> params = new ArrayList<Object>();
        try {
            List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlBuff.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                VCoRequestCargo newCargo = new VCoRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }
            colrow = new VCoRequestCargo[v.size()];
            v.toArray(colrow);
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByProviderId() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrow;
	}
	
	public VCoRequestCargo[] findSentNoticeOfClaim(int maxrows, String misParms) throws GenericRunTimeException {
		try{
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause= new StringBuffer();
			// quotes are doubled so the value stays inside the SQL literal
			clause.append(" MISC_PARMS LIKE ('%" + String.valueOf(misParms).replace("'", "''") + "%') "
					+ " AND T1_DOC_ID = 'NDUNN054' AND HISTORY_SW = 'Y' AND ORIG_PRINT_DT is not null"
					);
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
			
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	
	public VCoRequestCargo[] findSentNoticeOfClaimForTop(int maxrows, String misParms) throws GenericRunTimeException {
		try{
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause= new StringBuffer();
			// quotes are doubled so the value stays inside the SQL literal
			clause.append(" MISC_PARMS LIKE ('%" + String.valueOf(misParms).replace("'", "''") + "%') "
					+ " AND T1_DOC_ID = 'NDUNN054' AND HISTORY_SW = 'Y' AND ORIG_PRINT_DT is not null ORDER BY ORIG_PRINT_DT ASC"
					);
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
			
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	
	public VCoRequestCargo[] findManuallySentNotice(int maxrows, java.sql.Timestamp reqDt, long caseNum) throws GenericRunTimeException {
		try{
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause= new StringBuffer();
			clause.append(" GENERATE_DT LIKE " + DateFormatter.getDateForWhereClauseAnsi(reqDt) 
					+ " AND PROGRAM_CD LIKE '%FS%'" 
					+ " AND CASE_NUM =" + caseNum
					+ " AND ORIG_PRINT_DT is not null"
					);
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
			
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	
	public VCoRequestCargo[] findByProviderIdPend(int maxrows, VCoRequestCargo VCoRequest) throws GenericRunTimeException {
		List<VCoRequestCargo> colrows = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo[] colrow = null;
		StringBuffer sqlQuery = new StringBuffer("");
        long pId = VCoRequest.getProviderId();
		sqlQuery.append("SELECT A.*,B.RECIPIENT_TYPE From V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B  ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ");
		sqlQuery.append("  WHERE ");
		sqlQuery.append(" PRINT_DT IS NULL AND PENDING_TRIG_SW <> 'C' ");
		sqlQuery.append(" AND (EFF_BEGIN_DT <= REQ_DT ");
		sqlQuery.append(" AND (EFF_END_DT >= REQ_DT OR EFF_END_DT IS NULL)) ");
		sqlQuery.append(" AND (PROVIDER_ID = " + pId );
		sqlQuery.append(" OR (PROVIDER_ID IN (SELECT P.PROVIDER_ID FROM PM_CCAP_PROVIDERS P JOIN PM_CCAP_PROVIDERS S ON S.TIN_NUM=P.TIN_NUM AND S.PROVIDER_ID=" + pId + " AND P.PRIMARY_LOC='Y') AND T1_DOC_ID = 'NDCCAP65' ))");

        List<Object> params = new ArrayList<Object>();
        try {
            List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                VCoRequestCargo newCargo = new VCoRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }
            colrow = new VCoRequestCargo[v.size()];
            v.toArray(colrow);
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByProviderId() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrow;
	}
	
	public VCoRequestCargo[] findByBillingNumPend(int maxrows, VCoRequestCargo VCoRequest) throws GenericRunTimeException {
		List<VCoRequestCargo> colrows = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo[] colrow = null;
		StringBuffer sqlQuery = new StringBuffer("");
		long caseNum = VCoRequest.getCaseNum();	
		sqlQuery.append("SELECT A.*,B.RECIPIENT_TYPE From V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B  ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ");
		sqlQuery.append("  WHERE ");
		sqlQuery.append(" PRINT_DT IS NULL AND PENDING_TRIG_SW <> 'C' ");
		sqlQuery.append(" AND (EFF_BEGIN_DT <= REQ_DT ");
		sqlQuery.append(" AND (EFF_END_DT >= REQ_DT OR EFF_END_DT IS NULL)) ");
		sqlQuery.append(" AND CASE_NUM = " + caseNum);
		sqlQuery.append(" AND PROGRAM_CD IN ('LIHEAP','LI')");
        List<Object> params = new ArrayList<Object>();
        try {
            List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                VCoRequestCargo newCargo = new VCoRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }
            colrow = new VCoRequestCargo[v.size()];
            v.toArray(colrow);
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByBillingNumPend() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrow;
	}
	

	/**
	 * Method findByProviderIdDoc.
	 * 
	 * @param VCoRequest
	 * @return VCoRequestCargo[]
	 * @throws GenericRunTimeException 
	 */
	public VCoRequestCargo[] findByProviderIdDoc(int maxRows,
			VCoRequestCargo VCoRequest) throws GenericRunTimeException {

		VCoRequestCargo[] colrows = null;
		StringBuffer sqlBuff = new StringBuffer("");
		long providerId = VCoRequest.getProviderId();
		sqlBuff
		.append("select  T1_DOC_ID AS T1DOCID, HISTORY_SEQ AS HISTORYSEQ, DOC_NAME AS DOCNAME, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW, T1_DOC_TYPE_CD AS T1DOCTYPECD, PRINT_MODE_CD AS PRINTMODECD, FREEFORM_SW AS FREEFORMSW, STUFFER_SW AS STUFFERSW, MASS_ENABLED_SW AS MASSENABLEDSW, REQUEST_CD AS REQUESTCD, T1_ARCHIVE_DT AS T1ARCHIVEDT, T2_CO_REQ_SEQ AS T2COREQSEQ, T2_DOC_ID AS T2DOCID, INDV_ID AS INDVID, ACTION_CD AS ACTIONCD, REASON_CD_LIST AS REASONCDLIST, DRAFT_SW AS DRAFTSW, LANGUAGE_CD AS LANGUAGECD, EMP_ID AS EMPID, GENERATE_DT AS GENERATEDT, MISC_PARMS AS MISCPARMS, HISTORY_SW AS HISTORYSW, PENDING_TRIG_SW AS PENDINGTRIGSW, HST_PRINT_STRING AS HSTPRINTSTRING, T2_DOC_TYPE_CD AS T2DOCTYPECD, REQUEST_TYPE_CD AS REQUESTTYPECD, PROGRAM_CD AS PROGRAMCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, ORIG_PRINT_DT AS ORIGPRINTDT, APPT_ID AS APPTID, OFFICE_NUM AS OFFICENUM, EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW, MASS_GENERATED_SW AS MASSGENERATEDSW, ASSISTANCE_LIST AS ASSISTANCELIST, CASE_NUM AS CASENUM, APP_NUM AS APPNUM, LOG_ID AS LOGID, EDG_TRACE_ID AS EDGTRACEID, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_CREATE_DT AS T2CREATEDT, T3_CO_REQ_SEQ AS T3COREQSEQ, CO_DET_SEQ AS CODETSEQ, PRINT_DT AS PRINTDT, PRINT_MODE AS PRINTMODE, REPRINT_SW AS REPRINTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, REQ_DT AS REQDT, T3_ARCHIVE_DT AS T3ARCHIVEDT, CO_RPT_SEQ AS CORPTSEQ, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_UPDATE_DT AS T3UPDATEDT, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, CO_MASTER_RID AS COMASTERRID, CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID, CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID, MASS_MAILING_ID AS MASSMAILINGID, PROVIDER_ID AS PROVIDERID from V_CO_REQUEST");
		sqlBuff.append(" WHERE ");
		sqlBuff.append(" HISTORY_SW = 'N' ");
		sqlBuff.append(" AND PENDING_TRIG_SW = 'B' ");
		sqlBuff.append(" AND ((PROVIDER_ID = "+providerId);
		sqlBuff.append(" AND (T1_DOC_ID IN(");
		String providerNoticeDocIDs = "";
		for (AValidationDocs.ProviderNoticeDocIDs docIDs : AValidationDocs.ProviderNoticeDocIDs.values()) {
			providerNoticeDocIDs = providerNoticeDocIDs + "'"+docIDs+"',";
		}
		providerNoticeDocIDs = providerNoticeDocIDs
				.substring(0, providerNoticeDocIDs.lastIndexOf(","));
		sqlBuff.append(providerNoticeDocIDs + ") ");
		sqlBuff.append("OR T1_DOC_ID = 'NCH049' ");
		sqlBuff.append("AND  MISC_PARMS= 'P'))");
		sqlBuff.append("OR (PROVIDER_ID IN (SELECT P.PROVIDER_ID FROM PM_CCAP_PROVIDERS P JOIN PM_CCAP_PROVIDERS S ON S.TIN_NUM=P.TIN_NUM AND S.PROVIDER_ID="+providerId+" AND P.PRIMARY_LOC='Y') AND T1_DOC_ID = 'NDCCAP65'))");
		sqlBuff.append("ORDER BY GENERATE_DT DESC");
		List<Object> params = new ArrayList<Object>();
		try {
			List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlBuff.toString(), params);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			ObjectPopulator populator;
			for (Map<String, Object> result : results) {
				VCoRequestCargo newCargo = new VCoRequestCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}

			colrows = new VCoRequestCargo[v.size()];
			v.toArray(colrows);
			return colrows;
			
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByProviderId() : ", e); 
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}

	/**
	 * 
	 * findByReqSeqAndDetSeqProvider: finds the current requests for the given coReqSeq and coDetSeq
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return VCoRequestCargo[]
	 */
	public VCoRequestCargo[] findByReqSeqAndDetSeqProvider(int maxRows,
			VCoRequestCargo cargo) throws GenericRunTimeException {
		List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo[] colrows = null;

		try {

			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("select * from V_CO_REQUEST ");
			sqlQuery.append(" WHERE (T2_CO_REQ_SEQ = ? AND CO_DET_SEQ = ? AND ");
			sqlQuery.append(" (EFF_BEGIN_DT <= REQ_DT AND (EFF_END_DT >= REQ_DT ");
			sqlQuery.append(" OR EFF_END_DT IS NULL)))");

			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(cargo.getT2CoReqSeq()));
			params.add(Long.valueOf(cargo.getCoDetSeq()));
			DAOSqlHelper daohelper  = new DAOSqlHelper();
			SQLCommand command = daohelper.getSqlCommandForUpdate(
					getDataSource(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			ObjectPopulator populator;
			for (Map<String, Object> result : results) {
				VCoRequestCargo newCargo = new VCoRequestCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				newCargo.setCaseAppNum(Long.valueOf(newCargo.getCaseNum())
						.toString());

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
	 * Finds the pending, unprinted, non-draft requests in V_CO_REQUEST
	 * for the given document ids that were generated on or before the given date
	 * and have no application number.
	 * 
	 * @param maxRows
	 * @param coRequestCargo
	 * @param minVal
	 * @param maxVal
	 * @param docIds
	 * @param generateDate
	 * @return VCoRequestCargo[]
	 * @throws GenericRunTimeException 
	 */
	public VCoRequestCargo[] findByPendTrigForNDCCAP65( int maxRows, VCoRequestCargo coRequestCargo,
			String minVal, String maxVal,String docIds,String generateDate) throws GenericRunTimeException {

		List<VCoRequestCargo> coReqCargoList = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo[] colrows = null;
		StringBuffer sqlBuff = new StringBuffer("");
		sqlBuff.append("select  T1_DOC_ID AS T1DOCID, HISTORY_SEQ AS HISTORYSEQ, DOC_NAME AS DOCNAME, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, GENERATE_MANUALLY_SW AS GENERATEMANUALLYSW, T1_DOC_TYPE_CD AS T1DOCTYPECD, PRINT_MODE_CD AS PRINTMODECD, FREEFORM_SW AS FREEFORMSW, STUFFER_SW AS STUFFERSW, MASS_ENABLED_SW AS MASSENABLEDSW, REQUEST_CD AS REQUESTCD, T1_ARCHIVE_DT AS T1ARCHIVEDT, T2_CO_REQ_SEQ AS T2COREQSEQ, T2_DOC_ID AS T2DOCID, INDV_ID AS INDVID, ACTION_CD AS ACTIONCD, REASON_CD_LIST AS REASONCDLIST, DRAFT_SW AS DRAFTSW, LANGUAGE_CD AS LANGUAGECD, EMP_ID AS EMPID, GENERATE_DT AS GENERATEDT, MISC_PARMS AS MISCPARMS, HISTORY_SW AS HISTORYSW, PENDING_TRIG_SW AS PENDINGTRIGSW, HST_PRINT_STRING AS HSTPRINTSTRING, T2_DOC_TYPE_CD AS T2DOCTYPECD, REQUEST_TYPE_CD AS REQUESTTYPECD, PROGRAM_CD AS PROGRAMCD, T2_ARCHIVE_DT AS T2ARCHIVEDT, ORIG_PRINT_DT AS ORIGPRINTDT, APPT_ID AS APPTID, OFFICE_NUM AS OFFICENUM, EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW, MASS_GENERATED_SW AS MASSGENERATEDSW, ASSISTANCE_LIST AS ASSISTANCELIST, CASE_NUM AS CASENUM, APP_NUM AS APPNUM, LOG_ID AS LOGID, EDG_TRACE_ID AS EDGTRACEID, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_CREATE_DT AS T2CREATEDT, T3_CO_REQ_SEQ AS T3COREQSEQ, CO_DET_SEQ AS CODETSEQ, PRINT_DT AS PRINTDT, PRINT_MODE AS PRINTMODE, REPRINT_SW AS REPRINTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, REQ_DT AS REQDT, T3_ARCHIVE_DT AS T3ARCHIVEDT, CO_RPT_SEQ AS CORPTSEQ, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_UPDATE_DT AS T3UPDATEDT, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, CO_MASTER_RID AS COMASTERRID, CO_REQUEST_HISTORY_RID AS COREQUESTHISTORYRID, CO_REQUEST_HISTORY_DETAIL_RID AS COREQUESTHISTORYDETAILRID, MASS_MAILING_ID AS MASSMAILINGID, PROVIDER_ID AS PROVIDERID from V_CO_REQUEST");
		sqlBuff.append("  WHERE ");
		sqlBuff.append(" T2_DOC_ID IN (?)");
		try {
			sqlBuff.append(" AND trunc(GENERATE_DT) <= "+ DateFormatter.getDateForWhereClauseAnsi(generateDate) + " ");
		} catch (ParseException e1) {
			throw new GenericRunTimeException(e1.getMessage(), e1);
		}
		sqlBuff.append(" AND PRINT_DT IS NULL ");
		sqlBuff.append(" AND PENDING_TRIG_SW ='B'");
		sqlBuff.append(" AND DRAFT_SW = 'N' ");
		sqlBuff.append(" AND APP_NUM IS NULL ");
		sqlBuff.append(" AND EFF_END_DT IS NULL ");
		sqlBuff.append(" ORDER BY GENERATE_DT DESC");
		 
		List<Object> params = new ArrayList<Object>();
		params.add(docIds);
		DAOSqlHelper daohelper  = new DAOSqlHelper();
		SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(), sqlBuff.toString(),
				params);
		
		try {
			Collection<Map<String, Object>> results = command.execute();
	
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
	
			ObjectPopulator populator;
			for (Map<String, Object> result : results) {
				VCoRequestCargo newCargo = new VCoRequestCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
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
	 * Method findByCaseAppAndTypeDocId(int maxRows, VCoRequestCargo cargo)
	 * 
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VCoRequestCargo[] findByCaseAppAndTypeDocId(int maxRows, VCoRequestCargo cargo) throws GenericRunTimeException {
		
		List<VCoRequestCargo> v = new ArrayList<VCoRequestCargo>();
		VCoRequestCargo[] colrows = null;

		try {

			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("SELECT A.*,B.RECIPIENT_TYPE From V_CO_REQUEST A INNER JOIN CO_REQUEST_RECIPIENTS B  ON A.T2_CO_REQ_SEQ = B.CO_REQ_SEQ");
			sqlQuery.append("  WHERE ");

			String tempQuery = "";
			tempQuery = configureForCaseAppLogChip(cargo).trim();
			
			if(!"".equals(tempQuery)){
				sqlQuery.append(tempQuery).append(" AND ");
			}
			else{
				// no case/app filter: limit the number of rows
				sqlQuery.append(tempQuery).append(" ROWNUM <= 1000 AND ");
			}
			sqlQuery.append(" PRINT_DT IS NULL AND PENDING_TRIG_SW <> 'C' ");
			sqlQuery.append("AND DECODE(A.CO_RPT_SEQ,NULL,'X', A.CO_RPT_SEQ) = DECODE(A.CO_RPT_SEQ, NULL, 'X' , B.CO_RPT_SEQ)");
			sqlQuery.append(" AND (EFF_BEGIN_DT <= REQ_DT ");
			sqlQuery.append(" AND (EFF_END_DT >= REQ_DT OR EFF_END_DT IS NULL)) ");
			sqlQuery.append(" AND ((T2_DOC_ID != 'NDMAELF23') OR  (T2_DOC_ID = 'NDMAELF23' AND CASE_NUM > 0 AND INDV_ID > 0))");

			if(cargo.getRequestTypeCd() == 'D'){
				sqlQuery.append(" AND T2_CO_REQ_SEQ LIKE ('"+cargo.getT2CoReqSeq()+"%')");
			}
			
			List<Object> params = new ArrayList<Object>();
			if(cargo.getDocName() != null && !cargo.getDocName().isEmpty()){
				sqlQuery.append(" AND UPPER(DOC_NAME) LIKE UPPER(?)");
				params.add("%" + cargo.getDocName().trim() + "%");
			}
			sqlQuery.append(" AND B.RECIPIENT_TYPE NOT IN ('AM','AS','AR')");
			sqlQuery.append(" ORDER BY GENERATE_DT DESC");

			DAOSqlHelper daohelper  = new DAOSqlHelper();
			SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(),
					sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			ObjectPopulator populator;
			for (Map<String, Object> result : results) {
				VCoRequestCargo newCargo = new VCoRequestCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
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
	 * The provider's requests not cancelled (PROVIDER_ID = ?, PENDING_TRIG_SW not 'C'), of the criteria's program when
	 * it names one, the latest first (values: provider id, the criteria cargo's programCd).
	 */
	public VCoRequestCargo[] getPmProviderNoticeDetailsByID(int maxRows, Long providerId, VCoRequestCargo criteria) throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();
			params.add(providerId);
			StringBuilder condition = new StringBuilder("PROVIDER_ID = ? AND NVL(PENDING_TRIG_SW, ' ') <> 'C'");
			if (criteria != null && isSet(criteria.getProgramCd())) {
				condition.append(" AND PROGRAM_CD = ?");
				params.add(criteria.getProgramCd().trim());
			}
			condition.append(" ORDER BY GENERATE_DT DESC");
			return findWhere(condition.toString(), params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The pending batch reprints of the doc ids (the criteria cargo's reasonCdList, a quoted, comma separated list):
	 * requests already printed (HISTORY_SW 'Y') queued for print again (PENDING_TRIG_SW 'B') whose reprint detail
	 * (REPRINT_SW 'R', PRINT_MODE 'B') has no print date, by case and request (values: the doc ids).
	 */
	public VCoRequestCargo[] findByPendRePrintRequests(int maxRows, VCoRequestCargo criteria) throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();
			String docIds = docIds(criteria, params);
			if (params.isEmpty()) {
				return new VCoRequestCargo[0];
			}
			return findWhere("T2_DOC_ID IN (" + docIds + ") AND HISTORY_SW = 'Y' AND PENDING_TRIG_SW = 'B' AND REPRINT_SW = 'R'"
					+ " AND PRINT_MODE = 'B' AND PRINT_DT IS NULL ORDER BY CASE_NUM, T2_CO_REQ_SEQ", params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The requests of the doc ids (the criteria cargo's reasonCdList, a quoted, comma separated list) printed in batch on
	 * the criteria's print date (HISTORY_SW 'Y', PENDING_TRIG_SW 'N'), by case and request: the notices whose copy goes
	 * to a second recipient (values: the doc ids, the print date).
	 */
	public VCoRequestCargo[] findByPendTrigHistSwPrintDt(int maxRows, VCoRequestCargo criteria) throws GenericRunTimeException {
		return findByPendTrigHistSwPrintDt(maxRows, criteria, "");
	}

	private VCoRequestCargo[] findByPendTrigHistSwPrintDt(int maxRows, VCoRequestCargo criteria, String join) throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();
			String docIds = docIds(criteria, params);
			if (params.isEmpty()) {
				return new VCoRequestCargo[0];
			}
			params.add(criteria.getPrintDt());
			return findWhere("T2_DOC_ID IN (" + docIds + ") AND HISTORY_SW = 'Y' AND PENDING_TRIG_SW = 'N' AND TRUNC(PRINT_DT) = TRUNC(?)"
					+ join + " ORDER BY CASE_NUM, T2_CO_REQ_SEQ", params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * As findByPendTrigHistSwPrintDt, the requests that have a notice of decision detail (CO_NOD_REQUEST_DETAIL of the
	 * request).
	 */
	public VCoRequestCargo[] findByPendTrigNodReqDetJoin(int maxRows, VCoRequestCargo criteria) throws GenericRunTimeException {
		return findByPendTrigHistSwPrintDt(maxRows, criteria,
				" AND EXISTS (SELECT 1 FROM CO_NOD_REQUEST_DETAIL N WHERE N.CO_REQ_SEQ = V_CO_REQUEST.T2_CO_REQ_SEQ)");
	}

	/**
	 * As findByPendTrigHistSwPrintDt, the requests whose case has an address (DC_CASE_ADDRESSES of the case).
	 */
	public VCoRequestCargo[] findByPendTrigDcCaseAddrJoin(int maxRows, VCoRequestCargo criteria) throws GenericRunTimeException {
		return findByPendTrigHistSwPrintDt(maxRows, criteria,
				" AND EXISTS (SELECT 1 FROM DC_CASE_ADDRESSES A WHERE A.CASE_NUM = V_CO_REQUEST.CASE_NUM)");
	}

	/**
	 * The requests of the criteria's doc id pending in batch (PENDING_TRIG_SW 'B', not drafts, not printed) and
	 * generated by the criteria's generate date, by case and request: the SER burial notices whose copy goes to the
	 * authorized representative (values: the doc id, the generate date).
	 */
	public VCoRequestCargo[] findByPendTrigForSERAuthRep(int maxRows, VCoRequestCargo criteria) throws GenericRunTimeException {
		try {
			return findWhere("T2_DOC_ID = ? AND PENDING_TRIG_SW = 'B' AND DRAFT_SW = 'N' AND PRINT_DT IS NULL"
					+ " AND TRUNC(GENERATE_DT) <= TRUNC(?) ORDER BY CASE_NUM, T2_CO_REQ_SEQ", criteria.getT2DocId(), criteria.getGenerateDt());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The placeholders of the doc ids of the criteria cargo's reasonCdList (a quoted, comma separated list), their
	 * values added to params.
	 */
	private static String docIds(VCoRequestCargo criteria, List<Object> params) {
		StringBuilder docIds = new StringBuilder();
		for (String docId : String.valueOf(criteria.getReasonCdList()).replace("'", "").split(",")) {
			if (docId.trim().length() > 0) {
				docIds.append(docIds.length() > 0 ? ", ?" : "?");
				params.add(docId.trim());
			}
		}
		return docIds.toString();
	}
}
