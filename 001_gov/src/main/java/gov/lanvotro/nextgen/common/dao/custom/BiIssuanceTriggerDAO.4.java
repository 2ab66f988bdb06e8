package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiIssuanceTriggerGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.List;

/**
 * These are hand-written finders for BI_ISSUANCE_TRIGGER, built on the generated DAO. The three
 * select lists are identical column for column. A column added to or removed from one should be
 * mirrored in the others, so every finder returns the same set of aliased columns.
 */
public class BiIssuanceTriggerDAO extends BiIssuanceTriggerGenDAO {

	/**
	 * Returns trigger rows for one case and EDG_NUM whose payment begin date falls in the cargo's
	 * begin-to-end window. Rows are kept only if the reason code is absent or not OR, FD or SS,
	 * PROCESS_SW is 'N' or NULL, and REFERRED_TO_CD is NULL.
	 */
	public BiIssuanceTriggerCargo[] findByCaseEdgPayBeginDt(int maxRows, BiIssuanceTriggerCargo cargo)
			throws GenericRunTimeException {
		try {


			List<Object> params = new ArrayList<>();

			// REASON_CD NOT IN (...) and PROCESS_SW = 'N' are both unknown in SQL when the column
			// is NULL. The explicit IS NULL alternatives are what keep rows with no reason code or
			// no process switch, and dropping them would silently exclude those rows. BETWEEN is
			// inclusive at both ends. The window is tested only against PAYMENT_BEGIN_DT, with the
			// cargo's begin and end dates as the two bounds. For example, bounds of the 1st and
			// the 31st match a row beginning on the 31st but not one beginning on the 1st of the
			// following month. If the lower bound is later than the upper one, no row matches.
			String SQL_FIND_BY_CASE_EDG_PAY_BEGIN_DT =
					"select  "+
     "EDG_NUM AS EDGNUM, "+ 
     "REC_SEQ AS RECSEQ, "+ 
     "CASE_NUM AS CASENUM, "+ 
     "PROGRAM_CD AS PROGRAMCD, "+ 
     "ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, "+ 
     "BENEFIT_TYPE_CD AS BENEFITTYPECD, "+ 
     "AUTHORIZED_AMT AS AUTHORIZEDAMT, "+ 
     "ISSUANCE_AMT AS ISSUANCEAMT, "+ 
     "BENEFIT_MONTH AS BENEFITMONTH, "+ 
     "APPROVAL_IND AS APPROVALIND, "+ 
     "PRIORITY_TYPE_CD AS PRIORITYTYPECD, "+ 
     "REASON_CD AS REASONCD, "+ 
     "AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT, "+ 
     "PAYEE_CD AS PAYEECD, "+ 
     "FIRST_NAME AS FIRSTNAME, "+ 
     "MID_NAME AS MIDNAME, "+ 
     "LAST_NAME AS LASTNAME, "+ 
     "PREFIX_NAME AS PREFIXNAME, "+ 
     "SUFX_NAME AS SUFXNAME, "+ 
     "ADDR_LINE AS ADDRLINE, "+ 
     "ADDR_APT_NUM AS ADDRAPTNUM, "+ 
     "ADDR_CITY AS ADDRCITY, "+ 
     "ADDR_ST_NM AS ADDRSTNM, "+ 
     "ADDR_ST_NUM AS ADDRSTNUM, "+ 
     "ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, "+ 
     "ADDR_ZIP4 AS ADDRZIP4, "+ 
     "ADDR_ZIP5 AS ADDRZIP5, "+ 
     "ORIGINAL_BEN_NUM AS ORIGINALBENNUM, "+ 
     "BENEFIT_REC_LINK AS BENEFITRECLINK, "+ 
     "CREATE_USER_ID AS CREATEUSERID, "+ 
     "UPDATE_USER_ID AS UPDATEUSERID, "+ 
     "CREATE_DT AS CREATEDT, "+ 
     "UPDATE_DT AS UPDATEDT, "+ 
     "UNIQUE_TRANS_ID AS UNIQUETRANSID, "+ 
     "EDG_OVERRIDE_SW AS EDGOVERRIDESW, "+ 
     "BENEFIT_TEXT AS BENEFITTEXT, "+ 
     "ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, "+ 
     "PENALTY_AMT AS PENALTYAMT, "+ 
     "ACCESSIBILITY_DT AS ACCESSIBILITYDT, "+ 
     "MOVE_TYPE AS MOVETYPE, "+ 
     "COUNTY_CD AS COUNTYCD, "+ 
     "TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, "+ 
     "CG_SIZE AS CGSIZE, "+ 
     "ARCHIVE_DT AS ARCHIVEDT, "+ 
     "CLAIM_NUM AS CLAIMNUM, "+ 
     "RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD, "+ 
     "RECOUPMENT_AMT AS RECOUPMENTAMT, "+ 
     "COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, "+ 
     "COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, "+ 
     "PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, "+ 
     "ADDR_STATE_CD AS ADDRSTATECD, "+ 
     "ADDR_ST_DIR_CD AS ADDRSTDIRCD, "+ 
     "ADDR_ST_TYPE_CD AS ADDRSTTYPECD, "+ 
     "REQ_EMP_ID AS REQEMPID, "+ 
     "SUPV_EMP_ID AS SUPVEMPID, "+ 
     "TIN_SW AS TINSW, "+ 
     "TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW, "+ 
     "MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, "+ 
     "BENEFIT_RELEASE_IND AS BENEFITRELEASEIND, "+ 
     "WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, "+ 
     "ABAWD_SW AS ABAWDSW, "+ 
     "INVOICE_NUM AS INVOICENUM, "+ 
     "PROCESS_SW AS PROCESSSW, "+ 
     "ACTIVITY_TYPE AS ACTIVITYTYPE, "+ 
     "NET_INCOME_AMT AS NETINCOMEAMT, "+ 
     "PROCESS_ID AS PROCESSID, "+ 
     "INDV_ID AS INDVID, "+ 
     "PAYMENT_END_DT AS PAYMENTENDDT, "+ 
     "SER_INVOICE_NUM AS SERINVOICENUM, "+ 
     "PROVIDER_ID AS PROVIDERID, "+ 
     "SERVICE_TYPE_CD AS SERVICETYPECD, "+ 
     "SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, "+ 
     "LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT, "+ 
     "LASR_CHECK_DT AS LASRCHECKDT, "+ 
     "LASR_CHECK_NUM AS LASRCHECKNUM, "+ 
     "SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, "+ 
     "PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, "+ 
     "CDC_DOC_NUM AS CDCDOCNUM, "+ 
     "CDC_CHARGE_AMT AS CDCCHARGEAMT, "+ 
     "CDC_UNITS_PAID AS CDCUNITSPAID, "+ 
     "CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, "+ 
     "CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, "+ 
     "CDC_UNITS_BILLED AS CDCUNITSBILLED, "+ 
     "OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, "+ 
     "PROGRAM_PAY_CD AS PROGRAMPAYCD, "+ 
     "EXTENDED_FIP_SW AS EXTENDEDFIPSW, "+ 
     "CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, "+ 
     "LASR_CHECK_AMT AS LASRCHECKAMT, "+ 
     "FORM_RECEIVED_DT AS FORMRECEIVEDDT, "+ 
     "AUTHORIZATION_DT AS AUTHORIZATIONDT, "+ 
     "BILL_RECEIVED_SW AS BILLRECEIVEDSW, "+ 
     "PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, "+ 
     "INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, "+ 
     "ENERGY_DIRECT_SW AS ENERGYDIRECTSW, "+ 
     "FUEL_TYPE_CD AS FUELTYPECD, "+ 
     "STATE_FUNDING_IND AS STATEFUNDINGIND, "+ 
     "SERVICE_CD AS SERVICECD, "+ 
     "OFFSET_AMT AS OFFSETAMT, "+ 
     "SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, "+ 
     "LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, "+ 
     "CONVERSION_SW AS CONVERSIONSW, "+ 
     "PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, "+ 
     "SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, "+ 
     "WPP_SEQ_NUM AS WPPSEQNUM, "+ 
     "FS_STIMULUS_AMT AS FSSTIMULUSAMT, "+ 
     "MICAP_FAP_SW AS MICAPFAPSW, "+ 
     "ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, "+ 
     "PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, "+ 
     "REFERRED_TO_CD AS REFERREDTOCD, "+ 
     "FED_ENP_ID_NUM AS FEDENPIDNUM, "+ 
     "AGENCY_NAME AS AGENCYNAME, "+ 
     "AGENCY_ADDRESS AS AGENCYADDRESS, "+ 
     "PAYMENT_TYPE AS PAYMENTTYPE, "+ 
     "PAYMENT_METHOD_CD AS PAYMENTMETHODCD, "+ 
     "PAYMENT_AMT AS PAYMENTAMT, "+ 
     "COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW, "+ 
     "FISCAL_YEAR AS FISCALYEAR, "+ 
     "BILLING_NUM AS BILLINGNUM, "+ 
     "DELIVERY_DT AS DELIVERYDT, "+ 
     "FUEL_TYPE AS FUELTYPE, "+ 
     "QTY_OF_FUEL AS QTYOFFUEL, "+ 
     "TOT_AMT_BILLED AS TOTAMTBILLED, "+ 
     "CASH_DISCOUNT_SW AS CASHDISCOUNTSW, "+ 
     "STATE_MAX_RATE AS STATEMAXRATE, "+ 
     "COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, "+ 
     "FUEL_TYPE_UNIT AS FUELTYPEUNIT, "+ 
     "PAY_CARE_TAKER_SW AS PAYCARETAKERSW, "+ 
     "COVERAGE_GROUP AS COVERAGEGROUP, "+ 
     "SS_CATEGORY AS SSCATEGORY, "+ 
     "SS_TYPE AS SSTYPE, "+ 
     "ADJ_DATE AS ADJDATE, "+ 
     "ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, "+ 
     "ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, "+ 
     "ADJ_BILLING_AMT AS ADJBILLINGAMT, "+ 
     "ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, "+ 
     "ADJ_REFUND_AMT AS ADJREFUNDAMT, "+ 
     "ADJ_COMMENTS AS ADJCOMMENTS,"+ 
     "PAP_SW AS PAPSW,"+ 
     "SS_REC_SEQ AS SSRECSEQ,"+ 
     "EMPLOYED_SW AS EMPLOYEDSW, "+ 
      "rowid from BI_ISSUANCE_TRIGGER WHERE  CASE_NUM = ? " +
				" AND EDG_NUM = ? "+
				" AND PAYMENT_BEGIN_DT BETWEEN CAST( ? AS DATE)"+
				" AND CAST( ? AS DATE) "+
				" AND (REASON_CD IS NULL OR REASON_CD NOT IN ('OR', 'FD', 'SS')) "+
				" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL )  "+			
				" AND REFERRED_TO_CD IS NULL ";
			// The bind values are positional and must follow the placeholder order: CASE_NUM,
			// EDG_NUM, lower date bound, upper date bound.
			params.add(Long.valueOf(cargo.getCaseNum()));		
			params.add(Long.valueOf(cargo.getEdgNum()));		
			// The SQL wraps both date placeholders in CAST(? AS DATE), so whatever
			// getDateForWhereNoCast returns is converted to a date by the database.
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getPaymentBeginDt()));
			// The end date from the cargo is the upper bound for PAYMENT_BEGIN_DT, not a filter on
			// PAYMENT_END_DT.
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getPaymentEndDt()));		

			// The query has no ORDER BY, so the order of the returned cargos is not defined.
			BiIssuanceTriggerCargo[] returnCargo = (BiIssuanceTriggerCargo[])getCargoArray(SQL_FIND_BY_CASE_EDG_PAY_BEGIN_DT, params,
					BiIssuanceTriggerCargo.class);
			return returnCargo;

		} catch (Exception e) {
			// Any exception raised while building the parameters or running the query, checked or
			// unchecked, is rethrown as GenericRunTimeException. The original message and cause
			// are kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Applies the same filters as findByCaseEdgPayBeginDt, narrowed further to one PROCESS_ID.
	 * When the cargo's category is null, it is also narrowed to rows with no SS_CATEGORY.
	 */
	public BiIssuanceTriggerCargo[] findByCaseEdgPayBeginDtProcessSwManualIssSw(int maxRows,BiIssuanceTriggerCargo cargo)
	throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<>();
			// This query has the same column list and base conditions as findByCaseEdgPayBeginDt.
			// It adds PROCESS_ID = ? ahead of the REFERRED_TO_CD test, which makes the process id
			// the fifth bind value. If getProcessId() yields null, PROCESS_ID = ? is never true in
			// SQL, and no rows come back.
			String SQL_FIND_CASE_EDG_PAYBEGINDT_PROCESSSW_MANUALISSUESW = "select  "+  
                                                                            "EDG_NUM AS EDGNUM, "+ 
                                                                            "REC_SEQ AS RECSEQ, "+ 
                                                                            "CASE_NUM AS CASENUM, "+ 
                                                                            "PROGRAM_CD AS PROGRAMCD, "+ 
                                                                            "ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, "+ 
                                                                            "BENEFIT_TYPE_CD AS BENEFITTYPECD, "+ 
                                                                            "AUTHORIZED_AMT AS AUTHORIZEDAMT, "+ 
                                                                            "ISSUANCE_AMT AS ISSUANCEAMT, "+ 
                                                                            "BENEFIT_MONTH AS BENEFITMONTH, "+ 
                                                                            "APPROVAL_IND AS APPROVALIND, "+ 
                                                                            "PRIORITY_TYPE_CD AS PRIORITYTYPECD, "+ 
                                                                            "REASON_CD AS REASONCD, "+ 
                                                                            "AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT, "+ 
                                                                            "PAYEE_CD AS PAYEECD, "+ 
                                                                            "FIRST_NAME AS FIRSTNAME, "+ 
                                                                            "MID_NAME AS MIDNAME, "+ 
                                                                            "LAST_NAME AS LASTNAME, "+ 
                                                                            "PREFIX_NAME AS PREFIXNAME, "+ 
                                                                            "SUFX_NAME AS SUFXNAME, "+ 
                                                                            "ADDR_LINE AS ADDRLINE, "+ 
                                                                            "ADDR_APT_NUM AS ADDRAPTNUM, "+ 
                                                                            "ADDR_CITY AS ADDRCITY, "+ 
                                                                            "ADDR_ST_NM AS ADDRSTNM, "+ 
                                                                            "ADDR_ST_NUM AS ADDRSTNUM, "+ 
                                                                            "ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, "+ 
                                                                            "ADDR_ZIP4 AS ADDRZIP4, "+ 
                                                                            "ADDR_ZIP5 AS ADDRZIP5, "+ 
                                                                            "ORIGINAL_BEN_NUM AS ORIGINALBENNUM, "+ 
                                                                            "BENEFIT_REC_LINK AS BENEFITRECLINK, "+ 
                                                                            "CREATE_USER_ID AS CREATEUSERID, "+ 
                                                                            "UPDATE_USER_ID AS UPDATEUSERID, "+ 
                                                                            "CREATE_DT AS CREATEDT, "+ 
                                                                            "UPDATE_DT AS UPDATEDT, "+ 
                                                                            "UNIQUE_TRANS_ID AS UNIQUETRANSID, "+ 
                                                                            "EDG_OVERRIDE_SW AS EDGOVERRIDESW, "+ 
                                                                            "BENEFIT_TEXT AS BENEFITTEXT, "+ 
                                                                            "ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, "+ 
                                                                            "PENALTY_AMT AS PENALTYAMT, "+ 
                                                                            "ACCESSIBILITY_DT AS ACCESSIBILITYDT, "+ 
                                                                            "MOVE_TYPE AS MOVETYPE, "+ 
                                                                            "COUNTY_CD AS COUNTYCD, "+ 
                                                                            "TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, "+ 
                                                                            "CG_SIZE AS CGSIZE, "+ 
                                                                            "ARCHIVE_DT AS ARCHIVEDT, "+ 
                                                                            "CLAIM_NUM AS CLAIMNUM, "+ 
                                                                            "RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD, "+ 
                                                                            "RECOUPMENT_AMT AS RECOUPMENTAMT, "+ 
                                                                            "COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, "+ 
                                                                            "COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, "+ 
                                                                            "PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, "+ 
                                                                            "ADDR_STATE_CD AS ADDRSTATECD, "+ 
                                                                            "ADDR_ST_DIR_CD AS ADDRSTDIRCD, "+ 
                                                                            "ADDR_ST_TYPE_CD AS ADDRSTTYPECD, "+ 
                                                                            "REQ_EMP_ID AS REQEMPID, "+ 
                                                                            "SUPV_EMP_ID AS SUPVEMPID, "+ 
                                                                            "TIN_SW AS TINSW, "+ 
                                                                            "TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW, "+ 
                                                                            "MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, "+ 
                                                                            "BENEFIT_RELEASE_IND AS BENEFITRELEASEIND, "+ 
                                                                            "WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, "+ 
                                                                            "ABAWD_SW AS ABAWDSW, "+ 
                                                                            "INVOICE_NUM AS INVOICENUM, "+ 
                                                                            "PROCESS_SW AS PROCESSSW, "+ 
                                                                            "ACTIVITY_TYPE AS ACTIVITYTYPE, "+ 
                                                                            "NET_INCOME_AMT AS NETINCOMEAMT, "+ 
                                                                            "PROCESS_ID AS PROCESSID, "+ 
                                                                            "INDV_ID AS INDVID, "+ 
                                                                            "PAYMENT_END_DT AS PAYMENTENDDT, "+ 
                                                                            "SER_INVOICE_NUM AS SERINVOICENUM, "+ 
                                                                            "PROVIDER_ID AS PROVIDERID, "+ 
                                                                            "SERVICE_TYPE_CD AS SERVICETYPECD, "+ 
                                                                            "SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, "+ 
                                                                            "LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT, "+ 
                                                                            "LASR_CHECK_DT AS LASRCHECKDT, "+ 
                                                                            "LASR_CHECK_NUM AS LASRCHECKNUM, "+ 
                                                                            "SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, "+ 
                                                                            "PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, "+ 
                                                                            "CDC_DOC_NUM AS CDCDOCNUM, "+ 
                                                                            "CDC_CHARGE_AMT AS CDCCHARGEAMT, "+ 
                                                                            "CDC_UNITS_PAID AS CDCUNITSPAID, "+ 
                                                                            "CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, "+ 
                                                                            "CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, "+ 
                                                                            "CDC_UNITS_BILLED AS CDCUNITSBILLED, "+ 
                                                                            "OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, "+ 
                                                                            "PROGRAM_PAY_CD AS PROGRAMPAYCD, "+ 
                                                                            "EXTENDED_FIP_SW AS EXTENDEDFIPSW, "+ 
                                                                            "CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, "+ 
                                                                            "LASR_CHECK_AMT AS LASRCHECKAMT, "+ 
                                                                            "FORM_RECEIVED_DT AS FORMRECEIVEDDT, "+ 
                                                                            "AUTHORIZATION_DT AS AUTHORIZATIONDT, "+ 
                                                                            "BILL_RECEIVED_SW AS BILLRECEIVEDSW, "+ 
                                                                            "PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, "+ 
                                                                            "INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, "+ 
                                                                            "ENERGY_DIRECT_SW AS ENERGYDIRECTSW, "+ 
                                                                            "FUEL_TYPE_CD AS FUELTYPECD, "+ 
                                                                            "STATE_FUNDING_IND AS STATEFUNDINGIND, "+ 
                                                                            "SERVICE_CD AS SERVICECD, "+ 
                                                                            "OFFSET_AMT AS OFFSETAMT, "+ 
                                                                            "SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, "+ 
                                                                            "LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, "+ 
                                                                            "CONVERSION_SW AS CONVERSIONSW, "+ 
                                                                            "PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, "+ 
                                                                            "SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, "+ 
                                                                            "WPP_SEQ_NUM AS WPPSEQNUM, "+ 
                                                                            "FS_STIMULUS_AMT AS FSSTIMULUSAMT, "+ 
                                                                            "MICAP_FAP_SW AS MICAPFAPSW, "+ 
                                                                            "ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, "+ 
                                                                            "PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, "+ 
                                                                            "REFERRED_TO_CD AS REFERREDTOCD, "+ 
                                                                            "FED_ENP_ID_NUM AS FEDENPIDNUM, "+ 
                                                                            "AGENCY_NAME AS AGENCYNAME, "+ 
                                                                            "AGENCY_ADDRESS AS AGENCYADDRESS, "+ 
                                                                            "PAYMENT_TYPE AS PAYMENTTYPE, "+ 
                                                                            "PAYMENT_METHOD_CD AS PAYMENTMETHODCD, "+ 
                                                                            "PAYMENT_AMT AS PAYMENTAMT, "+ 
                                                                            "COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW, "+ 
                                                                            "FISCAL_YEAR AS FISCALYEAR, "+ 
                                                                            "BILLING_NUM AS BILLINGNUM, "+ 
                                                                            "DELIVERY_DT AS DELIVERYDT, "+ 
                                                                            "FUEL_TYPE AS FUELTYPE, "+ 
                                                                            "QTY_OF_FUEL AS QTYOFFUEL, "+ 
                                                                            "TOT_AMT_BILLED AS TOTAMTBILLED, "+ 
                                                                            "CASH_DISCOUNT_SW AS CASHDISCOUNTSW, "+ 
                                                                            "STATE_MAX_RATE AS STATEMAXRATE, "+ 
                                                                            "COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, "+ 
                                                                            "FUEL_TYPE_UNIT AS FUELTYPEUNIT, "+ 
                                                                            "PAY_CARE_TAKER_SW AS PAYCARETAKERSW, "+ 
                                                                            "COVERAGE_GROUP AS COVERAGEGROUP, "+ 
                                                                            "SS_CATEGORY AS SSCATEGORY, "+ 
                                                                            "SS_TYPE AS SSTYPE, "+ 
                                                                            "ADJ_DATE AS ADJDATE, "+ 
                                                                            "ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, "+ 
                                                                            "ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, "+ 
                                                                            "ADJ_BILLING_AMT AS ADJBILLINGAMT, "+ 
                                                                            "ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, "+ 
                                                                            "ADJ_REFUND_AMT AS ADJREFUNDAMT, "+ 
                                                                            "ADJ_COMMENTS AS ADJCOMMENTS,"+ 
                                                                            "PAP_SW AS PAPSW,"+ 
                                                                            "SS_REC_SEQ AS SSRECSEQ,"+ 
                                                                            "EMPLOYED_SW AS EMPLOYEDSW, "+ 
                                                                            "rowid from BI_ISSUANCE_TRIGGER WHERE  CASE_NUM = ? "+
					" AND EDG_NUM = ? "+
					" AND PAYMENT_BEGIN_DT BETWEEN CAST( ? AS DATE)"+
					" AND CAST( ? AS DATE) "+
					" AND (REASON_CD IS NULL OR REASON_CD NOT IN ('OR', 'FD', 'SS')) "+
					" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL )  "+			
					" AND PROCESS_ID = ? "+
					" AND REFERRED_TO_CD IS NULL ";
			// A null category adds SS_CATEGORY IS NULL. A non-null category adds no SS_CATEGORY
			// condition at all, and its value is never bound. The appended text has no
			// placeholder, so the five parameters below stay in step either way. The base text has
			// no ORDER BY, so this clause lands inside the WHERE. An ORDER BY added to the base
			// text would have to go after this append.
			if(null == cargo.getSsCategory())
			{
				SQL_FIND_CASE_EDG_PAYBEGINDT_PROCESSSW_MANUALISSUESW = SQL_FIND_CASE_EDG_PAYBEGINDT_PROCESSSW_MANUALISSUESW + 
						" AND SS_CATEGORY IS NULL ";
			}
			// The five values are positional and follow the placeholder order: CASE_NUM, EDG_NUM,
			// the lower and upper PAYMENT_BEGIN_DT bounds, then PROCESS_ID. The conditional
			// SS_CATEGORY clause contributes none.
			params.add(Long.valueOf(cargo.getCaseNum()));		
			params.add(Long.valueOf(cargo.getEdgNum()));		
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getPaymentBeginDt()));
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getPaymentEndDt()));
			params.add(cargo.getProcessId());			

			// The query has no ORDER BY, so row order is not defined.
			BiIssuanceTriggerCargo[] returnCargo = (BiIssuanceTriggerCargo[])getCargoArray(SQL_FIND_CASE_EDG_PAYBEGINDT_PROCESSSW_MANUALISSUESW, params,
					BiIssuanceTriggerCargo.class);
			return returnCargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns unprocessed trigger rows (PROCESS_SW 'N' or NULL) for one provider and program,
	 * latest PAYMENT_BEGIN_DT first. No case, EDG, date-window, reason-code or REFERRED_TO_CD
	 * condition applies here.
	 */
	public BiIssuanceTriggerCargo[] findByProviderIdProgramCd(int maxRows, BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<>();

			// Each fragment ends in a comma or a space, because concatenation inserts no separator
			// between fragments. The ORDER BY closes the text, so any further condition must be
			// placed before it.
			String SQL_FIND_BY_PROVIDER_ID_PROGRAM_CD =
					"select  "+
     "EDG_NUM AS EDGNUM, "+ 
     "REC_SEQ AS RECSEQ, "+ 
     "CASE_NUM AS CASENUM, "+ 
     "PROGRAM_CD AS PROGRAMCD, "+ 
     "ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, "+ 
     "BENEFIT_TYPE_CD AS BENEFITTYPECD, "+ 
     "AUTHORIZED_AMT AS AUTHORIZEDAMT, "+ 
     "ISSUANCE_AMT AS ISSUANCEAMT, "+ 
     "BENEFIT_MONTH AS BENEFITMONTH, "+ 
     "APPROVAL_IND AS APPROVALIND, "+ 
     "PRIORITY_TYPE_CD AS PRIORITYTYPECD, "+ 
     "REASON_CD AS REASONCD, "+ 
     "AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT, "+ 
     "PAYEE_CD AS PAYEECD, "+ 
     "FIRST_NAME AS FIRSTNAME, "+ 
     "MID_NAME AS MIDNAME, "+ 
     "LAST_NAME AS LASTNAME, "+ 
     "PREFIX_NAME AS PREFIXNAME, "+ 
     "SUFX_NAME AS SUFXNAME, "+ 
     "ADDR_LINE AS ADDRLINE, "+ 
     "ADDR_APT_NUM AS ADDRAPTNUM, "+ 
     "ADDR_CITY AS ADDRCITY, "+ 
     "ADDR_ST_NM AS ADDRSTNM, "+ 
     "ADDR_ST_NUM AS ADDRSTNUM, "+ 
     "ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, "+ 
     "ADDR_ZIP4 AS ADDRZIP4, "+ 
     "ADDR_ZIP5 AS ADDRZIP5, "+ 
     "ORIGINAL_BEN_NUM AS ORIGINALBENNUM, "+ 
     "BENEFIT_REC_LINK AS BENEFITRECLINK, "+ 
     "CREATE_USER_ID AS CREATEUSERID, "+ 
     "UPDATE_USER_ID AS UPDATEUSERID, "+ 
     "CREATE_DT AS CREATEDT, "+ 
     "UPDATE_DT AS UPDATEDT, "+ 
     "UNIQUE_TRANS_ID AS UNIQUETRANSID, "+ 
     "EDG_OVERRIDE_SW AS EDGOVERRIDESW, "+ 
     "BENEFIT_TEXT AS BENEFITTEXT, "+ 
     "ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, "+ 
     "PENALTY_AMT AS PENALTYAMT, "+ 
     "ACCESSIBILITY_DT AS ACCESSIBILITYDT, "+ 
     "MOVE_TYPE AS MOVETYPE, "+ 
     "COUNTY_CD AS COUNTYCD, "+ 
     "TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, "+ 
     "CG_SIZE AS CGSIZE, "+ 
     "ARCHIVE_DT AS ARCHIVEDT, "+ 
     "CLAIM_NUM AS CLAIMNUM, "+ 
     "RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD, "+ 
     "RECOUPMENT_AMT AS RECOUPMENTAMT, "+ 
     "COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, "+ 
     "COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, "+ 
     "PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, "+ 
     "ADDR_STATE_CD AS ADDRSTATECD, "+ 
     "ADDR_ST_DIR_CD AS ADDRSTDIRCD, "+ 
     "ADDR_ST_TYPE_CD AS ADDRSTTYPECD, "+ 
     "REQ_EMP_ID AS REQEMPID, "+ 
     "SUPV_EMP_ID AS SUPVEMPID, "+ 
     "TIN_SW AS TINSW, "+ 
     "TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW, "+ 
     "MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, "+ 
     "BENEFIT_RELEASE_IND AS BENEFITRELEASEIND, "+ 
     "WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, "+ 
     "ABAWD_SW AS ABAWDSW, "+ 
     "INVOICE_NUM AS INVOICENUM, "+ 
     "PROCESS_SW AS PROCESSSW, "+ 
     "ACTIVITY_TYPE AS ACTIVITYTYPE, "+ 
     "NET_INCOME_AMT AS NETINCOMEAMT, "+ 
     "PROCESS_ID AS PROCESSID, "+ 
     "INDV_ID AS INDVID, "+ 
     "PAYMENT_END_DT AS PAYMENTENDDT, "+ 
     "SER_INVOICE_NUM AS SERINVOICENUM, "+ 
     "PROVIDER_ID AS PROVIDERID, "+ 
     "SERVICE_TYPE_CD AS SERVICETYPECD, "+ 
     "SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, "+ 
     "LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT, "+ 
     "LASR_CHECK_DT AS LASRCHECKDT, "+ 
     "LASR_CHECK_NUM AS LASRCHECKNUM, "+ 
     "SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, "+ 
     "PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, "+ 
     "CDC_DOC_NUM AS CDCDOCNUM, "+ 
     "CDC_CHARGE_AMT AS CDCCHARGEAMT, "+ 
     "CDC_UNITS_PAID AS CDCUNITSPAID, "+ 
     "CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, "+ 
     "CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, "+ 
     "CDC_UNITS_BILLED AS CDCUNITSBILLED, "+ 
     "OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, "+ 
     "PROGRAM_PAY_CD AS PROGRAMPAYCD, "+ 
     "EXTENDED_FIP_SW AS EXTENDEDFIPSW, "+ 
     "CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, "+ 
     "LASR_CHECK_AMT AS LASRCHECKAMT, "+ 
     "FORM_RECEIVED_DT AS FORMRECEIVEDDT, "+ 
     "AUTHORIZATION_DT AS AUTHORIZATIONDT, "+ 
     "BILL_RECEIVED_SW AS BILLRECEIVEDSW, "+ 
     "PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, "+ 
     "INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, "+ 
     "ENERGY_DIRECT_SW AS ENERGYDIRECTSW, "+ 
     "FUEL_TYPE_CD AS FUELTYPECD, "+ 
     "STATE_FUNDING_IND AS STATEFUNDINGIND, "+ 
     "SERVICE_CD AS SERVICECD, "+ 
     "OFFSET_AMT AS OFFSETAMT, "+ 
     "SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, "+ 
     "LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, "+ 
     "CONVERSION_SW AS CONVERSIONSW, "+ 
     "PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, "+ 
     "SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, "+ 
     "WPP_SEQ_NUM AS WPPSEQNUM, "+ 
     "FS_STIMULUS_AMT AS FSSTIMULUSAMT, "+ 
     "MICAP_FAP_SW AS MICAPFAPSW, "+ 
     "ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, "+ 
     "PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, "+ 
     "REFERRED_TO_CD AS REFERREDTOCD, "+ 
     "FED_ENP_ID_NUM AS FEDENPIDNUM, "+ 
     "AGENCY_NAME AS AGENCYNAME, "+ 
     "AGENCY_ADDRESS AS AGENCYADDRESS, "+ 
     "PAYMENT_TYPE AS PAYMENTTYPE, "+ 
     "PAYMENT_METHOD_CD AS PAYMENTMETHODCD, "+ 
     "PAYMENT_AMT AS PAYMENTAMT, "+ 
     "COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW, "+ 
     "FISCAL_YEAR AS FISCALYEAR, "+ 
     "BILLING_NUM AS BILLINGNUM, "+ 
     "DELIVERY_DT AS DELIVERYDT, "+ 
     "FUEL_TYPE AS FUELTYPE, "+ 
     "QTY_OF_FUEL AS QTYOFFUEL, "+ 
     "TOT_AMT_BILLED AS TOTAMTBILLED, "+ 
     "CASH_DISCOUNT_SW AS CASHDISCOUNTSW, "+ 
     "STATE_MAX_RATE AS STATEMAXRATE, "+ 
     "COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, "+ 
     "FUEL_TYPE_UNIT AS FUELTYPEUNIT, "+ 
     "PAY_CARE_TAKER_SW AS PAYCARETAKERSW, "+ 
     "COVERAGE_GROUP AS COVERAGEGROUP, "+ 
     "SS_CATEGORY AS SSCATEGORY, "+ 
     "SS_TYPE AS SSTYPE, "+ 
     "ADJ_DATE AS ADJDATE, "+ 
     "ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, "+ 
     "ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, "+ 
     "ADJ_BILLING_AMT AS ADJBILLINGAMT, "+ 
     "ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, "+ 
     "ADJ_REFUND_AMT AS ADJREFUNDAMT, "+ 
     "ADJ_COMMENTS AS ADJCOMMENTS,"+ 
     "PAP_SW AS PAPSW,"+ 
     "SS_REC_SEQ AS SSRECSEQ,"+ 
     "EMPLOYED_SW AS EMPLOYEDSW, "+ 
      "rowid from BI_ISSUANCE_TRIGGER WHERE  PROVIDER_ID = ? " +
				" AND PROGRAM_CD = ? "+
				" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";
			// There are two positional values, PROVIDER_ID then PROGRAM_CD.
			params.add(cargo.getProviderId());
			// The program code is bound in its String.valueOf form, so the comparison against
			// PROGRAM_CD receives a string.
			params.add(String.valueOf(cargo.getProgramCd()));

			BiIssuanceTriggerCargo[] returnCargo = (BiIssuanceTriggerCargo[])getCargoArray(SQL_FIND_BY_PROVIDER_ID_PROGRAM_CD, params,
					BiIssuanceTriggerCargo.class);
			return returnCargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
