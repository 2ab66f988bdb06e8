package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.ibm.etools.webservice.wscommonext.Timestamp;

import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBiWarrantDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// DAO that assembles where clauses and searches for benefit, payment and warrant link
// records, returning them as cargo arrays.
public class VBiWarrantDetailDAO extends VBiWarrantDetailGenDAO {


	/**
	 * Searches by individual over an inclusive payment-begin date range. Rows come back ordered by
	 * individual and begin date, with benefit number descending.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsIndvId(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		int fetchCounter = 0;
		// This parse runs before the try block. A non-numeric SSN value therefore reaches the
		// caller as a NumberFormatException, not wrapped in GenericRunTimeException. The other
		// viewBenefits methods follow the same rule.
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if(fetchCounter != 0){
			maxRows +=  fetchCounter;
		}


		try {
			// Numeric ids are concatenated without quotes. BETWEEN includes both end dates. The
			// ORDER BY rides at the end of the clause text, so any added condition must go before
			// it.
			String whereClause = "" +
							" (T3_INDV_ID = " + cargo.getT3IndvId() + ")" +
							" AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" +
							"  ORDER BY T3_INDV_ID, PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			// Every method logs and rethrows as GenericRunTimeException, keeping the message and
			// the cause.
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsIndvId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Same as viewBenefitsIndvId but also narrowed to one case number. Because the case is fixed,
	 * the ordering drops the individual id.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsCaseIndv(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		int fetchCounter = 0;
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if(fetchCounter != 0){
			maxRows +=  fetchCounter;
		}


		try {
			String whereClause = "" +
							" (CASE_NUM = " + cargo.getCaseNum() + ")"
							+ " AND (T3_INDV_ID = " + cargo.getT3IndvId() + ")" +
							" AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" +
							"  ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseIndv", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Searches by provider. Rows are grouped in order by warrant link, then case, with benefit
	 * number descending last.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsProviderId(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		int fetchCounter = 0;
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if(fetchCounter != 0){
			maxRows +=  fetchCounter;
		}


		try {
			String whereClause = "" +
							" (T3_PROVIDER_ID = " + cargo.getT3ProviderId() + ")" +
							" AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" +
							"  ORDER BY T1_WARRANT_LINK_NUM, CASE_NUM, BENEFIT_NUM DESC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsProviderId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	/**
	 * Searches by service invoice number. The newest payment begin date comes first.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsInvoiceNum(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		int fetchCounter = 0;
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if(fetchCounter != 0){
			maxRows +=  fetchCounter;
		}


		try {
			// Text values go through escapeSqlLiteral before being placed inside quotes. The
			// separator before "=" is a tab character.
			String whereClause = "" +
							" (SER_INVOICE_NUM\t= '" + escapeSqlLiteral(cargo.getSerInvoiceNum()) + "')" +
							" AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" +
							"  ORDER BY PAYMENT_BEGIN_DT DESC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsInvoiceNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Invoice search narrowed to one case number.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsCaseInvoiceNum(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		int fetchCounter = 0;
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if(fetchCounter != 0){
			maxRows +=  fetchCounter;
		}


		try {
			String whereClause = "" +
							" (CASE_NUM = " + cargo.getCaseNum() + ")" +
							" AND (SER_INVOICE_NUM = '" + escapeSqlLiteral(cargo.getSerInvoiceNum()) + "')" +
							" AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" +
							"  ORDER BY PAYMENT_BEGIN_DT DESC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseInvoiceNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Provider search narrowed to one individual.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsProviderIndv(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		int fetchCounter = 0;
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if(fetchCounter != 0){
			maxRows +=  fetchCounter;
		}


		try {
			String whereClause = "" +
							" (T3_PROVIDER_ID = " + cargo.getT3ProviderId() + ")" +
							" AND (T3_INDV_ID = " + cargo.getT3IndvId() + ")" +
							" AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" +
							" ORDER BY T3_INDV_ID, PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsProviderIndv", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Individual search narrowed to one program code. Unlike the other viewBenefits clauses, these
	 * conditions are not parenthesised.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsIndvProgramCd(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		int fetchCounter = 0;
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if(fetchCounter != 0){
			maxRows +=  fetchCounter;
		}

		try {
			String whereClause = "" +
							" T3_INDV_ID = " + cargo.getT3IndvId() +
							" AND PROGRAM_CD = '" + escapeSqlLiteral(cargo.getProgramCd()) + "' " +
							" AND PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + " " +
							" ORDER BY T3_INDV_ID, PAYMENT_BEGIN_DT, BENEFIT_NUM DESC ";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsIndvProgramCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	/**
	 * Lists warrant link numbers with pending CD rows, one row per link with the count of its
	 * rows. A pspIndvId of 0 selects provider-paid rows; any other value selects rows with a
	 * positive PSP individual.
	 */
	public VBiWarrantDetailCargo[] findUnprocessedCDCReWriteLinkNums(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		try {
			StringBuffer SQL = new StringBuffer();

			if (cargo.getPspIndvId() == 0) {
				// A null PSP_INDV_ID counts the same as 0 in this branch. Only this branch aliases
				// the count column as CgSize.
				SQL.append(
					" SELECT T3_WARRANT_LINK_NUM, COUNT(*) as CgSize " +
					"           FROM V_BI_WARRANT_DETAIL " +
					"         WHERE PROGRAM_CD = 'CD' AND STATUS_CD = 'PE' " +
					"           AND T3_PROVIDER_ID > 0 AND (PSP_INDV_ID IS NULL OR PSP_INDV_ID = 0) " +
					"         GROUP BY T3_WARRANT_LINK_NUM ");
			}
			else {
				SQL.append(
					" SELECT T3_WARRANT_LINK_NUM, COUNT(*) " +
					"           FROM V_BI_WARRANT_DETAIL " +
					"         WHERE PROGRAM_CD = 'CD' AND STATUS_CD = 'PE' " +
					"           AND PSP_INDV_ID > 0 " +
					"         GROUP BY T3_WARRANT_LINK_NUM ");
			}


			List<VBiWarrantDetailCargo> resultList    = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand                   command      = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
			// Each result map is copied into a new cargo. Its column names are mapped to cargo
			// properties by CargoPropertyMapper.
			List<Map<String, Object>>    results      = (ArrayList)command.execute();


			//Convert Object fields into Cargo Fields
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject  = new VBiWarrantDetailCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}

			// Returns an empty array, not null, when nothing matches.
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findUnprocessedCDCReWriteLinkNums", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}



	/**
	 * Lists warrant link numbers with pending SE rows. A switch of 'Y' selects non-SERP
	 * assistance; any other value, including a lowercase 'y', selects SERP.
	 */
	public VBiWarrantDetailCargo[] findUnprocessedSERReWriteLinkNums(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		try {

			StringBuffer SQL = new StringBuffer();

			if (cargo.getSer849ClientSgntrRcvdSw() == 'Y') {
				// The IS NULL test is needed because "<> 'WL'" is unknown for a NULL reason code
				// in SQL. Without it, rows with no reason code would be dropped.
				SQL.append(
						" SELECT T3_WARRANT_LINK_NUM, COUNT(*) " +
						" FROM V_BI_WARRANT_DETAIL " +
						" WHERE PROGRAM_CD = 'SE' " +
						" AND TYPE_OF_ASSISTANCE_CD <> 'SERP' " +
						" AND STATUS_CD = 'PE' " +
						" AND (T3_REASON_CD <>'WL' OR T3_REASON_CD IS NULL) GROUP BY T3_WARRANT_LINK_NUM ");
			} else {
				SQL.append(
						" SELECT T3_WARRANT_LINK_NUM, COUNT(*) " +
						" FROM V_BI_WARRANT_DETAIL " +
						" WHERE PROGRAM_CD = 'SE' " +
						" AND TYPE_OF_ASSISTANCE_CD = 'SERP' " +
						" AND STATUS_CD = 'PE' " +
						" AND (T3_REASON_CD <>'WL' OR T3_REASON_CD IS NULL) GROUP BY T3_WARRANT_LINK_NUM ");
			}

			List<VBiWarrantDetailCargo> resultList    = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand                   command      = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
			List<Map<String, Object>>    results      = (ArrayList)command.execute();


			//Convert Object fields into Cargo Fields
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject  = new VBiWarrantDetailCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}

			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findUnprocessedSERReWriteLinkNums", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Totals CDCS payments for each SSN and FEIN pair. Only warrants dated within the inclusive
	 * range and holding one of the listed statuses count.
	 */
	public VBiWarrantDetailCargo[] findCDCPaymentsPerSSNORFEIN(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		try {

			StringBuffer SQL = new StringBuffer();

			SQL.append( "SELECT   MAX (WPD.PROVIDER_ID) PROVIDER_ID as T3ProviderId, PM.Indv_Ssn as Ssn,PM.Org_Fein, " +
						" SUM (wpd.issuance_amt) as T3IssuanceAmt+ SUM (wpd.cdc_union_due_amt) issuance_amt, " +
						" MAX (wpd.service_type_cd) service_type_cd as T3ServiceTypeCd " +
						" FROM bi_warrant_payment_detail wpd , PM_Providers PM " +
						"WHERE WPD.PROGRAM_CD = 'CD' " +
						" AND wpd.type_of_assistance_cd = 'CDCS' " +
						"AND wpd.service_type_cd <> 'DA' " +
						" and PM.provider_id = wpd.provider_id " +
						" AND (wpd.case_num, wpd.edg_num) " +
						"IN ( SELECT case_num, edg_num " +
						"FROM ed_edg_num_allotment edg " +
						" WHERE program_cd = 'CD' " +
						" AND type_of_assistance_cd = 'CDCS') " +
						" AND EXISTS (SELECT  NULL " +
						" FROM bi_warrant_detail wd " +
						" WHERE wd.warrant_link_num = wpd.warrant_link_num and " +
						" wd.warrant_dt BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + " " +
						" AND wd.status_cd IN ('AK', 'CR', 'PA', 'TO', 'SW', 'SU', 'FA', 'FD', 'FI')) " +
						" GROUP By PM.indv_ssn, PM.org_fein ");


			List<VBiWarrantDetailCargo> resultList    = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand                   command      = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
			List<Map<String, Object>>    results      = (ArrayList)command.execute();


			//Convert Object fields into Cargo Fields
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject  = new VBiWarrantDetailCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}

			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findCDCPaymentsPerSSNORFEIN", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	/**
	 * Returns distinct case numbers of SE warrants whose service code needs the 509 switch, within
	 * the inclusive warrant-date range.
	 */
	public VBiWarrantDetailCargo[] findENESERNOTStatusCd(int maxRows, Timestamp beginDt, Timestamp endDt)  throws GenericRunTimeException {

		try {

			// DISTINCT leaves one row per case no matter how many warrants it has.
			String SELECT_SQL = "SELECT DISTINCT VBWD.CASE_NUM AS CASE_NUM FROM V_BI_WARRANT_DETAIL VBWD ";

			StringBuffer WHERE_SQL = new StringBuffer();

			WHERE_SQL.append("  VBWD.PROGRAM_CD = 'SE' ");
			WHERE_SQL.append(" AND VBWD.SERVICE_CD IN (SELECT CODE FROM RT_EDSERSRVCODE_MV WHERE REQUIRED509SW = 'Y') ");
			WHERE_SQL.append(" AND VBWD.WARRANT_DT BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(beginDt) + " AND " +DateFormatter.getDateForWhereClauseAnsi(endDt));

			List<VBiWarrantDetailCargo> resultList    = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand                   command      = new DAOSqlHelper().getSqlCommand(getDataSource(), SELECT_SQL + WHERE_SQL.toString());
			List<Map<String, Object>>    results      = (ArrayList)command.execute();


			//Convert Object fields into Cargo Fields
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject  = new VBiWarrantDetailCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}

			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findENESERNOTStatusCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	/**
	 * Returns the matching SE warrants for one case, newest warrant date first.
	 */
	public VBiWarrantDetailCargo[] findENESERNOTICEStatusCd(int maxRows, Timestamp beginDt, Timestamp endDt, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		try {

			StringBuffer WHERE_SQL = new StringBuffer();

			WHERE_SQL.append(" VBWD.PROGRAM_CD = 'SE' ");
			WHERE_SQL.append(" AND VBWD.SERVICE_CD IN (SELECT CODE FROM RT_EDSERSRVCODE_MV WHERE REQUIRED509SW = 'Y') ");
			WHERE_SQL.append(" AND VBWD.WARRANT_DT BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(beginDt) + " AND " + DateFormatter.getDateForWhereClauseAnsi(endDt) + " AND VBWD.CASE_NUM = " + cargo.getCaseNum() + "  ORDER BY  VBWD.WARRANT_DT DESC ");

			Map<String, Object> map = new HashMap<String, Object>();
			// The buffer itself is stored here, not its String form.
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);

			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findENESERNOTICEStatusCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Searches SE payments by individual, program, assistance type and service code. The date
	 * range applies to T1_ISSUE_DT rather than the payment begin date. There is no ORDER BY, so
	 * row order is not fixed.
	 */
	public VBiWarrantDetailCargo[] findSERPaymentsForWPP(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		try {

			String SQL_STRING = null;

			SQL_STRING = " T3_INDV_ID = " + cargo.getT3IndvId() + " " +
			             "    AND PROGRAM_CD = '" + escapeSqlLiteral(cargo.getProgramCd()) + "' AND TYPE_OF_ASSISTANCE_CD = '" + escapeSqlLiteral(cargo.getTypeOfAssistanceCd()) + "' " +
			             "    AND SERVICE_CD = '" + escapeSqlLiteral(cargo.getServiceCd()) + "' " +
			             "    AND T1_ISSUE_DT BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + " " +
			             " " ;

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", SQL_STRING);
	
			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findSERPaymentsForWPP", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// Doubles single quotes so a value cannot end the quoted SQL literal it is placed in
	private static String escapeSqlLiteral(Object value) {
		// For example, it's becomes it''s. A null value turns into the literal text null.
		return String.valueOf(value).replace("'", "''");
	}

}
