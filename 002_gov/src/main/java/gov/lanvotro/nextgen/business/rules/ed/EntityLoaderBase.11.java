package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.FilingUnit;
import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentFlagCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Methods here read ef, tsEDM, edh and fdh from these fields, so those fields are expected to be
 * set before any method is called; a null tsEDM reaches every date calculation.
 */
public class EntityLoaderBase {
		
		/** Entity Factory - used to wrap values for the entities */
		public IEntityFactory ef = null;
		
		/** Primary eligibility determination month Timestamp */
		protected Timestamp tsEDM = null;
		/** Bi Cut Off Date */
		protected Timestamp tsBiCutOffDt = null;
		/** Eligibility data handler */
		protected EgDataHandler edh = null;
		/** Financial data handler */ 
		protected FinDataHandler fdh = null;
		
		/**
		 * Method to return the Bi Cut Off Date for the month before the
		 * eligibility determination month, read from the BICUTOFFDATE reference table.
		 * 
		 * @return Timestamp the bi cut off date
		 * 
		 * @exception EDBCException
		 * @exception RulesException
		 */
		protected Timestamp getBiCutOffDateIL() throws EDBCException, RulesException {
			// Reference table name
			final String XSDPROCESS = "BICUTOFFDATE";	
			// Reference table column
			final String XSDCODE = "Description";
						
			// Local Variables
			String code = null;
			String refData = null;
			
			// Get the previous calendar month of the one we are processing
			try {
				// The lookup key is the YYYYMM string of the month before tsEDM, so the cut-off
				// date for a determination month is stored under the previous month's key.
				code = DateComparisons.getStringYYYYMM(DateComparisons.subMonths(tsEDM, 1));
				refData = ReferenceTableManager.getValueByColumn(true, XSDPROCESS, code, XSDCODE);	
			} catch (Exception e) {
				// Any failure while building the key or reading the table is rethrown as
				// EDBCException level 3, naming the table, key and column; the key in the message
				// can still be null if building it failed.
				throw new EDBCException(3, "EntityLoaderBase",	
						"Reference Table : " + XSDPROCESS + "/" + code + 
						"/" + XSDCODE,
						"Exception reading reading the table", e);
			}
			
			// An empty value is treated as a missing entry and rejected here rather than passed to
			// the date parser.
			if (refData.equals("")) 
				 throw new EDBCException(3, "EntityLoaderBase", 
						 			 "Reference Table : " + XSDPROCESS + "/" + code + 
						 			 "/" + XSDCODE,			
						 			 "Missing Value");
			
			// The result is kept in tsBiCutOffDt as well as returned, so later code can read the
			// field without repeating the lookup.
			this.tsBiCutOffDt = DateComparisons.getTimestamp(refData);
			
			return this.tsBiCutOffDt;
		}
				
