/*
 * Searches the buy-in receive table and returns the matching rows as cargo arrays. Most searches
 * start from a fixed select and, for each filter that is set, append an "AND ... = ?" fragment
 * while adding its value to a parallel parameter list in the same order. Rows come back either
 * through the inherited getCargoArray or by hand: each result-row map is copied into a new cargo
 * by an ObjectPopulator, using one DefaultPropertyPopulator with a CargoPropertyMapper. Every
 * method except findForSsnProgram rethrows CheckedApplicationException wrapped in
 * GenericRunTimeException. Some searches also join the individual table by SSN or the exception
 * table by sequence number.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinReceiveCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinReceiveCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.InBuyinReceiveGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written searches to the generated DAO it extends, and runs all SQL through that
 * parent's getCargoArray, getSqlCommand and getSqlCommandForUpdate.
 */
public class InBuyinReceiveDAO extends InBuyinReceiveGenDAO {
	
	/**
	 * Joins receive rows (A) to individuals (B) on SSN and keeps only individuals with
	 * FILE_CLEARANCE_SW 'Y' and DELETE_SW 'N'. The left join to distinct case rows keeps a receive
	 * row even when it has no case number, in which case CASENUM is null. Each alias is the column
	 * name with its underscores removed, and those aliases are the keys of each result row. The
	 * text already ends inside a WHERE clause and with a space, so callers must append further
	 * conditions as " AND ...".
	 */
	private static final String SELECT_SQL_FOR_BUYIN = "select A.LAST_NAME AS LASTNAME, "
			+ "A.FIRST_NAME AS FIRSTNAME,"
			+ "A.MEDICARE_CLAIM_NUMBER AS MEDICARECLAIMNUMBER,"
			+ "A.ACTIVE_MEDICARE_CLAIM_NUMBER AS ACTIVEMEDICARECLAIMNUMBER,"
			+ "B.INDV_ID AS CLIENTID,"
			+ "A.SSN AS SSN,"
			+ "A.TRANSACTION_CD AS TRANSACTIONCD, "
			+ "A.RECORD_ID_CD AS RECORDIDCD,"
			+ "A.BUY_IN_ELIG_CD AS BUYINELIGCD, "
			+ "A.MEDICARE_PART AS MEDICAREPART,"
			+ "A.SEQUENCE_NUM AS SEQUENCENUM,"
			+ "A.SSI_START_DT AS SSISTARTDT,"
			+ "A.SSI_END_DT AS SSISTOPDT, "
			+ "A.REPLY_DT AS REPLYDT,"
			+ "B.FIRST_NAME AS SPACESFIRSTNAME,"
			+ "B.MID_NAME AS SPACESMIDNAME,"
			+ "B.LAST_NAME AS SPACESLASTNAME, "
			+ "B.GENDER_CD AS SPACESGENDER, "
			+ "B.SSN AS SPACESSSN , "
			+ "B.DOB_DT AS SPACESDOBDT, "
			+ "A.CMS_LAST_NAME AS CMSLASTNAME, "
			+ "A.CMS_FIRST_NAME AS CMSFIRSTNAME, "
			+ "A.CMS_MIDDLE_INITIAL AS CMSMIDDLEINITIAL,"
			+ "A.CMS_GENDER AS CMSGENDER,"
			+ "A.CMS_DOB_DT AS CMSDOBDT, "
			+ "A.CMS_SSN AS CMSSSN, "
			+ "A.PART_A_REDUCED_IND AS PARTAREDUCEDIND,"
			+ "A.PART_A_SURCHG_IND AS PARTASURCHGIND,"
			+ "E.CASE_NUM AS CASENUM "
			+ "from IN_BUYIN_RECEIVE A "
			+ "INNER join DC_INDV B on A.ssn=B.ssn "
			+ "LEFT join (SELECT DISTINCT C.CASE_NUM,C.CLIENT_ID,C.SSN FROM IN_BUYIN_TRANS_CD C ) E on E.CLIENT_ID = B.INDV_ID AND E.SSN = B.SSN "
			+ "WHERE B.FILE_CLEARANCE_SW = 'Y' AND B.DELETE_SW = 'N' ";

