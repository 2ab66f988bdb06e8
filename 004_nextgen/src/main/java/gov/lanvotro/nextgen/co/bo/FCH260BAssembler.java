/*
 * Builds the correspondence for template DPHHS-HCS-260B with the selected person's formatted name
 * and individual id and the case number. The person comes from getDcIndividual for the request's
 * individual id. A NoDataFoundException is logged under its own message and a newly constructed
 * empty DcIndvCargo is used, so both person fields are set even then, from that empty cargo's
 * values.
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
 * This class is used for the FCH260B correspondence
 */
public class FCH260BAssembler extends DCAssembler implements
		CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorr) throws CoException {

		ChimesCorrespondence chimesCorr = new ChimesCorrespondence();

		CoDAOServices cofc = new CoDAOServices();

		COFormsUtility cofu = new COFormsUtility();
		MetaData metaData = new MetaData();
		metaData = cofu.getMetaData(coCorr);

		// Written after getMetaData, so this fixed id is the one sent.
		metaData.setTemplateId("DPHHS-HCS-260B");
		chimesCorr.setMetaData(metaData);

		FormData formData = new FormData();

		Object[] coDcCargo = null;

		try {
			/* Get data for principal Applicant. */
			coDcCargo = cofc.getDcIndividual(coCorr
					.getIndvId());
		} catch (NoDataFoundException e1) {
			CoDebugger.debugException(e1.getMessage(), e1);
		}
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		// Only the first row returned is used.
		if (coDcCargo != null && coDcCargo.length > 0) {
			dcIndvCargo = (DcIndvCargo) coDcCargo[0];
		}
       formData.setSelectedPersonName(String.valueOf(cofu.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(),dcIndvCargo.getLastName())));
       // The id is read from the cargo rather than copied from the request, so with no row it is
       // the empty cargo's id.
       formData.setSelectedPersonPersonId(String.valueOf(dcIndvCargo.getIndvId()));
	   formData.setCaseNum(coCorr.getCaseAppNumber());
	    
		chimesCorr.setFormData(formData);
		return chimesCorr;
	}
}
