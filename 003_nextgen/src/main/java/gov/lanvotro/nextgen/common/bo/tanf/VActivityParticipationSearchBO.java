/*
 * Runs the activity participation search for the given criteria cargo and wraps any matching rows
 * in a fresh collection. When nothing matches, the caller gets null instead of an empty
 * collection.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.bo.ApplicationBOBase;
import gov.lanvotro.nextgen.common.cargo.custom.VActivtyParticipationSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VActivtyParticipationSearchCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.VActivtyParticipationSearchCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

public class VActivityParticipationSearchBO extends ApplicationBOBase {
	int iteration = 1;
	long empId = 0;
	private java.sql.Connection conn = null;

	public VActivityParticipationSearchBO(java.sql.Connection aConn) {
		conn = aConn;
	}

	public VActivityParticipationSearchBO() {
	}
	   	    
	    /**
	     * Only the criteria cargo shapes the query. The select runs on a collection built with the
	     * no-argument constructor. A null or zero-length result array leaves the returned
	     * reference null, so callers must null-check before iterating.
	     */
	    public VActivtyParticipationSearchCollection getActParticipationSearchResults(VActivtyParticipationSearchCustomCargo vActivtyParticipationSearchCargo,String reconciled)
		    throws ApplicationException, FrameworkException, Exception {
		VActivtyParticipationSearchCollection vActivtyParticipationSearchCollection = new VActivtyParticipationSearchCollection();

		vActivtyParticipationSearchCollection.setSelectSize(500);
		VActivtyParticipationSearchCollection vActPartcptionSearchCollResults = null;
		VActivtyParticipationSearchCargo[] vActivtyParticipationSearchCargos = null;
		vActivtyParticipationSearchCollection.setCargo(vActivtyParticipationSearchCargo);
		vActivtyParticipationSearchCargos = (VActivtyParticipationSearchCargo[]) vActivtyParticipationSearchCollection
			.select("findBySearchCriteria");
		
		if (vActivtyParticipationSearchCargos != null && vActivtyParticipationSearchCargos.length>0) {
			// The rows go into a second collection, so the query collection, which has the
			// criteria cargo set, is never the one returned.
			vActPartcptionSearchCollResults = new VActivtyParticipationSearchCollection();
			vActPartcptionSearchCollResults.setResults(vActivtyParticipationSearchCargos);
		}
	    return vActPartcptionSearchCollResults;
	    }

	}
