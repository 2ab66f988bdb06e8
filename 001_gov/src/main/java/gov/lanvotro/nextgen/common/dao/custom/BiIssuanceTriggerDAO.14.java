package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiIssuanceTriggerGenDAO;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finder methods for BI issuance triggers. They build where clauses and
 * return matching cargo arrays.
 */
public class BiIssuanceTriggerDAO extends BiIssuanceTriggerGenDAO {
	/**
	 * Query to fetch the unprocessed TANF rows in the BI_ISSUANCE_TRIGGER table that are
	 * authorized up to the given date or today, both manual and non-manual issuances.
	 *
	 * @param maxRows not used by the query.
	 * @param cargo   supplies the approval indicator and authorization date
	 * @return An Array of BiIssuanceTriggerCargos queried from BI_ISSUANCE_TRIGGER table
	 * @throws GenericRunTimeException
	 */
	public BiIssuanceTriggerCargo[] findByTANFPartitionerAllTriggers(int maxRows, BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();

			StringBuffer whereClause = new StringBuffer();
			whereClause.append("select  EDG_NUM AS EDGNUM, REC_SEQ AS RECSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ISSUANCE_AMT AS ISSUANCEAMT, BENEFIT_MONTH AS BENEFITMONTH, APPROVAL_IND AS APPROVALIND, PRIORITY_TYPE_CD AS PRIORITYTYPECD, REASON_CD AS REASONCD, AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT, PAYEE_CD AS PAYEECD, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, PREFIX_NAME AS PREFIXNAME, SUFX_NAME AS SUFXNAME, ADDR_LINE AS ADDRLINE, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ORIGINAL_BEN_NUM AS ORIGINALBENNUM, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, BENEFIT_TEXT AS BENEFITTEXT, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, PENALTY_AMT AS PENALTYAMT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, MOVE_TYPE AS MOVETYPE, COUNTY_CD AS COUNTYCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, CLAIM_NUM AS CLAIMNUM, RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD, RECOUPMENT_AMT AS RECOUPMENTAMT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, TIN_SW AS TINSW, TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_RELEASE_IND AS BENEFITRELEASEIND, WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, ABAWD_SW AS ABAWDSW, INVOICE_NUM AS INVOICENUM, PROCESS_SW AS PROCESSSW, ACTIVITY_TYPE AS ACTIVITYTYPE, NET_INCOME_AMT AS NETINCOMEAMT, PROCESS_ID AS PROCESSID, INDV_ID AS INDVID, PAYMENT_END_DT AS PAYMENTENDDT, SER_INVOICE_NUM AS SERINVOICENUM, PROVIDER_ID AS PROVIDERID, SERVICE_TYPE_CD AS SERVICETYPECD, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_NUM AS LASRCHECKNUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, CDC_DOC_NUM AS CDCDOCNUM, CDC_CHARGE_AMT AS CDCCHARGEAMT, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_BILLED AS CDCUNITSBILLED, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROGRAM_PAY_CD AS PROGRAMPAYCD, EXTENDED_FIP_SW AS EXTENDEDFIPSW, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, LASR_CHECK_AMT AS LASRCHECKAMT, FORM_RECEIVED_DT AS FORMRECEIVEDDT, AUTHORIZATION_DT AS AUTHORIZATIONDT, BILL_RECEIVED_SW AS BILLRECEIVEDSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, FUEL_TYPE_CD AS FUELTYPECD, STATE_FUNDING_IND AS STATEFUNDINGIND, SERVICE_CD AS SERVICECD, OFFSET_AMT AS OFFSETAMT, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, CONVERSION_SW AS CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, FS_STIMULUS_AMT AS FSSTIMULUSAMT, MICAP_FAP_SW AS MICAPFAPSW, ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, REFERRED_TO_CD AS REFERREDTOCD");

			whereClause.append(", FED_ENP_ID_NUM AS FEDENPIDNUM, AGENCY_NAME AS AGENCYNAME, AGENCY_ADDRESS AS AGENCYADDRESS, PAYMENT_TYPE AS PAYMENTTYPE, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, PAYMENT_AMT AS PAYMENTAMT, COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW");

			whereClause.append(", FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, DELIVERY_DT AS DELIVERYDT, FUEL_TYPE AS FUELTYPE, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, STATE_MAX_RATE AS STATEMAXRATE, COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW");
			whereClause.append(", COVERAGE_GROUP AS COVERAGEGROUP, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS, PAP_SW AS PAPSW, SS_REC_SEQ AS SSRECSEQ, EMPLOYED_SW AS EMPLOYEDSW  ");
			whereClause.append(" FROM ( ");
			whereClause.append(" SELECT * FROM BI_ISSUANCE_TRIGGER ");
			whereClause.append(" WHERE APPROVAL_IND = ?");
			params.add(cargo.getApprovalInd());
			whereClause.append(" AND (AUTHORIZATION_DT <= ");
			whereClause.append(DateHandler
				.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()));
			whereClause.append(" OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) ) ");
			whereClause.append(" AND PROGRAM_CD IN ('TF') AND ( REFERRED_TO_CD is null OR REFERRED_TO_CD <> 'WoRC' ) ");
			whereClause.append(" AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' ) AND ( COMBINED_PAYMENT_SW ='N' OR COMBINED_PAYMENT_SW IS NULL ) ");
			whereClause
				.append(" AND ( MANUAL_ISSUANCE_SW = 'N' OR MANUAL_ISSUANCE_SW IS NULL ) ");
			whereClause.append(" UNION ");
			whereClause.append(" SELECT * FROM BI_ISSUANCE_TRIGGER ");
			whereClause.append(" WHERE APPROVAL_IND = ?");
			params.add(cargo.getApprovalInd());
			whereClause.append(" AND (AUTHORIZATION_DT <= ");
			whereClause.append(DateHandler
				.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()));
			whereClause.append(" OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) ) ");
			whereClause.append(" AND PROGRAM_CD IN ('TF') AND ( REFERRED_TO_CD is null OR REFERRED_TO_CD <> 'WoRC' ) ");
			whereClause.append(" AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' ) AND ( COMBINED_PAYMENT_SW ='N' OR COMBINED_PAYMENT_SW IS NULL ) ");
			whereClause
				.append(" AND MANUAL_ISSUANCE_SW = 'Y' ");
			whereClause.append(" ) ");


			return (BiIssuanceTriggerCargo[]) getCargoArray(whereClause.toString(), params,
				BiIssuanceTriggerCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Query to fetch the TANF row(s) in BI_ISSUANCE_TRIGGER for a case and coverage group whose
	 * payment begins in the month of the cargo's payment begin date, excluding supportive services.
	 *
	 * @param maxRows not used by the query
	 * @param cargo   BiIssuanceTriggerCargo
	 * @return BiIssuanceTriggerCargo[]
	 */

	public BiIssuanceTriggerCargo[] findByGrantIssuance(int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {

			Timestamp endDate = ALSOPUtil
				.getLastDayOfMonth(cargo.getPaymentBeginDt());
			// quotes are doubled so the value stays inside its SQL literal
			String coverageGroup = cargo.getCoverageGroup() == null ? null : cargo.getCoverageGroup().replace("'", "''");

			String whereClause = " CASE_NUM = " + cargo.getCaseNum() + " " + "AND COVERAGE_GROUP = '"
				+ coverageGroup
				+ "' AND TRUNC(last_day(PAYMENT_BEGIN_DT)) ="
				+ DateFormatter.getDateForWhereClauseAnsi(endDate) + " "
				+ "AND PROGRAM_CD='TF' AND SS_CATEGORY IS NULL ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<BiIssuanceTriggerCargo> coll = getAll(map);
			BiIssuanceTriggerCargo[] colrows = new BiIssuanceTriggerCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Query to fetch all row(s) in BI_ISSUANCE_TRIGGER by casenum, edg, recseq, ss rec seq for Supportive Services,
	 * excluding rows with process switch D or X
	 *
	 * @param maxRows not used by the query
	 * @param cargo   BiIssuanceTriggerCargo
	 * @return BiIssuanceTriggerCargo[]
	 */
	public BiIssuanceTriggerCargo[] findByCaseEdgRecSeqNoForSS(int maxRows, BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			String whereClause = "   case_num = " + cargo.getCaseNum() + " and edg_num =" + cargo.getEdgNum()
				+ " and rec_seq =" + cargo.getRecSeq()
				+ " and ss_rec_seq=" + cargo.getSsRecSeq()
				+ " AND PROCESS_SW NOT IN ('D','X') ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
