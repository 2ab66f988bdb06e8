package gov.lanvotro.nextgen.ws.lds;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildSuppRcvChildCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.InChildRefChildSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildSuppRcvChildCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildSupportDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClosureDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.LifetimeLimitsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TPLInfoType;

/**
 * Writes secondary legacy data for a case, covering child support referrals, received child
 * records and lifetime limit clocks.
 */
public class LDSSecondaryDataProcessor {
	private static final Logger LOGGERJ = Logger.getLogger(LDSSecondaryDataProcessor.class);
	
	LDSUtility ldsUtility=new LDSUtility();
	
	/**
	 * Builds one IN_CHILD_REF_CHILD_SEND row for a child on an absent parent's case and inserts
	 * it.
	 */
	private void insertInChildRefChildSend(ChildType childType,
			ChildSupportDataType childSupportDataType,DcAbsentParentsCargo dcAbsentParentsCargo,
			List<DcIndvCargo> dcIndvCargoLst) throws Exception {
		
		InChildRefChildSendCargo inChildRefChildSendCargo = new InChildRefChildSendCargo();
		InChildRefChildSendCollection inChildRefChildSendCollection = new InChildRefChildSendCollection();
		inChildRefChildSendCargo.setAbsentParentSeqNum(dcAbsentParentsCargo.getAbsentParentSeqNum());
		if(null != childType.getClientNumber()){
			inChildRefChildSendCargo.setChClientNumber(Long.valueOf(childType.getClientNumber()));
		}
		inChildRefChildSendCargo.setCaseNum(dcAbsentParentsCargo.getCaseNum());
		// The boolean is stored as a "Y" or "N" flag.
		if(childType.isBornOutOfWedlock()){
			inChildRefChildSendCargo.setBornOutOfWedlock("Y");
		}else if(!childType.isBornOutOfWedlock()){
			inChildRefChildSendCargo.setBornOutOfWedlock("N");
		}
		inChildRefChildSendCargo.setChClosingReasonMe(childType.getReferralclosingReasonME());
		inChildRefChildSendCargo.setChClosingReasonTanf(childType.getReferralclosingReason());
		// Date of birth and given name come from the first individual, so the list must hold at
		// least one entry.
		inChildRefChildSendCargo.setChDateOfBirth(dcIndvCargoLst.get(0).getDobDt());
		inChildRefChildSendCargo.setChGivenName(dcIndvCargoLst.get(0).getFirstName());
		// Each referral date is converted only when present. Missing dates leave the cargo field
		// unset.
		if(childType.getReferralStartDateME() != null){
			inChildRefChildSendCargo.setChReferralStartDateMe(ldsUtility.calendarToTimeStamp(childType.getReferralStartDateME()));
		}
		if(childType.getReferralStopDateME() != null){
			inChildRefChildSendCargo.setChReferralStopDateMe(ldsUtility.calendarToTimeStamp(childType.getReferralStopDateME()));
		}
		if(childType.getReferralStartDate() != null){
			inChildRefChildSendCargo.setChReferralStartDateTanf(ldsUtility.calendarToTimeStamp(childType.getReferralStartDate()));
		}
		if(childType.getReferralStopDate() != null){
			inChildRefChildSendCargo.setChReferralStopDateTanf(ldsUtility.calendarToTimeStamp(childType.getReferralStopDate()));
		}
		if(null != childSupportDataType.getCpClientNumber()){
			inChildRefChildSendCargo.setCustodialParentId(Long.valueOf(childSupportDataType.getCpClientNumber()));
		}			
		// Referral number is required here. A missing value makes Long.valueOf throw, and nothing
		// is inserted.
		inChildRefChildSendCargo.setReferralNumber(Long.valueOf(childSupportDataType.getReferralNumber()));
		if(null!=childSupportDataType.getReferralDate()){
			inChildRefChildSendCargo.setReferralTimestamp(ldsUtility.convertDatetoString(childSupportDataType.getReferralDate()));
		}				
		if(childType.isHeathInsurance()){
			inChildRefChildSendCargo.setHealthInsurance("Y");
		}else if(!childType.isHeathInsurance()){
			inChildRefChildSendCargo.setHealthInsurance("N");
		}			
		// Rows created by this load are marked with the "conversion" user.
		inChildRefChildSendCargo.setCreateUserId("conversion");
		inChildRefChildSendCollection.setCargo(inChildRefChildSendCargo);
		inChildRefChildSendCollection.insert();
		LOGGERJ.info("LDS : IN_CHILD_REF_CHILD_SEND inserted Successfully");		
	}
	
