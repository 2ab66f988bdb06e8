/*
 * Finder methods that read rows of PM_ENRLMNT_SEGMENT and return them as arrays of
 * PmEnrlmntSegmentCargo. Most methods build a parameterized select, run it through the inherited
 * getSqlCommandForUpdate, and copy each result map into a new cargo using a
 * DefaultPropertyPopulator configured with a CargoPropertyMapper.
 * findPendingSegementsByEnrolmentId instead hands its query to the inherited getCargoArray.
 * Checked failures inside the try blocks are rethrown as GenericRunTimeException with the same
 * message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntSegmentCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmEnrlmntSegmentGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Adds custom queries on top of the generated DAO it extends, and keeps no state of its own, so
 * each call is independent.
 */
public class PmEnrlmntSegmentDAO extends PmEnrlmntSegmentGenDAO
{
    //<editor-fold defaultstate="collapsed" desc="Constructors">
    public PmEnrlmntSegmentDAO()
    {
    }

    public PmEnrlmntSegmentDAO(Connection conn)
    {

    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="findByEnrolmentId">

public PmEnrlmntSegmentCargo[] findByEnrolmentId(int maxRows, long enrolmentId) throws GenericRunTimeException, CheckedApplicationException
{
    List<Object> parms = new ArrayList<>();
    List<PmEnrlmntSegmentCargo> v = new ArrayList<PmEnrlmntSegmentCargo>();
    PmEnrlmntSegmentCargo[] rows = null;

    try
    {

        // Every query in this class selects the same columns, each aliased to its name with the
        // underscores removed, plus rowid; a column added here must be added to the other selects
        // too.
        String sqlString = "select  ENRLMNT_SEGMENT_SEQ_NUM AS ENRLMNTSEGMENTSEQNUM, ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, "
                           + "ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, ENRLMNT_EFF_BEGIN_DT AS ENRLMNTEFFBEGINDT, ENRLMNT_EFF_END_DT AS ENRLMNTEFFENDDT, ECC_PENDING_SW AS ECCPENDINGSW, ECC_SEGMENT_NUM AS ECCSEGMENTNUM, rowid from PM_ENRLMNT_SEGMENT "
                           + "WHERE ENRLMNT_ID = ?";

        // The enrolment id is the only bind value and fills the single placeholder.
        parms.add(Long.valueOf(enrolmentId));

        SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);
        Collection<Map<String, Object>> results = command.execute();
        // One populator and mapper are built per call and reused for every row of that result.
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        // An enrolment with no segment rows leaves the list empty, so the method returns a
        // zero-length array rather than null.
        for (Map<String, Object> result : results)
        {
            PmEnrlmntSegmentCargo newCargo = new PmEnrlmntSegmentCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            v.add(newCargo);
        }

        // The array is sized from the list so toArray fills it in place; the result keeps the
        // order the database returned.
        rows = new PmEnrlmntSegmentCargo[v.size()];
        v.toArray(rows);
    }
    catch (CheckedApplicationException e)
    {
        // The caller sees an unchecked GenericRunTimeException even though
        // CheckedApplicationException is declared.
        throw new GenericRunTimeException(e.getMessage(), e);
    }

    return rows;
}
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="findSegmentByEnrolmentIdAndSegmentNum">

