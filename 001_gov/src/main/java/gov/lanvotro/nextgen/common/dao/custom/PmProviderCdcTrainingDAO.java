package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcTrainingCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderCdcTrainingGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PmProviderCdcTrainingDAO extends PmProviderCdcTrainingGenDAO {

	/**
	 * This method will fetch the data from DB, populate the Cargo objects and 
	 * then return to the caller. 
	 * @param map of parameters
	 * @return array of type PmProviderCdcTrainingCargo
	 * @throws Exception as it will have the SQL errors.
	 */
	private PmProviderCdcTrainingCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
		
		Collection<PmProviderCdcTrainingCargo> coll = getAll(map);	    	  
		PmProviderCdcTrainingCargo[] colrows = new PmProviderCdcTrainingCargo[coll.size()];
    	coll.toArray(colrows);
    	return colrows;
	}
	
	/**
	 * This method will fetch the data using the Provider Id
	 * @param maxRows 
	 * @param cargo PmProviderCdcTrainingCargo object
	 * @return PmProviderCdcTrainingCargo[] array of type PmProviderCdcTrainingCargo
	 * @throws GenericRunTimeException
	 */
	public PmProviderCdcTrainingCargo[] findByProviderId(int maxRows, PmProviderCdcTrainingCargo cargo)
	throws GenericRunTimeException {
		
		Debug.println("findByProviderId maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
	
		try	{
			
			map.put("PROVIDER_ID",			cargo.getProviderId());			
			map.put("ORDER_BY_CLAUSE", " ORDER BY TRAINING_TYPE_CD");
			
			return getReturnCargo(map);
		
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}
	
	/**
	 * This method will fetch the data using the Provider Id, Training Type Cd
	 * @param maxRows
	 * @param cargo PmProviderCdcTrainingCargo object
	 * @return PmProviderCdcTrainingCargo[] array of type PmProviderCdcTrainingCargo
	 * @throws GenericRunTimeException
	 */
	public PmProviderCdcTrainingCargo[] findByProvIdTrainingType(int maxRows, PmProviderCdcTrainingCargo cargo)
	throws GenericRunTimeException {
		
		Debug.println("findByProvIdTrainingType maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer sqlQuery = new StringBuffer();
			
		try	{
			
			sqlQuery.append(" PROVIDER_ID = " 		+ cargo.getProviderId());			
			// escape quotes so the code cannot break out of the literal
			sqlQuery.append(" AND TRAINING_TYPE_CD = '"   + String.valueOf(cargo.getTrainingTypeCd()).replace("'", "''") + "'");
			sqlQuery.append(" ORDER BY TRAINING_COMPLETION_DT ");
			map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
			
			return getReturnCargo(map);
		
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}
	
	/**
	 * This method will fetch the data using the Provider Id and Training Completion Date
	 * @param maxRows
	 * @param cargo PmProviderCdcTrainingCargo object
	 * @return PmProviderCdcTrainingCargo[] array of type PmProviderCdcTrainingCargo
	 * @throws GenericRunTimeException
	 */
	public PmProviderCdcTrainingCargo[] findByProvIdComplDt(int maxRows, PmProviderCdcTrainingCargo cargo)
	throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer sqlQuery = new StringBuffer();
			
		try	{
			sqlQuery.append(" PROVIDER_ID = " 		+ cargo.getProviderId());			
			sqlQuery.append(" AND TRAINING_TYPE_CD = 'T1' ");
			sqlQuery.append(" AND TRAINING_COMPLETION_DT <=  " + 
					DateFormatter.getDateForWhereClause(cargo.getTrainingCompletionDt()));
			
			map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
			
			return getReturnCargo(map);
		
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}

	/**
	 * This method will fetch the data using IN clause for multiple providers
	 * @param maxRows
	 * @param lProviderIds Provider Ids
	 * @return PmProviderCdcTrainingCargo[] array of type PmProviderCdcTrainingCargo
	 * @throws GenericRunTimeException
	 */
	public PmProviderCdcTrainingCargo[] findByProviderIds(int maxRows, long[] lProviderIds)
	throws GenericRunTimeException {
		
		StringBuffer SQL = new StringBuffer();
		StringBuffer providerIds = new StringBuffer();
		
		try	{
			
			if (lProviderIds.length == 0) {
				return new PmProviderCdcTrainingCargo[0];
			}
			if (lProviderIds.length == 1) {
				providerIds.append(lProviderIds[0]);
			}
			else {
				for (int i = 0; i < lProviderIds.length; i ++)	{
					if (i == (lProviderIds.length - 1)) {
						providerIds.append(lProviderIds[i]);
					}
					else {
						providerIds.append(lProviderIds[i]);
						providerIds.append(",");
					}
				}
			}
			SQL.append("SELECT DISTINCT PROVIDER_ID FROM PM_PROVIDER_CDC_TRAINING ");
			SQL.append(" WHERE PROVIDER_ID IN ("); 
			SQL.append(providerIds.toString());
			SQL.append(") AND TRAINING_COMPLETION_DT IS NOT NULL ");
			
			SQLCommand  command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
			
			Collection<Map<String, Object>> results = command.execute();
			List<PmProviderCdcTrainingCargo> resultList = new ArrayList<PmProviderCdcTrainingCargo>();
			DefaultPropertyPopulator    cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
            	PmProviderCdcTrainingCargo newCargo = new PmProviderCdcTrainingCargo();
            	ObjectPopulator ojbPopulator = new ObjectPopulator(result,newCargo,cargoPopulator);
    			ojbPopulator.execute();
                resultList.add(newCargo);
            }
            
            PmProviderCdcTrainingCargo[] colrows = new PmProviderCdcTrainingCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
		
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}

	
}
