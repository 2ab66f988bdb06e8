package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiIssuanceTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders for BI_ISSUANCE_TRIGGER rows with PROGRAM_CD 'CD', built on the generated DAO's
 * query helpers.
 */
public class BiIssuanceTriggerDAO extends BiIssuanceTriggerGenDAO 	{
/**
 * Reads a list of BiIssuanceTriggerCargo that matches the criteria
 * @param asOfDate  		 Indicates that records that are found for the authorization date must be <= asOfDate
 * @return an array of BiIssuanceTriggerCargo which satisfy the conditions
 * @throws GenericRunTimeException If the lookup fails
 */
public BiIssuanceTriggerCargo[] findDailyCCAPTriggers(int maxRows, Timestamp asOfDate) 
		throws GenericRunTimeException {
	Debug.println("findDailyCCAPTriggers " + asOfDate + " = ");
	// Selects approved 'CD' triggers that are not yet processed; a null PROCESS_SW counts as
	// unprocessed. TRUNC drops the time part, so the whole day of asOfDate is included.
	try {
			//Build the where clause
		String whereClause = 
			" APPROVAL_IND = 'A' AND PROGRAM_CD = 'CD' AND (PROCESS_SW IS NULL OR PROCESS_SW = 'N')" + 
				" AND TRUNC(AUTHORIZATION_DT) <=  " + 
				DateHandler.getDateForWhereClauseAnsi(asOfDate) + 
				" ORDER BY REC_SEQ ";
		//Build the parameters to pass to the getReturnCargo method
		Map<String, Object> map = new HashMap<String, Object>();
		// The whole string, including its trailing ORDER BY, is passed as the where clause, so any
		// new condition must be added before the ORDER BY.
		map.put("READY_WHERE_CLAUSE", whereClause);
		return this.getReturnCargo(map);
	} catch(Exception e) {
		// Any failure is rethrown with the original exception kept as its cause.
		throw new GenericRunTimeException(e.getMessage(), e);
	} 
}
/**
 * Reads one page of unprocessed 'CD' triggers, either for one REC_SEQ or for a REC_SEQ range, with
 * at most pageSize rows in REC_SEQ order.
 */
public BiIssuanceTriggerCargo[] findUnprocessedCCAPTriggers(int maxRows, Timestamp asOfDate,  long recSeqFromValue,  long recSeqToValue, long sequenceNum, long pageSize, long startAfterValue) 
	throws GenericRunTimeException
{
	try {
		String sql = "select "
		+" EDG_NUM AS EDGNUM,"
		+" REC_SEQ AS RECSEQ,"
		+" CASE_NUM AS CASENUM,"
		+" PROGRAM_CD AS PROGRAMCD,"
		+" ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD,"
		+" BENEFIT_TYPE_CD AS BENEFITTYPECD,"
		+" AUTHORIZED_AMT AS AUTHORIZEDAMT,"
		+" ISSUANCE_AMT AS ISSUANCEAMT,"
		+" BENEFIT_MONTH AS BENEFITMONTH,"
		+" APPROVAL_IND AS APPROVALIND,"
		+" PRIORITY_TYPE_CD AS PRIORITYTYPECD,"
		+" REASON_CD AS REASONCD,"
		+" AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT,"
		+" PAYEE_CD AS PAYEECD,"
		+" FIRST_NAME AS FIRSTNAME,"
		+" MID_NAME AS MIDNAME,"
		+" LAST_NAME AS LASTNAME,"
		+" PREFIX_NAME AS PREFIXNAME,"
		+" SUFX_NAME AS SUFXNAME,"
		+" ADDR_LINE AS ADDRLINE,"
		+" ADDR_APT_NUM AS ADDRAPTNUM,"
		+" ADDR_CITY AS ADDRCITY,"
		+" ADDR_ST_NM AS ADDRSTNM,"
		+" ADDR_ST_NUM AS ADDRSTNUM,"
		+" ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC,"
		+" ADDR_ZIP4 AS ADDRZIP4,"
		+" ADDR_ZIP5 AS ADDRZIP5,"
		+" ORIGINAL_BEN_NUM AS ORIGINALBENNUM,"
		+" BENEFIT_REC_LINK AS BENEFITRECLINK,"
		+" CREATE_USER_ID AS CREATEUSERID,"
		+" UPDATE_USER_ID AS UPDATEUSERID,"
		+" CREATE_DT AS CREATEDT,"
		+" UPDATE_DT AS UPDATEDT,"
		+" UNIQUE_TRANS_ID AS UNIQUETRANSID,"
		+" EDG_OVERRIDE_SW AS EDGOVERRIDESW,"
		+" BENEFIT_TEXT AS BENEFITTEXT,"
		+" ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD,"
		+" PENALTY_AMT AS PENALTYAMT,"
		+" ACCESSIBILITY_DT AS ACCESSIBILITYDT,"
		+" MOVE_TYPE AS MOVETYPE,"
		+" COUNTY_CD AS COUNTYCD,"
		+" TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD,"
		+" CG_SIZE AS CGSIZE,"
		+" ARCHIVE_DT AS ARCHIVEDT,"
		+" CLAIM_NUM AS CLAIMNUM,"
		+" RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD,"
		+" RECOUPMENT_AMT AS RECOUPMENTAMT,"
		+" COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS,"
		+" COUNT_OF_CG_CHILD AS COUNTOFCGCHILD,"
		+" PAYMENT_BEGIN_DT AS PAYMENTBEGINDT,"
		+" ADDR_STATE_CD AS ADDRSTATECD,"
		+" ADDR_ST_DIR_CD AS ADDRSTDIRCD,"
		+" ADDR_ST_TYPE_CD AS ADDRSTTYPECD,"
		+" REQ_EMP_ID AS REQEMPID,"
		+" SUPV_EMP_ID AS SUPVEMPID,"
		+" TIN_SW AS TINSW,"
		+" TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW,"
		+" MANUAL_ISSUANCE_SW AS MANUALISSUANCESW,"
		+" BENEFIT_RELEASE_IND AS BENEFITRELEASEIND,"
		+" WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW,"
		+" ABAWD_SW AS ABAWDSW,"
		+" INVOICE_NUM AS INVOICENUM,"
		+" PROCESS_SW AS PROCESSSW,"
		+" ACTIVITY_TYPE AS ACTIVITYTYPE,"
		+" NET_INCOME_AMT AS NETINCOMEAMT,"
		+" PROCESS_ID AS PROCESSID,"
		+" INDV_ID AS INDVID,"
		+" PAYMENT_END_DT AS PAYMENTENDDT,"
		+" SER_INVOICE_NUM AS SERINVOICENUM,"
		+" PROVIDER_ID AS PROVIDERID,"
		+" SERVICE_TYPE_CD AS SERVICETYPECD,"
		+" SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW,"
		+" LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT,"
		+" LASR_CHECK_DT AS LASRCHECKDT,"
		+" LASR_CHECK_NUM AS LASRCHECKNUM,"
		+" SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM,"
		+" PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD,"
		+" CDC_DOC_NUM AS CDCDOCNUM,"
		+" CDC_CHARGE_AMT AS CDCCHARGEAMT,"
		+" CDC_UNITS_PAID AS CDCUNITSPAID,"
		+" CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED,"
		+" CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD,"
		+" CDC_UNITS_BILLED AS CDCUNITSBILLED,"
		+" OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW,"
		+" PROGRAM_PAY_CD AS PROGRAMPAYCD,"
		+" EXTENDED_FIP_SW AS EXTENDEDFIPSW,"
		+" CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM,"
		+" LASR_CHECK_AMT AS LASRCHECKAMT,"
		+" FORM_RECEIVED_DT AS FORMRECEIVEDDT,"
		+" AUTHORIZATION_DT AS AUTHORIZATIONDT,"
		+" BILL_RECEIVED_SW AS BILLRECEIVEDSW,"
		+" PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT,"
		+" INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT,"
		+" ENERGY_DIRECT_SW AS ENERGYDIRECTSW,"
		+" FUEL_TYPE_CD AS FUELTYPECD,"
		+" STATE_FUNDING_IND AS STATEFUNDINGIND,"
		+" SERVICE_CD AS SERVICECD,"
		+" OFFSET_AMT AS OFFSETAMT,"
		+" SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW,"
		+" LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE,"
		+" CONVERSION_SW AS CONVERSIONSW,"
		+" PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM,"
		+" SER_CAP_ADJUST_DT AS SERCAPADJUSTDT,"
		+" WPP_SEQ_NUM AS WPPSEQNUM,"
		+" FS_STIMULUS_AMT AS FSSTIMULUSAMT,"
		+" MICAP_FAP_SW AS MICAPFAPSW,"
		+" ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM,"
		+" PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM,"
		+" REFERRED_TO_CD AS REFERREDTOCD,"
		+" FED_ENP_ID_NUM AS FEDENPIDNUM,"
		+" AGENCY_NAME AS AGENCYNAME,"
		+" AGENCY_ADDRESS AS AGENCYADDRESS,"
		+" PAYMENT_TYPE AS PAYMENTTYPE,"
		+" PAYMENT_METHOD_CD AS PAYMENTMETHODCD,"
		+" PAYMENT_AMT AS PAYMENTAMT,"
		+" COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW,"
		+" FISCAL_YEAR AS FISCALYEAR,"
		+" BILLING_NUM AS BILLINGNUM,"
		+" DELIVERY_DT AS DELIVERYDT,"
		+" FUEL_TYPE AS FUELTYPE,"
		+" QTY_OF_FUEL AS QTYOFFUEL,"
                +" TOT_AMT_BILLED AS TOTAMTBILLED,"
		+" CASH_DISCOUNT_SW AS CASHDISCOUNTSW,"
		+" STATE_MAX_RATE AS STATEMAXRATE,"
		+" COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT,"
		+" FUEL_TYPE_UNIT AS FUELTYPEUNIT,"		
		+" PAY_CARE_TAKER_SW AS PAYCARETAKERSW,"			
		+" COVERAGE_GROUP AS COVERAGEGROUP,"
		+" SS_CATEGORY AS SSCATEGORY,"					
		+" SS_TYPE AS SSTYPE,"						
		+" ADJ_DATE AS ADJDATE,"					
		+" ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS,"					
		+" ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL,"						
		+" ADJ_BILLING_AMT AS ADJBILLINGAMT,"					
		+" ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT,"						
		+" ADJ_REFUND_AMT AS ADJREFUNDAMT,"		
		+" ADJ_COMMENTS AS ADJCOMMENTS,"
		+"PAP_SW AS PAPSW,"
		+"SS_REC_SEQ AS SSRECSEQ,"
		+"EMPLOYED_SW AS EMPLOYEDSW,"
		+" rowid from BI_ISSUANCE_TRIGGER WHERE APPROVAL_IND = 'A' AND PROGRAM_CD = 'CD' AND (PROCESS_SW IS NULL OR PROCESS_SW = 'N') AND TRUNC(AUTHORIZATION_DT) <=  " + DateHandler.getDateForWhereClauseAnsi(asOfDate);
		// Parameters must be added in the same order as the ? placeholders; recSeqFromValue is
		// always first.
		List<Object> parms = new ArrayList<Object>();
		parms.add(Long.valueOf(recSeqFromValue));
		// A zero recSeqToValue means an exact match on recSeqFromValue, and startAfterValue is
		// then ignored. For example, from 100, to 500 and startAfter 250 return REC_SEQ 251 to
		// 500.
		if (recSeqToValue != 0){
			sql = sql + " AND REC_SEQ BETWEEN ? AND ? AND REC_SEQ > ?";
			parms.add(Long.valueOf(recSeqToValue));
			parms.add(Long.valueOf(startAfterValue));
		} else {
			sql = sql + " AND REC_SEQ = ?";
		}
		// Ordering by REC_SEQ lets the next call resume after the largest REC_SEQ of this page
		// when that value is passed as startAfterValue.
		sql = sql + " ORDER BY REC_SEQ ";
		// The cast to int drops the high bits, so a pageSize above Integer.MAX_VALUE does not give
		// the intended row limit.
		BiIssuanceTriggerCargo[] colrows= (BiIssuanceTriggerCargo[]) this.getCargoArray(sql, parms, BiIssuanceTriggerCargo.class, (int)pageSize);
		return colrows;
		} catch(Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	} 
}

/**
 * Reads all 'CD' triggers for the case number held in the given cargo.
 */
public BiIssuanceTriggerCargo[] findByCaseNumExtraBen( int maxRows, BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
	try {
		//Build the where clause
		StringBuffer whereClause = new StringBuffer();
		// The case number is parsed as a long before it goes into the SQL text. A value that is
		// not a whole number throws NumberFormatException, which is rethrown as
		// GenericRunTimeException.
		whereClause.append(" CASE_NUM = " + Long.parseLong(String.valueOf(cargo.getCaseNum()).trim()) +
		" AND PROGRAM_CD='CD'");
			//Build the parameters to pass to the getReturnCargo method
		Map<String, Object> map = new HashMap<String, Object>();
		// getReturnCargo reads the where clause from the READY_WHERE_CLAUSE key.
		map.put("READY_WHERE_CLAUSE", whereClause);
			//Do the find
		return this.getReturnCargo(map);
	} catch(Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	} 
}
}
