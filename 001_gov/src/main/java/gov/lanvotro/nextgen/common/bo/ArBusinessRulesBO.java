package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Map;

/**
 * BusinessRulesBO class is a front end to the business rules service. This will
 * determine which rules to run
 * 
 */
public class ArBusinessRulesBO extends AbstractBO
implements IBusinessRulesBO
{
	Map props = null;
	
	@Override
	public void setProperties (Map aProps) {
		props = aProps;
	}
	public boolean evaluateRegAppReferral(final Map request) {
		String requestVariable = "isReferral";
		return evaluateRequestVariable(request, requestVariable);
	}
	/**
	 * This method checks if an authorized representative has been entered
	 * 
	 * @param request
	 *            Map used to access data
	 */
	public boolean evaluateRegAppAuthRep(final Map request) {
		String requestVariable = "representative";
		return evaluateAuthRep(request, requestVariable);
	}
	/**
	 * This method checks if the individual has other names
	 * 
	 * @param request
	 *            Map used to access data
	 */
	public boolean evaluateRegAppIndvOtherNames(final Map request) {
		String requestVariable = "hasOtherNames";
		return evaluateRequestVariable(request, requestVariable);
	}

	/**
	 * This method checks if the individual has SSCN information
	 * 
	 * @param request
	 *            Map used to access data
	 */
	public boolean evaluateRegAppIndvSSCN(final Map request) {
		String requestVariable = "hasSscnInformation";
		return evaluateRequestVariable(request, requestVariable);
	}

	/**
	 * This method checks if the convert cases needs to be displayed.
	 * 
	 * @param request
	 *            Map
	 * @return boolean
	 */
	public boolean evaluateRegAppConvertCases(final Map request) {
		String requestVariable = "interimCaseFlag";
		return evaluateRequestVariable(request, requestVariable);
	}

	/**
	 * This method checks if the convert individual page needs to be displayed.
	 * 
	 * @param request
	 *            Map
	 * @return boolean
	 */
	public boolean evaluateRegAppConvertIndv(final Map request) {
		String requestVariable = "interimConvertFlag";
		return evaluateRequestVariable(request, requestVariable);
	}

	/**
	 * This method checks if the expedited screening page needs to be displayed
	 * 
	 * @param request
	 *            Map used to access data
	 */
	public boolean evaluateRegAppExpeditedScreen(final Map request) {
		// Entries equal to MC, ignoring case, hide this page before screenForExpedited is read.
		// For example, {"SN", "mc"} gives false. maFormCd may hold a String[] or a single String;
		// any other type throws ClassCastException at the cast below.
		String maFormCd = "";

		String[] formCd = null;
		int prgCdLen = 0;
		Object frmCdArr = request.get("maFormCd");
		if (frmCdArr != null && !"".equals(String.valueOf(frmCdArr))) {
			int sizeProgCd = 0;
			if (frmCdArr instanceof String[]) {
				formCd = (String[]) frmCdArr;
			} else {
				sizeProgCd = 1;
				formCd = new String[sizeProgCd];
				formCd[0] = (String) frmCdArr;
			}

			prgCdLen = formCd.length;

			for (int i = 0; i < prgCdLen; i++) {
				if (formCd[i] != null) {
					maFormCd = maFormCd + formCd[i];

				}
				if (i < prgCdLen - 1) {
					maFormCd = maFormCd + ",";

				}
			}
		}

		if (null != formCd && formCd.length > 0) {
			for (String fCd : formCd) {
				if (null != fCd && ("MC".equalsIgnoreCase(fCd))) {
					return false;
				}
			}
		}

		String requestVariable = "screenForExpedited";
		return evaluateRequestVariable(request, requestVariable);
	}

	/**
	 * This method checks if the priority screen page needs to be displayed
	 * 
	 * @param request
	 *            Map used to access data
	 */
	public boolean evaluateRegAppPriorityScreening(final Map request) {
		String requestVariable = "priorityResponse";
		return evaluateRequestVariable(request, requestVariable);
	}

	public boolean evaluateAddInterestList(final Map request) {

		String requestVariable = "addInterestList";

		return evaluateRequestVariable(request, requestVariable);
	}

	public boolean evaluateHouseholdSummary(final Map request)
	throws ApplicationException, FrameworkException {

		boolean otherNames = false;
		boolean sscn = false;
		String indvIdStr = "";
		if (request.get("currIndividual") != null) {
			indvIdStr = (String) request.get("currIndividual");
		}
		// The literal text "null" is treated like an empty id. Any other non-numeric text makes
		// the Long constructor below throw NumberFormatException.
		if (!(indvIdStr.equalsIgnoreCase(""))
				&& !(indvIdStr.equalsIgnoreCase("null"))) {
			/**
			 * The household summary page is only shown when file clearance
			 * of the current individual is complete
			 */
			if (indvIdStr != null) {
				DcIndvCollection coll = new DcIndvCollection();
				DcIndvCargo cargo = new DcIndvCargo();
				Long indv_id = new Long(indvIdStr);
				cargo.setIndvId(indv_id);
				coll.setCargo(cargo);
				final DcIndvCargo[] results = (DcIndvCargo[]) coll
						.select("findByIndividualId");
				// When no DC_INDV row is found, the file clearance check is passed over and only
				// the flags decide.
				if (results != null && results.length > 0) {
					if (results[0].getFileClearanceSw() != 'Y') {
						return false;
					}
				}

			}
			otherNames = evaluateRegAppIndvOtherNames(request);
			sscn = evaluateRegAppIndvSSCN(request);

			// The summary follows only when neither the other-names page nor the SSCN page is
			// pending. For example, hasOtherNames "Y" gives false.
			if (!(otherNames || sscn)) {
				return true;
			}
		} else {
			return false;

		}
		return false;
	}

	public boolean evaluateProgramSummary(final Map request) {
		boolean expedited = false;
		boolean priority = false;
		// Both checks always run. The summary shows only when neither the expedited nor the
		// priority screen applies.
		expedited = evaluateRegAppExpeditedScreen(request);
		priority = evaluateRegAppPriorityScreening(request);
		if (!expedited) {
			if (!priority) {
				return true;
			} else
				return false;
		} else {
			return false;
		}

	}

	public boolean evaluateIsIndividual(final Map request) {

		String requestVariable = "indivDetails";
		return evaluateRequestVariable(request, requestVariable);

	}

	public boolean evaluateIsProgram(final Map request) {

		String requestVariable = "IsPrograms";

		return evaluateRequestVariable(request, requestVariable);

	}

	public boolean evaluateIsInterim(final Map request) {

		String requestVariable = "IsInterimPages";
		return evaluateRequestVariable(request, requestVariable);

	}

	public boolean evaluateIsInterimCase(final Map request) { 

		String requestVariable = "IsCasePage";

		return evaluateRequestVariable(request, requestVariable);

	}

	/**
	 * This logic looks for the request variable and depending upon the value
	 * it returns true or false by comparing with "Y"
	 * 
	 * @param request
	 * @param requestVariable
	 * @return true if the trimmed value equals "Y" ignoring case
	 */
	private boolean evaluateRequestVariable(final Map request,
			final String requestVariable) {
		final String trueValue = "Y";
		if (request.get(requestVariable) != null
				&& ((String) request.get(requestVariable)).trim()
				.equalsIgnoreCase(trueValue)) {
			return true;
		}

		return false;
	}

	/**
	 * This logic looks for the request variable and depending upon the value
	 * it returns true or false by comparing with ""
	 * 
	 * @param request
	 * @param requestVariable
	 * @return true if the trimmed value is not empty
	 */
	private boolean evaluateAuthRep(final Map request,
			final String requestVariable) {
		final String falseValue = "";
		if (request.get(requestVariable) != null
				&& !((String) request.get(requestVariable)).trim()
				.equalsIgnoreCase(falseValue)) {
			return true;
		}

		return false;
	}

	/**
	 * This method checks if the PASARR MI page should be displayed or not
	 * 
	 * @param request
	 *            Map
	 * @return boolean
	 */
	public boolean evaluatePasarrMI(final Map request) {
		final String clientType01 = "01";
		final String clientType04 = "04";
		final String clientType05 = "05";
		final String clientTypecd = (String) request.get("clientTypeCd");
		final String visitTypecd = (String) request.get("visitTypeCd");
		// Both codes must be present. Client types 01, 04 and 05 qualify unless the visit type is
		// "3", the value evaluatePasarrPartial matches.
		if (clientTypecd != null
				&& visitTypecd != null
				&& (clientTypecd.trim().equalsIgnoreCase(clientType01)
						|| clientTypecd.trim().equalsIgnoreCase(clientType04) || clientTypecd
						.trim().equalsIgnoreCase(clientType05))) {
			if (!visitTypecd.trim().equals("3"))
				return true;
		}

		return false;
	}

	/**
	 * This method checks if the PASARR facility psychological page should be
	 * displayed or not
	 * 
	 * @param request
	 *            Map
	 * @return boolean
	 */
	public boolean evaluatePasarrFacilityPsychological(final Map request) {
		final String clientType02 = "02";
		final String clientType03 = "03";
		final String clientType04 = "04";
		final String clientType05 = "05";
		final String clientTypecd = (String) request.get("clientTypeCd");
		final String visitTypecd = (String) request.get("visitTypeCd");
		// Same as evaluatePasarrMI but for client types 02 through 05. The client type is compared
		// after trimming, ignoring case.
		if (clientTypecd != null
				&& visitTypecd != null
				&& (clientTypecd.trim().equalsIgnoreCase(clientType02)
						|| clientTypecd.trim().equalsIgnoreCase(clientType03)
						|| clientTypecd.trim().equalsIgnoreCase(clientType04) || clientTypecd
						.trim().equalsIgnoreCase(clientType05))) {
			if (!visitTypecd.trim().equals("3"))
				return true;
		}
		return false;
	}

	/**
	 * This method checks if the PASARR Psychological page should be displayed
	 * or not
	 * 
	 * @param request
	 *            Map
	 * @return boolean
	 */
	public boolean evaluatePasarrPsychological(final Map request) {
		final String clientType02 = "02";
		final String clientType03 = "03";
		final String clientType04 = "04";
		final String clientType05 = "05";
		final String clientTypecd = (String) request.get("clientTypeCd");
		final String visitTypecd = (String) request.get("visitTypeCd");
		String psychologicalSwitch = (String) request
				.get("partialPsychologicalSw");
		if (clientTypecd != null
				&& visitTypecd != null
				&& (clientTypecd.trim().equalsIgnoreCase(clientType02)
						|| clientTypecd.trim().equalsIgnoreCase(clientType03)
						|| clientTypecd.trim().equalsIgnoreCase(clientType04) || clientTypecd
						.trim().equalsIgnoreCase(clientType05))) {
			if (!visitTypecd.trim().equals("3"))
				return true;
		}

		// For visit type "3", the page is shown only when partialPsychologicalSw is Y, ignoring
		// case but not trimmed. The client type does not matter then.
		if (visitTypecd != null && visitTypecd.trim().equals("3")) {
			if (psychologicalSwitch != null
					&& psychologicalSwitch.equalsIgnoreCase("Y")) {
				return true;
			}
		}

		return false;
	}

	/**
	 * This method checks if the PASARR Partial page should be displayed or not
	 * 
	 * @param request
	 *            Map
	 * @return boolean
	 */
	public boolean evaluatePasarrPartial(final Map request) {
		final String visitTypeCode = "3";
		final String visitTypecd = (String) request.get("visitTypeCd");
		if ((visitTypecd != null && visitTypecd.trim().equalsIgnoreCase(visitTypeCode)))

			return true;
		return false;
	}

	/**
	 * This method checks if the PASARR NF page should be displayed or not
	 * 
	 * @param request
	 *            Map
	 * @return boolean
	 */
	public boolean evaluatePasarrNF(final Map request) {
		final String visitTypeCode = "3";
		final String visitTypecd = (String) request.get("visitTypeCd");
		// Exact inverse of evaluatePasarrPartial. A missing visit type shows the NF page.
		if (visitTypecd != null && visitTypecd.trim().equalsIgnoreCase(visitTypeCode))

			return false;
		return true;
	}

	public boolean evaluateAppSummary(final Map request) {
		return true;
	}

	public boolean evaluateApplicationForAid(final Map request) {
		final String requestVariable = "applicationAidSw";
		return evaluateRequestVariable(request, requestVariable);
	}

	public boolean evaluateInterestList(final Map request) {
		final String requestVariable = "interestListSw";
		return evaluateRequestVariable(request, requestVariable);
	}

	public boolean evaluatePrescreener(final Map request) {
		final String requestVariable = "preScreeningSw";
		return evaluateRequestVariable(request, requestVariable);
	}

	public boolean evaluatePrescreenerForASMode(final Map request) {
		return true;
	}

	public boolean evaluatePasarr(final Map request) {
		final String requestVariable = "pasarrSw";
		return evaluateRequestVariable(request, requestVariable);
	}

	public boolean evaluatePasarrForASMode(final Map request) {
		return true;
	}

	public boolean evaluateSPRA(final Map request) {
		final String requestVariable = "spraSw";
		return evaluateRequestVariable(request, requestVariable);
	}

	public boolean evaluateHospice(final Map request) {
		String spraSw = (String) request.get("spraSw");
		String pasarrSw = (String) request.get("pasarrSw");
		String preScreeningSw = (String) request.get("preScreeningSw");
		String interestListSw = (String) request.get("interestListSw");

		String applicationAidSw = (String) request.get("applicationAidSw");
		// Hospice is only shown when none of the other program switches is set
		if (spraSw != null && spraSw.equals("Y") || pasarrSw != null
				&& pasarrSw.equals("Y") || preScreeningSw != null
				&& preScreeningSw.equals("Y") || interestListSw != null
				&& interestListSw.equals("Y") || applicationAidSw != null
				&& applicationAidSw.equals("Y")) {
			return false;
		}

		return true;
	}

	public boolean evaluateAddForPrescreener(final Map request) throws Exception {
		try {
			// A missing CASE_MODE throws NullPointerException, which is logged at level 7 and
			// rethrown to the caller.
			String driverMode = (String) request.get("CASE_MODE");

			if (!driverMode.equalsIgnoreCase("PS")) {
				return false;
			}

			return true;
		}

		catch (Exception e) {
			log(7, "Exception in ArBusinessRulesBO -> evaluateAddForPrescreener");
			throw e;
		}
	}

	public boolean evaluateAddForInterestList(final Map request) throws Exception {
		try {
			String driverMode = (String) request.get("CASE_MODE");

			if (!driverMode.equalsIgnoreCase("IL")) {
				return false;
			}

			return true;
		}

		catch (Exception e) {
			log(7, "Exception in ArBusinessRulesBO -> evaluateAddForInterestList");
			throw e;
		}
	}

	public boolean evaluateAddForPasarr(final Map request) throws Exception {
		try {
			String driverMode = (String) request.get("CASE_MODE");

			if (!driverMode.equalsIgnoreCase("PA")) {
				return false;
			}

			return true;
		}

		catch (Exception e) {
			log(7, "Exception in ArBusinessRulesBO -> evaluateAddForPasarr");
			throw e;
		}

	}

	public boolean evaluateMdcpForToa(final Map request) throws Exception {
		try {
			// A missing mdcpFlag throws NullPointerException, which is logged and rethrown. The
			// value is not trimmed, so " Y" gives false.
			String flag = (String) request.get("mdcpFlag");
			log(7, "@@@ VAlue of flag:::::"+flag);
			if (!flag.equalsIgnoreCase("Y")) {
				return false;
			}

			return true;
		} catch (Exception e) {
			log(7,"Exception in ArBusinessRulesBO -> evaluateMdcpForToa");
			throw e;
		}

	}

	public boolean evaluateAppRequest(final Map request) {
		String requestVariable = "applicationType";
		return evaluateRequestVariable(request, requestVariable);
	}

	public boolean evaluateFileClearanceResults(final Map request)
	throws Exception {
		String requestVariable = "indvFileClrSw";

		return evaluateRequestVariable(request, requestVariable);
	}

	/**
	 * Sets viewCasesSw to the opposite of viewAssociatedCases and evaluates it
	 */
	public boolean evaluateIndvSummaryPage(final Map request) {
		final String tempRequestVariable = "viewAssociatedCases";
		final String trueValue = "Y";
		final String notTrueValue = "N";

		// Writes viewCasesSw back into the request map, which the caller sees afterwards. For
		// example, viewAssociatedCases "y" stores "N" and returns false. Values other than Y or N
		// leave any existing viewCasesSw as it was.
		if (request.get(tempRequestVariable) != null
				&& ((String) request.get(tempRequestVariable)).trim()
				.equalsIgnoreCase(trueValue)) {
			request.put("viewCasesSw", "N");
		}

		if (request.get(tempRequestVariable) != null
				&& ((String) request.get(tempRequestVariable)).trim()
				.equalsIgnoreCase(notTrueValue)) {
			request.put("viewCasesSw", "Y");
		}

		String requestVariable = "viewCasesSw";
		return evaluateRequestVariable(request, requestVariable);
	}

	/**
	 * 
	 * 
	 * @param request
	 * @return true if associated cases are to be viewed for a non legacy
	 *         individual
	 */
	public boolean evaluateAssociatedCases(final Map request) {
		final String requestVariable = "viewAssociatedCases";
		String legacyIndividual = "";
		// A missing legacyIndividual counts as non-legacy. When viewAssociatedCases is Y, this
		// method and evaluateLegacyIndvInquiry never both return true.
		if (evaluateRequestVariable(request, requestVariable)) {

			if (request.get("legacyIndividual") != null) {
				legacyIndividual = (String) request.get("legacyIndividual");

				if (legacyIndividual.trim().equalsIgnoreCase("Y")) // legacy
					// individual
				{
					return false;
				} else
					// non legacy individual
					return true;
			} else {

				return true;
			}
		}
		return false;
	}

	/**
	 * 
	 * 
	 * @param request
	 * @return true if associated cases are to be viewed for a legacy
	 *         individual
	 * 
	 * 
	 */
	public boolean evaluateLegacyIndvInquiry(final Map request) {
		final String requestVariable = "viewAssociatedCases";
		String legacyIndividual = "";
		if (evaluateRequestVariable(request, requestVariable)) {

			if (request.get("legacyIndividual") != null) {
				legacyIndividual = (String) request.get("legacyIndividual");
				if (legacyIndividual.trim().equalsIgnoreCase("Y")) // legacy
					// individual
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * 
	 * 
	 * @param request
	 * @return always true
	 */
	public boolean evaluateSummaryPage(final Map request) {

		return true;
	}
	/**
	 * Decide if the navigation is allowed according to business rule. This
	 * business rule will disallow moving to the next page if the
	 * Application For Aid Switch of the application is Y.
	 * 
	 * @param request
	 *            Map
	 * @return boolean
	 */
	public boolean evaluateNavigation(Map request) throws Exception {
		// Business rules are only checked for the next button action
		String requestVariable = null;
		String appNum = null;
		if (request.get("ACTION") != null) {
			requestVariable = (String) request
			.get("ACTION");
			// Only an exact, case-sensitive "Next" with an application number is checked. Every
			// other action, and an application that is not found, lets navigation proceed.
			if (requestVariable != null && requestVariable.equals("Next")
					&& request.get("APPLICATION_NUMBER") != null) {

				appNum = (String) request.get("APPLICATION_NUMBER");
				ApplicationBO appBO = new ApplicationBO();
				ArApplicationForAidCargo aidCargo = null;
				aidCargo = appBO.getApplicationCargo(appNum);
				// Check if rules are satisfied
				if (aidCargo != null) {
					char aidSw = aidCargo.getAppForaidSw();
					// An application-for-aid switch of Y blocks the Next move.
					if (aidSw == 'Y') { // If condition satisfied
						return false;
					}
				}
			}
		}

		return true;
	}

	/**
	 * Returns false whether or not the action is Previous.
	 * 
	 * @param request
	 *            Map
	 * @return boolean
	 */
	public boolean evaluateProgramPrevious(Map request) throws Exception {
		String requestVariable = null;
		if (request.get("ACTION") != null) {
			requestVariable = (String) request
			.get("ACTION");
			if (requestVariable != null && requestVariable.equals("Previous")) {

				return false;
			}
		}
		return false;
	}

	public boolean evaluatePSF(Map request) {
		return false;
	}

	public boolean evaluateBVDiscrepancyDetails(Map request) throws Exception {
		return false;
	}

	public boolean evaluateAddForCaseRead(Map request) {

		return false;
	}
	public boolean evaluateSERFinalPayment(Map request) throws Exception {
		return false;
	}
	public boolean evaluateSerCopay(Map request) throws Exception {
		return false;
	}

	public boolean evaluateRemoveFileClearance(final Map request)
	throws Exception {
		return false;
	}
	public boolean evaluateSTFS(Map request) throws Exception {
		return false;
	}

	public boolean evaluateRemoveArProgramDetails(final Map request)
	throws Exception {
		Debug.println("Entering evaluateRemoveArProgramDetails");
		String appNum = "";
		boolean retValue = false;
		
		appNum=(String)request.get("APPL_NUM_ARRIH");
		// Unlike most rules here, a missing APPL_NUM_ARRIH or an unknown application throws
		// GenericRunTimeException instead of returning false.
		if (appNum != null) {

			ApplicationBO appBO = new ApplicationBO();
			ArApplicationForAidCargo aidCargo = null;

			aidCargo = appBO.getApplicationCargo(appNum);
			// Check if rules are satisfied
			if (aidCargo != null) {
				if (aidCargo.getAppForaidSw() == 'Y') {
					retValue = true;
					Debug.println("evaluateRemoveArProgramDetails >> retValue is >> " + retValue);
					return retValue;
				} else {
					retValue = false;
					Debug.println("evaluateRemoveArProgramDetails >> retValue is >> " + retValue);
					return retValue;
				}
			} else {
				throw new GenericRunTimeException("Invalid application number in evaluateRemoveArProgramDetails");
			}
		} else {
			throw new GenericRunTimeException("Invalid application number in evaluateRemoveArProgramDetails");
		}

	}
	
	public boolean evaluateAddProgramSummary(final Map request)
	throws Exception {
		Debug.println("Entring evaluateAddProgramSummary");
		String appNum = "";
		boolean retValue = false;
		if(request.get("APPL_NUM")!=null) {
			appNum=(String)request.get("APPL_NUM");
			boolean appTypeFound=false;
			ApplicationBO appBO = new ApplicationBO();
			appBO.getApplicationCargo(appNum);
			
			if(!appTypeFound) {
				ArAppProgramIndvCargo appProgIndvCargo = new ArAppProgramIndvCargo();
				
				ArAppProgramIndvCollection appColl = new ArAppProgramIndvCollection();
				ArAppProgramIndvCargo[] appProgCargoArray=null;
				appProgIndvCargo.setAppNum(appNum);
				appColl.setCargo(appProgIndvCargo);
				appProgCargoArray = (ArAppProgramIndvCargo[]) appColl.select("findByAppNum");
				// True as soon as the application has at least one program-individual row.
				if(appProgCargoArray!=null&&appProgCargoArray.length>0) {
						Debug.println("evaluateRemoveArProgramDetails >> prog Record found");
						retValue=true;
				}
					
			}
		}
		
		Debug.println("evaluateRemoveArProgramDetails >> retValue is >>"+retValue);
		return retValue;
		 
	}
	public boolean evaluateAddIndvSummary(final Map request)
	throws Exception {
		
		Debug.println("Entring evaluateAddIndvSummary");
		String appNum = "";
		String indvFcSw="";
		boolean retValue=false;
		// The rule runs only in edit mode, when editFlagIndv is "1". Otherwise retValue stays
		// false.
		if(request.get("editFlagIndv")!=null){
			String editFlagVal=(String)request.get("editFlagIndv");
			Debug.println("evaluateAddIndvSummary >> Edit Flag is >>>"+editFlagVal);
			if(editFlagVal!=null&&editFlagVal.equals("1")) {
				Debug.println("evaluateAddIndvSummary >>Entering Edit Flag is >>>"+editFlagVal);
				if(request.get("editIndvFcSw")!=null) {
					indvFcSw=(String)request.get("editIndvFcSw");
					Debug.println("evaluateAddIndvSummary >>File Clear Sw for the Indv edited is >>>"+indvFcSw);
					// An edited individual whose file clearance is N ends the rule at once. Later
					// checks, including the flag overrides, are skipped.
					if (indvFcSw!=null&&indvFcSw.equals("N")) {
						retValue = false;
						return retValue;
					}
						
				}
				
				if(request.get("APPL_NUM")!=null) {
					appNum=(String)request.get("APPL_NUM");
					Debug.println("evaluateAddIndvSummary >>App Num found is >>>"+appNum);
					ArAppIndvCargo appIndvCargo = new ArAppIndvCargo();
					ArAppIndvCollection appColl = new ArAppIndvCollection();
					ArAppIndvCargo[] appCargoArray=null;
					appIndvCargo.setAppNum(appNum);
					appColl.setCargo(appIndvCargo);
					appCargoArray = (ArAppIndvCargo[]) appColl.select("findByAppNum");
					if(appCargoArray!=null&&appCargoArray.length>0) {
						int size=appCargoArray.length;
						Debug.println("evaluateAddIndvSummary >>Records found in AR_APP_INDV >>>"+size);
						for(int i=0;i<size;i++)
							if (appCargoArray[i] != null) {
								long appIndvId = appCargoArray[i].getIndvId();
								Debug.println("evaluateAddIndvSummary >>Processing Indv ID >>>"+appIndvId);
								
								DcIndvCargo dcIndvCargo = new DcIndvCargo();
								
								DcIndvCollection dcIndvColl = new DcIndvCollection();
								DcIndvCargo[] dcIndvArray = null;
								dcIndvCargo.setIndvId(appIndvId);
								dcIndvColl.setCargo(dcIndvCargo);
								dcIndvArray = (DcIndvCargo[]) dcIndvColl.select("findByIndvIdCurRowCache");
								
								if (dcIndvArray != null && dcIndvArray.length > 0) {
									Debug.println("evaluateAddIndvSummary >>Indv ID record found in DC_INDV>>>");
									if (dcIndvArray[0] != null) {
										Debug.println("evaluateAddIndvSummary >>Corresponding Indv ID record in DC_INDV is >>>"+dcIndvArray[0].toString());
										char fileClrSw = dcIndvArray[0].getFileClearanceSw();
										// The char '\0' means the switch was never set. Only N or
										// Y counts, and the first individual with either ends the
										// scan.
										if(fileClrSw!='\0')
										{
											Debug.println("evaluateAddIndvSummary >>File Clearance Sw is >>>"+fileClrSw);
											if(fileClrSw=='N'||fileClrSw=='Y') {
												retValue=true;
												break;
											}
										}
									}
								}
								
							}
							
					}
				}
			}else {
				Debug.println("evaluateAddIndvSummary >> not Edit mode >> business rule logic not excuted");
			}
		}
		if(retValue) {
			boolean otherNames = false;
			boolean sscn = false;
			otherNames = evaluateRegAppIndvOtherNames(request);
			sscn = evaluateRegAppIndvSSCN(request);
			
			// Even with a cleared individual, a pending other-names or SSCN page takes precedence
			// and hides the summary.
			if (otherNames  || sscn ) {
				return false;
			}
		}
		
		Debug.println("evaluateAddIndvSummary >> retValue is >>"+retValue);
		return retValue;
	}
	
	/**
	 * This is a common method for evaluating if SS/SSCN page should be shown.
	 * The flag isAliasPage is set to true to avoid displaying the page to an
	 * individual who has SSCN information
	 * 
	 * @param request
	 * @param isAliasPage
	 * @return true if the page should be shown
	 */
	public boolean evaluateAliasSSCNForSS(final Map request,
			final boolean isAliasPage) throws Exception {

		boolean sscn = false;
		String indvIdStr = "";

		// Applies only to self-service or federal-market applications. All others get false.
		if (isSSApp(request) || isFMApp(request)) {

			// This reads currentIndividual, while evaluateHouseholdSummary reads currIndividual.
			if (request.get("currentIndividual") != null) {
				indvIdStr = (String) request.get("currentIndividual");
			}

			if (!(indvIdStr.equalsIgnoreCase(""))
					&& !(indvIdStr.equalsIgnoreCase("null"))) {
				/**
				 * The page is not shown while file clearance of the current
				 * individual is not complete
				 */
				if (indvIdStr != null) {
					DcIndvCollection coll = new DcIndvCollection();
					DcIndvCargo cargo = new DcIndvCargo();
					Long indv_id = new Long(indvIdStr);
					cargo.setIndvId(indv_id);
					coll.setCargo(cargo);
					final DcIndvCargo[] results = (DcIndvCargo[]) coll
							.select("findByIndividualId");
					if (results != null && results.length > 0) {
						if (results[0].getFileClearanceSw() != 'Y') {
							return false;
						}
					}

				}

				// Only the alias page is hidden for an individual with SSCN information. The
				// SS/SSCN page ignores that flag.
				if (isAliasPage) {
					sscn = evaluateRegAppIndvSSCN(request);

					if (sscn) {
						return false;
					}
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Returns true if it is self service application
	 * 
	 * @param request
	 *            - Map of user inputs
	 * @return boolean isSSApp return true if it is self service application
	 */
	private boolean isSSApp(final Map request) {
		boolean isSSApp = false;
		if (request.get("IS_SELF_SERVICE_APP") != null) {
			// The stored value must be a Boolean. Any other type throws ClassCastException on the
			// cast.
			isSSApp = (Boolean) request.get("IS_SELF_SERVICE_APP");
		}

		return isSSApp;
	}

	/**
	 * Returns true if it is federal market application
	 * 
	 * @param request
	 *            - Map of user inputs
	 * @return boolean isFMApp return true if it is federal market application
	 */
	private boolean isFMApp(final Map request) {
		boolean isFMApp = false;
		if (request.get("IS_FEDERAL_MARKET_APP") != null) {
			isFMApp = (Boolean) request.get("IS_FEDERAL_MARKET_APP");
		}
		return isFMApp;
	}

	/**
	 * This method checks if the Alias page needs to be displayed
	 * 
	 * @param request
	 *            Map
	 */
	public boolean evaluateAliasForSS(final Map request) throws Exception {
		boolean retVal = false;
		// Any exception from the shared check is logged at level 4 and turned into false, so the
		// page is hidden rather than failing the request.
		try {
			retVal = evaluateAliasSSCNForSS(request, true);
		} catch (Exception e) {
			log(4,
					"Exception in ArBusinessRulesBO -> evaluateAliasForSS error:"
					+ e.getMessage(), e);
		}
		return retVal;
	}

	/**
	 * This method checks if the SS/SSCN needs to be displayed
	 * 
	 * @param request
	 *            Map
	 */
	public boolean evaluateSSCNRRNForSS(final Map request) throws Exception {
		boolean retVal = false;
		// Passes false so that existing SSCN information does not hide this page. Exceptions
		// become false, as in evaluateAliasForSS.
		try {
			retVal = evaluateAliasSSCNForSS(request, false);
		} catch (Exception e) {
			log(4,
					"Exception in ArBusinessRulesBO -> evaluateAliasForSS error:"
					+ e.getMessage(), e);
		}
		return retVal;
	}
	
	public boolean evaluateReportMyChangeDCHPA(final Map request)
	throws Exception {
		return false;
	}
	public boolean evaluateReportMyChangeDCIND(final Map request)
	throws Exception {
		return false;
	}
	public boolean evaluateReportMyChangeDCWES(final Map request)
	throws Exception {
		return false;
	}
	public boolean evaluateSSRemainingPrograms(final Map request)
	throws Exception {
		return false;
	}
	
	public boolean evaluateForProgramRequestPageId(final Map request)
			throws Exception {
		// Unlike evaluateNavigation, "Next" is matched here ignoring case.
		if (request.get("ACTION") != null
				&& "Next".equalsIgnoreCase((String) request.get("ACTION"))) {
			return true;
		} else {
			return false;
		}
	}
	
}
