/*
 * Builds the correspondence for the 822 template. The metadata is taken from the incoming
 * correspondence, with the template id replaced. The form data holds the current SQL date passed
 * through DateFormatter.dateToString, the case number, and the selected person's id and formatted
 * name. That person is the first record returned for the correspondence's individual id, or a new,
 * empty DcIndvCargo when the lookup throws NoDataFoundException or returns nothing.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

/**
 * Assembler for forms FCH822 form.
 *
 */

public class FCH822Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * This method is for FCH822 form(s)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		//Creating instance of ChimesCorrespondence
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		//Getting the MetaData object
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
		// Template id overrides whatever getMetaData put there.
		metaData.setTemplateId("DPHHS-HCS-822");
		chimesCorrespondence.setMetaData(metaData);
		//Creating instance of FormData object
		FormData formData = new FormData();
		//getting String form System Date.
		formData.setSystemDate(DateFormatter.dateToString(CoDateFactory.getSqlDate()));
		//getting CaseNumber
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		//getting person Name.
		Object[] dcIndvCargoArr = null;
		// NoDataFoundException is caught here so a missing individual does not stop the form.
		try {
			dcIndvCargoArr = coDAOServices.getDcIndividual(coCorrespondence.getIndvId());
		} catch (NoDataFoundException e) {
				// The exception is only logged; the array stays null.
				CoDebugger.debugException("NoDataFoundException while getting IndvId", e);
			
		} 
		// A null or empty array keeps this empty cargo; otherwise only element 0 is read.
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
			dcIndvCargo = (DcIndvCargo) dcIndvCargoArr[0];
		}
		
		//getting person ID
		formData.setSelectedPersonPersonId(String.valueOf(dcIndvCargo.getIndvId()));
		//getting SelectedPersonName
		formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));
		// Form data is attached once both person fields are set.
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}
}
