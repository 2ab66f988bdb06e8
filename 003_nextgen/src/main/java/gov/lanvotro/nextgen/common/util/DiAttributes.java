/*
 * Gathers shared constants in one interface with no methods: camel-case string keys, upper-case
 * codes for pages, statuses, case modes and reference tables, numeric message codes held as
 * strings, separators, single-letter char flags and arrays of type-of-assistance codes. Other code
 * reaches each value by name, either qualified as DiAttributes.X or unqualified from a class that
 * implements the interface. Every string and char field is a compile-time constant, so the
 * compiler copies its value into each class that reads it, and a changed value reaches those
 * classes only once they are recompiled. Matching is by exact text, so callers should use the
 * field rather than a retyped literal.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * Every field in an interface is implicitly public, static and final, so the repeated modifiers
 * change nothing, and there is no instance state or call order to keep. Some names map to
 * identical values, for example YES and SELECTED_YES both hold "YES". Java interns equal string
 * literals, so such pairs compare equal under equals and even under ==, and editing one does not
 * update the other.
 */
public interface DiAttributes {
	 public static final String SHOW_CANCELLED = "showCancelled";
	 public static final String SHOW_HIST_VCL = "showHistoryVCL";
	 public static final String SHOW_HISTORY = "showHistory";
	
	    /**
	     * ALL_PROGRAMS holds the upper-case text "ALL"; String.equals is case-sensitive, so "all"
	     * or "All" will not match it.
	     */
	    public static final String ALL_PROGRAMS = "ALL";
	
		public static final String PREVIOUS_PAGE_VISITED = "previousPageVisited";
		public static final String EDG_PAGE_VISITED = "edgPageVisited";
		public static final String SUMMARY_PAGE_VISITED = "summaryPageVisited";
	    /**
	     * The stored text here differs from the field name, and so does the value of
	     * AUTHORIZATION_STATUS below. A lookup keyed by these values succeeds only with the exact
	     * characters in the quotes, so copy the constant and never rebuild the text from the name.
	     */
	    public static final String BENEFIT_PERIOD = "benefitPayementBeginEndDate";
		/**
		 * TPCODE ("typeOfAssistanceCode") and TPCODE_STRING are distinct keys from TPCode
		 * ("TPCode") and TypeOfAsst later on; similar names do not mean shared values.
		 */
		public static final String TPCODE = "typeOfAssistanceCode";
		public static final String AUTHORIZATION_STATUS = "AauthorizationStatusString";
		public static final String TPCODE_STRING = "typeOfAssistanceString";
		public static final String EDG_MONTHLY_STATUS_STRING = "edgmonthlystatusString";
		public static final String CASE_MODE_CD_STRING = "caseModeCdString";
		public static final String NF_ELIG_RSLT_CD = "nfEligRsltCdString";
		public static final String RSC_ELIG_RSLT_CD = "rscEligRsltCdString";
		public static final String FIN_ELIG_RSLT_CD = "finEligRsltCdString";
		public static final String VERIFICATION_STATUS_CD = "verificationStatusCdString";
		public static final String PREVIOUS_AUTH_DISPLAY = "previouslyAuthorizedRecords"; 
		
		public static final String FS_EXPEDITED_VALUE = "fsExpedited";
		public static final String FS_STREAMLINE_REPORTING_TYPE = "fsStreamLineReportingTypeString";
		
		public static final String TAB_DISABLE_EDG = "disableTabEdgLevel";
		public static final String TAB_DISABLE_INDV = "disableTabIndvLevel";
		
		public static final String ED_ELIG_PNA_BUDGET_CARGO ="edEligPNABudgetCargo";
		public static final String PAYMENT_BEGIN_DATE_LTC ="paymentBeginDateLtc";
		public static final String PAYMENT_END_DATE_LTC ="paymentEndDateLtc";
		
