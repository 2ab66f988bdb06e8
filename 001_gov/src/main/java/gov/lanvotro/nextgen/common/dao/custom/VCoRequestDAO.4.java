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
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VCoRequestDAO extends VCoRequestGenDAO {

	private DcLogger logger = null;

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

}
