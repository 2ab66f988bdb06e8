/*
 * Builds the data for a Medicaid notice of eligibility. sortHCcEligibilty numbers explanation
 * codes as points and merges each individual's benefit rows whose spans follow one another. Its
 * helpers getPoint, sortPoint, monthsBetween and parseStringDate support that work. Most other
 * methods join individual, group or trace ids into one delimited string, run a single
 * CoDAOServices query, and regroup the returned cargo rows into maps keyed by id. Query failures
 * are logged through CoDebugger, and the method then returns an empty map, null or a default value
 * instead of throwing. getClsoureDate reads the map that findclosureDate builds, and getPremiumAmt
 * reads one list from the map that getPremiumDetails builds.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityHCCTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-call state besides the two helper fields, so one instance can serve several notices
 * in sequence; all dates it formats itself use the MM/dd/yyyy pattern.
 */
public class NOEMedicaid {

   /**
    * Static, so every NOEMedicaid instance issues its queries through this one DAO object.
    */
   static CoDAOServices coDAOServices = new CoDAOServices();
   /**
    * Per-instance helper used for the day gap in span merging and for formatting pregnancy due
    * dates.
    */
   NOEUtility            noeUtility   = new NOEUtility();

   /**
    * Works in two passes and returns a map with three keys: "eligibiltyMap" (kept rows per
    * individual, in insertion order), "infoMap" (the argument, unchanged) and "explanationList"
    * (one numbered ExplanationOfBenefits per distinct code, in order of first appearance). infoMap
    * must hold an entry for every edCode that appears, or the header lookup throws
    * NullPointerException. Example: rows with codes A, B, A give A point 1 and B point 2, and the
    * second A row reuses "See point 1 below".
    */
   public Map<String, HashMap> sortHCcEligibilty(
      HashMap<String, ArrayList<NoticeOfEligibilityHCCTable>> eligibiltyMap, HashMap<String, ExplanationOfBenefits> infoMap)
   {
      // Point numbers start at 1 and grow only when a code is seen for the first time across all
      // individuals.
      int pointCount = 1;
      Map hashMap = new HashMap();
      ArrayList<ExplanationOfBenefits> explanationList = new ArrayList<ExplanationOfBenefits>();
      CoDebugger.debugInformation("NOEMEdicaid HCC Sorting"+eligibiltyMap.size());
      String previousString = " ";
      String previousIndv = " ";
      String previousStatus = " ";
      String previousCode = " ";
      // Maps an edCode to its "See point N below" text and also records which codes already have a
      // point; the text is later parsed back by getPoint.
      LinkedHashMap<String,String> pointsMap = new LinkedHashMap<String, String>();
      // LinkedHashMap keeps individuals, and so the rows of the notice, in the order first added.
      LinkedHashMap<String, ArrayList<NoticeOfEligibilityHCCTable>> eligibiltyFinalMap = new LinkedHashMap<String, ArrayList<NoticeOfEligibilityHCCTable>>();
      // Point numbering follows the key iteration order of the map passed in, so the same rows can
      // receive different numbers if that order differs.
      for (String indvid : eligibiltyMap.keySet())
      {
         ArrayList<NoticeOfEligibilityHCCTable> hccTables = eligibiltyMap.get(indvid);
         CoDebugger.debugInformation("NOEMEdicaid HCC Sorting no of tables for person ***" +indvid +"  Size***"+hccTables.size());
         for (NoticeOfEligibilityHCCTable hccTable : hccTables)
         {
            String edCode = hccTable.getEdCode();
            boolean bnfMerge = false;
            boolean alreadyMerged = false;
            CoDebugger.debugInformation("NOEMEdicaid HCC  for person ***" +indvid +"  EDCODE***"+edCode);
            // check already added
           
            if (!pointsMap.containsKey(edCode))
            {
               CoDebugger.debugInformation("edcode not present in  pointmap"+edCode);
               ExplanationOfBenefits benefits = new ExplanationOfBenefits();
               // codes without a usable header get the point number only
               if (null != infoMap.get(edCode).getExplanationHeader()
                  && !"SAMPLE HEADER".equalsIgnoreCase(infoMap.get(edCode).getExplanationHeader()))
               {
                  // Example: with pointCount 3 and header "Income", the header becomes "3.
                  // Income"; a null or "SAMPLE HEADER" header gives just "3. ".
                  benefits.setExplanationHeader(pointCount + ". " + infoMap.get(edCode).getExplanationHeader());
               }
               else
               {
                  CoDebugger.debugInformation("no header for the code"+edCode);
                  benefits.setExplanationHeader(pointCount + ". ");
               }
               benefits.setExplanationValue(infoMap.get(edCode).getExplanationValue());
               explanationList.add(benefits);
               // The row and pointsMap get identical text so that later rows with this code can
               // reuse it unchanged.
               pointsMap.put(edCode, "See point " + (pointCount) + " below");
               hccTable.setExplanation("See point " + pointCount + " below");
               pointCount++;
               // The first row kept for an individual creates that individual's list.
               if (eligibiltyFinalMap.get(indvid) == null)
               {
                  eligibiltyFinalMap.put(indvid, new ArrayList<NoticeOfEligibilityHCCTable>());
                  eligibiltyFinalMap.get(indvid).add(hccTable);
                  CoDebugger.debugInformation("Added person first time"+indvid);
               } else
               {
                  eligibiltyFinalMap.get(indvid).add(hccTable);
                  CoDebugger.debugInformation("Added person 2nd time"+indvid);
               }
            } else if (indvid.equalsIgnoreCase(previousIndv))
            {
               CoDebugger.debugInformation("Same indv with same edcode"+edCode);
               for (NoticeOfEligibilityHCCTable innerHccTable : eligibiltyFinalMap.get(indvid))
               {
                  CoDebugger.debugInformation("Edcode Checking dates****"+edCode);
                  CoDebugger.debugInformation("Edcode  innerHcctables Checking dates****"+innerHccTable.getEdCode());
                  // A merge candidate needs the same code and status (ignoring case) and an equal,
                  // non-null coverage category; rows with a null category are never merged.
                  if ((innerHccTable.getEdCode().equalsIgnoreCase(hccTable.getEdCode())) &&
                      (innerHccTable.getStatus().equalsIgnoreCase(hccTable.getStatus()))&& (null!=hccTable.getCoverageCategory())&&(null!=innerHccTable.getCoverageCategory())&&(hccTable.getCoverageCategory().equalsIgnoreCase(innerHccTable.getCoverageCategory())))
                  {
                     String bfnSPan = hccTable.getBenefitSpan();
                     String previousSpan = innerHccTable.getBenefitSpan();

                     // Spans are expected as "start - end" text in MM/dd/yyyy; a span without the
                     // " - " separator skips merging and the row is kept as its own entry.
                     String[] bnfDates = bfnSPan.split(" - ");
                     String[] prvDates = previousSpan.split(" - ");
                     if (bnfDates.length > 1 && prvDates.length > 1)
                     {
                        // d1 is the end of the already kept span and d2 is the start of the new
                        // one, so a gap of one day means the new span starts right after.
                        Date d1 = parseStringDate(prvDates[1]);
                        Date d2 = parseStringDate(bnfDates[0]);
                        int months = monthsBetween(d1, d2);
                        long day = noeUtility.dateDiff(d1, d2);
                        // merge spans that follow each other day by day
                        if ((months == 1 || months == 0) && day == 1) {
	                       if (!hccTable.getEdCode().contains("R2MAAPrecipientEligibilityValue")){
	                          CoDebugger.debugInformation("Same indv with same edcode Merging dates****"+edCode);
	                          // The kept row now runs from its own start to the new row's end, and
	                          // bnfMerge stops the new row from being added; the break ends the
	                          // scan after the first match.
	                          innerHccTable.setBenefitSpan(prvDates[0] + " - " + bnfDates[1]);
	                          bnfMerge = true;
	                          break;
	                          } else {
	                             if (hccTable.getEdCode().equalsIgnoreCase(innerHccTable.getEdCode())){
	                                innerHccTable.setBenefitSpan(prvDates[0] + " - " + bnfDates[1]);
	                                bnfMerge = true;
	                                break;
	                             }
	                          }
	                       } else if (months == -1) {
	                          alreadyMerged = true;
	                       }
                     	}
	               }
            	}
	           // Only a row that neither extended nor fell inside a kept row is added, carrying
	           // the code's existing point text.
	           if (!(bnfMerge || alreadyMerged))
	           {
	             CoDebugger.debugInformation("Added code for new indv ******"+edCode);
	             hccTable.setExplanation(pointsMap.get(edCode));
	             eligibiltyFinalMap.get(indvid).add(hccTable);
	           }
            } else
            {
               hccTable.setExplanation(pointsMap.get(edCode));
               CoDebugger.debugInformation("HCC  table details"+hccTable.getExplanation());
               CoDebugger.debugInformation("new indv but code already present"+edCode+" ** POINT COUNT **"+pointsMap.get(edCode));
               if (eligibiltyFinalMap.get(indvid) == null)
               {
                  eligibiltyFinalMap.put(indvid, new ArrayList<NoticeOfEligibilityHCCTable>());
                  eligibiltyFinalMap.get(indvid).add(hccTable);
               } else
               {
                  eligibiltyFinalMap.get(indvid).add(hccTable);
               }
            }
            // Recorded after every row; this value decides whether the next row takes the merge
            // branch.
            previousIndv = indvid;
            previousString = infoMap.get(edCode).getExplanationValue();
            previousStatus=hccTable.getStatus();
            previousCode = hccTable.getEdCode();
         }
      }
      String previous = "";
      String previousMergeIndv = "";
      String currentExp = "";
      String prevExp = "";
      // combine rows with the same span, status and coverage into one row listing all points
      for(String indv : eligibiltyFinalMap.keySet()){
         ArrayList<NoticeOfEligibilityHCCTable> hccTables = eligibiltyFinalMap.get(indv);
         CoDebugger.debugInformation("Mering data indv*****"+indv);
         for(int i=0;i<hccTables.size();i++){
            // Set once any later row has been folded into row i; it changes which rows are checked
            // again after the inner loop.
            boolean expSame = false;
            ArrayList<Integer> remove = new ArrayList<Integer>();
            String bnfSpan = hccTables.get(i).getBenefitSpan();
            String coverageCode = hccTables.get(i).getCoverageCategory();
            String bnfStatus = hccTables.get(i).getStatus();
            String explanation = hccTables.get(i).getExplanation();
            CoDebugger.debugInformation("Mering data Explanation *****"+explanation);
            // A row already marked "Same as above" stands for the previous row's resolved text,
            // which must be restored before its points can be parsed.
            if(explanation.equalsIgnoreCase("Same as above")){
               // prevExp is declared outside both loops, so an individual's first row is compared
               // with the last row of the individual before it.
               explanation = prevExp;
            }
            previous = explanation;
            currentExp = hccTables.get(i).getExplanation();
            for(int j=(i+1); j<hccTables.size();j++){
               if(bnfSpan.equalsIgnoreCase(hccTables.get(j).getBenefitSpan()) && (bnfStatus.equalsIgnoreCase(hccTables.get(j).getStatus())) && (null!=coverageCode)&& (null!=hccTables.get(j).getCoverageCategory())&&(coverageCode.equalsIgnoreCase(hccTables.get(j).getCoverageCategory()))){
                  // getPoint returns the point list from the text, for example "2" from "See point
                  // 2 below" or "1,3" from "See point 1,3 below".
                  String point1 = getPoint(explanation);
                  // A marked partner row gets the resolved text first, because getPoint returns
                  // null for the marker and sortPoint needs real numbers.
                  if("Same as above".equalsIgnoreCase(hccTables.get(j).getExplanation())) {
                	  hccTables.get(j).setExplanation(explanation);
                  }
                  String point2 = getPoint(hccTables.get(j).getExplanation());
                  // Example: explanation "See point 3 below" and partner "See point 1,2 below"
                  // give "1,2,3", so row i becomes "See point 1,2,3 below".
                  String points = sortPoint(point1,point2);
                  previous=hccTables.get(j).getExplanation();
                  StringBuilder exp = new StringBuilder();
                  exp.append("See point ");
                  exp.append(points);
                  exp.append(" below");
                  CoDebugger.debugInformation("Mering data in J*****"+exp.toString());
                  hccTables.get(i).setExplanation(exp.toString());
                  currentExp = exp.toString();
                  expSame = true;
                  // If the combined text equals the previous row's text, the row shows "Same as
                  // above" instead of repeating the points.
                  if(currentExp.length()>0 && prevExp.length()>0){
                     if(currentExp.equalsIgnoreCase(prevExp)){
                        hccTables.get(i).setExplanation("Same as above");
                     }
                  }
                  // Indexes are only collected here; removing during the scan would shift later
                  // rows and skip comparisons.
                  remove.add(j);
                  // Later partners of row i build on the running union, so three matching rows end
                  // up listing every point once.
                  explanation=exp.toString();
               }
            }
            // Row 0 with a merge already got this check inside the loop; every other row is
            // checked here, so an unmerged row with the same text as its predecessor also becomes
            // "Same as above".
            if((i>0)|| (!expSame)){
                  if(currentExp.length()>0 && prevExp.length()>0){
                     if(currentExp.equalsIgnoreCase(prevExp)){
                        hccTables.get(i).setExplanation("Same as above");
                     }
                  }
               }
              // The collected indexes are ascending, and each removal shifts the rest left by one,
              // so r offsets them. Example: remove [2, 4] deletes index 2 and then index 3.
              int r=0;
            for(int k : remove){
               hccTables.remove(k-r);
               r++;
            }
            // prevExp keeps the resolved text, never the marker, so a chain of identical rows all
            // resolve to the same points.
            prevExp = explanation;
            
         }
         previousMergeIndv = indv;
      }

      // Only the key "eligibiltyMap" holds data changed by this method; infoMap is passed back as
      // received.
      hashMap.put("eligibiltyMap", eligibiltyFinalMap);
      hashMap.put("infoMap", infoMap);
      hashMap.put("explanationList", explanationList);
      return hashMap;

   }

