/*
 * Reads the assignment history of one case from V_Iq_Case_Assign_Hist, newest assignment first, in
 * two variants that differ only in their select list. Each method binds the case number to a
 * single placeholder and runs the query through SQLCommand. It copies every row map into a new
 * VIqCaseAssignHistCargo through an ObjectPopulator with CargoPropertyMapper and returns an array,
 * which is zero-length when nothing matches. The class extends VMoEmployeeEmpCasesGenDAO, but
 * neither method calls anything inherited from it.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VIqCaseAssignHistCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoEmployeeEmpCasesGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VIqCaseAssignHistDAO extends VMoEmployeeEmpCasesGenDAO {

  public VIqCaseAssignHistCargo[] findByCaseNumberForIQ(final int start_n_Recs,
      final long caseNum) throws GenericRunTimeException {

    // This selects per-row identifiers such as t2_history_seq, sequence_num and the two rid
    // columns, so every history row comes back even when the visible assignment data repeats.
    // ORDER BY assign_begin_dt DESC puts the latest assignment first.
    final String SELECT_LOCAL_SQL = "SELECT t1_emp_id,t1_history_seq,emp_num,gender_cd,prefix_name,first_name,"
        + "mid_name,last_name,sufx_name,job_title_cd,pri_office_num,exp_lvl_cd,ssn,email,ph_num,fax_num,unit_num,"
        + "user_id,user_active_sw,eff_begin_dt,eff_end_dt,hist_nav_ind,t1_create_user_id,update_user_id,"
        + "t1_create_dt,update_dt,t1_unique_trans_id,phone_num_ext,t1_archive_dt,employee_type_cd,case_inclusion_sw,"
        + "legacy_workload_num,special_acmdtn_assign_only_sw,case_num,edg_num,program_cd,assign_begin_dt,t2_history_seq,"
        + "t2_emp_id,t2_create_user_id,t2_create_dt,t2_unique_trans_id,emp_cat_cd,t2_archive_dt,assign_end_dt,"
        + "type_of_assistance_cd,sequence_num,process_id,caseload_percentage_cd,second_party_review_cd,"
        + "second_party_review_counter,active_status_cd,enable_alt_appt_co_loc_sw,mo_employees_rid,mo_employee_cases_rid,"
        + "preferred_name, "
        + "office_num "
        + "FROM V_Iq_Case_Assign_Hist where case_num" + " "
            + " = ?" + " "
            + "ORDER BY assign_begin_dt DESC ";

    try {
      List<Object> parms = new ArrayList<Object>();

      // caseNum is bound as a long to the single ? after case_num, so the number never becomes
      // part of the SQL text.
      parms.add(caseNum);
      String localSqlString = SELECT_LOCAL_SQL;
      SQLCommand myLocalCommand = new SQLCommand(
          new ApplicationConnectionFactory(), localSqlString, parms);
      Collection<Map<String, Object>> results = myLocalCommand.execute();
      List<VIqCaseAssignHistCargo> resultList =
          new ArrayList<VIqCaseAssignHistCargo>();
      DefaultPropertyPopulator cargoPopulator =
          new DefaultPropertyPopulator();

      // One populator and mapper serve every row; only the cargo and the ObjectPopulator are
      // created fresh for each row.
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        VIqCaseAssignHistCargo newCargo = new VIqCaseAssignHistCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo,
            cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      VIqCaseAssignHistCargo[] colrows =
          new VIqCaseAssignHistCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      // Any failure, from the query or from populating a cargo, reaches the caller as
      // GenericRunTimeException with the original message and cause.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public VIqCaseAssignHistCargo[] findByCaseNumberForIQCAS(final int start_n_Recs,
      final long caseNum) throws GenericRunTimeException {

    // This variant adds distinct and drops program_cd, t2_history_seq, t2_unique_trans_id,
    // sequence_num and the rid columns. It also selects trunc(t2_create_dt) instead of the full
    // timestamp, so rows created on the same day that match on every remaining column collapse
    // into one.
    final String SELECT_LOCAL_SQL = "SELECT distinct t1_emp_id,t1_history_seq,emp_num,gender_cd,prefix_name,first_name,"
        + "mid_name,last_name,sufx_name,job_title_cd,pri_office_num,exp_lvl_cd,ssn,email,ph_num,fax_num,unit_num,"
        + "user_id,user_active_sw,eff_begin_dt,eff_end_dt,hist_nav_ind,t1_create_user_id,update_user_id,"
        + "t1_create_dt,update_dt,t1_unique_trans_id,phone_num_ext,t1_archive_dt,employee_type_cd,case_inclusion_sw,"
        + "legacy_workload_num,special_acmdtn_assign_only_sw,case_num,edg_num,assign_begin_dt,t2_emp_id,"
        + "t2_create_user_id,trunc(t2_create_dt),emp_cat_cd,t2_archive_dt,assign_end_dt,type_of_assistance_cd,process_id,"
        + "caseload_percentage_cd,second_party_review_cd,second_party_review_counter,active_status_cd,"
        + "enable_alt_appt_co_loc_sw,preferred_name, "
        + "office_num "
        + "FROM V_Iq_Case_Assign_Hist where case_num = ? ORDER BY assign_begin_dt DESC";

    try {
      List<Object> parms = new ArrayList<Object>();

      parms.add(caseNum);
      String localSqlString = SELECT_LOCAL_SQL;
      SQLCommand myLocalCommand = new SQLCommand(
          new ApplicationConnectionFactory(), localSqlString, parms);
      Collection<Map<String, Object>> results = myLocalCommand.execute();
      List<VIqCaseAssignHistCargo> resultList =
          new ArrayList<VIqCaseAssignHistCargo>();
      DefaultPropertyPopulator cargoPopulator =
          new DefaultPropertyPopulator();

      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        VIqCaseAssignHistCargo newCargo = new VIqCaseAssignHistCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo,
            cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      VIqCaseAssignHistCargo[] colrows =
          new VIqCaseAssignHistCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

}
