/*
 * Builds the T-NDFSN0106 notice, whose EmploymentCommunicationOrientationReferral section is
 * filled from manual data rows keyed by field name. Each row is checked against five field names
 * in turn. An individual id is looked up to supply the name and date of birth, and a date and a
 * time are reformatted. A code is resolved through the BESTORIENTATION reference table into
 * address and contact details, and case-note rows are gathered into a free-form table. The
 * referral section is attached even when there are no rows, so it may be empty.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.EmploymentCommunicationOrientationReferral;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NDFSN0106Assembler extends DCAssembler implements CoBaseAssembler
{

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,"T-NDFSN0106");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		
		EmploymentCommunicationOrientationReferral employmentCommunicationOrientationReferral = new EmploymentCommunicationOrientationReferral();
		Object[] vCoManualDataValuesCargoArr = null;
		// NoDataFoundException means there are no manual rows; it is logged, the loop below is
		// skipped and the referral stays empty.
		try{
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		}
		VCoManualDataValuesCargo vCoManualDataValuesCargo =null;
		TextTable textTable=new TextTable();
		if(null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			// Rows are handled in array order and each field name sets its own fields, so when a
			// name repeats, the later row's values win. Case notes are the exception: they
			// accumulate.
			for(int i=0; i < vCoManualDataValuesCargoArr.length; i++ ){
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[i];
				
					// The content is an individual id and must be numeric, because the
					// NumberFormatException from Long.valueOf is not caught by the CoException
					// handler.
					if("IndividualName".equals(vCoManualDataValuesCargo.getFieldName()) && null != vCoManualDataValuesCargo.getFieldContent()){
						DcIndvCargo[] dcIndvCargo=null;
						String indvId=vCoManualDataValuesCargo.getFieldContent();
						try
						{
							dcIndvCargo = coDAOServices.findByIndvId(Long.valueOf(indvId));
							// A failed lookup is logged and leaves the name and date of birth
							// unset; the boolean result is not used here.
							setNameAndDOB(dcIndvCargo,employmentCommunicationOrientationReferral);
						}
						catch (CoException e)
						{
							CoDebugger.debugException("Selected failed for DcIndv", e);
						}
					}	
				
				if("DateOfOrientation".equals(vCoManualDataValuesCargo.getFieldName()) && null != vCoManualDataValuesCargo.getFieldContent()){
					
					String dateString=vCoManualDataValuesCargo.getFieldContent();
					// Content is read as yyyy-MM-dd and written as MM/dd/yyyy, together with the
					// full weekday name from "EEEE" in the default locale, such as "Monday".
					SimpleDateFormat sdf=new SimpleDateFormat("MM/dd/yyyy");
					SimpleDateFormat sdf2=new SimpleDateFormat("yyyy-MM-dd");
					Date formatteddate=null;
					// On a parse failure the error is logged, formatteddate stays null, and
					// neither the session date nor the weekday is set.
					try {
						formatteddate = sdf2.parse(dateString);
					} catch (ParseException e) {
						CoDebugger.debugException("Not able to parse date", e);
					}
					SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE");
					if (formatteddate != null) {
						employmentCommunicationOrientationReferral.setEcorSessionDate(sdf.format(formatteddate));
						employmentCommunicationOrientationReferral.setEcorWeekDay(simpleDateformat.format(formatteddate));
					}
				}
				
				if("TimeOfOrientation".equals(vCoManualDataValuesCargo.getFieldName()) && null != vCoManualDataValuesCargo.getFieldContent() && !vCoManualDataValuesCargo.getFieldContent().equalsIgnoreCase("")){
					String time = vCoManualDataValuesCargo.getFieldContent();
					// Null or empty content is skipped. Otherwise the content needs at least four
					// characters, read as hours, minutes and a suffix: "0930AM" becomes "09:30
					// AM". Shorter content throws StringIndexOutOfBoundsException, which is not
					// caught here.
					String formattedTime = time.substring(0, 2) + ":" + time.substring(2, 4) + " " + time.substring(4);
					employmentCommunicationOrientationReferral.setEcorTime(formattedTime);
				}
				
				
			if ("NameandLocationOfContactPerson".equals(vCoManualDataValuesCargo.getFieldName()) && null != vCoManualDataValuesCargo.getFieldContent())
			{
				// The content is a code into the BESTORIENTATION reference table, and each call
				// reads one column of that code's row: two address lines, city, state code, ZIP5,
				// contact name and telephone.
				String refTableCode = vCoManualDataValuesCargo.getFieldContent();
				String addressLine1 = ReferenceTableAccess.getRefDescription(refTableCode, "BESTORIENTATION",
						"ADDRESSLINE1");
				String addressLine2 = ReferenceTableAccess.getRefDescription(refTableCode, "BESTORIENTATION",
						"ADDRESSLINE2");
				String addressCity = ReferenceTableAccess.getRefDescription(refTableCode, "BESTORIENTATION",
						"ADDRESSCITY");
				String addressStateCode = ReferenceTableAccess.getRefDescription(refTableCode, "BESTORIENTATION",
						"ADDRESSSTATECD");
				String addressPinCode = ReferenceTableAccess.getRefDescription(refTableCode, "BESTORIENTATION",
						"ADDRESSZIP5");
				String contactPerson = ReferenceTableAccess.getRefDescription(refTableCode, "BESTORIENTATION",
						"CONTACT_NAME");
				String contactNumber = ReferenceTableAccess.getRefDescription(refTableCode, "BESTORIENTATION",
						"TELEPHONE");

				employmentCommunicationOrientationReferral.setEcorAddressLine1(addressLine1);
				employmentCommunicationOrientationReferral.setEcorAddressLine2(addressLine2);
				employmentCommunicationOrientationReferral.setEcorAddressCity(addressCity);
				employmentCommunicationOrientationReferral.setEcorAddressStateCode(addressStateCode);
				employmentCommunicationOrientationReferral.setEcorAddressPinCode(addressPinCode);
				employmentCommunicationOrientationReferral.setEcorContactPersonName(contactPerson);
				// Only the telephone goes through a formatter; the other values are stored as
				// returned.
				employmentCommunicationOrientationReferral.setEcorContactPersonNumber(CONoticeUtility.formatPhoneNo(contactNumber));
			}
				
				// Each case-note row appends one formatted note, and the free-form table is set
				// only when at least one exists.
				if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())){
					
					
					textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(),vCoManualDataValuesCargo.getFieldOrderNum())));
				
					noticeData.setFreeformTable(textTable);
				}
			}
		}
		
		noticeData.setEmploymentCommunicationOrientationReferral(employmentCommunicationOrientationReferral);
		
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}
	
	
	/**
	 * Sets the name and date of birth of the first individual found
	 * 
	 * @param dcIndvCargo
	 * @param employment02Referral
	 * @return true if the name and date of birth were set
	 * @throws CoException 
	 */
	private boolean setNameAndDOB(DcIndvCargo[] dcIndvCargo,EmploymentCommunicationOrientationReferral employment02Referral) throws CoException {
		// A null array, an empty array or a null first element returns false and changes nothing;
		// records after the first are ignored.
		if(null != dcIndvCargo && dcIndvCargo.length > 0  && dcIndvCargo[0] != null) {
				String name  = String.valueOf(CONoticeUtility.getFormattedName(dcIndvCargo[0].getFirstName(), dcIndvCargo[0].getMidName(),dcIndvCargo[0].getLastName()));
				employment02Referral.setEcorFullName(name);
				// The date of birth is stored as getDob returns it, with no formatting.
				employment02Referral.setEcorDob(dcIndvCargo[0].getDob());
				return true;
			
		}
		return false;
	}

}
