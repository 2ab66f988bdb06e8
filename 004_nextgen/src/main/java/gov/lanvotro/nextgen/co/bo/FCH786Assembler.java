/*
 * Builds the correspondence for template DPHHS-HCS-786. It carries the case number, the selected
 * person's formatted name, and the first WORC assignment activity's description, start and end
 * dates and monthly negotiated hours. Both the individual and the activity come from coDAOServices
 * lookups by the correspondence's individual id. Each exception caught in the catch blocks is only
 * logged, so the form falls back to blank cargo values. The activity fields are filled after the
 * name and read only the first array element.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

/**
 * Business object for use with the form FCH786. This form uses data
 * populated by through DcIndvCargo and WcActivityAssignmentCargo and overrides
 * getChimesCorrespondence.
 */
public class FCH786Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence)
			throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		Object[] dcIndvCargo = null;
		DcIndvCargo dCIndiv = new DcIndvCargo();
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);	
		metaData.setTemplateId("DPHHS-HCS-786");
		chimesCorrespondence.setMetaData(metaData);
		
		FormData formData = new FormData();
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());

		try {
			dcIndvCargo = coDAOServices.getDcIndividual(coCorrespondence
					.getIndvId());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException" , e);
		}

		if (null != dcIndvCargo && dcIndvCargo.length > 0) {
			dCIndiv = (DcIndvCargo) dcIndvCargo[0];
		}
		formData.setSelectedPersonName(String.valueOf(COFormsUtility
				.getFormattedName(dCIndiv.getFirstName(), dCIndiv
						.getMidName(), dCIndiv.getLastName())));
	

		Object[] activityCargoArray = null;
		// Four exception types are caught and logged. In each case activityCargoArray stays null
		// and the blank activity cargo below is used.
		try {
			activityCargoArray = coDAOServices
					.getWORCAssignmentActivities(coCorrespondence
							.getIndvId());
		} catch (NoDataFoundException e) {
			CoDebugger
					.debugException("NoDataFoundException" ,e);
		}catch (NumberFormatException pe) {
			CoDebugger
					.debugException("FCH786Assembler.getChimesCorrespondence() -->NumberFormatException" ,pe);
		} catch (FrameworkException e) {
			CoDebugger
					.debugException("FCH786Assembler.getChimesCorrespondence() -->FrameworkException " ,e);
		} catch (ApplicationException ae) {
			CoDebugger
					.debugException("FCH786Assembler.getChimesCorrespondence() -->ApplicationException " ,ae);
		}

		// Casting the first object of object Array type to WcActivityAssignmentCargo type.
		WcActivityAssignmentCargo wCActivityCargo = new WcActivityAssignmentCargo();
		// Only the first activity is used; a null or empty array keeps the blank cargo.
		if (null != activityCargoArray && activityCargoArray.length > 0) {
			wCActivityCargo = (WcActivityAssignmentCargo) activityCargoArray[0];
		}

		// The activity code is turned into its description through getActivityCdDetails, and this
		// runs even when the blank cargo is in use.
		formData.setWorcAssmAct(coDAOServices.getActivityCdDetails(wCActivityCargo.getActivityCd()));
		String actsrtDate = null, ActEndDate = null;
		
		// Dates are formatted and set only when present, so a missing begin or end date leaves
		// that form field unset.
		if(wCActivityCargo.getActivityBeginDt() != null)
		{
			actsrtDate = DateFormatter.dateToString(wCActivityCargo.getActivityBeginDt());
			formData.setWorcAssmActivityStartDt(actsrtDate);
		}
		if(wCActivityCargo.getActivityEndDt() != null){
			ActEndDate= DateFormatter.dateToString(wCActivityCargo.getActivityEndDt());
			formData.setWorcAssmActivityEndDt(ActEndDate);			
		}		
		// Long.toString gives plain digits, for example 40 hours becomes "40"; the outer
		// String.valueOf leaves that text as it is.
		formData.setWorcAssmActivityHrs(String.valueOf((Long.toString(wCActivityCargo.getMonthlyNegotiatedHrs()))));
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}
}
