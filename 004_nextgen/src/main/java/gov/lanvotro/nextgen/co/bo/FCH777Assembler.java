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
 * Business object for use with the form FCH777.
 * This form uses data populated by through DcIndvCargo and overrides
 * getChimesCorrespondence.
 */
public class FCH777Assembler extends DCAssembler implements CoBaseAssembler{

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		// Builds the DPHHS-HCS-777 correspondence holding the case number and the formatted name
		// of the individual on the correspondence.
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDaoServices = new CoDAOServices();
		Object[] dcIndvCargo = null;
		// Starts as an empty cargo so that a null or empty lookup result still lets the name be
		// formatted, from blank fields.
		DcIndvCargo dCIndiv = new DcIndvCargo();

		// Setting template name
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);		
		metaData.setTemplateId("DPHHS-HCS-777");
		chimesCorrespondence.setMetaData(metaData);
		
		FormData formData=new FormData();
		
		// Setting case number
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		// Retreiving individual data by individual id
		dcIndvCargo = coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
		
		if (null != dcIndvCargo && dcIndvCargo.length > 0) {
				// Only the first row is used.
				dCIndiv = (DcIndvCargo) dcIndvCargo[0];
		}
		
		//Setting the person name of selected individual
		formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(dCIndiv.getFirstName(), dCIndiv.getMidName(), dCIndiv.getLastName())));		
		
		chimesCorrespondence.setFormData(formData);
		
		return  chimesCorrespondence;
	}
}
