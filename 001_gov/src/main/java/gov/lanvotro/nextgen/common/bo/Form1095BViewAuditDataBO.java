/*
 * Looks up 1095-B source data and audit data for one individual and applicable year through named
 * selects. Both methods copy only the year and source individual id into a fresh cargo, run the
 * query and return the rows in a new result collection. Any exception is logged, and an unfilled
 * collection is returned.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.VViewAuditData1095bCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VViewSourceData1095bCargo;
import gov.lanvotro.nextgen.common.collection.custom.VViewAuditData1095bCollection;
import gov.lanvotro.nextgen.common.collection.custom.VViewSourceData1095bCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Map;

public class Form1095BViewAuditDataBO extends AbstractBO {
    /**
     * Other fields of sourceData1095bCargo are ignored; a null result is stored as is.
     */
    public VViewSourceData1095bCollection getConsolidateAuditData(VViewSourceData1095bCargo sourceData1095bCargo,  Map aMap) throws Exception
    {
        VViewSourceData1095bCollection viewSourceData1095bResultCollection = new VViewSourceData1095bCollection();
        VViewSourceData1095bCollection viewSourceData1095bCollection = new VViewSourceData1095bCollection();
        VViewSourceData1095bCargo [] caseFilterResults = null;
        try
        {
            VViewSourceData1095bCargo caseCargo = new VViewSourceData1095bCargo();
            caseCargo.setApplicableYear(sourceData1095bCargo.getApplicableYear());
            caseCargo.setSourceIndvId(sourceData1095bCargo.getSourceIndvId());
            viewSourceData1095bCollection.setCargo(caseCargo);
            
            // The query uses the cargo set on viewSourceData1095bCollection, while the results go
            // into the separate result collection.
            caseFilterResults = (VViewSourceData1095bCargo[]) viewSourceData1095bCollection.select("findBySourceIndvIdAndApplicableYear");
            viewSourceData1095bResultCollection.setResults(caseFilterResults);            
            if(caseFilterResults == null)
                return viewSourceData1095bResultCollection;
        }
        catch (Exception e)
        {
            Debug.println("Exception in Form1095BViewSourceDataBO.getConsolidateAuditData() "+ e.getMessage(), e);
        }

        return viewSourceData1095bResultCollection;
    
    }

    /**
     * Follows the same steps as getConsolidateAuditData, applied to the audit data view and its
     * cargo type.
     */
    public VViewAuditData1095bCollection getAllAuditData(VViewAuditData1095bCargo sourceData1095bCargo,  Map aMap) throws Exception
    {
        VViewAuditData1095bCollection viewAuditData1095bCollection  = new VViewAuditData1095bCollection();
        VViewAuditData1095bCollection viewAuditData1095bResultsCollection = new VViewAuditData1095bCollection();
        VViewAuditData1095bCargo [] caseFilterResults = null;
        
        try
        {
            VViewAuditData1095bCargo caseCargo = new VViewAuditData1095bCargo();
            caseCargo.setApplicableYear(sourceData1095bCargo.getApplicableYear());
            caseCargo.setSourceIndvId(sourceData1095bCargo.getSourceIndvId());
            viewAuditData1095bCollection .setCargo(caseCargo);
            
            // If the select throws, setResults is never reached and the empty result collection is
            // returned.
            caseFilterResults = (VViewAuditData1095bCargo[]) viewAuditData1095bCollection .select("findBySourceIndvIdAndApplicableYear");
            viewAuditData1095bResultsCollection.setResults(caseFilterResults);            
            if(caseFilterResults == null)
                return viewAuditData1095bResultsCollection;
        }
        catch (Exception e)
        {
            Debug.println("Exception in Form1095BViewSourceDataBO.getAllAuditData() "+ e.getMessage(), e);
        }

        return viewAuditData1095bResultsCollection;
    
    
    
    }
}
