package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.business.rules.sv.SERManager;
import gov.lanvotro.nextgen.business.rules.sv.SerDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper used during eligibility determination. It runs the SER services for a case, orders
 * eligibility cargo arrays by payment begin date, and derives coverage and status codes. Most
 * methods read only element 0 of an eligibility cargo array, so they expect that array to be
 * non-null and non-empty.
 */
public class EdUtil implements IEdUtil {

    /**
    * Makes a call to SER manager with some null parameters
    * since the context is not of service authorization date change.
    *
    * @param finDataHandler an object of FinDataHandler class
    * @param egDataHandler an object of type EgDataHandler class
    * @param eligDetail  an object of EligDetail Class
    * @param eligUnAuthDetailHistory   reference to the list of EligDetail class
    * @param eligAllLastAuth an object of EligDetail class
    * @param alShortfall list passed on to the SER services
    * @throws EDBCException Whenever there is an exception, it logs the
    *         exception and rethrows it.
    */
   @Override
   public void adjustEDGStatus(FinDataHandler finDataHandler,
                               EgDataHandler egDataHandler,EligDetail eligDetail,
                               List eligUnAuthDetailHistory,EligDetail eligAllLastAuth , List alShortfall) throws EDBCException
   {
       try
       {
           boolean recordModified = false;
           // Executing the SER WF
           SerDataHandler serDataHandler = new SerDataHandler();
           // The handler is loaded with the SER detail for the case of the first eligibility cargo
           // before the services run on it.
           SERManager serManager = new SERManager();
           // set the serService info in serDataHandler
           serDataHandler.setSerServiceInfo
               (serDataHandler.getSerDetail(eligDetail.getEdEligibilityCargo()[0].getCaseNum(), null));
           // The null arguments are the service-authorization-date-change inputs, which do not
           // apply in this context.
           serManager.executeSerServices( 
               eligDetail.getEdEligibilityCargo()[0].getCaseNum(), serDataHandler, eligDetail, 
               finDataHandler, egDataHandler, eligUnAuthDetailHistory, eligAllLastAuth, null, null,alShortfall,null);
           
           if (recordModified) {
               updateEligibilityStatusCode(eligDetail);

           }
           // write the SER records
           egDataHandler.writeSERRecords(eligDetail);
           
       }//end try
       catch (Exception ex)
       {
           // Any failure, including an EDBCException raised by the SER calls, is logged with its
           // stack trace and rethrown wrapped in a new EDBCException naming this method.
           EDBCLogger.writeExceptionStackTrace("edbc",
           7, ex);
           throw new EDBCException( 3,
           "EdUtil",
           "adjustEDGStatus",
           ex);
       }//end catch

   }//end adjustEDGStatus method


