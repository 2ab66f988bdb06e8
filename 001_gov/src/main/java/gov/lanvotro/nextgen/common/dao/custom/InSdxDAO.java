/*
 * Reads IN_SDX rows into InSdxCargo arrays for search screens and batch selection, on top of the
 * generated InSdxGenDAO. The hand-built queries share one path: a SQL string is assembled with "?"
 * placeholders, a parallel parms list holds the values in the same order, getSqlCommandForUpdate
 * runs it, and ObjectPopulator copies each returned row map into a fresh InSdxCargo through a
 * CargoPropertyMapper. The remaining finders hand a raw where clause to the inherited getAll or
 * findWhere instead. Most failures leave as GenericRunTimeException carrying the original message
 * and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSdxGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * getAll, findWhere, getSqlCommandForUpdate and sequence are not defined here, so they come from
 * InSdxGenDAO or its ancestors. The class declares no instance fields, so each finder builds its
 * SQL, parameters and populators afresh on every call.
 */
public class InSdxDAO extends InSdxGenDAO {

    private static final Logger LOGGER = Logger.getLogger( InSdxDAO.class );

    /**
     * Each new SDX row takes the next number of IN_SDX_SEQ as its key; its payment, income, SSN
     * list and spouse rows carry it.
     */
    public InSdxDAO() {
        super();
        sequence("SDX_SEQ_NUM", "IN_SDX_SEQ");
    }

    /**
     * Each non-empty criterion on sdxCargo adds one AND condition and one bound value. The result
     * holds at most 400 matching rows, latest REC_PROC_DT first, with only the summary columns
     * named in the select. A null SSA begin or end date string, or a null pending-update flag,
     * throws NullPointerException inside the try, and the catch below rewraps it as
     * GenericRunTimeException.
     */
    public InSdxCargo[] findBySdxClientCriteria(int maxrows, InSdxCargo sdxCargo, String countyCd) throws SQLException, GenericRunTimeException {
        INUtility inUtility = new INUtility();
        Debug.println("DAO  findBySdxClientCriteria  called");
        // Starts empty. Every fragment appended below begins with " AND ", so the buffer can
        // follow the "where 1=1" of the final query directly, whatever subset of criteria is
        // present.
        final StringBuffer whereClause = new StringBuffer("");
        String selectSql = null;
        InSdxCargo[] rows = null;
        String beginDateStr = null;
        try {
	        // An empty string means no lower bound. A non-empty one is parsed with the
	        // "yyyy-mm-dd" pattern and reformatted, and to_date later reads the result with the
	        // 'MM/dd/yyyy' mask, so formatTimeStampReadable has to produce that layout for the
	        // bound to parse.
	        if(!sdxCargo.getSsaBeginDate().equalsIgnoreCase("")) {
	        	beginDateStr = inUtility.formatTimeStampReadable(INUtility.strDateToTimestamp(sdxCargo.getSsaBeginDate(), "yyyy-mm-dd"));
	        }
	        	
	        String endDateStr = null;
	        // Handled like the begin date: an empty string means no upper bound, and a null one
	        // throws.
	        if(!sdxCargo.getSsaEndDate().equalsIgnoreCase("")) {
	            endDateStr = inUtility.formatTimeStampReadable(INUtility.strDateToTimestamp(sdxCargo.getSsaEndDate(), "yyyy-mm-dd"));
	        }
	        	
	        String dateOfBirth = null;
	        // converting the date
	        if(sdxCargo.getDobDt() != null) {
	            // Uses the same MM/dd/yyyy layout that the DOB condition's to_date mask expects. A
	            // null date of birth leaves dateOfBirth null, so that filter is skipped.
	            final SimpleDateFormat simpleDateFormatter = new SimpleDateFormat("MM/dd/yyyy");
	            dateOfBirth = simpleDateFormatter.format(sdxCargo.getDobDt());
	        }
        // Holds the values for the placeholders by position. Each condition appends its "?"
        // fragment and its value together, so the list order matches the placeholder order in the
        // SQL. Adding a condition without its value, or out of order, would shift every later
        // binding.
        List<Object> parms = new ArrayList<Object>();
        // dates are compared in MM/dd/yyyy form
        if ((beginDateStr != null) && !beginDateStr.equals("")) {
            // Round-tripping REC_PROC_DT through to_char and to_date drops its time of day, so the
            // range is inclusive by whole days. With begin and end set to the same day, every row
            // processed at any time on that day matches.
            whereClause.append(" AND to_date(to_char(IN_SDX.REC_PROC_DT,'MM/dd/yyyy'),'MM/dd/yyyy') >= to_date(?,'MM/dd/yyyy') ");
            parms.add(beginDateStr);
        }
        if ((endDateStr != null) && !endDateStr.equals("")) {
            whereClause.append(" AND to_date(to_char(IN_SDX.REC_PROC_DT,'MM/dd/yyyy'),'MM/dd/yyyy') <= to_date(?,'MM/dd/yyyy') ");
            parms.add(endDateStr);
        }

        if ((sdxCargo.getIndvFirstName() != null) && !sdxCargo.getIndvFirstName().equals("")) {
            // Case-insensitive prefix match: both sides go through upper and only a trailing "%"
            // is added, so an input of "an" matches "ANNA" but not "JOAN". Any "%" or "_" typed
            // into the name also acts as a LIKE wildcard.
            whereClause.append(" AND upper(IN_SDX.Indv_first_name) like upper(?) ");
            parms.add(sdxCargo.getIndvFirstName() + "%");
        }
        if ((sdxCargo.getIndvLastName() != null) && !sdxCargo.getIndvLastName().equals("")) {
            whereClause.append(" AND upper(IN_SDX.Indv_last_name) like upper(?) ");
            parms.add(sdxCargo.getIndvLastName() + "%");
        }
        if ((sdxCargo.getIndvMidName() != null) && !sdxCargo.getIndvMidName().equals("")) {
            whereClause.append(" AND upper(IN_SDX.Indv_Mid_name) like upper(?) ");
            parms.add(sdxCargo.getIndvMidName() + "%");
        }

        // Zero means no SSN criterion; any other value is bound as a Long for an exact match.
        if (sdxCargo.getSsn() != 0) {
            whereClause.append(" AND IN_SDX.SSN = ? ");
            parms.add(Long.valueOf(sdxCargo.getSsn()));
        }

        if ((dateOfBirth != null) && !dateOfBirth.equals("")) {
            // Uses the same whole-day normalisation as the processing-date range, so a stored
            // DOB_DT with a time part still equals the day that was entered.
            whereClause.append(" AND to_date(to_char(IN_SDX.DOB_DT,'MM/dd/yyyy'),'MM/dd/yyyy') = to_date(?,'MM/dd/yyyy') ");
            parms.add(dateOfBirth);
        }
        if ((sdxCargo.getClaimNum() != null) && !sdxCargo.getClaimNum().equals("")) {
            whereClause.append(" AND IN_SDX.CLAIM_NUM = ? ");
            parms.add(sdxCargo.getClaimNum());
        }

        // A sex code equal to 0 means no filter; otherwise the String.valueOf text of the code is
        // bound against sex_cd.
        if (sdxCargo.getSexCd() != 0) {
            whereClause.append(" AND IN_SDX.sex_cd = ? ");
            parms.add(String.valueOf(sdxCargo.getSexCd()));
        }
        
        // With both checkboxes "Y", one parenthesised OR covers both tests, so a row matches if it
        // is unprocessed (process_sw 'N' or null) or unresolved (indv_id null or 0). The else
        // branch can then see at most one of the two flags as "Y" and adds only that flag's
        // condition. The pending flag is read with its own equalsIgnoreCase and must not be null;
        // the unresolved flag is tested null-safely.
        if(sdxCargo.getSrchPndingChimesUpdateCB().equalsIgnoreCase("Y") && "Y".equalsIgnoreCase(sdxCargo.getSearchUnresolvedPersonCB())) {
       	 whereClause.append(" AND (IN_SDX.process_sw ='N' OR IN_SDX.process_sw is null OR IN_SDX.indv_id is null OR IN_SDX.indv_id = 0) ");
        }
        else {
            // Pending "Y" on its own keeps only rows not yet processed, whether or not they are
            // linked to an individual.
            if(sdxCargo.getSrchPndingChimesUpdateCB().equalsIgnoreCase("Y")) {
           	 whereClause.append(" AND (IN_SDX.process_sw ='N' OR IN_SDX.process_sw is null) ");
            }
            else {
           	 whereClause.append("");
            }
            
            // Null, empty or "N" adds nothing, and only "Y" restricts to rows whose indv_id is
            // null or 0. Any other value also adds nothing.
            if(sdxCargo.getSearchUnresolvedPersonCB()==null || sdxCargo.getSearchUnresolvedPersonCB().equals("") || sdxCargo.getSearchUnresolvedPersonCB().equalsIgnoreCase("N")) {
           	 whereClause.append("");
            }
            else if(sdxCargo.getSearchUnresolvedPersonCB().equalsIgnoreCase("Y")) {
           	 whereClause.append(" AND (IN_SDX.indv_id is null OR IN_SDX.indv_id = 0) ");
            }
        }
        
        // The inner query sorts by REC_PROC_DT descending and the outer ROWNUM test runs on that
        // sorted result, so the cap keeps the 400 latest rows. A ROWNUM test at the same level as
        // the ORDER BY would pick 400 rows before sorting. "1=1" gives the AND fragments something
        // to attach to; with no criteria the query returns the 400 latest rows of the whole table.
        selectSql = "select * from ( select ssn,sdx_seq_num,Claim_Num,Indv_First_Name,Indv_Mid_Name,Indv_Last_Name,"
        		+ "Dob_Dt,Sex_Cd,Last_Trans_Dt,Rec_Proc_Dt,indv_id,process_sw,RECORD_INSERTED_DT  from In_SDX  where 1=1  " 
        		+ whereClause.toString() + "  ORDER BY REC_PROC_DT DESC ) where ROWNUM <=400 ";

        // The logged text still holds the "?" placeholders; the bound values are not part of it.
        Debug.println("Query for SDX search:" + selectSql);
//execute the command to get results

        SQLCommand command = getSqlCommandForUpdate(selectSql, parms);
        // The result is cast to an ArrayList of row maps, one map per returned row. An empty
        // result gives an empty list, and so an empty array below.
        Collection<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
        List<InSdxCargo> resultList = new ArrayList<InSdxCargo>();
        //iterate over the collection and populate cargo
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        // The mapper supplies the column-key to cargo-property mapping that the populator uses,
        // and this one setup serves every row.
        cargoPopulator.setMapper(new CargoPropertyMapper());

        // Rows are visited in the order the query returned them, so the array keeps the
        // REC_PROC_DT descending order.
        for (Map<String, Object> result : results)
        {
            InSdxCargo newCargo = new InSdxCargo();
            // Each row fills its own new cargo, so no two entries of the returned array share an
            // object.
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
        }
       // The array is sized exactly to the list, so toArray fills it in query order. An empty
       // result yields a zero-length array, not null.
       rows = new InSdxCargo [resultList.size()];
       resultList.toArray(rows);
    return rows;
   } catch (CheckedApplicationException e) {
	   throw new GenericRunTimeException(e.getMessage(), e);
   } catch (Exception e) {
	   throw new GenericRunTimeException(e.getMessage(), e);
   }
}			
		
