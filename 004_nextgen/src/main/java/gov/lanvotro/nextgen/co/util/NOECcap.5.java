package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityCCAPTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the CCAP eligibility rows and numbered explanations for a notice. The private text
 * helpers read per-instance state (rctDate, indvIdNameMap, eligibleChildren, incChildrenLoc,
 * decChildrenLoc), so that state must be set before they run.
 */
public class NOECcap {

	/**
	 * One DAO instance is shared by every NOECcap object.
	 */
	static CoDAOServices  coDaoServices = new CoDAOServices ();
	
	String rctDate = null;
	HashMap<String,String> indvIdNameMap = null;
	
	NoticeOfEligibilityCCAPTable eligibilityCCAPTable = new NoticeOfEligibilityCCAPTable();   
	ArrayList<NoticeOfEligibilityCCAPTable> eligibilityCCAPTablesList = new ArrayList<NoticeOfEligibilityCCAPTable>();
	
	HashMap<String,ExplanationOfBenefits> infoMap = new HashMap<String,ExplanationOfBenefits>();
	ExplanationOfBenefits explanationText  = new ExplanationOfBenefits();
	
	Map<String,ArrayList<EdIndvEligibilityCargo>> eligibleChildren = null;
	
	ArrayList<Long> incChildrenLoc = new ArrayList<Long>();
	ArrayList<Long> decChildrenLoc = new ArrayList<Long>();
	
