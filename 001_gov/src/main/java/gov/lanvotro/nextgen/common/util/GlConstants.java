/*
 * Holds string constants used as keys and fixed values: a session case-number key plus the names
 * that the guideline calculation screens use for collections, cargos and actions. The class is
 * abstract and declares only static fields.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * This class contains constants that are used throughout the application.
 *
 */
public abstract class GlConstants {
    
    /* Constants for Storage in Session */
    public static final String CASE_NUMBER = "CS_CASE_NUMBER";
    
    /**
     * Global constants for Guideline calculation 
     */
    public static final String GL_SEQ_NUMBER = "seqNum";
    /**
     * Each field is a compile-time String constant, so its value is copied into every class that
     * refers to it. A changed value takes effect there only after those classes are recompiled.
     */
    public static final String GL_EDIT = "gledit";
    public static final String GL_ACTION = "glAction";
    public static final String RESULT_COLL = "Results_coll"; 
    public static final String V_CI_CASE_DETAILS_COLL= "vCiCaseIndvDetailsCollection";
	public static final String SEL_PAGES = "SelectedPages";
	public static final String CUSTODY_TYPE = "CustodyType";
	public static final String SUPPORT_TYPE = "SupportType";
    public static final String V_CI_CASE_DETAILS_COLL_HEADER= "vCiCaseIndvDetailsCollectionHeader";
    public static final String STORED_OBJECT = "OBJECT_TO_STORE";
    public static final String GL_WORKER_NAME = "WorkerName";
    public static final String GL_SUPPORT_CALCULATION_CARGO = "glSupportCalculation";
    public static final String GL_MORTGAGE_EXPENSE_COLL = "glMortgageExpense";
    public static final String GL_MORTGAGE_SUMMARY_COLL = "glMortgageSummary";
    public static final String GL_CHILD_BENEFITS_COLL = "glChildBenefits";
    public static final String GL_CHILD_BENEFITS_CARGO = "glChildBenefitsCargo";
    public static final String GL_CHILD_BENEFITS_SUMMARY_COLL = "glChildBenefitsSummary";    
    public static final String GL_SPLIT_CUSTODY_COUNTERCLAIM_COLL = "glSplitCustodyCounterclaim";
    public static final String GL_SPLIT_CUSTODY_COUNTERCLAIM_CARGO = "glSplitCustodyCounterclaimCargo";
    public static final String GL_FINANCIAL_NEEDS_COLL = "glFinancialNeeds";
    public static final String GL_FINANCIAL_NEEDS_CARGO = "glFinancialNeedsCargo";
    /**
     * This value begins with a capital G, unlike most neighbouring values, so any lookup by the
     * literal text must use that exact case.
     */
    public static final String GL_FINANCIAL_NEEDS_SUMMARY_COLL = "GlFinNeedsSummary";
    public static final String GL_MEDICAL_EXPENSE_COLL = "glMedicalExpenses";
    public static final String GL_MEDICAL_EXPENSE_CARGO = "glMedicalExpensesCargo";
    public static final String GL_MEDICAL_EXPENSE_SUMMARY_COLL = "glMedicalExpensesSummary";    
    public static final String GL_CC_TAX_CREDIT_COLL = "glCCTaxCredit";
    /**
     * The value has no Cargo suffix, unlike the other cargo constants, so the text cannot be
     * inferred from the constant name.
     */
    public static final String GL_HEALTH_INSURANCE_CARGO = "glHealthInsurance";
    public static final String GL_HEALTH_INSURANCE_SUMMARY_COLL = "glHealthInsuranceSummary";
    public static final String GL_ADD_FAMILY_COLL = "glAddFamily";
	public static final String GL_ADD_FAMILY_CARGO = "glAddFamilyCargo";
	public static final String GL_ADD_CP_FAMILY_CARGO = "glAddCpFamily";
	public static final String GL_ADD_NCP_FAMILY_CARGO = "glAddNcpFamily";
	public static final String GL_ADD_FAMILY_SUMMARY_COLL = "glAddFamilySummary";
    public static final String GL_MEMBER_INCOME_COLL = "glMemberIncome";
    public static final String GL_MEMBER_INCOME_SUMMARY_COLL = "glMemberIncomeSummary";
    /**
     * The action values are capitalised words, and a comparison with equals is case-sensitive, so
     * 'next' does not equal GL_ACTION_NEXT.
     */
    public static final String GL_ACTION_CANCEL = "Cancel";
    public static final String GL_ACTION_NEXT = "Next";
    public static final String GL_ACTION_PREVIOUS = "Previous";
    public static final String GL_ACTION_PREVIEW = "Preview";
    public static final String GL_ACTION_GENERATE = "Generate";
    public static final String GL_ACTION_SCORE = "Score";
    public static final String GL_INCOME_EQUILIZATION_COLL = "glIncomeEquilizationCollection";
    public static final String GL_SPOUSAL_SUPPORT_COLL = "glSpousalSupportCollection";
    public static final String GL_SPOUSAL_SUPPORT_CARGO = "glSpousalSupportCargo";
    public static final String GL_SHARED_CUSTODY_COLL = "glSharedCustodyCollection";
    public static final String GL_CHILD_CARE_EXPENSE_CARGO = "glChildCareExpenseCargo";
    public static final String GL_CHILD_CARE_EXPENSE_SUMMARY_COLL = "glChildCareExpSummaryCollection";
    public static final String GL_SHARED_CUST_SUMMARY_COLL = "glSharedCustSummaryCollection";    
    /**
     * Every value in this class is distinct. A new constant should use text not already taken,
     * because two names with the same text would address the same entry wherever the values serve
     * as keys.
     */
    public static final String CI_MEMBER_INCOME_EXPENSE_SUMMARY = "ciMemberIncomeExpenseCollection";
    public static final String CI_INCOME_EXPENSE_SUMMARY = "ciIncomeExpenseSummaryCollection";
    /**
     * These values drop the _SW ending of their names; lookups depend on the value text, not on
     * the constant name.
     */
    public static final String GL_NCP_INCOME_SW = "ncpNetIncome";
    public static final String GL_CP_INCOME_SW = "cpNetIncome";
    
    /**
     * These two values end in Coll, unlike the Collection or Summary endings used for the keys
     * above.
     */
    public static final String GL_SUMMARY_COLL = "glSummaryColl";
    public static final String GL_REASON_CD = "glReasonCdColl";

}