		// Page Id's
		public static final String PAGE_ID_EDBCS = "EDBCS";
		/**
		 * Each page id is five upper-case letters equal to the suffix of its field name, e.g.
		 * PAGE_ID_DCWES holds "DCWES". More page-id groups follow further down, and nothing stops
		 * two fields from sharing a value, so a new id should be checked against every group.
		 */
		public static final String PAGE_ID_EDESS = "EDESS";
		public static final String PAGE_ID_DCWES = "DCWES";
		public static final String PAGE_ID_DCBCS = "DCBCS";
		public static final String PAGE_ID_DIPGS = "DIPGS";
		public static final String PAGE_ID_DIPNR = "DIPNR";
		public static final String PAGE_ID_DIPNA = "DIPNA";
		public static final String PAGE_ID_DIIPC = "DIIPC";
		public static final String PAGE_ID_DIMSG = "DIMSG";
		public static final String PAGE_ID_DIMSR = "DIMSR";
		public static final String PAGE_ID_DIMPT = "DIMPT";
		public static final String PAGE_ID_EDCSS = "EDCSS";
		public static final String PAGE_ID_EDCSA = "EDCSA";
		public static final String PAGE_ID_EDSIS = "EDSIS";
		public static final String PAGE_ID_EDSSS = "EDSSS";
		public static final String PAGE_ID_EDISP = "EDISP";
		public static final String PAGE_ID_EDORR = "EDORR";
		public static final String PAGE_ID_EDLPR = "EDLPR";
		public static final String PAGE_ID_DCPCD = "DCPCD";
		public static final String PAGE_ID_DCPCR = "DCPCR";
		public static final String PAGE_ID_DCSPD = "DCSPD";
		public static final String PAGE_ID_DCSPT = "DCSPT";
		public static final String PAGE_ID_DCSPA = "DCSPA";
		
		// Type of assistance codes
		public static final String FRAIL_ELDERLY ="TP14";
		/**
		 * Single type-of-assistance codes are two letters and two digits. Some also appear inside
		 * the arrays below: "TA06" is in COPAY_TP_CODES and INST_SSI_TP_CODES, and "TP82" and
		 * "TP73" are in COPAY_TP_CODES. A check against a single constant and a check against an
		 * array can therefore both succeed for one code.
		 */
		public static final String MANNUAL_SSI_NURSING = "TA06";
		public static final String IHFS_EXPENSE_BENEFIT = "TP86";
		public static final String CMPAS_INCOME = "TP75";
		public static final String CC_INCOME_RESIDENTIAL_CARE_COPAY = "TP82";
		public static final String CC_INCOME_ADULT_FOSTER_CARE_COPAY = "TP73";
		public static final String TLC_EXPENSE_BENEFIT = "TP69";
		/**
		 * final fixes only the array reference. The elements can still be assigned, and every
		 * reader shares the one instance, so any write is seen everywhere. Membership can be
		 * tested with a linear scan such as Arrays.asList(ISP_TP_CODES).contains(code): "TP62"
		 * matches at index 1, while "TP99" scans all five entries and fails.
		 */
		public static final String[] ISP_TP_CODES = {"TP05","TP62","TP63","TP64","TP67"};
		/**
		 * Codes can belong to several arrays. Every entry of ME_INST_TP_CODES, from "TP10" through
		 * "TA17", also appears here, so for a code like "TP15" a caller that tests this array and
		 * ME_INST_TP_CODES in turn takes whichever branch it tests first. The array holds 23
		 * entries in declaration order.
		 */
		public static final String[] COPAY_TP_CODES = {"TA02","TA06","TP38","TA03","TA07","TP39","TA05","TA09","TP46","TP10","TP15","TP16","TP17","TP50","TP51","TA10","TA12","TA15","TA16","TA17","TP82","TP38","TP73"};
		public static final String[] CCAD_BUDGET_TP_CODES = {"TP04","TP74","TP77","TP78","TP79","TP80","TP83","TP84","TP85"};
		public static final String[] ME_INST_TP_CODES = {"TP10","TP15","TP16","TP17","TP50","TP51","TA10","TA12","TA15","TA16","TA17"};
		public static final String[] ME_COMM_TP_CODES = {"TP03","TP11","TP18","TP19","TP21","TP22","TA27","TP30"};
		/**
		 * INST_SSI_TP_CODES shares "TA06", "TP38", "TA07", "TP39", "TA05", "TA09" and "TP46" with
		 * COPAY_TP_CODES; its "TA04", "TA08" and "TA26" are not in that list.
		 */
		public static final String[] INST_SSI_TP_CODES = {"TA04","TA06","TP38","TA08","TA07","TA26","TP39","TA05","TA09","TP46"};
		
		/**
		 * ALL_TP_CODES writes its codes out again instead of referring to the constants and arrays
		 * above. A code added to one of those lists does not appear here, so each list must be
		 * edited on its own.
		 */
		public static final String[] ALL_TP_CODES = {"TP14","TP86","TP75","TP82","TP73","TP69","TP05","TP62","TP63","TP64","TP67","TP10","TP15","TP16","TP17","TP50","TP51","TA10","TA12","TA15","TA16","TA17","TP03","TP11","TP18","TP19","TP21","TP22","TP30","TP04","TP74","TP77","TP78","TP79","TP80","TP83","TP84","TP85","TA02","TA06","TP38","TA03","TA07","TP39","TA05","TA09","TP46"};
		
