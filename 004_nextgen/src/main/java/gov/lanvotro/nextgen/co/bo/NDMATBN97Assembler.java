/*
 * Builds the T-NDMATBN97 termination-of-benefits notice for one case as a schema object ready for
 * marshalling. getChimesCorrespondence loads every individual on the case and asks getAgeDetails
 * for each one's age band and end date, measured against the correspondence generate date. It adds
 * a table row for each individual who is 65 or over or exactly 64 and 9 months, then appends
 * caseworker notes from the request's manual data to a freeform table. getAgeDetails builds its
 * calendars through getCalendar, and parseStringDate separately normalizes a timestamp string to a
 * date-only value.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TerminationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TerminationOfBenefitsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class NDMATBN97Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * 
	 * @param coCorrespondence
	 * @return chimesCorrespondence (ChimesCorrespondence)
	 * @throws CoException
	 * This sets values retrieved to the schema object to be marshalled.
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
				"T-NDMATBN97");
		chimesCorrespondence.setMetaData(metaData);

		NoticeData noticeData = new NoticeData();
		Object[] vCoManualDataValuesCargoArr = null;
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		TerminationOfBenefits terminationOfBenefits = new TerminationOfBenefits();
		TextTable textTable = new TextTable();

		CoDebugger.debugMessage(
				"NDMATBN97Assembler.getChimesCorrespondence --> asOfDate "
						+ coCorrespondence.getAsOfDate());		

		coCorrespondence.getGenerateDate().toString();

		CoDebugger.debugMessage(
				"NDMATBN97Assembler.getChimesCorrespondence --> generateDate "
						+ coCorrespondence.getGenerateDate().toString());		

		// Ages are measured against the generate date, not the as-of date logged above, so both
		// the age band and the end date depend on when the notice is generated.
		Date asd = coCorrespondence.getGenerateDate();

		// Add every case individual who is 65 or over, or 64 and 9 months, to the termination table
		CoDebugger.debugMessage("NDMATBN97Assembler.getChimesCorrespondence ND-94078 changes:");	
		// A case app number that is not numeric makes parseLong throw an unchecked
		// NumberFormatException, which escapes this method because it is not a CoException.
		long caseNum = Long.parseLong(coCorrespondence.getCaseAppNumber());
		CoDebugger.debugMessage("NDMATBN97Assembler.getChimesCorrespondence ND-94078 casenum:"+caseNum);
		DcCaseIndividualCargo[] dcCaseIndividualCargo = coDAOServices.getDcCaseIndvInfo(caseNum);
		if(null!=dcCaseIndividualCargo&&dcCaseIndividualCargo.length>0){
			for (DcCaseIndividualCargo caseIndvCargo : dcCaseIndividualCargo) {				
				DcIndvCargo[] dcIndvCargo = coDAOServices.getDcIndividual(caseIndvCargo.getIndvId());
				CoDebugger.debugMessage("NDMATBN97Assembler.getChimesCorrespondence ND-94078 getIndvId:"+caseIndvCargo.getIndvId());	
				if(null!=dcIndvCargo&&dcIndvCargo.length>0){
					// Only the first individual record supplies the birth date and name; an
					// individual with no record adds no row.
					Map details = getAgeDetails(dcIndvCargo[0].getDobDt(),asd);
					String age = (String)details.get("ageDetails");
					// getAgeDetails leaves ageDetails null for every other age, so individuals
					// under 64 and those at 64 with 10 or 11 months are skipped; with the constant
					// first, a null value simply fails to match.
					if("65 or over".equals(age)||"64 and 9 months".equals(age)){
						
					CoDebugger.debugMessage("NDMATBN97Assembler.getChimesCorrespondence ND-94078 agecriteria satisfied:");
					TerminationOfBenefitsTable terminationOfBenefitsTable = new TerminationOfBenefitsTable();
					terminationOfBenefitsTable.setRecipientName(dcIndvCargo[0].getFirstName()+" "+dcIndvCargo[0].getLastName());
					String endDate = (String) details.get("endDate");

					terminationOfBenefitsTable.setEndDate(endDate);
					terminationOfBenefitsTable.setAgeDeatils(age);
					terminationOfBenefits.getTerminationOfBenefitsTable().add(terminationOfBenefitsTable);
					}
				}				
			}				
		}
		
		try {

			// A missing manual-data row is logged and ignored, leaving the array null so no
			// freeform table is attached.
			vCoManualDataValuesCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}

		if (null != vCoManualDataValuesCargoArr
				&& vCoManualDataValuesCargoArr.length > 0) {
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();

			for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];

				// Only CaseNotesText fields become text; each formatted note is appended in array
				// order, and the freeform table is attached once the first note exists.
				if ("CaseNotesText".equals(
						vCoManualDataValuesCargo.getFieldName())) {
					textTable
							.getText()
							.add(
									CONoticeUtility
											.additionalCommentsFormat(coDAOServices
													.getNotesTextFromCoManualData(
															vCoManualDataValuesCargo
																	.getCoReqSeq(),
															vCoManualDataValuesCargo
																	.getSeqNum(),
															vCoManualDataValuesCargo
																	.getFieldOrderNum())));
					noticeData.setFreeformTable(textTable);
				}
			}

		}

		noticeData.setTerminationOfBenefits(terminationOfBenefits);
		chimesCorrespondence.setNoticeData(noticeData);

		return chimesCorrespondence;
	}

	/**
	 * Parses a full timestamp, formats it as MM/dd/yyyy and parses that back, which drops the time
	 * of day: 2023-07-25 14:30:00.000 becomes midnight on 25 July 2023. If the input does not
	 * match the pattern, the current date and time is returned instead.
	 */
	public Date parseStringDate(String asOfDate) {		

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
		Date date = new Date();
		String dt = null;
		Date actualDate=new Date();
		try {
			date = sdf.parse(asOfDate);
			dt = formatter.format(date);
			actualDate=formatter.parse(dt);			
		} catch (ParseException e) {
			CoDebugger.debugException("Not able to parse date", e);
		}
		return actualDate;
	}

	/**
	 * Returns a map with ageDetails (the band string or null) and endDate (MM/dd/yyyy), from whole
	 * years and months between first and last with borrowing. Example: birth 20 Oct 1958,
	 * reference 25 Jul 2023 gives 65 years and 6 - 9 = -3 months, borrowed to 64 years and 9
	 * months, so "64 and 9 months", with end date 10/31/2023.
	 */
	public Map getAgeDetails(Date first, Date last) {
		Calendar a = getCalendar(first);
		Calendar b = getCalendar(last);
		int yearL =b.get(Calendar.YEAR);
		int yearF = a.get(Calendar.YEAR);
		int monthL = b.get(Calendar.MONTH);
		int monthF = a.get(Calendar.MONTH);

		String ageDetails = null;
		int days=0, months=0, age = 0;
		Map hashMap = new HashMap();
		
		age = yearL - yearF;
		// Calendar months are zero-based. A reference day before the birth day borrows a month, and
		// a reference month before the birth month borrows a year: birth October (9), reference
		// March (2) gives 12 - 9 + 2 = 5 months and one year less.
		months = monthL-monthF;
		if(b.get(Calendar.DAY_OF_MONTH)<a.get(Calendar.DAY_OF_MONTH)){
			months--;
		}
		if(months<0){
			age--;
			months=12+months;
		}

		if (b.get(Calendar.DAY_OF_MONTH) > a.get(Calendar.DAY_OF_MONTH)) {
			days = b.get(Calendar.DAY_OF_MONTH) - a.get(Calendar.DAY_OF_MONTH);
		} else if (b.get(Calendar.DAY_OF_MONTH) < a.get(Calendar.DAY_OF_MONTH)) {
			// Moving b back one month borrows that month's length for days and also shifts the end
			// date below one month earlier.
			int today = b.get(Calendar.DAY_OF_MONTH);
			b.add(Calendar.MONTH, -1);
			// Example: birth day 30, reference 5 March in a non-leap year borrows February's 28
			// days, giving 28 - 30 + 5 = 3 days.
			days = b.getActualMaximum(Calendar.DAY_OF_MONTH) - a.get(Calendar.DAY_OF_MONTH) + today;
		} else {
			days = 0;
			if(months==12){
				age++;
				months=0;
			}else{
			// Equal days also move b back a month, so only a reference day after the birth day
			// keeps the end date three months out: reference 20 July with birth day 20 yields
			// 09/30.
			b.add(Calendar.MONTH, -1);			}
			
		}
		if(age>=65){
			ageDetails="65 or over";
		}else if(age==64 && months==9){
			ageDetails="64 and 9 months";
		}
		b.add(Calendar.MONTH, 3);
		// getActualMaximum is read after the add, so the last day matches the target month,
		// whether 28, 29, 30 or 31.
		b.set(Calendar.DAY_OF_MONTH, b.getActualMaximum(Calendar.DAY_OF_MONTH));	
		
		Date endDate = b.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        String finalDate = sdf.format(endDate);		
		hashMap.put("endDate", finalDate);
		hashMap.put("ageDetails", ageDetails);

		return hashMap;
	}

	public Calendar getCalendar(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

}
