/*
 * Reads rows of the household-individual table HPE_APP_HH_INDV and its history table
 * HPE_APP_HH_INDV_A and returns them as arrays of HpeAppHhIndvCargo. The first group of finders
 * only builds a WHERE fragment, stores it under the READY_WHERE_CLAUSE key and hands it to the
 * inherited getAll through getReturnCargo. The remaining finders write a complete SELECT, run it
 * as an SQLCommand and turn each returned row map into a new cargo, either with the framework's
 * ObjectPopulator or, in findByClientCriteria, by copying selected columns by hand. Every value is
 * spliced into the SQL text rather than bound, and every public finder rethrows failures as
 * GenericRunTimeException with the original exception as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.HpeAppHhIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.HpeAppHhIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders to the generated DAO; every finder returns an array sized to the rows
 * found, so an empty result is a zero-length array.
 */
public class HpeAppHhIndvDAO extends HpeAppHhIndvGenDAO   {
	
     
    /**
     * Returns every individual on one application, with no other filter, so callers get the whole
     * household in the order getAll yields it.
     */
    public HpeAppHhIndvCargo[] findByAppseNumberIndvibliInfo(int maxRows, HpeAppHhIndvCargo hpeAppHhIndvCargo) throws GenericRunTimeException {
               Map<String, Object> map = new HashMap<String, Object>();
               try {
                    // The application number is appended as a bare number, so 1234 produces
                    // APPLICATION_NUMBER  = 1234; the trailing empty string adds nothing to the
                    // text.
                    String whereClause = "APPLICATION_NUMBER  = " + hpeAppHhIndvCargo.getApplicationNumber()
                    + "";
    
                    map.put("READY_WHERE_CLAUSE", whereClause);
    
                    // getReturnCargo calls getAll with the map, so the generated DAO decides the
                    // column list and the row mapping for this clause.
                    return getReturnCargo(map);
    
               } catch (Exception e) {
                    // Any failure, including a null cargo reaching getApplicationNumber, is
                    // wrapped so callers see a single unchecked exception type with the cause
                    // attached.
                    throw new GenericRunTimeException(e.getMessage(), e);
               }
     }
     
    /**
     * Same lookup as the plain application search but keeps only rows whose PE_STATUS is exactly
     * 'Y'; rows holding any other status, or none, are skipped.
     */
    public HpeAppHhIndvCargo[] findByAppseNumberAndPeStatus(int maxRows, HpeAppHhIndvCargo hpeAppHhIndvCargo) throws GenericRunTimeException {
          Map<String, Object> map = new HashMap<String, Object>();
          try {
                    String whereClause = "APPLICATION_NUMBER  = " + hpeAppHhIndvCargo.getApplicationNumber()
                    + " AND PE_STATUS = \'Y\' ";
    
                    map.put("READY_WHERE_CLAUSE", whereClause);
    
                    return getReturnCargo(map);
    
          } catch (Exception e) {
                    throw new GenericRunTimeException(e.getMessage(), e);
          }
    }
             
 /**
  * Narrows the application search to one individual, so at most the rows matching that application
  * and individual pair are returned.
  */
 public HpeAppHhIndvCargo[] findByAppseNumberAndIndvID(int maxRows, HpeAppHhIndvCargo hpeAppHhIndvCargo) throws GenericRunTimeException {
          Map<String, Object> map = new HashMap<String, Object>();
          try {
                    // Both numbers are appended unquoted, so application 1234 and individual 2
                    // give APPLICATION_NUMBER  = 1234 AND INDV_NUMBER = 2.
                    String whereClause = "APPLICATION_NUMBER  = " + hpeAppHhIndvCargo.getApplicationNumber()
                           +" AND INDV_NUMBER = " + hpeAppHhIndvCargo.getIndvNumber() + "";
                    map.put("READY_WHERE_CLAUSE", whereClause);
    
                    return getReturnCargo(map);
    
          } catch (Exception e) {
                    throw new GenericRunTimeException(e.getMessage(), e);
          }
    }
    
