package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.HashMap;

/**
 * This interface is for adding the spenddown bills used for 
 * spdn met indicator = Y
 * This will be updated in edmthlybud table
 * Based on the spddown met indicator insert record in 
 * edmasschngd trigger  
 */
public interface IAuthorizeSpenddownMet 
{
	 /* 
	  * This method takes the edbc results
	  * for which spdwn mets indicator is Y
	  * and inserts records in the mass change trigger
	  * @param EdEligibilityCargo[]
	  * @throws EDBCException,ApplicationException
	  */
	void insertEdMassChangeTrigger( EdEligibilityCargo[] edCargo,
			                        HashMap hmap,
			                        EdCaseRecertDatesCargo[] caseRecertCargo
	)throws EDBCException, ApplicationException;
	  
	
	 /* 
	  * This method takes the edbc results
	  * for which spdwn mets indicator is Y
	  * and updates spenddown bills used in the edmthlybud table
	  * @param EdEligibilityCargo[]
	  * @throws EDBCException,ApplicationException
	  */
	void updateSpendDownBillsUsed(EdEligibilityCargo[] edCargo,
            DIDataReader edbcDiReader,
            DIDataWriter edbcDiWriter
    )throws EDBCException, ApplicationException;
	
	 
	
          
    
	 
}
