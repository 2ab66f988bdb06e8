/*
 * Builds the correspondence for the 810 template. The metadata is taken from the incoming
 * correspondence, and its template id is replaced. The form data carries the current date, the
 * case number, and the selected person's id, formatted name and case name. The person comes from
 * the first individual record for the correspondence's individual id; a failed or empty lookup
 * leaves a new, empty DcIndvCargo as the source of those fields.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;

/**
 * Assembler for forms FCH810 form.
 *
 */

public class FCH810Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * This method is for FCH810 form(s)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		//Creating instance of ChimesCorrespondence
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		//Getting the MetaData object
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
		//getting TemplateId.
		metaData.setTemplateId("DPHHS-HCS-810");
		chimesCorrespondence.setMetaData(metaData);
		//creating instance of FormData.
		FormData formData = new FormData();
		//getting System date.
		formData.setSystemDate(String.valueOf(CoDateFactory.getSqlDate()));
		//getting CaseNumber
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		// This is kept null until the lookup succeeds, so a caught NoDataFoundException falls
		// through to the empty cargo below.
		Object[] dcIndvCargoArr = null;
		try {
			dcIndvCargoArr = coDAOServices.getDcIndividual(coCorrespondence.getIndvId());
		} catch (NoDataFoundException e) {
				// The exception is logged and swallowed; assembly goes on without the individual's
				// data.
				CoDebugger.debugException("NoDataFoundException while getting IndvId", e);
			
		} 
		// This is the default when the array is null or empty; otherwise element 0 replaces it and
		// any further records are ignored.
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
			dcIndvCargo = (DcIndvCargo) dcIndvCargoArr[0];
		}
		//getting Person ID.
		formData.setSelectedPersonPersonId(String.valueOf(dcIndvCargo.getIndvId()));
		//getting SelectedPersonName
		formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));
		//getting CaseName
		formData.setCaseName(String.valueOf(this.getIndividualName(coCorrespondence.getIndvId())));
		// The result is attached last and returned.
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}
}