   /**
    * Returns the review due date of the first recert row for the case and group as MM/dd/yyyy, or
    * null when no row is found or the query fails.
    */
   public String getRecertDt(long caseNum, long edgNum)
   {
      String timeStamp = null;
      try
      {
         EdCaseRecertDatesCargo[] recvCargo = coDAOServices.getRecertDate(caseNum, edgNum);
         if(null != recvCargo && recvCargo.length>0){
            Timestamp rcDt = recvCargo[0].getRecertReviewDueDt();
            timeStamp = new SimpleDateFormat("MM/dd/yyyy").format(rcDt);
         }
      } catch (CoException e)
      {
         CoDebugger.debugException(e.getMessage(), e);
      }
      return timeStamp;
   }

   /**
    * Joins the individual ids (map keys) and the trace ids into comma lists and finds the copay
    * individuals. It then loads those persons' children and returns their formatted names, one per
    * line. It returns "N" when the first query fails or finds no rows, or when the children query
    * fails. An empty children result, or names that all fail formatting, return null.
    */
   public String getCoPayIndvs(HashMap<String, List<EdEligibilityCargo>> indvIdEdEligibilityCargosMap,
      List<String> allEdgTraceIdsAsList)
   {

      StringBuilder indvIdList = new StringBuilder();
      StringBuilder edgTraceIds = new StringBuilder();
      String res = "N";
      String childrenNames = null;
      EdEligibilityCargo[] cargos = null;
      DcIndvCargo[] dcCargo = null;

      // Only the map's keys are used; the eligibility lists it holds are not read here.
      for (String indv : indvIdEdEligibilityCargosMap.keySet())
      {
         if (indvIdList.length() > 0)
         {
            indvIdList.append(",");
         }
         indvIdList.append(indv);
      }

      for (String edgTraceId : allEdgTraceIdsAsList)
      {
         if (edgTraceIds.length() > 0)
         {
            edgTraceIds.append(",");
         }
         edgTraceIds.append(edgTraceId);
      }

      try
      {
         cargos = coDAOServices.getCopayIndv(indvIdList.toString(), edgTraceIds.toString());
      } catch (CoException e1)
      {
         CoDebugger.debugException(
            "NOEMedicaid.getCoPayIndvs() --> CoException occured while retrieving CoPayIndv data" + e1.getMessage(), e1);
      }
      long[] indvIds = null;
      if (null != cargos)
      {
         // Target person ids of the copay rows feed the second query; duplicate ids are passed
         // along as they come.
         indvIds = new long[cargos.length];
         for (int i = 0; i < cargos.length; i++)
         {
            indvIds[i] = cargos[i].getTargetPersonId();
         }
         if (indvIds.length > 0)
         {
            try
            {
               dcCargo = coDAOServices.getCopayChildren(indvIds);
            } catch (CoException e1)
            {
               CoDebugger.debugException(
                  "NOEMedicaid.getCoPayIndvs() --> CoException occured while retrieving CoPay for children data"
                     + e1.getMessage(),
                  e1);
            }
            if (null != dcCargo)
            {
               for (DcIndvCargo dccase : dcCargo)
               {
                  // A newline is added before every name after the first, so two children produce
                  // "First\nSecond".
                  if (childrenNames != null && childrenNames.length() > 0)
                  {
                     childrenNames += "\n";
                  }
                  try
                  {
                     String formattedName = CONoticeUtility
                        .getFormattedName(dccase.getFirstName(), dccase.getMidName(), dccase.getLastName()).toString();
                     childrenNames = childrenNames == null ? formattedName : childrenNames + formattedName;
                  } catch (CoException e)
                  {

                     CoDebugger.debugException(" Exception in CONoticeUtility.getFormattedName", e);
                  }
               }
               res = childrenNames;
            }
         }
      }
      return res;

   }

