/*
 * Holds string keys used by the DI eligibility code, grouped loosely into eligibility,
 * recertification review, date history and case program fields. Each is a public static final
 * field set from a literal, which makes it a compile-time constant. The compiler copies such
 * constants into every class that uses them, so changing a value means recompiling those classes
 * too.
 */
package gov.lanvotro.nextgen.business.rules.di;

/**
 * Constants used for DIEdd
 */

public class DiEddConstants {

	/**
	 * Most values repeat the field name with a lower-case first letter, but DIReviewDTName keeps
	 * its capitals. Spellings such as "totalHHResoucrceAmt" must match exactly wherever the key is
	 * read.
	 */
	final static public String Disposition = "disposition";
	final static public String Case = "case";
	final static public String DispositionAction = "dispositionAction";
	final static public String Rundate = "rundate";
	final static public String Authedm = "authedm";
	final static public String IncomeLimit = "incomeLimit";
	final static public String TotalHHIncomeAmt = "totalHHIncomeAmt";
	final static public String ResourceLimit = "resourceLimit";
	final static public String TotalHHResoucrceAmt = "totalHHResoucrceAmt";
	final static public String BenefitStatusCd = "benefitStatusCd";
	final static public String CaseNum = "caseNum";
	/**
	 * EdgNum ("edgNum") and the later Edgnum ("edgnum") differ only in case, and equals or a
	 * HashMap lookup treats them as separate keys.
	 */
	final static public String EdgNum = "edgNum";
	final static public String EstimatedEligEndDt = "estimatedEligEndDt";
	final static public String RequestDt = "requestDt";
	final static public String ProgramCd = "programCd";
	final static public String AlternatePgmCd = "alternatePgmCd";
	final static public String TypeOfAssistanceCd = "typeOfAssistanceCd";
	final static public String EligibilityBeginDt = "eligibilityBeginDt";
	final static public String EdbcRunDt = "edbcRunDt";
	final static public String CgStatusCd = "cgStatusCd";
	final static public String ActivityTypeCd = "activityTypeCd";
	final static public String PriorMedicalCd = "priorMedicalCd";
	final static public String PriorMaSeqNum = "priorMaSeqNum";
	final static public String EffectiveBeginDt = "effectiveBeginDt";
	final static public String EffectiveEndDt = "effectiveEndDt";
	final static public String PaymentBeginDt = "paymentBeginDt";
	final static public String PaymentEndDt = "paymentEndDt";
	final static public String EligibilityEndDt = "eligibilityEndDt";
	final static public String CmaGroupNum = "cmaGroupNum";
	final static public String CertBegDt = "certBegDt";
	final static public String Edg_individuals = "edg_individuals";
	/**
	 * Authedm, Authedms and AuthEDMs hold three different strings, so one cannot stand in for
	 * another.
	 */
	final static public String AuthEDMs = "authEDMs";
	final static public String Edg_recerts = "edg_recerts";
	final static public String Individuals = "individuals";
	final static public String Diconstants = "diconstants";
	final static public String DIReviewDTName = "DIReviewDTName";
	final static public String Authedms = "authedms";
	final static public String SpecialReviewDate = "specialReviewDate";
	final static public String Edg_recert = "edg_recert";
	final static public String RecertReviewSeqNum = "recertReviewSeqNum";
	//DateHistory Constants
	final static public String HistorySeq = "historySeq";
	/**
	 * EffBeginDt and EffEndDt hold shorter strings than EffectiveBeginDt and EffectiveEndDt, so
	 * the two pairs name different keys.
	 */
	final static public String HistNavInd = "histNavInd";
	final static public String EffBeginDt = "effBeginDt";
	final static public String EffEndDt = "effEndDt";

	final static public String RecertReviewAppFileDt = "recertReviewAppFileDt";
	final static public String ReviewPendingCd = "reviewPendingCd";
	final static public String RecertReviewDueDt = "recertReviewDueDt";
	final static public String RecertReviewStartDt = "recertReviewStartDt";
	final static public String RecertReviewCompDt = "recertReviewCompDt";
	final static public String RecertReviewTimelySw = "recertReviewTimelySw";
	final static public String OverrideInd = "overrideInd";
	final static public String AppointmentSchedSw = "appointmentSchedSw";
	final static public String Form1830PrintDt = "form1830PrintDt";
	final static public String TempDataSource = "tempDataSource";
	final static public String Db = "db";
	final static public String Edgnum = "edgnum";
	final static public String TempUpdateDB = "tempUpdateDB";
	final static public String Newrecertlist = "newrecertlist";
	final static public String UniqueTransId = "uniqueTransId";
	/**
	 * ProgCd ("progCd") differs from ProgramCd ("programCd"), and PriorMedicaidCd
	 * ("priorMedicaidCd") differs from PriorMedicalCd ("priorMedicalCd"), so each pair names two
	 * separate keys.
	 */
	final static public String Case_program = "case_program";
	final static public String PriorMedicaidCd = "priorMedicaidCd";
	final static public String ProgCd = "progCd";
	final static public String ConversionDt = "conversionDt";
	/**
	 * ProgStatuscd keeps a lower-case "cd" in both its name and its value, unlike the "Cd" in
	 * ProgCd, so its spelling must be copied exactly.
	 */
	final static public String ProgStatuscd = "progStatuscd";
	final static public String ProgStatusDt = "progStatusDt";
	final static public String ProgRescindDt = "progRescindDt";
	final static public String ProgRescindCd = "progRescindCd";
	final static public String ChipReferralSw = "chipReferralSw";
	final static public String ExpeditedSw = "expeditedSw";
	final static public String ReapplicationDt = "reapplicationDt";
	final static public String ChipAppNum = "chipAppNum";
	final static public String WithdrawDt = "withdrawDt";
	final static public String WithdrawSw = "withdrawSw";
	final static public String NotInDB = "notInDB";

}
