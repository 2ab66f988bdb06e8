/*
 * Saves, reads and deletes the people on an assistance application and their related records, all
 * through cargo objects handed to collection objects whose select, update, insert and delete calls
 * reach the stored rows. On save, saveAppIndv routes to addIndividuals(Map), which first stores
 * each changed individual with its pregnancy, profile, alias and SSCN records and then links those
 * ids to the application and its programs by position. New people get an id drawn from a select
 * plus a mod-11 check digit, and MCI cargos are prepared for file-cleared people. Readers such as
 * getAppIndividuals and getIndividuals rebuild IndividualCargo graphs from the same tables, while
 * the SSN checks, file-clearance grouping, alerts and head-of-household naming are standalone
 * helpers.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSecondarySsnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FileClearanceIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIndEnrlmtCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSecondarySsnCollection;
import gov.lanvotro.nextgen.common.collection.custom.FileClearanceIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.DcIndvFileCleranceComparator;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.ejb.EJBException;

/**
 * copyCollection, log and setEmpId are not declared in this class, so they come from
 * ApplicationBOBase or its parents.
 */
public class AppIndividualBO extends ApplicationBOBase implements IAppIndividualBO {

    /**
     * Joins the two Y/N flags and the process name in the text checkSSN returns, as in "Y---N---"
     * followed by the name.
     */
    private static final String SEPERATOR = "---";

    /**
     * Returns a new object on each call; the class has no instance fields, so there is no state to
     * carry over.
     */
    public IAppIndividualBO createInstance() {
        return new AppIndividualBO();
    }

    /**
     * Reads "individualCollection", "mciFlag", "arDcAppCaseIndvCollection" and "arAppNum" from the
     * map. The individuals are stored first, so that new ones carry their assigned ids when the
     * application link rows are filled in; then only link rows marked dirty are written.
     * Exceptions from the save steps reach the caller unchanged.
     */
    @Override
    public boolean addIndividuals(Map appIndv) throws ApplicationException, FrameworkException, Exception {
	int i = 0;
	boolean isApp = true;
	boolean isIndv = true;

	Iterator it = null;
	String appNum = null;

	IndividualCollection indv = (IndividualCollection) appIndv.get("individualCollection");
	ArAppIndvCargo appIndvCargo = null;
	boolean mciFlag = true;
	// Only the exact string "false" turns the MCI step off; a missing key, null or any other text
	// such as "FALSE" leaves it on.
	String updateMciFlag = (String) appIndv.get("mciFlag");
	if ("false".equals(updateMciFlag)) {
	    mciFlag = false;
	}

	// Must run before the link loop, which copies each individual's id and would otherwise see 0
	// for people first saved in this call.
	isIndv = addIndividuals(indv, mciFlag);
	Debug.println("after coming out of addIndividuals(indvCollection)");

	ArDcAppCaseIndvCollection arDcIndvColl = (ArDcAppCaseIndvCollection) appIndv.get("arDcAppCaseIndvCollection");
	ArAppIndvCollection arIndvColl = null;
	ArAppIndvCollection arTempIndvColl = null;

	// copyCollection is given the class name of the collection to build, turning the combined
	// application/case rows into application-individual rows that can be saved.
	arIndvColl = (ArAppIndvCollection) copyCollection(arDcIndvColl,
		"gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection");

	appNum = (String) appIndv.get("arAppNum");
	AppProgramBO progBo = new AppProgramBO();
	HashMap progIndv = new HashMap();

	// One timestamp is taken for the whole call, so every link row created here gets the same
	// create date.
	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	Timestamp createDt = date.getTimestamp();
	if (arIndvColl != null) {
	    it = arIndvColl.iterator();
	    while (it.hasNext()) {
		appIndvCargo = (ArAppIndvCargo) it.next();
		// A link row with no application number counts as new. It takes its individual id from the
		// individual at the same position i, so both collections must list the same people in the
		// same order: the third link row gets the third individual's id. Because i grows for every
		// row, existing rows still use up a position.
		if (appIndvCargo.getAppNum() == null) {
		    appIndvCargo.setIndvId(indv.getResults(i).getDcIndvCargo().getIndvId());
		    appIndvCargo.setAppNum(appNum);
		    appIndvCargo.setCreateDt(createDt);

		    // The same map object is reused for each new row; its three keys are overwritten
		    // before each addProgramIndv call, so program rows are requested once per new link row
		    // with that row's individual id.
		    progIndv.put("appNum", appNum);
		    progIndv.put("indvId", new Long(appIndvCargo.getIndvId()));
		    progIndv.put("userId", appIndvCargo.getCreateUserId());

		    Debug.println("not match  dound or match found");
		    progBo.addProgramIndv(progIndv);
		} else {
		    // Rows that already have an application number are only stamped with the create user
		    // as the update user.
		    appIndvCargo.setUpdateUserId(appIndvCargo.getCreateUserId());
		}
		i++;
	    }
	}

	arTempIndvColl = new ArAppIndvCollection();
	int arIndvCollSize = arIndvColl.size();
	StringBuffer indvIdBuff = new StringBuffer();
	long caseNum = 0;
	// Only rows whose isDirty is true are collected for saving, so unchanged link rows are not
	// rewritten.
	for (int ii = 0; ii < arIndvCollSize; ii++) {
	    appIndvCargo = arIndvColl.getResults(ii);
	    if (appIndvCargo.isDirty()) {
		arTempIndvColl.add(appIndvCargo);
		if (ii > 0)
		    indvIdBuff.append(",");
		indvIdBuff.append(appIndvCargo.getIndvId());
		caseNum = appIndvCargo.getCaseNum();
	    }
	}

	// update is skipped when nothing changed, so a call with no dirty rows does no link write.
	if (arTempIndvColl.size() > 0)
	    arTempIndvColl.update(arTempIndvColl);

	// The collection now holds only the saved rows, and resetAll runs on them after the update,
	// since the dirty check above must see their state first.
	arIndvColl = arTempIndvColl;
	arIndvCollSize = arIndvColl.size();
	if ((arIndvColl != null) && (arIndvCollSize > 0)) {
	    for (int k = 0; k < arIndvCollSize; k++) {
		appIndvCargo = arIndvColl.getResults(k);
		appIndvCargo.resetAll();
	    }
	}

	ArrayList errors = new ArrayList();
	ArrayList places = new ArrayList();

	// isApp is never changed and the helper returns true whenever it finishes, so the normal path
	// returns true; a failed save shows up as an exception thrown from the helper rather than as
	// false.
	if ((isApp == true) && (isIndv == true)) {
	    Debug.println("exiting AppIndvBO : addIndividuals");
	    return (isApp && isIndv);
	} else {
	    throw new GenericValidationException(errors, places);
	}
    }

    /**
     * Marks the oldest individual as head of household and clears the mark on all other rows. The
     * first individual's age is the starting maximum and the comparison uses >=, so a tie goes to
     * the later individual: ages 40, 52, 52 pick the third. Ages are parsed with Long.valueOf, so
     * a later individual with a missing or non-numeric age raises NumberFormatException. If the
     * first age is null or empty the scan is skipped and only a lone individual is chosen;
     * otherwise indvId stays 0 and every row gets 'N'.
     */
    @Override
    public void setOldestHoH(IndividualCollection indvColl, ArDcAppCaseIndvCollection arDcAppCaseIndvCollection,
	    String mode) throws ApplicationException, FrameworkException, Exception {

	try {

	    IndividualCargo individualCargo = null;
	    ArAppIndvCollection arAppIndvCollection = new ArAppIndvCollection();
	    DcCaseIndividualCollection dcCaseIndividualCollection = new DcCaseIndividualCollection();
	    Iterator it = null;
	    ArAppIndvCargo appIndvCargo = null;
	    DcCaseIndividualCargo dcCaseIndividualCargo = null;
	    // getResults(0) is read before any size check, so the collection is expected to hold at
	    // least one individual.
	    individualCargo = indvColl.getResults(0);
	    long indvId = 0;
	    String age = individualCargo.getDcIndvCargo().getAge();

	    // A single individual is chosen up front, so one person becomes head of household even
	    // when no age is recorded.
	    if (indvColl.size() == 1) {
		indvId = indvColl.getResults(0).getDcIndvCargo().getIndvId();
	    }

	    if (age != null && !(age.equalsIgnoreCase(""))) {
		long temp;
		long maxAge = Long.valueOf(age).longValue();

		for (int i = 0; i < indvColl.size(); i++) {
		    individualCargo = indvColl.getResults(i);

		    String ageStr = individualCargo.getDcIndvCargo().getAge();
		    temp = Long.valueOf(ageStr).longValue();
		    if (temp >= maxAge) {
			maxAge = temp;
			indvId = individualCargo.getDcIndvCargo().getIndvId();
		    }
		}
	    }

	    // The mode test ignores case, so "ar", "AR", "Ar" and "am" all write
	    // application-individual rows; any other mode, including null, writes case-individual rows
	    // instead.
	    if ("Ar".equalsIgnoreCase(mode) || "AM".equalsIgnoreCase(mode)) {
		ArAppIndvCollection arIndvColl = (ArAppIndvCollection) copyCollection(arDcAppCaseIndvCollection,
			"gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection");
		if (arIndvColl != null) {
		    it = arIndvColl.iterator();
		    while (it.hasNext()) {
			appIndvCargo = (ArAppIndvCargo) it.next();
			// Every row is set to 'Y' or 'N', so only rows for the chosen id carry 'Y'; if the
			// same id appears on two rows both are marked, and the indvId != 0 test keeps any row
			// from matching when nobody was chosen.
			if (indvId != 0 && appIndvCargo.getIndvId() == indvId)
			    appIndvCargo.setHeadOfHouseholdSw('Y');
			else
			    appIndvCargo.setHeadOfHouseholdSw('N');
			arAppIndvCollection.add(appIndvCargo);
		    }
		}
		// The rebuilt collection is passed to update even when the copy produced no rows.
		arAppIndvCollection.update(arAppIndvCollection);
	    } else {
		DcCaseIndividualCollection dcCaseIndividualColl = (DcCaseIndividualCollection) copyCollection(
			arDcAppCaseIndvCollection, "gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection");
		if (dcCaseIndividualColl != null) {
		    it = dcCaseIndividualColl.iterator();

		    while (it.hasNext()) {
			dcCaseIndividualCargo = (DcCaseIndividualCargo) it.next();
			if (indvId != 0 && dcCaseIndividualCargo.getIndvId() == indvId)
			    dcCaseIndividualCargo.setHeadOfHouseholdSw('Y');
			else
			    dcCaseIndividualCargo.setHeadOfHouseholdSw('N');
			dcCaseIndividualCollection.add(dcCaseIndividualCargo);
		    }
		}
		dcCaseIndividualCollection.update(dcCaseIndividualCollection);
	    }
	}

	catch (Exception e) {
	    Debug.println("Exception in addimdividuals (((((()))))))))" + e.getMessage());
	    throw e;

	}
	Debug.println("exiting  AppIndvBO : addIndividuals");

    }

