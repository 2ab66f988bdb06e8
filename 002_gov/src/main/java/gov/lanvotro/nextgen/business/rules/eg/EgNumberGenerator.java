/*
 * Assigns an EDG number and a group number to each unauthorised eligibility record (EDG) that has
 * none. It tries a fixed cascade of matches against authorised records, against records already
 * numbered in the same run and against a pool of reusable numbers, and only then takes a fresh
 * number from the EgDataReader. Before calling generateEDGNum, a caller sets the EligDetail array
 * and the unauthorised details, seeds the per-program group counts and loads the pool; afterwards
 * it reads the new and updated allotment cargos. Every matcher returns a two-element long array of
 * edgNum and groupNum, and a zero first slot means no match. State is shared across the steps: the
 * pool shrinks as numbers are taken, group counts grow, and many matchers consult a per-run list
 * of taken numbers so that a number is not handed to a second EDG.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * generateEDGNum does not reset the group counts, the pool, the used-number map or the new and
 * updated lists, so a second call on the same instance carries on from the state the first call
 * left.
 */
public class EgNumberGenerator 
{
	
	/**
	 * Index 1 is read as the authorised records, index 2 as reprocessed EDBC records carrying a
	 * reprocess switch, and index 3 as the unauthorised set for MATCH_UNAUTH. Index 4 is read by
	 * matchTargetToPrevAuth and isPrevAuthTargetEligible. Index 0 is not read in this class.
	 */
	private EligDetail [] eligDetails = null;
	/**
	 * Holds the incoming records being numbered. Its EDG list is walked by generateEDGNum, and its
	 * individual list supplies target, EG ('E') and CG ('C') membership to many helpers.
	 */
	private UnauthorisedEligDetail unauthEligDetails = null;
	/**
	 * Supplies the reusable pool, the list loaded by loadUsedEdgNum and fresh numbers from
	 * getNewEdgNum. When it is null, both load methods do nothing.
	 */
	private EgDataReader edr = null;
	/**
	 * Maps each program code to the highest group number handed out so far. setPrgGroupCounts
	 * seeds it from the authorised records and getGroupNum advances it.
	 */
	private Map hmPrgGrpCounts = new HashMap();
	/**
	 * Holds allotment cargos whose numbers may be reused. It stays null until loadEdgNumPool runs;
	 * until then getNextReusableEdgNum finds nothing and removeEdgNumFromPool returns at once.
	 */
	private List edgNumPool = null;
	/**
	 * Filled by loadUsedEdgNum from the reader's getEdEdgNumAllotCargo.
	 */
	private List usedEdgNumPool = null;
	/**
	 * Maps edgNum to TP code for pooled numbers that setNewEdgNumber gave to MA, ME or MC records.
	 * The unauthorised match step in generateEDGNum refuses such a number for a record with a
	 * different TP code.
	 */
	private Map hmUsedEdgNumbers = new HashMap();
	/**
	 * Allotment cargos for freshly minted numbers, returned by getNewEdgNumCargos.
	 */
	private List newEdgNum = new ArrayList();
	/**
	 * Pooled cargos that were reused with their target and TP code rewritten, returned by
	 * getUpdatedEdgNumCargos.
	 */
	private List updatedEdgNum = new ArrayList();
	/**
	 * These two values choose which record set isMatchingEdgPresent searches and which old TP
	 * codes matchTPCodes accepts for an incoming TF-TP01.
	 */
	private static final String MATCH_AUTH = "MATCH_AUTH_RECORDS"; 
	private static final String MATCH_UNAUTH = "MATCH_UNAUTH_RECORDS";
	
	/**
	 * Built from EDGConstants arrays in the constructor so membership can be tested with contains.
	 * Emergency codes make several matchers return no match at once; child and spenddown codes
	 * narrow some checks to CG membership.
	 */
	private List emergencyMATPCodes = null;
	private List childMATPCodes = null;
	private List spenddownTPCodes = null; 
	/**
	 * Holds the edgNums taken by the cascade during the current generateEDGNum run. It is created
	 * at the start of that method and set back to null at its end, so the private matchers that
	 * call contains on it only work while that method runs.
	 */
	List edgNumsUsedForEDM = null;
	
	/**
	 * Keeps the reader and turns three constant arrays into lists. No record sets are set here, so
	 * setEligDetails and setUnauthEligDetails must be called before generateEDGNum.
	 */
	public EgNumberGenerator ( EgDataReader edr )
	{
		this.edr = edr;
		this.emergencyMATPCodes = new ArrayList();
		for ( int i=0; i<EDGConstants.EMERGENCY_MA_TOA.length; i++)
		{
			String aCode = EDGConstants.EMERGENCY_MA_TOA[i];
			this.emergencyMATPCodes.add(aCode);
		}
		this.childMATPCodes = new ArrayList();
		for ( int i=0; i<EDGConstants.CHILD_MA_TP_CODES.length; i++ )
		{
			String aCode = EDGConstants.CHILD_MA_TP_CODES[i];
			childMATPCodes.add(aCode);
		}
		this.spenddownTPCodes = new ArrayList();
		for ( int i=0; i<EDGConstants.GROUP_2_TP_CODES.length; i++ )
		{
			String aCode = EDGConstants.GROUP_2_TP_CODES[i];
			spenddownTPCodes.add(aCode);
		}
		
	}
		