		/**
		 * The two values differ only by the "Original" suffix. A similar pairing appears for the
		 * IHFS budget override keys, and one with an "Org" suffix for the late-determination-date
		 * keys further down.
		 */
		public static final String ED_CARGO_EDGS = "edCargoEdgsOverride";
		public static final String ED_CARGO_EDGS_ORG = "edCargoEdgsOverrideOriginal";
		
		//Page IDs
		public static final String PAGE_ID_EDOES ="EDOES";
		/**
		 * EDMSI and DCMSI differ only in their first two letters, as do EDOSS and DCOSS later on;
		 * such pairs are separate ids, not aliases.
		 */
		public static final String PAGE_ID_EDOED ="EDOED";
		public static final String PAGE_ID_EDEES ="EDEES";
		public static final String PAGE_ID_EDEED ="EDEED";
		public static final String PAGE_ID_EDMSI ="EDMSI";
		public static final String PAGE_ID_DCMSI ="DCMSI";
		public static final String PAGE_ID_EDOSS ="EDOSS";
		public static final String PAGE_ID_DCSDQ ="DCSDQ";
		public static final String PAGE_ID_RMRLD ="RMRLD";
		
		public static final String EDG_TRACEID_OVERRIDDEN ="edgTraceIdOverridden";
		public static final String EDG_TRACEID_FROM_EDIT ="edgtraceidFromEdit";
		
		public static final String ED_ELIG_IHFS_BUDGET_CARGO_OVERRIDEN = "edEligIhfsBudgetOverridden";
		public static final String ED_ELIG_IHFS_BUDGET_CARGO_OVERRIDEN_ORG = "edEligIhfsBudgetOverriddenOriginal";
		public static final String OVERRIDDEN_REASON = "overriddenReason";
		/**
		 * NO and YES are upper-case words, and String.equals is case-sensitive, so "Yes" fails.
		 * The single-letter flags N_char and Y_char further down are chars, which never equal
		 * these strings.
		 */
		public static final String NO = "NO";
		public static final String YES = "YES";
		
		/**
		 * These camel-case fields are constants like the rest, and each value equals its field
		 * name exactly.
		 */
		public static final String edIndvToaDataExists ="edIndvToaDataExists";
		
		public static final String userSelected ="userSelected";
		public static final String pageIdFromDCForShortListNext ="pageIdFromDCForShortListNext";
		/**
		 * NONE and NONE1 differ only in case; equals tells them apart, while equalsIgnoreCase
		 * matches either.
		 */
		public static final String NONE = "Something";
		public static final String NONE1 = "SOMETHING";
		/**
		 * NOT_SELECTED_103 and ERROR_CODE_103 further down hold the same text "103"; the two names
		 * do not create two distinct values.
		 */
		public static final String NOT_SELECTED_103 = "103";
		
		public static final String ADD ="ADD";
		public static final String UPDATE ="UPDATE";
		public static final String ERROR_CODE_2013 ="2013";
		public static final String ERROR_CODE_1013 ="1013";
		/**
		 * String.split reads its argument as a regular expression, and there a lone | matches the
		 * empty string, which splits between every character. Use Pattern.quote or "\\|" for a
		 * literal split; String.join has no such issue.
		 */
		public static final String SYMBOL_PIPE ="|";
		public static final String SYMBOL_BACKSLASH ="/";
		public static final String SYMBOL_HYPHEN ="-";
		public static final String ToaDesc = "toaDesc";
		public static final String BeginDate = "beginDate";
		public static final String EndDate = "endDate";
		public static final String ToaIndvList = "ToaIndvList";
		
		//Page Ids
		public static final String PAGE_ID_EDLSS = "EDLSS";
		/**
		 * These ids follow the same five-letter rule as the earlier groups. DCOED and DCOEG differ
		 * only in the last letter, so a one-letter slip in a retyped literal yields a valid but
		 * different id.
		 */
		public static final String PAGE_ID_EDLDD = "EDLDD";
		public static final String PAGE_ID_EDSSD = "EDSSD";
		public static final String PAGE_ID_DCSHL = "DCSHL";
		public static final String PAGE_ID_DCSHD = "DCSHD";
		public static final String PAGE_ID_DCPER = "DCPER";
		public static final String PAGE_ID_DCWET = "DCWET";
		public static final String PAGE_ID_DCOEG = "DCOEG";
		public static final String PAGE_ID_DCOSS = "DCOSS";
		public static final String PAGE_ID_DCOED = "DCOED";
		//Attributes
		public static final String IndvIdForEdit ="indvIdForEdit";
		public static final String TypeOfAsstForEdit ="typeOfAsstForEdit";
		public static final String NegotiatedEndDate ="negotiatedEndDate";
		
