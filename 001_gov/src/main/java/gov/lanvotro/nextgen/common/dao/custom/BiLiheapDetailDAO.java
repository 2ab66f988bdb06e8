/*
 * Reads LIHEAP detail rows from BI_LIHEAP_DETAIL, and monthly issuance totals from two views, and
 * returns them as arrays of BiLiheapDetailCargo. The finders come in three styles. Instance
 * finders bind values to placeholders and hand an aliased column list to the inherited
 * getCargoArray. Static finders write values into the SQL text, run it through SQLCommand on a new
 * ApplicationConnectionFactory, and fill each cargo from its row map. Two date-window finders pass
 * a ready where clause through getReturnCargo to getAll. The range finders page by requiring the
 * key to be above a start-after value, so a caller passes the last key of one page to get the
 * next. No state is kept between calls.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiLiheapDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds on the generated DAO, whose getCargoArray, getAll and getDataSource the instance finders
 * call.
 */
public class BiLiheapDetailDAO extends BiLiheapDetailGenDAO {

	/**
	 * Returns unprocessed rows (PROCESS_SW 'N') whose INDV_ID lies between queryFromId and
	 * queryToId inclusive and is strictly above startAfterValue, in ascending INDV_ID order. For
	 * example, range 100 to 200 with startAfterValue 150 yields ids 151 through 200.
	 */
	public BiLiheapDetailCargo[] findbyIndvIdPeoplesoft(int maxRows,
			int pageSize, long startAfterValue, long queryFromId,
			long queryToId) throws GenericRunTimeException {

		try {

			// Each column is aliased to its own name with the underscores dropped, so CASE_NUM
			// becomes CASENUM. ROWID comes last without an alias. Keep added columns in the same
			// form as the rest.
			final String SQL_STRING = "select  CREATE_USER_ID AS CREATEUSERID, "
					+ "CREATE_DT AS CREATEDT, "
					+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
					+ "HISTORY_SEQ AS HISTORYSEQ, "
					+ "EDG_NUM AS EDGNUM, "
					+ "BENEFIT_NUM AS BENEFITNUM, "
					+ "CASE_NUM AS CASENUM, "
					+ "PROGRAM_CD AS PROGRAMCD, "
					+ "ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, "
					+ "BENEFIT_TYPE_CD AS BENEFITTYPECD, "
					+ "STATUS_CD AS STATUSCD, "
					+ "REASON_CD AS REASONCD, "
					+ "AUTHORIZED_AMT AS AUTHORIZEDAMT, "
					+ "ISSUANCE_AMT AS ISSUANCEAMT, "
					+ "ISSUE_DT AS ISSUEDT, "
					+ "ACCESSIBILITY_DT AS ACCESSIBILITYDT, "
					+ "BENEFIT_REC_LINK AS BENEFITRECLINK, "
					+ "ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, "
					+ "TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, "
					+ "CG_SIZE AS CGSIZE, "
					+ "COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, "
					+ "COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, "
					+ "PRORATED_SW AS PRORATEDSW, "
					+ "REQ_EMP_ID AS REQEMPID, "
					+ "SUPV_EMP_ID AS SUPVEMPID, "
					+ "MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, "
					+ "COUNTY_CD AS COUNTYCD, "
					+ "EMP_NUM AS EMPNUM, "
					+ "REQ_SEQ AS REQSEQ, "
					+ "BEN_BEGIN_DT AS BENBEGINDT, "
					+ "BEN_END_DT AS BENENDDT, "
					+ "EDG_TRACE_ID AS EDGTRACEID, "
					+ "EXPUNGED_AMT AS EXPUNGEDAMT, "
					+ "OFFSET_AMT AS OFFSETAMT, "
					+ "EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, "
					+ "STATUS_DT AS STATUSDT, "
					+ "PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, "
					+ "PAYMENT_END_DT AS PAYMENTENDDT, "
					+ "INDV_ID AS INDVID, "
					+ "BATCH_NUM AS BATCHNUM, "
					+ "BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, "
					+ "AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, "
					+ "COMMENTS AS COMMENTS, "
					+ "CONVERSION_SW AS CONVERSIONSW, "
					+ "DD_STATUS_CHANGE_REASON_CD AS DDSTATUSCHANGEREASONCD, "
					+ "EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, "
					+ "PROCESS_SW AS PROCESSSW, "
					+ "ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, "
					+ "FISCAL_YEAR AS FISCALYEAR, "
					+ "BILLING_NUM AS BILLINGNUM, "
					+ "ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, "
					+ "ADJ_BILLING_AMT AS ADJBILLINGAMT, "
					+ "ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, "
					+ "REFUND_AMT AS REFUNDAMT, "
					+ "ADJ_COMMENTS AS ADJCOMMENTS, "
					+ "DELIVERY_DT AS DELIVERYDT, "
					+ "INVOICE_NUM AS INVOICENUM, "
					+ "FUEL_TYPE AS FUELTYPE, "
					+ "QTY_OF_FUEL AS QTYOFFUEL, "
					+ "TOT_AMT_BILLED AS TOTAMTBILLED, "
					+ "ARCHIVE_DT AS ARCHIVEDT, "
					+ "SUPV_NUM AS SUPVNUM, "
					+ "CASH_DISCOUNT_SW AS CASHDISCOUNTSW, "
					+ "VENDOR_ID AS VENDORID, "
					+ "BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, "
					+ "CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, "
					+ "ADJ_DATE AS ADJDATE, "
					+ "ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, "
					+ "PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, "
					+ "ROWID from BI_LIHEAP_DETAIL WHERE INDV_ID BETWEEN ? "
					+ "AND ? AND INDV_ID > ? AND  PROCESS_SW =\'N\' ORDER BY "
					+ "INDV_ID ASC";

			// Values must be added in placeholder order: the lower bound, the upper bound, then
			// the start-after value. Swapping them changes which rows match.
			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(queryFromId));
			parms.add(Long.valueOf(queryToId));
			parms.add(Long.valueOf(startAfterValue));

			// The query and its bound values go to the inherited getCargoArray, which yields the
			// cargo array returned here.
			BiLiheapDetailCargo[] colrows = getCargoArray(
					SQL_STRING, parms, BiLiheapDetailCargo.class);
			return colrows;
		} catch (Exception e) {
			// Any failure, checked or not, is rethrown as GenericRunTimeException with the
			// original message and cause, so callers handle no checked exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Lists each distinct VENDOR_ID and INDV_ID pair that still has unprocessed rows, sorted by
	 * vendor. A vendor serving several individuals appears once per individual, and only these two
	 * columns come back from the query.
	 */
	public BiLiheapDetailCargo[] findByUndisbursedPaymentsProviderPeoplesoft(
			int maxRows, BiLiheapDetailCargo cargo) throws GenericRunTimeException {

		try {
			final String sql = "SELECT DISTINCT VENDOR_ID,INDV_ID "
					+ "FROM BI_LIHEAP_DETAIL WHERE PROCESS_SW = 'N' "
					+ "  ORDER BY VENDOR_ID ASC";

			BiLiheapDetailCargo[] colrows;
			// The query has no placeholders, so the parameter list stays empty.
			List<Object> parms = new ArrayList<Object>();

			colrows = getCargoArray(sql, parms, BiLiheapDetailCargo.class);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same paging scheme as the INDV_ID range finder, but on VENDOR_ID. For example, range 5000 to
	 * 6000 with start-after 5500 returns unprocessed rows for vendors 5501 through 6000 in vendor
	 * order. Several rows of one vendor all come back on the same page.
	 */
	public BiLiheapDetailCargo[] findbyVendorIdPeoplesoft(int maxRows,
			int pageSize, long startAfterValue, long queryFromId,
			long queryToId) throws GenericRunTimeException {

		try {

			Map<String, Object> limitParms = new HashMap<String, Object>();

			final String SQL_STRING = "select  "
					+ "CREATE_USER_ID AS CREATEUSERID, "
					+ "CREATE_DT AS CREATEDT, "
					+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
					+ "HISTORY_SEQ AS HISTORYSEQ, "
					+ "EDG_NUM AS EDGNUM, "
					+ "BENEFIT_NUM AS BENEFITNUM, "
					+ "CASE_NUM AS CASENUM, "
					+ "PROGRAM_CD AS PROGRAMCD, "
					+ "ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, "
					+ "BENEFIT_TYPE_CD AS BENEFITTYPECD, "
					+ "STATUS_CD AS STATUSCD, "
					+ "REASON_CD AS REASONCD, "
					+ "AUTHORIZED_AMT AS AUTHORIZEDAMT, "
					+ "ISSUANCE_AMT AS ISSUANCEAMT, "
					+ "ISSUE_DT AS ISSUEDT, "
					+ "ACCESSIBILITY_DT AS ACCESSIBILITYDT, "
					+ "BENEFIT_REC_LINK AS BENEFITRECLINK, "
					+ "ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, "
					+ "TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, "
					+ "CG_SIZE AS CGSIZE, "
					+ "COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, "
					+ "COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, "
					+ "PRORATED_SW AS PRORATEDSW, "
					+ "REQ_EMP_ID AS REQEMPID, "
					+ "SUPV_EMP_ID AS SUPVEMPID, "
					+ "MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, "
					+ "COUNTY_CD AS COUNTYCD, "
					+ "EMP_NUM AS EMPNUM, "
					+ "REQ_SEQ AS REQSEQ, "
					+ "BEN_BEGIN_DT AS BENBEGINDT, "
					+ "BEN_END_DT AS BENENDDT, "
					+ "EDG_TRACE_ID AS EDGTRACEID, "
					+ "EXPUNGED_AMT AS EXPUNGEDAMT, "
					+ "OFFSET_AMT AS OFFSETAMT, "
					+ "EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, "
					+ "STATUS_DT AS STATUSDT, "
					+ "PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, "
					+ "PAYMENT_END_DT AS PAYMENTENDDT, "
					+ "INDV_ID AS INDVID, "
					+ "BATCH_NUM AS BATCHNUM, "
					+ "BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, "
					+ "AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, "
					+ "COMMENTS AS COMMENTS, "
					+ "CONVERSION_SW AS CONVERSIONSW, "
					+ "DD_STATUS_CHANGE_REASON_CD AS DDSTATUSCHANGEREASONCD, "
					+ "EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, "
					+ "PROCESS_SW AS PROCESSSW, "
					+ "ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, "
					+ "FISCAL_YEAR AS FISCALYEAR, "
					+ "BILLING_NUM AS BILLINGNUM, "
					+ "ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, "
					+ "ADJ_BILLING_AMT AS ADJBILLINGAMT, "
					+ "ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, "
					+ "REFUND_AMT AS REFUNDAMT, "
					+ "ADJ_COMMENTS AS ADJCOMMENTS, "
					+ "DELIVERY_DT AS DELIVERYDT, "
					+ "INVOICE_NUM AS INVOICENUM, "
					+ "FUEL_TYPE AS FUELTYPE, "
					+ "QTY_OF_FUEL AS QTYOFFUEL, "
					+ "TOT_AMT_BILLED AS TOTAMTBILLED, "
					+ "ARCHIVE_DT AS ARCHIVEDT, "
					+ "SUPV_NUM AS SUPVNUM, "
					+ "CASH_DISCOUNT_SW AS CASHDISCOUNTSW, "
					+ "VENDOR_ID AS VENDORID, "
					+ "BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, "
					+ "CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, "
					+ "ADJ_DATE AS ADJDATE, "
					+ "ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, "
					+ "PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, "
					+ "ROWID "
					+ "from BI_LIHEAP_DETAIL WHERE VENDOR_ID BETWEEN ? "
					+ "AND ? AND VENDOR_ID > ?  AND PROCESS_SW ='N' ORDER BY "
					+ "VENDOR_ID ASC";

			// The bound values follow placeholder order: from, to, then start-after.
			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(queryFromId));
			parms.add(Long.valueOf(queryToId));
			parms.add(Long.valueOf(startAfterValue));

			BiLiheapDetailCargo[] colrows = getCargoArray(
					SQL_STRING, parms, BiLiheapDetailCargo.class);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns every unprocessed row for the vendor id held in the cargo. SELECT * returns the
	 * table's own column names, and CargoPropertyMapper matches them to the cargo's properties.
	 */
	public static BiLiheapDetailCargo[] findByVendorId(int maxRows,
			BiLiheapDetailCargo cargo) throws GenericRunTimeException {

		List<BiLiheapDetailCargo> v = new ArrayList<BiLiheapDetailCargo>();
		  BiLiheapDetailCargo[] colrows = null;
		  try { 
		  StringBuffer sqlQuery = new StringBuffer(); 			
		  // The vendor id is written into the SQL text rather than bound, which is why the
		  // parameter list given to SQLCommand is empty.
		  sqlQuery
		          .append("SELECT * FROM bi_liheap_detail where PROCESS_SW='N' AND VENDOR_ID =  "+cargo.getVendorId()); 
		 
		  List<Object> param = new ArrayList<Object>(); 
		  // The connection comes from a new ApplicationConnectionFactory rather than from the
		  // DAO's data source. Since no instance member is used, the method can be static.
		  SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlQuery.toString(),
		          param); 
		  // Each result row is a map from column name to column value.
		  Collection<Map<String, Object>> results = command.execute(); 
		  // One populator, fitted with the cargo mapper, is reused for every row.
		  DefaultPropertyPopulator cargoPopulator = new
		  DefaultPropertyPopulator();
		  cargoPopulator.setMapper(new CargoPropertyMapper()); 
		  // Iterate through the results
		  for (Map<String, Object> result : results) { 
			  BiLiheapDetailCargo newCargo = new
		  BiLiheapDetailCargo();
		  // ObjectPopulator copies the row map onto the fresh cargo through that populator.
		  ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
		  populator.execute();
		  // Sizing the array to the list lets toArray fill it in place. An empty result gives an
		  // empty array, not null.
		  v.add(newCargo); } colrows = new BiLiheapDetailCargo[v.size()];
		  v.toArray(colrows); return colrows; 
		  }catch (Exception e) { 
			  throw new GenericRunTimeException(e.getMessage(), e); 
		  }
		 
	}
	
	/**
	 * Returns all rows that match vendor id, case number and EDG trace id together. There is no
	 * PROCESS_SW filter, so processed rows are included.
	 */
	public static BiLiheapDetailCargo[] findByVendorIdSysdate(int maxRows,
			BiLiheapDetailCargo cargo) throws GenericRunTimeException {

		List<BiLiheapDetailCargo> v = new ArrayList<BiLiheapDetailCargo>();
		BiLiheapDetailCargo[] colrows = null;
		try {
			StringBuffer sqlQuery = new StringBuffer();
			// All three values come from the cargo getters and are written into the text. A row
			// must match all three to be returned.
			sqlQuery
					.append("SELECT * FROM bi_liheap_detail where VENDOR_ID =  "
							+ cargo.getVendorId()
							+ " AND CASE_NUM = "
							+ cargo.getCaseNum()
							+ " AND EDG_TRACE_ID = "
							+ cargo.getEdgTraceId());
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlQuery.toString(),
					param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Iterate through the results
			for (Map<String, Object> result : results) {
				BiLiheapDetailCargo newCargo = new BiLiheapDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			// The array length equals the number of rows, so it is zero when nothing matched.
			colrows = new BiLiheapDetailCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns every row of one case, processed or not. There is no ORDER BY, so the order of the
	 * rows is whatever the database gives.
	 */
	public BiLiheapDetailCargo[] findbyCaseNum(int maxRows,
			BiLiheapDetailCargo bCargo) throws GenericRunTimeException {

		try {

			final String SQL_STRING = "select  "
					+ "CREATE_USER_ID AS CREATEUSERID, "
					+ "CREATE_DT AS CREATEDT, "
					+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
					+ "HISTORY_SEQ AS HISTORYSEQ, "
					+ "EDG_NUM AS EDGNUM, "
					+ "BENEFIT_NUM AS BENEFITNUM, "
					+ "CASE_NUM AS CASENUM, "
					+ "PROGRAM_CD AS PROGRAMCD, "
					+ "ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, "
					+ "BENEFIT_TYPE_CD AS BENEFITTYPECD, "
					+ "STATUS_CD AS STATUSCD, "
					+ "REASON_CD AS REASONCD, "
					+ "AUTHORIZED_AMT AS AUTHORIZEDAMT, "
					+ "ISSUANCE_AMT AS ISSUANCEAMT, "
					+ "ISSUE_DT AS ISSUEDT, "
					+ "ACCESSIBILITY_DT AS ACCESSIBILITYDT, "
					+ "BENEFIT_REC_LINK AS BENEFITRECLINK, "
					+ "ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, "
					+ "TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, "
					+ "CG_SIZE AS CGSIZE, "
					+ "COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, "
					+ "COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, "
					+ "PRORATED_SW AS PRORATEDSW, "
					+ "REQ_EMP_ID AS REQEMPID, "
					+ "SUPV_EMP_ID AS SUPVEMPID, "
					+ "MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, "
					+ "COUNTY_CD AS COUNTYCD, "
					+ "EMP_NUM AS EMPNUM, "
					+ "REQ_SEQ AS REQSEQ, "
					+ "BEN_BEGIN_DT AS BENBEGINDT, "
					+ "BEN_END_DT AS BENENDDT, "
					+ "EDG_TRACE_ID AS EDGTRACEID, "
					+ "EXPUNGED_AMT AS EXPUNGEDAMT, "
					+ "OFFSET_AMT AS OFFSETAMT, "
					+ "EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, "
					+ "STATUS_DT AS STATUSDT, "
					+ "PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, "
					+ "PAYMENT_END_DT AS PAYMENTENDDT, "
					+ "INDV_ID AS INDVID, "
					+ "BATCH_NUM AS BATCHNUM, "
					+ "BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, "
					+ "AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, "
					+ "COMMENTS AS COMMENTS, "
					+ "CONVERSION_SW AS CONVERSIONSW, "
					+ "DD_STATUS_CHANGE_REASON_CD AS DDSTATUSCHANGEREASONCD, "
					+ "EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, "
					+ "PROCESS_SW AS PROCESSSW, "
					+ "ORIGINAL_WARRANT_LINK_NUM AS ORIGINALWARRANTLINKNUM, "
					+ "FISCAL_YEAR AS FISCALYEAR, "
					+ "BILLING_NUM AS BILLINGNUM, "
					+ "ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, "
					+ "ADJ_BILLING_AMT AS ADJBILLINGAMT, "
					+ "ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, "
					+ "REFUND_AMT AS REFUNDAMT, "
					+ "ADJ_COMMENTS AS ADJCOMMENTS, "
					+ "DELIVERY_DT AS DELIVERYDT, "
					+ "INVOICE_NUM AS INVOICENUM, "
					+ "FUEL_TYPE AS FUELTYPE, "
					+ "QTY_OF_FUEL AS QTYOFFUEL, "
					+ "TOT_AMT_BILLED AS TOTAMTBILLED, "
					+ "ARCHIVE_DT AS ARCHIVEDT, "
					+ "SUPV_NUM AS SUPVNUM, "
					+ "CASH_DISCOUNT_SW AS CASHDISCOUNTSW, "
					+ "VENDOR_ID AS VENDORID, "
					+ "BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, "
					+ "CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, "
					+ "ADJ_DATE AS ADJDATE, "
					+ "ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, "
					+ "PAYMENT_DETAILS_SEQ_NUM AS PAYMENTDETAILSSEQNUM, "
					+ "ROWID from BI_LIHEAP_DETAIL WHERE CASE_NUM = ? ";

			List<Object> parms = new ArrayList<Object>();
			// The case number is boxed as a Long to bind the single CASE_NUM placeholder.
			parms.add(Long.valueOf(bCargo.getCaseNum()));

			BiLiheapDetailCargo[] colrows = getCargoArray(
					SQL_STRING, parms, BiLiheapDetailCargo.class);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Sums the LIHEAP payee and warrant issuances of the month of
	 * lastDtOfPreMonth, paged by the composite key built with compositeKeyAppender.
	 */
	public BiLiheapDetailCargo[] getLiheapElig(int maxRows, Timestamp lastDtOfPreMonth, int pageSize, String startAfterValue, String fromValue, String toValue,String compositeKeyAppender)
			throws GenericRunTimeException, ParseException {

		// Values are added in the same order as the placeholders they serve: fromValue (and
		// toValue when a range is used), then startAfterValue.
		List<Object> params = new ArrayList<Object>();
	  	StringBuffer selectQuery = new StringBuffer(); 
	  	BiLiheapDetailCargo[] colrows = null;
	  	
	  	// The outer select only names the columns of the grouped subquery, so the ORDER BY on the
	  	// composite key can follow that subquery.
	  	selectQuery.append("select AMOUNT, INDV_ID, CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, PROVIDER_ID, DELIVERY_DATE ");
	    selectQuery.append("from ( ");
    	// The temp block sums issuances for the month from two sources, payee rows and warrant
    	// rows. Each is grouped by individual, case, EDG number, trace id, program and provider,
    	// and the latest issue date is kept as DELIVERY_DATE.
    	selectQuery.append("with temp as( ");
    	selectQuery.append("select sum(t2.ISSUANCE_AMT) AS AMOUNT, max(T2.ISSUE_DT) AS DELIVERY_DATE, t2.T1_INDV_ID AS INDV_ID, t2.T1_CASE_NUM AS CASE_NUM, ");
    	selectQuery.append("t2.T1_EDG_NUM AS EDG_NUM, t2.EDG_TRACE_ID AS EDG_TRACE_ID, T2.PROGRAM_CD, t2.PROVIDER_ID AS PROVIDER_ID ");
    	selectQuery.append("from v_bi_liheap_payee t2 ");
   	// Formatting both sides as 'MON-RRRR' matches every issue date in the same calendar month and
   	// year as lastDtOfPreMonth, whatever the day. For example, any day in March selects all March
   	// issuances. The date expression comes from DateFormatter.getDateForWhereClauseAnsi.
   	selectQuery.append("WHERE TO_CHAR(ISSUE_DT,'MON-RRRR') = TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(lastDtOfPreMonth) +", 'MON-RRRR') ");
	// The program is fixed to 'LI' in this method, while the key-list method below binds it from
	// programCd.
	selectQuery.append("AND t2.PROGRAM_CD='LI' ");
    	selectQuery.append("GROUP BY t2.T1_INDV_ID, t2.T1_CASE_NUM , t2.T1_EDG_NUM, t2.EDG_TRACE_ID, T2.PROGRAM_CD, t2.PROVIDER_ID ");
    	// UNION drops rows that are identical in all eight columns. If a payee group and a warrant
    	// group share the same key, amount and date, only one of them is counted in the outer sum.
    	selectQuery.append("union ");
    	selectQuery.append("select SUM(t2.T3_ISSUANCE_AMT) AS AMOUNT, max(T2.T3_ISSUE_DT) AS DELIVERY_DATE, t2.T3_INDV_ID  AS INDV_ID, t2.CASE_NUM AS CASE_NUM, ");
    	selectQuery.append("t2.EDG_NUM AS EDG_NUM, t2.EDG_TRACE_ID AS EDG_TRACE_ID, T2.PROGRAM_CD, t2.T3_PROVIDER_ID AS PROVIDER_ID ");
    	selectQuery.append("from v_bi_warrant_detail t2  ");
    	selectQuery.append("WHERE TO_CHAR(T3_ISSUE_DT,'MON-RRRR') = TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(lastDtOfPreMonth) +", 'MON-RRRR') ");
    	selectQuery.append("AND t2.PROGRAM_CD='LI' ");
    	selectQuery.append("GROUP BY t2.T3_INDV_ID, t2.CASE_NUM , t2.EDG_NUM, t2.EDG_TRACE_ID, T2.PROGRAM_CD, t2.T3_PROVIDER_ID) ");
    	// This second grouping adds the payee and warrant totals for each key and keeps the later
    	// date. For example, payee 100 plus warrant 50 for one key gives AMOUNT 150.
    	selectQuery.append("select SUM(AMOUNT) AS AMOUNT, max(DELIVERY_DATE) AS DELIVERY_DATE, INDV_ID, CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, PROVIDER_ID ");
    	selectQuery.append("FROM temp WHERE ");
    	// An empty or "0" toValue selects a single key, which must equal fromValue. Any other
    	// toValue makes fromValue to toValue an inclusive range. The keys are compared as strings,
    	// character by character, so "10-…" sorts before "9-…".
    	if("".equalsIgnoreCase(toValue)||"0".equalsIgnoreCase(toValue))
    	{
    		// The composite key joins CASE_NUM, EDG_TRACE_ID, PROVIDER_ID and INDV_ID with
    		// compositeKeyAppender between them. For example, appender "-" gives "12-34-56-78". It
    		// must be built the same way in the filter, the start-after test and the ORDER BY, and
    		// in the keys callers pass in.
    		selectQuery.append(" CASE_NUM || \'"+compositeKeyAppender+"\' || EDG_TRACE_ID || \'"+compositeKeyAppender+"\' || PROVIDER_ID || \'"+compositeKeyAppender+"\' || INDV_ID");
    		selectQuery.append(" = ?");
    		params.add(fromValue);    		
    	}
    	else
    	{
    		selectQuery.append(" CASE_NUM || \'"+compositeKeyAppender+"\' || EDG_TRACE_ID || \'"+compositeKeyAppender+"\' || PROVIDER_ID || \'"+compositeKeyAppender+"\' || INDV_ID");
    		selectQuery.append("  BETWEEN ? ");
    		params.add(fromValue);
    		selectQuery.append("AND ? ");  
    		params.add(toValue);  		
    	}
    	// The test is strictly greater than, so passing the last key of the previous page resumes
    	// right after it without repeating it.
    	selectQuery.append(" AND CASE_NUM || \'"+compositeKeyAppender+"\' || EDG_TRACE_ID || \'"+compositeKeyAppender+"\' || PROVIDER_ID || \'"+compositeKeyAppender+"\' || INDV_ID");
    	selectQuery.append(" > ? ");  	
    	params.add(startAfterValue); 
    	// This grouping merges the two sources per key and closes the outer FROM subquery.
    	selectQuery.append("GROUP BY INDV_ID, CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, PROVIDER_ID) "); 
    	// Sorting ascending on the same composite key keeps each page in the order that the
    	// start-after test relies on.
    	selectQuery.append(" ORDER BY CASE_NUM || \'"+compositeKeyAppender+"\' || EDG_TRACE_ID || \'"+compositeKeyAppender+"\' || PROVIDER_ID || \'"+compositeKeyAppender+"\' || INDV_ID ASC"); 
    	
    	try{
    		// Unlike the static finders, this one uses the DAO's own data source through
    		// DAOSqlHelper and passes pageSize along with the query and its values.
    		SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), selectQuery.toString(), params, pageSize);
	       // The cast requires execute to return an ArrayList. Rows are then read by index.
	       ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
	       BiLiheapDetailCargo temp = null;
	       String key = null;
	       Object value = null;
           // The array gets one slot per returned row, and each slot is filled in the loop below.
           colrows = new BiLiheapDetailCargo[results.size()];

	       for (int i = 0; i < results.size(); i++) {
	    	   
	    	   // Copy the row's columns into a new cargo
	    	   temp = new BiLiheapDetailCargo();
	    	   // Columns are matched by name ignoring case. Any column not named below leaves its
	    	   // cargo field at the default.
	    	   for (Map.Entry<String, Object> rs : results.get(i).entrySet()) {
	               key = rs.getKey();
	               value = rs.getValue();
					// Numeric columns may arrive as BigDecimal or as String, and both go through
					// their decimal text. For example, "125.50" becomes 125.5.
					if (key != null && "AMOUNT".equalsIgnoreCase(key)) {
						if (value instanceof BigDecimal) {
							temp.setIssuanceAmt(Double.valueOf(((BigDecimal) value).toString()));
						}
						else
						{
							temp.setIssuanceAmt(Double.valueOf((String) value));
						}
					} 
	    	       else if (key != null && "INDV_ID".equalsIgnoreCase(key)) {
						if (value instanceof BigDecimal) {
		    	            // Long.valueOf takes only whole-number text, so an id with a
		    	            // fractional part such as "12.5" throws NumberFormatException. That
		    	            // exception is not caught by the catch below.
		    	            temp.setIndvId(Long.valueOf(((BigDecimal) value).toString()));
		    	        }
						else
						{
		    	            temp.setIndvId(Long.valueOf((String) value));
						}
					}
					else if (key != null && "CASE_NUM".equalsIgnoreCase(key)) {
						if (value instanceof BigDecimal) {
		    	            temp.setCaseNum(Long.valueOf(((BigDecimal) value).toString()));
		    	        }
						else
						{
		    	            temp.setCaseNum(Long.valueOf((String) value));
						}
					}
					else if (key != null && "EDG_NUM".equalsIgnoreCase(key)) {
						if (value instanceof BigDecimal) {
		    	            temp.setEdgNum(Long.valueOf(((BigDecimal) value).toString()));
		    	        }
						else
						{
		    	            temp.setEdgNum(Long.valueOf((String) value));
						}		    	   	
					}
					else if (key != null && "EDG_TRACE_ID".equalsIgnoreCase(key)) {
						if (value instanceof BigDecimal) {
		    	            temp.setEdgTraceId(Long.valueOf(((BigDecimal) value).toString()));
		    	        }
						else
						{
		    	            temp.setEdgTraceId(Long.valueOf((String) value));
						}
					}
					else if (key != null && "PROVIDER_ID".equalsIgnoreCase(key)) {
						// A missing provider becomes vendor id 0 rather than staying unset.
						if(value==null)
						{
							temp.setVendorId(0L);
						}
						else if (value instanceof BigDecimal) {
		    	            temp.setVendorId(Long.valueOf(((BigDecimal) value).toString()));
		    	        }
						else
						{
		    	            temp.setVendorId(Long.valueOf((String) value));
						}
					}
					else if (key != null && "DELIVERY_DATE".equalsIgnoreCase(key)) {
						{	if(value==null)
		            			temp.setDeliveryDt(null);
							else if (value instanceof Timestamp) {
								// Only a Timestamp is stored. A null sets the delivery date to
								// null explicitly, and a value of any other type leaves it unset.
								temp.setDeliveryDt((Timestamp) value);
		            		}
						}
					}
					else if (key != null && "PROGRAM_CD".equalsIgnoreCase(key)) {
						// A null program code becomes an empty string.
						if (value == null) {
							temp.setProgramCd("");
						} else {
							temp.setProgramCd((String) value);

						}
					}
	    	   }          
	    	   // Each row yields a new cargo, so entries never share state.
	    	   colrows[i] = temp;
	       }  	
    	}
    	catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped here. Runtime errors from the
			// conversions above propagate as they are.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	  // When no rows come back, the array has length zero.
	  return colrows;
	}
	
	/**
	 * Returns only the composite keys of the monthly totals for programCd, one per key group, in
	 * ascending key order and without paging. The keys have the same shape as those getLiheapElig
	 * filters and pages on when built with the same appender.
	 */
	public BiLiheapDetailCargo[] getLiheapEligUniqueCaseNumVendorId(int maxRows, String programCd, Timestamp lastDtOfPreMonth, String compositeKeyAppender, Timestamp asOfDate) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		BiLiheapDetailCargo tempDataCargo = null;		
		try {
			StringBuffer selectQuery = new StringBuffer();
			selectQuery.append("with temp as( ");
			selectQuery.append("select sum(t2.ISSUANCE_AMT) AS AMOUNT, max(T2.ISSUE_DT) AS DELIVERY_DATE, t2.T1_INDV_ID AS INDV_ID, t2.T1_CASE_NUM AS CASE_NUM, t2.T1_EDG_NUM AS EDG_NUM, t2.EDG_TRACE_ID AS EDG_TRACE_ID, T2.PROGRAM_CD, t2.PROVIDER_ID AS PROVIDER_ID ");
			selectQuery.append("from v_bi_liheap_payee t2 ");
			selectQuery.append("WHERE TO_CHAR(ISSUE_DT,'MON-RRRR') = TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(lastDtOfPreMonth) +", 'MON-RRRR') ");
			// The program code is a placeholder here and again in the warrant half, which is why
			// programCd is added twice.
			selectQuery.append("AND t2.PROGRAM_CD=" + "? ");
			selectQuery.append("GROUP BY t2.T1_INDV_ID, t2.T1_CASE_NUM , t2.T1_EDG_NUM, t2.EDG_TRACE_ID, T2.PROGRAM_CD, t2.PROVIDER_ID ");
			selectQuery.append("union ");
			selectQuery.append("select SUM(t2.T3_ISSUANCE_AMT) AS AMOUNT, max(T2.T3_ISSUE_DT) AS DELIVERY_DATE, t2.T3_INDV_ID  AS INDV_ID, t2.CASE_NUM AS CASE_NUM, t2.EDG_NUM AS EDG_NUM, t2.EDG_TRACE_ID AS EDG_TRACE_ID, T2.PROGRAM_CD, t2.T3_PROVIDER_ID AS PROVIDER_ID ");
			selectQuery.append("from v_bi_warrant_detail t2  ");
			selectQuery.append("WHERE TO_CHAR(T3_ISSUE_DT,'MON-RRRR') = TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(lastDtOfPreMonth) +", 'MON-RRRR') ");
			selectQuery.append("AND t2.PROGRAM_CD=" + "? ");
			selectQuery.append("GROUP BY t2.T3_INDV_ID, t2.CASE_NUM , t2.EDG_NUM, t2.EDG_TRACE_ID, T2.PROGRAM_CD, t2.T3_PROVIDER_ID) ");				
			
			selectQuery.append("select SUM(AMOUNT) AS AMOUNT, max(DELIVERY_DATE) AS DELIVERY_DATE, ");
			// The composite key is selected as KEY_STRING in the same layout used in the ORDER BY.
			selectQuery.append("CASE_NUM || \'"+ compositeKeyAppender+"\' || EDG_TRACE_ID || \'"+ compositeKeyAppender+"\' || PROVIDER_ID || \'"+ compositeKeyAppender+"\' || INDV_ID as KEY_STRING "); 
			selectQuery.append("FROM temp ");
			selectQuery.append("GROUP BY INDV_ID, CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, PROVIDER_ID ");
			// The two values fill the payee and warrant placeholders, in that order.
			params.add(programCd);
			params.add(programCd);
			selectQuery.append("ORDER BY CASE_NUM || \'"+ compositeKeyAppender+"\' || EDG_TRACE_ID || \'"+ compositeKeyAppender+"\' || PROVIDER_ID ||\'"+ compositeKeyAppender+"\' || INDV_ID ASC");
			
			
			// The command runs on a new application connection with no page size, so every key for
			// the month is returned at once.
			SQLCommand command = new SQLCommand (new ApplicationConnectionFactory(),selectQuery.toString(),params);
			Collection<Map<String, Object>> results = command.execute();		
			List<String> arrayList = new ArrayList<String>();
			for (Map<String, Object> result : results) {
				// Each key is read as text from the KEY_STRING column of its row.
				arrayList.add(result.get("KEY_STRING").toString());					
            }
			// The composite key of each row is carried in the createUserId field
			BiLiheapDetailCargo[] result = new BiLiheapDetailCargo[arrayList.size()];
			// Apart from the key, every field of each cargo stays at its default. A null entry
			// leaves createUserId unset.
			for (int count=0; count < arrayList.size(); count++) {
				tempDataCargo = new BiLiheapDetailCargo();					
				if(arrayList.get(count) != null){
					tempDataCargo.setCreateUserId(arrayList.get(count));
				}				
				result[count] = tempDataCargo;
			}
			return result;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} 
	
	
	
	
	/**
	 * Returns every row of the case whose BI_BENEFIT_TYPE_CD is 'UD', processed or not, with the
	 * case number written into the text.
	 */
	public static BiLiheapDetailCargo[] findUnderPayAmyByCaseNum(int maxRows,
			BiLiheapDetailCargo cargo) throws GenericRunTimeException {
		

		List<BiLiheapDetailCargo> v = new ArrayList<BiLiheapDetailCargo>();
		BiLiheapDetailCargo[] colrows = null;
		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery
					.append("SELECT * FROM bi_liheap_detail where BI_BENEFIT_TYPE_CD = 'UD' AND CASE_NUM =  "
							+ cargo.getCaseNum());
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlQuery.toString(),
					param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Iterate through the results
			for (Map<String, Object> result : results) {
				BiLiheapDetailCargo newCargo = new BiLiheapDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			// The result array matches the row count and is empty, not null, when nothing matched.
			colrows = new BiLiheapDetailCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Returns every row matching both the case number and the EDG trace id from the cargo, with no
	 * PROCESS_SW filter.
	 */
	public static BiLiheapDetailCargo[] findPaymentLiheapDetailCase(
			int maxRows, BiLiheapDetailCargo cargo) throws GenericRunTimeException {

		List<BiLiheapDetailCargo> v = new ArrayList<BiLiheapDetailCargo>();
		BiLiheapDetailCargo[] colrows = null;
		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery
					.append("SELECT * FROM bi_liheap_detail where CASE_NUM =  "
							+ cargo.getCaseNum() + " AND EDG_TRACE_ID = " + cargo.getEdgTraceId());
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlQuery.toString(),
					param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Iterate through the results
			for (Map<String, Object> result : results) {
				BiLiheapDetailCargo newCargo = new BiLiheapDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			// The list is copied into an array of the same size, so it is empty when no row
			// matched.
			colrows = new BiLiheapDetailCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds the rows matching the cargo's benefit number, benefit record link
	 * and EDG number.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return matching rows
	 * @throws GenericRunTimeException
	 */
	public static BiLiheapDetailCargo[] findByBenNumEdgNumRecLink(
			int maxRows, BiLiheapDetailCargo cargo) throws GenericRunTimeException {

		// This query mixes two styles. The benefit number is bound to the one placeholder, while
		// the record link and EDG number are written into the text.
		List<BiLiheapDetailCargo> v = new ArrayList<BiLiheapDetailCargo>();
		BiLiheapDetailCargo[] colrows = null;
		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery
					.append("SELECT * FROM bi_liheap_detail where BENEFIT_NUM =  ? AND BENEFIT_REC_LINK = "
							+cargo.getBenefitRecLink() + " AND EDG_NUM = "
							+cargo.getEdgNum());
			List<Object> param = new ArrayList<Object>();
			// The parameter list holds only the benefit number, matching the single placeholder.
			param.add(cargo.getBenefitNum());
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlQuery.toString(),
					param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Iterate through the results
			for (Map<String, Object> result : results) {
				BiLiheapDetailCargo newCargo = new BiLiheapDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new BiLiheapDetailCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Finds the rows of a case whose payment begin date falls between the
	 * first month and the end of the last month (both given as yyyy/MM).
	 * 
	 * @param maxRows
	 * @param caseNum
	 * @param sMinMonth
	 * @param sMaxMonth
	 * @return matching rows
	 * @throws GenericRunTimeException
	 */
	public BiLiheapDetailCargo[] findByCaseNumBenMonth(int maxRows,
			long caseNum, String sMinMonth, String sMaxMonth)
			throws GenericRunTimeException {
		
		try {
			
			// Both month strings are converted from yyyy/MM to dd-MMM-yyyy text, so the casts
			// below can read them.
			String currMnth_min = DateFormatter.convSrcToDestinationDtFormat(
					sMinMonth, "yyyy/MM", "dd-MMM-yyyy");
			String currMnth_max = DateFormatter.convSrcToDestinationDtFormat(
					sMaxMonth, "yyyy/MM", "dd-MMM-yyyy");

			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();

			// The upper bound truncates the max date to the start of its month, adds one month and
			// subtracts one day, which gives that month's last day. For example, a max month of
			// April yields 30 April, and a max month of February in a leap year yields 29
			// February.
			clause.append("CASE_NUM = "
					+ caseNum
					+ ""
					+ " AND PAYMENT_BEGIN_DT >= cast('"
					+ currMnth_min
					+ "' as date) "
					+ " AND PAYMENT_BEGIN_DT <= (trunc(cast('"
					+ currMnth_max
					+ "' as date),'MONTH')+ INTERVAL '1' month)-1  ");
		
			// The finished clause is printed through Debug before it is used.
			Debug.println(clause.toString());
			// The clause goes into the map under READY_WHERE_CLAUSE, and getReturnCargo hands that
			// map to getAll.
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Takes Date values instead of yyyy/MM strings and builds the same case-number and
	 * payment-begin-date window.
	 */
	public BiLiheapDetailCargo[] findByCaseNumBenMonthWithDate(int maxRows,
			long caseNum, Date sMinMonth, Date sMaxMonth)
			throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();
			// Same window as findByCaseNumBenMonth, with the dates written in as dd-MMM-yyyy
			// text for the casts.
			SimpleDateFormat dtFormat = new SimpleDateFormat("dd-MMM-yyyy");
			// The MMM pattern uses the JVM default locale for month abbreviations, so the date
			// text the database must parse depends on that locale.
			clause.append("CASE_NUM = "
					+ caseNum
					+ ""
					+ " AND PAYMENT_BEGIN_DT >= cast('"
					+ dtFormat.format(sMinMonth)
					+ "' as date) "
					+ " AND PAYMENT_BEGIN_DT <= (trunc(cast('"
					+ dtFormat.format(sMaxMonth)
					+ "' as date),'MONTH')+ INTERVAL '1' month)-1  ");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns every row of the case for the given FISCAL_YEAR, with both values written into the
	 * text and no PROCESS_SW filter.
	 */
	public static BiLiheapDetailCargo[] getBiLiheapDetailsByCase(
			int maxRows, long caseNum, long year) throws GenericRunTimeException {

		List<BiLiheapDetailCargo> v = new ArrayList<BiLiheapDetailCargo>();
		BiLiheapDetailCargo[] colrows = null;
		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery
					.append("SELECT * FROM bi_liheap_detail where CASE_NUM =  "
							+ caseNum
							+ " AND FISCAL_YEAR = " + year);
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlQuery.toString(),
					param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Iterate through the results
			for (Map<String, Object> result : results) {
				BiLiheapDetailCargo newCargo = new BiLiheapDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			// The array is sized to the list, so an empty result gives an empty array.
			colrows = new BiLiheapDetailCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * @param map
	 * @return the matching rows as an array
	 * @throws CheckedApplicationException
	 */
	private BiLiheapDetailCargo[] getReturnCargo(Map<String, Object> map)
			throws CheckedApplicationException {
		// Runs the inherited getAll with the map and copies the collection into an array of the
		// same size. A CheckedApplicationException passes straight through to the calling finder,
		// which wraps it.
		Collection<BiLiheapDetailCargo> coll = getAll(map);
		BiLiheapDetailCargo[] colrows = new BiLiheapDetailCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}
	
}
