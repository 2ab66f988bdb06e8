/*
 * Builds the correspondence for one fixed template with no database lookups: metadata from
 * COFormsUtility.getMetaData with the template id replaced, and form data holding the current
 * date, formatted by DateFormatter, plus the case number from the incoming COCorrespondence.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.DateFormatter;

public class FCH807Assembler extends DCAssembler implements CoBaseAssembler{

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence  chimesCorrespondence = new ChimesCorrespondence();
		
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
		metaData.setTemplateId("DPHHS-HCS-807");
		chimesCorrespondence.setMetaData(metaData);
		
		// The system date is read from CoDateFactory.getSqlDate when the letter is assembled, so
		// runs on different days produce different dates.
		FormData formData = new FormData();

		/**  Setting some fields from Presenter / BO : **/

		/** 1. COSystem Date ,**/
		formData.setSystemDate(DateFormatter.dateToString(CoDateFactory.getSqlDate()));
		/** END : 1. COSystem Date **/
		
		/** 2. Selected Person Case Id. **/
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		/** END : 2. Selected Person Case Id. **/ 
		
		
		chimesCorrespondence.setFormData(formData);

		return chimesCorrespondence;
	}

}
