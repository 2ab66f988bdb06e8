/*
 * Looks up inbox rows for a search criteria object through an HpeInboxCollection. The collection
 * is bound to the BO's connection when one is set. After the select, the same collection is reset
 * and refilled with the matching cargos, then returned.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.HpeInboxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpeInboxSearchCriteria;
import gov.lanvotro.nextgen.common.collection.custom.HpeInboxCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

/**
 *  This class extends AbstractBO class.
 *
 */
public class HpeInboxBO extends AbstractBO {

    /**
     * Default Constructor.
     *
     */
    public HpeInboxBO() {
        super();
    }

    /**
     * This method fetches inbox details based on input search criteria.
     * @param hpeInboxSearchCriteria
     * @return 
     * @throws Exception 
     */
    public HpeInboxCollection fetchResultsByInboxSearchCriteria(HpeInboxSearchCriteria hpeInboxSearchCriteria) throws Exception {
        HpeInboxCollection hpeInboxCollection = null;
        // The connection field is inherited from AbstractBO. When it is null, the collection is
        // built with its no-argument constructor rather than on a shared connection.
        hpeInboxCollection = (connection == null) ? new HpeInboxCollection()
                : new HpeInboxCollection(this.connection);
        Object[] objParams = new Object[1];
        objParams[0] = hpeInboxSearchCriteria;
        try
        {
            HpeInboxCargo[] hpeInboxCargos =
                (HpeInboxCargo[]) hpeInboxCollection.select("findByHpeInboxSearchCriteria",
                                                            objParams);
            // Clearing comes before setResults, and results are set only for a non-empty array. A
            // null or zero-length select therefore returns the collection without any results set.
            hpeInboxCollection.clear();
            if (hpeInboxCargos != null && hpeInboxCargos.length > 0)  {
                hpeInboxCollection.setResults(hpeInboxCargos);
            } 
        } catch (Exception e) {
            // The failure is logged at level 4 and rethrown as a plain Exception carrying only the
            // message text.
            log(4,
                "Exception occured in :: HpeInboxBO :: method :: fetchResultsByInboxSearchCriteria: " +
                e.getMessage());
            throw new Exception("Exception occured in class :: HpeInboxBO :: method :: fetchResultsByInboxSearchCriteria " +
                e.getMessage());
        }
        return hpeInboxCollection;
    }
}
