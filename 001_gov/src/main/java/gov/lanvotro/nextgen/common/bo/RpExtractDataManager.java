/*
 * Builds the data values that a reporting extract needs for cases, eligibility groups (EDGs),
 * individuals, workers and offices. It does this by running named queries through table and view
 * collection objects on one JDBC connection. A caller builds the manager with a connection, and
 * each public method then answers one question. Some return a one-character switch, a code or an
 * amount. Others return a positional List or Map that the caller must read by index or key.
 * Collections are created on first use and reused, so one instance should serve one connection.
 * Some methods compose others: history details use allotment amounts, address fields use three
 * address lookups, and worker lookups use employee lookups.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFingerImagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvTanfTierLevelCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcParentingSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChoicesTlbInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSigCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSsnEnumVerifCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpExtHeaderInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpAppInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpDeniedEligDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFingerImagesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvTanfTierLevelCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcParentingSkillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChoicesTlbInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSigCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSsnEnumVerifCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpExtHeaderInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRpAppInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRpEligDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Holds no row data between calls except the lazily created collections. Its methods take case,
 * EDG, individual and date inputs, query through those collections, and reduce the first or all
 * returned rows to a small result. Most query failures are rethrown as GenericRunTimeException or
 * GenericBatchException with the method or query name prefixed to the message.
 */
public class RpExtractDataManager {

    /**
     * Used only by getFullName, which logs a failure and carries on instead of throwing.
     */
    private static final Logger LOGGER = Logger.getLogger("RpExtractDataManager");
    
	/**
	 * Passed to every collection constructor and to the date manager, so all queries from this
	 * instance run on the same connection and in whatever transaction it is in.
	 */
	protected Connection aConnect;
	/**
	 * Supplies day arithmetic (lapsed days, day offsets, date parsing) for getEDGHistoryDetail,
	 * getUnenumeratedSW, getIndvAge and getIncapacitySw. It is set only by the connection
	 * constructor.
	 */
	private RpExtractDateManager dateManager;
	/**
	 * The collection fields start null. Each method that queries one checks it for null, creates
	 * it with aConnect on first use and keeps it for later calls, so repeated calls do not rebuild
	 * collections.
	 */
	private MoEmployeesCollection aMOEmployeeCollection;
	private MoOfficesCollection aMOOfficesColl;
	private MoOfficeAddressesCollection aMOOfficeAddressesColl;
	private MoUnitsCollection aMoUnitsColl;
	protected MoEmployeeCasesCollection aMOEmployeeCasesColl;
	private VRpEligDetailsCollection aVRpEligDetailsColl;
	private DcDemographicsCollection aDcDemographicsColl;
	private EdIndvFsBudgetCollection aEdIndvFsBudgetColl;
	private EdIndvFmaBudgetCollection aEdIndvFmaBudgetColl;
	private EdIndvTanfBudgetCollection aEdIndvTanfBudgetColl;
	private VDcCaseIndvDetailsCollection aVDcCaseIndvDetailsColl; 
	private DcPregnanciesCollection aDcPregnanciesColl;
	private DcDisabilityCollection aDcDisabilityColl;
	private EdEligNoticeReasonsCollection aEligNoticeReasonsColl;
	private EdEligibilityCollection aEdEligibilityColl;
	private EdIndvNoticeReasonsCollection aEdIndvNoticeReasonsColl;
	private DcFingerImagesCollection aDcFingerImagesColl;
	private InSsnEnumVerifCollection aInSsnEnumVerifColl;
	private DcCaseAddressesCollection aDcCaseAddressesColl;
	private AlIndvTanfTlSummaryCollection aAlIndvTanfTlSummaryColl;
	private EdEligFsBudgetCollection aEdEligFsBudgetColl;
	private EdEligTanfBudgetCollection aEdEligTanfBudgetColl;
	private VRpAppInfoCollection aVRpAppInfoColl;
	private EdEligFmaBudgetCollection aEdEligFmaBudgetColl;
	private InSigCollection aInSigColl;
	private InChoicesTlbInfoCollection aInChoicesTlbInfoColl;
	private DcIndvTanfTierLevelCollection aDcIndvTanfTierLevelColl;
	private CvEdMciEdgIndividualCollection aCvEdMciEdgIndividualColl;
	private DcParentingSkillsCollection aDcParentingSkillsColl;
	private RpExtHeaderInfoCollection aRpExtHeaderInfoColl;
	private DcIndvCollection aDcIndvColl;
	private DcPayeeCollection aDcPayeeColl;
	private VShAppointmentProgramsCollection aVShAppointmentProgramsColl;
	
	
	
	/**
	 * With this constructor, aConnect and dateManager stay null. Collections created afterwards
	 * get a null connection, and the date-based methods cannot work.
	 */
	public RpExtractDataManager(){
	}
	
	/**
	 * Creates the date manager on the same connection, so it must be called before any method that
	 * uses day arithmetic.
	 */
	public RpExtractDataManager(Connection aConnection){
		aConnect = aConnection;
		dateManager = new RpExtractDateManager(aConnect);
	}

	/**
	 * This function will determine whether the given case is SPLIT or NON-SPLIT for TANF
	 * @param aIndvEligCargo
	 * @param aCurrEligInd
	 * @param aBeginDate
	 * @param aEndDate
	 * @return char value <code>N</code> if it is <code>NON SPLIT</code>
	 * <code>A</code> if it is <code>APPARENT SPLIT</code>
	 * <code>S</code> if it is <code>SPLIT</code>
	 * @throws GenericRunTimeException
	 */
	public char determineTANFSwitch(EdIndvEligibilityCargo[] aIndvEligCargo, char aCurrEligInd, 
				Timestamp aBeginDate, Timestamp aEndDate)
	  throws GenericRunTimeException {
		// Compares two counts. The first is the number of individuals in the passed array with
		// group indicator 'C'. The second is how many of the passed individuals, of any group,
		// appear in the "findByTANFEligDetails" result for the case.
		try{
			
			int numOfEDGIndv = 0, numOfTANFIndv = 0;
			int i,j;
			String programCd = "TF", cgStatusCd = "AP";
			// This placeholder array is always replaced by the select result before it is read.
			VRpEligDetailsCargo[] eligTANFCargo = {new VRpEligDetailsCargo()};
			
			//If this is the first time, then create a new collection
			if(aVRpEligDetailsColl == null){
				aVRpEligDetailsColl = new VRpEligDetailsCollection (aConnect);
			}
			
			// The key is positional and must match the order the named query expects. It holds the
			// case number taken from the first element of aIndvEligCargo, program code "TF",
			// aCurrEligInd, status "AP", the two dates and group 'C'.
			Object[] eligTANFKey = {new Long(aIndvEligCargo[0].getCaseNum()), programCd, 
					new Character(aCurrEligInd), cgStatusCd, aBeginDate, aEndDate, new Character('C')};
			
			//Calculate the total number of eligible EDG individuals
			if (aIndvEligCargo.length > 0){
				// Only group 'C' rows count toward numOfEDGIndv. Rows with any other indicator are
				// ignored here but can still be matched below.
				for (i = 0; i < aIndvEligCargo.length; i++){
					if (aIndvEligCargo[i].getGroupInd() == 'C')
						numOfEDGIndv ++;
				}
			}
			// Calculate the total number of EDG individuals in TANF program
			try{
				eligTANFCargo = (VRpEligDetailsCargo[])aVRpEligDetailsColl.select(
						"findByTANFEligDetails", eligTANFKey);
			}catch(Exception e){
				throw new GenericRunTimeException ("findByTANFEligDetails Failed while retrieving records from " +
							"V_RP_ELIG_DETAILS-->" + e.getMessage());
			}
			
			if (eligTANFCargo.length > 0){
				// The break stops at the first matching result row, so each passed individual adds
				// at most one to numOfTANFIndv even when the query returns it on several rows. For
				// example, three passed individuals of whom two appear in the result give
				// numOfTANFIndv 2.
				for(i = 0; i < aIndvEligCargo.length; i++){
					for(j = 0; j < eligTANFCargo.length; j++){
						if(aIndvEligCargo[i].getIndvId() == eligTANFCargo[j].getIndvId()){
							numOfTANFIndv ++;
							break;
						}
					}
				}	
			}
			
			// Example: numOfEDGIndv 3 and numOfTANFIndv 0 give 'N'; 3 and 2 give 'S'; 2 and 2, or
			// 2 and 3, give 'A'.
			if(numOfTANFIndv == 0)
				return 'N';
			else if (numOfEDGIndv <= numOfTANFIndv)
				return 'A';
			else
				return 'S';
			
		}catch(Exception e){
			// Catches the inner query exception too, so a failed select reaches the caller with
			// both the method prefix and the query prefix in one message.
			throw new GenericRunTimeException ("determineTANFSwitch Failed-->" 
					+ e.getMessage());
		}
	}	
	
	/**
	 * This function will check whether EDG is SSI or not
	 * Return Types
	 * "N" --> NO
	 * "S" --> SPLIT
	 * "A" --> APPARENT SPLIT
	 * @param allOpenHoldCargo
	 * @param aCgSize
	 * @return char value of SSI Switch
	 * @throws Exception
	 */
	public char determineSSISwitch(EdIndvEligibilityCargo[] allOpenHoldCargo, long aCgSize) 
		throws Exception{
		
		// Counts rows whose SSI recipient switch is 'Y' and compares that count with the
		// caller-supplied aCgSize, not with the array length.
		try{
			long numOfSSIIndv = 0;
			
			if (allOpenHoldCargo.length > 0){
				for(int i = 0; i < allOpenHoldCargo.length; i++){
					if(allOpenHoldCargo[i].getSsiRecipientSw() == 'Y')
						numOfSSIIndv ++;
				}
			}
			
			// Example: aCgSize 4 with 2 SSI rows gives 'S'; aCgSize 2 with 2 SSI rows gives 'A';
			// no SSI rows gives 'N' whatever the size.
			if(numOfSSIIndv == 0)
				return 'N';
			else if (aCgSize <= numOfSSIIndv)
				return 'A';
			else
				return 'S';
			
		}catch(Exception e){
			throw new GenericRunTimeException ("determineSSISwitch Failed" 
					+ e.getMessage());
		}
	}
	
	/**
	 * This function will derive the drug rehab switch for the eligible EDG individuals
	 * @param edIndvEligCargo
	 * @param aBeginDate
	 * @param aEndDate
	 * @return char value for Rehab Switch
	 * @throws GenericBatchException
	 */
	public char determineRehabSwitch(EdIndvEligibilityCargo[] edIndvEligCargo, Timestamp aBeginDate,
			Timestamp aEndDate) 
	throws GenericBatchException{
		// Checks only individuals with group indicator 'C'. Each gets its own "findByRehabSwitch"
		// query, and the result is 'Y' if any of them has a first result row with drug rehab
		// switch 'Y'.
		try{
			
			char aRehabSwitch = 'N';
			int i;
			DcDemographicsCargo[] rehabDetails = null;
			// A one-element array reused for each query. The collection receives the parameter
			// cargo in slot 0, which is overwritten each time round the loop.
			DcDemographicsCargo[] aRehabCargo = new DcDemographicsCargo[1];
			DcDemographicsCargo dcDemographicsCargo = null;
			
			//If this is the first time, then create new collection
			if(aDcDemographicsColl == null){
				aDcDemographicsColl = new DcDemographicsCollection(aConnect);
			}
			
			//Calculate the total number of eligible EDG individuals
			if (edIndvEligCargo.length > 0){
				for (i = 0; i < edIndvEligCargo.length; i++){
					if (edIndvEligCargo[i].getGroupInd() == 'C'){
						
						//Construct the DC_DEMOGRAPHICS Cargo										
						dcDemographicsCargo = new DcDemographicsCargo();
						dcDemographicsCargo.setIndvId(edIndvEligCargo[i].getIndvId());
						// The parameter cargo carries the individual, void switch 'N' and the two
						// effective dates. These are the values the named query receives for this
						// individual.
						dcDemographicsCargo.setVoidSw('N');
						dcDemographicsCargo.setEffEndDt(aEndDate);
						dcDemographicsCargo.setEffBeginDt(aBeginDate); 
						aRehabCargo[0] = dcDemographicsCargo;
						try{
							rehabDetails = 
								(DcDemographicsCargo[])aDcDemographicsColl.select(
								"findByRehabSwitch", aRehabCargo);
						}catch(Exception e){
							throw new GenericBatchException ("findByRehabSwitch Failed while retieving records from " +
											"DC_DEMOGRAPHICS-->" + e.getMessage()); 
						}
						// Only the first returned row is inspected, and there is no break. Every
						// 'C' individual is still queried after one is found, but a 'Y' is never
						// reset to 'N'.
						if(rehabDetails.length > 0){
							if(rehabDetails[0].getDrugRehabProgSw() == 'Y')
								aRehabSwitch = 'Y';
						}	
					}	
				}
			}
			return aRehabSwitch;
		}catch(Exception e){
			throw new GenericBatchException ("determineRehabSwitch Failed-->" 
					+ e.getMessage());
		}
		
	}
	
