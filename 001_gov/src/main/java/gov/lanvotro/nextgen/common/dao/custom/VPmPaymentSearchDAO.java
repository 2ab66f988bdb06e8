/*
 * Runs searches over the V_PM_PAYMENT_SEARCH view by building SQL text at call time, executing it
 * through SQLCommand, and copying each returned row into a new VPmPaymentSearchCargo. The two
 * finders share the same select list and the same row-to-cargo loop. They differ only in which
 * filters they append after "WHERE 1=1". Any failure while querying or populating is rethrown as
 * GenericRunTimeException, with the original exception kept as the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VPmPaymentSearchCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPmPaymentSearchGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * <P>Custom DAO for VPmPaymentSearch to add user specific searches</P>
 */
public class VPmPaymentSearchDAO extends VPmPaymentSearchGenDAO
{
	/**
	 * The provider id is appended without quotes, so it lands in the SQL as a bare value. The
	 * leading " AND " lets it follow "WHERE 1=1" directly.
	 */
	private final String strLiteralAndproviderID = " AND T1_PROVIDER_ID = ";
	
	private final String strLiteralAndCaseNum=" AND T1_CASE_NUM=";
	
	/**
	 * Holds only the opening quote; the caller appends the value and the closing quote. Because
	 * this is a LIKE test, any % or _ inside the month value acts as a wildcard.
	 */
	private final String strLiteralAndServiceMonth=" AND T1_SERVICE_MONTH LIKE '";
	
