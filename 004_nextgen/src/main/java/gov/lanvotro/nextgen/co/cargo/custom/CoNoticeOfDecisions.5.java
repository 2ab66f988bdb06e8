package gov.lanvotro.nextgen.co.cargo.custom;

import gov.lanvotro.nextgen.co.bo.CoNoDUtilityAssembler;
import gov.lanvotro.nextgen.co.util.INoticeOfDecision;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodEdgSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.IReasons;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Assembles the reason section of a notice of decision from group and per-individual reason codes.
 */
public class CoNoticeOfDecisions extends CoNoDUtilityAssembler implements INoticeOfDecision,FormatPrintString
{
	private String hohName = null;
	private long caseNum = 0;
	private Map programEdgIndvReasonsMap = null;
	
	private Map coNodEdgSpecificCargoMap = null;
	
	public String getHohName()
	{
		return hohName;
	}

	public void setHohName(String hohName)
	{
		this.hohName = hohName;
	}

	protected void setHeadOfHousehold(long caseNum) throws CoException
	{
		this.setHohName(this.getHOHInformation(caseNum));
	}
	public Map getCoNodEdgSpecificCargoMap() 
	{
		return this.coNodEdgSpecificCargoMap;
	}
	
	public void setCoNodEdgSpecificCargoMap(Map coNodEdgSpecificCargoMap) 
	{
		this.coNodEdgSpecificCargoMap = coNodEdgSpecificCargoMap;
	}
	public Map getProgramEdgIndvReasonsMap() 
	{
		return programEdgIndvReasonsMap;
	}
	

	public void setProgramEdgIndvReasonsMap(Map programEdgIndvReasonsMap) 
	{
		this.programEdgIndvReasonsMap = programEdgIndvReasonsMap;
	}
	
	/**
	 * Walks program code, then EDG, then individual id to reach each individual's reason list. A
	 * missing map at any level returns the text unchanged.
	 */
	protected StringBuffer getAllIndvReasons(StringBuffer formattedText,String programCd, Long edgLong,String toaCd) throws CoException
	{
		if(getProgramEdgIndvReasonsMap() == null)
		{
			return formattedText;
		}
		HashMap edgIndvReasonsMap = (HashMap)getProgramEdgIndvReasonsMap().get(programCd);
		
		if(edgIndvReasonsMap == null)
		{
			return formattedText;
		}
		
		HashMap indvReasonsMap = (HashMap)edgIndvReasonsMap.get(edgLong);
		
		if(indvReasonsMap == null)
		{
			return formattedText;
		}
		try
		{
			ReferenceTableAccess.getRefDescription(programCd,"PROGRAM");
		}
		catch(NoDataFoundException e)
		{
			CoDebugger.debugWarning("PROGRAM description not found for the programCd = "+programCd);
		}
		ArrayList reasonsList = null;
		Long localIndvIdLong = null;
		String individualName = null;
		Iterator iterator = null;
		iterator = indvReasonsMap.keySet().iterator();
		while(iterator.hasNext())
		{
			localIndvIdLong = (Long)iterator.next();
			// The individual's name comes from the case individuals map by id and is passed on
			// even when absent there.
			individualName = (String)getCaseIndividualsMap().get(localIndvIdLong);
			reasonsList = (ArrayList)indvReasonsMap.get(localIndvIdLong);
			formattedText.append(getIndvReasons(new StringBuffer(),reasonsList,localIndvIdLong.longValue(),individualName,programCd,toaCd,edgLong));	
		}
		return formattedText;
	}
	
	
	protected StringBuffer getIndvReasons(StringBuffer formattedText,List localReasonsList,long indvId,String individualName,String program,String toaCd,Long edgLong) throws CoException
	{
		formattedText.append(getReasonsText(new StringBuffer(),localReasonsList,"INDIVIDUAL",indvId,individualName,program,null,toaCd,edgLong));
		return formattedText;
	}
	