		/**
		 * Method to check if the entity has a TP01, TP61 or TP08 part-status segment
		 * with a part-status of EA or EC within the given range.
		 * 
		 * @param arrCvEdMciEdgIndvCargo - the cargo array that represents part-status segments
		 * @param tsEffBegDt - the begin date range
		 * @param tsEffEndDt - the end date range
		 * 
		 * @return true if such a segment is found, false otherwise
		 * @throws EDBCException
		 */
		private boolean isReceivingTFMA(CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndvCargo, 
				                                                                Timestamp tsEffBegDt, 
				                                                                Timestamp tsEffEndDt) throws EDBCException {
			boolean bReturn = false;
			
			int iLength = 0;
		
			// The array must not be null: its length is read outside the try, so a null array
			// escapes as a NullPointerException instead of an EDBCException.
			iLength = arrCvEdMciEdgIndvCargo.length;
			
			Timestamp tseligBeginDt = null;
			Timestamp tseligEndDt = null;
		
			// Just check the part-status codes within the range specified
			try {
				// A segment matches when it starts on or before the range end and ends on or after
				// the range begin, with a null segment end meaning open-ended. For example, a
				// segment from day 10 to day 40 overlaps a range from day 30 to day 60, but a
				// segment ending on day 29 does not.
				for (int i=0; i < iLength; i++) {
					
						tseligBeginDt = null;
						tseligEndDt = null;
						
						tseligBeginDt = arrCvEdMciEdgIndvCargo[i].getEligEffBeginDt();
						tseligEndDt = arrCvEdMciEdgIndvCargo[i].getEligEffEndDt();
						
						// First check if the part-status dates are within the time frame to 
						// check and that part-status is the right one
						if (			(DateComparisons.dateLTEQDateInTimestamp(tseligBeginDt, tsEffEndDt))
								&& ((tsEffEndDt == null) || (tseligEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tseligEndDt, tsEffBegDt))) 
								&& (		arrCvEdMciEdgIndvCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") 
										|| arrCvEdMciEdgIndvCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP61") 
										|| arrCvEdMciEdgIndvCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP08"))) {
							// Check if the part-status says the client is receiving the assistance 
							// (part-status of EA or EC)
							if (		arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EA") 
								|| arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EC")) {
								// The first matching segment is enough, so the scan stops here;
								// array order does not change the result.
								bReturn = true;
								break;
							}
						}
				}	
				
			} catch (Exception e) {
				// A null type-of-assistance or part-status code throws inside the loop and is
				// reported as EDBCException level 2.
				log("Unknown Exception when checking group prev TF/MA receiving status" + e.getMessage());
				throw new EDBCException(2, 
											 "EntityLoaderBase", 
											 "isReceivingTFMA", 
											 e);	
			}
			
			return bReturn;
		}
		
		/**
		 * Method to check if the entity is receiving FIP
		 * NOTE: The tsEffEndDt param can be null
		 * 
		 * @param arrCvEdMciEdgIndvCargo - the cargo array that represents part-status segments
		 * @param tsEffBegDt - the begin date range
		 * @param tsEffEndDt - the end date range - can be null
		 * 
		 * @return true if the entity is receiving FIP, false otherwise
		 * @throws EDBCException
		 */
		private boolean isReceivingFIP(CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndvCargo, 
																 Timestamp tsEffBegDt, 
																 Timestamp tsEffEndDt) throws EDBCException {
			boolean bReturn = false;
			
			int iLength = 0;
		
			// As in isReceivingTFMA, the array length is read before the try.
			iLength = arrCvEdMciEdgIndvCargo.length;
			
			Timestamp tseligBeginDt = null;
			Timestamp tseligEndDt = null;
		
			// Just check the part-status codes within the range specified
			try {
				for (int i=0; i < iLength; i++) {
					
						tseligBeginDt = null;
						tseligEndDt = null;
						
						tseligBeginDt = arrCvEdMciEdgIndvCargo[i].getEligEffBeginDt();
						tseligEndDt = arrCvEdMciEdgIndvCargo[i].getEligEffEndDt();
						
						// First check if the part-status dates are within the time frame to 
						// check and that part-status is the right one
						if (	    (tsEffEndDt == null || (DateComparisons.dateLTEQDateInTimestamp(tseligBeginDt, tsEffEndDt))) 
							  	&& (tseligEndDt == null || (DateComparisons.dateGTEQDateInTimestamp(tseligEndDt, tsEffBegDt))) 
							  	&& arrCvEdMciEdgIndvCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") 
							  														) {
							// Check if the part-status says the client is receiving the assistance 
							// (part-status of EA or EC)
							if (		arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EA") 
								|| arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EC")) {
								bReturn = true;
								break;
							}
						}
				}	
				
			} catch (Exception e) {
				log("Unknown Exception when checking group prev FIP receiving status" + e.getMessage());
				throw new EDBCException(2, 
											 "EntityLoaderBase", 
											 "isReceivingFIP", 
											 e);	
			}
			
			return bReturn;
		}
		
