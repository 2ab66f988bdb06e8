/*
 * Builds the correspondence for template DPHHS-HCS-249, whose form data holds only the principal
 * applicant's formatted name and the case number. A NoDataFoundException from the name lookup by
 * individual id is logged, and the code falls back to a newly constructed empty DcIndvCargo. The
 * name field is therefore set even then, from the empty cargo's values.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class FCH249Assembler extends DCAssembler implements CoBaseAssembler {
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
        // The fixed template id is written after getMetaData, so it is the one sent.
        metaData.setTemplateId("DPHHS-HCS-249");
        chimesCorr.setMetaData(metaData);
        FormData formData = new FormData();
        /* Get the name data for the principal applicant. */
		Object[] coDcCargo = null;
		try {
			coDcCargo = cofc.getDcIndividualName(coCorr.getIndvId());
		}catch (NoDataFoundException e) {
			// The log label names the lookup; the method then carries on with no rows.
			CoDebugger.debugException("getDcIndividualName", e);
		}
        /* --- Get the First and Last Name of Person --- */
        DcIndvCargo dcIndvCargo = new DcIndvCargo();
        // Only the first row returned is used.
        if(null != coDcCargo && coDcCargo.length > 0){
            dcIndvCargo = (DcIndvCargo) coDcCargo[0];
        }
        formData.setPiName(String.valueOf(cofu.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(),dcIndvCargo.getLastName())));
        formData.setCaseNum(coCorr.getCaseAppNumber());
        chimesCorr.setFormData(formData);
		return chimesCorr;
	}
}