    /**
     * Stores each dirty individual and its child records in a fixed order: the individual row,
     * then the optional MCI step, pregnancy, profile, aliases and SSCNs, so that new child rows
     * can take the id just assigned. Individuals that are null or not dirty are skipped. After all
     * have been saved, resetAll runs on every non-null individual; any failure is printed and
     * rethrown.
     */
    protected boolean addIndividuals(IndividualCollection indvColl, boolean mciFlag) throws ApplicationException,
	    FrameworkException, Exception {
	boolean isIndv = true;
	IndividualCargo individualCargo = null;
	DcIndvCargo dcIndvCargo = null;
	DcAliasCargo aliasCargo = null;
	DcIndvSscnCargo sscnCargo = null;
	DcPregnanciesCargo dcPregnanciesCargo = null;
	DcIndvProfileCargo dcIndvProfileCargo = null;
	DcIndvCollection dcIndvCollection = new DcIndvCollection();
	DcAliasCollection aliasCollection = new DcAliasCollection();
	DcIndvSscnCollection sscnCollection = new DcIndvSscnCollection();
	DcDisabilityCollection dcDisabilityCollection = null;
	DcDisabilityCargo[] datchangeDisabilityCagoRes = null;
	DcPregnanciesCollection dcPregnanciesCollection = new DcPregnanciesCollection();
	DcIndvSecondaryRaceCollection dcIndvSecondaryRaceColl = null;
	DcIndvProfileCollection dcIndvProfileCollection = new DcIndvProfileCollection();


	Debug.println("entering AppIndvBO : addIndividuals>> Before adding Individuals");
	int size = 0;
	int len = 0;
	try {

	    // A single timestamp is the create date for the new individuals, aliases and SSCNs of this
	    // call.
	    FwCalendar calendar = FwCalendar.getInstance();
	    FwDate date = calendar.getDate();
	    Timestamp timeStamp = date.getTimestamp();

	    if (indvColl != null) {
		size = indvColl.size();

		for (int i = 0; i < size; i++) {
		    individualCargo = indvColl.getResults(i);
		    if (individualCargo != null) {
			if (individualCargo.isDirty()) {
			    dcIndvCargo = individualCargo.getDcIndvCargo();

			    // A non-zero id means the person already exists; only the update user is set
			    // before the save.
			    if (dcIndvCargo.getIndvId() != 0) {
				dcIndvCargo.setUpdateUserId(dcIndvCargo.getCreateUserId());

			    }
			    else {

				// New people get their id from the first row returned by the
				// findByRetrievePrimaryKey select on this cargo; if it returns nothing the id
				// stays 0, no check digit is added and the remaining steps run with id 0.
				DcIndvCollection primaryKeyColl = new DcIndvCollection();
				primaryKeyColl.setCargo(dcIndvCargo);

				DcIndvCargo[] dcIndCarArray = (DcIndvCargo[]) primaryKeyColl
					.select("findByRetrievePrimaryKey");
				if (dcIndCarArray != null && dcIndCarArray.length > 0) {
				    dcIndvCargo.setIndvId(dcIndCarArray[0].getIndvId());
				}

				String finalResult = "";
				if (dcIndvCargo.getIndvId() != 0) {


				    String calcValue = "";
				    String countString = "";
				    // The raw id must have exactly nine digits; otherwise validation message 21592
				    // is thrown before anything is saved for this person. For example 12345678 has
				    // eight digits and is rejected.
				    countString = String.valueOf("" + dcIndvCargo.getIndvId());
				    int countDigits;

				    countDigits = countString.trim().length();
				    if (countDigits != 9) {
					ArrayList vMesg = new ArrayList();
					ArrayList vEmpty = new ArrayList();
					vMesg.add("21592");
					throw new GenericValidationException(vMesg, vEmpty);
				    }

				    // Append a check digit; a new id is drawn while the digit would be 10
				    calcValue = calculatedValue(dcIndvCargo.getIndvId());

				    // calculatedValue returns a value from 1 to 11. "11" becomes the digit 0, and
				    // "10" cannot be a single digit, so the else branch draws another raw id.
				    // Example: 123456789 gives "11", so the stored id is 1234567890.
				    if (!("10").equals(calcValue)) {

					if (calcValue.equals("11")) {
					    calcValue = "0";
					}

					finalResult = String.valueOf(dcIndvCargo.getIndvId()) + calcValue;
				    } else {
					// Each pass clears the id and asks the same select for another one, repeating
					// until the check value is not 10; the same 11-to-0 rule then applies.
					do {
					    dcIndvCargo.setIndvId(0);
					    primaryKeyColl.setCargo(dcIndvCargo);

					    dcIndCarArray = (DcIndvCargo[]) primaryKeyColl
						    .select("findByRetrievePrimaryKey");
					    if (dcIndCarArray != null && dcIndCarArray.length > 0) {
						dcIndvCargo.setIndvId(dcIndCarArray[0].getIndvId());
					    }

					    calcValue = calculatedValue(dcIndvCargo.getIndvId());

					} while (calcValue.equals("10"));

					if (calcValue.equals("11")) {
					    calcValue = "0";
					}

					finalResult = String.valueOf(dcIndvCargo.getIndvId()) + calcValue;
				    }
				    // The stored id is the raw id followed by the check digit, so it has ten
				    // digits: 100000000 has weighted sum 9, remainder 9, check value 2, and
				    // becomes 1000000002.
				    dcIndvCargo.setIndvId(Long.parseLong(finalResult));
				}

				// Only new individuals get a create date here; existing ones keep theirs.
				dcIndvCargo.setCreateDt(timeStamp);
			    }

			    // The clone, not the cargo being saved, is handed to the lookup collection, and
			    // the flag is copied per person so one person's result cannot change the next
			    // person's.
			    DcIndvCargo dcChangeCargo = (DcIndvCargo) dcIndvCargo.clone();
			    boolean indvMciFlag = mciFlag;
			    // When the stored row is found and dataChangedForAlias reports no change, MCI is
			    // skipped for this person; when no stored row comes back, the flag stays as passed
			    // in.
			    if (indvMciFlag) {

				DcIndvCollection dataChangeColl = new DcIndvCollection();
				dataChangeColl.setCargo(dcChangeCargo);
				DcIndvCargo[] dcIndCarArray = (DcIndvCargo[]) dataChangeColl
					.select("findByPrimaryKey");
				if (dcIndCarArray != null && dcIndCarArray.length > 0) {
				    if (dcChangeCargo.dataChangedForAlias(dcIndCarArray[0])) {
					Debug.println("calling mciupdate");
				    } else {
					Debug.println("no change dcindv");
					// Only this individual skips updateMCI. Later individuals in the same call are
					// checked on their own.
					indvMciFlag = false;
				    }

				}
			    }

			    // The same dcIndvCollection object is reused for every individual in the loop. Any
			    // row whose delete switch is still the unset char 0 is given 'N' before the
			    // update.
			    dcIndvCollection.setCargo(dcIndvCargo);
			    int dcIndvCollectionSize = dcIndvCollection.size();
			    for (int s = 0; s < dcIndvCollectionSize; s++) {
				if (((DcIndvCargo) dcIndvCollection.get(s)).getDeleteSw() == 0) {
				    ((DcIndvCargo) dcIndvCollection.get(s)).setDeleteSw('N');
				}
			    }
			    try {
				dcIndvCollection.update(dcIndvCollection);
			    } catch (Exception e) {
				throw e;
			    }
			    boolean simEnv = false;
			    // MCI cargos are prepared only when the flag survived the change check and the
			    // service factory is not in simulation, and only after the individual row is
			    // saved.
			    simEnv = FwServiceFactory.getInstance().isSimulation();
			    if (indvMciFlag && !simEnv) {
				updateMCI(dcIndvCargo, individualCargo);
			    }
			    Debug.println("entering AppIndvBO : addIndividuals>> dcIndvCollection");
			    // A pregnancy record with id 0 is new: it takes the person's id and the defaults
			    // of setPregnanicesValues; a record with an id only gets its create user as update
			    // user.
			    dcPregnanciesCargo = individualCargo.getDcPregnanciesCargo();
			    if (dcPregnanciesCargo != null) {
				if (dcPregnanciesCargo.getIndvId() == 0) {
				    dcPregnanciesCargo.setIndvId(dcIndvCargo.getIndvId());
				    setPregnanicesValues(dcPregnanciesCargo);
				    Debug.println("Adding dcPregnanciesCargo" + dcPregnanciesCargo);
				} else {
				    dcPregnanciesCargo.setUpdateUserId(dcPregnanciesCargo.getCreateUserId());
				}

				dcPregnanciesCollection.setCargo(dcPregnanciesCargo);
			    }

			    // The pregnancy collection is created once per call and never reassigned, so
			    // whether update runs depends only on this person having pregnancy cargo; the same
			    // collection object serves all individuals of the call.
			    if (dcPregnanciesCollection != null && dcPregnanciesCargo != null)
				dcPregnanciesCollection.update(dcPregnanciesCollection);

			    Debug.println("entering AppIndvBO : addIndividuals>> dcPregnanciesCollection");

			    dcIndvProfileCargo = individualCargo.getDcIndvProfileCargo();

			    if (dcIndvProfileCargo != null) {
				// newProfile records whether the profile arrived without an id before the id is
				// filled in, since the branch after the lookup needs that original state.
				long currentIndvId = individualCargo.getDcIndvCargo().getIndvId();
				boolean newProfile = dcIndvProfileCargo.getIndvId() == 0;

				if (dcIndvProfileCargo.getIndvId() == 0 && currentIndvId != 0) {

				    dcIndvProfileCargo.setIndvId(currentIndvId);
				}
				// The lookup runs with the id already filled in. A profile that came with an id
				// but has no stored row matches neither branch and is not written.
				DcIndvProfileCollection dcIndvProfileCollectionTemp = new DcIndvProfileCollection();
				dcIndvProfileCollectionTemp.setCargo(dcIndvProfileCargo);
				DcIndvProfileCargo[] dcIndvProfileCargoTemp = (DcIndvProfileCargo[]) dcIndvProfileCollectionTemp
					.select("findBySelectedIndividual");

				// A profile is inserted with default switches only when it arrived without an id and
				// the lookup found no row. When the lookup finds a row, the incoming cargo is passed
				// to update.
				if (newProfile && (dcIndvProfileCargoTemp == null || dcIndvProfileCargoTemp.length == 0)) {
				    dcIndvProfileCargo.setIndvId(dcIndvCargo.getIndvId());
				    setIndvProfileValues(dcIndvProfileCargo);
				    dcIndvProfileCollection.setCargo(dcIndvProfileCargo);
				    dcIndvProfileCollection.insert();
				    Debug.println("insert dcIndvProfileCollection");

				} else if (dcIndvProfileCargoTemp != null && dcIndvProfileCargoTemp.length > 0) {
				    dcIndvProfileCollection.setCargo(dcIndvProfileCargo);

				    dcIndvProfileCollection.update();
				    Debug.println("update dcIndvProfileCollection");
				}

			    }
			    Debug.println("entering AppIndvBO: addIndividuals>> dcIndvProfileCollection");
			    len = 0;

			    dcDisabilityCollection = individualCargo.getDcDisabilityCollection();
			    if (dcDisabilityCollection != null) {
				len = dcDisabilityCollection.size();
				Debug.println("Disability cargos.." + dcDisabilityCollection.toString());
			    }
			    Debug.println("len " + len);

			    Debug.println("entering AppIndvBO: addIndividuals>> dcDisabilityCollection");

			    len = 0;
			    Debug.println("len " + len);


			    len = 0;
			    dcIndvSecondaryRaceColl = individualCargo.getDcIndvSecondaryRaceColl();
			    if (dcIndvSecondaryRaceColl != null)
				len = dcIndvSecondaryRaceColl.size();


			    Debug.println("entering AppIndvBO : addIndividuals>> dcIndvLanguageCollection");

			    len = 0;
			    // Aliases with id 0 are new and take the person's id and this call's timestamp;
			    // others only get the create user as update user. The whole alias collection, new
			    // and existing rows together, goes to one update when it is not empty.
			    aliasCollection = individualCargo.getDcAliasCollection();
			    if (aliasCollection != null)
				len = aliasCollection.size();
			    for (int j = 0; j < len; j++) {
				aliasCargo = aliasCollection.getResults(j);
				if (aliasCargo != null) {


				    if (aliasCargo.getIndvId() == 0) {
					aliasCargo.setIndvId(dcIndvCargo.getIndvId());
					aliasCargo.setCreateDt(timeStamp);
				    } else {
					aliasCargo.setUpdateUserId(aliasCargo.getCreateUserId());
				    }
				}

			    }
			    if (aliasCollection != null && aliasCollection.size() > 0) {
				Debug.println("update aliasCollection");
				aliasCollection.update(aliasCollection);
			    }

			    Debug.println("entering AppIndvBO : addIndividuals>> getDcIndvSscnCollection");
			    len = 0;
			    // SSCN records follow the alias rules: id 0 means new and takes the person's id
			    // and the call's timestamp, others get an update user, and one update writes them
			    // all when the collection is not empty.
			    sscnCollection = individualCargo.getDcIndvSscnCollection();
			    if (sscnCollection != null) {
				len = sscnCollection.size();
				Debug.println("entering AppIndvBO : addIndividuals>> getDcIndvSscnCollection len" + len);
			    }

			    for (int j = 0; j < len; j++) {
				sscnCargo = sscnCollection.getResults(j);
				if (sscnCargo != null) {
				    Debug.println("entering AppIndvBO : addIndividuals>> getDcIndvSscnCollection if ");

				    if (sscnCargo.getIndvId() == 0) {
					Debug.println("entering AppIndvBO : addIndividuals>> getDcIndvSscnCollection == 0");
					Debug.println("entering AppIndvBO : addIndividuals>> getDcIndvSscnCollection if dcIndvCargo.getIndvId() "
						+ dcIndvCargo.getIndvId());
					Debug.println("entering AppIndvBO : addIndividuals>> getDcIndvSscnCollection if sscnCargo.getIndvId() "
						+ sscnCargo.getIndvId());
					sscnCargo.setIndvId(dcIndvCargo.getIndvId());
					sscnCargo.setCreateDt(timeStamp);
				    } else {
					sscnCargo.setUpdateUserId(sscnCargo.getCreateUserId());
				    }
				}
			    }
			    if (sscnCollection != null && sscnCollection.size() > 0) {
				Debug.println("update sscnCollection......");
				sscnCollection.update(sscnCollection);
			    }
			}
			Debug.println("entering AppIndvBO : addIndividuals>> sscnCollection");
		    }

		}

		// Reset runs on every non-null individual, dirty or not, and only after all of them were
		// saved; an exception in any save skips it for everyone.
		size = indvColl.size();
		for (int i = 0; i < size; i++) {
		    individualCargo = indvColl.getResults(i);
		    if ((individualCargo != null))
			individualCargo.resetAll();
		}
	    }
	}
	catch (Exception e) {
	    Debug.println("Exception in addimdividuals (((((()))))))))" + e.getMessage());
	    throw e;

	}
	Debug.println("exiting  AppIndvBO : addIndividuals");
	return isIndv;
    }


    // Mod-11 check digit over the first nine digits of the id
    public String calculatedValue(long individualId) {

	// The id is turned into its decimal text and the first nine digits are weighted 9 down to 1
	// from left to right. The result is 11 minus the sum modulo 11, so it lies between 1 and 11.
	// Example: 123456789 gives 9+16+21+24+25+24+21+16+9 = 165, 165 mod 11 = 0, result "11". Text
	// shorter than nine characters makes charAt throw StringIndexOutOfBoundsException; digits
	// after the ninth are ignored.
	String testString = "";
	testString = String.valueOf("" + individualId);
	int sumSequence = 0;
	int remainderSeq = 0;
	String calcValue = null;

	int[] numArray = new int[9];
	for (int i = 0; i < 9; i++) {
	    numArray[i] = Character.getNumericValue(testString.charAt(i));

	}

	for (int i = 0; i < 9; i++) {
	    sumSequence += (9 - i) * numArray[i];
	}

	remainderSeq = sumSequence % 11;

	calcValue = String.valueOf(11 - remainderSeq);

	return calcValue;

    }

    /**
     * Saves only for an application mode: null, "AR" or "AM", matched case-sensitively here; "DC"
     * saves only when addIndv is "addNewIndividual" in any letter case. Every other combination
     * returns false without writing anything.
     */
    @Override
    public boolean saveAppIndv(Map appCase, String mode, String addIndv) throws ApplicationException,
	    FrameworkException, Exception {

	if ((mode == null) || mode.equals("AR") || mode.equals("AM")) {
	    return addIndividuals(appCase);
	} else if (mode.equals("DC") && "addNewIndividual".equalsIgnoreCase(addIndv)) {

	    return addIndividuals(appCase);
	} else {
	    return false;
	}

    }

    /**
     * Sets the begin date to midnight on the first day of the current month and the timely switch
     * to 'Y'. Formatting with yyyy-MM-dd and parsing back drops the time of day, and the
     * deprecated Timestamp constructor takes the year counted from 1900, matching getYear. A call
     * on the 17th at 14:30 gives the 1st of that month at 00:00. A ParseException is wrapped in
     * FrameworkException.
     */
    private void setPregnanicesValues(DcPregnanciesCargo dcPregnanciesCargo) throws FrameworkException {
	try {
	    Date dateTemp = new Date();
	    SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
	    Timestamp timestamp = new Timestamp((sd.parse(sd.format(dateTemp))).getTime());
	    dcPregnanciesCargo.setEffBeginDt(new Timestamp(timestamp.getYear(), timestamp.getMonth(), 1, 0, 0, 0, 0));
	    dcPregnanciesCargo.setTimelySw('Y');

	}
	catch (ParseException ep) {
	    throw new FrameworkException(ep.getMessage());

	}

    }

