/*
 * Reads cost-function rows into arrays of cargo objects, mostly from FN_COST_FUNCT and in two
 * finders from FN_COST_FUNCT_A, adding query methods to the inherited generated DAO. Each method
 * builds a SQL string, collects the values for its ? markers in a list in the same order, and
 * passes both to the inherited getCargoArray. customSelect and findByWhereClause instead append
 * caller text and bind nothing. Most methods wrap any exception in GenericRunTimeException with
 * the original as cause, while getCostFunctionForSourceFY, customSelect and findByWhereClause let
 * exceptions pass through. The methods share no mutable state, so they can be called in any order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.FnCostFunctCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FnCostFunctCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.FnCostFunctGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds hand-written queries on top of FnCostFunctGenDAO. Every result comes from the superclass's
 * getCargoArray, called either with a parameter list or with the SQL text alone.
 */
public class FnCostFunctDAO extends FnCostFunctGenDAO {
    
	/**
	 * Only the catch blocks of findByPreviousRecord and findByNextRecord write to this logger; the
	 * other methods trace through Debug.println.
	 */
	private ILog logger = FwLogger4J.getInstance( );

	/**
	 * Column list for FN_COST_FUNCT_A, used when the Boolean switch is set in findByPreviousRecord
	 * and findByNextRecord. Unlike the FN_COST_FUNCT selects below, these columns carry no AS
	 * aliases and come in a different order. The text ends at the table name, so callers append a
	 * WHERE clause that begins with a space.
	 */
	protected static final String SELECT_SQL_A = "SELECT EFF_BEGIN_DT ,SAP_FUND_NBR ,PRIORITY_NBR ,GRANT_TYPE_CD ,"+
				  "PROGRAM_NBR ,SAP_VENDOR_NBR ,UPDATE_DT ,COST_FUNCT_BEGIN_DT ,AUDIT_USER_ID ,CREATE_USER_ID ,"+
				  "ARCHIVE_DT ,EFF_END_DT ,SAP_GL_ACCT_NBR ,AUDIT_DT ,COST_FUNCT_END_DT ,"+
				  "UPDATE_USER_ID ,GRANT_NBR ,SAP_CFDA_NBR ,COST_FUNCT_ID ,SAP_LINE_ITEM_NBR ,UNIQUE_TRANS_ID ,"+
				  "FUND_NBR ,HIST_NAV_IND ,SAP_COST_CENTER_NBR ,LIQUIDATION_BEGIN_DT ,BUDGET_AMT ,CREATE_DT ,"+
				  "HISTORY_SEQ ,rowid ,FMAP_PCT ,LIQUIDATION_END_DT ,SAP_INTL_ORDER_IDN ,CFDA_NBR ,SAP_WBS_IDN "+ 
				  " FROM FN_COST_FUNCT_A";


	/**
	 * Despite its name, this returns rows, not a number: the FN_COST_FUNCT rows for one funding
	 * source and FY_DT whose COST_FUNCT_ID is not referenced by any FN_OFFICE_COST_FUNCT row.
	 */
	public FnCostFunctCargo[] getCount( int maxRows, String fndg_src_id, String fy_dt ) throws GenericRunTimeException {

		Debug.println( "getCount maxRows= " + maxRows );
		List<Object> parms = new ArrayList<Object>();

		FnCostFunctCargo colrows[]=null;

		try{
			// Each column is renamed to its name without underscores, so COST_FUNCT_ID becomes
			// COSTFUNCTID. findCostFunct, findByPriority, findByGrantNumber, customSelect,
			// findByWhereClause and the false-switch branches of the record finders use the same
			// aliases, while ROWID keeps its own name.
			StringBuffer clause = new StringBuffer( "select "

					+" COST_FUNCT_ID AS COSTFUNCTID,"

					+" SAP_GL_ACCT_NBR AS SAPGLACCTNBR,"

					+" COST_FUNCT_BEGIN_DT AS COSTFUNCTBEGINDT,"

					+" COST_FUNCT_END_DT AS COSTFUNCTENDDT,"

					+" BUDGET_AMT AS BUDGETAMT,"

					+" SAP_FUND_NBR AS SAPFUNDNBR,"

					+" SAP_INTL_ORDER_IDN AS SAPINTLORDERIDN,"

					+" SAP_COST_CENTER_NBR AS SAPCOSTCENTERNBR,"

					+" SAP_WBS_IDN AS SAPWBSIDN,"

					+" SAP_VENDOR_NBR AS SAPVENDORNBR,"

					+" SAP_CFDA_NBR AS SAPCFDANBR,"

					+" SAP_LINE_ITEM_NBR AS SAPLINEITEMNBR,"

					+" EFF_BEGIN_DT AS EFFBEGINDT,"

					+" EFF_END_DT AS EFFENDDT,"

					+" CREATE_DT AS CREATEDT,"

					+" CREATE_USER_ID AS CREATEUSERID,"

					+" UPDATE_DT AS UPDATEDT,"

					+" UPDATE_USER_ID AS UPDATEUSERID,"

					+" HIST_NAV_IND AS HISTNAVIND,"

					+" HISTORY_SEQ AS HISTORYSEQ,"

					+" UNIQUE_TRANS_ID AS UNIQUETRANSID,"

					+" ARCHIVE_DT AS ARCHIVEDT,"

					+" FUND_NBR AS FUNDNBR,"

					+" PROGRAM_NBR AS PROGRAMNBR,"

					+" GRANT_NBR AS GRANTNBR,"

					+" CFDA_NBR AS CFDANBR,"

					+" PRIORITY_NBR AS PRIORITYNBR,"

					+" LIQUIDATION_BEGIN_DT AS LIQUIDATIONBEGINDT,"

					+" LIQUIDATION_END_DT AS LIQUIDATIONENDDT,"

					+" GRANT_TYPE_CD AS GRANTTYPECD,"

					+" FMAP_PCT AS FMAPPCT,"

					+" ROWID from FN_COST_FUNCT" );

			// Each value is added to parms right after its ? is appended, so the list order
			// matches the placeholder order. The NOT IN subquery has no placeholder and adds
			// nothing.
			clause.append( " WHERE FNDG_SOURCE_ID = ?");
			parms.add(fndg_src_id);
			clause.append( " AND FY_DT = ?");
			parms.add(fy_dt);
			clause.append(" AND COST_FUNCT_ID NOT IN (SELECT COST_FUNCT_ID FROM FN_OFFICE_COST_FUNCT)");

			Debug.println( clause.toString() );

			colrows = getCargoArray( clause.toString(), parms, FnCostFunctCargo.class );




		}

		catch ( java.lang.Exception sqex )
		{
			// Any failure, whether in building or running the query, is rethrown unchecked with
			// its message and the original exception as cause.
			throw new GenericRunTimeException( sqex.getMessage(), sqex);
		}

		// colrows is null here only if getCargoArray returned null, since every exception leaves
		// through the catch.
		return colrows;
	}


