package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisEligDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InMmisEligDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InMmisEligDetailsDAO extends InMmisEligDetailsGenDAO {

  /**
   * Method name: findByIndvIdEligEffBeginDt Description: This method is used
   * for the find operation of 'findByIndvIdEligEffBeginDt' transaction.
   * 
   * @param maxRows
   * @param cargo
   * @return
   * 
   * @throws GenericRunTimeException
   */
  public InMmisEligDetailsCargo[] findByIndvIdEligEffBeginDt( int maxRows, InMmisEligDetailsCargo cargo )
    throws GenericRunTimeException, ParseException {

    String eligEffBeginDt = DateFormatter.getDateForWhereClauseAnsi( cargo.getEligEffBeginDt() );

    String query = "SELECT *   "
                    + "FROM IN_MMIS_ELIG_DETAILS  " + "WHERE INDV_ID = ?    "
                    + "AND (" + "    (to_char(ELIG_EFF_BEGIN_DT,'MMYY') = to_char(?,'MMYY'))          "
                    + "OR (ELIG_EFF_BEGIN_DT < " + eligEffBeginDt  + " AND (ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= " + eligEffBeginDt + ") )" + ")"
                    + " ORDER BY INDV_ID, ELIG_EFF_BEGIN_DT DESC";

    List<Object> parms = new ArrayList<Object>();
    parms.add( new Long( cargo.getIndvId() ) );
    parms.add( cargo.getEligEffBeginDt() );
    return getCustomQueryWithParams( query, parms );
  }

  /**
   * Method name: getCustomQueryWithParams Description: This method is used for
   * the retrieve operation.
   * 
   * @param query -
   *            the query to be executed
   * @param parms -
   *            contains the parameters for the query.
   * @return the array of cargo objects
   * 
   * @throws GenericRunTimeException
   */

  private InMmisEligDetailsCargo[] getCustomQueryWithParams( String query, List<Object> parms )
    throws GenericRunTimeException {

    try {
      SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), query, parms );
      Collection<Map<String, Object>> results = command.execute();

      // populate the cargo object(s) from the results collection
      List<InMmisEligDetailsCargo> resultList = new ArrayList<InMmisEligDetailsCargo>();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper( new CargoPropertyMapper() );
      ObjectPopulator populator;
      InMmisEligDetailsCargo newCargo = null;
      for ( Map<String, Object> result : results ) {
        newCargo = new InMmisEligDetailsCargo();
        populator = new ObjectPopulator( result, newCargo, cargoPopulator );
        populator.execute();
        resultList.add( newCargo );
      }

      InMmisEligDetailsCargo[] colrows = new InMmisEligDetailsCargo[resultList.size()];
      resultList.toArray( colrows );

      return colrows;

    } catch ( CheckedApplicationException e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

  /**
   * Method name: getCustomQueryWithoutParams Description: This method is used
   * for the retrieve operation.
   * 
   * @param query -
   *            the query to be executed
   * @return the array of cargo objects
   * 
   * @throws GenericRunTimeException
   */

  private InMmisEligDetailsCargo[] getCustomQueryWithoutParams( String query )
    throws GenericRunTimeException {

    try {
      SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), query );
      Collection<Map<String, Object>> results = command.execute();

      // populate the cargo object(s) from the results collection
      List<InMmisEligDetailsCargo> resultList = new ArrayList<InMmisEligDetailsCargo>();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper( new CargoPropertyMapper() );
      ObjectPopulator populator;
      InMmisEligDetailsCargo newCargo = null;
      for ( Map<String, Object> result : results ) {
        newCargo = new InMmisEligDetailsCargo();
        populator = new ObjectPopulator( result, newCargo, cargoPopulator );
        populator.execute();
        resultList.add( newCargo );
      }

      InMmisEligDetailsCargo[] colrows = new InMmisEligDetailsCargo[resultList.size()];
      resultList.toArray( colrows );

      return colrows;

    } catch ( CheckedApplicationException e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }

  /**
   * Retrieve the 'PS' eligibility records of an individual.
   * 
   * @param maxRows
   *            -- the maximum number of rows
   * @param cargo
   *            -- the populated cargo
   * @return the Cargo array
   * @exception GenericRunTimeException
   *              -- In case of any database error
   */
  public InMmisEligDetailsCargo[] findByIndvId( int maxRows,
      InMmisEligDetailsCargo cargo ) throws GenericRunTimeException {

    Debug.println( "findByIndvIDServiceType: maxRows = " + maxRows + " cargo="
      + cargo );

    StringBuffer query = new StringBuffer();
    query.append( "SELECT * FROM IN_MMIS_ELIG_DETAILS " );
    query.append( "WHERE INDV_ID = " );
    query.append( cargo.getIndvId() );
    query.append( " AND ELIG_RESULT_CD ='PS' " );
    query.append( "ORDER BY INDV_ID, ELIG_EFF_BEGIN_DT DESC" );

    return getCustomQueryWithoutParams( query.toString() );
  }

  /**
   * Retrieve all MMIS eligibility records of an individual.
   * 
   * @param maxRows
   *            -- the maximum number of rows
   * @param cargo
   *            -- the populated cargo
   * @return the Cargo array
   * @exception GenericRunTimeException
   *              -- In case of any database error
   */
  public InMmisEligDetailsCargo[] findMMISDetailsByIndvId( int maxRows,
      InMmisEligDetailsCargo cargo ) throws GenericRunTimeException {

    Debug.println( "findByIndvIDServiceType: maxRows = " + maxRows + " cargo="
      + cargo );

    StringBuffer query = new StringBuffer();
    query.append( "SELECT * FROM IN_MMIS_ELIG_DETAILS" );
    query.append( " WHERE INDV_ID = " );
    query.append( cargo.getIndvId() );
    query.append( " ORDER BY ELIG_EFF_END_DT DESC" );

    return getCustomQueryWithoutParams( query.toString() );
  }

  /**
   * Method name: findByIndvIdEligPeriod Description: This method is used for
   * the find operation of 'findByIndvIdEligPeriod' transaction.
   * 
   * @param maxRows
   * @param cargo
   * @return
   * 
   * @throws GenericRunTimeException
   */
  public InMmisEligDetailsCargo[] findByIndvIdEligPeriod( int maxRows, InMmisEligDetailsCargo cargo )
    throws GenericRunTimeException, ParseException {

    String eligEffBeginDt = DateFormatter.getDateForWhereClauseAnsi( cargo.getEligEffBeginDt() );

    String query = "SELECT *   "
                    + "FROM IN_MMIS_ELIG_DETAILS  " + "WHERE INDV_ID = ?    "
                    + "AND ELIG_EFF_BEGIN_DT = "
                    + eligEffBeginDt
                    + " " + "ORDER BY INDV_ID, ELIG_EFF_BEGIN_DT DESC";

    List<Object> parms = new ArrayList<Object>();
    parms.add( new Long( cargo.getIndvId() ) );
    return getCustomQueryWithParams( query, parms );

  }

  /**
  * Retrieve the records of an individual that were not flagged before conversion.
  * @param maxRows -- the maximum number of rows
  * @param cargo -- the populated cargo
  * @return Cargo array
  * @exception GenericRunTimeException -- In case of any database error
  */
