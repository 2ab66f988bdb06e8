/*
 * Reads and writes office funding-source allocation rows in FN_OFFICE_FNDG_SOURCE, together with
 * their history table (FN_OFFICE_FNDG_SOURCE_B) and audit table (FN_OFFICE_FNDG_SOURCE_A). Most
 * finders build SQL text with positional placeholders and a parameter list in the same order, then
 * pass both to the inherited getCargoArray to get a typed cargo array; many of them rethrow
 * failures as GenericRunTimeException. County codes are usually bound twice, once unpadded and
 * once zero-padded to three digits, so rows stored in either form match. When a void switch is
 * set, the previous/next finders append rows from the audit table to rows from the live table. The
 * two batch writers write the companion history or audit rows before the main-table rows, and
 * every call builds its own parameter lists, so the logger is the only shared field.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLBatchUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.FnFndgProgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FnOfficeAvailableFndgCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FnOfficeFndgSourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FnOfficeFndgSourceCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FnOfficeFndgSourceTfrCargo;
import gov.lanvotro.nextgen.common.collection.custom.FnOfficeFndgSourceCollection;
import gov.lanvotro.nextgen.common.dao.generated.FnOfficeFndgSourceGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 *
 * FnOfficeFndgSourceDAO
 * The DAO class for FnOfficeFndgSourceDAO
 *
 */


public class FnOfficeFndgSourceDAO extends FnOfficeFndgSourceGenDAO
{
    private static final long serialVersionUID = -6362739892358572376L;
    /**
     * Shared logger used by the batch writers and the previous/next finders; the numeric first
     * argument to log is passed through as given.
     */
    private ILog logger = FwLogger4J.getInstance();
    
		 /**
		  * Finds rows for one source, fiscal year, office and allocation type, across any history
		  * state; the two county placeholders take the unpadded and padded forms of a single
		  * county code. The select list gives every column an alias with its underscores removed
		  * and also returns rowid.
		  */
		 protected static final String SELECT_SQL_SEL_OVRBKG_REC = "select " +
		 " FNDG_SOURCE_ID AS FNDGSOURCEID," +
		 " FY_DT AS FYDT," +
		 " OFFICE_NUM AS OFFICENUM," +
		 " COUNTY_CD AS COUNTYCD," +
		 " ALLOCN_TYPE_CD AS ALLOCNTYPECD," +
		 " BUDGET_AMT AS BUDGETAMT," +
		 " APRVL_STATUS_CD AS APRVLSTATUSCD," +
		 " CREATE_DT AS CREATEDT," +
		 " CREATE_USER_ID AS CREATEUSERID," +
		 " HISTORY_SEQ AS HISTORYSEQ," +
		 " ARCHIVE_DT AS ARCHIVEDT," +
		 " UNIQUE_TRANS_ID AS UNIQUETRANSID," +
		 " EFF_BEGIN_DT AS EFFBEGINDT," +
		 " EFF_END_DT AS EFFENDDT," +
		 " HIST_NAV_IND AS HISTNAVIND," +
		 " UPDATE_DT AS UPDATEDT," +
		 " UPDATE_USER_ID AS UPDATEUSERID," +
		 " rowid from FN_OFFICE_FNDG_SOURCE " +
		 " WHERE FNDG_SOURCE_ID = ? AND FY_DT = ? AND OFFICE_NUM = ? AND COUNTY_CD IN (?,?) AND ALLOCN_TYPE_CD = ?";

		 /**
		  * Like the query above but without the office condition, and limited to rows whose
		  * HIST_NAV_IND is 'S' or 'P'. It takes five parameters: source id, fiscal year, two
		  * county forms and allocation type.
		  */
		 protected static final String SELECT_SQL_SEL_OVB_REC = "select " +
		 " FNDG_SOURCE_ID AS FNDGSOURCEID," +
		 " FY_DT AS FYDT," +
		 " OFFICE_NUM AS OFFICENUM," +
		 " COUNTY_CD AS COUNTYCD," +
		 " ALLOCN_TYPE_CD AS ALLOCNTYPECD," +
		 " BUDGET_AMT AS BUDGETAMT," +
		 " APRVL_STATUS_CD AS APRVLSTATUSCD," +
		 " CREATE_DT AS CREATEDT," +
		 " CREATE_USER_ID AS CREATEUSERID," +
		 " HISTORY_SEQ AS HISTORYSEQ," +
		 " ARCHIVE_DT AS ARCHIVEDT," +
		 " UNIQUE_TRANS_ID AS UNIQUETRANSID," +
		 " EFF_BEGIN_DT AS EFFBEGINDT," +
		 " EFF_END_DT AS EFFENDDT," +
		 " HIST_NAV_IND AS HISTNAVIND," +
		 " UPDATE_DT AS UPDATEDT," +
		 " UPDATE_USER_ID AS UPDATEUSERID," +
		 " rowid from FN_OFFICE_FNDG_SOURCE " +
		 " WHERE FNDG_SOURCE_ID = ? AND FY_DT = ? AND COUNTY_CD IN (?,?) AND ALLOCN_TYPE_CD = ? AND HIST_NAV_IND in ('S','P')";

		 /**
		  * Adds an effective-date window to the 'S'/'P' lookup: a row matches if it begins on or
		  * before the first date and ends on or after the second date, or has no end date. It
		  * takes seven parameters in placeholder order.
		  */
		 protected static final String SELECT_SQL_SEL_BDGAMT_OVRBKG_REC = "select " +
		 " FNDG_SOURCE_ID AS FNDGSOURCEID," +
		 " FY_DT AS FYDT," +
		 " OFFICE_NUM AS OFFICENUM," +
		 " COUNTY_CD AS COUNTYCD," +
		 " ALLOCN_TYPE_CD AS ALLOCNTYPECD," +
		 " BUDGET_AMT AS BUDGETAMT," +
		 " APRVL_STATUS_CD AS APRVLSTATUSCD," +
		 " CREATE_DT AS CREATEDT," +
		 " CREATE_USER_ID AS CREATEUSERID," +
		 " HISTORY_SEQ AS HISTORYSEQ," +
		 " ARCHIVE_DT AS ARCHIVEDT," +
		 " UNIQUE_TRANS_ID AS UNIQUETRANSID," +
		 " EFF_BEGIN_DT AS EFFBEGINDT," +
		 " EFF_END_DT AS EFFENDDT," +
		 " HIST_NAV_IND AS HISTNAVIND," +
		 " UPDATE_DT AS UPDATEDT," +
		 " UPDATE_USER_ID AS UPDATEUSERID," +
		 " rowid from FN_OFFICE_FNDG_SOURCE " +
		 " WHERE FNDG_SOURCE_ID = ? AND FY_DT = ? AND COUNTY_CD IN (?,?) AND ALLOCN_TYPE_CD = ? AND EFF_BEGIN_DT <= ? AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL) AND HIST_NAV_IND in ('S','P')";
		
		 /**
		  * Returns the distinct FNDG_SOURCE_CD values in FN_FNDG_SOURCE for one fiscal year and
		  * source id. Both arguments are bound as strings, and maxRows is not read. Any failure
		  * from the query is rethrown as GenericRunTimeException with the original as its cause.
		  */
		 public FnOfficeFndgSourceCargo[] findBudgetLine(int maxRows, String aFy, String aFromBudgetId)	throws GenericRunTimeException
		{
		 Debug.println("FnOfficeFndgSourceTfrDAO.findBudgetLine");
		 List<Object> parms = new ArrayList<Object>();
		 FnOfficeFndgSourceCargo[] rows = null;
		 StringBuffer sqlQuery = new StringBuffer();
		 sqlQuery.append("SELECT DISTINCT FNDG_SOURCE_CD FROM FN_FNDG_SOURCE");
		 sqlQuery.append(" WHERE FY_DT = ? ");
		 parms.add(aFy);
		 sqlQuery.append(" AND FNDG_SOURCE_ID = ? ");
		 parms.add(aFromBudgetId);
		 try {
		 // The parameter list is positional, so the fiscal year must be added before the source id
		 // to line up with the two placeholders in the text.
		 rows = getCargoArray(sqlQuery.toString(),parms,FnOfficeFndgSourceCargo.class);
		 }catch(Exception e){
		 throw new GenericRunTimeException(e.getMessage(),e);
		 }
		 Debug.println("FnOfficeFndgSourceTfrDAO.findBudgetLine");
		 return rows;
		 }
    
    /**
     * Returns the distinct approval statuses of current ('S' or 'P') 'SRV' allocations for one
     * fiscal year and county, joined to FN_FNDG_SOURCE by fiscal year and source id and filtered
     * on that table's FNDG_SOURCE_CD. The fiscal year is bound twice because both tables are
     * filtered on it separately.
     */
    public FnOfficeFndgSourceCargo[] aprvlStatusCd(int maxRows, String aFiscalYear,FnOfficeFndgSourceTfrCargo aRequestFundCargo) 
    throws GenericRunTimeException{
		Debug.println("FnOfficeFndgSourceTfrDAO.aprvlStatusCd");
		FnOfficeFndgSourceCargo[] rows = null;
		List<Object> parms = new ArrayList<Object>();
        StringBuffer sqlQuery = new StringBuffer();
        sqlQuery.append("SELECT DISTINCT fofs.APRVL_STATUS_CD FROM FN_OFFICE_FNDG_SOURCE fofs,  ");
        sqlQuery.append("  FN_FNDG_SOURCE ffs WHERE  ");     
        sqlQuery.append("  fofs.FY_DT=ffs.FY_DT AND fofs.FNDG_SOURCE_ID=ffs.FNDG_SOURCE_ID ");
        sqlQuery.append(" AND fofs.ALLOCN_TYPE_CD IN ('SRV') AND ffs.FY_DT = ?");
        parms.add(aFiscalYear);
        sqlQuery.append(" AND fofs.FY_DT = ?");
        parms.add(aFiscalYear);
        sqlQuery.append(" AND fofs.HIST_NAV_IND IN ('S','P') ");
        sqlQuery.append(" AND fofs.COUNTY_CD IN ( ? , ?)");
        // The county code is parsed as an int and bound in two forms, so for "07" the placeholders
        // get "007" and "7"; a blank or non-numeric code throws NumberFormatException here, before
        // the try block, so that exception is not wrapped.
        parms.add(String.format("%03d",Integer.parseInt(aRequestFundCargo.getTfrCountyCd())));
        parms.add(String.valueOf(Integer.parseInt(aRequestFundCargo.getTfrCountyCd())));
        sqlQuery.append(" AND ffs.FNDG_SOURCE_CD = ?");
	    // The transfer cargo's source id is parsed with Long.valueOf and bound as a number against
	    // FNDG_SOURCE_CD; a non-numeric value throws NumberFormatException.
	    parms.add(Long.valueOf(aRequestFundCargo.getTfrFndgSourceId()));
		try {
		 rows = getCargoArray(sqlQuery.toString(),parms,FnOfficeFndgSourceCargo.class);
		 }catch(Exception e){
		 throw new GenericRunTimeException(e.getMessage(),e);
		 }
        Debug.println("FnOfficeFndgSourceTfrDAO.aprvlStatusCd");
		return rows;
    }
    
    /**
     * <P>This method Fetch all the info based on Fiscal Year and Funding source Id.
     * 
     */
    