		/**
		 * Method to check if the entity is receiving LIF
		 * NOTE: The tsEffEndDt param can be null
		 * 
		 * @param arrCvEdMciEdgIndvCargo - the cargo array that represents part-status segments
		 * @param tsEffBegDt - the begin date range
		 * @param tsEffEndDt - the end date range - can be null
		 * 
		 * @return true if the entity is receiving LIF, false otherwise
		 * @throws EDBCException
		 */
		private boolean isReceivingLIF(CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndvCargo, 
																 Timestamp tsEffBegDt, 
																 Timestamp tsEffEndDt) throws EDBCException {
			boolean bReturn = false;
			
			int iLength = 0;
		
			iLength = arrCvEdMciEdgIndvCargo.length;
			
			Timestamp tseligBeginDt = null;
			Timestamp tseligEndDt = null;
		
			// Just check the part-status codes within the range specified
			try {
				for (int i=0; i < iLength; i++) {
					
						tseligBeginDt = null;
						tseligEndDt = null;
						
						tseligBeginDt = arrCvEdMciEdgIndvCargo[i].getEligEffBeginDt();
						tseligEndDt = arrCvEdMciEdgIndvCargo[i].getEligEffEndDt();
						
						// First check if the part-status dates are within the time frame to 
						// check and that part-status is the right one
						if (	    (tsEffEndDt == null || (DateComparisons.dateLTEQDateInTimestamp(tseligBeginDt, tsEffEndDt))) 
							  	&& (tseligEndDt == null || (DateComparisons.dateGTEQDateInTimestamp(tseligEndDt, tsEffBegDt))) 
							  	&& arrCvEdMciEdgIndvCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP08") 
																															) {
							// Check if the part-status says the client is receiving the assistance 
							// (part-status of EA or EC)
							if (		arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EA") 
								|| arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EC")) {
								bReturn = true;
								break;
							}
						}
				}	
				
			} catch (Exception e) {
				log("Unknown Exception when checking group prev FIP receiving status" + e.getMessage());
				throw new EDBCException(2, 
											 "EntityLoaderBase", 
											 "isReceivingLIF", 
											 e);	
			}
			
			return bReturn;
		}
		
