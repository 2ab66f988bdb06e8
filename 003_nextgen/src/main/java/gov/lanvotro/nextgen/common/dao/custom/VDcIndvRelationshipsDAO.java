package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvRelationshipsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcIndvRelationshipsGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

@SuppressWarnings("rawtypes")
public class VDcIndvRelationshipsDAO extends VDcIndvRelationshipsGenDAO
{
	/**
     * This method deals with finding all the relationship records from 
     * V_DC_INDV_RELATIONSHIPS table based on the indv_id value.
     * 
     * @param maxRows
     * @param cargo
     * @return VDcIndvRelationshipsCargo[]
     * @throws GenericRunTimeException in case of any exception
     */
	public VDcIndvRelationshipsCargo[] findAllRelations(int maxRows,
			VDcIndvRelationshipsCargo cargo) throws GenericRunTimeException
	{
		VDcIndvRelationshipsCargo[] colrows = null;

		String sqlString = "";
		
		try 
		{
			sqlString = "SELECT " +
						"REF_INDV_ID " +
						",RELATIONSHIP_FIRST_NAME " +
						",INDV_ID " +
						",RELATIONSHIP_LAST_NAME " +
						",RELATIONSHIP_CD_FROM_RELATIVE " +
						",RELATIONSHIP_WITH_RELATIVE " +
						",MID_NAME " +
						",RELATIONSHIP_MID_NAME " +
						",FIRST_NAME " +
						",LAST_NAME " +
						" FROM V_DC_INDV_RELATIONSHIPS " +
						"  where indv_id =? ";

			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getIndvId()));
			
			DAOSqlHelper helper = new DAOSqlHelper();			
			SQLCommand command =  helper.getSqlCommandForUpdate(getDataSource(), sqlString , parms);
			
			Collection<Map<String, Object>> results = command.execute();
			
			List<VDcIndvRelationshipsCargo> resultList = new ArrayList<VDcIndvRelationshipsCargo>();

			// Set up the populator.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Cycle through each result.
			for(Map<String, Object> result : results)
			{
				// Create a new instance of the cargo we are returning.
				VDcIndvRelationshipsCargo newCargo = new VDcIndvRelationshipsCargo();

				// Now populate it with the properties from the result row.
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				// Add it to the list of results.
				resultList.add(newCargo);
			}
 
			colrows = new VDcIndvRelationshipsCargo[resultList.size()];
			resultList.toArray(colrows);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}
	/**
     * This method deals with finding the mother name records from 
     * V_DC_INDV_RELATIONSHIPS table based on the indv_id value.
     * 
     * @param maxRows
     * @param cargo
     * @return VDcIndvRelationshipsCargo[]
     * @throws GenericRunTimeException in case of any exception
     */
	
	
	public VDcIndvRelationshipsCargo[] findMotherName(int maxRows,
			VDcIndvRelationshipsCargo cargo) throws GenericRunTimeException
	{
		VDcIndvRelationshipsCargo[] colrows = null;

		String sqlString = "";
		
		try 
		{
			sqlString = "SELECT " +
						"RELATIONSHIP_FIRST_NAME " +
						"  FROM V_DC_INDV_RELATIONSHIPS " +
						"  where indv_id =? " +
						" and RELATIONSHIP_CD_FROM_RELATIVE ='MO' ";
			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getIndvId()));
			
			DAOSqlHelper helper = new DAOSqlHelper();			
			SQLCommand command =  helper.getSqlCommandForUpdate(getDataSource(), sqlString , parms);
			
			Collection<Map<String, Object>> results = command.execute();
			
			List<VDcIndvRelationshipsCargo> resultList = new ArrayList<VDcIndvRelationshipsCargo>();

			// Set up the populator.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Cycle through each result.
			for(Map<String, Object> result : results)
			{
				// Create a new instance of the cargo we are returning.
				VDcIndvRelationshipsCargo newCargo = new VDcIndvRelationshipsCargo();

				// Now populate it with the properties from the result row.
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				// Add it to the list of results.
				resultList.add(newCargo);
			}
 
			colrows = new VDcIndvRelationshipsCargo[resultList.size()];
			resultList.toArray(colrows);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}
	
	
	/**
     * This method deals with finding the father name records from 
     * V_DC_INDV_RELATIONSHIPS table based on the indv_id value.
     * 
     * @param maxRows
     * @param cargo
     * @return VDcIndvRelationshipsCargo[]
     * @throws GenericRunTimeException in case of any exception
     */
	
	
	public VDcIndvRelationshipsCargo[] findfatherName(int maxRows,
			VDcIndvRelationshipsCargo cargo) throws GenericRunTimeException
	{
		VDcIndvRelationshipsCargo[] colrows = null;

		String sqlString = "";
		
		try 
		{
			sqlString = "SELECT " +
						"RELATIONSHIP_FIRST_NAME " +
						"  FROM V_DC_INDV_RELATIONSHIPS " +
						"  where indv_id =? " +
						" and RELATIONSHIP_CD_FROM_RELATIVE ='FA' ";
			
			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getIndvId()));
			
			DAOSqlHelper helper = new DAOSqlHelper();			
			SQLCommand command =  helper.getSqlCommandForUpdate(getDataSource(), sqlString , parms);
			
			Collection<Map<String, Object>> results = command.execute();
			
			List<VDcIndvRelationshipsCargo> resultList = new ArrayList<VDcIndvRelationshipsCargo>();

			// Set up the populator.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Cycle through each result.
			for(Map<String, Object> result : results)
			{
				// Create a new instance of the cargo we are returning.
				VDcIndvRelationshipsCargo newCargo = new VDcIndvRelationshipsCargo();

				// Now populate it with the properties from the result row.
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				// Add it to the list of results.
				resultList.add(newCargo);
			}
 
			colrows = new VDcIndvRelationshipsCargo[resultList.size()];
			resultList.toArray(colrows);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}
	
	/**
     * This method deals with finding the husband/wife name records from 
     * V_DC_INDV_RELATIONSHIPS table based on the indv_id value.
     * 
     * @param maxRows
     * @param cargo
     * @return VDcIndvRelationshipsCargo[]
     * @throws GenericRunTimeException in case of any exception
     */
	
	
	public VDcIndvRelationshipsCargo[] findSpouseName(int maxRows,
			VDcIndvRelationshipsCargo cargo) throws GenericRunTimeException
	{
		VDcIndvRelationshipsCargo[] colrows = null;

		String sqlString = "";
		
		try 
		{
			sqlString = "SELECT " +
						"RELATIONSHIP_FIRST_NAME " +
						"  FROM V_DC_INDV_RELATIONSHIPS " +
						"  where indv_id =? " +
						" and RELATIONSHIP_CD_FROM_RELATIVE in ( 'WI','HU') ";
			
			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(cargo.getIndvId()));
			
			DAOSqlHelper helper = new DAOSqlHelper();			
			SQLCommand command =  helper.getSqlCommandForUpdate(getDataSource(), sqlString , parms);
			
			Collection<Map<String, Object>> results = command.execute();
			
			List<VDcIndvRelationshipsCargo> resultList = new ArrayList<VDcIndvRelationshipsCargo>();

			// Set up the populator.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Cycle through each result.
			for(Map<String, Object> result : results)
			{
				// Create a new instance of the cargo we are returning.
				VDcIndvRelationshipsCargo newCargo = new VDcIndvRelationshipsCargo();

				// Now populate it with the properties from the result row.
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				// Add it to the list of results.
				resultList.add(newCargo);
			}
 
			colrows = new VDcIndvRelationshipsCargo[resultList.size()];
			resultList.toArray(colrows);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}
}
