/*
 * Builds the ChimesCorrespondence for the FCH013 template with the case number and the formatted
 * name of the individual found for the correspondence's individual id. The lookup goes through a
 * CoDAOServices instance created inside the method rather than through the inherited coDAOServices
 * field.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

/**
 * This class assembles the correspondence for form FCH013
 * 
 * 
 */

public class FCH013Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * @param coCorrespondence
	 * @return ChimesCorrespondence object
	 * @throws CoException
	 * 
	 *             This method provides the data required for generating the form FCH013
	 */

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {		

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDaoServices = new CoDAOServices();
		
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
		metaData.setTemplateId("DPHHS-HCSSNAP-013");
		chimesCorrespondence.setMetaData(metaData);
		
		FormData formData = new FormData();
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		
		  Object[] dcIndvCargoArr = null; 
		  try { 
			  // The lookup and the name formatting share one try block. A CoException there leaves
			  // the selected person name unset, while an empty result still formats the name from
			  // a fresh DcIndvCargo.
			  dcIndvCargoArr = coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
		  
		  DcIndvCargo dcIndvCargo = new DcIndvCargo(); if (null != dcIndvCargoArr &&
		  dcIndvCargoArr.length > 0) { dcIndvCargo = (DcIndvCargo) dcIndvCargoArr[0];
		  } formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(),
		  dcIndvCargo.getMidName(), dcIndvCargo.getLastName()))); } catch (CoException
		  ce) { CoDebugger.debugException("FCH008-->NoDataFoundException", ce); }
		 
	
		
		// The form data is attached and returned even when the selected person name could not be
		// set.
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}
}