		/**
		 * Checks the three most recent months of child support records. <br>
		 * For each of those months that has a record, the month's amount <br>
		 * attribute is populated for the individual, and the <br>
		 * HistOf3MnthCSExists attribute is set from whether all three months <br>
		 * were found.
		 * 
		 * @param aEdgIndividual - the IEntity representing the individual
		 * @param arrDcCSupportCargo - the cargo array that represents the <br>
		 * child support income segments
		 * @exception EDBCException
		 * @exception RulesException
		 */
		private void det3MnthsCS(IEntity aEdgIndividual, DcUnearnedIncomeCargo[] arrDcCSupportCargo) 
		  throws EDBCException, RulesException {
			
			// Local Variables
			Timestamp csFirstMonthBegDt = DateComparisons.subMonths(tsEDM, 1);
			// The months are counted back from tsEDM. For a determination month of April, the
			// first, second and third months start in March, February and January.
			Timestamp csSecMonthBegDt = DateComparisons.subMonths(tsEDM, 2);
			Timestamp csThirdMonthBegDt = DateComparisons.subMonths(tsEDM, 3);
			
			// Booleans to track for existence
			boolean csFirstMonthExists = false;
			boolean csSecMonthExists = false;
			boolean csThirdMonthExists = false;
			
			int iLength = 0;
			
			// There is no try block here, so a null array throws an unwrapped
			// NullPointerException.
			iLength = arrDcCSupportCargo.length;
			
			Timestamp tsEffBegDt = null;
			Timestamp tsEffEndDt = null;
			
			double csAmt = 0;
			
			// Parse through the array and populate if the records exists
			for (int i = 0; i < iLength; i++) {
				
				tsEffBegDt =  null;
				tsEffEndDt = null;
	
				tsEffBegDt = arrDcCSupportCargo[i].getEffBeginDt();
				tsEffEndDt = arrDcCSupportCargo[i].getEffEndDt();
				csAmt = 0;
				
				// Check if there is an entry for the first month and there is no other entry for the
				// first month
				if (!csFirstMonthExists && 
							validRecord(tsEffBegDt, tsEffEndDt, csFirstMonthBegDt)) {
					aEdgIndividual.populate("CSFirstMnthAmt", ef.getRObject(csAmt));
					csFirstMonthExists = true;
				}
				
				// Check if there is an entry for the second month and there is no other entry for the
				// second month
				if (!csSecMonthExists && 
						validRecord(tsEffBegDt, tsEffEndDt, csSecMonthBegDt)) {
					aEdgIndividual.populate("CSSecMnthAmt", ef.getRObject(csAmt));
					csSecMonthExists = true;
				}
				
				// Check if there is an entry for the third month and there is no other entry for the
				// third month
				if (!csThirdMonthExists && 
						validRecord(tsEffBegDt, tsEffEndDt, csThirdMonthBegDt)) {
					aEdgIndividual.populate("CSThirdMnthAmt", ef.getRObject(csAmt));
					csThirdMonthExists = true;
				}							
			}
			
			if (csFirstMonthExists && csSecMonthExists && csThirdMonthExists)
				  aEdgIndividual.populate("HistOf3MnthCSExists",
						 					 				        ef.getRObject(false));
			else
				aEdgIndividual.populate("HistOf3MnthCSExists",
				 				        ef.getRObject(true));
		}
		
	
	/**
	 * Method to populate the TMA begin and end dates, TMA type, Result code from either
	 * fin transactions or eligibility detail
	 * 
	 * @param aEdgGroup
	 * @param edh
	 * @throws Exception
	 */
	private void populateTma(IEntity aEdgGroup, EgDataHandler edh) throws Exception {
		try {
			EdTmaDatesCargo[] arrEdTmaDts=null;
			EdTmaDatesCargo edTmaDtsCargo=null;
			EligDetail[] arrEligDetailTmaLa = null;
			EligDetail eligDetailTmaLa = null;
			EdEligibilityCargo edEligCargo = null;
			
			//get the TMA information from finance
			arrEdTmaDts = (EdTmaDatesCargo[]) FinUtil.detEdTmaDatesInfoMonthlyHM(edh, fdh);
			
			// Finance data takes precedence. Eligibility detail is consulted only when finance
			// returns null or an empty array. If the first element is null, nothing is populated
			// and eligibility detail is not consulted.
			if (arrEdTmaDts !=null && arrEdTmaDts.length>0){
				// Only the first finance entry is used.
				edTmaDtsCargo= arrEdTmaDts[0];
			
				if (edTmaDtsCargo != null) {
					// "fl" records that the TMA values came from finance, not eligibility detail.
					aEdgGroup.populate("TMAResultCd", "fl");//if data from finance, populate 'fl'

					if (edTmaDtsCargo.getTmaTypeCd() != null){ //populate LaTMAType
						// Codes are lower-cased and trimmed before they are handed to the entity.
						aEdgGroup.populate("LaTMAType",edTmaDtsCargo.getTmaTypeCd().toLowerCase().trim());
					}
					if (edTmaDtsCargo.getTmaBeginDt()!=null){//populate TmaBeginDt
						aEdgGroup.populate("TMABeginDt",ef.getRObject(edTmaDtsCargo.getTmaBeginDt()));
	        }
				
					if (edTmaDtsCargo.getTmaEndDt()!=null){
						aEdgGroup.populate("TMAEndDt",ef.getRObject(edTmaDtsCargo.getTmaEndDt()));
	        }
		  	}
	    } else {
			  //get TMA information from Eligibility Detail
			  
			  // get eligibilityDetail for TMA LA
	      arrEligDetailTmaLa = edh.getEligDetailAuthTMACurrEDM();
	
	      if (arrEligDetailTmaLa != null && arrEligDetailTmaLa.length > 0) {
		  			  
	     		eligDetailTmaLa = detLatestAuthSegment(arrEligDetailTmaLa);
	  	      
		  	      // Only the segment returned by detLatestAuthSegment, and only its first
		  	      // eligibility cargo, is used. An empty cargo array throws, which surfaces as
		  	      // EDBCException.
		  	      edEligCargo = eligDetailTmaLa.getEdEligibilityCargo()[0];
		  	      
	  	      if (edEligCargo != null) {
		  	    	if (edEligCargo.getEstimatedEligEndDt() != null) 
	  	    		aEdgGroup.populate("TMAEndDt",ef.getRObject(edEligCargo.getEstimatedEligEndDt()));
	  
			  	    if (edEligCargo.getCgEligRsltCd() != null)
			  	    		aEdgGroup.populate("TMAResultCd",edEligCargo.getCgEligRsltCd().toLowerCase().trim());
	
			  	    if (edEligCargo.getTypeOfAssistanceCd() != null)
			  	    		aEdgGroup.populate("LaTMAType",edEligCargo.getTypeOfAssistanceCd().toLowerCase().trim());
	  
			  	    if (edEligCargo.getEligibilityBegDt() != null) 
		  	    		aEdgGroup.populate("TMABeginDt",ef.getRObject(edEligCargo.getEligibilityBegDt())); 
		
			  	    if (edEligCargo.getEstimatedEligEndDt() != null) 
		  	    		aEdgGroup.populate("TmaEndDt",ef.getRObject(edEligCargo.getEstimatedEligEndDt())); 
	  	      }
  	      }	 
	    }
  	
		} catch (Exception e) {
			// Every failure in this method is reported as EDBCException level 2 tagged
			// "populateTma".
			log(e.getMessage());
			throw new EDBCException(2, "EntityLoaderBase", "populateTma", e);
		}
	}
	
