/*
 * Builds the ChimesCorrespondence for the FCH008 template by running a fixed sequence of lookups,
 * most keyed by the case number parsed from the correspondence, and copying their results into one
 * FormData. The sequence covers the case manager name and office address, the primary individual's
 * name, two dates derived from the semi-annual review date, residential and mailing addresses,
 * phone, email, household member names, child support expense, earned and unearned income, and a
 * due date from the case program. Each lookup has its own try block, so a NoDataFoundException
 * leaves only that lookup's fields unset and the later steps still run. Most lookups use only the
 * first returned row.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COEligibilityNoticeUtility;
import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CoAddressUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.HouseholdMember;
import gov.lanvotro.nextgen.co.util.xsd.schema.HouseholdMemberTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.DcCaseProgramBO;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmailDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class assembles the correspondence for form FCH008
 * 
 * 
 */

public class FCH008Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * @param coCorrespondence
	 * @return ChimesCorrespondence object
	 * @throws CoException
	 * 
	 *             This method provides the data required for generating the form FCH008
	 */

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

		MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
		metaData.setTemplateId("DPHHS-HCSSNAP-008");
		chimesCorrespondence.setMetaData(metaData);

		FormData formData = new FormData();

		Object[] moEmployeesCargoArr = null;
		try {

			// The case number string is parsed to a number here and in each later lookup. A
			// non-numeric value throws NumberFormatException, which only the phone, email and case
			// program blocks catch; at this first parse it leaves the method.
			moEmployeesCargoArr = coDAOServices.getCaseMangerDetails(Long.parseLong(coCorrespondence.getCaseAppNumber()));
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("FCH008-->NoDataFoundException", e);
		}

		// When no manager row is found, the name is still formatted from this empty cargo, so the
		// case manager field is set either way.
		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
		if (null != moEmployeesCargoArr && moEmployeesCargoArr.length > 0) {
			moEmployeesCargo = (MoEmployeesCargo) moEmployeesCargoArr[0];
		}
		formData.setCaseMgr(String.valueOf(COFormsUtility.getFormattedNameForCaseWorker(moEmployeesCargo.getPreferredName(),
				moEmployeesCargo.getFirstName(), moEmployeesCargo.getMidName(), moEmployeesCargo.getLastName())));
		
		// Get Case worker Address
		try {
			Object[] officeAddress = null;
			// The office address lookup and its formatting share one try block, so a
			// NoDataFoundException here leaves the case manager address unset.
			officeAddress = coDAOServices.getCaseManagerOfficeAddress(Long.parseLong(coCorrespondence.getCaseAppNumber()));
		
		MoOfficeAddressesCargo moOfficeAddressescargo = new MoOfficeAddressesCargo();

		if (null != officeAddress && officeAddress.length > 0) {
			moOfficeAddressescargo = (MoOfficeAddressesCargo) officeAddress[0];
			if (null != officeAddress && officeAddress.length > 0) {
				moOfficeAddressescargo = (MoOfficeAddressesCargo) officeAddress[0];
				// The office cargo's address parts are copied into a map under fixed keys. The
				// same map is passed to CoAddressUtility and then formatted into the case manager
				// address string.
				Map<String, String> addressMap = new HashMap<String, String>();
				
				addressMap.put("addressLine", moOfficeAddressescargo.getAddrLine());
				addressMap.put("addressStDirCd", moOfficeAddressescargo.getAddrStDirCd());
				addressMap.put("addressStTypeCd", moOfficeAddressescargo.getAddrStTypeCd());
				addressMap.put("addressDwellingTypeCd", moOfficeAddressescargo.getAddrDwellingTypeCd());
				addressMap.put("addressStateCd", moOfficeAddressescargo.getAddrStateCd());
				addressMap.put("addressStNum", moOfficeAddressescargo.getAddrStNum());
				addressMap.put("addressStNumFrac", moOfficeAddressescargo.getAddrStNumFrac());
				addressMap.put("addressAptNum", moOfficeAddressescargo.getAddrAptNum());
				addressMap.put("addressCity", moOfficeAddressescargo.getAddrCity());
				addressMap.put("addressZip4", moOfficeAddressescargo.getAddrZip4());
				addressMap.put("addressZip5", moOfficeAddressescargo.getAddrZip5());
				
				CoAddressUtility.setAddressInfoInCargo(addressMap, moOfficeAddressescargo);
				formData.setCaseMgrAdd((String.valueOf(COFormsUtility.getFormattedAddress(addressMap))));
			}
		  }
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("FCH008-->NoDataFoundException", e);
		}
		
		// set case number
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());

		// set PI Name
		formData.setPiName(String.valueOf(getIndividualName(coCorrespondence.getIndvId())));

		// set edEligibilityCargo details 
		Object[] edCaseRecertDatesCargoArr = null;
		String semiAnnualReviewDtStr = null;
			
		try {
			Object[] edEligibilityArr = null;
			// Eligibility rows are selected by case number together with the correspondence's
			// trace id and edge number. Only the first row feeds the two review-derived fields.
			edEligibilityArr = coDAOServices.getEdEligibilityBenefitDetails(Long.parseLong(coCorrespondence.getCaseAppNumber()), coCorrespondence.
					getEdgTraceId(), coCorrespondence.getEdgeNumber());

			if (edEligibilityArr != null && edEligibilityArr.length > 0) {

				EdEligibilityCargo snapEdEligibilityCargo = (EdEligibilityCargo) edEligibilityArr[0];
				// The semi-annual review date is formatted once, and that string is the base for
				// the report due date built just below.
				semiAnnualReviewDtStr = DateFormatter.dateToString(snapEdEligibilityCargo.getSemiAnnualReviewDt());
				CoDebugger.debugMessage("FCH008:semiAnnualReviewDtStr-->"+semiAnnualReviewDtStr);
				
				// replace the day to 03 for Six Month Report Due Date field
				String sixMonthReportDueDt = semiAnnualReviewDtStr.substring(0, 3) + "03"
						+ semiAnnualReviewDtStr.substring(5);
				
				// The due date keeps characters 0 to 2 of the formatted review date, puts 03 in
				// place of characters 3 and 4, and keeps everything from index 5 on. A string
				// shorter than five characters would make substring throw, and this block catches
				// only NoDataFoundException.
				formData.setSixMonthReportDueDt(sixMonthReportDueDt);
				
				// Get the month and Year details from the six month date
				Calendar c1 = Calendar.getInstance();
				// The calendar starts from the review date itself, not from the reformatted
				// string, and moves forward one month. Calendar rolls over the year end, so a
				// December review date yields January of the following year.
				c1.setTime(snapEdEligibilityCargo.getSemiAnnualReviewDt());
				c1.add(Calendar.MONTH, 1);
				
				// Only the month and year of the shifted date are written to the anticipated end
				// date field.
				formData.setAnticipatedSNAPEffectiveEndDt(COFormsUtility.getMonthAndYearForDate(c1.getTime()));
				
				CoDebugger.debugMessage("FCH008:setSixMonthReportDueDt-->"+formData.getSixMonthReportDueDt());
				CoDebugger.debugMessage("FCH008:setAnticipatedSNAPEffectiveEndDt-->"+formData.getAnticipatedSNAPEffectiveEndDt());	
				
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("FCH008-->NoDataFoundException", e);
		}
		
		// set address details
		try {
			Object[] dcCaseAddresses = null;
			// The residential address is formatted only when a row comes back. The formatting uses
			// the whole returned array, while the living-arrangement code is read from the first
			// row alone.
			dcCaseAddresses = coDAOServices.getPhysicalCaseAddresseeAddress(Long.parseLong(coCorrespondence.getCaseAppNumber()), "PA");
			DcCaseAddressesCargo dcCaseAddressesCargo = new DcCaseAddressesCargo();

			if (null != dcCaseAddresses && dcCaseAddresses.length > 0) {
				dcCaseAddressesCargo = (DcCaseAddressesCargo) dcCaseAddresses[0];
				if (null != dcCaseAddresses && dcCaseAddresses.length > 0) {
					formData.setResAdd((String.valueOf(COFormsUtility.getFormattedAddress(COFormsUtility.getFormattedAddressMap(dcCaseAddresses)))));
					// A living-arrangement code of zero leaves the indicator unset. Any other code
					// is converted to a string and looked up in the reference table named in the
					// call.
					if (dcCaseAddressesCargo.getAddrLivingRes() != 0) {
						formData.setResInd(ReferenceTableAccess.getRefDescription(String.valueOf(dcCaseAddressesCargo.getAddrLivingRes()),
								"YESNODISCUSSED"));
					}
				}
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("FCH008-->NoDataFoundException", e);
		}

		// setMailing details
		try {
			Object[] dcCaseAddresses = null;
			// The mailing address uses the same lookup as the residential one with a different
			// type argument, and the whole returned array is formatted.
			dcCaseAddresses = coDAOServices.getPhysicalCaseAddresseeAddress(Long.parseLong(coCorrespondence.getCaseAppNumber()), "MA");
			
			

			if (null != dcCaseAddresses && dcCaseAddresses.length > 0) {
				
				if (null != dcCaseAddresses && dcCaseAddresses.length > 0) {
			        formData.setMailingAdd(String.valueOf(COFormsUtility.getFormattedAddress(COFormsUtility.getFormattedAddressMap(dcCaseAddresses))));
			      }
             }
		    } catch (NoDataFoundException e) {
			CoDebugger.debugException("FCH008-->NoDataFoundException", e);
		}
		
		 // set phone details
	    Object[] phoneCargoArr = null;
	    try
	    {
	      // The phone and email lookups also catch parse, framework and application exceptions.
	      // Any of these is logged, and the form is still produced without that contact data.
	      phoneCargoArr = coDAOServices.getCasePhoneDetails(Long.parseLong(coCorrespondence.getCaseAppNumber()));
	    } catch (NoDataFoundException e) {
	      CoDebugger.debugException("FCH008-->NoDataFoundException", e);
	    } catch (NumberFormatException e) {
	      CoDebugger.debugException("FCH008Assembler.getChimesCorrespondence() -->NumberFormatException ", e);
	    } catch (FrameworkException e) {
	      CoDebugger.debugException("FCH008Assembler.getChimesCorrespondence() -->FrameworkException ", e);
	    } catch (ApplicationException e) {
	      CoDebugger.debugException("FCH008Assembler.getChimesCorrespondence() -->ApplicationException ", e);
	    }

	    DcPhnDetailsCargo phnCargo = new DcPhnDetailsCargo();
	    // Only the first phone row is used, and its type code is translated to a description
	    // through the reference table.
	    if (null != phoneCargoArr && phoneCargoArr.length > 0) {
	      phnCargo = (DcPhnDetailsCargo) phoneCargoArr[0];
	      // Set the Phone Number
	      formData.setPhoneNum(phnCargo.getPhnNum());
	      // Set the Phone Type
	      formData.setPhoneType(ReferenceTableAccess.getRefDescription(phnCargo.getPhnTypeCd(), "PHONETYPES"));
	    }
	    
	    // set Email Details
	    Object[] emailCargoArr = null;
	    try
	    {
	      emailCargoArr = coDAOServices.getCaseEmailDetails(Long.parseLong(coCorrespondence.getCaseAppNumber()));
	    } catch (NoDataFoundException e) {
	      CoDebugger.debugException("FCH008-->NoDataFoundException", e);
	    } catch (NumberFormatException e) {
	      CoDebugger.debugException("FCH008Assembler.getChimesCorrespondence() -->NumberFormatException ", e);
	    } catch (FrameworkException e) {
	      CoDebugger.debugException("FCH008Assembler.getChimesCorrespondence() -->FrameworkException ", e);
	    } catch (ApplicationException e) {
	      CoDebugger.debugException("FCH008Assembler.getChimesCorrespondence() -->ApplicationException ", e);
	    }

	    DcEmailDetailsCargo emailCargo = new DcEmailDetailsCargo();
	    // As with the phone, only the first email row supplies the address and its type
	    // description. With no rows, both fields stay unset.
	    if ((null != emailCargoArr) && (emailCargoArr.length > 0)) {
	      emailCargo = (DcEmailDetailsCargo) emailCargoArr[0];
	      // Set the Email
	      formData.setEmailAdd(emailCargo.getEmail());
	      // Set the Email Type
	      formData.setEmailType(ReferenceTableAccess.getRefDescription(emailCargo.getEmailTypeCd(), "EMAILTYPES"));
	    }
	    
		// setting household details
		Object[] dcCaseIndividualCargoArr = null;
		try {

			dcCaseIndividualCargoArr = coDAOServices.getDcCaseIndividualDetails(Long.parseLong(coCorrespondence.getCaseAppNumber()));
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}

		// get the indivIds for the household members
		DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
		// The id array is sized to the number of case individuals, or to zero when that lookup
		// failed. Each slot receives the id of the row at the same index.
		long indvs[] = new long[null != dcCaseIndividualCargoArr ? dcCaseIndividualCargoArr.length : 0];
		if (null != dcCaseIndividualCargoArr && dcCaseIndividualCargoArr.length > 0) {
			for (int len = 0; len < dcCaseIndividualCargoArr.length; len++) {
				dcCaseIndividualCargo = (DcCaseIndividualCargo) dcCaseIndividualCargoArr[len];
				indvs[len] = dcCaseIndividualCargo.getIndvId();
			}
		}
		// get the individual names
		Object[] dcIndvCargoArr = null;
		HouseholdMemberTable householdMemberTable = new HouseholdMemberTable();
		List<HouseholdMember> householdMemberList = householdMemberTable.getHouseholdMember();
		try {

			// All household ids are resolved in one call. A NoDataFoundException here leaves the
			// table without members.
			dcIndvCargoArr = coDAOServices.getIndividualDetails(indvs);
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}

		// set customer details for all members of household
		DcIndvCargo cargo = new DcIndvCargo();
		HouseholdMember householdMember;
		if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
			// Each returned individual becomes one HouseholdMember that carries only the formatted
			// name, appended in the order the lookup returned them.
			for (int len = 0; len < dcIndvCargoArr.length; len++) {
				householdMember = new HouseholdMember();
				cargo = (DcIndvCargo) dcIndvCargoArr[len];
				householdMember.setHouseholdMemName(String.valueOf(COFormsUtility.getFormattedName(cargo.getFirstName(), cargo.getMidName(), cargo.getLastName())));
				householdMemberList.add(householdMember);
			}
		}
		// The table is added to the form data whether or not any members were found.
		formData.getHouseholdMemberTable().add(householdMemberTable);

		// set Child Support Expenses Amount from the FS budget
		Object[] edEligFsBudgetCargoArr = null;
		try {
			// The FS budget is selected by case number and the correspondence's trace id. Its
			// first row's child support amount is converted to a string by
			// COEligibilityNoticeUtility.
			edEligFsBudgetCargoArr = coDAOServices.getEdgFSBudget(Long.parseLong(coCorrespondence.getCaseAppNumber()), coCorrespondence.getEdgTraceId());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("FCH008-->NoDataFoundException", e);
		}

		EdEligFsBudgetCargo edEligFsBudgetCargo = new EdEligFsBudgetCargo();
		if (null != edEligFsBudgetCargoArr && edEligFsBudgetCargoArr.length > 0) {
			edEligFsBudgetCargo = (EdEligFsBudgetCargo) edEligFsBudgetCargoArr[0];
			formData.setChildSupportAmt(COEligibilityNoticeUtility.convertAmountToString(edEligFsBudgetCargo.getChldSupExpAmt()));
		}

		// set Gross Earned Income Amount from the employment budget
		Object[] dcEmploymentBudgetCargoArr = null;
		try {
			// Earned and unearned income each take the SNAP budget amount from the first row of
			// their own budget lookup. When a lookup returns no rows, its amount field stays
			// unset.
			dcEmploymentBudgetCargoArr = coDAOServices.getDcEmploymentBudget(Long.parseLong(coCorrespondence.getCaseAppNumber()));
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("FCH008-->NoDataFoundException", e);
		}

		DcEmploymentBudgetCargo dcEmploymentBudgetCargo = new DcEmploymentBudgetCargo();
		if (null != dcEmploymentBudgetCargoArr && dcEmploymentBudgetCargoArr.length > 0) {
			dcEmploymentBudgetCargo = (DcEmploymentBudgetCargo) dcEmploymentBudgetCargoArr[0];
			formData.setGrossEarnIncAmt(COEligibilityNoticeUtility.convertAmountToString(dcEmploymentBudgetCargo.getSnapBudgetAmt()));
		}

		// set Unearned Income Amount from the unearned income budget
		Object[] unearnedCargoArr = null;
		try {
			unearnedCargoArr = coDAOServices.getDcUnearnedIncomeBudget(Long.parseLong(coCorrespondence.getCaseAppNumber()));
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("FCH008-->NoDataFoundException", e);
		}
		DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudgetCargo = new DcUnearnedIncomeBudgetCargo();
		if (null != unearnedCargoArr && unearnedCargoArr.length > 0) {
			dcUnearnedIncomeBudgetCargo = (DcUnearnedIncomeBudgetCargo) unearnedCargoArr[0];
			formData.setGrossUnearnIncomeAmt(COEligibilityNoticeUtility.convertAmountToString(dcUnearnedIncomeBudgetCargo.getSnapBudgetAmt()));
		}
		
		// set the Redetermination Recurring Due Date
		DcCaseProgramBO dcCaseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCargo dcCaseProgramCargo = null;
		try
		{
			// The program cargo for the case is fetched with the two codes passed here, and its
			// application received date fills the recurring due date. A null result sets that
			// field to null explicitly.
			dcCaseProgramCargo = dcCaseProgramBO.getDcCaseProgramCargoForCase(new Long(coCorrespondence.getCaseAppNumber()), "FS","AP");
			if(dcCaseProgramCargo != null)
			{
				formData.setRedRecDueDt(DateFormatter.dateToString(dcCaseProgramCargo.getApplicationReceivedDt()));
			}
			else
			{
				formData.setRedRecDueDt(null);
			}
		}
		catch (Exception exception)
		{
			// This block catches every Exception, including a non-numeric case number passed to
			// new Long. A failure here leaves the due date unset, and the form is still returned.
			CoDebugger.debugException("FCH008-->Problem while executing getDcCaseProgramCargoForCase ", exception);
		}

		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}
}
