/*
 * Reads rows of the provider staging table, mostly through getAll inherited from the generated
 * DAO. Each public finder fills a map, either with column-named values or with hand-built SQL text
 * under READY_WHERE_CLAUSE, and passes it to getReturnCargo, which turns the result collection
 * into an array. Every finder wraps any exception in a GenericRunTimeException that keeps the
 * original as its cause. String values placed into SQL text go through escapeQuotes or
 * toSqlLiteral. findByLicenseSeachCrieteria instead runs a whole query through SQLCommand and
 * fills a cargo for each row, using checkAndSetNull so that blank search fields drop out of the
 * filter.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.PmStEventCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmStExceptionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmStLicenseeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmStProvidersCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStProvidersGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds only finder methods and helpers to the generated DAO; it declares no fields, so calls share
 * no state.
 */
public class PmStProvidersDAO extends PmStProvidersGenDAO 
{ 
  /**
   * This method is used to get the return Cargo
   * @param map
   * @return PmStProvidersCargo[]
   */
  private PmStProvidersCargo[] getReturnCargo(Map map) throws Exception
  {
    // The map is passed to getAll unchanged; each finder decides what goes into it.
    Collection<PmStProvidersCargo> coll = this.getAll(map);    
    // The array is sized to the collection, so toArray fills it in place; an empty result gives a
    // zero-length array rather than null.
    PmStProvidersCargo[] colrows = new PmStProvidersCargo[coll.size()]; 
    coll.toArray(colrows);    
    return colrows;
  }
  
  /**
   * Doubles single quotes so the value can be placed inside an SQL string literal.
   * @param value
   * @return the escaped value, or null
   */
  private static String escapeQuotes(String value)
  {
    // For example, O'Hara becomes O''Hara, which the database reads back as a single quote inside
    // a quoted literal.
    return value == null ? null : value.replace("'", "''");
  }
  
  /**
   * Renders a value as an SQL string literal, or as NULL when the value is null.
   * @param value
   * @return the quoted literal or NULL
   */
  private static String toSqlLiteral(String value)
  {
    // A null value becomes the bare keyword NULL, so the SQL compares against a null value rather
    // than the text 'null'. For example, O'Hara becomes 'O''Hara'.
    return value == null ? "NULL" : "'" + escapeQuotes(value) + "'";
  }
  
  /**
   * This method is used to find the Staging table data 
   * @param maxRows
   * @param  cargo
   * @return PmStProvidersCargo[]
   */
  public PmStProvidersCargo[] findByApprovalIdStgDt(int maxRows, PmStProvidersCargo cargo) throws GenericRunTimeException 
  {
	Map<String,Object> map = new HashMap<String,Object>();
	try
	{	
		map.put("APPROVAL_ID",cargo.getApprovalId());	
		// The Timestamp is turned into where-clause form by DateFormatter before it goes into the
		// map, instead of being stored as a raw Timestamp.
		map.put("STAGING_LOAD_DT",DateFormatter.getDateForWhereClause(cargo.getStagingLoadDt()));
		return getReturnCargo(map);
		
	}
	catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
  }// End of method findByApprovalIdStgDt
  
