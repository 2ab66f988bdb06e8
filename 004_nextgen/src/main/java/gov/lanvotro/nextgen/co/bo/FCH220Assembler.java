/*
 * Builds the correspondence for template DPHHS-HCS-220 from one COCorrespondence. Metadata comes
 * from COFormsUtility, and the form data holds the case number, the principal applicant's
 * formatted name, the assistance unit size and a monthly income standard. When a lookup throws
 * NoDataFoundException, the exception is logged and the code goes on with a newly constructed
 * empty cargo, so the form is still returned with whatever fields could be filled. The unit size
 * read from eligibility also keys the income standard lookup, so both fields come from the same
 * cargo.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

public class FCH220Assembler extends DCAssembler implements CoBaseAssembler {
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorr)
	throws CoException {
		// --- Define needed variables
		ChimesCorrespondence chimesCorr = new ChimesCorrespondence();
		// --- Set up the Paramaters for Service calls
        CoDAOServices cofc = new CoDAOServices();       
        COFormsUtility cofu = new COFormsUtility();
        MetaData metaData = new MetaData();
        metaData = cofu.getMetaData(coCorr);
        // The template id is set on the object getMetaData returned, so this fixed id is the one
        // sent, whatever getMetaData put there.
        metaData.setTemplateId("DPHHS-HCS-220");
        chimesCorr.setMetaData(metaData);
        FormData formData = new FormData();
        formData.setCaseNum(coCorr.getCaseAppNumber());
        /* Get the name data for the principal applicant. */
		Object[] coDcCargo = null;
		try {
			coDcCargo = cofc.getDcIndividualName(coCorr.getIndvId());
		}catch (NoDataFoundException e) {
			CoDebugger.debugException("getDcIndividualName", e);
		}
        /* --- Get the First and Last Name of Person --- */
        DcIndvCargo dcIndvCargo = new DcIndvCargo();
        // With no name row, the empty DcIndvCargo stays and its name getters feed the formatter.
        if(null != coDcCargo && coDcCargo.length > 0){
            dcIndvCargo = (DcIndvCargo) coDcCargo[0];
        }
        formData.setCaseName(String.valueOf(cofu.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(),dcIndvCargo.getLastName())));

		/* get Assistance Unit Size from EdEligibilityCargo */
		Object[] edEligTanfBudgetCarro = null;
		try {
			// Long.parseLong sits inside a try that catches only NoDataFoundException, so a case
			// number that is not a plain integer throws NumberFormatException out of this method.
			edEligTanfBudgetCarro =cofc.getEdgTANFBudget(Long.parseLong(coCorr.getCaseAppNumber()));
		}catch (NoDataFoundException e) {
			CoDebugger.debugException("getEdgTANFBudget", e);
		}
		Object[] edEligibilityCargo = null;
		try {
			edEligibilityCargo = cofc.getEligibilityInfo(Long
					.parseLong(coCorr.getCaseAppNumber()));
		}catch (NoDataFoundException e) {
			CoDebugger.debugException("getDcIndividual", e);
		}

		EdEligibilityCargo eligibilityCarro = new EdEligibilityCargo();
		// Only the first eligibility row is read; any further rows are ignored.
		if (edEligibilityCargo != null  && edEligibilityCargo.length > 0) {
			eligibilityCarro = (EdEligibilityCargo) edEligibilityCargo[0];
		}
		formData.setAssistUnitSize(String.valueOf(eligibilityCarro.getCgSize()));
		/*
		 * Get monthly income standard based on cgsize from the
		 * EDFSLIMITS reference table
		 */
		String monthlyIncomeStd  =   null;
		try {
			// The key is the unit size turned to text by concatenation. For example, a size of 3
			// looks up row "3" of EDFSLIMITS and reads its FS130PCTLIMIT column.
			monthlyIncomeStd  =   FwReferenceTableManager.getValueByColumn(false,"EDFSLIMITS", eligibilityCarro.getCgSize() + "","FS130PCTLIMIT");
			if(monthlyIncomeStd!=null){
				monthlyIncomeStd  =	 COFormsUtility.convertAmountToString(Double.valueOf(monthlyIncomeStd));

			}
			// A null lookup result is still set, leaving the field null. If Double.valueOf cannot
			// parse the value, or any other exception occurs, control jumps to the catch below and
			// this setter never runs.
			formData.setMonthlyIncomeStandard(monthlyIncomeStd);
		}catch (Exception e){
			CoDebugger.debugException("Exception while getting EDFSLIMITS for  "+eligibilityCarro.getCgSize()+ e.getMessage(), e);
		}
        chimesCorr.setFormData(formData);
		return chimesCorr;
	}
}
