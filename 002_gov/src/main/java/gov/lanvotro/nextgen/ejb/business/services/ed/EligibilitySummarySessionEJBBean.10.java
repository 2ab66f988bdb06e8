package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiDisableTabs;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.util.EdDateComparisons;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless
@LocalBean
@TransactionManagement(value = TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * Fills hm with display values for the eligibility record whose EDG trace id equals
	 * edgTraceIdString. edgTraceIdString must parse as a long, and edCargoBig must be non-empty
	 * because index 0 is read. hm is only written when request holds "indvCargo". Any exception is
	 * printed through Debug and rethrown unchanged.
	 */
	@SuppressWarnings("unchecked")
	private void  getModifiedHeaderValuesForEDG(Map request, String edgTraceIdString, EdEligibilityCargo[] edCargoBig, Map hm) throws EJBException, Exception{
		try {
		SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
		String usrID = "";
		String updateDt ="";
		char currEligInd = 'P';
		EdEligibilityCargo cargo;
		String progCd = "";
		// The last matching record wins here. If nothing matches, currEligInd stays 'P' and progCd
		// stays "".
		for(int l = 0; l < edCargoBig.length; l++) {
			cargo = edCargoBig[l];
			if(cargo.getEdgTraceId() == Long.parseLong(edgTraceIdString)) {
				currEligInd = cargo.getCurrentEligInd();
				progCd = cargo.getProgramCd();
			}
		}	
		String authStatus = ReferenceTableManager.getValueByColumn(true, "EDCURRIND", currEligInd+"", "ShortDescription");
		long bdedgtraceid = Long.parseLong(edgTraceIdString);
		String authorizationStatusCd = (String) request.get("AauthorizationStatusString");
		if(null != edCargoBig[0].getCreateUserId())
			usrID = edCargoBig[0].getCreateUserId();
		if(null != edCargoBig[0].getUpdateDt())
			updateDt = format.format(edCargoBig[0].getUpdateDt());
		else
			if(null != edCargoBig[0].getCreateDt())
				updateDt = format.format(edCargoBig[0].getCreateDt());
		// The value read from the request is replaced with three lines: status, user and date,
		// e.g. "Authorized\nuser\nMM-dd-yyyy". User and date always come from edCargoBig[0], not
		// the matched record. The update date is preferred, then the create date, then "".
		authorizationStatusCd = authStatus+"\n"+usrID+"\n"+updateDt;
		// Any status containing "Not Authorized" drops the user and date lines.
		if(authorizationStatusCd.contains("Not Authorized"))
			authorizationStatusCd = "Not Authorized";
		int iLocation = 0;
		long bdcaseNumber = edCargoBig[0].getCaseNum();
		// The first matching record wins. When no trace id matches, index 0 is used.
		for (int i = 0;i<edCargoBig.length;i++){
			if (edCargoBig[i].getEdgTraceId() == bdedgtraceid){
				iLocation = i;
				break;
			}
		}	
		EdIndvEligibilityCargo[] edIndvEligiCargo = (EdIndvEligibilityCargo[]) request.get("indvCargo");
		int iLoc = 0 ;
		if (edIndvEligiCargo!=null){
			for (int i = 0;i<edIndvEligiCargo.length;i++){
				// Picks the first individual row of this EDG that is flagged as the target. It
				// falls back to row 0, so a non-null array must also be non-empty.
				if (edIndvEligiCargo[i].getEdgTraceId() == bdedgtraceid && edIndvEligiCargo[i].getTargetSw() == 'Y'){
					iLoc = i;
					break;
				}
			}	
			DiFindByBO diFindByBO = new DiFindByBO();
			long bdEdgNumber = edCargoBig[iLocation].getEdgNum();
			String tpCodeDi = edCargoBig[iLocation].getTypeOfAssistanceCd();
			String tpCodeDiTanf = edCargoBig[iLocation].getCoverageGroup();
			long edgIndvId = diFindByBO.getEdgNameFromPrimaryPayee(bdcaseNumber,bdEdgNumber,tpCodeDi);
			String edgName = null;
			// An id of 0 means no primary payee was found. The name then ends up as "".
			if(edgIndvId != 0){
				edgName =	diFindByBO.getEDGName(edgIndvId);
			}
			if (edgName == null || edgName.length() == 0)
			{
				edgName= "" ;
			}
			String progCode=edCargoBig[iLocation].getProgramCd();	
			 String assistanceUnit = null;
				// assistanceUnit is non-null only for group indicator 'C'. It gates the
				// certification dates shown further down.
				if(edIndvEligiCargo[iLoc].getGroupInd() == 'C'){
					assistanceUnit = FwReferenceTableManager.getValueByColumn(true,"YESNO", String.valueOf("Y"),"Description");
				}
			Timestamp tsEligibilityBegDt = null;
			Timestamp tsEligibilityEndDt = null;
			long targetIndvId = 0;
			String sEdgMonthlyStatus = edCargoBig[iLocation].getCgStatusCd();
			long caseNumber = edCargoBig[iLocation].getCaseNum();
			if(edCargoBig[iLocation].getTargetPersonId() != null){
				targetIndvId = edCargoBig[iLocation].getTargetPersonId();
				CvEdMciEdgIndividualCargo cvEdMciEdgIndCargo = new CvEdMciEdgIndividualCargo();
				CvEdMciEdgIndividualCargo[] cvEdMciEdgIndCargoArr = null;
				cvEdMciEdgIndCargo.setCaseNum(bdcaseNumber);
				cvEdMciEdgIndCargo.setEdgNum(bdEdgNumber);
				cvEdMciEdgIndCargo.setIndvId(targetIndvId);
				CvEdMciEdgIndividualCollection cvEdMciEdgIndColl = new CvEdMciEdgIndividualCollection();
				cvEdMciEdgIndColl.setCargo(cvEdMciEdgIndCargo);
				cvEdMciEdgIndCargoArr = (CvEdMciEdgIndividualCargo[])cvEdMciEdgIndColl.select("findByCaseEdgIndvCurrRec");
				// With a single current record, its family span dates are taken as they are. With
				// two or more, only records with a null eligibility effective end date count, and
				// the last such record wins.
				if(cvEdMciEdgIndCargoArr != null && cvEdMciEdgIndCargoArr.length > 0){
					for(CvEdMciEdgIndividualCargo cvObj : cvEdMciEdgIndCargoArr){
						if(cvEdMciEdgIndCargoArr.length < 2){
							if(cvObj.getFamilySpanBeginDt() != null){
								tsEligibilityBegDt =cvObj.getFamilySpanBeginDt(); 
							}
							if(cvObj.getFamilySpanEndDt() != null){
								tsEligibilityEndDt =cvObj.getFamilySpanEndDt(); 
							}
						}
						else if(cvObj.getEligEffEndDt() == null){
							if(cvObj.getFamilySpanBeginDt() != null){
								tsEligibilityBegDt =cvObj.getFamilySpanBeginDt(); 
							}
							if(cvObj.getFamilySpanEndDt() != null){
								tsEligibilityEndDt =cvObj.getFamilySpanEndDt(); 
							}
						}
					}
				}
			}
			DateComparisons.getStringDate(edCargoBig[iLocation].getCertEndDt());
			String sbenifitmonth =DateComparisons.getStringDateWithZero(edCargoBig[iLocation].getPaymentBegDt());
			Timestamp semAnDate = null;
			String semAnnualDate = DateComparisons.getStringDateWithZero(edCargoBig[iLocation].getSemiAnnualReviewDt());
			// For FS with a semi-annual review date, that date is used; otherwise the
			// mid-certification end date is used. The result is "" when the chosen date is null.
			if(progCode.equalsIgnoreCase("FS") && semAnnualDate != null) 
				semAnDate = edCargoBig[iLocation].getSemiAnnualReviewDt();
			else
				semAnDate = edCargoBig[iLocation].getMidCertEndDt();
			if(semAnDate != null){
				semAnnualDate = DateComparisons.getStringDateWithZero(semAnDate);
			}
			else
				semAnnualDate =	"";
			hm.put("semAnuOrMidCertEndDt", semAnnualDate);
			Timestamp payBegDt = edCargoBig[iLocation].getPaymentBegDt();
			Timestamp payEndDt = edCargoBig[iLocation].getPaymentEndDt();			
			Timestamp specialRevDt = edCargoBig[iLocation].getSpReviewDt();
			Timestamp lateDetDt = edCargoBig[iLocation].getExpeditedDetermDt();
			char autoDisposeSw = edCargoBig[iLocation].getAutoDisposeSw();
			char migrantHouseholdSw = edCargoBig[iLocation].getMigrantHouseholdSw();
			char fsExpedited = edCargoBig[iLocation].getFsExpeditedSw();
			char RASCLSw = edCargoBig[iLocation].getFsRasclSw();
			char ShortCertSw= edCargoBig[iLocation].getFsShortCertSw(); 	 
			double liheapSharePercentage = edCargoBig[iLocation].getPaymentAmt();
			// The list is read as review due date at index 0 and interview due date at index 1, so
			// it needs at least two entries. Either entry may be null.
			ArrayList<Timestamp> dateList = getRecertDate(caseNumber, bdEdgNumber);
			Timestamp revDueDt = dateList.get(0);
			Timestamp intDueDt = dateList.get(1);
			Timestamp monthlyRepDate = edCargoBig[iLocation].getEstimatedEligEndDt();
			// Flags default to "No", except RASCL and short certification, which default to a
			// single space. Expedited shows "YES" in capitals.
			String snapSwString = "No";
			String autoDisposeSwString = "No";
			if(autoDisposeSw == 'Y'){
				autoDisposeSwString = "Yes";
	    	}
	    	String migrantHouseholdSwString = "No";
	    	if(migrantHouseholdSw == 'Y'){
	    		migrantHouseholdSwString = "Yes";
	    	}
	    	String fsExpeditedString = "No";
	    	if(fsExpedited == 'Y'){
	    		fsExpeditedString = "YES";
	    	}
	    	String RASCLSwString = " ";
	    	if(RASCLSw == 'Y'){
	    		RASCLSwString = "Yes";
	    	} 
	    	String ShortCertSwString = " ";
	    	if(ShortCertSw == 'Y'){
	    		ShortCertSwString = "Yes";
	    	}
	    	String nfEligRsltCd = edCargoBig[iLocation].getNfEligRsltCd();
	    	String rscEligRsltCd = edCargoBig[iLocation].getRscEligRsltCd();
	    	String finEligRsltCd = edCargoBig[iLocation].getFinEligRsltCd();
	    	String verificationStatusCd = edCargoBig[iLocation].getVerificationStatusCd();
	    	String cmEligRsltCd = edCargoBig[iLocation].getCmEligRsltCd();
	    	String fsStreamlineReportingTypeCode= null;
	    	if(progCode.equals("FS")){
	    		fsStreamlineReportingTypeCode = edCargoBig[iLocation].getSimplifiedReportingGrpCd();
	    	}
	    	 String specialRevDtString = "";
			 String paymentEndDtString = "";
	    	String revDueDtString = "";
			String intDueDtString = "";
	    	String monthlyRepDateSting = "";
			if(revDueDt != null){
	    		revDueDtString = DateComparisons.getStringDateWithZero(revDueDt);
	    	}
			if(intDueDt != null){
				intDueDtString = DateComparisons.getStringDateWithZero(intDueDt);
			}
			if(monthlyRepDate != null){
								monthlyRepDateSting = DateComparisons.getStringDateWithZero(monthlyRepDate);
			}
		   
			if(specialRevDt != null){
			      specialRevDtString = DateComparisons.getStringDateWithZero(specialRevDt);
			  }
			   if(payEndDt != null){
			      paymentEndDtString = DateComparisons.getStringDateWithZero(payEndDt);
			  }
			   // The begin part has no null check. A missing end date leaves a trailing dash.
			   String benefitPeriod =DateComparisons.getStringDateWithZero(payBegDt)+"-"+paymentEndDtString;
		   
			   
			   String lateDetDtString = "";
			    if(lateDetDt != null){
			      lateDetDtString = DateComparisons.getStringDateWithZero(lateDetDt);
			  }
			    
			    String spRevDesc = null;
				String spRevDescString = "";
				String spRevCd = edCargoBig[iLocation].getSpReviewCd();
				
				 // When the table has no description, the raw review code is shown instead.
				 if(spRevCd != null){
					 spRevDesc = ReferenceTableManager.getValueByColumn(true,"DISPECIALREVIEWREASONS",spRevCd,"Description");
					 if (spRevDesc != null && spRevDesc.length() > 0){
				    	spRevDescString = spRevDesc;
				    }else {
				    	spRevDescString = spRevCd;
				    }
				 }
	    	String sCertBegDt = "";
	    	String sCertEndDt = "";   
	        String eligibilityBegDt ="";
	    	String eligibilityEndDt ="";
	    	SimpleDateFormat sdf=new SimpleDateFormat("MM/dd/yyyy");
	    		
	       // Certification begin and end dates are shown only when the status is "Authorized" and
	       // the assistance unit is set.
	       if(tsEligibilityBegDt != null && assistanceUnit != null && "Authorized".equals(authStatus)){
	    		sCertBegDt = sdf.format(tsEligibilityBegDt);
	    	} 	
	       if(tsEligibilityEndDt != null && assistanceUnit != null && "Authorized".equals(authStatus)){
	    		sCertEndDt = sdf.format(tsEligibilityEndDt);
	        }       
			if(null!= edCargoBig[iLocation].getEligibilityBegDt()){
		       eligibilityBegDt = sdf.format(edCargoBig[iLocation].getEligibilityBegDt());
			}
			if(null!= edCargoBig[iLocation].getEligibilityEndDt()){
			   eligibilityEndDt = sdf.format(edCargoBig[iLocation].getEligibilityEndDt());
			}
	    	ArrayList<String> noticeReasonList = new ArrayList<String>();
	    	EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargoArr = null;
	    	edIndvNoticeReasonsCargoArr = getIndvEligNoticeReasons(bdcaseNumber, bdedgtraceid);
	    	if(null!=edIndvNoticeReasonsCargoArr && edIndvNoticeReasonsCargoArr.length>0){ 
	    		long edeliglen=edIndvNoticeReasonsCargoArr.length;
				String reasonCode = null;
				for(int i=0;i<edeliglen;i++)
				{
					reasonCode = edIndvNoticeReasonsCargoArr[i].getFailureReasonCode();
					// Values of 6 characters or fewer are skipped entirely. Longer values are
					// split into 6-character codes starting every 8 characters. For example, a
					// 14-character value yields the codes at positions 0–5 and 8–13. The length
					// must be 6 more than a multiple of 8, or substring runs past the end.
					// Duplicate codes are kept once, in first-seen order.
					if(reasonCode != null && reasonCode.length () > 6 )
					{
						int noOfReason = 1;
						int reasonCodeSize = reasonCode.length();
						// reason codes are 6 characters long, one every 8 characters
						for (int d = 0; d < reasonCodeSize; d = d + 8){
							String reacd = reasonCode.substring(d, d+6);
							if(!noticeReasonList.contains(reacd))
								noticeReasonList.add(reacd);
							noOfReason++;
						}					
					}
				} 
			}
			String edFilingUnitSize =	String.valueOf(edCargoBig[iLocation].getEdgSize());
			String edAssistanceUnitSize = edCargoBig[iLocation].getCgSize()+"";  
			hm.put("AIDTYPE", edCargoBig[iLocation].getAidTypeCpde());
			hm.put("TITLE", edCargoBig[iLocation].getTitleCode());
			hm.put("edgName", edgName);
			hm.put("monthvalue", sbenifitmonth);
			hm.put("progCode", progCode);
			hm.put("monthvalue", sbenifitmonth);
			hm.put("edgmonthlystatus",sEdgMonthlyStatus);
			hm.put("bdedgnumber",String.valueOf(bdEdgNumber));
			hm.put("edgtraceid",edgTraceIdString);
			hm.put("egdTraceId",edgTraceIdString);
			hm.put("tsEligibilityBegDt",sCertBegDt);
			hm.put("tsEligibilityEndDt",sCertEndDt);
			hm.put("noticeReasonList", noticeReasonList);
			hm.put("progCd", progCd);
			hm.put("EligBegDate", eligibilityBegDt);
			hm.put("EligEndDate", eligibilityEndDt);
			hm.put("benefitPayementBeginEndDate", benefitPeriod);
			hm.put("filingUnitSize",edFilingUnitSize);
			hm.put("edAssistanceUnitSize",edAssistanceUnitSize);	 
			String typeOfAssistanceString= "";
			String typeOfAssistanceLiheapString= "";
			String typeOfAssistanceTanfString= "";
		    String typeOfAssistanceDesc=null; 
		    String typeOfAssistanceTanfDesc=null; 
		    String typeOfAssistanceLiheapDesc=null; 
		    String categoriesOfEligibility = "";
			String categoriesOfEligibilityDesc = "";
		    String toaType = "";
		    if(tpCodeDi!=null){
			    typeOfAssistanceDesc = ReferenceTableManager.getValueByColumn(true,"EDTOA",tpCodeDi,"Description");
			    toaType = ReferenceTableManager.getValueByColumn(true,"EDTOA",tpCodeDi,"TOATYPE");
			    if(typeOfAssistanceDesc!=null && typeOfAssistanceDesc.length()>0){
		    	   typeOfAssistanceString = typeOfAssistanceDesc;
			    }else{
		    	   typeOfAssistanceString = tpCodeDi;
	    	    } 	
	        } 
			// TP09 with the expedited switch set replaces the table description with
			// "SNAP-Expedited".
			if(tpCodeDi!=null && "TP09".equals(tpCodeDi) && edCargoBig[iLocation].getFsExpeditedSw() == 'Y'){
				 typeOfAssistanceString = "SNAP-Expedited";
			}
			if(tpCodeDi!=null && "TP01".equals(tpCodeDi)){ 
			   // TANF and LIHEAP type descriptions are both keyed by the coverage group code, each
			   // in its own table.
			   typeOfAssistanceTanfDesc = ReferenceTableManager.getValueByColumn(true,"EDTANFTYPE",tpCodeDiTanf,"Description");
			   if(typeOfAssistanceTanfDesc != null && typeOfAssistanceTanfDesc.length() > 0) {
					typeOfAssistanceTanfString = typeOfAssistanceTanfDesc;
		    	}   
	        }
			if(tpCodeDi!=null && "LH01".equals(tpCodeDi)){ 
				typeOfAssistanceLiheapDesc = ReferenceTableManager.getValueByColumn(true,"EDLIHEAPTYPE",tpCodeDiTanf,"DESCRIPTION");
				if(typeOfAssistanceLiheapDesc != null && typeOfAssistanceLiheapDesc.length() > 0) {
					typeOfAssistanceLiheapString = typeOfAssistanceLiheapDesc;
				}
	        }
			if(null!= edCargoBig[iLocation].getCoe()){
				categoriesOfEligibility=edCargoBig[iLocation].getCoe();
				// The description is looked up by aid type code, not by the COE value stored
				// above.
				categoriesOfEligibilityDesc = ReferenceTableManager.getValueByColumn(true,"EDCOE",edCargoBig[iLocation].getAidTypeCpde(),"ENGDESCRIPTION");
			}
			
			String coverageGroup = getCoverageGroup(edCargoBig[iLocation], toaType);
			String edgmonthlystatusString = " ";
				if(sEdgMonthlyStatus!=null && edCargoBig[iLocation].getCurrentEligInd() != 'T'){	
					if(sEdgMonthlyStatus.equals("AP")){
						edgmonthlystatusString = "Approved";
					}else if(sEdgMonthlyStatus.equals("PE")){
						edgmonthlystatusString = "Pending";
					}else if(sEdgMonthlyStatus.equals("DN")){
			        edgmonthlystatusString = "Denied";
					}else if(sEdgMonthlyStatus.equals("TN")){
			        edgmonthlystatusString = "Terminated";
			      }
		    	}
			String eligibilityStatus= "";
			String edbcActionCd = edCargoBig[iLocation].getEdbcActionCd();

				// Indicator 'I' or 'Y' with a status other than DN or TN shows "Potentially
				// Eligible". Otherwise the EDBC action description is shown, or "" when there is
				// no action code.
				if((edCargoBig[iLocation].getCurrentEligInd() == 'I' || edCargoBig[iLocation].getCurrentEligInd() == 'Y') && (!"DN".equalsIgnoreCase(edCargoBig[iLocation].getCgStatusCd())) && (!"TN".equalsIgnoreCase(edCargoBig[iLocation].getCgStatusCd()))){
			       		eligibilityStatus = "Potentially Eligible";	      	
				}else{
	        	if(edbcActionCd!=null){
	        		eligibilityStatus = ReferenceTableManager.getValueByColumn(true,"EDEDBCACTION",edbcActionCd,"Description");
	        	}
		    }
			
				// MA approved with change switch 'D' overrides whichever status was chosen above.
				if(("MA".equals(edCargoBig[iLocation].getProgramCd())) && ("AP".equals(edCargoBig[iLocation].getCgStatusCd())) && (edCargoBig[iLocation].getEidChangeSw() == 'D'))
					eligibilityStatus = "Client Share Decreased";
		    String nfEligRsltCdString ="";
		    String rscEligRsltCdString ="";
		    String finEligRsltCdString ="";
		    String verificationStatusCdString ="";
		    String cmEligRsltCdString ="";
		    if(progCode.equalsIgnoreCase("MA")){
		    	String copayIndicatorString = "";
		    	String toaCd = edCargoBig[iLocation].getTypeOfAssistanceCd();
		    	String copayAmtValue = "";
		    	double copayAmt = edCargoBig[iLocation].getCopayAmt();
		    	copayAmtValue = String.valueOf(copayAmt);
		    	// For MA40 only, the copay indicator is "Yes" when the copay is exactly 10 and
		    	// "No" otherwise. Other assistance codes leave it "".
		    	if(toaCd!=null && !"".equals(toaCd.trim()) && toaCd.equalsIgnoreCase("MA40")){
			    	if(copayAmt == 10){
			    		copayIndicatorString = "Yes";
			    	}else{
			    		copayIndicatorString = "No";
			    	}
		    	}
		    	hm.put("toACAHMKCopay", toaCd);
		    	hm.put("copayIndicatorString", copayIndicatorString);
		    	hm.put("Copay_Amount", copayAmtValue);
		    }
		    String benefitEndDtString ="";
		    String benefitStartDtSTring ="";
		    String benefitSpan = "";
		    Timestamp benefitStartDt = edCargoBig[iLocation].getBenefitStartDt();
		    Timestamp benefitEndDt = edCargoBig[iLocation].getBenefitEndDt();
		    		if(benefitEndDt != null){
		    			benefitEndDtString = DateComparisons.getStringDateWithZero(benefitEndDt);
					}
					if(benefitStartDt!=null){
						benefitStartDtSTring = DateComparisons.getStringDateWithZero(benefitStartDt);
		    		}
					// The span is "" only when both dates are null. A single missing date leaves
					// that side empty around the dash.
					if((benefitStartDt==null) && (benefitEndDt==null))
						hm.put("Benefit_Span", benefitSpan);
					else{
					benefitSpan = benefitStartDtSTring+"-"+benefitEndDtString;
					hm.put("Benefit_Span", benefitSpan);
					}

					// One pass over EDRESULT resolves all five result codes, and codes absent from
					// the table stay "". A null cm code becomes "Not Applicable" only when the
					// table has at least one row.
					ReferenceTableCollection reftablecollection = ReferenceTableManager.getReferenceTableData(true, "EDRESULT");			
					if (reftablecollection!=null ){
						RefTableData[] refTableData = (RefTableData[])reftablecollection.getRefTableData();
						int noOfRecords = refTableData.length;
						for (int i=0; i<noOfRecords; i++)
						{
							if((nfEligRsltCd != null) && (nfEligRsltCd.equals(refTableData[i].getRefrTableCode())))
								nfEligRsltCdString = refTableData[i].getRefrTableDesc();
							if((rscEligRsltCd != null) && (rscEligRsltCd.equals(refTableData[i].getRefrTableCode())))
								rscEligRsltCdString = refTableData[i].getRefrTableDesc();
							if((finEligRsltCd != null) && (finEligRsltCd.equals(refTableData[i].getRefrTableCode())))
								finEligRsltCdString = refTableData[i].getRefrTableDesc();
							if((verificationStatusCd != null) && (verificationStatusCd.equals(refTableData[i].getRefrTableCode())))
								verificationStatusCdString = refTableData[i].getRefrTableDesc();
							if((cmEligRsltCd != null) && (cmEligRsltCd.equals(refTableData[i].getRefrTableCode())))
								cmEligRsltCdString = refTableData[i].getRefrTableDesc();
							else if (cmEligRsltCd == null)
								cmEligRsltCdString = "Not Applicable";
						}
					}
			
					String fsStreamlineReportingTypeString = "";
					if(fsStreamlineReportingTypeCode != null && fsStreamlineReportingTypeCode.length() > 0){
		    			fsStreamlineReportingTypeString = fsStreamlineReportingTypeCode;
				    	String fsStRefTable = ReferenceTableManager.getValueByColumn(true,"EDSRGRPCD",fsStreamlineReportingTypeCode,"Description");
				    	if(fsStRefTable != null && fsStRefTable.length() > 0){
				    		fsStreamlineReportingTypeString = fsStRefTable;
				    	}
				    }
					
					String postEmpTANFIndicatior = "";
						// '0' is treated as "no value", so no Yes/No lookup is made.
						if(edCargoBig[iLocation].getEfipEligSw()!='0'){
							postEmpTANFIndicatior = ReferenceTableManager.getValueByColumn(true, "YESNO",String.valueOf(edCargoBig[iLocation].getEfipEligSw()), "Description");
						}
						
						String reportingStatus = "";
						if(edCargoBig[iLocation].getSimplifiedReportingGrpCd() != null){
							reportingStatus = ReferenceTableManager.getValueByColumn(true, "EDSRGRPCD",String.valueOf(edCargoBig[iLocation].getSimplifiedReportingGrpCd()), "Description");
						}
						
						String benefitAmt = "";
						// For FS and TF, the shown benefit is benefit minus recoupment when that
						// is positive; otherwise it is the gross benefit. For example, 200 and 50
						// show 150.0, while 50 and 80 show 50.0.
						if(!"FS".equalsIgnoreCase(edCargoBig[iLocation].getProgramCd()) && !"TF".equalsIgnoreCase(edCargoBig[iLocation].getProgramCd())){
							benefitAmt = String.valueOf(edCargoBig[iLocation].getBenefitAmt());
						}
						else{
							double benefitAmount = edCargoBig[iLocation].getBenefitAmt() - edCargoBig[iLocation].getRecoupmentAmt();
							if(benefitAmount > 0)
								benefitAmt = String.valueOf(benefitAmount);
							else
								benefitAmt = String.valueOf(edCargoBig[iLocation].getBenefitAmt());
						}
						
						String reportingDueDt = "";
						if(edCargoBig[iLocation].getSemiAnnualReviewDt() != null){
							reportingDueDt = EdDateComparisons.getStringDate(edCargoBig[iLocation].getSemiAnnualReviewDt());
						}
						
						String clientShareAmt ="";
						// ABD, INST and HCBS delay reasons take the client share from eligibility.
						// Indicator 'I' gives 0. P, A and V query the share, with A passed as 'A'
						// and P or V passed as 'P'. The last returned row's liability wins, 0 is
						// used when no rows come back, and "" when the result is null. Any other
						// indicator leaves "".
						if("ABD".equals(edCargoBig[iLocation].getDelayRsnCd()) || "INST".equals(edCargoBig[iLocation].getDelayRsnCd()) || "HCBS".equals(edCargoBig[iLocation].getDelayRsnCd())){
							 if (edCargoBig[iLocation].getCurrentEligInd() == 'I') //set liability amount to zero
								 clientShareAmt = String.valueOf(0);
							 else if(edCargoBig[iLocation].getCurrentEligInd() == 'P' || edCargoBig[iLocation].getCurrentEligInd() == 'A' || edCargoBig[iLocation].getCurrentEligInd() == 'V'){
	        					EdMaClientShareCargo edMaClientShareCargo = new EdMaClientShareCargo();
	        					edMaClientShareCargo.setIndvId(edCargoBig[iLocation].getTargetPersonId());
	        					if(edCargoBig[iLocation].getCurrentEligInd() == 'A')
	        						edMaClientShareCargo.setCurrentEligInt('A');
	        					else if (edCargoBig[iLocation].getCurrentEligInd() == 'P' || edCargoBig[iLocation].getCurrentEligInd() == 'V')
	        						edMaClientShareCargo.setCurrentEligInt('P');
	        					edMaClientShareCargo.setCsStartDt(edCargoBig[iLocation].getPaymentBegDt());
	        					EdMaClientShareCollection edMaClientShareColl = new EdMaClientShareCollection();
	        					edMaClientShareColl.add(edMaClientShareCargo);
	        					EdMaClientShareCargo[] edMaClientShareCargos = (EdMaClientShareCargo[]) edMaClientShareColl.select("findByForClientSharePrem");
	        					if(null != edMaClientShareCargos){
	        						clientShareAmt = String.valueOf(0);
	        						for(EdMaClientShareCargo cs :edMaClientShareCargos){
	        							clientShareAmt = String.valueOf(cs.getLiabilityAmount());
	        						}
	        					}
							 }
						}
						else if("CWD".equals(edCargoBig[iLocation].getDelayRsnCd()) || "WWD".equals(edCargoBig[iLocation].getDelayRsnCd()))
							clientShareAmt = String.valueOf(edCargoBig[iLocation].getSpendDownAmt());
						else
							clientShareAmt = String.valueOf(0);
		      
						// CD records that require the 165 percent test add message ED1001 to the
						// request.
						if("CD".equalsIgnoreCase(edCargoBig[iLocation].getProgramCd()) && edCargoBig[iLocation].getFs165PercentTestReqSw() == 'Y'){
							List alErrorED = new ArrayList();
							List alPlacesED = new ArrayList();
							alErrorED.add("ED1001");
							setMessages(alErrorED,alPlacesED,request);
						}
		      
			hm.put("reportingDueDt", reportingDueDt);
			hm.put("categoriesOfEligibility",categoriesOfEligibility);
			hm.put("categoryOfEligibilityDesc",categoriesOfEligibilityDesc);
			hm.put("coverageGroup",coverageGroup);
			hm.put("monthlyRepDue",monthlyRepDateSting);
			hm.put("toaType",toaType);
			hm.put("toaTypee",tpCodeDi);
			hm.put("reportingStatus",reportingStatus);
			hm.put("postEmpTANFIndicatior", postEmpTANFIndicatior);
			hm.put("clientShareAmt",clientShareAmt);
			hm.put("benefitAmt",benefitAmt);
			hm.put("tanfToaType",typeOfAssistanceTanfString);
			hm.put("liheapToaType",typeOfAssistanceLiheapString);
			hm.put("liheapSharePercent", liheapSharePercentage);
			hm.put("nfEligRsltCdString",nfEligRsltCdString);
			hm.put("rscEligRsltCdString",rscEligRsltCdString);
			hm.put("finEligRsltCdString",finEligRsltCdString);
			hm.put("verificationStatusCdString",verificationStatusCdString);
			hm.put("cmEligRsltCdString",cmEligRsltCdString);
			hm.put("fsExpedited",fsExpeditedString);
			hm.put("fsStreamLineReportingTypeString",fsStreamlineReportingTypeString);
			hm.put("authStatus",authStatus);
			hm.put("AauthorizationStatusString",authorizationStatusCd);
			hm.put("typeOfAssistanceString", typeOfAssistanceString);
			hm.put("typeOfAssistanceCode", tpCodeDi);
			hm.put("edgmonthlystatusString",eligibilityStatus);
			hm.put("specialRevDate",specialRevDtString);
			hm.put("specialRevReason",spRevDescString);
			hm.put("reviewDueDt",revDueDtString);
			hm.put("INTERVIEW_DUE_DATE",intDueDtString);
			hm.put("certificationPeriod",getCertificationPeriodStr(edCargoBig[iLocation], revDueDt));
			hm.put("snapSw",snapSwString);
			hm.put("lateDetDate",lateDetDtString);
			hm.put("autoDisposeSw",autoDisposeSwString);
			hm.put("migrantHousehold",migrantHouseholdSwString);
			hm.put("shortCertificationIndicator",ShortCertSwString);
			hm.put("rasclSw",RASCLSwString);
			
			// Previously authorised eligibility records
			EdEligibilityCargo edCargo = new EdEligibilityCargo();
			EdEligibilityCollection edColl	= new EdEligibilityCollection();
	
			edCargo.setCaseNum(caseNumber);
			edColl.setCargo(edCargo);
			EdEligibilityCargo[] edEligCargo = (EdEligibilityCargo[])edColl.select("getEligibilityRecordsPrevAuth");		
			new EdEligibilityCollection();
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
			edEligibilityCargo.setCaseNum(caseNumber);
			// This runs on the same collection, and so the same case cargo, as the
			// previous-authorization query.
			EdEligibilityCargo[] edEligibilityCargo1 = (EdEligibilityCargo[])edColl.select("findByAllProgramsRunModeWithHistoryNew");
			DIUtil dIUtil = new DIUtil();
			Map previousAuth = dIUtil.getPrevouslyAuthorisedRecordListNew(edEligibilityCargo1,edEligCargo);
			hm.put("previouslyAuthorizedRecords", previousAuth);
			hm.put("currentEligIndicator", edCargoBig[iLocation].getCurrentEligInd());
			//Recoupment, Supplement, Overpayment and activity type fields
			hm.put("RecoupmentAmt", edCargoBig[iLocation].getRecoupmentAmt());
			if(!"FS".equalsIgnoreCase(edCargoBig[iLocation].getProgramCd()) && !"TF".equalsIgnoreCase(edCargoBig[iLocation].getProgramCd())){
				hm.put("SupplementAmt",edCargoBig[iLocation].getSupplementAmt());
			}
			else{
				// Applies the same net-of-recoupment rule as the benefit amount.
				double underPaymentAmt = edCargoBig[iLocation].getSupplementAmt() - edCargoBig[iLocation].getRecoupmentAmt();
				if(underPaymentAmt > 0)
					hm.put("SupplementAmt",underPaymentAmt);
				else
					hm.put("SupplementAmt",edCargoBig[iLocation].getSupplementAmt());
			}
			hm.put("OverPaymentAmt",edCargoBig[iLocation].getOverpaymentAmt());
			hm.put("activityType",edCargoBig[iLocation].getActivityType());
			//Discrepancy amounts to be displayed 
			BvDiscrepancyCollection bvCol = new BvDiscrepancyCollection();
			BvDiscrepancyCargo bvCargo = new BvDiscrepancyCargo();
			bvCargo.setCaseNum(caseNumber);
			bvCargo.setEdgTraceId(edCargoBig[iLocation].getEdgTraceId());
			bvCol.setCargo(bvCargo);
			BvDiscrepancyCargo[]  bvCargo1 = (BvDiscrepancyCargo[]) bvCol.select("findByCaseNumberEdgTraceId");
			// Only the first discrepancy row is shown. All four amounts are 0.0 when there are
			// none.
			if(null != bvCargo1 && bvCargo1.length > 0){
				hm.put("potentialOverpaymentAmount", bvCargo1[0].getPtOverpayAmt());
				hm.put("upaReduction",bvCargo1[0].getChargedAmt());
				hm.put("maximumOverpaymentAmount", bvCargo1[0].getCorrectChargedAmt());
				hm.put("actualOverpaymentAmount",bvCargo1[0].getOverpayAmt());
				}
			else {
				hm.put("potentialOverpaymentAmount", Double.valueOf("0"));
				hm.put("upaReduction",Double.valueOf("0"));
				hm.put("maximumOverpaymentAmount", Double.valueOf("0"));
				hm.put("actualOverpaymentAmount",Double.valueOf("0"));
			}
			DiDisableTabs  diDisableTabs = new DiDisableTabs();
			String pageIdDisable = (String)getSessionValue(request, "edgPageVisited");
	    	List disableTabNumbersEdg = diDisableTabs.getDisableTabNumbersEdg(edCargoBig[iLocation],pageIdDisable);
	    	List disableTabNumbersIndv = diDisableTabs.getDisableTabNumbersIndv(edCargoBig[iLocation],pageIdDisable);
			hm.put("disableTabEdgLevel", disableTabNumbersEdg);
			hm.put("disableTabIndvLevel",disableTabNumbersIndv);
			String householdTaxDesignation = "";
			long edgIndvId1 = 0;
			if(edIndvEligiCargo[iLoc].getTaxHhDesgnCd() !=null)
				householdTaxDesignation = ReferenceTableManager.getValueByColumn(true,"TAXHHDSGN",String.valueOf(edIndvEligiCargo[iLoc].getTaxHhDesgnCd()),"Description");
			if(edIndvEligiCargo[iLoc].getIndvId() !=0)
				edgIndvId1 = edIndvEligiCargo[iLoc].getIndvId();
			// The tax household designation is shown only when the assistance type category is
			// non-blank.
			if(null != toaType && !"".equals(toaType.trim())){
				hm.put("householdTaxdesignation", householdTaxDesignation);
			}
			else
				hm.put("householdTaxdesignation", "");
				
		}
		} catch(Exception e){
			Debug.println(e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Looks up the coverage group description of the eligibility record.
	 */
	private String getCoverageGroup(EdEligibilityCargo edEligibilityCargo,
			String toaType) {
		String coverageGroup = "";
		if(null != edEligibilityCargo.getCoverageGroup() && ("CD".equals(edEligibilityCargo.getProgramCd()))){
			coverageGroup = ReferenceTableManager.getValueByColumn(true,"EDCCAPTYPE",edEligibilityCargo.getCoverageGroup(),"Description");
		}
		if(null != edEligibilityCargo.getTitleCode() && "MA".equals(edEligibilityCargo.getProgramCd())){
			if("ACA".equals(toaType))
				coverageGroup = ReferenceTableManager.getValueByColumn(true,"EDCOVERAGEGROUP",edEligibilityCargo.getCoverageGroup(),"Description");
			else
				coverageGroup = ReferenceTableManager.getValueByColumn(true,"EDMACOVGRP",edEligibilityCargo.getTitleCode(),"Description");
		}
		return coverageGroup;
	}
	
	/**
	 * Builds "begin-end", or whichever side exists alone. The end is always the review due date,
	 * and a null review date gives "". The begin comes from the eligibility begin date; only FS
	 * falls back to the certification begin date. The program code must be non-null when the
	 * eligibility begin date is null.
	 */
	private String getCertificationPeriodStr(EdEligibilityCargo currenEligCargo, Timestamp reviewDueDt){
		if(null == reviewDueDt)
			return "";
		String certBegDtString = "";
		String certEndDtString = "";
		Timestamp certEndDt = reviewDueDt;
		Timestamp certBegDt = currenEligCargo.getEligibilityBegDt();
		if(certBegDt != null){
			certBegDtString = DateComparisons.getStringDateWithZero(certBegDt);
		}
		else if(currenEligCargo.getProgramCd().equals("FS")){
			certBegDtString = DateComparisons.getStringDateWithZero(currenEligCargo.getCertBegDt());
			if(certBegDtString==null){
				return "";
			}
		}
		if(certEndDt != null){
			certEndDtString = DateComparisons.getStringDateWithZero(certEndDt);
		}
		String certPeriod="";
		if(!"".equals(certBegDtString) && !"".equals(certEndDtString)){
			certPeriod=certBegDtString+"-"+certEndDtString;
		}else{
			if(!"".equals(certBegDtString)){
				certPeriod=certBegDtString;
			}else if(!"".equals(certEndDtString))
				certPeriod=certEndDtString;
		}
		return certPeriod;
	}
}