  /**
   * This method is used to find the Staging table data by Provider Sequence Number
   * @param maxRows
   * @param cargo
   * @return PmStProvidersCargo[]
   * @throws GenericRunTimeException
   */
  public PmStProvidersCargo[] findByPoviderSeq(int maxRows, PmStProvidersCargo cargo) throws GenericRunTimeException 
  {
	Map<String,Object> map = new HashMap<String,Object>();
	try
	{	
		// Only the sequence number is set, so the result is whatever getAll returns for that
		// single key.
		map.put("PM_ST_PROVIDERS_SEQ_NUM",cargo.getPmStProvidersSeqNum());		
		return getReturnCargo(map);
	}
	catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
  }// End of method findByPoviderSeq
  
  
  /**
   * This method is used to find the All the data in the searching criteria
   * @param maxRows
   * @param licCargo
   * @param proCargo
   * @param excepCargo
   * @param list
   * @return PmStProvidersCargo[]
   * @throws GenericRunTimeException
   */
  public PmStProvidersCargo[] findByAllException(int maxRows, PmStLicenseeCargo licCargo, PmStProvidersCargo proCargo, 
	PmStExceptionsCargo excepCargo, StringBuffer list ) throws GenericRunTimeException 
  {		
     StringBuffer sb = new StringBuffer();
     Map<String,Object> map = new HashMap<String,Object>();
	try
	{	
        sb.append(" select ")
		.append(" pmstpro.approval_id ,pmstpro.pm_st_providers_seq_num,pmstpro.facility_name,pmstpro.license_type,pmex.exception_dt,")
	    .append("pmex.exception_cleared_ind, ")
		.append(" pmex.exception_cleared_ind,pmex.pm_st_exception_seq_num,pmex.exception_report_cd,pmex.exception_desc,")
		.append("pmstlic.fed_tax_number,pmstlic.ssn ")
		.append("  from  pm_st_exceptions pmex,pm_st_licensee pmstlic,pm_st_providers pmstpro where ")
		.append(" pmex.pm_st_provider_seq_num =  pmstlic.pm_st_provider_seq_num ")  
		.append("  and pmstpro.pm_st_providers_seq_num = pmstlic.pm_st_provider_seq_num "); 		
		 
		 
	 // The buffer's text goes verbatim between the parentheses, so the caller must supply
	 // comma-separated SQL literals such as 'A','B'. An empty buffer leaves license type
	 // unfiltered.
	 if(list.length() > 0) sb.append("AND LICENSE_TYPE IN " + "("+ list.toString() + ")");
     // For the numeric criteria, zero means the field was not given, so no condition is added.
     if(licCargo.getSsn()!= 0)sb.append( " AND SSN ="+ licCargo.getSsn());
	 
	 if(licCargo.getFein() != 0) sb.append(" AND FED_TAX_NUMBER =" +  licCargo.getFein());	 
	 if(proCargo.getApprovalId() != 0) sb.append(" AND APPROVAL_ID =" + proCargo.getApprovalId()); 
	 // Facility name is the only free-text criterion, so it goes through toSqlLiteral to be quoted
	 // and escaped.
	 if(proCargo.getFacilityName() != null) sb.append(" AND FACILITY_NAME =" + toSqlLiteral(proCargo.getFacilityName())); 
	 if(excepCargo.getExceptionDt() !=null) sb.append(" AND EXCEPTION_DT =" + excepCargo.getExceptionDt()); 
	 if(excepCargo.getExceptionClearedInd()!= 0)sb.append(" AND EXCEPTION_CLEARED_IND =" +  String.valueOf(excepCargo.getExceptionClearedInd()));
	 if(excepCargo.getExceptionReportCd()!= 0)sb.append(" AND EXCEPTION_REPORT_CD =" + excepCargo.getExceptionReportCd()); 
	 
	 // The whole select statement, not just a condition, is handed over under READY_WHERE_CLAUSE.
	 map.put("READY_WHERE_CLAUSE",sb.toString());	 
	 return getReturnCargo(map);
               
	}
	catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
  }// End of method findByAllException
  