	/**
	 * Joins each FN_COST_FUNCT row to its FN_OFFICE_COST_FUNCT rows and keeps those for one
	 * funding source, FY_DT, county and office. BUDGET_AMT comes from the office row while the
	 * other columns come from cf. A cost function linked twice to the same county and office
	 * therefore appears twice, each time with that office row's budget.
	 */
	public FnCostFunctCargo[] getSummaryData( int maxRows, String fndg_src_id, String fy_dt, String officeNum, String countyCode) throws GenericRunTimeException {

		Debug.println( "getSummaryData :: maxRows= " + maxRows );

		FnCostFunctCargo colrows[]=null;
		String joinQuery=null;
		List<Object> parms = new ArrayList<Object>();

		try{
			// The cf and ocf prefixes are needed because COST_FUNCT_ID and BUDGET_AMT exist in
			// both tables. Columns come back under raw names, not the underscore-free aliases, and
			// include fndg_source_id, fy_dt and two indicator columns the other selects do not
			// read.
			joinQuery="SELECT cf.create_user_id, cf.cost_funct_end_dt, ocf.budget_amt, cf.archive_dt, cf.create_dt,"
					+"cf.history_seq, cf.eff_end_dt, cf.sap_vendor_nbr, cf.sap_gl_acct_nbr,"
					+"cf.fndg_source_id, cf.update_dt, cf.mand_spndng_ind, cf.update_user_id,"
					+"cf.unique_trans_id, cf.cost_funct_id, cf.hist_nav_ind, cf.cost_funct_begin_dt,"
					+"cf.sap_intl_order_idn, cf.dscrnry_spndng_ind, cf.sap_wbs_idn,"
					+"cf.sap_cost_center_nbr, cf.sap_cfda_nbr, cf.eff_begin_dt, cf.ROWID, cf.sap_fund_nbr,"
					+"cf.sap_line_item_nbr, cf.fy_dt FROM fn_cost_funct cf "
					+"JOIN fn_office_cost_funct ocf ON cf.cost_funct_id = ocf.cost_funct_id";
			StringBuffer clause = new StringBuffer(joinQuery);

			clause.append( " WHERE cf.FNDG_SOURCE_ID = ?");
			parms.add(fndg_src_id);
			clause.append( " AND cf.FY_DT = ?");
			parms.add(fy_dt);
			// County is bound before office, the reverse of the signature's parameter order. The
			// list must follow the placeholder order, so swapping these two appends would swap the
			// two filters.
			clause.append(" AND ocf.COUNTY_CDE = ?");
			parms.add(countyCode);
			clause.append(" AND ocf.OFFICE_NUM = ?");
			parms.add(officeNum);

			Debug.println( clause.toString() );

			colrows = getCargoArray( clause.toString(), parms, FnCostFunctCargo.class );
		}
		catch ( java.lang.Exception sqex )
		{
			throw new GenericRunTimeException( sqex.getMessage(), sqex);
		}

		Debug.println( "getSummaryData() - end" );

		return colrows;
	}



	/**
	 * For one funding source and FY_DT, selects each cost function's id plus one unaliased text
	 * column that joins three values with hyphens; values A1, 5 and 20 give A1-5-20. There is no
	 * try block, so database errors reach the caller as getCargoArray throws them.
	 */
	public FnCostFunctCargo[] getCostFunctionForSourceFY(int maxRows,String afundingSource,String afyDt) throws GenericRunTimeException,
	CheckedApplicationException {

		Debug.println("getCostFunctionForSourceFY() - start");

		FnCostFunctCargo rows[] = null;
		List<Object> parms = new ArrayList<Object>();

		String sqlString= " select cf.COST_FUNCT_ID,cf.SAP_INTL_ORDER_IDN||'-'||cf.FNDG_SOURCE_ID||'-'||cf.SAP_LINE_ITEM_NBR from fn_cost_funct cf "
				+" where cf.FNDG_SOURCE_ID = ?" ;

		// Funding source is added first and FY_DT second, matching the order of their ? markers.
		parms.add(afundingSource);
		sqlString +=" and cf.FY_DT= ?" ;
		parms.add(afyDt);
		rows = getCargoArray( sqlString, parms,FnCostFunctCargo.class );

		Debug.println("getCostFunctionForSourceFY() - end");

		return rows;
	}


