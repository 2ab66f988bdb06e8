/*
 * Reads application-program-individual rows for one application or individual and returns them as
 * arrays of VArAppProgIndvCargo, each capped at a caller-given row count. Two finders pass a
 * column-to-value map to the inherited getAll through the shared getReturnCargo helper. The rest
 * build Oracle SQL that joins ar_app_program, ar_app_program_indv and dc_indv, or reads a
 * pregnancy table or the V_AR_APP_PROG_INDV view. They bind values from the cargo in placeholder
 * order through DAOSqlHelper and copy each result map into a new cargo. Every public finder wraps
 * any exception in GenericRunTimeException, including cast and null errors raised while mapping.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VArAppProgIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.VArAppProgIndvGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders to the generated DAO and declares no fields of its own. On success
 * each finder returns an array sized to the rows it kept, never null.
 */
public class VArAppProgIndvDAO extends VArAppProgIndvGenDAO {
    // custom coded functions goes here
    private VArAppProgIndvCargo[] getReturnCargo(Map<String, Object> map,
            int maxRows)
            throws CheckedApplicationException{
        // Fetches every row matching the map through the inherited getAll, then copies at most
        // maxRows of them in iteration order. For example, 5 matches with maxRows 3 give an array
        // of length 3 holding the first three, and maxRows 0 gives an empty array. A negative
        // maxRows always makes maxSize negative, so the array allocation throws.
        Collection<VArAppProgIndvCargo> coll = getAll(map);
        int maxSize = coll.size();
        if (maxSize > maxRows) {
            maxSize = maxRows;
        }
        VArAppProgIndvCargo[] colrows = new VArAppProgIndvCargo[maxSize];
        Iterator<VArAppProgIndvCargo> itr = coll.iterator();
        VArAppProgIndvCargo cargo = null;

        int cnt = 0;
        // The cnt < maxRows guard stops the copy once the array is full, so the loop never indexes
        // past maxSize.
        while (itr.hasNext() && (cnt < maxRows)) {
            cargo = itr.next();
            colrows[cnt++] = cargo;
        }

        return colrows;
    }