  /**
   * This method is used to find the unprocessed records of one parallel run instance by Staging Loaded Date.
   * @param maxRows
   * @param stagingLoadDt
   * @param numOfInst
   * @param parallelRunId
   * @return PmStProvidersCargo[]
   * @throws GenericRunTimeException
   */
   public PmStProvidersCargo[] findByStagingDt(int maxRows, Timestamp stagingLoadDt, int numOfInst, int parallelRunId) throws GenericRunTimeException
  {
	Map<String,Object> map = new HashMap<String,Object>();
	try
	{		
		// ORA_HASH(APPROVAL_ID, n) returns a bucket from 0 to n, so numOfInst = 3 gives four
		// buckets and each parallelRunId from 0 to 3 picks a disjoint share of approval ids. Only
		// rows with PROCESSED_IND = 'N' and no processed date are returned.
		String whereClause = "STAGING_LOAD_DT =" + DateFormatter.getDateForWhereClause(stagingLoadDt)+ " AND ORA_HASH(APPROVAL_ID," + numOfInst+ ") =" + parallelRunId +" AND PROCESSED_IND = 'N' AND PROCESSED_DT IS NULL ";
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map);
	}
	catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
   }//End of method findByStagingDt
	
   /**
    * This method is used to Get the data from Staging Table
    * @param maxRows
    * @param pmStLicenseeCargo
    * @param cargo
    * @param orgNames
    * @param firstName
    * @param midName
    * @param lastName
    * @param pmStEventCargo
    * @return PmStProvidersCargo[]
    * @throws GenericRunTimeException
    */
	public PmStProvidersCargo[] findAllProvidersBySearchCriteria(int maxRows, PmStLicenseeCargo pmStLicenseeCargo,  PmStProvidersCargo cargo, List orgNames, String firstName,String midName, 
	 		  String lastName, PmStEventCargo pmStEventCargo ) throws GenericRunTimeException{
		
		StringBuffer sb = new StringBuffer();
	    StringBuffer SQL = new StringBuffer("");
	    StringBuffer nameSQL = new StringBuffer("");
	    StringBuffer nmSQL = new StringBuffer("");
	    StringBuffer subSQL = new StringBuffer("");
	    boolean nameFlag = false;
	    boolean flag = false;
	    Map<String,Object> map = new HashMap<String,Object>();

	    try {
	    
	    	// SQL gathers the provider and event conditions. Each condition ends in AND, so the
	    	// fixed join conditions appended later follow on directly.
	    	if (cargo.getFacilityName() != null) {
				if (!flag) {
					SQL.append(" WHERE ");
					flag = true;
				}

				// Match the facility name phonetically or against any of the organisation names
				SQL.append( "( SOUNDEX(p.FACILITY_NAME) = SOUNDEX('"
				+ escapeQuotes(cargo.getFacilityName()) + "') ");
				
				// Each organisation name adds an OR'd contains-match, widening the phonetic
				// facility match.
				if (orgNames != null) {
					for (int j = 0; j < orgNames.size(); j++) {
						
						SQL.append(" OR p.FACILITY_NAME like '%" +  escapeQuotes((String)orgNames.get(j))+ "%'");
					}
				}
				// The closing parenthesis keeps the OR group apart from the AND conditions that
				// follow.
				SQL.append(" ) AND");
			}
			
			// flag records whether WHERE has been written, so only the first condition gets it.
			// For example, facility Acme and approval id 5 give " WHERE ( SOUNDEX(p.FACILITY_NAME)
			// = SOUNDEX('Acme')  ) AND p.APPROVAL_ID= 5 AND ".
			if (cargo.getApprovalId() != 0) {
				if (flag) {
					SQL.append(" p.APPROVAL_ID= " + cargo.getApprovalId()
								+ " AND ");
				} else {
					SQL.append(" WHERE p.APPROVAL_ID= "
							+ cargo.getApprovalId() + " AND");
					flag = true;
				}
			}

			// The county code is numeric on the cargo but is written as a quoted literal.
			if (cargo.getLicenseCountyCode() != 0) {
				if (flag) {
					SQL.append(" p.LICENSE_COUNTY_CODE = '"
								+ cargo.getLicenseCountyCode() + "' AND ");
				} else {
					SQL.append(" WHERE p.LICENSE_COUNTY_CODE = '"
								+ cargo.getLicenseCountyCode() + "' AND");
					flag = true;
				}
			}

			if (cargo.getLicenseTypeCode() != null) {
				if (flag) {
					SQL.append(" p.LICENSE_TYPE_CODE= '"
								+ escapeQuotes(cargo.getLicenseTypeCode()) + "' AND ");
				} else {
					SQL.append(" WHERE p.LICENSE_TYPE_CODE= '"
							+ escapeQuotes(cargo.getLicenseTypeCode()) + "' AND");
					flag = true;
				}
			}

			// The create user id text goes unquoted inside IN ( ), so it must already be a valid
			// list of event ids.
			if (pmStEventCargo.getCreateUserId() != null) {
				if (flag) {
					SQL.append(" e.EVENT_ID IN ( "
								+ pmStEventCargo.getCreateUserId() + " ) AND ");
				} else {
					SQL.append(" WHERE e.EVENT_ID IN ( "
							+ pmStEventCargo.getCreateUserId() + " ) AND");
					flag = true;
				}
			}

			// FEIN and SSN filter the licensee subquery rather than the main query.
			if (pmStLicenseeCargo.getFein() != 0) {
				subSQL.append(" WHERE  l.FEIN = "
						+ pmStLicenseeCargo.getFein() + " ");
			}

			if (pmStLicenseeCargo.getSsn() != 0) {
				subSQL.append(" WHERE l.SSN = "
								+ pmStLicenseeCargo.getSsn() + " ");
			}

			// With only a first name, for example Ann, nmSQL gets "( SOUNDEX(l.LICENSEE_NAME) =
			// SOUNDEX('Ann') OR  (l.LICENSEE_NAME) like ('ANN%')  ) ".
			if (firstName != null && firstName.trim().length() > 0) {
				nameFlag = true;
				if (lastName.length() == 0 && midName.length() == 0) {
					if (firstName.length() >= 0) {
						nameSQL.append("( SOUNDEX(l.LICENSEE_NAME) = SOUNDEX('"
								+ escapeQuotes(firstName) + "') OR ");
					}
					nameSQL.append(" (l.LICENSEE_NAME) like ('"
							+ escapeQuotes(firstName.toUpperCase()) + "%') ");
					if (firstName.length() >= 0) {
						nameSQL.append(" ) ");
						nmSQL.append(nameSQL.toString());

					}
					
				} else {
					// When a middle or last name follows, nmSQL only opens the SOUNDEX call and
					// nameSQL collects the pieces. First Ann and last Lee give "(
					// SOUNDEX(l.LICENSEE_NAME) = SOUNDEX('ANN% LEE%'))".
					nmSQL.append("( SOUNDEX(l.LICENSEE_NAME) = SOUNDEX('");
					nameSQL.append(escapeQuotes(firstName.toUpperCase()) + "%");
				}
			}

			// A middle name either extends the open piece, closing it when no last name follows,
			// or starts its own phonetic-or-prefix match when no first name was given.
			if (midName != null && midName.trim().length() > 0) {
				if (nameFlag) {
					if (lastName.trim().length() == 0) {
						nameSQL.append(" " + escapeQuotes(midName.toUpperCase()) + "%'))");
						nmSQL.append(nameSQL.toString());
					} else
						nameSQL.append(" " + escapeQuotes(midName.toUpperCase()) + "%");
				} else {
					nameFlag = true;
					if (lastName.trim().length() == 0) {
						if (midName.length() > 0) {
							nameSQL
									.append("( SOUNDEX(l.LICENSEE_NAME) = SOUNDEX('"
											+ escapeQuotes(midName) + "') OR ");
						}
						nameSQL.append(" (l.LICENSEE_NAME) like ('"
								+ escapeQuotes(midName.toUpperCase()) + "%') ");
						if (midName.length() >= 0) {
							nameSQL.append(" ) ");
							nmSQL.append(nameSQL.toString());
						}
					} else {
						nmSQL.append("( SOUNDEX(l.LICENSEE_NAME) = SOUNDEX('");
						nameSQL.append(escapeQuotes(midName.toUpperCase()) + "%");
					}
				}
			}

			// A last name closes the open SOUNDEX piece. With no earlier name part it builds the
			// same phonetic-or-prefix match as a lone first name.
			if (lastName != null && lastName.trim().length() > 0) {
				if (nameFlag) {
					
						nameSQL.append(" " + escapeQuotes(lastName.toUpperCase()) + "%'))");
						nmSQL.append(nameSQL.toString());
					
			    } else {
					if (lastName.length() >= 0) {
						nameSQL.append("( SOUNDEX(l.LICENSEE_NAME) = SOUNDEX('"
								+ escapeQuotes(lastName) + "') OR ");
					}
					nameSQL.append(" (l.LICENSEE_NAME) like ('"
							+ escapeQuotes(lastName.toUpperCase()) + "%') ");
					if (lastName.length() >= 0) {
						nameSQL.append(" ) ");
						nmSQL.append(nameSQL.toString());
					}
				}
			}


			// The name condition joins the licensee subquery, starting its WHERE when FEIN and SSN
			// added none.
			if (subSQL.length() == 0) {
				if (nmSQL.length() > 0)
					subSQL.append("  WHERE " + nmSQL.toString());
			} else if (nmSQL.length() > 0)
				subSQL.append(" AND " + nmSQL.toString());

			// With no provider or event condition, a bare WHERE lets the fixed join conditions
			// start the clause.
			if (SQL.length() == 0)
				SQL.append("  WHERE ");

			// Exception indicator 'D' selects events with processed_ind 'D', and any other value
			// selects 'A'. The two statements are otherwise the same, and both keep only the row
			// with the highest sequence number for each approval id.
			if (pmStEventCargo.getExceptionInd() == 'D') {
				sb.append("select p.facility_name,p.pm_st_providers_seq_num,p.approval_id, e.event_id, e.begin_dt, e.end_dt , p.licensee_id, p.STAGING_LOAD_DT, p.license_type_code, p.license_county_code, ll.licensee_name, ll.ssn, ll.fein" )
	   			.append(" from pm_st_providers p, pm_st_event e, pm_st_licensee ll  ")
				.append(SQL.toString())
				.append(" p.license_type_code IN ('AF','AS','AM', 'AL', 'AI', 'AH', 'AG') and p.approval_id = e.approval_id and ll.licensee_id = p.licensee_id")
				.append(" and e.processed_ind = 'D' and p.processed_ind <> 'Y' and p.licensee_id in (select l.licensee_id from pm_st_licensee l ")
				.append(subSQL.toString())
				.append(" ) and p.pm_st_providers_seq_num = ")
				.append("(select max(p1.pm_st_providers_seq_num) from pm_st_providers p1 where p.approval_id = p1.approval_id)")
		        .toString();
			} else {
				sb.append("select p.facility_name,p.pm_st_providers_seq_num,p.approval_id, e.event_id, e.begin_dt, e.end_dt , p.licensee_id, p.STAGING_LOAD_DT, p.license_type_code, p.license_county_code, ll.licensee_name, ll.ssn, ll.fein  from pm_st_providers p, pm_st_event e, pm_st_licensee ll  ")
				.append(SQL.toString())	
				.append(" p.license_type_code IN ('AF','AS','AM', 'AL', 'AI', 'AH', 'AG') and p.approval_id = e.approval_id and ll.licensee_id = p.licensee_id")
				.append(" and e.processed_ind = 'A' and p.processed_ind <> 'Y' and p.licensee_id in (select l.licensee_id from pm_st_licensee l ")
				.append(subSQL.toString())
				.append(" ) and p.pm_st_providers_seq_num = ")
		        .append("(select max(p1.pm_st_providers_seq_num) from pm_st_providers p1 where p.approval_id = p1.approval_id)")		      
				.toString();
			}
			
			// The full select statement is passed under READY_WHERE_CLAUSE, as in
			// findByAllException.
			map.put("READY_WHERE_CLAUSE",sb.toString());
    	    return getReturnCargo(map);
	}
	catch(Exception e)
    {
	   throw new GenericRunTimeException(e.getMessage(), e);
    }
}// end of method findAllProvidersBySearchCriteria

	/**
	 * This method is used to find the Records Based on the Provider Sequence Number, Approval Id.
	 * @return PmStProvidersCargo[]
	 * @throws GenericRunTimeException
	 * @param maxRows
	 * @param cargo
	 */
	public PmStProvidersCargo[] findByPoviderSeqApprovalId(int maxRows, PmStProvidersCargo cargo) throws GenericRunTimeException 
	{
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{	
			map.put("PM_ST_PROVIDERS_SEQ_NUM",cargo.getPmStProvidersSeqNum());	
			// Both keys are set, so getAll receives the sequence number and the approval id
			// together.
			map.put("APPROVAL_ID",cargo.getApprovalId() );	
			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}// End of method findByPoviderSeqApprovalId
	
	/**
	 * This method is used to find the unprocessed records in the Staging table
	 * @return PmStProvidersCargo[]
	 * @throws GenericRunTimeException
	 * @param maxRows
	 * @param stagingLoadDt
	 */	
	public PmStProvidersCargo[] findByStagingDtProcessedInd(int maxRows, Timestamp stagingLoadDt) throws GenericRunTimeException
	{
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{	
			// A null PROCESSED_IND counts as unprocessed, just like 'N'. The ORDER BY is part of
			// the same text, so rows come back in ascending approval id order.
			String whereClause = "(PROCESSED_IND is null or PROCESSED_IND = 'N') AND PROCESSED_DT IS NULL AND STAGING_LOAD_DT =" + DateFormatter.getDateForWhereClause(stagingLoadDt) +" ORDER BY APPROVAL_ID ASC ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}//End of method findByStagingDtProcessedInd
	
	/**
	 * This method is used to find the All the details based on Approval Id.
	 * @return PmStProvidersCargo[]
	 * @throws GenericRunTimeException
	 * @param maxRows
	 * @param cargo
	 */
	public PmStProvidersCargo[] findByApprovalID(int maxRows, PmStProvidersCargo cargo) throws GenericRunTimeException{
		
		StringBuffer sb = new StringBuffer();
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{
			sb.append(" APPROVAL_ID =" + cargo.getApprovalId());

			// The staging date is optional; without it, every load for the approval id is
			// returned.
			if (cargo.getStagingLoadDt() != null) {
				sb.append(" AND STAGING_LOAD_DT ="
						+ DateFormatter.getDateForWhereClause(cargo
								.getStagingLoadDt()));
			}

			// Newest load first, so element 0 is the latest staging row.
			sb.append(" ORDER BY STAGING_LOAD_DT DESC");
			map.put("READY_WHERE_CLAUSE",sb.toString());
			
			return getReturnCargo(map);
	}
	catch(Exception e)
    {
	   throw new GenericRunTimeException(e.getMessage(), e);
    }
}// end of method findByApprovalID

	/**
	 * @param maxRows
	 * @param cargo
	 * @param searchParams
	 * @return found Records based on the search key in the Staging table.
	 */
	public PmStProvidersCargo[] findByLicenseSeachCrieteria(int maxRows , PmStProvidersCargo cargo, Map searchParams) throws GenericRunTimeException 
	{
		StringBuffer sb = new StringBuffer();
		Map searchParam = searchParams;

		try {
			// The load date is read as a Timestamp; a missing key gives null.
			Timestamp loadDt = (searchParam.get("STAGING_LOAD_DT") == null) ? null : (Timestamp) searchParam.get("STAGING_LOAD_DT");
			
			sb.append(" SELECT distinct PMSL.LICENSEE_NAME, PMSL.SSN, PMSP.FACILITY_NAME, ");			
			sb.append(" PMSL.FEIN, PMSP.LICENSE_COUNTY_CODE, PMSP.LICENSE_TYPE_CODE, PMSL.LICENSEE_ID, PMSP.APPROVAL_ID, PMSP.STAGING_LOAD_DT ");
			sb.append(" FROM PM_ST_PROVIDERS PMSP, PM_ST_LICENSEE PMSL ");
			
			// Each parameter becomes either a quoted literal or NULL. An absent FEIN yields
			// "(PMSL.FEIN =NULL OR NULL IS NULL)", which is always true, while FEIN 12 yields
			// "(PMSL.FEIN ='12' OR '12' IS NULL)", which matches only 12.
			String licenseeName = toSqlLiteral(checkAndSetNull(searchParam.get("LICENSEE_NAME")));
			String ssn = toSqlLiteral(checkAndSetNull(searchParam.get("SSN")));
			String facilityName = toSqlLiteral(checkAndSetNull(searchParam.get("FACILITY_NAME")));
			String fein = toSqlLiteral(checkAndSetNull(searchParam.get("FEIN")));
			String licenseeId = toSqlLiteral(checkAndSetNull(searchParam.get("LICENSEE_ID")));
			String licenseTypeCode = toSqlLiteral(checkAndSetNull(searchParam.get("LICENSE_TYPE_CODE")));
			String licenseCountyCode = toSqlLiteral(checkAndSetNull(searchParam.get("LICENSE_COUNTY_CODE")));
			String approvalId = toSqlLiteral(checkAndSetNull(searchParam.get("APPROVAL_ID")));
			
			// The concatenation with '%' on both sides makes the name a contains-match.
			sb.append(" WHERE (PMSL.LICENSEE_NAME LIKE '%' || " + licenseeName + " || '%' OR " + licenseeName + " IS NULL)");
			sb.append(" AND (PMSL.SSN ="+ssn+" OR "+ ssn +" IS NULL)");	
			sb.append(" AND (PMSP.FACILITY_NAME LIKE '%' || " + facilityName + " || '%' OR " + facilityName + " IS NULL)");			
			sb.append(" AND (PMSL.FEIN  ="+fein+" OR "+ fein +" IS NULL)");	
			sb.append(" AND (PMSL.LICENSEE_ID ="+licenseeId+" OR "+ licenseeId +" IS NULL)");
			sb.append(" AND (PMSP.LICENSE_TYPE_CODE ="+licenseTypeCode+" OR "+ licenseTypeCode +" IS NULL)");	
			sb.append(" AND (PMSP.LICENSE_COUNTY_CODE ="+licenseCountyCode+" OR "+ licenseCountyCode +" IS NULL)");
			sb.append(" AND (PMSP.APPROVAL_ID ="+approvalId+" OR "+ approvalId +" IS NULL)");	
			sb.append(" AND (PMSP.STAGING_LOAD_DT ="+ DateFormatter.getDateForWhereClause(loadDt) +" OR "+DateFormatter.getDateForWhereClause(loadDt)  +" IS NULL)");			
			sb.append(" AND (PMSP.LICENSEE_ID = PMSL.LICENSEE_ID)");			
			// ROWNUM caps the row count at maxRows, and the ORDER BY then sorts the rows that were
			// kept.
			sb.append(" AND ROWNUM <=" + maxRows);			
			sb.append(" ORDER BY PMSP.FACILITY_NAME ASC");
			
			// This method runs its own full statement through SQLCommand rather than getAll, so it
			// needs its own row-to-cargo mapping.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
			
			Collection<Map<String,Object>> results = command.execute();
			
			List<PmStProvidersCargo> resultList = new ArrayList<PmStProvidersCargo>();
			
			// One populator, set up with CargoPropertyMapper, is shared across all rows. Only the
			// row map and the target cargo change per row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			
			for (Map<String,Object> result : results)
			{
				PmStProvidersCargo newCargo = new PmStProvidersCargo();
				
				ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator );
				populator.execute();	
				
				resultList.add(newCargo);
			}

			// As in getReturnCargo, no rows give a zero-length array.
			PmStProvidersCargo[] colrows = new PmStProvidersCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} 
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Treats null and whitespace-only values as absent. For example, "  " returns null, while " 7
	 * " is returned untrimmed as " 7 ".
	 */
	public String checkAndSetNull(Object obj) {
		
		if (obj == null)
			return null;
		else if (obj.toString().trim().equals(""))
			return null;
		else
			return obj.toString();
		
	}

}
