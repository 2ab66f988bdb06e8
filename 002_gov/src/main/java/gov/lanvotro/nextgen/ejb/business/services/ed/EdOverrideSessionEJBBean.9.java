package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

import org.apache.commons.lang.StringUtils;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EdOverrideSessionEJBBean extends AbstractSessionBaseEjb3 {

	private void populateBenefitPeriod(Map aMap) throws Exception {
		Map request = (Map) aMap.get("requestScope");
		Map<String, Object> session = (Map) aMap.get("sessionScope");
		String caseAction = null;
		if (session.get("MA_CASE_ACTION") != null) {
			caseAction = (String) session.get("MA_CASE_ACTION");
		}
		if (caseAction != null && "PE".equals(caseAction)) {
			request.put("isReadOnly", "Y");
		}
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		Long caseNum = null;
		// The case number in the session map "hm" wins over the request parameter. A non-numeric
		// value throws NumberFormatException.
		if (getSessionValue(request, "hm") != null) {
			HashMap hm = (HashMap) getSessionValue(request, "hm");
			caseNum = Long.valueOf((String) hm.get("caseNum"));
		} else if (request.get("caseNum") != null) {
			caseNum = Long.valueOf((String) request.get("caseNum"));
		}
        if (caseNum != null) {
            EdEligibilityCargo cargo = new EdEligibilityCargo();
            cargo.setCaseNum(caseNum);
            EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
            edEligibilityCollection.setCargo(cargo);
            EdEligibilityCargo[] eligibilityCargos = null;

			eligibilityCargos = (EdEligibilityCargo[]) edEligibilityCollection
					.select("findByCase");
            if (eligibilityCargos != null && eligibilityCargos.length > 0) {
				EligibilityResults elgResultsBO = new EligibilityResults();
            	EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(eligibilityCargos);
            	// Sorted entries overwrite the front of the original array. If the sorted array is
            	// shorter, the trailing original entries keep their place and are still iterated
            	// below.
            	System.arraycopy(sortedEdCargoBig, 0, eligibilityCargos, 0, sortedEdCargoBig.length);
                List valuesList = new ArrayList();
                List descList = new ArrayList();
                List nameValuesList = new ArrayList();
                List nameDescList = new ArrayList();
                String typeOfAssistanceDesc = null;
                Map benefitPeriodByTOA = new HashMap(); // holds map of Benefit
														// Period based on TOA
                
				List tempBenefitPeriodList = null;
				Map tempCodeDesc = new HashMap();
				for (EdEligibilityCargo edEligibilityCargo : eligibilityCargos) {
                	Date beginDt = null;
	    			Date endDt = null;
	    			// Only eligibilities whose current indicator is not 'A' become benefit
	    			// periods. A "PE" case action lists every row, active ones included.
	    			if(edEligibilityCargo.getCurrentEligInd() != 'A' 
	    					|| (caseAction != null && "PE".equals(caseAction))){
	    				beginDt = edEligibilityCargo.getPaymentBegDt();
						endDt = edEligibilityCargo.getPaymentEndDt();
						StringBuffer sb = new StringBuffer();
						if (beginDt != null) {
							// With no begin date the label starts with " - ", for example " -
							// 06/30/2024". With both dates it reads "01/01/2024 - 06/30/2024".
							sb = new StringBuffer().append(sdf.format(beginDt));
						}
						if (endDt != null) {
							sb.append(" - ").append(sdf.format(endDt));
						}

						String toa = edEligibilityCargo.getTypeOfAssistanceCd();
						
						edEligibilityCargo.getEdgTraceId();
						if("MA".equals(edEligibilityCargo.getProgramCd())){
							long indvId = edEligibilityCargo.getTargetPersonId();
							if (new Long(indvId) != null ) {
								// Each MA target person is looked up once. The id is recorded only
								// when a DC_INDV row is found, so unmatched ids are retried for
								// later rows.
								if (!nameValuesList.contains(indvId)) {
									DcIndvCargo dcIndvCargo = new DcIndvCargo();
									dcIndvCargo.setIndvId(indvId);
									DcIndvCollection dcIndvCollection = new DcIndvCollection(); 
									dcIndvCollection.add(dcIndvCargo);
									DcIndvCargo[] dcIndvCargoArray = null;
									dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndividualId");
									if(dcIndvCargoArray != null && dcIndvCargoArray.length > 0 ){
										nameDescList.add(dcIndvCargoArray[0].getName());
										nameValuesList.add(indvId);
									}
								}
							}
						}
						
						tempCodeDesc.put(edEligibilityCargo.getEdgTraceId(), sb.toString());
						tempBenefitPeriodList = (ArrayList) benefitPeriodByTOA.get(toa);
						if (tempBenefitPeriodList == null) {
							tempBenefitPeriodList = new ArrayList();
						}
						// Each list entry is a one-key map from EDG trace id to its period text.
						// The map is replaced after every row so entries never share keys.
						tempBenefitPeriodList.add(tempCodeDesc);
						benefitPeriodByTOA.put(toa, tempBenefitPeriodList);
						descList.add(sb.toString());
						valuesList.add(edEligibilityCargo.getEdgTraceId());
                        // These keys are set only when at least one row passes the filter. If none
                        // passes they are left untouched, unlike the empty-result branch, which
                        // sets them to null.
                        request.put("benefitValues", valuesList);
                        request.put("benefitDesc", descList);
                        tempCodeDesc = new HashMap();
	    			}
				}
				request.put("benefitPeriodMap",benefitPeriodByTOA);
            } else {
                // When the case has no eligibility rows, both lists are set to null explicitly.
                request.put("benefitValues", null);
                request.put("benefitDesc", null);
            }

        }

    }
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map showExceptionDetails(Map aMap) throws Exception {
    	Map request = (Map) aMap.get("requestScope");
		populateBenefitPeriod(aMap);
    	populateUsers(aMap); 
    	request.put("hm", getSessionValue(request, "hm"));
    	request.put("REQUESTED_PAGE_ID", "EDEED");
        String pageId = (String) request.get("PAGE_ID");
    	// PAGE_ID must be present, because a null value throws NullPointerException. EDEED maps to
    	// EDEED and every other page maps to DCOED.
    	if(pageId.equals("EDEED")){    		
        	request.put("REQUESTED_PAGE_ID", "EDEED");
    	}else{
        	request.put("REQUESTED_PAGE_ID", "DCOED");
    	}	
    	return aMap;
    }
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map centralOfficeApproveException(Map aMap) throws Exception {
		return requestException(aMap);
	}
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map centralOfficeRejectException(Map aMap) throws Exception {
		showExceptionSummary(aMap);
		return aMap;
	}
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map requestException(Map aMap) throws  EJBException,Exception {
		Map request = (Map) aMap.get("requestScope");
		// Case number is taken from the session, not from the request
		HashMap hm = (HashMap) getSessionValue(request, "hm");
		// The session map "hm" must exist and hold a numeric caseNum. Otherwise this throws.
		long caseNum = Long.parseLong((String) hm.get("caseNum"));
		String pageId = (String) request.get("PAGE_ID");
		String edgTraceIdSelected = "";
		String edgNum = "";
		String editFlag = null;
		boolean editMode = false;
		if (request.get("edgNum") != null) {
			editFlag = (String) request.get("editFlag");
			if (editFlag != null && editFlag.equals("true")) {
				// In edit mode edgNum arrives as a String array and only its first element is
				// used. Otherwise it is a plain String.
				String arr [] = (String [] )request.get("edgNum");
				request.put("edgNumber", arr[0] );
				edgNum = arr[0];
				editMode = true;
			}
			else{
				request.put("edgNumber", (String) request.get("edgNum"));
				edgNum = (String) request.get("edgNum");
			}
		}
		String overrideId = "";

		if (request.get("benefitPeriod") != null) {

			request.put("selectedPeriod", (String) request.get("benefitPeriod"));
			edgTraceIdSelected = (String) request.get("benefitPeriod");

		}

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String beginDate = "";
		String endDate = "";
		String programCd = "";
		// In edit mode the dates and selections are not read, so beginDate and endDate stay empty
		// and the stored dates are left unchanged.
		if(!editMode){
			if (request.get("overrideBeginDt") != null) {
				beginDate = (String) request.get("overrideBeginDt");
				request.put("overrideBeginDate", beginDate.trim());
			}
			if (request.get("overrideEndDt") != null) {
				endDate = (String) request.get("overrideEndDt");
				request.put("overrideEndDt", endDate.trim());
				request.put("overrideEndDate", endDate.trim());
			}
			Long indvId = null;
			if (request.get("name") != null && request.get("name") instanceof String
								&& !request.get("name").toString().isEmpty()
								&& StringUtils.isNumeric(request.get("name").toString()) ) {			
				indvId = Long.valueOf(request.get("name").toString());
				request.put("selectedName", indvId);
			}
			if (request.get("typeOfAssistance") != null) {
	
				request.put("selectedTypeOfAssistance", request
						.get("typeOfAssistance"));
	
			}
			if (request.get("cOE") != null)
				request.put("selectedCategoriesofEligibility", request
						.get("cOE"));
			if (request.get("program") != null) {
				request.put("selectedProgram", request.get("program"));
				programCd = (String) request.get("program");
			}
			if (request.get("grantType") != null) {
				request.put("selectedGrantType", request.get("grantType"));
			}	
		}
		// The program code falls back to programCdDi when no program was posted, which is always
		// the case in edit mode.
		if( (("".equals(programCd) || null == programCd) && null != (String)request.get("programCdDi")) ){
			programCd = (String) request.get("programCdDi");
			request.put("selectedProgram", programCd);
		}
		EdIndvEligibilityCollection edIndvColl = new EdIndvEligibilityCollection();
		if (request.get("eligibilityStatus") != null) {
			request.put("eligibilityStatus", request
					.get("eligibilityStatus"));
		}
		String overrideReasonFromJsp = "";
		if (request.get("overrideReason") != null) {
			overrideReasonFromJsp = (String) request.get("overrideReason");
			// Nothing is validated or saved unless a non-blank reason is supplied. Without one the
			// call only moves on to the summary page.
			if(overrideReasonFromJsp != null && !overrideReasonFromJsp.trim().equals("")){
				overrideReasonFromJsp = overrideReasonFromJsp.trim();
				request.put("overrideReason", overrideReasonFromJsp);
				EdEdgOverrideCollection rsnColl = new EdEdgOverrideCollection();
				EdEdgOverrideCargo rsnCargo = new EdEdgOverrideCargo();
				String eligStatus = (String) request.get("eligibilityStatus");
				EdIndvEligibilityCargo edIndvCargo = null;
				String partStatus = null;
				edIndvColl = (EdIndvEligibilityCollection) getSessionValue(
						request, "edIndv_Coll");
                DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDEED", aMap, 1);
                resultsProcessor.saveDynaTableData(edIndvColl, "gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo");
				try {
					ArrayList alError = new ArrayList();
					ArrayList alPlaces = new ArrayList();
					boolean isError = false;
					String errorCode = null;
					boolean isMemberEligible = false;
					boolean shouldValidationBeThrown = false;
					boolean isMemberEligibleCaretaker = false;
					boolean isMemberEligibleChild = false;
					// The flags accumulate across members. MA passes if any member is EA or EC. TF
					// and CD need one ET member and one EC member anywhere in the collection. For
					// other programs shouldValidationBeThrown stays false and nothing is checked.
					for (int i = 0; i < edIndvColl.getResultsSize(); i++) {
						edIndvCargo = edIndvColl.getResults(i);
						partStatus = edIndvCargo.getEdgPartStatusCd();
						if ("MA".equals(programCd)) {
							// Every row must carry a participation status. A null status throws
							// NullPointerException here.
							if (partStatus.equals("EA") || partStatus.equals("EC")) {
								isMemberEligible = true;
							}
							shouldValidationBeThrown = true;
						}
						else if ("TF".equals(programCd)) {
							if (partStatus.equals("ET")) {
								isMemberEligibleCaretaker = true;
							} else if (partStatus.equals("EC")) {
								isMemberEligibleChild = true;
							}
							if (isMemberEligibleCaretaker && isMemberEligibleChild) {
								isMemberEligible = true;
							}
							shouldValidationBeThrown = true;
						}
						else if ("CD".equals(programCd)) {
							if (partStatus.equals("ET")) {
								isMemberEligibleCaretaker = true;
							} else if (partStatus.equals("EC")) {
								isMemberEligibleChild = true;
							}
							if (isMemberEligibleCaretaker && isMemberEligibleChild) {
								isMemberEligible = true;
							}
							shouldValidationBeThrown = true;
						}
					}
					// AP is matched ignoring case, while TN must match exactly. AP with no
					// eligible member raises ED400, and TN with an eligible member raises ED600.
					if("AP".equalsIgnoreCase(eligStatus) && !isMemberEligible && shouldValidationBeThrown){
						isError = true;
						errorCode = "ED400";
					}
					else if("TN".equals(eligStatus) && isMemberEligible && shouldValidationBeThrown){
						isError = true;
						errorCode = "ED600";
					}
					if(isError){
						alError.add(errorCode);
						GenericValidationException ve = new GenericValidationException(
								alError, alPlaces);
			            request.put("REQUESTED_PAGE_ID", pageId);
						setExceptionInfo(aMap, ve);
						// The request is refilled before the throw so the page can be shown again
						// with the entered status and table.
						setDataInRequest(aMap, request, edIndvColl, eligStatus);
						throw ve;
					}
				}
				catch (GenericValidationException e) {
					setExceptionInfo(aMap, e);
					throw e;
				}
				User userInfo = getUserInfo(request);
				String user = userInfo.getUserId();
				rsnCargo.setCreateUserId(user);
				rsnCargo.setCaseNum(caseNum);
				if (!edgNum.trim().equalsIgnoreCase("")) {
					rsnCargo.setEdgNum(new Long(edgNum));
				}
				rsnCargo.setOverrideRsn(overrideReasonFromJsp);
				if (!edgTraceIdSelected.equals("")) {
					rsnCargo.setEdgTraceId(new Long(edgTraceIdSelected));
				}
				rsnCargo.setTypeOfAssistanceCd((String) request.get("typeOfAssistance"));
				rsnCargo.setCategoryOfEligibilityCd((String) request.get("cOE"));
				Date archiveDt = sdf.parse("2099-12-31");
				rsnCargo.setArchiveDt(new Timestamp(archiveDt.getTime()));
				if(request.get("overrideId") != null){
					overrideId = (String) request.get("overrideId");
				}
				EdEdgOverrideDetailsCollection detailsCollection = new EdEdgOverrideDetailsCollection();
				EdEdgOverrideDetailsCargo detailsCargo = new EdEdgOverrideDetailsCargo();
				String oldEligStatus = null;
				long targetPersonId = 0;
				if(editFlag != null && editFlag.equals("true")){
					detailsCargo.setOvrdId(new Long(overrideId));
					detailsCollection.setCargo(detailsCargo);
					EdEdgOverrideDetailsCargo[] detailsCargos = (EdEdgOverrideDetailsCargo[]) detailsCollection.select("findByCaseNumEdgNumOvrdId");
					detailsCollection.removeAll(detailsCollection);
					HashMap fieldData = (HashMap) getSessionValue(request,"JspFieldData");
					// In edit mode the prior status comes from JspFieldData, which
					// setDataInRequest stores under cgStatusCdDi.
					oldEligStatus = (String) fieldData.get("cgStatusCdDi");
				}
				else{
					EdEligibilityCargo oldValues = (EdEligibilityCargo) getSessionValue(request,"eligibilityData");
					oldEligStatus = oldValues.getCgStatusCd();
					if("MA".equals(programCd)){
						targetPersonId = oldValues.getTargetPersonId();
					}
				}
				// When an override id is given, the existing row is updated only if it is found,
				// and only non-empty dates overwrite stored ones. Otherwise a new approved row is
				// inserted.
				if (!overrideId.trim().equalsIgnoreCase("")) {
					rsnCargo.setOvrdId(new Long (overrideId.trim()));
					rsnColl.setCargo(rsnCargo);
					EdEdgOverrideCargo[] edEdgOverrideCargos = (EdEdgOverrideCargo[]) rsnColl
							.select("findByCaseNumEdgNumOvrdId");
					if(edEdgOverrideCargos != null && edEdgOverrideCargos.length >0 ){
						if (overrideReasonFromJsp != null && overrideReasonFromJsp.trim().length() > 0)
							edEdgOverrideCargos[0].setOverrideRsn(overrideReasonFromJsp);
						if (beginDate != null && !beginDate.equals("")) {
							// Dates must be in yyyy-MM-dd form. Any other form throws
							// ParseException.
							Date date = sdf.parse(beginDate);
							edEdgOverrideCargos[0].setBeginDt(new Timestamp(date
									.getTime()));
						}
						if ((endDate != null) && (!endDate.equals(""))) {
							Date date = sdf.parse(endDate);
							edEdgOverrideCargos[0].setEndDt(new Timestamp(date.getTime()));
						}
						
						rsnColl.clear();
						edEdgOverrideCargos[0].setApprovedSw('Y');
						rsnColl.setCargo(edEdgOverrideCargos[0]);
						rsnColl.update();
						// Once the update succeeds, the loaded row replaces the built cargo, so
						// the details insert receives the persisted row.
						rsnCargo = edEdgOverrideCargos[0];
					}
				}
				else{
					if (beginDate != null && !beginDate.equals("")) {
						Date date = sdf.parse(beginDate);
						rsnCargo.setBeginDt(new Timestamp(date.getTime()));
					}
					if ((endDate != null) && (!endDate.equals(""))) {
						Date date = sdf.parse(endDate);
						rsnCargo.setEndDt(new Timestamp(date.getTime()));
					}
					rsnCargo.setApprovedSw('Y');
					rsnColl.setCargo(rsnCargo);
					rsnColl.insert(rsnColl);
				}
				insertEdOverrideDetails(aMap, rsnCargo);
			}
		}
		request.put("hm", getSessionValue(request, "hm"));
		request.put("edCargoEdgsOverride", getSessionValue(request, "edCargoEdgsOverride"));
		request.put("edCargoEdgsOverrideOriginal", getSessionValue(request, "edCargoEdgsOverrideOriginal"));
    	request.put("REQUESTED_PAGE_ID", "EDEES");
        // EDEED maps to EDEES and every other page maps to DCOEG. PAGE_ID must be non-null here as
        // well.
        if(pageId.equals("EDEED")){    		
            request.put("REQUESTED_PAGE_ID", "EDEES");
        }else{
            request.put("REQUESTED_PAGE_ID", "DCOEG");
        }
		showExceptionSummary(aMap);
		return aMap;
	}
	private void setDataInRequest(Map aMap, Map request, EdIndvEligibilityCollection edIndvColl, String eligStatus) throws FrameworkException, Exception {
		boolean editFlagTemp = false;
		Map fieldData = new HashMap();
		fieldData.put("cgStatusCdDi", eligStatus);
		request.put("JspFieldData", fieldData);
		String editFlag = (String) request.get("editFlag");
		// In edit mode the override id, EDG number and page id are restored from the session
		// before the summary is rebuilt. The dropdown lists below are copied only when not
		// editing.
		if( editFlag != null && editFlag.equals("true")){
			editFlagTemp = Boolean.parseBoolean(editFlag);
			request.put("editFlag", "true"); 
			request.put("overrideId", (String) getSessionValue(request, "overrideId"));
			request.put("edgNum", (String) getSessionValue(request, "edgNum"));
			request.put("PAGE_ID", (String)getSessionValue(request,"PAGE_ID"));
			editExceptionSummary(aMap);
		}
        if(!editFlagTemp) {
        	ArrayList<String> toaValuesList  = (ArrayList) getSessionValue(request,"toaValuesList");
        	ArrayList<String> toaDescList  = (ArrayList) getSessionValue(request,"toaDescList");
        	ArrayList<Long> benefitValues  = (ArrayList) getSessionValue(request,"benefitValues");
        	ArrayList<String> benefitDesc  = (ArrayList) getSessionValue(request,"benefitDesc");
        	ArrayList<Long> nameValuesList  = (ArrayList) getSessionValue(request,"nameValues");
        	ArrayList<String> nameDescList  = (ArrayList) getSessionValue(request,"nameDesc");
        	request.put("nameValues", nameValuesList);    
			request.put("nameDesc", nameDescList);    
			request.put("taoValuesList", toaValuesList);    
			request.put("toaDescList", toaDescList);    
			request.put("benefitValues", benefitValues);    
			request.put("benefitDesc", benefitDesc);   
		}
		request.put("eligibilityStatus", eligStatus);
		request.put("edIndv_Coll", edIndvColl);
		DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDEED", aMap, 1);
		// The table is cleared first and filled only when rows exist, so an empty or null
		// collection shows an empty table.
		resultsProcessor.setEmptyRecordsForDynaTable();
		if ( ! ( (edIndvColl == null) || (edIndvColl.getResultsSize() == 0) ) ) {
			resultsProcessor.setDataForDynaTable(edIndvColl);			
		}
		request.put("COMMON_DYNA_TABLE", "EDEED");
	}

}