	/**
	 * Walks the unauthorised EDGs in list order. For each one whose edgNum is zero or below, it
	 * tries the matchers in a fixed order and stops at the first that yields a positive number,
	 * writing edgNum and groupNum onto the cargo. Earlier steps favour an authorised EDG valid on
	 * the record's begin date, or a number already carried in this run; later steps accept looser
	 * overlaps of individuals, and setNewEdgNumber runs last. Records that already carry a number
	 * are left untouched and are not added to the used list.
	 */
	public void generateEDGNum() throws EDBCException
	{
		
		long [] tmpEdgNum = null;
		long targetId = 0;
		boolean bEdgNumSet = false;
		String tpCode = null;
		String progCd = null;
		EdEligibilityCargo unauthEdEligCargo  = null;
		// getUnauthEligDetails returns the field directly, so this line throws
		// NullPointerException if setUnauthEligDetails was never called.
		List unauthEdEligList = getUnauthEligDetails().getEdEligibility();
		// Use this list to ensure that the same edgNum is not reused by multiple EDMs in unauth EDGs.
		edgNumsUsedForEDM = new ArrayList(); 
		int iSize = unauthEdEligList.size();
		
		EdIndvEligibilityCargo[] unauthEdgIndvCargos = null;		
		List unauthIndvList = null;
		
		Long newEdgNum = null;
		String asgTpCode = null, newTPCode = null;
		
		boolean ottanfEdgNum = false;
		
		for ( int i= 0; i < iSize; i++)
		{			
			// Each pass reads the cargo from the live list, so a number written onto an earlier
			// record is visible to the matchers that scan this same list for later records.
			unauthEdEligCargo = (EdEligibilityCargo) unauthEdEligList.get(i);
			// The edgNum may already be set on an unauth EDG; only EDGs without one are processed.
			if	(	unauthEdEligCargo.getEdgNum() 	<= 0	)				
			{
				bEdgNumSet = false;
				
				// The individual list is converted again for each EDG. getTargetIndvId returns 0
				// when no row of this trace id has target switch 'Y', and the target comparisons
				// then look for individual id 0.
				unauthIndvList = unauthEligDetails.getEdIndvEligibility();
				unauthEdgIndvCargos = (EdIndvEligibilityCargo[]) unauthIndvList.toArray(new EdIndvEligibilityCargo[0]);
				
				targetId = getTargetIndvId ( unauthEdEligCargo, unauthEdgIndvCargos );
				
				progCd = unauthEdEligCargo.getProgramCd() ;
				tpCode = unauthEdEligCargo.getTypeOfAssistanceCd();
				
				// First check whether the current TX group exists in the prev authorised records				
				tmpEdgNum = isMatchingAuthEdgPresent ( unauthEdEligCargo, 
						targetId );
				
				// Slot 0 holds the edgNum and slot 1 the group number; a zero edgNum means the
				// matcher found nothing.
				if ( tmpEdgNum[0] > 0 )
				{
					unauthEdEligCargo.setEdgNum( tmpEdgNum[0] );
					unauthEdEligCargo.setGroupNum ( tmpEdgNum[1] );
					bEdgNumSet = true;
					
					if	(	bEdgNumSet
						&&	progCd.equals("TF")
						&&	tpCode.equals("TP01")
						)
					{
					// A TF-TP01 EDG must not take over the edgNum of an OTTANF EDG.
					ottanfEdgNum = isOTTANFEdgNum( unauthEdEligCargo.getEdgNum() );
					// At this step the number is only cleared. Unlike the later OTTANF check, it
					// is not removed from the pool.
					if	( ottanfEdgNum )
					{
						// Do not retain the edgNum of an OTTANF TF-EDM when processing
						// a new EDM.  	
						unauthEdEligCargo.setEdgNum ( 0 );
						unauthEdEligCargo.setGroupNum ( 0 );
						bEdgNumSet = false;
					}	
												
					}
				}
				
				if (! bEdgNumSet )
				{					
					// Reuse the edgNum already assigned in this run to an unauth EDG
					// of the same target with a different EDM.
					tmpEdgNum = isMatchingNewEdgPresent ( unauthEdEligCargo, 
							targetId);
					if ( tmpEdgNum[0] > 0 )
					{
						unauthEdEligCargo.setEdgNum(tmpEdgNum[0]);
						unauthEdEligCargo.setGroupNum(tmpEdgNum[1]);
						bEdgNumSet = true;
					}
				}
			
							
				// Only MA with TP08, TP07 or TP20, and TF with TP01, try the CG-overlap match
				// against authorised EDGs this early. TF records of other TP codes reach the same
				// check further down.
				if	(	!bEdgNumSet
					&&	(	(	   progCd.equals("MA") 
								&& ( tpCode.equalsIgnoreCase("TP08") || tpCode.equalsIgnoreCase("TP07") || tpCode.equalsIgnoreCase("TP20") ) 
							)
						 || ( progCd.equals("TF") && tpCode.equalsIgnoreCase("TP01") )
						) 
					)
				{
					// Reuse the edgNum of an auth EDG where any CG member of the
					// incoming EDG was in a CG of that auth EDG.
					tmpEdgNum = isAnyCGIndvEligInPrevAuth ( unauthEdEligCargo );
					if	( tmpEdgNum[0] > 0 )
					{
						unauthEdEligCargo.setEdgNum ( tmpEdgNum[0] );
						unauthEdEligCargo.setGroupNum ( tmpEdgNum[1] );
						bEdgNumSet = true;
					}					
				}
				
				if ( !bEdgNumSet )
				
				{	
					// Check whether the same TX group is present in the unauth records
					tmpEdgNum = 
						isMatchingEdgPresent ( unauthEdEligCargo, 
							targetId, 
							EgNumberGenerator.MATCH_UNAUTH );
					
					if ( tmpEdgNum[0] > 0 )
					{
						// Check if edgNum has already been assigned to a different
						// TX
						newEdgNum = new Long ( tmpEdgNum[0] );
						// A number mapped to a different TP code is refused. Example: pooled
						// number 900 was given earlier to an MA-HKEM record and so maps to HKEM.
						// An MA-TP44 record matched here to an HKEM EDG carrying 900 is then
						// refused, because TP44 differs from HKEM even though matchTPCodes pairs
						// the two codes.
						asgTpCode = (String) hmUsedEdgNumbers.get ( newEdgNum );
						newTPCode = unauthEdEligCargo.getTypeOfAssistanceCd();
						
						// Reuse the edgNum only if it is unassigned or assigned to the same TP code
						if	(	(	null == asgTpCode )
							||	(	asgTpCode.equals ( newTPCode ) )	
						   )
						{
							unauthEdEligCargo.setEdgNum ( tmpEdgNum[0] );
							unauthEdEligCargo.setGroupNum ( tmpEdgNum[1] );
							bEdgNumSet = true;
							
						}
					}
				}
				

				if	(	!bEdgNumSet
					)
				{
					// Check the authorised records
					tmpEdgNum =  isMatchingEdgPresent 
								( unauthEdEligCargo, 
								  targetId, 
								  EgNumberGenerator.MATCH_AUTH );
					
					if ( tmpEdgNum[0] > 0 )
					{
						unauthEdEligCargo.setEdgNum (tmpEdgNum[0] );
						unauthEdEligCargo.setGroupNum( tmpEdgNum[1]);
						bEdgNumSet = true;
					}
				}
								
				if	(	(	!bEdgNumSet
						)	
					&&	(	!unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP40")
						&&	!unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP45")
						&&	!unauthEdEligCargo.getTypeOfAssistanceCd().equals("SERB")
						)
					)
				{
					// Match the target against the prev auth EDGs, unless that edgNum
					// is already used for another EDM in this run.
					tmpEdgNum = matchTargetToPrevAuth ( unauthEdEligCargo, targetId );
					// TP40, TP45 and SERB records never reach this target match against the
					// index-4 records. matchTargetToPrevAuth does not check the used list itself,
					// so the check is made here.
					if	( ( tmpEdgNum[0] > 0 )
						&& !edgNumsUsedForEDM.contains(new Long(tmpEdgNum[0]))
						)
					{
						unauthEdEligCargo.setEdgNum(tmpEdgNum[0]);
						unauthEdEligCargo.setGroupNum (tmpEdgNum[1]);
						bEdgNumSet = true;
					}	
				}
				
				if ( !bEdgNumSet  )														
				{
					// FS records get two more tries against the index-4 records. First comes the
					// reverse target check, then the target match again; the second call skips the
					// used-list check, so a number refused earlier only because it was already
					// used in this run is accepted here.
					if	(		unauthEdEligCargo.getProgramCd().equals("FS")
						)
					{
						// Reuse the edgNum of a prev auth EDG whose target is eligible
						// in the incoming EDG.
						tmpEdgNum = isPrevAuthTargetEligible ( unauthEdEligCargo );	
						
						if	( tmpEdgNum[0] > 0 )
						{
							unauthEdEligCargo.setEdgNum( tmpEdgNum[0] );
							unauthEdEligCargo.setGroupNum( tmpEdgNum[1] );
							bEdgNumSet = true;
						}				
					
						if ( !bEdgNumSet)
						{
							tmpEdgNum = matchTargetToPrevAuth ( unauthEdEligCargo, targetId );
							
							if	( tmpEdgNum [ 0 ] > 0 )
							{
								unauthEdEligCargo.setEdgNum(tmpEdgNum [ 0 ]);
								unauthEdEligCargo.setGroupNum (tmpEdgNum [ 1 ]);
								bEdgNumSet = true;
							}						
						}
					}				
				}

				
				if ( !bEdgNumSet )
				{
					if ( "TF".equals(progCd) )
					{
							// TF records of any TP code try CG overlap with authorised EDGs. A
							// TF-TP01 record then widens the search to any of its members being in
							// the EG or a CG of an authorised EDG.
							tmpEdgNum = isAnyCGIndvEligInPrevAuth ( unauthEdEligCargo );
							if	( tmpEdgNum[0] > 0 )
							{
								unauthEdEligCargo.setEdgNum ( tmpEdgNum[0] );
								unauthEdEligCargo.setGroupNum ( tmpEdgNum[1] );
								bEdgNumSet = true;
							}						
							
							if	(	!bEdgNumSet
								&&	(	unauthEdEligCargo.getTypeOfAssistanceCd() != null
									&&	unauthEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
									)
								)
							{							
								tmpEdgNum = isAnyIndvEligInPrevAuth ( unauthEdEligCargo );
								if	( tmpEdgNum[0] > 0 )
								{
									unauthEdEligCargo.setEdgNum ( tmpEdgNum[0] );
									unauthEdEligCargo.setGroupNum ( tmpEdgNum[1] );
									bEdgNumSet = true;
								}	
							}					
					}		
				}	
				
				
				if	(	!bEdgNumSet
					&&	(	progCd.equals("CD")
						)
					)
				{
					// CD records accept an authorised EDG of the same program and a matching TP
					// code in which any of their members is an EG or CG member.
					tmpEdgNum = isAnyIndvEligInPrevAuth ( unauthEdEligCargo );
					if	( tmpEdgNum[0] > 0 )
					{
						unauthEdEligCargo.setEdgNum( tmpEdgNum[0] );
						unauthEdEligCargo.setGroupNum ( tmpEdgNum[1] );
						bEdgNumSet = true;
					}								
				}
				
				
				if	(	bEdgNumSet
					&&	progCd.equals("TF")
					&&	tpCode.equals("TP01")
					)
				{
					// A TF-TP01 EDG must not take over the edgNum of an OTTANF EDG.
					ottanfEdgNum = isOTTANFEdgNum( unauthEdEligCargo.getEdgNum() );
					if	( ottanfEdgNum )
					{
						// Do not retain the edgNum of an OTTANF TF-EDM when processing
						// a new EDM. Also ensure this edgNum is not reassigned to 
						// other TX records from the reusable pool.  	
						removeEdgNumFromPool ( unauthEdEligCargo.getEdgNum() );
						unauthEdEligCargo.setEdgNum ( 0 );
						unauthEdEligCargo.setGroupNum ( 0 );
						bEdgNumSet = false;
					}
				}
										

				if	(	!bEdgNumSet
					&&	(	(	   progCd.equals("MA") 
								&& ( tpCode.equalsIgnoreCase("TP08") || tpCode.equalsIgnoreCase("TP07") || tpCode.equalsIgnoreCase("TP20") ) 
							)
						 || ( progCd.equals("TF") && tpCode.equalsIgnoreCase("TP01") )
						 || progCd.equals("FS")
						 || progCd.equals("CD")  
						) 
				   )
				{
					// Reuse the edgNum of an auth EDG in which any individual of the incoming EDG is present
					tmpEdgNum = isAnyIndvInPrevAuth ( unauthEdEligCargo );
					if	( tmpEdgNum[0] > 0 )
					{
						unauthEdEligCargo.setEdgNum (tmpEdgNum[0] );
						unauthEdEligCargo.setGroupNum( tmpEdgNum[1]);
						bEdgNumSet = true;
					}
				}

				// Where the incoming EDG has no CGs and no EDG members, take
				// the edgNum of a matching authorised record.
				if	(	!bEdgNumSet
					&&	(	unauthEdEligCargo.getCgSize() == 0
						&&	unauthEdEligCargo.getEdgSize() == 0
						)
					&&	(	(	progCd.equals("MA") 
								&&	tpCode.equalsIgnoreCase("TP08")  
							)
						 || (	progCd.equals("TF") 
						 		&&	tpCode.equalsIgnoreCase("TP01") 
						 	)
						 || (	progCd.equals("CD"))
						) 
					)
				{
					// getEdgNumFromPrevAuthRecord checks no individuals and not the used list. It
					// takes the first authorised EDG of the same program with a matching TP code
					// that is not combined.
					tmpEdgNum = getEdgNumFromPrevAuthRecord ( unauthEdEligCargo );
					if	( tmpEdgNum[0] > 0 )
					{
						unauthEdEligCargo.setEdgNum (tmpEdgNum[0] );
						unauthEdEligCargo.setGroupNum( tmpEdgNum[1]);
						bEdgNumSet = true;
					}
					
				}
				
				// If we are here edgNum could not be obtained from authorised records or by
				// reusing edgNum of previously processed EDGs. Hence set a new edgNum
				if	(	!bEdgNumSet
					)
				{					
					// Numbers given here are not added to edgNumsUsedForEDM, because bEdgNumSet
					// stays false. A pooled number is removed from the pool inside
					// getNextReusableEdgNum instead.
					setNewEdgNumber ( unauthEdEligCargo, targetId );
				}				
				
				if	(	bEdgNumSet
					)
				{					
					// Remove the selected edgNum from the reusable pool and record it as
					// used, so it is not reassigned to another TX group in this run.
					// If the edgNum came from auth EDGs, removeEdgNumFromPool() is a no-op.
					removeEdgNumFromPool ( unauthEdEligCargo.getEdgNum() );
					edgNumsUsedForEDM.add ( new Long ( unauthEdEligCargo.getEdgNum() ) );
					
				}
			}			
		}
		
		// Nulling the list marks the end of the run. The matchers that read it fail if called
		// before generateEDGNum creates it again.
		edgNumsUsedForEDM = null;
				
	}
	

	
	/**
	 * Returns the next group number for a program and stores it as the new maximum. Example:
	 * authorised MA groups 1, 3 and 2 seed the map with 3, so the first call for MA returns 4 and
	 * the next returns 5. A program absent from the map starts at 1.
	 */
	private long getGroupNum ( String aPrgmCd )
	{
		Long maxGrpNo = null;
		if 	(  hmPrgGrpCounts.containsKey( aPrgmCd ) )
		{
			maxGrpNo = (Long) hmPrgGrpCounts.get(aPrgmCd);
			maxGrpNo = new Long ( maxGrpNo.longValue() + 1 );
			hmPrgGrpCounts.put( aPrgmCd, maxGrpNo );
		}
		else
		{
			maxGrpNo = new Long("1");
			hmPrgGrpCounts.put( aPrgmCd, maxGrpNo );
		}
		
		return maxGrpNo;
	}
	
	public EgDataReader getEdgDataReader()
	{
		return edr;
	}
	
	public EligDetail[] getEligDetails ( )
	{
		return eligDetails;
	}
	
	/**
	 * Returns the individual id of the first row that shares the EDG's trace id and has target
	 * switch 'Y', or 0 if there is none. Callers must pass the individuals of the same record set
	 * the EDG came from, since trace ids are compared within that array only.
	 */
	private long getTargetIndvId ( EdEligibilityCargo edEligCargo, EdIndvEligibilityCargo[] edIndvCargos )
	{
		long targetIndvId = 0;
		int iSize = edIndvCargos.length;
		long edgTraceId = edEligCargo.getEdgTraceId() ;
		
		for ( int i = 0; i < iSize; i++ )
		{
			if	(	(	edgTraceId == edIndvCargos [i].getEdgTraceId() 	)
				&&			(	edIndvCargos [i].getTargetSw() == 'Y' )
				)
			{
				targetIndvId = edIndvCargos[i].getIndvId();
				break;
			}
		}
		return targetIndvId;
	}
	
	public UnauthorisedEligDetail getUnauthEligDetails()
	{
		return unauthEligDetails;
	}
	
