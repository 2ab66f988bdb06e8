/*
 * Builds the correspondence object for the Medicaid creditable coverage notice. It holds metadata
 * tagged with the notice's template code, a person table of coverage dates, four contact values
 * from the reference table and optional case-note text. The manual-generation flag picks where the
 * people come from: everyone active in the case as of the generate date, or a '|'-separated id
 * list stored on the request history row. For each person, the first coverage record found by case
 * and individual id supplies the begin and end dates, and the first matching individual record
 * supplies the display name. Lookups that find no data are logged and skipped, so the notice is
 * still built.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MedicaidCreditableCoverage;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MedicaidCreditableCoveragePersonTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MedicaidCreditableCoveragePrsn;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class assembles Data for Medicaid credible notice(NDHCGNN05 form).
 * 
 * 
 */
public class NDHCGNN05Assembler extends DCAssembler implements CoBaseAssembler {

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public Object getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException 
			{
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDHCGNN05");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		String caseNum = coCorrespondence.getCaseAppNumber();
		// The case number string must be numeric, because Long.parseLong throws
		// NumberFormatException otherwise and this method does not catch it.
		long caseNumL = Long.parseLong(caseNum);
		//Creating new date formate 
		Date generateDate = new Date(coCorrespondence.getGenerateDate().getTime());

		// The dd-MMM-yyyy string is used only as the as-of date for the active-individual lookup.
		// If formatting fails, the string stays empty and that empty value is what gets passed on.
		DateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
		String generateDateString = "" ;
		try {
			generateDateString = formatter.format(generateDate);
		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		MedicaidCreditableCoverage medicaidCreditableCoverage = new MedicaidCreditableCoverage();
		MedicaidCreditableCoveragePersonTable coveragePersonTable = new MedicaidCreditableCoveragePersonTable();
		List<MedicaidCreditableCoveragePrsn> coveragePrsns = new ArrayList<MedicaidCreditableCoveragePrsn>();
		// The four contact values are fetched before the branch, so they are set on the coverage
		// section whether or not any person rows are found.
		String ebsaPhoneNum = ReferenceTableAccess.getRefDescription("EBSANUM",
				"NOTICEFIELDS");
		String cmsPhoneNum = ReferenceTableAccess.getRefDescription("CMSNUM",
				"NOTICEFIELDS");
		String ebsaLink = ReferenceTableAccess.getRefDescription("EBSASITE",
				"NOTICEFIELDS");
		String cmsLink = ReferenceTableAccess.getRefDescription("CMSSITE",
				"NOTICEFIELDS");

		// Manual requests list everyone active in the case; system-generated requests list only
		// the individuals named on the request history row.
		if(coCorrespondence.getIsManualyGenerated()){
			ArrayList<DcCaseIndividualCargo> activeInCaseIndividuals = getAllActiveInCaseIndividuals(caseNumL, generateDateString);
			if(null!=activeInCaseIndividuals && activeInCaseIndividuals.size()>0){
				DcIndvCargo dcIndvCargo;
				for(DcCaseIndividualCargo cargo : activeInCaseIndividuals)
				{
					// Find a CvEd MCI EDG Individual
					CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargoArr = null;
					try {
						// A NoDataFoundException leaves the array null, so the check below skips
						// this individual and the loop moves to the next one.
						cvEdMciEdgIndividualCargoArr = coDAOServices
								.findByCaseNumMedicaidCreditableCoverage(cargo.getCaseNum(), cargo.getIndvId());
					} catch (NoDataFoundException e) {
						CoDebugger.debugException("No Data found for Medicaid Creditable Coverage", e);
					}

					if (null != cvEdMciEdgIndividualCargoArr
							&& cvEdMciEdgIndividualCargoArr.length > 0) {
						// When several coverage records come back for the same case and
						// individual, only the first is used.
						CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = cvEdMciEdgIndividualCargoArr[0];
						Object[] dcIndvCargoArr = null;
						MedicaidCreditableCoveragePrsn coveragePrsn = new MedicaidCreditableCoveragePrsn();
						// The variable is rebound to the person table's own list, so the add at
						// the end of this block lands in the list the table returns, and that
						// table is what gets attached to the notice.
						coveragePrsns = coveragePersonTable.getMedicaidCreditableCoveragePrsn();
						try {
							dcIndvCargoArr = coDAOServices.getDcIndividual(cvEdMciEdgIndividualCargo
									.getIndvId());
						} catch (NoDataFoundException e1) {
							CoDebugger.debugException(e1.getMessage(), e1);
						}
						// A fresh cargo is made before the check. When no individual record is
						// found, the row keeps no name but still gets its dates and is added.
						dcIndvCargo = new DcIndvCargo();
						if (null != dcIndvCargoArr
								&& dcIndvCargoArr.length > 0) {
							dcIndvCargo = (DcIndvCargo)dcIndvCargoArr[0];
							coveragePrsn.setPersonName(String.valueOf(COFormsUtility
									.getFormattedName(dcIndvCargo)));
						}
						// Each date is checked and formatted as MM/dd/yyyy on its own, so a record
						// with a begin date but no end date gives a row with an empty end column.
						if (null != cvEdMciEdgIndividualCargo
								.getEligEffBeginDt())
							coveragePrsn
							.setCoverageStartDate(new SimpleDateFormat(
									"MM/dd/yyyy")
									.format(cvEdMciEdgIndividualCargo
											.getEligEffBeginDt()));                   

						if (null != cvEdMciEdgIndividualCargo
								.getEligEffEndDt())
							coveragePrsn.setCoverageEndDate(new SimpleDateFormat(
									"MM/dd/yyyy").format(cvEdMciEdgIndividualCargo
											.getEligEffEndDt()));                   

						coveragePrsns.add(coveragePrsn);
					}
				}
			}
		}else{
			String[] indvIdArray =null;

			CoRequestHistoryCargo coRequestHistoryCargo[] = coDAOServices.getCoRequestHistoryByCoReqSeq(coCorrespondence.getCoReqSeq());

			if(coRequestHistoryCargo!=null && coRequestHistoryCargo.length>0 && coRequestHistoryCargo[0] != null){
				// The location id column holds individual ids joined by '|'. For example,
				// "101|202" splits into two ids, and each is later parsed with Long.parseLong, so
				// every piece must be numeric.
				String indvIds = coRequestHistoryCargo[0].getLocationId();
				if(indvIds!=null)
				{
					indvIdArray = indvIds.split("\\|");
				}
			}
			// The array stays null when there is no history row or no location id, and then the
			// person table stays empty.
			if (indvIdArray != null && indvIdArray.length > 0) {
				DcIndvCargo dcIndvCargo;
				for(String indvId : indvIdArray){
					// Find a CvEd MCI EDG Individual
					CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargoArr = null;
					try {
						cvEdMciEdgIndividualCargoArr = coDAOServices
								.findByCaseNumMedicaidCreditableCoverage(caseNumL,
										Long.parseLong(indvId));
					} catch (NoDataFoundException e) {
						CoDebugger.debugException("No Data found for Medicaid Creditable Coverage", e);
					}

					if (null != cvEdMciEdgIndividualCargoArr
							&& cvEdMciEdgIndividualCargoArr.length > 0) {
						CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = cvEdMciEdgIndividualCargoArr[0];
						// Unlike the manual branch, this branch leaves out individuals whose
						// coverage has no end date, so only ended coverage is listed here.
						if(cvEdMciEdgIndividualCargo.getEligEffEndDt()!=null){
							Object[] dcIndvCargoArr = null;
							MedicaidCreditableCoveragePrsn coveragePrsn = new MedicaidCreditableCoveragePrsn();
							coveragePrsns = coveragePersonTable.getMedicaidCreditableCoveragePrsn();
							try {
								dcIndvCargoArr = coDAOServices.getDcIndividual(cvEdMciEdgIndividualCargo
										.getIndvId());
							} catch (NoDataFoundException e1) {
								CoDebugger.debugException(e1.getMessage(), e1);
							}
							dcIndvCargo = new DcIndvCargo();
							if (null != dcIndvCargoArr
									&& dcIndvCargoArr.length > 0) {
								dcIndvCargo = (DcIndvCargo)dcIndvCargoArr[0];
								coveragePrsn.setPersonName(String.valueOf(COFormsUtility
										.getFormattedName(dcIndvCargo)));
							}
							if (null != cvEdMciEdgIndividualCargo
									.getEligEffBeginDt())
								coveragePrsn
								.setCoverageStartDate(new SimpleDateFormat(
										"MM/dd/yyyy")
										.format(cvEdMciEdgIndividualCargo
												.getEligEffBeginDt()));                   

							if (null != cvEdMciEdgIndividualCargo
									.getEligEffEndDt())
								coveragePrsn.setCoverageEndDate(new SimpleDateFormat(
										"MM/dd/yyyy").format(cvEdMciEdgIndividualCargo
												.getEligEffEndDt()));                   

							coveragePrsns.add(coveragePrsn);				
						}
					}
				}
			}
		}
		// The table is attached even when it is empty, so the notice always carries the coverage
		// section and the four contact values.
		medicaidCreditableCoverage.setMedicaidCreditablePersonTable(coveragePersonTable);
		medicaidCreditableCoverage.setEbsaPhoneNum(ebsaPhoneNum);
		medicaidCreditableCoverage.setCmsPhoneNum(cmsPhoneNum);
		medicaidCreditableCoverage.setEbsaLink(ebsaLink);
		medicaidCreditableCoverage.setCmsLink(cmsLink);

		Object[] vCoManualDataValuesCargoArr = null;
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		TextTable textTable = new TextTable();
		try {
			// The manual data values stored for this request are scanned for case-note entries;
			// this notice ignores every other field name.
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
			if(null!=vCoManualDataValuesCargoArr&& vCoManualDataValuesCargoArr.length>0)
			{
				vCoManualDataValuesCargo= new VCoManualDataValuesCargo();
				for(int index=0; index<vCoManualDataValuesCargoArr.length;index++){
					vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
					if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName()))
					{
						// Each CaseNotesText entry fetches its note text by request sequence,
						// sequence number and field order, then formats it and appends it, so
						// several entries give several lines in one table.
						textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
						// The freeform table is set only once a case-note entry is found; without
						// one, the notice has no freeform table.
						noticeData.setFreeformTable(textTable);
					}
				}
			}
		} catch (NoDataFoundException e) {
			// A NoDataFoundException from any call in the block ends the scan, so entries after
			// the failing one are not added, but the notice is still returned.
			CoDebugger.debugException("NoDataFoundException", e);
		}
		noticeData.setMedicaidCreditableCoverage(medicaidCreditableCoverage);
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
			}

	/**
	 * Returns only rows whose active-in-case switch is 'Y'. A no-data result is logged and gives
	 * an empty list; any other exception is logged and rethrown. The result is never null.
	 */
	private ArrayList<DcCaseIndividualCargo> getAllActiveInCaseIndividuals(long caseNumber, String date)
	{
		DcCaseIndividualCargo dcCaseIndividualCargos[] = null;
		ArrayList<DcCaseIndividualCargo> activeDcCaseIndividualCargos = new ArrayList<DcCaseIndividualCargo>();
		try 
		{
			// The date argument is the dd-MMM-yyyy string built by the caller, and it may be empty
			// if formatting failed there.
			dcCaseIndividualCargos = coDAOServices.getDcCaseIndividualByActiveIncaseNonDeceased(caseNumber, date);
			if (dcCaseIndividualCargos != null && dcCaseIndividualCargos.length > 0)
			{				
				for(DcCaseIndividualCargo dcCaseIndividualCargo : dcCaseIndividualCargos)
				{
					if(dcCaseIndividualCargo.getActiveInCaseSw()=='Y'){
						activeDcCaseIndividualCargos.add(dcCaseIndividualCargo);
					}

				}
			}
		}
		catch (Exception ex)
		{
			CoDebugger.debugException("Error in fetching data from DcCaseIndividual table for caseNumber = " + caseNumber +  ex.getMessage(), ex);
			if (!(ex instanceof NoDataFoundException)) {
				throw new IllegalStateException("Error in fetching data from DcCaseIndividual table for caseNumber = " + caseNumber, ex);
			}
		}
		return activeDcCaseIndividualCargos;
	}
}
