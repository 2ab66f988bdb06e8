/*
 * Adds finders to the generated DAO for In1701RptOfCoopCargo. Most of them build a raw SQL
 * condition from cargo fields and pass it under READY_WHERE_CLAUSE to the inherited getAll through
 * getReturnCargo. Several select only current rows, those whose EFF_END_DT is null, while the
 * archive and purge finders select by date cutoffs. findByNextChildTraceID instead reads the next
 * value of a database sequence and returns it as the child trace id of a new cargo. Every finder
 * wraps any exception in GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.In1701RptOfCoopCargo;
import gov.lanvotro.nextgen.common.dao.generated.In1701RptOfCoopGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class extends the dao for {@link gov.lanvotro.nextgen.common.cargo.custom.In1701RptOfCoopCargo} 
 * and provides functionality beyond the default provided.
 */
public class In1701RptOfCoopDAO
    extends In1701RptOfCoopGenDAO
{
    /**
     * Shared by the getAll-based finders; an empty collection yields a zero-length array.
     */
    private In1701RptOfCoopCargo[] getReturnCargo(Map map)
        throws Exception
    {
        Collection<In1701RptOfCoopCargo> coll = getAll(map);
        In1701RptOfCoopCargo[] colrows = new In1701RptOfCoopCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
    }

    public In1701RptOfCoopCargo[] findByIndvIdCaseNum(int maxRows, In1701RptOfCoopCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findByIndvIdCaseNum maxRows= " + maxRows + " cargo=" + cargo);

        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            // A zero id or case number acts as "any". For indvId 0 and caseNum 42 the clause
            // becomes ((0 = 0 OR INDV_ID = 0) AND (42 = 0 OR CASE_NUM = 42) AND EFF_END_DT IS
            // NULL), so every current record of case 42 matches. With both values zero, every
            // current record matches.
            String whereClause = "((" + cargo.getIndvId() + " = 0 OR INDV_ID = " + cargo.getIndvId() +
                ") AND (" + cargo.getCaseNum() + " = 0 OR CASE_NUM = " + cargo.getCaseNum() +
                ") AND EFF_END_DT IS NULL  ) ";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public In1701RptOfCoopCargo[] findByIndvIdCurrRec(int maxRows, In1701RptOfCoopCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);

        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            // Only the individual's current record, the one whose EFF_END_DT is null, matches.
            String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND EFF_END_DT IS NULL  ";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public In1701RptOfCoopCargo[] findByArchiveData(int maxRows, In1701RptOfCoopCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findByArchiveData maxRows= " + maxRows + " cargo=" + cargo);

        try
        {
            Map<String, Object> map = new HashMap<String, Object>();

            // The cutoff is the cargo's effective begin date. The subquery picks individuals who
            // have an unarchived row that either is still open and began by the cutoff, or ended
            // by the cutoff with HIST_NAV_IND 'P'. The outer condition then returns all of those
            // individuals' rows that began by the cutoff, whether archived or not.
            String whereClause = " EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) +
                " AND INDV_ID IN (SELECT INDV_ID FROM IN_1701_RPT_OF_COOP  WHERE ((EFF_BEGIN_DT <= " +
                DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) +
                " AND EFF_END_DT IS NULL) OR (EFF_END_DT <= " + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) +
                " AND HIST_NAV_IND='P')) AND ARCHIVE_DT IS NULL)";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public In1701RptOfCoopCargo[] findByPurgeData(int maxRows, In1701RptOfCoopCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findByPurgeData  maxRows= " + maxRows + " cargo=" + cargo);

        try
        {
            Map<String, Object> map = new HashMap<String, Object>();

            // Rows already archived on or before the cargo's archive date are returned for
            // purging; rows with a null ARCHIVE_DT never match.
            String whereClause = " ARCHIVE_DT <= " + DateFormatter.getDateForWhereClause(cargo.getArchiveDt());

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public In1701RptOfCoopCargo[] findByCaseEdgCurrRec(int maxRows, In1701RptOfCoopCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);

        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            // Matches the current record (EFF_END_DT null) for the given case number and EDG
            // number pair.
            String whereClause = " CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum() +
                " AND EFF_END_DT IS NULL  ";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public In1701RptOfCoopCargo[] findByNextChildTraceID(int maxRows, In1701RptOfCoopCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);

        StringBuffer SQL = new StringBuffer();

        try
        {
            // getSequenceNextValAsString builds the sequence select, and DAOSqlHelper adds the
            // dual-table suffix, giving one row with a NEXTVAL column.
            SQL.append(getSequenceNextValAsString("SELECT IN_1701_RPT_OF_COOP_1SQ") + DAOSqlHelper.getANSIDual() +
                "");

            List<In1701RptOfCoopCargo> resultList = new ArrayList<In1701RptOfCoopCargo>();

            SQLCommand command = getSqlCommand(SQL.toString());
            // The cast requires execute to return an ArrayList. The first row's NEXTVAL is read as
            // a BigDecimal and narrowed to long. An empty result makes get(0) throw, which
            // surfaces as GenericRunTimeException.
            ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
            Long row = ((BigDecimal) results.get(0).get("NEXTVAL")).longValue();
            // The returned array always holds exactly one cargo, and only its child trace id is
            // set.
            In1701RptOfCoopCargo theObject = new In1701RptOfCoopCargo();
            theObject.setChildTraceId(row);
            resultList.add(theObject);

            In1701RptOfCoopCargo[] colrows = new In1701RptOfCoopCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