		public static final String PROGRAM_CD_CC = "CC";
		public static final String PROGRAM_CD_ME = "ME";	
		public static final String PROGRAM_CD_MA = "MA";
		/**
		 * The program codes above are strings, while these flags are chars. 'N' and "N" are
		 * different types, so comparing across them needs String.valueOf(N_char) or charAt(0).
		 */
		public static final char N_char = 'N';
		public static final char Y_char = 'Y';
		public static final String Individual="individual";
		public static final String ToaED="toaED";
		public static final String Status="status";
		public static final String WithdrawReason="withdrawReason";
		public static final String WithdrawDt="withdrawDt";
		public static final String DcIndvData = "dcIndvData";
		
		 public static final String  WithdrawReasonList = "withdrawReasonList" ;
		 
		public static final String IndvIdToa ="indvIdToa";
		public static final String  TypeOfAsstIndv = "typeOfAsstIndv" ;
		 
		 public static final String ERROR_CODE_46129 = "46129";
		 public static final String ERROR_CODE_103 = "103";
		 public static final String ERROR_CODE_4001 ="4001";
		 public static final String ERROR_CODE_3002 ="3002";
		 
		    //Reference tables
			public static final String  REF_TABLE_Desc = "Description";
			/**
			 * REF_TABLE_Desc holds the word "Description", while the other reference-table fields
			 * hold upper-case names such as "EDTOA". More table names appear later as
			 * Ref_Tab_EDCURRIND, Ref_Tab_EDEDBCACTION and Ref_Tab_DCWITHDRAWREASONCD, so a search
			 * for reference tables must cover both spellings of the prefix.
			 */
			public static final String  REF_TABLE_EDTOA = "EDTOA";
			public static final String REF_TABLE_DIBENEFITSTATUS = "DIBENEFITSTATUS";
		   public  static final String REF_TABLE_EDREASONCD = "EDREASONCD";
		  
		   public  static final String REF_TABLE_CASEMODE = "CASEMODE";
		   
		   public static final String IndvListForDriver = "IndvListForDriver"; 
		   public static final String ShortListTOAFromEDBC = "ShortListTOAFromEDBC";
		   
		   public static final String  DCPageIdForPreEDG = "DCPageIdForPreEDG";
		   
		   /**
		    * The action values are the three-letter texts "pre" and "sub". Previous, further down,
		    * holds "previous", which is a separate value.
		    */
		   public static final String PreviousAction = "pre";
		   public static final String SubmitAction = "sub";
		   
		   public static final String DcCasePrRequestDate = "dcCasePrRequestDate"; 
		   public static final String DcCaseProgIndvList = "dcCaseProgIndvList";
		   public static final String TypeOfAsstSystemSelected = "typeOfAsstSystemSelected";
		   /**
		    * NULL is the four-character text "null", not a null reference. String.valueOf of a
		    * null object and "" + null both produce this text, so it can match a value that was
		    * null before conversion, but NULL.equals(null) is false.
		    */
		   public static final String NULL = "null";
		   public static final String NoOfcheckBoxOtherSelectTOA = "NoOfcheckBoxOtherSelectTOA";
		   public static final String NoOfCheckBoxSelectTOA = "NoOfCheckBoxSelectTOA";
		   /**
		    * The fields ending in an underscore hold values that also end in one. Joined with an
		    * index such as 3, "clientRequest_" gives "clientRequest_3"; the begin- and end-date
		    * fields below follow the same pattern.
		    */
		   public static final String ClientRequest_ = "clientRequest_";
		   public static final String CheckBoxSelectTOA_ = "checkBoxSelectTOA_";
		   public static final String SelectLtc_ = "selectLtc_";
		   public static final String OtherClientRequest_= "otherClientRequest_";
		   public static final String CheckBoxOtherSelectTOA_= "checkBoxOtherSelectTOA_";
		   public static final String OtherSelect_= "otherSelect_";
		   public static final String Date_mm = "mm";
		   public static final String Date_dd = "dd";
		   public static final String Date_yyyy = "yyyy";
		   public static final String MonthbeginDate_ = "monthbeginDate_";
		   public static final String DatebeginDate_ = "datebeginDate_";
		   public static final String YearbeginDate_ = "yearbeginDate_";
		   public static final String MonthendDate_ = "monthendDate_";
		   public static final String DateendDate_ = "dateendDate_";
		   public static final String YearendDate_ = "yearendDate_";
		   