   /**
    * Returns the disability row of each individual found, keyed by the id as text. When two rows
    * share an id, the later one replaces the earlier. A failed query yields an empty map.
    */
   public HashMap<String, DcDisabilityCargo> getIndvMeetsDisability(ArrayList<String> approvedIndvs)
   {
      StringBuilder indvIdList = new StringBuilder();
      HashMap<String, DcDisabilityCargo> result = new HashMap<String, DcDisabilityCargo>();
      DcDisabilityCargo[] dcCargo = null;
      Timestamp reviewDate = null;
      for (String indv : approvedIndvs)
      {
         if (indvIdList.length() > 0)
         {
            indvIdList.append(",");
         }
         indvIdList.append(indv);
      }
      try
      {
         dcCargo = coDAOServices.getDisabilityIndv(indvIdList.toString());

      } catch (CoException e)
      {
         CoDebugger
            .debugException("NOEMedicaid.getIndvMeetsDisability() --> CoException while retrieving Disability for indiv"
               + e.getMessage(), e);
      }
      if (null != dcCargo)
      {
         for (DcDisabilityCargo cargo : dcCargo)
         {
            result.put(String.valueOf(cargo.getIndvId()), cargo);
         }
      }
      return result;
   }

   /**
    * A new SimpleDateFormat is built on each call because that class keeps mutable state and must
    * not be shared between threads. A null date is not handled here.
    */
   public String getStringDate(Timestamp date)
   {

      String timeStamp = null;
      timeStamp = new SimpleDateFormat("MM/dd/yyyy").format(date);
      return timeStamp;
   }