    public FnOfficeFndgSourceCustomCargo[] findOvrBkgDataforCurrYrAndFndgSrc(int maxRows,
            FnOfficeFndgSourceCustomCargo fnOfficeFndgSourceCustomCargo) throws GenericRunTimeException, CheckedApplicationException
    {
        FnOfficeFndgSourceCustomCargo[] ppCargoArray = null;
        List<Object> parms = new ArrayList<Object>();
        StringBuffer sqlQuery = new StringBuffer();

        // Joins allocation rows to MO_OFFICES for the office name and to FN_FNDG_SOURCE for the
        // source name, limited to allocation type 'OVB'. Every optional condition below adds its
        // parameters at the point where its placeholder goes into the text, which keeps the two in
        // step.
        sqlQuery.append(" SELECT OFS.FNDG_SOURCE_ID, FS.FNDG_SOURCE_NAM, OFS.OFFICE_NUM, MO.OFFICE_NAME, OFS.COUNTY_CD, OFS.BUDGET_AMT, OFS.CREATE_DT ");
        sqlQuery.append(" FROM FN_OFFICE_FNDG_SOURCE OFS, MO_OFFICES MO, FN_FNDG_SOURCE FS ");
        sqlQuery.append(" WHERE MO.OFFICE_NUM = OFS.OFFICE_NUM AND OFS.FNDG_SOURCE_ID = FS.FNDG_SOURCE_ID AND OFS.ALLOCN_TYPE_CD = 'OVB'");
        // A source id of 0 means no source was chosen. In that case the filter falls back to every
        // source for the cargo's fiscal year whose agency type code is 'COM'.
        if(fnOfficeFndgSourceCustomCargo.getFndgSourceId() != 0){
            sqlQuery.append(" AND OFS.FNDG_SOURCE_ID = ?");
            parms.add(fnOfficeFndgSourceCustomCargo.getFndgSourceId());
        }else {
            // The subquery's fiscal-year placeholder comes before any office placeholders in the
            // text, so its parameter is added here, ahead of the office values. If getFyDt() is
            // also 0, the value 0 is bound.
            String fndgSrcSubQuery = "select fs.FNDG_SOURCE_ID from FN_FNDG_SOURCE fs, FN_FNDG_AGENCY fa where fs.FY_DT = ? and fs.FNDG_AGENCY_ID = fa.FNDG_AGENCY_ID and fa.FNDG_AGENCY_TYPE_CDE='COM'";
            parms.add(fnOfficeFndgSourceCustomCargo.getFyDt());
            sqlQuery.append(" AND OFS.FNDG_SOURCE_ID IN (" + fndgSrcSubQuery + ")");
        }
         
        // An office number of 0 means the office list from the cargo is used instead of a single
        // office.
        if (fnOfficeFndgSourceCustomCargo.getOfficeNum() != 0){
        	sqlQuery.append(" AND OFS.OFFICE_NUM = ? ");
        	parms.add(fnOfficeFndgSourceCustomCargo.getOfficeNum());
        }else{
        	// Every element of the office list is bound as its own parameter, in list order, after
        	// the parameters already added.
        	List offices = fnOfficeFndgSourceCustomCargo.getOffices();
        	String officeSubQuery = marks(offices.size());
        	parms.addAll(offices);
        	// When marks returns an empty string, the text "IN (NULL)" is used so the SQL still
        	// parses. In SQL, a comparison with NULL is never true, so no rows match.
        	sqlQuery.append(" AND OFS.OFFICE_NUM IN (" + (officeSubQuery.isEmpty() ? "NULL" : officeSubQuery) + ")");
        }
         
        // This fiscal-year condition goes on FN_FNDG_SOURCE and is added on its own, separately
        // from the subquery's fiscal-year parameter above, so with a source id of 0 and a nonzero
        // year the year is bound twice.
        if(fnOfficeFndgSourceCustomCargo.getFyDt() != 0) {
            sqlQuery.append(" AND FS.FY_DT = ?");
            parms.add(fnOfficeFndgSourceCustomCargo.getFyDt());
        }
        // Rows are grouped by office, county and source, with the newest CREATE_DT first inside
        // each group, so callers that want the latest row of a group take the first one.
        sqlQuery.append(" ORDER BY OFS.OFFICE_NUM, OFS.COUNTY_CD, OFS.FNDG_SOURCE_ID, OFS.CREATE_DT DESC "); 
        
        ppCargoArray = getCargoArray(sqlQuery.toString(), parms, FnOfficeFndgSourceCustomCargo.class);             
        
        return ppCargoArray;
    }      

    /**
     * Returns each distinct combination of source id, approval status and fiscal year among 'SRV'
     * and 'ADM' allocations for one fiscal year. Checked exceptions from the query are declared,
     * not wrapped.
     */
    public FnOfficeFndgSourceCargo[] findDisctinctRecords(int maxRows, String fiscalYear)
    throws GenericRunTimeException, Exception {
    	List<Object> parms = new ArrayList<Object>();
        StringBuffer sqlQuery = new StringBuffer();
        sqlQuery.append("SELECT distinct FNDG_SOURCE_ID,APRVL_STATUS_CD ,FY_DT FROM FN_OFFICE_FNDG_SOURCE");
        sqlQuery.append(" WHERE FY_DT = ?");
        parms.add(fiscalYear);
        sqlQuery.append(" AND ALLOCN_TYPE_CD IN ('SRV','ADM')");
        FnOfficeFndgSourceCargo [] colrows = null;
        colrows = 
                    getCargoArray(sqlQuery.toString(), parms, FnOfficeFndgSourceCargo.class);
        return colrows;
    }
    
	 /**
	  * Looks up one office's allocation rows with SELECT_SQL_SEL_OVRBKG_REC. Only
	  * CheckedApplicationException is wrapped here, so a NumberFormatException from a bad county
	  * code reaches the caller unchanged.
	  */
	 public FnOfficeFndgSourceCargo[] findOvrBkngRecord(int maxRows, FnOfficeFndgSourceCargo cargo)
		throws GenericRunTimeException {
		 	List<Object> parms = new ArrayList<Object>();
		 try {
	    		parms.add( cargo.getFndgSourceId());
	    		parms.add(cargo.getFyDt());
	    		parms.add( cargo.getOfficeNum());
	    		// The county goes in unpadded first and padded second; order inside the IN list
	    		// does not matter, but these two values must stay in the fourth and fifth
	    		// positions.
	    		parms.add(String.valueOf(Integer.parseInt(cargo.getCountyCd())));
	    		parms.add(String.format("%03d",Integer.parseInt(cargo.getCountyCd())));
	    		parms.add(cargo.getAllocnTypeCd());
	    		return getCargoArray(SELECT_SQL_SEL_OVRBKG_REC, parms, FnOfficeFndgSourceCargo.class);
	    		
	    		}catch(CheckedApplicationException e){
	    		throw new GenericRunTimeException(e.getMessage(),e);
	    }
    }
     /**
      * Fills a custom cargo from one raw result map keyed by the plain column names of
      * getBudgetLineSummary. Each value is cast to the type that method's query returns, and the
      * cast throws ClassCastException if the map holds another type.
      */
     public void getRowForSourceMap(FnOfficeFndgSourceCustomCargo row, Map rs) throws SQLException {
	            // FNDG_SOURCE_CD arrives as a string and is parsed to an int; a null or
	            // non-numeric value throws here.
	            row.setFndgsourcecode(Integer.parseInt((String)(rs.get("FNDG_SOURCE_CD"))));
	            row.setCountyCd((String)(rs.get("COUNTY_CD")));
	            // Numeric columns arrive as BigDecimal and are narrowed with intValue, which drops
	            // any fraction.
	            row.setFndgSourceId(((BigDecimal)(rs.get("FNDG_SOURCE_ID"))).intValue());
	            // Only the first character of HIST_NAV_IND is kept; a null or empty value throws.
	            row.setHistNavInd((((String)(rs.get("HIST_NAV_IND")))).charAt(0));
	            row.setEffBeginDt((Timestamp)(rs.get("EFF_BEGIN_DT")));
	            row.setEffEndDt((Timestamp)(rs.get("EFF_END_DT")));
	            // The budget amount is truncated to an int, so 1234.56 is stored as 1234.
	            row.setBudgetAmt(((BigDecimal)(rs.get("BUDGET_AMT"))).intValue());
	   }


     /* This method gets all the related records for the funding source and office */
    public FnOfficeFndgSourceCustomCargo[] getFndgAllocationRecords(int maxRows, FnOfficeFndgSourceCustomCargo cargo) throws GenericRunTimeException {
        // Returns every 'SRV' or 'ADM' allocation for the cargo's fiscal year under a 'COM'
        // agency, with office and source names, as distinct rows ordered by source and then
        // office.
        Debug.println("getFndgAllocationRecords maxRows= " + maxRows + " cargo=" + cargo); 
        // The maxRows argument is overwritten with 150 here and is not read after this point.
        maxRows = 150;
    
        List<Object> parms = new ArrayList<Object>();
        FnOfficeFndgSourceCustomCargo[] colrows = null;
        try {
        	// Joins agency, source, allocation and office tables. The WHERE conditions are on
        	// allocation-row columns, so an office with no matching allocation row produces no
        	// output row.
        	String sqlString = " select distinct ofs.COUNTY_CD, ofs.OFFICE_NUM, ofs.FNDG_SOURCE_ID, ofs.BUDGET_AMT," +
            					"ofs.ALLOCN_TYPE_CD, ofs.FY_DT,mo.OFFICE_NAME, fs.FNDG_SOURCE_NAM, ofs.APRVL_STATUS_CD " +
                				" from FN_FNDG_AGENCY fa JOIN FN_FNDG_SOURCE fs " +
                				"ON (fs.FNDG_AGENCY_ID = fa.FNDG_AGENCY_ID) JOIN FN_OFFICE_FNDG_SOURCE ofs " +
                				"on (fs.FNDG_SOURCE_ID = ofs.FNDG_SOURCE_ID) RIGHT OUTER JOIN MO_OFFICES mo " +
            					"ON (mo.OFFICE_NUM = ofs.OFFICE_NUM) where ofs.ALLOCN_TYPE_CD" +
                				" IN ('SRV','ADM') and ofs.FY_DT = ? and fa.FNDG_AGENCY_TYPE_CDE = 'COM' " +
                				"order by ofs.FNDG_SOURCE_ID, ofs.OFFICE_NUM ";
        	parms.add(cargo.getFyDt());
            colrows = 
                        getCargoArray(sqlString, parms, FnOfficeFndgSourceCustomCargo.class);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);                
        }