	/**
	 * Searches one record set for an EDG with the same program and the same target as the incoming
	 * one, and returns its edgNum and group number. FS matches on program and target only; other
	 * programs also need matchTPCodes to accept the pair. A matchType other than the two constants
	 * leaves the arrays null, so nothing is searched and, with no fallback, zeros come back.
	 */
	private long[] isMatchingEdgPresent (EdEligibilityCargo unauthEdEligCargo, long targetId, String matchType) throws EDBCException
	{		
		long[] edgNum = new long[2];		
		int iSize = 0;
		
		EdEligibilityCargo[] arrEdEligCargo = null;
		EdIndvEligibilityCargo[] arrEdIndvCargo = null;
		
		if ( matchType.equals ( EgNumberGenerator.MATCH_AUTH ) )
		{// index 1 holds the authorised records
			arrEdEligCargo = getEligDetails()[1].getEdEligibilityCargo();
			arrEdIndvCargo = getEligDetails()[1].getEdIndvEligibilityCargo();
		}
		else if ( matchType.equals ( EgNumberGenerator.MATCH_UNAUTH ) )
		{// index 3 holds the unauthorised records
			arrEdEligCargo = getEligDetails()[3].getEdEligibilityCargo();
			arrEdIndvCargo = getEligDetails()[3].getEdIndvEligibilityCargo();
		}
		
		// A null array leaves iSize at 0, so no record matches.
		if 	(	null != arrEdEligCargo )
		{
			iSize = arrEdEligCargo.length;
		}
		
		String sProgCode = unauthEdEligCargo.getProgramCd();
		String sTPCodeNew = unauthEdEligCargo.getTypeOfAssistanceCd();
		
		// For FS the first program-and-target match wins whatever its TP code, payment date or
		// presence in the used list.
		if 	(	sProgCode.equals ( "FS" )
			)
		{
			// FS EDGs are matched on the program and the target only, regardless of TP code.
			for	(	int i = 0;
					i < iSize;
					i++
				)
			{
				if	(		arrEdEligCargo[i].getProgramCd().equals ( sProgCode )
						&&	isTargetSame ( targetId, arrEdEligCargo[i].getEdgTraceId(), arrEdIndvCargo )
				   )
				{
					edgNum[0] = arrEdEligCargo[i].getEdgNum();
					edgNum[1] = arrEdEligCargo[i].getGroupNum();
					break;
				}				
			}
		}
		else
		{
			long traceId = 0;
			for (int i = 0; i < iSize; i++)
			{
				if	(		arrEdEligCargo[i].getProgramCd().equals ( sProgCode )
						&&	matchTPCodes ( sProgCode, arrEdEligCargo[i].getTypeOfAssistanceCd(), sTPCodeNew, matchType )
					
					)
				{
					traceId = arrEdEligCargo [ i ].getEdgTraceId() ;
					
					if	(	isTargetSame ( targetId, traceId, arrEdIndvCargo )
						)
					{
						// For spenddown and emergency MA codes, only EDGs with the same EDM are matched.
						if	(		(	sProgCode.equals ( "MA" ) 
										||	sProgCode.equals ( "ME" )	 											
									)
								&&	(	sTPCodeNew.equals ( "TP56" )
										||	emergencyMATPCodes.contains(sTPCodeNew)
									)													
							)
						{
							// For these codes the payment begin dates must agree by date. A record
							// from another EDM is passed over, and the loop goes on to later
							// records rather than breaking.
							if ( DateComparisons.dateEqualsDateInTimestamp(arrEdEligCargo [ i ].getPaymentBegDt(), unauthEdEligCargo.getPaymentBegDt()) )
							{
								// An authorised spenddown or emergency match is refused when its
								// CG status is DN.
								if 	(	matchType.equals( EgNumberGenerator.MATCH_AUTH ) 
										&&	( !arrEdEligCargo[i].getCgStatusCd().equals ( "DN" ) )
									)
								{
									edgNum[0] = arrEdEligCargo [ i ].getEdgNum() ;
									edgNum[1] = arrEdEligCargo [ i ].getGroupNum(); 										
									break;
								}
								// In the unauthorised set this branch accepts only TP56, so an
								// emergency MA or ME code never matches there.
								if ( (matchType.equals( EgNumberGenerator.MATCH_UNAUTH )) && (sTPCodeNew.equals( "TP56" ) )
										&& ( isUnauthSpenddownEdgNumReusable ( arrEdEligCargo[i].getEdgNum() ) )
										// Don't pair EDGs when the incoming EDM has prior medical code P0
										&& ( !unauthEdEligCargo.getPriorMedicalCd().equals("P0") )
										// At most 4 spenddown months per edgNum
										&& ( getEdgSpanCount(arrEdEligCargo[i].getEdgNum()) < 4 )
									)
								{
									edgNum[0] = arrEdEligCargo [ i ].getEdgNum() ;
									edgNum[1] = arrEdEligCargo [ i ].getGroupNum(); 										
									break;
								}
							}
						}
						else if	(	!edgNumsUsedForEDM.contains(new Long(arrEdEligCargo[i].getEdgNum()))	
									)
						{
							edgNum[0] = arrEdEligCargo [ i ].getEdgNum() ;
							edgNum[1] = arrEdEligCargo [ i ].getGroupNum(); 										
							break;
						}							
					}
				}
			}
			
			if	(	edgNum[0] == 0
					&&	(	unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP40")
						||	unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP45")
					    )
					
				)	
			{
				// No further checks for TP40 and TP45 when no match was found
				return edgNum;
			}
			
			// Only the authorised search falls back to isPrevAuthTargetEligible, and that method
			// reads index 4 rather than index 1.
			if	(	(	matchType.equals ( EgNumberGenerator.MATCH_AUTH )
					)
				&&	(	edgNum[0] == 0
					)
			   )
			{							
				edgNum = isPrevAuthTargetEligible ( unauthEdEligCargo );
			}		
		}

		return edgNum;
	}
	
		
	// Checks whether the edgNum belongs to an OTTANF (TF-TP71/TP72) EDG in the
	// reprocessed EDBC records or in the authorised records.
	private boolean isOTTANFEdgNum ( long edgNum )
	{
		// A null entry at index 2 returns false at once, even when an authorised OTTANF EDG
		// carries the number.
		EligDetail edbcProcDetails = eligDetails[2];
		
		if	(	edbcProcDetails == null
			)
		{
			return false;
		}
		
		EdEligibilityCargo[] edbcProcEdgs = edbcProcDetails.getEdEligibilityCargo();
		
		if	(	edbcProcEdgs != null
			)
		{
			for	(	int i = 0;
					i < edbcProcEdgs.length;
					i++
				)
			{
				// Reprocessed records count only with reprocess switch 'Y'; the authorised loop
				// below needs no switch.
				if	(		edbcProcEdgs[i].getProgramCd().equals ( "TF" )
						&&	( edbcProcEdgs[i].getTypeOfAssistanceCd().equals("TP71") 
							|| edbcProcEdgs[i].getTypeOfAssistanceCd().equals("TP72") 
						    )
						&&	edbcProcEdgs[i].getEdgNum() == edgNum
						&&	edbcProcEdgs[i].getEdgReprocessSw() == 'Y'
					)
				{
					return true;
				}
			}
		}
		
		// Check whether an authorised OTTANF EDG has the given edgNum
		
		if	(  	eligDetails[1] == null
			)
		{
			return false;
		}
		
		
		EdEligibilityCargo[] authEdgs = eligDetails[1].getEdEligibilityCargo();
		
		if	(	authEdgs != null
			)
		{
			for	(	int i = 0;
					i < authEdgs.length;
					i++
				)
			{
				if	(		authEdgs[i].getProgramCd().equals ( "TF" )
						&&	( authEdgs[i].getTypeOfAssistanceCd().equals("TP71") 
							|| authEdgs[i].getTypeOfAssistanceCd().equals("TP72") 
						    )
						&&	authEdgs[i].getEdgNum() == edgNum
					)
				{
					return true;
				}
			}
		}
					
		return false;
	}
	
	
	/**
	 * Looks for an index-4 EDG of the same program and a matching TP code, not combined, in which
	 * the incoming target is a member. It returns that EDG's number once the EDG's own target is
	 * not a CG member of a different unauthorised EDG. For MA-TP56 the payment begin dates must
	 * also agree, and emergency MA codes get no match. edgNumsUsedForEDM is not consulted here;
	 * generateEDGNum checks it after one of its two calls.
	 */
	private long[] matchTargetToPrevAuth ( EdEligibilityCargo	unauthEdEligCargo
									 , long 				targetId 
									 ) throws EDBCException 
	{
		long[] edgNum = new long[2];
		int iSize = 0;
		
		EdEligibilityCargo[] arrEdEligCargo = null;
		EdIndvEligibilityCargo[] arrEdIndvCargo = null;
		

		arrEdEligCargo = getEligDetails()[4].getEdEligibilityCargo();
		arrEdIndvCargo = getEligDetails()[4].getEdIndvEligibilityCargo();
			
		iSize = arrEdEligCargo.length;
		
		String sProgCode = unauthEdEligCargo.getProgramCd();
		String sTPCodeNew = unauthEdEligCargo.getTypeOfAssistanceCd();
		
		if	(	( sTPCodeNew != null ) &&			
				emergencyMATPCodes.contains(sTPCodeNew)
			)
		{
			return edgNum;
		}				
		
		boolean bTargetEligible = false;
		long authTargetId = 0;
		long cgTraceId = 0;
		for (int i = 0; i < iSize; i++)
		{			
			// The last part of the condition reduces to this: any record other than MA-TP56, or an
			// MA-TP56 record whose payment begin date equals the incoming one.
			if	(		arrEdEligCargo[i].getProgramCd().equals ( sProgCode )
					&&	( arrEdEligCargo[i].getEdgCombineSw() != 'Y' )
					&&	matchTPCodes ( sProgCode, arrEdEligCargo[i].getTypeOfAssistanceCd(), sTPCodeNew, EgNumberGenerator.MATCH_AUTH )
					&&	(	(	!sProgCode.equals ( "MA" )
								||	( !sTPCodeNew.equals ( "TP56" ) )
							)	
						|| ( (sProgCode.equals ( "MA" ))
						      &&  ( sTPCodeNew.equals ( "TP56" ) )      
						      &&  ( DateComparisons.dateEqualsDateInTimestamp(arrEdEligCargo [ i ].getPaymentBegDt(), unauthEdEligCargo.getPaymentBegDt()) )
							)									
						  )  
				  )															
			{
				// Child MA and spenddown codes require the target to sit in a CG of the record;
				// other codes accept EG or CG.
				if	(	sTPCodeNew != null &&
							(	childMATPCodes.contains ( sTPCodeNew ) ||
								spenddownTPCodes.contains ( sTPCodeNew )
							)
						)
				{
					bTargetEligible = indvInCG ( targetId,
												arrEdEligCargo[i].getEdgTraceId(),
												arrEdIndvCargo 
											  );
				}
				else
				{
					bTargetEligible = indvEligible ( targetId,
													arrEdEligCargo[i].getEdgTraceId(),
													arrEdIndvCargo 
												    );
				}
				
				if	(	bTargetEligible
					)
				{
					authTargetId = getTargetIndvId ( arrEdEligCargo [ i ],
														arrEdIndvCargo
											     );

					// getIndvUnauthCG returns the trace id of an unauthorised EDG with the same
					// program, EDM and TP code in which the previous target is a CG member. A
					// result of 0, or this EDG's own trace id, means no other EDG claims that
					// target.
					cgTraceId = getIndvUnauthCG ( authTargetId, unauthEdEligCargo );
					if	(	cgTraceId == 0
						||	cgTraceId == unauthEdEligCargo.getEdgTraceId()
						)
					{
						edgNum[0] = arrEdEligCargo [ i ].getEdgNum() ;
						edgNum[1] = arrEdEligCargo [ i ].getGroupNum(); 
						break;
					}	
				}
			}
		}
		
		
		return edgNum;	
	}
	
