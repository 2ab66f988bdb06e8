package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;

/**
 * This class assembles the correspondence for form FCH011
 * 
 * 
 */

public class FCH011Assembler extends DCAssembler implements CoBaseAssembler {

    /**
     * @param coCorrespondence
     * @return ChimesCorrespondence object
     * @throws CoException
     * 
     *             This method provides the data required for generating the form FCH011
     */

    @Override
    public Object getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

	// Only the template id and case number are filled in. The method is declared to return Object,
	// but the value is always a ChimesCorrespondence.
	ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

	MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
	metaData.setTemplateId("DPHHS-HCSSNAP-011");
	chimesCorrespondence.setMetaData(metaData);
	
	FormData formData = new FormData();
	formData.setCaseNum(coCorrespondence.getCaseAppNumber());
	
	chimesCorrespondence.setFormData(formData);
	
	return chimesCorrespondence;
    }
}
