package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCoRequestGenDAO;
import gov.lanvotro.nextgen.common.util.AValidationDocs;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Custom DAO for <code>VCoRequestCargo</code>
 * 
 *  Contains query implementation for the Custom Queries defined for <code>VCoRequestCargo</code>
 * 
 */
public class VCoRequestDAO extends VCoRequestGenDAO {

	private DcLogger logger = null;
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

		sqlBuff.append("  WHERE (CASE_NUM >= ?" + " OR CASE_NUM <= ?  )");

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

}
