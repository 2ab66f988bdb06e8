/*
 * Data-access queries over the IN_BUYIN_TRANS_CD table, each returning matching rows as an array
 * of InBuyinTransCdCargo and turning checked failures into GenericRunTimeException. The finders
 * build their SQL in one of three ways and hand it to inherited helpers. Some start from "WHERE 1
 * = 1" and append an "AND" filter with a positional parameter for each cargo field that is set,
 * then call getCargoArray. Some run a fixed "SELECT *" through an SQLCommand and copy each result
 * row into a new cargo through ObjectPopulator. Others put a finished WHERE text into a map under
 * "READY_WHERE_CLAUSE" for getAll. The class holds no fields, so calls share no state; within each
 * method, values must be added to the parameter list in the same order as their "?" markers.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinTransCdCargo;
import gov.lanvotro.nextgen.common.dao.generated.InBuyinTransCdGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders to the generated DAO, reusing its inherited helpers (getCargoArray,
 * getAll, getSqlCommand, getSqlCommandForUpdate, findWhere) for execution and mapping.
 */
public class InBuyinTransCdDAO extends InBuyinTransCdGenDAO {

    /**
     * Filters by any mix of SSN, first and last name, birth date, gender, client id and benefit
     * month; a field left at zero, null or blank adds no condition, so an all-empty cargo returns
     * every row in the table.
     */
    public InBuyinTransCdCargo[] findbyBenefitMonth(int numOfRows, InBuyinTransCdCargo cargo) throws GenericRunTimeException {
        // Each appended "?" gets exactly one entry here, in the same order, since binding is
        // positional.
        List<Object> params = new ArrayList<>();

        // The column aliases drop the underscores (BILLING_START_DT becomes BILLINGSTARTDT),
        // giving each result key the name used for cargo mapping; "WHERE 1 = 1" lets every
        // optional filter begin with "AND".
        StringBuilder query = new StringBuilder(
                "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SEQUENCE_NUM AS SEQUENCENUM, MEDICARE_CLAIM_NUMBER AS MEDICARECLAIMNUMBER, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, MIDDLE_INITIAL AS MIDDLEINITIAL, GENDER AS GENDER, DOB_DT AS DOBDT, SSN AS SSN, BUY_IN_ELIG_CD AS BUYINELIGCD, AGENCY_CD AS AGENCYCD, RECORD_ID_CD AS RECORDIDCD, TRANSACTION_CD AS TRANSACTIONCD, SSI_START_DT AS SSISTARTDT, SSI_END_DT AS SSIENDDT, MEDICARE_ENTITLEMENT_DT AS MEDICAREENTITLEMENTDT, ZIP_CODE AS ZIPCODE, COUNTY_CD AS COUNTYCD, SSI_LIVING_CD AS SSILIVINGCD, SISC AS SISC, PART_A_SURCHG_IND AS PARTASURCHGIND, BUY_IN_SUB_CD AS BUYINSUBCD, BILLING_START_DT AS BILLINGSTARTDT, BILLING_END_DT AS BILLINGENDDT, BUYIN_PREMIUM_AMT AS BUYINPREMIUMAMT, BILLING_DT AS BILLINGDT, MONTHLY_PREMIUM_AMT AS MONTHLYPREMIUMAMT, REDUCED_PREMIUM_AMT AS REDUCEDPREMIUMAMT, CREDIT_IND AS CREDITIND, CLIENT_ID AS CLIENTID, ACTIVE_MEDICARE_CLAIM_NUMBER AS ACTIVEMEDICARECLAIMNUMBER, REPLY_DT AS REPLYDT, PART_A_REDUCED_IND AS PARTAREDUCEDIND, CMS_LAST_NAME AS CMSLASTNAME, CMS_FIRST_NAME AS CMSFIRSTNAME, CMS_MIDDLE_INITIAL AS CMSMIDDLEINITIAL, CMS_GENDER AS CMSGENDER, CMS_DOB_DT AS CMSDOBDT, CMS_SSN AS CMSSSN, ADDITONAL_DT AS ADDITONALDT, ARCHIVE_DT AS ARCHIVEDT, FILE_CREATION_DT AS FILECREATIONDT, MEDICARE_PART AS MEDICAREPART, STATUS_CD AS STATUSCD, BENEFIT_MONTH AS BENEFITMONTH, PROCESS_SW AS PROCESSSW, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CASE_NUM AS CASENUM, PRIOR_MA AS PRIORMA, EDG_NUM AS EDGNUM, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, TRANS_CD_SEQ_NUM AS TRANSCDSEQNUM, ROWID from IN_BUYIN_TRANS_CD" + " WHERE 1 = 1 ");

        try {

            // Only a positive SSN filters; zero or a negative value skips the condition.
            if (cargo.getSsn() > 0) {
                query.append(" AND SSN = ? ");
                params.add(cargo.getSsn());

            }

            // The blank test trims the name, but the bound value is only upper-cased, so " ann "
            // is bound as " ANN " and compared with UPPER(FIRST_NAME) as given, spaces included.
            if (cargo.getFirstName() != null && !"".equals(cargo.getFirstName().trim())) {
                query.append(" AND UPPER(FIRST_NAME) = ? ");
                params.add(cargo.getFirstName().toUpperCase());
            }

            // Same rule as the first name: blank or null skips the filter, otherwise the
            // upper-cased, untrimmed value is compared with UPPER(LAST_NAME).
            if (cargo.getLastName() != null && !"".equals(cargo.getLastName().trim())) {
                query.append(" AND UPPER(LAST_NAME) = ? ");
                params.add(cargo.getLastName().toUpperCase());
            }

            // TRUNC drops the time part of the stored birth date, so a row matches on the calendar
            // day alone; the DateFormatter result is bound as a parameter and cast to DATE in SQL,
            // and a ParseException from it is wrapped below.
            if (cargo.getDobDt() != null) {
                query.append(" AND TRUNC(DOB_DT) = CAST(? AS DATE) ");
                params.add(DateFormatter.getDateForWhereNoCast(cargo.getDobDt()));
            }

            // Only null is skipped here, so an empty gender string still adds "GENDER = ?" and
            // binds the empty string.
            if (cargo.getGender() != null) {
                query.append(" AND GENDER = ? ");
                params.add(cargo.getGender());
            }

            // As with SSN, only a positive client id adds the condition.
            if (cargo.getClientId() > 0) {
                query.append(" AND CLIENT_ID = ? ");
                params.add(cargo.getClientId());
            }

            // The benefit month is bound twice to test that it falls inside the billing period:
            // start on or before it, and end on or after it or no end at all.
            if (cargo.getBenefitMonth() != null) {
                // Example: benefit month 1 March matches a row billed from 1 January with no end
                // date, and one billed from 1 January to 31 March, but not one starting 1 April.
                query.append(" AND BILLING_START_DT <= ? ");
                params.add(cargo.getBenefitMonth());
                // The IS NULL branch keeps open-ended billing periods; without it a null
                // BILLING_END_DT would make the comparison unknown and drop the row.
                query.append(" AND ( BILLING_END_DT IS NULL OR BILLING_END_DT >= ? )");
                params.add(cargo.getBenefitMonth());
            }

            // The finished SQL and the ordered parameter list go to the inherited getCargoArray,
            // whose array is returned as is.
            return getCargoArray(query.toString(), params, InBuyinTransCdCargo.class);
        } catch (CheckedApplicationException | ParseException e) {
            // Both the framework exception and a date ParseException leave as the unchecked
            // GenericRunTimeException, with the original kept as the cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Returns rows whose CLIENT_ID equals the given id; the WHERE text is passed as a whole rather
     * than as a bound parameter.
     */
    public InBuyinTransCdCargo[] findByCaseClientIds(int numOfRows, long indvid) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        try {
            // Because indvid is a long, the text is always "CLIENT_ID = " followed by digits, with
            // a minus sign for negative ids.
            String whereClause = "CLIENT_ID = " + indvid;
            // The "READY_WHERE_CLAUSE" key carries a complete condition for the inherited getAll
            // to use.
            map.put("READY_WHERE_CLAUSE", whereClause);
            // getReturnCargo runs getAll and copies the resulting collection into an array.
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Same pattern as findByCaseClientIds, but the condition is written against the INDV_ID
     * column.
     */
    public InBuyinTransCdCargo[] findByCaseIndvs(int numOfRows, long indvid) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        try {
            // The long id is concatenated straight into the condition, as in the client-id finder.
            String whereClause =     "INDV_ID = " + indvid ;
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Looks up rows by an exact match on INDV_ID and both billing dates, mapping each result row
     * into a new cargo by hand.
     */
    public InBuyinTransCdCargo[] findByIndvIdAndBillingDt(int numOfRows, InBuyinTransCdCargo paramCargo) throws GenericRunTimeException {
        List<Object> parms = new ArrayList<>();
        try {

            // Three positional markers, matched in order by the three values added below.
            String customSQL = "SELECT * from IN_BUYIN_TRANS_CD WHERE INDV_ID = ? AND BILLING_START_DT= ? AND BILLING_END_DT=?";
            // The value bound to INDV_ID is the cargo's SSN field, then the start and end billing
            // dates follow in marker order.
            parms.add(paramCargo.getSsn());
            parms.add(paramCargo.getBillingStartDt());
            parms.add(paramCargo.getBillingEndDt());

            // The command is built from the SQL and parameter list; binding follows the list
            // order.
            SQLCommand command = this.getSqlCommandForUpdate(customSQL, parms);
            // Each element of the result is one row as a map from column name to value.
            Collection<Map<String, Object>> results = command.execute();
            List<InBuyinTransCdCargo> resultList = new ArrayList<>();

            // One populator and mapper are set up once and reused for every row in the loop.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // The rows come from SELECT *, so their keys are the raw column names rather than the
            // aliased names the other queries use; the CargoPropertyMapper set here is what turns
            // those keys into cargo properties.
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // A fresh cargo per row keeps results independent; populator.execute copies the row's
            // values into it before it is added to the list.
            for (Map<String, Object> result : results) {
                InBuyinTransCdCargo newCargo = new InBuyinTransCdCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // Sizing the array to the list lets toArray fill it in place; no rows gives a
            // zero-length array, not null.
            InBuyinTransCdCargo[] colrows = new InBuyinTransCdCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns every row whose PROCESS_SW is null or 'N'; the cargo sets no filter, and the
     * parameter list stays empty.
     */
    public InBuyinTransCdCargo[] findByIndvIdDateSearchd(int numOfRows, InBuyinTransCdCargo cargo) throws GenericRunTimeException {
        List<Object> params = new ArrayList<>();
        // "WHERE 1 = 1" is followed directly by the PROCESS_SW test, which treats a missing switch
        // the same as 'N'.
        StringBuilder query = new StringBuilder(
                "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SEQUENCE_NUM AS SEQUENCENUM, MEDICARE_CLAIM_NUMBER AS MEDICARECLAIMNUMBER, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, MIDDLE_INITIAL AS MIDDLEINITIAL, GENDER AS GENDER, DOB_DT AS DOBDT, SSN AS SSN, BUY_IN_ELIG_CD AS BUYINELIGCD, AGENCY_CD AS AGENCYCD, RECORD_ID_CD AS RECORDIDCD, TRANSACTION_CD AS TRANSACTIONCD, SSI_START_DT AS SSISTARTDT, SSI_END_DT AS SSIENDDT, MEDICARE_ENTITLEMENT_DT AS MEDICAREENTITLEMENTDT, ZIP_CODE AS ZIPCODE, COUNTY_CD AS COUNTYCD, SSI_LIVING_CD AS SSILIVINGCD, SISC AS SISC, PART_A_SURCHG_IND AS PARTASURCHGIND, BUY_IN_SUB_CD AS BUYINSUBCD, BILLING_START_DT AS BILLINGSTARTDT, BILLING_END_DT AS BILLINGENDDT, BUYIN_PREMIUM_AMT AS BUYINPREMIUMAMT, BILLING_DT AS BILLINGDT, MONTHLY_PREMIUM_AMT AS MONTHLYPREMIUMAMT, REDUCED_PREMIUM_AMT AS REDUCEDPREMIUMAMT, CREDIT_IND AS CREDITIND, CLIENT_ID AS CLIENTID, ACTIVE_MEDICARE_CLAIM_NUMBER AS ACTIVEMEDICARECLAIMNUMBER, REPLY_DT AS REPLYDT, PART_A_REDUCED_IND AS PARTAREDUCEDIND, CMS_LAST_NAME AS CMSLASTNAME, CMS_FIRST_NAME AS CMSFIRSTNAME, CMS_MIDDLE_INITIAL AS CMSMIDDLEINITIAL, CMS_GENDER AS CMSGENDER, CMS_DOB_DT AS CMSDOBDT, CMS_SSN AS CMSSSN, ADDITONAL_DT AS ADDITONALDT, ARCHIVE_DT AS ARCHIVEDT, FILE_CREATION_DT AS FILECREATIONDT, MEDICARE_PART AS MEDICAREPART, STATUS_CD AS STATUSCD, BENEFIT_MONTH AS BENEFITMONTH, PROCESS_SW AS PROCESSSW, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CASE_NUM AS CASENUM, PRIOR_MA AS PRIORMA, EDG_NUM AS EDGNUM, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, TRANS_CD_SEQ_NUM AS TRANSCDSEQNUM, ROWID from IN_BUYIN_TRANS_CD" + " WHERE 1 = 1 " +
                        "AND (PROCESS_SW IS NULL OR PROCESS_SW = 'N')");

        try {
            // An empty parameter list is passed because the SQL holds no markers.
            return getCargoArray(query.toString(), params, InBuyinTransCdCargo.class);
        } catch (CheckedApplicationException e) {
            // The failure is logged before being rethrown, unlike most finders here, which only
            // wrap it.
            FwLogger4J.getInstance().log("exception", 4,"errors", e );
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Returns rows with PROCESS_SW exactly 'N'; unlike findByIndvIdDateSearchd, rows whose switch
     * is null do not match, since an SQL comparison with NULL is never true.
     */
    public InBuyinTransCdCargo[] findByNonProcessed(int numOfRows, InBuyinTransCdCargo cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<>();

        try {
            String 	WHERE_SQL = " PROCESS_SW = 'N'";
            // The condition text goes to getAll under the same "READY_WHERE_CLAUSE" key used by
            // getReturnCargo.
            map.put("READY_WHERE_CLAUSE", " PROCESS_SW = 'N'");
            // The collection is copied into a right-sized array below, the same steps
            // getReturnCargo performs.
            Collection<InBuyinTransCdCargo> coll = getAll(map);
            InBuyinTransCdCargo[] colrows = new InBuyinTransCdCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            // Any exception, checked or not, is logged and wrapped here, so even a runtime failure
            // leaves as GenericRunTimeException.
            FwLogger4J.getInstance().log("exception", 4,"errors", e );
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


    /**
     * Filters by SEQUENCE_NUM when the cargo's sequence number is positive; with zero or less no
     * filter is added and every row is returned.
     */
    public InBuyinTransCdCargo[] findBySeqNum(int numOfRows, InBuyinTransCdCargo cargo) throws GenericRunTimeException {
        List<Object> params = new ArrayList<>();

        StringBuilder query = new StringBuilder(
                "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SEQUENCE_NUM AS SEQUENCENUM, MEDICARE_CLAIM_NUMBER AS MEDICARECLAIMNUMBER, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, MIDDLE_INITIAL AS MIDDLEINITIAL, GENDER AS GENDER, DOB_DT AS DOBDT, SSN AS SSN, BUY_IN_ELIG_CD AS BUYINELIGCD, AGENCY_CD AS AGENCYCD, RECORD_ID_CD AS RECORDIDCD, TRANSACTION_CD AS TRANSACTIONCD, SSI_START_DT AS SSISTARTDT, SSI_END_DT AS SSIENDDT, MEDICARE_ENTITLEMENT_DT AS MEDICAREENTITLEMENTDT, ZIP_CODE AS ZIPCODE, COUNTY_CD AS COUNTYCD, SSI_LIVING_CD AS SSILIVINGCD, SISC AS SISC, PART_A_SURCHG_IND AS PARTASURCHGIND, BUY_IN_SUB_CD AS BUYINSUBCD, BILLING_START_DT AS BILLINGSTARTDT, BILLING_END_DT AS BILLINGENDDT, BUYIN_PREMIUM_AMT AS BUYINPREMIUMAMT, BILLING_DT AS BILLINGDT, MONTHLY_PREMIUM_AMT AS MONTHLYPREMIUMAMT, REDUCED_PREMIUM_AMT AS REDUCEDPREMIUMAMT, CREDIT_IND AS CREDITIND, CLIENT_ID AS CLIENTID, ACTIVE_MEDICARE_CLAIM_NUMBER AS ACTIVEMEDICARECLAIMNUMBER, REPLY_DT AS REPLYDT, PART_A_REDUCED_IND AS PARTAREDUCEDIND, CMS_LAST_NAME AS CMSLASTNAME, CMS_FIRST_NAME AS CMSFIRSTNAME, CMS_MIDDLE_INITIAL AS CMSMIDDLEINITIAL, CMS_GENDER AS CMSGENDER, CMS_DOB_DT AS CMSDOBDT, CMS_SSN AS CMSSSN, ADDITONAL_DT AS ADDITONALDT, ARCHIVE_DT AS ARCHIVEDT, FILE_CREATION_DT AS FILECREATIONDT, MEDICARE_PART AS MEDICAREPART, STATUS_CD AS STATUSCD, BENEFIT_MONTH AS BENEFITMONTH, PROCESS_SW AS PROCESSSW, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CASE_NUM AS CASENUM, PRIOR_MA AS PRIORMA, EDG_NUM AS EDGNUM, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, TRANS_CD_SEQ_NUM AS TRANSCDSEQNUM, ROWID from IN_BUYIN_TRANS_CD" + " WHERE 1 = 1 ");

        try {

            // The long comparison means a sequence number of 0 counts as "not set".
            if (cargo.getSequenceNum() > 0L ) {
                query.append(" AND SEQUENCE_NUM = ? ");
                params.add(cargo.getSequenceNum());
            }

            // Runs through getCargoArray, so the result keys are the aliased names from the SELECT
            // list.
            return getCargoArray(query.toString(), params, InBuyinTransCdCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Returns all rows for one SSN, newest CREATE_DT first, using the same row-by-row population
     * as findByIndvIdAndBillingDt.
     */
    public InBuyinTransCdCargo[] findBySsn(int numOfRows, InBuyinTransCdCargo paramCargo) throws GenericRunTimeException {
        List<Object> parms = new ArrayList<>();
        try {

            // The SSN is always bound, so an SSN of 0 is searched for literally rather than
            // skipped.
            String customSQL = "SELECT * from IN_BUYIN_TRANS_CD WHERE SSN = ?  order by create_dt desc";
            parms.add(paramCargo.getSsn());

            // Row mapping below is identical to the other SELECT * finders: one new cargo per
            // result map.
            SQLCommand command = this.getSqlCommandForUpdate(customSQL, parms);
            Collection<Map<String, Object>> results = command.execute();
            List<InBuyinTransCdCargo> resultList = new ArrayList<>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                InBuyinTransCdCargo newCargo = new InBuyinTransCdCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            InBuyinTransCdCargo[] colrows = new InBuyinTransCdCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Finds unprocessed rows for one SSN with an exact billing period, leaving out status 'X'.
     */
    public InBuyinTransCdCargo[] findBySsnAndStatusCd(int numOfRows, InBuyinTransCdCargo paramCargo) throws GenericRunTimeException {
        List<Object> parms = new ArrayList<>();
        try {

            // STATUS_CD != 'X' also drops rows whose status is null, because the comparison is
            // unknown for NULL; PROCESS_SW null or 'N' both count as unprocessed, and both billing
            // dates must match exactly.
            String customSQL = "SELECT * from IN_BUYIN_TRANS_CD WHERE SSN = ? AND STATUS_CD!='X' AND (PROCESS_SW IS NULL OR PROCESS_SW = 'N') AND BILLING_START_DT= ? AND BILLING_END_DT=?";
            // Bound in marker order: SSN, billing start, billing end.
            parms.add(paramCargo.getSsn());
            parms.add(paramCargo.getBillingStartDt());
            parms.add(paramCargo.getBillingEndDt());

            SQLCommand command = this.getSqlCommandForUpdate(customSQL, parms);
            Collection<Map<String, Object>> results = command.execute();
            List<InBuyinTransCdCargo> resultList = new ArrayList<>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                InBuyinTransCdCargo newCargo = new InBuyinTransCdCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            InBuyinTransCdCargo[] colrows = new InBuyinTransCdCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns rows for one SSN whose STATUS_CD is exactly 'A', mapped row by row like findBySsn.
     */
    public InBuyinTransCdCargo[] findBySsnAndStatusCdAsA(int numOfRows, InBuyinTransCdCargo paramCargo) throws GenericRunTimeException {
        List<Object> parms = new ArrayList<>();
        try {

            // Only the SSN is bound; the status value is fixed in the SQL text.
            String customSQL = "SELECT * from IN_BUYIN_TRANS_CD WHERE SSN = ? AND STATUS_CD='A'";
            parms.add(paramCargo.getSsn());

            SQLCommand command = this.getSqlCommandForUpdate(customSQL, parms);
            Collection<Map<String, Object>> results = command.execute();
            List<InBuyinTransCdCargo> resultList = new ArrayList<>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                InBuyinTransCdCargo newCargo = new InBuyinTransCdCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            InBuyinTransCdCargo[] colrows = new InBuyinTransCdCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns rows created on or before the cargo's create date, optionally limited to one SSN,
     * newest first.
     */
    public InBuyinTransCdCargo[] findBySSnCreateDt(int maxRows, InBuyinTransCdCargo cargo) throws GenericRunTimeException {

        List<Object> params = new ArrayList<>();
        // The table name is lower case here; the query selects all columns unaliased.
        String sqlString = "select * from in_buyin_trans_cd ";
        StringBuilder query = new StringBuilder(
                sqlString + " WHERE 1=1 ");
        try {

            // Unlike findbyBenefitMonth, any non-zero SSN filters here, negative values included.
            if (cargo.getSsn() != 0) {
                query.append(" AND SSN = ? ");
                params.add(cargo.getSsn());

            }

            // The create date is written into the SQL text rather than bound; DateFormatter
            // supplies the literal, which is wrapped in TO_CHAR with a day-month-year mask and
            // compared with the day part of create_dt.
            query.append(" AND TRUNC(create_dt) <= TO_CHAR("
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt())
                    + ",'DD-Mon-YYYY')  order by create_dt desc");

            // The parameter list holds at most the SSN, since the date is already part of the
            // text.
            return getCargoArray(query.toString(), params, InBuyinTransCdCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Two modes: a positive trans-code sequence number searches on it alone, otherwise the
     * identity fields act as optional filters as in findbyBenefitMonth.
     */
    public InBuyinTransCdCargo[] findBySSNNameIndvId(int maxRows, InBuyinTransCdCargo cargo)
            throws GenericRunTimeException, ParseException {
        List<Object> params = new ArrayList<>();

        StringBuilder query = new StringBuilder(
                "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SEQUENCE_NUM AS SEQUENCENUM, MEDICARE_CLAIM_NUMBER AS MEDICARECLAIMNUMBER, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, MIDDLE_INITIAL AS MIDDLEINITIAL, GENDER AS GENDER, DOB_DT AS DOBDT, SSN AS SSN, BUY_IN_ELIG_CD AS BUYINELIGCD, AGENCY_CD AS AGENCYCD, RECORD_ID_CD AS RECORDIDCD, TRANSACTION_CD AS TRANSACTIONCD, SSI_START_DT AS SSISTARTDT, SSI_END_DT AS SSIENDDT, MEDICARE_ENTITLEMENT_DT AS MEDICAREENTITLEMENTDT, ZIP_CODE AS ZIPCODE, COUNTY_CD AS COUNTYCD, SSI_LIVING_CD AS SSILIVINGCD, SISC AS SISC, PART_A_SURCHG_IND AS PARTASURCHGIND, BUY_IN_SUB_CD AS BUYINSUBCD, BILLING_START_DT AS BILLINGSTARTDT, BILLING_END_DT AS BILLINGENDDT, BUYIN_PREMIUM_AMT AS BUYINPREMIUMAMT, BILLING_DT AS BILLINGDT, MONTHLY_PREMIUM_AMT AS MONTHLYPREMIUMAMT, REDUCED_PREMIUM_AMT AS REDUCEDPREMIUMAMT, CREDIT_IND AS CREDITIND, CLIENT_ID AS CLIENTID, ACTIVE_MEDICARE_CLAIM_NUMBER AS ACTIVEMEDICARECLAIMNUMBER, REPLY_DT AS REPLYDT, PART_A_REDUCED_IND AS PARTAREDUCEDIND, CMS_LAST_NAME AS CMSLASTNAME, CMS_FIRST_NAME AS CMSFIRSTNAME, CMS_MIDDLE_INITIAL AS CMSMIDDLEINITIAL, CMS_GENDER AS CMSGENDER, CMS_DOB_DT AS CMSDOBDT, CMS_SSN AS CMSSSN, ADDITONAL_DT AS ADDITONALDT, ARCHIVE_DT AS ARCHIVEDT, FILE_CREATION_DT AS FILECREATIONDT, MEDICARE_PART AS MEDICAREPART, STATUS_CD AS STATUSCD, BENEFIT_MONTH AS BENEFITMONTH, PROCESS_SW AS PROCESSSW, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CASE_NUM AS CASENUM, PRIOR_MA AS PRIORMA, EDG_NUM AS EDGNUM, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, TRANS_CD_SEQ_NUM AS TRANSCDSEQNUM, ROWID from IN_BUYIN_TRANS_CD" + " WHERE 1 = 1 ");

        try {

            // Example: transCdSeqNum 7 and SSN 123 produce only "AND SEQUENCE_NUM = ?" with
            // parameters [7]; the SSN and names are not used.
            if (cargo.getTransCdSeqNum() > 0) {
                query.append(" AND SEQUENCE_NUM = ? ");
                params.add(cargo.getTransCdSeqNum());
            } else {
                // In this branch each field follows the same skip rules as findbyBenefitMonth:
                // positive numbers, non-blank names, non-null date and gender.
                if (cargo.getSsn() > 0) {
                    query.append(" AND SSN = ? ");
                    params.add(cargo.getSsn());
                }

                if (cargo.getFirstName() != null && !"".equals(cargo.getFirstName().trim())) {
                    query.append(" AND UPPER(FIRST_NAME) = ? ");
                    params.add(cargo.getFirstName().toUpperCase());
                }

                if (cargo.getLastName() != null && !"".equals(cargo.getLastName().trim())) {
                    query.append(" AND UPPER(LAST_NAME) = ? ");
                    params.add(cargo.getLastName().toUpperCase());
                }

                if (cargo.getClientId() > 0) {
                    query.append(" AND CLIENT_ID = ? ");
                    params.add(cargo.getClientId());
                }

                // A ParseException from DateFormatter is not caught here; the method declares it,
                // so it reaches the caller unwrapped.
                if (cargo.getDobDt() != null) {
                    query.append(" AND TRUNC(DOB_DT) = CAST(? AS DATE) ");
                    params.add(DateFormatter.getDateForWhereNoCast(cargo.getDobDt()));
                }

                if (cargo.getGender() != null) {
                    query.append(" AND GENDER = ? ");
                    params.add(cargo.getGender());
                }
            }

            return getCargoArray(query.toString(), params, InBuyinTransCdCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Filters by UNIQUE_TRANS_ID when it is positive; otherwise no condition is added and every
     * row is returned.
     */
    public InBuyinTransCdCargo[] findByUniqueTransId(int numOfRows, InBuyinTransCdCargo cargo) throws GenericRunTimeException {
        List<Object> params = new ArrayList<>();

        StringBuilder query = new StringBuilder(
                "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SEQUENCE_NUM AS SEQUENCENUM, MEDICARE_CLAIM_NUMBER AS MEDICARECLAIMNUMBER, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, MIDDLE_INITIAL AS MIDDLEINITIAL, GENDER AS GENDER, DOB_DT AS DOBDT, SSN AS SSN, BUY_IN_ELIG_CD AS BUYINELIGCD, AGENCY_CD AS AGENCYCD, RECORD_ID_CD AS RECORDIDCD, TRANSACTION_CD AS TRANSACTIONCD, SSI_START_DT AS SSISTARTDT, SSI_END_DT AS SSIENDDT, MEDICARE_ENTITLEMENT_DT AS MEDICAREENTITLEMENTDT, ZIP_CODE AS ZIPCODE, COUNTY_CD AS COUNTYCD, SSI_LIVING_CD AS SSILIVINGCD, SISC AS SISC, PART_A_SURCHG_IND AS PARTASURCHGIND, BUY_IN_SUB_CD AS BUYINSUBCD, BILLING_START_DT AS BILLINGSTARTDT, BILLING_END_DT AS BILLINGENDDT, BUYIN_PREMIUM_AMT AS BUYINPREMIUMAMT, BILLING_DT AS BILLINGDT, MONTHLY_PREMIUM_AMT AS MONTHLYPREMIUMAMT, REDUCED_PREMIUM_AMT AS REDUCEDPREMIUMAMT, CREDIT_IND AS CREDITIND, CLIENT_ID AS CLIENTID, ACTIVE_MEDICARE_CLAIM_NUMBER AS ACTIVEMEDICARECLAIMNUMBER, REPLY_DT AS REPLYDT, PART_A_REDUCED_IND AS PARTAREDUCEDIND, CMS_LAST_NAME AS CMSLASTNAME, CMS_FIRST_NAME AS CMSFIRSTNAME, CMS_MIDDLE_INITIAL AS CMSMIDDLEINITIAL, CMS_GENDER AS CMSGENDER, CMS_DOB_DT AS CMSDOBDT, CMS_SSN AS CMSSSN, ADDITONAL_DT AS ADDITONALDT, ARCHIVE_DT AS ARCHIVEDT, FILE_CREATION_DT AS FILECREATIONDT, MEDICARE_PART AS MEDICAREPART, STATUS_CD AS STATUSCD, BENEFIT_MONTH AS BENEFITMONTH, PROCESS_SW AS PROCESSSW, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CASE_NUM AS CASENUM, PRIOR_MA AS PRIORMA, EDG_NUM AS EDGNUM, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, TRANS_CD_SEQ_NUM AS TRANSCDSEQNUM, ROWID from IN_BUYIN_TRANS_CD" + " WHERE 1 = 1 ");

        try {

            // Zero counts as "not set", as with the sequence number in findBySeqNum.
            if (cargo.getUniqueTransId() > 0L ) {
                query.append(" AND UNIQUE_TRANS_ID = ? ");
                params.add(cargo.getUniqueTransId());
            }

            return getCargoArray(query.toString(), params, InBuyinTransCdCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns distinct rows whose billing start day lies in the range given by the cargo's SSI
     * start and end dates, both ends included, optionally for one status.
     */
    public InBuyinTransCdCargo[] findPostProcessRecords(int numOfRows, InBuyinTransCdCargo cargo)throws GenericRunTimeException {
        List<Object> params = new ArrayList<>();
        // DISTINCT applies over every selected column, ROWID included, so it can only merge
        // results that share the same ROWID.
        String sqlString = "SELECT DISTINCT " + "CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT,"
                + " UNIQUE_TRANS_ID AS UNIQUETRANSID, SEQUENCE_NUM AS SEQUENCENUM, MEDICARE_CLAIM_NUMBER AS MEDICARECLAIMNUMBER,"
                + " LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, MIDDLE_INITIAL AS MIDDLEINITIAL, GENDER AS GENDER,"
                + " DOB_DT AS DOBDT, SSN AS SSN, BUY_IN_ELIG_CD AS BUYINELIGCD, AGENCY_CD AS AGENCYCD,"
                + " RECORD_ID_CD AS RECORDIDCD, TRANSACTION_CD AS TRANSACTIONCD, SSI_START_DT AS SSISTARTDT,"
                + " SSI_END_DT AS SSIENDDT, MEDICARE_ENTITLEMENT_DT AS MEDICAREENTITLEMENTDT, ZIP_CODE AS ZIPCODE, COUNTY_CD AS COUNTYCD, SSI_LIVING_CD AS SSILIVINGCD,"
                + " SISC AS SISC, PART_A_SURCHG_IND AS PARTASURCHGIND, BUY_IN_SUB_CD AS BUYINSUBCD,"
                + " BILLING_START_DT AS BILLINGSTARTDT, BILLING_END_DT AS BILLINGENDDT, BUYIN_PREMIUM_AMT AS BUYINPREMIUMAMT, BILLING_DT AS BILLINGDT,"
                + " MONTHLY_PREMIUM_AMT AS MONTHLYPREMIUMAMT, REDUCED_PREMIUM_AMT AS REDUCEDPREMIUMAMT,"
                + " CREDIT_IND AS CREDITIND, CLIENT_ID AS CLIENTID, ACTIVE_MEDICARE_CLAIM_NUMBER AS ACTIVEMEDICARECLAIMNUMBER, REPLY_DT AS REPLYDT,"
                + " PART_A_REDUCED_IND AS PARTAREDUCEDIND, CMS_LAST_NAME AS CMSLASTNAME, CMS_FIRST_NAME AS CMSFIRSTNAME,"
                + " CMS_MIDDLE_INITIAL AS CMSMIDDLEINITIAL, CMS_GENDER AS CMSGENDER, CMS_DOB_DT AS CMSDOBDT,"
                + " CMS_SSN AS CMSSSN, ADDITONAL_DT AS ADDITONALDT, ARCHIVE_DT AS ARCHIVEDT, FILE_CREATION_DT AS FILECREATIONDT, MEDICARE_PART AS MEDICAREPART,"
                + " STATUS_CD AS STATUSCD, BENEFIT_MONTH AS BENEFITMONTH, PROCESS_SW AS PROCESSSW, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD,"
                + " CASE_NUM AS CASENUM, PRIOR_MA AS PRIORMA, EDG_NUM AS EDGNUM, " + "UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT,"
                + " TRANS_CD_SEQ_NUM AS TRANSCDSEQNUM, ROWID from IN_BUYIN_TRANS_CD";
        StringBuilder query = new StringBuilder(
                sqlString + " WHERE 1=1 ");
        try {

            // A null status adds no filter; any other value, including an empty string, is bound
            // as given.
            if (cargo.getStatusCd() != null) {
                query.append(" AND STATUS_CD = ? ");
                params.add(cargo.getStatusCd());
            }

            // The range uses the cargo's SSI start and end fields as the bounds for
            // BILLING_START_DT; both dates are written into the SQL text through DateFormatter,
            // and a ParseException is wrapped below.
            query.append(" AND TRUNC(BILLING_START_DT) >= TO_CHAR("
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getSsiStartDt())
                    + ",'DD-Mon-YYYY') AND TRUNC(BILLING_START_DT) <= TO_CHAR("
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getSsiEndDt())
                    + ",'DD-Mon-YYYY')"  );

            return getCargoArray(query.toString(), params, InBuyinTransCdCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Looks up rows by SEQUENCE_NUM using an int key concatenated into the SQL, then maps each row
     * into a new cargo.
     */
    public InBuyinTransCdCargo[] findRecordByPrimaryKey(int numOfRows, int primaryKey) throws GenericRunTimeException {

        StringBuffer sbSql = new StringBuffer();
        sbSql.append("SELECT * FROM in_buyin_trans_cd");
        // The int key always prints as digits, with a minus sign when negative.
        sbSql.append(" WHERE sequence_num = " + primaryKey);
        try {
            // getSqlCommand takes the SQL alone, since there are no parameters to bind.
            SQLCommand command = getSqlCommand(sbSql.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<InBuyinTransCdCargo> resultList = new ArrayList<InBuyinTransCdCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                InBuyinTransCdCargo newCargo = new InBuyinTransCdCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            InBuyinTransCdCargo[] colrows = new InBuyinTransCdCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Shared by the READY_WHERE_CLAUSE finders: runs getAll on the map and returns the collection
     * as an array of the same size.
     */
    private InBuyinTransCdCargo[] getReturnCargo(Map map)throws CheckedApplicationException{
        Collection<InBuyinTransCdCargo> coll = getAll(map);
        InBuyinTransCdCargo[] colrows = new InBuyinTransCdCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;}

    /**
     * Requires client id, Medicare part and case number together; if any is missing it returns an
     * empty array without querying.
     */
    public InBuyinTransCdCargo[] findByIndvMedicareNum(int maxRows, InBuyinTransCdCargo cargo) throws GenericRunTimeException, ParseException {
        try {
            // Example: client id 5, part "a", case 0 fails the case test and yields a zero-length
            // array; client id 5, part "a", case 9 goes on to query with part "A".
            if(cargo.getClientId() > 0 && !(FwUtil.isNothing(cargo.getMedicarePart())) && 0L != cargo.getCaseNum())
            {
                List<Object> params = new ArrayList<>();
                StringBuilder query = new StringBuilder("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SEQUENCE_NUM AS SEQUENCENUM, MEDICARE_CLAIM_NUMBER AS MEDICARECLAIMNUMBER, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, MIDDLE_INITIAL AS MIDDLEINITIAL, GENDER AS GENDER, DOB_DT AS DOBDT, SSN AS SSN, BUY_IN_ELIG_CD AS BUYINELIGCD, AGENCY_CD AS AGENCYCD, RECORD_ID_CD AS RECORDIDCD, TRANSACTION_CD AS TRANSACTIONCD, SSI_START_DT AS SSISTARTDT, SSI_END_DT AS SSIENDDT, MEDICARE_ENTITLEMENT_DT AS MEDICAREENTITLEMENTDT, ZIP_CODE AS ZIPCODE, COUNTY_CD AS COUNTYCD, SSI_LIVING_CD AS SSILIVINGCD, SISC AS SISC, PART_A_SURCHG_IND AS PARTASURCHGIND, BUY_IN_SUB_CD AS BUYINSUBCD, BILLING_START_DT AS BILLINGSTARTDT, BILLING_END_DT AS BILLINGENDDT, BUYIN_PREMIUM_AMT AS BUYINPREMIUMAMT, BILLING_DT AS BILLINGDT, MONTHLY_PREMIUM_AMT AS MONTHLYPREMIUMAMT, REDUCED_PREMIUM_AMT AS REDUCEDPREMIUMAMT, CREDIT_IND AS CREDITIND, CLIENT_ID AS CLIENTID, ACTIVE_MEDICARE_CLAIM_NUMBER AS ACTIVEMEDICARECLAIMNUMBER, REPLY_DT AS REPLYDT, PART_A_REDUCED_IND AS PARTAREDUCEDIND, CMS_LAST_NAME AS CMSLASTNAME, CMS_FIRST_NAME AS CMSFIRSTNAME, CMS_MIDDLE_INITIAL AS CMSMIDDLEINITIAL, CMS_GENDER AS CMSGENDER, CMS_DOB_DT AS CMSDOBDT, CMS_SSN AS CMSSSN, ADDITONAL_DT AS ADDITONALDT, ARCHIVE_DT AS ARCHIVEDT, FILE_CREATION_DT AS FILECREATIONDT, MEDICARE_PART AS MEDICAREPART, STATUS_CD AS STATUSCD, BENEFIT_MONTH AS BENEFITMONTH, PROCESS_SW AS PROCESSSW, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CASE_NUM AS CASENUM, PRIOR_MA AS PRIORMA, EDG_NUM AS EDGNUM, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, TRANS_CD_SEQ_NUM AS TRANSCDSEQNUM, ROWID from IN_BUYIN_TRANS_CD");

                query.append(" WHERE CLIENT_ID= ? AND UPPER(MEDICARE_PART) = ?" +
                        " AND CASE_NUM = ?  ");

                params.add(cargo.getClientId());
                params.add(cargo.getMedicarePart().toUpperCase());
                params.add(cargo.getCaseNum());


                if (params.size() > 0) {
                    // Today's date from FwCalendar is written into the SQL so only billing periods
                    // still open after today match; a null end date counts as open, and results
                    // come highest TRANS_CD_SEQ_NUM first.
                    query.append(" AND (BILLING_END_DT is null or BILLING_END_DT > " + DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()) + ")  ORDER BY TRANS_CD_SEQ_NUM DESC");
                }
                return getCargoArray(query.toString(), params, InBuyinTransCdCargo.class);
            }
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        // Reached when the required fields are not all set, so callers get an empty array rather
        // than null.
        return new InBuyinTransCdCargo[0];}

    /**
     * Same as findByIndvMedicareNum without the Medicare part: a positive client id and a non-zero
     * case number are required, otherwise an empty array is returned.
     */
    public InBuyinTransCdCargo[] findByClientIDCaseNum(int maxRows, InBuyinTransCdCargo cargo) throws GenericRunTimeException, ParseException {
        try {
            // A negative case number passes this test because only zero is rejected.
            if(cargo.getClientId() > 0 && 0L != cargo.getCaseNum())
            {
                List<Object> params = new ArrayList<>();
                StringBuilder query = new StringBuilder("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SEQUENCE_NUM AS SEQUENCENUM, MEDICARE_CLAIM_NUMBER AS MEDICARECLAIMNUMBER, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, MIDDLE_INITIAL AS MIDDLEINITIAL, GENDER AS GENDER, DOB_DT AS DOBDT, SSN AS SSN, BUY_IN_ELIG_CD AS BUYINELIGCD, AGENCY_CD AS AGENCYCD, RECORD_ID_CD AS RECORDIDCD, TRANSACTION_CD AS TRANSACTIONCD, SSI_START_DT AS SSISTARTDT, SSI_END_DT AS SSIENDDT, MEDICARE_ENTITLEMENT_DT AS MEDICAREENTITLEMENTDT, ZIP_CODE AS ZIPCODE, COUNTY_CD AS COUNTYCD, SSI_LIVING_CD AS SSILIVINGCD, SISC AS SISC, PART_A_SURCHG_IND AS PARTASURCHGIND, BUY_IN_SUB_CD AS BUYINSUBCD, BILLING_START_DT AS BILLINGSTARTDT, BILLING_END_DT AS BILLINGENDDT, BUYIN_PREMIUM_AMT AS BUYINPREMIUMAMT, BILLING_DT AS BILLINGDT, MONTHLY_PREMIUM_AMT AS MONTHLYPREMIUMAMT, REDUCED_PREMIUM_AMT AS REDUCEDPREMIUMAMT, CREDIT_IND AS CREDITIND, CLIENT_ID AS CLIENTID, ACTIVE_MEDICARE_CLAIM_NUMBER AS ACTIVEMEDICARECLAIMNUMBER, REPLY_DT AS REPLYDT, PART_A_REDUCED_IND AS PARTAREDUCEDIND, CMS_LAST_NAME AS CMSLASTNAME, CMS_FIRST_NAME AS CMSFIRSTNAME, CMS_MIDDLE_INITIAL AS CMSMIDDLEINITIAL, CMS_GENDER AS CMSGENDER, CMS_DOB_DT AS CMSDOBDT, CMS_SSN AS CMSSSN, ADDITONAL_DT AS ADDITONALDT, ARCHIVE_DT AS ARCHIVEDT, FILE_CREATION_DT AS FILECREATIONDT, MEDICARE_PART AS MEDICAREPART, STATUS_CD AS STATUSCD, BENEFIT_MONTH AS BENEFITMONTH, PROCESS_SW AS PROCESSSW, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CASE_NUM AS CASENUM, PRIOR_MA AS PRIORMA, EDG_NUM AS EDGNUM, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, TRANS_CD_SEQ_NUM AS TRANSCDSEQNUM, ROWID from IN_BUYIN_TRANS_CD");

                query.append(" WHERE CLIENT_ID= ? " +
                        " AND CASE_NUM = ?  ");

                params.add(cargo.getClientId());
                params.add(cargo.getCaseNum());

                if (params.size() > 0) {
                    // Keeps only billing periods ending after today or with no end, newest
                    // sequence first, exactly as in findByIndvMedicareNum.
                    query.append(" AND (BILLING_END_DT is null or BILLING_END_DT > " + DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()) + ")  ORDER BY TRANS_CD_SEQ_NUM DESC");
                }
                return getCargoArray(query.toString(), params, InBuyinTransCdCargo.class);
            }
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        // Returned when the client id or case number is missing.
        return new InBuyinTransCdCargo[0];}

    /**
     * Returns the trans-code rows of every individual in DC_INDV with the given SSN, joined on
     * INDV_ID equal to CLIENT_ID.
     */
    public InBuyinTransCdCargo[] findIfBuyInEligibleBySSN(int maxRecords, InBuyinTransCdCargo transCdCargo) throws GenericRunTimeException {
        try {

            StringBuilder queryBuilder = new StringBuilder();
            List<Object> params = new ArrayList<>();
            InBuyinTransCdCargo[] inBuyinTransCdCargos;

            // Only the trans-code table's columns are selected; a row appears once for each
            // DC_INDV row that matches the join.
            queryBuilder.append(" SELECT BTC.* FROM IN_BUYIN_TRANS_CD BTC"
                    + " JOIN DC_INDV DC ON DC.INDV_ID = BTC.CLIENT_ID AND DC.SSN = ? ");
            // The SSN is always bound, so zero is searched for literally.
            params.add(transCdCargo.getSsn());

            inBuyinTransCdCargos = this.getCargoArray(queryBuilder.toString(), params, InBuyinTransCdCargo.class);
            return inBuyinTransCdCargos;

        } catch (Exception e) {
            // Any exception is first written through Debug with this method's name.
            Debug.println("Exception in InBuyinTransCdDAO.findIfBuyInEligibleBySSN", e);
            // The rethrown exception carries only the message, not the original as its cause.
            throw new GenericRunTimeException(e.getMessage());
        }
    }

    /**
     * Rows where CASE_NUM = ? AND PROCESS_SW = ? (values: caseNum, processSw, 'N' at the caller).
     */
    public InBuyinTransCdCargo[] finder(int numOfRows, InBuyinTransCdCargo cargo) throws GenericRunTimeException {
        try {
            // The ORDER BY is part of the condition text, so rows come in ascending
            // TRANS_CD_SEQ_NUM; the two values follow the markers' order.
            return findWhere("CASE_NUM = ? AND PROCESS_SW = ? ORDER BY TRANS_CD_SEQ_NUM", cargo.getCaseNum(), cargo.getProcessSw());
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * All rows, by TRANS_CD_SEQ_NUM (the cargo sets nothing).
     */
    public InBuyinTransCdCargo[] findByAll(int numOfRows, InBuyinTransCdCargo cargo) throws GenericRunTimeException {
        try {
            // "1 = 1" keeps the condition non-empty while matching every row, so the text can
            // carry the ORDER BY.
            return findWhere("1 = 1 ORDER BY TRANS_CD_SEQ_NUM");
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