	/**
	 * Returns FnCostFunctCustomCargo rows of FN_COST_FUNCT filtered by aclause, which is appended
	 * verbatim after the table name and a space. The caller must supply the WHERE or ORDER BY
	 * keywords and every value inline, because nothing is bound. A null aclause is concatenated as
	 * the text null.
	 */
	public FnCostFunctCustomCargo[] customSelect(int maxRows,String aclause) throws	GenericRunTimeException, CheckedApplicationException {

		Debug.println("customSelect() - start");

		FnCostFunctCustomCargo rows[] = null;

		String sqlString="select  COST_FUNCT_ID AS COSTFUNCTID, SAP_GL_ACCT_NBR AS SAPGLACCTNBR, COST_FUNCT_BEGIN_DT AS COSTFUNCTBEGINDT, COST_FUNCT_END_DT AS COSTFUNCTENDDT, BUDGET_AMT AS BUDGETAMT, SAP_FUND_NBR AS SAPFUNDNBR, SAP_INTL_ORDER_IDN AS SAPINTLORDERIDN, SAP_COST_CENTER_NBR AS SAPCOSTCENTERNBR, SAP_WBS_IDN AS SAPWBSIDN, SAP_VENDOR_NBR AS SAPVENDORNBR, SAP_CFDA_NBR AS SAPCFDANBR, SAP_LINE_ITEM_NBR AS SAPLINEITEMNBR, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, FUND_NBR AS FUNDNBR, PROGRAM_NBR AS PROGRAMNBR, GRANT_NBR AS GRANTNBR, CFDA_NBR AS CFDANBR, PRIORITY_NBR AS PRIORITYNBR, LIQUIDATION_BEGIN_DT AS LIQUIDATIONBEGINDT, LIQUIDATION_END_DT AS LIQUIDATIONENDDT, GRANT_TYPE_CD AS GRANTTYPECD, FMAP_PCT AS FMAPPCT, ROWID from FN_COST_FUNCT "+aclause;


		// This getCargoArray overload takes no parameter list, matching a statement without ?
		// markers.
		rows = getCargoArray(sqlString,FnCostFunctCustomCargo.class );
		Debug.println("customSelect() - end");
		return rows;
	}

	/**
	 * Finds FN_COST_FUNCT rows whose COST_FUNCT_ID matches the cargo's id under LIKE, keeping only
	 * HIST_NAV_IND S or P. A null acargo just prints as null in the trace line, then fails at
	 * getCostFunctId inside the try and surfaces as GenericRunTimeException.
	 */
	public FnCostFunctCargo[] findCostFunct(int maxRows, FnCostFunctCargo acargo) throws GenericRunTimeException
	{
		Debug.println( "findCostFunct maxRows= " + maxRows + " cargo=" + acargo );
		List<Object> parms = new ArrayList<Object>();

		FnCostFunctCargo colrows[]=null;
		try
		{
			StringBuffer clause = new StringBuffer( "select "

					+" COST_FUNCT_ID AS COSTFUNCTID,"

					+" SAP_GL_ACCT_NBR AS SAPGLACCTNBR,"

					+" COST_FUNCT_BEGIN_DT AS COSTFUNCTBEGINDT,"

					+" COST_FUNCT_END_DT AS COSTFUNCTENDDT,"

					+" BUDGET_AMT AS BUDGETAMT,"

					+" SAP_FUND_NBR AS SAPFUNDNBR,"

					+" SAP_INTL_ORDER_IDN AS SAPINTLORDERIDN,"

					+" SAP_COST_CENTER_NBR AS SAPCOSTCENTERNBR,"

					+" SAP_WBS_IDN AS SAPWBSIDN,"

					+" SAP_VENDOR_NBR AS SAPVENDORNBR,"

					+" SAP_CFDA_NBR AS SAPCFDANBR,"

					+" SAP_LINE_ITEM_NBR AS SAPLINEITEMNBR,"

					+" EFF_BEGIN_DT AS EFFBEGINDT,"

					+" EFF_END_DT AS EFFENDDT,"

					+" CREATE_DT AS CREATEDT,"

					+" CREATE_USER_ID AS CREATEUSERID,"

					+" UPDATE_DT AS UPDATEDT,"

					+" UPDATE_USER_ID AS UPDATEUSERID,"

					+" HIST_NAV_IND AS HISTNAVIND,"

					+" HISTORY_SEQ AS HISTORYSEQ,"

					+" UNIQUE_TRANS_ID AS UNIQUETRANSID,"

					+" ARCHIVE_DT AS ARCHIVEDT,"

					+" FUND_NBR AS FUNDNBR,"

					+" PROGRAM_NBR AS PROGRAMNBR,"

					+" GRANT_NBR AS GRANTNBR,"

					+" CFDA_NBR AS CFDANBR,"

					+" PRIORITY_NBR AS PRIORITYNBR,"

					+" LIQUIDATION_BEGIN_DT AS LIQUIDATIONBEGINDT,"

					+" LIQUIDATION_END_DT AS LIQUIDATIONENDDT,"

					+" GRANT_TYPE_CD AS GRANTTYPECD,"

					+" FMAP_PCT AS FMAPPCT,"

					+" ROWID from FN_COST_FUNCT" );

			// With LIKE, any % or _ in the bound value acts as a wildcard; without them, only the
			// exact id matches.
			clause.append( " WHERE (COST_FUNCT_ID like ?");
			parms.add(acargo.getCostFunctId());

			// This closes the bracket opened with the LIKE condition. The HIST_NAV_IND filter with
			// literals S and P is repeated in findByPriority, findByGrantNumber and
			// findByExpenditureSubPayment.
			clause.append( ")AND (HIST_NAV_IND in ('S','P'))");

			Debug.println( clause.toString() );

			colrows = getCargoArray( clause.toString(), parms, FnCostFunctCargo.class );

		}

		catch ( java.lang.Exception sqex )
		{
			throw new GenericRunTimeException( sqex.getMessage(), sqex);
		}
		Debug.println( "findCostFunct() - end" );
		return colrows;
	}

