package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBvClaimGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VBvClaimDAO extends VBvClaimGenDAO {

	/**
	 * Every query starts from this select list. The aliases drop the underscores, and the T1_, T2_
	 * and T3_ prefixes keep same-named columns of the joined rows apart.
	 */
	private static final String SELECT_V_BV_CLAIM = "select  T1_CLAIM_ID AS " +
			"T1CLAIMID, T1_CURRENT_IND AS T1CURRENTIND, EFF_BEGIN_DT AS " +
			"EFFBEGINDT, T1_HISTORY_SEQ AS T1HISTORYSEQ, " +
			"DISCREPANCY_TYPE_CD AS DISCREPANCYTYPECD, T1_BEGIN_DT AS " +
			"T1BEGINDT, T1_TYPE_OF_ASSISTANCE_CD AS T1TYPEOFASSISTANCECD, " +
			"T1_PROGRAM_CD AS T1PROGRAMCD, END_DT AS ENDDT, STATUS_DT AS " +
			"STATUSDT, CHANGE_REASON_CD AS CHANGEREASONCD, T1_STATUS_CD AS " +
			"T1STATUSCD, RECOUPMENT_PERCENT AS RECOUPMENTPERCENT, " +
			"COURT_ORDER_NUM AS COURTORDERNUM, RECOUPMENT_AMT AS " +
			"RECOUPMENTAMT, OVERRIDE_REASON_CD AS OVERRIDEREASONCD, " +
			"OVERRIDE_DT AS OVERRIDEDT, IPV_TYPE_CD AS IPVTYPECD, " +
			"PROVIDER_ID AS PROVIDERID, T1_COUNTY_CD AS T1COUNTYCD, " +
			"T1_FUNDING_SOURCE_CD AS T1FUNDINGSOURCECD, T1_OBJECT_CD AS " +
			"T1OBJECTCD, T1_INDEX_CD AS T1INDEXCD, T1_PCA_CD AS T1PCACD, " +
			"NOTICE_SENT_DT AS NOTICESENTDT, DOC_ID AS DOCID, " +
			"COLLECTION_REFERRAL_DT AS COLLECTIONREFERRALDT, " +
			"COLLECTION_REFERRAL_CD AS COLLECTIONREFERRALCD, DELINQUENCY_DT " +
			"AS DELINQUENCYDT, DISCOVERY_DT AS DISCOVERYDT, OVERPAY_AMT AS " +
			"OVERPAYAMT, COMMENT_TEXT AS COMMENTTEXT, MANUAL_REASON_CD AS " +
			"MANUALREASONCD, ESTABLISHMENT_DT AS ESTABLISHMENTDT, " +
			"ERROR_REASON_CD AS ERRORREASONCD, SOURCE_CD AS SOURCECD, " +
			"CREATION_DT AS CREATIONDT, ERROR_TYPE_CD AS ERRORTYPECD, " +
			"T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, " +
			"UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, " +
			"T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS " +
			"T1ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, " +
			"PRIORITY_NUM AS PRIORITYNUM, DEBT_STATUS_CD AS DEBTSTATUSCD, " +
			"AGREEMENT_SIGNED_SW AS AGREEMENTSIGNEDSW, AGREEMENT_SIGNED_DT AS " +
			"AGREEMENTSIGNEDDT, T1_DELETE_SW AS T1DELETESW, " +
			"T1_SERVICE_REQ_SEQ_NUM AS T1SERVICEREQSEQNUM, " +
			"T1_APPROPRIATION_YEAR_DT AS T1APPROPRIATIONYEARDT, TOP_REFERRAL_DT " +
			"AS TOPREFERRALDT, TPO_BALANCE_DUE_NOTICE_DT AS " +
			"TPOBALANCEDUENOTICEDT, TPO_DELIQUENCY_NOTICE_DT AS " +
			"TPODELIQUENCYNOTICEDT, TPO_FINAL_NOTICE_DT AS TPOFINALNOTICEDT, " +
			"IPV_REPAY_DT AS IPVREPAYDT, REPAY_AGREEMENT_DUE_DT AS " +
			"REPAYAGREEMENTDUEDT, T1_CONVERSION_SW AS T1CONVERSIONSW, " +
			"RS_COMPLETED_WORK_DT AS RSCOMPLETEDWORKDT, RS_WORK_IN_PROGRESS_IND " +
			"AS RSWORKINPROGRESSIND, DELINQUENCY_DTRMNTN_REVIEW_DT AS " +
			"DELINQUENCYDTRMNTNREVIEWDT, T2_CLAIM_ID AS T2CLAIMID, " +
			"T2_HISTORY_SEQ AS T2HISTORYSEQ, T2_CASE_NUM AS T2CASENUM, " +
			"T2_EDG_NUM AS T2EDGNUM, T2_CREATE_USER_ID AS T2CREATEUSERID, " +
			"T2_CREATE_DT AS T2CREATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, " +
			"T2_ARCHIVE_DT AS T2ARCHIVEDT, EMP_ID AS EMPID, OFFICE_NUM AS " +
			"OFFICENUM, EMP_CAT_CD AS EMPCATCD, ASSIGN_BEGIN_DT AS " +
			"ASSIGNBEGINDT, ASSIGN_END_DT AS ASSIGNENDDT, NEW_CASE_SW AS " +
			"NEWCASESW, ASSIGN_TYPE_CD AS ASSIGNTYPECD, T2_CONVERSION_SW AS " +
			"T2CONVERSIONSW, T3_CLAIM_ID AS T3CLAIMID, SEQ_NUM AS SEQNUM, " +
			"T3_HISTORY_SEQ AS T3HISTORYSEQ, T3_CURRENT_IND AS T3CURRENTIND, " +
			"T3_CASE_NUM AS T3CASENUM, T3_OBJECT_CD AS T3OBJECTCD, T3_INDEX_CD " +
			"AS T3INDEXCD, T3_PCA_CD AS T3PCACD, T3_TYPE_OF_ASSISTANCE_CD AS " +
			"T3TYPEOFASSISTANCECD, TRANSACTION_DT AS TRANSACTIONDT, " +
			"TRANSACTION_AMT AS TRANSACTIONAMT, T3_STATUS_CD AS T3STATUSCD, " +
			"ADJUSTMENT_REASON_CD AS ADJUSTMENTREASONCD, PAYMENT_METHOD_CD AS " +
			"PAYMENTMETHODCD, T3_COUNTY_CD AS T3COUNTYCD, OVER_COLLECTION_AMT " +
			"AS OVERCOLLECTIONAMT, OUTSTANDING_BALANCE_AMT AS " +
			"OUTSTANDINGBALANCEAMT, T3_FUNDING_SOURCE_CD AS T3FUNDINGSOURCECD, " +
			"TRANSACTION_CD AS TRANSACTIONCD, CLAIM_ERROR_TYPE_CD AS " +
			"CLAIMERRORTYPECD, COLLECTION_SEQ_NUM AS COLLECTIONSEQNUM, " +
			"COLLECTION_CHECK_NUM AS COLLECTIONCHECKNUM, RECEIPT_REC_ID AS " +
			"RECEIPTRECID, BENEFIT_NUM AS BENEFITNUM, T3_PROGRAM_CD AS " +
			"T3PROGRAMCD, ORIGINAL_SEQ_NUM AS ORIGINALSEQNUM, T3_CREATE_USER_ID " +
			"AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UNIQUE_TRANS_ID " +
			"AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, T3_BEGIN_DT AS " +
			"T3BEGINDT, T3_EDG_NUM AS T3EDGNUM, T3_DELETE_SW AS T3DELETESW, " +
			"ACTIVE_SW AS ACTIVESW, T3_APPROPRIATION_YEAR_DT AS " +
			"T3APPROPRIATIONYEARDT, T3_SERVICE_REQ_SEQ_NUM AS T3SERVICEREQSEQNUM, " +
			"SSN AS SSN, T3_CONVERSION_SW AS T3CONVERSIONSW, BV_CLAIM_RID AS " +
			"BVCLAIMRID, BV_CLAIM_HEADER_RID AS BVCLAIMHEADERRID, " +
			"BV_CLAIM_RECOVERY_RID AS BVCLAIMRECOVERYRID, " +
			"SUPERVISOR_COMMENT_TXT AS SUPERVISORCOMMENTTXT, FISCAL_YEAR AS " +
			"FISCALYEAR, BILLING_NUM AS BILLINGNUM, TOP_INDICATOR AS " +
			"TOPINDICATOR, MANUAL_CLAIM_SW AS MANUALCLAIMSW, RECOVERY_METHOD AS " +
			"RECOVERYMETHOD, SUSPENSION_REASON AS SUSPENSIONREASON, " +
			"BANKRUPTCY_STATUS AS BANKRUPTCYSTATUS, DELINQUENCY_TYPE_SW AS " +
			"DELINQUENCYTYPESW" +
			" from V_BV_CLAIM";

	/**
	 * Finds the active claims of the given type of assistance and statuses, created on or
	 * before the given date, with an outstanding balance above the given amount and a liable
	 * individual among the given ones.
	 * @param maxRows
	 * @param TOA
	 * @param statusCd
	 * @param outstandingBalAmt
	 * @param indvId
	 * @param edbcNegActionDt
	 * @return Array of matching claim cargos
	 * @throws GenericRunTimeException
	 */
	public VBvClaimCargo[] findByIndvIdTOACreationDt(int maxRows,
			String TOA, String statusCd, double outstandingBalAmt, String indvId,
			Timestamp edbcNegActionDt)throws GenericRunTimeException{
		String sqlDate=null;
		// Timestamp.toString() gives yyyy-mm-dd hh:mm:ss.fffffffff, and the first 19 characters
		// keep it to whole seconds. A null date throws here, before the try, so it is not wrapped
		// in GenericRunTimeException.
		sqlDate=String.valueOf(edbcNegActionDt.toString().substring(0, 19));
		try {
			sqlDate=DateFormatter.getDateForWhereClauseAnsi(sqlDate);
		} catch (ParseException e1) {
			Debug.println("Error in formatting Date -> findByIndvIdTOACreationDt : Message"+e1.getMessage());

		}
		try {
			List params = new ArrayList();
			StringBuffer clause = new StringBuffer(SELECT_V_BV_CLAIM);
			// The values in params must follow the order of the ? marks in the text: first the
			// type of assistance, then the statuses, then the individuals.
			clause.append(" WHERE T1_CURRENT_IND = 'A' AND T1_DELETE_SW = 'N' AND T1_TYPE_OF_ASSISTANCE_CD = ?");
			params.add(TOA);
			clause.append(" AND T1_STATUS_CD IN (");
			appendInList(clause, params, splitSqlList(statusCd));
			// With T1_CURRENT_IND fixed to 'A', the T3 equality below also limits the T3 rows to
			// 'A'.
			clause.append(")").append(" AND CREATION_DT <= ").append(sqlDate)
			.append(" AND EFF_END_DT IS NULL")
			.append(" AND T3_CURRENT_IND = T1_CURRENT_IND ")
			.append(" AND T3_DELETE_SW = 'N' ")
			.append(" AND ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A'")
			.append(" AND OUTSTANDING_BALANCE_AMT > (")
			.append(outstandingBalAmt)
			.append(")")
			.append(" AND EXISTS (SELECT 1 FROM BV_CLAIM_LIABLE_INDV ")
			.append(" WHERE CLAIM_ID = T1_CLAIM_ID").append(" AND INDV_ID IN (");
			// A null list becomes a single null value, so IN (?) is bound to NULL and matches no
			// individual.
			appendInList(clause, params, splitSqlList(indvId));
			clause.append(")").append(" AND LIABLE_SW = 'Y')")
			.append(" ORDER BY CREATION_DT , T1_CLAIM_ID ");

			Debug.println(clause.toString());
			return findBySql(clause.toString(), params);
		} catch (Exception e) {
			Debug.println("Exception in VBvClaimDAO.findByIndvIdTOACreationDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	// Finds the claims of a case number and program.
	public VBvClaimCargo[] findByCaseNumberProgram(int maxRows,
			VBvClaimCargo params)throws GenericRunTimeException {
		try {
			List values = new ArrayList();
			StringBuffer clause = new StringBuffer(SELECT_V_BV_CLAIM);
			clause.append(
					" WHERE (T2_CASE_NUM = ?  AND T1_PROGRAM_CD  = ?  AND T1_CURRENT_IND  = ? AND T3_CURRENT_IND = T1_CURRENT_IND AND T1_DELETE_SW = 'N' AND T3_DELETE_SW = 'N' AND EFF_END_DT IS NULL)");
			// These are bound in the order of the three ? marks above.
			values.add(params.getT2CaseNum());
			values.add(params.getT1ProgramCd());
			values.add(params.getT1CurrentInd());

			Debug.println(clause.toString());
			return findBySql(clause.toString(), values);
		} catch (Exception e) {
			Debug.println("Exception in VBvClaimDAO.findByCaseNumberProgram", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Finds the claim rows with the claim id of the given cargo.
	public VBvClaimCargo[] findByClaimNumber(int maxRows,
			VBvClaimCargo params)throws GenericRunTimeException {
		try {
			// There is no current, delete or end-date filter here, so every row of the claim id
			// comes back.
			String sql = SELECT_V_BV_CLAIM + " WHERE T1_CLAIM_ID = ?";

			List values = new ArrayList();
			values.add(params.getT1ClaimId());
			return findBySql(sql, values);
		} catch (Exception e) {
			Debug.println("Exception in VBvClaimDAO.findByClaimNumber", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	/**
	 * @param maxRows
	 * @param claimId
	 * @param toa
	 * @param statusCd
	 * @param errorTypeCd
	 * @param indvId
	 * @param providerId
	 * @param fiscalYear
	 * @param programCd
	 * @return Array of VBvClaimCargo
	 * @throws GenericRunTimeException
	 */
	public VBvClaimCargo[] findByClaimAndSearchParameters(int maxRows,
			String claimId, String toa,String statusCd, String errorTypeCd, long indvId,
			long providerId, long fiscalYear, String programCd)throws GenericRunTimeException {

		// The optional filters are built first, but their values are added to the list after the
		// claim ids (see below), because this text follows the claim-id IN list.
		StringBuffer statusCdStr = new StringBuffer(" ");
		List searchParams = new ArrayList();
		// A null or empty status, type of assistance, error type or program leaves that filter
		// out.
		if(statusCd != null && !"".equalsIgnoreCase(statusCd)){
			statusCdStr.append(" AND T1_STATUS_CD IN (");
			appendInList(statusCdStr, searchParams, splitQuotedList(statusCd));
			statusCdStr.append(") ");
		}
		if(toa != null && !"".equalsIgnoreCase(toa)){
			statusCdStr.append(" AND T1_TYPE_OF_ASSISTANCE_CD IN (");
			appendInList(statusCdStr, searchParams, splitQuotedList(toa));
			statusCdStr.append(")");
		}
		if(errorTypeCd != null && !"".equalsIgnoreCase(errorTypeCd)){
			statusCdStr.append(" AND ERROR_TYPE_CD = ?");
			searchParams.add(errorTypeCd);
		}
		// Provider id and fiscal year filter only when positive. Zero or below means no filter.
		// They go into the text as numbers rather than bound values.
		if(0<providerId){
			statusCdStr.append(" AND PROVIDER_ID ="+providerId);
		}
		if(0<fiscalYear){
			statusCdStr.append(" AND FISCAL_YEAR ="+fiscalYear);
		}
		if(null!=programCd && !"".equalsIgnoreCase(programCd)){
			statusCdStr.append(" AND T1_PROGRAM_CD = ?");
			searchParams.add(programCd);
		}
		try {
			List params = new ArrayList();
			StringBuffer clause = new StringBuffer(SELECT_V_BV_CLAIM);

			clause.append(" WHERE T1_CLAIM_ID IN (");
			appendInList(clause, params, splitQuotedList(claimId));
			// This must follow the claim-id values and come before nothing else, to match the
			// placeholder order in the final text.
			params.addAll(searchParams);
			clause
			.append(") "
					+ statusCdStr.toString()
					+ " AND T1_CURRENT_IND IN ('A', 'N')"
					+ " AND T1_DELETE_SW = 'N' "
					+ " AND EFF_END_DT IS NULL"
					+ " AND T3_CURRENT_IND = T1_CURRENT_IND "
					+ " AND T3_DELETE_SW = 'N'"
					+ " AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A') "
					+ " OR T3_CURRENT_IND = 'N')" + " ORDER BY CREATION_DT,  T1_CLAIM_ID, T1_CURRENT_IND");

			Debug.println(clause.toString());
			return findBySql(clause.toString(), params);
		} catch (Exception e) {
			Debug.println(
					"Exception in VBvClaimDAO.findByClaimAndSearchParameters", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	This overloaded method takes asOfDate value to perform the necessary search
	*/
	public VBvClaimCargo[] findByIndvIdTOACreationDt(int maxRows,
			String TOA, String statusCd, double outstandingBalAmt, String indvId,
			Timestamp edbcNegActionDt,Timestamp asOfDate)throws GenericRunTimeException{
		String sqlDate=null;
		sqlDate=String.valueOf(edbcNegActionDt.toString().substring(0, 19));
		try {
			sqlDate=DateFormatter.getDateForWhereClauseAnsi(sqlDate);
		} catch (ParseException e1) {
			Debug.println("Exception in VBvClaimDAO.findByIndvIdTOACreationDt", e1);
			Debug.println("Error in formatting Date -> findByIndvIdTOACreationDt : Message"+e1.getMessage());
		}
		try {
			List params = new ArrayList();
			StringBuffer sqlString = new StringBuffer(SELECT_V_BV_CLAIM +
					" WHERE T1_CURRENT_IND = 'A' AND T1_DELETE_SW = 'N'");
			// Only type TP09 adds the recoupment condition. It has no placeholder, so it does not
			// shift the bound values.
			if(null!=TOA && !"".equals(TOA) && TOA.equalsIgnoreCase("TP09")){
				sqlString.append(" AND INITIATE_RECOUP_SW = 'Y' ");
			}
			sqlString.append(" AND T1_TYPE_OF_ASSISTANCE_CD = ?");
			// The type is bound even when null. In that case it matches no row.
			params.add(TOA);
			sqlString.append(" AND T1_STATUS_CD IN (");
			// the quoted list is split into values bound one per placeholder
			if(statusCd.contains("'")){
				// All quotes are removed, then the list is split on commas with no trimming. So
				// 'A', 'B' gives "A" and " B", with the space kept.
				statusCd = statusCd.replace("'","");
			}
			String[] strArray = statusCd.split(",");
			for(int i=0 ; i<strArray.length ;i++){
				sqlString.append("?");
				params.add(strArray[i]);
				// The break skips the comma after the last value, so 'A','B' yields ?,? with no
				// trailing comma.
				if((i+1) == strArray.length){
					break;
				}
				sqlString.append(",");
			}
			sqlString.append(")");
			sqlString.append(" AND EFF_END_DT IS NULL");
			sqlString.append(" AND T3_CURRENT_IND = T1_CURRENT_IND ");
			sqlString.append(" AND T3_DELETE_SW = 'N' ");
			sqlString.append(" AND ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A'");
			sqlString.append(" AND OUTSTANDING_BALANCE_AMT > (?)");
			// The amount is bound as a Double, unlike the first overload, which writes it into the
			// text.
			params.add(outstandingBalAmt);
			// The value is bound as text and converted by the CAST in the SQL.
			sqlString.append("AND ESTABLISHMENT_DT <= CAST(? AS DATE) ");
			params.add(DateFormatter.getDateForWhereNoCast(asOfDate));		

			sqlString.append( " AND EXISTS (SELECT 1 FROM BV_CLAIM_LIABLE_INDV ")
			.append( " WHERE CLAIM_ID = T1_CLAIM_ID AND INDV_ID IN (");	
			if(indvId.contains("'")){
				indvId = indvId.replace("'","");
			}

			strArray = indvId.split(",");
			for(int i=0 ; i<strArray.length ;i++){
				sqlString.append("?");
				params.add(strArray[i]);
				if((i+1) == strArray.length){
					break;
				}
				sqlString.append(",");
			}
			sqlString.append(")");
			sqlString.append(" AND LIABLE_SW = 'Y')")
			.append(" ORDER BY T1_CREATE_DT, T1_CLAIM_ID ");

			return findBySql(sqlString.toString(), params);
		} catch (Exception e) {
			Debug.println("Exception in VBvClaimDAO.findByIndvIdTOACreationDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	*Finds the claims of the given individuals, types of assistance and statuses with an
	*outstanding balance above the given amount, optionally established by the batch date.
	*/
	public VBvClaimCargo[] findByIndvIdTOA(int maxRows, String currentInd,
			String TOA, String statusCd, double outstandingBalAmt, String indvId,
			Timestamp batchExecutionDate	)
					throws GenericRunTimeException {
		try {
			List params = new ArrayList();
			StringBuffer clause = new StringBuffer(SELECT_V_BV_CLAIM);

			clause.append(" WHERE T1_CURRENT_IND IN (");
			appendInList(clause, params, splitSqlList(currentInd));
			clause.append(")")
			.append(" AND T1_DELETE_SW = 'N'")
			.append(" AND T1_TYPE_OF_ASSISTANCE_CD IN (");
			appendInList(clause, params, splitSqlList(TOA));
			clause.append(")")
			.append(" AND T1_STATUS_CD IN (");
			appendInList(clause, params, splitSqlList(statusCd));
			// Rows with T3 'A' need ACTIVE_SW 'Y', while rows with T3 'R' pass regardless.
			clause
			.append(
					new StringBuilder()
					.append(")")
					.append(" AND EFF_END_DT IS NULL")
					.append(" AND T3_CURRENT_IND = T1_CURRENT_IND ")
					.append(" AND T3_DELETE_SW = 'N' ")
					.append(
							" AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A') OR T3_CURRENT_IND = 'R')")
							.append(" AND OUTSTANDING_BALANCE_AMT > (")
							.append(outstandingBalAmt)
							.append(") ").toString());



			// The establishment date limit applies only when a batch date is given. With null, all
			// establishment dates match.
			if( null != batchExecutionDate ) {
				clause.append( " AND ESTABLISHMENT_DT <= " +
						DateFormatter.getDateForWhereClauseAnsi( batchExecutionDate ));
			}

			clause.append( new StringBuilder()
			.append(" AND EXISTS (SELECT 1 FROM BV_CLAIM_LIABLE_INDV ")
			.append(" WHERE CLAIM_ID = T1_CLAIM_ID AND INDV_ID IN (")
			.toString());
			appendInList(clause, params, splitSqlList(indvId));
			clause.append( new StringBuilder()
			.append(")")
			.append(" AND LIABLE_SW = 'Y')")
			.append(" ORDER BY T1_CREATE_DT ")
			.toString());

			Debug.println(clause.toString());
			return findBySql(clause.toString(), params);

		} catch (Exception e) {
			Debug.println("Exception in VBvClaimDAO.findByIndvIdTOA", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Runs the given query with its bound values and maps each row to a claim cargo.
	private VBvClaimCargo[] findBySql(String sql, List params) throws Exception {
		DAOSqlHelper daoHelper = new DAOSqlHelper();
		SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(),
				sql, params);
		// Each row comes back as a map of column name to value, and one cargo is filled per row.
		ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
		.execute();
		List<VBvClaimCargo> resultList = new ArrayList<VBvClaimCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {
			VBvClaimCargo newCargo = new VBvClaimCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo,
					cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		// No rows gives a zero-length array, never null.
		VBvClaimCargo[] value = new VBvClaimCargo[resultList.size()];
		resultList.toArray(value);
		return value;
	}

	// Appends one placeholder per value and binds the values in order.
	private static void appendInList(StringBuffer sql, List params, String[] values) {
		// The comma goes before every value but the first. Placeholders and values are added in
		// the same order. An empty array adds neither.
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				sql.append(",");
			}
			sql.append("?");
			params.add(values[i]);
		}
	}

	// Splits a comma separated list such as 'A','B' or 1,2 into its values.
	private static String[] splitSqlList(String list) {
		if (list == null) {
			// A single null value keeps one placeholder in the IN list, and NULL matches nothing
			// there.
			return new String[] { null };
		}
		String[] values = list.split(",");
		for (int i = 0; i < values.length; i++) {
			String value = values[i].trim();
			// Outer quotes are stripped only when both are present and the value is longer than
			// one character. 'A', 'B' gives A and B; 1,2 gives 1 and 2; a lone ' stays as it is.
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1);
			}
			values[i] = value;
		}
		return values;
	}

	// Splits a list given without its outer quotes, such as A','B, into its values.
	private static String[] splitQuotedList(String list) {
		// The split is on quote, comma, quote with any spaces between, so A' , 'B gives A and B.
		// The limit of -1 keeps trailing empty values. A null list becomes the single value
		// "null", and an empty list becomes one empty value.
		return String.valueOf(list).split("'\\s*,\\s*'", -1);
	}
}