public InMmisEligDetailsCargo[] findByIndvIdAfterConversion(int maxRows, InMmisEligDetailsCargo cargo ) throws GenericRunTimeException {

  try {

    String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND PRIOR_CONVERSION_SW IS NULL " + " ORDER BY ELIG_EFF_BEGIN_DT ";

    Map map = new HashMap();
    map.put( "READY_WHERE_CLAUSE", whereClause );

    Collection<InMmisEligDetailsCargo> coll = getAll( map );

    InMmisEligDetailsCargo[] cargos = new InMmisEligDetailsCargo[coll.size()];
    coll.toArray( cargos );

    return cargos;

  } catch (CheckedApplicationException e) {

    throw new GenericRunTimeException( e.getMessage(), e );
  }
}
  
public InMmisEligDetailsCargo[] findByCaseIndvIdPeriod(int maxRows, InMmisEligDetailsCargo cargo)
    throws GenericRunTimeException, ParseException {

	String eligEffBeginDt = DateFormatter.getDateForWhereClauseAnsi( cargo.getEligEffBeginDt() );
    String eligEffEndDt = DateFormatter.getDateForWhereClauseAnsi( cargo.getEligEffEndDt() );

    String query = "SELECT *   "
        + "FROM IN_MMIS_ELIG_DETAILS  " + "WHERE INDV_ID = ?    "
        + "AND CASE_NUM = ?    "
        + "AND EDG_NUM = ?    "
        + "AND ELIG_EFF_BEGIN_DT = " + eligEffBeginDt 
        + "   AND ( ELIG_EFF_END_DT = " + eligEffEndDt + " OR ELIG_EFF_END_DT IS NULL ) "
        + "   AND PRIOR_CONVERSION_SW IS NULL "
        + " ORDER BY ELIG_EFF_BEGIN_DT ";

    List<Object> parms = new ArrayList<Object>();
    parms.add(new Long(cargo.getIndvId()));
    parms.add(new Long(cargo.getCaseNum()));
    parms.add(new Long(cargo.getEdgNum()));

    return getCustomQueryWithParams(query, parms);
  }

	public  InMmisEligDetailsCargo[] findByindividualId
										(int maxRows, 
										InMmisEligDetailsCargo cargo)
			throws GenericRunTimeException, Exception
	{
		Debug.println( "findByIndvIDServiceType: maxRows = " + maxRows + " cargo="
		        + cargo ); 

		    StringBuffer query = new StringBuffer(); 
		    query.append("SELECT * FROM IN_MMIS_ELIG_DETAILS "); 
		    query.append("WHERE INDV_ID =");
		    query.append(cargo.getIndvId()); 
		    query.append(" AND  EDG_NUM ="); 
		    query.append(cargo.getEdgNum());
		    query.append(" AND ELIG_RESULT_CD ='PS' ");	    
		    query.append( " AND ELIG_EFF_BEGIN_DT <= " );
		    query.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEligEffBeginDt()));
		    query.append( " AND (ELIG_EFF_END_DT >= " );
		    query.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEligEffEndDt()));		    
		    query.append(" OR ELIG_EFF_END_DT IS NULL)");
		    query.append( " ORDER BY ELIG_EFF_BEGIN_DT DESC" );        

		    return getCustomQueryWithoutParams(query.toString());
	}
	 	
	/**
	* Retrieve the distinct individuals with 'PS' records in a case.
	* @param maxRows -- the maximum number of rows
	* @param cargo -- the populated cargo
	* @return the Cargo array
	* @exception GenericRunTimeException -- In case of any database error
	*/
	public  InMmisEligDetailsCargo[] findByCaseNum
										(int maxRows, 
										InMmisEligDetailsCargo cargo)
					throws GenericRunTimeException
	{
		Debug.println( "findByIndvIDServiceType: maxRows = " + maxRows + " cargo="
		        + cargo ); 
		
		StringBuffer query = new StringBuffer(); 
		query.append("SELECT DISTINCT INDV_ID FROM IN_MMIS_ELIG_DETAILS WHERE CASE_NUM = "); 
		query.append(cargo.getCaseNum());
		query.append(" AND ELIG_RESULT_CD ='PS' ");
		query.append( " ORDER BY INDV_ID " ); 
		
		return getCustomQueryWithoutParams(query.toString());
	}
	
  
  /**
   * Method name: findByPreviousRecordIndvId Description: This method is used for
   * the find operation of 'findByPreviousRecordIndvId' transaction.
   * 
   * @param maxRows
   * @param cargo
   * @return
   * 
   * @throws GenericRunTimeException
   */
  public InMmisEligDetailsCargo[] findByPreviousRecordIndvId( int maxRows, InMmisEligDetailsCargo cargo )
    throws GenericRunTimeException, ParseException {

    String eligEffBeginDt = DateFormatter.getDateForWhereClauseAnsi( cargo.getEligEffBeginDt() );
    String eligEffEndDt = DateFormatter.getDateForWhereClauseAnsi( cargo.getEligEffEndDt() );

    String query = "SELECT ELIG_EFF_END_DT, OTHER_INSURANCE_CD, ELIG_RESULT_CD, MA_COVERAGE_CD, ELIG_EFF_BEGIN_DT, MA_SCOPE_CD   "
                    + "FROM IN_MMIS_ELIG_DETAILS_A  "
                    + "WHERE INDV_ID = ?    "
                    + "AND EDG_NUM = ?    "
                    + "AND ELIG_RESULT_CD = 'PS'    "
                    + "AND ELIG_EFF_BEGIN_DT <= "
                    + eligEffBeginDt
                    + "   AND (ELIG_EFF_END_DT >= "
                    + eligEffEndDt
                    + " OR ELIG_EFF_END_DT IS NULL ) "
                    + " ORDER BY ELIG_EFF_BEGIN_DT DESC,AUDIT_DT DESC ";

    List<Object> parms = new ArrayList<Object>();
    parms.add( new Long( cargo.getIndvId() ) );
    parms.add( new Long( cargo.getEdgNum() ) );

    return getCustomQueryWithParams( query, parms );

  }

  /**
   * Method name: findByIndvIdPeriod Description: This method is used for the
   * find operation of 'findByIndvIdPeriod' transaction.
   * 
   * @param maxRows
   * @param cargo
   * @return
   * 
   * @throws GenericRunTimeException
   */
  public InMmisEligDetailsCargo[] findByIndvIdPeriod( int maxRows, InMmisEligDetailsCargo cargo )
    throws GenericRunTimeException, ParseException {

    String eligEffBeginDt = DateFormatter.getDateForWhereClauseAnsi( cargo.getEligEffBeginDt() );
    String eligEffEndDt = DateFormatter.getDateForWhereClauseAnsi( cargo.getEligEffEndDt() );

    String query = "SELECT *   "
                    + "FROM IN_MMIS_ELIG_DETAILS  "
                    + "WHERE INDV_ID = ?    "
                    + "AND ELIG_EFF_BEGIN_DT <= "
                    + eligEffBeginDt
                    + "   AND (ELIG_EFF_END_DT >= "
                    + eligEffEndDt
                    + " OR ELIG_EFF_END_DT IS NULL) "
                    + " ORDER BY ELIG_EFF_BEGIN_DT DESC";

    List<Object> parms = new ArrayList<Object>();
    parms.add( new Long( cargo.getIndvId() ) );

    return getCustomQueryWithParams( query, parms );
  }

  /**
   * Retrieve the records of an individual with coverage codes D, K, F, P or T
   * that overlap the given period.
   * 
   * @param maxRows
   *            -- the maximum number of rows
   * @param cargo
   *            -- the populated cargo
   * @return the Cargo array
   * @exception GenericRunTimeException
   *              -- In case of any database error
   */
  public InMmisEligDetailsCargo[] findByIndividualWithInPeriod(
      int maxRows, InMmisEligDetailsCargo cargo)
      throws GenericRunTimeException, Exception {
    Debug.println("findByIndvIDServiceType: maxRows = " + maxRows + " cargo="
        + cargo);
    StringBuffer query = new StringBuffer();
    query.append("SELECT * FROM IN_MMIS_ELIG_DETAILS ");
    query.append("WHERE INDV_ID = ");
    query.append(cargo.getIndvId());   
    query.append(" AND MA_COVERAGE_CD IN ('D', 'K', 'F', 'P', 'T') ");   
    query.append(" AND ((ELIG_EFF_BEGIN_DT<= ");
    query
        .append(DateFormatter.getDateForWhereClauseAnsi(cargo
            .getEligEffBeginDt()));   
    query.append(" AND ( ELIG_EFF_END_DT>= ");
    query
        .append(DateFormatter.getDateForWhereClauseAnsi(cargo
            .getEligEffBeginDt()));
    query.append(" OR ELIG_EFF_END_DT IS NULL ))");  
    query.append(" OR ( ELIG_EFF_BEGIN_DT>= ");
    query.append(DateFormatter.getDateForWhereClauseAnsi(cargo
        .getEligEffBeginDt()));
    if (cargo.getEligEffEndDt() != null) {
      query.append(" AND ");
      query.append(DateFormatter.getDateForWhereClauseAnsi(cargo
          .getEligEffEndDt()));
      query.append(" >=ELIG_EFF_BEGIN_DT");
    }
    query.append("))ORDER BY  ELIG_EFF_BEGIN_DT ");
    return getCustomQueryWithoutParams(query.toString());
  }


	/**
	* Retrieve the 'PS' records of an individual with full MA coverage
	* that overlap the given period.
	* @param maxRows -- the maximum number of rows
	* @param cargo -- the populated cargo
	* @return the Cargo array
	* @exception GenericRunTimeException -- In case of any database error
	*/
	public InMmisEligDetailsCargo[] findByIndvFullMACoverageInPeriod
										(int maxRows, 
										InMmisEligDetailsCargo cargo)
					throws Exception
	{
		Debug.println( "findByIndvIDServiceType: maxRows = " + maxRows + " cargo=" +cargo ); 

		StringBuffer query = new StringBuffer(); 
		query.append("SELECT * FROM IN_MMIS_ELIG_DETAILS "); 
		query.append("WHERE INDV_ID = "); 
		query.append(cargo.getIndvId());
		query.append(" AND ELIG_RESULT_CD = 'PS' AND MA_COVERAGE_CD NOT IN ('0', 'B', 'C', 'H', 'J','Q') ");
		query.append(" AND ( (ELIG_EFF_BEGIN_DT<="); 
		query.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEligEffBeginDt()));
		query.append(" AND (ELIG_EFF_END_DT>="); 
		query.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEligEffBeginDt()));
		query.append(" OR ELIG_EFF_END_DT IS NULL )) "); 
		query.append(" OR ( ELIG_EFF_BEGIN_DT>="); 
		query.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEligEffBeginDt()));
		if(cargo.getEligEffEndDt() != null)
		{
			query.append(" AND ");
			query.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEligEffEndDt()));
			query.append(" >=ELIG_EFF_BEGIN_DT  ");
	    }
		query.append(") ) ");	
		query.append(" ORDER BY  ELIG_EFF_BEGIN_DT ");

		return getCustomQueryWithoutParams(query.toString());
	}
}