		   public static final String   CASE_NUMBER = "CASE_NUMBER";
		   /**
		    * Each FindBy value repeats its field name with a lower-case first letter, e.g.
		    * FindByIndvIdAndSeqNum is "findByIndvIdAndSeqNum", and this holds for every FindBy
		    * field in the interface.
		    */
		   public static final String   FindByCaseNum = "findByCaseNum";  
		   
		  public static final String FindByIndvIdAndSeqNum = "findByIndvIdAndSeqNum";
		  public static final String EdEligibilityCargoLateDetDate = "edEligibilityCargoLateDetDate";
		  public static final String EdEligibilityCargoLateDetDateOrg = "edEligibilityCargoLateDetDateOrg";
		  public static final String LateDeterminationDate_ = "lateDeterminationDate_";
		  public static final String EdgNumUpdatedLateDetDate = "edgNumUpdatedLateDetDate";
		  public static final String EnableResetButton = "enableResetButton";
		  /**
		   * These keys do not spell out their field names. For example, SNAP holds "snapSw", while
		   * SNAPSW further down holds "sNAP", a different key.
		   */
		  public static final String SPECIAL_REVIEW_DATE = "specialRevDate";
		  public static final String SPECIAL_REVIEW_REASON = "specialRevReason";
		  public static final String  REVIEW_DUE_DATE = "reviewDueDt";
		  public static final String  CERTIFICATION_PERIOD = "certificationPeriod";
		  public static final String  SNAP = "snapSw";
		  
		  public static final String LATE_DETERMINATION_DATE = "lateDetDate";
		  public static final String AUTODISPOSE = "autoDisposeSw";
		  public static final String MIGANT_HOUSEHOLD_SW = "migrantHousehold";
		  public static final String ButtonClickCameFrom = "ButtonClickCameFrom";
		  public static final String RunEDBC = "runEDBC";
		  public static final String RebuildEDG = "rebuildEDG";
		  public static final String AuthStatusMap = "authStatusMap";
		  public static final String EdbcActionCdMap = "edbcActionCdMap";
		  public static final String Ref_Tab_EDCURRIND = "EDCURRIND";
		  public static final String Ref_Tab_EDEDBCACTION = "EDEDBCACTION";
		  public static final String CaseOrApplicationNumber = "caseOrApplicationNumber";
		  public static final String EligSummaryPageIdForNavigation = "EligSummaryPageIdForNavigation";
		  public static final String PageIdFromEDBC = "pageIdFromEDBC";
		  public static final String TPCode = "TPCode";
		  
