/*
 * Rows are read for the case of the first authorized eligibility row and grouped by individual.
 * For each individual, the highest authorized trace id that has a row for them is found, and that
 * row is picked. It is then compared with the individual's stored record. An existing record is
 * changed only when the code differs and the picked row's overwrite switch is 'Y'; with no stored
 * record, a new cargo is built from the picked row and passed to update. One connection, given to
 * the constructor, backs the reader and both collections.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMbsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMbsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvMbsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMbsCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Copies each individual's MBS code from the latest authorized eligibility
 * trace into the individual's stored MBS record, inserting one where none exists.
 */


public class DiMbsBO {

  /**
   * Authorized eligibility rows; processMBSCodes reads the case number from index 0, so the array
   * must not be empty.
   */
  private EdEligibilityCargo[]  authEDM = null;
  private EdIndvEligibilityCargo[]  EdIndvEligCargo = null;
  private Connection conn = null;
  private DIDataReader diDataReader = null;
  private EdIndvMbsCollection edIndvMBSCol = null;
  private DcIndvMbsCollection dcIndvMBSCol = null;


  /**
   * Shares the caller's connection with both collections and the data reader; nothing is opened
   * here.
   */
  public DiMbsBO(EdEligibilityCargo[] authEDM, Connection conn) {
    this.authEDM = authEDM;
    this.conn = conn;
    edIndvMBSCol = new EdIndvMbsCollection(this.conn);
	  dcIndvMBSCol = new DcIndvMbsCollection(this.conn);
    diDataReader = new DIDataReader (conn);
  }

  public void processMBSCodes() throws FrameworkException, ApplicationException, EDBCException
  {
    int mbsCargoLen = 0;
    int newLen = 0;
    int maxTraceCargoLen = 0;
    EdIndvMbsCargo maxTraceIdMbsCargo = null;

    ArrayList maxTraceIdList = new ArrayList();
    ArrayList indvList = new ArrayList();
    long indvId = 0;

    EdIndvMbsCargo[] edIndvMbsCargo = null;
    DcIndvMbsCargo[] dcIndvMbsCargo = null;


    long maxEdgTraceId = 0;

    try{
    	edIndvMbsCargo = this.diDataReader.readEdIndvMbsCodes(this.authEDM[0].getCaseNum());

    if( (edIndvMbsCargo != null) && (edIndvMbsCargo.length > 0) ) {

      mbsCargoLen = edIndvMbsCargo.length;
      // Each individual appears once, in order of first appearance.
      indvList = findDistinctIndvs(edIndvMbsCargo);
      if (indvList.size() > 0) {
    	  int numOfIndvs = indvList.size();
    	 for(int j = 0; j < numOfIndvs; j++) {
    		 Long longIndvId = (Long)indvList.get(j);
    		 indvId = longIndvId.longValue();
    		 // 0 means no authorized trace has a row for this individual, and the individual is
    		 // skipped.
    		 maxEdgTraceId = findMaxEdgTraceId(edIndvMbsCargo,authEDM,indvId);

    		if(maxEdgTraceId != 0) {
    		  dcIndvMbsCargo = this.diDataReader.readDcIndvMbsCodes(indvId);
    		  // This cannot be null, because the max trace id was copied from a row with this same
    		  // individual and trace id.
    		  maxTraceIdMbsCargo = findMaxMBSCargoForIndv(maxEdgTraceId,indvId,edIndvMbsCargo);
    		  if((dcIndvMbsCargo != null) && dcIndvMbsCargo.length  > 0 ) {
    	    	 // Only the first stored row is compared and, when the condition holds,
    	    	 // overwritten with the code, begin date and source indicator.
    	    	 if ((maxTraceIdMbsCargo.getMbsCd() != dcIndvMbsCargo[0].getMbsCd()) &&
    	    			 maxTraceIdMbsCargo.getOverwriteSw() == 'Y'){
    	    		 dcIndvMbsCargo[0].setMbsCd(maxTraceIdMbsCargo.getMbsCd());
    	    		 dcIndvMbsCargo[0].setMbsBeginDt(maxTraceIdMbsCargo.getMbsBeginDt());
    	    		 dcIndvMbsCargo[0].setSourceInd(maxTraceIdMbsCargo.getSourceInd());
    	    	     dcIndvMBSCol.setCargo(dcIndvMbsCargo[0]);
    	    	     dcIndvMBSCol.update(dcIndvMBSCol);
    	    	 }
    		   }
    	    else {
    	    	// No stored row exists, so a fresh cargo is filled from the max-trace row and
    	    	// passed to update.
    	    	DcIndvMbsCargo insertCargo = new DcIndvMbsCargo();
         		insertCargo.setIndvId(maxTraceIdMbsCargo.getIndvId());
         		insertCargo.setMbsCd(maxTraceIdMbsCargo.getMbsCd());
         		insertCargo.setMbsBeginDt(maxTraceIdMbsCargo.getMbsBeginDt());
         		insertCargo.setSourceInd(maxTraceIdMbsCargo.getSourceInd());
         		if (dcIndvMBSCol == null){
         			dcIndvMBSCol = new DcIndvMbsCollection();
         		}
         		dcIndvMBSCol.setCargo(insertCargo);
         		dcIndvMBSCol.update(dcIndvMBSCol);
                 }
    		}
    	}


      }
    }
    }
	    catch(Exception e){
	    	// Any failure, including runtime exceptions from the helpers, becomes a MAJOR
	    	// EDBCException carrying the message and cause.
	    	throw new EDBCException(EDBCException.MAJOR, "DiMbsBO", "processMBSCodes:error while updating Mbs records to the database.",e.getMessage(), e);
	    }


      }


