package gov.lanvotro.nextgen.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The document and type-of-assistance lists that decide how correspondence is addressed,
 * recipients are chosen and texts are printed. Like IDocumentRules it holds only static lists and
 * is used through the class name. The provider notices are those of ProviderNotices; the other
 * lists start empty, so a document or code not listed gets the general handling.
 */
public abstract class AValidationDocs
{
	/** Doc ids of the notices sent to child care providers. */
	public enum ProviderNoticeDocIDs
	{
		FXX217, FXX221, FXX018, FXX308, FXX309, FXX311, FXX312, FXX141, FXX360, FXX048, FXX049, FXX009, FXX010, FXX348, FXX349, FXX352, FXX354, FXX356, FXX358, FXX087, FXX333, FXX334, FXX335, FXX336, FXX337, FXX040
	}

	/** Doc ids of the notices sent to vendors. */
	public enum VendorNoticeDocIDs
	{
	}

	public static final List<String> addressLabelTrueDocs = new ArrayList<String>();
	public static final List<String> toAddressSetByDocsList = new ArrayList<String>();
	public static final List<String> docsWithDiffCoverSheetList = new ArrayList<String>();
	public static final List<String> coverSheetCaseDocIds = new ArrayList<String>();
	public static final List<String> coverSheetProviderDocIds = new ArrayList<String>();
	public static final List<String> saveBLOBinParentTable = new ArrayList<String>();
	public static final List<String> noRecipientDocsViewPend = new ArrayList<String>();
	public static final List<String> lynchVsRankList = new ArrayList<String>();
	public static final List<String> docIds1298 = new ArrayList<String>();
	public static final List<String> copayToas = new ArrayList<String>();
	public static final List<String> ccadTOAList = new ArrayList<String>();
	public static final List<String> ispToas = new ArrayList<String>();
	public static final List<String> spendDownTps = new ArrayList<String>();
	public static final List<String> stateSchools = new ArrayList<String>();
	public static final List<String> meInFacility = new ArrayList<String>();
	public static final List<String> texasWorksProgramsList = new ArrayList<String>();

	/** Doc id to the recipients configured for it by hand. */
	public static final Map<String, String> docRecipientMap = new HashMap<String, String>();
	/** Doc id to the page that holds its manual fields. */
	public static final Map<String, String> pageIdDocIdMap = new HashMap<String, String>();
	/** Type of assistance to its coverage code. */
	public static final Map<String, String> coverageCdMap = new HashMap<String, String>();
	/** Type of assistance or program to the addressee type of interest-list notices. */
	public static final Map<String, String> interestListAddresseeType = new HashMap<String, String>();
	/** Programs whose verifications may be postponed. */
	public static final Map<String, String> postPonedVerificationMap = new HashMap<String, String>();
}
