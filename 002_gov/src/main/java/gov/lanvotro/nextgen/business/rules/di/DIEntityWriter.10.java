package gov.lanvotro.nextgen.business.rules.di;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.InterfaceTrigger;
import com.peltelix.MT.authorization.vos.IssuanceTrigger;
import com.peltelix.MT.authorization.vos.NoticeTrigger;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.apache.commons.lang.StringUtils;

/**
 * Turns the trigger lists held by the authorization case into cargo rows for notices, interfaces
 * and benefit issuance. aCase must be set before the unload methods are called; a null case
 * surfaces as an EDBCException. Zero numbers and null codes count as absent, so the matching
 * setters are skipped.
 */
public class DIEntityWriter {
	private AuthorizationCase aCase = null;
	private String sUserID = null;
	private String sRunMode = null;
	private Timestamp tsHighDate = null;
	private Connection conn = null;
	private long caseNum = 0;
	private DIDataReader diDataReader = null;
	private DcPrimaryPayeeCargo[] dcPrimaryPayee;

	/*This method is used to assign the individual trigger details to COCorrespondence object
	 * Input parameters - NoticeTrigger noticeTrigger
	 * Output parameters - COCorrespondence coReqObj
	 */
	private COCorrespondence setNoticeTrigger(NoticeTrigger noticeTrigger,
			EdEligibilityCargo[] authEDM,
			EdIndvServiceDtlsCargo[] indvService,
			boolean telephoneAssistanceFlag,
			boolean snapGilflag) throws EDBCException {


		COCorrespondence coReqObj = new COCorrespondence();
		String attachment = "";
		try {

			if (noticeTrigger.getCaseAppFlag() != null) {
				coReqObj.setCaseAppFlag(noticeTrigger.getCaseAppFlag()
						.charAt(0));
			}
			String docIdObj = noticeTrigger.getNoticeDocId();
			String documentId = null;
			String sActionCode = null;

			if (docIdObj != null) {
				documentId = docIdObj;
			}
			if (documentId != null) {
				coReqObj.setDocId(documentId.toUpperCase());
				coReqObj.setMiscParameters("Y");
				if (noticeTrigger.getCancelledEdgTraceId() != 0) {
					coReqObj.setCancelledEdgTraceId(noticeTrigger
							.getCancelledEdgTraceId());
				} else {
					coReqObj.setCancelledEdgTraceId(0);
				}
			}

			if (noticeTrigger.isSasAuthorizedSwitch()) {
				coReqObj.setSasAuthorizedSw('Y');
			}

			if (noticeTrigger.getOfficeNum() != 0) {
				coReqObj.setOfficeNumber(noticeTrigger.getOfficeNum());
			}
			// A null action code throws here and is wrapped as an EDBCException. Only the first
			// character of the upper-cased code is kept.
			if (!(noticeTrigger.getActionCode().toString().trim().equals(""))) {
				sActionCode = noticeTrigger.getActionCode().toString()
						.toUpperCase();

				if (!(sActionCode.trim().equals(""))) {
					coReqObj.setActionCode(sActionCode.charAt(0));
				}
			}

			if (noticeTrigger.getProgramCd() != null) {
				coReqObj.setAssistanceProgramCode(noticeTrigger.getProgramCd()
						.toString().toUpperCase());
			}

			if (noticeTrigger.getTypeOfAssistanceCd() != null) {
				coReqObj.setTypeOfAssistanceList(noticeTrigger
						.getTypeOfAssistanceCd().toString().toUpperCase());
			}

			// FXX014 always gets this fixed reason list, whatever reasons the trigger carries.
			String reasonCodeList = "'SH0001','SH003A'";
			if (documentId != null && documentId.equalsIgnoreCase("FXX014")) {
				coReqObj.setReasonCdList(reasonCodeList);
			}

			if (noticeTrigger.getEdgTraceId() != 0) {
				coReqObj.setEdgTraceId(noticeTrigger.getEdgTraceId());
			}

			if (noticeTrigger.getLangCd() != null) {
				coReqObj.setLangCd(noticeTrigger.getLangCd().toString()
						.toUpperCase());
			}
			// A date equal to the high date counts as no date, so the cargo field keeps its
			// default. The same rule applies to every date mapped in this class.
			if (noticeTrigger.getGenerateDate() != null
					&& !(DateComparisons.getTimestamp(
							noticeTrigger.getGenerateDate()).equals(tsHighDate))) {
				coReqObj.setGenerateDate(DateComparisons.getTimestamp(noticeTrigger.getGenerateDate()));
			}
			if (noticeTrigger.getPrintMode() != null) {
				coReqObj.setPrintMode(noticeTrigger.getPrintMode().charAt(0));
			}

			if (sUserID != null) {
				coReqObj.setRequestUserId(sUserID.toUpperCase());
			}

			if (!noticeTrigger.isDraftSwitch()) {
				coReqObj.setDraftSwitch('N');

			} else {
				coReqObj.setDraftSwitch('Y');
			}

			if (noticeTrigger.getPayMonth() != null
					&& !DateComparisons.getTimestamp(
							noticeTrigger.getPayMonth()).equals(tsHighDate)) {
				coReqObj.setPayMonth(DateComparisons.getTimestamp(noticeTrigger.getPayMonth()));
			}

			if (noticeTrigger.getEdgNum() != 0) {
				coReqObj.setEdgeNumber(noticeTrigger.getEdgNum());
			}

			if (noticeTrigger.getCaseNum() != 0) {
				// Stored as the decimal text of the case number.
				coReqObj.setCaseAppNumber("" + noticeTrigger.getCaseNum());
			}

			coReqObj.setDocType('N');
			coReqObj.setManualCorrespondence(false);

			if (noticeTrigger.getEdgCreateSeq() != 0) {
				coReqObj.setIndvId(noticeTrigger.getEdgCreateSeq());
			}

			// Draft notices leave the cancel switch at the cargo's default.
			if (!noticeTrigger.isDraftSwitch()) {
				coReqObj.setCancelSw('N');
			}

			if (documentId != null) {

				String cdcPayPeriodBegDt = null;
				String cdcPayPeriodEndDt = null;

				// Both dates are always null here, so string concatenation stores the text "
				// ,null,null", replacing the "Y" set above; NCH001 then clears it to an empty
				// string.
				coReqObj.setMiscParameters(" " + "," + cdcPayPeriodBegDt + ","
						+ cdcPayPeriodEndDt);
			}
			if(null != documentId && documentId.equalsIgnoreCase("NCH001"))
				coReqObj.setMiscParameters("");
			if(telephoneAssistanceFlag)
				coReqObj.setAttachments("NDMAELN11");
			
			// Order matters: the telephone attachment is set first, so with both flags the list
			// reads "NDMAELN11,ATH008"; with only the SNAP flag it is "ATH008".
			if(snapGilflag)		{
				if(telephoneAssistanceFlag){
				attachment = coReqObj.getAttachments()+","+"ATH008";}
				else{
					attachment = "ATH008";
				}
				
			}
			if(StringUtils.isNotEmpty(attachment))
				coReqObj.setAttachments(attachment);
			
			
			if (documentId != null && documentId.equalsIgnoreCase("FXX329")) {
				if (noticeTrigger.getEdgTraceId() != 0) {
					coReqObj.setEdgTraceId(noticeTrigger.getEdgTraceId());
				}
			}
			// For FXX300 the generate date set above is replaced by the last day of that date, and
			// the user ID is stored as given, without the upper-casing applied earlier.
			if (documentId != null && documentId.equalsIgnoreCase("FXX300")) {
				if (noticeTrigger.getGenerateDate() != null
						&& !(DateComparisons.getTimestamp(
								noticeTrigger.getGenerateDate()).equals(tsHighDate))) {
					Timestamp generateDt = DateComparisons.getTimestamp(noticeTrigger.getGenerateDate());
                     coReqObj.setGenerateDate(DateComparisons.getLastDayOfDate(generateDt));				}
				if (noticeTrigger.getReasonCdList() != null) {
					coReqObj.setReasonCdList(noticeTrigger.getReasonCdList()
							.toString().toUpperCase());

				}
				coReqObj.setRequestUserId(sUserID);
			}


			// This runs last so that it overrides the 'Y' set from the SAS authorized switch: any
			// matching non-denied service row forces 'N'.
			boolean sasSw = determineSasSw(authEDM, indvService);
			if (sasSw) {
				coReqObj.setSasAuthorizedSw('N');
			}
		} catch (Exception e) {
			// Every failure is rethrown with code 3 and only the original message; the cause is
			// not attached.
			throw new EDBCException(3,
					"DIEntityWriter",
					"setNoticeTrigger: error while inserting into COCorrespondence",
					e.getMessage());
		}
		return coReqObj;

	}

