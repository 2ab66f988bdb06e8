/*
 * Builds the case transfer notice for one correspondence request. It sets meta data under the code
 * "OM-COMM-100", fills an office block from two lookups on the correspondence's office number, and
 * turns on notice sections from the programs on the case. The office name and phone lookup and the
 * address lookup each catch their own NoDataFoundException, so a missing office row or address row
 * leaves only those fields unset and the rest of the notice is still built. The office block is
 * attached to the transfer notice before the program loop runs, and the transfer notice goes into
 * the notice data just before it is returned.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.CaseTransferNotice;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.OfficeDtls;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

public class NCH036Assembler extends DCAssembler implements CoBaseAssembler {
	/**
	 * Assembles the case transfer notice: office details of the
	 * correspondence's office and the transfer sections for the case's
	 * programs.
	 * 
	 * @param coCorrespondence
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = null;
		CaseTransferNotice caseTransferNotice = null;
		NoticeData noticeData = null;
		OfficeDtls officeDetails = null;
		chimesCorrespondence = new ChimesCorrespondence();
		/**
		 * Builds the meta data for this notice and attaches it to the chimes
		 * correspondence object being created.
		 */
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "OM-COMM-100");
		officeDetails = new OfficeDtls();
		chimesCorrespondence.setMetaData(metaData);
		/**
		 * The approach taken here is to build an instance of each of the data
		 * groupings which is represented as a section on the production
		 * notice.
		 */
		noticeData = new NoticeData();
		caseTransferNotice = new CaseTransferNotice();
		String OfficeName=null;
		try {
			// Only the first element of the office lookup is read; when the array is null or
			// empty, a freshly constructed cargo is read instead, so the getters below run without
			// a null check and any field they return as null is not copied.
			Object [] allArr=coDAOServices.getOfficeInfo(coCorrespondence.getOfficeNumber());
			MoOfficesCargo  moOfficesCargo=new MoOfficesCargo();
			if (null != allArr && allArr.length > 0) {
				moOfficesCargo = (MoOfficesCargo) allArr[0];
			}
			OfficeName=moOfficesCargo.getOfficeName();
			if (OfficeName!=null)
				officeDetails.setOffcNm(OfficeName);
			if(moOfficesCargo.getPhNum()!=null)
				officeDetails.setOffcPhNo(moOfficesCargo.getPhNum());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("No Data for Office name", e);
		}
		try {
		Object [] officeallArr=coDAOServices.getOfficeAddress(coCorrespondence.getOfficeNumber());
		MoOfficeAddressesCargo  moOfficeAddressesCargo =new MoOfficeAddressesCargo();
		if (null != officeallArr && officeallArr.length > 0) {
			moOfficeAddressesCargo = (MoOfficeAddressesCargo) officeallArr[0];
		}
		String addrline=moOfficeAddressesCargo.getAddrLine();
		String addrline2=moOfficeAddressesCargo.getAddrLine2();
		if(addrline!=null)
			officeDetails.setOffcStrtAddLn1(addrline);
		if(addrline2!=null)
			officeDetails.setOffcStrtAddLn2(addrline2);
		String city=moOfficeAddressesCargo.getAddrCity();
		String state=moOfficeAddressesCargo.getAddrStateCd();
		// The last line is city, state, zip5 and then zip4. For example,
		// "Springfield", "IL", "1234" and "62701" give "Springfield, IL 62701-1234".
		StringBuffer zipCode=new StringBuffer();
				String zipCode1=moOfficeAddressesCargo.getAddrZip4();
				String zipCode2=moOfficeAddressesCargo.getAddrZip5();
				if(zipCode2!=null)
					zipCode.append(zipCode2);
				if(zipCode1!=null) {
					if(zipCode.length()>0)
						zipCode.append("-");
					zipCode.append(zipCode1);
				}
				StringBuffer displayAddress=new StringBuffer();
				if(city!=null)
				displayAddress.append(city);
				if(state!=null) {
					if(displayAddress.length()>0)
						displayAddress.append(", ");
					displayAddress.append(state);
				}
				// zipCode and displayAddress are never null here, so these checks always pass; the
				// line is set on the office details even when city, state and both zips are
				// missing, which gives an empty string.
				if(zipCode!=null) {
					if(zipCode.length()>0 && displayAddress.length()>0)
						displayAddress.append(" ");
					displayAddress.append(zipCode);
				}
				if(displayAddress!=null)
					officeDetails.setOffcCtyStZpCd(String.valueOf(displayAddress));
	} catch (NoDataFoundException e) {
		CoDebugger.debugException("No Fetch for Office Address", e);
	}
	
	caseTransferNotice.setOfficeDetails(officeDetails);

		// Program sections are only looked at when the case number is present; Long.parseLong
		// throws NumberFormatException on a non-numeric number, which is not caught here and
		// leaves the method.
		if(coCorrespondence.getCaseAppNumber() != null){
		try {
			Object[] coCaseProgram=coDAOServices.getCasePrograms(Long.parseLong(coCorrespondence.getCaseAppNumber()));
			DcCaseProgramCargo dcCaseProgramCargo=null;
			if(null != coCaseProgram && coCaseProgram.length>0)
			{
				// The flags are only ever set to true, so one matching program anywhere in the
				// list turns its section on; programs with other codes are ignored.
				for(int i=0;i<coCaseProgram.length;i++){
					dcCaseProgramCargo=(DcCaseProgramCargo)coCaseProgram[i];
					if(dcCaseProgramCargo.getProgCd().equals("FS")){									
						caseTransferNotice.setDisplaySNAPTransfer(true);
						}
					if(dcCaseProgramCargo.getProgCd().equals("TF"))
						{
							caseTransferNotice.setDisplayCaseTransfer(true);
							// The response due date is the request's generate date formatted by
							// DateFormatter; a second TF program writes the same value again.
							noticeData.setResponseDueDate(DateFormatter.dateToString(coCorrespondence.getGenerateDate()));
						}
					}
				}
			} catch (NoDataFoundException e) {
				CoDebugger.debugException("No Data found in CaseProgram for case: "+coCorrespondence.getCaseAppNumber(), e);
				}						
		
		}
		
		noticeData.setCaseTransferNotice(caseTransferNotice);
		chimesCorrespondence.setNoticeData(noticeData);		
		return chimesCorrespondence;
	}
}
