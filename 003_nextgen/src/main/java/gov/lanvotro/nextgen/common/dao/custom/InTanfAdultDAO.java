/*
 * Builds and runs native SQL around the IN_TANF_ADULT table, one reporting period at a time. One
 * method removes a month's rows. One assembles a wide per-adult row for a payment window from
 * eligibility, demographic, income, payment and sanction tables. One reads a month's IN_TANF_ADULT
 * rows back with added counts, flags and participation hours. Each method takes an SQLCommand from
 * the inherited getSqlCommandForUpdate and calls execute; both reads copy every returned row map
 * into a new InTANFAdultCustomCargo through ObjectPopulator and a CargoPropertyMapper. No instance
 * state is kept, so the dates and the month arrive on every call.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InTANFAdultCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTanfAdultGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Adds three hand-written statements to the generated DAO it extends and declares no fields, so
 * one call never depends on another through this class; creating and running commands is left to
 * the inherited getSqlCommandForUpdate.
 */
public class InTanfAdultDAO extends InTanfAdultGenDAO {

    /**
     * Deletes every IN_TANF_ADULT row whose REPORT_MONTH_YEAR equals repmonyr by writing the
     * number straight into the statement text, so the parameter list handed over is empty; for
     * repmonyr 42 the text ends in REPORT_MONTH_YEAR = 42. Unlike the two reads, it does not catch
     * CheckedApplicationException, so whatever execute throws reaches the caller unchanged. Rows
     * removed here also vanish from findAllAdultStagingRecords for that month, since that read
     * selects by report_month_year alone.
     */
    public InTANFAdultCustomCargo deleteFromAdult(int maxRows,  int repmonyr) throws Exception {

        // get the command
        SQLCommand command = getSqlCommandForUpdate("DELETE FROM IN_TANF_ADULT WHERE REPORT_MONTH_YEAR = " + repmonyr, new ArrayList<Object>());
        // no cargo to return
        command.execute();
        // Always null, whatever execute returned, so a caller cannot learn from this method how
        // many rows were removed.
        return null;
    }