    /**
     * Sets each listed profile switch to 'N' for a newly inserted profile. Switches not listed,
     * such as the alias, pregnant, disabled and SSCN switches, keep the values already on the
     * cargo.
     */
    public void setIndvProfileValues(DcIndvProfileCargo dcIndvProfileCargo) {

	dcIndvProfileCargo.setAbsentParentSw('N');
	dcIndvProfileCargo.setRoomBoardPaidSw('N');
	dcIndvProfileCargo.setNewbornSw('N');
	dcIndvProfileCargo.setSelfEmployedSw('N');
	dcIndvProfileCargo.setUnearnedIncSw('N');
	dcIndvProfileCargo.setMailingAddrSw('N');
	dcIndvProfileCargo.setBurialResourceSw('N');
	dcIndvProfileCargo.setLiquidResourceSw('N');
	dcIndvProfileCargo.setRealPropertySw('N');
	dcIndvProfileCargo.setDependentCareSw('N');
	dcIndvProfileCargo.setMedicareSw('N');
	dcIndvProfileCargo.setMedicalExpenseSw('N');
	dcIndvProfileCargo.setSupportPaymentSw('N');
	dcIndvProfileCargo.setMedicalInsuranceSw('N');
	dcIndvProfileCargo.setUtilityExpenseSw('N');
	dcIndvProfileCargo.setAlternatePayeeSw('N');
	dcIndvProfileCargo.setIncapacitatedSw('N');
	dcIndvProfileCargo.setResourcePersonalPropSw('N');
	dcIndvProfileCargo.setLifeInsuranceSw('N');
	dcIndvProfileCargo.setShelterExpenseSw('N');
	dcIndvProfileCargo.setNfCommunitySpouseSw('N');
	dcIndvProfileCargo.setNfCareSw('N');
	dcIndvProfileCargo.setInstitutionalCareSw('N');
	dcIndvProfileCargo.setReceivesSsiRsdiSw('N');
	dcIndvProfileCargo.setSignedPraSw('N');
	dcIndvProfileCargo.setImmunizationSw('N');
	dcIndvProfileCargo.setAbsentParentSw('N');
	dcIndvProfileCargo.setSanctionsSw('N');
	dcIndvProfileCargo.setNonCooperationSw('N');
	dcIndvProfileCargo.setOutOfStateBenefitsSw('N');
	dcIndvProfileCargo.setTwcNonCoopSw('N');
	dcIndvProfileCargo.setOagNonCoopSw('N');
	dcIndvProfileCargo.setIpvSanctionSw('N');
	dcIndvProfileCargo.setEmpAndTrainingNonCoopSw('N');
	dcIndvProfileCargo.setTelephoneExpenseSw('N');
	dcIndvProfileCargo.setVehicleSw('N');
	dcIndvProfileCargo.setTrustSw('N');
	dcIndvProfileCargo.setEmployedSw('N');
    }

    /**
     * Returns null when no application cargo is found for appNum. Otherwise it returns the map
     * from getAppIndividuals, read with isHOH false so child records are loaded, or an empty map
     * when there are no individuals, with the application cargo added under "arDcAppCasesCargo".
     */
    @Override
    public Map selectAppIndv(String appNum, long caseNum) throws ApplicationException, FrameworkException, Exception {

	Map hashMap = null;
	ArDcAppCasesCargo arDcAppcargo = null;

	ApplicationBO appBO = new ApplicationBO();
	arDcAppcargo = appBO.getApplicationCargo(appNum);
	if (arDcAppcargo == null) {
	    return null;
	}
	boolean isHOH = false;
	hashMap = getAppIndividuals(appNum, isHOH);
	if (hashMap == null)
	    hashMap = new HashMap();
	if (arDcAppcargo != null) {
	    hashMap.put("arDcAppCasesCargo", arDcAppcargo);
	}
	return hashMap;
    }

    /**
     * Reads "deleteArIndividuals" and "deleteArDcAppCaseIndvColl" from the map. Each individual is
     * marked deleted and passed to deleteIndividuals, which leaves file-cleared people in place;
     * afterwards the link rows at the positions of file-cleared people are voided and deleted.
     * Link rows of people who were not file-cleared are not touched here. Returns true unless a
     * step throws.
     */
    @Override
    public boolean deleteAppIndividuals(Map dMap) throws ApplicationException, FrameworkException, Exception {
	boolean isAppIndv = true;

	IndividualCollection arIndividuals = (IndividualCollection) dMap.get("deleteArIndividuals");
	ArDcAppCaseIndvCollection arDcIndvColl = (ArDcAppCaseIndvCollection) dMap.get("deleteArDcAppCaseIndvColl");
	ArAppIndvCollection appIndvColl = null;
	ArAppIndvCollection appTempIndvColl = new ArAppIndvCollection();
	Debug.println("Entering deleteAppIndividuals");

	appIndvColl = (ArAppIndvCollection) copyCollection(arDcIndvColl,
		"gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection");

	IndividualCargo arIndividualsCargo = null;
	ArAppIndvCargo appIndvCargo = null;

	int arIndividualsSize = arIndividuals.size();
	int appIndvCollSize = appIndvColl.size();

	// fcflag[i] records whether individual i is file-cleared; the link rows are read by the same
	// index, so they must line up with the individuals by position and be no more in number.
	boolean fcflag[] = new boolean[arIndividualsSize];

	if (arIndividuals.size() > 0) {
	    for (int i = 0; i < arIndividualsSize; i++) {
		arIndividualsCargo = arIndividuals.getResults(i);
		arIndividualsCargo.setDeleted();
		fcflag[i] = false;
		if (arIndividualsCargo.getDcIndvCargo() != null) {
		    if (arIndividualsCargo.getDcIndvCargo().getFileClearanceSw() == 'Y') {
			fcflag[i] = true;
			Debug.println("FileCleared Individuals");
		    }

		}

		Debug.println("Before deleting Individuals");
		deleteIndividuals(arIndividualsCargo);
		Debug.println("After deleting Individuals");
	    }
	}
	if ((appIndvColl != null) && (appIndvCollSize > 0)) {
	    for (int j = 0; j < appIndvCollSize; j++) {
		appIndvCargo = appIndvColl.getResults(j);

		if (fcflag != null && fcflag[j] == true) {
		    appIndvCargo.setDeleted();
		    appIndvCargo.setVoidSw('Y');
		    appTempIndvColl.add(appIndvCargo);
		}
	    }
	    if ((appTempIndvColl != null) && (appTempIndvColl.size() > 0)) {
		Debug.println("Before Delete appIndvColl");
		appTempIndvColl.delete(appTempIndvColl);
		Debug.println("After Delete appIndvColl");
	    }
	}
	Debug.println("Exiting deleteAppIndividuals");

	return isAppIndv;
    }

    /**
     * Acts only on cargo marked deleted whose individual is not file-cleared: aliases and the
     * profile are deleted first, then the individual row is voided and deleted. A file-cleared or
     * unmarked individual causes no write. Exceptions are printed and rethrown.
     */
    protected boolean deleteIndividuals(IndividualCargo arIndividualsCargo) throws ApplicationException,
	    FrameworkException, Exception {
	boolean isIndv = true;
	DcIndvCargo dcIndvCargo = null;
	DcIndvProfileCargo dcIndvProfileCargo = null;

	Debug.println("entering ApiindvBO deleteIndividuals ");
	DcIndvCollection dcIndvCollection = new DcIndvCollection();
	DcIndvProfileCollection dcIndvProfileCollection = new DcIndvProfileCollection();

	try {
	    dcIndvCargo = arIndividualsCargo.getDcIndvCargo();
	    if (arIndividualsCargo.isDeleted()) {
		if (dcIndvCargo.getFileClearanceSw() != 'Y') {
		    DcAliasCollection aliasColl = arIndividualsCargo.getDcAliasCollection();
		    if (aliasColl != null && aliasColl.size() > 0) {
			aliasColl.delete();
		    }
		    dcIndvProfileCargo = arIndividualsCargo.getDcIndvProfileCargo();
		    if (dcIndvProfileCargo != null) {
			dcIndvProfileCargo.setDeleted();
			dcIndvProfileCollection.setCargo(dcIndvProfileCargo);
			Debug.println(" AppIndvBO deleteIndividuals in dcIndvProfileCargo");
			dcIndvProfileCollection.delete();
		    }


		    dcIndvCargo = arIndividualsCargo.getDcIndvCargo();
		    Debug.println(" AppIndividualBO deleteIndividuals");
		    dcIndvCargo.setVoidSw('Y');
		    dcIndvCollection.setCargo(dcIndvCargo);
		    dcIndvCollection.delete(dcIndvCollection);

		}

	    }
	    Debug.println("exiting AppIndividualBO deleteIndividuals");
	    return isIndv;
	}
	catch (Exception e) {
	    Debug.println(" AppIndividualBO deleteIndividuals-After Stack Trace");
	    Debug.println(" Exception " + e);
	    throw e;

	}

    }

    /**
     * With isHOH true the findByAppHOH select is used and child mode 'N' loads only the individual
     * rows; otherwise findByAppNum with mode 'I' also loads child records. Returns null when the
     * select returns null or no rows. The map holds the rows under "arDcAppCaseIndvCollection"
     * and, when found, the individuals under "arIndividuals".
     */
    public Map getAppIndividuals(String appNum, boolean isHOH) throws ApplicationException, FrameworkException,
	    Exception {
	ArAppIndvCollection appIndvColl = new ArAppIndvCollection();
	ArAppIndvCargo appIndvCargo = new ArAppIndvCargo();
	Map hm = new HashMap();
	String finder;
	int size = 0;
	char indvChildSw = 'I';
	if (isHOH) {
	    finder = "findByAppHOH";
	    indvChildSw = 'N';
	}

	else {
	    finder = "findByAppNum";

	}

	appIndvCargo.setAppNum(appNum);
	appIndvColl.setCargo(appIndvCargo);

	ArAppIndvCargo[] arIndvCargo = (ArAppIndvCargo[]) appIndvColl.select(finder);
	ArDcAppCaseIndvCollection arDcIndvColl = null;
	if (arIndvCargo != null) {
	    appIndvColl.setResults(arIndvCargo);
	    arDcIndvColl = (ArDcAppCaseIndvCollection) copyCollection(appIndvColl,
		    "gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection");
	} else {
	    return null;
	}

	size = appIndvColl.size();

	if (size == 0) {
	    return null;
	}

	// The ids are gathered in the order of the application rows and passed as one array to
	// getIndividuals.
	Long[] indvIds = new Long[size];
	for (int i = 0; i < size; i++) {
	    indvIds[i] = new Long((appIndvColl.getResults(i)).getIndvId());
	}

	IndividualCollection indvColl = getIndividuals(indvIds, indvChildSw);
	hm.put("arDcAppCaseIndvCollection", arDcIndvColl);
	if (indvColl != null)
	    hm.put("arIndividuals", indvColl);
	return hm;
    }

