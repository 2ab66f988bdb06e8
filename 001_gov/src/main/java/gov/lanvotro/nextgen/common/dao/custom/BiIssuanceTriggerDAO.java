/*
 * Reads rows of BI_ISSUANCE_TRIGGER for issuance work through a long run of finder methods, each
 * returning an array of BiIssuanceTriggerCargo. Most finders turn cargo fields or plain arguments
 * into a SQL condition, put it in a fresh map under READY_WHERE_CLAUSE and call getReturnCargo,
 * which runs the inherited getAll and copies the collection into an array. The rest write complete
 * SELECT statements, usually with ? placeholders filled from a list in the same order, and run
 * them through getCargoArray, an SQLCommand from getSqlCommand or daoSqlHelper, or findWhere. Two
 * finders read database sequences instead of the table. No finder needs another to run first; the
 * daoSqlHelper field is the only instance state they share, and failures are rethrown as
 * GenericRunTimeException with the cause attached.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiIssuanceTriggerGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.text.SimpleDateFormat;
import com.priritra.common.objects.framework.CheckedApplicationException;
import java.util.Date;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;

// Finder methods that build a where clause for the given criteria and return the matching cargo rows.
// Finder methods that build a READY_WHERE_CLAUSE string from a cargo's fields and pass it
// to a shared helper to retrieve matching trigger records.
/**
 * Custom DAO for issuance trigger records. It holds the SQL fragment constants, the column-list
 * constant, and the finder methods that build ready-where clauses for selecting issuance trigger
 * records.
 *
 * Custom finders added to the generated DAO. Each turns cargo fields into a SQL condition, stores
 * it under READY_WHERE_CLAUSE and returns what getReturnCargo gives for that map. Numbers are
 * concatenated as they are, and text is quoted by hand.
 *
 * These are hand-written finders for BI_ISSUANCE_TRIGGER, built on the generated DAO. The three
 * select lists are identical column for column. A column added to or removed from one should be
 * mirrored in the others, so every finder returns the same set of aliased columns.
 *
 * Custom finders over BI_ISSUANCE_TRIGGER. Most build a where clause and hand it to getReturnCargo
 * under READY_WHERE_CLAUSE. The paged finders build full SQL with bound values instead.
 * Unprocessed means PROCESS_SW is null or 'N', and held rows carry 'H'.
 *
 * Custom finders for BI_ISSUANCE_TRIGGER rows with PROGRAM_CD 'CD', built on the generated DAO's
 * query helpers.
 *
 * This is default dao class.
 *
 * Finders that build where clauses for BI issuance trigger records and hand them to a shared lookup.
 *
 * Hand-written queries on BI_ISSUANCE_TRIGGER, built on top of the generated DAO.
 *
 * Custom finder methods for BI issuance triggers. They build where clauses and
 * return matching cargo arrays.
 */
public class BiIssuanceTriggerDAO extends BiIssuanceTriggerGenDAO {

	private static final String strLiteralandProgramcd = "' AND PROGRAM_CD = '";
	private static final String strLiteralandApprovalind = "' AND APPROVAL_IND = '";
	private static final String strLiteralEdgnum = " EDG_NUM = ";
	private static final String strLiteralandedgnum = " AND EDG_NUM = ";
	private static final String strLiteralcasenum = " CASE_NUM = ";

	private static final String strLiteralandProcessswNorProcesssw = "' AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";
	private static final String strLiteralandApprovalindA = " AND APPROVAL_IND = 'A' ";
	private static final String strLiteralandProcessSwNor = " AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ";
	private static final String strLiteralandProcessswN = " AND PROCESS_SW = 'N' ";
	private static final String strLiteralandcasenumEdgnumin = " AND (CASE_NUM, EDG_NUM) IN ";
	private static final String strLiteralselectCasenumEdgnum ="(SELECT CASE_NUM, EDG_NUM FROM ED_EDG_NUM_ALLOTMENT ";

	private static final String strLiteralclparenthsis2 = ")) ";
	private static final String strLiteralandEdgnum2 ="AND (EDG_NUM = ";
	private static final String strLiteralRecSeq = " AND SS_REC_SEQ IN ( ";


	private static final String getSumOfAuthorizedAmt = "select sum(AUTHORIZED_AMT) as AUTHORIZED_AMT from BI_ISSUANCE_TRIGGER where";

	/**
	 * One helper per DAO object, used by the finders that build a whole query with bound values
	 * and need an SQLCommand tied to this DAO's data source. Finders that only produce a where
	 * clause never touch it.
	 */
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
	 * Turns any value into text with String.valueOf and doubles each single quote, so a code such
	 * as O'B becomes O''B and stays inside the quotes the caller writes around it. A null value
	 * comes out as the four letters null, so a null cargo code is compared as the text 'null'
	 * rather than tested with IS NULL.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Shared tail of the where-clause finders. The map holds just the READY_WHERE_CLAUSE entry, or
	 * nothing at all in one finder, and goes to the inherited getAll; the collection it returns is
	 * copied into an array of exactly its size, so a collection of size zero gives a zero-length
	 * array. Exceptions are declared, not caught, so each finder's own catch block wraps them.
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
			// All three codes come from the cargo and are quoted after escaping. PROCESS_SW must
			// be null, so rows already marked N are left out, unlike the many finders that accept
			// null or N. The ORDER BY rides at the end of the condition text, so it has to stay
			// the last thing appended.
			StringBuffer whereClause = new StringBuffer();

			whereClause.append("ISSUANCE_METHOD_CD = '");
			whereClause.append(escapeLiteral(cargo.getIssuanceMethodCd()) + "'");
			whereClause.append(" AND APPROVAL_IND = '");
			whereClause.append(escapeLiteral(cargo.getApprovalInd()) + "'");
			whereClause.append(" AND PROGRAM_CD = '");
			whereClause.append(escapeLiteral(cargo.getProgramCd()) + "'");
			whereClause.append(" AND PROCESS_SW IS NULL ");
			whereClause.append(" ORDER BY EDG_NUM ");

