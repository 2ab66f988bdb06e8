/*
 * Builds the DPHHS-HCS-871 correspondence, whose form data holds the case number, a case name
 * formatted from an individual's name parts, and the household size. It makes two lookups through
 * the inherited coDAOServices member: eligibility by the numeric case number, then the
 * individual's name by individual id. A lookup that finds no data is logged and replaced by a
 * freshly constructed cargo, so the form is still returned with whatever that empty cargo yields.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class FCH871Assembler extends DCAssembler implements CoBaseAssembler {

    public FCH871Assembler() {
        super();
    }

    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence objCoCorrespondence) throws CoException {

        ChimesCorrespondence objChimesCorrespondence = new ChimesCorrespondence();
        MetaData objMetaData = COFormsUtility.getMetaData(objCoCorrespondence);
        objMetaData.setTemplateId("DPHHS-HCS-871");

        objChimesCorrespondence.setMetaData(objMetaData);
        FormData objFormData = new FormData();
        // The case number is set first, as a raw string, so it appears even when the later lookups
        // find no data.
        objFormData.setCaseNum(objCoCorrespondence.getCaseAppNumber());

        Object[] edCargoArr = null;
        try {
            // The case number is parsed to a long here; a non-numeric value throws
            // NumberFormatException, which the NoDataFoundException catch does not handle, so it
            // leaves the method.
            edCargoArr = coDAOServices.getEligibilityInfo(Long.parseLong(objCoCorrespondence.getCaseAppNumber()));
        }
        catch (NoDataFoundException e) {
            CoDebugger.debugException("NoDataFoundException while getting EligibilityInfo", e);
        }

        EdEligibilityCargo edCargo = new EdEligibilityCargo();
        // Only the first eligibility row is read; with no rows, the default cargo's size is
        // printed.
        if (null != edCargoArr && edCargoArr.length > 0) {
            edCargo = (EdEligibilityCargo)edCargoArr[0];
        }

        Object[] dcIndvCargoArr = null;
        try {
            dcIndvCargoArr = coDAOServices.getDcIndividualName(objCoCorrespondence.getIndvId());
        }
        catch (NoDataFoundException e1) {
            CoDebugger.debugException(e1.getMessage(), e1);
        }
         DcIndvCargo objDcIndvCargo = new DcIndvCargo();
        if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
            objDcIndvCargo = (DcIndvCargo)dcIndvCargoArr[0];
        }

        objFormData.setCaseName(String.valueOf(COFormsUtility.getFormattedName(objDcIndvCargo.getFirstName(),
                                                                                         objDcIndvCargo.getMidName(),
                                                                                         objDcIndvCargo.getLastName())));
        // The size is converted with String.valueOf, so a size of 3 becomes the text "3".
        objFormData.setHouseholdSize(String.valueOf(edCargo.getEdgSize()));
        objChimesCorrespondence.setFormData(objFormData);

        return objChimesCorrespondence;
    }
}
