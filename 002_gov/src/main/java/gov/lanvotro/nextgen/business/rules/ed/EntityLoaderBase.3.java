package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStfsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class EntityLoaderBase {

	public IEntityFactory ef = null;
	protected Timestamp tsEDM = null;
	protected Timestamp tsBiCutOffDt = null;
	private Calendar c = new GregorianCalendar();
	protected String sPgmCd = null;
	protected String sTOA = null;
	String sActivityType = null;

	public IEntity populateEdgGroup(IEntity aEdgGroup,
			EgDataHandler edh, FinDataHandler fdh,
			EligDetail aEligDetailUAPrevProc, EligDetail[] arrEligDetailUAPrevProc) throws EDBCException, RulesException {

		try {
		
			//Populate EDG Group entity
			EligDetail eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();
			EdEligibilityCargo aEdEligCargo = eligDetailUnAuth.getEdEligibilityCargo()[0];
			
			if (aEdEligCargo.getProgramCd() != null) {
				sPgmCd  = aEdEligCargo.getProgramCd();
				aEdgGroup.populate("ProgramCd", aEdEligCargo.getProgramCd().toLowerCase().trim());				
			}
			
			if (aEdEligCargo.getTypeOfAssistanceCd() != null) {
				sTOA = aEdEligCargo.getTypeOfAssistanceCd();
				aEdgGroup.populate("TypeOfAssistance", aEdEligCargo.getTypeOfAssistanceCd().toLowerCase().trim());
			}

			if (aEdEligCargo.getPaymentBegDt() != null) {
				aEdgGroup.populate("EDM", ef.getRObject(aEdEligCargo.getPaymentBegDt()));
				if (aEdEligCargo.getProgramCd() != null && aEdEligCargo.getProgramCd().equalsIgnoreCase("FS")) {
					StringBuffer liheapCode = new StringBuffer("LIHEAP");
					liheapCode.append(DateComparisons.getYYYY(aEdEligCargo.getPaymentBegDt()));
					aEdgGroup.populate("liheapCode", ef.getRObject(liheapCode.toString()));
				}
			}
			
			if (aEdEligCargo.getCgSize() != 0) {
				aEdgGroup.populate("LTCCGSize" ,ef.getRObject(aEdEligCargo.getCgSize()));
			}
			
			if (aEdEligCargo.getHomelessHouseholdSw() != '\u0000') {
				aEdgGroup.populate("Homeless", ef.getRBoolean(aEdEligCargo.getHomelessHouseholdSw()));
			}
			
			if (aEdEligCargo.getFsCatEligCd() != null) {
				String catElig = aEdEligCargo.getFsCatEligCd();
				if (catElig.equalsIgnoreCase("T") || catElig.equalsIgnoreCase("S") || catElig.equalsIgnoreCase("Y")){
					aEdgGroup.populate("CatEligible", ef.getRObject(true));
				}
				if (catElig.equalsIgnoreCase("C")) {
					aEdgGroup.populate("TANFNonCashCatEligible", ef.getRObject(true));
				}
			}
			if (aEdEligCargo.getCatEligSw() == 'Y') {
				aEdgGroup.populate("CategoricallyEligSw", ef.getRObject(true));
			}
			if (aEdEligCargo.getMigrantHouseholdSw() != '\u0000') {
				aEdgGroup.populate("MigrantHH", ef.getRBoolean(aEdEligCargo.getMigrantHouseholdSw()));
			}
			
			if (aEdEligCargo.getActivityType() != null) {
				sActivityType = aEdEligCargo.getActivityType();
				aEdgGroup.populate("ActivityType",aEdEligCargo.getActivityType().toLowerCase().trim());
			}
			
			if (aEdEligCargo.getFs165PercentTestReqSw() != '\u0000') {
				aEdgGroup.populate("FS165TestReq", ef.getRBoolean(aEdEligCargo.getFs165PercentTestReqSw()));
			}

			if (aEdEligCargo.getPaymentEndDt() != null) {
				aEdgGroup.populate("PaymentEndDt",ef.getRObject(aEdEligCargo.getPaymentEndDt()));
			}
			
			if (aEdEligCargo.getEligibilityBegDt() != null) {
				aEdgGroup.populate("EligBegDt", ef.getRObject(aEdEligCargo.getEligibilityBegDt()));
				c.setTime(aEdEligCargo.getEligibilityBegDt());
				aEdgGroup.populate("DayOfEligBegDt", ef.getRObject(c.get(Calendar.DATE)));
			}
			
			if (aEdEligCargo.getNfEligRsltCd() != null) {
				aEdgGroup.populate("NfEligRsltCd",aEdEligCargo.getNfEligRsltCd().toLowerCase().trim());
			}
			
			if (aEdEligCargo.getRscEligRsltCd() != null) {
				aEdgGroup.populate("RscEligRsltCd",aEdEligCargo.getRscEligRsltCd().toLowerCase().trim());
			}

			if (aEdEligCargo.getOttanfRsltCd() != null) {
				aEdgGroup.populate("OTTFRsltCd",aEdEligCargo.getOttanfRsltCd().toLowerCase().trim());
			}

			if (aEdEligCargo.getFinEligTestReqSw() != '\u0000') {
				aEdgGroup.populate("FinEligTestReq", ef.getRBoolean(aEdEligCargo.getFinEligTestReqSw()));
			}
			// a failed resource test skips the financial eligibility test
			if (aEdEligCargo.getRscEligRsltCd() != null && aEdEligCargo.getRscEligRsltCd().equalsIgnoreCase("FL")) {
				aEdgGroup.populate("FinEligTestReq", false);
			}
			
			// set the certification date(EDBC run date) for all cases
			Timestamp tsCurrentDt = DateComparisons.getRunDate();
			aEdgGroup.populate("CertificationDt", ef.getRObject(tsCurrentDt));
			c.setTime(tsCurrentDt);
			aEdgGroup.populate("DayOfCertificationDt", ef.getRObject(c.get(Calendar.DATE)));
			
					if (aEdEligCargo.getActivityType() != null){
						Timestamp tsEdbcRunDt = aEdEligCargo.getEdbcRunDt();
						if(!sActivityType.equalsIgnoreCase("IN")){
						if(DateComparisons.dateLTEQDateInTimestamp(tsEDM, tsEdbcRunDt))
							aEdgGroup.populate("HistoricMnth", ef.getRObject(true));
						 
						else if (DateComparisons.dateGTDateInTimestamp(tsEdbcRunDt, tsBiCutOffDt))
							 aEdgGroup.populate("HistoricMnth", ef.getRObject(true));
					}
				}
			
			EdEligRscBudgetCargo edEligRscCargo = eligDetailUnAuth.getEdEligRscBudgetCargo()[0];
			if (edEligRscCargo != null) {
				aEdgGroup.populate("TotLiqRscAmt", ef.getRObject(edEligRscCargo.getLiqRscAmt()));
				aEdgGroup.populate("AssetCopayAmt", ef.getRObject(edEligRscCargo.getSerRscCopayAmt()));
			}			
		
			// for recert cases
			if (eligDetailUnAuth.getEdCaseRecertDatesCargo() != null) {
				EdCaseRecertDatesCargo edCaseRecertCargo = eligDetailUnAuth.getEdCaseRecertDatesCargo()[0];
				if (edCaseRecertCargo != null) {
					Timestamp recertReveiwDueDt = edCaseRecertCargo.getRecertReviewDueDt();
					Timestamp nextMonthOfReveiwDt = DateComparisons.addMonths(recertReveiwDueDt, 1); 
					aEdgGroup.populate("FirstMnthOfRecert", ef.getRObject(nextMonthOfReveiwDt));
					aEdgGroup.populate("CompleteReviewDt",ef.getRObject(recertReveiwDueDt));
					aEdgGroup.populate("ReviewSeqNum",ef.getRObject(edCaseRecertCargo.getRecertReviewSeqNum()));
					
				}				
			} else if (sActivityType.equals("IN"))	{
				aEdgGroup.populate("InitialCertDt", ef.getRObject(tsCurrentDt));
			}
			
			EligDetail[] eligDetailAllUnAuthRecrdsforTma = arrEligDetailUAPrevProc;
			boolean tmaExistPrev = false;
			
			/**** Logic for Tma in the month before the EDM ****/
			if (arrEligDetailUAPrevProc != null && eligDetailAllUnAuthRecrdsforTma.length > 0){ 
				int lengthUnAuthTma = eligDetailAllUnAuthRecrdsforTma.length;
				
				for (int i = 0; i < lengthUnAuthTma; i++){
					if (eligDetailAllUnAuthRecrdsforTma[i] != null &&
							eligDetailAllUnAuthRecrdsforTma[i].getEdEligibilityCargo() != null) {
						EdEligibilityCargo edEligUnAuthPrevCargo = 
							eligDetailAllUnAuthRecrdsforTma[i].getEdEligibilityCargo()[0];
						
						if (edEligUnAuthPrevCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP07")
								|| (edEligUnAuthPrevCargo.getTmaGrpReqSw() == 'Y' && edEligUnAuthPrevCargo.getTmaTypeCd().equalsIgnoreCase("TP07"))) {
							Timestamp tempMonthPrev = DateComparisons.getFirstDayOfDate(DateComparisons.subMonths(tsEDM,1));
							Timestamp currentMonth = 
								DateComparisons.getFirstDayOfDate(edEligUnAuthPrevCargo.getPaymentBegDt());
							if (DateComparisons.dateEqualsDateInTimestamp(tempMonthPrev, currentMonth)) {
								aEdgGroup.populate("TmaExistPrev", ef.getRObject(true));
								tmaExistPrev = true;
							}
						} 
					}
				}
			}
			
			//Logic for authorized Tma covering the EDM
			if (!tmaExistPrev){
				EligDetail eligDetailAllAuthRecrdsforTma = edh.getEligDetail()[1];
				if (eligDetailAllAuthRecrdsforTma != null){
					EdEligibilityCargo[] arrEdEligAuthForTma = eligDetailAllAuthRecrdsforTma.getEdEligibilityCargo();
					if (arrEdEligAuthForTma != null && arrEdEligAuthForTma.length > 0)
					{
						int lengthforTmaAuth = arrEdEligAuthForTma.length;
						
						for (int i= 0; i < lengthforTmaAuth; i++){
							EdEligibilityCargo edEligTmaAuth = arrEdEligAuthForTma[i];
							if ((edEligTmaAuth.getTypeOfAssistanceCd().equalsIgnoreCase("TP07"))
								&& 
								 DateComparisons.dateLTEQDateInTimestamp(edEligTmaAuth.getPaymentBegDt(),tsEDM) &&
								 (edEligTmaAuth.getPaymentEndDt() == null || 
								  DateComparisons.dateGTEQDateInTimestamp(edEligTmaAuth.getPaymentEndDt(),tsEDM)))
							{
								aEdgGroup.populate("TmaExistPrev", ef.getRObject(true));
							}
						}
					}
				}
			}
			
			//Logic for Tma received for 12 months
			EligDetail eligDetailAllAuthRecrdsforTma = edh.getEligDetail()[1];
			if (eligDetailAllAuthRecrdsforTma != null) {
				EdEligibilityCargo[] edEligCargos = eligDetailAllAuthRecrdsforTma.getEdEligibilityCargo();
				if (edEligCargos != null && edEligCargos.length > 0) {
					for (int i=0; i < edEligCargos.length;i++) {
						if("TP07".equalsIgnoreCase(edEligCargos[i].getTypeOfAssistanceCd()) && 
								(edEligCargos[i].getCgStatusCd().equals("AP")) ) {
							if (DateComparisons.dateGTDateInTimestamp(tsEDM ,edEligCargos[i].getEstimatedEligEndDt())){
								aEdgGroup.populate("Received12MonthsOfTMA", ef.getRObject(true));
								break;
							} 
						}
					}
				}
			}						
			
			if (eligDetailUnAuth.getEdCaseRecertDatesCargo() != null && eligDetailUnAuth.getEdCaseRecertDatesCargo().length > 0) {
				for (int i=0; i < eligDetailUnAuth.getEdCaseRecertDatesCargo().length; i++) {
					EdCaseRecertDatesCargo edCaseRecertCargo = eligDetailUnAuth.getEdCaseRecertDatesCargo()[i];
					if( aEdEligCargo.getEdgNum() == edCaseRecertCargo.getEdgNum())
						aEdgGroup.populate("RecertReviewDt", ef.getRObject(edCaseRecertCargo.getRecertReviewDueDt()));
				}
			}
			
			// Spend down check over the three months before the recert review month
			if (sTOA.equalsIgnoreCase("G2CM") || sTOA.equalsIgnoreCase("G2PM") 
					|| sTOA.equalsIgnoreCase("G2SM") || sTOA.equalsIgnoreCase("G2UM")) {
				EligDetail[] eligDetailAllUnAuthRecrds = arrEligDetailUAPrevProc;
				EligDetail eligDetailAllAuthRecrds = edh.getEligDetail()[1];
				Timestamp recReviewDt = null;
				Timestamp tempDate = null;
				Timestamp tempEligBegDt = null;
				if (eligDetailUnAuth.getEdCaseRecertDatesCargo() != null) {
					EdCaseRecertDatesCargo edCaseRecertCargo = eligDetailUnAuth.getEdCaseRecertDatesCargo()[0];
					recReviewDt = edCaseRecertCargo.getRecertReviewDueDt();
					tempDate = DateComparisons.subMonths(recReviewDt, 2);
					
					if (edCaseRecertCargo != null) {
					aEdgGroup.populate("RecertReviewDt", ef.getRObject(edCaseRecertCargo.getRecertReviewDueDt()));
						int cnt = 0;
						for (int j=0; j<3; j++) {
							boolean spDownMet = false;
							boolean fndRecord = false;
							// First look in unauth records
							if ((arrEligDetailUAPrevProc != null) && eligDetailAllUnAuthRecrds.length > 0) {  
								for (int i = 0 ; i < eligDetailAllUnAuthRecrds.length ; i ++) {
									if (eligDetailAllUnAuthRecrds[i] != null) {
										EdEligibilityCargo edEligUn = eligDetailAllUnAuthRecrds[i].getEdEligibilityCargo()[0];
										if (DateComparisons.getStringMMYYYY(tempDate).equalsIgnoreCase(DateComparisons.getStringMMYYYY
												(edEligUn.getPaymentBegDt()))
												&& sTOA.equalsIgnoreCase(edEligUn.getTypeOfAssistanceCd())) {
											if (edEligUn.getSpendDownAmt() == 0) {
												spDownMet = true;
												break;
											} else {
												fndRecord = true;
											}
										}
									}
								}
							}
							// Look in all auth records only if spend down not met for Unauth records
							if (!spDownMet && eligDetailAllAuthRecrds.getEdEligibilityCargo() != null) {
								EdEligibilityCargo[] edeligAuth =  eligDetailAllAuthRecrds.getEdEligibilityCargo();
								for (int t=0; t<edeligAuth.length; t++) {
									EdEligibilityCargo edEligAuthCargo = edeligAuth[t];
									if ((((edEligAuthCargo.getPaymentEndDt() == null) && 
										DateComparisons.dateGTEQDateInTimestamp(tempDate, edEligAuthCargo.getPaymentBegDt())) ||
										(edEligAuthCargo.getPaymentEndDt() != null && 
										DateComparisons.dateLTEQDateInTimestamp(tempDate, edEligAuthCargo.getPaymentEndDt()) &&
										DateComparisons.dateGTEQDateInTimestamp(tempDate, edEligAuthCargo.getPaymentBegDt()))) 
										&& sTOA.equalsIgnoreCase(edEligAuthCargo.getTypeOfAssistanceCd())) {
											if (edEligAuthCargo.getSpendDownAmt() == 0) {
												spDownMet = true;
												break;
											} else {
												fndRecord = true;
												tempEligBegDt = edEligAuthCargo.getEligibilityBegDt();
											}
									}
										
								}
							}
							// No record found for this month: count it when it falls on or after
							// the eligibility begin date taken from the auth records
							if (!spDownMet && !fndRecord) {
								if (tempEligBegDt != null && DateComparisons.dateGTEQDateInTimestamp(tempDate,tempEligBegDt)) { 
									fndRecord = true;
								} 
							}
							if (!spDownMet && fndRecord) {
								cnt++;
							}
							tempDate = DateComparisons.subMonths(tempDate, 1);
							if (cnt >= 3) { // Spend down not met for 3 months
								aEdgGroup.populate("SpDnNtMtForThreeMnts", true);
							} else {
								aEdgGroup.populate("SpDnNtMtForThreeMnts", false);
							}
						}
					}
				}
			}

			if (aEdEligCargo.getEligibilityBegDt() != null) {
				aEdgGroup.populate("InitialCertDt", ef.getRObject(aEdEligCargo.getEligibilityBegDt()));
			}
			
			if (aEdEligCargo.getSimplifiedReportingGrpCd() != null) {
				aEdgGroup.populate("SRTypeCd", ef.getRObject(aEdEligCargo.getSimplifiedReportingGrpCd())); 
			} else if (edh.getEligDetailPrevProc() != null) {
				populateEdgGrpPrevProcAtt(edh, aEdgGroup, aEdEligCargo);			
			} else {
				aEdgGroup.populate("SimplifiedReporting", false);
			}	
			
			populateEdgGrpLastAuthAttr(aEdgGroup);
			populateEdgGrpMinEDBCRunDate(edh, aEdgGroup);
			
			// If the prior application was denied for verification reasons.
			boolean prevFsDenied = false;
			EligDetail eligDetailPriorApp = edh.getEligDetailPriorApplAuth();
			if (eligDetailPriorApp != null && eligDetailPriorApp.getEdEligibilityCargo() != null) {
				EdEligibilityCargo edEligCargoPriorApp = eligDetailPriorApp.getEdEligibilityCargo()[0];
				if (edEligCargoPriorApp.getVerificationStatusCd().equals("FL") && edEligCargoPriorApp.getCgStatusCd().equalsIgnoreCase("TN")) {
					prevFsDenied = true;
					aEdgGroup.populate("PrevFSDeniedForVerf", ef.getRObject(true));
				}
			} 
			
			if (aEdEligCargo.getActivityType().equals("PR") || aEdEligCargo.getActivityType().equals("IN")) {
				DcExpScreenRespCargo[] arrDcEcpScrnRspcargo = 
					fdh.getIndivFinInfo().getArrDcExpScreenRespCargo();
				
				// Expedited screening responses
				if (arrDcEcpScrnRspcargo != null && arrDcEcpScrnRspcargo.length > 0) {     
					if (!prevFsDenied) {
						for (int l =0; l<arrDcEcpScrnRspcargo.length;l++) {
							DcExpScreenRespCargo dcExpScrnCargo =arrDcEcpScrnRspcargo[l];
							if (dcExpScrnCargo != null && dcExpScrnCargo.getQuestCd().equalsIgnoreCase("ED") &&
								dcExpScrnCargo.getResponse().equalsIgnoreCase("Y")) {
								aEdgGroup.populate("PrevFSDeniedForVerf", ef.getRObject(true));
								break;
							}
						}
					}
				for ( int t=0; t < arrDcEcpScrnRspcargo.length; t++) {
					DcExpScreenRespCargo dcExpScrnCargo = arrDcEcpScrnRspcargo[t];
					if (dcExpScrnCargo != null && dcExpScrnCargo.getQuestCd().equalsIgnoreCase("EW") &&
							dcExpScrnCargo.getResponse().equalsIgnoreCase("Y")) {		
						aEdgGroup.populate("PstpndVerfProvided", ef.getRObject(true));
						break;
					}
				}  } 						
			}
			
			//START BI Cases.....
			populateBiArtsRecoup(aEdgGroup,aEdEligCargo.getEdgNum(),fdh);	
			
			//START TMA Cases.....
			populateTma(aEdgGroup,edh);	 
						
			c.setTime(tsEDM);
			aEdgGroup.populate("DayOfEdm",ef.getRObject(c.get(Calendar.DATE)));	
			
			if (aEdEligCargo.getEdbcRunDt() != null) {
				aEdgGroup.populate("EdbcRunDt",ef.getRObject(aEdEligCargo.getEdbcRunDt()));	
			}
			aEdgGroup.populate("EDGNumber",ef.getRObject(aEdEligCargo.getEdgNum()));
			aEdgGroup.populate("EDGTraceId",ef.getRObject(aEdEligCargo.getEdgTraceId()));

			if(aEdEligCargo.getProgramCd().equals("TF"))	{
				EligDetail aedEligLastAuthPrevEdm = edh.getEligDetailLastAuthPrevEDM();
				EligDetail aedEligLastAuthCargo = edh.getEligDetailLastAuth();
				EligDetail aedEligDetailAuthTanfCurrEDM = null;
				if(edh.getEligDetailAuthTanfCurrEDM() != null && edh.getEligDetailAuthTanfCurrEDM().length > 0)
					aedEligDetailAuthTanfCurrEDM = edh.getEligDetailAuthTanfCurrEDM()[0];
			
				/*****************************************************************************************************************
	 		    * To find out if Previous EDM has approved FIP 
			    *****************************************************************************************************************/
				if (aEligDetailUAPrevProc != null)
				{
					EdEligibilityCargo edEligibilityUAPrevProCargo[] = aEligDetailUAPrevProc.getEdEligibilityCargo();
					if(edEligibilityUAPrevProCargo[0].getProgramCd().equals("TF") &&
					   edEligibilityUAPrevProCargo[0].getTypeOfAssistanceCd().equals("TP01") && 
					   edEligibilityUAPrevProCargo[0].getEfipEligSw() == 'N' &&
					   edEligibilityUAPrevProCargo[0].getCgStatusCd().equals("AP"))	
					    aEdgGroup.populate("FipApprovalForPreviousEDMSw", ef.getRObject(true));
				}
				else if(aedEligLastAuthPrevEdm != null)
				{
					EdEligibilityCargo edEligibilityLastAuthPrevEdm[] = aedEligLastAuthPrevEdm.getEdEligibilityCargo();
					if(edEligibilityLastAuthPrevEdm[0].getProgramCd().equals("TF") &&
					   edEligibilityLastAuthPrevEdm[0].getTypeOfAssistanceCd().equals("TP01") && 
					   edEligibilityLastAuthPrevEdm[0].getEfipEligSw() == 'N' &&
					   edEligibilityLastAuthPrevEdm[0].getCgStatusCd().equals("AP"))
					  	aEdgGroup.populate("FipApprovalForPreviousEDMSw", ef.getRObject(true));
				}
				else if(aedEligDetailAuthTanfCurrEDM != null)
				{
					EdEligibilityCargo edEligibilityAuthTanfCurrEdm[] = aedEligDetailAuthTanfCurrEDM.getEdEligibilityCargo();
					if(edEligibilityAuthTanfCurrEdm[0].getProgramCd().equals("TF") &&
					   edEligibilityAuthTanfCurrEdm[0].getTypeOfAssistanceCd().equals("TP01") && 
					   edEligibilityAuthTanfCurrEdm[0].getEfipEligSw() == 'N' &&
					   edEligibilityAuthTanfCurrEdm[0].getCgStatusCd().equals("AP"))
					  	aEdgGroup.populate("FipApprovalForPreviousEDMSw", ef.getRObject(true));
				}
	
				/*****************************************************************************************************************
		 		 * To find out if Previous EDM has approved EFIP or not
			     *****************************************************************************************************************/
				boolean EfipAppPrev = false;
				if (aEligDetailUAPrevProc != null)
				 {
					EdEligibilityCargo edEligibilityUAPrevProCargo[] = aEligDetailUAPrevProc.getEdEligibilityCargo();
					if(edEligibilityUAPrevProCargo[0].getProgramCd().equals("TF") &&
					   edEligibilityUAPrevProCargo[0].getEfipEligSw() == 'N')
					    aEdgGroup.populate("EfipApprovalForPreviousEDMSw", ef.getRObject(false));
					else if(edEligibilityUAPrevProCargo[0].getProgramCd().equals("TF") &&
						    edEligibilityUAPrevProCargo[0].getEfipEligSw() == 'Y'
						    &&  edEligibilityUAPrevProCargo[0].getTypeOfAssistanceCd().equals("TP01"))
					{   
						aEdgGroup.populate("EfipApprovalForPreviousEDMSw", ef.getRObject(true));
						EfipAppPrev = true;
					}
				}
				if (!EfipAppPrev && aedEligLastAuthCargo != null)
				{
					EdEligibilityCargo edEligibilityLastAuthValidCargo[] = aedEligLastAuthCargo.getEdEligibilityCargo();
					if(	edEligibilityLastAuthValidCargo[0].getProgramCd().equals("TF") &&
						edEligibilityLastAuthValidCargo[0].getEfipEligSw() == 'N')	    
						aEdgGroup.populate("EFipApprovalForPreviousEDMSw", ef.getRObject(false));
					else if(edEligibilityLastAuthValidCargo[0].getProgramCd().equals("TF") &&
							edEligibilityLastAuthValidCargo[0].getEfipEligSw() == 'Y' &&
							edEligibilityLastAuthValidCargo[0].getTypeOfAssistanceCd().equals("TP01"))
						aEdgGroup.populate("EFipApprovalForPreviousEDMSw", ef.getRObject(true));
				}
				if (!EfipAppPrev && aedEligDetailAuthTanfCurrEDM != null)
				{
					EdEligibilityCargo edEligibilityAuthTanfCurrEDM[] = aedEligDetailAuthTanfCurrEDM.getEdEligibilityCargo();
					if (edEligibilityAuthTanfCurrEDM[0].getActivityType().equals("CV"))	
					{
						if (edEligibilityAuthTanfCurrEDM[0].getProgramCd().equals("TF") &&
						    edEligibilityAuthTanfCurrEDM[0].getTypeOfAssistanceCd().equals("TP01") &&
						    edEligibilityAuthTanfCurrEDM[0].getEfipEligSw() == 'Y' &&
						    edEligibilityAuthTanfCurrEDM[0].getCurrentEligInd() == 'A' )
							aEdgGroup.populate("EFipApprovalForPreviousEDMSw", ef.getRObject(true));
						else if (edEligibilityAuthTanfCurrEDM[0].getProgramCd().equals("TF") && 
							edEligibilityAuthTanfCurrEDM[0].getTypeOfAssistanceCd().equals("TP01") && 
							edEligibilityAuthTanfCurrEDM[0].getEfipEligSw() == 'N' &&
							edEligibilityAuthTanfCurrEDM[0].getCurrentEligInd() == 'A' )
							aEdgGroup.populate("EFipApprovalForPreviousEDMSw", ef.getRObject(false));
					}
				}
				/********************************************************************************************************************
		  	     * To find out if Transfer from EFIP to FIP is sanctioned or not
		 		 *******************************************************************************************************************/    
		 		 if(aedEligDetailAuthTanfCurrEDM != null)
				 {	    
				 	EdEligibilityCargo edEligibilityAuthTanfCurrEDM[] = aedEligDetailAuthTanfCurrEDM.getEdEligibilityCargo();
				 	if (edEligibilityAuthTanfCurrEDM[0].getProgramCd().equals("TF") && 
				 	    edEligibilityAuthTanfCurrEDM[0].getTypeOfAssistanceCd().equals("TP01") && 
				 	    edEligibilityAuthTanfCurrEDM[0].getEfipEligSw() == 'Y')		    	
				 		aEdgGroup.populate("EfiptoFipTransferSw", ef.getRObject(true));
				    else if (edEligibilityAuthTanfCurrEDM[0].getProgramCd().equals("TF") && 
				         	 edEligibilityAuthTanfCurrEDM[0].getTypeOfAssistanceCd().equals("TP01") && 
				    	     edEligibilityAuthTanfCurrEDM[0].getEfipEligSw() == 'N')
				    		aEdgGroup.populate("EfiptoFipTransferSw", ef.getRObject(false));	
				}
				else if(aEligDetailUAPrevProc != null)
				{
					EdEligibilityCargo edEligibilityUAPrevProCargo[] = aEligDetailUAPrevProc.getEdEligibilityCargo();
					if(edEligibilityUAPrevProCargo[0].getProgramCd().equals("TF") &&
				       edEligibilityUAPrevProCargo[0].getTypeOfAssistanceCd().equals("TP01") && 
					   edEligibilityUAPrevProCargo[0].getEfipEligSw() == 'Y')
						aEdgGroup.populate("EfiptoFipTransferSw", ef.getRObject(true));
					else if(edEligibilityUAPrevProCargo[0].getProgramCd().equals("TF") &&               
						edEligibilityUAPrevProCargo[0].getTypeOfAssistanceCd().equals("TP01") && 
						edEligibilityUAPrevProCargo[0].getEfipEligSw() == 'N')
						aEdgGroup.populate("EfiptoFipTransferSw", ef.getRObject(false));
				}
		
				/********************************************************************************************
			     * To find out the net income of the Prior month, 
			     * for the same application, it may be an unauthorized eligibility record for previous month
				 ********************************************************************************************/
				if (aEligDetailUAPrevProc != null )
				{
					EdEligTanfBudgetCargo edEligTanfBudUAPrevProCargo[] = aEligDetailUAPrevProc.getEdEligTanfBudgetCargo();	
			        if (edEligTanfBudUAPrevProCargo != null)
		            	aEdgGroup.populate("PrevEDMBudgetNetIncome", ef.getRObject(edEligTanfBudUAPrevProCargo[0].getTotIncAmt()));
				}
				else if(aedEligLastAuthPrevEdm != null)
				{
					EdEligTanfBudgetCargo edEligTanfBudLastAuthPrevEdm[] = aedEligLastAuthPrevEdm.getEdEligTanfBudgetCargo();	
			        if (edEligTanfBudLastAuthPrevEdm != null)
	            		aEdgGroup.populate("PrevEDMBudgetNetIncome", ef.getRObject(edEligTanfBudLastAuthPrevEdm[0].getTotIncAmt()));	
				}
			
				/********************************************************************************************
				 * To find out the fixed end date of the EFIP certification being processed
				 ********************************************************************************************/
			
				if(aEligDetailUAPrevProc != null)
				{
					EdEligibilityCargo edEligibilityUAPrevProCargo[] = aEligDetailUAPrevProc.getEdEligibilityCargo();
					if(edEligibilityUAPrevProCargo[0].getProgramCd().equals("TF"))	
							if (edEligibilityUAPrevProCargo[0].getEstimatedEligEndDt() != null) 
								aEdgGroup.populate("EfipFixedCertEndDate", ef.getRObject(edEligibilityUAPrevProCargo[0].getEstimatedEligEndDt()));
				}	
				else if(aedEligLastAuthPrevEdm != null)
				{
					EdEligibilityCargo edEligibilityLastAuthPrevEdm[] = aedEligLastAuthPrevEdm.getEdEligibilityCargo();
					if(edEligibilityLastAuthPrevEdm[0].getProgramCd().equals("TF"))
						if (edEligibilityLastAuthPrevEdm[0].getEstimatedEligEndDt() != null)
							aEdgGroup.populate("EfipFixedCertEndDate", ef.getRObject(edEligibilityLastAuthPrevEdm[0].getEstimatedEligEndDt()));
				}
		
				/*************************************************************************************************************
				* To find out if Previous EDM was Marked eligible for STFS 
				*************************************************************************************************************/				
				if ((arrEligDetailUAPrevProc != null) && (arrEligDetailUAPrevProc.length > 0))
				{
					EdEligibilityCargo edEligibilityUAPrevProCargo[] = null;
					for (int k = 0; k < arrEligDetailUAPrevProc.length; k++){
						if (arrEligDetailUAPrevProc[k] != null) {
							edEligibilityUAPrevProCargo = arrEligDetailUAPrevProc[k].getEdEligibilityCargo();   
						}
						if (edEligibilityUAPrevProCargo != null && 
							edEligibilityUAPrevProCargo.length > 0 &&
							edEligibilityUAPrevProCargo[0].getProgramCd().equals("TF") &&
							edEligibilityUAPrevProCargo[0].getTypeOfAssistanceCd().equals("TP71") &&
							edEligibilityUAPrevProCargo[0].getCgStatusCd().equals("AP"))		
						{
							aEdgGroup.populate("PrevEdmMrkdElgbleForStfs", ef.getRObject(true));
						}
					} //end for loop
				} else if (aedEligLastAuthPrevEdm != null)
				{
					EdEligibilityCargo edEligibilityLastAuthPrevEdm[] = aedEligLastAuthPrevEdm.getEdEligibilityCargo();
					if (edEligibilityLastAuthPrevEdm[0].getProgramCd().equals("TF") &&
							edEligibilityLastAuthPrevEdm[0].getTypeOfAssistanceCd().equals("TP71") &&
							edEligibilityLastAuthPrevEdm[0].getCgStatusCd().equals("AP"))
						aEdgGroup.populate("PrevEdmMrkdElgbleForStfs", ef.getRObject(true));
				}
				
				/*************************************************************************************************************
				 * To find out if FIP was disposed for the current month
				 *************************************************************************************************************/
				if (aedEligDetailAuthTanfCurrEDM != null) {
					EdEligibilityCargo edEligibilityCurrAuthEdm[] = aedEligDetailAuthTanfCurrEDM.getEdEligibilityCargo();
					if (edEligibilityCurrAuthEdm != null) {
						for (int i =0;i<edEligibilityCurrAuthEdm.length;i++) {
							if (edEligibilityCurrAuthEdm[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && 
								edEligibilityCurrAuthEdm[i].getCgStatusCd().equalsIgnoreCase("AP") &&
								(aEdEligCargo.getApplicationDt()).equals(edEligibilityCurrAuthEdm[i].getApplicationDt())) {							
								aEdgGroup.populate("DisposedFipForCurrMonth", ef.getRObject(true));
							}
						}
					}
				}
			}
			
			/************ STFS facts *******************/
			DcStfsCargo dcStfsCargo[] = fdh.getIndivFinInfo().getDcStfsCargo();
			if (dcStfsCargo.length == 0)				
				aEdgGroup.populate("STFSInitEvaluation", ef.getRObject(true));
			
			if (dcStfsCargo.length > 0) {
				if (dcStfsCargo[0].getEarningUnder6KSw() == '\u0000')
					aEdgGroup.populate("STFSInitEvaluation", ef.getRObject(true));
				if (dcStfsCargo[0].getEarningUnder6KSw() != '\u0000')
					aEdgGroup.populate("FmlyErndLessThn6000", ef.getRBoolean(dcStfsCargo[0].getEarningUnder6KSw()));
				if (dcStfsCargo[0].getEarningBtwn15KAnd25KSw() != '\u0000') {
					aEdgGroup.populate("GrpMbrErndBtw15000And25000",ef.getRBoolean(dcStfsCargo[0].getEarningBtwn15KAnd25KSw()));
				}
				if (dcStfsCargo[0].getEarningOver25KSw() != '\u0000') {
					aEdgGroup.populate("GrpMbrErndBtw15000And25000",ef.getRBoolean(dcStfsCargo[0].getEarningOver25KSw()));
				}
				if (dcStfsCargo[0].getEmploymentOfferSw() != '\u0000') {
					aEdgGroup.populate("GrpMbrHasBnfideOffrEmplmt", ef.getRBoolean(dcStfsCargo[0].getEmploymentOfferSw()));
				}
				if (dcStfsCargo[0].getContinuousEmploymentSw() != '\u0000') {
					aEdgGroup.populate("GrpMbrEmplydFor2yrsOfLast3yrs",ef.getRBoolean(dcStfsCargo[0].getContinuousEmploymentSw()));
				}
				aEdgGroup.populate("TotalScore", ef.getRObject(dcStfsCargo[0].getTotalScore()));
				if (dcStfsCargo[0].getInterestedInStfsSw() != '\u0000') {
					aEdgGroup.populate("ClientIntrstdInStfs", ef.getRBoolean(dcStfsCargo[0].getInterestedInStfsSw()));
				}
				if (dcStfsCargo[0].getPrefersStfsSw() != '\u0000') {
					aEdgGroup.populate("ClientPrfrsStfs", ef.getRString(dcStfsCargo[0].getPrefersStfsSw()));
				}
				if (dcStfsCargo[0].getSignedSw() != '\u0000') {
					aEdgGroup.populate("ClientSgndStfsInfoAndRepayAgrmt", ef.getRBoolean(dcStfsCargo[0].getSignedSw()));
				}
				if (dcStfsCargo[0].getPlanApprovedSw() != '\u0000') {
					aEdgGroup.populate("SprvisorAprvdStfsPln", ef.getRBoolean(dcStfsCargo[0].getPlanApprovedSw()));
				}
			}
			
			// Boolean facts below are set from the string "True".
			CvEdMciEdgIndividualCargo cvEdMciEdgIndividual[] = fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargoLast12Months();
			
			if (cvEdMciEdgIndividual != null && cvEdMciEdgIndividual.length > 0 &&
				cvEdMciEdgIndividual[0].getTypeOfAssistanceCd().equals("TP09")) {
					aEdgGroup.populate("FmlyRcvdFapInLast12Mnths",ef.getRBoolean("True"));
			}
			
			if (cvEdMciEdgIndividual != null && cvEdMciEdgIndividual.length >0 && 
				(cvEdMciEdgIndividual[0].getTypeOfAssistanceCd().equals("SERB") ||
				 cvEdMciEdgIndividual[0].getTypeOfAssistanceCd().equals("SERC") ||
				 cvEdMciEdgIndividual[0].getTypeOfAssistanceCd().equals("SERM") || 
				 cvEdMciEdgIndividual[0].getTypeOfAssistanceCd().equals("SERS"))) {
					aEdgGroup.populate("FmlyRcvdSerInLast12Mnths", ef.getRBoolean("True"));
			}
			
			DcIndvPursuitBenefitsCargo dcIndvPursuitBenefitsCargo[]=
				fdh.getIndivFinInfo().getDcIndvPursuitBenefitsCargo();
			
			if (dcIndvPursuitBenefitsCargo != null && dcIndvPursuitBenefitsCargo.length >0 &&
				dcIndvPursuitBenefitsCargo[0].getBenefitTypeCd().equals("IE") && 
				(dcIndvPursuitBenefitsCargo[0].getApplicationStatusCd().equals("PE") || 
				 dcIndvPursuitBenefitsCargo[0].getApplicationStatusCd().equals("AP"))) {
					aEdgGroup.populate("GrpMbrApplctnPendngForUcb", ef.getRBoolean("True"));
			}

			edh.getDcCasesCargo();
			
			//----------------- Start of HCBS 1115 ------------------------------------
			populateHCBS(aEdgGroup, eligDetailUnAuth);
				
			//----------------- Start of PACE  ----------------------------------------		
			populatePACE(aEdgGroup, eligDetailUnAuth);
			
			if (aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP40")) {
				EdEligibilityCargo[] aredEligAllAuthCargo = edh.getEligDetailAllAuth().getEdEligibilityCargo();
				if (aredEligAllAuthCargo != null && aredEligAllAuthCargo.length > 0) {
					Timestamp date = DateComparisons.getLastDayOfPreviousMonth(tsEDM);
					for (int i=0;i<aredEligAllAuthCargo.length;i++) {
					  	EdEligibilityCargo authEdEligCarg = aredEligAllAuthCargo[i];
						if (DateComparisons.dateLTEQDateInTimestamp(authEdEligCarg.getPaymentBegDt(), date) &&
							(authEdEligCarg.getPaymentEndDt() == null || 
							 DateComparisons.dateGTEQDateInTimestamp(authEdEligCarg.getPaymentEndDt(),date))
							 && (authEdEligCarg.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") || 
								 authEdEligCarg.getTypeOfAssistanceCd().equalsIgnoreCase("TP08")) &&
								 authEdEligCarg.getCgStatusCd().equalsIgnoreCase("AP")) {
								aEdgGroup.populate("HkpApproved", ef.getRObject(true));
								break;
						} 
						else if (DateComparisons.dateLTEQDateInTimestamp(authEdEligCarg.getPaymentBegDt(), date) &&
							     (authEdEligCarg.getPaymentEndDt() == null || 
							      DateComparisons.dateGTEQDateInTimestamp(authEdEligCarg.getPaymentEndDt(),date))
							      && authEdEligCarg.getTypeOfAssistanceCd().equalsIgnoreCase("TP40") &&
							      authEdEligCarg.getCgStatusCd().equalsIgnoreCase("AP")  &&
							      authEdEligCarg.getFinEligRsltCd().equalsIgnoreCase("NA")) {
									aEdgGroup.populate("HkpApproved", ef.getRObject(true));
									break;
						}
				   }
				}
		}
		
		// SDV Determination
		
			if (aEdEligCargo.getSdvInd() == 'Y') {
				aEdgGroup.populate("SDVSw", ef.getRObject(true));
			}			
			
		// Adverse Action Switch		
			if ((aEdEligCargo.getAdverseActionAllowedSw() != ' ') && 
				(aEdEligCargo.getAdverseActionAllowedSw() == 'N')) {
				aEdgGroup.populate("adverseActionAllowedSw", ef.getRObject(false));
			}
		
		// STFS approved within the last 4 months
			if (aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01")) {
				CvEdMciEdgIndividualCargo cvEdMciEdgIndividualForPast12Mnths[] = 
					fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargoLast12Months();
				
				if (cvEdMciEdgIndividualForPast12Mnths != null && 
					cvEdMciEdgIndividualForPast12Mnths.length > 0) {
                    for (int i=0;i<cvEdMciEdgIndividualForPast12Mnths.length;i++){
                    	if (cvEdMciEdgIndividualForPast12Mnths[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP71")) {
                            Timestamp cvBegDtPlus4months = DateComparisons.getLastDayOfPreviousMonth(DateComparisons.addMonths(
                            	cvEdMciEdgIndividualForPast12Mnths[i].getEligEffBeginDt(), 4));
                            if (DateComparisons.dateLTEQDateInTimestamp(aEdEligCargo.getPaymentBegDt(),
									cvBegDtPlus4months)) {
								aEdgGroup.populate("StfsAprrovedInLast4Mnths", ef.getRObject(true));
							}
						}
					}
				}
			}
			
			if (aEdEligCargo.getSemiAnnualReviewDt() != null) {
				aEdgGroup.populate("SemiAnnualRevDt", ef.getRObject(aEdEligCargo.getSemiAnnualReviewDt()));
			}
			
		// Authorized OHK record overlapping the EDM
			EligDetail eligDetailAllAuthRecrdsforOhk = edh.getEligDetail()[1];
			if (eligDetailAllAuthRecrdsforOhk != null){
				EdEligibilityCargo[] arrEdEligAuthForOhk = eligDetailAllAuthRecrdsforOhk.getEdEligibilityCargo();
				if (arrEdEligAuthForOhk != null && arrEdEligAuthForOhk.length > 0)
				{
					int lengthforOhkAuth = arrEdEligAuthForOhk.length;
					
					for (int i= 0; i < lengthforOhkAuth; i++){
						EdEligibilityCargo edEligOhkAuth = arrEdEligAuthForOhk[i];
						if ((edEligOhkAuth.getTypeOfAssistanceCd().equalsIgnoreCase("TP44"))) {
								Timestamp LastDtOfEdm = DateComparisons.getLastDayOfDate(tsEDM);
								if ((edEligOhkAuth.getPaymentEndDt() == null || 
									(edEligOhkAuth.getPaymentEndDt() != null && 
									DateComparisons.dateLTDateInTimestamp(aEdEligCargo.getPaymentBegDt(),edEligOhkAuth.getPaymentEndDt())))
									&& DateComparisons.dateGTDateInTimestamp(LastDtOfEdm, edEligOhkAuth.getPaymentBegDt()))
								{
									aEdgGroup.populate("OhkAuthRecExist", ef.getRObject(true));
								}
						}
					}
				}
			}

			populateCutOffDate(aEdgGroup , aEdEligCargo);		
		
			//populate TmapBeginDt field for TMAP Transitional Medical Assistance
			if (aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TMAP") && aEdEligCargo.getEligibilityBegDt() != null) {
				aEdgGroup.populate("TmapBeginDt", ef.getRObject(aEdEligCargo.getEligibilityBegDt()));
			}
		
			return aEdgGroup;
			
		} catch (RulesException re) {
			log("Rules Engine Exception when populating edgGroup"+re.getMessage());
			throw new EDBCException(2, "EntityLoaderBase", "populateEdgGroup",re);
		} catch (Exception e) {
			log("Unknown Exception when populating edgGroup"+e.getMessage());
			throw new EDBCException(2,"EntityLoaderBase", "populateEdgGroup", e);
		}		
	}
	
}
