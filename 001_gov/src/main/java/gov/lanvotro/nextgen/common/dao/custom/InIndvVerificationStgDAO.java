package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvVerificationStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InVrfHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInAppStartProcessCar;
import gov.lanvotro.nextgen.common.dao.generated.InIndvVerificationStgGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InIndvVerificationStgDAO extends InIndvVerificationStgGenDAO
{
    /** Find all individual records */
    public InIndvVerificationStgCargo[] findAllRecords(int Max, InIndvVerificationStgCargo cargo) throws Exception {
        Collection<InIndvVerificationStgCargo> results = getAll( new HashMap<String,Object>() );
        return results.toArray( new InIndvVerificationStgCargo[results.size()] );
    }
	
	/** Utility method to simply take the result of something and put it into an array of cargos for return */
	private InIndvVerificationStgCargo[] getReturnCargo(Map<String,Object> map)
    	throws CheckedApplicationException{
    	
    	// run the query	
    	Collection<InIndvVerificationStgCargo> coll = getAll(map);
    	InIndvVerificationStgCargo[] colrows =  new InIndvVerificationStgCargo[coll.size()];
    	coll.toArray(colrows);
    	return colrows;
    }
	
	/*
	* Performs reads to find the VRF_CD .
	* Returns an array of InIndvVerificationStgCargo objects 
	* 
	* @param maxRows - the maximum number of rows to return in the array.
	* @param vInAppStartProcessCargo - The criteria Cargo object.
	* @param verfType- the verification type.
	* @return  - an array of InIndvVerificationStgCargo objects
	*/
	public InIndvVerificationStgCargo[] findVerificationStatus(int maxRows,
	             VInAppStartProcessCar vInAppStartProcessCargo, String verfType)
	             throws GenericRunTimeException
	     {
	         Map<String,Object> map = new HashMap<String,Object>();
	         List<Object> parms = new ArrayList<Object>();
	         try {
	        	 String localSQL ="select vrf_cd from in_indv_verification_stg invrfstg ," +
	        	 		" in_vrf_header invrfh " +
	        	 		"where invrfstg.vrf_sequence_id = invrfh.vrf_sequence_id and invrfh.indv_id=? and application_id=? and transfer_id=? and " +
	        	 		"invrfstg.vrf_type=?";
	        	 							
				parms.add( Long.valueOf(vInAppStartProcessCargo.getT2IndvId()) );
				parms.add( vInAppStartProcessCargo.getApplicationId() );
				parms.add( vInAppStartProcessCargo.getTransferId() );
				parms.add( verfType );
				SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), localSQL, parms );
				Collection<Map<String,Object>> results = command.execute();
				List<InIndvVerificationStgCargo> resultList = new ArrayList<InIndvVerificationStgCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for(Map<String,Object> result:results){
					InIndvVerificationStgCargo newCargo = new InIndvVerificationStgCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				InIndvVerificationStgCargo[] colrows = new InIndvVerificationStgCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
			} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			}
    }
	
	/**
     * Performs reads to find the SSN verification records of an individual in an application.
     * Returns an array of InIndvVerificationStgCargo objects 
     * 
     * @param maxRows - the maximum number of rows to return in the array.
     * @param cargo - The criteria Cargo object.
     * @return  - an array of InIndvVerificationStgCargo objects
     */
	public InIndvVerificationStgCargo[] findByIndvAppIdAndVrfCodeSSN(int maxRows, InVrfHeaderCargo cargo)throws GenericRunTimeException
	{
		List<Object> parms = new ArrayList<Object>();
		try
		{
			String localSQL = "SELECT b.* " +
					"FROM IN_VRF_HEADER a, " +
					"IN_INDV_VERIFICATION_STG b " +
					" WHERE a.VRF_SEQUENCE_ID = b.VRF_SEQUENCE_ID " +
					" AND a.APPLICATION_ID    = ? " +	
					" AND a.INDV_ID           = ? " +
					" AND b.VRF_TYPE          = 'SSN' ";
			parms.add( cargo.getApplicationId() );
			parms.add( Long.valueOf(cargo.getIndvId()) );
			 SQLCommand command = getSqlCommandForUpdate( localSQL,parms );
			 Collection<Map<String,Object>> results = command.execute();
				List<InIndvVerificationStgCargo> resultList = new ArrayList<InIndvVerificationStgCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				InIndvVerificationStgCargo newCargo =null;
				for(Map<String,Object> result:results){
					 newCargo = new InIndvVerificationStgCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				InIndvVerificationStgCargo[] colrows = new InIndvVerificationStgCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
				
			
		}
		catch(Exception e){
			throw new GenericRunTimeException(e); 
		}        
 	}
}