	/**
	 * Decides whether an existing EDG's TP code (old) is compatible with the incoming one (new)
	 * for a program. Examples: for MA, old HKEM with new TP44 is true, while TP08 with TP07 is
	 * false. For TF with new TP01, MATCH_AUTH accepts old TP01 or TP61, and MATCH_UNAUTH also
	 * accepts TP71 or TP72, so old TP71 against new TP01 is false for authorised records. FS is
	 * true whenever old is TP09, whatever the new code. A program not named here is false.
	 */
	private boolean matchTPCodes (String aProgramCd, 
			String aTPCodeOld, 
			String aTPCodeNew,
			String aMatchType )
	{
		if ( aProgramCd.equals("MA")  )
		{
			if ( aTPCodeOld.equals( "HKEM" ) 
					&& aTPCodeNew.equals( "TP44" )
				)
			{
				return true;
			}
			
			// Every other MA pairing needs identical codes, so new HKEM against old TP44 is false;
			// the HKEM rule works in one direction only.
			return aTPCodeOld.equals( aTPCodeNew );
		}
		else if ( aProgramCd.equals("TF")  )
		{
			// A TF-TP01 pairing that none of the lists below accepts falls out of this branch and
			// reaches the final false.
			if ( ! aTPCodeNew.equals ( "TP01" ) )
			{
				return aTPCodeOld.equals( aTPCodeNew );
			}
			else if	(	aMatchType.equals(EgNumberGenerator.MATCH_AUTH)
					&&	(	aTPCodeOld.equals("TP01")
						||	aTPCodeOld.equals("TP61")
						)
					)
			{
				return true;
			}
			else if	(	aMatchType.equals(EgNumberGenerator.MATCH_UNAUTH)
					&&	(	aTPCodeOld.equals("TP01")
						||	aTPCodeOld.equals("TP61")
						||	aTPCodeOld.equals("TP71")
						||	aTPCodeOld.equals("TP72")
						)
					)
			{
				return true;
			}
		}
		else if ( aProgramCd.equals("ME" )
				|| aProgramCd.equals("MC" )
				|| aProgramCd.equals("CD" )
				|| aProgramCd.equals("SE" ) 
				|| aProgramCd.equals("SS")
				|| aProgramCd.equals("MO")
				|| aProgramCd.equals("IO")
				|| aProgramCd.equals("PS")
				|| aProgramCd.equals("DS")) 
		{
			return aTPCodeOld.equals( aTPCodeNew );
		}
		
		else if	(		aProgramCd.equals ( "FS" )
					&&	aTPCodeOld.equals ( "TP09" )
				)
		{
			return true;
		}
		else if	(		aProgramCd.equals ( "RSS" )
					&&	aTPCodeOld.equals ( "RFSS" )
				)
		{
			return true;
		}		
		return false;
	}
	
	
	/**
	 * True only when the given individual is flagged target in the EDG with this trace id;
	 * membership without the target switch does not count.
	 */
	private boolean isTargetSame ( long targetId, long traceId, EdIndvEligibilityCargo[] arrEdIndvCargoOld )
	{
		boolean bSame = false;
		int iSize = 0;
		

		iSize = arrEdIndvCargoOld.length;
			
		for ( int i = 0; i < iSize; i++ )
		{					
			// Check whether the individual is the target of the EDG with the given trace id
			if	(	arrEdIndvCargoOld[i].getEdgTraceId() == traceId 
					&& (arrEdIndvCargoOld[i].getIndvId() == targetId ) 
					&& (  arrEdIndvCargoOld[i].getTargetSw() == 'Y' )
				)
			{
				bSame = true;
				break;
			}
		}
	
		return bSame;
	}
	
	/**
	 * Gives the record a pooled number or, when none fits, a fresh one from the reader, in both
	 * cases with the next group number for its program. A fresh number is also recorded as an
	 * allotment cargo with reuse switch 'Y', process id EDG, the case number, target and TP code,
	 * and is exposed through getNewEdgNumCargos. A pooled number has already been placed in
	 * updatedEdgNum.
	 */
	private void setNewEdgNumber ( EdEligibilityCargo unauthEdEligCargo, long aTargetIndvId ) throws EDBCException
	{
		long edgNumber = 0;
		String aPrgmCd = unauthEdEligCargo.getProgramCd();
		
		long reusedEdgNum = 0;
		
		// Returns 0 when the pool is absent or empty, or when no pooled cargo passes either pass.
		reusedEdgNum = getNextReusableEdgNum (	aPrgmCd, 
												aTargetIndvId, 
												unauthEdEligCargo.getEdgTraceId(),
												unauthEdEligCargo.getTypeOfAssistanceCd()
											);
		// For MA-TP56 and MA-TP32, a pooled number is not reused when auth EDGs hold it and none of
		// them is from the current run; getNextReusableEdgNum leaves such a number in the pool.
		if	(		aPrgmCd.equals ( "MA" )															
				&&	(	unauthEdEligCargo.getTypeOfAssistanceCd().equals ( "TP56" )
						|| unauthEdEligCargo.getTypeOfAssistanceCd().equals ( "TP32" ) 
				    )
				&&	!isUnauthSpenddownEdgNumReusable( reusedEdgNum )
			)
		{
			// Cannot reuse an edgNum corresponding to an authorised spenddown EDG
			reusedEdgNum = 0;
		}
		
		if ( reusedEdgNum != 0 )
		{	
			unauthEdEligCargo.setEdgNum( reusedEdgNum );
			
			unauthEdEligCargo.setGroupNum( getGroupNum ( aPrgmCd ) );
			
			// Pooled numbers for MA, ME and MC are remembered with their TP code for the
			// unauthorised match step in generateEDGNum; freshly minted numbers are not
			// remembered.
			if ( aPrgmCd.equals("MA") )
			{
				this.hmUsedEdgNumbers.put( new Long ( reusedEdgNum), unauthEdEligCargo.getTypeOfAssistanceCd() );
			}
			
			if ( aPrgmCd.equals("ME") || aPrgmCd.equals("MC") )
			{
				this.hmUsedEdgNumbers.put( new Long ( reusedEdgNum), unauthEdEligCargo.getTypeOfAssistanceCd() );
			}
		}
		else
		{
			edgNumber = edr.getNewEdgNum(); 
			unauthEdEligCargo.setEdgNum ( edgNumber );
			unauthEdEligCargo.setGroupNum ( getGroupNum ( aPrgmCd ) );
			
			EdEdgNumAllotmentCargo newEdgNumCargo = new EdEdgNumAllotmentCargo ();
			
			newEdgNumCargo.setCaseNum( unauthEdEligCargo.getCaseNum() );
			newEdgNumCargo.setEdgNum(edgNumber);
			newEdgNumCargo.setProgramCd( unauthEdEligCargo.getProgramCd() );
			newEdgNumCargo.setReuseSw( 'Y' );
			newEdgNumCargo.setTargetIndvId( aTargetIndvId );
			newEdgNumCargo.setProcessId ( "EDG" );
			newEdgNumCargo.setTypeOfAssistanceCd(unauthEdEligCargo.getTypeOfAssistanceCd());
			
			newEdgNum.add( newEdgNumCargo );
		}		
	}
	
	
	/**
	 * Index positions carry meaning for every reader of this array; see the field comment.
	 */
	public void setEligDetails ( EligDetail[]aEligDetails )
	{
		eligDetails = FWUtils.arrayCopy ( aEligDetails );
	}
	
	
	public void setUnauthEligDetails ( UnauthorisedEligDetail unauthEligDetails )
	{
		this.unauthEligDetails = unauthEligDetails;
	}

	/**
	 * True when the individual appears in the EDG with this trace id with group indicator 'E' or
	 * 'C'; other indicators do not count.
	 */
	private boolean indvEligible ( long indvId, long traceId, EdIndvEligibilityCargo[] arrEdIndvCargo )
	{
		
		boolean bEligible = false;
		int iSize = 0;
			
		iSize = arrEdIndvCargo.length;
			
		for ( int i = 0; i < iSize; i++ )
		{	
			// Check whether the individual is in the EG (E) or a CG (C) of the EDG
			if	(	arrEdIndvCargo[i].getEdgTraceId() == traceId 
					&&	arrEdIndvCargo[i].getIndvId() == indvId 
					&&	(	arrEdIndvCargo[i].getGroupInd() == 'E' 
						||	arrEdIndvCargo[i].getGroupInd() == 'C' 
						) 
				)
			{
				bEligible = true;
				break;
			}
		}
		
		return bEligible;
	}
	
	
	/**
	 * Same search as indvEligible, but only group indicator 'C' counts.
	 */
	private boolean indvInCG( long indvId, long traceId, EdIndvEligibilityCargo[] arrEdIndvCargo )
	{
		boolean bEligible = false;
		int iSize = 0;
			
		iSize = arrEdIndvCargo.length;
			
		for ( int i = 0; i < iSize; i++ )
		{	
			// Check whether the individual is in a CG (C) of the EDG
			if	(	arrEdIndvCargo[i].getEdgTraceId() == traceId 
					&&	arrEdIndvCargo[i].getIndvId() == indvId 
					&&	arrEdIndvCargo[i].getGroupInd() == 'C' 
					
				)
			{
				bEligible = true;
				break;
			}
		}

		return bEligible;
	}
	
	/**
	 * Returns the trace id of the first unauthorised EDG in which the individual is a CG member
	 * and whose program (ignoring case), payment begin timestamp and TP code fit the given EDG, or
	 * 0 if there is none. It first gathers every trace id where the individual has indicator 'C',
	 * then walks the EDG list in order. The given EDG itself can be the one returned, and callers
	 * treat that result like 0.
	 */
	private long getIndvUnauthCG ( long indvId, EdEligibilityCargo unauthEdg )
	{
		List unauthIndvList = unauthEligDetails.getEdIndvEligibility();
		
		EdIndvEligibilityCargo[] arrEdIndvCargo = 
				(EdIndvEligibilityCargo[]) unauthIndvList.toArray ( new EdIndvEligibilityCargo[0]);
			
	    
		int iSize = arrEdIndvCargo.length;
		ArrayList cgTraceIds = new ArrayList();
			
		for ( int i = 0; i < iSize; i++ )
		{	
			// Collect the trace ids of the unauth EDGs where the individual is in a CG
			if	(	 
					arrEdIndvCargo[i].getIndvId() == indvId 
					&&	arrEdIndvCargo[i].getGroupInd() == 'C' 
					
				)
			{
				cgTraceIds.add ( new Long ( arrEdIndvCargo[i].getEdgTraceId() ) );
			}
		}
		
		if	(	cgTraceIds.isEmpty()
			)
		{
			return 0;
		}

		Iterator itr = getUnauthEligDetails().getEdEligibility().iterator();
		EdEligibilityCargo edg = null;
		
		String unauthProgCode = unauthEdg.getProgramCd();
		Timestamp unauthEDM = unauthEdg.getPaymentBegDt();
		
		while	(	itr.hasNext()
				)
		{
			edg = (EdEligibilityCargo) itr.next();
			
			// The payment begin dates are compared as full timestamps with equals here, not
			// date-only as in DateComparisons.dateEqualsDateInTimestamp.
			if	(	
					edg.getProgramCd().equalsIgnoreCase ( unauthProgCode )
				&&	edg.getPaymentBegDt().equals ( unauthEDM )
				&&	cgTraceIds.contains ( new Long ( edg.getEdgTraceId() ) )
				&&	matchTPCodes ( unauthProgCode, edg.getTypeOfAssistanceCd(), unauthEdg.getTypeOfAssistanceCd(), 
							EgNumberGenerator.MATCH_UNAUTH )
					
				)
			{
				// For MA the codes must be identical, so an HKEM EDG does not count for a TP44 one
				// even though matchTPCodes pairs them.
				if	(	unauthProgCode.equals ( "MA" )
					)
				{
					if	(	edg.getTypeOfAssistanceCd().equals ( unauthEdg.getTypeOfAssistanceCd() )							
						)	
					{
						return edg.getEdgTraceId();
					}				
				}
				else
				{
					return edg.getEdgTraceId();
				}
			}			
		} 			
		return 0;
	}
	