	/**
	 * Method to populate the TMA end date, TMA type, Result code from either
	 * fin transactions or eligibility detail
	 * 
	 * @param aFilingUnit
	 * @param edh
	 * @throws Exception
	 */
	private void populateTmaIL(FilingUnit aFilingUnit, EgDataHandler edh) throws Exception {
		try {
			EdTmaDatesCargo[] arrEdTmaDts=null;
			EdTmaDatesCargo edTmaDtsCargo=null;
			EligDetail[] arrEligDetailTmaLa = null;
			EligDetail eligDetailTmaLa = null;
			EdEligibilityCargo edEligCargo = null;
			
			//get the TMA information from finance
			arrEdTmaDts = (EdTmaDatesCargo[]) FinUtil.detEdTmaDatesInfoMonthlyHM(edh, fdh);
			
			if (arrEdTmaDts !=null && arrEdTmaDts.length>0){
				edTmaDtsCargo= arrEdTmaDts[0];
			
				if (edTmaDtsCargo != null) {
					aFilingUnit.setTmaResultCd(EnumTypes.EnumTMAResultCd.FL);//if data from finance, populate 'fl'

					if (edTmaDtsCargo.getTmaTypeCd() != null){ //populate LaTMAType
						// valueOf needs a constant whose name equals the lower-cased, trimmed code
						// exactly. Any other code throws and surfaces as EDBCException.
						aFilingUnit.setLaTMAType(EnumTypes.EnumTypeOfAssistance.valueOf(edTmaDtsCargo.getTmaTypeCd().toLowerCase().trim()));
					}
					
					if (edTmaDtsCargo.getTmaEndDt()!=null){
						aFilingUnit.setTmaEndDt(edTmaDtsCargo.getTmaEndDt());
	        }
		  	}
	    } else {
			  //get TMA information from Eligibility Detail
			  
			  // get eligibilityDetail for TMA LA
	      arrEligDetailTmaLa = edh.getEligDetailAuthTMACurrEDM();
	
	      if (arrEligDetailTmaLa != null && arrEligDetailTmaLa.length > 0) {
		  			  
	     		eligDetailTmaLa = detLatestAuthSegment(arrEligDetailTmaLa);
	  	      
		  	  edEligCargo = eligDetailTmaLa.getEdEligibilityCargo()[0];
		  	      
	  	      if (edEligCargo != null) {
		  	    	if (edEligCargo.getEstimatedEligEndDt() != null) 
	  	    		aFilingUnit.setTmaEndDt(edEligCargo.getEstimatedEligEndDt());
	  
			  	    if (edEligCargo.getCgEligRsltCd() != null)
			  	    		aFilingUnit.setTmaResultCd(EnumTypes.EnumTMAResultCd.valueOf(edEligCargo.getCgEligRsltCd()));
	
			  	    if (edEligCargo.getTypeOfAssistanceCd() != null)
			  	    		aFilingUnit.setLaTMAType(EnumTypes.EnumTypeOfAssistance.valueOf(edEligCargo.getTypeOfAssistanceCd().toLowerCase().trim()));

			  	    if (edEligCargo.getEstimatedEligEndDt() != null) 
		  	    		aFilingUnit.setTmaEndDt(edEligCargo.getEstimatedEligEndDt()); 
	  	      }
  	      }	 
	    }
  	
		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(2, "EntityLoaderBase", "populateTma", e);
		}
	}
	