	/*
	 * This method is used to determine the SAS switch
	 * Input parameters - EdEligibilityCargo[] authEDM, EdIndvServiceDtlsCargo[] indvService
	 * Output parameters - return boolean
     */
	private boolean determineSasSw(EdEligibilityCargo[] authEDM,
			EdIndvServiceDtlsCargo[] indvService) throws EDBCException {

		int jLength = 0;
		// authEDM must not be null. A null indvService yields false. Returns true as soon as any
		// service row shares an EDG number with any eligibility row and its status is not "DN".
		int iLength = authEDM.length;
		if (indvService != null) {
			jLength = indvService.length;
		}
		for (int j = 0; j < jLength; j++) {

			for (int i = 0; i < iLength; i++) {

				if ((authEDM[i].getEdgNum() == indvService[j].getEdgNum())
						&& !(indvService[j].getEdbcStatusCd()
								.equalsIgnoreCase("DN"))) {

					return true;

				}
			}
		}
		return false;
	}

	/*
	 * This method is used to read out the interface trigger array and it calls insert interface trigger method.
	 * Input parameters - None
	 * Output parameters - ArrayList
     */
	public ArrayList unloadInterfaceTrigger() throws EDBCException {
		ArrayList interfaceTriggerArray = new ArrayList();
		try {
			ArrayList<InterfaceTrigger> interfaceTriggerList = aCase
					.getInterfaceTrigger();
			insertInterfaceTrigger(interfaceTriggerArray, interfaceTriggerList);

		} catch (Exception e) {
			throw new EDBCException(3,
					"DIEntityWriter",
					"unloadInterfaceTrigger:error while calling insertInterfaceTrigger",
					e.getMessage());

		}
		return interfaceTriggerArray;
	}
	
