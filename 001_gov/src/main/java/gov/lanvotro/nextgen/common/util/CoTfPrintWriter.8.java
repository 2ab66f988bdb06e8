package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CoTfPrintWriter implements ICoTfPrintWriter, FormatPrintString {

  private CoTfFontCargo coTfFontCargo = null;

  private CoTfTextCargo coTfTextCargo = null;
  private CoDAOServices coDAOServices = null;

  /**
   * Static, so one cache is shared by every instance for the life of the class. Entries are only
   * added, never removed.
   */
  private static Map toaDescriptionMap = new HashMap();
  private static Map mcToaIncomeLimitMap = new HashMap();
  
  private PrintDate lastPayMonth = null;
  
  /**
   * Every output line ends with a pipe and then CRLF, and the other side splits lines on this.
   */
  private String DELIMIT_MAIN_PIPE = "|\r\n";
  
  /**
   * Package-visible and never set in this class, so the asset-denial text depends on callers
   * setting it first.
   */
  boolean excessAssetDenial = false;


  private String getPreSummaryText(String edgNumString, String toaLongDescription,
      Map edgContactCargoMap, CoTfProgramCargo coTfProgramCargo, boolean efipFlagForTF,boolean spendDownFlag, boolean patientPayFlag) {

    StringBuffer formattedText = new StringBuffer();
    String extended = "";

    // With no TOA description, only the EDG number line prints, and it uses tab 29 instead of the
    // program-specific tab.
    if (toaLongDescription == null) {
      formattedText.append(coTfFontCargo.getDynamicTabular29Text()
          + coTfTextCargo.getEligbilityGroupNumberLabel() + " "
          + checkLength(edgNumString) + "\r\n");
    } else if ("Medicaid".equals(toaLongDescription)) {
    	// The Medicaid header always prints " - " after the description, so a case without
    	// spend-down ends in "Medicaid - " with nothing after it.
    	if(spendDownFlag)
    	{
    		extended = "Deductible";
    	}
    	formattedText.append(coTfFontCargo.getDynamicTabular04Text()
    	          + toaLongDescription + " " + "-" + " "+ extended +"\r\n"
    	          + coTfFontCargo.getDynamicTabular04Text()
    	          + coTfTextCargo.getEligbilityGroupNumberLabel() + " "
    	          + checkLength(edgNumString) + "\r\n");
    } else if ("TANF".equals(toaLongDescription)) {
    	if(efipFlagForTF)
    	{
    		extended = "Extended";
    	}
    	formattedText.append(coTfFontCargo.getDynamicTabular06Text()
    	          + toaLongDescription + " " + "\r\n"
    	          + coTfFontCargo.getDynamicTabular06Text()
    	          + coTfTextCargo.getEligbilityGroupNumberLabel() + " "
    	          + checkLength(edgNumString) + "\r\n");
    }
    else if ("Child Development and Care".equals(toaLongDescription)) {
      formattedText.append(coTfFontCargo.getDynamicTabular08Text()
            + toaLongDescription + "\r\n" + coTfFontCargo.getDynamicTabular08Text()
            + coTfTextCargo.getEligbilityGroupNumberLabel() + " "
            + checkLength(edgNumString) + "\r\n");
    } else {
      formattedText.append(coTfFontCargo.getDynamicTabular04Text() + toaLongDescription + "\r\n"
          + coTfFontCargo.getDynamicTabular04Text()
          + coTfTextCargo.getEligbilityGroupNumberLabel() + " "
          + checkLength(edgNumString) + "\r\n");
    }

    return formattedText.toString();
  }

  private String getAdditionalCoText(CoTfTraceIdCargo coTfTraceIdCargo,
      String programCd, String toaCd, Map caseIndividualMap, long caseNum) {
    StringBuffer additionalBuffer = new StringBuffer();
    String actionType = coTfTraceIdCargo.getActionType();
    // For "AP" only MA cases with TOA TP25 get extra text here. Every other action type goes
    // through the MA/ME reason and asset checks.
    if ("AP".equals(actionType)) {
      if (!"TF".equals(programCd) && !"FS".equals(programCd) &&
          "MA".equals(programCd) && "TP25".equals(toaCd)) {
        additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text()
            + coTfTextCargo.getNewCcAMonthRandRText() + DELIMIT_MAIN_PIPE);
      }
    } else {
      String text = null;
      
      if ("MA".equals(programCd) || "ME".equals(programCd)) {
        text = getAdditionalTextForReasons(coTfTraceIdCargo,
            caseIndividualMap, "PRA_NON_COOP");
        if (text != null) {
          // Every "&&" in the template is replaced by the comma-separated names of the individuals
          // carrying reason EL1036.
          text = CorrespondenceServices.replace(coTfTextCargo.getPraNonCoopMADenialSupRightsOAG(), "&&", text);
          additionalBuffer.append(coTfFontCargo
              .getDynamicTabular16Text()
              + text + DELIMIT_MAIN_PIPE);
        }
        // Excess asset denial text, depending on the type of assistance
        if(excessAssetDenial)
        {
        	if(excessAssetDenial && ("G2CM".equals(toaCd) || "G2UM".equals(toaCd) || "TP08".equals(toaCd))){
        		additionalBuffer.append(coTfFontCargo
                    .getDynamicTabular16Text()
                     + CorrespondenceServices.replace(coTfTextCargo.getNewCcBeginingRandRText(), "PROGRAM", "Medicaid") + DELIMIT_MAIN_PIPE);
            additionalBuffer.append(coTfFontCargo
                    .getDynamicTabular16Text() 
                     + DELIMIT_MAIN_PIPE);        		
        		additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getOldMeBeginningProjectedIncomeCopayText() + DELIMIT_MAIN_PIPE);        		
        	} else if (excessAssetDenial && "AMPM".equals(toaCd)){
        		additionalBuffer.append(coTfFontCargo
                        .getDynamicTabular16Text()
                         + CorrespondenceServices.replace(coTfTextCargo.getNewCcBeginingRandRText(), "PROGRAM", "AMP") + DELIMIT_MAIN_PIPE);
                additionalBuffer.append(coTfFontCargo
                        .getDynamicTabular16Text() 
                         + DELIMIT_MAIN_PIPE);
        		additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getOldMeBeginningProjectedIncomeCopayText() + DELIMIT_MAIN_PIPE);
        	}else if(excessAssetDenial && !"AMPM".equals(toaCd) && !"G2CM".equals(toaCd) && !"G2UM".equals(toaCd) && !"TP08".equals(toaCd) && !"TP43".equals(toaCd) && !"TP40".equals(toaCd)&& !"TP44".equals(toaCd)){
        		additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getOldMeAMonthProjectedIncomeCopayText() + DELIMIT_MAIN_PIPE);
        		additionalBuffer.append(coTfFontCargo
                        .getDynamicTabular16Text() 
                         + DELIMIT_MAIN_PIPE);
                additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getCountableAssets() + DELIMIT_MAIN_PIPE);            		
        	} else if (excessAssetDenial && "TP25".equals(toaCd)){
        		additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getNewMeBeginningProjectedIncomeCopayText() + DELIMIT_MAIN_PIPE);
        	}
        	additionalBuffer.append(coTfFontCargo
                    .getDynamicTabular16Text() 
                     + DELIMIT_MAIN_PIPE);
        	if("AMPM".equals(toaCd)){
        		additionalBuffer.append(coTfFontCargo
        				.getDynamicTabular16Text() 
	                     + coTfTextCargo.getAmpAssetDenialText() + DELIMIT_MAIN_PIPE);
        	}
        	else{
        		additionalBuffer.append(coTfFontCargo
        				.getDynamicTabular16Text() 
	                     + coTfTextCargo.getMedicaidAssetDenialText() + DELIMIT_MAIN_PIPE);
        	}
            additionalBuffer.append(coTfFontCargo
                    .getDynamicTabular16Text() 
                     + DELIMIT_MAIN_PIPE);
            additionalBuffer.append(coTfFontCargo
            		.getDynamicTabular16Text() 
                     + coTfTextCargo.getMedicaidAssetSellingText() + DELIMIT_MAIN_PIPE);
        	additionalBuffer.append(coTfFontCargo
                    .getDynamicTabular16Text() 
                     + DELIMIT_MAIN_PIPE);
            if (excessAssetDenial && "TP44".equals(toaCd)){
        		additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getOldMeBeginningCurrentIncomeCopayText() +DELIMIT_MAIN_PIPE);	
        		additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
        		additionalBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getIndvTextFrom1029Part7() + DELIMIT_MAIN_PIPE);
        	}
        }        

      }
    }
    
    // Chip referral text is appended on every path, including the "AP" branch.
    additionalBuffer.append(getChipReferralText(coTfTraceIdCargo,caseIndividualMap));
    
    return additionalBuffer.toString();
  }

	// Collects the comma separated names of the individuals whose reasons match the given type
	private String getAdditionalTextForReasons(CoTfTraceIdCargo coTfTraceIdCargo, Map caseIndividualMap, 
			String type) {
		StringBuffer allIndividualsBuffer = new StringBuffer();
		Map individualCargoMap = null;
		Iterator iterator = null;
		String indvIdString = null;
		List reasonsList = null;
		CoTfIndividualCargo coTfIndividualCargo = null;

		if (coTfTraceIdCargo != null && caseIndividualMap != null) {
			individualCargoMap = coTfTraceIdCargo.getCoTfIndividualCargoMap();
			if(individualCargoMap != null){
				iterator = individualCargoMap.keySet().iterator();
				while (iterator.hasNext()) {
					indvIdString = (String) iterator.next();
					coTfIndividualCargo = (CoTfIndividualCargo) individualCargoMap.get(indvIdString);
					if(coTfIndividualCargo != null){
						reasonsList = coTfIndividualCargo.getIndividualReasonsList();
						if(reasonsList != null){
							if ("LOSING_HARDSHIP".equals(type)) {
								if(reasonsList.contains("EL1067") || reasonsList.contains("EL5045")|| reasonsList.contains("EL2001")){
									// Names come out in the key iteration order of the individual
									// map. An id missing from caseIndividualMap appends the text
									// "null", because StringBuffer prints a null String that way.
									allIndividualsBuffer.append((String) caseIndividualMap.get(indvIdString)).append(",");
								}
							}
							else if ("PRA_NON_COOP".equals(type)) {
								if(reasonsList.contains("EL1036")){
									allIndividualsBuffer.append((String) caseIndividualMap.get(indvIdString)).append(",");
								}
							}
						}
					}
				}
			}
		}
		if (allIndividualsBuffer.length() > 0) {
			return removeComma(allIndividualsBuffer);
		}
		// Null, not an empty string, means no individual matched, and callers test for null. An
		// unrecognised type always lands here.
		return null;
	}
    
  private String getAdditionalApprovedTextForPayee(CoTfTraceIdCargo coTfTraceIdCargo, long caseNum) {

    StringBuffer proPayeeBuffer = getPPNameAddress(coTfTraceIdCargo,caseNum);
  
    return proPayeeBuffer.toString();

  }

  private StringBuffer getPPNameAddress(CoTfTraceIdCargo coTfTraceIdCargo, long caseNum) {

    StringBuffer proPayeeBuffer = new StringBuffer();
    String edgNum = coTfTraceIdCargo.getEdgNumString();
    Object[] result = null;
    Object[] resultP = null;
    String name = null;
    String addrLines = "";
    String phonenumber="";
    java.sql.Timestamp payeeBeginDt = null;
    String payeeBeginDate = "";

    char altPayeeSw = '\0';
    // Long.parseLong throws NumberFormatException for a null or non-numeric EDG number. That
    // exception is not a CoException, so it leaves this method.
    try {
         resultP = (DcPrimaryPayeeCargo[]) coDAOServices.getPrimaryPayeeInfo(caseNum,Long.parseLong(edgNum));
        if(resultP != null && resultP.length > 0)
        {
          altPayeeSw = ((DcPrimaryPayeeCargo)resultP[0]).getAltPayeeExistsSw();
          if (Character.toUpperCase(altPayeeSw) == 'Y') {
          payeeBeginDt = ((DcPrimaryPayeeCargo)resultP[0]).getCreateDt();          
          payeeBeginDate = getDateFormatted(payeeBeginDt);  
        String typeCode = null;
        
        result = (DcPayeeCargo[]) coDAOServices.getPayeeForCase(caseNum,Long.parseLong(edgNum));
        if (result != null && result.length > 0)
        {
        	typeCode = ((DcPayeeCargo) result[0]).getPayeeTypeCd();
          if (typeCode.equalsIgnoreCase("PP")) 
          {
            name = "";
            if((name == null) || (name.trim().equalsIgnoreCase("")))
            {
                      name = CorrespondenceServices.getName(((DcPayeeCargo) result[0]).getFirstName(),((DcPayeeCargo) result[0]).getMidName(),((DcPayeeCargo) result[0]).getLastName(),((DcPayeeCargo) result[0]).getSufxName());
                    }      
            

            // A stored phone number of 0 counts as no phone, and the phone line then ends in an
            // empty string.
            if(((DcPayeeCargo) result[0]).getPhoneNum() != 0)
              phonenumber = FormatDocument.FormatPhoneNumber(
                  String.valueOf(((DcPayeeCargo) result[0]).getPhoneNum()));

            if (name == null) {
              name = "";
            }
            PrintAddress printAddress = CorrespondenceServices.extractAddress(((DcPayeeCargo) result[0]));
            addrLines = printAddress.getAllAddressLinesCommaSeparated();
        }
          }
          }
      }
    } catch (CoException e) {
      CoDebugger.debugException("No data in DC_PAYEE = " + edgNum,e);
    }
    
    // The name is set only when the primary payee row has the alternate-payee switch 'Y' and the
    // first payee row has type "PP". In every other case an empty buffer is returned.
    if (name != null) {
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
      + DELIMIT_MAIN_PIPE);
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
    		  + coTfTextCargo.getQi2IndividualText() + " " + ( payeeBeginDate != null ? payeeBeginDate : "") +  DELIMIT_MAIN_PIPE);
    
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
    		  + DELIMIT_MAIN_PIPE);
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
   	+ coTfTextCargo.getRespiteCarePriority1IndividualText() + DELIMIT_MAIN_PIPE);
    
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
  		  + DELIMIT_MAIN_PIPE);
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
    	  + coTfTextCargo.getNoteQi2Text() + " " + name + DELIMIT_MAIN_PIPE);
    
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
    	  + coTfTextCargo.getTlcIndividualText() + " " + (addrLines != null ? addrLines : "") + DELIMIT_MAIN_PIPE);
    
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
    	  + coTfTextCargo.getTlcDetailsText() + " " + phonenumber +DELIMIT_MAIN_PIPE);
    
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
  		  + DELIMIT_MAIN_PIPE);
    proPayeeBuffer.append(coTfFontCargo.getDynamicTabular15Text()
    	  + coTfTextCargo.getIhfspIndividualText() + DELIMIT_MAIN_PIPE);
    }
    return proPayeeBuffer;
  }


  private String getAdditionalApprovedTextForMA(CoTfTraceIdCargo coTfTraceIdCargo, String toacd) {
	  StringBuffer maBuffer = new StringBuffer();
	  List groupReasonCdList = coTfTraceIdCargo.getGroupReasonsList();
	  
	  if (groupReasonCdList != null && groupReasonCdList.contains("EL9027")) {
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getPersonalCareExpText1() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getPersonalCareExpText2() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getPersonalCareExpText3() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
	  }
	  else if(("G2PM".equals(toacd) || "G2UM".equals(toacd) || "G2CM".equals(toacd) || "G2SM".equals(toacd)) &&
			  coTfTraceIdCargo.getSpendDownAmount() > 0 && coTfTraceIdCargo.getCoPayAmount() <= 0)  {
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getReasonCodeLabel() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getDescriptionLabel() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getTotalCountableResourcesLabel() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + coTfTextCargo.getResourceLimitLabel() + DELIMIT_MAIN_PIPE);
		  maBuffer.append(coTfFontCargo.getDynamicTabular16Text() + DELIMIT_MAIN_PIPE);    
	  }
	  return maBuffer.toString();
	}

  @Override
  public String getProgramSummaryTextForProgram(String programCode) {
    String programSummaryText = "";
    String StdSummaryText = "";
    String spaceText = "";
    spaceText = coTfFontCargo.getDynamicTabular01Text() + "\r\n";
    // "CC" and unrecognised codes produce only the spacer line. The pipe delimiter is added only
    // when a summary was built.
    if (!"CC".equals(programCode)) {
    	if("ME".equals(programCode)){
    		programSummaryText = getProgramSummaryTextForME() + " " + coTfTextCargo.getSummaryLabel();
    	}else if("MA".equals(programCode)){
    		programSummaryText = getProgramSummaryTextForMA() + " " + coTfTextCargo.getSummaryLabel();
    	}else if("TF".equals(programCode)){
    		programSummaryText = getProgramSummaryTextForTF() + " " + coTfTextCargo.getSummaryLabel();
    	}else if("FS".equals(programCode)){
    		programSummaryText = getProgramSummaryTextForFS() + " " + coTfTextCargo.getSummaryLabel();
    	}else if("CD".equals(programCode)){
    		programSummaryText = getProgramSummaryTextForCD() + " " + coTfTextCargo.getSummaryLabel();
    	}
    }
    // Make sure it ends with the delimiter
    if (programSummaryText != null && !"".equals(programSummaryText)) {
      programSummaryText = programSummaryText + DELIMIT_MAIN_PIPE;
    }
    return StdSummaryText + spaceText+programSummaryText;
  }
  
  /**
   * Returns null when the timestamp is null, so callers must handle a missing date.
   */
  private String getDateFormatted(java.sql.Timestamp objectTimestamp) {
    String result = null;
    PrintDate coPrintDate = null;
    if (objectTimestamp != null) {
      coPrintDate = new PrintDate(objectTimestamp);
      result = CorrespondenceServices.getDateToPrint(2,
          coPrintDate);
    }
    return result;
  }

  /**
   * A zero amount prints without the suffix. For example 0.0 gives the bare formatted amount,
   * while 125.5 gets "/mo." appended.
   */
  private String getAmountPerMonth(double amount) {
    if (amount == 0.0) {
      return FormatDocument.formatAmount(amount);
    }
    return FormatDocument.formatAmount(amount) + "/mo.";
  }
  
  @Override
  public String getToaDescription(String toaCd){
    String description = null;
    
    description = (String)toaDescriptionMap.get(toaCd);
    if (description == null) {
    	try {
    		description = ReferenceTableAccess.getRefDescription(toaCd,"EDTOA","LONGDESCRIPTION");
    		toaDescriptionMap.put(toaCd, description);
    	}
    	catch (NoDataFoundException nfe) {
    		description = toaCd;
    	}
    }
    
    return description;
  }
  
  @Override
  public String getLegalServiceAddressText(PrintAddress legalOfficeAddress)throws CoException{
	  return ""; 
  }

  private String removeComma(StringBuffer toRemoveCommaString) {
    int lastIndex = toRemoveCommaString.length();
    // Callers must pass a non-empty buffer; on an empty one the delete range starts at -1 and
    // throws. Only the last character is dropped, so "Ann,Bob," becomes "Ann,Bob".
    toRemoveCommaString.delete(lastIndex-1, lastIndex);
    return toRemoveCommaString.toString();
  }

  @Override
  public String getIndvTFTimeLimitsText(long indvId, String name) throws CoException {
    return "";
  }

  @Override
  public String getVerificationTextForEdg(
      String edgNumString,
      String programCd, CoTfProgramCargo coTfProgramCargo, Map caseIndividualMap,
      EdVerificationChecklistCargo[] pendingVerficationArray, String languageCd){
    StringBuffer verificationBuffer = new StringBuffer();
    return verificationBuffer.toString();
  }
  
  public static Map getMcToaIncomeLimitMap() {
		return mcToaIncomeLimitMap;
  }

  /**
   * Replaces the map for all instances at once, not just this writer.
   */
  public static void setMcToaIncomeLimitMap(Map mcToaIncomeLimitMap) {
	  CoTfPrintWriter.mcToaIncomeLimitMap = mcToaIncomeLimitMap;
  }
  
  public PrintDate getLastPayMonth() {
	  return lastPayMonth;
  }

  public void setLastPayMonth(PrintDate lastPayMonth) {
	  this.lastPayMonth = lastPayMonth;
  }
  
  @Override
  public String getCaseSpecialistComments(String comments){
      	StringBuffer commentText = new StringBuffer();
      	commentText.append(coTfFontCargo.getDynamicTabular97Text() + coTfTextCargo.getCommentsLabel() +" "+ DELIMIT_MAIN_PIPE);
		commentText.append(coTfFontCargo.getDynamicTabular98Text() + comments + DELIMIT_MAIN_PIPE);
		commentText.append(coTfFontCargo.getDynamicTabular98Text() + DELIMIT_MAIN_PIPE);
		return commentText.toString();
      }
  
  @Override
  public void setOtherLanguageTextCargo(CoTfTextCargo coTfTextCargo)
  {
      this.coTfTextCargo = coTfTextCargo;
  }

}
