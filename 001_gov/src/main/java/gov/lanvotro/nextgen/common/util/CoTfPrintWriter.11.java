package gov.lanvotro.nextgen.common.util;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.CoHelper;
import gov.lanvotro.nextgen.common.bo.CoTfUtilityHelper;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfRefTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the pipe-delimited text of CDC notices. The boolean fields are one-shot flags: each
 * heading is written only on the first matching call, and nothing here sets them back to true. A
 * fresh writer is therefore needed for each notice.
 */
public class CoTfPrintWriter implements ICoTfPrintWriter, FormatPrintString {

	private CoTfFontCargo coTfFontCargo = null;

	private CoTfTextCargo coTfTextCargo = null;

	private CoDAOServices coDAOServices = null;

	private ICoTfTextReasonLoader coTfTextReasonFontLoader = null;

	/**
	 * Static, so it is shared by every writer instance. getReasonsTextForCDC reads a reason from
	 * it right after calling getReasonsTableMap(reasonCode).
	 */
	private static Map refTableReasonsMap = new HashMap();

	private String SECTION_SIGN_PIPE = "|";

	private String DELIMIT_MAIN_PIPE = "|\r\n";

	private boolean cdcDenialReasonHeading = true;

	private boolean cdcRequestForAssistanceAppLabel = true;

	private boolean cdcRequestForAssistanceDenLabel = true;

	private boolean cdcAppSpecificTextPS = true;

	private boolean cdcDenSpecificTextPS = true;
	
	@Override
	public String getCDCHeaderData(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, String programCode, String languageCode, List uniqueTrainedProviderList) {

		StringBuffer cdcTableHeaderBuffer = new StringBuffer();
		String cdcData = "";
		// Any program other than CD gets an empty string.
		if ("CD".equals(programCode)) {
			if (cdcRequestForAssistanceAppLabel && "PS".equals(edIndvCdcServiceAuthCargo.getServiceRsltCd())) {
				// Languages other than EN, AR and SP get no heading, but the flag below is still
				// cleared. The heading is then suppressed for the rest of this writer's output.
				if(!("EN".equals(languageCode) || "AR".equals(languageCode))){
					if("SP".equals(languageCode)){
						cdcTableHeaderBuffer.append(coTfFontCargo.getDynamicTabular81Text()).append(coTfTextCargo.getCdcHeaderText()).append(DELIMIT_MAIN_PIPE);
					}					
				}else{
					cdcTableHeaderBuffer.append(coTfFontCargo.getDynamicTabular81Text()).append(coTfTextCargo.getCdcHeaderText()).append(DELIMIT_MAIN_PIPE);
				}	
				cdcRequestForAssistanceAppLabel = false;
			}
			if (cdcRequestForAssistanceDenLabel && "FL".equals(edIndvCdcServiceAuthCargo.getServiceRsltCd())) {
				if(!("EN".equals(languageCode) || "AR".equals(languageCode))){		
					if("SP".equals(languageCode)){
						cdcTableHeaderBuffer.append(coTfFontCargo.getDynamicTabular81Text()).append(coTfTextCargo.getCdcHeaderText()).append(DELIMIT_MAIN_PIPE);
					}
				}else{
					// For denials in EN or AR, "* END" in the heading becomes " END". SP keeps the
					// text unchanged.
					cdcTableHeaderBuffer.append(coTfFontCargo.getDynamicTabular81Text()).append(CorrespondenceServices.replace(coTfTextCargo.getCdcHeaderText(),"* END"," END")).append(DELIMIT_MAIN_PIPE);
				}
				cdcRequestForAssistanceDenLabel = false;
			} 
			cdcData = getCDCHeaderData(edIndvCdcServiceAuthCargo, uniqueTrainedProviderList);
			cdcTableHeaderBuffer.append(cdcData);
			
			
		}

		return cdcTableHeaderBuffer.toString();

	}

