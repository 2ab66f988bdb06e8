/*
 * Builds the correspondence payload for template DPHHS-HCS-210 with the case number and, when the
 * individual is found, that person's formatted name. The lookup uses a local CoDAOServices
 * instance keyed by coCors.getIndvId().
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

/**
* FCH210 The xsd file requires:
* a) Selected Person Name
* b) Case Number
* 
 * Template: DPHHS-HCS-210
*/
public class  FCH210Assembler extends DCAssembler implements CoBaseAssembler
{
   
    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCors)
            throws CoException 
    {
        ChimesCorrespondence chimesCors = new ChimesCorrespondence();
        CoDAOServices coDaoServices = new CoDAOServices();
        MetaData metaData = COFormsUtility.getMetaData(coCors);
        //Spoofing
        metaData.setTemplateId("DPHHS-HCS-210");
        
        // 1. Set MetaData
        chimesCors.setMetaData(metaData);
        // 2. Set FormData
        FormData formData = new FormData();
        
        // 2-a. CASE NUMBER
        formData.setCaseNum(coCors.getCaseAppNumber());
        
        Object[] objIndvCargo = null;
        try {
            // When no individual is found, the failure is only logged and the array stays null.
            objIndvCargo = coDaoServices.getDcIndividual(coCors.getIndvId());
        } catch (NoDataFoundException ne) {
            CoDebugger.debugException("getDcIndividual",ne);
        }
        DcIndvCargo indvCargo = new DcIndvCargo();
        // The name is set only inside this branch, so with no individual row SelectedPersonName is
        // left unset instead of being formatted from an empty cargo. A CoException from formatting
        // is not caught and leaves the method.
        if (null != objIndvCargo && objIndvCargo.length > 0){
        	
            indvCargo = (DcIndvCargo) objIndvCargo[0];
            formData.setSelectedPersonName(String.valueOf
                    (COFormsUtility.getFormattedName
                            (indvCargo.getFirstName(),	
                            indvCargo.getMidName(),indvCargo.getLastName())));
        }
        
        // The case number set earlier is returned even when the name lookup found nothing.
        chimesCors.setFormData(formData);
        return chimesCors;
    }
    
}
