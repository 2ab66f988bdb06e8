/*
 * Looks up data for one individual on one case, given a case number and individual id. One method
 * wraps them in an EdIndvEligibilityCargo and queries eligibility rows through
 * EdEligibilityCollection; the other wraps them in a VWorcPersonSummaryCargo and queries person
 * summary rows. Both pass that cargo as the single select parameter and return the collection they
 * queried.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWorcPersonSummaryCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VWorcPersonSummaryCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

public class VWorcPersonSummaryBO extends ApplicationBOBase {
    
    public EdEligibilityCollection findAssistanceInformation(Long caseNum, Long indvId) throws ApplicationException,
    FrameworkException, Exception {

		EdEligibilityCollection edEligbilityColl = new EdEligibilityCollection();
		EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
                EdEligibilityCargo [] edEligibilityCargos = null;
		edIndvEligibilityCargo.setCaseNum(caseNum);
		edIndvEligibilityCargo.setIndvId(indvId);
                // The whole cargo, not the two ids, is the one parameter, so the query reads the
                // case number and individual id from it.
                Object [] params = new Object [] {edIndvEligibilityCargo};
                edEligibilityCargos = (EdEligibilityCargo[]) edEligbilityColl.select("findAssistanceInformationByIndvIdAndCaseNum", params);

                if (edEligibilityCargos != null) {
		   edEligbilityColl.setResults(edEligibilityCargos);
		}
		return edEligbilityColl;
	}
    
    public VWorcPersonSummaryCollection findDCIndvDetails(Long caseNum, Long indvId) throws ApplicationException,
    FrameworkException, Exception {

		VWorcPersonSummaryCollection vWorcPersonSummColl = new VWorcPersonSummaryCollection();
                VWorcPersonSummaryCargo vWorcPersonSummCargo = new VWorcPersonSummaryCargo();
                VWorcPersonSummaryCargo [] vWorcPersonSummCargoArray = null;
		vWorcPersonSummCargo.setT1IndvId(indvId);
                vWorcPersonSummCargo.setCaseNum(caseNum);

                // As above, the cargo carrying the individual id and case number is passed as the
                // only parameter.
                Object [] params = new Object [] {vWorcPersonSummCargo};
                vWorcPersonSummCargoArray = (VWorcPersonSummaryCargo[]) vWorcPersonSummColl.select("findDCIndvDetailsByIndvIdAndCaseNum", params);

                // Without a match setResults is skipped, but the collection is still returned,
                // never null.
                if (vWorcPersonSummCargoArray != null) {
		   vWorcPersonSummColl.setResults(vWorcPersonSummCargoArray);
		}
		return vWorcPersonSummColl;
	}
}