	/**
	 * @param aCaseNum
	 * @param aEdgNum
	 * @param aEligBeginDate
	 * @return List for EDG History
	 * @throws GenericRunTimeException
	 */
	public List getEDGHistoryDetail(long aCaseNum, long aEdgNum, Timestamp aEligBeginDate) throws GenericRunTimeException{
		// Returns a positional list for the previous approved segment. The entries are lapsed days
		// (Long), eligibility end date, type of assistance code and benefit amount (Double), then
		// adult and child counts, then one allotment amount. The list is empty when the query
		// finds nothing.
		try{
			
			if(aVRpEligDetailsColl == null){
				aVRpEligDetailsColl = new VRpEligDetailsCollection (aConnect);
			}
			List arrayPrevEligDetails = new ArrayList();
			List arrayOldEligDetails = new ArrayList();
			List arrayOldGrantAmount = new ArrayList();
			long diff = 0;
			
			VRpEligDetailsCargo[] allActPrevEligCargo = null;
			VRpEligDetailsCargo vRpEligDetailsCargo = null;
			String cgStatusCD = "AP";
			
			// Positional key: case number, EDG number, eligibility begin date and status "AP".
			Object[] prevEligKey = {new Long(aCaseNum), new Long(aEdgNum), aEligBeginDate, cgStatusCD}; 
			
			try{
				allActPrevEligCargo = (VRpEligDetailsCargo[])aVRpEligDetailsColl.select(
						"findByPrevEligDetails", prevEligKey);
			}catch(Exception e){
				throw new GenericRunTimeException ("findByPrevEligDetails Failed while retrieving record from " +
						"V_RP_ELIG_DETAILS-->" + e.getMessage());
			}
			
			// Only the first returned row supplies dates, codes and amounts. The adult and child
			// counts are computed over all returned rows.
			if (allActPrevEligCargo.length > 0){
				arrayOldEligDetails = getTotalEligIndividuals(allActPrevEligCargo);
				vRpEligDetailsCargo =  allActPrevEligCargo[0];
				// The trace id arrives as a String on the view cargo and is parsed to long. A
				// non-numeric value throws NumberFormatException, which the outer catch rewraps.
				arrayOldGrantAmount = getAllotmentAmount(vRpEligDetailsCargo.getT1CaseNum(), vRpEligDetailsCargo.getProgramCd(), Long.parseLong(vRpEligDetailsCargo.getT2EdgTraceId()));
				if(vRpEligDetailsCargo.getT1EligibilityEndDt() != null){
					// diff stays 0 when the segment has no end date, so an open segment reports
					// zero lapsed days.
					diff = this.dateManager.getTotalLapsedDays(vRpEligDetailsCargo.getT1EligibilityEndDt(),vRpEligDetailsCargo.getT1EligibilityBegDt());
				}
				arrayPrevEligDetails.add(new Long(diff));
				arrayPrevEligDetails.add(vRpEligDetailsCargo.getT1EligibilityEndDt());
				arrayPrevEligDetails.add(vRpEligDetailsCargo.getTypeOfAssistanceCd());
				arrayPrevEligDetails.add(new Double(vRpEligDetailsCargo.getBenefitAmt()));
				// getTotalEligIndividuals always returns two entries, so the adult count goes to
				// index 4 and the child count to index 5.
				if(!arrayOldEligDetails.isEmpty()){
					arrayPrevEligDetails.add(arrayOldEligDetails.get(0));	
					arrayPrevEligDetails.add(arrayOldEligDetails.get(1));
				}
				// getAllotmentAmount returns four Doubles. This adds its second entry when that
				// entry is non-null and its first otherwise, as the last list element.
				if(!arrayOldGrantAmount.isEmpty()){
					if(arrayOldGrantAmount.get(1) != null)
						arrayPrevEligDetails.add(arrayOldGrantAmount.get(1));
					else
						arrayPrevEligDetails.add(arrayOldGrantAmount.get(0));
				}	
			}
			return arrayPrevEligDetails;
		}catch(Exception e){
			throw new GenericRunTimeException ("getEDGHistoryDetail Failed-->" 
						+ e.getMessage());
		}
	}	
	/**
	 * This function will return an array of allotment amounts for TANF
	 * @param aCaseNum
	 * @param aEdgTraceID
	 * @return List of EDG TANF Allotment Amount
	 * @throws GenericRunTimeException
	 */
	public List getTANFAllotAmt(long aCaseNum, long aEdgTraceID)
		throws GenericRunTimeException{
		// Returns the first ED_ELIG_TANF_BUDGET row for the case and trace id as four Doubles:
		// grant amount, getPrrtGrantAmt, gross earned income and child support income.
		// getAllotmentAmount reads them by these indexes.
		try{
			if(aEdEligTanfBudgetColl == null){
				aEdEligTanfBudgetColl = new EdEligTanfBudgetCollection(aConnect);
			}
			
			EdEligTanfBudgetCargo[] edEligTANFBudgetCargo = {new EdEligTanfBudgetCargo()};
			EdEligTanfBudgetCargo cargo = null;
			Object[] edEligTANFBudgetKey = {new Long(aCaseNum), new Long(aEdgTraceID)};
			ArrayList arrayEDEligTANFAllotAmts = new ArrayList();
			try{
				edEligTANFBudgetCargo = (EdEligTanfBudgetCargo[])aEdEligTanfBudgetColl.select(
						"findByCaseNumEDGTraceID", edEligTANFBudgetKey);
			}catch(Exception e){
				throw new GenericRunTimeException("findByCaseNumEDGTraceID Failed while retrieving records from " +
						"ED_ELIG_TANF_BUDGET-->" + e.getMessage());
			}
			
			// No row leaves the list empty. Callers check isEmpty before indexing.
			if(edEligTANFBudgetCargo.length > 0){
				cargo = edEligTANFBudgetCargo[0];
				arrayEDEligTANFAllotAmts.add(new Double(cargo.getGrantAmt()));
				arrayEDEligTANFAllotAmts.add(new Double(cargo.getPrrtGrantAmt()));
				arrayEDEligTANFAllotAmts.add(new Double(cargo.getGrsErnIncAmt()));
				arrayEDEligTANFAllotAmts.add(new Double(cargo.getChldSupIncAmt()));
			}
			return arrayEDEligTANFAllotAmts;
		}catch(Exception e){
			throw new GenericRunTimeException ("getTANFAllotAmt Failed-->" 
					+ e.getMessage());
		}
	}
	/**
	 * This function will return an array of allotment amounts for FS
	 * @param aCaseNum
	 * @param aEdgTraceID
	 * @return List List of EDG FS Allotment Amount
	 * @throws GenericRunTimeException
	 */
	public List getFSAllotAmt(long aCaseNum, long aEdgTraceID)
	throws GenericRunTimeException{
		// Returns the first ED_ELIG_FS_BUDGET row as three Doubles: monthly allotment,
		// getPrrtFsAllotAmt and net income amount, in that order, or an empty list when no row
		// matches.
		try{
			if(aEdEligFsBudgetColl == null){
				aEdEligFsBudgetColl = new EdEligFsBudgetCollection(aConnect);
			}
			EdEligFsBudgetCargo[] edEligFSBudgetCargo = {new EdEligFsBudgetCargo()};
			EdEligFsBudgetCargo edCargo = null;
			Object[] edEligFsBudgetKey = {new Long(aCaseNum), new Long(aEdgTraceID)};
			ArrayList arrayEDEligFSAllotAmts = new ArrayList();
					
			try{
				edEligFSBudgetCargo = (EdEligFsBudgetCargo[])aEdEligFsBudgetColl.select(
						"findByCaseNumEDGTraceID", edEligFsBudgetKey);
			}catch(Exception e){
				throw new GenericRunTimeException("findByCaseNumEDGTraceID Failed while retrieving records from " +
						"ED_ELIG_FS_BUDGET-->" + e.getMessage());
			}
						
			if(edEligFSBudgetCargo.length > 0){
				edCargo = edEligFSBudgetCargo[0];
				arrayEDEligFSAllotAmts.add(new Double(edCargo.getMthlyFsAllotAmt()));
				arrayEDEligFSAllotAmts.add(new Double(edCargo.getPrrtFsAllotAmt()));
				arrayEDEligFSAllotAmts.add(new Double(edCargo.getNetIncAmt()));
			}					
			return arrayEDEligFSAllotAmts;
		}catch(Exception e){
			throw new GenericRunTimeException ("getFSAllotAmt Failed --> " 
					+ e.getMessage());
		}
	}
	/**
	 * This function will return the total Spent Down Amount
	 * @param aCaseNum
	 * @param aEdgTraceID
	 * @return double spend down amount for the case
	 * @throws GenericRunTimeException
	 */
	public double getSpentDownAmt(long aCaseNum, long aEdgTraceID)
		throws GenericRunTimeException{	
			// Returns the spend-down amount of the first ED_ELIG_FMA_BUDGET row for the case and
			// trace id, or 0 when there is none. A caller cannot tell a zero amount from a missing
			// row.
			try{
				if(aEdEligFmaBudgetColl == null){
					aEdEligFmaBudgetColl = new EdEligFmaBudgetCollection (aConnect);
				}
				
				EdEligFmaBudgetCargo[] edEligFMABudgetCargo = {new EdEligFmaBudgetCargo()};
				EdEligFmaBudgetCargo edEligFmaBudgetCargo = new EdEligFmaBudgetCargo();
				
				// This query takes a parameter cargo with case number and trace id set, not a
				// positional Object key.
				edEligFmaBudgetCargo.setCaseNum(aCaseNum);
				edEligFmaBudgetCargo.setEdgTraceId(aEdgTraceID);
				EdEligFmaBudgetCargo[] edEligFMAParams = {edEligFmaBudgetCargo};
				double spentDownAmt = 0;
				
				try{
					edEligFMABudgetCargo = (EdEligFmaBudgetCargo[])aEdEligFmaBudgetColl.select
									("findByCaseNumEdgTraceId", edEligFMAParams);
				}catch(Exception e){
					throw new GenericRunTimeException ("findByCaseNumEdgTraceId Failed while retrieving records from " +
							"ED_ELIG_FMA_BUDGET-->" + e.getMessage());
				}
				
				if(edEligFMABudgetCargo.length > 0){
					spentDownAmt = edEligFMABudgetCargo[0].getSpendDownAmt();
				}
				return spentDownAmt;
			}catch(Exception e){
				throw new GenericRunTimeException ("getSpentDownAmt Failed-->" 
						+ e.getMessage());
			}

	}
	
	
	/**
	 * Returns the SIG value from the first IN_SIG row for the EDG, individual and date range. The
	 * result is null when no row matches or when that row's SIG is null.
	 */
	public String getSIGCode(long aEdgNum, long aIndvID, Timestamp aBeginDate, 
						Timestamp aEndDate) throws GenericRunTimeException{
		try{
			//If this is the first time, then create new collection
			if(aInSigColl == null){
				aInSigColl = new InSigCollection(aConnect);
			}
						
			InSigCargo[] inSIGCargo = {new InSigCargo()};
			Object[] inSigKey = {new Long(aEdgNum), new Long(aIndvID), aBeginDate, aEndDate};
			String sigCode = null;
			
			try{
				inSIGCargo = (InSigCargo[])aInSigColl.select(
						"findByEDGNumIndvID", inSigKey);
			}catch(Exception e){
				throw new GenericRunTimeException ("findByEDGNumIndvID Failed while retrieving records from " +
						"IN_SIG-->" + e.getMessage());
			}
			if(inSIGCargo.length > 0){
				if(inSIGCargo[0].getSig() == null)
					sigCode = null;
				else{
					sigCode = inSIGCargo[0].getSig();
				}
			}
			return sigCode;
		}catch(Exception e){
			throw new GenericRunTimeException ("getSIGCode Failed-->" 
					+ e.getMessage());
		}
	}
	
	/**
	 * Returns 'Y' only when the array contains at least one row with program "TF" and at least one
	 * with program "MA", in any order. For example, rows "FS","TF","MA" give 'Y', and rows
	 * "TF","TF" give 'N'. Every row's program code must be non-null.
	 */
	public char getTANFMedicalSW(EdEligibilityCargo[] eligCargo)
		throws GenericRunTimeException{
	
		try{
			char medicalEffDateSW = 'N';
			
			char programCDTF = 'N', programCDMA = 'N';
				for (int k = 0; k < eligCargo.length; k++){
					if(eligCargo[k].getProgramCd().equals("TF"))
						programCDTF = 'Y';
					if(eligCargo[k].getProgramCd().equals("MA"))
						programCDMA = 'Y';
				}
			if(programCDTF == 'Y' && programCDMA == 'Y')
				medicalEffDateSW = 'Y';
			else
				medicalEffDateSW = 'N';
			
			return medicalEffDateSW;
		}catch(Exception e){
			throw new GenericRunTimeException ("getTANFMedicalSW Failed-->" 
					+ e.getMessage());
		}		
	}

	
	/**
	 * Scans the rows in array order, so it depends on the rows of one EDG transaction lying next
	 * to each other. A "TN" row matching the EDG number, transaction id and run date sets 'Y'.
	 */
	public char getApprovedDeniedSW(long aEdgNum, long aEdgTransId,
			Timestamp aEdbcRunDate, EdEligibilityCargo[] aEligCargo)
		throws GenericRunTimeException{

		try{
			char approvedDeniedSW = 'N';
			
			for (int k = 0; k < aEligCargo.length; k++){
				if(aEligCargo[k].getCgStatusCd().equals("TN") && 
					aEligCargo[k].getEdgNum() == aEdgNum &&
					aEligCargo[k].getEdgTransactionId() == aEdgTransId &&
					aEligCargo[k].getEdbcRunDt().equals(aEdbcRunDate)){
					
					approvedDeniedSW = 'Y';
				}	
					
				// At the first row outside the given EDG and transaction after 'Y' is set, the
				// loop looks back at the row just before it and stops. If that row's status is
				// "AP", the switch returns to 'N'. Because 'Y' needs an earlier matching row, k is
				// at least 1 here.
				if(!(aEligCargo[k].getEdgNum() == aEdgNum &&
					aEligCargo[k].getEdgTransactionId() == aEdgTransId)){
					if(approvedDeniedSW == 'Y'){
						if(aEligCargo[k - 1].getCgStatusCd().equals("AP"))
							approvedDeniedSW = 'N';
						break;
					}
						
				}	
			}
			return approvedDeniedSW;
		}catch(Exception e){
			throw new GenericRunTimeException ("getApprovedDeniedSW Failed-->" 
					+ e.getMessage());
		}
	}
	
	
	/**
	 * Looks for the first row with status "AP", current indicator 'A', the given EDG number, run
	 * date between aBeginDate and aEndDate inclusive, and expedited switch 'Y'.
	 */
	public char getExpeditedSW(long aEdgNum, Timestamp aBeginDate, Timestamp aEndDate,
			Timestamp aEdbcRunDate, EdEligibilityCargo[] aEligCargo, String aTpCode)
		throws GenericRunTimeException{
		
		try{	
			char aExpeditedSW = 'N';
			
			for (int k = 0; k < aEligCargo.length; k++){
				if(aEligCargo[k].getCgStatusCd().equals("AP") &&	
						aEligCargo[k].getCurrentEligInd() == 'A' &&
						aEligCargo[k].getEdgNum() == aEdgNum &&
						((aEligCargo[k].getEdbcRunDt().equals(aBeginDate)) ||
						(aEligCargo[k].getEdbcRunDt().after(aBeginDate))) &&
						((aEligCargo[k].getEdbcRunDt().equals(aEndDate)) ||
						(aEligCargo[k].getEdbcRunDt().before(aEndDate))) &&
						(aEligCargo[k].getFsExpeditedSw() == 'Y')){
							
					// The loop stops at the first qualifying row whether or not this test passes.
					// A later row with the right type and run date is never seen. The type
					// comparison ignores case, so "tp01" and "TP01" match.
					if(aEligCargo[k].getTypeOfAssistanceCd().equalsIgnoreCase(aTpCode) &&
							aEligCargo[k].getEdbcRunDt().equals(aEdbcRunDate)) {
						aExpeditedSW = 'Y';
					}
					break;
				}
			}	
			return aExpeditedSW;
		}catch(Exception e){
			throw new GenericRunTimeException ("getExpeditedSW Failed-->" 
					+ e.getMessage());
		}	
	}
	
	/**
	 * Collects prior medical codes from the rows of one EDG. Each of P1, P2 and P3 is recorded
	 * once whatever its status, and P0 is recorded only on a row with status "AP". Rows with other
	 * codes or a null code add nothing.
	 */
	public String getPriorMedicalStatus(EdEligibilityCargo[] aEligCargo, long aEdgNum)
		throws GenericRunTimeException{
		
		String prior3MonthMedicalCD = "", priorP1Medical = "", priorP2Medical = "";
		String priorP3Medical = "", priorP0Medical = "";
		String priorMedicalCd = null;
		int length = aEligCargo.length;
		
		for (int k = 0; k < length; k++){		
			if(aEligCargo[k].getEdgNum() == aEdgNum){
					priorMedicalCd = aEligCargo[k].getPriorMedicalCd(); 
					
				if (priorMedicalCd != null){
					if (priorMedicalCd.equals("P1"))
						priorP1Medical = "P1";
					else if (priorMedicalCd.equals("P2"))
						priorP2Medical = "P2";
					else if (priorMedicalCd.equals("P3"))
						priorP3Medical = "P3";
					else if ((priorMedicalCd.equals("P0")) &&
						(aEligCargo[k].getCgStatusCd().equals("AP")))
						priorP0Medical = "P0";
				}	
			}
		}
		// The order is fixed whatever the row order. Rows carrying P2, P1 and an approved P0 give
		// "P0P1P2". No qualifying rows give the empty string, not null.
		prior3MonthMedicalCD = priorP0Medical + priorP1Medical + priorP2Medical + priorP3Medical;
		return prior3MonthMedicalCD;
	}
	
	/**
	 * Maps "IN" to "IN", "DE" to "LO" and "SU" to "SU". Any other code returns null. benefitStatus
	 * must be non-null because equals is called on it.
	 */
	public String getBenefitChangeStatus(String benefitStatus){
		String benefitChangestatus = null;
		
		if(benefitStatus.equals("IN"))
			benefitChangestatus = "IN";
		else if(benefitStatus.equals("DE"))
			benefitChangestatus = "LO";
		else if(benefitStatus.equals("SU"))
			benefitChangestatus = "SU";
	
		return benefitChangestatus;
	}
	
	/**
	 * Counts group 'C' rows whose participation status is "EA" (index 0) or "EC" (index 1). The
	 * list always has these two Long entries, so an empty array gives [0, 0]. A group 'C' row
	 * needs a non-null participation status.
	 */
	public List getTotalEligIndividuals(VRpEligDetailsCargo[] aEligCargo){
		long totalEligAdults = 0, totalEligChildren = 0;
		List totalEligIndv = new ArrayList();
		String partStatusCd = null;
		int length = aEligCargo.length;
		
		for (int i = 0; i < length; i++){
			if((aEligCargo[i].getGroupInd() == 'C')){
				partStatusCd = aEligCargo[i].getPartStatusCd();
				if (partStatusCd.equals("EA"))
						totalEligAdults ++;
				else if(partStatusCd.equals("EC"))
						totalEligChildren ++;
			}
		}
		
		totalEligIndv.add(new Long(totalEligAdults));
		totalEligIndv.add(new Long(totalEligChildren));
		return totalEligIndv;
	}
	
	/**
	 * Same counting as the view-cargo overload, applied to individual eligibility rows. It returns
	 * [adults, children] as Longs.
	 */
	public List getTotalEligIndividuals(EdIndvEligibilityCargo[] aIndvEligCargo){
		long totalEligAdults = 0, totalEligChildren = 0;
		List totalEligIndv = new ArrayList();
		String partStatusCd = null;
		for (int i = 0; i < aIndvEligCargo.length; i++){
			if((aIndvEligCargo[i].getGroupInd() == 'C')){
				partStatusCd = aIndvEligCargo[i].getPartStatusCd();
				if (partStatusCd.equals("EA"))
						totalEligAdults ++;
				else if(partStatusCd.equals("EC"))
						totalEligChildren ++;
			}
		}
		
		totalEligIndv.add(new Long(totalEligAdults));
		totalEligIndv.add(new Long(totalEligChildren));
		return totalEligIndv;
	}	
	
	/**
	 * Returns 'Y' when the first row found for the individual and dates has head-of-household
	 * switch 'Y'. No rows, or any other value, give 'N'.
	 */
	public char getMedEffDateSW(long aIndvID,Timestamp aBeginDate,  Timestamp aEndDate) throws GenericRunTimeException{

		if(aVDcCaseIndvDetailsColl == null){
			aVDcCaseIndvDetailsColl = new VDcCaseIndvDetailsCollection(aConnect);
		}
		
		char medEffDateSW = 'N';
		
		VDcCaseIndvDetailsCargo[] vDcCaseIndividualCargo = {new VDcCaseIndvDetailsCargo()};
		
		Object[] vDcCaseIndividualKey = {new Long(aIndvID), aBeginDate, aEndDate};	
		
		try{
			vDcCaseIndividualCargo = (VDcCaseIndvDetailsCargo[])aVDcCaseIndvDetailsColl.select("findByIndvIdDetails",
						vDcCaseIndividualKey);
			
			if(vDcCaseIndividualCargo.length > 0){
				if(vDcCaseIndividualCargo[0].getHeadOfHouseholdSw() == 'Y')
					medEffDateSW = 'Y';
				else
					medEffDateSW = 'N';
			}	
		}catch(Exception e){
			throw new GenericRunTimeException ("getMedEffDateSW failed for Individual : " + aIndvID +
					"\n" + e.getMessage()); 					
		}		
			 		 	 	
	 	return medEffDateSW;
	}
	
	/**
	 * Decides from the first case-individual row found for the individual. Program "FS" uses date,
	 * status and SSN tests. "TF" and "MA" use only the SSA validation switch. Any other program
	 * code, or no row, gives 'N'.
	 */
	public char getUnenumeratedSW(long aIndvID, String aProgramCD,  
			Timestamp aEdbcRunDate, char aCurrentEligInd, String aCgStatusCd, char aGroupInd, Timestamp aBeginDate, Timestamp aEndDate )
	  throws GenericRunTimeException{
		
		if(aVDcCaseIndvDetailsColl == null){
			aVDcCaseIndvDetailsColl = new VDcCaseIndvDetailsCollection(aConnect);
		}
		
		char unEnumeratedSW = 'N';
		
		VDcCaseIndvDetailsCargo[] vDcCaseIndividualCargo = {new VDcCaseIndvDetailsCargo()};
		VDcCaseIndvDetailsCargo vDcCargo = null;
		Object[] vDcCaseIndividualKey = {new Long(aIndvID), aBeginDate, aEndDate};	
		
		try{	
			vDcCaseIndividualCargo = (VDcCaseIndvDetailsCargo[])aVDcCaseIndvDetailsColl.select("findByIndvIdDetails",
						vDcCaseIndividualKey);
			
			if(vDcCaseIndividualCargo.length > 0){
				vDcCargo = vDcCaseIndividualCargo[0]; 
				if(aProgramCD.equals("FS")){
					// Both reference dates come from aBeginDate: dateDOB uses dateManager.getDay
					// with offset -180 and dateEDBC uses offset -60, after reparsing the
					// timestamp's string form.
					Timestamp	dateDOB = this.dateManager.getDay(this.dateManager.getGregDtfromString(aBeginDate.toString()),-180);					
					Timestamp dateEDBC = this.dateManager.getDay(this.dateManager.getGregDtfromString(aBeginDate.toString()),-60);
					// For "FS", every part must hold: run date before dateEDBC, current indicator
					// 'A', status "AP", group other than 'X', SSN 0, and a date of birth that is
					// either missing or before dateDOB.
					if(aEdbcRunDate.before(dateEDBC)
						&& aCurrentEligInd == 'A' && aCgStatusCd.equals("AP") && 
						aGroupInd != 'X' && vDcCargo.getSsn() == 0 && 
						(vDcCargo.getDobDt() == null || vDcCargo.getDobDt().before(dateDOB))){
						unEnumeratedSW = 'Y';
					}
				}else if((aProgramCD.equals("TF") || aProgramCD.equals("MA")) &&
						(vDcCargo.getSsaValidationSw() == 0 || vDcCargo.getSsaValidationSw() == 'N')){
					unEnumeratedSW = 'Y';
				}	
			}
		}catch(Exception e){
			throw new GenericRunTimeException ("getUnenumeratedSW failed in Case Indv Eligibility for : " + aIndvID +
					"\n" + e.getMessage()); 					
		}		
			 		 	 	
	 	return unEnumeratedSW;
	}	
	
