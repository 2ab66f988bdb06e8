/*
 * Builds the relative decision notice document for one correspondence request. It creates metadata
 * for provider copies, then fills a RelativeDecisionProvider in two passes. getCoManualData first
 * reads the screen-entered manual data, which sets the approval flag and the free-form comments.
 * setProviderStatus then reads that flag to add either the children, caretakers and effective
 * period, or the denial reason from the provider's first status record. The order matters because
 * setProviderStatus reads the flag that getFieldFromScreen writes, and each helper changes and
 * returns the same provider object.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.RelativeDecisionChild;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.RelativeDecisionProvider;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRelativeDecisionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/*
 ***************************************************
 This class is called from BO tier and the functionality is to  assemble the data for Relative  Decision Notice.
 ***************************************************
 */
public class NDHCN0067Assembler extends DCAssembler implements CoBaseAssembler {
	/**
	 * @param coCorrespondence
	 * @return ChimesCorrespondence
	 * @throws CoException
	 */
	@Override
	public Object getChimesCorrespondence(COCorrespondence coCorrespondence)
			throws CoException {

		CoDebugger
				.debugInformation("NDHCN0067Assembler assembler called for Relative Decision notice ");

		CoDebugger.debugInformation("NDHCN0067Assembler.getChimesCorrespondence --> Start");
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaDataForProviderCopies(
				coCorrespondence, "T-NDHCN0067");
		chimesCorrespondence.setMetaData(metaData);
		// A held request sequence, when positive, is used instead of the request's own sequence;
		// for example, held 0 and own 512 gives 512. Only the child and caretaker lookup uses this
		// value, while the manual data is read by the request's own sequence.
		long coReqSeq = 0;
		NoticeData noticeData = new NoticeData();
		if (coCorrespondence.getHoldCOReqSeq() > 0)
			coReqSeq = coCorrespondence.getHoldCOReqSeq();
		else
			coReqSeq = coCorrespondence.getCoReqSeq();
		
		RelativeDecisionProvider relativeDecisionProvider = new RelativeDecisionProvider();
		// This must run before setProviderStatus, because the approval flag it may set decides
		// which status details are added.
		relativeDecisionProvider = getCoManualData(relativeDecisionProvider, coCorrespondence, noticeData);
		relativeDecisionProvider = setProviderStatus(relativeDecisionProvider, coCorrespondence.getProviderId(),coReqSeq);
		
		noticeData.setRelativeDecisionProvider(relativeDecisionProvider);
		chimesCorrespondence.setNoticeData(noticeData);
		CoDebugger.debugInformation("NDHCN0067Assembler.getChimesCorrespondence --> Exit");
		return chimesCorrespondence;
	}

	/**
	 * @param relativeDecisionProvider
	 * @param providerId
	 * @param coReqSeq
	 * @return RelativeDecisionProvider
	 */
	private RelativeDecisionProvider setProviderStatus(RelativeDecisionProvider relativeDecisionProvider, long providerId, long coReqSeq) {
		
		CoDebugger.debugInformation("NDHCN0067Assembler.setProviderStatus --> Begin ");
		// relativeDecision and relativeDecisionProvider are the same object, and the helpers
		// called below return that object, so the second flag check reads the same provider the
		// first branch changed.
		RelativeDecisionProvider relativeDecision 			=	relativeDecisionProvider;
		PmProviderStatusCargo[] pmProviderStatusCargo 		= 	null;
		
		// Any lookup failure is logged and rethrown. A null result is handled like an empty
		// result, leaving the provider as built from screen data.
		try{
			pmProviderStatusCargo = coDAOServices.getPeoviderStatus(providerId);	
		}
		catch(Exception e){
			CoDebugger.debugException("NDHCN0067Assembler------>"+e.getMessage(), e);
			throw new IllegalStateException("NDHCN0067Assembler.setProviderStatus --> Provider status lookup failed for providerId = "+providerId, e);
		}
		// Only the first status record is used; a record without a status type code is treated
		// like no record, so neither approval branch runs.
		if(null!=pmProviderStatusCargo && pmProviderStatusCargo.length > 0 && null!=pmProviderStatusCargo[0].getStatusTypeCd()){
			CoDebugger.debugInformation("NDHCN0067Assembler.setProviderStatus --> Records for PmProviderStatus = "+pmProviderStatusCargo.length);
			CoDebugger.debugInformation("NDHCN0067Assembler.setProviderStatus --> Provider Status = "+pmProviderStatusCargo[0].getStatusTypeCd());
			// The two checks are separate ifs, but the flag holds one value, so at most one runs;
			// a flag that the manual data left as neither Y nor N adds nothing.
			if("Y".equalsIgnoreCase(relativeDecisionProvider.getIsRelativeApproved())){
				CoDebugger.debugInformation("NDHCN0067Assembler.setProviderStatus -->Inside Provider Status Authorized");
				relativeDecision = setChildCaretaker(relativeDecision, coReqSeq);
				relativeDecision = setProviderEffectivePeriod(relativeDecision, pmProviderStatusCargo[0]);
			}
			if("N".equalsIgnoreCase(relativeDecisionProvider.getIsRelativeApproved())){
				CoDebugger.debugInformation("NDHCN0067Assembler.setProviderStatus --> Inside Provider Status Denied");
				relativeDecision.setDenialReason(pmProviderStatusCargo[0].getStatusReason());
			}
		}
		else{
			CoDebugger.debugInformation("NDHCN067Assembler.setProviderStatus --> No Records fetched for PmProviderStatus");
		}
		CoDebugger.debugInformation("NDHCN0067Assembler.setProviderStatus --> Exit ");
		return relativeDecision;
	}