	/**
	 * Builds one IN_CHILD_SUPP_RCV_CHILD row for a child, including up to two TPL policies, and
	 * inserts it.
	 */
	private void insertInChildSuppRcvChildSend(ChildType childType,
			ChildSupportDataType childSupportDataType,
			DcAbsentParentsCargo dcAbsentParentsCargo,
			List<DcIndvCargo> dcIndvCargoLst) throws Exception {		
		InChildSuppRcvChildCargo inChildSuppRcvChildCargo = new InChildSuppRcvChildCargo();		
		InChildSuppRcvChildCollection inChildSuppRcvChildCollection = new InChildSuppRcvChildCollection();
		List<TPLInfoType> tplInfoTypeLst = new ArrayList<TPLInfoType>();
		tplInfoTypeLst = childType.getTplInfo();
		TPLInfoType tplInfoType1 = null;
		TPLInfoType tplInfoType2 = null;
		if(null != childType.getClientNumber()){
			inChildSuppRcvChildCargo.setChildsClientNumber(Long.valueOf(childType.getClientNumber()));
		}
		inChildSuppRcvChildCargo.setCaseNum(dcAbsentParentsCargo.getCaseNum());
		// Child identity fields are all taken from the first individual, so the list must not be
		// empty.
		inChildSuppRcvChildCargo.setChildsDob(dcIndvCargoLst.get(0).getDobDt());
		inChildSuppRcvChildCargo.setChildsFirstName(dcIndvCargoLst.get(0).getFirstName());
		inChildSuppRcvChildCargo.setChildsLastName(dcIndvCargoLst.get(0).getLastName());
		inChildSuppRcvChildCargo.setChildsGender(dcIndvCargoLst.get(0).getGenderCd());
		inChildSuppRcvChildCargo.setChildsSsn(dcIndvCargoLst.get(0).getSsn());
		inChildSuppRcvChildCargo.setChildsSuffix(dcIndvCargoLst.get(0).getSufxName());
		inChildSuppRcvChildCargo.setCreateUserId("conversion");
		inChildSuppRcvChildCargo.setIsPaternityAnIssue(childType.getPaternityCd());
		inChildSuppRcvChildCargo.setBornOutOfWedlock(ldsUtility.convertBooleanToChar(childType.isBornOutOfWedlock())); 
		 //ONLY 1 OR 2 TPL'S ARE HANDLED FOR EACH CHILD
		if(tplInfoTypeLst != null && !tplInfoTypeLst.isEmpty()){
			// Only one or two TPL entries are mapped. Three or more leave both policy slots empty.
			if(tplInfoTypeLst.size() == 1 ){
				tplInfoType1 = tplInfoTypeLst.get(0);	
				
			}else if(tplInfoTypeLst.size() == 2) {
				tplInfoType1 = tplInfoTypeLst.get(0);
				tplInfoType2 = tplInfoTypeLst.get(1);				
			}
			if(null != tplInfoType1){
				if(null != tplInfoType1.getIndividualStartDate()){
					inChildSuppRcvChildCargo.setPolicy1CoverageStartDate(ldsUtility.calendarToTimeStamp(tplInfoType1.getIndividualStartDate()));
				}
				if(null != tplInfoType1.getIndividualStopDate()){
					inChildSuppRcvChildCargo.setPolicy1CoverageStopDate(ldsUtility.calendarToTimeStamp(tplInfoType1.getIndividualStopDate()));
				}
				inChildSuppRcvChildCargo.setPolicy1Number(tplInfoType1.getPolicyNumber());
				if(null != tplInfoType1.getStartDate()){
					inChildSuppRcvChildCargo.setPolicy1StartDate(ldsUtility.calendarToTimeStamp(tplInfoType1.getStartDate()));
				}
				if(null != tplInfoType1.getStopDate()){
					inChildSuppRcvChildCargo.setPolicy1StopDate(ldsUtility.calendarToTimeStamp(tplInfoType1.getStopDate()));
				}
				inChildSuppRcvChildCargo.setPolicyCarrier1Number(tplInfoType1.getCarrierNumber());
				if(null != tplInfoType1.getPolicyHolderAddress()){
					inChildSuppRcvChildCargo.setPolicyHolder1FirstName(tplInfoType1.getPolicyHolderName());
					inChildSuppRcvChildCargo.setPolicyHolder1City(tplInfoType1.getPolicyHolderAddress().getCity());
					inChildSuppRcvChildCargo.setPolicyHolder1State(tplInfoType1.getPolicyHolderAddress().getState());
					inChildSuppRcvChildCargo.setPolicyHolder1Street1(tplInfoType1.getPolicyHolderAddress().getStreet1());
					inChildSuppRcvChildCargo.setPolicyHolder1Street2(tplInfoType1.getPolicyHolderAddress().getStreet2());
					if(null!=tplInfoType1.getPolicyHolderAddress().getZip()){
						// Zip is parsed to a number, so a leading zero is not kept. For example,
						// "05123" is stored as 5123.
						inChildSuppRcvChildCargo.setPolicyHolder1Zip(Long.valueOf(tplInfoType1.getPolicyHolderAddress().getZip()));
					}
				}					
			}
			if(null != tplInfoType2){
				if(null != tplInfoType2.getIndividualStartDate()){
					inChildSuppRcvChildCargo.setPolicy2CoverageStartDate(ldsUtility.calendarToTimeStamp(tplInfoType2.getIndividualStartDate()));
				}
				if(null != tplInfoType2.getIndividualStopDate()){
					inChildSuppRcvChildCargo.setPolicy2CoverageStopDate(ldsUtility.calendarToTimeStamp(tplInfoType2.getIndividualStopDate()));
				}
				// Policy 2 number is parsed to a Long, while policy 1 number is passed through
				// unchanged.
				if(null != tplInfoType2.getPolicyNumber()){
					inChildSuppRcvChildCargo.setPolicy2Number(Long.valueOf(tplInfoType2.getPolicyNumber()));
				}
				if(null != tplInfoType2.getStartDate()){
					inChildSuppRcvChildCargo.setPolicy2StartDate(ldsUtility.calendarToTimeStamp(tplInfoType2.getStartDate()));
				}
				if(null != tplInfoType2.getStopDate()){
					inChildSuppRcvChildCargo.setPolicy2StopDate(ldsUtility.calendarToTimeStamp(tplInfoType2.getStopDate()));
				}
				inChildSuppRcvChildCargo.setPolicyCarrier2Number(tplInfoType2.getCarrierNumber());
				inChildSuppRcvChildCargo.setPolicyHolder2FirstName(tplInfoType2.getPolicyHolderName());
				if(null != tplInfoType2.getPolicyHolderAddress()){
					inChildSuppRcvChildCargo.setPolicyHolder2City(tplInfoType2.getPolicyHolderAddress().getCity());
					inChildSuppRcvChildCargo.setPolicyHolder2State(tplInfoType2.getPolicyHolderAddress().getState());
					inChildSuppRcvChildCargo.setPolicyHolder2Street1(tplInfoType2.getPolicyHolderAddress().getStreet1());
					inChildSuppRcvChildCargo.setPolicyHolder2Street2(tplInfoType2.getPolicyHolderAddress().getStreet2());
					if(null!=tplInfoType2.getPolicyHolderAddress().getZip()){
						inChildSuppRcvChildCargo.setPolicyHolder2Zip(Long.valueOf(tplInfoType2.getPolicyHolderAddress().getZip()));
					}
				}
			}
		}
		if(null != childSupportDataType.getReferralNumber()){
			inChildSuppRcvChildCargo.setReferralNumber(Long.valueOf(childSupportDataType.getReferralNumber()));
		}	
		inChildSuppRcvChildCollection.setCargo(inChildSuppRcvChildCargo);
		inChildSuppRcvChildCollection.insert();
			LOGGERJ.info("LDS : IN_CHILD_SUPP_RCV_CHILD inserted Successfully");		
	}
	
