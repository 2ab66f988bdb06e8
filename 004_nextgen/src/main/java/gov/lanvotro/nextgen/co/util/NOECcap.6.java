package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityCCAPTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds CCAP notice rows. The current row, the row list, infoMap and codecount persist across
 * calls on one instance.
 */
public class NOECcap {
    /**
     * Shared by all instances.
     */
    static CoDAOServices coDaoServices = new CoDAOServices();
    HashMap<String, RefTableData> noticeReasonCodeRefDataMap = null; 
	HashMap<String, String> indvIdNameMap = null;
	NoticeOfEligibilityCCAPTable eligibilityCCAPTable = new NoticeOfEligibilityCCAPTable();
	ArrayList<NoticeOfEligibilityCCAPTable> eligibilityCCAPTablesList= new ArrayList<NoticeOfEligibilityCCAPTable>();
	NOEUtility noeUtility = new NOEUtility();
	HashMap<String, ExplanationOfBenefits> infoMap = new HashMap<String, ExplanationOfBenefits>();

	/**
	 * Suffix counter for distinct explanation codes. Nothing shown resets it.
	 */
	int codecount = 0;
    ExplanationOfBenefits explanationText = new ExplanationOfBenefits();

    DcIndvCargo dcIndvCargos[] = null;
    ArrayList<Long> indvIds = new ArrayList<Long>();
    
    EdCaseRecertDatesCargo[] rvPktRcvDatesCargo = null;

