/*
 * Looks up rows of the IN_CHILD_SUPP_RCV table and returns them as arrays of InChildSuppRcvCargo,
 * adding finder queries on top of the inherited generated DAO. One finder runs a SQLCommand itself
 * and fills each cargo from the row maps through an ObjectPopulator. Every other finder builds a
 * SQL string plus a parallel list of bind values and hands both to the inherited getCargoArray. In
 * those finders each optional filter appends an "AND ... = ?" clause and adds its value in the
 * same order, so placeholder positions and list positions stay matched. Checked exceptions from
 * the framework and from date conversion come back as GenericRunTimeException carrying the
 * original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InChildSuppRcvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildSuppRcvChildCargo;
import gov.lanvotro.nextgen.common.dao.generated.InChildSuppRcvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The class declares no fields of its own; each finder builds its query text and bind list as
 * locals, so calls into these methods share no state held by this class.
 */
public class InChildSuppRcvDAO extends InChildSuppRcvGenDAO {

    /**
     * Finds InChildSuppRcv records by referral number.
     * 
     * @param  maxRows int.
     * @param  cargo   InChildSuppRcvCargo
     * @return inChildSuppRcvCargos InChildSuppRcvCargo[]
     * @throws GenericRunTimeException
     */
    public InChildSuppRcvCargo[] findByRefNumber(int maxRows, InChildSuppRcvCargo cargo) throws GenericRunTimeException {
        // Logs the row limit and the cargo first; a null cargo prints as "null" here and only
        // fails on the next use of it.
        Debug.println("findByRefNumber maxRows= " + maxRows + " cargo=" + cargo);
        // Stays null only until the array is built; the method either returns that array or
        // throws, so null never reaches the caller.
        InChildSuppRcvCargo[]  colrows = null;
        try {
            // The referral number is concatenated into the SQL text rather than bound, so a
            // referral number of 4512 gives a statement ending "REFERRAL_NUMBER = 4512". A null
            // cargo throws NullPointerException here, which the catch below does not handle
            // because it only catches CheckedApplicationException.
            String clause = "SELECT * FROM  IN_CHILD_SUPP_RCV where REFERRAL_NUMBER = " +cargo.getReferralNumber();

            // Collects one cargo per returned row before the fixed-size array is made.
            ArrayList<InChildSuppRcvCargo> v = new  ArrayList<InChildSuppRcvCargo>();
            // A new ApplicationConnectionFactory is created for this one command, and the SELECT
            // text runs as given.
            SQLCommand command = new  SQLCommand(new  ApplicationConnectionFactory(), clause);
            // The result is cast to a list of per-row maps, one map per row returned by the query.
            ArrayList<Map<String,Object>> results = (ArrayList) command.execute();

            // One populator with a CargoPropertyMapper is set up once and reused for every row, so
            // all rows are mapped by the same rules.
            DefaultPropertyPopulator cargoPopulator = new  DefaultPropertyPopulator();
            cargoPopulator.setMapper(new  CargoPropertyMapper());

            // An empty result skips the loop entirely.
            for (Map<String,Object> result: results) {
			
                // A fresh cargo per row, so no values carry over from the previous row.
                InChildSuppRcvCargo newCargo = new  InChildSuppRcvCargo();
					
                // Copies the values of one row map into the new cargo through the shared
                // populator; nothing is set until execute runs.
                ObjectPopulator populator = new  ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
					
                // Rows keep the order the database returned them in; the query has no ORDER BY, so
                // that order is not fixed.
                v.add(newCargo);
            }
				
            // An empty result gives a zero-length array, not null.
            colrows = new  InChildSuppRcvCargo[v.size()];
            v.toArray(colrows);

            return  colrows;
            
        }catch(CheckedApplicationException e){
                // Only CheckedApplicationException is wrapped; its message is logged and the
                // original is kept as the cause of the runtime exception.
                Debug.println("Exception in findByRefNumber ::" + e.getMessage());
        		throw new  GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    
    /**
     * Searches referrals joined to their child rows on REFERRAL_NUMBER, filtering on any mix of
     * the parent's CP and AP fields, the child's fields and the referral number. Both cargo
     * arguments must be non-null, since filters call getters on each of them before any check. A
     * string filter applies only when non-null and not blank after trimming, a date only when
     * non-null, a number only when above zero; with no filter set every joined row is returned.
     * Name matches ignore case because column and value are both upper-cased.
     */
    public InChildSuppRcvCargo[] findDataIncludingChildDetails(int maxRows, InChildSuppRcvCargo inChildSuppRcvCargo, InChildSuppRcvChildCargo inChildSuppRcvChildCargo) throws GenericRunTimeException {
        // The join condition already opens the WHERE clause, so every optional filter below is
        // written as an AND clause. The join yields one row per matching child, so a referral with
        // several matching children appears in several rows.
        String SELECT_SQL = "SELECT T1.*, T2.* FROM IN_CHILD_SUPP_RCV T1,IN_CHILD_SUPP_RCV_CHILD T2 WHERE T1.REFERRAL_NUMBER = T2.REFERRAL_NUMBER ";

        Debug.println("findDataIncludingChildDetails maxRows= " + maxRows + " cargo=" + inChildSuppRcvCargo);
        // Holds one value per ? appended to the query, in the same order; a clause added without
        // its value, or with values out of order, shifts every later binding.
        List<Object> params = new ArrayList<>();
        // "1 = 1" is always true and changes no result; it gives a fixed clause after which every
        // filter can start with AND.
        StringBuilder query = new StringBuilder(SELECT_SQL).append(" AND 1 = 1 ");  
        try {
            // Blankness is tested on the trimmed value, so a name made only of spaces adds no
            // filter.
            if (inChildSuppRcvCargo.getCpFirstName() != null && !"".equals(inChildSuppRcvCargo.getCpFirstName().trim())) {
                query.append(" AND UPPER(T1.CP_FIRST_NAME) = ? ");
                // Example: cpFirstName "jo" with every other field unset gives "... AND 1 = 1  AND
                // UPPER(T1.CP_FIRST_NAME) = ?" and params ["JO"].
                params.add(inChildSuppRcvCargo.getCpFirstName().toUpperCase());
            }
            if (inChildSuppRcvCargo.getCpLastName() != null && !"".equals(inChildSuppRcvCargo.getCpLastName().trim())) {
                query.append(" AND UPPER(T1.CP_LAST_NAME) = ? ");
                params.add(inChildSuppRcvCargo.getCpLastName().toUpperCase());
            }
            // DateFormatter turns the cargo date into the value bound here, and the SQL casts it
            // to DATE; a ParseException raised in this block is wrapped by the catch below.
            if (inChildSuppRcvCargo.getCpDob() != null) {
                query.append(" AND T1.CP_DOB  = CAST(? AS DATE) ");
                params.add(DateFormatter.getDateForWhereNoCast(inChildSuppRcvCargo.getCpDob()));
            }
            // Numeric filters treat zero and below as unset, so only positive values restrict the
            // search.
            if (inChildSuppRcvCargo.getCpClientNumber() >0) {
                query.append(" AND T1.CP_CLIENT_NUMBER = ? ");
                params.add(inChildSuppRcvCargo.getCpClientNumber());
            }
            if (inChildSuppRcvCargo.getCpSsn() >0) {
                query.append(" AND T1.CP_SSN = ? ");
                params.add(inChildSuppRcvCargo.getCpSsn());
            }
                        // AP filters test columns of T1, the referral row, not the child row.
                        if (inChildSuppRcvCargo.getApGivenName() != null && !"".equals(inChildSuppRcvCargo.getApGivenName().trim())) {
                query.append(" AND UPPER(T1.AP_GIVEN_NAME) = ? ");
                params.add(inChildSuppRcvCargo.getApGivenName().toUpperCase());
            }
            if (inChildSuppRcvCargo.getApSurname() != null && !"".equals(inChildSuppRcvCargo.getApSurname().trim())) {
                query.append(" AND UPPER(T1.AP_SURNAME) = ? ");
                params.add(inChildSuppRcvCargo.getApSurname().toUpperCase());
            }
            // Same date handling as the CP date of birth: converted by DateFormatter, then cast to
            // DATE in SQL.
            if (inChildSuppRcvCargo.getApDateOfBirth() != null) {
                query.append(" AND T1.AP_DATE_OF_BIRTH  = CAST(? AS DATE) ");
                params.add(DateFormatter.getDateForWhereNoCast(inChildSuppRcvCargo.getApDateOfBirth()));
            }
            if (inChildSuppRcvCargo.getApClientNumber() >0) {
                query.append(" AND T1.AP_CLIENT_NUMBER = ? ");
                params.add(inChildSuppRcvCargo.getApClientNumber());
            }
            if (inChildSuppRcvCargo.getApSsn() >0) {
                query.append(" AND T1.AP_SSN = ? ");
                params.add(inChildSuppRcvCargo.getApSsn());
            }
            
            // From here the filters read the child cargo and test T2 columns, so they narrow which
            // joined child rows match.
            if (inChildSuppRcvChildCargo.getChildsFirstName() != null && !"".equals(inChildSuppRcvChildCargo.getChildsFirstName().trim())) {
                query.append(" AND UPPER(T2.CHILDS_FIRST_NAME) = ? ");
                params.add(inChildSuppRcvChildCargo.getChildsFirstName().toUpperCase());
            }
            if (inChildSuppRcvChildCargo.getChildsLastName() != null && !"".equals(inChildSuppRcvChildCargo.getChildsLastName().trim())) {
                query.append(" AND UPPER(T2.CHILDS_LAST_NAME) = ? ");
                params.add(inChildSuppRcvChildCargo.getChildsLastName().toUpperCase());
            }
            // A child date of birth is compared as a DATE after the same DateFormatter conversion.
            if (inChildSuppRcvChildCargo.getChildsDob() != null) {
                query.append(" AND T2.CHILDS_DOB  = CAST(? AS DATE) ");
                params.add(DateFormatter.getDateForWhereNoCast(inChildSuppRcvChildCargo.getChildsDob()));
            }
            if (inChildSuppRcvChildCargo.getChildsClientNumber() >0) {
                query.append(" AND T2.CHILDS_CLIENT_NUMBER = ? ");
                params.add(inChildSuppRcvChildCargo.getChildsClientNumber());
            }
            // As with the other numeric filters, a child SSN of zero or below adds nothing.
            if (inChildSuppRcvChildCargo.getChildsSsn() >0) {
                query.append(" AND T2.CHILDS_SSN = ? ");
                params.add(inChildSuppRcvChildCargo.getChildsSsn());
            }
            // The referral number filter is appended last; its position only matters for keeping
            // params in the same order as the placeholders.
            if (inChildSuppRcvCargo.getReferralNumber() >0) {
                query.append(" AND T1.REFERRAL_NUMBER = ? ");
                params.add(inChildSuppRcvCargo.getReferralNumber());
            }
            // The assembled SQL, its bind values and the target class go to the inherited
            // getCargoArray, which produces the returned array.
            return getCargoArray(query.toString(), params, InChildSuppRcvCargo.class);
        } catch (CheckedApplicationException | ParseException e) {
            // A CheckedApplicationException or a ParseException becomes one
            // GenericRunTimeException with the same message and the original as cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Applies the same optional filters on the CP fields, AP fields and referral number as the
     * joined search, but against IN_CHILD_SUPP_RCV alone, so each referral row comes back once
     * however many children it has. A null cargo throws NullPointerException at the first filter.
     */
    public InChildSuppRcvCargo[] findDataWithoutChildDetails(int maxRows, InChildSuppRcvCargo inChildSuppRcvCargo) throws GenericRunTimeException {
        Debug.println("findDataWithoutChildDetails maxRows= " + maxRows + " cargo=" + inChildSuppRcvCargo);
        List<Object> params = new ArrayList<>();

        // Lists every column explicitly, each aliased to its own name with the underscores
        // removed, plus ROWID. The same list is repeated in the three order-by finders and in
        // findBySeqNumRefNum, so a new column must be added to each copy before those finders
        // return it. The trailing "WHERE 1 = 1" lets every filter start with AND.
        StringBuilder query = new StringBuilder("select "
                + " CREATE_USER_ID AS CREATEUSERID, "
                + "CREATE_DT AS CREATEDT, "
                + "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
                + "UPDATE_USER_ID AS UPDATEUSERID, "
                + "UPDATE_DT AS UPDATEDT, "
                + "REFERRAL_UPDATE_TYPE AS REFERRALUPDATETYPE, "
                + "RECORD_TYPE AS RECORDTYPE, "
                + "REFERRAL_NUMBER AS REFERRALNUMBER, "
                + "CP_CLIENT_NUMBER AS CPCLIENTNUMBER, "
                + "CP_LAST_NAME AS CPLASTNAME, "
                + "CP_FIRST_NAME AS CPFIRSTNAME, "
                + "CP_MIDDLE_NAME AS CPMIDDLENAME, "
                + "CP_SUFFIX AS CPSUFFIX, "
                + "CP_ALIAS_LAST_NAME AS CPALIASLASTNAME, "
                + "CP_ALIAS_FIRST_NAME AS CPALIASFIRSTNAME, "
                + "CP_ALIAS_MIDDLE_NAME AS CPALIASMIDDLENAME, "
                + "CP_ALIAS_SUFFIX AS CPALIASSUFFIX, "
                + "CP_SSN AS CPSSN, "
                + "CP_GENDER AS CPGENDER, "
                + "CP_DOB AS CPDOB, "
                + "CP_DOD AS CPDOD, "
                + "CP_RESIDENCE_STREET1 AS CPRESIDENCESTREET1, "
                + "CP_RESIDENCE_STREET2 AS CPRESIDENCESTREET2, "
                + "CP_RESIDENCE_CITY AS CPRESIDENCECITY, "
                + "CP_RESIDENCE_STATE AS CPRESIDENCESTATE, "
                + "CP_RESIDENCE_ZIP_CODE AS CPRESIDENCEZIPCODE, "
                + "CP_MAILING_STREET1 AS CPMAILINGSTREET1, "
                + "CP_MAILING_STREET2 AS CPMAILINGSTREET2, "
                + "CP_MAILING_CITY AS CPMAILINGCITY, "
                + "CP_MAILING_STATE AS CPMAILINGSTATE, "
                + "CP_MAILING_ZIP_CODE AS CPMAILINGZIPCODE, "
                + "AP_CLIENT_NUMBER AS APCLIENTNUMBER, "
                + "AP_SURNAME AS APSURNAME, "
                + "AP_GIVEN_NAME AS APGIVENNAME, "
                + "AP_MIDDLE_NAME AS APMIDDLENAME, "
                + "AP_SUFFIX AS APSUFFIX, "
                + "AP_GENDER AS APGENDER, "
                + "CSE_CASE_NUMBER AS CSECASENUMBER, "
                + "AP_DATE_OF_DEATH AS APDATEOFDEATH, "
                + "COOPERATION_INDICATOR AS COOPERATIONINDICATOR, "
                + "NON_COOPERATION_START_DATE AS NONCOOPERATIONSTARTDATE, "
                + "NON_COOPERATION_STOP_DATE AS NONCOOPERATIONSTOPDATE, "
                + "NON_COOPERATION_DATE_ENTERED AS NONCOOPERATIONDATEENTERED, "
                + "AP_LIVES_WITH_AR AS APLIVESWITHAR, "
                + "AP_STREET1 AS APSTREET1, "
                + "AP_STREET2 AS APSTREET2, "
                + "AP_ZIP_CODE AS APZIPCODE, "
                + "AP_ZIP_EXTENSION AS APZIPEXTENSION, "
                + "AP_CITY AS APCITY, "
                + "AP_STATE AS APSTATE, "
                + "AP_DATE_OF_BIRTH AS APDATEOFBIRTH, "
                + "AP_SSN AS APSSN, "
                + "SUPPRESSION_INDICATOR AS SUPPRESSIONINDICATOR, "
                + "CSE_WORKER_NAME AS CSEWORKERNAME, "
                + "CSE_FIRST_NAME AS CSEFIRSTNAME, "
                + "CSE_WORKER_OFFICE AS CSEWORKEROFFICE, "
                + "CSE_WORKER_NUMBER AS CSEWORKERNUMBER, "
                + "ARCHIVE_DT AS ARCHIVEDT, "
                + "CASE_NUM AS CASENUM, "
                + "AP_MAILING_STREET1 AS APMAILINGSTREET1, "
                + "AP_MAILING_STREET2 AS APMAILINGSTREET2, "
                + "AP_MAILING_CITY AS APMAILINGCITY, "
                + "AP_MAILING_STATE AS APMAILINGSTATE, "
                + "AP_MAILING_ZIP_CODE AS APMAILINGZIPCODE, "
                + "AP_MAILING_ZIP_EXTENSION AS APMAILINGZIPEXTENSION, "
                + "COOPERATION_REASON AS COOPERATIONREASON, "
                + "AP_HOME_PHONE_NUMBER AS APHOMEPHONENUMBER, "
                + "AP_CELL_PHONE_NUMBER AS APCELLPHONENUMBER, "
                + "AP_WORK_PHONE_NUMBER AS APWORKPHONENUMBER, "
                + "SEQUENCE_NUMBER AS SEQUENCENUMBER, "
                + "ROWID from IN_CHILD_SUPP_RCV").append(" WHERE 1 = 1 ");  
        // Filters here match those of findDataIncludingChildDetails but use bare column names,
        // since only one table is queried.
        try {
            // An unset or blank first name leaves the query untouched; a set one adds exactly one
            // clause and one bound value.
            if (inChildSuppRcvCargo.getCpFirstName() != null && !"".equals(inChildSuppRcvCargo.getCpFirstName().trim())) {
                query.append(" AND UPPER(CP_FIRST_NAME) = ? ");
                params.add(inChildSuppRcvCargo.getCpFirstName().toUpperCase());
            }
            if (inChildSuppRcvCargo.getCpLastName() != null && !"".equals(inChildSuppRcvCargo.getCpLastName().trim())) {
                query.append(" AND UPPER(CP_LAST_NAME) = ? ");
                params.add(inChildSuppRcvCargo.getCpLastName().toUpperCase());
            }
            // Date filters bind the DateFormatter output and cast it to DATE in SQL; a
            // ParseException ends the search through the catch below.
            if (inChildSuppRcvCargo.getCpDob() != null) {
                query.append(" AND CP_DOB  = CAST(? AS DATE) ");
                params.add(DateFormatter.getDateForWhereNoCast(inChildSuppRcvCargo.getCpDob()));
            }
            if (inChildSuppRcvCargo.getCpClientNumber() >0) {
                query.append(" AND CP_CLIENT_NUMBER = ? ");
                params.add(inChildSuppRcvCargo.getCpClientNumber());
            }
            if (inChildSuppRcvCargo.getCpSsn() >0) {
                query.append(" AND CP_SSN = ? ");
                params.add(inChildSuppRcvCargo.getCpSsn());
            }
                        // AP filters follow the CP filters; params must keep being appended in
                        // this same order.
                        if (inChildSuppRcvCargo.getApGivenName() != null && !"".equals(inChildSuppRcvCargo.getApGivenName().trim())) {
                query.append(" AND UPPER(AP_GIVEN_NAME) = ? ");
                params.add(inChildSuppRcvCargo.getApGivenName().toUpperCase());
            }
            if (inChildSuppRcvCargo.getApSurname() != null && !"".equals(inChildSuppRcvCargo.getApSurname().trim())) {
                query.append(" AND UPPER(AP_SURNAME) = ? ");
                params.add(inChildSuppRcvCargo.getApSurname().toUpperCase());
            }
            if (inChildSuppRcvCargo.getApDateOfBirth() != null) {
                query.append(" AND AP_DATE_OF_BIRTH  = CAST(? AS DATE) ");
                params.add(DateFormatter.getDateForWhereNoCast(inChildSuppRcvCargo.getApDateOfBirth()));
            }
            if (inChildSuppRcvCargo.getApClientNumber() >0) {
                query.append(" AND AP_CLIENT_NUMBER = ? ");
                params.add(inChildSuppRcvCargo.getApClientNumber());
            }
            if (inChildSuppRcvCargo.getApSsn() >0) {
                query.append(" AND AP_SSN = ? ");
                params.add(inChildSuppRcvCargo.getApSsn());
            }
            // Example: referral number 305 with everything else unset gives "... WHERE 1 = 1  AND
            // REFERRAL_NUMBER = ?" and params [305].
            if (inChildSuppRcvCargo.getReferralNumber() >0) {
                query.append(" AND REFERRAL_NUMBER = ? ");
                params.add(inChildSuppRcvCargo.getReferralNumber());
            }
            // With no filter set the bind list is empty and the query selects every row of the
            // table.
            return getCargoArray(query.toString(), params, InChildSuppRcvCargo.class);
        } catch (CheckedApplicationException | ParseException e) {
            // Both checked exception types are rethrown unchecked, with message and cause kept.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns the rows for one referral number, newest CREATE_DT first. When the referral number
     * is zero or below, neither the filter nor the ORDER BY is added, so the query runs with only
     * "WHERE 1 = 1". A null cargo throws NullPointerException at the check below.
     */
    public InChildSuppRcvCargo[] findAndOrderbyReferralNumber(int maxRows, InChildSuppRcvCargo inChildSuppRcvCargo) throws GenericRunTimeException {
        List<Object> params = new ArrayList<>();

        // Same explicit column list as in findDataWithoutChildDetails.
        StringBuilder query = new StringBuilder("select "
            + " CREATE_USER_ID AS CREATEUSERID, "
            + "CREATE_DT AS CREATEDT, "
            + "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
            + "UPDATE_USER_ID AS UPDATEUSERID, "
            + "UPDATE_DT AS UPDATEDT, "
            + "REFERRAL_UPDATE_TYPE AS REFERRALUPDATETYPE, "
            + "RECORD_TYPE AS RECORDTYPE, "
            + "REFERRAL_NUMBER AS REFERRALNUMBER, "
            + "CP_CLIENT_NUMBER AS CPCLIENTNUMBER, "
            + "CP_LAST_NAME AS CPLASTNAME, "
            + "CP_FIRST_NAME AS CPFIRSTNAME, "
            + "CP_MIDDLE_NAME AS CPMIDDLENAME, "
            + "CP_SUFFIX AS CPSUFFIX, "
            + "CP_ALIAS_LAST_NAME AS CPALIASLASTNAME, "
            + "CP_ALIAS_FIRST_NAME AS CPALIASFIRSTNAME, "
            + "CP_ALIAS_MIDDLE_NAME AS CPALIASMIDDLENAME, "
            + "CP_ALIAS_SUFFIX AS CPALIASSUFFIX, "
            + "CP_SSN AS CPSSN, "
            + "CP_GENDER AS CPGENDER, "
            + "CP_DOB AS CPDOB, "
            + "CP_DOD AS CPDOD, "
            + "CP_RESIDENCE_STREET1 AS CPRESIDENCESTREET1, "
            + "CP_RESIDENCE_STREET2 AS CPRESIDENCESTREET2, "
            + "CP_RESIDENCE_CITY AS CPRESIDENCECITY, "
            + "CP_RESIDENCE_STATE AS CPRESIDENCESTATE, "
            + "CP_RESIDENCE_ZIP_CODE AS CPRESIDENCEZIPCODE, "
            + "CP_MAILING_STREET1 AS CPMAILINGSTREET1, "
            + "CP_MAILING_STREET2 AS CPMAILINGSTREET2, "
            + "CP_MAILING_CITY AS CPMAILINGCITY, "
            + "CP_MAILING_STATE AS CPMAILINGSTATE, "
            + "CP_MAILING_ZIP_CODE AS CPMAILINGZIPCODE, "
            + "AP_CLIENT_NUMBER AS APCLIENTNUMBER, "
            + "AP_SURNAME AS APSURNAME, "
            + "AP_GIVEN_NAME AS APGIVENNAME, "
            + "AP_MIDDLE_NAME AS APMIDDLENAME, "
            + "AP_SUFFIX AS APSUFFIX, "
            + "AP_GENDER AS APGENDER, "
            + "CSE_CASE_NUMBER AS CSECASENUMBER, "
            + "AP_DATE_OF_DEATH AS APDATEOFDEATH, "
            + "COOPERATION_INDICATOR AS COOPERATIONINDICATOR, "
            + "NON_COOPERATION_START_DATE AS NONCOOPERATIONSTARTDATE, "
            + "NON_COOPERATION_STOP_DATE AS NONCOOPERATIONSTOPDATE, "
            + "NON_COOPERATION_DATE_ENTERED AS NONCOOPERATIONDATEENTERED, "
            + "AP_LIVES_WITH_AR AS APLIVESWITHAR, "
            + "AP_STREET1 AS APSTREET1, "
            + "AP_STREET2 AS APSTREET2, "
            + "AP_ZIP_CODE AS APZIPCODE, "
            + "AP_ZIP_EXTENSION AS APZIPEXTENSION, "
            + "AP_CITY AS APCITY, "
            + "AP_STATE AS APSTATE, "
            + "AP_DATE_OF_BIRTH AS APDATEOFBIRTH, "
            + "AP_SSN AS APSSN, "
            + "SUPPRESSION_INDICATOR AS SUPPRESSIONINDICATOR, "
            + "CSE_WORKER_NAME AS CSEWORKERNAME, "
            + "CSE_FIRST_NAME AS CSEFIRSTNAME, "
            + "CSE_WORKER_OFFICE AS CSEWORKEROFFICE, "
            + "CSE_WORKER_NUMBER AS CSEWORKERNUMBER, "
            + "ARCHIVE_DT AS ARCHIVEDT, "
            + "CASE_NUM AS CASENUM, "
            + "AP_MAILING_STREET1 AS APMAILINGSTREET1, "
            + "AP_MAILING_STREET2 AS APMAILINGSTREET2, "
            + "AP_MAILING_CITY AS APMAILINGCITY, "
            + "AP_MAILING_STATE AS APMAILINGSTATE, "
            + "AP_MAILING_ZIP_CODE AS APMAILINGZIPCODE, "
            + "AP_MAILING_ZIP_EXTENSION AS APMAILINGZIPEXTENSION, "
            + "COOPERATION_REASON AS COOPERATIONREASON, "
            + "AP_HOME_PHONE_NUMBER AS APHOMEPHONENUMBER, "
            + "AP_CELL_PHONE_NUMBER AS APCELLPHONENUMBER, "
            + "AP_WORK_PHONE_NUMBER AS APWORKPHONENUMBER, "
            + "SEQUENCE_NUMBER AS SEQUENCENUMBER, "
            + "ROWID from IN_CHILD_SUPP_RCV").append(" WHERE 1 = 1 ");
        try {
            
            // The ORDER BY is appended in the same string as the filter, so it must stay the last
            // clause; any AND clause appended after this one would land after ORDER BY and make
            // the SQL invalid.
            if (inChildSuppRcvCargo.getReferralNumber() > 0) {
                query.append(" AND REFERRAL_NUMBER = ? ORDER BY CREATE_DT DESC ");
                params.add(inChildSuppRcvCargo.getReferralNumber());
            } 
            // Example: referral number 88 gives "... WHERE 1 = 1  AND REFERRAL_NUMBER = ? ORDER BY
            // CREATE_DT DESC" and params [88].
            return getCargoArray(query.toString(), params, InChildSuppRcvCargo.class);
        } catch (CheckedApplicationException e) {
            // No date is converted here, so only CheckedApplicationException needs wrapping.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns rows for one CP client number, newest CREATE_DT first; a client number of zero or
     * below adds neither the filter nor the ordering.
     */
    public InChildSuppRcvCargo[] findAndOrderbyCpClientNumber(int maxRows, InChildSuppRcvCargo inChildSuppRcvCargo) throws GenericRunTimeException {
        List<Object> params = new ArrayList<>();

        // Same explicit column list again; keep it in step with the other copies.
        StringBuilder query = new StringBuilder("select "
            + " CREATE_USER_ID AS CREATEUSERID, "
            + "CREATE_DT AS CREATEDT, "
            + "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
            + "UPDATE_USER_ID AS UPDATEUSERID, "
            + "UPDATE_DT AS UPDATEDT, "
            + "REFERRAL_UPDATE_TYPE AS REFERRALUPDATETYPE, "
            + "RECORD_TYPE AS RECORDTYPE, "
            + "REFERRAL_NUMBER AS REFERRALNUMBER, "
            + "CP_CLIENT_NUMBER AS CPCLIENTNUMBER, "
            + "CP_LAST_NAME AS CPLASTNAME, "
            + "CP_FIRST_NAME AS CPFIRSTNAME, "
            + "CP_MIDDLE_NAME AS CPMIDDLENAME, "
            + "CP_SUFFIX AS CPSUFFIX, "
            + "CP_ALIAS_LAST_NAME AS CPALIASLASTNAME, "
            + "CP_ALIAS_FIRST_NAME AS CPALIASFIRSTNAME, "
            + "CP_ALIAS_MIDDLE_NAME AS CPALIASMIDDLENAME, "
            + "CP_ALIAS_SUFFIX AS CPALIASSUFFIX, "
            + "CP_SSN AS CPSSN, "
            + "CP_GENDER AS CPGENDER, "
            + "CP_DOB AS CPDOB, "
            + "CP_DOD AS CPDOD, "
            + "CP_RESIDENCE_STREET1 AS CPRESIDENCESTREET1, "
            + "CP_RESIDENCE_STREET2 AS CPRESIDENCESTREET2, "
            + "CP_RESIDENCE_CITY AS CPRESIDENCECITY, "
            + "CP_RESIDENCE_STATE AS CPRESIDENCESTATE, "
            + "CP_RESIDENCE_ZIP_CODE AS CPRESIDENCEZIPCODE, "
            + "CP_MAILING_STREET1 AS CPMAILINGSTREET1, "
            + "CP_MAILING_STREET2 AS CPMAILINGSTREET2, "
            + "CP_MAILING_CITY AS CPMAILINGCITY, "
            + "CP_MAILING_STATE AS CPMAILINGSTATE, "
            + "CP_MAILING_ZIP_CODE AS CPMAILINGZIPCODE, "
            + "AP_CLIENT_NUMBER AS APCLIENTNUMBER, "
            + "AP_SURNAME AS APSURNAME, "
            + "AP_GIVEN_NAME AS APGIVENNAME, "
            + "AP_MIDDLE_NAME AS APMIDDLENAME, "
            + "AP_SUFFIX AS APSUFFIX, "
            + "AP_GENDER AS APGENDER, "
            + "CSE_CASE_NUMBER AS CSECASENUMBER, "
            + "AP_DATE_OF_DEATH AS APDATEOFDEATH, "
            + "COOPERATION_INDICATOR AS COOPERATIONINDICATOR, "
            + "NON_COOPERATION_START_DATE AS NONCOOPERATIONSTARTDATE, "
            + "NON_COOPERATION_STOP_DATE AS NONCOOPERATIONSTOPDATE, "
            + "NON_COOPERATION_DATE_ENTERED AS NONCOOPERATIONDATEENTERED, "
            + "AP_LIVES_WITH_AR AS APLIVESWITHAR, "
            + "AP_STREET1 AS APSTREET1, "
            + "AP_STREET2 AS APSTREET2, "
            + "AP_ZIP_CODE AS APZIPCODE, "
            + "AP_ZIP_EXTENSION AS APZIPEXTENSION, "
            + "AP_CITY AS APCITY, "
            + "AP_STATE AS APSTATE, "
            + "AP_DATE_OF_BIRTH AS APDATEOFBIRTH, "
            + "AP_SSN AS APSSN, "
            + "SUPPRESSION_INDICATOR AS SUPPRESSIONINDICATOR, "
            + "CSE_WORKER_NAME AS CSEWORKERNAME, "
            + "CSE_FIRST_NAME AS CSEFIRSTNAME, "
            + "CSE_WORKER_OFFICE AS CSEWORKEROFFICE, "
            + "CSE_WORKER_NUMBER AS CSEWORKERNUMBER, "
            + "ARCHIVE_DT AS ARCHIVEDT, "
            + "CASE_NUM AS CASENUM, "
            + "AP_MAILING_STREET1 AS APMAILINGSTREET1, "
            + "AP_MAILING_STREET2 AS APMAILINGSTREET2, "
            + "AP_MAILING_CITY AS APMAILINGCITY, "
            + "AP_MAILING_STATE AS APMAILINGSTATE, "
            + "AP_MAILING_ZIP_CODE AS APMAILINGZIPCODE, "
            + "AP_MAILING_ZIP_EXTENSION AS APMAILINGZIPEXTENSION, "
            + "COOPERATION_REASON AS COOPERATIONREASON, "
            + "AP_HOME_PHONE_NUMBER AS APHOMEPHONENUMBER, "
            + "AP_CELL_PHONE_NUMBER AS APCELLPHONENUMBER, "
            + "AP_WORK_PHONE_NUMBER AS APWORKPHONENUMBER, "
            + "SEQUENCE_NUMBER AS SEQUENCENUMBER, "
            + "ROWID from IN_CHILD_SUPP_RCV").append(" WHERE 1 = 1 ");
        try {
            
            if (inChildSuppRcvCargo.getCpClientNumber() > 0) {
                // As in the referral finder, the ORDER BY rides with the filter and must remain
                // the final clause.
                query.append(" AND CP_CLIENT_NUMBER = ? ORDER BY CREATE_DT DESC ");
                params.add(inChildSuppRcvCargo.getCpClientNumber());
            } 
            // The bind list holds one value when the client number is positive and none otherwise.
            return getCargoArray(query.toString(), params, InChildSuppRcvCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns rows that match both a CP client number and a case number, newest first. Whether the
     * case-number condition is added depends only on the client number being positive, not on the
     * case number itself.
     */
    public InChildSuppRcvCargo[] findAndOrderbyCpClientNumberAndCaseNum(int maxRows, InChildSuppRcvCargo inChildSuppRcvCargo) throws GenericRunTimeException {
        List<Object> params = new ArrayList<>();

        StringBuilder query = new StringBuilder("select "
            + " CREATE_USER_ID AS CREATEUSERID, "
            + "CREATE_DT AS CREATEDT, "
            + "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
            + "UPDATE_USER_ID AS UPDATEUSERID, "
            + "UPDATE_DT AS UPDATEDT, "
            + "REFERRAL_UPDATE_TYPE AS REFERRALUPDATETYPE, "
            + "RECORD_TYPE AS RECORDTYPE, "
            + "REFERRAL_NUMBER AS REFERRALNUMBER, "
            + "CP_CLIENT_NUMBER AS CPCLIENTNUMBER, "
            + "CP_LAST_NAME AS CPLASTNAME, "
            + "CP_FIRST_NAME AS CPFIRSTNAME, "
            + "CP_MIDDLE_NAME AS CPMIDDLENAME, "
            + "CP_SUFFIX AS CPSUFFIX, "
            + "CP_ALIAS_LAST_NAME AS CPALIASLASTNAME, "
            + "CP_ALIAS_FIRST_NAME AS CPALIASFIRSTNAME, "
            + "CP_ALIAS_MIDDLE_NAME AS CPALIASMIDDLENAME, "
            + "CP_ALIAS_SUFFIX AS CPALIASSUFFIX, "
            + "CP_SSN AS CPSSN, "
            + "CP_GENDER AS CPGENDER, "
            + "CP_DOB AS CPDOB, "
            + "CP_DOD AS CPDOD, "
            + "CP_RESIDENCE_STREET1 AS CPRESIDENCESTREET1, "
            + "CP_RESIDENCE_STREET2 AS CPRESIDENCESTREET2, "
            + "CP_RESIDENCE_CITY AS CPRESIDENCECITY, "
            + "CP_RESIDENCE_STATE AS CPRESIDENCESTATE, "
            + "CP_RESIDENCE_ZIP_CODE AS CPRESIDENCEZIPCODE, "
            + "CP_MAILING_STREET1 AS CPMAILINGSTREET1, "
            + "CP_MAILING_STREET2 AS CPMAILINGSTREET2, "
            + "CP_MAILING_CITY AS CPMAILINGCITY, "
            + "CP_MAILING_STATE AS CPMAILINGSTATE, "
            + "CP_MAILING_ZIP_CODE AS CPMAILINGZIPCODE, "
            + "AP_CLIENT_NUMBER AS APCLIENTNUMBER, "
            + "AP_SURNAME AS APSURNAME, "
            + "AP_GIVEN_NAME AS APGIVENNAME, "
            + "AP_MIDDLE_NAME AS APMIDDLENAME, "
            + "AP_SUFFIX AS APSUFFIX, "
            + "AP_GENDER AS APGENDER, "
            + "CSE_CASE_NUMBER AS CSECASENUMBER, "
            + "AP_DATE_OF_DEATH AS APDATEOFDEATH, "
            + "COOPERATION_INDICATOR AS COOPERATIONINDICATOR, "
            + "NON_COOPERATION_START_DATE AS NONCOOPERATIONSTARTDATE, "
            + "NON_COOPERATION_STOP_DATE AS NONCOOPERATIONSTOPDATE, "
            + "NON_COOPERATION_DATE_ENTERED AS NONCOOPERATIONDATEENTERED, "
            + "AP_LIVES_WITH_AR AS APLIVESWITHAR, "
            + "AP_STREET1 AS APSTREET1, "
            + "AP_STREET2 AS APSTREET2, "
            + "AP_ZIP_CODE AS APZIPCODE, "
            + "AP_ZIP_EXTENSION AS APZIPEXTENSION, "
            + "AP_CITY AS APCITY, "
            + "AP_STATE AS APSTATE, "
            + "AP_DATE_OF_BIRTH AS APDATEOFBIRTH, "
            + "AP_SSN AS APSSN, "
            + "SUPPRESSION_INDICATOR AS SUPPRESSIONINDICATOR, "
            + "CSE_WORKER_NAME AS CSEWORKERNAME, "
            + "CSE_FIRST_NAME AS CSEFIRSTNAME, "
            + "CSE_WORKER_OFFICE AS CSEWORKEROFFICE, "
            + "CSE_WORKER_NUMBER AS CSEWORKERNUMBER, "
            + "ARCHIVE_DT AS ARCHIVEDT, "
            + "CASE_NUM AS CASENUM, "
            + "AP_MAILING_STREET1 AS APMAILINGSTREET1, "
            + "AP_MAILING_STREET2 AS APMAILINGSTREET2, "
            + "AP_MAILING_CITY AS APMAILINGCITY, "
            + "AP_MAILING_STATE AS APMAILINGSTATE, "
            + "AP_MAILING_ZIP_CODE AS APMAILINGZIPCODE, "
            + "AP_MAILING_ZIP_EXTENSION AS APMAILINGZIPEXTENSION, "
            + "COOPERATION_REASON AS COOPERATIONREASON, "
            + "AP_HOME_PHONE_NUMBER AS APHOMEPHONENUMBER, "
            + "AP_CELL_PHONE_NUMBER AS APCELLPHONENUMBER, "
            + "AP_WORK_PHONE_NUMBER AS APWORKPHONENUMBER, "
            + "SEQUENCE_NUMBER AS SEQUENCENUMBER, "
            + "ROWID from IN_CHILD_SUPP_RCV").append(" WHERE 1 = 1 ");
        try {
            
            if (inChildSuppRcvCargo.getCpClientNumber() > 0) {
                // Two placeholders in one append: client number first, then case number, matching
                // the order of the two adds below.
                query.append(" AND CP_CLIENT_NUMBER = ? AND CASE_NUM = ? ORDER BY CREATE_DT DESC ");
                params.add(inChildSuppRcvCargo.getCpClientNumber());
                // Added second so it binds to the CASE_NUM placeholder.
                params.add(inChildSuppRcvCargo.getCaseNum());
            } 
            // Example: client number 1200 binds [1200, caseNum] with both conditions applied;
            // client number 0 binds nothing and neither condition is applied.
            return getCargoArray(query.toString(), params, InChildSuppRcvCargo.class);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
        
    /**
     * Looks up rows by sequence number and referral number, each applied only when above zero, so
     * either can be given alone or both together to narrow to rows that have both values.
     */
    public InChildSuppRcvCargo[] findBySeqNumRefNum(int maxRows, InChildSuppRcvCargo inChildSuppRcvCargo) throws GenericRunTimeException {
        Debug.println("findBySeqNumRefNum maxRows= " + maxRows + " cargo=" + inChildSuppRcvCargo);
        List<Object> params = new ArrayList<>();

        StringBuilder query = new StringBuilder("select "
            + " CREATE_USER_ID AS CREATEUSERID, "
            + "CREATE_DT AS CREATEDT, "
            + "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
            + "UPDATE_USER_ID AS UPDATEUSERID, "
            + "UPDATE_DT AS UPDATEDT, "
            + "REFERRAL_UPDATE_TYPE AS REFERRALUPDATETYPE, "
            + "RECORD_TYPE AS RECORDTYPE, "
            + "REFERRAL_NUMBER AS REFERRALNUMBER, "
            + "CP_CLIENT_NUMBER AS CPCLIENTNUMBER, "
            + "CP_LAST_NAME AS CPLASTNAME, "
            + "CP_FIRST_NAME AS CPFIRSTNAME, "
            + "CP_MIDDLE_NAME AS CPMIDDLENAME, "
            + "CP_SUFFIX AS CPSUFFIX, "
            + "CP_ALIAS_LAST_NAME AS CPALIASLASTNAME, "
            + "CP_ALIAS_FIRST_NAME AS CPALIASFIRSTNAME, "
            + "CP_ALIAS_MIDDLE_NAME AS CPALIASMIDDLENAME, "
            + "CP_ALIAS_SUFFIX AS CPALIASSUFFIX, "
            + "CP_SSN AS CPSSN, "
            + "CP_GENDER AS CPGENDER, "
            + "CP_DOB AS CPDOB, "
            + "CP_DOD AS CPDOD, "
            + "CP_RESIDENCE_STREET1 AS CPRESIDENCESTREET1, "
            + "CP_RESIDENCE_STREET2 AS CPRESIDENCESTREET2, "
            + "CP_RESIDENCE_CITY AS CPRESIDENCECITY, "
            + "CP_RESIDENCE_STATE AS CPRESIDENCESTATE, "
            + "CP_RESIDENCE_ZIP_CODE AS CPRESIDENCEZIPCODE, "
            + "CP_MAILING_STREET1 AS CPMAILINGSTREET1, "
            + "CP_MAILING_STREET2 AS CPMAILINGSTREET2, "
            + "CP_MAILING_CITY AS CPMAILINGCITY, "
            + "CP_MAILING_STATE AS CPMAILINGSTATE, "
            + "CP_MAILING_ZIP_CODE AS CPMAILINGZIPCODE, "
            + "AP_CLIENT_NUMBER AS APCLIENTNUMBER, "
            + "AP_SURNAME AS APSURNAME, "
            + "AP_GIVEN_NAME AS APGIVENNAME, "
            + "AP_MIDDLE_NAME AS APMIDDLENAME, "
            + "AP_SUFFIX AS APSUFFIX, "
            + "AP_GENDER AS APGENDER, "
            + "CSE_CASE_NUMBER AS CSECASENUMBER, "
            + "AP_DATE_OF_DEATH AS APDATEOFDEATH, "
            + "COOPERATION_INDICATOR AS COOPERATIONINDICATOR, "
            + "NON_COOPERATION_START_DATE AS NONCOOPERATIONSTARTDATE, "
            + "NON_COOPERATION_STOP_DATE AS NONCOOPERATIONSTOPDATE, "
            + "NON_COOPERATION_DATE_ENTERED AS NONCOOPERATIONDATEENTERED, "
            + "AP_LIVES_WITH_AR AS APLIVESWITHAR, "
            + "AP_STREET1 AS APSTREET1, "
            + "AP_STREET2 AS APSTREET2, "
            + "AP_ZIP_CODE AS APZIPCODE, "
            + "AP_ZIP_EXTENSION AS APZIPEXTENSION, "
            + "AP_CITY AS APCITY, "
            + "AP_STATE AS APSTATE, "
            + "AP_DATE_OF_BIRTH AS APDATEOFBIRTH, "
            + "AP_SSN AS APSSN, "
            + "SUPPRESSION_INDICATOR AS SUPPRESSIONINDICATOR, "
            + "CSE_WORKER_NAME AS CSEWORKERNAME, "
            + "CSE_FIRST_NAME AS CSEFIRSTNAME, "
            + "CSE_WORKER_OFFICE AS CSEWORKEROFFICE, "
            + "CSE_WORKER_NUMBER AS CSEWORKERNUMBER, "
            + "ARCHIVE_DT AS ARCHIVEDT, "
            + "CASE_NUM AS CASENUM, "
            + "AP_MAILING_STREET1 AS APMAILINGSTREET1, "
            + "AP_MAILING_STREET2 AS APMAILINGSTREET2, "
            + "AP_MAILING_CITY AS APMAILINGCITY, "
            + "AP_MAILING_STATE AS APMAILINGSTATE, "
            + "AP_MAILING_ZIP_CODE AS APMAILINGZIPCODE, "
            + "AP_MAILING_ZIP_EXTENSION AS APMAILINGZIPEXTENSION, "
            + "COOPERATION_REASON AS COOPERATIONREASON, "
            + "AP_HOME_PHONE_NUMBER AS APHOMEPHONENUMBER, "
            + "AP_CELL_PHONE_NUMBER AS APCELLPHONENUMBER, "
            + "AP_WORK_PHONE_NUMBER AS APWORKPHONENUMBER, "
            + "SEQUENCE_NUMBER AS SEQUENCENUMBER, "
            + "ROWID from IN_CHILD_SUPP_RCV").append(" WHERE 1 = 1 ");
        try {
            // Example: sequence 2 and referral 305 give "AND SEQUENCE_NUMBER = ?  AND
            // REFERRAL_NUMBER = ?" and params [2, 305]; the sequence clause always comes first,
            // matching the bind order.
            if (inChildSuppRcvCargo.getSequenceNumber() > 0) {
                query.append(" AND SEQUENCE_NUMBER = ? ");
                params.add(inChildSuppRcvCargo.getSequenceNumber());
            } 
            if (inChildSuppRcvCargo.getReferralNumber() > 0) {
                query.append(" AND REFERRAL_NUMBER = ? ");
                params.add(inChildSuppRcvCargo.getReferralNumber());
            } 
            // With neither value positive the bind list is empty and the query has only "WHERE 1 =
            // 1".
            return getCargoArray(query.toString(), params, InChildSuppRcvCargo.class);
        } catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is wrapped, keeping its message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
}
