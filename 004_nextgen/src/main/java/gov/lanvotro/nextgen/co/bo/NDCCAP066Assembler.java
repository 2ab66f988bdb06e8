/*
 * Builds the relative child care provider decision notice. getChimesCorrespondence takes the base
 * metadata, replaces its sender block with fixed program contact details, then reads the request's
 * manual screen rows into one ChildCareRelativeDecision: provider name, status, id, child names
 * and a free-form comment. The provider id from those rows drives a status lookup that turns the
 * screen status into "approved" or "denied" and adds either the effective period or the denial
 * reason. getCoManualData must run before setProviderStatus, because both the id and the incoming
 * status text come only from the screen rows.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChildCareRelativeDecision;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NDCCAP066Assembler extends DCAssembler implements CoBaseAssembler {
	
public NDCCAP066Assembler() {
		
	}
	
	
	/** 
	 * This method will return chimesCorrespondence object
	 * @param coCorrespondence object which contains co object details
	 * @return ChimesCorrespondence object
	 * @throws CoException
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		
		CoDebugger.debugInformation("NDCCAP066Assembler.getChimesCorrespondence --> Assembler called ");
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		
		// Base recipient and header metadata comes from the shared utility for the "T-NDCCAP066"
		// template. The sender fields set next overwrite what it filled in.
		MetaData metaData=CONoticeUtility.getMetaData(coCorrespondence, "T-NDCCAP066");
		
		
		// This must follow getMetaData, because it overwrites the sender fields that the utility
		// has just set.
		setSenderDetailsForProvider(metaData);
		chimesCorrespondence.setMetaData(metaData);
		
		NoticeData noticeData = new NoticeData();
		ChildCareRelativeDecision childCareRelativeDecision=new ChildCareRelativeDecision();
			
			// Returns the same object it was given, now filled in. As a side effect it may also
			// put a free-form comment table on noticeData.
			childCareRelativeDecision=getCoManualData(childCareRelativeDecision,coCorrespondence,noticeData);
			
			// The id is the raw COProviderId screen text. If that row is missing, its content is
			// null or it is not numeric, parseLong throws NumberFormatException, and that
			// exception leaves this method.
			long providerId=Long.parseLong(childCareRelativeDecision.getRdProviderId());
			// setProviderStatus throws the unchecked IllegalStateException when the lookup fails.
			// That exception is not a CoException, so callers that catch only CoException will not
			// stop it.
			childCareRelativeDecision=setProviderStatus(childCareRelativeDecision,providerId);
			
			noticeData.setChildCareRelativeDecision(childCareRelativeDecision);
			chimesCorrespondence.setNoticeData(noticeData);
		
		CoDebugger.debugInformation("NDCCAP066Assembler.getChimesCorrespondence --> Exitting ");
		
		return chimesCorrespondence;
	}
	
	/**
	 * This method fetches provider status from PM tables
	 * @param childCareRelativeDecision notice data for the relative decision
	 * @param providerId it is  Unique Identifier of Provider
	 * @return childCareRelativeDecision Object
	 */
	private ChildCareRelativeDecision setProviderStatus(ChildCareRelativeDecision childCareRelativeDecision, long providerId){
		
		CoDebugger.debugInformation("NDCCAP066Assembler.setProviderStatus --> Begin ");
		PmProviderStatusCargo[] pmProviderStatusCargo = null;
		// This is only an alias of the argument, so every change made below also shows on the
		// caller's object.
		ChildCareRelativeDecision childCareRelative=childCareRelativeDecision;
		// A failed lookup is logged and then ends the call, so no notice is built without the
		// status rows.
		try{
			pmProviderStatusCargo=coDAOServices.getPeoviderStatus(providerId);
		}catch(Exception e){
			CoDebugger.debugException("NDCCAP066Assembler------"+e.getMessage(), e);
			throw new IllegalStateException("Provider status lookup failed", e);
		}
		
		// If the lookup finds no rows, the status keeps the raw screen text, with no period and no
		// denial reason.
		if(null!=pmProviderStatusCargo && pmProviderStatusCargo.length>0){
			CoDebugger.debugInformation("NDCCAP066Assembler.setProviderStatus --> Records for PmProviderStatus = "+ pmProviderStatusCargo.length);
			
			// The test ignores case, so "AUTHORIZED" or "authorized" both lead to "approved". Any
			// other value, including null because equalsIgnoreCase(null) is false, takes the
			// denied branch. Only the first status row is used; any further rows are ignored.
			if("Authorized".equalsIgnoreCase(childCareRelative.getRdProviderStatus())){
				CoDebugger.debugInformation("NDCCAP066Assembler.setProviderStatus --> Inside Provider Status Authorized");
				childCareRelative=setProviderEffectivePeriod(childCareRelative,pmProviderStatusCargo[0]);
				childCareRelative.setRdProviderStatus("approved");
			}
			else{
				CoDebugger.debugInformation("NDCCAP066Assembler.setProviderStatus --> Inside Provider Status Denied");
				childCareRelative.setRdProviderStatus("denied");
				// The denial reason comes from the first status row, the same row that the
				// approved branch uses for its dates.
				childCareRelative.setRdDenialReason(pmProviderStatusCargo[0].getStatusReason());
			}
		}
		else{
			CoDebugger.debugInformation("NDCCAP066Assembler.setProviderStatus --> No Records fetched for PmProviderStatus");
		}
		
		return childCareRelative;
	}
	
	/**
	 * This method sets the provider effective period from the provider status
	 * @param childCareRelativeDecision notice data for the relative decision
	 * @param pmProviderStatusCargo object contains data related to perticular provider
	 * @return childCareRelativeDecision Object
	 */
	private ChildCareRelativeDecision setProviderEffectivePeriod(ChildCareRelativeDecision childCareRelativeDecision,PmProviderStatusCargo pmProviderStatusCargo){
		
		CoDebugger.debugInformation("NDCCAP066Assembler.setProviderEffectivePeriod --> Begin ");
		// A new formatter is made on each call, so no SimpleDateFormat instance is shared between
		// threads.
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		StringBuilder benefitPeriod=new StringBuilder();
		// The period is built from whichever dates are present. With both it reads
		// "MM/dd/yyyy-MM/dd/yyyy". With only a begin date it is that date alone. With only an end
		// date it is "-" followed by that date. With neither it is an empty string.
		if(null!=pmProviderStatusCargo.getProviderEffBegDt()){
			CoDebugger.debugInformation("NDCCAP066Assembler.setProviderStatus --> Setting Begin Date --> "+pmProviderStatusCargo.getProviderEffBegDt());
			benefitPeriod.append(dateFormat.format(pmProviderStatusCargo.getProviderEffBegDt()));
		}
		if(null!=pmProviderStatusCargo.getProviderEffEndDt()){
			CoDebugger.debugInformation("NDCCAP066Assembler.setProviderStatus --> Setting End Date --> "+pmProviderStatusCargo.getProviderEffEndDt());
			benefitPeriod.append("-");
			benefitPeriod.append(dateFormat.format(pmProviderStatusCargo.getProviderEffEndDt()));
		}
		
		CoDebugger.debugInformation("NDCCAP066Assembler.setProviderEffectivePeriod Benefit Period = "+ benefitPeriod.toString());
		childCareRelativeDecision.setRdBenefitPeriod(benefitPeriod.toString());
		
		CoDebugger.debugInformation("NDCCAP066Assembler.setProviderEffectivePeriod --> Exit ");
		return childCareRelativeDecision;
	}
	/**
	 * This Method gets the screen data  on the basis of co_req_seq  and from the recorded value from V_Co_Manual_Data_Values cargo
	 * @param childCareRelativeDecision notice data for the relative decision
	 * @param coCorrespondence object which contains co object details
	 * @param noticeData notice data of the correspondence
	 * @return childCareRelativeDecision Object
	 */
	private ChildCareRelativeDecision getCoManualData(ChildCareRelativeDecision childCareRelativeDecision,COCorrespondence coCorrespondence, NoticeData noticeData) {
		
		CoDebugger.debugInformation("NDCCAP066Assembler.getCoManualData --> Start");
		// On a CoException below, the array stays null. The method then carries on as if there
		// were no rows and still sets an empty child list.
		VCoManualDataValuesCargo[] vCoManualDataValuesCargoArr = null;
		List<String> rdChildNames = new ArrayList<>();
		
		try {
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (CoException e) {
			CoDebugger.debugException("GenericBatchException", e);
			CoDebugger.debugInformation("NDCCAP066Assembler.getCoManualData -->CoException in getting V_Co_Manual_Data from coDAOServices");
		}

		if(null!=vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length>0){
			CoDebugger.debugInformation("NDCCAP066Assembler.getCoManualData -->Records for V_Co_Manual_Data = "+vCoManualDataValuesCargoArr.length);
			
			getFieldFromScreen(childCareRelativeDecision, noticeData, vCoManualDataValuesCargoArr, rdChildNames);
			
		}
		else{
			CoDebugger.debugInformation("NDCCAP066Assembler.getCoManualData --> No Records for V_Co_Manual_Data");
		}

		CoDebugger.debugInformation("NDCCAP066Assembler.getCoManualData --> Exit");
		// The child list is set even when it is empty, so the notice gets an empty list rather
		// than no list.
		childCareRelativeDecision.setRdChildName(rdChildNames);
		return childCareRelativeDecision;
	}

	/**
	 * This method is set data from screen in Object
	 * @param childCareRelativeDecision notice data for the relative decision
	 * @param noticeData notice data of the correspondence
	 * @param vCoManualDataValuesCargoArr contains data of manualdatavalue cargo
	 * @param rdChildNames stores all child name
	 */
	private void getFieldFromScreen(ChildCareRelativeDecision childCareRelativeDecision,	NoticeData noticeData, VCoManualDataValuesCargo[] vCoManualDataValuesCargoArr,List<String> rdChildNames) {
		
		CoDebugger.debugInformation("NDCCAP066Assembler.getFieldFromScreen --> Start");
		// Rows are handled in array order. For the single-value fields below, a later row with the
		// same field name replaces the value from an earlier one.
		for (VCoManualDataValuesCargo vCoManualDataValuesCargo : vCoManualDataValuesCargoArr) {
			if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) {
				CoDebugger.debugInformation("NDCCAP066Assembler.getFieldFromScreen --> Setting Additional Comments");
				// Each CaseNotesText row builds a new table and replaces the one on noticeData.
				// With several such rows, only the last row's comment survives.
				TextTable textTable = new TextTable();
				textTable.getText().add(
						CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(
								vCoManualDataValuesCargo	.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(),vCoManualDataValuesCargo.getFieldOrderNum())));
				noticeData.setFreeformTable(textTable);
				
			}
			else if ("ApprovedRelativeName".equals(vCoManualDataValuesCargo.getFieldName()) && null!=vCoManualDataValuesCargo.getFieldContent()) {
				CoDebugger.debugInformation("NDCCAP066Assembler.getFieldFromScreen --> Setting Approved Relative Name = "+ vCoManualDataValuesCargo.getFieldContent());
				
				childCareRelativeDecision.setRdProviderName(vCoManualDataValuesCargo.getFieldContent());
			} 
			else if ("ApprovedRelativesStatus".equals(vCoManualDataValuesCargo.getFieldName()) && null!=vCoManualDataValuesCargo.getFieldContent()) {
				CoDebugger.debugInformation("NDCCAP066Assembler.getFieldFromScreen --> Setting Approved Relative Status = "+ vCoManualDataValuesCargo.getFieldName());
				
				childCareRelativeDecision.setRdProviderStatus(vCoManualDataValuesCargo.getFieldContent());
			} 
			else if ("COProviderId".equals(vCoManualDataValuesCargo.getFieldName()) && null!=vCoManualDataValuesCargo.getFieldContent()) {
				CoDebugger.debugInformation("NDCCAP066Assembler.getFieldFromScreen --> Setting Approved Relative Id = "+ vCoManualDataValuesCargo.getFieldName());
				
				childCareRelativeDecision.setRdProviderId(vCoManualDataValuesCargo.getFieldContent());
			}
			else if (("Child1AR".equals(vCoManualDataValuesCargo.getFieldName()) || "Child2AR".equals(vCoManualDataValuesCargo.getFieldName()) ||
					 "Child3".equals(vCoManualDataValuesCargo.getFieldName())  || "Child4".equals(vCoManualDataValuesCargo.getFieldName()) ||
					 "Child5".equals(vCoManualDataValuesCargo.getFieldName()))  && null!=vCoManualDataValuesCargo.getFieldContent()) {
				CoDebugger.debugInformation("NDCCAP066Assembler.getFieldFromScreen --> Setting Child = "+ vCoManualDataValuesCargo.getFieldContent());
				rdChildNames.add(vCoManualDataValuesCargo.getFieldContent());
			}
		}
		CoDebugger.debugInformation("NDCCAP066Assembler.getFieldFromScreen --> Exit");
	}
	
	/**
	 * This method sets the sender details for NDCCAP066 Notice
	 * @param metaData metadata of the notice
	 */
	private void setSenderDetailsForProvider(MetaData metaData){
		// These fixed values replace the sender details from the base metadata. The office name
		// and the third address line are set to empty strings, which clears whatever the utility
		// had put there.
		metaData.setSenderName("Child Care Assistance Program");
		metaData.setOfficeName("");
		metaData.setSenderAddLine1("100 Sample Street, Dept. 000");
		metaData.setSenderAddLine2("Sampletown, XX 00000-0000");
		metaData.setSenderAddLine3("");
		metaData.setOfficePhoneNo("(555) 010-0100");
		metaData.setOfficeFaxNo("(555) 010-0101");
	}
}