	/**
	 * Same select as findCostFunct, but keyed on equality of PRIORITY_NBR with the cargo's
	 * priority number, again only for HIST_NAV_IND S or P.
	 */
	public FnCostFunctCargo[] findByPriority(int maxRows, FnCostFunctCargo acargo) throws GenericRunTimeException {

		Debug.println("findByPriority maxRows= "+maxRows+" cargo="+acargo);

		FnCostFunctCargo colrows[]=null;
		List<Object> parms = new ArrayList<Object>();
		try{
			StringBuffer clause = new StringBuffer( "select "

					+" COST_FUNCT_ID AS COSTFUNCTID,"

					+" SAP_GL_ACCT_NBR AS SAPGLACCTNBR,"

					+" COST_FUNCT_BEGIN_DT AS COSTFUNCTBEGINDT,"

					+" COST_FUNCT_END_DT AS COSTFUNCTENDDT,"

					+" BUDGET_AMT AS BUDGETAMT,"

					+" SAP_FUND_NBR AS SAPFUNDNBR,"

					+" SAP_INTL_ORDER_IDN AS SAPINTLORDERIDN,"

					+" SAP_COST_CENTER_NBR AS SAPCOSTCENTERNBR,"

					+" SAP_WBS_IDN AS SAPWBSIDN,"

					+" SAP_VENDOR_NBR AS SAPVENDORNBR,"

					+" SAP_CFDA_NBR AS SAPCFDANBR,"

					+" SAP_LINE_ITEM_NBR AS SAPLINEITEMNBR,"

					+" EFF_BEGIN_DT AS EFFBEGINDT,"

					+" EFF_END_DT AS EFFENDDT,"

					+" CREATE_DT AS CREATEDT,"

					+" CREATE_USER_ID AS CREATEUSERID,"

					+" UPDATE_DT AS UPDATEDT,"

					+" UPDATE_USER_ID AS UPDATEUSERID,"

					+" HIST_NAV_IND AS HISTNAVIND,"

					+" HISTORY_SEQ AS HISTORYSEQ,"

					+" UNIQUE_TRANS_ID AS UNIQUETRANSID,"

					+" ARCHIVE_DT AS ARCHIVEDT,"

					+" FUND_NBR AS FUNDNBR,"

					+" PROGRAM_NBR AS PROGRAMNBR,"

					+" GRANT_NBR AS GRANTNBR,"

					+" CFDA_NBR AS CFDANBR,"

					+" PRIORITY_NBR AS PRIORITYNBR,"

					+" LIQUIDATION_BEGIN_DT AS LIQUIDATIONBEGINDT,"

					+" LIQUIDATION_END_DT AS LIQUIDATIONENDDT,"

					+" GRANT_TYPE_CD AS GRANTTYPECD,"

					+" FMAP_PCT AS FMAPPCT,"

					+" ROWID from FN_COST_FUNCT" );

			clause.append( " WHERE (PRIORITY_NBR = ?");
			// The priority number passes through Long.valueOf, so the placeholder receives a Long.
			parms.add(Long.valueOf(acargo.getPriorityNbr()));
			clause.append( ") AND (HIST_NAV_IND in ('S','P'))");

			Debug.println( clause.toString() );

			colrows = getCargoArray( clause.toString(), parms, FnCostFunctCargo.class );
		}


		catch ( java.lang.Exception sqex )
		{
			throw new GenericRunTimeException( sqex.getMessage(), sqex);
		}

		Debug.println( "findByPriority - end" );

		return colrows;
	}


