package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.common.bo.CiMedicalExpenseBO;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.User;
import java.util.HashMap;
import java.util.Map;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.simple.JSONObject;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EdOverrideSessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * Builds one override-detail row per field the user overrode for this case, EDG and override
	 * id, then inserts them all together. aMap must hold "requestScope" and "sessionScope" maps,
	 * and the request must carry a user for getUserInfo.
	 */
	private void insertEdOverrideDetails(Map aMap, EdEdgOverrideCargo edgOverrideCargo) throws Exception {
		Map request = (Map) aMap.get("requestScope");
		
		EdEdgOverrideDetailsCollection detailsCollection = new EdEdgOverrideDetailsCollection();
		EdEdgOverrideDetailsCargo detailsCargo = new EdEdgOverrideDetailsCargo();
		detailsCargo.setCaseNum(edgOverrideCargo.getCaseNum());
		detailsCargo.setEdgNum(edgOverrideCargo.getEdgNum());
		User userInfo = getUserInfo(request);
		String user = userInfo.getUserId();
		detailsCargo.setCreateUserId(user);
		
		// If not numeric, do not call the Long.valueOf
		Long indvId = null;
		// "name" is parsed only when it is all digits; StringUtils.isNumeric rejects signs,
		// decimals and blanks, so "-5" or "1.0" leave indvId null rather than throw.
		if(request.get("name")!=null && request.get("name") instanceof String && !request.get("name").toString().isEmpty() && StringUtils.isNumeric(request.get("name").toString()))
		{
			indvId = Long.valueOf(request.get("name").toString());
			request.put("selectedName", indvId);
		}
		
		String indivId = (String) request.get("serIndvId");
		String cashIndivId = (String) request.get("cashIndvId");
		// Individual id priority: "serIndvId", then the numeric "name", then "cashIndvId". The
		// string ids go through Long.parseLong, so a non-numeric value throws
		// NumberFormatException.
		if(null != indivId && !indivId.equals("")){
			detailsCargo.setIndvId(Long.parseLong(indivId));
		}else{
			if(null != indvId && !indvId.equals("")){detailsCargo.setIndvId(indvId);}
			else{
				if(null != cashIndivId && !cashIndivId.equals("")){
					detailsCargo.setIndvId(Long.parseLong(cashIndivId));
				}
			}
		}
		// "program" wins when present; otherwise "programCdDi" is used, and a null result leaves
		// the program code unset.
		String programCd = null != (String) request.get("program") ? (String) request.get("program") :  
			(String) request.get("programCdDi");
		if(null!=programCd){
			detailsCargo.setProgramCd(programCd);
		}
		
		String editFlag = (String)request.get("editFlag");
		boolean editMode = false;
		if(editFlag !=null){
			request.put("editFlag",editFlag);
			if(editFlag.equals("true")){
				editMode = true;
			}
		}
		String oldBenefitAmt = null;	
		String oldNetBenefitAmt = null;	
		String oldSpecialItemofNeed = null;	
		String oldSupportServices = null;
		String oldCoPay=null,oldRenterBenefits=null,oldLumpSumBenefits=null;
		String oldSharePercentage = null;
		String oldGrantType = null;
		String oldEligStatus = null;
		String oldEligibleAmt=null,oldOutcome=null;
		String oldEmpInd=null;
		String oldToa=null;

		
		// Re-editing: old values come from the form data kept in session as "JspFieldData", which
		// must be present or the reads below throw NullPointerException.
		if (null!=editFlag && null!=editFlag && editFlag.equals("true")) {
			detailsCargo.setOvrdId(edgOverrideCargo.getOvrdId());
			detailsCollection.setCargo(detailsCargo);		
			EdEdgOverrideDetailsCargo[] detailsCargos=(EdEdgOverrideDetailsCargo[])detailsCollection.select("findByCaseNumEdgNumOvrdId");
			
			// Emptied so that only the rows built below reach insert() at the end.
			detailsCollection.removeAll(detailsCollection);
			HashMap fieldData = (HashMap)getSessionValue(request,"JspFieldData");
			
			oldBenefitAmt = (String)fieldData.get("premiumAmount");
			oldNetBenefitAmt = (String)fieldData.get("netBenefitAmount");
			oldSpecialItemofNeed = (String)fieldData.get("specialItemofNeed");
			oldSupportServices = (String)fieldData.get("supportServicesTransportationAllowanceMA");
			oldLumpSumBenefits = (String)fieldData.get("lumpSumBenefits");
			oldRenterBenefits = (String)fieldData.get("renterBenefits");
			oldSharePercentage = (String)fieldData.get("sharePercentage");
			oldGrantType = (String)fieldData.get("grantType");
			oldEligStatus = (String)fieldData.get("cgStatusCdDi");
			oldEligibleAmt = (String)fieldData.get("eligAmount");
			oldOutcome = (String)fieldData.get("outcome");
			oldEmpInd = (String)fieldData.get("empInd");
			oldToa=(String)fieldData.get("toa");
			
		} else {//for first time edit

			// First edit: old values come from "eligibilityData" in session, which must be
			// present. Only the benefit amount and eligibility status have real old values; the
			// other old values are empty strings.
			EdEligibilityCargo oldValues = (EdEligibilityCargo)getSessionValue(request,"eligibilityData");
			detailsCargo.setOvrdId(edgOverrideCargo.getOvrdId());
			
			oldBenefitAmt = String.valueOf(oldValues.getBenefitAmt());
			oldNetBenefitAmt = "";	
			oldCoPay="";
			oldRenterBenefits ="";
			oldLumpSumBenefits="";
			oldSharePercentage = "";
			oldGrantType = "";
			oldEligStatus = oldValues.getCgStatusCd();
			oldEligibleAmt = "";
			oldOutcome ="";
			oldEmpInd= "";
			oldToa="";
		}
		
		
		//outside edit mode an empty 'premiumAmount' means the user
		//didn't change anything, so the old value is kept

		String benefitAmt = (String)request.get("premiumAmount");
		
		// In edit mode an empty amount is kept as entered; for MA it then becomes "0.0" below.
		if(!editMode){
			if(null==benefitAmt || benefitAmt.equals("")){
				benefitAmt = oldBenefitAmt;
			}
		}
		
		// getTypeOfAssistanceCd() must not be null. RFSS writes no amount rows at all.
		if (!edgOverrideCargo.getTypeOfAssistanceCd().equals("RFSS")) {
			EdEdgOverrideDetailsCargo benefitAmtDetails = new EdEdgOverrideDetailsCargo();
			if("MA".equals(programCd)){
				if(null==benefitAmt || "".equals(benefitAmt) ){
					benefitAmt = "0.0";
				}
				if(oldBenefitAmt!=benefitAmt){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					// Each row uses the same code for its field type and its override code; these
					// codes must stay paired.
					benefitAmtDetails.setOvrdFldTypInd("3");
					benefitAmtDetails.setOvrdCd("3");
					benefitAmtDetails.setOvrdFldNewVal(benefitAmt);
					benefitAmtDetails.setOvrdFldOldVal(oldBenefitAmt);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}
			}else if("TF".equals(programCd)){
				String netBenefitAmount = (String)request.get("netBenefitAmount");
				String specialItemofNeed = (String)request.get("specialItemofNeed");
				String supportServices = (String)request.get("supportServicesTransportationAllowanceMA");
				if(null==netBenefitAmount || "".equals(netBenefitAmount)){
					netBenefitAmount = "0.0";
				}if(null==specialItemofNeed || "".equals(specialItemofNeed)){
					specialItemofNeed = "0.0";
				}if(null==supportServices || "".equals(supportServices)){
					supportServices = "0.0";
				}
				if(netBenefitAmount!=oldNetBenefitAmt){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("47");
					benefitAmtDetails.setOvrdCd("47");
					benefitAmtDetails.setOvrdFldNewVal(netBenefitAmount);
					benefitAmtDetails.setOvrdFldOldVal(oldNetBenefitAmt);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}		
				if(specialItemofNeed!=oldSpecialItemofNeed){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("48");
					benefitAmtDetails.setOvrdCd("48");
					benefitAmtDetails.setOvrdFldNewVal(specialItemofNeed);
					benefitAmtDetails.setOvrdFldOldVal(oldSpecialItemofNeed);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}		
				if(supportServices!=oldSupportServices){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("49");
					benefitAmtDetails.setOvrdCd("49");		
					benefitAmtDetails.setOvrdFldNewVal(supportServices);
					benefitAmtDetails.setOvrdFldOldVal(oldSupportServices);
					copyOtherDetails(detailsCargo, benefitAmtDetails);					
					detailsCollection.add(benefitAmtDetails);
				}		
			}else if("FS".equals(programCd)){
				String netBenefitAmount = (String)request.get("netBenefitAmount");
				if(null==netBenefitAmount || "".equals(netBenefitAmount)){
					netBenefitAmount = "0.0";
				}
				if(netBenefitAmount!=oldNetBenefitAmt){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("50");
					benefitAmtDetails.setOvrdCd("50");
					benefitAmtDetails.setOvrdFldNewVal(netBenefitAmount);
					benefitAmtDetails.setOvrdFldOldVal(oldNetBenefitAmt);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}	
			}else if("CD".equals(programCd)){
				// Unlike the other programs, only null is defaulted here, so an empty copay or
				// grant type is kept as "" and always produces a row.
				String coPay = (String)request.get("copay");
				String grantType = (String)request.get("grantType");
				if(null==coPay){
					coPay = "0.0";
				}if(null==grantType){
					grantType = " ";
				}
				if(coPay!=oldCoPay || "".equals(coPay)){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("51");
					benefitAmtDetails.setOvrdCd("51");
					benefitAmtDetails.setOvrdFldNewVal(coPay);
					benefitAmtDetails.setOvrdFldOldVal(oldCoPay);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}		
				if(grantType!=oldGrantType  || "".equals(grantType)){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("55");
					benefitAmtDetails.setOvrdCd("55");
					benefitAmtDetails.setOvrdFldNewVal(grantType);
					benefitAmtDetails.setOvrdFldOldVal(oldGrantType);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}		
			}else if("LI".equals(programCd)){
				String sharePercentage = (String)request.get("sharePercentage");
				String renterBenefits = (String)request.get("renterBenefits");
				String lumpSumBenefits = (String)request.get("lumpSumBenefits");
				if(null==sharePercentage || "".equals(sharePercentage)){
					sharePercentage = "0.0";
				}if(null==renterBenefits || "".equals(renterBenefits)){
					renterBenefits = "0.0";
				}if(null==lumpSumBenefits || "".equals(lumpSumBenefits)){
					lumpSumBenefits = "0.0";
				}
				if(sharePercentage!=oldSharePercentage){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("52");
					benefitAmtDetails.setOvrdCd("52");
					benefitAmtDetails.setOvrdFldNewVal(sharePercentage);
					benefitAmtDetails.setOvrdFldOldVal(oldSharePercentage);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}		
				if(renterBenefits!=oldRenterBenefits){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("53");
					benefitAmtDetails.setOvrdCd("53");
					benefitAmtDetails.setOvrdFldNewVal(renterBenefits);
					benefitAmtDetails.setOvrdFldOldVal(oldRenterBenefits);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}		
				if(lumpSumBenefits!=oldLumpSumBenefits){
					benefitAmtDetails=new  EdEdgOverrideDetailsCargo();
					benefitAmtDetails.setOvrdFldTypInd("54");
					benefitAmtDetails.setOvrdCd("54");
					benefitAmtDetails.setOvrdFldNewVal(lumpSumBenefits);
					benefitAmtDetails.setOvrdFldOldVal(oldLumpSumBenefits);
					copyOtherDetails(detailsCargo, benefitAmtDetails);
					detailsCollection.add(benefitAmtDetails);
				}		
			}
		}
		
		
		// entries are "seqNum;begDate;endDate;oldBegDate;oldEndDate", separated by commas
		String seqNumDateMap = "";
		// Each entry must have five ";"-separated parts, and every date must be at least 10
		// characters long, or split/substring throws.
		if(request.get("seqNumDateMap") != null && request.get("seqNumDateMap") != ""){
			seqNumDateMap = (String) request.get("seqNumDateMap");
			String[] seqNumDates = seqNumDateMap.split(",");
			String dateToInsert = "";
			String oldDateToInsert = "";
			
			for (String seqNumWithDates : seqNumDates) {
				String[] seqWithdates = seqNumWithDates.split(";");
				// Throws NumberFormatException on a non-numeric sequence number, which aborts the
				// whole method before anything is inserted.
				Long.valueOf(seqWithdates[0]).longValue();
				String begDate = seqWithdates[1].substring(0, 10);
				String endDate = seqWithdates[2].substring(0, 10);
				String oldBegDate = seqWithdates[3].substring(0, 10);
				String oldEndDate = seqWithdates[4].substring(0, 10);
					// Values are stored as seq~begin~end using the first 10 characters of each
					// date, so for sequence 3 the new value is "3~" + begin + "~" + end.
					dateToInsert = seqWithdates[0]+"~"+begDate+"~"+endDate;
					oldDateToInsert = seqWithdates[0]+"~"+oldBegDate+"~"+oldEndDate;
					EdEdgOverrideDetailsCargo eligStatusDetails=new  EdEdgOverrideDetailsCargo();
					eligStatusDetails.setOvrdFldTypInd("56");
					eligStatusDetails.setOvrdCd("56");
					eligStatusDetails.setOvrdFldNewVal(dateToInsert);
					eligStatusDetails.setOvrdFldOldVal(oldDateToInsert);
					copyOtherDetails(detailsCargo, eligStatusDetails);			
					detailsCollection.add(eligStatusDetails);
			}
		}



		// Same rule as the benefit amount: outside edit mode a blank status falls back to the old
		// one. A row is written only when the resulting status is non-empty.
		String eligStatus = (String)request.get("eligibilityStatus");
		if(!editMode){
			if(null==eligStatus || eligStatus.equals("")){
				eligStatus = oldEligStatus;
			}
		}
		if(null!=eligStatus && !eligStatus.equals("")){
			EdEdgOverrideDetailsCargo eligStatusDetails=new  EdEdgOverrideDetailsCargo();
			eligStatusDetails.setOvrdFldTypInd("5");
			eligStatusDetails.setOvrdCd("5");

			eligStatusDetails.setOvrdFldNewVal(eligStatus);
			eligStatusDetails.setOvrdFldOldVal(oldEligStatus);
		
			copyOtherDetails(detailsCargo, eligStatusDetails);			
			detailsCollection.add(eligStatusDetails);
		}		
		new CiMedicalExpenseBO();
		JSONObject jui = null;
		Map<String, Object> session = (Map<String,Object>) aMap.get("sessionScope");
		Map<String, Object> httpSession = (Map<String,Object>)session.get("httpSession");
		// "X-JSON0" holds the per-individual grid that was posted back; sessionScope must be
		// present or the lookup throws.
		if (httpSession!=null && httpSession.containsKey("X-JSON0")){
			jui = (JSONObject) httpSession.get("X-JSON0");
		} 
		JSONArray dyanArray = new JSONArray();
		if(null != jui) {
			String joi = jui.toString(); 
			dyanArray = CiMedicalExpenseBO.getJSONObjectFromStringabc(joi);
		}
		EdIndvEligibilityCollection edIndvColl =(EdIndvEligibilityCollection)getSessionValue(request,"edIndv_Coll");
		String partStatus=null;
		String lvlOfCare=null;
		
		EdIndvEligibilityCargo edIndvCargo =null;
		
		
		// "edIndv_Coll" must be in session. Entry i of the JSON array must match individual i and
		// hold both "participationStatus" and "levelOfCareCd", or getJSONObject/getString throw.
		for(int i=0;i<edIndvColl.getResultsSize();i++){
			edIndvCargo = edIndvColl.getResults(i);
			
		
			if (null!=dyanArray){
				partStatus =dyanArray.getJSONObject(i).getString("participationStatus");
				lvlOfCare = dyanArray.getJSONObject(i).getString("levelOfCareCd");
			}
			
			// A blank participation status outside edit mode still records the current status as
			// both old and new, so each individual gets a row. In edit mode it records nothing.
			if(null==partStatus || partStatus.equals("")){
				if(null==editFlag || !"true".equals(editFlag)){
					EdEdgOverrideDetailsCargo indivDetailsDetails = new  EdEdgOverrideDetailsCargo();
					indivDetailsDetails.setOvrdFldTypInd("7");
					indivDetailsDetails.setOvrdCd("7");
					indivDetailsDetails.setIndvId(edIndvCargo.getIndvId());

					indivDetailsDetails.setOvrdFldNewVal(edIndvCargo.getPartStatusCd());
					indivDetailsDetails.setOvrdFldOldVal(edIndvCargo.getPartStatusCd());
					copyOtherDetails(detailsCargo, indivDetailsDetails);					
					detailsCollection.add(indivDetailsDetails);
				}								
			}else{
								
				EdEdgOverrideDetailsCargo indivDetailsDetails = new  EdEdgOverrideDetailsCargo();
				indivDetailsDetails.setOvrdFldTypInd("7");
				indivDetailsDetails.setOvrdCd("7");
				indivDetailsDetails.setIndvId(edIndvCargo.getIndvId());
			
				indivDetailsDetails.setOvrdFldNewVal(partStatus);				
				indivDetailsDetails.setOvrdFldOldVal(edIndvCargo.getPartStatusCd());
				copyOtherDetails(detailsCargo, indivDetailsDetails);					
				detailsCollection.add(indivDetailsDetails);
				
			}
			

			// Level of care is recorded only for CD, following the same blank and edit-mode rule
			// as participation status.
			if ("CD".equals(programCd)){
				if (null!=lvlOfCare && !"".equals(lvlOfCare)){
						EdEdgOverrideDetailsCargo indivDetailsDetails = new  EdEdgOverrideDetailsCargo();
						indivDetailsDetails.setOvrdFldTypInd("57");
						indivDetailsDetails.setOvrdCd("57");
						indivDetailsDetails.setIndvId(edIndvCargo.getIndvId());
						indivDetailsDetails.setOvrdFldNewVal(lvlOfCare);
						indivDetailsDetails.setOvrdFldOldVal(edIndvCargo.getLevelOfCareCd());
						copyOtherDetails(detailsCargo, indivDetailsDetails);					
						detailsCollection.add(indivDetailsDetails);
					}
				else
				{
				if(null==editFlag || !"true".equals(editFlag)){
						EdEdgOverrideDetailsCargo indivDetailsDetails = new  EdEdgOverrideDetailsCargo();
						indivDetailsDetails.setOvrdFldTypInd("57");
						indivDetailsDetails.setOvrdCd("57");
						indivDetailsDetails.setIndvId(edIndvCargo.getIndvId());
						indivDetailsDetails.setOvrdFldNewVal(edIndvCargo.getLevelOfCareCd());
						indivDetailsDetails.setOvrdFldOldVal(edIndvCargo.getLevelOfCareCd());
						copyOtherDetails(detailsCargo, indivDetailsDetails);					
						detailsCollection.add(indivDetailsDetails);
						}
					}
				}
		}
				
		// EMAS adds eligible-amount and outcome rows, each only when its request value is
		// non-empty.
		if(edgOverrideCargo.getTypeOfAssistanceCd().equals("EMAS")){
			String eaEligibleAmount = (String)request.get("eaEligibleAmount");
			if(null!=eaEligibleAmount && !eaEligibleAmount.equals("")){
				EdEdgOverrideDetailsCargo eaEligibleAmountDetails=new  EdEdgOverrideDetailsCargo();
				eaEligibleAmountDetails.setOvrdFldTypInd("40");
				eaEligibleAmountDetails.setOvrdCd("40");
				eaEligibleAmountDetails.setOvrdFldNewVal(eaEligibleAmount);
				eaEligibleAmountDetails.setOvrdFldOldVal(oldEligibleAmt);
				copyOtherDetails(detailsCargo, eaEligibleAmountDetails);			
				detailsCollection.add(eaEligibleAmountDetails);
			}

			String edOutcome = (String)request.get("edOutcome");
			if(null!=edOutcome && !edOutcome.equals("")){
				EdEdgOverrideDetailsCargo edOutcomeDetails=new  EdEdgOverrideDetailsCargo();
				edOutcomeDetails.setOvrdFldTypInd("41");
				edOutcomeDetails.setOvrdCd("41");
				edOutcomeDetails.setOvrdFldNewVal(edOutcome);
				edOutcomeDetails.setOvrdFldOldVal(oldOutcome);
				copyOtherDetails(detailsCargo, edOutcomeDetails);			
				detailsCollection.add(edOutcomeDetails);
			}
	
		}
		// RAPC adds a type-of-assistance row only when "rcaTOA" is non-empty.
		if(edgOverrideCargo.getTypeOfAssistanceCd().equals("RAPC")){
			String rcaTOA = (String)request.get("rcaTOA");
			if(null!=rcaTOA && !rcaTOA.equals("")){
				EdEdgOverrideDetailsCargo rcaTOADetails=new  EdEdgOverrideDetailsCargo();
				rcaTOADetails.setOvrdFldTypInd("31");
				rcaTOADetails.setOvrdCd("31");
				rcaTOADetails.setOvrdFldNewVal(rcaTOA);
				rcaTOADetails.setOvrdFldOldVal(oldToa);
				copyOtherDetails(detailsCargo, rcaTOADetails);			
				detailsCollection.add(rcaTOADetails);
			}
	
		}
		// Every row goes out in this single call; any exception above means this method inserts
		// nothing.
		detailsCollection.insert();
	}

}
