/*
 * Builds the correspondence for template DPHHS-HCS-781A. It fills PiName with the individual's
 * formatted name and, for a non-zero individual id, PiPersonId. The individual comes from the
 * first row of coDAOServices.getDcIndividual. A NoDataFoundException is logged, and the name is
 * then built from a blank cargo.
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
import gov.lanvotro.nextgen.common.util.CoDebugger;

/**
 * Business object for use with the form FCH781A. This form uses data
 * populated by through DcIndvCargo and overrides getChimesCorrespondence.
 */
public class FCH781AAssembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		Object[] dcIndvCargoArr = null;
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);	
		metaData.setTemplateId("DPHHS-HCS-781A");
		chimesCorrespondence.setMetaData(metaData);
		
		FormData formData = new FormData();
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());

		try {
			dcIndvCargoArr = coDAOServices.getDcIndividual(coCorrespondence
					.getIndvId());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException" , e);
		}

		// A null or empty result keeps the blank cargo created above.
		if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
			dcIndvCargo = (DcIndvCargo) dcIndvCargoArr[0];
		}
		// An id of 0 leaves PiPersonId unset, while any other id, for example 1234, is written as
		// the text "1234". The id is taken from the correspondence, not from the cargo found.
		if(coCorrespondence.getIndvId() != 0 )
		{
			formData.setPiPersonId(String.valueOf(coCorrespondence.getIndvId()));
			
		}
			
		formData.setPiName(String.valueOf(COFormsUtility.getFormattedName(
				dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(),
				dcIndvCargo.getLastName())));
		chimesCorrespondence.setFormData(formData);

		return chimesCorrespondence;
	}
}
