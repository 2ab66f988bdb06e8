/*
 * Assembles one template's correspondence about a selected individual. It fills the person's
 * formatted name, the case number, the alien registration number and a refugee coordinator value
 * taken from the manual data values for the request. A NoDataFoundException from any lookup is
 * logged through CoDebugger and leaves only its own field unset. Only the first individual and
 * alien records are used.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.DynamicVariables;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class FCH805Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		// Serves the individual and alien registration lookups.
		CoDAOServices coDaoServices = new CoDAOServices();
		
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
		metaData.setTemplateId("DPHHS-HCS-805");
		chimesCorrespondence.setMetaData(metaData);
		
		FormData formData = new FormData();

		/**  Setting some fields from Presenter / BO : **/

		/** 1. Selected Person Name **/
		try {
			
			// Formatting sits in the same try block, so a NoDataFoundException from the lookup
			// skips the name entirely, while an empty result formats the name from a blank
			// DcIndvCargo.
			Object [] dcIndvCargoArr = coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
			DcIndvCargo dcIndvCargo = new DcIndvCargo();
			if(null != dcIndvCargoArr && dcIndvCargoArr.length > 0){
				dcIndvCargo = (DcIndvCargo)dcIndvCargoArr[0];
			}
			formData.setSelectedPersonName(String
					.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(),
							dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("Could not fetch Person details", e);
		}
		/** END : 1. Selected Person Name **/
		
		
		/** Selected Person Case Id. **/
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		/** END : Selected Person Case Id. **/
		
		/** Selected Person Alien Reg. Number**/
		try {
			Object [] dcindividualAlienCargoArr = coDaoServices.getAlienInfo(coCorrespondence.getIndvId());
			DcIndividualAlienCargo dcindividualAlienCargo = new DcIndividualAlienCargo();
			if(null != dcindividualAlienCargoArr && dcindividualAlienCargoArr.length  > 0){
				dcindividualAlienCargo = (DcIndividualAlienCargo) dcindividualAlienCargoArr[0];
			}
			// Set even when no alien record exists, using the newly constructed cargo's value.
			formData.setSelectedPersonAlienRegNum(dcindividualAlienCargo.getRegistrationNum());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("Could not fetch Alien details", e);
		}
		/** END : Selected Person Alien Reg. Number**/
		
		
		Object [] vCoManualDataValuesCargoArr = null;
		/** VCoManualDataValuesCargo Array **/
		try{
			// Manual values are keyed by the correspondence request sequence.
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq()) ;
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",  e);
		}
		
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		DynamicVariables dynamicVariables = null;
		// With no values, setDynamicVariables is never called, so the form data keeps its own
		// default.
		if(null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0){
			dynamicVariables = new DynamicVariables(); 
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			  // Only RefugeeCoordinator is read; with repeats the last match wins, e.g. two
			  // records holding X then Y leave Y.
			  for(int index = 0; index < vCoManualDataValuesCargoArr.length; index++){
				  vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
				  
				  if("RefugeeCoordinator".equals(vCoManualDataValuesCargo.getFieldName()))
					  dynamicVariables.setRefugeeCoordinator(vCoManualDataValuesCargo.getFieldContent());	
			  }
			formData.setDynamicVariables(dynamicVariables);
		}
		 
		/** END : VCoManualDataValuesCargo Array   **/
		
		chimesCorrespondence.setFormData(formData);

		// Returned with whatever fields the lookups managed to fill.
		return chimesCorrespondence;		
		
	}


}
