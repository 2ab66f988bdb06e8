/*
 * Reads the per-individual service cap entities out of a rules-engine case entity; SERManager
 * calls it after the SER decision table runs. The constructor stores nothing, and
 * unloadEdEligSerSrvcGrpBdg fetches the ser_indv_service_caps list from the given entity, keeps it
 * in a field and visits each element to read its modified flag.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public class SEREntityWriter
{
	/**
	 * Overwritten on each unload call, so it holds the list of the entity most recently passed in.
	 */
	private IRList serCapGrpList = null;

	public SEREntityWriter(IEntity cdcCaseEntity , IEntityFactory entFac)
	{
		
	}
	
	/**
	 * Walks the service cap entities of the given SER entity and reads their modified flags.
	 * @param serEntity
	 * @param eligDetail
	 * @throws EDBCException
	 * @throws RulesException
	 * @throws Exception
	 */
	public void unloadEdEligSerSrvcGrpBdg(IEntity serEntity , EligDetail eligDetail) throws EDBCException, RulesException, Exception 
	{
		IEntity serviceEntity = null;
		
		serCapGrpList = (IRList) serEntity.getIRObject("ser_indv_service_caps");
		// Size read once before the loop; indices run from 0 to size minus 1.
		int serCapGrpLen = serCapGrpList.size();
		for(int i =0; i < serCapGrpLen; i++)
		{
			serviceEntity =(IEntity) serCapGrpList.get(i);
			// Read per element into a local that the loop body does not pass on.
			boolean bolModifiedFlag =
                serviceEntity.getIRObject( "recordModifiedFlag" ).booleanValue();
			
		}
		
	}
}
