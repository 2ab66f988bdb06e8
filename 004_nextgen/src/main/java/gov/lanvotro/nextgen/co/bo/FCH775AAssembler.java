/*
 * Builds the correspondence for template DPHHS-HCS-775A: metadata from COFormsUtility with the
 * template id set, and form data with the case number and the selected person's formatted name.
 * The person is the first row returned by getDcIndividual for the correspondence's individual id.
 * The lookup has no try around it, so any exception it raises passes to the caller.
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

/**
 * Business object for use with the form FCH775A.
 * This form uses data populated by through DcIndvCargo and overrides
 * getChimesCorrespondence.
 */
public class FCH775AAssembler extends DCAssembler implements CoBaseAssembler{

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDaoServices = new CoDAOServices();		
		Object[] dcIndvCargo = null;
		DcIndvCargo dCIndiv = new DcIndvCargo();
		MetaData metaData= COFormsUtility.getMetaData(coCorrespondence);		
		metaData.setTemplateId("DPHHS-HCS-775A");
		chimesCorrespondence.setMetaData(metaData);
		FormData formData=new FormData();
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		dcIndvCargo = coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
		// If the lookup returns null or no rows, the blank cargo made above supplies the name
		// parts, so the name is still set.
		if (null != dcIndvCargo && dcIndvCargo.length > 0) {
				dCIndiv = (DcIndvCargo) dcIndvCargo[0];
		}
		formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(dCIndiv.getFirstName(), dCIndiv.getMidName(), dCIndiv.getLastName())));

		chimesCorrespondence.setFormData(formData);

		return chimesCorrespondence;
	}
}
