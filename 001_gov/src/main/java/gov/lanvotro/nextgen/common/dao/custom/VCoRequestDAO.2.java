package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Finder methods that build SQL queries against the V_CO_REQUEST view and load
 * the results into cargo objects.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class VCoRequestDAO extends gov.lanvotro.nextgen.common.dao.generated.VCoRequestGenDAO {

	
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

}
