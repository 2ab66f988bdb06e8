package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvCaseInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCiCaseIndvCaseInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * VCiCaseIndvCaseInfoDAO extends VCiCaseIndvCaseInfoGenDAO for Case Individual Information
 */
public class VCiCaseIndvCaseInfoDAO extends VCiCaseIndvCaseInfoGenDAO {
        public final String CASE_NUM = "CASE_NUM";
        public final String MEMBER_ROLE = "MEMBER_ROLE";

        /**
         * Routine to find Case by case number.<br/>
         * 
         * @return object of type VCiCaseIndvCaseInfoCargo array
         * @param maxRows
         * @param cargo
         *            , cargo holding the case number
         * @throws GenericRunTimeException
         */
        public VCiCaseIndvCaseInfoCargo[] findByCaseNum(int maxRows, VCiCaseIndvCaseInfoCargo cargo) throws GenericRunTimeException {
                try {
                        Map map = new HashMap();
                        map.put(CASE_NUM, cargo.getCaseNum());
                        return getReturnCargo(map);
                } catch (CheckedApplicationException e) {
                        throw new GenericRunTimeException(e.getMessage(), e);
                }
        }

        /**
         * Routine to find Case by case number and Member role.<br/>
         * 
         * @return object of type VCiCaseIndvCaseInfoCargo array
         * @param maxRows
         * @param cargo
         *            , cargo holding the case number and member role
         * @throws GenericRunTimeException
         */
        public VCiCaseIndvCaseInfoCargo[] findByCaseNumAndMemberRole(int maxRows, VCiCaseIndvCaseInfoCargo cargo)
                        throws GenericRunTimeException {
                Map<String, Object> map = new HashMap<>();

                try {
                        StringBuilder whereClause = new StringBuilder();
                        whereClause.append(CASE_NUM).append("='").append(escapeQuotes(cargo.getCaseNum())).append("' AND ");
                        whereClause.append(MEMBER_ROLE).append("='").append(escapeQuotes(cargo.getMemberRole())).append("'");

                        map.put("READY_WHERE_CLAUSE", whereClause.toString());
                        return getReturnCargo(map);
                } catch (CheckedApplicationException e) {
                        throw new GenericRunTimeException(e.getMessage(), e);
                }

        }

        /**
         * Routine to find Case from Case search information.<br/>
         * 
         * @return object of type VCiCaseIndvCaseInfoCargo array
         * @param maxRows
         * @param params
         *            , input array containing VCiCaseIndvCaseInfoCargo as first
         *            object and intake ID or application number as second object
         * @throws GenericRunTimeException
         */
        public VCiCaseIndvCaseInfoCargo[] searchCaseFromAdhocParams(int maxRows, Object[] params) throws GenericRunTimeException {
                VCiCaseIndvCaseInfoCargo cargo = null;
                String intakeIdOrApplicationNumber = null;

                if (params != null) {
                        cargo = (VCiCaseIndvCaseInfoCargo) params[0];
                        intakeIdOrApplicationNumber = (String) params[1];
                }

                Map<String, Object> map = new HashMap<>();

                try {
                        StringBuilder whereClause = new StringBuilder("  1=1  ");

                        if (cargo != null && cargo.getFirstName() != null) {
                                whereClause.append(" AND UPPER(FIRST_NAME)	LIKE UPPER('%").append(escapeQuotes(cargo.getFirstName().toUpperCase()))
                                                .append("%') ");
                        }

                        if (cargo != null && cargo.getMiddleName() != null) {
                                whereClause.append(" AND UPPER(MIDDLE_NAME) LIKE UPPER('%").append(escapeQuotes(cargo.getMiddleName())).append("%') ");
                        }

                        if (cargo != null && cargo.getLastName() != null) {
                                whereClause.append(" AND UPPER(LAST_NAME) LIKE UPPER('%").append(escapeQuotes(cargo.getLastName())).append("%') ");
                        }

                        if (cargo != null && cargo.getSuffix() != null) {
                                whereClause.append(" AND SUFFIX LIKE '").append(escapeQuotes(cargo.getSuffix())).append("' ");
                        }

                        if (cargo != null && cargo.getCaseNum() != null) {
                                whereClause.append(" AND CASE_NUM LIKE '").append(escapeQuotes(cargo.getCaseNum())).append("' ");
                        }

                        if (intakeIdOrApplicationNumber != null && !(intakeIdOrApplicationNumber).isEmpty()) {
                                whereClause.append(" AND (INTAKE_ID LIKE '").append(escapeQuotes(intakeIdOrApplicationNumber)).append("' ");
                                whereClause.append(" OR APP_REG_NO LIKE '").append(escapeQuotes(intakeIdOrApplicationNumber)).append("' )");
                        }
                       
                        whereClause.append(" ORDER BY CASE_NUM ");

                        map.put("READY_WHERE_CLAUSE", whereClause.toString());
                        return getReturnCargo(map);
                } catch (CheckedApplicationException e) {
                        throw new GenericRunTimeException(e.getMessage(), e);
                } catch (Exception e) {
                        throw new GenericRunTimeException(e.getMessage(), e);
                }
        }

        // Doubles single quotes so a search value cannot end the SQL string literal.
        private static String escapeQuotes(Object value) {
                return String.valueOf(value).replace("'", "''");
        }

        /**
         * Runs the query and returns the rows as an array.
         * 
         * @param map
         * @return
         * @throws CheckedApplicationException
         */
        private VCiCaseIndvCaseInfoCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
                Collection<VCiCaseIndvCaseInfoCargo> coll = this.getAll(map);
                VCiCaseIndvCaseInfoCargo[] colrows = new VCiCaseIndvCaseInfoCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;

        }
}
