package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DriverPageCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmSubRqstExtendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmSubRqstExtendCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1001AppRqstCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.framework.util.User;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DcDriverBO extends AbstractBO {

	/**
	 * Page ids for which a null user action is accepted. Lookup is by exact, case-sensitive match
	 * on the whole id.
	 */
	private static final List<String> allowedNullUserActionPages = new ArrayList<String>(Arrays.asList(new String[] { "DCIIS", "DCCMC", "DCEPP", "DCBEP", "DCMAL",
			"DCDIZ", "DCVAL", "DCOAL", "DCOAR", "DCRCC", "DCVPC", "VMOUD", "DCNDV" }));

	/**
	 * 
	 * This method checks whether the given case number has a submitted
	 * request of type 'C' in the T1001_APP_RQST table.
	 * 
	 */
    public boolean isRMCApp(String caseNum) {
            boolean result = false;
            T1001AppRqstCargo[] resultSSAppRqstCargo = null;
            try {
                if (caseNum != null && !"".equals(caseNum)) {
                    // Numbers containing 'T' are never queried, so the result is false for them.
                    // All lookup failures are logged and also give false.
                    if (caseNum.indexOf('T') == -1) {
                        T1001AppRqstCargo ssAppRqstCargo = new T1001AppRqstCargo();
                        T1001AppRqstCollection ssAppRqstColl = new T1001AppRqstCollection();
                        ssAppRqstCargo.setCaseNum(caseNum);
                        ssAppRqstColl = new T1001AppRqstCollection();
                        ssAppRqstColl.add(ssAppRqstCargo);

                        resultSSAppRqstCargo = (T1001AppRqstCargo[]) ssAppRqstColl.select("findAllRecordsExceptNewByCaseNum");
                        if (resultSSAppRqstCargo != null && resultSSAppRqstCargo.length > 0) {
                            for (int i = 0; i < resultSSAppRqstCargo.length; i++) {
                                ssAppRqstCargo = resultSSAppRqstCargo[i];
                                // The loop does not stop at a match. The result is true if any row
                                // has type C and status S, so a later non-matching row cannot
                                // reset it.
                                if ("C".equalsIgnoreCase(ssAppRqstCargo.getAppTyp())
                                        && "S".equalsIgnoreCase(String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
                                    result = true;
                                }
                            }

                        }
                    }
                }
            } catch (Exception e) {
                log(4,
                        "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: "
                                + e.getMessage());
            }
            return result;
        }
    
    public boolean isRCAppmode(String caseNum) {
        boolean result = false;
        T1001AppRqstCargo[] resultSSAppRqstCargo = null;
        try {
            if (caseNum != null && !"".equals(caseNum)) {
                if (caseNum.indexOf('T') == -1) {
                    T1001AppRqstCargo ssAppRqstCargo = new T1001AppRqstCargo();
                    T1001AppRqstCollection ssAppRqstColl = new T1001AppRqstCollection();
                    ssAppRqstCargo.setCaseNum(caseNum);
                    ssAppRqstColl = new T1001AppRqstCollection();
                    ssAppRqstColl.add(ssAppRqstCargo);

                    resultSSAppRqstCargo = (T1001AppRqstCargo[]) ssAppRqstColl.select("findAllRecordsExceptNewByCaseNum");
                    if (resultSSAppRqstCargo != null && resultSSAppRqstCargo.length > 0) {
                        for (int i = 0; i < resultSSAppRqstCargo.length; i++) {
                            ssAppRqstCargo = resultSSAppRqstCargo[i];
                            if ("RC".equalsIgnoreCase(String.valueOf(ssAppRqstCargo.getAppMode()))
                                    && "S".equalsIgnoreCase(String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
                                result = true;
                                return result;
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            log(4,
                    "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: "
                            + e.getMessage(), e);
        }
        return result;
    }

    public boolean isRMBApp(String caseNum) {
        boolean result = false;
        T1001AppRqstCargo[] resultSSAppRqstCargo = null;
        try {
            if (caseNum != null && !"".equals(caseNum)) {
                if (caseNum.indexOf('T') == -1) {
                    T1001AppRqstCargo ssAppRqstCargo = new T1001AppRqstCargo();
                    T1001AppRqstCollection ssAppRqstColl = new T1001AppRqstCollection();
                    ssAppRqstCargo.setCaseNum(caseNum);
                    ssAppRqstColl = new T1001AppRqstCollection();
                    ssAppRqstColl.add(ssAppRqstCargo);

                    resultSSAppRqstCargo = (T1001AppRqstCargo[]) ssAppRqstColl.select("findAllRecordsExceptNewByCaseNum");
                    if (resultSSAppRqstCargo != null && resultSSAppRqstCargo.length > 0) {
                        for (int i = 0; i < resultSSAppRqstCargo.length; i++) {
                            ssAppRqstCargo = resultSSAppRqstCargo[i];
                            // Unlike the type test, the status test here is case-sensitive: only
                            // an upper-case 'S' counts.
                            if ("S".equals(String.valueOf(ssAppRqstCargo.getAppStatusInd())) &&
                            		 "R".equalsIgnoreCase(ssAppRqstCargo.getAppTyp()))  {
                                result = true;
                                return result;
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            log(4, "Error in DCCommonBO.isSSApp while checkin if the application number is self service application: "
                            + e.getMessage(), e);
        }
        return result;
    }
	
	public String getAppNumForSSPCase(String caseNum) {
		String appNum = "";
		T1001AppRqstCargo ssAppRqstCargo = null;
		T1001AppRqstCollection ssAppRqstColl = null;
		T1001AppRqstCargo[] resultSSAppRqstArr = null;
		try {
			if (caseNum != null && !"".equals(caseNum)) {
				ssAppRqstCargo = new T1001AppRqstCargo();
				ssAppRqstCargo.setCaseNum(caseNum);
				ssAppRqstColl = new T1001AppRqstCollection();
				ssAppRqstColl.add(ssAppRqstCargo);
				resultSSAppRqstArr = (T1001AppRqstCargo[]) ssAppRqstColl.select("findAllRecordsExceptNewByCaseNum");
				if (resultSSAppRqstArr != null && resultSSAppRqstArr.length > 0) {
					for (int i = 0; i < resultSSAppRqstArr.length; i++) {
						ssAppRqstCargo = resultSSAppRqstArr[i];
						// Rows are checked in the order the query returns them, and the first
						// decisive row wins. A 'P' row returns "" at once, even if a later row is
						// 'S'. An 'S' row returns its app number. If rows exist but none is 'P' or
						// 'S', the result is "" with no fallback.
						if ("P".equals(String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
							return appNum;
						} else if ("S".equals(String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
							appNum = ssAppRqstCargo.getAppNum();
							return appNum;
						}
					}
				}
				else {
					// The fallback runs only when the T1001 query returns no rows. This method
					// does not skip numbers containing 'T', so such a number reaches Long.valueOf
					// here. The NumberFormatException is caught below and "" is returned.
					ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
					arAppAidCargo.setCaseNum(Long.valueOf(caseNum));
					ArApplicationForAidCollection arApplicationForAidCollection = new ArApplicationForAidCollection();
					arApplicationForAidCollection.setCargo(arAppAidCargo);
					ArApplicationForAidCargo[] arApplicationForAidCargos = (ArApplicationForAidCargo[]) arApplicationForAidCollection
					.select("findByCaseNum");
					if(arApplicationForAidCargos != null && arApplicationForAidCargos.length> 0){
						// Only the first row returned by findByCaseNum is used.
						appNum = arApplicationForAidCargos[0].getAppNum();
					}
				}
			}

		} catch (Exception e) {
			log(4,
					"Error in DCCommonBO.isSSApp while checkin if the application number is self service application: "
							+ e.getMessage(), e);
		}
		return appNum;
	}
	
	public String getAppNumForCase(long caseNum){
		String appNum = "";
		ArApplicationForAidCargo arAppCargo = null; 
		ArApplicationForAidCollection	arAppColl = null;
		ArApplicationForAidCargo[] resultsArCargos = null;
		try {
			arAppCargo = new ArApplicationForAidCargo();
			arAppCargo.setCaseNum(caseNum);
			arAppColl = new ArApplicationForAidCollection();
			arAppColl.setCargo(arAppCargo);
			resultsArCargos = (ArApplicationForAidCargo[]) arAppColl.select("findAppNumForCase");
			if(resultsArCargos != null && resultsArCargos.length > 0){
					appNum = resultsArCargos[0].getAppNum();
			}
			else{
			// If no row comes back from findAppNumForCase, the first submitted T1001 request for
			// the case supplies the app number. If neither source has one, "" is returned.
			appNum = getAppNumForRMCRMBCase(caseNum);
			}
		}
		catch ( Exception e ){
			log(4,
					"Error in DCCommonBO.getAppNumForCase while retrieving the applicatin for the case: "
							+ e.getMessage(), e);
		}

		return appNum;
	}
	
	public String getAppNumForRMCRMBCase(long caseNum){
		String appNum = "";
		T1001AppRqstCargo appCargo = null;
		T1001AppRqstCargo ssAppRqstCargo = null;
		T1001AppRqstCollection appColl = null;
		
		
		try {
			appCargo = new T1001AppRqstCargo();
			appCargo.setCaseNum(String.valueOf(caseNum));
			appColl = new T1001AppRqstCollection();
			appColl.setCargo(appCargo);
			T1001AppRqstCargo[] resultsArCargos = (T1001AppRqstCargo[])appColl.select("findAllRecordsExceptNewByCaseNum");
			if(resultsArCargos != null && resultsArCargos.length >0){
				for (int i = 0; i < resultsArCargos.length; i++) {
					ssAppRqstCargo = resultsArCargos[i];
					// Only status 'S' is accepted, and the first such row in query order wins. Any
					// failure leaves "" and is only printed to Debug.
					if ("S".equals(String.valueOf(ssAppRqstCargo.getAppStatusInd()))) {
						appNum = ssAppRqstCargo.getAppNum();
						return appNum;
					}
				}
			}
		}
		catch (Exception e) {
			Debug.println(
					getClass()+ " - getAppNumForRMBRMCCase - Exception occured while retrieving the applicatin for the case:"
							+ caseNum+":"
							+ e.getMessage(), e);
		}
		return appNum;
	}
	
	public boolean isChangeReportExists(String caseNum){
		boolean changeExists = false;
		try {
			if(caseNum != null && !"".equals(caseNum)){
				if (caseNum.indexOf('T') == -1){
					RmSubRqstExtendCollection coll = new RmSubRqstExtendCollection();	
					// Uses the BO's connection when one is set; otherwise the collection is built
					// with its default constructor.
					coll = (connection == null) ? new RmSubRqstExtendCollection() : new RmSubRqstExtendCollection(connection);
					Object[] objParams = new Object[1];
					objParams[0] = String.valueOf(caseNum);
					RmSubRqstExtendCargo[] subCargos = (RmSubRqstExtendCargo[])coll.select("findByChangeReportsCaseNumber", objParams);
					// The collection is cleared once the array is in hand; the result depends only
					// on subCargos.
					coll.clear();
					if(subCargos != null && subCargos.length>0){
						changeExists = true;
					}
				}
			}
		} catch (Exception e) {
			log(4,
					"Error in DCDriverBO.isChangeReportExists while retrieving the ChangeReports for the case: "
							+ e.getMessage(), e);
		}
			
		return changeExists;
	}
	
	public boolean isRMCAddMember(Long caseNumL)
	{
		boolean addMemberExists =false;
		RmIndvCollection indvColl = null;
		RmIndvCargo[] resultIndvs = null;
		try
		{
			// A null case number returns false without a query.
			if(caseNumL != null)
			{
				Object[] params = {caseNumL}; 
				indvColl = new RmIndvCollection();
				resultIndvs = (RmIndvCargo[])indvColl.select("findByCaseRmcAddMember",params);
				if(resultIndvs != null && resultIndvs.length>0 ){
					addMemberExists = true;
				}
			}
		}
		catch(Exception e)
		{
			log(4,"Error in DCDriverBO.isRMCAddMember for the case: "+caseNumL +"Error:"+ e.getMessage(),e);
		}
		
				
		return addMemberExists;
	}
	
	
/**
 * Unlike the other lookups, failures propagate. A value that neither starts with 'T' nor parses as
 * a long throws NumberFormatException from new Long. Null or empty input returns false without a
 * query.
 */
public boolean bvClaimExistsForCase(String caseOrAppNumber)throws Exception{
		
		if(caseOrAppNumber != null && !"".equals(caseOrAppNumber)){
			VBvClaimCargo cargo = new VBvClaimCargo();
			VBvClaimCollection coll = new VBvClaimCollection();
			VBvClaimCargo[] results = null;
		
			// Both lookups filter on current indicator 'R'.
			cargo.setT1CurrentInd('R');
			if(caseOrAppNumber.startsWith("T")){
				// A 'T'-prefixed value is placed in the T1ProgramCd field and looked up by
				// findByAppNumber.
				cargo.setT1ProgramCd(caseOrAppNumber);
				coll.setCargo(cargo);
				results = ( VBvClaimCargo[]) coll.select("findByAppNumber");
			}else{
				cargo.setT2CaseNum(new Long(caseOrAppNumber)); 
				coll.setCargo(cargo);
				results = ( VBvClaimCargo[]) coll.select("findByCaseNumber");
			}
			
			if (results != null && results.length > 0){	
				return true;
			}
		}	
		return false;
	}
	
	/**
	 * This method checks whether the DCH User has access to the page specified
	 * 
	 * @param currentPageId
	 *            the current page id
	 * @param userInfo
	 *            the user information object
	 * @return True or False
	 */
	public boolean isPageAccessableByDchUser(String currentPageId, User userInfo) throws Exception {
		boolean isDchUser = false;
		// Access defaults to true. Only a user authorized for the business function in busFnCode
		// can be refused, and only for the pages in pageIdList. Every other user gets true for any
		// page.
		boolean isPageAccessableByDchUser = true;
		try {
			// The page id is logged only when it is longer than one character after trimming.
			if (currentPageId != null && currentPageId.trim().length() > 1) {
				log(7, "The current Page id for is DchUser is ::" + currentPageId);
			}

			String busFnCode = "4861";
		
			
			ISecurityFunctions securityBO = (ISecurityFunctions) FwServiceFactory
					.getInstance().create(ISecurityFunctions.class);

			if (securityBO.isUserAuthorized(Long.parseLong(busFnCode), userInfo)) {
				isDchUser = true;
				log(7, "The user is dchUser by virtue of BF ::" + busFnCode);
			}
			
			String pageIdList = null;
			if (isDchUser) {
				log(7, "The user is dchUser  and in outer loop by virtue  of BF ::" + busFnCode);
				pageIdList = "DCCDN,DCCNS,DCCPN,DCPPP,DCACC,DCACS,DCPSD,DCWPS,DCSRA,DCSRD,DCSRH,DCSRN,DCSRS,DCBSD,DCBSS" +
							",DCAPA,DCAPS,DCAPL,DCASA,DCAPM,DCASB,DCAPC,DCAPR,DCAPB,DCAPU,DCSUN,DCSUX,DCSUS" +
							",DCRSA,DCRSM,DCRSY";
				
				
				if (pageIdList != null) {
					// Matching is by substring within the comma-separated list, not by whole page
					// id, so any fragment of a listed id also matches. A null currentPageId makes
					// indexOf throw, and the catch below logs it and rethrows.
					if (pageIdList.indexOf(currentPageId) != -1) {
						isPageAccessableByDchUser = false;
					}
				}
			}
			
			log(7, "isPageAccessableByDchUser  Value is ::" + isPageAccessableByDchUser);
			return isPageAccessableByDchUser;

		} catch (Exception e) {
			log(4, "Error in DCDriverBO.isPageAccessableByDchUser Error:" + e.getMessage());
			throw e;
		}

	}
	
	
	/**
	 * This method returns the DbCaseAction string
	 * 
	 * @param caseNumber
	 * @return DbCaseAction
	 */
	public String getDbCaseAction(String caseNumber) throws ApplicationException, FrameworkException{
		
		String caseDbAction = null;
		
		
		try{
			
			DcCasesCargo caseCargo = new DcCasesCargo();
			DcCasesCollection caseColl = new DcCasesCollection();
			DcCasesCargo[] caseCargoArr = null;
			long caseNum = 0;

			if (caseNumber != null) {
				try {
					// A null or non-numeric caseNumber leaves caseNum at 0, and the query still
					// runs for case 0. When no row is found the method returns null.
					caseNum = Long.parseLong(caseNumber);
				} catch (java.lang.NumberFormatException e) {
					log(4, "NumberFormatException in DCDriverBO.getDbCaseAction(String caseNumber):  " + e);
				}
			}

			caseCargo.setCaseNum(caseNum);

			caseColl.clear();
			caseColl.setCargo(caseCargo);
			
			
			caseCargoArr = (DcCasesCargo[]) caseColl.select("findByCaseNum");
			if (caseCargoArr != null && caseCargoArr.length > 0) {
				// Only the first matching case row is used.
				caseCargo = caseCargoArr[0];

				caseDbAction = caseCargo.getUserActionCd();

			}

		}catch (ApplicationException e) {
			log(7, "ApplicationException in getDbCaseAction of DcDriverBo" + e.getMessage());
			throw e;
		} catch (FrameworkException fwe) {
			log(7, "FrameworkException in getDbCaseAction of DcDriverBo" + fwe.getMessage());
			throw fwe;
		}
		
		return caseDbAction;
	}
	
	
	/**
	 * This method returns the Value for Corresponding Code of a Reference Table Name 
	 * 
	 * @param tableName
	 * @param code
	 * @return String -> Value
	 */
	public static String getReferenceTableValueForCode(String tableName, String code) throws Exception{
		String value = null;
		try{
					
			// The value is read from the "VALUE" entry of the row's additional data. It is null
			// when the code has no reference data, and any exception is rethrown unchanged.
			RefTableData data = FwReferenceTableManager.getValuesForCode(true,tableName,code);
			if (data != null)
			{
				Map addiData = data.getRefrTableAddiData();
				value = (String)(addiData.get("VALUE"));
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return value;
	}
	
	public boolean isNullUserActionAllowed(String pageId) {
		boolean nullAllowed = false;
		// A null pageId is never allowed.
		if (pageId != null) {
			nullAllowed = allowedNullUserActionPages.contains(pageId);
		}
		return nullAllowed;
	}
	
	/**
	 * Empty by default. Once set to a non-empty value, persistDriverQueue selects by context and
	 * functional area instead of by case number alone.
	 */
	private String functionalAreaCd = "";
	
	/**
	 * Sets the functionalAreaCd.
	 * @param areaCd The functionalAreaCd to set
	 */
	public void setFunctionalAreaCd(String areaCd) {
		functionalAreaCd = areaCd;
	}

	public void persistDriverQueue(Long caseNumber, String appNumber, Map visited, Map queue,
			DriverPageCargo currentPage, User user, String actionId, String caseMode, char queueCompleteSw)
			throws GenericRunTimeException, Exception {
		log(7, "In method -> persistDriverQueue");

		try {

			// A null caseMode throws here; the catch below logs it and the method returns without
			// saving. Modes OG, CR and SR never read or write the queue.
			if (caseMode.equals("OG") || caseMode.equals("CR") || caseMode.equals("SR")) {
				return;
			} else {
				DcDriverQueueCargo newCargo;
				DcDriverQueueCargo[] newCargos = null;
				DcDriverQueueCollection newColl;
				newCargo = new DcDriverQueueCargo();
				newColl = new DcDriverQueueCollection();
				newCargo.setCaseNum(caseNumber);
				newCargo.setAppNum(appNumber);
				newCargo.setQueueCompleteSw(queueCompleteSw);
				// Every queue row written by this method carries case mode "OG", whatever caseMode
				// was passed in.
				newCargo.setCaseModeCd("OG");

				newColl.clear();
				newColl.setCargo(newCargo);

				// AM and AR look the row up by app number. All other modes look it up by case
				// number, narrowed by functional area when one has been set on this BO.
				if (caseMode.equals("AM") || caseMode.equals("AR")) {
					newCargos = (DcDriverQueueCargo[])newColl.select("findByAppNum");
				}else{
					if (this.getFunctionalAreaCd() != null && StringUtils.isNotEmpty(this.getFunctionalAreaCd())) {
						newCargo.setFunctionalAreaCd(this.getFunctionalAreaCd());
						newCargos = (DcDriverQueueCargo[])newColl.select("findByContextandFunctionalAreaCd");
					} else {
						newCargos = (DcDriverQueueCargo[])newColl.select("findByCaseNum");
					}
				}
				// An existing row replaces the search cargo, so its key is kept and the update
				// below targets that row. With no row, the search cargo itself is inserted.
				if (newCargos != null && newCargos.length > 0) {
					newCargo = newCargos[0];
				}

				// The cargo returned here, not newCargo, is what gets saved.
				newCargo = getDcDriverQueueCargo(newCargo, visited, queue, currentPage, user, actionId, caseMode);

				newColl.clear();
				newColl.setCargo(newCargo);

				if (newCargos != null && newCargos.length > 0) {
					newColl.update();
				} else {
					newColl.insert();
				}
			}
		} catch (Exception e) {
			// Every failure is logged at level 7 and swallowed despite the throws clause, so
			// callers cannot tell that the queue was not saved.
			log(7, "Exception in dcDriverBO -> persistDriverQueue() " + e.getMessage(), e);
		}
	}

	public boolean checkifGenericMaintain(Long caseNumber) 
	throws ApplicationException, FrameworkException {
		try {
			boolean result = true;
			DcDriverQueueCargo newCargo;
			DcDriverQueueCargo[] newCargos = null;
			DcDriverQueueCollection newColl;
			newCargo = new DcDriverQueueCargo();
			newColl = new DcDriverQueueCollection();
			newCargo.setCaseNum(caseNumber);
			newColl.clear();
			newColl.setCargo(newCargo);
			newCargos = (DcDriverQueueCargo[])newColl.select("findByCaseNum");
			if (newCargos != null && newCargos.length > 0) {
				newCargo = newCargos[0];
				if (newCargo.getQueueCompleteSw() == 'Y'){
					result = true;
				}
			}
			return result;
		} catch (ApplicationException e) {
			throw e;
		} catch (FrameworkException e) {
			throw e;
		}
	}
}
