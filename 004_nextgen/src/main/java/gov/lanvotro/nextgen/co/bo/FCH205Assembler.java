/*
 * Builds the correspondence payload for template DPHHS-HCS-205 from the case number and the case
 * manager's employee record. It fetches the manager rows through its own CoDAOServices instance,
 * takes the first row, and copies the formatted name, fax and phone into the form data. A missing
 * record is logged and replaced by an empty cargo, so the letter is still produced with blank or
 * default manager fields.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

/**
* FCH205 The xsd file requires:
* a) WorcCaseMgr,WorcCaseMgrDept,WorcCaseMgrPhone,WorcCaseMgrFax-
* --Get details from MO Employee and offices details.
* b)CaseNum 
 * 
* Template: DPHHS-HCS-205
*/

public class FCH205Assembler extends DCAssembler implements CoBaseAssembler
{
   
	/**
	 * A)WorcCaseMgr,WorcCaseMgrDept,WorcCaseMgrPhone,WorcCaseMgrFax -- Get details from MO Employee 
     * and offices details.
	 * B)CaseNum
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
        CoDAOServices coDaoServicesLocal = new CoDAOServices();
        MetaData metaData = COFormsUtility.getMetaData(coCors);
        //Spoofing
        metaData.setTemplateId("DPHHS-HCS-205");
        
        // 1. Set MetaData
        chimesCors.setMetaData(metaData);
        
        // 2. Set FormData
        FormData formData = new FormData();
        
        // The case number is copied as given before any lookup, so it is present even if a later
        // step fails.
        formData.setCaseNum(coCors.getCaseAppNumber());
        
        // 2-1. FormData.WORKER NAME/DEPT
        Object[] objCargo = null;
        try {
            // Long.parseLong throws NumberFormatException for a null or non-numeric case number.
            // Only NoDataFoundException is caught here, so that exception leaves the method and
            // reaches the caller.
            objCargo = coDaoServicesLocal.getWorcCaseMngrDetails(Long.parseLong(coCors.getCaseAppNumber()), "TF");
        } catch (NoDataFoundException ne) {
            CoDebugger.debugException("getWorcCaseMngrDetailsCors",ne);
        }
        // Starting from a new cargo means the getters below always have an object to read, even
        // when nothing was found. Only the first returned row replaces it.
        MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
        if(null != objCargo && objCargo.length>0)
        {
            moEmployeesCargo = (MoEmployeesCargo)objCargo[0];
        }
        
        //2-2. Employee Name
        try{
            
            // If name formatting throws CoException, fax and phone are skipped as well, because
            // all three setters sit in the same try.
            StringBuilder wokerFullName = COFormsUtility.getFormattedNameForCaseWorker(moEmployeesCargo.getPreferredName(),
                                    moEmployeesCargo.getFirstName(),moEmployeesCargo.getMidName(),
                                    moEmployeesCargo.getLastName());
            formData.setWorcCaseMgr(String.valueOf(wokerFullName));
            
            //2-3. Fax Number    
            formData.setWorcCaseMgrFax(moEmployeesCargo.getFaxNum());
            
            //2-4.Phone Number            
            formData.setWorcCaseMgrPhone(moEmployeesCargo.getPhNum());
        }catch (CoException ce) {
            CoDebugger.debugException("FCH205Assembler.getChimesCorrespondence() -->CoException occured ",ce);
        }
        chimesCors.setFormData(formData);
        return chimesCors;
    }
    
}
