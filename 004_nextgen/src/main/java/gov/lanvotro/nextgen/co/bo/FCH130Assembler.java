/*
 * Builds correspondence for a fixed template that needs no database lookup. Metadata comes from
 * the forms utility with the template id overridden, and the form data holds only the case number
 * from the request.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;

public class  FCH130Assembler  extends DCAssembler implements CoBaseAssembler
{

	public FCH130Assembler() 
	{
	    super();
	}

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = new MetaData();		
		metaData=COFormsUtility.getMetaData(coCorrespondence);
		// Set after getMetaData so that the returned metadata object, the one actually attached
		// below, carries this id.
		metaData.setTemplateId("DPHHS-HCS-130");
		chimesCorrespondence.setMetaData(metaData);
		FormData formData= new FormData();
		formData.setCaseNum(coCorrespondence.getCaseAppNumber()); 
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}

}