    /**
     * Runs one large query for the window paymentBeginDate to paymentEndDate and returns one cargo
     * per result row, ordered by case number then individual id. Driving rows are ED_ELIGIBILITY
     * records whose payment period overlaps the window, with PROGRAM_CD 'TF',
     * TYPE_OF_ASSISTANCE_CD 'TP01', CURRENT_ELIG_IND 'A', DELETE_SW 'N' and CG_STATUS_CD 'AP',
     * 'TN' or 'DN'. EDIE is outer-joined, but the WHERE demands a non-null EDIE.INDV_ID with part
     * status 'DA', 'ET', 'IT', 'OI' or 'XT', so only records with such an individual row survive.
     * Every other column comes from LEFT OUTER JOINs and is null, or 0 under NVL, when nothing
     * matches.
     */
    public InTANFAdultCustomCargo[] findAllAdultRecordsForTANFStaging(int maxRows,  Timestamp paymentBeginDate, Timestamp paymentEndDate) throws Exception {

        // Stays null until the final array is built; if anything throws first, the exception
        // leaves the method and nothing is returned.
        InTANFAdultCustomCargo[]                colrows = null;

        // The try spans building the text, running it and mapping the rows; only
        // CheckedApplicationException is caught and rethrown unchecked, and any other exception
        // leaves through the declared throws Exception.
        try {


            // Nearly every date test below is an overlap check: the record's start, truncated to
            // the day, must be on or before paymentEndDate, and its end must be null or on or
            // after paymentBeginDate. For a window from day 1 to day 30, a record running from day
            // -10 to day 5 passes, an open-ended record starting on day 30 passes, and one that
            // ended the day before the window fails. Payments, child-support income, WC_SANCTION
            // dates and TC_TRANSACTIONS instead need their own date between the two window dates
            // inclusive. Each window date is spliced in through
            // DateFormatter.getDateForWhereClauseAnsi wrapped in TO_CHAR(...,'DD-Mon-YYYY').
            StringBuffer sql = new StringBuffer(
                "SELECT DISTINCT EDE.CASE_NUM "
                + ", EDIE.INDV_ID "
                + ", EDIE.PART_STATUS_CD "
                + ", FAMILYAFF2.PARENT_ID "
                + ", NVL(SSC.SANCTIONSTATUSCOUNT,0) SANCTIONSTATUSCOUNT"
                + ", DI.DOB_DT "
                + ", DI.SSN "
                + ", DI.ETHNICITY_CD "
                + ", DI.RACE_CD "
                + ", DISR.SECONDARY_RACE_CD "
                + ", DI.GENDER_CD AS GENDER_CODE "
                + ", DUIVAC.UNEARNED_INCOME_TYPE_CD "
                + ", DI.MARITAL_STATUS AS MARITAL_STATUS_CODE"
                + ", DCEDU.EDUCATION_LEVEL_CD AS EDUCATION_LEVEL_CODE "
                + ", DCEDU.ENROLLMENT_STS_CD AS ENROLLMENT_STATUS_CD "
                + ", DCDEMO.CITIZENSHIP_CD "
                + ", DCIAL.IMMIGRATION_STATUS_CD "
                + ", (SELECT DISTINCT FIRST_VALUE(DCREL.RELATIONSHIP_TYPE_CD) OVER (ORDER BY DCREL.EFF_BEGIN_DT DESC) AS REL_TO_HOH FROM DC_RELATIONSHIPS DCREL WHERE DCREL.REF_INDV_ID = "
                + "( SELECT DISTINCT FIRST_VALUE(DCCI.INDV_ID) OVER (ORDER BY HOH_BEGIN_DT DESC) AS INDV_ID FROM "
                + "DC_HEAD_OF_HOUSEHOLD DCCI "
                + "WHERE DCCI.CASE_NUM =EDIE.CASE_NUM "
                + "AND TRUNC(DCCI.HOH_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (DCCI.HOH_END_DT IS NULL "
                + "OR TRUNC(DCCI.HOH_END_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY')) ) "
                + "AND DCREL.INDV_ID =DI.INDV_ID "
                + "AND TRUNC(DCREL.EFF_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (DCREL.EFF_END_DT IS NULL "
                + "OR TRUNC(DCREL.EFF_END_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY')) ) REL_TO_HOH "
                + ", HOH.INDV_ID AS HOH_ID "
                + ", DCPF.TERMINATION_DT "
                + ", DCPF.DELIVERY_DT , DCP.DUE_DT "
                + ", TCCLK.STATE_CLOCK_CNTR "
                + ", TCCLK.FEDERRAL_CLOCK_CNTR FEDERAL_CLOCK_CNTR "
                + ", DI.DEATH_DT "
                + ", NVL(ISPARENTREL.HASPARENTALRELN,0) HASPARENTALRELN "
                + ", WCACT.ACTIVITY_CD "
                + ", NVL(EIBUD01.SELF_INCOME,0) AS EARNED_INCOME_AMT "
                + ", NVL(DEB.EITCAMNT,0) AS EARNED_INCOME_TAX_CREDIT_AMT"
                + ", NVL(UIBUD01.SS_INCOME,0) AS SOCIAL_SECURITY_AMT "
                + ", NVL(UIBUD02.SSI_INCOME,0) AS SSI_AMT "
                + ", NVL(UIBUD03.WC_INCOME,0) AS WORKERS_COMP_AMT "
                + ", NVL(UIBUD04.OTHER_INCOME,0) AS OTHER_UNERN_INC_AMT "
                + ", NVL(SD1.PUBLIC_HOUSING_SW_YES_CNT,0) AS PUBLIC_HOUSING_CNT "
                + ", NVL(RENT_SUBSIDY_SW_YES_CNT,0) AS RENT_SUBS_CNT "
                + ", NVL(DCPINFO.AID_REQUEST_SW_COUNT,0) AS AID_REQUEST_SW_COUNT "
                + ", NVL(ACSUPP.ANTICIPATEDAMT,0) AS ANTICIPATEDAMT"
                + ", NVL(TANFCHILDCARE.ISSUEDAMT,0) AS TCHILDCAREAMT "
                + ", NVL(TRANSPORT.ISSUEDAMT,0) AS TRANSPORTAMT "
                + ", NVL(TRANSSERV.ISSUEDAMT,0) AS TRANSSERVAMT "
                + ", NVL(OTHER.ISSUEDAMT,0) AS OTHERAMT "
                + ", NVL (WORCREQSANC.WORCREQSANCCNT,0) WORCREQSANCCNT "
                + ", NVL (EMPTRAININGSANC.EMPTRAININGSANCCNT,0) EMPTRAININGSANCCNT "
                + ", NVL (FAMSANCADULTNODIPLOMA.FAMSANCADULTNODIPLOMACNT,0) FAMSANCADULTNODIPLOMACNT, "
                + "NVL (SANCTEENPARENTNOTATTN.SANCTEENPARENTNOTATTNCNT,0) SANCTEENPARENTNOTATTNCNT, "
                + "NVL (FHPWORC.FHPCOUNT,0) FHPCOUNT "
                + ", BITANFDTL.ISSUANCEAMT "
                + ", BITANFDTL.RECOUPMENTAMT "
                + ", TCTRANS.EXEMPTION_SW "
                + ", TCTRANS.EXTENDED_SW "
                + ", TCTRANS.EXTENSION_RSN_CD "
                + ", NVL(COOP.COOPWITHCHILDSUPP,0) COOPWITHCHILDSUPP "
                + ", NVL(NONCOOP.NONCOOPWITHCHILDSUPP,0) NONCOOPWITHCHILDSUPP "
                + "FROM ED_ELIGIBILITY EDE "
                + "LEFT OUTER JOIN ED_INDV_ELIGIBILITY EDIE "
                + "ON ( EDE.CASE_NUM = EDIE.CASE_NUM "
                + "AND EDE.EDG_TRACE_ID = EDIE.EDG_TRACE_ID) "
                + "LEFT OUTER JOIN DC_INDV DI "
                + "ON (EDIE.INDV_ID = DI.INDV_ID "
                + "AND DI.INACTIVE_IND ='N') "
                + "LEFT OUTER JOIN "

                + "(SELECT DCR.INDV_ID PARENT_ID "
                + "FROM ED_ELIGIBILITY EE, "
                + "ED_INDV_ELIGIBILITY EIE "
                + "JOIN DC_RELATIONSHIPS DCR "
                + "ON DCR.REF_INDV_ID            = EIE.INDV_ID "
                + "AND DCR.RELATIONSHIP_TYPE_CD='PA' "
                + "AND TRUNC(DCR.EFF_BEGIN_DT)   <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (DCR.EFF_END_DT           IS NULL "
                + "OR TRUNC(DCR.EFF_END_DT)      >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') ) "
                + "JOIN ED_ELIG_NOTICE_REASONS EENR "
                + "ON EIE.EDG_TRACE_ID = EENR.EDG_TRACE_ID "
                + "AND EIE.CASE_NUM    = EENR.CASE_NUM "
                + "WHERE EE.CASE_NUM   = EIE.CASE_NUM "
                + "AND EE.EDG_TRACE_ID = EIE.EDG_TRACE_ID "
                + "AND TRUNC(EE.PAYMENT_BEG_DT)    <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (EE.PAYMENT_END_DT          IS NULL "
                + "OR TRUNC(EE.PAYMENT_END_DT)     >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY')) "
                + "AND EE.PROGRAM_CD                ='TF' "
                + "AND EE.TYPE_OF_ASSISTANCE_CD     ='TP01' "
                + "AND EE.CURRENT_ELIG_IND = 'A' "
                + "AND EE.DELETE_SW        = 'N' "
                + "AND EE.CG_STATUS_CD     = 'AP' "
                + "AND ( PART_STATUS_CD = 'EC' "
                + "OR (    PART_STATUS_CD ='DC' "
                + "AND (EENR.FAILURE_REASON_CODE LIKE '%ED0420%' "
                + "OR EENR.FAILURE_REASON_CODE LIKE '%ED0425%'))) "
                + "GROUP BY DCR.INDV_ID "
                + ") FAMILYAFF2 "
                + "ON EDIE.INDV_ID = FAMILYAFF2.PARENT_ID "

                  // sanction status count per eligibility trace
                + "LEFT OUTER JOIN "
                + "(SELECT CASE_NUM, EDG_TRACE_ID , COUNT(*) SANCTIONSTATUSCOUNT "
                + "FROM ED_ELIG_NOTICE_REASONS EENR "
                + "WHERE EENR.FAILURE_REASON_CODE LIKE '%ED0420%' OR EENR.FAILURE_REASON_CODE LIKE '%ED0425%' "
                + "GROUP BY CASE_NUM, EDG_TRACE_ID "
                + ") SSC "
                + "ON SSC.CASE_NUM =EDIE.CASE_NUM "
                + "AND SSC.EDG_TRACE_ID = EDIE.EDG_TRACE_ID "

                + "LEFT OUTER JOIN DC_INDV_SECONDARY_RACE DISR "
                + "ON (DI.INDV_ID = DISR.INDV_ID "
                + "AND DI.INACTIVE_IND ='N') "

                + "LEFT OUTER JOIN "
                + "(SELECT DUIB.INDV_ID, DUI.UNEARNED_INCOME_TYPE_CD "
                + "FROM DC_UNEARNED_INCOME_BUDGET DUIB, "
                + "DC_UNEARNED_INCOME DUI "
                + "WHERE DUI.UNEARNED_INCOME_TYPE_CD IN ('VAC','VAA','VADB','VAD','VAP','WC') "
                + "AND DUI.UNEARNED_SEQ_NUM              = DUIB.UNEARNED_SEQ_NUM "
                + "AND DUIB.CASH_BUDGET_AMT              > 0 "
                + "AND TRUNC(DUIB.BUDGET_BEGIN_DT)      <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (DUIB.BUDGET_END_DT              IS NULL "
                + "OR TRUNC(DUIB.BUDGET_END_DT)         >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') ) )DUIVAC "
                + "ON DUIVAC.INDV_ID=DI.INDV_ID "

                + "LEFT OUTER JOIN "
                + "(SELECT INDV_ID, EDUCATION_LEVEL_CD, ENROLLMENT_STS_CD FROM "
                + "(SELECT INDV_ID , "
                + "EDUCATION_LEVEL_CD, "
                + "ENROLLMENT_STS_CD, "
                + "EFF_BEGIN_DT , RANK() OVER (PARTITION BY INDV_ID ORDER BY EFF_BEGIN_DT DESC) MAX_SAL "
                + "FROM DC_EDUCATION "
                + "WHERE (TRUNC(EFF_BEGIN_DT)     <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (TRUNC(EFF_END_DT)           >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') " + "OR EFF_END_DT IS NULL))) "
                + "WHERE MAX_SAL = 1 "
                + ") DCEDU "
                + "ON DI.INDV_ID= DCEDU.INDV_ID "

                + "LEFT OUTER JOIN "
                + "(SELECT INDV_ID , MARITAL_STATUS_CD, CITIZENSHIP_CD FROM "
                + "(SELECT INDV_ID , MARITAL_STATUS_CD, CITIZENSHIP_CD , EFF_BEGIN_DT , RANK() OVER (PARTITION BY INDV_ID ORDER BY EFF_BEGIN_DT DESC) MAX_SAL "
                + "FROM DC_DEMOGRAPHICS "
                + "WHERE (TRUNC(EFF_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND ( TRUNC(EFF_END_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') " + "OR EFF_END_DT IS NULL)) ) "
                + "WHERE MAX_SAL = 1 "
                + ") DCDEMO "
                + "ON DI.INDV_ID = DCDEMO.INDV_ID "

                + "LEFT OUTER JOIN DC_HEAD_OF_HOUSEHOLD HOH "
                + "ON (EDE.CASE_NUM = HOH.CASE_NUM "
                + "AND TRUNC(HOH.HOH_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "

                + "AND (TRUNC(HOH.HOH_END_DT)         IS NULL "
                + "OR HOH.HOH_END_DT                  >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY')) ) "

                + "LEFT OUTER JOIN DC_PREG_FETUSES DCPF "
                + "ON EDIE.INDV_ID = DCPF.INDV_ID AND ((TRUNC(DCPF.DELIVERY_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') AND DCPF.TERMINATION_DT IS NULL) OR (DCPF.DELIVERY_DT IS NULL AND TRUNC(DCPF.TERMINATION_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') )  )"

                + "LEFT OUTER JOIN DC_PREGNANCIES DCP "
                + "ON (EDIE.INDV_ID = DCP.INDV_ID "
                + "AND TRUNC(DCP.EFF_BEGIN_DT)  <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (DCP.EFF_END_DT                IS NULL "
                + "OR TRUNC(DCP.EFF_END_DT)           >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY')) "
                + "AND TRUNC(DCP.DUE_DT)              >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY')) "

                + "LEFT OUTER JOIN "
                + "(SELECT INDV_ID, IMMIGRATION_STATUS_CD FROM "
                + "(SELECT INDV_ID , IMMIGRATION_STATUS_CD, EFF_BEGIN_DT , RANK() OVER (PARTITION BY INDV_ID ORDER BY EFF_BEGIN_DT DESC) MAX_SAL "
                + "FROM DC_INDIVIDUAL_ALIEN "
                + "WHERE (TRUNC(EFF_BEGIN_DT)     <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (TRUNC(EFF_END_DT)        >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') " + "OR EFF_END_DT IS NULL)) ) "
                + "WHERE MAX_SAL = 1 "
                + ") DCIAL "
                + "ON EDIE.INDV_ID = DCIAL.INDV_ID "

                + "LEFT OUTER JOIN TC_CLOCK_DETAILS TCCLK "
                + "ON (EDIE.INDV_ID = TCCLK.INDV_ID ) "

                + "LEFT OUTER JOIN "
                + "(SELECT INDV_ID, COUNT(*) HASPARENTALRELN "
                + "FROM DC_RELATIONSHIPS DCR "
                + "WHERE DCR.RELATIONSHIP_TYPE_CD='PA' "

                + "AND TRUNC(DCR.EFF_BEGIN_DT)   <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (TRUNC(DCR.EFF_END_DT)    IS NULL "
                + "OR DCR.EFF_END_DT             >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') ) "
                + "GROUP BY INDV_ID "
                + ") ISPARENTREL "
                + "ON ISPARENTREL.INDV_ID =EDIE.INDV_ID "
                + "LEFT OUTER JOIN WC_ACTIVITY_ASSIGNMENT WCACT "
                + "ON (EDIE.INDV_ID = WCACT.INDV_ID "
                + "AND WCACT.ACTIVITY_CD ='NIH' "
                + "AND TRUNC(WCACT.ACTIVITY_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (WCACT.ACTIVITY_END_DT IS NULL "
                + "OR TRUNC(WCACT.ACTIVITY_END_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY'))) "

                + "LEFT OUTER JOIN "
                + "(SELECT INDV_ID, SUM(SELF_INCOME) SELF_INCOME "
                + "FROM (SELECT DCSEIB.INDV_ID INDV_ID, "
                + "SUM(CASH_BUDGET_AMT ) SELF_INCOME "
                + "FROM DC_SELF_EMP_INCOME_BUDGET DCSEIB "
                + "WHERE TRUNC(DCSEIB.BUDGET_BEGIN_DT)      <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (DCSEIB.BUDGET_END_DT IS NULL "
                + "OR TRUNC(DCSEIB.BUDGET_END_DT)        >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') ) "
                + "GROUP BY DCSEIB.INDV_ID "
                + "UNION ALL "
                + "SELECT DCSEIB.INDV_ID INDV_ID, "
                + "SUM(CASH_BUDGET_AMT ) SELF_INCOME "
                + "FROM DC_EMPLOYMENT_BUDGET DCSEIB "
                + "WHERE TRUNC(DCSEIB.BUDGET_BEGIN_DT)      <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (DCSEIB.BUDGET_END_DT IS NULL "
                + "OR TRUNC(DCSEIB.BUDGET_END_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') ) "
                + "GROUP BY DCSEIB.INDV_ID ) "
                + "GROUP BY INDV_ID ) EIBUD01 "
                + "ON EDIE.INDV_ID = EIBUD01.INDV_ID "

                + "LEFT OUTER JOIN "
                + "(SELECT DE.INDV_ID, SUM(DEB.CASH_BUDGET_AMT) EITCAMNT "
                + "FROM DC_EMPLOYMENT DE, "
                + "DC_EMPLOYMENT_BUDGET DEB "
                + "WHERE TRUNC(DE.EFF_BEGIN_DT)       <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (DE.EFF_END_DT IS NULL "
                + "OR TRUNC(DE.EFF_END_DT)            >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') ) "
                + "AND EARNED_INCOME_TYPE_CD=          'EI' "
                + "AND DE.EMP_SEQ_NUM                  =DEB.EMP_SEQ_NUM "
                + "AND TRUNC(DEB.BUDGET_BEGIN_DT)    <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (DEB.BUDGET_END_DT IS NULL "
                + "OR TRUNC(DEB.BUDGET_END_DT)       >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY')) "
                + "GROUP BY DE.INDV_ID "
                + ") DEB "
                + "ON DEB.INDV_ID = EDIE.INDV_ID "


                + "LEFT OUTER JOIN "
                + "(SELECT DUIB.INDV_ID, SUM(DUIB.CASH_BUDGET_AMT) SS_INCOME "
                + "FROM DC_UNEARNED_INCOME_BUDGET DUIB, "
                + "DC_UNEARNED_INCOME DUI "

                + "WHERE DUI.UNEARNED_INCOME_TYPE_CD IN ('SSR', 'SSS', 'SSD', 'SSW') "

                + "AND DUI.UNEARNED_SEQ_NUM              = DUIB.UNEARNED_SEQ_NUM "

                + "AND TRUNC(DUIB.BUDGET_BEGIN_DT)      <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (DUIB.BUDGET_END_DT              IS NULL "
                + "OR TRUNC(DUIB.BUDGET_END_DT)         >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY')) "
                + "GROUP BY DUIB.INDV_ID ) UIBUD01 "
                + "ON EDIE.INDV_ID = UIBUD01.INDV_ID "

                + "LEFT OUTER JOIN "
                + "(SELECT DUIB.INDV_ID, SUM(DUIB.CASH_BUDGET_AMT) SSI_INCOME "
                + "FROM DC_UNEARNED_INCOME_BUDGET DUIB, "
                + "DC_UNEARNED_INCOME DUI "

                + "WHERE DUI.UNEARNED_INCOME_TYPE_CD IN ('SI') "

                + "AND DUI.UNEARNED_SEQ_NUM              = DUIB.UNEARNED_SEQ_NUM "

                + "AND TRUNC(DUIB.BUDGET_BEGIN_DT)      <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (DUIB.BUDGET_END_DT              IS NULL "
                + "OR TRUNC(DUIB.BUDGET_END_DT)         >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') ) "
                + "GROUP BY DUIB.INDV_ID ) UIBUD02 "
                + "ON EDIE.INDV_ID = UIBUD02.INDV_ID "


                + "LEFT OUTER JOIN "
                + "(SELECT DUIB.INDV_ID, SUM(DUIB.CASH_BUDGET_AMT) WC_INCOME "
                + "FROM DC_UNEARNED_INCOME_BUDGET DUIB, "
                + "DC_UNEARNED_INCOME DUI "

                + "WHERE DUI.UNEARNED_INCOME_TYPE_CD IN ('WC') "

                + "AND DUI.UNEARNED_SEQ_NUM              = DUIB.UNEARNED_SEQ_NUM "

                + "AND TRUNC(DUIB.BUDGET_BEGIN_DT)      <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (DUIB.BUDGET_END_DT              IS NULL "
                + "OR TRUNC(DUIB.BUDGET_END_DT)         >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') ) "
                + "GROUP BY DUIB.INDV_ID ) UIBUD03 "
                + "ON EDIE.INDV_ID = UIBUD03.INDV_ID "


                + "LEFT OUTER JOIN "
                + "(SELECT DUIB.INDV_ID, SUM(DUIB.CASH_BUDGET_AMT) OTHER_INCOME "
                + "FROM DC_UNEARNED_INCOME_BUDGET DUIB, "
                + "DC_UNEARNED_INCOME DUI "

                + "WHERE DUI.UNEARNED_INCOME_TYPE_CD NOT IN ('SSR', 'SSS', 'SSD', 'SSW', 'SI', 'WC', 'AL', 'CSA', 'CSC', 'CSLS') "

                + "AND DUI.UNEARNED_SEQ_NUM              = DUIB.UNEARNED_SEQ_NUM "

                + "AND TRUNC(DUIB.BUDGET_BEGIN_DT)      <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (DUIB.BUDGET_END_DT              IS NULL "
                + "OR TRUNC(DUIB.BUDGET_END_DT)         >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') ) "
                + "GROUP BY DUIB.INDV_ID ) UIBUD04 "
                + "ON EDIE.INDV_ID = UIBUD04.INDV_ID "

                + "LEFT OUTER JOIN "
                + "(SELECT INDV_ID, COUNT(PUBLIC_HOUSING_SW) PUBLIC_HOUSING_SW_YES_CNT FROM "
                + "(SELECT INDV_ID, PUBLIC_HOUSING_SW FROM "
                + "(SELECT INDV_ID , PUBLIC_HOUSING_SW, EFF_BEGIN_DT , RANK() OVER (PARTITION BY INDV_ID ORDER BY EFF_BEGIN_DT DESC) MAX_SAL "
                + "FROM DC_SHELTER_DEDUCTIONS "

                + "WHERE (TRUNC(EFF_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (TRUNC(EFF_END_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') " + "OR EFF_END_DT IS NULL)) ) "

                + "WHERE MAX_SAL = 1 "
                + "AND PUBLIC_HOUSING_SW='Y' ) "
                + "GROUP BY INDV_ID "
                + ") SD1 ON (EDIE.INDV_ID = SD1.INDV_ID) "

                + "LEFT OUTER JOIN "
                + "(SELECT INDV_ID, COUNT(RENT_SUBSIDY_SW) RENT_SUBSIDY_SW_YES_CNT FROM "
                + "(SELECT INDV_ID, RENT_SUBSIDY_SW FROM "
                + "(SELECT INDV_ID , RENT_SUBSIDY_SW, EFF_BEGIN_DT , RANK() OVER (PARTITION BY INDV_ID ORDER BY EFF_BEGIN_DT DESC) MAX_SAL "
                + "FROM DC_SHELTER_DEDUCTIONS "

                + "WHERE (TRUNC(EFF_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "

                + "AND (TRUNC(EFF_END_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') " + "OR EFF_END_DT IS NULL)) ) "
                + "WHERE MAX_SAL = 1 "
                + "AND RENT_SUBSIDY_SW='Y' ) "
                + "GROUP BY INDV_ID "
                + ") SD2 ON (EDIE.INDV_ID = SD2.INDV_ID) "


                + "LEFT OUTER JOIN "
                + "(SELECT DCPI.INDV_ID, "
                + "COUNT(*) AS AID_REQUEST_SW_COUNT "
                + "FROM DC_CASE_PROGRAM DCP, "
                + "DC_CASE_PROGRAM_INDV DCPI "
                + "WHERE DCP.CASE_NUM                       = DCPI.CASE_NUM "
                + "AND DCP.PROG_CD                          ='MA' "
                + "AND DCP.PROG_STATUS_CD                   ='AP' "
                + "AND DCPI.AID_REQUEST_SW                  ='Y' "
                + "AND DCPI.PROG_CD                         ='MA' "
                + "AND TRUNC(DCP.EFF_BEGIN_DT)             <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (DCP.EFF_END_DT                     IS NULL "
                + "OR TRUNC(DCP.EFF_END_DT)                >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') ) "
                + "AND TRUNC(DCPI.EFF_BEGIN_DT)            <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (DCPI.EFF_END_DT                    IS NULL "
                + "OR TRUNC(DCPI.EFF_END_DT)               >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY')) "
                + "GROUP BY DCPI.INDV_ID "
                + ") DCPINFO "
                + "ON DCPINFO.INDV_ID = EDIE.INDV_ID "


                + "LEFT OUTER JOIN "
                + "(SELECT INDV_ID, SUM(ANTICIPATED_AMT) ANTICIPATEDAMT FROM IN_RCV_CHILD_SUP_PMNT "
                + "WHERE TRUNC(INCOME_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') "
                + "AND TRUNC(INCOME_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "GROUP BY INDV_ID "
                + ")ACSUPP ON ACSUPP.INDV_ID =EDIE.INDV_ID "

                + "LEFT OUTER JOIN "

                + "(SELECT INDV_ID, CASE_NUM , SUM(ISSUEDAMT) ISSUEDAMT FROM "
                + "(SELECT BIWP.INDV_ID, CASE_NUM , "
                + "SUM(BIWP.ISSUANCE_AMT) ISSUEDAMT "

                + "FROM BI_WARRANT_PAYMENT_DETAIL BIWP, "
                + "BI_WARRANT_DETAIL BWD "
                + "WHERE BIWP.WARRANT_LINK_NUM = BWD.WARRANT_LINK_NUM "
                + "AND BWD.STATUS_CD IN ('AK') "
                + "AND BIWP.PAYMENT_TYPE ='CH' "
                + "AND TRUNC(BIWP.PAYMENT_BEGIN_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') "
                + "AND TRUNC(BIWP.PAYMENT_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND BWD.CONVERSION_SW ='N' "
                + "AND BIWP.PROGRAM_CD ='TF' "
                + "AND BIWP.TYPE_OF_ASSISTANCE_CD='TP01' "
                + "GROUP BY BIWP.INDV_ID, BIWP.CASE_NUM ) "
                + "GROUP BY INDV_ID, CASE_NUM ) TANFCHILDCARE ON TANFCHILDCARE.INDV_ID =EDIE.INDV_ID AND TANFCHILDCARE.CASE_NUM =EDE.CASE_NUM "

                + "LEFT OUTER JOIN "

                + "(SELECT INDV_ID, CASE_NUM, SUM(ISSUEDAMT) ISSUEDAMT "
                + "FROM "
                + "(SELECT INDV_ID, CASE_NUM, SUM(ISSUANCE_AMT) ISSUEDAMT FROM BI_TANF_DETAIL "
                + "WHERE STATUS_CD IN ('AK') "
                + "AND SS_CATEGORY IN ('JSS') "
                + "AND TRUNC(PAYMENT_BEGIN_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') "
                + "AND TRUNC(PAYMENT_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "

                + "AND CONVERSION_SW ='N' "
                + "AND PROGRAM_CD ='TF' "
                + "AND TYPE_OF_ASSISTANCE_CD='TP01' "
                + "GROUP BY INDV_ID, CASE_NUM "
                + "UNION ALL "
                + "SELECT BIWP.INDV_ID, CASE_NUM, SUM(BIWP.ISSUANCE_AMT) ISSUEDAMT "
                + "FROM BI_WARRANT_PAYMENT_DETAIL BIWP, BI_WARRANT_DETAIL BWD "
                + "WHERE BIWP.WARRANT_LINK_NUM = BWD.WARRANT_LINK_NUM "
                + "AND BWD.STATUS_CD IN ('AK') "
                + "AND BIWP.SS_CATEGORY IN ('JSS') "
                + "AND TRUNC(BIWP.PAYMENT_BEGIN_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') "
                + "AND TRUNC(BIWP.PAYMENT_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND BIWP.CONVERSION_SW ='N' "
                + "AND BWD.CONVERSION_SW ='N' "
                + "AND BIWP.PROGRAM_CD ='TF' "
                + "AND BIWP.TYPE_OF_ASSISTANCE_CD='TP01' "
                + "GROUP BY BIWP.INDV_ID, BIWP.CASE_NUM ) "
                + "GROUP BY INDV_ID, CASE_NUM ) TRANSPORT ON TRANSPORT.INDV_ID =EDIE.INDV_ID AND TRANSPORT.CASE_NUM =EDE.CASE_NUM "

                + "LEFT OUTER JOIN "
                + "(SELECT INDV_ID, CASE_NUM, SUM(ISSUEDAMT) ISSUEDAMT FROM "
                + "(SELECT INDV_ID, CASE_NUM, SUM(ISSUANCE_AMT) ISSUEDAMT FROM BI_TANF_DETAIL "
                + "WHERE STATUS_CD IN ('AK') "
                + "AND SS_CATEGORY IN ('TSS') "
                + "AND TRUNC(PAYMENT_BEGIN_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') "
                + "AND TRUNC(PAYMENT_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND CONVERSION_SW ='N' "
                + "AND CONVERSION_SW ='N' "
                + "AND PROGRAM_CD ='TF' "
                + "AND TYPE_OF_ASSISTANCE_CD='TP01' "
                + "GROUP BY INDV_ID, CASE_NUM "
                + "UNION ALL "
                + "SELECT BIWP.INDV_ID, CASE_NUM, SUM(BIWP.ISSUANCE_AMT) ISSUEDAMT "
                + "FROM BI_WARRANT_PAYMENT_DETAIL BIWP, BI_WARRANT_DETAIL BWD "
                + "WHERE BIWP.WARRANT_LINK_NUM = BWD.WARRANT_LINK_NUM "
                + "AND BWD.STATUS_CD IN ('AK') "
                + "AND BIWP.SS_CATEGORY IN ('TSS') "
                + "AND TRUNC(BIWP.PAYMENT_BEGIN_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') "
                + "AND TRUNC(BIWP.PAYMENT_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND BIWP.CONVERSION_SW ='N' "
                + "AND BWD.CONVERSION_SW ='N' "
                + "AND BIWP.PROGRAM_CD ='TF' "
                + "AND BIWP.TYPE_OF_ASSISTANCE_CD='TP01' "
                + "GROUP BY BIWP.INDV_ID, BIWP.CASE_NUM ) "
                + "GROUP BY INDV_ID, CASE_NUM ) TRANSSERV ON TRANSSERV.INDV_ID =EDIE.INDV_ID AND TRANSSERV.CASE_NUM =EDE.CASE_NUM "

                + "LEFT OUTER JOIN "
                + "(SELECT INDV_ID, CASE_NUM , SUM(ISSUEDAMT) ISSUEDAMT FROM "
                + "(SELECT BIWP.INDV_ID, CASE_NUM , "
                + "SUM(BIWP.ISSUANCE_AMT) ISSUEDAMT "
                + "FROM BI_WARRANT_PAYMENT_DETAIL BIWP, BI_WARRANT_DETAIL BWD "
                + "WHERE BIWP.WARRANT_LINK_NUM = BWD.WARRANT_LINK_NUM "

                + "AND BWD.STATUS_CD IN ('AK') "

                + "AND BIWP.PAYMENT_TYPE ='SH' "
                + "AND TRUNC(BIWP.PAYMENT_BEGIN_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') "
                + "AND TRUNC(BIWP.PAYMENT_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND BIWP.CONVERSION_SW ='N' "
                + "AND BWD.CONVERSION_SW ='N' "
                + "AND BIWP.PROGRAM_CD ='TF' "
                + "AND BIWP.TYPE_OF_ASSISTANCE_CD ='TP01' "
                + "GROUP BY BIWP.INDV_ID, BIWP.CASE_NUM ) "
                + "GROUP BY INDV_ID, CASE_NUM ) OTHER ON OTHER.INDV_ID =EDIE.INDV_ID AND OTHER.CASE_NUM =EDE.CASE_NUM "

                + "LEFT OUTER JOIN "
                + "(SELECT WSA.INDV_ID, COUNT(*) WORCREQSANCCNT "
                + "FROM WC_SANCTION WS, WC_SANCTION_ACTIVITY WSA "
                + "WHERE WS.SANCTION_SEQ_NUM =WSA.SANCTION_SEQ_NUM "
                + "AND TRUNC(WS.SANCTION_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') "
                + "AND TRUNC(WS.SANCTION_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND WS.SANCTION_STATUS = 'C' "
                + "AND WSA.SANCTION_ACTIVITY_CD IN ('BOB','CSP','CSA','EBI','EMU','EMP','HNC','JBS','JST','MAE','NCC','NIH','NPI','STT','STA','WEX','WXA','OJT','PCC','PAS','FSS','FHA') "
                + "GROUP BY WSA.INDV_ID "
                + ") WORCREQSANC ON WORCREQSANC.INDV_ID = EDIE.INDV_ID "

                + "LEFT OUTER JOIN "
                + "(SELECT DISQP.INDV_ID, COUNT(*) EMPTRAININGSANCCNT "
                + "FROM ED_DC_INDV_DISQ_PENALTIES DISQP "
                + "WHERE PEN_DIS_TYPE_CD = 'ET' "
                + "AND TRUNC(DISQP.PEN_DIS_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (DISQP.PEN_DIS_END_DT IS NULL "
                + "OR TRUNC(DISQP.PEN_DIS_END_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY')) "
                + "AND DISQP.PROGRAM_CD = 'TF' "
                + "GROUP BY DISQP.INDV_ID "
                + ") EMPTRAININGSANC ON EMPTRAININGSANC.INDV_ID = EDIE.INDV_ID "

                + "LEFT OUTER JOIN "
                + "(SELECT WSA.INDV_ID, COUNT(*) FAMSANCADULTNODIPLOMACNT "
                + "FROM WC_SANCTION WS, WC_SANCTION_ACTIVITY WSA "
                + "WHERE WS.SANCTION_SEQ_NUM =WSA.SANCTION_SEQ_NUM "
                + "AND TRUNC(WS.SANCTION_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') "
                + "AND TRUNC(WS.SANCTION_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND WS.SANCTION_STATUS = 'C' "
                + "AND WSA.SANCTION_ACTIVITY_CD IN ('ABE','ABA') "
                + "GROUP BY WSA.INDV_ID "
                + ") FAMSANCADULTNODIPLOMA ON FAMSANCADULTNODIPLOMA.INDV_ID = EDIE.INDV_ID "

                + "LEFT OUTER JOIN "
                + "(SELECT WSA.INDV_ID, COUNT(*) SANCTEENPARENTNOTATTNCNT "
                + "FROM WC_SANCTION WS, WC_SANCTION_ACTIVITY WSA "
                + "WHERE WS.SANCTION_SEQ_NUM =WSA.SANCTION_SEQ_NUM "
                + "AND TRUNC(WS.SANCTION_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') "
                + "AND TRUNC(WS.SANCTION_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND WS.SANCTION_STATUS = 'C' "
                + "AND WSA.SANCTION_ACTIVITY_CD IN ('HSE','HSA') "
                + "GROUP BY WSA.INDV_ID "
                + ") SANCTEENPARENTNOTATTN ON SANCTEENPARENTNOTATTN.INDV_ID = EDIE.INDV_ID "

                + "LEFT OUTER JOIN "
                + "(SELECT WSA.INDV_ID, COUNT(*) FHPCOUNT "
                + "FROM WC_SANCTION WS, WC_SANCTION_ACTIVITY WSA "
                + "WHERE WS.SANCTION_SEQ_NUM =WSA.SANCTION_SEQ_NUM "
                + "AND TRUNC(WS.SANCTION_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') "
                + "AND TRUNC(WS.SANCTION_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND WS.SANCTION_STATUS = 'C' "
                + "AND WSA.SANCTION_ACTIVITY_CD ='FHP' "
                + "GROUP BY WSA.INDV_ID "
                + ") FHPWORC ON FHPWORC.INDV_ID = EDIE.INDV_ID "


                + "LEFT OUTER JOIN "
                + "(SELECT INDV_ID, EXEMPTION_SW , EXTENDED_SW , EXTENSION_RSN_CD "
                + "FROM TC_TRANSACTIONS "
                + "WHERE TRUNC(BENEFIT_MNTH) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') "
                + "AND TRUNC(BENEFIT_MNTH) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + " ) TCTRANS ON TCTRANS.INDV_ID = EDIE.INDV_ID "

                + "LEFT OUTER JOIN "
                + "(SELECT CASE_NUM , SUM(ISSUANCE_AMT) ISSUANCEAMT, SUM(RECOUPMENT_AMT) RECOUPMENTAMT "
                + "FROM BI_TANF_DETAIL "
                + "WHERE TRUNC(PAYMENT_BEGIN_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') "
                + "AND TRUNC(PAYMENT_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND STATUS_CD IN ('AK') "
                + "AND PROGRAM_CD ='TF' "
                + "AND TYPE_OF_ASSISTANCE_CD='TP01' "
                + "AND CONVERSION_SW ='N' "
                + "GROUP BY CASE_NUM "
                + ") BITANFDTL ON EDE.CASE_NUM=BITANFDTL.CASE_NUM "

                + "LEFT OUTER JOIN "
                + "( "
                + "SELECT INDV_ID, "
                + "COUNT(COOP_STATUS_CD) COOPWITHCHILDSUPP "
                + "FROM "
                + "(SELECT INDV_ID, COOP_STATUS_CD "
                + "FROM "
                + "(SELECT CUSTODIAL_PARENT_INDV_ID INDV_ID, COOP_STATUS_CD , EFF_BEGIN_DT , "
                + "RANK() OVER "
                + "(PARTITION BY CUSTODIAL_PARENT_INDV_ID ORDER BY EFF_BEGIN_DT DESC) FIRSTROW "
                + "FROM DC_CHILD_SUPP_NON_COOP "
                + "WHERE (TRUNC(EFF_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (TRUNC(EFF_END_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') " + "OR EFF_END_DT IS NULL)) ) "
                + "WHERE FIRSTROW = 1 AND COOP_STATUS_CD IN ('GC','CO') ) "
                + "GROUP BY INDV_ID ) COOP "
                + "ON COOP.INDV_ID=DI.INDV_ID "

                + "LEFT OUTER JOIN "
                + "( "
                + "SELECT INDV_ID, "
                + "COUNT(COOP_STATUS_CD) NONCOOPWITHCHILDSUPP "
                + "FROM "
                + "(SELECT INDV_ID, COOP_STATUS_CD "
                + "FROM "
                + "(SELECT CUSTODIAL_PARENT_INDV_ID INDV_ID, COOP_STATUS_CD , EFF_BEGIN_DT , "
                + "RANK() OVER "
                + "(PARTITION BY CUSTODIAL_PARENT_INDV_ID ORDER BY EFF_BEGIN_DT DESC) FIRSTROW "
                + "FROM DC_CHILD_SUPP_NON_COOP "
                + "WHERE (TRUNC(EFF_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (TRUNC(EFF_END_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY') " + "OR EFF_END_DT IS NULL)) ) "
                + "WHERE FIRSTROW = 1 AND COOP_STATUS_CD IN ('RC','NC') ) "
                + "GROUP BY INDV_ID ) NONCOOP "
                + "ON NONCOOP.INDV_ID = DI.INDV_ID "


                + "WHERE (TRUNC(EDE.PAYMENT_BEG_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ",'DD-Mon-YYYY') "
                + "AND (EDE.PAYMENT_END_DT             IS NULL "
                + "OR TRUNC(EDE.PAYMENT_END_DT)          >=TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + ",'DD-Mon-YYYY')) "
                + "AND EDE.PROGRAM_CD                  ='TF' "
                + "AND EDE.TYPE_OF_ASSISTANCE_CD       ='TP01' "
                + "AND EDE.CURRENT_ELIG_IND            = 'A' "
                + "AND EDE.DELETE_SW                   = 'N' "
                + "AND EDE.CG_STATUS_CD  IN  ('AP','TN','DN')"

                + "AND EDE.CASE_NUM IS NOT NULL "
                + "AND EDE.COVERAGE_GROUP NOT IN ('DV') "  // exclude the DV coverage group
                + "AND EDIE.PART_STATUS_CD IN ('DA','ET','IT','OI','XT') "
                + "AND EDIE.INDV_ID IS NOT NULL)"
                + " ORDER BY EDE.CASE_NUM, EDIE.INDV_ID"
            );

            // Stays empty because both window dates are already part of the statement text, so
            // this command carries no bind values and the text itself changes with every window.
            List<Object> parms = new ArrayList<Object>();
            // get the command
            SQLCommand command = getSqlCommandForUpdate(sql.toString(), parms);
            // Each map is one result row. Columns wrapped in NVL arrive as 0 when their join found
            // nothing: an adult with no qualifying budget rows gets EARNED_INCOME_AMT 0. Unwrapped
            // ones such as ISSUANCEAMT, STATE_CLOCK_CNTR or ACTIVITY_CD come back null instead.
            // EARNED_INCOME_AMT adds the self-employment and employment budget totals merged by
            // UNION ALL, so 300 from one and 200 from the other give 500. OTHER_UNERN_INC_AMT sums
            // every unearned type outside its exclusion list.
            Collection<Map<String, Object>> results = command.execute();
            // Cargos are gathered in a list because the row count is known only after iterating;
            // appending keeps the iteration order of the results, which the query asks to be case
            // number then individual id.
            List<InTANFAdultCustomCargo> resultList = new ArrayList<InTANFAdultCustomCargo>();
            // One populator and its mapper serve every row; the mapper is attached here, before
            // the loop, so it is in place for the first ObjectPopulator.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // One cargo per row, not per person. Joins that are not aggregated, such as DISR,
            // DUIVAC, HOH, DCPF, DCP, TCCLK, WCACT and TCTRANS, can match several rows for one
            // individual, and DISTINCT only merges rows equal in every column, so a person with
            // two secondary races yields two cargos. DCEDU, DCDEMO and DCIAL keep rank 1 by latest
            // EFF_BEGIN_DT, yet two rows sharing that date both rank 1 and both pass.
            for (Map<String, Object> result: results) {
                // A fresh cargo per row, so no value carries over from the previous row.
                // ISSUANCEAMT and RECOUPMENTAMT are summed per case and joined on case number
                // alone, so every adult of one case gets the same case totals. TCHILDCAREAMT,
                // TRANSPORTAMT, TRANSSERVAMT and OTHERAMT are summed per individual and case, and
                // the WC_SANCTION counts per individual across all cases.
                InTANFAdultCustomCargo newCargo = new InTANFAdultCustomCargo();
                // The populator pairs this row's column labels with cargo properties through the
                // mapper, so aliases written in the SQL, such as GENDER_CODE, HOH_ID,
                // FEDERAL_CLOCK_CNTR or TCHILDCAREAMT, decide which property a value can reach;
                // renaming one there can leave its property unset.
                ObjectPopulator      populator  = new ObjectPopulator(result, newCargo, cargoPopulator);
                // Copies the row into newCargo. REL_TO_HOH is the RELATIONSHIP_TYPE_CD, latest by
                // EFF_BEGIN_DT, from this individual to the household head with the latest
                // HOH_BEGIN_DT overlapping the window, and null when the case has none. PARENT_ID
                // is the individual's own id when they hold a 'PA' relationship to someone whose
                // in-window 'TF'/'TP01' record with status 'AP' has part status 'EC', or 'DC' with
                // an ED0420 or ED0425 reason, and who has at least one notice-reason row;
                // otherwise it is null.
                populator.execute();
                // Nothing here filters or merges rows, so the final array length equals the number
                // of maps execute returned.
                resultList.add(newCargo);
            }
            // Sized exactly to the list, so toArray fills this array in place instead of
            // allocating another; an empty result gives a zero-length array, never null.
            colrows = new InTANFAdultCustomCargo[ resultList.size() ];
            // Fills colrows in list order; because the lengths match, colrows itself holds the
            // results.
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            // Rethrown as GenericRunTimeException with the original message and cause, so callers
            // see an unchecked exception for failures reported this way.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the IN_TANF_ADULT rows whose report_month_year equals monthYear, each widened with
     * counts and flags for the window paymentBeginDate to paymentEndDate and with participation
     * hours per activity group. Unlike the first read, the dates are bound as parameters, so the
     * statement text is fixed and only the 40 bind values change. Hours attach only when
     * report_month_year equals TO_CHAR(enrollment_month,'YYYYMM') in the b join.
     */
    public InTANFAdultCustomCargo[] findAllAdultStagingRecords(int maxRows,  Timestamp paymentBeginDate,Timestamp paymentEndDate,int monthYear) throws Exception {

        // Null until the array is built; an exception leaves before it is ever assigned.
        InTANFAdultCustomCargo[] colrows     = null;
        // A new helper per call, used only for the derived date below.
        INUtility inUtil = new INUtility();
        // Computed once from paymentBeginDate and bound four times, each time as the first
        // argument of a getANSIMonthsBetween expression measured against a child's dob_dt, in the
        // OnlyPAofChildLessThan1, OnlyPAofChildLessThan6, ChildLessThan6 and ChildLessThan1
        // subqueries.
        Timestamp reportingmonth2ndDate = inUtil.getNextDayTimeStamp(paymentBeginDate);

        // Covers building, binding, running and mapping; only CheckedApplicationException is
        // turned into an unchecked exception.
        try {

            // Reads the month's IN_TANF_ADULT rows (stg.*) and adds, through LEFT OUTER JOINs,
            // child counts per case, parent-relationship counts, activity assignments, referral
            // counts, disregard totals, a sanctioned-adult marker, sanction months and
            // per-activity hours (b.*). AdultsCodedWith30 counts same-case, same-month adults
            // whose family_affliation is 3. Counts not wrapped in NVL, such as ChildLessThan6,
            // isParent, TribalElement or NCCActivity, come back null rather than 0 when no row
            // matches.
            StringBuffer sql = new StringBuffer(
                " SELECT stg.* "
                + "   ,     b.* "
                + "           ,   ChildLessThan6 "
                + "   ,   (SELECT COUNT(DISTINCT(dcr.indv_id)) "

                + "     FROM dc_relationships dcr"
                + "    WHERE dcr.relationship_type_cd='PA' "
                + " AND dcr.indv_id "
                + "               IN "
                + "     ( SELECT indv_id FROM in_tanf_adult ita WHERE ita.case_num = stg.case_num "
                + "    ) "
                + "  AND dcr.eff_begin_dt <= ? "
                + "  AND (dcr.eff_end_dt IS NULL "
                + "  OR dcr.eff_end_dt    > ? "
                + "  )) PAAdult "
                + "        ,    isParent "
                + "         ,   AdultsCodedWith30 "
                + "         ,   TribalElement "
                + "         ,   ChildLessThan1 "
                + ", NVL(y.OnlyPAofChildLessThan1,0) OnlyPAofChildLessThan1 "
                + ",NVL(z.OnlyPAofChildLessThan6,0) OnlyPAofChildLessThan6 "
                + ", nvl(SanctionedAdult.indv_id,0)ParticipationDA "
                + ", floor(nvl(NumSantions.sanctionedMonths,0)) MonthssubjecttoSanction "
                + ","
                + " nvl(DISREG.chld_under1_dsrgd_cnt,0) disregardCnt"
                + ","
                + " nvl(DISREG.seq_num,0) disregardSeqNum"
                + "          ,   WR.NCCActivity "
                + "           ,   wr1.NPIorEBIActivity "
                + "     ,   wr2.NIHActivity "
                + "   FROM in_tanf_adult stg "
                + "  left outer join "
                + " (select indv_id, min(countPS) OnlyPAofChildLessThan1 from ( SELECT dcr.indv_id, ref_indv_id, count(*) over (partition by ref_indv_id) CountPS "
                + "     FROM dc_relationships dcr"
                + "  WHERE dcr.relationship_type_cd='PA' AND dcr.ref_indv_id IN "
                + "  (SELECT DISTINCT(itc.indv_id) "
                + "                                      FROM in_tanf_child itc where itc.report_month_year=? "
                + "                   and  " + DAOSqlHelper.getANSIMonthsBetween("?", "itc.dob_dt") + " < 12 "
                + "                                ) "
                + " AND dcr.eff_begin_dt <= ? "
                + " AND (dcr.eff_end_dt  IS NULL "
                + " OR dcr.eff_end_dt     > ? )) "
                + " x group by indv_id) y  on stg.indv_id = y.indv_id"

                + " left outer join "
                + " (select indv_id, min(countPS) OnlyPAofChildLessThan6 from ( "
                + " SELECT dcr.indv_id, ref_indv_id, count(*) over (partition by ref_indv_id) CountPS "
                + "    FROM dc_relationships dcr "
                + "   WHERE dcr.relationship_type_cd='PA' "
                + " AND dcr.ref_indv_id IN "
                + "   (SELECT DISTINCT(itc.indv_id) "
                + "      FROM in_tanf_child itc "
                + " where itc.report_month_year= ? "
                + "   and  " + DAOSqlHelper.getANSIMonthsBetween("?", "itc.dob_dt") + " < 72 "
                + "   ) "
                + " AND dcr.eff_begin_dt <= ? "
                + " AND (dcr.eff_end_dt  IS NULL "
                + " OR dcr.eff_end_dt     > ? )) "
                + " x group by indv_id) z  on stg.indv_id = z.indv_id"
                + " LEFT OUTER JOIN "
                + "  (SELECT case_num   , "
                + "    report_month_year, "
                + "    COUNT(*) ChildLessThan6 "
                + "     FROM in_tanf_child itc "
                + "    WHERE " + DAOSqlHelper.getANSIMonthsBetween("?", "itc.dob_dt") + " < 72 "
                + " GROUP BY case_num, "
                + "    report_month_year "
                + " )itc "
                + "     ON itc.case_num      = stg.case_num "
                + " AND itc.report_month_year =stg.report_month_year "
                + " LEFT OUTER JOIN "
                + "   (SELECT dcr.indv_id, "
                + "     COUNT(*) isParent "
                + "      FROM dc_relationships dcr "
                + "    WHERE dcr.relationship_type_cd='PA' "
                + "  AND dcr.eff_begin_dt           <= ? "
                + "  AND (dcr.eff_end_dt            IS NULL "
                + "  OR dcr.eff_end_dt              >= ?) "
                + " GROUP BY indv_id "
                + "  ) DCR "
                + "     ON dcr.indv_id=stg.indv_id "
                + " LEFT OUTER JOIN "
                + " (SELECT case_num ,  "
                + "   report_month_year, "
                + "   COUNT(*) AdultsCodedWith30 "
                + "    FROM in_tanf_adult "
                + "   WHERE family_affliation = 3 "
                + " GROUP BY case_num, "
                + "   report_month_year "
                + " ) ita "
                + "    ON ita.case_num      = stg.case_num "
                + " AND ita.report_month_year =stg.report_month_year "
                + " LEFT OUTER JOIN "
                + " (SELECT INDV_ID, case_num, "
                + "   COUNT(*) TribalElement "
                + "    FROM dc_worc_referral "
                + "   WHERE referred_to_cd ='NEW' "
                + " AND worc_start_dt <= ? "
                + " AND (enrroll_end_date IS NULL "
                + " OR enrroll_end_date >= ? ) "
                + " GROUP BY INDV_ID,case_num "
                + " ) DWR "
                + "    ON dwr.indv_id = stg.indv_id and dwr.case_num = stg.case_num "
                + " LEFT OUTER JOIN "
                + " (SELECT case_num   , "
                + "   report_month_year, "
                + "   COUNT(*) ChildLessThan1 "
                + "    FROM in_tanf_child itc "
                + "   WHERE " + DAOSqlHelper.getANSIMonthsBetween("?", "dob_dt") + " < 12 "
                + " GROUP BY CASE_NUM, "
                + "   REPORT_MONTH_YEAR "
                + " ) itc2 "
                + "    ON itc2.case_num     = stg.case_num "
                + " AND itC2.report_month_year=stg.report_month_year "
                + " left outer join (select indv_id,sum(chld_under1_dsrgd_cnt) as chld_under1_dsrgd_cnt,0 as seq_num from cv_child_under1_disregard group by indv_id ) DISREG on DISREG.indv_id = stg.indv_id "
                + " LEFT OUTER JOIN "
                + " (SELECT indv_id, "
                + "   COUNT(*) NCCActivity "
                + "    FROM wc_activity_assignment "
                + "   WHERE activity_cd = 'NCC' "
                + " AND activity_begin_dt    <= ? "
                + " AND (activity_end_dt    IS NULL "
                + " OR activity_end_dt       >= ?) "
                + " GROUP BY INDV_ID "
                + " ) WR "
                + "    ON wr.indv_id = stg.indv_id "
                + " LEFT OUTER JOIN "
                + " (SELECT indv_id, "
                + "   COUNT(*) NPIorEBIActivity "
                + "    FROM wc_activity_assignment "
                + "   WHERE activity_cd IN ('NPI','EBI') "
                + " AND activity_begin_dt    <= ? "
                + " AND (activity_end_dt    IS NULL "
                + " OR activity_end_dt       > ? ) "
                + " GROUP BY INDV_ID "
                + " ) WR1 "
                + "    ON wr1.indv_id = stg.indv_id "
                + " LEFT OUTER JOIN "
                + " (SELECT indv_id, "
                + "   COUNT(*) NIHActivity "
                + "    FROM wc_activity_assignment "
                + "   WHERE activity_cd = 'NIH' "
                + " AND activity_begin_dt    <= ? "
                + " AND (activity_end_dt    IS NULL "
                + " OR activity_end_dt       >= ? ) "
                + " GROUP BY INDV_ID "
                + " ) WR2 "
                + "    ON wr2.indv_id = stg.indv_id "
                + " LEFT OUTER JOIN "
                + " (SELECT a.indv_id wc_indv_id, "
                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'EMP' "
                + "     THEN a.completed_hours "
                + "   END),0) AS EMP_comp_hours, "
                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'WEX' "
                + "     THEN a.completed_hours "
                + "   END),0) AS work_exp_hours, "
                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'WEX' "
                + "     THEN a.excused_hours "
                + "   END),0) AS work_exp_excused_hours, "
                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'WEX' "
                + "     THEN a.fed_hols "
                + "   END),0) AS work_exp_fed_hols, "
                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'OJT' "
                + "     THEN a.completed_hours "
                + "   END),0) AS OJT_comp_hours, "
                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'JBS' "
                + "     THEN a.completed_hours "
                + "   END),0) AS JBS_comp_hours, "

                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'JBS' "
                + "     THEN a.excused_hours "
                + "   END),0) AS JBS_excused_hours, "

                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'JBS' "
                + "     THEN a.fed_hols "
                + "   END),0) AS JBS_fed_hols, "

                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'CSP' "
                + "     THEN a.completed_hours "
                + "   END),0) AS CSP_comp_hours, "
                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'CSP' "
                + "     THEN a.excused_hours "
                + "   END),0) AS CSP_excused_hours, "
                + "   NVL( MIN ( "
                + "   CASE "
                + "    WHEN a.activity_code = 'CSP' "
                + "      THEN a.fed_hols "
                + "   END),0) AS CSP_fed_hols, "

                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'STT' "
                + "     THEN a.completed_hours "
                + "   END),0) AS STT_comp_hours, "

                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'STT' "
                + "     THEN a.excused_hours "
                + "   END),0) AS STT_excused_hours, "

                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'STT' "
                + "     THEN a.fed_hols "
                + "   END),0) AS STT_fed_hols, "

                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'JST' "
                + "     THEN a.completed_hours "
                + "   END),0) AS JST_comp_hours, "
                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'JST' "
                + "     THEN a.excused_hours "
                + "   END),0) AS JST_excused_hours, "

                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'JST' "
                + "     THEN a.fed_hols "
                + "   END),0) AS JST_fed_hols, "

                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'ABE' "
                + "     THEN a.completed_hours "
                + "   END),0) AS ABE_comp_hours, "
                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'ABE' "
                + "     THEN a.excused_hours "
                + "   END),0) AS ABE_excused_hours, "
                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'ABE' "
                + "     THEN a.fed_hols "
                + "   END),0) AS ABE_fed_hols, "

                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'HSC' "
                + "     THEN a.completed_hours "
                + "   END),0) AS HSC_comp_hours, "

                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'HSC' "
                + "     THEN a.excused_hours "
                + "   END),0) AS HSC_excused_hours, "

                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'HSC' "
                + "     THEN a.fed_hols "
                + "   END),0) AS HSC_fed_hols, "

                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'PCC' "
                + "     THEN a.completed_hours "
                + "   END),0) AS PCC_comp_hours, "

                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'PCC' "
                + "     THEN a.excused_hours "
                + "   END),0) AS PCC_excused_hours, "
                + "   NVL( MIN ( "
                + "  CASE "
                + "      WHEN a.activity_code = 'PCC' "
                + "     THEN a.fed_hols "
                + "   END),0) AS PCC_fed_hols, "

                + "  NVL( MIN ( "
                + "    CASE "
                + "      WHEN a.activity_code = 'PAS' "
                + "    THEN a.completed_hours "
                + "    END),0) AS PAS_comp_hours, "
                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'PAS' "
                + "     THEN a.excused_hours "
                + "   END),0) AS PAS_excused_hours, "
                + "   NVL( MIN ( "
                + "   CASE "
                + "     WHEN a.activity_code = 'PAS' "
                + "     THEN a.fed_hols "
                + "   END),0) AS PAS_fed_hols, a.monthYear monthYear "
                + "    FROM "
                + "   (SELECT indv_id                       , "
                + "     activity_code                       , "
                + "     SUM(completed_hours) completed_hours, "
                + "     SUM(excused_hours) excused_hours    , "
                + "     SUM(fed_hols) fed_hols              , "
                + "     monthYear "
                + "     FROM "
                + "      (SELECT wc.indv_id indv_id, "
                + "       DECODE(wc.activity_cd,'EMP','EMP','EMU','EMP', 'WEX', 'WEX', 'WXA','WEX','HNC','WEX','OJT','OJT','JBS','JBS','CSP','CSP','CSA','CSP','STT','STT','STA','STT','JST','JST','ABE','ABE','ABA','ABE','HSE','HSC','HSA','HSC','PCC','PCC','PAS','PAS','FSS','PAS','FHA','PAS','FHP','PAS') activity_code, "
                + "       CASE  "
                + "  WHEN ved.payment_beg_dt <= ?  "
                + "  AND (ved.payment_end_dt >= ?  "
                + "  OR ved.payment_end_dt   IS NULL)  "
                + "  THEN ROUND(wc.completed_hours*3/13)  "
                + "  WHEN ved.payment_beg_dt                      > ?   "
                + "  AND ved.payment_end_dt                      <= ?  "
                + "  AND ved.payment_end_dt       - ved.payment_beg_dt >= 6   "
                + "  THEN ROUND(wc.completed_hours/floor((ved.payment_end_dt - ved.payment_beg_dt +1) / 7))  "
                + "  WHEN ved.payment_beg_dt                      > ?   "
                + "  AND ved.payment_end_dt                      <= ?  "
                + "  AND ved.payment_end_dt - ved.payment_beg_dt <= 5   "
                + " THEN wc.completed_hours  "
                + " END AS completed_hours, "
                + "       ROUND(wc.excused_hours    *3/13) excused_hours, "
                + "       ROUND(wc.fed_holiday_hours*3/13) fed_hols     , "
                + "       TO_CHAR(wc.enrollment_month,'YYYYMM') monthYear "
                + "        FROM wc_recon_part_hrs wc, "
                + "     v_ed_eligibility_indv ved "
                + "     WHERE wc.indv_id            = ved.indv_id "
                + "     AND ved.payment_beg_dt       <= ? "
                + "    AND (ved.payment_end_dt      IS NULL "
                + "      OR ved.payment_end_dt        >=?) "
                + "     AND ved.program_cd            ='TF' "
                + "     AND ved.type_of_assistance_cd ='TP01' "
                + "     AND ved.CURRENT_ELIG_IND      = 'A' "
                + "     AND ved.DELETE_SW             = 'N' "
                + "     AND ved.CG_STATUS_CD          = 'AP' "
                + "     AND wc.enrollment_month       = ? ) "
                + "    GROUP BY indv_id, "
                + "     activity_code, "
                + "     monthYear "
                + "   ) A "
                + " GROUP BY a.indv_id, "
                + "    a.monthYear "
                + " ) b "
                + "    ON stg.indv_id          = b.wc_indv_id "
                + " AND stg.report_month_year    =b.monthYear "
                + " LEFT OUTER JOIN (SELECT edie.indv_id FROM ed_eligibility EDE,    ed_indv_eligibility EDIE,    ed_elig_notice_reasons eenr "
                + "    WHERE ede.edg_trace_id = eenr.edg_trace_id  AND ede.case_num         = eenr.case_num "
                + "  AND ede.edg_trace_id     = edie.edg_trace_id  AND ede.case_num         = edie.case_num "
                + " AND edie.part_status_cd  ='DA'  AND (eenr.failure_reason_code LIKE '%EL1020%' "
                + "  OR eenr.failure_reason_code LIKE '%EL9013%'  OR eenr.failure_reason_code LIKE '%EL9014%' "
                + "  OR eenr.failure_reason_code LIKE '%EL9015%'  OR eenr.failure_reason_code LIKE '%EL9016%' "
                + "  OR eenr.failure_reason_code LIKE '%EL9030%') "
                + " AND EDE.PAYMENT_BEG_DT       <= ? "
                + "  AND (EDE.PAYMENT_END_DT      IS NULL  OR EDE.PAYMENT_END_DT        >=? ) "
                + " AND ede.program_cd            ='TF'  AND ede.type_of_assistance_cd ='TP01' "
                + " AND ede.CURRENT_ELIG_IND      = 'A'  AND ede.DELETE_SW             = 'N' "
                + " AND ede.CG_STATUS_CD          = 'AP'  AND ede.CASE_NUM             IS NOT NULL "
                + " AND EDIE.INDV_ID IS NOT NULL ) SanctionedAdult ON SanctionedAdult.indv_id=stg.indv_id "
                + " left outer join ( select indv_id,case_num, sum(" + DAOSqlHelper.getANSIMonthsBetween("endDate", "beginDate") + ") sanctionedMonths from ( "
                + " SELECT indv_id,case_num, "
                + " CASE   "
                + "  WHEN pen_dis_begin_dt <= ADD_MONTHS(?,-12) THEN  ADD_MONTHS(?,-12) "
                + " ELSE pen_dis_begin_dt  END AS beginDate, "
                + " CASE    WHEN pen_dis_end_dt >= ?  "
                + "  THEN add_months(?,-1) "
                + " ELSE pen_dis_end_dt  END AS endDate "
                + " FROM ED_DC_INDV_DISQ_PENALTIES "
                + " WHERE program_cd   ='TF' "
                + " AND pen_dis_type_cd  = 'ET' "
                + " AND pen_dis_begin_dt <= ? "
                + " AND pen_dis_end_dt   >= add_months(?,-12)  ) group by indv_id,case_num) NumSantions"
                + " on NumSantions.indv_id= stg.indv_id and NumSantions.case_num=stg.case_num"
                + " WHERE stg.report_month_year= ? "
            );

            // Bind values must follow the order in which each '?' appears in the finished SQL
            // text, 40 in all. The text holds 36 literal placeholders plus the "?" passed four
            // times into getANSIMonthsBetween, so this list lines up only while each of those
            // calls contributes exactly one placeholder. Inserting or moving a subquery means
            // moving its binds here in the same order.
            List<Object> parms = new ArrayList<Object>();
            // Bind 1 is the upper bound for PAAdult, which counts distinct individuals holding a
            // 'PA' relationship starting on or before paymentEndDate. It counts them among every
            // individual in in_tanf_adult with the same case number, whatever month those rows
            // belong to.
            parms.add(paymentEndDate);
            // Bind 2 meets a strict > on eff_end_dt in PAAdult, so a relationship ending exactly
            // on paymentBeginDate is not counted there, while isParent, using >=, does count it.
            parms.add(paymentBeginDate);
            // Bind 3 limits OnlyPAofChildLessThan1 to in_tanf_child rows of this month. For each
            // such child, CountPS counts the 'PA' relationships pointing at it, and each parent
            // keeps the smallest count over their children. A parent who is the sole 'PA' of some
            // child gets 1, a parent sharing every child with one other parent gets 2, and adults
            // with no such child get 0 through NVL.
            parms.add(monthYear);
            // Bind 4 is the comparison date for the age test in OnlyPAofChildLessThan1; only
            // children whose getANSIMonthsBetween value against dob_dt is below 12 take part.
            parms.add(reportingmonth2ndDate);
            // Bind 5: for OnlyPAofChildLessThan1 the relationship must start on or before
            // paymentEndDate.
            parms.add(paymentEndDate);
            // Bind 6: it must also have no end, or end strictly after paymentBeginDate.
            parms.add(paymentBeginDate);
            // Binds 7 to 10 repeat that pattern for OnlyPAofChildLessThan6, with monthYear again
            // selecting the in_tanf_child rows.
            parms.add(monthYear);
            // Bind 8: the age test here is a value below 72 instead of 12, so every child taking
            // part in the first threshold also takes part here.
            parms.add(reportingmonth2ndDate);
            // Bind 9: relationship start bound for OnlyPAofChildLessThan6.
            parms.add(paymentEndDate);
            // Bind 10: strict end bound, as in bind 6.
            parms.add(paymentBeginDate);
            // Bind 11 feeds ChildLessThan6, which counts in_tanf_child rows per case and report
            // month whose months-between value is below 72. That subquery has no month filter of
            // its own, but the join on stg.report_month_year keeps only the matching month's
            // count.
            parms.add(reportingmonth2ndDate);
            // Binds 12 and 13 bound isParent, the number of 'PA' relationships the adult holds in
            // the window.
            parms.add(paymentEndDate);
            // Bind 13: the end test is >=, so a relationship ending on paymentBeginDate counts.
            // AdultsCodedWith30, joined next, takes no binds.
            parms.add(paymentBeginDate);
            // Bind 14: a dc_worc_referral with referred_to_cd 'NEW' counts toward TribalElement
            // only when worc_start_dt is on or before paymentEndDate and its individual and case
            // both match the staged row.
            parms.add(paymentEndDate);
            // Bind 15 is paymentEndDate as well, so enrroll_end_date must be null or on or after
            // the window's end, not its start; a referral ending mid-window is not counted.
            parms.add(paymentEndDate);
            // Bind 16 feeds ChildLessThan1, counting per case and month the in_tanf_child rows
            // whose months-between value is below 12. The DISREG join that follows takes no binds:
            // it sums chld_under1_dsrgd_cnt over all of an individual's cv_child_under1_disregard
            // rows, regardless of date. Its seq_num is the constant 0, so disregardSeqNum is 0 on
            // every row.
            parms.add(reportingmonth2ndDate);
            // Bind 17: NCCActivity counts 'NCC' assignments that begin on or before
            // paymentEndDate.
            parms.add(paymentEndDate);
            // Bind 18: an inclusive end test, so an 'NCC' assignment ending on paymentBeginDate
            // still counts.
            parms.add(paymentBeginDate);
            // Bind 19: NPIorEBIActivity counts 'NPI' and 'EBI' assignments together, so one of
            // each gives 2.
            parms.add(paymentEndDate);
            // Bind 20: unlike NCC and NIH, this end test is strict, so an assignment ending
            // exactly on paymentBeginDate is left out.
            parms.add(paymentBeginDate);
            // Bind 21: NIHActivity uses the same inclusive window as NCCActivity.
            parms.add(paymentEndDate);
            // Bind 22: inclusive lower end for NIHActivity.
            parms.add(paymentBeginDate);
            // Bind 23 opens the completed-hours CASE: the first branch needs the eligibility
            // period to start on or before paymentBeginDate. Beforehand, DECODE folds activity
            // codes into groups: 'EMU' into 'EMP', 'WXA' and 'HNC' into 'WEX', and 'FSS', 'FHA'
            // and 'FHP' into 'PAS'. Unlisted codes become null and feed none of the pivot columns.
            parms.add(paymentBeginDate);
            // Bind 24: the period must also end on or after paymentEndDate, or not end at all;
            // hours are then ROUND(h*3/13), so 26 becomes 6 and 100 becomes 23. excused_hours and
            // fed_hols are always scaled this way, whichever branch applies.
            parms.add(paymentEndDate);
            // Bind 25: the second branch takes a period starting after paymentBeginDate.
            parms.add(paymentBeginDate);
            // Bind 26: the period must end on or before paymentEndDate, with end minus begin at
            // least 6 days. Hours are divided by floor((end - begin + 1) / 7): begin on day 3 and
            // end on day 16 give floor(14/7) = 2, so 40 hours become 20, while a gap of 6 gives a
            // divisor of 1.
            parms.add(paymentEndDate);
            // Bind 27: the third branch also takes a period starting after paymentBeginDate.
            parms.add(paymentBeginDate);
            // Bind 28: the period ends by paymentEndDate with end minus begin at most 5, and hours
            // pass unchanged. A period starting on or before paymentBeginDate but ending before
            // paymentEndDate fits no branch and gives null. SUM skips nulls, and when every value
            // is null the pivot's NVL yields 0.
            parms.add(paymentEndDate);
            // Bind 29: v_ed_eligibility_indv rows must overlap the window, with 'TF', 'TP01', 'A',
            // 'N' and 'AP' filters. An individual with two such periods joins each hours row
            // twice, once per period, before the inner SUM.
            parms.add(paymentEndDate);
            // Bind 30: lower end of that overlap test.
            parms.add(paymentBeginDate);
            // Bind 31: enrollment_month must equal paymentBeginDate exactly, as a timestamp
            // comparison. The inner query then gives one row per individual, activity group and
            // month, so each MIN in the pivot simply picks that row's sum.
            parms.add(paymentBeginDate);
            // Bind 32 windows the SanctionedAdult lookup: an individual with part status 'DA' and
            // a notice reason matching one of the listed EL codes, on a 'TF'/'TP01' record with
            // status 'AP'. ParticipationDA then holds that individual's id, or 0 when none
            // matches.
            parms.add(paymentEndDate);
            // Bind 33: lower end of that window.
            parms.add(paymentBeginDate);
            // Bind 34: a 'ET' penalty beginning on or before paymentBeginDate minus 12 months has
            // its start clamped, so one that began 20 months earlier is counted from 12 months
            // back.
            parms.add(paymentBeginDate);
            // Bind 35 supplies that replacement start; later starts are kept as they are.
            parms.add(paymentBeginDate);
            // Bind 36: a penalty ending on or after paymentBeginDate has its end replaced; earlier
            // ends are kept.
            parms.add(paymentBeginDate);
            // Bind 37: the replacement end is paymentEndDate minus one month. The months between
            // each clamped pair are summed per individual and case, floor makes
            // MonthssubjecttoSanction whole, and no match gives 0.
            parms.add(paymentEndDate);
            // Bind 38: only penalties starting on or before paymentBeginDate are considered.
            parms.add(paymentBeginDate);
            // Bind 39: a penalty must also end on or after paymentBeginDate minus 12 months; a
            // penalty with a null end fails this comparison and is not counted.
            parms.add(paymentBeginDate);
            // Bind 40 picks the staged rows: only IN_TANF_ADULT rows whose report_month_year
            // equals monthYear come back, so a month with none gives an empty array.
            parms.add(monthYear);

            // get the command
            SQLCommand command = getSqlCommandForUpdate(sql.toString(), parms);
            // Each map is one staged row plus the added columns. No DISTINCT is applied, so a join
            // not grouped per key, such as SanctionedAdult, which yields one row per matching
            // notice reason, repeats the staged row for each match.
            Collection<Map<String, Object>> results = command.execute();
            // Order follows the result set as returned, since this query gives no ORDER BY.
            List<InTANFAdultCustomCargo> resultList = new ArrayList<InTANFAdultCustomCargo>();
            // Built once and shared by every row, as in the first read.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // The mapper is attached before the loop so the first row already uses it.
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // stg.* and b.* bring in columns not named in this text, so a column later added to
            // IN_TANF_ADULT also reaches the populator. b adds wc_indv_id and monthYear besides
            // the hour columns.
            for (Map<String, Object> result: results) {
                // A fresh cargo per row, so nothing carries over between rows.
                InTANFAdultCustomCargo newCargo = new InTANFAdultCustomCargo();
                ObjectPopulator      populator  = new ObjectPopulator(result, newCargo, cargoPopulator);
                // Copies the row's values into newCargo through the shared populator.
                populator.execute();
                resultList.add(newCargo);
            }
            // Sized exactly to the list, so toArray fills this array; an empty month gives length
            // 0.
            colrows = new InTANFAdultCustomCargo[ resultList.size() ];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            // Wraps the checked failure in GenericRunTimeException, keeping its message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
