package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCoRequestGenDAO;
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

/**
 * DAO for the V_CO_REQUEST view that adds batch lookups of pending-trigger requests to the
 * generated DAO. All three finders select the same column list and return a new array, zero-length
 * when nothing matches.
 */
public class VCoRequestDAO extends VCoRequestGenDAO {
	 //--Create the logger object
	 private DcLogger logger = null;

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
			sqlBuff.append("  WHERE (CASE_NUM >= ? OR CASE_NUM <= ?  )");
			sqlBuff.append("  AND (PROVIDER_ID >= ? OR PROVIDER_ID <= ?  )");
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

}