	/**
	 * @param relativeDecisionProvider
	 * @param coReqSeq
	 * @return RelativeDecisionProvider
	 */
	public RelativeDecisionProvider setChildCaretaker(RelativeDecisionProvider relativeDecisionProvider, long coReqSeq) {
		
		// Appends one RelativeDecisionChild per Co_Relative_Decision row, in the order the DAO
		// returns them, to the provider's child list, so calling it twice adds the children twice.
		// Lookup errors are only logged: the provider is returned unchanged and the notice is
		// still built without children.
		CoDebugger.debugInformation("NDHCN0067Assembler.setChildCaretaker --> Start");
		CoRelativeDecisionCargo[] coRelativeDecisionCargo = null;
		RelativeDecisionProvider relativeDecision = relativeDecisionProvider;
		RelativeDecisionChild relativeDecisionChild = null;

		try {
			coRelativeDecisionCargo = coDAOServices.getRelativeDecisionDynaData(coReqSeq);
		}catch (Exception ex) {
			CoDebugger.debugException("Error in fetching data from "+" table for Co_Relative_Decision for coReqSeq = "+coReqSeq+ ex.getMessage(), ex);
		}

		// A null or empty result is handled the same as a failed lookup and leaves the child list
		// as it was.
		if(null!=coRelativeDecisionCargo && coRelativeDecisionCargo.length>0){
			CoDebugger.debugInformation("NDHCN0067Assembler.setChildCaretaker --> Records for CoRelativeDecision = "+coRelativeDecisionCargo.length);
			for (CoRelativeDecisionCargo cargo : coRelativeDecisionCargo) {
				CoDebugger.debugInformation("NDHCN0067Assembler.setChildCaretaker ------------------------- Child Name $ Caretaker Name ");
				relativeDecisionChild = new RelativeDecisionChild();
				CoDebugger.debugInformation("NDHCN0067Assembler.setChildCaretaker --> Child Name = "+cargo.getChildName());
				relativeDecisionChild.setChildName(cargo.getChildName());
				CoDebugger.debugInformation("NDHCN0067Assembler.setChildCaretaker --> Caretaker Name = "+cargo.getCaretakerName());
				relativeDecisionChild.setCareTakerName(cargo.getCaretakerName());
				relativeDecision.getChildList().add(relativeDecisionChild);
			}
		}
		else{
			CoDebugger.debugInformation("NDHCN0067Assembler.setChildCaretaker --> No data in Co_Relative_Decision for coReqSeq = "+coReqSeq);
		}
		
		CoDebugger.debugInformation("NDHCN0067Assembler.setChildCaretaker --> Exit");
		return relativeDecision;
	}

	/**
	 * @param relativeDecisionProvider
	 * @param pmProviderStatusCargo
	 * @return RelativeDecisionProvider
	 */
	private RelativeDecisionProvider setProviderEffectivePeriod(
			RelativeDecisionProvider relativeDecisionProvider, PmProviderStatusCargo pmProviderStatusCargo) {
		// The period text uses the pattern MM/dd/yyyy for whichever dates are present. Both dates
		// give "begin - end", only a begin date gives that date alone, only an end date gives " -
		// end" with the leading separator, and neither gives an empty benefit period.
		CoDebugger.debugInformation("NDHCN0067Assembler.setProviderEffectivePeriod --> Begin ");
		DateFormat dateFormat 	= 	new SimpleDateFormat("MM/dd/yyyy");
		StringBuilder benefitPeriod = new StringBuilder();

		if (null!=pmProviderStatusCargo.getProviderEffBegDt()) {
			CoDebugger.debugInformation("NDHCN0067Assembler.setProviderStatus --> Setting Begin Date --> "+pmProviderStatusCargo.getProviderEffBegDt());
			benefitPeriod.append(dateFormat.format(pmProviderStatusCargo.getProviderEffBegDt()));
		}
		if (null!=pmProviderStatusCargo.getProviderEffEndDt()) {
			CoDebugger.debugInformation("NDHCN0067Assembler.setProviderStatus --> Setting End Date --> "+pmProviderStatusCargo.getProviderEffEndDt());
			benefitPeriod.append(" - ");
			benefitPeriod.append(dateFormat.format(pmProviderStatusCargo.getProviderEffEndDt()));
		}
		CoDebugger.debugInformation("NDHCN0067Assembler.setProviderEffectivePeriod --> Benefit Period = "+benefitPeriod.toString());
		relativeDecisionProvider.setBenefitPeriod(benefitPeriod.toString());
		CoDebugger.debugInformation("NDHCN0067Assembler.setProviderEffectivePeriod --> Exit ");
		return relativeDecisionProvider;
	}

