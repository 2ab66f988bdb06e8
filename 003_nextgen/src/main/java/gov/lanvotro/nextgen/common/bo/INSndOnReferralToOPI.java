/*
 * Builds an outgoing referral message for one individual from a DcReferralCargo and sends it.
 * sendMessageToMQ first fills the shared INSndOnReferralVO from the referral itself. When a
 * benefit type is present, it then adds current eligibility rows with their payee, worker and
 * signature data, and after that the DC_INDV client row and the stored comments. Each group of
 * fields is wrapped in an INSndOnReferralMsgVO and queued, and all queued records then go out in
 * one send. The VO, the benefit type and the construction-time timestamp live in the instance, so
 * fetchInfoDcReferrals must run before the eligibility lookup, and values from an earlier call
 * stay unless overwritten.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCommentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.INSndOnReferralMsgVO;
import gov.lanvotro.nextgen.common.cargo.custom.INSndOnReferralVO;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCommentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRpEligDetailsCollection;
import gov.lanvotro.nextgen.common.util.INBusinessUtility;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.CollectionFactory;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class INSndOnReferralToOPI extends INDRAbstractBO {
	/**
	 * Shared by every fetch method and filled field by field during a call; the shown code never
	 * replaces it, so it is not reset between calls on the same instance.
	 */
	private INSndOnReferralVO referralVObject = new INSndOnReferralVO();
	private INBusinessUtility inBusiUtil = new INBusinessUtility();
	/**
	 * Raw benefit type from the referral, set in fetchInfoDcReferrals and kept unmapped (TF stays
	 * TF) so getProgramCds can pick program codes; null means the eligibility lookup is skipped.
	 */
	private String benefitTypeCd = null;
	/**
	 * Taken once when the object is built and used as both begin and end date in every
	 * eligibility, signature and worker lookup, so a long-lived instance keeps querying as of its
	 * creation time.
	 */
	private Timestamp todayDt = INUtility.getTimestampNow();

	private static final String KEY_TYPE = "DCREA";

	public INSndOnReferralToOPI() {
	}

	/**
	 * Wraps one named group of attributes in an INSndOnReferralMsgVO and hands it to
	 * addVoToAfterCollection; the actual send happens later in sendAllRecordsToMQ.
	 */
	private void addDataSetInfo(String entity, Map attributes)
			throws Exception {
		INSndOnReferralMsgVO messageVO = new INSndOnReferralMsgVO(entity,
				attributes);
		addVoToAfterCollection(messageVO);
	}

	@SuppressWarnings("rawtypes")
	public void receiveMessage(Map aInParams) {
	}

	/**
	 * The API name and default header are set before anything is queued, so every record added
	 * during this call is built under them; changeType is stored as the VO's transaction value.
	 */
	public void sendMessageToMQ(DcReferralCargo referralCargo, String changeType) throws Exception{
		setAPI("SEND_OPI_REFERRAL");
		setDefaultHeader(INSndOnReferralMsgVO.class);
		long indvId = referralCargo.getIndvId();
		try{
		referralVObject.setIndvId(indvId);
		referralVObject.setTransaction(changeType);
		fetchInfoDcReferrals(referralCargo);
		
		// benefitTypeCd is only known after fetchInfoDcReferrals has run. When it is null, no
		// eligibility rows are read and no CaseInformation data set is queued. When it is set,
		// those case data sets are queued inside fetchEligibilityInfo, so they come ahead of
		// ReferralInfo and the rest.
		if(benefitTypeCd != null)
			fetchEligibilityInfo(indvId);	
		fetchInfoDcReferralsIndv(indvId);
		// The referral's sequence number, turned into text, is the second key of the comments
		// lookup, with the individual id as the first.
		setComments(indvId, String.valueOf(referralCargo.getSequenceNum()), KEY_TYPE);
		// These eight data sets are queued in fixed order only after every fetch has finished, so
		// each is taken from the fully filled VO.
		addDataSetInfo("ReferralInfo", referralVObject
				.getDataSetReferralInfo());
		addDataSetInfo("OverpaymentIncomeSources", referralVObject
				.getDataSetIncomeSources());
		addDataSetInfo("OverpaymentDeductions", referralVObject
				.getDataSetDeductions());
		addDataSetInfo("OverpaymentHouseholdParticipations", referralVObject
				.getDataSetHHParticipations());
		addDataSetInfo("OverpaymentResources", referralVObject
				.getDataSetResources());
		addDataSetInfo("OverpaymentFinancialPenalty", referralVObject
				.getDataSetFinancialPenalty());
		addDataSetInfo("ReferralComments", referralVObject
				.getDataSetComments());
		addDataSetInfo("Clients", referralVObject.getDataSetClientInfo());
		

		
		}catch (Exception ex) {
			// Any failure while gathering data ends here, including the RuntimeException from
			// fetchEmployeeInformation and the missing-eligibility exception. The cause is only
			// printed, and the caller gets a GenericValidationException with one error code and an
			// empty place-value list.
			ArrayList error = new ArrayList();
			error.add("20759");
			ArrayList placeValue = new ArrayList();
			displaySystemPrintln("Error occured in INSndOnReferralToOPI while processing Client Number:" + indvId + ":" + ex.toString());
			throw new GenericValidationException(error    ,    placeValue);
		}
		try {
			// Sending is a separate stage with its own error code, so a failed send can be told
			// apart from a failed build; it runs only when every record was queued without error.
			sendAllRecordsToMQ();
		} catch (Exception ex) {
			ArrayList error = new ArrayList();
			error.add("20760");
			ArrayList placeValue = new ArrayList ();
			displaySystemPrintln("Error occured in INSndOnReferralToOPI while processing Client Number:" + indvId + ":" + ex.toString());
			throw new GenericValidationException(error    ,    placeValue);
		}
	}

	private void fetchInfoDcReferrals(DcReferralCargo referralCargo)
			throws Exception {
		referralVObject.setDiscoveryDt(referralCargo.getOverpaymentDiscDt());
		referralVObject.setDiscoveryCd(referralCargo.getDiscoveryCd());
		referralVObject.setErrorTypeCd(referralCargo.getErrorTypeCd() + "");
		benefitTypeCd = referralCargo.getBenefitTypeCd();
		// The VO gets the mapped code, but the field keeps the raw one: for TF the VO holds PA
		// while benefitTypeCd stays TF, so getProgramCds returns {TF}; for MA the VO also holds
		// PA.
		if (benefitTypeCd != null && (benefitTypeCd.equals("TF") || benefitTypeCd.equals("MA")))
			referralVObject.setBenefitTypeCd("PA");
		else
			referralVObject.setBenefitTypeCd(benefitTypeCd);
		referralVObject.setDestinationRegion(referralCargo
				.getDestinationRegion());
		referralVObject.setDestinationUnit(referralCargo.getDestinationUnit());
		referralVObject.setDestinationMailCd(referralCargo
				.getDestinationMailCd());
		referralVObject.setOverPaymentAmt(referralCargo.getOverpaymentAmt());
		referralVObject.setBeginOverpaymentMonth(referralCargo
				.getFirstYearMonthOverpay());
		referralVObject.setEndOverPaymentMonth(referralCargo
				.getLastYearMonthOverpay());
		referralVObject.setRestoredBenefitAmt(referralCargo
				.getReferralBenRestoredAmt());
		referralVObject.setDestinationMailCd(referralCargo
				.getDestinationMailCd());
		referralVObject.setCompletionDt(referralCargo.getCompletion1898Dt());
		referralVObject.setSourceName(referralCargo.getSourceName());

		String address[] = inBusiUtil.getTiersToSaverrAddr(referralCargo
				.getAddrStNum(), referralCargo.getAddrStNumFrac(),
				referralCargo.getAddrStDirCd(), referralCargo.getAddrStNm(),
				referralCargo.getAddrStTypeCd(), referralCargo
						.getAddrDwellingTypeCd(), referralCargo
						.getAddrAptNum(), referralCargo.getAddrLine(), 40);

		referralVObject.setSourceAddress1(address[0]);
		referralVObject.setSourceAddress2(address[1]);

		referralVObject.setSourceAddressCity(referralCargo.getAddrCity());
		referralVObject.setSourceAddressState(referralCargo.getAddrStateCd());
		referralVObject.setSourceAddressZipCd(referralCargo.getAddrZip5());
		referralVObject.setSourceAddressZipExt(referralCargo.getAddrZip4());

		referralVObject.setSourceHireDate(referralCargo.getSourceHireDt());
		referralVObject.setSourceFirstCheckDt(referralCargo.getFirstCheckDt());
		referralVObject.setSourceReportedDt(referralCargo.getSourceReportDt());
		referralVObject.setSourceVerficationMethod(referralCargo
				.getIncomeSourceCd());
		referralVObject.setSourceAmt(referralCargo.getSourceAmt());

		// Appending "" turns the cargo value into its String form before it is stored; the same is
		// done for the error type, resource type and penalty codes.
		referralVObject.setHouseholdIOCd(referralCargo.getInOutCd() + "");
		referralVObject.setHouseHoldIODate(referralCargo.getInOutDt());
		referralVObject.setHouseHoldReportedDt(referralCargo.getInOutReportDt());

		referralVObject.setResourceTypeCd(referralCargo.getResourceTypeCd()
				+ "");
		referralVObject.setResourceChangeDt(referralCargo
				.getResourceChangeDt());
		referralVObject.setResourceReportedDt(referralCargo
				.getResourceReportDt());
		referralVObject.setResourceAmount(referralCargo.getResourceAmt());

		referralVObject.setFinancialPenaltyCd(referralCargo
				.getFinancialPenaltyCd()
				+ "");

		referralVObject.setOverPaymentReasonCd(referralCargo
				.getOverPaymentReasonCd());
		referralVObject.setIncomeVerfiCd(referralCargo.getSourceVrfCd());

	}

	/**
	 * Selects eligibility rows for the individual whose begin and end dates are both todayDt, with
	 * current indicator 'A', limited to the program codes that getProgramCds gives for the raw
	 * benefit type.
	 */
	private void fetchEligibilityInfo(long aIndvId) throws Exception {
		CollectionFactory cf = CollectionFactory.getCollectionFactory();

		VRpEligDetailsCollection eligDetailsCollection = (VRpEligDetailsCollection) cf
				.getCollection("gov.lanvotro.nextgen.business.entities.report.VRpEligDetails");

		VRpEligDetailsCargo eligDetailsCargo = new VRpEligDetailsCargo();
		long edgNum = 0;
		long caseNum = 0;

		eligDetailsCargo.setIndvId(aIndvId);
		eligDetailsCargo.setRecBeginDt(todayDt);
		eligDetailsCargo.setRecEndDt(todayDt);
		eligDetailsCargo.setCurrentEligInd('A');

		Object[] cargoParams = new Object[2];

		cargoParams[0] = eligDetailsCargo;
		cargoParams[1] = getProgramCds(benefitTypeCd);

		VRpEligDetailsCargo[] eligDetailsCargoArray = (VRpEligDetailsCargo[]) eligDetailsCollection
				.select("findByIndvPrgCds", cargoParams);
		// Every matching row overwrites the case, payee, worker, signature and phone fields and
		// then queues its own CaseInformation data set, so two rows give two data sets. The VO
		// keeps the last row's values for the sets queued afterwards. An empty or null result
		// throws, which sendMessageToMQ turns into the build-stage error.
		if (eligDetailsCargoArray != null && eligDetailsCargoArray.length > 0) {
			for (int i = 0; i < eligDetailsCargoArray.length; i++) {
				eligDetailsCargo = eligDetailsCargoArray[i];
				edgNum = eligDetailsCargo.getEdgNum();
				caseNum = eligDetailsCargo.getT1CaseNum();
				referralVObject.setEdgNum(edgNum);
				referralVObject.setCaseNum(caseNum);
				
				// Both values come from the EDTOA reference table, keyed by the row's
				// type-of-assistance code, with each one read from a different column.
				referralVObject.setTypeProgram(FwReferenceTableManager
						.getValueByColumn(false, "EDTOA", eligDetailsCargo
								.getTypeOfAssistanceCd(), "SAVERRTPCD"));
				referralVObject.setBpCd(FwReferenceTableManager
						.getValueByColumn(false, "EDTOA", eligDetailsCargo
								.getTypeOfAssistanceCd(), "SAVERRBPCD"));
				referralVObject
						.setCategoryCd(inBusiUtil.getCategory(eligDetailsCargo
								.getProgramCd(), eligDetailsCargo
								.getTypeOfAssistanceCd()));
				referralVObject.setCaseStatus(inBusiUtil
						.getSaverrFormatCGStatusCd(eligDetailsCargo
								.getCgStatusCd()));
				fetchPayeeInfo(edgNum, caseNum);
				referralVObject.setSigCd(inBusiUtil.getSigCode(edgNum,aIndvId,todayDt,todayDt,con));
				fetchEmployeeInformation(caseNum, edgNum, eligDetailsCargo
						.getPrimaryWorkerId(), eligDetailsCargo
						.getSecondPartyReviewerId());
				referralVObject.setPhNum(inBusiUtil.getPhNumFromDcCases(caseNum,con));
				addDataSetInfo("CaseInformation", referralVObject
						.getDataSetCaseInfo());
			}

		} else
			throw new Exception("Edg Information not found");
	}
	
	/**
	 * Concatenates every non-null comment text for the two keys in the order returned, with no
	 * separator; when there are no rows, the VO gets an empty string.
	 */
	private void setComments(long keyOne, String keyTwo,String keyType) throws Exception{
		DcIndvCommentsCargo commentsCargo = new DcIndvCommentsCargo();
		DcIndvCommentsCollection commentsCol = new DcIndvCommentsCollection(con);
		commentsCargo.setKeyOne(keyOne);
		commentsCargo.setKeyTwo(keyTwo);
		commentsCargo.setKeyType(KEY_TYPE);
		Object inObj[]={commentsCargo};
		StringBuffer comments = new StringBuffer();
		DcIndvCommentsCargo[] commentsArray=(DcIndvCommentsCargo[])commentsCol.select("findByKeysAndPageId",inObj);
		if(commentsArray!=null && commentsArray.length>0){
			for(int i=0;i<commentsArray.length;i++){
				if( commentsArray[i].getCommentsTxt() != null) {
					comments.append(commentsArray[i].getCommentsTxt());
				}
			}
		}
		referralVObject.setReferralComments(comments.toString());
	}

	/**
	 * Any failure is passed on as an unchecked exception, so the referral is not sent with worker
	 * fields left over from an earlier row or call.
	 */
	private void fetchEmployeeInformation(long aCaseNum, long aEdgNum,
			long primWorker, long secReviewer) {
		try {
			INEmpOfficeCodes offCodes = new INEmpOfficeCodes();
			offCodes.setTiersCaseNumEdgNum(aCaseNum, aEdgNum, todayDt,
					todayDt, null);
			referralVObject.setWorkerBjn(offCodes.getBJNCd());
			referralVObject.setWorkerSsn(offCodes.getEmpNbr());
			referralVObject.setWorkerMailCd(offCodes.getMailCd());
			referralVObject.setWorkerCounty(offCodes.getTXCountyCd());

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * FS gives {FS}, TF gives {TF}, and FT gives {FS, TF}; any other code yields null, which is
	 * then used as the second select parameter. A null argument throws NullPointerException, which
	 * sendMessageToMQ avoids by checking first.
	 */
	public String[] getProgramCds(String benefitTypeCd) {
		String[] programCds = null;
		if (benefitTypeCd.equals("FS") || benefitTypeCd.equals("TF")) {
			programCds = new String[1];
			programCds[0] = benefitTypeCd;
		} else if (benefitTypeCd.equals("FT")) {
			programCds = new String[2];
			programCds[0] = "FS";
			programCds[1] = "TF";
		}

		return programCds;
	}

	/**
	 * Only the first DC_INDV row is used; with no row, the client fields keep whatever the VO
	 * already held.
	 */
	private void fetchInfoDcReferralsIndv(long aIndvId) throws Exception {
		// Fetch from DC_INDV
		DcIndvCollection indvColl = new DcIndvCollection(con);
		Object[] param = new Object[1];
		param[0] = new Long(aIndvId);
		DcIndvCargo[] indvCArray = (DcIndvCargo[]) indvColl.select(
				"findByIndvId", param);
		if (indvCArray != null && indvCArray.length > 0) {
			referralVObject.setClientSSN(indvCArray[0].getSsn());
			referralVObject.setClientLName(indvCArray[0].getLastName());
			referralVObject.setClientFName(indvCArray[0].getFirstName());
			referralVObject.setClientMiddleName(indvCArray[0].getMidName());
			referralVObject.setClientDOB(indvCArray[0].getDobDt());
		}
	}

	/**
	 * Loads the primary payee for the case and EDG and copies name, SSN, county and address into
	 * the VO; it runs once per eligibility row, so the last row's payee remains.
	 */
	private void fetchPayeeInfo(long edgNum, long caseNum) throws Exception {
		INPrimaryPayeeInfo payeeInfo = new INPrimaryPayeeInfo();
		payeeInfo.setPrimaryPayeeInfo(caseNum, edgNum, null);
		referralVObject.setPayeeIndvId(payeeInfo.getIndvId());
		referralVObject.setPayeeAddressLine1(payeeInfo.getAddressLine1());
		referralVObject.setPayeeAddressLine2(payeeInfo.getAddressLine2());
		referralVObject.setPayeeCity(payeeInfo.getCity());
		referralVObject.setPayeeCountyCd(payeeInfo.getTXCountyCd());
		referralVObject.setPayeeFirstName(payeeInfo.getFirstName());
		referralVObject.setPayeeLastName(payeeInfo.getLastName());
		referralVObject.setPayeeMiddleName(payeeInfo.getMiddleName());
		referralVObject.setPayeeSSN(payeeInfo.getSsn());
		referralVObject.setPayeeState(payeeInfo.getState());
		referralVObject.setPayeeZipCd(payeeInfo.getZip5());
		referralVObject.setPayeeZipCdExt(payeeInfo.getZip4());

	}
}
