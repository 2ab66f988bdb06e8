/*
 * Checks that a case has a primary wage earner and turns a missing one into a validation error.
 * The case number comes from the request map, is run through a case-number select, and any row at
 * all counts as success. A validation error passes through to the caller unchanged, while any
 * other failure becomes a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryWageEarnerCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryWageEarnerCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Map;

public class  DcPrimaryWageEarnerBO{
   
    /**
     * This method throws a validation exception when the case specified
     * has no Primary Wage Earner.
     *
     *
     * @param request
     * @param indvId
     * @throws Exception
     */    
    public void checkPrimaryWageEarner(Map request, long indvId)  throws Exception
    {
        // This read happens outside the try, so a missing or non-Long CASE_NUMBER propagates as a
        // raw runtime exception rather than being wrapped.
        long caseNumber = ((Long) request.get("CASE_NUMBER")).longValue();

        DcPrimaryWageEarnerCargo cargo=new  DcPrimaryWageEarnerCargo();
        DcPrimaryWageEarnerCollection   pweColl=new DcPrimaryWageEarnerCollection();
        
        try
        {
        	cargo.setCaseNum(caseNumber);
        	pweColl.setCargo(cargo);
        	
        	DcPrimaryWageEarnerCargo[] cargos = (DcPrimaryWageEarnerCargo[]) pweColl.select ("findByCaseNumber");
        	  
            if(cargos != null && cargos.length > 0)
            {
                Debug.println("Case " + String.valueOf(caseNumber) + " has Primary Wage Earner");
            }
            else
            	throw getValidationException("20773");
        }
        
        catch(GenericValidationException se){
        	throw se;
        }
        catch (Exception e)
        {
        	Debug.println(e.getMessage() + "Exception occured in checkPrimaryWageEarner");        	
            // The new exception keeps neither the original cause nor its message; both appear only
            // in the debug line above.
            throw new GenericRunTimeException("Exception occured in checkPrimaryWageEarner ---- PRIMARY WAGE EARNER");
        }
    }

    
	   
    /**
     * @param errorCode
     * @return
     */
    private  GenericValidationException getValidationException(String errorCode) throws Exception
    {
        GenericValidationException returnEx = null;
        ArrayList errorList = new ArrayList();
        ArrayList placeHolders = new ArrayList();
        errorList.add(errorCode);
        
        returnEx = new GenericValidationException(errorList, placeHolders);
        return returnEx;
    }
}
