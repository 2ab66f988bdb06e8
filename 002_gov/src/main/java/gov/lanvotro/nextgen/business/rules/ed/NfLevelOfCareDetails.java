/*
 * Builds rule-engine "indvlevelofcare" entities for one individual from that individual's monthly
 * level-of-care records and sets them on the individual as "indvLevelOfCares".
 * popLevelofCareDetails runs a level-of-care pass (type "lc") and then a tile pass (type "ti")
 * over one shared RList, and each pass chooses a level code from the type of assistance code. For
 * each chosen code, isValidTiles filters the records, picks the one with the latest begin date,
 * and emits it flagged valid and every other match flagged invalid. The helpers hand data to each
 * other through fields, so they must run in that order.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class NfLevelOfCareDetails 
{
	
 IEntityFactory ef = null;
 NFDataHandler nfDataHandler =null;
 EgDataHandler egDataHandler = null;
 IEntity edg_Individual = null;
 IEntity individual = null;
 IEntity indvLevelOfCare = null;
 long lIndvId;
 NfEntityLoader nfEntityLoader = new NfEntityLoader();
 
 EligDetail aEligDetail = null;
 EdEligibilityCargo edgdetail = null;
 RList  indvLevelOfCares = null;
 DcLevelOfCareCargo arrDcLevelOfCareCargo[] = null;
 DcLevelOfCareCargo []aDcLevelOfCargo = null;
 List alLevelOfCare ;
 String sTOA = null;
 /**
  * Copied into each entity by populaeServiceEntities; isValidTiles sets it just before each call,
  * true for the picked record and false for the others.
  */
 boolean isValidServiceLvlRecord ;
 
 
	public NfLevelOfCareDetails(IEntityFactory ef ,NFDataHandler nfDataHandler,EgDataHandler egDataHandler,IEntity edg_Individual,IEntity individual,long lIndvId,EdEligibilityCargo edgdetail )
	{
		this.nfDataHandler = nfDataHandler;
		this.egDataHandler = egDataHandler;
		this.individual = individual;
		this.edgdetail = edgdetail;
		this.edg_Individual = edg_Individual;
		this.ef = ef;
		this.lIndvId = lIndvId;
		this.aEligDetail = aEligDetail;
		aEligDetail = egDataHandler.getEligDetailUnAuthCurrEDM();
		edgdetail = aEligDetail.getEdEligibilityCargo()[0];
		// The code is read from the first cargo of the current unauthorized eligibility detail,
		// not from the edgdetail argument, which only the field keeps.
		sTOA = edgdetail.getTypeOfAssistanceCd() ;
	}

	public IEntity popLevelofCareDetails() throws EDBCException,RulesException
	{
	
		// A fresh list for each call; both passes append to it, and each successful pass sets the
		// same growing list on the individual, so the final attribute holds entities from both
		// passes.
		indvLevelOfCares = new RList();
		populateLevelofCare();
		populateTile();
		
		return individual;
	}

	private void populateLevelofCare() throws EDBCException,RulesException {
		
		boolean bValidLevelOfCare = false;
		
		// A missing map key leaves the array null, which validtilecd treats as no matches.
		arrDcLevelOfCareCargo = (DcLevelOfCareCargo []) 	egDataHandler.getEdDcUtil()
				.getDcLevelOfCareInfoMonthlyHM().get(new Long(lIndvId));
		
		// TP64 looks for level code BL and TP62 for CL; any other type of assistance falls back to
		// LC.
		if(sTOA.equalsIgnoreCase("TP64"))
		{	
			bValidLevelOfCare = true;
			
			if(isValidTiles("BL","LC"))
				individual.populate("indvLevelOfCares",indvLevelOfCares);
		}	
		
			if(sTOA.equalsIgnoreCase("TP62"))
			{	
				bValidLevelOfCare = true;
				
				if(isValidTiles("CL","LC"))
					individual.populate("indvLevelOfCares",indvLevelOfCares);
			}	
		
		if(!bValidLevelOfCare)
		{ 	

			if(isValidTiles("LC","LC"))
				individual.populate("indvLevelOfCares",indvLevelOfCares);
		
		}
	}
		
		
		

	private void populaeServiceEntities(DcLevelOfCareCargo dcLevelOfCareCargo,String aDataType)  throws EDBCException ,RulesException
	{		
		// Each call appends one new entity; level code, level number and vendor id are stored
		// lowercased and trimmed.
		indvLevelOfCare = ef.createEntity("indvlevelofcare");
		indvLevelOfCare.populate("indvid",ef.getRObject(dcLevelOfCareCargo.getIndvId()));
		indvLevelOfCare.populate("lvchistoryseq",ef.getRObject(dcLevelOfCareCargo.getHistorySeq()));
		indvLevelOfCare.populate("levelofcareid",ef.getRObject(dcLevelOfCareCargo.getLevelSeqNum()));
		if (dcLevelOfCareCargo.getLevelCd() != null)
		indvLevelOfCare.populate("levelcd",ef.getRObject(dcLevelOfCareCargo.getLevelCd().toLowerCase().trim()));
		if (dcLevelOfCareCargo.getLevelNum() != null)
			indvLevelOfCare.populate("levelnum",ef.getRObject(dcLevelOfCareCargo.getLevelNum().toLowerCase().trim()));
		if (dcLevelOfCareCargo.getEffBeginDt() != null)
		indvLevelOfCare.populate("effbegindt",ef.getRObject(dcLevelOfCareCargo.getEffBeginDt()));
		// A missing end date is stored as 12/31/9999, which leaves the record open-ended.
		if (dcLevelOfCareCargo.getEffEndDt() != null )
				indvLevelOfCare.populate("effenddt",ef.getRObject(dcLevelOfCareCargo.getEffEndDt()));
		else
					indvLevelOfCare.populate("effenddt",ef.getRObject(DateComparisons.getTimestamp("12/31/9999")));
		if (dcLevelOfCareCargo.getVendorId() != null)
		indvLevelOfCare.populate("VendorId",ef.getRObject(dcLevelOfCareCargo.getVendorId().toLowerCase().trim()));
			
		indvLevelOfCare.populate("isValidServiceLvlRecord",ef.getRObject(isValidServiceLvlRecord));
			
		// Status codes are stored as raw values, without the getRObject wrap used for the other
		// attributes.
		if (dcLevelOfCareCargo.getSasStatusCd() != null)
				indvLevelOfCare.populate("sasStatusCd",dcLevelOfCareCargo.getSasStatusCd());
			
		if (dcLevelOfCareCargo.getDcStatusCd() != null)
				indvLevelOfCare.populate("dcStatusCd",dcLevelOfCareCargo.getDcStatusCd());
			
			
		indvLevelOfCare.populate("leveltype",ef.getRObject(aDataType.toLowerCase().trim()));
		indvLevelOfCares.addTo(indvLevelOfCare);
			
			
	}
		
	
	private void populateTile() throws EDBCException,RulesException
	{
		boolean bIsSSPDTOA = false;
		arrDcLevelOfCareCargo = (DcLevelOfCareCargo []) 	egDataHandler.getEdDcUtil()
				.getDcLevelOfCareInfoMonthlyHM().get(new Long(lIndvId));
		
		
		boolean bValidTiles = false;
		
		
		// TP63, TP05, TP67 and TP68 each look for their own code (CT, CW, MD, PT) and fall back to
		// TI only when no record carries that code.
		if (sTOA.equalsIgnoreCase("TP63"))			
		{
			bValidTiles = true;
			
			if(isValidTiles("CT","TI"))
				individual.populate("indvLevelOfCares",indvLevelOfCares);	
			else if(isValidTiles("TI","TI"))
			
				individual.populate("indvLevelOfCares",indvLevelOfCares);	
		}
		
		if (sTOA.equalsIgnoreCase("TP05"))			
		{
			bValidTiles = true;
			
			if(isValidTiles("CW","TI"))
				individual.populate("indvLevelOfCares",indvLevelOfCares);	
			else if(isValidTiles("TI","TI"))
			individual.populate("indvLevelOfCares",indvLevelOfCares);	
		}
		
		if (sTOA.equalsIgnoreCase("TP67"))			
		{
			bValidTiles = true;
			
			if(isValidTiles("MD","TI"))
				individual.populate("indvLevelOfCares",indvLevelOfCares);	
			else if(isValidTiles("TI","TI"))
			individual.populate("indvLevelOfCares",indvLevelOfCares);	
		}
		
		if (sTOA.equalsIgnoreCase("TP68"))			
		{
			bValidTiles = true;
			
			if(isValidTiles("PT","TI"))
				individual.populate("indvLevelOfCares",indvLevelOfCares);	
	     	else if(isValidTiles("TI","TI"))
			individual.populate("indvLevelOfCares",indvLevelOfCares);	
		}
		
		// This check does not depend on the ones above, so its block runs whenever NFUtil places
		// the code in TP_SSPD.
		bIsSSPDTOA = NFUtil.isValidTpCd(sTOA, IEdEligCodes.TP_SSPD);
        if (bIsSSPDTOA)			
		{
			bValidTiles = true;
			
			if(isValidTiles("ST","TI"))
				individual.populate("indvLevelOfCares",indvLevelOfCares);	
			else if(isValidTiles("TI","TI"))
			individual.populate("indvLevelOfCares",indvLevelOfCares);	
		}
		
		// With no specific match, TI and SB are both tried, so records of both codes can be
		// emitted in one pass.
		if(!bValidTiles)
		{
			if(isValidTiles("TI","TI"))
				individual.populate("indvLevelOfCares",indvLevelOfCares);
			if(isValidTiles("SB","TI"))
				individual.populate("indvLevelOfCares",indvLevelOfCares);
		}
		
		
	}
		
	/**
	 * Returns whether any record carries aLevelCd, even if no record passes the date check. For
	 * example, with three CT records, the one with the latest begin date is emitted flagged true
	 * and the other two flagged false, all typed aTypeCd.
	 */
	private boolean isValidTiles(String aLevelCd,String aTypeCd) throws EDBCException,RulesException 
	{
		boolean bValidateTile  = false;
		
		DcLevelOfCareCargo[] validDcLevelofCareCargo  = null;
		
		if(validtilecd(aLevelCd))
		{	
			bValidateTile = true;
			
			validDcLevelofCareCargo = validLevelRecord();
			// Null when no match passes the 01/01/1900 floor; the loop below then emits every
			// match as invalid.
			if(validDcLevelofCareCargo[0] != null)
			{
				isValidServiceLvlRecord = true;
				
				populaeServiceEntities(validDcLevelofCareCargo[0], aTypeCd);
			}
			if(aDcLevelOfCargo != null)
			{
				int iLength = 	aDcLevelOfCargo.length;
				
				for (int i=0; i<iLength; i++)
				{
				
				
					// A match is skipped only when it equals the picked record on individual id,
					// history sequence, level sequence and unique transaction id, so the picked
					// record is not emitted twice.
					if( (validDcLevelofCareCargo[0] == null )||
				(validDcLevelofCareCargo[0].getIndvId() != aDcLevelOfCargo[i].getIndvId()) ||
				(validDcLevelofCareCargo[0].getHistorySeq() != aDcLevelOfCargo[i].getHistorySeq()) ||
				(validDcLevelofCareCargo[0].getLevelSeqNum() != aDcLevelOfCargo[i].getLevelSeqNum()) ||
				(validDcLevelofCareCargo[0].getUniqueTransId() != aDcLevelOfCargo[i].getUniqueTransId()))
						{
							isValidServiceLvlRecord = false;
							populaeServiceEntities(aDcLevelOfCargo[i],aTypeCd);
						}	
						
					
				
			
				}
			}	
		}	
		return bValidateTile;
}
		

	

	private boolean validtilecd(String aTileCd) throws EDBCException
	{
		boolean bValidCd = false;
		// Reset on each call, so the list holds only the records for this code.
		alLevelOfCare = new ArrayList();
		
		
			try 
	        {
				if (arrDcLevelOfCareCargo != null)
	            {
	            	int iLevelOfCareLength = arrDcLevelOfCareCargo.length;
	            	for(int i = 0; i < iLevelOfCareLength; i++)
	            	{
	            		// A record with a null level code throws here, and the catch wraps that as
	            		// a MAJOR EDBCException.
	            		if (arrDcLevelOfCareCargo[i].getLevelCd().equalsIgnoreCase(aTileCd))
	                   {
	            			bValidCd = true; 
	            			alLevelOfCare.add(arrDcLevelOfCareCargo[i]);
	            			 
	            		}
	            	}
	            }
	   
	        } catch (Exception e)
	        {
	            throw new EDBCException(EDBCException.MAJOR,"NfLevelOfCareDetails","popDcLevelOfCare",e);
	        }
	        return bValidCd;
		}
		
		

	// Picks the matching record with the latest effective begin date
	private DcLevelOfCareCargo[] validLevelRecord()throws EDBCException,RulesException 
	{
		// aDcLevelOfCargo is also reset and refilled with all matches, which isValidTiles loops
		// over afterwards.
		DcLevelOfCareCargo[]temparray = new DcLevelOfCareCargo[1];
		aDcLevelOfCargo = null;
		Timestamp dcLvlDefaultDt = DateComparisons.getTimestamp("01/01/1900");
	
		if(alLevelOfCare != null)
		{
			aDcLevelOfCargo = 	(DcLevelOfCareCargo[]) alLevelOfCare.toArray(new DcLevelOfCareCargo[0])	;
		
			int  iDcLvlSize = aDcLevelOfCargo.length;
		
			for(int i=0; i<iDcLvlSize;i++)
			{
				// A record that passes becomes the pick and raises the threshold to its own begin
				// date.
				if(DateComparisons.dateGTEQDateInTimestamp(aDcLevelOfCargo[i].getEffBeginDt(),dcLvlDefaultDt))
				{
					temparray[0] =  aDcLevelOfCargo[i];
					dcLvlDefaultDt=aDcLevelOfCargo[i].getEffBeginDt();
				}
			
				
			}
		}
	return temparray;

	}	
		
}
