/*
 * Builds the DPHHS-HCS-881 correspondence, which holds the case number and a case name formatted
 * from the individual's name parts. The name is looked up by individual id through a locally
 * created CoDAOServices. It is set inside the same try block as the lookup, so when the lookup
 * throws NoDataFoundException the case name is left unset while the case number remains.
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

public class FCH881Assembler extends DCAssembler implements CoBaseAssembler {

    public FCH881Assembler() {
        super();
    }

    /**
     * The declared return type is Object, although the only value returned is a
     * ChimesCorrespondence, so callers holding the result as Object must cast it to reach its
     * fields.
     */
    @Override
    public Object getChimesCorrespondence(COCorrespondence objCoCorrespondence) throws CoException {

        ChimesCorrespondence objChimesCorrespondence = new ChimesCorrespondence();
        CoDAOServices coDaoServices = new CoDAOServices();
        MetaData objMetaData = COFormsUtility.getMetaData(objCoCorrespondence);
        objMetaData.setTemplateId("DPHHS-HCS-881");

        objChimesCorrespondence.setMetaData(objMetaData);
        FormData objFormData = new FormData();

       // The case number is set before the lookup, so it survives a lookup failure.
       objFormData.setCaseNum(objCoCorrespondence.getCaseAppNumber());

        try {
            Object[] dcIndvCargoArr = coDaoServices.getDcIndividualName(objCoCorrespondence.getIndvId());
           DcIndvCargo objDcIndvCargo = new DcIndvCargo();
            if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
                objDcIndvCargo = (DcIndvCargo)dcIndvCargoArr[0];
            }
            objFormData.setCaseName(String.valueOf(COFormsUtility.getFormattedName(objDcIndvCargo.getFirstName(),
                                                                                                                               objDcIndvCargo.getMidName(),
                                                                                                                               objDcIndvCargo.getLastName())));
        } catch (NoDataFoundException e) {
            CoDebugger.debugException("FCH881AAssembler.getChimesCorrespondence(): Error while fetching CaseWorker office details",
                                      e);
        }

        objChimesCorrespondence.setFormData(objFormData);

        return objChimesCorrespondence;
    }
}
