package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;

/**
 * This class used to assemble the xml for the FCH-545 document.
 */
public class FCH545Assembler extends DCAssembler implements CoBaseAssembler {
	
	/**
     * Assemble the xml's for FCH 545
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
		
		  MetaData metaData = new MetaData();
		  COFormsUtility coFormsUtility = new COFormsUtility();
		  metaData = coFormsUtility.getMetaData(coCorrespondence);
		  // The template id is set after getMetaData, so it replaces any id that call put in.
		  metaData.setTemplateId("DPHHS-HCS-545");
		  chimesCorrespondence.setMetaData(metaData);
		  
		   FormData objFormData = new FormData();
			objFormData.setCaseNum(coCorrespondence.getCaseAppNumber());
			// The system date is the text form of the timestamp taken at assembly time, so its
			// format is that value's string form.
			objFormData.setSystemDate(String.valueOf(CoDateFactory.getTimestamp()));
			chimesCorrespondence.setFormData(objFormData);
        return chimesCorrespondence;
       }
}
