/*
 * Writes child-care (CDC) service authorization results for one case. writeCDCEgResultsToDataBase
 * first builds the new record array, then updates the case's existing records, then inserts the
 * new array. The database connection passed to the constructor is used for reading and writing
 * alike. Each existing record returned by EgDataReader for caseNum is either voided or marked for
 * deletion. A record is voided only when fail mode is on, its action code is "54", and no
 * processed eligibility record with the same trace id has a different code. Any database error is
 * wrapped in a MAJOR EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.util.ArrayList;

public class EgCDCServicesWriter {
    /**
     * Used by the reader and by both collections. This class never opens or closes it.
     */
    private Connection conn = null;
    private EligDetail eligDetail;
    /**
     * Read only by isEligibilityRecordDeleted, so it must be non-null whenever fail mode is on and
     * an old record carries code "54".
     */
    private EligDetail eligDetailsProcessed;    	
    /**
     * Filled by populateCdcServiceRecords and inserted by writeCDCEgResultsToDataBase, so populate
     * must run first.
     */
    private EdIndvCdcServiceAuthCargo [] edEligCdcService = null;
    private long caseNum;
    private UnauthorisedEligDetail unAuthDetail = null;
    private boolean bFailMode = false;
    

    public EgCDCServicesWriter(EligDetail eligDetail,Connection conn, long caseNum, UnauthorisedEligDetail unAuthDetails, boolean bFailMode1, EligDetail eligDetailsProcessed)
    {
        this.eligDetail = eligDetail;
        this.conn = conn;
        this.caseNum = caseNum;
        this.unAuthDetail = unAuthDetails;
        this.bFailMode = bFailMode1;
        this.eligDetailsProcessed = eligDetailsProcessed;
    }

    public void writeCDCEgResultsToDataBase() throws EDBCException
    {
        // Without this call, edEligCdcService stays null when it reaches setResults.
        populateCdcServiceRecords(); //populate edEligCdcService

        //Update records to set as void
        updateRecordsToVoid();

        try
        {
            EdIndvCdcServiceAuthCollection edEligCol = new EdIndvCdcServiceAuthCollection(conn);
            edEligCol.setResults(edEligCdcService);
            edEligCol.insert(edEligCol);
        }catch(GenericRunTimeException te) {

            EDBCLogger.debug(te.toString());
            // The runtime exception is caught before the general Exception, so it keeps its own
            // message and cause in the wrapper.
            throw new EDBCException(EDBCException.MAJOR, "EGDataWriter", "TiersRuntimeException inserting ED_INDV_CDC_SERVICE_AUTH", te.getMessage(), te);

        }catch(Exception e){
            EDBCLogger.log("edbc",7, e.getMessage());
            throw new EDBCException(EDBCException.MAJOR, "EGDataWriter", "writeCDCEgResultsToDataBase", e);
        }//end catch
    }
    
    private EdIndvCdcServiceAuthCargo[] getUpdatedIndvCdcServiceAuth() throws EDBCException{
    	EdIndvCdcServiceAuthCargo[] returnCargos = null;
    	EgDataReader edr = new EgDataReader();
        edr.setDataReaderAttr(caseNum, null, conn);
    	
    	// A null result means nothing to void. Returning null makes updateRecordsToVoid skip the
    	// update.
    	EdIndvCdcServiceAuthCargo[] recordsToVoid = edr.getAllEdIndvCdcServicesToVoid();
    	if(recordsToVoid == null)
    		return returnCargos;
    	
        //Each record is either voided or marked for deletion
        ArrayList returnEdgMaList = new ArrayList();
        for (int i = 0; i < recordsToVoid.length; i++) {
            // here we need to check if fail mode was triggered, function isEligibilityRecordDeleted returns true if
            // ActionCd of eligibility record for particular EDG_TRACE_ID is not equal to 54
            if ((bFailMode && recordsToVoid[i].getEdbcActionCd() != null && recordsToVoid[i].getEdbcActionCd().equalsIgnoreCase("54")) && !isEligibilityRecordDeleted(recordsToVoid[i].getEdgTraceId())) {
                recordsToVoid[i].setCurEligInd('V');
            } else {
                recordsToVoid[i].setDeleteSw('Y');
            }
            returnEdgMaList.add(recordsToVoid[i]);
            
        }
    	
        // Converts the list to a typed array whose length equals the number of old records.
        returnCargos = (EdIndvCdcServiceAuthCargo[]) returnEdgMaList.toArray(new EdIndvCdcServiceAuthCargo[0]);
        
    	return returnCargos;
    }

    
	//Update the old records to void them or mark them deleted
    public void updateRecordsToVoid() throws EDBCException
    {
        //Get old records with their void or delete flags set
		EdIndvCdcServiceAuthCargo[] updateEdIndvCdc = getUpdatedIndvCdcServiceAuth();
		
		// A null or empty array skips the update entirely, so no collection is created.
		if(updateEdIndvCdc == null || updateEdIndvCdc.length <=0)
			return;

		try{
			EdIndvCdcServiceAuthCollection edEligCdcCol = new EdIndvCdcServiceAuthCollection(conn);
			edEligCdcCol.setResults(updateEdIndvCdc);
			
			edEligCdcCol.update(edEligCdcCol);

		}catch(GenericRunTimeException te) {

			EDBCLogger.log("edbc",7, te.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "EGDataWriter", "TiersRuntimeException updating ED_INDV_CDC_SERVICE_AUTH", te.getMessage(), te);

		}catch(Exception e){
			EDBCLogger.log("edbc",7, e.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "EGDataWriter", "update EdIndvCdcServiceAuth", e);
		}
    }

    public void populateCdcServiceRecords() throws EDBCException{

        ArrayList cdcServList = new ArrayList();
        
        EgDataReader edr = new EgDataReader();
        // The reader is configured, but nothing is added to the list, so the insert receives a
        // zero-length array.
        edr.setDataReaderAttr(caseNum, null, conn);
        
        //No service records are added, so an empty array is set
        edEligCdcService = (EdIndvCdcServiceAuthCargo[])cdcServList.toArray(new EdIndvCdcServiceAuthCargo[0]);

    }

    private boolean isEligibilityRecordDeleted(long recordsToVoidTtraceid) throws EDBCException {
        EdEligibilityCargo[] edbcproccargo = eligDetailsProcessed.getEdEligibilityCargo();
        // A null processed array returns false, so a fail-mode "54" record is voided.
        if ( (edbcproccargo == null)) return false;
        
        int iSize = edbcproccargo.length;
        
        if (edbcproccargo != null && iSize > 0) {
            for (int i = 0; i < iSize; i++) {
                // Returns on the first processed record that has the same trace id and an action
                // code other than "54", compared case-insensitively.
                if ((   recordsToVoidTtraceid == edbcproccargo[i].getEdgTraceId()) && (!edbcproccargo[i].getEdbcActionCd().equalsIgnoreCase("54"))) {
                    return true;
                }
            }
        }
        
        return false;
    }
}
