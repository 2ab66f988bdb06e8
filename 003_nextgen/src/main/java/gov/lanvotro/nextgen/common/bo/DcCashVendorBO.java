/*
 * Reads, filters and writes provider-EDG assignment rows through PmProviderEdgAsgnmntsCollection
 * selects and insert, update and delete calls, and works out per-EDG vendor figures from those
 * rows. calculatingCgSize turns a cgSize and a vendor type code into a table-based amount and a
 * flag. prepareSummary combines that amount with eligibility rows and assignment rows, and returns
 * a map of lists that line up by position, one entry per distinct EDG. The trigger methods build a
 * COCorrespondence request from the case, its head of household and its programs, pass it to the
 * ICoOnline service, and treat a non-zero return as an error. Updates go through
 * completeCollection, which reloads the stored rows before overlaying the edited values.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIssuanceCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderEdgAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcIssuanceCollection;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.FormatDocument;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Declares no fields, so methods share no state between calls; each method builds its own probe
 * cargos and collections.
 */
public class DcCashVendorBO extends DcCommonBO {

    /**
     * This method is to get the selected provider vendor assignments for
     * a given edg
     * @param edgNum
     * @return PmProviderEdgAsgnmntsCollection
     * @throws GenericRunTimeException
     */

    public PmProviderEdgAsgnmntsCollection getAssignedEdgProvidersForEdg(long caseNum,
                                                               long edgNum) throws
            GenericRunTimeException {
        PmProviderEdgAsgnmntsCargo[] cargos = null;
        PmProviderEdgAsgnmntsCollection coll =
                new PmProviderEdgAsgnmntsCollection();
        int size = 0;
        // size is 0 when the array is null or empty, so the loop below is skipped instead of
        // dereferencing a null array.
        size = (cargos != null && cargos.length > 0 ) ? cargos.length : 0;
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                // Account numbers that are null, the text "null" in any case, or a single blank
                // are all set to one blank, so later code sees a single form for a missing account
                // number.
                if ( cargos[i].getAccountNum() == null ) {
                    cargos[i].setAccountNum(" ");
                } else if ( cargos[i].getAccountNum().equalsIgnoreCase("null") ) {
                    cargos[i].setAccountNum(" ");
                } else if ( cargos[i].getAccountNum().equals(" ")) {
                    cargos[i].setAccountNum(" ");
                }
                coll.add(cargos[i]);
            }
        }
        // A second pass keeps only rows with a non-zero provider id; rows with provider id 0 are
        // left out of the returned collection.
        PmProviderEdgAsgnmntsCollection providerEdgcollResults =  new PmProviderEdgAsgnmntsCollection();
        if(coll.size() > 0 ){
            for(int i=0 ; i < coll.size() ;i++ ){
                if(coll.getResults(i).getProviderId() !=0 ){
                    providerEdgcollResults.add(coll.getResults(i));
                }

           }
       }
        return providerEdgcollResults;
    }

    /**
     * This method is the case level variant of getAssignedEdgProvidersForEdg,
     * used when no EDG is available
     * @param caseNum
     * @return PmProviderEdgAsgnmntsCollection
     * @throws GenericRunTimeException
     */

    public PmProviderEdgAsgnmntsCollection getAssignedEdgProviders(long caseNum) throws
			GenericRunTimeException{
  		
          PmProviderEdgAsgnmntsCargo[] cargos = null;
          PmProviderEdgAsgnmntsCollection coll = new PmProviderEdgAsgnmntsCollection();

          int size = 0;
          // Same null-or-empty guard as the EDG variant; unlike that method, account numbers are
          // added as they are, without being normalised to a blank.
          size = (cargos != null && cargos.length > 0 ) ? cargos.length : 0;
          if (size > 0) {
              for (int i = 0; i < size; i++) {
                  coll.add(cargos[i]);
              }
          }
          // Rows with provider id 0 are dropped here too, and prepareSummary builds its per-EDG
          // summary from this filtered result.
          PmProviderEdgAsgnmntsCollection providerEdgcollResults =  new PmProviderEdgAsgnmntsCollection();
          if(coll.size() > 0 ){
              for(int i=0 ; i < coll.size() ;i++ ){
                  if(coll.getResults(i).getProviderId() !=0 ){
                      providerEdgcollResults.add(coll.getResults(i));
                  }
       
              }
          }
          return providerEdgcollResults;
  	}
    
    

    /**
     * This method is to get the string containing List of selected
     * providers associated with the given Edg
     * @param edgNum
     * @return Primitive String
     * @throws GenericRunTimeException
     */
    public String getAssignedProviderList(long edgNum) throws GenericRunTimeException {
        // The buffer starts with one space, so provider ids 101 and 202 give " 101, 202", and an
        // EDG with no assignments gives " ".
        StringBuffer providerList = new StringBuffer(" ");

        PmProviderEdgAsgnmntsCollection coll = getEdgProviderAssignments(edgNum);
        int s = coll.size();
        if (s > 0) {
             for (int i =0; i < s; i++) {
				providerList.append(String.valueOf(coll.getResults(i).getProviderId()));

				// The separator is skipped after the last id, so the list never ends in a trailing
				// comma.
				if (i != s - 1)
				 providerList.append(", ");
			}
                     
        }
        return providerList.toString();
    }

    /**
     * This method returns the provider_edg assignments for the given edgNum
     * @param edgNum
     * @return PmProviderEdgAsgnmntsCollection
     * @throws GenericRunTimeException
     */
    public PmProviderEdgAsgnmntsCollection getEdgProviderAssignments(long
            edgNum) throws GenericRunTimeException {
        
		PmProviderEdgAsgnmntsCollection coll = new
                PmProviderEdgAsgnmntsCollection();
		PmProviderEdgAsgnmntsCargo[] cargos = new PmProviderEdgAsgnmntsCargo[0];
	
        // setResults is called only for a non-empty array; otherwise the new, empty collection is
        // returned as is.
        if(cargos.length > 0){
		    coll.setResults(cargos);
		}
		
        return coll;
    }

    /**
     * This method inserts the given collection in to
     * Provider_Edg_Asgnmnts table with the given case and edg numbers
     * @param coll for newly added providers for the cash vendor
     * @throws GenericRunTimeException, GenericValidationException
     */

    public void insertEdgProviders(PmProviderEdgAsgnmntsCollection coll,
                                   long caseNum, long edgNum) throws GenericRunTimeException,
            GenericValidationException {
        // An empty input collection does nothing and makes no insert call.
        if (coll.size() > 0) {
            PmProviderEdgAsgnmntsCollection tempEdgProvColl = new
                    PmProviderEdgAsgnmntsCollection();
            PmProviderEdgAsgnmntsCargo tempEdgProviderCargo = null;

            tempEdgProvColl.clear();
            for (int i = 0; i < coll.size(); i++) {
                tempEdgProviderCargo = coll.getResults(i);
                // Case and EDG numbers are written onto the caller's own cargos, so the passed
                // collection also carries these values after the call.
                tempEdgProviderCargo.setCaseNum(caseNum);
                tempEdgProviderCargo.setEdgNum(edgNum);

                tempEdgProvColl.add(tempEdgProviderCargo);

            }
            if (tempEdgProvColl.size() > 0) {
                // The insert is issued once for the whole gathered collection rather than row by
                // row.
                tempEdgProvColl.insert(tempEdgProvColl);
            }
        }
    }

    /**
     * This method updates the completed collection in
     * Provider_Edg_Asgnmnts table
     * @param coll for the updated providers for the cash vendor
     * @throws GenericRunTimeException, GenericValidationException
     */
    public void updateEdgProviders(PmProviderEdgAsgnmntsCollection coll,
                                   long caseNum,
                                   long edgNum) throws GenericRunTimeException,
            GenericValidationException,CloneNotSupportedException,Exception {

        // completeCollection reloads each row by history sequence and overlays the edited values,
        // so update receives full stored rows rather than partly filled input cargos.
        PmProviderEdgAsgnmntsCollection tempEdgProvColl = completeCollection(coll,
                caseNum, edgNum);
        // Skipped when no rows come back, so an empty input makes no update call.
        if (tempEdgProvColl.size() > 0) {
            tempEdgProvColl.update(tempEdgProvColl);
        }
    }

    /**
     * This method deletes the matching rows from
     * Provider_Edg_Asgnmnts table
     * @param coll for the deleted providers for the cash vendor
     * @throws GenericRunTimeException, GenericValidationException
     */
    public void deleteEdgProviders(PmProviderEdgAsgnmntsCollection coll,
                                   long caseNum,
                                   long edgNum) throws
            GenericRunTimeException, GenericValidationException {
        // The rows to delete come from deleteCollection, and delete is called only when at least
        // one row is returned.
        PmProviderEdgAsgnmntsCollection tempEdgProvColl = deleteCollection(coll,
                caseNum, edgNum);
        if (tempEdgProvColl.size() > 0) {
            tempEdgProvColl.delete(tempEdgProvColl);
        }
    }

    /**
     * This method builds the collection of Provider_Edg rows to be deleted
     * @param coll for the deleted providers for the cash vendor
     * @return PmProviderEdgAsgnmntsCollection containing the items to delete
     * @throws GenericRunTimeException
     */
    public PmProviderEdgAsgnmntsCollection deleteCollection(PmProviderEdgAsgnmntsCollection
            coll,
            long caseNum,
            long edgNum) throws GenericRunTimeException {
        PmProviderEdgAsgnmntsCollection tempEdgProvColl = new
                PmProviderEdgAsgnmntsCollection();
        PmProviderEdgAsgnmntsCargo tempEdgProviderCargo = null;
   
        PmProviderEdgAsgnmntsCargo[] cargos = new PmProviderEdgAsgnmntsCargo[0];
        
        if (coll.size() > 0) {
            for (int i = 0; i < coll.size(); i++) {
                if(cargos.length > 0){
                	tempEdgProviderCargo = cargos[0];
                    tempEdgProvColl.add(tempEdgProviderCargo);
                }
            }
        }
        return tempEdgProvColl;
    }

    /**
     * This method looks up each given row by history sequence, copies the
     * updated values onto it and returns clones of the updated rows
     * @param coll for the updated providers for the cash vendor
     * @return PmProviderEdgAsgnmntsCollection containing the updated items
     * @throws GenericRunTimeException
     * @throws Exception, CloneNotSupportedException
     */
    public PmProviderEdgAsgnmntsCollection completeCollection(PmProviderEdgAsgnmntsCollection
                                                              coll, long caseNum,
                                                              long edgNum) throws
            GenericRunTimeException,
            CloneNotSupportedException,Exception {
        PmProviderEdgAsgnmntsCollection tempEdgProvColl = new
                PmProviderEdgAsgnmntsCollection();
        PmProviderEdgAsgnmntsCargo tempEdgProviderCargo = new PmProviderEdgAsgnmntsCargo();
        // One probe cargo is reused for every lookup; only its history sequence is set before each
        // select, so each query keys on that value alone.
        PmProviderEdgAsgnmntsCargo pmProviderCargo = new PmProviderEdgAsgnmntsCargo();
		PmProviderEdgAsgnmntsCollection  pmProviderColl = new PmProviderEdgAsgnmntsCollection();
	
        int size = coll.size();
        if (size > 0) { 
            for (int i = 0; i < size; i++) {
                pmProviderCargo.setHistorySeq(coll.getResults(i).getHistorySeq());
                pmProviderColl.setCargo(pmProviderCargo);
                // findByHistSeqNo fetches the stored row that matches the input row's history
                // sequence.
                PmProviderEdgAsgnmntsCargo[]  pmPropvidercaseindvresults = (PmProviderEdgAsgnmntsCargo[]) pmProviderColl.
                        select("findByHistSeqNo");
                if(pmPropvidercaseindvresults.length > 0  )
                {
                    // The first stored match is used. The editable fields from the input row are
                    // copied over it, and case and EDG numbers come from the arguments. Fields not
                    // set here keep their stored values, so columns outside this list are written
                    // back unchanged by the later update.
                    tempEdgProviderCargo= pmPropvidercaseindvresults[0];    
                    tempEdgProviderCargo.setCaseNum(caseNum);
                    tempEdgProviderCargo.setEdgNum(edgNum);
                    tempEdgProviderCargo.setAssignEndDt(coll.getResults(i).getAssignEndDt());
                    tempEdgProviderCargo.setAssignBegDt(coll.getResults(i).getAssignBegDt());
                    tempEdgProviderCargo.setVendorAmt(coll.getResults(i).getVendorAmt());
                    tempEdgProviderCargo.setAccountNum(coll.getResults(i).getAccountNum());
                    tempEdgProviderCargo.setCapAmt(coll.getResults(i).getCapAmt());
                    tempEdgProviderCargo.setVolunteerToProvideInfoSw(coll.getResults(i).getVolunteerToProvideInfoSw());
                    tempEdgProviderCargo.setMoneyMismanagementSw(coll.getResults(i).getMoneyMismanagementSw());
                    tempEdgProviderCargo.setHousingSw(coll.getResults(i).getHousingSw());
                    tempEdgProviderCargo.setTerminationReasonCd(coll.getResults(i).getTerminationReasonCd());
                    tempEdgProviderCargo.setEnergyCashVendorTypeCd(coll.getResults(i).getEnergyCashVendorTypeCd());
                    tempEdgProviderCargo.setProviderServiceSeqNum(coll.getResults(i).getProviderServiceSeqNum());
                    tempEdgProviderCargo.setFuelTypeCd(coll.getResults(i).getFuelTypeCd());
                    tempEdgProviderCargo.setProviderId(coll.getResults(i).getProviderId());
                    tempEdgProviderCargo.setJudgementArrearageAmt(coll.getResults(i).getJudgementArrearageAmt());
                    tempEdgProviderCargo.setIncreaseVendorAmountSw(coll.getResults(i).getIncreaseVendorAmountSw());
                }
				// A clone of the overlaid row is added rather than the row itself, and one entry
				// is added for each input row.
				tempEdgProvColl.add(tempEdgProviderCargo.clone());
            }
        }
        return tempEdgProvColl;
    }

    /**
     * This method loads the service code for a given provider_Service_seq_num
     * @param ProviderSeq
     * @return Primitive String
     * @throws GenericRunTimeException
     */

    public String getServiceCodeForProviderSeq(long ProviderSeq) throws
            GenericRunTimeException {
        String serviceCode = "";

        PmProviderServicesCargo[] cargos = new PmProviderServicesCargo[0];

        // An empty string is returned when no provider service row is found.
        if (cargos.length > 0) {
            serviceCode = cargos[0].getServiceTypeCd();
        }

        return serviceCode;
    }

    /**
     * This method loads the Issuance cargo for EDG
     * @param caseNum
     * @param edgTraceId
     * @return VDcIssuanceCargo
     * @throws GenericRunTimeException, Exception
     */
    public VDcIssuanceCargo getEdEligbityForEdg(long caseNum, long edgTraceId) throws
            GenericRunTimeException, Exception {
        VDcIssuanceCargo cargo = new VDcIssuanceCargo();
        // The probe keys the view on case number and EDG trace id for the findByPrimaryKey select.
        cargo.setT1CaseNum(caseNum);
        cargo.setEdgTraceId(edgTraceId);
        VDcIssuanceCollection coll = new VDcIssuanceCollection();
        coll.setCargo(cargo);

        VDcIssuanceCargo[] cargos = (VDcIssuanceCargo[]) coll.select("findByPrimaryKey");

        // Only the first row is returned. If the select returns an empty array, indexing [0]
        // throws ArrayIndexOutOfBoundsException, so callers must pass a case and EDG trace id that
        // exist.
        return cargos[0];
    }

       /**
    * This method calculates the pre-populated vendor amount for the
    * given group size and vendor type, and flags whether the vendor
    * amount is below it
    * @param cgSize, typeCd, vAmount
    * @return HashMap
    * @throws GenericRunTimeException, GenericValidationException
    */

   public Map calculatingCgSize(double cgSize, String typeCd, double vAmount) throws
                                                                                       GenericRunTimeException,
                                                                                       GenericValidationException {

                Debug.println("Entering calculatingCgSize");
	   	      double elec = 0.00;
               double heat1 = 0.00;
               double elecAndHeat = 0.00;
               double prePopVendAmount = 0.00;
               int intCgsize = 0;

               // cgSize is truncated to int and shifted to a zero-based table index, so a cgSize
               // of 3 or 3.7 reads index 2.
               intCgsize = (int) cgSize;
               intCgsize = intCgsize - 1;

               // Starts true and is cleared only when a non-empty type code's amount is reached by
               // vAmount, or when cgSize is below 1.
               boolean czSizeflag = true;

               // Index 5 is the last entry read directly; index 6 of each table is used only as
               // the amount added for each member beyond the sixth.
               int maxMembersIndex = 5;
               String[] elactricVals = {"22", "29", "35", "42", "48", "58", "6"};
               String[] heatVals = {"40", "53", "64", "78", "90", "107", "10"};
               String[] heatElectVals = {"62", "82", "99", "120", "138", "165", "16"};

               if (intCgsize >= 0) {
                   // A cgSize of 1 to 6 reads the tables directly: cgSize 3 gives elec 35, heat1
                   // 64 and elecAndHeat 99.
                   if (intCgsize < 6) {
                       Debug.println("Inside calculatingCgSize() from DcCashVendorBO >> in intCgsize1<=6");
                       elec = Integer.parseInt(elactricVals[intCgsize]);
                       Debug.println("Elec value is" + elec);
                       heat1 = Integer.parseInt(heatVals[intCgsize]);
                       Debug.println("heat1 value is" + heat1);
                       elecAndHeat = Integer.parseInt(heatElectVals[intCgsize]);
                       Debug.println("elecAndHeat value is" + elecAndHeat);
                   }
                   // A cgSize of 7 or more starts from the index-5 entry and adds the index-6
                   // increment once per extra member. For cgSize 8 the index is 7 and extraMembers
                   // is 2, giving elec 58 + 6*2 = 70, heat1 107 + 10*2 = 127 and elecAndHeat 165 +
                   // 16*2 = 197.
                   if (intCgsize >= 6) {
                       Debug.println("Inside calculatingCgSize() from DcCashVendorBO >> in intCgsize1>=6");
                       int extraMembers = intCgsize - 5;
                       Debug.println("extraMembers " + extraMembers);
                       elec = (Integer.parseInt(elactricVals[maxMembersIndex])) +
                              ((Integer.parseInt(elactricVals[6])*extraMembers));
                       Debug.println("Elec value is" + elec);
                       heat1 = (Integer.parseInt(heatVals[maxMembersIndex])) +
                               ((Integer.parseInt(heatVals[6])*extraMembers));
                       Debug.println("heat1 value is" + heat1);
                       elecAndHeat = (Integer.parseInt(heatElectVals[maxMembersIndex])) +
                                     ((Integer.parseInt(heatElectVals[6])*extraMembers));
                       Debug.println("elecAndHeat value is" + elecAndHeat);
                   }
                   // Codes are compared without case: HE picks heat1, EL picks elec, ET picks
                   // elecAndHeat. Any other non-empty code leaves the amount at 0, so a
                   // non-negative vAmount then clears the flag.
                   if (typeCd != null && !typeCd.equals("")) {
                       if (typeCd.equalsIgnoreCase("HE")) {
                           prePopVendAmount = heat1;
                       }
                       if (typeCd.equalsIgnoreCase("EL")) {
                           prePopVendAmount = elec;
                       }
                       if (typeCd.equalsIgnoreCase("ET")) {
                           prePopVendAmount = elecAndHeat;
                       }
                       // At or above the amount clears the flag: for cgSize 3 and EL, a vAmount of
                       // 35 clears it and 30 keeps it true. With a null or empty type code this
                       // test is skipped, so the flag stays true and the amount stays 0.
                       if (vAmount >= prePopVendAmount) {
                           czSizeflag = false;
                       }
                   }
               } else {
                   // A cgSize below 1 gives a negative index, so no table is read and the result
                   // is flag false with amount 0.
                   czSizeflag =  false;
               }

               // Callers read the results by the keys czSizeflag (Boolean) and prePopVendAmount
               // (Double); prepareSummary casts and parses both.
               HashMap calculatingCgSizeResult = new HashMap();
               calculatingCgSizeResult.put("czSizeflag", new Boolean(czSizeflag));
               calculatingCgSizeResult.put("prePopVendAmount",
                                                   new Double(prePopVendAmount));
               return calculatingCgSizeResult;
   }


     /**
     * This method loads the provider Edg assignment for a given casenum
     * and prepares the provider String
     * @param caseNum
     * @return HashMap containing ArrayList of Providers, EDG's, Amounts
     * @throws GenericRunTimeException
     * @throws Exception
     */

 public Map prepareSummary(long caseNum, String user, long empId, long officeNum) throws
			GenericRunTimeException,Exception{
        // Holds the lists added at the end, plus inSuffGrantAmount, which is present only when
        // some EDG's grant is nearly used up.
        HashMap result = new HashMap();
        ArrayList edgs = new ArrayList();
        // providers, vendorAmount, judgementAmount, grantAmount, cgSize and typeOfAssistance each
        // get one entry per distinct EDG at that EDG's index in edgs, so they line up by position.
        // moreThanGrantAmtEdgsInfo holds only the EDGs that pass its test.
        ArrayList providers = new ArrayList();
        ArrayList vendorAmount = new ArrayList();
        ArrayList judgementAmount = new ArrayList();
        ArrayList grantAmount = new ArrayList();
        ArrayList cgSize = new ArrayList();
        ArrayList moreThanGrantAmtEdgsInfo = new ArrayList();
        ArrayList typeOfAssistance = new ArrayList();

        // Only assignments with a non-zero provider id come back, so an EDG whose rows all have
        // provider id 0 doesn't appear in any list.
        PmProviderEdgAsgnmntsCollection coll = getAssignedEdgProviders(caseNum);
        EdEligibilityCargo edgcargo = new EdEligibilityCargo();
        EdEligibilityCollection edgcoll = new EdEligibilityCollection();
        PmProviderEdgAsgnmntsCollection prviderEdgValidationColl = new PmProviderEdgAsgnmntsCollection();
        // Collects open-ended assignments flagged by calculatingCgSize, each with the computed
        // amount written in as its vendor amount; returned under NEW_PMPROVIDEREDG_COLL.
        PmProviderEdgAsgnmntsCargo prviderEdgValidationCargo = null;

		if (coll.size() > 0) {
			int size = coll.size();
			PmProviderEdgAsgnmntsCargo[] cargos = coll.getResults();

			//separate the EDG
			int uniqueEdgCount = 0;
			// EDG numbers are kept as strings in order of first appearance, with duplicates
			// skipped: rows for EDGs 5, 7, 5 give the list 5, 7.
			for (int i = 0; i < size; i++) {
				String tempEdg = String.valueOf(cargos[i].getEdgNum());

				if (!edgs.contains(tempEdg)) {
					edgs.add(uniqueEdgCount, tempEdg);
					uniqueEdgCount++;
				}
			}
			int edgSize = edgs.size();
			String tempEdg = null;

			for (int i = 0; i < edgSize; i++) {

				tempEdg = (String) edgs.get(i);
				Long en = new Long(tempEdg);

				StringBuffer sb = new StringBuffer();
				StringBuffer sb1 = new StringBuffer();
				StringBuffer sb2 = new StringBuffer();
				StringBuffer sb3 = new StringBuffer();
				StringBuffer sb5= new StringBuffer();
				StringBuffer sb6 = new StringBuffer();
				// edgcargo and edgcoll are reused for every EDG, so case number, payment begin
				// date and EDG number are set again before each select.
				edgcargo.setCaseNum(caseNum);
				String longval = String.valueOf(edgs.get(i));
               FwCalendar calendar = FwCalendar.getInstance();
               FwDate date = calendar.getDate();
               Timestamp sysDate1 = date.getTimestamp();
               Timestamp todayDate = date.getTimestamp();
               // todayDate is cut to midnight so the end-date test below compares whole days.
               todayDate.setHours(0);todayDate.setMinutes(0);
               todayDate.setNanos(0);todayDate.setSeconds(0);
               // The day is set to 1 before the month is advanced, so January 31 becomes February
               // 1 instead of overflowing into March. In December, month 12 rolls over to January
               // of the next year.
               sysDate1.setDate(1);
               int nextMonth = sysDate1.getMonth()+1;
               sysDate1.setMonth(nextMonth);
				edgcargo.setPaymentBegDt(sysDate1);
				edgcargo.setEdgNum(Long.valueOf(longval));
				edgcoll.setCargo(edgcargo);
				// findByCaseNumberForBenefitAmt is queried with the case, the EDG, and the first
				// day of next month as payment begin date.
				EdEligibilityCargo[] edCaseResults =
							(EdEligibilityCargo[]) edgcoll.select("findByCaseNumberForBenefitAmt");
                 double grantAmt = 0.0;
                 double cgSize1=0.00;
                 double tenPerGrant = 0.0;
				boolean grantAmtFlag = false;
                EdEligibilityCargo edCaseResultCargo = new EdEligibilityCargo();
                EdEligibilityCargo tmpEdCaseResultCargo = new EdEligibilityCargo();
                // A single eligibility row is used as is. With several rows, the first whose
                // current eligibility indicator is A or a is used. If none matches, the newly
                // constructed cargo is used, so grant, cgSize and assistance type come from it.
                if(edCaseResults!=null && edCaseResults.length > 0){
                        if(edCaseResults.length == 1){
                            edCaseResultCargo = edCaseResults[0];
                        }else if(edCaseResults.length > 1){
                            for(int j=0; j< edCaseResults.length ; j++){
                                tmpEdCaseResultCargo = edCaseResults[j];
                                if('A' ==  tmpEdCaseResultCargo.getCurrentEligInd()
                                        || 'a' ==  tmpEdCaseResultCargo.getCurrentEligInd()){
									edCaseResultCargo = tmpEdCaseResultCargo;
									break;
								}                                
                            }
                        }
                      sb3.append(String.valueOf(edCaseResultCargo.getBenefitAmt()));
  				   		grantAmt = edCaseResultCargo.getBenefitAmt();
                      sb5.append(String.valueOf(edCaseResultCargo.getCgSize()));
						cgSize1 = edCaseResultCargo.getCgSize();
						// grantAmtFlag records that an eligibility row was found; it gates both
						// the vendor total and the inSuffGrantAmount test.
						grantAmtFlag = true;
                      sb6.append(String.valueOf(edCaseResultCargo.getTypeOfAssistanceCd()));
						// Ten percent of the grant caps judgement vendoring: a grant of 300 gives
						// 30.
						tenPerGrant = ((10*grantAmt)/(100));
                }


				double total = 0.0;
                String typeCode="";
                double vendorAmt = 0.0;
				// Second pass over all assignment rows, taking only those for the current EDG.
				for (int j = 0; j < size; j++) {

					if (cargos != null && cargos[j].getEdgNum() == en.longValue()) {
                        String providerId = String.valueOf(cargos[j].getProviderId());
                        // Non-zero provider ids are left-padded with zeros to seven digits, so 123
                        // becomes 0000123. Ids of seven or more digits get no padding, and 0 stays
                        // 0.
                        if(!providerId.equals("0")){
                            int provLen = providerId.length();
                            int diffLen = 7 - provLen;
                            if(diffLen < 7){
                                for(int l=0; l < diffLen; l++ ){
                                    providerId = "0"+providerId;
                                    Debug.println("Provider Id is >>" + providerId);
                                }
                            }
                        }
                     
                     // Provider ids, vendor amounts and judgement amounts for the EDG are each
                     // joined with ", " in the same row order.
                     if(sb.length() == 0)
                         {
                           sb.append(providerId);
                         }
                         else
                         {
                          sb.append( ", " + providerId);
                         }
                        Debug.println("Provider Id list is >>" + sb.toString());
						sb1.append((sb1.length() > 0 ? ", " : "") + String.valueOf(cargos[j].getVendorAmt()));
						sb2.append((sb2.length() > 0 ? ", " : "") + String.valueOf(cargos[j].getJudgementArrearageAmt()));
                        boolean endDateFlag = true;
                        // A row counts toward the total unless it has an end date that is before
                        // today or equal to its begin date; a row with a null end date always
                        // counts.
                        if(cargos[j].getAssignEndDt() != null &&
                                (todayDate.after(cargos[j].getAssignEndDt()) || cargos[j].getAssignEndDt().equals(cargos[j].getAssignBegDt()))){
                            endDateFlag = false;
                        }
                        if(grantAmtFlag && endDateFlag){
                            double judgVendoredAmt = 0.00;
                            // For type JD, the judgement arrearage is added up to ten percent of
                            // the grant: with grant 300, an arrearage of 50 adds 30 and one of 20
                            // adds 20. Other types add nothing extra.
                            if("JD".equals(cargos[j].getEnergyCashVendorTypeCd())){
                                if(tenPerGrant < cargos[j].getJudgementArrearageAmt()){
                                    judgVendoredAmt = tenPerGrant;
                                }else {
                                    judgVendoredAmt = cargos[j].getJudgementArrearageAmt();
                                }
                            }
                             Debug.println("Judgement Vendored Amt is >>>>" +judgVendoredAmt);
                             Debug.println("Vendor Amt is >>>>" + cargos[j].getVendorAmt());
                             Debug.println("Grant Amt is >>>>" + grantAmt);
                            // Each counted row adds its vendor amount plus that judgement portion;
                            // vendor 40 with JD arrearage 50 on a 300 grant adds 70.
                            total += cargos[j].getVendorAmt() + judgVendoredAmt;
                             Debug.println("Total is >>>>" + total);
                        }

                      // Only open-ended rows with a type code are checked against the cgSize
                      // amount. cgSize1 is 0 when no eligibility row was found, and
                      // calculatingCgSize then returns false.
                      if(cargos[j].getEnergyCashVendorTypeCd()!=null && cargos[j].getAssignEndDt()== null){
                         typeCode=cargos[j].getEnergyCashVendorTypeCd();
                         vendorAmt=cargos[j].getVendorAmt();
 			             Map calculatingCgSizeResult = this.calculatingCgSize(cgSize1,typeCode,vendorAmt);
			             String vendAmt=String.valueOf(calculatingCgSizeResult.get("prePopVendAmount").toString());
 			             Boolean cgflag=(Boolean) calculatingCgSizeResult.get("czSizeflag");
                            // When flagged, the row's vendor amount is replaced by the computed
                            // amount and the row is added to the validation collection: cgSize 3,
                            // type EL, vendor 30 becomes 35.
                            if(cgflag){
                                 prviderEdgValidationCargo = cargos[j];
                                 
                                if(prviderEdgValidationCargo!=null){
                                	prviderEdgValidationCargo.setVendorAmt(Double.parseDouble(vendAmt));
                                 }
                                  prviderEdgValidationColl.add(prviderEdgValidationCargo);
                               }

						}

					}
				}

                // An EDG is listed only when the grant is at least 60 and the counted total
                // exceeds it: grant 300 with total 310 is listed, grant 50 with total 55 is not.
                if(grantAmt >=60 && total > grantAmt){
                   moreThanGrantAmtEdgsInfo.add(edgs.get(i));
                }
                double result1 = grantAmt-total;
                // inSuffGrantAmount is set to Y when less than 2 of the grant remains after the
                // total, e.g. grant 100 with total 98.50 leaves 1.50. Once set for any EDG, it
                // stays in the map.
                if(result1 < 2 && grantAmtFlag){
                    String inSuffGrant = "Y";
					result.put("inSuffGrantAmount", inSuffGrant);
				}

				String providerList = sb.toString();

				// Each per-EDG string is stored at index i, the same index as its EDG in edgs.
				providers.add(i, providerList);

				String amountList = sb1.toString();

				vendorAmount.add(i, amountList);

				String judgeAmountList = sb2.toString();

				judgementAmount.add(i, judgeAmountList);

				String grantAmountList = sb3.toString();

				grantAmount.add(i, grantAmountList);
				
                String cgSizeList = sb5.toString();
                cgSize.add(i, cgSizeList);
                typeOfAssistance.add(i, sb6.toString());
			}
		}

		// Keys are added even when the case has no assignments, so callers get empty lists rather
		// than missing entries.
		result.put("JUDGEAMT_LIST", judgementAmount);
		result.put("VENDORAMNT_LIST", vendorAmount);
		result.put("EDG_LIST", edgs);
		result.put("PROVIDER_LIST", providers);
		result.put("GRANTAMT_LIST", grantAmount);
		result.put("MORETHANGRANTAMTEDGS_LIST", moreThanGrantAmtEdgsInfo);
         result.put("CG_SIZE", cgSize);
         result.put("NEW_PMPROVIDEREDG_COLL", prviderEdgValidationColl);
         result.put("TYPEOFASSISTANCE_LIST", typeOfAssistance);
       return result;
     }
  /**
   * Reads all assignments for the case and returns the result of the last row checked: true only
   * if that row's termination reason is 42. An earlier 42 is overwritten by any later row with
   * another code, and no rows give false.
   */
  public boolean getTerminationReason(long CaseNum) throws Exception{

  PmProviderEdgAsgnmntsCargo caseCargo = new PmProviderEdgAsgnmntsCargo();
    PmProviderEdgAsgnmntsCollection caseColl = new PmProviderEdgAsgnmntsCollection();
    boolean reasonFound = false;
	try
    {
	  caseCargo.setCaseNum(CaseNum);
	  caseColl.setCargo(caseCargo);
  	  PmProviderEdgAsgnmntsCargo[] caseCargos = (PmProviderEdgAsgnmntsCargo[])caseColl.select("findByCaseNumber");
  		    if(caseCargos != null  && caseCargos.length > 0)
  		    {
	              for(int i =0; i < caseCargos.length ;i++ )
	              {
	              	if("42".equals(caseCargos[i].getTerminationReasonCd())){
	              		reasonFound = true;
	              	}
	              	else{
	                   reasonFound = false;
	                  }
	              }
              }
              return reasonFound;
              }
       catch(Exception e)
           {
             throw e;
           }



  }

  /**
   * Returns the first head-of-household row for the case. When none is found, the probe cargo is
   * returned with only its case number set, so callers always get a non-null cargo.
   */
  public DcHeadOfHouseholdCargo getIndvId(long caseNum) throws Exception{

    DcHeadOfHouseholdCargo hohCargo = new DcHeadOfHouseholdCargo();
    DcHeadOfHouseholdCollection hohCol = new DcHeadOfHouseholdCollection();
    hohCargo.setCaseNum(caseNum);
    hohCol.setCargo(hohCargo);
    DcHeadOfHouseholdCargo[] hohCargoArr = (DcHeadOfHouseholdCargo[])hohCol.select("findByHOHIndvId");
    if(hohCargoArr != null && hohCargoArr.length > 0 )
    		     hohCargo = hohCargoArr[0];
		return hohCargo;
}

	 /**
	  * This method triggers correspondence FXX313 when the close reason
	  * code in miscParams[0] is one of 42, 95, 96, 97, 31 or 7.
	  * @param request
	  * @param user
	  * @param pmpCargo
	  * @param miscParams
	  * @return boolean
	  * throws GenericValidationException, Exception
	  */

	public boolean triggerCorrespondence4327U(Map request, String user, PmProviderEdgAsgnmntsCargo pmpCargo, String[] miscParams) throws EJBException,Exception {

	      COCorrespondence coCorresp = new COCorrespondence();
	      // The ICoOnline service is obtained from CoServiceFactory on each call.
	      ICoOnline cd = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);
	      boolean coTriggerStatus = false;
	      FwCalendar calendar = FwCalendar.getInstance();
	      FwDate date = calendar.getDate();
	      StringBuffer progs = new StringBuffer();
          try
	      {
		      Debug.println("***** Begin process of triggerCorrespondence4327U() from DcCashVendorBO *****");
		      // miscParams[0] holds the reason code and must be non-null; a code outside the
		      // listed six skips the request and returns false.
		      if (miscParams[0].equals("42") || miscParams[0].equals("95") || miscParams[0].equals("96") ||
				          miscParams[0].equals("97") || miscParams[0].equals("31") || miscParams[0].equals("7"))
		      {
			      Debug.println("***** Condition met for trigger 4327 >>triggerCorrespondence4327U() *****");
	                  // The case number is read from request under CASE_NUMBER and must be a Long.
	                  Long cnum = (Long)request.get("CASE_NUMBER");
					  DcHeadOfHouseholdCargo hohCargo = getIndvId(cnum);
		              long proId = 0;
		                // miscParams[2] is the provider id. An empty string leaves it 0, and text
		                // that is not a number makes Long.valueOf throw NumberFormatException.
		                if(!miscParams[2].equals("")){
			                proId = Long.valueOf(miscParams[2]);
						}
			              String sdf = miscParams[3];
			                   // A null miscParams[1] is replaced with a blank in the caller's
			                   // array itself, so later calls given the same array see the blank.
			                   if(miscParams[1] == null)
			                	   miscParams[1] = " ";

			                 // The misc parameter is miscParams[3] and miscParams[1] joined by a
			                 // pipe; "ABC" and "XYZ" give "ABC|XYZ".
			                 String msc1Param = sdf + "|" + miscParams[1];
			                 String casenum = String.valueOf(cnum);

					// The case's program codes are concatenated into one string for the request,
					// skipping null codes.
					DcCaseProgramCargo[] programs = this.getProgramsInCase(cnum);
					if(programs != null){
						int size = programs.length;
						for(int i=0; i < size; i++){
							if(programs[i].getProgCd() != null){
									if(progs.toString() != null  && !"".equals(progs.toString()) ){
									progs = progs.append(programs[i].getProgCd() + "|");
									}else {
									progs = progs.append(programs[i].getProgCd());
										}
								}
						}
					}
			              if(coCorresp != null)
			        	  {
					coCorresp.setCaseAppNumber(casenum);
					coCorresp.setCaseAppFlag('C');
					coCorresp.setDocId("FXX313");
					coCorresp.setMiscParameters(msc1Param);
					coCorresp.setLangCd("EN");
					coCorresp.setIndvId(hohCargo.getIndvId());
					coCorresp.setProviderId(proId);
					coCorresp.setAssistanceProgramCode(progs.toString());
					coCorresp.setGenerateDate(date);
					coCorresp.setPrintMode('B');
					// miscParams[4] must hold a numeric EDG number, and miscParams[5] supplies the
					// reason code list.
					coCorresp.setEdgeNumber(Long.valueOf(miscParams[4]));
			            coCorresp.setReasonCdList(miscParams[5]);
					coCorresp.setRequestUserId(user);
			              Debug.println("Before initiateCorrespondence 4327 in triggerCorrespondence4327U >> DcCashVendorBO");
			              Debug.println("Before Calling Initiate Correspondence >> CO Object passed is " + coCorresp.toString());
			              // A non-zero return from initiateCorrespondence is a failure and is
			              // raised as a GenericValidationException with message code ER085 and no
			              // place values.
			              int ret = cd.initiateCorrespondence(coCorresp);
						if(ret != 0){
					    	  Debug.println("Co trigger failed in triggerCorrespondence4327U()");
					    	  ArrayList messageCode = new ArrayList();
		  		            	messageCode.add("ER085");
							      ArrayList placeValues = new ArrayList();
							      throw new GenericValidationException(messageCode, placeValues);
						}
	                            Debug.println("CorrespondenceObject 4327 Initiated from triggerCorrespondence4327U()");
			              	// true is returned only after the request was accepted.
			              	coTriggerStatus = true;
			  }
			              else
			          {
			              Debug.println("***** CO object is NULL >> triggerCorrespondence4327U() from DcCashVendorBO NOT SENT*****");
                              
			          }
  				Debug.println("***** End process of triggerCorrespondence4327U() from DcCashVendorBO *****");
  			}else{
  				Debug.println("Condition for trigger 4327 not met in triggerCorrespondence4327U() >>DcCashVendorBO ");
  			}
  			return coTriggerStatus;
          	}catch(Exception te){
        	  Debug.println("***** Exception occurred in triggerCorrespondence4327U() from DcCashVendorBO *****", te);
        	  throw te;
          }    	
  	}


	/**
	 * This method triggers correspondence FXX312 when the close reason
	 * code in miscParams[0] is one of 42, 95, 96, 97, 31 or 7.
	 * @param request
	 * @param user
	 * @param pmpCargo
	 * @param miscParams
	 * @return boolean
	 * @throws GenericValidationException, Exception
	 */
     
	public boolean triggerCorrespondence4327(Map request, String user, PmProviderEdgAsgnmntsCargo pmpCargo, String[] miscParams) throws EJBException,Exception {
     
       // Builds the same request as triggerCorrespondence4327U, from the same miscParams layout,
       // but for document FXX312 and with message code ER086 on failure.
       COCorrespondence coCorresp = new COCorrespondence();
       ICoOnline cd = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);
       boolean coTriggerStatus = false;
       FwCalendar calendar = FwCalendar.getInstance();
       FwDate date = calendar.getDate();
       StringBuffer progs = new StringBuffer();
       try
        {
        	Debug.println("***** Begin process of triggerCorrespondence() from DcCashVendorBO *****");
            if(miscParams[0].equals("42") || miscParams[0].equals("95") || miscParams[0].equals("96") ||
                miscParams[0].equals("97") || miscParams[0].equals("31") || miscParams[0].equals("7"))
           {
        	   Debug.println("***** Condition met for trigger 4327 in triggerCorrespondence4327*****");
               Long cnum = (Long)request.get("CASE_NUMBER");
			  DcHeadOfHouseholdCargo hohCargo = getIndvId(cnum);
               long proId = 0;
               if(!miscParams[2].equals("")){
                  proId = Long.valueOf(miscParams[2]);
               }
               String sdf = miscParams[3];
               // As in the U variant, a null miscParams[1] is overwritten with a blank in the
               // caller's array.
               if(miscParams[1] == null)
               miscParams[1] = " ";

             String msc1Param = sdf + "|" + miscParams[1];
             String casenum = String.valueOf(cnum);

			DcCaseProgramCargo[] programs = this.getProgramsInCase(cnum);
			if(programs != null){
				int size = programs.length;
				for(int i=0; i < size; i++){
					if(programs[i].getProgCd() != null){
						if(progs.toString() != null  && !"".equals(progs.toString()) ){
						progs = progs.append(programs[i].getProgCd() + "|");
						}else {
						progs = progs.append(programs[i].getProgCd());
					}
				}
			}
			}
           if(coCorresp != null)
		 {
			coCorresp.setCaseAppNumber(casenum);
			coCorresp.setCaseAppFlag('C');
			coCorresp.setDocId("FXX312");
			coCorresp.setMiscParameters(msc1Param);
			coCorresp.setLangCd("EN");
			coCorresp.setIndvId(hohCargo.getIndvId());
			coCorresp.setProviderId(proId);
			coCorresp.setAssistanceProgramCode(progs.toString());
			coCorresp.setGenerateDate(date);
			coCorresp.setPrintMode('B');
			coCorresp.setEdgeNumber(Long.valueOf(miscParams[4]));
                       coCorresp.setReasonCdList(miscParams[5]);
			coCorresp.setRequestUserId(user);
                      Debug.println("Before initiateCorrespondence 4327 for DcCashVendorBO");
                      Debug.println("Before Calling Initiate Correspondence >> CO Object passed is " + coCorresp.toString());
                      // A non-zero return is raised as an exception rather than returned as false.
                      int ret = cd.initiateCorrespondence(coCorresp);
				if(ret != 0){
					ArrayList messageCode = new ArrayList();
  		            	messageCode.add("ER086");
				    	ArrayList placeValues = new ArrayList();
				    	throw new GenericValidationException(messageCode, placeValues);
				}
                                Debug.println("CorrespondenceObject 4327 Initiated");
                      coTriggerStatus = true;
          }else{
                   Debug.println("***** CO object in triggerCorrespondence4327() from DcCashVendorBO is NULL. Trigger not Sent*****");
                  }
           Debug.println("***** End process of triggerCorrespondence4327() from DcCashVendorBO *****");
           }
               else
           {
              Debug.println("Condition for trigger 4327 not met");
              Debug.println("Trigger 4327 not sent");
           }
           return coTriggerStatus;
        }catch(Exception te){
      	  Debug.println("***** Exception occurred in triggerCorrespondence4327() from DcCashVendorBO *****", te);
      	  throw te;
        	}    	
	}

	public void generateCorrespondence4327(long caseNum, Map request, String user, String[] miscParams) throws Exception{
		Debug.println("In GenerateCorrespondence4327() >> DCCashVendorBO");
		// Applies the same reason-code test as both trigger methods, so a code outside the list
		// sends neither document.
		if(miscParams[0].equals("42") || miscParams[0].equals("95") || miscParams[0].equals("96") ||
				miscParams[0].equals("97") || miscParams[0].equals("31") || miscParams[0].equals("7")){
			PmProviderEdgAsgnmntsCargo pmpCargo = new PmProviderEdgAsgnmntsCargo();
			// FXX312 is requested before FXX313. If the first trigger throws, the exception
			// propagates and FXX313 is not requested. The first call also turns a null
			// miscParams[1] into a blank before the second one reads it.
			boolean corrTriggerStatus = triggerCorrespondence4327(request, user,pmpCargo, miscParams);
			boolean corrTriggerStatus1 = triggerCorrespondence4327U(request, user,pmpCargo, miscParams);

			// These branches only log and don't change the outcome; a failed trigger surfaces as
			// the exception above.
			if(!corrTriggerStatus1){
				Debug.println("Exception in Correspondence Trigger for 4327U");
			}else if(!corrTriggerStatus){
				Debug.println("Exception in Correspondence Trigger for 4327");
			}else {
				Debug.println("Correspondence Trigger generated for 4327");
				Debug.println("CO trigger generated for 4327");
				}
		}else{
			Debug.println("Condition for Correspondence Trigger for 4327 not found ");
		}
	}

	/**
	 * Selects the case's program rows by case number; a failure is logged and rethrown unchanged.
	 */
	private DcCaseProgramCargo[] getProgramsInCase(Long caseNumb) throws Exception {
		try{
		DcCaseProgramCargo[] programs = null;
		DcCaseProgramCargo cargo = new DcCaseProgramCargo();
		DcCaseProgramCollection coll = new DcCaseProgramCollection();

		cargo.setCaseNum(caseNumb);
		coll.clear();
		coll.setCargo(cargo);
		programs = (DcCaseProgramCargo[])coll.select("findByCaseNumber");
		return programs;
		}catch(Exception e){
			Debug.println("Exception in DccashVendorBO -> getProgramsInCase");
			throw e;
		}
	}

	
	
	
	

    /**
     * Sends a caller-chosen document with a caller-built misc parameter and no reason-code check.
     * Provider id, EDG number and reason code list still come from miscParams[2], [4] and [5], as
     * in the other triggers.
     */
    public boolean triggerCorrespondence4327Series(Map request, String user, String[] miscParams,
    		String docId, String miscellaneousParam, long empId, long officeNum) throws EJBException,Exception {

      COCorrespondence coCorresp = new COCorrespondence();
      ICoOnline cd = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);
      boolean coTriggerStatus = false;
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      StringBuffer progs = new StringBuffer();
      try
       {
       	Debug.println("***** Begin process of triggerCorrespondence() from DcCashVendorBO *****");
              Long cnum = (Long)request.get("CASE_NUMBER");

			  DcHeadOfHouseholdCargo hohCargo = getIndvId(cnum);
              long proId = 0;
              if(!miscParams[2].equals("")){
                 proId = Long.valueOf(miscParams[2]);
              }
              String sdf = miscParams[3];
              // Here a null miscParams[1] becomes an empty string in the caller's array, not a
              // blank.
              if(miscParams[1] == null)
              miscParams[1] = "";

            String casenum = String.valueOf(cnum);

			DcCaseProgramCargo[] programs = this.getProgramsInCase(cnum);
		    if(programs != null){
			int size = programs.length;
			for(int i=0; i < size; i++){
				if(programs[i].getProgCd() != null){
					if(progs.toString() != null  && !"".equals(progs.toString()) ){
					progs = progs.append(programs[i].getProgCd() + "|");
					}else {
					progs = progs.append(programs[i].getProgCd());
					}
				}
			}
			}
          if(coCorresp != null)
		 {
			coCorresp.setCaseAppNumber(casenum);
			coCorresp.setCaseAppFlag('C');
			coCorresp.setDocId(docId);
			coCorresp.setMiscParameters(miscellaneousParam);
			coCorresp.setLangCd("EN");
			coCorresp.setIndvId(hohCargo.getIndvId());
			coCorresp.setProviderId(proId);
			coCorresp.setAssistanceProgramCode(progs.toString());
			coCorresp.setGenerateDate(date);
			coCorresp.setPrintMode('B');
			coCorresp.setEdgeNumber(Long.valueOf(miscParams[4]));
            coCorresp.setReasonCdList(miscParams[5]);
			coCorresp.setRequestUserId(user);
            // Employee id and office number are set only when non-zero, so 0 means not supplied.
            if (empId != 0) {
		            coCorresp.setEmpId(empId);
			}
			if(officeNum != 0){
			      coCorresp.setOfficeNumber(officeNum);
			}            
              Debug.println("Before initiateCorrespondence 4327 for DcCashVendorBO");
              Debug.println("Before Calling Initiate Correspondence >> CO Object passed is " + coCorresp.toString());
              int ret = cd.initiateCorrespondence(coCorresp);
			// Failure is raised with a plain text message instead of a message code list.
			if(ret != 0){
			  	String errorMsg = "CO trigger 4327 failed";
					 throw new GenericValidationException(errorMsg);

			}
                        Debug.println("CorrespondenceObject 4327 Initiated");
              coTriggerStatus = true;
  }else{
           Debug.println("***** CO object in triggerCorrespondence4327() from DcCashVendorBO is NULL. Trigger not Sent*****");
          }
	
           Debug.println("***** End process of triggerCorrespondence4327() from DcCashVendorBO *****");
           return coTriggerStatus;
        }catch(Exception te){
      	  Debug.println("***** Exception occurred in triggerCorrespondence4327() from DcCashVendorBO *****", te);
      	  throw te;
        }
	
	}


	

    /**
     * Requests document FXX347 from explicit case and EDG numbers rather than from request and
     * miscParams, so no provider id or reason code list is set.
     */
    public boolean triggerCorrespondence4327I(long caseNum, long edgNum, String user,
    		String miscellaneousParam, long empId, long officeNum) throws EJBException,Exception {

      COCorrespondence coCorresp = new COCorrespondence();
      ICoOnline cd = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);
      boolean coTriggerStatus = false;
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      StringBuffer progs = new StringBuffer();
      try
       {
       	Debug.println("***** Begin process of triggerCorrespondence() from DcCashVendorBO *****");

			  DcHeadOfHouseholdCargo hohCargo = getIndvId(caseNum);
            String casenum = String.valueOf(caseNum);
			// The case number is boxed to match the Long parameter of getProgramsInCase.
			DcCaseProgramCargo[] programs = this.getProgramsInCase( new Long(caseNum));
			if(programs != null){
			int size = programs.length;
			for(int i=0; i < size; i++){
				if(programs[i].getProgCd() != null){
					if(progs.toString() != null  && !"".equals(progs.toString()) ){
					progs = progs.append(programs[i].getProgCd() + "|");
					}else {
					progs = progs.append(programs[i].getProgCd());
					}
				}
			}
			}
         if(coCorresp != null)
		 {
			coCorresp.setCaseAppNumber(casenum);
			coCorresp.setCaseAppFlag('C');
			coCorresp.setDocId("FXX347");
			coCorresp.setMiscParameters(miscellaneousParam);
			coCorresp.setLangCd("EN");
			coCorresp.setIndvId(hohCargo.getIndvId());
			coCorresp.setAssistanceProgramCode(progs.toString());
			coCorresp.setGenerateDate(date);
			coCorresp.setPrintMode('B');
			coCorresp.setEdgeNumber(edgNum);	            
			coCorresp.setRequestUserId(user);
            if (empId != 0) {
		            coCorresp.setEmpId(empId);
			}
			if(officeNum != 0){
			      coCorresp.setOfficeNumber(officeNum);
			}            
              Debug.println("Before initiateCorrespondence 4327 for DcCashVendorBO");
              Debug.println("Before Calling Initiate Correspondence >> CO Object passed is " + coCorresp.toString());
              int ret = cd.initiateCorrespondence(coCorresp);
			if(ret != 0){
			  	String errorMsg = "CO trigger 4327 failed";
					 throw new GenericValidationException(errorMsg);
			
			}
                        Debug.println("CorrespondenceObject 4327 Initiated");
              coTriggerStatus = true;
        }else{
           Debug.println("***** CO object in triggerCorrespondence4327() from DcCashVendorBO is NULL. Trigger not Sent*****");
          }
	
           Debug.println("***** End process of triggerCorrespondence4327() from DcCashVendorBO *****");
           return coTriggerStatus;
        }catch(Exception te){
      	  Debug.println("***** Exception occurred in triggerCorrespondence4327() from DcCashVendorBO *****", te);
      	  throw te;
        }
	
	}

    
    /**
     * Formats the amount's plain decimal text, as "$ " followed by exactly two decimals.
     */
    public static String formatAmount(double amount) {
        // Static, so callers can format without an instance of the business object.
        return FormatDocument.formatAmount(amount);
    }
    
    /**
     * This method is to get the account number from the combine Collections of the EnergyCash Vendor Page
     * @param dynaCollections
     * @param request
     * @return List containing the providerID
     * @throws Exception
     */

  public List accountNumValidation(java.util.Map dynaCollections, java.util.Map request)throws Exception {
      // Stays null when no rows are found, so callers get null rather than an empty list.
      List provIds = null;
      try
       {
     	 PmProviderEdgAsgnmntsCollection collection = new PmProviderEdgAsgnmntsCollection();
        	// Loaded, update and insert collections are merged in that order when their keys are
        	// present; absent keys are skipped.
        	if(dynaCollections.containsKey("loadedCollection")){
        		PmProviderEdgAsgnmntsCollection tmpColl = (PmProviderEdgAsgnmntsCollection)dynaCollections.get("loadedCollection");
        		collection.addAll(tmpColl);
        }
        	if(dynaCollections.containsKey("updateCollection")){
        		PmProviderEdgAsgnmntsCollection tmpColl = (PmProviderEdgAsgnmntsCollection)dynaCollections.get("updateCollection");
        		collection.addAll(tmpColl);
        }
        	if(dynaCollections.containsKey("insertCollection")){
        		PmProviderEdgAsgnmntsCollection tmpColl = (PmProviderEdgAsgnmntsCollection)dynaCollections.get("insertCollection");
        		collection.addAll(tmpColl);
        }
        	int collSize = collection.size();
        	  if(collection!= null && collSize>0){
                  // The account number check runs on the merged rows through a new DcCommonBO
                  // instance, and its result is returned as is.
                  DcCommonBO dcCommonBO = new DcCommonBO();
                  provIds = dcCommonBO.chkAccountNoForCashVendor(collection);
        	  }
        }catch(Exception e){
    	  // The exception is logged and rethrown unchanged.
    	  Debug.println("***** Exception occurred in accountNumValidation() from DcCashVendorBO*****" + e);
    	  throw e;
    }
		return provIds;
  
  }
}
