/*
 * Fetches supervisor review summary rows through the review collection's
 * findSupervisorReviewSummaryDetls query, passing the given review cargo as its only parameter.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.cargo.custom.WcReviewCargo;
import gov.lanvotro.nextgen.common.collection.custom.WcReviewCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

public class VSuppReviewSummaryBO extends AbstractBO{
	public VSuppReviewSummaryBO(){}
    /**
     * Always returns the new collection. A null result array leaves it without results rather than
     * making the method return null.
     */
    public WcReviewCollection findSupervisorReview(WcReviewCargo wcReviewCargo)throws ApplicationException,
    FrameworkException, Exception{
    	WcReviewCollection wcReviewCollection = new WcReviewCollection();
    	WcReviewCargo[] wcReviewCargoArray = null;
   	    Object[] params = {wcReviewCargo};
   	    wcReviewCargoArray   = (WcReviewCargo[])wcReviewCollection.select("findSupervisorReviewSummaryDetls",params);
    	if(wcReviewCargoArray != null)
   		  wcReviewCollection.setResults(wcReviewCargoArray);
    	return wcReviewCollection;
    }
}
