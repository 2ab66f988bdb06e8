package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finder methods that look up individuals by SSN, name, date of birth,
 * active case or program.
 */
public class DcIndvDAO extends DcIndvGenDAO {

    /**
     * Finds file-cleared, not-deleted individuals matching any set SSN, names, date of birth and
     * id list. A date the formatter cannot parse ends with ParseException.
     */
    public DcIndvCargo[] findBySsnFirstLastDOBIndividual(int maxRows,
                    DcIndvCargo dcIndv, List<String> indvs) throws ParseException, CheckedApplicationException {
        // With WHERE 1=1 every optional filter below can begin with AND. If no criteria are set,
        // only the clearance and delete conditions remain.
        StringBuffer query = new StringBuffer("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV").append(" WHERE 1=1 ");
        // Values must be added in the same order as the ? markers appended to the query.
        List<Object> params = new ArrayList<Object>();
        // An SSN of zero or less counts as not given.
        if (dcIndv.getSsn() > 0) {
            query.append(" AND SSN = ?");
            params.add(dcIndv.getSsn());
        }

        if (! (FwUtil.isNothing(dcIndv.getFirstName()))) {
            query.append(" AND UPPER(FIRST_NAME) = ?");
            // Both sides are upper-cased, so the name match ignores case.
            params.add(dcIndv.getFirstName().toUpperCase());
        }

        if (! (FwUtil.isNothing(dcIndv.getLastName()))) {
            query.append(" AND UPPER(LAST_NAME) = ?");
            params.add(dcIndv.getLastName().toUpperCase());
        }

        if (null != dcIndv.getDobDt()) {
            query.append(" AND DOB_DT  = CAST(? AS DATE) ");
            params.add(DateFormatter.getDateForWhereNoCast(dcIndv.getDobDt()));
        }

        // The filter is left out when FwUtil.isEmpty reports the list empty.
        if (! FwUtil.isEmpty(indvs)) {
            query.append(" AND INDV_ID IN ( ");
            for (int i = 0; i < indvs.size(); i++) {
                // The last id gets no trailing comma, and the list always has exactly indvs.size()
                // markers. For example, three ids give "? , ? , ?".
                if (i + 1 == indvs.size()) {
                    query.append(" ? ");
                } else {
                    query.append(" ? , ");
                }
                params.add(indvs.get(i));
            }
            query.append(" ) ");
        }

        query.append(" AND FILE_CLEARANCE_SW = 'Y' ");
        query.append(" AND DELETE_SW = 'N' ");

        return (DcIndvCargo[]) getCargoArray(query.toString(), params,
                        DcIndvCargo.class);

    }

