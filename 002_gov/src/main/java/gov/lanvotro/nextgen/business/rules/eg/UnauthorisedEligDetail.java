package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdLtcEligDatesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the unauthorised eligibility records built during one run as in-memory lists. Records of
 * one EDG are tied together across the lists only by their edgTraceId. Every lookup below is a
 * linear scan on that id, and most return the first match in list order.
 */
public class UnauthorisedEligDetail
   {
      /**
       * Starts at 1, so trace ids handed out through createBasicEDGRecords are never 0. Zero is
       * used below to mean no trace id: dropSegments stops at it, and removed EDGs are unlinked by
       * setting refEdgTraceId to 0.
       */
      private int iTempTraceID = 1 ;
      protected List alEdEligibility = new ArrayList();
      protected List alEdIndvEligibility = new ArrayList();
      protected List alEdNotices = new ArrayList();
      protected List alEdIndvNotices = new ArrayList();
      protected List alEdIndvDateSpecific = new ArrayList();
      protected List alEdLtcDates = new ArrayList();
      protected List alDcCdcNeedsPspDetails = new ArrayList();
      /**
       * These sets are static and are filled once, when the class is loaded, from the EDGConstants
       * arrays; all instances share them. Lookups are exact and case-sensitive, and duplicates in
       * the arrays collapse.
       */
      private static Set ssiTOA = new HashSet();
      private static Set riderTOA = new HashSet();
      private static Set instTOA = new HashSet();
      private static Set manualSsiTOA = new HashSet();
      private static Set ssiRecipTOA = new HashSet();
      private long edgTransactionId = 0;
      private Map hmTraceIdTOA = new HashMap();
      public boolean isPotentialTMAEligible=false;
      static
         {
            for (int i = 0; i < EDGConstants.SSI_TP_CODES.length; i++)
               {
                  ssiTOA.add(EDGConstants.SSI_TP_CODES[i]);
               }
            for (int i = 0; i < EDGConstants.RIDER51_TP_CODES.length; i++)
               {
                  riderTOA.add(EDGConstants.RIDER51_TP_CODES[i]);
               }
            for (int i = 0; i < EDGConstants.INST_ME.length; i++)
               {
                  instTOA.add(EDGConstants.INST_ME[i]);
               }
            for (int i = 0; i < EDGConstants.MANUAL_SSI_TP_CODES.length; i++)
               {
                  manualSsiTOA.add(EDGConstants.MANUAL_SSI_TP_CODES[i]);
               }
            for (int i = 0; i < EDGConstants.SSI_RECIP_TP_CODES.length; i++)
               {
                  ssiRecipTOA.add(EDGConstants.SSI_RECIP_TP_CODES[i]);
               }
         }

      /**
       * Creates an empty unauthorised eligibility detail with no transaction id
       */
      public UnauthorisedEligDetail ()
         {
            this.edgTransactionId = 0;
         }

      /**
       * Copies the group settings of an individual onto the matching individual of the base EDG
       * and removes the base EDG notice record of that individual.
       * @param baseTraceId The trace id of the base EDG
       * @param edIndvCargo The individual record being combined
       * @param bAppliedIncomeGrp Whether the individual belongs to an applied income household
       */
      private void addIndvToBaseEDG (long baseTraceId, EdIndvEligibilityCargo edIndvCargo,boolean bAppliedIncomeGrp)
         {
            // Only a record the base EDG already holds for the individual is updated; nothing is
            // added to the base. When there is no match the settings are dropped, but the notice
            // removal below still runs.
            int iSize = this.alEdIndvEligibility.size();
            EdIndvEligibilityCargo baseIndvCargo = null;
            EdIndvNoticeReasonsCargo baseIndvNoticeCargo = null;
            // On the applied income path this code is compared with equals, so it must not be null
            // there.
            String partStatusCode = edIndvCargo.getEdgPartStatusCd();

            for (int i = 0; i < iSize; i++)
               {
                  baseIndvCargo = (EdIndvEligibilityCargo) this.alEdIndvEligibility.get(i);
                  if (baseIndvCargo.getEdgTraceId() == baseTraceId && baseIndvCargo.getIndvId() == edIndvCargo.getIndvId())
                     {
                        if (bAppliedIncomeGrp)
                           {
                              baseIndvCargo.setGroupInd('E'); // applied income individuals are added as 'E'
                              // The status follows the source: "OA" or "EA" becomes "OA", and any
                              // other code becomes "OC". The inclusion reason is cleared and all
                              // four consider switches are forced to 'Y', whatever the source
                              // held.
                              if (partStatusCode.equals("OA") || partStatusCode.equals("EA"))
                                 {
                                    baseIndvCargo.setPartStatusCd("OA");
                                    baseIndvCargo.setEdgPartStatusCd("OA");
                                 }
                              else
                                 {
                                    baseIndvCargo.setPartStatusCd("OC");
                                    baseIndvCargo.setEdgPartStatusCd("OC");
                                 }
                              baseIndvCargo.setInclusionRsnCd("");
                              baseIndvCargo.setConsiderIncomeSw('Y');
                              baseIndvCargo.setConsiderResourceSw('Y');
                              baseIndvCargo.setConsiderNeedsSw('Y');
                              baseIndvCargo.setConsiderNeedDedSw('Y');
                              
                           }
                        else
                           {
                              // Otherwise the group, both status codes, the inclusion reason and
                              // the four consider switches are copied unchanged from the source.
                              baseIndvCargo.setGroupInd(edIndvCargo.getGroupInd());
                              baseIndvCargo.setPartStatusCd(edIndvCargo.getPartStatusCd());
                              baseIndvCargo.setEdgPartStatusCd(edIndvCargo.getEdgPartStatusCd());
                              baseIndvCargo.setInclusionRsnCd(edIndvCargo.getInclusionRsnCd());
                              baseIndvCargo.setConsiderIncomeSw(edIndvCargo.getConsiderIncomeSw());
                              baseIndvCargo.setConsiderResourceSw(edIndvCargo.getConsiderResourceSw());
                              baseIndvCargo.setConsiderNeedsSw(edIndvCargo.getConsiderNeedsSw());
                              baseIndvCargo.setConsiderNeedDedSw(edIndvCargo.getConsiderNeedDedSw());
                           }
                        // These three are copied on both paths.
                        baseIndvCargo.setConsiderExtraNeedDedSw(edIndvCargo.getConsiderExtraNeedDedSw());
                        baseIndvCargo.setConsiderNeedsForUnbornSw(edIndvCargo.getConsiderNeedsForUnbornSw());
                        baseIndvCargo.setOptionalSw(edIndvCargo.getOptionalSw());
                        break;
                     }
               }

            // Removes only the first notice of the individual under the base trace id. The break
            // right after remove keeps the loop off the shifted indexes and the stale size.
            iSize = this.alEdIndvNotices.size();
            for (int j = 0; j < iSize; j++)
               {
                  baseIndvNoticeCargo = (EdIndvNoticeReasonsCargo) this.alEdIndvNotices.get(j);
                  if (baseIndvNoticeCargo.getEdgTraceId() == baseTraceId && baseIndvNoticeCargo.getIndvId() == edIndvCargo.getIndvId())
                     {
                        this.alEdIndvNotices.remove(j);
                        break;
                     }
               }
         }
      
      /**
       * Returns true when some record of traceId has inclusion reason "RQP" and that individual
       * has an "STP" relationship in indvInfo that yields baseTargetId. Records with any other
       * reason or a null reason are ignored, and with no such record the result is false.
       */
      private boolean isAppliedIncomeHousehold(long traceId, IndivEdgInfoMonthly indvInfo, long baseTargetId)
         {
            String inclusionReason = null;
            EdIndvEligibilityCargo edIndvCargo = null;
            Iterator itr = this.alEdIndvEligibility.iterator(); 
            String[] stepParent = {"STP"};
            RelationshipEntity re = new RelationshipEntity();
            Long[] stepChildIds = null;
            
            while(itr.hasNext())
            {
               edIndvCargo = (EdIndvEligibilityCargo)itr.next();
               if (edIndvCargo.getEdgTraceId() == traceId)
               {
                  inclusionReason = edIndvCargo.getInclusionRsnCd();
                  if(null != inclusionReason && inclusionReason.equals("RQP"))
                  {
                     /* If this record is an applied income, then check if applied income has 
                      * a STP relationship with the base individual.
                      * Return true if STP relationship exists.
                     */
                     stepChildIds = re.getIndvIdForRelation(stepParent, edIndvCargo.getIndvId(), indvInfo.getDcRelationships());
                     // A null result means no relationship of that kind and is skipped.
                     if(null !=  stepChildIds)
                     {
                        for (int k = 0; k < stepChildIds.length; k++)
                        {
                           if (stepChildIds[k].longValue() == baseTargetId)
                              return true;                           
                        }
                     }
                  }
               }
            }
            return false;
         }
        
      /**
       * Builds one bare EDG for the case and program under a new trace id, which is returned. It
       * holds an EDG record, one EDG notice, and one individual record plus one individual notice
       * for each id in indvIdList. tsPaymentDates needs at least two entries, [0] the payment
       * begin and [1] the payment end, and no element of indvIdList may be null. An empty
       * indvIdList gives only the EDG and its notice.
       */
      public int createBasicEDGRecords (long caseNumber,
                                         String sPgmCd,
                                         Timestamp[] tsPaymentDates,
                                         Timestamp tsRunDt,
                                         Long[] indvIdList)
         throws EDBCException
         {
            int iUsedTraceId = 0;

            EdEligibilityCargo edEligCargo = null;
            EdIndvEligibilityCargo edIndvEligCargo = null;
            EdEligNoticeReasonsCargo edEligNoticeCargo = null;

            //get Temp Trace Id and create EDG cargo with some fixed values
            iUsedTraceId = getTempTraceId();
            edEligCargo = new EdEligibilityCargo();
            edEligCargo.setCaseNum(caseNumber);
            edEligCargo.setProgramCd(sPgmCd);
            edEligCargo.setPaymentBegDt(tsPaymentDates[0]);
            edEligCargo.setPaymentEndDt(tsPaymentDates[1]);
            edEligCargo.setEdgTraceId(iUsedTraceId);
            edEligCargo.setEdbcRunDt(tsRunDt);
            edEligCargo.setSignDt(tsRunDt);
            this.alEdEligibility.add(edEligCargo);

            edEligNoticeCargo = new EdEligNoticeReasonsCargo();
            edEligNoticeCargo.setCaseNum(caseNumber);
            edEligNoticeCargo.setEdgTraceId(iUsedTraceId);
            this.alEdNotices.add(edEligNoticeCargo);

            for (int i = 0; i < indvIdList.length; i++)
               {
                  edIndvEligCargo = new EdIndvEligibilityCargo();
                  edIndvEligCargo.setCaseNum(caseNumber);
                  edIndvEligCargo.setIndvId(indvIdList[i].longValue());
                  edIndvEligCargo.setEdgTraceId(iUsedTraceId);
                  this.alEdIndvEligibility.add(edIndvEligCargo);

                  this.alEdIndvNotices.add(
                                           createEdIndvNoticeCargo(
                                                                   caseNumber,
                                                                   iUsedTraceId,
                                                                   indvIdList[i].longValue()));
               }

            // Moves the counter to the id just used plus one, so the next call gets a fresh id.
            // Example: the first call on a new object uses 1 and leaves the counter at 2.
            incrTempTraceId(iUsedTraceId);
            return iUsedTraceId;
         }

      /**
       * Only the keys are set here, no failure reason. delEmptyIndvNoticeRecords removes notices
       * whose reason is still null or empty.
       */
      private EdIndvNoticeReasonsCargo createEdIndvNoticeCargo (
                                                                long caseNumber,
                                                                long iUsedTraceId,
                                                                long indvId)
         {
            EdIndvNoticeReasonsCargo edIndvNoticeCargo = new EdIndvNoticeReasonsCargo();
            edIndvNoticeCargo.setCaseNum(caseNumber);
            edIndvNoticeCargo.setIndvId(indvId);
            edIndvNoticeCargo.setEdgTraceId(iUsedTraceId);
            return edIndvNoticeCargo;
         }

      /**
       * This method will create records in EdLtcEligDates table.
       * @param authLtcDatesCargo
       * @throws EDBCException
       */
      public void createLtcEligDatesRecords (EdLtcEligDatesCargo[] authLtcDatesCargo)
               throws EDBCException
      {
         // Only EDGs whose program code is exactly "ME" or "MC" are handled. authLtcDatesCargo may
         // be null or empty; then every such EDG goes to createLtcCargo.
         Iterator it = null;      
         EdEligibilityCargo edCargo = null;
         EdLtcEligDatesCargo ltcCargo = null;

         it = this.getEdEligibility().iterator();
         while (it.hasNext())
         {
            edCargo = (EdEligibilityCargo) it.next();

            // Only for LTC programs
            if (!isLtcProgram(edCargo))
               continue;

            // find the LTC cargo if it exists already
            ltcCargo = getLtcCargo(edCargo, authLtcDatesCargo);

            // If it does exist then update the right set of records
            if (ltcCargo != null)
            {
               // the segment begins after the existing end date, so an LTC cargo is built for it
               if (ltcCargo.getEligibilityEndDt() != null && 
                     DateComparisons.dateGTDateInTimestamp(edCargo.getPaymentBegDt(), ltcCargo.getEligibilityEndDt()))
               {
                  // getLtcCargo returns a completed cargo only when its end date is null or on or
                  // after the payment begin. So this branch is reached only for a not completed
                  // ('N') cargo whose end date lies before the segment.
                  createLtcCargo(edCargo);
               }
               // Any other match means the segment is already covered, and nothing is built.
               continue;
            }

            // Create Ltc cargo for this edc segment
            createLtcCargo(edCargo);
         }
      }

      /**
       * This method will build the LTC Elig dates details
       * @param edCargo
       * @throws EDBCException
       */
      private void createLtcCargo(EdEligibilityCargo edCargo) throws EDBCException
      {
         // Before adding, the pending list is searched with the same rule as the authorised
         // cargos. Records built here have DiCompletedSw 'N', so any pending record with the same
         // EDG number that begins on or before the payment begin matches. The first one in list
         // order is extended rather than a new one added.
         EdLtcEligDatesCargo[] ltcCargos = null;
         EdLtcEligDatesCargo matchedCargo = null;
         boolean bFound = false;
         
         ltcCargos = (EdLtcEligDatesCargo[]) getEdLtcDates().toArray(new EdLtcEligDatesCargo[0]);
         // toArray on an empty list gives an empty array, so an empty pending list goes straight
         // to building a new record.
         if (ltcCargos != null && ltcCargos.length > 0)
         {
            matchedCargo = getLtcCargo(edCargo, ltcCargos);
            if (matchedCargo != null)
            {
               // update the existing segment
               if (matchedCargo.getEligibilityEndDt() !=  null)
               {
                  matchedCargo.setEligibilityEndDt(edCargo.getPaymentEndDt());
               }
               bFound = true;
            }
         }
         if (!bFound)
         {
            EdLtcEligDatesCargo ltcCargo = new EdLtcEligDatesCargo();
            ltcCargo.setCaseNum(edCargo.getCaseNum());
            ltcCargo.setProgramCd(edCargo.getProgramCd());
            ltcCargo.setTypeOfAssistanceCd(edCargo.getTypeOfAssistanceCd());
            ltcCargo.setEdgNum(edCargo.getEdgNum());
            // New records start with status "PE", DiCompletedSw 'N' and VoidSw 'N', and take their
            // dates from the segment's payment dates.
            ltcCargo.setEdbcStatusCd("PE");
            ltcCargo.setDiCompletedSw('N');
            ltcCargo.setVoidSw('N');
            ltcCargo.setEligibilityBeginDt(edCargo.getPaymentBegDt());
            ltcCargo.setEligibilityEndDt(edCargo.getPaymentEndDt());
            this.getEdLtcDates().add(ltcCargo);
         }
      }

      
      /**
       * Combines unauthorised eligibilities generated for duplicate eligibility within the same month
       * @param edgList The list of EDG numbers being combined, the first one being the base EDG
       * @param edm The date of the EDM
       * @param bRecombining Whether the user has indicated we will be recombining EDGs or not
       * (actually will be recombined at a later point in the procedure)
       * @param indvInfo Monthly individual information holding the relationships
       * @throws EDBCException Any problems with operations on date fields
       */
      public void combineEdgs (List edgList, Timestamp edm, boolean bRecombining, IndivEdgInfoMonthly indvInfo)
         throws EDBCException
         {
            // edgList holds Long EDG numbers, base first, and must not be empty, since
            // traceIdList[0] is read whatever happens. A null element fails on unboxing.
            long tempEdg = 0;
            int zSize = edgList.size();

            int iSize = 0;
            //These are all the trace Ids that are a part of the combination
            long[] traceIdList = new long[zSize];
            EdEligibilityCargo edCargo = null;
            EdEligibilityCargo baseEdCargo = null;
            EdIndvEligibilityCargo edIndvCargo = null;

            //grab the traceIds that are part of the combination
            iSize = this.alEdEligibility.size();
            for (int z = 0; z < zSize; z++)
               {
                  tempEdg = (Long) edgList.get(z);
                  for (int i = 0; i < iSize; i++)
                     {
                        edCargo = (EdEligibilityCargo) this.alEdEligibility.get(i);
                        // Covers here means a payment begin on or before edm, and edm strictly
                        // before the payment end or no payment end at all. Only the first such EDG
                        // for each number is taken.
                        if (tempEdg == edCargo.getEdgNum()
                              && DateComparisons.dateGTEQDateInTimestamp(
                                                                         edm,
                                                                         edCargo.getPaymentBegDt())
                              && (edCargo.getPaymentEndDt() == null || DateComparisons
                                    .dateLTDateInTimestamp(edm, edCargo.getPaymentEndDt())))
                           {
                              traceIdList[z] = edCargo.getEdgTraceId();
                              break;
                           }
                     }
               }

            // We need to know if this request is for applied income. If it is applied incomes
            // group should be 'E'  in all other cases it will be 'C'.
	        iSize = this.alEdIndvEligibility.size();
	        // Stays 0 when the base EDG has no record with TargetSw 'Y'. The first target found
	        // wins.
	        long targetId = 0;
	        for (int i = 0; i < iSize; i++)
	        {
	           edIndvCargo = (EdIndvEligibilityCargo) this.alEdIndvEligibility.get(i);
	           if (edIndvCargo.getEdgTraceId() == traceIdList[0])
	           {
	              if (edIndvCargo.getTargetSw() == 'Y')
	              {
	                 targetId = edIndvCargo.getIndvId();
	                 break;
	              }
	           }
	        } 
            
            // Loop through each eligibility and add its CG individuals to the base EDG
            boolean appliedIncomeGrp = false;
            // Starts at 1 because index 0 is the base and is never merged into itself. The applied
            // income test is made once for each merged EDG.
            for (int z = 1; z < traceIdList.length; z++)
               {
            	  appliedIncomeGrp = isAppliedIncomeHousehold(traceIdList[z],indvInfo,targetId);
                  // iSize still holds the individual list size read above. It stays valid because
                  // addIndvToBaseEDG only changes records in place and removes from the notice
                  // list.
                  for (int i = 0; i < iSize; i++)
                     {
                        edIndvCargo = (EdIndvEligibilityCargo) this.alEdIndvEligibility.get(i);
                        // Only 'C' group members are carried over. The other members of the merged
                        // EDG are lost with it below.
                        if (edIndvCargo.getEdgTraceId() == traceIdList[z] && edIndvCargo.getGroupInd() == 'C')
                           addIndvToBaseEDG(traceIdList[0], edIndvCargo,appliedIncomeGrp);
                     }
               }

            //then drop the EDG and other trace ids related info
            //only the base EDG is kept, erroneous EDGs would cause erroneous Notices to occur
            for (int z = 1; z < traceIdList.length; z++)
               {
                  //remove edCargos, notices, indv records etc for all other trace ids
                  removeEdEligibilityCargo(traceIdList[z]);
                  // This must run after the merge loop, because it deletes the source records the
                  // merge reads. Every individual record and individual notice of each merged
                  // trace id goes, together with its first EDG record and first EDG notice.
                  removeEdNoticeCargo(traceIdList[z]);
                  removeEdIndvEligibilityCargo(traceIdList[z]);
                  removeIndvNoticeReasonCargo(traceIdList[z]);
               }

            //mark the base TraceId as combined
            baseEdCargo = returnEdEligibilityCargo(traceIdList[0]);
            if (baseEdCargo != null)
               {
                  baseEdCargo.setEdgCombineSw('Y');
                  // Reprocess stays off when the caller recombines later and is requested
                  // otherwise.
                  if (bRecombining)
                     baseEdCargo.setEdgReprocessSw('N');
                  else
                     baseEdCargo.setEdgReprocessSw('Y');
               }
         }

      /**
       * Removes every individual notice whose failure reason is null or empty. After a removal the
       * size is re-read and i is stepped back, so the element shifted into slot i is also checked.
       * Example: reasons "", "" and "X" leave only the "X" notice.
       */
      public void delEmptyIndvNoticeRecords ()
         {
            EdIndvNoticeReasonsCargo edIndvNoticeCargo = new EdIndvNoticeReasonsCargo();
            int iSize = this.alEdIndvNotices.size();

            for (int i = 0; i < iSize; i++)
               {
                  edIndvNoticeCargo = (EdIndvNoticeReasonsCargo) this.alEdIndvNotices.get(i);
                  if (edIndvNoticeCargo.getFailureReasonCode() == null
                        || edIndvNoticeCargo.getFailureReasonCode().equals(""))
                     {
                        this.alEdIndvNotices.remove(i);
                        iSize = this.alEdIndvNotices.size();
                        i = i - 1;
                     }
               }

            // The cast for trimToSize needs the list to be an ArrayList, which it is as
            // initialised.
            if (alEdIndvNotices != null)
               {
                  ((java.util.ArrayList) alEdIndvNotices).trimToSize();
               }
            edIndvNoticeCargo = null;
         }

      /**
       * Drops all records of the given trace ids, stopping at the first zero trace id.
       * @param traceIds
       */
      public void dropSegments (long[] traceIds)
         {
            // Entries are read in order, and the first 0 ends the walk; later entries are ignored.
            // Example: {5, 7, 0, 9} drops trace ids 5 and 7 only.
            for (int i = 0; i < traceIds.length; i++)
               {
                  if (traceIds[i] == 0)
                     break;
                  // For each trace id this removes the first EDG record, the first EDG notice, and
                  // every individual record and individual notice. Other individual records that
                  // referred to it get refEdgTraceId 0.
                  removeEdEligibilityCargo(traceIds[i]);
                  removeEdIndvEligibilityCargo(traceIds[i]);
                  removeEdNoticeCargo(traceIds[i]);
                  removeIndvNoticeReasonCargo(traceIds[i]);
               }
         }

      /**
       * This method returns corresponding LtcEligDatesCargo for a given edCargo
       * @param edCargo
       * @param ltcCargos
       * @return the matching cargo, null if none matches
       * @throws EDBCException
       */
      private EdLtcEligDatesCargo getLtcCargo(EdEligibilityCargo edCargo, EdLtcEligDatesCargo[] ltcCargos) throws EDBCException
      {
         // Returns the first matching cargo in array order.
         EdLtcEligDatesCargo cargo = null;

         if (ltcCargos == null || ltcCargos.length == 0)
            return cargo;
         
         for (int i = 0; i < ltcCargos.length; i++)
         {
            // A cargo is a candidate when it has the same EDG number and begins on or before the
            // segment's payment begin.
            if (ltcCargos[i].getEdgNum() == edCargo.getEdgNum()
                  && DateComparisons.dateLTEQDateInTimestamp(ltcCargos[i].getEligibilityBeginDt(), edCargo
                        .getPaymentBegDt()))
            {
               // Any DiCompletedSw other than 'N' counts as completed.
               if (ltcCargos[i].getDiCompletedSw() == 'N')
               {
                  cargo = ltcCargos[i];
                  break;
               }
               else
               {
                  // a completed segment matches when it is open ended or still running at the payment begin date
                  if (ltcCargos[i].getEligibilityEndDt() == null)
                  {
                     cargo = ltcCargos[i];
                     break;
                  }
                  else
                  {
                     // Example: a completed cargo Jan 1 to Mar 31 matches a payment begin of Mar 1
                     // but not one of Apr 1.
                     if (DateComparisons.dateGTEQDateInTimestamp(ltcCargos[i].getEligibilityEndDt(), edCargo.getPaymentBegDt()))
                     {
                        cargo = ltcCargos[i];
                        break;
                     }
                  }
               }
            }
         }
         return cargo;
      }
      /**
       * Returns the total list of Eligibility EDGs
       * necessary during building - not EDGs already built into the DB
       * @return A List of EdElig Cargos available for discrepency generation
       */
      public List getEdEligibility ()
         {
            // The getters return the live lists, not copies, so changes a caller makes go straight
            // into this object.
            return this.alEdEligibility;
         }

      /**
       * Returns the total list of Individual Eligibility EDGs
       * necessary during building - not EDGs already built into the DB
       * @return A List of EdIndvElig Cargos available for discrepency generation
       */
      public List getEdIndvEligibility ()
         {
            return this.alEdIndvEligibility;
         }

      /**
       * Returns the total list of Unauth individual Eligibility notices
       * necessary during building - not EDGs already built into the DB
       * @return A List of EdIndvNoticeReasons Cargos available for discrepency generation
       */
      public List getEdIndvNotices ()
         {
            return this.alEdIndvNotices;
         }

      /**
       * Returns the total list of Unauth Eligibility notices
       * necessary during building - not EDGs already built into the DB
       * @return A List of EdEligNoticeReasons Cargos available for discrepency generation
       */
      public List getEdNotices ()
         {
            return this.alEdNotices;
         }

      /**
       * Returns the List of LTC records for a set of Unauthorised EDGs
       * @return A list of LtcEligDates cargos
       */
      public List getEdLtcDates ()
         {
            return this.alEdLtcDates;
         }

      /**
       * Returns the temporary trace Id
       * @return int The Temporary Trace Id
       */
      public int getTempTraceId ()
         {
            //the value is increased in createBasicEDGRecords, where the records are created
            return this.iTempTraceID;
         }

      /**
       * Returns the total list of cargos EdIndvDateSpecific (includes SSI and Income date spec only)
       * @return A list of cargos
       */
      public List getEdIndvDateSpecific ()
         {
            return this.alEdIndvDateSpecific;
         }

      /**
       * Returns list of Invalid needs psp details fields
       * @return
       */
      public List getInvalidDcCdcNeedsPspDetails ()
         {
            return this.alDcCdcNeedsPspDetails;
         }

      /**
       * Returns the last EdEligCargo of the program in which the individual is in the 'C' group.
       * @param IndvId
       * @param pgmCd
       * @return
       */
      public EdEligibilityCargo getUnauthEligibleGroup (long IndvId, String pgmCd)
         {
            // Returns the last matching EDG in list order, not the first, or null when the
            // individual is in no 'C' group of that program. Program codes are compared ignoring
            // case and must be non-null on every EDG.
            List edEligCargos = null;
            List edIndvCargos = null;
            EdEligibilityCargo edEligCargo = null;
            EdIndvEligibilityCargo edIndvCargo = null;
            EdEligibilityCargo unauthEdElig = null;
            edEligCargos = this.getEdEligibility();
            edIndvCargos = this.getEdIndvEligibility();
            int iSize = edEligCargos.size();
            int jSize = edIndvCargos.size();
            for (int i = 0; i < iSize; i++)
               {
                  edEligCargo = (EdEligibilityCargo) edEligCargos.get(i);
                  if (edEligCargo.getProgramCd().equalsIgnoreCase(pgmCd))
                     {
                        for (int j = 0; j < jSize; j++)
                           {
                              edIndvCargo = (EdIndvEligibilityCargo) edIndvCargos.get(j);
                              if (edIndvCargo.getEdgTraceId() == edEligCargo.getEdgTraceId()
                                    && edIndvCargo.getIndvId() == IndvId
                                    && edIndvCargo.getGroupInd() == 'C')
                                 unauthEdElig = edEligCargo;
                           }
                     }
               }
            return unauthEdElig;
         }
      /**
       * Returns the EdEligCargos which have the following Indvid in the 'C' group and pgm code.
       * @param IndvId
       * @param pgmCd
       * @return
       */
      public List getAllUnauthEligibleGroup (long IndvId, String pgmCd)
         {
            List edEligCargos = null;
            List edIndvCargos = null;
            // The same EDG is added once for each matching record, so an individual with two 'C'
            // records in one EDG lists it twice. The result is a new list, but the cargos in it
            // are shared.
            ArrayList edEligCargosForIndv = new ArrayList();
            EdEligibilityCargo edEligCargo = null;
            EdIndvEligibilityCargo edIndvCargo = null;
            edEligCargos = this.getEdEligibility();
            edIndvCargos = this.getEdIndvEligibility();
            int iSize = edEligCargos.size();
            int jSize = edIndvCargos.size();
            for (int i = 0; i < iSize; i++)
               {
                  edEligCargo = (EdEligibilityCargo) edEligCargos.get(i);
                  if (edEligCargo.getProgramCd().equalsIgnoreCase(pgmCd))
                     {
                        for (int j = 0; j < jSize; j++)
                           {
                              edIndvCargo = (EdIndvEligibilityCargo) edIndvCargos.get(j);
                              if (edIndvCargo.getEdgTraceId() == edEligCargo.getEdgTraceId()
                                    && edIndvCargo.getIndvId() == IndvId
                                    && edIndvCargo.getGroupInd() == 'C')
                                 edEligCargosForIndv.add(edEligCargo);
                           }
                     }
               }
            return edEligCargosForIndv;
         }
      /**
       * Despite its name, this checks whatever TOA code it is given, ignoring case. It returns
       * true as soon as one EDG carries it.
       */
      public boolean isFIPBuiltInCurrentRun(String tpCode){
    	  List edEligCargos = null;
          boolean fipRecordsFound=false;
          EdEligibilityCargo edEligCargo = null;
          edEligCargos = this.getEdEligibility();
          int iSize = edEligCargos.size();
          for (int i = 0; i < iSize; i++)
             {
                edEligCargo = (EdEligibilityCargo) edEligCargos.get(i);
                if (edEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(tpCode))
                   {
                	fipRecordsFound=true;
                	break;
                	}
             }
    	  return fipRecordsFound;
      }
      
      /**
       * Gets all EdEligCargos for top level methods of Program that may have building restrictions on it
       * @param pgmCd - The pgmCd to look for in the list of EdEligibilities
       * @param bIncludeTp00 - Whether TP00 segments are included
       * @return List - A list of ALL EDG cargos that have this PgmCd in the unauthorised list
       */
      public List getEdEligCargoOnPgmCd (String pgmCd, boolean bIncludeTp00)
         {
            ArrayList edCargos = new ArrayList();
            EdEligibilityCargo edCargo = null;
            int iSize = this.alEdEligibility.size();
            for (int i = 0; i < iSize; i++)
               {
                  edCargo = (EdEligibilityCargo) this.alEdEligibility.get(i);

                  if (edCargo.getProgramCd().equalsIgnoreCase(pgmCd))
                     {
                        if (bIncludeTp00)
                           edCargos.add(edCargo);
                        else
                           {
                              if (!edCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP00"))
                                 edCargos.add(edCargo);
                           }
                     }
               }
            return edCargos;
         }

      /**
       * Gets the target individual id for a set of EDGs
       * @param edEligCargo The edbc entity to check on
       * @return long of target person
       */
      public long getTargetIndvId (EdEligibilityCargo edEligCargo)
         {
            // Returns the first record with TargetSw 'Y' in the EDG, or 0 when it has none.
            long targetIndvId = 0;
            long edgTraceId = edEligCargo.getEdgTraceId();
            EdIndvEligibilityCargo[] edIndvCargos = (EdIndvEligibilityCargo[]) this
                  .getEdIndvEligibility()
                  .toArray(new EdIndvEligibilityCargo[0]);
            int iSize = 0;
            if (edIndvCargos != null)
               iSize = edIndvCargos.length;
            for (int i = 0; i < iSize; i++)
               {
                  if (edgTraceId == edIndvCargos[i].getEdgTraceId()
                        && edIndvCargos[i].getTargetSw() == 'Y')
                     {
                        targetIndvId = edIndvCargos[i].getIndvId();
                        break;
                     }
               }
            return targetIndvId;
         }

      /**
       * This increases the temp trace ID value by one so that the temp value is unique in all the types of detail
       * @param iUsedTraceId The Trace ID that's been used
       */
      public void incrTempTraceId (int iUsedTraceId)
         {
            // The counter is set from the id passed in, not from its own value. With the counter
            // at 5, incrTempTraceId(2) moves it back to 3, and createBasicEDGRecords would hand
            // out 3 and 4 again.
            this.iTempTraceID = iUsedTraceId + 1;
         }

      /**
       * This takes in the trace id and the error just detected. This method is called when cross program segment conflict are detected during
       * rec gen
       * @param traceId
       * @param edNoticeReason
       */
      private void invalidateEdgRecords (long traceId, String edNoticeReason)
         {
            //first loop through EdIndvCargos - every record of the trace id gets 'X' and all consider switches to N
            Iterator itr = this.alEdIndvEligibility.iterator();
            EdIndvEligibilityCargo edIndv = null;
            String edgPartStatus = null;
            while (itr.hasNext())
               {
                  edIndv = (EdIndvEligibilityCargo) itr.next();
                  if (edIndv.getEdgTraceId() == traceId)
                     {
                        edIndv.setGroupInd('X');
                        edgPartStatus = edIndv.getEdgPartStatusCd();
                        // "EA", "XA" and "OA" become "XA" and any other code becomes "XC"; a null
                        // code fails here. OptionalSw is not touched.
                        if (edgPartStatus.equals("EA") || edgPartStatus.equals("XA") || edgPartStatus.equals("OA"))
                        {
                           edIndv.setEdgPartStatusCd("XA");
                           edIndv.setPartStatusCd("XA");
                        }
                        else
                        {
                           edIndv.setEdgPartStatusCd("XC");
                           edIndv.setPartStatusCd("XC");
                        }
                        edIndv.setConsiderIncomeSw('N');
                        edIndv.setConsiderResourceSw('N');
                        edIndv.setConsiderNeedsSw('N');
                        edIndv.setConsiderNeedDedSw('N');
                        edIndv.setConsiderExtraNeedDedSw('N');
                        edIndv.setConsiderNeedsForUnbornSw('N');
                     }
               }

            //We need to add a notice reason for this if one doesn't exist already. otherwise just update failureReasonCd
            itr = this.alEdNotices.iterator();
            EdEligNoticeReasonsCargo edNotice = null;
            boolean noticeFound = false;
            // Every EDG notice of the trace id gets the reason, not only the first. A notice is
            // created only when none exists.
            while (itr.hasNext())
               {
                  edNotice = (EdEligNoticeReasonsCargo) itr.next();
                  if (edNotice.getEdgTraceId() == traceId)
                     {
                        edNotice.setFailureReasonCode(edNoticeReason);
                        noticeFound = true;
                     }
               }

            if (!noticeFound)
               {
                  edNotice = new EdEligNoticeReasonsCargo();
                  edNotice.setFailureReasonCode(edNoticeReason);
                  if (null != edIndv)
                     edNotice.setCaseNum(edIndv.getCaseNum());
                  edNotice.setEdgTraceId(traceId);
                  this.alEdNotices.add(edNotice);
               }
         }

      /**
       * check for valid program which allow LTC types of services
       * @param edCargo
       * @return true if it's a valid LTC allowed program
       */
      private boolean isLtcProgram(EdEligibilityCargo edCargo)
      {
         boolean bLtcType = false;
         // The match is case-sensitive, so "me" or "mc" is not treated as an LTC program.
         if (edCargo.getProgramCd().equals("ME") || edCargo.getProgramCd().equals("MC"))
            bLtcType = true;
         return bLtcType;
      }

      /**
       * Checks if a TypeOfAsst is in the instTOA set, i.e. is an ME and a Institution type
       * @param typeOfAsst type of assistance code
       * @return Returns true if it is an Institution Waiver in ME. Returns false otherwise
       */
      protected boolean isInstTypeOfAsst (String typeOfAsst)
         {
            if (instTOA.contains(typeOfAsst))
               return true;
            return false;
         }

      /**
       * Checks if a TOA is an Rider51 TOA.
       * @param typeOfAsst type of assistance code
       * @return true if typeOfAsst is a Rider51 TP code. False otherwise
       */
      protected boolean isRiderTypeOfAsst (String typeOfAsst)
         {
            if (riderTOA.contains(typeOfAsst))
               return true;
            return false;
         }

      /**
       * Checks if a a TOA is an ME SSI TOA (individual certified, not recipient)
       * @param typeOfAsst type of assistance code
       * @return true if typeOfAsst is an ME SSI Ind Cert code. False otherwise
       */
      protected boolean isSsiTypeOfAsst (String typeOfAsst)
         {
            if (ssiTOA.contains(typeOfAsst))
               return true;
            return false;
         }

      /**
       * Checks if an EdEligibility cargo object is valid for the month - this method can be used elsewhere
       * @param edCargo An EdEligibilityCargo that has been setup with payment and rec dates and trace id
       * @param tsEDM The month we're checking for
       * @return true if the EDM falls within the payment period, false otherwise
       */
      private boolean isRightMonth (EdEligibilityCargo edCargo, Timestamp tsEDM)
         throws EDBCException
         {
            boolean bRightMonth = false;
            // The payment begin is first passed through getFirstDayOfDate, so a segment beginning
            // partway into the EDM's month can still count. The end check is inclusive, unlike the
            // exclusive end used in combineEdgs, and a null end is open ended.
            if (DateComparisons.dateGTEQDateInTimestamp(
                                                        tsEDM,
                                                        DateComparisons
                                                              .getFirstDayOfDate(edCargo
                                                                    .getPaymentBegDt())))
               { //EDM >= PayBeg
                  if (edCargo.getPaymentEndDt() == null)
                     { //PayEnd null
                        bRightMonth = true;
                     } else if (DateComparisons.dateLTEQDateInTimestamp(tsEDM,
                                                                 edCargo.getPaymentEndDt())) { //EDM <= PayEnd 
                        bRightMonth = true; 
                        
                     }
               }

            return bRightMonth;
         }

      /**
       * Gets a boolean based on whether the tp code has been built already
       * @param tpCode the tp code we're checking for
       * @return boolean - true if it HAS been built, false otherwise
       */
      public boolean isTOABuilt (String tpCode)
         {
            // Exact, case-sensitive match on the TOA code, unlike isFIPBuiltInCurrentRun.
            if (alEdEligibility == null)
               return false;
            Iterator itr = this.alEdEligibility.iterator();
            EdEligibilityCargo edElig = null;
            while (itr.hasNext())
               {
                  edElig = (EdEligibilityCargo) itr.next();
                  if (edElig.getTypeOfAssistanceCd().equals(tpCode))
                     return true;
               }
            return false;
         }

      /**
       * Removes an EdEligibilityCargo if the object with the supplied trace ID exists in the list
       * @param traceId The trace Id to use for removal
       */
      private void removeEdEligibilityCargo (long traceId)
         {
            EdEligibilityCargo edCargo = null;
            int iSize = this.alEdEligibility.size();
            // Only the first EDG with the trace id is removed; the break keeps the loop off the
            // shifted indexes.
            for (int i = 0; i < iSize; i++)
               {
                  edCargo = (EdEligibilityCargo) this.alEdEligibility.get(i);
                  if (edCargo.getEdgTraceId() == traceId)
                     {
                        this.alEdEligibility.remove(i);
                        break;
                     }
               }
         }

      /**
       * Remove an EdEligNotice Cargo based on the supplied trace Id
       * @param traceId The trace id to use for removal
       */
      private void removeEdNoticeCargo (long traceId)
         {
            EdEligNoticeReasonsCargo edEligNoticeCargo = null;
            int iSize = this.alEdNotices.size();
            // Only the first notice with the trace id is removed, for the same reason.
            for (int i = 0; i < iSize; i++)
               {
                  edEligNoticeCargo = (EdEligNoticeReasonsCargo) this.alEdNotices.get(i);
                  if (edEligNoticeCargo.getEdgTraceId() == traceId)
                     {
                        this.alEdNotices.remove(i);
                        break;
                     }
               }
         }

      /**
       * Removes every individual record of traceId, stepping i back after each removal so the
       * shifted element is checked. It then resets RefEdgTraceId to 0 on the remaining records, so
       * none is left pointing at the removed trace id.
       */
      private void removeEdIndvEligibilityCargo (long traceId)
         {
            EdIndvEligibilityCargo edIndvCargo = null;
            int iSize = this.alEdIndvEligibility.size();
            for (int i = 0; i < iSize; i++)
               {
                  edIndvCargo = (EdIndvEligibilityCargo) this.alEdIndvEligibility.get(i);
                  if (edIndvCargo.getEdgTraceId() == traceId)
                     {
                        alEdIndvEligibility.remove(i);
                        iSize = this.alEdIndvEligibility.size();
                        i--;
                     }
               }

            iSize = this.alEdIndvEligibility.size();
            for (int i = 0; i < iSize; i++)
               {
                  edIndvCargo = (EdIndvEligibilityCargo) this.alEdIndvEligibility.get(i);
                  if (edIndvCargo.getRefEdgTraceId() == traceId)
                     {
                        edIndvCargo.setRefEdgTraceId(0);
                        this.alEdIndvEligibility.set(i, edIndvCargo);
                     }
               }
         }

      /**
       * Removes every individual notice of traceId, stepping i back after each removal as above.
       */
      private void removeIndvNoticeReasonCargo (long traceId)
         {
            EdIndvNoticeReasonsCargo edIndvNoticeCargo = null;
            int iSize = this.alEdIndvNotices.size();
            for (int i = 0; i < iSize; i++)
               {
                  edIndvNoticeCargo = (EdIndvNoticeReasonsCargo) this.alEdIndvNotices.get(i);
                  if (edIndvNoticeCargo.getEdgTraceId() == traceId)
                     {
                        this.alEdIndvNotices.remove(i);
                        iSize = this.alEdIndvNotices.size();
                        i--;
                     }

               }
         }

      private EdEligibilityCargo returnEdEligibilityCargo (long traceId)
         {
            EdEligibilityCargo edCargo = null;
            int iSize = this.alEdEligibility.size();
            for (int i = 0; i < iSize; i++)
               {
                  edCargo = (EdEligibilityCargo) this.alEdEligibility.get(i);
                  if (edCargo.getEdgTraceId() == traceId)
                     return edCargo;
               }
            return null;
         }

      /**
       * Invalidates the TP56 and TP32 Edgs whose payment begins after the run date
       * @param tsRunDate The date Eligibiity is being run for
       * @throws EDBCException Any problems with operations on date fields
       */
      public void validateSpendDownMA (Timestamp tsRunDate)
         throws EDBCException
         { //RR_EXEMPT
            EdEligibilityCargo edg = null;
            long traceId = 0;
            // Only TP56 and TP32 EDGs whose payment begins strictly after the run date are
            // invalidated; one beginning on the run date is kept. The EDG stays in the list with
            // sizes 0, CG status "PE" and reprocess 'N'.
            if (this.alEdEligibility != null)
               {
                  Iterator itr = this.alEdEligibility.iterator();
                  while (itr.hasNext())
                     {
                        edg = (EdEligibilityCargo) itr.next();

                        if (edg.getTypeOfAssistanceCd().equals("TP56")
                              || edg.getTypeOfAssistanceCd().equals("TP32"))
                           {
                              if (DateComparisons.dateGTDateInTimestamp(
                                                                        edg.getPaymentBegDt(),
                                                                        tsRunDate))
                                 {
                                    traceId = edg.getEdgTraceId();
                                    edg.setCgSize(0);
                                    edg.setEdgSize(0);
                                    edg.setCgStatusCd("PE");
                                    edg.setEdgReprocessSw('N');
                                    // invalidateEdgRecords changes only the individual and notice
                                    // lists, so the iterator over alEdEligibility is not
                                    // disturbed.
                                    invalidateEdgRecords(traceId, "EL0052");
                                 }
                           }
                     }
               }
         }

      /**
       * Returns a list of all the EdgCargos that have been combined.
       * @return
       */
      public List getCombinedEDGs ()
         {
            ArrayList combinedEdgs = new ArrayList();
            Iterator itr = this.alEdEligibility.iterator();
            EdEligibilityCargo edg = null;
            while (itr.hasNext())
               {
                  edg = (EdEligibilityCargo) itr.next();
                  if (edg.getEdgCombineSw() == 'Y')
                     combinedEdgs.add(edg);
               }
            return combinedEdgs;
         }
      /**
       * Populates the unauth eligibility object with the edgTransactionid for edbc java procedure
       */
      public void populateEdgTransactionId (long transactionId)
         {
            EdEligibilityCargo edg = null;
            // Stamps only the EDGs present now; EDGs added afterwards keep their own value.
            // getCurEdgTransactionId returns the last id passed here, or 0 before any call.
            Iterator itr = this.alEdEligibility.iterator();

            while (itr.hasNext())
               {
                  edg = (EdEligibilityCargo) itr.next();
                  edg.setEdgTransactionId(transactionId);
               }
            edgTransactionId = transactionId;
         }

      /**
       * This method is used to find EDGs lower in the TA order that are authorized with > 0 CG 
       * when waivers are actioned - and those lower in the payment order with 0 CG because once the CG is removed we
       * don't want any lower payment order coverage
       * @param edm
       * @param ta10cgIndvs
       * @param tsWaiverBegDt
       * @param waiverTPCode
       * @return the trace ids to drop, null if there are none
       * @throws EDBCException
       */
      public long[] findEdgLowerToWaiver (Timestamp edm, List ta10cgIndvs, Timestamp tsWaiverBegDt, String waiverTPCode)
         throws EDBCException
         {
            // Returns null, not an empty array, when nothing is to be dropped. ta10cgIndvs is
            // searched with Long ids, so it must hold Long values. As a side effect, EDGs that are
            // only partly covered have the shared individuals moved out of their CG.
            long[] traceIds = null;
            EdEligibilityCargo unauthEligCargo = null;
            ArrayList edLowerTOAList = new ArrayList();
            List tempCgList = new ArrayList();
            List traceIdsList = new ArrayList();
            Iterator it = this.alEdEligibility.iterator();
            boolean allIndvInTA10 = true;
            Iterator it2 = null;
            Long it2IndvId = null;
            String activityType = null;

            //first grab all the lower ToA codes
            while (it.hasNext())
               {
                  unauthEligCargo = (EdEligibilityCargo) it.next();
                  // Candidates are MA or ME EDGs (ignoring case) in the EDM's month, other than
                  // institution TOAs and the waiver TOA itself.
                  if (isRightMonth(unauthEligCargo, edm)
                        && (unauthEligCargo.getProgramCd()
                              .equalsIgnoreCase("MA") || unauthEligCargo
                              .getProgramCd()
                              .equalsIgnoreCase("ME")) &&
                        /* Do not search for Inst EDGs as we are completely skipping them. */
                        !isInstTypeOfAsst(unauthEligCargo.getTypeOfAssistanceCd())
                        && !unauthEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(waiverTPCode))
                     {
                        //skip EDGs without an activity type
                        activityType = unauthEligCargo.getActivityType();
                        if (activityType == null)
                           continue;
                        //Skip lower ta EDGs, other than re-determinations, which begin before the waiver EDG begins if those EDGs have CGs
                        if (!activityType.equals("IN") && unauthEligCargo.getCgSize() > 0 && tsWaiverBegDt != null
                              && DateComparisons.dateLTDateInTimestamp(
                                                                       unauthEligCargo
                                                                             .getPaymentBegDt(),
                                                                       tsWaiverBegDt))
                           continue;
                        //skip pending lower EDG as it's building process is suspended now.
                        if (unauthEligCargo.getCreatorInd() == 'P')
                           continue;
                        edLowerTOAList.add(unauthEligCargo);
                     }
               }

            //now loop through the list - if we need to check CG, look at cg and remove any lower ta cg individuals there
            it = edLowerTOAList.iterator();
            String tpCode = null;
            // A larger level index means lower in the TOA order.
            long waiverTPIndex = EDGConstants.ToaOrder.getTOALevelIndex(waiverTPCode);
            while (it.hasNext())
               {
                  unauthEligCargo = (EdEligibilityCargo) it.next();
                  //always check if CG indv is in the 10, if they're not, delete records for that tp_code
                  tempCgList = this.getEligibleIndvsInTraceId(unauthEligCargo.getEdgTraceId());
                  // Example: a candidate CG of {1, 2, 3} with ta10cgIndvs {2, 3} keeps 1 and has 2
                  // and 3 moved out of its CG. With ta10cgIndvs {1, 2, 3, 4} the whole EDG is
                  // dropped.
                  if (tempCgList != null && tempCgList.size() > 0)
                     {
                        //if all cg inds are in the list of indvs building TA10, the entire edg is dropped
                        //otherwise the cg inds that are in that list are removed from the edg
                        it2 = tempCgList.iterator();
                        it2IndvId = null;
                        allIndvInTA10 = true;
                        while (it2.hasNext())
                           {
                              it2IndvId = (Long) it2.next();
                              if (!ta10cgIndvs.contains(it2IndvId))
                                 {
                                    // it2.remove works on the fresh list from
                                    // getEligibleIndvsInTraceId and leaves only the ids that are
                                    // in ta10cgIndvs. The cargo lists are not touched here.
                                    it2.remove();
                                    allIndvInTA10 = false;
                                 }
                           }
                        if (allIndvInTA10)
                           traceIdsList.add(new Long(unauthEligCargo.getEdgTraceId()));
                        else
                           {
                              //for all CG inds (that's as many as are left in the array) remove them from this EDG
                              it2 = tempCgList.iterator();
                              it2IndvId = null;
                              while (it2.hasNext())
                                 {
                                    it2IndvId = (Long) it2.next();
                                    removeIndvsFromCG(unauthEligCargo, it2IndvId.longValue());
                                 }
                           }
                     }
                  //dummy TP08 closure EDGs are always dropped
                  else if (unauthEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP08")
                        && unauthEligCargo.getEdgClosureSw() == 'Y')
                     {
                        traceIdsList.add(new Long(unauthEligCargo.getEdgTraceId()));
                     }
                  else if (unauthEligCargo.getCgSize() == 0)//dnt need to check CG, only payment order		
                     {
                        // This branch uses the stored CgSize, not the recounted list. It is
                        // reached only when the EDG has no 'C' member and is not a TP08 closure,
                        // and it drops the EDG only when its TOA is lower than the waiver's.
                        tpCode = unauthEligCargo.getTypeOfAssistanceCd();
                        if (EDGConstants.ToaOrder.getTOALevelIndex(tpCode) > waiverTPIndex)
                           traceIdsList.add(new Long(unauthEligCargo.getEdgTraceId()));
                     }
               }
            int iSize = traceIdsList.size();
            if (traceIdsList.size() > 0)
               {
                  traceIds = new long[iSize];
                  for (int i = 0; i < iSize; i++)
                     {
                        traceIds[i] = ((Long) traceIdsList.get(i)).longValue();
                     }
               }
            return traceIds;
         }

      /**
       * This is used in waiver rec gen. The CG individuals of the base EDG that are also CG individuals of
       * a Medicaid EDG higher in the payment order for the same month are removed from the base EDG.
       * @param baseEdg The base Medicaid EDG cargo
       * @return the trace id of the base EDG if no CG individuals are left on it, null otherwise
       * @throws EDBCException
       */
      public long[] checkForMedicaidEdgHigherInOrder (EdEligibilityCargo baseEdg)
               throws EDBCException
      { //RR_EXEMPT
         long[] traceIds = null;
         EdEligibilityCargo unauthEligCargo = null;
         ArrayList edHigherTOAList = new ArrayList();
         List tempCgList = new ArrayList();
         ArrayList traceIdsList = new ArrayList();
         Iterator it = this.alEdEligibility.iterator();
         Iterator it2 = null;
         Long it2IndvId = null;
         // The base EDG's record begin date serves as the EDM for the month test.
         Timestamp edm = baseEdg.getRecBeginDt();
         long baseLevel = EDGConstants.ToaOrder.getTOALevelIndex(baseEdg.getTypeOfAssistanceCd());
         long toaLevel = EDGConstants.ToaOrder.MAX_ORDER;
         // A fresh list of the base's CG ids. It is trimmed below as shared individuals are moved
         // out.
         List cgIndvs = this.getEligibleIndvsInTraceId(baseEdg.getEdgTraceId());

         //first grab all the higher ToA codes
         while (it.hasNext())
         {
            unauthEligCargo = (EdEligibilityCargo) it.next();
            if (isRightMonth(unauthEligCargo, edm)
                  && (unauthEligCargo.getProgramCd().equalsIgnoreCase("MA") || unauthEligCargo
                        .getProgramCd()
                        .equalsIgnoreCase("ME")))
            {
               toaLevel = EDGConstants.ToaOrder.getTOALevelIndex(unauthEligCargo.getTypeOfAssistanceCd());
               //Skip new build or other invalid TOAs.
               if (toaLevel == EDGConstants.ToaOrder.MAX_ORDER)
                  continue;

               // A smaller level index is higher in the order. The base itself, being at an equal
               // level, never enters this list.
               if (toaLevel < baseLevel)
               {
                  edHigherTOAList.add(unauthEligCargo);
               }
            }
         }

         //now loop through the list and remove shared cg individuals from the base EDG
         it = edHigherTOAList.iterator();
         while (it.hasNext())
         {
            unauthEligCargo = (EdEligibilityCargo) it.next();
            tempCgList = this.getEligibleIndvsInTraceId(unauthEligCargo
                  .getEdgTraceId());
            if (tempCgList != null && tempCgList.size() > 0)
            {
               //if any of the cg inds are in the base EDG cg, delete them from the base EDG
               it2 = tempCgList.iterator();
               it2IndvId = null;
               while (it2.hasNext())
               {
                  it2IndvId = (Long) it2.next();
                  if (cgIndvs.contains(it2IndvId))
                  {
                     removeIndvsFromCG(baseEdg, it2IndvId.longValue());
                     // Removes by value: the argument is a Long, so List.remove(Object) is used
                     // rather than removal by position. The emptiness test below depends on this
                     // list shrinking.
                     cgIndvs.remove(it2IndvId);
                  }
               }
            }
         }
         // If all CG Individuals are removed from Base CC, then delete the Base CC.
         if (cgIndvs.isEmpty())
            traceIdsList.add(new Long(baseEdg.getEdgTraceId()));

         // The result holds only the base trace id, when none of its CG is left, or is null. A
         // base that has no CG to begin with is always returned, even when no higher EDG exists.
         int iSize = traceIdsList.size();
         if (traceIdsList.size() > 0)
         {
            traceIds = new long[iSize];
            for (int i = 0; i < iSize; i++)
            {
               traceIds[i] = ((Long) traceIdsList.get(i)).longValue();
            }
         }
         return traceIds;
      }

      /** 
       * This method is used to check and delete Medicaid Payment order EDGs lower in order than the Base EDG list
       * @param baseEdg Base Medicaid EDG cargo
       * @return List of trace ids to drop
       */
      public List checkForMedicaidEdgLowerInOrder (EdEligibilityCargo baseEdg)
               throws EDBCException
      { //RR_EXEMPT
         // Unlike its sibling methods, this returns a List of Long that is empty rather than null
         // when nothing is to be dropped.
         EdEligibilityCargo unauthEligCargo = null;
         ArrayList edLowerTOAList = new ArrayList();
         List tempCgList = new ArrayList();
         ArrayList traceIdsList = new ArrayList();
         Iterator it = this.alEdEligibility.iterator();
         Iterator it2 = null;
         Long it2IndvId = null;
         boolean allIndvInBaseEDG = true;
         Timestamp edm = baseEdg.getRecBeginDt();
         long baseLevel = EDGConstants.ToaOrder.getTOALevelIndex(baseEdg.getTypeOfAssistanceCd());
         long toaLevel = EDGConstants.ToaOrder.MAX_ORDER;
         List cgIndvs = this.getEligibleIndvsInTraceId(baseEdg.getEdgTraceId());

         //first grab all the lower ToA codes
         while (it.hasNext()){
            unauthEligCargo = (EdEligibilityCargo) it.next();
            //To close up previously built dummy EDG for MA TP08(QMB)
            if (unauthEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP08") 
        	&& unauthEligCargo.getEdgClosureSw() == 'Y'){
              // Dummy TP08 closure EDGs are dropped whatever their month or program, and never
              // enter the lower list.
              traceIdsList.add(new Long(unauthEligCargo.getEdgTraceId()));
           }else if (isRightMonth(unauthEligCargo, edm)
                     && (unauthEligCargo.getProgramCd().equalsIgnoreCase("MA") || unauthEligCargo
                           .getProgramCd().equalsIgnoreCase("ME"))){
             toaLevel = EDGConstants.ToaOrder.getTOALevelIndex(unauthEligCargo.getTypeOfAssistanceCd());
               if (toaLevel == EDGConstants.ToaOrder.MAX_ORDER)
                  continue;

               // A larger level index is lower in the order. Equal levels, including the base, are
               // left alone.
               if (baseLevel < toaLevel)
                  edLowerTOAList.add(unauthEligCargo);
            }
         }

         //now loop through the list - if we need to check CG, look at cg and remove any lower ta cg individuals there
         it = edLowerTOAList.iterator();
         while (it.hasNext())
         {
            unauthEligCargo = (EdEligibilityCargo) it.next();
            tempCgList = this.getEligibleIndvsInTraceId(unauthEligCargo
                  .getEdgTraceId());
            // Example: with a base CG of {1, 2}, a lower EDG whose CG is {2} is dropped whole,
            // while one whose CG is {2, 3} loses 2 and keeps 3.
            if (tempCgList != null && tempCgList.size() > 0)
            {
               //if all cg inds are in the base EDG cg, the entire edg is dropped
               //otherwise the cg inds that are in the base EDG cg are removed from the edg
               it2 = tempCgList.iterator();
               it2IndvId = null;
               allIndvInBaseEDG = true;
               while (it2.hasNext())
               {
                  it2IndvId = (Long) it2.next();
                  if (!cgIndvs.contains(it2IndvId))
                  {
                     it2.remove();
                     allIndvInBaseEDG = false;
                  }
               }
               if (allIndvInBaseEDG)
                  traceIdsList.add(new Long(unauthEligCargo.getEdgTraceId()));
               else
               {
                  //for all CG inds (that's as many as are left in the array) remove them from this EDG
                  it2 = tempCgList.iterator();
                  it2IndvId = null;
                  while (it2.hasNext())
                  {
                     it2IndvId = (Long) it2.next();
                     // The Long id is unboxed for removeIndvsFromCG.
                     removeIndvsFromCG(unauthEligCargo, it2IndvId);
                  }
               }
            }
         }

         return traceIdsList;
      }

      /**
       * Collects TP08 EDGs with closure switch 'Y' in the EDM's month, whatever their program.
       * Returns null when there are none.
       */
      public long[] findMADummyEdgs (Timestamp edm) throws EDBCException
         { //RR_EXEMPT
            long[] traceIds = null;
            ArrayList traceIdsList = new ArrayList();
            Iterator it = this.getEdEligibility().iterator();
            EdEligibilityCargo edCargo = null;
            while (it.hasNext())
               {

                  edCargo = (EdEligibilityCargo) it.next();
                  //getting all the dummy Edgs - edgClosureSw is only populated with 'Y' for dummy edgs
                  if (edCargo.getEdgClosureSw() == 'Y'
                        && edCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP08")
                        && isRightMonth(edCargo, edm))
                     traceIdsList.add(new Long(edCargo.getEdgTraceId()));
               }
            int iSize = traceIdsList.size();
            if (iSize > 0)
               {
                  traceIds = new long[iSize];
                  for (int i = 0; i < iSize; i++)
                     {
                        traceIds[i] = ((Long) traceIdsList.get(i)).longValue();
                     }
               }
            return traceIds;
         }

      /**
       * Method to return all EdEligCargos for a tp code, unless an edm has been provided
       * @param tpCode
       * @param edm - An EDM if the list is to be restricted to eligibilities for only a certain month
       * @return An ArrayList of EdEligCargos
       * @throws EDBCException
       */
      private List getUnauthEdEligCargoOnTP (String tpCode, Timestamp edm)
         throws EDBCException
         {
            // The TOA code is matched ignoring case, and a null edm returns the EDGs of every
            // month.
            EdEligibilityCargo edCargo = null;
            ArrayList unauthList = new ArrayList();
            Iterator it = this.getEdEligibility().iterator();
            while (it.hasNext())
               {
                  edCargo = (EdEligibilityCargo) it.next();
                  if (edCargo.getTypeOfAssistanceCd().equalsIgnoreCase(tpCode))
                     {
                        if (edm == null)
                           unauthList.add(edCargo);
                        else
                           {
                              if (isRightMonth(edCargo, edm))
                                 unauthList.add(edCargo);
                           }
                     }
               }
            return unauthList;
         }

      /**
       * Gets all unique CG individuals of the segments built for a TP code
       * @param tpCode TYPE OF ASSIST cd to check on
       * @param edm An EDM to restrict the segments to, or null for all
       * @return A list of individual ids, null if no segment exists for the TP code
       * @throws EDBCException
       */
      public List getEligibleIndvsInTP (String tpCode, Timestamp edm)
         throws EDBCException
         {
            // Returns null, not an empty list, when no segment carries the TP code. When segments
            // exist but none has a 'C' member, the list is empty.
            ArrayList cgIndvList = null;
            List unauthTpList = getUnauthEdEligCargoOnTP(tpCode, edm);
            EdEligibilityCargo edCargo = null;
            EdIndvEligibilityCargo indvCargo = null;
            Iterator edIt = null;
            int iSize = 0;
            if (unauthTpList.size() <= 0)
               {
                  return cgIndvList;
               }
            else
               {
                  cgIndvList = new ArrayList();
                  edIt = unauthTpList.iterator();
                  iSize = this.getEdIndvEligibility().size();
                  Long indvId = null;

                  while (edIt.hasNext())
                     {
                        edCargo = (EdEligibilityCargo) edIt.next();
                        for (int i = 0; i < iSize; i++)
                           {
                              indvCargo = (EdIndvEligibilityCargo) this.alEdIndvEligibility.get(i);
                              if (indvCargo.getEdgTraceId() == edCargo.getEdgTraceId()
                                    && indvCargo.getGroupInd() == 'C')
                                 {
                                    indvId = new Long(indvCargo.getIndvId());
                                    // The contains check keeps each id once across all segments.
                                    if (!cgIndvList.contains(indvId))
                                       cgIndvList.add(indvId);
                                 }
                           }
                     }
               }
            return cgIndvList;
         }

      /**
       * This is a general method to get all CG individuals from the same EDG
       * @param traceId The trace id of the EDG
       * @return A list of unique individual ids in the 'C' group
       */
      public List getEligibleIndvsInTraceId (long traceId)
         {
            // Never returns null. The ids are Long, unique, and in the order of the individual
            // list.
            ArrayList cgIndvList = new ArrayList();
            EdIndvEligibilityCargo indvCargo = null;
            int iSize = 0;

            iSize = getEdIndvEligibility().size();
            Long indvId = null;

            for (int i = 0; i < iSize; i++)
               {
                  indvCargo = (EdIndvEligibilityCargo) this.alEdIndvEligibility.get(i);
                  if (indvCargo.getEdgTraceId() == traceId && indvCargo.getGroupInd() == 'C')
                     {
                        indvId = new Long(indvCargo.getIndvId());
                        if (!cgIndvList.contains(indvId))
                           cgIndvList.add(indvId);
                     }
               }
            return cgIndvList;
         }

      /**
       * Moves the individual out of the CG of this EDG into the 'E' group. "EA" becomes "OA"
       * (ignoring case) and any other status becomes "OC"; a null part status fails here. Income
       * and resources are no longer considered, but needs are. Each moved record also gets a new
       * individual notice with reason "EL0044".
       */
      private void removeIndvsFromCG (EdEligibilityCargo edUnauthCargo, long indvId)
         { //RR_EXEMPT
            Iterator it = this.getEdIndvEligibility().iterator();
            EdIndvEligibilityCargo edIndvCargo = null;
            EdIndvNoticeReasonsCargo edIndvNoticeCargo = null;
            while (it.hasNext())
               {
                  edIndvCargo = (EdIndvEligibilityCargo) it.next();
                  if (edIndvCargo.getEdgTraceId() == edUnauthCargo.getEdgTraceId()
                        && edIndvCargo.getIndvId() == indvId)
                     {
                        edIndvCargo.setGroupInd('E');
                        if (edIndvCargo.getPartStatusCd().equalsIgnoreCase("EA"))
                           {
                              edIndvCargo.setPartStatusCd("OA");
                              edIndvCargo.setEdgPartStatusCd("OA");
                           }
                        else
                           {
                              edIndvCargo.setPartStatusCd("OC");
                              edIndvCargo.setEdgPartStatusCd("OC");
                           }
                        edIndvCargo.setConsiderIncomeSw('N');
                        edIndvCargo.setConsiderResourceSw('N');
                        edIndvCargo.setConsiderNeedsSw('Y');

                        edIndvNoticeCargo = createEdIndvNoticeCargo(
                                                                    edUnauthCargo.getCaseNum(),
                                                                    edUnauthCargo.getEdgTraceId(),
                                                                    indvId);
                        edIndvNoticeCargo.setFailureReasonCode("EL0044");
                        this.getEdIndvNotices().add(edIndvNoticeCargo);
                     }
               }
            //now recalculate edg sizes
            edUnauthCargo.setCgSize(calcEdgCgSize(edUnauthCargo.getEdgTraceId(), 'C'));
            // CgSize counts the 'C' records and EdgSize counts only the 'E' records of the trace
            // id, both recounted from the list after the move.
            edUnauthCargo.setEdgSize(calcEdgCgSize(edUnauthCargo.getEdgTraceId(), 'E'));
         }


      /**
       * Returns true or false depending on whether a type of assistance has been built for an individual
       * @param indvId The indvId of the person to check on
       * @param tpCode The type of assistance code
       * @param pgmCd The pgm code for the TP
       * @return true if the tp has been built, false if it hasn't been built
       */
      public boolean isTpcodeBuiltForIndv (long indvId, String tpCode, String pgmCd)
         {
            // Only EDGs where the individual is in the 'C' group count, and program and TP codes
            // are compared ignoring case.
            List eligEdgs = this.getAllUnauthEligibleGroup(indvId, pgmCd);
            if (eligEdgs == null || eligEdgs.size() == 0)
               return false;
            int iSize = eligEdgs.size();
            for (int i = 0; i < iSize; i++)
               {
                  if (((EdEligibilityCargo) eligEdgs.get(i)).getTypeOfAssistanceCd()
                        .equalsIgnoreCase(tpCode))
                     return true;
               }
            return false;
         }

      /**
       * This method calculates Edg Cg and Edg size
       * @param traceId
       * @param groupInd
       * @return
       */
      private int calcEdgCgSize (long traceId, char groupInd)
         {
            // Counts the records of the trace id with exactly this group indicator. Example:
            // records C, C and E give 2 for 'C' and 1 for 'E'.
            int iEdgCgSize = 0;
            EdIndvEligibilityCargo edIndvEligCargo = null;
            int iSize = getEdIndvEligibility().size();
            for (int i = 0; i < iSize; i++)
               {
                  edIndvEligCargo = (EdIndvEligibilityCargo) getEdIndvEligibility().get(i);
                  if (edIndvEligCargo.getEdgTraceId() == traceId
                        && edIndvEligCargo.getGroupInd() == groupInd)
                     iEdgCgSize++;
               }
            return iEdgCgSize;
         }


      /**
       * Looks up an Edg in the list of unauthorised Edgs by Edg number and record begin date
       * @param edgNum The Edg number making up the key of the unauthorised Elig EDG
       * @param tsRecBegDt The record begin date
       * @return EdEligibilityCargo that matches the parameters
       */
      protected EdEligibilityCargo getEdEligCargo (long edgNum, Timestamp tsRecBegDt)
         throws EDBCException
         { //RR_EXEMPT
            // Returns the first EDG with the number whose record begin falls on the same date, as
            // judged by dateEqualsDateInTimestamp, or null if there is none.
            Iterator itr = this.alEdEligibility.iterator();
            EdEligibilityCargo unauthEdg = null;
            while (itr.hasNext())
               {
                  unauthEdg = (EdEligibilityCargo) itr.next();
                  if (unauthEdg.getEdgNum() == edgNum
                        && DateComparisons.dateEqualsDateInTimestamp(
                                                                     tsRecBegDt,
                                                                     unauthEdg.getRecBeginDt()))
                     return unauthEdg;
               }
            return null;
         }

      /**
       * Looks up an Edg in the list of unauthorised Edgs by type of assistance and record begin date
       * @param tpCodes A list of TPs that are possible matches - usually best to supply 1 - when looking for a specific edg
       * @param tsPaymentBegDt The record begin date
       * @return EdEligibilityCargo that matches the parameters
       */
      protected EdEligibilityCargo getEdEligCargo (String[] tpCodes, Timestamp tsPaymentBegDt)
         throws EDBCException
         { //RR_EXEMPT
            // The date is matched against each EDG's record begin date, whatever the parameter
            // name says. TP codes match exactly and case-sensitively, and the first EDG matching
            // any of them wins. Null tpCodes gives null.
            if (tpCodes == null)
               return null;
            HashSet tpCodeSet = new HashSet();
            for (int i = 0; i < tpCodes.length; i++)
               {
                  tpCodeSet.add(tpCodes[i]);
               }
            Iterator itr = this.alEdEligibility.iterator();
            EdEligibilityCargo unauthEdg = null;
            while (itr.hasNext())
               {
                  unauthEdg = (EdEligibilityCargo) itr.next();
                  if (tpCodeSet.contains(unauthEdg.getTypeOfAssistanceCd())
                        && DateComparisons.dateEqualsDateInTimestamp(
                                                                     tsPaymentBegDt,
                                                                     unauthEdg.getRecBeginDt()))
                     return unauthEdg;
               }
            return null;
         }

      /**
       * Checks if the supplied eligibility object exists based on edgNum and trace id
       * @param edgNum The Edg number
       * @param edgTraceId The trace id
       * @return EdEligibilityCargo object with details, null if it doesn't exist
       */
      protected EdEligibilityCargo getEdEligCargo (long edgNum, long edgTraceId)
         { //RR_EXEMPT
            Iterator itr = this.alEdEligibility.iterator();
            EdEligibilityCargo unauthEdg = null;
            while (itr.hasNext())
               {
                  unauthEdg = (EdEligibilityCargo) itr.next();
                  if (unauthEdg.getEdgNum() == edgNum && unauthEdg.getEdgTraceId() == edgTraceId)
                     return unauthEdg;
               }
            return null;
         }

      /**
       * Gets an individual eligibility cargo by edgTraceId and indvId
       * @param traceId The trace id of the individual eligibility record
       * @param indvId The individual in question's id
       * @return EdIndvEligCargo that matches this pair of parameters, null if it doesn't exist
       */
      protected EdIndvEligibilityCargo getEdIndvCargo (long traceId, long indvId)
         { //RR_EXEMPT
            // Returns the first record for the pair; any later record with the same pair is not
            // seen.
            Iterator itr = this.alEdIndvEligibility.iterator();
            EdIndvEligibilityCargo unauthIndvEdg = null;
            while (itr.hasNext())
               {
                  unauthIndvEdg = (EdIndvEligibilityCargo) itr.next();
                  if (unauthIndvEdg.getEdgTraceId() == traceId
                        && unauthIndvEdg.getIndvId() == indvId)
                     return unauthIndvEdg;
               }
            return null;
         }

      /**
       * This method is used to get the edIndvNoticeCargo from the list based on a given traceId and indvId
       * @param traceId The edTraceId of the indv eligibility record sought
       * @param indvId The individual id sought
       * @return edIndvNoticeReasonCargo for the parameters provided, null if it does not exist
       */
      protected EdIndvNoticeReasonsCargo getEdIndvNoticeCargo (long traceId, long indvId)
         { //RR_EXEMPT
            Iterator itr = this.alEdIndvNotices.iterator();
            EdIndvNoticeReasonsCargo unauthIndvNotice = null;
            while (itr.hasNext())
               {
                  unauthIndvNotice = (EdIndvNoticeReasonsCargo) itr.next();
                  if (unauthIndvNotice.getEdgTraceId() == traceId
                        && unauthIndvNotice.getIndvId() == indvId)
                     return unauthIndvNotice;
               }
            return null;
         }

      /**
       * This method adds a new object into alEdEligibility list
       * @param edElig cargo representing the new object
       */
      public void addEdEligibility (EdEligibilityCargo edElig)
         {
            // The map also records the trace id's TOA code as it is at this moment. Later changes
            // to the cargo, and EDGs added straight to the list or through createBasicEDGRecords,
            // do not reach the map.
            this.alEdEligibility.add(edElig);
            //populate the hash map traceId--typeOfAsst
            this.hmTraceIdTOA.put(new Long(edElig.getEdgTraceId()), edElig.getTypeOfAssistanceCd());
         }

      /**
       * This method adds a new object into alEdIndvEligibility list
       * @param edIndvElig cargo representing the new object
       */
      public void addEdIndvEligibility (EdIndvEligibilityCargo edIndvElig)
         {
            this.alEdIndvEligibility.add(edIndvElig);
         }

      /**
       * This method adds a new object into alEdNotices List
       * @param edNotice cargo representing the new object
       */
      public void addEdEligNotice (EdEligNoticeReasonsCargo edNotice)
         {
            this.alEdNotices.add(edNotice);
         }

      /**
       * This method adds a new object into alEdIndvNotice List
       * @param edIndvNotice cargo representing the new object
       */
      public void addEdIndvNotice (EdIndvNoticeReasonsCargo edIndvNotice)
         {
            this.alEdIndvNotices.add(edIndvNotice);
         }

      /**
       * Adds a new edIndvDateSpecific cargo to the unauth elig detail to be persisted to the database
       * @param edIndvDateSpecific
       */
      public void addEdIndvDateSpecific (EdIndvDateSpecificCargo edIndvDateSpecific)
         {
            this.alEdIndvDateSpecific.add(edIndvDateSpecific);
         }

      /**
       * Gets all individuals in an EDG, the main method needed to check SSI and conditions on segments
       * @param edgTraceId The trace id of the EDG that needs to be checked
       * @return A List of all the individual cargos in the EDG
       */
      public List getAllIndvCargos (long edgTraceId)
         {
            ArrayList indvCargos = new ArrayList();
            Iterator itr = this.alEdIndvEligibility.iterator();
            EdIndvEligibilityCargo indvCargo = null;
            while (itr.hasNext())
               {
                  indvCargo = (EdIndvEligibilityCargo) itr.next();
                  if (indvCargo.getEdgTraceId() == edgTraceId)
                     {
                        indvCargos.add(indvCargo);
                     }
               }
            return indvCargos;
         }

      /**
       * Gets the ids of all individuals in an EDG
       * @param edgTraceId The trace id of the EDG that needs to be checked
       * @return A List of all the individual ids in the EDG
       */
      public List getIndvIdList (long edgTraceId)
         {
            ArrayList indvCargos = new ArrayList();
            Iterator itr = this.alEdIndvEligibility.iterator();
            EdIndvEligibilityCargo indvCargo = null;
            while (itr.hasNext())
               {
                  indvCargo = (EdIndvEligibilityCargo) itr.next();
                  if (indvCargo.getEdgTraceId() == edgTraceId)
                     {
                        indvCargos.add(new Long(indvCargo.getIndvId()));
                     }
               }
            return indvCargos;
         }

      /**
       * This method returns true if any individual in this Eligibility segment allows adverse action.
       * @param edgTraceId Long Edg Trace Id for the Eligibility Segment.
       * @return boolean
       */
      public boolean anyIndvFailingMidmonth (long edgTraceId)
         {
            // Returns false for an EDG with no individual records.
            List alIndvCargos = getAllIndvCargos(edgTraceId);
            Iterator itr = alIndvCargos.iterator();
            EdIndvEligibilityCargo edIndv = null;
            while (itr.hasNext())
               {
                  edIndv = (EdIndvEligibilityCargo) itr.next();
                  if (edIndv.getAdverseActionAllowedSw() == 'Y')
                     {
                        return true;
                     }
               }
            return false;
         }
      /**
       * This method updates the AdverseActionSw on group eligibility record
       * @param edg Eligibility Segment for Group
       */
      public void updateGroupAdverseActionSw (EdEligibilityCargo edg) throws EDBCException
         {
            // The switch is only ever set to 'Y' here, never cleared. It is set when no qualifying
            // member is found, or when one is found but the EDG has no CG and its trace id differs
            // from its reference trace id.
            long edgTraceId = edg.getEdgTraceId();
            List alIndvCargos = getAllIndvCargos(edgTraceId);
            Iterator indvItr = alIndvCargos.iterator();
            EdIndvEligibilityCargo edIndv = null;
            boolean bIndvFound = false;
            Timestamp tsPaymentBegDt = edg.getPaymentBegDt();
            Timestamp tsPotEndDt = null;
            while (indvItr.hasNext())
               {
                  edIndv = (EdIndvEligibilityCargo) indvItr.next();
                  /* If a member has potential cc end date, we should make group 
                   * disabled only if payment begin date is < potential end date.  */
                  if (edIndv.getAdverseActionAllowedSw() == 'Y')
                     {
                        // A member with adverse action allowed qualifies only with a potential end
                        // date after the payment begin. Without one it does not qualify, and the
                        // other test below is not tried for it.
                        tsPotEndDt = edIndv.getPotentialEligEndDt();
                        if (tsPotEndDt != null)
                           {
                              if (DateComparisons.dateLTDateInTimestamp(
                                                                        tsPaymentBegDt,
                                                                        tsPotEndDt))
                                 {
                                    bIndvFound = true;
                                    break;
                                 }
                           }
                     }
                  /* Any other member counts if the segment has a CG, the member eligibility begin date is not null,
                   * or a TF segment begins before the closure date.
                   */
                  else if (edg.getCgSize() != 0
                           || edIndv.getEligibilityBegDt() != null
                           || (edg.getProgramCd().equalsIgnoreCase("TF")
                                 && DateComparisons.dateLTDateInTimestamp(tsPaymentBegDt, EgDateModule.getClosureDt())))
                     {
                        // Reached when the EDG has a CG, or the member has an eligibility begin,
                        // or, for program TF only, the payment begins before EgDateModule's
                        // closure date. The closure date is read only when the first two tests
                        // fail.
                        bIndvFound = true;
                        break;
                     }

               }
            // Example: an EDG with CgSize 2 and any member without adverse action finds a member,
            // and with a CG of 2 the switch is left unchanged.
            if (bIndvFound)
               {
                  if (edg.getCgSize() == 0
                        && edg.getEdgTraceId() != edg.getReferenceEdgTraceId())
                     {
                        edg.setAdverseActionAllowedSw('Y');
                        // a previously processed segment without CG is marked as failed
                        if (edg.getCreatorInd() == 'P' && edg.getCgSize() == 0)
                           edg.setCgEligRsltCd("FL");
                     }
               }
            else
               {
                  // An EDG with no individual records at all also ends up here.
                  edg.setAdverseActionAllowedSw('Y');
                  // a previously processed segment without CG is marked as failed
                  if (edg.getCreatorInd() == 'P' && edg.getCgSize() == 0)
                     edg.setCgEligRsltCd("FL");
               }
         }
      /**
       * This method is used to update the Midmonth switch on a EDG.
       * It is set to 'Y' if any individual of the EDG has the Midmonth switch set, cleared otherwise.
       * @param edg - EdgEligibility Cargo.
       */
      public void updateGroupMidmonthSw (EdEligibilityCargo edg)
         {
            long edgTraceId = edg.getEdgTraceId();
            List alIndvCargos = getAllIndvCargos(edgTraceId);
            Iterator indvItr = alIndvCargos.iterator();
            EdIndvEligibilityCargo edIndv = null;
            boolean bIndvFound = false;
            indvItr = alIndvCargos.iterator();
            while (indvItr.hasNext())
               {
                  edIndv = (EdIndvEligibilityCargo) indvItr.next();
                  if (edIndv.getMidMonthSw() == 'Y')
                     {
                        edg.setMidMonthSw('Y');
                        bIndvFound = true;
                        break;
                     }

               }
            // The switch is cleared to (char) 0, not 'N', so a check for 'N' will not match a
            // cleared switch.
            if (!bIndvFound)
               edg.setMidMonthSw((char) 0);
         }
      /**
       * This method is to ensure the EdIndvDateSpecific begin is aligned with EdIndvEligibility begin date
       * @param edIndv
       * @throws EDBCException
       */
      public void validateEdIndvDateSpecific (EdIndvEligibilityCargo edIndv)
         throws EDBCException
         {
            long edgTraceId = edIndv.getEdgTraceId();
            long indvId = edIndv.getIndvId();
            Timestamp tsIndvBeginDt = edIndv.getEligibilityBegDt();

            // Only date-specific records of the same individual and trace id are touched. A begin
            // earlier than the individual's begin is raised to it; a later or null begin is kept.
            Iterator itr = this.alEdIndvDateSpecific.iterator();
            EdIndvDateSpecificCargo edDateSpecificCargo = null;
            Timestamp tsBeginDt = null;

            while (itr.hasNext())
               {
                  edDateSpecificCargo = (EdIndvDateSpecificCargo) itr.next();
                  if (edDateSpecificCargo.getIndvId() == indvId
                        && edDateSpecificCargo.getEdgTraceId() == edgTraceId)
                     {
                        tsBeginDt = edDateSpecificCargo.getEligibilityBegDt();
                        if (tsBeginDt != null)
                           {
                              if (DateComparisons.dateLTDateInTimestamp(tsBeginDt, tsIndvBeginDt))
                                 edDateSpecificCargo.setEligibilityBegDt(tsIndvBeginDt);
                           }
                     }
               }
         }
      /**
       * Debug only
       */
      public void debugOut ()
         {
            Iterator itr = this.alEdEligibility.iterator();
            EdEligibilityCargo edg = null;
            StringBuffer output = null;
            while (itr.hasNext())
               {
                  edg = (EdEligibilityCargo) itr.next();
                  output = new StringBuffer();
                  output.append(edg.getTypeOfAssistanceCd());
                  output.append(" : ");
                  output.append(edg.getPaymentBegDt());
                  output.append(" : ");
                  output.append(edg.getEdgTraceId());
               }
         }
      /**
       * @param edgNum The EdgNum to match with the ME segment
       * @return A boolean 'True' if the Mid Month Closure has already been built, 'False' if it has not been built
       */
      public boolean isMMClosureBuilt (long edgNum)
         {
            // Returns true when an EDG with this number and CreatorInd 'P' has any member with
            // adverse action allowed.
            Iterator itr = this.alEdEligibility.iterator();
            EdEligibilityCargo edg = null;
            List alIndvCargos = null;
            Iterator indvItr = null;
            EdIndvEligibilityCargo edIndv = null;
            while (itr.hasNext())
               {
                  edg = (EdEligibilityCargo) itr.next();
                  if (edg.getEdgNum() == edgNum && edg.getCreatorInd() == 'P')
                     {
                        alIndvCargos = getAllIndvCargos(edg.getEdgTraceId());
                        indvItr = alIndvCargos.iterator();
                        while (indvItr.hasNext())
                           {
                              edIndv = (EdIndvEligibilityCargo) indvItr.next();
                              if (edIndv.getAdverseActionAllowedSw() == 'Y')
                                 return true;
                           }
                     }
               }
            return false;
         }

      /**
       * This method is used to get the previous month's individual eligibility data
       * @param edg Current Eligibility Segment.
       * @param indvId Individual Identifier.
       * @return EdIndvEligibilityCargo.
       * @throws EDBCException
       */
      public EdIndvEligibilityCargo getPrevEDMIndvCargo (EdEligibilityCargo edg, long indvId)
         throws EDBCException
         {
            Timestamp tsEDM = edg.getPaymentBegDt();
            // The previous month is the payment begin minus one month, matched against the record
            // begin date of an EDG with the same number. Example: a payment begin of Apr 1 looks
            // for a record begin of Mar 1, while a payment begin of Apr 15 would need a record
            // beginning Mar 15.
            Timestamp tsPrevEDM = DateComparisons.subMonths(tsEDM, 1);
            EdEligibilityCargo prevEDMEdg = getEdEligCargo(edg.getEdgNum(), tsPrevEDM);
            if (prevEDMEdg != null)
               {
                  // Returns null when that EDG, or the individual's record in it, is missing.
                  return getEdIndvCargo(prevEDMEdg.getEdgTraceId(), indvId);
               }

            return null;
         }

      /**
       * This method returns the EdEligibilityCargo for a given programcode, recBeginDt and indvId
       * @param programCd
       * @param tsRecBegDt
       * @param indvId
       * @return EdEligibilityCargo 
       * @throws EDBCException
       */
      protected EdEligibilityCargo getEdEligCargo (String programCd, Timestamp tsRecBegDt,
                                                   long indvId) throws EDBCException
         { //RR_EXEMPT
            // The program is matched exactly (case-sensitive). In each candidate EDG the
            // individual's first record decides, and the first EDG where that record is 'C' is
            // returned.
            Iterator itr = this.alEdEligibility.iterator();
            EdEligibilityCargo unauthEdg = null;
            EdIndvEligibilityCargo edIndv = null;

            while (itr.hasNext())
               {
                  unauthEdg = (EdEligibilityCargo) itr.next();
                  if (unauthEdg.getProgramCd().equals(programCd)
                        && DateComparisons.dateEqualsDateInTimestamp(
                                                                     tsRecBegDt,
                                                                     unauthEdg.getRecBeginDt()))
                     {
                        edIndv = getEdIndvCargo(unauthEdg.getEdgTraceId(), indvId);
                        if (edIndv != null && edIndv.getGroupInd() == 'C')
                           {
                              return unauthEdg;
                           }
                     }
               }

            return null;
         }

      /**
       * This method returns a program specific list of EdEligibilityCargo.
       * @param programCd
       * @return List of EdEligibilityCargo.
       */
      public List getEdEligibility (String programCd)
         {
            ArrayList progSpecificEdgs = new ArrayList();
            // Exact, case-sensitive program match, unlike getEdEligCargoOnPgmCd.
            Iterator itr = alEdEligibility.iterator();
            EdEligibilityCargo tmpCargo = null;
            while (itr.hasNext())
               {
                  tmpCargo = (EdEligibilityCargo) itr.next();
                  if (tmpCargo.getProgramCd().equals(programCd))
                     {
                        progSpecificEdgs.add(tmpCargo);
                     }
               }
            return progSpecificEdgs;
         }

      /**
       * This method will return a list containing EdIndvEligibilityCargo that can be found in segments passed to method in parameter list
       * @param edgList
       * @return List of EdIndvEligibilityCargo.
       */
      public List getEdIndvEligibility (List edgList)
         {
            ArrayList edIndvList = new ArrayList();
            // The result follows the order of the individual list, not of edgList. Duplicates in
            // edgList do no harm, because the trace ids go through a set.
            Iterator itr = edgList.iterator();
            Iterator indvItr = alEdIndvEligibility.iterator();
            EdEligibilityCargo tmpCargo = null;
            EdIndvEligibilityCargo tmpIndvCargo = null;
            HashSet targetTraceIds = new HashSet();

            while (itr.hasNext())
               {
                  tmpCargo = (EdEligibilityCargo) itr.next();
                  targetTraceIds.add(new Long(tmpCargo.getEdgTraceId()));
               }
            while (indvItr.hasNext())
               {
                  tmpIndvCargo = (EdIndvEligibilityCargo) indvItr.next();
                  if (targetTraceIds.contains(new Long(tmpIndvCargo.getEdgTraceId())))
                     {
                        edIndvList.add(tmpIndvCargo);
                     }
               }

            return edIndvList;
         }

      /**
       * This method is to translate SSI tp code in ME to Waiver or Recip tp based.
       * @param indvId
       * @param ccWaiverEDG
       * @throws EDBCException
       */
      public void translateSSITOAToWaiverTOA (long indvId, EdEligibilityCargo ccWaiverEDG)
         throws EDBCException
         {
            // Only ME EDGs where the individual is in the 'C' group are looked at.
            List allMEEdgs = getAllUnauthEligibleGroup(indvId, "ME");
            Iterator itr = allMEEdgs.iterator();
            EdEligibilityCargo edg = null;
            Timestamp tsRecBeginDt = ccWaiverEDG.getRecBeginDt();
            EdIndvEligibilityCargo tempIndv = null;
            boolean bIndvTranslated = false;
            while (itr.hasNext())
               {
                  edg = (EdEligibilityCargo) itr.next();
                  bIndvTranslated = false;
                  // An EDG is translated when it covers the waiver's record begin: its own record
                  // begin is on or before it, and its record end is null or after it.
                  if (DateComparisons.dateLTEQDateInTimestamp(edg.getRecBeginDt(), tsRecBeginDt)
                        && (edg.getRecEndDt() == null || DateComparisons.dateGTDateInTimestamp(
                                                                                               edg
                                                                                                     .getRecEndDt(),
                                                                                               tsRecBeginDt)))
                     {
                        // Manual SSI codes are tested first, so a code found in both sets becomes
                        // "TA03".
                        if (manualSsiTOA.contains(edg.getTypeOfAssistanceCd()))
                           {
                              edg.setTypeOfAssistanceCd("TA03");
                              bIndvTranslated = true;
                           }
                        else if (ssiRecipTOA.contains(edg.getTypeOfAssistanceCd()))
                           {
                              edg.setTypeOfAssistanceCd("TA02");
                              bIndvTranslated = true;
                           }
                        if (bIndvTranslated)
                           {
                              // A translated EDG loses its EDG number, group number, reference
                              // trace id, eligibility begin, current indicator and activity type.
                              // Only this individual's record has its begin and end dates cleared;
                              // other members keep theirs.
                              edg.setEdgNum(0);
                              edg.setGroupNum(0);
                              edg.setEligibilityBegDt(null);
                              edg.setCurrentEligInd((char) 0);
                              edg.setActivityType("");
                              edg.setReferenceEdgTraceId(0);

                              tempIndv = getEdIndvCargo(edg.getEdgTraceId(), indvId);
                              if (tempIndv != null)
                                 {
                                    tempIndv.setEligibilityBegDt(null);
                                    tempIndv.setEligibilityEndDt(null);
                                 }
                           }
                     }
               }
         }
      /**
       * This method moves the MC segments to the end of the insert order.
       */
      public void modifyInsertOrder ()
         {
            if (this.alEdEligibility == null || this.alEdEligibility.isEmpty())
               return;
            ArrayList MCSubList = new ArrayList();

            // Moves every EDG with program exactly "MC" to the end, keeping the relative order
            // within both parts. Example: ME1, MC1, MA1, MC2 becomes ME1, MA1, MC1, MC2. Removal
            // goes through the iterator so the loop can keep walking the same list.
            Iterator itr = this.alEdEligibility.iterator();
            EdEligibilityCargo edg = null;

            while (itr.hasNext())
               {
                  edg = (EdEligibilityCargo) itr.next();
                  if (edg.getProgramCd().equals("MC"))
                     {
                        MCSubList.add(edg);
                        itr.remove();
                     }
               }

            if (MCSubList.isEmpty())
               return;

            this.alEdEligibility.addAll(MCSubList);
            return;
         }

      
      /**
       * Drops the EDBC CG if it matches with previously denied EDBC CG.
       * @param edbcHistDenials - A list of edg historic denial cargos.
       * @throws EDBCException
       */
      public void dropHistoricDenialMatches (List edbcHistDenials)
               throws EDBCException
      { //RR_EXEMPT
         if (edbcHistDenials == null || edbcHistDenials.isEmpty())
            return;

         if (this.alEdEligibility == null || this.alEdEligibility.isEmpty())
            return;

         Iterator histItr = edbcHistDenials.iterator();
         EdEligibilityCargo histEdg = null;
         EdEligibilityCargo unauthEdg = null;

         // Each denial drops at most one unauthorised EDG: the first with the same EDG number and
         // record begin date.
         while (histItr.hasNext())
         {
            histEdg = (EdEligibilityCargo) histItr.next();
            unauthEdg = getEdEligCargo(histEdg.getEdgNum(), histEdg.getRecBeginDt());
            if (unauthEdg != null)
               dropSegments(new long[]
               { unauthEdg.getEdgTraceId() });
         }
         return;
      }

      /** 
       * Method to drop eligibilities which match a previous build with the same EdgNum and RecBeginDate.
       * @param edbcProcDenials
       * @throws EDBCException
       */
      public void dropEDBCProcDenialMatches (List edbcProcDenials)
               throws EDBCException
      { //RR_EXEMPT
         if (edbcProcDenials == null || edbcProcDenials.isEmpty())
            return;

         if (this.alEdEligibility == null || this.alEdEligibility.isEmpty())
            return;

         Iterator procItr = edbcProcDenials.iterator();
         EdEligibilityCargo procEdg = null;
         EdEligibilityCargo unauthEdg = null;

         // Matching and dropping work as in dropHistoricDenialMatches.
         while (procItr.hasNext())
         {
            procEdg = ((EdEligibilityCargo) procItr.next());
            unauthEdg = getEdEligCargo(procEdg.getEdgNum(), procEdg.getRecBeginDt());
            if (unauthEdg != null)
               dropSegments(new long[]
               { unauthEdg.getEdgTraceId() });
         }
         return;
      }

      /**
       * This method populates special trigger codes on specific EDG, if applicable
       * @param triggerCodes 
       */
      public void setSpecialTriggerCodes (String triggerCodes)
         {
            if (triggerCodes == null || alEdEligibility == null || alEdEligibility.isEmpty())
               return;

            // "SP001" is found anywhere in the string, so it may sit among other codes. EDGs whose
            // TOA is in FIXED_CERT_TOA get it, and a trigger already set on other EDGs is left as
            // it is.
            boolean bSP001 = triggerCodes.indexOf("SP001") != -1;
            Iterator itr = alEdEligibility.iterator();
            EdEligibilityCargo edg = null;
            String tpCode = null;
            List fixedCertTOAs = new ArrayList();
            fixedCertTOAs.addAll(Arrays.asList(EDGConstants.FIXED_CERT_TOA));

            while (itr.hasNext())
               {
                  edg = (EdEligibilityCargo) itr.next();
                  edg.getProgramCd();
                  tpCode = edg.getTypeOfAssistanceCd();
                  if (bSP001 && fixedCertTOAs.contains(tpCode))
                     edg.setSpecialTriggerCd("SP001");
               }
            return;
         }
      /**
       * Returns current EdgTransaction Id
       * @return long edgTransactionId
       */
      public long getCurEdgTransactionId ()
         {
            return this.edgTransactionId;
         }

      /**
       * Method to validate if an individual build EDG for any one of the type of assistance
       * @param tpCodes List of Type of Assistance
       * @param tsEDM current processing EDM
       * @param indvId individual id to be validated
       * @return boolean true or false
       * @throws EDBCException
       */
      public boolean isIndvEligibleForTOA (String[] tpCodes, Timestamp tsEDM, long indvId)
         throws EDBCException
         {
            boolean bEligible = false;
            EdEligibilityCargo unauthTPCodeEDG = null;

            // Only the first EDG carrying one of tpCodes with a record begin equal to tsEDM is
            // checked, and the individual must be in its 'C' group.
            unauthTPCodeEDG = getEdEligCargo(tpCodes, tsEDM);

            if (unauthTPCodeEDG != null)
               {
                  List cgIndvs = getEligibleIndvsInTraceId(unauthTPCodeEDG.getEdgTraceId());
                  Long tempIndvId = new Long(indvId);
                  if (cgIndvs.contains(tempIndvId))
                     bEligible = true;
               }

            return bEligible;
         }


   }
