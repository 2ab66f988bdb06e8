package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PDFNewBornTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPregFetusTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPregnancyTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFSplcDetailsTO;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcNewBornCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregFetusesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicesMaCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Fetches case detail lists (disability, out-of-state benefits, pregnancy,
 * newborn, room and board, Medicare and special health care) for a set of
 * individuals.
 */
public class FetchCaseDetailsBO extends AbstractBO {
		
	private	 static Logger logger = Logger.getLogger("FetchCaseDetailsBO");		
		
	/**
	 * Returns one disability entry per row found for the individuals keyed in hmap. Coded values
	 * are replaced by their reference table descriptions and dates are formatted as MMDDYYYY.
	 */
	public List<DcDisabilityCargo> getDisabilityDetails(Long casenum,HashMap<Long, String> hmap) throws Exception {
		logger.info("FetchCaseDetailsBO:getDisabilityDetails::ENtry");
		List<DcDisabilityCargo> disabilityList = new ArrayList<DcDisabilityCargo>();
		try {
			
			// Copies the individual ids (the keys of hmap) into a primitive array, which is the
			// only query parameter. An empty map gives a zero-length array. The order follows the
			// HashMap and is not defined.
			long[] indvIds = new long[hmap.size()];
			long key;
			
			int k=0;
	        for(Long keys : hmap.keySet())
	        {
		        key = keys;
		        indvIds[k] = key;
		        k++;
	        }
			DcDisabilityCargo dcDisabilityCargo = new DcDisabilityCargo();
			DcDisabilityCollection dcCollection = new DcDisabilityCollection();
			DcDisabilityCargo dcCargoArray[] = null;
			Object[] params = { indvIds };
			dcCargoArray = (DcDisabilityCargo[]) dcCollection.select("findByIndividualsInCase", params);
			
			if (dcCargoArray.length > 0 && dcCargoArray != null) {
				for (int i = 0; i < dcCargoArray.length; i++) {
					dcDisabilityCargo = new DcDisabilityCargo();
					// A null row still adds an empty cargo. The returned list therefore has
					// exactly one entry per row the query returned, in query order.
					if (dcCargoArray[i] != null) {
						// The value from hmap goes in medConfCd, and the formatted begin and end
						// dates are carried in disStatusCd and disVrfCd. Consumers of this list
						// read them from those fields.
						dcDisabilityCargo.setMedConfCd(hmap.get(dcCargoArray[i].getIndvId()));
						dcDisabilityCargo.setTypeCd(FwReferenceTableManager.getValueByColumn(true, "DISCAPMEDTYPE",dcCargoArray[i].getSrtStatusCd(), "Description"));
						dcDisabilityCargo.setPermTempCd(dcCargoArray[i].getDisApprovlCd());
						if (dcCargoArray[i].getEffBeginDt() != null)
							dcDisabilityCargo.setDisStatusCd(getMMDDYYYY(dcCargoArray[i].getEffBeginDt()));
						if (dcCargoArray[i].getEffEndDt() != null)
							dcDisabilityCargo.setDisVrfCd(getMMDDYYYY(dcCargoArray[i].getEffEndDt()));
					}
					disabilityList.add(dcDisabilityCargo);
				}
			}
			
			return disabilityList;
		} catch (Exception e) {
			// Logs the failure and then rethrows the same exception, so callers receive the
			// original error and no partial list.
			log(4, "FetchCaseDetailsBO.getDisabilityDetails:Exception = " + e);
			throw e;
		}
	}
	/**
	 * Returns one out-of-state benefit entry per row found for the individuals keyed in hmap, with
	 * program, state and verification codes decoded to descriptions.
	 */
	public List<DcOtherStateBenefitsCargo> getOutofStateDetails(Long casenum,HashMap<Long, String> hmap) throws Exception {
		logger.info("FetchCaseDetailsBO:getOutofStateDetails::ENtry");
		List<DcOtherStateBenefitsCargo> outofstateList = new ArrayList<DcOtherStateBenefitsCargo>();
		try {
			
			long[] indvIds = new long[hmap.size()];
			long key;
			int k=0;
	        for(Long keys : hmap.keySet())
	        {
			 key = keys;
			 indvIds[k] = key;
			 k++;
	        }
			DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo = new DcOtherStateBenefitsCargo();
			DcOtherStateBenefitsCollection dcCollection = new DcOtherStateBenefitsCollection();
			DcOtherStateBenefitsCargo dcCargoArray[] = null;
			Object[] params = { indvIds };
			dcCargoArray = (DcOtherStateBenefitsCargo[]) dcCollection.select("findIndividualsInCase", params);
			
			if (dcCargoArray.length > 0 && dcCargoArray != null) {
				for (int i = 0; i < dcCargoArray.length; i++) {
					dcOtherStateBenefitsCargo = new DcOtherStateBenefitsCargo();
					if (dcCargoArray[i] != null) {
						// The value from hmap for this individual goes in rowid. The formatted
						// benefit begin and end dates are carried in the city and county fields.
						dcOtherStateBenefitsCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						dcOtherStateBenefitsCargo.setProgramCd(FwReferenceTableManager.getValueByColumn(true, "PROGRAM",dcCargoArray[i].getProgramCd(), "Description"));
						if (dcCargoArray[i].getBenefitBeginDt() != null)
							dcOtherStateBenefitsCargo.setCity(getMMDDYYYY(dcCargoArray[i].getBenefitBeginDt()));
						
						if (dcCargoArray[i].getBenefitEndDt() != null)
							dcOtherStateBenefitsCargo.setCounty(getMMDDYYYY(dcCargoArray[i].getBenefitEndDt()));
						dcOtherStateBenefitsCargo.setStateCd(FwReferenceTableManager.getValueByColumn(true, "STATE",dcCargoArray[i].getStateCd(), "Description"));
						dcOtherStateBenefitsCargo.setVerificationCd(FwReferenceTableManager.getValueByColumn(true, "OTHERSTATEBENVRF",dcCargoArray[i].getVerificationCd(), "Description"));
					}
					outofstateList.add(dcOtherStateBenefitsCargo);
				}
			}
			
			return outofstateList;
		} catch (Exception e) {
			log(4, "FetchCaseDetailsBO.getOutofStateDetails:Exception = " + e);
			throw e;
		}
	}
	/**
	 * Returns one entry per pregnancy found for the individuals keyed in hmap. Each entry has
	 * formatted dates, decoded codes and a fetus list.
	 */
	public List<PDFPregnancyTO> getPregnancyDetails(Long casenum, HashMap<Long, String> hmap) throws Exception {
		logger.info("FetchCaseDetailsBO:getPregnancyDetails::ENtry");
		List<PDFPregnancyTO> pregList = new ArrayList<PDFPregnancyTO>();
		List<PDFPregFetusTO> fetusList = new ArrayList<PDFPregFetusTO>();
		try {
			
			long[] indvIds = new long[hmap.size()];
			long key;
			int k=0;
	        for(Long keys : hmap.keySet())
	        {
			 key = keys;
			 indvIds[k] = key;
			 k++;
	        }
			PDFPregnancyTO pdfPregnancyTO;
			PDFPregFetusTO dcFetCargo;
			DcPregFetusesCargo dcCargo = new DcPregFetusesCargo();
			DcPregFetusesCollection dcpregCollection = new DcPregFetusesCollection();
			DcPregFetusesCargo dcCargoPregArray[] = null;
			DcPregnanciesCollection dcCollection = new DcPregnanciesCollection();
			DcPregnanciesCargo dcCargoArray[] = null;
			Object[] params = { indvIds };
			dcCargoArray = (DcPregnanciesCargo[]) dcCollection.select("findByIndividualsInCase", params);
			
			if (dcCargoArray.length > 0 && dcCargoArray != null) {
				for (int i = 0; i < dcCargoArray.length; i++) {
						 
					pdfPregnancyTO = new PDFPregnancyTO();
					if (dcCargoArray[i] != null) {
						pdfPregnancyTO.setName(hmap.get(dcCargoArray[i].getIndvId()));
							// Date formatting is wrapped separately. If one date fails, the error
							// is logged, the dates after it are left unset, and the pregnancy is
							// still completed and added to the list.
							try
							{
								if (dcCargoArray[i].getEffBeginDt() != null)
									pdfPregnancyTO.setStartdt(getMMDDYYYY(dcCargoArray[i].getEffBeginDt()));
								if (dcCargoArray[i].getEffEndDt() != null)
									pdfPregnancyTO.setEnddt(getMMDDYYYY(dcCargoArray[i].getEffEndDt()));
								if (dcCargoArray[i].getReportDt() != null)
									pdfPregnancyTO.setReporteddt(getMMDDYYYY(dcCargoArray[i].getReportDt()));
								if (dcCargoArray[i].getDiscoveryDt() != null)
									pdfPregnancyTO.setDiscoverydt(getMMDDYYYY(dcCargoArray[i].getDiscoveryDt()));
								if (dcCargoArray[i].getVerfReceivedDt() != null)
									pdfPregnancyTO.setVrcfrcvdt(getMMDDYYYY(dcCargoArray[i].getVerfReceivedDt()));
								if (dcCargoArray[i].getDueDt() != null)
									pdfPregnancyTO.setDuedt(getMMDDYYYY(dcCargoArray[i].getDueDt()));
								if (dcCargoArray[i].getCalConceptionDt() != null)
									pdfPregnancyTO.setCaldt(getMMDDYYYY(dcCargoArray[i].getCalConceptionDt()));
							}
							catch(Exception e)
							{
								log(4, "FetchCaseDetailsBO.getPregnancyDetails():Exception = " + e);
							}
					
						// The expected number of births is turned into a String because the
						// reference table lookup is keyed by text.
						pdfPregnancyTO.setNoUnborn(FwReferenceTableManager.getValueByColumn(true, "NUMBEROFBIRTHS", String.valueOf(dcCargoArray[i].getNbrOfBirthsExpected()), "Description"));
						pdfPregnancyTO.setCalbegin3dt(getMMDDYYYY(dcCargoArray[i].getCalThirdTrimBeginDt()));
						pdfPregnancyTO.setDeterminedby(FwReferenceTableManager.getValueByColumn(true, "PREGNANCYDETER",dcCargoArray[i].getPregnancyDeterminationCd(), "Description"));
						pdfPregnancyTO.setVerification(FwReferenceTableManager.getValueByColumn(true, "PREGNANCYVERIFICATION",dcCargoArray[i].getPregnancyVrfCd(), "Description"));
					}
					
					// Fetuses are looked up by the pregnancy's individual id. The same search
					// cargo is reused on every pass, and only its individual id changes before
					// each select.
					dcCargo.setIndvId(dcCargoArray[i].getIndvId());
					dcpregCollection.setCargo(dcCargo);
					dcCargoPregArray = (DcPregFetusesCargo[]) dcpregCollection.select("findByCaseIndv");
					long noOfbirths = dcCargoArray[i].getNbrOfBirthsExpected();
					
					if (dcCargoPregArray.length > 0 && dcCargoPregArray != null) {
						for (int j = 0; j < dcCargoPregArray.length; j++) {
								dcFetCargo = new PDFPregFetusTO();
							if (dcCargoPregArray[j] != null) {
								dcFetCargo.setFetusSeqNum(noOfbirths);
								dcFetCargo.setDeliveryDt(getMMDDYYYY(dcCargoPregArray[j].getDeliveryDt()));
								dcFetCargo.setTerminationDt(getMMDDYYYY(dcCargoPregArray[j].getTerminationDt()));
								dcFetCargo.setFatherName(dcCargoPregArray[j].getFatherName());
							}
							fetusList.add(dcFetCargo);
						}
					}
					pdfPregnancyTO.setPregfetus(fetusList);
					pregList.add(pdfPregnancyTO);
				}
			}
			
			return pregList;
		} catch (Exception e) {
			log(4, "FetchCaseDetailsBO.getPregnancyDetails:Exception = " + e);
			throw e;
		}
	}
	
