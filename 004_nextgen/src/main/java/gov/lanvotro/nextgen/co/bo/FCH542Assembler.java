package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;

/**
 * This class used to assemble the xml for the FCH-542 document.
 */
public class FCH542Assembler extends DCAssembler implements CoBaseAssembler {
	

    /**
     * Assemble the xml's for FCH 542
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
        
        MetaData metaData = null;
        metaData = COFormsUtility.getMetaData(coCorrespondence);
        
        // The template id is set after getMetaData, so it replaces any id that call put in.
        metaData.setTemplateId("DPHHS-HCS-542");
        chimesCorrespondence.setMetaData(metaData);
        
        // This form carries only the case number. No database lookup is made beyond the meta data.
        FormData objFormData = new FormData();
        objFormData.setCaseNum(coCorrespondence.getCaseAppNumber());
        chimesCorrespondence.setFormData(objFormData);
        return chimesCorrespondence;
     }
	}
