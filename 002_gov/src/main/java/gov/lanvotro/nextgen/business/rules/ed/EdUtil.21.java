package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.Map;

public class EdUtil implements IEdUtil {

	
	


	public static void detCMACertificationPeriod(
		EdEligibilityCargo aEdEligibilityCargo,
		EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo,
		EgDataHandler aEgDataHandler,
		NFDataHandler aNfDataHandler)
		throws EDBCException {
		EdEligibilityCargo aEdEligibilityCargoPrevMth = null;

		if (((Boolean) aEgDataHandler.getHmParamForEndProcess().get("FIRST_MONTH_FLAG"))
			.booleanValue()) //Check If First Month's EDM
			aEdEligibilityCargoPrevMth =
				(EdEligibilityCargo) aEgDataHandler.getHmParamForEndProcess().get("ED_ELIG_PREV_MTH_FIRST_EDM");
		else //Not the first month's EDM
			aEdEligibilityCargoPrevMth =
				(EdEligibilityCargo) aEgDataHandler.getHmParamForEndProcess().get("ED_ELIG_PREV_MTH_OTHER_EDM");

		EligDetail[] aArrEligDetailPrevProc =
			(EligDetail[]) (EligDetail[]) aEgDataHandler.getHmParamForEndProcess().get(
				"ELID_DETAIL_ALL_PROCCESSED");
		EligDetail aEligDetailLastAuth =
			((EligDetail[]) (EligDetail[]) aEgDataHandler.getHmParamForEndProcess().get("ELIG_DETAIL_ALL_DB"))[1];

		if (aEdEligibilityCargo.getActivityType().equals("IN")) { //Activity Type: IN

			if (aEdEligibilityCargo.getCertEndDt() == null) { //Certification End Date is blank
				if ((aEdEligibilityCargoPrevMth.getCertEndDt() != null)
					&& (aEdEligibilityCargoPrevMth.getCertEndDt() == null
						|| aEdEligibilityCargoPrevMth.getActivityType().equals(aEdEligibilityCargo.getActivityType()))) { // Prev Eligibility Month's Cert End Date not Blank

					aEdEligibilityCargo.setCertEndDt(aEdEligibilityCargoPrevMth.getCertEndDt());
					aEdEligibilityCargo.setCertBegDt(aEdEligibilityCargoPrevMth.getCertBegDt());
					if (aEdEligibilityCargo.getProgramCd().equals("MA")
						&& !aEdEligibilityCargo.getPriorMedicalCd().equals("P0")) //Program Code MA and Prior Medical Code not P0
						aEdEligibilityCargo.setCertBegDt(null);
					aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());

				} else if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) { //CG Status Code: "AP"

					Timestamp tsTempCertEndDt;
					tsTempCertEndDt = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(aEdEligibilityCargo.getRequestDt(), 11));
					aEdEligibilityCargo.setCertEndDt(tsTempCertEndDt); //set CertEndDt to calculated value
					aEdEligibilityCargo.setCertBegDt(aEdEligibilityCargo.getPaymentBegDt());
					aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());
				}

			}

		} else if (aEdEligibilityCargo.getActivityType().equals("PR")) { //Activity Type: PR
			if (aEdEligibilityCargo.getCertEndDt() == null) { //Certification End Date is blank
				if ((aEdEligibilityCargoPrevMth.getCertEndDt() != null)
					&& (aEdEligibilityCargoPrevMth.getCertEndDt() == null
						|| aEdEligibilityCargoPrevMth.getActivityType().equals(aEdEligibilityCargo.getActivityType()))) { // Prev Eligibility Month's Cert End Date not Blank

					aEdEligibilityCargo.setCertEndDt(aEdEligibilityCargoPrevMth.getCertEndDt());
					aEdEligibilityCargo.setCertBegDt(aEdEligibilityCargoPrevMth.getCertBegDt());
					if (aEdEligibilityCargo.getProgramCd().equals("MA")
						&& !aEdEligibilityCargo.getPriorMedicalCd().equals("P0")) //Program Code MA and Prior Medical Code not P0
						aEdEligibilityCargo.setCertBegDt(null);
					aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());

				} else if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) { //CG Status Code: "AP"
					detCertBegEndDt( //Determine Cert Begin and End Date
						aEdEligibilityCargo,
						aEdEligibilityCargoPrevMth,
						aArrEdIndvEligibilityCargo,
						aEgDataHandler,
						aNfDataHandler);
				}
			}
		} else if (!aEdEligibilityCargo.getActivityType().equals("IR") && !aEdEligibilityCargo.getActivityType().equals("OG")) { //Activity Type neither IR nor OG

			if (aEdEligibilityCargoPrevMth.getCertEndDt() == null) { //Prev Eligibility Month's Cert End Date is blank
				if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) { //CG Status Code: "AP"
					Timestamp[] tsPrevProcLastAuthEstEligEndDtCertBegDt = //Get Cert End and Begin Dates from Previously Processed or Last Authorized Details
						detPrevProcLastAuthEstEligEndDt(
							aEdEligibilityCargo,
							aArrEdIndvEligibilityCargo,
							aArrEligDetailPrevProc,
							aEligDetailLastAuth);
					if ((tsPrevProcLastAuthEstEligEndDtCertBegDt[0] != null)
						&& (tsPrevProcLastAuthEstEligEndDtCertBegDt[0].after(aEdEligibilityCargo.getEdbcRunDt()))) {
						aEdEligibilityCargo.setCertEndDt(tsPrevProcLastAuthEstEligEndDtCertBegDt[0]);
						aEdEligibilityCargo.setCertBegDt(tsPrevProcLastAuthEstEligEndDtCertBegDt[1]);
						if (aEdEligibilityCargo.getProgramCd().equals("MA")
							&& !aEdEligibilityCargo.getPriorMedicalCd().equals("P0")) //Program Code MA and Prior Medical Code not P0
							aEdEligibilityCargo.setCertBegDt(null);
						aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());
					} else {
						//Determine Cert Begin and End Date
						detCertBegEndDt(
							aEdEligibilityCargo,
							aEdEligibilityCargoPrevMth,
							aArrEdIndvEligibilityCargo,
							aEgDataHandler,
							aNfDataHandler);
					}
				}

			} else { //Prev Eligibility Month's Cert End Date not blank

				aEdEligibilityCargo.setCertEndDt(aEdEligibilityCargoPrevMth.getCertEndDt());
				aEdEligibilityCargo.setCertBegDt(aEdEligibilityCargoPrevMth.getCertBegDt());
				if (aEdEligibilityCargo.getProgramCd().equals("MA")
					&& !aEdEligibilityCargo.getPriorMedicalCd().equals("P0")) //Program Code MA and Prior Medical Code not P0
					aEdEligibilityCargo.setCertBegDt(null);
				aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());
			}

		} else { //Activity Type IR or OG

			if (aEdEligibilityCargoPrevMth.getCertEndDt() != null) { // Prev Eligibility Month's Cert End Date not Blank
				aEdEligibilityCargo.setCertEndDt(aEdEligibilityCargoPrevMth.getCertEndDt());
				aEdEligibilityCargo.setCertBegDt(aEdEligibilityCargoPrevMth.getCertBegDt());
				if (aEdEligibilityCargo.getProgramCd().equals("MA")
					&& !aEdEligibilityCargo.getPriorMedicalCd().equals("P0")) //Program Code MA and Prior Medical Code not P0
					aEdEligibilityCargo.setCertBegDt(null);
				aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());

			} else if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) { //CG Status Code: "AP"
				
				//Use the latest open recert review due date of the open EDGs of the group members
				
				int iLengthEdIndv = 0;
				int jLengthCvEdMci = 0;
				int kLengthEdCaseRecert = 0;

				EligDetail eligDetail = aEgDataHandler.getEligDetailUnAuthCurrEDM();
				EdCaseRecertDatesCargo[] edCaseRecertDatesCargos = eligDetail.getEdCaseRecertDatesCargo();
				CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo = aEgDataHandler.getCvEdMciEdgIndividualCargo();
				Timestamp recertReviewDt = null;
				Timestamp tempRecertReviewDt = null;
				int counter=0;

				if(aArrEdIndvEligibilityCargo != null)
 					iLengthEdIndv = aArrEdIndvEligibilityCargo.length;
 
				if(cvEdMciEdgIndividualCargo != null)
					jLengthCvEdMci = cvEdMciEdgIndividualCargo.length;
				
				if(edCaseRecertDatesCargos != null)
					kLengthEdCaseRecert = edCaseRecertDatesCargos.length;

				
				for(int i=0; i < iLengthEdIndv; i++){

					if(aArrEdIndvEligibilityCargo[i].getGroupInd() != '\u0000' &&
							aArrEdIndvEligibilityCargo[i].getGroupInd() == 'C'){
						
						long edIndvId = aArrEdIndvEligibilityCargo[i].getIndvId();
						
						for(int j=0; j < jLengthCvEdMci; j++){
							
							long cvIndvId = cvEdMciEdgIndividualCargo[j].getIndvId();
							if(cvIndvId == edIndvId &&
									cvEdMciEdgIndividualCargo[j].getEligEffEndDt() == null){
									
									for(int k=0; k < kLengthEdCaseRecert; k++){
										
										if(cvEdMciEdgIndividualCargo[j].getEdgNum() == edCaseRecertDatesCargos[k].getEdgNum() && 
												edCaseRecertDatesCargos[k].getEffEndDt() == null){
											
											if(counter == 0){
												recertReviewDt = edCaseRecertDatesCargos[k].getRecertReviewDueDt();
												tempRecertReviewDt = recertReviewDt;
												counter++;
											}else{
												tempRecertReviewDt = edCaseRecertDatesCargos[k].getRecertReviewDueDt();
												if(DateComparisons.dateGTDateInTimestamp(tempRecertReviewDt, recertReviewDt)){
													recertReviewDt = tempRecertReviewDt;
												}
												
											}
										}
									}								
							}
						}
					}
				}
				
				aEdEligibilityCargo.setCertEndDt(recertReviewDt); 
				aEdEligibilityCargo.setCertBegDt(aEdEligibilityCargo.getPaymentBegDt());
				aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());
				
			}

		}
	} //detCMACertificationPeriod()

	/*
	 * @name: detCertBegEndDt
	 * @description: This method is called from detCMACertificationPeriod() method to Determine Cert Begin and End Dates
	 * @param Current Case EdEligibilityCargo, Previous Month's Analogous EdEligibilityCargo, List of EdIndvEligibilityCargos, eg data uow handler, nf data uow handler
	 * @return void
	 * @throws EDBCException
	 */
	private static void detCertBegEndDt(
		EdEligibilityCargo aEdEligibilityCargo,
		EdEligibilityCargo aEdEligibilityCargoPrevMth,
		EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo,
		EgDataHandler egDataHandler,
		NFDataHandler nfDataHandler)
		throws EDBCException {

		Timestamp tsTempCertEndDt = null;

		if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP43")
			|| aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP44")
			|| aEdEligibilityCargo.getTypeOfAssistanceCd().equals("HKEM")) { // Type Of Assistance Code is "TP43" or "TP44" or "HKEM"

			tsTempCertEndDt = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(aEdEligibilityCargo.getPaymentBegDt(), 11));
			aEdEligibilityCargo.setCertEndDt(tsTempCertEndDt);
		}

		if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP44")) { // Type Of Assistance Code is "TP44"
			int iLengthEdIndv = 0;
			iLengthEdIndv = aArrEdIndvEligibilityCargo.length;
			Timestamp tsLowest19BirthDt = DateComparisons.getDate("01/01/1900");

			Map hmDcIdnv = null;

			for (int i = 0; i < iLengthEdIndv; i++) {

				if (aArrEdIndvEligibilityCargo[i].getGroupInd() != '\u0000' && aArrEdIndvEligibilityCargo[i].getGroupInd() == 'C') { //Group Indicator equal to 'C'
					hmDcIdnv = NFUtil.detDcIndvInfoMonthlyHM(egDataHandler, nfDataHandler);
					if (hmDcIdnv.containsKey(new Long(aArrEdIndvEligibilityCargo[i].getIndvId()))
						&& ((DcIndvCargo) hmDcIdnv.get(new Long(aArrEdIndvEligibilityCargo[i].getIndvId()))).getDobDt() != null) {
						if (DateComparisons
							.getLastDayOfDate(
								DateComparisons.addYears(
									((DcIndvCargo) hmDcIdnv.get(new Long(aArrEdIndvEligibilityCargo[i].getIndvId()))).getDobDt(),
									19))
							.after(tsLowest19BirthDt))
							tsLowest19BirthDt =
								DateComparisons.getLastDayOfDate(
									DateComparisons.addYears(
										((DcIndvCargo) hmDcIdnv.get(new Long(aArrEdIndvEligibilityCargo[i].getIndvId()))).getDobDt(),
										19));
					}
				}
			} //for

			if (tsLowest19BirthDt.after(tsTempCertEndDt))
				tsLowest19BirthDt = tsTempCertEndDt;
			aEdEligibilityCargo.setCertEndDt(tsLowest19BirthDt);

		} //for Type Of Assistance Code is "TP44"

		aEdEligibilityCargo.setCertBegDt(aEdEligibilityCargo.getPaymentBegDt());
		if (aEdEligibilityCargo.getProgramCd().equals("MA") && !aEdEligibilityCargo.getPriorMedicalCd().equals("P0")) //Program Code MA and Prior Medical Code not P0
			aEdEligibilityCargo.setCertBegDt(null);
		aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());

	} //detCertBegEndDt()

	/*
	 * @name: detPrevProcLastAuthEstEligEndDt
	 * @description: Finds the Cert End and Begin Dates of a matching MA eligibility, first among the previously
	 *               processed details and then in the last authorized detail
	 * @return Timestamp array: [0] Cert End Date, [1] Cert Begin Date
	 * @throws EDBCException
	 */
	private static Timestamp[] detPrevProcLastAuthEstEligEndDt(
		EdEligibilityCargo aEdEligibilityCargo,
		EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo,
		EligDetail[] aArrEligDetailPrevProc,
		EligDetail aEligDetailLastAuth)
		throws EDBCException {

		Timestamp[] tsPrevProcLastAuthEstEligEndDtCertBegDt = new Timestamp[2];
		Timestamp tsPrevProcLastAuthEstEligEndDt = null;
		Timestamp tsPrevProcLastAuthCertBegDt = null;

		int iLengthPrevProc = 0;
		if (aArrEligDetailPrevProc != null)
			iLengthPrevProc = aArrEligDetailPrevProc.length;

		int iLengthCurrentIndv = 0;
		int iLengthPrevProcIndv = 0;
		int iLengthLastAuthIndv = 0;

		//Look through the previously processed details
		for (int i = 0; i < iLengthPrevProc; i++) {
			if (aArrEligDetailPrevProc[i] != null
				&& aArrEligDetailPrevProc[i].getEdEligibilityCargo() != null
				&& aArrEligDetailPrevProc[i].getEdEligibilityCargo().length > 0
				&& aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getProgramCd().equals("MA")
				&& aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getPaymentBegDt().before(aEdEligibilityCargo.getPaymentBegDt())
				&& (aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getPaymentEndDt() == null
					|| aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getPaymentEndDt().after(
						DateComparisons.subMonths(aEdEligibilityCargo.getPaymentBegDt(), 1))
					|| aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getPaymentEndDt().equals(
						DateComparisons.subMonths(aEdEligibilityCargo.getPaymentBegDt(), 1)))
				&& aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P0")
				&& (aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP43")
					|| aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP44")
					|| aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP47")
					|| aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP48"))
				&& aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getCertEndDt() != null
				&& aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getCertEndDt().after(aEdEligibilityCargo.getPaymentBegDt())
				&& aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getCgStatusCd().equals("AP")) {

				iLengthCurrentIndv = aArrEdIndvEligibilityCargo.length;
				for (int j = 0; j < iLengthCurrentIndv; j++) {
					if (aArrEdIndvEligibilityCargo[j].getGroupInd() == 'C') { //Group Indicator equal to 'C'
						iLengthPrevProcIndv = aArrEligDetailPrevProc[i].getEdIndvEligibilityCargo().length;
						for (int k = 0; k < iLengthPrevProcIndv; k++) {
							if (aArrEdIndvEligibilityCargo[j].getIndvId()
								== aArrEligDetailPrevProc[i].getEdIndvEligibilityCargo()[k].getIndvId()
								&& aArrEligDetailPrevProc[i].getEdIndvEligibilityCargo()[k].getGroupInd() == 'C') {
								tsPrevProcLastAuthEstEligEndDt =
									aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getCertEndDt();
								tsPrevProcLastAuthCertBegDt =
									aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getCertBegDt();
								break;
							}
						}
					}
					if (tsPrevProcLastAuthEstEligEndDt != null)
						break;
				}
			}
			if (tsPrevProcLastAuthEstEligEndDt != null)
				break;
		} //for

		//Nothing found among the previously processed details: look in the last authorized detail
		if (tsPrevProcLastAuthEstEligEndDt == null) {
			int iLengthLastAuth = 0;
			if (aEligDetailLastAuth != null && aEligDetailLastAuth.getEdEligibilityCargo() != null)
				iLengthLastAuth = aEligDetailLastAuth.getEdEligibilityCargo().length;

			for (int i = 0; i < iLengthLastAuth; i++) {
				if (aEligDetailLastAuth.getEdEligibilityCargo()[i] != null
					&& aEligDetailLastAuth.getEdEligibilityCargo()[i].getProgramCd().equals("MA")
					&& aEligDetailLastAuth.getEdEligibilityCargo()[i].getPaymentBegDt().before(aEdEligibilityCargo.getPaymentBegDt())
					&& (aEligDetailLastAuth.getEdEligibilityCargo()[i].getPaymentEndDt() == null
						|| aEligDetailLastAuth.getEdEligibilityCargo()[i].getPaymentEndDt().after(
							DateComparisons.subMonths(aEdEligibilityCargo.getPaymentBegDt(), 1))
						|| aEligDetailLastAuth.getEdEligibilityCargo()[i].getPaymentEndDt().equals(
							DateComparisons.subMonths(aEdEligibilityCargo.getPaymentBegDt(), 1)))
					&& aEligDetailLastAuth.getEdEligibilityCargo()[i].getPriorMedicalCd().equals("P0")
					&& (aEligDetailLastAuth.getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equals("TP43")
						|| aEligDetailLastAuth.getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equals("TP44")
						|| aEligDetailLastAuth.getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equals("TP47")
						|| aEligDetailLastAuth.getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equals("TP48"))
					&& aEligDetailLastAuth.getEdEligibilityCargo()[i].getCertEndDt() != null
					&& aEligDetailLastAuth.getEdEligibilityCargo()[i].getCertEndDt().after(aEdEligibilityCargo.getPaymentBegDt())
					&& aEligDetailLastAuth.getEdEligibilityCargo()[i].getCgStatusCd().equals("AP")) {

					iLengthCurrentIndv = aArrEdIndvEligibilityCargo.length;
					for (int j = 0; j < iLengthCurrentIndv; j++) {
						if (aArrEdIndvEligibilityCargo[j].getGroupInd() == 'C') { //Group Indicator equal to 'C'
							iLengthLastAuthIndv = aEligDetailLastAuth.getEdIndvEligibilityCargo().length;
							for (int k = 0; k < iLengthLastAuthIndv; k++) {
								if (aArrEdIndvEligibilityCargo[j].getIndvId()
									== aEligDetailLastAuth.getEdIndvEligibilityCargo()[k].getIndvId()
									&& aEligDetailLastAuth.getEdEligibilityCargo()[i].getEdgTraceId()
										== aEligDetailLastAuth.getEdIndvEligibilityCargo()[k].getEdgTraceId()
									&& aEligDetailLastAuth.getEdIndvEligibilityCargo()[k].getGroupInd() == 'C') {
									tsPrevProcLastAuthEstEligEndDt =
										aEligDetailLastAuth.getEdEligibilityCargo()[i].getCertEndDt();
									tsPrevProcLastAuthCertBegDt =
										aEligDetailLastAuth.getEdEligibilityCargo()[i].getCertBegDt();
									break;
								}
							}
						}
						if (tsPrevProcLastAuthEstEligEndDt != null)
							break;
					}
				}
				if (tsPrevProcLastAuthEstEligEndDt != null)
					break;
			} //for
		}

		tsPrevProcLastAuthEstEligEndDtCertBegDt[0] = tsPrevProcLastAuthEstEligEndDt;
		tsPrevProcLastAuthEstEligEndDtCertBegDt[1] = tsPrevProcLastAuthCertBegDt;
		return tsPrevProcLastAuthEstEligEndDtCertBegDt;

	} //detPrevProcLastAuthEstEligEndDt()

	
}
