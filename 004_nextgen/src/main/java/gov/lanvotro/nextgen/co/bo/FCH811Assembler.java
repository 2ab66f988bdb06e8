/*
 * Builds the correspondence for the 811 template from the incoming correspondence. The form data
 * holds the case number, the batch as-of date formatted through DateFormatter, the selected
 * person's formatted name, and the case manager's office name. Two lookups feed these fields: the
 * individual by individual id, and the case manager's offices by the numeric case number. Each
 * lookup logs a NoDataFoundException instead of failing, so the form is returned even when a
 * lookup finds nothing.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

/**
 * Assembler for forms FCH811 form.
 *
 */

public class FCH811Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * This method is for FCH811 form(s)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		//Creating instance of ChimesCorrespondence
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		//Getting the MetaData object
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
		//getting TemplateId.
		metaData.setTemplateId("DPHHS-HCS-811");
		chimesCorrespondence.setMetaData(metaData);
		//creating instance of FormData.
		FormData formData = new FormData();
		//getting CaseNumber
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		//getting formated Date.
		formData.setSystemDate(DateFormatter.getFormattedDateFromTimestamp(CoDateFactory.getBatchAsOfDt()));
		// This stays null if the lookup throws, which leads to the empty cargo below.
		Object[] dcIndvCargoArr = null;
		try {
			dcIndvCargoArr = coDAOServices.getDcIndividual(coCorrespondence.getIndvId());
		} catch (NoDataFoundException e) {
				CoDebugger.debugException("NoDataFoundException", e);
			
		} 
		// This is the fallback used when no individual record came back; otherwise only the first
		// record is used.
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
			dcIndvCargo = (DcIndvCargo) dcIndvCargoArr[0];
		}
		//getting SelectedPersonName
		formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));
		Object[] moOfficesCargoArr = null;
		try {
			// Long.parseLong throws NumberFormatException for a non-numeric case number, and only
			// NoDataFoundException is caught here, so that error reaches the caller.
			moOfficesCargoArr = coDAOServices.getCaseManagerCaseNum(Long.parseLong(coCorrespondence.getCaseAppNumber()));
			MoOfficesCargo moOfficescargo = new MoOfficesCargo();
			// An empty result still sets CaseMgrOffice, taking the office name from a new, empty
			// cargo.
			if (null != moOfficesCargoArr && moOfficesCargoArr.length > 0) {
				moOfficescargo = (MoOfficesCargo) moOfficesCargoArr[0];
			}
			//getting CaseMgrOffice
			formData.setCaseMgrOffice(moOfficescargo.getOfficeName());
		} catch (NoDataFoundException e) {
				// A lookup failure skips the setter above, so CaseMgrOffice is never set.
				CoDebugger.debugException("NoDataFoundException in MoOffices", e);
		} 
		// Form data is attached after both lookups have run.
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}
}
