package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmACF801CustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmPaymentAccSampleCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmEnrlmntStatusGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Custom finders and maintenance statements for PM_ENRLMNT_STATUS, some of which fall back to or
 * also read its audit table PM_ENRLMNT_STATUS_A, built on the generated PmEnrlmntStatusGenDAO.
 * Finders that collect rows themselves return an empty array, never null, when nothing matches.
 * Checked failures are rethrown as GenericRunTimeException with the original as cause. Most
 * lookups keep HIST_NAV_IND 'S' and 'P' rows, the first-record lookups keep 'S' and 'F', and
 * lookups without such a filter return every history row.
 */
public class PmEnrlmntStatusDAO extends PmEnrlmntStatusGenDAO
{
    //~ Constructors ===========================================================

    /**
         * Creates a new PmEnrlmntStatusDAO object.
         */
    public PmEnrlmntStatusDAO()
    {
        super();
    }

    //~ Methods ================================================================

    /**
         * Method to find PmEnrlmntStatus information by enrlmnt Id from requested cargo.
         *
         * @param maxRows  int
         * @param cargo    cargo
         *
         * @return PmEnrlmntStatusCargo[] found
         */
    public PmEnrlmntStatusCargo[] findByEnrlmntId(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findByEnrlmntId maxRows= " + maxRows + " cargo=" +
            cargo);

        List<Object>                parms;
        PmEnrlmntStatusCargo[]          newCargo = null;

        parms = new ArrayList<Object>();
        // The id is boxed for binding to the single placeholder below.
        parms.add(Long.valueOf(cargo.getEnrlmntId()));

