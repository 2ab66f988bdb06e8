/*
 * Stages and reads back one row per individual for a monthly report. One method runs a single
 * large read over eligibility, individual, relationship, income, housing and education data for a
 * payment window, and turns each result row into an InTANFChildCustomCargo through a
 * DefaultPropertyPopulator set up with a CargoPropertyMapper. A second reads the rows already held
 * in IN_TANF_CHILD for one REPORT_MONTH_YEAR into InTanfChildCargo objects in the same way, and a
 * third deletes the rows of one REPORT_MONTH_YEAR. The methods keep no state between calls; each
 * builds its own command from helpers inherited through this class.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InTANFChildCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfChildCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTanfChildGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written SQL for IN_TANF_CHILD and the tables it is staged from, on top of the table
 * access inherited from InTanfChildGenDAO.
 */
public class InTanfChildDAO extends InTanfChildGenDAO{

    /**
     * Each staged child takes the next number of IN_TANF_CHILD_SEQ as its key.
     */
    public InTanfChildDAO() {
        sequence("TANF_CHILD_SEQ_NUM", "IN_TANF_CHILD_SEQ");
    }
	
	
	/**
	 * Removes every IN_TANF_CHILD row whose REPORT_MONTH_YEAR equals repmonyr; when no row
	 * matches, nothing is removed.
	 */
	public InTANFChildCustomCargo deleteFromChild(int maxRows, int repmonyr) throws Exception{
		
		// The month is written into the SQL text as a decimal int, so the parameter list handed to
		// the update command stays empty.
		SQLCommand command = this.getSqlCommandForUpdate("DELETE FROM IN_TANF_CHILD WHERE REPORT_MONTH_YEAR = "+repmonyr, new ArrayList<Object>());
		command.execute();

		return null;
		
		
	}
	
	
	/**
	 * Builds its result by running one SELECT whose every date test uses paymentBeginDate and
	 * paymentEndDate, then copying each returned row into a new cargo. With no matching rows it
	 * returns an empty array, not null.
	 */
	public InTANFChildCustomCargo[] findAllChildRecordsForTANFStaging(int maxRows, Timestamp paymentBeginDate , 
			Timestamp paymentEndDate) throws Exception {
		// In the query, RANK() OVER (PARTITION BY INDV_ID ORDER BY EFF_BEGIN_DT DESC) with rank 1
		// keeps the latest effective row per individual for education, demographics, alien status
		// and shelter deductions. REL_TO_HOH picks the latest relationship to the head of
		// household in the same way. Rows tied on the same begin date all get rank 1 and all
		// survive.
		InTANFChildCustomCargo[] colrows = null;

		// The PARENT_ID and SIBLING_ID columns are non-null only when the staged individual is the
		// INDV_ID of a 'PA' or 'SB' relationship. The relationship's REF_INDV_ID must sit in an
		// 'AP' group with PART_STATUS_CD 'EC', or 'DC' with a failure reason matching ED0420 or
		// ED0425. The outer WHERE also accepts 'TN' and 'DN' groups, which these subqueries do
		// not.
		try {

			// The outer WHERE keeps eligibility rows whose payment period overlaps the window:
			// PAYMENT_BEG_DT on or before paymentEndDate, and PAYMENT_END_DT null or on or after
			// paymentBeginDate. For a window of days 1 to 30 of a month, a row begun in an earlier
			// month with no end is kept, while one ending the day before day 1 is dropped. Because
			// the WHERE tests EDIE.INDV_ID and EDIE.PART_STATUS_CD, the outer join to
			// ED_INDV_ELIGIBILITY only yields matched rows. Rows with a null COVERAGE_GROUP fail
			// the NOT IN test as well.
			StringBuffer sql = new StringBuffer("SELECT DISTINCT EDE.CASE_NUM, EDIE.INDV_ID," +
					" EDIE.PART_STATUS_CD, FAMILYAFF2.PARENT_ID AS CHILDAFFILIATION2, FAMILYAFF3.SIBLING_ID CHILDAFFILIATION3, COALESCE(SSC.SANCTIONSTATUSCOUNT,0) SANCTIONSTATUSCOUNT," +
					" DI.DOB_DT, DI.SSN, DI.ETHNICITY_CD , DI.RACE_CD , DISR.SECONDARY_RACE_CD, DI.GENDER_CD AS GENDER_CODE , DUIVAC.UNEARNED_INCOME_TYPE_CD , " +
					"DCASE.CASE_CLOSED_DT , COALESCE(SD1.PUBLIC_HOUSING_SW_YES_CNT,0) AS PUBLIC_HOUSING_CNT , COALESCE(RENT_SUBSIDY_SW_YES_CNT,0) AS RENT_SUBS_CNT ," +
					" COALESCE(DCPINFO.AID_REQUEST_SW_COUNT,0) AS AID_REQUEST_SW_COUNT, "+
					"ACSUPP.ANTICIPATEDAMT AS ANTICIPATEDAMT , " +
					"UIBUD01.SSI_AMT, UIBUD02.OTHER_AMT AS OTHERUNERNINCAMT, HOH.INDV_ID AS HOH_ID , "+
					"COALESCE(ISPARENTREL.HASPARENTALRELN,0) HASPARENTALRELN , DCEDU.EDUCATION_LEVEL_CD , DCEDU.ENROLLMENT_STS_CD AS ENROLLMENT_STATUS_CD , " +
					"DCDEMO.CITIZENSHIP_CD , DCIAL.IMMIGRATION_STATUS_CD , " +
					"COALESCE (OOWL.CHILD_ID_COUNT,0) CHILDOUTOFWEDLOCK, "+
					"RTHOH.RELATIONSHIP_TYPE_CD AS REL_TO_HOH"+
					" FROM ED_ELIGIBILITY EDE " +
					"LEFT OUTER JOIN ED_INDV_ELIGIBILITY EDIE ON ( EDE.CASE_NUM = EDIE.CASE_NUM AND EDE.EDG_TRACE_ID = EDIE.EDG_TRACE_ID) " +

					"LEFT OUTER JOIN " +
					"(SELECT INDV_ID, CASE_NUM, RELATIONSHIP_TYPE_CD FROM (SELECT DCREL.INDV_ID,"+
					" DCREL.REF_INDV_ID, RELATIONSHIP_TYPE_CD, DCCI.CASE_NUM, RANK() OVER (PARTITION BY DCREL.INDV_ID,"+
					"DCREL.REF_INDV_ID,DCCI.CASE_NUM ORDER BY DCREL.EFF_BEGIN_DT DESC) MAX_EFF_DT FROM DC_RELATIONSHIPS DCREL, ED_ELIGIBILITY EDE,"+
					" ED_INDV_ELIGIBILITY EDIE, (SELECT INDV_ID, CASE_NUM FROM (SELECT INDV_ID, CASE_NUM, RANK() OVER (PARTITION BY INDV_ID,CASE_NUM ORDER BY DCCI.HOH_BEGIN_DT DESC) MAX_DCCI FROM DC_HEAD_OF_HOUSEHOLD DCCI WHERE (TRUNC(DCCI.HOH_END_DT) >= " +
					"TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY')" +
					" OR DCCI.HOH_END_DT IS NULL) AND TRUNC(DCCI.HOH_BEGIN_DT) <= " +
					"TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY')" +
					" )" +
					" WHERE MAX_DCCI=1 ) DCCI WHERE (TRUNC(EDE.PAYMENT_BEG_DT) <= " +
					"TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY')" +
					" AND (EDE.PAYMENT_END_DT IS NULL OR TRUNC(EDE.PAYMENT_END_DT) >= " +
					"TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY')"+
					" ) AND EDE.PROGRAM_CD ='TF' AND EDE.TYPE_OF_ASSISTANCE_CD ='TP01' AND EDE.CURRENT_ELIG_IND = 'A' AND EDE.DELETE_SW = 'N' AND EDE.CG_STATUS_CD = 'AP'" +
					" AND EDE.CASE_NUM IS NOT NULL AND EDIE.INDV_ID IS NOT NULL ) AND EDE.CASE_NUM = EDIE.CASE_NUM" +
					" AND EDE.EDG_TRACE_ID = EDIE.EDG_TRACE_ID AND EDE.CASE_NUM =DCCI.CASE_NUM AND EDIE.INDV_ID = DCREL.INDV_ID AND" +
					" DCCI.INDV_ID =DCREL.REF_INDV_ID AND TRUNC(DCREL.EFF_BEGIN_DT) <= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') AND" +
					" (DCREL.EFF_END_DT IS NULL OR TRUNC(DCREL.EFF_END_DT) >="+
					" TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY')) ) WHERE MAX_EFF_DT=1 ) RTHOH"+
					" ON RTHOH.INDV_ID = EDIE.INDV_ID AND RTHOH.CASE_NUM = EDIE.CASE_NUM" +

					" LEFT OUTER JOIN DC_INDV DI ON (EDIE.INDV_ID = DI.INDV_ID AND DI.INACTIVE_IND ='N') " +
					"LEFT OUTER JOIN" +
					" (SELECT DCR.INDV_ID PARENT_ID FROM ED_ELIGIBILITY EE, ED_INDV_ELIGIBILITY EIE JOIN DC_RELATIONSHIPS DCR " +
					"ON DCR.REF_INDV_ID = EIE.INDV_ID AND DCR.RELATIONSHIP_TYPE_CD='PA' AND TRUNC(DCR.EFF_BEGIN_DT) <=" +
					" TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') AND (DCR.EFF_END_DT IS " +
					"NULL OR TRUNC(DCR.EFF_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY') ) " +
					"JOIN ED_ELIG_NOTICE_REASONS EENR ON EIE.EDG_TRACE_ID = EENR.EDG_TRACE_ID AND EIE.CASE_NUM = EENR.CASE_NUM WHERE EE.CASE_NUM =" +
					" EIE.CASE_NUM AND EE.EDG_TRACE_ID = EIE.EDG_TRACE_ID AND TRUNC(EE.PAYMENT_BEG_DT) <= " +
					"TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') AND (EE.PAYMENT_END_DT IS NULL OR " +
					"TRUNC(EE.PAYMENT_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY') ) AND " +
					"EE.PROGRAM_CD ='TF' AND EE.TYPE_OF_ASSISTANCE_CD ='TP01' AND EE.CURRENT_ELIG_IND = 'A' AND EE.DELETE_SW = 'N' AND " +
					"EE.CG_STATUS_CD = 'AP' AND ( PART_STATUS_CD = 'EC' OR ( PART_STATUS_CD ='DC' AND (EENR.FAILURE_REASON_CODE LIKE '%ED0420%' " +
					"OR EENR.FAILURE_REASON_CODE LIKE '%ED0425%'))) GROUP BY DCR.INDV_ID ) FAMILYAFF2 ON EDIE.INDV_ID = FAMILYAFF2.PARENT_ID" +

					" LEFT OUTER JOIN" +
					" (SELECT DCR.INDV_ID SIBLING_ID FROM ED_ELIGIBILITY EE, ED_INDV_ELIGIBILITY EIE JOIN DC_RELATIONSHIPS DCR " +
					"ON DCR.REF_INDV_ID = EIE.INDV_ID AND DCR.RELATIONSHIP_TYPE_CD='SB' AND TRUNC(DCR.EFF_BEGIN_DT) <=" +
					" TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') AND (DCR.EFF_END_DT IS " +
					"NULL OR TRUNC(DCR.EFF_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY') ) " +
					"JOIN ED_ELIG_NOTICE_REASONS EENR ON EIE.EDG_TRACE_ID = EENR.EDG_TRACE_ID AND EIE.CASE_NUM = EENR.CASE_NUM WHERE EE.CASE_NUM =" +
					" EIE.CASE_NUM AND EE.EDG_TRACE_ID = EIE.EDG_TRACE_ID AND TRUNC(EE.PAYMENT_BEG_DT) <= " +
					"TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') AND (EE.PAYMENT_END_DT IS NULL OR " +
					"TRUNC(EE.PAYMENT_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY') ) AND " +
					"EE.PROGRAM_CD ='TF' AND EE.TYPE_OF_ASSISTANCE_CD ='TP01' AND EE.CURRENT_ELIG_IND = 'A' AND EE.DELETE_SW = 'N' AND " +
					"EE.CG_STATUS_CD = 'AP' AND (PART_STATUS_CD = 'EC' OR ( PART_STATUS_CD ='DC' AND (EENR.FAILURE_REASON_CODE LIKE '%ED0420%' " +
					"OR EENR.FAILURE_REASON_CODE LIKE '%ED0425%'))) GROUP BY DCR.INDV_ID ) FAMILYAFF3 ON EDIE.INDV_ID = FAMILYAFF3.SIBLING_ID" +

					" LEFT OUTER JOIN " +
					"(SELECT CASE_NUM, EDG_TRACE_ID, COUNT(*) SANCTIONSTATUSCOUNT FROM ED_ELIG_NOTICE_REASONS EENR " +
					"WHERE EENR.FAILURE_REASON_CODE LIKE '%ED0420%' OR EENR.FAILURE_REASON_CODE LIKE '%ED0425%' " +
					"GROUP BY CASE_NUM, EDG_TRACE_ID ) SSC ON SSC.CASE_NUM =EDIE.CASE_NUM AND SSC.EDG_TRACE_ID = EDIE.EDG_TRACE_ID" +

					" LEFT OUTER JOIN DC_INDV_SECONDARY_RACE DISR ON (DI.INDV_ID = DISR.INDV_ID AND DI.INACTIVE_IND ='N') " +
					"LEFT OUTER JOIN" +
					" (SELECT DUIB.INDV_ID, DUI.UNEARNED_INCOME_TYPE_CD FROM DC_UNEARNED_INCOME_BUDGET DUIB, DC_UNEARNED_INCOME DUI " +
					"WHERE DUI.UNEARNED_INCOME_TYPE_CD IN ('VAC','VAA','VADB','VAD','VAP','WC') AND DUI.UNEARNED_SEQ_NUM = " +
					"DUIB.UNEARNED_SEQ_NUM AND DUIB.CASH_BUDGET_AMT > 0 AND TRUNC(DUIB.BUDGET_BEGIN_DT) <= " +
					"TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') AND (DUIB.BUDGET_END_DT IS NULL " +
					"OR TRUNC(DUIB.BUDGET_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY') ) )DUIVAC ON DUIVAC.INDV_ID=DI.INDV_ID" +

					" LEFT OUTER JOIN DC_CASES DCASE ON (EDIE.CASE_NUM = DCASE.CASE_NUM )" +
					" LEFT OUTER JOIN DC_HEAD_OF_HOUSEHOLD HOH ON EDE.CASE_NUM = HOH.CASE_NUM AND (HOH.HOH_END_DT IS NULL OR TRUNC(HOH.HOH_END_DT) >=" +
					" TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') ) "+
					"LEFT OUTER JOIN (SELECT INDV_ID, COUNT(*) HASPARENTALRELN FROM DC_RELATIONSHIPS DCR WHERE DCR.RELATIONSHIP_TYPE_CD='PA' AND " +
					"TRUNC(DCR.EFF_BEGIN_DT) <= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') AND " +
					"(DCR.EFF_END_DT IS NULL OR TRUNC(DCR.EFF_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY')) " +
					"GROUP BY INDV_ID ) ISPARENTREL ON ISPARENTREL.INDV_ID =EDIE.INDV_ID"+

					" LEFT OUTER JOIN (SELECT INDV_ID, EDUCATION_LEVEL_CD, ENROLLMENT_STS_CD FROM (SELECT INDV_ID, EDUCATION_LEVEL_CD, ENROLLMENT_STS_CD, EFF_BEGIN_DT, RANK() OVER " +
					"(PARTITION BY INDV_ID ORDER BY EFF_BEGIN_DT DESC) MAX_SAL FROM DC_EDUCATION WHERE (TRUNC(EFF_BEGIN_DT) <= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') AND " +
					"(TRUNC(EFF_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY') OR EFF_END_DT IS NULL)) ) WHERE MAX_SAL = 1 ) DCEDU ON DI.INDV_ID = " +
					"DCEDU.INDV_ID"+
					" LEFT OUTER JOIN (SELECT INDV_ID, MARITAL_STATUS_CD, CITIZENSHIP_CD FROM (SELECT INDV_ID, MARITAL_STATUS_CD, CITIZENSHIP_CD, EFF_BEGIN_DT, RANK() OVER (PARTITION BY INDV_ID ORDER BY EFF_BEGIN_DT DESC) MAX_SAL FROM " +
					"DC_DEMOGRAPHICS WHERE (TRUNC(EFF_BEGIN_DT) <= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') AND (TRUNC(EFF_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY') OR EFF_END_DT IS NULL)) ) " +
					"WHERE MAX_SAL = 1 ) DCDEMO ON DI.INDV_ID = DCDEMO.INDV_ID" +

					" LEFT OUTER JOIN (SELECT INDV_ID, IMMIGRATION_STATUS_CD FROM (SELECT INDV_ID, IMMIGRATION_STATUS_CD, EFF_BEGIN_DT, RANK() OVER (PARTITION BY INDV_ID ORDER BY EFF_BEGIN_DT DESC) " +
					"MAX_SAL FROM DC_INDIVIDUAL_ALIEN WHERE (TRUNC(EFF_BEGIN_DT) <= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') AND (TRUNC(EFF_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY') OR EFF_END_DT IS NULL)) ) WHERE MAX_SAL = 1 ) DCIAL " +
					"ON EDIE.INDV_ID = DCIAL.INDV_ID"+
					" LEFT OUTER JOIN (SELECT DUIB.INDV_ID, SUM(DUIB.CASH_BUDGET_AMT) SSI_AMT FROM DC_UNEARNED_INCOME_BUDGET DUIB, DC_UNEARNED_INCOME DUI WHERE " +
					"DUI.UNEARNED_INCOME_TYPE_CD IN ('SI') AND DUI.UNEARNED_SEQ_NUM = DUIB.UNEARNED_SEQ_NUM AND " +
					"TRUNC(DUIB.BUDGET_BEGIN_DT) <= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') AND (DUIB.BUDGET_END_DT IS NULL OR TRUNC(DUIB.BUDGET_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY')) " +
					"GROUP BY DUIB.INDV_ID ) UIBUD01 ON EDIE.INDV_ID = UIBUD01.INDV_ID" +
					" LEFT OUTER JOIN (SELECT DUIB.INDV_ID, SUM(DUIB.CASH_BUDGET_AMT) OTHER_AMT FROM DC_UNEARNED_INCOME_BUDGET DUIB, DC_UNEARNED_INCOME DUI WHERE " +
					"DUI.UNEARNED_INCOME_TYPE_CD NOT IN ('SI') AND DUI.UNEARNED_SEQ_NUM = DUIB.UNEARNED_SEQ_NUM AND TRUNC(DUIB.BUDGET_BEGIN_DT) <= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY')" +
					" AND (DUIB.BUDGET_END_DT IS NULL OR TRUNC(DUIB.BUDGET_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY')) " +
					"GROUP BY DUIB.INDV_ID ) UIBUD02 ON EDIE.INDV_ID = UIBUD02.INDV_ID" +
					" LEFT OUTER JOIN (SELECT INDV_ID, COUNT(PUBLIC_HOUSING_SW) PUBLIC_HOUSING_SW_YES_CNT FROM (SELECT INDV_ID, PUBLIC_HOUSING_SW FROM (SELECT INDV_ID, PUBLIC_HOUSING_SW, EFF_BEGIN_DT, " +
					"RANK() OVER (PARTITION BY INDV_ID ORDER BY EFF_BEGIN_DT DESC) MAX_SAL FROM DC_SHELTER_DEDUCTIONS WHERE (TRUNC(EFF_BEGIN_DT) <= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') AND (TRUNC(EFF_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY') OR EFF_END_DT IS NULL)) ) " +
					"WHERE MAX_SAL = 1 AND PUBLIC_HOUSING_SW='Y' ) GROUP BY INDV_ID ) SD1 ON (EDIE.INDV_ID =SD1.INDV_ID) " +
					"LEFT OUTER JOIN (SELECT INDV_ID, COUNT(RENT_SUBSIDY_SW) RENT_SUBSIDY_SW_YES_CNT FROM (SELECT INDV_ID, RENT_SUBSIDY_SW FROM (SELECT INDV_ID, RENT_SUBSIDY_SW, EFF_BEGIN_DT, RANK() OVER" +
					" (PARTITION BY INDV_ID ORDER BY EFF_BEGIN_DT DESC) MAX_SAL FROM DC_SHELTER_DEDUCTIONS WHERE (TRUNC(EFF_BEGIN_DT) <= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') " +
					"AND (TRUNC(EFF_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY') OR EFF_END_DT IS NULL)) ) WHERE MAX_SAL = 1 AND RENT_SUBSIDY_SW='Y' ) GROUP BY INDV_ID ) SD2" +
					" ON (EDIE.INDV_ID = SD2.INDV_ID)" +
					" LEFT OUTER JOIN (SELECT DCPI.INDV_ID, COUNT(*) AS AID_REQUEST_SW_COUNT FROM DC_CASE_PROGRAM DCP, DC_CASE_PROGRAM_INDV DCPI" +
					" WHERE DCP.CASE_NUM = DCPI.CASE_NUM AND DCP.PROG_CD ='MA' AND DCP.PROG_STATUS_CD ='AP' AND DCPI.AID_REQUEST_SW='Y' AND" +
					" DCPI.PROG_CD ='MA' AND TRUNC(DCP.EFF_BEGIN_DT) <= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') AND (DCP.EFF_END_DT IS NULL" +
					" OR TRUNC(DCP.EFF_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY') ) AND TRUNC(DCPI.EFF_BEGIN_DT) <= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY')" +
					" AND (DCPI.EFF_END_DT IS NULL OR TRUNC(DCPI.EFF_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY') ) GROUP BY DCPI.INDV_ID )" +
					" DCPINFO ON DCPINFO.INDV_ID = EDIE.INDV_ID"+
					" LEFT OUTER JOIN (SELECT INDV_ID, SUM(ANTICIPATED_AMT) ANTICIPATEDAMT FROM IN_RCV_CHILD_SUP_PMNT" +
					" WHERE TRUNC(INCOME_DT) <= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') " +
					"AND TRUNC(INCOME_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY') GROUP BY INDV_ID )" +
					" ACSUPP ON ACSUPP.INDV_ID=EDIE.INDV_ID" +
					" LEFT OUTER JOIN " +
					"(SELECT PARENTTABLE.CHILD_ID, COUNT(*) CHILD_ID_COUNT FROM DC_DEMOGRAPHICS DCD, DC_INDV DI, " +
					"(SELECT DR.INDV_ID PARENT_ID, DI.INDV_ID CHILD_ID FROM DC_RELATIONSHIPS DR, DC_INDV DI WHERE " +
					"DR.REF_INDV_ID= DI.INDV_ID AND TRUNC(DI.DOB_DT) <= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') " +
					"	AND TRUNC(DI.DOB_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY') AND DR.RELATIONSHIP_TYPE_CD='PA' AND TRUNC(DR.EFF_BEGIN_DT) <=" +
					" TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') AND (DR.EFF_END_DT IS NULL OR" +
					" TRUNC(DR.EFF_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY')) ) " +
					"PARENTTABLE WHERE DCD.MARITAL_STATUS_CD IN('NM','WI','DI') AND DCD.INDV_ID =PARENTTABLE.PARENT_ID AND " +
					"DCD.INDV_ID =DI.INDV_ID AND DI.GENDER_CD = 'F' AND TRUNC(DCD.EFF_BEGIN_DT) <= " +
					"TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') AND (DCD.EFF_END_DT IS NULL OR " +
					"TRUNC(DCD.EFF_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY')) GROUP BY CHILD_ID ) OOWL ON OOWL.CHILD_ID =EDIE.INDV_ID" +

					" WHERE "+
					"(TRUNC(EDE.PAYMENT_BEG_DT) <= "+
					"TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)+",'DD-Mon-YYYY') AND" +
					" (EDE.PAYMENT_END_DT IS NULL OR TRUNC(EDE.PAYMENT_END_DT) >= TO_CHAR("+DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+",'DD-Mon-YYYY') ) AND EDE.PROGRAM_CD ='TF'" +
					" AND EDE.TYPE_OF_ASSISTANCE_CD ='TP01' AND EDE.CURRENT_ELIG_IND = 'A'" +
					" AND EDE.DELETE_SW = 'N' AND EDE.CG_STATUS_CD IN ('AP','TN','DN') AND EDE.CASE_NUM IS NOT NULL AND EDE.COVERAGE_GROUP NOT IN ('DV') " +
					"AND EDIE.PART_STATUS_CD IN ('DC','EC','IC', 'IS', 'XC', 'CI')" +
					" AND EDIE.INDV_ID IS NOT NULL) ORDER BY EDE.CASE_NUM, EDIE.INDV_ID");
			
			
			// Every value, including each window date, is already inlined into the SQL text by
			// DateFormatter and wrapped in TO_CHAR with 'DD-Mon-YYYY', so no bind parameters are
			// passed.
			List<Object> parms = new ArrayList<Object>();		
			SQLCommand command = this.getSqlCommandForUpdate(sql.toString(), parms);
		
			// Counts built from left-joined aggregates, such as SANCTIONSTATUSCOUNT,
			// HASPARENTALRELN, AID_REQUEST_SW_COUNT and CHILDOUTOFWEDLOCK, come back as 0 rather
			// than null through COALESCE. Single-value columns such as SSI_AMT, ANTICIPATEDAMT,
			// EDUCATION_LEVEL_CD or HOH_ID stay null when an individual has no matching row.
			Collection<Map<String, Object>> results = command.execute();
			List<InTANFChildCustomCargo> resultList = new ArrayList<InTANFChildCustomCargo>();
		
		

			// One populator with a CargoPropertyMapper is built before the loop and reused for
			// every row; a fresh ObjectPopulator per row ties it to that row's map and a new
			// cargo.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Rows are not merged here. The DUIVAC, DISR and HOH joins can each match several rows
			// for one individual, so one INDV_ID may yield several cargos; DISTINCT only drops
			// rows that are equal in every selected column.
			for(Map<String, Object> result: results) {
				InTANFChildCustomCargo newCargo = new InTANFChildCustomCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// Sizing the array to the list lets toArray fill this array in place, in the order the
			// rows were added; zero rows give a zero-length array.
			colrows = new InTANFChildCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			
			return colrows;
		}
		catch (CheckedApplicationException e) {
			// A checked population or command failure is rethrown unchecked with the same message
			// and the original as cause; any other exception leaves through the throws clause
			// unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	
	/**
	 * Reads back the rows already staged in IN_TANF_CHILD for monthYear; only monthYear shapes the
	 * query, and a month with no staged rows gives an empty array.
	 */
	public InTanfChildCargo[] findChildStagingRecordsByMonthYear(int maxRows, Timestamp paymentBeginDate , 
			Timestamp paymentEndDate, int monthYear) throws Exception{
		InTanfChildCargo[] colrows = null;

		try {

			// SELECT * hands every IN_TANF_CHILD column to the populator. The month is inlined as
			// a decimal int, so it must match the stored REPORT_MONTH_YEAR exactly.
			StringBuffer sql = new StringBuffer("SELECT * FROM IN_TANF_CHILD WHERE REPORT_MONTH_YEAR = "+monthYear);
			
			// This read goes through getSqlCommand with no parameter list, while the staging query
			// above goes through getSqlCommandForUpdate.
			SQLCommand command = this.getSqlCommand(sql.toString());
		
			Collection<Map<String, Object>> results = command.execute();
			List<InTanfChildCargo> resultList = new ArrayList<InTanfChildCargo>();
		
		

			// Same row-to-cargo copying as the staging query, with one shared populator and a new
			// ObjectPopulator and cargo for each row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result: results) {
				InTanfChildCargo newCargo = new InTanfChildCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// The array is sized to the rows read, so it holds exactly one InTanfChildCargo per
			// staged row of the month.
			colrows = new InTanfChildCargo[resultList.size()];
			resultList.toArray(colrows);
			
			return colrows;
		}
		catch (CheckedApplicationException e) {
			// Checked failures become GenericRunTimeException with message and cause kept, as in
			// the staging query.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
}