	/**
	 * Returns newborn entries for the individuals keyed in hmap. Each entry includes the matching
	 * individual's birth date.
	 */
	public List<PDFNewBornTO> getNewBornDetails(Long casenum, HashMap<Long, String> hmap) throws Exception {
		logger.info("FetchCaseDetailsBO:getNewBornDetails::ENtry");
		List<PDFNewBornTO> newbornList = new ArrayList<PDFNewBornTO>();
		
		try {
			long[] indvIds = new long[hmap.size()];
			long key;
			
			int k=0;
	        for(Long keys : hmap.keySet())
	        {
				 key = keys;
				 indvIds[k] = key;
				 k++;
	        }
			DcNewBornCollection dcnewCollection = new DcNewBornCollection();
			DcNewBornCargo dcnewCargoArray[] = null;
			Object[] params = { indvIds };
			// Maps each individual id to that individual's date of birth. It is filled before
			// newborns are read so each newborn row can find its own birth date.
			HashMap<Long, Timestamp> hashmap = new HashMap<Long, Timestamp>();
			DcIndvCollection dcCollectoion = new DcIndvCollection();
			DcIndvCargo  dcCargoArray[] = null;
			dcCargoArray = (DcIndvCargo[])dcCollectoion.select("findByIndvIdList",params);
			if (dcCargoArray.length > 0 && dcCargoArray != null) 
			{
			   for (int i = 0; i < dcCargoArray.length; i++)
			   {
					if (dcCargoArray[i] != null) 
					{
						hashmap.put(dcCargoArray[i].getIndvId(), dcCargoArray[i].getDobDt());
					}
			   }
			}
			dcnewCargoArray = (DcNewBornCargo[]) dcnewCollection.select("findByIndividualsInCase", params);
			
			if (dcnewCargoArray.length > 0 && dcnewCargoArray != null) {
				for (int j = 0; j < dcnewCargoArray.length; j++) {
					PDFNewBornTO dcnewCargo = new PDFNewBornTO();
					 // Unlike the other lists, null rows and rows with an individual id of 0 are
					 // left out entirely rather than added as empty entries.
					 if (dcnewCargoArray[j] !=null && dcnewCargoArray[j].getIndvId()!=0) {
						dcnewCargo.setRowid(hmap.get(dcnewCargoArray[j].getIndvId()));
						// The formatted birth date from the individual record is carried in
						// relinquishedDt.
						dcnewCargo.setRelinquishedDt(getMMDDYYYY(hashmap.get(dcnewCargoArray[j].getIndvId())));
						// The switch values are converted with String.valueOf and decoded through
						// the YESNO reference table.
						dcnewCargo.setMotherMedicalAidToaCd(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcnewCargoArray[j].getLivedWithMotherSw()), "Description"));
						dcnewCargo.setMotherMaEligibVrfCd(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcnewCargoArray[j].getMotherMaEligibSw()), "Description"));
						
						if (dcnewCargoArray[j].getUpdateDt() != null)	
							dcnewCargo.setUpdateDt(getMMDDYYYY(dcnewCargoArray[j].getUpdateDt()));
						
						newbornList.add(dcnewCargo);
					}
				}
			}
			
			return newbornList;
		} catch (Exception e) {
			log(4, "FetchCaseDetailsBO.getNewBornDetails:Exception = " + e);
			throw e;
		}
	}
	/**
	 * Returns one room and board deduction entry per row found, with the type decoded and the
	 * monthly amount copied unchanged.
	 */
	public List<DcRoomBoardDeductionsCargo> getRoomBoardDetails(Long casenum,HashMap<Long, String> hmap) throws Exception {
		logger.info("FetchCaseDetailsBO:getRoomBoardDetails::ENtry");
		List<DcRoomBoardDeductionsCargo> roomboardList = new ArrayList<DcRoomBoardDeductionsCargo>();
		try {
			
			long[] indvIds = new long[hmap.size()];
			long key;
			int k=0;
	        for(Long keys : hmap.keySet())
	        {
				 key = keys;
				 indvIds[k] = key;
				 k++;
	        }
			DcRoomBoardDeductionsCargo dcCargo;
			DcRoomBoardDeductionsCollection dcCollection = new DcRoomBoardDeductionsCollection();
			DcRoomBoardDeductionsCargo dcCargoArray[] = null;
			Object[] params = { indvIds };
			dcCargoArray = (DcRoomBoardDeductionsCargo[]) dcCollection.select("findByIndividualsInCase", params);
			
			if (dcCargoArray.length > 0 && dcCargoArray != null) {
				for (int i = 0; i < dcCargoArray.length; i++) {
					 dcCargo = new DcRoomBoardDeductionsCargo();
					if (dcCargoArray[i] != null) {
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						dcCargo.setTypeCd(FwReferenceTableManager.getValueByColumn(true, "ROOMBOARDSTATUS",dcCargoArray[i].getTypeCd(), "Description"));
						dcCargo.setMonthlyPaidAmt(dcCargoArray[i].getMonthlyPaidAmt());
					}
					roomboardList.add(dcCargo);
				}
			}
			
			return roomboardList;
		} catch (Exception e) {
			log(4, "FetchCaseDetailsBO.getRoomBoardDetails:Exception = " + e);
			throw e;
		}
	}
	/**
	 * Returns one Medicare entry per row found, with the part label and formatted coverage and
	 * buy-in dates.
	 */
	public List<DcMedicareClaimCargo> getMedicareDetails(Long casenum,HashMap<Long, String> hmap) throws Exception {
		logger.info("FetchCaseDetailsBO:getMedicareDetails::ENtry");
		List<DcMedicareClaimCargo> medicareList = new ArrayList<DcMedicareClaimCargo>();
		try {
			
			long[] indvIds = new long[hmap.size()];
			long key;
			int k=0;
	        for(Long keys : hmap.keySet())
	        {
				 key = keys;
				 indvIds[k] = key;
				 k++;
	        }
			DcMedicareClaimCargo  dcCargo;
			DcMedicareClaimCollection dcCollection = new DcMedicareClaimCollection();
			DcMedicareClaimCargo dcCargoArray[] = null;
			Object[] params = { indvIds };
			
			dcCargoArray = (DcMedicareClaimCargo[]) dcCollection.select("findByIndividualsInCase", params);
			
			if (dcCargoArray.length > 0 && dcCargoArray != null) {
				for (int i = 0; i < dcCargoArray.length; i++) {
					 dcCargo = new DcMedicareClaimCargo();
					if (dcCargoArray[i] != null) {
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						// The Medicare type gets a "Part" prefix and a tab, so a type of A becomes
						// "Part\tA".
						dcCargo.setMedStsType("Part\t" + String.valueOf(dcCargoArray[i].getMedicareType()));
						// The effective and buy-in dates are carried in the claim number, other
						// insurance, beneficiary id and railroad number fields, in that order.
						dcCargo.setMedicareClaimNum(getMMDDYYYY(dcCargoArray[i].getEffBeginDt()));
						dcCargo.setMedicareOtherInsuranceCd(getMMDDYYYY(dcCargoArray[i].getEffEndDt()));
						dcCargo.setMedicareBeneficiaryIdf(getMMDDYYYY(dcCargoArray[i].getBuyInBeginDt()));
						dcCargo.setRailroadMedicareNum(getMMDDYYYY(dcCargoArray[i].getBuyInEndDt()));
					}
					medicareList.add(dcCargo);
				}
			}
			
			return medicareList;
		} catch (Exception e) {
			log(4, "FetchCaseDetailsBO.getMedicareDetails:Exception = " + e);
			throw e;
		}
	}
	/**
	 * Returns one special health care entry per row found, with formatted dates and the decoded
	 * approval type.
	 */
	public List<PDFSplcDetailsTO> getSplhccDetails(Long casenum,HashMap<Long, String> hmap) throws Exception {
		logger.info("FetchCaseDetailsBO:getSplhccDetails::ENtry");
		List<PDFSplcDetailsTO> splhccList = new ArrayList<PDFSplcDetailsTO>();
		try {
			
			long[] indvIds = new long[hmap.size()];
			long key;
			int k=0;
	        for(Long keys : hmap.keySet())
	        {
				 key = keys;
				 indvIds[k] = key;
				 k++;
	        }
			PDFSplcDetailsTO  dcCargo;
			DcServicesMaCollection dcCollection = new DcServicesMaCollection();
			DcServicesMaCargo dcCargoArray[] = null;
			Object[] params = { indvIds };
			dcCargoArray = (DcServicesMaCargo[]) dcCollection.select("findIndividualsInCase", params);
			
			if (dcCargoArray.length > 0 && dcCargoArray != null) {
				for (int i = 0; i < dcCargoArray.length; i++) {
					dcCargo = new PDFSplcDetailsTO();
					if (dcCargoArray[i] != null) {
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						
						dcCargo.setEffBeginDt(getMMDDYYYY(dcCargoArray[i].getEffBeginDt()));
						dcCargo.setEffEndDt(getMMDDYYYY(dcCargoArray[i].getEffEndDt()));
						// The description has the HTML entity &#39; turned back into a literal
						// apostrophe before it is stored.
						dcCargo.setApprovalTypeCd(FwReferenceTableManager.getValueByColumn(true, "SPECIALMAAPPROVALTYPE",dcCargoArray[i].getApprovalTypeCd(), "Description").replaceAll("&#39;", "'"));
						dcCargo.setMaEffBeginDt(getMMDDYYYY(dcCargoArray[i].getMaEffBeginDt()));
						dcCargo.setMaEffEndDt(getMMDDYYYY(dcCargoArray[i].getMaEffEndDt()));
						
					}
					splhccList.add(dcCargo);
				}
			}
			
			return splhccList;
		} catch (Exception e) {
			log(4, "FetchCaseDetailsBO.getSplhccDetails:Exception = " + e);
			throw e;
		}
	}
}
