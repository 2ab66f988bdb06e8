/*
 * Builds the correspondence for template DPHHS-HCS-861, whose form data holds the selected
 * person's formatted name and the case number. Metadata comes from the shared forms utility, and
 * the template id is then set on it. The person is read by individual id through a locally created
 * CoDAOServices. When no record is found, the lookup failure is only logged and an empty
 * DcIndvCargo supplies the name parts instead.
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

public class FCH861Assembler extends DCAssembler implements CoBaseAssembler {

    public FCH861Assembler() {
        super();
    }

    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence objCoCorrespondence) throws CoException {

        ChimesCorrespondence objChimesCorrespondence = new ChimesCorrespondence();
        CoDAOServices coDaoServices = new CoDAOServices();
        MetaData objMetaData = new MetaData();
        objMetaData = COFormsUtility.getMetaData(objCoCorrespondence);
        // The fixed template id is set after getMetaData returns, so this id is the one the
        // correspondence carries.
        objMetaData.setTemplateId("DPHHS-HCS-861");

        objChimesCorrespondence.setMetaData(objMetaData);
        FormData objFormData = new FormData();

        Object[] dcIndvCargoArr = null;
        
        try {
            dcIndvCargoArr = coDaoServices.getDcIndividual(objCoCorrespondence.getIndvId());
        }
        catch (NoDataFoundException e1) {
            CoDebugger.debugException(e1.getMessage(), e1);
        }
        DcIndvCargo objDcIndvCargo = new DcIndvCargo();
        // Only the first returned row is used; a null or empty result leaves the blank cargo in
        // place.
        if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
            objDcIndvCargo = (DcIndvCargo)dcIndvCargoArr[0];
        }

        objFormData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(objDcIndvCargo.getFirstName(),
                                                                                         objDcIndvCargo.getMidName(),
                                                                                         objDcIndvCargo.getLastName())));
        // The case number is copied from the request as a raw string, without parsing.
        objFormData.setCaseNum(objCoCorrespondence.getCaseAppNumber());

        objChimesCorrespondence.setFormData(objFormData);


        return objChimesCorrespondence;
    }
}
