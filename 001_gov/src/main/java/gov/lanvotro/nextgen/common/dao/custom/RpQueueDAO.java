/*
 * Queries the RP_QUEUE table for report queue rows and returns them as RpQueueCargo arrays. Most
 * finders build a WHERE clause string, put it in a map under READY_WHERE_CLAUSE and pass the map
 * to the inherited getAll through getReturnCargo. In findByArchivalData and findByRepID, text
 * placed inside quotes goes through escapeLiteral first. The fetch methods and
 * findBySearchCriteria instead build a full SELECT with ? placeholders and pass the SQL and an
 * ordered parameter list to the inherited getCargoArray. findByRunId also copies each row's report
 * blob into a temporary file and returns rebuilt rows that carry the bytes and that file's path.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.domain.BinaryDocument;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpQueueGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends RpQueueGenDAO, and getAll and getCargoArray, which run the queries, come from there.
 */
public class RpQueueDAO extends RpQueueGenDAO
{

	/**
	 * Doubles each single quote so the value can sit inside a '...' SQL literal, e.g. O'Hara
	 * becomes O''Hara. A null value throws NullPointerException, so each caller checks for null
	 * first.
	 */
	private static String escapeLiteral(String value)
	{
		return value.replace("'", "''");
	}

	/**
	 * Runs getAll with the given map and copies the collection into an array of the same size, so
	 * an empty result gives a zero-length array.
	 */
	private RpQueueCargo[] getReturnCargo(Map<String, Object> map) throws Exception
   {
		Collection<RpQueueCargo> coll = getAll(map);
		RpQueueCargo[] colrows = new RpQueueCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
   }