	/**
	 * @param relativeDecisionProvider
	 * @param coCorrespondence
	 * @param noticeData
	 * @return RelativeDecisionProvider
	 */
	private RelativeDecisionProvider getCoManualData(RelativeDecisionProvider relativeDecisionProvider, COCorrespondence coCorrespondence, NoticeData noticeData){
		
		// Reads the screen-entered values for the request's own sequence, not the held one, and
		// hands them to getFieldFromScreen, which writes into both the provider and noticeData.
		// With no rows, nothing here sets the approval flag.
		CoDebugger.debugInformation("NDHCN0067Assembler.getCoManualData --> Start");
		VCoManualDataValuesCargo[] vCoManualDataValuesCargoArr 	= 	null;
		
		// A CoException is logged and rethrown as a runtime exception. Runtime exceptions
		// propagate to getChimesCorrespondence.
		try  {
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		}
		catch(CoException e){
			CoDebugger.debugException("GenericBatchException", e);
			CoDebugger.debugInformation("NDHCN0067Assembler.getCoManualData -->CoException in getting V_Co_Manual_Data from coDAOServices");
			throw new IllegalStateException("NDHCN0067Assembler.getCoManualData --> V_Co_Manual_Data lookup failed for coReqSeq = "+coCorrespondence.getCoReqSeq(), e);
		}
		
		if(null!=vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0){
			CoDebugger.debugInformation("NDHCN0067Assembler.getCoManualData -->Records for V_Co_Manual_Data = "+vCoManualDataValuesCargoArr.length);
			getFieldFromScreen(relativeDecisionProvider, noticeData, vCoManualDataValuesCargoArr);
		}
		else{
			CoDebugger.debugInformation("NDHCN0067Assembler.getCoManualData --> No Records for V_Co_Manual_Data");
		}	
		CoDebugger.debugInformation("NDHCN0067Assembler.getCoManualData --> Exit");
		return relativeDecisionProvider;
	}

	/**
	 * @param relativeDecisionProvider
	 * @param noticeData
	 * @param vCoManualDataValuesCargoArr
	 */
	private void getFieldFromScreen(
			RelativeDecisionProvider relativeDecisionProvider,
			NoticeData noticeData, 
			VCoManualDataValuesCargo[] vCoManualDataValuesCargoArr) {
		
		// Walks every manual data row, and a later row overrides an earlier one for the same
		// field. Each CaseNotesText row replaces the free-form table with a new one holding only
		// its own comment, and each status row rewrites the flag.
		CoDebugger.debugInformation("NDHCN0067Assembler.getFieldFromScreen --> Start");
		for(VCoManualDataValuesCargo vCoManualDataValuesCargo : vCoManualDataValuesCargoArr) {
			if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
				CoDebugger.debugInformation("NDHCN0067Assembler.getFieldFromScreen --> Setting Additional Comments");
				// The notes text is fetched separately by request sequence, sequence number and
				// field order number, then formatted as additional comments.
				TextTable textTable = new TextTable();
				textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
				noticeData.setFreeformTable(textTable);
			}
			else if("ApprovedRelativesStatus".equals(vCoManualDataValuesCargo.getFieldName()) && null!=vCoManualDataValuesCargo.getFieldContent()){
				CoDebugger.debugInformation("NDHCN0067Assembler.getFieldFromScreen --> Setting Approved Relative Status = "+vCoManualDataValuesCargo.getFieldContent());
				if("Authorized".equalsIgnoreCase(vCoManualDataValuesCargo.getFieldContent())){
					CoDebugger.debugInformation("NDHCN0067Assembler.setProviderStatus -->Inside Provider Status Authorized");
					relativeDecisionProvider.setIsRelativeApproved("Y");
				}
				else{
					CoDebugger.debugInformation("NDHCN0067Assembler.setProviderStatus --> Inside Provider Status Denied");
					relativeDecisionProvider.setIsRelativeApproved("N");
				}
			}
		}
		CoDebugger.debugInformation("NDHCN0067Assembler.getFieldFromScreen --> Exit");
	}	
}
