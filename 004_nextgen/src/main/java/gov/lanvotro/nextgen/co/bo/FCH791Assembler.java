/*
 * Builds the correspondence for one fixed template with no database lookups: metadata comes from
 * COFormsUtility.getMetaData with its template id replaced, and the form data carries only the
 * case number from the incoming COCorrespondence.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;

public class FCH791Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException{
		
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence(); 
		
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
		
		// Set after getMetaData returns, so this fixed id is the one the returned metadata
		// carries.
		metaData.setTemplateId("DPHHS-HCS-791");
		chimesCorrespondence.setMetaData(metaData);
		
		FormData formData = new FormData();
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		
		chimesCorrespondence.setFormData(formData);
		
		return chimesCorrespondence;
	}
	
}