    /**
     * For example, with authorized traces 101, 205 and 150, and rows for this individual at 101
     * and 150, the array [101, 0, 150] sorts to [0, 101, 150] and 150 is returned; an empty
     * authEDM would make the last index -1.
     */
    public long findMaxEdgTraceId(EdIndvMbsCargo[] edIndvMbsCargo,EdEligibilityCargo[] authEDM,long indvId){

    	long max_EdgTraceId = 0;
    	int mbsLen = edIndvMbsCargo.length;
    	long currentRunTraceIds[] = findFromAuthEDM(edIndvMbsCargo,authEDM,indvId);
    	Arrays.sort(currentRunTraceIds);
    	max_EdgTraceId = currentRunTraceIds[currentRunTraceIds.length - 1];
    	return max_EdgTraceId;
    }

	/**
	 * Returns one slot per authorized row, holding that row's trace id when the individual has a
	 * row at that trace and 0 otherwise.
	 */
	public long[] findFromAuthEDM(EdIndvMbsCargo[] edIndvMbsCargo,EdEligibilityCargo[] authEDM,long indvId) {
		int authEDMLen = authEDM.length;
		int edIndvLen = edIndvMbsCargo.length;
		long[] authEdgTraceIds= new long[authEDMLen];


		for ( int i = 0 ; i < authEDMLen ; i++) {
			for ( int j = 0 ; j < edIndvLen ; j++) {
				if(authEDM[i].getEdgTraceId() == edIndvMbsCargo[j].getEdgTraceId() && edIndvMbsCargo[j].getIndvId()== indvId) {
					authEdgTraceIds[i] = edIndvMbsCargo[j].getEdgTraceId();
					break;
				}
			}
		}

		return authEdgTraceIds;

	}

	/**
	 * Long.equals compares values, so contains removes duplicate ids.
	 */
	public ArrayList findDistinctIndvs(EdIndvMbsCargo[] edIndvMbsCargo) {

		ArrayList distinctIndvs = new ArrayList();
		int cargoLen = edIndvMbsCargo.length;
		Long indvobj = null;
		for( int i = 0;i < cargoLen; i++) {
			indvobj = new Long(edIndvMbsCargo[i].getIndvId());
			if(!distinctIndvs.contains(indvobj)) {
				distinctIndvs.add(indvobj);
			}
		}
		return distinctIndvs;
	}

	/**
	 * With no break in the loop, the last matching row in the array wins when several share the
	 * trace and individual; with no match the result is null.
	 */
	public EdIndvMbsCargo findMaxMBSCargoForIndv(long maxEdgTraceId,long indvId, EdIndvMbsCargo[] edIndvMbsCargo) {

		EdIndvMbsCargo maxCargo = null;
		int cargoLen = edIndvMbsCargo.length;
		for(int i = 0 ; i < cargoLen ; i++) {
			if(edIndvMbsCargo[i].getEdgTraceId() == maxEdgTraceId && edIndvMbsCargo[i].getIndvId() == indvId ) {
				maxCargo = edIndvMbsCargo[i];
			}
		}
		return maxCargo;
	}


}
