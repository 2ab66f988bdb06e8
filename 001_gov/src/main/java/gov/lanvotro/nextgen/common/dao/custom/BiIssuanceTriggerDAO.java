package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiIssuanceTriggerGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom DAO for issuance trigger records. It holds the SQL fragment constants, the column-list
 * constant, and the finder methods that build ready-where clauses for selecting issuance trigger
 * records.
 */
public class BiIssuanceTriggerDAO extends BiIssuanceTriggerGenDAO {

	/**
	 * These fragments open and close quotes at their edges, so each must sit between a quoted
	 * value and the next fragment.
	 */
	private static final String strLiteralandProgramcd = "' AND PROGRAM_CD = '";
	private static final String strLiteralandApprovalind = "' AND APPROVAL_IND = '";
	private static final String strLiteralEdgnum = " EDG_NUM = ";
	private static final String strLiteralandedgnum = " AND EDG_NUM = ";
	private static final String strLiteralcasenum = " CASE_NUM = ";

	/**
	 * Starts with a closing quote, so it can only follow an opened string literal. It ends in
	 * ORDER BY, so nothing may be appended after it.
	 */
	private static final String strLiteralandProcessswNorProcesssw = "' AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";
	private static final String strLiteralandApprovalindA = " AND APPROVAL_IND = 'A' ";
	private static final String strLiteralandProcessSwNor = " AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ";
	private static final String strLiteralandProcessswN = " AND PROCESS_SW = 'N' ";
	private static final String strLiteralandcasenumEdgnumin = " AND (CASE_NUM, EDG_NUM) IN ";
	private static final String strLiteralselectCasenumEdgnum ="(SELECT CASE_NUM, EDG_NUM FROM ED_EDG_NUM_ALLOTMENT ";

	private static final String strLiteralclparenthsis2 = ")) ";
	private static final String strLiteralandEdgnum2 ="AND (EDG_NUM = ";
	private static final String strLiteralRecSeq = " AND SS_REC_SEQ IN ( ";


	/**
	 * Ends on WHERE with no trailing space, so any condition appended to it must begin with a
	 * space.
	 */
	private static final String getSumOfAuthorizedAmt = "select sum(AUTHORIZED_AMT) as AUTHORIZED_AMT from BI_ISSUANCE_TRIGGER where";

	DAOSqlHelper daoSqlHelper = new DAOSqlHelper();

