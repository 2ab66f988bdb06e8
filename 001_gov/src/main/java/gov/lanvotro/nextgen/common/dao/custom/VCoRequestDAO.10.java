package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCoRequestGenDAO;
import gov.lanvotro.nextgen.common.util.AValidationDocs;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VCoRequestDAO extends VCoRequestGenDAO
{
	private DcLogger logger = null;
	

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
}