		return colrows;

    }

    /* This method gets all the related records for the funding source, fiscal year */
    public FnOfficeFndgSourceCustomCargo[] getAllFndgAllocationRecs(int maxRows, 
                                                              FnOfficeFndgSourceCustomCargo cargo)
    throws GenericRunTimeException {
        // Returns every 'ADM' or 'SRV' allocation row for one source and fiscal year, in any
        // history state. Any failure is rethrown as GenericRunTimeException.
        Debug.println("getAllFndgAllocationRecs maxRows= " + maxRows + " cargo=" + cargo);

        FnOfficeFndgSourceCustomCargo[] colrows = null;
        List<Object> parms = new ArrayList<Object>();
        
        try {
            StringBuffer clause = new StringBuffer("select  FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, ALLOCN_TYPE_CD AS ALLOCNTYPECD, BUDGET_AMT AS BUDGETAMT, APRVL_STATUS_CD AS APRVLSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, rowid from FN_OFFICE_FNDG_SOURCE ");
            clause.append(" WHERE FNDG_SOURCE_ID = ? AND FY_DT = ? ");
            clause.append("AND ALLOCN_TYPE_CD IN ('ADM','SRV') ");
            Debug.println(clause.toString());

            // The source id must be added before the fiscal year to match the placeholder order in
            // the WHERE clause.
            parms.add(cargo.getFndgSourceId());
            parms.add(cargo.getFyDt());
            
            colrows = 
                        getCargoArray(clause.toString(), parms, FnOfficeFndgSourceCustomCargo.class);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
        return colrows;
        
    }    
    
    /* Fetch the overbooking amount for a given Funding Source ID, County, Office  who have a default program*/
    public FnOfficeFndgSourceCustomCargo[] fetchOverbookingAmount(int maxRows, 
    		FnFndgProgCargo fndgProgCargo) throws GenericRunTimeException, CheckedApplicationException {
        // Returns the 'BSE' budget amounts for one source, fiscal year, county and office, keeping
        // only rows that join to a FN_FNDG_PROG entry for the same county, office and source with
        // DEF_IND 'Y'.
        Debug.println("fetchOverbookingAmount cargo=" + fndgProgCargo); 
        
        StringBuffer sqlQuery = new StringBuffer();
        sqlQuery.append(" SELECT A.BUDGET_AMT FROM FN_OFFICE_FNDG_SOURCE A, FN_FNDG_PROG B ");
        sqlQuery.append("WHERE A.COUNTY_CD = B.COUNTY_CD AND A.OFFICE_NUM = B.OFFICE_NUM " +
        		"AND A.FNDG_SOURCE_ID = B.FNDG_SOURCE_ID ");
        sqlQuery.append(" AND A.FNDG_SOURCE_ID = ? AND A.FY_DT = ? AND A.COUNTY_CD IN (? , ?) AND A.OFFICE_NUM = ? AND B.DEF_IND = 'Y' AND A.ALLOCN_TYPE_CD='BSE'");
 
        List<Object> parms = new ArrayList<Object>();
        try {
        	parms.add(fndgProgCargo.getFndgSourceId());
        	parms.add(fndgProgCargo.getFyDt());
        	// The county is bound unpadded and then padded; a parse failure is caught below and
        	// rethrown as GenericRunTimeException.
        	parms.add(String.valueOf(Integer.parseInt(fndgProgCargo.getCountyCd())));
	    	parms.add(String.format("%03d",Integer.parseInt(fndgProgCargo.getCountyCd())));
        	parms.add(fndgProgCargo.getOfficeNum());
        	
        	return getCargoArray(sqlQuery.toString(),parms, FnOfficeFndgSourceCustomCargo.class);  	    	
        }
	    catch(Exception e){
	    	throw new GenericRunTimeException(e.getMessage(),e);
	    }	 
    }
    /* Fetch the service Allocation for a given Funding Source ID, County, Office*/
    public FnOfficeFndgSourceCargo[] fetchServiceAllocation(
            int maxRows, int fndgSourceId, String countyCde,
            long officeNum, String fyId ,String allocType) throws FrameworkException, 
            ApplicationException, CheckedApplicationException {

            // Returns the 'SRV', 'ADM' and 'BAP' allocations for one source, fiscal year, county
            // and office. Nothing is caught, so a bad county code throws NumberFormatException
            // straight to the caller.
            Debug.println("fetch ServiceAllocation=" + fndgSourceId + "countyCde" + countyCde + "officeNum" + officeNum + "fyId" + fyId);
        
            List<Object> parms = new ArrayList<Object>();
            // at Minimum fndg source id must be passed
            StringBuffer sqlBuffer = new StringBuffer("select  FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, ALLOCN_TYPE_CD AS ALLOCNTYPECD, BUDGET_AMT AS BUDGETAMT, APRVL_STATUS_CD AS APRVLSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, rowid from FN_OFFICE_FNDG_SOURCE ");
            
            sqlBuffer.append(" WHERE FNDG_SOURCE_ID = ?");
            parms.add(fndgSourceId);
            
            sqlBuffer.append(" AND FY_DT = ? ");
            parms.add(fyId);
            
            // The two county placeholders take the padded form first, so "7" binds as "007" and
            // "7".
            sqlBuffer.append(" AND COUNTY_CD IN (?,?)");
            parms.add(String.format("%03d",Integer.parseInt(countyCde)));
            parms.add(String.valueOf(Integer.parseInt(countyCde)));
            
            sqlBuffer.append(" AND OFFICE_NUM = ? ");
            parms.add(officeNum);
            
            sqlBuffer.append(" AND ALLOCN_TYPE_CD IN ( 'SRV' , 'ADM' , 'BAP') ");
             
            return (
                    getCargoArray(sqlBuffer.toString(), parms, FnOfficeFndgSourceCargo.class));
    }         

    /* Fetch all service allocation records for the funding source with approval status CFA*/
    public FnOfficeFndgSourceCargo[] getAllFndgAllocationRecsForApproval(int maxRows, 
    		FnOfficeFndgSourceCargo cargo)
	    		throws GenericRunTimeException {
	    	
	    	// Returns the 'SRV' rows with approval status 'CFA' for one source id, across every
	    	// fiscal year and history state.
	    	Debug.println("getAllFndgAllocationRecsForApproval maxRows= " + maxRows + " cargo=" + cargo);
	
	    	FnOfficeFndgSourceCargo[] colrows = null;
	    	List<Object> parms = new ArrayList<Object>();
	    	
	    	try {
	    		StringBuffer clause = new StringBuffer("select  FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, ALLOCN_TYPE_CD AS ALLOCNTYPECD, BUDGET_AMT AS BUDGETAMT, APRVL_STATUS_CD AS APRVLSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, rowid from FN_OFFICE_FNDG_SOURCE ");
	    		clause.append(" WHERE FNDG_SOURCE_ID = ? AND ALLOCN_TYPE_CD = 'SRV' AND APRVL_STATUS_CD = 'CFA' ");
	    		Debug.println(clause.toString());
	
	    		parms.add(cargo.getFndgSourceId());
	    		
	    		colrows = 
	    		getCargoArray(clause.toString(), parms, FnOfficeFndgSourceCargo.class);
	    	}
	
	    	catch (Exception e) {
	    		throw new GenericRunTimeException(e.getMessage(), e);
	    	}
	    	
	    	return colrows;
	    	
    }   
    
    public FnOfficeFndgSourceCargo[] checkBSEandRSVAlloc(int maxRows, FnOfficeFndgSourceCargo cargo)
	throws GenericRunTimeException {
		
		// Returns the 'BSE' and 'RSV' rows for one source id, across every fiscal year and history
		// state.
		Debug.println("checkBSEandRSVAlloc maxRows= " + maxRows + " cargo=" + cargo);

		FnOfficeFndgSourceCargo[] colrows = null;
		List<Object> parms = new ArrayList<Object>();
		
		try {
			StringBuffer clause = new StringBuffer("select  FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, ALLOCN_TYPE_CD AS ALLOCNTYPECD, BUDGET_AMT AS BUDGETAMT, APRVL_STATUS_CD AS APRVLSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, rowid from FN_OFFICE_FNDG_SOURCE ");
			clause.append(" WHERE FNDG_SOURCE_ID = ? AND ALLOCN_TYPE_CD in ('BSE', 'RSV') ");
			Debug.println(clause.toString());

			parms.add(cargo.getFndgSourceId());
			
			colrows = 
			getCargoArray(clause.toString(), parms, FnOfficeFndgSourceCargo.class);
		}

		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		return colrows;
		
	}
	   
	   
	public FnOfficeFndgSourceCustomCargo[] isFundCostForFundingSource(int maxRows)
    throws GenericRunTimeException, CheckedApplicationException {
        // Returns one row with FLAG set to 1 when at least one source under a 'COM' agency has no
        // FN_COST_FUNCT entry, and an empty array otherwise. The query has no parameters, so the
        // overload without a parameter list is used.
        StringBuffer sqlQuery = new StringBuffer();
        FnOfficeFndgSourceCustomCargo [] colrows = null;
        
        sqlQuery.append(" SELECT DISTINCT 1 AS FLAG FROM FN_FNDG_SOURCE FS, FN_FNDG_AGENCY FA WHERE FS.FNDG_AGENCY_ID = FA.FNDG_AGENCY_ID ");
        sqlQuery.append(" AND FA.FNDG_AGENCY_TYPE_CDE = 'COM' AND FS.FNDG_SOURCE_ID NOT IN (SELECT DISTINCT FNDG_SOURCE_ID FROM FN_COST_FUNCT)");
        
        colrows = 
        getCargoArray(sqlQuery.toString(), FnOfficeFndgSourceCustomCargo.class);
        
        return colrows;
        
    }
	
	public FnOfficeFndgSourceCargo[] getFilteredRecords(int maxRows, String fiscalYear, String[] locality, String[] budgetLine) throws FrameworkException, ApplicationException, CheckedApplicationException{
		// Returns the current ('S' or 'P') 'SRV' allocations for one fiscal year, optionally
		// narrowed by localities and by source ids, ordered by county and then source.
		Debug.println("FnOfficeFndgSourceDAO.getFilteredRecords");
		List<Object> parms = new ArrayList<Object>();
		StringBuffer clause = new StringBuffer("select  FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, ALLOCN_TYPE_CD AS ALLOCNTYPECD, BUDGET_AMT AS BUDGETAMT, APRVL_STATUS_CD AS APRVLSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, rowid from FN_OFFICE_FNDG_SOURCE ");
		clause.append(" WHERE (HIST_NAV_IND in ('S','P')) AND ALLOCN_TYPE_CD = 'SRV' AND FY_DT = ?");
		parms.add(fiscalYear);
		
		// A null locality array, or one whose first element is "0", skips the county filter; an
		// empty array throws ArrayIndexOutOfBoundsException here.
		if(locality != null && !locality[0].equals("0")){
			clause.append(" AND COUNTY_CD in (");
			// Each locality adds a pair of placeholders, with a comma between pairs and a closing
			// parenthesis after the last. For {"7","12"} the text is "COUNTY_CD in (?,?,?,?)" and
			// the bound values are "7", "007", "12", "012".
			for(int i=0;locality.length-1>=i;i++){
				clause.append("?");
				parms.add(String.valueOf(Integer.parseInt(locality[i])));
				clause.append(",?");
		    	parms.add(String.format("%03d",Integer.parseInt(locality[i])));
				if(locality.length-1 == i){
					clause.append(")");
				}
				else{
					clause.append(",");
				}
			}
		}
		
		// The same "0" sentinel on the first element turns off the source filter. Source ids are
		// bound as the strings given, one placeholder each, so {"5","9"} gives "FNDG_SOURCE_ID in
		// (?,?)".
		if(budgetLine !=null && !budgetLine[0].equals("0")){
			if(budgetLine != null){
				clause.append(" AND FNDG_SOURCE_ID in (");
				for(int i=0;budgetLine.length-1>=i;i++){
					clause.append("?");
					parms.add(budgetLine[i]);
					if(budgetLine.length-1 == i){
						clause.append(")");
					}
					else{
						clause.append(",");
					}
				}
			}
		}
		// The ORDER BY is appended after both optional filters so it stays the last clause.
		clause.append(" ORDER BY COUNTY_CD ASC, FNDG_SOURCE_ID ASC");
		Debug.println(clause.toString());
		FnOfficeFndgSourceCargo fnOfficeFndgSourceCargo[] = getCargoArray(clause.toString(),parms, FnOfficeFndgSourceCargo.class);
		return fnOfficeFndgSourceCargo;
	}
	
	
	public FnOfficeFndgSourceCargo[] sumAllocations(int maxRows, int fndgSourceID, String fiscalYear)throws GenericRunTimeException{
	    
		List<Object> parms = new ArrayList<Object>();
		String joinQuery = null;
	    try{
	    // Adds up BUDGET_AMT over the current 'SRV' rows of one source and fiscal year. The
	    // aggregate always returns one row, so the array has one element, and its amount is null
	    // when no rows match.
	    joinQuery = "SELECT SUM(BUDGET_AMT) AS BUDGET_AMT FROM (FN_OFFICE_FNDG_SOURCE)";
	    StringBuffer clause = new StringBuffer(joinQuery);
		clause.append(" WHERE (HIST_NAV_IND in ('S','P')) AND ALLOCN_TYPE_CD = 'SRV'");
		clause.append(" AND FNDG_SOURCE_ID = ? ");
		parms.add(fndgSourceID);
		clause.append(" AND FY_DT = ?");
		parms.add(fiscalYear);
		Debug.println(clause.toString());
		FnOfficeFndgSourceCargo [] arr = 
	    getCargoArray(clause.toString(), parms, FnOfficeFndgSourceCargo.class);
	    return arr;
	    }
	    
	    catch(Exception e){
	    throw new GenericRunTimeException(e.getMessage(),e);
	    }
	   }
	
	public FnOfficeFndgSourceCargo[] findDisctinctFndgAgencyId(int maxRows,String fiscalYear)
    throws GenericRunTimeException, Exception {
		List<Object> parms=new ArrayList<Object>();
		// The count of distinct source ids is aliased as FNDG_SOURCE_ID, so the returned cargo
		// carries the count in its source-id field.
		String sqlString = "SELECT COUNT(DISTINCT FNDG_SOURCE_ID) as FNDG_SOURCE_ID FROM FN_OFFICE_FNDG_SOURCE WHERE FY_DT = ? AND ALLOCN_TYPE_CD IN ('SRV')";
		parms.add(fiscalYear);
		FnOfficeFndgSourceCargo[] arr=getCargoArray(sqlString, parms,FnOfficeFndgSourceCargo.class);
		return arr;
	}
	public FnOfficeFndgSourceCargo[] findByPreviousRecord(int maxRows,
			List args) throws GenericRunTimeException {

		// The args list is positional: index 0 is the cargo, 1 the Boolean void switch, 2 the from
		// timestamp and 3 the to timestamp. A shorter list or a wrong type throws before the try
		// block.
		final FnOfficeFndgSourceCargo cargo = (FnOfficeFndgSourceCargo) args.get(0);
		final Timestamp effBeginFromDate = (Timestamp)args.get(2);
		final Timestamp effBeginToDate = (Timestamp)args.get(3);
		final Boolean voidSw = (Boolean)args.get(1);
		FnOfficeFndgSourceCargo[] colrows = null;
		List<Object> parms = new ArrayList<Object>();

		List<FnOfficeFndgSourceCargo> v = new ArrayList<FnOfficeFndgSourceCargo>();
		try{
			String clause = new String();

			// The extra clause follows whichever dates are present: with a to date it adds two
			// placeholders, with only a from date it adds one, and with neither it adds nothing.
			// The parameter blocks below repeat the same branching so the counts match.
			if (effBeginToDate != null)
				clause += " AND EFF_BEGIN_DT <= ? AND EFF_END_DT <= ?";
			else if(effBeginFromDate != null)
				clause += " AND EFF_BEGIN_DT <= ?";

			System.out.println(clause);
             String sql;
			// Without the void switch, only live-table rows are read. With it, the audit-table
			// rows for the same conditions are appended after the live rows.
			if(!voidSw.booleanValue()){
				parms.add(Integer.toString(cargo.getFndgSourceId()));
				parms.add(String.valueOf(Integer.parseInt(cargo.getCountyCd())));
				parms.add(String.format("%03d",Integer.parseInt(cargo.getCountyCd())));
                // This value fills "EFF_BEGIN_DT < ?". For from=T1 and to=T2 the full list is
                // source id, "7", "007", T1, T1, T2.
                parms.add(effBeginFromDate);
				if(effBeginToDate != null){
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				}
				else if(effBeginFromDate != null)
					parms.add(effBeginFromDate);
				 sql = "select  FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, ALLOCN_TYPE_CD AS ALLOCNTYPECD, BUDGET_AMT AS BUDGETAMT, APRVL_STATUS_CD AS APRVLSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, rowid from FN_OFFICE_FNDG_SOURCE " + " WHERE FNDG_SOURCE_ID = ? AND COUNTY_CD IN (?,?) AND EFF_BEGIN_DT < ? " +
						clause + " ORDER BY EFF_BEGIN_DT ASC";
				// Arrays.asList on the returned array is used so results from more than one query
				// can be collected into one list.
				v.addAll(Arrays.asList(getCargoArray(sql, parms, FnOfficeFndgSourceCargo.class)));
			}
			else{
				// The void branch first runs the same live-table query with the same parameters as
				// the non-void branch.
				parms.add(Integer.toString(cargo.getFndgSourceId()));
				parms.add(String.valueOf(Integer.parseInt(cargo.getCountyCd())));
				parms.add(String.format("%03d",Integer.parseInt(cargo.getCountyCd())));
                parms.add(effBeginFromDate);
				if(effBeginToDate != null){
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				}
				else if(effBeginFromDate != null)
					parms.add(effBeginFromDate);

				 sql = "select  FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, ALLOCN_TYPE_CD AS ALLOCNTYPECD, BUDGET_AMT AS BUDGETAMT, APRVL_STATUS_CD AS APRVLSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, rowid from FN_OFFICE_FNDG_SOURCE " + " WHERE FNDG_SOURCE_ID = ? AND COUNTY_CD IN (?,?) AND EFF_BEGIN_DT < ? "
						+ clause + " ORDER BY EFF_BEGIN_DT ASC";
				v.addAll(Arrays.asList(getCargoArray(sql, parms, FnOfficeFndgSourceCargo.class)));

				// The list is cleared and rebuilt because the audit query below has the same
				// placeholders and needs the same values again in the same order.
				parms.clear();
				parms.add(Integer.toString(cargo.getFndgSourceId()));
				parms.add(String.valueOf(Integer.parseInt(cargo.getCountyCd())));
				parms.add(String.format("%03d",Integer.parseInt(cargo.getCountyCd())));
                parms.add(effBeginFromDate);
				if(effBeginToDate != null){
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				}
				else if(effBeginFromDate != null)
					parms.add(effBeginFromDate);

				// SELECT_SQL_A reads the audit table, and its rows are appended after the live
				// rows, each set in ascending EFF_BEGIN_DT order. The combined list is not sorted
				// as a whole.
				sql = SELECT_SQL_A
						+" WHERE FNDG_SOURCE_ID = ? AND COUNTY_CD IN (?,?) AND EFF_BEGIN_DT < ?" +
						clause
						+ " ORDER BY EFF_BEGIN_DT ASC";
				v.addAll(Arrays.asList(getCargoArray(sql, parms, FnOfficeFndgSourceCargo.class)));
			}
			// Turns the collected rows into an array; if nothing matched, the array is empty
			// rather than null.
			colrows = v.toArray(new FnOfficeFndgSourceCargo[v.size()]);
		}catch(Exception e)
		{
			logger.log(this, 4, "Error in findByPreviousRecord() : ",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}


		return colrows;
	}

	public FnOfficeFndgSourceCargo[] findByNextRecord(int maxRows,
			List args) throws GenericRunTimeException {

		// Uses the same positional args layout as findByPreviousRecord; the to timestamp is read
		// but not used in any condition.
		final FnOfficeFndgSourceCargo cargo = (FnOfficeFndgSourceCargo) args.get(0);
		final Timestamp effBeginFromDate = (Timestamp)args.get(2);
		final Timestamp effBeginToDate = (Timestamp)args.get(3);
		final Boolean voidSw = (Boolean)args.get(1);
		FnOfficeFndgSourceCargo[] colrows = null;
		List<Object> parms = new ArrayList<Object>();
		List<FnOfficeFndgSourceCargo> v = new ArrayList<FnOfficeFndgSourceCargo>();
		try{
			String clause = new String();


			// When a from date is given, the clause keeps rows that begin after it; without one,
			// every row for the source and county matches.
			if(effBeginFromDate != null)
				clause += " AND EFF_BEGIN_DT > ?";

			System.out.println(clause);
			String sql;

			// In the non-void branch, the from date is bound only when it is present, matching the
			// one placeholder in the clause.
			if(!voidSw.booleanValue()){

				parms.add(Integer.toString(cargo.getFndgSourceId()));
				parms.add(String.valueOf(Integer.parseInt(cargo.getCountyCd())));
				parms.add(String.format("%03d",Integer.parseInt(cargo.getCountyCd())));
				if(effBeginFromDate != null)
					parms.add(effBeginFromDate);

				sql = "select  FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, ALLOCN_TYPE_CD AS ALLOCNTYPECD, BUDGET_AMT AS BUDGETAMT, APRVL_STATUS_CD AS APRVLSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, rowid from FN_OFFICE_FNDG_SOURCE " + " WHERE FNDG_SOURCE_ID = ? AND COUNTY_CD IN (?,?) "
						+ clause + " ORDER BY EFF_BEGIN_DT ASC";
				v.addAll(Arrays.asList(getCargoArray(sql, parms, FnOfficeFndgSourceCargo.class)));
			}
			else{
				parms.add(Integer.toString(cargo.getFndgSourceId()));
				parms.add(String.valueOf(Integer.parseInt(cargo.getCountyCd())));
				parms.add(String.format("%03d",Integer.parseInt(cargo.getCountyCd())));
                // The void-branch SQL has a fixed "EFF_BEGIN_DT > ?" followed by the clause, so
                // the from date is bound once for the fixed condition and again for the clause
                // when it is non-null.
                parms.add(effBeginFromDate);
				if(effBeginFromDate != null)
					parms.add(effBeginFromDate);

				sql = "select  FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, ALLOCN_TYPE_CD AS ALLOCNTYPECD, BUDGET_AMT AS BUDGETAMT, APRVL_STATUS_CD AS APRVLSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, rowid from FN_OFFICE_FNDG_SOURCE " + " WHERE FNDG_SOURCE_ID = ? AND COUNTY_CD IN (?,?) AND EFF_BEGIN_DT > ? "
						+ clause + " ORDER BY EFF_BEGIN_DT ASC";
				v.addAll(Arrays.asList(getCargoArray(sql, parms, FnOfficeFndgSourceCargo.class)));

				// The parameters are rebuilt in the same order for the audit-table query that
				// follows.
				parms.clear();
				parms.add(Integer.toString(cargo.getFndgSourceId()));
				parms.add(String.valueOf(Integer.parseInt(cargo.getCountyCd())));
				parms.add(String.format("%03d",Integer.parseInt(cargo.getCountyCd())));
                parms.add(effBeginFromDate);
				if(effBeginFromDate != null)
					parms.add(effBeginFromDate);

				// The audit-table rows come after the live rows, with no merge ordering between
				// the two sets.
				sql = SELECT_SQL_A
						+" WHERE FNDG_SOURCE_ID = ? AND COUNTY_CD IN (?,?) AND EFF_BEGIN_DT > ?"+
						clause
						+ " ORDER BY EFF_BEGIN_DT ASC";
				v.addAll(Arrays.asList(getCargoArray(sql, parms, FnOfficeFndgSourceCargo.class)));
			}
			colrows = v.toArray(new FnOfficeFndgSourceCargo[v.size()]);
		}catch(Exception e)
		{
			logger.log(this, 4, "Error in findByNextRecord() : ",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}


		return colrows;
	}
	
	public FnOfficeAvailableFndgCustomCargo[] getAllAvailableFndgSource(int maxRows, String aFy,String aLocality) throws GenericRunTimeException, CheckedApplicationException {
		StringBuffer sqlQuery = new StringBuffer();
		List<Object> parms = new ArrayList<Object>();

		// A locality of "0" returns one summed BUDGET_AMT per source for the fiscal year over
		// approved ('AP'), current rows. Any other value returns per-county detail rows for that
		// one locality.
		if(aLocality.equals("0")){
			sqlQuery.append(" SELECT SUM(BUDGET_AMT) AS BUDGET_AMT, FNDG_SOURCE_ID FROM FN_OFFICE_FNDG_SOURCE");
			// FY_DT=FY_DT is true for every row with a non-null FY_DT; the real fiscal-year filter
			// is the bound condition that follows.
			sqlQuery.append(" WHERE FY_DT=FY_DT AND HIST_NAV_IND IN ('S','P') AND APRVL_STATUS_CD='AP'");
			sqlQuery.append(" AND FY_DT= ?");
			sqlQuery.append(" GROUP BY FNDG_SOURCE_ID");
			parms.add(aFy);
		}else{

			// In the per-locality form, rows are joined to FN_FNDG_SOURCE to get the source code,
			// and DISTINCT collapses rows that repeat the same amount, county, type and code.
			sqlQuery.append(" SELECT DISTINCT FOS.BUDGET_AMT, FOS.COUNTY_CD, FOS.ALLOCN_TYPE_CD, FS.FNDG_SOURCE_CD FROM FN_FNDG_SOURCE FS, FN_OFFICE_FNDG_SOURCE FOS");
			sqlQuery.append(" WHERE FS.FY_DT=FOS.FY_DT AND FS.FNDG_SOURCE_ID=FOS.FNDG_SOURCE_ID");
			sqlQuery.append(" AND FOS.COUNTY_CD IN (? , ?) AND FOS.FY_DT= ?");
			sqlQuery.append(" AND FOS.HIST_NAV_IND IN ('S','P') AND FOS.APRVL_STATUS_CD='AP'  ORDER BY COUNTY_CD ASC");
			parms.add(String.format("%03d",Integer.parseInt(aLocality)));
			parms.add(String.valueOf(Integer.parseInt(aLocality)));
			parms.add(aFy);
		}
		FnOfficeAvailableFndgCustomCargo[] colrows= 
        getCargoArray(sqlQuery.toString(), parms,
                      FnOfficeAvailableFndgCustomCargo.class);


		return colrows;
	}

	/* Fetches the approved funding amounts for the given fiscal year and localities. */


	public FnOfficeAvailableFndgCustomCargo[] getFilteredAvailableFndgSource(int maxRows,String aFiscalYear, String[] aLocalityArray ) throws GenericRunTimeException, SQLException, CheckedApplicationException {

		// Returns distinct approved, current allocation amounts with source code, type and county
		// for a set of localities, optionally for one fiscal year, ordered by county.
		StringBuffer sqlQuery = new StringBuffer();
		List<Object> parms = new ArrayList<Object>();
		FnOfficeAvailableFndgCustomCargo[] colrows = null;
		
		sqlQuery.append(" SELECT DISTINCT FOS.BUDGET_AMT,FS.FNDG_SOURCE_CD, FOS.ALLOCN_TYPE_CD, FOS.COUNTY_CD FROM FN_FNDG_SOURCE FS, FN_OFFICE_FNDG_SOURCE FOS");
		sqlQuery.append(" WHERE FS.FY_DT=FOS.FY_DT AND FS.FNDG_SOURCE_ID=FOS.FNDG_SOURCE_ID");
		sqlQuery.append(" AND FOS.HIST_NAV_IND IN ('S','P') AND FOS.APRVL_STATUS_CD='AP'");
		// A null fiscal year leaves the year unfiltered, so matching rows from every year are
		// returned.
		if(null != aFiscalYear){
		    sqlQuery.append(" AND FS.FY_DT= ?");
		    parms.add(aFiscalYear);
		}
		sqlQuery.append(" AND COUNTY_CD IN (");
		// Each non-null locality adds two placeholders. The last element closes the list with
		// "?,?)" and earlier ones add "?,?,", so {"7","12"} gives "IN (?,?,?,?)" bound to "7",
		// "007", "12", "012".
		for ( int i=0;i < aLocalityArray.length;i++) {
			String tempLocality = aLocalityArray[i];
			if(null != tempLocality && i == aLocalityArray.length-1 ) {
				sqlQuery.append("?,?)");
				parms.add(String.valueOf(Integer.parseInt(tempLocality)));
				parms.add(String.format("%03d",Integer.parseInt(tempLocality)));
			}
			else if(null != tempLocality){
				sqlQuery.append("?,");
				sqlQuery.append("?,");
				parms.add(String.valueOf(Integer.parseInt(tempLocality)));
				parms.add(String.format("%03d",Integer.parseInt(tempLocality)));
			}
		}

			sqlQuery.append(" order by FOS.COUNTY_CD asc");
			colrows = 
			getCargoArray(sqlQuery.toString(),parms,  FnOfficeAvailableFndgCustomCargo.class);
			return colrows;
		}




	public FnOfficeAvailableFndgCustomCargo getAvailableFndsDetails(int maxRows,
			FnOfficeAvailableFndgCustomCargo aAvailableFndgSourceCargo)throws GenericRunTimeException, CheckedApplicationException
	{
		StringBuffer sqlQuery = new StringBuffer();
		List<Object> parms = new ArrayList<Object>();

		// Looks up approved, current 'SRV' allocation detail. The county, source code and fiscal
		// year conditions are each added only when the cargo supplies them.
		sqlQuery.append(" SELECT DISTINCT FOS.BUDGET_AMT, FOS.FY_DT, FOS.ALLOCN_TYPE_CD, FS.FNDG_SOURCE_CD, FS.FNDG_SOURCE_ID, FOS.COUNTY_CD FROM FN_FNDG_SOURCE FS, FN_OFFICE_FNDG_SOURCE FOS");
		sqlQuery.append(" WHERE FS.FY_DT=FOS.FY_DT AND FS.FNDG_SOURCE_ID=FOS.FNDG_SOURCE_ID");
		sqlQuery.append(" AND FOS.HIST_NAV_IND IN ('S','P') AND FOS.APRVL_STATUS_CD='AP' AND FOS.ALLOCN_TYPE_CD='SRV'");
		
		if(aAvailableFndgSourceCargo.getCountyCd() != null ) {
			sqlQuery.append(" AND FOS.COUNTY_CD IN (?,?)");
			parms.add(String.format("%03d",Integer.parseInt(aAvailableFndgSourceCargo.getCountyCd())));
			parms.add(String.valueOf(Integer.parseInt(aAvailableFndgSourceCargo.getCountyCd())));
		}
		if(aAvailableFndgSourceCargo.getFndgSourceCd() != null) {
			sqlQuery.append(" AND FS.FNDG_SOURCE_CD= ?");
			parms.add(aAvailableFndgSourceCargo.getFndgSourceCd());
		}
		if(aAvailableFndgSourceCargo.getFyDt() != 0) {
			sqlQuery.append(" AND FOS.FY_DT= ?");
			parms.add(aAvailableFndgSourceCargo.getFyDt());
		}
		FnOfficeAvailableFndgCustomCargo row = null;
		FnOfficeAvailableFndgCustomCargo[] colrows= 
		getCargoArray(sqlQuery.toString(),parms,  FnOfficeAvailableFndgCustomCargo.class);
		// Returns just the first matching row, or null when nothing matches; with no ORDER BY,
		// which row comes first is up to the database.
		if(colrows != null && colrows.length > 0)
			row=colrows[0];
		return row;
	}


	public FnOfficeFndgSourceCustomCargo[] fetchAvailableOverbookingAmount(int maxRows, FnFndgProgCargo aFndgProgCargo)
	throws GenericRunTimeException, CheckedApplicationException {
		// Runs the same default-program 'BSE' query as fetchOverbookingAmount, but nothing is
		// caught, so checked exceptions from the query and NumberFormatException from the county
		// code reach the caller unchanged.
		Debug.println("fetchOverbookingAmount cargo=" + aFndgProgCargo);

		StringBuffer sqlQuery = new StringBuffer();
		sqlQuery.append(" SELECT A.BUDGET_AMT FROM FN_OFFICE_FNDG_SOURCE A, FN_FNDG_PROG B ");
		sqlQuery.append("WHERE A.COUNTY_CD = B.COUNTY_CD AND A.OFFICE_NUM = B.OFFICE_NUM " +
			"AND A.FNDG_SOURCE_ID = B.FNDG_SOURCE_ID ");
		sqlQuery.append(" AND A.FNDG_SOURCE_ID = ? AND A.FY_DT = ? AND A.COUNTY_CD IN (? , ?) AND A.OFFICE_NUM = ? AND B.DEF_IND = 'Y' AND A.ALLOCN_TYPE_CD='BSE'");

		List parms = new ArrayList();
		parms.add(aFndgProgCargo.getFndgSourceId());
		parms.add(aFndgProgCargo.getFyDt());
		parms.add(String.valueOf(Integer.parseInt(aFndgProgCargo.getCountyCd())));
    	parms.add(String.format("%03d",Integer.parseInt(aFndgProgCargo.getCountyCd())));
		parms.add(aFndgProgCargo.getOfficeNum());

		FnOfficeFndgSourceCustomCargo[] colrows = 
		getCargoArray(sqlQuery.toString(), parms, FnOfficeFndgSourceCustomCargo.class);
		return colrows;
	}


	public FnOfficeAvailableFndgCustomCargo fetchOverEncumberedFunds(int maxRows, FnOfficeAvailableFndgCustomCargo aAvailableFndgSourceCargo)
	throws GenericRunTimeException, CheckedApplicationException {

		Debug.println("fetchOverEncumberedFunds cargo=" + aAvailableFndgSourceCargo);
		List<Object> parms = new ArrayList<Object>();
		StringBuffer sqlQuery = new StringBuffer();
		// Same optional filters as getAvailableFndsDetails, but for approved, current 'OVB'
		// allocations.
		sqlQuery.append(" SELECT DISTINCT FOS.BUDGET_AMT, FOS.FY_DT, FOS.ALLOCN_TYPE_CD, FS.FNDG_SOURCE_CD, FS.FNDG_SOURCE_ID, FOS.COUNTY_CD FROM FN_FNDG_SOURCE FS, FN_OFFICE_FNDG_SOURCE FOS");
		sqlQuery.append(" WHERE FS.FY_DT=FOS.FY_DT AND FS.FNDG_SOURCE_ID=FOS.FNDG_SOURCE_ID");
		sqlQuery.append(" AND FOS.HIST_NAV_IND IN ('S','P') AND FOS.APRVL_STATUS_CD='AP' AND FOS.ALLOCN_TYPE_CD='OVB'");

		if(aAvailableFndgSourceCargo.getCountyCd() != null ) {
		    sqlQuery.append(" AND FOS.COUNTY_CD IN (? , ?)");
		    parms.add(String.format("%03d",Integer.parseInt(aAvailableFndgSourceCargo.getCountyCd())));
		    parms.add(String.valueOf(Integer.parseInt(aAvailableFndgSourceCargo.getCountyCd())));
		}
		if(aAvailableFndgSourceCargo.getFndgSourceCd() != null) {
		    sqlQuery.append(" AND FS.FNDG_SOURCE_CD= ?");
		    parms.add(aAvailableFndgSourceCargo.getFndgSourceCd());
		}
		if(aAvailableFndgSourceCargo.getFyDt() != 0) {
		    sqlQuery.append(" AND FOS.FY_DT= ?");
		    parms.add(aAvailableFndgSourceCargo.getFyDt());
		}

		// The new instance here is always replaced: by the first row when rows exist, otherwise by
		// null.
		FnOfficeAvailableFndgCustomCargo row = new FnOfficeAvailableFndgCustomCargo();
		FnOfficeAvailableFndgCustomCargo[] colrows= 
		getCargoArray(sqlQuery.toString(),parms,  FnOfficeAvailableFndgCustomCargo.class);

		if(colrows != null && colrows.length > 0)
		    row = colrows[0];
		else
		    row = null;

		return row;
	}

	public FnOfficeFndgSourceCustomCargo[] getAuthorizedCounty(int maxRows,String aEffBegin, String aEffEnd) throws GenericRunTimeException, CheckedApplicationException{
	    FnOfficeFndgSourceCustomCargo [] colrows = null;
		StringBuffer sqlQuery = new StringBuffer();
		List<Object> parms = new ArrayList<Object>();

	     // Returns distinct funding program code, case number and funding county for enrollment
	     // programs that begin within a date range, where the enrollment program and enrollment
	     // status rows are both current ('S' or 'P').
	     sqlQuery.append(" select DISTINCT  PEFP.FNDG_PROG_CD, PES.Case_Num, DCA.Funding_County_Cd ");
	     sqlQuery.append(" from pm_enrlmnt_fndg_prog  PEFP,  pm_enrlmnt_status  PES, dc_case_addresses DCA ");
	     sqlQuery.append(" where PES.Case_Num = DCA.CASE_NUM  AND PEFP.HIST_NAV_IND IN ('S','P') ");
	     // BETWEEN includes both ends of the range. The two placeholders take the converted begin
	     // and end dates, added just below, before any later text that has no placeholders.
	     sqlQuery.append(" AND PEFP.EFF_BEGIN_DT BETWEEN CAST(? AS DATE) AND CAST(? AS DATE)");


		 try {
			 // A ParseException from either date is wrapped in GenericRunTimeException; a string
			 // shorter than ten characters instead throws StringIndexOutOfBoundsException from the
			 // helper, which is not caught here.
			 parms.add(getDateForWhereClauseAnsi(aEffBegin));
			 parms.add(getDateForWhereClauseAnsi(aEffEnd));
		  } catch (ParseException e) {
				throw new GenericRunTimeException(e);
		  }

	     sqlQuery.append(" AND PEFP.ENRLMNT_ID = PES.ENRLMNT_ID AND PES.HIST_NAV_IND IN ('S','P') ");

		 colrows = 
	                getCargoArray(sqlQuery.toString(), parms, FnOfficeFndgSourceCustomCargo.class);

	        return colrows;
	}

	private  Object getDateForWhereClauseAnsi(String dateStr) throws ParseException{
	        // Keeps the first ten characters, the length of a hyphen-separated year-month-day
	        // date, so any time part after them is dropped before conversion.
	        String sqlDate = dateStr.substring(0,10);
            return DateFormatter.stringHyphenToDateAnsi(sqlDate);
	}
	public FnOfficeFndgSourceCustomCargo[] getBudgetLineSummary(int maxRows,
        FnOfficeFndgSourceCustomCargo fnOfficeFndgSourceCustomCargo)
        throws GenericRunTimeException, Exception {
        List<Object> parms = new ArrayList<Object>();
        StringBuffer SQL_QUERY = new StringBuffer();

        // Returns current 'OVB' rows joined to their source code, with dates and amounts, filtered
        // by source code, optional locality and fiscal year. These columns have no aliases, so
        // each result map is keyed by the plain column names.
        SQL_QUERY.append(" SELECT distinct FS.FNDG_SOURCE_ID,FS.FNDG_SOURCE_CD, OFS.HIST_NAV_IND,OFS.EFF_BEGIN_DT,OFS.EFF_END_DT,    OFS.COUNTY_CD, OFS.BUDGET_AMT ");
        SQL_QUERY.append(" FROM FN_OFFICE_FNDG_SOURCE OFS,  FN_FNDG_SOURCE FS ");
        SQL_QUERY.append(" WHERE OFS.FNDG_SOURCE_ID = FS.FNDG_SOURCE_ID AND OFS.ALLOCN_TYPE_CD= 'OVB' AND OFS.HIST_NAV_IND in ('S','P')");
        
        // A source id of 0 means no source filter; a nonzero id is bound against FNDG_SOURCE_CD.
        if (fnOfficeFndgSourceCustomCargo.getFndgSourceId() != 0) {
            SQL_QUERY.append(" AND FS.FNDG_SOURCE_CD = ?");
            parms.add(fnOfficeFndgSourceCustomCargo.getFndgSourceId());
        }
        
        // A null locality means every county; otherwise the locality is bound padded and unpadded.
        if(fnOfficeFndgSourceCustomCargo.getLocality()!=null){
        	SQL_QUERY.append(" AND OFS.COUNTY_CD IN (?,?)");
        	parms.add(String.format("%03d",Integer.parseInt(fnOfficeFndgSourceCustomCargo.getLocality())));
        	parms.add(String.valueOf(Integer.parseInt(fnOfficeFndgSourceCustomCargo.getLocality())));
        	
        }

        // The fiscal year is always bound, so a cargo with FY_DT 0 binds 0.
        SQL_QUERY.append(" AND OFS.FY_DT = ? ");
        parms.add(fnOfficeFndgSourceCustomCargo.getFyDt());
        List<FnOfficeFndgSourceCustomCargo> cargoList = new ArrayList<FnOfficeFndgSourceCustomCargo>();
        // This path runs the query through getSqlCommandForUpdate and reads raw maps instead of
        // mapped cargo, then copies each map into a new cargo with getRowForSourceMap.
        Collection<Map<String, Object>> results = getSqlCommandForUpdate(SQL_QUERY.toString(), parms).execute();
        for(Map<String, Object> result : results) {
            FnOfficeFndgSourceCustomCargo aCargo = new FnOfficeFndgSourceCustomCargo();
            getRowForSourceMap(aCargo, result);
            cargoList.add(aCargo);
        }
        // Array.newInstance builds a typed array of the list's size, so the return is
        // FnOfficeFndgSourceCustomCargo[] and is empty when no rows match.
        return cargoList.toArray(
            (FnOfficeFndgSourceCustomCargo[]) Array.newInstance(FnOfficeFndgSourceCustomCargo.class, cargoList.size()));
    } 

	public FnOfficeFndgSourceCustomCargo[] getFundingSourceId(int maxRows,FnOfficeFndgSourceCustomCargo fnOfficeFndgSourceCustomCargo) throws GenericRunTimeException, CheckedApplicationException{
	    List<Object> parms = new ArrayList<Object>();
	    FnOfficeFndgSourceCustomCargo[] colrows = null;
	    StringBuffer sqlQuery = new StringBuffer();
	    // Looks up source ids in FN_FNDG_SOURCE. The fiscal-year and budget-line conditions are
	    // each added only when the cargo sets them, and their parameters go in the same order as
	    // the text.
	    sqlQuery.append(" SELECT FNDG_SOURCE_ID ");
	    sqlQuery.append(" FROM FN_FNDG_SOURCE WHERE ");
	    if (fnOfficeFndgSourceCustomCargo.getFyDt() != 0){
	        sqlQuery.append(" FY_DT = ?");
	        parms.add(fnOfficeFndgSourceCustomCargo.getFyDt());
	    }
	    if(fnOfficeFndgSourceCustomCargo.getBudgetline() != null){
	        sqlQuery.append(" AND FNDG_SOURCE_CD = ?");
	        parms.add(fnOfficeFndgSourceCustomCargo.getBudgetline());
	    }
	    colrows = 
	                getCargoArray(sqlQuery.toString(), parms, FnOfficeFndgSourceCustomCargo.class);

	    return colrows;
	}
	
	public FnOfficeFndgSourceCargo[] findOVBRecord(int maxRows, FnOfficeFndgSourceCustomCargo cargo)
		throws GenericRunTimeException, CheckedApplicationException {
			FnOfficeFndgSourceCargo [] colrows = null;
	    	 List<Object> parms = new ArrayList<Object>();
	    	try {

	    		// The five values line up with SELECT_SQL_SEL_OVB_REC: source id, fiscal year,
	    		// padded county, unpadded county, allocation type.
	    		parms.add(cargo.getFndgSourceId());
	    		parms.add(cargo.getFyDt());
	    		parms.add(String.format("%03d",Integer.parseInt(cargo.getCountyCd())));
	    		parms.add(String.valueOf(Integer.parseInt(cargo.getCountyCd())));
	    		parms.add(cargo.getAllocnTypeCd());
	    			    		
	    		colrows = 
	                getCargoArray(SELECT_SQL_SEL_OVB_REC, parms, FnOfficeFndgSourceCargo.class);
	    		return colrows;
	    		}catch(CheckedApplicationException e){
	    		throw new GenericRunTimeException(e.getMessage(),e);
	    	}
	}
	public FnOfficeFndgSourceCargo[] findBudgetAmtOvrBkngRecord(int maxRows, FnOfficeFndgSourceCustomCargo cargo)
		throws GenericRunTimeException {
			FnOfficeFndgSourceCargo [] colrows = null;
	    	 List<Object> parms = new ArrayList<Object>();
	    	 List v = new ArrayList();
	    	try {

	    		// The seven values line up with SELECT_SQL_SEL_BDGAMT_OVRBKG_REC. The cargo's
	    		// begin date fills "EFF_BEGIN_DT <= ?" and its end date fills "EFF_END_DT >= ?".
	    		parms.add(cargo.getFndgSourceId());
	    		parms.add(cargo.getFyDt());
	    		parms.add(String.format("%03d",Integer.parseInt(cargo.getCountyCd())));
	    		parms.add(String.valueOf(Integer.parseInt(cargo.getCountyCd())));
	    		parms.add(cargo.getAllocnTypeCd());
	    		parms.add(cargo.getEffBeginDt());
	    		// When the cargo has no end date, null is bound. In SQL, "EFF_END_DT >= NULL" is
	    		// never true, so then only rows with a null EFF_END_DT pass that OR.
	    		if((cargo.getEffEndDt()) != null)
	    			parms.add(cargo.getEffEndDt());
	    		else
	    			parms.add(null);
	    			
	    		colrows = 
	                getCargoArray(SELECT_SQL_SEL_BDGAMT_OVRBKG_REC, parms, FnOfficeFndgSourceCargo.class);	    		
	    		return colrows;	    		
	    		
	    		}catch(CheckedApplicationException e){
	    		throw new GenericRunTimeException(e.getMessage(),e);
	    }
	}
	
	 public FnOfficeFndgSourceCustomCargo[] findByPreviousOVBRecord(int maxRows,
				List args) throws GenericRunTimeException {

			FnOfficeFndgSourceCustomCargo[] colrows = null;
			// Same positional args layout as findByPreviousRecord, with a custom cargo at index 0.
			final FnOfficeFndgSourceCustomCargo cargo = (FnOfficeFndgSourceCustomCargo) args.get(0);

			final Timestamp effBeginFromDate = (Timestamp)args.get(2);
			final Timestamp effBeginToDate = (Timestamp)args.get(3);
			final Boolean voidSw = (Boolean)args.get(1);
			List<Object> parms = new ArrayList<Object>();

			List<FnOfficeFndgSourceCustomCargo> v = new ArrayList<FnOfficeFndgSourceCustomCargo>();
			try{
				String clause = new String();

				// The clause follows the date arguments exactly as in findByPreviousRecord, so the
				// parameter blocks below must keep the same three-way branching.
				if (effBeginToDate != null)
					clause += " AND EFF_BEGIN_DT <= ? AND EFF_END_DT <= ?";
				else if(effBeginFromDate != null)
					clause += " AND EFF_BEGIN_DT <= ?";

				System.out.println(clause);
                 String sql;
				// The non-void branch reads only live 'OVB' rows and assigns the array straight to
				// the result. The void branch collects live and audit rows in a list.
				if(!voidSw.booleanValue()){
					parms.add(Integer.toString(cargo.getFndgSourceId()));
					parms.add(String.format("%03d",Integer.parseInt(cargo.getCountyCd())));
					parms.add(String.valueOf(Integer.parseInt(cargo.getCountyCd())));
				
	                parms.add(effBeginFromDate);
					if(effBeginToDate != null){
						parms.add(effBeginFromDate);
						parms.add(effBeginToDate);
					}
					else if(effBeginFromDate != null)
						parms.add(effBeginFromDate);
					 String sqlString = "select  FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, ALLOCN_TYPE_CD AS ALLOCNTYPECD, BUDGET_AMT AS BUDGETAMT, APRVL_STATUS_CD AS APRVLSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, rowid from FN_OFFICE_FNDG_SOURCE " + " WHERE ALLOCN_TYPE_CD='OVB' AND FNDG_SOURCE_ID = ? AND COUNTY_CD IN (? , ?) AND EFF_BEGIN_DT < ? " +
							clause + " ORDER BY EFF_BEGIN_DT ASC";
					// With from=T1 and no to date, the text ends "EFF_BEGIN_DT < ? AND
					// EFF_BEGIN_DT <= ?" and both placeholders get T1.
					colrows = getCargoArray( sqlString, parms, FnOfficeFndgSourceCustomCargo.class);
				}
				else{
					// The void branch starts with the live-table 'OVB' query, using the same
					// parameters as the non-void branch.
					parms.add(Integer.toString(cargo.getFndgSourceId()));
					parms.add(String.format("%03d",Integer.parseInt(cargo.getCountyCd())));
					parms.add(String.valueOf(Integer.parseInt(cargo.getCountyCd())));
	                parms.add(effBeginFromDate);
					if(effBeginToDate != null){
						parms.add(effBeginFromDate);
						parms.add(effBeginToDate);
					}
					else if(effBeginFromDate != null)
						parms.add(effBeginFromDate);

					 sql = "select  FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, ALLOCN_TYPE_CD AS ALLOCNTYPECD, BUDGET_AMT AS BUDGETAMT, APRVL_STATUS_CD AS APRVLSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, rowid from FN_OFFICE_FNDG_SOURCE " + " WHERE ALLOCN_TYPE_CD='OVB' AND FNDG_SOURCE_ID = ? AND COUNTY_CD IN (? , ?) AND EFF_BEGIN_DT < ? "
							+ clause + " ORDER BY EFF_BEGIN_DT ASC";
					v.addAll(Arrays.asList(getCargoArray(sql, parms, FnOfficeFndgSourceCustomCargo.class)));

					// The list is rebuilt for the audit query; here the unpadded county comes
					// first, which the IN list accepts in either order.
					parms.clear();
					parms.add(Integer.toString(cargo.getFndgSourceId()));
					parms.add(String.valueOf(Integer.parseInt(cargo.getCountyCd())));
					parms.add(String.format("%03d",Integer.parseInt(cargo.getCountyCd())));
	                parms.add(effBeginFromDate);
					if(effBeginToDate != null){
						parms.add(effBeginFromDate);
						parms.add(effBeginToDate);
					}
					else if(effBeginFromDate != null)
						parms.add(effBeginFromDate);

					// The audit-table query has no ALLOCN_TYPE_CD condition, so audit rows of any
					// allocation type for the source and county match. They are appended after the
					// live rows.
					sql = SELECT_SQL_A
							+" WHERE FNDG_SOURCE_ID = ? AND COUNTY_CD IN (?,?) AND EFF_BEGIN_DT < ?" +
							clause
							+ " ORDER BY EFF_BEGIN_DT ASC";
					v.addAll(Arrays.asList(getCargoArray(sql, parms, FnOfficeFndgSourceCustomCargo.class)));
					colrows = v.toArray(new FnOfficeFndgSourceCustomCargo[v.size()]);
				}

			}catch(Exception e)
			{
				logger.log(this, 4, "Error in findByPreviousOVBRecord() : ",e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}


			return colrows;
		}

		 public FnOfficeFndgSourceCustomCargo[] findByNextOVBRecord(int maxRows, List args)
		throws GenericRunTimeException {

		// Same positional args layout as findByNextRecord; the to timestamp is read but not used.
		final FnOfficeFndgSourceCustomCargo cargo = (FnOfficeFndgSourceCustomCargo) args.get(0);
		FnOfficeFndgSourceCustomCargo[] colrows = null;
		final Timestamp effBeginFromDate = (Timestamp)args.get(2);
		final Timestamp effBeginToDate = (Timestamp)args.get(3);
		final Boolean voidSw = (Boolean)args.get(1);
		List<Object> parms = new ArrayList<Object>();
		List<FnOfficeFndgSourceCargo> v = new ArrayList<FnOfficeFndgSourceCargo>();
		try{
			String clause = new String();


			// With a from date, the clause keeps rows that begin after it. Without one, the
			// non-void query returns every 'OVB' row for the source and county.
			if(effBeginFromDate != null)
				clause += " AND EFF_BEGIN_DT > ?";

			System.out.println(clause);
			String sql;

			// The non-void branch reads only live 'OVB' rows and binds the from date only when it
			// is present.
			if(!voidSw.booleanValue()){

				parms.add(Integer.toString(cargo.getFndgSourceId()));
				parms.add(String.valueOf(Integer.parseInt(cargo.getCountyCd())));
				parms.add(String.format("%03d",Integer.parseInt(cargo.getCountyCd())));
				if(effBeginFromDate != null)
					parms.add(effBeginFromDate);

				 String sqlString = "select  FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, ALLOCN_TYPE_CD AS ALLOCNTYPECD, BUDGET_AMT AS BUDGETAMT, APRVL_STATUS_CD AS APRVLSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, rowid from FN_OFFICE_FNDG_SOURCE " + " WHERE ALLOCN_TYPE_CD = 'OVB' AND FNDG_SOURCE_ID = ? AND COUNTY_CD IN (?,?) "
						+ clause + " ORDER BY EFF_BEGIN_DT ASC";
				 colrows = getCargoArray(sqlString, parms, FnOfficeFndgSourceCustomCargo.class);
			}
			else{
				// The void-branch live query has a fixed "EFF_BEGIN_DT > ?" plus the clause, so
				// the from date is bound once unconditionally and again when non-null. This query
				// has no ALLOCN_TYPE_CD condition.
				parms.add(Integer.toString(cargo.getFndgSourceId()));
				parms.add(String.valueOf(Integer.parseInt(cargo.getCountyCd())));
				parms.add(String.format("%03d",Integer.parseInt(cargo.getCountyCd())));
                parms.add(effBeginFromDate);
				if(effBeginFromDate != null)
					parms.add(effBeginFromDate);

				sql = "select  FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, ALLOCN_TYPE_CD AS ALLOCNTYPECD, BUDGET_AMT AS BUDGETAMT, APRVL_STATUS_CD AS APRVLSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, rowid from FN_OFFICE_FNDG_SOURCE " + " WHERE FNDG_SOURCE_ID = ? AND COUNTY_CD IN (?,?) AND EFF_BEGIN_DT > ? "
						+ clause + " ORDER BY EFF_BEGIN_DT ASC";
				v.addAll(Arrays.asList(getCargoArray(sql, parms, FnOfficeFndgSourceCustomCargo.class)));

				parms.clear();
				parms.add(Integer.toString(cargo.getFndgSourceId()));
				parms.add(String.valueOf(Integer.parseInt(cargo.getCountyCd())));
				parms.add(String.format("%03d",Integer.parseInt(cargo.getCountyCd())));
                parms.add(effBeginFromDate);
				if(effBeginFromDate != null)
					parms.add(effBeginFromDate);

				// Audit-table rows that begin after the from date are appended after the live
				// rows, and the combined list becomes the result.
				sql = SELECT_SQL_A
						+" WHERE FNDG_SOURCE_ID = ? AND COUNTY_CD IN (?,?) AND EFF_BEGIN_DT > ?"+
						clause
						+ " ORDER BY EFF_BEGIN_DT ASC";
				v.addAll(Arrays.asList(getCargoArray(sql, parms, FnOfficeFndgSourceCustomCargo.class)));
				colrows = v.toArray(new FnOfficeFndgSourceCustomCargo[v.size()]);
			}

		}catch(Exception e)
		{
			logger.log(this, 4, "Error in findByNextOVBRecord() : ",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}


		return  colrows;
		}
		
		 public boolean callInsertProc(int maxRows, FnOfficeFndgSourceCollection aFnOfficeFndgSourceCollection) throws Exception {

		    // Inserts every cargo in the collection as a new allocation row, writing a matching
		    // history row for each one first. It returns true whenever no exception occurs, and
		    // any failure is logged and rethrown as GenericRunTimeException.
		    logger.log(this, 7, "FnOfficeFndgSourceDAO::callInsertProc::Begin");
			try {
				int size = aFnOfficeFndgSourceCollection.size();
				
	            List<List<?>> histParamsList = new ArrayList<List<?>>();
	            List<List<?>> paramsList = new ArrayList<List<?>>();
	            
	            // The history row stores the key columns, archive date and begin date, with
	            // EFF_END_DT set to NULL, and takes six parameters.
	            final String historyInsert = "INSERT INTO FN_OFFICE_FNDG_SOURCE_B (FNDG_SOURCE_ID, FY_DT, COUNTY_CD, " +
	            	"ALLOCN_TYPE_CD, ARCHIVE_DT, EFF_BEGIN_DT, EFF_END_DT) " +
					" VALUES (?,?,?,?,?,?,NULL)";
				
	            // The new row has a null approval status, the current date as CREATE_DT,
	            // HISTORY_SEQ and UNIQUE_TRANS_ID from the two sequences, and null end, update
	            // date and update user. This leaves ten placeholders, filled in column order.
	            final String baseInsert = "INSERT INTO FN_OFFICE_FNDG_SOURCE " +
		            "(FNDG_SOURCE_ID,FY_DT,OFFICE_NUM,COUNTY_CD,ALLOCN_TYPE_CD,BUDGET_AMT,APRVL_STATUS_CD" +
		            ",CREATE_DT,CREATE_USER_ID,HISTORY_SEQ,ARCHIVE_DT,UNIQUE_TRANS_ID,EFF_BEGIN_DT" +
		            ",EFF_END_DT,HIST_NAV_IND,UPDATE_DT,UPDATE_USER_ID)" +
	            	" VALUES(?,?,?,?,?,?,NULL,CAST(CURRENT_TIMESTAMP as DATE)" +
	            	",?" +
	            	",FN_OFFICE_FNDG_SOURCE_2SQ" +
	                ".NEXTVAL,?,FN_OFFICE_FNDG_SOURCE_0SQ.NEXTVAL,?,NULL," +
	                "?,NULL,NULL)";

	            // Each element is cast to FnOfficeFndgSourceCargo; any other element type throws
	            // ClassCastException, which is wrapped below.
	            for (int i = 0; i < size; i++) {
					FnOfficeFndgSourceCargo vo = (FnOfficeFndgSourceCargo) aFnOfficeFndgSourceCollection.get(i);

				    // The county is stored unpadded, so "007" is written as "7"; the same
				    // conversion is used for the base row.
				    addParams(histParamsList,
				    		vo.getFndgSourceId(),
				    		vo.getFyDt(),
				    		String.valueOf(Integer.parseInt(vo.getCountyCd())),
				    		vo.getAllocnTypeCd(),
				    		vo.getArchiveDt(),
				    		vo.getEffBeginDt());
				             
				    // These ten values must stay in the column order of baseInsert; HIST_NAV_IND
				    // is converted from a char to a one-character string.
				    addParams(paramsList,
				    		vo.getFndgSourceId(),
				    		vo.getFyDt(),
				    		vo.getOfficeNum(),
				    		String.valueOf(Integer.parseInt(vo.getCountyCd())),
				    		vo.getAllocnTypeCd(),
				    		vo.getBudgetAmt(),
				    		vo.getCreateUserId(),
				    		vo.getArchiveDt(),
				    		vo.getEffBeginDt(),
				    		String.valueOf(vo.getHistNavInd()));
	            }
	            
				// Each batch is sent with its own call on a new SQLBatchUpdate that uses this
				// DAO's data source.
				SQLBatchUpdate sbu = new SQLBatchUpdate();
				sbu.setDataSource(getDataSource());
				// The history batch runs before the base batch; if it throws, the base rows are
				// not sent.
				sbu.getBatchUpdateResults(historyInsert,histParamsList);
				sbu.getBatchUpdateResults(baseInsert,paramsList);
			}catch(Exception e){
			    logger.log(this, 4, "Error in callInsertProc() : ",e);
				throw new GenericRunTimeException(e);
			}

			logger.log(this, 7, "FnOfficeFndgSourceDAO::callInsertProc::End");

            return true;
        }

		private void addParams( List<List<?>> paramsList,Object... valuesList) {
			// Collects the varargs into one list and adds it as one batch row, so the order of
			// calls sets the row order in the batch.
			List<Object> params = new ArrayList<Object>();
			for(Object aValue : valuesList) {
				params.add(aValue);
			}
			paramsList.add(params);
		}


		public boolean callUpdateProc(int maxRows, FnOfficeFndgSourceCollection aFnOfficeFndgSourceCollection)
        		throws Exception {

		    logger.log(this, 7, "FnOfficeFndgSourceDAO::callUpdateProc::Begin");
			try {
			    int size = aFnOfficeFndgSourceCollection.size();
			    // Sets a new approval status and draws fresh HISTORY_SEQ and UNIQUE_TRANS_ID
			    // values for the row matching source, fiscal year, unpadded county, allocation
			    // type and begin date. Unlike the finders, this matches the county in one form
			    // only.
			    String updateSql="UPDATE FN_OFFICE_FNDG_SOURCE " +
			    	"SET APRVL_STATUS_CD = ?, HISTORY_SEQ = FN_OFFICE_FNDG_SOURCE_2SQ.NEXTVAL, " +
			    	"UNIQUE_TRANS_ID = FN_OFFICE_FNDG_SOURCE_0SQ.NEXTVAL WHERE FNDG_SOURCE_ID = ? " +
			    	"AND FY_DT = ? AND COUNTY_CD = ? AND ALLOCN_TYPE_CD = ? AND EFF_BEGIN_DT = ?";
			    
				// Copies the matching live row into the audit table, stamped with an audit user
				// and the current date. The first placeholder is the audit user and the other five
				// repeat the update's key.
				final String auditSql = "INSERT INTO FN_OFFICE_FNDG_SOURCE_A (FNDG_SOURCE_ID,FY_DT," +
					"OFFICE_NUM,COUNTY_CD,ALLOCN_TYPE_CD,BUDGET_AMT,APRVL_STATUS_CD,CREATE_DT," +
					"CREATE_USER_ID,HISTORY_SEQ,ARCHIVE_DT,UNIQUE_TRANS_ID,EFF_BEGIN_DT,EFF_END_DT," +
					"HIST_NAV_IND,UPDATE_DT,UPDATE_USER_ID,AUDIT_USER_ID,AUDIT_DT)" +
					" (SELECT FNDG_SOURCE_ID,FY_DT,OFFICE_NUM,COUNTY_CD,ALLOCN_TYPE_CD,BUDGET_AMT," +
					"APRVL_STATUS_CD,CREATE_DT,CREATE_USER_ID,HISTORY_SEQ,ARCHIVE_DT,UNIQUE_TRANS_ID," +
					"EFF_BEGIN_DT,EFF_END_DT,HIST_NAV_IND,UPDATE_DT,UPDATE_USER_ID,?,CAST(CURRENT_TIMESTAMP as date)" +
					" FROM FN_OFFICE_FNDG_SOURCE WHERE FNDG_SOURCE_ID = ? AND FY_DT = ?" +
					" AND COUNTY_CD = ? AND ALLOCN_TYPE_CD = ? AND EFF_BEGIN_DT = ?)";
				List<List<?>> auditParamsList = new ArrayList<List<?>>();
				List<List<?>> paramsList = new ArrayList<List<?>>();
				for (int i=0; i < size; i++) {
					FnOfficeFndgSourceCargo vo =
					    (FnOfficeFndgSourceCargo) aFnOfficeFndgSourceCollection.get(i);
					// The cargo's create user id is used as the audit user; the key values follow
					// in the order of the subquery's WHERE clause.
					addParams(auditParamsList,
							vo.getCreateUserId(),
							vo.getFndgSourceId(),
							vo.getFyDt(),
							String.valueOf(Integer.parseInt(vo.getCountyCd())),
							vo.getAllocnTypeCd(),
							vo.getEffBeginDt());
					addParams(paramsList,
							vo.getAprvlStatusCd(),
							vo.getFndgSourceId(),
							vo.getFyDt(),
							String.valueOf(Integer.parseInt(vo.getCountyCd())),
							vo.getAllocnTypeCd(),
							vo.getEffBeginDt());
				}
				// The audit batch runs before the update batch, so each snapshot holds the row as
				// it was before its status and sequence values change. Reversing the order would
				// record the values after the update.
				SQLBatchUpdate sbu = new SQLBatchUpdate();
				sbu.setDataSource(getDataSource());
				// If the audit batch throws, the updates are not run; the exception is rethrown as
				// GenericRunTimeException without logging.
				sbu.getBatchUpdateResults(auditSql,auditParamsList);
				sbu.getBatchUpdateResults(updateSql,paramsList);
			}catch(Exception e){
				throw new GenericRunTimeException(e);
			}
			logger.log(this, 7, "FnOfficeFndgSourceDAO::callUpdateProc::end");

            return true;
        }
	/**
     * <P>This method is used to fetch all the requested FnOfficeFndgSourceCargo records for 
     * Funding source Id, county code and fiscal year
     * 
     */
    public FnOfficeFndgSourceCargo[] findBySourceIdCountyCdFyDt(int maxRows,
    	 FnOfficeFndgSourceCargo cargo) throws GenericRunTimeException {

		 // Returns the current ('S' or 'P') rows for one source, fiscal year and county, across
		 // every office and allocation type.
		 Debug.println("findBySourceCdFiscalYear cargo=" + cargo);

		 FnOfficeFndgSourceCargo[] colrows = null;
		 List<Object> parms = new ArrayList<Object>();
		 try {
		 StringBuffer clause = new StringBuffer("select  FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, ALLOCN_TYPE_CD AS ALLOCNTYPECD, BUDGET_AMT AS BUDGETAMT, APRVL_STATUS_CD AS APRVLSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, rowid from FN_OFFICE_FNDG_SOURCE ");
		 clause.append(" WHERE FNDG_SOURCE_ID = ? AND FY_DT = ? AND COUNTY_CD IN (?,?)");
		 clause.append(" AND HIST_NAV_IND IN ('S','P')");
		 Debug.println(clause.toString());

		 parms.add(cargo.getFndgSourceId());
		 parms.add(cargo.getFyDt());
		 // The county is bound unpadded and then padded, so "007" and "7" each match both stored
		 // forms.
		 parms.add(String.valueOf(Integer.parseInt(cargo.getCountyCd())));
		 parms.add(String.format("%03d",Integer.parseInt(cargo.getCountyCd())));
		 
		 colrows = 
		getCargoArray(clause.toString(), parms, FnOfficeFndgSourceCargo.class);
		 }

		 catch (Exception e) {
		 throw new GenericRunTimeException(e.getMessage(), e); 
		 }
		 return colrows;
    }
	
    public FnOfficeFndgSourceCargo[] findByWhereClause(int maxRows, String whereClause)
	            throws GenericRunTimeException
	        {
	    	try{
	    		// The caller's text is appended straight after the table name with no parameters
	    		// bound. It must supply its own WHERE keyword and write any values into the text
	    		// itself.
	    		String sqlString = "select  FNDG_SOURCE_ID AS FNDGSOURCEID, FY_DT AS FYDT, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, ALLOCN_TYPE_CD AS ALLOCNTYPECD, BUDGET_AMT AS BUDGETAMT, APRVL_STATUS_CD AS APRVLSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, rowid from FN_OFFICE_FNDG_SOURCE " + whereClause;
	            FnOfficeFndgSourceCargo[] colrows = getCargoArray(sqlString, FnOfficeFndgSourceCargo.class);
	            return colrows;
	    	}catch(CheckedApplicationException e){
	    		throw new GenericRunTimeException(e.getMessage(),e);
	    	}
	    }
	    
	/**
	 * Reads the audit table with its extra AUDIT_USER_ID and AUDIT_DT columns and no aliases. The
	 * void-switch branches of the previous/next finders append their own WHERE and ORDER BY to it.
	 */
	protected static final String SELECT_SQL_A = "SELECT EFF_BEGIN_DT ,ALLOCN_TYPE_CD ,UNIQUE_TRANS_ID ,OFFICE_NUM ,UPDATE_DT ,HIST_NAV_IND ,APRVL_STATUS_CD ,AUDIT_USER_ID ," +
	"FNDG_SOURCE_ID ,CREATE_USER_ID ,ARCHIVE_DT ,EFF_END_DT ,BUDGET_AMT ,CREATE_DT ,AUDIT_DT ,HISTORY_SEQ ,rowid ,COUNTY_CD ,UPDATE_USER_ID ,FY_DT " +
			" FROM FN_OFFICE_FNDG_SOURCE_A";

	public FnOfficeFndgSourceCargo[] getAllDetailsTransferRecord(int maxRows, 
			String aFiscalYear, String aFromSourceId, String aFromLocality)	throws GenericRunTimeException
	{
	 // Returns current 'SRV' allocations for one fiscal year, source code and county, keeping only
	 // source codes that appear as TFR_FNDG_SOURCE_ID in the transfer table. DISTINCT collapses
	 // the copies produced when several transfer rows share that code.
	 Debug.println("FnOfficeFndgSourceTfrDAO.getAllDetailsTransferRecord");
	 List<Object> parms = new ArrayList<Object>();
	 FnOfficeFndgSourceCargo[] colrows = null;
	 StringBuffer sqlQuery = new StringBuffer();
	 sqlQuery.append("SELECT DISTINCT fofs.fndg_source_id,fofs.fy_dt,fofs.office_num,fofs.county_cd,fofs.allocn_type_cd, ");
	 sqlQuery.append(" fofs.budget_amt,fofs.aprvl_status_cd,fofs.create_dt,fofs.create_user_id,fofs.history_seq, ");
	 sqlQuery.append(" fofs.archive_dt,fofs.unique_trans_id,fofs.eff_begin_dt,fofs.eff_end_dt,fofs.hist_nav_ind, fofs.rowid ");
	 // The transfer table is joined only through its source id to FNDG_SOURCE_CD, so transfer rows
	 // for other localities still let a row through.
	 sqlQuery.append(" FROM FN_OFFICE_FNDG_SOURCE fofs, FN_OFFICE_FNDG_SOURCE_TFR fofst, ");
	 sqlQuery.append(" FN_FNDG_SOURCE ffs WHERE fofst.TFR_FNDG_SOURCE_ID=ffs.FNDG_SOURCE_CD ");
	 sqlQuery.append(" AND fofs.FY_DT=ffs.FY_DT AND fofs.FNDG_SOURCE_ID=ffs.FNDG_SOURCE_ID ");
	 sqlQuery.append(" AND fofs.HIST_NAV_IND IN ('P','S') AND fofs.FY_DT=ffs.FY_DT AND fofs.FNDG_SOURCE_ID=ffs.FNDG_SOURCE_ID ");
	 sqlQuery.append(" AND fofs.ALLOCN_TYPE_CD IN ('SRV') AND ffs.FY_DT = ?");
	 // The fiscal year is bound twice, once for each table's FY_DT placeholder, in text order.
	 parms.add(aFiscalYear);
	 sqlQuery.append(" AND fofs.FY_DT = ?");
	 parms.add(aFiscalYear);
	 // The county goes in padded first, then unpadded, followed by the source code, matching the
	 // three placeholders on this line; a non-numeric locality throws NumberFormatException before
	 // the try block.
	 sqlQuery.append(" AND fofs.COUNTY_CD IN (?,?) AND ffs.FNDG_SOURCE_CD = ?");
	 parms.add(String.format("%03d",Integer.parseInt(aFromLocality)));
	 parms.add(String.valueOf(Integer.parseInt(aFromLocality)));
	 parms.add(aFromSourceId);
	 try {
	 colrows = getCargoArray(sqlQuery.toString(),parms,FnOfficeFndgSourceCargo.class);
	 }catch(Exception e){
	 throw new GenericRunTimeException(e.getMessage(),e);
	 }
	 Debug.println("FnOfficeFndgSourceTfrDAO.getAllDetailsTransferRecord");
	 return colrows;
	}
	
	
}