	/**
	 * Builds the summary row of a CDC service authorization: child, providers,
	 * pay period dates, authorized hours and department pay percentage.
	 * 
	 * @param edIndvCdcServiceAuthCargo
	 * @param uniqueTrainedProviderList
	 * @return the formatted summary row
	 */
	private String getCDCHeaderData(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, List uniqueTrainedProviderList) {

		StringBuffer summaryBuffer = new StringBuffer();

		long childIndvId = edIndvCdcServiceAuthCargo.getChildIndvId();
		String childName = "";
		StringBuffer providerNames = new StringBuffer("");
		String providerName = "";

		String paymonthBeginDtString = "";
		String paymonthEndDtString = "";

		// retrieve child name
		try {
			// If the name cannot be fetched, the child's individual id is printed in its place.
			childName = getChildName(childIndvId);
		} catch (CoException e) {
			CoDebugger.debugMessage("Unable to fetch the child name");
			childName = String.valueOf(childIndvId);
		}

		if ("PS".equals(edIndvCdcServiceAuthCargo.getServiceRsltCd())) {
			// retrieve provider names
			PmProviderCdcAsgnmntsCargo[] providerAssignRecords = null;
			CoTfUtilityHelper coTfUtilityHelper = new CoTfUtilityHelper();
			CoHelper coHelper = new CoHelper();
			// The service id is quoted for the DAO, so 123 becomes "'123'".
			String serviceIdsString = "'" + String.valueOf(edIndvCdcServiceAuthCargo.getServiceId()) + "'";
			// get the assignment records for
			// Provider and service id
			providerAssignRecords = (PmProviderCdcAsgnmntsCargo[]) coDAOServices.getAssignmentsDetailByCaseServiceId(
					edIndvCdcServiceAuthCargo.getCaseNum(), serviceIdsString);

			List prdProviderList = coTfUtilityHelper.getPrdProviderList(edIndvCdcServiceAuthCargo,
					providerAssignRecords);

			if (prdProviderList != null) {
				int prdProviderListSize = prdProviderList.size();
				for (int j = 0; j < prdProviderListSize; j++) {
					providerName = coHelper.getProviderName(Long.parseLong(String.valueOf(prdProviderList.get(j))),
							coDAOServices);

					// Null names become empty, but the separator is kept, so ids 1,2,3 with no
					// name for 2 give "A, , C".
					if (j == prdProviderListSize - 1) {
						providerNames.append(providerName != null ? providerName : "");
					} else {
						providerNames.append(providerName != null ? providerName : "");
						providerNames.append(", ");
					}
				}
			}
			paymonthBeginDtString = getDateFormatted(edIndvCdcServiceAuthCargo.getPayPeriodBegDt());
			paymonthEndDtString = getDateFormatted(edIndvCdcServiceAuthCargo.getPayPeriodEndDt());
			// In the PS branch a missing end date prints as 99/99/9999. Other results leave it
			// blank instead.
			paymonthEndDtString = paymonthEndDtString != null ? paymonthEndDtString : "99/99/9999";
			
			//collect the providers having a service begin date on or after the legislative date and service type code "DA" or "RC"
			PmProviderCdcAsgnmntsCargo pmProviderCdcAsgnmntsCargo = null;
			PmProviderServicesCargo provSrvCargo = null;
			List uniqueProviderIdList = new ArrayList(); //to track the discretely picked assignment records
			List uniqueProviderIdForTrainingList = new ArrayList();
			
			String cdcLegDtStr = "";
			// A failed lookup is only logged, and date parsing continues with whatever value is
			// left.
			try{
				cdcLegDtStr = FwReferenceTableManager.getValueByColumn(true, "CDCLEGISLATIVEDATES", "1", "CDCDATE" );
			}catch(Exception e){
				CoDebugger.debugMessage("Error in retrieving REF_CDCLEGISLATIVEDATES : "+e.getMessage());
			}
			
			String cdcLegDtFormattedStr = CorrespondenceServices.getDOBFormatted(cdcLegDtStr);
			java.sql.Timestamp cdcLegDt = CorrespondenceServices.strDtToTimestamp(cdcLegDtFormattedStr);
			
			if(providerAssignRecords != null){
				int providerAssignRecordsSize = providerAssignRecords.length;
				for(int i=0; i<providerAssignRecordsSize; i++){
					pmProviderCdcAsgnmntsCargo = providerAssignRecords[i];
					//should not be null and discretely picked
					if(pmProviderCdcAsgnmntsCargo != null &&
							!uniqueProviderIdList.contains(String.valueOf(pmProviderCdcAsgnmntsCargo.getProviderId()))){
						
						//keep track of provider ids which are already picked
						uniqueProviderIdList.add(String.valueOf(pmProviderCdcAsgnmntsCargo.getProviderId()));						

						provSrvCargo = getPmProviderServicesCargo(pmProviderCdcAsgnmntsCargo.getProviderId(),
								pmProviderCdcAsgnmntsCargo.getProviderServiceSeqNum());
						
						if(provSrvCargo != null && 
								(provSrvCargo.getServiceBeginDt().after(cdcLegDt) || provSrvCargo.getServiceBeginDt().equals(cdcLegDt))){
							if("DA".equalsIgnoreCase(provSrvCargo.getServiceTypeCd()) ||
									"RC".equalsIgnoreCase(provSrvCargo.getServiceTypeCd())){
								uniqueProviderIdForTrainingList.add(String.valueOf(pmProviderCdcAsgnmntsCargo.getProviderId()));
							}
						}
					}
				}
			}
			
			// In the PS branch, uniqueTrainedProviderList must not be null.
			int uniqueTrainedProviderListSize = uniqueTrainedProviderList.size();
			
			//the pay period dates are blanked when the trained providers do not match the providers collected above
			if(uniqueTrainedProviderListSize < uniqueProviderIdForTrainingList.size()){
				paymonthBeginDtString = "";
				paymonthEndDtString = "";
			}
			
			if(uniqueTrainedProviderListSize > 0){
				for(int i=0; i<uniqueTrainedProviderListSize; i++){
					// The dates are also blanked when any trained provider is not a qualifying
					// one. The match uses contains(), so the caller's entries must be the same
					// String ids built above.
					if(!uniqueProviderIdForTrainingList.contains(uniqueTrainedProviderList.get(i))){
						paymonthBeginDtString = "";
						paymonthEndDtString = "";
						
					}
				}
			}
			
		}else{
			paymonthBeginDtString = getDateFormatted(edIndvCdcServiceAuthCargo.getPayPeriodBegDt());
			paymonthEndDtString = getDateFormatted(edIndvCdcServiceAuthCargo.getPayPeriodEndDt());
			paymonthEndDtString = paymonthEndDtString != null ? paymonthEndDtString : "";			
		}

		long authHours = edIndvCdcServiceAuthCargo.getAuthHours();
		long dpp = edIndvCdcServiceAuthCargo.getDeptPayPercentage();

		// Row layout: font prefix, then child|providers|begin|end|hours|pay percentage|, ending
		// with CRLF.
		summaryBuffer.append(coTfFontCargo.getDynamicTabular82Text() + childName + SECTION_SIGN_PIPE
				+ providerNames.toString() + SECTION_SIGN_PIPE + paymonthBeginDtString + SECTION_SIGN_PIPE
				+ paymonthEndDtString + SECTION_SIGN_PIPE + authHours + SECTION_SIGN_PIPE + dpp + DELIMIT_MAIN_PIPE);

		return summaryBuffer.toString();
	}