   /**
    * This method updates the eligibility status codes to PS.
    * @param eligDetail
    */   
   private void updateEligibilityStatusCode(EligDetail eligDetail) {
     
     // Only the first eligibility cargo is updated.
     eligDetail.getEdEligibilityCargo()[0].setCgEligRsltCd("PS");
     eligDetail.getEdEligibilityCargo()[0].setVerificationStatusCd("PS");
     eligDetail.getEdEligibilityCargo()[0].setCgStatusCd("AP");
     eligDetail.getEdEligibilityCargo()[0].setEdbcActionCd("11");
     eligDetail.getEdEligibilityCargo()[0].setBenefitStatus("CE");

    // A null individual array leaves the length at 0, so no individual is touched.
    int indvLen = 0;
    EdIndvEligibilityCargo[] indvCargo = eligDetail.getEdIndvEligibilityCargo();
    if(indvCargo != null){
    	indvLen = indvCargo.length; 
    }
    for (int i = 0; i < indvLen; i++)
      {
    	// Only individuals with part status EA or EC get the PS result. A null part status code
    	// throws NullPointerException here.
    	if (indvCargo[i].getPartStatusCd().equalsIgnoreCase("EA")
      				|| indvCargo[i].getPartStatusCd().equalsIgnoreCase("EC"))
      		indvCargo[i].setEligRsltCd("PS");
      }
  }


   
   /**
    * This method determines if the given individual detail has to be removed from the group.
    * @param eligDetail
    * @param edIndvEligibility
    */
	private void detIndvGroupInd(EligDetail eligDetail, EdIndvEligibilityCargo edIndvEligibility) {
		// The null checks come before any dereference. The cargo array must still be non-empty for
		// element 0 to be read.
		if (eligDetail.getEdEligibilityCargo() != null
				&& eligDetail.getEdEligibilityCargo()[0].getCgEligRsltCd().equalsIgnoreCase("PS")
				&& eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equalsIgnoreCase("FL")
				&& edIndvEligibility != null && edIndvEligibility.getGroupInd() == 'C') {
			EdIndvCdcServiceAuthCargo[] edindvCdcServAuth = eligDetail.getEdIndvCdcServiceAuth();
			if (edindvCdcServAuth != null) {
				for (int j = 0; j < edindvCdcServAuth.length; j++)

				{
					// A CG child whose service authorization failed with EL3007 is taken out of
					// the group. The decrements run once per matching authorization row, so two
					// matching rows for one child reduce the child count and CG size by 2.
					if (edindvCdcServAuth[j].getChildIndvId() == edIndvEligibility.getIndvId()
							&& edindvCdcServAuth[j].getServiceRsltCd().equalsIgnoreCase("FL")
							&& edindvCdcServAuth[j].getServiceFailureRsn().equalsIgnoreCase("EL3007")) {
						edIndvEligibility.setGroupInd('E');
						edIndvEligibility.setPartStatusCd("OC");
						edIndvEligibility.setEligRsltCd("FL");
						eligDetail.getEdEligibilityCargo()[0].setCountOfCgChild(eligDetail.getEdEligibilityCargo()[0]
								.getCountOfCgChild().intValue()
								- 1);
						eligDetail.getEdEligibilityCargo()[0].setCgSize(eligDetail.getEdEligibilityCargo()[0].getCgSize() - 1L);
					}
				}
			}
		}
	}

	/**
     * This method determines the lowest payment begin date among the CD programs
     * of the first EligDetail of the given data handler.
     *
     * @param aEgDataHandler
     * @return the earliest payment begin date, or null if there is no CD program
     * @throws EDBCException
     */
   private Timestamp detCDeligibilityBegingDate(EgDataHandler aEgDataHandler) throws EDBCException {
		// Only the first EligDetail of the handler is searched.
		EligDetail arrEligDetail = aEgDataHandler.getEligDetail()[0];
		Timestamp earlyEligBegDt = null;
		Timestamp eligBegDt = null;
		// The objective is to find the earliest begin date for CD program among the eligibility cargos.
		for (int i = 0; i < arrEligDetail.getEdEligibilityCargo().length; i++) {
			if (arrEligDetail.getEdEligibilityCargo()[i].getProgramCd().equalsIgnoreCase("CD")) {
				eligBegDt = arrEligDetail.getEdEligibilityCargo()[i].getPaymentBegDt();
				// The first CD cargo found seeds the minimum. Later CD cargos replace it only when
				// their begin date is on or before the current minimum.
				if (earlyEligBegDt == null) {
					earlyEligBegDt = eligBegDt;
				} else {
					if (DateComparisons.dateLTEQDateInTimestamp(eligBegDt, earlyEligBegDt))
						earlyEligBegDt = eligBegDt;
				}
			}
		}
		// Null when the first EligDetail holds no CD cargo.
		return earlyEligBegDt;
   }
   
