/*
 * Builds the correspondence payload for template DPHHS-HCS-207 in a fixed sequence. It adds the
 * timestamp and case number, then the selected individual's SSN, date of birth and formatted name,
 * then the case manager's name, fax and phone, then the manager's office name. Each lookup failure
 * is caught and logged through CoDebugger for its own section, and a missing row is replaced by a
 * freshly constructed cargo. As a result, the method returns a payload even when one or more
 * lookups find nothing.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.FormatDocument;

/**
* FCH207 The xsd file requires:
* a) WorcCaseMgr,WorcCaseMgrAgency,WorcCaseMgrPhone,WorcCaseMgrFax-
* --Get details from MO Employee and offices details.
* b) SelectedPersonName,SelectedPersonSSN,SelectedPersonDOB -
* --Get from Individual details
* c) SystemDate, CaseNum 
 * 
 * Template: DPHHS-HCS-207
*/
public class  FCH207Assembler extends DCAssembler implements
        CoBaseAssembler
{
   
    /**
	 * A)WorcCaseMgr,WorcCaseMgrAgency,WorcCaseMgrPhone,WorcCaseMgrFax -- Get details from MO Employee 
     * and offices details.
     * B) SelectedPersonName,SelectedPersonSSN,SelectedPersonDOB -
     *   --Get from Individual details
     * C) SystemDate
     * D)CaseNum
     * 
     * @param coCors
     * @return
     * @throws CoException
     */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCors)
            throws CoException
    {
        ChimesCorrespondence chimesCors = new ChimesCorrespondence();
        MetaData metaData = new MetaData();
        // The template id is set after this call, so it takes precedence over the id in the
        // metadata that getMetaData returns.
        metaData = COFormsUtility.getMetaData(coCors);
        //Spoofing
        metaData.setTemplateId("DPHHS-HCS-207");
        
        // 1. Set MetaData
        chimesCors.setMetaData(metaData);
        
        // 2. Set FormData
        FormData formData = new FormData();
        
        // 2-1. SYSTEM DATE: --Current system date
        formData.setSystemDate(String.valueOf(CoDateFactory.getTimestamp()));
        
        // 2-2. CASE NUMBER
        formData.setCaseNum(coCors.getCaseAppNumber());
        
        // 2-3. SSN,DOB, FULL NAME: 
        Object[] objIndvCargo = null;
        try {
            // The individual is looked up by coCors.getIndvId(), not by case number, so this step
            // does not depend on the case number being numeric.
            objIndvCargo = super.coDAOServices.getDcIndividual(coCors
                    .getIndvId());
        } catch (NoDataFoundException ne) {
            CoDebugger.debugException("getDcIndividual",ne);
        }
        
        DcIndvCargo indvCargo = new DcIndvCargo();
        if (null != objIndvCargo && objIndvCargo.length > 0)
        {
            // Only the first individual row is read. With no rows, the new DcIndvCargo above
            // supplies the values.
            indvCargo = (DcIndvCargo) objIndvCargo[0];
        }
        formData.setSelectedPersonSSN(FormatDocument.getSsnFormatted(String
                .valueOf(indvCargo.getSsn())));
        formData.setSelectedPersonDOB(String.valueOf(indvCargo.getDob()));
        
        // A CoException from name formatting is logged, and the remaining sections still run.
        try {
            StringBuilder fullName = COFormsUtility.getFormattedName(indvCargo.
                    getFirstName(), indvCargo.getMidName(), indvCargo.
                    getLastName());
            formData.setSelectedPersonName(String.valueOf(fullName));
        } catch (CoException ce) {
            
            CoDebugger.debugException("FCH207Assembler.getChimesCorrespondence() -->CoException ",ce);
        }
        // Only NumberFormatException is handled at this level, raised when the case number is null
        // or not numeric. It skips the manager's name, fax and phone, and the office section still
        // runs.
        try {
            // 2-2. FormData.WORKER NAME/DEPT
            Object[] objCargo = null;
            // Worker Name
            try {
                objCargo = super.coDAOServices.getWorcCaseMngrDetails(
                        Long.parseLong(coCors.getCaseAppNumber()),
                        "TF");
            } catch (NoDataFoundException ne) {
                CoDebugger.debugException("getWorcCaseMngrDetailsCors",ne);
            }
            
            // A new cargo is used when the manager lookup returns nothing, so the getters below
            // always have an object to read.
            MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
            if (null != objCargo && objCargo.length > 0)
            {
                moEmployeesCargo = (MoEmployeesCargo) objCargo[0];
            }
            
          //Worker Name
            try {
               
                // Name, fax and phone share one try, so a formatting CoException leaves all three
                // unset.
                StringBuilder wokerFullName = COFormsUtility.getFormattedNameForCaseWorker
                                        (moEmployeesCargo.getPreferredName(),
                                                moEmployeesCargo.getFirstName(),
                                                moEmployeesCargo.getMidName(),
                                                moEmployeesCargo.getLastName());
                formData.setWorcCaseMgr(String.valueOf(wokerFullName));

                // Fax Number
                formData.setWorcCaseMgrFax(moEmployeesCargo.getFaxNum());
                // Phone Number
                formData.setWorcCaseMgrPhone(moEmployeesCargo.getPhNum());
            } catch (CoException ce) {
                CoDebugger.debugException("FCH207Assembler.getChimesCorrespondence() -->CoException ",ce);
            }
        } catch (NumberFormatException ne) {
           CoDebugger.debugException("FCH207Assembler.getChimesCorrespondence() -->NumberFormatException ",ne);
        }
        // Department
        try{
            
            Object[] objCargoOffice = null;
            // Department Name
            try {
                
                // The case number is parsed again for the office lookup, using the same "TF"
                // argument as the manager lookup. A bad value is therefore logged a second time,
                // here.
                objCargoOffice = super.coDAOServices.getWorcCaseMngrOfficeDetails(
                        Long.parseLong(coCors.getCaseAppNumber()),
                        "TF");
            } catch (NoDataFoundException ne) {
                CoDebugger.debugException("getWorcCaseMngrOfficeDetailsCors",ne);
            }
            MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
            if (null != objCargoOffice && objCargoOffice.length > 0)
            {
                moOfficesCargo = (MoOfficesCargo) objCargoOffice[0];
            }
            
            // When no office row exists, the agency comes from an empty MoOfficesCargo instead of
            // being skipped.
            formData.setWorcCaseMgrAgency(moOfficesCargo.getOfficeName());
        } catch (NumberFormatException ne){
           CoDebugger.debugException("FCH207Assembler.getChimesCorrespondence() -->NumberFormatException ",ne);
        }
        // Form data is attached last, after every section has either filled its fields or logged
        // its failure.
        chimesCors.setFormData(formData);
        return chimesCors;
    }

}
