package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.AValidationDocs;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.ICoTfTextReasonLoader;
import gov.lanvotro.nextgen.common.util.IReasons;
import gov.lanvotro.nextgen.common.util.PrintDate;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class CoTfTextReasonFontLoader extends CoTfLoader implements ICoTfTextReasonLoader
{

    /**
     * Constructor
     * @param acoDAOServices
     */
    private CoTfTextReasonFontLoader(CoDAOServices acoDAOServices)
    {
        super(acoDAOServices);        
    }


    /**
     * 
     * @param aCoDAOServices
     * @return
     * It is a factory method, to be used to return this object
     */
    public static ICoTfTextReasonLoader getInstance(CoDAOServices aCoDAOServices)
    {
        // The constructor is private, so this is the only way to get a loader, and each call
        // builds a new one.
        return new CoTfTextReasonFontLoader(aCoDAOServices);
    }

	/**
	 * Text is loaded at most once per language code; later calls for the same code do nothing.
	 */
	public void loadCoTfText(String languageCd) throws CoException
	{
//		 check if the text for this language is already there in the object.
		if ( isTextForLanuageNotAvailable(languageCd) )
			loadTf1Text(languageCd);
	}

	/**
	 * This function returns true if that Text of the languageCode is not available.
	 * It returns false if already available
	 * @param languageCd
	 * @return
	 */
	private boolean isTextForLanuageNotAvailable(String languageCd)
	{
		// The map is created on first use, so lookups here never meet a null map.
		if (coTfTextLanguageCargoMap == null)
			coTfTextLanguageCargoMap = new HashMap();
		CoTfTextCargo localTfTextCargo = (CoTfTextCargo) coTfTextLanguageCargoMap.get(languageCd);
		// no local cargo found, so not yet available
		if (localTfTextCargo == null) 
		{
			localTfTextCargo = null;
			return true;
		}
		else
		{
			localTfTextCargo = null;
			return false;
		}
	}

    
    /**
     * Loads the reason texts for the given reason codes and language,
     * fetching only those that are not loaded yet.
     * @param reasonCdList
     * @param languageCd
     * @throws CoException
     * 
     */
    public void loadCoReasonText(List reasonCdList, String languageCd)
        throws CoException
    {
        //check if reason text for this language is loaded in the object
		reasonCdList = getTheListThatNeedsReasons(reasonCdList,languageCd);
        String reasonCdListString = null;
		// Nothing is fetched for "AR", or when every requested code is already held. languageCd
		// must not be null when there are codes to fetch.
		if ( reasonCdList != null  && reasonCdList.size()>0 && !languageCd.equals("AR"))
        {
            reasonCdListString = CorrespondenceServices.concatStringForQuery(reasonCdList);
            loadReasonText(reasonCdListString, languageCd);
        }
    }

	/**
	 * This function returns the list that needs to be loaded from DB
	 * @param reasonCdList
	 * @param languageCd
	 * @return
	 *
	 */
	private List getTheListThatNeedsReasons(List reasonCdList,
			String languageCd) 
	{
		if (coTfReasonsLanguagCargoMap == null)
			coTfReasonsLanguagCargoMap = new HashMap();
        CoTfReasonsCargo coTfReasonsCargo;
        List reasonsList = null;
		String  reasonCd = null;
		List modifiedList = null; 
        coTfReasonsCargo = (CoTfReasonsCargo) coTfReasonsLanguagCargoMap.get(languageCd);
		if (coTfReasonsCargo == null)
		{
			coTfReasonsCargo = new CoTfReasonsCargo();
            coTfReasonsCargo.setLanguageCd(languageCd);
			// send the calling arraylist as the modified array list.
			modifiedList = reasonCdList;
			// The cargo is registered before any text is loaded, so later calls find it even if
			// loading fails.
			coTfReasonsLanguagCargoMap.put(languageCd,coTfReasonsCargo);
		}
		else
		{
			// get the list from the object
			reasonsList = coTfReasonsCargo.getReasonsList();
			if (reasonsList != null){
				// reasonCdList must not be null here. Duplicates are kept: [A, A] with A not held
				// returns [A, A].
				int length = reasonCdList.size();
				for (int i = 0; i < length; i++) {
					reasonCd = (String)reasonCdList.get(i);
					// if the cargo does not contain this reason will have to
					// fetch from DB
					if (! reasonsList.contains(reasonCd)){
						// so add it to this list.
						if (modifiedList == null){
							modifiedList = new ArrayList();
						}
						modifiedList.add(reasonCd);
					}
				}
			}else{
				// send the calling arraylist as the modified array list.
				modifiedList = reasonCdList;
				// The new list starts empty, so the full input list is returned this time.
				reasonsList = new ArrayList();
				coTfReasonsCargo.setReasonsList(reasonsList);
			}
		}
		reasonsList = null;
		coTfReasonsCargo = null;
		reasonCd = null;
		// Null means every requested code is already held; on first sight of a language the
		// caller's own list object is returned.
		return modifiedList;
	}

	/**
     * 
     * This method configures the font cargo; visual impairment is turned off
     */
    public void loadFonts(long caseNumber, String edgTraceIdString, boolean isHalfPageAddressLabel) throws CoException
    {
        // Visual impairment is always reset before fonts are configured; caseNumber and edgTraceId
        // are not used.
        isVisuallyImpaired = false;
        configureCoTfFontCargo(isHalfPageAddressLabel);
        
        
    }
    /**
     * This function will clear up all memory
     * Fonts, Text, Reasons
     */
    public void doCleanUp(boolean toDoCleanup)
    {
        super.doCleanUp(toDoCleanup);
    }

    /**
     * 
	 * @param reasonCd
	 * @param coTfTraceIdCargo
	 * @param reasonType
	 * @param caseIndividualMap
	 * @return
     * This reasonCd is applicable to All the individuals of that case 
     * if it is a both individual and group type reason then set the reason code to be Individuals
     * if it is a group reason code then set the group names to reason cd. This is handled in program
     * if it is an individual reason code then get the individual names to which this reason code is valid
     */
    public String getNamesForGroupReason(String reasonCd, CoTfTraceIdCargo coTfTraceIdCargo, String reasonType, Map caseIndividualMap)
    {
        // Classification checks the cached both, group and individual lists in that order and
        // falls back to the reference table only for unseen codes. For a group code, or an
        // unclassified one, the result is always "Individuals".
        String nameToReturn = null;
        char groupBothIndividualType = '\0';
        List tempMasterGroupIndividualBothList = null;
        tempMasterGroupIndividualBothList = CoTfReasonsCargo.getBothGroupIndividualTypeReasonsList();
        if (! tempMasterGroupIndividualBothList.contains(reasonCd))
        {
            tempMasterGroupIndividualBothList = CoTfReasonsCargo.getGroupTypeReasonsList();
            if (! tempMasterGroupIndividualBothList.contains(reasonCd))
            {
                tempMasterGroupIndividualBothList = CoTfReasonsCargo.getIndividualTypeReasonsList();
                if (! tempMasterGroupIndividualBothList.contains(reasonCd))
                {
                    try
                    {
                        groupBothIndividualType = ReferenceTableAccess.getRefDescription(reasonCd,"EDREASONCD","LEVELINDICATOR").charAt(0);
                        if (groupBothIndividualType == 'B')
                        {
                            tempMasterGroupIndividualBothList = CoTfReasonsCargo.getBothGroupIndividualTypeReasonsList();
                            // The classification lists are reached statically on CoTfReasonsCargo,
                            // so a code cached here is seen by every loader and skips the table
                            // lookup next time.
                            tempMasterGroupIndividualBothList.add(reasonCd);
                             CoTfReasonsCargo.setBothGroupIndividualTypeReasonsList(tempMasterGroupIndividualBothList );
                        }
                        else if (groupBothIndividualType == 'G')
                        {
                            tempMasterGroupIndividualBothList = CoTfReasonsCargo.getGroupTypeReasonsList();
                            tempMasterGroupIndividualBothList.add(reasonCd);
                             CoTfReasonsCargo.setGroupTypeReasonsList(tempMasterGroupIndividualBothList );
                        }
                        else if (groupBothIndividualType == 'I')
                        {
                            tempMasterGroupIndividualBothList = CoTfReasonsCargo.getIndividualTypeReasonsList();
                            tempMasterGroupIndividualBothList.add(reasonCd);
                            CoTfReasonsCargo.setIndividualTypeReasonsList (tempMasterGroupIndividualBothList);
                        }
                    }
                    catch (NoDataFoundException ndfe)
                    {
                        // Only a missing row is caught; the code then stays unclassified ('\0')
                        // and is handled like a group code.
                        CoDebugger.debugException("Cannot find the reason code type from RT --- EDREASCONCD ", ndfe);
                   }
                }
                else
                {
                    groupBothIndividualType = 'I';
                }
            }
            else
            {
                groupBothIndividualType =  'G';
            }
        }
        else
        {
            groupBothIndividualType = 'B';
        }
        StringBuffer individualNamesBuf = new StringBuffer();
        if (groupBothIndividualType == 'B' || groupBothIndividualType ==   'I' )
        {
            // Without an individual map no names can be found, so the generic "Individuals" is
            // returned.
            Map individualCargoMap = coTfTraceIdCargo.getCoTfIndividualCargoMap();
            if (individualCargoMap == null)
            {
                nameToReturn = "Individuals";
                return nameToReturn;
            }
            String indvIdString = null;
            List indvReasonsList = null;
            CoTfIndividualCargo coTfIndividualCargo = null;
            Iterator iterator = null;
            if (individualCargoMap != null)
            {
                // Names follow the key iteration order of the map, joined with ", ", e.g. "Ann,
                // Bob". An id absent from caseIndividualMap appends "null".
                iterator = individualCargoMap.keySet().iterator();
                while(iterator.hasNext())
                {
                    indvIdString  = (String)iterator.next();
                    coTfIndividualCargo = (CoTfIndividualCargo)individualCargoMap.get(indvIdString );
                    indvReasonsList =coTfIndividualCargo.getIndividualReasonsList();
                    if (indvReasonsList != null && indvReasonsList.contains(reasonCd))
                    {
                        if (individualNamesBuf.length() > 0 )
                        {
                            individualNamesBuf.append(",").append(" ").append((String) caseIndividualMap.get(indvIdString));
                        }
                        else
                        {
                            individualNamesBuf.append((String) caseIndividualMap.get(indvIdString));
                        }
                    }
                }
            }
        }
        if (individualNamesBuf.length() > 0)
        {
            int lastIndex = individualNamesBuf.length()-1;
            individualNamesBuf.delete(lastIndex, lastIndex);
            nameToReturn = individualNamesBuf.toString();
        }
        // Falls back to "Individuals" when no individual carries the code.
        return (nameToReturn == null) ? "Individuals" : nameToReturn;
    }

    /**
     * This method gives the reason text for each reason code based on toa code, language code and name
     * @param reasonCode
     * @param program
     * @param toaCode
     * @param languageCode
     * @param name
     * @param edgTraceId
     * @return
     */
    public Map giveReasonText(String reasonCode, String program, String toaCode, String languageCode, String name, String indvString , long edgTraceId ,long caseNum )
        throws CoException
    {


        // Parse Reason code if it is in Reasoncode|traceId format

        if ((reasonCode != null) && (reasonCode.indexOf('|') >= 1))
        {
            String tempReasonCd = reasonCode;
            StringTokenizer st = new StringTokenizer(tempReasonCd, "|");
            int count = 1;

            while (st.hasMoreTokens())
            {
                if (count == 1)
                {
                    reasonCode = st.nextToken();
                }
                else if (count == 2)
                {
                    edgTraceId = Long.parseLong(st.nextToken());
                }

                count++;
            }
        }

        // Falls back to the "ES" cargo when the language has none; null is returned when neither
        // exists or no text is held for the code.
        Map  reasonLangMap = getCoTfReasonsLanguagCargoMap();
        CoTfReasonsCargo coTfReasonsCargo = (CoTfReasonsCargo) reasonLangMap.get(languageCode);

        if (coTfReasonsCargo == null)
        {
            coTfReasonsCargo = (CoTfReasonsCargo) reasonLangMap.get("ES");
            if (coTfReasonsCargo == null)
            {
                return null;
            }
        }

        Map tempMap = coTfReasonsCargo.getReasonsTextCargoMap();

        if (tempMap == null)
        {
            return null;
        }

        Map reasonsCargoMap = (HashMap )tempMap.get(reasonCode);

        if (reasonsCargoMap == null)
        {
            return null;
        }

        // Get CtReasonText Map for that particular reason cd and return the reason according to TOA , default to toa all if toa based reason text is no there
        String handBookSection = null;
        String correspondenceReasonText = null;
        CoReasonTextCargo coReasonTextCargo = null;
        boolean isResultSet = false;
        String reasonType = null;

        // Text is chosen in this order: exact TOA, then "CCAD" for CC program TOAs in the CCAD
        // list, then the program code, then "TW" for programs in the AValidationDocs program list,
        // then "ALL".
        if (reasonsCargoMap.containsKey(toaCode))
        {
            coReasonTextCargo = (CoReasonTextCargo) reasonsCargoMap.get(toaCode);
            correspondenceReasonText = coReasonTextCargo.getText();
            handBookSection = coReasonTextCargo.getHandbookSection();
            isResultSet = true;
        }

        // for CC program TOAs in the CCAD list, look up the CCAD reason text
        else if (program.equals("CC") && AValidationDocs.ccadTOAList.contains(toaCode))
        {
            coReasonTextCargo = (CoReasonTextCargo) reasonsCargoMap.get("CCAD");

            if (coReasonTextCargo != null)
            {
                correspondenceReasonText = coReasonTextCargo.getText();
                handBookSection = coReasonTextCargo.getHandbookSection();
                isResultSet = true;
            }
        }

        if ( !isResultSet )
        {
            if (reasonsCargoMap.containsKey(program))
            {
                coReasonTextCargo = (CoReasonTextCargo) reasonsCargoMap.get(program);
                correspondenceReasonText = coReasonTextCargo.getText();
                handBookSection = coReasonTextCargo.getHandbookSection();

            }
            else if (AValidationDocs.texasWorksProgramsList.contains(program) && reasonsCargoMap.containsKey("TW"))
            {
                coReasonTextCargo = (CoReasonTextCargo) reasonsCargoMap.get("TW");
                correspondenceReasonText = coReasonTextCargo.getText();
                handBookSection = coReasonTextCargo.getHandbookSection();
            }
            else
            {
                coReasonTextCargo = (CoReasonTextCargo) reasonsCargoMap.get("ALL");

                if (coReasonTextCargo != null)
                {
                    correspondenceReasonText = coReasonTextCargo.getText();
                    handBookSection = coReasonTextCargo.getHandbookSection();
                }
            }
        }

        // Null means no text was found at any lookup level.
        if (correspondenceReasonText == null)
        {
            return null;
        }

        // Format reason text according to reason type
        reasonType = IReasons.getReasonType(reasonCode);
        if ("reasonType2".equals(reasonType))
        {
            correspondenceReasonText = CorrespondenceServices.replace(correspondenceReasonText, "&&", name);
            
        }
		else if ("reasonType3".equals(reasonType))
		{
			correspondenceReasonText = CorrespondenceServices
					.replace(correspondenceReasonText, "&&", name);
		}

        // Replace the placeholders with the name and the IPV sanction begin and end dates
        else if ("reasonType4".equals(reasonType))
        {
            String sanctionBeginDate = null;
            String sanctionEndDate = null;

            // indvString must parse as a long here, and only the first penalty row is used; no
            // rows throws CoException 16306.
            EdIndvPenaltiesCargo[] result = coDAOServices.getIPVSanction(caseNum, Long.parseLong(indvString), edgTraceId);

            if ((result == null) || (result.length == 0))
            {
                throw new CoException("No Data in EdIndvPenalties table", 16306);
            }
			boolean isPenDisEndDtNull = false;
            if (result[0].getPenDisBeginDt() != null)
            {
                sanctionBeginDate = CorrespondenceServices.getDateToPrint(2, new PrintDate(result[0].getPenDisBeginDt()));
            }

            if (result[0].getPenDisEndDt() != null)
            {
                sanctionEndDate = CorrespondenceServices.getDateToPrint(2, new PrintDate(result[0].getPenDisEndDt()));
            }else
			{
				isPenDisEndDtNull = true;
			}

            // The trailing "" clears one more placeholder after the end date.
            String[] nameAndIpvDates = { name, sanctionBeginDate, sanctionEndDate, "" };
            StringBuffer coReasonDescriptionBuf = new StringBuffer();
            
			for(int j =0;j<nameAndIpvDates.length;j++)
			{
				if(j==1 && isPenDisEndDtNull)
				{
					// When the end date is missing, at the second pass the text is cut right after
					// the first "&&" still present and ended with ".", so only the begin date is
					// filled and the end date wording is dropped. For example, "from && to &&"
					// becomes "from &&." and then the begin date.
					int location = (correspondenceReasonText.indexOf("&&")+2);
					coReasonDescriptionBuf.append(correspondenceReasonText.substring(0,location)).append(".");
					correspondenceReasonText = coReasonDescriptionBuf.toString();
					coReasonDescriptionBuf = null;
				}
				correspondenceReasonText = CorrespondenceServices
						.replace(correspondenceReasonText, "&&",nameAndIpvDates[j]);
			}
        }
        else if ("reasonType5".equals(reasonType))
        {
            // The program fills the second placeholder, and "" clears a third.
            String[] nameAndProgarm = { name, program, ""  };

            for (int j = 0;j<nameAndProgarm.length;j++)
            {
                correspondenceReasonText = CorrespondenceServices.replace(correspondenceReasonText, "&&", nameAndProgarm[j]);
            }
        }

        //replace all remaining placeholders by the name
        if ( !(reasonCode.equals("EL5003") || reasonCode.equals("EL5005")))
        {
            // The loop runs until no "&&" remains, so name must not itself contain "&&".
            while (correspondenceReasonText.indexOf("&&") >= 0 )
            {
                correspondenceReasonText = CorrespondenceServices.replace(correspondenceReasonText, "&&", name);
            }
        }

        // Penalty dates are filled only for these six codes with a non-blank indvString. With no
        // penalty rows the placeholders become empty strings.
        if ((indvString != null ) && (indvString.trim().length() > 0) && 
            ("EL1017".equalsIgnoreCase(reasonCode) || "EL1018".equalsIgnoreCase(reasonCode) ||"EL1019".equalsIgnoreCase(reasonCode) ||
             "EL1327".equalsIgnoreCase(reasonCode) || "EL1328".equalsIgnoreCase(reasonCode) ||"EL1329".equalsIgnoreCase(reasonCode)))
        {
            String penaltyBegDate = "";
            String penaltyEndDate = "";
            String reApplyDate    = "";

            EdIndvPenaltiesCargo[] edIndvPenalties = coDAOServices.getCaseTracePenalitiesDate(caseNum, edgTraceId);
            if ((edIndvPenalties != null) && (edIndvPenalties.length > 0))
            {
                if (edIndvPenalties[0].getPenDisBeginDt() != null)
                {
                    penaltyBegDate = CorrespondenceServices.getDateToPrint(2, new PrintDate(edIndvPenalties[0].getPenDisBeginDt()));
                }

                if (edIndvPenalties[0].getPenDisMinPrdEndDt() != null)
                {
                    penaltyEndDate = CorrespondenceServices.getDateToPrint(2, new PrintDate(edIndvPenalties[0].getPenDisMinPrdEndDt()));
                    // The reapply date is the first day of the month of the minimum period end,
                    // e.g. an end on the 15th gives the 1st of that month.
                    reApplyDate  = CorrespondenceServices.getDateToPrint(2, new PrintDate(CorrespondenceServices.getFirstDayOfMonth(edIndvPenalties[0].getPenDisMinPrdEndDt())));
                }
            }

            if ("EL1017".equalsIgnoreCase(reasonCode) || "EL1018".equalsIgnoreCase(reasonCode) ||"EL1019".equalsIgnoreCase(reasonCode))
            {
                correspondenceReasonText = CorrespondenceServices.replace(correspondenceReasonText, "PENALTYBEGINDATE", penaltyBegDate);
                correspondenceReasonText = CorrespondenceServices.replace(correspondenceReasonText, "PENALTYENDDATE", penaltyEndDate);
            }
            else
            {
                correspondenceReasonText = CorrespondenceServices.replace(correspondenceReasonText, "(1)", penaltyBegDate);
                correspondenceReasonText = CorrespondenceServices.replace(correspondenceReasonText, "(2)", penaltyEndDate);
                correspondenceReasonText = CorrespondenceServices.replace(correspondenceReasonText, "(3)",reApplyDate);
            }
        }
        
        Map resultMap = new HashMap(2);
        // A literal "null" section is treated as absent, so the result never carries null or
        // "null" as the section.
        if (handBookSection == null || "null".equals(handBookSection) )
        {
            handBookSection = "";
        }

        resultMap = new HashMap(2);
        // Both keys are always present in the result.
        resultMap.put("HANDBOOK_SECTION", handBookSection);
        resultMap.put("REASON_TEXT", correspondenceReasonText);
        return resultMap;
    }

    /**
     * This method gets the text cargo based on language from
     * ICoTfCargo object
     */

    public CoTfTextCargo getCoTfTextCargo(String languageCode)
    {
        // Null when no text has been loaded for the language code.
        Map coTfTextLanguageCargoMap = getCoTfTextLanguageCargoMap();
        return (CoTfTextCargo) coTfTextLanguageCargoMap.get(languageCode);

    }

    /**
     * This method gets the font cargo from
     * ICoTfCargo object
     */
    public CoTfFontCargo getFontCargo()
    {
        return getCoTfFontCargo();
    }

    /**
	 * This function was added to return only correspondence reason test for a
	 * reason code and based on the program.
	 * 
	 * @param reasonCode
	 * @param program
	 * @return
	 */
	public String giveSERReasonText(String reasonCode, String program,
			String languageCode, CoTfFontCargo coTfFontCargo,
			CoTfTextCargo coTfTextCargo)
	{
		String handBookSection = null;
		String DELIMIT_MAIN_PIPE = "|\r\n";
		String correspondenceReasonText = null;
		CoReasonTextCargo coReasonTextCargo = null;
		CoReasonTextCargo coReasonTextCargoEngOnly = null;
		StringBuffer reasonCodesDesc = new StringBuffer();
		CoTfReasonsCargo coTfReasonsCargoEngAlso = null;

		Map reasonLangMap = getCoTfReasonsLanguagCargoMap();
		Map tempMap = null;
		Map tempMapEngOnly = null;

		Map reasonsCargoMap = null;
		Map reasonsCargoMapEngOnly = null;

		CoTfReasonsCargo coTfReasonsCargo = (CoTfReasonsCargo) reasonLangMap
				.get(languageCode);

		if ("SP".equals(languageCode)
				|| "AR".equals(languageCode))
			coTfReasonsCargoEngAlso = (CoTfReasonsCargo) reasonLangMap
					.get("ES");

		if (coTfReasonsCargo == null && coTfReasonsCargoEngAlso == null)
			return null;

		if (coTfReasonsCargo != null)
			tempMap = coTfReasonsCargo.getReasonsTextCargoMap();

		if (coTfReasonsCargoEngAlso != null)
			tempMapEngOnly = coTfReasonsCargoEngAlso.getReasonsTextCargoMap();

		if (tempMap == null && tempMapEngOnly == null)
			return null;
		// Get CtReasonText Map for that particular reason cd and return the
		// reason according to TOA , default to toa all if toa based reason text
		// is no there

		if (tempMap != null)
			reasonsCargoMap = (HashMap) tempMap.get(reasonCode);
		if (tempMapEngOnly != null)
			reasonsCargoMapEngOnly = (HashMap) tempMapEngOnly.get(reasonCode);
		if (reasonsCargoMap == null && reasonsCargoMapEngOnly == null)
			return null;

		// coTfFontCargo must be non-null once a reason map is found, and coTfTextCargo once text
		// is formatted.
		String reasonCodeRecordId = coTfFontCargo.getDynamicTabular291Text();
		
			// both languages are displayed for reason codes even when the language code is Spanish
				
			if ("CD".equals(program)) {

				if (reasonsCargoMap != null) {
				coReasonTextCargo = (CoReasonTextCargo) reasonsCargoMap
						.get("ALL");
				}

				/*
				 * for languages other than Spanish and Arabic show only the
				 * text in that language.
				 */
				if (!"SP".equals(languageCode)
						&& !"AR".equals(languageCode)) {
					if (coReasonTextCargo != null) {
						correspondenceReasonText = coReasonTextCargo.getText();
						handBookSection = coReasonTextCargo.getHandbookSection();
						if (correspondenceReasonText != null
								&& correspondenceReasonText.length() > 0) {
							reasonCodesDesc.append(getReasonTextFormatted(
									reasonCodeRecordId, correspondenceReasonText,
									handBookSection, reasonCode, coTfTextCargo));
						}
					}
				} else {
					// for spanish always get the english heading-only version as well.
					if (reasonsCargoMapEngOnly != null) {
						coReasonTextCargoEngOnly = (CoReasonTextCargo) reasonsCargoMapEngOnly
						.get("ALL");
					if (coReasonTextCargoEngOnly != null) {
						correspondenceReasonText = coReasonTextCargoEngOnly.getText();
						handBookSection = coReasonTextCargoEngOnly
								.getHandbookSection();
						if (correspondenceReasonText != null
								&& correspondenceReasonText.length() > 0) {
							reasonCodesDesc.append(getReasonTextFormatted(
									reasonCodeRecordId, correspondenceReasonText,
									handBookSection, reasonCode, coTfTextCargo));
						}
					}
					
					if ((coReasonTextCargo != null)
							&& !"AR".equals(languageCode)) {
						correspondenceReasonText = coReasonTextCargo.getText();
						handBookSection = coReasonTextCargo.getHandbookSection();

						if (correspondenceReasonText != null
								&& correspondenceReasonText.length() > 0) {
							// An extra record id line separates the "ES" block from the
							// own-language block.
							reasonCodesDesc.append(reasonCodeRecordId
									+ DELIMIT_MAIN_PIPE);
							reasonCodesDesc.append(getReasonTextFormatted(
									reasonCodeRecordId, correspondenceReasonText,
									handBookSection, reasonCode, coTfTextCargo));
						}
					}
					}
				}

			}
			// An "ALL" entry that exists with empty text gives "" rather than null.
			if (coReasonTextCargo == null && coReasonTextCargoEngOnly == null)
			{
				return null;
			}

			return reasonCodesDesc.toString();
	}
	/**
	 * 
	 * @param reasonCodeRecordId
	 * @param reasonsTextEngOnly
	 * @param handbookSectionEngOnly
	 * @param reasonCd
	 * @param coTfTextCargo
	 */
	private String getReasonTextFormatted(String reasonCodeRecordId,
			String reasonsTextEngOnly, String handbookSectionEngOnly, String reasonCd, CoTfTextCargo coTfTextCargo) 
	
	{
		// Builds five records, each ending "|\r\n": text, record id, record id with manual label
		// and section, record id, record id with internal label and code. With id "R", text "T",
		// labels "M:" and "C:", section "4" and code "X" this gives
		// "T|\r\nR|\r\nRM:4|\r\nR|\r\nRC:X|\r\n".
		StringBuffer englishFormattedReasonBuf = new StringBuffer("");
		String DELIMIT_MAIN_PIPE = "|\r\n";

		String manualItemText = coTfTextCargo.getManualItemText();
		String internalUseCodeText = coTfTextCargo.getInternalUseCodeText();
		
		englishFormattedReasonBuf.append(reasonsTextEngOnly
				+ DELIMIT_MAIN_PIPE);
		englishFormattedReasonBuf.append(reasonCodeRecordId
				+ DELIMIT_MAIN_PIPE);
		englishFormattedReasonBuf.append(reasonCodeRecordId + manualItemText
				+ (handbookSectionEngOnly != null ? handbookSectionEngOnly
						: "")
				+ DELIMIT_MAIN_PIPE);
		englishFormattedReasonBuf.append(reasonCodeRecordId
				+ DELIMIT_MAIN_PIPE);
		englishFormattedReasonBuf.append(reasonCodeRecordId
				+ internalUseCodeText + reasonCd
				+ DELIMIT_MAIN_PIPE);
				
		return englishFormattedReasonBuf.toString();
				
	}
}
