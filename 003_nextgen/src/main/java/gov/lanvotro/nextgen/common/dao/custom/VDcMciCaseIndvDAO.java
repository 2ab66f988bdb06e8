package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VDcMciCaseIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcMciCaseIndvGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("rawtypes")
public class VDcMciCaseIndvDAO extends VDcMciCaseIndvGenDAO
{
	
	private VDcMciCaseIndvCargo[] getReturnCargo(Map map ) throws Exception
	{
		Collection coll = this.getAll(map);
        VDcMciCaseIndvCargo[] colrows = new VDcMciCaseIndvCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
	}
	
	
	/**
     * This method deals with finding the ss, name and dob from 
     * V_DC_MCI_CASE_INDV table based on the indv_id value.
     * 
     * @param maxRows
     * @param cargo
     * @return VDcMciCaseIndvCargo[]
     * @throws GenericRunTimeException in case of any exception
     */
	public VDcMciCaseIndvCargo[] findByIndvIdForIq(int maxRows, VDcMciCaseIndvCargo cargo)
        throws GenericRunTimeException
    {   
        Map map = new HashMap();
        try 
        {
        	
        	map.put("T1_INDV_ID", cargo.getT1IndvId());
    			
            
            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
	
	
	/**
     * This method deals with finding the ss, name and dob from 
     * V_DC_MCI_CASE_INDV table based on the given where clause.
     * 
     * @param maxRows
     * @param whereClause
     * @return VDcMciCaseIndvCargo[]
     * @throws GenericRunTimeException in case of any exception
     */
	public VDcMciCaseIndvCargo[] findByIndvIdSsnDobNameForIq(int maxRows, String whereClause)
        throws GenericRunTimeException
    {
		
        
        try 
        {
          
        	String sqlString = "SELECT * from V_DC_MCI_CASE_INDV "+whereClause ;
        	
        	DAOSqlHelper helper = new DAOSqlHelper();			
			SQLCommand command = helper.getSqlCommand(getDataSource(), sqlString);
			
			Collection<Map<String, Object>> results = command.execute();
			
			List<VDcMciCaseIndvCargo> resultList = new ArrayList<VDcMciCaseIndvCargo>();

			// Set up the populator.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Cycle through each result.
			for(Map<String, Object> result : results)
			{
				// Create a new instance of the cargo we are returning.
				VDcMciCaseIndvCargo newCargo = new VDcMciCaseIndvCargo();

				// Now populate it with the properties from the result row.
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				// Add it to the list of results.
				resultList.add(newCargo);
			}
			
			VDcMciCaseIndvCargo[] colrows = new VDcMciCaseIndvCargo[resultList.size()];
			resultList.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
	
}
