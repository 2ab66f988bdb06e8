/*
 * Retrieves intensive case management data in two lookups. findIntensiveCaseMgmtInfo selects info
 * rows by date-time, individual and info sequence number. findIntensiveCaseMgmtDetails selects
 * client detail rows by info sequence number and individual. Both pass their search cargo to
 * select as the single element of a parameter array instead of attaching it with setCargo. Each
 * returns a new collection that receives rows only when select returns a non-null array.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.cargo.custom.WcIcmClientDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.WcIcmClientDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcIcmInfoCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

public class WcIcmInfoBO extends AbstractBO {

	public WcIcmInfoBO() {
		super();
	}

	public WcIcmInfoCollection findIntensiveCaseMgmtInfo(
			Timestamp icmDateTime, Long indvId, Long icmInfoSeqNum)
			throws ApplicationException, FrameworkException, Exception {

		WcIcmInfoCollection wcIcmInfoColl = new WcIcmInfoCollection();
		WcIcmInfoCargo wcInfoCargo = new WcIcmInfoCargo();
		WcIcmInfoCargo cargos[] = null;

		wcInfoCargo.setIcmDateTime(icmDateTime);
		wcInfoCargo.setIndvId(indvId);
		wcInfoCargo.setIcmInfoSeqNum(icmInfoSeqNum);
		// The cargo travels only inside params; the collection itself is never given a cargo
		// through setCargo.
		Object[] params = { wcInfoCargo };

		cargos = (WcIcmInfoCargo[]) wcIcmInfoColl
				.select("findIcmInfoByIndvIdAndDate", params);

		// A null result leaves the collection empty, while an empty array is still handed to
		// setResults.
		if (cargos != null) {
			wcIcmInfoColl.setResults(cargos);
		}

		return wcIcmInfoColl;

	}

	public WcIcmClientDetailsCollection findIntensiveCaseMgmtDetails(
			Long icmInfoSeqNum, Long indvId) throws ApplicationException,
			FrameworkException, Exception {

		WcIcmClientDetailsCollection wcIcmClientDetailsColl = new WcIcmClientDetailsCollection();
		WcIcmClientDetailsCargo wcIcmClientDetailsCargo = new WcIcmClientDetailsCargo();
		WcIcmClientDetailsCargo cargos[] = null;

		wcIcmClientDetailsCargo.setIndvId(indvId);
		wcIcmClientDetailsCargo.setIcmInfoSeqNum(icmInfoSeqNum);
		// The signature takes icmInfoSeqNum before indvId, but each value goes to its cargo setter
		// by name. Swapping the two arguments at a call site would therefore search with the keys
		// reversed.
		Object[] params = { wcIcmClientDetailsCargo };

		cargos = (WcIcmClientDetailsCargo[]) wcIcmClientDetailsColl
				.select("findIcmClientDetails",
						params);

		// As in findIntensiveCaseMgmtInfo, a null result returns an empty collection rather than
		// null.
		if (cargos != null) {
			wcIcmClientDetailsColl.setResults(cargos);
		}

		return wcIcmClientDetailsColl;

	}

}
