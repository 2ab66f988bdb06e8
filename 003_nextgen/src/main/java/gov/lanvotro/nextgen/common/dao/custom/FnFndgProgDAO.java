/*
 * Runs read-only queries against the funding program table FN_FNDG_PROG and, in some methods, its
 * source, agency and office budget tables. Each method builds a SQL string with ? placeholders
 * next to a list of values in the same order, then passes both to the inherited getCargoArray,
 * which maps the rows onto cargo classes. Any exception from a query is rethrown as
 * GenericRunTimeException with the original as its cause. One lookup first resolves a county's
 * office through MoOfficeCountiesDAO and then filters programs by that office.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.FnFndgProgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FnFndgSourceDetailsCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeCountiesCargo;
import gov.lanvotro.nextgen.common.dao.generated.FnFndgProgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

public class FnFndgProgDAO extends FnFndgProgGenDAO {
	
	/**
	 * Program name used as a filter by the county- and office-scoped lookups.
	 */
	private static final String FUNDING_PROGRAM_REGULAR = "Regular";

	// Column list and table of FN_FNDG_PROG, to follow "select "
	private static final String FN_FNDG_PROG_COLUMNS = " FNDG_PROG_ID AS FNDGPROGID, PROG_NAME AS PROGNAME, PROG_AMT AS PROGAMT, DEF_IND AS DEFIND, MAX_INCOME_AMT AS MAXINCOMEAMT, FAMILY_SIZE_CNT AS FAMILYSIZECNT, FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, ALLOCN_TYPE_CD AS ALLOCNTYPECD, TOTAL_ACTIVE_CARE_AMT AS TOTALACTIVECAREAMT, TOTAL_OBLD_CARE_AMT AS TOTALOBLDCAREAMT, TOTAL_ACTIVE_COPAY_AMT AS TOTALACTIVECOPAYAMT, TOTAL_DDTN_AMT AS TOTALDDTNAMT, TOTAL_OBLD_COPAY_AMT AS TOTALOBLDCOPAYAMT, FNDG_PROG_WTLST_CNT AS FNDGPROGWTLSTCNT, FNDG_PROG_ENRLD_CNT AS FNDGPROGENRLDCNT, FNDG_AGENCY_TYPE_CD AS FNDGAGENCYTYPECD, FNDG_PROG_TYPE_CD AS FNDGPROGTYPECD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, COST_CODE_CD AS COSTCODECD, TOTAL_RECVB_AMT AS TOTALRECVBAMT, rowid from FN_FNDG_PROG";

	/**
	 * Returns the program named Regular for the cargo's funding source, fiscal year and county,
	 * within the office found for that county.
	 */
	public FnFndgProgCargo[] getFundingProgramDetailForSource(int maxRows,
			FnFndgProgCargo formFundingProgram)
			throws GenericRunTimeException {
		FnFndgProgCargo[] results =  null;
		List<Object> parms = new ArrayList<>();
		StringBuffer sqlBuffer = new StringBuffer("select " + FN_FNDG_PROG_COLUMNS);
		
		// Office number is looked up from the county
		MoOfficeCountiesDAO moOfficeCountiesDAO = new MoOfficeCountiesDAO();
		// String.valueOf turns each cargo value into text before it is bound.
		String fundingSourceId  = String.valueOf(formFundingProgram.getFndgSourceId());
		String fundingYear= String.valueOf(formFundingProgram.getFyDt());
		String countyCde = String.valueOf(formFundingProgram.getCountyCd());
		String officeNum = null;
		MoOfficeCountiesCargo moOfficeCountiesCargo = new MoOfficeCountiesCargo();
		moOfficeCountiesCargo.setCountyCd(countyCde);
		// Only the first returned office is used, so a county mapped to several offices resolves
		// to whichever row comes back first.
		MoOfficeCountiesCargo[] moofficeCargo = moOfficeCountiesDAO.findByCountyCd(1,moOfficeCountiesCargo);
		
		if(moofficeCargo.length>0) {
		officeNum = String.valueOf(moofficeCargo[0].getOfficeNum());
		}
		
		// Each append is paired with one parms.add, so placeholders and values stay aligned by
		// position; reordering one without the other binds values to the wrong columns.
		sqlBuffer.append(" WHERE FNDG_SOURCE_ID = ?");
		parms.add(fundingSourceId != null ? fundingSourceId : "");
		sqlBuffer.append(" AND FY_DT = ?");
		parms.add((fundingYear != null) ? fundingYear : "");
		sqlBuffer.append(" AND OFFICE_NUM = ?");
		parms.add((officeNum != null) ? officeNum : " 0 ");
		sqlBuffer.append(" AND COUNTY_CD = ?");
		parms.add((countyCde != null) ? countyCde : "");
		sqlBuffer.append(" AND PROG_NAME = ?");
		parms.add(FUNDING_PROGRAM_REGULAR);
		
		try {
			results =  this.getCargoArray(sqlBuffer.toString(), parms,
					FnFndgProgCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return results;
	}
	
	/**
	 * Lists the programs for the cargo's fiscal year; a source id of 0 means all sources, so the
	 * source filter is left out.
	 */
	public FnFndgProgCargo[] getFundingProgramsForSource(int maxRows,
			FnFndgProgCargo formFundingProgram)
			throws GenericRunTimeException {
		FnFndgProgCargo[] results =  null;
		List<Object> parms = new ArrayList<>();
		StringBuffer sqlBuffer = new StringBuffer("select " + FN_FNDG_PROG_COLUMNS);
		sqlBuffer.append(" WHERE FY_DT = ?");
		parms.add(formFundingProgram.getFyDt());
		if(formFundingProgram.getFndgSourceId().intValue() !=0){
		sqlBuffer.append(" AND FNDG_SOURCE_ID = ?");
		parms.add(formFundingProgram.getFndgSourceId());
		}
		try {
			results =  this.getCargoArray(sqlBuffer.toString(), parms,
					FnFndgProgCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return results;
	}

	
	
	/**
	 * Computes available funds for each funding source in a fiscal year and returns one cargo per
	 * source; nonzero agency or source ids narrow the result.
	 */
	public FnFndgSourceDetailsCustomCargo[] findAvailableFundsForSource(
			int maxRows, FnFndgSourceDetailsCustomCargo fnFndgCustCargo)
			throws GenericRunTimeException, Exception {
		FnFndgSourceDetailsCustomCargo[] colrows =null;
		List<Object> parms = new ArrayList<Object>();

		StringBuffer sqlQuery = new StringBuffer();
		// Outer join on FN_OFFICE_FNDG_SOURCE adds the office budget amount of type OVB
		sqlQuery.append("SELECT fs.fndg_source_id, SUM( fp.prog_amt + COALESCE (fos.budget_amt, 0) + fp.total_active_copay_amt"
				+ "+ fp.total_obld_copay_amt"
				+ "+ fp.total_ddtn_amt)"
				+ "- SUM(fp.total_active_care_amt + fp.total_obld_care_amt) as availFund  FROM fn_fndg_prog fp, fn_fndg_source fs,fn_office_fndg_source fos");
		// For each program row the amount is prog_amt + office budget + active copay + obligated
		// copay + deduction, minus active and obligated care; for example 1000 + 0 + 50 + 20 + 10
		// − (300 + 200) = 580, and rows of the same source are summed by the GROUP BY.
		sqlQuery.append(" WHERE fp.fndg_source_id = fs.fndg_source_id");
		// The (+) marks Oracle outer-join columns, so programs with no matching office budget row
		// are kept and COALESCE turns their missing budget_amt into 0.
		sqlQuery.append(" AND fos.fndg_source_id(+) = fp.fndg_source_id");
		sqlQuery.append("\t and fos.office_num(+) = fp.office_num");
		// The conditions on fos also carry (+), so they limit which budget row joins instead of
		// dropping programs that lack one.
		sqlQuery.append("\t  and fos.FY_DT(+) = ?");
		// The same fiscal year is bound three times, once for each table, in placeholder order.
		parms.add(fnFndgCustCargo.getFyDt());
		sqlQuery.append("\t  and fos.ALLOCN_TYPE_CD(+) = 'OVB'");
		sqlQuery.append(" and fp.fy_dt = ?");
		parms.add(fnFndgCustCargo.getFyDt());
		sqlQuery.append(" and fs.fy_dt = ?");
		parms.add(fnFndgCustCargo.getFyDt());
		try {
			if(fnFndgCustCargo.getFndgAgencyId() != 0L){
				sqlQuery.append(" AND fs.FNDG_AGENCY_ID = ?");		
				parms.add(fnFndgCustCargo.getFndgAgencyId());
			}
			
			if(fnFndgCustCargo.getFndgSourceId().intValue()!= 0){
				sqlQuery.append(" AND fs.FNDG_SOURCE_ID = ?");		
				parms.add(fnFndgCustCargo.getFndgSourceId());
			}
			sqlQuery.append(" GROUP BY fs.FNDG_SOURCE_ID");
			colrows = this.getCargoArray(
					sqlQuery.toString(), parms,
					FnFndgSourceDetailsCustomCargo.class);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		

		return colrows;
		
				  
		
	}
	
	/**
	 * Loads the program with the given id for a fiscal year.
	 */
	public FnFndgProgCargo[] fetchFundingSourceDetailEntityForFY(int maxRows,int fndgProgId,String fyId) throws GenericRunTimeException{
		FnFndgProgCargo[] results =  null;
		List<Object> parms = new ArrayList<>();
		StringBuffer sqlBuilder = new StringBuffer("select " + FN_FNDG_PROG_COLUMNS);
		sqlBuilder.append(" WHERE FNDG_PROG_ID = ?");
		parms.add(fndgProgId);
		sqlBuilder.append(" AND FY_DT = ? ");
		parms.add(fyId);
		
		
		try {
			results =  this.getCargoArray(sqlBuilder.toString(), parms,
					FnFndgProgCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return results;
		}

	
	/**
	 * Selects by source id, fiscal year and program name instead of by program id.
	 */
	public FnFndgProgCargo[] fetchFundingSourceDetailEntityForFY(int maxRows,int fndgSourceId,String fyId,String fndgProgName) throws GenericRunTimeException{
		FnFndgProgCargo[] results =  null;
		List<Object> parms = new ArrayList<Object>();
		StringBuffer sqlBuilder = new StringBuffer("select " + FN_FNDG_PROG_COLUMNS);
		sqlBuilder.append(" WHERE FNDG_SOURCE_ID = ?");
		parms.add(fndgSourceId);
		sqlBuilder.append(" AND FY_DT =  ?");
		parms.add(fyId);
		sqlBuilder.append(" AND PROG_NAME = ?");
		parms.add(fndgProgName);
		
		
		try {
			results =  this.getCargoArray(sqlBuilder.toString(),parms,
					FnFndgProgCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return results;
		}
	/**
	 * Lists the programs for a fiscal year whose agency has type COM and a HIST_NAV_IND of S or P,
	 * ordered by program name; the fiscal year is bound for both the program table and the source
	 * table.
	 */
	public FnFndgSourceDetailsCustomCargo[] findCommonWealthFundingProgramforFiscalYear(int maxRows,	String fiscalYear) throws GenericRunTimeException,
	Exception {
		List<Object> parms = new ArrayList<Object>();
		FnFndgSourceDetailsCustomCargo[] colrows = null;
		StringBuffer sqlQuery = new StringBuffer();

		sqlQuery.append("select fp.FNDG_PROG_ID,fp.PROG_NAME,fs.fndg_source_id,fa.FNDG_AGENCY_NAME,"
				+ "\tfp.COUNTY_CD,fs.FNDG_SOURCE_ID from fn_fndg_prog fp, fn_fndg_source fs, fn_fndg_agency fa");
		sqlQuery.append(" where fp.FNDG_SOURCE_ID = fs.FNDG_SOURCE_ID and fs.FNDG_AGENCY_ID = fa.FNDG_AGENCY_ID");
		sqlQuery.append(" and fp.fy_dt = ?");
		parms.add(fiscalYear);
		sqlQuery.append(" and fs.fy_dt ="
				+ " ?");
		parms.add(fiscalYear);
		// The agency type and indicator values are written into the SQL text instead of being
		// bound.
		sqlQuery.append(" and fa.FNDG_AGENCY_TYPE_CD = 'COM' and fa.HIST_NAV_IND in ('S','P')");
		try {
			sqlQuery.append(" ORDER BY fp.PROG_NAME");
			colrows =  this.getCargoArray(
					sqlQuery.toString(), parms,
					FnFndgSourceDetailsCustomCargo.class);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;

	}	
	
	
	/**
	 * Applies the same filter as getFundingProgramDetailForSource, but takes the office and county
	 * directly as strings instead of deriving the office from the county.
	 */
	public FnFndgProgCargo[] fetchFundingProgramId(int maxRows,String office,String county,String fndgSourceId,String fiscalYear) throws GenericRunTimeException{
		
		List<Object> parms = new ArrayList<Object>();
		FnFndgProgCargo fndgProgCargo[] = new FnFndgProgCargo[1];
		StringBuffer sqlBuilder = new StringBuffer("select " + FN_FNDG_PROG_COLUMNS);
		String fndgProgId = "";
		sqlBuilder.append(" WHERE FNDG_SOURCE_ID = ?");
		parms.add(fndgSourceId);
		sqlBuilder.append(" AND FY_DT =  ?");
		parms.add(fiscalYear);
		sqlBuilder.append(" AND OFFICE_NUM = ? ");
		parms.add(office);
		sqlBuilder.append(" AND COUNTY_CD = ?");
		parms.add(county);
		sqlBuilder.append(" AND PROG_NAME = ?");
		parms.add(FUNDING_PROGRAM_REGULAR);
		
		
		try {
			// The one-element array created above is replaced by the query result.
			fndgProgCargo =  this.getCargoArray(sqlBuilder.toString(), parms,
					FnFndgProgCargo.class);
		
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return fndgProgCargo;
	}
	

}
