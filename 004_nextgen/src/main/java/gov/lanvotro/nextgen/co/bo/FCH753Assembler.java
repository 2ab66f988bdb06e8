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
 * Business object for use with the form FCH753.
 * This form uses data populated by through DcIndvCargo and overrides
 * getChimesCorrespondence.
 */
public class FCH753Assembler extends DCAssembler implements CoBaseAssembler{

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		// Builds the DPHHS-HCS-753 correspondence with the case number and the formatted name of
		// the individual on the correspondence.
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDaoServices = new CoDAOServices();		
		Object[] dcIndvCargo = null;
		// Starts as an empty cargo so that, when the lookup returns null or no rows, the name
		// below is formatted from its blank fields instead of failing.
		DcIndvCargo dCIndiv = new DcIndvCargo();

		// Setting template name
		MetaData metaData=COFormsUtility.getMetaData(coCorrespondence);
		metaData.setTemplateId("DPHHS-HCS-753");
		chimesCorrespondence.setMetaData(metaData);
		
		// Setting case number
		FormData formData=new FormData();
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		// Retreiving individual data by individual id
		dcIndvCargo = coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
		if (null != dcIndvCargo && dcIndvCargo.length > 0) {
				// Only the first row is used; any further rows are ignored.
				dCIndiv = (DcIndvCargo) dcIndvCargo[0];
		}
	// Combining the applicant name
		formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(dCIndiv.getFirstName(), dCIndiv.getMidName(), dCIndiv.getLastName())));
			
		chimesCorrespondence.setFormData(formData);
		

		return chimesCorrespondence;
	}
}
