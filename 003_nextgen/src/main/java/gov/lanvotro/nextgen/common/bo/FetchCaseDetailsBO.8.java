package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BenefitIssuanceHistoryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PDFBenefitCcapHist;
import gov.lanvotro.nextgen.common.cargo.custom.PDFBenefitHistTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFBenefitLiheapHist;
import gov.lanvotro.nextgen.common.cargo.custom.PDFBenefitSnapHist;
import gov.lanvotro.nextgen.common.cargo.custom.PDFBenefitTanfHist;
import gov.lanvotro.nextgen.common.cargo.custom.QaCaseProfileSelectionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiLiheapDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiCcdmiPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiWarrantDetailCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Business object that assembles one case's benefit issuance history for the SNAP, TANF, LIHEAP
 * and CCAP programs. Each program is read from up to three sources: the issuance trigger rows, a
 * program detail source, and the warrant detail view.
 */
public class FetchCaseDetailsBO extends AbstractBO {	
	
	/**
	 * The logger is obtained by the plain class-name string rather than by the class object.
	 */
	private static Logger logger = Logger.getLogger("FetchCaseDetailsBO");

	/**
	 * Builds the benefit history of a case for the SNAP, TANF, LIHEAP and CCAP programs.
	 * @param casenum case number
	 * @param hmap individual id to name, used for the case name
	 * @param qacargo case profile selection
	 * @return List holding one history object, or empty if the case has no primary payee
	 */
	public List<PDFBenefitHistTO> getbenefitDetails(Long casenum, HashMap<Long,String> hmap,QaCaseProfileSelectionCargo qacargo) throws Exception{
		logger.info("FetchCaseDetailsBO:getbenefitDetails::ENtry");
		List<PDFBenefitHistTO> benefitList = new ArrayList<PDFBenefitHistTO>();
		PDFBenefitHistTO pdfBenefitHistTO = new PDFBenefitHistTO();
		List<PDFBenefitSnapHist> snapdet = new ArrayList<PDFBenefitSnapHist>();
		List<PDFBenefitTanfHist> tanfdet = new ArrayList<PDFBenefitTanfHist>();
		List<PDFBenefitCcapHist> ccapdet = new ArrayList<PDFBenefitCcapHist>();
		List<PDFBenefitLiheapHist> liheapdet = new ArrayList<PDFBenefitLiheapHist>();

		try {
			DcPrimaryPayeeCargo dcCargo = new DcPrimaryPayeeCargo();
			DcPrimaryPayeeCollection dcCollection = new DcPrimaryPayeeCollection();
			DcPrimaryPayeeCargo dcCargoArray[] = null;
			dcCargo.setCaseNum(casenum);
			dcCollection.setCargo(dcCargo);
			dcCargoArray = (DcPrimaryPayeeCargo[])dcCollection.select("findByCaseNumber");
			// Everything below runs only when the primary payee lookup returns at least one row.
			// With none, the method returns an empty list rather than a history object with empty
			// program lists.
			if(dcCargoArray.length > 0 && dcCargoArray != null){

				//SNAP
				List<BenefitIssuanceHistoryCustomCargo> bensnapinfo = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitSnapHist pdfsnaphist = new PDFBenefitSnapHist();
				pdfsnaphist.setCaseNumber(String.valueOf(casenum));
				// The case name comes from the first payee row only, looked up in hmap by its
				// individual id. An id missing from hmap leaves the name null. The same lookup
				// repeats for every history object built below.
				pdfsnaphist.setCaseName((String)hmap.get(dcCargoArray[0].getIndvId()));
				// Trigger rows always show a status of Pending and an issuance date of "-", for
				// the history and for each of its rows. This differs from the detail and warrant
				// rows, which read status and issue date from the row itself.
				pdfsnaphist.setCaseStatus("Pending");
				pdfsnaphist.setProgram("SNAP");

				//Building list for benefit issuance trigger
				BiIssuanceTriggerCollection bicCollection = new BiIssuanceTriggerCollection();
				BiIssuanceTriggerCargo biCargoArray[] = null;
				BiIssuanceTriggerCargo biCargo = new BiIssuanceTriggerCargo();
				biCargo.setCaseNum(casenum);
				// The trigger and warrant queries choose a program by code. This block uses FS for
				// SNAP, and later blocks use TF for TANF, LI for LIHEAP and CD for CCAP. Changing
				// a code changes which rows land in that program's section.
				biCargo.setProgramCd("FS");
				bicCollection.setCargo(biCargo);
				biCargoArray = (BiIssuanceTriggerCargo[])bicCollection.select("findByCaseProgramCd");

				if(biCargoArray.length > 0 && biCargoArray != null){
					for (int j = 0; j < biCargoArray.length; j++) {
						BenefitIssuanceHistoryCustomCargo benCargo = new BenefitIssuanceHistoryCustomCargo();
						// A null row skips this block but still adds an empty cargo below. The
						// list is then non-empty, so the history is still added to snapdet,
						// carrying a blank entry.
						if (biCargoArray[j] != null) {
							// The benefit period is the begin and end dates, each formatted by
							// getMMDDYYYY and joined by a single hyphen.
							benCargo.setBenefitPeriod(getMMDDYYYY(biCargoArray[j].getPaymentBeginDt()) + "-" + getMMDDYYYY(biCargoArray[j].getPaymentEndDt()));
							// Household size is adults plus children from the same row. For
							// example, 2 adults and 3 children give "5".
							long count = biCargoArray[j].getCountOfCgAdults() + biCargoArray[j].getCountOfCgChild();
							benCargo.setHouseholdSize(String.valueOf(count).toString());
							// Codes are turned into text through the BENEFITTYPECODE and
							// BENEFITSTATUSCODE reference tables, reading the Description column.
							// The same lookup is used by every source below.
							benCargo.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",biCargoArray[j].getBenefitTypeCd(),
									"Description"));
							benCargo.setIssuanceDate("-");
							benCargo.setAmountAuthorized(String.valueOf(biCargoArray[j].getAuthorizedAmt()).toString());
							benCargo.setRecoupedAmt(String.valueOf(biCargoArray[j].getRecoupmentAmt()).toString());
							benCargo.setIssuanceAmt(String.valueOf(biCargoArray[j].getIssuanceAmt()).toString());
							benCargo.setStatus("Pending");
							benCargo.setProgram("SNAP");
						}

						bensnapinfo.add(benCargo);
					}
				}
				//Code to Build SNAP details from BI_FS_DETAIL
				List<BenefitIssuanceHistoryCustomCargo> bensnapinfo1 = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				// A separate history object is kept per source, so the trigger, detail and warrant
				// rows appear as separate blocks in snapdet rather than one merged list.
				PDFBenefitSnapHist pdfsnaphist1 = new PDFBenefitSnapHist();
				pdfsnaphist1.setCaseNumber(String.valueOf(casenum));
				pdfsnaphist1.setCaseName((String)hmap.get(dcCargoArray[0].getIndvId()));
				pdfsnaphist1.setProgram("SNAP");
				BiFsDetailCargo fsCargoArray[] = null;
				BiFsDetailCollection fsColection = new BiFsDetailCollection();
				BiFsDetailCargo fsCargo = new BiFsDetailCargo();
				fsCargo.setCaseNum(casenum);
				fsColection.setCargo(fsCargo);
				// Only the case number is set on this cargo. No program code is set, unlike the
				// trigger and warrant queries.
				fsCargoArray = (BiFsDetailCargo[])fsColection.select("findByCaseNumProgFs");

				if(fsCargoArray.length > 0 && fsCargoArray != null){
					for (int i = 0; i < fsCargoArray.length; i++) {
						BenefitIssuanceHistoryCustomCargo benCargo1 = new BenefitIssuanceHistoryCustomCargo();
						if (fsCargoArray[i] != null) {
							benCargo1.setBenefitPeriod(getMMDDYYYY(fsCargoArray[i].getPaymentBeginDt()) + "-" + getMMDDYYYY(fsCargoArray[i].getPaymentEndDt()));
							long count = fsCargoArray[i].getCountOfCgAdults() + fsCargoArray[i].getCountOfCgChild();
							benCargo1.setHouseholdSize(String.valueOf(count).toString());
							benCargo1.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",fsCargoArray[i].getBenefitTypeCd(),
									"Description"));		
							benCargo1.setIssuanceDate(getMMDDYYYY(fsCargoArray[i].getIssueDt()));		
							benCargo1.setAmountAuthorized(String.valueOf(fsCargoArray[i].getAuthorizedAmt()));
							benCargo1.setRecoupedAmt(String.valueOf(fsCargoArray[i].getRecoupmentAmt()));                                                               
							benCargo1.setIssuanceAmt(String.valueOf(fsCargoArray[i].getIssuanceAmt()));
							benCargo1.setStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",fsCargoArray[i].getStatusCd(),
									"Description"));
							// This is overwritten on every non-null row, so the history's case
							// status ends up as the status of the last non-null row in the order
							// the select returned them. If no row is non-null, it is never set.
							pdfsnaphist1.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",fsCargoArray[i].getStatusCd(),
									"Description"));
							benCargo1.setProgram("SNAP");
						}
						bensnapinfo1.add(benCargo1);
					}
				}

				//Code to Build SNAP details from warrant details
				List<BenefitIssuanceHistoryCustomCargo> bensnapinfo2 = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitSnapHist pdfsnaphist2 = new PDFBenefitSnapHist();
				pdfsnaphist2.setCaseNumber(String.valueOf(casenum));
				pdfsnaphist2.setCaseName((String)hmap.get(dcCargoArray[0].getIndvId()));
				pdfsnaphist2.setProgram("SNAP");

				VBiWarrantDetailCargo wrCargo = new VBiWarrantDetailCargo();
				VBiWarrantDetailCollection wrCollection = new VBiWarrantDetailCollection();
				VBiWarrantDetailCargo wrCargoArray[] = null;
				wrCargo.setCaseNum(casenum);
				wrCargo.setProgramCd("FS");
				wrCollection.setCargo(wrCargo);
				wrCargoArray = (VBiWarrantDetailCargo[])wrCollection.select("findByCaseNumProgram");

				if(wrCargoArray.length > 0 && wrCargoArray != null){
					for (int n = 0; n < wrCargoArray.length; n++) {
						BenefitIssuanceHistoryCustomCargo benCargo1 = new BenefitIssuanceHistoryCustomCargo();
						if (wrCargoArray[n] != null) {
							// Warrant rows take household counts from the CgAdultsCount and
							// CgChildCount getters. They take the issue date and issuance amount
							// from the T1 fields, and the recouped amount from the client
							// recoupment amount. The trigger and detail sources use different
							// getters for these.
							benCargo1.setBenefitPeriod(getMMDDYYYY(wrCargoArray[n].getPaymentBeginDt()) + "-" + getMMDDYYYY(wrCargoArray[n].getPaymentEndDt()));
							long count = wrCargoArray[n].getCgAdultsCount() + wrCargoArray[n].getCgChildCount();
							benCargo1.setHouseholdSize(String.valueOf(count).toString());
							benCargo1.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",wrCargoArray[n].getBenefitTypeCd(),
									"Description"));		
							benCargo1.setIssuanceDate(getMMDDYYYY(wrCargoArray[n].getT1IssueDt()));
							benCargo1.setAmountAuthorized(String.valueOf(wrCargoArray[n].getAuthorizedAmt()));
							benCargo1.setRecoupedAmt(String.valueOf(wrCargoArray[n].getClientRecoupmentAmt()));
							benCargo1.setIssuanceAmt(String.valueOf(wrCargoArray[n].getT1IssuanceAmt()));
							benCargo1.setStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",wrCargoArray[n].getStatusCd(),
									"Description"));
							pdfsnaphist2.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",wrCargoArray[n].getStatusCd(),
									"Description"));
							benCargo1.setProgram("SNAP");
						}
						bensnapinfo2.add(benCargo1);
					}
				}

				pdfsnaphist.setBeninfo(bensnapinfo);
				pdfsnaphist1.setBeninfo(bensnapinfo1);
				pdfsnaphist2.setBeninfo(bensnapinfo2);

				// Each of the three SNAP histories is added only if its list has at least one
				// entry, in the fixed order trigger, detail, warrant. TANF, LIHEAP and CCAP follow
				// the same order.
				if(bensnapinfo != null && !bensnapinfo.isEmpty()){
					snapdet.add(pdfsnaphist);
				}
				if(bensnapinfo1 != null && !bensnapinfo1.isEmpty()){
					snapdet.add(pdfsnaphist1);
				}	
				if(bensnapinfo2 != null && !bensnapinfo2.isEmpty()){
					snapdet.add(pdfsnaphist2);
				}	
				// snapdet is set even when all three lists are empty, so a case with a payee but
				// no SNAP rows gets an empty list, not null.
				pdfBenefitHistTO.setSnapdet(snapdet);//setting snap details in main object

				//Building TANF Criteria based on benefit_issuance_trigger
				List<BenefitIssuanceHistoryCustomCargo> bentanfinfo = new ArrayList<BenefitIssuanceHistoryCustomCargo>();

				PDFBenefitTanfHist pdftanfhist = new PDFBenefitTanfHist();
				pdftanfhist.setCaseNumber(String.valueOf(casenum));
				pdftanfhist.setCaseName((String)hmap.get(dcCargoArray[0].getIndvId()));
				pdftanfhist.setCaseStatus("Pending");
				pdftanfhist.setProgram("TANF");

				//Building list for benefit issuance trigger
				BiIssuanceTriggerCollection bicCollection1 = new BiIssuanceTriggerCollection();
				BiIssuanceTriggerCargo biCargoArray1[] = null;
				BiIssuanceTriggerCargo biCargo1 = new BiIssuanceTriggerCargo();
				biCargo1.setCaseNum(casenum);
				biCargo1.setProgramCd("TF");
				bicCollection1.setCargo(biCargo1);
				biCargoArray1 = (BiIssuanceTriggerCargo[])bicCollection1.select("findByCaseProgramCd");

				// TANF trigger rows are mapped exactly like SNAP trigger rows; only the program
				// code and label differ.
				if(biCargoArray1.length > 0 && biCargoArray1 != null){
					for (int k = 0; k < biCargoArray1.length; k++) {
						BenefitIssuanceHistoryCustomCargo benCargo = new BenefitIssuanceHistoryCustomCargo();
						if (biCargoArray1[k] != null) {
							benCargo.setBenefitPeriod(getMMDDYYYY(biCargoArray1[k].getPaymentBeginDt()) + "-" + getMMDDYYYY(biCargoArray1[k].getPaymentEndDt()));
							long count = biCargoArray1[k].getCountOfCgAdults() + biCargoArray1[k].getCountOfCgChild();
							benCargo.setHouseholdSize(String.valueOf(count).toString());
							benCargo.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",biCargoArray1[k].getBenefitTypeCd(),
									"Description"));
							benCargo.setIssuanceDate("-");
							benCargo.setAmountAuthorized(String.valueOf(biCargoArray1[k].getAuthorizedAmt()).toString());
							benCargo.setRecoupedAmt(String.valueOf(biCargoArray1[k].getRecoupmentAmt()).toString());
							benCargo.setIssuanceAmt(String.valueOf(biCargoArray1[k].getIssuanceAmt()).toString());
							benCargo.setStatus("Pending");
							benCargo.setProgram("TANF");
						}

						bentanfinfo.add(benCargo);
					}
				}
				//Code to Build TANF details from BI_TANF_DETAIL
				List<BenefitIssuanceHistoryCustomCargo> bentanfinfo1 = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitTanfHist pdftanfhist1 = new PDFBenefitTanfHist();
				pdftanfhist1.setCaseNumber(String.valueOf(casenum));
				pdftanfhist1.setCaseName((String)hmap.get(dcCargoArray[0].getIndvId()));
				pdftanfhist1.setProgram("TANF");

				BiTanfDetailCargo taCargo = new BiTanfDetailCargo();
				BiTanfDetailCollection taCollection = new BiTanfDetailCollection();
				BiTanfDetailCargo taCargoArray[] = null;
				taCargo.setCaseNum(casenum);
				taCollection.setCargo(taCargo);
				taCargoArray = (BiTanfDetailCargo[])taCollection.select("findByCaseNumProgTanf");

				if(taCargoArray.length > 0 && taCargoArray != null){
					for (int l = 0; l < taCargoArray.length; l++) {
						BenefitIssuanceHistoryCustomCargo benCargo = new BenefitIssuanceHistoryCustomCargo();
						if (taCargoArray[l] != null) {
							benCargo.setBenefitPeriod(getMMDDYYYY(taCargoArray[l].getPaymentBeginDt()) + "-" + getMMDDYYYY(taCargoArray[l].getPaymentEndDt()));
							long count = taCargoArray[l].getCountOfCgAdults() + taCargoArray[l].getCountOfCgChild();
							benCargo.setHouseholdSize(String.valueOf(count).toString());
							benCargo.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",taCargoArray[l].getBenefitTypeCd(),
									"Description"));		
							benCargo.setIssuanceDate(getMMDDYYYY(taCargoArray[l].getIssueDt()));		
							benCargo.setAmountAuthorized(String.valueOf(taCargoArray[l].getAuthorizedAmt()));
							benCargo.setRecoupedAmt(String.valueOf(taCargoArray[l].getRecoupmentAmt()));                                                               
							benCargo.setIssuanceAmt(String.valueOf(taCargoArray[l].getIssuanceAmt()));
							benCargo.setStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",taCargoArray[l].getStatusCd(),
									"Description"));
							// As for SNAP, the TANF detail history's case status ends up as the
							// last non-null row's status.
							pdftanfhist1.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",taCargoArray[l].getStatusCd(),
									"Description"));
							benCargo.setProgram("TANF");
						}
						bentanfinfo1.add(benCargo);
					}
				}

				//Code to Build TANF details from warrant details
				List<BenefitIssuanceHistoryCustomCargo> bentanfinfo2 = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitTanfHist pdftanfhist2 = new PDFBenefitTanfHist();
				pdftanfhist2.setCaseNumber(String.valueOf(casenum));
				pdftanfhist2.setCaseName((String)hmap.get(dcCargoArray[0].getIndvId()));
				pdftanfhist2.setProgram("TANF");

				VBiWarrantDetailCargo wrCargo1 = new VBiWarrantDetailCargo();
				VBiWarrantDetailCollection wrCollection1 = new VBiWarrantDetailCollection();
				VBiWarrantDetailCargo wrCargoArray1[] = null;
				wrCargo1.setCaseNum(casenum);
				wrCargo1.setProgramCd("TF");
				wrCollection1.setCargo(wrCargo1);
				wrCargoArray1 = (VBiWarrantDetailCargo[])wrCollection1.select("findByCaseNumProgram");

				if(wrCargoArray1.length > 0 && wrCargoArray1 != null){
					for (int y = 0; y < wrCargoArray1.length; y++) {
						BenefitIssuanceHistoryCustomCargo benCargo1 = new BenefitIssuanceHistoryCustomCargo();
						if (wrCargoArray1[y] != null) {
							benCargo1.setBenefitPeriod(getMMDDYYYY(wrCargoArray1[y].getPaymentBeginDt()) + "-" + getMMDDYYYY(wrCargoArray1[y].getPaymentEndDt()));
							long count = wrCargoArray1[y].getCgAdultsCount() + wrCargoArray1[y].getCgChildCount();
							benCargo1.setHouseholdSize(String.valueOf(count).toString());
							benCargo1.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",wrCargoArray1[y].getBenefitTypeCd(),
									"Description"));		
							benCargo1.setIssuanceDate(getMMDDYYYY(wrCargoArray1[y].getT1IssueDt()));
							benCargo1.setAmountAuthorized(String.valueOf(wrCargoArray1[y].getAuthorizedAmt()));
							benCargo1.setRecoupedAmt(String.valueOf(wrCargoArray1[y].getClientRecoupmentAmt()));
							benCargo1.setIssuanceAmt(String.valueOf(wrCargoArray1[y].getT1IssuanceAmt()));
							benCargo1.setStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",wrCargoArray1[y].getStatusCd(),
									"Description"));
							// The status set here also ends up as that of the last non-null
							// warrant row.
							pdftanfhist2.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",wrCargoArray1[y].getStatusCd(),
									"Description"));
							benCargo1.setProgram("TANF");
						}
						bentanfinfo2.add(benCargo1);
					}
				}
				pdftanfhist.setBeninfo(bentanfinfo);
				pdftanfhist1.setBeninfo(bentanfinfo1);
				pdftanfhist2.setBeninfo(bentanfinfo2);
				if(bentanfinfo != null && !bentanfinfo.isEmpty()){
					tanfdet.add(pdftanfhist);
				}
				if(bentanfinfo1 != null && !bentanfinfo1.isEmpty()){
					tanfdet.add(pdftanfhist1);
				}	
				if(bentanfinfo2 != null && !bentanfinfo2.isEmpty()){
					tanfdet.add(pdftanfhist2);
				}	
				pdfBenefitHistTO.setTanfdet(tanfdet);//setting TANF details in main object

				//Building LIHEAP Criteria based on benefit_issuance_trigger
				List<BenefitIssuanceHistoryCustomCargo> benliheapnfo = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitLiheapHist pdfliheaphist = new PDFBenefitLiheapHist();
				pdfliheaphist.setCaseNumber(String.valueOf(casenum));
				pdfliheaphist.setCaseName((String)hmap.get(dcCargoArray[0].getIndvId()));
				pdfliheaphist.setCaseStatus("Pending");
				pdfliheaphist.setProgram("LIHEAP");

				//Building list for benefit issuance trigger
				BiIssuanceTriggerCollection bicCollection2 = new BiIssuanceTriggerCollection();
				BiIssuanceTriggerCargo biCargoArray2[] = null;
				BiIssuanceTriggerCargo biCargo2 = new BiIssuanceTriggerCargo();
				biCargo2.setCaseNum(casenum);
				biCargo2.setProgramCd("LI");
				bicCollection2.setCargo(biCargo2);
				biCargoArray2 = (BiIssuanceTriggerCargo[])bicCollection2.select("findByCaseProgramCd");

				if(biCargoArray2.length > 0 && biCargoArray2 != null){
					for (int p = 0; p < biCargoArray2.length; p++) {
						BenefitIssuanceHistoryCustomCargo benCargo = new BenefitIssuanceHistoryCustomCargo();
						if (biCargoArray2[p] != null) {
							benCargo.setBenefitPeriod(getMMDDYYYY(biCargoArray2[p].getPaymentBeginDt()) + "-" + getMMDDYYYY(biCargoArray2[p].getPaymentEndDt()));
							long count = biCargoArray2[p].getCountOfCgAdults() + biCargoArray2[p].getCountOfCgChild();
							benCargo.setHouseholdSize(String.valueOf(count).toString());
							benCargo.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",biCargoArray2[p].getBenefitTypeCd(),
									"Description"));
							benCargo.setIssuanceDate("-");
							benCargo.setAmountAuthorized(String.valueOf(biCargoArray2[p].getAuthorizedAmt()).toString());
							benCargo.setRecoupedAmt(String.valueOf(biCargoArray2[p].getRecoupmentAmt()).toString());
							benCargo.setIssuanceAmt(String.valueOf(biCargoArray2[p].getIssuanceAmt()).toString());
							benCargo.setStatus("Pending");
							benCargo.setProgram("LIHEAP");
						}

						benliheapnfo.add(benCargo);
					}
				}
				// LIHEAP attaches each list as soon as its loop ends, while the other programs
				// attach all three together. Either way, the lists are complete by then, so the
				// result is the same.
				pdfliheaphist.setBeninfo(benliheapnfo);


				//Building Liheap Criteria Based BI_LIHEAP_Detail table
				List<BenefitIssuanceHistoryCustomCargo> benliheapnfo1 = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitLiheapHist pdfliheaphist1 = new PDFBenefitLiheapHist();
				pdfliheaphist1.setCaseNumber(String.valueOf(casenum));
				pdfliheaphist1.setCaseName((String)hmap.get(dcCargoArray[0].getIndvId()));
				pdfliheaphist1.setProgram("LIHEAP");

				new BiLiheapDetailCargo();
				BiLiheapDetailCollection liCollection = new BiLiheapDetailCollection();
				BiLiheapDetailCargo liCargoArray[] = null;
				liCargoArray = (BiLiheapDetailCargo[])liCollection.select("findbyCaseNum");

				if(liCargoArray.length > 0 && liCargoArray != null){
					for (int m = 0; m < liCargoArray.length; m++) {
						BenefitIssuanceHistoryCustomCargo benCargo = new BenefitIssuanceHistoryCustomCargo();
						if (liCargoArray[m] != null) {
							benCargo.setBenefitPeriod(getMMDDYYYY(liCargoArray[m].getPaymentBeginDt()) + "-" + getMMDDYYYY(liCargoArray[m].getPaymentEndDt()));
							long count = liCargoArray[m].getCountOfCgAdults() + liCargoArray[m].getCountOfCgChild();
							benCargo.setHouseholdSize(String.valueOf(count).toString());
							benCargo.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",liCargoArray[m].getBenefitTypeCd(),
									"Description"));		
							benCargo.setIssuanceDate(getMMDDYYYY(liCargoArray[m].getIssueDt()));		
							benCargo.setAmountAuthorized(String.valueOf(liCargoArray[m].getAuthorizedAmt()));
							// LIHEAP detail rows always show "NA" as the recouped amount, whatever
							// the row holds.
							benCargo.setRecoupedAmt("NA");                                                               
							benCargo.setIssuanceAmt(String.valueOf(liCargoArray[m].getIssuanceAmt()));
							benCargo.setStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",liCargoArray[m].getStatusCd(),
									"Description"));
							// The LIHEAP detail history's case status comes from the last non-null
							// row here too.
							pdfliheaphist1.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",liCargoArray[m].getStatusCd(),
									"Description"));
							benCargo.setProgram("LIHEAP");
						}
						benliheapnfo1.add(benCargo);
					}
				}
				pdfliheaphist1.setBeninfo(benliheapnfo1);

				//Code to Build LIHEAP details from warrant details
				List<BenefitIssuanceHistoryCustomCargo> benliheapnfo2 = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitLiheapHist pdfliheaphist2 = new PDFBenefitLiheapHist();
				pdfliheaphist2.setCaseNumber(String.valueOf(casenum));
				pdfliheaphist2.setCaseName((String)hmap.get(dcCargoArray[0].getIndvId()));
				pdfliheaphist2.setProgram("LIHEAP");

				VBiWarrantDetailCargo wrCargo2 = new VBiWarrantDetailCargo();
				VBiWarrantDetailCollection wrCollection2 = new VBiWarrantDetailCollection();
				VBiWarrantDetailCargo wrCargoArray2[] = null;
				wrCargo2.setCaseNum(casenum);
				wrCargo2.setProgramCd("LI");
				wrCollection2.setCargo(wrCargo2);
				wrCargoArray2 = (VBiWarrantDetailCargo[])wrCollection2.select("findByCaseNumProgram");

				if(wrCargoArray2.length > 0 && wrCargoArray2 != null){
					for (int h = 0; h < wrCargoArray2.length; h++) {
						BenefitIssuanceHistoryCustomCargo benCargo1 = new BenefitIssuanceHistoryCustomCargo();
						if (wrCargoArray2[h] != null) {
							benCargo1.setBenefitPeriod(getMMDDYYYY(wrCargoArray2[h].getPaymentBeginDt()) + "-" + getMMDDYYYY(wrCargoArray2[h].getPaymentEndDt()));
							long count = wrCargoArray2[h].getCgAdultsCount() + wrCargoArray2[h].getCgChildCount();
							benCargo1.setHouseholdSize(String.valueOf(count).toString());
							benCargo1.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",wrCargoArray2[h].getBenefitTypeCd(),
									"Description"));		
							benCargo1.setIssuanceDate(getMMDDYYYY(wrCargoArray2[h].getT1IssueDt()));
							benCargo1.setAmountAuthorized(String.valueOf(wrCargoArray2[h].getAuthorizedAmt()));
							benCargo1.setRecoupedAmt(String.valueOf(wrCargoArray2[h].getClientRecoupmentAmt()));
							benCargo1.setIssuanceAmt(String.valueOf(wrCargoArray2[h].getT1IssuanceAmt()));
							benCargo1.setStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",wrCargoArray2[h].getStatusCd(),
									"Description"));
							pdfliheaphist2.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",wrCargoArray2[h].getStatusCd(),
									"Description"));
							benCargo1.setProgram("LIHEAP");
						}
						benliheapnfo2.add(benCargo1);
					}
				}
				pdfliheaphist2.setBeninfo(benliheapnfo2);
				// The LIHEAP histories are added under the same non-empty rule and order as SNAP.
				if(benliheapnfo != null && !benliheapnfo.isEmpty()){
					liheapdet.add(pdfliheaphist);
				}
				if(benliheapnfo1 != null && !benliheapnfo1.isEmpty()){
					liheapdet.add(pdfliheaphist1);
				}	
				if(benliheapnfo2 != null && !benliheapnfo2.isEmpty()){
					liheapdet.add(pdfliheaphist2);
				}	
				pdfBenefitHistTO.setLiheapdet(liheapdet);//setting LIHEAP details in main object

				//Building CCAP Criteria based on benefit_issuance_trigger
				List<BenefitIssuanceHistoryCustomCargo> benccapnfo = new ArrayList<BenefitIssuanceHistoryCustomCargo>();

				PDFBenefitCcapHist pdfccaphist = new PDFBenefitCcapHist();
				pdfccaphist.setCaseNumber(String.valueOf(casenum));
				pdfccaphist.setCaseName((String)hmap.get(dcCargoArray[0].getIndvId()));
				pdfccaphist.setCaseStatus("Pending");
				pdfccaphist.setProgram("CCAP");

				//Building list for benefit issuance trigger
				BiIssuanceTriggerCollection bicCollection3 = new BiIssuanceTriggerCollection();
				BiIssuanceTriggerCargo biCargoArray3[] = null;
				BiIssuanceTriggerCargo biCargo3 = new BiIssuanceTriggerCargo();
				biCargo3.setCaseNum(casenum);
				biCargo3.setProgramCd("CD");
				bicCollection3.setCargo(biCargo3);
				biCargoArray3 = (BiIssuanceTriggerCargo[])bicCollection3.select("findByCaseProgramCd");

				if(biCargoArray3.length > 0 && biCargoArray3 != null){
					for (int o = 0; o < biCargoArray3.length; o++) {
						BenefitIssuanceHistoryCustomCargo benCargo = new BenefitIssuanceHistoryCustomCargo();
						if (biCargoArray3[o] != null) {
							benCargo.setBenefitPeriod(getMMDDYYYY(biCargoArray3[o].getPaymentBeginDt()) + "-" + getMMDDYYYY(biCargoArray3[o].getPaymentEndDt()));
							long count = biCargoArray3[o].getCountOfCgAdults() + biCargoArray3[o].getCountOfCgChild();
							benCargo.setHouseholdSize(String.valueOf(count).toString());
							benCargo.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",biCargoArray3[o].getBenefitTypeCd(),
									"Description"));
							// CCAP trigger rows follow the same fixed Pending status and "-"
							// issuance date as the other trigger sources.
							benCargo.setIssuanceDate("-");
							benCargo.setAmountAuthorized(String.valueOf(biCargoArray3[o].getAuthorizedAmt()).toString());
							benCargo.setRecoupedAmt(String.valueOf(biCargoArray3[o].getRecoupmentAmt()).toString());
							benCargo.setIssuanceAmt(String.valueOf(biCargoArray3[o].getIssuanceAmt()).toString());
							benCargo.setStatus("Pending");
							benCargo.setProgram("CCAP");
						}

						benccapnfo.add(benCargo);
					}
				}
				//Code to Build CCAP details from CCDMI payee view
				List<BenefitIssuanceHistoryCustomCargo> benccapnfo1 = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitCcapHist pdfccaphist1 = new PDFBenefitCcapHist();
				pdfccaphist1.setCaseNumber(String.valueOf(casenum));
				pdfccaphist1.setCaseName((String)hmap.get(dcCargoArray[0].getIndvId()));
				pdfccaphist1.setProgram("CCAP");

				VBiCcdmiPayeeCargo vbiCargo = new VBiCcdmiPayeeCargo();
				VBiCcdmiPayeeCollection vbiCollection = new VBiCcdmiPayeeCollection();
				VBiCcdmiPayeeCargo vbiCargoArray[] = null;
				vbiCargo.setT1CaseNum(casenum);
				vbiCollection.setCargo(vbiCargo);
				vbiCargoArray = (VBiCcdmiPayeeCargo[])vbiCollection.select("findByCaseNumProgCCAP");

				if(vbiCargoArray.length > 0 && vbiCargoArray != null){
					for (int u = 0; u < vbiCargoArray.length; u++) {
						BenefitIssuanceHistoryCustomCargo benCargo = new BenefitIssuanceHistoryCustomCargo();
						if (vbiCargoArray[u] != null) {
							// CCAP payee rows take the period from the benefit begin and end dates
							// and the authorized amount from the amount billed. The issuance date
							// is always "-" for these rows.
							benCargo.setBenefitPeriod(getMMDDYYYY(vbiCargoArray[u].getBenBeginDt()) + "-" + getMMDDYYYY(vbiCargoArray[u].getBenEndDt()));
							long count = vbiCargoArray[u].getCountOfCgAdults() + vbiCargoArray[u].getCountOfCgChild();
							benCargo.setHouseholdSize(String.valueOf(count).toString());
							benCargo.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",vbiCargoArray[u].getBenefitTypeCd(),
									"Description"));
							benCargo.setIssuanceDate("-");
							benCargo.setAmountAuthorized(String.valueOf(vbiCargoArray[u].getAmountBilled()));
							benCargo.setRecoupedAmt(String.valueOf(vbiCargoArray[u].getRecoupmentAmt()));                                                               
							benCargo.setIssuanceAmt(String.valueOf(vbiCargoArray[u].getIssuanceAmt()));
							benCargo.setStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",vbiCargoArray[u].getStatusCd(),
									"Description"));
							// The CCAP payee history's case status is taken from the last non-null
							// row, like the detail histories.
							pdfccaphist1.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",vbiCargoArray[u].getStatusCd(),
									"Description"));
							benCargo.setProgram("CCAP");
						}
						benccapnfo1.add(benCargo);
					}
				}

				//Code to Build CCAP details from warrant details
				List<BenefitIssuanceHistoryCustomCargo> benccapnfo2 = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitCcapHist pdfccaphist2 = new PDFBenefitCcapHist();
				pdfccaphist2.setCaseNumber(String.valueOf(casenum));
				pdfccaphist2.setCaseName((String)hmap.get(dcCargoArray[0].getIndvId()));
				pdfccaphist2.setProgram("CCAP");

				VBiWarrantDetailCargo wrCargo3 = new VBiWarrantDetailCargo();
				VBiWarrantDetailCollection wrCollection3 = new VBiWarrantDetailCollection();
				VBiWarrantDetailCargo wrCargoArray3[] = null;
				wrCargo3.setCaseNum(casenum);
				wrCargo3.setProgramCd("CD");
				wrCollection3.setCargo(wrCargo3);
				wrCargoArray3 = (VBiWarrantDetailCargo[])wrCollection3.select("findByCaseNumProgram");

				if(wrCargoArray3.length > 0 && wrCargoArray3 != null){
					for (int t = 0; t < wrCargoArray3.length; t++) {
						BenefitIssuanceHistoryCustomCargo benCargo1 = new BenefitIssuanceHistoryCustomCargo();
						if (wrCargoArray3[t] != null) {
							benCargo1.setBenefitPeriod(getMMDDYYYY(wrCargoArray3[t].getPaymentBeginDt()) + "-" + getMMDDYYYY(wrCargoArray3[t].getPaymentEndDt()));
							long count = wrCargoArray3[t].getCgAdultsCount() + wrCargoArray3[t].getCgChildCount();
							benCargo1.setHouseholdSize(String.valueOf(count).toString());
							benCargo1.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",wrCargoArray3[t].getBenefitTypeCd(),
									"Description"));		
							benCargo1.setIssuanceDate(getMMDDYYYY(wrCargoArray3[t].getT1IssueDt()));
							benCargo1.setAmountAuthorized(String.valueOf(wrCargoArray3[t].getAuthorizedAmt()));
							benCargo1.setRecoupedAmt(String.valueOf(wrCargoArray3[t].getClientRecoupmentAmt()));
							benCargo1.setIssuanceAmt(String.valueOf(wrCargoArray3[t].getT1IssuanceAmt()));
							benCargo1.setStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",wrCargoArray3[t].getStatusCd(),
									"Description"));
							pdfccaphist2.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",wrCargoArray3[t].getStatusCd(),
									"Description"));
							benCargo1.setProgram("CCAP");
						}
						benccapnfo2.add(benCargo1);
					}
				}
				pdfccaphist.setBeninfo(benccapnfo);
				pdfccaphist1.setBeninfo(benccapnfo1);
				pdfccaphist2.setBeninfo(benccapnfo2);
				// The CCAP histories follow the same add-if-non-empty rule and the same order as
				// the other programs.
				if(benccapnfo != null && !benccapnfo.isEmpty()){
					ccapdet.add(pdfccaphist);
				}
				if(benccapnfo1 != null && !benccapnfo1.isEmpty()){
					ccapdet.add(pdfccaphist1);
				}	
				if(benccapnfo2 != null && !benccapnfo2.isEmpty()){
					ccapdet.add(pdfccaphist2);
				}	
				pdfBenefitHistTO.setCcapdet(ccapdet);//setting CCAP details in main object
				// benefitList holds at most this one object, and only when a primary payee row
				// exists.
				benefitList.add(pdfBenefitHistTO);
			}
		} catch (Exception e) {
			// Any failure from a select or a reference lookup is logged through the inherited log
			// method and rethrown unchanged. The caller never receives a partially built list.
			log(4,"FetchCaseDetailsBO.getbenefitDetails:Exception = "+e);
			throw e;
		}
		return benefitList;
	}


}