	/**
	 * Tests whether any CG member ('C') of the unauthorised EDG with unauthTraceId is found in the
	 * EDG with traceId: as an EG or CG member when bCheckCGOnly is false, and only as a CG member
	 * when it is true. EG members of the incoming EDG are never checked. arrEdIndvCargo must hold
	 * the individuals of the set that traceId belongs to.
	 */
	private boolean anyIndvEligiblePreviously (	long unauthTraceId
											, 	long traceId
											, 	EdIndvEligibilityCargo[] arrEdIndvCargo
											,	boolean bCheckCGOnly 
										 		 )
	{
		boolean bEligible = false;
		EdIndvEligibilityCargo edIndvCargo = null;
		
		List unauthEdIndvList = getUnauthEligDetails().getEdIndvEligibility();
		
		int iSize = unauthEdIndvList.size();
		
		for ( int i = 0; i < iSize; i++ )
		{
			edIndvCargo = (EdIndvEligibilityCargo) unauthEdIndvList.get (i); 				
			if	(	edIndvCargo.getEdgTraceId() ==  unauthTraceId 
				)
			{				
				if	(	edIndvCargo.getGroupInd() == 'C'
						&&	!bCheckCGOnly
						&&	indvEligible ( 	edIndvCargo.getIndvId(), 
											traceId, 
											arrEdIndvCargo )
					)
				{
					bEligible = true;
					break;
				}
				else if	(	edIndvCargo.getGroupInd() == 'C'
						&&	bCheckCGOnly
						&&	indvInCG ( 	edIndvCargo.getIndvId(), 
												traceId, 
											arrEdIndvCargo )
					)
				{
					bEligible = true;
					break;
				}
			}
		}		
		return bEligible;		
	}
	
	
	/**
	 * Works like anyIndvEligiblePreviously but for EG members: true when any 'E' member of the
	 * incoming EDG is an EG or CG member of the EDG with traceId.
	 */
	private boolean anyIndvInEdgPreviously ( long unauthTraceId, long traceId, EdIndvEligibilityCargo[] arrEdIndvCargo )
	{
		boolean bEligible = false;
		EdIndvEligibilityCargo edIndvCargo = null;
		
		List unauthEdIndvList = getUnauthEligDetails().getEdIndvEligibility();
		
		int iSize = unauthEdIndvList.size();
		
		for ( int i = 0; i < iSize; i++ )
		{
			edIndvCargo = (EdIndvEligibilityCargo) unauthEdIndvList.get (i); 				
			if	(	edIndvCargo.getEdgTraceId() == unauthTraceId
				 && edIndvCargo.getGroupInd() == 'E'					
				 && indvEligible ( edIndvCargo.getIndvId(), traceId, arrEdIndvCargo )
				)
			{
				bEligible = true;
				break;
			}
		}
		
		return bEligible;
		
	}
	
	
	/**
	 * Rebuilds the group counts from the authorised records at index 1, so it must run after
	 * setEligDetails and before generateEDGNum. Without it, or with no eligDetails, every program
	 * starts at group 1.
	 */
	public void setPrgGroupCounts ()
	{
		EdEligibilityCargo[] edEligCargo = null;
		this.hmPrgGrpCounts = new HashMap();
		if ( eligDetails != null )
		{
			edEligCargo = eligDetails[1].getEdEligibilityCargo();
			countGroups ( edEligCargo );
		}
	}
	
	
	/**
	 * Keeps the highest group number per program. Example: MA 2, then FS 1, then MA 5 gives MA 5
	 * and FS 1. A null array leaves the map empty.
	 */
	private void countGroups ( EdEligibilityCargo[] eligCargo )
	{
		if( eligCargo != null)
		{		
			String aPrgmCd = null;
			long grpNo = 0, maxGrpNo = 0;
			for ( int i = 0; i < eligCargo.length; i++)
			{
				aPrgmCd = eligCargo[i].getProgramCd();
				grpNo = eligCargo[i].getGroupNum();
				if (  hmPrgGrpCounts.containsKey( aPrgmCd ) )
				{
				
					maxGrpNo = ((Long)hmPrgGrpCounts.get(aPrgmCd)).longValue();
					if  ( maxGrpNo < grpNo)  
					{
						hmPrgGrpCounts.put( aPrgmCd, new Long (grpNo));
					}
				}
				else
				{
					hmPrgGrpCounts.put( aPrgmCd, new Long(grpNo) );			
				}
			}
		}	
	}
	
	
	/**
	 * Copies the reader's allotment cargos into a new pool list, replacing any earlier pool. With
	 * a null reader the pool stays as it was.
	 */
	public void loadEdgNumPool() throws EDBCException
	{
		if ( edr != null )
		{
			EdEdgNumAllotmentCargo[] edgNumCargos = edr.getEdEdgNumAllotmentCargo();
			edgNumPool = new ArrayList();
			for ( int i = 0; i < edgNumCargos.length;i++)
			{
				edgNumPool.add(edgNumCargos[i]);
			}
		}
	}
	
	
	/**
	 * Same pattern as loadEdgNumPool, filling usedEdgNumPool from getEdEdgNumAllotCargo.
	 */
	public void  loadUsedEdgNum() throws EDBCException
	{
		if ( edr != null )
		{
			EdEdgNumAllotmentCargo[] ccEdgNumCargos = edr.getEdEdgNumAllotCargo();
			usedEdgNumPool = new ArrayList();  
	
			for ( int i = 0; i < ccEdgNumCargos.length; i++)
			{
				usedEdgNumPool.add(ccEdgNumCargos[i]);
			}
		}
	}
	
	
	/**
	 * Takes a number from the pool in two passes and returns 0 if neither finds one. The first
	 * pass wants the same program, target and TP code (TP ignoring case). The second wants the
	 * same program and TP code, with the pooled target eligible in the incoming EDG as judged by
	 * isTargetEligible. A taken cargo gets the new target and TP code, is added to updatedEdgNum
	 * and is removed from the pool, so each pooled cargo is handed out once.
	 */
	private long getNextReusableEdgNum 
		( String aPgmCode, long aTargetId , long aTraceId, String tpCodeNew ) throws EDBCException 
		
	{
		EdEdgNumAllotmentCargo nextEdgNumCargo = null;
		long edgNum = 0; 
		EdEligibilityCargo edg = null;
		
		if ( edgNumPool != null && edgNumPool.size() > 0 )
		{
			// First look for a pooled edgNum of the same program, target and TP code
			Iterator iter = edgNumPool.iterator();
			
			while ( iter.hasNext() ) 
			{
				nextEdgNumCargo = (EdEdgNumAllotmentCargo) iter.next();
				edgNum = nextEdgNumCargo.getEdgNum();
				// MA-TP56 and MA-TP32 skip numbers that authorised EDGs hold only from runs with
				// another run date.
				if ( aPgmCode.equals ( "MA" ) && ( tpCodeNew.equals ( "TP56" ) || tpCodeNew.equals ( "TP32" ) ) && !isUnauthSpenddownEdgNumReusable( edgNum ) ) continue;
				if	(	nextEdgNumCargo.getProgramCd().equals ( aPgmCode ) 
						&&	nextEdgNumCargo.getTargetIndvId() == aTargetId 
						&& nextEdgNumCargo.getTypeOfAssistanceCd().equalsIgnoreCase(tpCodeNew)
					)
				{
					if	(	aPgmCode.equals ( "MA" ) ||
							aPgmCode.equals ( "ME" )
						)
					{
						// Skip edgNums of previously processed MA/ME EDGs with another TP code or a pended EDG.
						edg = getPrevProcessedFMAEdg ( edgNum );
						if	(	(	edg != null
									&&	!edg.getTypeOfAssistanceCd().equals ( tpCodeNew )
								)
							||	hasPrevPendedEDG ( edgNum )
							)
						{
							continue;
						}
					}
					
					// A TF-TP60 edgNum is reused only for TP60
					if	(	aPgmCode.equals ( "TF" )
							&&	(	nextEdgNumCargo.getTypeOfAssistanceCd() != null
									&&	(	nextEdgNumCargo.getTypeOfAssistanceCd().equalsIgnoreCase ( "TP60" ) )
										&&	!tpCodeNew.equalsIgnoreCase( nextEdgNumCargo.getTypeOfAssistanceCd())
								)
						)
					{
						continue;
					}
					
					// The cargo is changed in place, so the object returned by
					// getUpdatedEdgNumCargos carries the new target and TP code.
					nextEdgNumCargo.setTargetIndvId( aTargetId );
					nextEdgNumCargo.setTypeOfAssistanceCd(tpCodeNew);			
					
					updatedEdgNum.add( nextEdgNumCargo );

					// Removing the cargo here means a later record in the same run cannot draw it
					// from the pool again.
					iter.remove();
						
					return edgNum;
				}
			}
			// Then look for a pooled edgNum whose target is eligible in the current EDG
			iter = edgNumPool.iterator();
			while ( iter.hasNext() )
			{
				nextEdgNumCargo = (EdEdgNumAllotmentCargo) iter.next();
				edgNum = nextEdgNumCargo.getEdgNum();
				if ( aPgmCode.equals ( "MA" ) && ( tpCodeNew.equals ( "TP56" ) || tpCodeNew.equals ( "TP32" ) ) && !isUnauthSpenddownEdgNumReusable( edgNum ) ) continue;
				// This pass does not require the pooled target to equal the incoming target; the
				// pooled target only needs to be eligible in the incoming EDG.
				if	(	nextEdgNumCargo.getProgramCd().equals ( aPgmCode )
						&& nextEdgNumCargo.getTypeOfAssistanceCd().equalsIgnoreCase(tpCodeNew)
						&& isTargetEligible ( nextEdgNumCargo.getTargetIndvId(), aTraceId, tpCodeNew )
						
					)
				{
					if	(	aPgmCode.equals ( "MA" ) ||
								aPgmCode.equals ( "ME" )
							)
					{
						edg = getPrevProcessedFMAEdg ( edgNum );						
						if	(	(	(	edg != null
											&&	!edg.getTypeOfAssistanceCd().equals ( tpCodeNew )
										)
									||	hasPrevPendedEDG ( edgNum )
									)
								// Do not reuse edgNums of spenddown EDGs here
								||	(	edg != null
										&&	spenddownTPCodes.contains ( edg.getTypeOfAssistanceCd() )
									) 
							)
						{
							continue;
						}
					}
					
					nextEdgNumCargo.setTargetIndvId( aTargetId );
					nextEdgNumCargo.setTypeOfAssistanceCd(tpCodeNew);
					 			
					updatedEdgNum.add( nextEdgNumCargo );
					
					iter.remove();
					
					return nextEdgNumCargo.getEdgNum();
				}
			}
		}
		
		return 0;
	}
	
	// Returns the previously processed MA/ME EDG with the given edgNum, if any.
	private EdEligibilityCargo getPrevProcessedFMAEdg ( long edgNum )
	{
		// Searches index 2 in order and returns the first MA or ME record with the number. A null
		// or empty array gives null.
		EligDetail edbcProc = eligDetails[2];
		
		EdEligibilityCargo[] edEligCargos = edbcProc.getEdEligibilityCargo();
		if ( edEligCargos == null || edEligCargos.length == 0 )
		{
			return null;
		}
		
		for ( int i = 0; i < edEligCargos.length; i++ )
		{
			if	(	edEligCargos[i].getEdgNum() == edgNum
					&&	(	edEligCargos[i].getProgramCd().equals( "MA" ) 
							||	edEligCargos[i].getProgramCd().equals( "ME" )
						)
				)				 
			{
				return edEligCargos [ i ];
			}
		}
		return null;
	}
	
	
	/**
	 * True when index 2 holds an MA-TP08 record with this number and CG status PE; such numbers
	 * are skipped when reusing for MA and ME.
	 */
	private boolean hasPrevPendedEDG ( long edgNum )
	{
		EligDetail edbcProc = eligDetails[2];
		
		EdEligibilityCargo[] edEligCargos = edbcProc.getEdEligibilityCargo();
		
		if ( edEligCargos == null || edEligCargos.length == 0 )
		{
			return false;
		}
		
		for ( int i = 0; i < edEligCargos.length; i++ )
		{
			if	(	edEligCargos[i].getEdgNum() == edgNum
					&&	edEligCargos[i].getProgramCd().equals( "MA" )
					&&	edEligCargos[i].getTypeOfAssistanceCd().equals( "TP08" ) 
					&&	edEligCargos[i].getCgStatusCd().equals ( "PE" )					
				)
			{
				return true;
			}
		}
		return false;
		
	}
	
	
	