        try
        {
            StringBuffer clause = new StringBuffer(
                    "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
            // The HIST_NAV_IND filter keeps only 'S' and 'P' rows of the enrollment.
            clause.append(" WHERE ENRLMNT_ID = ?");
            // Include only S & P History nav Ind
            clause.append(" AND HIST_NAV_IND IN ('S','P') ");

            newCargo = getCargoArray(clause.toString(),
                    parms, PmEnrlmntStatusCargo.class);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return newCargo;
    }

    /**
         * Method to find all PmEnrlmntStatus records for the enrlmnt Id of the cargo.
         *
         * @param maxRows  int
         * @param cargo    cargo
         *
         * @return PmEnrlmntStatusCargo[] found
         *
         * @throws GenericRunTimeException
         */
    public PmEnrlmntStatusCargo[] findAllByEnrollmentId(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findAllByEnrollmentId maxRows= " + maxRows +
            " cargo=" + cargo);

        PmEnrlmntStatusCargo[]                colrows = null;
        List<PmEnrlmntStatusCargo>               v       = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            StringBuffer clause = new StringBuffer(
                    "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
            // There is no HIST_NAV_IND filter, so every history row of the enrollment is returned.
            // Without ORDER BY, the row order is up to the database.
            clause.append(" WHERE ENRLMNT_ID = ");
            clause.append(cargo.getEnrlmntId());
            Debug.println(clause.toString());
            SQLCommand command = getSqlCommand(clause.toString());
            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator                    cargoPopulator;
            PmEnrlmntStatusCargo newCargo;
            ObjectPopulator                             populator;


            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            // One mapper-backed populator is shared by all rows, while each row gets its own
            // ObjectPopulator and a new cargo. Reusing one cargo would put the same object in
            // every array slot, all holding the last row's values.
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();
                // create an object populator to fill the cargo object
                // initilaized with a result set and BO and uses the cargo populator
                // to actually set the cargo properties
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();
                // add the cargo to the vector list
                v.add(newCargo);
            }

            // The target array is sized to the list, so toArray fills it in place and the same
            // array is returned.
            colrows = new PmEnrlmntStatusCargo[v.size()];
            v.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
     * Method to find the first records (HIST_NAV_IND 'S' or 'F') of the enrlmnt Id from requested cargo.
     * @param maxRows    int
     * @param cargo      cargo
     *
     * @return PmEnrlmntStatusCargo[] found
     */
    public PmEnrlmntStatusCargo[] findFirstRecordForEnrlmntId(int maxRows,
            PmEnrlmntStatusCargo cargo)
    throws GenericRunTimeException, CheckedApplicationException
    {
        Debug.println("findFirstRecordForEnrlmntId maxRows= " + maxRows +
            " cargo=" + cargo);

        StringBuffer                          clause;

        clause = new StringBuffer("select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
        clause.append(" WHERE ENRLMNT_ID = ");
        clause.append(cargo.getEnrlmntId());
        // Keeps 'S' and 'F' rows, not the 'S' and 'P' pair used by most other finders.
        clause.append(" AND HIST_NAV_IND IN ('S','F') ");

        Debug.println(clause.toString());

        // There is no try block here, so a CheckedApplicationException reaches the caller as
        // declared instead of being wrapped in GenericRunTimeException.
        PmEnrlmntStatusCargo[] pmEnrlmntStatusCargo = getCargoArray(clause.toString(),
                PmEnrlmntStatusCargo.class);
        return pmEnrlmntStatusCargo;
    }

    /**
         * Method findAuthEnrlmntByIdAndEffDates
         *
         * @param     maxRows              int
         * @param     PmEnrlmntStatusCargo                cargo
         * @return   PmEnrlmntStatusCargo[]
         * @throws    GenericRunTimeException
         *
         */
    public PmEnrlmntStatusCargo[] findAuthEnrlmntByIdAndEffDates(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findAuthEnrlmntByIdAndEffDates maxRows= " + maxRows +
            " cargo=" + cargo);

        PmEnrlmntStatusCargo[]            colrows  = null;
        List<Object>                           parms;
        List<PmEnrlmntStatusCargo>               v        = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            StringBuffer clause = new StringBuffer(
                    "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
            // Same enclosure rule as the approved lookup: the row must begin on or before the
            // cargo's begin date and end on or after its end date, or be open. Approval, provider
            // and HIST_NAV_IND are not checked here.
            clause.append(" WHERE ENRLMNT_ID = ?");
            clause.append(" AND EFF_BEGIN_DT <= ?");
            clause.append(" AND (EFF_END_DT >= ?");
            clause.append(" OR EFF_END_DT IS NULL) ");
            Debug.println(clause.toString());
            parms = new ArrayList<Object>();
            // Bind order follows the placeholders: id, then the cargo's begin date, then the
            // cargo's end date.
            parms.add(Long.valueOf(cargo.getEnrlmntId()));
            parms.add(cargo.getEffBeginDt());
            parms.add(cargo.getEffEndDt());
            SQLCommand                            command;
            Collection<Map<String, Object>>												  results;
            DefaultPropertyPopulator                          cargoPopulator;


            //get the SqlCommand object using the query and parameters
            command = getSqlCommandForUpdate(clause.toString(), parms);

            // execute the sql command to retrieve the results.
            // a collection of property maps (hashtables) will be returned
            //
            results = (Collection<Map<String, Object>>) command.execute();
            PmEnrlmntStatusCargo           newCargo;
            ObjectPopulator                             populator;


            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();
                // create an object populator to fill the cargo object
                // initilaized with a result set and BO and uses the cargo populator
                // to actually set the cargo properties
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();

                // add the cargo to the vector list
                v.add(newCargo);
            }

            colrows = new PmEnrlmntStatusCargo[v.size()];
            v.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
         * Method to find PmEnrlmntStatus Information From Cargo
         * @param maxRows, int
         * @param cargo, cargo object
         * @return PmEnrlmntStatusCargo[] found
         * @throws GenericRunTimeException
         */
    public PmEnrlmntStatusCargo[] findApprovedAuthorisedEnrlmntByIdAndEffDates(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findApprovedAuthorisedEnrlmntByIdAndEffDates maxRows= " +
            maxRows + " cargo=" + cargo);

        PmEnrlmntStatusCargo[]            colrows  = null;
        List<Object>                           parms;
        List<PmEnrlmntStatusCargo>               v        = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            StringBuffer clause = new StringBuffer(
                    "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
            // A row matches when its span encloses the cargo's range: it begins on or before the
            // cargo's begin date and ends on or after the cargo's end date, or is open. With a
            // cargo range of days 10 to 20, a row from day 1 with no end matches. A row from day 1
            // to day 15 does not, nor does one starting on day 12. Rows with PROVIDER_ID 0 and
            // unapproved rows are left out.
            clause.append(" WHERE PROVIDER_ID <> 0 AND ENRLMNT_ID = ?");
            clause.append(" AND EFF_BEGIN_DT <= ? AND APPROVE_SW = 'Y'");
            clause.append(" AND (EFF_END_DT >= ?");
            // Newest CREATE_DT first, so element 0 of the result is the most recently created
            // match.
            clause.append(" OR EFF_END_DT IS NULL) ORDER BY CREATE_DT DESC ");
            parms = new ArrayList<Object>();
            parms.add(Long.valueOf(cargo.getEnrlmntId()));
            parms.add(cargo.getEffBeginDt());
            parms.add(cargo.getEffEndDt());

            SQLCommand                            command;
            Collection<Map<String, Object>>                    results;
            DefaultPropertyPopulator                          cargoPopulator;
            PmEnrlmntStatusCargo                    newCargo;
            ObjectPopulator                             populator;
            command = getSqlCommandForUpdate(clause.toString(), parms);
            // execute the sql command to retrieve the results.
            // a collection of property maps (hashtables) will be returned
            //
            results = (Collection<Map<String, Object>>) command.execute();


            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();
                // create an object populator to fill the cargo object
                // initilaized with a result set and BO and uses the cargo populator
                // to actually set the cargo properties
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();

                // add the cargo to the vector list
                v.add(newCargo);
            }

            // Query Audit table if there is no info in main table
            if (v.isEmpty())
            {
                String SELECT_SQL_A = "SELECT CHILD_INDV_ID ,UNIQUE_TRANS_ID ,EFF_BEGIN_DT ,ENRLMNT_STATUS_CHANGE_RSN_CD ,UPDATE_DT ,HIST_NAV_IND ,LAST_UPDATE_DAY_OF_IND ,PROVIDER_ID ,ENRLMNT_ID ,AUDIT_USER_ID ,CREATE_USER_ID ,ARCHIVE_DT ,EFF_END_DT ,CREATE_DT ,AUDIT_DT ,HISTORY_SEQ ,rowid ,PROVIDER_REL_CD ,APPROVE_SW ,CASE_NUM ,UPDATE_USER_ID ,PRIORITY_CD ,ENRLMNT_STATUS_CD " +
                            " FROM PM_ENRLMNT_STATUS_A";
                clause = new StringBuffer(SELECT_SQL_A);
                clause.append(" WHERE ENRLMNT_ID = ?");
                clause.append(" AND EFF_BEGIN_DT <= ? AND APPROVE_SW = 'Y'");
                clause.append(" AND (EFF_END_DT >= ?");
                clause.append(" OR EFF_END_DT IS NULL) ORDER BY CREATE_DT DESC ");
                Debug.println(clause.toString());
                // The list is refilled with the same three values in the same order as for the
                // main query.
                parms.clear();
                parms.add(Long.valueOf(cargo.getEnrlmntId()));
                parms.add(cargo.getEffBeginDt());
                parms.add(cargo.getEffEndDt());
                command = getSqlCommandForUpdate(clause.toString(), parms);
                results = (Collection<Map<String, Object>>) command.execute();
                cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map <String,Object> result : results)
                {
                    newCargo = new PmEnrlmntStatusCargo();
                    populator = new ObjectPopulator(result, newCargo,
                            cargoPopulator);
                    populator.execute();
                    v.add(newCargo);
                }
            }

            colrows = new PmEnrlmntStatusCargo[v.size()];
            v.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
         * Method to find PmEnrlmntStatus Information By PROVIDER Id, CHILDINDIVIDUAL ID and case number
         * @param maxRows, int
         * @param cargo, cargo object
         * @return PmEnrlmntStatusCargo[] found
         * @throws GenericRunTimeException
         */
    public PmEnrlmntStatusCargo[] findByIndvAndProvId(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
         
    {
        Debug.println("findByIndvAndProvId maxRows= " + maxRows + " cargo=" +
            cargo);

        PmEnrlmntStatusCargo[]                colrows  = null;
        StringBuffer                          clause;
       
        List<Object>                           parms    = new ArrayList<Object>();
        List<PmEnrlmntStatusCargo>                         v        = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            clause = new StringBuffer(
                    "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
            // Child, provider and case must all match. Every history row is returned, newest
            // CREATE_DT first.
            clause.append(" WHERE CHILD_INDV_ID = ");
            clause.append(cargo.getChildIndvId());
            clause.append(" AND PROVIDER_ID = ");
            clause.append(cargo.getProviderId());
            clause.append(" AND CASE_NUM = ");
            clause.append(cargo.getCaseNum());
            clause.append(" ORDER BY CREATE_DT DESC ");
            Debug.println(clause.toString());

            SQLCommand                            command;
            Collection<Map<String, Object>>                          results;
            DefaultPropertyPopulator                          cargoPopulator;
            PmEnrlmntStatusCargo                    newCargo;
            ObjectPopulator                             populator;

            command = getSqlCommand(clause.toString());

            // execute the sql command to retrieve the results.
            // a collection of property maps (hashtables) will be returned
            //
            results = (Collection<Map<String, Object>>) command.execute();


            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();

                // create an object populator to fill the cargo object
                // initilaized with a result set and BO and uses the cargo populator
                // to actually set the cargo properties
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();

                // add the cargo to the vector list
                v.add(newCargo);
            }

            colrows = new PmEnrlmntStatusCargo[v.size()];
            v.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
         * Method to find previous PmEnrlmntStatus records From Cargo
         * @param maxRows, int
         * @param args, List (cargo, void switch, from date, to date)
         * @return PmEnrlmntStatusCargo[] found
         * @throws GenericRunTimeException
         **/
    public PmEnrlmntStatusCargo[] findByPreviousRecord(
        int   maxRows,
        List args
    )
    throws GenericRunTimeException
    {
        // args is read by position: 0 is the cargo, 1 the void switch as a Boolean, 2 the from
        // date and 3 the to date, both Timestamps. A null void switch throws NullPointerException
        // at booleanValue below.
        PmEnrlmntStatusCargo cargo = (PmEnrlmntStatusCargo) args.get(0);
        Timestamp effBeginFromDate     = (Timestamp) args.get(2);
        Timestamp effBeginToDate         = (Timestamp) args.get(3);
        Boolean   voidSw          = (Boolean) args.get(1);

        PmEnrlmntStatusCargo[]            colrows          = null;
        List<Object>                           parms;
        List<PmEnrlmntStatusCargo>               resultList = new ArrayList<PmEnrlmntStatusCargo>();
        StringBuffer                          selBuff = new StringBuffer();

        try
        {
            String                                clause = new String();

            // The optional conditions here and the bind values added further down use the same
            // test: to date first, then from date. They must stay in step or the placeholder count
            // and the parameter count diverge. With both dates the statement has four placeholders
            // (id, from, from, to), with only the from date three (id, from, from), and with
            // neither two (id, from).
            if (effBeginToDate != null)
            {
                clause = clause + " AND EFF_BEGIN_DT <= ? AND EFF_END_DT <= ?";
            }
            else if (effBeginFromDate != null)
            {
                clause = clause + " AND EFF_BEGIN_DT <= ?";
            }

            if (!voidSw.booleanValue())
            {
                // EFF_BEGIN_DT < from date is always applied, and the optional clause adds
                // EFF_BEGIN_DT <= from again plus, with a to date, EFF_END_DT <= to. With from =
                // day 10 and to = day 30, a row from day 5 to day 20 is returned, but rows from
                // day 5 to day 40 or starting on day 10 are not. With a to date, rows with a null
                // EFF_END_DT never match, since a comparison with NULL is not true.
                selBuff.append("select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT < ? " +
                    clause + " ORDER BY EFF_BEGIN_DT ASC");
                parms = new ArrayList<Object>();
                parms.add(Long.valueOf(cargo.getEnrlmntId()));
                parms.add(effBeginFromDate);

                if (effBeginToDate != null)
                {
                    parms.add(effBeginFromDate);
                    parms.add(effBeginToDate);
                }
                else if (effBeginFromDate != null)
                {
                    parms.add(effBeginFromDate);
                }

                SQLCommand                            command;
                Collection<Map<String, Object>>                    results;
                DefaultPropertyPopulator                          cargoPopulator;
                PmEnrlmntStatusCargo                    newCargo;
                ObjectPopulator                             populator;
                command = getSqlCommandForUpdate(selBuff.toString(), parms);


                // execute the sql command to retrieve the results.
                // a collection of property maps (hashtables) will be returned
                //
                results = (Collection<Map<String, Object>>) command.execute();

                // create cargo populator and set mappper
                // uses a mapper to set the cargo properties from data layer type properties
                cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map <String,Object> result : results)
                {
                    newCargo = new PmEnrlmntStatusCargo();

                    // create an object populator to fill the cargo object
                    // initilaized with a result set and BO and uses the cargo populator
                    // to actually set the cargo properties
                    populator = new ObjectPopulator(result, newCargo,
                            cargoPopulator);
                    populator.execute();

                    // add the cargo to the vector list
                    resultList.add(newCargo);
                }
            }
            else
            {
                // With the void switch on, main-table rows come first and audit-table rows follow.
                // Each part is sorted by EFF_BEGIN_DT on its own, so the combined list is not in
                // one overall date order.
                selBuff.append("select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT < ? " +
                    clause + " ORDER BY EFF_BEGIN_DT ASC");

                parms = new ArrayList<Object>();
                parms.add(Long.valueOf(cargo.getEnrlmntId()));
                parms.add(effBeginFromDate);

                if (effBeginToDate != null)
                {
                    parms.add(effBeginFromDate);
                    parms.add(effBeginToDate);
                }
                else if (effBeginFromDate != null)
                {
                    parms.add(effBeginFromDate);
                }

                SQLCommand                            command;
                Collection<Map<String, Object>>                          results;
                DefaultPropertyPopulator                          cargoPopulator;
                PmEnrlmntStatusCargo                    newCargo;
                ObjectPopulator                             populator;
                command = getSqlCommandForUpdate(selBuff.toString(), parms);


                // execute the sql command to retrieve the results.
                // a collection of property maps (hashtables) will be returned
                //
                results = (Collection<Map<String, Object>>) command.execute();

                // create cargo populator and set mappper
                // uses a mapper to set the cargo properties from data layer type properties
                cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map <String,Object> result : results)
                {
                    newCargo = new PmEnrlmntStatusCargo();

                    // create an object populator to fill the cargo object
                    // initilaized with a result set and BO and uses the cargo populator
                    // to actually set the cargo properties
                    populator = new ObjectPopulator(result, newCargo,
                            cargoPopulator);
                    populator.execute();

                    // add the cargo to the vector list
                    resultList.add(newCargo);
                }

                //go to A table
                String                                SELECT_SQL_A = "SELECT CHILD_INDV_ID ,UNIQUE_TRANS_ID ,EFF_BEGIN_DT ,ENRLMNT_STATUS_CHANGE_RSN_CD ,UPDATE_DT ,HIST_NAV_IND ,LAST_UPDATE_DAY_OF_IND ,PROVIDER_ID ,ENRLMNT_ID ,AUDIT_USER_ID ,CREATE_USER_ID ,ARCHIVE_DT ,EFF_END_DT ,CREATE_DT ,AUDIT_DT ,HISTORY_SEQ ,rowid ,PROVIDER_REL_CD ,APPROVE_SW ,CASE_NUM ,UPDATE_USER_ID ,PRIORITY_CD ,ENRLMNT_STATUS_CD " +
                                                      " FROM PM_ENRLMNT_STATUS_A";
                // The audit query repeats the main conditions, so the bind list is rebuilt with
                // the same values in the same order: id, from, then the optional values.
                parms.clear();
                parms.add(Long.valueOf(cargo.getEnrlmntId()));
                parms.add(effBeginFromDate);

                if (effBeginToDate != null)
                {
                    parms.add(effBeginFromDate);
                    parms.add(effBeginToDate);
                }
                else if (effBeginFromDate != null)
                {
                    parms.add(effBeginFromDate);
                }

                command = getSqlCommandForUpdate(SELECT_SQL_A + " WHERE ENRLMNT_ID = ? " +
                    "AND EFF_BEGIN_DT < ?" + clause + " ORDER BY EFF_BEGIN_DT ASC", parms);
                results = (Collection<Map<String, Object>>) command.execute();
                cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map <String,Object> result : results)
                {
                    newCargo = new PmEnrlmntStatusCargo();
                    populator = new ObjectPopulator(result, newCargo,
                            cargoPopulator);
                    populator.execute();
                    resultList.add(newCargo);
                }
            }

            colrows = new PmEnrlmntStatusCargo[resultList.size()];
            resultList.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
         * Method to find next PmEnrlmntStatus records From Cargo
         * @param maxRows, int
         * @param args, List (cargo, void switch, from date, to date)
         * @return PmEnrlmntStatusCargo[] found
         * @throws GenericRunTimeException
         **/
    public PmEnrlmntStatusCargo[] findByNextRecord(
        int   maxRows,
        List args
    )
    throws GenericRunTimeException
    {
        // Same positional contract as findByPreviousRecord: cargo, Boolean void switch, from date,
        // to date. A null void switch throws NullPointerException.
        PmEnrlmntStatusCargo cargo = (PmEnrlmntStatusCargo) args.get(0);
        Timestamp effBeginFromDate     = (Timestamp) args.get(2);
        Timestamp effBeginToDate         = (Timestamp) args.get(3);
        Boolean   voidSw          = (Boolean) args.get(1);

        List<Object>                           parms  = new ArrayList<Object>();
        StringBuffer                          selBuff = new StringBuffer();
        List<PmEnrlmntStatusCargo>                         v      = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            String                                clause = new String();

            // Without a from date no date condition is added. With the void switch off, every row
            // of the enrollment is then returned in EFF_BEGIN_DT order.
            if (effBeginFromDate != null)
            {
                clause = clause + " AND EFF_BEGIN_DT > ?";
            }

            if (!voidSw.booleanValue())
            {
                selBuff.append("select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS WHERE ENRLMNT_ID = ? " + clause +
                    " ORDER BY EFF_BEGIN_DT ASC");
                // The id is always the first bind value, and the from date is added only when the
                // clause above holds its placeholder.
                parms.add(Long.valueOf(cargo.getEnrlmntId()));

                if (effBeginFromDate != null)
                {
                    parms.add(effBeginFromDate);
                }

                SQLCommand                            command;
                Collection<Map<String, Object>>                          results;
                DefaultPropertyPopulator                          cargoPopulator;
                PmEnrlmntStatusCargo                    newCargo;
                ObjectPopulator                             populator;
                command = getSqlCommandForUpdate(selBuff.toString(), parms);

                // execute the sql command to retrieve the results.
                // a collection of property maps (hashtables) will be returned
                //
                results = (Collection<Map<String, Object>>) command.execute();

                // create cargo populator and set mappper
                // uses a mapper to set the cargo properties from data layer type properties
                cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map <String,Object> result : results)
                {
                    newCargo = new PmEnrlmntStatusCargo();

                    // create an object populator to fill the cargo object
                    // initilaized with a result set and BO and uses the cargo populator
                    // to actually set the cargo properties
                    populator = new ObjectPopulator(result, newCargo,
                            cargoPopulator);
                    populator.execute();

                    // add the cargo to the vector list
                    v.add(newCargo);
                }
            }
            else
            {
                // With the void switch on, the main-table rows are collected first and the
                // audit-table rows are appended after them. Each query is ordered by EFF_BEGIN_DT
                // separately.
                selBuff.append("select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT > ? " +
                    clause + " ORDER BY EFF_BEGIN_DT ASC");
                parms.add(Long.valueOf(cargo.getEnrlmntId()));
                parms.add(effBeginFromDate);

                if (effBeginFromDate != null)
                {
                    parms.add(effBeginFromDate);
                }

                SQLCommand                            command;
                Collection<Map<String, Object>>                          results;
                DefaultPropertyPopulator                          cargoPopulator;
                PmEnrlmntStatusCargo                    newCargo;
                ObjectPopulator                             populator;
                command = getSqlCommandForUpdate(selBuff.toString(), parms);


                // execute the sql command to retrieve the results.
                // a collection of property maps (hashtables) will be returned
                //
                results = (Collection<Map<String, Object>>) command.execute();

                // create cargo populator and set mappper
                // uses a mapper to set the cargo properties from data layer type properties
                cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map <String,Object> result : results)
                {
                    newCargo = new PmEnrlmntStatusCargo();

                    // create an object populator to fill the cargo object
                    // initilaized with a result set and BO and uses the cargo populator
                    // to actually set the cargo properties
                    populator = new ObjectPopulator(result, newCargo,
                            cargoPopulator);
                    populator.execute();

                    // add the cargo to the vector list
                    v.add(newCargo);
                }

                //go to A table
                String                                SELECT_SQL_A = "SELECT CHILD_INDV_ID ,UNIQUE_TRANS_ID ,EFF_BEGIN_DT ,ENRLMNT_STATUS_CHANGE_RSN_CD ,UPDATE_DT ,HIST_NAV_IND ,LAST_UPDATE_DAY_OF_IND ,PROVIDER_ID ,ENRLMNT_ID ,AUDIT_USER_ID ,CREATE_USER_ID ,ARCHIVE_DT ,EFF_END_DT ,CREATE_DT ,AUDIT_DT ,HISTORY_SEQ ,rowid ,PROVIDER_REL_CD ,APPROVE_SW ,CASE_NUM ,UPDATE_USER_ID ,PRIORITY_CD ,ENRLMNT_STATUS_CD " +
                                                      " FROM PM_ENRLMNT_STATUS_A";
                // selBuff is emptied so the audit statement does not get appended to the main
                // statement built above.
                selBuff.setLength(0);
                selBuff.append(SELECT_SQL_A + " WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT > ?" +
                    clause + " ORDER BY EFF_BEGIN_DT ASC");

                parms.clear();
                parms.add(Long.valueOf(cargo.getEnrlmntId()));
                parms.add(effBeginFromDate);

                if (effBeginFromDate != null)
                {
                    parms.add(effBeginFromDate);
                }

                command = getSqlCommandForUpdate(selBuff.toString(), parms);
                results = (Collection<Map<String, Object>>) command.execute();
                cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map <String,Object> result : results)
                {
                    newCargo = new PmEnrlmntStatusCargo();
                    populator = new ObjectPopulator(result, newCargo,
                            cargoPopulator);
                    populator.execute();
                    v.add(newCargo);
                }
            }

