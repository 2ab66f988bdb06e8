/*
 * Builds the correspondence document for template DPHHS-QAD-559 from the individual's name and the
 * manual data values entered for this correspondence request. The individual is looked up twice,
 * through getDcIndividualName and getDcIndividual, to fill piName and selectedPersonName
 * separately, each in its own try block. Manual values are matched by field name into a
 * DynamicVariables object. Disqualification reason codes are turned into descriptions through the
 * DPHHS559DQRSNS reference table. DynamicVariables is attached to the form only when at least one
 * manual value row exists.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.DynamicVariables;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.text.ParseException;

public class FCH559Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDaoServices = new CoDAOServices();
		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
		// This id selects the 559 form layout and replaces any template id set by getMetaData.
		metaData.setTemplateId("DPHHS-QAD-559");
		chimesCorrespondence.setMetaData(metaData);
		FormData formData = new FormData();		
		Object[] dcIndvCargoArray = null;

		try {
			// If this lookup throws NoDataFoundException, piName is left unset, but the second
			// lookup below still runs.
			dcIndvCargoArray = coDaoServices.getDcIndividualName(coCorrespondence.getIndvId());
			DcIndvCargo dcIndvCargo = new DcIndvCargo();
			if (null != dcIndvCargoArray && dcIndvCargoArray.length > 0) {
				dcIndvCargo = (DcIndvCargo) dcIndvCargoArray[0];
			}
			formData.setPiName(String.valueOf(COFormsUtility.getFormattedName(
					dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(),
					dcIndvCargo.getLastName())));
		} catch (NoDataFoundException e) {
			CoDebugger.debugException(
					"Error while fetching CaseWorker office details", e);
		}
		
		try{
			// This block catches CoException rather than only NoDataFoundException. A failure here
			// therefore skips selectedPersonName without stopping the manual-value handling.
			dcIndvCargoArray = coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
			DcIndvCargo dcIndvCargo1 = new DcIndvCargo();
			if (null != dcIndvCargoArray && dcIndvCargoArray.length > 0) {
				dcIndvCargo1 = (DcIndvCargo) dcIndvCargoArray[0];
			}
			formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(
					dcIndvCargo1.getFirstName(), dcIndvCargo1.getMidName(),
					dcIndvCargo1.getLastName())));
			
		} catch (CoException ce) {
			CoDebugger.debugException("Error while fetching SelectedPersonName", ce);
		}
		DynamicVariables dynamicVariables= new DynamicVariables();
		Object[] vCoManualDataValuesCargo1 =null;
		try {
			// Manual values are keyed by the correspondence request sequence. When nothing is
			// found, the array stays null and no dynamic variables are attached.
			vCoManualDataValuesCargo1 = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e1) {
			CoDebugger.debugException("NoDataFoundException" , e1);
		}
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		// The object created here is replaced by the first array element inside the loop. The
		// null/length check is what decides whether dynamicVariables reaches the form.
		if(null != vCoManualDataValuesCargo1 && vCoManualDataValuesCargo1.length > 0){
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			// Every row is tested against each known field name, and unknown names are ignored. If
			// two rows share a name, the later row's value wins.
			for(int i=0 ; i<vCoManualDataValuesCargo1.length ;i++)
			{
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo)  vCoManualDataValuesCargo1[i];
				if ("returnDate".equals(vCoManualDataValuesCargo.getFieldName())) {
					try {
						// The stored text is parsed into a date and formatted back, which
						// normalises its format. A ParseException is logged and leaves returnDate
						// unset.
						dynamicVariables.setReturnDate(DateFormatter.dateToString(DateFormatter.getDateFromString(vCoManualDataValuesCargo.getFieldContent())));
					} catch (ParseException e) {
						CoDebugger.debugException("returnDate-Exception:" + e.getMessage(), e);
					}					
				}
				if ("Programs".equals(vCoManualDataValuesCargo.getFieldName())) {					
					// The raw Programs content is passed to getForm559ProgramName, and its result
					// is stored as the program.
					dynamicVariables.setProgram(coDaoServices.getForm559ProgramName(vCoManualDataValuesCargo.getFieldContent()));					
				}
				if ("SnapFoodStampDisqualificationReason".equals(vCoManualDataValuesCargo.getFieldName())) {
					RefTableData refTable=null;
					String reason=null;					
					try {
						// Reason resolution has three outcomes. Empty content gives "N/A". A code
						// with no matching reference row also gives "N/A". A matching row gives
						// its description.
						if(StringUtils.isNotEmpty(vCoManualDataValuesCargo.getFieldContent())){
							refTable =FwReferenceTableManager.getValuesForCode(false, "DPHHS559DQRSNS", vCoManualDataValuesCargo.getFieldContent());
						}else{
							reason = "N/A";
						}
						if(refTable != null){
							reason =refTable.getRefrTableDesc();
						}else{
							reason = "N/A";						
						}
						
					} catch (Exception e) {
						CoDebugger.debugException("SnapFoodStampDisqualificationReason-Exception:" + e.getMessage(), e);
					}
					dynamicVariables.setSnapFoodStampDisqualificationReason(reason );
				}
				if ("TanfDisqualificationReason".equals(vCoManualDataValuesCargo.getFieldName())) {
					RefTableData refTable=null;
					String reason=null;
					try {
						if(StringUtils.isNotEmpty(vCoManualDataValuesCargo.getFieldContent())){
							// TANF reasons are resolved against the same DPHHS559DQRSNS table and
							// follow the same three outcomes as the SNAP reason.
							refTable =FwReferenceTableManager.getValuesForCode(false, "DPHHS559DQRSNS", vCoManualDataValuesCargo.getFieldContent());
						}else{
							reason = "N/A";
						}
						if(refTable != null){
							reason =refTable.getRefrTableDesc();
						}else{
							reason = "N/A";						
						}
					} catch (Exception e) {
						CoDebugger.debugException("TanfDisqualificationReason-Exception:" + e.getMessage(), e);
					}
					dynamicVariables.setTanfDisqualificationReason(reason);					
				}
				if ("WorkerPhone".equals(vCoManualDataValuesCargo.getFieldName())) {					
					// The worker phone is copied verbatim, with no lookup or formatting.
					dynamicVariables.setWorkerPhoneNo(vCoManualDataValuesCargo.getFieldContent());
				}
			}
			formData.setDynamicVariables(dynamicVariables);
		}
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}
}
