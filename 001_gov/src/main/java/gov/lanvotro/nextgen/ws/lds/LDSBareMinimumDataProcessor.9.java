package gov.lanvotro.nextgen.ws.lds;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHealthcareCovCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCountersCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataRequest;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DiversionPeriodsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.MedicaidClientInfoType;

/**
 * Writes converted legacy client data into case, coverage and diversion
 * counter tables, along with code-to-program mapping helpers.
 */
public class LDSBareMinimumDataProcessor {

	private static final Logger LOGGERJ = Logger.getLogger(LDSBareMinimumDataProcessor.class);
	
	LDSUtility ldsUtility = new LDSUtility();
	/**
	 * Fixed when the processor is built, so "current" end dates reflect construction time, not the
	 * time of each call.
	 */
	private Timestamp currtimestamp = new Timestamp(System.currentTimeMillis());
	
	private Map <String , Integer > counterMap = new HashMap<String , Integer>();
	
	
	/**
	 * These are shared by both insert methods and reset at the start of each, so they hold only
	 * the latest call's counts. Each method copies them into counterMap before returning.
	 */
	private int insertCount = 0;
	private int updateCount = 0;
	
	/**
	 * @param medicaidClientInfoLst
	 * @param caseNumber
	 * @param mspCOELst
	 * @param clientID
	 * @param sessionMap
	 * @throws Exception
	 */
	private void insertHealthCareCovMedicaid(List<MedicaidClientInfoType> medicaidClientInfoLst, long caseNumber, List<String> mspCOELst,String clientID, Map sessionMap)
			throws Exception {
		DcHealthcareCovCargo dcHealthcareCovCargo = null;
		DcHealthcareCovCollection dcHealthcareCovCollection = null;
		String gatePostInput = null;
		boolean hccCovergageInsert = false;
		if (null != medicaidClientInfoLst && !medicaidClientInfoLst.isEmpty()) {
			dcHealthcareCovCargo = new DcHealthcareCovCargo();
			dcHealthcareCovCollection = new DcHealthcareCovCollection();
			// Only lists of exactly one or two entries write a row. Three or more entries insert
			// nothing and leave the case profile untouched.
			if (medicaidClientInfoLst.size() == 1) {
				// A single entry is written only when its COE is in mspCOELst, and it is flagged
				// as a savings-only row.
				if (mspCOELst.contains(medicaidClientInfoLst.get(0).getCoe())) {
					if(medicaidClientInfoLst.get(0).getOriginalRequestDate() != null)
						dcHealthcareCovCargo.setBeginDt(ldsUtility.calendarToTimeStamp(medicaidClientInfoLst.get(0).getOriginalRequestDate()));
					dcHealthcareCovCargo.setCoverageTypeCd("MSP");
					dcHealthcareCovCargo.setIndvId(Long.valueOf(clientID));
					dcHealthcareCovCargo.setIndvMedSavSw('Y');
					dcHealthcareCovCargo.setCreateUserId("conversion");
					dcHealthcareCovCollection.setCargo(dcHealthcareCovCargo);
					dcHealthcareCovCollection.insert();
					hccCovergageInsert = true;
				}
			}

			else if (medicaidClientInfoLst.size() == 2) {
				dcHealthcareCovCargo.setCoverageTypeCd("MSP");
				dcHealthcareCovCargo.setIndvId(Long.valueOf(clientID));
				dcHealthcareCovCargo.setIndvMedHccSw('Y');
				dcHealthcareCovCargo.setIndvMedSavSw('N');
				for (MedicaidClientInfoType medicaidClientInfoType : medicaidClientInfoLst) {
					if (mspCOELst.contains(medicaidClientInfoType.getCoe())) {
						if (medicaidClientInfoType.getOriginalRequestDate() != null)
							dcHealthcareCovCargo.setBeginDt(ldsUtility
									.calendarToTimeStamp(medicaidClientInfoType.getOriginalRequestDate()));
					}
				}
				dcHealthcareCovCargo.setCreateUserId("conversion");
				dcHealthcareCovCollection.setCargo(dcHealthcareCovCargo);
				dcHealthcareCovCollection.insert();
				hccCovergageInsert = true;
			}
			// The case profile is flagged only after a coverage row was actually inserted.
			if (hccCovergageInsert) {
				gatePostInput = "HealthCareCov";
				updateDcCaseProfile(caseNumber, gatePostInput, sessionMap);

			}
		}
	}
	/**
	 * @param caseNumber
	 * @param gatePostInput
	 * @param sessionMap
	 * @throws Exception
	 */
	public void updateDcCaseProfile(long caseNumber , String gatePostInput, Map sessionMap ) throws Exception {
		DcCaseProfileCargo  dcCaseProfileCargoSel = new DcCaseProfileCargo();
		DcCaseProfileCollection dcCaseProfileCollectionSel = new DcCaseProfileCollection();
		DcCaseProfileCollection dcCaseProfileCollection = new DcCaseProfileCollection();
		List<DcCaseProfileCargo> dcCaseProfileCargoLst = new ArrayList<DcCaseProfileCargo>();
		try {			
			dcCaseProfileCargoSel.setCaseNum(caseNumber);
			Object[] paramList = new Object[1];
			paramList[0] = dcCaseProfileCargoSel;
			DcCaseProfileCargo[] dcCaseProfileCargoArray = (DcCaseProfileCargo[]) dcCaseProfileCollectionSel.select("findByCaseNumber",paramList);
			 
			 if ( dcCaseProfileCargoArray != null && dcCaseProfileCargoArray.length > 0) {				
				 dcCaseProfileCargoLst = Arrays.asList(dcCaseProfileCargoArray);				
				 // Every profile row for the case is updated. With none found, nothing is written
				 // and no error is raised.
				 for (DcCaseProfileCargo dcCaseProfileCarg : dcCaseProfileCargoLst)
				{
					// A null gatePostInput throws NullPointerException here, which is caught,
					// recorded and rethrown. An unknown value still updates every row with its
					// fields unchanged.
					switch (gatePostInput) {
					case "Disability":
						dcCaseProfileCarg.setDisabledSw('Y');
						break;
					case "Incapacity":
						dcCaseProfileCarg.setIncapacitatedSw('Y');
						break;
					case "MedicareClaim":
						dcCaseProfileCarg.setHcovSw('Y');
						dcCaseProfileCarg.setHouseholdPartaBSw('Y');
						break;
					case "Sanctions": 
						dcCaseProfileCarg.setEmpAndTrainingNonCoopSw('Y');
						break;
					case "Ipv":
						dcCaseProfileCarg.setIpvSanctionSw('Y');
						break;
					case "MinorParent": 
						dcCaseProfileCarg.setMinorParentSw('Y');
						break;
					case "AssetTransfer": 
						dcCaseProfileCarg.setAssetTransferSw('Y');					
						break;
					case "HealthCareCov":
						dcCaseProfileCarg.setHcovSw('Y');
						dcCaseProfileCarg.setMedicareSavingsSw('Y');
						break; 
					case "HealthCareCovSubAdopt": 
						dcCaseProfileCarg.setHcovSw('Y');
						dcCaseProfileCarg.setAdoptionSubsidySw('Y');
						break;	
					case "spousalAsset":
						dcCaseProfileCarg.setCsrmaSw('Y');
						break;
					case "ChildWorkerDis": 
						dcCaseProfileCarg.setHcovSw('Y');					
						dcCaseProfileCarg.setChildWorkerDisSw('Y');
						break; 
					case "Refusal": 
						dcCaseProfileCarg.setChoicesNonCoopSw('Y');					
						break;
					default:
						break;
						}
					dcCaseProfileCollection.setCargo(dcCaseProfileCarg);
					dcCaseProfileCollection.update();				
					// Logged once per updated row, not once per call.
					LOGGERJ.debug(" LDS: End of  updateDcCaseProfile() Method");
			     }
			}   
		  }catch(Exception e) {
				LOGGERJ.info(" Failed to update DC_CASE_PROFILE in updateDcCaseProfile() Method" + "ERROR_MESSAGE : " + e + " " + e.getMessage()); 
				// Only the first failing method is recorded. A caller that catches this rethrow
				// and records its own name will not overwrite it.
				String methodName = (String)sessionMap.get("BARE_MIN_FAILED_METHOD");
				if(methodName == null || methodName.isEmpty()) {
					sessionMap.put("BARE_MIN_FAILED_METHOD", "updateDcCaseProfile");
				}
				throw e;
			}finally {
				if (null != dcCaseProfileCollection) {
					dcCaseProfileCollection.clear();
					dcCaseProfileCollection = null;
				}
			}
	}
	/**
	 * @param clientRespTypLst
	 * @param caseNumber
	 * @param sessionMap
	 * @throws Exception
	 */
	private void insertToEdIndvCounters(List<ClientResponseType> clientRespTypLst, long caseNumber, Map sessionMap) throws Exception {
		List<DiversionPeriodsType> diversionPeriodsTypeLst = new ArrayList<DiversionPeriodsType>();
		EdIndvCountersCargo edIndvCountersCargo = null; 
		EdIndvCountersCollection edIndvCountersCollection = null;
		
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
		List<EdEligibilityCargo> edEligibilityCargoLst = new ArrayList<EdEligibilityCargo>();
		
		String typeOfAssistance = null;
		long divCounter = 0;
		long edgNumber = 0;
		long edgTraceId = 0;
		
		List<Date> diversionDatesLst = new ArrayList<Date>(); 
		Date lastDiversionMonth = null;
		Calendar lastDiversionMonthCal = null ;
		Timestamp lastDiversionMonthLastDay = null;
		String edgStatus = null;
		insertCount = 0;
		updateCount = 0;
		try {
			if (null != clientRespTypLst && !clientRespTypLst.isEmpty()) {
				for (ClientResponseType clientResponseType : clientRespTypLst) {
					diversionPeriodsTypeLst = clientResponseType.getDiversionPeriods();
					 
					if (null != diversionPeriodsTypeLst && !diversionPeriodsTypeLst.isEmpty()) {
						
						for (DiversionPeriodsType diversionPeriodsType : diversionPeriodsTypeLst) {
							if (null != diversionPeriodsType.getBenefitMonth()) {
								diversionDatesLst.add(diversionPeriodsType.getBenefitMonth().getTime());
							}
						}
						
						if (null != diversionDatesLst && !diversionDatesLst.isEmpty()) {
							// Sorting in ascending order makes the last element the latest
							// diversion month, which drives the counter period for TN, and for AP
							// unless the current month is counted.
							Collections.sort(diversionDatesLst);
							divCounter = diversionDatesLst.size();
							lastDiversionMonth = diversionDatesLst.get(diversionDatesLst.size()-1);
							if(null != lastDiversionMonth) {
								lastDiversionMonthCal = ldsUtility.dateToCalendar(lastDiversionMonth);
								lastDiversionMonthLastDay = ldsUtility.getLastDayOfDate(ldsUtility.calendarToTimeStamp(lastDiversionMonthCal));
								LOGGERJ.debug("LDS: Count of Diversion Periods from Legacy  :" + diversionDatesLst.size() + "LDS : Last Diversion Month : "+ diversionDatesLst.get(diversionDatesLst.size()-1));
							}
							
							typeOfAssistance = "TP01";
							
							edEligibilityCargo.setCaseNum(caseNumber);
							edEligibilityCargo.setTypeOfAssistanceCd(typeOfAssistance);
							Object[] paramList = new Object[1];
							paramList[0] = edEligibilityCargo;
							EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityCollection.select("findByCaseNumTypeCode",paramList);
							// With no TP01 eligibility row for the case, the counter is inserted
							// with edg number and trace id of 0.
							if(edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
								edEligibilityCargoLst = Arrays.asList(edEligibilityCargoArray);
								edgNumber = edEligibilityCargoLst.get(0).getEdgNum();
								edgTraceId = edEligibilityCargoLst.get(0).getEdgTraceId();
								edgStatus = edEligibilityCargoLst.get(0).getCgStatusCd();
							}															
							edIndvCountersCargo = new EdIndvCountersCargo();
							edIndvCountersCollection = new EdIndvCountersCollection();
							
							edIndvCountersCargo.setCaseNum(caseNumber);
							
							
							// The counter's dates and count are set only for status TN or AP. For
							// any other status, or when no TP01 row was found, the row is still
							// inserted, but without counter dates or count.
							if("TN".equalsIgnoreCase(edgStatus)) {
								edIndvCountersCargo.setCounterBeginDt(ldsUtility.calendarToTimeStamp(lastDiversionMonthCal));
								edIndvCountersCargo.setCounterEndDt(lastDiversionMonthLastDay);
								// The count of diversion months is stored in the child individual
								// id field.
								edIndvCountersCargo.setChildIndvId(divCounter);
								
							}else if("AP".equalsIgnoreCase(edgStatus)) {
								
								if(clientResponseType.getTanfInfo().isDiversionInd()) {
									
									// With fewer than four recorded months and the diversion flag
									// set, the counter covers the current month and counts it as
									// one more, e.g. three legacy months give a count of 4. From
									// four months up, the last legacy month and its count are kept
									// as is.
									if(divCounter < 4) {										
										edIndvCountersCargo.setCounterBeginDt(ldsUtility.getFirstDayOfCurrentMonth());
										edIndvCountersCargo.setCounterEndDt(ldsUtility.getLastDayOfDate(currtimestamp));
										divCounter = divCounter + 1; 
										edIndvCountersCargo.setChildIndvId(divCounter);
									}else {
										edIndvCountersCargo.setCounterBeginDt(ldsUtility.calendarToTimeStamp(lastDiversionMonthCal));
										edIndvCountersCargo.setCounterEndDt(lastDiversionMonthLastDay);
										edIndvCountersCargo.setChildIndvId(divCounter);
									}																										
								}else {
									edIndvCountersCargo.setCounterBeginDt(ldsUtility.calendarToTimeStamp(lastDiversionMonthCal));
									edIndvCountersCargo.setCounterEndDt(lastDiversionMonthLastDay);
									edIndvCountersCargo.setChildIndvId(divCounter);
								}
								
							}
							
							// A non-numeric client id throws NumberFormatException, which is
							// recorded as this method failing.
							edIndvCountersCargo.setIndvId(Long.valueOf(clientResponseType.getClientID()));
							edIndvCountersCargo.setCounterTypeCd("DV");
							edIndvCountersCargo.setEdgNum(edgNumber);
							edIndvCountersCargo.setEdgTraceId(edgTraceId);
							edIndvCountersCargo.setProgramCd("TF");
							edIndvCountersCollection.setCargo(edIndvCountersCargo);
							edIndvCountersCollection.insert();
							insertCount = insertCount + 1;
						}
					}
				}
			}
			counterMap.put("EDINDIVCOUNTER_INSERT", insertCount);
			// updateCount is never incremented in this method, so this always records 0.
			counterMap.put("EDINDIVCOUNTER_UPDATE", updateCount);
		} catch (ApplicationException | FrameworkException e) {
			LOGGERJ.error("LDS : Failed to insert ED_INDV_COUNTERS"
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String)sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToEdIndvCounters");
			}
			throw e;
		} catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert ED_INDV_COUNTERS"
					+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			String methodName = (String)sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToEdIndvCounters");
			}
			throw e;
		} finally {
			if (edIndvCountersCollection != null) {
				edIndvCountersCollection.clear();
				edIndvCountersCollection = null;
			}
		}
	}
	
	
	/**
	 * @param programCode
	 * @return programCode
	 */
	public String programCodeMap(String programCode) {
		String pgCode = null;
		switch (programCode) {
			case "Medicaid":
				pgCode = "MA";
				break;
			case "TANF":
				pgCode = "TF";
				break;
			case "SNAP":
				pgCode = "FS";
				break;
			case "Child Care":
				pgCode = "CD";
				break;
			case "LIHEAP":
				pgCode = "LI";
				break;
			default:
				pgCode = "";
				break;
		}
		return pgCode;
	}

	/**
	 * @param programCode
	 * @return programCode
	 */
	public String mapCvProgram(String programCode) {
		String pgCode = null;
		switch (programCode) {
			case "Medicaid":
				pgCode = "MEDICAID";
				break;
			case "TANF":
				pgCode = "TANF";
				break;
			case "SNAP":
				pgCode = "SNAP";
				break;
			case "Child Care":
				pgCode = "CCAP";
				break;
			case "LIHEAP":
				pgCode = "LIHEAP";
				break;
			default:
				pgCode = "";
				break;
		}
		return pgCode;
	}
	
	/**
	 * @param programCode
	 * @return issuanceMethod
	 */
	public String getIssuanceMethod(String programCode) {
		String issuanceMethod = null;
		switch (programCode) {
			case "TANF": 
				issuanceMethod = "EP";
				break;
			case "SNAP":
				issuanceMethod = "EB";
				break;
			case "Child Care":
				issuanceMethod = "WT";
				break;
			default:
				issuanceMethod = "";
				break;
		}
		return issuanceMethod;
	}
	
	/**
	 * @return edgTraceId
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public long getedgTracId() throws ApplicationException, FrameworkException {
	
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		List<EdEligibilityCargo> edEligibilityList = new ArrayList<EdEligibilityCargo>();
		long edgTraceId = 0;
		EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
		
		Object[] paramList = new Object[1];
		// An empty cargo is passed as the finder argument.
		paramList[0] = edEligibilityCargo;
		EdEligibilityCargo[] edEligibilityCargoArray =  (EdEligibilityCargo[]) edEligibilityCollection.select("findByNextTraceId",paramList);		
		if(edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
			edEligibilityList = Arrays.asList(edEligibilityCargoArray);
			edgTraceId = edEligibilityList.get(0).getEdgTraceId();
			LOGGERJ.debug("LDS : get EdgTraceID: " + edgTraceId);
		}
		
		return edgTraceId; 
		
	}
	
	/**
	 * @param clientRespTypLst
	 * @param convertLegacyDataRequest
	 * @param caseNum
	 * @param minappDateMinusThre
	 * @param piIndvId
	 * @param sessionMap
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void insertToDcCaseIndividual(List<ClientResponseType> clientRespTypLst,
			ConvertLegacyDataRequest convertLegacyDataRequest, long caseNum, Calendar minappDateMinusThre,
			String piIndvId, Map sessionMap) throws ApplicationException, FrameworkException {

		insertCount = 0;
		updateCount = 0;
		int dummyUpdateCount = 0;
		try {
			DcCaseIndividualCollection caseIndividualCollectionSel = new DcCaseIndividualCollection();
			DcCaseIndividualCollection caseIndividualCollection = new DcCaseIndividualCollection();
			List<String> clientIdList = new ArrayList<String>();
			// A null client list throws NullPointerException, which is recorded and rethrown like
			// any other failure.
			for (ClientResponseType clientResponseType : clientRespTypLst) {
				DcCaseIndividualCargo caseIndividualCargo = new DcCaseIndividualCargo();
				DcCaseIndividualCargo caseIndividualCargoSel = new DcCaseIndividualCargo();

				Object[] parms = new Object[1];
				caseIndividualCargoSel.setCaseNum(caseNum);
				caseIndividualCargoSel.setIndvId(Long.valueOf(clientResponseType.getClientID()));
				parms[0] = caseIndividualCargoSel;
				String finderMethod = "findByCaseIndvidual";
				// The lookup checks only stored rows, so a client listed twice in one call is
				// queued twice.
				DcCaseIndividualCargo[] cargoArr = (DcCaseIndividualCargo[]) caseIndividualCollectionSel
						.select(finderMethod, parms);

				if (cargoArr == null || cargoArr.length == 0) {

					caseIndividualCargo = new DcCaseIndividualCargo();

					caseIndividualCargo.setActiveInCaseSw('Y');
					caseIndividualCargo.setCaseNum(caseNum);
					caseIndividualCargo.setCreateUserId("conversion");
					if (minappDateMinusThre != null)
						caseIndividualCargo.setEffBeginDt(ldsUtility.calendarToTimeStamp(minappDateMinusThre));
					caseIndividualCargo.setEmployeeSw('N');
					// The head of household is chosen by comparing id strings exactly, so "007"
					// and "7" do not match.
					if (clientResponseType.getClientID().equals(piIndvId)) {
						caseIndividualCargo.setHeadOfHouseholdSw('Y');
					} else {
						caseIndividualCargo.setHeadOfHouseholdSw('N');
					}

					caseIndividualCargo.setIndvId(Long.parseLong(clientResponseType.getClientID()));
					clientIdList.add(clientResponseType.getClientID());
					caseIndividualCollection.add(caseIndividualCargo);
					insertCount = insertCount + 1;
				} else {
					dummyUpdateCount = dummyUpdateCount + 1;
				}
			}
			// All new rows are inserted in one batch after the loop. A failure there is recorded
			// under this method, and the counters are not stored.
			if (caseIndividualCollection.size() > 0) {
				caseIndividualCollection.insert();
				caseIndividualCollection.clear();
			}
			counterMap.put("DCCASEINDIV_INSERT", insertCount);
			counterMap.put("DCCASEINDIV_UPDATE", dummyUpdateCount);

		} catch (Exception e) {
			LOGGERJ.error("Exception while inserting into DcCaseIndv " + ": insertToDcCaseIndividual method : " + e.getMessage(), e);
			String methodName = (String)sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(methodName == null || methodName.isEmpty()) {
				sessionMap.put("BARE_MIN_FAILED_METHOD", "insertToDcCaseIndividual");
			}
			throw e;
		}
	}

}
