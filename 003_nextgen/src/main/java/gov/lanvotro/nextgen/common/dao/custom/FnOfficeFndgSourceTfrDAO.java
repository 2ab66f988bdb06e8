/*
 * Reads funding-source transfer records and the office funding-source allocations they draw on.
 * Each query is built as SQL text with ? placeholders plus a parallel parameter list, which the
 * inherited getCargoArray runs and maps into cargo arrays. Two conventions recur: a fiscal year
 * such as "2024" becomes a June-to-May window, and a county is matched both unpadded and
 * zero-padded to three digits. getFilteredRecords builds only a FROM/WHERE fragment and hands it
 * to a private getCargo, which appends the date window and runs the query.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.FnFndgSourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FnOfficeFndgSourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FnOfficeFndgSourceTfrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FnOfficeFndgSourceTfrCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.FnOfficeFndgSourceTfrGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;

public class FnOfficeFndgSourceTfrDAO extends FnOfficeFndgSourceTfrGenDAO {

    /**
     * Returns transfer rows whose EFF_BEGIN_DT falls in the cargo's fiscal year, optionally
     * narrowed by funding source and approval status, ordered by OFFICE_FNDG_TFR_ID.
     */
    public FnOfficeFndgSourceTfrCustomCargo[]  searchAllocationTransferRec(int maxRows, FnOfficeFndgSourceTfrCustomCargo aFnOfficeFndgSourceTfrCustomCargo) throws GenericRunTimeException {
    	Debug.println("FnOfficeFndgSourceTfrDAO.searchAllocationTransferRec");
    	List<Object> parms = new ArrayList<Object>();
    	FnOfficeFndgSourceTfrCustomCargo[] colrows = null;
    	// Fiscal year range: June of the prior year through May of the given year
    	String dt = aFnOfficeFndgSourceTfrCustomCargo.getFyDt();	       
        // A non-numeric FY date throws NumberFormatException here, outside the try, so it is not
        // wrapped. Example: "2024" gives "01-Jun-2023" and "31-May-2024".
        int date = Integer.parseInt(dt)-1;
        String startDt = "01-Jun-"+date;
        date = date+1;
        String endDt = String.valueOf(date);
        endDt = "31-May-"+date;
    	int fsId = aFnOfficeFndgSourceTfrCustomCargo.getFundingSourceId();

        StringBuffer sqlQuery = new StringBuffer();
        sqlQuery.append(" select fofst.OFFICE_FNDG_TFR_ID,fofst.TFR_FNDG_SOURCE_ID,fofst.TFR_COUNTY_CD,fofst.RCV_FNDG_SOURCE_ID,fofst.RCV_COUNTY_CD,fofst.CREATE_DT,fofst.APPRVL_STATUS_CD, fofst.BUDGET_AMT ");
        sqlQuery.append(" from FN_OFFICE_FNDG_SOURCE_TFR fofst ");
        // Adding one day to the end date and using a strict less-than takes in every time of day
        // on 31 May. The dates must be added to parms in this order because values bind to
        // placeholders by position.
        sqlQuery.append(" where  fofst.EFF_BEGIN_DT >= cast(? AS DATE) and fofst.EFF_BEGIN_DT < cast(? AS DATE) + 1 ");
        parms.add(startDt);
        parms.add(endDt);
        try {
            // A funding source id of 0 means no source filter.
            if (fsId != 0) {
                 sqlQuery.append(" AND fofst.TFR_FNDG_SOURCE_ID = ?");
                 parms.add(fsId);
               }
            // A status of "0", in any case, means all statuses. With LIKE, a caller may pass a
            // wildcard pattern. A null status throws inside the try and surfaces as
            // GenericRunTimeException.
            if (!aFnOfficeFndgSourceTfrCustomCargo.getApprvlStatusCd().equalsIgnoreCase("0")) {
                sqlQuery.append(" AND fofst.APPRVL_STATUS_CD LIKE ?");
                 parms.add(aFnOfficeFndgSourceTfrCustomCargo.getApprvlStatusCd());
            }
            
            sqlQuery.append(" ORDER BY fofst.OFFICE_FNDG_TFR_ID");
            colrows = getCargoArray(sqlQuery.toString(), parms,
                                                            FnOfficeFndgSourceTfrCustomCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        Debug.println("FnOfficeFndgSourceTfrDAO.searchAllocationTransferRec");
        return colrows;
    }  
    
    /**
     * Returns the distinct budget amounts of approved ('AP') SRV allocations with history
     * indicator S or P, for one fiscal year, locality and funding source code. The source argument
     * is compared with FNDG_SOURCE_CD, not FNDG_SOURCE_ID.
     */
    public FnOfficeFndgSourceTfrCustomCargo[]  findDisctinctRecords(int maxRows, String aFiscalYear, String aFromSourceId,String aFromLocality) throws GenericRunTimeException {
        Debug.println("FnOfficeFndgSourceTfrDAO.findDisctinctRecords");

        List<Object> parms = new ArrayList<Object>();
        FnOfficeFndgSourceTfrCustomCargo[] colrows = null;
        StringBuffer sqlQuery = new StringBuffer();
        sqlQuery.append("SELECT DISTINCT fofs.BUDGET_AMT FROM FN_OFFICE_FNDG_SOURCE fofs,  ");
        sqlQuery.append(" FN_FNDG_SOURCE ffs WHERE  ");
        // Allocations join funding sources on both fiscal year and source id, so a source code is
        // resolved within that year.
        sqlQuery.append("  fofs.FY_DT=ffs.FY_DT AND fofs.FNDG_SOURCE_ID=ffs.FNDG_SOURCE_ID AND fofs.HIST_NAV_IND IN('S','P') ");
        sqlQuery.append(" AND fofs.ALLOCN_TYPE_CD IN ('SRV') AND fofs.APRVL_STATUS_CD like 'AP' AND ffs.FY_DT = ?");
        parms.add(aFiscalYear);
        sqlQuery.append(" AND fofs.FY_DT = ?");
        parms.add(aFiscalYear);
        sqlQuery.append(" AND fofs.COUNTY_CD in (?,?)");
        // Both spellings of the county are bound: "7" or "007" gives "7" and "007". A non-numeric
        // locality throws NumberFormatException outside the try.
        parms.add(String.valueOf(Integer.parseInt(aFromLocality)));
        parms.add(String.format("%03d", Integer.parseInt(aFromLocality)));
        sqlQuery.append(" AND ffs.FNDG_SOURCE_CD = ?");
        parms.add(aFromSourceId);
        
        try {
            
            colrows = 
                                     getCargoArray(sqlQuery.toString(), parms,FnOfficeFndgSourceTfrCustomCargo.class);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }

        Debug.println("FnOfficeFndgSourceTfrDAO.findDisctinctRecords");
        return colrows;
    }

    /**
     * Translates a funding source id into its FNDG_SOURCE_CD for the given fiscal year.
     */
    public String  findBudgetLine(int maxRows, String aFy, String aFromBudgetId) throws GenericRunTimeException {
        Debug.println("FnOfficeFndgSourceTfrDAO.findBudgetLine");
        
        List<Object> parms = new ArrayList<Object>();
        String budgetLine ="" ;
        StringBuffer sqlQuery = new StringBuffer();
        sqlQuery.append("SELECT DISTINCT FNDG_SOURCE_CD FROM FN_FNDG_SOURCE");
        sqlQuery.append(" WHERE FY_DT = ?");
        parms.add(aFy);
        sqlQuery.append(" AND FNDG_SOURCE_ID = ?");
        parms.add(aFromBudgetId);
        
        try {        
            FnFndgSourceCargo[] rows = 
                                     getCargoArray(sqlQuery.toString(), parms, FnFndgSourceCargo.class);
            
            // With no row the initial empty string is returned. With several distinct codes, only
            // the first row's code is used.
            if (rows != null && rows.length > 0) {
                budgetLine = rows[0].getFndgSourceCd();
            }
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }        
        Debug.println("FnOfficeFndgSourceTfrDAO.findBudgetLine");
        return budgetLine;
    }
    
    /**
     * Returns full allocation rows, including ROWID, for SRV allocations with history indicator P
     * or S in one fiscal year, locality and source code, ordered by history_seq. Unlike
     * findDisctinctRecords, it applies no approval-status filter.
     */
    public FnOfficeFndgSourceCargo[] getAllDetailsTransferRecord(int maxRows, String aFiscalYear, String aFromSourceId,String aFromLocality) throws GenericRunTimeException {
        Debug.println("FnOfficeFndgSourceTfrDAO.getAllDetailsTransferRecord");
        
        FnOfficeFndgSourceCargo[] colrows = null;
        List<Object> parms = new ArrayList<Object>();   
        StringBuffer sqlQuery = new StringBuffer();              
        sqlQuery.append("SELECT DISTINCT fofs.fndg_source_id,fofs.fy_dt,fofs.office_num,fofs.county_cd,fofs.allocn_type_cd, ");
        sqlQuery.append(" fofs.budget_amt,fofs.aprvl_status_cd,fofs.create_dt,fofs.create_user_id,fofs.history_seq, ");
        sqlQuery.append(" fofs.archive_dt,fofs.unique_trans_id,fofs.eff_begin_dt,fofs.eff_end_dt,fofs.hist_nav_ind, fofs.rowid ");
        sqlQuery.append(" FROM FN_OFFICE_FNDG_SOURCE fofs, FN_OFFICE_FNDG_SOURCE_TFR fofst, ");
        // The transfer's TFR_FNDG_SOURCE_ID joins the source code, not the id. No transfer column
        // is selected, so an allocation matching several transfers would repeat; DISTINCT
        // collapses those copies.
        sqlQuery.append(" FN_FNDG_SOURCE ffs WHERE fofst.TFR_FNDG_SOURCE_ID=ffs.FNDG_SOURCE_CD ");
        sqlQuery.append(" AND fofs.FY_DT=ffs.FY_DT AND fofs.FNDG_SOURCE_ID=ffs.FNDG_SOURCE_ID ");
        sqlQuery.append(" AND fofs.HIST_NAV_IND IN ('P','S') AND fofs.FY_DT=ffs.FY_DT AND fofs.FNDG_SOURCE_ID=ffs.FNDG_SOURCE_ID ");
        sqlQuery.append(" AND fofs.ALLOCN_TYPE_CD IN ('SRV') AND ffs.FY_DT = ?");
        parms.add(aFiscalYear);
        sqlQuery.append(" AND fofs.FY_DT = ?");
        parms.add(aFiscalYear);
        
        sqlQuery.append(" AND fofs.COUNTY_CD in ( ?, ?) AND ffs.FNDG_SOURCE_CD = ?");
        parms.add(String.valueOf(Integer.parseInt(aFromLocality)));
        parms.add(String.format("%03d", Integer.parseInt(aFromLocality)));
        parms.add(aFromSourceId);
        sqlQuery.append(" ORDER BY fofs.history_seq"); 
        try {
            
            colrows = 
                                     getCargoArray(sqlQuery.toString(), parms, FnOfficeFndgSourceCargo.class);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }

        Debug.println("FnOfficeFndgSourceTfrDAO.getAllDetailsTransferRecord");
        return colrows;
    }

     /**
      * Returns transfer rows created in the fiscal year, optionally limited to sets of approval
      * statuses and transferring budget lines. Errors while building the clause are not wrapped.
      */
     public FnOfficeFndgSourceTfrCustomCargo[] getFilteredRecords(int maxRows, String aFiscalYear, String [] aStatus, String [] aBudgetLine) throws GenericRunTimeException, Exception {
        Debug.println("FnOfficeFndgSourceTfrDAO.getFilteredRecords");
        
        StringBuffer clause = new StringBuffer();
        List<Object> parms = new ArrayList<Object>();   
        clause.append(" FROM FN_OFFICE_FNDG_SOURCE_TFR fofst, FN_OFFICE_FNDG_SOURCE fofs WHERE (fofst.HIST_NAV_IND in ('S','P')) ");
        
        // A null array, or one whose first element is "0", skips the filter, while an empty array
        // throws ArrayIndexOutOfBoundsException. Otherwise there is one placeholder per element,
        // e.g. {"AP","PE"} gives " AND fofst.APPRVL_STATUS_CD in (?,?)".
        if(aStatus!=null && (!aStatus[0].equals("0"))){
            clause.append(" AND fofst.APPRVL_STATUS_CD in (");
            for(int i=0;aStatus.length-1 >= i;i++){
                clause.append("?");
                parms.add(aStatus[i]);
                if(aStatus.length-1 == i){
                    clause.append(")");
                }else{
                    clause.append(",");
                }
            }
        }              
        
        // Same rule as the status list. The status values enter parms first, so these bind after
        // them, matching their order in the clause.
        if(aBudgetLine!=null && (!aBudgetLine[0].equals("0"))){
            clause.append(" AND fofst.TFR_FNDG_SOURCE_ID in (");
            for(int i=0;aBudgetLine.length-1 >= i;i++){
                clause.append("?");
                parms.add(aBudgetLine[i]);
                if(aBudgetLine.length-1 == i){
                    clause.append(")");
                }else{
                    clause.append(",");
                }
            }
        }
        Debug.println(clause.toString());
        // getCargo appends the two date values to this same list, after the filter values.
        FnOfficeFndgSourceTfrCustomCargo[] fnOfficeFndgSourceTfrCustomCargo = getCargo(clause.toString(),parms,aFiscalYear);
        Debug.println("FnOfficeFndgSourceTfrDAO.getFilteredRecords");
        return fnOfficeFndgSourceTfrCustomCargo;
    }
    
    /**
     * Same select list and fiscal-year window as the three-argument getCargo, but with strict
     * bounds: rows created exactly at midnight on 1 June, or at any time on 31 May, fall outside.
     */
    private FnOfficeFndgSourceTfrCustomCargo[] getCargo(String clause, String fiscalYear) throws GenericRunTimeException, Exception {
        FnOfficeFndgSourceTfrCustomCargo[] colrows = null;
        List<Object> parms = new ArrayList<Object>();   
        String dt = fiscalYear;	       
        int date = Integer.parseInt(dt)-1;
        String startDt = "01-Jun-"+date;
        date = date+1;
        String endDt = String.valueOf(date);
        endDt = "31-May-"+date; 
        StringBuffer sqlQuery = new StringBuffer();
       
        sqlQuery.append("SELECT DISTINCT fofst.OFFICE_FNDG_TFR_ID, fofst.TFR_FNDG_SOURCE_ID, fofst.TFR_COUNTY_CD, fofst.RCV_FNDG_SOURCE_ID, fofst.RCV_COUNTY_CD, ");  
        sqlQuery.append(" fofst.CREATE_DT, fofst.APPRVL_STATUS_CD, fofst.BUDGET_AMT "); 
        sqlQuery.append(clause);
        sqlQuery.append(" AND fofst.CREATE_DT > CAST(? AS DATE) and fofst.CREATE_DT < CAST(? AS DATE) ");        
        parms.add(startDt);
        parms.add(endDt);
        
        
        try {            
            colrows = 
                                     getCargoArray(sqlQuery.toString(), FnOfficeFndgSourceTfrCustomCargo.class);
            
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
        
        return colrows;
    }
    
    /**
     * The clause must begin with " FROM" and end inside a WHERE, since the date condition follows
     * with AND. The caller's parms list is changed: the dates go on its end, so the date
     * placeholders must come last.
     */
    private FnOfficeFndgSourceTfrCustomCargo[] getCargo(String clause, List parms, String fiscalYear) throws GenericRunTimeException, Exception {
        FnOfficeFndgSourceTfrCustomCargo[] colrows = null;
        String dt = fiscalYear;	       
        int date = Integer.parseInt(dt)-1;
        String startDt = "01-Jun-"+date;
        date = date+1;
        String endDt = String.valueOf(date);
        endDt = "31-May-"+date; 
        StringBuffer sqlQuery = new StringBuffer();
       
        sqlQuery.append("SELECT DISTINCT fofst.OFFICE_FNDG_TFR_ID, fofst.TFR_FNDG_SOURCE_ID, fofst.TFR_COUNTY_CD, fofst.RCV_FNDG_SOURCE_ID, fofst.RCV_COUNTY_CD, ");  
        sqlQuery.append(" fofst.CREATE_DT, fofst.APPRVL_STATUS_CD, fofst.BUDGET_AMT "); 
        sqlQuery.append(clause);
        // For "2024", this covers 01-Jun-2023 up to, but not including, 01-Jun-2024.
        sqlQuery.append(" AND fofst.CREATE_DT >= CAST(? AS DATE) and fofst.CREATE_DT < CAST(? AS DATE) + 1 ");        
        parms.add(startDt);
        parms.add(endDt);
        
        
        try {            
            colrows = 
                                     getCargoArray(sqlQuery.toString(), parms,FnOfficeFndgSourceTfrCustomCargo.class);
            
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
        
        return colrows;
    }
    
    /**
     * Returns the distinct APRVL_STATUS_CD values of SRV allocations (history S or P) in the
     * fiscal year for the transfer's county and source. The source id is compared with
     * FNDG_SOURCE_CD and bound as a Long.
     */
    public FnOfficeFndgSourceTfrCustomCargo[]  aprvlStatusCd(int maxRows, String aFiscalYear, FnOfficeFndgSourceTfrCargo aRequestFundCargo) throws GenericRunTimeException, Exception {
        Debug.println("FnOfficeFndgSourceTfrDAO.aprvlStatusCd");
        List<Object> parms = new ArrayList<Object>();
        FnOfficeFndgSourceTfrCustomCargo[] rows = null;       
        StringBuffer sqlQuery = new StringBuffer();
        sqlQuery.append("SELECT DISTINCT fofs.APRVL_STATUS_CD FROM FN_OFFICE_FNDG_SOURCE fofs,  ");
        sqlQuery.append("  FN_FNDG_SOURCE ffs WHERE  ");
        sqlQuery.append("  fofs.FY_DT=ffs.FY_DT AND fofs.FNDG_SOURCE_ID=ffs.FNDG_SOURCE_ID ");
        sqlQuery.append(" AND fofs.ALLOCN_TYPE_CD IN ('SRV') AND ffs.FY_DT = ?" );
        parms.add(aFiscalYear);
        sqlQuery.append(" AND fofs.FY_DT = ?");
        parms.add(aFiscalYear);
        sqlQuery.append(" AND fofs.HIST_NAV_IND IN ('S','P') ");
        sqlQuery.append(" AND fofs.COUNTY_CD in (?,?)");
        // A non-numeric county throws here, inside the try, and surfaces as
        // GenericRunTimeException.
        parms.add(String.valueOf(Integer.parseInt(aRequestFundCargo.getTfrCountyCd())));
        parms.add(String.format("%03d", Integer.parseInt(aRequestFundCargo.getTfrCountyCd())));
        sqlQuery.append(" AND ffs.FNDG_SOURCE_CD = ?");
        parms.add(Long.valueOf(aRequestFundCargo.getTfrFndgSourceId()));
        
        try {        
            rows = 
                                     getCargoArray(sqlQuery.toString(), parms, FnOfficeFndgSourceTfrCustomCargo.class);
            
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
        
        Debug.println("FnOfficeFndgSourceTfrDAO.aprvlStatusCd");
        return rows;
    }
    
    /**
     * The caller's text is appended directly after the table name, so it must start with a space
     * and carry its own WHERE, e.g. " WHERE HIST_NAV_IND = 'P'". Nothing is bound as a parameter,
     * and a null clause appends "null".
     */
    public FnOfficeFndgSourceTfrCargo[] findByWhereClause(int maxRows,String whereClause) throws GenericRunTimeException, CheckedApplicationException{

        FnOfficeFndgSourceTfrCargo[] fnOfcFndgSrcCargo = null;
        String sqlString = "select  OFFICE_FNDG_TFR_ID AS OFFICEFNDGTFRID, EFF_BEGIN_DT AS EFFBEGINDT, TFR_OFFICE_ID AS TFROFFICEID, TFR_COUNTY_CD AS TFRCOUNTYCD, TFR_FNDG_SOURCE_ID AS TFRFNDGSOURCEID, APPRVL_STATUS_CD AS APPRVLSTATUSCD, TFR_REASON_CD AS TFRREASONCD, TFR_CMT_TXT AS TFRCMTTXT, RCV_OFFICE_ID AS RCVOFFICEID, RCV_COUNTY_CD AS RCVCOUNTYCD, RCV_FNDG_SOURCE_ID AS RCVFNDGSOURCEID, BUDGET_AMT AS BUDGETAMT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ROWID from FN_OFFICE_FNDG_SOURCE_TFR" + whereClause;
        fnOfcFndgSrcCargo = getCargoArray(sqlString, FnOfficeFndgSourceTfrCargo.class);

        return fnOfcFndgSrcCargo;
    }
       
}