	/**
	 * Like findByPriority, but matches GRANT_NBR against the cargo's grant number, also converted
	 * with Long.valueOf.
	 */
	public FnCostFunctCargo[] findByGrantNumber(int maxRows, FnCostFunctCargo acargo) throws GenericRunTimeException {


		Debug.println("findByGrantNumber maxRows= "+maxRows+" cargo="+acargo);



		FnCostFunctCargo colrows[]=null;

		List<Object> parms = new ArrayList<Object>();

		try{

			StringBuffer clause = new StringBuffer( "select "

					+" COST_FUNCT_ID AS COSTFUNCTID,"

					+" SAP_GL_ACCT_NBR AS SAPGLACCTNBR,"

					+" COST_FUNCT_BEGIN_DT AS COSTFUNCTBEGINDT,"

					+" COST_FUNCT_END_DT AS COSTFUNCTENDDT,"

					+" BUDGET_AMT AS BUDGETAMT,"

					+" SAP_FUND_NBR AS SAPFUNDNBR,"

					+" SAP_INTL_ORDER_IDN AS SAPINTLORDERIDN,"

					+" SAP_COST_CENTER_NBR AS SAPCOSTCENTERNBR,"

					+" SAP_WBS_IDN AS SAPWBSIDN,"

					+" SAP_VENDOR_NBR AS SAPVENDORNBR,"

					+" SAP_CFDA_NBR AS SAPCFDANBR,"

					+" SAP_LINE_ITEM_NBR AS SAPLINEITEMNBR,"

					+" EFF_BEGIN_DT AS EFFBEGINDT,"

					+" EFF_END_DT AS EFFENDDT,"

					+" CREATE_DT AS CREATEDT,"

					+" CREATE_USER_ID AS CREATEUSERID,"

					+" UPDATE_DT AS UPDATEDT,"

					+" UPDATE_USER_ID AS UPDATEUSERID,"

					+" HIST_NAV_IND AS HISTNAVIND,"

					+" HISTORY_SEQ AS HISTORYSEQ,"

					+" UNIQUE_TRANS_ID AS UNIQUETRANSID,"

					+" ARCHIVE_DT AS ARCHIVEDT,"

					+" FUND_NBR AS FUNDNBR,"

					+" PROGRAM_NBR AS PROGRAMNBR,"

					+" GRANT_NBR AS GRANTNBR,"

					+" CFDA_NBR AS CFDANBR,"

					+" PRIORITY_NBR AS PRIORITYNBR,"

					+" LIQUIDATION_BEGIN_DT AS LIQUIDATIONBEGINDT,"

					+" LIQUIDATION_END_DT AS LIQUIDATIONENDDT,"

					+" GRANT_TYPE_CD AS GRANTTYPECD,"

					+" FMAP_PCT AS FMAPPCT,"

					+" ROWID from FN_COST_FUNCT" );

			// The bracket opened here is closed by the next append, which adds the history filter.
			clause.append( " WHERE (GRANT_NBR = ?");
			parms.add(Long.valueOf(acargo.getGrantNbr()));

			clause.append( ") AND (HIST_NAV_IND in ('S','P'))");

			Debug.println( clause.toString() );

			colrows = getCargoArray( clause.toString(), parms, FnCostFunctCargo.class );

		}

		catch ( java.lang.Exception sqex )
		{
			throw new GenericRunTimeException( sqex.getMessage(), sqex);
		}

		Debug.println( "findByGrantNumber - end" );



		return colrows;
	}

	/**
	 * Returns only the begin and end dates of the FN_COST_FUNCT rows linked through
	 * PT_EXPENDITURE_DETAIL.COST_FUNCTION_ID to one sub-payment's details. No other cargo field
	 * gets a column from this query. One row comes back per matching detail, so three details on
	 * the same cost function yield three identical date pairs.
	 */
	public FnCostFunctCargo[] findByExpenditureSubPayment(int maxRows, long aSubPaymentId) throws GenericRunTimeException {


		Debug.println("findByExpenditureSubPayment maxRows= "+maxRows+" subPaymentId="+aSubPaymentId);


		List<Object> parms = new ArrayList<Object>();

		String CUSTOM_SELECT = "SELECT COST_FUNCT_BEGIN_DT, COST_FUNCT_END_DT "
		+ "FROM FN_COST_FUNCT, PT_EXPENDITURE_DETAIL "
		+ "WHERE FN_COST_FUNCT.COST_FUNCT_ID = PT_EXPENDITURE_DETAIL.COST_FUNCTION_ID "
		+ "AND FN_COST_FUNCT.HIST_NAV_IND IN ('S', 'P') "
		+ "AND PT_EXPENDITURE_DETAIL.SUB_PAYMENT_ID = ? ";

		FnCostFunctCargo colrows[]=null;


		try{
			// The comma FROM list with the id equality in WHERE acts as an inner join. A detail
			// whose cost function is absent, or is not S or P, drops out.
			StringBuffer sqlString = new StringBuffer( "SELECT COST_FUNCT_BEGIN_DT, COST_FUNCT_END_DT "
					+ "FROM FN_COST_FUNCT, PT_EXPENDITURE_DETAIL "
					+ "WHERE FN_COST_FUNCT.COST_FUNCT_ID = PT_EXPENDITURE_DETAIL.COST_FUNCTION_ID "
					+ "AND FN_COST_FUNCT.HIST_NAV_IND IN ('S', 'P') "
					+ "AND PT_EXPENDITURE_DETAIL.SUB_PAYMENT_ID = ? " );
			// The long is autoboxed to a Long as the single bound value.
			parms.add(aSubPaymentId);
			Debug.println( sqlString.toString() );
			colrows = getCargoArray( sqlString.toString(), parms, FnCostFunctCargo.class );
		}
		catch ( java.lang.Exception sqex )
		{
			throw new GenericRunTimeException( sqex.getMessage(), sqex);
		}

		return colrows;
	}