	/**
	 * Populates the Bi arts recoup claim information.
	 * @param aEdgGroup
	 * @param aEdgNum
	 * @param fdh
	 * @throws Exception
	 */
	protected void populateBiArtsRecoup(IEntity aEdgGroup, long aEdgNum, FinDataHandler fdh) throws Exception {
	     
		  try {
			  BiArtsRecoupmentDetailCargo biArtsRecoupCargo = null;
			  
			  Map biArtsRecoupHm = fdh.getBiArtsRecoupDetEdgNumFilteredHM();
			  
			  // Returning here also skips the flag lookup below, so BiRecoupFlag stays unset when
			  // there is no detail map.
			  if (biArtsRecoupHm == null) {
			   return;
			  }
			  
			  // Both maps are keyed by the EDG number boxed as a Long.
			  biArtsRecoupCargo = (BiArtsRecoupmentDetailCargo) biArtsRecoupHm.get(new Long(aEdgNum));
			  
			  if (biArtsRecoupCargo != null) {
				  // Only claim type 1 sets ClaimRsnFraud. Other types leave it unset, never false.
				  if (biArtsRecoupCargo.getClaimTypeInd() == 1) {
					  aEdgGroup.populate("ClaimRsnFraud", ef.getRObject(true));
				  } 
				  		
		    	aEdgGroup.populate("ClaimTypeInd", ef.getRObject(biArtsRecoupCargo.getClaimTypeInd()));
		    		
		    	// The balance is floored to whole units, e.g. 125.75 becomes 125.0, and a negative
		    	// balance such as -0.5 becomes -1.0.
		    	aEdgGroup.populate("ClaimBalance", ef.getRObject(Math.floor(biArtsRecoupCargo.getRecupBalance())));
		    		  
		    	aEdgGroup.populate("ClaimBeginDate", ef.getRObject(biArtsRecoupCargo.getClaimBeginDt()));
		    		  
		    	aEdgGroup.populate("ArtsRecoupPct", ef.getRObject(biArtsRecoupCargo.getRecupPercentage()));
				  
		    	aEdgGroup.populate("BiArtsClaimNum", ef.getRObject(biArtsRecoupCargo.getClaimNum()));
				  
		    	aEdgGroup.populate("BiArtsClaimTypeInd", ef.getRObject(biArtsRecoupCargo.getClaimTypeInd()));
			  }		
			  
			//now populate the recoupment flag
			  
			  Map biArtsFlagHm = fdh.getBiArtsRecoupmentFlagFilteredHM();
			  
			  // A missing flag map leaves BiRecoupFlag unset.
			  if (biArtsFlagHm == null) {
			   return;
			  }
			  
			  BiArtsRecoupmentFlagCargo biArtsFlagCargo = null;
			  
			  biArtsFlagCargo = (BiArtsRecoupmentFlagCargo) biArtsFlagHm.get(new Long(aEdgNum));
					  
			  if (biArtsFlagCargo != null) {
				  // BiRecoupFlag is set only when an entry exists for this EDG number; this method
				  // never sets it to false.
				  aEdgGroup.populate("BiRecoupFlag", ef.getRObject(true));
					  
			  }

		  } catch (Exception e) {
			  log(e.getMessage());
			  throw new EDBCException(2, "EntityLoaderBase", 
					  		   "populateBiArtsRecoup",  e);
		  }
	}
	
