/*
 * Finder methods for the BI_FS_DETAIL table, built on a generated DAO base class. Many finders
 * concatenate values from a BiFsDetailCargo or from plain arguments into SQL text and log it with
 * Debug.println. They then put that text in a map under READY_WHERE_CLAUSE and call
 * getReturnCargo, which runs the inherited getAll and copies the collection into an array. Another
 * group builds text with ? placeholders plus an ordered value list for the inherited
 * getCargoArray. A few run statements through SQLCommand and fill cargos by hand or through
 * ObjectPopulator, and getCustomRowFromResultSet copies extra columns into a row according to the
 * finder name it is given. The finders rethrow failures as GenericRunTimeException with the
 * original as cause: some catch every Exception, others only CheckedApplicationException, and two
 * declare the checked exception instead.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiFsDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.sql.ResultSet;
import java.sql.SQLException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import java.util.ArrayList;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwUtil;

// Finder methods that build SQL where-clauses for the BI_FS_DETAIL table and pass them
// on to a shared helper, plus a method that maps result-set columns onto a cargo row.
// Finder methods that build SQL query text against the BI_FS_DETAIL table.
// Query methods that load FS benefit detail records by case, request sequence, process status and dates.
/**
 * DAO for benefit financial detail records.
 * The finder methods build SQL where-clause fragments from a cargo object
 * or from given criteria, then run them through the generated base class to return matching rows.
 *
 * Finder methods that build the BI_FS_DETAIL query text and pass it on for the result rows.
 *
 * Custom finders on top of the generated DAO. Each one builds the complete select text and hands
 * it to getReturnCargo under the READY_WHERE_CLAUSE key.
 *
 * Custom finders over BI_FS_DETAIL on top of the generated DAO. Each finder wraps any failure,
 * including a null cargo, in a GenericRunTimeException that keeps the original exception as its
 * cause.
 *
 * Finder methods that build a SQL where clause for BI_FS_DETAIL and pass it to the shared loader.
 *
 * Create a class which inherits all the attributes and methods of BiFsDetailGenDAO
 */
public class BiFsDetailDAO  extends BiFsDetailGenDAO {

	private static final String strLiteralMaxrows = " maxRows= ";
	/**
	 * Placed between the maxRows value and the cargo in the finders' Debug trace lines, so the
	 * cargo prints through its toString. A null cargo prints as the word null rather than failing,
	 * because string concatenation converts null itself.
	 */
	private static final String strLiteralCargo = " cargo=";
	/**
	 * Opens the clause in findByEdgBenefitMonthDT. The EDG number is appended straight after the
	 * equals sign and its trailing space, giving text such as " EDG_NUM = 42 AND ...".
	 */
	private static final String strLiteralEdgnum = " EDG_NUM = ";
	/**
	 * Closes the clause in findByTiersAdjustmentStatusCode. The leading space keeps the appended
	 * end date from running into the AND, so the tail reads "<= value AND BEN_END_DT IS NULL ".
	 */
	private static final String strLiteralandBenEnddtisnull = " AND BEN_END_DT IS NULL ";
  /**
   * Used in findByATStatusCode256 between the lower accessibility value and the cargo's
   * benBeginDt. It has spaces on both sides so the values around it stay separate tokens.
   */
  private static final String strLiteralandAccessibiltyDt = " AND ACCESSIBILITY_DT <= ";
	private static final String strLiteraland = " AND ";
	private static final String strLiteralandBenBegindt = " AND BEN_BEGIN_DT <= ";
	private static final String strLiteralandProgramCd = " AND PROGRAM_CD = ";
	private static final String strLiteralandEdgnum = " AND EDG_NUM = ";
	private static final String strLiteralCasenum = " CASE_NUM = ";
	private static final String strLiteralandBenendDtisnull = ") AND BEN_END_DT IS NULL ";
	private static final String strLiteralandStatusCd = " AND STATUS_CD = ";
	private static final String strLiteralCasenum1= "( CASE_NUM = ";
	private static final String strLiteralandissueDt= " AND ISSUE_DT <= ";
	private static final String strLiteralAccessibiltyDt= "ACCESSIBILITY_DT";
	private static final String strLiteralSelectdistinctCasenum= "SELECT DISTINCT CASE_NUM FROM BI_FS_DETAIL";
  

	/**
	 * This private helper runs a get-all query with the given criteria and
	 * returns the matching records as a BiFsDetailCargo array.
	 */
	private BiFsDetailCargo[] getReturnCargo(Map<String, Object> criteria) throws CheckedApplicationException 
	{
			// getAll comes from the generated base class and receives the map as built. Every
			// finder in this file that calls getReturnCargo stores its text under the single key
			// READY_WHERE_CLAUSE and adds no other criteria.
			Collection<BiFsDetailCargo> coll = getAll(criteria);
			// The array is sized to the collection, so toArray fills this array in place instead
			// of allocating another. An empty result gives a zero-length array that callers can
			// loop over without a null check.
			BiFsDetailCargo[] colrows = new BiFsDetailCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
	}

	/**
	 * Returns the value as text for use inside a quoted SQL string literal,
	 * with embedded single quotes doubled.
	 */
	private static String escapeSql(Object value)
	{
			// String.valueOf turns null into the four letters null, so a missing value becomes the
			// literal 'null' in the query instead of throwing. Doubling keeps an embedded quote
			// inside the literal: A'B becomes A''B, which SQL reads back as A'B. The caller
			// supplies the surrounding quotes.
			return String.valueOf(value).replace("'", "''");
	}