	/*This method is used to assign the individual interfaces to InterfaceTriggerArray object
	 * Input parameters - ArrayList interfaceTriggerArray, ArrayList<InterfaceTrigger> interfaceTriggerList
	 * Output parameters - None
	 */
	public void insertInterfaceTrigger(ArrayList interfaceTriggerArray,
			ArrayList<InterfaceTrigger> interfaceTriggerList)
			throws EDBCException {
		try {

			int interfaceLength = interfaceTriggerList.size();
			InTriggerTableCargo interfaceTriggerCargo = null;

			for (int i = 0; i < interfaceLength; i++) {
				InterfaceTrigger interfaceTrigger = new InterfaceTrigger();
				interfaceTrigger = interfaceTriggerList
						.get(i);

				interfaceTriggerCargo = setInterfaceTrigger(interfaceTrigger);
				interfaceTriggerArray.add(interfaceTriggerCargo);

			}

		} catch (Exception e) {
			throw new EDBCException(3,
					"DIEntityWriter",
					"insertInterfaceTrigger:error while calling setInterfaceTrigger ",
					e.getMessage());

		}
	}
	
	/*
	 * This method actually puts the individual interface trigger object to interface trigger cargo
	 * Input parameters - InterfaceTrigger interfaceTrigger
	 * Output parameters - InTriggerTableCargo inTriggerCargo
     */
	private InTriggerTableCargo setInterfaceTrigger(
			InterfaceTrigger interfaceTrigger) throws EDBCException {
		InTriggerTableCargo inTriggerCargo = new InTriggerTableCargo();


		try {
			if (interfaceTrigger.getCaseNum() != 0) {
				inTriggerCargo.setCaseNum(interfaceTrigger.getCaseNum());
			}
			if (interfaceTrigger.getEdgNum() != 0) {
				inTriggerCargo.setEdgNum(interfaceTrigger.getEdgNum());
			}
			// The one key sequence number fills both the sequence number and the key sequence
			// number columns.
			if (interfaceTrigger.getKeySeqNum() != 0) {
				inTriggerCargo.setSequenceNum(interfaceTrigger.getKeySeqNum());
			}
			if (interfaceTrigger.getPaymentBeginDt() != null
					&& !DateComparisons.getTimestamp(
							interfaceTrigger.getPaymentBeginDt()).equals(
							tsHighDate)) {
				inTriggerCargo.setPaymentBegDt(DateComparisons.getTimestamp(interfaceTrigger.getPaymentBeginDt()));
			}
			if (interfaceTrigger.getTriggerCd() != null) {
				inTriggerCargo.setTriggerCd(interfaceTrigger.getTriggerCd()
						.toString().toUpperCase());
			}

			if (interfaceTrigger.getKeySeqNum() != 0) {
				inTriggerCargo.setKeySeqNum(interfaceTrigger.getKeySeqNum());
			}

			if (!interfaceTrigger.isProgSNAPSw()) {
				inTriggerCargo.setProgFsSw('N');

			} else {
				inTriggerCargo.setProgFsSw('Y');
			}

			if (!interfaceTrigger.isProgEASw()) {
				inTriggerCargo.setProgSerSw('N');

			} else {
				inTriggerCargo.setProgSerSw('Y');
			}

			if (!interfaceTrigger.isProgCashSw()) {
				inTriggerCargo.setProgTfSw('N');

			} else {
				inTriggerCargo.setProgTfSw('Y');
			}

			if (!interfaceTrigger.isProgRSSSw()) {
				inTriggerCargo.setProgRepSw('N');

			} else {
				inTriggerCargo.setProgRepSw('Y');
			}

			if (interfaceTrigger.getCgStatusCd() != null) {
				inTriggerCargo.setCgStatusCd(interfaceTrigger.getCgStatusCd()
						.toString().toUpperCase());
			}

			if (interfaceTrigger.getBeginDt() != null
					&& !DateComparisons.getTimestamp(interfaceTrigger.getBeginDt())
							.equals(tsHighDate)) {
				inTriggerCargo.setBeginDt(DateComparisons.getTimestamp(interfaceTrigger.getBeginDt()));
			}

			if (interfaceTrigger.getCreateUserId() != null) {
				inTriggerCargo.setCreateUserId(interfaceTrigger
						.getCreateUserId().toString().toUpperCase());

			}else{
				inTriggerCargo.setCreateUserId(sUserID);
			}
			//In batch run mode, set the create user to MUBEDBCDLY
			if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH")) {
				inTriggerCargo.setCreateUserId("MUBEDBCDLY");
			}

		} catch (Exception e) {
			throw new EDBCException(3,
					"DIEntityWriter",
					"setInterfaceTrigger:error while inserting into interfaces",
					e.getMessage());

		}
		return inTriggerCargo;
	}
	
	/*
	 * This method is used to retrieve the getBiTriggerList from aCase(Case 
	 * trigger object) and sort it based on the paymentBeginDt fields and calls the insertBITrigger 
	 * Input parameters - EdEligibilityCargo[] authEDMCargo
	 * Output parameters - ArrayList
     */
	public ArrayList unloadBITrigger(EdEligibilityCargo[] authEDMCargo)
			throws EDBCException {

		ArrayList biTriggerArray = new ArrayList();
		try {

			ArrayList<IssuanceTrigger> biTriggerList = aCase.getBiTriggerList();
			// Sorts the list returned by the case in place, by payment begin date, earliest first.
			// Collections.sort is stable, so triggers with equal dates keep their order. A null
			// date throws, which becomes an EDBCException.
			Collections.sort(biTriggerList, new Comparator<IssuanceTrigger>() {
				@Override
				public int compare(IssuanceTrigger it1, IssuanceTrigger it2) {
					return it1.getPaymentBeginDt().compareTo(
							it2.getPaymentBeginDt());
				}
			});
			insertBITrigger(biTriggerArray, biTriggerList, authEDMCargo);

		} catch (Exception e) {
			throw new EDBCException(3,
					"DIEntityWriter",
					"unloadBITrigger:error while calling insertBITrigger",
					e.getMessage());

		}
		return biTriggerArray;
	}

	/*
	 * This method is used to read out the issuance trigger array and it calls setBITRigger method.
	 * Input parameters - ArrayList biTriggerArray, ArrayList biTriggerList, EdEligibilityCargo[] authEDMCargo
	 * Output parameters - None
     */
	public void insertBITrigger(ArrayList biTriggerArray,
			ArrayList biTriggerList, EdEligibilityCargo[] authEDMCargo)
			throws EDBCException {
		try {
			int biLength = biTriggerList.size();
			BiIssuanceTriggerCargo biTriggerCargo = null;

			for (int i = 0; i < biLength; i++) {
				IssuanceTrigger biTrigger = new IssuanceTrigger();
				biTrigger = (IssuanceTrigger) biTriggerList.get(i);
				// Only triggers marked "insert", in any case, become cargo rows; all others are
				// skipped and add nothing to the output.
				if (biTrigger.getTempDBAction() != null
						&& biTrigger.getTempDBAction().equalsIgnoreCase(
								"insert")) {

					biTriggerCargo = setBITrigger(biTrigger, authEDMCargo);
					biTriggerArray.add(biTriggerCargo);
				}

			}

		} catch (Exception e) {
			throw new EDBCException(3,
					"DIEntityWriter",
					"insertBITrigger:error while calling setBITrigger",
					e.getMessage());

		}
	}

	/*
	 * This method actually puts the issuance trigger object to issuance trigger cargo
	 * Input parameters - IssuanceTrigger biTrigger, EdEligibilityCargo[] authEDMCargo
	 * Output parameters - BiIssuanceTriggerCargo issuanceCargo
     */
	private BiIssuanceTriggerCargo setBITrigger(IssuanceTrigger biTrigger,
			EdEligibilityCargo[] authEDMCargo) throws EDBCException {
		BiIssuanceTriggerCargo issuanceCargo = new BiIssuanceTriggerCargo();
		try {

			long uniqueId = DIHelper.getUNIQUEBI_TRAN_ID(conn);
			if (biTrigger.getCaseNum() != 0) {
				issuanceCargo.setCaseNum(biTrigger.getCaseNum());
			}
			if (biTrigger.getEdgNum() != 0) {
				issuanceCargo.setEdgNum(biTrigger.getEdgNum());
			}
			if (biTrigger.getProgamCode() != null) {
				issuanceCargo.setProgramCd(biTrigger.getProgamCode().toString()
						.toUpperCase());
			}
			if (biTrigger.getReasonCd() != null) {
				issuanceCargo.setReasonCd(biTrigger.getReasonCd().toString()
						.toUpperCase());
			}
			if (biTrigger.getBenefitMonth() != null
					&& !DateComparisons.getTimestamp(
							biTrigger.getBenefitMonth()).equals(tsHighDate)) {
				issuanceCargo.setBenefitMonth(DateComparisons
						.getTimestamp(biTrigger.getBenefitMonth()));
			}
			if (biTrigger.getCurrentEligInd() != null) {
				issuanceCargo.setApprovalInd(biTrigger.getCurrentEligInd()
						.toString().charAt(0));
			}
			if (biTrigger.getBenefitTypeCd() != null) {
				issuanceCargo.setBenefitTypeCd(biTrigger.getBenefitTypeCd()
						.toString().toUpperCase());
			}
			if (biTrigger.getFiscalYear() != 0) {
				issuanceCargo.setFiscalYear(biTrigger.getFiscalYear());
			}
			if (biTrigger.getTypeOfAssistanceCd() != null) {
				issuanceCargo.setTypeOfAssistanceCd(biTrigger
						.getTypeOfAssistanceCd().toString().toUpperCase());
			}
			if (biTrigger.getSNAPstimulusAmt() != 0) {
				issuanceCargo.setFsStimulusAmt(biTrigger.getSNAPstimulusAmt());
			}
			if (biTrigger.getAuthorizedAmt() != 0) {
				issuanceCargo.setAuthorizedAmt(biTrigger.getAuthorizedAmt());
			}

			if (biTrigger.getBenefitRecLink() != 0) {
				issuanceCargo.setBenefitRecLink(biTrigger.getBenefitRecLink());
			}

			// Reads by the writer's caseNum field, not the trigger's case number, and keeps the
			// result in a field. If several payee rows share the trigger's EDG number, the last
			// one with a method code wins.
			dcPrimaryPayee = diDataReader.readDcPrimaryPayee(caseNum,
					biTrigger.getIndvId());

			if (dcPrimaryPayee != null && dcPrimaryPayee.length > 0) {

				for (int i = 0; i < dcPrimaryPayee.length; i++) {
					if (biTrigger.getEdgNum() == dcPrimaryPayee[i].getEdgNum()
							&& dcPrimaryPayee[i].getIssuanceMethodCd() != null) {
						issuanceCargo.setIssuanceMethodCd(dcPrimaryPayee[i]
								.getIssuanceMethodCd().toUpperCase());
					}

				}

			}

			if (biTrigger.getPriorityTypeCd() != null) {
				issuanceCargo.setPriorityTypeCd(biTrigger.getPriorityTypeCd()
						.toString().toUpperCase());
			}

			// One generated ID serves as both transaction ID and record sequence. It is fetched
			// before any mapping, so every call uses one ID even if a later step throws.
			issuanceCargo.setUniqueTransId(uniqueId);
			issuanceCargo.setRecSeq(uniqueId);

			if (biTrigger.getCgSize() != 0) {
				issuanceCargo.setCgSize(biTrigger.getCgSize());
			}
			if (biTrigger.getPenaltyAmt() != 0) {
				issuanceCargo.setPenaltyAmt(biTrigger.getPenaltyAmt());
			}
			if (biTrigger.getClaimNumber() != 0) {
				issuanceCargo.setClaimNum(biTrigger.getClaimNumber());
			}
			if (biTrigger.getRecoupmentAmount() != 0) {
				issuanceCargo.setRecoupmentAmt(biTrigger.getRecoupmentAmount());
			}
			if (biTrigger.getCountOfCgAdults() != 0) {
				issuanceCargo.setCountOfCgAdults(biTrigger
						.getCountOfCgAdults());
			}
			if (biTrigger.getCountOfCgChild() != 0) {
				issuanceCargo.setCountOfCgChild(biTrigger.getCountOfCgChild());
			}

			if (biTrigger.getPaymentBeginDt() != null
					&& !DateComparisons.getTimestamp(
							biTrigger.getPaymentBeginDt()).equals(tsHighDate)) {
				issuanceCargo.setPaymentBeginDt(DateComparisons.getTimestamp(biTrigger.getPaymentBeginDt()));
			}

			if (biTrigger.getPaymentEndDt() != null
					&& !DateComparisons.getTimestamp(
							biTrigger.getPaymentEndDt())
							.equals(tsHighDate)) {
				issuanceCargo.setPaymentEndDt(DateComparisons.getTimestamp(biTrigger.getPaymentEndDt()));
			}
			if (biTrigger.getIndvId() != 0) {
				issuanceCargo.setIndvId(biTrigger.getIndvId());
			}

			if (biTrigger.getIssuanceAmt() != 0) {
				issuanceCargo.setIssuanceAmt(biTrigger.getIssuanceAmt());
			}

			if (biTrigger.getOffsetAmount() != 0) {
				issuanceCargo.setOffsetAmt(biTrigger.getOffsetAmount());
			}

			issuanceCargo.setProcessSw('N');

			// Only the text FALSE, in any case, maps to 'N'; every other value maps to 'Y'.
			if (biTrigger.getAbawdSw().toString()!= null) {
				if ("FALSE".equalsIgnoreCase(biTrigger.getAbawdSw()
						.toString())) {
					issuanceCargo.setAbawdSw('N');
				} else {
					issuanceCargo.setAbawdSw('Y');
				}

			}

			if (biTrigger.getServiceReqNum() != 0) {
				issuanceCargo.setServiceReqSeqNum(biTrigger
						.getServiceReqNum());
			}

			if (biTrigger.getAuthorizationDt() != null
					&& !DateComparisons
							.getTimestamp(biTrigger.getAuthorizationDt())
							.equals(tsHighDate)) {
				issuanceCargo.setAuthorizationDt(DateComparisons
						.getTimestamp(biTrigger.getAuthorizationDt()));
			}

			if(authEDMCargo != null && authEDMCargo.length > 0)
			{
				for (int i = 0; i < authEDMCargo.length; i++) 
				{
	
					// A blank switch counts as unset. A row matches only on equal EDG number and
					// payment begin dates that dateEqualsDateInTimestamp accepts; if several
					// match, the last one wins.
					if(authEDMCargo[i].getCombinedPaymentSw() != ' ' && biTrigger.getEdgNum() != 0
							&& authEDMCargo[i].getEdgNum() == biTrigger.getEdgNum()
						&& authEDMCargo[i].getPaymentBegDt() != null && biTrigger.getPaymentBeginDt() != null
							&& DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getTimestamp(authEDMCargo[i].getPaymentBegDt()),DateComparisons.getTimestamp(biTrigger.getPaymentBeginDt())))
							{
						issuanceCargo.setCombinedPaymentSw(authEDMCargo[i].getCombinedPaymentSw());
					}
				}
		
			}
			
			if(biTrigger.getCoverageGroup()!= null){
				issuanceCargo.setCoverageGroup(biTrigger.getCoverageGroup().toString().toUpperCase());
			}
			//In batch run mode, set the create user to MUBEDBCDLY
				if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH")) {
					issuanceCargo.setCreateUserId("MUBEDBCDLY");
				}
				if(biTrigger.isPapUpSw()){
					
					issuanceCargo.setPapSw('Y');
				}
				else{
					
					issuanceCargo.setPapSw('N');
				}

		} catch (Exception e) {
			throw new EDBCException(3,
					"DIEntityWriter",
					"setBITrigger:error while inserting into BiIssuanceTriggerCargo",
					e.getMessage());

		}
		return issuanceCargo;
	}
}