	/**
	 * @param aCaseNum
	 * @param aBeginDate
	 * @param aEndDate
	 * @return long Value of the Individaul ID of the HoH in the case.
	 * @throws GenericRunTimeException
	 */
	public long getHoHIndvID(long aCaseNum, Timestamp aBeginDate, 
			Timestamp aEndDate) throws GenericRunTimeException{

		if(aVDcCaseIndvDetailsColl == null){
			aVDcCaseIndvDetailsColl = new VDcCaseIndvDetailsCollection(aConnect);
		}
		
		long indvId = 0;
		
		VDcCaseIndvDetailsCargo[] vDcCaseIndividualCargo = {new VDcCaseIndvDetailsCargo()};
		VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargo = new VDcCaseIndvDetailsCargo();
		vDcCaseIndvDetailsCargo.setCaseNum(aCaseNum);
		vDcCaseIndvDetailsCargo.setEffBeginDt(aEndDate);
		vDcCaseIndvDetailsCargo.setEffEndDt(aBeginDate);
		VDcCaseIndvDetailsCargo[] vDCCaseIndvParam = {vDcCaseIndvDetailsCargo};
		
		try{	
			vDcCaseIndividualCargo = (VDcCaseIndvDetailsCargo[])aVDcCaseIndvDetailsColl.select(
					"findByCaseIndvInfo", vDCCaseIndvParam);
			
			// Returns the individual id of the first row with head-of-household switch 'Y'. The
			// result is 0 when no row has it.
			if(vDcCaseIndividualCargo.length > 0){
				for( int i = 0; i < vDcCaseIndividualCargo.length; i++){
					if(vDcCaseIndividualCargo[i].getHeadOfHouseholdSw() == 'Y'){
						indvId = vDcCaseIndividualCargo[i].getT1IndvId();
						break;
					}
				}
			}
		}catch(Exception e){
			throw new GenericRunTimeException ("getHoHIndvID failed in Case Eligibility for : " + aCaseNum +
					"\n" + e.getMessage()); 					
		}			 		 	 	
	 	return indvId;
	}
	
	/**
	 * This function will get the details of all Denied EDGs in a case
	 * @param aDeniedEligCargo
	 * @return List of Adults and Children in a Denied EDG
	 */
	public List getTotalDeniedEligIndividuals(VRpDeniedEligDetailsCargo[] aDeniedEligCargo){
		long totalEligAdults = 0, totalEligChildren = 0;
		List totalEligIndv = new ArrayList();
		String partStatusCd = null;
		int length = aDeniedEligCargo.length;
		
		for (int i = 0; i < length; i++){
			// Counts denied-group rows, meaning group 'X' with participation status "XA" (adults,
			// index 0) or "XC" (children, index 1). The list always holds these two Longs.
			if((aDeniedEligCargo[i].getGroupInd() == 'X')){
				partStatusCd = aDeniedEligCargo[i].getPartStatusCd();
				if (partStatusCd.equals("XA"))
						totalEligAdults ++;
				else if(partStatusCd.equals("XC"))
						totalEligChildren ++;
			}
		}
		
		totalEligIndv.add(new Long(totalEligAdults));
		totalEligIndv.add(new Long(totalEligChildren));
		return totalEligIndv;
	}
	
	
	/**
	 * This function will return the Allotment amounts
	 * @param aCaseNum
	 * @param aProgramCD
	 * @param aEdgTraceID
	 * @return List for allotment Amounts
	 * @throws GenericRunTimeException
	 */
	public List getAllotmentAmount(long aCaseNum, String aProgramCD, long aEdgTraceID) throws GenericRunTimeException{
		// Always returns four Doubles: monthly or grant amount, the prrt amount, an income amount
		// and child support income. Each entry that no budget row sets stays 0.
		List arrayMnthlyPrrtAllotAmt = new ArrayList();
		List arrayEDEligFSBudget = new ArrayList();
		List arrayEDEligTFBudget = new ArrayList();
		
		double mthlyAmt = 0, prrtAmt = 0, grsErnIncAmt = 0, chldSupIncAmt = 0;
		
		// For "FS", index 2 here takes the third FS entry, and child support stays 0. For "TF",
		// all four TANF budget entries are copied.
		if (aProgramCD.equals("FS")){
			arrayEDEligFSBudget = getFSAllotAmt(aCaseNum, aEdgTraceID);
			if (!arrayEDEligFSBudget.isEmpty()){
				mthlyAmt = ((Double)arrayEDEligFSBudget.get(0)).doubleValue();
				prrtAmt = ((Double)arrayEDEligFSBudget.get(1)).doubleValue();
				grsErnIncAmt =((Double)arrayEDEligFSBudget.get(2)).doubleValue();
			}	
		}else if (aProgramCD.equals("TF")){
			arrayEDEligTFBudget = getTANFAllotAmt(aCaseNum, aEdgTraceID);
			if (!arrayEDEligTFBudget.isEmpty()){
				mthlyAmt = ((Double)arrayEDEligTFBudget.get(0)).doubleValue();
				prrtAmt = ((Double)arrayEDEligTFBudget.get(1)).doubleValue();
				grsErnIncAmt =((Double)arrayEDEligTFBudget.get(2)).doubleValue();
				chldSupIncAmt =((Double)arrayEDEligTFBudget.get(3)).doubleValue();
			}	
		}else if (aProgramCD.equals("MA")){
			// "MA" and any unrecognised program code produce four zeros. No budget query runs for
			// them.
			mthlyAmt = 0;
			prrtAmt = 0;
		}
		
		arrayMnthlyPrrtAllotAmt.add(new Double(mthlyAmt));
		arrayMnthlyPrrtAllotAmt.add(new Double(prrtAmt));
		arrayMnthlyPrrtAllotAmt.add(new Double(grsErnIncAmt));
		arrayMnthlyPrrtAllotAmt.add(new Double(chldSupIncAmt));
		return arrayMnthlyPrrtAllotAmt;
	}
	
	/**
	 * This function will return Job Good Cause Dates for Disqualified Individual
	 * @param aIndvId
	 * @param aBeginDate
	 * @param aEndDate
	 * @return List of Job Good Cause Dates for Disqualified Individual
	 * @throws GenericRunTimeException
	 */
	public List getJobGDCauseDates(long aIndvId, Timestamp aBeginDate, Timestamp aEndDate) 
	  throws GenericRunTimeException{
		// Returns the most recent good-cause start and end dates of the first IN_CHOICES_TLB_INFO
		// row for the individual and dates, as a two-entry list. The list is empty when no row
		// matches.
		if (aInChoicesTlbInfoColl == null){
			aInChoicesTlbInfoColl = new InChoicesTlbInfoCollection(aConnect);
		}
		
		InChoicesTlbInfoCargo[] inChoicesTlbCargo = {new InChoicesTlbInfoCargo()};
		ArrayList arrayJobGoodCauseDates = new ArrayList();
		Object[] inChoicesKey = {new Long(aIndvId), aBeginDate, aEndDate}; 
		
		try{
			inChoicesTlbCargo = (InChoicesTlbInfoCargo[])aInChoicesTlbInfoColl.select(
					"findByIndvId", inChoicesKey);
			
			if (inChoicesTlbCargo.length > 0){
				arrayJobGoodCauseDates.add(inChoicesTlbCargo[0].getRcntGdCauseStDt());
				arrayJobGoodCauseDates.add(inChoicesTlbCargo[0].getRcntGdCauseEndDt());
			}
		}catch(Exception e){
			throw new GenericRunTimeException ("getJobGDCauseDates failed in Individual Disqualification for  " + aIndvId +  
					" in IN_CHOICES_TLB_INFO : " + e.getMessage());			
		}
	return arrayJobGoodCauseDates;
	}
	
	/**
	 * @param aTpCd
	 * @param aProgramCd
	 * @param allOpenHoldCargo
	 * @return Category Code for FAT
	 */
	public String getCategoryCd(String aTpCd, String aProgramCd,
			VRpEligDetailsCargo[] allOpenHoldCargo) {
		// The type code wins first: "TP09" gives "09" and "TP06" gives "06" whatever the program.
		// Otherwise "TF" gives "02", "MA" and "FS" depend on the rows' alien type codes, and any
		// other program gives null.
		String categoryCd = null;
		if (aTpCd.equals("TP09")) {
			categoryCd = "09";
		} else if (aTpCd.equals("TP06")) {
			categoryCd = "06";
		} else if (aProgramCd.equals("TF") || aProgramCd.equals("MA")) {
			if (aProgramCd.equals("MA")) {
				// For "MA", a null alien code sets "02" and the scan goes on. A code of RE, R2,
				// R3, A2 or A3 sets "05" and stops. Other codes leave the value as it is. For
				// example, [null, "RE"] gives "05", [null, "XX"] gives "02" and ["XX"] alone gives
				// null.
				for (int i = 0; i < allOpenHoldCargo.length; i++) {
					if (allOpenHoldCargo[i].getAlienTypeCd() != null) {
						if ((allOpenHoldCargo[i].getAlienTypeCd().equals("RE"))
								|| (allOpenHoldCargo[i].getAlienTypeCd().equals(
										"R2"))
								|| (allOpenHoldCargo[i].getAlienTypeCd().equals(
										"R3"))
								|| (allOpenHoldCargo[i].getAlienTypeCd().equals(
										"A2"))
								|| (allOpenHoldCargo[i].getAlienTypeCd().equals(
										"A3"))) {
							categoryCd = "05";
							break;
						}
					} else {
						categoryCd = "02";
					}
				}
			} else {
				categoryCd = "02";
			}
		} else if (aProgramCd.equals("FS")) {
			// For "FS", only the five listed codes matter. Any one gives "08"; otherwise the
			// result stays null, and null alien codes are skipped.
			for (int i = 0; i < allOpenHoldCargo.length; i++) {
				if (allOpenHoldCargo[i].getAlienTypeCd() != null) {
					if ((allOpenHoldCargo[i].getAlienTypeCd().equals("RE"))
							|| (allOpenHoldCargo[i].getAlienTypeCd().equals("R2"))
							|| (allOpenHoldCargo[i].getAlienTypeCd().equals("R3"))
							|| (allOpenHoldCargo[i].getAlienTypeCd().equals("A2"))
							|| (allOpenHoldCargo[i].getAlienTypeCd().equals("A3"))) {
						categoryCd = "08";
						break;
					}
				}
			}
		}
		return categoryCd;
	}

	/**
	 * Applies the same rules as the eligibility-details overload to denied-group rows.
	 */
	public String getCategoryCd(String aTpCd, String aProgramCd,
			VRpDeniedEligDetailsCargo[] allDeniedCargo) {
		String categoryCd = null;
		if (aTpCd.equals("TP09")) {
			categoryCd = "09";
		} else if (aTpCd.equals("TP06")) {
			categoryCd = "06";
		} else if (aProgramCd.equals("TF") || aProgramCd.equals("MA")) {
			if (aProgramCd.equals("MA")) {
				for (int i = 0; i < allDeniedCargo.length; i++) {
					if (allDeniedCargo[i].getAlienTypeCd() != null) {
						if ((allDeniedCargo[i].getAlienTypeCd().equals("RE"))
								|| (allDeniedCargo[i].getAlienTypeCd().equals("R2"))
								|| (allDeniedCargo[i].getAlienTypeCd().equals("R3"))
								|| (allDeniedCargo[i].getAlienTypeCd().equals("A2"))
								|| (allDeniedCargo[i].getAlienTypeCd().equals("A3"))) {
							categoryCd = "05";
							break;
						}
					} else {
						categoryCd = "02";
					}
				}
			} else {
				categoryCd = "02";
			}
		} else if (aProgramCd.equals("FS")) {
			for (int i = 0; i < allDeniedCargo.length; i++) {
				if (allDeniedCargo[i].getAlienTypeCd() != null) {
					if ((allDeniedCargo[i].getAlienTypeCd().equals("RE"))
							|| (allDeniedCargo[i].getAlienTypeCd().equals("R2"))
							|| (allDeniedCargo[i].getAlienTypeCd().equals("R3"))
							|| (allDeniedCargo[i].getAlienTypeCd().equals("A2"))
							|| (allDeniedCargo[i].getAlienTypeCd().equals("A3"))) {
						categoryCd = "08";
						break;
					}
				}
			}
		}
		return categoryCd;
	}

	/**
	 * Applies the same rules to individual eligibility rows, reading each alien code once into
	 * alienCd.
	 */
	public String getCategoryCd(String aTpCd, String aProgramCd,
			EdIndvEligibilityCargo[] aIndvEligCargo) {
		String categoryCd = null;
		if (aTpCd.equals("TP09")) {
			categoryCd = "09";
		} else if (aTpCd.equals("TP06")) {
			categoryCd = "06";
		} else if (aProgramCd.equals("TF") || aProgramCd.equals("MA")) {
			if (aProgramCd.equals("MA")) {
				String alienCd = null;
				int length = aIndvEligCargo.length;
				for (int i = 0; i < length; i++) {
					alienCd = aIndvEligCargo[i].getAlienTypeCd();
					if (alienCd != null) {
						if ((aIndvEligCargo[i].getAlienTypeCd().equals("RE"))
								|| (alienCd.equals("R2"))
								|| (alienCd.equals("R3"))
								|| (alienCd.equals("A2"))
								|| (alienCd.equals("A3"))) {
							categoryCd = "05";
							break;
						}
					} else {
						categoryCd = "02";
					}
				}
			} else {
				categoryCd = "02";
			}
		} else if (aProgramCd.equals("FS")) {
			String alienCd = null;
			int length = aIndvEligCargo.length;
			for (int i = 0; i < length; i++) {
				alienCd = aIndvEligCargo[i].getAlienTypeCd();
				if (alienCd != null) {
					if ((aIndvEligCargo[i].getAlienTypeCd().equals("RE"))
							|| (alienCd.equals("R2"))
							|| (alienCd.equals("R3"))
							|| (alienCd.equals("A2"))
							|| (alienCd.equals("A3"))) {
						categoryCd = "08";
						break;
					}
				}
			}
		}
		return categoryCd;
	}
	