	// Checks whether the individual is in a CG of the unauth EDG, or in its EG
	// without being a CG target of another unauth EDG with the same TP code.
	private boolean isTargetEligible ( long aTargetId, long aTraceId, String tpCodeNew ) throws EDBCException
	{
		// A null individual list means no eligibility. The EG case calls isIndvTargetInEDG, which
		// scans every unauthorised EDG with this TP code and does not exclude the incoming EDG.
		List edIndvCargoList = this.unauthEligDetails.getEdIndvEligibility();
		if ( edIndvCargoList == null )
		{
			return false;
		}
		
		Iterator iter = edIndvCargoList.iterator();
		EdIndvEligibilityCargo edIndvCargo = null;
	
		while ( iter.hasNext() ) 
		{
			edIndvCargo = (EdIndvEligibilityCargo) iter.next(); 
			
			if	(	(	edIndvCargo.getIndvId() == aTargetId
						&&	edIndvCargo.getEdgTraceId() == aTraceId
					)
				&&	(	edIndvCargo.getGroupInd( ) == 'C'
						||	(	edIndvCargo.getGroupInd() == 'E'
								&&	!isIndvTargetInEDG ( tpCodeNew, edIndvCargo.getIndvId() )
							)
						) 
			  )
			{
				return true;			
			}
		}
		return false;
	}	
	

	
	/**
	 * Returns the minted allotment cargos in the order they were created; the array is empty when
	 * no fresh number was minted.
	 */
	public EdEdgNumAllotmentCargo[] getNewEdgNumCargos()
	{
		return (EdEdgNumAllotmentCargo[]) newEdgNum.toArray(new EdEdgNumAllotmentCargo[newEdgNum.size()]);
		
	}
	
	public EdEdgNumAllotmentCargo[] getUpdatedEdgNumCargos()
	{
		return (EdEdgNumAllotmentCargo[]) updatedEdgNum.toArray(new EdEdgNumAllotmentCargo[updatedEdgNum.size()]);
	}
	
	// Removes the given edgNum from the pool of reusable edgNums.
	private void removeEdgNumFromPool ( long edgNum )
	{
		// With no pool loaded there is nothing to remove.
		if ( edgNumPool == null ) return;
		
		Iterator itr = edgNumPool.iterator();
		
		EdEdgNumAllotmentCargo edgNumCargo = null;
		
		while ( itr.hasNext() )
		{
			edgNumCargo = (EdEdgNumAllotmentCargo) itr.next();
			
			// Every cargo with the number is removed, not only the first.
			if	(	edgNumCargo.getEdgNum() == edgNum
				)
			{
				itr.remove ();
			}			
		}
	}
	
	
	/**
	 * Looks in the index-4 records for an EDG whose own target is a member of the incoming EDG,
	 * which is the reverse of matchTargetToPrevAuth. It returns that EDG's number unless another
	 * unauthorised EDG claims the target as a CG member or the number is already used in this run.
	 * MA records and spenddown TP codes require the target to be in a CG of the incoming EDG;
	 * others accept EG or CG. Emergency MA codes return no match.
	 */
	private long[] isPrevAuthTargetEligible ( EdEligibilityCargo unauthEdEligCargo ) throws EDBCException 
	{
		long[] edgNum = new long[2];
		
		EligDetail authEligDetails =  this.eligDetails[4];
		
		long unauthTraceId = unauthEdEligCargo.getEdgTraceId();	
		
		String sProgCode = unauthEdEligCargo.getProgramCd();
		String sTPCode = unauthEdEligCargo.getTypeOfAssistanceCd();
		
		if	(	( sTPCode != null ) &&			
			emergencyMATPCodes.contains(sTPCode)
		)
		{
			return edgNum;
		}								
		
		List unauthIndvList = this.unauthEligDetails.getEdIndvEligibility();		
		EdIndvEligibilityCargo[] unauthEdgIndvCargos = (EdIndvEligibilityCargo[]) ( ( unauthIndvList.toArray ( new EdIndvEligibilityCargo[0]) ) );
		
		
		if ( authEligDetails != null )
		{			
			EdEligibilityCargo[] arrAuthEdgs = authEligDetails.getEdEligibilityCargo();			
			EdIndvEligibilityCargo[] arrAuthEdgIndv = authEligDetails.getEdIndvEligibilityCargo();
			
			long authTargetId = 0;
			boolean bIndvEligible = false;
			long cgTraceId = 0;
			
			for ( int i = 0; i < arrAuthEdgs.length; i++ )
			{
				// For MA-TP56 the payment begin dates must agree by date; every other record skips
				// the date test.
				if	(	(	!sProgCode.equals ( "MA" )
						||	!sTPCode.equals ( "TP56" )
						||	DateComparisons.dateEqualsDateInTimestamp(arrAuthEdgs[i].getPaymentBegDt(), unauthEdEligCargo.getPaymentBegDt())
					)
					&&	sProgCode.equals ( arrAuthEdgs [ i ].getProgramCd() )
					&&	arrAuthEdgs [ i ].getEdgCombineSw() != 'Y'
					&&	matchTPCodes ( sProgCode, arrAuthEdgs[i].getTypeOfAssistanceCd(), sTPCode, EgNumberGenerator.MATCH_AUTH )	
				)
				{
					authTargetId = getTargetIndvId ( arrAuthEdgs [ i ],
							  						 arrAuthEdgIndv
											       );
					
					bIndvEligible = false;
					
					if	(	!arrAuthEdgs[i].getProgramCd().equalsIgnoreCase("MA")
						&&	(	spenddownTPCodes == null
							||	!spenddownTPCodes.contains(arrAuthEdgs[i].getTypeOfAssistanceCd())
							)
						)
					{
						bIndvEligible = indvEligible ( authTargetId, unauthTraceId, unauthEdgIndvCargos );																	
					}
					else
					{
						bIndvEligible = indvInCG ( authTargetId, unauthTraceId, unauthEdgIndvCargos );
					}
						
					if	(	bIndvEligible
						)
					{
						cgTraceId = getIndvUnauthCG ( authTargetId, 
								unauthEdEligCargo
								);
						if	(	cgTraceId == 0
							||	cgTraceId == unauthEdEligCargo.getEdgTraceId()
							)
						{
							// A used number does not stop the search; the loop continues to later
							// index-4 records.
							if ( !edgNumsUsedForEDM.contains(new Long( arrAuthEdgs[i].getEdgNum() )))
							{
								edgNum[0] = arrAuthEdgs [ i ].getEdgNum() ;
								edgNum[1] = arrAuthEdgs [ i ].getGroupNum(); 								 									
								break;
							}
						}						
					}	
				}
			}									
		}	
		return edgNum;
	}
	
	
	/**
	 * Reuses a number already carried by another unauthorised EDG with a different EDM. Every
	 * number set through the cascade joins edgNumsUsedForEDM, so outside FS the used-list filters
	 * leave only numbers that were on the records before the run or came from setNewEdgNumber. Up
	 * to three passes run: same target, then overlapping CG members, then, for TF only,
	 * overlapping EG members.
	 */
	private long[] isMatchingNewEdgPresent 
		(	EdEligibilityCargo unauthEdEligCargo
			, long targetIndvId
		) throws EDBCException
	{
		boolean bEdgFound = false;
		long[] tmpEdgNum = new long[2];
		EdEligibilityCargo edEligCargo = null;
		
		String progCd = unauthEdEligCargo.getProgramCd();
		String tpCode = unauthEdEligCargo.getTypeOfAssistanceCd();
		
		// Emergency MA and ME codes are never paired with another EDM here.
		if ( (progCd.equals("MA") || progCd.equals("ME") )
			&& emergencyMATPCodes.contains(tpCode))
		{
			return tmpEdgNum;
		}				
		
		EdIndvEligibilityCargo[] edIndvElig = 
			(EdIndvEligibilityCargo[]) getUnauthEligDetails().getEdIndvEligibility().toArray ( new EdIndvEligibilityCargo[0] );
				
		List unauthEdgList = getUnauthEligDetails ().getEdEligibility();
		int iSize = unauthEdgList.size();
		
		int spanCount = 0; 
		
		if	(	progCd.equals ( "FS" )
			)
		{
			for	(	int i = 0;
					i < iSize;
					i++
				 )
			{
				edEligCargo = (EdEligibilityCargo) unauthEdgList.get(i);
				
				// FS matches any other numbered FS EDG of a different EDM with the same
				// FsEldDisGroupSw value, without regard to target or TP code.
				if	(	(		progCd.equals ( edEligCargo.getProgramCd() ) 	
								&&	unauthEdEligCargo.getFsEldDisGroupSw() == edEligCargo.getFsEldDisGroupSw()
							// Only EDGs already numbered in this run with a different EDM
							&&	edEligCargo.getEdgNum() > 0
							&&  !DateComparisons.dateEqualsDateInTimestamp(unauthEdEligCargo.getPaymentBegDt(), edEligCargo.getPaymentBegDt())
						)
					)
				{
					bEdgFound = true;
					break;
				}
			}
		}
		else
		{
			for	(	int i = 0;
					i < iSize;
					i++
				)
			{			
				edEligCargo = (EdEligibilityCargo) unauthEdgList.get (i);
				
				if	(	edEligCargo.getProgramCd().equals ( progCd )
							&&	matchTPCodes ( edEligCargo.getProgramCd(),
									edEligCargo.getTypeOfAssistanceCd(),
									unauthEdEligCargo.getTypeOfAssistanceCd(), 
								    EgNumberGenerator.MATCH_UNAUTH
								    )
							&&	isTargetSame ( targetIndvId, edEligCargo.getEdgTraceId(), edIndvElig )	
							// Only EDGs already numbered in this run with a different EDM
							&&	edEligCargo.getEdgNum() > 0
							&&  !DateComparisons.dateEqualsDateInTimestamp(unauthEdEligCargo.getPaymentBegDt(), edEligCargo.getPaymentBegDt())
							&&	!edgNumsUsedForEDM.contains ( new Long ( edEligCargo.getEdgNum() ) )
					)
				{
					if	(	!progCd.equals ( "MA" )
						||	!tpCode.equals ( "TP56" )
						)
					{
						bEdgFound = true;							
						break;
					}
					// MA-TP56: reuse only for the following month, up to 4 spenddown months
					if	(	!unauthEdEligCargo.getPriorMedicalCd().equals("P0")
						&&	isUnauthSpenddownEdgNumReusable ( edEligCargo.getEdgNum() )
						)
					{
						// Only a result of exactly 1 from getMonthsBetween (existing record begin
						// date first, incoming second) is accepted, and only while the span count
						// is below 4. Once four distinct EDMs of this run carry the number, no
						// further month can join it.
						int monthsBetween = DateComparisons.getMonthsBetween 
								( edEligCargo.getRecBeginDt()					
								, unauthEdEligCargo.getRecBeginDt()	);
						
						spanCount = getEdgSpanCount(edEligCargo.getEdgNum());
																
						if	(	spanCount < 4
								&& monthsBetween == 1 
							)
						{
							bEdgFound = true;
							break;									
						}
					}
				}			
			}
		}
		
		// An MA-TP56 record that found nothing stops here; the overlap passes below do not apply
		// to it.
		if	(	!bEdgFound
				&&	progCd.equals("MA")
				&&	tpCode.equals("TP56")
			)
		{
			return tmpEdgNum;
		}
		
		boolean bCheckCGOnly = false;
		long edTargetId = 0;
		long cgTraceId = 0;
		
		// The CG-overlap pass is skipped for FS and for incoming records with combine switch 'Y'.
		if	(	! bEdgFound
					&&	!progCd.equals ( "FS" )
					&&  unauthEdEligCargo.getEdgCombineSw() != 'Y'
				)
		{
			for	(	int i = 0;
						i < iSize;
						i++
					)
			{
				edEligCargo = (EdEligibilityCargo) unauthEdgList.get (i);
				
				if	(	edEligCargo.getProgramCd().equals ( unauthEdEligCargo.getProgramCd() )
							&&	edEligCargo.getEdgCombineSw() != 'Y'
								
							&&	matchTPCodes ( edEligCargo.getProgramCd(),
									edEligCargo.getTypeOfAssistanceCd(),
									tpCode, 
								    EgNumberGenerator.MATCH_UNAUTH
								    )
							 						
					)
				{
					// For child MA TP codes only CG membership is compared
					bCheckCGOnly = false;
					
					if	(	childMATPCodes.contains ( tpCode )
						)
					{
						bCheckCGOnly = true;
					}
					
					if	(	anyIndvEligiblePreviously ( unauthEdEligCargo.getEdgTraceId() , 
							edEligCargo.getEdgTraceId() ,
							edIndvElig, bCheckCGOnly 
						) 
					)			

					{
						if	(	(	edEligCargo.getEdgNum() > 0
											&&  !DateComparisons.dateEqualsDateInTimestamp(unauthEdEligCargo.getPaymentBegDt(), edEligCargo.getPaymentBegDt())
										)
									&&	(	!edgNumsUsedForEDM.contains ( new Long ( edEligCargo.getEdgNum() ) )
										)
							)
						{
							// As in matchTargetToPrevAuth, the candidate's target must not be a CG
							// member of a different unauthorised EDG.
							edTargetId = getTargetIndvId ( edEligCargo 
									, edIndvElig );
							
							cgTraceId = getIndvUnauthCG ( edTargetId, 
															unauthEdEligCargo
															);
							if	(	cgTraceId == 0
								||	cgTraceId == unauthEdEligCargo.getEdgTraceId()
								)
							{
								bEdgFound = true;
								break;								
							}	
						}
					}					
				}							
			}
		}			
		// TF records get a final pass on EG overlap through anyIndvInEdgPreviously.
		if	(	!bEdgFound
			&&	progCd.equals ( "TF" )
			)
		{
			for	(	int i = 0;
					i < iSize;
					i++
				)
			{
				edEligCargo = (EdEligibilityCargo) unauthEdgList.get (i);
				
				if	(	(		edEligCargo.getProgramCd().equals ( unauthEdEligCargo.getProgramCd() )
							&&	edEligCargo.getEdgCombineSw() != 'Y'								
							&&	matchTPCodes ( edEligCargo.getProgramCd(),
								edEligCargo.getTypeOfAssistanceCd(),
								tpCode, 
							    EgNumberGenerator.MATCH_UNAUTH
							    )							 				
					   )
					&&	anyIndvInEdgPreviously ( unauthEdEligCargo.getEdgTraceId()
												    , edEligCargo.getEdgTraceId() 
													, edIndvElig 
													)
					&&	(	edEligCargo.getEdgNum() > 0
							&&	!DateComparisons.dateEqualsDateInTimestamp(unauthEdEligCargo.getPaymentBegDt(), edEligCargo.getPaymentBegDt())
							&& !edgNumsUsedForEDM.contains ( new Long ( edEligCargo.getEdgNum() ) )
						)					
				)
				{
					bEdgFound = true;		
											
					break;
				}							
			}
		}	
		
		// edEligCargo is the record the last loop stopped on with break. With no match it may
		// still hold the last record inspected, which is why bEdgFound is checked too.
		if	(	bEdgFound
					&&	null != edEligCargo
				)
		{
			tmpEdgNum[0] = edEligCargo.getEdgNum();
			tmpEdgNum[1] = edEligCargo.getGroupNum();
		}
		
		return tmpEdgNum;
	}

