/*
 * Turns individual cargo rows into MCIIndvidual value objects, and answers one yes/no question
 * about transition assistance types. populateMCI walks the cargo array in order, builds one
 * MCIIndvidual per row and appends it to the caller's list. For assistance types MA30, MA35, MA40
 * and MH01 through MH07 it first finds the earliest approved PR payment start in the eligibility
 * records. When the matching budget row allows it, a family span is set from that date, and the
 * later copy of cargo span dates does not overwrite it. checkIfTransitionPEExistforTheCase scans
 * the same kinds of input for MA79 or MA81 rows backed by an approved, current eligibility record.
 * Both methods log any exception and rethrow it wrapped in an EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.MCIIndvidual;
import com.peltelix.MT.authorization.vos.Utilities;
import com.ixbevia.IE.MA.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAcaBudgetCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class DIPopulateMCI
{
    private IEntityFactory ef = null;

	/**
	 * Keeps the given factory in ef; the no-argument constructor leaves ef null, and neither
	 * method below reads it.
	 */
	public DIPopulateMCI (IEntityFactory entFac)
	{
		this.ef = entFac;
	}
	
	public DIPopulateMCI ()
	{
	}


	/**
	 * Output goes into mciIndvList, which is appended to and never cleared, in the same order as
	 * mciIndvCargo. A null mciIndvCargo returns at once with the list untouched, while a null or
	 * empty authEDMCargo only skips the span search.
	 */
	public void populateMCI (ArrayList mciIndvList, CvEdMciEdgIndividualCargo[] mciIndvCargo, EdCaseRecertDatesCargo[] edCaseRecertDatesCargo, EdEligibilityCargo[] authEDMCargo) throws EDBCException
    {
		
		
		
        if (mciIndvCargo == null) return;
        try
        {
            int iMciIndvCargo = mciIndvCargo.length;
            
            // A fresh MCIIndvidual is built for each row, so the span flags set below never leak
            // from one individual to the next.
            List<String> hifawaiverList = new ArrayList<String>(Arrays.asList("MH01", "MH02", "MH03", "MH04", "MH05", "MH06", "MH07"));

            for (int i = 0; i < iMciIndvCargo; i++)
            {              
            	MCIIndvidual mciIndv = new MCIIndvidual();
            	
            	// REDE: new family span from the earliest approved PR payment begin date
            	String activityType = null;
            	// A null assistance code fails every test here, because equalsIgnoreCase(null) and
            	// contains(null) both return false, so such rows skip the span search.
            	if("MA30".equalsIgnoreCase(mciIndvCargo[i].getTypeOfAssistanceCd()) || 
            			"MA35".equalsIgnoreCase(mciIndvCargo[i].getTypeOfAssistanceCd()) ||
            			"MA40".equalsIgnoreCase(mciIndvCargo[i].getTypeOfAssistanceCd())  || hifawaiverList.contains(mciIndvCargo[i].getTypeOfAssistanceCd()) ){
            		
            		Timestamp firstPayDtAfterRede = null;
                	
                	long edgTraceId = 0;
                    if(authEDMCargo != null && authEDMCargo.length > 0){
                    	for(EdEligibilityCargo cargo : authEDMCargo){
                    		// A record counts only when case number, EDG number and assistance
                    		// code (ignoring case) all match the row, and it is a PR activity in
                    		// AP status. A null activity type or status on a record throws, and
                    		// the catch below wraps the error.
                    		if((mciIndvCargo[i].getCaseNum() == cargo.getCaseNum()) 
                    				&& (mciIndvCargo[i].getEdgNum() == cargo.getEdgNum())
                    				&& (mciIndvCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) 
                    				&& (cargo.getActivityType().equalsIgnoreCase("PR"))
                    				&& (cargo.getCgStatusCd().equalsIgnoreCase("AP"))  ){
                    			
                    			activityType = cargo.getActivityType();
                    			// The first matching record seeds the date and trace id. Each
                    			// later one replaces them only if its payment start is strictly
                    			// earlier, so on a tie the first record wins. For starts of May 1,
                    			// March 1 and March 1, the first March 1 record is kept.
                    			if(firstPayDtAfterRede == null){
                    				firstPayDtAfterRede = cargo.getPaymentBegDt();
                    				edgTraceId = cargo.getEdgTraceId();
                    			}
                    			
                    			if(firstPayDtAfterRede != null && (cargo.getPaymentBegDt()).before(firstPayDtAfterRede)){
                    				firstPayDtAfterRede = cargo.getPaymentBegDt();
                    				edgTraceId = cargo.getEdgTraceId();
										                    				
                    			}
                    		}
                    	}
                    }
            		
                    EDBCLogger.debug("Start of new span setting for REDE scenario");
                    // Both a date and a positive trace id are needed; a trace id of zero from the
                    // chosen record leaves the span untouched.
                    if(firstPayDtAfterRede != null && edgTraceId > 0 ){
                    	EDBCLogger.debug("firstPayDtAfterRede: " +firstPayDtAfterRede);
                    	EDBCLogger.debug("edgTraceId: " +edgTraceId);
	                    EdEligAcaBudgetCargo[] acaBudget = null;
	        			EdEligAcaBudgetCollection coll = new EdEligAcaBudgetCollection();
	        			EdEligAcaBudgetCargo param = new EdEligAcaBudgetCargo();
	        			param.setCaseNum(mciIndvCargo[i].getCaseNum());
	        			param.setEdgTraceId(edgTraceId);
	        			coll.setCargo(param);
	        			// The budget lookup is keyed by case number plus the trace id of the
	        			// earliest record, and only the first row returned is examined.
	        			acaBudget = (EdEligAcaBudgetCargo[]) coll.select("findByCaseNumEdgTraceId");
	        			
	        			if(acaBudget!=null && acaBudget.length > 0){
		        			String ovrWarnSwStr = acaBudget[0].getOvrWarnSw();
		        			EDBCLogger.debug("ovrWarnSwStr: " +ovrWarnSwStr);
		                        // The span is set only when the override warning switch is null;
		                        // any value, even an empty string, leaves it to the cargo-date
		                        // path below.
		                        if(ovrWarnSwStr == null){
		                        	EDBCLogger.debug("Setting new spans for REDE");
		                        	mciIndv.setRedeSpanAlreadySet(true);
		                        	// The begin date keeps the exact payment day. The end date
		                        	// passes that day and 11 to addMonthsToDate, then that result
		                        	// to getLastDayOfMonth, and redeSpanAlreadySet and the update
		                        	// action mark the row.
		                        	mciIndv.setFamilySpanBeginDt(new Date(firstPayDtAfterRede.getTime()));
		                        	mciIndv.setFamilySpanEndDt(DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(firstPayDtAfterRede,11)));
		                        	mciIndv.setTempDBAction("update");
		                        	EDBCLogger.debug("FamilySpanBeginDt: " +mciIndv.getFamilySpanBeginDt());
		                        	EDBCLogger.debug("FamilySpanEndDt: " +mciIndv.getFamilySpanEndDt());
		                        }
	        			}
                    }
                     
                    EDBCLogger.debug("End of new span setting for REDE scenario");

                    
            	}

            	
            	
                // Zero numbers and null codes are simply not copied, so the object keeps its own
                // defaults for them.
                if (mciIndvCargo[i].getCaseNum() != 0)
                {
                    mciIndv.setCaseNum(mciIndvCargo[i].getCaseNum());
                }
                if (mciIndvCargo[i].getEdgNum() != 0)
                {
                    mciIndv.setEdgNum(mciIndvCargo[i].getEdgNum());
                }
                if (mciIndvCargo[i].getProgramCd() != null)
                {
                    // Enum valueOf needs an exact, case-sensitive name and throws for anything
                    // else. That differs from the case-insensitive checks above, and the error
                    // ends up wrapped by the catch.
                    mciIndv.setProgramCode(EnumTypes.EnumProgramCode.valueOf(mciIndvCargo[i].getProgramCd()));
                }
                if (mciIndvCargo[i].getTypeOfAssistanceCd() != null)
                {
                    mciIndv.setTypeOfAssistanceCd(EnumTypes.EnumTypeOfAssistanceCode.valueOf(mciIndvCargo[i].getTypeOfAssistanceCd()));
                }
                if (mciIndvCargo[i].getIndvId() != 0)
                {
                    mciIndv.setIndvId(mciIndvCargo[i].getIndvId());
                }
                if (mciIndvCargo[i].getEligEffBeginDt() != null)
                {
                    mciIndv.setEligEffBeginDt(new Date (mciIndvCargo[i].getEligEffBeginDt().getTime()));
                }
                if (mciIndvCargo[i].getEligEffEndDt() != null)
                {
                    // if the programcode is SE, CD, DS then we need to display it in mci without modifying the date.
                    if ( "SE".equals(mciIndvCargo[i].getProgramCd())  ||  
                            "CD".equals(mciIndvCargo[i].getProgramCd()) 
                         ||  "DS".equals(mciIndvCargo[i].getProgramCd()))
                      {
                           Date d2 = mciIndvCargo[i].getEligEffEndDt();
                           if (d2 != null)
                           {
                               mciIndv.setEligEffEndDt(new Date (d2.getTime()));
                           }
                       }
                   else    // all other programcodes.                        	           
                            {                     
                               Date d1 = DateComparisons.getLastDayOfDate(mciIndvCargo[i].getEligEffEndDt());
                                  if (d1 != null)
                                    {
                                      mciIndv.setEligEffEndDt(new Date (d1.getTime()));
                                    }                        	    
                            }
                    
                }
                if (mciIndvCargo[i].getPartStatusCd() != null)
                {
                    mciIndv.setPartStatusCd(EnumTypes.EnumEDPartStatusCode.valueOf(mciIndvCargo[i].getPartStatusCd()));
                }
                // A zero char means the switch was never set, so voidSw keeps its default. Only an
                // upper-case 'Y' gives true, and any other character, 'y' included, gives false.
                if (mciIndvCargo[i].getVoidSw() != 0x00)
                {
                    if (mciIndvCargo[i].getVoidSw() == 'Y')
                    {
                        mciIndv.setVoidSw(true);
                    }
                    else
                    {
                        mciIndv.setVoidSw(false);
                    }
                }
                if (mciIndvCargo[i].getMciCreateSeq() != 0)
                {
                    mciIndv.setMciCreateSeq(mciIndvCargo[i].getMciCreateSeq());
                }
                if (mciIndvCargo[i].getSystemCd() != null)
                {
                    mciIndv.setSystemCd(EnumTypes.EnumSystemCode.valueOf(mciIndvCargo[i].getSystemCd()));
                }
                if (mciIndvCargo[i].getConversionInd() != 0x00)
                {
                    // Appending an empty string turns the indicator char into a one-character name
                    // for valueOf.
                    mciIndv.setConversionInd(EnumTypes.EnumConversionIndicator.valueOf(mciIndvCargo[i].getConversionInd() +""));
                }
                // Unlike the other codes, an empty prior Medicaid code is skipped here rather than
                // passed to valueOf.
                if (mciIndvCargo[i].getPriorMedicaidCd() != null && 
                        !mciIndvCargo[i].getPriorMedicaidCd().isEmpty())
                {
                    mciIndv.setMciPriorMedicaidCode(EnumTypes.EnumPriorMedicalCode.valueOf(mciIndvCargo[i].getPriorMedicaidCd()));
                }
                
               
                EDBCLogger.debug("Setting family span begin Dt & End dt for individual ");
                    // Cargo span dates fill only fields still null. After the earlier branch has
                    // set both, both are skipped; otherwise the begin goes through
                    // getFirstDayOfMonth and the end through getLastDayOfMonth.
                    if (mciIndvCargo[i].getFamilySpanBeginDt() != null  && mciIndv.getFamilySpanBeginDt() == null)
                    {
                        mciIndv.setFamilySpanBeginDt(DateUtilities.getFirstDayOfMonth(mciIndvCargo[i].getFamilySpanBeginDt()));
                        EDBCLogger.debug(": Family Span Beg Dt" +mciIndvCargo[i].getFamilySpanBeginDt());
                    }
                    if (mciIndvCargo[i].getFamilySpanEndDt() != null && mciIndv.getFamilySpanEndDt() == null )
                    {
                        mciIndv.setFamilySpanEndDt(DateUtilities.getLastDayOfMonth(mciIndvCargo[i].getFamilySpanEndDt()));
                        EDBCLogger.debug(": Family Span End Dt" +mciIndvCargo[i].getFamilySpanEndDt());
                    }
                    EDBCLogger.debug("End: Family Span Beg Dt" +mciIndvCargo[i].getFamilySpanBeginDt());
                    EDBCLogger.debug("End: Family Span End Dt" +mciIndvCargo[i].getFamilySpanEndDt());
                
                // Every object built here is tagged with the "db" data source before it is added
                // to the list.
                mciIndv.setTempDataSource("db");
                mciIndvList.add(mciIndv);
            }

        }
        catch (Exception e)
        {
        	// Any failure, including a bad enum name, is logged and rethrown as a MINOR
        	// EDBCException. Objects already added for earlier rows stay in mciIndvList.
        	EDBCLogger.writeExceptionStackTrace ("edbc", 7, e);
            throw new EDBCException(EDBCException.MINOR,"DIPopulateMCI","populateMCI: error while populating the mci", e.getMessage(), e);
        }
    }
	
	/**
	 * Checks whether an approved, current transition (MA79/MA81) individual has a
	 * family span begin date on or after its eligibility begin date.
	 * @param mciIndvCargo
	 * @param authEDMCargo
	 * @return true if such an individual exists
	 * @throws EDBCException
	 */
	 public boolean checkIfTransitionPEExistforTheCase (CvEdMciEdgIndividualCargo[] mciIndvCargo,
			 EdEligibilityCargo[] authEDMCargo) throws EDBCException
	    {
		 	
		 boolean checkFlag = false;
	        if (mciIndvCargo == null) return checkFlag;
	        try
	        {
	            int iMciIndvCargo = mciIndvCargo.length;
	            
	            // contains is case-sensitive here, so only upper-case MA79 or MA81 rows are
	            // tested, while the match below compares codes ignoring case.
	            List<String> transTOAList = new ArrayList<String>(Arrays.asList("MA79", "MA81"));

	            for (int i = 0; i < iMciIndvCargo; i++)
	            {  
	            	if(transTOAList.contains(mciIndvCargo[i].getTypeOfAssistanceCd()) && authEDMCargo!= null && authEDMCargo.length > 0){
	            	
	            		for(EdEligibilityCargo cargo : authEDMCargo){
                    		// A record must match case, EDG and assistance code, be in AP status
                    		// and have current indicator 'A'. The row must also have an
                    		// eligibility begin date and at least one family span date.
                    		if((mciIndvCargo[i].getCaseNum() == cargo.getCaseNum()) 
                    				&& (mciIndvCargo[i].getEdgNum() == cargo.getEdgNum())
                    				&& (mciIndvCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) 
                    				&& (cargo.getCgStatusCd().equalsIgnoreCase("AP"))
                    				&& (cargo.getCurrentEligInd() == 'A') 
                    				&& (mciIndvCargo[i].getFamilySpanBeginDt() != null || mciIndvCargo[i].getFamilySpanEndDt() != null) 
                    				&& (mciIndvCargo[i].getEligEffBeginDt() != null)) {
                    				Timestamp mciIndvFamilySpanBgDt = mciIndvCargo[i].getFamilySpanBeginDt();
                    				Timestamp mciIndvEligEffBgDt = mciIndvCargo[i].getEligEffBeginDt();
                    				// The check passes when the family span begin is on or after
                    				// the eligibility begin; for example, a span begin of June 1
                    				// against an eligibility begin of May 1 sets the flag.
                    				if(Utilities.compareDatesGreaterThanEqualTo(mciIndvFamilySpanBgDt, mciIndvEligEffBgDt).equals(EnumTypes.EnumYesNo.Y)){
                    					checkFlag = true;
                    					// The break leaves only the inner record loop. Later rows
                    					// are still scanned, but nothing resets the flag once it
                    					// is true.
                    					break;
                    				}
                    			}
                    		}
	            	
	            	}
	            	

	            }
	           return checkFlag;
	        }
	        catch (Exception e)
	        {
	        	// Errors here are logged and wrapped the same way as in populateMCI, with the same
	        	// message text.
	        	EDBCLogger.writeExceptionStackTrace ("edbc", 7, e);
	            throw new EDBCException(EDBCException.MINOR,"DIPopulateMCI","populateMCI: error while populating the mci", e.getMessage(), e);
	        }
	    }

}
