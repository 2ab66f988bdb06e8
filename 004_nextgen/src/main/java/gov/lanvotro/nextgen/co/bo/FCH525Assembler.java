/*
 * Builds the correspondence for the DPHHS-HCS-525 template. The form data is filled in three
 * steps: the selected person's formatted name, the office name from getCountyOfficeDetails, and
 * the office address from getOfficeAddressByTypeCodeMAPA. The request's individual id and office
 * number drive these lookups. Each lookup that finds no data is logged and its field is left unset
 * or defaulted, so a partial form is still returned. The office lookups use the coDAOServices
 * member, which is not declared in this class, while the person lookup uses the local
 * coDaoServices instance.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

/**
 * This class used to assemble the xml for the FCH-525 document.
 * Form contains case details, the selected person and case manager office info.
 */
public class FCH525Assembler extends DCAssembler implements CoBaseAssembler {


    /**
     * Assemble the xml's for FCH 525
     * 1. Meta Data
     * 2. Form Data
     * 
     * 
     * @param coCorrespondence the correspondence request
     * @return the correspondence with meta data and form data
     * @throws CoException if the data cannot be read
     */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(
            COCorrespondence coCorrespondence) throws CoException {
        ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
        CoDAOServices coDaoServices = new CoDAOServices();
        MetaData metaData = new MetaData();
        COFormsUtility coFormsUtility = new COFormsUtility();
        metaData = coFormsUtility.getMetaData(coCorrespondence);
        // Applied after getMetaData so this template id overrides whatever that call set.
        metaData.setTemplateId("DPHHS-HCS-525");
        chimesCorrespondence.setMetaData(metaData);
        
        FormData objFormData = new FormData();
        objFormData.setCaseNum(coCorrespondence.getCaseAppNumber());
 
        //1. Selected Person Name
        Object[] objArrCaseHead = null;
        try {
            // NoDataFoundException is logged and swallowed, leaving objArrCaseHead null for the
            // default handling below.
            objArrCaseHead = coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
        } catch (NoDataFoundException e) {
            CoDebugger.debugException(e.getMessage(), e);
        }
        // Defaults to an empty cargo so the name is still built when no individual row came back.
        // Only element 0 is read when rows exist.
        DcIndvCargo objDcIndvCargo = new DcIndvCargo();
        if (null != objArrCaseHead && objArrCaseHead.length > 0) {
            objDcIndvCargo = (DcIndvCargo) objArrCaseHead[0];
        }
      
        // String.valueOf renders a null formatted name as "null".
        objFormData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(objDcIndvCargo.getFirstName(), objDcIndvCargo.getMidName(), objDcIndvCargo.getLastName())));
        
        // 2. Caseworker Contact Information. ie., CaseMgrOffice
        MoOfficesCargo moOfficesCargo = getCountyOfficeDetails(coCorrespondence.getOfficeNumber());
        // getCountyOfficeDetails returns a fresh cargo on every failure, so this is null only if
        // the DAO's first result element was itself null. An empty cargo sets whatever its
        // getOfficeName returns.
        if (moOfficesCargo != null) {
            objFormData.setCaseMgrOffice(moOfficesCargo.getOfficeName());
        }
        
        //3. Caseworker Address. ie., CaseMgrAdd
        Object[] objMoOfficesCargo = null;
        try {
            // Only NoDataFoundException is caught here. In that case CaseMgrAdd stays unset, and
            // the whole returned array is passed to the address formatter.
            objMoOfficesCargo = coDAOServices.getOfficeAddressByTypeCodeMAPA(coCorrespondence.getOfficeNumber());
                if (objMoOfficesCargo != null) {
                    objFormData.setCaseMgrAdd(COFormsUtility.getFormattedOfficeAddressStr(objMoOfficesCargo)); 
                }     
           
        } catch (NoDataFoundException e) {
            CoDebugger.debugException(e.getMessage(), e);
        }        
        // Reached even when any of the three lookups found nothing, so fields for missing data
        // remain unset on the returned form.
        chimesCorrespondence.setFormData(objFormData);
        return chimesCorrespondence;

    }
    
    /**
     * Looks up office details by number and returns the first result. It falls back to a new,
     * empty MoOfficesCargo when there are no rows or any exception occurs, so callers get an
     * object even on failure.
     */
    private MoOfficesCargo getCountyOfficeDetails(long officeId) {
        MoOfficesCargo cargo = new MoOfficesCargo();
        Object[] results = null;
        try {
            results = coDAOServices.getOfficeInfo(officeId);
            // Guards against a null or empty result, so results[0] is read only when at least one
            // row exists.
            if (results != null && results.length > 0) {
                cargo = (MoOfficesCargo) results[0];
            }

        } catch (NoDataFoundException re) {
            // Each catch only logs with a fixed label. Because the last branch catches Exception,
            // no failure from getOfficeInfo escapes this method.
            CoDebugger.debugException("NoDataFoundException", re);
        } catch (CoException ce) {
            CoDebugger.debugException("CoException", ce);
        } catch (Exception e) {
            CoDebugger.debugException("Exception", e);
        }

        return cargo;
    }

}