	/**
	 * The flag is sticky: once true it is returned without scanning. Otherwise it becomes true if
	 * any String entry matches one of the three codes; the break exits only the inner loop.
	 */
	protected boolean checkIndvReasons1029(boolean addIndvReasonsFor1029Text,List reasonsList)
	{
		if(addIndvReasonsFor1029Text)
		{
			return addIndvReasonsFor1029Text;
		}
		int reasonsSize = reasonsList.size();
		String reasonCd = null;
		Object obj = null;
		String[] indvReasonsFor1029 = {"EL1056", "EL1067", "EL1064"};
		for(int i=0;i<reasonsSize;i++)
		{
			obj = reasonsList.get(i);
			if(obj instanceof String)
			{
				reasonCd = (String)reasonsList.get(i);
				for(int rsn=0;rsn<indvReasonsFor1029.length;rsn++)
				{
					if(reasonCd.equals(indvReasonsFor1029[rsn]))
					{
						addIndvReasonsFor1029Text = true;
						break;
						
					}
				}
				
			}
		}
		return addIndvReasonsFor1029Text;
	}
	protected StringBuffer getGroupReasons(StringBuffer formattedText,Long edgLong,String programCd,String toaCd) throws CoException
	{
		CoNodEdgSpecificCargo localCoNodEdgSpecificCargo = (CoNodEdgSpecificCargo)getEdgSpecificCargoFromMap(edgLong);
		List localGroupReasonsList = localCoNodEdgSpecificCargo.getGroupReasonsList();
		// The heading lines and the closing straight line are written only when there are group
		// reasons, so an empty list adds no frame.
		if (localGroupReasonsList != null && localGroupReasonsList.size() > 0)
		{
			formattedText.append(getDynamicTextnormalLocal()+getTakingActionBecauseText()+"¤");
			formattedText.append(getDynamicTabular291Text()+getGroupReasonStartLineText()+"¤");
			formattedText.append(getDynamicTextnormalLocal()+getNormalStraightLine()+"¤");
		}
		
		// The group list is passed with individual id 0 and no name, because group text names
		// individuals through the per-individual map.
		formattedText.append(getReasonsText(new StringBuffer(),localGroupReasonsList,"GROUP",0L,null,programCd,localCoNodEdgSpecificCargo,toaCd,edgLong));
		if (localGroupReasonsList != null && localGroupReasonsList.size() > 0)
		{
			formattedText.append(getDynamicTextnormalLocal()+getNormalStraightLine()+"¤");
		}
		return formattedText;
	}
	
	
	
