package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Custom finder and batch methods for DC_INDV that build SQL text, run it
 * through the inherited SQL command helpers, and map the returned rows into
 * DcIndvCargo arrays.
 */
public class DcIndvDAO extends DcIndvGenDAO {

    /**
     * Reads one page of DC_INDV rows in the inclusive id range queryFromId..queryToId with INDV_ID
     * strictly above startAfterValue, so a caller pages by passing the last id of the previous
     * page. An individual qualifies through a program with status AP, or status PE when at least
     * 16 years old.
     */
    public DcIndvCargo[] findIndvIDCargos(int maxRows, int pageSize, long startAfterValue,
            long queryFromId, long queryToId) throws GenericRunTimeException {

        StringBuffer sbSql = new StringBuffer();
        sbSql.append("SELECT  DI.* from DC_INDV DI, DC_CASE_PROGRAM DCP,");
        sbSql.append(
                " DC_CASE_PROGRAM_INDV DCPI WHERE DI.INDV_ID = DCPI.INDV_ID AND DCP.CASE_NUM = DCPI.CASE_NUM AND");
        sbSql.append(" (DCP.PROG_STATUS_CD = 'AP' OR  (DCP.PROG_STATUS_CD = 'PE' AND");
        // Age is months between today and the birth date, divided by 12. Someone born exactly 16
        // years ago today gives 192 / 12 = 16 and qualifies; one day later gives just under 16 and
        // does not. TRUNC drops the time parts so the time of day cannot move the boundary.
        sbSql.append(" months_between(TRUNC(sysdate),TRUNC(DI.DOB_DT))/12 >= 16)) ");
        sbSql.append(" AND DI.INDV_ID BETWEEN ? and ?");
        sbSql.append(" AND DI.INDV_ID > ? ");
        sbSql.append(" AND rownum <= ?");
        sbSql.append(" ORDER BY DI.INDV_ID");

        DcIndvCargo[] finalColrows = null;
        List<Object> parms = new ArrayList<Object>();
        // Bind order matches the placeholders: range start, range end, start-after key, then
        // pageSize as the rownum cap.
        parms.add(Long.valueOf(queryFromId));
        parms.add(Long.valueOf(queryToId));
        parms.add(Long.valueOf(startAfterValue));
        parms.add(Integer.valueOf(pageSize));

        try {
            SQLCommand command = getSqlCommandForUpdate(sbSql.toString(), parms, pageSize);

            Collection results = command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            // One populator with the cargo mapper serves every row, while each row is mapped into
            // a fresh cargo.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Iterator itr = results.iterator(); itr.hasNext();) {
                Map<String, Object> result = (Map<String, Object>) itr.next();
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            finalColrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(finalColrows);

        }
        catch (CheckedApplicationException e) {
            // The checked exception is rethrown unchecked with message and cause kept. On success
            // the method always returns an array, zero-length when nothing matched, never null.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return finalColrows;
    }

    /**
     * Looks for all individuals with active cases and a non-zero SSN whose
     * verification status is other than "verified". An SSN with a NULL
     * verification status is also treated as not verified.
     * @param rowNum
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public DcIndvCargo[] findIndvWithActiveCasesAndSSNNoVerified(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException {                
        
        StringBuffer sbSql = new StringBuffer();
        // DISTINCT is needed because the joins give one row per matching case and program; without
        // it an individual with several such programs would come back several times.
        sbSql.append("SELECT DISTINCT DI.* FROM DC_INDV DI");
        sbSql.append(" INNER JOIN DC_CASE_INDIVIDUAL DCI ON DCI.INDV_ID = DI.INDV_ID");
        sbSql.append(" INNER JOIN DC_CASE_PROGRAM DCP ON DCP.CASE_NUM = DCI.CASE_NUM");
        sbSql.append(" WHERE  DCP.PROG_STATUS_CD in ('AP','PE')");
        // The explicit IS NULL test is required because SSN_VRF_CD <> 'SV' is not true for a NULL
        // value in SQL, which would drop individuals with no code at all.
        sbSql.append(" AND (DI.SSN_VRF_CD IS NULL OR DI.SSN_VRF_CD <> 'SV')");
        // The individual must be active both on the case and in DC_INDV.
        sbSql.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y'");
        sbSql.append(" AND DI.INACTIVE_IND = 'N'");
        sbSql.append(" AND DI.SSN !=0 ");
        sbSql.append(" AND DI.SSN IS NOT NULL ");         

        DcIndvCargo[] colrows = null;

        try {
            SQLCommand command = getSqlCommand(sbSql.toString());

            Collection results = command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Iterator itr = results.iterator(); itr.hasNext();) {
                Map<String, Object> result = (Map<String, Object>) itr.next();
                DcIndvCargo newCargo = new DcIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            colrows = new DcIndvCargo[resultList.size()];
            resultList.toArray(colrows);

        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
     * Returns those individuals in cargoArr with a currently effective case-individual row and an
     * eligibility record for one of ProgCds that meets the status checks below. Only indvId is
     * filled in the returned cargos. cargoArr and ProgCds must each hold at least one entry for
     * the IN lists to close.
     */
    public DcIndvCargo[] findByProgramCdActiveBatch(int maxRows, DcIndvCargo[] cargoArr, List ProgCds)
            throws GenericRunTimeException {
        
        int iArraySize = 0;
        List<DcIndvCargo> resultListCargo = new ArrayList<DcIndvCargo>();
        DcIndvCargo[] colrows = null;

        StringBuffer whereClause = new StringBuffer();
        
        try {
            iArraySize = ProgCds.size();
            List<Object> parms = new ArrayList<Object>();
            whereClause.append(" SELECT dcib.indv_id FROM dc_case_individual_b dcib ");
            whereClause.append(" WHERE dcib.indv_id IN (");
            // Each id is written as a quoted literal followed by a comma, except the last, which
            // closes the list: ids 5 and 7 give " '5', '7') ".
            for (int i = 0; i < cargoArr.length; i++) {
                whereClause.append(" '");
                whereClause.append((Long.valueOf(cargoArr[i].getIndvId())).toString());
                        
                if (i == cargoArr.length-1) { whereClause.append("') "); } 
                else {whereClause.append("', "); }
                        
            }
            
            // A null end date or one not yet reached counts as still effective.
            whereClause.append(" AND (dcib.eff_end_dt IS NULL OR dcib.eff_end_dt >= CURRENT_TIMESTAMP) ");
            whereClause.append(" AND EXISTS ( ");
            whereClause.append(" SELECT 1 FROM v_ed_eligibility_indv veei ");
            whereClause.append(" WHERE veei.indv_id = dcib.indv_id ");
            whereClause.append(" AND veei.t1_case_num = dcib.case_num ");    
            whereClause.append(" AND veei.program_cd IN ("); 
                        
            // program codes are bound as parameters
            for (int i = 0; i < iArraySize; i++) {
                // One placeholder and one bind per code, in list order, with the last closing the
                // list: two codes give " ?,  ?) ". Elements of ProgCds must be Strings or the cast
                // fails.
                whereClause.append(" ?");
                parms.add((String) ProgCds.get(i));

                if (i == iArraySize-1) { whereClause.append(") "); } 
                else { whereClause.append(", "); }
            }
            
            whereClause.append(" AND veei.part_status_cd IN "); 
            whereClause.append(" ( 'EA', 'EC', 'DC', 'DA', 'DP', 'TA', 'TC') "); 
            // Only these two status and result pairs qualify; any other combination, including
            // NULLs, is excluded.
            whereClause.append(" AND ((veei.cg_status_cd = 'AP' AND veei.elig_rslt_cd = 'PS' )"); 
            whereClause.append(" OR (veei.cg_status_cd = 'PN' AND veei.elig_rslt_cd = 'PE')) "); 
            whereClause.append("  AND veei.current_elig_ind = 'A' ");
            whereClause.append("  AND veei.delete_sw = 'N' "); 
            whereClause.append("  AND (veei.payment_end_dt IS NULL "); 
            // The final parenthesis closes the EXISTS subquery as well as the payment date test.
            whereClause.append(" OR veei.payment_end_dt >= CURRENT_TIMESTAMP )) "); 
                
            SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
            
            Collection results = command.execute();

            for (Iterator itr = results.iterator(); itr.hasNext();) {
                //fetch every row 
                Map<String, Object> result = (Map<String, Object>) itr.next();
               
                DcIndvCargo row = new DcIndvCargo();
                // INDV_ID comes back as a BigDecimal. A value with a fraction or beyond long range
                // makes parseLong throw NumberFormatException, which is not wrapped here.
                BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
                row.setIndvId(Long.parseLong(indv_id.toString()));    
           
                resultListCargo.add(row);
                
            } // end of for loop
            
            colrows = new DcIndvCargo[resultListCargo.size()];
            resultListCargo.toArray(colrows);
            
        } //end of try
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    return colrows;
    }


    /**
     * Returns those individuals in cargoArr who are on an application with status AP or AC that
     * has a PE program for one of ProgCds. Only indvId is set. Unlike the case-based batches, no
     * effective-date test applies.
     */
    public DcIndvCargo[] findByProgramCdApplicationBatch(int maxRows, DcIndvCargo[] cargoArr, List ProgCds)
            throws GenericRunTimeException {

        int iArraySize = 0;
        List<DcIndvCargo> resultListCargo = new ArrayList<DcIndvCargo>();
        DcIndvCargo[] colrows = null;

        StringBuffer whereClause = new StringBuffer();
        
        try {
            iArraySize = ProgCds.size();
            List<Object> parms = new ArrayList<Object>();
            whereClause.append(" SELECT aai.indv_id FROM ar_app_indv aai ");
            whereClause.append(" WHERE aai.indv_id IN (");
            for (int i = 0; i < cargoArr.length; i++) {
                whereClause.append(" '");
                whereClause.append((Long.valueOf(cargoArr[i].getIndvId())).toString());
                        
                if (i == cargoArr.length-1) { whereClause.append("') "); } 
                else {whereClause.append("', "); }
                        
            }
            whereClause.append(" AND EXISTS ( ");
            whereClause.append(" SELECT 1 FROM ar_application_for_aid afa, ar_app_program aap  ");
            whereClause.append(" WHERE aap.app_num = aai.app_num ");
            whereClause.append(" AND aap.app_num = afa.app_num "); 
            whereClause.append(" AND afa.application_status_cd in ('AP', 'AC') ");
            whereClause.append(" AND aap.prog_status_cd = 'PE' ");
            whereClause.append(" AND aap.program_cd IN ("); 
                        
            // program codes are bound as parameters
            for (int i = 0; i < iArraySize; i++) {
                whereClause.append(" ?");
                parms.add((String) ProgCds.get(i));

                if (i == iArraySize-1) { whereClause.append(") "); } 
                else { whereClause.append(", "); }
            }
            // Closes the EXISTS; the program list was closed by the loop.
            whereClause.append(" ) ");
            SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
            
            Collection results = command.execute();

            for (Iterator itr = results.iterator(); itr.hasNext();) {
                //fetch every row 
                Map<String, Object> result = (Map<String, Object>) itr.next();
               
                DcIndvCargo row = new DcIndvCargo();
                BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
                row.setIndvId(Long.parseLong(indv_id.toString()));    
           
                resultListCargo.add(row);
                
            } // end of for loop
            
            colrows = new DcIndvCargo[resultListCargo.size()];
            resultListCargo.toArray(colrows);
            
        } //end of try
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    return colrows;
    }


    /**
     * Returns those individuals in cargoArr with a current case-individual row and an open
     * program-individual row with process id DC and aid requested, tied to an open AP program in
     * ProgCds. Only indvId is set.
     */
    public DcIndvCargo[] findByProgramCdMemberAddBatch(int maxRows, DcIndvCargo[] cargoArr, List ProgCds) 
            throws GenericRunTimeException {

        int iArraySize = 0;
        List<DcIndvCargo> resultListCargo = new ArrayList<DcIndvCargo>();
        DcIndvCargo[] colrows = null;

        StringBuffer whereClause = new StringBuffer();

        try {
                iArraySize = ProgCds.size();
                List<Object> parms = new ArrayList<Object>();
                
                whereClause.append(" SELECT dcib.indv_id FROM dc_case_individual_b dcib ");
                whereClause.append(" WHERE dcib.indv_id IN (");
                for (int i = 0; i < cargoArr.length; i++) {
                    whereClause.append(" '");
                    whereClause.append((Long.valueOf(cargoArr[i].getIndvId())).toString());
                          
                    if (i == cargoArr.length-1) { whereClause.append("') "); } 
                    else {whereClause.append("', "); }
                }
                whereClause.append(" AND (dcib.eff_end_dt IS NULL OR dcib.eff_end_dt >= CURRENT_TIMESTAMP) ");
                whereClause.append(" AND EXISTS ( ");
                whereClause.append(" SELECT 1 FROM dc_case_program dcp, dc_case_program_indv dcpi  ");
                whereClause.append(" WHERE dcpi.indv_id = dcib.indv_id  ");
                whereClause.append(" AND dcp.prog_status_cd = 'AP'  ");
                whereClause.append(" AND dcp.prog_cd IN ("); 
            
                // program codes are bound as parameters
                for (int i = 0; i < iArraySize; i++) {
                    whereClause.append(" ?");
                    parms.add((String) ProgCds.get(i));

                    if (i == iArraySize-1) { whereClause.append(") "); } 
                    else { whereClause.append(", "); }
                }            
                whereClause.append(" AND dcpi.process_id = 'DC' ");
                whereClause.append(" AND dcp.case_num = dcpi.case_num ");
                whereClause.append(" AND dcpi.prog_cd = dcp.prog_cd ");
                whereClause.append(" AND dcpi.eff_end_dt IS NULL ");
                whereClause.append(" AND dcp.eff_end_dt IS NULL ");
                whereClause.append(" AND dcpi.aid_request_sw = 'Y' ");
                // Matching on prior_medicaid_cd and prior_ma_seq_num, as well as case and program,
                // ties the individual's row to that exact program row rather than to any row of
                // the same case and program.
                whereClause.append(" AND dcp.prior_medicaid_cd = dcpi.prior_medicaid_cd  ");
                whereClause.append(" AND dcp.prior_ma_seq_num = dcpi.prior_ma_seq_num )");
                
                SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
                
                Collection results = command.execute();

                for (Iterator itr = results.iterator(); itr.hasNext();) {
                    //fetch every row 
                    Map<String, Object> result = (Map<String, Object>) itr.next();
               
                    DcIndvCargo row = new DcIndvCargo();
                    BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
                    row.setIndvId(Long.parseLong(indv_id.toString()));    
           
                    resultListCargo.add(row);
                
                } // end of for loop
            
                colrows = new DcIndvCargo[resultListCargo.size()];
                resultListCargo.toArray(colrows);                
         } //end of try
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
         }
     return colrows;
    }


