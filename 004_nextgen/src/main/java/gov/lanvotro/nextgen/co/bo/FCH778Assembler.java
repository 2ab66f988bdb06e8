/*
 * Builds the correspondence for template DPHHS-HCS-778 with the case number and the selected
 * person's formatted name. The individual lookup is wrapped so that a NoDataFoundException is
 * logged and the method goes on. It then returns a correspondence whose name is built from a blank
 * cargo rather than no correspondence at all.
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
 * Business object for use with the form FCH778.
 * This form uses data populated by through DcIndvCargo and overrides
 * getChimesCorrespondence.
 */
public class FCH778Assembler extends DCAssembler implements CoBaseAssembler{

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

		// Setting template name
		MetaData metaData=new MetaData();
		// Overwrites the MetaData just created with the one COFormsUtility builds from the
		// correspondence; only the template id is changed afterwards.
		metaData = COFormsUtility.getMetaData(coCorrespondence);		
		metaData.setTemplateId("DPHHS-HCS-778");
		chimesCorrespondence.setMetaData(metaData);
		
		FormData formData=new FormData();
		
		// Retreiving individual data by individual id
		try {
			dcIndvCargo = coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
		} catch (NoDataFoundException e1) {
			CoDebugger.debugException(e1.getMessage(),e1);
		}
		
		// After a logged failure, dcIndvCargo is still null, so this check keeps the blank cargo
		// made above; otherwise the first row is used.
		if (null != dcIndvCargo && dcIndvCargo.length > 0) {
				dCIndiv = (DcIndvCargo) dcIndvCargo[0];
		}
		//Setting the person name of selected individual 
		formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(dCIndiv.getFirstName(), dCIndiv.getMidName(), dCIndiv.getLastName())));		
		// The case number comes straight from the correspondence, so it is set whether or not the
		// individual was found.
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());		
		chimesCorrespondence.setFormData(formData);
	
		return  chimesCorrespondence;
	}
}