	/**
	 * This function will gather AL_INDV_TANF_TL_SUMMARY data for an individual
	 * @param aIndvID
	 * @param aBeginDate
	 * @param aEndDate
	 * @return Freeze Out End Date, Months Used and Time Limit Type Code for TANF 
	 * @throws GenericRunTimeException
	 */
	public List getAlIndvTanfTlSummaryData(long aIndvID, Timestamp aBeginDate, 
			Timestamp aEndDate) throws GenericRunTimeException{
		
		// Returns a flat list built from every AL_INDV_TANF_TL_SUMMARY row with no effective end
		// date. Callers must read it by position.
		String timeLimitCd = null;
		List arrayAlIndvTanfTlSummaryCargo = new ArrayList();
		AlIndvTanfTlSummaryCargo[] alIndvTanfCargo = {new AlIndvTanfTlSummaryCargo()};
		
		//If this is the first time, then create new collection
		if(aAlIndvTanfTlSummaryColl == null){
			aAlIndvTanfTlSummaryColl = new AlIndvTanfTlSummaryCollection(aConnect);
		}
		
		Object[] alIndvTanfKey = {new Long(aIndvID), aBeginDate, aEndDate};
		try{
			alIndvTanfCargo = (AlIndvTanfTlSummaryCargo[])aAlIndvTanfTlSummaryColl.select(
					"findByIndvId", alIndvTanfKey);
		}catch(Exception e){
			// The message names a missing individual, but this wraps any select failure. An empty
			// result does not reach this catch.
			throw new GenericRunTimeException("The given Individual " + aIndvID + 
					"is missing in the AL_INDV_TANF_TL_SUMMARY Table." + e.getMessage());
		}
		
		int length = alIndvTanfCargo.length;
		if (length > 0){
			for (int i = 0; i < length; i++){
				if (alIndvTanfCargo[i].getEffEndDt() == null){
					timeLimitCd = alIndvTanfCargo[i].getTimeLimitTypeCd();
					// For time limit types "TF", "TS" and "TP", the freeze-out end date and months
					// used (Long) are added first. Each such open row then adds four entries. A
					// row of any other type adds two.
					if(timeLimitCd.equals("TF")){
						arrayAlIndvTanfTlSummaryCargo.add(alIndvTanfCargo[i].getTanfFreezeOutEndDt());
						arrayAlIndvTanfTlSummaryCargo.add(new Long(alIndvTanfCargo[i].getTotalMonthsUsed()));
					}else if(timeLimitCd.equals("TS")){
						arrayAlIndvTanfTlSummaryCargo.add(alIndvTanfCargo[i].getTanfFreezeOutEndDt());
						arrayAlIndvTanfTlSummaryCargo.add(new Long(alIndvTanfCargo[i].getTotalMonthsUsed()));
					}else if(timeLimitCd.equals("TP")){
						arrayAlIndvTanfTlSummaryCargo.add(alIndvTanfCargo[i].getTanfFreezeOutEndDt());
						arrayAlIndvTanfTlSummaryCargo.add(new Long(alIndvTanfCargo[i].getTotalMonthsUsed()));
					}
					
					// The type code and maximum allowable months (Long) close each open row's
					// entries. With one open "TF" row the list is [freeze-out end, months used,
					// "TF", max months]. The type code must be non-null.
					arrayAlIndvTanfTlSummaryCargo.add(alIndvTanfCargo[i].getTimeLimitTypeCd());
					arrayAlIndvTanfTlSummaryCargo.add(new Long(alIndvTanfCargo[i].getMaxAllowableMonths()));
					
				}	
			}
		}
		return arrayAlIndvTanfTlSummaryCargo;		
	}
	
	
	/**
	 * This function will gather DC_INDV_TANF_TIER_LEVEL data for an individual
	 * @param aIndvID
	 * @param aBeginDate
	 * @param aEndDate
	 * @return TANF Tier Level and Choices Notification Date
	 * @throws GenericRunTimeException
	 */
	public List getIndvWorkReqDetails(long aIndvID, Timestamp aBeginDate,
			Timestamp aEndDate) throws GenericRunTimeException {
		// Returns [tier level as Long, notification date] from the first DC_INDV_TANF_TIER_LEVEL
		// row for the individual and dates, or an empty list.
		if(aDcIndvTanfTierLevelColl == null){
			aDcIndvTanfTierLevelColl = new DcIndvTanfTierLevelCollection(aConnect);
		}
		List arrayDcWorRequirements = new ArrayList();
		DcIndvTanfTierLevelCargo[] dcIndvTanfTierLevelCargo = {new DcIndvTanfTierLevelCargo()};
		Object[] dcIndvTFTierLevelKey = {new Long(aIndvID), aBeginDate,
				aEndDate};
		try {
			dcIndvTanfTierLevelCargo = (DcIndvTanfTierLevelCargo[]) aDcIndvTanfTierLevelColl
					.select("findByIndvId", dcIndvTFTierLevelKey);
		} catch (Exception e) {
			throw new GenericRunTimeException(
					"getIndvWorkReqDetails failed in case for individual "
							+ aIndvID + "in DC_INDV_WORK_REQUIREMENTS."
							+ e.getMessage() );
		}
		if (dcIndvTanfTierLevelCargo.length > 0) {
			arrayDcWorRequirements.add(new Long(dcIndvTanfTierLevelCargo[0]
					.getTanfTierLevel()));
			arrayDcWorRequirements.add(dcIndvTanfTierLevelCargo[0]
					.getChoicesNotificationDt());
		}
		return arrayDcWorRequirements;
	}
	
	/**
	 * Returns the fingerprint code of the first current finger-image row, or a blank space ' '
	 * when none is found.
	 */
	public char getFingerPrintCodes(long aIndvID, Timestamp aBeginDT, 
			  Timestamp aEndDT) throws GenericRunTimeException{

		char aFingerImageCD = ' ';
		//If this is the first time, then create new collection
		if(aDcFingerImagesColl == null){
			aDcFingerImagesColl = new DcFingerImagesCollection(aConnect);
		}
		DcFingerImagesCargo[] aDcFingerImagesCargo = null;
		Object[] aKey = {new Long(aIndvID), aBeginDT, aEndDT};			
		try{
			aDcFingerImagesCargo = (DcFingerImagesCargo[])aDcFingerImagesColl.select("findByIndvIDCurr",aKey);
		}catch(Exception e){
			throw new GenericRunTimeException("findByIndvIDCurr failed in Case Individual for " + aIndvID +
		 		"in DC_FINGER_IMAGE." + e.getMessage());
		}
		if(aDcFingerImagesCargo.length > 0 ){
			aFingerImageCD = aDcFingerImagesCargo[0].getFingerPrintCd();
		}
		return aFingerImageCD;
	}
	
	/**
	 * This function will determine the SSN, SSA Verification
	 * data on an individual.
	 * @param aIndvID
	 * @param aBeginDate
	 * @return String for SSN SSA Verification Data 
	 * @throws GenericRunTimeException
	 */
	public String determineSSNCD(long aIndvID, Timestamp aBeginDate) 
		throws GenericRunTimeException{
		// Looks up SSN verification with a parameter cargo that sets only the individual id. The
		// first row decides the code from its request-sent and response-received dates.
		String sSNCode = "";
		InSsnEnumVerifCargo[] sSNVerifyCargo = {new InSsnEnumVerifCargo()};
		InSsnEnumVerifCargo inSsnEnumVerifCargo = null;
		// If this is the first time, then create new collection
		if(aInSsnEnumVerifColl == null){
			aInSsnEnumVerifColl = new InSsnEnumVerifCollection(aConnect);
		}
		sSNVerifyCargo[0].setIndvId(aIndvID);
		try{
			sSNVerifyCargo = (InSsnEnumVerifCargo[])aInSsnEnumVerifColl.select("findBySSNVerificationCD",sSNVerifyCargo);
		}catch(Exception e){
			throw new GenericRunTimeException("determineSSNCD failed in Case Individual for " + aIndvID +
						"in IN_SSN_ENUM_VERF."+ e.getMessage());
		}
		// A missing verification row yields an empty string.
		if(sSNVerifyCargo.length > 0 ){
			inSsnEnumVerifCargo = sSNVerifyCargo[0];
			Timestamp verificationRecdDt = inSsnEnumVerifCargo.getResponseReceivedDt();
			Timestamp verificationSentDt = inSsnEnumVerifCargo.getRequestSentDt();
			// "IN" means no response yet and a request sent after aBeginDate. "FO" covers no
			// response otherwise, including a missing request date. Once a response date is
			// present, the result stays the empty string.
			if(verificationRecdDt == null  && verificationSentDt != null && verificationSentDt.after(aBeginDate)){
				sSNCode = "IN" ;
			}else if(verificationRecdDt == null){
				sSNCode = "FO" ;
			}
		}
		return sSNCode;
	}
	
	/**
	 * This function will return the Previous TP Code for the 
	 * given EDG/Case Number.
	 * @param aEdgTraceId
	 * @param aCaseNum
	 * @param aBeginDate
	 * @return String for Previous TP Code
	 * @throws GenericRunTimeException
	 */
	public String getPrevTPCode(long aEdgTraceId, long aCaseNum,
			Timestamp aBeginDate) throws GenericRunTimeException {
		// Finds the type of assistance code that occurs most often among the individuals in the
		// case and EDG trace. Each individual's code is looked up as of that row's own eligibility
		// begin date.
		int counter = 0;
		int max = 0;
		int index = 0;

		// If this is the first time, then create new collection
		if (aCvEdMciEdgIndividualColl == null) {
			aCvEdMciEdgIndividualColl = new CvEdMciEdgIndividualCollection(
					aConnect);
		}

		if (aVRpEligDetailsColl == null) {
			aVRpEligDetailsColl = new VRpEligDetailsCollection(aConnect);
		}

		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo = { new CvEdMciEdgIndividualCargo() };
		VRpEligDetailsCargo[] aEligCargo = { new VRpEligDetailsCargo() };
		Object[] edEligKey = { new Long(aCaseNum), new Long(aEdgTraceId) };

		try {
			aEligCargo = (VRpEligDetailsCargo[]) aVRpEligDetailsColl.select(
					"findByCaseEDGTraceId", edEligKey);
		} catch (Exception e2) {
			throw new GenericRunTimeException(
					"getPrevTPCode failed in V_RP_ELIG_DETAILS for Case Number : "
							+ aCaseNum + "\n" + e2.getMessage());
		}

		String prevTPCode = null;
		String prevCode = "IN";
		String[] aTpCd = new String[aEligCargo.length];
		// The key is reused for every individual. Slot 0 is replaced by the individual id and slot
		// 1 by the row's eligibility begin date, so aBeginDate itself is never sent to the query.
		Object[] cvEdMciEdgIndvKey = { new Long(0), aBeginDate };
		for (int i = 0; i < aEligCargo.length; i++) {
			cvEdMciEdgIndvKey[0] = new Long(aEligCargo[i].getIndvId());
			cvEdMciEdgIndvKey[1] = aEligCargo[i].getT1EligibilityBegDt();
			try {
				cvEdMciEdgIndividualCargo = (CvEdMciEdgIndividualCargo[]) aCvEdMciEdgIndividualColl
						.select("findByIndvId", cvEdMciEdgIndvKey);
			} catch (Exception e) {
				throw new GenericRunTimeException(
						"getPrevTPCode failed in Case Eligibility for :  "
								+ aEligCargo[i].getIndvId() + "\n"
								+ e.getMessage());
			}

			if (cvEdMciEdgIndividualCargo.length > 0) {
				// An individual with no matching row leaves a null in aTpCd, and nulls are never
				// counted.
				aTpCd[i] = cvEdMciEdgIndividualCargo[0].getTypeOfAssistanceCd();
			}
		}
		int[] a = new int[aTpCd.length];
		String[] b = new String[aTpCd.length];
		counter = 0;
		max = 0;
		index = 0;
		// a[j] ends up as the number of entries equal to aTpCd[j], and b[j] holds the code itself.
		// For codes [X, Y, X], a is [2, 1, 2] and b is [X, Y, X].
		for (int j = 0; j < aTpCd.length; j++) {
			prevCode = aTpCd[j];
			counter = 0;
			for (int k = 0; k < aTpCd.length; k++) {
				if (prevCode != null && prevCode.equals(aTpCd[k])) {
					counter++;
					a[j] = counter;
				}
			}
			if (prevCode != null) {
				b[j] = prevCode;
			}
		}

		// The strict greater-than keeps the first position with the highest count, so ties go to
		// the code that appears first. For [X, Y, X, Y], X is chosen.
		for (int i = 0; i < a.length; i++) {
			if (a[i] > max) {
				max = a[i];
				index = i;
			}
		}
		// An empty array gives null. If every code is null, max stays 0, index stays 0 and b[0] is
		// null.
		prevTPCode = (b.length > 0) ? b[index] : null;
		return prevTPCode;
	}
	
	/**
	 * @param aIndvID
	 * @param aBeginDate
	 * @param aEndDate
	 * @return char for Parenting Skill (Y/N)
	 * @throws GenericRunTimeException
	 */
	public char getParentingSkillInd(long aIndvID, Timestamp aBeginDate,
			Timestamp aEndDate) throws GenericRunTimeException {
		if (aDcParentingSkillsColl == null) {
			aDcParentingSkillsColl = new DcParentingSkillsCollection(aConnect);
		}
		// Starts at char 0, which is what callers get when no DC_PARENTING_SKILLS row matches. It
		// is distinct from 'N'.
		char parentingSkillInd = 0;
		
		DcParentingSkillsCargo[] dcParentingSkillsCargo = { new DcParentingSkillsCargo() };

		Object[] dcParentingSkillsKey = { new Long(aIndvID), aBeginDate,
				aEndDate };

		try {
			dcParentingSkillsCargo = (DcParentingSkillsCargo[]) aDcParentingSkillsColl
					.select("findByIndvId", dcParentingSkillsKey);
		} catch (Exception e) {
			throw new GenericRunTimeException(
					"getParentingSkillInd failed in Case Individual for "
							+ aIndvID + "in DC_PARENTING_SKILLS."
							+ e.getMessage());
		}
		if (dcParentingSkillsCargo.length > 0) {
			parentingSkillInd = dcParentingSkillsCargo[0]
					.getAttendParentingClassSw();
		}
		return parentingSkillInd;
	}
	
	/**
	 * The function will return the pregnant switch for the case.
	 * @param aIndvEligCargo
	 * @param aBeginDate
	 * @param aEndDate
	 * @return char value for pregnancy switch (Y/N)
	 * @throws GenericRunTimeException
	 */
	public char getPregnantSW(EdIndvEligibilityCargo[] aIndvEligCargo, 
							Timestamp aBeginDate, Timestamp aEndDate) 
		throws GenericRunTimeException{
		
		// Checks each passed individual in turn, with no group filter. The result is 'Y' as soon
		// as one individual's first pregnancy row has a start date on or before aEndDate.
		char pregnantSW = 'N';
		
		Object[] dcPregnantKey = {new Long(0), aBeginDate, aEndDate};
		DcPregnanciesCargo[] dcPregnancyCargo = {new DcPregnanciesCargo()};
		
		//If this is the first time, then create new collection
		if(aDcPregnanciesColl == null){
			aDcPregnanciesColl = new DcPregnanciesCollection(aConnect);
		}
		
		int length = aIndvEligCargo.length;
		Timestamp startDt = null;
		DcPregnanciesCargo pregCargo = null;
		
		for (int i = 0; i < length; i++){
			// Only slot 0 of the shared key changes per individual, and the date slots keep
			// aBeginDate and aEndDate.
			dcPregnantKey[0] = new Long(aIndvEligCargo[i].getIndvId());
			try{
				dcPregnancyCargo = (DcPregnanciesCargo[])aDcPregnanciesColl.select(
						"findByIndividualId", dcPregnantKey);
			}catch(Exception e){
				throw new GenericRunTimeException ("getPregnantSW failed for " + aIndvEligCargo[i].getIndvId() +
						" in DC_PREGNANCIES." + e.getMessage());
			}
			
			if(dcPregnancyCargo.length > 0){
				pregCargo = dcPregnancyCargo[0];
				startDt = pregCargo.getStartDt();
				// The start date is compared only with aEndDate. A pregnancy starting before
				// aBeginDate still counts, and a null start date is skipped.
				if((startDt != null) && ((startDt.before(aEndDate)) ||
					(startDt.equals(aEndDate)))){
					pregnantSW = 'Y';
					break;
				}
			}	
		}
		return pregnantSW;
	}
	
	/**
	 * The function will return the permanent incapacity whether present on not.
	 * @param aIndvEligCargo
	 * @param aBeginDate
	 * @param aEndDate
	 * @return char value for incapacity switch (Y/N)
	 * @throws GenericRunTimeException
	 */
	public char getIncapacitySW(EdIndvEligibilityCargo[] aIndvEligCargo,
							Timestamp aBeginDate, Timestamp aEndDate )
		throws GenericRunTimeException{
		// Returns the permanent incapacity switch of the first row for the first individual in
		// array order who has any DC_DISABILITY row. A later individual is never checked even if
		// that value is 'N'. The result is 'N' when nobody has a row.
		char incapacitySW = 'N';
		
		Object[] disabilityKey = {new Long(0), aBeginDate, aEndDate};
		DcDisabilityCargo[] dcDisabilityCargo = {new DcDisabilityCargo()};
		
		//If this is the first time, then create new collection
		if(aDcDisabilityColl == null){
			aDcDisabilityColl = new DcDisabilityCollection(aConnect);
		}
		
		for (int i = 0; i < aIndvEligCargo.length; i++){
			disabilityKey[0] = new Long(aIndvEligCargo[i].getIndvId());
			try{
				dcDisabilityCargo = (DcDisabilityCargo[])aDcDisabilityColl.select(
									"findByIndvId", disabilityKey);
			}catch(Exception e){
				throw new GenericRunTimeException ("getIncapacitySW failed for " + aIndvEligCargo[i].getIndvId()+
						" in DC_DISABILITY." + e.getMessage());
			}	
			if(dcDisabilityCargo.length > 0){
				incapacitySW = dcDisabilityCargo[0].getIndvPermIncapacitatedSw();
				break;
			}
		}	
		return incapacitySW;
	}	
	
	/**
	 * This function will concatenate Last Name, First Name, Middle Name and Name Suffix
	 * @param aSufxName
	 * @param aMidName
	 * @param aLastName
	 * @param aFirstName
	 * @return String for Name Format
	 */
	public String getFullName (String aSufxName, String aMidName, String aLastName, String aFirstName){
		
		// Builds "Last Suffix,First M" from the trimmed parts. With no space after the comma, last
		// "AB", suffix "JR", first "CD" and middle "Ef" give "AB JR,CD E". Null first or last
		// names become empty strings.
		String aNameFormat = null;
		StringBuffer nameFormat = new StringBuffer();
		String baFirstName = (aFirstName != null) ? aFirstName.trim(): "";
		String baLastName = (aLastName != null) ? aLastName.trim(): "";
		
		try{
			// Only the first character of the middle name is used. An empty middle name is
			// treated as absent.
			if(aMidName != null && aMidName.length() == 0)
				aMidName = null;
			// The four branches cover suffix and middle, suffix only, middle only, and neither.
			// The suffix is trimmed but the middle initial is not, so a middle name starting with
			// a space yields a blank initial.
			if(aSufxName != null && aMidName != null){
				nameFormat.append(baLastName).append(" ").append(aSufxName.trim())
						.append(",").append(baFirstName).append(" ").append(aMidName.substring(0, 1));
			}else if(aSufxName != null){
				nameFormat.append(baLastName).append(" ").append(aSufxName.trim())
						.append(",").append(baFirstName);
			}else if(aMidName != null){
				nameFormat.append(baLastName).append(",").append(baFirstName)
						.append(" ").append(aMidName.substring(0, 1));
			}else if(aSufxName == null && aMidName == null){
				nameFormat.append(baLastName).append(",").append(baFirstName);
				
			}
			// The result is cut to its first 60 characters, so a long suffix or name can lose the
			// end of the first name.
			if (nameFormat.length() > 60)
				aNameFormat = nameFormat.toString().substring(0, 60);
			else
				aNameFormat = nameFormat.toString();
		}catch(Exception e){
			// Failures are logged rather than thrown, and the method then returns aNameFormat,
			// which is null if the failure came before it was set.
			LOGGER.info("Exception occured in RpExtractDataManager-getFullName" + e.getMessage()); 
		}
		return aNameFormat;
	}
	