	/**
	 * Replaces every "$P" in value with the formatted name of the case's head of household. Only
	 * the first row of each lookup is used. If the household lookup fails, the id stays 0. If the
	 * person lookup fails, value comes back unchanged. If name formatting fails, "$P" becomes an
	 * empty string.
	 */
	private String getPiName(EdEligibilityCargo  edEligibilityCargo, String value) {
		
		DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargos = null;
		DcIndvCargo[] indvCargo = null ;  		
		long id = 0; 
		try {
			
			dcHeadOfHouseholdCargos = (DcHeadOfHouseholdCargo[]) coDaoServices.getHohByCaseNum(String.valueOf(edEligibilityCargo.getCaseNum()));
		} catch (CoException e) {
		    CoDebugger.debugException("Selected failed for dcHeadOfHousehold", e);
		}
		if (null != dcHeadOfHouseholdCargos) {
			id = dcHeadOfHouseholdCargos[0].getIndvId();
		}
		try {
			indvCargo = coDaoServices.findByIndvId(id); 
		} catch (CoException e) {
		    CoDebugger.debugException("Selected failed for Dc_INdv", e);
		}
		
		if (null!= indvCargo){
			String name="";
			try {
				name = CONoticeUtility.getFormattedName(indvCargo[0].getFirstName(), indvCargo[0].getMidName(),indvCargo[0].getLastName()).toString();
					
				} catch (CoException e) {
					CoDebugger.debugException(" Exception in CONoticeUtility.getFormattedName", e);
				 }
		value = value.replace("$P", name);
		}
		
		return value;
	}
	/**
	 * "$U" stays in the text whenever rctDate is null or empty.
	 */
	private String setRecertDueDate(String value ) {
	
		if(null!= rctDate && rctDate.length()>0) {
			value = value.replace("$U", rctDate);
		
		}
		
		return value ;
	}	
	/**
	 * Replaces "$W" with one line per eligible child of this edgTraceId. A "LOC>" or "LOC<" marker
	 * already in childList selects the layout: changed children first, then unchanged ones, after
	 * the original childList text with its marker. Without a marker, the lines are appended to the
	 * caller's childList, so the caller's builder is modified.
	 */
	private String getLevelOfCareForChildren(EdEligibilityCargo  edEligibilityCargo, String value, StringBuilder childList) {
		
		StringBuilder childListForLOCChange = new StringBuilder();
		StringBuilder childListForLOCSame = new StringBuilder();
		childListForLOCChange.append(childList.toString());
		
		String childValue = "";
		
		if(null!= eligibleChildren && eligibleChildren.size()>0  && eligibleChildren.containsKey(String.valueOf(edEligibilityCargo.getEdgTraceId()))){
			ArrayList<EdIndvEligibilityCargo> childrenIds = eligibleChildren.get(String.valueOf(edEligibilityCargo.getEdgTraceId()));
			if( !indvIdNameMap.isEmpty() && !childrenIds.isEmpty()){
			for ( EdIndvEligibilityCargo elgCargo : childrenIds) {
			String name = indvIdNameMap.get( String.valueOf( elgCargo.getIndvId()));
			String levelOfCare="";
			try {
				// A missing reference row leaves the level of care as an empty string in the
				// sentence.
				levelOfCare = ReferenceTableAccess.getRefDescription(elgCargo.getLevelOfCareCd(), "CCLEVELOFCARE", "DESCRIPTION");
			} catch (NoDataFoundException e) {
				
				CoDebugger.debugException(e.getMessage(), e);
			}
			// "LOC>" is tested first, so if both markers are present only increases are reported
			// as changes.
			if(childListForLOCChange.indexOf("LOC>") != -1){
				if(null!= incChildrenLoc && incChildrenLoc.contains(elgCargo.getIndvId())){
					childListForLOCChange.append("Your Level of Care for "+ name + " has increased to "+ levelOfCare + ".\n");
					}
				else{
					childListForLOCSame.append("For "+ name + ", the Level of Care is " + levelOfCare +".\n");
					}
				}
			else if(childListForLOCChange.indexOf("LOC<") != -1){
				if(null!= decChildrenLoc && decChildrenLoc.contains(elgCargo.getIndvId())){
					childListForLOCChange.append("Your Level of Care for "+ name + " has decreased to "+ levelOfCare + ".\n");
					}
				else{
					childListForLOCSame.append("For "+ name + ", the Level of Care is " + levelOfCare +".\n");
					}
				}
			else{
			 	childList.append("For "+ name + ", the Level of Care is " + levelOfCare +".");
			 	childList.append("\n");
					}
			}
		 }
		}

			// This must agree with the marker checks in the loop. Otherwise lines written to one
			// builder would be placed from the other.
			if(childListForLOCChange.indexOf("LOC>") == -1 && childListForLOCChange.indexOf("LOC<") == -1){
				childValue = value.replace("$W", "\n\t\n"+ childList.toString() );	
				}
			else{
				childValue = value.replace("$W", "\n\t\n"+ childListForLOCChange.toString()+ childListForLOCSame.toString() );	
				}
		return childValue;
		
	}
	/**
	 * Returns the full month name of the given date, or an empty string.
	 */
	public String getBeniftMonthDate(Timestamp date){
		// Five pattern letters give the full month name, such as "March", in the default locale.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MMMMM");
		String stringDate="";
		if(date!=null){
		 try{
			 stringDate  = dateFormat.format(date);	
		 }catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);	
		 }
		}
	  return stringDate;	
	}
	
	/**
	 * Returns the full month name of the given date, or an empty string.
	 */
	public String getBeniftMonthFromDate(Date date){
		SimpleDateFormat dateFormat = new SimpleDateFormat("MMMMM");
		String stringDate="";
		if(date!=null){
		 try{
			 stringDate  = dateFormat.format(date);	
		 }catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		 }
		}
	  return stringDate;	
	}
	/**
	 * Returns the date one month later as MM/dd/yyyy. Calendar clamps the day, so January 31
	 * becomes the last day of February.
	 */
	public String getRctNextMonth(Date rctDate){								   		
		
			Calendar calendar = getCalendar(rctDate);

			/* Move the calendar to the next month. */
			calendar.add(Calendar.MONTH, 1);

			/* Grab the new date */
			Date rctNextDate = calendar.getTime();
			
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			String finalDate = sdf.format(rctNextDate);

			CoDebugger.debugInformation("CCAP recrt date next instance------" + finalDate);

			return finalDate;
	}
	
	/**
	 * Adds an approved CCAP row with its children and explanation text,
	 * depending on the activity type of the eligibility.
	 */
	private ArrayList<NoticeOfEligibilityCCAPTable>  ccapApproved(ArrayList<NoticeOfEligibilityCCAPTable> eligibilityCCAPTablesList,HashMap<String,ExplanationOfBenefits> infoMap,EdEligibilityCargo edEligibilityCargo,String benefitSpan,Long edgTraceId){
		int day=0;
		String approvedCount  = null;
		
		Date d = edEligibilityCargo.getApplicationDt();
		day = d.getDate();
		String periodStartDate =  getDateAsString(edEligibilityCargo.getPaymentBegDt());
		String periodEndDate =  getDateAsString(edEligibilityCargo.getBenefitEndDt());
		
	    // With no end date the span reads "As of <start>"; otherwise it reads "<start> - <end>".
	    if(null!=periodEndDate && periodEndDate.length()>0) {
	    	benefitSpan = periodStartDate+" - "+periodEndDate;
	    }else {
	    	benefitSpan = "As of " +periodStartDate;
	    }
		
			// getActivityType must be non-null here, or this call throws.
			if(edEligibilityCargo.getActivityType().equalsIgnoreCase("RE")){
				CoDebugger.debugInformation("Assembler CCAP in Re");
				CoDebugger.debugInformation("Approved count CCAP in Re months Details-------"+approvedCount);
				String moreInfoCode = "R2CCAPAPCaseClosedinErrorValue";
				String headerCode = "R2CCAPAPCaseClosedinErrorHeader";
				NoticeOfEligibilityCCAPTable  eligibilityCCAPTable   = new NoticeOfEligibilityCCAPTable();
				ExplanationOfBenefits  explanationText  = new ExplanationOfBenefits();
				DcIndvCargo[] dcIndvCargo=null;
				List<HashMap<String,String>> childMap = new ArrayList<HashMap<String,String>>();

				String moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
				String headerValue = getTextValue(headerCode, edEligibilityCargo);
				eligibilityCCAPTable = geteligibilityCCAP(benefitSpan,"Approved",CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()),approvedCount,moreInfoCode,edEligibilityCargo.getPaymentBegDt());	
				HashMap<String, RefTableData> ccapSMILimitsMap = new HashMap<String, RefTableData>();
				try{
				// The FPL85UL limit is chosen by household size (edgSize). A missing map, a
				// missing entry or a non-numeric value is logged, and the FPL amount is left
				// unset.
				ccapSMILimitsMap = getCCAPLimitsCodeRefDataMap();
				RefTableData refData = ccapSMILimitsMap.get(String.valueOf(edEligibilityCargo.getEdgSize()));
				if(null != refData){
					eligibilityCCAPTable.setFPLAmount(Double.parseDouble((String) refData.getRefrTableAddiData().get("FPL85UL")));
				}
				}catch (Exception e1) {
					CoDebugger.debugException(e1.getMessage(),e1);
				}
				try{
					EdIndvEligibilityCargo[] cargo = coDaoServices.getchildIdNOE(edgTraceId,edEligibilityCargo.getCaseNum());
					
					if(null!=cargo){
						for(int i=0;i<cargo.length;i++){
						HashMap<String,String> hashChildMap = new HashMap<String,String>();
						long  childId = cargo[i].getIndvId();
						String  levelofCare = cargo[i].getLevelOfCareCd();
					    dcIndvCargo = coDaoServices.getChilName(childId);
						String childName = "";
						try {
							childName = CONoticeUtility.getFormattedName(dcIndvCargo[0].getFirstName(), dcIndvCargo[0].getMidName(),dcIndvCargo[0].getLastName()).toString();
						} catch (CoException e) {
							CoDebugger.debugException(" Exception in CONoticeUtility.getFormattedName", e);
						 }
						// Each child gets its own single-entry map from name to level-of-care
						// code, not its description. Two children with the same formatted name
						// therefore do not overwrite each other.
						hashChildMap.put(childName, levelofCare);
						childMap.add(hashChildMap);
						}
						eligibilityCCAPTable.setChild(childMap);
						}
				}catch (CoException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
				// In the RE branch the row's edCode becomes the header text, and infoMap is keyed
				// by that same text. The other branches keep moreInfoCode for both.
				// sortCCAPEligibilty matches edCode against infoMap keys, so each row's edCode and
				// its infoMap key must stay equal.
				eligibilityCCAPTable.setEdCode(headerValue);
				eligibilityCCAPTablesList.add(eligibilityCCAPTable);
				if(moreInfoValue.length()>0){
					
					explanationText.setExplanationValue(moreInfoValue);
				}
				if(headerValue.length() > 0){
					explanationText.setExplanationHeader(headerValue);
				}
				// The first explanation stored under a key wins; later rows with the same key
				// reuse it.
				if(!infoMap.containsKey(headerValue)){
					infoMap.put(headerValue,explanationText);
				}
				
			}else if(!edEligibilityCargo.getActivityType().equalsIgnoreCase("IR") && !edEligibilityCargo.getActivityType().equalsIgnoreCase("PR")){
				
				 if(edEligibilityCargo.getActivityType().equalsIgnoreCase("IN")){
					DcIndvCargo[] dcIndvCargo=null;
					List<HashMap<String,String>> childMap = new ArrayList<HashMap<String,String>>();
						String moreInfoCode = "R2CCAPAPApplicationApprovedValue";
						String headerCode = "R2CCAPAPApplicationApprovedHeader";
						CoDebugger.debugInformation("Assembler CCAP in IN");
						NoticeOfEligibilityCCAPTable  eligibilityCCAPTable   = new NoticeOfEligibilityCCAPTable();
						ExplanationOfBenefits  explanationText  = new ExplanationOfBenefits();
						String moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
						String headerValue = getTextValue(headerCode, edEligibilityCargo);
						eligibilityCCAPTable = geteligibilityCCAP(benefitSpan,"Approved",CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()),approvedCount,moreInfoCode,edEligibilityCargo.getPaymentBegDt());	
						try{
							EdIndvEligibilityCargo[] cargo = coDaoServices.getchildIdNOE(edgTraceId,edEligibilityCargo.getCaseNum());
							
							if(null!=cargo){
								for(int i=0;i<cargo.length;i++){
								HashMap<String,String> hashChildMap = new HashMap<String,String>();
								long  childId = cargo[i].getIndvId();
								String  levelofCare = cargo[i].getLevelOfCareCd();
							    dcIndvCargo = coDaoServices.getChilName(childId);
								String childName = "";
								try {
									childName = CONoticeUtility.getFormattedName(dcIndvCargo[0].getFirstName(), dcIndvCargo[0].getMidName(),dcIndvCargo[0].getLastName()).toString();
								} catch (CoException e) {
									CoDebugger.debugException(" Exception in CONoticeUtility.getFormattedName", e);
								 }
								hashChildMap.put(childName, levelofCare);
								childMap.add(hashChildMap);
								}
								eligibilityCCAPTable.setChild(childMap);
								}
						}catch (CoException e) {
							CoDebugger.debugException(e.getMessage(), e);
						}
				        eligibilityCCAPTablesList.add(eligibilityCCAPTable);
						if(moreInfoValue.length()>0){
							
							explanationText.setExplanationValue(moreInfoValue);
						}
						if(headerValue.length() > 0){
							explanationText.setExplanationHeader(headerValue);
						}
						if(!infoMap.containsKey(moreInfoCode)){
							infoMap.put(moreInfoCode,explanationText);
						}
					 eligibilityCCAPTable = new NoticeOfEligibilityCCAPTable();
				}
			}else {
				DcIndvCargo[] dcIndvCargo=null;
				List<HashMap<String,String>> childMap = new ArrayList<HashMap<String,String>>();
				String moreInfoCode = "R2CCAPAPReviewApprovedValue";
				String headerCode = "R2CCAPAPReviewApprovedHeader";
				CoDebugger.debugInformation("Assembler CCAP in IR");
				NoticeOfEligibilityCCAPTable  eligibilityCCAPTable   = new NoticeOfEligibilityCCAPTable();
				ExplanationOfBenefits  explanationText  = new ExplanationOfBenefits();
				String moreInfoValue = getTextValue(moreInfoCode, edEligibilityCargo);
				String headerValue = getTextValue(headerCode, edEligibilityCargo);
				eligibilityCCAPTable = geteligibilityCCAP(benefitSpan,"Approved",CONoticeUtility.getFormattedAmount(edEligibilityCargo.getCopayAmt()),approvedCount,moreInfoCode,edEligibilityCargo.getPaymentBegDt());	
				try{
					EdIndvEligibilityCargo[] cargo = coDaoServices.getchildIdNOE(edgTraceId,edEligibilityCargo.getCaseNum());
					
					if(null!=cargo){
						for(int i=0;i<cargo.length;i++){
						HashMap<String,String> hashChildMap = new HashMap<String,String>();
						long  childId = cargo[i].getIndvId();
						String  levelofCare = cargo[i].getLevelOfCareCd();
					    dcIndvCargo = coDaoServices.getChilName(childId);
						String childName = "";
						try {
							childName = CONoticeUtility.getFormattedName(dcIndvCargo[0].getFirstName(), dcIndvCargo[0].getMidName(),dcIndvCargo[0].getLastName()).toString();
						} catch (CoException e) {
							CoDebugger.debugException(" Exception in CONoticeUtility.getFormattedName", e);
						 }
						hashChildMap.put(childName, levelofCare);
						childMap.add(hashChildMap);
						}
						eligibilityCCAPTable.setChild(childMap);
						}
				}catch (CoException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			    eligibilityCCAPTablesList.add(eligibilityCCAPTable);
				if(moreInfoValue.length()>0){
					
					explanationText.setExplanationValue(moreInfoValue);
				}
				if(headerValue.length() > 0){
					explanationText.setExplanationHeader(headerValue);
				}
				if(!infoMap.containsKey(moreInfoCode)){
					infoMap.put(moreInfoCode,explanationText);
				}
				eligibilityCCAPTable = new NoticeOfEligibilityCCAPTable();
			 }
		return eligibilityCCAPTablesList;
		} 
	/**
	 * Builds one CCAP eligibility row from the given values.
	 */
	public NoticeOfEligibilityCCAPTable  geteligibilityCCAP(String benefitSpan,String Status,String BenefitAmt,String approvedCount,String code,Timestamp benefitStDt){
    	
    	NoticeOfEligibilityCCAPTable eligibilitySCCAPTable   = new NoticeOfEligibilityCCAPTable();
    	eligibilitySCCAPTable.setBenefitAmount(BenefitAmt);
		eligibilitySCCAPTable.setBenefitSpan(benefitSpan);
    	eligibilitySCCAPTable.setEdCode(code);
    	eligibilitySCCAPTable.setStatus(Status);
    	eligibilitySCCAPTable.setHouseHoldSize(approvedCount);
    	eligibilitySCCAPTable.setStartDate(benefitStDt);
    	return eligibilitySCCAPTable;
    }
	/**
	 * Numbers the explanations of the eligibility rows and links each row to its point.
	 * @return map holding the eligibility rows and the numbered explanation list.
	 */
	public Map sortCCAPEligibilty(ArrayList<NoticeOfEligibilityCCAPTable>eligibilityCCAPTablesList,HashMap<String,ExplanationOfBenefits> infoMap){
		
		int pointCount = 1;
		Map hashMap = new HashMap();
		ArrayList<ExplanationOfBenefits> explanationList = new ArrayList<ExplanationOfBenefits>(); 
		String previousString = " ";
		HashMap<String,String> pointsMap = new HashMap<String,String>();
		String previousCode = " ";
		String previousSpan = " ";
		CoDebugger.debugMessage("ND-91505");
		for(NoticeOfEligibilityCCAPTable eligibilityCCAPTable : eligibilityCCAPTablesList) {
			CoDebugger.debugMessage("ND-91505 getExplanation"+eligibilityCCAPTable.getExplanation()+" getStartDate "+ eligibilityCCAPTable.getStartDate() + " getEdCode " + eligibilityCCAPTable.getEdCode());
			String edCode = eligibilityCCAPTable.getEdCode();
			
			if(!edCode.isEmpty()){
			if(infoMap.containsKey(edCode)){
				if(!pointsMap.containsKey(edCode)){
					CoDebugger.debugMessage("ND-91505 pointCount infoMap.get(edCode).getExplanationHeader() " + pointCount+". "+infoMap.get(edCode).getExplanationHeader());
					// A new object is built so the numbered header does not change the entry
					// stored in infoMap.
					ExplanationOfBenefits exOfBenefits = new ExplanationOfBenefits();
					exOfBenefits.setExplanationHeader(pointCount+". "+infoMap.get(edCode).getExplanationHeader());
					exOfBenefits.setExplanationValue(infoMap.get(edCode).getExplanationValue());
					explanationList.add(exOfBenefits);
					pointsMap.put(edCode,"See point "+pointCount+ " below");
					eligibilityCCAPTable.setExplanation("See point "+pointCount+ " below");
					pointCount++;
					previousString = infoMap.get(edCode).getExplanationValue();
				}else{
					
					eligibilityCCAPTable.setExplanation(pointsMap.get(edCode));
				    previousString = infoMap.get(edCode).getExplanationValue();
				}
				
			}
				previousCode = edCode;
				previousSpan = eligibilityCCAPTable.getBenefitSpan();
			}
		}
		hashMap.put("eligibiltyCCAP", eligibilityCCAPTablesList);
		hashMap.put("explanationList", explanationList);
		return hashMap;
	}
}
