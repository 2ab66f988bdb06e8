/*
 * Builds the third page of an eligibility notice, deciding whether the school lunch and child care
 * outreach boxes are shown. getCommonSection stores the DAO service and then fills each section
 * through a DAO lookup. Each lookup only switches a Display flag on when matching rows come back.
 * A failure in one section is logged and does not stop the other.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Display;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Page3;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoEligIndvAgeTypeAssistCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.ArrayList;
import java.util.List;

public class CommonSectionEligibilityNotice {

    /**
     * Only getCommonSection sets this field. The two section methods dereference it, so calling
     * them directly first throws NullPointerException.
     */
    CoDAOServices coDAOServices = null;

    public Page3 getCommonSection(long caseAppNum, String edgTraceIdsStringForQuery, List<EdEligibilityCargo> snapEdEligibilityCargos, List<EdEligibilityCargo> tanfEdEligibilityCargos, CoDAOServices coDaoServices) throws CoException,
            ApplicationException, FrameworkException {
        this.coDAOServices = coDaoServices;
        Page3 page3 = new Page3();
        // Each section has its own try block, so a failure is logged and leaves only that section
        // unset. Page3 is always returned.
        try {
            page3.setSchoolLunchOutreachSec(getSchoolLunchProgramInfo(caseAppNum));
        } catch (Exception e) {
            CoDebugger.debugException("Exception in School Lunch outreach Program information of Page 3 Eligibility Notice." + e.getMessage(), e);
        }
        try {
            // The child care section is built only for a non-empty TANF list. The SNAP list and
            // the trace id string parameter are not read.
            if (null != tanfEdEligibilityCargos && tanfEdEligibilityCargos.size() > 0)
                page3.setChildCareOutreachSec(getChildCareOutreachSection(tanfEdEligibilityCargos));
        } catch (Exception e) {
            CoDebugger.debugException("Exception in School Lunch outreach Program information of Page 3 Eligibility Notice." + e.getMessage(), e);
        }
        return page3;
    }

    public Display getSchoolLunchProgramInfo(long caseAppNum) throws CoException {

        Display schoolLunchOutreachSec = new Display();
        VCoEligIndvAgeTypeAssistCargo[] arrVCoEligIndvAgeCargos = null;

        arrVCoEligIndvAgeCargos = coDAOServices.getVCoEligCargoForEligibleCase(caseAppNum);

        // The flag is set when the DAO returns at least one row; otherwise the Display keeps its
        // default.
        if (arrVCoEligIndvAgeCargos != null && arrVCoEligIndvAgeCargos.length > 0) {
            // Display box & text
            schoolLunchOutreachSec.setDisplayFlag(true);

        }
        return schoolLunchOutreachSec;
    }

    public Display getChildCareOutreachSection(List<EdEligibilityCargo> edEligibilityCargos) throws CoException, ApplicationException, FrameworkException {
        Display childCareOutreachSec = new Display();
        StringBuffer edgTraceIdsStr = new StringBuffer();
        List<Long> edgTraceIdsLst = new ArrayList<Long>();
        // Keeps trace ids of cargos whose current indicator is 'A' and whose status is "AP",
        // compared ignoring case.
        for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
            if (edEligibilityCargo.getCurrentEligInd() == 'A' && ("AP".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd()))) {
                edgTraceIdsLst.add(Long.valueOf(edEligibilityCargo.getEdgTraceId()));
            }
        }

        Object[] edIndvCarArr = null;
        if (edgTraceIdsLst.size() > 0) {
            // Joins the ids with commas and no trailing comma: ids 12 and 40 give "12,40".
            for (int i = 0; i < edgTraceIdsLst.size(); i++) {
                if (i != edgTraceIdsLst.size() - 1) {
                    edgTraceIdsStr.append(edgTraceIdsLst.get(i) + ",");
                } else {
                    edgTraceIdsStr.append(edgTraceIdsLst.get(i));
                }
            }
            // The case number comes from the first cargo in the whole list, which need not be one
            // that matched. The flag is set only when the first returned element is a non-null
            // EdIndvEligibilityCargo.
            edIndvCarArr = coDAOServices.getEligChild(edEligibilityCargos.get(0).getCaseNum(), edgTraceIdsStr.toString());
            if (null != edIndvCarArr && edIndvCarArr.length > 0 && null != edIndvCarArr[0] && edIndvCarArr[0] instanceof EdIndvEligibilityCargo)
                childCareOutreachSec.setDisplayFlag(true);
        }
        return childCareOutreachSec;
    }

}