	/**
	 * This function will concatenate various parts of a case address.
	 * @param aStreetNum
	 * @param aStreetDirCd
	 * @param aStreetName
	 * @param aApptNum
	 * @return String for case address
	 */
	public String getCaseAddress(String aStreetNum, String aStreetDirCd, 
			String aStreetName, String aApptNum){
		// Joins the present parts with single spaces in the order number, direction, street name,
		// apartment. The first branch whose null test passes decides which parts are used.
		StringBuffer caseAddress = new StringBuffer();
		String aCaseAddress = null;
		
		// Examples: "12", "N", "MAIN", "4B" give "12 N MAIN 4B". A missing direction gives "12
		// MAIN 4B". Number and direction without an apartment give "12 N MAIN".
		if(aStreetNum != null && aStreetDirCd != null && aStreetName != null && aApptNum != null){
			caseAddress = caseAddress.append(aStreetNum.trim()).append(" ").append(aStreetDirCd.trim())
							.append(" ").append(aStreetName.trim()).append(" ").append(aApptNum.trim());
		}else if(aStreetNum != null && aApptNum != null){
			caseAddress = caseAddress.append(aStreetNum.trim()).append(" ").append(aStreetName.trim())
							.append(" ").append(aApptNum.trim());
		}else if(aStreetNum != null && aStreetDirCd != null){
			caseAddress = caseAddress.append(aStreetNum.trim()).append(" ").append(aStreetDirCd.trim())
							.append(" ").append(aStreetName.trim());
		}else if((aStreetNum != null) && (aStreetDirCd == null || aApptNum == null )){
			// These later branches use the street name without a null test. When every earlier
			// test fails and all three of number, direction and apartment are null, no branch
			// applies and the result is "".
			caseAddress = caseAddress.append(aStreetNum.trim()).append(" ").append(aStreetName.trim());
		}else if((aStreetDirCd != null) && (aStreetNum == null || aApptNum == null )){
			caseAddress = caseAddress.append(aStreetDirCd.trim()).append(" ").append(aStreetName.trim());
		}else if((aStreetNum == null || aStreetDirCd == null ) && aApptNum != null){
			caseAddress = caseAddress.append(aStreetName.trim()).append(" ").append(aApptNum.trim());
		}
		
		// Like getFullName, the address is cut to 60 characters.
		if(caseAddress.length() > 60)
			aCaseAddress = caseAddress.toString().substring(0, 60);
		else
			aCaseAddress = caseAddress.toString();
		
		return aCaseAddress;
	}
	
	
	/**
	 * This function will return the details of an application.
	 * @param aCaseNum
	 * @param aProgramCd
	 * @return List for Application Details
	 * @throws GenericRunTimeException
	 */
	public List getApplicationDetails(long aCaseNum, String aProgramCd)
		throws GenericRunTimeException{
		// Returns [application number, employee id as Long, status date] from the first
		// application row for the case and program. It is an empty list when there is no row.
		List applicationDetails = new ArrayList();
		VRpAppInfoCargo[] appCargo = {new VRpAppInfoCargo()};
		Timestamp appStatusDt = null;
		
		if (aVRpAppInfoColl == null){
			aVRpAppInfoColl = new VRpAppInfoCollection(aConnect);
		}
		
		Object[] appKey = {new Long(aCaseNum), aProgramCd};
		
		try{
			appCargo = (VRpAppInfoCargo[])aVRpAppInfoColl.select("findByCaseNum", appKey);
		
			if (appCargo.length > 0){
				applicationDetails.add(appCargo[0].getT1AppNum());
				applicationDetails.add(new Long(appCargo[0].getEmpId()));
				// The status date is kept only when the application status is "AC". Otherwise the
				// third entry is null. The status code must be non-null.
				if((appCargo[0].getApplicationStatusCd()).equals("AC"))
					appStatusDt = appCargo[0].getApplicationStatusDt();
				applicationDetails.add(appStatusDt);		
			}	
		}catch(Exception e){
			throw new GenericRunTimeException("getApplicationDetails failed in Case Eligibility for Case : " +
					aCaseNum + "\n" + e.getMessage());
		}
		return applicationDetails;
	}
	
	
	/**
	 * Returns the supervisor employee id of the first MO_UNITS row for the unit, or 0 when the
	 * unit is not found.
	 */
	public long getSupervisorId(long aUnitNum)
		throws GenericRunTimeException{
		
		if(aMoUnitsColl == null){
			aMoUnitsColl = new MoUnitsCollection(aConnect);
		}
		long aSupervisorId = 0;
		MoUnitsCargo[] moUnitCargo = {new MoUnitsCargo()};
		Object[] empSupervisorIDKey = {new Long(aUnitNum)};
		
		try{
			moUnitCargo = (MoUnitsCargo[])aMoUnitsColl.select(
					"findByUnitNum", empSupervisorIDKey);
			if(moUnitCargo.length > 0){
				aSupervisorId = moUnitCargo[0].getSupEmpId();
			}
			
		}catch(Exception e){
			throw new GenericRunTimeException("getSupervisorId failed in Case Eligibility " +
					"\n" + e.getMessage());
		}
		return aSupervisorId;
	}	
	
	/**
	 * Queries the unit with unit type "CB". The switch is 'Y' when at least one row comes back and
	 * 'N' otherwise, and no field of the row is read.
	 */
	public char getCbsSw(long aUnitNum)
		throws GenericRunTimeException{
		char aCbsSw = 0;
		MoUnitsCargo[] moUnitCargo = {new MoUnitsCargo()};
		
		if (aMoUnitsColl == null){
			aMoUnitsColl = new MoUnitsCollection(aConnect);
		}
		
		String aUnitTypeCd = "CB";
		Object[] empCbsSwKey = {new Long(aUnitNum), aUnitTypeCd};
		
		try{
			moUnitCargo = (MoUnitsCargo[])aMoUnitsColl.select("findByUnitTypeCd", 
					empCbsSwKey);
						
		}catch(Exception e){
			throw new GenericRunTimeException("getCbsSw failed in Case Eligibility " + 
					"\n" + e.getMessage());
		}
		
		if(moUnitCargo.length > 0) 
			aCbsSw = 'Y';
		else
			aCbsSw = 'N';
		
		return aCbsSw;
	}
	
	
	/**
	 * Looks up individual notice reasons with a parameter cargo holding case number, trace id and
	 * individual id. It returns the first row's failure reason code, or null when there is none.
	 */
	public String getFailureRsnCd(long aCaseNum, long aEdgTraceId, long aIndvId)
		throws GenericRunTimeException{
		
		 if (aEdIndvNoticeReasonsColl == null){
			 aEdIndvNoticeReasonsColl = new EdIndvNoticeReasonsCollection (aConnect);
		 }
		 
		 String aFailureReasonCd = null;		 
		 EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargo = {new EdIndvNoticeReasonsCargo()};
		 EdIndvNoticeReasonsCargo noticeCargoo = new EdIndvNoticeReasonsCargo();
		 
		 noticeCargoo.setCaseNum(aCaseNum);
		 noticeCargoo.setEdgTraceId(aEdgTraceId);
		 noticeCargoo.setIndvId(aIndvId);
		 EdIndvNoticeReasonsCargo[] edIndvReasonParams = {noticeCargoo};
		 
		 try{
			 edIndvNoticeReasonsCargo = (EdIndvNoticeReasonsCargo[])aEdIndvNoticeReasonsColl.select(
					 "findByIndvId", edIndvReasonParams);
		 }catch(Exception e){
			 throw new GenericRunTimeException ("getFailureRsnCd failed in Case Eligibility " + 
					 "\n" + e.getMessage());
		 }
		 
		 if (edIndvNoticeReasonsCargo.length > 0)
			 aFailureReasonCd = edIndvNoticeReasonsCargo[0].getFailureReasonCode();
		 
		 return aFailureReasonCd;
	}
	

	/**
	 * Get the Header Info Details for the cycle run
	 * @param asOfDate
	 * @param aFrequencyCd
	 * @return List
	 * @throws GenericBatchException
	 */
	public List getHeaderInfo(Timestamp asOfDate, String aFrequencyCd) throws GenericBatchException  {
		// Returns [extract sequence number as Long, report begin date, report end date] from the
		// first header row, or an empty list.
		if (aRpExtHeaderInfoColl == null)
			aRpExtHeaderInfoColl = new RpExtHeaderInfoCollection(aConnect);

		RpExtHeaderInfoCargo[] headerCargos = { new RpExtHeaderInfoCargo() };
		RpExtHeaderInfoCargo headCargo = null;

		List aHeaderDetails = new ArrayList();

		// Positional key: the as-of date, the flag "Y" as a one-character String, and the
		// frequency code.
		Object[] headerKey = { asOfDate, String.valueOf('Y'), aFrequencyCd };

		try {
			headerCargos = (RpExtHeaderInfoCargo[]) aRpExtHeaderInfoColl.select("findByExtractDt", headerKey);
			if (headerCargos.length > 0) {
				headCargo = headerCargos[0];
				aHeaderDetails.add(new Long(headCargo.getRpExtSeqNum()));
				aHeaderDetails.add(headCargo.getReportBeginDt());
				aHeaderDetails.add(headCargo.getReportEndDt());
			}
		} catch (Exception e) {
			throw new GenericBatchException("getHeaderInfo failed for : " + e.getMessage());
		}
		return aHeaderDetails;
	}

