/*
 * Builds the DPHHS-HCS-880 correspondence with only the case number and a case name formatted from
 * the individual's first, middle and last names. The name comes from getDcIndividualName on the
 * inherited coDAOServices member. A NoDataFoundException there is logged, and an empty DcIndvCargo
 * supplies the name parts instead, so the form is still returned.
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
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class FCH880Assembler extends DCAssembler implements CoBaseAssembler {

    public FCH880Assembler() {
        super();
    }

    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence objCoCorrespondence) throws CoException {

        ChimesCorrespondence objChimesCorrespondence = new ChimesCorrespondence();
        MetaData objMetaData = COFormsUtility.getMetaData(objCoCorrespondence);
        objMetaData.setTemplateId("DPHHS-HCS-880");

        objChimesCorrespondence.setMetaData(objMetaData);
        FormData objFormData = new FormData();

        // The case number is copied from the request as a string before the name lookup, so it is
        // present even when that lookup fails.
        objFormData.setCaseNum(objCoCorrespondence.getCaseAppNumber());

        Object[] dcIndvCargoArr = null;
        try {
            dcIndvCargoArr = coDAOServices.getDcIndividualName(objCoCorrespondence.getIndvId());
        }
        catch (NoDataFoundException e1) {
            CoDebugger.debugException(e1.getMessage(), e1);
        }
         DcIndvCargo objDcIndvCargo = new DcIndvCargo();
        // Only the first row is used; a null or empty result keeps the blank cargo.
        if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
            objDcIndvCargo = (DcIndvCargo)dcIndvCargoArr[0];
        }
       
        objFormData.setCaseName(String.valueOf(COFormsUtility.getFormattedName(objDcIndvCargo.getFirstName(),
                                                                                         objDcIndvCargo.getMidName(),
                                                                                         objDcIndvCargo.getLastName())));

        objChimesCorrespondence.setFormData(objFormData);


        return objChimesCorrespondence;
    }
}