    /**
     * Builds one IndividualCargo per row of the findByAppIndv select on the given ids, so the
     * order follows that select. Mode 0 is treated as 'I'. Mode 'N' loads the individual rows
     * only; any other mode adds the profile, aliases, secondary races and enrollments, and mode
     * 'D' leaves out disabilities and pregnancies. Returns null for a null or empty id array or a
     * null select result.
     */
    @Override
    public IndividualCollection getIndividuals(Long[] indvIds, char aChildMode) throws ApplicationException,
	    FrameworkException, Exception {

	IndividualCollection indvColl = new IndividualCollection();
	IndividualCargo indvCargo = null;
	int size = 0;

	if ((indvIds == null) || (indvIds.length <= 0)) {
	    return null;
	}

	DcAliasCollection aliasColl = new DcAliasCollection();
	DcIndvSscnCollection sscnColl = new DcIndvSscnCollection();
	DcDisabilityCollection dcDisabilityCollection = new DcDisabilityCollection();
	DcPregnanciesCollection dcPregnanciesCollection = new DcPregnanciesCollection();
	DcIndvProfileCollection dcIndvProfileCollection = new DcIndvProfileCollection();
	DcIndvSecondaryRaceCollection dcIndvSecondaryRaceColl = new DcIndvSecondaryRaceCollection();

	DcAliasCargo aliasCargo = new DcAliasCargo();
	DcIndvSscnCargo sscnCargo = new DcIndvSscnCargo();
	DcDisabilityCargo dcDisabilityCargo = new DcDisabilityCargo();
	DcIndvSecondaryRaceCargo dcIndvSecondayRaceCargo = new DcIndvSecondaryRaceCargo();
	DcPregnanciesCargo dcPregnanciesCargo = new DcPregnanciesCargo();
	DcIndvProfileCargo dcIndvProfileCargo = new DcIndvProfileCargo();

	DcIndvProfileCargo dcIndvProfile = null;
	DcAliasCollection aliasTempColl = null;
	DcIndvSscnCollection sscnTempColl = null;
	DcDisabilityCollection dcDisabilityTempCollection = null;
	DcIndvIndEnrlmtCargo dcIndvIndEnrlmtCargo = new DcIndvIndEnrlmtCargo();
	DcIndvIndEnrlmtCollection dcIndvIndEnrlmtColl = new DcIndvIndEnrlmtCollection();
	DcIndvIndEnrlmtCollection dcIndvIndEnrlmtCollTemp = null;
	DcIndvSecondaryRaceCollection dcIndvSecondaryRaceCollTemp = null;

	if (aChildMode == 0)
	    aChildMode = 'I';

	try {

	    DcIndvCollection dcIndvColl = new DcIndvCollection();
	    DcIndvCargo[] dcIndvCargo = null;
	    Object objArray[] = new Object[1];
	    objArray[0] = indvIds;
	    dcIndvCargo = (DcIndvCargo[]) dcIndvColl.select("findByAppIndv", objArray);

	    if (dcIndvCargo == null)
		return null;

	    Object obj = null;
	    long indvId = 0;
	    char sscnSw = 0;
	    char pregSw = 0;
	    char disableSw = 0;
	    size = dcIndvCargo.length;

	    for (int i = 0; i < size; i++) {
		indvCargo = new IndividualCargo();
		indvCargo.setDcIndvCargo(dcIndvCargo[i]);
		indvColl.add(indvCargo);

		indvId = dcIndvCargo[i].getIndvId();

		// The query cargos were created once before the loop; each pass sets their id to this
		// person before selecting, so one person's rows are not attached to another.
		if (aChildMode != 'N') {
		    obj = null;
		    dcIndvProfileCargo.setIndvId(indvId);
		    dcIndvProfileCollection.setCargo(dcIndvProfileCargo);
		    obj = dcIndvProfileCollection.select("findBySelectedIndividual");
		    if (obj != null) {
			DcIndvProfileCargo[] dcIndvProfileCargoTemp = (DcIndvProfileCargo[]) obj;
			if (dcIndvProfileCargoTemp.length > 0) {
			    indvCargo.setDcIndvProfileCargo(dcIndvProfileCargoTemp[0]);
			}
		    }
		    // Unset pregnant and disabled switches are set to 'N' on the loaded profile in memory
		    // only; nothing here writes them back. SSCN, disability and pregnancy rows are fetched
		    // only when the matching switch is 'Y', so a person with no profile row gets none of
		    // them.
		    if (indvCargo.getDcIndvProfileCargo() != null) {
			dcIndvProfile = indvCargo.getDcIndvProfileCargo();

			sscnSw = dcIndvProfile.getSscnSw();
			pregSw = dcIndvProfile.getPregnantSw();
			if (pregSw == 0)
			    dcIndvProfile.setPregnantSw('N');
			disableSw = dcIndvProfile.getDisabledSw();
			if (disableSw == 0)
			    dcIndvProfile.setDisabledSw('N');

			if (sscnSw == 'Y') {
			    obj = null;
			    sscnCargo.setIndvId(indvId);
			    sscnColl.setCargo(sscnCargo);

			    obj = sscnColl.select("findByIndv");
			    if (obj != null) {
				if (((DcIndvSscnCargo[]) obj).length > 0) {
				    sscnTempColl = new DcIndvSscnCollection();
				    sscnTempColl.setResults((DcIndvSscnCargo[]) obj);
				    indvCargo.setDcIndvSscnCollection(sscnTempColl);
				}
			    }
			}
			if (aChildMode != 'D') {
			    if (disableSw == 'Y') {
				obj = null;
				dcDisabilityCargo.setIndvId(indvId);
				dcDisabilityCollection.setCargo(dcDisabilityCargo);
				obj = dcDisabilityCollection.select("findByIndv");
				if (obj != null) {
				    if (((DcDisabilityCargo[]) obj).length > 0) {
					dcDisabilityTempCollection = new DcDisabilityCollection();
					dcDisabilityTempCollection.setResults((DcDisabilityCargo[]) obj);
					indvCargo.setDcDisabilityCollection(dcDisabilityTempCollection);
				    }
				}
			    }
			    // Only the first pregnancy row returned is kept.
			    if (pregSw == 'Y') {
				obj = null;
				dcPregnanciesCargo.setIndvId(indvId);
				dcPregnanciesCollection.setCargo(dcPregnanciesCargo);
				obj = dcPregnanciesCollection.select("findByIndvID");
				if (obj != null) {
				    DcPregnanciesCargo[] dcPregnanciesCargoTemp = (DcPregnanciesCargo[]) obj;
				    if (dcPregnanciesCargoTemp.length > 0) {
					indvCargo.setDcPregnanciesCargo(dcPregnanciesCargoTemp[0]);

				    }
				}
			    }
			}
		    }

		    // Aliases, secondary races and enrollments are read for every mode except 'N', whether
		    // or not a profile was found.
		    aliasCargo.setIndvId(indvId);
		    aliasColl.setCargo(aliasCargo);
		    DcAliasCargo[] aliasCargoArr = null;
		    aliasCargoArr = (DcAliasCargo[]) aliasColl.select("findByIndv");
		    if (aliasCargoArr != null) {
			if (aliasCargoArr.length > 0) {
			    aliasTempColl = new DcAliasCollection();
			    aliasTempColl.setResults(aliasCargoArr);
			    indvCargo.setDcAliasCollection(aliasTempColl);
			}
		    }

		    obj = null;
		    dcIndvSecondayRaceCargo.setIndvId(indvId);
		    dcIndvSecondaryRaceColl.setCargo(dcIndvSecondayRaceCargo);
		    obj = dcIndvSecondaryRaceColl.select("findByIndvId");
		    if (obj != null) {
			if (((DcIndvSecondaryRaceCargo[]) obj).length > 0) {
			    dcIndvSecondaryRaceCollTemp = new DcIndvSecondaryRaceCollection();
			    dcIndvSecondaryRaceCollTemp.setResults((DcIndvSecondaryRaceCargo[]) obj);
			    indvCargo.setDcIndvSecondaryRaceColl(dcIndvSecondaryRaceCollTemp);
			}
		    }
		    obj = null;
		    dcIndvIndEnrlmtCargo.setIndivId(indvId);
		    dcIndvIndEnrlmtColl.setCargo(dcIndvIndEnrlmtCargo);
		    obj = dcIndvIndEnrlmtColl.select("findByIndvId");
		    if (obj != null) {
			if (((DcIndvIndEnrlmtCargo[]) obj).length > 0) {
			    dcIndvIndEnrlmtCollTemp = new DcIndvIndEnrlmtCollection();
			    dcIndvIndEnrlmtCollTemp.setResults((DcIndvIndEnrlmtCargo[]) obj);
			    indvCargo.setDcIndvIndEnrlmtCollection(dcIndvIndEnrlmtCollTemp);
			}
		    }
		}

	    }

	}
	catch (GenericRunTimeException e) {
	    // Only GenericRunTimeException is rewrapped with its message; other exceptions propagate
	    // as thrown, and the finally block only drops local references.
	    throw new GenericRunTimeException(e.getMessage(), e);
	}

	finally {
	    aliasColl = null;
	    sscnColl = null;
	    dcDisabilityCollection = null;
	    dcPregnanciesCollection = null;
	    dcIndvSecondaryRaceColl = null;
	    aliasCargo = null;
	    sscnCargo = null;
	    dcDisabilityCargo = null;
	    dcPregnanciesCargo = null;
	    dcIndvSecondayRaceCargo = null;

	}

	return indvColl;
    }

    /**
     * When the application status code is "AC", setEmpId is called with the application cargo and
     * the "user" entry. Then the rows from "arDcAppCaseIndvCollection" are copied to
     * application-individual rows and saved if there are any; dirty state is not checked, so every
     * row is passed to update.
     */
    @Override
    public void updateHousehold(Map appIndv) throws ApplicationException, FrameworkException, Exception {
	ArDcAppCasesCargo arDcAppcargo = (ArDcAppCasesCargo) appIndv.get("arDcAppCasesCargo");
	ArApplicationForAidCargo cargo = null;
	cargo = (ArApplicationForAidCargo) arDcAppcargo;
	if (cargo != null && "AC".equals(cargo.getApplicationStatusCd())) {
	    setEmpId(cargo, (User) appIndv.get("user"));
	}
	ArDcAppCaseIndvCollection arDcIndvColl = (ArDcAppCaseIndvCollection) appIndv.get("arDcAppCaseIndvCollection");
	ArAppIndvCollection appIndvColl = null;
	appIndvColl = (ArAppIndvCollection) copyCollection(arDcIndvColl,
		"gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection");
	if ((appIndvColl != null) && (appIndvColl.size() > 0))
	    appIndvColl.update(appIndvColl);
    }


    /**
     * Moves an individual's program rows on one application from "inactiveIndvId" to
     * "activeIndvId" by voiding each old row and inserting a copy under the new id. The copy
     * carries the application number, program code, prior Medicaid code, aid request switch,
     * create user and request date, with void switch 'N'. Example: two program rows for the
     * inactive id give two updates with void 'Y' and two inserts. Nothing is written when no rows
     * are found.
     */
    @Override
    public void updateProgIndv(Map request) throws ApplicationException, FrameworkException, Exception {
	String appNum = (String) request.get("arAppNum");
	// Both ids are unboxed from Long, so a missing key raises NullPointerException.
	long inactiveIndvId = ((Long) request.get("inactiveIndvId")).longValue();
	long activeIndvId = ((Long) request.get("activeIndvId")).longValue();
	String user = (String) request.get("userId");
	ArAppProgramIndvCollection arAppProgramIndvCollection = new ArAppProgramIndvCollection();
	ArAppProgramIndvCargo arAppProgramIndvCargo = new ArAppProgramIndvCargo();
	arAppProgramIndvCargo.setAppNum(appNum);
	arAppProgramIndvCargo.setIndvId(inactiveIndvId);
	arAppProgramIndvCollection.setCargo(arAppProgramIndvCargo);
	ArAppProgramIndvCargo[] arAppProgramIndvCargoArray = (ArAppProgramIndvCargo[]) arAppProgramIndvCollection
		.select("findByIndvId");
	ArAppProgramIndvCargo[] arAppProgramIndvCargoArrayNew = null;
	ArAppProgramIndvCollection arAppProgramIndvCollectionUpdate = new ArAppProgramIndvCollection();
	ArAppProgramIndvCollection arAppProgramIndvCollectionUpdateNew = new ArAppProgramIndvCollection();

	if (arAppProgramIndvCargoArray != null && arAppProgramIndvCargoArray.length > 0) {
	    arAppProgramIndvCargoArrayNew = new ArAppProgramIndvCargo[arAppProgramIndvCargoArray.length];
	    int arAppProgramIndvCargoArrayLength = arAppProgramIndvCargoArray.length;
	    for (int i = 0; i < arAppProgramIndvCargoArrayLength; i++) {

		arAppProgramIndvCargoArrayNew[i] = new ArAppProgramIndvCargo();
		arAppProgramIndvCargoArrayNew[i].setIndvId(activeIndvId);
		arAppProgramIndvCargoArrayNew[i].setAppNum(arAppProgramIndvCargoArray[i].getAppNum());
		arAppProgramIndvCargoArrayNew[i].setProgramCd(arAppProgramIndvCargoArray[i].getProgramCd());
		arAppProgramIndvCargoArrayNew[i].setPriorMedicaidCd(arAppProgramIndvCargoArray[i].getPriorMedicaidCd());
		arAppProgramIndvCargoArrayNew[i].setAidRequestSw(arAppProgramIndvCargoArray[i].getAidRequestSw());
		arAppProgramIndvCargoArrayNew[i].setCreateUserId(arAppProgramIndvCargoArray[i].getCreateUserId());
		arAppProgramIndvCargoArrayNew[i].setRequestDt(arAppProgramIndvCargoArray[i].getRequestDt());
		arAppProgramIndvCargoArrayNew[i].setVoidSw('N');

		arAppProgramIndvCargoArray[i].setVoidSw('Y');
		arAppProgramIndvCargoArray[i].setUpdateUserId(user);

		arAppProgramIndvCollectionUpdateNew.add(arAppProgramIndvCargoArrayNew[i]);

		arAppProgramIndvCollectionUpdate.add(arAppProgramIndvCargoArray[i]);

	    }

	    // Old rows are voided before the copies are inserted.
	    arAppProgramIndvCollectionUpdate.update(arAppProgramIndvCollectionUpdate);
	    Debug.println(">>>>>>>>>>>>updated old coll ");
	    arAppProgramIndvCollectionUpdateNew.insert(arAppProgramIndvCollectionUpdateNew);
	    Debug.println(">>>>>>>>>>>>updated new coll ");

	}
    }

    @Override
    public void indvTrigger(DcIndvCargo oldIndvCargo, DcIndvCargo newIndvCargo, String pageId)
	    throws ApplicationException, FrameworkException, Exception {

    }

    @Override
    public void sscnTrigger(DcIndvSscnCollection oldSscnColl, DcIndvSscnCollection newSscnColl, String pageId)
	    throws ApplicationException, FrameworkException, Exception {

    }

    /**
     * Links a single person to the application: only the first row of the converted collection is
     * checked, and if it has no application number it gets appNum, a create date and program rows
     * through addProgramIndv. The whole collection is then saved whether or not that row was new,
     * but only the first row is reset. Returns true whenever it completes, including when there
     * are no rows.
     */
    @Override
    public boolean addAppIndvs(Map appIndv) throws ApplicationException, FrameworkException, Exception {

	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	Timestamp timeStamp = date.getTimestamp();

	String appNum = null;

	ArDcAppCaseIndvCollection arDcIndvColl = (ArDcAppCaseIndvCollection) appIndv.get("arDcAppCaseIndvCollection");
	ArAppIndvCollection arIndvColl = null;
	ArAppIndvCargo appIndvCargo = null;

	arIndvColl = (ArAppIndvCollection) copyCollection(arDcIndvColl,
		"gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection");

	appNum = (String) appIndv.get("arAppNum");
	AppProgramBO progBo = new AppProgramBO();
	HashMap progIndv = new HashMap();

	if ((arIndvColl != null) && (arIndvColl.size() > 0)) {
	    appIndvCargo = arIndvColl.getResults(0);
	    if (appIndvCargo.getAppNum() == null) {
		appIndvCargo.setAppNum(appNum);
		appIndvCargo.setCreateDt(timeStamp);

		progIndv.put("appNum", appNum);
		progIndv.put("indvId", new Long(appIndvCargo.getIndvId()));
		progIndv.put("userId", appIndvCargo.getCreateUserId());

		progBo.addProgramIndv(progIndv);
	    }
	    arIndvColl.update(arIndvColl);

	    if ((arIndvColl != null) && (arIndvColl.size() > 0)) {
		arIndvColl.getResults(0).resetAll();
	    }
	}

	return true;

    }