		  /**
		   * Each Current_Ind_ char is the letter in its name. Other char fields reuse some of
		   * these letters: allowIndiS and Current_Ind_S are both 'S', and GroupInd_C,
		   * CaseAppFlag_C and Current_Ind_C are all 'C'. A switch on one char therefore cannot
		   * list two of these as separate case labels, because duplicate labels do not compile.
		   */
		  public static final char  Current_Ind_A ='A';
		  public static final char  Current_Ind_P ='P';
		  public static final char  Current_Ind_V ='V';
		  public static final char  Current_Ind_C ='C';
		  public static final char  Current_Ind_M ='M';
		  public static final char  Current_Ind_S ='S';
		  public static final char  Current_Ind_T ='T';
		  public static final char  Current_Ind_Z ='Z';
		  public static final char  Current_Ind_W ='W';
		  public static final char  Current_Ind_R ='R';
		  public static final char  Current_Ind_K ='K';
		  public static final char allowIndiS='S';
		  public static final char allowIndiD='D';
		  public static final char GroupInd_C='C';
		  public static final char TargetSw_Y ='Y';
		  public static final String  Module_Sw_EDG = "EDG";
		  public static final String Module_Sw_EDBC = "EDBC";
		  public static final String FindByCaseNumberGeneric = "findByCaseNumberGeneric";
		  public static final String FindByAuthorizableRecords = "findByAuthorizableRecords";
		  public static final String FindByIndvId = "findByIndvId";
		  public static final String EdEligOverrideCargo = "edEligOverrideCargo";
		  public static final String EdRiskScoreCargo = "edRiskScoreCargo";
		  public static final String EdOverriddenArray = "edOverriddenArray";
		  public static final String EdgTraceIdPreviouselyOverridden = "edgTraceIdPreviouselyOverridden";
		  public static final String EnableOverrideResultsButton = "EnableOverrideResultsButton";
		  public static final String ED_ELIG_IHFS_BUDGET_CARGO = "edEligIhfsBudgetCargo";
		  public static final String  EdEligibilityCargoSingle = "edEligibilityCargoSingle";
		  public static final String  EdEligOverrideCargoSingle = "edEligOverrideCargoSingle";
		  public static final String  EdEligIhfsBudgetCargoSingle = "edEligIhfsBudgetCargoSingle";
		  public static final String  PageIdForNextFromLateDetPage = "pageIdForNextFromLateDetPage";
		  public static final String LateDetDateOrg = "lateDetDateOrg";
		  public static final String  DC = "DC";
		  /**
		   * COMMA and COMMASPACE differ by the trailing space. String.join(COMMASPACE, "a", "b")
		   * yields "a, b", while splitting that text on COMMA leaves " b" with a leading space.
		   */
		  public static final String  COMMA = ",";
		  public static final String  COMMASPACE = ", ";
		  public static final String  SPACE = " ";
		  public static final String  Ref_Tab_DCWITHDRAWREASONCD = "DCWITHDRAWREASONCD";
		  public static final String  CameFromPreviousOrSummary = "cameFromPreviousOrSummary";
		  /**
		   * These values equal what Boolean.toString returns, and Boolean.parseBoolean reads them
		   * back. parseBoolean also accepts "TRUE" or "True", which equals would reject against
		   * trueString.
		   */
		  public static final String falseString = "false";
		  public static final String trueString = "true";
		  public static final String AllIndvsFirstTime = "allIndvsFirstTime";
		  public static final String CameFromSPRA = "cameFromSPRA";
		  public static final String AllIndividuals = "allIndividuals";
		  public static final String  IndvId = "indvId";
		  public static final String  EdIndvPenaltiesCargoForPenalties = "edIndvPenaltiesCargoForPenalties";
		  public static final String  DcIndvCargoForPenalties = "dcIndvCargoForPenalties";
		  public static final String  EnableFields = "EnableFields";
		  public static final String  FromAction = "FromAction";
		  public static final String  SPRADataExists = "SPRADataExists";
		  public static final String  PreviousOrSummary = "previousOrSummary";
		  public static final String  Previous = "previous";
		  public static final String  Bdedgnumber = "bdedgnumber";
		  public static final String  NA = "NA";
		  public static final String  FS_CAT_ELIG_CD_INCONTEXT = "FS_CAT_ELIG_CD_INCONTEXT";
		  public static final String  FindByIndvAndTraceId = "findByIndvAndTraceId";
		  public static final String  EdIndvDateSpecificCargo = "edIndvDateSpecificCargo";
		  public static final String  LinkDecider = "linkDecider";
		  public static final String  CurrPage = "currPage";
		  public static final String  Show200PercentLink = "show200PercentLink";
		  public static final String  ReqPageId = "reqPageId";
		  public static final String IndvIdentInd_ASG = "ASG";
		  public static final String IndvIdentInd_AIC = "AIC";
		  public static final String  IndvIdentInd_AIS = "AIS";
		  public static final String  TP_CODE_TP08="TP08";
		  public static final String  TP_CODE_TA31="TA31";
		  