			Map<String,Object> map = new HashMap<String,Object>();
			// The StringBuffer itself, not its text, goes into the map. Several finders in this
			// class store a buffer while others store a String, so whatever reads
			// READY_WHERE_CLAUSE receives either type.
			map.put( "READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);
		}catch (Exception e) {
			// Any failure, including a NullPointerException from a null cargo, is rethrown with
			// its message and original cause, so callers handle one exception type; every finder
			// below ends the same way.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BiIssuanceTriggerCargo[] findByDailyFSTriggers(
			int maxRows,BiIssuanceTriggerCargo cargo) throws GenericRunTimeException{

		try {			
			Map<String,Object> map = new HashMap<String,Object>();
			// The two AUTHORIZATION_DT tests are joined by OR, so a row passes when authorized on
			// or before whichever is later, the cargo's date or the database's CURRENT_TIMESTAMP.
			// With a cargo date three days ahead, rows up to that day pass; with one a week back,
			// rows up to now still pass. REFERRED_TO_CD is tested for null explicitly because <>
			// 'SNAPET' is unknown for a null code and would drop the row. Combined payments are
			// left to the next finder.
			String whereClause = " APPROVAL_IND =  '"+ escapeLiteral(cargo.getApprovalInd())
					+ "' AND PROGRAM_CD = '"+escapeLiteral(cargo.getProgramCd())
					+"' AND (AUTHORIZATION_DT <=  "+DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt())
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
			// Same approval, program, authorization and referral tests as findByDailyFSTriggers
			// but with no COMBINED_PAYMENT_SW test, so combined and uncombined rows both come
			// back. The ORDER BY REC_SEQ at the end hands rows over in sequence order, and it must
			// stay last in the text.
			String whereClause = new StringBuilder()
										.append(" APPROVAL_IND =  '")
										.append(escapeLiteral(cargo.getApprovalInd()))
										.append("' AND PROGRAM_CD = '")
										.append(escapeLiteral(cargo.getProgramCd()))
										.append("' AND (AUTHORIZATION_DT <=  ")
										.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()))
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
			// Unlike the FS finders, the authorization bound has no OR on CURRENT_TIMESTAMP, so
			// only rows authorized on or before the cargo's date pass even when that date lies in
			// the past. No referral or combined-payment filter applies; PROCESS_SW may be null or
			// N.
			String whereClause =" APPROVAL_IND =  '"+ escapeLiteral(cargo.getApprovalInd())
					+ "' AND PROGRAM_CD = '"+escapeLiteral(cargo.getProgramCd())
					+"' AND AUTHORIZATION_DT <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt())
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
			// The explicit IS NULL lets rows with no PRIORITY_TYPE_CD count as priority P; without
			// it a null code would fail the equality and the row would drop out. PROCESS_SW must
			// be null here, so rows set to N are not returned. Method, approval and program all
			// come from the cargo.
			String whereClause =new StringBuilder()
										.append(" ISSUANCE_METHOD_CD = '")
										.append(escapeLiteral(cargo.getIssuanceMethodCd()))
										.append("' AND  APPROVAL_IND = '")
										.append(escapeLiteral(cargo.getApprovalInd()))
										.append("' AND  PROGRAM_CD = '")
										.append(escapeLiteral(cargo.getProgramCd()))
										.append("' AND ")
										.append(" (PRIORITY_TYPE_CD = 'P' OR PRIORITY_TYPE_CD IS NULL) ")
										.append(" AND PROCESS_SW IS NULL ")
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
			// Case and EDG numbers are appended bare, so case 1200 and EDG 7 give CASE_NUM= 1200
			// AND EDG_NUM= 7. The benefit month from DateFormatter is appended without quotes, so
			// its output must already be a complete SQL date term. No approval or process-switch
			// test applies, so processed rows come back as well.
			String whereClause = "CASE_NUM= "+cargo.getCaseNum()+" AND EDG_NUM= "+cargo.getEdgNum()+
			" AND BENEFIT_MONTH= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth());
			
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
				// PROGRAM_CD is fixed to TF instead of coming from the cargo. Rows referred to
				// WoRC are skipped while rows with no referral are kept by the null test, rows
				// that carry an SS_CATEGORY are left out, and COMBINED_PAYMENT_SW must be N or
				// null; the Y case belongs to findByTANFTriggersCombinedPaymentSw.
				whereClause.append(" APPROVAL_IND = '")
						.append(escapeLiteral(cargo.getApprovalInd()))
						.append("' AND (AUTHORIZATION_DT <= ")
						.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()))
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
				// Mirror of findByTANFTriggers for COMBINED_PAYMENT_SW = 'Y' only. A null switch
				// is counted on the uncombined side by the other finder, so each row falls into
				// exactly one of the two. This one has no SS_CATEGORY test, so combined rows with
				// a category are included.
				whereClause.append(" APPROVAL_IND = '")
						.append(escapeLiteral(cargo.getApprovalInd()))
						.append("' AND (AUTHORIZATION_DT <= ")
						.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()))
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
			 // The parentheses set the grouping: TP71 and TP72 rows match whatever their issuance
			 // method, while TP01 and TP61 rows match only with the cargo's ISSUANCE_METHOD_CD.
			 // Program, approval and a null PROCESS_SW apply to both groups. The ORDER BY sorts by
			 // method, then benefit type, then assistance code, and has to remain the last piece.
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
	
	public BiIssuanceTriggerCargo[] findByGPSWarrants(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			StringBuilder sb_sqloperation = new StringBuilder(500);

			// Built with escapeSqlLiteral, which quotes and doubles single quotes exactly like
			// escapeLiteral. CREATE_DT must be strictly earlier than the cargo's create date, so a
			// row created at that very moment is excluded; PROCESS_SW must be null.
			sb_sqloperation
				.append("PROGRAM_CD = '")
				.append(escapeSqlLiteral(cargo.getProgramCd()))
				.append("' ")
				.append("AND TYPE_OF_ASSISTANCE_CD = '")
				.append(escapeSqlLiteral(cargo.getTypeOfAssistanceCd()))
				.append("' ")
				.append("AND APPROVAL_IND = '")
				.append(escapeSqlLiteral(cargo.getApprovalInd()))
				.append("' ")
				.append("AND CREATE_DT < ")
				.append(
					DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()))
				.append(" AND PROCESS_SW IS NULL ");

			map.put("READY_WHERE_CLAUSE", sb_sqloperation.toString());		
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByEBTCancellationTriggers(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			StringBuilder sb_sqloperation = new StringBuilder(500);

			// Same method, approval and program tests as findByPriorityFSTriggers without the
			// priority condition, so all rows with those three codes and a null PROCESS_SW match.
			sb_sqloperation
				.append("ISSUANCE_METHOD_CD = '")
				.append(escapeSqlLiteral(cargo.getIssuanceMethodCd()))
				.append("'")
				.append(" AND  APPROVAL_IND = '")
				.append(escapeSqlLiteral(cargo.getApprovalInd()))
				.append("' AND  PROGRAM_CD = '")
				.append(escapeSqlLiteral(cargo.getProgramCd()))
				.append("'")
				.append(" AND PROCESS_SW IS NULL ");

			map.put("READY_WHERE_CLAUSE", sb_sqloperation.toString());		
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByWarrantCancellations(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			// The != 'TP60' test also rejects rows whose TYPE_OF_ASSISTANCE_CD is null, because a
			// comparison with null is never true in SQL. The other conditions match
			// findByEBTCancellationTriggers.
			String sb_sqloperation = new StringBuilder(500)
				.append(" ISSUANCE_METHOD_CD = '")
				.append(escapeSqlLiteral(cargo.getIssuanceMethodCd()))
				.append("'")
				.append(" AND  APPROVAL_IND = '")
				.append(escapeSqlLiteral(cargo.getApprovalInd()))
				.append("' AND ")
				.append(" PROGRAM_CD = '")
				.append(escapeSqlLiteral(cargo.getProgramCd()))
				.append("' AND TYPE_OF_ASSISTANCE_CD != 'TP60' AND ")
				.append(" PROCESS_SW IS NULL ")
				.toString();

			map.put("READY_WHERE_CLAUSE", sb_sqloperation);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByConvertedWarrant(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			StringBuilder sb_sqloperation = new StringBuilder(500);

			// EDG_NUM is appended as a bare number, while the original benefit number, program,
			// method and approval codes are escaped and quoted. PROCESS_SW must be null, so only
			// untouched rows are read.
			sb_sqloperation
				.append(" EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append("")
				.append(" AND ORIGINAL_BEN_NUM = '")
				.append(escapeSqlLiteral(cargo.getOriginalBenNum()))
				.append("' AND PROGRAM_CD = '")
				.append(escapeSqlLiteral(cargo.getProgramCd()))
				.append("' AND ISSUANCE_METHOD_CD = '")
				.append(escapeSqlLiteral(cargo.getIssuanceMethodCd()))
				.append("' AND APPROVAL_IND = '")
				.append(escapeSqlLiteral(cargo.getApprovalInd()))
				.append("' AND PROCESS_SW IS NULL");

			map.put("READY_WHERE_CLAUSE", sb_sqloperation.toString());		
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByEdgNumberAndApproveInd(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			StringBuilder sb_sqloperation = new StringBuilder(500);

			// Here EDG_NUM is compared with a quoted value, EDG_NUM = '7' for EDG 7, and the
			// database converts it for the comparison. There is no PROCESS_SW test, so processed
			// rows come back too.
			sb_sqloperation
				.append(" EDG_NUM = '")
				.append(cargo.getEdgNum())
				.append("'")
				.append(" AND  APPROVAL_IND = '")
				.append(escapeSqlLiteral(cargo.getApprovalInd()))
				.append("' AND  ORIGINAL_BEN_NUM = '")
				.append(escapeSqlLiteral(cargo.getOriginalBenNum()))
				.append("'");

			map.put("READY_WHERE_CLAUSE", sb_sqloperation.toString());			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByBenefitNumber(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			StringBuilder sb_sqloperation = new StringBuilder(500);

			// Matches every row of the EDG with the given original benefit number, whatever its
			// approval, program or process state; the EDG number is unquoted and the benefit
			// number quoted.
			sb_sqloperation
				.append("  EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(" ")
				.append(" AND  ORIGINAL_BEN_NUM = '")
				.append(escapeSqlLiteral(cargo.getOriginalBenNum()))
				.append("'");

			map.put("READY_WHERE_CLAUSE", sb_sqloperation.toString());			
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByReissueBenefitNumber(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();
			StringBuilder sb_sqloperation = new StringBuilder(500);

			// Same EDG and benefit-number match as findByBenefitNumber, narrowed to rows with
			// REASON_CD IC; approval and process state are not tested.
			sb_sqloperation
				.append("  EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(" ")
				.append(" AND  ORIGINAL_BEN_NUM = '")
				.append(escapeSqlLiteral(cargo.getOriginalBenNum()))
				.append("'")
				.append("  AND REASON_CD = 'IC' ");

			map.put("READY_WHERE_CLAUSE", sb_sqloperation.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByMIBenefits(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			// Each COALESCE turns a missing input into a test that passes. A zero EDG or case
			// number is appended as the word null, so EDG_NUM=COALESCE(null,EDG_NUM) compares the
			// column with itself and passes any non-null value, while EDG 42 gives
			// COALESCE(42,EDG_NUM), an exact match. The cargo's benefit month is the lower bound
			// and its create date the upper bound of BENEFIT_MONTH. Only pending (P) rows with a
			// null PROCESS_SW qualify.
			String sb_sqloperation = new StringBuilder(500)
				.append("  EDG_NUM=COALESCE(")
				.append(
					cargo.getEdgNum() == 0 ? null : cargo.getEdgNum())
				.append(",EDG_NUM)")
				.append(" AND CASE_NUM=COALESCE(")
				.append(
					cargo.getCaseNum() == 0 ? null : cargo.getCaseNum())
				.append(",CASE_NUM)")
				.append(" AND ")
				.append("BENEFIT_MONTH >= COALESCE(")
				.append(
					DateFormatter.getDateForWhereClauseAnsi(
						cargo.getBenefitMonth()))
				.append(",BENEFIT_MONTH) ")
				.append("AND BENEFIT_MONTH <= COALESCE(")
				.append(
					DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()))
				.append(",BENEFIT_MONTH) ")
				.append("AND PROCESS_SW IS NULL AND APPROVAL_IND='P' ")
				.toString();

			map.put("READY_WHERE_CLAUSE", sb_sqloperation);
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByCaseEdgAppInd(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		String tpCode = null;
		try {
			// EDG and case numbers are written inside quotes and approval may be P or A;
			// PROCESS_SW must be null. The assistance-code tail chosen below also carries the
			// ORDER BY, so it is concatenated after this text.
			String sb_sqloperation = new StringBuilder(500)
				.append(" EDG_NUM = '")
				.append(cargo.getEdgNum())
				.append(
					"' AND  ( APPROVAL_IND ='P' OR APPROVAL_IND = 'A') ")
				.append("AND  CASE_NUM = '")
				.append(cargo.getCaseNum())
				.append("' AND PROCESS_SW IS NULL ")
				.toString();

			// TP60 asks for that code alone; any other value, null included, asks for TP71 and
			// TP72. Both tails sort by benefit month, newest first.
			if ("TP60".equals(cargo.getTypeOfAssistanceCd())) {
				tpCode = " AND TYPE_OF_ASSISTANCE_CD ='TP60' ORDER BY BENEFIT_MONTH DESC";
			} else {
				tpCode =
					" AND TYPE_OF_ASSISTANCE_CD IN ('TP71','TP72') ORDER BY BENEFIT_MONTH DESC";
			}
			java.util.Map map = new java.util.HashMap();
			map.put("READY_WHERE_CLAUSE", sb_sqloperation + tpCode);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByTotalAuthorizedAmount(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			// A complete SELECT rather than a where clause, summing AUTHORIZED_AMT for the case,
			// EDG and exact benefit month under the alias AUTHORIZED_AMOUNT, over approved and
			// pending rows. COALESCE(REASON_CD,'1') lets rows with no reason code pass the != 'FD'
			// test, since a plain comparison with null would drop them; BENEFIT_TYPE_CD is handled
			// the same way against SS.
			String sb_sqloperation = new StringBuilder(500)
				.append(
					" SELECT SUM(AUTHORIZED_AMT)  AUTHORIZED_AMOUNT FROM BI_ISSUANCE_TRIGGER  WHERE CASE_NUM = ")
				.append(cargo.getCaseNum())
				.append(" AND EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(" AND APPROVAL_IND in ('A','P') ")
				.append(" AND BENEFIT_MONTH=")
				.append(
					DateFormatter.getDateForWhereClauseAnsi(
						cargo.getBenefitMonth()))
				.append(" AND COALESCE(REASON_CD,'1') != 'FD' ")
				.append("AND COALESCE(BENEFIT_TYPE_CD,'1') != 'SS'")
				.toString();

			List<BiIssuanceTriggerCargo> resultList =
				new ArrayList<BiIssuanceTriggerCargo>();
			// getSqlCommand runs the text as written, with no bound values; the result is cast to
			// a list of column-to-value maps, one per row.
			SQLCommand command =
				this.getSqlCommand(sb_sqloperation);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			// One populator with a CargoPropertyMapper serves all rows; each map is copied into a
			// fresh cargo by ObjectPopulator. SQL returns a single row for an aggregate with no
			// GROUP BY, and SUM gives null when no row matches.
			DefaultPropertyPopulator cargoPopulator =
				new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			Iterator<Map<String, Object>> iter = results.iterator();
			while (iter.hasNext()) {
				Map<String, Object> obj = iter.next();
				BiIssuanceTriggerCargo theObject =
					new BiIssuanceTriggerCargo();
				ObjectPopulator populator =
					new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			BiIssuanceTriggerCargo[] colrows =
				new BiIssuanceTriggerCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByCaseEdgBenefitMonth(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();
			// Pending or approved rows of benefit type SS for the case, EDG and exact benefit
			// month; no process-switch test applies, so processed rows are counted as well.
			String sb_sqloperation = new StringBuilder(500)
				.append("  EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(" AND  APPROVAL_IND IN('P','A') ")
				.append("AND  CASE_NUM = ")
				.append(cargo.getCaseNum())
				.append(" AND BENEFIT_MONTH=")
				.append(
					DateFormatter.getDateForWhereClauseAnsi(
						cargo.getBenefitMonth()))
				.append(" AND BENEFIT_TYPE_CD IN('SS')")
				.toString();

			map.put("READY_WHERE_CLAUSE", sb_sqloperation);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByCaseEdgBenefitType(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		String tpCode = null;
		try {
			java.util.Map map = new java.util.HashMap();
			// Base condition: case, EDG, exact payment begin date, benefit type IN and approval P
			// or A. A program-specific assistance list is added below before the text is stored.
			String sb_sqloperation = new StringBuilder(500)
				.append("  CASE_NUM = ")
				.append(cargo.getCaseNum())
				.append(" AND EDG_NUM = ")
				.append(cargo.getEdgNum())
				.append(" AND PAYMENT_BEGIN_DT=")
				.append(
					DateFormatter.getDateForWhereClauseAnsi(
						cargo.getPaymentBeginDt()))
				.append(" AND BENEFIT_TYPE_CD IN('IN') ")
				.append("AND APPROVAL_IND IN('P','A')")
				.toString();
			// Program TF narrows the rows to TP01 and TP61, program FS to TP06 and TP09.
			if ("TF".equals(cargo.getProgramCd())) {
				tpCode =
					" AND TYPE_OF_ASSISTANCE_CD IN ('TP01','TP61') ";
			} else if ("FS".equals(cargo.getProgramCd())) {
				tpCode =
					" AND TYPE_OF_ASSISTANCE_CD IN ('TP06','TP09') ";
			}
			map.put("READY_WHERE_CLAUSE", sb_sqloperation + tpCode);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByAssistanceCd(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			// The ten assistance codes are fixed in the text. A null TIN_SW is treated like N by
			// the explicit IS NULL, and PROCESS_SW must be null; only the approval indicator comes
			// from the cargo.
			String sb_sqloperation = new StringBuilder(500)
				.append("  TYPE_OF_ASSISTANCE_CD IN ('TA04','TA05','TA06','TA07','TA08','TA09','TA26','TP38','TP39','TP46') ")
				.append("AND APPROVAL_IND = '")
				.append(escapeSqlLiteral(cargo.getApprovalInd()))
				.append(
					"' AND (TIN_SW = 'N' OR TIN_SW IS NULL) AND PROCESS_SW IS NULL")
				.toString();

			map.put("READY_WHERE_CLAUSE", sb_sqloperation);
			
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    
	public BiIssuanceTriggerCargo[] findByPnaIssuanceTrigger(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			// Same ten assistance codes. A row qualifies when its TIN_SW equals the cargo's value
			// or when it already has an ORIGINAL_BEN_NUM, and the output is sorted by EDG, then
			// benefit month, both ascending.
			String sb_sqloperation = new StringBuilder(500)
				.append(
					"  TYPE_OF_ASSISTANCE_CD IN ('TA04','TA05','TA06','TA07','TA08','TA09','TA26','TP38','TP39','TP46') ")
				.append("AND APPROVAL_IND = '")
				.append(escapeSqlLiteral(cargo.getApprovalInd()))
				.append("' AND (TIN_SW = '")
				.append(escapeSqlLiteral(cargo.getTinSw()))
				.append("' OR ORIGINAL_BEN_NUM IS NOT NULL) ")
				.append(" AND PROCESS_SW IS NULL ")
				.append("ORDER BY EDG_NUM asc, BENEFIT_MONTH asc")
				.toString();
			map.put("READY_WHERE_CLAUSE", sb_sqloperation);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByIhfsTlcIssuanceTrigger(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();
			// Assistance codes TP86 and TP69 with the cargo's approval indicator and a null
			// PROCESS_SW, sorted by EDG ascending; the ORDER BY is the final piece.
			String sb_sqloperation = new StringBuilder(500)
				.append(
					" TYPE_OF_ASSISTANCE_CD IN ('TP86', 'TP69') ")
				.append("AND APPROVAL_IND = '")
				.append(escapeSqlLiteral(cargo.getApprovalInd()))
				.append("' ")
                .append(" AND PROCESS_SW IS NULL ")
				.append("ORDER BY EDG_NUM asc")
				.toString();
			map.put("READY_WHERE_CLAUSE", sb_sqloperation);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
	public BiIssuanceTriggerCargo[] findByTempAddrExpireSw(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();
			StringBuilder sb_sqloperation = new StringBuilder(500);

			// Any unprocessed row with the cargo's approval indicator and TEMP_ADDR_EXPIRE_SW Y.
			sb_sqloperation
				.append("  APPROVAL_IND = '")
				.append(escapeSqlLiteral(cargo.getApprovalInd()))
				.append("' AND TEMP_ADDR_EXPIRE_SW = 'Y' ")
				.append("AND PROCESS_SW IS NULL");

			map.put("READY_WHERE_CLAUSE", sb_sqloperation.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByPnaTooOldTrigger(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			// The cargo's benefit month is an inclusive upper bound, so rows for that month and
			// every earlier one are returned, provided TIN_SW is Y, the assistance code is one of
			// the ten listed and PROCESS_SW is null.
			String sb_sqloperation = new StringBuilder(500)
				.append("  BENEFIT_MONTH <= ")
				.append(
					DateFormatter.getDateForWhereClauseAnsi(
						cargo.getBenefitMonth()))
				.append(
					" AND TYPE_OF_ASSISTANCE_CD IN ('TA04','TA05','TA06','TA07','TA08','TA09','TA26','TP38','TP39','TP46')")
				.append(" AND APPROVAL_IND = '")
				.append(escapeSqlLiteral(cargo.getApprovalInd()))
				.append("'")
				.append(" AND TIN_SW = 'Y'")
				.append(" AND PROCESS_SW IS NULL ")
				.toString();
			map.put("READY_WHERE_CLAUSE", sb_sqloperation);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByBenefitMonths(
		int maxRows,
		long caseNum,
		long edgNum,
		java.sql.Timestamp tsFromDt,
		Timestamp tsToDt)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			// Both sides are cast to varchar(10), so the test compares characters, not dates.
			// tsFromDt acts as the upper bound and tsToDt as the lower one, so a row needs tsToDt
			// <= BENEFIT_MONTH <= tsFromDt in character order. Case and EDG are appended as bare
			// numbers.
			String sb_sqloperation = new StringBuilder(500)
				.append(" CASE_NUM = ")
				.append(caseNum)
				.append(" AND EDG_NUM = ")
				.append(edgNum)
				.append(" AND cast(BENEFIT_MONTH as varchar(10)) <= cast( ")
				.append(DateFormatter.getDateForWhereClauseAnsi(tsFromDt))
				.append(" as varchar(10)) ")
				.append(" AND cast(BENEFIT_MONTH as varchar(10)) >= cast( ")
				.append(DateFormatter.getDateForWhereClauseAnsi(tsToDt))
				.append(" as varchar(10)) ")
				.toString();

			map.put("READY_WHERE_CLAUSE", sb_sqloperation);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByCaseNumBenMonth(
		int maxRows,
		long caseNum,
		Timestamp minMonth,
		Timestamp maxMonth,
		String progCd,
		String toaCode)
		throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();

			StringBuilder sb_sqloperation = new StringBuilder(500);
				// Full SQL with ? placeholders. The inner join on ED_EDG_NUM_ALLOTMENT keeps only
				// triggers whose case and EDG pair has an allotment row, and B.ROWID is selected
				// next to the trigger columns.
				sb_sqloperation.append(" SELECT B.*,B.ROWID FROM BI_ISSUANCE_TRIGGER B inner join ED_EDG_NUM_ALLOTMENT E on (B.CASE_NUM = E.CASE_NUM AND B.EDG_NUM = E.EDG_NUM) ");
			sb_sqloperation.append("  WHERE  B.CASE_NUM = ? ");
			// Each append is followed by its params.add, so the list order case number, min month,
			// max month, program, assistance code equals the placeholder order; moving one append
			// without its add would shift every later value.
			params.add(caseNum);
			sb_sqloperation.append(" AND B.BENEFIT_MONTH >= CAST( ? AS DATE) ");
			// The month goes in as text from getDateForWhereNoCast and is turned into a date by
			// the CAST in the SQL; both month bounds are inclusive.
			params.add(DateFormatter.getDateForWhereNoCast(minMonth));
			sb_sqloperation.append(" AND B.BENEFIT_MONTH <= CAST( ? AS DATE) ");
			params.add(DateFormatter.getDateForWhereNoCast(maxMonth));
			sb_sqloperation.append(" AND B.PROGRAM_CD = ?");
			params.add(progCd);
			sb_sqloperation.append(" AND  B.TYPE_OF_ASSISTANCE_CD = ? ");
			params.add(toaCode);
			return this.getCargoArray(
				sb_sqloperation.toString(),
				params,
				BiIssuanceTriggerCargo.class);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByNonApprovedBenefits(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
		try {
			java.util.Map map = new java.util.HashMap();

			// Pending (APPROVAL_IND P) rows of the case and program that are not yet processed,
			// PROCESS_SW null or N; the program code is escaped and quoted.
			String sb_sqloperation = new StringBuilder(500)
				.append("  CASE_NUM = ")
				.append(cargo.getCaseNum())
				.append(" AND (PROCESS_SW IS NULL OR PROCESS_SW = 'N') ")
				.append(" AND PROGRAM_CD = '")
				.append(escapeSqlLiteral(cargo.getProgramCd()))
				.append("' AND APPROVAL_IND = 'P' ")
				.toString();

			map.put("READY_WHERE_CLAUSE", sb_sqloperation);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Gets the next value of the Bi Issuance Trigger sequence as the unique trans id of a single cargo.
	 * @return a one-element array; the element stays null when the sequence gives no positive value
	 */
	public BiIssuanceTriggerCargo[] findByNextUniqueTransId(
		int maxRows,
		BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {

		long transId = 0;
		BiIssuanceTriggerCargo[] colrows = new BiIssuanceTriggerCargo[1];

		try {
			// Each call reads a fresh value from the sequence BI_ISSUANCE_TRIGGER_0SQ on this
			// DAO's data source. A failure is rethrown before the array is filled, so an error
			// never reaches the caller as the array with an empty slot.
			Sequence dbSequence =
				new Sequence("BI_ISSUANCE_TRIGGER_0SQ", getDataSource());
			transId = dbSequence.getValue();
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		if (transId > 0) {
			colrows[0] = new BiIssuanceTriggerCargo();
			colrows[0].setUniqueTransId(transId);
		}
		return colrows;

	}

	/**
	 * Same quote doubling as escapeLiteral, used by the StringBuilder finders; a null value again
	 * becomes the text null between the quotes.
	 */
	private static String escapeSqlLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
  public BiIssuanceTriggerCargo[] findByCaseNumMI(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // Program SE and approval P are fixed; only the case number comes from the cargo, appended
      // unquoted, and PROCESS_SW is not tested.
      String someWhereClause = 
      		"  CASE_NUM = "+cargo.getCaseNum()+
      		" AND PROGRAM_CD = 'SE'"+      		
      		" AND APPROVAL_IND = 'P' ";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }
    
  public BiIssuanceTriggerCargo[] findByCaseEdgRecSeqNo(
              int maxRows,        
              BiIssuanceTriggerCargo cargo)
              throws GenericRunTimeException
  {

    try {
      Map theMap = new HashMap();
      // Case, EDG and REC_SEQ are appended as bare numbers; the lower-case column names match
      // because unquoted SQL names ignore case. No approval or process filter applies.
      String whereCaseEdgRecseq=
          "   case_num = " + cargo.getCaseNum() + " and "+
          "edg_num ="+cargo.getEdgNum()+ " and "+
          "rec_seq ="+cargo.getRecSeq();
      theMap.put("READY_WHERE_CLAUSE", whereCaseEdgRecseq);
      return getReturnCargo(theMap);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  
  public BiIssuanceTriggerCargo[] findByInvoiceNumMI(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // INVOICE_NUM is compared as quoted, escaped text; String.valueOf turns a null invoice
      // number into 'null'. Program SE and approval P are fixed.
      String someWhereClause = "  INVOICE_NUM = '"+String.valueOf(cargo.getInvoiceNum()).replace("'", "''")+"'"+
      		" AND PROGRAM_CD = 'SE'"+      		
      		" AND APPROVAL_IND = 'P' ";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }
    
  public BiIssuanceTriggerCargo[] findBySEProgramCdProcessedSw(
            int maxRows, BiIssuanceTriggerCargo cargo)
            throws GenericRunTimeException {
    try {
      Map theMap = new HashMap();
      
      // No cargo field is read: all approved SE rows with PROCESS_SW N or null come back, grouped
      // by provider and then service type through the ORDER BY.
      String whereSEIClause = 
        " PROGRAM_CD = 'SE' "+
        "AND APPROVAL_IND = 'A' "+        
        " AND ( PROCESS_SW = 'N' OR PROCESS_SW IS NULL ) "+
        " ORDER BY PROVIDER_ID, SERVICE_TYPE_CD  ";
      

      theMap.put("READY_WHERE_CLAUSE", whereSEIClause);
      return getReturnCargo(theMap);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
    
  public BiIssuanceTriggerCargo[] findByCaseNum(int maxRows,
      BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    // The cargo is logged through its toString before the query runs.
    Debug.println("findByCaseNum maxRows= " + maxRows + " cargo=" + cargo);
    try {

      Map theMap = new HashMap();
      // Unprocessed rows of the case in any program and approval state, newest payment begin date
      // first.
      String whereCaseClause = 
        " CASE_NUM = " + cargo.getCaseNum() 
        + " AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL ) ORDER BY PAYMENT_BEGIN_DT DESC ";

      theMap.put("READY_WHERE_CLAUSE", whereCaseClause);
      return getReturnCargo(theMap);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public BiIssuanceTriggerCargo[] findByCaseEdgNumMI(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // EDG_NUM is quoted here while CASE_NUM is not; String.valueOf gives the plain digits, so
      // EDG 7 reads EDG_NUM = '7'.
      String someWhereClause = "  CASE_NUM = "+cargo.getCaseNum() +
            		" AND EDG_NUM = '"+String.valueOf(cargo.getEdgNum())+ "'"+ 
            		" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }
  
  public BiIssuanceTriggerCargo[] findByCaseIndvId(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // Unprocessed rows of the case for one individual, both numbers unquoted, newest payment
      // begin date first.
      String someWhereClause = "  CASE_NUM = "+cargo.getCaseNum()+
            			" AND INDV_ID = "+cargo.getIndvId()+ 
            			" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }

  public BiIssuanceTriggerCargo[] findByCaseProgramCd(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // The program code is escaped and quoted; rows of the case in that program with PROCESS_SW N
      // or null are returned newest first.
      String someWhereClause = "  CASE_NUM = "+cargo.getCaseNum()+
            			" AND PROGRAM_CD = '"+String.valueOf(cargo.getProgramCd()).replace("'", "''")+ "'"+
            			" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }

  public BiIssuanceTriggerCargo[] findByCaseProgramTOA(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // Adds the escaped assistance code to the case and program match of findByCaseProgramCd.
      String someWhereClause = "  CASE_NUM = "+cargo.getCaseNum() + 
            			" AND PROGRAM_CD = '"+String.valueOf(cargo.getProgramCd()).replace("'", "''")+ "'"+ 
            			" AND (TYPE_OF_ASSISTANCE_CD = '"+String.valueOf(cargo.getTypeOfAssistanceCd()).replace("'", "''")+ "')"+
            			" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }

  public BiIssuanceTriggerCargo[] findByCaseProgramSnapSuppService(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // The cargo's typeOfAssistanceCd is compared against BENEFIT_TYPE_CD, not
      // TYPE_OF_ASSISTANCE_CD, so the benefit type to match has to be supplied in that cargo
      // field.
      String someWhereClause = "  CASE_NUM = "+cargo.getCaseNum() + 
            			" AND PROGRAM_CD = '"+String.valueOf(cargo.getProgramCd()).replace("'", "''")+ "'"+ 
            			" AND (BENEFIT_TYPE_CD = '"+String.valueOf(cargo.getTypeOfAssistanceCd()).replace("'", "''")+ "')"+ 
                  " AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }

  public BiIssuanceTriggerCargo[] findByCaseNumOrProviderIdDSSPayments(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // Both clauses are built before the choice though at most one is stored; they differ only in
      // the leading test, CASE_NUM or PROVIDER_ID, and share the DSSV code, program DS,
      // unprocessed status and newest-created-first order. For case 0 and provider 55 the provider
      // clause is used; for case 9 and provider 55 the case clause.
      String someWhereClause = "  CASE_NUM = "+cargo.getCaseNum() + 
            			" AND TYPE_OF_ASSISTANCE_CD IN('DSSV') AND PROGRAM_CD = 'DS' AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY CREATE_DT DESC ";
      
      // The provider id is appended unquoted, like the case number above.
      String someProviderWhereClause = " PROVIDER_ID = "+cargo.getProviderId() +
      " AND TYPE_OF_ASSISTANCE_CD IN('DSSV') AND PROGRAM_CD = 'DS' AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY CREATE_DT DESC ";
      
      // case number wins over provider id; with neither set no where clause is given
      if(cargo.getCaseNum() != 0)
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      else if( cargo.getProviderId() != 0)
      theMap.put("READY_WHERE_CLAUSE", someProviderWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }

  public BiIssuanceTriggerCargo[] findByCaseNumSERPending(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // NOT IN ('SERP') also rejects rows with a null assistance code, since the test is unknown
      // for null. Only approved SE rows with PROCESS_SW N or null are returned, newest created
      // first.
      String someWhereClause = "  CASE_NUM = "+cargo.getCaseNum() + 
      			" AND PROGRAM_CD = 'SE'" +
      			" AND TYPE_OF_ASSISTANCE_CD NOT IN ('SERP') " +
      			" AND APPROVAL_IND = 'A' " +
      			" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) " +
            " ORDER BY CREATE_DT DESC ";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }

  public BiIssuanceTriggerCargo[] findBySERInvoiceNumMI(int maxRows,
      BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    try {
      Map theMap = new HashMap();
      // Same SE, non-SERP, approved and unprocessed filter as findByCaseNumSERPending, keyed on
      // the escaped SER invoice number instead of the case.
      String someWhereClause = " SER_INVOICE_NUM = '"+String.valueOf(cargo.getSerInvoiceNum()).replace("'", "''")+"' " +
      		" AND PROGRAM_CD = 'SE'" +
      		" AND TYPE_OF_ASSISTANCE_CD NOT IN ('SERP') " +
      		" AND APPROVAL_IND = 'A' " +
      		" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) " +
      		" ORDER BY CREATE_DT DESC ";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      return getReturnCargo(theMap);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public BiIssuanceTriggerCargo[] findByCaseNumRecSeqNumSERPending(int maxRows,
      BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    try {
      Map theMap = new HashMap();
      // REC_SEQ is written inside quotes, REC_SEQ = '315' for 315, while CASE_NUM is bare; the
      // remaining tests match findByCaseNumSERPending.
      String someWhereClause = " CASE_NUM = " +cargo.getCaseNum()+
      		" AND REC_SEQ = '" +cargo.getRecSeq()+"' " +
      		" AND PROGRAM_CD = 'SE'" +
      		" AND TYPE_OF_ASSISTANCE_CD NOT IN ('SERP') " +
      		" AND APPROVAL_IND = 'A' " +
      		" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) " +
      		" ORDER BY CREATE_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      return getReturnCargo(theMap);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public BiIssuanceTriggerCargo[] findByCaseEdgReqSeq(int maxRows,
      BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    try {
      Map theMap = new HashMap();
      // Case, EDG and service request sequence, all unquoted, with no approval or process filter.
      String someWhereClause = " CASE_NUM = "+cargo.getCaseNum()+" " +
      		"AND EDG_NUM = "+cargo.getEdgNum()+" " +
      		"AND SERVICE_REQ_SEQ_NUM = "+cargo.getServiceReqSeqNum();
      		
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      return getReturnCargo(theMap);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public BiIssuanceTriggerCargo[] findByCaseProviderId(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // The tab after PROVIDER_ID is plain whitespace to SQL. Rows of the case and provider with
      // PROCESS_SW N or null come back newest payment first.
      String someWhereClause = "  CASE_NUM = "+cargo.getCaseNum() + 
            			" AND PROVIDER_ID\t= "+cargo.getProviderId() +
            			" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }

    public BiIssuanceTriggerCargo[] findByProviderIdSERPending(int maxRows, BiIssuanceTriggerCargo cargo)
    throws GenericRunTimeException
    {
      try
      {
        Map theMap = new HashMap();
        // Same SE, non-SERP, approved, unprocessed filter as findByCaseNumSERPending, keyed on the
        // provider id.
        String someWhereClause = "  PROVIDER_ID = "+cargo.getProviderId() +
            " AND PROGRAM_CD = 'SE'" +
            " AND TYPE_OF_ASSISTANCE_CD NOT IN ('SERP') " +
            " AND APPROVAL_IND = 'A' " +
            " AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) " +
            " ORDER BY CREATE_DT DESC ";

        theMap.put("READY_WHERE_CLAUSE", someWhereClause);

        return getReturnCargo(theMap);
      }
      catch (Exception e)
      {
         throw new GenericRunTimeException(e.getMessage(),e);
      }
    }
  
  
  public BiIssuanceTriggerCargo[] findByEdgIndvInvoiceProviderNumMAPending( int maxRows, BiIssuanceTriggerCargo cargo )
  throws GenericRunTimeException
  {
	  try
	    {
	      Map theMap = new HashMap(); 
	      // All four clauses share the SERP assistance code, program SE, unprocessed status and
	      // newest-created-first order; only the leading key differs. EDG 0, individual 0, invoice
	      // null and provider 12 fall through to the provider clause.
	      String someWhereClause1 = " EDG_NUM = "+cargo.getEdgNum()+ " AND TYPE_OF_ASSISTANCE_CD IN('SERP') AND PROGRAM_CD IN('SE') AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY CREATE_DT DESC ";
	      
	      // Individual id appended bare; chosen only when the EDG number is zero.
	      String someWhereClause2 = " INDV_ID = "+cargo.getIndvId()+ " AND TYPE_OF_ASSISTANCE_CD IN('SERP') AND PROGRAM_CD IN('SE') AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY CREATE_DT DESC ";
	      
	      // The SER invoice number is escaped and quoted; chosen when both numbers above are zero
	      // and the invoice is not null.
	      String someWhereClause3 = " SER_INVOICE_NUM = '"+String.valueOf(cargo.getSerInvoiceNum()).replace("'", "''") +"' AND TYPE_OF_ASSISTANCE_CD IN('SERP') AND PROGRAM_CD IN('SE') AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY CREATE_DT DESC ";
	      
	      // Fallback clause, used even when the provider id is zero as well.
	      String someWhereClause4 = " PROVIDER_ID = "+cargo.getProviderId() +" AND TYPE_OF_ASSISTANCE_CD IN('SERP') AND PROGRAM_CD IN('SE') AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY CREATE_DT DESC ";
	      
	      // first set key wins: EDG number, individual, invoice, otherwise provider
	      if(cargo.getEdgNum() != 0){
	    	  theMap.put("READY_WHERE_CLAUSE", someWhereClause1);
	      }
	      else if(cargo.getIndvId() != 0L){
	    	  theMap.put("READY_WHERE_CLAUSE", someWhereClause2);
	      }
	      else if(cargo.getSerInvoiceNum() != null ){
	    	  theMap.put("READY_WHERE_CLAUSE", someWhereClause3);
	      }
	      else{
	    	  theMap.put("READY_WHERE_CLAUSE", someWhereClause4);
	      }      
	      return getReturnCargo(theMap);
	    }    
	    catch (Exception e)
	    {
	       throw new GenericRunTimeException(e.getMessage(),e);  
	    }  
  }

  public BiIssuanceTriggerCargo[] findByProviderId(int maxRows, BiIssuanceTriggerCargo cargo)
  throws GenericRunTimeException 
  {
    try
    {
      Map theMap = new HashMap(); 
      // All unprocessed rows of the provider, newest payment begin date first.
      String whereClause = "  PROVIDER_ID\t= "+cargo.getProviderId() +
    		" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) " +
    		"ORDER BY PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(theMap);
    }    
    catch (Exception e)
    {
       throw new GenericRunTimeException(e.getMessage(),e);  
    }      
  }
  public BiIssuanceTriggerCargo[] findBySerInvoiceNum(int maxRows,
      BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    try {
      Map theMap = new HashMap();
      // Unprocessed rows with the escaped SER invoice number, newest payment begin date first.
      String whereClause = "   SER_INVOICE_NUM = '"+String.valueOf(cargo.getSerInvoiceNum()).replace("'", "''")+"' " +
      		"AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) " +
      		"ORDER BY PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(theMap);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public BiIssuanceTriggerCargo[] findByCaseEdgBenefitTypeMI(
      int maxRows, BiIssuanceTriggerCargo cargo)
      throws GenericRunTimeException {
    try {
      Map theMap = new HashMap();
      // Same benefit type IN and approval P or A as findByCaseEdgBenefitType, but with no payment
      // date or program-based assistance list, and limited to rows with PROCESS_SW N or null.
      String someWhereClause = "  CASE_NUM = "+cargo.getCaseNum()+
      		" AND EDG_NUM = "+cargo.getEdgNum()+ 
      		" AND BENEFIT_TYPE_CD ='IN' "+
      		"AND (APPROVAL_IND IN('A', 'P')) AND " +
      		"(PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ";
      theMap.put("READY_WHERE_CLAUSE", someWhereClause);
      return getReturnCargo(theMap);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  public BiIssuanceTriggerCargo[] findByEdgNumMI(int maxRows,
      BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    try {
      Map theMap = new HashMap(); 
      // Unprocessed rows of one EDG across all cases, newest payment begin date first.
      String whereClause = "  EDG_NUM = "+cargo.getEdgNum() +
      		" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL )" +
      		" ORDER BY PAYMENT_BEGIN_DT DESC ";
      
      theMap.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(theMap);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    } 
  }
  
  public BiIssuanceTriggerCargo[] findByIndvId(int maxRows,
      BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    try {
      Map theMap = new HashMap(); 
      // Unprocessed rows of one individual; the INDV_ID sort key is constant within the result, so
      // the payment date decides the order.
      String whereClause = "   INDV_ID = "+cargo.getIndvId() +
    		" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) "+
    		"ORDER BY INDV_ID, PAYMENT_BEGIN_DT DESC";
      
      theMap.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(theMap);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    } 
  }

	public BiIssuanceTriggerCargo[] findByCaseEdgPayBeginDt(int maxRows, BiIssuanceTriggerCargo cargo)
			throws GenericRunTimeException {
		try {


			List<Object> params = new ArrayList<>();

			// The full column list with AS aliases plus rowid keeps the result names identical to
			// the other full-SQL finders. REASON_CD IS NULL is tested on its own because NOT IN is
			// unknown for null and would drop rows with no reason code; BETWEEN includes both end
			// dates, and rows with a referral are left out.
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
			// Values are added in placeholder order, case, EDG, begin, end, with the numbers boxed
			// as Long; the cargo's payment end date serves as the upper bound for
			// PAYMENT_BEGIN_DT, not for PAYMENT_END_DT.
			params.add(Long.valueOf(cargo.getCaseNum()));		
			params.add(Long.valueOf(cargo.getEdgNum()));		
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getPaymentBeginDt()));
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getPaymentEndDt()));		

			BiIssuanceTriggerCargo[] returnCargo = getCargoArray(SQL_FIND_BY_CASE_EDG_PAY_BEGIN_DT, params,
					BiIssuanceTriggerCargo.class);
			return returnCargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByCaseEdgPayBeginDtProcessSwManualIssSw(int maxRows,BiIssuanceTriggerCargo cargo)
	throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<>();
			// Same column list and filter as findByCaseEdgPayBeginDt, with a fifth placeholder for
			// PROCESS_ID placed before the referral test.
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
			// With no SS category on the cargo the query is limited to rows without one; with a
			// category set no SS_CATEGORY test is added and rows of every category qualify. The
			// added text has no placeholder, so the parameter order below stays the same.
			if(null == cargo.getSsCategory())
			{
				SQL_FIND_CASE_EDG_PAYBEGINDT_PROCESSSW_MANUALISSUESW = SQL_FIND_CASE_EDG_PAYBEGINDT_PROCESSSW_MANUALISSUESW + 
						" AND SS_CATEGORY IS NULL ";
			}
			params.add(Long.valueOf(cargo.getCaseNum()));		
			params.add(Long.valueOf(cargo.getEdgNum()));		
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getPaymentBeginDt()));
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getPaymentEndDt()));
			// getProcessId goes in as the cargo returns it; the five values line up with the five
			// placeholders in order.
			params.add(cargo.getProcessId());			

			BiIssuanceTriggerCargo[] returnCargo = getCargoArray(SQL_FIND_CASE_EDG_PAYBEGINDT_PROCESSSW_MANUALISSUESW, params,
					BiIssuanceTriggerCargo.class);
			return returnCargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByProviderIdProgramCd(int maxRows, BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<>();

			// Two placeholders, provider id then program code, over the same alias list;
			// unprocessed rows come back newest payment begin date first.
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
			params.add(cargo.getProviderId());
			// String.valueOf binds a null program code as the text null rather than SQL NULL.
			params.add(String.valueOf(cargo.getProgramCd()));

			BiIssuanceTriggerCargo[] returnCargo = getCargoArray(SQL_FIND_BY_PROVIDER_ID_PROGRAM_CD, params,
					BiIssuanceTriggerCargo.class);
			return returnCargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Finds unprocessed triggers for a provider, program and type of assistance,
     * newest payment begin date first.
     */
    public BiIssuanceTriggerCargo[] findByProviderIdProgramCdTOA(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {

        try {
            Map<String, Object> map = new HashMap<String, Object>();

            // The provider id is unquoted; program and assistance codes are escaped and quoted.
            String whereClause = "   PROVIDER_ID = " + cargo.getProviderId() + " AND PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''") + "' "
                    + "AND (TYPE_OF_ASSISTANCE_CD = '" + String.valueOf(cargo.getTypeOfAssistanceCd()).replace("'", "''") + "') "
                    + "AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception ex) {

            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Finds unprocessed triggers for a case and SER invoice number.
     */
    public BiIssuanceTriggerCargo[] findByCaseNumSerInvoiceNum(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
        try {

            Map<String, Object> map = new HashMap<String, Object>();

            // Case number bare, SER invoice number escaped and quoted.
            String whereClause = "   CASE_NUM = " + cargo.getCaseNum() + " AND SER_INVOICE_NUM = '" + String.valueOf(cargo.getSerInvoiceNum()).replace("'", "''")
                    + "' AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception ex) {

            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    
   /*
    * Get all unprocessed triggers using provider id and indv id
    */
    public BiIssuanceTriggerCargo[] findByProviderIndvId(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
         
        try {

            Map<String, Object> map = new HashMap<String, Object>();

            String whereClause = "  PROVIDER_ID\t= " + cargo.getProviderId() + " AND INDV_ID\t= " + cargo.getIndvId()
            + " AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ORDER BY PAYMENT_BEGIN_DT DESC";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception ex) {

            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
         
    }
   
   
   	/**
	 * LIEAP client payments finder which finds the payment trigger rows
	 * where indvId is greater than 0 and providerId is null
	 */
	public BiIssuanceTriggerCargo[] findByLIEAPClientPayments(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
		try {
						
			// PROCESS_SW is matched to the cargo's own value rather than a fixed unprocessed set,
			// so the caller picks the status to read; String.valueOf renders a null switch as the
			// text null.
			Map<String, Object> map = new HashMap<String, Object>();
			
			// Get client payment triggers where indvId is greater than 0
			// and providerId is null
			String whereClause = "  PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''") + "' AND TYPE_OF_ASSISTANCE_CD = '" + String.valueOf(cargo.getTypeOfAssistanceCd()).replace("'", "''") + "' " 
									+ " AND PROCESS_SW = '" + String.valueOf(cargo.getProcessSw()).replace("'", "''") + "' "
									+ " AND INDV_ID > 0 AND PROVIDER_ID IS NULL ";
					
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}										
	}

	/**
	 * LIEAP provider payments finder which finds the payment trigger rows
	 * where providerId is greater than 0
	 */
	public BiIssuanceTriggerCargo[] findByLIEAPProviderPayments(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
		try {
						
			// Rows with a provider are returned whatever their INDV_ID, so a row with both set
			// appears here and never in findByLIEAPClientPayments, which requires PROVIDER_ID IS
			// NULL.
			Map<String, Object> map = new HashMap<String, Object>();
			
			// Get provider payment triggers where providerId is greater than 0
			String whereClause = "  PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''") + "' AND TYPE_OF_ASSISTANCE_CD = '" + String.valueOf(cargo.getTypeOfAssistanceCd()).replace("'", "''") + "' "
						+ " AND PROCESS_SW = '" + String.valueOf(cargo.getProcessSw()).replace("'", "''") + "' " 
						+ "AND PROVIDER_ID > 0 ";

					
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}										
	}

	/*
	 * Finds unprocessed SER triggers; a zero edg or case number or a null date matches any value.
	 */
    public BiIssuanceTriggerCargo[] findByMIBenefitsSER(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    	
        try {

            Map<String, Object> map = new HashMap<String, Object>();
            // PROCESS_SW must be exactly N, so rows with a null switch are not read, unlike
            // findByMIBenefits, which requires null. Approval P qualifies on its own, while T also
            // needs OVERRIDE_CAP_APPROVAL_SW Y. The COALESCE bounds work as in findByMIBenefits,
            // with create date as the upper benefit-month bound.
            String whereClause = "  EDG_NUM = COALESCE(" + ((cargo.getEdgNum() == 0)?null: cargo.getEdgNum()) + ", EDG_NUM) "
                                    + " AND CASE_NUM = COALESCE(" + ((cargo.getCaseNum() == 0)?null: cargo.getCaseNum()) + ", CASE_NUM) "
                                    + " AND BENEFIT_MONTH >= COALESCE(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth()) + ", BENEFIT_MONTH) "
                                    + " AND BENEFIT_MONTH <= COALESCE(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) + ", BENEFIT_MONTH) "
                                    + " AND PROCESS_SW = 'N' AND PROGRAM_CD = 'SE' "
                                    //additional condition for the CAP approval
                                    + " AND ((APPROVAL_IND = 'P') OR ( APPROVAL_IND = 'T' AND OVERRIDE_CAP_APPROVAL_SW ='Y')) ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /*
     * Finds pending FS, TF and SS triggers; a zero edg or case number or a null date matches any value.
     */
    public BiIssuanceTriggerCargo[] findByGetAllCaseEdgDates(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
        try {

            Map<String, Object> map = new HashMap<String, Object>();
            // Text identical to findByMIBenefits except for the added PROGRAM_CD list FS, TF and
            // SS.
            String whereClause = "  EDG_NUM=COALESCE(" + ((cargo.getEdgNum() == 0)?null: cargo.getEdgNum()) + ",EDG_NUM) "
                                    + "AND CASE_NUM=COALESCE(" + ((cargo.getCaseNum() == 0)?null: cargo.getCaseNum()) + ",CASE_NUM) "
                                    + "AND BENEFIT_MONTH >= COALESCE(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth()) + ",BENEFIT_MONTH) "
                                    + "AND BENEFIT_MONTH <= COALESCE(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) + ",BENEFIT_MONTH) "
                                    + "AND PROCESS_SW IS NULL AND APPROVAL_IND='P' "
                                    + "AND PROGRAM_CD IN('FS','TF','SS') ";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception ex) {

            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
   /**
    * The following finder method is used to search for supplemental SSP triggers
    * which are to be issued manually.
    * @param maxRows
    * @param cargo
    * @return the matching triggers
    * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
    */
   public BiIssuanceTriggerCargo[] findSSPManualIssuanceTriggers(int maxRows, final BiIssuanceTriggerCargo cargo)
			throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			
			// No cargo field is read. PROCESS_SW must be exactly N, so rows with a null switch are
			// not included.
			String whereClause = "  PROGRAM_CD = 'SS' AND APPROVAL_IND = 'A' "
								+ " AND MANUAL_ISSUANCE_SW = 'Y' AND PROCESS_SW = 'N' ";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
   /**
    * Finds approved, unprocessed supplemental triggers of the CD program.
    * 
    * @param maxRows
    * @param cargo
    * @return BiIssuanceTriggerCargo[]
    * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
    */
   public BiIssuanceTriggerCargo[] findCDCSupplementalTriggers(int maxRows, final BiIssuanceTriggerCargo cargo)
			throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			
			// No cargo field is read; approved CD rows with PROCESS_SW exactly N.
			String whereClause = " PROGRAM_CD = 'CD' AND APPROVAL_IND = 'A' "								
								+ " AND PROCESS_SW = 'N' ";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

    /**
     * Gets all unprocessed triggers for a case number, edg number, provider id
     * and SER invoice number
     */
    public BiIssuanceTriggerCargo[] findByCaseProvEdgSERInvoice(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
        try {

            Map<String, Object> map = new HashMap<String, Object>();

            // All four keys must match and PROCESS_SW must be exactly N; approval is not tested.
            // The invoice number is escaped and quoted, the rest appended bare.
            String whereClause = "  CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum() + " AND PROVIDER_ID = " + cargo.getProviderId()
                                + " AND SER_INVOICE_NUM = '" + String.valueOf(cargo.getSerInvoiceNum()).replace("'", "''") + "' "
                                + " AND PROCESS_SW = 'N' ";


            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception ex) {

            throw new GenericRunTimeException(ex.getMessage(), ex);
        }

    }

    /**
     * Finds the unprocessed triggers of a case and program whose approvalInd is T and not A
     * @param maxRows
     * @param cargo
     * @return the matching triggers
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public BiIssuanceTriggerCargo[] findByNonApprovedSERBenefits(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
        try {

            Map<String, Object> map = new HashMap<String, Object>();

            // Rows of the case and program with approval T and PROCESS_SW exactly N.
            String whereClause = " CASE_NUM = " + cargo.getCaseNum()
                                        + " AND PROCESS_SW = 'N' "
                                        + " AND PROGRAM_CD = '" +  String.valueOf(cargo.getProgramCd()).replace("'", "''") + "' AND APPROVAL_IND = 'T' ";


            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception ex) {

            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Finds manual supplemental issuance triggers of the FS, TF and SS programs,
     * filtered by benefit month range and by edg and case number
     * @param maxRows
     * @param cargo
     * @return the matching triggers
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public BiIssuanceTriggerCargo[] findByAllCaseEdgDates(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {

    	try {

    		StringBuffer whereClause = new StringBuffer();
    		// The benefit-month range is added only when both dates are present; with either one
    		// missing no month test is applied at all, not a one-sided bound.
    		whereClause.append("  (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) AND APPROVAL_IND IN ('P', 'A') AND MANUAL_ISSUANCE_SW = 'Y' AND PROGRAM_CD IN ('FS', 'TF', 'SS') ");

    		if((cargo.getBenefitMonth() != null) && (cargo.getCreateDt() != null)){
    			whereClause.append("AND (BENEFIT_MONTH >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth()) +
    					" AND BENEFIT_MONTH <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) + ") ");
    		}
                 /* If both edgNum and caseNum are passed, the sub query must match both on the same record (AND);
                    otherwise it matches either of them (OR).
                 */
             if((cargo.getEdgNum()!=0)&&(cargo.getCaseNum()!=0))
            {
                 // With EDG 12 and case 300 the subquery reads EDG_NUM = 12 AND CASE_NUM = 300.
                 // With EDG 0 and case 300 the else branch gives EDG_NUM = 0 OR CASE_NUM = 300,
                 // which takes every FS, TF or SS allotment pair of case 300 plus any pair whose
                 // EDG is 0.
                 whereClause.append(" AND (CASE_NUM, EDG_NUM) IN (SELECT CASE_NUM, EDG_NUM FROM ED_EDG_NUM_ALLOTMENT WHERE PROGRAM_CD IN ('FS', 'TF', 'SS') AND "
	    			                                 +"(EDG_NUM = " + cargo.getEdgNum()
	                                                 + " AND CASE_NUM = " + cargo.getCaseNum() + ")) ");
            }
            else
            {
	            //added provision for zero values of the parameter.
                whereClause.append(" AND (CASE_NUM, EDG_NUM) IN (SELECT CASE_NUM, EDG_NUM FROM ED_EDG_NUM_ALLOTMENT WHERE PROGRAM_CD IN ('FS', 'TF', 'SS') AND "
	    			                                 +"(EDG_NUM = " + cargo.getEdgNum()
	                                                 + " OR CASE_NUM = " + cargo.getCaseNum() + ")) ");
            }
    		Map<String, Object> map = new HashMap<String, Object>();

    		map.put("READY_WHERE_CLAUSE", whereClause);

    		return getReturnCargo(map);

    	} catch (Exception ex) {

    		throw new GenericRunTimeException(ex.getMessage(), ex);
    	}
    }

	/**
	 * This method is used to find all unprocessed trigger records for a particular individual
	 * and program
	 */
	public BiIssuanceTriggerCargo[] findByIndvIdProgramCd(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Unprocessed rows of the individual in one escaped program code; the INDV_ID sort key
			// is constant, so the payment date decides the order.
			String whereClause = "  INDV_ID = " + cargo.getIndvId()
			+ " AND PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''") + "' "
			+ " AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) "
			+ " ORDER BY INDV_ID, PAYMENT_BEGIN_DT DESC";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	/**
     * Finds approved triggers for a case, edg, provider, SER invoice number
     * and service request sequence number
     * @param maxRows
     * @param cargo
     * @return the matching triggers
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
	public BiIssuanceTriggerCargo[] findByCaseProvEdgSERInvoiceRecSeq(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
		try {

            Map<String, Object> map = new HashMap<String, Object>();

            // The sequence compared is SERVICE_REQ_SEQ_NUM; approval must be A and PROCESS_SW is
            // not tested.
            String whereClause = " CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum() + " AND PROVIDER_ID = " + cargo.getProviderId()
                    + " AND SER_INVOICE_NUM = '" + String.valueOf(cargo.getSerInvoiceNum()).replace("'", "''") + "' "
                    + " AND APPROVAL_IND = 'A' AND SERVICE_REQ_SEQ_NUM = " + cargo.getServiceReqSeqNum();


            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception ex) {

            throw new GenericRunTimeException(ex.getMessage(), ex);
        }

	}
	/**
	 * Finds unprocessed manual SDAC provider triggers of the TF program
	*/
	public BiIssuanceTriggerCargo[] findByProgramCdTOACDProcessSw(int maxRows, final BiIssuanceTriggerCargo cargo)
	throws GenericRunTimeException 
	{
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// No cargo field is read: TF rows with assistance code SDAC, a provider id above zero,
			// manual issuance Y and PROCESS_SW exactly N.
			String whereClause = " PROGRAM_CD = 'TF' "
				+ " AND TYPE_OF_ASSISTANCE_CD='SDAC' "
				+ " AND PROVIDER_ID >0 "
				+ " AND MANUAL_ISSUANCE_SW ='Y' "
				+ " AND PROCESS_SW = 'N' ";
		    map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	/* Finds SER payments of an individual and service within a CAP adjust date range */
	public BiIssuanceTriggerCargo[] findSERPaymentsForWPP(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
    	
        try {

            Map<String, Object> map = new HashMap<String, Object>();

            // The cargo's payment begin and end dates bound SER_CAP_ADJUST_DT inclusively through
            // BETWEEN, not the payment columns. PROCESS_SW P is accepted along with N and null,
            // and approval may be P, A or T.
            String whereClause = "  PROGRAM_CD = 'SE' "
																				+" AND INDV_ID = "+cargo.getIndvId()
																				+" AND SERVICE_CD = '"+String.valueOf(cargo.getServiceCd()).replace("'", "''")+"' "
                                        +" AND SER_CAP_ADJUST_DT BETWEEN "+DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())+" AND "+DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) 
				
																				+ " AND APPROVAL_IND IN ('P', 'A', 'T') "
				   																+ " AND (PROCESS_SW IN ('N', 'P') OR PROCESS_SW IS NULL) ";
		
		             map.put("READY_WHERE_CLAUSE", whereClause);

		    		 return getReturnCargo(map);

        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
	/**
	* Finds all the triggers where manualIssuanceSw is not 'Y' for the particular Case, Edg and Program,
	* whose payment begin date lies within the given payment date range and whose Process Status
	* is 'N', 'P' or null
	*/
	public BiIssuanceTriggerCargo[] findByCaseEdgPeriodNotManualIs(int maxRows, final BiIssuanceTriggerCargo cargo)throws GenericRunTimeException {
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			// MANUAL_ISSUANCE_SW <> 'Y' also drops rows whose switch is null, since that
			// comparison is unknown for null. The payment begin date must lie within the cargo's
			// begin and end dates, both inclusive.
			String whereClause = " CASE_NUM = " + cargo.getCaseNum()
			+ " AND EDG_NUM =  " + cargo.getEdgNum()
			+ " AND PAYMENT_BEGIN_DT BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
			+ " AND  " +DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
			+ " AND MANUAL_ISSUANCE_SW <> 'Y'" 
			+ " AND PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''")+"'"
		   + " AND (PROCESS_SW IN ('N', 'P') OR PROCESS_SW IS NULL ) ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}


    /* Finds unprocessed SER triggers filtered by benefit month range and by edg and case number */
      public BiIssuanceTriggerCargo[] findByAllSERCaseEdgDates(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {

    	try {
 		
    		StringBuffer whereClause = new StringBuffer();

    		// Same shape as findByAllCaseEdgDates for program SE, with the approval rule of
    		// findByMIBenefitsSER and PROCESS_SW exactly N.
    		whereClause.append("  PROCESS_SW = 'N' AND ((APPROVAL_IND = 'P') OR (APPROVAL_IND = 'T' AND OVERRIDE_CAP_APPROVAL_SW ='Y')) AND PROGRAM_CD = 'SE' ");

			if((cargo.getBenefitMonth() != null) && (cargo.getCreateDt() != null)){
    			whereClause.append("AND (BENEFIT_MONTH >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth()) +
    					" AND BENEFIT_MONTH <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) + ") ");
    		}
            /* If both edgNum and caseNum are passed, the sub query must match both on the same record (AND);
               otherwise it matches either of them (OR).
            */
             if((cargo.getEdgNum()!=0)&&(cargo.getCaseNum()!=0))
            {
	            // The subquery here is limited to SE allotments, so EDG 12 and case 300 read only
	            // SE pairs.
	            whereClause.append(" AND (CASE_NUM, EDG_NUM) IN (SELECT CASE_NUM, EDG_NUM FROM ED_EDG_NUM_ALLOTMENT WHERE PROGRAM_CD = 'SE' AND "
				                                + "(EDG_NUM = " + cargo.getEdgNum()
	                                                        + " AND CASE_NUM = " + cargo.getCaseNum() + ")) ");
            }
            else
            {
		//added provision for zero values of the parameter.
                whereClause.append(" AND (CASE_NUM, EDG_NUM) IN (SELECT CASE_NUM, EDG_NUM FROM ED_EDG_NUM_ALLOTMENT WHERE PROGRAM_CD = 'SE' AND "
				                                + "(EDG_NUM = " + cargo.getEdgNum()
	                                                        + " OR CASE_NUM = " + cargo.getCaseNum() + ")) ");
            }
    		Map<String, Object> map = new HashMap<String, Object>();

    		map.put("READY_WHERE_CLAUSE", whereClause);

    		return getReturnCargo(map);

    	} catch (Exception ex) {

    		throw new GenericRunTimeException(ex.getMessage(), ex);
    	}
        }
		 /**
			 * This finder method gets all the BiIssuanceTrigger entries given the following combination: 
			 * a. provider_id 	
			 * b. indv_id 		
			 * c. cdc_doc_num	
			 * d.payment_beg_dt	
			 * e.payment_end_dt 	
			 * The parameter MANUAL_ISSUANCE_SW must be 'Y'.
			 */ 
		public BiIssuanceTriggerCargo[] findByProvIndvDocNumPayBegEndDates(int maxRows, final BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
			try {

				Map<String, Object> map = new HashMap<String, Object>();
				// Both payment dates are exact equality tests, so a row must match the whole
				// period, not just overlap it; the document number is escaped and quoted.
				String whereClause = " PROVIDER_ID = " + cargo.getProviderId()
				+ " AND INDV_ID = " + cargo.getIndvId()
				+ " AND CDC_DOC_NUM = '" + String.valueOf(cargo.getCdcDocNum()).replace("'", "''") +"' "
				+ " AND PAYMENT_BEGIN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +""
				+ " AND PAYMENT_END_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) +""
				+ " AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) AND "
				+ " MANUAL_ISSUANCE_SW = 'Y' ";

				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			} catch (Exception ex) {
				throw new GenericRunTimeException(ex.getMessage(), ex);
			}
		}
		/**
		* Finds all unprocessed triggers referred to WoRC or SNAPET
		*/
		public BiIssuanceTriggerCargo[] findDailySSTriggers(int maxRows, final BiIssuanceTriggerCargo cargo)throws GenericRunTimeException {
			try
			{
				Map<String, Object> map = new HashMap<String, Object>();
				// Only the referral code and process switch are tested, so rows of every program
				// come back.
				String whereClause = " referred_to_cd in ('WoRC','SNAPET') "+" AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' )";
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			}
			catch (Exception ex) {
				throw new GenericRunTimeException(ex.getMessage(), ex);
			}
		}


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
       // REC_SEQ is compared with the number inside quotes, rec_seq ='315' for 315.
       whereClause.append("rec_seq ='").append(issuanceSeqNum).append("'");
       whereClause.append(" AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' )");
	   map.put ("READY_WHERE_CLAUSE", whereClause);

	   return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public  BiIssuanceTriggerCargo[] findByCaseIndvIssuanceTypeMethodFiscalBilling(int maxRows, BiIssuanceTriggerCargo cargo ) throws  GenericRunTimeException
	 {

		try {


			//get the readyWhereClause.
			StringBuffer whereClause = new StringBuffer();




			// A non-empty program code narrows to that program and widens the status set to
			// include H; with no code the status set is N or null and the programs are fixed to
			// FS, TF, CD and LI.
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

			// Each optional filter below is added only when its cargo field is set: non-zero for
			// numbers, non-null for text and dates.
			if (cargo.getIndvId()!=0)
					   whereClause.append(" AND INDV_ID = "+cargo.getIndvId());

			   if (cargo.getCoverageGroup()!=null)
			   {
			      // Coverage group TSSP, in any letter case, is not compared as a value; it asks
			      // instead for rows that have both SS_TYPE and SS_CATEGORY.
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

				  // The three date tests cover begin only, end only and both. Begin alone adds
				  // PAYMENT_BEGIN_DT >= begin; end alone adds PAYMENT_END_DT <= end; both add the
				  // two together, so the row's whole period must lie inside the range. With
				  // neither set nothing is added.
				  if (cargo.getPaymentBeginDt()!=null && cargo.getPaymentEndDt() == null)
					   whereClause.append(" AND PAYMENT_BEGIN_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()));

				  if (cargo.getPaymentEndDt()!=null && cargo.getPaymentBeginDt() == null)
					   whereClause.append(" AND PAYMENT_END_DT <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()));
				  if ((cargo.getPaymentEndDt()!=null) && (cargo.getPaymentBeginDt() != null))
					   whereClause.append(" AND PAYMENT_BEGIN_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
					  +" AND PAYMENT_END_DT <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()));
			 // ORDER BY goes last, after every optional test.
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
			// Fixed part: approved FS rows authorized up to the later of asOfDate and
			// CURRENT_TIMESTAMP, not referred to SNAPET, with PROCESS_SW null or N. Only the
			// REC_SEQ window below uses bound values.
			String whereClause = new StringBuilder().append(" APPROVAL_IND =  'A' AND PROGRAM_CD = 'FS' AND ")
										   .append("(AUTHORIZATION_DT <= ")
										   .append(DateFormatter.getDateForWhereClauseAnsi(asOfDate))
										   .append(" OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) ) AND ")
										   .append("(REFERRED_TO_CD is null OR REFERRED_TO_CD <> 'SNAPET')  ")
										   .append("AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' )  ")
										   .toString();
			SQL.append(whereClause);
			List<Object> params = new ArrayList<Object>();
			// toValue decides the window. Missing or the text null gives REC_SEQ = '0'; a numeric
			// zero gives REC_SEQ = fromValue; any other number gives BETWEEN fromValue AND
			// toValue. From 100, to 200 and startAfter 150 read rows above 150 up to 200. A
			// toValue that is not a number makes Long.parseLong throw, wrapped below.
			if (null != toValue && !toValue.equalsIgnoreCase("null")) {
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
	        // The start-after test is added in every branch, so paging resumes past the last
	        // REC_SEQ already read; all values are bound as the caller's strings.
	        SQL.append(" AND REC_SEQ > ?");
	        params.add(startAfterValue);
	        SQL.append(" ORDER BY REC_SEQ");

			List<BiIssuanceTriggerCargo> resultList = new ArrayList<BiIssuanceTriggerCargo>();
			// pageSize is handed to getSqlCommandForUpdate together with the SQL and values; each
			// result map is then copied into a new cargo.
			SQLCommand command = getSqlCommandForUpdate(SQL.toString(),params, pageSize);
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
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
       // appInd is a char placed between quotes, so A becomes APPROVAL_IND = 'A'. Authorization is
       // bounded only by asOfDate, with no OR on the current time, and rows come back in REC_SEQ
       // order.
       String whereClause = new StringBuilder()
       	  .append(" APPROVAL_IND = '").append(appInd).append("'")
       	  .append(" AND PROGRAM_CD = 'MA'")
       	  .append(" AND (PROCESS_SW IS NULL OR PROCESS_SW = 'N')")
       	  .append(" AND AUTHORIZATION_DT <=  ").append(DateFormatter.getDateForWhereClauseAnsi(asOfDate))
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

			// Fixed text: approved, unprocessed MA rows authorized on or before asOfDate, with the
			// date appended as SQL text. Only the REC_SEQ window below uses placeholders.
			String sql = "select  EDG_NUM AS EDGNUM, REC_SEQ AS RECSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ISSUANCE_AMT AS ISSUANCEAMT, BENEFIT_MONTH AS BENEFITMONTH, APPROVAL_IND AS APPROVALIND, PRIORITY_TYPE_CD AS PRIORITYTYPECD, REASON_CD AS REASONCD, AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT, PAYEE_CD AS PAYEECD, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, PREFIX_NAME AS PREFIXNAME, SUFX_NAME AS SUFXNAME, ADDR_LINE AS ADDRLINE, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ORIGINAL_BEN_NUM AS ORIGINALBENNUM, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, BENEFIT_TEXT AS BENEFITTEXT, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, PENALTY_AMT AS PENALTYAMT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, MOVE_TYPE AS MOVETYPE, COUNTY_CD AS COUNTYCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, CLAIM_NUM AS CLAIMNUM, RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD, RECOUPMENT_AMT AS RECOUPMENTAMT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, TIN_SW AS TINSW, TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_RELEASE_IND AS BENEFITRELEASEIND, WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, ABAWD_SW AS ABAWDSW, INVOICE_NUM AS INVOICENUM, PROCESS_SW AS PROCESSSW, ACTIVITY_TYPE AS ACTIVITYTYPE, NET_INCOME_AMT AS NETINCOMEAMT, PROCESS_ID AS PROCESSID, INDV_ID AS INDVID, PAYMENT_END_DT AS PAYMENTENDDT, SER_INVOICE_NUM AS SERINVOICENUM, PROVIDER_ID AS PROVIDERID, SERVICE_TYPE_CD AS SERVICETYPECD, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_NUM AS LASRCHECKNUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, CDC_DOC_NUM AS CDCDOCNUM, CDC_CHARGE_AMT AS CDCCHARGEAMT, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_BILLED AS CDCUNITSBILLED, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROGRAM_PAY_CD AS PROGRAMPAYCD, EXTENDED_FIP_SW AS EXTENDEDFIPSW, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, LASR_CHECK_AMT AS LASRCHECKAMT, FORM_RECEIVED_DT AS FORMRECEIVEDDT, AUTHORIZATION_DT AS AUTHORIZATIONDT, BILL_RECEIVED_SW AS BILLRECEIVEDSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, FUEL_TYPE_CD AS FUELTYPECD, STATE_FUNDING_IND AS STATEFUNDINGIND, SERVICE_CD AS SERVICECD, OFFSET_AMT AS OFFSETAMT, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, CONVERSION_SW AS CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, FS_STIMULUS_AMT AS FSSTIMULUSAMT, MICAP_FAP_SW AS MICAPFAPSW, ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, REFERRED_TO_CD AS REFERREDTOCD, FED_ENP_ID_NUM AS FEDENPIDNUM, AGENCY_NAME AS AGENCYNAME, AGENCY_ADDRESS AS AGENCYADDRESS, PAYMENT_TYPE AS PAYMENTTYPE, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, PAYMENT_AMT AS PAYMENTAMT, COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, DELIVERY_DT AS DELIVERYDT, FUEL_TYPE AS FUELTYPE, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, STATE_MAX_RATE AS STATEMAXRATE, COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, COVERAGE_GROUP AS COVERAGEGROUP, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS,PAP_SW AS PAPSW,SS_REC_SEQ AS SSRECSEQ,EMPLOYED_SW AS EMPLOYEDSW, rowid from BI_ISSUANCE_TRIGGER WHERE APPROVAL_IND = 'A' AND PROGRAM_CD = 'MA' AND (PROCESS_SW IS NULL OR PROCESS_SW = 'N') AND AUTHORIZATION_DT <=  "
							+ DateFormatter.getDateForWhereClauseAnsi(asOfDate);
			List<Object> parms = new ArrayList<Object>();
			// The lower bound is the first value in every case. With an upper bound the list
			// becomes from, to, startAfter for BETWEEN ? AND ? AND REC_SEQ > ?; with recSeqToValue
			// 0 it stays one value for REC_SEQ = ? and startAfterValue is not applied. 1000, 2000
			// and 1500 read rows above 1500 up to 2000.
			parms.add(recSeqFromValue);
			if (recSeqToValue != 0) {
				sql = sql + " AND REC_SEQ BETWEEN ? AND ? AND REC_SEQ > ?";
				parms.add(recSeqToValue);
				parms.add(startAfterValue);

			} else {
				sql = sql + " AND REC_SEQ = ?";
			}
			sql = sql + " ORDER BY REC_SEQ ";
			// The (int) cast keeps the low 32 bits of pageSize, so only values that fit an int
			// pass through unchanged.
			BiIssuanceTriggerCargo[] colrows = getCargoArray(sql, parms,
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
		        	 // Both the begin and the end of an H row's period must fall strictly before
		        	 // the cargo's payment begin date, so a period that overlaps that date is not
		        	 // returned. Rows come back latest first.
		        	 whereClause.append(" PROCESS_SW = 'H' AND CASE_NUM = " + cargo.getCaseNum());
		        	 whereClause.append("  AND EDG_NUM = " +cargo.getEdgNum());
		        	 whereClause.append(" AND PAYMENT_BEGIN_DT < "+DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()));
		        	 whereClause.append(" AND PAYMENT_END_DT < "+DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()));
		        	 whereClause.append(" ORDER BY PAYMENT_BEGIN_DT DESC");

		        	 Map map = new HashMap ();
		             map.put ("READY_WHERE_CLAUSE", whereClause);

		     	   return getReturnCargo(map);


		        }catch(Exception e){
		        	 throw new GenericRunTimeException(e.getMessage(), e);

		        }
	}

public BiIssuanceTriggerCargo[] findByCaseEdgNumBenefitMonthSuspendedRecord(
		int maxRows, BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {

        try{

        	StringBuffer whereClause=new StringBuffer();
        	 // H rows of the case and EDG for exactly the cargo's benefit month.
        	 whereClause.append(" PROCESS_SW = 'H' AND CASE_NUM = " + cargo.getCaseNum());
        	 whereClause.append("  AND EDG_NUM = " +cargo.getEdgNum());
        	 whereClause.append(" AND BENEFIT_MONTH = " +DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth()));
        	 Map map = new HashMap ();
             map.put ("READY_WHERE_CLAUSE", whereClause);
     	   return getReturnCargo(map);

        }catch(Exception e){
        	 throw new GenericRunTimeException(e.getMessage(), e);

        }

}
	public BiIssuanceTriggerCargo[] findByCaseNumCurrMonth (int maxRows, long caseNum, Timestamp asOfDate) 
        throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
       
		try{
             Map map = new HashMap();
            // The as-of date becomes yyyy-MM-dd text; when it is null the text stays empty and is
            // still placed inside both to_date calls.
            SimpleDateFormat noonFormat = new SimpleDateFormat("yyyy-MM-dd");
            String stringDate = "";
            if (asOfDate != null) {
                stringDate = noonFormat.format(asOfDate);
            }
            
            StringBuffer whereClause = new StringBuffer ();
            whereClause.append (" CASE_NUM = "+caseNum);
            // The window runs from the start of the as-of day up to, but not including, the first
            // day of the next month: trunc(to_date(...)) gives that day's midnight, add_months
            // moves one month on and trunc(...,'mm') steps back to that month's first day. An
            // as-of day of the 15th reads authorizations from the 15th to the month's last day;
            // only CD rows with PROCESS_SW P, newest benefit month first.
            whereClause.append (
                    " and AUTHORIZATION_DT>=trunc(to_date('"+stringDate+"','yyyy-mm-dd')) and " +
                    "AUTHORIZATION_DT<trunc(add_months(to_date('"+stringDate+"','yyyy-mm-dd'),1),'mm') "+
                    "AND PROGRAM_CD='CD' AND PROCESS_SW='P' order by benefit_month desc");
            map.put ("READY_WHERE_CLAUSE",whereClause);
	         
		    return getReturnCargo(map);
        }
		
        catch(Exception e) {
			
			
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);		
		}
				
	}
    public BiIssuanceTriggerCargo[] findByConditionForNDCCAP71 (int maxRows, Timestamp asOfDate) 
    throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        // Same as-of-day-to-month-end window as findByCaseNumCurrMonth for all CD rows with
        // PROCESS_SW P; the date is embedded as text, so the parameter list stays empty.
        List params = new ArrayList ();
        List resultList = new ArrayList();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String stringDate = "";
        if (asOfDate != null) {
            stringDate = dateFormat.format(asOfDate);
        }
         try {
         StringBuffer sqlQuery = new StringBuffer ();
         sqlQuery.append("select * from bi_issuance_trigger where program_cd='CD' and " +
        		 "AUTHORIZATION_DT>=trunc(to_date('"+stringDate+"','yyyy-mm-dd')) and"+
        		 " AUTHORIZATION_DT<trunc(add_months(to_date('"+stringDate+
        		 "','yyyy-mm-dd'),1),'mm')" +
        		 "AND PROCESS_SW='P'");
    
         // daoSqlHelper builds the command on this DAO's data source; each returned map becomes a
         // new cargo through ObjectPopulator with a CargoPropertyMapper.
         SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(),sqlQuery.toString(),params);
        Collection results = command.execute();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Iterator iter = results.iterator(); iter.hasNext();) {
            Map result = (Map) iter.next();
            BiIssuanceTriggerCargo newCargo = new BiIssuanceTriggerCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
         populator.execute();
            resultList.add(newCargo);
        }
        BiIssuanceTriggerCargo colrows [] = new BiIssuanceTriggerCargo[resultList.size()];
     
        resultList.toArray(colrows);		
        return colrows;
		
    }
    
    
    catch(Exception e) {
         
        
        throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);		
     }

}	

 /*
  * Reads approved, unprocessed TANF records from the issuance trigger table,
  * combining the non-manual and the manually issued rows, limited to the
  * given record sequence range and ordered by record sequence.
  */
 public BiIssuanceTriggerCargo[] findTANFDailyReaderRecords(int maxRows, int pageSize, long startAfterValue, long recSeqFromValue, long recSeqToValue, long sequenceNum, Timestamp asOfDate) throws GenericRunTimeException {
    try {
        StringBuffer whereClause = new StringBuffer();
        // The query wraps a UNION of two SELECTs over one alias list so the outer filter can use
        // RECSEQ, the alias of REC_SEQ inside the subquery; the outer WHERE cannot see the name
        // REC_SEQ.
        whereClause.append("SELECT * FROM ( ");
        // TANF records that are not manually issued
        whereClause.append( "select  EDG_NUM AS EDGNUM, REC_SEQ AS RECSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ISSUANCE_AMT AS ISSUANCEAMT, BENEFIT_MONTH AS BENEFITMONTH, APPROVAL_IND AS APPROVALIND, PRIORITY_TYPE_CD AS PRIORITYTYPECD, REASON_CD AS REASONCD, AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT, PAYEE_CD AS PAYEECD, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, PREFIX_NAME AS PREFIXNAME, SUFX_NAME AS SUFXNAME, ADDR_LINE AS ADDRLINE, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ORIGINAL_BEN_NUM AS ORIGINALBENNUM, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, BENEFIT_TEXT AS BENEFITTEXT, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, PENALTY_AMT AS PENALTYAMT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, MOVE_TYPE AS MOVETYPE, COUNTY_CD AS COUNTYCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, CLAIM_NUM AS CLAIMNUM, RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD, RECOUPMENT_AMT AS RECOUPMENTAMT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, TIN_SW AS TINSW, TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_RELEASE_IND AS BENEFITRELEASEIND, WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, ABAWD_SW AS ABAWDSW, INVOICE_NUM AS INVOICENUM, PROCESS_SW AS PROCESSSW, ACTIVITY_TYPE AS ACTIVITYTYPE, NET_INCOME_AMT AS NETINCOMEAMT, PROCESS_ID AS PROCESSID, INDV_ID AS INDVID, PAYMENT_END_DT AS PAYMENTENDDT, SER_INVOICE_NUM AS SERINVOICENUM, PROVIDER_ID AS PROVIDERID, SERVICE_TYPE_CD AS SERVICETYPECD, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_NUM AS LASRCHECKNUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, CDC_DOC_NUM AS CDCDOCNUM, CDC_CHARGE_AMT AS CDCCHARGEAMT, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_BILLED AS CDCUNITSBILLED, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROGRAM_PAY_CD AS PROGRAMPAYCD, EXTENDED_FIP_SW AS EXTENDEDFIPSW, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, LASR_CHECK_AMT AS LASRCHECKAMT, FORM_RECEIVED_DT AS FORMRECEIVEDDT, AUTHORIZATION_DT AS AUTHORIZATIONDT, BILL_RECEIVED_SW AS BILLRECEIVEDSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, FUEL_TYPE_CD AS FUELTYPECD, STATE_FUNDING_IND AS STATEFUNDINGIND, SERVICE_CD AS SERVICECD, OFFSET_AMT AS OFFSETAMT, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, CONVERSION_SW AS CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, FS_STIMULUS_AMT AS FSSTIMULUSAMT, MICAP_FAP_SW AS MICAPFAPSW, ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, REFERRED_TO_CD AS REFERREDTOCD, FED_ENP_ID_NUM AS FEDENPIDNUM, AGENCY_NAME AS AGENCYNAME, AGENCY_ADDRESS AS AGENCYADDRESS, PAYMENT_TYPE AS PAYMENTTYPE, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, PAYMENT_AMT AS PAYMENTAMT, COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, DELIVERY_DT AS DELIVERYDT, FUEL_TYPE AS FUELTYPE, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, STATE_MAX_RATE AS STATEMAXRATE, COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, COVERAGE_GROUP AS COVERAGEGROUP, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS, PAP_SW AS PAPSW, SS_REC_SEQ AS SSRECSEQ, EMPLOYED_SW AS EMPLOYEDSW  " );
        whereClause.append( " FROM BI_ISSUANCE_TRIGGER " );
        whereClause.append( " WHERE APPROVAL_IND = 'A' " );
        whereClause.append( " AND (AUTHORIZATION_DT <= " );
        whereClause.append( DateFormatter.getDateForWhereClauseAnsi( asOfDate ) );
        whereClause.append( " OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) ) " );
        whereClause.append( " AND PROGRAM_CD IN ('TF') AND ( REFERRED_TO_CD is null OR REFERRED_TO_CD <> 'WoRC' ) " ); //program
        
        // Only this first, non-manual branch requires SS_CATEGORY to be null; the manual branch
        // below takes rows of any category.
        whereClause.append( " AND SS_CATEGORY IS NULL " );
       
        whereClause.append( " AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' ) " );
        whereClause.append(" AND ( COMBINED_PAYMENT_SW ='N' OR COMBINED_PAYMENT_SW IS NULL ) ") ;
        whereClause.append( " AND ( MANUAL_ISSUANCE_SW = 'N' OR MANUAL_ISSUANCE_SW IS NULL ) " );

        // UNION drops duplicate rows; the two branches cannot share a row anyway, since one needs
        // MANUAL_ISSUANCE_SW N or null and the other Y.
        whereClause.append( " UNION " );

        // TANF records that are manually issued
        whereClause.append( "select  EDG_NUM AS EDGNUM, REC_SEQ AS RECSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ISSUANCE_AMT AS ISSUANCEAMT, BENEFIT_MONTH AS BENEFITMONTH, APPROVAL_IND AS APPROVALIND, PRIORITY_TYPE_CD AS PRIORITYTYPECD, REASON_CD AS REASONCD, AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT, PAYEE_CD AS PAYEECD, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, PREFIX_NAME AS PREFIXNAME, SUFX_NAME AS SUFXNAME, ADDR_LINE AS ADDRLINE, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ORIGINAL_BEN_NUM AS ORIGINALBENNUM, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, BENEFIT_TEXT AS BENEFITTEXT, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, PENALTY_AMT AS PENALTYAMT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, MOVE_TYPE AS MOVETYPE, COUNTY_CD AS COUNTYCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, CLAIM_NUM AS CLAIMNUM, RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD, RECOUPMENT_AMT AS RECOUPMENTAMT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, TIN_SW AS TINSW, TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_RELEASE_IND AS BENEFITRELEASEIND, WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, ABAWD_SW AS ABAWDSW, INVOICE_NUM AS INVOICENUM, PROCESS_SW AS PROCESSSW, ACTIVITY_TYPE AS ACTIVITYTYPE, NET_INCOME_AMT AS NETINCOMEAMT, PROCESS_ID AS PROCESSID, INDV_ID AS INDVID, PAYMENT_END_DT AS PAYMENTENDDT, SER_INVOICE_NUM AS SERINVOICENUM, PROVIDER_ID AS PROVIDERID, SERVICE_TYPE_CD AS SERVICETYPECD, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_NUM AS LASRCHECKNUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, CDC_DOC_NUM AS CDCDOCNUM, CDC_CHARGE_AMT AS CDCCHARGEAMT, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_BILLED AS CDCUNITSBILLED, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROGRAM_PAY_CD AS PROGRAMPAYCD, EXTENDED_FIP_SW AS EXTENDEDFIPSW, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, LASR_CHECK_AMT AS LASRCHECKAMT, FORM_RECEIVED_DT AS FORMRECEIVEDDT, AUTHORIZATION_DT AS AUTHORIZATIONDT, BILL_RECEIVED_SW AS BILLRECEIVEDSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, FUEL_TYPE_CD AS FUELTYPECD, STATE_FUNDING_IND AS STATEFUNDINGIND, SERVICE_CD AS SERVICECD, OFFSET_AMT AS OFFSETAMT, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, CONVERSION_SW AS CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, FS_STIMULUS_AMT AS FSSTIMULUSAMT, MICAP_FAP_SW AS MICAPFAPSW, ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, REFERRED_TO_CD AS REFERREDTOCD, FED_ENP_ID_NUM AS FEDENPIDNUM, AGENCY_NAME AS AGENCYNAME, AGENCY_ADDRESS AS AGENCYADDRESS, PAYMENT_TYPE AS PAYMENTTYPE, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, PAYMENT_AMT AS PAYMENTAMT, COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, DELIVERY_DT AS DELIVERYDT, FUEL_TYPE AS FUELTYPE, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, STATE_MAX_RATE AS STATEMAXRATE, COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, COVERAGE_GROUP AS COVERAGEGROUP, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS, PAP_SW AS PAPSW, SS_REC_SEQ AS SSRECSEQ, EMPLOYED_SW AS EMPLOYEDSW  " );
        whereClause.append( " FROM BI_ISSUANCE_TRIGGER " );
        whereClause.append( " WHERE APPROVAL_IND = 'A' " );
        whereClause.append( " AND (AUTHORIZATION_DT <= " );
        whereClause.append( DateFormatter.getDateForWhereClauseAnsi( asOfDate ) );
        whereClause.append( " OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) ) " );
        whereClause.append( " AND PROGRAM_CD IN ('TF') AND ( REFERRED_TO_CD is null OR REFERRED_TO_CD <> 'WoRC' ) " ); //program
        whereClause.append( " AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' ) " );
        whereClause.append(" AND ( COMBINED_PAYMENT_SW ='N' OR COMBINED_PAYMENT_SW IS NULL ) ") ;
        whereClause.append( " AND MANUAL_ISSUANCE_SW = 'Y' " );
        
        whereClause.append( " ) ");
        
        List<Object> parms = new ArrayList<Object>();
        // The window numbers are longs concatenated into the text, so parms stays empty. With
        // recSeqToValue 0 only RECSEQ equal to recSeqFromValue is read and startAfterValue is
        // ignored; 10, 50 and 20 read rows above 20 up to 50.
        if ( recSeqToValue != 0L ) {
            // also use rec_seq_to_value
            whereClause.append( " WHERE RECSEQ BETWEEN " + recSeqFromValue + " AND " + recSeqToValue + " AND RECSEQ > " + startAfterValue );
        } else {
            whereClause.append( " WHERE RECSEQ = " + recSeqFromValue );
        }
        
        whereClause.append( " ORDER BY RECSEQ " );
        // pageSize goes to getCargoArray together with the empty value list.
        BiIssuanceTriggerCargo[] colrows = getCargoArray( whereClause.toString(), parms, BiIssuanceTriggerCargo.class, pageSize );
        return colrows;
    } catch ( Exception e ) {
        throw new GenericRunTimeException( e.getMessage(), e );
    }

}   
/**
 * Reads a list of BiIssuanceTriggerCargo that matches the criteria
 * @param asOfDate  		 Indicates that records that are found for the authorization date must be <= asOfDate
 * @return an array of BiIssuanceTriggerCargo which satisfy the conditions
 * @throws GenericRunTimeException If the lookup fails
 */
public BiIssuanceTriggerCargo[] findDailyCCAPTriggers(int maxRows, Timestamp asOfDate) 
		throws GenericRunTimeException {
	Debug.println("findDailyCCAPTriggers " + asOfDate + " = ");
	// TRUNC drops the time of AUTHORIZATION_DT, so rows authorized at any hour of the as-of day
	// qualify; sorting by REC_SEQ keeps the batch order fixed from run to run.
	try {
			//Build the where clause
		String whereClause = 
			" APPROVAL_IND = 'A' AND PROGRAM_CD = 'CD' AND (PROCESS_SW IS NULL OR PROCESS_SW = 'N')" + 
				" AND TRUNC(AUTHORIZATION_DT) <=  " + 
				DateFormatter.getDateForWhereClauseAnsi(asOfDate) + 
				" ORDER BY REC_SEQ ";
		//Build the parameters to pass to the getReturnCargo method
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("READY_WHERE_CLAUSE", whereClause);
		return this.getReturnCargo(map);
	} catch(Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	} 
}
public BiIssuanceTriggerCargo[] findUnprocessedCCAPTriggers(int maxRows, Timestamp asOfDate,  long recSeqFromValue,  long recSeqToValue, long sequenceNum, long pageSize, long startAfterValue) 
	throws GenericRunTimeException
{
	try {
		// Same shape as findUnprocessedMATriggers for approved, unprocessed CD rows, with TRUNC on
		// the authorization date.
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
		+" rowid from BI_ISSUANCE_TRIGGER WHERE APPROVAL_IND = 'A' AND PROGRAM_CD = 'CD' AND (PROCESS_SW IS NULL OR PROCESS_SW = 'N') AND TRUNC(AUTHORIZATION_DT) <=  " + DateFormatter.getDateForWhereClauseAnsi(asOfDate);
		List<Object> parms = new ArrayList<Object>();
		// Values are boxed as Long; from, to, startAfter match BETWEEN ? AND ? AND REC_SEQ > ?,
		// and with no upper bound only the from value is bound for REC_SEQ = ?.
		parms.add(Long.valueOf(recSeqFromValue));
		if (recSeqToValue != 0){
			sql = sql + " AND REC_SEQ BETWEEN ? AND ? AND REC_SEQ > ?";
			parms.add(Long.valueOf(recSeqToValue));
			parms.add(Long.valueOf(startAfterValue));
		} else {
			sql = sql + " AND REC_SEQ = ?";
		}
		sql = sql + " ORDER BY REC_SEQ ";
		BiIssuanceTriggerCargo[] colrows= this.getCargoArray(sql, parms, BiIssuanceTriggerCargo.class, (int)pageSize);
		return colrows;
		} catch(Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	} 
}

public BiIssuanceTriggerCargo[] findByCaseNumExtraBen( int maxRows, BiIssuanceTriggerCargo cargo)
		throws GenericRunTimeException {
	try {
		//Build the where clause
		StringBuffer whereClause = new StringBuffer();
		// The case number is printed, trimmed and parsed back to a long before being appended, so
		// the clause always receives a plain number; all CD rows of the case are returned whatever
		// their status.
		whereClause.append(" CASE_NUM = " + Long.parseLong(String.valueOf(cargo.getCaseNum()).trim()) +
		" AND PROGRAM_CD='CD'");
			//Build the parameters to pass to the getReturnCargo method
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("READY_WHERE_CLAUSE", whereClause);
			//Do the find
		return this.getReturnCargo(map);
	} catch(Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	} 
}

    public BiIssuanceTriggerCargo[] findSSTANFDailyReaderRecords(int maxRows, long caseNum,
    		long edgNum, java.sql.Timestamp paymentBeginDt, java.sql.Timestamp paymentEndDt,
    		java.sql.Timestamp benefitMonth, java.sql.Timestamp asOfDate) throws GenericRunTimeException{
    	try {
    		ArrayList<Object> params = new ArrayList<Object>();
            // Full alias list plus rowid, then a where clause whose dates and keys are bound. Each
            // params.add follows its placeholder, giving the order asOfDate, case, EDG, payment
            // begin, payment end, benefit month.
            StringBuffer whereClause = new StringBuffer("select  EDG_NUM AS EDGNUM, REC_SEQ AS RECSEQ, CASE_NUM AS CASENUM, "
                    + "PROGRAM_CD AS PROGRAMCD, "
                    + "ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, "
                    + "BENEFIT_TYPE_CD AS BENEFITTYPECD, "
                    + "AUTHORIZED_AMT AS AUTHORIZEDAMT, "
                    + "ISSUANCE_AMT AS ISSUANCEAMT, "
                    + "BENEFIT_MONTH AS BENEFITMONTH, "
                    + "APPROVAL_IND AS APPROVALIND, "
                    + "PRIORITY_TYPE_CD AS PRIORITYTYPECD, "
                    + "REASON_CD AS REASONCD, "
                    + "AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT, "
                    
                    + "PAYEE_CD AS PAYEECD, "
                    + "FIRST_NAME AS FIRSTNAME, "
                    + "MID_NAME AS MIDNAME, "
                    + "LAST_NAME AS LASTNAME, "
                    + "PREFIX_NAME AS PREFIXNAME, "
                    + "SUFX_NAME AS SUFXNAME, "
                    
                    + "ADDR_LINE AS ADDRLINE, "
                    + "ADDR_APT_NUM AS ADDRAPTNUM, "
                    + "ADDR_CITY AS ADDRCITY, "
                    + "ADDR_ST_NM AS ADDRSTNM, "
                    + "ADDR_ST_NUM AS ADDRSTNUM, "
                    + "ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, "
                    + "ADDR_ZIP4 AS ADDRZIP4, "
                    + "ADDR_ZIP5 AS ADDRZIP5, "
                    + "ORIGINAL_BEN_NUM AS ORIGINALBENNUM, "
                    + "BENEFIT_REC_LINK AS BENEFITRECLINK, "
                    + "CREATE_USER_ID AS CREATEUSERID, "
                    + "UPDATE_USER_ID AS UPDATEUSERID, "
                    + "CREATE_DT AS CREATEDT, "
                    + "UPDATE_DT AS UPDATEDT, "
                    + "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
                    + "EDG_OVERRIDE_SW AS EDGOVERRIDESW, "
                    + "BENEFIT_TEXT AS BENEFITTEXT, "
                    + "ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, "
                    + "PENALTY_AMT AS PENALTYAMT, "
                    + "ACCESSIBILITY_DT AS ACCESSIBILITYDT, "
                    + "MOVE_TYPE AS MOVETYPE, "
                    + "COUNTY_CD AS COUNTYCD, "
                    + "TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, "
                    + "CG_SIZE AS CGSIZE, "
                    + "ARCHIVE_DT AS ARCHIVEDT, "
                    + "CLAIM_NUM AS CLAIMNUM, "
                    + "RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD, "
                    + "RECOUPMENT_AMT AS RECOUPMENTAMT, "
                    + "COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, "
                    + "COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, "
                    + "PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, "
                    + "ADDR_STATE_CD AS ADDRSTATECD, "
                    + "ADDR_ST_DIR_CD AS ADDRSTDIRCD, "
                    + "ADDR_ST_TYPE_CD AS ADDRSTTYPECD, "
                    + "REQ_EMP_ID AS REQEMPID, "
                    + "SUPV_EMP_ID AS SUPVEMPID, "
                    + "TIN_SW AS TINSW, "
                    + "TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW, "
                    
                    + "MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, "
                    + "BENEFIT_RELEASE_IND AS BENEFITRELEASEIND, "
                    + "WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, "
                    
                    + "ABAWD_SW AS ABAWDSW, "
                    + "INVOICE_NUM AS INVOICENUM, "
                    + "PROCESS_SW AS PROCESSSW, "
                    + "ACTIVITY_TYPE AS ACTIVITYTYPE, "
                    + "NET_INCOME_AMT AS NETINCOMEAMT, "
                    + "PROCESS_ID AS PROCESSID, "
                    + "INDV_ID AS INDVID, "
                    + "PAYMENT_END_DT AS PAYMENTENDDT, "
                    + "SER_INVOICE_NUM AS SERINVOICENUM, "
                    + "PROVIDER_ID AS PROVIDERID, "
                    
                    + "SERVICE_TYPE_CD AS SERVICETYPECD, "
                    + "SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, "
                    
                    + "LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT, "
                    + "LASR_CHECK_DT AS LASRCHECKDT, "
                    + "LASR_CHECK_NUM AS LASRCHECKNUM, "
                    
                    + "SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, "
                    + "PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, "
                    + "CDC_DOC_NUM AS CDCDOCNUM, "
                    + "CDC_CHARGE_AMT AS CDCCHARGEAMT, "
                    + "CDC_UNITS_PAID AS CDCUNITSPAID, "
                    + "CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, "
                    + "CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, "
                    + "CDC_UNITS_BILLED AS CDCUNITSBILLED, "
                    + "OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, "
                    
                    + "PROGRAM_PAY_CD AS PROGRAMPAYCD, "
                    + "EXTENDED_FIP_SW AS EXTENDEDFIPSW, "
                    + "CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, "
                    + "LASR_CHECK_AMT AS LASRCHECKAMT, "
                    + "FORM_RECEIVED_DT AS FORMRECEIVEDDT, "
                    + "AUTHORIZATION_DT AS AUTHORIZATIONDT, "
                    + "BILL_RECEIVED_SW AS BILLRECEIVEDSW, "
                    + "PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, "
                    + "INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, "
                    + "ENERGY_DIRECT_SW AS ENERGYDIRECTSW, "
                    + "FUEL_TYPE_CD AS FUELTYPECD, "
                    + "STATE_FUNDING_IND AS STATEFUNDINGIND, "
                    + "SERVICE_CD AS SERVICECD, "
                    + "OFFSET_AMT AS OFFSETAMT, "
                    + "SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, "
                    + "LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, "
                    + "CONVERSION_SW AS CONVERSIONSW, "
                    + "PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, "
                    + "SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, "
                    + "WPP_SEQ_NUM AS WPPSEQNUM, "
                    + "FS_STIMULUS_AMT AS FSSTIMULUSAMT, "
                    + "MICAP_FAP_SW AS MICAPFAPSW, "
                    + "ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, "
                    + "PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, "
                    
                    + "REFERRED_TO_CD AS REFERREDTOCD, "
                    
                    + "FED_ENP_ID_NUM AS FEDENPIDNUM, "
                    + "AGENCY_NAME AS AGENCYNAME, "
                    + "AGENCY_ADDRESS AS AGENCYADDRESS, "
                    + "PAYMENT_TYPE AS PAYMENTTYPE, "
                    + "PAYMENT_METHOD_CD AS PAYMENTMETHODCD, "
                    + "PAYMENT_AMT AS PAYMENTAMT, "
                    + "COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW, "
                    + "FISCAL_YEAR AS FISCALYEAR, "
                    + "BILLING_NUM AS BILLINGNUM, "
                    + "DELIVERY_DT AS DELIVERYDT, "
                    + "FUEL_TYPE AS FUELTYPE, "
                    + "QTY_OF_FUEL AS QTYOFFUEL, "
                    + "TOT_AMT_BILLED AS TOTAMTBILLED, "
                    + "CASH_DISCOUNT_SW AS CASHDISCOUNTSW, "
                    + "STATE_MAX_RATE AS STATEMAXRATE, "
                    + "COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, "
                    + "FUEL_TYPE_UNIT AS FUELTYPEUNIT, "
                    + "PAY_CARE_TAKER_SW AS PAYCARETAKERSW, "
                    + "COVERAGE_GROUP AS COVERAGEGROUP, "
                    + "SS_CATEGORY AS SSCATEGORY, "
                    + "SS_TYPE AS SSTYPE, "
                    
                    + "ADJ_DATE AS ADJDATE, "
                    + "ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, "
                    + "ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, "
                    + "ADJ_BILLING_AMT AS ADJBILLINGAMT, "
                    + "ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, "
                    + "ADJ_REFUND_AMT AS ADJREFUNDAMT, "
                    + "ADJ_COMMENTS AS ADJCOMMENTS,"
                    
                    + "PAP_SW AS PAPSW,"
                    + "SS_REC_SEQ AS SSRECSEQ,"
                    + "EMPLOYED_SW AS EMPLOYEDSW, "
                    + "rowid from BI_ISSUANCE_TRIGGER WHERE ");
            
            //TF
            whereClause.append(" APPROVAL_IND = 'A' AND (AUTHORIZATION_DT <= CAST(? AS DATE)");
            // The as-of date goes in as text and CAST(? AS DATE) converts it on the database side;
            // the OR on CURRENT_TIMESTAMP still lets rows authorized up to now pass.
            params.add(DateFormatter.getDateForWhereNoCast(asOfDate));
            whereClause.append(" OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) ) ");
            whereClause.append(" AND PROGRAM_CD IN ('TF') AND (REFERRED_TO_CD is null OR REFERRED_TO_CD <> 'WoRC') ");
            // SS_CATEGORY IS NOT NULL is the opposite of the TANF reader's first branch, so this
            // finder reads only rows that carry a category, and only non-manual ones per the test
            // below.
            whereClause.append(" AND SS_CATEGORY IS NOT NULL ");
            whereClause.append(" AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' ) AND (COMBINED_PAYMENT_SW ='N' OR COMBINED_PAYMENT_SW IS NULL) ");
            whereClause.append(" AND CASE_NUM = ?");
            params.add(caseNum);
            whereClause.append(" AND EDG_NUM = ?");
            params.add(edgNum);
            whereClause.append(" AND PAYMENT_BEGIN_DT = CAST(? AS DATE)");
            params.add(DateFormatter.getDateForWhereNoCast(paymentBeginDt));
            whereClause.append(" AND PAYMENT_END_DT = CAST(? AS DATE)");
            params.add(DateFormatter.getDateForWhereNoCast(paymentEndDt));
            whereClause.append(" AND BENEFIT_MONTH = CAST(? AS DATE)");
            params.add(DateFormatter.getDateForWhereNoCast(benefitMonth));
            whereClause.append(" AND ( MANUAL_ISSUANCE_SW = 'N' OR MANUAL_ISSUANCE_SW IS NULL ) ");
            whereClause.append(" ORDER BY REC_SEQ ");
            
            BiIssuanceTriggerCargo[] cargoArray = getCargoArray(whereClause.toString(), params, BiIssuanceTriggerCargo.class);
            
            return cargoArray;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public BiIssuanceTriggerCargo[] findByProviderIdCurrMonth(int maxRows, BiIssuanceTriggerCargo cargo)
			throws GenericRunTimeException {
		try {
			StringBuffer whereClause = new StringBuffer();
			// Exact authorization day for the provider, with TRUNC removing the time, CD program,
			// PAY_CARE_TAKER_SW N and PROCESS_SW P.
			whereClause.append(" PROVIDER_ID = " + cargo.getProviderId());
			whereClause.append(" AND trunc(AUTHORIZATION_DT)=");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()));
			whereClause.append(" AND PROGRAM_CD='CD'");
			whereClause.append(" AND PAY_CARE_TAKER_SW ='N' AND PROCESS_SW='P' ");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    public BiIssuanceTriggerCargo[] findByConditionForNDCDN070(int maxRows, String programCd, Timestamp asOfDateTimestamp)
			throws GenericRunTimeException {
		try {
			StringBuffer whereClause = new StringBuffer();
			// quotes are doubled so the value cannot end the SQL literal
			String escapedProgramCd = programCd == null ? null : programCd.replace("'", "''");
			// A null program code leaves escapedProgramCd null, and the concatenation then writes
			// PROGRAM_CD = 'null'.
			whereClause.append(" PROGRAM_CD = '" + escapedProgramCd+"'");
			whereClause.append(" AND trunc(AUTHORIZATION_DT)=" +DateFormatter.getDateForWhereClauseAnsi(asOfDateTimestamp));
			whereClause.append(" AND PAY_CARE_TAKER_SW = 'N' AND PROCESS_SW='P' ");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiIssuanceTriggerCargo[] findByConditionForNDLI0086(int maxRows, BiIssuanceTriggerCargo cargo)
			throws GenericRunTimeException {

		List<Object> params = new ArrayList<Object>();
		List<BiIssuanceTriggerCargo> resultList = new ArrayList<BiIssuanceTriggerCargo>();
		try {
			StringBuffer sqlQuery = new StringBuffer();
			// The authorization date is bound as given and truncated on both sides, so any time on
			// that day matches; all LI rows of that day come back whatever their status.
			sqlQuery.append("select * from bi_issuance_trigger where program_cd='LI' and trunc(AUTHORIZATION_DT) =trunc(?)");
			params.add(cargo.getAuthorizationDt());
			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);

			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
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
	
	public BiIssuanceTriggerCargo[] findByConditionForNDLI0086(int maxRows, long caseNumber, String programCd, String asOfDate)
			throws GenericRunTimeException {

		List<Object> params = new ArrayList<Object>();
		List<BiIssuanceTriggerCargo> resultList = new ArrayList<BiIssuanceTriggerCargo>();
		try {
			StringBuffer sqlQuery = new StringBuffer();
			// The caller's MM/dd/yyyy text is parsed and re-rendered as dd-MMM-yy, day, month
			// abbreviation in the default locale and two-digit year, then embedded in CAST('...'
			// AS DATE). Text that does not parse raises ParseException, wrapped below; params
			// stays empty.
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yy");
			Date createDate = sdf.parse(asOfDate);
			String date = df.format(createDate);
			sqlQuery.append("select * from bi_issuance_trigger where program_cd='LI' and trunc(AUTHORIZATION_DT)=trunc(CAST ('"
					+ date + "' AS DATE)) ");
			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery.toString(), params);

			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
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
	
	public BiIssuanceTriggerCargo[] findByCaseNumCurrMonthLiheap(int maxRows, BiIssuanceTriggerCargo cargo)
			throws GenericRunTimeException {
		try {
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" CASE_NUM = " + cargo.getCaseNum());
			whereClause.append(" AND PROVIDER_ID = "+cargo.getProviderId());
			whereClause.append(" AND TRUNC(AUTHORIZATION_DT)="+DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt())+"AND PROGRAM_CD='LI'");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BiIssuanceTriggerCargo[] findProgramsNDEBN111Insert(int maxRows, BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {

		BiIssuanceTriggerCargo[] colrows = null;
		try {
			// Reads the distinct case and program pairs among rows with PROCESS_SW P; the
			// parenthesised text is run as written.
			String sqlQuery = "( select DISTINCT case_num, program_cd from BI_ISSUANCE_TRIGGER where PROCESS_SW = 'P') ";
			ArrayList<BiIssuanceTriggerCargo> v = new ArrayList<BiIssuanceTriggerCargo>();
			SQLCommand command = getSqlCommand(sqlQuery);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				BiIssuanceTriggerCargo newCargo = new BiIssuanceTriggerCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new BiIssuanceTriggerCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BiIssuanceTriggerCargo[] findProgramsNDEBN111Remove(int maxRows, String caseNumbers) throws GenericRunTimeException {

		BiIssuanceTriggerCargo[] colrows = null;
		try {
			List<Object> params = new ArrayList<Object>();
			// addCaseNumParams runs twice on the same list, once per IN list, so the values appear
			// twice in placeholder order: "'11', 22" gives ?, ? in each list and the values 11,
			// 22, 11, 22. MINUS removes pairs that already have an NDEBN111 row in
			// co_request_history for those cases.
			String sqlQuery = new StringBuilder().append("( ( select DISTINCT case_num, program_cd from BI_ISSUANCE_TRIGGER where PROCESS_SW = 'P' AND case_num IN (").append(addCaseNumParams(caseNumbers, params)).append(")  ")
							.append("MINUS (select DISTINCT case_num, program_cd from co_request_history where doc_id='NDEBN111' AND case_num IN (")
							.append(addCaseNumParams(caseNumbers, params)).append(") ) ) )").toString();
			ArrayList<BiIssuanceTriggerCargo> v = new ArrayList<BiIssuanceTriggerCargo>();
			SQLCommand command = daoSqlHelper.getSqlCommandForUpdate(getDataSource(), sqlQuery, params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				BiIssuanceTriggerCargo newCargo = new BiIssuanceTriggerCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new BiIssuanceTriggerCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (NumberFormatException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private static String addCaseNumParams(String caseNumbers, List<Object> params) {
		// Splits on commas, trims each piece, strips one pair of surrounding single quotes, then
		// adds one ? per piece and its parsed Long to params. " '7' , 8" returns "?, ?" and adds 7
		// and 8. A piece with no digits fails Long.valueOf with NumberFormatException.
		StringBuilder placeholders = new StringBuilder();
		for (String token : caseNumbers.split(",")) {
			String value = token.trim();
			// The length test leaves a lone quote character as it is, so it reaches Long.valueOf
			// and fails there.
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1).trim();
			}
			if (placeholders.length() > 0) {
				placeholders.append(", ");
			}
			placeholders.append('?');
			params.add(Long.valueOf(value));
		}
		return placeholders.toString();
	}

	public BiIssuanceTriggerCargo[] findProgramsNDEBN111Final(int maxRows,String finalCaseNumbers, String caseNumbers) throws GenericRunTimeException{

		BiIssuanceTriggerCargo[] colrows = null;
		try
		{
			// finalCaseNumbers is rendered by toCaseNumList as plain numbers joined by commas.
			// Unlike the Remove finder, the MINUS side covers all NDEBN111 history rows, not only
			// those of the listed cases.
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

			for (Map<String, Object> result : results)
			{
				BiIssuanceTriggerCargo newCargo = new BiIssuanceTriggerCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			colrows = new BiIssuanceTriggerCargo[resultList.size()];
			resultList.toArray(colrows); 

		}
		catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped; a NumberFormatException from
			// toCaseNumList passes up unwrapped.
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
			// Processed non-MA rows of benefit type SU or UD for the case, created on the as-of
			// day. The case number is concatenated while asOfDate is bound as text and converted
			// by to_date with no format mask, so the text must suit the database's default date
			// format.
			buffer.append("Select * From Bi_Issuance_Trigger Where Program_Cd Not In ('MA') " +
					" And Benefit_Type_Cd In ('SU','UD') " +
					" And Process_Sw = 'P' " +
					" And case_num = " + caseNum +
					" And Trunc(Create_Dt) = Trunc(to_date(?))");
			params.add(asOfDate);

			// The query text is written to the debug log before it runs.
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
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	public BiIssuanceTriggerCargo[] findByTANFPartitionerTriggers(int maxRows,BiIssuanceTriggerCargo cargo) throws GenericRunTimeException {
		try {

			List<Object> params = new ArrayList<Object>();
			StringBuffer whereClause=new StringBuffer();

			// The outer select renames the subquery's SELECT * columns to the cargo aliases. The
			// subquery is the same non-manual and manual UNION as findTANFDailyReaderRecords,
			// without a REC_SEQ window and with the approval indicator bound.
			whereClause.append("select  EDG_NUM AS EDGNUM, REC_SEQ AS RECSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ISSUANCE_AMT AS ISSUANCEAMT, BENEFIT_MONTH AS BENEFITMONTH, APPROVAL_IND AS APPROVALIND, PRIORITY_TYPE_CD AS PRIORITYTYPECD, REASON_CD AS REASONCD, AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT, PAYEE_CD AS PAYEECD, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, PREFIX_NAME AS PREFIXNAME, SUFX_NAME AS SUFXNAME, ADDR_LINE AS ADDRLINE, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ORIGINAL_BEN_NUM AS ORIGINALBENNUM, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, BENEFIT_TEXT AS BENEFITTEXT, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, PENALTY_AMT AS PENALTYAMT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, MOVE_TYPE AS MOVETYPE, COUNTY_CD AS COUNTYCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, CLAIM_NUM AS CLAIMNUM, RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD, RECOUPMENT_AMT AS RECOUPMENTAMT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, TIN_SW AS TINSW, TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_RELEASE_IND AS BENEFITRELEASEIND, WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, ABAWD_SW AS ABAWDSW, INVOICE_NUM AS INVOICENUM, PROCESS_SW AS PROCESSSW, ACTIVITY_TYPE AS ACTIVITYTYPE, NET_INCOME_AMT AS NETINCOMEAMT, PROCESS_ID AS PROCESSID, INDV_ID AS INDVID, PAYMENT_END_DT AS PAYMENTENDDT, SER_INVOICE_NUM AS SERINVOICENUM, PROVIDER_ID AS PROVIDERID, SERVICE_TYPE_CD AS SERVICETYPECD, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_NUM AS LASRCHECKNUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, CDC_DOC_NUM AS CDCDOCNUM, CDC_CHARGE_AMT AS CDCCHARGEAMT, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_BILLED AS CDCUNITSBILLED, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROGRAM_PAY_CD AS PROGRAMPAYCD, EXTENDED_FIP_SW AS EXTENDEDFIPSW, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, LASR_CHECK_AMT AS LASRCHECKAMT, FORM_RECEIVED_DT AS FORMRECEIVEDDT, AUTHORIZATION_DT AS AUTHORIZATIONDT, BILL_RECEIVED_SW AS BILLRECEIVEDSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, FUEL_TYPE_CD AS FUELTYPECD, STATE_FUNDING_IND AS STATEFUNDINGIND, SERVICE_CD AS SERVICECD, OFFSET_AMT AS OFFSETAMT, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, CONVERSION_SW AS CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, FS_STIMULUS_AMT AS FSSTIMULUSAMT, MICAP_FAP_SW AS MICAPFAPSW, ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, REFERRED_TO_CD AS REFERREDTOCD, FED_ENP_ID_NUM AS FEDENPIDNUM, AGENCY_NAME AS AGENCYNAME, AGENCY_ADDRESS AS AGENCYADDRESS, PAYMENT_TYPE AS PAYMENTTYPE, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, PAYMENT_AMT AS PAYMENTAMT, COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, DELIVERY_DT AS DELIVERYDT, FUEL_TYPE AS FUELTYPE, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, STATE_MAX_RATE AS STATEMAXRATE, COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, COVERAGE_GROUP AS COVERAGEGROUP, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS, PAP_SW AS PAPSW, SS_REC_SEQ AS SSRECSEQ, EMPLOYED_SW AS EMPLOYEDSW   FROM ( ");

			whereClause.append(" SELECT * FROM BI_ISSUANCE_TRIGGER ");
			whereClause.append(" WHERE APPROVAL_IND = ?");
			params.add(cargo.getApprovalInd());
			whereClause.append(" AND (AUTHORIZATION_DT <= ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()));
			whereClause.append(" OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) ) ");
			whereClause.append(" AND PROGRAM_CD IN ('TF') AND ( REFERRED_TO_CD is null OR REFERRED_TO_CD <> 'WoRC' ) ");

			whereClause.append(" AND SS_CATEGORY IS NULL ");
			whereClause.append(" AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' ) AND ( COMBINED_PAYMENT_SW ='N' OR COMBINED_PAYMENT_SW IS NULL ) ");
			whereClause.append(" AND ( MANUAL_ISSUANCE_SW = 'N' OR MANUAL_ISSUANCE_SW IS NULL ) ");
			whereClause.append(" UNION ");
			whereClause.append(" SELECT * FROM BI_ISSUANCE_TRIGGER ");
			whereClause.append(" WHERE APPROVAL_IND = ?");
			// The approval indicator is added a second time for the manual branch's placeholder;
			// the authorization date is embedded as text in both branches.
			params.add(cargo.getApprovalInd());
			whereClause.append(" AND (AUTHORIZATION_DT <= ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()));
			whereClause.append(" OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) ) ");

			whereClause.append(" AND PROGRAM_CD IN ('TF') AND ( REFERRED_TO_CD is null OR REFERRED_TO_CD <> 'WoRC' ) ");
			whereClause.append(" AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' ) AND ( COMBINED_PAYMENT_SW ='N' OR COMBINED_PAYMENT_SW IS NULL ) ");
			whereClause.append(" AND MANUAL_ISSUANCE_SW = 'Y' ");
			whereClause.append(" ) ");

			return this.getCargoArray(whereClause.toString(), params, BiIssuanceTriggerCargo.class);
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

			// LI rows of the case authorized from the cargo's date up to the end of that month:
			// TRUNC(ADD_MONTHS(date,1),'mm') is the first day of the next month and serves as an
			// exclusive upper bound. A cargo date of the 10th reads the 10th through the month's
			// last day.
			whereClause.append( " CASE_NUM = " + cargo.getCaseNum() );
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
			// INVOICE_NUM is bound while CASE_NUM is concatenated; no status filter applies, so
			// processed LI rows are returned too.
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
		BiIssuanceTriggerCargo[] colrows = new BiIssuanceTriggerCargo[1];
		try {
			// Reads from BI_ISSUANCE_TRIGGER_1SQ and stores the value as REC_SEQ, apart from the
			// _0SQ sequence used for unique transaction ids.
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
			// Same conditions as findProgramsNDEBN111 for all cases at once; asOfDate is again
			// bound as text for to_date with no mask.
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
		Debug.println("findByCaseNum maxRows= " + maxRows + " cargo=" + cargo);
		try{
			Map<String, Object> map = new HashMap<String, Object>();
			// Case, EDG and REC_SEQ together narrow to the trigger, returned only while PROCESS_SW
			// is N or null.
			String whereClause = " CASE_NUM = " + cargo.getCaseNum() + " AND" +
					" EDG_NUM = " + cargo.getEdgNum() + " AND REC_SEQ = " + cargo.getRecSeq() +
					"  AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL )";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return this.getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private static String toCaseNumList(String caseNumbers) {
		// Same quote stripping as addCaseNumParams, but the parsed numbers are written back into
		// the text, joined by commas with no spaces: "'5', 6" gives 5,6. A piece that is not a
		// number throws NumberFormatException from Long.parseLong.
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
		Debug.println("findLiheapWeeklyTriggers " + cargo.getAuthorizationDt() + " = ");
		try
		{
			// Approved, unprocessed LI rows authorized at any time up to the end of the as-of day,
			// thanks to TRUNC, in REC_SEQ order.
			String whereClause = " APPROVAL_IND = 'A'" +
							" AND PROGRAM_CD = 'LI'" +
							" AND (PROCESS_SW IS NULL OR PROCESS_SW = 'N')" +
							" AND TRUNC(AUTHORIZATION_DT) <=  " +
							DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()) +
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

			// Approved, unprocessed LI rows authorized on or before the as-of day, with the date
			// embedded as text; only the REC_SEQ window after this is bound.
			whereClause.append(" WHERE APPROVAL_IND = 'A' ")
					.append(" AND TRUNC(AUTHORIZATION_DT) <= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(asOfDate))
					.append(" AND PROGRAM_CD IN ('LI') ")
					.append(" AND (PROCESS_SW IS NULL OR PROCESS_SW = 'N')");

			sql+=whereClause.toString();


			List<Object> parms = new ArrayList<>();

            parms.add(recSeqFromValue);

            if (recSeqToValue != 0) {
                sql += " AND REC_SEQ BETWEEN ? AND ? AND REC_SEQ > ?";
                parms.add(recSeqToValue);
                parms.add(startAfterValue);
            } else {
                sql += " AND REC_SEQ = ?";
            }

            sql += " ORDER BY REC_SEQ ";

            // pageSize is passed straight through as an int; the values follow the same from, to,
            // startAfter order as the MA and CCAP readers.
            BiIssuanceTriggerCargo[] colrows = getCargoArray(sql, parms, BiIssuanceTriggerCargo.class,pageSize);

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
			// Case number bare; coverage group, fiscal year and program are all quoted, so fiscal
			// year 0 is written FISCAL_YEAR = '0' and a null coverage group becomes 'null'. No
			// status test applies.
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

	public BiIssuanceTriggerCargo[] findByPaymentDetailsSeqNum (int maxRows, BiIssuanceTriggerCargo cargo)
			  throws GenericRunTimeException
	{
		try
		{
			Map<String, Object> map = new HashMap<>();
			// Unprocessed rows with the payment details sequence number, newest payment begin date
			// first; the tab is plain whitespace.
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
			// paymentId is an int appended bare; only CD rows with PROCESS_SW exactly N qualify.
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
			// Takes a long and applies no status test, so CD rows of the invoice in any state are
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
			// Invoice and case both appended bare; only rows with PROCESS_SW P.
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
				// TRUNC compares the authorization day only, so any time on the cargo's date
				// matches.
				whereClause.append(" CASE_NUM = " + cargo.getCaseNum());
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
				// toNumberList rebuilds the comma list from parsed longs. NOT IN ('P') is unknown
				// for a null PROCESS_SW, so rows with no switch are excluded along with processed
				// ones.
				whereClause.append(" CASE_NUM = " + caseNumber);
				whereClause.append(" AND INVOICE_NUM in( " + toNumberList(invoice)+")");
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
		// Each piece is trimmed and parsed, so " 3, 4 " becomes 3,4, while a quoted piece such as
		// '3' throws NumberFormatException, caught by the caller's catch of Exception.
		StringBuilder list = new StringBuilder();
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
			// MANUAL_ISSUANCE_SW must be exactly N, so rows with a null switch are left out.
			whereClause.append(" CASE_NUM = " + caseNumber);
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
			// The sum is aliased AUTHORIZED_AMT, the column name itself, so the single result row
			// carries the same name as an ordinary trigger row; SUM gives null when nothing
			// matches.
			query.append("select sum(AUTHORIZED_AMT) as AUTHORIZED_AMT from BI_ISSUANCE_TRIGGER where");
			query.append( " PROVIDER_ID = ?");
			query.append( " AND INDV_ID = ?");
			query.append( " AND BENEFIT_MONTH=?");
			query.append(" AND PROCESS_SW in ('P')");
			query.append(" AND PROGRAM_CD = 'CD'");

			List<Object> parms = new ArrayList<>();
			// Provider, child and month are bound as the caller's strings in placeholder order,
			// leaving conversion to the database.
			parms.add(providerId);
			parms.add(childId);
			parms.add(serviceMonth);
			
			BiIssuanceTriggerCargo[] colrows = getCargoArray(query.toString(), parms, BiIssuanceTriggerCargo.class);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BiIssuanceTriggerCargo[] findByTanfUnprocessedRecordsSameDay(int maxRows, BiIssuanceTriggerCargo cargo)
	throws GenericRunTimeException
{
	try
	{
		StringBuffer whereClause = new StringBuffer();
		// Same-day TF rows of the case: authorization day through TRUNC, exact payment begin date,
		// PROCESS_SW exactly N and manual issuance N or null.
		whereClause.append(" CASE_NUM = " + cargo.getCaseNum());
		whereClause.append(" AND PROGRAM_CD = 'TF'");
		whereClause.append(" AND PROCESS_SW in ('N')");
		whereClause.append(" AND (MANUAL_ISSUANCE_SW = 'N' OR MANUAL_ISSUANCE_SW is null)");
		whereClause.append(" AND trunc(AUTHORIZATION_DT)= " +DateFormatter.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()));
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
            // NOT IN ('D','X') is unknown for a null PROCESS_SW, so rows with no switch are not
            // returned either.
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
			// The ids are joined with commas and no spaces, so {4, 7} gives SS_REC_SEQ IN ( 4,7 ).
			// A null array fails at length and is wrapped below.
			int size = ssRecSeq.length;
			Map<String, Object> map = new HashMap<>();
			StringBuilder whereClause = new StringBuilder();
			whereClause.append(" CASE_NUM = " + caseNum);
			whereClause.append(" AND SS_REC_SEQ IN ( ");
			for (int i = 0; i < size; i++) {
				whereClause.append(ssRecSeq[i]);
				if ((i + 1) != ssRecSeq.length) {
					whereClause.append(",");
				}
			}
			whereClause.append(" )");
			whereClause.append(" AND (PROCESS_SW = 'N' OR PROCESS_SW IS NULL) ");
			
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    public  	BiIssuanceTriggerCargo[]	findTANFDailyReaderAllRecords(int maxRows, int pageSize, long startAfterValue, long recSeqFromValue,
                                                                                      long recSeqToValue, long sequenceNum, Timestamp asOfDate) throws GenericRunTimeException
    {
        try
        {
            StringBuffer whereClause = new StringBuffer();

            whereClause.append( "SELECT * FROM ( " );
            
            // approved TANF triggers that are not manual issuances
            whereClause.append( "select  ");
            // Like findTANFDailyReaderRecords, except the non-manual branch has no SS_CATEGORY
            // test, so rows with a category come back from both branches.
            whereClause.append( " EDG_NUM AS EDGNUM, REC_SEQ AS RECSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ISSUANCE_AMT AS ISSUANCEAMT, BENEFIT_MONTH AS BENEFITMONTH, APPROVAL_IND AS APPROVALIND, PRIORITY_TYPE_CD AS PRIORITYTYPECD, REASON_CD AS REASONCD, AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT, PAYEE_CD AS PAYEECD, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, PREFIX_NAME AS PREFIXNAME, SUFX_NAME AS SUFXNAME, ADDR_LINE AS ADDRLINE, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ORIGINAL_BEN_NUM AS ORIGINALBENNUM, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, BENEFIT_TEXT AS BENEFITTEXT, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, PENALTY_AMT AS PENALTYAMT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, MOVE_TYPE AS MOVETYPE, COUNTY_CD AS COUNTYCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, CLAIM_NUM AS CLAIMNUM, RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD, RECOUPMENT_AMT AS RECOUPMENTAMT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, TIN_SW AS TINSW, TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_RELEASE_IND AS BENEFITRELEASEIND, WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, ABAWD_SW AS ABAWDSW, INVOICE_NUM AS INVOICENUM, PROCESS_SW AS PROCESSSW, ACTIVITY_TYPE AS ACTIVITYTYPE, NET_INCOME_AMT AS NETINCOMEAMT, PROCESS_ID AS PROCESSID, INDV_ID AS INDVID, PAYMENT_END_DT AS PAYMENTENDDT, SER_INVOICE_NUM AS SERINVOICENUM, PROVIDER_ID AS PROVIDERID, SERVICE_TYPE_CD AS SERVICETYPECD, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_NUM AS LASRCHECKNUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, CDC_DOC_NUM AS CDCDOCNUM, CDC_CHARGE_AMT AS CDCCHARGEAMT, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_BILLED AS CDCUNITSBILLED, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROGRAM_PAY_CD AS PROGRAMPAYCD, EXTENDED_FIP_SW AS EXTENDEDFIPSW, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, LASR_CHECK_AMT AS LASRCHECKAMT, FORM_RECEIVED_DT AS FORMRECEIVEDDT, AUTHORIZATION_DT AS AUTHORIZATIONDT, BILL_RECEIVED_SW AS BILLRECEIVEDSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, FUEL_TYPE_CD AS FUELTYPECD, STATE_FUNDING_IND AS STATEFUNDINGIND, SERVICE_CD AS SERVICECD, OFFSET_AMT AS OFFSETAMT, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, CONVERSION_SW AS CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, FS_STIMULUS_AMT AS FSSTIMULUSAMT, MICAP_FAP_SW AS MICAPFAPSW, ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, REFERRED_TO_CD AS REFERREDTOCD, FED_ENP_ID_NUM AS FEDENPIDNUM, AGENCY_NAME AS AGENCYNAME, AGENCY_ADDRESS AS AGENCYADDRESS, PAYMENT_TYPE AS PAYMENTTYPE, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, PAYMENT_AMT AS PAYMENTAMT, COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, DELIVERY_DT AS DELIVERYDT, FUEL_TYPE AS FUELTYPE, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, STATE_MAX_RATE AS STATEMAXRATE, COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, " +
                "FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, COVERAGE_GROUP AS COVERAGEGROUP, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE,  " +
                "ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS, PAP_SW AS PAPSW, SS_REC_SEQ AS SSRECSEQ, EMPLOYED_SW AS EMPLOYEDSW " );
            whereClause.append( " FROM BI_ISSUANCE_TRIGGER " );
            whereClause.append( " WHERE APPROVAL_IND = 'A' " );
            whereClause.append( " AND (AUTHORIZATION_DT <= ");
            whereClause.append( DateFormatter.getDateForWhereClauseAnsi(asOfDate));
            whereClause.append( " OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) ) ");
            whereClause.append( " AND PROGRAM_CD IN ('TF') AND ( REFERRED_TO_CD is null OR REFERRED_TO_CD <> 'WoRC' ) " );
            whereClause.append( " AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' ) AND ( COMBINED_PAYMENT_SW ='N' OR COMBINED_PAYMENT_SW IS NULL ) " );
            whereClause.append( " AND ( MANUAL_ISSUANCE_SW = 'N' OR MANUAL_ISSUANCE_SW IS NULL ) " );

            // UNION CLAUSE
            whereClause.append(" UNION ");
            
            // approved TANF triggers that are manual issuances
            whereClause.append( "select  " );
            whereClause.append(" EDG_NUM AS EDGNUM, REC_SEQ AS RECSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ISSUANCE_AMT AS ISSUANCEAMT, BENEFIT_MONTH AS BENEFITMONTH, APPROVAL_IND AS APPROVALIND, PRIORITY_TYPE_CD AS PRIORITYTYPECD, REASON_CD AS REASONCD, AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT, PAYEE_CD AS PAYEECD, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, PREFIX_NAME AS PREFIXNAME, SUFX_NAME AS SUFXNAME, ADDR_LINE AS ADDRLINE, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ORIGINAL_BEN_NUM AS ORIGINALBENNUM, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, BENEFIT_TEXT AS BENEFITTEXT, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, PENALTY_AMT AS PENALTYAMT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, MOVE_TYPE AS MOVETYPE, COUNTY_CD AS COUNTYCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, CLAIM_NUM AS CLAIMNUM, RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD, RECOUPMENT_AMT AS RECOUPMENTAMT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, TIN_SW AS TINSW, TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_RELEASE_IND AS BENEFITRELEASEIND, WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, ABAWD_SW AS ABAWDSW, INVOICE_NUM AS INVOICENUM, PROCESS_SW AS PROCESSSW, ACTIVITY_TYPE AS ACTIVITYTYPE, NET_INCOME_AMT AS NETINCOMEAMT, PROCESS_ID AS PROCESSID, INDV_ID AS INDVID, PAYMENT_END_DT AS PAYMENTENDDT, SER_INVOICE_NUM AS SERINVOICENUM, PROVIDER_ID AS PROVIDERID, SERVICE_TYPE_CD AS SERVICETYPECD, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_NUM AS LASRCHECKNUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, CDC_DOC_NUM AS CDCDOCNUM, CDC_CHARGE_AMT AS CDCCHARGEAMT, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_BILLED AS CDCUNITSBILLED, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROGRAM_PAY_CD AS PROGRAMPAYCD, EXTENDED_FIP_SW AS EXTENDEDFIPSW, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, LASR_CHECK_AMT AS LASRCHECKAMT, FORM_RECEIVED_DT AS FORMRECEIVEDDT, AUTHORIZATION_DT AS AUTHORIZATIONDT, BILL_RECEIVED_SW AS BILLRECEIVEDSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, FUEL_TYPE_CD AS FUELTYPECD, STATE_FUNDING_IND AS STATEFUNDINGIND, SERVICE_CD AS SERVICECD, OFFSET_AMT AS OFFSETAMT, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, CONVERSION_SW AS CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, FS_STIMULUS_AMT AS FSSTIMULUSAMT, MICAP_FAP_SW AS MICAPFAPSW, ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, REFERRED_TO_CD AS REFERREDTOCD, FED_ENP_ID_NUM AS FEDENPIDNUM, AGENCY_NAME AS AGENCYNAME, AGENCY_ADDRESS AS AGENCYADDRESS, PAYMENT_TYPE AS PAYMENTTYPE, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, PAYMENT_AMT AS PAYMENTAMT, COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, DELIVERY_DT AS DELIVERYDT, FUEL_TYPE AS FUELTYPE, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, STATE_MAX_RATE AS STATEMAXRATE, COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, " +
                    "FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, COVERAGE_GROUP AS COVERAGEGROUP, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, " +
                    "ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS, PAP_SW AS PAPSW, SS_REC_SEQ AS SSRECSEQ, EMPLOYED_SW AS EMPLOYEDSW ");
            whereClause.append( " FROM BI_ISSUANCE_TRIGGER " );
            whereClause.append( " WHERE APPROVAL_IND = 'A' " );
            whereClause.append( " AND (AUTHORIZATION_DT <= ");
            whereClause.append( DateFormatter.getDateForWhereClauseAnsi(asOfDate));
            whereClause.append( " OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) ) ");
            whereClause.append( " AND PROGRAM_CD IN ('TF') AND ( REFERRED_TO_CD is null OR REFERRED_TO_CD <> 'WoRC' ) " );
            whereClause.append( " AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' ) AND ( COMBINED_PAYMENT_SW ='N' OR COMBINED_PAYMENT_SW IS NULL ) " );
            whereClause.append( " AND MANUAL_ISSUANCE_SW = 'Y' " );
            
            whereClause.append(" ) ");

            List<Object> parms = new ArrayList<Object>();

            // Window as in findTANFDailyReaderRecords: with recSeqToValue 0 only RECSEQ =
            // recSeqFromValue is read; otherwise rows above startAfterValue within the range.
            if (recSeqToValue != 0)
            {
                whereClause.append( " WHERE RECSEQ BETWEEN " + recSeqFromValue +  " AND " + recSeqToValue + " AND RECSEQ > " + startAfterValue );
            }
            else
            {
                whereClause.append( " WHERE RECSEQ = " + recSeqFromValue );
            }

            whereClause.append( " ORDER BY RECSEQ ");

            // Execute the query
            BiIssuanceTriggerCargo[] colrows = getCargoArray( whereClause.toString(), parms, BiIssuanceTriggerCargo.class, pageSize );
            return colrows;
        }
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }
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
			// Same outer alias list and UNION as findByTANFPartitionerTriggers without the
			// SS_CATEGORY test in the non-manual branch; APPROVAL_IND is bound once per branch,
			// two values in all.
			whereClause.append("select  EDG_NUM AS EDGNUM, REC_SEQ AS RECSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ISSUANCE_AMT AS ISSUANCEAMT, BENEFIT_MONTH AS BENEFITMONTH, APPROVAL_IND AS APPROVALIND, PRIORITY_TYPE_CD AS PRIORITYTYPECD, REASON_CD AS REASONCD, AFFIDAVIT_RECEIVE_DT AS AFFIDAVITRECEIVEDT, PAYEE_CD AS PAYEECD, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, PREFIX_NAME AS PREFIXNAME, SUFX_NAME AS SUFXNAME, ADDR_LINE AS ADDRLINE, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ORIGINAL_BEN_NUM AS ORIGINALBENNUM, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, BENEFIT_TEXT AS BENEFITTEXT, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, PENALTY_AMT AS PENALTYAMT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, MOVE_TYPE AS MOVETYPE, COUNTY_CD AS COUNTYCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, CLAIM_NUM AS CLAIMNUM, RECOUPMENT_CLAIM_TYPE_CD AS RECOUPMENTCLAIMTYPECD, RECOUPMENT_AMT AS RECOUPMENTAMT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, TIN_SW AS TINSW, TEMP_ADDR_EXPIRE_SW AS TEMPADDREXPIRESW, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_RELEASE_IND AS BENEFITRELEASEIND, WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, ABAWD_SW AS ABAWDSW, INVOICE_NUM AS INVOICENUM, PROCESS_SW AS PROCESSSW, ACTIVITY_TYPE AS ACTIVITYTYPE, NET_INCOME_AMT AS NETINCOMEAMT, PROCESS_ID AS PROCESSID, INDV_ID AS INDVID, PAYMENT_END_DT AS PAYMENTENDDT, SER_INVOICE_NUM AS SERINVOICENUM, PROVIDER_ID AS PROVIDERID, SERVICE_TYPE_CD AS SERVICETYPECD, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, LASR_VOID_CHECK_DT AS LASRVOIDCHECKDT, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_NUM AS LASRCHECKNUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, CDC_DOC_NUM AS CDCDOCNUM, CDC_CHARGE_AMT AS CDCCHARGEAMT, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_BILLED AS CDCUNITSBILLED, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROGRAM_PAY_CD AS PROGRAMPAYCD, EXTENDED_FIP_SW AS EXTENDEDFIPSW, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, LASR_CHECK_AMT AS LASRCHECKAMT, FORM_RECEIVED_DT AS FORMRECEIVEDDT, AUTHORIZATION_DT AS AUTHORIZATIONDT, BILL_RECEIVED_SW AS BILLRECEIVEDSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, FUEL_TYPE_CD AS FUELTYPECD, STATE_FUNDING_IND AS STATEFUNDINGIND, SERVICE_CD AS SERVICECD, OFFSET_AMT AS OFFSETAMT, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, CONVERSION_SW AS CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, FS_STIMULUS_AMT AS FSSTIMULUSAMT, MICAP_FAP_SW AS MICAPFAPSW, ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, REFERRED_TO_CD AS REFERREDTOCD");

			whereClause.append(", FED_ENP_ID_NUM AS FEDENPIDNUM, AGENCY_NAME AS AGENCYNAME, AGENCY_ADDRESS AS AGENCYADDRESS, PAYMENT_TYPE AS PAYMENTTYPE, PAYMENT_METHOD_CD AS PAYMENTMETHODCD, PAYMENT_AMT AS PAYMENTAMT, COMBINED_PAYMENT_SW AS COMBINEDPAYMENTSW");

			whereClause.append(", FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, DELIVERY_DT AS DELIVERYDT, FUEL_TYPE AS FUELTYPE, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, STATE_MAX_RATE AS STATEMAXRATE, COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT, FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW");
			whereClause.append(", COVERAGE_GROUP AS COVERAGEGROUP, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS, PAP_SW AS PAPSW, SS_REC_SEQ AS SSRECSEQ, EMPLOYED_SW AS EMPLOYEDSW  ");
			whereClause.append(" FROM ( ");
			whereClause.append(" SELECT * FROM BI_ISSUANCE_TRIGGER ");
			whereClause.append(" WHERE APPROVAL_IND = ?");
			params.add(cargo.getApprovalInd());
			whereClause.append(" AND (AUTHORIZATION_DT <= ");
			whereClause.append(DateFormatter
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
			whereClause.append(DateFormatter
				.getDateForWhereClauseAnsi(cargo.getAuthorizationDt()));
			whereClause.append(" OR AUTHORIZATION_DT <= cast(CURRENT_TIMESTAMP AS DATE) ) ");
			whereClause.append(" AND PROGRAM_CD IN ('TF') AND ( REFERRED_TO_CD is null OR REFERRED_TO_CD <> 'WoRC' ) ");
			whereClause.append(" AND ( PROCESS_SW IS NULL OR PROCESS_SW = 'N' ) AND ( COMBINED_PAYMENT_SW ='N' OR COMBINED_PAYMENT_SW IS NULL ) ");
			whereClause
				.append(" AND MANUAL_ISSUANCE_SW = 'Y' ");
			whereClause.append(" ) ");


			return getCargoArray(whereClause.toString(), params,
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

			// The cargo's payment begin date is moved to the last day of its month, and a row
			// matches when last_day of its own begin date equals that day, so any begin date in
			// the same month matches: a cargo date of the 10th finds rows beginning on the 1st or
			// the 20th.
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
			// Calls getAll directly rather than getReturnCargo, with the same copy into a sized
			// array.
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
			// Case, EDG, REC_SEQ and SS_REC_SEQ are all appended bare; the NOT IN test also
			// excludes rows whose PROCESS_SW is null.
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

	/**
	 * The manual issuance triggers of the case: CASE_NUM = ? AND MANUAL_ISSUANCE_SW = 'Y', by BENEFIT_MONTH (values:
	 * caseNum).
	 */
	public BiIssuanceTriggerCargo[] findManualIssuanceTriggers(int maxRows, Long caseNum) throws GenericRunTimeException {
		try {
			// findWhere receives the condition with ? placeholders followed by the values in
			// placeholder order, here the case number alone.
			return findWhere("CASE_NUM = ? AND MANUAL_ISSUANCE_SW = 'Y' ORDER BY BENEFIT_MONTH", caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * LIHEAP triggers (PROGRAM_CD = 'LI') of the case paid to the vendor (PROVIDER_ID = ?) and authorized on the
	 * generate date (values: case number, generate date, vendor id).
	 */
	public BiIssuanceTriggerCargo[] getBiIssuanceTriggerCaseLI(int maxRows, Long caseNum, Timestamp generateDate, Long vendorId)
			throws GenericRunTimeException {
		try {
			// The values go in as case number, vendor id, then generate date, matching the
			// placeholder order CASE_NUM, PROVIDER_ID, AUTHORIZATION_DT.
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'LI' AND PROVIDER_ID = ? AND TRUNC(AUTHORIZATION_DT) = TRUNC(?)"
					+ " ORDER BY BENEFIT_MONTH DESC, PAYMENT_DETAILS_SEQ_NUM", caseNum, vendorId, generateDate);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Triggers of the provider (PROVIDER_ID = ?) authorized on the authorization date, by benefit month (values:
	 * provider id, authorization date).
	 */
	public BiIssuanceTriggerCargo[] getBiIssuanceTriggerProviderId(int maxRows, Long providerId, Timestamp authorizationDate)
			throws GenericRunTimeException {
		try {
			// TRUNC on both sides matches any time on the authorization day; results sort by
			// benefit month, then case, then payment details sequence.
			return findWhere("PROVIDER_ID = ? AND TRUNC(AUTHORIZATION_DT) = TRUNC(?) ORDER BY BENEFIT_MONTH, CASE_NUM, PAYMENT_DETAILS_SEQ_NUM",
					providerId, authorizationDate);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * LIHEAP triggers (PROGRAM_CD = 'LI') of the case authorized on the generate date (values: case number, generate
	 * date).
	 */
	public BiIssuanceTriggerCargo[] getBiIssuancefindByAuthDate(int maxRows, Long caseNum, Timestamp generateDate)
			throws GenericRunTimeException {
		try {
			// Same LI day match as getBiIssuanceTriggerCaseLI without the provider test, so two
			// values, case number then generate date.
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = 'LI' AND TRUNC(AUTHORIZATION_DT) = TRUNC(?)"
					+ " ORDER BY BENEFIT_MONTH DESC, PAYMENT_DETAILS_SEQ_NUM", caseNum, generateDate);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Triggers of the case authorized on the as-of date, by program (values: case number, as-of date as dd-MMM-yy
	 * text).
	 */
	public BiIssuanceTriggerCargo[] getProgramsNDEBN111(int maxRows, Long caseNum, String asOfDate) throws GenericRunTimeException {
		try {
			// The as-of text is parsed as dd-MMM-yy in the default locale and becomes a Timestamp
			// at local midnight; text that does not parse raises ParseException, wrapped by the
			// first catch.
			Timestamp asOf = new Timestamp(new SimpleDateFormat("dd-MMM-yy").parse(asOfDate).getTime());
			return findWhere("CASE_NUM = ? AND TRUNC(AUTHORIZATION_DT) = TRUNC(?) ORDER BY PROGRAM_CD, BENEFIT_MONTH, PAYMENT_DETAILS_SEQ_NUM",
					caseNum, asOf);
		} catch (java.text.ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
