/*
 * Builds the correspondence for the 851 template. The form data holds only the selected person's
 * formatted name and the case number. The metadata comes from the incoming correspondence with the
 * template id replaced. The person is the first record from an individual lookup run through a
 * CoDAOServices created inside the method; a failed or empty lookup leaves an empty DcIndvCargo as
 * the name source.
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
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

/**
 * Assembler for forms FCH851 form.
 *
 */

public class FCH851Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * This method is for FCH851 form(s)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		//Creating instance of ChimesCorrespondence object.
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		// A new local CoDAOServices instance runs this method's individual lookup, rather than the
		// coDAOServices used by the other assemblers here.
		CoDAOServices coDaoServices = new CoDAOServices();
		MetaData metaData = new MetaData();
		metaData = COFormsUtility.getMetaData(coCorrespondence);
		metaData.setTemplateId("DPHHS-HCS-851");
		//getting MetaData Object
		chimesCorrespondence.setMetaData(metaData);
		FormData formData = new FormData();
		// This is null until the lookup succeeds, so a caught NoDataFoundException leads to the
		// empty cargo below.
		Object[] dcIndvCargoArr = null;
		try {
			dcIndvCargoArr = coDaoServices
					.getDcIndividual(coCorrespondence.getIndvId());
		} catch (NoDataFoundException e) {
			// Logs the exception's own message and continues.
			CoDebugger.debugException(e.getMessage(), e);
		}
		// The fallback when nothing is found; only the first of several records is used.
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
			dcIndvCargo = (DcIndvCargo) dcIndvCargoArr[0];
		}
		//getting SelectedPersonName
		formData.setSelectedPersonName(String.valueOf(COFormsUtility
				.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo
						.getMidName(), dcIndvCargo.getLastName())));
		//getting CaseNumber
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		// Form data is attached after the name and case number are set.
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}

}