   /**
    * Returns the id, as text, of each MSP case-program row found for the case and individuals, one
    * entry per row. A non-numeric caseNum or a failed query is logged and gives an empty list.
    */
   public ArrayList<String> getMSPApprovedForLIS(String caseNum, List<String> indvs)
   {
      StringBuilder indvIdList = new StringBuilder();
      DcCaseProgramIndvCargo[] cargos = null;
      ArrayList<String> result = new ArrayList<String>();

      for (String indv : indvs)
      {
         if (indvIdList.length() > 0)
         {
            indvIdList.append(",");
         }
         indvIdList.append(indv);
      }

      try
      {
         cargos = coDAOServices.getDcCaseProgramIndvMSP(Long.parseLong(caseNum), indvIdList.toString());
      } catch (NumberFormatException e1)
      {
         CoDebugger.debugException(
            "NOEMedicaid.getMSPApprovedForLIS()--> NumberFormatException while parsing casenum " + e1.getMessage(), e1);
      } catch (CoException e)
      {
         CoDebugger.debugException(
            "NOEMedicaid.getMSPApprovedForLIS()--> CoException while retrieving DC Case Program for Indiv"
               + e.getMessage(), e);
      }
      if (null != cargos && cargos.length > 0)
      {
         for (DcCaseProgramIndvCargo res : cargos)
         {
            result.add(String.valueOf(res.getIndvId()));
         }
      }
      return result;
   }

   /**
    * Returns a copy of the map with each individual's rows ordered by ascending start date, or
    * null for a null or empty input. Rows with equal start dates keep their input order, because
    * keys are scanned from the front. Example: rows a, b, c starting on days 3, 1 and 2 come out
    * as b, c, a.
    */
   public HashMap<String, ArrayList<NoticeOfEligibilityHCCTable>> sortByHCCBenefitStartDate(
      HashMap<String, ArrayList<NoticeOfEligibilityHCCTable>> EligibiltyMap)
   {
      if (EligibiltyMap != null && EligibiltyMap.size() > 0)
      {
         // Shared across individuals, but every entry is removed as it is matched, so it is empty
         // again before the next individual is read.
         LinkedHashMap<NoticeOfEligibilityHCCTable, Timestamp> passedMap = new LinkedHashMap<NoticeOfEligibilityHCCTable, Timestamp>();
         HashMap<String, ArrayList<NoticeOfEligibilityHCCTable>> result = new HashMap<String, ArrayList<NoticeOfEligibilityHCCTable>>();
         for (String indv : EligibiltyMap.keySet())
         {
            for (NoticeOfEligibilityHCCTable hccTable : EligibiltyMap.get(indv))
            {
               passedMap.put(hccTable, hccTable.getStartDate());
            }

            List<NoticeOfEligibilityHCCTable> mapKeys = new ArrayList<NoticeOfEligibilityHCCTable>(passedMap.keySet());
            ArrayList<NoticeOfEligibilityHCCTable> sortedEdEligibilityCargos = new ArrayList<NoticeOfEligibilityHCCTable>();
            List<Timestamp> mapValues = new ArrayList<Timestamp>(passedMap.values());
            // Each sorted date picks the first remaining row with that date, and that row is then
            // removed from both passedMap and mapKeys so it cannot be matched twice. The cost
            // grows with the square of the number of rows per individual.
            Collections.sort(mapValues);
            Iterator<Timestamp> valueIt = mapValues.iterator();
            while (valueIt.hasNext())
            {
               Object val = (Object) valueIt.next();
               Iterator<NoticeOfEligibilityHCCTable> keyIt = mapKeys.iterator();

               while (keyIt.hasNext())
               {
                  Object key = keyIt.next();
                  Timestamp comp1 = passedMap.get(key);
                  Timestamp comp2 = (Timestamp) val;

                  if (comp1.equals(comp2))
                  {
                     passedMap.remove(key);
                     mapKeys.remove(key);
                     sortedEdEligibilityCargos.add((NoticeOfEligibilityHCCTable) key);
                     break;
                  }
               }
            }
            // The result is a plain HashMap, so the order of individuals is not kept; only the
            // order within each list is sorted.
            result.put(indv, sortedEdEligibilityCargos);
         }
         passedMap = null;
         return result;
      }
      return null;
   }

   /**
    * Returns one living-arrangement row per individual id, as text; when the query returns several
    * rows for an id, the last one wins. A failed query yields an empty map.
    */
   public HashMap<String, DcIndvLivingArngmntsCargo> findIMDAI(List<Long> indvs)
   {
      StringBuilder indvIdList = new StringBuilder();
      DcIndvLivingArngmntsCargo[] cargos = null;
      HashMap<String, DcIndvLivingArngmntsCargo> result = new HashMap<String, DcIndvLivingArngmntsCargo>();
      for (Long indv : indvs)
      {
         if (indvIdList.length() > 0)
         {
            indvIdList.append(",");
         }
         indvIdList.append(String.valueOf(indv));
      }
      try
      {
         cargos = coDAOServices.getLivingArrgtIMDAI(indvIdList.toString());
      } catch (NumberFormatException e1)
      {
         CoDebugger.debugException(
            "NOEMedicaid.findIMDAI() NumberFormatException while paring  indvIdList" + e1.getMessage(), e1);
      } catch (CoException e)
      {
         CoDebugger.debugException("NOEMedicaid.findIMDAI() CoException while querying in DB" + e.getMessage(), e);
      }
      if (null != cargos && cargos.length > 0)
      {
         for (DcIndvLivingArngmntsCargo res : cargos)
         {
            result.put(String.valueOf(res.getIndvId()), res);
         }
      }
      return result;

   }