    /**
     * Returns the household members on an application who either already have a generated Medicaid
     * number or carry PRIMARY_INDICATOR '1'; the parentheses keep the OR from escaping the
     * application filter.
     */
    public HpeAppHhIndvCargo[] findByAppseNumberAndPeStatusOrPrimaryInd(int maxRows, HpeAppHhIndvCargo hpeAppHhIndvCargo) throws GenericRunTimeException {
          Map<String, Object> map = new HashMap<String, Object>();
          try {
                    // Without the parentheses around the OR, a primary individual from any
                    // application would match, because AND binds tighter than OR in SQL.
                    String whereClause = "APPLICATION_NUMBER  = " + hpeAppHhIndvCargo.getApplicationNumber()
                    + " AND (GENERATED_MEDICAID_NUMBER IS NOT NULL OR  PRIMARY_INDICATOR=\'1\') ";
    
                    map.put("READY_WHERE_CLAUSE", whereClause);
    
                    return getReturnCargo(map);
    
          } catch (Exception e) {
                    throw new GenericRunTimeException(e.getMessage(), e);
          }
    }
     /**
      * Shared tail of the where-clause finders: it runs the inherited getAll with the prepared map
      * and copies the collection into an array of exactly its size.
      */
     private HpeAppHhIndvCargo[] getReturnCargo(Map map) throws com.priritra.common.objects.framework.CheckedApplicationException {
     	Collection<HpeAppHhIndvCargo> coll = this.getAll(map);  
     	// Sizing the array to coll.size() lets toArray fill it in place instead of allocating a
     	// second array.
     	HpeAppHhIndvCargo [] colrows = new HpeAppHhIndvCargo[coll.size()];
     	coll.toArray(colrows);
     	return colrows;        	
     }
     
     /**
      * Looks for earlier presumptive-eligibility records of a person by exact first name, last
      * name and birth date, compared without regard to case, newest Medicaid end date first.
      */
     public HpeAppHhIndvCargo[] findHpeIndv(int maxRows, HpeAppHhIndvCargo cargo) throws GenericRunTimeException {
          try {
              StringBuffer sqlQuery = new StringBuffer();
              
              // Both sides are upper-cased, and single quotes are doubled so a name such as O'Neil
              // becomes O''NEIL and stays inside the SQL literal; a null first or last name fails
              // here and is wrapped below.
              sqlQuery.append("(UPPER(FIRST_NAME) = \'" + cargo.getFirstName().toUpperCase().replace("\'", "\'\'") + "\')");
              sqlQuery.append(" AND (UPPER(LAST_NAME) = \'" + cargo.getLastName().toUpperCase().replace("\'", "\'\'") + "\')");
              // The birth date's text form is converted from the yyyy-MM-dd layout to dd-MMM-yy
              // before it is quoted, so the comparison depends on the database reading that layout
              // as a date.
              sqlQuery.append(" AND DOB = \'" + DateFormatter.convSrcToDestinationDtFormat(cargo.getDob().toString(),"yyyy-MM-dd","dd-MMM-yy")+"\'");
              sqlQuery.append(" AND PE_STATUS IS NOT NULL ");
              // The ORDER BY travels inside the where-clause string, so it only takes effect if
              // getAll places that string at the end of its statement.
              sqlQuery.append(" ORDER BY MEDICAID_END_DATE DESC");
                                                     
              Map<String, Object> map = new HashMap<String, Object>();
              map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
              Collection<HpeAppHhIndvCargo> coll = this.getAll(map);
     		HpeAppHhIndvCargo [] colrows = new HpeAppHhIndvCargo[coll.size()];
     		coll.toArray(colrows);
     		return colrows;
         } catch (Exception e) {
                   // Covers null names or date and any date-conversion or query error with the
                   // same wrapped exception.
                   throw new GenericRunTimeException(e.getMessage(), e);
         }
    }
     