	/**
	 * Builds notice lines for one reason list. Only String entries are treated as reason codes. A
	 * GROUP list gets one line per code, and an individual list gets name, description and
	 * handbook section columns.
	 */
	private StringBuffer getReasonsText(StringBuffer formattedText,List reasonsList,String type,long indvId,String individualName,String program,CoNodEdgSpecificCargo localCoNodEdgSpecificCargo,String toaCd,Long edgLong) throws CoException
	{
		int i = 0;
		int reasonsSize = reasonsList.size();
		String reasonCd = null;
		String reasonEDDescription = null;
		String coDescription = null;
		String reasonType = null;
		boolean economicallyDeprivedCountyEL5045 = false;
		boolean economicallyDeprivedCountyEL1067 = false;
		Object obj = null;
		Map coDescriptionHBSectionMap = null;
		List tempMasterGroupIndividualBothList = null;
		String policySection = null;
		char groupBothIndividualType = '\0';
		Long edgTraceIdLong = null;
		String individualNames = null;
		ArrayList indivReasonsList = null;
		String tempReason = null;
		String tempIndvName = null;
		Map programEdgIndvMap = null;
		HashMap edgIndvMap = null;
		HashMap individualReasonsMap = null;
		Long localIndvIdLong = null;
		Set set = null;
		Iterator iterator = null;
		int listSize = 0;
		String description = null;
		StringBuffer individualNamesBuf = null;
		String monthsList = null;
		for (i = 0; i < reasonsSize; i++) 
		{
			obj = reasonsList.get(i);
			if (obj instanceof String) 
			{
				reasonCd = (String)reasonsList.get(i);
				
				// These flags are set before the suppression check, so a suppressed EL5045 or
				// EL1067 still adds the hardship status text after the loop.
				if((reasonCd.equals("EL5045")))
				{
					economicallyDeprivedCountyEL5045 = true;
				}
				else if(reasonCd.equals("EL1067"))
				{
					economicallyDeprivedCountyEL1067 = true;
				}

				if (isSuppressedReasonCd(reasonCd))
				{
					continue;
				}
				
				try
				{
					reasonType = IReasons.getReasonType(reasonCd);
					// a type 4 reason code is followed by its trace id in the list
					if (reasonType.equals("reasonType4"))
					{
						// A type 4 code consumes the next list entry, so the increment also keeps
						// the loop from reading that trace id as a reason; the id is then passed
						// to every later description lookup in this call.
						edgTraceIdLong = (Long)reasonsList.get(++i);						
					}
					if(type.equals("GROUP"))
					{
						
						//Check the cached lists before looking up the level indicator in the reference table.
						tempMasterGroupIndividualBothList = getEdBothReasonCodesList();
						if (!tempMasterGroupIndividualBothList.contains(reasonCd))
						{
							tempMasterGroupIndividualBothList = getEdGroupReasonCodesList();
							if (!tempMasterGroupIndividualBothList.contains(reasonCd))
							{
								tempMasterGroupIndividualBothList = getEdIndividualReasonCodesList();
								if (!tempMasterGroupIndividualBothList.contains(reasonCd))
								{
									try
									{
											// The level indicator is read only when the code is in
											// none of the three cached lists; adding it to the
											// matching list lets later reasons skip the reference
											// table.
											groupBothIndividualType = ReferenceTableAccess.getRefDescription(reasonCd,"EDREASONCD","LEVELINDICATOR").charAt(0);
											if (groupBothIndividualType == 'B')
											{
												tempMasterGroupIndividualBothList = getEdBothReasonCodesList();
												tempMasterGroupIndividualBothList.add(reasonCd);
												this.setEdBothReasonCodesList(tempMasterGroupIndividualBothList);
											} else if (groupBothIndividualType == 'G')
											{
												tempMasterGroupIndividualBothList = getEdGroupReasonCodesList();
												tempMasterGroupIndividualBothList.add(reasonCd);
												this.setEdGroupReasonCodesList(tempMasterGroupIndividualBothList);
											} else if (groupBothIndividualType == 'I')
											{
												tempMasterGroupIndividualBothList = getEdIndividualReasonCodesList();
												tempMasterGroupIndividualBothList.add(reasonCd);
												this.setEdIndividualReasonCodesList(tempMasterGroupIndividualBothList);
											}
									}
									catch (NoDataFoundException ndfe) 
									{
										CoDebugger.debugException("Cannot find the reason code type from RT --- EDREASCONCD ",ndfe);
									}
								}
								else
								{
									groupBothIndividualType = 'I';
								}
							}
							else
							{
								groupBothIndividualType = 'G';
							}
						}
						else
						{
							groupBothIndividualType = 'B';
						}		
						// Both-level and individual-level codes name the individuals whose own
						// reasons contain this code, joined with ", ", for example "Ann" then
						// "Ann, Bob"; if no one matches, the individual label is used instead.
						if (groupBothIndividualType == 'B' || groupBothIndividualType == 'I')
						{ 
							programEdgIndvMap = getProgramEdgIndvReasonsMap();
							if(programEdgIndvMap == null)
							{
								return formattedText;
							}
							edgIndvMap = (HashMap)programEdgIndvMap.get(program);
							if(edgIndvMap != null)
							{
								individualReasonsMap = (HashMap)edgIndvMap.get(edgLong);
							}
							if(individualReasonsMap != null)
							{
								individualNames = null;
								set = individualReasonsMap.keySet();
							
								iterator = set.iterator();
						
								while(iterator.hasNext())
								{
									localIndvIdLong = (Long)iterator.next();
									indivReasonsList = (ArrayList)individualReasonsMap.get(localIndvIdLong);
									listSize = indivReasonsList.size();
									individualNamesBuf = new StringBuffer();
						
										for(int j=0;j<listSize;j++)	
										{
											tempReason = (String)indivReasonsList.get(j);	
											if(tempReason != null)
											{
												if(reasonCd.equals(tempReason))
												{
													tempIndvName = (String)this.getCaseIndividualsMap().get(localIndvIdLong);									
													if(individualNames != null)
													{
														individualNamesBuf.append(individualNames).append(", ").append(tempIndvName);
														individualNames = individualNamesBuf.toString();
													}
													else
													{
														individualNames = tempIndvName;
													}
												
												}
											}					
									
										}
										individualNamesBuf = null;
										}
								if(individualNames != null)
								{
									coDescriptionHBSectionMap = getCoGroupIndividualDescription(reasonType,reasonCd,getCoTextGroupReasonsMap(),0,individualNames,program,toaCd,caseNum,edgTraceIdLong);
								}
								else
								{
									coDescriptionHBSectionMap = getCoGroupIndividualDescription(reasonType,reasonCd,getCoTextGroupReasonsMap(),0,getIndividualLabel(),program,toaCd,caseNum,edgTraceIdLong);
								}
								}
							}
							else
							{
								// Group-only codes always name the generic "Individual(s)" text
								// rather than specific people.
								coDescriptionHBSectionMap = getCoGroupIndividualDescription(reasonType,reasonCd,getCoTextGroupReasonsMap(),0,"Individual(s)",program,toaCd,caseNum,edgTraceIdLong);
								
							}
							if(coDescriptionHBSectionMap != null)
							{
								coDescription = (String)coDescriptionHBSectionMap.get("REASON_TEXT");
								// Only these two codes carry the &&MONTHS_LIST placeholder, which
								// is filled with the months for this program and EDG.
								if((reasonCd.equals("EL5003") ||reasonCd.equals("EL5005")))
								{
									monthsList= this.getIncreasedSustainedDecreasedMonths(reasonCd,program,edgLong);
									coDescription = CorrespondenceServices.replace(coDescription,"&&MONTHS_LIST",monthsList); 
								}
								policySection  = (String)coDescriptionHBSectionMap.get("HANDBOOK_SECTION");
								if(policySection == null)
								{
									policySection = "";
								}
							}
							else
							{
								coDescription = null;
								policySection = null;
							}
							// Blank or missing co text falls back to the EDREASONCD reference
							// description.
							if (coDescription != null && coDescription.trim().length() > 0 )
							{
								description = coDescription;
								 		
							}
							else
							{
								reasonEDDescription =ReferenceTableAccess.getRefDescription(reasonCd,"EDREASONCD");
								description = reasonEDDescription;
							}
							// The "§" mark separates the columns of a tabular line and "¤" ends
							// each appended line.
							formattedText.append(getDynamicTabular291Text()+description+"§"+policySection+"¤");
							formattedText.append(getDynamicTextnormalLocal()+getBlankLineText()+"¤");
							
						}
					else{
					coDescriptionHBSectionMap = getCoGroupIndividualDescription(reasonType,reasonCd,getCoTextGroupReasonsMap(),indvId,individualName,program,toaCd,caseNum,edgTraceIdLong);
					if(coDescriptionHBSectionMap != null)
					{
						coDescription = (String)coDescriptionHBSectionMap.get("REASON_TEXT");
						policySection = (String)coDescriptionHBSectionMap.get("HANDBOOK_SECTION");
					}
					else
						coDescription = null;
					if(coDescription == null || coDescription.trim().length() == 0)
					{
						coDescription = ReferenceTableAccess.getRefDescription(reasonCd,"EDREASONCD");
					}
					if(policySection == null)
					{
						policySection = "";
					}
					formattedText.append(getDynamicTabular319Text()+individualName+"§"+coDescription+"§"+policySection+"¤");
					formattedText.append(getDynamicTextnormalLocal()+getBlankLineText()+"¤");
					coDescription = null;
					policySection = null;
					}
				}
				catch(NoDataFoundException e)
				{
					CoDebugger.debugWarning("No data found either in Co Group/Indv Reasons for the edbc reasonCd = "+reasonCd+" and exception = "+e.getLocalizedMessage());
				}
				catch(CoException e)
				{
					// Error 16402 is passed on to the caller; any other CoException only logs a
					// warning and skips this reason.
					if(e.getErrorCode() == 16402)
					{
						throw e;
					}
					else
					{
						CoDebugger.debugWarning("No data found either in Co Group/Indv Reasons for the edbc reasonCd = "+reasonCd+" and exception = "+e.getLocalizedMessage());
					}
				}
					
			}
			
		}
		
		// EL1067 takes precedence over EL5045. For a group list, the && placeholder becomes
		// "Individual(s)"; otherwise it becomes the individual's name in a two-column line.
		if(economicallyDeprivedCountyEL5045 || economicallyDeprivedCountyEL1067)
		{
			String losingHardshipCountyStatus = getLosingHardshipCountyStatus();
			
			
			
			/* If Losing hardship Exceptional allotment issued */

			if(economicallyDeprivedCountyEL1067)
			{
				if(type.equals("GROUP"))
				{
					losingHardshipCountyStatus = CorrespondenceServices.replace(losingHardshipCountyStatus,"&&", "Individual(s)");
					formattedText.append(getDynamicTextnormalLocal() +losingHardshipCountyStatus + "¤");
				}
				else
				{
					losingHardshipCountyStatus = CorrespondenceServices.replace(losingHardshipCountyStatus,"&&", individualName);
					formattedText.append(getDynamicTabular25Text() + individualName + "§" + losingHardshipCountyStatus + "¤");
				}	
			}
			else
			{
			/* If Economically deprived country EL5045 */
				losingHardshipCountyStatus = CorrespondenceServices.replace(losingHardshipCountyStatus,"&&", "Individual(s)");
				formattedText.append(getDynamicTextnormalLocal()+ losingHardshipCountyStatus + "¤");
				formattedText.append(getDynamicTextnormalLocal()+ getBlankLineText() + "¤");
			}
		}
	    return formattedText;
	}
	