    /**
     * Runs only for an id that is not 0 and a file-cleared individual. It copies the individual's
     * names, gender, birth date, SSN, race, ethnicity and death fields onto the row returned by
     * findByIndvId, then lines up the incoming alias and SSCN records with the stored ones by
     * position.
     */
    private void updateMCI(DcIndvCargo dcIndvCargo, IndividualCargo individualCargo) throws ApplicationException,
	    FrameworkException, Exception {

	Debug.println("Before updating MCI tables");
	if ((0 != dcIndvCargo.getIndvId())) {

	    if ('Y' == dcIndvCargo.getFileClearanceSw()) {

		Debug.println("In updating MCI Loop");
		String.valueOf(dcIndvCargo.getIndvId());

		boolean mqMesg = false;

		Connection conn = null;

		DcIndvCollection cvMciIndvColl = new DcIndvCollection();
		DcIndvCargo cvMciCargo = new DcIndvCargo();
		DcIndvCargo cvMciUpdate = null;
		DcIndvCollection cvMciColl = new DcIndvCollection();
		cvMciCargo.setIndvId(dcIndvCargo.getIndvId());
		cvMciColl.setCargo(cvMciCargo);
		DcIndvCargo[] cvCargos = (DcIndvCargo[]) cvMciColl.select("findByIndvId");

		// The alias and SSCN steps sit inside this test, so they run only when the stored
		// individual row was found.
		if (cvCargos.length > 0 && cvCargos[0] != null) {
		    if (cvCargos.length > 0 && cvCargos[0] != null) {
			cvMciUpdate = cvCargos[0];
			cvMciUpdate.setUpdateUserId(dcIndvCargo.getUpdateUserId());
			cvMciUpdate.setFirstName(dcIndvCargo.getFirstName());
			cvMciUpdate.setLastName(dcIndvCargo.getLastName());
			cvMciUpdate.setMidName(dcIndvCargo.getMidName());
			cvMciUpdate.setSufxName(dcIndvCargo.getSufxName());
			cvMciUpdate.setGenderCd(dcIndvCargo.getGenderCd());
			cvMciUpdate.setDobDt(dcIndvCargo.getDobDt());
			cvMciUpdate.setSsn(dcIndvCargo.getSsn());
			cvMciUpdate.setRaceCd(dcIndvCargo.getRaceCd());
			cvMciUpdate.setEthnicityCd(dcIndvCargo.getEthnicityCd());
			cvMciUpdate.setDeathDt(dcIndvCargo.getDeathDt());
			cvMciUpdate.setDeceasedDtVrfCd(dcIndvCargo.getDeceasedDtVrfCd());
			cvMciIndvColl.setCargo(cvMciUpdate);
			mqMesg = true;
			Debug.println("Update MCI Cargo -->" + cvMciUpdate);
		    }
		    int len = 0;
		    long newIndvId = dcIndvCargo.getIndvId();
		    DcAliasCollection aliasCollection = individualCargo.getDcAliasCollection();
		    DcAliasCargo aliasCargo = null;
		    // When the first alias still has id 0, the aliases count as not yet linked and none
		    // are copied; in addIndividuals this step runs before new aliases receive their id.
		    if (aliasCollection != null) {
			len = aliasCollection.size();
			if (len > 0) {
			    if (aliasCollection.getResults(0).getIndvId() == 0)
				len = 0;
			}
		    }

		    if (len > 0) {
			DcAliasCollection cvMciAliasC = new DcAliasCollection();
			DcAliasCargo cvMciAliasCargo = new DcAliasCargo();
			DcAliasCargo cvMciAliasUpdate = null;
			DcAliasCollection cvMciAliasColl = new DcAliasCollection();
			cvMciAliasCargo.setIndvId(newIndvId);
			cvMciAliasColl.setCargo(cvMciAliasCargo);
			DcAliasCargo[] cvAliasCargos = (DcAliasCargo[]) cvMciAliasColl.select("findByIndvId");

			int newAliasLen = cvAliasCargos.length;

			// Record j overwrites stored record j, and a record past the end of the stored list
			// becomes a new cargo only when its history sequence is 0. Example: with three
			// incoming aliases and two stored, aliases 0 and 1 overwrite the stored ones and alias
			// 2 is added only if its sequence is 0.
			for (int j = 0; j < len; j++) {
			    aliasCargo = (DcAliasCargo) aliasCollection.get(j);
			    if (newAliasLen > j) {
				cvMciAliasUpdate = cvAliasCargos[j];
				cvMciAliasUpdate.setVoidSw(aliasCargo.getVoidSw());
				cvMciAliasUpdate.setFirstName(aliasCargo.getFirstName());
				cvMciAliasUpdate.setLastName(aliasCargo.getLastName());
				cvMciAliasUpdate.setMidName(aliasCargo.getMidName());
				cvMciAliasUpdate.setSufxName(aliasCargo.getSufxName());
				cvMciAliasUpdate.setUpdateUserId(aliasCargo.getCreateUserId());
				cvMciAliasC.setCargo(cvMciAliasUpdate);
				mqMesg = true;
				Debug.println("Update Alias Cargo -->" + j);
			    } else {
				if (aliasCargo != null) {
				    if (0 == aliasCargo.getHistorySeq()) {
					cvMciAliasUpdate = new DcAliasCargo();
					cvMciAliasUpdate.setIndvId(newIndvId);
					cvMciAliasUpdate.setCreateDt(aliasCargo.getCreateDt());
					cvMciAliasUpdate.setCreateUserId(aliasCargo.getCreateUserId());
					cvMciAliasUpdate.setFirstName(aliasCargo.getFirstName());
					cvMciAliasUpdate.setLastName(aliasCargo.getLastName());
					cvMciAliasUpdate.setMidName(aliasCargo.getMidName());
					cvMciAliasUpdate.setSufxName(aliasCargo.getSufxName());
					cvMciAliasC.setCargo(cvMciAliasUpdate);
					mqMesg = true;
					Debug.println("New Alias Cargo -->" + j);
				    }
				}
			    }
			}
		    }

		    int sscnLen = 0;
		    DcIndvSscnCollection sscnCollection = individualCargo.getDcIndvSscnCollection();
		    DcIndvSscnCargo sscnCargo = null;
		    // SSCN records use the same first-row test and position matching as the aliases.
		    if (sscnCollection != null) {
			sscnLen = sscnCollection.size();
			if (sscnLen > 0) {
			    if (sscnCollection.getResults(0).getIndvId() == 0)
				sscnLen = 0;
			}
		    }
		    if (sscnLen > 0) {
			CvDcMciSscnCollection cvMciSscnC = new CvDcMciSscnCollection();
			CvDcMciSscnCargo cvMciSscnCargo = new CvDcMciSscnCargo();
			CvDcMciSscnCargo cvMciSscnUpdate = null;

			CvDcMciSscnCollection cvMciSscnColl = new CvDcMciSscnCollection();
			cvMciSscnCargo.setIndvId(newIndvId);
			cvMciSscnColl.setCargo(cvMciSscnCargo);
			CvDcMciSscnCargo[] cvSscnCargos = (CvDcMciSscnCargo[]) cvMciSscnColl
				.select("findByIndvId");

			int newSscnLen = cvSscnCargos.length;
			for (int k = 0; k < sscnLen; k++) {
			    sscnCargo = (DcIndvSscnCargo) sscnCollection.get(k);
			    if (newSscnLen > k) {
				cvMciSscnUpdate = cvSscnCargos[k];
				cvMciSscnUpdate.setVoidSw(sscnCargo.getVoidSw());
				cvMciSscnUpdate.setTypeCd(sscnCargo.getTypeCd());
				cvMciSscnUpdate.setSscn(sscnCargo.getSscn());
				cvMciSscnUpdate.setUpdateUserId(sscnCargo.getCreateUserId());
				cvMciSscnC.setCargo(cvMciSscnUpdate);
				mqMesg = true;
				Debug.println("Update Sscn Cargo -->" + k);
			    } else {
				if (sscnCargo != null) {
				    if (0 == sscnCargo.getHistorySeq()) {
					cvMciSscnUpdate = new CvDcMciSscnCargo();
					cvMciSscnUpdate.setIndvId(newIndvId);
					cvMciSscnUpdate.setCreateDt(sscnCargo.getCreateDt());
					cvMciSscnUpdate.setCreateUserId(sscnCargo.getCreateUserId());
					cvMciSscnUpdate.setTypeCd(sscnCargo.getTypeCd());
					cvMciSscnUpdate.setSscn(sscnCargo.getSscn());
					cvMciSscnC.setCargo(cvMciSscnUpdate);
					mqMesg = true;
					Debug.println("New Sscn Cargo -->" + k);
				    }
				}
			    }
			}
		    }
		}
	    }
	}
    }

    /**
     * Reads the application-individual view rows for appNum with findByAppNumber; when the select
     * returns null, the empty collection is returned. Exceptions are printed and rethrown.
     */
    public static VArApplicationIndvCollection getIndvList(String appNum) throws Exception {
	Debug.println("App Number Received =" + appNum);
	VArApplicationIndvCollection appIndvCollection = new VArApplicationIndvCollection();
	try {
	    VArApplicationIndvCargo appIndvCargo = new VArApplicationIndvCargo();
	    appIndvCargo.setT1AppNum(appNum);
	    appIndvCollection.setCargo(appIndvCargo);
	    VArApplicationIndvCargo[] appIndvCargos = (VArApplicationIndvCargo[]) appIndvCollection
		    .select("findByAppNumber");
	    if (appIndvCargos != null) {
		appIndvCollection.setResults(appIndvCargos);

	    }
	    Debug.println("SIZE OF COLLECTION = " + appIndvCollection.size());
	} catch (Exception e) {
	    Debug.println(e.getMessage() + "Exception occured while getting the individual list for an appnum");
	    throw e;
	}
	return appIndvCollection;

    }

    /**
     * Returns the secondary SSN rows for the individual's id as the select returned them, which
     * may be null or empty; the count is only used for the debug message.
     */
    @Override
    public DcSecondarySsnCargo[] validatePriorSSN(DcIndvCargo dcIndvCargo) throws ApplicationException,
	    FrameworkException, Exception {
	Debug.println("Entering in validatePriorSSN ");
	DcSecondarySsnCargo dcSecondarySsnCargo = new DcSecondarySsnCargo();
	DcSecondarySsnCollection dcSecondarySsnCollection = new DcSecondarySsnCollection();
	dcSecondarySsnCargo.setIndvId(dcIndvCargo.getIndvId());
	dcSecondarySsnCollection.setCargo(dcSecondarySsnCargo);
	DcSecondarySsnCargo[] dcSecondarySsnCargoArray = null;

	dcSecondarySsnCargoArray = (DcSecondarySsnCargo[]) dcSecondarySsnCollection
		.select("findByIndvId");
	if (dcSecondarySsnCargoArray != null && dcSecondarySsnCargoArray.length > 0) {
	    Debug.println("found prior SSNs");
	}
	return dcSecondarySsnCargoArray;
    }

    /**
     * Returns true when findBySsnFileClr, given this SSN and file clearance 'Y', returns a
     * non-null first row, and false when it returns none.
     */
    public boolean validatesSSN(long newSSN, Map request) throws FrameworkException, ApplicationException, Exception {
	DcIndvCargo indvSsnCargo = new DcIndvCargo();
	DcIndvCollection indvSsnColl = new DcIndvCollection();

	indvSsnCargo.setFileClearanceSw('Y');
	indvSsnCargo.setSsn(newSSN);
	indvSsnColl.setCargo(indvSsnCargo);
	DcIndvCargo[] indvSsnCargos = (DcIndvCargo[]) indvSsnColl.select("findBySsnFileClr");
	if (indvSsnCargos.length > 0 && indvSsnCargos[0] != null) {
	    Debug.println("SSN Validation Exception ");
	    return true;
	}
	Debug.println("After Successfull Validation ");
	return false;
    }

    /**
     * Returns true when findBySsnAlias, given the SSN and individual id, returns a non-null first
     * row, and false for an empty result.
     */
    public boolean validateAliasSSN(long ssn, long indvid) throws ApplicationException, FrameworkException {
	DcAliasCargo aliasSsnCargo = new DcAliasCargo();
	DcAliasCollection aliasSsnColl = new DcAliasCollection();

	aliasSsnCargo.setSsn(ssn);
	aliasSsnCargo.setIndvId(indvid);
	aliasSsnColl.setCargo(aliasSsnCargo);
	DcAliasCargo[] aliasSsnCargos = (DcAliasCargo[]) aliasSsnColl.select("findBySsnAlias");
	if (aliasSsnCargos.length > 0 && aliasSsnCargos[0] != null) {
	    Debug.println("SSN Validation Exception ");
	    return true;
	}
	Debug.println("After Successfull Validation ");
	return false;
    }

    /**
     * Only INTriggerException is printed before being rethrown; other exceptions from
     * createTrigger pass through unprinted.
     */
    public void sendInTrigger(InTriggerTableCargo triggerCargo) throws Exception {
	INTriggerBO trigBO = new INTriggerBO();

	try {
	    trigBO.createTrigger(triggerCargo);
	} catch (INTriggerException e) {
	    Debug.println("Exception occured in sendInTrigger in DcCommonBO" + e.getMessage());
	    throw e;
	}

    }

    /**
     * Turns the search rows into file-clearance cargos with their alias names, keeps one cargo per
     * individual id, and sorts them with DcIndvFileCleranceComparator set to the given birth date
     * and name. Duplicates are merged by a HashMap keyed on the id, so a later row replaces an
     * earlier one: ids 5, 7, 5 leave two cargos, with the second 5 kept. Any exception is logged
     * and rethrown.
     */
    public FileClearanceIndvCollection addSortAndGroupResults(DcIndvCollection aSSAResultsCol,
	    DcIndvCollection aSSAAliasResultsCol, Timestamp dob, String indvName) throws Exception {
	int resultsLen = 0;
	FileClearanceIndvCollection finalIndvCol = null;
	FileClearanceIndvCargo tempCargo = null;
	HashMap finalResultMap = null;
	ArrayList finalResultList = null;

	try {
	    FileClearanceIndvCollection fileClearanceColl = createFileClearanceSet(aSSAResultsCol, aSSAAliasResultsCol);

	    finalResultMap = new HashMap();
	    for (int i = 0; i < fileClearanceColl.size(); i++) {
		tempCargo = fileClearanceColl.getResults(i);
		finalResultMap.put(new Long(tempCargo.getIndvId()), tempCargo);
	    }

	    finalResultList = new ArrayList();
	    finalResultList.addAll(finalResultMap.values());

	    DcIndvFileCleranceComparator indvComparator = new DcIndvFileCleranceComparator();
	    indvComparator.setDob(dob);
	    indvComparator.setIndvName(indvName);
	    // The list comes from HashMap values, so cargos the comparator treats as equal have no set
	    // order after sorting.
	    Collections.sort(finalResultList, indvComparator);
	    resultsLen = finalResultList.size();
	    finalIndvCol = new FileClearanceIndvCollection();

	    for (int i = 0; i < resultsLen; i++) {
		finalIndvCol.add((FileClearanceIndvCargo) finalResultList.get(i));
	    }

	    return finalIndvCol;
	} catch (Exception e) {
	    log(7, "Exception occured in addSortAndGroupResults method of AppIndividualBO: " + e.getMessage());
	    throw e;
	}
    }