    /**
     * Looks up rows by the application number and program code taken from the cargo. The map keys
     * are column names passed as they stand to the inherited getAll.
     */
    public VArAppProgIndvCargo[] findByAppProgram(int maxRows,
            VArAppProgIndvCargo cargo)
            throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findByAppProgram maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try{

            map.put("T1_APP_NUM", cargo.getT1AppNum());
            map.put("T2_PROGRAM_CD", cargo.getT2ProgramCd());

            return getReturnCargo(map, maxRows);
        }catch (Exception e) {	
            // Any failure, including a null cargo or a CheckedApplicationException from getAll, is
            // rethrown as GenericRunTimeException with the original message copied and the
            // original kept as cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the program individuals of one application and program whose prior Medicaid code
     * equals the cargo's T3 value on both the program row and the individual's row. Rows carry
     * person details from dc_indv and are ordered by individual, then code.
     */
    public VArAppProgIndvCargo[] findByAppProgramCd(int maxRows,
            VArAppProgIndvCargo cargo)
            throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findByAppProgram maxRows= " + maxRows + " cargo=" + cargo);
        List v = new ArrayList();
        VArAppProgIndvCargo row = null;
        VArAppProgIndvCargo[] colrows = null;
        try {
            // Including both rowids in the select list means DISTINCT only merges rows that come
            // from the same program row and program-individual row. Oracle folds the unquoted
            // aliases to upper case, which is why the mapping below reads keys such as LNAME and
            // GENDER_CD.
            String SELECT_SQL_QUERY= "select distinct "+
                    "ar_app_program_indv.history_seq as T3_HIST_SEQ, "+
                    "ar_app_program.history_seq as T2_HIST_SEQ, "+
                    "ar_app_program.rowid as prog_rid, "+
                    "ar_app_program_indv.rowid as  progIndv_rid, "+
                    "" +
                    " dc_indv.indv_id as INDV_ID, "+
                    "dc_indv.gender_cd as gender_cd, "+
                    "dc_indv.dob_dt as dob_dt, "+
                    "ar_app_program.program_cd As prog_cd , "+
                    "ar_app_program_indv.prior_medicaid_cd AS T3_PRIOR_MEDICAID_CD ,"+
                    "ar_app_program_indv.aid_request_sw  as AID_REQUEST_SW,"+
                    "ar_app_program_indv.prior_ccap_cd as PRIOR_CCAP_CD,"+
                    "ar_app_program.waitlist_screening_sw as WAITLIST_SCREENING_SW,  "+
                    " ar_app_program.request_dt as PROG_REQUEST_DT,  "+
                    "ar_app_program_indv.request_dt as INDV_REQUEST_DT,   "+
                    " dc_indv.first_name as FNAME, "+
                    "dc_indv.last_name as lNAME, "+
                    "dc_indv.mid_name as MNAME,"+
                    " dc_indv.sufx_name as SNAME, "+
                    "ar_app_program.expedited_sw as exp_sw, "+
                    "ar_app_program.prog_status_dt as prog_status_dt, "+
                    "ar_app_program.kinship_care_sw as kinship_care_sw, "+
                    "ar_app_program.diversion_sw as diversion_sw, "+
                    "ar_app_program.specific_crisis_sw as specific_crisis_sw, "+
                    "ar_app_program.liheap_months as liheap_months "+
                    " from ar_app_program, ar_app_program_indv , dc_indv   "+
                    " where ar_app_program.program_cd = ar_app_program_indv.program_cd "+
                    "AND ar_app_program.app_num = ar_app_program_indv.app_num  " +
                    " AND ar_app_program_indv.indv_id = dc_indv.indv_id "+
                    "AND ar_app_program.app_num = ? "+
                    "AND ar_app_program.program_cd = ? "+
                    "AND ar_app_program_indv.prior_medicaid_cd = ? "+
                    "AND ar_app_program.prior_medicaid_cd = ? "+
                    "order by INDV_ID, T3_PRIOR_MEDICAID_CD ";
            // Values must be added in the order of the four placeholders: application number,
            // program code, then the same prior Medicaid code twice, once for the individual table
            // and once for the program table.
            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getT1AppNum());
            params.add(cargo.getT2ProgramCd());
            params.add(cargo.getT3PriorMedicaidCd());
            params.add(cargo.getT3PriorMedicaidCd());
            DAOSqlHelper daoHelper = new DAOSqlHelper();
            // The helper binds the list to the ? markers in list order, and execute returns one
            // column-to-value map per result row.
            SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(), SELECT_SQL_QUERY, params);
            // The raw cast assumes execute hands back an ArrayList; any other type fails here and
            // is wrapped by the catch.
            List<Map<String, Object>> results = (ArrayList) command.execute();
            int cnt = 0;
            for (Map<String, Object> result : results) {
                row = new VArAppProgIndvCargo();
                // Numeric columns arrive as BigDecimal and are narrowed with longValue. Each value
                // is copied only when present, so a null column leaves the cargo's default in
                // place.
                if (null !=((BigDecimal)result.get("INDV_ID")))
                    row.setIndvId(((BigDecimal)result.get("INDV_ID")).longValue());
                // Single-character switches keep only the first character. An empty string would
                // make charAt(0) throw, which the catch below turns into GenericRunTimeException.
                if (null != ((String)result.get("AID_REQUEST_SW")))
                    row.setAidRequestSw(((String)result.get("AID_REQUEST_SW")).charAt(0));

                if (null != ((String)result.get("PRIOR_CCAP_CD")))
                    row.setPriorCcapCd((String)result.get("PRIOR_CCAP_CD"));

                // The waitlist screening switch is selected only by this finder, so only these
                // cargos carry it.
                if ((String)result.get("WAITLIST_SCREENING_SW") != null)
                    row.setWaitlistScreeningSw(((String)result.get("WAITLIST_SCREENING_SW")).charAt(0));

                if (null != ((String)result.get("T3_PRIOR_MEDICAID_CD")))
                    row.setT3PriorMedicaidCd((String)result.get("T3_PRIOR_MEDICAID_CD"));

                // The dc_indv name columns are stored in the cargo's Authrep name fields.
                if (null != (String)result.get("FNAME"))
                    row.setAuthrepFirstName((String)result.get("FNAME"));

                if (null != (String)result.get("LNAME"))
                    row.setAuthrepLastName((String)result.get("LNAME"));

                if (null != (String)result.get("SNAME"))
                    row.setAuthrepSufxName((String)result.get("SNAME"));

                if (null != (String)result.get("MNAME"))
                    row.setAuthrepMidName((String)result.get("MNAME"));

                // The program row's request date goes to the T2 field and the individual row's
                // request date to the T3 field.
                if (null != (Timestamp)result.get("PROG_REQUEST_DT"))
                    row.setT2RequestDt((Timestamp)result.get("PROG_REQUEST_DT"));

                if (null != (Timestamp)result.get("INDV_REQUEST_DT"))
                    row.setT3RequestDt((Timestamp)result.get("INDV_REQUEST_DT"));

                // No column in the select list is aliased MEDICAID_TYPE_CD.
                if (null !=(String)result.get("MEDICAID_TYPE_CD"))
                    row.setMedicaidTypeCd((String)result.get("MEDICAID_TYPE_CD"));
                if (null != ((String)result.get("EXP_SW")))
                    row.setT2ExpeditedSw(((String)result.get("EXP_SW")).charAt(0));

                if (null !=(String)result.get("PROG_CD"))
                    row.setT2ProgramCd((String)result.get("PROG_CD"));

                // History sequences of the program row (T2) and of the individual's row (T3) are
                // both kept.
                if (null !=((BigDecimal)result.get("T2_HIST_SEQ")))
                    row.setT2HistorySeq(((BigDecimal)result.get("T2_HIST_SEQ")).longValue());

                if (null !=((BigDecimal)result.get("T3_HIST_SEQ")))
                    row.setT3HistorySeq(((BigDecimal)result.get("T3_HIST_SEQ")).longValue());

                // The first character of the individual's gender code is carried in the T1
                // expedited switch field, so callers read gender from there.
                if (null != ((String)result.get("GENDER_CD")))
                    row.setT1ExpeditedSw(((String)result.get("GENDER_CD")).charAt(0));

                if (null !=(Timestamp)result.get("PROG_STATUS_DT"))
                    row.setProgStatusDt((Timestamp)result.get("PROG_STATUS_DT"));
                // The individual's birth date is stored in the T2 archive date field.
                if (null !=(Timestamp)result.get("DOB_DT"))
                    row.setT2ArchiveDt((Timestamp)result.get("DOB_DT"));
                // Kinship, diversion and crisis switches and LIHEAP months are read only by this
                // finder, matching the extra program columns in its select list.
                if (null != ((String)result
                        .get("KINSHIP_CARE_SW")))
                    row.setKinshipCareSw(((String)result
                            .get("KINSHIP_CARE_SW")).charAt(0));

                if (null != ((String)result
                        .get("DIVERSION_SW")))
                    row.setDiversionSw(((String)result
                            .get("DIVERSION_SW")).charAt(0));

                if (null != ((String)result
                        .get("SPECIFIC_CRISIS_SW")))
                    row.setSpecificCrisisSw(((String)result
                            .get("SPECIFIC_CRISIS_SW")).charAt(0));

                // LIHEAP months are copied as the whole string rather than cut to one character.
                if (null != ((String)result
                        .get("LIHEAP_MONTHS")))
                    row.setLiheapMonths(((String)result
                            .get("LIHEAP_MONTHS")));

                // The count is tested before adding, so exactly min(rows, maxRows) rows are kept.
                // With maxRows 2, the third row trips the break and is discarded after being
                // built; maxRows 0 returns an empty array.
                if (cnt++ >= maxRows)
                    break;
                v.add(row);
            }
            // toArray fills the presized array, so the returned length equals the number of rows
            // kept.
            colrows = new VArAppProgIndvCargo[v.size()];
            // DUMP into an Array of Cargo
            v.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Returns the 'MA' program individuals of the cargo's application whose prior Medicaid code is
     * P0, P1, P2 or P3 on both the program row and the individual's row. It uses the same person
     * details as findByAppProgramCd but omits the waitlist, kinship, diversion, crisis and LIHEAP
     * columns.
     */
    public VArAppProgIndvCargo[] findByAppProgramCdForSSP(int maxRows,
            VArAppProgIndvCargo cargo)
            throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findByAppProgram maxRows= " + maxRows + " cargo=" + cargo);
        List v = new ArrayList();
        VArAppProgIndvCargo row = null;
        VArAppProgIndvCargo[] colrows = null;
        try {
            // Four branches differ only in the prior Medicaid literal and are joined by UNION,
            // which also drops rows repeated across branches. The final ORDER BY sorts the
            // combined result by individual and then code.
            String SELECT_SQL_QUERY= "select distinct "+
                    "ar_app_program_indv.history_seq as T3_HIST_SEQ, "+
                    "ar_app_program.history_seq as T2_HIST_SEQ, "+
                    "ar_app_program.rowid as prog_rid, "+
                    "ar_app_program_indv.rowid as  progIndv_rid, "+
                    "" +
                    " dc_indv.indv_id as INDV_ID, "+
                    "dc_indv.gender_cd as gender_cd, "+
                    "dc_indv.dob_dt as dob_dt, "+
                    "ar_app_program.program_cd As prog_cd , "+
                    "ar_app_program_indv.prior_medicaid_cd AS T3_PRIOR_MEDICAID_CD ,"+
                    "ar_app_program_indv.aid_request_sw  as AID_REQUEST_SW, "+
                    "ar_app_program_indv.prior_ccap_cd as PRIOR_CCAP_CD,   "+
                    " ar_app_program.request_dt as PROG_REQUEST_DT,  "+
                    "ar_app_program_indv.request_dt as INDV_REQUEST_DT,   "+
                    " dc_indv.first_name as FNAME, "+
                    "dc_indv.last_name as lNAME, "+
                    "dc_indv.mid_name as MNAME,"+
                    " dc_indv.sufx_name as SNAME, "+
                    "ar_app_program.expedited_sw as exp_sw, "+
                    "ar_app_program.prog_status_dt as prog_status_dt "+
                    " from ar_app_program, ar_app_program_indv , dc_indv   "+
                    " where ar_app_program.program_cd = ar_app_program_indv.program_cd "+
                    "AND ar_app_program.app_num = ar_app_program_indv.app_num  " +
                    " AND ar_app_program_indv.indv_id = dc_indv.indv_id "+
                    "AND ar_app_program.app_num = ? "+
                    "AND ar_app_program.program_cd ='MA' " +
                    "AND ar_app_program_indv.prior_medicaid_cd = 'P0' "+
                    "AND ar_app_program.prior_medicaid_cd = 'P0'"+
                    "union "+
                    "select distinct "+
                    "ar_app_program_indv.history_seq as T3_HIST_SEQ, "+
                    "ar_app_program.history_seq as T2_HIST_SEQ, "+
                    "ar_app_program.rowid as prog_rid, "+
                    "ar_app_program_indv.rowid as  progIndv_rid, "+
                    "" +
                    " dc_indv.indv_id as INDV_ID, "+
                    "dc_indv.gender_cd as gender_cd, "+
                    "dc_indv.dob_dt as dob_dt, "+
                    "ar_app_program.program_cd As prog_cd , "+
                    "ar_app_program_indv.prior_medicaid_cd AS T3_PRIOR_MEDICAID_CD ,"+
                    "ar_app_program_indv.aid_request_sw  as AID_REQUEST_SW, "+
                    " ar_app_program_indv.prior_ccap_cd as PRIOR_CCAP_CD,  "+
                    " ar_app_program.request_dt as PROG_REQUEST_DT,  "+
                    "ar_app_program_indv.request_dt as INDV_REQUEST_DT,   "+
                    " dc_indv.first_name as FNAME, "+
                    "dc_indv.last_name as lNAME, "+
                    "dc_indv.mid_name as MNAME,"+
                    " dc_indv.sufx_name as SNAME, "+
                    "ar_app_program.expedited_sw as exp_sw, "+
                    "ar_app_program.prog_status_dt as prog_status_dt "+
                    " from ar_app_program, ar_app_program_indv , dc_indv   "+
                    " where ar_app_program.program_cd = ar_app_program_indv.program_cd "+
                    "AND ar_app_program.app_num = ar_app_program_indv.app_num  " +
                    " AND ar_app_program_indv.indv_id = dc_indv.indv_id "+
                    "AND ar_app_program.app_num = ? " +
                    "AND ar_app_program.program_cd = 'MA' " +
                    "AND ar_app_program_indv.prior_medicaid_cd = 'P1' "+
                    "AND ar_app_program.prior_medicaid_cd = 'P1' "+
                    "union "+
                    "select distinct "+
                    "ar_app_program_indv.history_seq as T3_HIST_SEQ, "+
                    "ar_app_program.history_seq as T2_HIST_SEQ, "+
                    "ar_app_program.rowid as prog_rid, "+
                    "ar_app_program_indv.rowid as  progIndv_rid, "+
                    "" +
                    " dc_indv.indv_id as INDV_ID, "+
                    "dc_indv.gender_cd as gender_cd, "+
                    "dc_indv.dob_dt as dob_dt, "+
                    "ar_app_program.program_cd As prog_cd , "+
                    "ar_app_program_indv.prior_medicaid_cd AS T3_PRIOR_MEDICAID_CD ,"+
                    "ar_app_program_indv.aid_request_sw  as AID_REQUEST_SW, "+
                    "ar_app_program_indv.prior_ccap_cd as PRIOR_CCAP_CD,  "+
                    " ar_app_program.request_dt as PROG_REQUEST_DT,  "+
                    "ar_app_program_indv.request_dt as INDV_REQUEST_DT,   "+
                    " dc_indv.first_name as FNAME, "+
                    "dc_indv.last_name as lNAME, "+
                    "dc_indv.mid_name as MNAME,"+
                    " dc_indv.sufx_name as SNAME, "+
                    "ar_app_program.expedited_sw as exp_sw, "+
                    "ar_app_program.prog_status_dt as prog_status_dt "+
                    " from ar_app_program, ar_app_program_indv , dc_indv   "+
                    " where ar_app_program.program_cd = ar_app_program_indv.program_cd "+
                    "AND ar_app_program.app_num = ar_app_program_indv.app_num  " +
                    " AND ar_app_program_indv.indv_id = dc_indv.indv_id "+
                    "AND ar_app_program.app_num = ? " +
                    "AND ar_app_program.program_cd='MA' " +
                    "AND ar_app_program_indv.prior_medicaid_cd = 'P2' "+
                    "AND ar_app_program.prior_medicaid_cd = 'P2' "+
                    "union " +
                    "select distinct "+
                    "ar_app_program_indv.history_seq as T3_HIST_SEQ, "+
                    "ar_app_program.history_seq as T2_HIST_SEQ, "+
                    "ar_app_program.rowid as prog_rid, "+
                    "ar_app_program_indv.rowid as  progIndv_rid, "+
                    "" +
                    " dc_indv.indv_id as INDV_ID, "+
                    "dc_indv.gender_cd as gender_cd, "+
                    "dc_indv.dob_dt as dob_dt, "+
                    "ar_app_program.program_cd As prog_cd , "+
                    "ar_app_program_indv.prior_medicaid_cd AS T3_PRIOR_MEDICAID_CD ,"+
                    "ar_app_program_indv.aid_request_sw  as AID_REQUEST_SW,"+
                    "ar_app_program_indv.prior_ccap_cd as PRIOR_CCAP_CD,   "+
                    " ar_app_program.request_dt as PROG_REQUEST_DT,  "+
                    "ar_app_program_indv.request_dt as INDV_REQUEST_DT,   "+
                    " dc_indv.first_name as FNAME, "+
                    "dc_indv.last_name as lNAME, "+
                    "dc_indv.mid_name as MNAME,"+
                    " dc_indv.sufx_name as SNAME, "+
                    "ar_app_program.expedited_sw as exp_sw, "+
                    "ar_app_program.prog_status_dt as prog_status_dt "+
                    " from ar_app_program, ar_app_program_indv , dc_indv   "+
                    " where ar_app_program.program_cd = ar_app_program_indv.program_cd "+
                    "AND ar_app_program.app_num = ar_app_program_indv.app_num  " +
                    " AND ar_app_program_indv.indv_id = dc_indv.indv_id "+
                    "AND ar_app_program.app_num = ? " +
                    "AND ar_app_program.program_cd='MA' " +
                    "AND ar_app_program_indv.prior_medicaid_cd = 'P3' "+
                    "AND ar_app_program.prior_medicaid_cd = 'P3' "+
                    "order by INDV_ID, T3_PRIOR_MEDICAID_CD";
            // The application number is added four times because each UNION branch has its own
            // placeholder, bound in branch order.
            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getT1AppNum());
            params.add(cargo.getT1AppNum());
            params.add(cargo.getT1AppNum());
            params.add(cargo.getT1AppNum());
            DAOSqlHelper daoHelper = new DAOSqlHelper();
            SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(), SELECT_SQL_QUERY, params);
            List<Map<String, Object>> results = (ArrayList) command.execute();
            int cnt = 0;
            for (Map<String, Object> result : results) {
                row = new VArAppProgIndvCargo();
                // INDV_ID is unboxed without a null check; the equality join on indv_id excludes
                // null ids, so every returned row has one.
                row.setIndvId(((BigDecimal)result.get("INDV_ID")).longValue());
                if (null != ((String)result.get("AID_REQUEST_SW")))
                row.setAidRequestSw(((String)result.get("AID_REQUEST_SW")).charAt(0));

                // Unlike findByAppProgramCd, these values are passed to the setters even when the
                // column is null, where that finder skips null columns.
                row.setPriorCcapCd((String)result.get("PRIOR_CCAP_CD"));
                row.setT3PriorMedicaidCd((String)result.get("T3_PRIOR_MEDICAID_CD"));
                row.setAuthrepFirstName((String)result.get("FNAME"));
                row.setAuthrepLastName((String)result.get("LNAME"));
                row.setAuthrepSufxName((String)result.get("SNAME"));
                row.setAuthrepMidName((String)result.get("MNAME"));
                row.setT2RequestDt((Timestamp)result.get("PROG_REQUEST_DT"));
                row.setT3RequestDt((Timestamp)result.get("INDV_REQUEST_DT"));
                // As in findByAppProgramCd, no selected column is aliased MEDICAID_TYPE_CD.
                row.setMedicaidTypeCd((String)result.get("MEDICAID_TYPE_CD"));
                if (null != ((String)result.get("EXP_SW")))
                row.setT2ExpeditedSw(((String)result.get("EXP_SW")).charAt(0));

                row.setT2ProgramCd((String)result.get("PROG_CD"));
                if (null !=((BigDecimal)result.get("T2_HIST_SEQ")))
                row.setT2HistorySeq((Long)(((BigDecimal)result.get("T2_HIST_SEQ")).longValue()));
                if (null !=((BigDecimal)result.get("T3_HIST_SEQ")))
                row.setT3HistorySeq((Long)(((BigDecimal)result.get("T3_HIST_SEQ")).longValue()));
                // Gender code and birth date again land in the T1 expedited switch and the T2
                // archive date fields.
                if (null != ((String)result.get("GENDER_CD")))
                row.setT1ExpeditedSw(((String)result.get("GENDER_CD")).charAt(0));
                row.setProgStatusDt((Timestamp)result.get("PROG_STATUS_DT"));
                if (null !=(Timestamp)result.get("DOB_DT"))
                row.setT2ArchiveDt((Timestamp)result.get("DOB_DT"));
                
                v.add(row);
                // Counting after the add keeps up to maxRows rows. With maxRows 0 or below, a
                // non-empty result still yields one row, because the break is checked only after
                // the first add.
                if (++cnt >= maxRows)
                    break;
            }
            colrows = new VArAppProgIndvCargo[v.size()];
            // DUMP into an Array of Cargo
            v.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Lists the programs requested on the cargo's application, matching program and individual
     * rows on application number, program code and prior Medicaid code. It keeps only individuals
     * whose aid request switch is 'Y', ordered by a fixed program ranking and then prior Medicaid
     * code.
     */
    public VArAppProgIndvCargo[] findByAppNumProgram(int maxRows,
            VArAppProgIndvCargo cargo)
            throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findByAppProgram maxRows= " + maxRows + " cargo=" + cargo);
        List v = new ArrayList();
        VArAppProgIndvCargo row = null;
        VArAppProgIndvCargo[] colrows = null;
        
        try {	        	
        // DECODE ranks TF as 1, CD as 2, FS as 3, MA as 4, LI as 5 and any other code as 6, so an
        // application with MA and TF rows returns the TF rows first. Rows of the same program are
        // then sorted by prior Medicaid code, and beyond that come in database order.
        String SELECT_SQL_QUERY = " select distinct ar_app_program_indv.aid_request_sw as aidsw," +
        		"ar_app_program_indv.prior_ccap_cd as priorccapcd, " +
				"ar_app_program_indv.prior_medicaid_cd as priormedicaidcd , ar_app_program_indv.program_cd as INDV_PROG_CD,"+
				" ar_app_program.request_dt as PROG_REQUEST_DT, ar_app_program.prog_status_dt as prog_status_dt,"+
				" ar_app_program_indv.request_dt as INDV_REQUEST_DT, "+
				" dc_indv.indv_id as indvid, dc_indv.gender_cd as gender_cd, dc_indv.dob_dt as dob_dt, dc_indv.first_name as FNAME,"	+
				" dc_indv.last_name as lNAME, dc_indv.mid_name as MNAME, ar_app_program.expedited_sw as exp_sw"+
				
		" from ar_app_program, ar_app_program_indv , dc_indv "+
		" where ar_app_program.app_num = ar_app_program_indv.app_num "+
		" AND ar_app_program_indv.indv_id = dc_indv.indv_id  "+
		" AND ar_app_program.prior_medicaid_cd = ar_app_program_indv.prior_medicaid_cd "+
        "  AND ar_app_program.program_cd = ar_app_program_indv.program_cd "+
		"AND ar_app_program_indv.aid_request_sw = 'Y' AND ar_app_program.app_num = ? "+
		" ORDER BY decode( ar_app_program_indv.program_cd,'TF',1,'CD',2,'FS',3,'MA',4,'LI',5,6), " +
				"ar_app_program_indv.prior_medicaid_cd";
        List<Object> params = new ArrayList<Object>();
        // The query has one placeholder, the application number.
        params.add(cargo.getT1AppNum());
        DAOSqlHelper daoHelper = new DAOSqlHelper();
        SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(), SELECT_SQL_QUERY, params);
        List<Map<String, Object>> results = (ArrayList) command.execute();
        int cnt = 0;
        for (Map<String, Object> result : results) {
            row = new VArAppProgIndvCargo();
            
            // The join requires equal program codes on both tables, so the individual's code
            // serves for both the T2 and T3 program fields.
            row.setT2ProgramCd((String)result.get("INDV_PROG_CD"));
            row.setT3ProgramCd((String)result.get("INDV_PROG_CD"));            
            row.setT2RequestDt((Timestamp)result.get("PROG_REQUEST_DT"));
            row.setT3RequestDt((Timestamp)result.get("INDV_REQUEST_DT"));
            
            // The alias indvid is read back as INDVID after Oracle upper-cases it, and the join on
            // indv_id keeps it non-null. No suffix name is selected here, so that field stays
            // unset.
            row.setIndvId(((BigDecimal)result.get("INDVID")).longValue());
           
            row.setAuthrepFirstName((String)result.get("FNAME"));
            row.setAuthrepLastName((String)result.get("LNAME"));
            row.setAuthrepMidName((String)result.get("MNAME"));
            row.setT3PriorMedicaidCd((String)result.get("PRIORMEDICAIDCD"));
            if(null !=(String)result.get("GENDER_CD"))
            row.setT1ExpeditedSw(((String)result.get("GENDER_CD")).charAt(0));
            
            row.setProgStatusDt((Timestamp)result.get("PROG_STATUS_DT"));
            if(null != (Timestamp)result.get("DOB_DT"))
            row.setT2ArchiveDt((Timestamp)result.get("DOB_DT"));
            // Any expedited value other than 'Y', including null, becomes 'N'.
            if("Y".equals((String)result.get("EXP_SW")))
            row.setT2ExpeditedSw('Y');
            else
            row.setT2ExpeditedSw('N');
            // No null check is needed because the WHERE clause keeps only rows whose aid request
            // switch is 'Y', so this always stores 'Y'.
            row.setAidRequestSw(((String)result.get("AIDSW")).charAt(0));
            
            row.setPriorCcapCd((String)result.get("PRIORCCAPCD"));            
            
            
            v.add(row);
            if (++cnt >= maxRows) {
                break;
            }
        }
        colrows = new VArAppProgIndvCargo[v.size()];

        v.toArray(colrows);
        return colrows;
        }catch (Exception e) {	
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Returns the ids of individuals on the cargo's application who are on the 'MA' program. Each
     * must also appear in ar_app_indv for that application and have a pregnancy whose due date is
     * later than the current timestamp.
     */
    public VArAppProgIndvCargo[] findByAppNumProgramMA(int maxRows,
            VArAppProgIndvCargo cargo)
            throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findByAppNumProgramMA maxRows= " + maxRows + " cargo=" + cargo);
        List v = new ArrayList();
        VArAppProgIndvCargo row = null;
        VArAppProgIndvCargo[] colrows = null;
        try {
        // There is no DISTINCT, so an individual with two future-dated pregnancy rows, or more
        // than one MA program row, appears more than once.
        String SELECT_SQL_QUERY = "select a.indv_id as indvid from ar_app_program_indv a "+
								"inner join ar_app_indv b on(a.app_num = b.app_num "+
								"and a.indv_id = b.indv_id) "+
								"inner join dc_pregnancies c on (b.indv_id = c.indv_id) "+
								"where a.app_num = ? " +
								"and  a.program_cd = 'MA' "+
								"   and  c.due_dt > CURRENT_TIMESTAMP  ";
        List<Object> params = new ArrayList<Object>();
        params.add(cargo.getT1AppNum());
        DAOSqlHelper daoHelper = new DAOSqlHelper();
        SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(), SELECT_SQL_QUERY, params);
        List<Map<String, Object>> results = (ArrayList) command.execute();
        int cnt = 0;
        for (Map<String, Object> result : results) {
            row = new VArAppProgIndvCargo();
            
            // Only the id is filled; every other cargo field keeps its default.
            row.setIndvId(((BigDecimal)result.get("INDVID")).longValue());
            v.add(row);
            if (++cnt >= maxRows) {
                break;
            }
        }
        colrows = new VArAppProgIndvCargo[v.size()];

        v.toArray(colrows);
        return colrows;
        }catch (Exception e) {	
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Looks up rows by the cargo's individual id and program code through the shared
     * getReturnCargo path, so rows are capped the same way as in findByAppProgram.
     */
    public VArAppProgIndvCargo[] findByIndvId(int maxRows,
            VArAppProgIndvCargo cargo)
            throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try{

            map.put("INDV_ID", cargo.getIndvId());
            map.put("T2_PROGRAM_CD", cargo.getT2ProgramCd());
		
		return getReturnCargo(map, maxRows);
        }catch (Exception e) {	
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Queries the V_AR_APP_PROG_INDV view by individual id and program code, both taken from the
     * cargo. It returns cargos carrying only the T3 application number and T3 request date.
     */
    public VArAppProgIndvCargo[] findByIndvIdMAExtract(int maxRows,
            VArAppProgIndvCargo cargo)
            throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        List v = new ArrayList();
        VArAppProgIndvCargo row = null;
        VArAppProgIndvCargo[] colrows = null;
        try {
        // The view is read by its own column names, so the keys below match them directly. There
        // is no ORDER BY, so which rows survive the maxRows cap is up to the database.
        String mySql = " SELECT T3_APP_NUM, T3_REQUEST_DT FROM V_AR_APP_PROG_INDV";
        String clause = " WHERE INDV_ID = ? AND T2_PROGRAM_CD = ? ";
        List<Object> params = new ArrayList<Object>();
        
        // The id is boxed as a Long before binding; placeholder order is id, then program code.
        params.add(new Long(cargo.getIndvId()));
        params.add(cargo.getT2ProgramCd());
        DAOSqlHelper daoHelper = new DAOSqlHelper();
        SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(), mySql + clause, params);
        List<Map<String, Object>> results = (ArrayList) command.execute();
        int cnt = 0;
        for (Map<String, Object> result : results) {
            row = new VArAppProgIndvCargo();
            row.setT3AppNum((String)result.get("T3_APP_NUM"));
            row.setT3RequestDt((Timestamp)result.get("T3_REQUEST_DT"));
            v.add(row);
            if (++cnt >= maxRows) {
                break;
            }
        }
        colrows = new VArAppProgIndvCargo[v.size()];

        v.toArray(colrows);
        return colrows;
        }catch (Exception e) {	
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns the 'CD' program individuals of the cargo's application whose prior Medicaid code is
     * P0 on both the program row and the individual's row. Rows are mapped the same way as in
     * findByAppProgramCdForSSP.
     */
    public VArAppProgIndvCargo[] findByCcapProgForSSP(int maxRows,
            VArAppProgIndvCargo cargo)
            throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findByCcapProgForSSP maxRows= " + maxRows + " cargo=" + cargo);
        List v = new ArrayList();
        VArAppProgIndvCargo row = null;
        VArAppProgIndvCargo[] colrows = null;
        try {
            // There is a single branch and no ORDER BY, so row order, and which rows the maxRows
            // cap keeps, depend on the database.
            String SELECT_SQL_QUERY= "select distinct "+
                    "ar_app_program_indv.history_seq as T3_HIST_SEQ, "+
                    "ar_app_program.history_seq as T2_HIST_SEQ, "+
                    "ar_app_program.rowid as prog_rid, "+
                    "ar_app_program_indv.rowid as  progIndv_rid, "+
                    "" +
                    " dc_indv.indv_id as INDV_ID, "+
                    "dc_indv.gender_cd as gender_cd, "+
                    "dc_indv.dob_dt as dob_dt, "+
                    "ar_app_program.program_cd As prog_cd , "+
                    "ar_app_program_indv.prior_medicaid_cd AS T3_PRIOR_MEDICAID_CD ,"+
                    "ar_app_program_indv.aid_request_sw  as AID_REQUEST_SW, "+
                    "ar_app_program_indv.prior_ccap_cd as PRIOR_CCAP_CD,   "+
                    " ar_app_program.request_dt as PROG_REQUEST_DT,  "+
                    "ar_app_program_indv.request_dt as INDV_REQUEST_DT,   "+
                    " dc_indv.first_name as FNAME, "+
                    "dc_indv.last_name as lNAME, "+
                    "dc_indv.mid_name as MNAME,"+
                    " dc_indv.sufx_name as SNAME, "+
                    "ar_app_program.expedited_sw as exp_sw, "+
                    "ar_app_program.prog_status_dt as prog_status_dt " +
                    " from ar_app_program, ar_app_program_indv , dc_indv   "+
                    " where ar_app_program.program_cd = ar_app_program_indv.program_cd "+
                    "AND ar_app_program.app_num = ar_app_program_indv.app_num  " +
                    " AND ar_app_program_indv.indv_id = dc_indv.indv_id "+
                    "AND ar_app_program.app_num = ? "+
                    "AND ar_app_program.program_cd in ('CD') " +
                    "AND ar_app_program_indv.prior_medicaid_cd = 'P0' "+
                    "AND ar_app_program.prior_medicaid_cd = 'P0'";
            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getT1AppNum());
            DAOSqlHelper daoHelper = new DAOSqlHelper();
            SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(), SELECT_SQL_QUERY, params);
            List<Map<String, Object>> results = (ArrayList) command.execute();
            int cnt = 0;
            for (Map<String, Object> result : results) {
                row = new VArAppProgIndvCargo();
                // The equality join on indv_id keeps INDV_ID non-null, so it is unboxed directly.
                // Name, date and code values are passed to the setters even when null.
                row.setIndvId(((BigDecimal)result.get("INDV_ID")).longValue());
                if (null != ((String)result.get("AID_REQUEST_SW")))
                row.setAidRequestSw(((String)result.get("AID_REQUEST_SW")).charAt(0));

                row.setPriorCcapCd((String)result.get("PRIOR_CCAP_CD"));
                row.setT3PriorMedicaidCd((String)result.get("T3_PRIOR_MEDICAID_CD"));
                row.setAuthrepFirstName((String)result.get("FNAME"));
                row.setAuthrepLastName((String)result.get("LNAME"));
                row.setAuthrepSufxName((String)result.get("SNAME"));
                row.setAuthrepMidName((String)result.get("MNAME"));
                row.setT2RequestDt((Timestamp)result.get("PROG_REQUEST_DT"));
                row.setT3RequestDt((Timestamp)result.get("INDV_REQUEST_DT"));
                row.setMedicaidTypeCd((String)result.get("MEDICAID_TYPE_CD"));
                if (null != ((String)result.get("EXP_SW")))
                row.setT2ExpeditedSw(((String)result.get("EXP_SW")).charAt(0));

                row.setT2ProgramCd((String)result.get("PROG_CD"));
                if (null !=((BigDecimal)result.get("T2_HIST_SEQ")))
                row.setT2HistorySeq((Long)(((BigDecimal)result.get("T2_HIST_SEQ")).longValue()));
                if (null !=((BigDecimal)result.get("T3_HIST_SEQ")))
                 row.setT3HistorySeq((Long)(((BigDecimal)result.get("T3_HIST_SEQ")).longValue()));
               // Gender code goes to the T1 expedited switch and birth date to the T2 archive
               // date, as in the other joined finders.
               if (null != ((String)result.get("GENDER_CD")))
                row.setT1ExpeditedSw(((String)result.get("GENDER_CD")).charAt(0));
                row.setProgStatusDt((Timestamp)result.get("PROG_STATUS_DT"));
                if (null !=(Timestamp)result.get("DOB_DT"))
                row.setT2ArchiveDt((Timestamp)result.get("DOB_DT"));

                // Counting after the add keeps up to maxRows rows, though maxRows 0 still returns
                // the first row of a non-empty result.
                v.add(row);
                if (++cnt >= maxRows)
                    break;
            }
            colrows = new VArAppProgIndvCargo[v.size()];
            // DUMP into an Array of Cargo
            v.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    
}