   /**
    * Queries closure data for the programs, case, individuals and group numbers. The rows are
    * grouped into lists by individual id, in the order the query returns them, for use by
    * getClsoureDate. A failed query yields an empty map.
    */
   public HashMap<String, ArrayList<CvEdMciEdgIndividualCargo>> findclosureDate(ArrayList<Long> indvs,
      List<String> edgNums, long caseNum, String[] progCd)
   {
      StringBuilder indvIdList = new StringBuilder();
      StringBuilder edgNumbers = new StringBuilder();
      CvEdMciEdgIndividualCargo[] cargos = null;
      HashMap<String, ArrayList<CvEdMciEdgIndividualCargo>> result = new HashMap<String, ArrayList<CvEdMciEdgIndividualCargo>>();
      for (Long indv : indvs)
      {
         if (indvIdList.length() > 0)
         {
            indvIdList.append(",");
         }
         indvIdList.append(String.valueOf(indv));
      }
      for (String edg : edgNums)
      {
         if (edgNumbers.length() > 0)
         {
            edgNumbers.append(",");
         }
         edgNumbers.append(String.valueOf(edg));
      }
      try
      {
         cargos = coDAOServices.findClousreDateOfBenft(progCd, caseNum, indvIdList.toString(),
            edgNumbers.toString());
      } catch (NumberFormatException e1)
      {
         CoDebugger.debugException("NOEMedicaid.findclosureDate() --> NumberFormatException" + e1.getMessage(), e1);
      } catch (CoException e)
      {
         CoDebugger.debugException("NOEMedicaid.findclosureDate() --> CoException while querying in DB" + e.getMessage(),
            e);
      }
      if (null != cargos && cargos.length > 0)
      {
         for (CvEdMciEdgIndividualCargo res : cargos)
         {
            String indv = String.valueOf(res.getIndvId());
            // Both branches end the same way: an id's list is created on its first row and
            // appended to afterwards.
            if (result.isEmpty())
            {
               result.put(indv, new ArrayList<CvEdMciEdgIndividualCargo>());
               result.get(indv).add(res);
            } else
            {
               if (result.containsKey(indv))
               {
                  result.get(indv).add(res);
               } else
               {
                  result.put(indv, new ArrayList<CvEdMciEdgIndividualCargo>());
                  result.get(indv).add(res);
               }
            }
         }
      }
      return result;

   }

