package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCoRequestGenDAO;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VCoRequestDAO extends VCoRequestGenDAO {
	private DcLogger			logger	= null;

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
}
