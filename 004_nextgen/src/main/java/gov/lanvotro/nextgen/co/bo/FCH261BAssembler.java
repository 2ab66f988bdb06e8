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
 * This class is used for the FCH261B correspondence
 */
public class FCH261BAssembler extends DCAssembler implements
		CoBaseAssembler {

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorr) throws CoException {

		// --- Define needed variables
		ChimesCorrespondence chimesCorr = new ChimesCorrespondence();

		// --- Set up the Paramaters for Service calls
		CoDAOServices cofc = new CoDAOServices();

		// The template ID is set on this returned object. It carries the rest of the metadata from
		// the correspondence.
		MetaData metaData = COFormsUtility.getMetaData(coCorr);

		metaData.setTemplateId("DPHHS-HCS-261B");
		chimesCorr.setMetaData(metaData);

		FormData formData = new FormData();
		
		// The case number is set first, so it is sent even if the name lookup finds nothing.
		formData.setCaseNum(coCorr.getCaseAppNumber());// get case nbr

		
		// --- call services for p. applicant name
		
		// p. applicant
		Object[] coDcCargo = null;

		try {
			/* Get data for Person Applicant. */
			coDcCargo = cofc.getDcIndividualName(coCorr
					.getIndvId());
		} catch (NoDataFoundException e1) {
			// The exception's message is logged and processing continues; no exception leaves this
			// method for a missing applicant.
			CoDebugger.debugException(e1.getMessage(), e1);
		}
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		// With no applicant record, the case name is built from an empty cargo.
		if (coDcCargo != null && coDcCargo.length > 0) {
			dcIndvCargo = (DcIndvCargo) coDcCargo[0];
		}
		// mapping data to formData field
		formData.setCaseName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(),dcIndvCargo.getMidName(),dcIndvCargo.getLastName())));

		//chime correspondence data
		chimesCorr.setFormData(formData);
		return chimesCorr;
	}
}