	/**
	 * Counts distinct payment begin timestamps among EDGs that carry the number and whose EDBC run
	 * date equals EgDateModule.getEDBCRunDate(), looking at the authorised records at index 1 and
	 * then the unauthorised list. Example: authorised records for number 500 with EDMs of January
	 * and February from this run, plus unauthorised ones for February and March, give 3, since
	 * February counts once. Records from other runs add nothing.
	 */
	private int getEdgSpanCount( long edgNum )
	{
		int spanCount = 0;
		HashSet edmBeginDates =  new HashSet();
		
		EligDetail authEligDetail = eligDetails[1];
		
		EdEligibilityCargo[] edEligCargos = null;
		EdEligibilityCargo edg = null;
		
		Timestamp tsRunDt = EgDateModule.getEDBCRunDate();
		
		
		if	(	authEligDetail != null
			)
		{
			edEligCargos = authEligDetail.getEdEligibilityCargo();
			
			if	(	edEligCargos != null
					&&	edEligCargos.length > 0					
				)
			{
				for	(		int i = 0;
								i < edEligCargos.length;
								i++
						)
						{
								edg = edEligCargos[i];
								
								if	(	
											edg.getEdgNum() == edgNum
										&&	(	edg.getEdbcRunDt().equals(tsRunDt) 												
												)
										&&	!edmBeginDates.contains ( edg.getPaymentBegDt() )												
								)
								{																	
									spanCount ++;
									edmBeginDates.add ( edg.getPaymentBegDt() );
								}									
						}
			}
		}

			
		// The shared date set makes an EDM that appears both in the authorised and the
		// unauthorised records count once.
		List unauthEDGs = unauthEligDetails.getEdEligibility();

		Iterator itr = unauthEDGs.iterator();
		
		while	(	itr.hasNext()
				)
		{
			edg = (EdEligibilityCargo) itr.next();

			if	(	
						edg.getEdgNum() == edgNum
					&&	(	edg.getEdbcRunDt().equals(tsRunDt) 												
							)
					&&	!edmBeginDates.contains ( edg.getPaymentBegDt() )												
				)
				{																	
					spanCount ++;
					edmBeginDates.add ( edg.getPaymentBegDt() );
				}			
		}			
		return spanCount;
	}
	
	/**
	 * Returns true when no authorised EDG has the number, or when some authorised EDG with it has
	 * an EDBC run date equal to the current one. It returns false only when authorised EDGs hold
	 * the number and all come from other runs. Example: number 700 on two authorised EDGs from
	 * earlier runs gives false; add one from this run and it gives true. A null or empty index 1
	 * gives true.
	 */
	private boolean isUnauthSpenddownEdgNumReusable ( long edgNum )
	{
		EligDetail authEligDetail = eligDetails[1];
		
		EdEligibilityCargo[] edEligCargos = null;
		EdEligibilityCargo edg = null;
		
		boolean bMatchingAuthEDGFound = false;
		
		Timestamp tsRunDt = EgDateModule.getEDBCRunDate();
		
		if	(	authEligDetail != null
			)
		{
			edEligCargos = authEligDetail.getEdEligibilityCargo();
			if	(	edEligCargos != null
				&&	edEligCargos.length > 0					
			)
			{				
				for	(		int i = 0;
								i < edEligCargos.length;
								i++
						)
						{
								edg = edEligCargos[i];
								if	( edg.getEdgNum() == edgNum
								  )
								{
									bMatchingAuthEDGFound = true;
									
									if	(	edg.getEdbcRunDt().equals(tsRunDt)
										)
									{
										return true;
									}																		
								}								
						}
			}
		}
		if	(	bMatchingAuthEDGFound	
			)	
		{
			return false;
		}
		return true;
	}
	
	
	/**
	 * Returns the first authorised EDG at index 1 of the same program, not combined and with a
	 * matching TP code, in which some CG member of the incoming EDG is also a CG member. Numbers
	 * of zero or below and those used in this run are skipped. A null individual or EDG array at
	 * index 1 gives no match.
	 */
	private long[] isAnyCGIndvEligInPrevAuth ( EdEligibilityCargo unauthEdEligCargo ) throws EDBCException
	{
		
		long[] edgNum = new long[2];
		String tpCode = unauthEdEligCargo.getTypeOfAssistanceCd();
		EdEligibilityCargo edEligCargo = null;
		
		EdIndvEligibilityCargo[] edIndvEligCargos = this.eligDetails [ 1 ].getEdIndvEligibilityCargo();		
		EdEligibilityCargo[] edEligCargos = this.eligDetails [ 1 ].getEdEligibilityCargo();		

		if ( null != edIndvEligCargos && null != edEligCargos )
		{
			int iSize = 0;
			iSize = edEligCargos.length;
			
			for ( int i = 0; i < iSize; i++ )
			{				
				edEligCargo = edEligCargos [ i ];
				if ( edEligCargo.getProgramCd().equals ( unauthEdEligCargo.getProgramCd() )
					 && edEligCargo.getEdgCombineSw() != 'Y'
					 && matchTPCodes ( edEligCargo.getProgramCd(), 
						 			   edEligCargo.getTypeOfAssistanceCd(),
						 			   tpCode, 
						 			   EgNumberGenerator.MATCH_AUTH )
					&&	anyIndvEligiblePreviously ( unauthEdEligCargo.getEdgTraceId()
		    										, edEligCargo.getEdgTraceId() 
													, edIndvEligCargos
													, true
													)													
					 && edEligCargo.getEdgNum() > 0													 													 
					 && !edgNumsUsedForEDM.contains ( new Long(edEligCargo.getEdgNum())							
							)
					)					
				{
					edgNum[0] = edEligCargos [ i ].getEdgNum();
					edgNum[1] = edEligCargos [ i ].getGroupNum() ;
					break;									
				}
			}
			
			return edgNum;
		}		
		return edgNum;	
	}
	
