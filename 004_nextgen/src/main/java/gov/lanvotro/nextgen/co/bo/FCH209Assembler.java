/*
 * Builds the correspondence payload for template DPHHS-HCS-209, holding only the case number and
 * the selected individual's formatted name. The individual is fetched by id through a local
 * CoDAOServices instance, and the first row found is used.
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
* FCH209 The xsd file requires:
* a) Selected Person Name
* b) Case Number
* 
 * Template: DPHHS-HCS-209
*/
public class  FCH209Assembler extends DCAssembler implements CoBaseAssembler
{
   
    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCors)
            throws CoException 
    {
        ChimesCorrespondence chimesCors = new ChimesCorrespondence();
        CoDAOServices coDaoServices = new CoDAOServices();
        new COFormsUtility();
        MetaData metaData = new MetaData();
        // The id set after this call overrides the template id in the returned metadata.
        metaData = COFormsUtility.getMetaData(coCors);
        //Spoofing
        metaData.setTemplateId("DPHHS-HCS-209");
        
        // 1. Set MetaData
        chimesCors.setMetaData(metaData);
        
        // 2. Set FormData
        FormData formData = new FormData();
        // 2-a. CASE NUMBER
        formData.setCaseNum(coCors.getCaseAppNumber());
        
        // 2-b. FULL NAME: 
        Object[] objIndvCargo = null;
        try {
            // A missing individual is only logged. The name is then formatted from a new
            // DcIndvCargo, so the field is still set.
            objIndvCargo = coDaoServices.getDcIndividual(coCors.getIndvId());
        } catch (NoDataFoundException ne) {
            CoDebugger.debugException("getDcIndividual",ne);
        }
        DcIndvCargo indvCargo = new DcIndvCargo();
        if (null != objIndvCargo && objIndvCargo.length > 0){
            indvCargo = (DcIndvCargo) objIndvCargo[0];
        }
        
        // No catch surrounds getFormattedName here, so a CoException it throws propagates out
        // through this method's throws clause.
        formData.setSelectedPersonName(String.valueOf
                        (COFormsUtility.getFormattedName(indvCargo.getFirstName(),
                                                indvCargo.getMidName(),indvCargo.
                                                                getLastName())));
        chimesCors.setFormData(formData);
        return chimesCors;
    }
    
}
