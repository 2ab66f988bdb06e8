/*
 * Builds the correspondence payload for template DPHHS-HCS-200. Its metadata comes from
 * COFormsUtility.getMetaData, with the template id overridden. Its form data carries the current
 * timestamp, the case number and, when the lookup succeeds, the case worker's office name as the
 * county. The county step is best effort: a parse or lookup failure is logged, and the payload is
 * still returned with that field unset.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

/**
 * FCH200 The xsd file requires:
 * a) No. of Tricare - no field in the db.
 * b) CaseNum
 * 
 * Template: DPHHS-HCS-200
 */
public class FCH200Assembler extends DCAssembler implements CoBaseAssembler
{
   
	/**
	 * a) No. of Tricare - no field in the db.
	 * b) CaseNum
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
        new COFormsUtility();
        MetaData metaData = new MetaData();
        // The MetaData built on the line above is replaced by this result. The template id is set
        // after this call so that it overrides whatever id the returned metadata carries.
        metaData = COFormsUtility.getMetaData(coCors);
        //Spoofing
        metaData.setTemplateId("DPHHS-HCS-200");
        
        // 1. Set MetaData
        chimesCors.setMetaData(metaData);
        
        // 2. Set FormData
        FormData formData = new FormData();
        
        // 2-1. SYSTEM DATE: --Current system date
        formData.setSystemDate(String.valueOf(CoDateFactory.getTimestamp()));
        
        // 2-a. CASE NUMBER
        formData.setCaseNum(coCors.getCaseAppNumber());
       
        // This outer try covers the whole county step, so a failure anywhere in it skips only
        // setGenerateWorkerCounty and the method still returns normally.
        try {
            //2-b COUNTY : Get the county Name
            VMoEmployeeOfficeCargo[] vMoEmployeeOfficeCargo = null;
            VMoEmployeeOfficeCargo vEmployeeOfficeCargo = null;
            try {
                // Long.parseLong throws NumberFormatException for a null or non-numeric case
                // number such as "12A4". That exception is caught by the outer handler, not by the
                // inner one.
                vMoEmployeeOfficeCargo = super.coDAOServices.
                                        getCaseWorkerOfficeName(Long.parseLong(coCors.getCaseAppNumber()));
            } catch (NoDataFoundException ne) {
                // Finding no office is not treated as an error here: the array stays null and the
                // county is left unset.
                CoDebugger.debugException("NoDataFoundException",ne);
            }
            
            if(null!=vMoEmployeeOfficeCargo && vMoEmployeeOfficeCargo.length > 0)
            {
                // Only the first row is used, and any further office rows are ignored.
                vEmployeeOfficeCargo = vMoEmployeeOfficeCargo[0];
            }
            if (null != vEmployeeOfficeCargo)
            {
                formData.setGenerateWorkerCounty(vEmployeeOfficeCargo.getOfficeName());
            }
        }catch (NumberFormatException ne) {
               CoDebugger.debugException("FCH200Assembler.getChimesCorrespondence() -->NumberFormatException ",ne);
           }  catch (FrameworkException fe) {
               CoDebugger.debugException("FCH200Assembler.getChimesCorrespondence() -->FrameworkException ",fe);
           }catch (ApplicationException ae) {
               CoDebugger.debugException("FCH200Assembler.getChimesCorrespondence() -->ApplicationException ",ae);
           }
        chimesCors.setFormData(formData);
        return chimesCors;
    }
    
}