    /**
     * Returns only the SSN of each current spouse of indvId. The other cargo fields stay at their
     * defaults.
     */
    public DcIndvCargo[] findSpouseSSN(int maxRows, long indvId) throws GenericRunTimeException {

        StringBuffer sbSql = new StringBuffer();

        sbSql.append("SELECT ");

        sbSql.append("ssn ");
        sbSql
                        .append("FROM dc_indv");
        sbSql.append(" WHERE indv_id IN (");
        sbSql.append(" SELECT ref_indv_id FROM dc_relationships");
        sbSql.append(" WHERE indv_id IN (");
        sbSql.append(indvId);
        // Only SPS relationships with no end date count, so past spouses are left out.
        sbSql.append(") and relationship_type_cd = 'SPS'");
        sbSql.append("and eff_end_dt is null)");

        try {
            SQLCommand command = this.getSqlCommand(sbSql.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                                cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * indvIds must be non-null and hold at least one id, since the placeholder list is built from
     * its length. The results come back sorted by INDV_ID.
     */
    public DcIndvCargo[] findByAppIndvListFileClear(int maxRows, Long[] indvIds)
                    throws GenericRunTimeException {
        StringBuffer sqlQuery = new StringBuffer();
        List params = new ArrayList();
        try {
            int length = indvIds.length;
            sqlQuery.append("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV").append(" WHERE INDV_ID IN (");
            for (int i = 0; i < length; i++) {
                params.add(indvIds[i]);
                if (i + 1 == length) {
                    sqlQuery.append("?");
                } else {
                    sqlQuery.append("?,");
                }
            }
            // Unlike the first finder, this one does not filter on DELETE_SW.
            sqlQuery.append(") AND FILE_CLEARANCE_SW = 'Y' ORDER BY INDV_ID");

            DcIndvCargo[] cargo = (DcIndvCargo[]) getCargoArray(sqlQuery
                            .toString(), params, DcIndvCargo.class);
            return cargo;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Each criterion is optional. SSN zero or less, or a blank name, is skipped. There is no
     * clearance or delete filter.
     */
    public DcIndvCargo[] findbySSNLastFirstnameAndDobDt(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
        Debug.println("findBySSNNameIndvId maxRows= " + maxRows + " cargo=" + cargo);
        List<Object> params = new ArrayList<Object>();

        StringBuilder query = new StringBuilder("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV");
        query.append(" WHERE 1 = 1 ");

        try {
            if (cargo.getSsn() > 0) {
                query.append(" AND SSN = ? ");
                params.add(cargo.getSsn());
            }

            // A name made only of spaces counts as absent. Otherwise the untrimmed value is bound,
            // so any surrounding spaces must also be in the stored name.
            if (cargo.getLastName() != null && !("".equals(cargo.getLastName().trim())) ) {
                query.append(" AND UPPER(LAST_NAME) = ? ");
                params.add(cargo.getLastName().toUpperCase());
            }

            if (cargo.getFirstName() != null && !("".equals(cargo.getFirstName().trim())) ) {
                query.append(" AND UPPER(FIRST_NAME) = ? ");
                params.add(cargo.getFirstName().toUpperCase());
            }

            if (cargo.getDobDt() != null)  {
                // The date is bound as given, with no CAST, unlike the other date of birth
                // filters.
                query.append(" AND DOB_DT = ? ");
                params.add(cargo.getDobDt());
            }

            return (DcIndvCargo[])getCargoArray(query.toString(), params, DcIndvCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * First name, last name and date of birth are all required. A null name fails on toUpperCase.
     */
    @SuppressWarnings("unchecked")
    public DcIndvCargo[] findByFnLnDOB(int maxRows, DcIndvCargo cargo)
                    throws GenericRunTimeException {

        // Build the query with bound values and let getCargoArray run it.

        List<Object> params = new ArrayList<Object>();
        try {
        	String query = null;
        	try {
        		query = "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV"
                + " WHERE UPPER(FIRST_NAME) = ? and "
                + "UPPER(LAST_NAME) = ? and "
                + "DOB_DT = CAST(? AS DATE)";
        		params.add(cargo.getFirstName().toUpperCase());
        		params.add(cargo.getLastName().toUpperCase());
        		params.add(DateFormatter.getDateForWhereNoCast(cargo.getDobDt()));
			} catch (ParseException e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
			}
            
            return (DcIndvCargo[])getCargoArray(query, params, DcIndvCargo.class);
            
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The cargo is not used, so this returns every individual active in any case.
     */
    public DcIndvCargo[] findIndvWithActiveinCases(int rowNum,DcIndvCargo cargo)throws GenericRunTimeException{
    	
    	StringBuffer sbSql = new StringBuffer();
    	
    	    	// DISTINCT keeps one row for an individual who appears in several qualifying
    	    	// cases.
    	    	sbSql.append("SELECT DISTINCT DI.INDV_ID, DI.SSN, DI.LAST_NAME, DI.FIRST_NAME, DI.MID_NAME FROM DC_INDV DI," +
    	    			"DC_CASE_INDIVIDUAL DCI");
    	    	sbSql.append(" WHERE DI.INDV_ID = DCI.INDV_ID");
    	    	sbSql.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y'");
    	    	sbSql.append(" AND DCI.HIST_NAV_IND IN ('S','P')");
    		
    		try {
    			SQLCommand command = this.getSqlCommand(sbSql.toString());
    			Collection<Map<String, Object>> results = command.execute();
    			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
    			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    			cargoPopulator.setMapper(new CargoPropertyMapper());

    			for (Map<String, Object> result : results) {
    				DcIndvCargo newCargo = new DcIndvCargo();
    				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
    						cargoPopulator);
    				populator.execute();
    				resultList.add(newCargo);
    			}

    			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
    			resultList.toArray(colrows);

    			return colrows;
    		} catch (CheckedApplicationException e) {
    			throw new GenericRunTimeException(e.getMessage(), e);
    		}
    }

	/**
	 * Finds individuals with the cargo's SSN who are active in a case. Any failure, including
	 * runtime ones, comes back as GenericRunTimeException.
	 */
	public DcIndvCargo[] findBySSNWithActiveClient(int maxRows,DcIndvCargo cargo)throws GenericRunTimeException{
        int pageSize =1;
        try{
                StringBuffer SQL = new StringBuffer();
                SQL.append("SELECT DISTINCT DI.INDV_ID, DI.SSN, DI.LAST_NAME, DI.FIRST_NAME, DI.MID_NAME FROM DC_INDV DI," +
                        "DC_CASE_INDIVIDUAL DCI");
                SQL.append(" WHERE DI.SSN = ?");
                SQL.append(" AND DI.INDV_ID = DCI.INDV_ID");
                SQL.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y'");
                SQL.append(" AND DCI.HIST_NAV_IND IN ('S','P')");

                List<Object> params = new ArrayList<Object>();

                params.add(cargo.getSsn());
                List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
                SQLCommand command = getSqlCommandForUpdate(SQL.toString(),params,pageSize);
                command.execute();
                // Only the rows from this call are used.
                List<Map<String, Object>> results = (ArrayList<Map<String,Object>>)command.execute();

                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                	cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map<String, Object> result : results) {
                	DcIndvCargo newCargo = new DcIndvCargo();
                    ObjectPopulator populator = new ObjectPopulator(result, newCargo,cargoPopulator);
                    populator.execute();
                    resultList.add(newCargo);
                }

                DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
                resultList.toArray(colrows);

                return colrows;

        }catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
		}

    }

    /**
     * Returns one row per individual on the case who is in MA or TF and has a disability review
     * due in the month after asOfDateTS.
     */
    public DcIndvCargo[] findByIndividualAndProgramByCase(int maxRows,long caseAppnum,Timestamp asOfDateTS)throws GenericRunTimeException{

    	StringBuilder sbSql = new StringBuilder();
        CoDebugger.debugMessage("79875 assembler DcIndvDAO 6935");

        // This one pattern formats both window bounds, so they always share a format.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        Timestamp recievedAsOfDateTS = (Timestamp)asOfDateTS.clone();
        java.sql.Date asDate = new java.sql.Date(asOfDateTS.getTime());
        String asOfDate = sdf.format(asDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(asOfDateTS);
        // getActualMaximum picks 28, 29, 30 or 31 to suit the month, so any day of the as-of month
        // lands on that month's last day.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        // On a Calendar, adding one to DAY_OF_WEEK moves the date one day forward, rolling the
        // month. For example, day 30 of a 30-day month becomes day 1 of the next month.
        cal.add(Calendar.DAY_OF_WEEK, 1);
        // This also moves the caller's Timestamp to the first day of the next month, because it
        // still points at the passed object. Only line 293 gives the method a fresh copy.
        asOfDateTS.setTime(cal.getTime().getTime());
        asOfDateTS = new Timestamp(cal.getTime().getTime());
        asDate = new java.sql.Date(asOfDateTS.getTime());
        String  nextMonthFirstDay= sdf.format(asDate);
        sbSql.append("SELECT VW.INDV_ID,VW.FIRST_NAME,VW.LAST_NAME,VW.MID_NAME, ");
        // The program codes for one individual are joined with commas, such as "MA,TF", and the
        // result is returned under the prefix_name column. Callers read the programs from that
        // field, not a name. The inner DISTINCT keeps each code once per individual. Ordering by
        // INDV_ID inside one group does not fix the order of the codes.
        sbSql.append(" LISTAGG(VW.PROG_CD, ',')WITHIN GROUP(ORDER BY VW.INDV_ID DESC) ");
        sbSql.append(" AS prefix_name  FROM (SELECT DISTINCT DI.INDV_ID INDV_ID, " );
        sbSql.append(" DI.FIRST_NAME FIRST_NAME,DI.LAST_NAME  LAST_NAME,DI.MID_NAME MID_NAME, ");
        sbSql.append(" DCPI.PROG_CD PROG_CD  FROM DC_INDV DI INNER JOIN DC_CASE_PROGRAM_INDV DCPI ");
        sbSql.append(" ON DI.INDV_ID = DCPI.INDV_ID  INNER JOIN DC_DISABILITY DD ON DI.INDV_ID = DD.INDV_ID ");
        sbSql.append(" WHERE DCPI.PROG_CD IN ('MA','TF') ");
        // This window keeps review dates after the last day of the as-of month and up to the last
        // day of the next month, so it covers exactly the following calendar month. The dates go
        // in as dd-MMM-yyyy text, so the database must read that pattern, including the month
        // abbreviations.
        sbSql.append(" AND DD.REVIEW_DT <=  trunc(last_day('"+nextMonthFirstDay+"')) AND DD.REVIEW_DT > trunc(last_day(last_day('"+asOfDate+"')))  ");
        sbSql.append(" AND DCPI.CASE_NUM IN ( ");
        // caseAppnum is a long, so only a number can be appended here.
        sbSql.append(caseAppnum);
        sbSql.append("))vw ");
    	sbSql.append(" GROUP BY VW.INDV_ID,VW.FIRST_NAME,VW.LAST_NAME,VW.MID_NAME ");

        try {
			SQLCommand command = this.getSqlCommand(sbSql.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

    }

}