   /**
    * Frame new EligDetail Object for CD from the last authorized details,
    * holding the matching eligibility cargo and its CDC service authorizations.
     * @param eligDetailCurrEDM
     * @param eligDetailAllLastAuth
     * @return eligDetail, or null if no matching eligibility cargo is found
     */
   private EligDetail getEligDetailCdcLastAuth(EligDetail eligDetailCurrEDM, EligDetail eligDetailAllLastAuth) throws EDBCException
   {
	   // If the last-authorized detail or either of its arrays is null, the length stays 0, the
	   // loop is skipped and null is returned.
	   int iLength = 0,jLength=0;
	   EligDetail eligDetailCdcLastAuth = null; 
       // The selected cargo is placed in this array by reference. Changes made through the
       // returned detail also show in the all-last-authorized array.
       EdEligibilityCargo[] edEligibilityCargoCdc = new EdEligibilityCargo[1];	   
       ArrayList cdcAuth = new ArrayList();
       
       if (eligDetailAllLastAuth!= null && eligDetailAllLastAuth.getEdEligibilityCargo() != null){
          iLength = eligDetailAllLastAuth.getEdEligibilityCargo().length;
       }
       
       if (eligDetailAllLastAuth!= null && eligDetailAllLastAuth.getEdIndvCdcServiceAuth() != null){
          jLength = eligDetailAllLastAuth.getEdIndvCdcServiceAuth().length;
       }

       // Select corresponding CD eligibility Cargo  from the array of all last authorized
       for (int i=0; i < iLength; i++) {
           // A last-authorized cargo matches only if it has the same EDG number and its payment
           // period contains the current one. The current begin date must be on or after the
           // authorized begin date. Either the authorized period has no end date, or the current
           // end date is set and falls on or before the authorized end. An open-ended current
           // period therefore matches only an open-ended authorized one. The first match wins.
           if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEdgNum() == eligDetailAllLastAuth.getEdEligibilityCargo()[i].getEdgNum() &&
              DateComparisons.dateGTEQDateInTimestamp(eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentBegDt(), eligDetailAllLastAuth.getEdEligibilityCargo()[i].getPaymentBegDt() ) &&
              (eligDetailAllLastAuth.getEdEligibilityCargo()[i].getPaymentEndDt() == null || (eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentEndDt()!= null && eligDetailAllLastAuth.getEdEligibilityCargo()[i].getPaymentEndDt() != null && DateComparisons.dateLTEQDateInTimestamp(eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentEndDt(), eligDetailAllLastAuth.getEdEligibilityCargo()[i].getPaymentEndDt() )) )) 
           {
               edEligibilityCargoCdc[0] = eligDetailAllLastAuth.getEdEligibilityCargo()[i];
               eligDetailCdcLastAuth = new EligDetail();
               eligDetailCdcLastAuth.setEdEligibilityCargo(edEligibilityCargoCdc);
               break;
           }
       }
       