	/**
	 * Full-detail lookup of one SDX record: both the SSN and the SDX_SEQ_NUM of sdxCargo must
	 * match, and every column in the long list is returned. SDX_SEQ_NUM is drawn from IN_SDX_SEQ
	 * for each new row, so a sequence number paired with a different SSN yields an empty array
	 * rather than some other record.
	 */
	public InSdxCargo[] findBySdxInqSdxIndv(int maxRows, InSdxCargo sdxCargo) throws GenericRunTimeException
    {
        InSdxCargo[] rows = null;
        try {
            // Both placeholders are bound by position, so the parms list below must add the SSN
            // before SDX_SEQ_NUM.
            final String WHERE_SQL = "  where ssn = ? and SDX_SEQ_NUM = ? ";
            // Each column is aliased to its name with the underscores removed, for example
            // SDX_SEQ_NUM AS SDXSEQNUM, and those alias names are the keys the populator receives.
            // Renaming an alias changes which key arrives for that column. ROWID is returned as
            // well.
            final String FINAL_SQL = "select  SDX_SEQ_NUM AS SDXSEQNUM, SSN AS SSN, REC_LENGTH AS RECLENGTH, "
            		+ "REC_ID_CD AS RECIDCD, TRANS_CD AS TRANSCD, REC_EST_DT AS RECESTDT, REC_PROC_DT AS RECPROCDT, "
            		+ "REDETERM_DT AS REDETERMDT, REACCR_IND AS REACCRIND, CURR_REC_IND AS CURRRECIND, "
            		+ "LAST_TRANS_TYPE AS LASTTRANSTYPE, LAST_TRANS_DT AS LASTTRANSDT, REC_SOURCE_CD AS RECSOURCECD, "
            		+ "CLAIM_NUM AS CLAIMNUM, RECIPIENT_TYPE_CD AS RECIPIENTTYPECD, OTHER_NAME AS OTHERNAME, "
            		+ "DOB_DT AS DOBDT, SEX_CD AS SEXCD, RACE_CD AS RACECD, ZEBLEY_IND AS ZEBLEYIND, "
            		+ "MARITAL_STATUS_CD AS MARITALSTATUSCD, REC_NUM_LINES AS RECNUMLINES, "
            		+ "REC_MAILING_ADDR_LINE1 AS RECMAILINGADDRLINE1, REC_MAILING_ADDR_LINE2 AS RECMAILINGADDRLINE2, "
            		+ "REC_MAILING_CITY AS RECMAILINGCITY, REC_MAILING_ST_CD AS RECMAILINGSTCD, REC_ZIP5 AS RECZIP5, "
            		+ "REC_ZIP4 AS RECZIP4, REC_LINE_NAME AS RECLINENAME, RES_ADD_NUM_LINES AS RESADDNUMLINES, "
            		+ "RES_ADDR_LINE1 AS RESADDRLINE1, RES_ADDR_LINE2 AS RESADDRLINE2, RES_ADDR_CITY AS RESADDRCITY, "
            		+ "RES_ADDR_ST_CD AS RESADDRSTCD, RES_ZIP5 AS RESZIP5, RES_ZIP4 AS RESZIP4, DO_CD AS DOCD, "
            		+ "PH_NUM AS PHNUM, APP_DT AS APPDT, APP_FILING_DT AS APPFILINGDT, DENIAL_CD AS DENIALCD, "
            		+ "DENIAL_DT AS DENIALDT, DEATH_DT AS DEATHDT, DEATH_DT_SRC_CD AS DEATHDTSRCCD, "
            		+ "SSP_ELIG_DT AS SSPELIGDT, ALIEN_IND_CD AS ALIENINDCD, ALIEN_RES_DT AS ALIENRESDT, "
            		+ "COUNTRY_ORIGIN AS COUNTRYORIGIN, RSRC_HOUSE_CD AS RSRCHOUSECD, RSRC_VEHICLE_CD AS RSRCVEHICLECD, "
            		+ "RSRC_LIFE_INS_CD AS RSRCLIFEINSCD, RSRC_PROPERTY_CD AS RSRCPROPERTYCD, RSRC_OTHER_CD AS RSRCOTHERCD, "
            		+ "TPI_IND AS TPIIND, UNPAID_MED_EXP_IND AS UNPAIDMEDEXPIND, THIRD_PARTY_LIAB_DT AS THIRDPARTYLIABDT, "
            		+ "FS_INPUT_DT AS FSINPUTDT, FS_RECIPIENT_STATUS_CD AS FSRECIPIENTSTATUSCD, FS_APP_CD AS FSAPPCD, "
            		+ "WIN_OF_RECIP AS WINOFRECIP, ESSEN_PERSON_IND AS ESSENPERSONIND, SSN_ESS_PERS_ELIG_INDV AS SSNESSPERSELIGINDV, "
            		+ "WIN_ESS_PERS AS WINESSPERS, SSN_ELIG_SPOUS AS SSNELIGSPOUS, WIN_ELIG_SPOUS AS WINELIGSPOUS, "
            		+ "REPRES_SELECT_DT AS REPRESSELECTDT, CUSTODY_CD AS CUSTODYCD, COMPETENCY_CD AS COMPETENCYCD, "
            		+ "TYPE_OF_PAYEE_CD AS TYPEOFPAYEECD, DISABILITY_PAYMENT_CD AS DISABILITYPAYMENTCD, "
            		+ "ONSET_DISAB_DT AS ONSETDISABDT, "
            		+ "ROLLBACK_CD AS ROLLBACKCD, FED_COUNT_INC_SRC_CD AS FEDCOUNTINCSRCCD, FED_COUNT_INC AS FEDCOUNTINC, "
            		+ "FED_LVNG_ARR_CD AS FEDLVNGARRCD, STATE_CD_AT_CONV AS STATECDATCONV, WELF_OFF_CD AS WELFOFFCD, "
            		+ "DIRECT_DEPOSIT_IND AS DIRECTDEPOSITIND, APPEALS_FLAG AS APPEALSFLAG, APPEALS_CD AS APPEALSCD, "
            		+ "APPEALS_DT AS APPEALSDT, SSN_CROSS_REF_IND AS SSNCROSSREFIND, MULT_SSN_IND AS MULTSSNIND, "
            		+ "SSN_CORRECT_IND AS SSNCORRECTIND, QUAL_MED_BENEF_IND AS QUALMEDBENEFIND, HOH_STATUS_IND AS HOHSTATUSIND, "
            		+ "STUDENT_IND AS STUDENTIND, EI_PERIOD AS EIPERIOD, EI_WAGE_EST_AMT AS EIWAGEESTAMT, "
            		+ "EI_EXCLUS_AMT AS EIEXCLUSAMT, EI_NET_SELF_EMP_EST_AMT AS EINETSELFEMPESTAMT, "
            		+ "BLIND_WORK_EXP_EXC_AMT AS BLINDWORKEXPEXCAMT, UI_NUM_ENTRIES AS UINUMENTRIES, "
            		+ "UI_OVERFLOW_IND AS UIOVERFLOWIND, INSTIT_DETER_CD AS INSTITDETERCD, SSI_MLY_ASSIT_AMT AS SSIMLYASSITAMT, "
            		+ "SSI_GROSS_PAYABLE_AMT AS SSIGROSSPAYABLEAMT, STATE_SUPP_AMT AS STATESUPPAMT, "
            		+ "STATE_SUPP_GROSS_PAY_AMT AS STATESUPPGROSSPAYAMT, PAYMENT_1_DT AS PAYMENT1DT, "
            		+ "SSI_MLY_ASSIT_1_AMT AS SSIMLYASSIT1AMT, STATE_SUPP_1_AMT AS STATESUPP1AMT, "
            		+ "PAYMENT_2_DT AS PAYMENT2DT, SSI_MLY_ASSIT_2_AMT AS SSIMLYASSIT2AMT, STATE_SUPP_2_AMT AS STATESUPP2AMT, "
            		+ "PAYMENT_3_DT AS PAYMENT3DT, SSI_MLY_ASSIT_3_AMT AS SSIMLYASSIT3AMT, STATE_SUPP_3_AMT AS STATESUPP3AMT, "
            		+ "ADVANCE_PAY_AMT AS ADVANCEPAYAMT, CONDITIONAL_PAYMENT_CD AS CONDITIONALPAYMENTCD, "
            		+ "MULTICAT_IND AS MULTICATIND, SPECIAL_NEEDS_CD AS SPECIALNEEDSCD, CONCURRENT_ST_PAY_CD AS CONCURRENTSTPAYCD, "
            		+ "MEDICARE_ENTITLE_CD AS MEDICAREENTITLECD, MEDICARE_TEST_IND AS MEDICARETESTIND, "
            		+ "MEDICARE_EFF_DT AS MEDICAREEFFDT, RESIDENCY_BEGIN_DT AS RESIDENCYBEGINDT, FED_ELIG_CD AS FEDELIGCD, "
            		+ "OPT_ST_ELIG_CD AS OPTSTELIGCD, MAND_ELIG_CD AS MANDELIGCD, BUDGET_MONTH_FLAG AS BUDGETMONTHFLAG, "
            		+ "FED_LVNG_ARR_CD_BUD_MTH AS FEDLVNGARRCDBUDMTH, UI_RETRO_NET_COUNT_AMT AS UIRETRONETCOUNTAMT, "
            		+ "EI_RETRO_NET_COUNT_AMT AS EIRETRONETCOUNTAMT, RETRO_DEEMED_INC_AMT AS RETRODEEMEDINCAMT, "
            		+ "EI_NET_COUNT_AMT AS EINETCOUNTAMT, UI_NET_COUNT_AMT AS UINETCOUNTAMT, DEEMED_INC_AMT AS DEEMEDINCAMT, "
            		+ "STATE_BENEFIT_AMT AS STATEBENEFITAMT, IAR_STATUS_CD AS IARSTATUSCD, STATE_REIMB_CD AS STATEREIMBCD, "
            		+ "CTY_REIMB_CD AS CTYREIMBCD, OVER_UNDER_PAY_IND AS OVERUNDERPAYIND, OVER_PAY_BAL_AMT AS OVERPAYBALAMT, "
            		+ "CURR_MTH_RECOV_AMT AS CURRMTHRECOVAMT, OVERPAY_WAIVER_DT AS OVERPAYWAIVERDT, OVERPAY_WAIVER_AMT AS OVERPAYWAIVERAMT, "
            		+ "CONV_RR_BOARD_NUM AS CONVRRBOARDNUM, ALIEN_SPONSOR_STATUS_CD AS ALIENSPONSORSTATUSCD, ALIEN_ELIG_CD AS ALIENELIGCD, "
            		+ "BANK_TRANSIT_ROUT_NUM AS BANKTRANSITROUTNUM, BANK_ACC_NUM AS BANKACCNUM, FOREIGN_LANG_CD AS FOREIGNLANGCD, "
            		+ "APPEALS_DEC_CD AS APPEALSDECCD, APPEALS_DEC_CD_DT AS APPEALSDECCDDT, APPEAL_REASON AS APPEALREASON, "
            		+ "MN_DIARY AS MNDIARY, MN_DIARY_DT AS MNDIARYDT, TYPE_OF_ACTION AS TYPEOFACTION, CURR_COMP_CD AS CURRCOMPCD, "
            		+ "SEL_IND_CD AS SELINDCD, FS_HEATING AS FSHEATING, FS_SHELTER AS FSSHELTER, INDV_FIRST_NAME AS INDVFIRSTNAME, "
            		+ "INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, "
            		+ "REP_FIRST_NAME AS REPFIRSTNAME, REP_MID_NAME AS REPMIDNAME, REP_LAST_NAME AS REPLASTNAME, "
            		+ "REP_SUFX_NAME AS REPSUFXNAME, REP_PAYEE_ADDRESS AS REPPAYEEADDRESS, REP_PAYEE_CITY AS REPPAYEECITY, "
            		+ "REP_PAYEE_ST_CD AS REPPAYEESTCD, REP_PAYEE_ZIP5 AS REPPAYEEZIP5, REP_PAYEE_ZIP4 AS REPPAYEEZIP4, "
            		+ "CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, "
            		+ "UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, "
            		+ "PROCESS_SW AS PROCESSSW, EDG_SW AS EDGSW, EMP_ID AS EMPID, ADDR_VALIDATE_SW AS ADDRVALIDATESW, "
            		+ "REP_PAYEE_AGENCY_NAME AS REPPAYEEAGENCYNAME, REP_PAYEE_LEGEND_CHOICE AS REPPAYEELEGENDCHOICE, "
            		+ "REP_PAYEE_FREIGN_CNTRY AS REPPAYEEFREIGNCNTRY, REP_PAYEE_LEGEND_FORM AS REPPAYEELEGENDFORM, "
            		+ "REP_PAYEE_CONSUL_CD AS REPPAYEECONSULCD, REP_PAYEE_FOREIGN_ZONE AS REPPAYEEFOREIGNZONE, "
            		+ "INDV_ID AS INDVID, CASE_NUM AS CASENUM, RECON_IND AS RECONIND, "
            		+ "VALIDATED_SW AS VALIDATEDSW, NOTICE_1298_SW AS NOTICE1298SW, NOTICE_1298A_SW AS NOTICE1298ASW, "
            		+ "NOTICE_503_SW AS NOTICE503SW, FILE_CREATED_DT AS FILECREATEDDT, RECORD_PROCESSED_DT AS RECORDPROCESSEDDT, "
            		+ "RECORD_VALIDATED_DT AS RECORDVALIDATEDDT, RECORD_INSERTED_DT AS RECORDINSERTEDDT, "
            		+ "RECON_ADDR_IND AS RECONADDRIND, PAYMENT_TYPE AS PAYMENTTYPE, EXCEPTION_MSG AS EXCEPTIONMSG, "
            		+ "MONTH_OF_CHANGE AS MONTHOFCHANGE, MED_ELIG_CD AS MEDELIGCD, PAYMENT_STATUS_CD AS PAYMENTSTATUSCD, "
            		+ "JURIS_ST_CD AS JURISSTCD, JURIS_CNTY_CD AS JURISCNTYCD, LIV_ARR_CD_OPT_CD AS LIVARRCDOPTCD, ROWID from IN_SDX" + WHERE_SQL;

        // Prepare the params list.
        List<Object> parms = new ArrayList<Object>();
        // Both values go in as Long, so a zero SSN or sequence number is bound as 0 and matches
        // only rows that hold 0.
        parms.add(Long.valueOf(sdxCargo.getSsn()));
        parms.add(Long.valueOf(sdxCargo.getSdxSeqNum()));
//execute the command to get results

        SQLCommand command = getSqlCommandForUpdate(FINAL_SQL, parms);
        Collection<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
        List<InSdxCargo> resultList = new ArrayList<InSdxCargo>();
        //iterate over the collection and populate cargo
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results)
        {
            InSdxCargo newCargo = new InSdxCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
        }
       rows = new InSdxCargo [resultList.size()];
       resultList.toArray(rows);
    return rows;
   } catch (CheckedApplicationException e) {
	   throw new GenericRunTimeException(e.getMessage(), e);
   } catch (Exception e) {
	   throw new GenericRunTimeException(e.getMessage(), e);
   } 
}			

    /**
     * Uses the same column list and row-to-cargo path as findBySdxInqSdxIndv but selects by
     * SDX_SEQ_NUM alone, so it does not check which SSN the record belongs to.
     */
    public InSdxCargo[] findBySdxSeqNum(int maxRows, InSdxCargo sdxCargo) throws GenericRunTimeException
    {
        InSdxCargo[] rows = null;
        try {
            final String WHERE_SQL = " where SDX_SEQ_NUM = ? ";
            final String FINAL_SQL = "select  SDX_SEQ_NUM AS SDXSEQNUM, SSN AS SSN, REC_LENGTH AS RECLENGTH, "
            		+ "REC_ID_CD AS RECIDCD, TRANS_CD AS TRANSCD, REC_EST_DT AS RECESTDT, REC_PROC_DT AS RECPROCDT, "
            		+ "REDETERM_DT AS REDETERMDT, REACCR_IND AS REACCRIND, CURR_REC_IND AS CURRRECIND, "
            		+ "LAST_TRANS_TYPE AS LASTTRANSTYPE, LAST_TRANS_DT AS LASTTRANSDT, REC_SOURCE_CD AS RECSOURCECD, "
            		+ "CLAIM_NUM AS CLAIMNUM, RECIPIENT_TYPE_CD AS RECIPIENTTYPECD, OTHER_NAME AS OTHERNAME, "
            		+ "DOB_DT AS DOBDT, SEX_CD AS SEXCD, RACE_CD AS RACECD, ZEBLEY_IND AS ZEBLEYIND, "
            		+ "MARITAL_STATUS_CD AS MARITALSTATUSCD, REC_NUM_LINES AS RECNUMLINES, "
            		+ "REC_MAILING_ADDR_LINE1 AS RECMAILINGADDRLINE1, REC_MAILING_ADDR_LINE2 AS RECMAILINGADDRLINE2, "
            		+ "REC_MAILING_CITY AS RECMAILINGCITY, REC_MAILING_ST_CD AS RECMAILINGSTCD, REC_ZIP5 AS RECZIP5, "
            		+ "REC_ZIP4 AS RECZIP4, REC_LINE_NAME AS RECLINENAME, RES_ADD_NUM_LINES AS RESADDNUMLINES, "
            		+ "RES_ADDR_LINE1 AS RESADDRLINE1, RES_ADDR_LINE2 AS RESADDRLINE2, RES_ADDR_CITY AS RESADDRCITY, "
            		+ "RES_ADDR_ST_CD AS RESADDRSTCD, RES_ZIP5 AS RESZIP5, RES_ZIP4 AS RESZIP4, DO_CD AS DOCD, "
            		+ "PH_NUM AS PHNUM, APP_DT AS APPDT, APP_FILING_DT AS APPFILINGDT, DENIAL_CD AS DENIALCD, "
            		+ "DENIAL_DT AS DENIALDT, DEATH_DT AS DEATHDT, DEATH_DT_SRC_CD AS DEATHDTSRCCD, "
            		+ "SSP_ELIG_DT AS SSPELIGDT, ALIEN_IND_CD AS ALIENINDCD, ALIEN_RES_DT AS ALIENRESDT, "
            		+ "COUNTRY_ORIGIN AS COUNTRYORIGIN, RSRC_HOUSE_CD AS RSRCHOUSECD, RSRC_VEHICLE_CD AS RSRCVEHICLECD, "
            		+ "RSRC_LIFE_INS_CD AS RSRCLIFEINSCD, RSRC_PROPERTY_CD AS RSRCPROPERTYCD, RSRC_OTHER_CD AS RSRCOTHERCD, "
            		+ "TPI_IND AS TPIIND, UNPAID_MED_EXP_IND AS UNPAIDMEDEXPIND, THIRD_PARTY_LIAB_DT AS THIRDPARTYLIABDT, "
            		+ "FS_INPUT_DT AS FSINPUTDT, FS_RECIPIENT_STATUS_CD AS FSRECIPIENTSTATUSCD, FS_APP_CD AS FSAPPCD, "
            		+ "WIN_OF_RECIP AS WINOFRECIP, ESSEN_PERSON_IND AS ESSENPERSONIND, SSN_ESS_PERS_ELIG_INDV AS SSNESSPERSELIGINDV, "
            		+ "WIN_ESS_PERS AS WINESSPERS, SSN_ELIG_SPOUS AS SSNELIGSPOUS, WIN_ELIG_SPOUS AS WINELIGSPOUS, "
            		+ "REPRES_SELECT_DT AS REPRESSELECTDT, CUSTODY_CD AS CUSTODYCD, COMPETENCY_CD AS COMPETENCYCD, "
            		+ "TYPE_OF_PAYEE_CD AS TYPEOFPAYEECD, DISABILITY_PAYMENT_CD AS DISABILITYPAYMENTCD, "
            		+ "ONSET_DISAB_DT AS ONSETDISABDT, "
            		+ "ROLLBACK_CD AS ROLLBACKCD, FED_COUNT_INC_SRC_CD AS FEDCOUNTINCSRCCD, FED_COUNT_INC AS FEDCOUNTINC, "
            		+ "FED_LVNG_ARR_CD AS FEDLVNGARRCD, STATE_CD_AT_CONV AS STATECDATCONV, WELF_OFF_CD AS WELFOFFCD, "
            		+ "DIRECT_DEPOSIT_IND AS DIRECTDEPOSITIND, APPEALS_FLAG AS APPEALSFLAG, APPEALS_CD AS APPEALSCD, "
            		+ "APPEALS_DT AS APPEALSDT, SSN_CROSS_REF_IND AS SSNCROSSREFIND, MULT_SSN_IND AS MULTSSNIND, "
            		+ "SSN_CORRECT_IND AS SSNCORRECTIND, QUAL_MED_BENEF_IND AS QUALMEDBENEFIND, HOH_STATUS_IND AS HOHSTATUSIND, "
            		+ "STUDENT_IND AS STUDENTIND, EI_PERIOD AS EIPERIOD, EI_WAGE_EST_AMT AS EIWAGEESTAMT, "
            		+ "EI_EXCLUS_AMT AS EIEXCLUSAMT, EI_NET_SELF_EMP_EST_AMT AS EINETSELFEMPESTAMT, "
            		+ "BLIND_WORK_EXP_EXC_AMT AS BLINDWORKEXPEXCAMT, UI_NUM_ENTRIES AS UINUMENTRIES, "
            		+ "UI_OVERFLOW_IND AS UIOVERFLOWIND, INSTIT_DETER_CD AS INSTITDETERCD, SSI_MLY_ASSIT_AMT AS SSIMLYASSITAMT, "
            		+ "SSI_GROSS_PAYABLE_AMT AS SSIGROSSPAYABLEAMT, STATE_SUPP_AMT AS STATESUPPAMT, "
            		+ "STATE_SUPP_GROSS_PAY_AMT AS STATESUPPGROSSPAYAMT, PAYMENT_1_DT AS PAYMENT1DT, "
            		+ "SSI_MLY_ASSIT_1_AMT AS SSIMLYASSIT1AMT, STATE_SUPP_1_AMT AS STATESUPP1AMT, "
            		+ "PAYMENT_2_DT AS PAYMENT2DT, SSI_MLY_ASSIT_2_AMT AS SSIMLYASSIT2AMT, STATE_SUPP_2_AMT AS STATESUPP2AMT, "
            		+ "PAYMENT_3_DT AS PAYMENT3DT, SSI_MLY_ASSIT_3_AMT AS SSIMLYASSIT3AMT, STATE_SUPP_3_AMT AS STATESUPP3AMT, "
            		+ "ADVANCE_PAY_AMT AS ADVANCEPAYAMT, CONDITIONAL_PAYMENT_CD AS CONDITIONALPAYMENTCD, "
            		+ "MULTICAT_IND AS MULTICATIND, SPECIAL_NEEDS_CD AS SPECIALNEEDSCD, CONCURRENT_ST_PAY_CD AS CONCURRENTSTPAYCD, "
            		+ "MEDICARE_ENTITLE_CD AS MEDICAREENTITLECD, MEDICARE_TEST_IND AS MEDICARETESTIND, "
            		+ "MEDICARE_EFF_DT AS MEDICAREEFFDT, RESIDENCY_BEGIN_DT AS RESIDENCYBEGINDT, FED_ELIG_CD AS FEDELIGCD, "
            		+ "OPT_ST_ELIG_CD AS OPTSTELIGCD, MAND_ELIG_CD AS MANDELIGCD, BUDGET_MONTH_FLAG AS BUDGETMONTHFLAG, "
            		+ "FED_LVNG_ARR_CD_BUD_MTH AS FEDLVNGARRCDBUDMTH, UI_RETRO_NET_COUNT_AMT AS UIRETRONETCOUNTAMT, "
            		+ "EI_RETRO_NET_COUNT_AMT AS EIRETRONETCOUNTAMT, RETRO_DEEMED_INC_AMT AS RETRODEEMEDINCAMT, "
            		+ "EI_NET_COUNT_AMT AS EINETCOUNTAMT, UI_NET_COUNT_AMT AS UINETCOUNTAMT, DEEMED_INC_AMT AS DEEMEDINCAMT, "
            		+ "STATE_BENEFIT_AMT AS STATEBENEFITAMT, IAR_STATUS_CD AS IARSTATUSCD, STATE_REIMB_CD AS STATEREIMBCD, "
            		+ "CTY_REIMB_CD AS CTYREIMBCD, OVER_UNDER_PAY_IND AS OVERUNDERPAYIND, OVER_PAY_BAL_AMT AS OVERPAYBALAMT, "
            		+ "CURR_MTH_RECOV_AMT AS CURRMTHRECOVAMT, OVERPAY_WAIVER_DT AS OVERPAYWAIVERDT, OVERPAY_WAIVER_AMT AS OVERPAYWAIVERAMT, "
            		+ "CONV_RR_BOARD_NUM AS CONVRRBOARDNUM, ALIEN_SPONSOR_STATUS_CD AS ALIENSPONSORSTATUSCD, ALIEN_ELIG_CD AS ALIENELIGCD, "
            		+ "BANK_TRANSIT_ROUT_NUM AS BANKTRANSITROUTNUM, BANK_ACC_NUM AS BANKACCNUM, FOREIGN_LANG_CD AS FOREIGNLANGCD, "
            		+ "APPEALS_DEC_CD AS APPEALSDECCD, APPEALS_DEC_CD_DT AS APPEALSDECCDDT, APPEAL_REASON AS APPEALREASON, "
            		+ "MN_DIARY AS MNDIARY, MN_DIARY_DT AS MNDIARYDT, TYPE_OF_ACTION AS TYPEOFACTION, CURR_COMP_CD AS CURRCOMPCD, "
            		+ "SEL_IND_CD AS SELINDCD, FS_HEATING AS FSHEATING, FS_SHELTER AS FSSHELTER, INDV_FIRST_NAME AS INDVFIRSTNAME, "
            		+ "INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, "
            		+ "REP_FIRST_NAME AS REPFIRSTNAME, REP_MID_NAME AS REPMIDNAME, REP_LAST_NAME AS REPLASTNAME, "
            		+ "REP_SUFX_NAME AS REPSUFXNAME, REP_PAYEE_ADDRESS AS REPPAYEEADDRESS, REP_PAYEE_CITY AS REPPAYEECITY, "
            		+ "REP_PAYEE_ST_CD AS REPPAYEESTCD, REP_PAYEE_ZIP5 AS REPPAYEEZIP5, REP_PAYEE_ZIP4 AS REPPAYEEZIP4, "
            		+ "CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, "
            		+ "UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, "
            		+ "PROCESS_SW AS PROCESSSW, EDG_SW AS EDGSW, EMP_ID AS EMPID, ADDR_VALIDATE_SW AS ADDRVALIDATESW, "
            		+ "REP_PAYEE_AGENCY_NAME AS REPPAYEEAGENCYNAME, REP_PAYEE_LEGEND_CHOICE AS REPPAYEELEGENDCHOICE, "
            		+ "REP_PAYEE_FREIGN_CNTRY AS REPPAYEEFREIGNCNTRY, REP_PAYEE_LEGEND_FORM AS REPPAYEELEGENDFORM, "
            		+ "REP_PAYEE_CONSUL_CD AS REPPAYEECONSULCD, REP_PAYEE_FOREIGN_ZONE AS REPPAYEEFOREIGNZONE, "
            		+ "INDV_ID AS INDVID, CASE_NUM AS CASENUM, RECON_IND AS RECONIND, "
            		+ "VALIDATED_SW AS VALIDATEDSW, NOTICE_1298_SW AS NOTICE1298SW, NOTICE_1298A_SW AS NOTICE1298ASW, "
            		+ "NOTICE_503_SW AS NOTICE503SW, FILE_CREATED_DT AS FILECREATEDDT, RECORD_PROCESSED_DT AS RECORDPROCESSEDDT, "
            		+ "RECORD_VALIDATED_DT AS RECORDVALIDATEDDT, RECORD_INSERTED_DT AS RECORDINSERTEDDT, "
            		+ "RECON_ADDR_IND AS RECONADDRIND, PAYMENT_TYPE AS PAYMENTTYPE, EXCEPTION_MSG AS EXCEPTIONMSG, "
            		+ "MONTH_OF_CHANGE AS MONTHOFCHANGE, MED_ELIG_CD AS MEDELIGCD, PAYMENT_STATUS_CD AS PAYMENTSTATUSCD, "
            		+ "JURIS_ST_CD AS JURISSTCD, JURIS_CNTY_CD AS JURISCNTYCD, LIV_ARR_CD_OPT_CD AS LIVARRCDOPTCD, ROWID from IN_SDX" + WHERE_SQL;

        // Prepare the params list.
        List<Object> parms = new ArrayList<Object>();
        // This is the only bound value, because the SQL has a single placeholder.
        parms.add(Long.valueOf(sdxCargo.getSdxSeqNum()));
//execute the command to get results

        SQLCommand command = getSqlCommandForUpdate(FINAL_SQL, parms);
        Collection<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
        List<InSdxCargo> resultList = new ArrayList<InSdxCargo>();
        //iterate over the collection and populate cargo
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results)
        {
            InSdxCargo newCargo = new InSdxCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
        }
       rows = new InSdxCargo [resultList.size()];
       resultList.toArray(rows);
    return rows;
   } catch (CheckedApplicationException e) {
	   throw new GenericRunTimeException(e.getMessage(), e);
   } catch (Exception e) {
	   throw new GenericRunTimeException(e.getMessage(), e);
   } 
}			
    
    
    /**
     * Find by created record date.
     */
    public InSdxCargo[] findByCreatedRecordDate(int maxRows, InSdxCargo sdxCargo) throws GenericRunTimeException
    {
        InSdxCargo[] rows = null;
        String asOfDtString = "";
        // The create date on the cargo is the as-of point. A null create date falls back to the
        // current timestamp, so with no date supplied the windows below move with the clock.
        Timestamp asOfDt = sdxCargo.getCreateDt();
        if (asOfDt == null)
        {
            asOfDt = INUtility.getTimestampNow();
        }

        try
        {
            // DateFormatter renders the as-of point as SQL text, which is pasted into the query
            // rather than bound.
            asOfDtString = DateFormatter.getDateForWhereClauseAnsi(asOfDt);
        }
        catch (Exception e)
        {
            // If formatting throws, the literal CURRENT_TIMESTAMP is pasted in its place, so the
            // database clock becomes the as-of point.
            asOfDtString = "CURRENT_TIMESTAMP";
        }
        
        // Builds a date whose day is fixed at 15, taking the other parts from characters 4-6 and
        // 8-9 of the text form of the as-of point minus one month. The expression therefore relies
        // on the database's ten-character date text placing those parts at exactly those
        // positions.
        String previousMonth_start_date =  "cast (15||'/'||"+DAOSqlHelper.getANSISubstring("CAST(("+asOfDtString+"- INTERVAL '1' MONTH)as VARCHAR(10))", 4, 3)+"||'/'||"+DAOSqlHelper.getANSISubstring("CAST(("+asOfDtString+" - INTERVAL '1' MONTH) as VARCHAR(10))", 8, 2)+" as date)";
        // Truncates the as-of point minus one month to the first of its month, adds one month and
        // subtracts one day. This gives the last day of the month before the as-of point, whatever
        // its length.
        String previousMonth_end_date = "TRUNC(("+asOfDtString+" - INTERVAL '1' MONTH),'MM')+INTERVAL '1' MONTH - INTERVAL '1' DAY";
        // Built like the previous-month start, but from the as-of point itself and with the day
        // fixed at 1.
        String CurrentMonth_start_date = "cast(1||'/'||"+DAOSqlHelper.getANSISubstring("cast("+asOfDtString+" as varchar(10))", 4, 3)+"||'/'||"+DAOSqlHelper.getANSISubstring("cast("+asOfDtString+" as varchar(10))", 8, 2)+" as date)";
        // Built like the current-month start with the day fixed at 15, so the current window runs
        // from day 1 through day 15.
        String CurrentMonth_end_date = "cast(15||'/'||"+DAOSqlHelper.getANSISubstring("cast("+asOfDtString+" as varchar(10))", 4, 3)+"||'/'||"+DAOSqlHelper.getANSISubstring("cast("+asOfDtString+" as varchar(10))", 8, 2)+" as date)";
        
        try {
            // Keeps rows never updated and still flagged PROCESS_SW 'N' whose creation day falls
            // in either window. Given that date layout, for an as-of point in month M this is day
            // 15 through the last day of M-1, or days 1 through 15 of M. trunc drops the time part
            // of CREATE_DT, so both end days are inclusive. Rows come out oldest REC_PROC_DT
            // first.
            final String WHERE_SQL = " WHERE UPDATE_DT IS NULL AND PROCESS_SW ='N' AND ((trunc(CREATE_DT) BETWEEN "+previousMonth_start_date+" AND "+previousMonth_end_date+") or"
            		+ " (trunc(CREATE_DT) BETWEEN "+CurrentMonth_start_date+" AND "+CurrentMonth_end_date+")) ORDER by rec_proc_dt";
            final String FINAL_SQL = "select  SDX_SEQ_NUM AS SDXSEQNUM, SSN AS SSN, REC_LENGTH AS RECLENGTH, "
            		+ "REC_ID_CD AS RECIDCD, TRANS_CD AS TRANSCD, REC_EST_DT AS RECESTDT, REC_PROC_DT AS RECPROCDT, "
            		+ "REDETERM_DT AS REDETERMDT, REACCR_IND AS REACCRIND, CURR_REC_IND AS CURRRECIND, "
            		+ "LAST_TRANS_TYPE AS LASTTRANSTYPE, LAST_TRANS_DT AS LASTTRANSDT, REC_SOURCE_CD AS RECSOURCECD, "
            		+ "CLAIM_NUM AS CLAIMNUM, RECIPIENT_TYPE_CD AS RECIPIENTTYPECD, OTHER_NAME AS OTHERNAME, "
            		+ "DOB_DT AS DOBDT, SEX_CD AS SEXCD, RACE_CD AS RACECD, ZEBLEY_IND AS ZEBLEYIND, "
            		+ "MARITAL_STATUS_CD AS MARITALSTATUSCD, REC_NUM_LINES AS RECNUMLINES, "
            		+ "REC_MAILING_ADDR_LINE1 AS RECMAILINGADDRLINE1, REC_MAILING_ADDR_LINE2 AS RECMAILINGADDRLINE2, "
            		+ "REC_MAILING_CITY AS RECMAILINGCITY, REC_MAILING_ST_CD AS RECMAILINGSTCD, REC_ZIP5 AS RECZIP5, "
            		+ "REC_ZIP4 AS RECZIP4, REC_LINE_NAME AS RECLINENAME, RES_ADD_NUM_LINES AS RESADDNUMLINES, "
            		+ "RES_ADDR_LINE1 AS RESADDRLINE1, RES_ADDR_LINE2 AS RESADDRLINE2, RES_ADDR_CITY AS RESADDRCITY, "
            		+ "RES_ADDR_ST_CD AS RESADDRSTCD, RES_ZIP5 AS RESZIP5, RES_ZIP4 AS RESZIP4, DO_CD AS DOCD, "
            		+ "PH_NUM AS PHNUM, APP_DT AS APPDT, APP_FILING_DT AS APPFILINGDT, DENIAL_CD AS DENIALCD, "
            		+ "DENIAL_DT AS DENIALDT, DEATH_DT AS DEATHDT, DEATH_DT_SRC_CD AS DEATHDTSRCCD, "
            		+ "SSP_ELIG_DT AS SSPELIGDT, ALIEN_IND_CD AS ALIENINDCD, ALIEN_RES_DT AS ALIENRESDT, "
            		+ "COUNTRY_ORIGIN AS COUNTRYORIGIN, RSRC_HOUSE_CD AS RSRCHOUSECD, RSRC_VEHICLE_CD AS RSRCVEHICLECD, "
            		+ "RSRC_LIFE_INS_CD AS RSRCLIFEINSCD, RSRC_PROPERTY_CD AS RSRCPROPERTYCD, RSRC_OTHER_CD AS RSRCOTHERCD, "
            		+ "TPI_IND AS TPIIND, UNPAID_MED_EXP_IND AS UNPAIDMEDEXPIND, THIRD_PARTY_LIAB_DT AS THIRDPARTYLIABDT, "
            		+ "FS_INPUT_DT AS FSINPUTDT, FS_RECIPIENT_STATUS_CD AS FSRECIPIENTSTATUSCD, FS_APP_CD AS FSAPPCD, "
            		+ "WIN_OF_RECIP AS WINOFRECIP, ESSEN_PERSON_IND AS ESSENPERSONIND, SSN_ESS_PERS_ELIG_INDV AS SSNESSPERSELIGINDV, "
            		+ "WIN_ESS_PERS AS WINESSPERS, SSN_ELIG_SPOUS AS SSNELIGSPOUS, WIN_ELIG_SPOUS AS WINELIGSPOUS, "
            		+ "REPRES_SELECT_DT AS REPRESSELECTDT, CUSTODY_CD AS CUSTODYCD, COMPETENCY_CD AS COMPETENCYCD, "
            		+ "TYPE_OF_PAYEE_CD AS TYPEOFPAYEECD, DISABILITY_PAYMENT_CD AS DISABILITYPAYMENTCD, "
            		+ "ONSET_DISAB_DT AS ONSETDISABDT, "
            		+ "ROLLBACK_CD AS ROLLBACKCD, FED_COUNT_INC_SRC_CD AS FEDCOUNTINCSRCCD, FED_COUNT_INC AS FEDCOUNTINC, "
            		+ "FED_LVNG_ARR_CD AS FEDLVNGARRCD, STATE_CD_AT_CONV AS STATECDATCONV, WELF_OFF_CD AS WELFOFFCD, "
            		+ "DIRECT_DEPOSIT_IND AS DIRECTDEPOSITIND, APPEALS_FLAG AS APPEALSFLAG, APPEALS_CD AS APPEALSCD, "
            		+ "APPEALS_DT AS APPEALSDT, SSN_CROSS_REF_IND AS SSNCROSSREFIND, MULT_SSN_IND AS MULTSSNIND, "
            		+ "SSN_CORRECT_IND AS SSNCORRECTIND, QUAL_MED_BENEF_IND AS QUALMEDBENEFIND, HOH_STATUS_IND AS HOHSTATUSIND, "
            		+ "STUDENT_IND AS STUDENTIND, EI_PERIOD AS EIPERIOD, EI_WAGE_EST_AMT AS EIWAGEESTAMT, "
            		+ "EI_EXCLUS_AMT AS EIEXCLUSAMT, EI_NET_SELF_EMP_EST_AMT AS EINETSELFEMPESTAMT, "
            		+ "BLIND_WORK_EXP_EXC_AMT AS BLINDWORKEXPEXCAMT, UI_NUM_ENTRIES AS UINUMENTRIES, "
            		+ "UI_OVERFLOW_IND AS UIOVERFLOWIND, INSTIT_DETER_CD AS INSTITDETERCD, SSI_MLY_ASSIT_AMT AS SSIMLYASSITAMT, "
            		+ "SSI_GROSS_PAYABLE_AMT AS SSIGROSSPAYABLEAMT, STATE_SUPP_AMT AS STATESUPPAMT, "
            		+ "STATE_SUPP_GROSS_PAY_AMT AS STATESUPPGROSSPAYAMT, PAYMENT_1_DT AS PAYMENT1DT, "
            		+ "SSI_MLY_ASSIT_1_AMT AS SSIMLYASSIT1AMT, STATE_SUPP_1_AMT AS STATESUPP1AMT, "
            		+ "PAYMENT_2_DT AS PAYMENT2DT, SSI_MLY_ASSIT_2_AMT AS SSIMLYASSIT2AMT, STATE_SUPP_2_AMT AS STATESUPP2AMT, "
            		+ "PAYMENT_3_DT AS PAYMENT3DT, SSI_MLY_ASSIT_3_AMT AS SSIMLYASSIT3AMT, STATE_SUPP_3_AMT AS STATESUPP3AMT, "
            		+ "ADVANCE_PAY_AMT AS ADVANCEPAYAMT, CONDITIONAL_PAYMENT_CD AS CONDITIONALPAYMENTCD, "
            		+ "MULTICAT_IND AS MULTICATIND, SPECIAL_NEEDS_CD AS SPECIALNEEDSCD, CONCURRENT_ST_PAY_CD AS CONCURRENTSTPAYCD, "
            		+ "MEDICARE_ENTITLE_CD AS MEDICAREENTITLECD, MEDICARE_TEST_IND AS MEDICARETESTIND, "
            		+ "MEDICARE_EFF_DT AS MEDICAREEFFDT, RESIDENCY_BEGIN_DT AS RESIDENCYBEGINDT, FED_ELIG_CD AS FEDELIGCD, "
            		+ "OPT_ST_ELIG_CD AS OPTSTELIGCD, MAND_ELIG_CD AS MANDELIGCD, BUDGET_MONTH_FLAG AS BUDGETMONTHFLAG, "
            		+ "FED_LVNG_ARR_CD_BUD_MTH AS FEDLVNGARRCDBUDMTH, UI_RETRO_NET_COUNT_AMT AS UIRETRONETCOUNTAMT, "
            		+ "EI_RETRO_NET_COUNT_AMT AS EIRETRONETCOUNTAMT, RETRO_DEEMED_INC_AMT AS RETRODEEMEDINCAMT, "
            		+ "EI_NET_COUNT_AMT AS EINETCOUNTAMT, UI_NET_COUNT_AMT AS UINETCOUNTAMT, DEEMED_INC_AMT AS DEEMEDINCAMT, "
            		+ "STATE_BENEFIT_AMT AS STATEBENEFITAMT, IAR_STATUS_CD AS IARSTATUSCD, STATE_REIMB_CD AS STATEREIMBCD, "
            		+ "CTY_REIMB_CD AS CTYREIMBCD, OVER_UNDER_PAY_IND AS OVERUNDERPAYIND, OVER_PAY_BAL_AMT AS OVERPAYBALAMT, "
            		+ "CURR_MTH_RECOV_AMT AS CURRMTHRECOVAMT, OVERPAY_WAIVER_DT AS OVERPAYWAIVERDT, OVERPAY_WAIVER_AMT AS OVERPAYWAIVERAMT, "
            		+ "CONV_RR_BOARD_NUM AS CONVRRBOARDNUM, ALIEN_SPONSOR_STATUS_CD AS ALIENSPONSORSTATUSCD, ALIEN_ELIG_CD AS ALIENELIGCD, "
            		+ "BANK_TRANSIT_ROUT_NUM AS BANKTRANSITROUTNUM, BANK_ACC_NUM AS BANKACCNUM, FOREIGN_LANG_CD AS FOREIGNLANGCD, "
            		+ "APPEALS_DEC_CD AS APPEALSDECCD, APPEALS_DEC_CD_DT AS APPEALSDECCDDT, APPEAL_REASON AS APPEALREASON, "
            		+ "MN_DIARY AS MNDIARY, MN_DIARY_DT AS MNDIARYDT, TYPE_OF_ACTION AS TYPEOFACTION, CURR_COMP_CD AS CURRCOMPCD, "
            		+ "SEL_IND_CD AS SELINDCD, FS_HEATING AS FSHEATING, FS_SHELTER AS FSSHELTER, INDV_FIRST_NAME AS INDVFIRSTNAME, "
            		+ "INDV_MID_NAME AS INDVMIDNAME, INDV_LAST_NAME AS INDVLASTNAME, INDV_SUFX_NAME AS INDVSUFXNAME, "
            		+ "REP_FIRST_NAME AS REPFIRSTNAME, REP_MID_NAME AS REPMIDNAME, REP_LAST_NAME AS REPLASTNAME, "
            		+ "REP_SUFX_NAME AS REPSUFXNAME, REP_PAYEE_ADDRESS AS REPPAYEEADDRESS, REP_PAYEE_CITY AS REPPAYEECITY, "
            		+ "REP_PAYEE_ST_CD AS REPPAYEESTCD, REP_PAYEE_ZIP5 AS REPPAYEEZIP5, REP_PAYEE_ZIP4 AS REPPAYEEZIP4, "
            		+ "CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, "
            		+ "UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, "
            		+ "PROCESS_SW AS PROCESSSW, EDG_SW AS EDGSW, EMP_ID AS EMPID, ADDR_VALIDATE_SW AS ADDRVALIDATESW, "
            		+ "REP_PAYEE_AGENCY_NAME AS REPPAYEEAGENCYNAME, REP_PAYEE_LEGEND_CHOICE AS REPPAYEELEGENDCHOICE, "
            		+ "REP_PAYEE_FREIGN_CNTRY AS REPPAYEEFREIGNCNTRY, REP_PAYEE_LEGEND_FORM AS REPPAYEELEGENDFORM, "
            		+ "REP_PAYEE_CONSUL_CD AS REPPAYEECONSULCD, REP_PAYEE_FOREIGN_ZONE AS REPPAYEEFOREIGNZONE, "
            		+ "INDV_ID AS INDVID, CASE_NUM AS CASENUM, RECON_IND AS RECONIND, "
            		+ "VALIDATED_SW AS VALIDATEDSW, NOTICE_1298_SW AS NOTICE1298SW, NOTICE_1298A_SW AS NOTICE1298ASW, "
            		+ "NOTICE_503_SW AS NOTICE503SW, FILE_CREATED_DT AS FILECREATEDDT, RECORD_PROCESSED_DT AS RECORDPROCESSEDDT, "
            		+ "RECORD_VALIDATED_DT AS RECORDVALIDATEDDT, RECORD_INSERTED_DT AS RECORDINSERTEDDT, "
            		+ "RECON_ADDR_IND AS RECONADDRIND, PAYMENT_TYPE AS PAYMENTTYPE, EXCEPTION_MSG AS EXCEPTIONMSG, "
            		+ "MONTH_OF_CHANGE AS MONTHOFCHANGE, MED_ELIG_CD AS MEDELIGCD, PAYMENT_STATUS_CD AS PAYMENTSTATUSCD, "
            		+ "JURIS_ST_CD AS JURISSTCD, JURIS_CNTY_CD AS JURISCNTYCD, LIV_ARR_CD_OPT_CD AS LIVARRCDOPTCD, ROWID from IN_SDX" + WHERE_SQL;

            // Prepare the params list.
            List<Object> parms = new ArrayList<Object>();
//execute the command to get results

            SQLCommand command = getSqlCommandForUpdate(FINAL_SQL, parms);
            // Nothing is bound, since the as-of point and every other value already sit inside the
            // SQL text.
            Collection<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
            List<InSdxCargo> resultList = new ArrayList<InSdxCargo>();
            //iterate over the collection and populate cargo
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                InSdxCargo newCargo = new InSdxCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
           rows = new InSdxCargo [resultList.size()];
           resultList.toArray(rows);
        return rows;
    } catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    } 
}	


    /**
     * Doubles every single quote so the text can sit inside a SQL string literal. For example, a'b
     * becomes a''b, and a null input is returned as null.
     */
    public String replace(String name)
    {
        if (name == null)
            return name;
        StringBuffer strBuffer = new StringBuffer(name);
        for (int i = 0; i < strBuffer.length(); i++)
        {
            if (strBuffer.charAt(i) == '\'')
            {
                // After the quote at i is replaced by two quotes, ++i and the loop's own increment
                // step past both. Without it, the second quote would be found on the next pass and
                // doubled again without end.
                strBuffer = strBuffer.replace(i, i + 1, "''");
                ++i;
            }
        }
        return strBuffer.toString();
    }
     
    /**
	 * Returns all IN_SDX rows that have a file created date, followed by the
	 * matching rows from the history table.
	 */
	public InSdxCargo [] findByMaxFileCreatedDt(int maxRows, InSdxCargo cargo) throws GenericRunTimeException
    {
    	// Carries the where clause under the READY_WHERE_CLAUSE key. The same map goes to the
    	// current-table getAll and to the history DAO's getAll, so both apply the same condition.
    	Map<String, Object> map = new HashMap<String, Object>();
    	try{
    		// The only condition is that a file created date is set, and the clause has no bound
    		// values.
    		String whereClause = " file_created_dt IS NOT NULL ";
	  	    map.put("READY_WHERE_CLAUSE", whereClause);
	  		
	  		// The collection getAll returns is extended in place below, so it has to accept add.
	  		Collection<InSdxCargo> coll = getAll(map);
	  		
	  		//Add records from the history table and send it back as a Collection
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getDAOForType(new InSdxCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			
			for(DomainObject dObj : coll1) {
				// Each history object is cast to InSdxCargo. If the history DAO returned another
				// class, the ClassCastException would be rewrapped by the catch below.
				coll.add((InSdxCargo)(Object)dObj);
			}
			// Exact sizing fills the array in collection order. With no rows in either table it is
			// zero-length.
			InSdxCargo[] colrows = new InSdxCargo[coll.size()];
		    coll.toArray(colrows);
		    
		 	return colrows;
    	}catch(Exception e) {
    		throw new GenericRunTimeException(e.getMessage(),e);
    	}	 
    }
	
	
	/**
	 * A name of "%" means any value; any other name becomes a case-insensitive contains match. The
	 * individual id, SSN and date of birth filter only when positive or non-null. Rows carry only
	 * the seven selected columns, newest CREATE_DT first. Only CheckedApplicationException is
	 * logged and wrapped; a null first or last name throws NullPointerException at toUpperCase,
	 * and that exception leaves the method unwrapped.
	 */
	public InSdxCargo[] findByInputParams(int maxRows,
			InSdxCargo paramCargo) throws GenericRunTimeException
	{
		// Holds the values for the placeholders, added in the same order as the fragments that
		// carry them.
		List<Object> parms = new ArrayList<Object>();
		try
		{
			String customSQL = "SELECT S.INDV_FIRST_NAME, S.INDV_LAST_NAME,"
				+ " S.DOB_DT, S.SSN, S.CREATE_DT, S.INDV_ID, S.SDX_SEQ_NUM"
				+ " FROM IN_SDX S WHERE 1= 1 ";
				
				
				// The comparison is against the whole string, so only an exact "%" skips the
				// filter. "%%" would still add one and bind "%%%%".
				if (!"%".equalsIgnoreCase(paramCargo.getIndvFirstName())) {
					customSQL = customSQL + " AND UPPER(S.INDV_FIRST_NAME) LIKE ?";
					// Both sides are upper-cased and the value is wrapped in "%", so "an" binds as
					// "%AN%" and matches "JOAN" as well as "ANNA".
					parms.add("%"+paramCargo.getIndvFirstName().toUpperCase()+"%");
				}
				
				// Taken together, the two branches add the last-name filter exactly when the last
				// name is not "%", with the same contains matching as the first name.
				if (!"%".equalsIgnoreCase(paramCargo.getIndvLastName()) &&
						"%".equalsIgnoreCase(paramCargo.getIndvLastName())) {
					customSQL = customSQL + " AND UPPER(S.INDV_LAST_NAME) LIKE ?";
					parms.add("%"+paramCargo.getIndvLastName().toUpperCase()+"%");
				} else if (!"%".equalsIgnoreCase(paramCargo.getIndvLastName())) {
					customSQL = customSQL + " AND UPPER(S.INDV_LAST_NAME) LIKE ?";
					parms.add("%"+paramCargo.getIndvLastName().toUpperCase()+"%");
				}
				
				// Both branches add the same fragment, so INDV_ID is filtered exactly when indvId
				// is greater than 0. Zero or a negative value means no filter.
				if ("%".equalsIgnoreCase(paramCargo.getIndvLastName()) &&
						"%".equalsIgnoreCase(paramCargo.getIndvLastName()) &&
						paramCargo.getIndvId() > 0L) {
					customSQL = customSQL + " AND S.INDV_ID = ?";
					parms.add(Long.valueOf(paramCargo.getIndvId()));
				} else if (paramCargo.getIndvId() > 0L) {
					customSQL = customSQL + " AND S.INDV_ID = ?";
					parms.add(Long.valueOf(paramCargo.getIndvId()));
				}
				
				// As with INDV_ID, the SSN filter is added exactly when the SSN is greater than 0,
				// whatever the names hold.
				if ("%".equalsIgnoreCase(paramCargo.getIndvLastName()) &&
						"%".equalsIgnoreCase(paramCargo.getIndvFirstName()) &&
						paramCargo.getSsn() > 0L) {
					customSQL = customSQL + " AND S.SSN = ?";
					parms.add(Long.valueOf(paramCargo.getSsn()));
				} else if (paramCargo.getSsn() > 0L) {
					customSQL = customSQL + " AND S.SSN = ?";
					parms.add(Long.valueOf(paramCargo.getSsn()));
				}
				
				// The date of birth is bound as the cargo's own value and compared with plain "=".
				// None of the to_char/to_date normalisation used in findBySdxClientCriteria is
				// applied here.
				if ("%".equalsIgnoreCase(paramCargo.getIndvLastName()) &&
						"%".equalsIgnoreCase(paramCargo.getIndvFirstName()) &&
						paramCargo.getDobDt() != null) {
					customSQL = customSQL + " AND S.DOB_DT = ?";
					parms.add(paramCargo.getDobDt());
				} else if (paramCargo.getDobDt() != null) {
					customSQL = customSQL + " AND S.DOB_DT = ?";
					parms.add(paramCargo.getDobDt());
			}
			
			// Newest creation first; UNIQUE_TRANS_ID descending orders rows that share the same
			// CREATE_DT.
			customSQL = customSQL + " ORDER BY S.CREATE_DT DESC, S.UNIQUE_TRANS_ID DESC";

			SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
			// The collection is used as returned, with one row map per result row.
			Collection<Map<String, Object>> results = command.execute();
			
			List<InSdxCargo> resultList = new ArrayList<InSdxCargo>();

			//iterate over the collection and populate cargo
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results)
			{
				InSdxCargo newCargo = new InSdxCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			// Exact sizing lets toArray fill and return this same array in query order. No matches
			// gives a zero-length array.
			InSdxCargo[] colrows = new InSdxCargo[resultList.size()];
			colrows = resultList.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e)
		{
			// Logs the message through the framework logger before wrapping. The wrapper here is
			// built from the cause alone.
			FwLogger4J.getInstance().log("exception", 4, e.getMessage() );
			throw new GenericRunTimeException( e );
		} 
	} 

	/**
	 * Returns every current-table row with the cargo's SSN, using the inherited getAll through
	 * getReturnCargo.
	 */
	public InSdxCargo [] findBySSN(int maxRows, InSdxCargo cargo) throws GenericRunTimeException
    {
    	Map<String, Object> map = new HashMap();
    	try{
    	    StringBuffer whereClause = new StringBuffer();
			// The SSN is numeric, so the clause is its decimal text appended directly rather than
			// a bound value. An SSN of 0 gives "SSN = 0", which matches only rows holding 0.
			whereClause.append("SSN = ").append(cargo.getSsn());
			map.put("READY_WHERE_CLAUSE", whereClause);
    		return getReturnCargo(map);
    	}catch(Exception e) {
    		// Any exception from building the clause or from getAll, checked or not, is rewrapped
    		// with its message.
    		throw new GenericRunTimeException(e.getMessage(),e);
    	}
    }
    /**
     * Converts the getAll result for the given where-clause map into an exactly sized array in
     * collection order. An empty collection gives a zero-length array.
     */
    private InSdxCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<InSdxCargo> coll = getAll(map);
		InSdxCargo[] colrows = new InSdxCargo[coll.size()];
	    coll.toArray(colrows);
	    return colrows;
    }

    /**
     * Rows where CASE_NUM = ? AND INDV_ID = ? (values: caseNum, indvId).
     */
    public InSdxCargo[] findByCaseIndvId(int maxRows, InSdxCargo cargo) throws GenericRunTimeException {
        try {
            // The values follow the clause in placeholder order, case number first and individual
            // id second. Swapping them would compare each value against the other column.
            return findWhere("CASE_NUM = ? AND INDV_ID = ?", cargo.getCaseNum(), cargo.getIndvId());
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