    /**
     * Either folds the current row into an earlier one with the same code, amount and verbiage, or
     * stores it with a code that is unique in infoMap.
     */
    private void mergeDates(String denialReasonText,
			String mockupVerbiage, String code,
			EdEligibilityCargo edEligibilityCargo) {
		boolean bnfMerge=false;
		boolean sameFragmentVerbiage = false;
		StringBuilder denialCode = new StringBuilder();
		String holdEdCode = "";
		denialCode = denialCode.append(code);
		
					if(null != eligibilityCCAPTablesList && !eligibilityCCAPTablesList.isEmpty())
					 {
			for(NoticeOfEligibilityCCAPTable ccapTable : eligibilityCCAPTablesList)
			{
			CoDebugger.debugMessage("ND-91505 ccapTable getBenefitAmount "+ ccapTable.getBenefitAmount()+" getExplanation "+ccapTable.getExplanation()+ "  getEdCode"+ccapTable.getEdCode()+"infomap value-->"+infoMap.get(ccapTable.getEdCode()).getExplanationValue()+"-->moreInfoText-->"+mockupVerbiage);
			CoDebugger.debugInformation("eligibilityCCAPTable.getBenefitAmount() is   "+eligibilityCCAPTable.getBenefitAmount()+"-->and eligibilityCCAPTable.getBenefitSpan() is-->"+eligibilityCCAPTable.getBenefitSpan());
			// Each listed row's edCode has an infoMap entry, because addEligibityCargo stores one
			// under the same code given to the row.
			if(ccapTable.getEdCode().contains(code) && null != infoMap && !infoMap.isEmpty()
					&& eligibilityCCAPTable.getBenefitAmount().equalsIgnoreCase(ccapTable.getBenefitAmount())
						&& mockupVerbiage.equalsIgnoreCase(infoMap.get(ccapTable.getEdCode()).getExplanationValue()))
			{
				sameFragmentVerbiage = true;
				CoDebugger.debugInformation("Inside for loop in merge dates");
				holdEdCode = ccapTable.getEdCode();
				String bfnSPan = eligibilityCCAPTable.getBenefitSpan();
				String prvSpan = ccapTable.getBenefitSpan();
				CoDebugger.debugMessage("ND-91505 bfnSPan"+bfnSPan);
				CoDebugger.debugMessage("ND-91505 prvSpan"+prvSpan);
				if((null != bfnSPan) && null != prvSpan)
				{
					String[] bnfDates = bfnSPan.split(" - ");
					String[] prvDates = prvSpan.split(" - ");
					// An ongoing span "start - " splits into a single element, so only the
					// previous row's end can be compared. The missing start is refilled from the
					// payment begin date first.
					if(bnfDates.length <=1 && prvDates.length>1) {
						String date = getDateAsString(edEligibilityCargo.getPaymentBegDt());
						bnfDates[0] = date;
						Date d1 = noeUtility.parseStringDate(prvDates[1]);
						Date d2 = noeUtility.parseStringDate(bnfDates[0]);
						CoDebugger.debugMessage("ND-91505 d1 "+d1+" d2 "+d2);
						int months = noeUtility.monthsBetween(d1, d2);
						CoDebugger.debugMessage("ND-91505 months"+months);
					 // When noeUtility.monthsBetween gives 1, the new row is not merged. It takes
					 // over the previous row's code and verbiage and is then stored under that
					 // code below.
					 if(months == 1)
					{
						code = ccapTable.getEdCode();
						denialCode = denialCode.delete(0, denialCode.length());
						denialCode = denialCode.append(code);
						 mockupVerbiage=infoMap.get(code).getExplanationValue();
						break;
					} 
					CoDebugger.debugMessage("ND-91505 moreInfoText"+mockupVerbiage);
					}
					
						if(bnfDates.length>1 && prvDates.length>1)
						{
						Date d1 = noeUtility.parseStringDate(prvDates[1]);
						Date d2 = noeUtility.parseStringDate(bnfDates[0]);
						int months = noeUtility.monthsBetween(d1, d2);
						// Adjacent closed spans are joined into the earlier row: spans A - B
						// followed by C - D become A - D, and the current row is not added.
						if(months == 1)
						{
							CoDebugger.debugMessage("ND-91505 line 1753");
				            CoDebugger.debugInformation("Same indv with same edcode Merging dates****" + code);
							ccapTable.setBenefitSpan(prvDates[0]+" - "+bnfDates[1]);
							bnfMerge = true;
							break;
						}
						}
					
					}
				}
			 
			}
		}
		CoDebugger.debugMessage("ND-91505 bnfMerge "+bnfMerge);
		// Without a span merge the row is always stored. A same-verbiage match reuses that row's
		// code. Otherwise a code already holding other verbiage gets the running codecount suffix,
		// e.g. Denied, then Denied0, then Denied1.
		if(!bnfMerge) {
			if (sameFragmentVerbiage) {
				denialCode = denialCode.delete(0, denialCode.length());
				denialCode = denialCode.append(holdEdCode);
			} else if ((null != infoMap) && infoMap.containsKey(code) && !mockupVerbiage.equalsIgnoreCase(infoMap.get(code).getExplanationValue())) {
				CoDebugger.debugMessage("ND-91505 denialCode "+denialCode);
				denialCode = denialCode.append(codecount);
				codecount++;
				
			}

			eligibilityCCAPTable.setEdCode(denialCode.toString());
			addEligibityCargo(eligibilityCCAPTable, infoMap, denialCode.toString(), mockupVerbiage, denialReasonText);
		}
	}

	
	private void addEligibityCargo(
			NoticeOfEligibilityCCAPTable eligibilityCCAPTable,
			Map<String, ExplanationOfBenefits> infoMap, String moreInfoCode,
			String moreInfoValue, String headerValue) {
		explanationText = new ExplanationOfBenefits();
		explanationText.setExplanationValue(moreInfoValue);
		CoDebugger.debugMessage("ND-91505 moreInfoValue "+moreInfoValue);
		if(headerValue.length()>0){
			CoDebugger.debugMessage("ND-91505 headerValue "+headerValue);
			explanationText.setExplanationHeader(headerValue);

		}
		// The first explanation stored for a code wins. The row is appended either way.
		if(!infoMap.containsKey(moreInfoCode))
					{
						CoDebugger.debugMessage("ND-91505 line1790");
			infoMap.put(moreInfoCode,explanationText);
		}
		this.eligibilityCCAPTablesList.add(eligibilityCCAPTable);
		
	}

	

