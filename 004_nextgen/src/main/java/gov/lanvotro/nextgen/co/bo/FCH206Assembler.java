/*
 * Builds the correspondence payload for template DPHHS-HCS-206. It combines the current timestamp,
 * the case number, the selected individual's SSN, date of birth and name, the case manager's name,
 * fax and phone, and the manager's office name. The steps run in that order, and each lookup has
 * its own try block, so a missing record or a bad case number leaves only that section's fields
 * unset or defaulted. The individual is found by coCors.getIndvId(), while the manager and office
 * are found by parsing the case number to a long.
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
* FCH206 The xsd file requires:
* a) WorcCaseMgr,WorcCaseMgrAgency,WorcCaseMgrPhone,WorcCaseMgrFax-
* --Get details from MO Employee and offices details.
* b) SelectedPersonName,SelectedPersonSSN,SelectedPersonDOB -
* --Get from Individual details
* c) SystemDate, CaseNum 
 * 
 * Template: DPHHS-HCS-206
*/
public class  FCH206Assembler extends DCAssembler implements CoBaseAssembler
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
        // The template id is assigned after this call so that it replaces the id in the returned
        // metadata.
        metaData = COFormsUtility.getMetaData(coCors);
        //Spoofing
        metaData.setTemplateId("DPHHS-HCS-206");
        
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
            // A missing individual is only logged. The code then falls through to the empty cargo
            // below, so the SSN, date of birth and name are built from a new DcIndvCargo.
            objIndvCargo = super.coDAOServices.getDcIndividual(coCors.getIndvId());
        } catch (NoDataFoundException ne) {
            CoDebugger.debugException("getDcIndividual",ne);
        }
        DcIndvCargo indvCargo = new DcIndvCargo();
        if (null != objIndvCargo && objIndvCargo.length > 0)
        {
            // Only the first individual row is used.
            indvCargo = (DcIndvCargo) objIndvCargo[0];
        }
        formData.setSelectedPersonSSN(FormatDocument.
                getSsnFormatted(String.valueOf(indvCargo.getSsn())));
        formData.setSelectedPersonDOB(String.valueOf(indvCargo.getDob()));
        
        // Name formatting has its own try, so a CoException here does not stop the worker and
        // office sections. This exception is printed to standard error instead of going through
        // CoDebugger.
        try {
            StringBuilder fullName = COFormsUtility.getFormattedName(indvCargo.getFirstName(), 
                    indvCargo.getMidName(), indvCargo.getLastName());
            formData.setSelectedPersonName(String.valueOf(fullName));
        }catch (CoException ce) {
               ce.printStackTrace();
           }
        // This outer try catches only NumberFormatException from parsing the case number. That
        // failure skips the worker name, fax and phone, but not the office section that follows.
        try {
            // 2-2. FormData.WORKER NAME/DEPT
            Object[] objCargo = null;
            try {    
                objCargo = super.coDAOServices.
                                    getWorcCaseMngrDetails(Long.parseLong(coCors.getCaseAppNumber()), "TF");
            } catch (NoDataFoundException ne) {
                CoDebugger.debugException("getWorcCaseMngrDetailsCors",ne);
            }
            
            // An empty cargo stands in when no manager row is found; otherwise only the first row
            // is used.
            MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
           
            if(null != objCargo && objCargo.length>0)
            {
                moEmployeesCargo = (MoEmployeesCargo)objCargo[0];
            }
            
            //Worker Name
            try {
                
                // A CoException from formatting skips fax and phone too, because all three setters
                // share this try.
                StringBuilder wokerFullName = COFormsUtility.getFormattedNameForCaseWorker
                                        (moEmployeesCargo.getPreferredName(),
                                                moEmployeesCargo.getFirstName(),
                                                moEmployeesCargo.getMidName(),
                                                moEmployeesCargo.getLastName());
                formData.setWorcCaseMgr(String.valueOf(wokerFullName));
                
                //Fax Number    
                formData.setWorcCaseMgrFax(moEmployeesCargo.getFaxNum());
                //Phone Number            
                formData.setWorcCaseMgrPhone(moEmployeesCargo.getPhNum());
            }catch (CoException ce) {
                CoDebugger.debugException("FCH206Assembler.getChimesCorrespondence() -->CoException occured" ,ce);
            }
        } catch (NumberFormatException ne) {
           CoDebugger.debugException("FCH206Assembler.getChimesCorrespondence() -->NumberFormatException" +
        		   " while parsing casenum ",ne);
        }
        // Department
        try {          
            Object[] objCargoOffice = null;
            try {
                // The case number is parsed a second time here, so a non-numeric value is caught
                // and logged once in each section. The same "TF" argument is passed as in the
                // manager lookup.
                objCargoOffice = super.coDAOServices.
            	                getWorcCaseMngrOfficeDetails(Long.parseLong(coCors.getCaseAppNumber()), 
        	                        "TF");                     
        	} catch (NoDataFoundException ne) {
        	    CoDebugger.debugException("getWorcCaseMngrOfficeDetailsCors",ne);
        	}
        	MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
	        if( null != objCargoOffice && objCargoOffice.length > 0)
	        {
	            moOfficesCargo = (MoOfficesCargo)objCargoOffice[0];
	        }
	        
	        // The office name is written even when no office was found, taking whatever a new
	        // MoOfficesCargo holds.
	        formData.setWorcCaseMgrAgency(moOfficesCargo.getOfficeName());
        }catch (NumberFormatException ne) {
           CoDebugger.debugException("FCH206Assembler.getChimesCorrespondence() -->NumberFormatException" +
        		   " while parsing casenum ",ne);
        }
        
        chimesCors.setFormData(formData);
        return chimesCors;
    }
    
}
