package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.common.dao.generated.InServicesStatusGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * InServicesStatus DAO for custom queries
 */
public class InServicesStatusDAO extends InServicesStatusGenDAO {

  /**
   * Returns an array of InServicesStatusCargo containing all InServicesStatus enitity beans that match the where clause
   * @param parms the parameters for the specified mmethod
   * @return an array of InServicesStatusCargo
   * @throws Exception 
   */
  private InServicesStatusCargo[] getReturnCargo(Map parms) throws Exception
  {
    //Issue the select
    Collection coll = getAll(parms);
    //Return the correct cargo
    InServicesStatusCargo[] colrows = new InServicesStatusCargo[coll.size()];
    // toArray fills the pre-sized array. Every element returned by getAll must be an
    // InServicesStatusCargo, or an ArrayStoreException is thrown.
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Doubles single quotes so the value can be placed inside a quoted SQL literal.
   * @param value the value to escape, may be null
   * @return the escaped value, or null when the value is null
   */
  private static String escapeQuotes(String value) {
    // Example: O'Neil becomes O''Neil, which the database reads back as O'Neil inside a quoted
    // literal.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Builds a comma separated list of quoted SQL literals from a comma separated list of codes.
   * Codes may be given with or without surrounding single quotes.
   * @param values the comma separated codes, may be null
   * @return the list of quoted literals, or null when the value is null
   */
  private static String quotedList(String values) {
    if (values == null) {
      return null;
    }
    StringBuilder list = new StringBuilder();
    // Example: "ASC, 'ILS'" becomes "'ASC','ILS'". Each code is trimmed, one surrounding pair of
    // quotes is removed if present, and the rest is escaped and quoted again, so callers may pass
    // either form.
    for (String item : values.split(",")) {
      String code = item.trim();
      // The length check stops a lone quote character from being taken as both the opening and the
      // closing quote.
      if (code.length() >= 2 && code.startsWith("'") && code.endsWith("'")) {
        code = code.substring(1, code.length() - 1);
      }
      // A comma goes before every code except the first.
      if (list.length() > 0) {
        list.append(',');
      }
      list.append('\'').append(escapeQuotes(code)).append('\'');
    }
    return list.toString();
  }

    /**
   * Returns an array of InServicesStatusCargo containing all InServicesStatus enitity beans that match the Individual Id and Services Program Status
   * @param maxRows the max rows returned
   * @param cargo the InServicesStatusCargo with selection critera
   * @return an array of InServicesStatusCargo
   * @throws GenericRunTimeException 
   */
  public InServicesStatusCargo[] findByIndvIdActivePend(int maxRows, InServicesStatusCargo cargo) throws GenericRunTimeException {
	Map<String, Object> map= new HashMap<String, Object>();
    try {
		// A row qualifies when it is an ASC program row with status A or P whose effective period
		// covers the cargo's window. It must start on or before the cargo's begin date and end on
		// or after its end date, or have no end date.
		final String whereClause = new StringBuilder()
				.append("(INDV_ID = ").append(cargo.getIndvId())
				.append(" AND ASCAP_PROGRAM_CD = 'ASC')")
				.append(" AND ASCAP_PROGRAM_STATUS_CD IN ('A','P')")
				.append(" AND EFF_BEGIN_DT <= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
				.append("  AND (EFF_END_DT >= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()))
				.append(" OR EFF_END_DT IS NULL) ").toString();
    	// getAll receives the finished condition through getReturnCargo under the
    	// READY_WHERE_CLAUSE key.
    	map.put("READY_WHERE_CLAUSE", whereClause);
      //	Return the correct cargo.
      return getReturnCargo(map);	
    }	catch (Exception ex)	{
		// Checked failures are wrapped so callers see only GenericRunTimeException, with the
		// original exception kept as the cause.
		throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }

  /**
   * Returns the rows of one individual for the cargo's ASCAP program code whose effective period
   * covers the cargo's begin and end dates. An open end date counts as covering.
   */
  public InServicesStatusCargo[] findByIndvIdProgEffBeginDt(int maxRows, InServicesStatusCargo cargo) throws GenericRunTimeException {
	Map<String, Object> map= new HashMap<String, Object>();
    try {
		final String whereClause = new StringBuilder()
				.append("INDV_ID = ").append(cargo.getIndvId())
				.append(" AND ASCAP_PROGRAM_CD = '").append(escapeQuotes(cargo.getAscapProgramCd()))
				.append("' AND EFF_BEGIN_DT <= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())).append("")
				.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(")").toString();
    	map.put("READY_WHERE_CLAUSE", whereClause);
      //	Return the correct cargo.
      return getReturnCargo(map);	
    }	catch (Exception ex)	{
		throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }

  /**
   * Returns an array of InServicesStatusCargo containing all InServicesStatus enitity beans that match the Individual Id and Ascap Program
   * @param maxRows the max rows returned
   * @param cargo the InServicesStatusCargo with selection critera
   * @return an array of InServicesStatusCargo
   * @throws GenericRunTimeException 
   */
  public InServicesStatusCargo[] findByIndvIdASCProgCd(int maxRows, InServicesStatusCargo cargo) throws GenericRunTimeException {
	Map<String, Object> map= new HashMap<String, Object>();
    try  {
		// The individual, services program type and ASCAP program code must all match. The
		// effective period must start on or before the cargo's begin date and end on or after its
		// end date, or be open.
		final String whereClause = new StringBuilder()
				.append(" INDV_ID = ").append(cargo.getIndvId())
				.append(" AND SERVICES_PROGRAM_TYPE_CD = '").append(escapeQuotes(cargo.getServicesProgramTypeCd()))
				.append("' AND ASCAP_PROGRAM_CD = '").append(escapeQuotes(cargo.getAscapProgramCd())).append("' ")
				.append("AND EFF_BEGIN_DT <= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
				.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(")").toString();
    	map.put("READY_WHERE_CLAUSE", whereClause);
      //	Return the correct cargo.
      return getReturnCargo(map);	
    }	catch (Exception ex)	{
		throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }

  /**
   * Returns an array of InServicesStatusCargo containing all InServicesStatus enitity beans that match the IndvId and Ssn
   * @param maxRows the max rows returned
   * @param cargo the InServicesStatusCargo with selection critera
   * @return an array of InServicesStatusCargo
   * @throws GenericRunTimeException 
   */
  public InServicesStatusCargo[] findBySWSSCriteria(int maxRows, InServicesStatusCargo cargo)  throws GenericRunTimeException {
    Debug.println("DAO  findBySWSSCriteria called");
    StringBuffer whereClause = new StringBuffer("");
    boolean whereFlag=false;
	Map<String, Object> map= new HashMap<String, Object>();
    try  {
      // A zero SSN or zero individual id means the value was not given. whereFlag records whether
      // an AND is needed before the next condition.
      if ( cargo.getSsn()!=0)  {
        whereClause.append(" SSN = ");
        whereClause.append(cargo.getSsn());
        whereFlag=true;
      }
      if ( cargo.getIndvId()==0){
        whereClause.append("");
      } else {
        whereClause.append(whereFlag?" AND ":"  ");
        whereClause.append(" INDV_ID = ");
        whereClause.append(cargo.getIndvId());
      }
      // Rows come back ordered by program type, with the latest end date first within each type.
      whereClause.append(" ORDER BY SERVICES_PROGRAM_TYPE_CD, EFF_END_DT DESC");
    	map.put("READY_WHERE_CLAUSE", whereClause.toString());
      return getReturnCargo(map);
    }  catch (Exception ex)  {
		  throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }

  /**
   * Returns an array of InServicesStatusCargo containing all InServicesStatus enitity beans that match the Service Program Type Cd IndvId AscapProgramCod
   * and the effective date between the Effective Being & End date
   * @param maxRows the max rows returned
   * @param cargo the InServicesStatusCargo with selection critera
   * @return an array of InServicesStatusCargo
   * @throws GenericRunTimeException 
   */
  public InServicesStatusCargo[] findByCurRows(int maxRows, InServicesStatusCargo cargo)	throws GenericRunTimeException {
    StringBuffer whereClause = new StringBuffer("");
    boolean whereFlag=false;
	Map<String, Object> map= new HashMap<String, Object>();
    try {
      // Each criterion is optional: a null code or a zero individual id is skipped. whereFlag
      // decides whether the next condition needs a leading AND.
      if (cargo.getServicesProgramTypeCd()!=null)  {
        whereClause.append("SERVICES_PROGRAM_TYPE_CD = '");
        whereClause.append(escapeQuotes(cargo.getServicesProgramTypeCd()));
        whereClause.append("'");
        whereFlag=true;
      }
      if ( cargo.getIndvId()==0) {
        whereClause.append("");
      }	 else {
        whereClause.append(whereFlag?" AND ":" ");
        whereClause.append(" INDV_ID = ");
        whereClause.append(cargo.getIndvId());
        whereFlag=true;
      }
      if ( cargo.getAscapProgramCd() == null) {
          whereClause.append("");
      } else {
          whereClause.append(whereFlag ? " AND " : "  ");
          whereClause.append(" ASCAP_PROGRAM_CD = '");
          whereClause.append(escapeQuotes(cargo.getAscapProgramCd()));
          whereClause.append("'");
      }
		// The date filter starts with AND, so at least one of the criteria above has to be set for
		// the clause to be well formed.
		whereClause.append(new StringBuilder()
				.append(" AND EFF_BEGIN_DT <=")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())).append("")
				.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(")").toString());
    	map.put("READY_WHERE_CLAUSE", whereClause.toString());
      //	Return the correct cargo.
      return getReturnCargo(map);	
    }  catch (Exception ex)  {
		throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }

  /**
   * Returns an array of InServicesStatusCargo containing all InServicesStatus enitity beans that match
   * Index Individual Id Services Program Type Code and Adoption Status Indicator
   * @param maxRows the max rows returned
   * @param cargo the InServicesStatusCargo with selection critera
   * @return an array of InServicesStatusCargo
   * @throws GenericRunTimeException 
   */
  public InServicesStatusCargo[] findByActiveAdoption(int maxRows, InServicesStatusCargo cargo)	 throws GenericRunTimeException {
	Map<String, Object> map= new HashMap<String, Object>();
    try	{
		final String whereClause = new StringBuilder()
				.append("INDV_ID = ").append(cargo.getIndvId() )
				.append(" AND SERVICES_PROGRAM_TYPE_CD = '").append(escapeQuotes(cargo.getServicesProgramTypeCd())).append("'")
				.append(" AND ADOPTION_STATUS_IND = '").append(escapeQuotes(String.valueOf(cargo.getAdoptionStatusInd())))
				.append("' AND EFF_BEGIN_DT <= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())).append("  ")
				.append("AND (EFF_END_DT IS NULL OR EFF_END_DT >= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(")").toString();
    	map.put("READY_WHERE_CLAUSE", whereClause);
      //	Return the correct cargo.
      return getReturnCargo(map);	
    }  catch (Exception ex)  {
		throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }

    /**
   * Returns an array of InServicesStatusCargo containing all InServicesStatus enitity beans that match
   * Indexed Individual Id Services Program Type Code and  FAJ Status Indicator
   * @param maxRows the max rows returned
   * @param cargo the InServicesStatusCargo with selection critera
   * @return an array of InServicesStatusCargo
   * @throws GenericRunTimeException 
   */
  public InServicesStatusCargo[] findByActiveFosterCare(int maxRows, InServicesStatusCargo cargo) throws GenericRunTimeException {
	Map<String, Object> map= new HashMap<String, Object>();
    try	{
		final String whereClause = new StringBuilder()
				.append("INDV_ID = ").append(cargo.getIndvId())
				.append(" AND SERVICES_PROGRAM_TYPE_CD = '").append(escapeQuotes(cargo.getServicesProgramTypeCd())).append("' ")
					.append("AND FAJ_STATUS_IND = '").append(escapeQuotes(String.valueOf(cargo.getFajStatusInd()))).append("' AND EFF_BEGIN_DT <= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())).append(" ")
				.append("AND (EFF_END_DT IS NULL OR EFF_END_DT >= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(")").toString();
    	map.put("READY_WHERE_CLAUSE", whereClause);
      //	Return the correct cargo.
      return getReturnCargo(map);	
    }  catch (Exception ex)  {
		throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }

  /**
   * Returns an array of InServicesStatusCargo containing all InServicesStatus enitity beans that match
   * IndvId sequence where clause
   * @param maxRows the max rows returned
   * @param cargo the InServicesStatusCargo with selection critera
   * @return an array of InServicesStatusCargo
   * @throws GenericRunTimeException 
   */
  public InServicesStatusCargo[] findByActiveIndvID(int maxRows, InServicesStatusCargo cargo) throws GenericRunTimeException	 {
	Map<String, Object> map= new HashMap<String, Object>();
    try	{
		final String whereClause = new StringBuilder()
				.append("INDV_ID = ").append(cargo.getIndvId())
				.append(" AND EFF_BEGIN_DT <= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())).append("")
				.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(")").toString();
    	map.put("READY_WHERE_CLAUSE", whereClause);
      //	Return the correct cargo.
      return getReturnCargo(map);	
    }  catch (Exception ex)  {
		throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }

  /**
   * Returns an array of InServicesStatusCargo containing all InServicesStatus enitity beans that match SU type/case/person
   * select status for Childcare ( Day Care  )
   * @param maxRows the max rows returned
   * @param tsBegDate the starting date of the eligibilty period
   * @param tsEndDate the ending date of the eligibilty period
   * @param lCaseNum the case number you want eligibility for.
   * @return an array of InServicesStatusCargo
   */
  public InServicesStatusCargo[] findByCdcType(int maxRows, Timestamp tsBegDate,Timestamp tsEndDate,long lCaseNum) throws GenericRunTimeException {
    try {
    	// The case number is bound as a parameter, while the dates are formatted into the
    	// statement text. Living arrangement codes are listed in both two-digit and one-digit
    	// forms, so either stored form matches.
    	String sql = new StringBuilder()
				.append("Select A.*, A.rowid ")
				.append("from IN_SERVICES_STATUS A ")
				.append("inner join DC_CASE_INDIVIDUAL B ")
				.append("on B.INDV_ID = A.INDV_ID ")
				.append("inner join DC_SERVICES_MA C ")
				.append("on C.INDV_ID = B.INDV_ID ")
				.append("AND B.CASE_NUM = ? ")
				.append("AND A.EFF_BEGIN_DT  <=  ").append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate))
				.append(" AND (A.EFF_END_DT >=  ").append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate)).append("  ")
				.append("OR  A.EFF_END_DT is Null ) ")
				.append("AND A.PROVIDER_ELIG_TYPE_CD IN ('60','61') ")
				.append("AND C.LIVING_ARRANGEMENT_CD IN ('02','05', '2', '5') ").toString();
		// One parameter, matching the single CASE_NUM placeholder.
		List<Object> parms = new ArrayList<Object>();
    	parms.add(Long.valueOf(lCaseNum));
		SQLCommand command  = getSqlCommandForUpdate(sql,parms); //get SQL command
	    Collection<Map<String, Object>> results = command.execute(); //execute the command
	    List<InServicesStatusCargo> resultList = new ArrayList<InServicesStatusCargo>();
        // One property populator is shared by all rows. Each row fills a new cargo, so the entries
        // in the returned array are independent of each other.
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results) {    //for each row in the resultset
          InServicesStatusCargo newCargo = new InServicesStatusCargo(); // instantiate a new cargo object        
          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator); //populate the cargo        
          populator.execute(); //run the populator        
          resultList.add(newCargo); //add the cargo to a list        
        }
        InServicesStatusCargo[] colrows = new InServicesStatusCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;
    } catch (Exception ex)  {
		throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }

  /**
   * Returns an array of InServicesStatusCargo containing all InServicesStatus enitity beans with a third party
   * payee stage indicator of ST that are effective between the begin and end dates of the cargo
   * @param cargo the InServicesStatusCargo with the effective begin and end dates
   * @return an array of InServicesStatusCargo
	 * @throws GenericRunTimeException
   */
  public InServicesStatusCargo[] findByFAJPayee(int maxRows, InServicesStatusCargo cargo)  throws GenericRunTimeException {
	Map<String, Object> map= new HashMap<String, Object>();
    try {
    	// There is no individual filter, so every individual's ST row that covers the window is
    	// returned.
    	String whereClause = "THIRD_PARTY_PAYEE_STAGE_IND = 'ST' AND EFF_BEGIN_DT <= "
			+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
			+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
			+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ")";
    	map.put("READY_WHERE_CLAUSE", whereClause);
      //	Return the correct cargo.
      return getReturnCargo(map);	
    }	catch (Exception ex)	{
		throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }

  /**
   * Returns an array of InServicesStatusCargo containing all InServicesStatus enitity beans that match
   * First/LastName where Clause
   * @param cargo the DcIndvCargo with First Name and Last Name
   * @return an array of InServicesStatusCargo
	 * @throws GenericRunTimeException
   */
  public InServicesStatusCargo[] findByFirstLastNames(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
	Map<String, Object> map= new HashMap<String, Object>();
    try {
		// The names are compared as given against upper-cased columns, so only upper-case input
		// can match.
		final String whereClause = new StringBuilder()
				.append("UPPER(FIRST_NAME) = '").append(escapeQuotes(cargo.getFirstName())).append("' ")
				.append("AND UPPER(LAST_NAME) = '").append(escapeQuotes(cargo.getLastName())).append("'").toString();
    	map.put("READY_WHERE_CLAUSE", whereClause);
      //	Return the correct cargo.
      return getReturnCargo(map);	
    }	catch (Exception ex)	{
		throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }

  /**
   * Returns an array of InServicesStatusCargo containing all InServicesStatus enitity beans that match
   * SU CPCase select case For Childcare ( Day Care  )
   * @param maxRows the max rows returned
   * @param tsBegDate the starting date of the eligibilty period
   * @param tsEndDate the ending date of the eligibilty period
   * @param lCaseNum the case number you want eligibility for.
   * @return an array of InServicesStatusCargo
   * @throws GenericRunTimeException
   */
  public InServicesStatusCargo[] findByCdcCPType(int maxRows, Timestamp tsBegDate,Timestamp tsEndDate,long lCaseNum) throws GenericRunTimeException {
    try {
		// Same shape as findByCdcType, but without the DC_SERVICES_MA join. Case membership rows
		// are limited by HIST_NAV_IND instead.
		final String sql = new StringBuilder()
				.append("Select A.*, A.rowid ")
				.append("from IN_SERVICES_STATUS A ")
				.append("INNER JOIN DC_CASE_INDIVIDUAL B ")
				.append("ON A.INDV_ID = B.INDV_ID  ")
				.append("AND B.CASE_NUM = ? ")
				.append("AND A.EFF_BEGIN_DT  <=   ").append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate))
				.append(" AND (A.EFF_END_DT >=  ").append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate)).append("  ")
				.append("OR  A.EFF_END_DT is Null ) ")
				.append("AND B.HIST_NAV_IND IN ('S','P') ").toString();
		List<Object> parms = new ArrayList<Object>();
		parms.add(Long.valueOf(lCaseNum));
		SQLCommand command  = getSqlCommandForUpdate(sql,parms); //get SQL command
		Collection<Map<String, Object>> results = command.execute(); //execute the command
		List<InServicesStatusCargo> resultList = new ArrayList<InServicesStatusCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {    //for each row in the resultset
			InServicesStatusCargo newCargo = new InServicesStatusCargo(); // instantiate a new cargo object        
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator); //populate the cargo        
			populator.execute(); //run the populator        
			resultList.add(newCargo); //add the cargo to a list        
		}
		InServicesStatusCargo[] colrows = new InServicesStatusCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
    } catch (Exception ex)  {
    	throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }

  /**
   * This function queries the database for In Services Status Records 
   * that match attributes set in the given cargo.
   * 
   * @param maxRows - Maximum number of records to be returned
   * @param cargo - InServicesStatusCargo containing search attributes
   * @return InServicesStatusCargo[] - Array of db reocrds
   */
  public InServicesStatusCargo[] findByCriteria(int maxRows, InServicesStatusCargo cargo) throws GenericRunTimeException {
    Debug.println("DAO  findByCriteria called");
    try {
    	// buildCriteria supplies both the WHERE and the ORDER BY, so the full statement is built
    	// here instead of going through getAll.
    	String sql="SELECT * FROM IN_SERVICES_STATUS "+buildCriteria(cargo ); 
		SQLCommand command  = getSqlCommand(sql); //get SQL command
    	Collection<Map<String, Object>> results = command.execute(); //execute the command
    	List<InServicesStatusCargo> resultList = new ArrayList<InServicesStatusCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results) {    //for each row in the resultset
          InServicesStatusCargo newCargo =  new InServicesStatusCargo(); // instantiate a new cargo object        
          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator); //populate the cargo        
          populator.execute(); //run the populator        
          resultList.add(newCargo); //add the cargo to a list        
        }
        InServicesStatusCargo[] colrows = new InServicesStatusCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;
    } catch (Exception ex)  {
    	throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }

  /**
   * This method builds a dynamic sql statement and returns it to the
   * caller.
   * 
   * @param cargo - InServicesStatusCargo containing search attributes
   * @return String - Dynamically build sql statement
   */
  private String buildCriteria(InServicesStatusCargo cargo) {
    StringBuffer whereClause = new StringBuffer(" WHERE ");
    long indvId = cargo.getIndvId();
    long ssn = cargo.getSsn();
    boolean indvIdEmpty = true;
    boolean ssnEmpty = true;
    
    // An individual id takes precedence: when it is set, the SSN is not added to the clause. For
    // indvId 5 and ssn 123 the result is " WHERE  INDV_ID = 5  ORDER BY SERVICES_PROGRAM_TYPE_CD,
    // EFF_END_DT DESC".
    if (indvId!=0){ 
      indvIdEmpty = false;
      whereClause.append(" INDV_ID = ");
      whereClause.append(Long.toString(indvId));
      whereClause.append(" "); 
      if(!(ssn==0)) {
        ssnEmpty = false;
      }
    }
    if (indvId == 0){
      if(!indvIdEmpty && !ssnEmpty){
        whereClause.append(" AND ");  
      }
      // The SSN filters the rows only when no individual id was given.
      if (ssn!=0)  {
        whereClause.append(" SSN = ");
        whereClause.append(Long.toString(ssn));
        whereClause.append(" "); 
      }
    }
    // Rows come back grouped by program type, with the latest end date first within each type.
    whereClause.append(" ORDER BY SERVICES_PROGRAM_TYPE_CD, EFF_END_DT DESC");
    return whereClause.toString();
  }

  /***
	 * This method searches for an active FAJ referral for the individual provided.  If found, the active FAJ will return, otherwise an empty
	 * array will return.
	 *
	 * @param cargo the IndvId of the individual to be considered
	 * @return the cargo containing the active FAJ on file for the individual provided
	 */
	public InServicesStatusCargo[] findByCurrentActiveReferral(int maxRows,InServicesStatusCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map= new HashMap<String, Object>();
		try {
			// An FAJ row with no end date counts as the current referral. Rows that have been
			// closed are excluded.
			String whereClause = "INDV_ID = " + cargo.getIndvId()
					+ " AND ASCAP_PROGRAM_CD = 'FAJ' AND EFF_END_DT IS NULL ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}	catch (Exception ex) {
				throw new GenericRunTimeException(ex.getMessage(),ex);
		}
	}

  /**
   * Returns an array of InServicesStatusCargo containing all InServicesStatus enitity beans that match
   * The Other Services Eligibility select types and cases 
   * @param maxRows the max rows returned
   * @param tsBegDate the starting date of the eligibilty period
   * @param tsEndDate the ending date of the eligibilty period
   * @param lCaseNum the case number you want eligibility for.
   * @return an array of InServicesStatusCargo
   * @throws GenericRunTimeException
   */
  public InServicesStatusCargo[] findByOtherType(int maxRows, Timestamp tsBegDate,Timestamp tsEndDate,long lCaseNum)  throws GenericRunTimeException {
    try {
        StringBuffer sqlBuff = new StringBuffer("SELECT a.*, a.ROWID ");
        sqlBuff.append("FROM in_services_status a ");
        // The seven placeholders are bound in the order they appear. They are the begin and end
        // date for the status row, then the case number, then begin and end date again for the
        // case membership, and begin and end date a third time for the living arrangement. Adding
        // or moving a condition means reordering parms to match.
        sqlBuff.append("WHERE a.eff_begin_dt <= ? ");
        sqlBuff.append("AND (a.eff_end_dt >= ? ");  
        sqlBuff.append("OR a.eff_end_dt IS NULL)");    
        sqlBuff.append("AND a.indv_id IN ");  
        sqlBuff.append("(SELECT b.indv_id ");  
        sqlBuff.append("FROM dc_case_individual b ");  
        sqlBuff.append("WHERE b.case_num = ? ");  
        sqlBuff.append("AND b.eff_begin_dt <= ? ");  
        sqlBuff.append("AND (b.eff_end_dt >= ? ");  
        sqlBuff.append("OR b.eff_end_dt IS NULL) ");  
        // EXISTS with SELECT NULL only tests that a matching living arrangement row is present. An
        // individual with several such rows therefore does not multiply the status rows returned.
        sqlBuff.append("AND EXISTS ( ");  
        sqlBuff.append("SELECT NULL ");  
        sqlBuff.append("FROM dc_services_ma c ");  
        sqlBuff.append("WHERE c.indv_id = b.indv_id ");  
        sqlBuff.append("AND c.living_arrangement_cd IN ('02', '2','05','5') ");  
        sqlBuff.append("AND c.eff_begin_dt <= ? ");  
        sqlBuff.append("AND (c.eff_end_dt >= ? ");  
        sqlBuff.append("OR c.eff_end_dt IS NULL)))");    
        List<Object> parms = new ArrayList<Object>();
        // This order must follow the placeholders in the statement above. Swapping a date pair
        // changes which rows count as overlapping without raising any error.
        parms.add(tsBegDate);
        parms.add(tsEndDate);
        parms.add(Long.valueOf(lCaseNum));
        parms.add(tsBegDate);
        parms.add(tsEndDate);
        parms.add(tsBegDate);
        parms.add(tsEndDate);
      	SQLCommand command  = getSqlCommandForUpdate(sqlBuff.toString(),parms); //get SQL command
        Collection<Map<String, Object>> results = command.execute(); //execute the command
        List<InServicesStatusCargo> resultList = new ArrayList<InServicesStatusCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results) {    //for each row in the resultset
          InServicesStatusCargo newCargo = new InServicesStatusCargo(); // instantiate a new cargo object        
          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator); //populate the cargo        
          populator.execute(); //run the populator        
          resultList.add(newCargo); //add the cargo to a list        
        }
        InServicesStatusCargo[] colrows = new InServicesStatusCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;
    }	catch (Exception ex)	{
			throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }

  /**
   * Returns an array of InServicesStatusCargo containing all open-ended InServicesStatus enitity beans of the individual
   * whose services program type code is in the list held by the cargo's services program type code
   * @param maxRows the max rows returned
   * @param cargo the InServicesStatusCargo with selection critera
   * @return an array of InServicesStatusCargo
   * @throws GenericRunTimeException
   */
    public InServicesStatusCargo[] findActiveRefByIndvidSrvsPrgCd(int maxRows, InServicesStatusCargo cargo) throws GenericRunTimeException  {
        Debug.println("DAO  findByCriteria called");
		Map<String, Object> map= new HashMap<String, Object>();
        try  {  
			final String whereClause = new StringBuilder()
					.append("INDV_ID = ").append(cargo.getIndvId())
					.append(" AND SERVICES_PROGRAM_TYPE_CD IN (")
					.append(quotedList(cargo.getServicesProgramTypeCd())).append(") AND EFF_END_DT IS NULL").toString();
        	map.put("READY_WHERE_CLAUSE", whereClause);
          	//Return the correct cargo.
          	return getReturnCargo(map);	
        }	catch (Exception ex)	{
			throw new GenericRunTimeException(ex.getMessage(),ex);
        }
  	}

    /**
     * Same as findActiveRefByIndvidSrvsPrgCd, but with a fixed list of program codes.
     */
    public InServicesStatusCargo[] findActiveRefByIndvidSrvsPrgCdASCAP(int maxRows, InServicesStatusCargo cargo) throws GenericRunTimeException {
    	Debug.println("DAO  findByCriteria called");
		Map<String, Object> map= new HashMap<String, Object>();
		try  {
			String whereClause = "INDV_ID = " + cargo.getIndvId()
					+ " AND SERVICES_PROGRAM_TYPE_CD IN ('ASC','ILS','ACP','APS') AND EFF_END_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			//Return the correct cargo.
			return getReturnCargo(map);
		}	catch (Exception ex) {
				throw new GenericRunTimeException(ex.getMessage(),ex);
		}
  	}

  /**
   * Returns an array of InServicesStatusCargo containing all InServicesStatus enitity beans that match
   * searching for INDV ID SERVICES PROGRAM TYPE Cd STATUS INDICATOR 
   * @param maxRows the max rows returned
   * @param cargo the InServicesStatusCargo with selection critera
   * @return an array of InServicesStatusCargo
   * @throws GenericRunTimeException
   */
  public InServicesStatusCargo[] findByIndvIdSrvsPrgCdStatusInd(int maxRows,String statusInd,InServicesStatusCargo cargo)  throws GenericRunTimeException {
    StringBuffer whereClause = new StringBuffer("");
    try {
		Map<String, Object> map= new HashMap<String, Object>();
		// FCDW selects open FAJ rows that have any FAJ status, and ASDW selects open FAJ rows that
		// have any adoption status. Any other indicator leaves the clause empty.
		if ("FCDW".equals(statusInd)) {
			whereClause.append(new StringBuilder().append("INDV_ID = ").append(cargo.getIndvId())
					.append(" AND SERVICES_PROGRAM_TYPE_CD = 'FAJ' ")
					.append(" AND FAJ_STATUS_IND IS NOT NULL AND EFF_END_DT IS NULL ").toString());
		} else if ("ASDW".equals(statusInd)) {
			whereClause.append("INDV_ID = " + cargo.getIndvId() + " AND SERVICES_PROGRAM_TYPE_CD = 'FAJ'  "
					+ "AND ADOPTION_STATUS_IND IS NOT NULL AND EFF_END_DT IS NULL ");
		}
		map.put("READY_WHERE_CLAUSE", whereClause.toString());
		return getReturnCargo(map);
    }	catch (Exception ex)	{
		throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }

  /**
   * Returns an array of InServicesStatusCargo
   * @param maxRows the max number of rows that are available
   * @param tsEDM the effective month to check
   * @param indvId the individual ID
   * @return an array of cargoes of record for the person
   * @throws GenericRunTimeException
   */
  public InServicesStatusCargo[] findByPersonalCareBegDt(int maxRows, Timestamp tsEDM, long indvId)	throws GenericRunTimeException {
	  Map<String, Object> map= new HashMap<String, Object>();
	  try {
		// Only ILS rows under the ASC program with PERSONAL_CARE_SW set to Y are considered. The
		// effective month is compared against the month of PERSONAL_CARE_END_DT, not the full
		// date.
		final String whereClause = new StringBuilder()
				.append("INDV_ID = ").append(indvId)
				.append(" AND SERVICES_PROGRAM_TYPE_CD = 'ILS'")
				.append(" AND ASCAP_PROGRAM_CD = 'ASC'  ")
				.append(" AND PERSONAL_CARE_SW ='Y'")
				.append(" AND ((personal_care_end_dt is null or ")
				.append("concat(extract(year from ").append(DateFormatter.getDateForWhereClauseAnsi(tsEDM)).append("),")
				.append("case when extract(month from ").append(DateFormatter.getDateForWhereClauseAnsi(tsEDM))
				.append(") < 10 then '0' else '' end")
				.append("|| cast(extract(month from ").append(DateFormatter.getDateForWhereClauseAnsi(tsEDM))
				.append(") as varchar(2)) ")
				.append(") <= concat(extract(year from personal_care_end_dt),")
				.append("case when extract(month from personal_care_end_dt) < 10 then '0' else '' end")
				.append("|| cast(extract(month from personal_care_end_dt) as varchar(2)) ")
				.append(")")
				.append(")")
				.append(" AND (")
				.append("concat(extract(year from ").append(DateFormatter.getDateForWhereClauseAnsi(tsEDM)).append("),")
				.append("case when extract(month from ").append(DateFormatter.getDateForWhereClauseAnsi(tsEDM))
				.append(") < 10 then '0' else '' end|| cast(extract(month from ")
				.append(DateFormatter.getDateForWhereClauseAnsi(tsEDM))
				.append(") as varchar(2)) ")
				.append(") >= concat(extract(year from personal_care_end_dt),")
				.append("case when extract(month from personal_care_end_dt) < 10 then '0' else '' end")
				.append("|| cast(extract(month from personal_care_end_dt) as varchar(2)) ")
				.append(")))").toString();
	    map.put("READY_WHERE_CLAUSE", whereClause);
	    //	Return the correct cargo.
	    return getReturnCargo(map);	
	  }	catch (Exception ex) {
		  throw new GenericRunTimeException(ex.getMessage(),ex);
	  }
  }

  /**
   * Returns an array of InServicesStatusCargo containing all InServicesStatus enitity beans that match the Individual Ids and Services Program Status and interface Name Code
   * @param maxRows the max rows returned
   * @param cargo the InServicesStatusCargo with selection critera 
   * @param interfaceNameCd the services program type cd
   * @param caseNum case id
   * @return an array of InServicesStatusCargo
   * @throws GenericRunTimeException
   */
  public InServicesStatusCargo[] findByActiveServicesByCase(int maxRows, InServicesStatusCargo cargo, String interfaceNameCd,long caseNum) 
  throws GenericRunTimeException {
    try {
        StringBuffer query =new StringBuffer();
        String sql = null;
        // Only indv_id is selected, so each returned cargo carries only the individual id. An
        // individual with several matching open rows appears once per row. The check on
        // dci.eff_end_Dt limits the join to people currently on the case.
        query.append(" select ins.indv_id from in_Services_Status ins,dc_Case_individual dci "
        					+ "WHERE ins.indv_id = dci.indv_id and dci.eff_end_Dt is null and dci.case_num = ? ");
        // The code is matched case-insensitively here. Apart from the ADP rewrite, the value bound
        // to the statement keeps the caller's case.
        if("ASC".equalsIgnoreCase(interfaceNameCd)){
            query.append(" and ASCAP_PROGRAM_CD = ? ");
            query.append(" and ASCAP_PROGRAM_STATUS_CD IN ('A', 'P') ");
        } else {
        	query.append(" and SERVICES_PROGRAM_TYPE_CD = ?");
	        if("FAJ".equalsIgnoreCase(interfaceNameCd)){
	        	query.append(" and FAJ_STATUS_IND = 'A' ");
	        } else if("ADP".equalsIgnoreCase(interfaceNameCd)){
	            // Adoption is looked up as an FAJ services program row marked by
	            // ADOPTION_STATUS_IND, so the bound value is rewritten here. The rewrite has to
	            // happen before the value is added to parms.
	            interfaceNameCd = "FAJ";
	            query.append(" and ADOPTION_STATUS_IND = 'A' ");
	        }
        }
        // Only status rows with no end date count as active.
        query.append(" and ins.eff_end_Dt is null");
        sql = query.toString();
        List<Object> parms = new ArrayList<Object>();
        parms.add(Long.valueOf(caseNum));
        // The second placeholder is ASCAP_PROGRAM_CD for ASC and SERVICES_PROGRAM_TYPE_CD
        // otherwise. Each branch adds exactly one, so the statement always takes two parameters.
        parms.add(interfaceNameCd);
        SQLCommand command  = getSqlCommandForUpdate(sql, parms); //get SQL command
        Collection<Map<String, Object>> results = command.execute(); //execute the command
        List<InServicesStatusCargo> resultList = new ArrayList<InServicesStatusCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results) {    //for each row in the resultset
          InServicesStatusCargo newCargo =  new InServicesStatusCargo(); // instantiate a new cargo object        
          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator); //populate the cargo        
          populator.execute(); //run the populator        
          resultList.add(newCargo); //add the cargo to a list        
        }
        InServicesStatusCargo[] colrows = new InServicesStatusCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;
    }	catch (Exception ex)	{
		throw new GenericRunTimeException(ex.getMessage(),ex);
    }
  }

    /**
     * Returns an array of InServicesStatusCargo containing the open-ended InServicesStatus enitity beans of the individuals currently on the given case
     * @param maxRows the max rows returned
     * @param cargo the InServicesStatusCargo with selection critera
     * @param caseNum case id
     * @return an array of InServicesStatusCargo
     * @throws GenericRunTimeException
     */
  public InServicesStatusCargo[] findByActiveServicesSWSSClosing(int maxRows, InServicesStatusCargo cargo,long caseNum)
          throws GenericRunTimeException {
      try {
          StringBuffer query =new StringBuffer();

          String sql = null;
          // Returns one indv_id for every open status row of each individual currently on the
          // case.
          query.append(" select ins.indv_id from in_Services_Status ins,dc_Case_individual dci "
                  + "WHERE ins.indv_id = dci.indv_id and dci.eff_end_Dt is null and dci.case_num = ? ");
              query.append(" and ins.eff_end_Dt is null");
          sql = query.toString();

          List<Object> parms = new ArrayList<Object>();
          parms.add(Long.valueOf(caseNum));

          SQLCommand command  = getSqlCommandForUpdate(sql, parms); //get SQL command
          Collection<Map<String, Object>> results = command.execute(); //execute the command
          List<InServicesStatusCargo> resultList = new ArrayList<InServicesStatusCargo>();
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());
          for (Map<String, Object> result : results) {    //for each row in the resultset
              InServicesStatusCargo newCargo =  new InServicesStatusCargo(); // instantiate a new cargo object
              ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator); //populate the cargo
              populator.execute(); //run the populator
              resultList.add(newCargo); //add the cargo to a list
          }
          InServicesStatusCargo[] colrows = new InServicesStatusCargo[resultList.size()];
          resultList.toArray(colrows);
          return colrows;
      }	catch (Exception ex)	{
        throw new GenericRunTimeException(ex.getMessage(),ex);
      }
  }

    /**
     * Returns an array of InServicesStatusCargo containing all InServicesStatus entity beans that match the Individual Ids and Services Program Status and interface Name Code
     * @param maxRows the max rows returned
     * @param cargo the InServicesStatusCargo with the individual id
     * @param interfaceNameCd the services program type cd
     * @return an array of InServicesStatusCargo
     * @throws GenericRunTimeException
     */
    public InServicesStatusCargo[] findByActiveServicesByIndv(int maxRows, InServicesStatusCargo cargo,String interfaceNameCd)
            throws GenericRunTimeException {
        try {
            StringBuffer query =new StringBuffer();

            String sql = null;
            // Only indv_id is selected, so a non-empty result means the individual has at least
            // one open row matching the interface code.
            query.append("select indv_id from in_Services_status  WHERE indv_id =  ? ");

            if("ASC".equalsIgnoreCase(interfaceNameCd)){
                query.append(" and ASCAP_PROGRAM_CD = ? ");
                query.append(" and ASCAP_PROGRAM_STATUS_CD IN ('A', 'P') ");
            } else {
                query.append(" and SERVICES_PROGRAM_TYPE_CD = ?");
                if("FAJ".equalsIgnoreCase(interfaceNameCd)){
                    query.append(" and FAJ_STATUS_IND = 'A' ");
                } else if("ADP".equalsIgnoreCase(interfaceNameCd)){
                    // Same ADP to FAJ rewrite as in findByActiveServicesByCase. It must stay ahead
                    // of parms.add.
                    interfaceNameCd = "FAJ";
                    query.append(" and ADOPTION_STATUS_IND = 'A' ");
                }
            }
            query.append(" and eff_end_Dt is null");
            sql = query.toString();

            List<Object> parms = new ArrayList<Object>();
            parms.add(Long.valueOf(cargo.getIndvId()));
            parms.add(interfaceNameCd);
            SQLCommand command  = getSqlCommandForUpdate(sql, parms); //get SQL command
            Collection<Map<String, Object>> results = command.execute(); //execute the command
            List<InServicesStatusCargo> resultList = new ArrayList<InServicesStatusCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {    //for each row in the resultset
                InServicesStatusCargo newCargo =  new InServicesStatusCargo(); // instantiate a new cargo object
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator); //populate the cargo
                populator.execute(); //run the populator
                resultList.add(newCargo); //add the cargo to a list
            }
            InServicesStatusCargo[] colrows = new InServicesStatusCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }	catch (Exception ex)	{
            throw new GenericRunTimeException(ex.getMessage(),ex);
        }
    }
}
//--End of InServicesStatusDAO.java