	@Override
	public String getAllReasonMessageForCDC(String programCode, String languageCode, Map reasonMapPassFail,
			Map caseIndividualMap, CoTfUtilityHelper coTfUtilityHelper, long caseNum) {
		// Create the reason loader on first use

		if (coTfTextReasonFontLoader == null) {

			// The reason loader is built on first use through the factory, with a constructor that
			// takes CoDAOServices. getReasonsTextForCDC shares the same instance.
			Class[] cls = new Class[1];
			Object[] obj = new Object[1];
			cls[0] = CoDAOServices.class;
			obj[0] = coDAOServices;
			coTfTextReasonFontLoader = (ICoTfTextReasonLoader) CoServiceFactory.getInstance().create(
					ICoTfTextReasonLoader.class, cls, obj);

		}

		String excludedMembersWithReasonText = "";

		// A null reason map gives an empty string.
		if (reasonMapPassFail != null) {

			// Build the names of the excluded individuals with their reason text
			excludedMembersWithReasonText = coTfUtilityHelper.getExcludedIndvsNamesWithReasonText(
					CoTfPrintWriter.this, reasonMapPassFail, new CoTfTraceIdCargo(), "CDCS", languageCode,
					caseIndividualMap, caseNum, programCode, "The reason(s) for this action is :", coTfFontCargo, coDAOServices);

		}

		return excludedMembersWithReasonText;
	}

