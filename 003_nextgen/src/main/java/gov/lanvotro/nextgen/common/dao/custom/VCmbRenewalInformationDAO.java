/*
 * Loads renewal information for one case with a hand-built SQL query over the case program and
 * case tables, keeping only program rows whose effective date range covers today. Each result row
 * is copied into a cargo by a populator that maps columns to cargo properties. A non-empty failure
 * reason code is then replaced with its description from the EDREASONCD reference table. Any
 * exception from the query, the mapping or the lookup is rethrown as GenericRunTimeException, with
 * the original kept as the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VCmbRenewalInformationCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCmbRenewalInformationGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VCmbRenewalInformationDAO extends VCmbRenewalInformationGenDAO {

    /**
     * @param map query criteria
     * @return the matching cargo rows
     */
    private VCmbRenewalInformationCargo[] getReturnCargo(Map<String, Object> map) throws GenericRunTimeException {

        try {
            Collection col = (Collection) this.getAll(map);
            // Because the array is sized to the collection, toArray fills it in place, so the
            // result holds exactly the rows found and is empty when none match.
            VCmbRenewalInformationCargo[] colrows = new VCmbRenewalInformationCargo[col.size()];
            col.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


    /**
     * Returns one cargo per matching case program row in the order the query yields them, or an
     * empty array when the case has no program covering today.
     */
    public VCmbRenewalInformationCargo[] findByCaseNum(int maxrows, String caseNum) throws GenericRunTimeException {
        StringBuffer sb = new StringBuffer();
        try {
            // The failure reason is NULL for status AP. For DN or TN it is the highest code among the
            // notice rows with the highest edg_trace_id for the case. For any other status it is NULL,
            // because the CASE has no ELSE. The alias FALIURE_REASON_CODE must keep the same
            // spelling as the cargo property read below.
            String LOCAL_SELECT_SQL =
                    " SELECT DC_CASE_PROGRAM.CASE_NUM, DC_CASE_PROGRAM.PROG_STATUS_DT AS EFF_BEGIN_DT , DC_CASE_PROGRAM.PROG_CD, dc_case_program.prog_status_cd as currentMnthBenefitStatusCd, dc_cases.case_closed_dt AS CASE_CLOSED_DT, " +
                            " (case when dc_case_program.prog_status_cd = 'AP' Then NULL when  dc_case_program.prog_status_cd IN ('DN','TN') Then ( select " +
                            " max(ed_elig_notice_reasons.failure_reason_code) from ed_elig_notice_reasons where ed_elig_notice_reasons.case_num = DC_CASE_PROGRAM.case_num" +
                            " AND  ed_elig_notice_reasons.edg_trace_id = (select max(edg_trace_id) from ed_elig_notice_reasons where CASE_NUM =  DC_CASE_PROGRAM.case_num))  END )" +
                            "FALIURE_REASON_CODE ";

            String LOCAL_FROM_SQL = " FROM DC_CASE_PROGRAM Join dc_cases on DC_CASE_PROGRAM.case_num = dc_cases.case_num  ";


            // Today's date is formatted and placed in the SQL text as a literal, and both sides go
            // through TO_DATE with 'dd/mm/rrrr'. A row with a null EFF_END_DT counts as
            // open-ended. For example, a program that began last month with no end date passes,
            // while one that ended yesterday does not.
            String LOCAL_WHERE_CLAUSE = "WHERE DC_CASE_PROGRAM.CASE_NUM = ? " +
                    "AND TO_DATE(DC_CASE_PROGRAM.EFF_BEGIN_DT,'dd/mm/rrrr') <= TO_DATE('" + DateFormatter.getDateForWhereNoCast(FwCalendar.getInstance().getDate().getTimestamp()) + "','dd/mm/rrrr') " +
                    "AND " +
                    "(TO_DATE(DC_CASE_PROGRAM.EFF_END_DT,'dd/mm/rrrr') >= TO_DATE('" + DateFormatter.getDateForWhereNoCast(FwCalendar.getInstance().getDate().getTimestamp()) + "','dd/mm/rrrr') " +
                    "OR DC_CASE_PROGRAM.EFF_END_DT IS NULL) ";

            String failureRsn = "";
            List<Object> parms = new ArrayList<Object>();
            // The case number fills the single ? placeholder, which sits in the WHERE clause; the
            // date values are part of the text, not parameters.
            parms.add(caseNum);
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), LOCAL_SELECT_SQL + LOCAL_FROM_SQL + LOCAL_WHERE_CLAUSE, parms);
            Collection<Map<String, Object>> results =
                    command.execute();
            List<VCmbRenewalInformationCargo> resultList = new ArrayList<VCmbRenewalInformationCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // The mapper is set once, before the loop, because every row's ObjectPopulator shares
            // this same property populator.
            cargoPopulator.setMapper(new CargoPropertyMapper());
            VCmbRenewalInformationCargo newCargo;
            for (Map<String, Object> result : results) {
                newCargo = new VCmbRenewalInformationCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                // Replace the failure reason code with its reference table description
                if (null != newCargo && null != newCargo.getFaliureReasonCode() && !"".equalsIgnoreCase(newCargo.getFaliureReasonCode())) {
                    // After this call the cargo's failure reason property holds a description
                    // rather than a code. Null or empty codes are left unchanged, so AP rows keep
                    // a null value.
                    failureRsn = FwReferenceTableManager.getValueByColumn(true, "EDREASONCD", newCargo.getFaliureReasonCode(), "Description");
                    newCargo.setFaliureReasonCode(failureRsn);
                }
                resultList.add(newCargo);
            }

            VCmbRenewalInformationCargo[] colrows = new VCmbRenewalInformationCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
}