    public PmEnrlmntSegmentCargo[] findSegmentByEnrolmentIdAndSegmentNum(int maxRows, long enrolmentId, String csSegmentNums) throws GenericRunTimeException, CheckedApplicationException
    {
        List<Object> parms = new ArrayList<>();
        List<PmEnrlmntSegmentCargo> v = new ArrayList<PmEnrlmntSegmentCargo>();
        PmEnrlmntSegmentCargo[] rows = null;

        try
        {

            // The enrolment id must be added before the segment values, because its placeholder
            // comes first in the WHERE clause.
            parms.add(Long.valueOf(enrolmentId));

            StringBuilder placeholders = new StringBuilder();
            // A null list becomes one null value, so the clause reads IN (?) bound to null; under
            // SQL rules that matches no row and an empty array is returned. String.split also
            // drops trailing empty pieces, so "1,2," yields two values.
            String[] segmentNums = csSegmentNums == null ? new String[] { null } : csSegmentNums.split(",");
            for (String segmentNum : segmentNums)
            {
                // The separator goes before every value except the first; for example "1, '2'"
                // produces "?, ?" and binds "1" then "2" after the enrolment id.
                if (placeholders.length() > 0)
                {
                    placeholders.append(", ");
                }
                placeholders.append('?');
                // Each value is bound as a String after cleanup, so the list is never spliced into
                // the SQL text; only the placeholder count varies.
                parms.add(toSegmentNumValue(segmentNum));
            }

            // Matches are returned highest ECC_SEGMENT_NUM first.
            String sqlString = "select  ENRLMNT_SEGMENT_SEQ_NUM AS ENRLMNTSEGMENTSEQNUM, ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, "
                               + "ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, ENRLMNT_EFF_BEGIN_DT AS ENRLMNTEFFBEGINDT, ENRLMNT_EFF_END_DT AS ENRLMNTEFFENDDT, ECC_PENDING_SW AS ECCPENDINGSW, ECC_SEGMENT_NUM AS ECCSEGMENTNUM, rowid from PM_ENRLMNT_SEGMENT "
                               + "WHERE ENRLMNT_ID = ? AND ECC_SEGMENT_NUM in (" + placeholders + ") ORDER BY ECC_SEGMENT_NUM DESC";

            SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results)
            {
                PmEnrlmntSegmentCargo newCargo = new PmEnrlmntSegmentCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            rows = new PmEnrlmntSegmentCargo[v.size()];
            v.toArray(rows);
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return rows;
    }

    /**
     * Cleans one piece of the comma-separated list: trims whitespace, then removes one enclosing
     * pair of single quotes, so " '7' " becomes "7"; null passes through as null.
     */
    private static String toSegmentNumValue(String segmentNum)
    {
        if (segmentNum == null)
        {
            return null;
        }
        String value = segmentNum.trim();
        // The length check keeps a lone "'" from being treated as both the opening and closing
        // quote; "''" is reduced to an empty string.
        if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'"))
        {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="findCurrentSegmentByEnrolmentId">

    public PmEnrlmntSegmentCargo[] findCurrentSegmentByEnrolmentId(int maxRows, long enrolmentId) throws GenericRunTimeException, CheckedApplicationException
    {
        List<Object> parms = new ArrayList<>();
        // The array always has length one; when the enrolment has no rows, slot zero stays null,
        // so callers must check the element rather than the array length.
        PmEnrlmntSegmentCargo[] rows = new PmEnrlmntSegmentCargo[1];

        try
        {

            String sqlString = "select  ENRLMNT_SEGMENT_SEQ_NUM AS ENRLMNTSEGMENTSEQNUM, ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, "
                               + "ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, ENRLMNT_EFF_BEGIN_DT AS ENRLMNTEFFBEGINDT, ENRLMNT_EFF_END_DT AS ENRLMNTEFFENDDT, ECC_PENDING_SW AS ECCPENDINGSW, ECC_SEGMENT_NUM AS ECCSEGMENTNUM, rowid from PM_ENRLMNT_SEGMENT "
                               + "WHERE ENRLMNT_ID = ? ORDER BY ECC_SEGMENT_NUM DESC";

            parms.add(Long.valueOf(enrolmentId));

            // Rows come in descending segment order, and only the first row of the result is read.
            SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms, 1);
            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each row read overwrites slot zero, so the array holds the last cargo populated.
            for (Map<String, Object> result : results)
            {
                PmEnrlmntSegmentCargo newCargo = new PmEnrlmntSegmentCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                rows[0] = newCargo;
            }

        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }


        return rows;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="findPendingSegementsByEnrolmentId">
    /*
     * Return Array(cargo) of pending segment for givin Enrollment ID
     */

    public PmEnrlmntSegmentCargo[] findPendingSegementsByEnrolmentId(int maxRows, long enrolmentId) throws GenericRunTimeException, CheckedApplicationException
    {

        List<Object> parms = new ArrayList<>();
        List<PmEnrlmntSegmentCargo> v = new ArrayList<PmEnrlmntSegmentCargo>();

        // Only segments whose ECC_PENDING_SW is 'Y' are selected, earliest effective begin date
        // first.
        String sqlString = "select  ENRLMNT_SEGMENT_SEQ_NUM AS ENRLMNTSEGMENTSEQNUM, ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, "
                           + "ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, ENRLMNT_EFF_BEGIN_DT AS ENRLMNTEFFBEGINDT, ENRLMNT_EFF_END_DT AS ENRLMNTEFFENDDT, ECC_PENDING_SW AS ECCPENDINGSW, ECC_SEGMENT_NUM AS ECCSEGMENTNUM, rowid from PM_ENRLMNT_SEGMENT "
                           + "WHERE ENRLMNT_ID = ? AND ECC_PENDING_SW = 'Y' ORDER BY ENRLMNT_EFF_BEGIN_DT ASC";

        parms.add(Long.valueOf(enrolmentId));

        // The inherited getCargoArray runs the query and builds the cargo array; there is no try
        // block here, so its exceptions reach the caller unchanged.
        PmEnrlmntSegmentCargo[] pmEnrlmntSegmentCargo = this.getCargoArray(sqlString.toString(), parms, PmEnrlmntSegmentCargo.class);
        return pmEnrlmntSegmentCargo;

    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="findBySegmentId">
    public PmEnrlmntSegmentCargo[] findBySegmentId(int maxRows, long segmentId) throws GenericRunTimeException, CheckedApplicationException
    {
        List<Object> parms = new ArrayList<>();
        List<PmEnrlmntSegmentCargo> v = new ArrayList<PmEnrlmntSegmentCargo>();
        PmEnrlmntSegmentCargo[] rows = null;

        try
        {

            // The lookup is by ENRLMNT_SEGMENT_SEQ_NUM, so the segment id passed in is compared
            // with that column, not with the enrolment id.
            String sqlString = "select  ENRLMNT_SEGMENT_SEQ_NUM AS ENRLMNTSEGMENTSEQNUM, ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, "
                               + "ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, ENRLMNT_EFF_BEGIN_DT AS ENRLMNTEFFBEGINDT, ENRLMNT_EFF_END_DT AS ENRLMNTEFFENDDT, ECC_PENDING_SW AS ECCPENDINGSW, ECC_SEGMENT_NUM AS ECCSEGMENTNUM, rowid from PM_ENRLMNT_SEGMENT "
                               + "WHERE ENRLMNT_SEGMENT_SEQ_NUM = ? ";

            parms.add(Long.valueOf(segmentId));


            SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results)
            {
                PmEnrlmntSegmentCargo newCargo = new PmEnrlmntSegmentCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            rows = new PmEnrlmntSegmentCargo[v.size()];
            v.toArray(rows);
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return rows;
    }
        /**
         * Finds segments of the cargo's enrolment whose effective begin date equals the cargo's
         * begin date; only those two cargo fields are read.
         */
        public PmEnrlmntSegmentCargo[] fetchPmEnrlmntSegment( int maxRows, PmEnrlmntSegmentCargo cargo) throws GenericRunTimeException
    {
        // The cargo is concatenated into the log message before it is used, so a null cargo is
        // logged as "null" and then fails at the first getter.
        Debug.println("fetchPmEnrlmntSegment maxRows= " + maxRows + " cargo=" + cargo);
        List<Object> parms = new ArrayList<>();
        List<PmEnrlmntSegmentCargo> v = new ArrayList<PmEnrlmntSegmentCargo>();
        PmEnrlmntSegmentCargo[] colrows = null;


        try
        {

            StringBuffer clause = new StringBuffer("select  ENRLMNT_SEGMENT_SEQ_NUM AS ENRLMNTSEGMENTSEQNUM, ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, "
                                                   + "ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, ENRLMNT_EFF_BEGIN_DT AS ENRLMNTEFFBEGINDT, ENRLMNT_EFF_END_DT AS ENRLMNTEFFENDDT, ECC_PENDING_SW AS ECCPENDINGSW, ECC_SEGMENT_NUM AS ECCSEGMENTNUM, rowid from PM_ENRLMNT_SEGMENT");

            // The two conditions are appended in the same order as the values bound below;
            // reordering one without the other would swap the bindings.
            clause.append(" WHERE ENRLMNT_ID = ? ");
            clause.append(" AND ENRLMNT_EFF_BEGIN_DT = ?");

            parms.add(Long.valueOf(cargo.getEnrlmntId()));
            // The begin date is passed as the cargo holds it, so the match is exact equality with
            // the stored value.
            parms.add(cargo.getEnrlmntEffBeginDt());

            SQLCommand command = this.getSqlCommandForUpdate(clause.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results)
            {
                PmEnrlmntSegmentCargo newCargo = new PmEnrlmntSegmentCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }


            // As in the other finders, no matches gives a zero-length array.
            colrows = new PmEnrlmntSegmentCargo[v.size()];
            v.toArray(colrows);

        }
        catch (Exception e)
        {
            // Unlike the other finders, this catches every Exception, so a null cargo or any
            // runtime failure also reaches the caller as a GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }
    //</editor-fold>
}