	/**
	 * Populates the Bi arts recoup claim information on the filing unit.
	 * @param aFilingUnit
	 * @param aEdgNum
	 * @param fdh
	 * @throws Exception
	 */
	protected void populateBiArtsRecoupIL(FilingUnit aFilingUnit, long aEdgNum, FinDataHandler fdh) throws Exception {
	     
		  try {
			  BiArtsRecoupmentDetailCargo biArtsRecoupCargo = null;
			  
			  Map biArtsRecoupHm = fdh.getBiArtsRecoupDetEdgNumFilteredHM();
			  
			  if (biArtsRecoupHm == null) {
			   return;
			  }
			  
			  biArtsRecoupCargo = (BiArtsRecoupmentDetailCargo) biArtsRecoupHm.get(new Long(aEdgNum));
			  
			  if (biArtsRecoupCargo != null) {
				  aFilingUnit.setClaimTypeIndicator(biArtsRecoupCargo.getClaimTypeInd());
		    		  
				  // Floored the same way as in populateBiArtsRecoup.
				  aFilingUnit.setClaimBalanceAmount(Math.floor(biArtsRecoupCargo.getRecupBalance()));
		    		  
		    	  aFilingUnit.setRecoupmentPercentage(biArtsRecoupCargo.getRecupPercentage());
				  
		    	  aFilingUnit.setBiArtsClaimNumber(biArtsRecoupCargo.getClaimNum());
				  
		    	  aFilingUnit.setBiArtsClaimTypeIndicator(biArtsRecoupCargo.getClaimTypeInd());
			  }		
			  
			  Map biArtsFlagHm = fdh.getBiArtsRecoupmentFlagFilteredHM();
			  
			  if (biArtsFlagHm == null) {
			   return;
			  }

		  } catch (Exception e) {
			  log(e.getMessage());
			  throw new EDBCException(2, "EntityLoaderBase", 
					  		   "populateBiArtsRecoup",  e);
		  }
	}

	/**
	 * Method to populate the Loss Of Earnings reason from the individual's misc info records
	 * @param aEdgIndividual
	 * @param indvId
	 * @throws Exception
	 */
	private void populateMiscInfo(IEntity aEdgIndividual, Long indvId) throws Exception {
		try {
			// The misc info map must be a HashMap keyed by individual id. Any other map type fails
			// the cast and surfaces as EDBCException.
			Map miscInfoHm = (HashMap)edh.getEdDcUtil().getDcIndvMiscInfoMonthlyHM();
				
			if (miscInfoHm == null) 
				return;
				
			DcIndvMiscInfoCargo[] arrMiscInfoCargo = (DcIndvMiscInfoCargo[])miscInfoHm.get(indvId);
			
			if (arrMiscInfoCargo == null)
				 return;
			
			DcIndvMiscInfoCargo miscInfoCargo = null;

			int iLength = arrMiscInfoCargo.length;
			
			// Every LOE record with a reason overwrites LossOfErnRsn, so the last such record in
			// array order wins.
			for (int i = 0; i < iLength; i++) {
				
				miscInfoCargo = null;
				miscInfoCargo = arrMiscInfoCargo[i];
				
				// A record with a null type code throws, which is reported as EDBCException.
				if (arrMiscInfoCargo[i].getTypeCd().equalsIgnoreCase("LOE")) {
					if(miscInfoCargo.getLossOfEarningsReasonCd()!=null)
						aEdgIndividual.populate("LossOfErnRsn", miscInfoCargo.getLossOfEarningsReasonCd().toLowerCase().trim());
	        }
      }

		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(2, "EntityLoaderBase", "populateMiscInfo", e);
		}
	}
}