       // Select the corresponding CDEdIndvCdcServiceAuth Object from the array of all last authorized, && Frame the final Object of type EdIndvCdcServiceAuth for CD approval
        for (int j = 0; j < jLength; j++) {
            // Service authorizations are linked to the selected cargo by EDG trace id. If no cargo
            // matched, nothing is collected.
            if (eligDetailCdcLastAuth != null && eligDetailCdcLastAuth.getEdEligibilityCargo()[0].getEdgTraceId() == eligDetailAllLastAuth.getEdIndvCdcServiceAuth()[j].getEdgTraceId() ) 
            {
                cdcAuth.add(eligDetailAllLastAuth.getEdIndvCdcServiceAuth()[j]);
            }
        }
        // A matched cargo with no linked authorizations gets an empty array, not null.
        if (eligDetailCdcLastAuth != null) {
        	eligDetailCdcLastAuth.setEdIndvCdcServiceAuth((EdIndvCdcServiceAuthCargo[])cdcAuth.toArray(new EdIndvCdcServiceAuthCargo[cdcAuth.size()]));
        }       
       return eligDetailCdcLastAuth;
   }
   
   
   /**
    * This Method sorts the SE Programs of each EDG in the StartDate ascending order and then
    * retuns the array of eligibility cargos, with the SE programs placed after the others.
    * 
    * @param arrEdElibilityCargo
    * @return EdEligibilityCargo[]
    */
   private EdEligibilityCargo[] getSERSortedEdEligibilityCargo(EdEligibilityCargo[] arrEdElibilityCargo)
   {
	   ArrayList serEdList = new ArrayList();
	   ArrayList otherEdList = new ArrayList();
	   ArrayList timeStampList = new ArrayList();
	   Timestamp[] timeStampArr =  null;
	   Map tempMap = new HashMap();
	   int eligLength = 0, listLength=0;
	   if (arrEdElibilityCargo != null)
		   eligLength = arrEdElibilityCargo.length;

	   // The value 0 stands for "no EDG group started yet". SE cargos are grouped by consecutive
	   // runs of the same EDG number in input order. Non-SE cargos between them do not break a
	   // run.
	   long edgNum = 0;
	   for (int i = 0; i < eligLength; i++) {
		   if (arrEdElibilityCargo[i].getProgramCd().equalsIgnoreCase("SE")) {
			   if(edgNum == 0)
			   {
				   timeStampList.add(arrEdElibilityCargo[i].getPaymentBegDt());
				   tempMap.put(arrEdElibilityCargo[i].getPaymentBegDt(),arrEdElibilityCargo[i]);
				   edgNum = arrEdElibilityCargo[i].getEdgNum();
			   }
			   else if(edgNum == arrEdElibilityCargo[i].getEdgNum())
			   {
				   timeStampList.add(arrEdElibilityCargo[i].getPaymentBegDt());
				   tempMap.put(arrEdElibilityCargo[i].getPaymentBegDt(),arrEdElibilityCargo[i]);
				   edgNum = arrEdElibilityCargo[i].getEdgNum();
			   }
			   else if(edgNum != arrEdElibilityCargo[i].getEdgNum()){
				   // When the EDG number changes, the finished group is sorted by begin date and
				   // appended. The current cargo then starts the next group.
				   timeStampArr = (Timestamp[])timeStampList.toArray(new Timestamp[timeStampList.size()]);
				   if(timeStampArr != null)
				   {
					   EdEligibilityCargo  edEligibilityCargo = null;
					   Arrays.sort(timeStampArr);
					   for (int j = 0; j < timeStampArr.length; j++) {
						   edEligibilityCargo = (EdEligibilityCargo)tempMap.get(timeStampArr[j]);
						   serEdList.add(edEligibilityCargo); 		
					   }
					   timeStampList.clear();
					   tempMap.clear();
					   timeStampList.add(arrEdElibilityCargo[i].getPaymentBegDt());
					   tempMap.put(arrEdElibilityCargo[i].getPaymentBegDt(),arrEdElibilityCargo[i]);
					   edgNum = arrEdElibilityCargo[i].getEdgNum();
				   }
			   }
		   } 
		   else
			   otherEdList.add(arrEdElibilityCargo[i]);
	   }

	   // This flushes the last open group, which the loop never flushes on its own.
	   timeStampArr = (Timestamp[])timeStampList.toArray(new Timestamp[timeStampList.size()]);
	   if(timeStampArr != null && timeStampArr.length > 0)
	   {
		   EdEligibilityCargo  edEligibilityCargo = null;
		   Arrays.sort(timeStampArr);
		   for (int j = 0; j < timeStampArr.length; j++) {
			   edEligibilityCargo = (EdEligibilityCargo)tempMap.get(timeStampArr[j]);
			   serEdList.add(edEligibilityCargo); 		
		   }
	   }
	   
	   // SE cargos go after all other cargos, and the other cargos keep their input order.
	   // Example: [SE edg1 t3, MA, SE edg1 t1, SE edg2 t2] with t1<t2<t3 becomes [MA, SE edg1 t1,
	   // SE edg1 t3, SE edg2 t2].
	   listLength = serEdList.size();
	   for (int j = 0; j < listLength; j++) {
		   otherEdList.add(serEdList.get(j));  
	   }

	   return (EdEligibilityCargo[])otherEdList.toArray(new EdEligibilityCargo[otherEdList.size()]);
   }
   
   /**
    * This Method sorts the CD Programs in the StartDate ascending order and then
    * retuns the array of eligibility cargos, with the CD programs placed after the others.
    * 
    * @param arrEdElibilityCargo
    * @return EdEligibilityCargo[]
    */
   private EdEligibilityCargo[] getCDCSortedEdEligibilityCargo(EdEligibilityCargo[] arrEdElibilityCargo)
   {
	   ArrayList cdcEdList = new ArrayList();
	   ArrayList otherEdList = new ArrayList();	   
	   ArrayList timeStampList = new ArrayList();
	   Timestamp[] timeStampArr =  null;
	   Map tempMap = new HashMap();
	   int eligLength = 0, listLength=0;

	   if (arrEdElibilityCargo != null)
		   eligLength = arrEdElibilityCargo.length;

	   // Unlike the SE sort, all CD cargos are sorted together by payment begin date, whatever
	   // their EDG. Example: [CD t3, MA, CD t1] becomes [MA, CD t1, CD t3].
	   for (int i = 0; i < eligLength; i++) {
		   if (arrEdElibilityCargo[i].getProgramCd().equalsIgnoreCase("CD")){
			   timeStampList.add(arrEdElibilityCargo[i].getPaymentBegDt());
			   tempMap.put(arrEdElibilityCargo[i].getPaymentBegDt(),arrEdElibilityCargo[i]);
		   } 
		   else
			   otherEdList.add(arrEdElibilityCargo[i]);
	   }
	   timeStampArr = (Timestamp[])timeStampList.toArray(new Timestamp[timeStampList.size()]);
	   if(timeStampArr != null)
	   {
		   EdEligibilityCargo  edEligibilityCargo = null;
		   Arrays.sort(timeStampArr);
		   for (int j = 0; j < timeStampArr.length; j++) {
			   edEligibilityCargo = (EdEligibilityCargo)tempMap.get(timeStampArr[j]);
			   cdcEdList.add(edEligibilityCargo); 
		   }
		    timeStampList.clear();
		    tempMap.clear();
			listLength = cdcEdList.size();
			for (int j = 0; j < listLength; j++) {
			   otherEdList.add(cdcEdList.get(j));  
			}
	   }
			   
	   // A null input array gives an empty array.
	   return (EdEligibilityCargo[])otherEdList.toArray(new EdEligibilityCargo[otherEdList.size()]);
   }
