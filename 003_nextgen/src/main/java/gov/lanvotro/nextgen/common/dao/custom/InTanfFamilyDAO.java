/*
 * Stages per-case family data for a monthly report in the IN_TANF_FAMILY table, keyed by an
 * integer REPORT_MONTH_YEAR, and reads back rows that earlier runs stored. Each finder builds SQL
 * text, runs it through the command returned by the inherited getSqlCommandForUpdate, and copies
 * each returned row map into a new InTANFFamilyCustomCargo using ObjectPopulator and
 * CargoPropertyMapper. findAllCasesForTANFStaging and findMissingCases read rows staged for other
 * months, so their results depend on which months were staged before and which ones
 * deleteFromFamily has cleared. CheckedApplicationException from the framework is rethrown as the
 * unchecked GenericRunTimeException, keeping its message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.Command;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.InTANFFamilyCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfFamilyCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTanfFamilyGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds on the generated DAO, which supplies the getAll, sequence and getSqlCommandForUpdate
 * calls used below.
 */
public class InTanfFamilyDAO extends InTanfFamilyGenDAO {

    /**
     * Each staged family takes the next number of IN_TANF_FAMILY_SEQ as its key; its adults and
     * children carry it.
     */
    public InTanfFamilyDAO() {
        sequence("TANF_FAMILY_SEQ_NUM", "IN_TANF_FAMILY_SEQ");
    }
	
