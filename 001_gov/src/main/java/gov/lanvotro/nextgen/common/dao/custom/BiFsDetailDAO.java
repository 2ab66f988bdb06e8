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

/**
 * DAO for benefit financial detail records.
 * The finder methods build SQL where-clause fragments from a cargo object
 * or from given criteria, then run them through the generated base class to return matching rows.
 */
public class BiFsDetailDAO  extends BiFsDetailGenDAO {

	private static final String strLiteralMaxrows = " maxRows= ";
	private static final String strLiteralCargo = " cargo=";
	private static final String strLiteralEdgnum = " EDG_NUM = ";
	private static final String strLiteralandBenEnddtisnull = " AND BEN_END_DT IS NULL ";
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
			Collection<BiFsDetailCargo> coll = getAll(criteria);
			BiFsDetailCargo[] colrows = new BiFsDetailCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
	}

	/**
	 * Returns the value as text for use inside a quoted SQL string literal,
	 * with embedded single quotes doubled.
	 */
	private static String quoteLiteral(Object value)
	{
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
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();

			strClause.append(" ((CASE_NUM = '" + caseNum + "' AND  PROGRAM_CD = '" + quoteLiteral(programCD) +
							 "' AND  ((ISSUE_DT <=  " + endDate + "  AND  ISSUE_DT >=  '" + beginDate +
							 "'))  AND  ISSUANCE_METHOD_CD = '" + quoteLiteral(issuancemethodCD) + "' ))");
			Debug.println(strClause.toString());
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * This method finds the open detail records for the EDG and benefit number.
	 */
	public BiFsDetailCargo[] findByBenefitNumber(int maxRows, BiFsDetailCargo cargo) throws GenericRunTimeException {
		Debug.println("findByBenefitNumber maxRows= " + maxRows + strLiteralCargo + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer strClause = new StringBuffer();
			
			strClause.append(" ( EDG_NUM = " + cargo.getEdgNum() + " AND BENEFIT_NUM = '" + quoteLiteral(cargo.getBenefitNum()) + "' AND BEN_END_DT IS NULL)");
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
			String whereClause = "CASE_NUM =" + cargo.getCaseNum()+
							 	" AND  EDG_NUM = " + cargo.getEdgNum()+
								" AND BENEFIT_NUM= '"+quoteLiteral(cargo.getBenefitNum())+"'"+
							 	" AND EXPUNGED_AMT IS NOT NULL" ;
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
	 * This method identifies payment issuances that exceed the authorized amount
	 * during overlapping service periods.
	 */
	public BiFsDetailCargo [] findByCaseEdgOverPayment(int maxRows, BiFsDetailCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseEdgOverPayment  maxRows= "+maxRows +strLiteralCargo+cargo);
		try{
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

				strClause.append("  WHERE ( EDG_NUM = " + cargo.getEdgNum( ) + " AND PROGRAM_CD = " + cargo.getProgramCd( ) + " "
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

			strClause.append("   (EDG_NUM=" + cargo.getEdgNum( ) + ") AND (BEN_BEGIN_DT <= " + cargo.getBenBeginDt() + ") ORDER BY ISSUE_DT DESC ");
			Debug.println(strClause.toString());
			map.put("READY_WHERE_CLAUSE", strClause.toString());
			return getReturnCargo(map);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
}