	private void ccapEligibilityCheck(
			String prvBenefitAmt, String previousSpan, String previousCode,
            String benefitSpan, int codeCount, EdEligibilityCargo edEligibilityCargo,
            String moreInfoValue, String headerValue, String moreInfoCode) {
		if(null != prvBenefitAmt && prvBenefitAmt.length()>0 )
		{
			if(!prvBenefitAmt.equalsIgnoreCase(String.valueOf(edEligibilityCargo.getCopayAmt())))
			{
				// codeCount is a copy, so increments only change this call's suffix.
				codeCount++;
				moreInfoCode = moreInfoCode + codeCount;
			}
			else if(moreInfoValue.length()>0)
			{
				if(!(infoMap.get(moreInfoCode).getExplanationValue()
						.equalsIgnoreCase(moreInfoValue)))
				{
					codeCount++;
					moreInfoCode = moreInfoCode + codeCount;
				}
			}else {
			
				moreInfoCode = previousCode;
				String[] bnfDates = benefitSpan.split(" - ");
				String[] prvDates = previousSpan.split(" - ");
				// Both spans must have an end part after " - ", otherwise the index 1 lookup
				// throws.
				benefitSpan = prvDates[0]+" - "+bnfDates[1];
				int size = this.eligibilityCCAPTablesList.size();
				this.eligibilityCCAPTablesList.remove(size-1);
			}
		}
		if(moreInfoValue.length()>0){
		mergeDates(headerValue, moreInfoValue, moreInfoCode, edEligibilityCargo);
		}
		
	}

	/**
	 * Builds a $0.00 row for a Denied or Closed status. Its text is the starting fragment, then
	 * either the override text or the reason-code fragments, then the reapply sentence.
	 */
	private NoticeOfEligibilityCCAPTable ccapDeniedClosed(String edgTraceId, HashMap<String, ArrayList<String>> noticeReasonCodeMap,
            EdEligibilityCargo dCargo, String split, String status, boolean isOngoingDenied) {

		ArrayList<String> noticeReasonCodesForEdgTraceId = noticeReasonCodeMap.get(edgTraceId);
		// Loaded once per instance from the first call's noticeReasonCodeMap and reused for later
		// edgTraceIds.
		if(noticeReasonCodeRefDataMap == null) {
			noticeReasonCodeRefDataMap = getNoticeReasonCodeRefDataMap(noticeReasonCodeMap);
		}

		// A fresh row is needed on each call, since mergeDates keeps this reference in
		// eligibilityCCAPTablesList.
		this.eligibilityCCAPTable = new NoticeOfEligibilityCCAPTable();

		explanationText = new ExplanationOfBenefits();
		String denialReasonText = " ";
		String moreInfoText = " ";
		String headerValue = " ";
		String deniedCount = null;
		String code = null;
		String benefitSpan = null;
		String noticeHeader = "";
		StringBuilder fragmentText = new StringBuilder();
		
		if(null != status && status.length()>0 && status.equalsIgnoreCase("Denied"))
		{
			noticeHeader = "CCAP Denied:";
			fragmentText.append(getTextValue("R2CCAPGFDenialStartingFragmentValue", dCargo));
		}
		else if(null != status && status.length()>0 && status.equalsIgnoreCase("Closed"))
		{
			noticeHeader = "CCAP Closing:";
			fragmentText.append(getTextValue("R2CCAPGFClosureStartingFragmentValue", dCargo));	
		}
		fragmentText.append("\n\t\n");
		if (benefitSpan == null) {
			String periodStartDate = getDateAsString(dCargo.getPaymentBegDt());
			String periodEndDate = getDateAsString(dCargo.getPaymentEndDt());

			// A missing end date gives "start -  ", which still splits into two parts in
			// mergeDates.
			if (null != periodEndDate && periodEndDate.length() > 0) {
				benefitSpan = periodStartDate + " - " + periodEndDate;
			} else {
				benefitSpan = periodStartDate+" - "+" ";
			}
		}
		if(isOngoingDenied)
		{
			// The span "start - " splits into one element, the case mergeDates handles by
			// comparing only the previous end.
			benefitSpan = getDateAsString(dCargo.getPaymentBegDt())+" - ";
		}
		this.eligibilityCCAPTable.setBenefitSpan(benefitSpan);
		this.eligibilityCCAPTable.setStatus(status);
		this.eligibilityCCAPTable.setBenefitAmount("$0.00");
		this.eligibilityCCAPTable.setStartDate(dCargo.getPaymentBegDt());
		this.eligibilityCCAPTable.setHouseHoldSize(dCargo.getCgSize()+"");
		
		if('Y' == dCargo.getEdgOverrideSw())
		{
		CoDebugger.debugMessage("NOECCAP-->getCCAPNotice-->EdgOverrideSw='Y'");
		code = "R2CCAPTNOtherreasons";
		CoDebugger.debugInformation("NOE CCAP denied/closed override***"+code);
	    String moreInfoCode = code+"Value";
		moreInfoText = getTextValue(moreInfoCode, dCargo);
		CoDebugger.debugInformation("NOE CCAP--->getCCAPNotice--->moreinforvalue for R2CCAPTNOtherreasons"+moreInfoText);
		CoDebugger.debugInformation("NOE CCAP--->getCCAPNotice--->fragmentText before R2CCAPTNOtherreasons"+fragmentText);
		if (null != moreInfoText && moreInfoText.length() > 0) {
			fragmentText.append(moreInfoText);
			fragmentText.append("\n\t\n");
		}
		CoDebugger.debugInformation("NOE CCAP--->getCCAPNotice--->fragmentText after R2CCAPTNOtherreasons"+fragmentText);
	    
		}
		else {
		if(noticeReasonCodesForEdgTraceId != null && noticeReasonCodesForEdgTraceId.size()>0)
		{
				for (String noticeReasonCode : noticeReasonCodesForEdgTraceId) {
					moreInfoText = getFragmentText(dCargo, split, code, noticeReasonCode);
					// A fragment shared by several reason codes is written once. An empty fragment
					// is contained in any text, so it is never appended.
					if(!fragmentText.toString().contains(moreInfoText))
					{
						fragmentText.append(moreInfoText);
						fragmentText.append("\n\t\n");
						}
				}
		}
		}
		// status must be non-null here, even though the checks above allow null.
		if(status.equalsIgnoreCase("Denied")){
			fragmentText.append("You may reapply if your circumstances change.");
		}
		else if(status.equalsIgnoreCase("Closed")){
			fragmentText.append("You may reapply if your circumstances change.");
		}
		if(fragmentText.length()>0){
			 // The status is the base code, so these rows are keyed Denied or Closed, with a
			 // suffix added when their texts differ.
			 mergeDates(noticeHeader, fragmentText.toString(), status, dCargo);
		
		}
		return this.eligibilityCCAPTable;
	}

