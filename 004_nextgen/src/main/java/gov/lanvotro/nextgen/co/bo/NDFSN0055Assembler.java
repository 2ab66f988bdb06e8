/*
 * Builds the T-NDFSN0055 notice, which lists household members under a "BEST" or "WORK" heading.
 * getChimesCorrespondence first runs populateManualData, which attaches the
 * RequirementsForSNAPWorkBESTRegistrants object to the notice and adds any case-note text. It then
 * reads the request's misc parameter to choose the heading and the member query that getmembername
 * runs. Member names are collected into a list that is set on that same object, so the notice
 * carries it even if a later step fails.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.RequirementsForSNAPWorkBESTRegistrants;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.RfsHouseholdMembersList;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NDFSN0055Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		RequirementsForSNAPWorkBESTRegistrants requirementsForSNAPWorkBESTRegistrants = new RequirementsForSNAPWorkBESTRegistrants();
		MetaData  metaData = CONoticeUtility.getMetaData(coCorrespondence,"T-NDFSN0055");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		
		// populateManualData has already set the requirements object on noticeData, so the object
		// filled below is the one the notice carries.
		noticeData =  populateManualData(coCorrespondence,requirementsForSNAPWorkBESTRegistrants,noticeData);
		List<RfsHouseholdMembersList> membersTableList = new ArrayList<RfsHouseholdMembersList>();	
		
	    // This parse sits outside the try, so a non-numeric case number throws
	    // NumberFormatException out of this method instead of being logged.
	    Long casenum = Long.parseLong(coCorrespondence.getCaseAppNumber());	
	    String type = coCorrespondence.getMiscParameters();
	    Timestamp generateDt = coCorrespondence.getGenerateDate();
	    new SimpleDateFormat("dd-MM-yyyy").format(generateDt);
	    
	    // Any exception in this block, including one from a null misc parameter, is only logged.
	    // The notice is still returned with whatever heading and members were set before the
	    // failure.
	    try{
	    	// "SNAPET" and "WORK" match in any letter case; any other value leaves the heading
	    	// unset and the member list empty.
	    	if(type.equalsIgnoreCase("SNAPET")){
	    		requirementsForSNAPWorkBESTRegistrants.setRfsworkBest("BEST");
	    		getmembername(membersTableList,casenum,type,generateDt);
	    	}
	    	else if(type.equalsIgnoreCase("WORK")){
	    		requirementsForSNAPWorkBESTRegistrants.setRfsworkBest("WORK");
	    		getmembername(membersTableList,casenum,type,generateDt);
	    	}
	    
	    	requirementsForSNAPWorkBESTRegistrants.setRfsHouseholdMembers(membersTableList);
	    	noticeData.setRequirementsForSNAPWorkBESTRegistrants(requirementsForSNAPWorkBESTRegistrants);
	    	
	    }catch(Exception e){
	    	 CoDebugger.debugException("Exception",e);
	    }
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

	/**
	 * The type picks the query: getMembersDetails for "SNAPET" and getMembersDetailsforSnap for
	 * "WORK", both given the case number and generate date. For any other type nothing is queried
	 * and the list is left untouched.
	 */
	private void getmembername(List<RfsHouseholdMembersList> membersTableList,
			Long casenum, String type, Timestamp generateDt) throws CoException {
		
		DcIndvCargo[] dcIndvCargos=null;
		
		if(type.equalsIgnoreCase("SNAPET")){
			dcIndvCargos = coDAOServices.getMembersDetails(casenum,generateDt);
		}
		else if(type.equalsIgnoreCase("WORK")){
			dcIndvCargos = coDAOServices.getMembersDetailsforSnap(casenum,generateDt);
		}
		
		if(null != dcIndvCargos && dcIndvCargos.length > 0){
			for (DcIndvCargo dcIndvCargo : dcIndvCargos) {
				// Null records are skipped, and each remaining record adds one formatted full
				// name, keeping the query's order.
				if(null != dcIndvCargo){
					String memberName = String.valueOf(CONoticeUtility.getFormattedName(dcIndvCargo.getFirstName(),dcIndvCargo.getMidName(),dcIndvCargo.getLastName()));
					RfsHouseholdMembersList rfsHouseholdMembersList=new RfsHouseholdMembersList();
					rfsHouseholdMembersList.setRfsHouseholdMembers(memberName);
					membersTableList.add(rfsHouseholdMembersList);
				}
			}
		}
		
	}

	private NoticeData populateManualData(COCorrespondence coCorrespondence,
			RequirementsForSNAPWorkBESTRegistrants rfsWorkBest,
			NoticeData noticeData) throws CoException {
		Object[] vCoManualDataValuesCargoArr = null;
		noticeData.setRequirementsForSNAPWorkBESTRegistrants(rfsWorkBest);
		TextTable textTable = new TextTable();
		
		// A NoDataFoundException anywhere in this block is logged and stops the loop early; notes
		// already added stay in the table.
		try
		{
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		if(null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
			VCoManualDataValuesCargo vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			for(int i=0; i < vCoManualDataValuesCargoArr.length; i++ ){
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[i];
				vCoManualDataValuesCargo.getFieldName();
				
				// Only "CaseNotesText" rows count, each adding one formatted note, and the
				// free-form table is set only when at least one such row exists.
				if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())){
					
					textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(),vCoManualDataValuesCargo.getFieldOrderNum())));
					noticeData.setFreeformTable(textTable);
				}
			}}
		}catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		}
		return noticeData;

	}

}