	//Single select column list used for getting all the records for the batch.
	protected static final String BATCH_SELECT_SQL =
			"select "
					+ " EDG_NUM AS EDGNUM, REC_SEQ AS RECSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD,"
					+ " BENEFIT_TYPE_CD AS BENEFITTYPECD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ISSUANCE_AMT AS ISSUANCEAMT,"
					+ " BENEFIT_MONTH AS BENEFITMONTH, APPROVAL_IND AS APPROVALIND, PRIORITY_TYPE_CD AS PRIORITYTYPECD,"
					+ " REASON_CD AS REASONCD, AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT, PAYEE_CD AS PAYEECD,"
					+ " FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, PREFIX_NAME AS PREFIXNAME,"
					+ " SUFX_NAME AS SUFXNAME, ADDR_LINE AS ADDRLINE, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY,"
					+ " ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC,"
					+ " ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ORIGINAL_BEN_NUM AS ORIGINALBENNUM,"
					+ " BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID,"
					+ " CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW,"
					+ " BENEFIT_TEXT AS BENEFITTEXT, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, PENALTY_AMT AS PENALTYAMT,"
					+ " ACCESSIBILITY_DT AS ACCESSIBILITYDT, MOVE_TYPE AS MOVETYPE, COUNTY_CD AS COUNTYCD,"
					+ " TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT,"
					+ " CLAIM_NUM AS CLAIMNUM, RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD, RECOUPMENT_AMT AS RECOUPMENTAMT,"
					+ " COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT,"
					+ " ADDR_STATE_CD AS ADDRSTATECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD,"
					+ " REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, TIN_SW AS TINSW, TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW,"
					+ " MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_RELEASE_IND AS BENEFITRELEASEIND, WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW,"
					+ " ABAWD_SW AS ABAWDSW, INVOICE_NUM AS INVOICENUM, PROCESS_SW AS PROCESSSW, ACTIVITY_TYPE AS ACTIVITYTYPE,"
					+ " NET_INCOME_AMT AS NETINCOMEAMT, PROCESS_ID AS PROCESSID, INDV_ID AS INDVID, PAYMENT_END_DT AS PAYMENTENDDT,"
					+ " SER_INVOICE_NUM AS SERINVOICENUM, PROVIDER_ID AS PROVIDERID, SERVICE_TYPE_CD AS SERVICETYPECD,"
					+ " SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT,"
					+ " LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_NUM AS LASRCHECKNUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM,"
					+ " PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, CDC_DOC_NUM AS CDCDOCNUM, CDC_CHARGE_AMT AS CDCCHARGEAMT,"
					+ " CDC_UNITS_PAID AS CDCUNITSPAID, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD,"
					+ " CDC_UNITS_BILLED AS CDCUNITSBILLED, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW,"
					+ " PROGRAM_PAY_CD AS PROGRAMPAYCD, EXTENDED_FIP_SW AS EXTENDEDFIPSW, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM,"
					+ " LASR_CHECK_AMT AS LASRCHECKAMT, FORM_RECEIVED_DT AS FORMRECEIVEDDT, AUTHORIZATION_DT AS AUTHORIZATIONDT,"
					+ " BILL_RECEIVED_SW AS BILLRECEIVEDSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT,"
					+ " ENERGY_DIRECT_SW AS ENERGYDIRECTSW, FUEL_TYPE_CD AS FUELTYPECD, STATE_FUNDING_IND AS STATEFUNDINGIND,"
					+ " SERVICE_CD AS SERVICECD, OFFSET_AMT AS OFFSETAMT, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW,"
					+ " LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, CONVERSION_SW AS CONVERSIONSW,"
					+ " PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM,"
					+ " FS_STIMULUS_AMT AS FSSTIMULUSAMT, MICAP_FAP_SW AS MICAPFAPSW, ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM,"
					+ " PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, REFERRED_TO_CD AS REFERREDTOCD, FED_ENP_ID_NUM AS FEDENPIDNUM,"
					+ " AGENCY_NAME AS AGENCYNAME, AGENCY_ADDRESS AS AGENCYADDRESS, PAYMENT_TYPE AS PAYMENTTYPE, PAYMENT_METHOD_CD AS PAYMENTMETHODCD,"
					+ " PAYMENT_AMT AS PAYMENTAMT, COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM,"
					+ " DELIVERY_DT AS DELIVERYDT, FUEL_TYPE AS FUELTYPE, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED,"
					+ " CASH_DISCOUNT_SW AS CASHDISCOUNTSW, STATE_MAX_RATE AS STATEMAXRATE, COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT," 
					+ " FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, COVERAGE_GROUP AS COVERAGEGROUP,"
					+ " SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS," 
					+ " ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT," 
					+ " ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS, PAP_SW AS PAPSW," 
					+ " SS_REC_SEQ AS SSRECSEQ, EMPLOYED_SW AS EMPLOYEDSW  ";

