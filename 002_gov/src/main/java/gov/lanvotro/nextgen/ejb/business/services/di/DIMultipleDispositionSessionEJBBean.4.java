package gov.lanvotro.nextgen.ejb.business.services.di;
import com.ixbevia.IE.codeValues.EnumTypes;
import gov.lanvotro.nextgen.business.rules.di.DiJspRefTableReader;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EligibilityDeterminationResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.common.util.DIConstants;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless
@TransactionManagement(TransactionManagementType.CONTAINER)
@LocalBean
public class DIMultipleDispositionSessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * Builds the eligibility results display collection from the eligibility cargos and their notice reasons.
	 * Eligibility records whose trace id is in ottfDisplayTraceIds are skipped.
	 * @throws Exception 
	 */
	public EligibilityDeterminationResultsCustomCollection populateEligCustomCollFromEligColl(Map request,
			EdEligibilityCargo[] edEligibility, EdEligNoticeReasonsCargo[] edeligNoticeResonCargo,ArrayList ottfDisplayTraceIds ) throws Exception{

		long edgTraceIdlong = 0;
		String typeOfAsst = null;
		String typeOfAsstDesc = null;

		java.sql.Timestamp paymentEndDt = null;
		String grantType = null;
		String grantTypeDesc = "";
		String paymentEndDtString = null;
		String benfitString = null;
		String blankValue = "  ";
		// hm must be non-null whenever a CDCS record has a coverage group, because the grant type
		// description is stored in it.
		HashMap hm = (HashMap)getSessionValue(request, "hm");

		final String[] netBeneFitTPCodes = DIConstants.NET_BENEFIT_DISPLAY;
		int netBeneFitTPlength = netBeneFitTPCodes.length;
		boolean displayDecider = false;
		boolean overSw = false;
		// Amounts use the currency format of the default locale.
		NumberFormat nf = NumberFormat.getCurrencyInstance();

		String cgStatusCd = null;
		String cgStatusCdDesc = null;
		char curEligInd;
		String edbcActionCd = null;
		Map authStatusMap = (HashMap)request.get("authStatusMap");
		Map edbcActionCdMap = (HashMap)request.get("edbcActionCdMap");
		String bfStatusDesc = null;
		String authorizationStatusTemp = null;
		String enable_next = "NO";
		DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
		// Both maps are loaded only when authStatusMap is missing from the request. The request
		// must therefore carry both maps or neither, since edbcActionCdMap is dereferenced later
		// without a null check.
		if(authStatusMap == null){
			authStatusMap = diJspRefTableReader.getRefTableCodeDesc("EDCURRIND");
			edbcActionCdMap = diJspRefTableReader.getRefTableCodeDesc("EDEDBCACTION");
		}

		EDBCMAPERFORMANCELogger.debug("It's working till here");
		// Keyed by semi-annual review date. A later row with the same date replaces an earlier
		// one.
		Map<java.sql.Timestamp, EdCaseRecertDatesCargo> monthlyReportingCargoMp   = new HashMap<java.sql.Timestamp, EdCaseRecertDatesCargo>();
		if (null != edEligibility && edEligibility.length>0 ) {
			// Recert dates of the case, keyed by semi-annual review date
			EdCaseRecertDatesCargo edCaseRecertCargo = new EdCaseRecertDatesCargo();
			EdCaseRecertDatesCollection edCaseRecertColl = new EdCaseRecertDatesCollection();
			// Recert dates are fetched once, using the first record's case number. All eligibility
			// records are expected to belong to that one case.
			edCaseRecertCargo.setCaseNum(edEligibility[0].getCaseNum()); 
			edCaseRecertCargo.setProgramCd("TF"); 
			edCaseRecertCargo.setReviewPendingCd("RC");
			edCaseRecertColl.setCargo(edCaseRecertCargo);
			EdCaseRecertDatesCargo[] edCaseRecertCargos = (EdCaseRecertDatesCargo[])edCaseRecertColl.select("findByCaseNumber");
			if(null != edCaseRecertCargos){
				for(EdCaseRecertDatesCargo cargo : edCaseRecertCargos){
					monthlyReportingCargoMp.put(cargo.getSemiAnnualReviewDt(), cargo);
				}
			}
		}

		EligibilityDeterminationResultsCustomCollection eligCustomCollec = new EligibilityDeterminationResultsCustomCollection();
		for (int i = 0; i< edEligibility.length; i++)
		{
			// Both flags are reset for each record; otherwise a true value from an earlier record
			// would carry over.
			overSw = false;
			displayDecider = false;  

			EligibilityDeterminationResultsCustomCargo eligCustomCargo = new EligibilityDeterminationResultsCustomCargo ();
			//PS.TRACEID
			edgTraceIdlong = edEligibility[i].getEdgTraceId();
			eligCustomCargo.setEdgTraceId(edEligibility[i].getEdgTraceId());

			curEligInd = edEligibility[i].getCurrentEligInd();

			// The list must hold Long objects for a match, because contains() uses equals() and a
			// Long never equals an Integer with the same value. A null or empty list lets every
			// record through.
			if((ottfDisplayTraceIds == null || ottfDisplayTraceIds.isEmpty())|| !ottfDisplayTraceIds.contains(new Long(edgTraceIdlong))){
				//PS.TOA
				typeOfAsst = edEligibility[i].getTypeOfAssistanceCd();
				String toaTanf = edEligibility[i].getCoverageGroup();


				// typeOfAsstDesc is declared outside the loop and is not cleared. When this record
				// has no type of assistance code, the description from the previous record is
				// still used below.
				if ( typeOfAsst!= null && typeOfAsst.length() > 0){
					
					if("TP01".equals(typeOfAsst) && (toaTanf !=null)){
						typeOfAsstDesc = 	ReferenceTableManager.getValueByColumn(true,"EDTANFTYPE",toaTanf,"Description");
					}else if("TP09".equals(typeOfAsst) && (edEligibility[i].getFsExpeditedSw() == 'Y')){
						typeOfAsstDesc		 = "SNAP-Expedited";
					}else{
						typeOfAsstDesc = 	ReferenceTableManager.getValueByColumn(true,"EDTOA",typeOfAsst,"Description");
					}
				}
				// Concatenating with "" turns a null program or status code into the text "null",
				// so the comparisons below never throw.
				String programCd = "" + edEligibility[i].getProgramCd();
				String cgStatusCode = "" + edEligibility[i].getCgStatusCd();
				boolean noticeReasonFound = false;
				if("MA".equalsIgnoreCase(programCd))
				{
					EdIndvEligibilityCargo edIndvEligibiltyCargo = new EdIndvEligibilityCargo();
					edIndvEligibiltyCargo.setCaseNum(edEligibility[i].getCaseNum());
					edIndvEligibiltyCargo.setEdgTraceId(edEligibility[i].getEdgTraceId());
					edIndvEligibiltyCargo.setTargetSw('Y');
					EdIndvEligibilityCollection edIndvEligibiltyCollection = new EdIndvEligibilityCollection();
					edIndvEligibiltyCollection.add(edIndvEligibiltyCargo);
					EdIndvEligibilityCargo[] edIndvEligibiltyCargoArray = null;
					edIndvEligibiltyCargoArray = (EdIndvEligibilityCargo[]) edIndvEligibiltyCollection.select("findByCaseNumTraceIdTargetSw");
					if(null != edIndvEligibiltyCargoArray && edIndvEligibiltyCargoArray.length>0)
					{
						DcIndvCargo dcIndvCargo = new DcIndvCargo();
						dcIndvCargo.setIndvId(edIndvEligibiltyCargoArray[0].getIndvId());
						DcIndvCollection dcIndvCollection = new DcIndvCollection();
						dcIndvCollection.add(dcIndvCargo);
						DcIndvCargo[] dcIndvCargoArray = null;
						dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndividualId");
						if(null != dcIndvCargoArray && dcIndvCargoArray.length>0)
						{
							eligCustomCargo.setName(dcIndvCargoArray[0].getName());
						}
					}
				}
				// checking if a notice reason exists for the traceid/programCd
				if(null != edeligNoticeResonCargo && edeligNoticeResonCargo.length>0){
					for(int a =0; a< edeligNoticeResonCargo.length;a++){
						if(edeligNoticeResonCargo[a].getEdgTraceId() == edEligibility[i].getEdgTraceId()){
							String noticeReasons = edeligNoticeResonCargo[a].getFailureReasonCode();
							if(null != noticeReasons && !noticeReasons.trim().equals("")){
								// The failure reason string may hold several codes, so each code
								// is found by substring search rather than an exact match.
								if(((programCd.equalsIgnoreCase("TF")))&&((noticeReasons.indexOf("EL0031")!= -1)||(noticeReasons.indexOf("EL0039")!= -1)||(noticeReasons.indexOf("EL1048")!= -1))){
									noticeReasonFound = true;
									break;
								}else if((programCd.equalsIgnoreCase("MA") || programCd.equalsIgnoreCase("ME"))&&((noticeReasons.indexOf("EL0033")!= -1)||(noticeReasons.indexOf("EL0039")!= -1)||(noticeReasons.indexOf("EL0113")!= -1))){
									noticeReasonFound = true;
									break;
								}else if( programCd.equalsIgnoreCase("MC") && ((noticeReasons.indexOf("EL0039")!= -1)||(noticeReasons.indexOf("EL0120")!= -1))){
									noticeReasonFound = true;
									break;
								}
							}
						}
					}
				}
				//PS.TOA

				if ( typeOfAsstDesc!= null && typeOfAsstDesc.length() > 0){

					// A denial carrying one of the listed reasons shows a program-level label,
					// Medicaid or Medicare Cost Sharing, instead of the type of assistance
					// description.
					if(noticeReasonFound && cgStatusCode.equalsIgnoreCase("DN")){
						if(!programCd.equals("MA")&& !programCd.equals("ME")) {
							if(programCd.equals("MC")){
								eligCustomCargo.setTypeOfAssistanceCd("Medicare Cost Sharing");
							}else{
								eligCustomCargo.setTypeOfAssistanceCd(typeOfAsstDesc);
							}
						}else{
							eligCustomCargo.setTypeOfAssistanceCd("Medicaid");
						}
					}else{
						if(programCd.equals("LI")){
							String toaDescr = ReferenceTableManager.getValueByColumn(true,"EDLIHEAPTYPE",edEligibility[i].getCoverageGroup(),"DESCRIPTION");
							eligCustomCargo.setTypeOfAssistanceCd(toaDescr);
						}else{
							eligCustomCargo.setTypeOfAssistanceCd(typeOfAsstDesc);
						}
					}
				}else {
					if(noticeReasonFound && cgStatusCode.equalsIgnoreCase("DN")){
						if(!programCd.equals("MA")&& !programCd.equals("ME")){ 
							if(programCd.equals("MC")){
								eligCustomCargo.setTypeOfAssistanceCd("Medicare Cost Sharing");
							}else{
								eligCustomCargo.setTypeOfAssistanceCd(typeOfAsst);
							}
						}
						
						else{
							eligCustomCargo.setTypeOfAssistanceCd("Medicaid");
						}
					}else{
						if ( typeOfAsst!= null){
							eligCustomCargo.setTypeOfAssistanceCd(typeOfAsst );
						}else{
							eligCustomCargo.setTypeOfAssistanceCd( " ");
						}
					}
				}

				// toaCode and indivId both start as the raw code. toaCode is replaced by the short
				// description only when a code is present.
				eligCustomCargo.setToaCode(typeOfAsst);
				eligCustomCargo.setIndivId(typeOfAsst);
				if ( typeOfAsst!= null && typeOfAsst.length() > 0){
					eligCustomCargo.setToaCode( ReferenceTableManager.getValueByColumn(true,"EDTOA",typeOfAsst,"ShortDescription") );
					eligCustomCargo.setTpcode( ReferenceTableManager.getValueByColumn(true,"EDTOA",typeOfAsst,"Description") );
				}

				//PS: PaymentEndDt
				paymentEndDt = edEligibility[i].getPaymentEndDt();
				if ( paymentEndDt !=null) {
					paymentEndDtString = DateComparisons.getStringDateWithZero( edEligibility[i].getPaymentEndDt()) ;
				}else
				{
					// With no payment end date the period reads as the begin date, then " - ",
					// then two blanks.
					paymentEndDtString = blankValue ;
				}
				//PS: Verification
				eligCustomCargo.setVerification( blankValue);

				//PS: UNITSIZE
				eligCustomCargo.setUnitSize( edEligibility[i].getCgSize());

				//PS: BenefitPeriod
				benfitString = DateComparisons.getStringDateWithZero (edEligibility[i].getPaymentBegDt())+ " - "+ paymentEndDtString;
				eligCustomCargo.setBenefitPeriod( benfitString );

				if (edEligibility[i].getCurrentEligInd()=='P') {
					if("DN".equalsIgnoreCase(edEligibility[i].getCgStatusCd()) || "TN".equalsIgnoreCase(edEligibility[i].getCgStatusCd())){
						eligCustomCargo.setIndvName("Not Required" );
					}else {
						eligCustomCargo.setIndvName("Pending" );
					}
				}else if(edEligibility[i].getCurrentEligInd() =='A' ){
					// The lookup matches the record's estimated eligibility end date against the
					// semi-annual review dates stored above. Timestamp keys must be equal to the
					// nanosecond.
					EdCaseRecertDatesCargo edCaseRecertDatesCargo = monthlyReportingCargoMp.get(edEligibility[i].getEstimatedEligEndDt());
					if(null !=edCaseRecertDatesCargo && edCaseRecertDatesCargo.getCertOverrideSw() == 'Y' ) {
						eligCustomCargo.setIndvName("Completed" );
					}else{
						eligCustomCargo.setIndvName("Pending" );
					}
				}else if(edEligibility[i].getCurrentEligInd() =='V' ){
					eligCustomCargo.setIndvName("Completed" );
				}
				//PS: NET BENIFIT AMOUNT and CURRENT ELIG.STATUS
				//the net amount is displayed only for the type of assistance codes in NET_BENEFIT_DISPLAY
				if ( typeOfAsst!= null && typeOfAsst.length() > 0)				
				for(int j=0;j<netBeneFitTPlength;j++) {
					if (typeOfAsst.equals(netBeneFitTPCodes[j])){
						displayDecider = true;
						break;
					}
				}


				// Amounts are shown only for codes in NET_BENEFIT_DISPLAY; every other code shows
				// "--".
				if (!displayDecider){
					eligCustomCargo.setNetBenefitAmt("--");
				}else{
					if (edEligibility[i].getProgramCd().equals( "MA")){
						eligCustomCargo.setNetBenefitAmt( nf.format(edEligibility[i].getBenefitAmt()) );
					}
					else if("TF".equalsIgnoreCase(edEligibility[i].getProgramCd()) || "FS".equalsIgnoreCase(edEligibility[i].getProgramCd()) ){ 
						// For TF and FS, action codes 32 and 51 show the supplement amount and 53
						// shows the overpayment amount.
						if("32".equals(edEligibility[i].getEdbcActionCd())|| "51".equals(edEligibility[i].getEdbcActionCd()) ){ 
							eligCustomCargo.setNetBenefitAmt( nf.format(Double.valueOf(edEligibility[i].getSupplementAmt())) );	
						}else if("53".equals(edEligibility[i].getEdbcActionCd())){
							eligCustomCargo.setNetBenefitAmt( nf.format(Double.valueOf(edEligibility[i].getOverpaymentAmt())) );	
						}else{
							eligCustomCargo.setNetBenefitAmt( nf.format(Double.valueOf(edEligibility[i].getNetBenefitAmt())) );
						}
					}
					else{
						eligCustomCargo.setNetBenefitAmt( nf.format(edEligibility[i].getNetBenefitAmt()) );
					}
				}


				// These program-specific amounts replace whatever was set above, whatever
				// displayDecider says.
				if("LI".equalsIgnoreCase(programCd)){
					eligCustomCargo.setSsDisplayMessage(edEligibility[i].getAidTypeCpde());
					// The payment amount is shown with a percent sign appended.
					eligCustomCargo.setAuditUserId(edEligibility[i].getPaymentAmt()+"%");
					eligCustomCargo.setNetBenefitAmt(""+nf.format(edEligibility[i].getNetBenefitAmt()));
				}else if("CD".equalsIgnoreCase(programCd)){
					if("CC".equals(edEligibility[i].getCoverageGroup())){
						eligCustomCargo.setNetBenefitAmt( nf.format(Double.valueOf(edEligibility[i].getCopayAmt())));
					}else{
						eligCustomCargo.setNetBenefitAmt( "Waived");
					}
				}else if("MA".equalsIgnoreCase(programCd)){
					if('Y'==edEligibility[i].getEdgSsiSw())
						eligCustomCargo.setNetBenefitAmt( nf.format(Double.valueOf(edEligibility[i].getSpendDownAmt())));
					else{
						// An MA record whose SSI switch is not 'Y' shows zero in the default
						// locale's currency format.
						double a = 0.00;
						eligCustomCargo.setNetBenefitAmt(nf.format(a));
					}
				}

				curEligInd = edEligibility[i].getCurrentEligInd();
				if ( curEligInd == 'P'|| curEligInd == 'T' || curEligInd == 'V' || curEligInd == 'Y' || curEligInd == 'I' )
				{
					authorizationStatusTemp = "Not Authorized";
				}
				else{
					// An indicator with no entry in the reference map is shown as the raw
					// indicator character.
					authorizationStatusTemp = (String) authStatusMap.get(String.valueOf(curEligInd));
					if (authorizationStatusTemp == null)
						authorizationStatusTemp = String.valueOf(curEligInd);
				}

				eligCustomCargo.setAuthorizationStatus(authorizationStatusTemp);

				String edbcActionCdDesc = "";

				// An 'I' or 'Y' indicator is shown as potentially eligible unless the status is
				// denied or terminated.
				if((edEligibility[i].getCurrentEligInd() == 'I' || edEligibility[i].getCurrentEligInd() == 'Y') && !("DN".equalsIgnoreCase(edEligibility[i].getCgStatusCd()) || "TN".equalsIgnoreCase(edEligibility[i].getCgStatusCd()))){
					edbcActionCdDesc = "Potentially Eligible";
				}
				else{
					// edbcActionCd is only assigned further down the loop, so here it still holds
					// the previous record's action code, or null on the first record.
					if(edbcActionCd != null) {
						edbcActionCdDesc = ReferenceTableManager.getValueByColumn(true,"EDEDBCACTION",edbcActionCd,"Description");
					}
				}
				eligCustomCargo.setEligStatus( edbcActionCdDesc);
				eligCustomCargo.setNotCovered(String.valueOf(edEligibility[i].getNotCoveredSw()));


				// grant type description is shown only for CDCS
				grantType = edEligibility[i].getCoverageGroup();
				if( grantType!= null && grantType.length() > 0)
				{
					if ("CDCS".equals( typeOfAsst) ){

						grantTypeDesc = ReferenceTableManager.getValueByColumn(true,"EDCCAPTYPE",grantType,"Description");
						hm.put("grantType", grantTypeDesc);
						eligCustomCargo.setAuditUserId(grantTypeDesc);
					}
				}


				//PS: EDBC ACTION CODE
				edbcActionCd = edEligibility[i].getEdbcActionCd();
				//display descriptions based on the Edbc action code
				if( edbcActionCd != null) { 
						// Action code 99 deliberately displays as blank.
						if(edbcActionCd.equals("99") ) {
							cgStatusCdDesc = blankValue;
						}else {
							cgStatusCdDesc = (String) edbcActionCdMap.get(edbcActionCd);
						}
						if(cgStatusCdDesc == null)
							cgStatusCdDesc = blankValue;
				}
				else {
					cgStatusCd= edEligibility[i].getCgStatusCd();
					cgStatusCdDesc = blankValue;
					// With no action code, the status text comes from the coverage group status.
					// An indicator of 'T' leaves it blank.
					if(cgStatusCd != null && curEligInd != 'T') {
						if(cgStatusCd.equals("AP"))
							cgStatusCdDesc= "Approved";
						else if(cgStatusCd.equals("PE"))
							cgStatusCdDesc= "Pending";
						else if(cgStatusCd.equals("DN"))
							cgStatusCdDesc= "Denied";
						else if(cgStatusCd.equals("TN"))
							cgStatusCdDesc= "Terminated";
					}
				}

				// Approved MA records with a 'D' change switch show this text split over three
				// display lines.
				if ("MA".equalsIgnoreCase(edEligibility[i].getProgramCd()) && "AP".equalsIgnoreCase(edEligibility[i].getCgStatusCd())
						&& edEligibility[i].getEidChangeSw() == 'D') {
					cgStatusCdDesc = "Client\nShare\nDecreased";
				}

				// This replaces the eligibility status set earlier in the loop.
				eligCustomCargo.setEligStatus(cgStatusCdDesc);

				String monthlyReport = getMRStatus(edEligibility[i]);
				// This replaces the name set from the current eligibility indicator above.
				eligCustomCargo.setIndvName(monthlyReport);
				
				if (!(edEligibility[i].getBenefitStatus() != null
						&& edEligibility[i].getProgramCd() != null
						&& edEligibility[i].getEdbcActionCd() != null
						&& edEligibility[i].getBenefitStatus().equals("SU")
						&& edEligibility[i].getProgramCd().equals("CC")
						&& edEligibility[i].getEdbcActionCd().equals("57"))
						&& (edEligibility[i].getBenefitStatus()!=null)
						&& ( edEligibility[i].getTypeOfAssistanceCd().equals("G2SM") ||
								edEligibility[i].getTypeOfAssistanceCd().equals("G2PM")  ||
								edEligibility[i].getTypeOfAssistanceCd().equals("G2UM")  ||				
								edEligibility[i].getTypeOfAssistanceCd().equals("G2CM") )  
								&& (edEligibility[i].getBenefitStatus().equals("IN")
										|| edEligibility[i].getBenefitStatus().equals("DE"))){
					bfStatusDesc = "Change";
				}
				// getCgStatusCd() must be non-null here, because equals() is called on it
				// directly.
				if((((curEligInd == 'V') ||  (curEligInd =='P') ) && (edEligibility[i].getCgStatusCd().equals("PE")))){
					authorizationStatusTemp = "Pending" ;
				}
				else{
					if (curEligInd == 'P' || curEligInd == 'T' || curEligInd == 'V' )
					{
						authorizationStatusTemp = "Not Authorized";
					}
					else{
						if (curEligInd == 'A' || curEligInd =='V'){
							enable_next = "YES";
						}
						SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");

						// This builds three lines: the status description, the updating user, and
						// the update date as MM-dd-yyyy.
						authorizationStatusTemp = (String) authStatusMap.get(String.valueOf(curEligInd)) + "\n"
						+ edEligibility[i].getUpdateUserId() + "\n"
						+ format.format(edEligibility[i].getUpdateDt());
						if (authorizationStatusTemp == null)
							authorizationStatusTemp = String.valueOf(curEligInd);
					}
				}
				// A 'Q' indicator always overrides the status computed above.
				if(curEligInd == 'Q'){
					eligCustomCargo.setAuthStatus("Pseudo Authorized");
					eligCustomCargo.setAuthorizationStatus("Pseudo Authorized");
				}else{
					eligCustomCargo.setAuthStatus( authorizationStatusTemp);
					eligCustomCargo.setAuthorizationStatus( authorizationStatusTemp);
				}
				if( "FS".equalsIgnoreCase(programCd) ) {
					eligCustomCargo.setOthers(edEligibility[i].getTitleCode());
					eligCustomCargo.setAuditUserId(edEligibility[i]
					                                             .getBenefitStatus());
					eligCustomCargo.setUpdateUserId(edEligibility[i]
					                                              .getHouseholdTypeCd());
					eligCustomCargo.setEdbcActionCd(edEligibility[i].getEdbcActionCd());
					eligCustomCargo.setActivityType(edEligibility[i].getActivityType());
					eligCustomCargo.setBenefitBegDt( edEligibility[i].getPaymentBegDt());
					eligCustomCargo.setFailureRsnCd(edgTraceIdForNoticeReason(edeligNoticeResonCargo, edEligibility[i]));
					// An FS record in IN mode with denied prior months carries the application
					// date and the DENIED action code as its prior-month values.
					if(EnumTypes.EnumCaseMode.IN.toString().equals(edEligibility[i].getActivityType()) && arePriorMonthsDenied(edEligibility,edEligibility[i])){
						eligCustomCargo.setPriorBenefitBegDt(edEligibility[i].getApplicationDt());
						eligCustomCargo.setPriorEDBCActionDt(String.valueOf(EnumTypes.EnumEDBCActionCode.DENIED.getValue()));
					}
				}

				if(edEligibility[i].getEdgOverrideSw() == 'Y')
					overSw = true;

				if(overSw){
					eligCustomCargo.setOverride("Y");
				}	else {
					eligCustomCargo.setOverride("N");
				}

				eligCustomCollec.add(eligCustomCargo);
				
			}

		}
		
		return eligCustomCollec;
	}
}
