/*
 * Turns each BI issuance trigger cargo record into a rules-engine entity of type mci_indv and
 * appends it to a list the caller supplies. The IEntityFactory handed to the constructor creates
 * the entities and wraps every field value, so it must be set before populateBI runs. Only fields
 * that hold a value are copied, and code strings are lower-cased. Each entity is marked for
 * insertion, and any failure surfaces as an EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public class DIPopulateBI{

  /**
   * Factory shared by every call; a null factory makes the first createEntity throw, which
   * populateBI reports as an EDBCException.
   */
  private IEntityFactory ef = null;

  /**
   * Constructor
   * @param entFac IEntityFactory
   */
  public DIPopulateBI(IEntityFactory entFac){
      ef = entFac;
  }

  /**
   * This method will populate the BI list.
   * @param biList
   * @param biIssuanceCargo
   * @throws EDBCException
   */
  public void populateBI(IRList biList, BiIssuanceTriggerCargo[] biIssuanceCargo) throws EDBCException{
      // A null or empty array returns at once, so the list is left exactly as the caller passed it
      // and no error is raised.
      if (biIssuanceCargo == null || biIssuanceCargo.length == 0) {
		  return;
	  }
      IEntity biEntity = null;
      try{
          int iLength = biIssuanceCargo.length;
          // Each array element yields one new entity; a null element throws inside the loop, and
          // entities already added for earlier elements stay in biList.
          for (int i = 0; i < iLength; i++) {
        	    //Create the BI entity.
      	        biEntity = this.ef.createEntity("mci_indv");

                //Populate BI entity
                if(biIssuanceCargo[i].getCaseNum() != 0){
                    // Zero, null and the '\0' character all count as not supplied, so the matching
                    // attribute is never populated; a real zero amount or number is therefore left
                    // unset too.
                    biEntity.populate("caseNum", this.ef.getRObject(biIssuanceCargo[i].getCaseNum()));
                }
                if(biIssuanceCargo[i].getEdgNum() != 0){
                    biEntity.populate("edgNum", this.ef.getRObject(biIssuanceCargo[i].getEdgNum()));
                }
                if(biIssuanceCargo[i].getProgramCd() != null){
                    // Code strings are lower-cased and then trimmed, so " XY " is stored as "xy";
                    // the other code fields below get the same treatment.
                    biEntity.populate("programCd", this.ef.getRObject(biIssuanceCargo[i].getProgramCd().toLowerCase().trim()));
                }
                if(biIssuanceCargo[i].getManualIssuanceSw() != '\0'){
                    // Single-character switches go through getRBoolean rather than getRObject, so
                    // the entity receives the factory's boolean form of the character.
                    biEntity.populate("manualIssuanceSw", this.ef.getRBoolean(biIssuanceCargo[i].getManualIssuanceSw()));
                }
                if(biIssuanceCargo[i].getBenefitMonth() != null){
                    biEntity.populate("benefitMonth", this.ef.getRObject(biIssuanceCargo[i].getBenefitMonth()));
                }
                if(biIssuanceCargo[i].getApprovalInd() != '\0'){
                    biEntity.populate("approvalInd",  this.ef.getRBoolean(biIssuanceCargo[i].getApprovalInd()));
                }
                if(biIssuanceCargo[i].getBenefitTypeCd() != null){
                    biEntity.populate("benefitTypeCd", this.ef.getRObject(biIssuanceCargo[i].getBenefitTypeCd().toLowerCase().trim()));
                }
                if(biIssuanceCargo[i].getTypeOfAssistanceCd() != null){
                    biEntity.populate("typeOfAssistanceCd", this.ef.getRObject(biIssuanceCargo[i].getTypeOfAssistanceCd().toLowerCase().trim()));
                }
                if(biIssuanceCargo[i].getAuthorizedAmt() != 0){
                    biEntity.populate("authorizedAmt", this.ef.getRObject(biIssuanceCargo[i].getAuthorizedAmt()));
                }
                if(biIssuanceCargo[i].getBenefitRecLink() != 0){
                    biEntity.populate("benefitRecLink",  this.ef.getRObject(biIssuanceCargo[i].getBenefitRecLink()));
                }
                if(biIssuanceCargo[i].getIssuanceMethodCd() != null){
                    biEntity.populate("issuanceMethodCd", this.ef.getRObject(biIssuanceCargo[i].getIssuanceMethodCd().toLowerCase().trim()));
                }
                if(biIssuanceCargo[i].getPriorityTypeCd() != null){
                    biEntity.populate("priorityTypeCd", this.ef.getRObject(biIssuanceCargo[i].getPriorityTypeCd().toLowerCase().trim()));
                }
                if(biIssuanceCargo[i].getUniqueTransId() != 0){
                    biEntity.populate("uniqueTransId", this.ef.getRObject(biIssuanceCargo[i].getUniqueTransId()));
                }
                if(biIssuanceCargo[i].getRecSeq() != 0){
                    biEntity.populate("recSeq", this.ef.getRObject(biIssuanceCargo[i].getRecSeq()));
                }
                if(biIssuanceCargo[i].getCgSize() != 0){
                    biEntity.populate("cgSize", this.ef.getRObject(biIssuanceCargo[i].getCgSize()));
                }
                if(biIssuanceCargo[i].getPenaltyAmt() != 0){
                    biEntity.populate("penaltyAmt", this.ef.getRObject(biIssuanceCargo[i].getPenaltyAmt()));
                }
                if(biIssuanceCargo[i].getClaimNum() != 0){
                    biEntity.populate("claimNum", this.ef.getRObject(biIssuanceCargo[i].getClaimNum()));
                }
                if(biIssuanceCargo[i].getRecoupmentClaimTypeCd() != 0){
                    // The attribute key here is recoupmentClaimType, without the Cd suffix the
                    // getter carries, so rules must refer to that name.
                    biEntity.populate("recoupmentClaimType", this.ef.getRObject(biIssuanceCargo[i].getRecoupmentClaimTypeCd()));
                }
                
                if(biIssuanceCargo[i].getRecoupmentAmt() != 0){
                    biEntity.populate("recoupmentAmt", this.ef.getRObject(biIssuanceCargo[i].getRecoupmentAmt()));
                }
                if(biIssuanceCargo[i].getCountOfCgAdults() != 0){
                    biEntity.populate("countOfCgAdults", this.ef.getRObject(biIssuanceCargo[i].getCountOfCgAdults()));
                }
                if(biIssuanceCargo[i].getCountOfCgChild() != 0){
                    biEntity.populate("countOfCgChild", this.ef.getRObject(biIssuanceCargo[i].getCountOfCgChild()));
                }
                if(biIssuanceCargo[i].getPaymentBeginDt() != null){
                    biEntity.populate("paymentBeginDt", this.ef.getRObject(biIssuanceCargo[i].getPaymentBeginDt()));
                }
                
                // Every entity is tagged for insertion regardless of which fields were populated.
                biEntity.populate("tempUpdateDB", this.ef.getRObject("insert"));
                biList.addTo(biEntity);
            }
      }catch(Exception e){
    	  // Any exception, including one from the factory or a null element, is wrapped as a MINOR
    	  // EDBCException that keeps the original as its cause.
    	  throw new EDBCException(EDBCException.MINOR,"DIPopulateBI","populateBI: error while populating the bi",e.getMessage(),e);
      }

  }// populateBI
}
