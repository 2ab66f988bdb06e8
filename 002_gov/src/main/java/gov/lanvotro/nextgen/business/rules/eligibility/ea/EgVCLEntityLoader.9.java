package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Expense;
import com.ixbevia.IE.vos.NonFinData;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * Every populate method reads its cargo from dataBO, keyed by lIndvId, and appends to the person's
 * existing non-fin list rather than replacing it. Calling a method twice for the same person adds
 * a second record.
 */
public class EgVCLEntityLoader {
	private EgDataBO dataBO;
	/**
	 * Boxed to Long for every map lookup, so the maps must be keyed by Long. A key of another
	 * numeric type would not match and the lookup would return null.
	 */
	private long lIndvId;
	/**
	 * Read only by the SNAP work registration method, which takes the first day of this month as
	 * the effective begin date. It must be set before that call.
	 */
	private Timestamp edm;

	/**
	 * This method is used to populate a cargo object for UTILITY_VERIFICATION type
	 * 
	 * @param expense
	 * @param dcUtilDedCargo
	 * @return
	 * @throws EDBCException
	 */
	public Expense populateUtilityVerification(Expense expense,DcUtilityDeductionsCargo dcUtilDedCargo) throws EDBCException {
		// Each cargo date is copied only when present, so a null in the cargo leaves the date
		// already on the expense unchanged.
		expense.setExpenseIndvId(dcUtilDedCargo.getIndvId());
		if (dcUtilDedCargo.getEffBeginDt() != null) {
			expense.setExpenseEffBeginDt(dcUtilDedCargo.getEffBeginDt());
		}
		if (dcUtilDedCargo.getEffEndDt() != null) {
			expense.setExpenseEffEndDt(dcUtilDedCargo.getEffEndDt());
		}
		if (dcUtilDedCargo.getReportDt() != null) {
			expense.setReportDate(dcUtilDedCargo.getReportDt());
			// The report date is written to both report-date fields so they always agree.
			expense.setExpenseReportDt(dcUtilDedCargo.getReportDt());
		}
		if (dcUtilDedCargo.getDiscoveryDt() != null) {
			expense.setExpenseDiscoveryDt(dcUtilDedCargo.getDiscoveryDt());
		}
		if (dcUtilDedCargo.getVerfReceivedDt() != null) {
			expense.setExpenseVerfReceivedDt(dcUtilDedCargo.getVerfReceivedDt());
		}

		// The type code passed here is always null. Only the sequence number and expense category
		// vary between calls.
		String sTypeCd = null;
		long seqNum = dcUtilDedCargo.getSequenceNum();
		String deductionDetailRef = null;
		// The expense must already have its category set. Calling toString on a null category
		// throws NullPointerException.
		deductionDetailRef = createDeductionDetailRef(sTypeCd, seqNum, expense.getExpenseCategory().toString());		
		if (deductionDetailRef != null) {
			expense.setExpenseDetailRef(deductionDetailRef);	
		}	
		// The timely switch is set unconditionally, unlike the dates and verification code.
		expense.setTimelySw(EdConvertUtil.setCodeToBoolean(dcUtilDedCargo.getTimelySw()));
		if (dcUtilDedCargo.getUtilityDeductionVrfCd() != null) {
			expense.setExpenseVrfCd(dcUtilDedCargo.getUtilityDeductionVrfCd());
		}
		
		return expense;		
	}
	

	
	/**
	 * This method is used to populate non fin data with ABAWD details
	 * 
	 * @param person
	 * @throws EDBCException
	 */
	public void populateAbawdDetails(Person person) throws EDBCException {
		ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
		DcIndvAbawdCargo  dcIndvAbawd  = null;
		// retrieve the ABAWD details for the person
		dcIndvAbawd = (DcIndvAbawdCargo) dataBO.getHmDcIndvAbawd().get(new Long(lIndvId));
		if (dcIndvAbawd == null)
			return; //  no abawd details exist , DO NOT create a NonFIn data element
			NonFinData nonFinData = new NonFinData();
			nonFinData.setNonFinIndvId(dcIndvAbawd.getIndvId());
			String nonFinDetailRefEdu = null;				
			nonFinDetailRefEdu = createNFDetailRef("ABAWD",
					dcIndvAbawd.getIndvId())
					.toLowerCase(Locale.getDefault()).trim();			
			
			if (nonFinDetailRefEdu != null) {
				nonFinData.setNonFinDetailRef(nonFinDetailRefEdu);
			}
			if (dcIndvAbawd.getEffBeginDt() != null) {

				nonFinData
						.setEffectiveBeginDt(dcIndvAbawd.getEffBeginDt());
			}
			if (dcIndvAbawd.getEffEndDt() != null) {

				nonFinData.setEffectiveEndDt(dcIndvAbawd.getEffEndDt());
			}
			if (dcIndvAbawd.getReportDt() != null) {

				nonFinData.setNonFinReportDt(dcIndvAbawd.getReportDt());
			}
			if (dcIndvAbawd.getVerfReceivedDt() != null) {

				nonFinData
						.setNonFinVerfReceivedDt(dcIndvAbawd.getVerfReceivedDt());
			}
			if (dcIndvAbawd.getDiscoveryDt() != null) {

				nonFinData
						.setNonFinDiscoveryDt(dcIndvAbawd.getDiscoveryDt());
			}
				// Verification code priority is work, then participating, then combined. Each only
				// counts on an exact match of CV, UN or CS.
				if (null != dcIndvAbawd.getIndvWorkVrfCd()
					&& (dcIndvAbawd.getIndvWorkVrfCd().equals("CV")
							|| dcIndvAbawd.getIndvWorkVrfCd().equals("UN") || dcIndvAbawd
							.getIndvWorkVrfCd().equals("CS"))) {
				nonFinData
						.setNonFinVrfCd(dcIndvAbawd.getIndvWorkVrfCd());

			} else if (null != dcIndvAbawd.getIndvParticipatingVrfCd()
					&& (dcIndvAbawd.getIndvParticipatingVrfCd().equals("CV")
							|| dcIndvAbawd.getIndvParticipatingVrfCd()
									.equals("UN") || dcIndvAbawd
							.getIndvParticipatingVrfCd().equals("CS"))) {
				nonFinData
						.setNonFinVrfCd(dcIndvAbawd
								.getIndvParticipatingVrfCd());
			} else if (null != dcIndvAbawd.getIndvCombinedWorkVrfCd()
					&& (dcIndvAbawd.getIndvCombinedWorkVrfCd().equals("CV")
							|| dcIndvAbawd.getIndvCombinedWorkVrfCd()
									.equals("UN") || dcIndvAbawd
							.getIndvCombinedWorkVrfCd().equals("CS"))) {
				nonFinData
						.setNonFinVrfCd(dcIndvAbawd.getIndvCombinedWorkVrfCd());
			} else if (dcIndvAbawd.getIndvCombinedWorkVrfCd() != null) {
				if (dcIndvAbawd.getIndvCombinedWorkVrfCd().equalsIgnoreCase(
						"UN")
						|| dcIndvAbawd.getIndvCombinedWorkVrfCd()
								.equalsIgnoreCase("CS")) {
					nonFinData.setNonFinVrfCd(dcIndvAbawd
							.getIndvCombinedWorkVrfCd());
				}
			} else {
				nonFinData.setNonFinVrfCd("HC");
			}
			nonFinData.setVclCode(EnumTypes.EnumVCLCode.V990);
			nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndvAbawd
					.getTimelySw()));
			nonFinData.setNonFinDataType("ABAWD".toLowerCase(Locale
					.getDefault()).trim());
			nonFinDatas.add(nonFinData);
		if (person.getNonFinDataList() != null) {
			person.getNonFinDataList().addAll(nonFinDatas);
		} else {
			person.setNonFinDataList(nonFinDatas);
		}
	}
	
	/**
	 * This method is used to populate non fin data with extended ABAWD details
	 * @param person
	 * @throws EDBCException
	 */
	public void populateExtendedAbawdDetails(Person person) throws EDBCException {
		ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();		
		DcIndvAbawdCargo  dcIndvAbawd  = null;
		// retrieve the ABAWD details for the person
		dcIndvAbawd = (DcIndvAbawdCargo) dataBO.getHmDcIndvAbawd().get(new Long(lIndvId));
		if (dcIndvAbawd == null)
			return; //  no abawd details exist , DO NOT create a NonFIn data element
		// An extended ABAWD record is built only when regain/maintain info exists. The list update
		// also sits inside this block, so the person's list is untouched otherwise.
		if (dcIndvAbawd.getRegainMaintainInfo() != null) {
			NonFinData nonFinData = new NonFinData();
			nonFinData.setNonFinIndvId(dcIndvAbawd.getIndvId());
			String nonFinDetailRefEdu = null;				
			nonFinDetailRefEdu = createNFDetailRef("EXTABAWD",
					dcIndvAbawd.getIndvId())
					.toLowerCase(Locale.getDefault()).trim();			
			
			if (nonFinDetailRefEdu != null) {
				nonFinData.setNonFinDetailRef(nonFinDetailRefEdu);
			}
			if (dcIndvAbawd.getEffBeginDt() != null) {

				nonFinData
						.setEffectiveBeginDt(dcIndvAbawd.getEffBeginDt());
			}
			if (dcIndvAbawd.getEffEndDt() != null) {

				nonFinData.setEffectiveEndDt(dcIndvAbawd.getEffEndDt());
			}
			if (dcIndvAbawd.getReportDt() != null) {

				nonFinData.setNonFinReportDt(dcIndvAbawd.getReportDt());
			}
			if (dcIndvAbawd.getVerfReceivedDt() != null) {

				nonFinData
						.setNonFinVerfReceivedDt(dcIndvAbawd.getVerfReceivedDt());
			}
			if (dcIndvAbawd.getDiscoveryDt() != null) {

				nonFinData
						.setNonFinDiscoveryDt(dcIndvAbawd.getDiscoveryDt());
			}
			// Unlike plain ABAWD, there is no fallback code. A null regained code leaves the
			// verification code unset.
			if (dcIndvAbawd.getRegainedEligVrfCd() != null) {
				nonFinData.setNonFinVrfCd(dcIndvAbawd.getRegainedEligVrfCd());
			}
			
			nonFinData.setVclCode(EnumTypes.EnumVCLCode.V991);
			nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndvAbawd
					.getTimelySw()));
			nonFinData.setNonFinDataType("EXTABAWD".toLowerCase(Locale
					.getDefault()).trim());
			nonFinDatas.add(nonFinData);
		if (person.getNonFinDataList() != null) {
			person.getNonFinDataList().addAll(nonFinDatas);
		} else {
			person.setNonFinDataList(nonFinDatas);
		}
		}
	}
	
	/*
	 * This method is used to populate non fin data with details about student
	 * counted or not counted reason
	 */
	public void populateEligibleStudentReason(Person person)
			throws EDBCException {
		ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
		DcEducationCargo education = null;
		// retrive the student details for the person
		Map educationHm = dataBO.getHmDcEducation();

		// A missing education map is treated like a person with no education record.
		if (educationHm != null) {
			education = (DcEducationCargo) educationHm.get(new Long(lIndvId));
		}
		if (education == null)
			return; // no student details exist
		// create a nonfin data element only if the elig stud rsn is not
		// null.
		if (education.getElgStuRsn() != null) {
			NonFinData nonFinData = new NonFinData();
			nonFinData.setNonFinIndvId(education.getIndvId());
			String nonFinDetailRefEdu = null;

			nonFinDetailRefEdu = createNFDetailRef("stureason",
					education.getIndvId()).toLowerCase(Locale.getDefault())
					.trim();
			
			if (nonFinDetailRefEdu != null) {
				nonFinData.setNonFinDetailRef(nonFinDetailRefEdu);
			}
			if (education.getEffBeginDt() != null) {
				nonFinData.setEffectiveBeginDt(education.getEffBeginDt());
			}
			if (education.getEffEndDt() != null) {
				nonFinData.setEffectiveEndDt(education.getEffEndDt());
			}
			if (education.getReportDt() != null) {
				nonFinData.setNonFinReportDt(education.getReportDt());
			}
			if (education.getVerfReceivedDt() != null) {
				nonFinData.setNonFinVerfReceivedDt(education.getVerfReceivedDt());
			}
			if (education.getDiscoveryDt() != null) {
				nonFinData.setNonFinDiscoveryDt(education.getDiscoveryDt());
			}
			nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(education.getTimelySw()));
			nonFinData.setNonFinDataType("stureason"
					.toLowerCase(Locale.getDefault()).trim());
			nonFinDatas.add(nonFinData);
			
	
			// Set after the add, yet it still reaches the listed record, because the list holds
			// the same object reference.
			nonFinData.setVclCode(EnumTypes.EnumVCLCode.V987);
			if(education.getElgStuRsnVrfCd()!=null){
				nonFinData.setNonFinVrfCd(education.getElgStuRsnVrfCd());
			}
			
			if (person.getNonFinDataList() != null) {
				person.getNonFinDataList().addAll(nonFinDatas);
			} else {
				person.setNonFinDataList(nonFinDatas);
			}
		}

	}
	
	/**
	 * This method is used to populate non fin data with details about
	 * Absence verfication
	 * @param person
	 */
	public void populateAbsenceVerfData(Person person)
	{
		ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();
		Map dcIndvHHHm = null;	
		DcIndvHhStatusCargo[] hhCargoList =null;
		DcIndvHhStatusCargo dcIndvHhStatuscargo = null;
		
		dcIndvHHHm = dataBO.getHmDcIndvHhStatus();
		if(dcIndvHHHm != null)
		{		
			hhCargoList = (DcIndvHhStatusCargo[])dcIndvHHHm.get(new Long(lIndvId));		
		}
		if(hhCargoList==null)
		{
			return; //No Absence details exit for the person
		}
		//Populating NonFinData for Absence  veriifcation
		NonFinData absenceNFData = new NonFinData();
		// Only the first household status row is used, so the array must be non-empty. An empty
		// array throws ArrayIndexOutOfBoundsException.
		dcIndvHhStatuscargo = hhCargoList[0];
		absenceNFData.setNonFinIndvId(dcIndvHhStatuscargo.getIndvId());
		String nonFinDetailRefAbsence = null;
		nonFinDetailRefAbsence = createNFDetailRef("tempAbsence",
				dcIndvHhStatuscargo.getIndvId())
				.toLowerCase(Locale.getDefault()).trim();
		
		if (nonFinDetailRefAbsence != null) {
			absenceNFData.setNonFinDetailRef(nonFinDetailRefAbsence);
		}
		
		if (dcIndvHhStatuscargo.getEffBeginDt() != null) {
			// Converted to a plain java.util.Date holding the same millisecond value.
			// Sub-millisecond precision of the Timestamp is dropped.
			java.util.Date eff = new java.util.Date(dcIndvHhStatuscargo
					.getEffBeginDt().getTime());
			absenceNFData.setEffectiveBeginDt(eff);
		}
		if (dcIndvHhStatuscargo.getEffEndDt() != null) {
			java.util.Date eff = new java.util.Date(dcIndvHhStatuscargo
					.getEffEndDt().getTime());
			absenceNFData.setEffectiveEndDt(eff);
		}
		if(dcIndvHhStatuscargo.getVerfReceivedDt() != null)
		{
			java.util.Date eff = new java.util.Date(dcIndvHhStatuscargo
					.getVerfReceivedDt().getTime());
			absenceNFData.setNonFinVerfReceivedDt(eff);
		}
		if(dcIndvHhStatuscargo.getTempAbsentVrfCd() != null)
		{
			absenceNFData.setNonFinVrfCd(dcIndvHhStatuscargo.getTempAbsentVrfCd());
		}
		absenceNFData.setNonFinDataType("TempAbsence".toLowerCase(Locale
				.getDefault()).trim());
		absenceNFData.setVclCode(EnumTypes.EnumVCLCode.V095);
		absenceNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcIndvHhStatuscargo.getTimelySw()));
		if(dcIndvHhStatuscargo.getReportDt() != null)
		{
			java.util.Date eff = new java.util.Date(dcIndvHhStatuscargo
					.getReportDt().getTime());
			absenceNFData.setNonFinReportDt(eff);
		}
		if(dcIndvHhStatuscargo.getDiscoveryDt()!= null)
		{
			java.util.Date eff = new java.util.Date(dcIndvHhStatuscargo
					.getDiscoveryDt().getTime());
			absenceNFData.setNonFinDiscoveryDt(eff);
		}
		nonFinDataList.add(absenceNFData);
		
		if(person.getNonFinDataList()!=null)
		{
			person.getNonFinDataList().addAll(nonFinDataList);
		}
		else
		{
			person.setNonFinDataList(nonFinDataList);
		}
	}
	/*
	 * This method is used to populate non fin data with details about
	 * graduation date
	 */
	public void populateVerficationGraduationDate(Person person) throws EDBCException {
		ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
		DcEducationCargo education = null;
		// retrive the student details for the person
		Map educationHm = dataBO.getHmDcEducation();

		if (educationHm != null) {
			education = (DcEducationCargo) educationHm.get(new Long(lIndvId));
		}
		if (education == null)
			return; // no student details exist
		
		
		// A graduation record is built only when a high school graduation date is present.
		if (education.getHighSchGradDt() != null) {
			NonFinData nonFinData = new NonFinData();
			nonFinData.setNonFinIndvId(education.getIndvId());
			String nonFinDetailRefEdu = null;

			nonFinDetailRefEdu = createNFDetailRef("graduation date",
					education.getIndvId()).toLowerCase(Locale.getDefault())
					.trim();
			
			if (nonFinDetailRefEdu != null) {
				nonFinData.setNonFinDetailRef(nonFinDetailRefEdu);
			}
			if (education.getEffBeginDt() != null) {
				nonFinData.setEffectiveBeginDt(education.getEffBeginDt());
			}
			if (education.getEffEndDt() != null) {
				nonFinData.setEffectiveEndDt(education.getEffEndDt());
			}
			if (education.getReportDt() != null) {
				nonFinData.setNonFinReportDt(education.getReportDt());
			}
			if (education.getVerfReceivedDt() != null) {
				nonFinData.setNonFinVerfReceivedDt(education.getVerfReceivedDt());
			}
			if (education.getDiscoveryDt() != null) {
				nonFinData.setNonFinDiscoveryDt(education.getDiscoveryDt());
			}
			nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(education.getTimelySw()));
			nonFinData.setNonFinDataType("graduation date"
					.toLowerCase(Locale.getDefault()).trim());
			nonFinDatas.add(nonFinData);
			
	
			// As with the student reason, fields set after the add still apply to the listed
			// record.
			nonFinData.setVclCode(EnumTypes.EnumVCLCode.V989);
			if(education.getGrdVrfCd()!=null){
				nonFinData.setNonFinVrfCd(education.getGrdVrfCd());
			}
			
			if (person.getNonFinDataList() != null) {
				person.getNonFinDataList().addAll(nonFinDatas);
			} else {
				person.setNonFinDataList(nonFinDatas);
			}
		}

	}
	
	public Expense populateAdditionalExpVerification(Expense expense,DcAdditionalExpenseDtlsCargo dcAddExpCargo) throws EDBCException {
		expense.setExpenseIndvId(dcAddExpCargo.getIndvId());
		if (dcAddExpCargo.getExpenseTypeCd() != null) {
			// valueOf is case-sensitive and throws IllegalArgumentException when the code names no
			// constant. A null code leaves the expense type unchanged.
			expense.setExpenseType(EnumTypes.EnumExpenseType.valueOf(dcAddExpCargo.getExpenseTypeCd()));
		}
		if (dcAddExpCargo.getStartDate() != null) {
			expense.setExpenseEffBeginDt(dcAddExpCargo.getStartDate());
			
		}
		
		if (dcAddExpCargo.getEndDate() != null) {
			expense.setExpenseEffEndDt(dcAddExpCargo.getEndDate());
		}



		
		String sTypeCd = null;
		
		if (dcAddExpCargo.getExpenseTypeCd() != null) {
			// Lowercased with the default locale. The literal "empty" stands in when there is no
			// type code, so the reference call never receives null here.
			sTypeCd = dcAddExpCargo.getExpenseTypeCd().toLowerCase().trim();	
		}
		else {
			sTypeCd = "empty";
		}
		long seqNum = dcAddExpCargo.getSequenceNumber();
		String deductionDetailRef = null;
		deductionDetailRef = createDeductionDetailRef(sTypeCd, seqNum, expense.getExpenseCategory().toString());
		if (deductionDetailRef != null) {
			expense.setExpenseDetailRef(deductionDetailRef);	
		}	
		if (dcAddExpCargo.getVerification() != null) {
			expense.setExpenseVrfCd(dcAddExpCargo.getVerification());
	    }	
		
		return expense;
	}
	
	public void populateVerficationSNAPWorkRegistation(Person person,Case caseobj) throws EDBCException {
		ArrayList<NonFinData> nonFinDatas = new ArrayList<NonFinData>();
		DcSnapEtServicesCargo dcSnapEtServicesCargo = null;
		DcSnapEtServicesCargo[] arrDcSnapEtServicesCargo = null;
		// retrive the SNAP details for the person
		Map hmDcSnapEtServicesCargo = dataBO.getHmDcSnapEtServices();

		if (hmDcSnapEtServicesCargo != null) {
			arrDcSnapEtServicesCargo = (DcSnapEtServicesCargo[])hmDcSnapEtServicesCargo.get(new Long(lIndvId));
		}
		
		
		// This "signed" record is always added, even when the person has no SNAP E&T rows or the
		// map is null. It carries no timely switch or verification code.
		NonFinData nonFinData1 = new NonFinData();
		nonFinData1.setNonFinIndvId(lIndvId);
			String nonFinDetailRefSnap = null;

			nonFinDetailRefSnap = createNFDetailRef("Snap Work signed",
					lIndvId).toLowerCase(Locale.getDefault())
					.trim();		
			
			if (nonFinDetailRefSnap != null) {
				nonFinData1.setNonFinDetailRef(nonFinDetailRefSnap);
			}
			nonFinData1.setEffectiveBeginDt(DateUtilities.getFirstDayOfMonth(edm));			
			nonFinData1.setNonFinDataType("Snap Work signed"
					.toLowerCase(Locale.getDefault()).trim());
			nonFinData1.setVclCode(EnumTypes.EnumVCLCode.V123);
			nonFinDatas.add(nonFinData1);
			// The signed record is placed on the person's list before the loop, so exemption
			// records follow it.
			if (person.getNonFinDataList() != null) {
				person.getNonFinDataList().addAll(nonFinDatas);
			} else {
				person.setNonFinDataList(nonFinDatas);
			}
				
		
		
		if (arrDcSnapEtServicesCargo != null) {
			for (int i = 0; i < arrDcSnapEtServicesCargo.length; i++) {
				dcSnapEtServicesCargo = arrDcSnapEtServicesCargo[i];
				// Only rows with a non-blank exemption reason produce a record. Whitespace-only
				// reasons are skipped.
				if (null != dcSnapEtServicesCargo.getExemptionRsnCd() && 
						dcSnapEtServicesCargo.getExemptionRsnCd().trim().length() > 0) {
					NonFinData nonFinData = new NonFinData();
					nonFinData.setNonFinIndvId(dcSnapEtServicesCargo.getIndvId());
					String nonFinDetailRefSnapWork = null;
					// Every exemption row for the person passes the same arguments here.
					nonFinDetailRefSnapWork = createNFDetailRef("Snap Work Registration",
							dcSnapEtServicesCargo.getIndvId()).toLowerCase(Locale.getDefault())
							.trim();		
					
					if (nonFinDetailRefSnapWork != null) {
						nonFinData.setNonFinDetailRef(nonFinDetailRefSnapWork);
					}
					if (dcSnapEtServicesCargo.getEffBeginDt() != null) {		
						
						nonFinData
								.setEffectiveBeginDt(dcSnapEtServicesCargo.getEffBeginDt());
					}
					if (dcSnapEtServicesCargo.getEffEndDt() != null) {
						
						nonFinData.setEffectiveEndDt(dcSnapEtServicesCargo.getEffEndDt());
					}
					if (dcSnapEtServicesCargo.getReportDt() != null) {
						
						nonFinData.setNonFinReportDt(dcSnapEtServicesCargo.getReportDt());
					}
					if (dcSnapEtServicesCargo.getVerfReceivedDt() != null) {
						
						nonFinData.setNonFinVerfReceivedDt(dcSnapEtServicesCargo.getVerfReceivedDt());
					}
					if (dcSnapEtServicesCargo.getDiscoveryDt() != null) {
						
						nonFinData.setNonFinDiscoveryDt(dcSnapEtServicesCargo.getDiscoveryDt());
					}
					nonFinData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcSnapEtServicesCargo.getTimelySw()));
					nonFinData.setNonFinDataType("Snap Work Registration"
							.toLowerCase(Locale.getDefault()).trim());
			
					nonFinData.setVclCode(EnumTypes.EnumVCLCode.V122);
					if(dcSnapEtServicesCargo.getExemptionVrfCd()!=null){
						nonFinData.setNonFinVrfCd(dcSnapEtServicesCargo.getExemptionVrfCd());
					}
					
					// add only the new element, earlier ones are already in the person's list
					if (person.getNonFinDataList() != null) {
						person.getNonFinDataList().add(nonFinData);
					} else {
						nonFinDatas.add(nonFinData);
						person.setNonFinDataList(nonFinDatas);
					}
             }
          }
		}

	}
	
}