/**
    * Compares the confirmed and the unconfirmed coverage codes and derives
    * the individual coverage status code (SU, IN or DE).
    *
    * @param coverageCdConfirmed a character type of confirmed  coverage code
    * @param coverageCdUnConfirmed a character type of unconfirmed coverage code 
    * @param aEdEligibilityCargo an object of EdEligibilityCargo
    * @return the coverage status code, or null if it cannot be derived
    */
   private String getIndvBenefitStatus(char coverageCdConfirmed,
		   								char coverageCdUnConfirmed,
		   								EdEligibilityCargo aEdEligibilityCargo)
   throws EDBCException
   {
       // Null is returned when either code is '\0', when the program is not MA, ME or MC, or when
       // the authorized code is not one that the program handles. For example, MC with an
       // authorized 'B' returns null.
       String indvCoverageStsCd = null;
       char authCoverageCd = '\0';
       char unAuthCoverageCd = '\0';

         authCoverageCd = coverageCdConfirmed;
         unAuthCoverageCd = coverageCdUnConfirmed;
         if (authCoverageCd == '\0' || unAuthCoverageCd == '\0') {
           return indvCoverageStsCd;
         }
         
         else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MA")
           || aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("ME"))
         {
             //MA and ME programs : Support Codes : F,T,P,D,K,0,E,U,G,Y,V
           if (authCoverageCd == 'F') {
             //F
             if (authCoverageCd == 'F' && (unAuthCoverageCd == 'T' || unAuthCoverageCd == 'D'))
             {
               //F -> T,D --> SU
               indvCoverageStsCd = "SU";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //F -->F --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //F --> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
           // These are separate ifs, but the authorized code is fixed, so at most one branch sets
           // the result.
           if (authCoverageCd == 'T')
           {
             //T
             if (authCoverageCd == 'T' && unAuthCoverageCd == 'F')
             {
               //T->F --> IN (Increase)
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //T->T --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //T--> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'P')
           {
             //P
             if (authCoverageCd == 'P' && unAuthCoverageCd == 'F')
             {
               //P -> F --> IN (Increase)
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //P -> P --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //P -> others -->DE
               indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'D')
           {
             //D
             if (authCoverageCd == 'D' && unAuthCoverageCd == 'F')
             {
               //D->F --> IN (Increase)
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //D -->D --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //D --> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'K')
           {
             //K
             if (authCoverageCd == 'K' && (unAuthCoverageCd == 'F' || unAuthCoverageCd == 'D'))
             {
               //K->F,D --> IN
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //K->K --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //K --> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
           // When the authorized code is '0', any change counts as an increase.
           if (authCoverageCd == '0')
           {
             //0 --> 0 --> SU
             if (authCoverageCd == unAuthCoverageCd)
               indvCoverageStsCd = "SU";
             else
               //0 --> any other code --> IN
               indvCoverageStsCd = "IN";
           }
           // The lists are not symmetric. E to U gives DE, but U to E gives IN. The only way Y can
           // be reached as SU is from Y itself.
           if (authCoverageCd == 'E')
           {
             //E
             if (authCoverageCd == 'E' && (unAuthCoverageCd == 'F' || unAuthCoverageCd == 'T' || unAuthCoverageCd == 'P'
                                                            || unAuthCoverageCd == 'D' || unAuthCoverageCd == 'K' || unAuthCoverageCd == 'G' || unAuthCoverageCd == 'V'))
             {
               //E ->F,T,P,D,K,G,V --> IN
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //E->E --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //E --> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'U')
           {
             //U -->
             if (authCoverageCd == 'U' && (unAuthCoverageCd == 'F' || unAuthCoverageCd == 'T' || unAuthCoverageCd == 'P'
                                                            || unAuthCoverageCd == 'D' || unAuthCoverageCd == 'K' || unAuthCoverageCd == 'E' || unAuthCoverageCd == 'G' || unAuthCoverageCd == 'V'))
             {
               //U->F,T,P,D,K,E,G,V --> IN
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //U->U --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //U --> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'G')
           {
             //G -->
             if (authCoverageCd == 'G' && (unAuthCoverageCd == 'F' || unAuthCoverageCd == 'T' || unAuthCoverageCd == 'P' ||
                                                            unAuthCoverageCd == 'D' || unAuthCoverageCd == 'K'))
             {
               //G->F,T,P,D,K --> IN
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //G->G --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //G --> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'Y')
           {
             //Y -->
             if (authCoverageCd == 'Y' && (unAuthCoverageCd == 'F' || unAuthCoverageCd == 'T' ||
                                                            unAuthCoverageCd == 'P' || unAuthCoverageCd == 'D' || unAuthCoverageCd == 'K' ||
                                                            unAuthCoverageCd == 'G'))
             {
               //Y->F,T,P,D,K,G --> IN
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //Y ->Y --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //Y --> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'V')
           {
             //V--->
             if (authCoverageCd == 'V' && (unAuthCoverageCd == 'F' || unAuthCoverageCd == 'T' ||
                                                            unAuthCoverageCd == 'P'|| unAuthCoverageCd == 'D' ||
                                                            unAuthCoverageCd == 'K' || unAuthCoverageCd == 'G' ||
                                                            unAuthCoverageCd == 'E'))
             {
               //V->F,T,P,D,K,G,E --> IN
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //V --> V --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //V --> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
         } // medical

         else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MC")
           )
         {
           //MC program : Support Codes : Q,H,C
           if (authCoverageCd == 'Q') {
             // Under MC, Q and H follow the same rule: B or C is an increase. From C, only B is an
             // increase.
             if (authCoverageCd == 'Q' &&
                 (unAuthCoverageCd == 'B' || unAuthCoverageCd == 'C'))
             {
               // B,C --> INCREASE
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               indvCoverageStsCd = "SU";
             }
             else
             {
               //OTHERS --> DECREASE
               indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'H') {
             //H -->
             if (authCoverageCd == 'H' &&  (unAuthCoverageCd == 'B' || unAuthCoverageCd == 'C'))
             {
               // B,C --> INCREASE
               indvCoverageStsCd = "IN";
             }
             else
             {
               if (authCoverageCd == unAuthCoverageCd)
                 indvCoverageStsCd = "SU";
               else
                 //OTHERS --> DECREASE
                 indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'C')
           {
             if (authCoverageCd == 'C' &&  unAuthCoverageCd == 'B')
             {
               // B --> INCREASE
               indvCoverageStsCd = "IN";
             }
             else
             {
               if (authCoverageCd == unAuthCoverageCd)
                 indvCoverageStsCd = "SU";
               else
                 //OTHERS --> DECREASE
                 indvCoverageStsCd = "DE";
             }
           }
         }
       return indvCoverageStsCd;
   }
   
   /**
    * This method determines whether CG Status Code is Approved or Pending
    * @param edgTraceId
    * @param edEligibilityCargo
    * @return true if the CG status code is AP or PE
    * @throws EDBCException
    */
   private boolean getCgStsCd(long edgTraceId, EdEligibilityCargo edEligibilityCargo) throws EDBCException
   {
      // The CG status must be non-null. The check ignores case. The edgTraceId argument is not
      // read.
      if (edEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP") || edEligibilityCargo.getCgStatusCd().equalsIgnoreCase("PE")) 
          return true;
         
      return false;
   }   
   
   
   
   /**
    * This method verifies if EDM is in pending due to disability.
    * @param aEdEligibilityCargo
    * @param aEgDataHandler
    * @return true/false 
    */
   private boolean	isDisabilityPending(EdEligibilityCargo aEdEligibilityCargo,EgDataHandler aEgDataHandler)
   {
	   String []  noticeReason = null;
	   String procProgCd = aEdEligibilityCargo.getProgramCd();
	   // Without an unauthorized current EDM the result is false.
	   EligDetail eligDetailCurrEdm = aEgDataHandler.getEligDetailUnAuthCurrEDM();

	   if(eligDetailCurrEdm != null){
		   EdIndvNoticeReasonsCargo[] edIndvNoticeReasons = eligDetailCurrEdm.getEdIndvNoticeReasonsCargo();

		   // If its ME program and the cg status is Pending , check for the failure reason EL1319
		   if (edIndvNoticeReasons != null && procProgCd.equalsIgnoreCase("ME") &&
				   aEdEligibilityCargo.getCgStatusCd().equals("PE")
	     && aEdEligibilityCargo.getNfEligRsltCd().equals("PE"))

		   {
			   // The result is true only for ME when both the CG status and the NF eligibility
			   // result are exactly "PE" (this check is case-sensitive, unlike the program check)
			   // and a notice reason for this EDG trace id is EL1319.
			   noticeReason = getFailureReasonCd1(aEdEligibilityCargo.getEdgTraceId(), edIndvNoticeReasons);
			   if (noticeReason != null && noticeReason.length >0){
				   for (int i=0;i<noticeReason.length;i++)
				     if (noticeReason[i] != null && noticeReason[i].equalsIgnoreCase("EL1319")) 
					       return true;
			   }
		   }
	   }
	   return false;
   }
}
