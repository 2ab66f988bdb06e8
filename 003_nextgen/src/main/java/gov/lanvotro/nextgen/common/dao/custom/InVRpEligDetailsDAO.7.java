package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRpEligDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import java.util.HashMap;
import java.util.Map;

public class InVRpEligDetailsDAO extends VRpEligDetailsGenDAO {

    public VRpEligDetailsCargo[] findByActiveCaseNumIndvId(int maxreturn, VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {
        Map<String, Object> mapCriteria = new HashMap<String, Object>();

        String WHERE_SQL = null;

        try {
            WHERE_SQL = new StringBuilder().append(" T1_CASE_NUM = ")
                    .append(searchCargo.getT1CaseNum())
                    .append(" AND INDV_ID = ")
                    .append(searchCargo.getIndvId())
                    .append(" AND DELETE_SW = 'N'")
                    .append(" AND REC_BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getRecBeginDt())).append("")
                    .append(" AND (REC_END_DT IS NULL OR REC_END_DT > ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getRecEndDt()))
                    .append(")")
                    .append(" ORDER BY REC_BEGIN_DT DESC")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public VRpEligDetailsCargo[] findByLTCSIGCC(int maxreturn,VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {
        Map<String ,Object> mapCriteria = new HashMap<String, Object>();
        String WHERE_SQL = null;
        try {
            WHERE_SQL = new StringBuilder().append(" T1_CASE_NUM = ")
                    .append(searchCargo.getT1CaseNum())
                    .append(" AND INDV_ID = ")
                    .append(searchCargo.getIndvId())
                    .append(" ")
                    .append("AND PROGRAM_CD = ")
                    .append(searchCargo.getProgramCd())
                    .append(" AND CURRENT_ELIG_IND = 'A' ")
                    .append("AND GROUP_IND = 'C' AND CG_STATUS_CD = 'AP' ")
                    .append("AND DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getPaymentBegDt())).append("")
                    .append(" AND (PAYMENT_END_DT >= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getPaymentBegDt()))
                    .append("   OR  PAYMENT_END_DT IS NULL ) ")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public VRpEligDetailsCargo[] findByCaseNumEDGNumPregAppl(int maxreturn,VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {
        Map <String,Object> mapCriteria = new HashMap<String,Object>();
        String WHERE_SQL = null;
        try {
            WHERE_SQL = new StringBuilder().append("(T1_CASE_NUM = ")
                    .append(searchCargo.getT1CaseNum())
                    .append(" AND EDG_NUM = ")
                    .append(searchCargo.getEdgNum())
                    .append(" AND CURRENT_ELIG_IND = 'A' AND GROUP_IND = 'C' AND  ")
                    .append("(REC_END_DT IS NULL OR REC_END_DT >= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getRecEndDt()))
                    .append(" )) ORDER BY REC_BEGIN_DT")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE",WHERE_SQL);

            return getReturnCargo(mapCriteria);
        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public VRpEligDetailsCargo[] findBySASMedEligForPeriod(VRpEligDetailsCargo searchCargo)throws GenericRunTimeException {
        Map <String,Object> mapCriteria = new HashMap<String,Object>();
        try {
            StringBuffer buff = new StringBuffer();
            buff
            .append(" INDV_ID = " + searchCargo.getIndvId()+ " AND  PROGRAM_CD  IN ( 'MA', 'ME' ) AND ");

            buff
            .append(" T2_ELIGIBILITY_BEG_DT IS NOT NULL AND T2_ELIGIBILITY_BEG_DT <=" + DateFormatter.getDateForWhereClauseAnsi(searchCargo.getT2EligibilityBegDt()) + " AND ");

            buff
            .append(" (T2_ELIGIBILITY_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(searchCargo.getT2EligibilityEndDt()) + " OR T2_ELIGIBILITY_END_DT IS NULL )  AND ");

            buff
            .append(" CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN ( 'AP', 'TN') AND  ");

            buff
            .append(" GROUP_IND = 'C' AND DELETE_SW = 'N' ");

            buff.append(" ORDER BY REC_BEGIN_DT DESC ");

            mapCriteria.put("READY_WHERE_CLAUSE", buff.toString());

            return getReturnCargo(mapCriteria);

        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public VRpEligDetailsCargo[] findBySASToaForPeriod(VRpEligDetailsCargo searchCargo)throws GenericRunTimeException {

        Map <String,Object> mapCriteria = new HashMap<String,Object>();

        try {
            StringBuffer buff = new StringBuffer();
            buff
            .append("  INDV_ID = "+searchCargo.getIndvId()+ " AND  TYPE_OF_ASSISTANCE_CD  = " +searchCargo.getTypeOfAssistanceCd() +" AND ");

            buff
            .append(" T2_ELIGIBILITY_BEG_DT IS NOT NULL AND T2_ELIGIBILITY_BEG_DT <= " + DateFormatter.getDateForWhereClauseAnsi(searchCargo.getT2EligibilityBegDt()) + " AND ");

            buff
            .append(" (T2_ELIGIBILITY_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(searchCargo.getT2EligibilityEndDt()) + " OR T2_ELIGIBILITY_END_DT IS NULL ) AND  ");

            buff
            .append(" CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD IN ( 'AP', 'TN') AND  ");

            buff
            .append(" GROUP_IND = 'C' AND DELETE_SW = 'N' ");

            buff.append(" ORDER BY REC_BEGIN_DT DESC");

            mapCriteria.put("READY_WHERE_CLAUSE", buff.toString());

            return getReturnCargo(mapCriteria);

        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public VRpEligDetailsCargo[] findByCaseNumEdgNumProgramCdFuturePaymentForSIG(int maxreturn,VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {

        Map<String, Object> mapCriteria = new HashMap<String, Object>();

        String WHERE_SQL = null;

        try {
            WHERE_SQL = new StringBuilder()
                    .append("(T1_CASE_NUM = ")
                    .append(searchCargo.getT1CaseNum())
                    .append(" AND EDG_NUM = ")
                    .append(searchCargo.getEdgNum())
                    .append(" AND PROGRAM_CD = ")
                    .append(searchCargo.getProgramCd())
                    .append(" ")
                    .append("AND INDV_ID = ")
                    .append(searchCargo.getIndvId())
                    .append(" AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N'")
                    .append(" AND PAYMENT_BEGIN_DT > ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getPaymentBegDt()))
                    .append("")
                    .append("   ) ORDER BY PAYMENT_BEGIN_DT")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public VRpEligDetailsCargo[] findByCaseEDGNum(int maxreturn,VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {

        Map <String, Object> mapCriteria = new HashMap<String, Object>();

        String WHERE_SQL = null;

        try{
            WHERE_SQL = new StringBuilder()
                    .append(" T1_CASE_NUM = ")
                    .append(searchCargo.getT1CaseNum())
                    .append(" AND EDG_NUM = ")
                    .append(searchCargo.getEdgNum())
                    .append(" AND ")
                    .append("   DELETE_SW='N' AND TYPE_OF_ASSISTANCE_CD in ('TA01','TA02','TA03','TA05','TA22','TA06','TA07','TA09','TP13','TP38','TP39','TP46'  )")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public VRpEligDetailsCargo[] findByIndvOverLapElig(int maxreturn, VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {
        Map <String, Object> mapCriteria=new HashMap<String, Object>();

        String WHERE_SQL ="";
        try{
            if (searchCargo.getPaymentEndDt() == null)
            {

                WHERE_SQL =
                        new StringBuilder()
                        .append("INDV_ID =")
                        .append(searchCargo.getIndvId())
                        .append(" AND CURRENT_ELIG_IND = 'A'")
                        .append(" AND CG_STATUS_CD = 'AP' AND ELIG_RSLT_CD = 'PS' AND GROUP_IND = 'C' AND DELETE_SW = 'N' AND PROGRAM_CD IN('MA','ME')")
                        .append(" AND extract(year from PAYMENT_BEG_DT)||case when extract(month from PAYMENT_BEG_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_BEG_DT)")
                        .append(" <= '")
                        .append(DateFormatter.convSrcToDestinationDtFormat(searchCargo.getPaymentBegDt().toString().substring(0, 10) , "yyyy-mm-dd","yyyymm"))
                        .append("' ORDER BY PAYMENT_BEG_DT DESC")
                        .toString();
            }
            else
            {
                WHERE_SQL =
                        new StringBuilder()
                        .append("INDV_ID = ")
                        .append(searchCargo.getIndvId())
                        .append(" AND CURRENT_ELIG_IND = 'A'")
                        .append(" AND CG_STATUS_CD = 'AP' AND ELIG_RSLT_CD = 'PS' AND GROUP_IND = 'C' AND DELETE_SW = 'N' AND PROGRAM_CD IN('MA','ME')")
                        .append(" AND extract(year from PAYMENT_BEG_DT)||case when extract(month from PAYMENT_BEG_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_BEG_DT)")
                        .append(" <= '")
                        .append(DateFormatter.convSrcToDestinationDtFormat(searchCargo.getPaymentBegDt().toString().substring(0, 10),"yyyy-mm-dd","yyyymm"))
                        .append("'")
                        .append(" AND extract(year from PAYMENT_END_DT)||case when extract(month from PAYMENT_END_DT) < 10 then '0' else '' end|| extract(month from PAYMENT_END_DT)")
                        .append(" >= '")
                        .append(DateFormatter.convSrcToDestinationDtFormat(searchCargo.getPaymentEndDt().toString().substring(0, 10),"yyyy-mm-dd","yyyymm"))
                        .append("'")
                        .toString();

            }

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public VRpEligDetailsCargo[] findByIndvIdProgramCdCertifiedForSIG(int maxreturn,VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {

        Map <String,Object> mapCriteria = new HashMap<String,Object>();

        String WHERE_SQL = null;

        try {
            WHERE_SQL =
                    new StringBuilder()
                    .append("PROGRAM_CD IN ('ME','MC','MA' )  AND INDV_ID = ")
                    .append(searchCargo.getIndvId())
                    .append("")
                    .append(" AND CURRENT_ELIG_IND = 'A' AND GROUP_IND = 'C' AND CG_STATUS_CD = 'AP'")
                    .append(" AND  DELETE_SW = 'N' AND PAYMENT_BEG_DT <= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getPaymentBegDt()))
                    .append(" ")
                    .append("AND ( PAYMENT_END_DT IS NULL OR PAYMENT_END_DT >=  ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getPaymentEndDt()))
                    .append(" ) ")
                    .toString();
            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public VRpEligDetailsCargo[] findByCaseEdg(int maxreturn,VRpEligDetailsCargo aCargo) throws GenericRunTimeException {

        Map <String, Object> mapCriteria = new HashMap<String, Object>();

        String WHERE_SQL = null;

        try{
            WHERE_SQL = new StringBuilder()
                    .append("T1_CASE_NUM = ")
                    .append(aCargo.getT1CaseNum())
                    .append(" AND EDG_NUM = ")
                    .append(aCargo.getEdgNum())
                    .append(" AND INDV_ID = ")
                    .append(aCargo.getIndvId())
                    .append(" ")
                    .append("AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND REC_END_DT IS NULL")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public VRpEligDetailsCargo[] findByIndvIdDirectReadsOpenLCDate(int maxreturn, VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {

        Map <String, Object> mapCriteria = new HashMap<String, Object>();

        String whereClause = null;

        try {

            whereClause = new StringBuilder()
                    .append("(INDV_ID = ")
                    .append(searchCargo.getIndvId())
                    .append(" AND CURRENT_ELIG_IND = 'A'")
                    .append(" AND  DELETE_SW = 'N' AND T2_ELIGIBILITY_END_DT IS NULL  ) ")
                    .append("ORDER BY T2_ELIGIBILITY_BEG_DT , PAYMENT_BEG_DT DESC ")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(),e);

        }

    }

    public VRpEligDetailsCargo[] findByCaseNumIndvIdDirectReadsOpenLCDate(int maxreturn, VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {

        Map <String,Object> mapCriteria = new HashMap<String,Object>();

        String whereClause = null;

        try {

            whereClause = " (T1_CASE_NUM = "
                +searchCargo.getT1CaseNum()
                +" AND INDV_ID = "
                +searchCargo.getIndvId()
                +" AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N' AND REC_BEGIN_DT <= "
                +DateHandler.getDateForWhereClauseAnsi(searchCargo.getRecBeginDt())
                +" AND (REC_END_DT >= "
                +DateHandler.getDateForWhereClauseAnsi(searchCargo.getRecEndDt())
                +" OR REC_END_DT IS NULL ) AND T2_ELIGIBILITY_END_DT IS NULL   )    ";

            mapCriteria.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(),e);

        }

    }

    public VRpEligDetailsCargo[] findByCaseNumIndvIdOpenDirectReadsOpenLCDate(int maxreturn, VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {

        Map <String,Object> mapCriteria = new HashMap<String,Object>();

        String whereClause = null;

        try {

            whereClause = new StringBuilder()
                    .append(" (T1_CASE_NUM = ")
                    .append(searchCargo.getT1CaseNum())
                    .append(" AND INDV_ID = ")
                    .append(searchCargo.getIndvId())
                    .append(" AND CURRENT_ELIG_IND = 'A' AND  DELETE_SW = 'N' ")
                    .append(" AND (REC_END_DT >= ")
                    .append(DateHandler.getDateForWhereClauseAnsi(searchCargo.getRecEndDt()))
                    .append(" OR REC_END_DT IS NULL )  AND T2_ELIGIBILITY_END_DT IS NULL   ) ORDER BY REC_BEGIN_DT ")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(),e);

        }

    }

    public VRpEligDetailsCargo[] findByCaseNumIndvIdMedEndDT(int maxreturn,VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {

        Map <String, Object> mapCriteria = new HashMap<String, Object>();

        String WHERE_SQL = null;

        try {

            WHERE_SQL = new StringBuilder()
                    .append(" INDV_ID = ")
                    .append(searchCargo.getIndvId())
                    .append("  ")
                    .append("AND DELETE_SW = 'N' ")
                    .append(" AND PROGRAM_CD = 'MA' AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND GROUP_IND = 'C' ")
                    .append(" ")
                    .append(" ORDER BY PAYMENT_BEG_DT DESC")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(),e);

        }
    }


    public VRpEligDetailsCargo[] findByCaseNumIndvIdBegDt(int maxreturn,VRpEligDetailsCargo searchCargo)throws GenericRunTimeException {

        Map <String,Object> mapCriteria = new HashMap<String,Object>();

        String WHERE_SQL = null;

        try {

            WHERE_SQL =
                    new StringBuilder()
                    .append("T1_CASE_NUM = ")
                    .append(searchCargo.getT1CaseNum())
                    .append(" AND EDG_NUM = ")
                    .append(searchCargo.getEdgNum())
                    .append(" AND INDV_ID =")
                    .append(searchCargo.getIndvId())
                    .append(" ")
                    .append(" AND PROGRAM_CD = ")
                    .append(searchCargo.getProgramCd())
                    .append(" AND T2_ELIGIBILITY_BEG_DT = ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getT2EligibilityBegDt()))
                    .append(" AND CURRENT_ELIG_IND = 'A' ")
                    .append("AND CG_STATUS_CD = 'AP' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public VRpEligDetailsCargo[] findByCaseNumIndvIdEdgBegDt(int maxreturn,VRpEligDetailsCargo searchCargo)throws GenericRunTimeException {

        Map <String,Object> mapCriteria = new HashMap<String,Object>();

        String WHERE_SQL = null;

        try {

            WHERE_SQL =
                    new StringBuilder()
                    .append("T1_CASE_NUM = ")
                    .append(searchCargo.getT1CaseNum())
                    .append(" AND EDG_NUM = ")
                    .append(searchCargo.getEdgNum())
                    .append(" AND INDV_ID =")
                    .append(searchCargo.getIndvId())
                    .append(" ")
                    .append(" AND PROGRAM_CD = ")
                    .append(searchCargo.getProgramCd())
                    .append(" AND T1_ELIGIBILITY_BEG_DT = ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getT1EligibilityBegDt()))
                    .append(" AND CURRENT_ELIG_IND = 'A' ")
                    .append("AND CG_STATUS_CD = 'AP' AND DELETE_SW = 'N' ORDER BY PAYMENT_BEG_DT DESC")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public VRpEligDetailsCargo[] findByIndvForSSNVerifyEnum(int maxreturn, VRpEligDetailsCargo searchCargo) throws GenericRunTimeException {

        Map <String,Object> mapCriteria = new HashMap<String,Object>();

        String WHERE_SQL = null;

        try {

            WHERE_SQL =
                    new StringBuilder()
                    .append("INDV_ID = ")
                    .append(searchCargo.getIndvId())
                    .append(" ")
                    .append(" and CURRENT_ELIG_IND = 'A'")
                    .append(" and GROUP_IND = 'C'")
                    .append(" and DELETE_SW = 'N'")
                    .append(" and REC_BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getRecBeginDt()))
                    .append("")
                    .append(" and (REC_END_DT is null or REC_END_DT >= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(searchCargo.getRecEndDt()))
                    .append(")")
                    .append(" order by REC_BEGIN_DT desc")
                    .toString();

            mapCriteria.put("READY_WHERE_CLAUSE", WHERE_SQL);

            return getReturnCargo(mapCriteria);

        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);

        }
    }

}
