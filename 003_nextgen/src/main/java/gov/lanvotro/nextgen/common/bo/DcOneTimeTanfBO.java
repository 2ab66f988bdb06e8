package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcOneTimeTanfCargo;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This class denotes methods of DC ONE TIME TANF
 */
public class DcOneTimeTanfBO implements Serializable {

	VDcCaseIndvDetailsCollection caseIndvCollection=null;
	
	public void mandatoryFieldsValidation(DcOneTimeTanfCargo oneTimeTANFCargo) throws Exception{
	
		// A '\0' switch is the unset char default. A missing field is logged and refused with
		// validation error 20500, as the other mandatory field checks do.
		if(oneTimeTANFCargo.getLossOfPotentialSlterSw()=='\0' || oneTimeTANFCargo.getLossOfPotentialSlterVrfCd()==null 
				|| oneTimeTANFCargo.getTempMedicalEmergencySw()=='\0' || oneTimeTANFCargo.getTempMedicalEmergencyVrfCd()==null ){
			Debug.println("***** Exception occured in mandatoryFieldsValidation() *****"); 
			ArrayList errorList = new ArrayList();
			errorList.add("20500");
			throw new GenericValidationException(errorList, new ArrayList());
		}
		
		
	}
	
	
}