    public gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo[] findByArchivalData(int maxRows,
                                gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo cargo) throws GenericRunTimeException
    {

        // The county code from the cargo is the value matched against FREQUENCY_CD in the template
        // subquery below.
        String freq_cd = cargo.getCountyCd() == null ? null : escapeLiteral(cargo.getCountyCd());

        Map<String, Object> map = new HashMap<String, Object> ();
        try
        {
             // Selects rows with status 'EN' archived on the cargo's archive date whose report id
             // belongs to a template with that frequency code. Any failure is rewrapped as
             // GenericRunTimeException.
             String whereClause = " RP_ID IN (SELECT RP_ID FROM RP_MASTER_TEMPLATE WHERE FREQUENCY_CD IN ('"+freq_cd+"') )"
                    + " AND STATUS_CD = 'EN' AND ARCHIVE_DT = "+DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
             map.put("READY_WHERE_CLAUSE", whereClause);
             return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo[] findByRepID(int maxRows,
                                gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo cargo) throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object> ();
        // The numeric report id is concatenated directly. Each optional filter below starts with
        // AND and no leading space, which still parses after the closing parenthesis. For example,
        // rpId 7 and region R1 give ( RP_ID = 7)AND (REGION_CD like 'R1').
        String sqlSt = "  ( RP_ID = " + cargo.getRpId() + ")";
        try
        {
            // Region, county and unit filters use LIKE, so % and _ in the cargo values act as
            // wildcards. A null value skips that filter.
            if (cargo.getRegionCd() != null)
                sqlSt = sqlSt + "AND (REGION_CD like '" + escapeLiteral(cargo.getRegionCd()) + "')";
            if (cargo.getCountyCd() != null)
                sqlSt = sqlSt + "AND (COUNTY_CD LIKE '" + escapeLiteral(cargo.getCountyCd()) + "')";
            if (cargo.getUnitName() != null)
                sqlSt = sqlSt + "AND (UNIT_NAME like '" + escapeLiteral(cargo.getUnitName()) + "')";

            // There are four date cases, each ending with order by AS_OF_DT desc. Both dates give
            // an inclusive BETWEEN on the truncated AS_OF_DT, only createDt gives a lower bound,
            // only asOfDt gives an upper bound, and neither gives no date filter. When both are
            // set, none of the else-if branches below match, so the ORDER BY is appended only
            // once.
            if (cargo.getCreateDt() != null && cargo.getAsOfDt() != null)
                sqlSt = sqlSt + " AND trunc(AS_OF_DT) between " + DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt())
                + " and " + DateFormatter.getDateForWhereClauseAnsi(cargo.getAsOfDt()) + " order by AS_OF_DT desc";
            if (cargo.getCreateDt() == null && cargo.getAsOfDt() == null){
                sqlSt = sqlSt + "  order by AS_OF_DT desc";
            }
            else if (cargo.getAsOfDt() == null){
                sqlSt = sqlSt + "   AND trunc(AS_OF_DT) >= "
                + DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) + " order by AS_OF_DT desc";

            }
            else if (cargo.getCreateDt() == null)
            {
                sqlSt = sqlSt + "   AND trunc(AS_OF_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getAsOfDt())
                        + " order by AS_OF_DT desc";

            }

             map.put("READY_WHERE_CLAUSE", sqlSt);
             return getReturnCargo(map);

        }

        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo[] findByAsOfDate(int maxRows,
                                long aRPID) throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object> ();
        try
        {
             // Returns rows with status 'EN' for the report id, newest CREATE_DT first. The order
             // by travels inside the where clause string.
             String whereClause = "  RP_ID = " + aRPID + " and status_cd = 'EN'  order by create_dt desc ";
             map.put("READY_WHERE_CLAUSE", whereClause);
             return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo[] findByRunId(int maxRows,
                                gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo cargo) throws GenericRunTimeException
    {
        ArrayList v = new ArrayList();
        gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo[] rpQueueCargos=null;
        gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo row=null;
        String pdfFilePath = null;
        byte[] allBytesInBlob=null;
        File pdfFile = null;
        Map<String, Object> map = new HashMap<String, Object> ();

        // Only the run id filters the query, and the other cargo fields play no part here.
        String sqlSt = "  ( RUN_ID = " + cargo.getRunId() + ")";
        try
        {
             map.put("READY_WHERE_CLAUSE", sqlSt);
             Collection<RpQueueCargo> coll = getAll(map);
             rpQueueCargos = new RpQueueCargo[coll.size()];
		     coll.toArray(rpQueueCargos);

             // each report blob is written to its own temp file; each row keeps only its own bytes
             FileOutputStream out=null;
             for (int i=0; i<rpQueueCargos.length; i++){
                 // Cleared on every pass so that a row without a report blob gets null bytes
                 // rather than the previous row's data.
                 allBytesInBlob=null;
                 // A temp file is created for every row, even one without a blob, in which case
                 // the file stays empty. It is not deleted here, and its path is returned on the
                 // row.
                 pdfFile=File.createTempFile("RpTemp",".tmp");
                 if((rpQueueCargos[i].getReportFile())!=null){
                     InputStream is = rpQueueCargos[i].getReportFile().getStream();
                     ByteArrayOutputStream bos = new ByteArrayOutputStream();
                     byte[] buf = new byte[1024];
                     try{
                         // Copies the blob stream in 1024-byte chunks until read returns -1. A
                         // read failure is wrapped in GenericRunTimeException.
                         for(int readNum; (readNum = is.read(buf)) != -1;){
                         bos.write(buf, 0, readNum);
                         }
                     }catch (IOException ex){
                         throw new GenericRunTimeException(ex.getMessage(), ex);
                     }

                      allBytesInBlob = bos.toByteArray();

                      // With append set to false, the temp file is overwritten with the whole blob
                      // and closed before its path is handed out.
                      out = new FileOutputStream(pdfFile.getPath(),false);
                      out.write(allBytesInBlob);
                      out.flush();
                      out.close();
                  }
                  pdfFilePath=pdfFile.getPath();
                  // Builds a fresh cargo instead of returning the fetched one. The bytes, the
                  // bin/pdf type and the temp path go into a new BinaryDocument, and only the
                  // fields copied below are carried over.
                  row=new RpQueueCargo();
                  row.setReportFile(new BinaryDocument(allBytesInBlob,"bin/pdf",pdfFile.getPath()));
                  row.setAsOfDt(rpQueueCargos[i].getAsOfDt());
                  row.setCountyCd(rpQueueCargos[i].getCountyCd());
                  row.setEmpFirstName(rpQueueCargos[i].getEmpFirstName());
                  row.setEmpId(rpQueueCargos[i].getEmpId());
                  row.setEmpLastName(rpQueueCargos[i].getEmpLastName());
                  row.setEndTimeDt(rpQueueCargos[i].getEndTimeDt());
                  row.setRegionCd(rpQueueCargos[i].getRegionCd());
                  row.setRpId(rpQueueCargos[i].getRpId());
                  row.setRunId(rpQueueCargos[i].getRunId());
                  row.setStartTimeDt(rpQueueCargos[i].getStartTimeDt());
                  row.setStatusCd(rpQueueCargos[i].getStatusCd());
                  row.setUnitName(rpQueueCargos[i].getUnitName());
                  row.setStrReportFilePath(pdfFilePath);
                  v.add(row);
              }

              // The result has one entry per fetched row, in the order getAll returned them.
              RpQueueCargo[] colrows = new RpQueueCargo[v.size()];
              v.toArray(colrows);
              return colrows;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo[] findByReportSearchCriteria(int maxRows,
                        long aRPID, Timestamp beginDate, Timestamp endDate) throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object> ();
        try
        {
            // Both bounds are inclusive and compare the untruncated AS_OF_DT, unlike the trunc
            // comparisons in findByRepID.
            String sqlSt = " RP_ID = " + aRPID + "  AND ( AS_OF_DT >= "
                + DateFormatter.getDateForWhereClauseAnsi(beginDate)
                + " AND AS_OF_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(endDate)+" )";
                map.put("READY_WHERE_CLAUSE", sqlSt);
                return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo[] findByReportDate(int maxRows,
                                long aRPID, List arrDate) throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object> ();
        try
        {
             String sqlSt = " RP_ID = " + aRPID;
             String aReportFromDate="";
        	 // arrDate must hold at least two elements, each a String or null: index 0 is the from
        	 // date and index 1 the end date. A shorter list throws IndexOutOfBoundsException,
        	 // which the catch below rewraps.
        	 if(arrDate.get(0)!=null){
             	aReportFromDate = (String)arrDate.get(0);
             }
             String aReportEndDate="";
             if(arrDate.get(1)!=null){
            	aReportEndDate = (String)arrDate.get(1);
             }
            // An empty string leaves that bound off, so a pair of empty or null entries returns
            // every row for the report id. Each bound is converted by
            // DateFormatter.stringHyphenToDateAnsi and compared as a date against trim(CREATE_DT).
            if (aReportFromDate != null && !aReportFromDate.equalsIgnoreCase("") )
            {
                  sqlSt = sqlSt + " AND trim(CREATE_DT) >= cast('"+DateFormatter.stringHyphenToDateAnsi(aReportFromDate)+"' as date)";
            }

            if (aReportEndDate != null && !aReportEndDate.equalsIgnoreCase("") )
            {
                 sqlSt = sqlSt + " AND trim(CREATE_DT) <= cast('"+DateFormatter.stringHyphenToDateAnsi(aReportEndDate)+"' as date)";
            }
             map.put("READY_WHERE_CLAUSE", sqlSt);
             return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo[] fetchAllReportsByRepID(int maxRows, long repId) throws
                                    GenericRunTimeException, CheckedApplicationException
    {

        ArrayList v = new ArrayList();
        // The full column list is aliased, and the aliases are the column names getCargoArray
        // receives along with the cargo class. The single ? is the report id, and only rows with
        // status 'EN' are selected.
        String sqlStr="select  RP_ID AS RPID, RUN_ID AS RUNID, STATUS_CD AS STATUSCD, " +
            "AS_OF_DT AS ASOFDT, REGION_CD AS REGIONCD, EMP_ID AS EMPID, " +
            "EMP_FIRST_NAME AS EMPFIRSTNAME, EMP_LAST_NAME AS EMPLASTNAME, REPORT_FILE AS REPORTFILE, " +
            "START_TIME_DT AS STARTTIMEDT, END_TIME_DT AS ENDTIMEDT, CREATE_USER_ID AS CREATEUSERID, " +
            "UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID " +
                "AS UNIQUETRANSID, COUNTY_CD AS COUNTYCD, ARCHIVE_DT AS ARCHIVEDT, UNIT_NAME AS UNITNAME, rowid from RP_QUEUE " +
                "WHERE STATUS_CD = 'EN' AND RP_ID = ?";

        ArrayList parms = new ArrayList();
        // The id is bound only when it is positive.
        if (repId > 0)
            parms.add(Long.valueOf(repId));

        gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo colrows[] =
            getCargoArray(sqlStr, parms,
                gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo.class);

        return colrows;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo[] fetchAllReportsByEmpID(int maxRows,
                            long empId) throws GenericRunTimeException, CheckedApplicationException
    {

        ArrayList v = new ArrayList();
         Connection conn=null;
        // Uses the same column list as fetchAllReportsByRepID but filters on the employee id,
        // which is bound only when positive.
        String sqlStr="select  RP_ID AS RPID, RUN_ID AS RUNID, STATUS_CD AS STATUSCD, " +
            "AS_OF_DT AS ASOFDT, REGION_CD AS REGIONCD, EMP_ID AS EMPID, " +
            "EMP_FIRST_NAME AS EMPFIRSTNAME, EMP_LAST_NAME AS EMPLASTNAME, REPORT_FILE AS REPORTFILE, " +
            "START_TIME_DT AS STARTTIMEDT, END_TIME_DT AS ENDTIMEDT, CREATE_USER_ID AS CREATEUSERID, " +
            "UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID " +
                "AS UNIQUETRANSID, COUNTY_CD AS COUNTYCD, ARCHIVE_DT AS ARCHIVEDT, UNIT_NAME AS UNITNAME, rowid from RP_QUEUE " +
                "WHERE STATUS_CD = 'EN' AND EMP_ID = ?";

        ArrayList parms = new ArrayList();
        if (empId > 0)
            parms.add(Long.valueOf(empId));

        gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo colrows[] =
            getCargoArray(
                sqlStr, parms, gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo.class);

        int cnt = 0;
        while (cnt++ < maxRows && cnt <= colrows.length)
            v.add(colrows[cnt - 1]);

        return colrows;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo[] findBySearchCriteria(int maxRows,
                                    java.lang.Long aRpID,
                                    String[] aRegions, String[] aCounties, String[] aUnits, Timestamp aBeginDT,
                                    Timestamp aEndDT) throws GenericRunTimeException, CheckedApplicationException
    {

        ArrayList queryArray = new ArrayList();
        ArrayList parms = new ArrayList();
        ArrayList inParms = new ArrayList();
        Connection conn=null;
        String queryBegEndDt="";
        // Parameters are collected in placeholder order: first the report id, then the IN-list
        // values in region, county, unit order (gathered in inParms), then the date bounds.
        StringBuffer sqlSt = new StringBuffer("select  RP_ID AS RPID, RUN_ID AS RUNID, STATUS_CD AS STATUSCD, " +
            "AS_OF_DT AS ASOFDT, REGION_CD AS REGIONCD, EMP_ID AS EMPID, " +
            "EMP_FIRST_NAME AS EMPFIRSTNAME, EMP_LAST_NAME AS EMPLASTNAME, REPORT_FILE AS REPORTFILE, " +
           "START_TIME_DT AS STARTTIMEDT, END_TIME_DT AS ENDTIMEDT, CREATE_USER_ID AS CREATEUSERID, " +
            "UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID " +
                "AS UNIQUETRANSID, COUNTY_CD AS COUNTYCD, ARCHIVE_DT AS ARCHIVEDT, UNIT_NAME AS UNITNAME, rowid from RP_QUEUE");
        sqlSt.append("  WHERE ( RP_ID = ?) and status_cd = 'EN'");
        // Each array must be non-null with at least one element. A null first element means no
        // filter for that column, and otherwise every element gets its own ? in the IN list.
        if (aRegions[0] != (null))
        {
            sqlSt.append(" AND REGION_CD  IN (");
            for (int i = 0; i < aRegions.length; i++)
            {
                if (i == 0)
                    sqlSt.append("?");
                else
                    sqlSt.append(",").append("?");
                inParms.add(aRegions[i]);
            }

            sqlSt.append(") ");
        }
        if (aCounties[0] != (null))
        {
            sqlSt.append(" AND COUNTY_CD  IN (");
            for (int i = 0; i < aCounties.length; i++)
            {
                if (i == 0)
                    sqlSt.append("?");
                else
                    sqlSt.append(",").append("?");
                inParms.add(aCounties[i]);
            }

            sqlSt.append(") ");
        }

        if (aUnits[0] != (null))
        {
            sqlSt.append(" AND UNIT_NAME  IN (");
            for (int i = 0; i < aUnits.length; i++)
            {
                if (i == 0)
                    sqlSt.append("?");
                else
                    sqlSt.append(",").append("?");
                inParms.add(aUnits[i]);
            }

            sqlSt.append(") ");
        }

        // These are the same four date cases as findByRepID, with bound timestamps. When both are
        // set, this block fills the parameters and no else-if branch below matches. For example,
        // rpId 5, regions {A,B}, counties {null}, units {null}, a begin date and no end date give
        // REGION_CD IN (?,?) AND trunc(AS_OF_DT) >= ? with parameters [5, A, B, begin].
        if (aBeginDT != null && aEndDT != null)
        {
            if (aRpID != null)
                parms.add(Long.valueOf(aRpID.longValue()));
            parms.addAll(inParms);
            if (aBeginDT != null)
                parms.add(aBeginDT);
            if (aEndDT != null)
                parms.add(aEndDT);
            queryBegEndDt = sqlSt.toString() + " AND trunc(AS_OF_DT) between ? and ? order by AS_OF_DT desc";
        }
        if (aBeginDT == null && aEndDT == null){
            queryBegEndDt = sqlSt + "  order by AS_OF_DT desc";
            if (aRpID != null)
                parms.add(Long.valueOf(aRpID.longValue()));
            parms.addAll(inParms);
        }
        else if (aEndDT == null){
            queryBegEndDt = sqlSt.toString() + "   AND trunc(AS_OF_DT) >= ? order by AS_OF_DT desc";
            if (aRpID != null)
                parms.add(Long.valueOf(aRpID.longValue()));
            parms.addAll(inParms);
            if( aBeginDT != null)
                parms.add(aBeginDT);
        }
        else if (aBeginDT == null)
       {
            queryBegEndDt = sqlSt.toString() + "   AND trunc(AS_OF_DT) <= ? order by AS_OF_DT desc";
            if (aRpID != null)
                parms.add(Long.valueOf(aRpID.longValue()));
            parms.addAll(inParms);
            if( aEndDT != null)
                parms.add(aEndDT);

        }

        gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo colrows[] =
            getCargoArray(
                queryBegEndDt, parms, gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo.class);

        return colrows;
    }

}
