/*
 * Builds the correspondence for template DPHHS-HCS-260A with the case number, the principal
 * applicant's formatted name and that applicant's individual id. The name lookup and both setters
 * share one try block. So when getDcIndividualName throws NoDataFoundException or returns no rows,
 * the name and id fields are left unset rather than filled from an empty cargo.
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

public class FCH260AAssembler extends DCAssembler implements CoBaseAssembler {
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorr)
	throws CoException {
		// --- Define needed variables
		ChimesCorrespondence chimesCorr = new ChimesCorrespondence();
		// --- Set up the Paramaters for Service calls
        CoDAOServices cofc = new CoDAOServices();       
        MetaData metaData = COFormsUtility.getMetaData(coCorr);
        // Set on the object getMetaData returned, so this id is the one sent.
        metaData.setTemplateId("DPHHS-HCS-260A");
        chimesCorr.setMetaData(metaData);
        FormData formData = new FormData();
        formData.setCaseNum(coCorr.getCaseAppNumber());
		try {
            /* Get the name data for the principal applicant. */
			Object[] coDcCargo = cofc.getDcIndividualName(coCorr.getIndvId());
            /* --- Get the First and Last Name of Person --- */
            DcIndvCargo dcIndvCargo = new DcIndvCargo();
            if(null != coDcCargo && coDcCargo.length > 0){
                dcIndvCargo = (DcIndvCargo) coDcCargo[0];
                formData.setPiName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(),dcIndvCargo.getLastName())));
                // The id is read back from the returned cargo and turned to text with
                // String.valueOf.
                formData.setSelectedPersonPersonId(String.valueOf(dcIndvCargo.getIndvId()));
            }            
		}catch (NoDataFoundException e) {
			// The exception is logged under the label "getDcIndividual" and otherwise ignored, so
			// the case number and metadata are still returned.
			CoDebugger.debugException("getDcIndividual", e);
		}
        chimesCorr.setFormData(formData);
		return chimesCorr;
	}
}