		  public static final String  CASE_MODE = "CASE_MODE";
		  public static final String  ED = "ED";
		  public static final String  DI = "DI";
		  public static final String  SelectProcess = "selectProcess";
		  public static final String  RUN = "RUN";
			public static final String PageIdForNextFromServices = "pageIdForNextFromServices";
			public static final String CaseModeForPP = "caseModeForPP";
		public static final String ServiceMode = "serviceMode";
		public static final String DcIndvCargoServices = "dcIndvCargoServices";
		public static final String IndvIdServices = "IndvIdServices";
		public static final String EnableDisableServices = "enableDisableServices";
		public static final String OverriddenUnits = "overriddenUnits";
		public static final String CaseModeCd = "caseModeCd";
		public static final String EdEligCargoForServices = "edEligCargoForServices";
		public static final String EdIndvCargoForServices = "edIndvCargoForServices";
		public static final String EdgTraceIdServices = "edgTraceIdServices";
		/**
		 * Each EdgStatus_ code has a description field with the same suffix, e.g. EdgStatus_PE
		 * "PE" and EdgStatus_Desc_PE "Pending". Only the naming links them and no map ties them
		 * here, so a new status needs both fields plus whatever lookup the caller uses.
		 */
		public static final String EdgStatus_AP = "AP";
		public static final String EdgStatus_DN = "DN";
		public static final String EdgStatus_PE = "PE";
		public static final String EdgStatus_TN = "TN";
		public static final String EdgStatus_Desc_AP = "Approved";
		public static final String EdgStatus_Desc_DN = "Denied";
		public static final String EdgStatus_Desc_PE = "Pending";
		public static final String EdgStatus_Desc_TN = "Terminated";
		public static final String CaseMode_PM = "PM";
		public static final String EdIndvCargo = "edIndvCargo";
		public static final String  EdEligCargo = "edEligCargo";
		public static final String  SbEdgListServices = "sbEdgListServices";
		public static final String  EdgNumServices = "edgNumServices";
		public static final String  RunType_ONLINE = "ONLINE";
		public static final String  DiAction_PRE_ASSESSMENT = "PRE_ASSESSMENT";
		public static final String  EdbcStatus_ ="edbcStatus_";
		public static final String  Units_ ="units_";
		/**
		 * EdbcStatus_ holds the text "edbcStatus_", while EdbcStatus_PS and EdbcStatus_FL hold
		 * two-letter codes; the similar names refer to different kinds of value.
		 */
		public static final String  EdbcStatus_PS = "PS";
		public static final String  EdbcStatus_FL = "FL";
		public static final String  DcStatus_NR = "NR";
		public static final String  EdIndvServiceDtlsCargo = "EdIndvServiceDtlsCargo";
			  public static final String  FindByForIspResults = "findByForIspResults";
			  public static final String  FindByOngoingTOA = "findByOngoingTOA";
			  public static final String  FindByIndvForServicePlan = "findByIndvForServicePlan";
			  public static final String  FindByCaseNumEdgTraceId = "findByCaseNumEdgTraceId";
			  public static final String  FindByEdgTraceId = "findByEdgTraceId";
			  public static final String  FindByCaseNumPraId = "findByCaseNumPraId";			  
			  public static final String  FindByCaseNumEdgNumIndvId = "findByCaseNumEdgNumIndvId";
			  public static final String FindByIndv = "findByIndv";
			  public static final String Date_Type_SC = "SC";			
  
			  public static final String FindByCaseNumEdgTraceIdList = "findByCaseNumEdgTraceIdList";
				public static final String EDGStatus = "eDGStatus";
				public static final String FieldDataOriginal = "fieldDataOriginal";
				public static final String  DispositionReason = "dispositionReason";
				public static final String  OverrideReason = "overrideReason";
				public static final String  IHFSCapitolExpenditure = "iHFSCapitolExpenditure";
				public static final String  IHFSServiceSubsidyExpense = "iHFSServiceSubsidyExpense";
				public static final String  IHFSWarrantAmount = "iHFSWarrantAmount";
				public static final String  TLCAmount = "tLCAmount";
				public static final String  CopayAmount = "copayAmount";
				public static final String  GrossBenefitAmount = "grossBenefitAmount";
				public static final String SNAPSW = "sNAP";
				public static final String JspFieldData = "JspFieldData";
				public static final String OverridenReason = "overridenReason";
				public static final String EdgStatus = "edgStatus";
				public static final String ProgramCd = "programCd";
				/**
				 * STATUS holds upper-case "STATUS" and Status earlier holds "status", so they are
				 * separate keys. EdgStatus ("edgStatus") and EDGStatus ("eDGStatus") are separate
				 * in the same way.
				 */
				public static final String STATUS = "STATUS";
				public static final String CgStatusCdDi = "cgStatusCdDi";
				public static final String GROUP_FUNDING_SOURCE_CD = "groupFundingSourceCd";
				
				public static final String AdverseActionSw = "adverseActionSw";
				public static final String RecoupSw = "recoupSw";
				public static final String EdgNumber = "edgNumber";
				public static final String TypeOfAsst = "typeOfAsst";
				public static final String CurrentEligInd = "currentEligInd";
				public static final String OldEdgStatus = "oldEdgStatus";
				public static final String OldBenefitAmount = "oldBenefitAmount";
				public static final String OldSnapSw = "oldSnapSw";
				public static final String LastAuthorizedAmt = "lastAuthorizedAmt";
				public static final String Override = "Override";
				public static final String Regular = "Regular";
				public static final String CaseNumber = "caseNumber";
				
				public static final String DcCasesForCaseMode = "dcCasesForCaseMode"; 
				public static final String SbIndvListPRA = "sbIndvListPRA";
				/**
				 * APPROVED holds the word in capitals, whereas EdgStatus_Desc_AP holds "Approved";
				 * equals treats them as different.
				 */
				public static final String APPROVED ="APPROVED";
				public static final String ExpandedPRAStatus = "expandedPRAStatus";
				public static final String FindByIndvList = "findByIndvList";
				public static final String ProtectedResourceAssessment = "protectedResourceAssessment"; 
				public static final String PRABeginDate = "iAABeginDateMedicalEligibilityBeginDate"; 
				public static final String Reason = "reason";
				public static final char  CaseAppFlag_C = 'C';
				public static final char  PrintMode_O = 'O';
				public static final String DocId_FXX188 = "FXX188";
				public static final String DocId_FXX164 = "FXX164";
				public static final String  CaseMode_SA = "SA";
				public static final String  CaseMode_OG = "OG";
				public static final String  FindByCaseNumHistDates = "findByCaseNumHistDates";
				public static final String  FindByCaseNumber = "findByCaseNumber";
				
