/*
 * Reads DC_INTERVIEWEE rows for a case number and returns them as DcIntervieweeCargo arrays,
 * mostly through the inherited getAll with a criteria map and once through the inherited findWhere
 * with a bound parameter. One finder runs its own left outer join against DC_AUTH_REP and copies
 * the representative's name columns into DcIntervieweeCustomCargo objects. Caught exceptions are
 * rethrown as GenericRunTimeException with the original kept as the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIntervieweeGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * Adds case-number finders on top of DcIntervieweeGenDAO, whose getAll and findWhere do the
 * querying.
 */
public class DcIntervieweeDAO extends DcIntervieweeGenDAO {
    /**
     * Returns an array of cargos that satisfy find by the key listed below the
     * cargos are sorted by Interview Dt
     * @param maxRows
     * @param lCaseNum
     * @return DcIntervieweeCargo []
     * @throws GenericRunTimeException
     */
    public DcIntervieweeCargo[] findByCaseNum(int maxRows, long lCaseNum) throws GenericRunTimeException {
        DcIntervieweeCargo[] colrows;

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // The case number comes straight from the argument, and ORDER_BY_CLAUSE carries
            // ordering text so the newest interview date comes first.
            map.put("CASE_NUM", lCaseNum);
            map.put("ORDER_BY_CLAUSE", " Order by INTERVIEW_DT desc ");

            Collection<DcIntervieweeCargo> coll = getAll(map);
            colrows = new DcIntervieweeCargo[coll.size()];
            coll.toArray(colrows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
     * Returns an array of cargos that satisfy findBycaseNum criteria
     *
     * @param  maxRows int
     * @param  cargo DcIntervieweeCargo
     * @throws GenericRunTimeException
     * @return DcIntervieweeCargo[]
     */
    public DcIntervieweeCargo[] findBycaseNum(int maxRows, DcIntervieweeCargo cargo) throws GenericRunTimeException {
        DcIntervieweeCargo[] colrows;

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Same case filter as findByCaseNum but read from the cargo and with no ordering
            // clause.
            map.put("CASE_NUM", cargo.getCaseNum());

            Collection<DcIntervieweeCargo> coll = getAll(map);
            colrows = new DcIntervieweeCargo[coll.size()];
            coll.toArray(colrows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }
    /**
     * Returns the interviewees of the case, with the authorized representative's
     * names filled in where one is linked
     *
     * @param maxRows
     * @param cargo
     * @return DcIntervieweeCustomCargo[]
     * @throws GenericRunTimeException
     */
    public DcIntervieweeCustomCargo[] findBycaseNumAnAuthRep(int maxRows, DcIntervieweeCargo cargo)
            throws GenericRunTimeException {
        DcIntervieweeCustomCargo[] colrows;

        try {
            // The case number is concatenated into the SQL text, and the left outer join keeps
            // interviewees with no matching representative, whose DC_AUTH_REP columns come back
            // null.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                    "select * from dc_interviewee di left outer join  dc_auth_rep da on di.AUTHREP_SEQ_NUM = da.AUTHREP_SEQ_NUM where di.CASE_NUM= " +
                    cargo.getCaseNum());
            // The cast succeeds only if execute returns an ArrayList; a ClassCastException here is
            // wrapped by the catch.
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            List<DcIntervieweeCustomCargo> resultList = new ArrayList<DcIntervieweeCustomCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcIntervieweeCustomCargo newCargo = new DcIntervieweeCustomCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                // Name fields are copied only when the populated AUTHREP_SEQ_NUM is nonzero;
                // otherwise they keep the values a new custom cargo starts with.
                if (newCargo.getAuthrepSeqNum()!= 0L){
                    // The names are read directly from the raw row map by their DC_AUTH_REP column
                    // names and cast to String.
                    newCargo.setAuthRepFirstName((String)result.get("AUTHREP_FIRST_NAME"));
                    newCargo.setAuthRepLastName((String)result.get("AUTHREP_LAST_NAME"));
                    newCargo.setAuthRepSuffixName((String)result.get("AUTHREP_SUFX_NAME"));
                    newCargo.setAuthRepMidName((String)result.get("AUTHREP_MID_NAME"));
                    newCargo.setAuthRepOrgName((String)result.get("AUTHREP_ORG_NAME"));
                }
                resultList.add(newCargo);
            }
            colrows = new DcIntervieweeCustomCargo[resultList.size()];

            resultList.toArray(colrows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }
    /**
     * Returns an array of cargos that satisfy findBycaseNumAndCaseMode criteria
     *
     * @param  maxRows int
     * @param  cargo DcIntervieweeCargo
     * @throws GenericRunTimeException
     * @return DcIntervieweeCargo[]
     */

    public DcIntervieweeCargo[] findBycaseNumAndCaseMode(int maxRows, DcIntervieweeCargo cargo)
            throws GenericRunTimeException {
        DcIntervieweeCargo[] colrows;

        try {
            Debug.println("findBycaseNumAndCaseMode");

            Map<String, Object> map = new HashMap<String, Object>();
            // Filters by CASE_NUM only, giving the same rows as findBycaseNum.
            map.put("CASE_NUM", cargo.getCaseNum());

            Collection<DcIntervieweeCargo> coll = getAll(map);
            colrows = new DcIntervieweeCargo[coll.size()];
            coll.toArray(colrows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    /**
     * Rows where CASE_NUM = ? (values: caseNum).
     */
    public DcIntervieweeCargo[] getDcInterviewee(int maxRows, long caseNum) throws GenericRunTimeException {
        try {
            // The case number is bound to the placeholder; only CheckedApplicationException is
            // wrapped, so unchecked exceptions reach the caller as they are.
            return findWhere("CASE_NUM = ?", caseNum);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