    /**
     * Builds one cargo per search row, copying names, birth and death dates, id, history sequence,
     * address, source code and record numbers, with the alias text from compareIndv. Unlike the
     * public overload it copies no gender, SSN or member id, and passes each cargo to setCargo
     * rather than add.
     */
    private FileClearanceIndvCollection createFileClearanceSet(DcIndvCollection indvColl, DcIndvCollection aliasColl) {
	FileClearanceIndvCollection fileClearColl = new FileClearanceIndvCollection();
	int ssaResultsLen = 0;
	if (indvColl != null)
	    ssaResultsLen = indvColl.size();

	for (int i = 0; i < ssaResultsLen; i++) {
	    if ((indvColl != null) && (indvColl.size() > 0)) {
		FileClearanceIndvCargo fileClearIndvCargo = new FileClearanceIndvCargo();
		long indvId = indvColl.getResults(i).getIndvId();
		String aliasName = compareIndv(indvId, aliasColl);
		fileClearIndvCargo.setFirstName(indvColl.getResults(i).getFirstName());
		fileClearIndvCargo.setMidName(indvColl.getResults(i).getMidName());
		fileClearIndvCargo.setLastName(indvColl.getResults(i).getLastName());
		fileClearIndvCargo.setSufxName(indvColl.getResults(i).getSufxName());
		fileClearIndvCargo.setDobDt(indvColl.getResults(i).getDobDt());
		fileClearIndvCargo.setIndvId(indvColl.getResults(i).getIndvId());
		fileClearIndvCargo.setAliasName(aliasName);
		fileClearIndvCargo.setDeathDt(indvColl.getResults(i).getDeathDt());
		fileClearIndvCargo.setHistorySeq(indvColl.getResults(i).getHistorySeq());
		fileClearIndvCargo.setAddress(indvColl.getResults(i).getAddress());
		fileClearIndvCargo.setSrcCode(indvColl.getResults(i).getSrcCode());
		fileClearIndvCargo.setMemRecNo(indvColl.getResults(i).getMemRecNo());
		fileClearIndvCargo.setEntRecNo(indvColl.getResults(i).getEntRecNo());
		fileClearColl.setCargo(fileClearIndvCargo);
	    }
	}
	return fileClearColl;

    }


    /**
     * Copies the search rows one to one into file-clearance cargos, including gender, SSN, member
     * id number and the alias name the row already holds; a null collection gives an empty result.
     */
    public FileClearanceIndvCollection createFileClearanceSet(DcIndvCollection indvColl) {
	FileClearanceIndvCollection fileClearColl = new FileClearanceIndvCollection();
	int ssaResultsLen = 0;
	if (indvColl != null)
	    ssaResultsLen = indvColl.size();

	for (int i = 0; i < ssaResultsLen; i++) {
	    if ((indvColl != null) && (indvColl.size() > 0)) {
		FileClearanceIndvCargo fileClearIndvCargo = new FileClearanceIndvCargo();

		fileClearIndvCargo.setFirstName(indvColl.getResults(i).getFirstName());
		fileClearIndvCargo.setMidName(indvColl.getResults(i).getMidName());
		fileClearIndvCargo.setLastName(indvColl.getResults(i).getLastName());
		fileClearIndvCargo.setSufxName(indvColl.getResults(i).getSufxName());
		fileClearIndvCargo.setDobDt(indvColl.getResults(i).getDobDt());
		fileClearIndvCargo.setGenderCd(indvColl.getResults(i).getGenderCd());
		fileClearIndvCargo.setSsn(indvColl.getResults(i).getSsn());
		fileClearIndvCargo.setIndvId(indvColl.getResults(i).getIndvId());
		fileClearIndvCargo.setDeathDt(indvColl.getResults(i).getDeathDt());
		fileClearIndvCargo.setHistorySeq(indvColl.getResults(i).getHistorySeq());
		fileClearIndvCargo.setAliasName(indvColl.getResults(i).getAliasName());
		fileClearIndvCargo.setAddress(indvColl.getResults(i).getAddress());
		fileClearIndvCargo.setSrcCode(indvColl.getResults(i).getSrcCode());
		fileClearIndvCargo.setMemRecNo(indvColl.getResults(i).getMemRecNo());
		fileClearIndvCargo.setEntRecNo(indvColl.getResults(i).getEntRecNo());
		fileClearIndvCargo.setMemIdNum(indvColl.getResults(i).getMemIdNum());
		fileClearColl.add(fileClearIndvCargo);
	    }
	}
	return fileClearColl;

    }


    /**
     * Collects "first last," for every alias row with the matching id, keeping the trailing comma,
     * so two matches give "F1 L1,F2 L2," and none gives an empty string. A null first or last name
     * appears as the text "null", as string concatenation does.
     */
    private String compareIndv(long indvId, DcIndvCollection aliasColl) {
	StringBuffer aliasName = new StringBuffer("");
	int ssaAliasResultsLen = 0;
	if (aliasColl != null)
	    ssaAliasResultsLen = aliasColl.size();
	for (int i = 0; i < ssaAliasResultsLen; i++) {
	    if (indvId == (aliasColl.getResults(i).getIndvId())) {
		aliasName.append(aliasColl.getResults(i).getFirstName() + " " + aliasColl.getResults(i).getLastName());
		aliasName.append(",");
	    }
	}
	return aliasName.toString();
    }


    /**
     * Same as the four-argument form, with a null name for the comparator.
     */
    public FileClearanceIndvCollection addSortAndGroupResults(DcIndvCollection aSSAResultsCol,
	    DcIndvCollection aSSAAliasResultsCol, Timestamp dob) throws Exception {
	return addSortAndGroupResults(aSSAResultsCol, aSSAAliasResultsCol, dob, null);
    }

    /**
     * Reads the case-individual rows for the ids in indvsBuff and caseNum with
     * findByIndvInCaseWithIndvCase; each row whose active switch is 'N' is set to 'Y', gets
     * effBegDt as begin date when that is not null, and is saved. Rows already active are left as
     * they are. Returns true whenever it completes; exceptions are logged and rethrown.
     */
    public boolean activateIndvsOfCase(StringBuffer indvsBuff, long caseNum, Timestamp effBegDt)
	    throws ApplicationException, FrameworkException, Exception {
	DcCaseIndividualCargo oldCaseIndvCargo = new DcCaseIndividualCargo();
	DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
	try {
	    Object[] methodArgs = new Object[2];
	    methodArgs[0] = indvsBuff;
	    methodArgs[1] = new Long(caseNum);
	    DcCaseIndividualCargo[] caseIndvResults = (DcCaseIndividualCargo[]) caseIndvColl
		    .select("findByIndvInCaseWithIndvCase", methodArgs);
	    if (caseIndvResults != null) {
		if (caseIndvResults.length > 0) {
		    // The collection is cleared once before reuse; each inactive row then goes through
		    // setCargo and its own update call.
		    caseIndvColl.clear();
		    int len = caseIndvResults.length;
		    for (int i = 0; i < len; i++) {
			oldCaseIndvCargo = caseIndvResults[i];
			if (oldCaseIndvCargo != null) {
			    if (oldCaseIndvCargo.getActiveInCaseSw() == 'N') {
				if (oldCaseIndvCargo != null) {
				    oldCaseIndvCargo.setActiveInCaseSw('Y');
				    if (effBegDt != null) {
					oldCaseIndvCargo.setEffBeginDt(effBegDt);
				    }
				    caseIndvColl.setCargo(oldCaseIndvCargo);
				    caseIndvColl.update(caseIndvColl);
				}
			    }
			}
		    }
		}
	    }
	}
	catch (Exception e) {
	    log(7, "exception occured in isIndvInactiveinCase method of AppIndividualControllerSessionEJBBean "
		    + e.getMessage());
	    throw e;
	}
	return true;

    }

    /**
     * Looks up one individual with inactive indicator 'N' by id, SSN or both, each used only when
     * greater than 0, and returns the first row found. A positive id that DcMergeSeparateBO
     * reports as potentially merged stops the search with message 21769, and an empty result
     * raises message 14000; both are rethrown as they are.
     */
    public DcIndvCargo getResultCvDcMciCargo(long indv_id, long ssn) throws GenericValidationException, Exception {
	DcIndvCargo resultDcIndvCargo = null;
	log(7, "Entering getResultCvDcMciCargo of AppIndividualBo");
	try {
	    DcIndvCollection DcIndvColl = new DcIndvCollection();
	    DcIndvCargo DcIndvCargo1 = new DcIndvCargo();

	    DcIndvCargo1.setInactiveInd('N');
	    boolean isIndividualMerged = false;
	    if (indv_id > 0) {
		DcMergeSeparateBO mergeBo = new DcMergeSeparateBO();
		isIndividualMerged = mergeBo.isIndividualPotentiallyMerged(indv_id);
		if (isIndividualMerged) {
		    ArrayList placeValues = new ArrayList();
		    ArrayList messageCodes = new ArrayList();
		    messageCodes.add("21769");
		    throw new GenericValidationException(messageCodes, placeValues);
		}
		DcIndvCargo1.setIndvId(indv_id);
	    }
	    
	    // With both arguments 0 or below, only the inactive indicator is set on the search cargo.
	    if (ssn > 0) {
		DcIndvCargo1.setSsn(ssn);
	    }
	    
	    DcIndvColl.setCargo(DcIndvCargo1);
	    DcIndvCargo[] cargoArrayDc = (DcIndvCargo[]) DcIndvColl.select("findByIndvOrSsn");

	    if (cargoArrayDc != null && cargoArrayDc.length > 0) {

		    resultDcIndvCargo = cargoArrayDc[0];
		
	    } else {
		ArrayList placeValues = new ArrayList();
		ArrayList messageCodes = new ArrayList();
		messageCodes.add("14000");
		throw new GenericValidationException(messageCodes, placeValues);
	    }
	} catch (GenericValidationException tve) {
	    log(7, "GenericValidationException occured in getResultCvDcMciCargo method of AppIndividualBO: ");
	    throw tve;
	} catch (Exception e) {

	    log(7, "Exception occured in getResultCvDcMciCargo method of AppIndividualBO: " + e.getMessage());
	    throw e;
	}
	return resultDcIndvCargo;
    }

    /**
     * Loads the individual with child mode 'I' and copies its parts into the request map, which is
     * returned. Secondary races go in twice: non-void ones under "dcIndvSecondaryCol" and the full
     * collection under "dcIndvSecondaryRaceColl". Profile switches are stored as one-character
     * strings.
     */
    public Map setRequestForSearchIndvSsn(Map request, long indvId) throws ApplicationException, FrameworkException,
	    Exception {
	log(7, "Entering setRequestForSearchIndvSsn of AppIndividualBo");
	try {
	    DcDisabilityCollection dcDisabilityCollection = null;
	    DcIndvProfileCargo dcIndvProfileCargo = null;
	    DcIndvSecondaryRaceCollection dcIndvSecondaryRaceColl = null;

	    // A new AppIndividualBO is created for the read; having no instance state, it behaves as
	    // calling getIndividuals on this object would.
	    AppIndividualBO appIndvBo = new AppIndividualBO();
	    IndividualCargo arIndividualsCargo = new IndividualCargo();

	    
	    Long[] indvIds = new Long[1];
	    indvIds[0] = new Long(indvId);
	    IndividualCollection arIndividualsColl = appIndvBo.getIndividuals(indvIds, 'I');
	    if (arIndividualsColl != null && arIndividualsColl.size() > 0) {
		arIndividualsCargo = arIndividualsColl.getResults(0);
	    }
	    Debug.println("Puts the individuals in request scope");
	    DcIndvCargo arAppDcIndvCargo = arIndividualsCargo.getDcIndvCargo();
	    // The switch is changed on the cargo just read, so the copy in the map shows 'N' whatever
	    // is stored.
	    arAppDcIndvCargo.setFileClearanceSw('N');
	    request.put("dcIndvCargo", arAppDcIndvCargo);
	    Debug.println("DcIndvCargo -> " + arAppDcIndvCargo);

	    if (arIndividualsCargo.getDcPregnanciesCargo() != null) {
		request.put("dcPregnanciesCargo", arIndividualsCargo.getDcPregnanciesCargo());
	    }

	    if (arIndividualsCargo.getDcIndvSecondaryRaceColl() != null) {
		dcIndvSecondaryRaceColl = arIndividualsCargo.getDcIndvSecondaryRaceColl();
		DcIndvSecondaryRaceCollection newDcIndvSecondaryRaceColl = new DcIndvSecondaryRaceCollection();
		int dcLangSize = dcIndvSecondaryRaceColl.size();
		DcIndvSecondaryRaceCargo tempDcIndvSecondaryRaceCargo;

		for (int s = 0; s < dcLangSize; s++) {
		    tempDcIndvSecondaryRaceCargo = dcIndvSecondaryRaceColl.getResults(s);
		    if (tempDcIndvSecondaryRaceCargo.getVoidSw() != 'Y') {
			newDcIndvSecondaryRaceColl.add(dcIndvSecondaryRaceColl.getResults(s));
		    }
		}
		request.put("dcIndvSecondaryCol", newDcIndvSecondaryRaceColl);
		request.put("dcIndvSecondaryRaceColl", dcIndvSecondaryRaceColl);

	    }
	    if (arIndividualsCargo.getDcDisabilityCollection() != null) {
		dcDisabilityCollection = arIndividualsCargo.getDcDisabilityCollection();
		request.put("dcDisabilityColl", dcDisabilityCollection);
	    }
	    if (arIndividualsCargo.getDcIndvProfileCargo() != null) {
		dcIndvProfileCargo = arIndividualsCargo.getDcIndvProfileCargo();
		request.put("hasOtherNames", "" + dcIndvProfileCargo.getAliasSw());
		request.put("isCurrentlyPregnant", "" + dcIndvProfileCargo.getPregnantSw());
		request.put("isDisabled", "" + dcIndvProfileCargo.getDisabledSw());

		Debug.println("DcIndvProfileCargo -> " + dcIndvProfileCargo);
	    }
	    if (arIndividualsCargo.getDcAliasCollection() != null) {
		DcAliasCollection dcAliasColl = arIndividualsCargo.getDcAliasCollection();
		int dcASize = 0;
		if (dcAliasColl != null)
		    dcASize = dcAliasColl.size();
		// "dcAliasSize" holds the full count, deleted rows included, and is set only when at least
		// one row is not deleted: three aliases with one deleted give "3", three deleted give no
		// entry. The alias collection itself is stored either way.
		boolean aflag = false;
		for (int k = 0; k < dcASize; k++) {
		    if (!dcAliasColl.getResults(k).isDeleted())
			aflag = true;
		}
		if (aflag) {
		    request.put("dcAliasSize", "" + dcASize);
		}
		request.put("dcAliasSearchCollection", dcAliasColl);
	    }
	    if (arIndividualsCargo.getDcIndvSscnCollection() != null) {
		DcIndvSscnCollection dcIndvSscnColl = arIndividualsCargo.getDcIndvSscnCollection();
		int dcSSize = 0;
		if (dcIndvSscnColl != null)
		    dcSSize = dcIndvSscnColl.size();
		// The SSCN count follows the alias rule, but the SSCN collection itself is not put in the
		// map.
		boolean sflag = false;
		for (int m = 0; m < dcSSize; m++) {
		    if (!dcIndvSscnColl.getResults(m).isDeleted())
			sflag = true;
		}
		if (sflag) {
		    request.put("dcIndvSscnSize", "" + dcSSize);
		}
	    }
	} catch (ApplicationException e) {
	    log(7, "ApplicationException occured in setRequestForSearchIndvSsn method of AppIndividualBO: "
		    + e.getMessage());
	    throw e;
	}

	catch (FrameworkException e) {
	    log(7, "FrameworkException occured in setRequestForSearchIndvSsn method of AppIndividualBO: "
		    + e.getMessage());
	    throw e;
	} catch (Exception e) {

	    log(7, "Exception occured in setRequestForSearchIndvSsn method of AppIndividualBO: "
		    + e.getMessage());
	    throw e;
	}
	return request;
    }

