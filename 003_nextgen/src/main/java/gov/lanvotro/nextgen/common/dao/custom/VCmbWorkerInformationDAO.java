/*
 * Finds the workers linked to a case, with their name, phone and the county of their primary
 * office, using a hand-built SQL query bound to the case number. Each row is mapped into a cargo
 * by a column-to-property populator, and the rows are returned as an array. Any failure is
 * rethrown as GenericRunTimeException with the original as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VCmbWorkerInformationCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCmbWorkerInformationGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VCmbWorkerInformationDAO extends VCmbWorkerInformationGenDAO {

    /**
     * @param map query criteria
     * @return the matching cargo rows
     */
    private VCmbWorkerInformationCargo[] getReturnCargo(Map<String, Object> map) throws GenericRunTimeException {

        try {
            Collection<VCmbWorkerInformationCargo> col = this.getAll(map);
            VCmbWorkerInformationCargo[] colrows = new VCmbWorkerInformationCargo[col.size()];
            col.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Returns an empty array when no employee is linked to the case.
     */
    public VCmbWorkerInformationCargo[] findByCaseNum(int maxrows, String caseNum) throws GenericRunTimeException {

        String LOCAL_SELECT_SQL =
                "SELECT DISTINCT DC_CASES.CASE_NUM,MO_EMPLOYEES.FIRST_NAME , MO_EMPLOYEES.MID_NAME , MO_EMPLOYEES.LAST_NAME , MO_EMPLOYEES.PH_NUM , MO_OFFICE_ADDRESSES.ADDR_COUNTY_CD ";
        String LOCAL_FROM_SQL =
                " FROM MO_OFFICE_ADDRESSES,MO_EMPLOYEES,DC_CASES ";
        // The subquery collects the employee ids tied to the case in MO_EMPLOYEE_CASES, and the
        // outer query joins each of those employees to the address of their primary office.
        // DC_CASES in the outer FROM is limited only by the final CASE_NUM filter and supplies the
        // case number column. DISTINCT collapses rows that are identical in every selected column.
        String LOCAL_WHERE_CLAUSE = " WHERE MO_EMPLOYEES.PRI_OFFICE_NUM = MO_OFFICE_ADDRESSES.OFFICE_NUM AND " +
                "MO_EMPLOYEES.EMP_ID IN " +
                "(SELECT MO_EMPLOYEE_CASES.EMP_ID FROM " +
                "MO_EMPLOYEE_CASES,DC_CASES WHERE " +
                "MO_EMPLOYEE_CASES.CASE_NUM = DC_CASES.CASE_NUM " +
                "AND DC_CASES.CASE_NUM = ? " +
                "GROUP BY MO_EMPLOYEE_CASES.EMP_ID) AND DC_CASES.CASE_NUM = ?";
        StringBuffer sb = new StringBuffer();
        try {
            List<Object> parms = new ArrayList<Object>();
            // Two placeholders are bound in order, the first inside the subquery and the second in
            // the outer filter, so both receive the same case number.
            parms.add(caseNum);
            parms.add(caseNum);
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), LOCAL_SELECT_SQL + LOCAL_FROM_SQL + LOCAL_WHERE_CLAUSE, parms);
            Collection<Map<String, Object>> results =
                    command.execute();
            List<VCmbWorkerInformationCargo> resultList = new ArrayList<VCmbWorkerInformationCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            VCmbWorkerInformationCargo newCargo;
            for (Map<String, Object> result : results) {
                newCargo = new VCmbWorkerInformationCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            VCmbWorkerInformationCargo[] colrows = new VCmbWorkerInformationCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
}