	/**
	 * Returns the text for one reason code, or "" when it has no displayable ref data.
	 */
	private String getFragmentText(EdEligibilityCargo dCargo, String split, String code,
	               String noticeReasonCode) {
				String moreInfoText = "";
				CoDebugger.debugInformation("NOE CCAP inside getFragmentText ------------>");
				explanationText = new ExplanationOfBenefits();
				RefTableData refData = noticeReasonCodeRefDataMap.get(noticeReasonCode);
				CoDebugger.debugInformation("NOE CCAP indv refData ***"+refData);
				String displayFilter = "";
				if (refData!=null) {
				CoDebugger.debugInformation(" indv refData is not null ****"+refData);
				List<String> ccapClosedAddress = new ArrayList<String>();
				displayFilter = (String) refData.getRefrTableAddiData().get("DISPLAYFILTER");
				CoDebugger.debugInformation("NOE DISPLAYFILTER ****"+displayFilter);
				// Only reason codes whose ref data has DISPLAYFILTER Y produce text; all others
				// return "".
				if(displayFilter != null && displayFilter.equalsIgnoreCase("Y")){
				String reasonCode = (String) refData.getRefrTableAddiData().get("REGIONNAME");
	            if(null != reasonCode && reasonCode.length()>0)
	            {
	            	String[] codesList = reasonCode.split(",");
	            	if(codesList.length>0)
	            	{
	            		for(String s : codesList)
		            	{
	            		// Each REGIONNAME entry is cut down to letters and digits, e.g. " A-1"
	            		// becomes "A1". The first one containing split becomes the code.
	            		String ccapClosed = s.replaceAll("[^a-zA-Z0-9]+","");
	            			if(ccapClosed.contains(split))
	            			{
	            				code = ccapClosed;
	            				break;
	            			}
		            	}
	            	}
	            }
				String moreInfoCode = code+"Value";
				CoDebugger.debugInformation("NOE CCAPP moreInfoCode ***"+moreInfoCode);
				moreInfoText = getTextValue(moreInfoCode, dCargo);
				// Any row that gets stored receives its edCode again in mergeDates.
				this.eligibilityCCAPTable.setEdCode(code);
			   }
			}
				return moreInfoText;
				
	}
	