	/**
	 * This method returns a set of previous records in chronological order to the current record
	 * @param maxRows
	 * @param args - a collection of objects for doing the retireve of data from table
	 * @return - arrays of FnCostFunctCargo
	 * @throws GenericRunTimeException.
	 */
	public FnCostFunctCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException
	{
		// args is read by position and needs at least four entries: index 0 is the cargo whose id
		// is searched, 1 a Boolean switch, and 2 and 3 the from and to Timestamps, either of which
		// may be null. These casts run before the try, so a short list or a wrong type throws its
		// own exception, not GenericRunTimeException.
		Debug.println("findByPreviousRecord - start");

		FnCostFunctCargo cargo = (FnCostFunctCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(2);
		Timestamp effBeginToDate  = (Timestamp) args.get(3);
		Boolean voidSw = (Boolean) args.get(1);

		FnCostFunctCargo colrows[]=null;
		List<Object> parms = new ArrayList<Object>(5);
		String statement = null;
		StringBuffer stringBuffer = new StringBuffer();

		try
		{
			String clause = new String("");

			// The to date takes precedence in choosing the extra filter. With from F and to T, the
			// full condition is EFF_BEGIN_DT < F AND EFF_BEGIN_DT <= F AND EFF_END_DT <= T. With
			// only F it is EFF_BEGIN_DT < F AND EFF_BEGIN_DT <= F. With neither, only the id and
			// EFF_BEGIN_DT < F remain.
			if(effBeginToDate!=null)
			{
				clause = clause+" AND EFF_BEGIN_DT <= ? AND EFF_END_DT <= ?";

			}
			else if(effBeginFromDate!=null)
			{
				clause = clause+" AND EFF_BEGIN_DT <= ?";
			}

			System.out.println(clause);

			// Unboxing a null voidSw throws NullPointerException inside the try, which comes back
			// as GenericRunTimeException. A false switch reads FN_COST_FUNCT with the aliased
			// columns.
			if(!voidSw){

				statement = stringBuffer.append("select  COST_FUNCT_ID AS COSTFUNCTID, SAP_GL_ACCT_NBR AS SAPGLACCTNBR, COST_FUNCT_BEGIN_DT AS COSTFUNCTBEGINDT, COST_FUNCT_END_DT AS COSTFUNCTENDDT, BUDGET_AMT AS BUDGETAMT, SAP_FUND_NBR AS SAPFUNDNBR, SAP_INTL_ORDER_IDN AS SAPINTLORDERIDN, SAP_COST_CENTER_NBR AS SAPCOSTCENTERNBR, SAP_WBS_IDN AS SAPWBSIDN, SAP_VENDOR_NBR AS SAPVENDORNBR, SAP_CFDA_NBR AS SAPCFDANBR, SAP_LINE_ITEM_NBR AS SAPLINEITEMNBR, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, FUND_NBR AS FUNDNBR, PROGRAM_NBR AS PROGRAMNBR, GRANT_NBR AS GRANTNBR, CFDA_NBR AS CFDANBR, PRIORITY_NBR AS PRIORITYNBR, LIQUIDATION_BEGIN_DT AS LIQUIDATIONBEGINDT, LIQUIDATION_END_DT AS LIQUIDATIONENDDT, GRANT_TYPE_CD AS GRANTTYPECD, FMAP_PCT AS FMAPPCT, ROWID from FN_COST_FUNCT").
				append(" WHERE COST_FUNCT_ID = ? AND EFF_BEGIN_DT < ? ").append(clause).
				append(" ORDER BY EFF_BEGIN_DT ASC").toString();

				// Index 0 binds the id and index 1 the strict EFF_BEGIN_DT < ? bound, which always
				// uses the from date. Indexes 2 and 3 then fill the markers the clause added, so
				// the list holds 2, 3 or 4 values to match.
				parms.add(0,cargo.getCostFunctId());
				parms.add(1,effBeginFromDate);
				if(effBeginToDate!=null)
				{
					parms.add(2,effBeginFromDate);
					parms.add(3,effBeginToDate);
				}
				else if(effBeginFromDate!=null)
				{
					parms.add(2,effBeginFromDate);
				}
			}else{
				stringBuffer = new StringBuffer();
				statement = stringBuffer.append("select  COST_FUNCT_ID AS COSTFUNCTID, SAP_GL_ACCT_NBR AS SAPGLACCTNBR, COST_FUNCT_BEGIN_DT AS COSTFUNCTBEGINDT, COST_FUNCT_END_DT AS COSTFUNCTENDDT, BUDGET_AMT AS BUDGETAMT, SAP_FUND_NBR AS SAPFUNDNBR, SAP_INTL_ORDER_IDN AS SAPINTLORDERIDN, SAP_COST_CENTER_NBR AS SAPCOSTCENTERNBR, SAP_WBS_IDN AS SAPWBSIDN, SAP_VENDOR_NBR AS SAPVENDORNBR, SAP_CFDA_NBR AS SAPCFDANBR, SAP_LINE_ITEM_NBR AS SAPLINEITEMNBR, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, FUND_NBR AS FUNDNBR, PROGRAM_NBR AS PROGRAMNBR, GRANT_NBR AS GRANTNBR, CFDA_NBR AS CFDANBR, PRIORITY_NBR AS PRIORITYNBR, LIQUIDATION_BEGIN_DT AS LIQUIDATIONBEGINDT, LIQUIDATION_END_DT AS LIQUIDATIONENDDT, GRANT_TYPE_CD AS GRANTTYPECD, FMAP_PCT AS FMAPPCT, ROWID from FN_COST_FUNCT").
				append(" WHERE COST_FUNCT_ID = ? AND EFF_BEGIN_DT < ? ").append(clause).
				append(" ORDER BY EFF_BEGIN_DT ASC").toString();

				parms.add(0,cargo.getCostFunctId());
				parms.add(1,effBeginFromDate);
				if(effBeginToDate!=null)
				{
					parms.add(2,effBeginFromDate);
					parms.add(3,effBeginToDate);
				}
				else if(effBeginFromDate!=null)
				{
					parms.add(2,effBeginFromDate);
				}

				parms.clear();
				stringBuffer = new StringBuffer();
				// With the switch set, the statement executed reads FN_COST_FUNCT_A through
				// SELECT_SQL_A, using the same WHERE, ordering and parameter layout as the false
				// branch. parms was cleared just before, so it holds only these values.
				statement = stringBuffer.append(SELECT_SQL_A).
				append(" WHERE COST_FUNCT_ID = ? AND EFF_BEGIN_DT < ?").append(clause).
				append(" ORDER BY EFF_BEGIN_DT ASC").toString();

				parms.add(0,cargo.getCostFunctId());
				parms.add(1,effBeginFromDate);
				if(effBeginToDate!=null)
				{
					parms.add(2,effBeginFromDate);
					parms.add(3,effBeginToDate);
				}
				else if(effBeginFromDate!=null)
				{
					parms.add(2,effBeginFromDate);
				}
			}
			// Rows are sorted by EFF_BEGIN_DT ascending and all begin before the from date, so the
			// last element is the record closest before it.
			colrows = getCargoArray(statement,parms, FnCostFunctCargo.class );
		}
		catch (java.lang.Exception exp)
		{
			// The error is logged before the rethrow, so the stack trace is recorded here as well
			// as carried as the cause.
			logger.log(this, 4, "Error in findByPreviousRecord() : ", exp);
			throw new GenericRunTimeException( exp.getMessage(), exp);
		}

		Debug.println("findByPreviousRecord - end");
		return colrows;
	}

	/**
	 * Counterpart of findByPreviousRecord for later rows. It reads the same four positions of args
	 * and returns the id's rows with EFF_BEGIN_DT after the from date, ascending, so the first
	 * element is the nearest following record.
	 */
	public FnCostFunctCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException
	{
		Debug.println("findByNextRecord - start");

		// Same positional layout as findByPreviousRecord (cargo, Boolean switch, from, to), and
		// again these casts run outside the try.
		FnCostFunctCargo cargo = (FnCostFunctCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(2);
		Timestamp effBeginToDate  = (Timestamp) args.get(3);
		Boolean voidSw = (Boolean) args.get(1);

		FnCostFunctCargo colrows[]=null;
		List<Object> parms = new ArrayList<Object>();
		String statement = null;

		try{
			String clause = new String("");

			// Here the only date filter is EFF_BEGIN_DT > from. With a null from date, the false
			// branch keeps just the id condition and returns every row for that id in ascending
			// order.
			if(effBeginFromDate!=null)
			{
				clause = clause+" AND EFF_BEGIN_DT > ?";
			}
			System.out.println(clause);
			StringBuffer stringBuffer = new StringBuffer();

			if(!voidSw){
				statement = stringBuffer.append("select  COST_FUNCT_ID AS COSTFUNCTID, SAP_GL_ACCT_NBR AS SAPGLACCTNBR, COST_FUNCT_BEGIN_DT AS COSTFUNCTBEGINDT, COST_FUNCT_END_DT AS COSTFUNCTENDDT, BUDGET_AMT AS BUDGETAMT, SAP_FUND_NBR AS SAPFUNDNBR, SAP_INTL_ORDER_IDN AS SAPINTLORDERIDN, SAP_COST_CENTER_NBR AS SAPCOSTCENTERNBR, SAP_WBS_IDN AS SAPWBSIDN, SAP_VENDOR_NBR AS SAPVENDORNBR, SAP_CFDA_NBR AS SAPCFDANBR, SAP_LINE_ITEM_NBR AS SAPLINEITEMNBR, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, FUND_NBR AS FUNDNBR, PROGRAM_NBR AS PROGRAMNBR, GRANT_NBR AS GRANTNBR, CFDA_NBR AS CFDANBR, PRIORITY_NBR AS PRIORITYNBR, LIQUIDATION_BEGIN_DT AS LIQUIDATIONBEGINDT, LIQUIDATION_END_DT AS LIQUIDATIONENDDT, GRANT_TYPE_CD AS GRANTTYPECD, FMAP_PCT AS FMAPPCT, ROWID from FN_COST_FUNCT").
				append(" WHERE COST_FUNCT_ID = ? ").append(clause).append(" ORDER BY EFF_BEGIN_DT ASC").toString();

				// Values go in placeholder order: the id, then the from date only when the clause
				// added its marker.
				parms.add(cargo.getCostFunctId());
				if(effBeginFromDate!=null)
				{
					parms.add(effBeginFromDate);
				}
			}
			else{
				stringBuffer = new StringBuffer();
				statement = stringBuffer.append("select  COST_FUNCT_ID AS COSTFUNCTID, SAP_GL_ACCT_NBR AS SAPGLACCTNBR, COST_FUNCT_BEGIN_DT AS COSTFUNCTBEGINDT, COST_FUNCT_END_DT AS COSTFUNCTENDDT, BUDGET_AMT AS BUDGETAMT, SAP_FUND_NBR AS SAPFUNDNBR, SAP_INTL_ORDER_IDN AS SAPINTLORDERIDN, SAP_COST_CENTER_NBR AS SAPCOSTCENTERNBR, SAP_WBS_IDN AS SAPWBSIDN, SAP_VENDOR_NBR AS SAPVENDORNBR, SAP_CFDA_NBR AS SAPCFDANBR, SAP_LINE_ITEM_NBR AS SAPLINEITEMNBR, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, FUND_NBR AS FUNDNBR, PROGRAM_NBR AS PROGRAMNBR, GRANT_NBR AS GRANTNBR, CFDA_NBR AS CFDANBR, PRIORITY_NBR AS PRIORITYNBR, LIQUIDATION_BEGIN_DT AS LIQUIDATIONBEGINDT, LIQUIDATION_END_DT AS LIQUIDATIONENDDT, GRANT_TYPE_CD AS GRANTTYPECD, FMAP_PCT AS FMAPPCT, ROWID from FN_COST_FUNCT").
				append(" WHERE COST_FUNCT_ID = ? AND EFF_BEGIN_DT > ? ").append(clause).
				append(" ORDER BY EFF_BEGIN_DT ASC").toString();

				parms.add(cargo.getCostFunctId());
				parms.add(effBeginFromDate);
				if(effBeginToDate!=null)
				{
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				}
				else if(effBeginFromDate!=null)
				{
					parms.add(effBeginFromDate);

				}

				parms.clear();
				stringBuffer = new StringBuffer();
				// With the switch set, FN_COST_FUNCT_A is read with EFF_BEGIN_DT > ? written into
				// the statement and the clause repeating the same test. A non-null from date is
				// therefore bound twice, at indexes 1 and 2.
				statement = stringBuffer.append(SELECT_SQL_A).
				append(" WHERE COST_FUNCT_ID = ? AND EFF_BEGIN_DT > ?").append(clause).
				append(" ORDER BY EFF_BEGIN_DT ASC").toString();
				parms.add(0,cargo.getCostFunctId());
				parms.add(1,effBeginFromDate);
				if(effBeginFromDate!=null)
				{
					parms.add(2,effBeginFromDate);
				}
			}
			// Ascending EFF_BEGIN_DT order puts the record nearest after the from date first.
			colrows = getCargoArray(statement,parms, FnCostFunctCargo.class );
		}
		catch (java.lang.Exception exp)
		{
			logger.log(this, 4, "Error in findByNextRecord() : ", exp);
			throw new GenericRunTimeException( exp.getMessage(), exp);
		}
		Debug.println("findByNextRecord - end");
		return colrows;
	}
	
	/**
	 * Returns aliased FN_COST_FUNCT rows filtered by whereClause, which is joined to the table
	 * name with no space between. It must start with a space, as in " WHERE HIST_NAV_IND = 'S'";
	 * otherwise the table name and the first keyword run together. Nothing is bound, and
	 * exceptions propagate unwrapped.
	 */
	public FnCostFunctCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException , CheckedApplicationException {
		String sqlString = "select "+

		  " COST_FUNCT_ID AS COSTFUNCTID,"+

		  " SAP_GL_ACCT_NBR AS SAPGLACCTNBR,"+

		  " COST_FUNCT_BEGIN_DT AS COSTFUNCTBEGINDT,"+

		  " COST_FUNCT_END_DT AS COSTFUNCTENDDT,"+

		  " BUDGET_AMT AS BUDGETAMT,"+

		  " SAP_FUND_NBR AS SAPFUNDNBR,"+

		  " SAP_INTL_ORDER_IDN AS SAPINTLORDERIDN,"+

		  " SAP_COST_CENTER_NBR AS SAPCOSTCENTERNBR,"+

		  " SAP_WBS_IDN AS SAPWBSIDN,"+

		  " SAP_VENDOR_NBR AS SAPVENDORNBR,"+

		  " SAP_CFDA_NBR AS SAPCFDANBR,"+

		  " SAP_LINE_ITEM_NBR AS SAPLINEITEMNBR,"+

		  " EFF_BEGIN_DT AS EFFBEGINDT,"+

		  " EFF_END_DT AS EFFENDDT,"+

		  " CREATE_DT AS CREATEDT,"+

		  " CREATE_USER_ID AS CREATEUSERID,"+

		  " UPDATE_DT AS UPDATEDT,"+

		  " UPDATE_USER_ID AS UPDATEUSERID,"+

		  " HIST_NAV_IND AS HISTNAVIND,"+

		  " HISTORY_SEQ AS HISTORYSEQ,"+

		  " UNIQUE_TRANS_ID AS UNIQUETRANSID,"+

		  " ARCHIVE_DT AS ARCHIVEDT,"+

		  " FUND_NBR AS FUNDNBR,"+

		  " PROGRAM_NBR AS PROGRAMNBR,"+

		  " GRANT_NBR AS GRANTNBR,"+

		  " CFDA_NBR AS CFDANBR,"+

		  " PRIORITY_NBR AS PRIORITYNBR,"+

		  " LIQUIDATION_BEGIN_DT AS LIQUIDATIONBEGINDT,"+

		  " LIQUIDATION_END_DT AS LIQUIDATIONENDDT,"+

		  " GRANT_TYPE_CD AS GRANTTYPECD,"+

		  " FMAP_PCT AS FMAPPCT,"+

		  " ROWID from FN_COST_FUNCT"+whereClause;

		// Uses the getCargoArray overload without a parameter list, running the text exactly as
		// built.
		FnCostFunctCargo fnCostFunctArr[] = getCargoArray(sqlString,FnCostFunctCargo.class );

		return fnCostFunctArr;
	}
	

}
