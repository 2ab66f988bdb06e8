package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBvClaimGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over V_BV_CLAIM. Every finder builds its SQL as text and wraps any failure in a
 * GenericRunTimeException that keeps the original cause.
 */
public class VBvClaimDAO extends VBvClaimGenDAO
{
	/**
	 * Finds current claims for an EDG number, narrowed by individual, claim and status when those
	 * are given. A null or empty statusCd or claimId adds no filter, and an indvId of 0 adds no
	 * filter.
	 */
	public VBvClaimCargo[] findByEdgCombination(int maxRows, long edgNum, String statusCd, long indvId, String claimId)
			throws GenericRunTimeException
		{

			StringBuffer indvStr = new StringBuffer(" ");
			StringBuffer statusCdStr = new StringBuffer(" ");
			StringBuffer claimStr = new StringBuffer(" ");

			// This is a local copy so the direct CL.T2_EDG_NUM match can be switched off without
			// losing edgNum. The case lookup inside the subquery still uses the original edgNum.
			long edgNumLocal = edgNum;

			// The status filter always comes with OUTSTANDING_BALANCE_AMT > 0, so giving any
			// status leaves out claims with no balance. statusCd may be passed with or without its
			// outer quotes.
			if ((statusCd != null) && !(("").equalsIgnoreCase(statusCd)))
				statusCdStr.append(" AND T1_STATUS_CD IN (" + quotedLiteralList(statusCd)
						+ ")   AND OUTSTANDING_BALANCE_AMT > 0  ");

			if (indvId != 0)
			{
				indvStr.append(" AND LI.INDV_ID = " + indvId);
				// With an individual given, the first OR branch becomes CL.T2_EDG_NUM = 0. Claims
				// are then reached mainly through that individual's liability in the subquery.
				edgNumLocal = 0;
			}

			// escapeLiteral doubles quotes in the claim id. For example, O'B becomes 'O''B', so
			// the id stays one SQL string literal.
			if ((claimId != null) && !(("").equalsIgnoreCase(claimId)))
				claimStr.append(" AND CL.T1_CLAIM_ID = '" + escapeLiteral(claimId) + "'");

			try
			{
				Map<String, Object> map = new HashMap<String, Object>();

				StringBuffer clause = new StringBuffer();

				// The text built here ends in its own ORDER BY. Any further condition must go
				// before that clause, not after the string.
				clause.append(" ((CL.T2_EDG_NUM = "+edgNumLocal+ " AND PROVIDER_ID IS NULL ) OR (CL.T1_CLAIM_ID IN"
						+"        (SELECT LI.CLAIM_ID FROM BV_CLAIM_LIABLE_INDV LI "
						+"     WHERE LIABLE_SW = 'Y' "+indvStr.toString()+"       AND LI.INDV_ID IN"
						+"                (SELECT CI.T1_INDV_ID FROM V_DC_CASE_INDV_PROGRAM CI "
						+"                  WHERE CI.T1_CASE_NUM =\t "
						+"                        (SELECT EG.CASE_NUM FROM ED_EDG_NUM_ALLOTMENT EG\t"
						+"                          WHERE EG.EDG_NUM = "+edgNum
						+"                    AND EG.PROGRAM_CD = CI.PROG_CD "
						+"                    AND EG.TYPE_OF_ASSISTANCE_CD = CL.T1_TYPE_OF_ASSISTANCE_CD) "
						+"                    AND ACTIVE_IN_CASE_SW = 'Y' AND CI.PROG_CD = CL.T1_PROGRAM_CD "
						+"                    AND CI.T2_HIST_NAV_IND IN ('S', 'P') AND CI.T2_EFF_END_DT IS NULL "
						+"                    AND NOT EXISTS "
						+"                  (SELECT 1 FROM V_DC_CASE_INDV_PROGRAM CI2 "
						+"                          WHERE CI2.T1_INDV_ID = CI.T1_INDV_ID "
						+"                            AND CI2.T1_CASE_NUM != CI.T1_CASE_NUM "
						+"                            AND CI2.ACTIVE_IN_CASE_SW = 'Y' "
						+"                            AND CI2.T1_EFF_END_DT IS NULL "
						+"                            AND CI2.T2_EFF_END_DT IS NULL "
						+"                            AND CI2.PROG_CD = CI.PROG_CD\t"
						+"                            AND CI.T2_EFF_END_DT IS NOT NULL"
						+"                            AND CI2.T2_EFF_BEGIN_DT > CI.T2_EFF_END_DT"
						+"                            AND CI2.T1_HIST_NAV_IND IN ('S', 'P') "
						+"                            AND CI2.T2_HIST_NAV_IND IN ('S', 'P')))))) "
						+claimStr.toString()+statusCdStr.toString()
						+" AND T1_CURRENT_IND IN ('A', 'R', 'N') AND T1_DELETE_SW = 'N' " +
						 " AND EFF_END_DT IS NULL AND T3_CURRENT_IND = T1_CURRENT_IND " +
						 " AND T3_DELETE_SW = 'N'" +
						 " AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A') " +
						 " OR T3_CURRENT_IND = 'R' OR T3_CURRENT_IND = 'N')" +
						 " ORDER BY PRIORITY_NUM DESC, CREATION_DT, " +
						 " T1_CLAIM_ID, T1_CURRENT_IND");
				Debug.println(clause.toString());
				// The full clause, ordering included, is handed over under this key instead of
				// being run here. maxRows is not put in the map.
				map.put("READY_WHERE_CLAUSE", clause.toString());

				return getReturnCargo(map);
			}
			catch (Exception e)
			{
				Debug.println("Exception in VBvClaimDAO.findByEdgCombination", e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	/**
	 * Finds current claims by one or more claim ids. claimId must be non-null. A null claimId
	 * fails in escapeLiteralList and comes back as a GenericRunTimeException.
	 */
	public VBvClaimCargo[] findByClaimOnly(int maxRows, String claimId, String toa,
			String statusCd) throws GenericRunTimeException
		{

			StringBuffer statusCdStr = new StringBuffer(" ");

			// Callers pass the list without its outer quotes, for example OP','CL. The quotes
			// around it are added here.
			if ((statusCd != null) && !(("").equalsIgnoreCase(statusCd)))
				statusCdStr.append(" AND T1_STATUS_CD IN ('" + escapeLiteralList(statusCd)
						+ "') AND OUTSTANDING_BALANCE_AMT > 0  ");

			// The assistance-type filter shares this buffer with the status filter. Both end up
			// after the claim id condition.
			if ((toa != null) && !("").equalsIgnoreCase(toa))
				statusCdStr.append(" AND T1_TYPE_OF_ASSISTANCE_CD IN ('" + escapeLiteralList(toa) + "')");

			try
			{
				Map<String, Object> map = new HashMap<String, Object>();

				StringBuffer clause = new StringBuffer();
				// Example: a claimId of C1','C2 gives T1_CLAIM_ID IN ('C1','C2').
				clause.append(" T1_CLAIM_ID IN ('" + escapeLiteralList(claimId) + "') "
						+ statusCdStr.toString()
						+ " AND T1_CURRENT_IND IN ('A', 'R', 'N') AND T1_DELETE_SW = 'N' " +
						 " AND EFF_END_DT IS NULL AND T3_CURRENT_IND = T1_CURRENT_IND " +
						 " AND T3_DELETE_SW = 'N' " +
						 "AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A')  " +
						 "OR T3_CURRENT_IND = 'R' OR T3_CURRENT_IND = 'N') " +
						 "ORDER BY PRIORITY_NUM DESC, CREATION_DT,  " +
						 "T1_CLAIM_ID, T1_CURRENT_IND");

				Debug.println(clause.toString());
				map.put("READY_WHERE_CLAUSE", clause.toString());

				return getReturnCargo(map);
			}
			catch (Exception e)
			{
				Debug.println("Exception in VBvClaimDAO.findByClaimOnly", e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}
	/**
	 * Finds current claims on which the individual is marked liable. The query runs here directly
	 * rather than through getReturnCargo. An indvId of 0 is matched literally as INDV_ID = 0.
	 */
	public VBvClaimCargo[] findByIndvCombination(int maxRows, String claimId, long indvId,
			String toa, String statusCd) throws GenericRunTimeException
		{

			try
			{
				StringBuffer SQLString = new StringBuffer(" ");

				// indvId is a long, so it can be joined into the text without quoting.
				SQLString.append("SELECT DISTINCT * FROM V_BV_CLAIM WHERE T1_CLAIM_ID IN "
						+ " (SELECT CLAIM_ID FROM BV_CLAIM_LIABLE_INDV WHERE CLAIM_ID = T1_CLAIM_ID " +
						 " AND INDV_ID = "
						+ indvId);

				// This condition must be appended while the subquery is still open, before the
				// LIABLE_SW line closes it.
				if ((claimId != null) && !(("").equalsIgnoreCase(claimId)))
					SQLString.append(" AND T1_CLAIM_ID = '" + escapeLiteral(claimId) + "'");

				SQLString.append(" AND LIABLE_SW = 'Y') ");

				// As in the other finders, a status filter also requires a positive outstanding
				// balance.
				if ((statusCd != null) && !(("").equalsIgnoreCase(statusCd)))
					SQLString.append(" AND T1_STATUS_CD IN ('" + escapeLiteralList(statusCd)
							+ "')  AND OUTSTANDING_BALANCE_AMT > 0 ");

				if ((toa != null) && !(("").equalsIgnoreCase(toa)))
					SQLString.append(" AND T1_TYPE_OF_ASSISTANCE_CD IN ('" + escapeLiteralList(toa) + "')");

				SQLString.append(" AND T1_CURRENT_IND IN ('A', 'R', 'N') AND T1_DELETE_SW = 'N' " +
						 " AND EFF_END_DT IS NULL AND T3_CURRENT_IND = T1_CURRENT_IND " +
						 " AND T3_DELETE_SW = 'N' " +
						 "AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A')  " +
						 "OR T3_CURRENT_IND = 'R' OR T3_CURRENT_IND = 'N') " +
						 "ORDER BY PRIORITY_NUM DESC, CREATION_DT,  " +
						 "T1_CLAIM_ID, T1_CURRENT_IND");

				Debug.println(SQLString.toString());

				DAOSqlHelper daoHelper = new DAOSqlHelper();
				SQLCommand command = daoHelper.getSqlCommand(getDataSource(),
						SQLString.toString());

				// Each row map is copied into a new cargo through CargoPropertyMapper. With no
				// rows, the result is an empty array, never null.
				Collection<Map<String, Object>> results = command.execute();
				List<VBvClaimCargo> resultList = new ArrayList<VBvClaimCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

				cargoPopulator.setMapper(new CargoPropertyMapper());

				for (Map<String, Object> result : results)
				{
					VBvClaimCargo newCargo = new VBvClaimCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo,
							cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}

				VBvClaimCargo[] colrows = new VBvClaimCargo[resultList.size()];

				resultList.toArray(colrows);

				return colrows;
			}
			catch (Exception e)
			{
				Debug.println("Exception in VBvClaimDAO.findByIndvCombination", e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	
	/**
	 * Returns active, open ('OP') claims with a balance for the liable individuals on a case.
	 * Provider claims and program 'CD' are left out. Results are ordered by T1_BEGIN_DT, then
	 * END_DT.
	 */
	public VBvClaimCargo[] findByCase( int maxRows, long caseNum)
		throws GenericRunTimeException
	{
		try
		{
			// Each column is aliased with its underscores removed, for example T1_CLAIM_ID AS
			// T1CLAIMID. Keep that form for any column added here. In the date condition below,
			// 365 * 3 = 1095 days is taken off the current date.
			StringBuffer clause = new StringBuffer("select  T1_CLAIM_ID AS T1CLAIMID, T1_CURRENT_IND AS T1CURRENTIND, EFF_BEGIN_DT AS EFFBEGINDT, T1_HISTORY_SEQ AS T1HISTORYSEQ, DISCREPANCY_TYPE_CD AS DISCREPANCYTYPECD, T1_BEGIN_DT AS T1BEGINDT, T1_TYPE_OF_ASSISTANCE_CD AS T1TYPEOFASSISTANCECD, T1_PROGRAM_CD AS T1PROGRAMCD, END_DT AS ENDDT, STATUS_DT AS STATUSDT, CHANGE_REASON_CD AS CHANGEREASONCD, T1_STATUS_CD AS T1STATUSCD, RECOUPMENT_PERCENT AS RECOUPMENTPERCENT, COURT_ORDER_NUM AS COURTORDERNUM, RECOUPMENT_AMT AS RECOUPMENTAMT, OVERRIDE_REASON_CD AS OVERRIDEREASONCD, OVERRIDE_DT AS OVERRIDEDT, IPV_TYPE_CD AS IPVTYPECD, PROVIDER_ID AS PROVIDERID, T1_COUNTY_CD AS T1COUNTYCD, T1_FUNDING_SOURCE_CD AS T1FUNDINGSOURCECD, T1_OBJECT_CD AS T1OBJECTCD, T1_INDEX_CD AS T1INDEXCD, T1_PCA_CD AS T1PCACD, NOTICE_SENT_DT AS NOTICESENTDT, DOC_ID AS DOCID, COLLECTION_REFERRAL_DT AS COLLECTIONREFERRALDT, COLLECTION_REFERRAL_CD AS COLLECTIONREFERRALCD, DELINQUENCY_DT AS DELINQUENCYDT, DISCOVERY_DT AS DISCOVERYDT, OVERPAY_AMT AS OVERPAYAMT, COMMENT_TEXT AS COMMENTTEXT, MANUAL_REASON_CD AS MANUALREASONCD, ESTABLISHMENT_DT AS ESTABLISHMENTDT, ERROR_REASON_CD AS ERRORREASONCD, SOURCE_CD AS SOURCECD, CREATION_DT AS CREATIONDT, ERROR_TYPE_CD AS ERRORTYPECD, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, PRIORITY_NUM AS PRIORITYNUM, DEBT_STATUS_CD AS DEBTSTATUSCD, AGREEMENT_SIGNED_SW AS AGREEMENTSIGNEDSW, AGREEMENT_SIGNED_DT AS AGREEMENTSIGNEDDT, T1_DELETE_SW AS T1DELETESW, T1_SERVICE_REQ_SEQ_NUM AS T1SERVICEREQSEQNUM, T1_APPROPRIATION_YEAR_DT AS T1APPROPRIATIONYEARDT, TOP_REFERRAL_DT AS TOPREFERRALDT, TPO_BALANCE_DUE_NOTICE_DT AS TPOBALANCEDUENOTICEDT, TPO_DELIQUENCY_NOTICE_DT AS TPODELIQUENCYNOTICEDT, TPO_FINAL_NOTICE_DT AS TPOFINALNOTICEDT, IPV_REPAY_DT AS IPVREPAYDT, REPAY_AGREEMENT_DUE_DT AS REPAYAGREEMENTDUEDT, T1_CONVERSION_SW AS T1CONVERSIONSW, RS_COMPLETED_WORK_DT AS RSCOMPLETEDWORKDT, RS_WORK_IN_PROGRESS_IND AS RSWORKINPROGRESSIND, DELINQUENCY_DTRMNTN_REVIEW_DT AS DELINQUENCYDTRMNTNREVIEWDT, T2_CLAIM_ID AS T2CLAIMID, T2_HISTORY_SEQ AS T2HISTORYSEQ, T2_CASE_NUM AS T2CASENUM, T2_EDG_NUM AS T2EDGNUM, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, EMP_ID AS EMPID, OFFICE_NUM AS OFFICENUM, EMP_CAT_CD AS EMPCATCD, ASSIGN_BEGIN_DT AS ASSIGNBEGINDT, ASSIGN_END_DT AS ASSIGNENDDT, NEW_CASE_SW AS NEWCASESW, ASSIGN_TYPE_CD AS ASSIGNTYPECD, T2_CONVERSION_SW AS T2CONVERSIONSW, T3_CLAIM_ID AS T3CLAIMID, SEQ_NUM AS SEQNUM, T3_HISTORY_SEQ AS T3HISTORYSEQ, T3_CURRENT_IND AS T3CURRENTIND, T3_CASE_NUM AS T3CASENUM, T3_OBJECT_CD AS T3OBJECTCD, T3_INDEX_CD AS T3INDEXCD, T3_PCA_CD AS T3PCACD, T3_TYPE_OF_ASSISTANCE_CD AS T3TYPEOFASSISTANCECD, TRANSACTION_DT AS TRANSACTIONDT, TRANSACTION_AMT AS TRANSACTIONAMT, T3_STATUS_CD AS T3STATUSCD, ADJUSTMENT_REASON_CD AS ADJUSTMENTREASONCD, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, T3_COUNTY_CD AS T3COUNTYCD, OVER_COLLECTION_AMT AS OVERCOLLECTIONAMT, OUTSTANDING_BALANCE_AMT AS OUTSTANDINGBALANCEAMT, T3_FUNDING_SOURCE_CD AS T3FUNDINGSOURCECD, TRANSACTION_CD AS TRANSACTIONCD, CLAIM_ERROR_TYPE_CD AS CLAIMERRORTYPECD, COLLECTION_SEQ_NUM AS COLLECTIONSEQNUM, COLLECTION_CHECK_NUM AS COLLECTIONCHECKNUM, RECEIPT_REC_ID AS RECEIPTRECID, BENEFIT_NUM AS BENEFITNUM, T3_PROGRAM_CD AS T3PROGRAMCD, ORIGINAL_SEQ_NUM AS ORIGINALSEQNUM, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, T3_BEGIN_DT AS T3BEGINDT, T3_EDG_NUM AS T3EDGNUM, T3_DELETE_SW AS T3DELETESW, ACTIVE_SW AS ACTIVESW, T3_APPROPRIATION_YEAR_DT AS T3APPROPRIATIONYEARDT, T3_SERVICE_REQ_SEQ_NUM AS T3SERVICEREQSEQNUM, SSN AS SSN, T3_CONVERSION_SW AS T3CONVERSIONSW, BV_CLAIM_RID AS BVCLAIMRID, BV_CLAIM_HEADER_RID AS BVCLAIMHEADERRID, BV_CLAIM_RECOVERY_RID AS BVCLAIMRECOVERYRID, SUPERVISOR_COMMENT_TXT AS SUPERVISORCOMMENTTXT, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, TOP_INDICATOR AS TOPINDICATOR, MANUAL_CLAIM_SW AS MANUALCLAIMSW, RECOVERY_METHOD AS RECOVERYMETHOD, SUSPENSION_REASON AS SUSPENSIONREASON, BANKRUPTCY_STATUS AS BANKRUPTCYSTATUS, DELINQUENCY_TYPE_SW AS DELINQUENCYTYPESW from V_BV_CLAIM CL");

			// Where Clause
			clause.append(" WHERE CL.T1_CLAIM_ID IN (SELECT DISTINCT LI.CLAIM_ID "
					+"          FROM BV_CLAIM_LIABLE_INDV LI "
					+" WHERE LIABLE_SW = 'Y'"
					+"            AND LI.INDV_ID IN (SELECT CI.T1_INDV_ID"
					+"                   FROM V_DC_CASE_INDV_PROGRAM CI"
					+"                  WHERE CI.T1_CASE_NUM = " +caseNum+""
					+"                    AND ACTIVE_IN_CASE_SW = 'Y'"
					+"                    AND CI.PROG_CD = CL.T1_PROGRAM_CD"
					+"                    AND CI.T2_HIST_NAV_IND IN ('S', 'P')"
					+"                    AND CI.T2_EFF_END_DT IS NULL"
					+"                    AND NOT EXISTS"
					+"                  (SELECT 1"
					+"                           FROM V_DC_CASE_INDV_PROGRAM CI2"
					+"                          WHERE CI2.T1_INDV_ID = CI.T1_INDV_ID"
					+"                            AND CI2.T1_CASE_NUM != CI.T1_CASE_NUM"
					+"                            AND CI2.ACTIVE_IN_CASE_SW = 'Y'"
					+"                            AND CI2.T1_EFF_END_DT IS NULL"
					+"                           AND CI2.T2_EFF_END_DT IS NULL"
					+"                            AND CI2.PROG_CD = CI.PROG_CD"
					+"                            AND CI.T2_EFF_END_DT IS NOT NULL"
					+"                            AND CI2.T2_EFF_BEGIN_DT > CI.T2_EFF_END_DT"
					+"                            AND CI2.T1_HIST_NAV_IND IN ('S', 'P')"
					+"                            AND CI2.T2_HIST_NAV_IND IN ('S', 'P'))))"
					+"   AND PROVIDER_ID IS NULL"
					+"   AND OUTSTANDING_BALANCE_AMT > 0"
					+"   AND T1_STATUS_CD = 'OP'"
					+"   AND ERROR_TYPE_CD IN ('CE', 'IP')"
					+"   AND (AGREEMENT_SIGNED_SW IS NULL OR AGREEMENT_SIGNED_SW != 'N' OR"
					+"       (AGREEMENT_SIGNED_SW = 'Y' AND"
					+"       AGREEMENT_SIGNED_DT < (cast(CURRENT_TIMESTAMP AS DATE) - (365 * 3)  )))"
					+"   AND T1_CURRENT_IND = 'A'"
					+"   AND T1_DELETE_SW = 'N'"
					+"   AND EFF_END_DT IS NULL"
					+"   AND T3_CURRENT_IND = T1_CURRENT_IND"
					+"   AND T3_DELETE_SW = 'N'"
					+"   AND T1_PROGRAM_CD != 'CD'"
					+"   AND T3_PROGRAM_CD != 'CD'"
					+"   AND ACTIVE_SW = 'Y'"
					+" ORDER BY T1_BEGIN_DT, END_DT");


			Debug.println(clause.toString());

			DAOSqlHelper daoHelper = new DAOSqlHelper();
			SQLCommand command = daoHelper.getSqlCommand(getDataSource(),clause.toString());

			Collection<Map<String, Object>> results = command.execute();
			List<VBvClaimCargo> resultList = new ArrayList<VBvClaimCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results)
			{
				VBvClaimCargo newCargo = new VBvClaimCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VBvClaimCargo[] colrows = new VBvClaimCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("Exception in VBvClaimDAO.findByCase",e);
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * Doubles each single quote so the value cannot close the SQL literal it is placed in. value
	 * must be non-null.
	 */
	private static String escapeLiteral(String value)
	{
		return value.replace("'", "''");
	}

	/**
	 * Expects the list without its outer quotes and with items split by quote-comma-quote. Spaces
	 * around the comma are dropped. Each item has its own quotes doubled. Example: A' , 'B becomes
	 * A','B.
	 */
	private static String escapeLiteralList(String values)
	{
		// The -1 limit keeps trailing empty items. A list ending in a separator therefore still
		// gives an empty last literal.
		String[] items = values.split("'\\s*,\\s*'", -1);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < items.length; i++)
		{
			if (i > 0)
				sb.append("','");
			sb.append(escapeLiteral(items[i]));
		}
		return sb.toString();
	}

	/**
	 * Accepts a list with or without one pair of outer quotes and always returns it quoted.
	 * Examples: OP becomes 'OP', 'A','B' stays 'A','B', and O'P becomes 'O''P'.
	 */
	private static String quotedLiteralList(String values)
	{
		String trimmed = values.trim();
		// A lone quote is shorter than 2 characters, so it is not stripped and is escaped as data
		// instead.
		if (trimmed.length() >= 2 && trimmed.startsWith("'") && trimmed.endsWith("'"))
			trimmed = trimmed.substring(1, trimmed.length() - 1);
		return "'" + escapeLiteralList(trimmed) + "'";
	}
}
