/*
 * Reads vendor-to-case association rows from PM_VENDOR_CASE_ASSOC, together with related
 * eligibility, head-of-household and vendor tables, and returns them as arrays of
 * PmVendorCaseAssocCargo. Most finders build a WHERE fragment and pass it one of two ways. Either
 * it goes in a map under READY_WHERE_CLAUSE to the inherited getAll, or it goes with positional
 * parameters to the private getReturnCargo, which prefixes a fixed, aliased column list. A few
 * methods run their own joins through getSqlCommandForUpdate and copy columns into cargos by hand,
 * and getAssocFromVendor also fills missing dates from the fiscal year. No state is kept between
 * calls; each method builds its own map, parameter list and SQL.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.ibm.icu.text.SimpleDateFormat;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmVendorCaseAssocGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom DAO extension.
 *
 */
public class PmVendorCaseAssocDAO extends PmVendorCaseAssocGenDAO {

	/**
	 * Passes the map, whose READY_WHERE_CLAUSE entry holds the condition, to the inherited getAll.
	 * It then copies the resulting collection into an array of exactly its size, so a query with
	 * no matches yields a zero-length array rather than null.
	 */
	private PmVendorCaseAssocCargo [] getReturnCargo(Map<String,Object> map) throws Exception {
		Collection<PmVendorCaseAssocCargo> coll = getAll(map);	
		PmVendorCaseAssocCargo [] colrows = new PmVendorCaseAssocCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Each column is aliased to the cargo property spelling without underscores, for example
	 * CREATE_USER_ID AS CREATEUSERID, so the rows can map onto PmVendorCaseAssocCargo. The where
	 * clause is appended directly after WHERE, so it must be a complete condition and may end with
	 * an ORDER BY. The params list must hold one value per ? in that clause, in order.
	 */
	private PmVendorCaseAssocCargo [] getReturnCargo(String whereClause, ArrayList<Object> params) throws Exception {
		String sql = "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, VENDOR_CASE_ASSOC_ID AS VENDORCASEASSOCID, SPACES_VENDOR_ID AS SPACESVENDORID, CASE_NUM AS CASENUM, FISCAL_YEAR AS FISCALYEAR, BILLING_NUMBER AS BILLINGNUMBER, ASSIGN_BEG_DT AS ASSIGNBEGDT, PAYMENT_TYPE AS PAYMENTTYPE, ASSOCIATION_STATUS AS ASSOCIATIONSTATUS, ASSIGN_END_DT AS ASSIGNENDDT, VENDOR_TYPE AS VENDORTYPE, APPROVED_FUEL_TYPE AS APPROVEDFUELTYPE, EMERGENCY_SERVICE_TYPE AS EMERGENCYSERVICETYPE, PREMIUM_SERVICE_TYPE AS PREMIUMSERVICETYPE, WORK_START_DT AS WORKSTARTDT, WORK_END_DT AS WORKENDDT, ARCHIVE_DT AS ARCHIVEDT, REFERRAL_SW AS REFERRALSW,LIHEAP_SERVICE_TYPE AS LIHEAPSERVICETYPE, ROWID from PM_VENDOR_CASE_ASSOC WHERE " + whereClause;
		return getCargoArray(sql, params, PmVendorCaseAssocCargo.class);
	}

  /**
   * Returns rows that are both in effect and assigned on the given date, for one case and one
   * vendor, limited to vendor type PM and the three listed premium service types. The date is a
   * string that the database converts with CAST(? AS DATE), so it must be in a form the session's
   * default date format accepts.
   */
  public PmVendorCaseAssocCargo[] findForFurnaceChimneyCo(int maxRows,long caseNum,String date,long vendorId) throws GenericRunTimeException {
    Map<String,Object> map = new HashMap<String,Object>();
    try {
      ArrayList<Object> params = new ArrayList<Object>();
      // Case number and vendor id are primitives concatenated into the text. Only the four date
      // comparisons use placeholders: effective begin, effective end, assignment begin and
      // assignment end, in that order.
      String whereClause = " Eff_Begin_Dt<=CAST(? AS DATE) And (Eff_End_Dt Is Null Or Eff_End_Dt>=CAST(? AS DATE))" 
        + " And Assign_Beg_Dt<=CAST(? AS DATE) And (Assign_End_Dt Is Null Or Assign_End_Dt>=CAST(? AS DATE))" 
        + " And Case_Num=" + caseNum + " And Spaces_Vendor_Id=" + vendorId + " And Vendor_Type='PM' And Premium_Service_Type In ('CC','FC','BT')";
      // The same date string is added four times because each of the four placeholders needs its
      // own bound value. Removing one would leave a placeholder unbound.
      params.add(date);
      params.add(date);
      params.add(date);
      params.add(date);
      return getReturnCargo(whereClause, params);
    } catch(Exception e) {
      // Any failure, checked or not, is rethrown as the unchecked GenericRunTimeException,
      // carrying the original message and cause.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  

  /**
   * Matches only associations with status AU for the cargo's case number and vendor id, across
   * every history row, because no HIST_NAV_IND filter is applied.
   */
  public PmVendorCaseAssocCargo[] findCaseNumberByProviderId(int maxRows, PmVendorCaseAssocCargo assocCargo) throws GenericRunTimeException {
    Map<String,Object> map = new HashMap<String,Object>();
    try {
      String whereClause = " Association_Status='AU' And Case_Num=" + assocCargo.getCaseNum() + " And Spaces_Vendor_Id=" + assocCargo.getSpacesVendorId();
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch(Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Returns every row for the vendor id, whatever its status, vendor type or history indicator.
   */
  public PmVendorCaseAssocCargo[] findByVendorId (int maxRows, PmVendorCaseAssocCargo assocCargo) throws GenericRunTimeException {
    Map<String,Object> map = new HashMap<String,Object>();
    try {
      String whereClause = " Spaces_Vendor_Id=" + assocCargo.getSpacesVendorId();
      map.put("READY_WHERE_CLAUSE", whereClause);
      return getReturnCargo(map);
    } catch(Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Same as findByVendorId, but narrowed to rows whose VENDOR_TYPE is PR.
   */
  public PmVendorCaseAssocCargo [] findByVendorIdPrimary (int maxRows, PmVendorCaseAssocCargo assocCargo) throws GenericRunTimeException {
	    Map<String,Object> map = new HashMap<String,Object>();
	    try {
	      String whereClause = " VENDOR_TYPE='PR' AND Spaces_Vendor_Id=" + assocCargo.getSpacesVendorId();
	      map.put("READY_WHERE_CLAUSE", whereClause);
	      return getReturnCargo(map);
	    } catch(Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }

  /**
   * Returns the existing vendor case associations matching the criteria, followed by
   * the eligible LIHEAP cases of the case number that have no association yet.
   */
  public PmVendorCaseAssocCargo[] findAssociationByCriteria(int maxRows, PmVendorCaseAssocCargo assocCargo,String PageId) throws CheckedApplicationException {
	// Runs two queries and merges their rows into one list. The first returns existing
	// associations matching the optional filters. The second returns eligible cases for the same
	// case number that have no association yet. A null cargo skips both queries and yields null.
	String localSQL = "";
	List<Object> params;
	if (assocCargo != null) {
		localSQL = "";
		params = new ArrayList<Object>();
		// Because the WHERE tests CI.HEAD_OF_HOUSEHOLD_SW, only associations whose case has a
		// matching DC_CASE_INDIVIDUAL row come back, despite the left join. The vendor join also
		// keeps only vendor rows with history indicator S or P.
		localSQL = "select CA.*, I.INDV_ID, I.FIRST_NAME, I.LAST_NAME, I.MID_NAME, "
				+ "I.SUFX_NAME, I.DOB_DT,  V.FIRST_NAME AS V_FIRST_NAME, V.LAST_NAME AS V_LAST_NAME , CA.ASSIGN_END_DT, CA.ASSIGN_BEG_DT from "
				+ "PM_Vendor_Case_Assoc CA left join DC_CASE_INDIVIDUAL CI "
				+ "on CA.CASE_NUM = CI.CASE_NUM " + "AND CI.HIST_NAV_IND IN('S','P') " + "left join DC_INDV I " + "on I.INDV_ID = CI.INDV_ID "
				+ " left join PM_LIHEAP_Vendor V" + " on V.SPACES_VENDOR_ID = CA.SPACES_VENDOR_ID" + " AND V.HIST_NAV_IND IN('S','P')"
				+ "where  CA.HIST_NAV_IND IN ('S','P') AND CI.HEAD_OF_HOUSEHOLD_SW = ? ";

		// When the page id equals VMAMS, ignoring case, only associations with payment type VP are
		// listed.
		if ("VMAMS".equalsIgnoreCase(PageId))
			localSQL = localSQL + " AND CA.PAYMENT_TYPE = 'VP'";
		// A case number or billing number of 0, and a null or empty fiscal year, each mean no
		// filter on that column.
		if (assocCargo.getCaseNum() != 0) {
			localSQL = localSQL + " and CA.CASE_NUM = ?";
		}
		if (assocCargo.getBillingNumber() != 0) {
			localSQL = localSQL + " and CA.BILLING_NUMBER = ?";
		}
		if (assocCargo.getFiscalYear() != null && !assocCargo.getFiscalYear().equals("")) {
			localSQL = localSQL + " and CA.FISCAL_YEAR = ?";
		}
		// Values are bound in placeholder order: the head-of-household flag Y first, then case,
		// billing and fiscal year under the same tests used to build the SQL. For example, case 5,
		// billing 0 and a fiscal year set give "... CA.CASE_NUM = ? and CA.FISCAL_YEAR = ?" with
		// values Y, 5, fiscal year. The two chains of tests must stay in step.
		params.add("Y");
		if (assocCargo.getCaseNum() != 0) {
			params.add(assocCargo.getCaseNum());
		}
		if (assocCargo.getBillingNumber() != 0) {
			params.add(assocCargo.getBillingNumber());
		}
		if (assocCargo.getFiscalYear() != null && !assocCargo.getFiscalYear().equals("")) {
			params.add(assocCargo.getFiscalYear());
		}
		SQLCommand commandVM = getSqlCommandForUpdate(localSQL, params);
		// Each result row is a map keyed by column name. Because the query uses CA.*, the
		// association's own columns appear under their database names.
		Collection<Map<String, Object>> resultsVM = commandVM.execute();
		List<Object> resultListVM = new ArrayList<Object>();
		DefaultPropertyPopulator cargoPopulatorVM = new DefaultPropertyPopulator();
		cargoPopulatorVM.setMapper(new CargoPropertyMapper());
		if (!resultsVM.isEmpty()) {
			for (Map<String,Object> result : resultsVM) {
				PmVendorCaseAssocCargo row = new PmVendorCaseAssocCargo();
				// Numeric columns arrive as BigDecimal and are narrowed: case, association id and
				// billing number to long, and vendor id to int. A null column leaves the cargo's
				// default untouched.
				if (result.get("CASE_NUM") != null)
					row.setCaseNum(((BigDecimal) result.get("CASE_NUM")).longValue());
				if (result.get("SPACES_VENDOR_ID") != null)
					row.setSpacesVendorId(((BigDecimal) result.get("SPACES_VENDOR_ID")).intValue());
				if (result.get("VENDOR_CASE_ASSOC_ID") != null)
					row.setVendorCaseAssocId(((BigDecimal) result.get("VENDOR_CASE_ASSOC_ID")).longValue());
				if (result.get("FISCAL_YEAR") != null)
					row.setFiscalYear((String) result.get("FISCAL_YEAR"));

				if (result.get("BILLING_NUMBER") != null)
					row.setBillingNumber(((BigDecimal) result.get("BILLING_NUMBER")).longValue());
				if (result.get("ASSIGN_BEG_DT") != null)
					row.setAssignBegDt((Timestamp) result.get("ASSIGN_BEG_DT"));
				if (result.get("ASSIGN_END_DT") != null)
					row.setAssignEndDt((Timestamp) result.get("ASSIGN_END_DT"));
				
				// The individual's name parts are gathered in a DcIndvCargo only so that its
				// getName can build the display name stored on the row.
				DcIndvCargo indvCargo = new DcIndvCargo();
				if (result.get("FIRST_NAME") != null)
					indvCargo.setFirstName((String) result.get("FIRST_NAME"));
				if (result.get("LAST_NAME") != null)
					indvCargo.setLastName((String) result.get("LAST_NAME"));
				if (result.get("MID_NAME") != null)
					indvCargo.setMidName((String) result.get("MID_NAME"));
				if (result.get("SUFX_NAME") != null)
					indvCargo.setSufxName((String) result.get("SUFX_NAME"));
				if (result.get("VENDOR_TYPE") != null) {
					row.setVendorType((String) result.get("VENDOR_TYPE"));                     
				}

				if (result.get("DOB_DT") != null)
					indvCargo.setDobDt((Timestamp) result.get("DOB_DT"));
				if (result.get("SUFX_NAME") != null)
					indvCargo.setSufxName((String) result.get("SUFX_NAME"));
				if (result.get("INDV_ID") != null)
					row.setIndvId(((BigDecimal) result.get("INDV_ID")).longValue());

				row.setName(indvCargo.getName());
				
				

				// The vendor's first and last names come from the aliased V_ columns, so they do
				// not clash with the individual's FIRST_NAME and LAST_NAME.
				if (result.get("V_FIRST_NAME") != null)
					row.setVendorFirstName((String) result.get("V_FIRST_NAME"));
				if (result.get("V_LAST_NAME") != null)
					row.setVendorLastName((String) result.get("V_LAST_NAME"));
                // Missing parts become empty strings, joined by one space. A first name A with no
                // last name gives "A ", and both missing give a single space.
                row.setVendorName(((row.getVendorFirstName() !=null) ? row.getVendorFirstName():"") + " " 
                        + ((row.getVendorLastName() !=null) ? row.getVendorLastName():""));

                // Builds the authorization period as "begin - end" in MM/dd/yyyy. With only a
                // begin date it is just that date. With only an end date it starts with " - ", and
                // with neither it is empty.
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                String authP = "";
                if (row.getAssignBegDt() != null)
                    authP = sdf.format(row.getAssignBegDt());

                if (row.getAssignEndDt() != null)
                    authP = authP + " - " + sdf.format(row.getAssignEndDt());
                
				//	Set the period for which the case is authorized to get service...
                row.setAuthPeriod(authP);
				resultListVM.add(row);
			}
		}

		// The second query uses today's date from FwCalendar to pick the head of household in
		// effect today. The date is written into the SQL as a yyyy-MM-dd literal for TO_DATE
		// rather than bound.
		List<Object> parms = new ArrayList<Object>();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currentDate = date.getTimestamp();
        
    	// Lists the LIHEAP case's current head of household, and the heating season as
    	// FISCAL_YEAR, when the case's eligibility matches the five bound program, indicator,
    	// delete and status values.
    	localSQL = "SELECT distinct ED.CASE_NUM AS CASE_NUM, CI.INDV_ID AS INDV_ID, L.HEATING_SEASON AS FISCAL_YEAR ,  "
    					+ "CI.INDV_ID AS INDV_ID, I.FIRST_NAME, I.LAST_NAME, I.MID_NAME, "
    					+ "I.SUFX_NAME, I.DOB_DT , I.BILLING_NUMBER  "
        			+ "FROM DC_LIHEAP L, DC_HEAD_OF_HOUSEHOLD CI, "
        			+ "DC_INDV I, ED_ELIGIBILITY ED " 
        			+ "WHERE L.CASE_NUM = ? " 
        			+ "AND L.CASE_NUM = CI.CASE_NUM " 
        			+ "AND I.INDV_ID = CI.INDV_ID " 
        			+ "AND CI.HOH_BEGIN_DT <= TO_DATE('" + new SimpleDateFormat("yyyy-MM-dd").format(currentDate) + "', 'YYYY-MM-DD')" 
        			+ " AND (CI.HOH_END_DT is null OR CI.HOH_END_DT >= TO_DATE('" + new SimpleDateFormat("yyyy-MM-dd").format(currentDate) + "', 'YYYY-MM-DD'))" 
        			+ " AND L.CASE_NUM = ED.CASE_NUM" 
        			+ " AND ED.PROGRAM_CD =?" 
        			+ " AND ED.CURRENT_ELIG_IND in (?,?) "
        			+ " AND ED.DELETE_SW =?" 
        			+ " AND ED.CG_STATUS_CD =?" 
					+ " AND L.HIST_NAV_IND IN ('S','P') ";
    	// On the VMAMS page, only cases without a VP association are excluded from the list of
    	// unassociated cases. On any other page, a case with any association at all is excluded.
    	if ("VMAMS".equalsIgnoreCase(PageId))
    		localSQL = localSQL + " AND ED.CASE_NUM NOT IN (SELECT CASE_NUM FROM PM_VENDOR_CASE_ASSOC WHERE PAYMENT_TYPE='VP') ";
    	else
    		localSQL = localSQL + " AND ED.CASE_NUM NOT IN (SELECT CASE_NUM FROM PM_VENDOR_CASE_ASSOC) ";
    	// Here the billing filter is on the individual's BILLING_NUMBER and the fiscal-year filter
    	// is on L.HEATING_SEASON, under the same non-zero and non-blank rules as the first query.
    	if (assocCargo.getBillingNumber() != 0) {
			localSQL = localSQL + " and I.BILLING_NUMBER= ?";
		}
		if (assocCargo.getFiscalYear() != null
				&& !assocCargo.getFiscalYear().equals("")) {
			localSQL = localSQL + " and L.HEATING_SEASON= ? ";
		}
    	// The case number is bound even when it is 0. With case 0, the first query has no case
    	// filter, but this one looks only for case 0. The next five values must follow the
    	// placeholder order: program, the two indicator values, delete switch, then status.
    	parms.add(assocCargo.getCaseNum());
    	parms.add("LI");
    	parms.add("A");
    	parms.add("P");
    	parms.add("N");
    	parms.add("AP");
		if (assocCargo.getBillingNumber() != 0) {
			parms.add(assocCargo.getBillingNumber());
		}
		if (assocCargo.getFiscalYear() != null
				&& !assocCargo.getFiscalYear().equals("")) {
			parms.add(assocCargo.getFiscalYear());
		}
        SQLCommand command = getSqlCommandForUpdate(localSQL, parms);
        Collection<Map<String,Object>> results = command.execute();
        List<Object> resultList = new ArrayList<Object>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        // These rows carry case, fiscal year, billing number, individual id and name only. Vendor,
        // association id and dates stay unset.
        if (!results.isEmpty()) {
            for (Map<String,Object> result : results) {
				PmVendorCaseAssocCargo row = new PmVendorCaseAssocCargo();
				if (result.get("CASE_NUM") != null)
					row.setCaseNum(((BigDecimal) result.get("CASE_NUM")).longValue());
				if (result.get("FISCAL_YEAR") != null)
					row.setFiscalYear((String) result.get("FISCAL_YEAR"));
				if (result.get("BILLING_NUMBER") != null)
					row.setBillingNumber(((BigDecimal) result.get("BILLING_NUMBER")).longValue());
				
				DcIndvCargo indvCargo = new DcIndvCargo();
				if (result.get("FIRST_NAME") != null)
					indvCargo.setFirstName((String) result.get("FIRST_NAME"));
				if (result.get("LAST_NAME") != null)
					indvCargo.setLastName((String) result.get("LAST_NAME"));
				if (result.get("MID_NAME") != null)
					indvCargo.setMidName((String) result.get("MID_NAME"));
				if (result.get("SUFX_NAME") != null)
					indvCargo.setSufxName((String) result.get("SUFX_NAME"));

				if (result.get("DOB_DT") != null)
					indvCargo.setDobDt((Timestamp) result.get("DOB_DT"));
				if (result.get("INDV_ID") != null)
					row.setIndvId(((BigDecimal) result.get("INDV_ID")).longValue());
				
				row.setName(indvCargo.getName());
				// Rows are appended to the first query's list, so the result holds existing
				// associations first, followed by unassociated eligible cases.
				resultListVM.add(row);
			}
		}
    	// When both queries return nothing, the result is a zero-length array, not null.
    	PmVendorCaseAssocCargo[] colrows = new PmVendorCaseAssocCargo[resultListVM.size()];
		resultListVM.toArray(colrows);
		return colrows;
	} else
		return null;
  }
  
  /**
   * Chooses between two queries. When both case number and association id are non-zero, it fetches
   * that association with individual and vendor names. When only the case number is set, it lists
   * the case's eligible LIHEAP heads of household instead. With a null cargo or a case number of
   * 0, it returns null.
   */
  public PmVendorCaseAssocCargo[] findAssociation(int maxRows,PmVendorCaseAssocCargo assocCargo) throws Exception {
	    
	  	PmVendorCaseAssocCargo[] resultAssocArr = null;
	    if (assocCargo == null) {
	      return null;
	    }
	    List<Object> params = null;
	    String localSQL = "";
	    try {
		    if ((assocCargo.getCaseNum() != 0) && (assocCargo.getVendorCaseAssocId() != 0))  {
				params = new ArrayList<Object>();
		    	// The vendor join has no HIST_NAV_IND condition, so every history row of the
		    	// vendor can join. The association rows themselves are still limited to S and P.
		    	localSQL = "select CA.*, I.INDV_ID, I.FIRST_NAME, I.LAST_NAME, I.MID_NAME, I.SUFX_NAME, I.DOB_DT, V.FIRST_NAME AS V_FIRST_NAME, V.LAST_NAME AS V_LAST_NAME, CA.HIST_NAV_IND,CA.EFF_BEGIN_DT,CA.EFF_END_DT  from "
		    			   + "PM_Vendor_Case_Assoc CA left join DC_CASE_INDIVIDUAL CI "
		    			   + "on CA.CASE_NUM = CI.CASE_NUM "
		    			   + "left join DC_INDV I " 
		    			   + "on I.INDV_ID = CI.INDV_ID "
		    			   + "left join PM_LIHEAP_Vendor V "
		    			   + "on V.SPACES_VENDOR_ID = CA.SPACES_VENDOR_ID "
		    			   + "where CA.HIST_NAV_IND IN ('S','P') AND CI.HEAD_OF_HOUSEHOLD_SW = ? ";
		    	// Inside this branch, case number and association id are both non-zero, so those
		    	// two filters are always added. Only the vendor id filter is optional: it is
		    	// skipped when the id is null or 0.
		    	if (assocCargo.getCaseNum() != 0) {
		    		localSQL = localSQL + " and CA.CASE_NUM = ?";
		    	}
		    	if (assocCargo.getSpacesVendorId() != null && assocCargo.getSpacesVendorId() !=0) {
		    		localSQL = localSQL + " and CA.SPACES_VENDOR_ID = ?";
		    	}
		    	if (assocCargo.getVendorCaseAssocId() != 0) {
		    		localSQL = localSQL + " and CA.VENDOR_CASE_ASSOC_ID = ?";
		    	}
		    	
		    	// The bound values must match the placeholders in order: Y, case number, optional
		    	// vendor id, then association id.
		    	params.add("Y");
		    	if (assocCargo.getCaseNum() != 0) {
		    		params.add(assocCargo.getCaseNum());
		    	}
		    	if (assocCargo.getSpacesVendorId() != null && assocCargo.getSpacesVendorId() !=0) {
		    		params.add(assocCargo.getSpacesVendorId());
		    	}
		    	if (assocCargo.getVendorCaseAssocId() != 0) {
		    		params.add(assocCargo.getVendorCaseAssocId());
		    	}
		    	
	    } else if (assocCargo.getCaseNum() != 0)	{
	    	
	    	// Today's date is written as a yyyy-MM-dd literal into the head-of-household date
	    	// range below.
	    	FwCalendar calendar = FwCalendar.getInstance();
	        FwDate date = calendar.getDate();
	        Timestamp currentDate = date.getTimestamp();
	    	params = new ArrayList<Object>();
	    	
	    	// This is the eligibility query from findAssociationByCriteria without its exclusion
	    	// of associated cases and without billing or fiscal-year filters, so cases with
	    	// existing associations are listed too.
	    	localSQL = "SELECT distinct ED.CASE_NUM AS CASE_NUM, CI.INDV_ID AS INDV_ID, L.HEATING_SEASON AS FISCAL_YEAR ,  "
					+ "CI.INDV_ID AS INDV_ID, I.FIRST_NAME, I.LAST_NAME, I.MID_NAME, "
					+ "I.SUFX_NAME, I.DOB_DT ,I.BILLING_NUMBER  "
	    			+ "FROM DC_LIHEAP L, DC_HEAD_OF_HOUSEHOLD CI, "
	    			+ "DC_INDV I, ED_ELIGIBILITY ED " 
	    			+ "WHERE L.CASE_NUM = ? " 
	    			+ "AND L.CASE_NUM = CI.CASE_NUM " 
	    			+ "AND I.INDV_ID = CI.INDV_ID " 
	    			+ "AND CI.HOH_BEGIN_DT <= TO_DATE('" + new SimpleDateFormat("yyyy-MM-dd").format(currentDate) + "', 'YYYY-MM-DD')" 
	    			+ " AND (CI.HOH_END_DT is null OR CI.HOH_END_DT >= TO_DATE('" + new SimpleDateFormat("yyyy-MM-dd").format(currentDate) + "', 'YYYY-MM-DD'))" 
	    			+ " AND L.CASE_NUM = ED.CASE_NUM" 
	    			+ " AND ED.PROGRAM_CD =?" 
	    			+ " AND ED.CURRENT_ELIG_IND  in (?,?) "
	    			+ " AND ED.DELETE_SW =?" 
	    			+ " AND ED.CG_STATUS_CD =? ";
	    	// The case number is bound first, then the five eligibility values in placeholder
	    	// order.
	    	params.add(assocCargo.getCaseNum());
	    	params.add("LI");
	    	params.add("A");
	    	params.add("P");
	    	params.add("N");
	    	params.add("AP");
    	}
	    	// Runs only when a branch has produced SQL. If neither branch applied, the empty
	    	// string stops the test before params, which is still null, is touched.
	    	if(!localSQL.trim().equals("") && params.size() > 0) {

	    			PmVendorCaseAssocCargo[] assocCargoArr = getAssocFromVendor(params,localSQL);

	    			// Unlike most finders here, no rows yields null rather than an empty array, so
	    			// callers must check for null.
	    			if (assocCargoArr != null && assocCargoArr.length > 0) {
	    				resultAssocArr = assocCargoArr;
	    				return resultAssocArr;
	    			} else return null;
	    	}
	    } catch (Exception e) {
	    	// Logs the exception and rethrows the same object unchanged, so callers see the
	    	// original checked or unchecked type.
	    	Debug.println("Exception in findAssociation in PmVendorCaseAssoc:" + e);
	    	throw e;
	    }
	    return null;
	  }
  /*
   *  Runs the given query and maps the rows to vendor case association cargos.
   *  Missing assignment and work dates are derived from the fiscal year.
   * @param params
   * @param localSQL
   * @return PmVendorCaseAssocCargo[]
   * @throws CheckedApplicationException
   * @throws ParseException
   */
  
  private PmVendorCaseAssocCargo[] getAssocFromVendor(List<Object> params,
        String localSQL) throws CheckedApplicationException, ParseException {
	  // Returns null when the parameters or SQL are missing, or when the query returns no rows.
	  // Otherwise it returns one cargo per row.
	  if (params != null && params.size() > 0 && localSQL != null && !localSQL.trim().equals("")) {
			SQLCommand commandVM = getSqlCommandForUpdate(localSQL, params);
	        Collection<Map<String, Object>> resultsVM = commandVM.execute();
	        List<Object> resultListVM = new ArrayList<Object>();
	        DefaultPropertyPopulator cargoPopulatorVM = new DefaultPropertyPopulator();
	        cargoPopulatorVM.setMapper(new CargoPropertyMapper());
	        if (!resultsVM.isEmpty()) {
	            for (Map<String, Object> result : resultsVM) {
	                // A java.text formatter in MM/dd/yyyy is used only to parse the default dates
	                // built from the fiscal year. A new one is made for each row.
	                DateFormat dateFormat = new java.text.SimpleDateFormat("MM/dd/yyyy");	                
	                PmVendorCaseAssocCargo row = new PmVendorCaseAssocCargo();
	                if (result.get("CASE_NUM") != null)
	                    row.setCaseNum(((BigDecimal) result.get("CASE_NUM")).longValue());
	                if (result.get("INDV_ID") != null)
	                	row.setIndvId(((BigDecimal) result.get("INDV_ID")).longValue());
	                // Columns that the eligibility query of findAssociation does not select, such
	                // as vendor id, association id, payment type and the service types, are simply
	                // absent from the map and stay unset.
	                if (result.get("SPACES_VENDOR_ID") != null)
	                    row.setSpacesVendorId(((BigDecimal) result.get("SPACES_VENDOR_ID")).intValue());
	                if (result.get("VENDOR_CASE_ASSOC_ID") != null)
	                    row.setVendorCaseAssocId(((BigDecimal) result.get("VENDOR_CASE_ASSOC_ID")).longValue());
	                
	                if (result.get("BILLING_NUMBER") != null)
	                	row.setBillingNumber(((BigDecimal) result.get("BILLING_NUMBER")).longValue());
	                if (result.get("FISCAL_YEAR") != null)
	                	row.setFiscalYear((String) result.get("FISCAL_YEAR"));
	               
	                DcIndvCargo indvCargo = new DcIndvCargo();
					if (result.get("FIRST_NAME") != null)
						indvCargo.setFirstName((String) result.get("FIRST_NAME"));
					if (result.get("LAST_NAME") != null)
						indvCargo.setLastName((String) result.get("LAST_NAME"));
					if (result.get("MID_NAME") != null)
						indvCargo.setMidName((String) result.get("MID_NAME"));
					if (result.get("SUFX_NAME") != null)
						indvCargo.setSufxName((String) result.get("SUFX_NAME"));
					if (result.get("DOB_DT") != null)
						indvCargo.setDobDt((Timestamp) result.get("DOB_DT"));
					row.setName(indvCargo.getName());
	               
	                if (result.get("PAYMENT_TYPE") != null)
	                	row.setPaymentType((String) result.get("PAYMENT_TYPE"));

	                // A missing assignment begin date is replaced with the current time, so every
	                // returned row has a begin date.
	                if (result.get("ASSIGN_BEG_DT") != null)
	                    row.setAssignBegDt((Timestamp) result.get("ASSIGN_BEG_DT"));
	                else {
	                	row.setAssignBegDt(new Timestamp(System.currentTimeMillis()));
	                }
	                if (result.get("ASSIGN_END_DT") != null)
	                    row.setAssignEndDt((Timestamp) result.get("ASSIGN_END_DT"));
	                else {
		                	// The assignment end defaults to 5/31 of the following year, so
		                	// fiscal year Y gives 5/31/(Y+1). A null or blank fiscal year leaves the
		                	// end date unset.
		                	if (row.getFiscalYear() != null && !row.getFiscalYear().trim().equals("")) {
		                		// Integer.parseInt requires the fiscal year to be a plain whole
		                		// number. Otherwise it throws NumberFormatException, which is
		                		// unchecked and propagates past the declared ParseException.
		                		Date date = dateFormat.parse("5/31/" + Integer.toString(Integer.parseInt(row.getFiscalYear()) + 1));
		                		row.setAssignEndDt(new Timestamp(date.getTime()));
		                	}
		     	}
	                if (result.get("VENDOR_TYPE") != null)
	                	row.setVendorType((String) result.get("VENDOR_TYPE"));
	                if (result.get("APPROVED_FUEL_TYPE") != null)
	                	row.setApprovedFuelType((String) result.get("APPROVED_FUEL_TYPE"));
	                if (result.get("EMERGENCY_SERVICE_TYPE") != null)
	                	row.setEmergencyServiceType((String) result.get("EMERGENCY_SERVICE_TYPE"));
	                if (result.get("PREMIUM_SERVICE_TYPE") != null)
	                	row.setPremiumServiceType((String) result.get("PREMIUM_SERVICE_TYPE"));
	                // A missing work start date defaults to 10/01 of the fiscal year itself. For
	                // fiscal year Y, the text "10/01/Y" is parsed.
	                if (result.get("WORK_START_DT") != null)
	                	row.setWorkStartDt((Timestamp) result.get("WORK_START_DT"));
	                else {
	                	if (row.getFiscalYear() != null && !row.getFiscalYear().trim().equals("")) {
	                		Date date = dateFormat.parse("10/01/" + row.getFiscalYear());
	                		row.setWorkStartDt(new Timestamp(date.getTime()));
	                	}
	                	}
	                if (result.get("WORK_END_DT") != null)
	                	row.setWorkEndDt((Timestamp) result.get("WORK_END_DT"));
	                else {
	                	if (row.getFiscalYear() != null && !row.getFiscalYear().trim().equals("")) {
	                		// A missing work end date defaults to 7/31 of the next year. For
	                		// fiscal year Y, the work window thus runs from 10/01/Y to 7/31/(Y+1),
	                		// while the default assignment end is 5/31/(Y+1).
	                		Date date = dateFormat.parse("7/31/" + Integer.toString(Integer.parseInt(row.getFiscalYear()) + 1));
	                		row.setWorkEndDt(new Timestamp(date.getTime()));
	                	}
	                }
	                resultListVM.add(row);
	            }
	            PmVendorCaseAssocCargo[] colrows = new PmVendorCaseAssocCargo[resultListVM.size()];
	            resultListVM.toArray(colrows);
	            return colrows;
	        }  
		}
	    return null;
	}

  
  /**
   * Looks for existing VP associations of the same case, vendor and vendor type that overlap the
   * proposed assignment dates. It returns null without querying unless the case number is non-zero
   * and the trimmed payment type is VP.
   */
  public PmVendorCaseAssocCargo[] checkForDuplicateAssoc(int maxRows,PmVendorCaseAssocCargo assocCargo) throws Exception {
	  
	  PmVendorCaseAssocCargo[] assocCargoArray = null;
	  try{
		  if (assocCargo != null) {
		      String clause = "";
		      if (0 != assocCargo.getCaseNum() && null != assocCargo.getPaymentType() && assocCargo.getPaymentType().trim().equals("VP")) {
		    	  ArrayList<Object> params = new ArrayList<Object>();
		    	  // Case number and vendor id are concatenated into the text. Payment type and
		    	  // vendor type are bound to the two placeholders, in that order, and the payment
		    	  // type is bound untrimmed.
		    	  clause = clause + " CASE_NUM = " + assocCargo.getCaseNum()
			      		+ " and PAYMENT_TYPE = ?"
			      		+ " and SPACES_VENDOR_ID = " + assocCargo.getSpacesVendorId()
			      		+ " and VENDOR_TYPE = ?"
			      		+ " and "; 
		    	  params.add(assocCargo.getPaymentType());
		    	  params.add(assocCargo.getVendorType());
		      	// With no end date, the condition is only ASSIGN_BEG_DT on or after the new begin
		      	// date. With an end date, the opening parenthesis here and the closing pair below
		      	// wrap "begin on or after new begin, or end open or on or after new end". The
		      	// begin date must be set, because it is always formatted.
		      	if (null != assocCargo.getAssignEndDt())
		      		clause = clause + " ( ";
		      	clause = clause + "ASSIGN_BEG_DT >= TO_DATE('" + new SimpleDateFormat("yyyy-MM-dd").format(assocCargo.getAssignBegDt()) + "', 'YYYY-MM-DD')  ";
		      	if (null != assocCargo.getAssignEndDt())
		      		clause = clause	+ " or (ASSIGN_END_DT is null or  ASSIGN_END_DT >= TO_DATE('" + new SimpleDateFormat("yyyy-MM-dd").format(assocCargo.getAssignEndDt()) + "', 'YYYY-MM-DD') )) ";
		      			      	
		          assocCargoArray = getReturnCargo(clause, params);
		      }
		  } 
		  return assocCargoArray;
	  }catch (Exception e) {
		  Debug.println("Exception in checkForDuplicateAssoc in DcVendorCaseAssocDAO" +e );
	      throw e;  
	    }
  }

  /**
   * Checks whether the vendor id exists in PM_LIHEAP_Vendor. Each matching row becomes a cargo
   * holding only the vendor id, so an empty array means no such vendor.
   */
  public PmVendorCaseAssocCargo[] checkForValidVendor(int maxRows,PmVendorCaseAssocCargo assocCargo) throws Exception {
	  String localSQL = "";
    List<Object> parms = new ArrayList<Object>();
    try {
    	localSQL = "select * from PM_LIHEAP_Vendor where SPACES_VENDOR_ID = ?";
    	parms.add(assocCargo.getSpacesVendorId());
    	SQLCommand command = getSqlCommandForUpdate(localSQL, parms);

        Collection<Map<String, Object>> results = command.execute();
        List<PmVendorCaseAssocCargo> resultList = new ArrayList<PmVendorCaseAssocCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results) {
        	PmVendorCaseAssocCargo row = new PmVendorCaseAssocCargo();
            
            if (result.get("SPACES_VENDOR_ID") != null)
                row.setSpacesVendorId(((BigDecimal) result.get("SPACES_VENDOR_ID")).intValue());
            resultList.add(row);
        }
        PmVendorCaseAssocCargo[] colrows = new PmVendorCaseAssocCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;
    } catch (CheckedApplicationException e) {
        Debug.println("Exception in checkForValidVendor in DcVendorCaseAssocDAO" +e );
        throw new GenericRunTimeException(e.getMessage(),e);   
    }

  }

  /**
   * Returns the vendor's rows whose VENDOR_BEGIN_DT is on or before the proposed assignment begin
   * date. An empty array means the vendor had not started by then. The begin date must be
   * non-null, because it is formatted into the SQL.
   */
  public PmVendorCaseAssocCargo[] checkForEffectiveDate(int maxRows,PmVendorCaseAssocCargo assocCargo) throws Exception {
	  String localSQL = "";
	    List<Object> parms = new ArrayList<Object>();
	    try {
	    	localSQL = "select * from PM_LIHEAP_Vendor where VENDOR_BEGIN_DT <= TO_DATE('" + new SimpleDateFormat("yyyy-MM-dd").format(assocCargo.getAssignBegDt()) + "', 'YYYY-MM-DD') and SPACES_VENDOR_ID =? ";
	    	parms.add(assocCargo.getSpacesVendorId());
	    	SQLCommand command = getSqlCommandForUpdate(localSQL, parms);

	        Collection<Map<String, Object>> results = command.execute();
	        List<PmVendorCaseAssocCargo> resultList = new ArrayList<PmVendorCaseAssocCargo>();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	        	PmVendorCaseAssocCargo row = new PmVendorCaseAssocCargo();

	            if (result.get("SPACES_VENDOR_ID") != null)
	                row.setSpacesVendorId(((BigDecimal) result.get("SPACES_VENDOR_ID")).intValue());
	            resultList.add(row);
	        }
	        PmVendorCaseAssocCargo[] colrows = new PmVendorCaseAssocCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows; 
	    } catch (CheckedApplicationException e) {
	        Debug.println("Exception in checkForValidVendor in DcVendorCaseAssocDAO" +e );
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }
  }

  /**
   * Finds the case's LIHEAP eligibility rows, matching the five bound values, that began on or
   * before the assignment begin date. The case number is bound last, after the five eligibility
   * values, to match its placeholder position.
   */
  public PmVendorCaseAssocCargo[] checkForAuthAndEligBegDate(int maxRows,PmVendorCaseAssocCargo assocCargo) throws Exception {
	  String localSQL = "";
	    List<Object> parms = new ArrayList<Object>();
	    try {
	    	localSQL = "select * from ED_ELIGIBILITY where PROGRAM_CD=? and CURRENT_ELIG_IND in (?,?) and DELETE_SW=? and CG_STATUS_CD=? and CASE_NUM=? "
	    	+ "and ELIGIBILITY_BEG_DT <= TO_DATE('" + new SimpleDateFormat("yyyy-MM-dd").format(assocCargo.getAssignBegDt()) + "', 'YYYY-MM-DD') ";
	    	parms.add("LI");
	    	parms.add("A");
	    	parms.add("P");
	    	parms.add("N");
	    	parms.add("AP");
	    	parms.add(assocCargo.getCaseNum());
	    	SQLCommand command = getSqlCommandForUpdate(localSQL, parms);

	        Collection<Map<String, Object>> results = command.execute();
	        List<PmVendorCaseAssocCargo> resultList = new ArrayList<PmVendorCaseAssocCargo>();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	        	PmVendorCaseAssocCargo row = new PmVendorCaseAssocCargo();

	            // The eligibility end date is returned in the cargo's assignBegDt property, so
	            // callers read it with getAssignBegDt. A row with an open-ended eligibility still
	            // produces a cargo, but with that property unset.
	            if (result.get("ELIGIBILITY_END_DT") != null)
	                row.setAssignBegDt((Timestamp) result.get("ELIGIBILITY_END_DT"));
	            resultList.add(row);
	        }
	        PmVendorCaseAssocCargo[] colrows = new PmVendorCaseAssocCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows; 
	    } catch (CheckedApplicationException e) {
	        Debug.println("Exception in checkForValidVendor in DcVendorCaseAssocDAO" +e );
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }
  }

  /**
   * Finds the case's matching eligibility rows that end on or after the assignment begin date, or
   * have no end date, meaning they are still in force at that date.
   */
  public PmVendorCaseAssocCargo[] checkForAuthAndEligEndDate(int maxRows,PmVendorCaseAssocCargo assocCargo) throws Exception {
	  String localSQL = "";
	    List<Object> parms = new ArrayList<Object>();
	    try {
	    	localSQL = "select * from ED_ELIGIBILITY where PROGRAM_CD=? and CURRENT_ELIG_IND in (? ,?) and DELETE_SW=? and CG_STATUS_CD=? and CASE_NUM=? "
	    	+ "and (ELIGIBILITY_END_DT >= TO_DATE('" + new SimpleDateFormat("yyyy-MM-dd").format(assocCargo.getAssignBegDt()) + "', 'YYYY-MM-DD') or ELIGIBILITY_END_DT is null)";
	    	parms.add("LI");
	    	parms.add("A");
	    	parms.add("P");
	    	parms.add("N");
	    	parms.add("AP");
	    	parms.add(assocCargo.getCaseNum());
	    	SQLCommand command = getSqlCommandForUpdate(localSQL, parms);

	        Collection<Map<String, Object>> results = command.execute();
	        List<PmVendorCaseAssocCargo> resultList = new ArrayList<PmVendorCaseAssocCargo>();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	        	PmVendorCaseAssocCargo row = new PmVendorCaseAssocCargo();

	            if (result.get("ELIGIBILITY_END_DT") != null)
	                row.setAssignBegDt((Timestamp) result.get("ELIGIBILITY_END_DT"));
	            resultList.add(row);
	        }
	        PmVendorCaseAssocCargo[] colrows = new PmVendorCaseAssocCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows; 
	    } catch (CheckedApplicationException e) {
	        Debug.println("Exception in checkForValidVendor in DcVendorCaseAssocDAO" +e );
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }
  }


  /**
   * The clause starts with 1=1 so that each optional filter can begin with "and". With case number
   * and association id both 0, every current row (S or P) is returned. A null cargo returns null.
   */
  public PmVendorCaseAssocCargo[] findAssociationFromVendorAssoc (int maxRow, PmVendorCaseAssocCargo assocCargo) throws Exception {
	  try{
	  	    if (assocCargo == null) {
	  	      return null;
	  	    }
	  	    String clause = " 1=1 ";
	  	    if (assocCargo.getCaseNum() != 0) {
	  	    	clause = clause + " and CASE_NUM = " + assocCargo.getCaseNum();
	  	    }
	  	    if (assocCargo.getVendorCaseAssocId() != 0) {
	  	    	clause = clause + " and VENDOR_CASE_ASSOC_ID = '"  + assocCargo.getVendorCaseAssocId() + "'  ";
	  	    }
	  	    clause = clause + " and HIST_NAV_IND in ('S','P') ";
	  	    
	  	 Map<String,Object> map = new HashMap<String, Object>();
	        map.put("READY_WHERE_CLAUSE",clause);
	        return getReturnCargo(map);
	  	}catch (CheckedApplicationException e) {
	  		Debug.println("Exception in findByNextRecord in DcAppealsDAO" +e );
	        throw new GenericRunTimeException(e.getMessage(),e);  
	  	    }
  }
  
  /**
   * Find all vendor details for a particular case
   * @param maxRow
   * @param caseNumber
   * @return
   * @throws Exception
   */
  
  public PmVendorCaseAssocCargo [] findVendorDetailsByCase(int maxRow,long caseNumber)throws Exception{
    String sql = null;
    List<Object> resultList = new ArrayList<Object>();
      try{
        sql="select * from PM_VENDOR_CASE_ASSOC  where CASE_NUM="+ caseNumber + " AND HIST_NAV_IND in ('S','P')";
        resultList = new ArrayList<Object>();
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString());
        @SuppressWarnings("unchecked")
        List<Map<String,Object>> results = (ArrayList<Map<String,Object>>)command.execute();

        
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper( new CargoPropertyMapper());
        for (Map<String, Object> obj : results) 
        {
        	
            PmVendorCaseAssocCargo theObject = new PmVendorCaseAssocCargo();                                            
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject); 
        }
        
        PmVendorCaseAssocCargo[] colrows = new PmVendorCaseAssocCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;   
        
      }catch(Exception e){
        throw new GenericRunTimeException(e.getMessage(),e);
      }
    }
  
  
  /**
   * 
   * Retrieves the vendor case association records for a case using the case number
   * 
   * @param maxRows
   * @param assocCargo
   * @return PmVendorCaseAssocCargo[]
   * @throws GenericRunTimeException
   */
  
  public PmVendorCaseAssocCargo[] findByCaseNumber(int maxRows, PmVendorCaseAssocCargo assocCargo) 
  throws GenericRunTimeException {
      // Uses the same aliased column list as getReturnCargo, with the case number as the only
      // bound value. Because there is no HIST_NAV_IND filter, every history row of the case is
      // returned.
      Map<String,Object> map = new HashMap<String, Object>();
      
      try {
          
          ArrayList<Object> params = new ArrayList<Object>();
          StringBuffer sqlString = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, VENDOR_CASE_ASSOC_ID AS VENDORCASEASSOCID, SPACES_VENDOR_ID AS SPACESVENDORID, CASE_NUM AS CASENUM, FISCAL_YEAR AS FISCALYEAR, BILLING_NUMBER AS BILLINGNUMBER, ASSIGN_BEG_DT AS ASSIGNBEGDT, PAYMENT_TYPE AS PAYMENTTYPE, ASSOCIATION_STATUS AS ASSOCIATIONSTATUS, ASSIGN_END_DT AS ASSIGNENDDT, VENDOR_TYPE AS VENDORTYPE, APPROVED_FUEL_TYPE AS APPROVEDFUELTYPE, EMERGENCY_SERVICE_TYPE AS EMERGENCYSERVICETYPE, PREMIUM_SERVICE_TYPE AS PREMIUMSERVICETYPE, WORK_START_DT AS WORKSTARTDT, WORK_END_DT AS WORKENDDT, ARCHIVE_DT AS ARCHIVEDT, REFERRAL_SW AS REFERRALSW,LIHEAP_SERVICE_TYPE AS LIHEAPSERVICETYPE, ROWID from PM_VENDOR_CASE_ASSOC WHERE CASE_NUM = ?");
          params.add(Long.valueOf(assocCargo.getCaseNum()));
          
          PmVendorCaseAssocCargo[] cargoArray = getCargoArray(sqlString.toString(), params, PmVendorCaseAssocCargo.class);
          return cargoArray;
          
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(),e);
      }

  }

  /**
   * 
   * Retrieves the vendor case association records for a case
   * 
   * @param maxRows
   * @param assocCargo
   * @return PmVendorCaseAssocCargo[]
   * @throws GenericRunTimeException
   */
  
  public PmVendorCaseAssocCargo[] findVendorAssocByCaseNumber(int maxRows, PmVendorCaseAssocCargo assocCargo) 
  throws GenericRunTimeException {
      // Runs the same query as findByCaseNumber, with the same single case-number parameter, and
      // returns all history rows of the case.
      Map<String,Object> map = new HashMap<String, Object>();
      
      try {
          
          ArrayList<Object> params = new ArrayList<Object>();
          StringBuffer sqlString = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, VENDOR_CASE_ASSOC_ID AS VENDORCASEASSOCID, SPACES_VENDOR_ID AS SPACESVENDORID, CASE_NUM AS CASENUM, FISCAL_YEAR AS FISCALYEAR, BILLING_NUMBER AS BILLINGNUMBER, ASSIGN_BEG_DT AS ASSIGNBEGDT, PAYMENT_TYPE AS PAYMENTTYPE, ASSOCIATION_STATUS AS ASSOCIATIONSTATUS, ASSIGN_END_DT AS ASSIGNENDDT, VENDOR_TYPE AS VENDORTYPE, APPROVED_FUEL_TYPE AS APPROVEDFUELTYPE, EMERGENCY_SERVICE_TYPE AS EMERGENCYSERVICETYPE, PREMIUM_SERVICE_TYPE AS PREMIUMSERVICETYPE, WORK_START_DT AS WORKSTARTDT, WORK_END_DT AS WORKENDDT, ARCHIVE_DT AS ARCHIVEDT, REFERRAL_SW AS REFERRALSW,LIHEAP_SERVICE_TYPE AS LIHEAPSERVICETYPE, ROWID from PM_VENDOR_CASE_ASSOC WHERE CASE_NUM = ?");
          params.add(Long.valueOf(assocCargo.getCaseNum()));
          
          PmVendorCaseAssocCargo[] cargoArray = getCargoArray(sqlString.toString(), params, PmVendorCaseAssocCargo.class);
          return cargoArray;
          
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(),e);
      }

  }
  
  /**
	 * 
	 * Retrieves the vendor case association records for a case number and Vendor ID 
	 * 
	 * @param maxRows
	 * @param assocCargo
	 * @return PmVendorCaseAssocCargo[]
	 * @throws GenericRunTimeException
	 */

	public PmVendorCaseAssocCargo[] findByCaseNumberAndVendorId(int maxRows, PmVendorCaseAssocCargo assocCargo)
	 throws GenericRunTimeException {
	     // Matches case number and vendor id across every history row and status.
	     Map<String,Object> map = new HashMap<String, Object>();
	     
	     try {
	     
	     String whereClause = " CASE_NUM=" + assocCargo.getCaseNum() + " AND  SPACES_VENDOR_ID=" + assocCargo.getSpacesVendorId();
	     map.put("READY_WHERE_CLAUSE",whereClause); 
	     return getReturnCargo(map);
	     } catch (Exception e) {
	         throw new GenericRunTimeException(e.getMessage(),e);
	     }
	 }
	
	
  /**
	 * Retrieves record by Billing Number
	 * 
	 * @param maxRows
	 * @param assocCargo
	 * @return PmVendorCaseAssocCargo[]
	 * @throws GenericRunTimeException
	 */
  
  public PmVendorCaseAssocCargo[] findByBillingNum(int maxRows, PmVendorCaseAssocCargo assocCargo) throws GenericRunTimeException {
      
      // Returns every row, any history indicator, with the cargo's billing number. A billing
      // number of 0 looks up rows with billing number 0.
      Map<String,Object> map = new HashMap<String, Object>();
      
      try {
          
          String whereClause = " billing_number=" + assocCargo.getBillingNumber() ;
          map.put("READY_WHERE_CLAUSE",whereClause); 
          return getReturnCargo(map);
          
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
      
  }
  
  /**
	 * Find by vendor id
	 * @param maxRows
	 * @param pmVendorCaseAssocCargo
	 * @return
	 * @throws Exception
	 */
	
	public PmVendorCaseAssocCargo[] findCaseAssocByVendorID(int maxRows,PmVendorCaseAssocCargo pmVendorCaseAssocCargo) throws Exception {
		
		// The vendor id is written as a quoted string, so the database compares it with the
		// numeric column by conversion.
		Map<String,Object> map = new HashMap<String, Object>();
        
		try {
			String whereClause = " SPACES_VENDOR_ID = '" + pmVendorCaseAssocCargo.getSpacesVendorId() + "'";
			map.put("READY_WHERE_CLAUSE",whereClause); 
			return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }
	}
	
	/**
	 * This method is used to find the associated Vendor Id by making use of the billing no
	 * @param maxRows
	 * @param pmVendorCaseAssocCargo
	 * @return
	 * @throws Exception
	 */
	
	public PmVendorCaseAssocCargo[] findVendorIdByBill(int maxRows,PmVendorCaseAssocCargo pmVendorCaseAssocCargo) throws Exception {
		
		// The billing number is written as a quoted string, matching all rows with that billing
		// number, whatever their history indicator.
		Map<String,Object> map = new HashMap<String, Object>();
		try {
			String whereClause = " BILLING_NUMBER = '" + pmVendorCaseAssocCargo.getBillingNumber() + "'";
			map.put("READY_WHERE_CLAUSE",whereClause); 
			return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }
	}
	
	
	/**
	 * Returns the authorized associations of the given vendor.
	 * @param maxRows
	 * @param vendorId
	 * @return
	 * @throws Exception
	 */
	
	public PmVendorCaseAssocCargo[] findAssociatedVendorID(int maxRows,long vendorId) throws Exception {
		
		Map<String,Object> map = new HashMap<String, Object>();
        
		try {
			// Returns only associations with status AU for the vendor, across every history row.
			String whereClause = " Association_Status='AU' And Spaces_Vendor_Id=" + vendorId;
		    map.put("READY_WHERE_CLAUSE",whereClause); 
			return getReturnCargo(map);
			} catch (Exception e) {
	        throw new GenericRunTimeException(e.getMessage(),e);
	    }
	}
	
	/**
	 * Find previous record
	 * @param maxRows
	 * @param HistorySeq
	 * @param vid
	 * @return
	 * @throws GenericRunTimeException
	 */
	
	
	  public PmVendorCaseAssocCargo[] findPreviousRecord(int maxRows,String HistorySeq,String vid) throws GenericRunTimeException {
		    
		    Map<String,Object> map = new HashMap<String, Object>();
		    
		    try {
		        
		        ArrayList<Object> params = new ArrayList<Object>();
		        // Orders history sequences below the given one from high to low, so the first
		        // element is the version just before it. Both values are bound as strings.
		        String whereClause = " HISTORY_SEQ < ? AND VENDOR_CASE_ASSOC_ID = ? ORDER BY HISTORY_SEQ DESC";
		        params.add(HistorySeq);
		        params.add(vid);
		        return getReturnCargo(whereClause, params);
		        
		    } catch(Exception e) {
		        throw new GenericRunTimeException(e.getMessage(), e);
		    }
		    
		}
	  
	  /**
	   * Find the next record
	   * @param maxRows
	   * @param HistorySeq
	   * @param vid
	   * @return
	   * @throws GenericRunTimeException
	   */

	  public PmVendorCaseAssocCargo[] findNextRecord(int maxRows,String HistorySeq,String vid) throws GenericRunTimeException {
		    
		    Map<String,Object> map = new HashMap<String, Object>();
		    
		    try {
		        
		        ArrayList<Object> params = new ArrayList<Object>();
		        // Orders history sequences above the given one from low to high, so the first
		        // element is the version just after it.
		        String whereClause = " HISTORY_SEQ > ? AND VENDOR_CASE_ASSOC_ID = ? ORDER BY HISTORY_SEQ";
		        params.add(HistorySeq);
		        params.add(vid);
		        return getReturnCargo(whereClause, params);
		        
		    } catch(Exception e) {
		        throw new GenericRunTimeException(e.getMessage(), e);
		    }
		    
		}
	  
	  /**
		 * It fetches unique row from PM_VENDOR_CASE_ASSOC table for spaces Vendor ID, 
		 * case number and Vendor case assoc id
		 */
		
		public PmVendorCaseAssocCargo[] findUniqueRow(int maxRows,PmVendorCaseAssocCargo cargo) throws GenericRunTimeException {
		    
		    Map<String,Object> map = new HashMap<String, Object>();
		    
		    try {
		        
		        // Matches all three keys and only current history rows. Values are quoted, so
		        // numeric columns are compared after conversion.
		        String whereClause = "SPACES_VENDOR_ID='" + cargo.getSpacesVendorId() 
		        +"' AND CASE_NUM='" + cargo.getCaseNum() + "' AND VENDOR_CASE_ASSOC_ID='" 
		        + cargo.getVendorCaseAssocId()
		        + "' AND HIST_NAV_IND IN ('S','P')";
		        map.put("READY_WHERE_CLAUSE",whereClause); 
		        return getReturnCargo(map);
		        
		    } catch(Exception e) {
		        throw new GenericRunTimeException(e.getMessage(), e);
		    }
		}
		
	
	/**
	 * Get the open authorized records existing for this vendor and case
	 * @param maxRows
	 * @param assocCargo
	 * @return
	 * @throws GenericRunTimeException
	 */

  public PmVendorCaseAssocCargo[] findByVendorIdCase (int maxRows, PmVendorCaseAssocCargo assocCargo) throws GenericRunTimeException {
      Map<String,Object> map = new HashMap<String,Object>();
      try {
          // Open means EFF_END_DT is null. Rows must also be current (S or P) and have status AU
          // for this vendor and case.
          String whereClause = " Hist_Nav_Ind In ('S','P') And Spaces_Vendor_Id=" + assocCargo.getSpacesVendorId() + " And Case_Num=" + assocCargo.getCaseNum() + " and Association_Status='AU' and eff_end_dt is null";
          map.put("READY_WHERE_CLAUSE", whereClause);
          return getReturnCargo(map);
      } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  
  /**
	 * Get the current records existing for this vendor
	 * @param maxRows
	 * @param assocCargo
	 * @return
	 * @throws GenericRunTimeException
	 */

  public PmVendorCaseAssocCargo[] findByVendorIdLatest (int maxRows, PmVendorCaseAssocCargo assocCargo) throws GenericRunTimeException {
      Map<String,Object> map = new HashMap<String,Object>();
      try {
          // Every current row (S or P) for the vendor, with no status filter.
          String whereClause = " Hist_Nav_Ind In ('S','P') And Spaces_Vendor_Id=" + assocCargo.getSpacesVendorId();
          map.put("READY_WHERE_CLAUSE", whereClause);
          return getReturnCargo(map);
      } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  
  /**
   * Retrieves the records based on Case Number ,Vendor ID and Approved Fuel Type
   * @param maxRows
   * @param assocCargo
   * @return
   * @throws GenericRunTimeException
   */
  
  public PmVendorCaseAssocCargo[] findByCaseNumberProviderIdAndFuelType(int maxRows, PmVendorCaseAssocCargo assocCargo) throws GenericRunTimeException {
      Map<String,Object> map = new HashMap<String, Object>();
      try {
          ArrayList<Object> params = new ArrayList<Object>();
          // Only the fuel type is bound. Results are ordered by CREATE_DT newest first, so index 0
          // is the latest matching authorized row.
          String whereClause = " Association_Status='AU' And Case_Num=" + assocCargo.getCaseNum() + " And Spaces_Vendor_Id=" + assocCargo.getSpacesVendorId() 
          	+ " And Approved_Fuel_Type= ? AND Hist_Nav_Ind In ('S','P') ORDER BY CREATE_DT DESC";
          params.add(assocCargo.getApprovedFuelType());
          return getReturnCargo(whereClause, params);
      } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  
  /**
   * Retrieves the latest record based on Case Number
   * @param maxRows
   * @param assocCargo
   * @return
   * @throws GenericRunTimeException
   */
  
  public PmVendorCaseAssocCargo[] findLatestByCaseNumber(int maxRows, PmVendorCaseAssocCargo assocCargo) throws GenericRunTimeException {
      Map<String,Object> map = new HashMap<String,Object>();
      try {
          // Returns all current rows of the case, newest CREATE_DT first. Callers wanting the
          // latest take index 0 when the array is not empty.
          String whereClause = " case_num =" + assocCargo.getCaseNum() + " AND Hist_Nav_Ind In ('S','P') order by create_dt desc"; 
          map.put("READY_WHERE_CLAUSE", whereClause);
          return getReturnCargo(map);
      } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  
  /**
   * Retrieves the records based on vendor association Id
   * @param maxRows
   * @param cargo
   * @return
   * @throws GenericRunTimeException
   */
  
  public PmVendorCaseAssocCargo[] findAssociatedVendor(int maxRows, PmVendorCaseAssocCargo cargo) throws GenericRunTimeException {
      
      Map<String,Object> map = new HashMap<String, Object>();
      
      try {
          
          // The association id is quoted, and the match is limited to current history rows (S or
          // P).
          String whereClause = "VENDOR_CASE_ASSOC_ID='" + cargo.getVendorCaseAssocId() + "'"
              +" AND HIST_NAV_IND IN ('S','P')";
          
          
          
          map.put("READY_WHERE_CLAUSE",whereClause);
          
          return getReturnCargo(map);
          
      } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  
  /**
   * Finds current rows for a case and vendor that share the given effective begin date, referral
   * switch and service type, and optionally the assignment end date, newest first. The effective
   * begin date must be non-null.
   */
  public PmVendorCaseAssocCargo[] findVendorAssocIdForRecentAssoc(int maxRows, PmVendorCaseAssocCargo pmCargo) throws GenericRunTimeException {
      Map<String,Object> map = new HashMap<String,Object>();
      try {
          
          ArrayList<Object> params = new ArrayList<Object>();
          // Dates are written as dd-MMM-yy text and compared with the date columns, so the
          // database's default date format must accept that form.
          String whereClause = " CASE_NUM='" + pmCargo.getCaseNum() + "'" 
          					  + " AND HIST_NAV_IND IN ('S','P')"
          					  + " AND SPACES_VENDOR_ID='" + pmCargo.getSpacesVendorId() + "'" 
          					  + " AND EFF_BEGIN_DT='" + new SimpleDateFormat("dd-MMM-yy").format(new Date(pmCargo.getEffBeginDt().getTime()))  + "' AND ";
                    whereClause = whereClause + " REFERRAL_SW = ?" +
                    		" AND LIHEAP_SERVICE_TYPE = ?";
                    // Referral switch and service type are bound in that order. Under SQL
                    // comparison rules, a null value for either matches no rows.
                    params.add(pmCargo.getReferralSw());
                    params.add(pmCargo.getLiheapServiceType());
                    if (null != pmCargo.getAssignEndDt()) {
                    	whereClause = whereClause + " AND ASSIGN_END_DT='" 
                    			+ new SimpleDateFormat("dd-MMM-yy").format(new Date(pmCargo.getAssignEndDt().getTime())) + "'";
                    }
                		  whereClause = whereClause+ " ORDER BY CREATE_DT DESC";
                    
          return getReturnCargo(whereClause, params);
      } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  
  /**
   * All current, authorized associations of the case, newest CREATE_DT first.
   */
  public PmVendorCaseAssocCargo[] findByCaseVendors(int maxRows, long caseNumber) throws GenericRunTimeException {
      Map<String,Object> map = new HashMap<String,Object>();
      try {
          
          String whereClause = " case_num=" + caseNumber + " and hist_nav_ind in ('S','P')" + " AND ASSOCIATION_STATUS='AU' ORDER BY CREATE_DT DESC";
          
          map.put("READY_WHERE_CLAUSE",whereClause);
          return getReturnCargo(map);
      } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  
  public PmVendorCaseAssocCargo[] findByBilingNumVendorId(int maxRows, PmVendorCaseAssocCargo pmCargo) throws GenericRunTimeException {
      Map<String,Object> map = new HashMap<String,Object>();
      try {
          // Both vendor id and billing number are quoted strings, so matching relies on conversion
          // to the numeric columns.
          String whereClause = " SPACES_VENDOR_ID='" + pmCargo.getSpacesVendorId() + "' and billing_Number='" + pmCargo.getBillingNumber() +  "' ";
          map.put("READY_WHERE_CLAUSE",whereClause);
          return getReturnCargo(map);
      } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  
  public PmVendorCaseAssocCargo[] findByCaseVendorType(int maxRows, long caseNumber) throws GenericRunTimeException {
      Map<String,Object> map = new HashMap<String,Object>();
      try {
          
          // Like findByCaseVendors, but narrowed to vendor type PR.
          String whereClause = " case_num=" + caseNumber + " and hist_nav_ind in ('S','P')" + " AND ASSOCIATION_STATUS='AU' AND VENDOR_TYPE='PR' ORDER BY CREATE_DT DESC";
          
          map.put("READY_WHERE_CLAUSE",whereClause);
          return getReturnCargo(map);
      } catch(Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  /**
   * Returns current, authorized PR associations created between prevRunDate and asOfDate. Both
   * bounds are inclusive by day, because create_dt is truncated before the comparison. Only
   * vendors with a pm_address row flagged RECV_PAY_US_MAIL = 'Y' are included.
   */
  public PmVendorCaseAssocCargo[] findAssociatedLiheapVendors(int maxRow, String asOfDate, String prevRunDate) throws Exception {
    Map<String,Object> map = new HashMap<String, Object>();
    String prevCycleEndDate=prevRunDate;
    try {
       ArrayList<Object> params = new ArrayList<Object>();
       String whereClause = " hist_nav_ind in ('S','P')" + " AND "
              + "ASSOCIATION_STATUS='AU' AND VENDOR_TYPE='PR' AND TRUNC(create_dt) >= " + " CAST(? AS DATE) ";
          whereClause += " and TRUNC(create_dt) <=" + " CAST(? AS DATE) ";
          whereClause += " and SPACES_VENDOR_ID in (select vendor_provider_id from pm_address where RECV_PAY_US_MAIL = 'Y')";
       // The previous run date fills the lower-bound placeholder and the as-of date the upper one.
       // Swapping them would reverse the range.
       params.add(prevCycleEndDate);
       params.add(asOfDate);
       return getReturnCargo(whereClause, params);
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(),e);
    }
  } 
  /**
   * Returns one vendor's current, authorized PR associations created on or before asOfDate, under
   * the same mail-address condition as findAssociatedLiheapVendors.
   */
  public PmVendorCaseAssocCargo[] getRecordsForAssociatedLiheapVendor(int maxRow, long vendorId, String asOfDate) throws Exception {
    Map<String,Object> map = new HashMap<String, Object>();
    try {
       ArrayList<Object> params = new ArrayList<Object>();
       String whereClause = " SPACES_VENDOR_ID=" + vendorId + 
            " and hist_nav_ind in ('S','P')" + " AND "
              + "ASSOCIATION_STATUS='AU' AND VENDOR_TYPE='PR' ";
          whereClause += " and TRUNC(create_dt) <=" + " CAST(? AS DATE) ";
          whereClause += " and SPACES_VENDOR_ID in (select vendor_provider_id from pm_address where RECV_PAY_US_MAIL = 'Y')";
       params.add(asOfDate);
       return getReturnCargo(whereClause, params);
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(),e);
    }
  } 
  public PmVendorCaseAssocCargo[] findAssocVendorByCaseNumber(int maxRows, PmVendorCaseAssocCargo assocCargo) 
  throws GenericRunTimeException {
      Map<String,Object> map = new HashMap<String, Object>();
      // The assignment begin date is formatted before the try. A missing date therefore fails
      // outside it, and the exception is not wrapped in GenericRunTimeException.
      SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yy");
      String asOfDate=df.format(assocCargo.getAssignBegDt());
      
      try {
      
      	// Returns current rows of the case whose assignment period covers the cargo's begin date.
      	// A row qualifies when it begins on or before that date and ends on or after it, or has no
      	// end date.
      	String whereClause = " Case_Num='" + assocCargo.getCaseNum() + "' AND Assign_Beg_Dt<=CAST('" + asOfDate + "' AS DATE)" 
                  + " And (Assign_End_Dt Is Null Or Assign_End_Dt>=CAST('" + asOfDate + "' AS DATE))"  
                  + "  AND HIST_NAV_IND IN ('S','P')";

          map.put("READY_WHERE_CLAUSE",whereClause);
          return getReturnCargo(map);
          
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }

  }
  

  /**
   * Rows where CASE_NUM = ? and SPACES_VENDOR_ID = ?, the latest first (values: case number, vendor id).
   */
  public PmVendorCaseAssocCargo[] findByCaseVendor(int maxRows, Long caseNum, Integer vendorId) throws GenericRunTimeException {
      try {
          // The vendor id is widened to Long before being passed to the inherited findWhere. A
          // null vendor id therefore throws before any query runs.
          return findWhere("CASE_NUM = ? AND SPACES_VENDOR_ID = ? ORDER BY ASSIGN_BEG_DT DESC", caseNum, Long.valueOf(vendorId.longValue()));
      } catch (CheckedApplicationException e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

  /**
   * Rows where BILLING_NUMBER = ? (values: billing number), as findVendorIdByBill selects them.
   */
  public PmVendorCaseAssocCargo[] getVendorBybill(int maxRows, String billingNum) throws GenericRunTimeException {
      try {
          // The billing number is passed as a string for the single placeholder. Only
          // CheckedApplicationException is wrapped here.
          return findWhere("BILLING_NUMBER = ?", billingNum);
      } catch (CheckedApplicationException e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
}
