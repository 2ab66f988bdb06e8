package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InHouseholdStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InHouseholdStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * InHouseholdStgDAO is used for additional queries.
 */
public class InHouseholdStgDAO extends InHouseholdStgGenDAO {
	/**
	 * 
	 * This function will return the InHouseholdStgCargo[] For HouseHold Individual Id
	 * 
	 */
	public InHouseholdStgCargo[] findByIndividualId(int maxRows,InHouseholdStgCargo houseHoldCargo)throws GenericRunTimeException
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try
		{
			map.put("INDV_ID",houseHoldCargo.getIndvId());
			map.put("ORDER_BY_CLAUSE", " ORDER BY DC_INDV.INDV_ID");
			return getInHouseHoldCargo(map);
		}
		catch(CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method returns the house hold cargo for the map specified.
	 * @param map
	 * @return InHouseholdStgCargo[]
	 * @throws CheckedApplicationException
	 */
	private InHouseholdStgCargo[] getInHouseHoldCargo(Map<String, Object> map) throws CheckedApplicationException {
		Collection<InHouseholdStgCargo> coll=getAll(map);
		InHouseholdStgCargo[] colrows = new InHouseholdStgCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * 
	 * This method is for retrieving Tax filer indicator of individuals of an application
	 */
	public InHouseholdStgCargo[] findTaxFilerIndicator(int maxRows,InHouseholdStgCargo houseHoldCargo) throws GenericRunTimeException
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try
		{
			map.put("INDV_ID",houseHoldCargo.getIndvId());
			return getInHouseHoldCargo(map);
		}
		catch(CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * This function is used for getting student indicator and living arrangement of eligible member
	 * @param maxRows
	 * @param houseHoldCargo
	 * @return InHouseholdStgCargo[]
	 * @throws GenericRunTimeException
	 */
	public InHouseholdStgCargo[] findStudentAndLvngInd(int maxRows,InHouseholdStgCargo houseHoldCargo)throws GenericRunTimeException
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try
		{
			map.put("INDV_ID",houseHoldCargo.getIndvId());
			return getInHouseHoldCargo(map);
		}
		catch(CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method is used to return the value for martial status indicator.
	 * @param maxRows
	 * @param houseHoldCargo
	 * @return InHouseholdStgCargo[]
	 * @throws GenericRunTimeException
	 */
	public InHouseholdStgCargo[] returnMarriedIndicator(int maxRows,InHouseholdStgCargo houseHoldCargo)throws GenericRunTimeException
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try
		{
			map.put("INDV_ID",houseHoldCargo.getIndvId());
			return getInHouseHoldCargo(map);
		}
		catch(CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	* This method is used to fetch the value of DC profile switch.
	* @param maxRows
	* @param houseHoldCargo
	* @return InHouseholdStgCargo[]
	* @throws GenericRunTimeException
	*/
	public InHouseholdStgCargo[] returnDcProfileSw(int maxRows,InHouseholdStgCargo houseHoldCargo)throws GenericRunTimeException
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try
		{
			map.put("APPLICATION_ID",houseHoldCargo.getApplicationId());
			map.put("TRANSFER_ID",houseHoldCargo.getTransferId());
			return getInHouseHoldCargo(map);
		}
		catch(CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * This method is used to retrieve the list of InHouseHoldStgCargo which are in same tax group.
	 * @param maxRows
	 * @param houseHoldCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public InHouseholdStgCargo[] findTaxGrpByIndvId(int maxRows,InHouseholdStgCargo houseHoldCargo)throws GenericRunTimeException
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try
		{
			StringBuilder readyWhereClause = new StringBuilder("(TAX_RETURN_GRP IN (select TAX_RETURN_GRP from In_Household_Stg where INDV_ID=");
			readyWhereClause.append(houseHoldCargo.getIndvId()).append(")");
			
			// restrict the tax group to the same application and transfer
			readyWhereClause.append(" and APPLICATION_ID='").append(escapeSql(houseHoldCargo.getApplicationId())).append("'");
			readyWhereClause.append(" and TRANSFER_ID = '").append(escapeSql(houseHoldCargo.getTransferId())).append("')");
			
			map.put("READY_WHERE_CLAUSE",readyWhereClause.toString());
			return getInHouseHoldCargo(map);
		}
		catch(CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * 
	 * This function will return the InHouseholdStgCargo[] For indvIds
	 * 
	 */
	public InHouseholdStgCargo[] findByIndvIdsForFFM(int maxRows, String applicationId, String indivs)throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		params.add(applicationId);
		try
		{
			return findWhere("APPLICATION_ID = ? AND INDV_ID IN (" + inList(params, indivs) + ")", params.toArray());
		}
		catch(CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
	
}