	/**
	 * Every filter is optional. Text filters are case-insensitive because both the column and the
	 * bound value are upper-cased. ssn and indvId must be numeric strings: a value of zero or
	 * below skips that filter, and a null or non-numeric value throws NumberFormatException, which
	 * is not caught here.
	 */
	public InBuyinReceiveCustomCargo[] findBySearchParms(int maxRows, String firstName, String middleInitial,
			String lastName, String ssn, String indvId, String buyInMonth, String medicareType, String reportName,
			String transactionCode, String suffix) throws GenericRunTimeException, ParseException {
		
		// Bound values in positional order, so the n-th entry must belong to the n-th "?" appended
		// to the query; each block below appends its fragment and its value together to keep them
		// aligned.
		List<Object> params = new ArrayList<Object>();
		// Starts from the joined select, whose WHERE clause already holds the clearance and delete
		// conditions, so each filter below only adds an AND term.
		StringBuilder query = new StringBuilder(SELECT_SQL_FOR_BUYIN);
		
		try {
			if (!FwUtil.isNothing(firstName)) {
				query.append(" AND UPPER(A.FIRST_NAME) = ? ");
				params.add(firstName.toUpperCase());
			}

			if (!FwUtil.isNothing(middleInitial)) {
				query.append(" AND UPPER(A.MIDDLE_INITIAL) = ? ");
				params.add(middleInitial.toUpperCase());
			}

			if (!FwUtil.isNothing(lastName)) {
				query.append(" AND UPPER(A.LAST_NAME) = ? ");
				params.add(lastName.toUpperCase());
			}

			// The string is parsed twice, once for the test and once for the bound Long. For
			// example, "0" adds nothing, while "123" adds "A.SSN = ?" bound to 123L.
			if (Long.parseLong(ssn) > 0) {
				query.append(" AND A.SSN = ? ");
				params.add(Long.parseLong(ssn));
			}

			if (Long.parseLong(indvId) > 0) {
				query.append(" AND A.CLIENT_ID= ? ");
				params.add(Long.parseLong(indvId));
			}

			// Turns one date string into a whole-month window. Any day in a month yields that
			// month's first day and last day, bound in that order to the ">=" and "<="
			// placeholders. A string the parser rejects makes the method throw ParseException.
			if (!FwUtil.isNothing(buyInMonth)) {
				query.append(" AND A.FILE_CREATION_DT >=  CAST(? AS DATE)  ");
				query.append(" AND A.FILE_CREATION_DT <=  CAST(? AS DATE)  ");
				params.add(DateFormatter
						.getDateForWhereNoCast(DateComparisons.getFirstDayOfDate(INUtility.strDateToTimestamp(buyInMonth, "yyyy-mm-dd"))));
				params.add(DateFormatter
						.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(INUtility.strDateToTimestamp(buyInMonth, "yyyy-mm-dd"))));
			}

			// Unlike the fragments above, this one has no leading space; it still joins correctly
			// because every earlier fragment, and the base select, ends with a space.
			if (!FwUtil.isNothing(medicareType)) {
				query.append("AND UPPER(A.MEDICARE_PART) = ? ");
				params.add(medicareType.toUpperCase());
			}

			if (!FwUtil.isNothing(reportName)) {
				query.append("AND UPPER(A.RECORD_ID_CD) = ? ");
				params.add(reportName.toUpperCase());
			}

			if (!FwUtil.isNothing(transactionCode)) {
				query.append("AND UPPER(A.TRANSACTION_CD) = ? ");
				params.add(transactionCode.toUpperCase());
			}

			// Filters on the joined individual's suffix column, not on the receive row, so it
			// relies on the B alias from the base select.
			if (!FwUtil.isNothing(suffix)) {
				query.append("AND UPPER(B.sufx_name) = ? ");
				params.add(suffix.toUpperCase());
			}

		// The parent runs the query with the collected values and fills one
		// InBuyinReceiveCustomCargo per row, including the individual and case columns from the
		// join.
		return getCargoArray(query.toString(), params, InBuyinReceiveCustomCargo.class);
		} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}
	
	
	
    /**
     * Applies the same kind of optional filters as findBySearchParms but reads the receive table
     * alone, so every row is returned whatever its individual's clearance or delete flags. The
     * select lists every receive column under its underscore-free alias, plus ROWID.
     */
    public InBuyinReceiveCargo [] findByAll( int maxRows, 
             String  firstName,  String  middleInitial,  String  lastName,  String  ssn,  String  indvId, 
             String  buyInMonth,  String  medicareType,  String  reportName,  String  transactionCode,  String  suffix
    )
           throws GenericRunTimeException   , java.text.ParseException {

    	List<Object>    params = new ArrayList<Object>(); 
    	// "WHERE 1 = 1" is always true and exists so that each optional filter can begin with "
    	// AND " whether or not an earlier one was added; with no filters set, every row matches.
    	StringBuilder query = new StringBuilder ( "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, SEQUENCE_NUM AS SEQUENCENUM, MEDICARE_CLAIM_NUMBER AS MEDICARECLAIMNUMBER, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, MIDDLE_INITIAL AS MIDDLEINITIAL, GENDER AS GENDER, DOB_DT AS DOBDT, SSN AS SSN, BUY_IN_ELIG_CD AS BUYINELIGCD, AGENCY_CD AS AGENCYCD, RECORD_ID_CD AS RECORDIDCD, TRANSACTION_CD AS TRANSACTIONCD, SSI_START_DT AS SSISTARTDT, SSI_END_DT AS SSIENDDT, MEDICARE_ENTITLEMENT_DT AS MEDICAREENTITLEMENTDT, ZIP_CODE AS ZIPCODE, COUNTY_CD AS COUNTYCD, SSI_LIVING_CD AS SSILIVINGCD, SISC AS SISC, PART_A_SURCHG_IND AS PARTASURCHGIND, BUY_IN_SUB_CD AS BUYINSUBCD, BILLING_START_DT AS BILLINGSTARTDT, BILLING_END_DT AS BILLINGENDDT, BUYIN_PREMIUM_AMT AS BUYINPREMIUMAMT, BILLING_DT AS BILLINGDT, MONTHLY_PREMIUM_AMT AS MONTHLYPREMIUMAMT, REDUCED_PREMIUM_AMT AS REDUCEDPREMIUMAMT, CREDIT_IND AS CREDITIND, CLIENT_ID AS CLIENTID, ACTIVE_MEDICARE_CLAIM_NUMBER AS ACTIVEMEDICARECLAIMNUMBER, REPLY_DT AS REPLYDT, PART_A_REDUCED_IND AS PARTAREDUCEDIND, CMS_LAST_NAME AS CMSLASTNAME, CMS_FIRST_NAME AS CMSFIRSTNAME, CMS_MIDDLE_INITIAL AS CMSMIDDLEINITIAL, CMS_GENDER AS CMSGENDER, CMS_DOB_DT AS CMSDOBDT, CMS_SSN AS CMSSSN, ADDITONAL_DT AS ADDITONALDT, ARCHIVE_DT AS ARCHIVEDT, STATUS_CD AS STATUSCD, BENEFIT_MONTH AS BENEFITMONTH, FILE_CREATION_DT AS FILECREATIONDT, MEDICARE_PART AS MEDICAREPART, TRANS_CD_SEQ_NUM AS TRANSCDSEQNUM, ROWID from IN_BUYIN_RECEIVE" )
    	.append(" WHERE 1 = 1 ");
    	
    
    	try
       {
	      	  if (!FwUtil.isNothing(firstName)  ) {
				   query.append(  " AND UPPER(FIRST_NAME) = ? " );
					params.add(firstName.toUpperCase());
				}
			
				if (!FwUtil.isNothing(middleInitial)  ) {
					 query.append(  " AND UPPER(MIDDLE_INITIAL) = ? " );
					params.add( middleInitial.toUpperCase());
				}
				
				if (!FwUtil.isNothing(lastName)  ) {
					 query.append(  " AND UPPER(LAST_NAME) = ? " );
					  params.add( lastName.toUpperCase() );
				}
				
				// ssn and indvId must parse as longs; pass "0" to leave either unfiltered.
				if (Long.parseLong(ssn) > 0){
					 query.append( " AND SSN = ? "  );
					params.add( Long.parseLong( ssn));
				}
				
				if (Long.parseLong(indvId) > 0){
					query.append(  " AND CLIENT_ID= ? "  );
					params.add( Long.parseLong(indvId));
				}
				
				// Same whole-month window on FILE_CREATION_DT as in findBySearchParms, bounded by
				// the first and last day of the month holding buyInMonth.
				if (!FwUtil.isNothing(buyInMonth) ){
					query.append(  " AND FILE_CREATION_DT >=  CAST(? AS DATE)  " );
					query.append(  " AND FILE_CREATION_DT <=  CAST(? AS DATE)  " );
					params.add( DateFormatter.getDateForWhereNoCast(DateComparisons.getFirstDayOfDate(INUtility.strDateToTimestamp (buyInMonth,"yyyy-mm-dd")))  );
					params.add( DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(INUtility.strDateToTimestamp (buyInMonth,"yyyy-mm-dd")))  );
	  			}
				
				if (!FwUtil.isNothing(medicareType)  ) {
					  query.append( "AND UPPER(MEDICARE_PART) = ? " );
					  params.add( medicareType.toUpperCase() );
				}
				if (!FwUtil.isNothing(reportName)  ) {
					 query.append( "AND UPPER(RECORD_ID_CD) = ? " );
					  params.add( reportName.toUpperCase() );
				}
				if (!FwUtil.isNothing(transactionCode)  ) {
					query.append( "AND UPPER(TRANSACTION_CD) = ? " );
					 params.add( transactionCode.toUpperCase() );
				}
            
            
            
           
            // Filled cargo come back from the parent in row order; no rows gives a zero-length
            // array.
            return getCargoArray(query.toString(), params, InBuyinReceiveCargo.class);
        }
    	catch (CheckedApplicationException e ) {  throw new GenericRunTimeException( e.getMessage(), e );  } 

    }
    
    /**
     * Reads receive rows by sequence number and builds the cargo by hand instead of through
     * getCargoArray.
     */
    public InBuyinReceiveCargo[] findBySeqNumber(int maxRows, InBuyinReceiveCargo paramCargo)
		                      throws GenericRunTimeException{
     
     	List<Object> parms = new ArrayList<Object>();
     	try
      {	
      	    String customSQL = "SELECT * FROM IN_BUYIN_RECEIVE WHERE ";
      	    
      	
      	   
      	    // A sequence number of zero or more adds the only condition and its one bound value.
      	    if ( paramCargo.getSequenceNum() >= 0 ){
      	    	
      	      customSQL += "SEQUENCE_NUM = ?";  
      
      	      parms.add(paramCargo.getSequenceNum());   
      	    }

      	    // Runs the statement through the update-capable command with the bound values; execute
      	    // returns one map per row keyed by column name.
      	    SQLCommand command = getSqlCommandForUpdate(customSQL, parms);  
            Collection<Map<String, Object>> results = command.execute();                       

            List<InBuyinReceiveCargo> resultList = new ArrayList<InBuyinReceiveCargo>();  
            InBuyinReceiveCargo newCargo;  
            ObjectPopulator populator;   
            // One populator is built, given a CargoPropertyMapper so column keys can be matched to
            // cargo properties, and shared by every row in the loop.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();  
         
            cargoPopulator.setMapper( new CargoPropertyMapper());
          
            
            
            // Each row map gets a fresh cargo; ObjectPopulator copies the map values into it
            // through the shared property populator.
            for (Map<String, Object> result : results) {     
            	newCargo = new InBuyinReceiveCargo() ;    
                
                populator = new ObjectPopulator(result, newCargo, cargoPopulator);     
                populator.execute();
           
            
            	resultList.add(newCargo);     
            }    
            
            
            
            // Copies the list into an array of exactly its size, so an empty result gives a
            // zero-length array rather than null.
            InBuyinReceiveCargo[] colrows = new InBuyinReceiveCargo[resultList.size()]; 
            resultList.toArray(colrows);
            
            return colrows;  
      }
      
      catch (CheckedApplicationException e) {  throw new GenericRunTimeException( e.getMessage(), e );  }  
     
  
    }
    
    
    
    /**
     * Loads every receive row with no filter and no bound values, through getSqlCommand rather
     * than the update variant.
     */
    public InBuyinReceiveCargo [] findByIndvDeceasedDate(int maxRows, InBuyinReceiveCargo cargo)
    	          throws GenericRunTimeException   {
    
    	StringBuffer sbSql = new StringBuffer();

    	sbSql.append("SELECT * FROM in_buyin_receive");

    	try{
    		SQLCommand command = getSqlCommand( sbSql.toString());
            Collection<Map<String, Object>> results = command.execute();   

            List<InBuyinReceiveCargo> resultList = new ArrayList<InBuyinReceiveCargo>(); 
            InBuyinReceiveCargo newCargo; 
            ObjectPopulator populator;  
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator(); 
            cargoPopulator.setMapper( new CargoPropertyMapper());
    	
    		// Same per-row copy as in findBySeqNumber: a fresh cargo per map, filled by
    		// ObjectPopulator and collected in result order.
    		for (Map<String, Object> result : results) {    
     
                newCargo = new InBuyinReceiveCargo() ;    
                
                populator = new ObjectPopulator(result, newCargo, cargoPopulator);     
                populator.execute();
                resultList.add(newCargo);
                
            }
            
            InBuyinReceiveCargo[] colrows = new InBuyinReceiveCargo [ resultList.size() ];
            resultList.toArray(colrows);
            
            return colrows;


    	}
    	catch (CheckedApplicationException e) {
    		
    		throw new GenericRunTimeException( e.getMessage(), e );
            
        } 
    }
    
    
    
    /**
     * Filters on fields read from the cargo instead of string arguments. A field counts as set
     * when its number is above zero, its text is non-blank, or its date or gender is non-null;
     * with none set, every row matches through "WHERE 1 = 1".
     */
    public InBuyinReceiveCargo [] findBySSNNameIndvId(int maxRows, InBuyinReceiveCargo cargo) 
    		                     throws GenericRunTimeException   {

    	// Writes the row limit and the cargo's string form to the debug output before querying.
    	Debug.println( "findBySSNNameIndvId maxRows= " + maxRows  +  " cargo=" + cargo );
    	List<Object>    params = new ArrayList<Object>(); 
    	StringBuilder query = new StringBuilder ( "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, SEQUENCE_NUM AS SEQUENCENUM, MEDICARE_CLAIM_NUMBER AS MEDICARECLAIMNUMBER, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, MIDDLE_INITIAL AS MIDDLEINITIAL, GENDER AS GENDER, DOB_DT AS DOBDT, SSN AS SSN, BUY_IN_ELIG_CD AS BUYINELIGCD, AGENCY_CD AS AGENCYCD, RECORD_ID_CD AS RECORDIDCD, TRANSACTION_CD AS TRANSACTIONCD, SSI_START_DT AS SSISTARTDT, SSI_END_DT AS SSIENDDT, MEDICARE_ENTITLEMENT_DT AS MEDICAREENTITLEMENTDT, ZIP_CODE AS ZIPCODE, COUNTY_CD AS COUNTYCD, SSI_LIVING_CD AS SSILIVINGCD, SISC AS SISC, PART_A_SURCHG_IND AS PARTASURCHGIND, BUY_IN_SUB_CD AS BUYINSUBCD, BILLING_START_DT AS BILLINGSTARTDT, BILLING_END_DT AS BILLINGENDDT, BUYIN_PREMIUM_AMT AS BUYINPREMIUMAMT, BILLING_DT AS BILLINGDT, MONTHLY_PREMIUM_AMT AS MONTHLYPREMIUMAMT, REDUCED_PREMIUM_AMT AS REDUCEDPREMIUMAMT, CREDIT_IND AS CREDITIND, CLIENT_ID AS CLIENTID, ACTIVE_MEDICARE_CLAIM_NUMBER AS ACTIVEMEDICARECLAIMNUMBER, REPLY_DT AS REPLYDT, PART_A_REDUCED_IND AS PARTAREDUCEDIND, CMS_LAST_NAME AS CMSLASTNAME, CMS_FIRST_NAME AS CMSFIRSTNAME, CMS_MIDDLE_INITIAL AS CMSMIDDLEINITIAL, CMS_GENDER AS CMSGENDER, CMS_DOB_DT AS CMSDOBDT, CMS_SSN AS CMSSSN, ADDITONAL_DT AS ADDITONALDT, ARCHIVE_DT AS ARCHIVEDT, STATUS_CD AS STATUSCD, BENEFIT_MONTH AS BENEFITMONTH, FILE_CREATION_DT AS FILECREATIONDT, MEDICARE_PART AS MEDICAREPART, TRANS_CD_SEQ_NUM AS TRANSCDSEQNUM, ROWID from IN_BUYIN_RECEIVE" )
    	.append(" WHERE 1 = 1 ");
    	
    
    	try
       {
	      	  
				
				if ( cargo.getSsn() > 0 ){
					 query.append( " AND SSN = ? "  );
					 params.add( cargo.getSsn());
				}
				// Blankness is tested on the trimmed name, but the bound value is the untrimmed
				// name upper-cased, so any surrounding spaces must also be in the stored column to
				// match.
				if (cargo.getFirstName() != null && !"".equals(cargo.getFirstName().trim())) {
					query.append( " AND UPPER(FIRST_NAME) = ? " );
					params.add(cargo.getFirstName().toUpperCase());
				}
				if (cargo.getLastName() != null && !"".equals(cargo.getLastName().trim())) {
					query.append( " AND UPPER(LAST_NAME) = ? " );
					 params.add(cargo.getLastName().toUpperCase());
				}
				if (cargo.getClientId() > 0) {
					query.append( " AND CLIENT_ID = ? ");
					params.add(cargo.getClientId());
				}
				// TRUNC drops the time of day from the stored birth date, so only the calendar day
				// is compared with the formatted cargo date.
				if(cargo.getDobDt() != null){
					query.append(" AND TRUNC(DOB_DT) = CAST(? AS DATE) ");
					 params.add(DateFormatter.getDateForWhereNoCast(cargo.getDobDt())); 
				}
				// Gender is compared exactly as given, with no upper-casing on either side.
				if(cargo.getGender()!= null){
					query.append(" AND GENDER = ? ");
					 params.add(cargo.getGender());
				}
            
           
            return getCargoArray(query.toString(), params, InBuyinReceiveCargo.class);
        }
    	catch (CheckedApplicationException | ParseException e ) {  throw new GenericRunTimeException( e.getMessage(), e );  } 
    }

  /**
   * Finds non-'41' transactions for one person, matched on first name, last name, gender and birth
   * date, whose creation date falls on or between the cargo's SSI start and end dates.
   */
  public InBuyinReceiveCargo[] findPostProcessRecords(int maxRows, InBuyinReceiveCargo cargo)
    	throws GenericRunTimeException   {

  String sql = null; 
  try{
	  // Names and gender are bound, but the three dates are formatted by DateFormatter and spliced
	  // into the SQL text. The stored columns are upper-cased and the bound values are not, so
	  // callers must pass upper-case names and gender to get matches. TRUNC compares whole days on
	  // both ends of the CREATE_DT window, so the end day is included.
	  sql = "SELECT CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, SEQUENCE_NUM AS SEQUENCENUM, MEDICARE_CLAIM_NUMBER AS MEDICARECLAIMNUMBER, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, MIDDLE_INITIAL AS MIDDLEINITIAL, GENDER AS GENDER, DOB_DT AS DOBDT, SSN AS SSN, BUY_IN_ELIG_CD AS BUYINELIGCD, AGENCY_CD AS AGENCYCD, RECORD_ID_CD AS RECORDIDCD, TRANSACTION_CD AS TRANSACTIONCD, SSI_START_DT AS SSISTARTDT, SSI_END_DT AS SSIENDDT, MEDICARE_ENTITLEMENT_DT AS MEDICAREENTITLEMENTDT, ZIP_CODE AS ZIPCODE, COUNTY_CD AS COUNTYCD, SSI_LIVING_CD AS SSILIVINGCD, SISC AS SISC, PART_A_SURCHG_IND AS PARTASURCHGIND, BUY_IN_SUB_CD AS BUYINSUBCD, BILLING_START_DT AS BILLINGSTARTDT, BILLING_END_DT AS BILLINGENDDT, BUYIN_PREMIUM_AMT AS BUYINPREMIUMAMT, BILLING_DT AS BILLINGDT, MONTHLY_PREMIUM_AMT AS MONTHLYPREMIUMAMT, REDUCED_PREMIUM_AMT AS REDUCEDPREMIUMAMT, CREDIT_IND AS CREDITIND, CLIENT_ID AS CLIENTID, ACTIVE_MEDICARE_CLAIM_NUMBER AS ACTIVEMEDICARECLAIMNUMBER, REPLY_DT AS REPLYDT, PART_A_REDUCED_IND AS PARTAREDUCEDIND, CMS_LAST_NAME AS CMSLASTNAME, CMS_FIRST_NAME AS CMSFIRSTNAME, CMS_MIDDLE_INITIAL AS CMSMIDDLEINITIAL, CMS_GENDER AS CMSGENDER, CMS_DOB_DT AS CMSDOBDT, CMS_SSN AS CMSSSN, ADDITONAL_DT AS ADDITONALDT, ARCHIVE_DT AS ARCHIVEDT, STATUS_CD AS STATUSCD, BENEFIT_MONTH AS BENEFITMONTH, FILE_CREATION_DT AS FILECREATIONDT, MEDICARE_PART AS MEDICAREPART, TRANS_CD_SEQ_NUM AS TRANSCDSEQNUM, ROWID FROM IN_BUYIN_RECEIVE WHERE TRANSACTION_CD <> '41' AND UPPER(FIRST_NAME) = ?"
		+ " AND UPPER(LAST_NAME) = ?"
		+ " AND UPPER(GENDER) = ?"
		+ " AND TRUNC(DOB_DT) = TO_CHAR("
		+ DateFormatter.getDateForWhereClauseAnsi(cargo.getDobDt())
		+ ",'DD-Mon-YYYY') AND TRUNC(CREATE_DT) >= TO_CHAR("
		+ DateFormatter.getDateForWhereClauseAnsi(cargo.getSsiStartDt())
		+ ",'DD-Mon-YYYY') AND TRUNC(CREATE_DT) <= TO_CHAR("
		+ DateFormatter.getDateForWhereClauseAnsi(cargo.getSsiEndDt())
		+ ",'DD-Mon-YYYY')";
		// The values must follow the order of the three placeholders: first name, last name, then
		// gender.
		List<Object> params = new ArrayList<Object>();
		params.add(cargo.getFirstName());
		params.add(cargo.getLastName());
		params.add(cargo.getGender());
		SQLCommand command = getSqlCommandForUpdate(sql, params);
		
		
		Collection<Map<String, Object>> results = command.execute(); 
		List<InBuyinReceiveCargo> resultList = new ArrayList<InBuyinReceiveCargo>();  
        InBuyinReceiveCargo newCargo; 
        ObjectPopulator populator;   
       
        
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator(); 
    
        cargoPopulator.setMapper( new CargoPropertyMapper());
    
        
  // Same per-row population as the other hand-built searches, one fresh cargo per result map.
  for (Map<String, Object> result : results) {     
        	newCargo = new InBuyinReceiveCargo() ;   
            
            populator = new ObjectPopulator(result, newCargo, cargoPopulator);     
            populator.execute();
       
        
        	resultList.add(newCargo);     
        }    
        
        
        
        InBuyinReceiveCargo[] colrows = new InBuyinReceiveCargo[resultList.size()];     
        resultList.toArray(colrows);
  
        return colrows;
  
  
  		}
  	catch (CheckedApplicationException e) {  
  		
  		throw new GenericRunTimeException( e.getMessage(), e );  
  		}
    	catch(Exception e){
            
            throw new GenericRunTimeException( e.getMessage(), e );
            
        }
  	}
  
  
  
  
  
  
  
  /**
   * Finds receive rows by exact SSN and Medicare part. The part is compared without upper-casing,
   * and parse or application failures reach the caller unwrapped.
   */
  public InBuyinReceiveCargo[] findForSsnProgram(int maxRows, long ssn, String program)
  throws java.text.ParseException, CheckedApplicationException   {

List<Object>    params = new ArrayList<Object>(); 
// The MD alias only qualifies the columns; both values are bound in the order SSN then part.
String query = "SELECT MD.* FROM IN_BUYIN_RECEIVE MD WHERE MD.SSN = ?  AND MD.MEDICARE_PART = ?";
    
       params.add(ssn);  
       params.add(program);

	return getCargoArray(query, params, InBuyinReceiveCargo.class);
      

  }
  	
   /**
    * Same optional filters as findByAll, plus a suffix filter made possible by joining individuals
    * on SSN. Only the receive columns are selected, so a receive row matched by several
    * individuals sharing an SSN appears once for each.
    */
   public InBuyinReceiveCargo [] findByAllSuffix( int maxRows, 
            String  firstName,  String  middleInitial,  String  lastName,  String  ssn,  String  indvId, 
            String  buyInMonth,  String  medicareType,  String  reportName,  String  transactionCode,  String  suffix
   )
          throws  java.text.ParseException, CheckedApplicationException    , GenericRunTimeException   {

   List<Object>    params = new ArrayList<Object>();
    StringBuffer sbSQL = new StringBuffer();   
   
   try
      {
   		// The join condition follows "1=1" and every filter adds a leading " AND" or ends the
   		// previous fragment with a space, so the text stays valid whichever filters are set.
   		sbSQL.append("select  buy.* from IN_BUYIN_RECEIVE buy,DC_INDV dc WHERE 1=1 AND buy.ssn = dc.ssn ");

   		if (!FwUtil.isNothing(firstName)  ) {
			   sbSQL.append(  " AND UPPER(buy.FIRST_NAME) = ? " );
				 params.add( firstName.toUpperCase());
			}
		
			if (!FwUtil.isNothing(middleInitial)  ) {
				sbSQL.append(  " AND UPPER(buy.MIDDLE_INITIAL) = ? " );
				 params.add( middleInitial.toUpperCase() );
			}
			
			if (!FwUtil.isNothing(lastName)  ) {
				sbSQL.append(  " AND UPPER(buy.LAST_NAME) = ? " );
				 params.add( lastName.toUpperCase());
			}
			
			// ssn and indvId must parse as longs, with "0" leaving the filter off; a null or
			// non-numeric value throws NumberFormatException.
			if (Long.parseLong(ssn) > 0){
				sbSQL.append( " AND buy.SSN = ? "  );
				 params.add( Long.parseLong( ssn));
			}
			
			if (Long.parseLong(indvId) > 0){
				sbSQL.append(  " AND buy.CLIENT_ID= ? "  );
				 params.add( Long.parseLong(indvId));
			}
			
			// Bounds FILE_CREATION_DT to the first through last day of the month that contains
			// buyInMonth.
			if (!FwUtil.isNothing(buyInMonth) ){
				sbSQL.append(  " AND buy.FILE_CREATION_DT >=  CAST(? AS DATE)  " );
				 sbSQL.append(  " AND buy.FILE_CREATION_DT <=  CAST(? AS DATE)  " );
				 params.add( DateFormatter.getDateForWhereNoCast(DateComparisons.getFirstDayOfDate(INUtility.strDateToTimestamp (buyInMonth,"yyyy-mm-dd")))  );
				 params.add( DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(INUtility.strDateToTimestamp (buyInMonth,"yyyy-mm-dd")))  );
 			}
			
			if (!FwUtil.isNothing(medicareType)  ) {
				  sbSQL.append( "AND UPPER(buy.MEDICARE_PART) = ? " );
				  params.add( medicareType.toUpperCase() );
			}
			if (!FwUtil.isNothing(reportName)  ) {
				 sbSQL.append( "AND UPPER(buy.RECORD_ID_CD) = ? " );
				  params.add( reportName.toUpperCase() );
			}
			if (!FwUtil.isNothing(transactionCode)  ) {
				sbSQL.append( "AND UPPER(buy.TRANSACTION_CD) = ? " );
				 params.add( transactionCode.toUpperCase() );
			}
			// Suffix is read from the joined individual row, upper-cased on both sides.
			if (!FwUtil.isNothing(suffix)   ) {
				sbSQL.append( "AND UPPER(dc.sufx_name) = ? " );
				params.add( suffix.toUpperCase() );
			}
   		
          
         
          
          // Executes through the update-capable command and maps each row map into a fresh
          // InBuyinReceiveCargo below.
          SQLCommand command = getSqlCommandForUpdate(sbSQL.toString(),  params);  

          Collection<Map<String, Object>> results = command.execute();                       

          List<InBuyinReceiveCargo> resultList = new ArrayList<InBuyinReceiveCargo>();  
          InBuyinReceiveCargo newCargo;  
          ObjectPopulator populator;   
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();  
       
          cargoPopulator.setMapper( new CargoPropertyMapper());
        
          
          
          for (Map<String, Object> result : results) {     
          	newCargo = new InBuyinReceiveCargo() ;    
              
              populator = new ObjectPopulator(result, newCargo, cargoPopulator);     
              populator.execute();
         
          
          	resultList.add(newCargo);     
          }    
          
          
          
          // The array has exactly as many slots as rows found, zero when nothing matched.
          InBuyinReceiveCargo[] colrows = new InBuyinReceiveCargo[resultList.size()]; 
          resultList.toArray(colrows);
          
          return colrows;
  }
  catch (CheckedApplicationException e) {  throw new GenericRunTimeException( e.getMessage(), e );  }      }
	 
   
   /**
    * Like findByAllSuffix, but also joins the exception table by receive sequence number and
    * selects its Error_Msg. The result is InBuyinReceiveCustomCargo so the message has a place to
    * land, and a receive row with several exception rows appears once per exception.
    */
   public InBuyinReceiveCustomCargo [] findByExceptionAllSuffix( int maxRows, 
           String  firstName,  String  middleInitial,  String  lastName,  String  ssn,  String  indvId, 
           String  buyInMonth,  String  medicareType,  String  reportName,  String  transactionCode,  String  suffix
  )
         throws  java.text.ParseException, CheckedApplicationException    , GenericRunTimeException   {

  List<Object>    params = new ArrayList<Object>();
   StringBuffer sbSQL = new StringBuffer();   
  
  try
     {
   		// Three-way join written in the WHERE clause: receive to individual on SSN, and receive
   		// sequence number to the exception's receive sequence number.
   		sbSQL.append("select  buy.*,ex.Error_Msg from IN_BUYIN_RECEIVE buy,DC_INDV dc,in_buyin_exception ex WHERE 1=1 AND buy.ssn = dc.ssn and buy.Sequence_Num = ex.In_Buyin_Receive_Seq_Num ");

  		if (!FwUtil.isNothing(firstName)  ) {
			   sbSQL.append(  " AND UPPER(buy.FIRST_NAME) = ? " );
				 params.add( firstName.toUpperCase());
			}
		
			if (!FwUtil.isNothing(middleInitial)  ) {
				sbSQL.append(  " AND UPPER(buy.MIDDLE_INITIAL) = ? " );
				 params.add( middleInitial.toUpperCase() );
			}
			
			if (!FwUtil.isNothing(lastName)  ) {
				sbSQL.append(  " AND UPPER(buy.LAST_NAME) = ? " );
				 params.add( lastName.toUpperCase());
			}
			
			if (Long.parseLong(ssn) > 0){
				sbSQL.append( " AND buy.SSN = ? "  );
				 params.add( Long.parseLong( ssn));
			}
			
			if (Long.parseLong(indvId) > 0){
				sbSQL.append(  " AND buy.CLIENT_ID= ? "  );
				 params.add( Long.parseLong(indvId));
			}
			
			if (!FwUtil.isNothing(buyInMonth) ){
				sbSQL.append(  " AND buy.FILE_CREATION_DT >=  CAST(? AS DATE)  " );
				 sbSQL.append(  " AND buy.FILE_CREATION_DT <=  CAST(? AS DATE)  " );
				 params.add( DateFormatter.getDateForWhereNoCast(DateComparisons.getFirstDayOfDate(INUtility.strDateToTimestamp (buyInMonth,"yyyy-mm-dd")))  );
				 params.add( DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(INUtility.strDateToTimestamp (buyInMonth,"yyyy-mm-dd")))  );
			}
			
			if (!FwUtil.isNothing(medicareType)  ) {
				  sbSQL.append( "AND UPPER(buy.MEDICARE_PART) = ? " );
				  params.add( medicareType.toUpperCase() );
			}
		
			if (!FwUtil.isNothing(transactionCode)  ) {
				sbSQL.append( "AND UPPER(buy.TRANSACTION_CD) = ? " );
				 params.add( transactionCode.toUpperCase() );
			}
			// As in findByAllSuffix, suffix matches against the individual table's sufx_name.
			if (!FwUtil.isNothing(suffix)   ) {
				sbSQL.append( "AND UPPER(dc.sufx_name) = ? " );
				params.add( suffix.toUpperCase() );
			}
  		
         
         
         
         // Runs the built statement with its bound values; each row map carries the receive
         // columns plus the error message.
         SQLCommand command = getSqlCommandForUpdate(sbSQL.toString(),  params);  

         Collection<Map<String, Object>> results = command.execute();                       

         List<InBuyinReceiveCustomCargo> resultList = new ArrayList<InBuyinReceiveCustomCargo>();  
         InBuyinReceiveCustomCargo newCargo;  
         ObjectPopulator populator;   
         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();  
      
         cargoPopulator.setMapper( new CargoPropertyMapper());
       
         
         
         // Each row fills a new custom cargo, so the extra Error_Msg column is copied alongside
         // the receive fields.
         for (Map<String, Object> result : results) {     
         	newCargo = new InBuyinReceiveCustomCargo() ;    
             
             populator = new ObjectPopulator(result, newCargo, cargoPopulator);     
             populator.execute();
        
         
         	resultList.add(newCargo);     
         }    
         
         
         
         InBuyinReceiveCustomCargo[] colrows = new InBuyinReceiveCustomCargo[resultList.size()]; 
         resultList.toArray(colrows);
         
         return colrows;
 }
 catch (CheckedApplicationException e) {  throw new GenericRunTimeException( e.getMessage(), e );  }      }
    

   
    /**
     * Same exception search as findByExceptionAllSuffix but without the individual join, so
     * receive rows are returned whether or not any individual shares their SSN. The row is still
     * repeated once for each matching exception.
     */
    public InBuyinReceiveCustomCargo [] findByExceptionAll( int maxRows, 
            String  firstName,  String  middleInitial,  String  lastName,  String  ssn,  String  indvId, 
            String  buyInMonth,  String  medicareType,  String  reportName,  String  transactionCode,  String  suffix
   )
          throws  java.text.ParseException, CheckedApplicationException    , GenericRunTimeException   {

   List<Object>    params = new ArrayList<Object>();
    StringBuffer sbSQL = new StringBuffer();   
   
   try
      {
    		// Joins receive to exception rows on sequence number only; "1=1" lets every filter
    		// that follows begin with AND.
    		sbSQL.append("select  buy.*,ex.Error_Msg from IN_BUYIN_RECEIVE buy,in_buyin_exception ex WHERE 1=1 AND  buy.Sequence_Num = ex.In_Buyin_Receive_Seq_Num ");

   		if (!FwUtil.isNothing(firstName)  ) {
			   sbSQL.append(  " AND UPPER(buy.FIRST_NAME) = ? " );
				 params.add( firstName.toUpperCase());
			}
		
			if (!FwUtil.isNothing(middleInitial)  ) {
				sbSQL.append(  " AND UPPER(buy.MIDDLE_INITIAL) = ? " );
				 params.add( middleInitial.toUpperCase() );
			}
			
			if (!FwUtil.isNothing(lastName)  ) {
				sbSQL.append(  " AND UPPER(buy.LAST_NAME) = ? " );
				 params.add( lastName.toUpperCase());
			}
			
			if (Long.parseLong(ssn) > 0){
				sbSQL.append( " AND buy.SSN = ? "  );
				 params.add( Long.parseLong( ssn));
			}
			
			if (Long.parseLong(indvId) > 0){
				sbSQL.append(  " AND buy.CLIENT_ID= ? "  );
				 params.add( Long.parseLong(indvId));
			}
			
			if (!FwUtil.isNothing(buyInMonth) ){
				sbSQL.append(  " AND buy.FILE_CREATION_DT >=  CAST(? AS DATE)  " );
				 sbSQL.append(  " AND buy.FILE_CREATION_DT <=  CAST(? AS DATE)  " );
				 params.add( DateFormatter.getDateForWhereNoCast(DateComparisons.getFirstDayOfDate(INUtility.strDateToTimestamp (buyInMonth,"yyyy-mm-dd")))  );
				 params.add( DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(INUtility.strDateToTimestamp (buyInMonth,"yyyy-mm-dd")))  );
			}
			
			if (!FwUtil.isNothing(medicareType)  ) {
				  sbSQL.append( "AND UPPER(buy.MEDICARE_PART) = ? " );
				  params.add( medicareType.toUpperCase() );
			}
		
			if (!FwUtil.isNothing(transactionCode)  ) {
				sbSQL.append( "AND UPPER(buy.TRANSACTION_CD) = ? " );
				 params.add( transactionCode.toUpperCase() );
			}
  		
         
         
         
         // Executes the statement with its bound values through the update-capable command.
         SQLCommand command = getSqlCommandForUpdate(sbSQL.toString(),  params);  

         Collection<Map<String, Object>> results = command.execute();                       

         List<InBuyinReceiveCustomCargo> resultList = new ArrayList<InBuyinReceiveCustomCargo>();  
         InBuyinReceiveCustomCargo newCargo;  
         ObjectPopulator populator;   
         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();  
      
         cargoPopulator.setMapper( new CargoPropertyMapper());
       
         
         
         // Copies each joined row, error message included, into a fresh InBuyinReceiveCustomCargo,
         // then returns them as an array of exact size.
         for (Map<String, Object> result : results) {     
         	newCargo = new InBuyinReceiveCustomCargo() ;    
             
             populator = new ObjectPopulator(result, newCargo, cargoPopulator);     
             populator.execute();
        
         
         	resultList.add(newCargo);     
         }    
         
         
         
         InBuyinReceiveCustomCargo[] colrows = new InBuyinReceiveCustomCargo[resultList.size()]; 
         resultList.toArray(colrows);
         
         return colrows;
 }
 catch (CheckedApplicationException e) {  throw new GenericRunTimeException( e.getMessage(), e );  }      }
	    

}