	/**
	 * Doubles every single quote so the value stays inside one SQL string literal, e.g. O'Neil
	 * becomes O''Neil. A null value becomes the four letters null through String.valueOf, so it
	 * matches the text 'null' rather than SQL NULL.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Copies the finder's result into an array of exactly its size. An empty result gives a
	 * zero-length array, not null.
	 */
	private BiIssuanceTriggerCargo[] getReturnCargo(Map map) throws Exception {		
		Collection<BiIssuanceTriggerCargo> coll = getAll(map);
		BiIssuanceTriggerCargo[] colrows = new BiIssuanceTriggerCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public BiIssuanceTriggerCargo[] findByProgramCode(
			int maxRows, BiIssuanceTriggerCargo cargo ) throws GenericRunTimeException{

		try {
			StringBuffer whereClause = new StringBuffer();

			// Only a null PROCESS_SW counts here, so rows marked N are left out. This differs from
			// the finders that accept null or N.
			whereClause.append("ISSUANCE_METHOD_CD = '");
			whereClause.append(escapeLiteral(cargo.getIssuanceMethodCd()) + "'");
			whereClause.append(" AND APPROVAL_IND = '");
			whereClause.append(escapeLiteral(cargo.getApprovalInd()) + "'");
			whereClause.append(" AND PROGRAM_CD = '");
			whereClause.append(escapeLiteral(cargo.getProgramCd()) + "'");
			// The ORDER BY is part of the fragment, so it must stay the last thing appended.
			whereClause.append(" AND PROCESS_SW IS NULL ");
			whereClause.append(" ORDER BY EDG_NUM ");

			Map<String,Object> map = new HashMap<String,Object>();
			map.put( "READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BiIssuanceTriggerCargo[] findByDailyFSTriggers(
			int maxRows,BiIssuanceTriggerCargo cargo) throws GenericRunTimeException{

		try {			
			Map<String,Object> map = new HashMap<String,Object>();
			// The two date tests joined by OR admit every row up to the later of the cargo date
			// and today. With a cargo date of tomorrow, rows dated tomorrow match; with one from
			// last week, rows up to today still match. The date helper's output goes in without
			// quotes, so it must already be a complete SQL date expression.
			String whereClause = " APPROVAL_IND =  '"+ escapeLiteral(cargo.getApprovalInd())
					+ "' AND PROGRAM_CD = '"+escapeLiteral(cargo.getProgramCd())
					+"' AND (AUTHORIZATION_DT <=  "+DateHandler.getDateForWhereClauseAnsi(cargo.getAuthorizationDt())
					+" OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) )"
					+ " AND (REFERRED_TO_CD is null OR REFERRED_TO_CD <> 'SNAPET') "
					+ " AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' ) AND (COMBINED_PAYMENT_SW ='N' OR COMBINED_PAYMENT_SW IS NULL)";
			
			map.put( "READY_WHERE_CLAUSE", whereClause );
			
			return getReturnCargo(map);
		
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findDailyFSTriggersForCombinedPaySw(
			int maxRows,BiIssuanceTriggerCargo cargo) throws GenericRunTimeException{
		
		try {			
			Map<String,Object> map = new HashMap<String,Object>();
			// No condition on COMBINED_PAYMENT_SW appears here, so rows match whatever that switch
			// holds. The ORDER BY travels inside the fragment, so it has to remain the final
			// clause.
			String whereClause = new StringBuilder()
										.append(" APPROVAL_IND =  '")
										.append(escapeLiteral(cargo.getApprovalInd()))
										.append("' AND PROGRAM_CD = '")
										.append(escapeLiteral(cargo.getProgramCd()))
										.append("' AND (AUTHORIZATION_DT <=  ")
										.append(DateHandler.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()))
										.append(" OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) )")
										.append(" AND (REFERRED_TO_CD is null OR REFERRED_TO_CD <> 'SNAPET')  ")
										.append(" AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' ) ORDER BY REC_SEQ")
										.toString();	    	
			map.put( "READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);
		
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BiIssuanceTriggerCargo[] findByDailyEATriggers(
			int maxRows, BiIssuanceTriggerCargo cargo ) throws GenericRunTimeException{

		try {
			Map<String,Object> map = new HashMap<String,Object>();
			// Unlike the FS and TANF finders, this one has no fallback to the current date, so
			// only the cargo's authorization date bounds the rows.
			String whereClause =" APPROVAL_IND =  '"+ escapeLiteral(cargo.getApprovalInd())
					+ "' AND PROGRAM_CD = '"+escapeLiteral(cargo.getProgramCd())
					+"' AND AUTHORIZATION_DT <=  "
					+ DateHandler.getDateForWhereClauseAnsi(cargo.getAuthorizationDt())
					+" AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' )";

			map.put( "READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);			
		}catch (Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByPriorityFSTriggers(
			int maxRows, BiIssuanceTriggerCargo cargo ) throws GenericRunTimeException{

		try {

			Map<String,Object> map = new HashMap<String,Object>();
			String whereClause =new StringBuilder()
										.append(" ISSUANCE_METHOD_CD = '")
										.append(escapeLiteral(cargo.getIssuanceMethodCd()))
										.append("' AND  APPROVAL_IND = '")
										.append(escapeLiteral(cargo.getApprovalInd()))
										.append("' AND  PROGRAM_CD = '")
										.append(escapeLiteral(cargo.getProgramCd()))
										.append("' AND ")
										.append(" (PRIORITY_TYPE_CD = 'P' OR PRIORITY_TYPE_CD IS NULL) ")
										.append(" AND PROCESS_SW IS NULL )")
										.toString();
			
			map.put( "READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public BiIssuanceTriggerCargo[] findByBenefitMonth(
			int maxRows, BiIssuanceTriggerCargo cargo ) throws GenericRunTimeException{

		try {
			Map<String,Object> map = new HashMap<String,Object>();
			// Case and EDG numbers are inserted unquoted as numeric comparisons. The benefit month
			// must equal the given date exactly; it is not a range.
			String whereClause = "CASE_NUM= "+cargo.getCaseNum()+" AND EDG_NUM= "+cargo.getEdgNum()+
			" AND BENEFIT_MONTH= "+DateHandler.getDateForWhereClauseAnsi(cargo.getBenefitMonth());
			
			map.put( "READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByTANFTriggers(
			int maxRows, BiIssuanceTriggerCargo cargo) throws GenericRunTimeException{
		try {
			Map<String,Object> map = new HashMap<String,Object>();
			StringBuffer whereClause =new StringBuffer();
				// The program code is fixed to TF, and the cargo's program code is ignored.
				// Requiring COMBINED_PAYMENT_SW to be N or null splits these rows from the
				// combined-payment finder below, which requires Y. Only this finder also demands a
				// null SS_CATEGORY.
				whereClause.append(" APPROVAL_IND = '")
						.append(escapeLiteral(cargo.getApprovalInd()))
						.append("' AND (AUTHORIZATION_DT <= ")
						.append(DateHandler.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()))
						.append(" OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) ) ")
						.append(" AND PROGRAM_CD IN ('TF') AND (REFERRED_TO_CD is null OR REFERRED_TO_CD <>")
						.append(" 'WoRC') ")
						.append(" AND SS_CATEGORY IS NULL ")
						.append(" AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' ) AND (COMBINED_PAYMENT_SW ='N' OR COMBINED_PAYMENT_SW IS NULL)");
				
				map.put( "READY_WHERE_CLAUSE", whereClause.toString() );
				return getReturnCargo(map);			
		}catch (Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByTANFTriggersCombinedPaymentSw(
			int maxRows, BiIssuanceTriggerCargo cargo) throws GenericRunTimeException{
		try {
			Map<String,Object> map = new HashMap<String,Object>();
			StringBuffer whereClause =new StringBuffer();
				// This is the combined-payment counterpart of the finder above. It selects the
				// same TANF rows, except that it needs COMBINED_PAYMENT_SW = 'Y' and has no
				// SS_CATEGORY condition.
				whereClause.append(" APPROVAL_IND = '")
						.append(escapeLiteral(cargo.getApprovalInd()))
						.append("' AND (AUTHORIZATION_DT <= ")
						.append(DateHandler.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()))
						.append(" OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) ) ")
						.append(" AND PROGRAM_CD IN ('TF') AND (REFERRED_TO_CD is null OR REFERRED_TO_CD <>")
						.append(" 'WoRC') ")
						.append(" AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' ) AND (COMBINED_PAYMENT_SW ='Y')");
					
				map.put( "READY_WHERE_CLAUSE", whereClause.toString() );
				return getReturnCargo(map);			
		}catch (Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BiIssuanceTriggerCargo[] findByTANFWarrants(
			int maxRows, BiIssuanceTriggerCargo cargo) throws GenericRunTimeException{
		try {
			Map<String,Object> map = new HashMap<String,Object>();
			 // TP71 and TP72 rows qualify under any issuance method. TP01 and TP61 rows qualify
			 // only with the cargo's issuance method. The grouping parentheses keep the program,
			 // approval and process conditions applied to both branches.
			 String whereClause =new StringBuilder()
					.append(" PROGRAM_CD = '")
					.append(escapeLiteral(cargo.getProgramCd()))
					.append("' AND (TYPE_OF_ASSISTANCE_CD IN ( 'TP71' ,'TP72') ")
					.append(" OR (ISSUANCE_METHOD_CD = '")
					.append(escapeLiteral(cargo.getIssuanceMethodCd()))
					.append("' AND (TYPE_OF_ASSISTANCE_CD  IN ('TP01' ,'TP61')))) ")
					.append(" AND APPROVAL_IND = '")
					.append(escapeLiteral(cargo.getApprovalInd()))
					.append("' AND PROCESS_SW IS NULL ")
					.append(" ORDER BY ISSUANCE_METHOD_CD, BENEFIT_TYPE_CD, TYPE_OF_ASSISTANCE_CD ")
					.toString();			
			map.put( "READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