	/**
	 * Retrieve the Name corresponding to the provided list of IndvIds.
	 */
	private HashMap<String, String> getIndvIdNameMap(CoDAOServices coDaoServices,
            ArrayList<Long> indvIds) {
        HashMap<String, String> indvIdNameMap = new HashMap<>();
        long[] indvIdArray = null;

        if(indvIds!=null && indvIds.size()>0){
            indvIdArray = new long[indvIds.size()];
            for(int i = 0; i<indvIds.size(); i++){
                indvIdArray[i] = indvIds.get(i);
            }
            try{
                // The result is kept in the dcIndvCargos field. When indvIds is empty or the fetch
                // throws, names are built from whatever that field held before.
                dcIndvCargos = (DcIndvCargo[]) coDaoServices.getIndividualDetails(indvIdArray);
            }catch(Exception ex){
                CoDebugger.debugException("Error in fetching data from DC_INDV table for findByIndvIds method. indvId List = "+indvIds +"  " +","+ ex.getMessage(), ex);
            }
        }
        /*
        *   For each Individual, create a map of IndvId to IndvName.
        *   Append the First Name, Mid Name, Last Name and suffix of the Individual.
        *   If any of the First or Mid or Last Name is null, show it as blank.
        *   If all First, Mid and Last Names are null, then put it as "Unknown"
        */
        if (dcIndvCargos != null) {
            for (DcIndvCargo dcIndvCargo : dcIndvCargos) {
                String name;
                String indvId = String.valueOf(dcIndvCargo.getIndvId());
                String firstName = dcIndvCargo.getFirstName();
                String middleName = dcIndvCargo.getMidName();
                String lastName = dcIndvCargo.getLastName();
                String suffix = dcIndvCargo.getSufxName();
                String suffixDesc = "";
                name = "";
                if (firstName != null && firstName.length() > 0) {
                    name = name + firstName;
                }
                if (middleName != null && middleName.length() > 0) {
                    name = name + " " + middleName;
                }
                if (lastName != null && lastName.length() > 0) {
                    name = name + " " + lastName;
                }
                if (suffix != null && suffix.length() > 0) {
                    try {
                        // If the lookup throws, suffixDesc stays "" and the name ends with a
                        // space.
                        suffixDesc = ReferenceTableAccess.getRefDescription(suffix,
                            "NAMESUFFIX");
                    } catch (Exception e) {
                        CoDebugger.debugException(e.getMessage(), e);
                    }

                    if (suffixDesc != null) {
                        name = name + " " + suffixDesc;
                    }
                }
                // Parts are joined with single spaces, so a name with only a middle part starts
                // with a space.
                if (name.length() == 0) {
                    name = "Unknown";
                }
                indvIdNameMap.put(indvId, name);
            }
        }
        return indvIdNameMap;
    }
	