	/**
	   * <P>
	   * MethodName: getReturnCargo
	   * </P>
	   * <P>
	   * Description:Generic Method to get the returned cargo
	   * </P>
	   * 
	   * @param map
	   *          Map<String,Object>
	   * @return VPmPaymentSearchCargo[] an array of VPmPaymentSearchCargo
	   * @exception Exception
	   *              when any error occurs
	   */
	  private VPmPaymentSearchCargo[] getReturnCargo(Map<String,Object> map) throws Exception
	  {
	    // Copies whatever getAll returns into an array sized to match, so toArray fills that array
	    // instead of allocating a new one.
	    Collection<VPmPaymentSearchCargo> coll = getAll(map);
	    VPmPaymentSearchCargo[] colrows = new VPmPaymentSearchCargo[coll.size()];
	    coll.toArray(colrows);
	    return colrows;
	  }
  /**
   * <p>The findByProviderID method queries on the data
   * store and retrieves objects matching the arguments in the cargo
   * passed in an array.
   * @param maxRows int maximum rows; not applied to the query
   * @param cargo VPmPaymentSearchCargo the cargo containing the objects to be searched
   * @return VPmPaymentSearchCargo[]  The search results in an array of 
   * VPmPaymentSearchCargo objects
   * @throws GenericRunTimeException A NextGen run time exception that will need to be handled by server code
   */
  public VPmPaymentSearchCargo[] findByProviderID(int maxRows,
                                                  VPmPaymentSearchCargo cargo)
                                                  throws GenericRunTimeException
  {
    // Starts empty and receives only the filters whose cargo values are set. If none are set, the
    // query keeps just "WHERE 1=1" and returns every row of the view.
    final StringBuffer sbfSearchClause = new StringBuffer();
    String dateOfBirth=null;
    final 
    String SEARCH_SELECT_SQL = 
      "select  T1_PAYMENT_ID AS T1PAYMENTID,"
      + " T1_PAYMENT_TRANSACTION_ID AS T1PAYMENTTRANSACTIONID,"
      + " T1_CASE_NUM AS T1CASENUM,"
      + " T1_CHILD_INDV_ID AS T1CHILDINDVID,"
      + " T1_PROVIDER_ID AS T1PROVIDERID,"
      + " T1_SERVICE_MONTH AS T1SERVICEMONTH,"
      + " T1_PAYMENT_REQ_STATUS AS T1PAYMENTREQSTATUS,"
      + " T2_CHILD_NAME AS T2CHILDNAME,"
      + " T3_CARE_TAKER_NAME AS T3CARETAKERNAME"
      + " from V_PM_PAYMENT_SEARCH"
      +" WHERE 1=1";
        
    try
    {
      // A null provider id adds nothing. Provider id 42 produces "... WHERE 1=1 AND T1_PROVIDER_ID
      // = 42".
      sbfSearchClause.append(
    		  (cargo.getT1ProviderId() == null? "":strLiteralAndproviderID + cargo.getT1ProviderId()) );
      SQLCommand command = new 
      SQLCommand( new ApplicationConnectionFactory(),
    		  SEARCH_SELECT_SQL + sbfSearchClause.toString());
      Collection<Map<String,Object>> results =
    		  (Collection<Map<String,Object>>)command.execute();
      List<VPmPaymentSearchCargo> resultList =
    			new ArrayList<VPmPaymentSearchCargo>();

    		// A single populator and mapper is built once and reused for every row in the loop.
    		DefaultPropertyPopulator cargoPopulator =
    			new DefaultPropertyPopulator();

    		cargoPopulator.setMapper(new CargoPropertyMapper());

    		for (Map<String, Object> result : results)
    		{
    			VPmPaymentSearchCargo newCargo = new VPmPaymentSearchCargo();

    			ObjectPopulator populator =
    				new ObjectPopulator(result, newCargo, cargoPopulator);
    			populator.execute();

    			resultList.add(newCargo);
    		}
    		// The array is sized from the list, so an empty result gives a zero-length array
    		// rather than null.
    		VPmPaymentSearchCargo[] colrows =new VPmPaymentSearchCargo[resultList.size()];

    		resultList.toArray(colrows);
    		  return colrows;
    }
    catch (Exception e)
    {
      // Wraps every exception from building, executing, casting or populating, keeping the
      // original as the cause.
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }
  
  
  /**
   * Works like findByProviderID but also filters on service month, so either filter can be skipped
   * independently by leaving its value null.
   */
  public VPmPaymentSearchCargo[] findByProviderIDAndServiceMonth(int maxRows,
                                                  VPmPaymentSearchCargo cargo)
                                                  throws GenericRunTimeException
  {
    final StringBuffer sbfSearchClause = new StringBuffer();
    String dateOfBirth=null;
    final 
    String SEARCH_SELECT_SQL = 
      "select  T1_PAYMENT_ID AS T1PAYMENTID,"
      + " T1_PAYMENT_TRANSACTION_ID AS T1PAYMENTTRANSACTIONID,"
      + " T1_CASE_NUM AS T1CASENUM,"
      + " T1_CHILD_INDV_ID AS T1CHILDINDVID,"
      + " T1_PROVIDER_ID AS T1PROVIDERID,"
      + " T1_SERVICE_MONTH AS T1SERVICEMONTH,"
      + " T1_PAYMENT_REQ_STATUS AS T1PAYMENTREQSTATUS,"
      + " T2_CHILD_NAME AS T2CHILDNAME,"
      + " T3_CARE_TAKER_NAME AS T3CARETAKERNAME"
      + " from V_PM_PAYMENT_SEARCH"
      +" WHERE 1=1";
        
    try
    {
      sbfSearchClause.append(
    		  (cargo.getT1ProviderId() == null? "":strLiteralAndproviderID + cargo.getT1ProviderId()));
              
      // Single quotes in the month are doubled so the value stays inside the SQL literal. A month
      // of "06" produces " AND T1_SERVICE_MONTH LIKE '06'", which without wildcards behaves like
      // an exact match.
      sbfSearchClause.append((cargo.getT1ServiceMonth()== null? "":strLiteralAndServiceMonth + String.valueOf(cargo.getT1ServiceMonth()).replace("'", "''") + "'"));
     
      SQLCommand command = new 
      SQLCommand( new ApplicationConnectionFactory(),
    		  SEARCH_SELECT_SQL + sbfSearchClause.toString());
      Collection<Map<String,Object>> results =
    		  (Collection<Map<String,Object>>)command.execute();
      List<VPmPaymentSearchCargo> resultList =
    			new ArrayList<VPmPaymentSearchCargo>();

    		DefaultPropertyPopulator cargoPopulator =
    			new DefaultPropertyPopulator();

    		cargoPopulator.setMapper(new CargoPropertyMapper());

    		for (Map<String, Object> result : results)
    		{
    			VPmPaymentSearchCargo newCargo = new VPmPaymentSearchCargo();

    			ObjectPopulator populator =
    				new ObjectPopulator(result, newCargo, cargoPopulator);
    			populator.execute();

    			resultList.add(newCargo);
    		}
    		VPmPaymentSearchCargo[] colrows =new VPmPaymentSearchCargo[resultList.size()];

    		resultList.toArray(colrows);
    		  return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }
}