    /**
     * Fetches the rows that match the criteria map through the inherited getAll and copies them
     * into an array sized to the collection, so no match gives a zero-length array rather than
     * null; an element that is not an InTanfFamilyCargo would make toArray throw
     * ArrayStoreException.
     */
    private InTanfFamilyCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection coll = this.getAll(map);
        InTanfFamilyCargo[] colrows = new InTanfFamilyCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
    /**
     * Passes an empty criteria map, so the result is whatever getAll returns when given no
     * criteria; the checked exception is converted to GenericRunTimeException with its message and
     * cause.
     */
    public InTanfFamilyCargo[] findFamilyAllStagingRecords(int maxRows,
            InTanfFamilyCargo inTanfFamilyCargo) throws GenericRunTimeException {
        Map map = new HashMap();
        InTanfFamilyCargo[] colrows;
                
        try {
            colrows =getReturnCargo(map);
            return colrows ;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns each IN_TANF_FAMILY row of report month monthYear plus ISSUE_AMT_SUM, the total of
     * warrant payments for its case whose PAYMENT_BEGIN_DT lies between paymentBeginDate and
     * paymentEndDate, both ends inclusive. The total is formed only for cases that also have an
     * IN_TANF_ADULT row of the same month with FAMILY_AFFLIATION 1; any other family row is still
     * returned and gets 0 through COALESCE.
     */
    public InTANFFamilyCustomCargo[] findFamilyStagingRecords(int maxRows, Timestamp paymentBeginDate, Timestamp paymentEndDate, int monthYear) throws Exception
	{
        InTANFFamilyCustomCargo[] colrows = null;
		try{
            
            StringBuffer sql = new StringBuffer();
            
            // The innermost select sums payments per case, and the middle select filters those
            // cases and groups again, so A holds at most one row per case and the left outer join
            // never duplicates a family row. Only lines of PAYMENT_TYPE 'CH', program 'TF' and
            // assistance 'TP01' are summed, and only when both the line and its BI_WARRANT_DETAIL
            // header have CONVERSION_SW 'N' and the header has STATUS_CD 'AK'.
            sql.append("SELECT ITF.*, COALESCE(A.ISSUE_AMT_SUM,0) ISSUE_AMT_SUM "
                        +"FROM IN_TANF_FAMILY ITF "
                        +"LEFT OUTER JOIN ( SELECT CASE_NUM , SUM(ISSUEDAMT) ISSUE_AMT_SUM  from ("
                        +"SELECT CASE_NUM, SUM(BIWP.ISSUANCE_AMT) ISSUEDAMT "
                        +"FROM BI_WARRANT_PAYMENT_DETAIL BIWP, BI_WARRANT_DETAIL BWD "
                        +"WHERE BIWP.WARRANT_LINK_NUM= BWD.WARRANT_LINK_NUM AND BWD.STATUS_CD IN ('AK') "
                        +"AND BIWP.PAYMENT_TYPE ='CH' "
                        +"AND BIWP.PAYMENT_BEGIN_DT >= ? "
                        +"AND BIWP.PAYMENT_BEGIN_DT <= ? "
                        +"AND BIWP.CONVERSION_SW ='N' AND BWD.CONVERSION_SW ='N' "
                        +"AND BIWP.PROGRAM_CD ='TF' AND BIWP.TYPE_OF_ASSISTANCE_CD='TP01' "
                        +"GROUP BY BIWP.CASE_NUM "
                        +") "
                        +"WHERE CASE_NUM IN  ("
                        +"SELECT DISTINCT CASE_NUM FROM IN_TANF_ADULT WHERE FAMILY_AFFLIATION = 1 "
                        +"AND REPORT_MONTH_YEAR = ? "
                        +" ) GROUP BY CASE_NUM ) A ON ITF.CASE_NUM = A.CASE_NUM "
                        +"WHERE REPORT_MONTH_YEAR = ?");

            
            // Binds fill the four markers in text order: the two payment dates bound the inner
            // range, the first monthYear selects the IN_TANF_ADULT cases, and the second selects
            // the IN_TANF_FAMILY rows. Reordering them would compare dates and months against the
            // wrong columns.
            List<Object> parms = new ArrayList<Object>();
            parms.add(paymentBeginDate);
            parms.add(paymentEndDate);
            parms.add(monthYear);
            parms.add(monthYear);
            SQLCommand command = this.getSqlCommandForUpdate(sql.toString(),parms);
            Collection results = command.execute();
            List<InTANFFamilyCustomCargo> resultList = new ArrayList<InTANFFamilyCustomCargo>();
            // One populator configured with CargoPropertyMapper serves every row; only the target
            // cargo changes on each pass.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            Iterator iterator = results.iterator();
            while (iterator.hasNext()) {
                // Each result element is cast to a map holding one row; an element of any other
                // type would throw ClassCastException here.
                Map<String, Object> result = (Map<String, Object>) iterator.next();
                InTANFFamilyCustomCargo newCargo = new InTANFFamilyCustomCargo();
                // A new cargo for each row keeps rows from sharing state; the populator fills it
                // from the map before it is added.
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            // The array is sized to the list, so an empty result gives a zero-length array, never
            // null.
            colrows = new InTANFFamilyCustomCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

		}
		catch(CheckedApplicationException e){
		    // Only CheckedApplicationException is wrapped; other exceptions leave unchanged
		    // through the declared throws Exception.
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    
    /**
     * Deletes every IN_TANF_FAMILY row of report month repmonyr by writing the int straight into
     * the SQL text, with an empty bind list; an int prints as plain digits with an optional minus
     * sign, so the text stays a numeric literal. The method always returns null, so callers get
     * neither the deleted rows nor a count.
     */
    public  InTANFFamilyCustomCargo deleteFromFamily(int maxRows,int repmonyr) throws Exception {
        
		Command command = this.getSqlCommandForUpdate("DELETE FROM IN_TANF_FAMILY WHERE REPORT_MONTH_YEAR = " + repmonyr,new ArrayList<Object>());
		// A failure from execute is not caught here and propagates unwrapped, unlike in the
		// finders.
		command.execute();
		return null;
	}

	
    /**
     * Returns one row per ED_ELIGIBILITY record of program 'TF' and assistance 'TP01' whose
     * payment period overlaps paymentBeginDate to paymentEndDate, with CURRENT_ELIG_IND 'A',
     * DELETE_SW 'N', a coverage group other than 'DV' and status 'AP', 'DN' or 'TN', ordered by
     * CASE_NUM. Left outer joins add address, amounts, month counts and previous-month staging
     * figures; a column is null when a case has no match, or 0 where COALESCE applies. A record
     * with several notice reasons, or with several 'PA' addresses tied on the latest begin date,
     * yields one row for each.
     */
    public InTANFFamilyCustomCargo[] findAllCasesForTANFStaging(
            int maxRows, Timestamp paymentBeginDate, Timestamp paymentEndDate)
            throws Exception {
        
        InTANFFamilyCustomCargo[] colrows = null;
        try {
            
            INUtility inUtil = new INUtility();
            int monthYearPrevMonth =0;
            // getFirstDayOfMonth is called on paymentBeginDate with an offset of -1. The year of
            // the result times 100 plus its month gives the key matched against REPORT_MONTH_YEAR,
            // so month 3 of a four-digit year becomes that year followed by 03.
            Timestamp paymentDateofPrevMonth = inUtil.getFirstDayOfMonth(paymentBeginDate, -1);
            // previous month as YYYYMM
            monthYearPrevMonth=((INUtility.getYYYY(paymentDateofPrevMonth)*100)+ INUtility.getMM(paymentDateofPrevMonth));
            // Date bounds are written into the SQL text through
            // DateFormatter.getDateForWhereClauseAnsi inside TO_CHAR(..., 'DD-Mon-YYYY') and
            // compared with TRUNC of the stored dates. The three '?' markers all take the month
            // key computed above: in the FAMILYREPORTEDINLASTMONTH count, in BITANFDTLPRV, which
            // sums the BENEFIT_AMT staged for that month, and in LASTFAMREPORT, which counts that
            // month's adults with FAMILY_AFFLIATION 1.
            StringBuffer sql = new StringBuffer();            
            // DCADD keeps, for each case, the 'PA' address with the latest EFF_BEGIN_DT among
            // those overlapping the range, and replaces its county code with the FEDCODE taken
            // from the three RT_ALL_MV rows that share a ROW_ID. The three issued-month counts
            // take warrant payments up to paymentEndDate with no lower bound, count distinct month
            // strings and add legacy totals from CV_THIRD_TANF_CLOCK. TRANSSERVMONTHS writes the
            // year before the month while the other two write the month first; each count is
            // unaffected because only distinctness within one count matters.
            sql.append("SELECT EDE.CASE_NUM, " 
            		+"DCADD.ADDR_COUNTY_CD, "
            		+"DCADD.ADDR_ZIP5, " 
            		+"E.NUMNEWCASES, " 
            		+"EDRSCBUD.LIQ_RSC_AMT, "
            		+ "BIFSDTL.AUTHORIZEDAMT, " + "BITANFDTL.ISSUANCEAMT, "
            		+ "BITANFDTL.RECOUPMENTAMT, " + "BITANFDTLPRV.ISSUANCEAMT AS PREVISSUANCEAMT, "
                    + "(SELECT PROG_STATUS_DT FROM DC_CASE_PROGRAM " 
                    +"WHERE PROG_STATUS_CD IN ('TN','DN') "
                    +"AND PROG_CD = 'TF' AND EFF_END_DT IS NULL " 
                    +"AND CASE_NUM = EDE.CASE_NUM " 
                    +") CLOSUREDT, " 
                    +"ENR.FAILURE_REASON_CODE AS REASON_FOR_CLOSURE, "
                    + "EDE.CG_SIZE TANFAGSIZE, " 
                    +"EDE.EDG_SIZE TANFFILINGUNITSIZE, " 
                    +"EE1.SNAPFILINGUNITSIZE, " 
                    +"(COALESCE(TRANSPORTMONTHS.ISSUEDMONTHS,0) + COALESCE(LT2.LEGACYTRBENEFITSREC,0)) TRANSPORTISSUEDMONTHS, " 
                    + "(COALESCE(TRANSSERVMONTHS.ISSUEDMONTHS,0) + COALESCE(LT3.LEGACYFEBENEFITSREC,0)) TRANSSERVISSUEDMONTHS, " 
                    + "(COALESCE(OTHERMONTHS.ISSUEDMONTHS,0) + COALESCE(LT4.LEGACYOTHERBENEFITSREC,0)) OTHERISSUEDMONTHS, " 
                    +"COALESCE(LASTFAMREPORT.ADULTLASTMONTHWITHFAMAFF1,0) ADULTLASTMONTHWITHFAMAFF1, " 
                    +"(SELECT COUNT(*) FAMILYREPORTEDINLASTMONTH FROM IN_TANF_FAMILY " 
                    +"WHERE REPORT_MONTH_YEAR= ? " 
                    +"AND CASE_NUM = EDE.CASE_NUM " 
                    +") FAMILYREPORTEDINLASTMONTH, "
                    + "EDE.CG_STATUS_CD AS PROGSTATUSCD, "+"BICCDDTL.ISSUANCEAMT AS SUBCHILDCAREAMOUNT " 
                    +"FROM ED_ELIGIBILITY EDE " 
                    +"LEFT OUTER JOIN (SELECT CASE_NUM, ADDR_COUNTY_CD, ADDR_ZIP5, EFF_BEGIN_DT " 
                    +"FROM (SELECT CASE_NUM, RTC.FEDCODE AS ADDR_COUNTY_CD, ADDR_ZIP5, DCADD.EFF_BEGIN_DT, " 
                    +"RANK() OVER (PARTITION BY CASE_NUM ORDER BY DCADD.EFF_BEGIN_DT DESC) MAX_SAL " 
                    +"FROM DC_CASE_ADDRESSES DCADD " 
                    +"LEFT OUTER JOIN  " 
                    +"(SELECT RT1.COLUMNVALUE AS COUNTY_NAME, RT2.COLUMNVALUE AS FEDCODE, RT3.COLUMNVALUE AS CODE " 
                    + "FROM RT_ALL_MV RT1, RT_ALL_MV RT2, RT_ALL_MV RT3 " 
                    +"WHERE RT1.ROW_ID = RT2.ROW_ID " 
                    +"AND RT1.ROW_ID = RT3.ROW_ID " 
                    +"AND RT1.TABLENAME ='COUNTY' AND RT1.COLUMNNAME = 'DESCRIPTION' AND RT1.EFFENDDATE IS NULL " 
                    +"AND RT2.TABLENAME ='COUNTY' AND RT2.COLUMNNAME = 'FEDCODE' AND RT2.EFFENDDATE IS NULL " 
                    +"AND RT3.TABLENAME ='COUNTY' AND RT3.COLUMNNAME = 'CODE' AND RT3.EFFENDDATE IS NULL ) RTC " 
                    +"ON   (DCADD.ADDR_COUNTY_CD =RTC.CODE) " 

                    +"WHERE TRUNC(DCADD.EFF_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)
                    + ",'DD-Mon-YYYY') " +"AND ADDR_TYPE_CD ='PA' AND (DCADD.EFF_END_DT IS NULL OR TRUNC(DCADD.EFF_END_DT) >= TO_CHAR("
                    + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)
                    + ",'DD-Mon-YYYY')" +") ) WHERE MAX_SAL = 1 ) DCADD ON EDE.CASE_NUM = DCADD.CASE_NUM " 
                    +"LEFT OUTER JOIN ED_ELIG_RSC_BUDGET EDRSCBUD ON EDE.EDG_TRACE_ID=EDRSCBUD.EDG_TRACE_ID AND EDE.CASE_NUM = EDRSCBUD.CASE_NUM " 
                    +"LEFT OUTER JOIN (SELECT EE.CASE_NUM, EE.EDG_TRACE_ID, COUNT(*) NUMNEWCASES " 
                    +"FROM ED_ELIGIBILITY EE WHERE EE.ACTIVITY_TYPE='IN'" 
                    +" AND CONCAT( CASE WHEN EXTRACT(MONTH FROM EE.ELIGIBILITY_BEG_DT) < 10 THEN '0' ELSE '' END ||" 
					+" CAST(EXTRACT(MONTH FROM EE.ELIGIBILITY_BEG_DT) AS VARCHAR(2)),EXTRACT(YEAR FROM EE.ELIGIBILITY_BEG_DT)) = " 
					+"CONCAT( CASE WHEN EXTRACT(MONTH FROM EE.PAYMENT_BEG_DT) < 10 THEN '0' ELSE '' END ||" 
					+" CAST(EXTRACT(MONTH FROM EE.PAYMENT_BEG_DT) AS VARCHAR(2)),EXTRACT(YEAR FROM EE.PAYMENT_BEG_DT)) " 
					+"GROUP BY EE.CASE_NUM, EE.EDG_TRACE_ID " +") E ON E.CASE_NUM =EDE.CASE_NUM AND E.EDG_TRACE_ID = EDE.EDG_TRACE_ID " 
                    +"LEFT OUTER JOIN (SELECT CASE_NUM, CG_SIZE SNAPAGSIZE, EDG_SIZE SNAPFILINGUNITSIZE FROM ED_ELIGIBILITY " 
                    +"WHERE CURRENT_ELIG_IND='A' AND DELETE_SW ='N' AND CG_STATUS_CD ='AP' AND PROGRAM_CD ='FS' "
                    +"AND TRUNC(PAYMENT_BEG_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)
                    + ",'DD-Mon-YYYY') AND (PAYMENT_END_DT IS NULL OR TRUNC(PAYMENT_END_DT) >= TO_CHAR("
                    + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)
                    + ",'DD-Mon-YYYY')"
                    +") GROUP BY CASE_NUM, CG_SIZE, EDG_SIZE ) EE1 ON EDE.CASE_NUM = EE1.CASE_NUM " 
                    +"LEFT OUTER JOIN ( SELECT CASE_NUM,SUM(ISSUANCEAMT) AUTHORIZEDAMT " 
                    +"FROM (SELECT CASE_NUM, SUM(ISSUANCE_AMT) ISSUANCEAMT " 
                    +"FROM BI_FS_DETAIL " 
                    +"WHERE TRUNC(PAYMENT_BEGIN_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)
                    + ",'DD-Mon-YYYY') AND TRUNC(PAYMENT_BEGIN_DT) <= TO_CHAR("
                    + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)
                    + ",'DD-Mon-YYYY') AND STATUS_CD IN ('AK') "
                    +"AND PROGRAM_CD ='FS' AND TYPE_OF_ASSISTANCE_CD ='TP09' " +"GROUP BY CASE_NUM " 
                    +"UNION ALL " 
                    +"SELECT BIWP.CASE_NUM, SUM(BIWP.ISSUANCE_AMT) ISSUANCEAMT " 
                    +"FROM BI_WARRANT_PAYMENT_DETAIL BIWP, BI_WARRANT_DETAIL BWD " 
                    +"WHERE BIWP.WARRANT_LINK_NUM = BWD.WARRANT_LINK_NUM AND BWD.STATUS_CD IN ('AK') " 
                    +"AND TRUNC(BIWP.PAYMENT_BEGIN_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)
                    + ",'DD-Mon-YYYY') " +"AND TRUNC(BIWP.PAYMENT_BEGIN_DT) <= TO_CHAR("
                    + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)
                    + ",'DD-Mon-YYYY') AND BIWP.PROGRAM_CD ='FS' AND BIWP.TYPE_OF_ASSISTANCE_CD ='TP09' " 
                    +"AND BIWP.SS_CATEGORY IS NULL AND BIWP.SS_TYPE IS NULL " +"GROUP BY BIWP.CASE_NUM ) " 
                    +"GROUP BY CASE_NUM ) BIFSDTL ON EDE.CASE_NUM=BIFSDTL.CASE_NUM " 
                    +"LEFT OUTER JOIN (SELECT TF.CASE_NUM, SUM(TF.BENEFIT_AMT) ISSUANCEAMT "
                    +"FROM IN_TANF_FAMILY TF "
                    +"WHERE TF.REPORT_MONTH_YEAR = ? "
                    +"GROUP BY TF.CASE_NUM "
                    +") BITANFDTLPRV ON EDE.CASE_NUM=BITANFDTLPRV.CASE_NUM "
                    + "LEFT OUTER JOIN (SELECT CASE_NUM, SUM(ISSUANCEAMT) ISSUANCEAMT, SUM(RECOUPMENTAMT) RECOUPMENTAMT "
                    +"FROM (SELECT CASE_NUM, SUM(ISSUANCE_AMT) ISSUANCEAMT, SUM(RECOUPMENT_AMT) RECOUPMENTAMT " 
                    +"FROM BI_TANF_DETAIL WHERE TRUNC(PAYMENT_BEGIN_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)
                    + ",'DD-Mon-YYYY') AND TRUNC(PAYMENT_BEGIN_DT) <= TO_CHAR("
                    + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)
                    + ",'DD-Mon-YYYY') AND STATUS_CD IN ('AK') "
                    +"AND PROGRAM_CD ='TF' AND TYPE_OF_ASSISTANCE_CD='TP01' AND SS_CATEGORY IS NULL " +"AND SS_TYPE IS NULL " 
                    +"GROUP BY CASE_NUM " 
                    +"UNION ALL SELECT BIWP.CASE_NUM, SUM(BIWP.ISSUANCE_AMT) ISSUANCEAMT, SUM(BIWP.CLIENT_RECOUPMENT_AMT) RECOUPMENTAMT " 
                    +"FROM BI_WARRANT_PAYMENT_DETAIL BIWP, BI_WARRANT_DETAIL BWD " 
                    +"WHERE BIWP.WARRANT_LINK_NUM = BWD.WARRANT_LINK_NUM "
                    +"AND BWD.STATUS_CD IN ('AK') AND TRUNC(BIWP.PAYMENT_BEGIN_DT) >= TO_CHAR(" 
                    + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)+ ",'DD-Mon-YYYY') " 
                    +"AND TRUNC(BIWP.PAYMENT_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)
                    + ",'DD-Mon-YYYY') AND BIWP.PROGRAM_CD ='TF' AND BIWP.TYPE_OF_ASSISTANCE_CD='TP01' " 
                    +"AND BIWP.SS_CATEGORY IS NULL AND BIWP.SS_TYPE IS NULL " +"GROUP BY BIWP.CASE_NUM ) GROUP BY CASE_NUM ) BITANFDTL " 
                    +"ON EDE.CASE_NUM=BITANFDTL.CASE_NUM " 
                    +"LEFT OUTER JOIN (SELECT CASE_NUM, SUM(ISSUANCEAMT) ISSUANCEAMT, SUM(RECOUPMENTAMT) RECOUPMENTAMT " 
                    +"FROM (SELECT CASE_NUM, SUM(ISSUANCE_AMT) ISSUANCEAMT, SUM(RECOUPMENT_AMT) RECOUPMENTAMT " 
                    +"FROM BI_CCDMI_DETAIL WHERE TRUNC(BEN_BEGIN_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)
                    + ",'DD-Mon-YYYY') AND TRUNC(BEN_BEGIN_DT) <= TO_CHAR("
                    + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)
                    + ",'DD-Mon-YYYY') AND STATUS_CD IN ('AK') "
                    +"AND PROGRAM_CD ='CD' AND TYPE_OF_ASSISTANCE_CD='CDCS' AND PAY_CARE_TAKER_SW = 'Y' " 
                    +"GROUP BY CASE_NUM " 
                    +"UNION ALL SELECT BIWP.CASE_NUM, SUM(BIWP.ISSUANCE_AMT) ISSUANCEAMT, SUM(BIWP.CLIENT_RECOUPMENT_AMT) RECOUPMENTAMT " 
                    +"FROM BI_WARRANT_PAYMENT_DETAIL BIWP, BI_WARRANT_DETAIL BWD " 
                    +"WHERE BIWP.WARRANT_LINK_NUM = BWD.WARRANT_LINK_NUM AND BWD.STATUS_CD IN ('AK') " 
                    +"AND TRUNC(BIWP.PAYMENT_BEGIN_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)
                    + ",'DD-Mon-YYYY') AND TRUNC(BIWP.PAYMENT_BEGIN_DT) <= TO_CHAR("
                    + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)
                    + ",'DD-Mon-YYYY') AND BIWP.PROGRAM_CD ='CD' " 
                    +"AND BIWP.TYPE_OF_ASSISTANCE_CD='CDCS' AND BIWP.PAY_CARE_TAKER_SW = 'Y' " 
                    +"AND BIWP.SS_CATEGORY IS NULL AND BIWP.SS_TYPE IS NULL " +"GROUP BY BIWP.CASE_NUM ) GROUP BY CASE_NUM ) BICCDDTL " +"ON EDE.CASE_NUM=BICCDDTL.CASE_NUM " 
                    +"LEFT OUTER JOIN (SELECT CASE_NUM, COUNT(DISTINCT ISSUEDMONTHS) ISSUEDMONTHS " 
                    +"FROM (SELECT DISTINCT CASE_NUM, " 
                    +"CONCAT( CASE WHEN EXTRACT(MONTH FROM PAYMENT_BEGIN_DT) < 10 THEN '0' ELSE '' END ||" 
					+" CAST(EXTRACT(MONTH FROM PAYMENT_BEGIN_DT) AS VARCHAR(2)),EXTRACT(YEAR FROM PAYMENT_BEGIN_DT)) ISSUEDMONTHS " 
                    +"FROM BI_WARRANT_PAYMENT_DETAIL BWP, BI_WARRANT_DETAIL BWD " 
                    +"WHERE BWP.WARRANT_LINK_NUM = BWD.WARRANT_LINK_NUM AND BWD.STATUS_CD IN ('AK') "
                    + "AND BWP.SS_TYPE IN ('TR','TW','TA') AND BWP.PROGRAM_CD ='TF' " 
                    +"AND TRUNC(BWP.PAYMENT_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)
                    + ",'DD-Mon-YYYY') AND BWP.TYPE_OF_ASSISTANCE_CD='TP01' AND BWP.CONVERSION_SW ='N' AND BWD.CONVERSION_SW ='N' " +") " 
                    +"GROUP BY CASE_NUM ) TRANSPORTMONTHS ON TRANSPORTMONTHS.CASE_NUM =EDE.CASE_NUM " 
                    +"LEFT OUTER JOIN (SELECT CASE_NUM, COUNT(DISTINCT ISSUEDMONTHS) ISSUEDMONTHS " 
                    +"FROM (SELECT DISTINCT CASE_NUM, " 
                    +"(EXTRACT(YEAR FROM PAYMENT_BEGIN_DT) || " +"CASE WHEN EXTRACT(MONTH FROM PAYMENT_BEGIN_DT) < 10 THEN '0' ELSE '' END || " 
                    +"CAST(EXTRACT(MONTH FROM PAYMENT_BEGIN_DT) AS VARCHAR(2))) ISSUEDMONTHS " 
                    +"FROM BI_WARRANT_PAYMENT_DETAIL BWP, " +"BI_WARRANT_DETAIL BWD " 
                    +"WHERE BWP.WARRANT_LINK_NUM = BWD.WARRANT_LINK_NUM AND BWD.STATUS_CD IN ('AK') AND BWP.SS_TYPE IN ('EM','FE') " 
                    +"AND BWP.PROGRAM_CD ='TF' " +"AND TRUNC(BWP.PAYMENT_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)
                    + ",'DD-Mon-YYYY') AND BWP.TYPE_OF_ASSISTANCE_CD='TP01' " 
                    +"AND BWP.CONVERSION_SW ='N' AND BWD.CONVERSION_SW ='N' " +") " 
                    +"GROUP BY CASE_NUM ) TRANSSERVMONTHS " 
                    +"ON TRANSSERVMONTHS.CASE_NUM =EDE.CASE_NUM " 
                    + "LEFT OUTER JOIN (SELECT CASE_NUM, COUNT(DISTINCT ISSUEDMONTHS) ISSUEDMONTHS " 
                    +"FROM (SELECT DISTINCT CASE_NUM,  " 
                    +"CONCAT( CASE WHEN EXTRACT(MONTH FROM PAYMENT_BEGIN_DT) < 10 THEN '0' ELSE '' END ||" 
                    +" CAST(EXTRACT(MONTH FROM PAYMENT_BEGIN_DT) AS VARCHAR(2)),EXTRACT(YEAR FROM PAYMENT_BEGIN_DT)) ISSUEDMONTHS " 
                    +"FROM BI_WARRANT_PAYMENT_DETAIL BWP, BI_WARRANT_DETAIL BWD " 
                    +"WHERE BWP.WARRANT_LINK_NUM = BWD.WARRANT_LINK_NUM AND BWD.STATUS_CD IN ('AK') AND BWP.SS_TYPE IN ('SH') " 
                    +"AND BWP.PROGRAM_CD ='TF' " +"AND TRUNC(BWP.PAYMENT_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)
                    + ",'DD-Mon-YYYY') AND BWP.TYPE_OF_ASSISTANCE_CD='TP01' " 
                    +"AND BWP.CONVERSION_SW ='N' AND BWD.CONVERSION_SW ='N' " +") " 
                    +"GROUP BY CASE_NUM ) OTHERMONTHS ON OTHERMONTHS.CASE_NUM =EDE.CASE_NUM " 
                    +"LEFT OUTER JOIN (SELECT CASE_NUM, SUM(EXTR_TOTAL_GA_MM_CNT + EXTR_TOTAL_TR_MM_CNT + EXTR_TOTAL_VV_MM_CNT) " 
                    + "LEGACYTRBENEFITSREC " +"FROM CV_THIRD_TANF_CLOCK " +"GROUP BY CASE_NUM ) LT2 ON LT2.CASE_NUM=EDE.CASE_NUM " 
                    +"LEFT OUTER JOIN (SELECT CASE_NUM, SUM(EXTR_TOTAL_CH_EM_CNT + EXTR_TOTAL_FE_MM_CNT) LEGACYFEBENEFITSREC " 
                    +"FROM CV_THIRD_TANF_CLOCK " +"GROUP BY CASE_NUM ) LT3 ON LT3.CASE_NUM=EDE.CASE_NUM " 
                    +"LEFT OUTER JOIN (SELECT CASE_NUM, SUM(EXTR_TOTAL_SH_MM_CNT + EXTR_TOTAL_PV_MM_CNT) LEGACYOTHERBENEFITSREC " 
                    + "FROM CV_THIRD_TANF_CLOCK " +"GROUP BY CASE_NUM ) LT4 ON LT4.CASE_NUM=EDE.CASE_NUM " 
                    +"LEFT OUTER JOIN (SELECT CASE_NUM, COUNT(*) ADULTLASTMONTHWITHFAMAFF1 FROM IN_TANF_ADULT " 
                    +"WHERE REPORT_MONTH_YEAR= ? AND FAMILY_AFFLIATION =1 " +"GROUP BY CASE_NUM ) LASTFAMREPORT " +"ON LASTFAMREPORT.CASE_NUM =EDE.CASE_NUM " 
                    +"LEFT OUTER JOIN ED_ELIG_NOTICE_REASONS ENR ON EDE.CASE_NUM =ENR.CASE_NUM AND EDE.EDG_TRACE_ID =ENR.EDG_TRACE_ID " 
                    +"WHERE (TRUNC(EDE.PAYMENT_BEG_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate)
                    + ",'DD-Mon-YYYY') " +"AND (EDE.PAYMENT_END_DT IS NULL OR TRUNC(EDE.PAYMENT_END_DT) >= TO_CHAR("
                    + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate)
                    + ",'DD-Mon-YYYY') " 
                    +") AND EDE.PROGRAM_CD ='TF' AND EDE.TYPE_OF_ASSISTANCE_CD='TP01' " 
                    +"AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND COVERAGE_GROUP NOT IN ('DV') " 
                    +"AND CG_STATUS_CD IN ('AP','DN','TN') " +") ORDER BY EDE.CASE_NUM");

            // All three binds take the same previous-month key, so their order among themselves
            // does not matter, but the list must hold exactly three values to match the three
            // markers; the payment dates need no binds because they are already in the text.
            List<Object> parms = new ArrayList<Object>();
            parms.add(monthYearPrevMonth);
            parms.add(monthYearPrevMonth);
            parms.add(monthYearPrevMonth);
            SQLCommand command = this.getSqlCommandForUpdate(sql.toString(),
                    parms);
            Collection results = command.execute();
            List<InTANFFamilyCustomCargo> resultList = new ArrayList<InTANFFamilyCustomCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            Iterator iterator = results.iterator();
            while (iterator.hasNext()) {
                Map<String, Object> result = (Map<String, Object>) iterator.next();
                InTANFFamilyCustomCargo newCargo = new InTANFFamilyCustomCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo,cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            // As in findFamilyStagingRecords, an empty result gives a zero-length array.
            colrows = new InTANFFamilyCustomCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch(CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds families staged in report month pastMonth whose case has no IN_TANF_FAMILY row in
     * month, returning their key and case number. grsAmountPrevious is GRS_ERN_INC_AMT (0 when
     * there is no budget row) from approved 'TF'/'TP01' eligibility overlapping prevPaymentBeginDt
     * to prevPaymentEndDt. grsAmountCurrent and REASON_FOR_CLOSURE come from 'TN' or 'DN'
     * eligibility overlapping paymentBeginDt to paymentEndDt. Cases without such eligibility still
     * appear, with those columns null.
     */
    public InTANFFamilyCustomCargo[] findMissingCases(
            int maxRows, int month, int pastMonth, Timestamp paymentBeginDt, Timestamp paymentEndDt, Timestamp prevPaymentBeginDt, Timestamp prevPaymentEndDt)
            throws Exception {
        
        InTANFFamilyCustomCargo[] colrows = null;
        try {
            
            StringBuffer sql = new StringBuffer();            
            // DF pairs each TANF_FAMILY_SEQ_NUM with its case under DISTINCT, so a case staged
            // under several keys in pastMonth gives one row per key; each join can multiply rows
            // further when a case has several matching eligibility records.
            sql.append("SELECT DF.TANF_FAMILY_SEQ_NUM,  DF.CASE_NUM, "
                    +" prevRecord.grsAmountPrevious grsAmountPrevious, "
                    +" currentClosed.FAILURE_REASON_CODE AS REASON_FOR_CLOSURE, "
                    +" currentClosed.grsAmountcurrent grsAmountCurrent "
                    +" FROM "
                    +" (SELECT DISTINCT TF.TANF_FAMILY_SEQ_NUM, TF.CASE_NUM FROM in_tanf_family TF "
                    +" WHERE TF.CASE_NUM NOT IN ( "
                    +" SELECT DISTINCT CASE_NUM FROM in_tanf_family WHERE report_month_year = ? "
                    +" )"
                    +" AND TF.report_month_year = ? ) DF "
                    +" left outer join ( "
                    +" select ee.case_num, coalesce(etb.grs_ern_inc_amt,0) grsAmountPrevious from ed_eligibility ee "
                    +" left outer join ed_elig_tanf_budget etb on ee.case_num=etb.case_num and ee.edg_trace_id=etb.edg_trace_id "
                    +" where  "
                    +" ee.program_cd='TF' AND ee.type_of_assistance_cd ='TP01' AND  "
                    +" CURRENT_ELIG_IND= 'A' AND DELETE_SW = 'N' AND CG_STATUS_CD = 'AP' "
                    +" and EE.PAYMENT_BEG_DT  <= ? "
                    +" AND (EE.PAYMENT_END_DT IS NULL OR EE.PAYMENT_END_DT >= ? )"
                    +" ) prevRecord on df.case_num=prevRecord.case_num "
                    +" left outer join( "
                    +" select ee.case_num, coalesce(etb.grs_ern_inc_amt,0) grsAmountcurrent, enr.failure_reason_code from ed_eligibility ee "
                    +" left outer join ed_elig_tanf_budget etb on ee.case_num=etb.case_num and ee.edg_trace_id=etb.edg_trace_id "
                    +" left outer join ed_elig_notice_reasons enr on ee.case_num=enr.case_num and ee.edg_trace_id=enr.edg_trace_id "
                    +" where  "
                    +" ee.program_cd='TF' AND ee.type_of_assistance_cd ='TP01' AND  "
                    +" CURRENT_ELIG_IND= 'A' AND DELETE_SW = 'N' AND CG_STATUS_CD in ('TN','DN') "
                    +" and EE.PAYMENT_BEG_DT  <= ? "
                    +" AND (EE.PAYMENT_END_DT IS NULL OR EE.PAYMENT_END_DT>= ? )) currentClosed on df.case_num=currentClosed.case_num ");
            
            // Binds follow the text: month feeds the NOT IN list and pastMonth feeds the DF
            // filter. Each overlap test reads PAYMENT_BEG_DT <= window end, then PAYMENT_END_DT
            // null or >= window begin, so the end date is bound before the begin date, previous
            // window first and then current. Swapping a pair would keep only records spanning the
            // whole window.
            List<Object> parms = new ArrayList<Object>();
            parms.add(month);
            parms.add(pastMonth);  
            parms.add(prevPaymentEndDt);
            parms.add(prevPaymentBeginDt);
            parms.add(paymentEndDt);
            parms.add(paymentBeginDt);
            SQLCommand command = this.getSqlCommandForUpdate(sql.toString(),
                    parms);
            Collection results = command.execute();
            List<InTANFFamilyCustomCargo> resultList = new ArrayList<InTANFFamilyCustomCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            Iterator iterator = results.iterator();
            while (iterator.hasNext()) {
                Map<String, Object> result = (Map<String, Object>) iterator.next();
                InTANFFamilyCustomCargo newCargo = new InTANFFamilyCustomCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo,cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            colrows = new InTANFFamilyCustomCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch(CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Sets CLOSURE_DT and REASON_FOR_CLOSURE on the IN_TANF_FAMILY row whose TANF_FAMILY_SEQ_NUM
     * equals seqNum and returns the int that getUpdateResults reports. Binds run closure date,
     * reason, then key, matching the three markers in order; a seqNum with no matching row changes
     * nothing.
     */
    public int updateClosureDateWithReason (int maxRows,
            Timestamp closureDt, String closureReason, long seqNum) throws Exception {
    	try{
    		String updateSt = " UPDATE IN_TANF_FAMILY "
    			    + "SET CLOSURE_DT = ?,"
    			    + "REASON_FOR_CLOSURE = ? "
    			    + "WHERE TANF_FAMILY_SEQ_NUM = ? ";
			
    		List<Object> parms = new ArrayList<Object>();
			parms.add(closureDt);
			parms.add(closureReason);
			parms.add(seqNum);
			StringBuffer sql = new StringBuffer(updateSt);
			
			// This command is built only to obtain its data source; the update runs through the
			// separate SQLUpdate below against that same source.
			SQLCommand command = this.getSqlCommandForUpdate(sql.toString(),
					parms);
			
			SQLUpdate updateCommand = new SQLUpdate();            
			updateCommand.setDataSource(command.getDataSource());
			
			// updateSt and the buffer's text are identical, so the statement and its three binds
			// are the same ones prepared above.
			int results= updateCommand.getUpdateResults(updateSt,parms);
			
			return results;
    	}catch(CheckedApplicationException e){
    	    throw new GenericRunTimeException(e.getMessage(), e);
    	}
		
	}
}
