package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiIssuanceTriggerGenDAO;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BiIssuanceTriggerDAO extends BiIssuanceTriggerGenDAO {

	DAOSqlHelper daoSqlHelper = new DAOSqlHelper();

	public BiIssuanceTriggerCargo[] findProgramsNDEBN111Final(int maxRows,String finalCaseNumbers, String caseNumbers) throws GenericRunTimeException{

		BiIssuanceTriggerCargo[] colrows = null;
		try
		{
			// Selects distinct case and program pairs with PROCESS_SW 'P' for the given cases, and
			// MINUS drops every pair that already has an NDEBN111 row in co_request_history. Only
			// CASE_NUM and PROGRAM_CD are selected, so only those two cargo fields get filled.
			String sqlQuery = new StringBuilder().
					append("( ( select DISTINCT case_num, program_cd from BI_ISSUANCE_TRIGGER " +
							"where PROCESS_SW = 'P' AND case_num IN (")  .append(toCaseNumList(finalCaseNumbers)) .append(") ) ").
							append("MINUS (select DISTINCT case_num, program_cd from co_request_history " +
							"where doc_id='NDEBN111' ) )").toString();


			ArrayList<BiIssuanceTriggerCargo> resultList = new ArrayList<BiIssuanceTriggerCargo>();
			SQLCommand command = getSqlCommand(sqlQuery);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row map is copied into a fresh cargo through CargoPropertyMapper, so the map
			// keys decide which properties are set.
			for (Map<String, Object> result : results)
			{
				BiIssuanceTriggerCargo newCargo = new BiIssuanceTriggerCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			// An empty result gives a zero-length array. colrows stays null only if the query
			// throws, and then the method throws too.
			colrows = new BiIssuanceTriggerCargo[resultList.size()];
			resultList.toArray(colrows); 

		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows; 
	}


	public BiIssuanceTriggerCargo[] findProgramsNDEBN111(int maxRows,long caseNum,String asOfDate) throws GenericRunTimeException{

		BiIssuanceTriggerCargo newCargo = null;
		BiIssuanceTriggerCargo[] colrows = null;
		List<Object> params = new ArrayList<Object>();
		List<BiIssuanceTriggerCargo> resultList = new ArrayList<BiIssuanceTriggerCargo>();
		try
		{
			StringBuffer buffer=new StringBuffer();
			// Both sides are truncated, so any time on the as-of day matches. to_date without a
			// format mask parses asOfDate with the session's default date format, so the string
			// has to follow it.
			buffer.append("Select * From Bi_Issuance_Trigger Where Program_Cd Not In ('MA') " +
					" And Benefit_Type_Cd In ('SU','UD') " +
					" And Process_Sw = 'P' " +
					" And case_num = " + caseNum +
					" And Trunc(Create_Dt) = Trunc(to_date(?))");
			params.add(asOfDate);

			CoDebugger.debugInformation("findProgramsNDEBN111::"+buffer);
			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(),buffer.toString(),params);
			Collection<Map<String, Object>> results  = command.execute();
			DefaultPropertyPopulator cargoPopulator  = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results)
			{
				newCargo = new BiIssuanceTriggerCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			colrows = new BiIssuanceTriggerCargo[resultList.size()];		
			resultList.toArray(colrows);

		} catch (Exception e) {
			// Every failure, including a SQL or mapping error, reaches the caller as
			// GenericRunTimeException with the original as cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	public BiIssuanceTriggerCargo[] findByTANFPartitionerTriggers(int maxRows,BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
		try {

			List<Object> params = new ArrayList<Object>();
			StringBuffer whereClause=new StringBuffer();

			// The outer select aliases every column to its name without underscores, for the cargo
			// mapping in getCargoArray. A column added to the inner rows is not returned unless it
			// is also listed here.
			whereClause.append("select  EDG_NUM AS EDGNUM, REC_SEQ AS RECSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ISSUANCE_AMT AS ISSUANCEAMT, BENEFIT_MONTH AS BENEFITMONTH, APPROVAL_IND AS APPROVALIND, PRIORITY_TYPE_CD AS PRIORITYTYPECD, REASON_CD AS REASONCD, AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT, PAYEE_CD AS PAYEECD, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, PREFIX_NAME AS PREFIXNAME, SUFX_NAME AS SUFXNAME, ADDR_LINE AS ADDRLINE, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ORIGINAL_BEN_NUM AS ORIGINALBENNUM, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, BENEFIT_TEXT AS BENEFITTEXT, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, PENALTY_AMT AS PENALTYAMT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, MOVE_TYPE AS MOVETYPE, COUNTY_CD AS COUNTYCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, CLAIM_NUM AS CLAIMNUM, RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD, RECOUPMENT_AMT AS RECOUPMENTAMT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, TIN_SW AS TINSW, TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_RELEASE_IND AS BENEFITRELEASEIND, WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, ABAWD_SW AS ABAWDSW, INVOICE_NUM AS INVOICENUM, PROCESS_SW AS PROCESSSW, ACTIVITY_TYPE AS ACTIVITYTYPE, NET_INCOME_AMT AS NETINCOMEAMT, PROCESS_ID AS PROCESSID, INDV_ID AS INDVID, PAYMENT_END_DT AS PAYMENTENDDT, SER_INVOICE_NUM AS SERINVOICENUM, PROVIDER_ID AS PROVIDERID, SERVICE_TYPE_CD AS SERVICETYPECD, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_NUM AS LASRCHECKNUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, CDC_DOC_NUM AS CDCDOCNUM, CDC_CHARGE_AMT AS CDCCHARGEAMT, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_BILLED AS CDCUNITSBILLED, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROGRAM_PAY_CD AS PROGRAMPAYCD, EXTENDED_FIP_SW AS EXTENDEDFIPSW, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, LASR_CHECK_AMT AS LASRCHECKAMT, FORM_RECEIVED_DT AS FORMRECEIVEDDT, AUTHORIZATION_DT AS AUTHORIZATIONDT, BILL_RECEIVED_SW AS BILLRECEIVEDSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, FUEL_TYPE_CD AS FUELTYPECD, STATE_FUNDING_IND AS STATEFUNDINGIND, SERVICE_CD AS SERVICECD, OFFSET_AMT AS OFFSETAMT, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, CONVERSION_SW AS CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, FS_STIMULUS_AMT AS FSSTIMULUSAMT, MICAP_FAP_SW AS MICAPFAPSW, ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, REFERRED_TO_CD AS REFERREDTOCD, FED_ENP_ID_NUM AS FEDENPIDNUM, AGENCY_NAME AS AGENCYNAME, AGENCY_ADDRESS AS AGENCYADDRESS, PAYMENT_TYPE AS PAYMENTTYPE, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, PAYMENT_AMT AS PAYMENTAMT, COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, DELIVERY_DT AS DELIVERYDT, FUEL_TYPE AS FUELTYPE, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, STATE_MAX_RATE AS STATEMAXRATE, COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, COVERAGE_GROUP AS COVERAGEGROUP, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS, PAP_SW AS PAPSW, SS_REC_SEQ AS SSRECSEQ, EMPLOYED_SW AS EMPLOYEDSW   FROM ( ");

			// The first branch takes non-manual triggers (MANUAL_ISSUANCE_SW 'N' or null) with no
			// SS_CATEGORY. The second takes manual triggers ('Y') whatever their SS_CATEGORY.
			// UNION also removes duplicate rows.
			whereClause.append(" SELECT * FROM BI_ISSUANCE_TRIGGER ");
			whereClause.append(" WHERE APPROVAL_IND = ?");
			params.add(cargo.getApprovalInd());
			// With the OR, a row passes when its date is on or before the later of the cargo date
			// and today. A cargo date in the future widens the window, and one in the past has no
			// effect.
			whereClause.append(" AND (AUTHORIZATION_DT <= ");
			whereClause.append(DateHandler.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()));
			whereClause.append(" OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) ) ");
			// The explicit null test keeps rows with no referral. A bare <> 'WoRC' would drop
			// them, since a comparison with null is not true.
			whereClause.append(" AND PROGRAM_CD IN ('TF') AND ( REFERRED_TO_CD is null OR REFERRED_TO_CD <> 'WoRC' ) ");

			whereClause.append(" AND SS_CATEGORY IS NULL ");
			// Null in PROCESS_SW, COMBINED_PAYMENT_SW and MANUAL_ISSUANCE_SW is treated as 'N'
			// throughout this query.
			whereClause.append(" AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' ) AND ( COMBINED_PAYMENT_SW ='N' OR COMBINED_PAYMENT_SW IS NULL ) ");
			whereClause.append(" AND ( MANUAL_ISSUANCE_SW = 'N' OR MANUAL_ISSUANCE_SW IS NULL ) ");
			whereClause.append(" UNION ");
			whereClause.append(" SELECT * FROM BI_ISSUANCE_TRIGGER ");
			// Each branch has its own placeholder, so the approval indicator is added twice, in
			// placeholder order.
			whereClause.append(" WHERE APPROVAL_IND = ?");
			params.add(cargo.getApprovalInd());
			whereClause.append(" AND (AUTHORIZATION_DT <= ");
			whereClause.append(DateHandler.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()));
			whereClause.append(" OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) ) ");

			whereClause.append(" AND PROGRAM_CD IN ('TF') AND ( REFERRED_TO_CD is null OR REFERRED_TO_CD <> 'WoRC' ) ");
			whereClause.append(" AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' ) AND ( COMBINED_PAYMENT_SW ='N' OR COMBINED_PAYMENT_SW IS NULL ) ");
			whereClause.append(" AND MANUAL_ISSUANCE_SW = 'Y' ");
			whereClause.append(" ) ");

			return (BiIssuanceTriggerCargo[])this.getCargoArray(whereClause.toString(), params, BiIssuanceTriggerCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Gets the liheap triggers(Auth & Payment checks) using the case num
	 * @param cargo BiIssuanceTriggerCargo
	 * @return BiIssuanceTriggerCargo[]
	 * @throws GenericRunTimeException
	 */
	public BiIssuanceTriggerCargo[] findByAuthPaymentCaseNum(int maxRows,BiIssuanceTriggerCargo cargo)
	throws GenericRunTimeException {
		try{

			StringBuffer whereClause=new StringBuffer();

			whereClause.append( " CASE_NUM = " + cargo.getCaseNum() );
			// Matches LI triggers from the cargo's authorization day through the end of that
			// month. TRUNC(ADD_MONTHS(d,1),'mm') is the first day of the next month, used as an
			// exclusive bound. For a date on the 10th, rows from the 10th to the month's last day
			// match.
			whereClause.append(" AND TRUNC(AUTHORIZATION_DT)>="+DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt())+
					" AND TRUNC(AUTHORIZATION_DT)<TRUNC(ADD_MONTHS("+ DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt())+",1),'mm')"+
					" AND PROGRAM_CD='LI'");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return this.getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}//End of findByAuthPaymentCaseNum()

	/**
	 * Gets the liheap triggers using the invoice number + caseNum
	 * @param cargo BiIssuanceTriggerCargo
	 * @return BiIssuanceTriggerCargo[] the matching triggers, empty if none
	 * @throws GenericRunTimeException
	 */
	public BiIssuanceTriggerCargo[] findByInvoiceNum(int maxRows,BiIssuanceTriggerCargo cargo)
	throws GenericRunTimeException
	{
		BiIssuanceTriggerCargo newCargo = null;
		List<Object> params = new ArrayList<Object>();
		List<BiIssuanceTriggerCargo> resultList = new ArrayList<BiIssuanceTriggerCargo>();
		try {
			StringBuffer sqlQuery = new StringBuffer();
			// The invoice number is bound as a parameter, and the case number is put into the SQL
			// text.
			sqlQuery.append("select * from BI_ISSUANCE_TRIGGER where PROGRAM_CD='LI' and " +
					"INVOICE_NUM  = ?" +
			" AND CASE_NUM= " + cargo.getCaseNum());
			params.add(cargo.getInvoiceNum());
			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(),sqlQuery.toString(),params);
			Collection<Map<String, Object>> results  = command.execute();
			DefaultPropertyPopulator cargoPopulator  = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results)
			{
				newCargo = new BiIssuanceTriggerCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// The array is sized to the result list, so no match gives an empty array, never null.
			BiIssuanceTriggerCargo[] colrows = new BiIssuanceTriggerCargo[resultList.size()];		
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Gets the next REC_SEQ from the trigger sequence.
	 * @return a one-element array; the element stays null unless the sequence gave a positive value
	 * @throws GenericRunTimeException
	 */
	public BiIssuanceTriggerCargo[] findByNextRecSeqId(int maxRows,BiIssuanceTriggerCargo cargo)
	throws GenericRunTimeException
	{
		long recSeq = 0L;
		// The array always has length one. Its element stays null when the sequence returns zero
		// or less, so callers have to check it before reading REC_SEQ.
		BiIssuanceTriggerCargo[] colrows = new BiIssuanceTriggerCargo[1];
		try {
			// Every call draws a new value from BI_ISSUANCE_TRIGGER_1SQ, and a failure to read it
			// is rethrown as GenericRunTimeException.
			Sequence dbSequence = new Sequence("BI_ISSUANCE_TRIGGER_1SQ", getDataSource());
			recSeq = dbSequence.getValue();
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		if (recSeq > 0L) {
			colrows[0] = new BiIssuanceTriggerCargo();
			colrows[0].setRecSeq(recSeq);
		}
		return colrows;
	}

	public BiIssuanceTriggerCargo[] getNDEBN111triggers(int maxRows,String asOfDate) throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		List<BiIssuanceTriggerCargo> resultList = new ArrayList<BiIssuanceTriggerCargo>();
		try {
			StringBuffer sqlQuery = new StringBuffer();
			// Same filter as findProgramsNDEBN111 but across all cases, for one creation day.
			sqlQuery.append("Select * From Bi_Issuance_Trigger Where Program_Cd Not In ('MA')" +
					" And Benefit_Type_Cd In ('SU','UD')" +
					" And Process_Sw = 'P'" +
					" And Trunc(Create_Dt) = Trunc(to_date(?))");
			params.add(asOfDate);
			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(),sqlQuery.toString(),params);
			Collection<Map<String, Object>> results  = command.execute();
			DefaultPropertyPopulator cargoPopulator  = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results)
			{
				BiIssuanceTriggerCargo newCargo = new BiIssuanceTriggerCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			BiIssuanceTriggerCargo[] colrows = new BiIssuanceTriggerCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Gets the unprocessed liheap trigger for the case, EDG and record sequence of the cargo
	 * @param cargo BiIssuanceTriggerCargo
	 * @return BiIssuanceTriggerCargo[]
	 * @throws GenericRunTimeException
	 */
	public BiIssuanceTriggerCargo[] findByCaseNumLiheapIssAdj(int maxRows,BiIssuanceTriggerCargo cargo)
	throws GenericRunTimeException {
		// Logs the whole cargo through its toString before querying.
		Debug.println("findByCaseNum maxRows= " + maxRows + " cargo=" + cargo);
		try{
			Map<String, Object> map = new HashMap<String, Object>();
			// A null PROCESS_SW counts as unprocessed, the same as 'N'.
			String whereClause = " CASE_NUM = " + cargo.getCaseNum() + " AND" +
					" EDG_NUM = " + cargo.getEdgNum() + " AND REC_SEQ = " + cargo.getRecSeq() +
					"  AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL )";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return this.getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Turns a comma-separated list of case numbers into a bare numeric list for an IN clause.
	 * Blanks around each token and one pair of enclosing single quotes are dropped, and each value
	 * goes through Long.parseLong. For example, "'101', 202,'0303'" becomes "101,202,303". An
	 * empty, blank or non-numeric token throws NumberFormatException.
	 */
	private static String toCaseNumList(String caseNumbers) {
		StringBuilder list = new StringBuilder();
		for (String token : caseNumbers.split(",")) {
			String value = token.trim();
			if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1).trim();
			}
			if (list.length() > 0) {
				list.append(',');
			}
			list.append(Long.parseLong(value));
		}
		return list.toString();
	}

}