    /**
     * Fills form fields from an individual cargo: null names, ethnicity and race become "", an
     * unset gender 0 becomes "", and SSN and birth date are split into parts. setOtherIndvDetails
     * then adds the claimed SSN and secondary races. Any exception, including those from that
     * call, is logged and replaced by a GenericValidationException with a fixed message.
     */
    public Map getIndvDetailsMap(Map indvDetailsMap, DcIndvCargo resultCvDcMciIndvCargo, String arDcMode)
	    throws GenericValidationException {
	try {

	    indvDetailsMap.put("firstName", resultCvDcMciIndvCargo.getFirstName() != null ? resultCvDcMciIndvCargo
		    .getFirstName() : "");
	    indvDetailsMap.put("lastName", resultCvDcMciIndvCargo.getLastName() != null ? resultCvDcMciIndvCargo
		    .getLastName() : "");

	    indvDetailsMap.put("middleName", resultCvDcMciIndvCargo.getMidName() != null ? resultCvDcMciIndvCargo
		    .getMidName() : "");
	    indvDetailsMap.put("suffixName", resultCvDcMciIndvCargo.getSufxName() != null ? resultCvDcMciIndvCargo
		    .getSufxName() : "");
	    indvDetailsMap.put("gender", resultCvDcMciIndvCargo.getGenderCd() != 0 ? String
		    .valueOf(resultCvDcMciIndvCargo.getGenderCd()) : "");

	    if (resultCvDcMciIndvCargo.getSsn() > 0) {
		String ssnNumber = String.format("%09d", resultCvDcMciIndvCargo.getSsn());
		// A long SSN is split 3-2-rest, so 123456789 gives "123", "45" and "6789". Leading zeros
		// lost in the long are restored, so 12345678 gives "012", "34" and "5678".
		String ssn1ssn = ssnNumber.substring(0, 3);
		String ssn2ssn = ssnNumber.substring(3, 5);
		String ssn3ssn = ssnNumber.substring(5);
		indvDetailsMap.put("ssn1ssn", ssn1ssn);
		indvDetailsMap.put("ssn2ssn", ssn2ssn);
		indvDetailsMap.put("ssn3ssn", ssn3ssn);

	    }

	    if (resultCvDcMciIndvCargo.getDobDt() != null) {

		// Day, month and year come from the deprecated Date getters and are not padded: getMonth
		// counts from 0 so 1 is added, getYear counts from 1900 so that is added back, and day 5
		// stays "5", not "05".
		Timestamp dateOfBirth = resultCvDcMciIndvCargo.getDobDt();
		String datedateOfBirth = String.valueOf(dateOfBirth.getDate());
		String monthdateOfBirth = String.valueOf((dateOfBirth.getMonth() + 1));
		String yeardateOfBirth = String.valueOf((dateOfBirth.getYear() + 1900));

		indvDetailsMap.put("datedateOfBirth", datedateOfBirth);
		indvDetailsMap.put("monthdateOfBirth", monthdateOfBirth);
		indvDetailsMap.put("yeardateOfBirth", yeardateOfBirth);
	    }
	    indvDetailsMap.put("ethnicity",
		    resultCvDcMciIndvCargo.getEthnicityCd() != null ? resultCvDcMciIndvCargo.getEthnicityCd() : "");

	    indvDetailsMap.put("primaryRace", resultCvDcMciIndvCargo.getRaceCd() != null ? resultCvDcMciIndvCargo
		    .getRaceCd() : "");

	    setOtherIndvDetails(indvDetailsMap, resultCvDcMciIndvCargo.getIndvId(), arDcMode);
	    return indvDetailsMap;
	    
	} catch (Exception e) {
	    log(7, "Exception in getIndvDetailsMap of AppindividualBo:" + e.getMessage(), e);
	    throw new GenericValidationException("Cannot Load Indvidual Details using Search . Please fill in the Details");
	}

    }

    /**
     * Loads the individual with child mode 'I' and adds the claimed SSN parts and a comma-joined
     * list of secondary race codes to the map.
     */
    public void setOtherIndvDetails(Map indvDetailsMap, long indvId, String arDcMode) throws ApplicationException,
	    FrameworkException, Exception {
	try {

	    log(7, "Before getting the other details");
	    DcIndvProfileCargo dcIndvProfileCargo = null;
	    DcIndvSecondaryRaceCollection dcIndvSecondaryRaceColl = null;

	    AppIndividualBO appIndvBo = new AppIndividualBO();
	    IndividualCargo arIndividualsCargo = new IndividualCargo();

	    
	    Long[] indvIds = new Long[1];
	    indvIds[0] = new Long(indvId);
	    IndividualCollection arIndividualsColl = appIndvBo.getIndividuals(indvIds, 'I');
	    if (arIndividualsColl != null && arIndividualsColl.size() > 0) {
		arIndividualsCargo = arIndividualsColl.getResults(0);
	    }
	    Debug.println("Puts the individuals in request scope");
	    DcIndvCargo arAppDcIndvCargo = arIndividualsCargo.getDcIndvCargo();
	    // Unlike getIndvDetailsMap, the claimed SSN is not padded, so the parts follow the digits
	    // as printed: 123456789 gives "123", "45" and "6789".
	    if (arAppDcIndvCargo.getClaimedSsn() > 0) {
		String claimedSsnNumber = String.valueOf(arAppDcIndvCargo.getClaimedSsn());
		String ssn1claimedSsn = claimedSsnNumber.substring(0, 3);
		String ssn2claimedSsn = claimedSsnNumber.substring(3, 5);
		String ssn3claimedSsn = claimedSsnNumber.substring(5);

		indvDetailsMap.put("ssn1claimedSsn", ssn1claimedSsn);
		indvDetailsMap.put("ssn2claimedSsn", ssn2claimedSsn);
		indvDetailsMap.put("ssn3claimedSsn", ssn3claimedSsn);

	    }

	    Debug.println("DcIndvCargo -> " + arAppDcIndvCargo);

	    if (arIndividualsCargo.getDcIndvSecondaryRaceColl() != null) {
		dcIndvSecondaryRaceColl = arIndividualsCargo.getDcIndvSecondaryRaceColl();
		DcIndvSecondaryRaceCollection newDcIndvSecondaryRaceColl = new DcIndvSecondaryRaceCollection();
		int dcLangSize = dcIndvSecondaryRaceColl.size();
		DcIndvSecondaryRaceCargo tempDcIndvSecondaryRaceCargo;
		StringBuffer secondaryRace = new StringBuffer();
		String secondaryRaceCd = "";
		// Void rows and null codes are left out, and commas go only between codes: codes A, void B
		// and C give "A,C". The key is set only when at least one code was kept.
		for (int s = 0; s < dcLangSize; s++) {
		    tempDcIndvSecondaryRaceCargo = dcIndvSecondaryRaceColl.getResults(s);
		    if (tempDcIndvSecondaryRaceCargo.getVoidSw() != 'Y') {
			

			secondaryRaceCd = dcIndvSecondaryRaceColl.getResults(s).getSecondaryRaceCd();

			if (secondaryRace.length() > 0) {
			    if (secondaryRaceCd != null)
				secondaryRace.append("," + secondaryRaceCd);
			} else {
			    if (secondaryRaceCd != null)
				secondaryRace.append(secondaryRaceCd);

			}
		    }
		}
		if (secondaryRace.length() > 0) {
		    indvDetailsMap.put("secondaryRace", secondaryRace.toString());
		}

	    }

	    if (arIndividualsCargo.getDcAliasCollection() != null) {
		DcAliasCollection dcAliasColl = arIndividualsCargo.getDcAliasCollection();
		int dcASize = 0;
		if (dcAliasColl != null)
		    dcASize = dcAliasColl.size();
		for (int k = 0; k < dcASize; k++) {
		}
	    }

	    if (arIndividualsCargo.getDcIndvSscnCollection() != null) {
		DcIndvSscnCollection dcIndvSscnColl = arIndividualsCargo.getDcIndvSscnCollection();
		int dcSSize = 0;
		if (dcIndvSscnColl != null)
		    dcSSize = dcIndvSscnColl.size();
		boolean sflag = false;
		for (int m = 0; m < dcSSize; m++) {
		    if (!dcIndvSscnColl.getResults(m).isDeleted()) {
			sflag = true;
		    }
		}
	    }
	    log(7, "After getting the other details");
	} catch (ApplicationException e) {
	    log(7, "ApplicationException occured in setOtherIndvDetails method of AppIndividualBO: "
		    + e.getMessage());
	    throw e;
	}

	catch (FrameworkException e) {
	    log(7, "FrameworkException occured in setOtherIndvDetails method of AppIndividualBO: "
		    + e.getMessage());
	    throw e;
	} catch (Exception e) {

	    log(7, "Exception occured in setOtherIndvDetails method of AppIndividualBO: " + e.getMessage());
	    throw e;
	}

    }


    /**
     * Returns true when findBySsnIndv, given the SSN and individual id, returns a non-null first
     * row.
     */
    public boolean validateIndvSSN(long ssn, long indvId) throws ApplicationException, FrameworkException {
	DcIndvCargo indvSsnCargo = new DcIndvCargo();
	DcIndvCollection indvSsnColl = new DcIndvCollection();

	indvSsnCargo.setSsn(ssn);
	indvSsnCargo.setIndvId(indvId);
	indvSsnColl.setCargo(indvSsnCargo);
	DcIndvCargo[] indvSsnCargos = (DcIndvCargo[]) indvSsnColl.select("findBySsnIndv");
	if (indvSsnCargos.length > 0 && indvSsnCargos[0] != null) {
	    Debug.println("SSN Validation Exception ");
	    return true;
	}
	Debug.println("After Successfull Validation ");
	return false;
    }

    /**
     * Matches on SSN alone through findBySsnIndvAlias; true means a non-null first row came back.
     */
    public boolean validateAliasIndvSSN(long ssn) throws ApplicationException, FrameworkException {
	DcIndvCargo indvSsnCargo = new DcIndvCargo();
	DcIndvCollection indvSsnColl = new DcIndvCollection();

	indvSsnCargo.setSsn(ssn);
	indvSsnColl.setCargo(indvSsnCargo);
	DcIndvCargo[] indvSsnCargos = (DcIndvCargo[]) indvSsnColl
		.select("findBySsnIndvAlias");
	if (indvSsnCargos.length > 0 && indvSsnCargos[0] != null) {
	    Debug.println("SSN Validation Exception ");
	    return true;
	}
	Debug.println("After Successfull Validation ");
	return false;
    }

    /**
     * Returns true when the alias findByAppIndv select finds no rows for the id, and false when it
     * finds any; the id is boxed into a one-element array as that select expects.
     */
    public boolean findAliasForIndv(long indvId) throws ApplicationException, FrameworkException {

	DcAliasCollection aliasColl = new DcAliasCollection();
	Long[] indvIdArray = new Long[1];
	indvIdArray[0] = indvId;
	Object[] params = new Object[1];
	params[0] = indvIdArray;
	DcAliasCargo[] aliasCargos = (DcAliasCargo[]) aliasColl.select("findByAppIndv", params);
	if (aliasCargos.length == 0) {
	    return true;
	} else {
	    return false;
	}

    }

    /**
     * Builds one new alias from the individual's names, birth date, SSN and gender with the given
     * user as creator, and saves it through update.
     */
    public void insertAliasRecord(DcIndvCargo newCargo, String user) throws Exception {
	DcAliasCollection aliasCollection = new DcAliasCollection();
	DcAliasCargo aliasCargo = new DcAliasCargo();
	aliasCargo.setIndvId(newCargo.getIndvId());
	aliasCargo.setLastName(newCargo.getLastName());
	aliasCargo.setFirstName(newCargo.getFirstName());
	aliasCargo.setSufxName(newCargo.getSufxName());
	aliasCargo.setMidName(newCargo.getMidName());
	aliasCargo.setDobDt(newCargo.getDobDt());
	aliasCargo.setSsn(newCargo.getSsn());
	aliasCargo.setGenderCd(newCargo.getGenderCd());
	aliasCargo.setCreateUserId(user);


	aliasCollection.setCargo(aliasCargo);
	aliasCollection.update(aliasCollection);

    }

