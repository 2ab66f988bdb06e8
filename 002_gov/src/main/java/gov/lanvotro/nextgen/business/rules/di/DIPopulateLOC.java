/*
 * Builds rules-engine entities of type edlocauthindv from level-of-care authorization cargo and
 * appends them to a caller-supplied list. Before building, populateLOC calls setDCLOCVoidSw, which
 * sets an authorization's void switch to 'Y' in place when it finds a matching individual
 * eligibility. That helper uses isLocEligbleTraceID to test the eligibility's trace id against the
 * program cargo. The entity loop then reads those switches to decide update tagging, and errors
 * from all three methods reach the caller as one EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;

public class DIPopulateLOC {

    /**
     * Used by populateLOC to create each entity and wrap every value.
     */
    private IEntityFactory ef = null;

    /**
     * Constructor
     * @param entFac IEntityFactory
     */
    public DIPopulateLOC(IEntityFactory entFac) {
        ef = entFac;
    }

    /**
     * This method will populate the loc list. 
     * 
     * 
     * @param locAuthorizedList
     * @param dcLocAuthorizationsCargo
     * @param edIndvLocEligibilityCargo
     * @param authEDMLOC
     * @throws EDBCException
     */
    public void populateLOC(IRList locAuthorizedList,
            DcLocAuthorizationsCargo[] dcLocAuthorizationsCargo,
            EdIndvLocEligibilityCargo[] edIndvLocEligibilityCargo,
            EdEligibilityCargo[] authEDMLOC)
            throws EDBCException {

        // Only a null authorization array returns early; an empty one runs the loop zero times, so
        // in both cases nothing is added to the list.
        if (dcLocAuthorizationsCargo == null) {
            return;
        }
        IEntity dcLocAuthIndvEntity = null;
        try {
            int iLocIndvCargo = dcLocAuthorizationsCargo.length;
           
            //Populate the void switch of each LOC authorization from the individual LOC eligibilities
            if (edIndvLocEligibilityCargo != null && edIndvLocEligibilityCargo.length > 0) {
                // Must run before the loop because it changes voidSw on the caller's cargo
                // objects, and the loop decides update tagging from that switch. It is skipped
                // when there are no eligibilities, leaving each switch as it arrived.
                this.setDCLOCVoidSw(dcLocAuthorizationsCargo, edIndvLocEligibilityCargo, authEDMLOC);
            }
            
            for (int i = 0; i < iLocIndvCargo; i++) {
                //Create the LOC entity.
                dcLocAuthIndvEntity = this.ef.createEntity(
                        "edlocauthindv");

                //Populate LOC entity
                if (dcLocAuthorizationsCargo[i].getCaseNum().longValue() != 0) {
                    dcLocAuthIndvEntity.populate("caseNum",
                            this.ef.getRObject(dcLocAuthorizationsCargo[i]
                                    .getCaseNum().longValue()));
                }
                if (dcLocAuthorizationsCargo[i].getEdgNum().longValue() != 0) {
                    dcLocAuthIndvEntity.populate("edgNum",
                            this.ef.getRObject(dcLocAuthorizationsCargo[i]
                                    .getEdgNum().longValue()));
                }
                if (dcLocAuthorizationsCargo[i].getIndvId() != 0) {
                    dcLocAuthIndvEntity.populate("indvId",
                            this.ef
                                    .getRObject(dcLocAuthorizationsCargo[i]
                                            .getIndvId()));
                }
                // Only a 'Y' switch adds the update tag; any other non-'\0' value still reaches
                // voidSw below but leaves tempUpdateDB unset.
                if(dcLocAuthorizationsCargo[i].getVoidSw() != '\0' && dcLocAuthorizationsCargo[i].getVoidSw() == 'Y'){
                	dcLocAuthIndvEntity.populate("tempUpdateDB", 
                				this.ef.getRObject("update"));
                }
                if (dcLocAuthorizationsCargo[i].getVoidSw() != '\0') {
                    dcLocAuthIndvEntity.populate("voidSw",
                            this.ef.getRBoolean(dcLocAuthorizationsCargo[i]
                                    .getVoidSw()));
                }
                if (dcLocAuthorizationsCargo[i].getAuthBeginDt() != null) {
                    dcLocAuthIndvEntity.populate("locBeginDt",
                            this.ef
                                    .getRObject(dcLocAuthorizationsCargo[i]
                                            .getAuthBeginDt()));
                }
                if (dcLocAuthorizationsCargo[i].getAuthEndDt() != null) {
                    dcLocAuthIndvEntity.populate("locEndDt",
                            this.ef
                                    .getRObject(dcLocAuthorizationsCargo[i]
                                            .getAuthEndDt()));
                }
                if (dcLocAuthorizationsCargo[i].getLevelOfCareCd() != null) {
                    dcLocAuthIndvEntity.populate("locCd",
                            this.ef
                                    .getRObject(
                                            dcLocAuthorizationsCargo[i]
                                                    .getLevelOfCareCd()));
                }
                if (dcLocAuthorizationsCargo[i].getLocSubCd() != null) {
                    dcLocAuthIndvEntity.populate("locSubCd",
                            this.ef
                                    .getRObject(
                                            dcLocAuthorizationsCargo[i]
                                                    .getLocSubCd()));
                }
                if (dcLocAuthorizationsCargo[i].getMmisProviderId() != 0) {
                    dcLocAuthIndvEntity.populate("providerId",
                            this.ef
                                    .getRObject(dcLocAuthorizationsCargo[i]
                                            .getMmisProviderId()));
                }
                if (dcLocAuthorizationsCargo[i].getProviderCountyCd() != null) {
                    dcLocAuthIndvEntity.populate("providerCountyCd",
                            this.ef
                                    .getRObject(dcLocAuthorizationsCargo[i]
                                            .getProviderCountyCd()));
                }
                if (dcLocAuthorizationsCargo[i].getCopayAmt() != 0) {
                    dcLocAuthIndvEntity.populate("copayAmt",
                            this.ef
                                    .getRObject(dcLocAuthorizationsCargo[i]
                                            .getCopayAmt()));
                }
                if (dcLocAuthorizationsCargo[i].getSeqNum() != 0) {
                    dcLocAuthIndvEntity.populate("seqNum",
                            this.ef.getRObject(dcLocAuthorizationsCargo[i].getSeqNum()));
                }

                //Populate the DB source data
                dcLocAuthIndvEntity.populate(
                        "tempDataSource",
                        this.ef.getRObject("db"));
                // Every entity carries tempDataSource db; entities already added stay in the list
                // if a later element throws.
                locAuthorizedList.addTo(dcLocAuthIndvEntity);

            }
        } catch (Exception e) {
            // Any failure, including an EDBCException from setDCLOCVoidSw, is rewrapped here as
            // MINOR with only the message passed on.
            throw new EDBCException(EDBCException.MINOR,
                    "DIPopulateLOC", "populateLOC: error while populating the loc",
                    e.getMessage());
        }

    }// populateLOC

    //Marks an LOC authorization as void when a matching individual LOC eligibility of a medical program is found
    private void setDCLOCVoidSw(DcLocAuthorizationsCargo[] dcloc,
			EdIndvLocEligibilityCargo[] edIndvLoc, EdEligibilityCargo[] authEDMLOC)throws EDBCException{
		
		try {
					EdIndvLocEligibilityCargo edIndvLocDelCargo = null ;
					for(int i=0;i<dcloc.length;i++){
						// Begin dates are compared as formatted strings, ignoring case, rather
						// than as timestamps.
						String openEndedDcLOCBeginDt = DateComparisons.getStringDate(dcloc[i].getAuthBeginDt());
						for(int j=0;j<edIndvLoc.length; j++){
							
							String anyEdIndvLocBeginDt = DateComparisons.getStringDate(edIndvLoc[j].getLocEligBeginDt());
							Timestamp indvLocEndDt = null;
							// A missing eligibility end date is replaced by a far-future sentinel
							// date so the after test below always has a timestamp to compare.
							if(edIndvLoc[j].getLocEligEndDt() == null){
								indvLocEndDt = DateComparisons.getDate("12/31/9999");
							}else{
								indvLocEndDt = edIndvLoc[j].getLocEligEndDt();
							}
							
							boolean isLocEligbleTrceID =false;
                            try {
                                // The check works on a clone of the eligibility; a
                                // CloneNotSupportedException becomes a bare EDBCException, which
                                // the outer catch rewraps.
                                edIndvLocDelCargo = (EdIndvLocEligibilityCargo)edIndvLoc[j].clone();
                            } catch (CloneNotSupportedException clonesupport) {
                                throw new EDBCException();
                            }

                            // All four tests must hold: the trace-id program check, equal
                            // begin-date strings, equal individual ids, and an eligibility begin
                            // date later than its end date. With the sentinel end, the last test
                            // fails for any earlier begin date, so only an explicit end before the
                            // begin can void an authorization.
                            if (this.isLocEligbleTraceID(edIndvLocDelCargo,
														authEDMLOC)
									&& openEndedDcLOCBeginDt.equalsIgnoreCase(anyEdIndvLocBeginDt)
									&& dcloc[i].getIndvId()==edIndvLoc[j].getIndvId()
									&& edIndvLoc[j].getLocEligBeginDt().after(indvLocEndDt)){
										// The switch is set on the caller's cargo and the inner
										// loop stops, so the first matching eligibility decides
										// and later ones are not examined for this authorization.
										dcloc[i].setVoidSw('Y');
										break;
								}
							}
					}
		  }catch(Exception e){
			  throw new EDBCException(EDBCException.MAJOR,"DIPopulateLOC","setDCLOCVoidSw :error while checking setDCLOCVoidSw ",e.getMessage()); 
	  }
	}
	
	
	/**
	 * Returns true when any program cargo entry shares the eligibility's trace id and has program
	 * code MA, ME or MC in any case. For example, a same-trace entry coded "me" qualifies, while
	 * an MA entry with another trace id does not.
	 */
	private boolean isLocEligbleTraceID(EdIndvLocEligibilityCargo edIndvLoc,EdEligibilityCargo[] authEDMLOC)throws EDBCException{
		
		try{
			     boolean isLocElible = false;
			     
                 // An empty array yields false; a null array, or a null program code on an entry
                 // whose trace id matches, throws and is reported as a MAJOR EDBCException.
                 if(authEDMLOC.length > 0){
                    for(int i=0;i<authEDMLOC.length;i++){
                        // The loop keeps scanning after a hit, but the flag is never cleared, so
                        // one qualifying entry is enough.
                        if(authEDMLOC[i].getEdgTraceId() == edIndvLoc.getEdgTraceId()){
                        	if((authEDMLOC[i].getProgramCd().equalsIgnoreCase("MA")) ||
                        		(authEDMLOC[i].getProgramCd().equalsIgnoreCase("ME"))||
                        		(authEDMLOC[i].getProgramCd().equalsIgnoreCase("MC")) ){
                        		isLocElible = true;
                        	}
                        	}
                        }
                 }
     return isLocElible;
     }catch(Exception e){
		  throw new EDBCException(EDBCException.MAJOR,"DIPopulateLOC","isLocEligbleTraceID :error while checking isLocEligbleTraceID ",e.getMessage()); 
	  }

   }


}
