package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VPmProviderCaseAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProviderCaseAssociationCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPmProviderCaseAssociationGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * <P>Custom DAO for VPmProviderCaseAssociation to add user specific searches</P>
 */
public class VPmProviderCaseAssociationDAO extends VPmProviderCaseAssociationGenDAO
{
	
	private final String strLiteralMMddyyyy="MM/dd/yyyy";
	private final String strLiteralAndproviderID = " AND T1_PROVIDER_ID = ";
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
	   * @return VPmProviderCaseAssociationCargo[] an array of VPmProviderCaseAssociationCargo
	   * @exception Exception
	   *              when any error occurs
	   */
	  private VPmProviderCaseAssociationCargo[] getReturnCargo(Map<String,Object> map) throws Exception
	  {
	    Collection<VPmProviderCaseAssociationCargo> coll = getAll(map);
	    VPmProviderCaseAssociationCargo[] colrows = new VPmProviderCaseAssociationCargo[coll.size()];
	    coll.toArray(colrows);
	    return colrows;
	  }
  /**
   * <p>The findByProviderID method queries on the data
   * store and retrieves objects matching the arguments in the cargo
   * passed in an array.
   * @param maxRows int maximum rows; not applied to the query
   * @param cargo VPmProviderCaseAssociationCargo the cargo containing the objects to be searched
   * @return VPmProviderCaseAssociationCargo[]  The search results in an array of 
   * VPmProviderCaseAssociationCargo objects
   * @throws GenericRunTimeException A NextGen run time exception that will need to be handled by server code
   */
  public VPmProviderCaseAssociationCargo[] findByProviderID(int maxRows,
                                                  VPmProviderCaseAssociationCargo cargo)
                                                  throws GenericRunTimeException
  {
    final StringBuffer sbfSearchClause = new StringBuffer();
    String dateOfBirth=null;
    final 
    String SEARCH_SELECT_SQL = 
      "select  T1_CASE_NUM AS T1CASENUM,"
      + " T1_CHILD_INDV_ID AS T1CHILDINDVID,"
      + " T1_ASSOC_BEGIN_DT AS T1ASSOCBEGINDT,"
      + " T1_ASSOC_END_DT AS T1ASSOCENDDT,"
      + " T1_ASSOC_STATUS AS T1ASSOCSTATUS,"
      + " T1_PROVIDER_ID AS T1PROVIDERID,"
      + " T2_CHILD_NAME AS T2CHILDNAME,"
      + " T3_CARE_TAKER_NAME AS T3CARETAKERNAME,"
      + " T4_LEVEL_OF_CARE AS T4LEVELOFCARE"
      + " from V_PM_PROVIDER_CASE_ASSOCIATION WHERE 1=1";
        
    try
    {
      sbfSearchClause.append(
    		  (cargo.getT1ProviderId() == null? "":strLiteralAndproviderID + cargo.getT1ProviderId()) );
      SQLCommand command = new 
      SQLCommand( new ApplicationConnectionFactory(),
    		  SEARCH_SELECT_SQL + sbfSearchClause.toString());
    	 Collection<Map<String,Object>> results =(Collection<Map<String,Object>>)command.execute();
      List<VPmProviderCaseAssociationCargo> resultList =
    			new ArrayList<VPmProviderCaseAssociationCargo>();

    		DefaultPropertyPopulator cargoPopulator =
    			new DefaultPropertyPopulator();

    		cargoPopulator.setMapper(new CargoPropertyMapper());

    		for (Map<String, Object> result : results)
    		{
    			VPmProviderCaseAssociationCargo newCargo = new VPmProviderCaseAssociationCargo();

    			ObjectPopulator populator =
    				new ObjectPopulator(result, newCargo, cargoPopulator);
    			populator.execute();

    			resultList.add(newCargo);
    		}
    		VPmProviderCaseAssociationCargo[] colrows =new VPmProviderCaseAssociationCargo[resultList.size()];
    		resultList.toArray(colrows);
    		  return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }
  
  
  /**
   * <p>The findByCaseChildProviderID method looks up the caretaker name,
   * caretaker id and level of care for the child, case and provider in the cargo.
   * @param maxRows int maximum rows; not applied to the query
   * @param cargo VPmProviderCaseAssociationCargo the cargo holding the child, case and provider ids
   * @return VPmProviderCaseAssociationCustomCargo[]  A one-element array holding the values
   * of the last matching row, or a null element when no row matches
   * @throws GenericRunTimeException A NextGen run time exception that will need to be handled by server code
   */
  public VPmProviderCaseAssociationCustomCargo[] findByCaseChildProviderID(int maxRows,
                                                  VPmProviderCaseAssociationCargo cargo)
                                                  throws GenericRunTimeException
  {
     List<VPmProviderCaseAssociationCustomCargo> resultList =
    			new ArrayList<VPmProviderCaseAssociationCustomCargo>();
     VPmProviderCaseAssociationCustomCargo[] colrows=null;
    String SEARCH_SELECT_SQL = 
    		"SELECT "
    		+" ci.FIRST_NAME ||' ' || Ci.Last_Name    As T3_Care_Taker_Name ,"  
    		+" ci.indv_id as T3_Care_Taker_ID,"                    
    		+" e.LEVEL_OF_CARE_CD AS t4_level_of_care"
    		+" FROM pm_provider_child_assoc ca, "  
    		+" dc_indv di,"                      
    		+" dc_indv ci,"                       
    		+" dc_relationships r,"   
    		+" ed_indv_eligibility e"
    		+" WHERE r.CARETAKER_SW='Y'"
    		+" AND ca.child_indv_id= r.ref_indv_id AND di.indv_id = r.ref_indv_id"   
    		+" And Ci.Indv_Id =R.Indv_Id AND e.indv_id =r.ref_indv_id"              
    		+" AND ca.child_indv_id = ?"   
    		+" AND ca.case_num=?"    
    		+" AND ca.PROVIDER_ID=?";
        
    try
    {
      // bind values for child, case and provider
      List<Object> params = new ArrayList<Object>();
      params.add(Long.valueOf(cargo.getT1ChildIndvId()));
      params.add(Long.valueOf(cargo.getT1CaseNum()));
      params.add(cargo.getT1ProviderId());
     
      SQLCommand command = getSqlCommandForUpdate(SEARCH_SELECT_SQL.toString(),params);
      
      ArrayList<Map<String,Object>> results =(ArrayList<Map<String,Object>>)command.execute();
      VPmProviderCaseAssociationCustomCargo temp = null;
      
      for (int i=0; results != null && i<results.size(); i++)  
      {
         temp = new VPmProviderCaseAssociationCustomCargo();
         
         for (Map.Entry<String, Object> rs : results.get(i).entrySet()) {
             String key = rs.getKey();
             Object value =  rs.getValue() ;
	         if (key != null && "T3_Care_Taker_Name".equalsIgnoreCase(key))
	         { 
	            if (value == null)
	            {
	              temp.setT3CareTakerName("");
	            }
	            else if (value instanceof String)
	            {
	              temp.setT3CareTakerName(value.toString());
	            }
	         } 
             
             else if (key != null && "T3_Care_Taker_ID".equalsIgnoreCase(key))
	         { 
	            if (value != null && value instanceof java.math.BigDecimal)
	            {
	              temp.setCaretakerId(((BigDecimal)value).toString());
	            }
	         } 	     
      		
	         else if (key != null && "t4_level_of_care".equalsIgnoreCase(key))
	         {
	        	 if (value != null) {
		             temp.setT4LevelOfCare(value.toString());
	        	 }
	         }
	         
        }
      }
      // only the last row read is returned
      resultList.add(temp);
      
      colrows = new VPmProviderCaseAssociationCustomCargo[resultList.size()];
      resultList.toArray(colrows);
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
    return colrows;
  }
  
  
  
}