   /**
    * Looks up the eligibility row's target person in a map built by findclosureDate. It returns
    * the end date of the first row that matches program code and assistance type (ignoring case)
    * and has the same group number, as MM/dd/yyyy. It returns null when the person is absent or
    * nothing matches.
    */
   public String getClsoureDate(HashMap<String, ArrayList<CvEdMciEdgIndividualCargo>> closureMap, EdEligibilityCargo edEligibilityCargo)
   {
      String date = null;
      String indvId = String.valueOf(edEligibilityCargo.getTargetPersonId());
	  if (!(closureMap.isEmpty()) && (closureMap.size() > 0) && (closureMap.containsKey(indvId)))
	  {
         ArrayList<CvEdMciEdgIndividualCargo> cargos = closureMap.get(indvId);
         Iterator cargoIt =   cargos.iterator();
         while(cargoIt.hasNext()){
        	 CvEdMciEdgIndividualCargo cargo = (CvEdMciEdgIndividualCargo)cargoIt.next();
        	 if((cargo.getProgramCd().equalsIgnoreCase(edEligibilityCargo.getProgramCd())) && (cargo.getTypeOfAssistanceCd().equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd())) && (cargo.getEdgNum() == edEligibilityCargo.getEdgNum())){
                 date = getStringDate(cargo.getEligEffEndDt());
        		 break;
        	 }
         }
      }
      return date;
   }
   
   /**
    * caseNum is parsed with Long.parseLong outside any NumberFormatException handler, so
    * non-numeric text propagates to the caller; a CoException is only logged.
    */
   public HashMap<String,ArrayList<EdMaClientShareCargo>> getClientOffsetShare(String caseNum, List<String>indvs){
         StringBuilder indvIdList = new StringBuilder();
         EdMaClientShareCargo[] cargos = null;
         HashMap<String, ArrayList<EdMaClientShareCargo>> result = new HashMap<String, ArrayList<EdMaClientShareCargo>>();
         for (String indv : indvs)
         {
            if (indvIdList.length() > 0)
            {
               indvIdList.append(",");
            }
            indvIdList.append(indv);
         }
         try{
            cargos = coDAOServices.getClientShareByCaseIndv(Long.parseLong(caseNum),indvIdList.toString());
         }catch (CoException e){
            CoDebugger.debugException("NOEMedicaid - getClientOffsetShare  "+e.getMessage(),e);
         }
         if(null!=cargos && cargos.length>0){
            for(EdMaClientShareCargo cargo : cargos){
                if(result.isEmpty()){
                
                }
            }
         }
         return result;
   }

   /**
    * Splitting "See point 1,3 below" on the prefix leaves "1,3 below", whose first word is the
    * point list. The exact marker "Same as above" (case-sensitive) returns null, and text without
    * the prefix throws ArrayIndexOutOfBoundsException.
    */
   private String getPoint(String benefitSpan)
   {

      if (!benefitSpan.equals("Same as above"))
      {
         String[] span = benefitSpan.split("See point ");
         String[] point = span[1].split(" ");
         return point[0];
      }
      return null;
   }
   
   /**
    * Returns the sorted, comma-joined union of two comma-separated point lists. Example: "3,1" and
    * "2,3" collect as 3, 1, 2 with the duplicate 3 skipped, sort to 1, 2, 3 and return "1,2,3".
    * Both arguments must be non-empty lists of integers, since each split array is iterated
    * without a null check.
    */
   private String sortPoint(String point1,String point2){
      StringBuilder pointList = new StringBuilder();
      String[] sortPoint1 = null;
      String[] sortPoint2 = null;
      if(null !=point1 && point1.length()>0){
         sortPoint1 = point1.split(",");
      }
      if(null != point2 && point2.length()>0){
         sortPoint2 = point2.split(",");
      }
      int arraySize = 0;
      if(null != sortPoint1 && sortPoint1.length>0){
         arraySize = sortPoint1.length;
      }
      if(null != sortPoint2 && sortPoint2.length>0){
         arraySize = arraySize + sortPoint2.length;
      }
      // Sized for the total count including duplicates; only the first size slots are filled and
      // used.
      int[] pointArray = new int[arraySize];
      ArrayList<Integer> arrayPoint = new ArrayList<Integer>();
      int size = 0;
      for(String p1:sortPoint1){
         
         if(!arrayPoint.contains(Integer.valueOf(p1))){
            arrayPoint.add(Integer.valueOf(p1));
         }
      }
      for(String p2:sortPoint2){
         
         if(!arrayPoint.contains(Integer.valueOf(p2))){
            arrayPoint.add(Integer.valueOf(p2));
         }
      }
      for(int point:arrayPoint){
         pointArray[size] = point;
         size++;
      }

      // A simple exchange sort ascending, adequate for the handful of points one row lists.
      for (int i = 0; i < size; i++){
         for (int j = i+1; j < size; j++){
            if (pointArray[i] > pointArray[j]){
              int temp = pointArray[i];
              pointArray[i] = pointArray[j];
              pointArray[j] = temp;
              }
            }
         }

      for(int i = 0; i < size - 1; i++){

         pointList.append(String.valueOf(pointArray[i])+",");
        }
      // Appended separately so that the list has no trailing comma.
      pointList.append(String.valueOf(pointArray[size-1]));
      return pointList.toString();
   }


   /**
    * Counts calendar-month boundaries from s1 to s2, ignoring the day of month, in the default
    * time zone. For example, the last day of one month to the first day of the next gives 1. When
    * both dates fall in the same month and s1 is later, it returns -1 so that callers can tell
    * overlap from adjacency.
    */
   protected int monthsBetween(Date s1,Date s2){
      Calendar d1 = Calendar.getInstance();
      d1.setTime(s1);
      Calendar d2 = Calendar.getInstance();
      d2.setTime(s2);
      int diff = (d2.get(Calendar.YEAR) - d1.get(Calendar.YEAR)) * 12 + d2.get(Calendar.MONTH)
            - d1.get(Calendar.MONTH);
      if(diff == 0 && d1.after(d2)){
         diff = -1;
      }
      return diff;
    }


   /**
    * Parses MM/dd/yyyy leniently, the SimpleDateFormat default, and ignores trailing text after
    * the date. Unparseable input is logged and the current date and time are returned instead of
    * null.
    */
   public Date parseStringDate(String rctDate)
   {

      SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
      Date date = new Date();
      try
      {
         date = formatter.parse(rctDate);
      } catch (ParseException e)
      {
         CoDebugger.debugException("Not able to parse date", e);
      }
      return date;
   }

   /**
    * Loads verification checklist rows for the case, individuals and group numbers, grouped by
    * individual id as text in query order. A failed query yields an empty map.
    */
   public Map<String, ArrayList<EdVerificationChecklistCargo>> getVerficationCheckList(String caseNum,
      ArrayList<Long> indvIds, List<String> edgNums)
   {

      StringBuilder indvIdList = new StringBuilder();
      StringBuilder edgNumList = new StringBuilder();

      EdVerificationChecklistCargo[] cargos = null;
      Map<String, ArrayList<EdVerificationChecklistCargo>> result = new HashMap<String, ArrayList<EdVerificationChecklistCargo>>();

      for (Long indv : indvIds)
      {
         if (indvIdList.length() > 0)
         {
            indvIdList.append(",");
         }
         indvIdList.append(indv);
      }
      for (String edNm : edgNums)
      {
         if (edgNumList.length() > 0)
         {
            edgNumList.append(",");
         }
         edgNumList.append(edNm);
      }

      try
      {
         cargos = coDAOServices.getEdVerificationForNCH001(caseNum, indvIdList.toString(), edgNumList.toString());
      } catch (CoException e)
      {
         CoDebugger.debugException("No data found exception ", e);
      }
      if (null != cargos && cargos.length > 0)
      {
         for (EdVerificationChecklistCargo cargo : cargos)
         {
            String indvId = String.valueOf(cargo.getIndvId());
            if (result.get(indvId) == null)
            {
               ArrayList<EdVerificationChecklistCargo> checkList = new ArrayList<EdVerificationChecklistCargo>();
               result.put(indvId, checkList);
               result.get(indvId).add(cargo);
            } else
            {
               result.get(indvId).add(cargo);
            }
         }
      }
      return result;
   }

   /**
    * Runs the same query as getVerficationCheckList, but groups the rows by group number instead
    * of individual id.
    */
   public Map<String, ArrayList<EdVerificationChecklistCargo>> getVerficationCheckListforEdgnum(
      String caseNum, ArrayList<Long> indvIds, List<String> edgNums)
   {

      StringBuilder indvIdList = new StringBuilder();
      StringBuilder edgNumList = new StringBuilder();

      EdVerificationChecklistCargo[] cargos = null;
      Map<String, ArrayList<EdVerificationChecklistCargo>> result = new HashMap<String, ArrayList<EdVerificationChecklistCargo>>();

      for (Long indv : indvIds)
      {
         if (indvIdList.length() > 0)
         {
            indvIdList.append(",");
         }
         indvIdList.append(indv);
      }
      for (String edNm : edgNums)
      {
         if (edgNumList.length() > 0)
         {
            edgNumList.append(",");
         }
         edgNumList.append(edNm);
      }

      try
      {
         cargos = coDAOServices.getEdVerificationForNCH001(caseNum, indvIdList.toString(), edgNumList.toString());
      } catch (CoException e)
      {
         CoDebugger.debugException("No data found exception ", e);
      }
      if (null != cargos && cargos.length > 0)
      {
         for (EdVerificationChecklistCargo cargo : cargos)
         {
            String edgNum = String.valueOf(cargo.getEdgNum());
            if (result.get(edgNum) == null)
            {
               ArrayList<EdVerificationChecklistCargo> checkList = new ArrayList<EdVerificationChecklistCargo>();
               result.put(edgNum, checkList);
               result.get(edgNum).add(cargo);
            } else
            {
               result.get(edgNum).add(cargo);
            }
         }
      }
      return result;
   }

   /**
    * Trace ids are joined with "','", so ids 101 and 102 become 101','102 with no outer quotes
    * added here. The budget rows are keyed by trace id, the last row winning for a repeated id.
    */
   public Map<String, EdEligRscBudgetCargo> getRscBudgetDetails(long caseNum, List<String> edgTraceIds)
   {

      StringBuilder edgtraceList = new StringBuilder();
      
      EdEligRscBudgetCargo[] cargos = null;
      Map<String, EdEligRscBudgetCargo> result = new HashMap<String, EdEligRscBudgetCargo>();

      for (String edNm : edgTraceIds)
      {
         if (edgtraceList.length() > 0)
         {
            edgtraceList.append("'");
            edgtraceList.append(",");
            edgtraceList.append("'");
         }
         edgtraceList.append(edNm);
      }

      try
      {
         cargos = coDAOServices.getEdEligRscBudget(caseNum,
            edgtraceList.toString());
      } catch (CoException e)
      {
         CoDebugger.debugException("No data found exception ", e);
      }
      if (null != cargos && cargos.length > 0)
      {
         for (EdEligRscBudgetCargo cargo : cargos)
         {
            result.put(String.valueOf(cargo.getEdgTraceId()), cargo);
         }
      }
      return result;
   }

   /**
    * Uses the same "','" joining as getRscBudgetDetails and groups span rows into lists by trace
    * id, keeping query order within each list.
    */
   public Map<String, List<EdIndvDateSpecificCargo>> getMASpanDetails(long caseNum, List<String> edgTraceIds)
   {

      StringBuilder edgtraceList = new StringBuilder();
      EdIndvDateSpecificCargo[] cargos = null;
      Map<String, List<EdIndvDateSpecificCargo>> result = new HashMap<String, List<EdIndvDateSpecificCargo>>();

      for (String edNm : edgTraceIds)
      {
         if (edgtraceList.length() > 0)
         {
            edgtraceList.append("'");
            edgtraceList.append(",");
            edgtraceList.append("'");
         }
         edgtraceList.append(edNm);
      }

      try
      {
         cargos = coDAOServices.getSpanRecords(caseNum,edgtraceList.toString());
      } catch (CoException e)
      {
         CoDebugger.debugException("No data found exception ", e);
      }
      if (null != cargos && cargos.length > 0)
      {
         for (EdIndvDateSpecificCargo cargo : cargos)
         {
        	String edgTtraceId = String.valueOf(cargo.getEdgTraceId());
			// A fresh list is made for every row but stored only when the trace id has no list
			// yet.
			List<EdIndvDateSpecificCargo> spanList = new ArrayList<EdIndvDateSpecificCargo>();
            if (result.isEmpty()
			  || !result.containsKey(edgTtraceId)) {
				result.put(edgTtraceId, spanList);
			}
			result.get(edgTtraceId).add(cargo);
         }
      }
      return result;
   }

   /**
    * Maps each group number to its recert review due date as MM/dd/yyyy, keeping the first row
    * returned for a group. Non-numeric group numbers throw NumberFormatException before the query,
    * and that exception is not caught here.
    */
   public Map<String, String> getRecertDtMA(long caseNum, List<String> edgNumList)
   {
      Map<String, String> rctMap = new HashMap<String, String>();
      long[] edgNum = new long[edgNumList.size()];
      int i=0;
      for(String s : edgNumList){
         edgNum[i] = Long.valueOf(s);
         i++;
      }
      try
      {
         EdCaseRecertDatesCargo[] recvCargo = coDAOServices
            .getEdCaseRecertDatesRecertReviewDate(caseNum, edgNum);
         for(EdCaseRecertDatesCargo cargo : recvCargo){
            if(!rctMap.containsKey(String.valueOf(cargo.getEdgNum()))){
               rctMap.put(String.valueOf(cargo.getEdgNum()),getStringDate(cargo.getRecertReviewDueDt()));
            }
         }
      } catch (CoException e)
      {
         CoDebugger.debugException(e.getMessage(), e);
      }
      return rctMap;
   }

   /**
    * Loads premium payment rows for the individuals in the case and groups them by individual id
    * as text, in query order. A failed query yields an empty map.
    */
   public Map<String, ArrayList<BvMaPremiumPymtDtlsCargo>> getPremiumDetails(ArrayList<Long> indvIds, long caseNum)
   {
      StringBuilder indvIdList = new StringBuilder();
      BvMaPremiumPymtDtlsCargo[] cargos = null;
      Map<String, ArrayList<BvMaPremiumPymtDtlsCargo>> result = new HashMap<String, ArrayList<BvMaPremiumPymtDtlsCargo>>();
      for (Long indv : indvIds)
      {
         if (indvIdList.length() > 0)
         {
            indvIdList.append(",");
         }
         indvIdList.append(indv);
      }
      try
      {
         cargos = coDAOServices.getMaPremiumDetails(indvIdList.toString(), caseNum);
      } catch (CoException e)
      {
         CoDebugger.debugException("No data found exception ", e);
      }
      if (null != cargos && cargos.length > 0)
      {
         for (BvMaPremiumPymtDtlsCargo cargo : cargos)
         {
            String indvId = String.valueOf(cargo.getIndvId());
            if (result.get(indvId) == null)
            {
               ArrayList<BvMaPremiumPymtDtlsCargo> premiumDetails = new ArrayList<BvMaPremiumPymtDtlsCargo>();
               result.put(indvId, premiumDetails);
               result.get(indvId).add(cargo);
            } else
            {
               result.get(indvId).add(cargo);
            }
         }
      }
      return result;
   }

   /**
    * Sums amountApplied over the rows whose benefit month equals the payment begin date exactly,
    * using Timestamp.equals. Example: matching rows of 10.0 and 15.5 return "25.5"; no match
    * returns "0.0".
    */
   public String getPremiumAmt(ArrayList<BvMaPremiumPymtDtlsCargo> premiumCargos, EdEligibilityCargo edEligibilityCargo)
   {

      Timestamp pmtBeginDate = edEligibilityCargo.getPaymentBegDt();
      double amt = 0.0;
      String amountApplied = null;

      for (BvMaPremiumPymtDtlsCargo cargo : premiumCargos)
      {
         if (cargo.getBenefitMonth().equals(pmtBeginDate))
         {
            amt = amt + cargo.getAmountApplied();
         }
      }
      amountApplied = String.valueOf(amt);
      return amountApplied;
   }

   /**
    * Maps each individual id to a due date formatted by noeUtility; a later row for the same id
    * overwrites the earlier one. A failed query yields an empty map.
    */
   public Map<String, String> getPregnencyDueDates(ArrayList<String> approvedIndvs)
   {
      Map<String, String> dueDateMap = new HashMap<String, String>();
      StringBuilder indvIdList = new StringBuilder();
      DcPregnanciesCargo[] cargos = null;
      for (String indv : approvedIndvs)
      {
         if (indvIdList.length() > 0)
         {
            indvIdList.append(",");
         }
         indvIdList.append(indv);
      }
      try
      {
         cargos = coDAOServices.getPregnancyDueDate(indvIdList.toString());

      } catch (CoException e)
      {
         CoDebugger.debugException("No data found  ", e);
      }
      if (null != cargos && cargos.length > 0)
      {
         for (DcPregnanciesCargo cargo : cargos)
         {

            String date =noeUtility.getDateAsString(cargo.getDueDt());
               dueDateMap.put(String.valueOf(cargo.getIndvId()), date);
         }
      }
      return dueDateMap;
   }

   /**
    * Gives the first day of the month before the due month as "bgnDate" and the last day of the
    * due month as "endDate". Example: a due date on the 15th of March moves back to the 15th of
    * February, becomes the 1st of February, then moves to the 1st of March and is set to the 31st.
    */
   public Map<String,String> getExtndedPregnancyDates(String date){

      Map<String,String> extndDates = new HashMap<String, String>();
      Date dueDate = CONoticeUtility.parseStringDate(date);
      Calendar calendar = CONoticeUtility.getCalendar(dueDate);
      calendar.add(Calendar.MONTH, -1);
      // Setting day 1 after stepping back a month makes month-end due dates safe: the step clamps
      // the day, and the day is then replaced anyway.
      calendar.set(calendar.get(Calendar.YEAR),calendar.get( Calendar.MONTH), 1);
      Date bDate = calendar.getTime();
      String bgnDate = CONoticeUtility.parseDateToString(bDate);
      calendar.add(Calendar.MONTH, 1);
      calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
      Date eDate = calendar.getTime();
      String endDate = CONoticeUtility.parseDateToString(eDate);
      extndDates.put("bgnDate", bgnDate);
      extndDates.put("endDate", endDate);
      return extndDates;


   }

   /**
    * Queries active ("A") client-share rows for the case and individuals and groups them by
    * individual id in query order. Any exception, including a non-numeric caseNumber, is caught
    * and logged with a fixed message, and an empty map is returned.
    */
   public Map<String, ArrayList<EdMaClientShareCargo>> getClientShareDetails(ArrayList<Long> indvIds, String caseNumber, Timestamp diAction)
   {
      StringBuilder indvIdList = new StringBuilder();
      EdMaClientShareCargo[] clientShareDetails = null;
      Map<String, ArrayList<EdMaClientShareCargo>> clientShareIndv = new HashMap<String, ArrayList<EdMaClientShareCargo>>();
      for (Long indv : indvIds)
      {
         if (indvIdList.length() > 0)
         {
            indvIdList.append(",");
         }
         indvIdList.append(String.valueOf(indv));
      }
      try
      {
         clientShareDetails = coDAOServices.getClientShare(Long.valueOf(caseNumber).longValue(), indvIdList.toString(),"A");
      } catch (Exception e)
      {
         CoDebugger.debugInformation("Exception: Notice of Eligibility Determination  Ed_Ma_Client_Share");
      }
      if (null != clientShareDetails && clientShareDetails.length > 0)
      {
         for (EdMaClientShareCargo cargo : clientShareDetails)
         {
        	String indv = String.valueOf(cargo.getIndvId());
			if (clientShareIndv.isEmpty()) {
				clientShareIndv
						.put(indv, new ArrayList<EdMaClientShareCargo>());
				clientShareIndv.get(indv).add(cargo);
			}else if (clientShareIndv.containsKey(indv)) {
				clientShareIndv.get(indv).add(cargo);
			}else {
				clientShareIndv.put(indv, new ArrayList<EdMaClientShareCargo>());
				clientShareIndv.get(indv).add(cargo);
			}
         }
      }
      return clientShareIndv;
   }
   
   /**
    * Does the same as getClientShareDetails through the VAAA client-share query, with identical
    * grouping and failure handling.
    */
   public Map<String, ArrayList<EdMaClientShareCargo>> getClientShareMedicalPayments(ArrayList<Long> indvIds, String caseNumber, Timestamp diAction)
   {
      StringBuilder indvIdList = new StringBuilder();
      EdMaClientShareCargo[] clientShareDetails = null;
      Map<String, ArrayList<EdMaClientShareCargo>> clientShareIndv = new HashMap<String, ArrayList<EdMaClientShareCargo>>();
      for (Long indv : indvIds)
      {
         if (indvIdList.length() > 0)
         {
            indvIdList.append(",");
         }
         indvIdList.append(String.valueOf(indv));
      }
      try
      {
         clientShareDetails = coDAOServices.getClientShareVAAA(Long.valueOf(caseNumber), indvIdList.toString(),"A");
      } catch (Exception e)
      {
         CoDebugger.debugInformation("Exception: Notice of Eligibility Determination  Ed_Ma_Client_Share for VAAA");
      }
      if (null != clientShareDetails && clientShareDetails.length > 0)
      {
         for (EdMaClientShareCargo cargo : clientShareDetails)
         {
        	String indv = String.valueOf(cargo.getIndvId());
			if (clientShareIndv.isEmpty()) {
				clientShareIndv
						.put(indv, new ArrayList<EdMaClientShareCargo>());
				clientShareIndv.get(indv).add(cargo);
			} else if (clientShareIndv.containsKey(indv)) {
				clientShareIndv.get(indv).add(cargo);
			} else {
				clientShareIndv.put(indv, new ArrayList<EdMaClientShareCargo>());
				clientShareIndv.get(indv).add(cargo);
			}
         }
      }
      return clientShareIndv;
   }
   /**
    * Adds up amountApplied over every row in the list with no date filter, so the caller must pass
    * only the months wanted; an empty list gives 0.0.
    */
   public double getPremiumAmtForLastThreeMonths(List<BvMaPremiumPymtDtlsCargo> list, EdEligibilityCargo edEligibilityCargo){
      
      double amountApplied = 0.0;
      for(BvMaPremiumPymtDtlsCargo cargo : list){
         amountApplied += cargo.getAmountApplied();
      }
      return amountApplied;
   }
   
   /**
    * Calendar.add clamps the day of month, so adding one month to the 31st of a month that
    * precedes a 30-day month lands on the 30th; the default time zone is used.
    */
   public Timestamp addMonths(long time, int numberOfMonths){
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(time);
      cal.add(Calendar.MONTH,numberOfMonths);
      return new Timestamp(cal.getTime().getTime()); 
   }
}
