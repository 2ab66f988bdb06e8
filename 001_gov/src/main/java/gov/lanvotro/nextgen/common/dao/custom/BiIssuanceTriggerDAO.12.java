package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiIssuanceTriggerGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finders that build where clauses for BI issuance trigger records and hand them to a shared lookup.
 */
public class BiIssuanceTriggerDAO extends BiIssuanceTriggerGenDAO {

	/**
	 * Retrieves all approved, unprocessed LI/LIEAP records meant for weekly Batch processing.
	 * This function will return all LIEAP records authorized on or before the given date.
	 * @param maxRows not applied
	 * @param cargo the BiIssuanceTriggerCargo
	 * @throws GenericRunTimeException on any error
	 * @return BiIssuanceTriggerCargo[]
	 */
	public BiIssuanceTriggerCargo[] findLiheapWeeklyTriggers(int maxRows,BiIssuanceTriggerCargo cargo) 
				  throws GenericRunTimeException
	{
		// This runs before the try, so a null cargo fails here with a NullPointerException that is
		// not wrapped in GenericRunTimeException.
		Debug.println("findLiheapWeeklyTriggers " + cargo.getAuthorizationDt() + " = ");
		try
		{
			// ORDER BY sits inside the where clause text, so any condition added later must go
			// before it. TRUNC compares whole days, so anything authorized at any time on the
			// given date is included.
			String whereClause = " APPROVAL_IND = 'A'" +
							" AND PROGRAM_CD = 'LI'" +
							" AND (PROCESS_SW IS NULL OR PROCESS_SW = 'N')" +
							" AND TRUNC(AUTHORIZATION_DT) <=  " +
							DateHandler.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()) +
							" ORDER BY REC_SEQ ";

			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	
/**
 * Retrieves approved, unprocessed LI/LIEAP records meant for weekly Batch processing,
	 * authorized on or before the given date, one page at a time.
     * @param maxRows not applied
     * @param pageSize the page size
	 * @param startAfterValue only REC_SEQ values above this one are returned when a range is given
	 * @param recSeqFromValue the lower REC_SEQ bound, or the exact REC_SEQ when no upper bound is given
	 * @param recSeqToValue the upper REC_SEQ bound, or 0 for none
     * @param sequenceNum not applied
     * @param asOfDate the asOfDate
     * @throws GenericRunTimeException on any error
     * @return BiIssuanceTriggerCargo[]
     */
    public BiIssuanceTriggerCargo[] findBiLIHEAPWeeklyIssuanceRecords (int maxRows, int pageSize, long startAfterValue,
                                                                                 long recSeqFromValue, long recSeqToValue,
                                                                                 long sequenceNum,
                                                                                 Timestamp asOfDate)
            throws GenericRunTimeException {
        try {
			String sql = "select " +
			" EDG_NUM AS EDGNUM," +
			" REC_SEQ AS RECSEQ," +
			" CASE_NUM AS CASENUM," +
			" PROGRAM_CD AS PROGRAMCD," +
			" ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD," +
			" BENEFIT_TYPE_CD AS BENEFITTYPECD," +
			" AUTHORIZED_AMT AS AUTHORIZEDAMT," +
			" ISSUANCE_AMT AS ISSUANCEAMT," +
			" BENEFIT_MONTH AS BENEFITMONTH," +
			" APPROVAL_IND AS APPROVALIND," +
			" PRIORITY_TYPE_CD AS PRIORITYTYPECD," +
			" REASON_CD AS REASONCD," +
			" AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT," +
			" PAYEE_CD AS PAYEECD," +
			" FIRST_NAME AS FIRSTNAME," +
			" MID_NAME AS MIDNAME," +
			" LAST_NAME AS LASTNAME," +
			" PREFIX_NAME AS PREFIXNAME," +
			" SUFX_NAME AS SUFXNAME," +
			" ADDR_LINE AS ADDRLINE," +
			" ADDR_APT_NUM AS ADDRAPTNUM," +
			" ADDR_CITY AS ADDRCITY," +
			" ADDR_ST_NM AS ADDRSTNM," +
			" ADDR_ST_NUM AS ADDRSTNUM," +
			" ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC," +
			" ADDR_ZIP4 AS ADDRZIP4," +
			" ADDR_ZIP5 AS ADDRZIP5," +
			" ORIGINAL_BEN_NUM AS ORIGINALBENNUM," +
			" BENEFIT_REC_LINK AS BENEFITRECLINK," +
			" CREATE_USER_ID AS CREATEUSERID," +
			" UPDATE_USER_ID AS UPDATEUSERID," +
			" CREATE_DT AS CREATEDT," +
			" UPDATE_DT AS UPDATEDT," +
			" UNIQUE_TRANS_ID AS UNIQUETRANSID," +
			" EDG_OVERRIDE_SW AS EDGOVERRIDESW," +
			" BENEFIT_TEXT AS BENEFITTEXT," +
			" ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD," +
			" PENALTY_AMT AS PENALTYAMT," +
			" ACCESSIBILITY_DT AS ACCESSIBILITYDT," +
			" MOVE_TYPE AS MOVETYPE," +
			" COUNTY_CD AS COUNTYCD," +
			" TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD," +
			" CG_SIZE AS CGSIZE," +
			" ARCHIVE_DT AS ARCHIVEDT," +
			" CLAIM_NUM AS CLAIMNUM," +
			" RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD," +
			" RECOUPMENT_AMT AS RECOUPMENTAMT," +
			" COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS," +
			" COUNT_OF_CG_CHILD AS COUNTOFCGCHILD," +
			" PAYMENT_BEGIN_DT AS PAYMENTBEGINDT," +
			" ADDR_STATE_CD AS ADDRSTATECD," +
			" ADDR_ST_DIR_CD AS ADDRSTDIRCD," +
			" ADDR_ST_TYPE_CD AS ADDRSTTYPECD," +
			" REQ_EMP_ID AS REQEMPID," +
			" SUPV_EMP_ID AS SUPVEMPID," +
			" TIN_SW AS TINSW," +
			" TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW," +
			" MANUAL_ISSUANCE_SW AS MANUALISSUANCESW," +
			" BENEFIT_RELEASE_IND AS BENEFITRELEASEIND," +
			" WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW," +
			" ABAWD_SW AS ABAWDSW," +
			" INVOICE_NUM AS INVOICENUM," +
			" PROCESS_SW AS PROCESSSW," +
			" ACTIVITY_TYPE AS ACTIVITYTYPE," +
			" NET_INCOME_AMT AS NETINCOMEAMT," +
			" PROCESS_ID AS PROCESSID," +
			" INDV_ID AS INDVID," +
			" PAYMENT_END_DT AS PAYMENTENDDT," +
			" SER_INVOICE_NUM AS SERINVOICENUM," +
			" PROVIDER_ID AS PROVIDERID," +
			" SERVICE_TYPE_CD AS SERVICETYPECD," +
			" SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW," +
			" LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT," +
			" LASR_CHECK_DT AS LASRCHECKDT," +
			" LASR_CHECK_NUM AS LASRCHECKNUM," +
			" SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM," +
			" PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD," +
			" CDC_DOC_NUM AS CDCDOCNUM," +
			" CDC_CHARGE_AMT AS CDCCHARGEAMT," +
			" CDC_UNITS_PAID AS CDCUNITSPAID," +
			" CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED," +
			" CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD," +
			" CDC_UNITS_BILLED AS CDCUNITSBILLED," +
			" OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW," +
			" PROGRAM_PAY_CD AS PROGRAMPAYCD," +
			" EXTENDED_FIP_SW AS EXTENDEDFIPSW," +
			" CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM," +
			" LASR_CHECK_AMT AS LASRCHECKAMT," +
			" FORM_RECEIVED_DT AS FORMRECEIVEDDT," +
			" AUTHORIZATION_DT AS AUTHORIZATIONDT," +
			" BILL_RECEIVED_SW AS BILLRECEIVEDSW," +
			" PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT," +
			" INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT," +
			" ENERGY_DIRECT_SW AS ENERGYDIRECTSW," +
			" FUEL_TYPE_CD AS FUELTYPECD," +
			" STATE_FUNDING_IND AS STATEFUNDINGIND," +
			" SERVICE_CD AS SERVICECD," +
			" OFFSET_AMT AS OFFSETAMT," +
			" SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW," +
			" LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE," +
			" CONVERSION_SW AS CONVERSIONSW," +
			" PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM," +
			" SER_CAP_ADJUST_DT AS SERCAPADJUSTDT," +
			" WPP_SEQ_NUM AS WPPSEQNUM," +
			" FS_STIMULUS_AMT AS FSSTIMULUSAMT," +
			" MICAP_FAP_SW AS MICAPFAPSW," +
			" ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM," +
			" PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM," +
			" REFERRED_TO_CD AS REFERREDTOCD," +
			" FED_ENP_ID_NUM AS FEDENPIDNUM," +
			" AGENCY_NAME AS AGENCYNAME," +
			" AGENCY_ADDRESS AS AGENCYADDRESS," +
			" PAYMENT_TYPE AS PAYMENTTYPE," +
			" PAYMENT_METHOD_CD AS PAYMENTMETHODCD," +
			" PAYMENT_AMT AS PAYMENTAMT," +
			" COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW," +
			" FISCAL_YEAR AS FISCALYEAR," +
			" BILLING_NUM AS BILLINGNUM," +
			" DELIVERY_DT AS DELIVERYDT," +
			" FUEL_TYPE AS FUELTYPE," +
			" QTY_OF_FUEL AS QTYOFFUEL," +
			" TOT_AMT_BILLED AS TOTAMTBILLED," +
			" CASH_DISCOUNT_SW AS CASHDISCOUNTSW," +
			" STATE_MAX_RATE AS STATEMAXRATE," +
			" COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT," +
			" FUEL_TYPE_UNIT AS FUELTYPEUNIT," +
			" PAY_CARE_TAKER_SW AS PAYCARETAKERSW," +
			" COVERAGE_GROUP AS COVERAGEGROUP," +
			" SS_CATEGORY AS SSCATEGORY," +
			" SS_TYPE AS SSTYPE," +
			" ADJ_DATE AS ADJDATE," +
			" ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS," +
			" ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL," +
			" ADJ_BILLING_AMT AS ADJBILLINGAMT," +
			" ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT," +
			" ADJ_REFUND_AMT AS ADJREFUNDAMT," +
			" ADJ_COMMENTS AS ADJCOMMENTS," +
			"PAP_SW AS PAPSW," +
			"SS_REC_SEQ AS SSRECSEQ," +
			"EMPLOYED_SW AS EMPLOYEDSW,"+
			" rowid from BI_ISSUANCE_TRIGGER";

			StringBuffer whereClause = new StringBuffer();

			// This clause carries its own WHERE because it is appended to a complete select,
			// unlike the finders that pass only a condition under READY_WHERE_CLAUSE.
			whereClause.append(" WHERE APPROVAL_IND = 'A' ")
					.append(" AND TRUNC(AUTHORIZATION_DT) <= ")
					.append(DateHandler.getDateForWhereClauseAnsi(asOfDate))
					.append(" AND PROGRAM_CD IN ('LI') ")
					.append(" AND (PROCESS_SW IS NULL OR PROCESS_SW = 'N')");

			sql+=whereClause.toString();


			List<Object> parms = new ArrayList<>();

            // The parameters must be added in the order their placeholders appear: from, then to,
            // then start-after when a range is given, and only the from value when it is not.
            parms.add(recSeqFromValue);

            // A zero upper bound switches to an exact REC_SEQ match, and startAfterValue is then
            // ignored. With from 100, to 500 and start-after 250, rows 251 through 500 come back,
            // 251 first.
            if (recSeqToValue != 0) {
                sql += " AND REC_SEQ BETWEEN ? AND ? AND REC_SEQ > ?";
                parms.add(recSeqToValue);
                parms.add(startAfterValue);
            } else {
                sql += " AND REC_SEQ = ?";
            }

            // This must stay the last clause, so any new condition has to be appended above it.
            sql += " ORDER BY REC_SEQ ";

            // pageSize is passed through to getCargoArray, while maxRows and sequenceNum are not
            // used.
            BiIssuanceTriggerCargo[] colrows = (BiIssuanceTriggerCargo[]) getCargoArray(sql, parms, BiIssuanceTriggerCargo.class,pageSize);

            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

/**
 * Retrieves all records for the Case, Program, Fiscal Year and Coverage Group.
 *
 * @param maxRows not applied
 * @param cargo   provides the input data
 * @return array of matching records
 * @throws GenericRunTimeException from invoked DAO method
 */
	public BiIssuanceTriggerCargo[] findByCaseFiscalCoverage (int maxRows, BiIssuanceTriggerCargo cargo)
			  throws GenericRunTimeException
	{
		try
		{
			StringBuffer whereClause = new StringBuffer();
			// A null coverage group, fiscal year or program code becomes the text 'null' through
			// String.valueOf, so it is compared as that literal rather than as SQL NULL.
			whereClause.append(" CASE_NUM = " + cargo.getCaseNum());
			// quotes are doubled so the values stay inside their SQL literals
			whereClause.append(" AND COVERAGE_GROUP = '" + String.valueOf(cargo.getCoverageGroup()).replace("'", "''") + "'");
			whereClause.append(" AND FISCAL_YEAR = '" + String.valueOf(cargo.getFiscalYear()).replace("'", "''") + "'");
			whereClause.append(" AND PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''") + "'");

			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds unprocessed records for the cargo's payment details sequence number, latest payment
	 * begin date first.
	 */
	public BiIssuanceTriggerCargo[] findByPaymentDetailsSeqNum (int maxRows, BiIssuanceTriggerCargo cargo)
			  throws GenericRunTimeException
	{
		try
		{
			Map<String, Object> map = new HashMap<>();
			// Here a null PROCESS_SW counts as unprocessed, alongside 'N'. The tab is whitespace
			// only and does not change the condition.
			String whereClause = "  PAYMENT_DETAILS_SEQ_NUM \t= " +
							cargo.getPaymentDetailsSeqNum() + " AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY "+ "PAYMENT_BEGIN_DT DESC";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Get pending CD records for the invoice number
	 *
	 * @param maxRows not applied
	 * @param paymentId the invoice number
	 * @return array of matching records
	 * @exception GenericRunTimeException from some error in invoked object
	 */
	public BiIssuanceTriggerCargo[] findByPaymentId(int maxRows, int paymentId)
			throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<>();
			// PROCESS_SW = 'N' leaves out rows whose switch is null, unlike the finders that also
			// accept null.
			String whereClause = "  INVOICE_NUM = " + paymentId +
					" AND PROGRAM_CD = 'CD' AND PROCESS_SW = 'N' ";
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Get CD records for the invoice number, whatever their process state
	 *
	 * @param maxRows not applied
	 * @param paymentId the invoice number
	 * @return array of matching records
	 * @exception GenericRunTimeException from some error in invoked object
	 */
	public BiIssuanceTriggerCargo[] findByPaymentIdForOpUp(int maxRows, long paymentId)
			throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<>();
			// No PROCESS_SW condition is applied, so processed and unprocessed records are both
			// returned.
			String whereClause = "  INVOICE_NUM = " + paymentId +
					" AND PROGRAM_CD = 'CD'";
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Get processed CD records for the invoice number and case
	 *
	 * @param maxRows not applied
	 * @param paymentId the invoice number
	 * @param caseNumber the case number
	 * @return array of matching records
	 * @exception GenericRunTimeException from some error in invoked object
	 */
	public BiIssuanceTriggerCargo[] findByPaymentIdForPaymentSummary(int maxRows, int paymentId, long caseNumber)
			throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<>();
			String whereClause = "  INVOICE_NUM = " + paymentId +
					" AND PROGRAM_CD = 'CD' AND CASE_NUM= "+caseNumber+" AND PROCESS_SW = 'P' ";
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Retrieves all LI records for the Case and authorization Date.
	 *
	 * @param maxRows not applied
	 * @param cargo   provides the input data
	 * @return array of matching records
	 * @throws GenericRunTimeException from invoked DAO method
	 */
		public BiIssuanceTriggerCargo[] findByAuthDate (int maxRows, BiIssuanceTriggerCargo cargo)
				throws GenericRunTimeException
		{
			try
			{
				StringBuffer whereClause = new StringBuffer();
				whereClause.append(" CASE_NUM = " + cargo.getCaseNum());
				// TRUNC makes the match cover the whole authorization day, whatever its time part.
				whereClause.append(" AND TRUNC(AUTHORIZATION_DT)=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt())+" AND PROGRAM_CD='LI'");
				Map<String, Object> map = new HashMap<>();
				map.put("READY_WHERE_CLAUSE", whereClause);

				return getReturnCargo(map);
			}
			catch(Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
	/**
	 * Retrieves all unprocessed CD records for the Case and the given Invoice Numbers.
	 * 
	 * @param maxRows    not applied
	 * @param caseNumber the case number
	 * @param invoice    comma separated invoice numbers
	 * @return array of matching records
	 * @throws GenericRunTimeException from invoked DAO method
	 */
		public BiIssuanceTriggerCargo[] findByCaseInvoiceNum (int maxRows, long caseNumber,String invoice)
				throws GenericRunTimeException
		{
			try
			{
				StringBuffer whereClause = new StringBuffer();
				whereClause.append(" CASE_NUM = " + caseNumber);
				// Each invoice entry is parsed as a long before it is placed in the IN list, so
				// the list holds only numbers. A null invoice string fails with a
				// NullPointerException, which is wrapped below.
				whereClause.append(" AND INVOICE_NUM in( " + toNumberList(invoice)+")");
				// In SQL a null PROCESS_SW is neither 'P' nor not 'P', so rows with a null switch
				// are not returned here.
				whereClause.append(" AND PROCESS_SW not in ('P')");
				whereClause.append(" AND PROGRAM_CD = 'CD'");
				Map<String, Object> map = new HashMap<>();
				map.put("READY_WHERE_CLAUSE", whereClause);

				return getReturnCargo(map);
			}
			catch(Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
	/**
	 * Rebuilds a comma separated list of numbers, each parsed as a long.
	 *
	 * @param csv comma separated numbers
	 * @return the numbers joined by commas
	 */
	private static String toNumberList(String csv) {
		StringBuilder list = new StringBuilder();
		// For " 12, 034 ,5" this returns "12,34,5": spaces are trimmed and leading zeros dropped.
		// A trailing comma is ignored because split discards trailing empty strings, but "1,,2" or
		// an empty string fails with NumberFormatException.
		for (String part : csv.split(",")) {
			if (list.length() > 0) {
				list.append(",");
			}
			list.append(Long.parseLong(part.trim()));
		}
		return list.toString();
	}
	/**
	 * Get processed, non-manual CD records of benefit type UD for the case
	 * 
	 * @param maxRows not applied
	 * @param caseNumber the case number
	 * @return array of matching records
	 * @exception GenericRunTimeException from some error in invoked object
	 */
	public BiIssuanceTriggerCargo[] findByPaymentListId(int maxRows, long caseNumber)
			throws GenericRunTimeException {
		try {
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" CASE_NUM = " + caseNumber);
			// Only processed, non-manual UD records are returned. A null MANUAL_ISSUANCE_SW does
			// not match 'N', so those rows are left out.
			whereClause.append(" AND PROCESS_SW in ('P')");
			whereClause.append(" AND BENEFIT_TYPE_CD = 'UD'");
			whereClause.append(" AND MANUAL_ISSUANCE_SW = 'N'");
			whereClause.append(" AND PROGRAM_CD = 'CD'");

			Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Retrieves sum of authorized amount of processed CD records for the provider, child ID and service month
	 * 
	 * @param maxRows not applied
	 * @param serviceMonth the benefit month
	 * @param providerId the provider id
	 * @param childId provides the Child Id
	 * @return records holding the sum of the authorized amount
	 * @exception GenericRunTimeException from some error in invoked object
	 */
	public BiIssuanceTriggerCargo[] findByServiceMonthProviderIdChildId(int maxRows, String serviceMonth,String providerId, String childId)
			throws GenericRunTimeException {
		try {
			StringBuffer query = new StringBuffer();
			// An aggregate without GROUP BY returns one row even when nothing matches, and its sum
			// is then null rather than zero.
			query.append("select sum(AUTHORIZED_AMT) as AUTHORIZED_AMT from BI_ISSUANCE_TRIGGER where");
			query.append( " PROVIDER_ID = ?");
			query.append( " AND INDV_ID = ?");
			query.append( " AND BENEFIT_MONTH=?");
			query.append(" AND PROCESS_SW in ('P')");
			query.append(" AND PROGRAM_CD = 'CD'");

			List<Object> parms = new ArrayList<>();
			// The order provider, child, month must match the order of the placeholders above.
			parms.add(providerId);
			parms.add(childId);
			parms.add(serviceMonth);
			
			BiIssuanceTriggerCargo[] colrows = (BiIssuanceTriggerCargo[]) getCargoArray(query.toString(), parms, BiIssuanceTriggerCargo.class);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds unprocessed, non-manual TF records for the case whose authorization falls on the same
	 * day and whose payment begin date matches the cargo's.
	 */
	public BiIssuanceTriggerCargo[] findByTanfUnprocessedRecordsSameDay(int maxRows, BiIssuanceTriggerCargo cargo)
	throws GenericRunTimeException
{
	try
	{
		StringBuffer whereClause = new StringBuffer();
		whereClause.append(" CASE_NUM = " + cargo.getCaseNum());
		whereClause.append(" AND PROGRAM_CD = 'TF'");
		// IN ('N') leaves out rows whose PROCESS_SW is null, while a null MANUAL_ISSUANCE_SW on
		// the next line counts as non-manual.
		whereClause.append(" AND PROCESS_SW in ('N')");
		whereClause.append(" AND (MANUAL_ISSUANCE_SW = 'N' OR MANUAL_ISSUANCE_SW is null)");
		whereClause.append(" AND trunc(AUTHORIZATION_DT)= " +DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()));
		// Unlike AUTHORIZATION_DT, this column is not truncated, so any time part must match
		// exactly.
		whereClause.append(" AND PAYMENT_BEGIN_DT= " +DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()));
		
		Map<String, Object> map = new HashMap<>();
		map.put("READY_WHERE_CLAUSE", whereClause);

		return getReturnCargo(map);
	}
	catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(),e);
	}
}

	/**
	 * Get records for the cargo's ssRecSeq, except those with process switch D or X
	 *
	 * @param maxRows not applied
	 * @param cargo provides the ssRecSeq
	 * @return array of matching records
	 * @throws GenericRunTimeException from some error in invoked object
	 */
	public BiIssuanceTriggerCargo[] findBySsRecSeq( int maxRows, BiIssuanceTriggerCargo cargo)
			throws GenericRunTimeException  {
		try {
			Map<String, Object> map = new HashMap<>();
            // NOT IN also leaves out rows whose PROCESS_SW is null, since a null comparison is
            // never true.
            String whereClause = "  SS_REC_SEQ = "+ cargo.getSsRecSeq()+" AND PROCESS_SW NOT IN ('D','X')";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves all unprocessed records for the caseNum and any of the given ssRecSeq values.
	 *
	 * @param maxRows not applied
	 * @param caseNum the caseNum
     * @param ssRecSeq ssRecSeq array
	 * @return array of matching records
	 * @throws GenericRunTimeException from invoked DAO method
	 */
	public BiIssuanceTriggerCargo[] findByCaseNumSsRecSeq (int maxRows, long caseNum, long[] ssRecSeq)
			throws GenericRunTimeException {
		try {
			// A null array fails here with a NullPointerException, which is wrapped below. An
			// empty array leaves the IN list empty, which the database rejects, so at least one
			// value is needed.
			int size = ssRecSeq.length;
			Map<String, Object> map = new HashMap<>();
			StringBuilder whereClause = new StringBuilder();
			whereClause.append(" CASE_NUM = " + caseNum);
			whereClause.append(" AND SS_REC_SEQ IN ( ");
			for (int i = 0; i < size; i++) {
				whereClause.append(ssRecSeq[i]);
				// A comma follows every value except the last, so {7, 9} gives "7,9".
				if ((i + 1) != ssRecSeq.length) {
					whereClause.append(",");
				}
			}
			whereClause.append(" )");
			// Both 'N' and null count as unprocessed here.
			whereClause.append(" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ");
			
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
