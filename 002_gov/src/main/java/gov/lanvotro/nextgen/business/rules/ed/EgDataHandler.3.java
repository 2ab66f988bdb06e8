package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

 /**
  * Holds the results of lookups made against one current EDM record. Each det method overwrites
  * only its own field, so a field reflects the last EDM passed to that method, and is null when
  * nothing matched.
  */
 public class EgDataHandler 
{ 
	  
	 private EligDetail eligDetailPrevProcPriorMed = null;//Previously processed eligibility, prior medical included
	 private EligDetail eligDetailPrevProc = null;//Prior eligibility processed for a non Prior Med program
	 private EligDetail eligDetailLastAuth = null; //Last authorized eligibility matching the EDM EDG  
	 private EligDetail[] arrEligDetailUAProcTanfCurrEDM  =null; //Processed TP01/TP61/REPC/RAPC/SDAC eligibility running concurrent with EDM eligibility
	 private EligDetail eligDetailLastAuthPrevEDM = null; //Last authorized eligibility - previous EDM record
	 private EligDetail eligDetailLastAuthPrevEDMTanf = null; //TANF last authorized eligibility - previous TANF EDM record
	 private EligDetail eligDetailLastAuthOpenEndedEDM = null; //Last authorized open ended eligibility matching the EDM EDG
	 /**
	  * Source of the processed eligibility list. It must be set before calling
	  * detEligDetailPrevProc, detEligDetailPrevProcWithPriorMed, detEligDetailPandVWithPriorMed or
	  * detEligDetailUAProcTanfCurrEDM, because they read it without a null check.
	  */
	 private EdIndvInfo edIndvInfo = null;  
	 private EligDetail[] eligDetailAllPAndVRecords = null;  
	  /**
	   * Must be set before detEligDetailPandVWithPriorMed, which reads its cargo without a null
	   * check on the holder.
	   */
	  private EligDetail eligDetailVRecords =    null;  
	 private EligDetail eligDetailLastAuthOtherThanPandTPrevEDM =     null; 

