/*
 * Reads and maintains a case's issuance data: which eligibility groups (EDGs) and individuals are
 * shown, the primary payee row of each EDG, the alternate payee rows, and the bar-separated
 * address text used for a terminated-payee notice. Almost every method fills a query cargo, sets
 * it on a collection and calls select with a named query. Writes go back through the collection's
 * update or delete, with the collection passed to itself. Type-of-assistance codes fall into two
 * families: the four codes TA22, TP13, SSIA and SSIT, and the list returned by
 * DcAlternatePayeeBO.getMaMeToaCdList. insertPrimaryPayee, insertMaMeSsiMissingAlternatePayees and
 * deleteMaMeSsiPreConversionEDGs spread one payee change across the case's EDGs of the same
 * family. insertPrimaryPayeeForNewEDG reads the connection held by the instance, so it depends on
 * the parameterized constructor.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIssuanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcIssuanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DcIssuanceBO 
	extends AbstractBO  
 {

	public static final String SPACE = " ";
	public static final String NOSPACE = "";
	
	/**
	 * Set only by the parameterized constructor and read only by insertPrimaryPayeeForNewEDG.
	 * After the no-argument constructor it stays null, and insertPrimaryPayee(cargo, conn) then
	 * falls back to a collection built without a connection.
	 */
	private Connection conn = null;
	/**
	 * Constructor
	 */
	public DcIssuanceBO() {
		super();
	}
	
	/**
	 * parameterized Constructor
	 */
	public DcIssuanceBO(Connection conn){
			// The superclass constructor still runs implicitly, and the given connection is kept
			// for the lookups and the save in insertPrimaryPayeeForNewEDG.
			this.conn = conn;
	}
	/**
	 * Selects the approved EDGs of the case, keeping one MA SSI record per
	 * target person and one TF/FS/LI record per EDG.
	 * 
	 * @param long caseNum
	 * @return VDcIssuanceCollection
	 * @throws Exception
	 */
	public VDcIssuanceCollection preprocessDCBIP(long caseNum) throws Exception {
		// tempMaSsiList remembers target person ids already kept for MA rows, and tempList
		// remembers EDG numbers already kept for TF, FS and LI rows. Both use List.contains, so
		// each check scans the list.
		List tempList = new ArrayList();
		List tempMaSsiList = new ArrayList();
		VDcIssuanceCollection collection = new VDcIssuanceCollection();
		VDcIssuanceCollection finalColl = new VDcIssuanceCollection();
		VDcIssuanceCargo queryCargo = new VDcIssuanceCargo();
		queryCargo.setT2CaseNum(caseNum);
		collection.setCargo(queryCargo);
		collection.setSelectSize(500);
		VDcIssuanceCargo[] cargoArray = (VDcIssuanceCargo[]) collection
				.select("findByApprovedEDGsExceptRSSWithDenied");
		// The first row per key wins, so the query's row order decides which record survives. MA
		// rows whose SSI switch is not 'Y', and rows of any other program, are dropped. Example:
		// MA rows with switch Y for target person 7 on EDG 10 and then EDG 11 keep only the EDG 10
		// row, and two FS rows on EDG 12 keep one. A row can pass at most one of the two checks,
		// since they test different program codes.
		for (VDcIssuanceCargo cargo : cargoArray) {
			if ("MA".equals(cargo.getProgramCd()) 
					&& 'Y' == cargo.getEdgSsiSw()
					&& !tempMaSsiList.contains(cargo.getTargetPersonId())) {
				tempMaSsiList.add(cargo.getTargetPersonId());
				finalColl.add(cargo);
			}
			if (("TF".equals(cargo.getProgramCd())
					|| "FS".equals(cargo.getProgramCd())
					|| "LI".equals(cargo.getProgramCd()))
		   		    && !tempList.contains(cargo.getT2EdgNum())) {
				tempList.add(cargo.getT2EdgNum());
				finalColl.add(cargo);
			}
		}
		return finalColl;
	}
	
	
	/**
	 * This method gets an edg record from the list (DcPrimaryPayeeCargo[]) of payee records. 
	 * If the edg record is not found it returns a null value.
	 * 
	 * @param cargoArray
	 * @param edgNum
	 * @return DcPrimaryPayeeCargo
	 * @throws Exception
	 */
	public DcPrimaryPayeeCargo getEdgRecord(DcPrimaryPayeeCargo[] cargoArray, long edgNum)
	throws Exception
	{
		// A null array is treated as empty because len stays 0, so the loop never runs and null is
		// returned. Otherwise the scan stops at the first cargo whose EDG number equals edgNum, so
		// later duplicates are never seen.
		DcPrimaryPayeeCargo returnCargo = null;
  		DcPrimaryPayeeCargo cargo = null;
  		int len = 0;

  		if (cargoArray != null)
  		{
  			len = cargoArray.length;
  		}

  		for (int i=0; i<len; i++)
		{
  			cargo = cargoArray[i];

			if (cargo.getEdgNum() == edgNum)
			{
				returnCargo = cargo;
				break;
			}
  		}

  		return returnCargo;

	}
	/**
	 * Method getPrimaryPayeeRecords.
	 * @param caseNum
	 * @return DcPrimaryPayeeCargo[]
	 * @throws Exception
	 */
	public DcPrimaryPayeeCargo[] getPrimaryPayeeRecords(long caseNum)
			throws Exception {
		// One findByCaseNumber select whose array is returned unfiltered and covers every EDG of
		// the case; getEdgRecord can then pick a single EDG out of it.
		DcPrimaryPayeeCargo cargo = new DcPrimaryPayeeCargo();
		DcPrimaryPayeeCollection collection = new DcPrimaryPayeeCollection();
		cargo.setCaseNum(caseNum);
		collection.setCargo(cargo);

		return (DcPrimaryPayeeCargo[]) collection.select("findByCaseNumber");
	}

	/**Updates the primary payee record
	 * Method updatePrimaryPayee.
	 * @param oldCargo
	 * @param newCargo
	 * @param progCd
	 * @return boolean
	 * @throws Exception
	 */
	public boolean updatePrimaryPayee(DcPrimaryPayeeCargo oldCargo, DcPrimaryPayeeCargo newCargo, String progCd) throws Exception 
	{
	
		// Five fields are compared one by one, and each differing value is copied from newCargo
		// onto oldCargo, which is the object written at the end. dataChanged records whether any
		// of them differed.
		boolean dataChanged = false;
		boolean sendTrigger = false;
		
		DcPrimaryPayeeCollection coll = new DcPrimaryPayeeCollection();
			
		
		Debug.println ("Step 1");
		// String equals is called on the old type of assistance code, so it must be non-null here,
		// and the code it ends up with must be non-null for the trim below. The issuance method
		// comparison uses Objects.equals and accepts null on either side.
		if (!oldCargo.getTypeOfAssistanceCd().equals(newCargo.getTypeOfAssistanceCd()))
		{
			oldCargo.setTypeOfAssistanceCd(newCargo.getTypeOfAssistanceCd());
			dataChanged = true;
			Debug.println ("New type of assistance..." + newCargo.getTypeOfAssistanceCd());
		}
		
		if (!Objects.equals(oldCargo.getIssuanceMethodCd(), newCargo.getIssuanceMethodCd()))
		{
			oldCargo.setIssuanceMethodCd(newCargo.getIssuanceMethodCd());
			dataChanged = true;	
		}
		
		
		if (oldCargo.getIndvId() != newCargo.getIndvId())
		{
			oldCargo.setIndvId(newCargo.getIndvId());
			dataChanged = true;
				
			
		}
		if (oldCargo.getAltPayeeExistsSw()!= newCargo.getAltPayeeExistsSw() )
		{   
			oldCargo.setAltPayeeExistsSw(newCargo.getAltPayeeExistsSw());
			dataChanged = true;
		}
		
		if (oldCargo.getVendorAssignmentSw()!= newCargo.getVendorAssignmentSw() )
		{   
			oldCargo.setVendorAssignmentSw(newCargo.getVendorAssignmentSw());
			dataChanged = true;
		}
		
		
		Debug.println ("Step 2");
		String toaCode = "" + oldCargo.getTypeOfAssistanceCd().trim();
		
		
		DcAlternatePayeeBO payeeBO = new DcAlternatePayeeBO();
		Debug.println("Before retrieving MA/ME TOAs list--Inside method updatePrimaryPayee in DcIssuanceBO!!");
		payeeBO.getMaMeToaCdList();	
		Debug.println("After retrieving MA/ME TOAs list--Inside method updatePrimaryPayee in DcIssuanceBO!!");
		
		Debug.println ("Step 3");
		
		
		DcPrimaryPayeeCargo	cargo		= new DcPrimaryPayeeCargo();
		cargo.setCaseNum(oldCargo.getCaseNum());
		
		DcPrimaryPayeeCollection	ppCollection  = new DcPrimaryPayeeCollection();
		ppCollection.setCargo(cargo);
		
		DcPrimaryPayeeCargo[]	ppCargoArray = (DcPrimaryPayeeCargo[]) ppCollection.select("findByCaseNumber");

		// The update user always comes from newCargo, and the row is written on every call even
		// when none of the five fields differed; only the returned flag depends on the comparison.
		oldCargo.setUpdateUserId(newCargo.getUpdateUserId());
		log(7, "The data being updated is :::::: "+oldCargo);
		coll.setCargo(oldCargo);
		// The collection is passed to its own update, the write pattern used throughout this
		// class.
		coll.update(coll);
	
		// The return value equals dataChanged, so a caller can skip its trigger when nothing
		// compared above was different.
		if (dataChanged) 
		{
			sendTrigger = true;
		}
	
	
		return sendTrigger;
	}

	/**
	 * Method getTpaList.
	 * @param toaCdList
	 * @param caseNum
	 * @return String[]
	 * @throws Exception
	 */
	public static String[] getTpaList(List toaCdList, long caseNum) throws Exception
	{
		// Copies the list into a String array in the same order. Each element must be a String or
		// the cast throws ClassCastException, and an empty list gives an empty array.
		int size = toaCdList.size();
		String[] tpasInCase = new String[size];
		
		for (int i = 0; i < size ; i++)
		{	
			tpasInCase[i] = (String) toaCdList.get(i);
		}	
		return tpasInCase;

	}
	
	/**
	 * insert a primary payee record
	 * @param DcPrimaryPayeeCargo
	 * @throws Exception
	 */
	public void insertPrimaryPayee(DcPrimaryPayeeCargo newCargo) throws Exception 
	{
		// coll queues every row written by the single update at the end: the new record, one clone
		// per other EDG of the same individual found in the issuance view, and existing case rows
		// whose alternate payee switch is brought in line.
		DcPrimaryPayeeCollection coll = new DcPrimaryPayeeCollection();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate fwDate = calendar.getDate();
		Timestamp today = fwDate.getTimestamp();
		newCargo.setCreateDt(today);
		coll.add(newCargo);
		HashMap uniqueMaMeEdgMap = new HashMap();
		HashMap uniqueMaSsiEdgMap = new HashMap();
		
		// A null type of assistance becomes an empty code, which matches neither family, so only
		// the new record itself is queued and written.
		String toaCode = "";
		if (newCargo.getTypeOfAssistanceCd() != null)
		{
			toaCode = newCargo.getTypeOfAssistanceCd().trim();
		}
		
		DcAlternatePayeeBO payeeBO = new DcAlternatePayeeBO();
		List maMeToaList = payeeBO.getMaMeToaCdList();
		
		boolean isMaMeToaCd = false;
		boolean isMaSsiToaCd = false;
		// The four fixed codes are tested first, so a code that also appears in the MA/ME list
		// counts as SSI. A code in neither group leaves both flags false.
		if(toaCode.equals("TA22") ||
		   toaCode.equals("TP13") || 
		   toaCode.equals("SSIA") ||
		   toaCode.equals("SSIT"))
		{
			isMaSsiToaCd = true;
		}
		else if(maMeToaList.contains(toaCode))
		{
			isMaMeToaCd = true;				
		}			
		
		if(isMaMeToaCd || isMaSsiToaCd)
		{
		
			// Only the new record's own individual is looked up, and each EDG number maps to the
			// first type of assistance code seen for it. Example: rows (EDG 5, SSIA), (EDG 5,
			// SSIT), (EDG 8, TA22) give the SSI map {5=SSIA, 8=TA22}. Both maps are filled
			// whichever family the new record is in, and both are spread out below.
			VDcIssuanceCargo cargo  = new VDcIssuanceCargo();
			VDcIssuanceCollection collection = new VDcIssuanceCollection();
			cargo.setT2CaseNum(newCargo.getCaseNum());
			cargo.setIndvId(newCargo.getIndvId());
			collection.setCargo(cargo);	
			collection.setSelectSize(500);
			VDcIssuanceCargo[] cargoArray  = (VDcIssuanceCargo[]) collection.select("findByCaseNumberWithIndvId");
		
					
			if(cargoArray != null && cargoArray.length > 0)
			{
				int cargoArrayLength = cargoArray.length;
				
				for(int i = 0; i < cargoArrayLength; i++)
				{	
					String tempToaCode = cargoArray[i].getT2TypeOfAssistanceCd();
					Long tempEdgNum = new Long(cargoArray[i].getT2EdgNum());
					
					if(tempToaCode.equals("TA22") || 
							tempToaCode.equals("TP13") ||
							tempToaCode.equals("SSIA") || 
														tempToaCode.equals("SSIT"))
					{
						if(!uniqueMaSsiEdgMap.containsKey(tempEdgNum))
						{
							uniqueMaSsiEdgMap.put(tempEdgNum, tempToaCode);
						}
					}
					else if(maMeToaList.contains(tempToaCode))
					{	
						if(!uniqueMaMeEdgMap.containsKey(tempEdgNum))
						{
							uniqueMaMeEdgMap.put(tempEdgNum, tempToaCode);
						}
					}
				}
			}
		} 	
		
		// Each mapped EDG other than the new record's own gets a clone of newCargo carrying that
		// EDG number and the mapped code. Example: a new record on EDG 5 with SSIA and the SSI map
		// {5=SSIA, 8=TA22} queue one clone for EDG 8 with TA22. HashMap iteration order is
		// unspecified, so the order of queued clones is too.
		int uniqueMaMeEdgMapSize = uniqueMaMeEdgMap.size();
		int uniqueMaSsiEdgMapSize = uniqueMaSsiEdgMap.size();
	
		if(uniqueMaMeEdgMapSize > 0)
		{
			Iterator iterator = uniqueMaMeEdgMap.entrySet().iterator();  
					
			while(iterator.hasNext()) 
			{  
				Map.Entry entry = (Map.Entry) iterator.next();  
				Long key = (Long) entry.getKey();  
				String value = (String) entry.getValue();
					
				if (newCargo.getEdgNum() != key.longValue())
				{
					DcPrimaryPayeeCargo tempPrimaryPayeeCargo = (DcPrimaryPayeeCargo) newCargo.clone();
					tempPrimaryPayeeCargo.setEdgNum(key.longValue());
					tempPrimaryPayeeCargo.setTypeOfAssistanceCd(value);
					coll.add(tempPrimaryPayeeCargo);
				}	
								
			} 	
		}
		
		if (uniqueMaSsiEdgMapSize > 0)
		{
			Iterator iterator = uniqueMaSsiEdgMap.entrySet().iterator();  
					
			while(iterator.hasNext()) 
			{  
				Map.Entry entry = (Map.Entry) iterator.next();  
				Long key = (Long) entry.getKey();  
				String value = (String) entry.getValue();
					
				if (newCargo.getEdgNum() != key.longValue())
				{
					DcPrimaryPayeeCargo tempPrimaryPayeeCargo = (DcPrimaryPayeeCargo) newCargo.clone();
					tempPrimaryPayeeCargo.setEdgNum(key.longValue());
					tempPrimaryPayeeCargo.setTypeOfAssistanceCd(value);
					coll.add(tempPrimaryPayeeCargo);
				}	
								
			} 	
		}
		
		if (isMaMeToaCd || isMaSsiToaCd)
		{
			// toaCdList holds the new record's family. The cast requires getMaMeToaCdList to
			// return an ArrayList, otherwise a ClassCastException is thrown.
			ArrayList toaCdList = new ArrayList();
			
			if (isMaSsiToaCd)
			{	
				toaCdList.add("TA22");
				toaCdList.add("TP13");
				toaCdList.add("SSIA");
				toaCdList.add("SSIT");
			}
			else
			{
				toaCdList = (ArrayList) ((ArrayList) maMeToaList).clone();
			}
		
			DcPrimaryPayeeCargo		cargo		= new DcPrimaryPayeeCargo();
			cargo.setCaseNum(newCargo.getCaseNum());	
	
			DcPrimaryPayeeCollection	ppCollection  = new DcPrimaryPayeeCollection();
			ppCollection.setCargo(cargo);
			
			// Unlike the issuance lookup above, this reads the primary payee rows of every
			// individual in the case.
			DcPrimaryPayeeCargo[]		ppCargoArray = (DcPrimaryPayeeCargo[]) ppCollection.select("findByCaseNumber");
	
			int		ppCargoArrayLength = 0;
			ArrayList allPrimaryPayeeEdgNumsInCase = new ArrayList();
			
			if(ppCargoArray != null && ppCargoArray.length > 0)
			{
				ppCargoArrayLength = ppCargoArray.length;
	
	
				for(int i = 0; i < ppCargoArrayLength; i++)
				{
					allPrimaryPayeeEdgNumsInCase.add(new Long(ppCargoArray[i].getEdgNum()));
					String tempToaCode = ppCargoArray[i].getTypeOfAssistanceCd(); 
					Long tempEdgNum = new Long(ppCargoArray[i].getEdgNum());
					
					// An existing row in the same family counts as pre-conversion when its EDG is
					// absent from that family's map. It is updated only when its alternate payee
					// switch, compared as text, differs from the new one, and then the vendor
					// switch and issuance method are copied too. Example: a new SSIT record with Y
					// and an unmapped TP13 row on EDG 3 with N queue EDG 3 with Y. The row's code
					// must be non-null because it is trimmed.
					if(toaCdList.contains(tempToaCode.trim()))
					{
						String oldAltPayeeExistsSw = "" + ppCargoArray[i].getAltPayeeExistsSw();
						String newAltPayeeExistsSw = "" + newCargo.getAltPayeeExistsSw();
						boolean isPreConversionEDG = false;
					
						if(isMaSsiToaCd)
						{
							if(!uniqueMaSsiEdgMap.containsKey(tempEdgNum))
							{
								isPreConversionEDG = true;
							}
						}
						else
						{
							if(!uniqueMaMeEdgMap.containsKey(tempEdgNum))
							{
								isPreConversionEDG = true;
							}
						}
						
						if(isPreConversionEDG && 
						   !(oldAltPayeeExistsSw.equals(newAltPayeeExistsSw)))
						{		
							ppCargoArray[i].setAltPayeeExistsSw(newCargo.getAltPayeeExistsSw());
							ppCargoArray[i].setVendorAssignmentSw(newCargo.getVendorAssignmentSw());
							ppCargoArray[i].setIssuanceMethodCd(newCargo.getIssuanceMethodCd());
							
							coll.add(ppCargoArray[i]);
						}					
					}
					
				}
				
			}
		}
				
		// Each queued row gets historySeq, uniqueTransId and rowid from the first stored primary
		// payee row with the same EDG number, found by one findByEdgList query over all queued EDG
		// numbers. A queued row with no stored match keeps its own values. coll always holds at
		// least newCargo, so the EDG array is never empty.
		int collSize = coll.size();
		long[] edgesInCase = new long[collSize];
		for(int i =0; i < collSize; i++)
		{
			edgesInCase[i] = coll.getResults(i).getEdgNum();	
		}
		Object[] methodArgs = new Object[1];
		methodArgs[0] = edgesInCase;
		DcPrimaryPayeeCollection dcPrimaryPayeeColl = new DcPrimaryPayeeCollection();
		DcPrimaryPayeeCargo[] dcPrimaryPayeeCargoArray  = (DcPrimaryPayeeCargo[]) dcPrimaryPayeeColl.select("findByEdgList",methodArgs );
		int cargoLen = dcPrimaryPayeeCargoArray.length;
		for(int i =0; i < collSize; i++)
		{
			for(int j=0;j< cargoLen;j++)
			{
				if(coll.getResults(i).getEdgNum() == dcPrimaryPayeeCargoArray[j].getEdgNum())
				{
					coll.getResults(i).setHistorySeq(dcPrimaryPayeeCargoArray[j].getHistorySeq());
					coll.getResults(i).setUniqueTransId(dcPrimaryPayeeCargoArray[j].getUniqueTransId());
					coll.getResults(i).setRowid(dcPrimaryPayeeCargoArray[j].getRowid());
					break;
				}
			}
		}
		
		// All queued rows go to the database in this one update call, after their keys were set
		// above.
		coll.update(coll);
		
		
	}
	
	/**
	 * insert alternate payee if ma-me program
	 * @param DcPrimaryPayeeCargo
	 * @throws Exception
	 */
	public void insertMaMeSsiMissingAlternatePayees(DcPrimaryPayeeCargo newCargo) throws Exception 
	{
		// Writes only alternate payee rows: the alternate payee of the new record's EDG is copied
		// onto the other EDGs of the same family that have none.
		DcPayeeCollection coll = new DcPayeeCollection();

		HashMap uniqueMaMeEdgMap = new HashMap();
		HashMap uniqueMaSsiEdgMap = new HashMap();

		// The type of assistance is trimmed with no null check, so a null code throws
		// NullPointerException before anything is read.
		String toaCode = "" + newCargo.getTypeOfAssistanceCd().trim();

		DcAlternatePayeeBO payeeBO = new DcAlternatePayeeBO();
		List maMeToaList = payeeBO.getMaMeToaCdList();		
		
		boolean isMaMeToaCd = false;
		boolean isMaSsiToaCd = false;
		
		if(toaCode.equals("TA22") ||
		   toaCode.equals("TP13") ||
		   toaCode.equals("SSIA") ||
		   toaCode.equals("SSIT"))
		{	
			isMaSsiToaCd = true;
		}
		else if(maMeToaList.contains(toaCode))
		{
			isMaMeToaCd = true;				
		}

		if(isMaMeToaCd || isMaSsiToaCd)
		{
		
			// This lookup covers the whole case rather than one individual, so both maps collect
			// EDGs of every individual; each EDG keeps the first code seen.
			VDcIssuanceCargo cargo = new VDcIssuanceCargo();
			VDcIssuanceCollection collection = new VDcIssuanceCollection();
			cargo.setT2CaseNum(newCargo.getCaseNum());
			collection.setCargo(cargo);
			collection.setSelectSize(500);
			VDcIssuanceCargo[] cargoArray = (VDcIssuanceCargo[]) collection
					.select("findByCaseNumber");

			if (cargoArray != null && cargoArray.length > 0) {
				int cargoArrayLength = cargoArray.length;

				for (int i = 0; i < cargoArrayLength; i++) {
					String tempToaCode = cargoArray[i]
							.getT2TypeOfAssistanceCd();
					Long tempEdgNum = new Long(cargoArray[i].getT2EdgNum());

					if (tempToaCode
							.equals("TA22")
							|| tempToaCode
									.equals("TP13")
							|| tempToaCode
									.equals("SSIA")
							|| tempToaCode
									.equals("SSIT")) {

						if (!uniqueMaSsiEdgMap.containsKey(tempEdgNum)) {
							uniqueMaSsiEdgMap.put(tempEdgNum, tempToaCode);
						}
					}
					else if (maMeToaList.contains(tempToaCode)) {

						if (!uniqueMaMeEdgMap.containsKey(tempEdgNum)) {
							uniqueMaMeEdgMap.put(tempEdgNum, tempToaCode);
						}
					}
				}
			}

			DcPrimaryPayeeCargo primryPayeeCargo = new DcPrimaryPayeeCargo();
			primryPayeeCargo.setCaseNum(newCargo.getCaseNum());

			DcPrimaryPayeeCollection ppCollection = new DcPrimaryPayeeCollection();
			ppCollection.setCargo(primryPayeeCargo);

			DcPrimaryPayeeCargo[] ppCargoArray = (DcPrimaryPayeeCargo[]) ppCollection
					.select("findByCaseNumber");

			// Each primary payee row of the case is added to the map of the new record's family
			// without checking the row's own code, and only when its EDG is not mapped yet, so
			// codes from the issuance view take precedence. Example: a MA/ME new record and a
			// primary payee row on an unmapped EDG 4 put EDG 4 into the MA/ME map with that row's
			// code.
			int ppCargoArrayLength = 0;
			if (ppCargoArray != null && ppCargoArray.length > 0) {

				ppCargoArrayLength = ppCargoArray.length;

				for (int i = 0; i < ppCargoArrayLength; i++) {

					Long tempEdgNum = new Long(ppCargoArray[i].getEdgNum());
					String tempToaCode = ppCargoArray[i].getTypeOfAssistanceCd();

					if (isMaSsiToaCd) {
						if (!uniqueMaSsiEdgMap.containsKey(tempEdgNum)) {
							uniqueMaSsiEdgMap.put(tempEdgNum, tempToaCode);
						}
					} else {
						if (!uniqueMaMeEdgMap.containsKey(tempEdgNum)) {
							uniqueMaMeEdgMap.put(tempEdgNum, tempToaCode);
						}
					}
				}
			}

			// payeeEdgNums lists every EDG that already has an alternate payee row. copyPayeeCargo
			// becomes the template: the last such row on the new record's EDG, since the loop does
			// not stop at the first match.
			DcPayeeCargo copyPayeeCargo = null;
			ArrayList payeeEdgNums = new ArrayList();

			DcPayeeCargo payeeCargo = new DcPayeeCargo();
			payeeCargo.setCaseNum(newCargo.getCaseNum());

			DcPayeeCollection payeeColl = new DcPayeeCollection();
			payeeColl.setCargo(payeeCargo);
		
			DcPayeeCargo[] payeeCargoArray = (DcPayeeCargo[]) payeeColl
					.select("findByCaseNum");

			if (payeeCargoArray != null && payeeCargoArray.length > 0) {

				for (int i = 0; i < payeeCargoArray.length; i++) {
					payeeEdgNums.add(new Long(payeeCargoArray[i].getEdgNum()));

					if (payeeCargoArray[i].getEdgNum() == newCargo.getEdgNum()) {
						copyPayeeCargo = payeeCargoArray[i];
					}
				}
			}

			// Without a template row on the new record's EDG, nothing is written at all.
			if (copyPayeeCargo != null) 
			{	
				int uniqueMaMeEdgMapSize = uniqueMaMeEdgMap.size();
				int uniqueMaSsiEdgMapSize = uniqueMaSsiEdgMap.size();

				// Each mapped EDG with no alternate payee row yet gets a clone of the template
				// with that EDG number, and historySeq and uniqueTransId reset to 0. Example: a
				// template on EDG 5, mapped EDGs 5, 8 and 9, and existing rows on 5 and 9 queue
				// one clone for EDG 8. Keys and list entries are both Long, so contains compares
				// by value.
				if (uniqueMaMeEdgMapSize > 0) {
					Iterator iterator = uniqueMaMeEdgMap.entrySet().iterator();

					while (iterator.hasNext()) 
					{
						Map.Entry entry = (Map.Entry) iterator.next();
						Long key = (Long) entry.getKey();
							
						if (!payeeEdgNums.contains(key)) 
						{	
							DcPayeeCargo tempPayeeCargo = (DcPayeeCargo) copyPayeeCargo.clone();
							tempPayeeCargo.setEdgNum(key.longValue());
							tempPayeeCargo.setHistorySeq(0);
							tempPayeeCargo.setUniqueTransId(0);

							coll.add(tempPayeeCargo);
						}
					}
				}

				if (uniqueMaSsiEdgMapSize > 0)
				{

					Iterator iterator = uniqueMaSsiEdgMap.entrySet().iterator();

					while (iterator.hasNext()) {
						Map.Entry entry = (Map.Entry) iterator.next();
						Long key = (Long) entry.getKey();

						if (!payeeEdgNums.contains(key)) {
							DcPayeeCargo tempPayeeCargo = (DcPayeeCargo) copyPayeeCargo
									.clone();
							tempPayeeCargo.setEdgNum(key.longValue());
							tempPayeeCargo.setHistorySeq(0);
							tempPayeeCargo.setUniqueTransId(0);
							coll.add(tempPayeeCargo);
						}
					}
				}

				// The update runs only when at least one clone was queued.
				if (coll != null && coll.size() > 0)
				{
					coll.update(coll);
				}
			}
		}
	}
	
	/**
	 * Deletes the alternate payee records of the case's MA/ME or SSI EDGs.
	 * 
	 * @param DcPrimaryPayeeCargo
	 * @throws Exception
	 */
	public void deleteMaMeSsiPreConversionEDGs(DcPrimaryPayeeCargo newCargo)
			throws Exception {
		// Removes, in one delete, every alternate payee row on those EDGs of the case whose
		// primary payee code belongs to the new record's family.
		DcPayeeCollection coll = new DcPayeeCollection();

		// As in insertMaMeSsiMissingAlternatePayees, a null type of assistance throws here. A code
		// in neither family makes the method return without any query.
		String toaCode = "" + newCargo.getTypeOfAssistanceCd().trim();

		DcAlternatePayeeBO payeeBO = new DcAlternatePayeeBO();
		List maMeToaList = payeeBO.getMaMeToaCdList();
		

		boolean isMaMeToaCd = false;
		boolean isMaSsiToaCd = false;
		if (toaCode.equals("TA22") ||
			toaCode.equals("TP13") ||
			toaCode.equals("SSIA") ||
			toaCode.equals("SSIT")) {
			isMaSsiToaCd = true;
		} else if (maMeToaList.contains(toaCode)) {
			isMaMeToaCd = true;
		}

		if (isMaMeToaCd || isMaSsiToaCd) {
			try {
				ArrayList toaCdList = new ArrayList();
			
				if (isMaSsiToaCd)
				{
					toaCdList.add("TA22");
					toaCdList.add("TP13");
					toaCdList.add("SSIA");
					toaCdList.add("SSIT");
				}
				else
				{
					toaCdList = (ArrayList) ((ArrayList) maMeToaList).clone();
				}
		
				long caseNum = newCargo.getCaseNum();
			
				DcPrimaryPayeeCollection primaryPayeeColl = new DcPrimaryPayeeCollection();
				Object[] methodArgs = new Object[2];
				// The family codes go in as a String array, together with the case number as a
				// Long, to findByCaseNumTpacd; the EDG numbers of the rows it returns then select
				// the alternate payee rows.
				methodArgs[0] = getTpaList(toaCdList, caseNum);
				methodArgs[1] = new Long(caseNum);
			
				DcPrimaryPayeeCargo[] primaryPayeeCargoArray = (DcPrimaryPayeeCargo[]) 
										   primaryPayeeColl.select("findByCaseNumTpacd", methodArgs);
			
				if(primaryPayeeCargoArray != null && primaryPayeeCargoArray.length > 0)
				{
					int size = primaryPayeeCargoArray.length;
					ArrayList maMeEdgNumsInCaseList = new ArrayList();

					for(int i = 0; i < size; i++)
					{
						maMeEdgNumsInCaseList.add(new Long(primaryPayeeCargoArray[i].getEdgNum()));				
					}

					if(maMeEdgNumsInCaseList != null && maMeEdgNumsInCaseList.size() > 0)
					{
						int maMeEdgNumsInCaseSize = maMeEdgNumsInCaseList.size();
						Long[] maMeEdgNumsInCase = new Long[maMeEdgNumsInCaseSize];

						// The list is copied into a Long array by parsing each entry's text. That
						// array and the case number form the two parameters of
						// findByCaseAltEdgNums.
						for(int i = 0; i < maMeEdgNumsInCaseSize; i++)
						{
							maMeEdgNumsInCase[i] = new Long(maMeEdgNumsInCaseList.get(i).toString());
						}

						Object[] params = new Object[2];
						params[0] = maMeEdgNumsInCase;
						params[1] = new Long(caseNum);

						DcPayeeCollection payeeColl = new DcPayeeCollection();
						DcPayeeCargo[] payeeCargoArray = (DcPayeeCargo[]) 
														   payeeColl.select("findByCaseAltEdgNums", params);

						if (payeeCargoArray != null && payeeCargoArray.length > 0) 
						{
							int payeeCargoArrayLength = payeeCargoArray.length;

							// Every returned row is queued and deleted in a single call. When
							// either query finds nothing, nothing is deleted.
							for (int i = 0; i < payeeCargoArrayLength; i++) 
							{
								coll.add(payeeCargoArray[i]);
							}				
						
							Debug.println("Before calling the delete inside deleteMaMeSsiPreConversionEDGs!!");
							coll.delete(coll);
							Debug.println("After calling the delete inside deleteMaMeSsiPreConversionEDGs!!");
						}
					}
				}		
			} 	catch (Exception e) 
				{
					// The message is printed and the same exception is rethrown unchanged, so
					// callers still see the failure.
					Debug.println(e.getMessage());
					throw e;
				}
		}
	}

	/* This method gets the individuals of the case whose part status is open,
	* authorized, expedited or denied, and otherwise only the head of household
	*/
	/**
	 * Method getIndividuals.
	 * @param indvColl
	 * @param caseNum
	 * @param traceId
	 * @return VDcCaseIndvDetailsCollection
	 * @throws Exception
	 */
	public VDcCaseIndvDetailsCollection getIndividuals(VDcCaseIndvDetailsCollection indvColl, long caseNum, long traceId)
							throws Exception
	{
		ArrayList cargoList = new ArrayList();
    	VDcCaseIndvDetailsCollection returnColl= new VDcCaseIndvDetailsCollection();
    	VDcCaseIndvDetailsCargo returnCargo = new VDcCaseIndvDetailsCargo();
    	EdIndvEligibilityCollection edEligColl = new EdIndvEligibilityCollection();
    	EdIndvEligibilityCargo edEligCargo = new EdIndvEligibilityCargo();
    	DcHeadOfHouseholdCargo[] headOfHouseHoldArray = null;
    	edEligCargo.setCaseNum(caseNum);
    	edEligCargo.setEdgTraceId(traceId);

		long compareIndv = 0;
    
    //Select All the EdIndvEligibilityCargo records for a given caseNum and 
    //traceId and populate the cargoList with the VDcCaseIndvDetailsCargo matching the indvId

    	edEligColl.setCargo(edEligCargo);
    	// The select result is used without a null check, and its length is read directly.
    	EdIndvEligibilityCargo[] edEligCargoArray = (EdIndvEligibilityCargo[])edEligColl.select("findByCaseNumberEdgTraceIdForDC");
  		int size = edEligCargoArray.length;
  		
		log(7, "The size of edEligCargoArray is "+size);
  		
  		for(int i =0;i<size;i++)
  		{
  			edEligCargo = edEligCargoArray[i];
  	
  			// The single bar evaluates all four equals calls and gives the same result as the
  			// short-circuit form. The part status must be non-null.
  			if(edEligCargo.getPartStatusCd().equals("OA")|edEligCargo.getPartStatusCd().equals("XA")| 
  				edEligCargo.getPartStatusCd().equals("EA")|edEligCargo.getPartStatusCd().equals("DP"))
  			{
  				// There is no duplicate check, so an individual with two qualifying rows is added
  				// twice. Rows for individuals missing from indvColl are skipped.
  				returnCargo = getIndv(indvColl,edEligCargo.getIndvId());
  				if(returnCargo != null)
  				{
  					cargoList.add(returnCargo);
  				}
  			}
  			else
  			{
  				// For any other status, the individual is kept only when it is the first
  				// head-of-household row of the case, and the head of household is queried again
  				// for each such row. Example: a row with another status for individual 9 keeps 9
  				// only if that first row has id 9.
  				returnCargo = getIndv(indvColl,edEligCargo.getIndvId());
	    		headOfHouseHoldArray = getHeadOfHouseHold(caseNum);
	    		if(returnCargo != null && headOfHouseHoldArray != null && headOfHouseHoldArray.length > 0)
	    		{
	    			compareIndv = returnCargo.getT1IndvId();
	    			if(compareIndv == headOfHouseHoldArray[0].getIndvId())
	    			{
	    				cargoList.add(returnCargo);
	    			}
	    		}
  			}
  		}
  
  		// When nothing passes the filter, the input collection itself is returned rather than an
  		// empty one, so every individual shown before stays shown. Example: two rows with other
  		// statuses, neither being the head of household, return indvColl unchanged.
  		if(cargoList.size() != 0)
    	{
    		VDcCaseIndvDetailsCargo[] tempArray = new VDcCaseIndvDetailsCargo[cargoList.size()];
			log(7, "The size after filtering in edEligCargoArray is "+cargoList.size());

    		tempArray = (VDcCaseIndvDetailsCargo[])cargoList.toArray(tempArray);
    
    		returnColl.setResults(tempArray);
    	}
    	else 
    	{
    		returnColl = indvColl;
    	}
  
  		return returnColl;
  	}
  
  
  //This method gets individuals based on the indvId from the individual collection indvColl
  
  	/**
  	 * Method getIndv.
  	 * @param indvColl
  	 * @param indvId
  	 * @return VDcCaseIndvDetailsCargo
  	 * @throws Exception
  	 */
  	public VDcCaseIndvDetailsCargo getIndv(VDcCaseIndvDetailsCollection indvColl,long indvId)
				throws Exception
	{
    	// A linear scan that returns the first cargo whose T1 individual id matches. It returns
    	// null when none matches or the collection is empty.
    	VDcCaseIndvDetailsCargo returnCargo = null;
    	int size = indvColl.size();
    	for(int i=0;i<size;i++)
    	{
    		VDcCaseIndvDetailsCargo cargo = indvColl.getResults(i);
    		if(cargo.getT1IndvId() == indvId)
    		{
    			returnCargo = cargo;
    			break;	
    		}
    	}
    	return returnCargo;
  	}
	/**
	 * Sends no trigger; the body is empty.
	 * @param ppCargo
	 * @param indvColl
	 * @param createEBTAccount
	 * @throws GenericValidationException 
	 */
	public void sendEBTTrigger(DcPrimaryPayeeCargo ppCargo, 
								VDcIssuanceCollection indvColl,
								String createEBTAccount) throws GenericValidationException
	{
		
	}
	
	/**
	 * method to get the head of the household method getHeadOfHouseHold
	 * 
	 * @param long caseNum
	 * @return DcHeadOfHouseholdCargo[]
	 * @throws Exception
	 */
	public DcHeadOfHouseholdCargo[] getHeadOfHouseHold(long caseNum)
			throws Exception {
		// Returns all head-of-household rows for the case; the callers in this class read only the
		// first element.
		DcHeadOfHouseholdCargo cargo = new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCollection collection = new DcHeadOfHouseholdCollection();
		cargo.setCaseNum(caseNum);
		collection.setCargo(cargo);
		return (DcHeadOfHouseholdCargo[]) collection
				.select("findByHOHIndvId");
	}
	
	/**
	 * method getHeadOfHouseHoldName
	 * @param caseNum
	 * @return List
	 * @throws Exception
	 */
	public List getHeadOfHouseHoldName(long caseNum)throws Exception 
	{
		try 
		{
			// The result has either no entries or two: the individual id as text, then the last
			// name, a comma, the first name, a space, and the age and gender code run together.
			// Example: age 34 and gender code F give "lastName, firstName 34F". Only the first
			// head-of-household row and the first individual row are used.
			ArrayList headOfHousehold = new ArrayList();
			DcHeadOfHouseholdCargo cargo = new DcHeadOfHouseholdCargo();
			DcHeadOfHouseholdCollection collection = new DcHeadOfHouseholdCollection();
			cargo.setCaseNum(caseNum);
			collection.setCargo(cargo);
			DcHeadOfHouseholdCargo[] hOHCargos = (DcHeadOfHouseholdCargo[]) collection.select("findByHOHIndvId");	
			if(hOHCargos != null && hOHCargos.length>0 )
			{
				DcIndvCollection indvCollection = new DcIndvCollection();
				Object[] params = new Object[1];
				params[0] = new Long(hOHCargos[0].getIndvId());

				DcIndvCargo[] indvCargos = (DcIndvCargo[]) indvCollection.select("findByIndvId", params);	
				if(indvCargos != null && indvCargos.length > 0 )
				{
					headOfHousehold.add(String.valueOf(indvCargos[0].getIndvId()));
					headOfHousehold.add(indvCargos[0].getLastName()+", "+indvCargos[0].getFirstName()+" "+indvCargos[0].getAge()+indvCargos[0].getGenderCd());
				}		
			}	
			return headOfHousehold;
		} 
		catch (GenericRunTimeException ex) 
		{
			// Both handlers log and rethrow the same exception; they differ only in their log
			// text.
			log(7, "DcIssuanceBO-getHeadOfHouseHoldName()-tiersEx : " + ex);
			throw ex;
		} 
		catch (Exception ex) 
		{
			log(7, "DcIssuanceBO-getHeadOfHouseHoldName()-ex : " + ex);
			throw ex;
		}
	}
	
	/**
	 * method getHeadOfHouseHold	
	 * @param caseNum
	 * @param conn
	 * @return DcHeadOfHouseholdCargo[]
	 * @throws Exception
	 */
	public DcHeadOfHouseholdCargo[] getHeadOfHouseHold(long caseNum, Connection conn) throws Exception 
	{
		// Same query as getHeadOfHouseHold(long), run through a collection built on the given
		// connection.
		DcHeadOfHouseholdCargo cargo = new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCollection collection = new DcHeadOfHouseholdCollection(conn);
		cargo.setCaseNum(caseNum);
		collection.setCargo(cargo);
		return (DcHeadOfHouseholdCargo[]) collection.select("findByHOHIndvId");
	}
	
	/**
	 * method getIndividualsforEdgName
	 * @param indvColl
	 * @param caseNum
	 * @param edgNum
	 * @return VDcCaseIndvDetailsCollection	
	 * @throws Exception
	 */
    public VDcCaseIndvDetailsCollection getIndividualsforEdgName(VDcCaseIndvDetailsCollection indvColl, long caseNum, long edgNum)
							throws Exception
	{
		// Works like getIndividuals, with these differences: it reads by case and EDG number, also
		// accepts status EC, tolerates a null result, and drops duplicate individuals through
		// filterMap.
		ArrayList cargoList = new ArrayList();
    	VDcCaseIndvDetailsCollection returnColl= new VDcCaseIndvDetailsCollection();
    	VDcCaseIndvDetailsCargo returnCargo = new VDcCaseIndvDetailsCargo();
    	VEdEligibilityIndvCollection vedEligColl = new VEdEligibilityIndvCollection();
    	DcHeadOfHouseholdCargo[] headOfHouseHoldArray = null;
    	VEdEligibilityIndvCargo vedEligCargo = new VEdEligibilityIndvCargo();
    	
    	try
    	{
	    	int size = 0;
	    	vedEligCargo.setT1CaseNum(caseNum);
	    	vedEligCargo.setEdgNum(edgNum);
	    	Long compareIndv = null;

	    //Select the eligibility records for the given caseNum and edgNum
	    //and populate the cargoList with the VDcCaseIndvDetailsCargo matching the indvId

	    	vedEligColl.setCargo(vedEligCargo);
	    	VEdEligibilityIndvCargo[] vedEligCargoArray = (VEdEligibilityIndvCargo[])vedEligColl.select("findByCaseNumberEdgNumber");
	  		HashMap filterMap = new HashMap();
            // A null result leaves size at 0, which leads to the fallback below that returns
            // indvColl.
            if(vedEligCargoArray != null){
		  		size = vedEligCargoArray.length;
            }
			log(7, "The size of vedEligCargoArray is "+size);
	  		
	  		Long indvId = null;
	  		
	  		for(int i =0;i<size;i++)
	  		{
	  	
	  			if(vedEligCargoArray[i].getPartStatusCd().equals("OA") || 
	  				vedEligCargoArray[i].getPartStatusCd().equals("EA") ||
	  				vedEligCargoArray[i].getPartStatusCd().equals("EC") ||
	  				vedEligCargoArray[i].getPartStatusCd().equals("XA") ||
	  				vedEligCargoArray[i].getPartStatusCd().equals("DP"))
	  			{
					log(7, "PART STATUS CODE IS"+vedEligCargoArray[i].getPartStatusCd());
	  				returnCargo = getIndv(indvColl,vedEligCargoArray[i].getIndvId());

	  				if(returnCargo != null)
	  				{
	  					indvId = new Long(returnCargo.getT1IndvId());
	  					log(7, "THE INDV BEFORE ADDING ARE    "+i+"  "+returnCargo.getT1IndvId());

	  					// filterMap is keyed by the individual id as trimmed text, so an
	  					// individual reached through several rows is added once. Example: rows for
	  					// individual 7 with OA, individual 7 with EA, and head of household 9 with
	  					// another status give the list 7, 9.
	  					if(!filterMap.containsKey(indvId.toString().trim()))
	  					{
	  						filterMap.put(indvId.toString().trim(),returnCargo);
	  						cargoList.add(returnCargo);

	  						log(7,"THE INDIVIDUALS ADDED ARE EDG AND INDV "+i+"   "+edgNum+"    "+returnCargo.getT1IndvId());
	  					}
	  				}
	  			}
	  			else
	  			{
	  				returnCargo = getIndv(indvColl,vedEligCargoArray[i].getIndvId());
		    		// The head of household is queried once per row whose status is outside the
		    		// five, and only its first row is compared.
		    		headOfHouseHoldArray = getHeadOfHouseHold(caseNum);
		    		if(returnCargo != null && headOfHouseHoldArray != null && headOfHouseHoldArray.length > 0)
		    		{
		    			compareIndv = new Long(returnCargo.getT1IndvId());
		    			if(compareIndv.equals(new Long(headOfHouseHoldArray[0].getIndvId())) && !filterMap.containsKey(compareIndv.toString().trim()))
		    			{
		    				filterMap.put(compareIndv.toString().trim(),returnCargo);
		    				cargoList.add(returnCargo);

		    				log(7,"THE INDIVIDUALS ADDED ARE EDG AND INDV "+i+"   "+edgNum+"    "+returnCargo.getT1IndvId());
		    			}
		    		}
	  			}
	  		}
	  		
	  		if(cargoList.size() != 0)
	    	{
	    		VDcCaseIndvDetailsCargo[] tempArray = new VDcCaseIndvDetailsCargo[cargoList.size()];

				log(7, "The size after filtering in vedEligCargoArray is "+cargoList.size());

				tempArray = (VDcCaseIndvDetailsCargo[])cargoList.toArray(tempArray);
	    		
	    		returnColl.setResults(tempArray);
	    	}
	    	else 
	    	{
	    		// With nothing kept, the caller's collection is returned unchanged rather than an
	    		// empty one.
	    		returnColl = indvColl;
	    	}
	    	
    	}
    	catch(Exception e)
    	{
			// The message is logged and the exception is rethrown as is.
			log(7, "Exception in the method getIndividualsforEdgName in DcIssuanceBO"+e.getMessage());
    		throw e;
    	}
  		return returnColl;
    }
 

	/**
	 * Method insertPrimaryPayeeForNewEDG
	 * Inserts the primary payee record for the newly created edgeNumber
	 * @param aCaseNum
	 * @throws Exception
	 */

	public void insertPrimaryPayeeForNewEDG(long aCaseNum)
			throws GenericRunTimeException, Exception {
		// For each eligibility row from findByCaseNumberPrimaryPayeeEDGInfo, builds a primary
		// payee for the case's first head of household. Each one is saved through
		// insertPrimaryPayee(cargo, conn), which also sends one payee trigger per row. All lookups
		// use the instance's connection.
		boolean isPrimaryPayeeAssigned = false;
		DcPrimaryPayeeCargo primaryPayeeCargo = null;
		DcHeadOfHouseholdCargo[] hohCargoArr = null;
		DcHeadOfHouseholdCargo hohCargo = null;
		EdEligibilityCargo[] dcPrimaryPayeeEDGInfo = null;
		try {
			dcPrimaryPayeeEDGInfo = getPrimaryPayeeRecord(aCaseNum, conn);

			// A null or empty eligibility result ends the method without any head-of-household
			// lookup or write.
			if (dcPrimaryPayeeEDGInfo != null && dcPrimaryPayeeEDGInfo.length > 0) {
				// hohCargoArr is always null at this point, so the head of household is read once
				// per call, before the loop.
				if (hohCargoArr == null) {
					hohCargoArr = getHeadOfHouseHold(aCaseNum, conn);
				}

				for (int j = 0; j < dcPrimaryPayeeEDGInfo.length; j++) {
					// Without a head-of-household row no payee is built, so the method ends
					// without writing anything and without an error.
					if (hohCargoArr != null && hohCargoArr.length > 0) {
						hohCargo = hohCargoArr[0];
						primaryPayeeCargo = populatePrimaryPayeeCargo(
								dcPrimaryPayeeEDGInfo[j], hohCargo.getIndvId());
						isPrimaryPayeeAssigned = insertPrimaryPayee(
								primaryPayeeCargo, conn);
					}
				}
			}
		} catch (GenericRunTimeException ex) {
			log(7, "DcIssuanceBO-updatePrimaryPayeeForNewEDG()-tiersEx : " + ex);
			throw ex;
		} catch (Exception ex) {
			log(7, "DcIssuanceBO-updatePrimaryPayeeForNewEDG()-ex : " + ex);
			throw ex;
		}
	}

	/**
	 * Method populatePrimaryPayeeCargo
	 * 
	 * @param eligCargo
	 * @param indvId
	 * @return DcPrimaryPayeeCargo
	 * @throws GenericRunTimeException,Exception
	 */
	private DcPrimaryPayeeCargo populatePrimaryPayeeCargo(
			EdEligibilityCargo eligCargo, long indvId)
			throws GenericRunTimeException, Exception {
		// The new row gets fixed values, alternate payee switch 'N' and issuance method "MA", with
		// the case, EDG and type of assistance copied from the eligibility row.
		DcPrimaryPayeeCargo primaryPayeeCargo = new DcPrimaryPayeeCargo();
		primaryPayeeCargo.setCaseNum(eligCargo.getCaseNum());
		primaryPayeeCargo.setEdgNum(eligCargo.getEdgNum());
		primaryPayeeCargo
				.setAltPayeeExistsSw('N');
		primaryPayeeCargo
				.setIssuanceMethodCd("MA");
		primaryPayeeCargo.setIndvId(indvId);
		// The payee begin date is the earlier of the payment begin date and now, as decided by
		// getPayeeBeginDt.
		primaryPayeeCargo.setPayeeBeginDt(getPayeeBeginDt(eligCargo
				.getPaymentBegDt()));
		primaryPayeeCargo.setTypeOfAssistanceCd(eligCargo
				.getTypeOfAssistanceCd());
		log(7, "DcIssuanceBO-populatePrimaryPayeeCargo()- primaryPayeeCargo  : " + primaryPayeeCargo);
		return primaryPayeeCargo;
	}

	/**
	 * method getPayeeBeginDt
	 * 
	 * @param paymentBegDt
	 * @return Timestamp
	 */
	private Timestamp getPayeeBeginDt(Timestamp paymentBegDt) {
		// A begin date after the current timestamp is replaced by it; an earlier or equal one is
		// returned as given. Example: a date ten days ahead yields the current timestamp, and one
		// ten days back is kept. A null paymentBegDt throws NullPointerException at the after
		// call.
		Timestamp asofToday = FwCalendar.getInstance()
				.getDate().getTimestamp();

		if (paymentBegDt.after(asofToday)) 
		{
			return asofToday;
		} 
		else if (paymentBegDt.before(asofToday))
		{
			return paymentBegDt;
		} 
		else
		{
			return paymentBegDt;
		}

	}

	/**
	 * Method getPrimaryPayeeRecord
	 * 
	 * @param long caseNum
	 * @return EdEligibilityCargo[]
	 * @throws Exception
	 */
	private EdEligibilityCargo[] getPrimaryPayeeRecord(long caseNum,
			Connection conn) throws Exception {
		// The rows returned are eligibility records; each one becomes a new primary payee in
		// insertPrimaryPayeeForNewEDG.
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		EdEligibilityCollection collection = new EdEligibilityCollection(conn);
		cargo.setCaseNum(caseNum);
		collection.setCargo(cargo);

		return (EdEligibilityCargo[]) collection
				.select("findByCaseNumberPrimaryPayeeEDGInfo");
	}

	/**Saves the primary payee record and sends the payee trigger
	 * Method insertPrimaryPayee.
	 * @param newCargo
	 * @param conn
	 * @return boolean
	 * @throws GenericRunTimeException,Exception
	 */
	public boolean insertPrimaryPayee(DcPrimaryPayeeCargo newCargo, Connection conn)
				throws GenericRunTimeException, Exception 
	{
		DcCommonBO dcCommonBO = new DcCommonBO(conn);
		DcPrimaryPayeeCargo returnedCargo = null;
		
		try 
		{	
			DcPrimaryPayeeCollection coll = null; 
			// Uses the given connection when there is one, otherwise a collection built without a
			// connection.
			if(conn != null)
			{
				coll = new DcPrimaryPayeeCollection(conn);
			}
			else
			{
				coll = new DcPrimaryPayeeCollection();
			}
					
			coll.setCargo(newCargo);
			coll.update(coll);
			
			// The cargo read back from the collection after the update supplies the trigger's
			// case, EDG and individual, and newCargo.dataChanged compares it with the input.
			returnedCargo = coll.getCargo();
			boolean hasDataChanged = newCargo.dataChanged(returnedCargo);
			// The payee trigger is sent after every successful update, whether or not
			// hasDataChanged is true; the return value only reports the comparison.
			DcCommonBO.sendPayeeTrigger(returnedCargo.getCaseNum(), 
										null, 
										returnedCargo.getEdgNum(), 
										returnedCargo.getIndvId(), 
										"DCISS", 
										"ATE20");
			return hasDataChanged;
					
		} 
		catch (GenericRunTimeException ex) 
		{
			log(7, "DcIssuanceBO-insertPrimaryPayee()-tiersEx : " + ex);
			throw ex;
		} 
		catch (Exception ex) 
		{
			log(7, "DcIssuanceBO-insertPrimaryPayee()-ex : " + ex);
			throw ex;
		}
	}

	/**
	 * Method getIndvlistwithConvition
	 * @param displayIndivs
	 * @return convictionSw
	 * @throws Exception
	 */
	public String getIndvlistwithConvition(VDcCaseIndvDetailsCollection displayIndivs)
			throws Exception
	{
		
		// One search cargo is reused and reset for each individual, and a select runs per
		// individual until the first hit.
		DcDemographicsCargo dcDemoCargo = new DcDemographicsCargo();
		DcDemographicsCollection dcDemoColl = new DcDemographicsCollection();
		DcDemographicsCargo[] dcDemoCargoArr = null;
		String convictionSW = "N";
		if(displayIndivs != null && displayIndivs.size()>0)
		{
			VDcCaseIndvDetailsCargo[] dcCaseIndvDtlsCargo = displayIndivs.getResults();
			
			for(int i=0;i<dcCaseIndvDtlsCargo.length;i++){
				dcDemoCargo.setIndvId(dcCaseIndvDtlsCargo[i].getT1IndvId());
				dcDemoColl.setCargo(dcDemoCargo);
				dcDemoCargoArr = (DcDemographicsCargo[])dcDemoColl.select("findByIndivId");
				// Only the first demographics row of each individual is checked, and "Y" is
				// returned at the first individual whose conviction switch is 'Y'. Example: with
				// three individuals and the second marked 'Y', the loop stops after two selects. A
				// null or empty collection returns "N" without any query.
				if(dcDemoCargoArr != null && dcDemoCargoArr.length > 0)
				{
					if(dcDemoCargoArr[0] != null && dcDemoCargoArr[0].getConvictionSw() == 'Y')
					{
						 convictionSW = "Y";
						return convictionSW;
					}
						
				}	
			}			
		}
		
		return convictionSW;
	}
	
	/**
	 * Method triggerCOforTerminatedpayee
	 * @param dcPayeeCargo
	 * @return String
	 * @throws Exception
	 */
	public String triggerCOforTerminatedpayee(DcPayeeCargo dcPayeeCargo) throws Exception 
	{
		// Builds the text passed as miscParam for a notice to a terminated payee: a header, the
		// payee's name and the address lines, separated by bars. caseNum and edgNumber are only
		// logged.
		Debug.println("Entering triggerCOforTerminatedpayee in DcIssuanceBO");	
		try
		{ 
			if(dcPayeeCargo != null)
			{
				Debug.println("triggerCOforTerminatedpayee >>> input dcPayeeCargo is"+dcPayeeCargo.toString());	
			}
			else
			{
				Debug.println("triggerCOforTerminatedpayee >>> input dcPayeeCargo is NULL");
			}
			CorrespondenceServices cd = new CorrespondenceServices();
			PrintAddress printAddress = new PrintAddress();
			String miscParam = "";
			String coName = "";
			long caseNum = 0;
			long edgNumber = 0;
			// With a null cargo the name stays empty and printAddress keeps the default object
			// created above, so formatting still runs on that address.
			if(cd !=null && dcPayeeCargo != null )
			{
				coName = CorrespondenceServices.getName(dcPayeeCargo.getFirstName(), dcPayeeCargo.getMidName(), dcPayeeCargo.getLastName(),dcPayeeCargo.getSufxName());
				printAddress = CorrespondenceServices.extractAddress(dcPayeeCargo, false);
				Debug.println("triggerCOforTerminatedpayee >>>coName is >>"+coName);
			}
			else
			{
				Debug.println("triggerCOforTerminatedpayee >>> CorrespondenceServices cd is NULL");
			}
			if(dcPayeeCargo != null)
			{
				caseNum = dcPayeeCargo.getCaseNum();
				edgNumber = dcPayeeCargo.getEdgNum();
			}	
			
			StringBuffer proPayeeBuffer = new StringBuffer ();
			// The value "700002" is passed to getFormattedAddress as the header number that starts
			// the text.
			String iterator = "700002";
			
			// If extractAddress returned null, nothing is appended and an empty string is
			// returned.
			if(printAddress!=null)
			proPayeeBuffer.append(getFormattedAddress(printAddress,iterator, coName));
			Debug.println("triggerCOforTerminatedpayee >>>caseNum is >>"+caseNum);
			Debug.println("triggerCOforTerminatedpayee >>>edgNumber is >>"+edgNumber);
			miscParam = proPayeeBuffer.toString();
			Debug.println("triggerCOforTerminatedpayee >>>miscParam is >>"+miscParam);
			Debug.println("Leaving triggerCOforTerminatedpayee");
		
			return miscParam;		
			
		}
		catch (Exception ex) 
		{
			Debug.println("DcIssuanceBO-triggerCOforTerminatedpayee()-ex : " + ex);
			throw ex;
		}
	}

	/**
	 *  * This method Prepares the String which is sent as the miscParam to deliver 
	 * the Doc in backend
	 * @param primaryadd
	 * @return finalFormattedAdd
	 */
	public StringBuffer getFormattedAddress(PrintAddress primaryadd, String headerNo, String addName)
	{
		// Output shape: CRLF, the header, then "|name" (just "|" for a null name), then "|line"
		// per address line, with an empty or null line giving a bare "|". Example: header H, name
		// N and lines A, B, empty, C produce CRLF followed by H|N|A||C.
		StringBuffer finalFormattedAdd = new StringBuffer();
		try
		{
		
			finalFormattedAdd.append("\r\n"+headerNo);	
			finalFormattedAdd.append((addName != null ?"|"+addName:"|"));	
			String[] eachAddLine = primaryadd.getAddressAllLinesNoPhoneNoZip4();
			for(int i=0;i<eachAddLine.length;i++)
			{
			// The address line at index 1 is skipped; blank lines are passed as |
	         	if(i != 1)
		{
				String addressline = eachAddLine[i];
				finalFormattedAdd.append((addressline != null && addressline.length() != 0 ?"|"+addressline:"|"));
		}
            }
		}
	    catch(Exception e)
		{
			// Any exception is logged and swallowed, so the caller receives whatever was appended
			// before the failure.
			CoDebugger.debugException("Exception in DocumentAssembler:getFormattedAddress()",e);
		}
	   
		return finalFormattedAdd;
		
	}
	
	/**
	 * method alternatePayeeExists
	 * @param caseNumber,edgeNumber
	 * @return boolean
	 * @throws Exception
	 */
	public boolean alternatePayeeExists(long caseNum, long edgNum) throws Exception 
	{
		// True exactly when findByCaseEdgCurrRec returns at least one row for the case and EDG; a
		// null result counts as false.
		DcPayeeCargo ppCargo  = new DcPayeeCargo();
		DcPayeeCollection ppColl  = new DcPayeeCollection();
		ppCargo.setCaseNum(caseNum);
		ppCargo.setEdgNum(edgNum);
		ppColl.setCargo(ppCargo);
		DcPayeeCargo[] ppCargoArr = (DcPayeeCargo[]) ppColl.select("findByCaseEdgCurrRec");
	
		if (ppCargoArr != null && ppCargoArr.length > 0) {
			return true;
		}
	
		return false;
	}
	
	/**
	 * method fapWithDrugFelonyValidationCheck
	 * @param caseNumber,map,collection
	 * @throws Exception 
	 */
	public void fapWithDrugFelonyValidationCheck(long caseNumber, Map request, 
												 VDcIssuanceCollection collection) throws Exception
	{
		// Gathers the EDG numbers of rows whose program is TF or FS and whose type of assistance
		// is TP01 or TP09. Rows with a null program or code are skipped.
		try
		{
			VDcIssuanceCargo tempIssuanceCargo = null;
			String tempProgramCd = "", tempTOA = "";
			long tempEdgNum = 0;
			ArrayList fipFapEdgeList = new ArrayList();
			int collSize = collection.size();
			
			for(int i = 0; i < collSize; i++)
			{
				tempIssuanceCargo = collection.getResults(i);
				tempProgramCd = collection.getResults(i).getProgramCd();
				tempTOA = collection.getResults(i).getT2TypeOfAssistanceCd();
				
				if(tempProgramCd != null && tempTOA != null &&
				   (tempProgramCd.equals("TF") ||
				    tempProgramCd.equals("FS")) &&
				   (tempTOA.equals("TP01") || 
				   	tempTOA.equals("TP09")))
				{
					
					tempEdgNum = tempIssuanceCargo.getT2EdgNum();
					fipFapEdgeList.add(new Long(tempEdgNum));
				}		  
				
			}
			
			// The list is stored under edgesForFelonyValidation only when non-empty. A missing key
			// therefore means no such EDG, and an earlier value under that key is left in place.
			// Duplicates stay: rows (TF, TP01, EDG 4), (FS, TP09, EDG 4) and (MA, TP01, EDG 6)
			// store [4, 4].
			if(fipFapEdgeList != null && fipFapEdgeList.size() > 0)
			{	
				request.put("edgesForFelonyValidation", fipFapEdgeList);
			}			
		}
		catch (Exception e)
		{
			Debug.println(e.getMessage());
			throw e;
		}	
	}
	 
	 /**
	  * Method getAltPayeeForCase
	  * 
	  * @param caseNum
	  *            the case number
	  * 
	  * @return returnCargo the alternate payee Cargo
	  * 
	  * @throws Exception
	  *             the Exception thrown if failed to execute
	  */
	 //Check if alternate payee exists for this case
	 public DcPayeeCargo getAltPayeeForCase(long caseNum) throws Exception{
	 	log(7, "checking if this case has an alternate payee: "+caseNum);
	 	try{
	 		DcPayeeCargo returnCargo = null;
	 		DcPayeeCollection coll = new DcPayeeCollection();
	 		DcPayeeCargo searchCargo = new DcPayeeCargo();
	 		searchCargo.setCaseNum(caseNum);
	 		coll.setCargo(searchCargo);
	 		DcPayeeCargo[] results = (DcPayeeCargo[])coll.select("findByCaseNum");
	 		// Only the first row of findByCaseNum is returned, or null when there is none; the
	 		// remaining rows are ignored.
	 		if((results != null) && (results.length > 0)){
	 			log(7, "found atleast one alternate payee :  "+results[0].getLastName());
	 			returnCargo = results[0];
	 		}
	 		return returnCargo;
	 	}catch(Exception ex){
			log(7, "Exception in getAltPayeeForCase() method "+ex.getMessage());
			throw ex;
		}
	 }
	//Check if alternate payee exists for an HoH
	/**
     * Method getAltPayeeAllCases
     * 
     * @param indvId
     *            the indv ID
     * 
     * @return results the alternate payee cargos
     * 
     * @throws Exception
     *             the Exception thrown if failed to execute
     */
	 public DcPayeeCargo[] getAltPayeeAllCases(long indvId) throws Exception{
	 	log(7, "checking if there are any alternate payees in other cases where this indv is HoH: "+indvId);
	 	try{
	 		DcPayeeCollection coll = new DcPayeeCollection();
	 		DcPayeeCargo searchCargo = new DcPayeeCargo();
	 		// The individual id is carried in the search cargo's EDG number field; that field is
	 		// the only value set before findByAltPayeeAllCases runs.
	 		searchCargo.setEdgNum(indvId);
	 		coll.setCargo(searchCargo);
	 		DcPayeeCargo[] results = (DcPayeeCargo[])coll.select("findByAltPayeeAllCases");
	 		// The array is returned as the query gives it, so callers must handle null or empty.
	 		if((results != null) && (results.length > 0)){
	 			log(7, "found "+results.length+"  alternate payees in other cases  ");		
	 		}
	 		return results;
	 	}catch(Exception ex){
			log(7, "Exception in getAltPayeeAllCases() method "+ex.getMessage());
			throw ex;
		}
	 }
	 
	 /**
     * Method getEdEligRecords
     * 
     * @param caseNum
     *            the case number
     * @param edgNum
	 *            the edg number
     * 
     * @return results the null if no records, ED Eligibility Cargos otherwise
     * 
     * @throws Exception
     *             the Exception thrown if failed to execute
     */
	 //check if there's any Fap Edg's for alternate payee 
	 public EdEligibilityCargo[] getEdEligRecords(long caseNum, long edgNum) throws Exception{
	 	log(7, "checking if there are any FAP Edg records in other cases where the case# : "+caseNum);
	 	try{
	 		EdEligibilityCollection coll = new EdEligibilityCollection();
	 		EdEligibilityCargo searchCargo = new EdEligibilityCargo();
	 		searchCargo.setCaseNum(caseNum);
	 		searchCargo.setEdgNum(edgNum);
	 		// The search is fixed to program code FS for the given case and EDG, and the result is
	 		// returned as is.
	 		searchCargo.setProgramCd("FS");
	 		coll.setCargo(searchCargo);
	 		EdEligibilityCargo[] results = (EdEligibilityCargo[])coll.select("findByCaseProgramCDForAltPayee");
	 		return results;
	 	}catch(Exception ex){
			log(7, "Exception in getCaseProgIndv() method "+ex.getMessage());
			throw ex;
		}
	 }
	
	/**
	 * method to get the individual records older than eighteen for an individual id
	 * 
	 * @param long IndvId
	 * @return DcIndvCargo[]
	 * @throws Exception
	 */
	public DcIndvCargo[] getIndividualNames(long IndvId)
		throws Exception 
	{
		try 
		{
			DcIndvCargo cargo = new DcIndvCargo();
			DcIndvCollection collection = new DcIndvCollection();
			cargo.setIndvId(IndvId);
			collection.setCargo(cargo);
			// Returns the rows the named query gives for this individual id; this method applies
			// no filtering of its own.
			return (DcIndvCargo[]) collection.select("findByIndvIdForAgeGreaterThanEighteen");
		}
		catch (GenericRunTimeException ex)
		{
			log(7, "DcIssuanceBO-getHeadOfHouseHoldName()-tiersEx : " + ex);
			throw ex;
		} 
		catch (Exception ex) 
		{
			log(7, "DcIssuanceBO-getHeadOfHouseHoldName()-ex : " + ex);
			throw ex;
		}
	}
}