	/**
	 * To retrieve reason text for CDC service
	 * 
	 * @param programCode
	 * @param languageCode
	 * @param reasonCode
	 * @return
	 */
	@Override
	public String getReasonsTextForCDC(String programCode, String languageCode, String reasonCode) {

		StringBuffer reasonsBuffer = new StringBuffer();
		String reasonsText = null;
		String reasonMsg = null;

		// Create the reason loader on first use

		if (coTfTextReasonFontLoader == null) {

			Class[] cls = new Class[1];
			Object[] obj = new Object[1];
			cls[0] = CoDAOServices.class;
			obj[0] = coDAOServices;
			coTfTextReasonFontLoader = (ICoTfTextReasonLoader) CoServiceFactory.getInstance().create(
					ICoTfTextReasonLoader.class, cls, obj);

		}

		// Get the reason message from the reason loader
		reasonMsg = coTfTextReasonFontLoader.giveSERReasonText(reasonCode, programCode, languageCode, coTfFontCargo,
				coTfTextCargo);

		// if reason message of specific format is not found, then get the
		// reason text from REFERENCE TABLE
		if (reasonMsg == null) {
			try {
				getReasonsTableMap(reasonCode);

				CoTfRefTableCargo coTfRefTableCargo = (CoTfRefTableCargo) refTableReasonsMap.get(reasonCode);
				// If the table has no entry for the code, the exception is caught and logged.
				// reasonMsg then stays null and nothing is appended.
				reasonsText = coTfRefTableCargo.getDescription();
				reasonMsg = reasonsText == null ? " " : reasonsText;
				// Example: description "Income over limit" and code "X1" give "Income over limit.
				// X1\r\n".
				reasonMsg = reasonMsg + ". " + (reasonCode != null ? reasonCode : " ");
				reasonMsg = reasonMsg + "\r\n";

			} catch (Exception e) {
				CoDebugger.debugMessage("No Reason Code available for " + reasonCode);
			}

		}

		if (reasonMsg != null) {
			// The three-line heading is written once per writer, and only when a message exists.
			if(cdcDenialReasonHeading){
				reasonsBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
				reasonsBuffer.append(coTfFontCargo.getDynamicTabular291Text()
						+ "The reason(s) for this action is :" + "\r\n");	
				reasonsBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
				cdcDenialReasonHeading = false;
			}
		}
		if (reasonMsg != null) {
			reasonsBuffer.append(coTfFontCargo.getDynamicTabular291Text() + reasonMsg + "\r\n");			
		}

		return reasonsBuffer.toString();
	}

	/**
	 * @param attach641Form
	 * @param languageCode
	 * @return
	 */
	@Override
	public String getCdc0641Text(boolean attach641Form, String languageCode) {

		StringBuffer specificCDCBuffer = new StringBuffer();

		CoTfTextCargo spanishTextCargo = null;

		specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
		specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getCdcParentReportingText() + DELIMIT_MAIN_PIPE);

		if (attach641Form) {
			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getCdcParentApprovalReportingText1() + DELIMIT_MAIN_PIPE);
			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getCdcParentApprovalReportingText2() + DELIMIT_MAIN_PIPE);
		}
		specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);

		// The Spanish block follows the primary-language block. It relies on
		// coTfTextReasonFontLoader having been created by one of the reason methods first.
		if (languageCode.equalsIgnoreCase("SP")) {
			try {
				// A load failure is only logged. The null check below then skips the Spanish
				// block.
				coTfTextReasonFontLoader.loadCoTfText("SP");
			} catch (Exception e) {
				CoDebugger.debugException("CoTFPrintWriter - Exception occured in getCdc0641Text", e);

			}
			spanishTextCargo = coTfTextReasonFontLoader.getCoTfTextCargo("SP");
			if (spanishTextCargo != null) {
				specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + spanishTextCargo.getCdcParentReportingText() + DELIMIT_MAIN_PIPE);
				// The approval lines are added only when the 641 form is attached, matching the
				// primary block.
				if (attach641Form) {
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + spanishTextCargo.getCdcParentApprovalReportingText1() + DELIMIT_MAIN_PIPE);
					specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + spanishTextCargo.getCdcParentApprovalReportingText2() + DELIMIT_MAIN_PIPE);
				}
				specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
			}
		}


		return specificCDCBuffer.toString();
	}

	@Override
	public String getCdcSpecificText(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo, String programCode, String languageCode) {

		StringBuffer specificCDCBuffer = new StringBuffer();

		String serviceRsltCd = edIndvCdcServiceAuthCargo.getServiceRsltCd();

		// The approval font line is written once per writer, on the first PS record. The denial
		// block below is likewise written once, on the first FL record.
		if (cdcAppSpecificTextPS && "PS".equals(serviceRsltCd)) {			
			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular17Text() + DELIMIT_MAIN_PIPE);
			cdcAppSpecificTextPS = false;
		}

		if (cdcDenSpecificTextPS && "FL".equals(serviceRsltCd)) {

			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getEligbilityGroupHeadNameLabel() + DELIMIT_MAIN_PIPE);
			
			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);
			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + coTfTextCargo.getCdcImpText() + DELIMIT_MAIN_PIPE);

			specificCDCBuffer.append(coTfFontCargo.getDynamicTabular291Text() + DELIMIT_MAIN_PIPE);

			cdcDenSpecificTextPS = false;
		}

		return specificCDCBuffer.toString();

	}

}