	  /**
	   * Picks the first cargo of the current EDM's EDG that overlaps the current record's begin.
	   * It must begin on or before the bound from getLastDayOfDate and end on or after the current
	   * begin, or have no end date. A null cargo array leaves the result null.
	   */
	  public void detEligDetailLastAuth(EligDetail aEligDetailAllLastAuth, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
		   	throws EDBCException{
		   
		  boolean bLastAuthFlag = true ; 
		   
		   Timestamp tsMonthEndEffectiveBegDt = null;		   
		   tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
		   int iLength =0;
		   if(aEligDetailAllLastAuth.getEdEligibilityCargo() != null){
		   iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;
		   }
		   boolean bResetSw =true;
		   // Cleared up front so a failure inside detEligDetailFiltered does not leave an earlier
		   // EDM's result in place.
		   eligDetailLastAuth = null;
		   for(int j=0;j<iLength;j++){
					
					// The inclusive bounds are written as before-or-equals and after-or-equals. A
					// record ending exactly on the current begin still counts.
					if (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum()		 		 		
					 && (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().before(tsMonthEndEffectiveBegDt) || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
					 &&(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt() == null || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))){
						 
						 eligDetailLastAuth = this.detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j],aEligDetailAllLastAuth
		  					,null,bLastAuthFlag,null);
						bResetSw =false;
				        // The first match in array order wins, so the cargo order decides which
				        // record is chosen when several overlap.
				        break;
					 }				
		   }
		   	if(bResetSw)
		   	eligDetailLastAuth = null;
	   }//End of EligDetailLastAuth

	  /**
	   * Finds the first cargo of the same EDG that began strictly before the current record and
	   * still ran on or after the date one month earlier, or is open ended. Prior medical P1, P2
	   * and P3 are excluded.
	   */
	  public void detEligDetailLastAuthPrevEDM(EligDetail aEligDetailAllLastAuth, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
		   	throws EDBCException{
		  boolean bLastAuthFlag = true ;
		   	   
		   Timestamp tsLastMthEffectiveBegDt = null;
		   tsLastMthEffectiveBegDt = DateComparisons.subMonths(aEdEligibilityCargoCurrentEDM.getRecBeginDt(),1);
		   int iLength =0;
		   if(aEligDetailAllLastAuth.getEdEligibilityCargo() != null){
		   iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;
		   }
		   boolean bResetSw =true;
		   for(int j=0;j<iLength;j++){    			
					// A null prior medical code excludes the record here, unlike
					// detEligDetailLastAuthOtherThanPandTPrevEDM.
					if (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum()		 		 		
					 && (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().before(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
					&&	(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt() == null || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().after(tsLastMthEffectiveBegDt) || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().equals(tsLastMthEffectiveBegDt)))
				&& aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getPriorMedicalCd() != null
						&& !aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P1")
					 &&!aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P2")
					&& !aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P3")){							 
						 eligDetailLastAuthPrevEDM = this.detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j],aEligDetailAllLastAuth
		  					,null,bLastAuthFlag,null);
						 bResetSw =false;
				          break;
					 }
				}
			
		   	if(bResetSw)
		   		eligDetailLastAuthPrevEDM = null;
	   }//end of EligDetailLastAuthPrevEDM

	  /**
	   * Same window as detEligDetailLastAuthPrevEDM, but it matches program code TF, in any case,
	   * instead of the EDG. The chosen record may belong to another EDG.
	   */
	  public void detEligDetailLastAuthPrevEDMTanf(EligDetail aEligDetailAllLastAuth, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
		   	throws EDBCException{
		  boolean bLastAuthFlag = true ;
		   	   
		   Timestamp tsLastMthEffectiveBegDt = null;
		   tsLastMthEffectiveBegDt = DateComparisons.subMonths(aEdEligibilityCargoCurrentEDM.getRecBeginDt(),1);
		   int iLength =0;
		   if(aEligDetailAllLastAuth.getEdEligibilityCargo() != null){
		   iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;
		   }
		   boolean bResetSw =true;
		   for(int j=0;j<iLength;j++){    			
					if (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getProgramCd().equalsIgnoreCase("TF")				 		 		
					 && aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().before(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
					&&	(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt() == null || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().after(tsLastMthEffectiveBegDt) || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().equals(tsLastMthEffectiveBegDt))){								 
						 eligDetailLastAuthPrevEDMTanf = this.detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j],aEligDetailAllLastAuth
		  					,null,bLastAuthFlag,null);
						 bResetSw =false;
				          break;
					 }
				}
			
		   	if(bResetSw)
		   		eligDetailLastAuthPrevEDMTanf = null;
	   }//end of EligDetailLastAuthPrevEDMTanf

	  
	  /**
	   * Same EDG and window as detEligDetailLastAuthPrevEDM. The only difference in the test is
	   * that there is no null check on the prior medical code.
	   */
	  public void detEligDetailLastAuthOtherThanPandTPrevEDM(EligDetail aEligDetailAllLastAuthOterThanPandT, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
		   	throws EDBCException{
	
		  boolean bLastAuthFlag = true ;
		   	   
		   Timestamp tsLastMthEffectiveBegDt = null;
		   tsLastMthEffectiveBegDt = DateComparisons.subMonths(aEdEligibilityCargoCurrentEDM.getRecBeginDt(),1);
		   int iLength =0;
		   if(aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo() != null){
		   iLength = aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo().length;
		   }
		   boolean bResetSw =true;
		   for(int j=0;j<iLength;j++){    			
					if (aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum()		 		 		
					 && aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j].getRecBeginDt().before(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
					&&	(aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j].getRecEndDt() == null || aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j].getRecEndDt().after(tsLastMthEffectiveBegDt) || aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j].getRecEndDt().equals(tsLastMthEffectiveBegDt))
				     && ( !aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P1")
					 &&!aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P2")
					&& !aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P3"))){
						 eligDetailLastAuthOtherThanPandTPrevEDM = this.detEligDetailFiltered(aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j],aEligDetailAllLastAuthOterThanPandT
		  					,null,bLastAuthFlag,null);
						 bResetSw =false;
				          break;
					 }
				}
			
		   	if(bResetSw)
		   		eligDetailLastAuthOtherThanPandTPrevEDM = null;
	   }
	  
	 
	 /**
	  * This method determines the open ended last authorized eligibility of the current EDM's EDG
	  * that begins after the current EDM record
	  * @param aEligDetailAllLastAuth
	  * @param aEdEligibilityCargoCurrentEDM
	  * @throws EDBCException
	  */
	  public void deteligDetailLastAuthOpenEndedEDM(EligDetail aEligDetailAllLastAuth, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
		   	throws EDBCException{
		   boolean bLastAuthFlag = true ;	   
		   /*****Determine the last authorized eligibility****/
		   int iLength =0;
		   if(aEligDetailAllLastAuth.getEdEligibilityCargo() != null){
		   iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;
		   }
		   boolean bResetSw =true;
		   for(int j=0;j<iLength;j++){
					
					// The begin must be strictly after the current begin, so a record starting on
					// the same date is not treated as the later open ended one.
					if ((aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum())
					 &&(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))
					 &&(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt() == null)){// this cond is to check if it is open ended
						 
						 eligDetailLastAuthOpenEndedEDM = this.detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j],aEligDetailAllLastAuth
		  					,null,bLastAuthFlag,null);
						bResetSw =false;
				        break;
					 }
					
		   }
		   	if(bResetSw)
		   		eligDetailLastAuthOpenEndedEDM = null;
	   }//end of deteligDetailLastAuthOpenEndedEDM
  
	  	public EligDetail getEligDetailOpenAuth(){
	  		return eligDetailLastAuthOpenEndedEDM;
	  		
	  	}
	/**
	  * This method determines the last previously processed eligibility of the current EDM's EDG
	  * that ends on or after the previous month and is not prior medical P1, P2 or P3
	  * @param aArrEligDetailAllPrevProc
	  * @param aEdEligibilityCargoCurrentEDM
	  * @throws EDBCException
	  */
	   public void detEligDetailPrevProc(EligDetail[] aArrEligDetailAllPrevProc, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
		   	throws EDBCException{
		   
		   
		   Timestamp tsLastMthEffectiveBegDt = null;
		   Timestamp tsRecBegDt =null;
		   Timestamp tsRecEndDt = null;
		   tsLastMthEffectiveBegDt = DateComparisons.subMonths(aEdEligibilityCargoCurrentEDM.getRecBeginDt(),1);
		   int iLength =0;
		   if(edIndvInfo.getEligDetailAllProcessed() != null){
		   iLength = edIndvInfo.getEligDetailAllProcessed().length;
		   }
		   boolean bResetSw =true;
		   // There is no break, so the last matching entry in array order is kept, not the first.
		   for(int j=0;j<iLength;j++){ 
			   
			   if(edIndvInfo.getEligDetailAllProcessed()[j] != null){
			   if(edIndvInfo.getEligDetailAllProcessed()[j] != null && edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum()){						
			   	tsRecBegDt = edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt();
			   	tsRecEndDt = edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt();
								
				// A non-null end date is required here, so open ended processed records never
				// qualify. This differs from the last authorized lookups.
				if((tsRecBegDt.before(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) 
						 &&(tsRecEndDt != null)&& (tsRecEndDt.after(tsLastMthEffectiveBegDt) || tsRecEndDt.equals(tsLastMthEffectiveBegDt)))
						 &&(!edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P1"))//must not be prior medical P1, P2 or P3
						 &&(!edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P2"))
						 &&(!edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P3"))){
									eligDetailPrevProc = edIndvInfo.getEligDetailAllProcessed()[j];
									bResetSw =false;
								  }
		   } 
		   }
		   }
		   if(bResetSw)
			   eligDetailPrevProc = null;
	   }
	   /**
		 * This method determines the last previously processed eligibility of the current EDM's EDG
		 * that ends on or after the previous month, prior medical codes included
		 */
	   public void detEligDetailPrevProcWithPriorMed(EligDetail[] aArrEligDetailAllPrevProc, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
		   	throws EDBCException{
		   
		   
		   Timestamp tsLastMthEffectiveBegDt = null;
		   Timestamp tsRecBegDt =null;
		   Timestamp tsRecEndDt = null;
		   tsLastMthEffectiveBegDt = DateComparisons.subMonths(aEdEligibilityCargoCurrentEDM.getRecBeginDt(),1);
		   int iLength =0;
		   if(edIndvInfo.getEligDetailAllProcessed() != null){
		   iLength = edIndvInfo.getEligDetailAllProcessed().length;
		   }
		   boolean bResetSw =true;
		   for(int j=0;j<iLength;j++){ 
			   
			   if(edIndvInfo.getEligDetailAllProcessed()[j] != null){
			   if(edIndvInfo.getEligDetailAllProcessed()[j] != null && edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum()){						
			   	tsRecBegDt = edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt();
			   	tsRecEndDt = edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt();
				if((tsRecBegDt.before(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) 
						 &&(tsRecEndDt != null)&& (tsRecEndDt.after(tsLastMthEffectiveBegDt) || tsRecEndDt.equals(tsLastMthEffectiveBegDt)))){								
					
									eligDetailPrevProcPriorMed = edIndvInfo.getEligDetailAllProcessed()[j];
									bResetSw =false;
								  }
		   } 
		   }
		   }
		   if(bResetSw)
			   eligDetailPrevProcPriorMed = null;
	   }
  
   /**
    * Collects every processed detail and every V record of the current EDG that began strictly
    * before the current record. Processed details come first, then V records, each group in source
    * order. There is no end date test.
    */
   public void detEligDetailPandVWithPriorMed(EligDetail[] aArrEligDetailAllPrevProc, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
   	throws EDBCException{
   
	   ArrayList alEligDetail = new ArrayList ();
	   
		  EligDetail eligDetailVRec = null;
		    
		   int iLength =0;
		   if(edIndvInfo.getEligDetailAllProcessed() != null){
		   iLength = edIndvInfo.getEligDetailAllProcessed().length;
		   }
		   for(int j=0;j<iLength;j++){ 
			   if(edIndvInfo.getEligDetailAllProcessed()[j] != null){
			   if(edIndvInfo.getEligDetailAllProcessed()[j] != null 
					   && edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum() 
					   &&(edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))){		 

					   alEligDetail.add(edIndvInfo.getEligDetailAllProcessed()[j]);
								  }
		   } 
		   }
		   if(eligDetailVRecords.getEdEligibilityCargo()!= null){		   
			   iLength = eligDetailVRecords.getEdEligibilityCargo().length;
			   EdEligibilityCargo[] edEligVRecords = eligDetailVRecords.getEdEligibilityCargo();
			   for(int j=0;j<iLength;j++){
				   // Each matching V cargo is wrapped singly, so entries in the result always
				   // expose the record at index 0, like processed details.
				   if(edEligVRecords[j].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum() && edEligVRecords[j].getRecBeginDt().before(aEdEligibilityCargoCurrentEDM.getRecBeginDt())){
					   // each matching V record is wrapped in its own EligDetail
					   eligDetailVRec = new EligDetail ();
					   eligDetailVRec.setEdEligibilityCargo(new EdEligibilityCargo[] {edEligVRecords[j] });
					   alEligDetail.add(eligDetailVRec);
					   
				   }
			   }   
		   }
		   // No match gives null, not an empty array.
		   if(alEligDetail.size() == 0)
			   eligDetailAllPAndVRecords = null;
		   else
		  eligDetailAllPAndVRecords = (EligDetail[])(EligDetail[])alEligDetail.toArray(new EligDetail[alEligDetail.size()]);
   }
   
   /**
	 * This method collects the processed eligibility of type TP01, TP61, REPC, RAPC or SDAC
	 * that runs concurrent with the current EDM record
	 * @param aArrEligDetailAllPrevProc 
	 * @param aEdEligibilityCargoCurrentEDM = EdEligibilityCargo is of the current EDM record
	 * @throws EDBCException
	 */
   public void detEligDetailUAProcTanfCurrEDM(EligDetail[] aArrEligDetailAllPrevProc, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
		   	throws EDBCException{
		   
		   List alTemp = new ArrayList();
		   int iLength =0;
		   if(edIndvInfo.getEligDetailAllProcessed() != null){
		   iLength = edIndvInfo.getEligDetailAllProcessed().length;
		   }
		    
		   Timestamp tsMonthEndEffectivetBegDt = null;		   
		   // Only SE with a payment end date uses that date as the upper bound on the other
		   // record's begin. Otherwise the bound from getLastDayOfDate applies. The lower bound on
		   // the end date stays the current begin in both cases.
		   if(aEdEligibilityCargoCurrentEDM.getProgramCd().equalsIgnoreCase("SE") && aEdEligibilityCargoCurrentEDM.getPaymentEndDt() != null){
			   // For SE prog. we need to consider payment end date as end of current month to comparison with other programs which belongs
			   // TP01,TP61,REPC,RAPC and
			   // SDAC Program types
			   tsMonthEndEffectivetBegDt = aEdEligibilityCargoCurrentEDM.getPaymentEndDt();
		   }else {
			   tsMonthEndEffectivetBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
		   }
		   
		   
		   boolean bResetSw =true;
		   for(int j=0;j<iLength;j++){   
			   
			 	// The type code comparison is exact and case sensitive, unlike the program code
			 	// checks.
			 	if(edIndvInfo.getEligDetailAllProcessed()[j] != null && ((edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP01") 
			   												||edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP61")
			   												||edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("REPC")
			   												||edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("RAPC")
								   							 ||edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("SDAC")))
				   		 	&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndEffectivetBegDt) 
							 ||edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndEffectivetBegDt))
							 && (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null 
							 || edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
							 ||edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))){								 
							
							alTemp.add(edIndvInfo.getEligDetailAllProcessed()[j]);
							bResetSw =false;
				    }
		   }
		   // The array is built even when empty, then replaced with null, so callers see null
		   // rather than a zero length array.
		   arrEligDetailUAProcTanfCurrEDM =(EligDetail[])(EligDetail[])alTemp.toArray(new EligDetail[alTemp.size()]);
		   if(bResetSw)
			   arrEligDetailUAProcTanfCurrEDM = null;   
			
	   }   
}
