/*
 * Builds the correspondence for template DPHHS-HCS-242 by chaining lookups. The case's employment
 * details give an individual id, and that id gives the selected person's name. The employee id on
 * the request gives the case manager's name, phone and fax, and the case number gives the office
 * address. When a lookup throws NoDataFoundException, it is logged and replaced by a newly
 * constructed empty cargo, so later steps run on its empty values rather than stopping; only the
 * address step is skipped outright when nothing comes back.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CoAddressUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.util.HashMap;
import java.util.Map;

public class FCH242Assembler extends DCAssembler implements CoBaseAssembler {
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorr)
	throws CoException {
		// --- Define needed variables
		ChimesCorrespondence chimesCorr = new ChimesCorrespondence();
		// --- Set up the Paramaters for Service calls
        CoDAOServices cofc = new CoDAOServices();       
        MetaData metaData = new MetaData();
        metaData = COFormsUtility.getMetaData(coCorr);
        // Set after getMetaData, so this fixed template id is the one sent.
        metaData.setTemplateId("DPHHS-HCS-242");
        chimesCorr.setMetaData(metaData);
        FormData formData = new FormData();
        formData.setCaseNum(coCorr.getCaseAppNumber());
        /* Get the Employment data for principal Applicant. */
		Object[] coDcEmplCargo = null;
		try {
			coDcEmplCargo = cofc.getDcIndvEmployeeDetails(coCorr.getCaseAppNumber());
		}catch (NoDataFoundException e) {
			CoDebugger.debugException("getDcEmployment", e);
		}
        DcEmploymentCargo dcEmploymentCargo = new DcEmploymentCargo();
        // Only the first employment row counts. If none came back, the empty DcEmploymentCargo's
        // individual id is what gets passed to getDcIndividual.
        if(null != coDcEmplCargo && coDcEmplCargo.length > 0){
        	dcEmploymentCargo = (DcEmploymentCargo) coDcEmplCargo[0];
        }
		 /* Get the First and Last Name  for Dependent */
        Object[] coDcIndCargo = null;
        try {
            coDcIndCargo = cofc.getDcIndividual(dcEmploymentCargo.getIndvId());
        }catch (NoDataFoundException e) {
            CoDebugger.debugException("getDcIndividual", e);
        }
        DcIndvCargo dcIndvCargo = new DcIndvCargo();
        if(null != coDcIndCargo && coDcIndCargo.length > 0){
            dcIndvCargo = (DcIndvCargo) coDcIndCargo[0];
        }
        //set individual Name to chime correspondence
        formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(),dcIndvCargo.getLastName())));            
        
        /* get advisor information */
        Object[] coMoEmplCargo = null;
        try {
            // The advisor is looked up by the employee id carried on the request, not by case.
            // This one cargo also supplies the phone and fax set at the end.
            coMoEmplCargo = cofc.getAdvisorInfo(coCorr.getEmpId());
        }catch (NoDataFoundException e) {
            CoDebugger.debugException("getAdvisorInfo", e);
        }
        MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();            
        if(null != coMoEmplCargo && coMoEmplCargo.length > 0){
        	moEmployeesCargo = (MoEmployeesCargo) coMoEmplCargo[0];
        }
        //set case manager name to chimes
        formData.setCaseMgr(String.valueOf(COFormsUtility.getFormattedNameForCaseWorker( moEmployeesCargo.getPreferredName(), moEmployeesCargo.getFirstName(), moEmployeesCargo.getMidName(), moEmployeesCargo.getLastName())));
        
        /*get Advisor address */
        Object[] coMoAddCargo = null;
        try {
            // This call goes through coDAOServices rather than the local cofc. Long.parseLong is
            // not covered by the caught exception, so a non-numeric case number throws
            // NumberFormatException out of the method.
            coMoAddCargo = coDAOServices.getCaseWorkerOfficeAddress(Long.parseLong(coCorr.getCaseAppNumber()));
        }catch (NoDataFoundException e) {
            CoDebugger.debugException("getCaseWorkerOfficeAddress", e);
        }
        MoOfficeAddressesCargo moOfficeAddressescargo = new MoOfficeAddressesCargo();
        // With no address row this block is skipped and the case manager address is never set,
        // while the name, phone and fax are still filled.
        if(null != coMoAddCargo && coMoAddCargo.length > 0){
        	moOfficeAddressescargo = (MoOfficeAddressesCargo) coMoAddCargo[0];
        	  if(null != coMoAddCargo && coMoAddCargo.length > 0){
        		  moOfficeAddressescargo = (MoOfficeAddressesCargo) coMoAddCargo[0];
                  // The office cargo's fields are copied into a map under fixed keys such as
                  // addressLine and addressZip5, which is the form getFormattedAddress reads.
                  Map<String,String> addressMap =   new HashMap<String,String>();
                  addressMap.put("addressLine",moOfficeAddressescargo.getAddrLine());
                  addressMap.put("addressStDirCd",moOfficeAddressescargo.getAddrStDirCd());
                  addressMap.put("addressStTypeCd",moOfficeAddressescargo.getAddrStTypeCd());
                  addressMap.put("addressDwellingTypeCd",moOfficeAddressescargo.getAddrDwellingTypeCd());
                  addressMap.put("addressStNum",moOfficeAddressescargo.getAddrStNum());
                  addressMap.put("addressStNm",moOfficeAddressescargo.getAddrStNm());
                  addressMap.put("addressStNumFrac",moOfficeAddressescargo.getAddrStNumFrac());
                  addressMap.put("addressAptNum",moOfficeAddressescargo.getAddrAptNum());
                  addressMap.put("addressCity",moOfficeAddressescargo.getAddrCity());
                  addressMap.put("addressZip4",moOfficeAddressescargo.getAddrZip4());
                  addressMap.put("addressZip5",moOfficeAddressescargo.getAddrZip5());
                  // The map goes to CoAddressUtility with the cargo before getFormattedAddress
                  // reads it, so anything that call puts in the map shows up in the formatted
                  // address.
                  CoAddressUtility.setAddressInfoInCargo(addressMap, moOfficeAddressescargo);
                  String addFormated = String.valueOf(COFormsUtility.getFormattedAddress(addressMap));
                  formData.setCaseMgrAdd(addFormated);            		  
        	  }
        }
        // Phone and fax come from the advisor cargo, so they are the empty cargo's values when the
        // advisor lookup found nothing.
        formData.setCaseMgrPhone(moEmployeesCargo.getPhNum());
        formData.setCaseMgrFax(moEmployeesCargo.getFaxNum());
        chimesCorr.setFormData(formData);
		return chimesCorr;
	}
}