	// Matches the unauth EDG against authorised records valid on its record begin date.
	private long[] isMatchingAuthEdgPresent ( EdEligibilityCargo unauthEdEligCargo, 
												long targetId )	throws EDBCException
	{
		
		// Follows the same rules as isMatchingEdgPresent with MATCH_AUTH, but each authorised
		// record must also pass EgUtil.isRecordValid for the incoming record begin date against
		// its own begin and end dates. There is no TP40/TP45 shortcut and no fallback to
		// isPrevAuthTargetEligible, so the cascade reaches those later.
		long[] edgNum = new long[2];
		
		int iSize = 0;
		
		EdEligibilityCargo[] arrEdEligCargo = null;
		EdIndvEligibilityCargo[] arrEdIndvCargo = null;
		
		// index 1 holds the authorised records
		arrEdEligCargo = getEligDetails()[1].getEdEligibilityCargo();
		arrEdIndvCargo = getEligDetails()[1].getEdIndvEligibilityCargo();
	
		iSize = arrEdEligCargo.length;
		
		String sProgCode = unauthEdEligCargo.getProgramCd();
		String sTPCodeNew = unauthEdEligCargo.getTypeOfAssistanceCd();
	
		Timestamp tsUnauthRecBeginDt = unauthEdEligCargo.getRecBeginDt();
		
		if 	(	sProgCode.equals ( "FS" )
			)
		{			
			for	(	int i = 0;
					i < iSize;
					i++
				)
			{
				
				if	(		arrEdEligCargo[i].getProgramCd().equals ( sProgCode )
						&&	isTargetSame ( targetId, arrEdEligCargo[i].getEdgTraceId(), arrEdIndvCargo )
						&&	EgUtil.isRecordValid 
								( 	tsUnauthRecBeginDt, 
									arrEdEligCargo[i].getRecBeginDt(),
									arrEdEligCargo[i].getRecEndDt() 
								)	
							
				   )
				{
					edgNum[0] = arrEdEligCargo[i].getEdgNum();
					edgNum[1] = arrEdEligCargo[i].getGroupNum();
					break;
				}				
			}
		}
		else
		{
			long traceId = 0;
			for (int i = 0; i < iSize; i++)
			{
				if	(		arrEdEligCargo[i].getProgramCd().equals ( sProgCode )
						&&	matchTPCodes ( sProgCode, arrEdEligCargo[i].getTypeOfAssistanceCd(), sTPCodeNew, EgNumberGenerator.MATCH_AUTH )
						&& EgUtil.isRecordValid(tsUnauthRecBeginDt,arrEdEligCargo[i].getRecBeginDt(),arrEdEligCargo[i].getRecEndDt())					
					)
				{
					traceId = arrEdEligCargo [ i ].getEdgTraceId() ;
					
					if	(	isTargetSame ( targetId, traceId, arrEdIndvCargo )
						)
					{
						// For spenddown and emergency MA codes, only EDGs with the same EDM are matched.
						if	(		(	sProgCode.equals ( "MA" ) 
										||	sProgCode.equals ( "ME" )	 											
									)
								&&	(	sTPCodeNew.equals ( "TP56" )
										||	emergencyMATPCodes.contains(sTPCodeNew)
									)													
							)
						{
							if ( DateComparisons.dateEqualsDateInTimestamp(arrEdEligCargo [ i ].getPaymentBegDt(), unauthEdEligCargo.getPaymentBegDt()) )
							{
								// Unlike the other branch, a spenddown or emergency match does not
								// consult the used list, only the DN status.
								if 	( !arrEdEligCargo[i].getCgStatusCd().equals ( "DN" ) )
								{
									edgNum[0] = arrEdEligCargo [ i ].getEdgNum() ;
									edgNum[1] = arrEdEligCargo [ i ].getGroupNum(); 										
									break;
								}
								
							}
						}
						else if	(	!edgNumsUsedForEDM.contains ( new Long(arrEdEligCargo[i].getEdgNum()) )													
									)
						{
							edgNum[0] = arrEdEligCargo [ i ].getEdgNum() ;
							edgNum[1] = arrEdEligCargo [ i ].getGroupNum(); 										
							break;
						}							
					}
				}
			}
		}
		return edgNum;
	}

	
	/**
	 * Like isAnyCGIndvEligInPrevAuth, except that any member of the incoming EDG, whatever its
	 * group indicator, counts if it is an EG or CG member of the authorised EDG.
	 */
	private long[] isAnyIndvEligInPrevAuth ( EdEligibilityCargo unauthEdEligCargo ) throws EDBCException
	{

		long[] edgNum = new long[2];
		String tpCode = unauthEdEligCargo.getTypeOfAssistanceCd();
		EdEligibilityCargo edEligCargo = null;
		
		EdIndvEligibilityCargo[] edIndvEligCargos = this.eligDetails [ 1 ].getEdIndvEligibilityCargo();		
		EdEligibilityCargo[] edEligCargos = this.eligDetails [ 1 ].getEdEligibilityCargo();		

		if ( null != edIndvEligCargos && null != edEligCargos )
		{
			int iSize = 0;
			iSize = edEligCargos.length;
			
			for ( int i = 0; i < iSize; i++ )
			{				
				edEligCargo = edEligCargos [ i ];
				if ( edEligCargo.getProgramCd().equals ( unauthEdEligCargo.getProgramCd() )
					 && edEligCargo.getEdgCombineSw() != 'Y'
					 && matchTPCodes ( edEligCargo.getProgramCd(), 
						 			   edEligCargo.getTypeOfAssistanceCd(),
						 			   tpCode, 
						 			   EgNumberGenerator.MATCH_AUTH )
					&&	anyIndvEligibleinPrevAuth ( unauthEdEligCargo.getEdgTraceId()
				        							, edEligCargo.getEdgTraceId() 
				        							, edIndvEligCargos													 														
													)
					&&	edEligCargo.getEdgNum() > 0
					&& !edgNumsUsedForEDM.contains ( new Long(edEligCargo.getEdgNum() ) )
					)
				{
					edgNum[0] = edEligCargos [ i ].getEdgNum();
					edgNum[1] = edEligCargos [ i ].getGroupNum() ;
					break;				
					
				}
			}	
			return edgNum;
		}
		return edgNum;
	}
	
	
	/**
	 * Walks every individual row of the incoming EDG without filtering on group indicator, and
	 * asks indvEligible about the other EDG.
	 */
	private boolean anyIndvEligibleinPrevAuth ( long unauthTraceId
												, long traceId
												, EdIndvEligibilityCargo[] arrEdIndvCargo
											 	)
	{
		boolean bEligible = false;
		EdIndvEligibilityCargo edIndvCargo = null;
		
		List unauthEdIndvList = getUnauthEligDetails().getEdIndvEligibility();
		
		int iSize = unauthEdIndvList.size();
		
		for ( int i = 0; i < iSize; i++ )
		{
			edIndvCargo = (EdIndvEligibilityCargo) unauthEdIndvList.get (i); 				
			
			if	(	edIndvCargo.getEdgTraceId() == unauthTraceId
					&&	indvEligible ( edIndvCargo.getIndvId()
									   , traceId
									   , arrEdIndvCargo
									   )
				)
			{
				bEligible = true;
				break;
			}
		}
		
		return bEligible;
		
	}

	
	/**
	 * The widest overlap test: any individual of the incoming EDG present in the authorised EDG in
	 * any role, found through anyIndvinPrevAuth and indvPresent. Zero numbers and numbers used in
	 * this run are skipped.
	 */
	private long[] isAnyIndvInPrevAuth ( EdEligibilityCargo unauthEdEligCargo ) throws EDBCException 
	{
		long[] edgNum = new long[2];
		String tpCode = unauthEdEligCargo.getTypeOfAssistanceCd();
		EdEligibilityCargo edEligCargo = null;
		
		EdIndvEligibilityCargo[] edIndvEligCargos = this.eligDetails [ 1 ].getEdIndvEligibilityCargo();		
		EdEligibilityCargo[] edEligCargos = this.eligDetails [ 1 ].getEdEligibilityCargo();		

		if ( null != edIndvEligCargos && null != edEligCargos )
		{
			int iSize = 0;
			iSize = edEligCargos.length;
			
			for ( int i = 0; i < iSize; i++ )
			{				
				edEligCargo = edEligCargos [ i ];
				if ( edEligCargo.getProgramCd().equals ( unauthEdEligCargo.getProgramCd() )
					 && edEligCargo.getEdgCombineSw() != 'Y'
					 && matchTPCodes ( edEligCargo.getProgramCd(), 
						 			   edEligCargo.getTypeOfAssistanceCd(),
						 			   tpCode, 
						 			   EgNumberGenerator.MATCH_AUTH )
					&&	anyIndvinPrevAuth ( unauthEdEligCargo.getEdgTraceId()
				        							, edEligCargo.getEdgTraceId() 
				        							, edIndvEligCargos													 														
													)
					&&	edEligCargo.getEdgNum() > 0
					&& !edgNumsUsedForEDM.contains ( new Long(edEligCargo.getEdgNum() ) )													
					 )
				{
					edgNum[0] = edEligCargos [ i ].getEdgNum();
					edgNum[1] = edEligCargos [ i ].getGroupNum() ;
					break;				
				}
			}	
			return edgNum;
		}
		return edgNum;	
	}
	
	
	/**
	 * Counterpart of anyIndvEligibleinPrevAuth that uses indvPresent, so group indicators in the
	 * other EDG are ignored as well.
	 */
	private boolean anyIndvinPrevAuth	( 	long unauthTraceId
										, 	long traceId
										, 	EdIndvEligibilityCargo[] arrEdIndvCargo
				  					   )
	{
		boolean bEligible = false;
		EdIndvEligibilityCargo edIndvCargo = null;
		
		List unauthEdIndvList = getUnauthEligDetails().getEdIndvEligibility();
		
		int iSize = unauthEdIndvList.size();
		
		for ( int i = 0; i < iSize; i++ )
		{
			edIndvCargo = (EdIndvEligibilityCargo) unauthEdIndvList.get (i); 				
			
			if	(	edIndvCargo.getEdgTraceId() == unauthTraceId
					&&	indvPresent ( edIndvCargo.getIndvId()
									   , traceId
									   , arrEdIndvCargo
									   )
				)
			{
				bEligible = true;
				break;
			}
		}
		
		return bEligible;
		
	}

	/**
	 * True when any row of the EDG with this trace id holds the individual, regardless of group
	 * indicator or target switch.
	 */
	private boolean indvPresent ( long indvId, long traceId, EdIndvEligibilityCargo[] arrEdIndvCargo )
	{
		
		boolean bEligible = false;
		int iSize = 0;
			
		iSize = arrEdIndvCargo.length;
			
		for ( int i = 0; i < iSize; i++ )
		{				
			if	(	arrEdIndvCargo[i].getEdgTraceId() == traceId
					&&	arrEdIndvCargo[i].getIndvId() == indvId
				)
			{
				bEligible = true;
				break;
			}
		}
		
		return bEligible;
	}
	
	
	/**
	 * Returns the first index-1 EDG of the same program with a matching TP code that is not
	 * combined. It does not look at individuals or the used list, and a zero number reads as no
	 * match to the caller.
	 */
	private long[] getEdgNumFromPrevAuthRecord ( EdEligibilityCargo unauthEdEligCargo ) throws EDBCException 
	{
		long[] edgNum = new long[2];
		String tpCode = unauthEdEligCargo.getTypeOfAssistanceCd();
		EdEligibilityCargo edEligCargo = null;
		
		EdIndvEligibilityCargo[] edIndvEligCargos = this.eligDetails [ 1 ].getEdIndvEligibilityCargo();		
		EdEligibilityCargo[] edEligCargos = this.eligDetails [ 1 ].getEdEligibilityCargo();		
	
		if ( null != edIndvEligCargos && null != edEligCargos )
		{
			int iSize = 0;
			iSize = edEligCargos.length;
			
			for ( int i = 0; i < iSize; i++ )
			{				
				edEligCargo = edEligCargos [ i ];
				if ( edEligCargo.getProgramCd().equals ( unauthEdEligCargo.getProgramCd() )
					 && edEligCargo.getEdgCombineSw() != 'Y'
					 && matchTPCodes ( edEligCargo.getProgramCd(), 
						 			   edEligCargo.getTypeOfAssistanceCd(),
						 			   tpCode, 
						 			   EgNumberGenerator.MATCH_AUTH )					 														
					)
				{
					edgNum[0] = edEligCargos [ i ].getEdgNum();
					edgNum[1] = edEligCargos [ i ].getGroupNum() ;
					break;									
					
				}
			}	
			
			return edgNum;
		}
		

		return edgNum;
	}
	
	
	/**
	 * True when the individual is the flagged target ('Y') and a CG member ('C') of any
	 * unauthorised EDG whose TP code equals tpCodeNew, ignoring case. Each call scans every EDG
	 * against every individual row.
	 */
	private boolean isIndvTargetInEDG ( String tpCodeNew, long aTargetIndvId ) throws EDBCException
	{
		EdEligibilityCargo edEligCargo = null;

		List unauthEdEligList = getUnauthEligDetails().getEdEligibility();
		int iSize = unauthEdEligList.size();
		EdIndvEligibilityCargo edIndvEligCargo = null;
		List unauthEdEligIndvList = getUnauthEligDetails().getEdIndvEligibility();
		int jSize = unauthEdEligIndvList.size();
		
		for (	int i = 0;
					i < iSize;
					i++
				)
		{
			edEligCargo = (EdEligibilityCargo) unauthEdEligList.get(i);
			if	(	edEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase ( tpCodeNew )								
				)
			{
				for (	int j = 0;
						j < jSize;
						j++
					)
				{
					edIndvEligCargo = (EdIndvEligibilityCargo) unauthEdEligIndvList.get ( j );
					
					// Both the CG indicator and the target switch must hold on the same row; a CG
					// member who is not the target does not count.
					if	(	edEligCargo.getEdgTraceId() == edIndvEligCargo.getEdgTraceId()
						&&	edIndvEligCargo.getIndvId() == aTargetIndvId
						&&	edIndvEligCargo.getGroupInd() == 'C'
						&&	edIndvEligCargo.getTargetSw() == 'Y'
						)
					{	
						return true;
					}											
				}
			}				
		}		
		return false;

	}	
}