	/**
	 * Fills $X with Review for PR activity, otherwise Application, and fills $Y with the matching
	 * date.
	 */
	private String setAppReviewInfo(String value, EdEligibilityCargo edEligibilityCargo)
	{
		Timestamp date = null;
		String value1 = value;
		if("PR".equalsIgnoreCase(edEligibilityCargo.getActivityType()))
		{
			value1 = value1.replace("$X", "Review");
			// Review packet dates are fetched once per instance and reused by later calls,
			// whatever their case number.
			if(null == rvPktRcvDatesCargo)
			{
				try {
					rvPktRcvDatesCargo = coDaoServices.getReviewPktRcvDt(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum());
				} catch (CoException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}
			if(null != rvPktRcvDatesCargo)
			{
				for(EdCaseRecertDatesCargo cargo : rvPktRcvDatesCargo)
				{
					if((edEligibilityCargo.getEdgNum() == cargo.getEdgNum()) && (null != cargo.getReviewPacketReceivedDt()))
					{
						date = cargo.getReviewPacketReceivedDt();
						break;
					}
				}
			}
		
			 // With no received date for this edgNum, the $Y placeholder stays in the text.
			 if(null != date)
	          {
				 String dt = getDateAsString(date); 
				 value1 = value1.replace("$Y", dt);
	          }
			return value1;
		}
		value1 = value1.replace("$X", "Application");
		date = edEligibilityCargo.getApplicationDt();
		String dt = getDateAsString(date);
		 value1 = value1.replace("$Y", dt);
		return value1;
		
	}

	/**
	 * Collapses rows with equal span, amount, status and FPL amount into the first of them,
	 * merging their explanations.
	 */
	private ArrayList<NoticeOfEligibilityCCAPTable> mergeExplanationForEqualCCAPTable(ArrayList<NoticeOfEligibilityCCAPTable> unMergedCCAPRows) {

		// This shallow copy is what gets returned if merging throws.
		ArrayList<NoticeOfEligibilityCCAPTable> response = (ArrayList<NoticeOfEligibilityCCAPTable>) unMergedCCAPRows.clone();
		try {
			// A LinkedHashMap keeps first-seen order; a later row with the same key replaces the
			// earlier one in that position.
			LinkedHashMap<String,NoticeOfEligibilityCCAPTable> edCodeCCAPRowMap = new LinkedHashMap<String,NoticeOfEligibilityCCAPTable>();
			Map<String,List<String>> duplicateMergableEdcodes = new HashMap<String,List<String>>();
			for(NoticeOfEligibilityCCAPTable eachCCAPRow : unMergedCCAPRows) {
					edCodeCCAPRowMap.put(getEdCodeSpanMergedKey(eachCCAPRow),eachCCAPRow);
			}
			for(String edCodeSpan : edCodeCCAPRowMap.keySet()) {
				NoticeOfEligibilityCCAPTable currentRow = edCodeCCAPRowMap.get(edCodeSpan);
				for(NoticeOfEligibilityCCAPTable iteraingRow : unMergedCCAPRows) {
					// A row that has already absorbed others is never absorbed itself. For two
					// equal rows A then B, A takes B's explanation and B is dropped, while B's own
					// pass skips A.
					if(!edCodeSpan.equalsIgnoreCase(getEdCodeSpanMergedKey(iteraingRow)) 
						&& !(duplicateMergableEdcodes.containsKey(getEdCodeSpanMergedKey(iteraingRow)))
						&& (currentRow.getBenefitSpan().equalsIgnoreCase(iteraingRow.getBenefitSpan())
						&&
						currentRow.getBenefitAmount().equalsIgnoreCase(iteraingRow.getBenefitAmount())
						&&
						currentRow.getStatus().equalsIgnoreCase(iteraingRow.getStatus())
						&&
						currentRow.getFPLAmount() == (iteraingRow.getFPLAmount())
					)
					)
					{
						if(!duplicateMergableEdcodes.containsKey(getEdCodeSpanMergedKey(currentRow))) {
							List<String> duplicateRowList = new ArrayList<String>();
							duplicateRowList.add(getEdCodeSpanMergedKey(iteraingRow));
							duplicateMergableEdcodes.put(getEdCodeSpanMergedKey(currentRow), duplicateRowList);
						} else {
							List<String> duplicateRowList = duplicateMergableEdcodes.get(getEdCodeSpanMergedKey(currentRow));
							duplicateRowList.add(getEdCodeSpanMergedKey(iteraingRow));
							duplicateMergableEdcodes.put(getEdCodeSpanMergedKey(currentRow),duplicateRowList);

						}
						String mergedExplanation = mergeExplanationTexts(edCodeCCAPRowMap.get(edCodeSpan).getExplanation(),iteraingRow.getExplanation());
						edCodeCCAPRowMap.get(edCodeSpan).setExplanation(mergedExplanation);
					}
				}
				
			}
			List<String> duplicaterows = new ArrayList<String>();
			for(String key : duplicateMergableEdcodes.keySet()) {
				CoDebugger.debugMessage("ND-91505 duplicate mapping :"+ duplicateMergableEdcodes.get(key));
				duplicaterows.addAll(duplicateMergableEdcodes.get(key));
				
			}
			for(String keyToDelete : duplicaterows) {
				CoDebugger.debugMessage("ND-91505 edcode removed :"+ keyToDelete );
				edCodeCCAPRowMap.remove(keyToDelete);
			}
			response = new ArrayList<NoticeOfEligibilityCCAPTable>();
			for(String keyFinal : edCodeCCAPRowMap.keySet()) {
				response.add(edCodeCCAPRowMap.get(keyFinal));
			}
			CoDebugger.debugMessage("ND-92719 size of duplicaterows" +duplicaterows);
            // When nothing was merged, the input list itself is returned.
            if (duplicaterows == null || duplicaterows.size() == 0) {
				response = unMergedCCAPRows;
            }
			CoDebugger.debugMessage("ND-92719 size of response" +response);
		} catch (Exception e) {
			CoDebugger.debugException("ND-91505 Exception in mergeExplanationForEqualCCAPTable:", e);
		}
		return response;
	}
}