	public void setCoGroupReasons(String reasonCdList, String langCd) throws CoException
	{
		setCoTextGroupReasonsIfNotSet(reasonCdList, langCd);
	}
	
	/**
	 * setCoTextGroupReasonsIfNotSet method used to fetch the co text reasons from the DAO and set them,
	 * keyed by reason code and assistance type, into the assembler.
	 *  
	 * @param reasonCdList reason codes for which the co text is needed
	 * @param langCd Language code.
	 */
	private void setCoTextGroupReasonsIfNotSet(String reasonCdList, String langCd) throws CoException
	{
		// On a CoException the method returns without replacing the existing map.
		CoReasonTextCargo[] result = null; 
		try 
		{
			result = (CoReasonTextCargo[])coDAOServices.getCoTextReasonCodeList(reasonCdList,langCd);
		}
		catch (CoException e) 
		{
			return;
		}
		HashMap localCoTextGroupReasonMap = new HashMap();
		int coTextGroupReasonsLength = result.length;
		HashMap cargoMap = null;
		String reasonCd = null;
		String assistanceType = null;
		for(int i=0;i<coTextGroupReasonsLength;i++)
		{
			reasonCd = result[i].getReasonId();
			// Builds reason code mapped to assistance type mapped to cargo. Several rows for one
			// code share an inner map, for example two rows for one code with types "X" and blank
			// give {X, ALL}.
			if(localCoTextGroupReasonMap.containsKey(reasonCd))
			{
				cargoMap = (HashMap)localCoTextGroupReasonMap.get(reasonCd);
			}
			else
			{
				cargoMap = new HashMap();
			}
			assistanceType = result[i].getAssistanceType();
			// A null or blank assistance type is stored under "ALL". A repeated code and type pair
			// keeps the last row.
			if(assistanceType == null || assistanceType.trim().equals(""))
			{
				assistanceType = "ALL";
			}
			cargoMap.put(assistanceType,result[i]);
			localCoTextGroupReasonMap.put(reasonCd,cargoMap);
		}
		// The whole map is replaced each time, so codes not in this result are dropped.
		setCoTextGroupReasonsMap(localCoTextGroupReasonMap);
		CoDebugger.debugInformation("setCoTextGroupReasonsIfNotSet(langCd) is executed only once for the jvm");
	}
}
