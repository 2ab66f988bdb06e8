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
 * This class used to assemble the xml for the FCH-536 document.
 */
public class FCH536Assembler extends DCAssembler implements CoBaseAssembler {
	

    /**
     * Assemble the xml's for FCH 536
     * 1. Meta Data
     * 2. Form Data
     * 
     * 
     * @param coCorrespondence the correspondence request
     * @return the correspondence with meta data and form data
     * @throws CoException if the data cannot be read
     */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(
            COCorrespondence coCorrespondence) throws CoException {
        ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
        CoDAOServices coDaoServices = new CoDAOServices();  
        MetaData metaData = null;
        // The result replaces the null at once. A null return would throw on the template line
        // below.
        metaData = COFormsUtility.getMetaData(coCorrespondence);
        
        metaData.setTemplateId("DPHHS-HCS-536");
        chimesCorrespondence.setMetaData(metaData);
		FormData objFormData = new FormData();
		objFormData.setCaseNum(coCorrespondence.getCaseAppNumber());
		Object[] objArrCaseHead = null;
		// A missing individual is only logged, so the form is still built, with the name taken
		// from an empty cargo.
		try {
			objArrCaseHead = coDaoServices
					.getDcIndividualName(coCorrespondence.getIndvId());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		// Starting from an empty cargo means the name formatting never dereferences null. Only the
		// first row is used.
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		if (null != objArrCaseHead && objArrCaseHead.length > 0) {
			dcIndvCargo = (DcIndvCargo) objArrCaseHead[0];
		}
		// String.valueOf turns a null formatted name into the text "null".
		objFormData.setCaseName(String.valueOf(COFormsUtility.getFormattedName(
				dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(),
				dcIndvCargo.getLastName())));
		chimesCorrespondence.setFormData(objFormData);
		return chimesCorrespondence;
		
	}
}