	@SuppressWarnings("unchecked")
	public void insertToTcClockDetails(String piIndvId,
			List<ApplicationType> applicationTypLst, List<ClientResponseType> clientRespTypLst, long caseNumber) throws Exception {
		/**
		 * This method collects lifetime limit details and inserts or updates them
		 * in TC CLOCK DETAILS and TC EXTENDED BNFT DETAILS TABLES
		 * 
		 */
		TcClockDetailsCargo tcClockDetailsCargo = null;
		TcClockDetailsCollection tcClockDetailsCollection = null;
		LifetimeLimitsType lifetimeLimitsType = new LifetimeLimitsType();
		TcClockDetailsCargo tcClockDetailsCargoSelect = null;
		TcClockDetailsCollection tcClockDetailsCollectionSelect = null;
		List<ClosureDateType> closureDateTypeLst = new ArrayList<ClosureDateType>();
		Iterator closureDateTypeIter;		
		long tecsCount = 0l;
		long visionCount = 0l;
		long outOfStateCount = 0l;
		long federalClockCounter = 0l;
		long inStateClockCounter = 0l;
		Timestamp exemptionEffectiveDt = null;
		Timestamp exemptionReviewDt = null;
		String appStatusCd = null;
		Calendar closuredt = null;
		boolean exemptonSucces;
		TcClockDetailsCargo[] tcClockDetailsCargoArray;
		List<TcClockDetailsCargo> tcClockDetailsCargoLst = new ArrayList<TcClockDetailsCargo>();		
		try {
			// FETCHING THE TANF STATUS CODE FROM NX APPLICATION
			for (ApplicationType applicationTyp : applicationTypLst) {
				// Program names are compared case-insensitively. Only the first TANF application
				// supplies the status.
				if (applicationTyp.getProgram().value().equalsIgnoreCase(
						"TANF")) {
					appStatusCd = applicationTyp.getStatus();
					break;
				}
			}
			// FETCHING THE TANF CLOSURE DATE FROM THE CLIENT RESPONSES
			if (null != appStatusCd && !appStatusCd.equalsIgnoreCase("AP")) {
				// Take the closure date list from the first client response that has a non-empty
				// one, then use its first TANF entry.
				for (ClientResponseType clientResponseType : clientRespTypLst) {
					closureDateTypeLst = clientResponseType.getClosureDate();
					if(closureDateTypeLst != null && !closureDateTypeLst.isEmpty()){
						break;
					}
				}				
				closureDateTypeIter = closureDateTypeLst.iterator();
				ClosureDateType closureDateTyp;
				while (closureDateTypeIter.hasNext()) {
					closureDateTyp = (ClosureDateType) closureDateTypeIter.next();
					if (closureDateTyp.getProgram().value().equalsIgnoreCase("TANF")) {
						// WORK WITH CLOSURE DATE
						closuredt = closureDateTyp.getClosingDate();
						break;
					}
				}
			}
			if (clientRespTypLst != null) {
			for (ClientResponseType clientResponseType : clientRespTypLst) {
				lifetimeLimitsType = clientResponseType.getLifetimeLimits();
				if (null != lifetimeLimitsType) {
					tcClockDetailsCargoSelect = new TcClockDetailsCargo();
					tcClockDetailsCollectionSelect = new TcClockDetailsCollection();
					// Client IDs and month counts are numeric strings. Long.valueOf throws
					// NumberFormatException on anything else, and the catch below then rethrows
					// it.
					tcClockDetailsCargoSelect.setIndvId(Long.valueOf(clientResponseType.getClientID()));
					tcClockDetailsCollectionSelect
							.setCargo(tcClockDetailsCargoSelect);		
					if (null != lifetimeLimitsType.getTecsMonthsCount()) {
						tecsCount = Long.valueOf(lifetimeLimitsType
								.getTecsMonthsCount());
					}
					if (null != lifetimeLimitsType.getVisionMonthsCount()) {
						visionCount = Long.valueOf(lifetimeLimitsType
								.getVisionMonthsCount());
					}
					if (null != lifetimeLimitsType
							.getOutOfStateTribalMonthsCount()) {
						outOfStateCount = Long.valueOf(lifetimeLimitsType
								.getOutOfStateTribalMonthsCount());
					}
					// FOR TC EXTENDED BNFT DETAILS
					if (null != lifetimeLimitsType.getStartDate()) {
						exemptionEffectiveDt = ldsUtility
								.calendarToTimeStamp(lifetimeLimitsType
										.getStartDate());
					}
					if (null != lifetimeLimitsType.getReviewDate()) {
						exemptionReviewDt = ldsUtility
								.calendarToTimeStamp(lifetimeLimitsType
										.getReviewDate());
					}
					// FED CLOCK COUNTER IS THE SUM OF ALL MONTH COUNTS
					federalClockCounter = Long.valueOf(tecsCount)
							+ Long.valueOf(visionCount)
							+ Long.valueOf(outOfStateCount);
					inStateClockCounter = Long.valueOf(visionCount)
							+ Long.valueOf(tecsCount);
					// EXTRACTING ALL THE RECORDS BASED ON IDV ID
					tcClockDetailsCargoArray = (TcClockDetailsCargo[]) tcClockDetailsCollectionSelect
							.select("findByPersonId");					
					// NO RECORDS PRESENT IN TABLE, INSERTING NEW ONE
					if (tcClockDetailsCargoArray != null
							&& tcClockDetailsCargoArray.length == 0) {
						tcClockDetailsCargo = new TcClockDetailsCargo();
						tcClockDetailsCollection = new TcClockDetailsCollection();
						tcClockDetailsCargo.setTecsMnth(tecsCount);
						tcClockDetailsCargo.setVisionMnth(visionCount);
						tcClockDetailsCargo.setIndvId(Long
								.valueOf(clientResponseType.getClientID()));
						tcClockDetailsCargo.setOutStateCount(outOfStateCount);
						tcClockDetailsCargo
								.setStateClockCntr(federalClockCounter);
						tcClockDetailsCargo
								.setFederralClockCntr(federalClockCounter);
						tcClockDetailsCargo.setInStateCount(inStateClockCounter);
						tcClockDetailsCargo.setCreateUserId("conversion");
						tcClockDetailsCollection
								.setCargo(tcClockDetailsCargo);
						if (null != tcClockDetailsCollection
								&& !tcClockDetailsCollection.isEmpty()) {
							// INSERTING RECORDS INTO TC CLOCK TABLE
							tcClockDetailsCollection.insert();
						}					
						// SAVING DATA INTO TRANSACTION TABLE
						if (null != appStatusCd) {
							insertToTcTransactions(appStatusCd,clientResponseType.getClientID(),caseNumber,closuredt);
						}
						if (null != lifetimeLimitsType.getReason()) {
							// INSERTING RECORS INTO EXTENDED BENEFITS
							
								exemptonSucces = inserttoTcExtendedBnftDetails(
									caseNumber,
									clientResponseType.getClientID(),
									lifetimeLimitsType.getReason(),
									lifetimeLimitsType.getVerificationCode(),
									exemptionReviewDt, exemptionEffectiveDt);	
								//IF INSERTION FAILS ADDING TO TASKLIST
								if(!exemptonSucces){									
									addToTaskList("lifetimeLimits", "|| LifeTime Limits Information");									
								}							
						}
					} else {
						// CHECKING IF RECORDS PRESENT IN TABLE
						tcClockDetailsCargoLst = Arrays.asList(tcClockDetailsCargoArray);
						tcClockDetailsCollection = new TcClockDetailsCollection();
						for (TcClockDetailsCargo tcClockDetailsCrg : tcClockDetailsCargoLst) {
							// IF NEW FED CLOCK COUNTER IS GREATER THAN
							// EXISTING DATA THEN UPDATE
							if(federalClockCounter > tcClockDetailsCrg.getFederralClockCntr()){
								tcClockDetailsCrg.setTecsMnth(tecsCount);
								tcClockDetailsCrg.setVisionMnth(visionCount);
								tcClockDetailsCrg.setOutStateCount(outOfStateCount);
								tcClockDetailsCrg
										.setStateClockCntr(federalClockCounter);
								tcClockDetailsCrg
										.setFederralClockCntr(federalClockCounter);
								tcClockDetailsCrg
										.setInStateCount(inStateClockCounter);
								tcClockDetailsCollection.setCargo(tcClockDetailsCrg);
								// updating
								if (null != tcClockDetailsCollection
										&& !tcClockDetailsCollection.isEmpty()) {
									tcClockDetailsCollection.update();
								}
							}
						}
					}
				}
			}
			}
		} catch (Exception e) {
			LOGGERJ.error("LDS : Failed to insert TC_CLOCK_DETAILS (or) TC_EXTENDED_BNFT_DETAILS"
							+ "ERROR_MESSAGE : " + e + " " + e.getMessage());
			throw e;
		} finally {
			if (null != tcClockDetailsCollection
					&& !tcClockDetailsCollection.isEmpty()) {
				tcClockDetailsCollection.clear();
				tcClockDetailsCollection=null;
			}			
		}		
	}
}
