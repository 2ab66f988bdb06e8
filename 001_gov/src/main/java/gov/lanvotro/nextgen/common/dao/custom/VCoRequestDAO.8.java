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
 * VCoRequestDAO is the DAO class for accessing a particular V_CO_REQUEST.
 */
public class VCoRequestDAO extends VCoRequestGenDAO {

	private DcLogger logger = null;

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

}// end VCoRequestDAO