     // Takes the next value of the Medicaid number sequence
     public HpeAppHhIndvCargo[] findMedicaidIdforHPE(int maxRows, HpeAppHhIndvCargo hpeAppHhIndvCargo) throws GenericRunTimeException {
          // Fetches one value from the IN_MEDICAID_NUM_STG_0SQ sequence and returns it as the
          // generatedMedicaidNumber of a single new cargo; no table row is read or written.
          StringBuffer sb = new StringBuffer();
          List<Object> params = new ArrayList<Object>();
          List<HpeAppHhIndvCargo> resultList = new ArrayList<HpeAppHhIndvCargo>();
          try {
              sb.append(" SELECT IN_MEDICAID_NUM_STG_0SQ.nextval FROM DUAL ");
              // Uses its own ApplicationConnectionFactory rather than the DAO's data source, and
              // the empty params list means the statement has no bind variables.
              SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString(), params);
              Collection<Map<String, Object>> results = null;
              results = command.execute(); 
                                                     
                    HpeAppHhIndvCargo row = new HpeAppHhIndvCargo();
                    // Reads the NEXTVAL key of the first row; an empty result makes next() throw
                    // NoSuchElementException, which the catch below wraps, and the number is
                    // stored as its string form.
                    row.setGeneratedMedicaidNumber(String.valueOf(results.iterator().next().get("NEXTVAL")));  
                    resultList.add(row);
                    // The list only ever holds this one cargo, so the returned array always has
                    // length one on success.
                    HpeAppHhIndvCargo [] colrows = new HpeAppHhIndvCargo[resultList.size()];
                    resultList.toArray(colrows);
                return colrows;
    }catch (Exception e) {
                    throw new GenericRunTimeException(e.getMessage(), e);
              }
         }
     

   
    
    
    /**
     * Searches current household records by whichever criteria the cargo carries: names as
     * case-insensitive prefixes, suffix and SSN exactly, birth date by calendar day, and
     * application or individual number when they are nonzero; a cargo with nothing set returns
     * every row with a positive application number.
     */
    public HpeAppHhIndvCargo[] findByClientCriteria(int rowLimit,
          HpeAppHhIndvCargo indvCargo) throws GenericRunTimeException
         {
         String whereClauseApp ="";
         String whereClauseCase ="";
         String selectSqlApp = null;
         String selectSqlCase = null;
         String selectSqlCaseOnly = null;
         String selectSql ="";
         String dobStr=null;
         SQLCommand command=null;
         HpeAppHhIndvCargo[] arAppIndvCargoArray=null;
         // These hold the escaped name values; their starting values are never read, because each
         // is assigned just before it is used.
         String correctFirstName="";
         String correctMidName =" ";
         String correctLastName  = " ";
         
         DAOSqlHelper daoHelper = new DAOSqlHelper();
         
               // A null birth date leaves dobStr null, which is the signal used further down to
               // leave the date condition out.
               if(indvCargo.getDob()!=null){
                    try {
                         // CAST(DOB as date) is compared with the ANSI date literal built by
                         // DateFormatter; a ParseException from that helper is wrapped at once
                         // because it falls outside the try block below.
                         dobStr = " AND (CAST(DOB as date) = " + 
                          DateFormatter.getDateForWhereClauseAnsi(indvCargo.getDob())+" ) ";
                    } catch (ParseException e) {
                         throw new GenericRunTimeException(e.getMessage(),e);
                    }
               }
               
               // The always-true APPLICATION_NUMBER > 0 condition lets every optional filter start
               // with AND, whichever of them are present; it also drops any row whose application
               // number is zero or negative.
               selectSqlApp = "select APPLICATION_NUMBER AS APPLICATIONNUMBER, INDV_NUMBER AS INDVNUMBER, FIRST_NAME AS FIRSTNAME, MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, SUFFIX AS SUFFIX, GENDER AS GENDER, SSN AS SSN, DOB AS DOB, PREGNANT_FLAG AS PREGNANTFLAG, BABIES_EXPECTED AS BABIESEXPECTED, PRIMARY_INDICATOR AS PRIMARYINDICATOR, RELATIONSHIP_TO_PRIMARY AS RELATIONSHIPTOPRIMARY, EXISTING_MEDICAID_FLAG AS EXISTINGMEDICAIDFLAG, HPE_FLAG AS HPEFLAG, PREG_COMPLE_FLAG AS PREGCOMPLEFLAG, HEALTH_INSURANCE_FLAG AS HEALTHINSURANCEFLAG, US_CITIZEN_FLAG AS USCITIZENFLAG, ND_RESIDENT_FLAG AS NDRESIDENTFLAG, MEDICARE_FLAG AS MEDICAREFLAG, PARENT_CTK_FLAG AS PARENTCTKFLAG, FOSTER_CARE_FLAG AS FOSTERCAREFLAG, CANCER_FLAG AS CANCERFLAG, EXISTING_MEDICAID_NUMBER AS EXISTINGMEDICAIDNUMBER, GENERATED_MEDICAID_NUMBER AS GENERATEDMEDICAIDNUMBER, PE_STATUS AS PESTATUS, MEDICAID_START_DATE AS MEDICAIDSTARTDATE, MEDICAID_END_DATE AS MEDICAIDENDDATE, ARCHIVE_DT AS ARCHIVEDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, TYPE_OF_ASSISTANCE AS TYPEOFASSISTANCE from HPE_APP_HH_INDV where APPLICATION_NUMBER > 0 "; 
               Debug.println("selectSqlApp= "+selectSqlApp);
               // Each name filter doubles single quotes and appends a trailing percent sign, so
               // first name o'ne becomes upper(FIRST_NAME) like upper('o''ne%') and matches O'Neil
               // or O'NEILL.
               if(indvCargo.getFirstName()!=null){
                    correctFirstName = indvCargo.getFirstName().replace("\'", "\'\'");
                    whereClauseApp=whereClauseApp + " AND upper(FIRST_NAME) like upper('" + correctFirstName 
                    + "%') ";
               }
               if(indvCargo.getLastName()!=null){
                    correctLastName = indvCargo.getLastName().replace("\'", "\'\'");
                    whereClauseApp=whereClauseApp + " AND upper(LAST_NAME) like upper('" + correctLastName 
                    + "%') ";
               }
               if(indvCargo.getMiddleName()!=null){
                    correctMidName = indvCargo.getMiddleName().replace("\'", "\'\'");
                    whereClauseApp=whereClauseApp + " AND  upper(MIDDLE_NAME) like upper('" + correctMidName 
                    + "%') ";
               }
               // Suffix is matched exactly and is case-sensitive, unlike the name filters.
               if(indvCargo.getSuffix()!=null){
                    whereClauseApp=whereClauseApp + " AND  SUFFIX = '" 
                          + indvCargo.getSuffix().replace("\'", "\'\'")+"' " ;
               }
               if(dobStr!=null){
                    whereClauseApp=whereClauseApp + dobStr;
               }
               // Zero means no application filter; any other value is quoted, so 1234 becomes
               // APPLICATION_NUMBER= '1234' and the database converts the text for the numeric
               // comparison.
               if(indvCargo.getApplicationNumber()!=0){
                    whereClauseApp=whereClauseApp + " AND APPLICATION_NUMBER= '" 
                           +indvCargo.getApplicationNumber()+"' ";
               }
               // SSN is compared exactly as given, so the caller's formatting must match how the
               // column stores it.
               if(indvCargo.getSsn()!=null){
                    whereClauseApp=whereClauseApp + " AND SSN= '"
                          + indvCargo.getSsn().replace("\'", "\'\'")+"' ";
               }
               // Zero means no individual filter; otherwise the number is appended unquoted.
               if(indvCargo.getIndvNumber()!=0){
                    whereClauseApp=whereClauseApp + " AND INDV_NUMBER= "+indvCargo.getIndvNumber()+" ";
               }
               try {
                      // The filters are joined in the fixed order first name, last name, middle
                      // name, suffix, birth date, application number, SSN, individual number; with
                      // first name A and individual 2 the tail reads AND upper(FIRST_NAME) like
                      // upper('A%') AND INDV_NUMBER= 2.
                      selectSql =  selectSqlApp+whereClauseApp ;
               
                    // Uses the DAO's data source through DAOSqlHelper, unlike the sequence lookup,
                    // which opens its own connection factory.
                    command = daoHelper.getSqlCommand(getDataSource(), selectSql);                  
                   
                    Debug.println("select sql is "+selectSql);
     
                    // Only CheckedApplicationException is caught below, so a runtime error during
                    // execution or row mapping reaches the caller unwrapped.
                    Collection<Map<String,Object>> results = command.execute();
                    
                    List<HpeAppHhIndvCargo> resultList = new ArrayList<HpeAppHhIndvCargo>();
                    // Copies only identity fields into each new cargo: individual number, names,
                    // suffix, birth date, SSN, PE status and application number; the flags, dates
                    // and other selected columns are left unset.
                    for(Map<String, Object> result : results){
                         HpeAppHhIndvCargo newCargo = new HpeAppHhIndvCargo();
                         // Row keys are the column aliases from the SELECT, the column names
                         // without underscores, so renaming an alias silently leaves the field
                         // empty.
                         if (result.get("INDVNUMBER") != null) {
                                   // The individual number is cast to BigDecimal and converted
                                   // through its string form; a value of another type raises
                                   // ClassCastException, which is not caught here.
                                   java.math.BigDecimal t2IndvId = (java.math.BigDecimal) result.get("INDVNUMBER");
                                   newCargo.setIndvNumber(Long.parseLong(t2IndvId.toString()));
                              }
                              if(result.get("FIRSTNAME")!=null){
                                   newCargo.setFirstName((String) result.get("FIRSTNAME"));  
                              }
                              if(result.get("LASTNAME")!=null){
                                   newCargo.setLastName((String) result.get("LASTNAME"));  
                              }
                              if(result.get("SUFFIX")!=null){
                                   newCargo.setSuffix((String) result.get("SUFFIX"));
                              }
                              if(result.get("MIDDLENAME")!=null){
                                   newCargo.setMiddleName((String) result.get("MIDDLENAME"));
                              }              
                              // DOB is assumed to arrive as a java.sql.Timestamp; any other type
                              // fails the cast.
                              if(result.get("DOB")!=null){                         
                                   newCargo.setDob((java.sql.Timestamp) result.get("DOB"));
                                   }
                              if(result.get("SSN")!=null){
                                   String ssn = (String) result.get("SSN");
                                   newCargo.setSsn(ssn.toString());
                              }  
                              if(result.get("PESTATUS")!=null){
                                   newCargo.setPeStatus((String) result.get("PESTATUS"));
                              }
                              // Unlike the individual number, the application number is
                              // type-checked first, so a non-BigDecimal value simply leaves the
                              // field unset.
                              if (result.get("APPLICATIONNUMBER") != null && (result.get("APPLICATIONNUMBER") instanceof java.math.BigDecimal)) {
                                   java.math.BigDecimal appNum = (java.math.BigDecimal) result.get("APPLICATIONNUMBER");
                                   Long strAppnum = new Long(appNum.longValue());
                            newCargo.setApplicationNumber(strAppnum);
                              }
                         resultList.add(newCargo);
                    }
                    
                    HpeAppHhIndvCargo [] colrows = new HpeAppHhIndvCargo[resultList.size()];
                     resultList.toArray(colrows);
                     
                    return colrows;
               }
               catch(CheckedApplicationException e)
               {
                    // Only query-layer failures are wrapped here; the ParseException path above
                    // wraps its own.
                    throw new GenericRunTimeException(e.getMessage(),e);
          
               }
     
          }
     
     
    /**
     * Returns the earliest-created history row in HPE_APP_HH_INDV_A that has a non-null PE status
     * for one individual on one application, as an array of zero or one cargo.
     */
    public HpeAppHhIndvCargo[] findHpeAppIndv(int maxRows, HpeAppHhIndvCargo cargo) throws GenericRunTimeException {
     StringBuffer sb = new StringBuffer();
     List<Object> params = new ArrayList<Object>();
     List<HpeAppHhIndvCargo> resultList = new ArrayList<HpeAppHhIndvCargo>();
     try {
         // ORDER BY sits in the inner query and rownum = 1 in the outer one because Oracle assigns
         // ROWNUM before sorting; placing both at one level would pick an arbitrary row rather
         // than the earliest CREATE_DT.
         sb.append(" select * from  (select HISTORY_SEQ AS HISTORYSEQ, APPLICATION_NUMBER AS APPLICATIONNUMBER, INDV_NUMBER AS INDVNUMBER, FIRST_NAME AS FIRSTNAME, MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, SUFFIX AS SUFFIX, GENDER AS GENDER, SSN AS SSN, DOB AS DOB, PREGNANT_FLAG AS PREGNANTFLAG, BABIES_EXPECTED AS BABIESEXPECTED, PRIMARY_INDICATOR AS PRIMARYINDICATOR, RELATIONSHIP_TO_PRIMARY AS RELATIONSHIPTOPRIMARY, EXISTING_MEDICAID_FLAG AS EXISTINGMEDICAIDFLAG, HPE_FLAG AS HPEFLAG, PREG_COMPLE_FLAG AS PREGCOMPLEFLAG, HEALTH_INSURANCE_FLAG AS HEALTHINSURANCEFLAG, US_CITIZEN_FLAG AS USCITIZENFLAG, ND_RESIDENT_FLAG AS NDRESIDENTFLAG, MEDICARE_FLAG AS MEDICAREFLAG, PARENT_CTK_FLAG AS PARENTCTKFLAG, FOSTER_CARE_FLAG AS FOSTERCAREFLAG, CANCER_FLAG AS CANCERFLAG, EXISTING_MEDICAID_NUMBER AS EXISTINGMEDICAIDNUMBER, GENERATED_MEDICAID_NUMBER AS GENERATEDMEDICAIDNUMBER, PE_STATUS AS PESTATUS, MEDICAID_START_DATE AS MEDICAIDSTARTDATE, MEDICAID_END_DATE AS MEDICAIDENDDATE, ARCHIVE_DT AS ARCHIVEDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, TYPE_OF_ASSISTANCE AS TYPEOFASSISTANCE, FAILURE_REASON_CODE AS FAILUREREASONCODE, ROWID from HPE_APP_HH_INDV_A where indv_number = " + cargo.getIndvNumber() +
          "   and application_number = " + cargo.getApplicationNumber() + 
          " and pe_status is not null ORDER BY CREATE_DT ) where rownum = 1");

         // getSqlCommand comes from the inherited DAO and runs the statement as built, with no
         // bind parameters.
         SQLCommand command = this.getSqlCommand(sb.toString());
         Collection<Map<String, Object>> results = null;
         results = command.execute();
         // One populator and mapper are built per call and reused for every row; the mapper pairs
         // the row keys with cargo properties.
         com.priritra.common.objects.DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
         cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
         for(Map<String, Object> result : results){
         
              HpeAppHhIndvCargo newCargo = new HpeAppHhIndvCargo();
              // ObjectPopulator copies the row map into the fresh cargo when execute is called, so
              // every selected alias, including HISTORYSEQ, FAILUREREASONCODE and ROWID, is
              // offered to the cargo, not just a chosen subset.
              com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
         
         }
         // At most one row comes back, so the array has length zero or one.
         HpeAppHhIndvCargo [] colrows = new HpeAppHhIndvCargo[resultList.size()];
         resultList.toArray(colrows);
         return colrows;
    } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
    }
	}
    
    /**
     * Same earliest-row lookup as findHpeAppIndv but against the current table HPE_APP_HH_INDV and
     * with no PE status filter, so a row with a null status can be returned.
     */
    public HpeAppHhIndvCargo[] findHpeAppIndvForBO(int maxRows, HpeAppHhIndvCargo cargo) throws GenericRunTimeException {
         StringBuffer sb = new StringBuffer();
         List<Object> params = new ArrayList<Object>();
         List<HpeAppHhIndvCargo> resultList = new ArrayList<HpeAppHhIndvCargo>();
         try {
             // Sorting runs inside the subquery so that rownum = 1 keeps the row with the oldest
             // CREATE_DT, and the array holds zero or one cargo.
             sb.append(" select * from  (select HISTORY_SEQ AS HISTORYSEQ, APPLICATION_NUMBER AS APPLICATIONNUMBER, INDV_NUMBER AS INDVNUMBER, FIRST_NAME AS FIRSTNAME, MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, SUFFIX AS SUFFIX, GENDER AS GENDER, SSN AS SSN, DOB AS DOB, PREGNANT_FLAG AS PREGNANTFLAG, BABIES_EXPECTED AS BABIESEXPECTED, PRIMARY_INDICATOR AS PRIMARYINDICATOR, RELATIONSHIP_TO_PRIMARY AS RELATIONSHIPTOPRIMARY, EXISTING_MEDICAID_FLAG AS EXISTINGMEDICAIDFLAG, HPE_FLAG AS HPEFLAG, PREG_COMPLE_FLAG AS PREGCOMPLEFLAG, HEALTH_INSURANCE_FLAG AS HEALTHINSURANCEFLAG, US_CITIZEN_FLAG AS USCITIZENFLAG, ND_RESIDENT_FLAG AS NDRESIDENTFLAG, MEDICARE_FLAG AS MEDICAREFLAG, PARENT_CTK_FLAG AS PARENTCTKFLAG, FOSTER_CARE_FLAG AS FOSTERCAREFLAG, CANCER_FLAG AS CANCERFLAG, EXISTING_MEDICAID_NUMBER AS EXISTINGMEDICAIDNUMBER, GENERATED_MEDICAID_NUMBER AS GENERATEDMEDICAIDNUMBER, PE_STATUS AS PESTATUS, MEDICAID_START_DATE AS MEDICAIDSTARTDATE, MEDICAID_END_DATE AS MEDICAIDENDDATE, ARCHIVE_DT AS ARCHIVEDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, TYPE_OF_ASSISTANCE AS TYPEOFASSISTANCE, FAILURE_REASON_CODE AS FAILUREREASONCODE, ROWID from HPE_APP_HH_INDV where indv_number = " + cargo.getIndvNumber() +
                 "   and application_number = " + cargo.getApplicationNumber() + 
                 "   ORDER BY CREATE_DT ) where rownum = 1");
     
              SQLCommand command = this.getSqlCommand(sb.toString());
              Collection<Map<String, Object>> results = null;
              results = command.execute();
              com.priritra.common.objects.DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
              cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
              for(Map<String, Object> result : results){
              
                   HpeAppHhIndvCargo newCargo = new HpeAppHhIndvCargo();
                   com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(result, newCargo, cargoPopulator);
                   populator.execute();
                   resultList.add(newCargo);
              
              }
              HpeAppHhIndvCargo [] colrows = new HpeAppHhIndvCargo[resultList.size()];
              resultList.toArray(colrows);
              return colrows;
         } catch (Exception e) {
              throw new GenericRunTimeException(e.getMessage(), e);
         }
    }
    
    /**
     * Returns every history row for one individual on one application whose PE status is set,
     * oldest CREATE_DT first; unlike the single-row finders there is no rownum cap.
     */
    public HpeAppHhIndvCargo[] findByAppseNumberIndvibliInfoForInbox(
          int maxRows, HpeAppHhIndvCargo hpeAppHhIndvCargo) throws GenericRunTimeException
    {
         StringBuffer sb = new StringBuffer();
         List<Object> params = new ArrayList<Object>();
         List<HpeAppHhIndvCargo> resultList = new ArrayList<HpeAppHhIndvCargo>();
         try {
              // Without a rownum wrapper the full history comes back, so callers that need one
              // record must take the first or last element themselves.
              sb.append("select HISTORY_SEQ AS HISTORYSEQ, APPLICATION_NUMBER AS APPLICATIONNUMBER, INDV_NUMBER AS INDVNUMBER, FIRST_NAME AS FIRSTNAME, MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, SUFFIX AS SUFFIX, GENDER AS GENDER, SSN AS SSN, DOB AS DOB, PREGNANT_FLAG AS PREGNANTFLAG, BABIES_EXPECTED AS BABIESEXPECTED, PRIMARY_INDICATOR AS PRIMARYINDICATOR, RELATIONSHIP_TO_PRIMARY AS RELATIONSHIPTOPRIMARY, EXISTING_MEDICAID_FLAG AS EXISTINGMEDICAIDFLAG, HPE_FLAG AS HPEFLAG, PREG_COMPLE_FLAG AS PREGCOMPLEFLAG, HEALTH_INSURANCE_FLAG AS HEALTHINSURANCEFLAG, US_CITIZEN_FLAG AS USCITIZENFLAG, ND_RESIDENT_FLAG AS NDRESIDENTFLAG, MEDICARE_FLAG AS MEDICAREFLAG, PARENT_CTK_FLAG AS PARENTCTKFLAG, FOSTER_CARE_FLAG AS FOSTERCAREFLAG, CANCER_FLAG AS CANCERFLAG, EXISTING_MEDICAID_NUMBER AS EXISTINGMEDICAIDNUMBER, GENERATED_MEDICAID_NUMBER AS GENERATEDMEDICAIDNUMBER, PE_STATUS AS PESTATUS, MEDICAID_START_DATE AS MEDICAIDSTARTDATE, MEDICAID_END_DATE AS MEDICAIDENDDATE, ARCHIVE_DT AS ARCHIVEDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, TYPE_OF_ASSISTANCE AS TYPEOFASSISTANCE, FAILURE_REASON_CODE AS FAILUREREASONCODE, ROWID from HPE_APP_HH_INDV_A where indv_number = " + hpeAppHhIndvCargo.getIndvNumber() +
              "  and  application_number = " + hpeAppHhIndvCargo.getApplicationNumber() + " and pe_status is not null ORDER BY CREATE_DT ");
              SQLCommand command = this.getSqlCommand(sb.toString());
              Collection<Map<String, Object>> results = null;
              results = command.execute();
              com.priritra.common.objects.DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
              cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
              for(Map<String, Object> result : results){
         
                   HpeAppHhIndvCargo newCargo = new HpeAppHhIndvCargo();
                   com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(result, newCargo, cargoPopulator);
                   populator.execute();
                   resultList.add(newCargo);
         
              }
              HpeAppHhIndvCargo [] colrows = new HpeAppHhIndvCargo[resultList.size()];
              resultList.toArray(colrows);
              return colrows;
         }
         catch (Exception e) {
              throw new GenericRunTimeException(e.getMessage(), e);
         }
    }
    
    /**
     * Like findByAppseNumberIndvibliInfoForInbox, but keeps only history rows whose PE status is
     * exactly 'Y', oldest first.
     */
    public HpeAppHhIndvCargo[] findByAppseNumberIndvibliInfoForInboxStatus(
           int maxRows, HpeAppHhIndvCargo hpeAppHhIndvCargo) throws GenericRunTimeException
     {
          StringBuffer sb = new StringBuffer();
          List<Object> params = new ArrayList<Object>();
          List<HpeAppHhIndvCargo> resultList = new ArrayList<HpeAppHhIndvCargo>();
          try {
               // The status test is an exact match on 'Y', so rows holding other non-null statuses
               // are skipped, unlike the not-null test in the other inbox query.
               sb.append("select HISTORY_SEQ AS HISTORYSEQ, APPLICATION_NUMBER AS APPLICATIONNUMBER, INDV_NUMBER AS INDVNUMBER, FIRST_NAME AS FIRSTNAME, MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, SUFFIX AS SUFFIX, GENDER AS GENDER, SSN AS SSN, DOB AS DOB, PREGNANT_FLAG AS PREGNANTFLAG, BABIES_EXPECTED AS BABIESEXPECTED, PRIMARY_INDICATOR AS PRIMARYINDICATOR, RELATIONSHIP_TO_PRIMARY AS RELATIONSHIPTOPRIMARY, EXISTING_MEDICAID_FLAG AS EXISTINGMEDICAIDFLAG, HPE_FLAG AS HPEFLAG, PREG_COMPLE_FLAG AS PREGCOMPLEFLAG, HEALTH_INSURANCE_FLAG AS HEALTHINSURANCEFLAG, US_CITIZEN_FLAG AS USCITIZENFLAG, ND_RESIDENT_FLAG AS NDRESIDENTFLAG, MEDICARE_FLAG AS MEDICAREFLAG, PARENT_CTK_FLAG AS PARENTCTKFLAG, FOSTER_CARE_FLAG AS FOSTERCAREFLAG, CANCER_FLAG AS CANCERFLAG, EXISTING_MEDICAID_NUMBER AS EXISTINGMEDICAIDNUMBER, GENERATED_MEDICAID_NUMBER AS GENERATEDMEDICAIDNUMBER, PE_STATUS AS PESTATUS, MEDICAID_START_DATE AS MEDICAIDSTARTDATE, MEDICAID_END_DATE AS MEDICAIDENDDATE, ARCHIVE_DT AS ARCHIVEDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, TYPE_OF_ASSISTANCE AS TYPEOFASSISTANCE, FAILURE_REASON_CODE AS FAILUREREASONCODE, ROWID from HPE_APP_HH_INDV_A where indv_number = " + hpeAppHhIndvCargo.getIndvNumber() +
               "  and  application_number = " + hpeAppHhIndvCargo.getApplicationNumber() + "  and pe_status ='Y' ORDER BY CREATE_DT ");
     
               SQLCommand command = this.getSqlCommand(sb.toString());
               Collection<Map<String, Object>> results = null;
               results = command.execute();
               com.priritra.common.objects.DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
               cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
               for(Map<String, Object> result : results){
              
                    HpeAppHhIndvCargo newCargo = new HpeAppHhIndvCargo();
                    com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(result, newCargo, cargoPopulator);
                    populator.execute();
                    resultList.add(newCargo);
              
               }
               HpeAppHhIndvCargo [] colrows = new HpeAppHhIndvCargo[resultList.size()];
               resultList.toArray(colrows);
               return colrows;
          }
          catch (Exception e) {
               throw new GenericRunTimeException(e.getMessage(), e);
          }
     }
    
    /**
     * Builds the same query as findHpeAppIndv, the earliest history row with a non-null PE status,
     * and so returns zero or one cargo.
     */
    public HpeAppHhIndvCargo[] findByAppseNumberIndvibliInfoForInboxForA(
          int maxRows, HpeAppHhIndvCargo hpeAppHhIndvCargo) throws GenericRunTimeException
    {
         StringBuffer sb = new StringBuffer();
         List<Object> params = new ArrayList<Object>();
         List<HpeAppHhIndvCargo> resultList = new ArrayList<HpeAppHhIndvCargo>();
         try {
                // As in the other single-row finders, the inner ORDER BY must come before the
                // outer rownum = 1 so the oldest CREATE_DT row is kept.
                sb.append(" select * from  (select HISTORY_SEQ AS HISTORYSEQ, APPLICATION_NUMBER AS APPLICATIONNUMBER, INDV_NUMBER AS INDVNUMBER, FIRST_NAME AS FIRSTNAME, MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, SUFFIX AS SUFFIX, GENDER AS GENDER, SSN AS SSN, DOB AS DOB, PREGNANT_FLAG AS PREGNANTFLAG, BABIES_EXPECTED AS BABIESEXPECTED, PRIMARY_INDICATOR AS PRIMARYINDICATOR, RELATIONSHIP_TO_PRIMARY AS RELATIONSHIPTOPRIMARY, EXISTING_MEDICAID_FLAG AS EXISTINGMEDICAIDFLAG, HPE_FLAG AS HPEFLAG, PREG_COMPLE_FLAG AS PREGCOMPLEFLAG, HEALTH_INSURANCE_FLAG AS HEALTHINSURANCEFLAG, US_CITIZEN_FLAG AS USCITIZENFLAG, ND_RESIDENT_FLAG AS NDRESIDENTFLAG, MEDICARE_FLAG AS MEDICAREFLAG, PARENT_CTK_FLAG AS PARENTCTKFLAG, FOSTER_CARE_FLAG AS FOSTERCAREFLAG, CANCER_FLAG AS CANCERFLAG, EXISTING_MEDICAID_NUMBER AS EXISTINGMEDICAIDNUMBER, GENERATED_MEDICAID_NUMBER AS GENERATEDMEDICAIDNUMBER, PE_STATUS AS PESTATUS, MEDICAID_START_DATE AS MEDICAIDSTARTDATE, MEDICAID_END_DATE AS MEDICAIDENDDATE, ARCHIVE_DT AS ARCHIVEDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, TYPE_OF_ASSISTANCE AS TYPEOFASSISTANCE, FAILURE_REASON_CODE AS FAILUREREASONCODE, ROWID from HPE_APP_HH_INDV_A where indv_number = " + hpeAppHhIndvCargo.getIndvNumber() +
               "  and  application_number = " + hpeAppHhIndvCargo.getApplicationNumber() + " and pe_status is not null ORDER BY CREATE_DT ) where rownum = 1");
     
               SQLCommand command = this.getSqlCommand(sb.toString());
               Collection<Map<String, Object>> results = null;
               results = command.execute();
               com.priritra.common.objects.DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
               cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
               for(Map<String, Object> result : results){
              
                    HpeAppHhIndvCargo newCargo = new HpeAppHhIndvCargo();
                    com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(result, newCargo, cargoPopulator);
                    populator.execute();
                    resultList.add(newCargo);
              
               }
               HpeAppHhIndvCargo [] colrows = new HpeAppHhIndvCargo[resultList.size()];
               resultList.toArray(colrows);
               return colrows;
          }
          catch (Exception e) {
               // Any SQL, population or null-cargo failure is rethrown as GenericRunTimeException
               // carrying the original cause.
               throw new GenericRunTimeException(e.getMessage(), e);
          }
    }

    
}
