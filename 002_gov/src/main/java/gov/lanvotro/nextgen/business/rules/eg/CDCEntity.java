/*
 * Sets individual attributes from the monthly data the entity holds, one attribute per populate
 * method. populateInServiceStatusDetails sets cdcChildInFCSw to true when an in-service status
 * record exists for indvID; the attribute is not set otherwise.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

public class CDCEntity extends EgEntity
{
    
    
	/**
	 * Populate the INDV attribute indvCDCNeedsPSPDetails
	 * @throws RulesException
	 */
    public void populateCdcNeedsPspDetails() throws RulesException, DataException, GenericValidationException
	{

        RList indvCDCNeedsPSPDetailsRList = null; 
      
        if(indvCDCNeedsPSPDetailsRList != null)
		{
            setIndvAttribute("indvCDCNeedsPSPDetails", indvCDCNeedsPSPDetailsRList);			
		}
	}

	
	/**
	 * Populate the INDV attribute indvCDCNeeds
	 * @throws RulesException
	 */
	public void populateCdcNeedsDetails() throws RulesException
	{
        RList indvCDCNeedRList = null;          
      if(indvCDCNeedRList != null)
      {
			setIndvAttribute("indvCDCNeeds", indvCDCNeedRList);
	  }
    }//populateCdcNeedsDetails
    
	
	/**
	 * Populate the Indv attribute cdcChildInFCSw
	 * @throws RulesException
	 */
	public void populateInServiceStatusDetails() throws RulesException
	{
        InServicesStatusCargo dcSerSts = null;
           
        dcSerSts = (InServicesStatusCargo)indivEdgInfoMonthly.getInServiceStatus(indvID);

        // A null result leaves cdcChildInFCSw unset instead of setting it to false, so readers
        // must handle its absence.
        if(dcSerSts != null) 
        {
           setIndvAttribute("cdcChildInFCSw", true);
        }       
    }
}//CDCEntity class
