package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcOneTimeTanfCargo;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;

/**
 * This class denotes methods of DC ONE TIME TANF
 */
public class DcOneTimeTanfBO implements Serializable {

	VDcCaseIndvDetailsCollection caseIndvCollection=null;
	
	public void mandatoryFieldsValidation(DcOneTimeTanfCargo oneTimeTANFCargo) throws Exception{
	
		// A '\0' switch is the unset char default. Missing fields are only logged, and the method
		// returns normally either way.
		if(oneTimeTANFCargo.getLossOfPotentialSlterSw()=='\0' || oneTimeTANFCargo.getLossOfPotentialSlterVrfCd()==null 
				|| oneTimeTANFCargo.getTempMedicalEmergencySw()=='\0' || oneTimeTANFCargo.getTempMedicalEmergencyVrfCd()==null ){
			Debug.println("***** Exception occured in mandatoryFieldsValidation() *****"); 
		}
		
		
	}
	
	
}
