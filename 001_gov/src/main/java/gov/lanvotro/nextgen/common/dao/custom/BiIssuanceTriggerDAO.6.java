package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiIssuanceTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over BI_ISSUANCE_TRIGGER. Most build a where clause and hand it to getReturnCargo
 * under READY_WHERE_CLAUSE. The paged finders build full SQL with bound values instead.
 * Unprocessed means PROCESS_SW is null or 'N', and held rows carry 'H'.
 */
public class BiIssuanceTriggerDAO extends BiIssuanceTriggerGenDAO {


	/**
	 * Retrieve BiIssuanceTrigger from database based on the issuanceSeqNum
	 * passed in.
	 *
	 * @param	maxRows		Maximum number of the rows to retrieve
	 * @param	issuanceSeqNum		Identifier
	 * @throws	GenericRunTimeException
	 * @return	Array of BiIssuanceTrigger
	 *
	 */
    public BiIssuanceTriggerCargo[] findUnprocessedBySeqNum (int maxRows, long issuanceSeqNum) throws GenericRunTimeException{
    	try{
       Map map = new HashMap();
       StringBuilder 	whereClause = new StringBuilder();
       whereClause.append("rec_seq ='").append(issuanceSeqNum).append("'");
       // A null PROCESS_SW counts as unprocessed, the same as 'N'.
       whereClause.append(" AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' )");
	   map.put ("READY_WHERE_CLAUSE", whereClause);

	   return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Finds triggers of the cargo's case, filtered by whichever of its fields are set, ordered by
	 * payment begin date.
	 */
	public  BiIssuanceTriggerCargo[] findByCaseIndvIssuanceTypeMethodFiscalBilling(int maxRows, BiIssuanceTriggerCargo cargo ) throws  GenericRunTimeException
	 {

		try {


			//get the readyWhereClause.
			StringBuffer whereClause = new StringBuffer();




			// A non-empty program code also admits held rows (PROCESS_SW = 'H'). Without one, only
			// unprocessed rows of programs FS, TF, CD and LI are read.
			if (null!=(cargo.getProgramCd()) && !"".equals(cargo.getProgramCd()))
			{
			  whereClause.append(" ( PROCESS_SW = 'N' OR PROCESS_SW = 'H' OR PROCESS_SW IS NULL ) AND CASE_NUM = "+cargo.getCaseNum());
			  whereClause.append(" AND PROGRAM_CD = '"+cargo.getProgramCd().replace("'", "''")+"' ");
			}
			else
			{
			  whereClause.append(" ( PROCESS_SW = 'N' OR PROCESS_SW IS NULL ) AND CASE_NUM = "+cargo.getCaseNum());
			  whereClause.append(" AND PROGRAM_CD IN ('FS','TF','CD','LI')");
			}

			// A numeric filter of 0 or a string filter of null leaves that column unfiltered. An
			// empty coverage group, benefit type or issuance method is still matched literally.
			if (cargo.getIndvId()!=0)
					   whereClause.append(" AND INDV_ID = "+cargo.getIndvId());

			   if (cargo.getCoverageGroup()!=null)
			   {
			      // TSSP, in any letter case, is not compared with COVERAGE_GROUP. It selects rows
			      // with both SS_TYPE and SS_CATEGORY set.
			      if(cargo.getCoverageGroup().equalsIgnoreCase("TSSP"))
				  {
		             whereClause.append(" AND SS_TYPE IS NOT NULL AND SS_CATEGORY IS NOT NULL");
				  }
				 else
				 {
				  whereClause.append(" AND COVERAGE_GROUP = '"+cargo.getCoverageGroup().replace("'", "''")+"'");
				 }
			   }

			   if (cargo.getBenefitTypeCd()!=null)
				   whereClause.append(" AND BENEFIT_TYPE_CD = '"+cargo.getBenefitTypeCd().replace("'", "''")+"'");

			   if (cargo.getIssuanceMethodCd()!=null)
				   whereClause.append(" AND ISSUANCE_METHOD_CD = '"+cargo.getIssuanceMethodCd().replace("'", "''")+"'");

			  if (cargo.getProviderId()!=0)
				   whereClause.append(" AND PROVIDER_ID = "+cargo.getProviderId());


			  if (cargo.getFiscalYear()!=0)
				   whereClause.append(" AND FISCAL_YEAR = "+cargo.getFiscalYear());

			      if (cargo.getBillingNum()!=0)
					   whereClause.append(" AND BILLING_NUM = "+cargo.getBillingNum());

				  // A single payment date bounds only its own side. Both dates together require
				  // the payment period to lie within them.
				  if (cargo.getPaymentBeginDt()!=null && cargo.getPaymentEndDt() == null)
					   whereClause.append(" AND PAYMENT_BEGIN_DT >= "+DateHandler.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()));

				  if (cargo.getPaymentEndDt()!=null && cargo.getPaymentBeginDt() == null)
					   whereClause.append(" AND PAYMENT_END_DT <= "+DateHandler.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()));
				  if ((cargo.getPaymentEndDt()!=null) && (cargo.getPaymentBeginDt() != null))
					   whereClause.append(" AND PAYMENT_BEGIN_DT >= "+DateHandler.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
					  +" AND PAYMENT_END_DT <= "+DateHandler.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()));
			 // ORDER BY is part of the where-clause text, so every further condition must be
			 // appended before this line.
			 whereClause.append(" ORDER BY PAYMENT_BEGIN_DT");
	            Map map = new HashMap();
	            map.put ("READY_WHERE_CLAUSE", whereClause);

	    return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	 }
	/**
	 * Finds approved, unprocessed SNAP (FS) triggers authorized on or before the given date
	 * (or today), not referred to SNAPET, within the given record sequence range and after
	 * the given start value, one page at a time.
	 */
    public BiIssuanceTriggerCargo[] findBiSNAPDailyIssuanceRecords(int MaxRows, String fromValue, String toValue, String startAfterValue, int pageSize, String asOfDate) throws GenericRunTimeException {
		try {
			StringBuffer SQL = new StringBuffer();
			SQL.append("SELECT * FROM BI_ISSUANCE_TRIGGER WHERE ");
			String whereClause = new StringBuilder().append(" APPROVAL_IND =  'A' AND PROGRAM_CD = 'FS' AND ")
										   .append("(AUTHORIZATION_DT <= ")
										   .append(DateHandler.getDateForWhereClauseAnsi(asOfDate))
										   .append(" OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) ) AND ")
										   .append("(REFERRED_TO_CD is null OR REFERRED_TO_CD <> 'SNAPET')  ")
										   .append("AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' )  ")
										   .toString();
			SQL.append(whereClause);
			// Values are bound in the order their placeholders are appended, so any new ? must add
			// its value at the same point.
			List<Object> params = new ArrayList<Object>();
			// A null toValue or the text "null" selects REC_SEQ = '0', so only a record with
			// sequence 0 past startAfterValue can match. Any other non-numeric text makes
			// Long.parseLong throw, which surfaces as GenericRunTimeException.
			if (null != toValue && !toValue.equalsIgnoreCase("null")) {
				// A toValue of 0 means a single sequence: only rows whose REC_SEQ equals fromValue
				// are read.
				if (Long.parseLong(toValue) != 0) {
	                SQL.append(" AND REC_SEQ BETWEEN ? AND ? ");
	                params.add(fromValue);
	                params.add(toValue);
				} else {
	                SQL.append(" AND REC_SEQ = ?");
	                params.add(fromValue);
				}
			} else {
	                SQL.append(" AND REC_SEQ = ?");
	                params.add("0");
			}
	        // This applies in every branch. With the ascending order below, passing the last
	        // REC_SEQ already returned as startAfterValue fetches the next page.
	        SQL.append(" AND REC_SEQ > ?");
	        params.add(startAfterValue);
	        SQL.append(" ORDER BY REC_SEQ");

			List<BiIssuanceTriggerCargo> resultList = new ArrayList<BiIssuanceTriggerCargo>();
			SQLCommand command = getSqlCommandForUpdate(SQL.toString(),params, pageSize);
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Each result row is copied into a new cargo through CargoPropertyMapper. No rows give
			// an empty array, never null.
			for (Map<String, Object> obj : results) {
				BiIssuanceTriggerCargo theObject = new BiIssuanceTriggerCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			BiIssuanceTriggerCargo[] colrows = new BiIssuanceTriggerCargo[resultList.size()];
			resultList.toArray (colrows);
	        return colrows;
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
/**
 * Finds unprocessed MA triggers with the given approval indicator, authorized on or before asOfDate.
 * @param maxRows
 * @param asOfDate
 * @param appInd
 * @param toaCode
 * @return Array of BiIssuanceTrigger
 * @throws GenericRunTimeException
 */
	public BiIssuanceTriggerCargo[] findDailyMATriggersForSSI(int maxRows, Timestamp asOfDate, char appInd, String toaCode) throws GenericRunTimeException {
		Debug.println("findDailyMATriggersForSSI " + asOfDate
				+ " = ");
		try {
       // Only asOfDate bounds the authorization date here, without the fallback to today used for
       // FS, and rows come in REC_SEQ order.
       String whereClause = new StringBuilder()
       	  .append(" APPROVAL_IND = '").append(appInd).append("'")
       	  .append(" AND PROGRAM_CD = 'MA'")
       	  .append(" AND (PROCESS_SW IS NULL OR PROCESS_SW = 'N')")
       	  .append(" AND AUTHORIZATION_DT <=  ").append(DateHandler.getDateForWhereClauseAnsi(asOfDate))
       	  .append(" ORDER BY REC_SEQ ")
       	  .toString();

	   Map map = new HashMap();
       map.put("READY_WHERE_CLAUSE", whereClause);

	   return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}
/**
 * Finds approved, unprocessed MA triggers authorized on or before asOfDate, within the
 * given record sequence range, one page at a time.
 * @param maxRows
 * @param asOfDate
 * @param recSeqFromValue
 * @param recSeqToValue
 * @param sequenceNum
 * @param pageSize
 * @param startAfterValue
 * @param toaCode
 * @return Array of BiIssuanceTrigger
 * @throws GenericRunTimeException
 */
	public BiIssuanceTriggerCargo[] findUnprocessedMATriggers(
			int maxRows, Timestamp asOfDate, long recSeqFromValue,
			long recSeqToValue, long sequenceNum, long pageSize,
			long startAfterValue, String toaCode)
			throws GenericRunTimeException {
		try {

			String sql = "select  EDG_NUM AS EDGNUM, REC_SEQ AS RECSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ISSUANCE_AMT AS ISSUANCEAMT, BENEFIT_MONTH AS BENEFITMONTH, APPROVAL_IND AS APPROVALIND, PRIORITY_TYPE_CD AS PRIORITYTYPECD, REASON_CD AS REASONCD, AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT, PAYEE_CD AS PAYEECD, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, PREFIX_NAME AS PREFIXNAME, SUFX_NAME AS SUFXNAME, ADDR_LINE AS ADDRLINE, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ORIGINAL_BEN_NUM AS ORIGINALBENNUM, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, BENEFIT_TEXT AS BENEFITTEXT, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, PENALTY_AMT AS PENALTYAMT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, MOVE_TYPE AS MOVETYPE, COUNTY_CD AS COUNTYCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, CLAIM_NUM AS CLAIMNUM, RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD, RECOUPMENT_AMT AS RECOUPMENTAMT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, TIN_SW AS TINSW, TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_RELEASE_IND AS BENEFITRELEASEIND, WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, ABAWD_SW AS ABAWDSW, INVOICE_NUM AS INVOICENUM, PROCESS_SW AS PROCESSSW, ACTIVITY_TYPE AS ACTIVITYTYPE, NET_INCOME_AMT AS NETINCOMEAMT, PROCESS_ID AS PROCESSID, INDV_ID AS INDVID, PAYMENT_END_DT AS PAYMENTENDDT, SER_INVOICE_NUM AS SERINVOICENUM, PROVIDER_ID AS PROVIDERID, SERVICE_TYPE_CD AS SERVICETYPECD, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_NUM AS LASRCHECKNUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, CDC_DOC_NUM AS CDCDOCNUM, CDC_CHARGE_AMT AS CDCCHARGEAMT, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_BILLED AS CDCUNITSBILLED, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROGRAM_PAY_CD AS PROGRAMPAYCD, EXTENDED_FIP_SW AS EXTENDEDFIPSW, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, LASR_CHECK_AMT AS LASRCHECKAMT, FORM_RECEIVED_DT AS FORMRECEIVEDDT, AUTHORIZATION_DT AS AUTHORIZATIONDT, BILL_RECEIVED_SW AS BILLRECEIVEDSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, FUEL_TYPE_CD AS FUELTYPECD, STATE_FUNDING_IND AS STATEFUNDINGIND, SERVICE_CD AS SERVICECD, OFFSET_AMT AS OFFSETAMT, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, CONVERSION_SW AS CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, FS_STIMULUS_AMT AS FSSTIMULUSAMT, MICAP_FAP_SW AS MICAPFAPSW, ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, REFERRED_TO_CD AS REFERREDTOCD, FED_ENP_ID_NUM AS FEDENPIDNUM, AGENCY_NAME AS AGENCYNAME, AGENCY_ADDRESS AS AGENCYADDRESS, PAYMENT_TYPE AS PAYMENTTYPE, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, PAYMENT_AMT AS PAYMENTAMT, COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, DELIVERY_DT AS DELIVERYDT, FUEL_TYPE AS FUELTYPE, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, STATE_MAX_RATE AS STATEMAXRATE, COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, COVERAGE_GROUP AS COVERAGEGROUP, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS,PAP_SW AS PAPSW,SS_REC_SEQ AS SSRECSEQ,EMPLOYED_SW AS EMPLOYEDSW, rowid from BI_ISSUANCE_TRIGGER WHERE APPROVAL_IND = 'A' AND PROGRAM_CD = 'MA' AND (PROCESS_SW IS NULL OR PROCESS_SW = 'N') AND AUTHORIZATION_DT <=  "
							+ DateHandler.getDateForWhereClauseAnsi(asOfDate);
			List<Object> parms = new ArrayList<Object>();
			// recSeqFromValue is always the first bound value, whichever branch follows.
			parms.add(recSeqFromValue);
			// startAfterValue is bound only for a range. A zero recSeqToValue matches REC_SEQ
			// exactly and leaves startAfterValue out.
			if (recSeqToValue != 0) {
				sql = sql + " AND REC_SEQ BETWEEN ? AND ? AND REC_SEQ > ?";
				parms.add(recSeqToValue);
				parms.add(startAfterValue);

			} else {
				sql = sql + " AND REC_SEQ = ?";
			}
			sql = sql + " ORDER BY REC_SEQ ";
			BiIssuanceTriggerCargo[] colrows = (BiIssuanceTriggerCargo[]) getCargoArray(sql, parms,
					BiIssuanceTriggerCargo.class, (int) pageSize);
			return colrows;
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}


	}
	/**
	 * Finds suspended (PROCESS_SW = 'H') triggers of the case and EDG whose payment period
	 * lies before the payment begin date of the given cargo, latest first.
	 * @param maxRows
	 * @param cargo
	 * @return Array of BiIssuanceTrigger
	 * @throws GenericRunTimeException
	 */
	public BiIssuanceTriggerCargo[] findByCaseEdgNumSuspendedRecords(
			int maxRows, BiIssuanceTriggerCargo cargo)
			throws GenericRunTimeException {

		        try{


		        	StringBuffer whereClause=new StringBuffer();
		        	 whereClause.append(" PROCESS_SW = 'H' AND CASE_NUM = " + cargo.getCaseNum());
		        	 whereClause.append("  AND EDG_NUM = " +cargo.getEdgNum());
		        	 // Both begin and end must precede the cargo's payment begin date, so a period
		        	 // overlapping that date is excluded.
		        	 whereClause.append(" AND PAYMENT_BEGIN_DT < "+DateHandler.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()));
		        	 whereClause.append(" AND PAYMENT_END_DT < "+DateHandler.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()));
		        	 // The latest held period comes first.
		        	 whereClause.append(" ORDER BY PAYMENT_BEGIN_DT DESC");

		        	 Map map = new HashMap ();
		             map.put ("READY_WHERE_CLAUSE", whereClause);

		     	   return getReturnCargo(map);


		        }catch(Exception e){
		        	 throw new GenericRunTimeException(e.getMessage(), e);

		        }
	}

/**
 * Finds held triggers of the case and EDG for exactly the cargo's benefit month, in no set order.
 */
public BiIssuanceTriggerCargo[] findByCaseEdgNumBenefitMonthSuspendedRecord(
		int maxRows, BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {

        try{

        	StringBuffer whereClause=new StringBuffer();
        	 whereClause.append(" PROCESS_SW = 'H' AND CASE_NUM = " + cargo.getCaseNum());
        	 whereClause.append("  AND EDG_NUM = " +cargo.getEdgNum());
        	 whereClause.append(" AND BENEFIT_MONTH = " +DateHandler.getDateForWhereClauseAnsi(cargo.getBenefitMonth()));
        	 Map map = new HashMap ();
             map.put ("READY_WHERE_CLAUSE", whereClause);
     	   return getReturnCargo(map);

        }catch(Exception e){
        	 throw new GenericRunTimeException(e.getMessage(), e);

        }

}
}