    /**
     * Returns those individuals in cargoArr with a current case-individual row tied to an open
     * program in ProgCds whose status is PE, or TN with a rescind date. Only indvId is set.
     */
    public DcIndvCargo[] findByProgramCdRescindBatch(int maxRows, DcIndvCargo[] cargoArr, List ProgCds)
            throws GenericRunTimeException {
    
    int iArraySize = 0;
     List<DcIndvCargo> resultListCargo = new ArrayList<DcIndvCargo>();
    DcIndvCargo[] colrows = null;

    StringBuffer whereClause = new StringBuffer();
    
    try {
        iArraySize = ProgCds.size();
        List<Object> parms = new ArrayList<Object>();

        whereClause.append(" SELECT dcib.indv_id FROM dc_case_individual_b dcib ");
        whereClause.append(" WHERE dcib.indv_id IN (");
        
        for (int i = 0; i < cargoArr.length; i++) {
            whereClause.append(" '");
            whereClause.append((Long.valueOf(cargoArr[i].getIndvId())).toString());
                        
            if (i == cargoArr.length-1) { whereClause.append("') "); } 
            else { whereClause.append("', "); }
            
        }
        whereClause.append(" AND (dcib.eff_end_dt IS NULL OR dcib.eff_end_dt >= CURRENT_TIMESTAMP) ");
        whereClause.append(" AND EXISTS ( ");
        whereClause.append(" SELECT 1 FROM dc_case_program dcp, dc_case_program_indv dcpi, dc_case_program_b dcpb ");
        whereClause.append(" WHERE dcp.eff_end_dt IS NULL  ");
        whereClause.append(" AND dcpi.eff_end_dt IS NULL ");
        // TN counts only when a rescind date is recorded.
        whereClause.append(" AND ((dcp.prog_status_cd = 'PE') OR (dcp.prog_status_cd = 'TN' AND dcp.prog_rescind_dt IS NOT NULL)) ");
        whereClause.append(" AND dcp.prog_cd IN ("); 
            
        // program codes are bound as parameters
        for (int i = 0; i < iArraySize; i++) {
            whereClause.append(" ?");
            parms.add((String) ProgCds.get(i));

            if (i == iArraySize-1) { whereClause.append(") "); } 
            else { whereClause.append(", "); }
        }            
                        
        whereClause.append(" AND dcpi.indv_id = dcib.indv_id ");
        whereClause.append(" AND dcpi.case_num = dcp.case_num ");
        whereClause.append(" AND dcpi.prior_medicaid_cd = dcp.prior_medicaid_cd ");
        whereClause.append(" AND dcpi.prior_ma_seq_num = dcp.prior_ma_seq_num ");
        whereClause.append(" AND dcpi.prog_cd = dcp.prog_cd ");
        // dc_case_program_b only has to have a row for the same case, prior_medicaid_cd and
        // prior_ma_seq_num; none of its own columns are filtered.
        whereClause.append(" AND dcpb.case_num = dcp.case_num  ");
        whereClause.append(" AND dcpb.prior_medicaid_cd = dcp.prior_medicaid_cd  ");
        whereClause.append(" AND dcpb.prior_ma_seq_num = dcp.prior_ma_seq_num ");
        whereClause.append(" AND dcpi.aid_request_sw = 'Y' )");
            
        SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);
        
        Collection results = command.execute();

       for (Iterator itr = results.iterator(); itr.hasNext();) {
            //fetch every row 
            Map<String, Object> result = (Map<String, Object>) itr.next();
               
            DcIndvCargo row = new DcIndvCargo();
            BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
            row.setIndvId(Long.parseLong(indv_id.toString()));    
           
            resultListCargo.add(row);
                
            } // end of for loop
            
            colrows = new DcIndvCargo[resultListCargo.size()];
            resultListCargo.toArray(colrows);
                
    } //end of try
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
    }
    return colrows;
    }

    /**
     * Finds only those clients for whom the batch SSA verification needs to be run.
     * When bUseDate is set, only individuals created on or after DateParam are
     * considered for the demographics check.
     */
    public DcIndvCargo[] findBySsaVerifBatch(int maxRows, int intTotParalInstance, int intParallelRunId,
            boolean bUseDate, Timestamp DateParam) throws GenericRunTimeException {

        StringBuffer whereClause = new StringBuffer();
        DcIndvCargo[] cargoArr = null;
        try {

            whereClause.append(" SELECT indv_id ");
            whereClause.append(" FROM (");
            whereClause.append(" SELECT indv_id, last_name, first_name, dob_dt, gender_cd, mid_name, ssn,  ");
            // Decoding a scalar subquery against NULL turns "a qualifying row exists" into 'Y' and
            // "no row" into NULL. The outer WHERE keeps an individual when either ssn_sw or ctz_sw
            // is set.
            whereClause.append(" decode( (  ");
            whereClause.append(" SELECT indv_id  FROM dc_indv a  ");
            // ssn_sw needs a positive SSN, a birth date, ssa_validation_sw NULL or N, and the
            // individual neither deleted nor inactive.
            whereClause.append(" WHERE (ssn IS NOT NULL AND ssn > 0)    ");
            whereClause.append(" AND dob_dt IS NOT NULL    ");
            whereClause.append(" AND (ssa_validation_sw IS NULL OR ssa_validation_sw = 'N'  )    ");
            whereClause.append(" AND delete_sw = 'N'    ");
            whereClause.append(" AND inactive_ind = 'N'  AND a.indv_id = dci.indv_id)  ");
            whereClause.append(" ,null,null,'Y') ssn_sw ,   ");

            whereClause.append(" decode( (SELECT indv_id  FROM dc_demographics dc  ");
            // A scalar subquery may return at most one row or the statement fails; rownum < 2 caps
            // the demographics lookup at one row.
            whereClause.append(" WHERE rownum <2   ");
            whereClause.append(" and dc.indv_id = dci.indv_id    ");
            whereClause.append(" AND dc.eff_end_dt IS NULL    ");
            whereClause.append(" AND EXISTS (  SELECT 1    ");
            whereClause.append(" FROM dc_indv dci2  WHERE (dci2.ssn IS NOT NULL AND dci2.ssn > 0)    ");
            whereClause.append(" AND dci2.indv_id = dc.indv_id    ");
            whereClause.append(" AND dci2.dob_dt IS NOT NULL    ");
            whereClause.append(" AND dci2.delete_sw = 'N'  ");
            if (bUseDate) {
                whereClause.append(" AND dci2.create_dt >= TO_DATE(?,'YYYY/MM/DD')    ");
            }
            whereClause.append(" AND dci2.inactive_ind = 'N'))  ");
            whereClause.append(" ,  null,null,'Y') ctz_sw   ");

            // Rows are split across parallel instances by hashing INDV_ID. ORA_HASH with a maximum
            // bucket of intTotParalInstance returns 0 through intTotParalInstance inclusive. Each
            // individual therefore lands in exactly one bucket, and only the instance whose
            // intParallelRunId equals that bucket picks it up. With intTotParalInstance 3 there
            // are four buckets, 0 to 3.
            whereClause.append(" FROM dc_indv dci  WHERE ORA_HASH (dci.indv_id, ?) = ?   ");
            whereClause.append(" ) x WHERE ssn_sw IS NOT NULL OR ctz_sw IS NOT NULL    ");
            whereClause.append(" ORDER BY indv_id ASC  ");
            
            
            List<Object> parms = new ArrayList<Object>();
       
            // Binds must follow the placeholder order in the text. The create-date placeholder
            // inside the ctz_sw subquery comes before the two ORA_HASH placeholders, so the date
            // goes first, and only when bUseDate added that placeholder. DateParam must be
            // non-null when bUseDate is true and is ignored otherwise.
            if (bUseDate) {
                parms.add(new Date(DateParam.getTime()));
                parms.add(Integer.valueOf(intTotParalInstance));
                parms.add(Integer.valueOf(intParallelRunId));
            } else {
                parms.add(Integer.valueOf(intTotParalInstance));
                parms.add(Integer.valueOf(intParallelRunId));
            }

            
            SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms);

            ArrayList results = (ArrayList) command.execute();
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
            for (Iterator itr = results.iterator(); itr.hasNext();) {
                //fetch every row 
                Map<String, Object> result = (Map<String, Object>) itr.next();
               
                DcIndvCargo row = new DcIndvCargo();
                BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
                row.setIndvId(Long.parseLong(indv_id.toString()));    
           
                resultList.add(row);
                
            } // end of for loop
            
            cargoArr = new DcIndvCargo[resultList.size()];
            resultList.toArray(cargoArr);

        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return cargoArr;
    }

    /**
     * Pages all DC_INDV rows in the inclusive id range queryFromId..queryToId with INDV_ID above
     * startAfterValue, in ascending order. Unlike findIndvIDCargos, the SQL has no rownum bound,
     * and pageSize goes only to the command helper. Each row also selects its rowid.
     */
    public DcIndvCargo[] findDcIndvCargoListBatch(int maxRows, int pageSize, long startAfterValue,
        long queryFromId, long queryToId) throws GenericRunTimeException {
    
    List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
    DcIndvCargo[] colrows = null;
    StringBuffer whereClause = new StringBuffer();
   
    try {
        whereClause.append(" Select A.*,A.rowid  from  DC_INDV A  Where  A.INDV_ID BETWEEN "); 
        whereClause.append(" ? AND ? ");            
        whereClause.append(" AND INDV_ID > ?  ");           
        whereClause.append(" ORDER BY INDV_ID  ");
            
        List<Object> parms = new ArrayList<Object>();
        parms.add(Long.valueOf(queryFromId));
        parms.add(Long.valueOf(queryToId));
        parms.add(Long.valueOf(startAfterValue));
          
        SQLCommand command = getSqlCommandForUpdate(whereClause.toString(), parms, pageSize);
    
        Collection results = command.execute();
        
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        
        for (Iterator itr = results.iterator(); itr.hasNext();) {
            //fetch every row 
            Map<String, Object> result = (Map<String, Object>) itr.next();    

            DcIndvCargo newCargo = new DcIndvCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);            
        } // end of for loop
        
        colrows = new DcIndvCargo[resultList.size()];
        resultList.toArray( colrows );
            
    } //end of try
    catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
    return colrows;
    }
}
