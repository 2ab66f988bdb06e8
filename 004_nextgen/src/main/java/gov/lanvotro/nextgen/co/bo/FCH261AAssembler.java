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
 * This class is used for the FCH261A correspondence
 */
public class FCH261AAssembler extends DCAssembler implements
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

		/* --- Utility object for make address and name from services data --- */
		COFormsUtility cofu = new COFormsUtility();
		// getMetaData supplies the object that is kept, so the template ID must be set after this
		// call.
		MetaData metaData = new MetaData();
		metaData = cofu.getMetaData(coCorr);

		metaData.setTemplateId("DPHHS-HCS-261A");
		chimesCorr.setMetaData(metaData);

		FormData formData = new FormData();
		
		// The case number is set before the lookup, so it is present even when no applicant is
		// found.
		formData.setCaseNum(coCorr.getCaseAppNumber());// get case nbr

		// --- call services for p. applicant name
		
		// p. applicant
		Object[] coDcCargo = null;

		try {
			/* Get data for Person Applicant. */
			coDcCargo = cofc.getDcIndividualName(coCorr
					.getIndvId());
		} catch (NoDataFoundException e1) {
			// Only the exception's own message is logged, so the log line does not name the lookup
			// that failed.
			CoDebugger.debugException(e1.getMessage(), e1);
		}
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		// An empty or missing result leaves the default cargo, and the case name is built from its
		// unset fields.
		if (coDcCargo != null && coDcCargo.length > 0) {
			dcIndvCargo = (DcIndvCargo) coDcCargo[0];
		}
		// mapping data to formData field
		formData.setCaseName(String.valueOf(cofu.getFormattedName(dcIndvCargo.getFirstName(),
						dcIndvCargo.getMidName(),dcIndvCargo.getLastName())));

		
		//chime correspondence data
		chimesCorr.setFormData(formData);
		return chimesCorr;
	}
}
