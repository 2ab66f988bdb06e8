package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcCaseProgramIndvDAO extends DcCaseProgramIndvGenDAO{

    Map<String, Object> map = new HashMap<String, Object>();

    /*** SELECT DISTINCT B.INDV_ID, B.PROG_CD, B.CASE_NUM FROM DC_CASE_PROGRAM A, DC_CASE_PROGRAM_INDV B WHERE */

    public DcCaseProgramIndvCargo[] findByProgStatusProg(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
        DcCaseProgramIndvCargo[] colrows =null;
        try {
            String optmizSQL = "SELECT DISTINCT B.INDV_ID AS INDV_ID, B.PROG_CD AS PROG_CD, B.CASE_NUM AS CASE_NUM FROM DC_CASE_PROGRAM A, DC_CASE_PROGRAM_INDV B";
            String WHERE_SQL = " WHERE A.PROG_CD IN ('TF', 'FS', 'MA', 'ME') AND A.PROG_STATUS_CD = 'PE' AND A.CASE_NUM "
                    + "= B.CASE_NUM AND A.PROG_CD = B.PROG_CD AND A.EFF_END_DT IS NULL AND B.EFF_END_DT IS NULL";

            String sqlString = optmizSQL + WHERE_SQL;
            ArrayList v = new ArrayList();
            SQLCommand command = getSqlCommand(sqlString);

            ArrayList results = (ArrayList) command.execute();
            Iterator resultsIterator = results.iterator();
            while(resultsIterator.hasNext()) {
                Map<String, Object> result = (Map<String, Object>)resultsIterator.next();
                String rs = (String)result.get("PROG_CD");
                BigDecimal rs1 = (BigDecimal)result.get("INDV_ID");
                BigDecimal rs2 = (BigDecimal)result.get("CASE_NUM");
                DcCaseProgramIndvCargo row = new DcCaseProgramIndvCargo();
                row.setProgCd(rs);
                row.setIndvId(Long.parseLong(rs1.toString()));
                row.setCaseNum(Long.parseLong(rs2.toString()));
                v.add(row);
            }
            colrows = new DcCaseProgramIndvCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        }
        catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /***
     * SELECT DISTINCT B.CASE_NUM FROM DC_CASE_PROGRAM A, DC_CASE_PROGRAM_INDV B
     * WHERE B.INDV_ID = 9101 AND A.PROG_CD IN ('TF', 'FS', 'MA') AND A.PROG_STATUS_CD IN ('PE', 'AP') AND A.CASE_NUM = B.CASE_NUM AND A.PROG_CD = B.PROG_CD AND A.EFF_END_DT IS NULL AND B.EFF_END_DT IS NULL
     */
    public DcCaseProgramIndvCargo[] findByIndvProgStatusProg(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
        DcCaseProgramIndvCargo[] colrows =null;
        try {
            String optmizSQL = "SELECT DISTINCT B.CASE_NUM AS CASE_NUM FROM DC_CASE_PROGRAM A, DC_CASE_PROGRAM_INDV B";
            String WHERE_SQL = " WHERE B.INDV_ID =" + cargo.getIndvId()+ " AND A.PROG_CD IN ('TF', 'FS', 'MA') AND A.PROG_STATUS_CD IN ('PE', 'AP') AND A.CASE_NUM "
                    + "= B.CASE_NUM AND A.PROG_CD = B.PROG_CD AND A.EFF_END_DT IS NULL AND B.EFF_END_DT IS NULL";

            String sqlString = optmizSQL + WHERE_SQL;
            ArrayList v = new ArrayList();
            SQLCommand command = getSqlCommand(sqlString);

            ArrayList results = (ArrayList) command.execute();
            Iterator resultsIterator = results.iterator();
            while(resultsIterator.hasNext()) {
                Map<String, Object> result = (Map<String, Object>)resultsIterator.next();
                BigDecimal rs2 = (BigDecimal)result.get("CASE_NUM");
                DcCaseProgramIndvCargo row = new DcCaseProgramIndvCargo();
                row.setCaseNum(Long.parseLong(rs2.toString()));
                v.add(row);
            }
            colrows = new DcCaseProgramIndvCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        }
        catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /*
     * Add DcCaseProgramIndv Cargo by joing with Indv table.
     * INDV_ID, CASE_NUM, PROG_CD, PROG_STATUS_CD
     */
    public DcCaseProgramIndvCargo[] findByProgAgeRecertPend(Timestamp dobCompareDt, Timestamp recertReviewLowerRange, Timestamp recertReviewUpperRange)
            throws GenericRunTimeException {
        DcCaseProgramIndvCargo[] colrows =null;
        try {
            String CUSTOM_SQL = new StringBuilder()
                    .append("SELECT INDV_ID,CASE_NUM,PROG_CD,PROG_STATUS_CD FROM "
                    + " (SELECT dcpi.INDV_ID, dcpi.CASE_NUM, dcpi.PROG_CD, dcp.PROG_STATUS_CD"
                    + " FROM DC_CASE_PROGRAM dcp, DC_CASE_PROGRAM_INDV dcpi ,ED_CASE_RECERT_DATES ecrd, DC_INDV di"
                    + " WHERE dcpi.EFF_END_DT IS NULL"
                    + " AND dcpi.PROG_CD IN ('TF','MA','ME', 'MC', 'RE', 'SE')"
                    + " AND dcp.CASE_NUM = dcpi.CASE_NUM "
                    + " AND dcp.PROG_CD = dcpi.PROG_CD "
                    + " AND dcp.EFF_END_DT IS NULL "
                    + " AND dcp.PROG_STATUS_CD = 'AP'"
                    + " AND ecrd.CASE_NUM = dcpi.CASE_NUM"
                    + " AND ecrd.PROGRAM_CD = dcpi.PROG_CD"
                    + " AND ecrd.EFF_END_DT IS NULL"
                    + " AND (ecrd.RECERT_REVIEW_DUE_DT BETWEEN ").append(DateFormatter.getDateForWhereClauseAnsi(recertReviewLowerRange)).append(" AND ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(recertReviewUpperRange)).append(")")
                    .append(" AND di.INDV_ID = dcpi.INDV_ID")
                    .append(" AND di.INACTIVE_IND = 'N'")
                    .append(" AND di.DOB_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(dobCompareDt))
                    .append(" AND NOT di.SSN IS NULL")
                    .append(" AND NOT di.SSN = 0")
                    .append(" UNION ALL")
                    .append(" SELECT dcpi.INDV_ID,dcpi.CASE_NUM,dcpi.PROG_CD,dcp.PROG_STATUS_CD")
                    .append(" FROM DC_CASE_PROGRAM_INDV dcpi , DC_CASE_PROGRAM dcp, DC_INDV di")
                    .append(" WHERE dcpi.EFF_END_DT IS NULL")
                    .append(" AND dcpi.PROG_CD IN ('TF','MA','ME', 'MC', 'RE', 'SE')")
                    .append(" AND dcp.CASE_NUM = dcpi.CASE_NUM")
                    .append(" AND dcp.PROG_CD = dcpi.PROG_CD")
                    .append(" AND dcp.EFF_END_DT IS NULL")
                    .append(" AND dcp.PROG_STATUS_CD = 'PE' ")
                    .append(" AND di.INDV_ID = dcpi.INDV_ID")
                    .append(" AND di.INACTIVE_IND = 'N'")
                    .append(" AND di.DOB_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(dobCompareDt))
                    .append(" AND NOT di.SSN IS NULL")
                    .append(" AND NOT di.SSN = 0) a")
                    .append(" ORDER BY CASE_NUM,INDV_ID,PROG_CD")
                    .toString();
            ArrayList v = new ArrayList();
            SQLCommand command = getSqlCommand(CUSTOM_SQL);

            ArrayList results = (ArrayList)command.execute();
            Iterator resultsIterator = results.iterator();
            while(resultsIterator.hasNext()) {
                Map<String, Object> result = (Map<String, Object>)resultsIterator.next();
                BigDecimal rs1 = (BigDecimal)result.get("INDV_ID");
                BigDecimal rs2 = (BigDecimal)result.get("CASE_NUM");
                String rs3 = (String)result.get("PROG_CD");
                String rs4 = (String)result.get("PROG_STATUS_CD");
                DcCaseProgramIndvCargo row = new DcCaseProgramIndvCargo();
                row.setIndvId(Long.parseLong(rs1.toString()));
                row.setCaseNum(Long.parseLong(rs2.toString()));
                row.setProgCd(rs3);
                row.setPriorMedicaidCd(rs4);
                v.add(row);
            }
            colrows = new DcCaseProgramIndvCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findByCaseNumProgamCd(int maxRows, List queryPositions) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String clause = new StringBuilder()
                    .append("CASE_NUM =").append(((DcCaseProgramIndvCargo)queryPositions.get(0)).getCaseNum())
                    .append(" AND PROG_CD =").append(((DcCaseProgramIndvCargo)queryPositions.get(0)).getProgCd())
                    .append("")
                    .append(" AND EFF_END_DT IS NULL")
                    .toString();
            map.put("READY_WHERE_CLAUSE", clause);
            return  getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findByCaseProgramCdAidSw(final int maxRows, final DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByCaseProgramCd  maxRows= "+maxRows+" cargo="+cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("PROG_CD", cargo.getProgCd());
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findByCaseNumberProgamCd(int maxRows, List queryPositions)throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String clause = new StringBuilder()
                    .append("CASE_NUM =").append(((DcCaseProgramIndvCargo)queryPositions.get(0)).getCaseNum())
                    .append(" AND PROG_CD =").append(((DcCaseProgramIndvCargo)queryPositions.get(0)).getProgCd())
                    .append("")
                    .append(" AND AID_REQUEST_SW = 'Y' AND EFF_END_DT IS NULL")
                    .toString();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findByCaseNumPreviousRecords(int maxRows, long lCaseNum)throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String clause = new StringBuilder()
                    .append("CASE_NUM =").append(lCaseNum)
                    .append("")
                    .append(" AND EFF_END_DT IS NOT NULL  ")
                    .toString();
            map.put("READY_WHERE_CLAUSE", clause);
            return  getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * @param maxRows max rows
     * @param args List object contains Cargo object and indvIds array
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByCaseIndividualsProgramCd(int maxRows,List args) throws GenericRunTimeException {
        Debug.println("findByIndividualsInCase maxRows= "+maxRows);
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramIndvCargo cargo = (DcCaseProgramIndvCargo)args.get(0);
        long[] indvId = (long[])args.get(1);
        try {
            StringBuffer clause = new StringBuffer();
            clause.append("CASE_NUM =" + cargo.getCaseNum()+ " AND PROG_CD =" + cargo.getProgCd() + " AND AID_REQUEST_SW LIKE 'N' AND HIST_NAV_IND IN ('S', 'P') ");
            clause.append(" AND INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++){
                clause.append(indvId[i]);
                if (i+1 != indvId.length)
                    clause.append(",");
            }
            clause.append(")");

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findByCaseIndividuals(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndividualsInCase maxRows= "+maxRows);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String clause = " CASE_NUM =" + cargo.getCaseNum()+ " AND AID_REQUEST_SW ='Y' AND HIST_NAV_IND IN ('S', 'P') AND INDV_ID =" + cargo.getIndvId() ;
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);

        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findByCaseNumPrevRecords(int maxRows, long lCaseNum)throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String clause = new StringBuilder()
                    .append("CASE_NUM =").append(lCaseNum)
                    .append(" AND AID_REQUEST_SW = 'Y' ")
                    .append(" AND EFF_END_DT IS NOT NULL  ")
                    .toString();
            map.put("READY_WHERE_CLAUSE", clause);
            return  getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findByCaseNumAidReqSw(int maxRows, long lCaseNum)throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String clause = " CASE_NUM =" + lCaseNum + " AND AID_REQUEST_SW = 'Y' AND EFF_END_DT IS NULL";
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findMAActiveCaseIndv( int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

        try {
            String sqlString = "SELECT B.* FROM DC_CASE_PROGRAM A, DC_CASE_PROGRAM_INDV B WHERE A.HIST_NAV_IND "
                    + "IN ('S','P') AND B.HIST_NAV_IND IN ('S','P') AND B.AID_REQUEST_SW = 'Y' AND A.CASE_NUM = "
                    + "B.CASE_NUM AND A.PROG_CD = B.PROG_CD AND A.PROG_CD IN ('MA','ME','MC') AND A.PROG_STATUS_CD IN ('AP','TN') AND B.INDV_ID ="
                    + cargo.getIndvId() + " AND A.CASE_NUM =" + cargo.getCaseNum();

            SQLCommand command = getSqlCommand(sqlString);
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
            DcCaseProgramIndvCargo newCargo = null;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper( new CargoPropertyMapper());
            Iterator<Map<String, Object>> theIterator = results.iterator();
            while (theIterator.hasNext()){
                newCargo = new DcCaseProgramIndvCargo();
                Map<String, Object> result = (Map<String, Object>) theIterator.next();
                ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findEligibleMedicaidChildren( int maxRows, DcCaseProgramIndvCargo cargo ) throws GenericRunTimeException {

        try{
            String sqlString =  new StringBuilder()
                    .append("SELECT * FROM DC_CASE_PROGRAM_INDV AA WHERE  AA.CASE_NUM=")
                    .append(cargo.getCaseNum())
                    .append(" AND AA.PROG_CD=\'MA\' ")
                    .append("AND EXISTS (SELECT 1 FROM  V_RP_ELIG_DETAILS BB ")
                    .append("WHERE ")
                    .append("AA.CASE_NUM = BB.T1_CASE_NUM " )
                    .append("AND AA.INDV_ID = BB.INDV_ID " )
                    .append("AND BB.EDG_NUM=")
                    .append(cargo.getPriorMaSeqNum())
                    .append(" AND BB.payment_end_dt IS NULL ")
                    .append("AND BB.delete_sw=\'N\' ")
                    .append("AND BB.current_elig_ind=\'A\' ")
                    .append("AND BB.group_ind=\'C\' ")
                    .append("AND BB.cg_status_cd=\'AP\' ")
                    .append("AND BB.part_status_cd=\'EC\' )")
                    .append( "AND AA.HIST_NAV_IND IN ('S','P') " )
                    .append( "AND AA.PRIOR_MEDICAID_CD='P0'  " )
                    .toString();
            SQLCommand command = getSqlCommand(sqlString);
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
            DcCaseProgramIndvCargo newCargo = null;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper( new CargoPropertyMapper());
            Iterator<Map<String, Object>> theIterator = results.iterator();
            while (theIterator.hasNext()){
                newCargo = new DcCaseProgramIndvCargo();
                Map<String, Object> result = (Map<String, Object>) theIterator.next();
                ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findByCaseNumMaFormCd(int maxRows,DcCaseProgramIndvCargo cargo) throws GenericRunTimeException{
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String clause = " CASE_NUM="+cargo.getCaseNum()+" AND PROG_CD='"+escapeLiteral(cargo.getProgCd())+"' AND MA_FORM_CD='"+escapeLiteral(cargo.getMaFormCd())+"' AND HIST_NAV_IND IN ('S','P')  ";
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    private static String escapeLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    public DcCaseProgramIndvCargo[] findByCOCaseNumMaFormCd(int maxRows,DcCaseProgramIndvCargo cargo) throws GenericRunTimeException{
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String clause = " CASE_NUM="+cargo.getCaseNum() +"  AND MA_FORM_CD = 'MC' AND HIST_NAV_IND IN ('S','P')  ";
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

}
