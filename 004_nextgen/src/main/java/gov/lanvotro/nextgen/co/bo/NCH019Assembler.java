/*
 * Builds the verification checklist notice, tagged CO-COMM-940, in three independent steps that
 * each add to the same NoticeData. Education records for the case give a child name table, the
 * first verification checklist row gives the due date, and the claim id in the request's misc
 * parameters leads to a claim whose program code becomes the program name. A missing data set is
 * logged and skipped, so the later steps still run.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NameTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is used to assemble the data 
 * required for generating the verification checklist notice
 * for the children of a case
 *
 */
public class NCH019Assembler extends DCAssembler implements CoBaseAssembler {
	/**
	 * This method will actually assemble the data required for
	 * the notice
	 */	
	@Override
	public ChimesCorrespondence getChimesCorrespondence(	COCorrespondence coCorrespondenceCargo) 
			throws CoException{
		//set meta data information
		ChimesCorrespondence chimesCorrespondence=new ChimesCorrespondence();
		MetaData metaData=CONoticeUtility.getMetaData(coCorrespondenceCargo, "CO-COMM-940");
		NoticeData noticeData=new NoticeData();
		chimesCorrespondence.setMetaData(metaData);	
		
		//Set notice information: child list, VCL due date and program.
		
		Object[] dcIndvCargoList=null;
		
		try {
			// Long.parseLong is outside the catch's scope for parsing errors, so a non-numeric
			// case number throws NumberFormatException out of the method.
			dcIndvCargoList=coDAOServices.getDcIndvEducation(Long.parseLong(coCorrespondenceCargo.getCaseAppNumber()));
		} catch (NoDataFoundException locNoDataFoundException) {
			CoDebugger.debugException("NoDataFoundException",locNoDataFoundException);
		}
		StringBuffer stringBuffer=new StringBuffer();
		NameTable nameTable=new NameTable();
		DcIndvCargo dcIndvCargo=new DcIndvCargo();
		// Only null is checked, so an empty array still sets an empty child table.
		if(null!=dcIndvCargoList){
			for(int i=0;i<dcIndvCargoList.length;i++){
				dcIndvCargo=(DcIndvCargo)dcIndvCargoList[i];
				// The buffer is reused for every child, and clearing it here keeps each name from
				// being added onto the previous one.
				stringBuffer.setLength(0);
				stringBuffer.append(dcIndvCargo.getFirstName());
				stringBuffer.append(" ");
				stringBuffer.append(dcIndvCargo.getLastName());
				// Names are added without removing duplicates, and the middle name is left out.
				// For example, "Ann" and "Lee" give "Ann Lee", and a null part is appended as the
				// text null.
				nameTable.getName().add(stringBuffer.toString());
			}
			noticeData.setChildTable(nameTable);
		}	
		
		//retrieve the verification checklist of the case for the due date
		
		Object[] edVerificationChecklistCargoList=null;
		
		try {
			edVerificationChecklistCargoList=coDAOServices.getCaseVCLInfo(Long.parseLong(coCorrespondenceCargo.getCaseAppNumber()));
		} catch (NoDataFoundException locNoDataFoundException) {
			CoDebugger.debugException("NoDataFoundException", locNoDataFoundException);
		}
		
		EdVerificationChecklistCargo edVerificationChecklistCargo=new EdVerificationChecklistCargo();		
		
		if(null!=edVerificationChecklistCargoList&&edVerificationChecklistCargoList.length>0){
			// Only the first checklist row supplies the due date, and any further rows are
			// ignored.
			edVerificationChecklistCargo=(EdVerificationChecklistCargo)edVerificationChecklistCargoList[0];
			noticeData.setVerificationDueDate(String.valueOf(DateFormatter.dateToString(edVerificationChecklistCargo.getVclDueDt())));
		}
		
		
		// This starts as an empty list, so the size check below still works when the lookup throws
		// and the list is never replaced.
		List<Object> parameterList = new ArrayList<Object>();
		
		//Get claim id from the misc parameters, so we can get program code from BvClaim Table.
		
		try{
			parameterList = coDAOServices.getDataFromMiscParameters(coCorrespondenceCargo.getMiscParameters());
		}
		catch(NoDataFoundException locNoDataFoundException){
			CoDebugger.debugException(locNoDataFoundException.getMessage(), locNoDataFoundException);
		}
		
		
		if(parameterList.size()!=0){
			Map<String, Object> parameterMap= null;		
			Iterator<Object> parameterListIterator = parameterList.iterator();
			// The result of hasNext is not used; the size check above ensures next() has an
			// element, and only the first parameter map is read.
			parameterListIterator.hasNext();
			parameterMap = (Map) parameterListIterator.next();
			// The key must match "Claim Id" exactly. A missing key gives null, which is passed on
			// to getBvClaim as it is.
			String ClaimId = (String) parameterMap.get("Claim Id");
			
			Object[] bvClaimCargoList=coDAOServices.getBvClaim(ClaimId);
			BvClaimCargo bvClaimCargo=new BvClaimCargo();
			
			//set ProgramCode based on ClaimId	    		
			if(null!=bvClaimCargoList&&bvClaimCargoList.length>0){
				// The program code comes from the first claim row only.
				bvClaimCargo=(BvClaimCargo)bvClaimCargoList[0];
				noticeData.setProgram(coDAOServices.getProgramName(bvClaimCargo.getProgramCd()));
			}
		}	
		
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}	
}