            PmEnrlmntStatusCargo[] colrows = new PmEnrlmntStatusCargo[v.size()];
            v.toArray(colrows);

            return colrows;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
         * Method to find PmEnrlmntStatus record information using ENRLMNT_STATUS_CD ('AUT', 'DIS' and 'SUS') and case number
         * @param maxRows, int
         * @param cargo, PmEnrlmntStatusCargo object
         * @return PmEnrlmntStatusCargo[] found
         * @throws GenericRunTimeException
         */
    public PmEnrlmntStatusCargo[] findByCaseNum(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findByCaseNum maxRows= " + maxRows + " cargo=" + cargo);

        PmEnrlmntStatusCargo[]                colrows  = null;
        List<Object>                           parms;
        List<PmEnrlmntStatusCargo>               pmEnrlmntStatusCargos = new ArrayList<PmEnrlmntStatusCargo>();
        try
        {
            StringBuilder  clause = new StringBuilder("select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
            clause.append(" WHERE CASE_NUM = ?");
            // Any of the three status codes qualifies, under any HIST_NAV_IND and whatever the
            // dates or approval.
            clause.append(" AND ENRLMNT_STATUS_CD in ('AUT', 'DIS', 'SUS') ");
            parms = new ArrayList<Object>();
            parms.add(Long.valueOf(cargo.getCaseNum()));

            SQLCommand                            command;
            Collection<Map<String, Object>>                        results;
            DefaultPropertyPopulator                          cargoPopulator;
            PmEnrlmntStatusCargo                    newCargo;
            ObjectPopulator                             populator;
            command = getSqlCommandForUpdate(clause.toString(), parms);

            // execute the sql command to retrieve the results.
            // a collection of property maps (hashtables) will be returned
            //
            results = (Collection<Map<String, Object>>) command.execute();

            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();

                // create an object populator to fill the cargo object
                // initilaized with a result set and BO and uses the cargo populator
                // to actually set the cargo properties
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();

                // add the cargo to the vector list
                pmEnrlmntStatusCargos.add(newCargo);
            }

            colrows = new PmEnrlmntStatusCargo[pmEnrlmntStatusCargos.size()];
            pmEnrlmntStatusCargos.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
         * Method to find PmEnrlmntStatus record information using ENRLMNT_STATUS_CD ('AUT', 'WL' and 'SUS')  and case number
         * and also for HIST_NAV_IND IN('S','P')
         * @param maxRows, int
         * @param cargo, PmEnrlmntStatusCargo object
         * @return PmEnrlmntStatusCargo[] found
         * @throws GenericRunTimeException
         */
    public PmEnrlmntStatusCargo[] findByCase(
        int                     maxRows,
        PmEnrlmntStatusCargo    cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findByCaseNum maxRows= " + maxRows + " cargo=" + cargo);

        PmEnrlmntStatusCargo[]            colrows = null;
        List<Object>                     parms;
        List<PmEnrlmntStatusCargo>          pmEnrlmntStatusCargos = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            StringBuilder  clause = new StringBuilder("select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
            clause.append(" WHERE CASE_NUM = ?");
            // Unlike findByCaseNum this set includes 'WL', excludes 'DIS', and keeps only 'S' and
            // 'P' rows.
            clause.append(" AND ENRLMNT_STATUS_CD in ('AUT', 'WL', 'SUS') AND HIST_NAV_IND IN ('S','P')");
            parms = new ArrayList<Object>();
            parms.add(Long.valueOf(cargo.getCaseNum()));

            SQLCommand                            command;
            Collection<Map<String, Object>>                        results;
            DefaultPropertyPopulator                          cargoPopulator;
            PmEnrlmntStatusCargo                    newCargo;
            ObjectPopulator                             populator;
            command = getSqlCommandForUpdate(clause.toString(), parms);

            // execute the sql command to retrieve the results.
            // a collection of property maps (hashtables) will be returned
            //
            results = (Collection<Map<String, Object>>) command.execute();

            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();

                // create an object populator to fill the cargo object
                // initilaized with a result set and BO and uses the cargo populator
                // to actually set the cargo properties
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();

                // add the cargo to the vector list
                pmEnrlmntStatusCargos.add(newCargo);
            }

            colrows = new PmEnrlmntStatusCargo[pmEnrlmntStatusCargos.size()];
            pmEnrlmntStatusCargos.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
         * Method to find approved PmEnrlmntStatus records by case number, falling back to the audit table
         * @param maxRows, int
         * @param cargo, cargo object
         * @return PmEnrlmntStatusCargo[] found
         * @throws GenericRunTimeException
         */
    public PmEnrlmntStatusCargo[] findApprovedAuthoirzationByCaseNum(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findApprovedAuthoirzationByCaseNum maxRows= " +
            maxRows + " cargo=" + cargo);

        PmEnrlmntStatusCargo[]            colrows = null;
        List<Object>                           parms;
        List<PmEnrlmntStatusCargo>               pmEnrlmntStatusCargos = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            StringBuilder  clause = new StringBuilder("select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
            // Every approved row of the case qualifies, under any status code, date or
            // HIST_NAV_IND.
            clause.append(" WHERE CASE_NUM = ? AND APPROVE_SW = 'Y'");
            parms = new ArrayList<Object>();
            parms.add(Long.valueOf(cargo.getCaseNum()));

            SQLCommand                            command;
            Collection<Map<String, Object>>                        results;
            DefaultPropertyPopulator                          cargoPopulator;
            PmEnrlmntStatusCargo                        newCargo;
            ObjectPopulator                             populator;
            command = getSqlCommandForUpdate(clause.toString(), parms);

            // execute the sql command to retrieve the results.
            // a collection of property maps (hashtables) will be returned
            //
            results = (Collection<Map<String, Object>>) command.execute();

            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();

                // create an object populator to fill the cargo object
                // initilaized with a result set and BO and uses the cargo populator
                // to actually set the cargo properties
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();

                // add the cargo to the vector list
                pmEnrlmntStatusCargos.add(newCargo);
            }

            // Query Audit table if there is no info in main table
            if (pmEnrlmntStatusCargos.size() == 0)
            {
                String SELECT_SQL_A = "SELECT CHILD_INDV_ID ,UNIQUE_TRANS_ID ,EFF_BEGIN_DT ,ENRLMNT_STATUS_CHANGE_RSN_CD ,UPDATE_DT ,HIST_NAV_IND ,LAST_UPDATE_DAY_OF_IND ,PROVIDER_ID ,ENRLMNT_ID ,AUDIT_USER_ID ,CREATE_USER_ID ,ARCHIVE_DT ,EFF_END_DT ,CREATE_DT ,AUDIT_DT ,HISTORY_SEQ ,rowid ,PROVIDER_REL_CD ,APPROVE_SW ,CASE_NUM ,UPDATE_USER_ID ,PRIORITY_CD ,ENRLMNT_STATUS_CD " +
                                      " FROM PM_ENRLMNT_STATUS_A";
                clause = new StringBuilder(SELECT_SQL_A);
                clause.append(" WHERE CASE_NUM = ? AND APPROVE_SW = 'Y'");
                parms.clear();
                parms.add(Long.valueOf(cargo.getCaseNum()));
                command = getSqlCommandForUpdate(clause.toString(), parms);
                results = (Collection<Map<String, Object>>) command.execute();
                cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map <String,Object> result : results)
                {
                    newCargo = new PmEnrlmntStatusCargo();
                    populator = new ObjectPopulator(result, newCargo,
                            cargoPopulator);
                    populator.execute();
                    pmEnrlmntStatusCargos.add(newCargo);
                }
            }

            colrows = new PmEnrlmntStatusCargo[pmEnrlmntStatusCargos.size()];
            pmEnrlmntStatusCargos.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
         * Method to find PmEnrlmntStatus record information using ENRLMNT_STATUS_CD = AUT and case number
         * @param maxRows, int
         * @param cargo, PmEnrlmntStatusCargo object
         * @return PmEnrlmntStatusCargo[] found
         * @throws GenericRunTimeException
         */
    public PmEnrlmntStatusCargo[] findByCaseNumber(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findByCaseNum maxRows= " + maxRows + " cargo=" + cargo);

        PmEnrlmntStatusCargo[]            colrows = null;
        List<Object>                           parms;
        List<PmEnrlmntStatusCargo>               pmEnrlmntStatusCargos = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            StringBuilder  clause = new StringBuilder("select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
            clause.append(" WHERE CASE_NUM = ?");
            // Only open-ended AUT rows of the case qualify, approved or not, under any
            // HIST_NAV_IND.
            clause.append(" AND ENRLMNT_STATUS_CD in ('AUT') AND EFF_END_DT IS NULL");
            parms = new ArrayList<Object>();
            parms.add(Long.valueOf(cargo.getCaseNum()));

            SQLCommand                            command;
            Collection<Map<String, Object>>                        results;
            DefaultPropertyPopulator                          cargoPopulator;
            PmEnrlmntStatusCargo                    newCargo;
            ObjectPopulator                             populator;
            command = getSqlCommandForUpdate(clause.toString(), parms);

            // execute the sql command to retrieve the results.
            // a collection of property maps (hashtables) will be returned
            //
            results = (Collection<Map<String, Object>>) command.execute();

            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();

                // create an object populator to fill the cargo object
                // initilaized with a result set and BO and uses the cargo populator
                // to actually set the cargo properties
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();

                // add the cargo to the vector list
                pmEnrlmntStatusCargos.add(newCargo);
            }

            colrows = new PmEnrlmntStatusCargo[pmEnrlmntStatusCargos.size()];
            pmEnrlmntStatusCargos.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
         * Method to find PmEnrlmntStatus record information using ENRLMNT_STATUS_CD = AUT, Approved Indicator = Yes and case number
         * @param maxRows, int
         * @param cargo, PmEnrlmntStatusCargo object
         * @return PmEnrlmntStatusCargo[] found
         * @throws GenericRunTimeException
         */
    public PmEnrlmntStatusCargo[] findByApprovedAuthorizedCaseNumber(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findByCaseNum maxRows= " + maxRows + " cargo=" + cargo);

        PmEnrlmntStatusCargo[]            colrows = null;
        List<Object>                           parms;
        List<PmEnrlmntStatusCargo>               pmEnrlmntStatusCargos = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            StringBuilder  clause = new StringBuilder("select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
            clause.append(" WHERE CASE_NUM = ?");
            // Same as findByCaseNumber, but the row must also be approved.
            clause.append(" AND ENRLMNT_STATUS_CD in ('AUT') AND APPROVE_SW = 'Y' AND EFF_END_DT IS NULL");
            parms = new ArrayList<Object>();
            parms.add(Long.valueOf(cargo.getCaseNum()));

            SQLCommand                            command;
            Collection<Map<String, Object>>                        results;
            DefaultPropertyPopulator                          cargoPopulator;
            PmEnrlmntStatusCargo                    newCargo;
            ObjectPopulator                             populator;
            command = getSqlCommandForUpdate(clause.toString(), parms);

            // execute the sql command to retrieve the results.
            // a collection of property maps (hashtables) will be returned
            //
            results = (Collection<Map<String, Object>>) command.execute();

            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();

                // create an object populator to fill the cargo object
                // initilaized with a result set and BO and uses the cargo populator
                // to actually set the cargo properties
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();

                // add the cargo to the vector list
                pmEnrlmntStatusCargos.add(newCargo);
            }

            colrows = new PmEnrlmntStatusCargo[pmEnrlmntStatusCargos.size()];
            pmEnrlmntStatusCargos.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
         * Method to find PmEnrlmntStatus record information using ENRLMNT_STATUS_CD = AUT, SUS, DIS and case number
         * @param maxRows, int
         * @param cargo, PmEnrlmntStatusCargo object
         * @return PmEnrlmntStatusCargo[] found
         * @throws GenericRunTimeException
         */
    public PmEnrlmntStatusCargo[] findByCaseNumberForAlerts(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findByCaseNum maxRows= " + maxRows + " cargo=" + cargo);

        PmEnrlmntStatusCargo[]            colrows = null;
        List<Object>                           parms;
        List<PmEnrlmntStatusCargo>               pmEnrlmntStatusCargos = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            StringBuilder  clause = new StringBuilder("select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
            clause.append(" WHERE CASE_NUM = ?");
            // Open-ended rows with AUT, SUS or DIS qualify, under any HIST_NAV_IND.
            clause.append(" AND ENRLMNT_STATUS_CD in ('AUT','SUS','DIS') AND EFF_END_DT IS NULL");
            parms = new ArrayList<Object>();
            parms.add(Long.valueOf(cargo.getCaseNum()));

            SQLCommand                            command;
            Collection<Map<String, Object>>                        results;
            DefaultPropertyPopulator                          cargoPopulator;
            PmEnrlmntStatusCargo                    newCargo;
            ObjectPopulator                             populator;
            command = getSqlCommandForUpdate(clause.toString(), parms);

            // execute the sql command to retrieve the results.
            // a collection of property maps (hashtables) will be returned
            //
            results = (Collection<Map<String, Object>>) command.execute();

            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();

                // create an object populator to fill the cargo object
                // initilaized with a result set and BO and uses the cargo populator
                // to actually set the cargo properties
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();

                // add the cargo to the vector list
                pmEnrlmntStatusCargos.add(newCargo);
            }

            colrows = new PmEnrlmntStatusCargo[pmEnrlmntStatusCargos.size()];
            pmEnrlmntStatusCargos.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }
    
    public PmEnrlmntStatusCargo[] getPmEnrlStatInfoByIndvIdCaseId(
            int maxRows,
            PmEnrlmntStatusCargo cargo
    ) throws GenericRunTimeException
    {
    	// Returns the child's rows in the case that are active at the moment the query runs, are
    	// not 'WL', and carry HIST_NAV_IND 'S' or 'P'.
    	SQLCommand command;
        Collection<Map<String, Object>> results;
        PmEnrlmntStatusCargo[] rows = null;
        PmEnrlmntStatusCargo newCargo;
        ObjectPopulator populator;
        DefaultPropertyPopulator cargoPopulator;
        List<PmEnrlmntStatusCargo> v = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            // Case and child values are written into the statement as quoted literals, not bound.
            // The date test uses the database's CURRENT_TIMESTAMP, not a date from the cargo. NOT
            // LIKE 'WL' has no wildcard, so it removes exactly the 'WL' code, and rows with a null
            // status code also fail it. The ")AND" join parses because the closing parenthesis
            // ends the token, but any new condition inserted there needs its own leading space.
            String clause = " WHERE CASE_NUM = '" + cargo.getCaseNum() + "'" +
            				" AND CHILD_INDV_ID = '" + cargo.getChildIndvId() + "'" +
            				" AND EFF_BEGIN_DT <= CURRENT_TIMESTAMP" +
            				" AND (EFF_END_DT>= CURRENT_TIMESTAMP" +
            				" OR EFF_END_DT IS NULL)" +
            				"AND ENRLMNT_STATUS_CD NOT LIKE 'WL'" +
            				" AND HIST_NAV_IND IN ('S','P') ";
            String sqlString = "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS " + clause;
            command = getSqlCommand(sqlString.toString());

            // execute the sql command to retrieve the results.
            // a collection of property maps (hashtables) will be returned
            results = (Collection<Map<String, Object>>) command.execute();

            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();
                populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                
                // add the cargo to the vector list
                v.add(newCargo);
            }

            rows   = new PmEnrlmntStatusCargo[v.size()];
            v.toArray(rows);
        }
        catch (CheckedApplicationException e)
        {
            // Only CheckedApplicationException is wrapped; runtime exceptions from the command or
            // the populator pass through unchanged.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return rows;

    	
    }

    /**
         * Method to find PmEnrlmntStatus record information using ENRLMNT_STATUS_CD = SUS
         * @param maxRows, int
         * @param cargo, cargo object
         * @return PmEnrlmntStatusCargo[] found
         * @throws GenericRunTimeException
         */
    public PmEnrlmntStatusCargo[] findSuspendedRecords(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        // The cargo's EFF_BEGIN_DT serves as the as-of day. A null value throws
        // NullPointerException here, before the try, so it is not wrapped.
        Date   aTodaysDate = new Date(cargo.getEffBeginDt().getTime());
        // Formatting to MM/dd/yyyy drops the time of day, and the day is taken in the JVM's
        // default time zone. SimpleDateFormat instances are not thread-safe, so this one must stay
        // local to the call.
        DateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy");
        String convertedTodaysDate = outputFormat.format(aTodaysDate);
        
        Debug.println("findSuspendedRecords ::  Date= " + convertedTodaysDate);

        PmEnrlmntStatusCargo[]            colrows  = null;
        SQLCommand                            command;
        Collection<Map<String, Object>>                          results;
        DefaultPropertyPopulator                          cargoPopulator;
        PmEnrlmntStatusCargo                    newCargo;
        ObjectPopulator                             populator;
        List<PmEnrlmntStatusCargo>               pmEnrlmntStatusCargos = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
        	/* use getDateForWhereClauseAnsi() for EffBeginDT and EffEndDT */
            StringBuffer   clause = new StringBuffer();
            // Covers SUS rows of every enrollment under any HIST_NAV_IND. T.* returns raw column
            // names, unlike the aliased select list used by most finders.
            clause.append(" SELECT T.*,T.ROWID FROM PM_ENRLMNT_STATUS T WHERE ENRLMNT_STATUS_CD = 'SUS' ");
            // Both bounds use the same formatted day: the row must begin on or before it and end
            // on or after it, or be open.
            clause.append(" AND ( EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(convertedTodaysDate) + " AND ( EFF_END_DT >= " +
            		DateFormatter.getDateForWhereClauseAnsi(convertedTodaysDate) + "  OR EFF_END_DT IS NULL)) ");

            // Execute query
            command = getSqlCommand(clause.toString());

            // execute the sql command to retrieve the results.
            // a collection of property maps (hashtables) will be returned
            //
            results = (Collection<Map<String, Object>>) command.execute();

            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();

                // create an object populator to fill the cargo object
                // initilaized with a result set and BO and uses the cargo populator
                // to actually set the cargo properties
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();

                // add the cargo to the vector list
                pmEnrlmntStatusCargos.add(newCargo);
            }

            // Copy vector data to array of cargo
            colrows = new PmEnrlmntStatusCargo[pmEnrlmntStatusCargos.size()];
            pmEnrlmntStatusCargos.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        // return the array of cargo objects
        Debug.println("findSuspendedRecords ::  Date= " + aTodaysDate);

        return colrows;
    }

    /**
         * Method to find PmEnrlmntStatus record information using ENRLMNT_STATUS_CD = DIS
         * @param maxRows, int
         * @param cargo, cargo object
         * @return PmEnrlmntStatusCargo[] found
         * @throws GenericRunTimeException
         */
    public PmEnrlmntStatusCargo[] findDiscontinuedRecords(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        java.sql.Timestamp   aTodaysDate = cargo.getEffBeginDt();
        Debug.println("findDiscontinuedRecords ::  Date= " + aTodaysDate);

        PmEnrlmntStatusCargo[]            colrows    = null;
        SQLCommand                            command;
        Collection<Map<String, Object>>                          results;
        DefaultPropertyPopulator                          cargoPopulator;
        PmEnrlmntStatusCargo                    newCargo;
        ObjectPopulator                             populator;
        List<PmEnrlmntStatusCargo>               resultList = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            StringBuffer  clause = new StringBuffer();
            // The query takes no date: it returns every DIS row with HIST_NAV_IND 'S' or 'P'
            // across all enrollments. The cargo date only appears in the log lines.
            clause.append(" SELECT T.*,T.ROWID FROM PM_ENRLMNT_STATUS T WHERE ENRLMNT_STATUS_CD = 'DIS' ");
            clause.append(" AND HIST_NAV_IND IN('S','P') ");

            // Execute query
            command = getSqlCommand(clause.toString());

            // execute the sql command to retrieve the results.
            // a collection of property maps (hashtables) will be returned
            //
            results = (Collection<Map<String, Object>>) command.execute();

            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();

                // create an object populator to fill the cargo object
                // initilaized with a result set and BO and uses the cargo populator
                // to actually set the cargo properties
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();

                // add the cargo to the vector list
                resultList.add(newCargo);
            }

            // Copy vector data to array of cargo
            colrows = new PmEnrlmntStatusCargo[resultList.size()];
            resultList.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        // return the array of cargo objects
        Debug.println("findDiscontinuedRecords ::  Date= " + aTodaysDate);

        return colrows;
    }

    /**
         * Method to find PmEnrlmntStatus record information using ENRLMNT_STATUS_CD = AUT
         * @param maxRows, int
         * @param cargo, PmEnrlmntStatusCargo object
         * @return PmEnrlmntStatusCargo[] found
         * @throws GenericRunTimeException
         */
    public PmEnrlmntStatusCargo[] findAuthorizedRecords(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        // Return case number of PM_ENRLMNT_STATUS records with enrollment status code of AUT
        try
        {
            StringBuffer  clause = new StringBuffer();
            // Only CASE_NUM is selected and there is no DISTINCT, so a case appears once per
            // current AUT row it has.
            clause.append(" SELECT CASE_NUM FROM PM_ENRLMNT_STATUS WHERE ENRLMNT_STATUS_CD = 'AUT' ");
            clause.append(" AND HIST_NAV_IND IN('S','P') ");

            return getCargoArray(clause.toString(),
                PmEnrlmntStatusCargo.class);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(
                e.getMessage(), e);
        }
    }

    /**
         * Method findACF801ProviderType
         *
         * @param maxRows  int
         * @param cargo    cargo with provider id and enrlmnt id
         *
         * @return PmACF801CustomCargo[] found
         *
         * @throws GenericRunTimeException
         */
    public PmACF801CustomCargo[] findACF801ProviderType(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findACF801ProviderType maxRows= " + maxRows +
            " cargo=" + cargo);

        PmACF801CustomCargo[]                colrows                  = null;
        List<Object>                           parms;
        List<PmACF801CustomCargo>               pmACF801CustomCargo = new ArrayList<PmACF801CustomCargo>();

        try
        {
            StringBuilder  clause = new StringBuilder();
            // Produces one row per pairing of a current status row with a current PM_ENRLMNT_INFO
            // row of the same enrollment. In-Home is 'Y' only on the pairing whose info row is CPH
            // with code 'Y'. An enrollment with three current info rows, one of them CPH/'Y',
            // yields three rows: one 'Y' and two 'N'. An enrollment with no current info row
            // yields nothing.
            clause.append(
                "SELECT " +
                "STAT.PROVIDER_ID, stat.ENRLMNT_ID," + " CASE WHEN INFO.ENRLMNT_INFO_TYPE_CD='CPH' AND INFO.ENRLMNT_INFO_CD='Y' THEN 'Y' ELSE 'N' END AS \"In-Home\"," +
                " CASE WHEN STAT.PROVIDER_REL_CD ='NO' OR STAT.PROVIDER_REL_CD IS NULL THEN 'Non-Relative' ELSE 'Relative' END AS \"Rel/Non-Rel\"" +
                " FROM (SELECT B.ENRLMNT_ID,B.PROVIDER_REL_CD,B.PROVIDER_ID FROM PM_ENRLMNT_STATUS B WHERE B.HIST_NAV_IND IN ('P','S')) STAT," +
                " (SELECT A.ENRLMNT_ID,A.ENRLMNT_INFO_TYPE_CD,A.ENRLMNT_INFO_CD FROM PM_ENRLMNT_INFO A  WHERE A.HIST_NAV_IND IN ('P','S')) INFO" +
                " WHERE STAT.ENRLMNT_ID=INFO.ENRLMNT_ID AND STAT.PROVIDER_ID = ? AND STAT.ENRLMNT_ID = ? "
            );
                
            parms               = new ArrayList<Object>();
            // Bind order follows the placeholders: provider id, then enrollment id.
            parms.add(Long.valueOf(cargo.getProviderId()));
            parms.add(Long.valueOf(cargo.getEnrlmntId()));

            SQLCommand command = getSqlCommandForUpdate(clause.toString(),
                    parms);
            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator;
            PmACF801CustomCargo newCargo;
            ObjectPopulator populator;
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmACF801CustomCargo();
                populator = new ObjectPopulator(result, newCargo,cargoPopulator);
                populator.execute();
                pmACF801CustomCargo.add(newCargo);
            }
            colrows = new PmACF801CustomCargo[pmACF801CustomCargo.size()];
            pmACF801CustomCargo.toArray(colrows);
            
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
         * Method to find PmEnrlmntStatus record information using ENRLMNT_STATUS_CD = AUT
         * @param maxRows, int
         * @param cargo, PmEnrlmntStatusCargo object
         * @return PmEnrlmntStatusCargo[] found
         * @throws GenericRunTimeException
         */
    public PmEnrlmntStatusCargo[] findChildStatus(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        PmEnrlmntStatusCargo[]          colrows                     = null;
        List<Object>                         parms;
        List<PmEnrlmntStatusCargo>             pmEnrlmntStatusCargo = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            StringBuilder  clause = new StringBuilder();
            clause.append(
                "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
            // Keeps AUT rows of the child that are open or end on or after the database's current
            // date, under any HIST_NAV_IND.
            clause.append(
                " where child_indv_id=? and enrlmnt_status_cd='AUT' and (eff_end_dt is null or eff_end_dt>=current_date)");

            parms = new ArrayList<Object>();
            parms.add(Long.valueOf(cargo.getChildIndvId()));

            SQLCommand                            command;
            Collection<Map<String, Object>>                        results;
            DefaultPropertyPopulator                          cargoPopulator;
            PmEnrlmntStatusCargo                  newCargo;
            ObjectPopulator                             populator;
            command = getSqlCommandForUpdate(clause.toString(), parms);

            // execute the sql command to retrieve the results.
            // a collection of property maps (hashtables) will be returned
            //
            results = (Collection<Map<String, Object>>) command.execute();

            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();
                pmEnrlmntStatusCargo.add(newCargo);
            }

            colrows = new PmEnrlmntStatusCargo[pmEnrlmntStatusCargo.size()];
            pmEnrlmntStatusCargo.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
     * Method to find PmEnrlmntStatus record information using CHILD_INDV_ID, PROVIDER_ID and HIST_NAV_IND = 'S' or 'P'
     * @param maxRows, int
     * @param cargo, PmEnrlmntStatusCargo object
     * @return PmEnrlmntStatusCargo[] found
     * @throws GenericRunTimeException
     */
    public PmEnrlmntStatusCargo[] findSuspendedEnrlmnt(
        int                   maxRows,
        PmEnrlmntStatusCargo  cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findByEnrlmntId maxRows= " + maxRows + " cargo=" + cargo);

        PmEnrlmntStatusCargo[]              colrows = null;
        List<Object>                         parms;
        List<PmEnrlmntStatusCargo>             v       = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            StringBuffer clause = new StringBuffer("select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
            // Current 'S' and 'P' rows for the child and provider pair, with no condition on the
            // status code.
            clause.append(" WHERE HIST_NAV_IND IN ('S','P') AND CHILD_INDV_ID = ? AND PROVIDER_ID = ? ");
            parms               = new ArrayList<Object>();
            parms.add(Long.valueOf(cargo.getChildIndvId()));
            parms.add(Long.valueOf(cargo.getProviderId()));

            SQLCommand                            command;
            Collection<Map<String, Object>>                        results;
            DefaultPropertyPopulator                          cargoPopulator;
            PmEnrlmntStatusCargo                  newCargo;
            ObjectPopulator                             populator;
            command = getSqlCommandForUpdate(clause.toString(), parms);
            results = (Collection<Map<String, Object>>) command.execute();
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            colrows = new PmEnrlmntStatusCargo[v.size()];
            v.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
         * Method to find PmEnrlmntStatus Information By provider Id
         * @param maxRows, int
         * @param cargo, cargo object
         * @return PmEnrlmntStatus Cargo[] found
         * @throws GenericRunTimeException
         */
    public PmEnrlmntStatusCargo[] findByProvId(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findByIndvAndProvId maxRows= " + maxRows + " cargo=" +
            cargo);

        PmEnrlmntStatusCargo[]               colrows = null;
        StringBuffer                         clause;

        try
        {
            // DISTINCT yields one element per case, however many current AUT rows the provider has
            // in it.
            clause = new StringBuffer("SELECT DISTINCT CASE_NUM FROM PM_ENRLMNT_STATUS ");
            clause.append(" WHERE PROVIDER_ID = ");
            clause.append(cargo.getProviderId());
            clause.append(" AND HIST_NAV_IND IN ('S','P') ");
            clause.append(" AND ENRLMNT_STATUS_CD='AUT' ");
            Debug.println(clause.toString());

            // return the array of cargo objects
            colrows = getCargoArray(clause.toString(),
                    PmEnrlmntStatusCargo.class);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
         * Method findCasesForPaymentAccSample
         *
         * @param maxRows  int
         * @param cargo    cargo with the report date
         *
         * @return PmPaymentAccSampleCustomCargo[] found
         *
         * @throws GenericRunTimeException
         */
    public PmPaymentAccSampleCustomCargo[] findCasesForPaymentAccSample(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findCasesForPaymentAccSample maxRows= " + maxRows +
            " cargo=" + cargo);

        try
        {
            StringBuilder sql = new StringBuilder();

            // The inner PES set keeps AUT rows marked 'P' or 'S' that are active on the report
            // date. Each must also carry the child's greatest CREATE_DT over all of that child's
            // PM_ENRLMNT_STATUS rows, whatever their status or indicator. If a child's newest row
            // is a SUS or 'F' row, the child drops out entirely. Each PES row then joins DC_INDV
            // by child and every 'S'/'P' DC_CASE_ADDRESSES row of the case, so a case with two
            // such address rows yields two output rows.
            sql.append("SELECT PES.CASE_NUM,\n").append(
                "       PES.CHILD_INDV_ID,\n").append(
                "       DI.LAST_NAME || ',' || DI.FIRST_NAME || ' ' || ").append(DAOSqlHelper.getANSISubstring("DI.MID_NAME", 1, 1)).append("  as NAME,\n")
                      .append(
                "       DCA.CASE_NUM,\n").append(
                "       DCA.ADDR_COUNTY_CD,\n").append(
                "       DCA.ADDR_COUNTY_CD as COUNTY_NAME,\n")
                      .append(
                "       COUNT(*) OVER(PARTITION BY DCA.ADDR_COUNTY_CD) CASE_COUNT\n").append(
                "  FROM (SELECT PES.CASE_NUM,\n").append(
                "               PES.CHILD_INDV_ID,\n").append(
                "               PES.EFF_BEGIN_DT,\n").append(
                "               PES.EFF_END_DT\n").append(
                "          FROM PM_ENRLMNT_STATUS PES\n").append(
                "         WHERE PES.HIST_NAV_IND IN ('P', 'S')\n").append(
                "           AND PES.ENRLMNT_STATUS_CD = 'AUT'\n").append(
                "           AND PES.EFF_BEGIN_DT <= " + "? " + "\n").append(
                "           AND (PES.EFF_END_DT IS NULL OR\n").append(
                "               PES.EFF_END_DT >= " + "? " + ")\n").append(
                "           AND (PES.CHILD_INDV_ID, PES.CREATE_DT) IN\n")
                  .append(
                "               (SELECT B.CHILD_INDV_ID, MAX(B.CREATE_DT)\n")
                  .append(
                "                  FROM PM_ENRLMNT_STATUS B\n")
                  .append(
                "                 WHERE PES.CHILD_INDV_ID = B.CHILD_INDV_ID\n")
                  .append(
                "                 GROUP BY B.CHILD_INDV_ID)) PES,\n")
                  .append( "       (SELECT DI.INDV_ID, DI.FIRST_NAME, DI.LAST_NAME, DI.MID_NAME FROM DC_INDV DI) DI,\n")
                  .append(
                "       (SELECT DCA.ADDR_COUNTY_CD, DCA.CASE_NUM\n").append(
                "          FROM DC_CASE_ADDRESSES DCA\n").append(
                "         WHERE DCA.HIST_NAV_IND IN ('S', 'P')) DCA\n")
                  .append(
                "\n").append(
                " WHERE PES.CASE_NUM = DCA.CASE_NUM\n").append(
                "   AND PES.CHILD_INDV_ID = DI.INDV_ID\n")
                  .append( " ORDER BY CASE_COUNT DESC, DCA.ADDR_COUNTY_CD ASC, PES.CHILD_INDV_ID ASC");
                
                        // Fetch all data and create the cargos
                List<Object>                          parms = new ArrayList<Object>();
                // Both placeholders take the same report date: the first bounds EFF_BEGIN_DT from
                // above and the second bounds EFF_END_DT from below.
                parms.add(cargo.getReportDt());
                parms.add(cargo.getReportDt());

                             return getCargoArray(
                    sql.toString(), parms, PmPaymentAccSampleCustomCargo.class);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
         * Method.
         *
         * @param row to populate the result set into
         * @param rs the result set row
         *
         * @throws SQLException
         */
    private void populatePaymentAccuracySample(
        PmPaymentAccSampleCustomCargo row,
        ResultSet                  rs
    )
    throws SQLException
    {
        // These labels must match the aliases of the payment accuracy sample query. The SELECT
        // holds two CASE_NUM columns (PES and DCA); JDBC returns the first match for a repeated
        // label, and the join makes both equal. getLong yields 0 for a SQL NULL, and getString
        // yields null.
        row.setCaseNum(rs.getLong("CASE_NUM"));
        row.setChildIndvId(rs.getLong("CHILD_INDV_ID"));
        row.setName(rs.getString("NAME"));
        row.setAddrCountyCd(rs.getString("ADDR_COUNTY_CD"));
        row.setAddrCountyName(rs.getString("COUNTY_NAME"));
        row.setCount(rs.getLong("CASE_COUNT"));
    }

    /**
         * Method checkOtherStatus
         *
         * @param     maxRows              int
         * @param     PmEnrlmntStatusCargo                cargo
         * @return   PmEnrlmntStatusCargo[]
         * @throws    GenericRunTimeException
         *
         */
    public PmEnrlmntStatusCargo[] checkOtherStatus(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        PmEnrlmntStatusCargo[]            colrows                     = null;
        List<Object>                           parms;
        List<PmEnrlmntStatusCargo>               pmEnrlmntStatusCargo = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            StringBuilder  clause = new StringBuilder();
            clause.append(
                "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
            // Current 'S' and 'P' rows of the case whose status is 'WL'.
            clause.append(
                " where case_num=? and enrlmnt_status_cd='WL' AND HIST_NAV_IND IN('S','P') ");

            parms = new ArrayList<Object>();
            parms.add(Long.valueOf(cargo.getCaseNum()));

            SQLCommand                            command;
            Collection<Map<String, Object>>                        results;
            DefaultPropertyPopulator                          cargoPopulator;
            PmEnrlmntStatusCargo                  newCargo;
            ObjectPopulator                             populator;
            command = getSqlCommandForUpdate(clause.toString(), parms);

            // execute the sql command to retrieve the results.
            // a collection of property maps (hashtables) will be returned
            //
            results = (Collection<Map<String, Object>>) command.execute();

            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();
                pmEnrlmntStatusCargo.add(newCargo);
            }

            colrows = new PmEnrlmntStatusCargo[pmEnrlmntStatusCargo.size()];
            pmEnrlmntStatusCargo.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
     * Method to find PmEnrlmntStatus records information using ENRLMNT_STATUS_CD,EFF_BEGIN_DT
     * @param maxRows, int
     * @param cargo, cargo object
     * @return PmEnrlmntStatusCargo[] found
     * @throws GenericRunTimeException
     */
    public PmEnrlmntStatusCargo[] findRecordsbyStatus(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        java.sql.Timestamp   aTodaysDate = cargo.getEffBeginDt();
        Debug.println("findRecordsbyStatus ::  Date= " + aTodaysDate);
        PmEnrlmntStatusCargo[] colrows = null;
        List<Object> parms;
        List<PmEnrlmntStatusCargo> pmEnrlmntStatusCargos = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            StringBuffer clause = new StringBuffer();
            // The status code is always the first bind value.
            clause.append(" SELECT T.*,T.ROWID FROM PM_ENRLMNT_STATUS T WHERE ENRLMNT_STATUS_CD = ? ");

            // The EFF_BEGIN_DT placeholder and its bind value below are added under the same null
            // test and must stay paired. The comparison is an exact match on the stored timestamp,
            // time included.
            if(cargo.getEffBeginDt() != null){
                clause.append(" AND EFF_BEGIN_DT = ?");
            }
                clause.append(" AND HIST_NAV_IND IN('S','P')");

            // Execute query
            parms = new ArrayList<Object>();
            parms.add(cargo.getEnrlmntStatusCd());
            // Mirrors the null test above so the parameter count equals the placeholder count.
            if(cargo.getEffBeginDt() != null){
                parms.add(cargo.getEffBeginDt());
            }

            SQLCommand command = getSqlCommandForUpdate(clause.toString(),
                    parms);

            // execute the sql command to retrieve the results.
            // a collection of property maps (hashtables) will be returned
            //
            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();

            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
            	PmEnrlmntStatusCargo newCargo = new PmEnrlmntStatusCargo();

                // create an object populator to fill the cargo object
                // initilaized with a result set and BO and uses the cargo populator
                // to actually set the cargo properties
                ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();

                // add the cargo to the vector list
                pmEnrlmntStatusCargos.add(newCargo);
            }

            // Copy vector data to array of cargo
            colrows = new PmEnrlmntStatusCargo[pmEnrlmntStatusCargos.size()];
            pmEnrlmntStatusCargos.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        // return the array of cargo objects
        Debug.println("findRecordsbyStatus ::  Date= " + aTodaysDate);

        return colrows;
    }

    /**
     * Method to delete open segment record from existin audit and main DB tables
     * @param maxRows, int
     * @param args, List (number of deletes, PmEnrlmntStatusCargo object)
     * @return true when done
     * @throws GenericRunTimeException
     */
    public boolean deleteOpenSegmentRecord(
        int   maxRows,
        List args
    )
    throws GenericRunTimeException, CheckedApplicationException
    {
        // args is read by position: index 0 must be an Integer delete count and index 1 the cargo.
        // Any other type fails with ClassCastException. Nothing in this method is caught, so a
        // CheckedApplicationException from any statement reaches the caller as declared. The steps
        // already executed by then are not undone here.
        int numOfDelete            = ((Integer) args.get(0)).intValue();
        PmEnrlmntStatusCargo pmEnrlmntStatusCargo = (PmEnrlmntStatusCargo) args.get(1);
        int                                   firstTermForMain          = 2;
        int                                   commonDifferenceForMain   = 4;
        int                                   firstTermForAudit         = 1;
        int                                   secondTermForAudit        = 0;
        int                                   commonDifferenceForAudit  = 4;
        List<Object>                                    params                    = new ArrayList<Object>();
        params.add(Long.valueOf(pmEnrlmntStatusCargo.getEnrlmntId()));
        params.add(Long.valueOf(pmEnrlmntStatusCargo.getHistorySeq()));

        long                                  historySeq = pmEnrlmntStatusCargo.getHistorySeq();
 
        SQLCommand                            command;
        Collection<Map<String, Object>>                        results;
        String                                DELETE_SQL     = "DELETE FROM PM_ENRLMNT_STATUS WHERE " +
            "ENRLMNT_ID = ? and HISTORY_SEQ = ?";
        String                                DELETE_SQL_A   = " DELETE FROM PM_ENRLMNT_STATUS_A WHERE ENRLMNT_ID = ? and HISTORY_SEQ in" +
            " (?,?)";
        String                                SELECT_SQL     = "SELECT * FROM PM_ENRLMNT_STATUS WHERE " +
            "ENRLMNT_ID = ?";
        String                                UPDATE_SQL     = "UPDATE PM_ENRLMNT_STATUS SET HISTORY_SEQ = ?," +
            "HIST_NAV_IND = ?,EFF_END_DT = null WHERE HISTORY_SEQ = ?";
        String                                UPDATE_SEQ     = "SELECT PM_ENRLMNT_STATUS_2SQ." +
            "nextval " + DAOSqlHelper.getANSIDual();
        
        // The main row is deleted first, by ENRLMNT_ID and the exact HISTORY_SEQ carried in the
        // cargo. Every later target is computed from the historySeq captured above, before any row
        // changes.
        command = getSqlCommandForUpdate(DELETE_SQL, params);
        results = (Collection<Map<String, Object>>) command.execute();
        params.clear();
        params.add(Long.valueOf(pmEnrlmntStatusCargo.getEnrlmntId()));

        // The two audit rows removed sit at fixed offsets below historySeq. The first offset is 1
        // + (numOfDelete - 1) * 4 and the second is two more. With historySeq 20, numOfDelete 1
        // removes audit sequences 19 and 17, numOfDelete 2 removes 15 and 13, and numOfDelete 3
        // removes 11 and 9. A numOfDelete of 0 gives offsets -3 and -1, so sequences 23 and 21 are
        // targeted instead.
        firstTermForAudit += (numOfDelete - 1) * commonDifferenceForAudit;
        params.add(Long.valueOf(historySeq - firstTermForAudit));
        secondTermForAudit        = firstTermForAudit + 2;
        params.add(Long.valueOf(historySeq - secondTermForAudit));
        command = getSqlCommandForUpdate(DELETE_SQL_A, params);
        results = (Collection<Map<String, Object>>) command.execute();
        params.clear();
        params.add(Long.valueOf(pmEnrlmntStatusCargo.getEnrlmntId()));
        command = getSqlCommandForUpdate(SELECT_SQL, params);
        results = (Collection<Map<String, Object>>) command.execute();

        // The count is taken after both deletes, so it reflects only what remains for the
        // enrollment. Exactly one remaining row leads to the 'S' update and more than one to the
        // 'P' update. With none, nothing else changes beyond the two deletes and the sequence is
        // not touched.
        int count = results.size();
        if (count == 1)
        {
            params.clear();
            params.add(Long.valueOf(historySeq + 1));
            params.add("S");

            // The main-table row reopened here lies 2 + (numOfDelete - 1) * 4 below historySeq.
            // With historySeq 20 that is row 18 for numOfDelete 1 and row 14 for numOfDelete 2.
            // The row is renumbered to historySeq + 1 (21), marked 'S' and given a null
            // EFF_END_DT.
            firstTermForMain += (numOfDelete - 1) * commonDifferenceForMain;
            params.add(Long.valueOf(historySeq - firstTermForMain));
            command = getSqlCommandForUpdate(UPDATE_SQL, params);
            results = (Collection<Map<String, Object>>) command.execute();
            params.clear();
            // Draws one value from PM_ENRLMNT_STATUS_2SQ after a row has taken historySeq + 1. The
            // fetched value is discarded; only the sequence moves forward.
            command = getSqlCommand(UPDATE_SEQ);
            results = (Collection<Map<String, Object>>) command.execute();
        }
        else if (count > 1)
        {
            params.clear();
            params.add(Long.valueOf(historySeq + 1));
            params.add("P");
            // In this branch the target is always historySeq - 2, whatever numOfDelete is, and the
            // row is marked 'P' instead of 'S'. With historySeq 20, row 18 becomes row 21 with an
            // open end date.
            params.add(Long.valueOf(historySeq - 2));
            command = getSqlCommandForUpdate(UPDATE_SQL, params);
            results = (Collection<Map<String, Object>>) command.execute();
            params.clear();
            // Advances the sequence once, exactly as in the single-row branch.
            command = getSqlCommand(UPDATE_SEQ);
            results = (Collection<Map<String, Object>>) command.execute();
        }

        return true;
    }

    /**
         * Method deleteAuditRecord
         *
         * @param pmEnrlmntStatusCargo  cargo with enrlmnt id and history seq
         *
         * @return true when done
         *
         * @throws GenericRunTimeException
         * @throws CheckedApplicationException
         */
    public boolean deleteAuditRecord(PmEnrlmntStatusCargo pmEnrlmntStatusCargo
    )
    throws GenericRunTimeException, CheckedApplicationException
    {
        Debug.println("deleteAuditRecord :: Begin");

        List<Object>                                    params = new ArrayList<Object>();
        String                                DELETE_SQL_A = " DELETE FROM PM_ENRLMNT_STATUS_A WHERE ENRLMNT_ID = ? and HISTORY_SEQ = ?";

        try
        {
            // The delete is issued through getCargoArray. The method returns true whenever no
            // exception is thrown.
            String sqlString = DELETE_SQL_A;
            params.add(Long.valueOf(pmEnrlmntStatusCargo.getEnrlmntId()));
            params.add(Long.valueOf(pmEnrlmntStatusCargo.getHistorySeq()));

            getCargoArray(sqlString, params, PmEnrlmntStatusCargo.class);
        }
        catch (CheckedApplicationException e)
        {
            // The class name and method name are prefixed to the message so the origin stays
            // visible in the runtime exception's text.
            throw new GenericRunTimeException(e.getClass().getName() +
                " deleteAuditRecord" + e.getMessage(), e);
        }

        Debug.println("deleteAuditRecord :: End");

        return true;
    }

    /**
     * Method to find PmEnrlmntStatus info using CASE_NUM, CHILD_INDV_ID, PROVIDER_ID,
     *  EFF_BEGIN_DT and EFF_END_DT for particular indvId & caseNum
     * 
     * @param maxRows, int
     * @param cargo, PmEnrlmntStatusCargo object
     * @return PmEnrlmntStatusCargo[] found
     * @throws GenericRunTimeException
     */
    public PmEnrlmntStatusCargo[] findAUTStatus(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findAUTStatus maxRows= " + maxRows + " cargo=" + cargo);

        PmEnrlmntStatusCargo[]                colrows  = null;
        List<Object>                           parms;
        List<PmEnrlmntStatusCargo>               v        = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            StringBuffer clause = new StringBuffer(
                    "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
            // All bounds are strict, so a row must lie entirely inside the cargo's range without
            // touching either end. With cargo days 10 to 20, a row from day 11 to day 19 matches,
            // but one from day 10 to day 19 does not. Rows with a null EFF_END_DT never match,
            // because the < test on NULL is not true.
            clause.append(
                " WHERE CASE_NUM=? AND CHILD_INDV_ID = ? AND PROVIDER_ID = ? AND" +
                " EFF_BEGIN_DT > ? AND EFF_END_DT < ? AND ENRLMNT_STATUS_CD = 'AUT'");

            parms = new ArrayList<Object>();
            // Bind order follows the placeholders: case, child, provider, begin date, end date.
            parms.add(Long.valueOf(cargo.getCaseNum()));
            parms.add(Long.valueOf(cargo.getChildIndvId()));
            parms.add(Long.valueOf(cargo.getProviderId()));
            parms.add(cargo.getEffBeginDt());
            parms.add(cargo.getEffEndDt());

            SQLCommand                            command;
            Collection<Map<String, Object>>                        results;
            DefaultPropertyPopulator                          cargoPopulator;
            PmEnrlmntStatusCargo                    newCargo;
            ObjectPopulator                             populator;
            command = getSqlCommandForUpdate(clause.toString(), parms);
            results = (Collection<Map<String, Object>>) command.execute();
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            colrows = new PmEnrlmntStatusCargo[v.size()];
            v.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        // return the array of cargo objects
        return colrows;
    }

    /**
     * Method to find PmEnrlmntStatus records with ENRLMNT_STATUS_CD AUT or SUS for the ENRLMNT_ID
     *
     * @param maxRows, int
     * @param cargo, PmEnrlmntStatusCargo object
     * @return PmEnrlmntStatusCargo[] found
     * @throws GenericRunTimeException
     */
    public PmEnrlmntStatusCargo[] returnAutSusCount(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        long  aEnrlmntId = 0;
       
        aEnrlmntId   = cargo.getEnrlmntId();
        Debug.println("returnAutSusCount aEnrlmntId= " + aEnrlmntId);

        try
        {
            StringBuilder  clause = new StringBuilder();
            // Every AUT or SUS row of the enrollment under any HIST_NAV_IND; the count is the
            // length of the returned array. SELECT * returns raw column names.
            clause.append("SELECT * FROM PM_ENRLMNT_STATUS WHERE ENRLMNT_ID = ");
            clause.append(aEnrlmntId);
            clause.append(" AND ENRLMNT_STATUS_CD IN ('AUT','SUS')");

            // return the array of cargo objects
            return getCargoArray(clause.toString(),
                PmEnrlmntStatusCargo.class);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
         * Method findEarliestEffBeginDt
         *
         * @param     maxRows              int
         * @param     PmEnrlmntStatusCargo                cargo
         * @return   PmEnrlmntStatusCargo[]
         * @throws    GenericRunTimeException
         *
         */
    public PmEnrlmntStatusCargo[] findEarliestEffBeginDt(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findEarliestEffBeginDt maxRows= " + maxRows +
            " cargo=" + cargo);

        ArrayList                             v          = new ArrayList();
        PmEnrlmntStatusCargo[]                colrows    = null;
        List<Object>                               params     = new ArrayList<Object>();

        try
        {
            // An aggregate without GROUP BY yields exactly one row even when no record qualifies,
            // in which case EFF_BEGIN_DT is null. Callers therefore get an array of one cargo
            // rather than an empty array.
            StringBuffer clause = new StringBuffer("SELECT " +
                    "MIN(EFF_BEGIN_DT) " + "AS EFF_BEGIN_DT " +
                    "FROM PM_ENRLMNT_STATUS " +
                    "");
            // The != 'WL' test also leaves out rows whose status code is null. All other statuses
            // count, under any HIST_NAV_IND.
            clause.append(" WHERE ENRLMNT_ID= ? AND ENRLMNT_STATUS_CD!='WL'");

            params.add(Long.valueOf(cargo.getEnrlmntId()));

            SQLCommand                            command;
            Collection<Map<String, Object>>                        results;
            DefaultPropertyPopulator                          cargoPopulator;
            PmEnrlmntStatusCargo                    newCargo;
            ObjectPopulator                             populator;
            command = getSqlCommandForUpdate(clause.toString(), params);

            // execute the sql command to retrieve the results.
            // a collection of property maps (hashtables) will be returned
            //
            results = (Collection<Map<String, Object>>) command.execute();

            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();

                // create an object populator to fill the cargo object
                // initilaized with a result set and BO and uses the cargo populator
                // to actually set the cargo properties
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();

                // add the cargo to the vector list
                v.add(newCargo);
            }

            // Copy vector data to array of cargo
            colrows = new PmEnrlmntStatusCargo[v.size()];
            v.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
         * Method to find AUT and SUS PmEnrlmntStatus records for the child individual id.
         *
         * @return PmEnrlmntStatusCargo[] found
         */
    public PmEnrlmntStatusCargo[] findEnrlmntRecords(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findEnrlmntRecords maxRows= " + maxRows + " cargo=" +
            cargo);

        PmEnrlmntStatusCargo[]                colrows  = null;
        List<Object>                           parms    = new ArrayList<Object>();
        List<PmEnrlmntStatusCargo>               v        = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            StringBuffer clause = new StringBuffer(
                    "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
            clause.append(" WHERE CHILD_INDV_ID= ? AND (enrlmnt_status_cd='AUT' or enrlmnt_status_cd='SUS')");
            parms.add(Long.valueOf(cargo.getChildIndvId()));

            SQLCommand                            command;
            Collection<Map<String, Object>>                        results;
            DefaultPropertyPopulator                          cargoPopulator;
            PmEnrlmntStatusCargo                    newCargo;
            ObjectPopulator                             populator;
            command = getSqlCommandForUpdate(clause.toString(), parms);
            results = (Collection<Map<String, Object>>) command.execute();
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            colrows = new PmEnrlmntStatusCargo[v.size()];
            v.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        // return the array of cargo objects
        return colrows;
    }

    /**
         * Method findByLastUpdatedDtAndEnrlmntId
         *
         * @param     maxRows              int
         * @param     PmEnrlmntStatusCargo                cargo
         * @return   PmEnrlmntStatusCargo[]
         * @throws    GenericRunTimeException
         *
         */
    public PmEnrlmntStatusCargo[] findByLastUpdatedDtAndEnrlmntId(
        int                maxRows,
        PmEnrlmntStatusCargo cargo
    )
    throws GenericRunTimeException
    {
        Debug.println("findByLastUpdatedDtAndEnrlmntId maxRows= " + maxRows +
            " cargo=" + cargo);

        PmEnrlmntStatusCargo[]            colrows  = null;
        StringBuffer                          clause;
        List<Object>                           parms;
        List<PmEnrlmntStatusCargo>               v        = new ArrayList<PmEnrlmntStatusCargo>();

        try
        {
            clause = new StringBuffer(
                    "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
            clause.append(" WHERE ENRLMNT_ID = ?");
            // Creation and update use separate thresholds from the cargo, and a row qualifies if
            // either one is later. A row with a null UPDATE_DT can qualify only through CREATE_DT.
            clause.append(" AND (CREATE_DT > ? OR UPDATE_DT > ?) ");

            clause.append(" ORDER BY EFF_BEGIN_DT ASC");

            Debug.println(clause.toString());

            parms = new ArrayList<Object>();
            // Bind order follows the placeholders: id, create threshold, update threshold.
            parms.add(Long.valueOf(cargo.getEnrlmntId()));
            parms.add(cargo.getCreateDt());
            parms.add(cargo.getUpdateDt());

            SQLCommand                            command;
            Collection<Map<String, Object>>                        results;
            DefaultPropertyPopulator                          cargoPopulator;
            PmEnrlmntStatusCargo                    newCargo;
            ObjectPopulator                             populator;
            command = getSqlCommandForUpdate(clause.toString(), parms);

            // execute the sql command to retrieve the results.
            // a collection of property maps (hashtables) will be returned
            //
            results = (Collection<Map<String, Object>>) command.execute();

            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();

                // create an object populator to fill the cargo object
                // initilaized with a result set and BO and uses the cargo populator
                // to actually set the cargo properties
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();

                // add the cargo to the vector list
                v.add(newCargo);
            }

            colrows = new PmEnrlmntStatusCargo[v.size()];
            v.toArray(colrows);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }
    /**
         * Method to find PmEnrlmntStatus information by all Un approved Enrollment.
         *
         * @param maxRows  int
         *
         * @return PmEnrlmntStatusCargo[] found
         */
    public PmEnrlmntStatusCargo[] findAllUnApprovedEnrollments(
        int maxRows
    )
    throws GenericRunTimeException,CheckedApplicationException
    {
        Debug.println("findAllUnApprovedEnrollments maxRows= " + maxRows);
        StringBuffer clause = new StringBuffer(
                "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS");
        // Only rows with APPROVE_SW exactly 'N' are returned, so rows with a null switch are left
        // out. All enrollments are covered.
        clause.append(" WHERE APPROVE_SW = 'N' ");
        // Include only S & P History nav Ind
        clause.append(" AND HIST_NAV_IND IN ('S','P') ");
        Debug.println(clause.toString());

        // Not wrapped in a try, so a CheckedApplicationException from getCargoArray reaches the
        // caller as declared.
        PmEnrlmntStatusCargo[] pmEnrlmntStatusCargo = getCargoArray(clause.toString(),
                PmEnrlmntStatusCargo.class);
        return pmEnrlmntStatusCargo;
    }

    public PmEnrlmntStatusCargo[] findByWhereClause(
            int maxRows, String whereClause) throws GenericRunTimeException {
        PmEnrlmntStatusCargo[] colrows;
        try {

            // whereClause is appended directly after the table name with no separator, so it must
            // begin with a space, for example " WHERE ENRLMNT_ID = 5". HIST_NAV_IND is not
            // restricted unless the caller's clause does it.
            String sqlString = "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS"
                    + whereClause;
            // Get the sqlCommand object specifying the sql Select statement
            SQLCommand command = getSqlCommand(sqlString);
            // Execute the sql command
            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();

            List<PmEnrlmntStatusCargo> resultList = new ArrayList<PmEnrlmntStatusCargo>();

            ObjectPopulator populator;
            DefaultPropertyPopulator cargoPopulator;
            PmEnrlmntStatusCargo newCargo;
            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // check for results, retrieve properties and load BO
            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            colrows = new PmEnrlmntStatusCargo[resultList.size()];
            resultList.toArray(colrows);

        } catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is wrapped; runtime exceptions pass through
            // unchanged.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public PmEnrlmntStatusCargo[] findByWhereClause(int maxRows, PmEnrlmntStatusCargo pmEnrlmntStatusCargo) throws GenericRunTimeException
    {
        try
        {
            // Constructs the where clause for enrollment Status
        	String whereClause = " Where ENRLMNT_ID=" + pmEnrlmntStatusCargo.getEnrlmntId() +
            							" and HIST_NAV_IND in ('S','P')";
            
            // Now get pmEnrlmntStatus from base db
            String sqlString = "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS"
                    + whereClause;
            // Get the sqlCommand object specifying the sql Select statement
            SQLCommand command = getSqlCommand(sqlString);
            // Execute the sql command
            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();

            List<PmEnrlmntStatusCargo> resultList = new ArrayList<PmEnrlmntStatusCargo>();

            ObjectPopulator populator;
            DefaultPropertyPopulator cargoPopulator;
            PmEnrlmntStatusCargo newCargo;
            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // check for results, retrieve properties and load BO
            for (Map <String,Object> result : results)
            {
                newCargo = new PmEnrlmntStatusCargo();
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            PmEnrlmntStatusCargo[] colrows = new PmEnrlmntStatusCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
         * Method to find PmEnrlmntStatus Information by where clause.
         *
         * @param maxRows  int
         * @param pmEnrlmntStatusCargo    cargo
         *
         * @return PmEnrlmntStatusCargo[] found
         */
    public PmEnrlmntStatusCargo[] findByWhereClauseAuthorizationDate(
            int maxRows, PmEnrlmntStatusCargo pmEnrlmntStatusCargo)
            throws GenericRunTimeException {
        try {
            // Constructs the where clause for enrollment Status
            StringBuffer whereClause = new StringBuffer(
                    " WHERE ENRLMNT_ID =");
            whereClause.append(pmEnrlmntStatusCargo.getEnrlmntId());
            // Ascending HIST_NAV_IND puts 'F' rows ahead of 'S' rows, so any 'F' row comes first
            // in the array.
            whereClause
                    .append(" AND HIST_NAV_IND IN ('S','F') ORDER BY HIST_NAV_IND ASC");
            // Now get pmEnrlmntStatus from base db
            String sqlString = "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ENRLMNT_STATUS_CHANGE_RSN_CD AS ENRLMNTSTATUSCHANGERSNCD, LAST_UPDATE_DAY_OF_IND AS LASTUPDATEDAYOFIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, CHILD_INDV_ID AS CHILDINDVID, PRIORITY_CD AS PRIORITYCD, APPROVE_SW AS APPROVESW, PROVIDER_ID AS PROVIDERID, PROVIDER_REL_CD AS PROVIDERRELCD, CASE_NUM AS CASENUM, rowid from PM_ENRLMNT_STATUS"
                    + whereClause;
            // Get the sqlCommand object specifying the sql Select statement
            SQLCommand command = getSqlCommand(sqlString);
            // Execute the sql command
            Collection<Map<String, Object>> results =  (Collection<Map<String, Object>>) command.execute();

            List<PmEnrlmntStatusCargo> resultList = new ArrayList<PmEnrlmntStatusCargo>();

            ObjectPopulator populator;
            DefaultPropertyPopulator cargoPopulator;
            PmEnrlmntStatusCargo newCargo;
            // create cargo populator and set mappper
            // uses a mapper to set the cargo properties from data layer type properties
            cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // check for results, retrieve properties and load BO
            for (Map <String,Object> result : results) {
                newCargo = new PmEnrlmntStatusCargo();
                populator = new ObjectPopulator(result, newCargo,
                        cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            PmEnrlmntStatusCargo[] colrows = new PmEnrlmntStatusCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Current suspended enrollments (ENRLMNT_STATUS_CD = 'SUS', HIST_NAV_IND IN ('S', 'P')) of the child with the
     * provider, the latest first (values: child individual id, provider id).
     */
    public PmEnrlmntStatusCargo[] getSuspendedPmEnrlmntStat(int maxRows, Long indvId, Long vendorId) throws GenericRunTimeException {
        try {
            return findWhere("CHILD_INDV_ID = ? AND PROVIDER_ID = ? AND ENRLMNT_STATUS_CD = 'SUS' AND HIST_NAV_IND IN ('S', 'P')"
                    + " ORDER BY EFF_BEGIN_DT DESC", indvId, vendorId);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