    /**
     * Raises alert 73 through AlAlertManager. CASE_NUM and EMP_ID in the parameters come from the
     * employee cargo, while the message values are the given name, the casenum argument and
     * today's date formatted by FWUtils.getDate. Any failure is wrapped in GenericRunTimeException
     * with the original message.
     */
    @SuppressWarnings("unchecked")
    public void generateAlertOPAWorker(long casenum, String name, MoEmployeeCasesCargo moEmployeeCasesCargo,
	    User userInfo) throws EJBException, GenericValidationException, GenericRunTimeException, Exception {

	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	Timestamp today = date.getTimestamp();

	long alertID = 73L;
	AlIAlerts alertObject = AlAlertManager.getInstance();
	HashMap hshParams = new HashMap();
	long empid = moEmployeeCasesCargo.getEmpId();
	hshParams.put("CASE_NUM", moEmployeeCasesCargo.getCaseNum());
	hshParams.put("ALERT_ID", alertID);
	hshParams.put("CREATE_USER", userInfo.getUserId());
	hshParams.put("EMP_ID", empid);
	hshParams.put("CURRENT_DATE", today);
	ArrayList placeValue = new ArrayList();
	placeValue.add(name);
	placeValue.add(new Long(casenum));
	String alertDateString = FWUtils.getDate(today, "mm/dd/yyyy");
	placeValue.add(alertDateString);
	hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);
	try {
	    alertObject.generateAlert(hshParams);
	} catch (Exception e) {
	    Debug.println("Exception while generating Alert '" + alertID + "' in WCSanctionRecommendationEJBBean");
	    throw new GenericRunTimeException("Exception while generating Alert in WCSanctionRecommendationEJBBean:"
		    + e.getMessage(), e);
	}
	Debug.println(":alert " + alertID + " generated successfully");

    }

    /**
     * Same alert as the name overload, but INDV_ID is added to the parameters and the message
     * values are the individual id and the casenum argument, with no date.
     */
    public void generateAlertOPAWorker(long casenum, long indvId, MoEmployeeCasesCargo moEmployeeCasesCargo,
	    User userInfo) throws EJBException, GenericValidationException, GenericRunTimeException, Exception {

	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	Timestamp today = date.getTimestamp();

	long alertID = 73L;
	AlIAlerts alertObject = AlAlertManager.getInstance();
	HashMap hshParams = new HashMap();
	long empid = moEmployeeCasesCargo.getEmpId();
	hshParams.put("CASE_NUM", moEmployeeCasesCargo.getCaseNum());
	hshParams.put("INDV_ID", new Long(indvId));
	hshParams.put("ALERT_ID", alertID);
	hshParams.put("CREATE_USER", userInfo.getUserId());
	hshParams.put("EMP_ID", empid);
	hshParams.put("CURRENT_DATE", today);
	ArrayList placeValue = new ArrayList();
	placeValue.add(new Long(indvId));
	placeValue.add(new Long(casenum));

	hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);
	try {
	    alertObject.generateAlert(hshParams);
	} catch (Exception e) {
	    Debug.println("Exception while generating Alert '" + alertID + "' in WCSanctionRecommendationEJBBean");
	    throw new GenericRunTimeException("Exception while generating Alert in WCSanctionRecommendationEJBBean:"
		    + e.getMessage(), e);
	}
	Debug.println(":alert " + alertID + " generated successfully");

    }


    /**
     * Returns "" when the head-of-household select finds no row for the case. Otherwise it returns
     * the last name alone or, when a first name exists, the full text from getName with middle
     * initial, age and gender.
     */
    public String getHeadOfHouseHoldFC(long caseNumber) throws Exception {
	String headOfHouseHold = "";
	VDcCaseIndvDetailsCargo[] vDcCaseResultsCargo = null;
	try {

	    VDcCaseIndvDetailsCollection dcCaseIndvCollection = new VDcCaseIndvDetailsCollection();
	    VDcCaseIndvDetailsCargo dcCaseIndvCargo = new VDcCaseIndvDetailsCargo();
	    dcCaseIndvCargo.setCaseNum(caseNumber);
	    dcCaseIndvCargo.setHeadOfHouseholdSw('Y');
	    dcCaseIndvCollection.setCargo(dcCaseIndvCargo);
	    vDcCaseResultsCargo = (VDcCaseIndvDetailsCargo[]) dcCaseIndvCollection.select("findByHeadOfHousehold");
	    if (vDcCaseResultsCargo != null && vDcCaseResultsCargo.length > 0) {
		headOfHouseHold = vDcCaseResultsCargo[0].getLastName();

		if ((vDcCaseResultsCargo[0].getFirstName()) != null) {
		    headOfHouseHold = getName(vDcCaseResultsCargo[0]);
		}
	    }
	}

	catch (Exception e) {
	    Debug.println(" Exception in DcCommonBO :: getHeadOfHouseHold  " + e);

	    throw e;
	}

	return headOfHouseHold;

    }


    /**
     * Joins first name, middle name and last name with single spaces, then two spaces, the age and
     * the gender code with no gap: first "Al", middle "Bo", last "Cy", age 34 and gender 'F' give
     * "Al B Cy  34F". Missing parts still leave their spaces, and on an exception the name built
     * so far is returned.
     */
    private String getName(VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargo) {

	String name = new String("");

	try {
	    if (vDcCaseIndvDetailsCargo.getFirstName() != null) {
		name = name + vDcCaseIndvDetailsCargo.getFirstName().trim();
	    } else {
		name = name + "";

	    }
	    name = name + " ";
	    // The length is checked after trimming, so a middle name longer than one character is cut
	    // to its first letter.
	    if (vDcCaseIndvDetailsCargo.getMidName() != null && vDcCaseIndvDetailsCargo.getMidName().trim().length() > 1) {
		name = name + vDcCaseIndvDetailsCargo.getMidName().trim().substring(0, 1);
	    }

	    else if (vDcCaseIndvDetailsCargo.getMidName() != null) {
		name = name + vDcCaseIndvDetailsCargo.getMidName().trim();
	    } else {
		name = name + "";
	    }
	    name = name + " ";
	    if (vDcCaseIndvDetailsCargo.getLastName() != null) {
		name = name + vDcCaseIndvDetailsCargo.getLastName().trim();
	    } else {
		name = name + "";

	    }
	    name = name + " ";
	    name = name + " ";
	    name = name + getAge(vDcCaseIndvDetailsCargo).toString();
	    name = name + vDcCaseIndvDetailsCargo.getGenderCd();

	} catch (Exception e) {
	    Debug.println("Exception in getName()" + e.getMessage());
	    log(7, "Exception: " + e.getMessage(), e);

	}

	return name;
    }

    /**
     * Computes whole years from the MM/DD/YYYY text of getDob: one less than the year difference,
     * plus one when this year's birthday has been reached. Example: on the 10th of the sixth
     * month, a birth on the 15th of the sixth month 30 years earlier gives 30 - 1 = 29 with no
     * increment, since 10 is before 15. A missing birth date or text without three parts gives "".
     */
    public String getAge(VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargo) {
	int age = 0;

	String month = null;
	String day = null;
	String year = null;
	Calendar today = Calendar.getInstance();
	String dob = getDob(vDcCaseIndvDetailsCargo);

	if (dob != null) {

	    StringTokenizer stkr = new StringTokenizer(dob, "/");
	    if (stkr.countTokens() == 3) {
		month = stkr.nextToken();
		day = stkr.nextToken();
		year = stkr.nextToken();
	    } else {
		return "";
	    }

	    age = today.get(Calendar.YEAR) - Integer.parseInt(year) - 1;
	    if (today.get(Calendar.MONTH) + 1 > Integer.parseInt(month)) {
		age++;
	    }

	    else if (today.get(Calendar.MONTH) + 1 == Integer.parseInt(month)) {

		if (today.get(Calendar.DAY_OF_MONTH) >= Integer.parseInt(day)) {
		    age++;
		}
	    }
	    return Integer.valueOf(age).toString();

	}

	else {
	    return new String("");
	}

    }

    /**
     * Timestamp.toString starts with yyyy-mm-dd, so the year, month and day substrings are
     * reordered to MM/DD/YYYY, keeping their leading zeros. A null birth date, or any exception,
     * gives null.
     */
    public String getDob(VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargo) {
	try {
		String dob = null;
	    if (vDcCaseIndvDetailsCargo.getDobDt() == null) {
			return null;
	    }
	    dob = vDcCaseIndvDetailsCargo.getDobDt().toString();
	    
	    String dobMonth = null;
	    String dobDay = null;
	    String dobYear = null;

	    if (dob != null) {
		dobMonth = dob.substring(5, 7);
		dobDay = dob.substring(8, 10);
		dobYear = dob.substring(0, 4);

		dob = dobMonth + "/" + dobDay + "/" + dobYear;
	    }
	    return dob;

	} catch (Exception e) {
	    log(7, "Exception: " + e.getMessage(), e);
	}
	return null;
    }
    
    /**
     * Returns three parts joined by SEPERATOR: 'Y' or 'N' for a verifySsnApp match, 'Y' or 'N' for
     * a findBySsnAlias match, and processName, for example "N---Y---" followed by the name. Null
     * ssn or indvid fail when unboxed, before the lookups. Application and framework exceptions
     * are wrapped in GenericRunTimeException, so no partial text is returned.
     */
    @Override
    public String checkSSN(Long ssn, Long indvid,String processName) throws GenericRunTimeException {
  	log(4, "Entered method checkSSN of AppIndividualBO at time: " + System.currentTimeMillis());
  	log(4, "Source: "+ processName+", SSN Entered: " + ssn + ", Indv ID: " + indvid);
  	StringBuffer result = new StringBuffer();
  	String resultString = "";
  	DcIndvCargo indvSsnCargo = new DcIndvCargo();
  	DcIndvCollection indvSsnColl = new DcIndvCollection();
  	DcAliasCargo aliasSsnCargo = null;
  	DcAliasCollection aliasSsnColl = null;
  	DcAliasCargo[] aliasSsnCargos = null;
  	indvSsnCargo.setSsn(ssn.longValue());
  	indvSsnCargo.setIndvId(indvid.longValue());
  	indvSsnColl.setCargo(indvSsnCargo);
  	try {
  	    log(4, "About to invoke verifySsnApp of DcIndvDAO at time: " + System.currentTimeMillis());
  	    DcIndvCargo[] indvSsnCargos = (DcIndvCargo[]) indvSsnColl.select("verifySsnApp");
  	    log(4, "Completed verifySsnApp of DcIndvDAO at time: " + System.currentTimeMillis());
  	    if (indvSsnCargos != null && indvSsnCargos.length != 0) {
  		result.append("Y");
  	    } else {
  		result.append("N");
  	    }
  	    result.append(SEPERATOR);
  	    aliasSsnCargo = new DcAliasCargo();
  	    aliasSsnColl = new DcAliasCollection();
  	    aliasSsnCargo.setSsn(ssn.longValue());
  	    aliasSsnCargo.setIndvId(indvid.longValue());
  	    aliasSsnColl.setCargo(aliasSsnCargo);
  	    log(4, "About to invoke findBySsnAlias of DcAliasDAO at time: " + System.currentTimeMillis());
  	    aliasSsnCargos = (DcAliasCargo[]) aliasSsnColl.select("findBySsnAlias");
  	    log(4, "Completed findBySsnAlias of DcAliasDAO at time: " + System.currentTimeMillis());
  	    if (aliasSsnCargos != null && aliasSsnCargos.length > 0 && aliasSsnCargos[0] != null) {
  		result.append("Y");
  	    } else {
  		result.append("N");
  	    }
  	    result.append(SEPERATOR);
  	    result.append(processName);
  	}
  	catch (ApplicationException e) {
  	    log(4, "Caught ApplicationException in AppIndividualBO.checkSSN at time: " + System.currentTimeMillis());
  	    throw new GenericRunTimeException(e.getMessage(), e);
  	}
  	catch (FrameworkException e) {
  	    log(4, "Caught FrameworkException in AppIndividualBO.checkSSN at time: " + System.currentTimeMillis());
  	    throw new GenericRunTimeException(e.getMessage(), e);
  	}
  	finally {
  	    resultString = result.toString();
  	}
  	log(4, "Exiting method checkSSN of AppIndividualBO with resultString " + resultString + " at time: "
  		+ System.currentTimeMillis());
  	return resultString;
      }
    /**
     * Sets the alias switch of the individual's profile to 'Y' and saves it only when it is
     * currently 'N'; any other value, including an unset switch, and a missing profile cause no
     * write. Checked exceptions of the lookup and update are wrapped in GenericRunTimeException.
     */
    public void checkAliasSwitch(Long indvid) throws GenericRunTimeException {
  	DcIndvProfileCargo dcIndvProfileCargo = new DcIndvProfileCargo();
  	DcIndvProfileCollection dcIndvProfileColl = new DcIndvProfileCollection();
  	dcIndvProfileCargo.setIndvId(indvid);
  	dcIndvProfileColl.setCargo(dcIndvProfileCargo);
  	try {
  	    DcIndvProfileCargo[] dcIndvProfileCargos = (DcIndvProfileCargo[]) dcIndvProfileColl
  		    .select("findBySelectedIndividual");
  	    if (dcIndvProfileCargos != null && dcIndvProfileCargos.length > 0 && dcIndvProfileCargos[0] != null) {
  		DcIndvProfileCargo profileCargo = dcIndvProfileCargos[0];
  		if (profileCargo.getAliasSw() == 'N') {
  		    profileCargo.setAliasSw('Y');
  		    dcIndvProfileColl.setCargo(profileCargo);
  		    dcIndvProfileColl.update();
  		}
  	    }
  	}
  	catch (ApplicationException e) {
  	    throw new GenericRunTimeException(e.getMessage(), e);
  	}
  	catch (FrameworkException e) {
  	    throw new GenericRunTimeException(e.getMessage(), e);
  	}
      }
    /**
     * Returns the first non-null row of findByAppHOHIndvIds for the application, or null when
     * appNum is null or nothing is found. Exceptions are printed and rethrown.
     */
    public ArAppIndvCargo getHohForAppNum(String appNum) throws ApplicationException, FrameworkException {
  	if (appNum == null) {
  	    return null;
  	}
  	ArAppIndvCollection arAppColl = new ArAppIndvCollection();
  	ArAppIndvCargo arAppCargo = new ArAppIndvCargo();
  	arAppCargo.setAppNum(appNum);
  	arAppColl.setCargo(arAppCargo);
  	Object[] params = new Object[1];
  	params[0] = appNum;
  	
  	try {
  	    ArAppIndvCargo[] arAppCargoArray = (ArAppIndvCargo[]) arAppColl.select("findByAppHOHIndvIds", params);
  	    if (arAppCargoArray != null && arAppCargoArray.length > 0) {
  		if (arAppCargoArray[0] != null) {
  		    return arAppCargoArray[0];
  		}
  	    }
  	    return null;
  	    
  	} catch (Exception e) {
  	    Debug.println(e.getMessage());
  	    throw e;
  	}
      }
}