	/**
	 * Get Temporary Address Details of a case
	 * 
	 * @param aCaseNum
	 * @param aBeginDate
	 * @param aEndDate
	 * @return List
	 * @throws GenericBatchException
	 */
	public List getTempAddressDetails(long aCaseNum, Timestamp aBeginDate, Timestamp aEndDate) throws GenericBatchException {
		// Returns 13 entries from the first temporary address row. The order is apartment, city,
		// county, dwelling type, address line, street direction, street name, street number,
		// number fraction, street type, state, ZIP+4 and ZIP5, with no address type code.
		ArrayList aAddrDetails = new ArrayList();
		DcCaseAddressesCargo[] aAddrCargo = null;
		DcCaseAddressesCargo dcCaseAddressesCargo = null;

		if (aDcCaseAddressesColl == null)
			aDcCaseAddressesColl = new DcCaseAddressesCollection(aConnect);

		Object[] aAddrKey = { new Long(aCaseNum), aBeginDate, aEndDate };

		try {
			aAddrCargo = (DcCaseAddressesCargo[]) aDcCaseAddressesColl.select("findByCaseNumberTempDate", aAddrKey);
			if (aAddrCargo.length > 0) {
				dcCaseAddressesCargo = aAddrCargo[0];
				aAddrDetails.add(dcCaseAddressesCargo.getAddrAptNum());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrCity());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrCountyCd());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrDwellingTypeCd());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrLine());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStDirCd());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStNm());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStNum());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStNumFrac());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStTypeCd());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStateCd());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrZip4());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrZip5());
			}
		} catch (Exception e) {
			throw new GenericBatchException("getTempAddressDetails failed for : " + e.getMessage());
		}
		return aAddrDetails;
	}

	/**
	 * Queries addresses of type "MA" and returns 14 entries. The order matches the temporary
	 * address list but adds the row's address type code at index 11, before the two ZIP fields.
	 */
	public List getMailingAddress(long aCaseNum, Timestamp aEndDate) throws GenericBatchException {
		ArrayList aAddrDetails = new ArrayList();
		DcCaseAddressesCargo[] aAddrCargo = null;
		DcCaseAddressesCargo dcCaseAddressesCargo = null;

		if (aDcCaseAddressesColl == null)
			aDcCaseAddressesColl = new DcCaseAddressesCollection(aConnect);

		String aAddrTypeCd = "MA";
		Object[] aAddrKey = { new Long(aCaseNum), aAddrTypeCd, aEndDate };

		try {
			aAddrCargo = (DcCaseAddressesCargo[]) aDcCaseAddressesColl.select("findByCaseNumberAddrTypeCd", aAddrKey);
			if (aAddrCargo.length > 0) {
				dcCaseAddressesCargo = aAddrCargo[0];
				aAddrDetails.add(dcCaseAddressesCargo.getAddrAptNum());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrCity());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrCountyCd());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrDwellingTypeCd());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrLine());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStDirCd());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStNm());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStNum());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStNumFrac());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStTypeCd());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStateCd());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrTypeCd());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrZip4());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrZip5());
			}
		} catch (Exception e) {
			throw new GenericBatchException("getMailingAddress failed for : " + e.getMessage());
		}
		return aAddrDetails;
	}

	/**
	 * Uses the same layout and query as getMailingAddress, with address type "PA".
	 */
	public List getPhysicalAddress(long aCaseNum, Timestamp aEndDate) throws GenericBatchException {
		ArrayList aAddrDetails = new ArrayList();
		DcCaseAddressesCargo[] aAddrCargo = null;
		DcCaseAddressesCargo dcCaseAddressesCargo = null;

		if (aDcCaseAddressesColl == null)
			aDcCaseAddressesColl = new DcCaseAddressesCollection(aConnect);

		String aAddrTypeCd = "PA";
		Object[] aAddrKey = { new Long(aCaseNum), aAddrTypeCd, aEndDate };

		try {
			aAddrCargo = (DcCaseAddressesCargo[]) aDcCaseAddressesColl.select("findByCaseNumberAddrTypeCd", aAddrKey);
			if (aAddrCargo.length > 0) {
				dcCaseAddressesCargo = aAddrCargo[0];
				aAddrDetails.add(dcCaseAddressesCargo.getAddrAptNum());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrCity());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrCountyCd());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrDwellingTypeCd());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrLine());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStDirCd());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStNm());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStNum());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStNumFrac());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStTypeCd());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrStateCd());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrTypeCd());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrZip4());
				aAddrDetails.add(dcCaseAddressesCargo.getAddrZip5());
			}
		} catch (Exception e) {
			throw new GenericBatchException("getPhysicalAddress failed for : " + e.getMessage());
		}
		return aAddrDetails;
	}

	/**
	 * Get Address Details of a case
	 * 
	 * @param aCaseNum
	 * @param aBeginDate
	 * @param aEndDate
	 * @return List
	 * @throws GenericBatchException
	 */

	public List getAddressFields(long aCaseNum, Timestamp aBeginDate, Timestamp aEndDate) throws GenericBatchException {
		// All three lookups run before any choice is made, so a failure in any of them aborts the
		// method even when a higher-priority address exists. Priority is temporary, then mailing,
		// then physical, and no address gives an empty list.
		List arrayTempAddress = new ArrayList();
		List arrayMailingAddress = new ArrayList();
		List arrayPhysicalAddress = new ArrayList();
		ArrayList arrayAddressFields = new ArrayList();

		arrayPhysicalAddress = getPhysicalAddress(aCaseNum, aEndDate);
		arrayTempAddress = getTempAddressDetails(aCaseNum, aBeginDate, aEndDate);
		arrayMailingAddress = getMailingAddress(aCaseNum, aEndDate);
		try {
			if (!arrayTempAddress.isEmpty()) {
				arrayAddressFields.add(arrayTempAddress.get(0));
				arrayAddressFields.add(arrayTempAddress.get(1));
				arrayAddressFields.add(arrayTempAddress.get(2));
				arrayAddressFields.add(arrayTempAddress.get(3));
				arrayAddressFields.add(arrayTempAddress.get(4));
				arrayAddressFields.add(arrayTempAddress.get(5));
				arrayAddressFields.add(arrayTempAddress.get(6));
				arrayAddressFields.add(arrayTempAddress.get(7));
				arrayAddressFields.add(arrayTempAddress.get(8));
				arrayAddressFields.add(arrayTempAddress.get(9));
				arrayAddressFields.add(arrayTempAddress.get(10));
				// Inserting "TA" at index 11 brings the 13-entry temporary list to the same
				// 14-entry layout as the mailing and physical lists. Callers can then read the
				// type code and ZIPs at the same positions whichever address is chosen.
				arrayAddressFields.add("TA");
				arrayAddressFields.add(arrayTempAddress.get(11));
				arrayAddressFields.add(arrayTempAddress.get(12));
			} else if (!arrayMailingAddress.isEmpty()) {
				arrayAddressFields.add(arrayMailingAddress.get(0));
				arrayAddressFields.add(arrayMailingAddress.get(1));
				arrayAddressFields.add(arrayMailingAddress.get(2));
				arrayAddressFields.add(arrayMailingAddress.get(3));
				arrayAddressFields.add(arrayMailingAddress.get(4));
				arrayAddressFields.add(arrayMailingAddress.get(5));
				arrayAddressFields.add(arrayMailingAddress.get(6));
				arrayAddressFields.add(arrayMailingAddress.get(7));
				arrayAddressFields.add(arrayMailingAddress.get(8));
				arrayAddressFields.add(arrayMailingAddress.get(9));
				arrayAddressFields.add(arrayMailingAddress.get(10));
				arrayAddressFields.add(arrayMailingAddress.get(11));
				arrayAddressFields.add(arrayMailingAddress.get(12));
				arrayAddressFields.add(arrayMailingAddress.get(13));
			} else if (!arrayPhysicalAddress.isEmpty()) {
				arrayAddressFields.add(arrayPhysicalAddress.get(0));
				arrayAddressFields.add(arrayPhysicalAddress.get(1));
				arrayAddressFields.add(arrayPhysicalAddress.get(2));
				arrayAddressFields.add(arrayPhysicalAddress.get(3));
				arrayAddressFields.add(arrayPhysicalAddress.get(4));
				arrayAddressFields.add(arrayPhysicalAddress.get(5));
				arrayAddressFields.add(arrayPhysicalAddress.get(6));
				arrayAddressFields.add(arrayPhysicalAddress.get(7));
				arrayAddressFields.add(arrayPhysicalAddress.get(8));
				arrayAddressFields.add(arrayPhysicalAddress.get(9));
				arrayAddressFields.add(arrayPhysicalAddress.get(10));
				arrayAddressFields.add(arrayPhysicalAddress.get(11));
				arrayAddressFields.add(arrayPhysicalAddress.get(12));
				arrayAddressFields.add(arrayPhysicalAddress.get(13));
			}
		} catch (Exception e) {
			throw new GenericBatchException("getAddressFields failed for : " + e.getMessage());
		}
		return arrayAddressFields;
	}

	/**
	 * Derive the value for the Non Coop Reason Code
	 * 
	 * @param aIndvID
	 * @param aBeginDate
	 * @param aEndDate
	 * @param aDisabilitySW
	 * @param aDisqualifiedSW
	 * @return char
	 * @throws GenericBatchException
	 */
	public char getNonCoopReasonCodes(long aIndvID, Timestamp aBeginDate, Timestamp aEndDate, char aDisabilitySW,
			char aDisqualifiedSW) throws GenericBatchException {
		// Starts at char 0, which is returned when no finger-image row exists, when its
		// non-cooperation code is null, or when no branch matches.
		char aNonCoopReasonCd = 0;
		if (aDcFingerImagesColl == null)
			aDcFingerImagesColl = new DcFingerImagesCollection(aConnect);

		DcFingerImagesCargo[] aDcFingerImagesCargo = null;
		// The age query runs before and separately from the finger-image query, even when the code
		// never needs the age.
		long aIndvAge = getIndvAge(aIndvID, aEndDate);

		Object[] aKey = { new Long(aIndvID), aBeginDate, aEndDate };
		try {
			aDcFingerImagesCargo = (DcFingerImagesCargo[]) aDcFingerImagesColl.select("findByIndvIDCurr", aKey);
			if (aDcFingerImagesCargo.length > 0) {
				String nonCoopReasonCd = aDcFingerImagesCargo[0].getNonCoopReasonCd();
				if (nonCoopReasonCd != null) {
					// Mapping: "AR" gives 'A'; "LQ", "DF" or "EQ" give 'B'; "OO" gives 'C'; "UH"
					// at age 60 or more gives 'E'. These tests come before the caller's switches.
					if (nonCoopReasonCd.equals("AR")) {
						aNonCoopReasonCd = 'A';
					} else if (nonCoopReasonCd.equals("LQ") || nonCoopReasonCd.equals("DF") || nonCoopReasonCd.equals("EQ")) {
						aNonCoopReasonCd = 'B';
					} else if (nonCoopReasonCd.equals("OO")) {
						aNonCoopReasonCd = 'C';
					} else if ((nonCoopReasonCd.equals("UH")) && (aIndvAge >= 60)) {
						aNonCoopReasonCd = 'E';
					} else if (aDisabilitySW != 0) {
						if (((nonCoopReasonCd.equals("UH")) || (nonCoopReasonCd.equals("PD"))) && (aDisabilitySW == 'Y'))
							aNonCoopReasonCd = 'D';

					} else if (aDisqualifiedSW != 0) {
						if (aDisqualifiedSW == 'Y')
							aNonCoopReasonCd = 'F';
					}
				}
			}
		} catch (Exception e) {
			throw new GenericBatchException("getNonCoopReasonCodes failed in Case Individual for " + aIndvID
					+ e.getMessage());

		}
		return aNonCoopReasonCd;
	}

	/**
	 * This function will return the age of an individual.
	 * 
	 * @param aIndvID
	 * @param aEndDate
	 * @return long for individual age
	 * @throws GenericBatchException
	 */
	public long getIndvAge(long aIndvID, Timestamp aEndDate) throws GenericBatchException {
		// Returns 0 when the individual or the date of birth is missing. Otherwise it returns
		// lapsed days from birth to aEndDate from the date manager, reduced by integer division.
		if (aDcIndvColl == null)
			aDcIndvColl = new DcIndvCollection(aConnect);

		DcIndvCargo[] dcIndvCargo = { new DcIndvCargo() };
		long aIndvAge = 0;

		Object[] dcIndvKey = { new Long(aIndvID) };

		try {
			dcIndvCargo = (DcIndvCargo[]) aDcIndvColl.select("findByIndvId", dcIndvKey);
			if (dcIndvCargo.length > 0) {
				if (dcIndvCargo[0].getDobDt() != null) {
					aIndvAge = this.dateManager.getTotalLapsedDays(aEndDate, dcIndvCargo[0].getDobDt());
					aIndvAge = aIndvAge / 360;
				}
			}
		} catch (Exception e) {
			throw new GenericBatchException("getIndvAge failed for Individual" + aIndvID + e.getMessage());
		}
		return aIndvAge;
	}

	/**
	 * This function will get the interview counts for an individual.
	 * 
	 * @param aCaseNum
	 * @param aEdgNum
	 * @param aBeginDate
	 * @param aEndDate
	 * @return int for interview count
	 * @throws GenericBatchException
	 */
	public int getInterviewCount(long aCaseNum, long aEdgNum, Timestamp aBeginDate, Timestamp aEndDate)
			throws GenericBatchException {

		if (aVShAppointmentProgramsColl == null)
			aVShAppointmentProgramsColl = new VShAppointmentProgramsCollection(aConnect);

		VShAppointmentProgramsCargo[] vShApptProgramsCargo = { new VShAppointmentProgramsCargo() };

		Object[] vShApptKey = { new Long(aCaseNum), new Long(aEdgNum), aBeginDate, aEndDate };

		int aInterviewCount = 0;
		try {
			vShApptProgramsCargo = (VShAppointmentProgramsCargo[]) aVShAppointmentProgramsColl.select(
					"findByApptModePrograms", vShApptKey);
			// The count is the number of rows the appointment query returns for the case, EDG and
			// dates, with 0 when there are none.
			if (vShApptProgramsCargo.length > 0) {
				aInterviewCount = vShApptProgramsCargo.length;
			}
		} catch (Exception e) {
			throw new GenericBatchException("getInterviewCount failed for " + e.getMessage());
		}
		return aInterviewCount;
	}

	/**
	 * This function will return the SpendDown TraceID of an individual.
	 * 
	 * @param aEligCargo
	 * @return long for SpendDown TraceID
	 */
	public long getSpendDownTraceId(EdEligibilityCargo[] aEligCargo) {
		// Returns the trace id of the last row in array order with status "AP", a non-null payment
		// end date, and a run date within the payment begin and end dates inclusive. It returns 0
		// when no row qualifies. Every row needs a non-null status, and a qualifying row needs a
		// payment begin date.
		long aEdgTraceId = 0;

		for (int i = 0; i < aEligCargo.length; i++) {
			if (aEligCargo[i].getCgStatusCd().equals("AP")
					&& aEligCargo[i].getPaymentEndDt() != null
					&& (aEligCargo[i].getPaymentBegDt().before(aEligCargo[i].getEdbcRunDt()) || aEligCargo[i]
							.getPaymentBegDt().equals(aEligCargo[i].getEdbcRunDt()))
					&& (aEligCargo[i].getPaymentEndDt().after(aEligCargo[i].getEdbcRunDt()) || aEligCargo[i]
							.getPaymentEndDt().equals(aEligCargo[i].getEdbcRunDt()))) {
				aEdgTraceId = aEligCargo[i].getEdgTraceId();
			}
		}
		return aEdgTraceId;
	}

	/**
	 * This function will get the PayeeCD for a given EDG.
	 * 
	 * @param aCaseNum
	 * @param aEdgNum
	 * @return String for PayeeCD
	 * @throws GenericRunTimeException
	 */
	public String getPayeeCd(long aCaseNum, long aEdgNum) throws GenericRunTimeException {
		// Returns the payee type code of the first DC_PAYEE row for the case and EDG, or null.
		if (aDcPayeeColl == null)
			aDcPayeeColl = new DcPayeeCollection(aConnect);

		String payeeCd = null;

		DcPayeeCargo[] dcPayeeCargo = { new DcPayeeCargo() };

		Object[] payeeKey = { new Long(aCaseNum), new Long(aEdgNum) };

		try {
			dcPayeeCargo = (DcPayeeCargo[]) aDcPayeeColl.select("findByCaseEdgNum", payeeKey);
		} catch (Exception e) {
			throw new GenericRunTimeException("getPayeeCd failed for Case Number " + aCaseNum + " in DC_PAYEE."
					+ e.getMessage());
		}

		if (dcPayeeCargo.length > 0) {
			payeeCd = dcPayeeCargo[0].getPayeeTypeCd();
		}
		return payeeCd;
	}

	/**
	 * This function will return an array of employee information.
	 * 
	 * @param aEmpID
	 * @param aEndDate
	 * @return List of employee information
	 * @throws GenericRunTimeException
	 */
	public List getEmployeeDetails(long aEmpID, Timestamp aEndDate) throws GenericRunTimeException {
		// Returns 11 entries from the first employee row effective for aEndDate. The order is
		// first, last, middle, prefix and suffix names, job title, unit number (Long), primary
		// office number (Long), phone, SSN (Long) and employee id (Long).
		try {
			ArrayList arrayEmployeeCargo = new ArrayList();

			if (aMOEmployeeCollection == null) {
				aMOEmployeeCollection = new MoEmployeesCollection(aConnect);
			}

			MoEmployeesCargo[] moEmployeeCargo = { new MoEmployeesCargo() };
			MoEmployeesCargo moCargo = null;

			Object[] empIDKey = { new Long(aEmpID), aEndDate };

			try {
				moEmployeeCargo = (MoEmployeesCargo[]) aMOEmployeeCollection.select("findByEffEmpId", empIDKey);
			} catch (Exception e) {
				throw new GenericRunTimeException("findByEffEmpId Failed while retrieving records from MO_EMPLOYEES-->"
						+ e.getMessage());
			}

			if (moEmployeeCargo.length > 0) {
				moCargo = moEmployeeCargo[0];
				arrayEmployeeCargo.add(moCargo.getFirstName());
				arrayEmployeeCargo.add(moCargo.getLastName());
				arrayEmployeeCargo.add(moCargo.getMidName());
				arrayEmployeeCargo.add(moCargo.getPrefixName());
				arrayEmployeeCargo.add(moCargo.getSufxName());
				arrayEmployeeCargo.add(moCargo.getJobTitleCd());
				arrayEmployeeCargo.add(new Long(moCargo.getUnitNum()));
				arrayEmployeeCargo.add(new Long(moCargo.getPriOfficeNum()));
				arrayEmployeeCargo.add(moCargo.getPhNum());
				arrayEmployeeCargo.add(new Long(moCargo.getSsn()));
				arrayEmployeeCargo.add(new Long(moCargo.getEmpId()));
			} else {
				// A missing employee is an error, not an empty list. The outer catch rewraps it,
				// so the message begins "getEmployeeDetails Failed-->Employee information missing
				// for". aEndDate must be non-null for this message.
				throw new GenericRunTimeException("Employee information missing for" + aEmpID
						+ "for effective end date : " + aEndDate.toString());
			}

			return arrayEmployeeCargo;
		} catch (Exception e) {
			throw new GenericRunTimeException("getEmployeeDetails Failed-->" + e.getMessage());
		}
	}

	/**
	 * This function will return an array of office-related information of an employee.
	 * 
	 * @param aOfficeNum
	 * @param aBeginDate
	 * @param aEndDate
	 * @return List of office-related information of an employee
	 * @throws GenericRunTimeException
	 */
	public List getEmployeeOfficeDetails(long aOfficeNum, Timestamp aBeginDate, Timestamp aEndDate)
			throws GenericRunTimeException {
		// Returns [office number, region code, county code, ZIP5]. The office number is added
		// first, before any query, so it is present even though the method fails if either lookup
		// finds nothing.
		try {
			ArrayList arrayOfficeCargo = new ArrayList();

			if (aMOOfficeAddressesColl == null) {
				aMOOfficeAddressesColl = new MoOfficeAddressesCollection(aConnect);
			}

			if (aMOOfficesColl == null) {
				aMOOfficesColl = new MoOfficesCollection(aConnect);
			}

			MoOfficesCargo[] moOfficesCargo = { new MoOfficesCargo() };
			MoOfficeAddressesCargo[] moOfficeAddressesCargo = { new MoOfficeAddressesCargo() };

			arrayOfficeCargo.add(new Long(aOfficeNum));

			Object[] aKey = { new Long(aOfficeNum), aBeginDate, aEndDate };

			try {
				moOfficesCargo = (MoOfficesCargo[]) aMOOfficesColl.select("findByOfficeNum", aKey);
			} catch (Exception e) {
				throw new GenericRunTimeException("findByOfficeNum Failed while retrieving records from MO_OFFICES-->"
						+ e.getMessage());
			}

			if (moOfficesCargo.length > 0)
				arrayOfficeCargo.add(moOfficesCargo[0].getRegionCd());
			else
				throw new GenericRunTimeException("Could not get Region CD for Office Number-->" + aOfficeNum);

			// The address lookup uses a parameter cargo with the office number and address type
			// "PA". The begin and end dates are not passed to it.
			MoOfficeAddressesCargo[] moOfficeAddressesParams = { new MoOfficeAddressesCargo() };

			moOfficeAddressesParams[0].setOfficeNum(aOfficeNum);
			moOfficeAddressesParams[0].setAddressTypeCd("PA");

			try {
				moOfficeAddressesCargo = (MoOfficeAddressesCargo[]) aMOOfficeAddressesColl.select(
						"findByOfficeAddressType", moOfficeAddressesParams);
			} catch (Exception e) {
				throw new GenericRunTimeException(
						"findByOfficeAddressType Failed while retrieving records from MO_OFFICE_ADDRESSES-->"
								+ e.getMessage());
			}

			if (moOfficeAddressesCargo.length > 0) {
				arrayOfficeCargo.add(moOfficeAddressesCargo[0].getAddrCountyCd());
				arrayOfficeCargo.add(moOfficeAddressesCargo[0].getAddrZip5());
			} else
				throw new GenericRunTimeException("Could not get Address County CD and Zip CD for Ofiice Number-->"
						+ aOfficeNum);

			return (arrayOfficeCargo);
		} catch (Exception e) {
			// Every failure, including the two missing-row cases, reaches the caller as this one
			// fixed message without the inner detail.
			throw new GenericRunTimeException("getEmployeeOfficeDetails Failed");
		}
	}

	/**
	 * This function will get a unit name for the unit number assigned.
	 * 
	 * @param aUnitNum
	 * @return String for unit name
	 * @throws GenericRunTimeException
	 */
	public String getUnitName(long aUnitNum) throws GenericRunTimeException {
		// The initial " " is never returned. Either the first unit row's name replaces it,
		// possibly with null, or the method throws.
		String aUnitName = " ";

		if (aMoUnitsColl == null) {
			aMoUnitsColl = new MoUnitsCollection(aConnect);
		}

		MoUnitsCargo[] moUnitsCargo = { new MoUnitsCargo() };

		Object[] unitKey = { new Long(aUnitNum) };

		try {
			moUnitsCargo = (MoUnitsCargo[]) aMoUnitsColl.select("findByUnitNum", unitKey);
		} catch (Exception e) {
			throw new GenericRunTimeException("Exception in getUnitName where the given Unit Number " + aUnitNum
					+ " is missing in the MO_UNITS." + e.getMessage());
		}

		if (moUnitsCargo.length > 0) {
			aUnitName = moUnitsCargo[0].getUnitName();
		} else
			throw new GenericRunTimeException("Could Not get Unit Name for the Unit Num : " + aUnitNum);

		return aUnitName;
	}

	/**
	 * This function will get the EMP ID for a Case/EDG combination.
	 * 
	 * @param aCaseNum
	 * @param aEdgNum
	 * @return long for EMP ID
	 * @throws GenericRunTimeException
	 */
	public long getEDGEmpId(long aCaseNum, long aEdgNum) throws GenericRunTimeException {
		// Finds the first MO_EMPLOYEE_CASES row for the case and EDG with employee type "PW". The
		// method throws rather than returning 0 when none exists.
		if (aMOEmployeeCasesColl == null) {
			aMOEmployeeCasesColl = new MoEmployeeCasesCollection(aConnect);
		}

		long empID = 0;

		MoEmployeeCasesCargo[] moEmployeeCargo = { new MoEmployeeCasesCargo() };

		String empTypeCd = "PW";

		Object[] edgEmpIDKey = { new Long(aCaseNum), new Long(aEdgNum), empTypeCd };

		try {
			moEmployeeCargo = (MoEmployeeCasesCargo[]) aMOEmployeeCasesColl.select("findByEdgNum", edgEmpIDKey);
		} catch (Exception e) {
			throw new GenericRunTimeException("getEDGEmpId failed  for" + aEdgNum + " in MO_EMPLOYEE_CASES."
					+ e.getMessage());
		}

		if (moEmployeeCargo.length > 0) {
			empID = moEmployeeCargo[0].getEmpId();
		} else
			throw new GenericRunTimeException("No primary employee found for this EDG : " + aEdgNum);

		return empID;
	}

	/**
	 * This function will get the EMP ID for a Case/EDG/Program combination.
	 * 
	 * @param aCaseNum
	 * @param aEdgNum
	 * @param aProgramCD
	 * @param aBeginDt
	 * @param aEndDT
	 * @return long for EMP ID
	 * @throws GenericBatchException
	 */
	public long getEDGEmpId(long aCaseNum, long aEdgNum, String aProgramCD, Timestamp aBeginDt, Timestamp aEndDT)
			throws GenericBatchException {
		// Like the two-argument overload, but also filters by program and the two dates through
		// "findByCaseEDGProgram", and throws GenericBatchException.
		if (aMOEmployeeCasesColl == null) {
			aMOEmployeeCasesColl = new MoEmployeeCasesCollection(aConnect);
		}

		long empID = 0;

		MoEmployeeCasesCargo[] aMOEmployeeCargo = null;

		String aEmpTypeCd = "PW";

		Object[] aKey = { new Long(aCaseNum), new Long(aEdgNum), aProgramCD, aEmpTypeCd, aBeginDt, aEndDT };

		try {
			aMOEmployeeCargo = (MoEmployeeCasesCargo[]) aMOEmployeeCasesColl.select("findByCaseEDGProgram", aKey);
		} catch (Exception e) {
			throw new GenericBatchException("getEDGEmpId failed  to retrieve data from MO_EMPLOYEE_CASES  "
					+ e.getMessage());
		}

		if (aMOEmployeeCargo.length > 0) {
			empID = aMOEmployeeCargo[0].getEmpId();
		} else
			throw new GenericBatchException("getEDGEmpId Failed-->No primary employee found for this EDG : "
					+ aEdgNum);

		return empID;
	}
	
	
	/**
	 * This function will get the Primary Worker for a Case/Program combination.
	 * 
	 * @param aCaseNum
	 * @param aProgramCD
	 * @param aBeginDt
	 * @param aEndDT
	 * @return long for EMP ID
	 * @throws GenericBatchException
	 */
	public long getEDGEmpId(long aCaseNum, String aProgramCD, Timestamp aBeginDt, Timestamp aEndDT)
			throws GenericBatchException {
		// Finds the "PW" employee for a case and program over the dates without an EDG number,
		// through "findByEmpIdCaseProgram". It throws when none is found.
		if (aMOEmployeeCasesColl == null) {
			aMOEmployeeCasesColl = new MoEmployeeCasesCollection(aConnect);
		}

		long empID = 0;

		MoEmployeeCasesCargo[] aMOEmployeeCargo = null;

		String aEmpTypeCd = "PW";

		Object[] aKey = { new Long(aCaseNum), aProgramCD, aEmpTypeCd, aBeginDt, aEndDT };

		try {
			aMOEmployeeCargo = (MoEmployeeCasesCargo[]) aMOEmployeeCasesColl.select("findByEmpIdCaseProgram", aKey);
		} catch (Exception e) {
			throw new GenericBatchException("getEDGEmpId failed  to retrieve data from MO_EMPLOYEE_CASES  "
					+ e.getMessage());
		}

		if (aMOEmployeeCargo.length > 0) {
			empID = aMOEmployeeCargo[0].getEmpId();
		} else
			throw new GenericBatchException("getEDGEmpId Failed-->No primary employee found for the case program: "
					+ aCaseNum + "#" +aProgramCD);

		return empID;
	}
	

	/**
	 * This function will get the WorkerId for Eligible Open EligSegments (APP, TNO and DND)
	 * @param aEdgNum
	 * @param aBeginDate
	 * @param aEndDate
	 * @param aEligCargo
	 * @return WorkerId
	 * @throws GenericBatchException
	 */
	public long getWorkerId(long aEdgNum, Timestamp aBeginDate,
			Timestamp aEndDate, EdEligibilityCargo[] aEligCargo)
		throws GenericBatchException {
		
		// Scans all rows and keeps the employee id from the last row with status "AP", "TN" or
		// "DN" that has the given EDG and program "FS" or "TF". Each such row triggers its own
		// lookup.
		long empId = 0;
		
		try {
			for (int k = 0; k < aEligCargo.length; k++) {
				if(aEligCargo[k].getCgStatusCd().equals("AP") 
					|| aEligCargo[k].getCgStatusCd().equals("TN")
					|| aEligCargo[k].getCgStatusCd().equals("DN")){
					// The "FS" and "TF" branches make the same call. A row for another program,
					// such as "MA", is skipped, and 0 is returned when nothing qualifies.
					if (aEligCargo[k].getEdgNum() == aEdgNum &&
							aEligCargo[k].getProgramCd().equals("FS")) {
						empId = getEDGEmpId(aEligCargo[k].getCaseNum(),
								aEdgNum, aEligCargo[k].getProgramCd(),
								aBeginDate, aEndDate);
					} else if (aEligCargo[k].getEdgNum() == aEdgNum &&
							aEligCargo[k].getProgramCd().equals("TF")) {
						empId = getEDGEmpId(aEligCargo[k].getCaseNum(),
								aEdgNum, aEligCargo[k].getProgramCd(),
								aBeginDate, aEndDate);
					}
				}
			}
		} catch (Exception e) {
			// Unlike most methods here, this keeps the original exception as the cause, so a
			// missing employee from getEDGEmpId arrives with its stack intact.
			throw new GenericBatchException(e.getMessage(), e);
		}
		return empId;
	}
	
	/**
	 * This function will get the gross earnings of an individual for the given program.
	 * @param aIndvId
	 * @param aProgramCD
	 * @param aEdgTraceID
	 * @param aCaseNum
	 * @return double for gross earnings
	 * @throws GenericBatchException
	 */
	public double getGrossEarnings(long aIndvId, String aProgramCD, long aEdgTraceID, long aCaseNum)
		throws GenericBatchException{
		// Dispatches on program code. "FS", "TF" and "MA" use their own individual budget tables,
		// and any other code returns 0 without a query.
		try{
			double grossEarnings = 0;
			
			if (aProgramCD.equals("FS"))
				grossEarnings = getFSGrossEarnings(aIndvId, aEdgTraceID, aCaseNum);
			else if (aProgramCD.equals("TF"))
				grossEarnings = getTANFGrossEarnings(aIndvId, aEdgTraceID, aCaseNum);
			else if (aProgramCD.equals("MA"))
				grossEarnings = getFMAGrossEarnings(aIndvId, aEdgTraceID, aCaseNum);
			
			return grossEarnings;
		}catch(Exception e){
			throw new GenericBatchException ("getGrossEarnings failed-->"	+ e.getMessage());
		}
	}

	/**
	 * This function will get the FS gross earnings of an individual.
	 * @param aIndvId
	 * @param aEdgTraceID
	 * @param aCaseNum
	 * @return double for FS gross earnings
	 * @throws GenericBatchException
	 */
	public double getFSGrossEarnings(long aIndvId, long aEdgTraceID, long aCaseNum) 
		throws GenericBatchException{
		// Queries with a parameter cargo holding individual id, trace id and case number, and
		// returns the first row's gross earned income or 0.
		try{
			if (aEdIndvFsBudgetColl == null)
				aEdIndvFsBudgetColl = new EdIndvFsBudgetCollection(aConnect);
			
			double grossEarnings = 0;
		
			EdIndvFsBudgetCargo edIndvFsBudgetCargo = new EdIndvFsBudgetCargo();
			edIndvFsBudgetCargo.setIndvId(aIndvId);
			edIndvFsBudgetCargo.setEdgTraceId(aEdgTraceID);
			edIndvFsBudgetCargo.setCaseNum(aCaseNum);
					
			EdIndvFsBudgetCargo[] aEdIndvFsBudgetCargo = {edIndvFsBudgetCargo};
			
			try{
				aEdIndvFsBudgetCargo = (EdIndvFsBudgetCargo[])aEdIndvFsBudgetColl.select("findByIndvId", 
						aEdIndvFsBudgetCargo);
								
				if (aEdIndvFsBudgetCargo.length > 0){
					grossEarnings = aEdIndvFsBudgetCargo[0].getGrsErnIncAmt();
				}
			}catch(Exception e){
				throw new GenericBatchException("findByIndvId failed in ED_INDV_FS_BUDGET-->" + e.getMessage()); 	 			
			}	
			return grossEarnings;
		}catch(Exception e){
			throw new GenericBatchException("getFSGrossEarnings failed-->" + e.getMessage());
		}	
		
	}
	
	/**
	 * This function will get the FMA gross earnings of an individual.
	 * @param aIndvId
	 * @param aEdgTraceID
	 * @param aCaseNum
	 * @return double for FMA gross earnings
	 * @throws GenericBatchException
	 */
	public double getFMAGrossEarnings(long aIndvId, long aEdgTraceID, long aCaseNum)
		throws GenericBatchException{
		// Same pattern as the FS lookup, against ED_INDV_FMA_BUDGET through
		// "findByCaseNumIndivId".
		try{
			if (aEdIndvFmaBudgetColl == null)
				aEdIndvFmaBudgetColl = new EdIndvFmaBudgetCollection(aConnect);
			
			EdIndvFmaBudgetCargo edIndvFmaBudgetCargo	= new EdIndvFmaBudgetCargo();
			
			double grossEarnings = 0;
		 
			edIndvFmaBudgetCargo.setIndvId(aIndvId);
			edIndvFmaBudgetCargo.setEdgTraceId(aEdgTraceID);
			edIndvFmaBudgetCargo.setCaseNum(aCaseNum);
		
			EdIndvFmaBudgetCargo[] aEdIndvFmaBudgetCargo = {edIndvFmaBudgetCargo};
				
			try{
		
				aEdIndvFmaBudgetCargo = (EdIndvFmaBudgetCargo[])aEdIndvFmaBudgetColl.select("findByCaseNumIndivId",
						aEdIndvFmaBudgetCargo);
				
				if (aEdIndvFmaBudgetCargo.length > 0){
					grossEarnings = aEdIndvFmaBudgetCargo[0].getGrsErnIncAmt();
				}
			}catch(Exception e){
				throw new GenericBatchException ("findByCaseNumIndivId failed in ED_INDV_FMA_BUDGET-->" + e.getMessage());	 			
			}	
			return grossEarnings;
		}catch(Exception e){
			throw new GenericBatchException ("getFMAGrossEarnings failed-->" + e.getMessage());
		}	
	}

	/**
	 * This function will get the TANF gross earnings of an individual.
	 * @param aIndvId
	 * @param aEdgTraceID
	 * @param aCaseNum
	 * @return double for TANF gross earnings
	 * @throws GenericBatchException
	 */
	public double getTANFGrossEarnings(long aIndvId, long aEdgTraceID, long aCaseNum) 
		throws GenericBatchException {
		// Same pattern again, against ED_INDV_TANF_BUDGET through "findByCaseNumIndivId".
		try{
			if (aEdIndvTanfBudgetColl == null)
				aEdIndvTanfBudgetColl = new EdIndvTanfBudgetCollection(aConnect);
			
			EdIndvTanfBudgetCargo edIndvTanfBudgetCargo	= new EdIndvTanfBudgetCargo();
			
			double grossEarnings = 0;
		 
			edIndvTanfBudgetCargo.setIndvId(aIndvId);
			edIndvTanfBudgetCargo.setEdgTraceId(aEdgTraceID);
			edIndvTanfBudgetCargo.setCaseNum(aCaseNum);
		
			EdIndvTanfBudgetCargo[] aEdIndvTanfBudgetCargo = {edIndvTanfBudgetCargo};
				
			try{
		
				aEdIndvTanfBudgetCargo = (EdIndvTanfBudgetCargo[])aEdIndvTanfBudgetColl.select("findByCaseNumIndivId",
						aEdIndvTanfBudgetCargo);
				
				if (aEdIndvTanfBudgetCargo.length > 0){
					grossEarnings = aEdIndvTanfBudgetCargo[0].getGrsErnIncAmt();
				}
			}catch(Exception e){
				throw new GenericBatchException ("findByCaseNumIndivId failed in ED_INDV_TANF_BUDGET" + e.getMessage());	 			
			}	
			return grossEarnings;	
		}catch(Exception e){
			throw new GenericBatchException ("getTANFGrossEarnings failed-->" + e.getMessage());
		}	
	}

	/**
	 * This function will return the Case Indv Information.
	 * @param aCaseNum
	 * @param aEndDT
	 * @return array of Case Indv Information
	 * @throws GenericBatchException
	 */
	public VDcCaseIndvDetailsCargo[] getCaseIndvCargo(long aCaseNum, Timestamp aEndDT)
	  throws GenericBatchException{
		// Returns the raw result array, which can be empty, rather than a reduced list. The
		// parameter cargo sets both the effective begin and end fields to aEndDT.
		if (aVDcCaseIndvDetailsColl == null)
			aVDcCaseIndvDetailsColl = new VDcCaseIndvDetailsCollection(aConnect);
		
		VDcCaseIndvDetailsCargo[] indvCargo = {new VDcCaseIndvDetailsCargo()};
		
		VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargo = new VDcCaseIndvDetailsCargo();
		vDcCaseIndvDetailsCargo.setCaseNum(aCaseNum);
		vDcCaseIndvDetailsCargo.setEffBeginDt(aEndDT);
		vDcCaseIndvDetailsCargo.setEffEndDt(aEndDT);
		VDcCaseIndvDetailsCargo[] indvParam = {vDcCaseIndvDetailsCargo};

		try{
			indvCargo = (VDcCaseIndvDetailsCargo[])aVDcCaseIndvDetailsColl.select(
					"findByCaseIndvInfo", indvParam);
		}catch(Exception e){
			throw new GenericBatchException("The given Case Number " + aCaseNum
							+ "is missing individual information : " + e.getMessage());
		}
		return indvCargo;
	}
	
	
	/**
	 * @param aCaseNum
	 * @param aEdgTraceId
	 * @return Failiure Reason Cd information for the given EDG
	 * @throws GenericRunTimeException
	 */
	public String getFailureRsnCd(long aCaseNum, long aEdgTraceId)
		throws GenericRunTimeException{
		
		// Differs from the three-argument overload by querying EDG-level notice reasons through
		// "findByBeforeSpendDownMetDt". It returns the first row's failure reason code or null.
		String aFailureReasonCd = null;
		
		EdEligNoticeReasonsCargo[] aEligNoticeReasonsCargo = {new EdEligNoticeReasonsCargo()};
		
		if (aEligNoticeReasonsColl == null){
			aEligNoticeReasonsColl = new EdEligNoticeReasonsCollection(aConnect);
		}
		
		Object[] eligNoticeRsnKey = {new Long(aCaseNum), new Long(aEdgTraceId)};
		
		try{
			aEligNoticeReasonsCargo = (EdEligNoticeReasonsCargo[])aEligNoticeReasonsColl.select(
									"findByBeforeSpendDownMetDt", eligNoticeRsnKey);
		}catch(Exception e){
			throw new GenericRunTimeException("getFailureRsnCd Failed " + e.getMessage());
		}
		
		if(aEligNoticeReasonsCargo.length > 0){
			aFailureReasonCd = aEligNoticeReasonsCargo[0].getFailureReasonCode();
		}
		
		return aFailureReasonCd;
	}
	
	public long getEmpIDForCase(String aStatusCD, long aCaseNum, String aProgramCD, 
			Timestamp aBeginDT, Timestamp aEndDT)
		throws GenericBatchException{
		long aEmpID = 0;
		MoEmployeeCasesCargo[] aMOEmployeeCargo = null;
		
		if (aMOEmployeeCasesColl == null){
			aMOEmployeeCasesColl = new MoEmployeeCasesCollection(aConnect);
		}
		Object[] aKey = {new Long(aCaseNum), aProgramCD, aBeginDT, aEndDT};
		
		// Status "CP" selects "findByCaseProgramNum" and "NA" selects "findByPendingCase", both
		// with the same positional key. Any other status runs no query.
		if (aStatusCD.equals("CP")){
			try{
				aMOEmployeeCargo = (MoEmployeeCasesCargo[])aMOEmployeeCasesColl.select(
						"findByCaseProgramNum", aKey);
			}catch(Exception e){
				throw new GenericBatchException ("findByCaseProgramNum failed while retrieving employee info "
						 + e.getMessage());
			}
		}else if (aStatusCD.equals("NA")){
			try{
				aMOEmployeeCargo = (MoEmployeeCasesCargo[])aMOEmployeeCasesColl.select(
						"findByPendingCase", aKey);
			}catch(Exception e){
				throw new GenericBatchException ("findByPendingCase failed while retrieving employee info "
						 + e.getMessage());
			}
		}	
		// When a query runs and finds no employee, the method throws rather than returning 0.
		if (aMOEmployeeCargo.length > 0){
			aEmpID = aMOEmployeeCargo[0].getEmpId();
		}else
			throw new GenericBatchException ("getEmpIDForCase Failed-->No Employee assosiated " +
					"with the current Case/Program  :" + aCaseNum + "/" + aProgramCD);
		
		return aEmpID;	
	}
	
	/**
	 * @param aCaseNum
	 * @param aEdgNum
	 * @param aProgramCD
	 * @param aBeginDT
	 * @param aEndDT
	 * @return List of Primary Worker information
	 * @throws GenericRunTimeException
	 */
	public List getPrimaryWorker(long aCaseNum, long aEdgNum, String aProgramCD,
			Timestamp aBeginDT, Timestamp aEndDT)
					throws GenericRunTimeException{
		// Combines two lookups. The EDG's "PW" employee id drives getEmployeeDetails, and the id
		// is then appended, giving 12 entries with the id at index 11.
		try{
						
			long empId = getEDGEmpId(aCaseNum, aEdgNum, aProgramCD, 
					aBeginDT, aEndDT);
			List arrayPrimaryWorkerDetails = new ArrayList();
			arrayPrimaryWorkerDetails = getEmployeeDetails(empId, aEndDT);
			arrayPrimaryWorkerDetails.add(new Long(empId));
			
			return arrayPrimaryWorkerDetails;
		}catch(Exception e){
			throw new GenericRunTimeException("getPrimaryWorker Failed "+
					e.getMessage());
		}
	}
	
	
	/**
	 * This function will get unit name and office number for the
	 * given unit number.
	 * @param aUnitNum
	 * @return List for unit name and office number
	 * @throws GenericRunTimeException
	 */
	public List getOfficeUnit (long aUnitNum)
		throws GenericRunTimeException{
		// Returns [unit name, primary office number as Long] for the unit. A missing row, a null
		// name or an office number of 0 each throw with their own message.
		ArrayList aInfo = new ArrayList();
		String aUnitName = null;
		long aOfficeNum = 0;
		
		if (aMoUnitsColl == null){
			aMoUnitsColl = new MoUnitsCollection(aConnect);
		}
		
		MoUnitsCargo[] moUnitsCargo = {new MoUnitsCargo()};
		Object[] unitKey = {new Long(aUnitNum)};
		
		try{
			moUnitsCargo = (MoUnitsCargo[])aMoUnitsColl.select(
					"findByUnitNum", unitKey);
		}catch(Exception e){
			throw new GenericRunTimeException("findByUnitNum Failed to retrieve records from MO_UNITS."
					+ e.getMessage());
		}
		
		if (moUnitsCargo.length > 0){
			aUnitName = moUnitsCargo[0].getUnitName();
			aOfficeNum = moUnitsCargo[0].getPriOfficeNum();
		
			if(aUnitName != null){
				aInfo.add(aUnitName);
				if(aOfficeNum != 0)
					aInfo.add(new Long(aOfficeNum));
				else
					throw new GenericRunTimeException("Could Not get Office Number for the Unit Num : " + aUnitNum);
			}else
				throw new GenericRunTimeException("Could Not get Unit Name for the Unit Num : " + aUnitNum);
		}else
			throw new GenericRunTimeException("Could Not get record for the Unit Num : " + aUnitNum);
		
		return aInfo;	
	}
	
	
	/**
	 * @param aIndvID
	 * @return List for Deceased Individual Information
	 * @throws GenericRunTimeException
	 */
	public List getDeceasedInfo(long aIndvID)
		throws GenericRunTimeException{
		
		// Reads the death date of the first DC_INDV row for the individual. The query takes a
		// parameter cargo holding only the individual id, and the method throws when no row
		// exists.
		Timestamp deathDt = null;
		String aOldCaseName = null;
		List aInfo = new ArrayList();
		DcIndvCargo[] dcIndvCargos = null;
		
		if (aDcIndvColl == null)
			aDcIndvColl = new DcIndvCollection(aConnect);
		
		if (aVDcCaseIndvDetailsColl == null)
			aVDcCaseIndvDetailsColl = new VDcCaseIndvDetailsCollection(aConnect);
		
		DcIndvCargo[] pDcIndvCargo = {new DcIndvCargo()}; 
		
		try{
			pDcIndvCargo[0].setIndvId(aIndvID);
			dcIndvCargos = (DcIndvCargo[])aDcIndvColl.select(
					"findByIndvIdDeathDt", pDcIndvCargo);
		}catch (Exception e){
			throw new GenericRunTimeException("findByIndvIdDeathDt Failed to retrieve records from DcIndv."+ 
					e.getMessage());
		}
		
				
		if (dcIndvCargos.length > 0)
			deathDt = dcIndvCargos[0].getDeathDt();
		else
			throw new GenericRunTimeException("getDeceasedInfo Failed -->Could not get Death Date of the Individual : "
					+ aIndvID);
		
		aInfo.add(deathDt);
		aInfo.add(aOldCaseName);
		
		return aInfo;
	
	}
	
	
	/**
	 * @param aCurrentEligInd
	 * @param aCaseNum
	 * @param aEdgNum
	 * @param aEDGTransId
	 * @param aPaymentBeginDT
	 * @return List for Previous Deceased Individual Information
	 * @throws GenericRunTimeException
	 */
	public List getPrevDeceasedInfo(char aCurrentEligInd, long aCaseNum, long aEdgNum,
			long aEDGTransId, Timestamp aPaymentBeginDT)
		throws GenericRunTimeException{
		
		// Returns [child count, adult count, benefit amount] from the previous eligibility segment
		// as Long, Long, Double. It throws when no segment is found.
		long aChildCount = 0, aAdultCount = 0;
		double aGrantAmt = 0;
		ArrayList aInfo = new ArrayList();
		
		if (aEdEligibilityColl == null){
			aEdEligibilityColl = new EdEligibilityCollection(aConnect);
		}
		
		EdEligibilityCargo[] aEdEligibilityCargo = null;
		Object[] aKey = {new Long(aCaseNum), new Long(aEdgNum), new Long(aEDGTransId),
						 aPaymentBeginDT};
		
		// Current eligibility indicator 'R' selects the recoupment variant of the query. Every
		// other indicator uses "findByPrevBenefit" with the same four-part key.
		if (aCurrentEligInd == 'R'){
			try{
				aEdEligibilityCargo = (EdEligibilityCargo[])aEdEligibilityColl.select(
						"findByRecoupmentPrevBenefit", aKey);
			}catch(Exception e){
				throw new GenericRunTimeException("findByRecoupmentPrevBenefit Failed to retrieve records from EdgEligibility."+ 
						e.getMessage());
			}
		}else{
			try{
				aEdEligibilityCargo = (EdEligibilityCargo[])aEdEligibilityColl.select(
						"findByPrevBenefit", aKey);
			}catch(Exception e){
				throw new GenericRunTimeException("findByPrevBenefit Failed to retrieve records from EdgEligibility."+ 
						e.getMessage());
			}
		}
		
		if(aEdEligibilityCargo.length > 0){
			// The two count getters return boxed numbers, so a null count on the row throws here
			// and is not read as 0.
			aChildCount = aEdEligibilityCargo[0].getCountOfCgChild().intValue();
			aAdultCount = aEdEligibilityCargo[0].getCountOfCgAdults().intValue();
			aGrantAmt = aEdEligibilityCargo[0].getBenefitAmt();
			aInfo.add(new Long(aChildCount));
			aInfo.add(new Long(aAdultCount));
			aInfo.add(new Double(aGrantAmt));
		}else
			throw new GenericRunTimeException("getPrevDeceasedInfo Failed -->Could not get Previous Eligibility segment ");
		
		return aInfo;
	
	}
	
	
	/**
	 * @param aCaseNum
	 * @param aEdgNum
	 * @param aEDGTransID
	 * @return List for Deceased Individual id
	 * @throws GenericRunTimeException
	 */
	public List getDeceasedIndv(long aCaseNum, long aEdgNum, long aEDGTransID)
		throws GenericRunTimeException{
		// Returns two lists, or null when no notice reason rows exist. Index 0 holds the
		// individual id of every row, duplicates included. Index 1 holds the distinct trace ids of
		// rows with failure reason "R".
		try{
			List aInfo = new ArrayList();
			ArrayList aIndvInfo = new ArrayList();
			ArrayList aEDGInfo = new ArrayList();
			
			if (aEdIndvNoticeReasonsColl == null){
				aEdIndvNoticeReasonsColl = new EdIndvNoticeReasonsCollection(aConnect);
			}
			
			EdIndvNoticeReasonsCargo[] aEdIndvNoticeReasonsCargo = null;
			
			try{
				Object[] aKey = {new Long(aCaseNum), new Long(aEdgNum),new Long(aEDGTransID)};
				aEdIndvNoticeReasonsCargo = (EdIndvNoticeReasonsCargo[])aEdIndvNoticeReasonsColl.select(
						"findByDeceasedIndv", aKey);
			}catch(Exception e){
				throw new GenericRunTimeException("findByDeceasedIndv Failed to retrieve records from EdIndvNoticeReasons."+ 
					e.getMessage());
			}
			
			long aEdgTraceID = 0, aEdgTraceNum = 0;
			boolean aFlag = true;
			int length = aEdIndvNoticeReasonsCargo.length;
			
			if (aEdIndvNoticeReasonsCargo.length > 0){
				int j;
				int edgInfoSize = 0;
				for(int i = 0; i < length; i++){
					// De-duplicates trace ids by a linear search of what is already collected.
					// aFlag is reset after each skipped duplicate. For "R" rows with trace ids 5,
					// 7 and 5, the trace list becomes [5, 7]. Every row needs a non-null failure
					// reason code.
					if(aEdIndvNoticeReasonsCargo[i].getFailureReasonCode().equals("R")){
						edgInfoSize = aEDGInfo.size();
						if(edgInfoSize > 0){
							for(j = 0; j < edgInfoSize; j++){
								aEdgTraceID = aEdIndvNoticeReasonsCargo[i].getEdgTraceId();
								aEdgTraceNum = ((Long)aEDGInfo.get(j)).longValue();
								if (aEdgTraceID == aEdgTraceNum){
									aFlag = false;
									break;
								}
							}
						}
						if(aFlag)
							aEDGInfo.add(new Long(aEdIndvNoticeReasonsCargo[i].getEdgTraceId()));
						else
							aFlag = true;
					}
				}
				// Individual ids come from all rows, not only the "R" rows, so the two lists need
				// not line up by position.
				for(int i = 0; i < length; i++){
					aIndvInfo.add(new Long(aEdIndvNoticeReasonsCargo[i].getIndvId()));
				}
				aInfo.add(aIndvInfo);
				aInfo.add(aEDGInfo);
			}else
				aInfo = null;
			
			return aInfo;
		}catch(Exception e){
			throw new GenericRunTimeException("getDeceasedIndv Failed -->" +
						e.getMessage());
		}
	
	}
	
	/**
	 * @param aBeginDT
	 * @param aEndDT
	 * @return Map of Offices Address details for the given date range
	 * @throws GenericRunTimeException
	 */
	public Map getOfficeAddressChangedRecords(Timestamp aBeginDT, Timestamp aEndDT)
		throws GenericRunTimeException {
		Map aOfficesAddressDetail = new HashMap();
		
		try{
			if (aMOOfficeAddressesColl == null){
				aMOOfficeAddressesColl = new MoOfficeAddressesCollection(aConnect);
			}
			
			MoOfficeAddressesCargo[] aMoOfficeAddressesCargo = null;
			Object[] aKey = {aBeginDT, aEndDT};
			// Reads the change records page by page. The first page comes from select and later
			// pages from next with the same query name, until a page is null or empty.
			for( aMoOfficeAddressesCargo = 
						(MoOfficeAddressesCargo[])aMOOfficeAddressesColl.select(
								"findByChangeRecords", aKey); aMoOfficeAddressesCargo != null &&
								aMoOfficeAddressesCargo.length != 0; aMoOfficeAddressesCargo = 
								(MoOfficeAddressesCargo[])aMOOfficeAddressesColl.next(
										"findByChangeRecords")){
				for (int i = 0; i < aMoOfficeAddressesCargo.length; i++){
					// Keyed by office number. A later row for the same office replaces an earlier
					// one, so the map holds the last row seen for each office across all pages.
					aOfficesAddressDetail.put(Long.valueOf((aMoOfficeAddressesCargo[i].getOfficeNum())),aMoOfficeAddressesCargo[i]);
				}
			}
			return (HashMap)aOfficesAddressDetail;
		}catch(Exception e){
			throw new GenericRunTimeException("getOfficeAddressChangedRecords Failed -->" +
					e.getMessage());
		}
	}
	
	
	/**
	 * @param aBeginDT
	 * @param aEndDT
	 * @return Map of Units Details for the given date range
	 * @throws GenericRunTimeException
	 */
	public Map getUnitChangedRecords(Timestamp aBeginDT, Timestamp aEndDT)
		throws GenericRunTimeException {
		// Uses the same paging as the office address method over MO_UNITS change records, keyed by
		// unit number, where later rows win.
		Map aUnitsDetail = new HashMap();
		
		try{
			if (aMoUnitsColl == null){
				aMoUnitsColl = new MoUnitsCollection(aConnect);
			}
			
			MoUnitsCargo[] aMoUnitsCargo = null;
			Object[] aKey = {aBeginDT, aEndDT};
			for( aMoUnitsCargo = 
						(MoUnitsCargo[])aMoUnitsColl.select(
								"findByChangeRecords", aKey); aMoUnitsCargo != null &&
								aMoUnitsCargo.length != 0; aMoUnitsCargo = 
								(MoUnitsCargo[])aMoUnitsColl.next(
										"findByChangeRecords")){
				for (int i = 0; i < aMoUnitsCargo.length; i++){
					aUnitsDetail.put(Long.valueOf((aMoUnitsCargo[i].getUnitNum())),aMoUnitsCargo[i]);
				}
			}
			return (HashMap)aUnitsDetail;
		}catch(Exception e){
			throw new GenericRunTimeException("getUnitChangedRecords Failed -->" +
					e.getMessage());
		}
		
	}
	
	
	/**
	 * @param aBeginDT
	 * @param aEndDT
	 * @return Map of Offices Details for the given date range
	 * @throws GenericRunTimeException
	 */
	public Map getOfficeChangedRecords(Timestamp aBeginDT, Timestamp aEndDT)
		throws GenericRunTimeException {
		// Uses the same paging over MO_OFFICES change records, keyed by office number.
		Map aOfficesDetail = new HashMap();
		
		try{
			if (aMOOfficesColl == null){
				aMOOfficesColl = new MoOfficesCollection(aConnect);
			}
			
			MoOfficesCargo[] aMoOfficesCargo = null;
			Object[] aKey = {aBeginDT, aEndDT};
			for( aMoOfficesCargo = 
						(MoOfficesCargo[])aMOOfficesColl.select(
								"findByChangeRecords", aKey); aMoOfficesCargo != null &&
								aMoOfficesCargo.length != 0; aMoOfficesCargo = 
								(MoOfficesCargo[])aMOOfficesColl.next(
										"findByChangeRecords")){
				for (int i = 0; i < aMoOfficesCargo.length; i++){
					aOfficesDetail.put(Long.valueOf((aMoOfficesCargo[i].getOfficeNum())),aMoOfficesCargo[i]);
				}
			}
			
			return (HashMap)aOfficesDetail;
		}catch(Exception e){
			throw new GenericRunTimeException("getOfficeChangedRecords Failed -->" +
					e.getMessage());
		}
		
	}

	/**
	 * @param aBeginDT
	 * @param aEndDT
	 * @return Map of Employees Details for the given date range
	 * @throws GenericRunTimeException
	 */
	public Map getEmployeeChangedRecords(Timestamp aBeginDT, Timestamp aEndDT)
		throws GenericRunTimeException {
		// Uses the same paging over MO_EMPLOYEES change records, keyed by employee id.
		Map aEmployeesDetail = new HashMap();
		
		try{
			if (aMOEmployeeCollection == null){
				aMOEmployeeCollection = new MoEmployeesCollection(aConnect);
			}
			
			MoEmployeesCargo[] aMOEmployeesCargo = null;
			Object[] aKey = {aBeginDT, aEndDT};
			for( aMOEmployeesCargo = 
						(MoEmployeesCargo[])aMOEmployeeCollection.select(
								"findByChangeRecords", aKey); aMOEmployeesCargo != null &&
								aMOEmployeesCargo.length != 0; aMOEmployeesCargo = 
								(MoEmployeesCargo[])aMOEmployeeCollection.next(
										"findByChangeRecords")){
				for (int i = 0; i < aMOEmployeesCargo.length; i++){
					aEmployeesDetail.put(Long.valueOf((aMOEmployeesCargo[i].getEmpId())),aMOEmployeesCargo[i]);
				}
			}
			return (HashMap)aEmployeesDetail;
		}catch(Exception e){
			throw new GenericRunTimeException("getEmployeeChangedRecords Failed -->" +
					e.getMessage());
		}
		
	}
	
	/**
	 * This function will get incapacity switch for given Case.
	 * @param aCaseNum
	 * @param aEdgNum
	 * @param aSecondAptDate
	 * @param aEdbcRunDate
	 * @param delinquencyLen
	 * @return Map of Incapacity Switch value
	 * @throws GenericRunTimeException
	 */
	public Map getIncapacitySw(long aCaseNum, long aEdgNum,
			Timestamp aSecondAptDate, Timestamp aEdbcRunDate, long delinquencyLen)
	  throws GenericRunTimeException{
		EdVerificationChecklistCargo[] edVerifCheckListCargo
			= {new EdVerificationChecklistCargo()};
		// This collection is created anew on every call and is not kept in a field like the
		// others.
		EdVerificationChecklistCollection edVerifCheckListColl
			= new EdVerificationChecklistCollection(aConnect);
		
		String vclTypeCd = "V005"; // verification checklist
		long maxDays = 0, daysDiff = 0; 
		char incapacitySW = 'N'; 
		Map aMap = new HashMap();
		
		Object[] incapKey = {new Long(aCaseNum), new Long(aEdgNum), vclTypeCd, 
				aSecondAptDate, aEdbcRunDate};
		
		try{
			edVerifCheckListCargo = (EdVerificationChecklistCargo[])edVerifCheckListColl.select(
					"findByVclTypeCd", incapKey);
		}catch(Exception e){
			throw new GenericRunTimeException("getIncapacitySw failed in Case Eligibility for Case " + 
					": " + aCaseNum + " in ED_VERIFICATION_CHECKlIST : " + e.getMessage());
		}
		
		// Any "V005" checklist row makes the switch 'Y'. maxDays is the longest span over rows
		// with a request date. Each span ends at the valid-source received date, or at
		// aEdbcRunDate when nothing was received.
		if (edVerifCheckListCargo.length > 0){
			incapacitySW = 'Y';
			for (int i = 0; i < edVerifCheckListCargo.length; i++){
				if(edVerifCheckListCargo[i].getVclRequestDt() != null){
					if (edVerifCheckListCargo[i].getValidSourceRcvDt() != null){
						daysDiff = this.dateManager.getTotalLapsedDays(edVerifCheckListCargo[i].getVclRequestDt(),
								edVerifCheckListCargo[i].getValidSourceRcvDt());
					}else{
						daysDiff = this.dateManager.getTotalLapsedDays(edVerifCheckListCargo[i].getVclRequestDt(),
								aEdbcRunDate);
					}
					if (daysDiff > maxDays)
						maxDays = daysDiff;
				}
			}	
		}
		// Only a positive delinquency length is reduced, and the result floors at zero. For
		// example, 30 with maxDays 12 gives 18, and 10 with maxDays 12 gives 0. Zero or negative
		// input is returned as is.
		if(delinquencyLen > 0){
			delinquencyLen = delinquencyLen - maxDays;
			if (delinquencyLen < 0)
				delinquencyLen = 0; 	
		}
		// Callers read the map by these two literal keys. DELINQUENCY_LENGTH is a Long and
		// INCAPACITY_SW is a one-character String.
		aMap.put("DELINQUENCY_LENGTH", new Long(delinquencyLen));
		aMap.put("INCAPACITY_SW", String.valueOf(incapacitySW));
		return (HashMap)aMap;
	}
	
	/**
	 * This function will get Employee ID for the given 
	 * Employee Code.
	 * @param aEmpNum
	 * @return long for Employee ID 
	 * @throws GenericRunTimeException
	 */
	public long getEmployeeID(String aEmpNum)
	throws GenericRunTimeException{
		// Looks up the employee by employee number and returns the first row's id, throwing when
		// none exists.
		try{
			long aEmpID = 0;
			MoEmployeesCargo[] aMoEmployeesCargo = null;
			if (aMOEmployeeCollection == null){
				aMOEmployeeCollection = new MoEmployeesCollection(aConnect);
			}
			
			Object[] aKey = {aEmpNum};
			
			try{
				aMoEmployeesCargo = (MoEmployeesCargo[])aMOEmployeeCollection.select(
						"findByEmployeeNum", aKey);
				if (aMoEmployeesCargo.length > 0){
					aEmpID = aMoEmployeesCargo[0].getEmpId();
				}else{
					// This throw lies inside the inner try, so it is wrapped twice. The caller
					// sees "getEmployeeID Failed-->findByEmployeeNum Failed while retrieving
					// record from MO_EMPLOYEE table -->No employee id found".
					throw new GenericRunTimeException("No employee id found");
				}
			}catch(Exception e){
				throw new GenericRunTimeException("findByEmployeeNum Failed while retrieving record from MO_EMPLOYEE table -->" + 
							e.getMessage());
			}
			return aEmpID;
		}catch(Exception e){
			throw new GenericRunTimeException("getEmployeeID Failed-->" +
					e.getMessage());
		}
	}
}