	/**
	 * This method finds details of payments issued for a given case and program between two
	 * dates using the specified issuance method.
	 */
	public BiFsDetailCargo[] findByCaseProgCdBenfDates(int maxRows, long caseNum, String programCD,
													   Timestamp endDate, Timestamp beginDate,
													   String issuancemethodCD)
													   throws GenericRunTimeException {
		try {
			// A new map and buffer are made on each call. The class holds no fields apart from
			// static constant strings, so nothing carries over from one finder call to the next.
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();

			// The signature takes endDate before beginDate. endDate caps ISSUE_DT and beginDate is
			// its floor, both inclusive, so swapping them at a call site yields an empty range.
			// caseNum is wrapped in quotes, and the timestamps are printed through
			// Timestamp.toString inside quotes. A null timestamp appears as 'null'. The program
			// and issuance-method codes pass through escapeSql.
			strClause.append(" ((CASE_NUM = '" + caseNum + "' AND  PROGRAM_CD = '" + escapeSql(programCD) +
							 "' AND  ((ISSUE_DT <=  '" + endDate + "'  AND  ISSUE_DT >=  '" + beginDate +
							 "'))  AND  ISSUANCE_METHOD_CD = '" + escapeSql(issuancemethodCD) + "' ))");
			Debug.println(strClause.toString());
			// The logged text and the stored text are the same string, so the trace shows exactly
			// what getAll receives.
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			// Catching Exception also covers runtime failures, so the checked exception from
			// getReturnCargo and any NullPointerException both leave as GenericRunTimeException.
			// The message is copied and the original is kept as the cause.
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * This method finds the open detail records for the EDG and benefit number.
	 */
	public BiFsDetailCargo[] findByBenefitNumber(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {
		// This logging runs before the try block. A null cargo still reaches the try, where
		// getEdgNum throws and the failure is wrapped like a database error.
		Debug.println("findByBenefitNumber maxRows= " + maxRows + strLiteralCargo + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();
			
			// Matches the rows of one EDG for a benefit number whose BEN_END_DT is empty. The EDG
			// number is appended as the getter returns it, while the benefit number is quoted
			// through escapeSql. EDG 42 with benefit B1 gives ( EDG_NUM = 42 AND BENEFIT_NUM =
			// 'B1' AND BEN_END_DT IS NULL). A null benefit number searches for the text null.
			strClause.append(" ( EDG_NUM = " + cargo.getEdgNum() + " AND BENEFIT_NUM = '" + escapeSql(cargo.getBenefitNum()) + "' AND BEN_END_DT IS NULL)");
			Debug.println(strClause.toString());
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	
	/**
	 * This method finds payment details for a given benefit month.
	 */
	public BiFsDetailCargo[] findByBenefitMonth(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByBenefitMonth maxRows= " + maxRows + strLiteralCargo + cargo);

		try {
			Map<String, Object> criteria = new HashMap<String,Object>();
			StringBuffer strWhereClause = new StringBuffer();

			// The two payment dates go through DateFormatter.getDateForWhereClauseAnsi, and the
			// returned text is appended as is. Both are equality tests, so a row matches only when
			// its stored begin and end dates equal the cargo's exactly. Case and EDG numbers are
			// appended with no quoting.
			strWhereClause.append(" ( CASE_NUM = " + cargo.getCaseNum() +
								 "  AND EDG_NUM = " + cargo.getEdgNum() +
								 "  AND PAYMENT_BEGIN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +
								 " AND PAYMENT_END_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")");

			Debug.println(strWhereClause.toString());
			criteria.put("READY_WHERE_CLAUSE", strWhereClause.toString());

			return getReturnCargo(criteria);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	
	/**
	 * This method finds the AK records of benefit type IN or MN for a given EDG,
	 * ordered by accessibility date.
	 */
	public BiFsDetailCargo[] findByEdgBenefitMonthDT(int maxRows, BiFsDetailCargo cargo)
	throws GenericRunTimeException {
		Debug.println("findByEdgBenefitMonthDT maxRows= " + maxRows + strLiteralCargo + cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();

			// The stored text ends with its ORDER BY, so rows come back with the earliest
			// ACCESSIBILITY_DT first, and any text added later would land after that ORDER BY.
			// Only benefit types IN and MN with status AK qualify. BEN_END_DT is not tested here,
			// so closed rows of the EDG are included.
			strClause.append(strLiteralEdgnum + cargo.getEdgNum( ) + " " +
							 "AND BENEFIT_TYPE_CD IN ('IN' , 'MN') AND STATUS_CD = 'AK' ORDER BY ACCESSIBILITY_DT ASC");
			Debug.println(strClause.toString());
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * This method finds open payment records for a given status code whose benefit
	 * began on or before the given date.
	 */
	public BiFsDetailCargo[] findByStatusCode(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByStatusCode maxRows= " + maxRows + strLiteralCargo + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();

			// Keeps open rows whose benefit began on or before the cargo's benBeginDt, with the
			// bound inclusive. The status code and the date are both appended as their Java text,
			// and a null benBeginDt is printed as null.
			strClause.append(" (STATUS_CD=" + cargo.getStatusCd() + "  AND (BEN_BEGIN_DT <= " +
							 cargo.getBenBeginDt() + " ) AND BEN_END_DT IS NULL )");
			Debug.println(strClause.toString());
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	/**
	 * This method finds open payment records for a status code whose accessibility
	 * date is on or before the given date.
	 */
	
	public BiFsDetailCargo[] findByStatusCodeFor256(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByStatusCodeFor256 maxRows= " + maxRows + strLiteralCargo + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();

			// The cargo's benBeginDt serves as the upper bound for ACCESSIBILITY_DT here, not for
			// BEN_BEGIN_DT, so in this finder that field carries an accessibility cutoff. The
			// comparison is inclusive, and only rows with an empty BEN_END_DT match.
			strClause.append(" STATUS_CD= " + cargo.getStatusCd() + " "+
												"  AND ACCESSIBILITY_DT <= " + cargo.getBenBeginDt() + " AND BEN_END_DT IS NULL ");
			Debug.println(strClause.toString());
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	

	/**
	 * This method finds open payment records whose tiers adjustment deposit date
	 * lies within the cargo's begin and end dates.
	 */
	public BiFsDetailCargo[] findByTiersAdjustmentStatusCode(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByTiersAdjustmentStatusCode maxRows= " + maxRows + strLiteralCargo + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();

			// The cargo's benBeginDt and benEndDt bound tiers_adjustment_deposit_dt from below and
			// above, both inclusive, so in this finder the BEN fields hold a deposit window. A row
			// with no deposit date fails both comparisons and is left out, and the constant at the
			// end adds the open-row test.
			strClause.append(" tiers_adjustment_deposit_dt >= " + cargo.getBenBeginDt() + " " +
												"  AND tiers_adjustment_deposit_dt <= " + cargo.getBenEndDt() +
												strLiteralandBenEnddtisnull);
			Debug.println(strClause.toString());
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	

	/**
	 * This method finds open payment records whose accessibility date and tiers
	 * adjustment deposit date both fall within the ranges given by the cargo.
	 */
	public BiFsDetailCargo[] findByATStatusCode256(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException  {
		Debug.println("findByATStatusCode256 maxRows= " + maxRows + strLiteralCargo + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();

			// The cargo's accessibilityDt is the lower bound of two ranges. ACCESSIBILITY_DT runs
			// up to benBeginDt, and the deposit date runs up to tiersAdjustmentDepositDt. All four
			// comparisons are inclusive and joined with AND, so a row must fall in both ranges at
			// once and also be open.
			strClause.append("  ACCESSIBILITY_DT >= " + cargo.getAccessibilityDt() + strLiteralandAccessibiltyDt + cargo.getBenBeginDt() + "AND " +
											  " tiers_adjustment_deposit_dt >=" + cargo.getAccessibilityDt() +
											  " AND tiers_adjustment_deposit_dt <=" + cargo.getTiersAdjustmentDepositDt() + " AND " +
											  " BEN_END_DT IS NULL");
			Debug.println(strClause.toString());
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	
	/**
	 * This method finds payment details for a tiers adjustment issued within a date range.
	 */
	public BiFsDetailCargo[] findByTiersAdjustmentDate(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByTiersAdjustmentDate maxRows= " + maxRows + strLiteralCargo + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();

			// Both ranges again start at the cargo's accessibilityDt, but the upper bounds are
			// swapped compared with findByATStatusCode256. Here the deposit date runs up to
			// benBeginDt and ACCESSIBILITY_DT up to tiersAdjustmentDepositDt. Rows also need
			// adjustment status AK and an empty BEN_END_DT. Check the pairing of fields and
			// columns in both finders before changing either.
			strClause.append("  TIERS_ADJUSTMENT_DEPOSIT_DT >= " + cargo.getAccessibilityDt() +
											  " AND TIERS_ADJUSTMENT_DEPOSIT_DT <= " + cargo.getBenBeginDt() + "  " +
											  "  AND ACCESSIBILITY_DT >= " + cargo.getAccessibilityDt() +
											  " AND ACCESSIBILITY_DT <= " + cargo.getTiersAdjustmentDepositDt() +
											  " AND tiers_adjustment_status_cd = 'AK' AND BEN_END_DT IS NULL ");
			Debug.println(strClause.toString());
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * This method finds payment details for a given case and EDG where an
	 * expungement amount exists.
	 */
	public BiFsDetailCargo [] findByCaseEdgExpungedAmt(int maxRows, BiFsDetailCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseEdgExpungedAmt  maxRows= "+maxRows +strLiteralCargo+cargo);
		try{
			// EXPUNGED_AMT IS NOT NULL admits any recorded amount, zero included, and rejects only
			// rows where it was never set. Case and EDG are appended as their values, and the
			// benefit number is quoted through escapeSql, so a null benefit number searches for
			// 'null'.
			String whereClause = "CASE_NUM =" + cargo.getCaseNum()+
							 	" AND  EDG_NUM = " + cargo.getEdgNum()+
								" AND BENEFIT_NUM= '"+escapeSql(cargo.getBenefitNum())+"'"+
							 	" AND EXPUNGED_AMT IS NOT NULL" ;
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection <BiFsDetailCargo> coll = getAll(map);
			// getAll is called directly here instead of through getReturnCargo. The steps are the
			// same: the collection is copied into an exactly sized array, and an empty result
			// gives a zero-length array.
			BiFsDetailCargo[] colrows = new BiFsDetailCargo[coll.size( )];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception ex){
			throw new GenericRunTimeException(ex.getMessage( ), ex);
		}
	}

	/**
	 * This method identifies payment issuances that exceed the authorized amount
	 * during overlapping service periods.
	 */
	public BiFsDetailCargo [] findByCaseEdgOverPayment(int maxRows, BiFsDetailCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseEdgOverPayment  maxRows= "+maxRows +strLiteralCargo+cargo);
		try{
			// Selects periods that wholly enclose the cargo's period. PAYMENT_BEGIN_DT must be
			// strictly earlier than the cargo's begin, and PAYMENT_END_DT strictly later than its
			// end or missing. A cargo period from the 5th to the 20th matches a stored period from
			// the 1st to the 31st, but not one starting on the 5th. ISSUANCE_AMT must also exceed
			// AUTHORIZED_AMT within the same row.
			String whereClause = "CASE_NUM =" + cargo.getCaseNum()+
							 	" AND  EDG_NUM = " + cargo.getEdgNum()+
								" AND PAYMENT_BEGIN_DT<"+DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt( ))+
							 	" AND (PAYMENT_END_DT is null or PAYMENT_END_DT> " +DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt( ))+")"+
								"AND ISSUANCE_AMT > AUTHORIZED_AMT";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection <BiFsDetailCargo> coll = getAll(map);
			BiFsDetailCargo[] colrows = new BiFsDetailCargo[coll.size( )];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception ex){
			throw new GenericRunTimeException(ex.getMessage( ), ex);
		}
	}
	
	/**
	 * This method finds payment details with status CA, IS, NA or AK whose benefit
	 * begin date lies within the cargo's begin and end dates.
	 */
	public BiFsDetailCargo[] findByStatusCd(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByStatusCd maxRows= " + maxRows + strLiteralCargo + cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();

			// Status must be CA, IS, NA or AK, and BEN_BEGIN_DT must lie in the inclusive range
			// from the cargo's benBeginDt to its benEndDt. Closed rows are not excluded. The
			// trailing ORDER BY groups the result by status and then by benefit number.
			strClause.append("  (STATUS_CD IN('CA','IS','NA','AK') AND (BEN_BEGIN_DT >=" + cargo.getBenBeginDt() +
							 " AND BEN_BEGIN_DT <= " + cargo.getBenEndDt() + ")) ORDER BY STATUS_CD,BENEFIT_NUM");
			Debug.println(strClause.toString());
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	
	/**
	 * This method finds open payment details whose benefit begin date lies within a date range.
	 */
	public BiFsDetailCargo[] findByParent(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException  {
		Debug.println("findByParent maxRows= " + maxRows + strLiteralCargo + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();

			// The cargo's benEndDt is used only as the upper end of the BEN_BEGIN_DT range, while
			// the BEN_END_DT column is tested only for being empty. With both cargo dates set to
			// one day, only rows beginning that day are returned.
			strClause.append("  ((BEN_BEGIN_DT >=" + cargo.getBenBeginDt() + " AND BEN_BEGIN_DT <= " + cargo.getBenEndDt() +
							 ") AND BEN_END_DT IS NULL )");
			Debug.println(strClause.toString());
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * This method finds open payment details whose benefit begin date lies within a
	 * date range.
	 */
	public BiFsDetailCargo[] findByChild(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException  {
		Debug.println("findByChild maxRows= " + maxRows + strLiteralCargo + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();

			// Builds exactly the same clause as findByParent, so both return the same rows for the
			// same cargo. Check the other finder whenever either one's clause changes.
			strClause.append("  ((BEN_BEGIN_DT >=" + cargo.getBenBeginDt() + " AND BEN_BEGIN_DT <= " + cargo.getBenEndDt() +
							 ") AND BEN_END_DT IS NULL )");
			Debug.println(strClause.toString());
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	
	/**
	 * This method finds payment details by EDG number and benefit type.
	 */
	public BiFsDetailCargo[] findByEdgBenefitType(int maxRows, BiFsDetailCargo cargo)
	throws GenericRunTimeException {
		Debug.println("findByEdgBenefitType maxRows= " + maxRows + strLiteralCargo + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();

			// Apart from the EDG number, every condition is fixed: status IS, benefit type IN and
			// an empty BEN_END_DT. The cargo's own status and type fields do not enter the text.
			strClause.append("  ( EDG_NUM = " + cargo.getEdgNum( ) +
							 " AND STATUS_CD = 'IS' AND BENEFIT_TYPE_CD = 'IN' AND BEN_END_DT IS NULL )");
			Debug.println(strClause.toString());
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	
	/**
	 * This method finds payment details for a given EDG.
	 */
	public BiFsDetailCargo[] findByEdgNum(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEdgNum maxRows= " + maxRows + strLiteralCargo + cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();
			
			// Unlike findByEdgBenefitType, this text begins with the WHERE keyword itself. There
			// is no open-row test, so closed rows of the EDG are returned too.
			strClause.append("   WHERE (EDG_NUM=" + cargo.getEdgNum( )+")");
			Debug.println(strClause.toString());
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	
	/**
	 * This method finds payment details for archived benefit records.
	 */
	public BiFsDetailCargo[] findByArchivalData(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByArchivalData maxRows= " + maxRows + strLiteralCargo + cargo);
		try {
			Map<String, Object> criteria = new HashMap<String, Object>();
			StringBuffer strWhereClause = new StringBuffer();
			
			// The subquery collects benefit numbers from open rows that began by the cargo's
			// benBeginDt and carry exactly its archiveDt. The outer condition then returns every
			// row sharing one of those numbers, closed rows included, so one qualifying row brings
			// back its benefit's full set of rows.
			strWhereClause.append("   BENEFIT_NUM IN (SELECT BENEFIT_NUM FROM BI_FS_DETAIL WHERE " +
					                     "(BEN_BEGIN_DT <= "+  cargo.getBenBeginDt()+ " AND BEN_END_DT IS NULL) AND ARCHIVE_DT = "+ cargo.getArchiveDt() +")");

			Debug.println(strWhereClause.toString());
			criteria.put("READY_WHERE_CLAUSE", strWhereClause.toString());
			return getReturnCargo(criteria);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
		
	/**
	 * This method finds open IS or AK details of benefit type IN or MN for the given
	 * EDG and program.
	 */
	public BiFsDetailCargo[] findByEdgBenefitMonth(int maxRows, BiFsDetailCargo cargo)
	throws GenericRunTimeException {
			Debug.println("findByEdgBenefitMonth maxRows= " + maxRows + strLiteralCargo + cargo);

			try {
				Map<String, Object> map = new HashMap<String, Object>();
				StringBuffer strClause = new StringBuffer();

				// The program code is quoted through escapeSql, while the EDG number is appended
				// as is. Rows qualify when their type is IN or MN, their status is IS or AK and
				// BEN_END_DT is empty. Like findByEdgNum, this text starts with WHERE.
				strClause.append("  WHERE ( EDG_NUM = " + cargo.getEdgNum( ) + " AND PROGRAM_CD = '" + escapeSql(cargo.getProgramCd( )) + "' "
						 + "AND BENEFIT_TYPE_CD IN ('IN', 'MN') AND STATUS_CD IN ('IS', 'AK') AND BEN_END_DT IS NULL )");
				Debug.println(strClause.toString());
				map.put("READY_WHERE_CLAUSE", strClause.toString());
				return getReturnCargo(map);
			}
			catch (Exception ex) {
				throw new GenericRunTimeException(ex.getMessage(), ex);
			}
	}
	
	/**
	 * This method finds the open AK payment details for a case and EDG.
	 */
	public BiFsDetailCargo[] findByCaseEdg(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseEdg maxRows= " + maxRows + strLiteralCargo + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();

			// Status AK is fixed text, so the cargo's statusCd plays no part. Only rows with an
			// empty BEN_END_DT for the given case and EDG are returned.
			strClause.append("  ( CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum( ) +
							 " AND STATUS_CD = 'AK' AND BEN_END_DT IS NULL )");
			Debug.println(strClause.toString());
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * This method finds the open AK payment details using a case number and EDG number.
	 */
	public BiFsDetailCargo[] findByCaseEdgeAndProgram(int maxRows,BiFsDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseEdgeAndProgram  maxRows= "+maxRows +strLiteralCargo+cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();

			// Produces the same text as findByCaseEdg: case, EDG, status AK and the open-row test.
			// No program code enters the clause.
			strClause.append("  ( CASE_NUM = " + cargo.getCaseNum( ) + " AND EDG_NUM = " + cargo.getEdgNum( ) +
							 " AND STATUS_CD = 'AK' AND BEN_END_DT IS NULL )");
			Debug.println(strClause.toString());
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	
	/**
	 * This method finds payment details for an EDG using an effective begin date,
	 * newest issue date first.
	 */
	public BiFsDetailCargo[] findByEdgNumEffBeginDt(int maxRows, BiFsDetailCargo cargo)
	throws GenericRunTimeException {
		Debug.println("findByEdgNumEffBeginDt maxRows= " + maxRows + strLiteralCargo + cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();

			// Returns rows of the EDG, open or closed, whose benefit began on or before
			// benBeginDt, with the newest ISSUE_DT first. Because the ORDER BY is part of the
			// stored text, the first element of the array is the row with the latest issue date.
			strClause.append("   (EDG_NUM=" + cargo.getEdgNum( ) + ") AND (BEN_BEGIN_DT <= " + cargo.getBenBeginDt() + ") ORDER BY ISSUE_DT DESC ");
			Debug.println(strClause.toString());
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * Doubles quotes exactly as escapeSql does: A'B becomes A''B and null becomes null.
	 * findByBenefitHistoryMonth, findByEdgBenefitHistMonth, findByEdgNumBenefitNum and
	 * findByEdgAndProgramCd call this copy.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Asks for the total issued and total recouped amounts of one EDG and case, counting only open
	 * EB rows with status AK or IS. The result arrives as cargos through getReturnCargo like the
	 * row finders.
	 */
	public BiFsDetailCargo[] findByRecentBenefitAmt(int maxRows,BiFsDetailCargo aCargo) throws GenericRunTimeException
	{
		  Debug.println("findByRecentBenefitAmt maxRows= " + maxRows + " cargo=" + aCargo);
		  // Declared outside the try so it can be returned after the block. The catch always
		  // throws, so the variable is assigned whenever control reaches the return.
		  BiFsDetailCargo[] returnCargo;
	        try {
	            Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	        	// The stored text carries its own select expressions, FROM and WHERE rather than a
	        	// bare condition. The totals are aliased SUM_ISSUANCE_AMT and SUM_RECOUPMENT_AMT.
	        	// The EDG and case numbers are appended as their values.
	        	whereClause.append( " sum(ISSUANCE_AMT) SUM_ISSUANCE_AMT, sum(RECOUPMENT_AMT) SUM_RECOUPMENT_AMT from bi_fs_detail  WHERE EDG_NUM = " + aCargo.getEdgNum() + " AND CASE_NUM = " + aCargo.getCaseNum() + " AND ISSUANCE_METHOD_CD = 'EB' AND STATUS_CD  in ('AK','IS') AND BEN_END_DT is null " );
	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
	        } catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
	        }
	        return returnCargo;

	}
	
	
	/**
	 * An overload of the six-argument finder above, chosen by argument count. It takes only a case
	 * and a date range and returns open rows with either date in range, with no program or
	 * issuance-method filter.
	 */
	public BiFsDetailCargo[] findByCaseProgCdBenfDates(int maxRows,long aCaseNum,java.sql.Timestamp aBeginDT,java.sql.Timestamp aEndDT) throws GenericRunTimeException {

        BiFsDetailCargo[] returnCargo;
        try {
            Map<String, Object> returnCargoMap = new HashMap<String, Object>();
            StringBuffer whereClause = new StringBuffer();
            whereClause.append( " CASE_NUM = "+ aCaseNum ) ;
            // The bracket opened before ACCESSIBILITY_DT closes after the ISSUE_DT range. That
            // keeps the OR between the two ranges, so the case and open-row conditions apply to
            // both. Both BETWEEN ranges include their end points.
            whereClause.append( " AND (ACCESSIBILITY_DT BETWEEN " + aBeginDT + " AND " +aEndDT);
            whereClause.append( " OR ISSUE_DT BETWEEN " +aBeginDT + " AND "+ aEndDT  +") AND BEN_END_DT IS NULL " );
            Debug.println(whereClause.toString());
            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
            returnCargo = getReturnCargo(returnCargoMap);

        } catch (Exception e) {
             throw new GenericRunTimeException( e.getMessage(), e);
        }
        return returnCargo;
    }

  
	/**
	 * Selects by program and status across every EDG and case, limited to rows with an empty
	 * BEN_END_DT. No month is compared, so the result covers all months on record for that program
	 * and status.
	 */
	public BiFsDetailCargo[] findByBenefitHistoryMonth( int maxRows, BiFsDetailCargo  cargo)
	throws GenericRunTimeException {
		Debug.println("findByBenefitHistoryMonth  maxRows= " + maxRows + " cargo=" + cargo);
        BiFsDetailCargo[] returnCargo;
		try{
			 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	            whereClause.append( " PROGRAM_CD = '" + escapeLiteral(cargo.getProgramCd()) + "'" );
	            whereClause.append( " AND STATUS_CD = '" + escapeLiteral(cargo.getStatusCd()) + "'" );
	            whereClause.append( " AND BEN_END_DT IS NULL " );
	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
		}

      return returnCargo;
	}
	
	
	public BiFsDetailCargo[] findByEdgBenefitHistMonth( int maxRows, BiFsDetailCargo  cargo)
	throws GenericRunTimeException {
		Debug.println("findByEdgBenefitHistMonth  maxRows= " + maxRows + " cargo=" + cargo);
        BiFsDetailCargo[] returnCargo;
		try{
			 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	            // Same as findByBenefitHistoryMonth but narrowed to one EDG. The EDG number is
	            // appended as is, and both codes are quoted through escapeLiteral, so a null code
	            // searches for 'null'.
	            whereClause.append( " EDG_NUM = " + cargo.getEdgNum() );
	            whereClause.append( " AND PROGRAM_CD = '" + escapeLiteral(cargo.getProgramCd()) + "'" );
	            whereClause.append( " AND STATUS_CD = '" + escapeLiteral(cargo.getStatusCd()) + "'" );
	            whereClause.append( " AND BEN_END_DT IS NULL " );
	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
		}

      return returnCargo;
	}
		

	public BiFsDetailCargo[] findByEdgNumBenefitNum( int maxRows, BiFsDetailCargo  cargo)
	throws GenericRunTimeException {
		Debug.println("findByEdgNumBenefitNum maxRows= " + maxRows + " cargo=" + cargo);
        BiFsDetailCargo[] returnCargo;
		try{
			 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	            // Unlike findByBenefitNumber, BEN_END_DT is not tested, so closed rows for the
	            // benefit are returned along with the open one.
	            whereClause.append( " EDG_NUM = " + cargo.getEdgNum() );
	            whereClause.append( " AND BENEFIT_NUM = '" + escapeLiteral(cargo.getBenefitNum()) + "'" );
	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
		}

      return returnCargo;
	}
	
	/**
	 * Returns every open row of the table. The cargo appears only in the log line, so any cargo,
	 * including null, gives the same result.
	 */
	public BiFsDetailCargo[] findByATIssuance( int maxRows, BiFsDetailCargo  cargo)
	throws GenericRunTimeException {
		Debug.println("findByATIssuance maxRows= " + maxRows + " cargo=" + cargo);
        BiFsDetailCargo[] returnCargo;
		try{
			 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	           whereClause.append(" BEN_END_DT IS NULL ");
	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
		}

      return returnCargo;
	}    
	
	/**
	 * Builds the same clause as findByATIssuance, so the two finders return the same rows.
	 */
	public BiFsDetailCargo[] findByTIERSAdjustment( int maxRows, BiFsDetailCargo  cargo)
	throws GenericRunTimeException {
		Debug.println("findByTIERSAdjustment maxRows= " + maxRows + " cargo=" + cargo);
        BiFsDetailCargo[] returnCargo;
		try{
			 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	           whereClause.append(" BEN_END_DT IS NULL ");
	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
		}

      return returnCargo;
	}


	public BiFsDetailCargo[] findByTIERSAdjustmentmismatch( int maxRows, BiFsDetailCargo  cargo)
	throws GenericRunTimeException {
		Debug.println("findByTIERSAdjustmentmismatch maxRows= " + maxRows + " cargo=" + cargo);
        BiFsDetailCargo[] returnCargo;
		try{
			 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	           // The cargo's accessibilityDt and archiveDt bound the deposit date, both inclusive.
	           // ISSUANCE_AMT > ORIGINAL_AT_AMT compares two columns of the same row. A row where
	           // either amount is null is not returned, because a comparison with null is never
	           // true in SQL.
	           whereClause.append(" TIERS_ADJUSTMENT_DEPOSIT_DT >= "+ cargo.getAccessibilityDt());
	           whereClause.append(" AND TIERS_ADJUSTMENT_DEPOSIT_DT <= "+ cargo.getArchiveDt()+" ");
	           whereClause.append(" AND (ISSUANCE_AMT > ORIGINAL_AT_AMT) ");
	           whereClause.append(" AND BEN_END_DT IS NULL ");
	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
		}

      return returnCargo;
	}


	public BiFsDetailCargo[] findByEdgAndProgramCd( int maxRows, BiFsDetailCargo  cargo)
	throws GenericRunTimeException {

		Debug.println("findByEdgAndProgramCd maxRows= " + maxRows + " cargo=" + cargo);
        BiFsDetailCargo[] returnCargo;
		try{
			Map<String, Object> returnCargoMap = new HashMap<String, Object>();
			StringBuffer whereClause = new StringBuffer();
			 // Open rows for one EDG and program, with the program quoted through escapeLiteral.
			 // EDG 7 with program FS gives EDG_NUM = 7 AND PROGRAM_CD = 'FS' AND BEN_END_DT IS
			 // NULL.
			 whereClause.append("EDG_NUM = " + cargo.getEdgNum() + " AND " + "PROGRAM_CD = "
					+ "'"+ escapeLiteral(cargo.getProgramCd())+"' AND "+"BEN_END_DT IS NULL");
	        Debug.println(whereClause.toString());
	        returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	        returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
             throw new GenericRunTimeException( e.getMessage(), e);
		}
      return returnCargo;


  }

	public BiFsDetailCargo[] findByPurgeData( int maxRows, BiFsDetailCargo  cargo)
	throws GenericRunTimeException {
		Debug.println("findByPurgeData maxRows= " + maxRows + " cargo=" + cargo);
        BiFsDetailCargo[] returnCargo;
		try{
			 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	           // Matches rows archived on or before the cargo's archiveDt, whether open or closed.
	           // A row with no ARCHIVE_DT fails the comparison and is not returned.
	           whereClause.append( "ARCHIVE_DT <= "  + cargo.getArchiveDt() + " ");

	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
		}

      return returnCargo;
	}


	/**
	 * Takes its criteria as a positional list instead of a cargo. The caller must supply five
	 * elements in the order read below, and no entry log line is written.
	 */
	public BiFsDetailCargo[] findByEdgEbtMembMonth( int maxRows, List aList)
	throws GenericRunTimeException {
        BiFsDetailCargo[] returnCargo;
		try{
			 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
	            StringBuffer whereClause = new StringBuffer();
	            // Index 0 is the EDG number as a Long, 1 the program code, 2 the status code, and
	            // 3 and 4 the Timestamp bounds of BENEFIT_MONTH. A shorter list throws
	            // ArrayIndexOutOfBoundsException, a wrong type throws ClassCastException and a
	            // null at index 0 fails on longValue. All three are wrapped by the catch.
	            Object []objarray=aList.toArray();
	            whereClause.append( "EDG_NUM = " + ((Long) objarray[0]).longValue()   + " AND PROGRAM_CD = " + (String) objarray[1] );
	            // BETWEEN includes both month bounds. The bracket opened here is closed at the
	            // start of the next append, which also adds the open-row test, so the two appends
	            // must stay together.
	            whereClause.append( " AND STATUS_CD = " +  (String) objarray[2] + " AND (BENEFIT_MONTH BETWEEN " +  (Timestamp) objarray[3] + " AND " +   (Timestamp) objarray[4] );
	            whereClause.append( " ) AND BEN_END_DT IS NULL " );
	            Debug.println(whereClause.toString());
	            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
	            returnCargo = getReturnCargo(returnCargoMap);
		}
		catch (Exception e) {
	             throw new GenericRunTimeException( e.getMessage(), e);
		}

      return returnCargo;
	}



	public BiFsDetailCargo[] findByEdgNumCurRow( int maxRows, BiFsDetailCargo  cargo)
		throws GenericRunTimeException {
			BiFsDetailCargo[] returnCargo;
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		           // Finds the EDG's rows in force at a point: begun by benBeginDt and either
		           // still open or ending on or after benEndDt. With both cargo dates set to one
		           // day, a row that began earlier and ends later qualifies, as does an open row.
		           // This finder writes no entry log line.
		           whereClause.append( "( EDG_NUM = " + cargo.getEdgNum() + " AND BEN_BEGIN_DT <= " + cargo.getBenBeginDt() +" AND ( BEN_END_DT IS NULL OR BEN_END_DT >= " + cargo.getBenEndDt() + ") )");
		            Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	      return returnCargo;
		}

		public BiFsDetailCargo[] findByEdgNumForAT( int maxRows, BiFsDetailCargo  cargo)
		throws GenericRunTimeException {
			Debug.println("findByEdgNumForAT maxRows= " + maxRows + " cargo=" + cargo);
	        BiFsDetailCargo[] returnCargo;
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		           // Starts with WHERE like findByEdgNum. The OR between the two benefit types is
		           // bracketed so that it stays under the EDG condition. Without the brackets, AND
		           // would bind first and MN rows of any EDG would match.
		           whereClause.append ("WHERE  EDG_NUM = "  + cargo.getEdgNum() + " ");
		           whereClause.append (" AND (BENEFIT_TYPE_CD = 'IN'  OR BENEFIT_TYPE_CD = 'MN' ) ");

		            Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	      return returnCargo;
		}

		public BiFsDetailCargo[] findByEdgNumForIVR( int maxRows, BiFsDetailCargo  cargo)
		throws GenericRunTimeException {
			Debug.println("findByEdgNumForIVR maxRows= " + maxRows + " cargo=" + cargo);
	        BiFsDetailCargo[] returnCargo;
	        // The cargo is read here, before the try block, so a null cargo throws
	        // NullPointerException to the caller without being wrapped. The Debug line above still
	        // runs and prints null.
	        Timestamp date=cargo.getBenBeginDt();
	        // the IVR inquiry hands in the EDG alone
	        String mont=date == null ? null : date.toString().substring(5,7);
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		           // Status AK and the open-row test are fixed text, and the EDG number is
		           // appended as the cargo returns it.
		           whereClause.append ("EDG_NUM = "  + cargo.getEdgNum() + " AND STATUS_CD = 'AK' ");
		            whereClause.append ("  AND  BEN_END_DT IS NULL ");

		            Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	      return returnCargo;
		}
	

		public BiFsDetailCargo[] findByBenefitTypeCode( int maxRows, BiFsDetailCargo  cargo)
		throws GenericRunTimeException {
			Debug.println("findByBenefitTypeCode maxRows= " + maxRows + " cargo=" + cargo);
	        BiFsDetailCargo[] returnCargo;
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		            // Benefit type and status come from the cargo and are appended as their Java
		            // text. BEN_BEGIN_DT must be on or before benBeginDt, inclusive, and the row
		            // must be open.
		            whereClause.append ( "BENEFIT_TYPE_CD = "  + cargo.getBenefitTypeCd() + " AND STATUS_CD = " + cargo.getStatusCd() );
		            whereClause.append(" AND BEN_BEGIN_DT <= " + cargo.getBenBeginDt() + " AND BEN_END_DT IS NULL ");
		            Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	      return returnCargo;
		}

		public BiFsDetailCargo[] findByEdgProgStatusCd( int maxRows, BiFsDetailCargo  cargo)
		throws GenericRunTimeException {
			// The trace label here reads findByEdgStatusCd, so search the logs under that name for
			// calls to this finder.
			Debug.println("findByEdgStatusCd  maxRows= " + maxRows + " cargo=" + cargo);
	        BiFsDetailCargo[] returnCargo;
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		            whereClause.append ( "EDG_NUM = "  + cargo.getEdgNum() + " AND PROGRAM_CD = " + cargo.getProgramCd());
		            // Selects rows in force over the cargo's period: begun by benBeginDt and
		            // ending on or after benEndDt, or still open. The bracketed OR keeps the EDG,
		            // program, status and begin conditions applying to both alternatives.
		            whereClause.append( " AND STATUS_CD = " + cargo.getStatusCd() + " AND BEN_BEGIN_DT <= " + cargo.getBenBeginDt() + " AND " + "(" + "BEN_END_DT >= " + cargo.getBenEndDt() + " OR BEN_END_DT IS NULL" +") " ) ;
		           
		            Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	      return returnCargo;
		}
		
		public BiFsDetailCargo[] findByATReported( int maxRows, BiFsDetailCargo  cargo)
		throws GenericRunTimeException {
			Debug.println("findByATReported maxRows= " + maxRows + " cargo=" + cargo);
	        BiFsDetailCargo[] returnCargo;
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		           // Starts with WHERE and keeps every open row. The cargo is used only in the log
		           // line.
		           whereClause.append ("WHERE  BEN_END_DT IS NULL ");

		            Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	      return returnCargo;
		}
		
		public BiFsDetailCargo[] findByEdgNumForRU( int maxRows, BiFsDetailCargo  cargo)
		throws GenericRunTimeException {
			Debug.println("findByEdgNumForRU maxRows= " + maxRows + " cargo=" + cargo);
	        BiFsDetailCargo[] returnCargo;
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		           // Reason code RU is fixed text. The second append ends with ORDER BY ISSUE_DT
		           // DESC, so the first element is the most recently issued open RU row of the
		           // EDG.
		           whereClause.append ("EDG_NUM = "  + cargo.getEdgNum() + " AND REASON_CD = 'RU'" );
		           whereClause.append(" AND BEN_END_DT IS NULL ORDER BY ISSUE_DT DESC"); 

		            Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	      return returnCargo;
		}
		
public BiFsDetailCargo[] findByTotalIssuance( int maxRows, BiFsDetailCargo  cargo)
	    throws GenericRunTimeException {
		Debug.println("findByTotalIssuance  maxRows= " + maxRows + " cargo=" + cargo);
	   BiFsDetailCargo[] returnCargo;
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		            // The stored text is a complete SELECT of one total named ISSUANCE_AMOUNT, not
		            // a bare condition. Rows count when ACCESSIBILITY_DT lies in the inclusive
		            // range from the cargo's accessibilityDt to its benBeginDt, the status is not
		            // CA and the row is open. The trailing AND is completed by the next append.
		            whereClause.append( "SELECT SUM(ISSUANCE_AMT)  ISSUANCE_AMOUNT FROM BI_FS_DETAIL  WHERE ACCESSIBILITY_DT >= "  + cargo.getAccessibilityDt() + " AND ACCESSIBILITY_DT <= " + cargo.getBenBeginDt() + " AND STATUS_CD <> 'CA' AND  BEN_END_DT IS NULL AND ");
		            // adjustment deposit date within the same range, or no adjustment at all
		            whereClause.append(" ( (tiers_adjustment_deposit_dt >= "+ cargo.getAccessibilityDt() + "  AND tiers_adjustment_deposit_dt <= " + cargo.getBenBeginDt() + ") OR (tiers_adjustment_deposit_dt is null) ) ");
					
		            Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	     return returnCargo;
	}


public BiFsDetailCargo[] findByCaseEdgStatusCd( int maxRows, BiFsDetailCargo  cargo)
throws GenericRunTimeException {
	Debug.println("findByCaseEdgStatusCd maxRows= " + maxRows + " cargo=" + cargo);
    BiFsDetailCargo[] returnCargo;
	try{
		 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
            StringBuffer whereClause = new StringBuffer();
           // Open rows with status AK or IS for one case and EDG. The whole condition sits in one
           // bracket, and the status list is fixed text.
           whereClause.append ("( CASE_NUM = "  + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum() + " AND STATUS_CD  in ('AK','IS') AND BEN_END_DT IS NULL" + " )");          

            Debug.println(whereClause.toString());
            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
            returnCargo = getReturnCargo(returnCargoMap);
	}
	catch (Exception e) {
             throw new GenericRunTimeException( e.getMessage(), e);
	}

     return returnCargo;
}

public BiFsDetailCargo[] findByCaseEdgBenefitType( int maxRows, BiFsDetailCargo  cargo)
throws GenericRunTimeException {
	Debug.println("findByCaseEdgBenefitType maxRows= " + maxRows + " cargo=" + cargo);
    BiFsDetailCargo[] returnCargo;
	try{
		 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
            StringBuffer whereClause = new StringBuffer();
           // The payment dates are compared for equality and appended through Timestamp.toString,
           // unlike findByBenefitMonth, which formats them with DateFormatter. The \t in the text
           // is a tab, which SQL reads as ordinary whitespace.
           whereClause.append ("( CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum()+ " AND PAYMENT_BEGIN_DT\t= " + cargo.getPaymentBeginDt() + " AND PAYMENT_END_DT = " + cargo.getPaymentEndDt() );
           // The closing bracket here matches the one opened before CASE_NUM in the previous
           // append. Type of assistance is fixed to TP09, benefit type to IN or MN, and the row
           // must be open.
           whereClause.append(" AND BENEFIT_TYPE_CD IN('IN','MN') AND BEN_END_DT IS NULL AND TYPE_OF_ASSISTANCE_CD IN ('TP09'))");
            Debug.println(whereClause.toString());
            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
            returnCargo = getReturnCargo(returnCargoMap);
	}
	catch (Exception e) {
             throw new GenericRunTimeException( e.getMessage(), e);
	}

     return returnCargo;
}


	    public BiFsDetailCargo[] findByTotalIssuanceAmount( int maxRows, BiFsDetailCargo  cargo)
	    throws GenericRunTimeException {
		Debug.println("findByTotalIssuanceAmount  maxRows= " + maxRows + " cargo=" + cargo);
	   BiFsDetailCargo[] returnCargo;
			try{
				 Map<String, Object> returnCargoMap = new HashMap<String, Object>();
		            StringBuffer whereClause = new StringBuffer();
		            // Opens a bracketed SELECT of one total named ISSUANCE_AMOUNT. The next append
		            // supplies the case, EDG, status and reason conditions right after the table
		            // name.
		            whereClause.append( "( SELECT SUM(ISSUANCE_AMT)  ISSUANCE_AMOUNT FROM BI_FS_DETAIL ");
		            // coalesce(REASON_CD,1) replaces a missing reason with 1, so rows with no
		            // reason still pass the <> 'FD' test. A plain comparison with null would drop
		            // them. Only open AK or IS rows of the case and EDG are summed.
		            whereClause.append( " CASE_NUM = " + cargo.getCaseNum()  + " AND EDG_NUM = "  + cargo.getEdgNum() + " AND STATUS_CD  in ('AK','IS') AND BEN_END_DT IS NULL AND coalesce(REASON_CD,1) <> 'FD'");
		        	
		              Debug.println(whereClause.toString());
		            returnCargoMap.put("READY_WHERE_CLAUSE",whereClause.toString());
		            returnCargo = getReturnCargo(returnCargoMap);
			}
			catch (Exception e) {
		             throw new GenericRunTimeException( e.getMessage(), e);
			}

	     return returnCargo;
	}

    public BiFsDetailCargo[] findByEdgNumEffBeginDtVoidSW( int rows, BiFsDetailCargo keysCargo ) throws GenericRunTimeException {
        Debug.println( "findByEdgNumEffBeginDtVoidSW maxRows= " + rows + " cargo=" + keysCargo );
        try {
            Map<String, Object> paramsMap = new HashMap<>();
            // The column list gives each column an alias without underscores, for example ISSUE_DT
            // AS ISSUEDT, and ends with rowid. The same list is repeated in many finders below, so
            // a column change must be copied into each one.
            StringBuffer whereClauseBuffer = new StringBuffer(
                    "select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL" );
            // Same condition and order as findByEdgNumEffBeginDt, appended after the aliased list:
            // EDG rows begun by benBeginDt, newest ISSUE_DT first.
            whereClauseBuffer.append( " (EDG_NUM=" + keysCargo.getEdgNum() + ") " + "AND (BEN_BEGIN_DT <= " + keysCargo.getBenBeginDt() + ") " + "ORDER BY ISSUE_DT DESC " );

            Debug.println( whereClauseBuffer.toString() );
            paramsMap.put( "READY_WHERE_CLAUSE", whereClauseBuffer.toString() );
            return getReturnCargo( paramsMap );
        } catch ( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }

    public BiFsDetailCargo[] findByEdgWarmPcl( int rows, List params ) throws GenericRunTimeException {
        try {
            // Elements are read by position: 0 is the EDG number as a Long, 1 the program code, 2
            // the status code, and 3 and 4 the ISSUE_DT cutoffs as Timestamps. Missing or mistyped
            // elements throw inside the try and are wrapped.
            Object[] betvTwoVal = params.toArray();
            Map<String, Object> paramsMap = new HashMap<>();
            StringBuffer whereClauseBuffer = new StringBuffer(
                    "select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL" );
            // The window is open at the lower cutoff and closed at the upper one, so back-to-back
            // windows that share a cutoff never include a row twice. For windows A to B and B to
            // C, a row issued exactly at B falls only in the first.
            whereClauseBuffer.append( " EDG_NUM = " + ( (Long) betvTwoVal[0] ).longValue() + " AND PROGRAM_CD = " + ( (String) betvTwoVal[1] ) + " AND STATUS_CD = " + ( (String) betvTwoVal[2] ) + " " + " AND (ISSUE_DT > " + ( (Timestamp) betvTwoVal[3] ) + " AND ISSUE_DT <= " + ( (Timestamp) betvTwoVal[4] ) + ") " );
            Debug.println( whereClauseBuffer.toString() );
            paramsMap.put( "READY_WHERE_CLAUSE", whereClauseBuffer.toString() );
            return getReturnCargo( paramsMap );
        } catch ( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }

    public BiFsDetailCargo[] findBetweenTwoCutoffs( int rows, List params ) throws GenericRunTimeException {
        try {
            // Same positional layout as findByEdgWarmPcl but without the EDG: 0 is the program
            // code, 1 the status, and 2 and 3 the cutoffs.
            Object[] betvTwoVal = params.toArray();
            Map<String, Object> paramsMap = new HashMap<>();
            StringBuffer whereClauseBuffer = new StringBuffer(
                    "select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL" );
            // Same half-open ISSUE_DT window as findByEdgWarmPcl, applied across every EDG. The
            // program and status codes are appended as the list holds them.
            whereClauseBuffer.append( " PROGRAM_CD = " + ( (String) betvTwoVal[0] ) + " " + "AND STATUS_CD = " + ( (String) betvTwoVal[1] ) + " " + " AND (ISSUE_DT > " + ( (Timestamp) betvTwoVal[2] ) + " AND ISSUE_DT <= " + ( (Timestamp) betvTwoVal[3] ) + ") " );
            Debug.println( whereClauseBuffer.toString() );
            paramsMap.put( "READY_WHERE_CLAUSE", whereClauseBuffer.toString() );
            return getReturnCargo( paramsMap );
        } catch ( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }

    public BiFsDetailCargo[] findByEdgNumBenefitMonth( int rows, BiFsDetailCargo keysCargo ) throws GenericRunTimeException {
        try {
            Map<String, Object> paramsMap = new HashMap<>();
            StringBuffer whereClauseBuffer = new StringBuffer(
                    "select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL" );
            // There is no open-row test, so every row of the EDG comes back. Rows are sorted by
            // latest BENEFIT_MONTH first and, within one month, by latest BEN_BEGIN_DT first.
            whereClauseBuffer.append( " EDG_NUM = " + keysCargo.getEdgNum() + " " + "ORDER BY BENEFIT_MONTH DESC, " + "BEN_BEGIN_DT DESC " );
            Debug.println( whereClauseBuffer.toString() );
            paramsMap.put( "READY_WHERE_CLAUSE", whereClauseBuffer.toString() );
            return getReturnCargo( paramsMap );
        } catch ( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }

    /*
     *Description: Retrieve every BiFsDetailCargo with no benefit end date whose issue date
     *falls between the cargo's accessibility date and benefit begin date, and whose
     *accessibility date falls between the cargo's accessibility date and TIERS adjustment
     *deposit date.
     */
    public BiFsDetailCargo[] findBy256OriginalTiersAmt(int maxRows, BiFsDetailCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findBy256OriginalTiersAmt  maxRows= " + maxRows + " cargo=" + cargo);

        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer(
                "select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");

            // Four inclusive comparisons are joined with AND, so a row with a null ISSUE_DT or
            // ACCESSIBILITY_DT fails and is left out. accessibilityDt supplies the lower bound of
            // both ranges.
            clause.append(
                " ISSUE_DT " + ">=" + cargo.getAccessibilityDt() + " AND ISSUE_DT " +
                "<=" + cargo.getBenBeginDt() + " AND ACCESSIBILITY_DT " +
                ">= " + cargo.getAccessibilityDt() + " AND ACCESSIBILITY_DT " +
                "<= " + cargo.getTiersAdjustmentDepositDt() + " AND BEN_END_DT IS NULL ");

            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*
     *Description: Retrieve any BiFsDetailCargo using case num, edg num and EdgTraceId
     */
    public BiFsDetailCargo[] findByCaseEdgTraceId(int maxRows, long aCaseNum,
                                                  long aEDGNum,
                                                  long aEdgTraceId)
        throws GenericRunTimeException
    {
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer(
                "select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");

            // The trace id argument is compared with BENEFIT_REC_LINK. Rows must also be open and
            // have a RECON_DT set. getCustomRowFromResultSet has a branch keyed by this finder's
            // name.
            clause.append(
                " CASE_NUM = " + aCaseNum + " AND  EDG_NUM  = " +
                aEDGNum + " AND BENEFIT_REC_LINK = " + aEdgTraceId +
                " AND BEN_END_DT IS NULL AND RECON_DT IS NOT NULL ");

            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Find all records with a Status and between a startDt and endDT 
     * of a cutoff:
     * iss_dt > startDt and iss_dt <= endDt
     * 
     * @param aMaxRows
     * @param statusCd
     * @param startDt
     * @param endDt
     * @return
     * @throws GenericRunTimeException
     */
    public BiFsDetailCargo[] findBetweenTwoCutoffsByStsCd(
    	int aMaxRows,
    	String statusCd,
    	Timestamp startDt,
    	Timestamp endDt
    ) throws GenericRunTimeException
    {
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer(
                "select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            
            // toSqlLiteral quotes the status, so AK becomes 'AK'. A null status becomes the
            // keyword NULL, and STATUS_CD = NULL matches no row under SQL comparison rules. The
            // timestamps are appended as Timestamp.toString text.
            clause.append(
            	" STATUS_CD = " + toSqlLiteral(statusCd) + " " +
            	" AND (ISSUE_DT > " +startDt+" AND ISSUE_DT <= "+endDt+ ") "
            );
            
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*
     *Description: Retrieve EBT issued rows with Status Code AK whose benefit period overlaps
     *the cargo's benefit begin and end dates and whose later of benefit begin date and
     *accessibility date falls in the month of the cargo's benefit begin date. That later
     *date is returned as UPDATE_DT; rows are ordered by EDG number and UPDATE_DT descending.
     */
    public BiFsDetailCargo[] findByTF24Extract(int maxRows, BiFsDetailCargo cargo)
        throws GenericRunTimeException
    {
        // Both dates are dereferenced before the try block, so a null cargo or a null date throws
        // NullPointerException to the caller without being wrapped.
        String effBeg = cargo.getBenBeginDt().toString();
        String effEnd = cargo.getBenEndDt().toString();

        // UPDATE_DT is computed as the later of BEN_BEGIN_DT and ACCESSIBILITY_DT and takes the
        // place of the stored UPDATE_DT column in the result. The columns keep their database
        // names here rather than the alias style of the other finders.
        String MySql =
            "SELECT CASE WHEN BEN_BEGIN_DT > ACCESSIBILITY_DT THEN BEN_BEGIN_DT ELSE ACCESSIBILITY_DT END AS UPDATE_DT, COUNT_OF_CG_CHILD ,ISSUE_DT ,PRIORITY_TYPE_CD ,PAYEE_CD ,BEN_END_DT ,CREATE_DT ,SUPV_NUM ,UPDATE_USER_ID ,PROGRAM_CD ,RECOUPMENT_CLAIM_TYPE_CD ,ORIGINAL_BENEFIT_NUM ,rowid ,ORIGINAL_AT_AMT ,ACCESSIBILITY_DT ,SUPV_EMP_ID ,BENEFIT_RELEASE_IND ,STATUS_CD ,COMBINED_ALLOT_SW ,BENEFIT_NUM ,COUNT_OF_CG_ADULTS ,BEN_BEGIN_DT ,AT_ISSUE_SW ,REQ_EMP_ID ,CREATE_USER_ID ,ORIGINAL_TIERS_AMT , BENEFIT_TEXT ,EDG_OVERRIDE_SW ,DCU_UPDATE_SW ,PRORATED_SW ,BENEFIT_TYPE_CD ,REASON_CD ,EDG_NUM , BENEFIT_MONTH ,TIERS_ADJUSTMENT_DEPOSIT_DT ,CLAIM_NUM ,MANUAL_ISSUANCE_SW ,ARCHIVE_DT ,ISSUANCE_METHOD_CD ,UNIQUE_TRANS_ID ,RECOUPMENT_AMT ,AUTHORIZED_AMT ,TYPE_OF_ASSISTANCE_CD ,AT_ISSUANCE_DT ,TIERS_ADJUSTMENT_STATUS_CD ,BENEFIT_REC_LINK ,EMP_NUM ,TIERS_ADJUSTMENT_AMT ,CASE_NUM ,CG_SIZE ,ISSUANCE_AMT ,COUNTY_CD " +
            " FROM BI_FS_DETAIL";

        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            // Timestamp.toString has a space after the yyyy-mm-dd part, so cutting at the first
            // space keeps only the date. When BEN_BEGIN_DT equals ACCESSIBILITY_DT, both month
            // branches hold, and the OR still returns the row once.
            StringBuffer clause = new StringBuffer(MySql);

            // the date part of each timestamp is the text before its first space
            clause.append(
                " ISSUANCE_METHOD_CD = 'EB' AND STATUS_CD = 'AK' AND BEN_BEGIN_DT " +
                "<= cast(" + effEnd.substring(0, effEnd.indexOf(' ')) + " as date)" +
                " AND (BEN_END_DT >= cast(" + effBeg.substring(0, effBeg.indexOf(' '))
                + " as date)" + " OR BEN_END_DT IS NULL) " +
                " AND ((trunc(BEN_BEGIN_DT,'MM') = trunc(cast(" +
                effBeg.substring(0, effBeg.indexOf(' ')) + " as date),'MM')" +
                " AND ACCESSIBILITY_DT <= BEN_BEGIN_DT) OR (trunc(ACCESSIBILITY_DT,'MM') = trunc(cast(" +
                effBeg.substring(0, effBeg.indexOf(' ')) + " as date),'MM') AND " +
                " BEN_BEGIN_DT <= ACCESSIBILITY_DT)) " + " ORDER BY EDG_NUM, UPDATE_DT DESC ");

            Debug.println(clause.toString());

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /*
     Description: Retrieve BiFsDetailCargo/s with the EDG number of the given cargo.
     */
    public BiFsDetailCargo[] findByEdgNumEffBenefitMnth(int maxRows, BiFsDetailCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findByEdgNumEffBenefitMnth maxRows= " + maxRows + " cargo=" + cargo);

        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer(
                "select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");

            // No open-row test and no ORDER BY, so every row of the EDG is returned in whatever
            // order the database produces.
            clause.append(" (EDG_NUM=" + cargo.getEdgNum() + ")");

            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Method "findByDailyBenefit". This method is used to perform a database
	 * operation on the BI_FS_DETAIL table.
	 *
	 * @param maxRows
	 *            is the maximum number of rows to be returned from the query
	 *            performed.
	 * @return array of BiFsDetailCargo objects populated with data from the
	 *         BI_FS_DETAIL table
	 * @throws GenericRunTimeException
	 *             wraps any exception raised while running the query
	 */
	public BiFsDetailCargo[] findByDailyBenefit(int maxRows, long aCaseNum, long aEdgNum, long aBenefitRecLink) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<>();
			StringBuffer clause = new StringBuffer(
					"select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
			// aBenefitRecLink is compared with BENEFIT_REC_LINK, and getCustomRowFromResultSet has
			// a branch keyed by this finder's name. Unlike findByCaseEdgTraceId, RECON_DT and
			// BEN_END_DT are not tested, so closed and unreconciled rows come back too.
			clause.append(" (CASE_NUM = " + aCaseNum + " AND " + " EDG_NUM = " + aEdgNum + " AND " + "BENEFIT_REC_LINK = " + aBenefitRecLink + ")");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Copies extra columns into a row according to the finder name passed in, compared without
	 * regard to case. A name with no branch leaves the row unchanged. A null findBy throws
	 * NullPointerException at the first comparison.
	 */
	public void getCustomRowFromResultSet(BiFsDetailCargo row, ResultSet rs, String findBy) throws SQLException {
		if (findBy.equalsIgnoreCase("findByCaseEdgTraceId")) {
			// getTimestamp and getString return null for an SQL NULL, so empty columns are stored
			// as null in the row rather than causing a failure.
			row.setAccessibilityDt(rs.getTimestamp("ACCESSIBILITY_DT"));
			row.setBenefitTypeCd(rs.getString("BENEFIT_TYPE_CD"));
			row.setStatusCd(rs.getString("STATUS_CD"));
		} else if (findBy.equalsIgnoreCase("findByDailyBenefit")) {
			row.setAccessibilityDt(rs.getTimestamp("ACCESSIBILITY_DT"));
			row.setAccessibilityDt(rs.getTimestamp("ACCESSIBILITY_DT"));
			row.setBenefitTypeCd(rs.getString("BENEFIT_TYPE_CD"));
			row.setStatusCd(rs.getString("STATUS_CD"));
		} else if (findBy.equalsIgnoreCase("findByDailyBenefit")) {
			row.setAccessibilityDt(rs.getTimestamp("ACCESSIBILITY_DT"));
		} else if (findBy.equalsIgnoreCase("findByAllFSCases") || findBy.equalsIgnoreCase("findByRangeFSCases")
				|| findBy.equalsIgnoreCase("findByDLYAllFSCases") || findBy.equalsIgnoreCase("findByDLYRangeFSCases")) {
			// getLong returns 0 for an SQL NULL, so a missing case number is stored as 0 in the
			// cargo.
			row.setCaseNum(rs.getLong("CASE_NUM"));
		} else if (findBy.equalsIgnoreCase("findQCUnivFAPPosCases")) {
			// findQCUnivFAPPosCases groups its rows by case and EDG, which is why this branch
			// reads exactly those two keys.
			row.setCaseNum(rs.getLong("CASE_NUM"));
			row.setEdgNum(rs.getLong("EDG_NUM"));
		}
	}

	public BiFsDetailCargo[] findByAllFSCases(int maxRows, Timestamp beginDate, Timestamp endDate)
			throws GenericRunTimeException {
		try {
			// A DISTINCT select of CASE_NUM alone, so each case comes back once, and the cargos
			// carry only the case number. The matching branch of getCustomRowFromResultSet copies
			// just that column.
			final String MY_SQL = "SELECT DISTINCT CASE_NUM FROM BI_FS_DETAIL";
			Map<String, Object> inputsMap = new HashMap<>();
			StringBuffer clause = new StringBuffer(MY_SQL);
			// A row qualifies when either its BENEFIT_MONTH or its ACCESSIBILITY_DT falls in the
			// inclusive range. The bracket keeps the OR inside, so the open-row test applies to
			// both alternatives.
			clause.append(" (BENEFIT_MONTH BETWEEN " + beginDate + " AND " + endDate + " OR ACCESSIBILITY_DT BETWEEN "
					+ beginDate + " AND " + endDate + ") AND BEN_END_DT IS NULL ");
			Debug.println(clause.toString());
			inputsMap.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(inputsMap);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiFsDetailCargo[] findByRangeFSCases(int maxRows, long aCaseNum1, long aCaseNum2, Timestamp beginDate,
			Timestamp endDate) throws GenericRunTimeException {
		try {
			Map<String, Object> inputsMap = new HashMap<>();
			StringBuffer clause = new StringBuffer();

			// Both ranges include their end points. Case numbers 100 and 200 admit 100, 200 and
			// every number between, and the accessibility range works the same way.
			clause.append(" CASE_NUM BETWEEN " + aCaseNum1 + " AND " + aCaseNum2 + " AND (ACCESSIBILITY_DT BETWEEN "
					+ beginDate + " AND " + endDate + ") AND BEN_END_DT IS NULL ");

			Debug.println(clause.toString());
			inputsMap.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(inputsMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method "findByEdgNumRecBenMnth". This method is used to perform a database
	 * operation on the BI_FS_DETAIL table.
	 *
	 * @param maxRows
	 *            is the maximum number of rows to be returned from the query
	 *            performed.
	 * @param cargo
	 *            is BiFsDetailCargo that contains key values to be "searched for"
	 * @return array of BiFsDetailCargo objects populated with data from the
	 *         BI_FS_DETAIL table
	 * @throws GenericRunTimeException
	 *             wraps any exception raised while running the query
	 */
	public BiFsDetailCargo[] findByEdgNumRecBenMnth(int maxRows, BiFsDetailCargo cargo)
			throws GenericRunTimeException {
		try {
			Map<String, Object> inputsMap = new HashMap<>();
			StringBuffer clause = new StringBuffer(
					"select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
			// Fixed filters: program FS, status IS and an empty BEN_END_DT. The newest
			// BEN_BEGIN_DT comes first, so the first element is the EDG's latest issued FS row.
			// findByEdgNumBenMnth builds the same condition and order.
			clause.append(" EDG_NUM = " + cargo.getEdgNum()
					+ " AND PROGRAM_CD = 'FS' AND STATUS_CD = 'IS' AND BEN_END_DT IS NULL " + " ORDER BY BEN_BEGIN_DT DESC ");
			Debug.println(clause.toString());
			inputsMap.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(inputsMap);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method "findByBenefitNumBenefitMonth". This method is used to perform a
	 * database operation on the BI_FS_DETAIL table.
	 *
	 * @param maxRows
	 *            is the maximum number of rows to be returned from the query
	 *            performed.
	 * @param cargo
	 *            is BiFsDetailCargo that contains key values to be "searched for"
	 * @return array of BiFsDetailCargo objects populated with data from the
	 *         BI_FS_DETAIL table
	 * @throws GenericRunTimeException
	 *             wraps any exception raised while running the query
	 */
	public BiFsDetailCargo[] findByBenefitNumBenefitMonth(int maxRows, BiFsDetailCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByBenefitNumBenefitMonth maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map<String, Object> inputsMap = new HashMap<>();
			StringBuffer clause = new StringBuffer(
					"select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
			// Same condition as findByBenefitNumber, appended after the aliased column list. The
			// benefit number is quoted through escapeSql, and no month is compared.
			clause.append(" ( EDG_NUM = " + cargo.getEdgNum() + " AND BENEFIT_NUM = '" + escapeSql(cargo.getBenefitNum()) + "'"
					+ " AND BEN_END_DT IS NULL )");
			Debug.println(clause.toString());
			inputsMap.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(inputsMap);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method "findByCaseNumBenMonth". This method is used to perform a database
	 * operation on the BI_FS_DETAIL table.
	 *
	 * @param maxRows
	 *            is the maximum number of rows to be returned from the query
	 *            performed.
	 * @param caseNum
	 *            case number to search for
	 * @param sMinMonth
	 *            first month of the range, as yyyy/MM
	 * @param sMaxMonth
	 *            last month of the range, as yyyy/MM
	 * @return array of BiFsDetailCargo objects populated with data from the
	 *         BI_FS_DETAIL table
	 * @throws GenericRunTimeException
	 *             wraps any exception raised while running the query
	 */
	public BiFsDetailCargo[] findByCaseNumBenMonth(int maxRows, long caseNum, String sMinMonth, String sMaxMonth)
			throws GenericRunTimeException {
		try {

			// Each month string is converted from yyyy/MM into the dd-MMM-yyyy text that the cast
			// below reads. The min and max months go through the same conversion.
			String currMnth_min = DateFormatter.convSrcToDestinationDtFormat(sMinMonth, "yyyy/MM", "dd-MMM-yyyy");
			String currMnth_max = DateFormatter.convSrcToDestinationDtFormat(sMaxMonth, "yyyy/MM", "dd-MMM-yyyy");
			Map<String, Object> inputsMap = new HashMap<>();
			StringBuffer clause = new StringBuffer();
			// The upper bound is the last day of the max month: truncate to its first day, add one
			// month and subtract one day. For February of a leap year this gives the 29th.
			// PAYMENT_BEGIN_DT must lie from the converted min month through that day.
			clause.append("CASE_NUM = " + caseNum + "" + " AND PAYMENT_BEGIN_DT >= cast('" + currMnth_min + "' as date) "
					+ " AND PAYMENT_BEGIN_DT <= (trunc(cast('" + currMnth_max + "' as date),'MONTH')+ INTERVAL '1' month)-1  ");
			Debug.println(clause.toString());
			inputsMap.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(inputsMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns open food-stamp benefit rows whose BENEFIT_MONTH falls inside the given range,
	 * ordered by county and then EDG number.
	 */
	public BiFsDetailCargo[] findByFSBenefitMonth(int maxRows, Timestamp aBeginDate, Timestamp aEndDate)
	throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The condition below keeps FS rows with status AK or NC, so rows with other statuses
			// in the month range are left out.
			StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");

			// BETWEEN includes both ends, so rows dated exactly at aBeginDate or aEndDate are
			// returned. BEN_END_DT IS NULL limits the result to rows with no end date. ORDER BY
			// has to stay the last piece appended.
			clause.append(" PROGRAM_CD = 'FS' AND STATUS_CD in ( 'AK','NC') "
																				+ " AND BENEFIT_MONTH BETWEEN " 
																				+ aBeginDate
																				+ " AND " 
																				+ aEndDate
																				+ " "
					                                                            + " AND BEN_END_DT IS NULL "
				                                                                + " ORDER BY COUNTY_CD ASC ,EDG_NUM ASC" );

			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			// Every failure is rethrown as the framework's runtime exception, with the original
			// kept as the cause. This includes a null argument surfacing inside the try block.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds rows for one case and EDG whose status is IS or AK, oldest benefit month first.
	 */
	public BiFsDetailCargo[] findByTF51CaseNum(int maxRows, long aCaseNum,  long aEDGNum, long aEdgTraceId)
	throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// No open-row test here, so closed IS or AK rows for the link are returned as well.
			StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");

			// The trace id argument is compared with BENEFIT_REC_LINK, not EDG_TRACE_ID. The long
			// values are appended as plain digits, so they need no quoting.
			clause.append(" CASE_NUM = " 
																				+ aCaseNum
																				+ " AND EDG_NUM = "
																				+ aEDGNum
																				+ " AND BENEFIT_REC_LINK = "
																				+ aEdgTraceId
					                                                            + " AND STATUS_CD IN ('IS', 'AK') ORDER BY BENEFIT_MONTH ASC" );
			
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns rows whose accessibility date, adjustment deposit date or issuance date lies within
	 * the range, newest EDG number first.
	 */
	public BiFsDetailCargo[] findByTF24 (int maxRows, Timestamp aBeginDT, Timestamp aEndDT)
	throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// A row that matches more than one of the three date ranges is still returned once,
			// because the ranges are alternatives in a single condition.
			StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");

			// The outer parentheses group the three date ranges, so the status, RECON_DT and
			// BEN_END_DT conditions apply to every branch. Removing them would let an OR branch
			// match rows that fail those conditions. Each range is inclusive at both ends.
			clause.append(" STATUS_CD not in ('CA','NA') AND RECON_DT IS NOT NULL AND BEN_END_DT IS NULL "
																				+ " AND ((ACCESSIBILITY_DT >= " 
																				+ aBeginDT
																				+ " AND ACCESSIBILITY_DT <= "
																				+ aEndDT
																				+ ") OR (TIERS_ADJUSTMENT_DEPOSIT_DT >= "
																				+ aBeginDT
																				+ " AND TIERS_ADJUSTMENT_DEPOSIT_DT <= "
																				+ aEndDT 
					                                                            + " ) OR (AT_ISSUANCE_DT >= "
					                                                            + aBeginDT
																				+ " AND AT_ISSUANCE_DT <= "
																				+ aEndDT 
																				+ " ) "
																				+ " ) ORDER BY EDG_NUM DESC " );
			
			Debug.println(clause.toString());
			
				// The key name is what getReturnCargo reads, so it must match in every finder.
				map.put("READY_WHERE_CLAUSE", clause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Looks up the rows for one EDG number and benefit number, ordered by creation date with the
	 * oldest first.
	 */
	public BiFsDetailCargo[] findByEdgBenefitNum(int maxRows, BiFsDetailCargo cargo) 
			throws GenericRunTimeException {
		
			// This logging runs before the try block. String concatenation prints a null cargo as
			// "null" instead of failing.
			Debug.println("findByEdgBenefitNum maxRows= "+maxRows + " cargo="+cargo);
		
			try {
				Map<String, Object> map = new HashMap<String, Object>();
				// Appends its own WHERE after the column list, unlike
				// findByBenefitNumBenefitMonth. There is no open-row test, so every row of the
				// benefit is returned.
				StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
				
				// quotes are doubled so the benefit number stays inside its SQL literal
				clause.append(" WHERE EDG_NUM = "+cargo.getEdgNum() + " AND BENEFIT_NUM = '"+String.valueOf(cargo.getBenefitNum()).replace("'", "''")+"' ORDER BY CREATE_DT ");
				
				// The logged text is the exact statement that is passed on, quote doubling
				// included.
				Debug.println(clause.toString());
				map.put("READY_WHERE_CLAUSE", clause.toString());
				return getReturnCargo(map);
			} catch (Exception e) {
				
				// A null cargo fails at the getEdgNum call inside the try block, so callers get it
				// back as this wrapped exception.
				throw new GenericRunTimeException(e.getMessage(), e);
			}
				
		}

	
	/**
	 * Lighter lookup by EDG number only. It fetches four columns instead of the full column list
	 * plus rowid that the other finders use.
	 */
	public BiFsDetailCargo[] findByEdgNumEffBenefitMnthExtract(
            int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {
		
		Debug.println("findByEdgNumEffBenefitMnthExtract maxRows= "+maxRows + " cargo="+cargo);
		// The column list here decides which values the returned cargo can carry. Adding a field
		// for callers means adding its column here as well.
		String SELECT_OPTM_SQL = "SELECT EDG_NUM, STATUS_CD ,CG_SIZE ,ISSUANCE_AMT FROM BI_FS_DETAIL";
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer(SELECT_OPTM_SQL);
			// The EDG number comes from the cargo, so the cargo must not be null. Its value is
			// appended as digits with no quoting.
			clause.append(" (EDG_NUM="+cargo.getEdgNum() + ")");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    /**
     * Finds open deposits (BEN_END_DT null, status not CA or NA) where either the accessibility
     * date or the tiers adjustment deposit date falls in an inclusive window. The cargo's
     * accessibilityDt is the window start and its benBeginDt is the window end.
     */
    public BiFsDetailCargo[] findByTotalIssDeposits(int maxRows, BiFsDetailCargo cargo)
            throws GenericRunTimeException
    {
        Debug.println("findByTotalIssDeposits  maxRows= " + maxRows + " cargo="+cargo);

        try
        {
            // The statement text is fixed between calls and the dates travel separately in this
            // list. getCargoArray receives the text and the values as two arguments.
            ArrayList<Object> params = new ArrayList<Object>();
            
             StringBuffer whereClause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
             whereClause.append(" STATUS_CD not in ('CA','NA') AND  BEN_END_DT is null AND ");
             // Both bounds are inclusive, so a row dated exactly on the start or end date is
             // returned.
             whereClause.append(" ( (ACCESSIBILITY_DT is not null AND ACCESSIBILITY_DT >= ?" + 
                 " AND ACCESSIBILITY_DT <= ? ) ");
             // Bind values must be added in the same order as the placeholders. Here that is start
             // then end.
             params.add(cargo.getAccessibilityDt());
             params.add(cargo.getBenBeginDt());
                 // A row matches if either date lies in the window. The outer parentheses keep the
                 // OR from escaping the status and end-date conditions before it.
                 whereClause.append("OR (tiers_adjustment_deposit_dt is not null AND tiers_adjustment_deposit_dt >= ?" 
                     + "  AND tiers_adjustment_deposit_dt <= ? ) )");
             // The same start and end are bound a second time because this range has its own two
             // placeholders. Dropping these would leave the last two placeholders unbound.
             params.add(cargo.getAccessibilityDt());
             params.add(cargo.getBenBeginDt());
             // Newest EDG_NUM first.
             whereClause.append(" ORDER BY EDG_NUM DESC");
                 
                Debug.println(whereClause.toString());
                
                // getCargoArray from the base class takes the finished statement, the ordered
                // values and the cargo class to fill. No READY_WHERE_CLAUSE map is involved,
                // unlike getReturnCargo.
                return getCargoArray(whereClause.toString(), params, BiFsDetailCargo.class);
        }
        catch (Exception ex)
        {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Finds open rows whose tiers adjustment deposit date lies in the inclusive window from
     * accessibilityDt to benBeginDt. Unlike findByTotalIssDeposits, status is not filtered.
     */
    public BiFsDetailCargo[] findByReconTiersAdjustmentDt( int maxRows,BiFsDetailCargo cargo)
            throws GenericRunTimeException
    {
        Debug.println("findByReconTiersAdjustmentDt  maxRows= " + maxRows + " cargo="+cargo);

        try
        {
            ArrayList<Object> params = new ArrayList<Object>();
            
                StringBuffer whereClause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
                 // A row with a null tiers adjustment deposit date never satisfies these
                 // comparisons, so it is never returned.
                 whereClause.append(" TIERS_ADJUSTMENT_DEPOSIT_DT >= ?")
                         .append(" AND TIERS_ADJUSTMENT_DEPOSIT_DT <= ?")
                         .append("  ").append("  ")
                         .append("AND BEN_END_DT is null");
                 // Start bound first, end bound second, matching placeholder order.
                 params.add(cargo.getAccessibilityDt());
                 params.add(cargo.getBenBeginDt());
                 
                Debug.println(whereClause.toString());
                return getCargoArray(whereClause.toString(), params, BiFsDetailCargo.class);
            
        }
        catch (Exception ex)
        {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Finds open rows with status AK whose tiers adjustment deposit date is after the cargo's
     * benBeginDt.
     */
    public BiFsDetailCargo[] findByReconATIssuanceDt(int maxRows,BiFsDetailCargo cargo)
            throws GenericRunTimeException
    {
        Debug.println(" findByReconATIssuanceDt maxRows= " + maxRows + " cargo="+cargo);

        try
        {
            ArrayList<Object> params = new ArrayList<Object>();
            
                 StringBuffer whereClause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
                 // The comparison is strict, so a row dated exactly on benBeginDt is excluded.
                 whereClause.append(" tiers_adjustment_deposit_dt > ?")
                   .append(" AND ")
                   .append(" BEN_END_DT is null and STATUS_CD = 'AK'");
                 // The single placeholder takes benBeginDt. accessibilityDt plays no part here.
                 params.add(cargo.getBenBeginDt());
                 
                Debug.println(whereClause.toString());
                
                return getCargoArray(whereClause.toString(), params, BiFsDetailCargo.class);
        }
        catch (Exception ex)
        {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
       
    }

    /**
     * Takes no bind values. The assembled text is handed to getReturnCargo under the
     * READY_WHERE_CLAUSE key rather than run through getCargoArray.
     */
    public BiFsDetailCargo[] findByBenefitMonTNEdgNum( int maxRows,BiFsDetailCargo cargo)
            throws GenericRunTimeException
    {
        Debug.println("findByBenefitMonTNEdgNum maxRows= " + maxRows + " cargo="+cargo);

        final String SELECT_OPTM_SQL = " EDG_NUM, STATUS_CD, CG_SIZE, ISSUANCE_AMT FROM BI_FS_DETAIL";
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            
                 StringBuffer whereClause = new StringBuffer();
                 // Only EDG_NUM is tested, with no status or open-row filter, so closed rows of
                 // the EDG come back too.
                 whereClause.append(" (EDG_NUM=" + cargo.getEdgNum() + ")");
                 
                Debug.println(whereClause.toString());
                // The key name is what getReturnCargo reads; renaming it on one side only breaks
                // the lookup.
                map.put("READY_WHERE_CLAUSE", whereClause.toString());
                return getReturnCargo(map);
        }
        catch (Exception ex)
        {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
     
    /**
     * Selects only EDG_NUM, STATUS_CD, CG_SIZE and ISSUANCE_AMT for open rows with status IS or
     * AK. Other cargo fields stay unset in the result.
     */
    public BiFsDetailCargo[] findByBenefitMonAPEdgNum(int maxRows, BiFsDetailCargo cargo)
            throws GenericRunTimeException
    {
        Debug.println("findByBenefitMonAPEdgNum maxRows= " + maxRows + " cargo="+cargo);
        
        final String SELECT_OPTM_SQL = "SELECT EDG_NUM, STATUS_CD, CG_SIZE, ISSUANCE_AMT FROM BI_FS_DETAIL";
        try
        {
            ArrayList<Object> params = new ArrayList<Object>();
            
                 StringBuffer whereClause = new StringBuffer(SELECT_OPTM_SQL);
                 // The WHERE keyword and the single placeholder are part of this text, and the EDG
                 // number added to params next fills that placeholder.
                 whereClause.append(" WHERE EDG_NUM = ? ").append(" " +
                     "AND STATUS_CD IN ( 'IS', 'AK' ) AND BEN_END_DT IS NULL ");
                 // The EDG number is bound as a Long.
                 params.add(Long.valueOf(cargo.getEdgNum()));
                 
                Debug.println(whereClause.toString());
                return getCargoArray(whereClause.toString(), params, BiFsDetailCargo.class);
        }
        catch (Exception ex)
        {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
    
   
    /**
     * Looks for an existing open, non-manual benefit for the same EDG, program and payment month.
     * A caller can use a non-empty result to spot a duplicate before issuing.
     */
    public BiFsDetailCargo[] findDuplicateBenefit(int maxRows, BiFsDetailCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findDuplicateBenefit maxRows= " + maxRows + " cargo="+cargo);
        
        try
        {
            BiFsDetailCargo[] cargoArray = null;
            
              ArrayList<Object> params = new ArrayList<Object>();
              //this will hold the sql we need to run.
              StringBuffer sqlString = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");

              // put the clause in the buffer
              sqlString.append(" WHERE  EDG_NUM  = ?");
              // Placeholders are filled strictly in the order added: EDG number, program code,
              // payment begin, payment end.
              params.add(Long.valueOf(cargo.getEdgNum()));
              /* 
               * Add the rest of the clauses.  
               * Add to the params array in the order added.
               * Use a bind param "?" for each clause....
               */
              sqlString.append(" AND  PROGRAM_CD = ?");
              params.add(cargo.getProgramCd());
              sqlString.append(" AND PAYMENT_BEGIN_DT = CAST(? AS DATE)");
              // The begin date is moved to the first day of its month before binding. A begin date
              // on the 15th is matched as the 1st, so any date in the month finds the same row.
              params.add(DateFormatter.getDateForWhereNoCast(ALSOPUtil.getFirstDayOfMonth(cargo.getPaymentBeginDt())));
              sqlString.append(" AND PAYMENT_END_DT = CAST(? AS DATE)");
              // The end date is moved to the last day of its month (28, 29, 30 or 31). The stored
              // PAYMENT_END_DT must hold that month-end value for the equality to match. The SQL
              // casts the bound value to DATE.
              params.add(DateFormatter.getDateForWhereNoCast(ALSOPUtil.getLastDayOfMonth(cargo.getPaymentEndDt())));
              
              // Benefit types IN, MN, IM and RG all count toward a duplicate. This list is wider
              // than the IN and MN pair used by the other finders in this file.
              sqlString.append(" AND  BENEFIT_TYPE_CD IN ('IN', 'MN', 'IM', 'RG') AND ");
              sqlString.append("  BEN_END_DT IS NULL ");
              // NULL is treated the same as 'N'. Without the IS NULL branch, rows with no switch
              // value would not match, because equality with NULL is never true.
              sqlString.append(" AND (MANUAL_ISSUANCE_SW = 'N' OR MANUAL_ISSUANCE_SW IS NULL)");
              
              // Returns whatever getCargoArray yields. No rows found is the no-duplicate case.
              cargoArray = getCargoArray(sqlString.toString(), params, BiFsDetailCargo.class);
              
              return cargoArray;
        }
        catch (Exception ex)
        {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
       
    }

    /**
     * Lists EDG numbers that have at least one open AK benefit of type IN or MN that became
     * accessible within the given range.
     */
    public BiFsDetailCargo[] findByDuplicateIssuance(int maxRows, Timestamp aBegDT, Timestamp aEndDT)
                throws GenericRunTimeException {
        // The stored text is a complete query returning distinct EDG numbers. The subquery gathers
        // EDGs with an open AK row of type IN or MN accessible by aEndDT, and its GROUP BY yields
        // each EDG once.
        String SELECT_OPTM_SQL=
            "SELECT DISTINCT EDG_NUM "+
            "FROM BI_FS_DETAIL A "+
            "WHERE A.EDG_NUM IN ( SELECT B.EDG_NUM FROM BI_FS_DETAIL B WHERE ";
        try {

            Map<String, Object> whereCriteria = new HashMap<String, Object>();
            StringBuffer bufSQL = new StringBuffer(SELECT_OPTM_SQL);
            bufSQL.append(" B.BENEFIT_TYPE_CD IN ('IN' , 'MN') AND B.STATUS_CD = 'AK'  " +
                          "AND B.BEN_END_DT IS NULL " +
                          "AND B.ACCESSIBILITY_DT <= " +aEndDT+" " +
                          " GROUP BY B.EDG_NUM) ");
            // The outer filter requires an open AK row of type IN or MN whose ACCESSIBILITY_DT
            // lies in the inclusive range from aBegDT to aEndDT. DISTINCT lists an EDG once
            // however many rows match.
            bufSQL.append(" AND A.BENEFIT_TYPE_CD IN ('IN' , 'MN') AND A.STATUS_CD = 'AK' " +
                          "AND A.BEN_END_DT IS NULL" +
                          " AND A.ACCESSIBILITY_DT BETWEEN " +aBegDT+" AND "+aEndDT+"");
            Debug.println(bufSQL.toString());
            whereCriteria.put("READY_WHERE_CLAUSE", bufSQL.toString());

            return getReturnCargo(whereCriteria);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiFsDetailCargo[] findByEdgBenMonthIssueDT(int maxRows, BiFsDetailCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByEdgBenMonthIssueDT maxRows= " + maxRows + " cargo=" + cargo);
        try {

            Map<String, Object> whereCriteria = new HashMap<String, Object>();
            StringBuffer bufSQL = new StringBuffer();
            // Same EDG, type and AK filters as findByEdgBenefitMonthDT, with the open-row test
            // added. Rows come back with the earliest ACCESSIBILITY_DT first.
            bufSQL.append( "  EDG_NUM = "+ cargo.getEdgNum() + " "+
                           "AND BENEFIT_TYPE_CD IN ('IN' , 'MN') AND " +
                                    "STATUS_CD = 'AK'  AND BEN_END_DT IS NULL "+
                                    " ORDER BY ACCESSIBILITY_DT ");
            Debug.println(bufSQL.toString());
            whereCriteria.put("READY_WHERE_CLAUSE", bufSQL.toString());
            return getReturnCargo(whereCriteria);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiFsDetailCargo[] findByDLYRangeFSCases(int maxRows, long aCaseNum1,
            long aCaseNum2,
            Timestamp beginDate, Timestamp endDate)
            throws GenericRunTimeException {
        try {
            Map<String, Object> whereCriteria = new HashMap<String, Object>();
            StringBuffer bufSQL = new StringBuffer();
            // Same condition as findByRangeFSCases. The getCustomRowFromResultSet branch for this
            // name also copies only CASE_NUM.
            bufSQL.append( "  CASE_NUM BETWEEN "+ aCaseNum1 + " AND "+aCaseNum2 + " AND "+
                           "( ACCESSIBILITY_DT BETWEEN " +
                                    beginDate +  " AND "+endDate+ ") AND BEN_END_DT IS NULL ");
            Debug.println(bufSQL.toString());
            whereCriteria.put("READY_WHERE_CLAUSE", bufSQL.toString());
            return getReturnCargo(whereCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiFsDetailCargo[] findByDLYAllFSCases(int maxRows, Timestamp beginDate,
            Timestamp endDate)
            throws GenericRunTimeException {
        try {
            Map<String, Object> whereCriteria = new HashMap<String, Object>();
            StringBuffer bufSQL = new StringBuffer();
            // Unlike findByAllFSCases, there is no DISTINCT select and BENEFIT_MONTH is not
            // tested. Only the inclusive accessibility range and the open-row test apply, and the
            // text starts with WHERE.
            bufSQL.append("    WHERE (ACCESSIBILITY_DT BETWEEN "+beginDate +
                          " AND "+endDate +") AND BEN_END_DT IS NULL ");
            Debug.println(bufSQL.toString());
            whereCriteria.put("READY_WHERE_CLAUSE", bufSQL.toString());
            return getReturnCargo(whereCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiFsDetailCargo[] findByBenefitMonEdgNumIssueDt(int maxRows, BiFsDetailCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByBenefitMonEdgNumIssueDt maxRows= " + maxRows +
                " cargo=" + cargo);
        try {
            Map<String, Object> whereCriteria = new HashMap<String, Object>();
            StringBuffer bufSQL = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            // ISSUE_DT must equal the cargo's issueDt exactly. The benefit type is quoted by
            // toSqlLiteral, so a null type produces BENEFIT_TYPE_CD = NULL, which matches no row.
            bufSQL.append(" CASE_NUM = "+ cargo.getCaseNum() + " AND " +
                          "BEN_END_DT IS NULL AND EDG_NUM = "+cargo.getEdgNum()+" AND "+
                          "ISSUE_DT = "+cargo.getIssueDt()+" AND "+
                          "BENEFIT_TYPE_CD = "+toSqlLiteral(cargo.getBenefitTypeCd())+"");

            Debug.println(bufSQL.toString());
            whereCriteria.put("READY_WHERE_CLAUSE", bufSQL.toString());
            return getReturnCargo(whereCriteria);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiFsDetailCargo[] findByBenefitMonEdgNum(int maxRows, BiFsDetailCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByBenefitMonEdgNum maxRows= " + maxRows +
                " cargo=" + cargo);
        try {
            Map<String, Object> whereCriteria = new HashMap<String, Object>();
            StringBuffer bufSQL = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            // Same case, EDG and open-row filters as findByBenefitMonEdgNumIssueDt, but ISSUE_DT
            // may be up to and including the cargo's issueDt, and any benefit type qualifies.
            bufSQL.append(" CASE_NUM = "+ cargo.getCaseNum() + " AND "+
                          "BEN_END_DT IS NULL AND EDG_NUM = "+cargo.getEdgNum()+
                          " AND ISSUE_DT <= "+cargo.getIssueDt()+"");

            Debug.println(bufSQL.toString());
            whereCriteria.put("READY_WHERE_CLAUSE", bufSQL.toString());
            return getReturnCargo(whereCriteria);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiFsDetailCargo[] findByEdgNumBenMnth(int maxRows, BiFsDetailCargo cargo)
            throws GenericRunTimeException {
        try {
            Map<String, Object> whereCriteria = new HashMap<String, Object>();
            StringBuffer bufSQL = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            // Same condition and order as findByEdgNumRecBenMnth, so the two finders return the
            // same rows for one EDG.
            bufSQL.append(" EDG_NUM = " + cargo.getEdgNum() +
               " AND PROGRAM_CD = 'FS' AND STATUS_CD = 'IS'" +
               " AND BEN_END_DT IS NULL " +
               "ORDER BY BEN_BEGIN_DT DESC ");
            Debug.println(bufSQL.toString());
            whereCriteria.put("READY_WHERE_CLAUSE", bufSQL.toString());
            return getReturnCargo(whereCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiFsDetailCargo[] findByCaseEdgBenefitMon(int maxRows, BiFsDetailCargo cargo)
            throws GenericRunTimeException {
        try {
            Map<String, Object> whereCriteria = new HashMap<String, Object>();
            StringBuffer bufSQL = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            // Open AK or IS rows of type MN or IN for one case and EDG. There is no ORDER BY, so
            // row order is left to the database.
            bufSQL.append(" CASE_NUM = "+ cargo.getCaseNum() +
                          " AND EDG_NUM = "+ cargo.getEdgNum() +
                          " AND STATUS_CD IN ( 'AK','IS' ) " +
                          " AND BENEFIT_TYPE_CD" +
                          " IN ('MN', 'IN') AND "
                          + "BEN_END_DT IS NULL");
            Debug.println(bufSQL.toString());
            whereCriteria.put("READY_WHERE_CLAUSE", bufSQL.toString());
            return getReturnCargo(whereCriteria);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Unlike escapeSql, this adds the surrounding quotes itself and turns null into the NULL
     * keyword instead of the text null. A'B becomes 'A''B'.
     */
    private static String toSqlLiteral(Object value) {
        if (value == null) {
            return "NULL";
        }
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

	public BiFsDetailCargo[] findByATBenIssuance( int maxRows,
		long aEDGNum ) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<>();
			StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
			// Every AK row of the EDG, open or closed. aEDGNum is a long, so it is appended as
			// plain digits.
			clause.append(" EDG_NUM  = " + aEDGNum + " AND STATUS_CD = 'AK'");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Gets the monthly and initial benefits of the cargo's EDG, latest benefit period first.
	 */
	public BiFsDetailCargo[] findByLinkEdgBenefitMonth(int maxRows		
			,BiFsDetailCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<>();
			StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
			// There is no status or open-row filter, so every MN or IN row of the EDG is returned,
			// whatever its status.
			clause.append(" EDG_NUM = " + cargo.getEdgNum()+ " AND BENEFIT_TYPE_CD IN ('MN', 'IN') " +
							"ORDER BY BEN_BEGIN_DT DESC ");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiFsDetailCargo[] findByCaseNumEdgNumBenMonth(int maxRows
			,long caseNum,long edgNum,String sBenMonth) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<>();
			StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
			// to_char(BENEFIT_MONTH,'yyyy/mm') renders a four-digit year, a slash and a two-digit
			// month, so sBenMonth must use that exact text. A month written without its leading
			// zero matches nothing. Quotes in the argument are doubled, and a null becomes 'null'.
			clause.append(" CASE_NUM = "+caseNum+" AND EDG_NUM = "+edgNum+" "+
									" AND to_char(BENEFIT_MONTH,'yyyy/mm') = '"+String.valueOf(sBenMonth).replace("'", "''")+"'" +
									" AND BEN_END_DT IS NULL ");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiFsDetailCargo[]  findByGranteeId(int maxRows,
			BiFsDetailCargo cargo)  throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<>();
			StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
			// Rows for one individual with status EX, an empty BEN_END_DT and EXPUNGED_REISSUED_SW
			// N or empty. The remaining amount must be positive: 50 expunged with 20 offset leaves
			// 30 and qualifies. If either amount is null, the difference is null and the row is
			// left out.
			clause.append(" INDV_ID = "+cargo.getIndvId()+" AND (EXPUNGED_REISSUED_SW='N' OR " +
							"EXPUNGED_REISSUED_SW IS NULL) AND STATUS_CD = 'EX' " +
							"AND BEN_END_DT IS NULL AND (EXPUNGED_AMT-EXPUNGED_OFFSET_AMT)>0 ");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiFsDetailCargo[] findByOnlyBenefitNumber(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException{
		Debug.println("findByOnlyBenefitNumber maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map<String, Object> map = new HashMap<>();
			// single quotes are doubled so the value cannot leave the SQL literal
			String clause = "BENEFIT_NUM = '"+String.valueOf(cargo.getBenefitNum()).replace("'", "''")+ "' AND BEN_END_DT IS NULL"; 
			Debug.println(clause.toString());
			// Only the benefit number and the open-row test apply, so rows of any EDG that share
			// the number come back.
			map.put("READY_WHERE_CLAUSE",clause);
			return getReturnCargo(map);
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiFsDetailCargo[] findByBatchControlNumber(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException{
		Debug.println("findByBatchControlNumber maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map<String, Object> map = new HashMap<>();
			StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
			// Open IS rows carrying the batch control number, which is appended as the cargo
			// returns it. findByBParallelatchControlNumber builds the same condition.
			clause.append(" BATCH_CONTROL_NUMBER = "+cargo.getBatchControlNumber()+" AND STATUS_CD = 'IS' "+
									   " AND BEN_END_DT IS NULL ");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public BiFsDetailCargo[] findByCaseEdgPeriod(int limit, BiFsDetailCargo pCriteriaCargo) throws GenericRunTimeException{
		Debug.println("findByCaseEdgPeriod maxRows= " + limit + " cargo=" + pCriteriaCargo);
		try{
			//Construct the query and the list of parms
			StringBuffer query = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
			// The date placeholders compare crosswise, so the query finds stored periods that
			// overlap the cargo's period. A stored period qualifies when it starts by the cargo's
			// end and ends on or after its start. A cargo period from day 10 to day 20 overlaps a
			// stored period from 15 to 25, but not one from 21 to 30. Open rows only, and type RP
			// is excluded.
			query.append(" WHERE CASE_NUM = ?  AND EDG_NUM =  ?  AND PAYMENT_BEGIN_DT <= CAST( ? AS DATE)  AND PAYMENT_END_DT >= CAST( ? AS DATE)   AND BEN_END_DT IS NULL AND BENEFIT_TYPE_CD <> 'RP' ");
			Debug.println(query.toString());
			List<Object> parms = new ArrayList<>();
			//Case num
			parms.add(Long.valueOf(pCriteriaCargo.getCaseNum()) );
			//Edg num
			parms.add(Long.valueOf(pCriteriaCargo.getEdgNum()) );
			//Payment begin dt is compared with the cargo's payment end dt
			parms.add(DateFormatter.getDateForWhereNoCast(pCriteriaCargo.getPaymentEndDt()));
			//Payment end dt is compared with the cargo's payment begin dt
			parms.add(DateFormatter.getDateForWhereNoCast(pCriteriaCargo.getPaymentBeginDt()));
			return getCargoArray(query.toString(), parms, BiFsDetailCargo.class);
		}
		catch(Exception e){
			throw new GenericRunTimeException( e.getMessage(), e);
		}
	}
	public BiFsDetailCargo[] findQCUnivFAPPosCases(int pMaxRows, String pMonth) throws GenericRunTimeException {
		try {
			Map<String, Object> params = new HashMap<>();
			// Only digits pass this check, and that is what allows the month to be appended
			// without quotes below. A null or non-numeric month is rejected before any text is
			// built, and the IllegalArgumentException is wrapped by the catch.
			if (pMonth == null || !pMonth.matches("\\d+")) {
				throw new IllegalArgumentException("Month must be numeric in MMYYYY form");
			}
			StringBuffer vQuery = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
			// Considers FS rows with a positive issuance amount whose payment begins in the given
			// month. GROUP BY CASE_NUM, EDG_NUM gives one result per case and EDG pair, ordered by
			// case and then EDG.
			vQuery.append("  PROGRAM_CD = 'FS' AND ISSUANCE_AMT > 0 "
					+ " AND TO_CHAR(PAYMENT_BEGIN_DT, 'MMYYYY') = " + pMonth + "" + " AND TO_CHAR(ACCESSIBILITY_DT, 'MMYYYY') >= " + pMonth + " " + " GROUP BY CASE_NUM, EDG_NUM "
					+ " ORDER BY CASE_NUM, EDG_NUM ");

			Debug.println(vQuery.toString());
			params.put("READY_WHERE_CLAUSE", vQuery.toString());
			return getReturnCargo( params);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public BiFsDetailCargo[] findByCaseEdgBenefitTypeMI(int pMaxRows, BiFsDetailCargo pCriteriaCargo) throws GenericRunTimeException {

		try {
			Map<String, Object> params = new HashMap<>();
			StringBuffer vQuery = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
			// Every row of type IN for the case and EDG, open or closed. The whole condition is
			// bracketed.
			vQuery.append("( CASE_NUM = " + pCriteriaCargo.getCaseNum() + " AND EDG_NUM = " + pCriteriaCargo.getEdgNum()
					+ " AND BENEFIT_TYPE_CD ='IN' )");
            Debug.println(vQuery.toString());
			params.put("READY_WHERE_CLAUSE", vQuery.toString());
			return getReturnCargo( params);

		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e);
		}
	}
	public BiFsDetailCargo[] findByBParallelatchControlNumber(int limit, BiFsDetailCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> params = new HashMap<>();
			StringBuffer vQuery = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
			// Same condition as findByBatchControlNumber: open IS rows carrying the cargo's batch
			// control number.
			vQuery.append(" BATCH_CONTROL_NUMBER = " + cargo.getBatchControlNumber()+
					" AND STATUS_CD = 'IS' AND BEN_END_DT IS NULL ");

			Debug.println(vQuery.toString());
			params.put("READY_WHERE_CLAUSE", vQuery.toString());
			return getReturnCargo( params);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e);
		}

	}

    /**
     * Retrieves the issued FS details of the case whose payment begins in the given month
     * and whose accessibility date is not before it, newest first.
     * @param maxRows Not used by this finder
     * @param caseNum The case number to match
     * @param month The month, in MMYYYY form
     * @return An array of detail Cargo objects that matches the case num for the month passed 
     * @throws GenericRunTimeException if the query fails
     */
    public BiFsDetailCargo[] findByCaseNoQC(int maxRows, long caseNum, String month) throws GenericRunTimeException {
        try {
        
            // A null month passes this check, unlike in findQCUnivFAPPosCases, and is appended as
            // the text null. A non-numeric month is rejected with IllegalArgumentException, which
            // the catch wraps.
            if (month != null && !month.matches("\\d+")) {
                throw new IllegalArgumentException("Month must be numeric in MMYYYY form: " + month);
            }

            Map<String, Object> map = new HashMap<String, Object>();

            StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            // The checked month is appended unquoted. Rows must be FS with status IS, and the
            // newest CREATE_DT comes first.
            clause.append(
                      "( CASE_NUM = " + caseNum + " " +
                      " AND PROGRAM_CD = 'FS' AND STATUS_CD = 'IS' "  +
                      " AND   TO_CHAR(PAYMENT_BEGIN_DT, 'MMYYYY') =  " + month +" " +
                      "  AND TO_CHAR(ACCESSIBILITY_DT, 'MMYYYY') >=  " + month + " )" +
                      " ORDER BY CREATE_DT DESC" );

            Debug.println(clause.toString());

            map.put("READY_WHERE_CLAUSE",clause.toString());

            return getReturnCargo(map);
        }
        catch (Exception e) {          
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public BiFsDetailCargo[] findByCaseNumber(
            int maxRows, long caseNum, long edgNum, Timestamp beginDate, Timestamp endDate)
            throws GenericRunTimeException {
        try {

            Map<String, Object> map = new HashMap<>();

            StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            // Payment begin must be on or before beginDate, and payment end on or after endDate or
            // missing. With both arguments set to one day, this returns the open FS rows whose
            // payment period covers that day.
            clause.append(
                      " CASE_NUM = " + caseNum + "  AND EDG_NUM= " + edgNum + "" +
                      " AND PROGRAM_CD = 'FS' " +
                      " AND TO_DATE(PAYMENT_BEGIN_DT) <= " + beginDate + " " +
                      " AND ( TO_DATE(PAYMENT_END_DT) >= " + endDate +
                      " OR PAYMENT_END_DT IS NULL) AND BEN_END_DT IS NULL"
            );

            Debug.println(clause.toString());

            map.put("READY_WHERE_CLAUSE",clause.toString());

            return getReturnCargo(map);
        }
        catch (Exception e) {          
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public BiFsDetailCargo[] findByCaseEdgPeriodNotManualIs(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {
        try {

            Map<String, Object> map = new HashMap<>();

            StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            // Same condition as findByCaseNumber, with the case, EDG and period taken from the
            // cargo. No MANUAL_ISSUANCE_SW or status test enters the text.
            clause.append(
                    " CASE_NUM = " + cargo.getCaseNum() + "  AND EDG_NUM= "
                            + cargo.getEdgNum() + "" + " AND PROGRAM_CD = 'FS' "
                            + " AND TO_DATE(PAYMENT_BEGIN_DT) <= "
                            + cargo.getPaymentBeginDt() + " "
                            + " AND ( TO_DATE(PAYMENT_END_DT) >= "
                            + cargo.getPaymentEndDt()
                            + " OR PAYMENT_END_DT IS NULL) AND BEN_END_DT IS NULL");

            Debug.println(clause.toString());

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public BiFsDetailCargo[] findMonthlyPayments(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {
        try {

            Map<String, Object> map = new HashMap<>();

            StringBuffer clause = new StringBuffer("select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL");
            // Status, status date and batch control number come from the cargo and are compared
            // for equality, and only MN rows qualify. The values are appended as their Java text.
            clause.append(
                    " STATUS_CD = " + cargo.getStatusCd() + " AND STATUS_DT = "
                            + cargo.getStatusDt()
                            + " AND BATCH_CONTROL_NUMBER = "
                            + cargo.getBatchControlNumber() + " "
                            + "  AND BENEFIT_TYPE_CD = 'MN' ");

            Debug.println(clause.toString());

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public BiFsDetailCargo[] findByIssueDtProcessSw(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {

        try {
        	
            // Rows issued on or before the cargo's issueDt whose PROCESS_SW is null. A row with
            // any switch value set is left out.
            String whereClause = " ISSUE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getIssueDt())
            		+ " AND PROCESS_SW is NULL ";
            Map map = new HashMap();
            
            map.put("READY_WHERE_CLAUSE", whereClause);

            // getAll is called directly, as in findByCaseEdgExpungedAmt, and the collection is
            // copied into an exactly sized array.
            Collection<BiFsDetailCargo> coll = getAll(map);
            BiFsDetailCargo colrows[] = new BiFsDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        }
        catch (Exception e) {
            //
            // rethrow any and all exceptions as runtime.
            //
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
    
    public BiFsDetailCargo[] findByCaseNumPaymentDt(int maxRows, BiFsDetailCargo cargo)
            throws GenericRunTimeException {
        try {
            // Rows with status PA for the case whose payment period contains both the cargo's
            // begin and end dates. Each date must lie between the period's ends or, for a period
            // with no end, on or after its start. Dates on the 5th and 25th match a period from
            // the 1st to the 31st, but not one ending on the 20th.
            String whereClause = " CASE_NUM = " + cargo.getCaseNum()
                    + " AND STATUS_CD = 'PA' "
                    + "AND ("
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentBeginDt()) + " "
                    + "BETWEEN PAYMENT_BEGIN_DT AND PAYMENT_END_DT OR "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentBeginDt()) + ">= " + " "
                    + "PAYMENT_BEGIN_DT AND PAYMENT_END_DT IS NULL) " + "AND ("
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentEndDt()) + " "
                    + "BETWEEN PAYMENT_BEGIN_DT AND PAYMENT_END_DT OR "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPaymentEndDt()) + ">= " + "PAYMENT_BEGIN_DT "
                    + "AND PAYMENT_END_DT IS NULL) ";

            Map map = new HashMap();

            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<BiFsDetailCargo> coll = getAll(map);
            BiFsDetailCargo colrows[] = new BiFsDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            //
            // rethrow any and all exceptions as runtime.
            //
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
	public BiFsDetailCargo[] findByCaseNumIndvIdLastPaid( int maxRows,BiFsDetailCargo cargo )
	throws GenericRunTimeException {
		Debug.println("findByCaseNumIndvIdLastPaid maxRows= "+maxRows+" cargo="+cargo);
		List<Object> params = new ArrayList<Object>();
		List<BiFsDetailCargo> resultList = new ArrayList<BiFsDetailCargo>();
		try
		{
			// Sums FS issuances from BI_TANF_DETAIL for one case, EDG and individual, limited to
			// the calendar month of the latest issued BEN_BEGIN_DT. Month and year are matched
			// separately, each taken from the same MAX. So if the latest begin date falls in month
			// 3 of a year, only rows that begin in month 3 of that same year are summed.
			String sqlStmt="SELECT sum(ISSUANCE_AMT) AS  ISSUANCE_AMT FROM BI_TANF_DETAIL WHERE CASE_NUM = ? AND EDG_NUM = ? AND INDV_ID = ? AND STATUS_CD = 'IS' AND PROGRAM_CD = 'FS' "+
						"AND EXTRACT (MONTH FROM BEN_BEGIN_DT) = (SELECT EXTRACT ( MONTH FROM MAX (BEN_BEGIN_DT) ) FROM BI_TANF_DETAIL WHERE CASE_NUM = ? "+
						" AND EDG_NUM = ? AND INDV_ID = ? AND STATUS_CD = 'IS' AND PROGRAM_CD = 'FS')  AND EXTRACT (YEAR FROM BEN_BEGIN_DT) = (SELECT EXTRACT ( YEAR FROM MAX (BEN_BEGIN_DT) ) FROM BI_TANF_DETAIL "+
						"WHERE CASE_NUM = ?  AND EDG_NUM = ? AND INDV_ID = ? AND STATUS_CD = 'IS' AND PROGRAM_CD = 'FS') ";
			
			// The nine values fill three identical groups of case, EDG and individual
			// placeholders: the outer filter and then the two subqueries. Adding or reordering a
			// condition means changing all three groups here in the same order.
			params.add(Long.valueOf(cargo.getCaseNum()));
			params.add(Long.valueOf(cargo.getEdgNum()));
			params.add(Long.valueOf(cargo.getIndvId()));
			params.add(Long.valueOf(cargo.getCaseNum()));
			params.add(Long.valueOf(cargo.getEdgNum()));
			params.add(Long.valueOf(cargo.getIndvId()));
			params.add(Long.valueOf(cargo.getCaseNum()));
			params.add(Long.valueOf(cargo.getEdgNum()));
			params.add(Long.valueOf(cargo.getIndvId()));
			
			// getSqlCommandForUpdate from the base class pairs the text with the nine bind values.
			// The statement run here is a SELECT.
			SQLCommand command = getSqlCommandForUpdate(sqlStmt,params);
			
			// Each result row arrives as a map, and the sum is read from it under its alias
			// ISSUANCE_AMT.
			Collection<Map<String,Object>> results = command.execute();
			
			// An aggregate without GROUP BY returns one row even when nothing matches, so this
			// normally yields one cargo. When no rows match, SUM is null and the cargo keeps its
			// default issuance amount.
			for(Map<String,Object> result : results)
			{
				BiFsDetailCargo newCargo = new BiFsDetailCargo();	
				// The cast expects the driver to return Double for the sum. Any other type throws
				// and is wrapped by the catch below.
				Double sum = (Double)result.get("ISSUANCE_AMT");
				        if (sum != null) {  
				        	newCargo.setIssuanceAmt(sum);
				         } 
				
				resultList.add(newCargo);
			}	
			BiFsDetailCargo[] colrows = new BiFsDetailCargo[resultList.size()];
			return resultList.toArray(colrows);		

		}catch (Exception e) {	
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	public BiFsDetailCargo[] countAndAmountofBenefitRecordsResent(int maxRows, BiFsDetailCargo cargo)
					throws GenericRunTimeException
					
	{
		try
		{
			// Selects detail rows already marked 'S' whose linked benefit-send row is flagged for
			// resend. The join is REQ_SEQ to BI_SEQ_NUM. Columns come from a.* without aliases, so
			// CargoPropertyMapper has to map the raw column names onto cargo properties.
			StringBuilder sql = new StringBuilder("select a.* from BI_FS_DETAIL a, IN_EBT_BENEFIT_SEND b where a.REQ_SEQ = b.BI_SEQ_NUM "+
					"and a.PROCESS_SW='S' and b.RESEND_SW='Y'");
	        // getSqlCommand runs the text with no bind values. The catch below takes only
	        // CheckedApplicationException, so runtime errors from the loop reach the caller
	        // unwrapped.
	        SQLCommand command = getSqlCommand(sql.toString());
	
	        Collection<Map<String,Object>> results = command.execute();	         
	        List<BiFsDetailCargo> resultList = new ArrayList<BiFsDetailCargo>();	     
	        // One populator with its mapper serves every row. ObjectPopulator copies each result
	        // map into a fresh cargo through it.
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	
	        for(Map<String, Object> result : results){
	        	BiFsDetailCargo newCargo = new BiFsDetailCargo();			
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
	        }
	        BiFsDetailCargo[] colrows = new BiFsDetailCargo[resultList.size()];
	        return resultList.toArray(colrows);
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BiFsDetailCargo[] findByreqSeqNumOnly(int maxRows, BiFsDetailCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByreqSeqNumOnly maxRows= " + maxRows + " cargo=" + cargo);
		List<Object> params = new ArrayList<Object>();
		// This column and alias list, including rowid, is repeated in the two EBT queries below.
		// Keep all three in step when a column changes.
		StringBuilder query = new StringBuilder(
				"select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL")
				.append(" WHERE 1 = 1 ");
		// "WHERE 1 = 1" lets optional filters always start with AND. When reqSeq is zero or
		// negative no filter is added and every BI_FS_DETAIL row is returned.
		try {
			if (cargo.getReqSeq() > 0) {
				query.append(" AND REQ_SEQ = ?");
				// The value is bound to the ? appended just above. When the filter is skipped,
				// params stays empty, matching a text with no placeholders.
				params.add(cargo.getReqSeq());
			}

			return getCargoArray(query.toString(), params, BiFsDetailCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BiFsDetailCargo[] findRecordsForEBTDemographics(int maxRows, BiFsDetailCargo cargo)
			throws CheckedApplicationException {

		// Selects rows with PROCESS_SW N, R or X and no other condition. The escaped quotes in the
		// Java literal are plain single quotes in the SQL.
		StringBuilder query = new StringBuilder(
				"select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL")
				.append(" WHERE PROCESS_SW IN (\'N\', \'R\', \'X\')");
		// Unlike most methods here, this one lets CheckedApplicationException reach the caller.
		return getCargoArray(query.toString(), new ArrayList<Object>(), BiFsDetailCargo.class);
	}
	
	public BiFsDetailCargo[] findByCaseNumProgFs(int maxRows, BiFsDetailCargo cargo)
					 throws GenericRunTimeException {  
	 	try { 
		// The case number goes into the clause as text, and getAll receives it under
		// READY_WHERE_CLAUSE as a finished where clause.
		String whereClause = " case_num = "+Long.valueOf(cargo.getCaseNum());
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);
		// No program condition is applied, so every row of the case comes back in no fixed order.
		Collection<BiFsDetailCargo> coll = this.getAll(map);

		BiFsDetailCargo[] colrows = new BiFsDetailCargo[coll.size()];
		return coll.toArray(colrows);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}
	
	public BiFsDetailCargo[] findByProcessSwB(int maxRows, BiFsDetailCargo cargo,List<String> reservedForState)
			
			throws GenericRunTimeException {
		try {			
			// Joins IN_EBT_DEMO_SEND rows on REQ_SEQ equal to BI_SEQ_NUM and keeps detail rows
			// with PROCESS_SW B whose send row has RESEND_SW Y. a.* returns unaliased column
			// names.
			StringBuffer query = new StringBuffer()
					.append("select a.* from BI_FS_DETAIL a, IN_EBT_DEMO_SEND b where a.REQ_SEQ = b.BI_SEQ_NUM and a.PROCESS_SW='B' and b.RESEND_SW='Y'");
			List<Object> params = new ArrayList<Object>();
			
			// With a null or empty list there is no RESERVED_FOR_STATE filter, so rows for every
			// value are returned.
			if (!FwUtil.isEmpty(reservedForState)) {
				query.append(" AND b.RESERVED_FOR_STATE IN ( ");
				// Adds one placeholder per entry, with commas between them only. Three entries
				// give "( ? , ? , ? )", and params receives the values in that same order.
				for (int i = 0; i < reservedForState.size(); i++) {
					if (i + 1 == reservedForState.size()) {
						query.append(" ? ");
					} else
						query.append(" ? , ");
					params.add(reservedForState.get(i));
				}
				query.append(" ) ");
			}
			return getCargoArray(query.toString(), params, BiFsDetailCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BiFsDetailCargo[] findRecordsForEBTBenfit(int maxRows, BiFsDetailCargo cargo)
			throws CheckedApplicationException {

		// Same column list as findRecordsForEBTDemographics, but with PROCESS_SW B or X. A row
		// with switch X is returned by both finders.
		StringBuilder query = new StringBuilder(
				"select  EDG_NUM AS EDGNUM, BENEFIT_NUM AS BENEFITNUM, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, RECOUPMENT_AMT AS RECOUPMENTAMT, ISSUANCE_AMT AS ISSUANCEAMT, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT, BENEFIT_REC_LINK AS BENEFITRECLINK, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EDG_OVERRIDE_SW AS EDGOVERRIDESW, ORIGINAL_BENEFIT_NUM AS ORIGINALBENEFITNUM, TIERS_ADJUSTMENT_DEPOSIT_DT AS TIERSADJUSTMENTDEPOSITDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE, ARCHIVE_DT AS ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS, COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, PRORATED_SW AS PRORATEDSW, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, COUNTY_CD AS COUNTYCD, EMP_NUM AS EMPNUM, SUPV_NUM AS SUPVNUM, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, LINKED_EDG_NUM AS LINKEDEDGNUM, EDG_TRACE_ID AS EDGTRACEID, EXPUNGED_AMT AS EXPUNGEDAMT, EXPUNGED_OFFSET_AMT AS EXPUNGEDOFFSETAMT, OFFSET_AMT AS OFFSETAMT, EXPUNGED_REISSUED_SW AS EXPUNGEDREISSUEDSW, STATUS_DT AS STATUSDT, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, INDV_ID AS INDVID, BATCH_NUM AS BATCHNUM, BATCH_CONTROL_NUMBER AS BATCHCONTROLNUMBER, AUTHORIZED_REP_SW AS AUTHORIZEDREPSW, COMMENTS AS COMMENTS, CONVERSION_SW AS CONVERSIONSW, EBT_STATUS_CHANGE_REASON_CD AS EBTSTATUSCHANGEREASONCD, VOUCHER_NUM AS VOUCHERNUM, EXPUNGED_REISSUED_DT AS EXPUNGEDREISSUEDDT, PROCESS_SW AS PROCESSSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, rowid from BI_FS_DETAIL")
				.append(" WHERE PROCESS_SW IN (\'B\',\'X\')");
		return getCargoArray(query.toString(), new ArrayList<Object>(), BiFsDetailCargo.class);
	}
	
	public BiFsDetailCargo[] getBenefitNumber( int maxRows,BiFsDetailCargo cargo)
			throws GenericRunTimeException {	
		List<BiFsDetailCargo> resultList = new ArrayList<BiFsDetailCargo>();
		String sql = null;
		BiFsDetailCargo[] colrows = null;
		try
		{
					// The query reads from DUAL, which holds one row, so the result normally has
					// one cargo with only benefitNum set.
					StringBuffer MY_SQL = new StringBuffer(" SELECT " );
					    // Each call draws a new value from BI_FS_DETAIL_2SQ, so repeated calls
					    // never return the same number. A value drawn but not saved is not reused.
					    MY_SQL.append(" BI_FS_DETAIL_2SQ.nextval BEN_NUM FROM DUAL");
				        sql = MY_SQL.toString();
				        SQLCommand command = getSqlCommand(sql);
				        
				        Collection<Map<String,Object>> results = command.execute();	            
				      
				        for(Map<String, Object> result : results){
				        	BiFsDetailCargo newCargo = new BiFsDetailCargo();				            
				            // A null BEN_NUM would throw here, and that error is wrapped as
				            // GenericRunTimeException.
				            newCargo.setBenefitNum(result.get("BEN_NUM").toString());
				            resultList.add(newCargo);
				        }			
				         colrows = new BiFsDetailCargo[resultList.size()];			
						return resultList.toArray(colrows);		
		}catch(Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e);
		}
		
	}
	
	public BiFsDetailCargo[] findDistinctCases3MthsPriorAcf801ForSnap(final int maxRows, final long caseNum, final Timestamp aBeginDT,
            final Timestamp aEndDT) throws GenericRunTimeException {
		String clause =null;
		List<Object> params = new ArrayList<Object>();
		List<BiFsDetailCargo> resultList = new ArrayList<BiFsDetailCargo>();		
		try{
			// BETWEEN includes both aBeginDT and aEndDT. Since only one case number matches, the
			// ORDER BY leaves row order otherwise unspecified.
			clause = "SELECT * FROM BI_FS_DETAIL WHERE CASE_NUM = ? AND BEN_BEGIN_DT BETWEEN ? AND ?  ORDER BY CASE_NUM ASC";
		 	// caseNum is autoboxed to Long, and the two timestamps are added as given, in
		 	// placeholder order.
		 	params.add(caseNum);
			params.add(aBeginDT );
			params.add(aEndDT );
			// SELECT * returns unaliased column names, so CargoPropertyMapper maps them onto cargo
			// properties, as in countAndAmountofBenefitRecordsResent.
			SQLCommand command = getSqlCommandForUpdate(clause, params);
			Collection<Map<String,Object>> results = command.execute();			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String,Object> result : results)
			{
				BiFsDetailCargo newCargo = new BiFsDetailCargo();	
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}	
			BiFsDetailCargo[] colrows = new BiFsDetailCargo[resultList.size()];
			return resultList.toArray(colrows);		
		} catch (Exception e) {		
			throw new GenericRunTimeException(e.getMessage(), e);
		} 		
  }

	/**
	 * The FS benefit rows of the case's EDG and benefit (the caller prints EXPUNGED_AMT and STATUS_DT of the first row):
	 * CASE_NUM = ?, EDG_NUM = ?, BENEFIT_NUM = ?, latest STATUS_DT first (values: case number, EDG number, benefit number).
	 */
	public BiFsDetailCargo[] getBiFsDetailForExpungedAmt(int maxRows, Long caseNum, Long edgNum, String benefitNum) throws GenericRunTimeException {
		try {
			// findWhere from the base class takes the condition with three placeholders and the
			// values in the same order. The Long arguments are passed boxed, so a null case or EDG
			// number reaches findWhere as null.
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND BENEFIT_NUM = ? ORDER BY STATUS_DT DESC", caseNum, edgNum, benefitNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
