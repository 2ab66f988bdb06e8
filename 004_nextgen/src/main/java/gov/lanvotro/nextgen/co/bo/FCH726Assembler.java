/*
 * Builds the correspondence document for template DPHHS-HCS-726, filling only the case number and
 * the selected person's formatted name. A NoDataFoundException from the individual lookup is
 * logged. The name is then built from a default, empty DcIndvCargo, so the document is still
 * produced.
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

public class FCH726Assembler extends DCAssembler implements CoBaseAssembler {
	
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		new COFormsUtility();
		MetaData metaData =new MetaData();
		metaData = COFormsUtility.getMetaData(coCorrespondence);
		// This id selects the 726 form layout in the returned metadata.
		metaData.setTemplateId("DPHHS-HCS-726");
		chimesCorrespondence.setMetaData(metaData);
		
		CoDAOServices coDaoServices = new CoDAOServices();
		
		Object[] dcIndvCargoArr = null;
		try{
		// Other CoException types are not caught here and end the method. Only
		// NoDataFoundException falls through to the empty-cargo default.
		dcIndvCargoArr = coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
		}catch(NoDataFoundException e1){
			CoDebugger.debugException(e1.getMessage(), e1);
		}
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
			dcIndvCargo = (DcIndvCargo) dcIndvCargoArr[0];
		}
		// The form data is created after the lookup. Its contents do not depend on whether the
		// lookup succeeded, only on which cargo was chosen.
		FormData formData = new FormData();
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		formData.setSelectedPersonName(String.valueOf(COFormsUtility
				.getFormattedName(dcIndvCargo.getFirstName(),
						dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));
		chimesCorrespondence.setFormData(formData);

		return chimesCorrespondence;
	}
		
}