				public static final String FindByIndividualId = "findByIndividualId";
				public static final String FindByEdgCreateSeq = "findByEdgCreateSeq";
				public static final String FindBySearchCriteria = "findBySearchCriteria";
				public static final String FindByAllProgramsRunMode = "findByAllProgramsRunMode";
				public static final String FindByCaseNumEdgNum = "findByCaseNumEdgNum";
				public static final String FindByCaseNumOnly = "findByCaseNumOnly";
				public static final String FindByEdgNum = "findByEdgNum";
				public static final String FindByCaseNumRunModeProgType = "findByCaseNumRunModeProgType";
				public static final String FindByCaseProgramCD = "findByCaseProgramCD";
				public static final String FindByCaseNumOrderByIndvId = "findByCaseNumOrderByIndvId";
			
				public static final String FindByUnAuthCaseNumForDates = "findByUnAuthCaseNumForDates";	
				public static final String FindByCdcServiceElig = "findByCdcServiceElig";	
				public static final String  FindBySupervisorEmpId = "findBySupervisorEmpId";				
				public static final String  ED_INDV_SERVICES_FAILURE_REASONS = "edIndvFailureReasons";
				public static final String  SHORT_CERTIFICATION_SW = "shortCertificationIndicator";
				public static final String  RASCL_SW = "rasclSw";	
				public static final String  CASE_STATUS = "caseStatus";	
				public static final String  CASE_MODE_CD_DESC = "caseModeDesc";
				public static final String  FindByCaseEdgIndvIspIdList = "findByCaseEdgIndvIspIdList";
				public static final String  EdIndvIspSummaryCargoForSummary = "edIndvIspSummaryCargoForSummary";
				
				public static final String  CvDcMciIndvCargoData = "cvDcMciIndvCargoData";
				
				public static final String PreTiersBegDate = "preTiersBeginDate";
				public static final String CCConversionDate = "ccConversionDate";
				
				public static final String OFFICE_TYPE = "OFFICE_TYPE";	
				public static final String IS_SUPERVISOR = "IS_SUPERVISOR";	
				public static final String IS_CENTRAL_OFFICE_USER = "IS_CENTRAL_OFFICE_USER";	
				public static final String centralOfficeComments = "centralOfficeComments";
				
				public static final String IS_HE_RESTORE_REC_AS_FOUND = "IS_HE_RESTORE_REC_AS_FOUND";	
				public static final String IS_CV_CHKBOX_CHECKED = "checkBoxChecked";
				public static final String SELECTED_YES = "YES";
				public static final String COURT_ORDERED_TRANSFER_AMT = "courtOrderedTransferAmt";
				/**
				 * URL, DB_USER_ID, DB_PWD and the upper-case names after them hold only their own
				 * names as text; the settings they name are not stored in this interface.
				 */
				public static final String URL = "URL";
				public static final String DB_USER_ID = "DB_USER_ID";
				public static final String DB_PWD = "DB_PWD";
				public static final String ENABLE_ONLINE_BATCH = "ENABLE_ONLINE_BATCH";
				public static final String CUT_OFF_SCORE = "CUT_OFF_SCORE";
				public static final String NO_OF_STREAMS_EXE = "NO_OF_STREAMS_EXE";
				public static final String NO_OF_CASES_ALLOWED_IN_QUEUE = "NO_OF_CASES_ALLOWED_IN_QUEUE";			
				public static final String WAIT_TIME_IN_MINUTES = "WAIT_TIME_IN_MINUTES";
				public static final String STATUS_CHECK_INTERVAL = "STATUS_CHECK_INTERVAL";
				
				public static final String PAGE_ID_EDPER = "EDPER";
				public static final String TAX_HOUSEHOLD_DESGN ="householdTaxdesignation";
		         
				public static final String COMPLIANCE_STATUS_CD = "cmEligRsltCdString";
				public static final String CATEGORIES_OF_ELIGIBILITY_CD ="categoriesOfEligibility";
				public static final String SHOW_CASE_HISTORY ="showCaseHistory";
}
