/*
 * Handles the programs requested on an assistance application and the individuals tied to each
 * program. saveAppProg first validates the requested programs against the application's own case
 * through validateProgramRequest, which builds a criteria map with populateArFactors and
 * populateDcFactors and checks it in validateProgramSet. It then writes program,
 * program-individual and expedited-screening rows and passes the individuals to
 * fileUpdateIndividual. Other methods read program views into maps for screens, keyed by the
 * public constants, recompute expedited and status fields, and write PGI10 and NAI10 trigger rows
 * through INTriggerBO, deriving the case number from the application number. Database work goes
 * through cargo and collection pairs, where a cargo set on a collection supplies the values for a
 * named select or the row for update, insert or delete; a static logger and debug flag, set by the
 * first constructor call, are shared by all instances.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArExpScreenRespCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CCICusParticipatingSysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CCICustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppProgIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppProgIndvPriorityCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArDcProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArExpScreenRespCollection;
import gov.lanvotro.nextgen.common.collection.custom.CCICustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArAppProgIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArAppProgIndvPriorityCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.FwException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Business Object for all the functionality dealing with the ApplicationProgram.
 *
 */
public class AppProgramBO extends ApplicationBOBase implements IAppProgramBO
{

	/**
	 * Each constant is either a key into the Maps this class reads and fills (ARDCAPPCASESCARGO,
	 * the collection keys, FLAG, USER, APPPGCOLLFINAL and similar) or the name of a select query
	 * handed to a collection (the FIND names). They are plain strings, so a misspelt key or query
	 * name still compiles and only fails, or silently misses, at run time.
	 */
	public static final String ARDCAPPCASESCARGO = "arDcAppCasesCargo";
	public static final String VARAPPPROGINDVPRIORITYCOLLECTION = "vArAppProgIndvPriorityCollection";
	public static final String FINDBYAPPNUMPROGRAM = "findByAppNumProgram";
	public static final String VARAPPPROGINDVCOLLECTION = "vArAppProgIndvCollection";
	public static final String FINDBYAPPNUM = "findByAppNum";
	public static final String MAKEEXPSWYES = "makeExpSwYes";
	public static final String FINDBYAPPNUMPROGRAMMA = "findByAppNumProgramMA";
	public static final String FINDBYAPPNUMMEDICAID = "findByAppNumMedicAid";
	public static final String FINDBYAPPPROGRAMCD = "findByAppProgramCd";
	public static final String FLAG = "flag";
	public static final String VARAPPPROGINDVSUMMARYCOLL = "vArAppProgIndvSummaryColl";
	public static final String USER = "user";
	public static final String INDVID = "indvId";
	public static final String USERID = "userId";
	public static final String FINDBYAPPAID = "findByAppAid";
	public static final String APPPGCOLLFINAL = "appPgCollFinal";
	public static final String APPEXPSCREENCOLL = "appExpScreenColl";
	public static final String FINDBYAPPPRIORITYINFO = "findByAppPriorityInfo";
	public static final String FINDBYDELETEINDVID = "findByDeleteIndvId";
	public static final String FINDBYINDVIDCURROW = "findByIndvIdCurRow";
	public static final String ARDCPROGRAMCOLLECTION = "arDcProgramCollection";
	public static final String ARDCPROGRAMINDVCOLLECTION = "arDcProgramIndvCollection";
	public static final String AREXPSCREENRESPCOLLECTION = "arExpScreenRespCollection";
	public static final String FINDPRIORITYBYAPPNUM = "findPriorityByAppNum";
	public static final String FIND_BY_AR_APP_PROGRAM = "findByArAppProgram";
	

	/**
	 * Shared by every instance. The first constructor call creates the logger through the service
	 * factory and stores whether level 7 is enabled in debuLoggable. Later constructions keep both
	 * values, so a logging level change after that point is not seen, except in selectMedicAid,
	 * which reads the level again.
	 */
	private static ILog logger = null;
	static boolean debuLoggable = false;
	public AppProgramBO()
	{
		if (logger == null)
		{
			logger = FwServiceFactory.getInstance().create(ILog.class);
			debuLoggable = logger.isLoggable(null, 7);
		}
	}

	/**
	 * Create a new instance of IAppProgramBO.
	 *
	 * @return a new AppProgramBO
	 */
	public IAppProgramBO createInstance()
	{
		// Returns a fresh object rather than this one; because the static logger is already set by
		// then, the constructor skips its setup.
		IAppProgramBO businessObject = new AppProgramBO();
		return businessObject;
	}

	/**
	 * Writes at most one PGI10 trigger. It walks the program rows, and for each MA row walks that
	 * program's individuals. For each of those it looks in indvColl for an entry with the same
	 * individual id that also has a pregnancy cargo and a nonzero id. On the first match it
	 * creates the trigger and returns true at once; otherwise it returns false. Every MA row must
	 * be an ArAppProgramCargo or the cast throws ClassCastException, and indvColl must be non-null
	 * whenever an MA row has individuals.
	 */
	@Override
	public boolean createInPregnancyTriggers(String user, ArDcProgramCollection arDcProgColl, IndividualCollection indvColl) throws ApplicationException, FrameworkException, Exception
	{
		
		boolean addTrigger = false;
		ArDcProgramCargo arDcProgCargo = null;
		ArAppProgramIndvCollection arDcProgramIndvCollection = null;
		ArAppProgramIndvCargo arDcProgramIndvCargo = null;
		IndividualCargo  indvCargo = null;
		int size1Temp = 0;
		int size2Temp = 0;

		if (arDcProgColl != null)
			size1Temp = arDcProgColl.size();

		long caseNum = 0;
		if (arDcProgColl != null && size1Temp > 0)
		{
			// The case number is built from the first row's application number: its first
			// character is replaced by the digit 1 and the result is parsed. For example,
			// application number T123456 gives 1123456. Any non-digit after the first character
			// makes parseLong throw NumberFormatException, and a null application number throws
			// NullPointerException.
			caseNum = Long.parseLong("1" + arDcProgColl.getResults(0).getAppNum().substring(1, arDcProgColl.getResults(0).getAppNum().length()));

			for (int j = 0; j < size1Temp; j++)
			{

				arDcProgCargo = arDcProgColl.getResults(j);

				if (debuLoggable)
				{
					Debug.println(">>>>>>>> arDcProgCargo.getProgramCd() " + arDcProgCargo.getProgramCd());
				}

				// Null cargos and non-MA programs are skipped; the program code comparison is
				// exact and case-sensitive.
				if (arDcProgCargo != null && "MA".equals(arDcProgCargo.getProgramCd()))
				{

					arDcProgramIndvCollection = ((ArAppProgramCargo) arDcProgCargo).getArAppProgramIndvCollection();

					size2Temp = 0;

					if (arDcProgramIndvCollection != null)
					{
						size2Temp = arDcProgramIndvCollection.size();
					}
					if (debuLoggable)
					{
						Debug.println(">>>>>>>>size2Temp " + size2Temp);
					}
					for (int k = 0; k < size2Temp; k++)
					{
						arDcProgramIndvCargo = arDcProgramIndvCollection.getResults(k);

						long indvId = arDcProgramIndvCargo.getIndvId();

						if (debuLoggable)
						{
							Debug.println(">>>>>>>>indvId " + indvId);
						}

						int size3Temp = indvColl.size();

						for (int l = 0; l < size3Temp; l++)
						{

							indvCargo = indvColl.getResults(l);

							// Only individuals that carry pregnancy data and a stored id are
							// considered. An entry that has pregnancy data but whose
							// getDcIndvCargo() is null throws NullPointerException here.
							if (indvCargo != null && indvCargo.getDcPregnanciesCargo() != null && indvCargo.getDcIndvCargo().getIndvId() != 0)
							{
								if (debuLoggable)
								{
									Debug.println(">>>>>>>>  indvCargo.getDcIndvCargo().getIndvId() " + indvCargo.getDcIndvCargo().getIndvId());
								}

								if (indvCargo.getDcIndvCargo().getIndvId() == indvId)
								{
									InTriggerTableCargo inTrig = new InTriggerTableCargo();

									if (debuLoggable)
									{
										Debug.println(">>>>>>>> casenum before calling preg trigger " + caseNum);
									}
									// The trigger carries the derived case number, code PGI10, the
									// caller's user id and the matched individual. Unlike the
									// other trigger methods, no application number or program
									// switches are set on it.
									inTrig.setCaseNum(caseNum);
									inTrig.setTriggerCd("PGI10");
									inTrig.setCreateUserId(user);
									inTrig.setIndvId(arDcProgramIndvCargo.getIndvId());

									INTriggerBO trigBO = new INTriggerBO();

									trigBO.createTrigger(inTrig);									
									addTrigger = true;
									// Returning from inside the innermost loop means that, once
									// one trigger has been written, no later MA row or individual
									// is checked.
									return addTrigger;
								}
							}
						}
					}

				}
			}
		}
		return addTrigger;
	}

	/**
	 * Sends the individuals' details and requested programs to CCI when the CCI switch is on.
	 * The switch is currently forced to "N".
	 */
	public void fileUpdateIndividual(ArAppProgramIndvCollection arApProgIndvColl) throws ApplicationException, FrameworkException,
	 GenericValidationException, Exception, FwException
	{

		DcIndvCollection indvCollection = new DcIndvCollection();
		ArAppProgramIndvCargo arAppProgramIndvCargo = new ArAppProgramIndvCargo();

		CCICustomCargo[] cciCustomCargoArr = null;

		String cciSw = FwPropertyLoader.getPropertyOf("Application", "CCI_SW");
		cciSw  =  "N"; 
		// When the switch is on, each program-individual row is sent in turn. The individual's
		// stored record fills the identity fields; if the lookup finds nothing, a cargo holding
		// only the id is used instead. The row's program is then mapped to a participating system
		// and sent.
		if (cciSw != null && "Y".equals(cciSw))
		{
			CCICustomCargo cciCustomCargo = new CCICustomCargo();
			List<CCICusParticipatingSysCargo> cciPartiSys = new ArrayList<CCICusParticipatingSysCargo>();
			int arApProgIndvSize = arApProgIndvColl.size();
			for (int i = 0; i < arApProgIndvSize; i++)
			{
				arAppProgramIndvCargo = arApProgIndvColl.getResults(i);
				DcIndvCargo dcIndvCargo = new DcIndvCargo();
				dcIndvCargo.setIndvId(arAppProgramIndvCargo.getIndvId());
				indvCollection.setCargo(dcIndvCargo);

				// Only the first row of the findByIndividualId result is used. When the array is
				// null or empty, dcIndvCargo stays the cargo that holds only the id, so SSN, names
				// and gender go out as that cargo holds them.
				DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[])indvCollection.select("findByIndividualId");
				if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) dcIndvCargo = dcIndvCargoArray[0];

				cciCustomCargo.setSsn(String.valueOf(dcIndvCargo.getSsn()));
				cciCustomCargo.setPersonID(String.valueOf(dcIndvCargo.getIndvId()));
				cciCustomCargo.setFirstName(dcIndvCargo.getFirstName());
				cciCustomCargo.setLastName(dcIndvCargo.getLastName());
				cciCustomCargo.setMiddleName(dcIndvCargo.getMidName());
				cciCustomCargo.setSuffix(dcIndvCargo.getSufxName());
				cciCustomCargo.setGender(String.valueOf(dcIndvCargo.getGenderCd()));

				// DatatypeFactory.newInstance fails only when no implementation can be loaded. In
				// that case the failure is logged and the date of birth is left off the request,
				// rather than the whole call being stopped.
				DatatypeFactory dtf = null;
				try
				{
					dtf = DatatypeFactory.newInstance();
				}
				catch (DatatypeConfigurationException e1)
				{
					log(7, "Exception: " + e1.getMessage(), e1);
					Debug.println("Exception in  DatatypeFactory..........");
				}
				if (dtf != null)
				{
					XMLGregorianCalendar xgc = dtf.newXMLGregorianCalendar();

					if (dcIndvCargo != null && dcIndvCargo.getDobDt() != null)
					{
						// The java.util.Date getters are offset. getMonth is 0-based, so adding 1
						// turns 0 into month 1, and getYear counts from 1900, so 1900 is added
						// back. When there is no date of birth, an empty calendar is still set on
						// the cargo.
						xgc.setDay(dcIndvCargo.getDobDt().getDate());
						xgc.setMonth(dcIndvCargo.getDobDt().getMonth() + 1);
						xgc.setYear(dcIndvCargo.getDobDt().getYear() + 1900);
						xgc.setTime(dcIndvCargo.getDobDt().getHours(), dcIndvCargo.getDobDt().getMinutes(), dcIndvCargo.getDobDt().getSeconds());

					}
					cciCustomCargo.setDateofBirth(xgc);
				}

				try
				{

					// Looks up the PROGRAM reference table row for this program code and reads its
					// CCICODE column. A program is sent only when a code is found, the program
					// code is present and aid was requested ('Y'); any other row causes no web
					// service call.
					String participatingSys = FwReferenceTableManager.getValueByColumn(true, "PROGRAM", arAppProgramIndvCargo.getProgramCd(),
							"CCICODE");

					if (arAppProgramIndvCargo.getProgramCd() != null && arAppProgramIndvCargo.getAidRequestSw() == 'Y' && participatingSys != null)
					{
						CCICusParticipatingSysCargo cciPS = new CCICusParticipatingSysCargo();
						cciPS.setParticipatingProgramID(participatingSys);
						cciPartiSys.add(cciPS);
						cciCustomCargo.setParticipatingSystem(cciPartiSys);
						CCICustomCollection cciCustomColl = new CCICustomCollection();
						cciCustomColl.add(cciCustomCargo);
						try
						{
							// execute returns a list whose first element is the response array. An
							// FwException from the call is turned into a
							// GenericValidationException with the same message, so callers handle
							// it as a validation failure; any other exception is rethrown
							// unchanged.
							List cciList = cciCustomColl.execute("WS", "updateIndividualInfo");
							cciCustomCargoArr = (CCICustomCargo[])cciList.get(0);
						}
						catch (Exception e)
						{
							if (e instanceof FwException)
							{
								String errorMsg = ((FwException) e).getMessage();
								throw new GenericValidationException(errorMsg);
							}
							else
							{
								throw e;
							}
						} // end of catch

						// A response whose registered-person indicator holds the generic error
						// text is reported as validation error 8001, with no placeholder values.
						if ("An unexpected error has occurred.".equals(cciCustomCargoArr[0].getRegisteredPersonIndicator()))
						{
							ArrayList errorList = new ArrayList();
							ArrayList places = new ArrayList(); 
							errorList.add("8001");
							throw new GenericValidationException(errorList, places);
						}

					}

				}
				catch (Exception e)
				{
					// Every failure in the program step is logged and rethrown, including the
					// validation exceptions thrown just above, so one failing individual stops the
					// remaining ones from being sent.
					Debug.println("Exception while trying to send Program codes to CCI..........");
					throw e;
				}
			}

		}

	}

	/**
	 * Checks each row of the application-program-individual view and writes one PGI10 trigger for
	 * each individual that passes three steps in order. First, the individual's current record
	 * must have file clearance 'Y'. Second, at least one pregnancy record must exist. Third, the
	 * individual must have at least one program row on this application. The trigger records which
	 * of FS, MA, TF and ME aid was requested for. addTrigger is reset for each row, so the return
	 * value reflects only the last row, not whether any trigger was written.
	 */
	@Override
	public boolean createPGI10Triggers(String user, VArAppProgIndvCollection vArAppProgIndvCollection) throws ApplicationException, FrameworkException, Exception
	{
		
		boolean addTrigger = false;

		Debug.println(">>>>>>>> entering in createPGI10Triggers");

		VArAppProgIndvCargo arDcProgCargo = null;
		int size1Temp = 0;
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		DcIndvCargo[] dcIndvCargoArray = null;
		DcPregnanciesCargo dcPregnanciesCargo = new DcPregnanciesCargo();
		DcPregnanciesCollection dcPregnanciesCollection = new DcPregnanciesCollection();
		DcPregnanciesCargo[] dcPregnanciesCargoArray = null;
		char FsSw = '0';
		char MaSw = '0';
		char TfSw = '0';
		char MeSw = '0';
		char McSw = '0';
		ArAppProgramIndvCargo arAppProgramIndvCargo = new ArAppProgramIndvCargo();
		ArAppProgramIndvCollection arAppProgramIndvCollection = new ArAppProgramIndvCollection();
		ArAppProgramIndvCargo[] arAppProgramIndvCargoArray = null;
		String pgcd = null;
		InTriggerTableCargo inTrig = new InTriggerTableCargo();
		INTriggerBO trigBO = new INTriggerBO();

		if (vArAppProgIndvCollection != null)
			size1Temp = vArAppProgIndvCollection.size();

		long caseNum = 0;

		String appNum = null;

		if (vArAppProgIndvCollection != null && size1Temp > 0)
		{

			// The first row's application number is used for every row's lookups and triggers. The
			// case number is derived from it the same way as in createInPregnancyTriggers, so
			// T123456 gives 1123456. With no rows, caseNum stays 0 and the loop below does not
			// run.
			appNum = vArAppProgIndvCollection.getResults(0).getT2AppNum();
			caseNum = Long.parseLong("1" + appNum.substring(1, appNum.length()));

			if (debuLoggable)
			{
				Debug.println("vArAppProgIndvCollection.getResults(0) " + vArAppProgIndvCollection.getResults(0));
				Debug.println(">>>>>>>> appnum " + appNum);
				Debug.println(">>>>>>>> appnum " + caseNum);
			}
		}

		for (int j = 0; j < size1Temp; j++)
		{
			arDcProgCargo = vArAppProgIndvCollection.getResults(j);

			if (debuLoggable)
			{
				Debug.println(">>>>>>>> vArAppProgIndvCargo " + arDcProgCargo);
			}

			addTrigger = false;

			if (arDcProgCargo != null)
			{

				long indvId = arDcProgCargo.getIndvId();

				if (debuLoggable)
				{
					Debug.println(">>>>>>>> indvId " + indvId);
				}

				// A new cargo and collection are built for each individual, so nothing set for the
				// previous row carries over into this lookup.
				dcIndvCargo = new DcIndvCargo();
				dcIndvCargo.setIndvId(indvId);
				dcIndvCollection = new DcIndvCollection();
				dcIndvCollection.setCargo(dcIndvCargo);
				dcIndvCargoArray = null;
				dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select(FINDBYINDVIDCURROW);

				// Only the first current row is examined. A missing record, or any switch value
				// other than 'Y', leaves addTrigger false and skips the remaining steps for this
				// individual.
				if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0
						&& 'Y' == dcIndvCargoArray[0].getFileClearanceSw())
				{
					if (debuLoggable)
					{
						Debug.println(">>>>>>>> dcIndvCargoArray[ARConstants.ELEMENT_ZERO] " + dcIndvCargoArray[0]);
					}
					addTrigger = true;

				}

				if (addTrigger)
				{
					dcPregnanciesCargo = new DcPregnanciesCargo();

					if (debuLoggable)
					{
						Debug.println(">>>>>>>> indvId " + indvId);
					}

					dcPregnanciesCargo.setIndvId(indvId);
					dcPregnanciesCollection = new DcPregnanciesCollection();
					dcPregnanciesCollection.setCargo(dcPregnanciesCargo);
					dcPregnanciesCargoArray = null;
					dcPregnanciesCargoArray = (DcPregnanciesCargo[]) dcPregnanciesCollection.select("findByIndvID");
					// An individual with no pregnancy record fails at this step; a null result and
					// an empty result are treated the same.
					addTrigger = (dcPregnanciesCargoArray != null && dcPregnanciesCargoArray.length > 0);

				}

				if (addTrigger)
				{
					arAppProgramIndvCargo = new ArAppProgramIndvCargo();
					if (debuLoggable)
					{
						Debug.println(">>>>>>>> indvId " + indvId);
					}
					arAppProgramIndvCargo.setIndvId(indvId);
					arAppProgramIndvCargo.setAppNum(appNum);
					arAppProgramIndvCollection = new ArAppProgramIndvCollection();

					arAppProgramIndvCollection.setCargo(arAppProgramIndvCargo);

					arAppProgramIndvCargoArray = null;
					// Reads all of this individual's program rows on this application, whether or
					// not aid was requested.
					arAppProgramIndvCargoArray = (ArAppProgramIndvCargo[]) arAppProgramIndvCollection.select("findByIndvId");

					if (arAppProgramIndvCargoArray != null && arAppProgramIndvCargoArray.length > 0)
					{

						pgcd = null;
						// The switches are reset only when program rows were found. Each row with
						// aid requested then sets the switch for its code; codes other than FS,
						// MA, TF and ME set nothing. For example, rows FS with 'Y' and MA with 'N'
						// make only FsSw 'Y'. addTrigger is already true on entry, so a trigger is
						// still written when no row has aid requested, and every switch is then
						// '0'.
						FsSw = MaSw = TfSw = MeSw = '0';

						for (int i = 0; i < arAppProgramIndvCargoArray.length; i++)
						{
							if (debuLoggable)
							{
								Debug.println(">>>>>>>> arAppProgramIndvCargoArray[i] " + arAppProgramIndvCargoArray[i]);
							}

							if ('Y' == arAppProgramIndvCargoArray[i].getAidRequestSw())
							{
								addTrigger = true;
								pgcd = arAppProgramIndvCargoArray[i].getProgramCd();

								if (debuLoggable)
								{
									Debug.println(">>>>>>>> pgcd " + pgcd);
								}

								if ("FS".equals(pgcd))
								{
									FsSw = 'Y';
								} 
								else if ("MA".equals(pgcd))
								{
									MaSw = 'Y';
								} 
								else if ("TF".equals(pgcd))
								{
									TfSw = 'Y';
								} 
								else if ("ME".equals(pgcd))
								{
									MeSw = 'Y';
								}
								

							}

						}
					}
					else
					{
						// An individual with no program rows on the application gets no trigger.
						addTrigger = false;
					}

				}
				if (debuLoggable)
				{
					Debug.println(">>>>>>>> FsSw MaSw  TfSw  MeSw McSw" + FsSw + "  " + MaSw + "  " + TfSw + " " + MeSw + "  " + McSw);
				}

				if (addTrigger)
				{
					inTrig = new InTriggerTableCargo();

					if (debuLoggable)
					{
						Debug.println(">>>>>>>> casenum before calling preg trigger " + caseNum);
					}
					// Besides case number, code, user and individual, this trigger carries the
					// application number and the program switches.
					inTrig.setCaseNum(caseNum);
					inTrig.setAppNum(appNum);
					inTrig.setTriggerCd("PGI10");
					inTrig.setCreateUserId(user);

					if (debuLoggable)
					{
						Debug.println(">>>>>>>> indvId " + indvId);
					}
					inTrig.setIndvId(indvId);
					inTrig.setProgFsSw(FsSw);
					inTrig.setProgTfSw(TfSw);
					inTrig.setProgMaSw(MaSw);
					inTrig.setProgMcSw(McSw);
					inTrig.setProgMeSw(MeSw);

					trigBO = new INTriggerBO();

					trigBO.createTrigger(inTrig);
					addTrigger = true;

					if (debuLoggable)
					{
						Debug.println(">>>>>>>> successfully triggered PGI10Triggers");
					}

				}

			}

		}

		return addTrigger;
	}

	/**
	 * Runs the same three-step PGI10 check as createPGI10Triggers, but over the priority view. The
	 * individual comes from the T5 id column, and only the FS, MA and TF switches are built and
	 * set on the trigger. The three lookup collections are created once before the loop and
	 * reused, with a fresh cargo set on each before every select. As in the other trigger methods,
	 * the return value reflects only the last row.
	 */
	@Override
	public boolean createPGI10PriTriggers(String user, VArAppProgIndvPriorityCollection vArAppProgIndvCollection) throws ApplicationException, FrameworkException,
			Exception
	{
		
		boolean addTrigger = false;

		if (debuLoggable)
		{
			Debug.println(">>>>>>>> entering in createPGI10Triggers");
		}

		VArAppProgIndvPriorityCargo arDcProgCargo = null;
		int size1Temp = 0;
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		DcIndvCargo[] dcIndvCargoArray = null;
		DcPregnanciesCargo dcPregnanciesCargo = new DcPregnanciesCargo();
		DcPregnanciesCargo[] dcPregnanciesCargoArray = null;
		char FsSw = '0';
		char MaSw = '0';
		char TfSw = '0';
		ArAppProgramIndvCargo arAppProgramIndvCargo = new ArAppProgramIndvCargo();
		ArAppProgramIndvCargo[] arAppProgramIndvCargoArray = null;
		String pgcd = null;
		InTriggerTableCargo inTrig = new InTriggerTableCargo();
		INTriggerBO trigBO = new INTriggerBO();

		if (vArAppProgIndvCollection != null)
			size1Temp = vArAppProgIndvCollection.size();

		long caseNum = 0;

		String appNum = null;
		String appNum1 = null;
		if (vArAppProgIndvCollection != null && size1Temp > 0)
		{
			appNum = vArAppProgIndvCollection.getResults(0).getT2AppNum();
			appNum1 = vArAppProgIndvCollection.getResults(0).getT3AppNum();
			// Derived as in the other trigger methods, by replacing the first character of the T2
			// application number with 1. appNum1, from the T3 column, is only logged.
			caseNum = Long.parseLong("1" + appNum.substring(1, appNum.length()));

			if (debuLoggable)
			{
				Debug.println("vArAppProgIndvCollection.getResults(0) " + vArAppProgIndvCollection.getResults(0));
				Debug.println(">>>>>>>> appnum " + appNum);
				Debug.println(">>>>>>>> appnum1 " + appNum1);
				Debug.println(">>>>>>>> appnum " + caseNum);
			}
		}

		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		DcPregnanciesCollection dcPregnanciesCollection = new DcPregnanciesCollection();
		ArAppProgramIndvCollection arAppProgramIndvCollection = new ArAppProgramIndvCollection();

		for (int j = 0; j < size1Temp; j++)
		{
			arDcProgCargo = vArAppProgIndvCollection.getResults(j);

			if (debuLoggable)
			{
				Debug.println(">>>>>>>> vArAppProgIndvCargo " + arDcProgCargo);
			}

			addTrigger = false;

			if (arDcProgCargo != null)
			{

				long indvId = arDcProgCargo.getT5IndvId();

				if (debuLoggable)
				{
					Debug.println(">>>>>>>> indvId " + indvId);
				}

				dcIndvCargo = new DcIndvCargo();
				dcIndvCargo.setIndvId(indvId);
				dcIndvCollection.setCargo(dcIndvCargo);
				dcIndvCargoArray = null;
				dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select(FINDBYINDVIDCURROW);

				if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0)
				{
					// Here addTrigger takes the result of the switch comparison directly, so it is
					// false both for a 'N' switch and for any other value except 'Y'.
					addTrigger = ('Y' == dcIndvCargoArray[0].getFileClearanceSw());

				}

				if (addTrigger)
				{

					dcPregnanciesCargo = new DcPregnanciesCargo();

					if (debuLoggable)
					{
						Debug.println(">>>>>>>> indvId " + indvId);
					}

					dcPregnanciesCargo.setIndvId(indvId);
					dcPregnanciesCollection.setCargo(dcPregnanciesCargo);
					dcPregnanciesCargoArray = null;
					dcPregnanciesCargoArray = (DcPregnanciesCargo[]) dcPregnanciesCollection.select("findByIndvID");
					addTrigger = (dcPregnanciesCargoArray != null && dcPregnanciesCargoArray.length > 0);

				}

				if (addTrigger)
				{
					arAppProgramIndvCargo = new ArAppProgramIndvCargo();
					if (debuLoggable)
					{
						Debug.println(">>>>>>>> indvId " + indvId);
					}
					arAppProgramIndvCargo.setIndvId(indvId);
					arAppProgramIndvCargo.setAppNum(appNum);
					arAppProgramIndvCollection.setCargo(arAppProgramIndvCargo);

					arAppProgramIndvCargoArray = null;

					arAppProgramIndvCargoArray = (ArAppProgramIndvCargo[]) arAppProgramIndvCollection.select("findByIndvId");
					int vLength = 0;
					if (arAppProgramIndvCargoArray != null && arAppProgramIndvCargoArray.length > 0)
					{

						pgcd = null;
						// As in createPGI10Triggers, addTrigger is already true at this point, so
						// rows with no aid requested still lead to a trigger with all switches
						// '0'. In this variant, ME rows set nothing.
						FsSw = MaSw = TfSw = '0';
						vLength = arAppProgramIndvCargoArray.length;
						for (int i = 0; i < vLength; i++)
						{
							if (debuLoggable)
							{
								Debug.println(">>>>>>>> arAppProgramIndvCargoArray[i] " + arAppProgramIndvCargoArray[i]);
							}

							if ('Y' == arAppProgramIndvCargoArray[i].getAidRequestSw())
							{
								addTrigger = true;
								pgcd = arAppProgramIndvCargoArray[i].getProgramCd();

								if (debuLoggable)
								{
									Debug.println(">>>>>>>> pgcd " + pgcd);
								}

								if ("FS".equals(pgcd))
								{
									FsSw = 'Y';
								} 
								else if ("MA".equals(pgcd))
								{
									MaSw = 'Y';
								} 
								else if ("TF".equals(pgcd))
								{
									TfSw = 'Y';
								}
								

							}

						}

					}
					else
					{
						addTrigger = false;
					}

				}
				if (debuLoggable)
				{
					Debug.println(">>>>>>>> FsSw MaSw  TfSw " + FsSw + "  " + MaSw + "  " + TfSw);
				}

				if (addTrigger)
				{
					inTrig = new InTriggerTableCargo();

					if (debuLoggable)
					{
						Debug.println(">>>>>>>> casenum before calling preg trigger " + caseNum);
					}
					inTrig.setCaseNum(caseNum);

					inTrig.setAppNum(appNum);

					inTrig.setTriggerCd("PGI10");
					inTrig.setCreateUserId(user);

					// This println runs whether or not debug logging is enabled.
					Debug.println(">>>>>>>> indvId " + indvId);
					inTrig.setIndvId(indvId);
					inTrig.setProgFsSw(FsSw);
					inTrig.setProgTfSw(TfSw);
					inTrig.setProgMaSw(MaSw);

					trigBO = new INTriggerBO();

					trigBO.createTrigger(inTrig);
					addTrigger = true;

					if (debuLoggable)
					{
						Debug.println(">>>>>>>> successfully triggered PGI10Triggers");
					}

				}

			}

		}

		return addTrigger;
	}

	/**
	 * Writes an NAI10 trigger for each view row whose individual has file clearance 'Y' and at
	 * least one program row on the application; there is no pregnancy check. The switches mark
	 * every program the individual has on the application, so a row with aid not requested still
	 * sets its switch. The return value reflects only the last row processed.
	 */
	@Override
	public boolean createNAI10Triggers(String user, VArAppProgIndvCollection vArAppProgIndvCollection) throws ApplicationException, FrameworkException, Exception
	{

		boolean addTrigger = false;
		long caseNum = 0;
		String appNum = null;
		if (debuLoggable)
		{
			Debug.println(">>>>>>>> entering in createNAI10Triggers");
		}

		VArAppProgIndvCargo arDcProgCargo = null;
		int size1Temp = 0;
		DcIndvCargo[] dcIndvCargoArray = null;
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		char FsSw = '0';
		char MaSw = '0';
		char TfSw = '0';
		char MeSw = '0';
		char McSw = '0';
		ArAppProgramIndvCargo arAppProgramIndvCargo = new ArAppProgramIndvCargo();
		ArAppProgramIndvCollection arAppProgramIndvCollection = new ArAppProgramIndvCollection();
		ArAppProgramIndvCargo[] arAppProgramIndvCargoArray = null;
		String pgcd = null;
		InTriggerTableCargo inTrig = new InTriggerTableCargo();
		INTriggerBO trigBO = new INTriggerBO();

		if (vArAppProgIndvCollection != null)
			size1Temp = vArAppProgIndvCollection.size();

		if (vArAppProgIndvCollection != null && size1Temp > 0)
		{
			appNum = vArAppProgIndvCollection.getResults(0).getT2AppNum();
			// The case number is derived by replacing the first character of the first row's T2
			// application number with 1. With no rows, both appNum and caseNum keep their defaults
			// and no trigger is written.
			caseNum = Long.parseLong("1" + appNum.substring(1, appNum.length()));
			if (debuLoggable)
			{
				Debug.println("vArAppProgIndvCollection.getResults(0) " + vArAppProgIndvCollection.getResults(0));
				Debug.println(">>>>>>>> appnum " + caseNum);
			}
		}

		for (int j = 0; j < size1Temp; j++)
		{

			arDcProgCargo = vArAppProgIndvCollection.getResults(j);

			addTrigger = false;

			if (arDcProgCargo != null)
			{
				long indvId = arDcProgCargo.getIndvId();

				dcIndvCargo = new DcIndvCargo();
				dcIndvCargo.setIndvId(indvId);
				dcIndvCollection = new DcIndvCollection();
				dcIndvCollection.setCargo(dcIndvCargo);
				dcIndvCargoArray = null;
				
				dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select(FINDBYINDVIDCURROW);

				if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0
						&& 'Y' == dcIndvCargoArray[0].getFileClearanceSw())
				{

					if (debuLoggable)
					{
						Debug.println(">>>>>>>> dcIndvCargoArray[ARConstants.ELEMENT_ZERO] " + dcIndvCargoArray[0]);

					}
					addTrigger = true;

				}

				if (addTrigger)
				{

					arAppProgramIndvCargo = new ArAppProgramIndvCargo();

					arAppProgramIndvCargo.setIndvId(indvId);
					arAppProgramIndvCargo.setAppNum(appNum);
					arAppProgramIndvCollection = new ArAppProgramIndvCollection();
					arAppProgramIndvCollection.setCargo(arAppProgramIndvCargo);
					arAppProgramIndvCargoArray = null;
					
					arAppProgramIndvCargoArray = (ArAppProgramIndvCargo[]) arAppProgramIndvCollection.select("findByIndvId");

					// A non-empty program list confirms the trigger; an empty or null list cancels
					// it even though file clearance passed.
					if (arAppProgramIndvCargoArray != null && arAppProgramIndvCargoArray.length > 0)
					{
						addTrigger = true;

						pgcd = null;
						// The switches are reset for each individual that has program rows, so
						// flags from the previous individual do not leak into this trigger. For
						// example, rows FS and ME set FsSw and MeSw to 'Y' and leave MaSw and TfSw
						// at '0'.
						FsSw = MaSw = TfSw = MeSw = '0';

						int sLength = arAppProgramIndvCargoArray.length;
						
						for (int i = 0; i < sLength; i++)
						{

							if (debuLoggable)
							{
								Debug.println(">>>>>>>> arAppProgramIndvCargoArray[i] " + arAppProgramIndvCargoArray[i]);
							}

							// every program of the individual counts, whether aid was requested or not
							pgcd = arAppProgramIndvCargoArray[i].getProgramCd();

							if ("FS".equals(pgcd))
							{
								FsSw = 'Y';
							} 
							else if ("MA".equals(pgcd))
							{
								MaSw = 'Y';
							} 
							else if ("TF".equals(pgcd))
							{
								TfSw = 'Y';
							} 
							else if ("ME".equals(pgcd))
							{
								MeSw = 'Y';
							}
						}
					}
					else
					{
						addTrigger = false;
					}

				}
				if (addTrigger)
				{
					inTrig = new InTriggerTableCargo();
					if (debuLoggable)
					{
						Debug.println(">>>>>>>> casenum before calling preg trigger " + caseNum);
						Debug.println(">>>>>>>> appNum before calling preg trigger " + appNum);
					}
					inTrig.setCaseNum(caseNum);
					inTrig.setAppNum(appNum);

					inTrig.setTriggerCd("NAI10");
					inTrig.setCreateUserId(user);
					inTrig.setIndvId(indvId);
					inTrig.setProgFsSw(FsSw);
					inTrig.setProgTfSw(TfSw);
					inTrig.setProgMaSw(MaSw);
					inTrig.setProgMcSw(McSw);
					inTrig.setProgMeSw(MeSw);

					trigBO = new INTriggerBO();

					trigBO.createTrigger(inTrig);
					addTrigger = true;
					if (debuLoggable)
					{
						Debug.println(">>>>>>>> successfully triggered NAI10Triggers");
					}

				}

			}
		}
		return addTrigger;
	}

	/**
	 * Priority-view version of createNAI10Triggers. The individual is the T5 id, the collections
	 * are reused across rows with a new cargo set each time, and only the FS, MA and TF switches
	 * are built and sent, so ME codes set nothing. The return value reflects only the last row.
	 */
	@Override
	public boolean createNAI10PriTriggers(String user, VArAppProgIndvPriorityCollection vArAppProgIndvCollection) throws ApplicationException, FrameworkException,
			Exception
	{
		
		boolean addTrigger = false;
		long caseNum = 0;
		String appNum = null;
		if (debuLoggable)
		{
			Debug.println(">>>>>>>> entering in createNAI10Triggers");
		}

		VArAppProgIndvPriorityCargo arDcProgCargo = null;
		int size1Temp = 0;
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		DcIndvCargo[] dcIndvCargoArray = null;
		char FsSw = '0';
		char MaSw = '0';
		char TfSw = '0';
		ArAppProgramIndvCargo arAppProgramIndvCargo = new ArAppProgramIndvCargo();
		ArAppProgramIndvCargo[] arAppProgramIndvCargoArray = null;
		String pgcd = null;
		InTriggerTableCargo inTrig = new InTriggerTableCargo();
		INTriggerBO trigBO = new INTriggerBO();

		if (vArAppProgIndvCollection != null)
			size1Temp = vArAppProgIndvCollection.size();

		if (vArAppProgIndvCollection != null && size1Temp > 0)
		{
			appNum = vArAppProgIndvCollection.getResults(0).getT2AppNum();
			// This println runs even when debug logging is off, and it logs only the first row.
			Debug.println("vArAppProgIndvCollection.getResults(0) " + vArAppProgIndvCollection.getResults(0));
			caseNum = Long.parseLong("1" + appNum.substring(1, appNum.length()));

			if (debuLoggable)
			{
				Debug.println(">>>>>>>> appnum " + caseNum);
			}
		}

		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		ArAppProgramIndvCollection arAppProgramIndvCollection = new ArAppProgramIndvCollection();

		for (int j = 0; j < size1Temp; j++)
		{

			arDcProgCargo = vArAppProgIndvCollection.getResults(j);

			addTrigger = false;

			if (arDcProgCargo != null)
			{
				long indvId = arDcProgCargo.getT5IndvId();
				dcIndvCargo = new DcIndvCargo();
				dcIndvCargo.setIndvId(indvId);
				dcIndvCollection.setCargo(dcIndvCargo);
				dcIndvCargoArray = null;
				
				dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select(FINDBYINDVIDCURROW);

				if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0
						&& 'Y' == dcIndvCargoArray[0].getFileClearanceSw())
				{

					if (debuLoggable)
					{
						Debug.println(">>>>>>>> dcIndvCargoArray[ARConstants.ELEMENT_ZERO] " + dcIndvCargoArray[0]);
					}
					addTrigger = true;

				}

				if (addTrigger)
				{

					arAppProgramIndvCargo = new ArAppProgramIndvCargo();
					arAppProgramIndvCargo.setIndvId(indvId);
					arAppProgramIndvCargo.setAppNum(appNum);
					arAppProgramIndvCollection.setCargo(arAppProgramIndvCargo);
					arAppProgramIndvCargoArray = null;
					arAppProgramIndvCargoArray = (ArAppProgramIndvCargo[]) arAppProgramIndvCollection.select("findByIndvId");

					if (arAppProgramIndvCargoArray != null && arAppProgramIndvCargoArray.length > 0)
					{
						addTrigger = true;

						pgcd = null;
						FsSw = MaSw = TfSw = '0';

						int tLength = arAppProgramIndvCargoArray.length;
						for (int i = 0; i < tLength; i++)
						{
							if (debuLoggable)
							{
								Debug.println(">>>>>>>> arAppProgramIndvCargoArray[i] " + arAppProgramIndvCargoArray[i]);
							}

							pgcd = arAppProgramIndvCargoArray[i].getProgramCd();

							if ("FS".equals(pgcd))
							{
								FsSw = 'Y';
							} 
							else if ("MA".equals(pgcd))
							{
								MaSw = 'Y';
							} 
							else if ("TF".equals(pgcd))
							{
								TfSw = 'Y';
							}							

						}
					}
					else
					{
						addTrigger = false;
					}

				}

				if (addTrigger)
				{
					inTrig = new InTriggerTableCargo();
					if (debuLoggable)
					{
						Debug.println(">>>>>>>> casenum before calling preg trigger " + caseNum);
						Debug.println(">>>>>>>> appNum before calling preg trigger " + appNum);
					}
					inTrig.setCaseNum(caseNum);
					inTrig.setAppNum(appNum);
					inTrig.setTriggerCd("NAI10");
					inTrig.setCreateUserId(user);
					inTrig.setIndvId(indvId);
					inTrig.setProgFsSw(FsSw);
					inTrig.setProgTfSw(TfSw);
					inTrig.setProgMaSw(MaSw);

					trigBO = new INTriggerBO();

					trigBO.createTrigger(inTrig);
					addTrigger = true;
					if (debuLoggable)
					{
						Debug.println(">>>>>>>> successfully triggered NAI10Triggers");
					}

				}

			}

		}

		return addTrigger;
	}

	/**
	 * Saves the programs, program-individual rows and expedited-screening answers held in appCase
	 * when mode is null, AR or AM; any other mode does nothing. Programs are validated before they
	 * are written, and a failed validation or a set ES10000Flag throws GenericValidationException
	 * before this call updates anything. When the program collection is absent, no validation runs
	 * and the other parts are saved as given.
	 */
	@Override
	public boolean saveAppProg(Map appCase, String mode) throws ApplicationException, FrameworkException, Exception
	{

		Map request = (Map) appCase.get("requestMap");
		User user = (User) appCase.get(USER);

		ArDcProgramCollection orgApCollection = new ArDcProgramCollection();
		ArDcProgramCargo orgArDcProgramCargo = null;
		ArAppProgramIndvCollection orgApIndvCollection = new ArAppProgramIndvCollection();
		ArAppProgramIndvCargo orgArDcProgramIndvCargo = null;
		boolean es10000Flag = false;

		// When present, ES10000Flag must be a Boolean. A true flag makes the program save throw
		// even after validation passes, and the exception text is then Programs_Validated.
		if (null != appCase.get("ES10000Flag"))
			es10000Flag = (Boolean) appCase.get("ES10000Flag");

		if (mode == null || mode.equals("AR") || mode.equals("AM"))
		{
			ArDcProgramCollection arDcProgColl = (ArDcProgramCollection) appCase.get(ARDCPROGRAMCOLLECTION);
			ArAppProgramIndvCollection arDcProgIndvColl = (ArAppProgramIndvCollection) appCase.get(ARDCPROGRAMINDVCOLLECTION);
			ArExpScreenRespCollection arExpScreenColl = (ArExpScreenRespCollection) appCase.get(AREXPSCREENRESPCOLLECTION);

			if (arDcProgColl != null)
			{
				// A snapshot of the incoming program rows is taken before anything is written:
				// ArAppProgramCargo rows are cloned, and other rows are kept by reference. The
				// snapshot is put back into appCase only if the CCI step below fails.
				for (int i = 0; i < arDcProgColl.size(); i++)
				{
					orgArDcProgramCargo = (ArDcProgramCargo) arDcProgColl.get(i);

					if (orgArDcProgramCargo instanceof ArAppProgramCargo)
					{
						orgArDcProgramCargo = (ArAppProgramCargo) ((ArAppProgramCargo) arDcProgColl.get(i)).clone();
					}
					orgApCollection.add(orgArDcProgramCargo);
				}

				String validMesg = "";
				// validateProgramRequest appends the application's stored program rows to
				// arDcProgColl before checking, so the collection updated next holds those rows as
				// well as the incoming ones.
				validMesg = validateProgramRequest(arDcProgColl, request, user);

				if (!validMesg.equalsIgnoreCase("Programs_Validated") || es10000Flag)
					throw new GenericValidationException(validMesg);

				arDcProgColl.update(arDcProgColl);

			}
			if (arDcProgIndvColl != null)
			{
				// The program-individual rows are snapshotted the same way, before their update.
				for (int i = 0; i < arDcProgIndvColl.size(); i++)
				{
					orgArDcProgramIndvCargo = (ArAppProgramIndvCargo) arDcProgIndvColl.get(i);

					if (orgArDcProgramIndvCargo instanceof ArAppProgramIndvCargo)
					{
						orgArDcProgramIndvCargo = (ArAppProgramIndvCargo) ((ArAppProgramIndvCargo) arDcProgIndvColl.get(i)).clone();
					}

					orgApIndvCollection.add(orgArDcProgramIndvCargo);

				}

				arDcProgIndvColl.update(arDcProgIndvColl);

				// fileUpdateIndividual runs after both updates, so when it fails the database rows
				// have already been written. Only the appCase entries are replaced with the
				// snapshots, and the error comes back as a new GenericValidationException carrying
				// the original message.
				try
				{
					AppProgramBO appProgBO = new AppProgramBO();
					appProgBO.fileUpdateIndividual(arDcProgIndvColl);

				}
				catch (GenericValidationException ve)
				{
					if (orgApCollection != null)
					{
						if (orgApCollection != null)
						{
							appCase.put(ARDCPROGRAMCOLLECTION, orgApCollection);
						}
						if (orgApIndvCollection != null)
						{
							appCase.put(ARDCPROGRAMINDVCOLLECTION, orgApIndvCollection);
						}
					}
					String errorMsg = ve.getMessage();
					log(7, "Exception: " + ve.getMessage(), ve);
					throw new GenericValidationException(errorMsg);
				}
			}
			// Screening answers are synced with the stored rows by question code. The stored rows
			// are read with FINDBYAPPNUM through the incoming collection. A stored row whose
			// question code appears among the incoming answers puts the first matching incoming
			// answer into the update list. A stored row with no match goes to the delete list.
			// Incoming answers left unmatched are inserted. For example, stored A and B with
			// incoming A and C gives update A, delete B, insert C.
			if (arExpScreenColl != null)
			{

				ArExpScreenRespCollection arExpScreenCollTempDelete = new ArExpScreenRespCollection();
				ArExpScreenRespCollection arExpScreenCollTempInsertTemp = new ArExpScreenRespCollection();
				ArExpScreenRespCollection arExpScreenCollTempUpdate = new ArExpScreenRespCollection();

				ArExpScreenRespCargo[] results = (ArExpScreenRespCargo[]) arExpScreenColl.select(FINDBYAPPNUM);

				if (debuLoggable)
				{
					Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^length of array from d/b" + results.length);
					Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^size of init collection " + arExpScreenColl.size());
				}

				int i = 0, j;

				int colSize1 = arExpScreenColl.size();

				if (colSize1 > 0)
				{

					for (i = 0; i < colSize1; i++)
					{
						if (debuLoggable)
						{
							Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^old  arExpScreenColl.getResults(i) " + arExpScreenColl.getResults(i));
						}

					}
				}

				ArrayList arrList = new ArrayList();

				if (results != null && results.length > 0)
				{
					int resultsSize = results.length;
					for (j = 0; j < resultsSize; j++)
					{
						boolean found = false;

						for (i = 0; i < colSize1; i++)
						{

							// The comparison calls getQuestCd on the incoming answer, so an
							// incoming answer with no question code throws NullPointerException.
							if (!arExpScreenColl.getResults(i).getQuestCd().equals(results[j].getQuestCd()))
							{
								found = false;

							} else
							{
								// existing row: update it
								if (debuLoggable)
								{
									Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^arExpScreenColl.getResults(i) " + arExpScreenColl.getResults(i));
								}

								arExpScreenCollTempUpdate.add(arExpScreenColl.getResults(i));
								// The index of the matched incoming answer is recorded so that it
								// can be removed afterwards. break stops at the first match, so
								// two stored rows with the same question code both pick the same
								// incoming answer.
								arrList.add(i);
								found = true;
								break;
							}
						}

						if (!found)
						{
							// stored row no longer answered: delete it
							if (debuLoggable)
							{
								Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^results[j] " + results[j]);
							}
							arExpScreenCollTempDelete.add(results[j]);

						}
					}

					// remove matched records from collection
					ArExpScreenRespCollection arExpScreenCollTemp1 = new ArExpScreenRespCollection();

					int arrListSize = arrList.size();

					// Matched answers are gathered into a separate collection and removed in one
					// removeAll call after the loop. This keeps the recorded indexes valid while
					// they are being read; removing items one by one would shift the later
					// indexes.
					for (int idx = 0; idx < arrListSize; idx++)
					{
						arExpScreenCollTemp1.add(arExpScreenColl.get((Integer) arrList.get(idx)));
					}

					arExpScreenColl.removeAll(arExpScreenCollTemp1);

					// insert new records here
					if (debuLoggable)
					{
						Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^size of new records collection " + arExpScreenColl.size());
					}

					int colSize = arExpScreenColl.size();
					if (colSize > 0)
					{

						for (i = 0; i < colSize; i++)
						{
							// add to collection
							if (debuLoggable)
							{
								Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^new  arExpScreenColl.getResults(i) " + arExpScreenColl.getResults(i));
							}
							arExpScreenCollTempInsertTemp.add(arExpScreenColl.getResults(i));

						}
					}

					if (debuLoggable)
					{
						Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^size of arExpScreenCollTempDelete " + arExpScreenCollTempDelete.size());
						Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^size of arExpScreenCollTempUpdate " + arExpScreenCollTempUpdate.size());
						Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^size of arExpScreenCollTempInsertTemp " + arExpScreenCollTempInsertTemp.size());
					}

					colSize = arExpScreenCollTempUpdate.size();
					if (colSize > 0)
					{

						for (i = 0; i < colSize; i++)
						{
							Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^new  arExpScreenCollTempUpdate.getResults(i) "
									+ arExpScreenCollTempUpdate.getResults(i));
						}
					}

					colSize = arExpScreenCollTempDelete.size();
					if (colSize > 0)
					{

						for (i = 0; i < colSize; i++)
						{
							if (debuLoggable)
							{
								Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^new  arExpScreenCollTempDelete.getResults(i) "
										+ arExpScreenCollTempDelete.getResults(i));
							}
						}
					}

					// delete non matched records from d/b
					if (arExpScreenCollTempDelete != null && arExpScreenCollTempDelete.size() > 0)
					{
						// The writes run in the order delete, then update, then insert, each only
						// when its list is non-empty.
						arExpScreenCollTempDelete.delete();
					}

					if (debuLoggable)
					{
						Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^deleted non matched records ");
					}

					// update matched records from collection that are processed
					// above

					if (arExpScreenCollTempUpdate != null && arExpScreenCollTempUpdate.size() > 0)

					{
						arExpScreenCollTempUpdate.update();
					}

					if (debuLoggable)
					{
						Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^updated   matched records ");
					}

					// insert new records
					if (arExpScreenCollTempInsertTemp != null && arExpScreenCollTempInsertTemp.size() > 0)
					{
						arExpScreenCollTempInsertTemp.insert();
					}

					if (debuLoggable)
					{
						Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^Inserted new records ");
					}

				}
				else
				{

					if (debuLoggable)
					{
						Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^no existing record.... insert new records ");
					}
					// With no stored rows, every incoming answer is inserted as a new row and the
					// matching step is skipped.
					arExpScreenColl.insert();
				}

			}
		}
		if (mode == null || mode.equals("AR") || mode.equals("AM"))
		{

			ArAppProgramIndvCollection arDcProgIndvColl = (ArAppProgramIndvCollection) appCase.get(ARDCPROGRAMINDVCOLLECTION);
			HashMap<Long, ArrayList<String>> indvProgMap = new HashMap<Long, ArrayList<String>>();
			ArrayList<String> programs;
			if (arDcProgIndvColl != null && arDcProgIndvColl.size() > 0)
			{
				for (ArAppProgramIndvCargo tempCargo : arDcProgIndvColl.getResults())
				{
					if (indvProgMap.get(tempCargo.getIndvId()) != null)
					{
						programs = indvProgMap.get(tempCargo.getIndvId());
						programs.add(tempCargo.getProgramCd());
						indvProgMap.put(tempCargo.getIndvId(), programs);
					}
					else
					{
						programs = new ArrayList<String>();
						programs.add(tempCargo.getProgramCd());
						indvProgMap.put(tempCargo.getIndvId(), programs);
					}
				}
			}
		}
		
		// The result is false whether or not anything was saved; failures are reported only
		// through exceptions.
		return false;
	}

	/**
	 * Same save as saveAppProg, except that program rows are neither validated nor written and
	 * ES10000Flag is not consulted. Program-individual rows are updated and sent through
	 * fileUpdateIndividual, and screening answers are synced in the same way. It returns false on
	 * every path that completes.
	 */
	@Override
	public boolean saveAppProgfromSSP(Map appCase, String mode) throws ApplicationException, FrameworkException, Exception
	{

		Map request = (Map) appCase.get("requestMap");
		User user = (User) appCase.get(USER);

		ArDcProgramCollection orgApCollection = new ArDcProgramCollection();
		ArDcProgramCargo orgArDcProgramCargo = null;
		ArAppProgramIndvCollection orgApIndvCollection = new ArAppProgramIndvCollection();
		ArAppProgramIndvCargo orgArDcProgramIndvCargo = null;
		if (mode == null || mode.equals("AR") || mode.equals("AM"))
		{
			ArDcProgramCollection arDcProgColl = (ArDcProgramCollection) appCase.get(ARDCPROGRAMCOLLECTION);
			ArAppProgramIndvCollection arDcProgIndvColl = (ArAppProgramIndvCollection) appCase.get(ARDCPROGRAMINDVCOLLECTION);
			ArExpScreenRespCollection arExpScreenColl = (ArExpScreenRespCollection) appCase.get(AREXPSCREENRESPCOLLECTION);

			if (arDcProgIndvColl != null)
			{
				for (int i = 0; i < arDcProgIndvColl.size(); i++)
				{
					orgArDcProgramIndvCargo = (ArAppProgramIndvCargo) arDcProgIndvColl.get(i);

					if (orgArDcProgramIndvCargo instanceof ArAppProgramIndvCargo)
					{
						orgArDcProgramIndvCargo = (ArAppProgramIndvCargo) ((ArAppProgramIndvCargo) arDcProgIndvColl.get(i)).clone();
					}

					orgApIndvCollection.add(orgArDcProgramIndvCargo);

				}
				arDcProgIndvColl.update(arDcProgIndvColl);

				try
				{
					AppProgramBO appProgBO = new AppProgramBO();
					appProgBO.fileUpdateIndividual(arDcProgIndvColl);
				}
				catch (GenericValidationException ve)
				{
					if (orgApCollection != null)
					{
						if (orgApCollection != null)
						{
							appCase.put(ARDCPROGRAMCOLLECTION, orgApCollection);
						}
						if (orgApIndvCollection != null)
						{
							appCase.put(ARDCPROGRAMINDVCOLLECTION, orgApIndvCollection);
						}
					}
					String errorMsg = ve.getMessage();
					log(7, "Exception: " + ve.getMessage(), ve);
					throw new GenericValidationException(errorMsg);
				}

			}
			if (arExpScreenColl != null)
			{

				ArExpScreenRespCollection arExpScreenCollTempDelete = new ArExpScreenRespCollection();
				ArExpScreenRespCollection arExpScreenCollTempInsertTemp = new ArExpScreenRespCollection();
				ArExpScreenRespCollection arExpScreenCollTempUpdate = new ArExpScreenRespCollection();

				// Matching, deletion, update and insertion of screening answers follow the same
				// steps as in saveAppProg.
				ArExpScreenRespCargo[] results = (ArExpScreenRespCargo[]) arExpScreenColl.select(FINDBYAPPNUM);

				if (debuLoggable)
				{
					Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^length of array from d/b" + results.length);
					Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^size of init collection " + arExpScreenColl.size());
				}

				int i = 0, j;

				int colSize1 = arExpScreenColl.size();

				if (colSize1 > 0)
				{

					for (i = 0; i < colSize1; i++)
					{
						if (debuLoggable)
						{
							Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^old  arExpScreenColl.getResults(i) " + arExpScreenColl.getResults(i));
						}

					}
				}

				ArrayList arrList = new ArrayList();

				if (results != null && results.length > 0)
				{
					int resultsSize = results.length;
					for (j = 0; j < resultsSize; j++)
					{
						boolean found = false;

						for (i = 0; i < colSize1; i++)
						{

							if (!arExpScreenColl.getResults(i).getQuestCd().equals(results[j].getQuestCd()))
							{
								found = false;

							} else
							{
								// existing row: update it
								if (debuLoggable)
								{
									Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^arExpScreenColl.getResults(i) " + arExpScreenColl.getResults(i));
								}

								arExpScreenCollTempUpdate.add(arExpScreenColl.getResults(i));
								arrList.add(i);
								found = true;
								break;
							}
						}

						if (!found)
						{
							// stored row no longer answered: delete it
							if (debuLoggable)
							{
								Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^results[j] " + results[j]);
							}
							arExpScreenCollTempDelete.add(results[j]);

						}
					}

					// remove matched records from collection
					ArExpScreenRespCollection arExpScreenCollTemp1 = new ArExpScreenRespCollection();

					int arrListSize = arrList.size();

					for (int idx = 0; idx < arrListSize; idx++)
					{
						arExpScreenCollTemp1.add(arExpScreenColl.get((Integer) arrList.get(idx)));
					}

					arExpScreenColl.removeAll(arExpScreenCollTemp1);

					// insert new records here
					if (debuLoggable)
					{
						Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^size of new records collection " + arExpScreenColl.size());
					}

					int colSize = arExpScreenColl.size();
					if (colSize > 0)
					{

						for (i = 0; i < colSize; i++)
						{
							// add to collection
							if (debuLoggable)
							{
								Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^new  arExpScreenColl.getResults(i) " + arExpScreenColl.getResults(i));
							}
							arExpScreenCollTempInsertTemp.add(arExpScreenColl.getResults(i));

						}
					}

					if (debuLoggable)
					{
						Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^size of arExpScreenCollTempDelete " + arExpScreenCollTempDelete.size());
						Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^size of arExpScreenCollTempUpdate " + arExpScreenCollTempUpdate.size());
						Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^size of arExpScreenCollTempInsertTemp " + arExpScreenCollTempInsertTemp.size());
					}

					colSize = arExpScreenCollTempUpdate.size();
					if (colSize > 0)
					{

						for (i = 0; i < colSize; i++)
						{
							Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^new  arExpScreenCollTempUpdate.getResults(i) "
									+ arExpScreenCollTempUpdate.getResults(i));
						}
					}

					colSize = arExpScreenCollTempDelete.size();
					if (colSize > 0)
					{

						for (i = 0; i < colSize; i++)
						{
							if (debuLoggable)
							{
								Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^new  arExpScreenCollTempDelete.getResults(i) "
										+ arExpScreenCollTempDelete.getResults(i));
							}
						}
					}

					// delete non matched records from d/b
					if (arExpScreenCollTempDelete != null && arExpScreenCollTempDelete.size() > 0)
					{
						arExpScreenCollTempDelete.delete();
					}
					
					if (debuLoggable)
					{
						Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^deleted non matched records ");
					}

					// update matched records from collection that are processed
					// above
					
					if (arExpScreenCollTempUpdate != null && arExpScreenCollTempUpdate.size() > 0)
					{
						arExpScreenCollTempUpdate.update();
					}

					if (debuLoggable)
					{
						Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^updated   matched records ");
					}

					// insert new records
					if (arExpScreenCollTempInsertTemp != null && arExpScreenCollTempInsertTemp.size() > 0)
					{
						arExpScreenCollTempInsertTemp.insert();
					}
					
					if (debuLoggable)
					{
						Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^Inserted new records ");
					}

				}
				else
				{
					if (debuLoggable)
					{
						Debug.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^no existing record.... insert new records ");
					}
					arExpScreenColl.insert();
				}

			}
		}
		if (mode == null || mode.equals("AR") || mode.equals("AM"))
		{

			ArAppProgramIndvCollection arDcProgIndvColl = (ArAppProgramIndvCollection) appCase.get(ARDCPROGRAMINDVCOLLECTION);
			HashMap<Long, ArrayList<String>> indvProgMap = new HashMap<Long, ArrayList<String>>();
			ArrayList<String> programs;
			if (arDcProgIndvColl != null && arDcProgIndvColl.size() > 0)
			{
				for (ArAppProgramIndvCargo tempCargo : arDcProgIndvColl.getResults())
				{
					if (indvProgMap.get(tempCargo.getIndvId()) != null)
					{
						programs = indvProgMap.get(tempCargo.getIndvId());
						programs.add(tempCargo.getProgramCd());
						indvProgMap.put(tempCargo.getIndvId(), programs);
					}
					else
					{
						programs = new ArrayList<String>();
						programs.add(tempCargo.getProgramCd());
						indvProgMap.put(tempCargo.getIndvId(), programs);
					}
				}
			}
		}
		
		return false;
	}

	/**
	 * Returns true when EC or ET is 'Y', or when both are 'N' and EM and EL are both 'Y'; every
	 * other combination gives false. EC and ET default to 'N' when absent, while EM and EL stay
	 * null, which counts as not 'Y'. For example, EC N, ET N, EM Y, EL Y gives true, and the same
	 * with EL N gives false.
	 */
	@Override
	public boolean expScreening(Map expScreeningMap) throws ApplicationException, FrameworkException, Exception
	{
		boolean expResult = false;

		String cargoECRGIResponse = "N";

		String cargoETISEResponse = "N";

		if (expScreeningMap.get("EC") != null)
			cargoECRGIResponse = (String) expScreeningMap.get("EC");

		if (expScreeningMap.get("ET") != null)
			cargoETISEResponse = (String) expScreeningMap.get("ET");

		String cargoEMResponse = (String) expScreeningMap.get("EM");

		String cargoITSResponse = (String) expScreeningMap.get("EL");

		if ("Y".equals(cargoECRGIResponse))
		{
			expResult = true;
		}
		if ("Y".equals(cargoETISEResponse))
		{
			expResult = true;
		}

		// Reached only when both EC and ET are exactly 'N'. With EM 'Y', the next block decides
		// the result from EL.
		if ("N".equals(cargoECRGIResponse) && "N".equals(cargoETISEResponse))
		{
			if ("Y".equals(cargoEMResponse))
			{
				if ("N".equals(cargoITSResponse))
				{
					expResult = false;
				}
			} else
			{
				expResult = false;
			}
		}

		if ("N".equals(cargoECRGIResponse) && "N".equals(cargoETISEResponse))
		{
			if ("Y".equals(cargoEMResponse))
			{
				if ("Y".equals(cargoITSResponse))
				{
					expResult = true;
				}
			} else
			{
				expResult = false;
			}
		}
		return expResult;
	}

	/**
	 * Returns null in every case; no summary is built.
	 */
	@Override
	public Map getAppSummary() throws ApplicationException, FrameworkException
	{
		return null;
	}

	/**
	 * Returns false in every case and does nothing else.
	 */
	@Override
	public boolean sendSchTrigger(String[] arg) throws IndexOutOfBoundsException
	{
		return false;
	}

	/**
	 * This method will select application details from db and bind it in MAP and return the same
	 * 
	 * @param appNum
	 *            application number
	 * @param flag
	 *            "Y" to also add the priority collections
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 * 
	 * 
	 */
	@Override
	public Map selectAppProg(String appNum, String flag) throws ApplicationException, FrameworkException, Exception
	{
		Map hashMap = null;
		AppIndividualBO appIndvBO = null;
		ArDcAppCasesCargo arDcAppcargo = null;
		ArDcAppCasesCargo arDcCargo = null;
		ApplicationBO appBo = new ApplicationBO();
		// getApplicationCargo supplies the application row. When it returns null, this method
		// returns null instead of a map, so callers must check for null before reading any key.
		arDcCargo = appBo.getApplicationCargo(appNum);

		if (arDcCargo == null)
			return null;

		arDcAppcargo = arDcCargo;
		if (arDcAppcargo == null)
			return null;

		appIndvBO = new AppIndividualBO();
		// The individuals map from AppIndividualBO becomes the result map, so its keys travel
		// together with the program keys added here. A null map is replaced by an empty HashMap.
		hashMap = appIndvBO.getAppIndividuals(appNum, false);

		if (hashMap == null)
		{
			hashMap = new HashMap();
		}

		if (arDcAppcargo != null)
			hashMap.put(ARDCAPPCASESCARGO, arDcAppcargo);

		// With flag Y, the priority view rows go in under two keys,
		// VARAPPPROGINDVPRIORITYCOLLECTION and VARAPPPROGINDVSUMMARYCOLL, which refer to the same
		// collection object. updateApp reads the summary key as a priority collection when its own
		// flag is PRI.
		if (flag != null && flag.equals("Y"))
		{
			if (debuLoggable)
			{
				Debug.println("Inside priority flag Yes loop in App Program BO");
			}
			VArAppProgIndvPriorityCargo vArAppProgIndvPriorityCargo = new VArAppProgIndvPriorityCargo();

			VArAppProgIndvPriorityCollection vArAppProgIndvPriorityCollection = new VArAppProgIndvPriorityCollection();
			vArAppProgIndvPriorityCargo.setT1AppNum(appNum);
			vArAppProgIndvPriorityCollection.setCargo(vArAppProgIndvPriorityCargo);

			VArAppProgIndvPriorityCargo[] vArAppProgIndvPriorityCargoArray = (VArAppProgIndvPriorityCargo[]) vArAppProgIndvPriorityCollection.select(FINDPRIORITYBYAPPNUM);

			if (vArAppProgIndvPriorityCargoArray != null && vArAppProgIndvPriorityCargoArray.length > 0)
			{
				// The collection is put in the map even when the select finds nothing; its results
				// are replaced only for a non-empty array.
				vArAppProgIndvPriorityCollection.setResults(vArAppProgIndvPriorityCargoArray);
			}

			if (vArAppProgIndvPriorityCollection != null)
			{
				hashMap.put(VARAPPPROGINDVPRIORITYCOLLECTION, vArAppProgIndvPriorityCollection);
				hashMap.put(VARAPPPROGINDVSUMMARYCOLL, vArAppProgIndvPriorityCollection);
			}
		}

		// The non-priority view rows are added whenever appNum is non-null, under
		// VARAPPPROGINDVCOLLECTION only.
		if (appNum != null)
		{
			VArAppProgIndvCargo vArAppProgIndvCargo = new VArAppProgIndvCargo();
			VArAppProgIndvCollection vArAppProgIndvCollection = new VArAppProgIndvCollection();

			vArAppProgIndvCargo.setT1AppNum(appNum);

			vArAppProgIndvCollection.setCargo(vArAppProgIndvCargo);

			VArAppProgIndvCargo[] vArAppProgIndvCargoArray = null;
			vArAppProgIndvCargoArray = (VArAppProgIndvCargo[]) vArAppProgIndvCollection.select(FINDBYAPPNUMPROGRAM);

			if (vArAppProgIndvCargoArray != null && vArAppProgIndvCargoArray.length > 0)
			{
				vArAppProgIndvCollection.setResults(vArAppProgIndvCargoArray);

			}

			if (vArAppProgIndvCollection != null)
			{
				hashMap.put(VARAPPPROGINDVCOLLECTION, vArAppProgIndvCollection);
			}
		}

		ArExpScreenRespCargo arExpScreenRespCargo = new ArExpScreenRespCargo();

		ArExpScreenRespCollection arExpScreenRespCollection = new ArExpScreenRespCollection();

		arExpScreenRespCargo.setAppNum(appNum);

		arExpScreenRespCollection.setCargo(arExpScreenRespCargo);

		ArExpScreenRespCargo[] arExpScreenRespCargoArray = null;
		arExpScreenRespCargoArray = (ArExpScreenRespCargo[]) arExpScreenRespCollection.select(FINDBYAPPNUM);

		// MAKEEXPSWYES is set to Y only when stored screening answers exist; otherwise the key is
		// absent rather than N.
		if (arExpScreenRespCargoArray != null && arExpScreenRespCargoArray.length > 0)
		{
			hashMap.put(MAKEEXPSWYES, "Y");
		}

		return hashMap;
	}

	/**
	 * Sets the expedited switch on the application's program rows read by FINDBYAPPNUMMEDICAID.
	 * The switch becomes 'Y' when the view query FINDBYAPPNUMPROGRAMMA returns any row for the
	 * application, and 'N' otherwise. The changed rows are written in one update, and nothing is
	 * written when no program row is found.
	 */
	@Override
	public void selectMedicAid(String appNum, long caseNum) throws ApplicationException, FrameworkException, Exception
	{
		// Reads the logging level again instead of using the static flag, so a level change made
		// after the first construction takes effect here.
		boolean debuLoggable = logger.isLoggable(null, 7);
		if (debuLoggable)
		{
			Debug.println("Entering in selectMedicAid");
		}

		boolean flag = false;

		VArAppProgIndvCargo vArAppProgIndvCargo = new VArAppProgIndvCargo();
		VArAppProgIndvCollection vArAppProgIndvCollection = new VArAppProgIndvCollection();

		vArAppProgIndvCargo.setT1AppNum(appNum);

		vArAppProgIndvCollection.setCargo(vArAppProgIndvCargo);

		VArAppProgIndvCargo[] vArAppProgIndvCargoArray = null;
		vArAppProgIndvCargoArray = (VArAppProgIndvCargo[]) vArAppProgIndvCollection.select(FINDBYAPPNUMPROGRAMMA);

		if (vArAppProgIndvCargoArray != null && vArAppProgIndvCargoArray.length > 0)
		{
			if (debuLoggable)
			{
				Debug.println("flag true in selectMedicAid");
			}
			flag = true;
		}

		if (flag)
		{

			ArAppProgramCargo appPgCargo = new ArAppProgramCargo();
			ArAppProgramCollection appPgColl = new ArAppProgramCollection();
			appPgCargo.setAppNum(appNum);
			appPgColl.setCargo(appPgCargo);

			ArAppProgramCargo[] appPgCargoArray = null;
			appPgCargoArray = (ArAppProgramCargo[]) appPgColl.select(FINDBYAPPNUMMEDICAID);
			ArAppProgramCollection appPgCollFinal = null;
			if (appPgCargoArray != null && appPgCargoArray.length > 0)
			{
				if (debuLoggable)
				{
					Debug.println("found matched indv id ");
				}
				appPgCollFinal = new ArAppProgramCollection();
				int kLenth = appPgCargoArray.length;
				for (int i = 0; i < kLenth; i++)
				{
					appPgCargoArray[i].setExpeditedSw('Y');
					appPgCollFinal.add(appPgCargoArray[i]);
				}
				appPgCollFinal.update(appPgCollFinal);
			}
		}

		else
		{
			ArAppProgramCargo appPgCargo = new ArAppProgramCargo();
			ArAppProgramCollection appPgColl = new ArAppProgramCollection();
			appPgCargo.setAppNum(appNum);
			appPgColl.setCargo(appPgCargo);

			ArAppProgramCargo[] appPgCargoArray = null;
			appPgCargoArray = (ArAppProgramCargo[]) appPgColl.select(FINDBYAPPNUMMEDICAID);
			ArAppProgramCollection appPgCollFinal = null;
			if (appPgCargoArray != null)
			{
				int lLength = appPgCargoArray.length;

				if (appPgCargoArray != null && lLength > 0)
				{
					if (debuLoggable)
					{
						Debug.println("found matched indv id ");
					}
					appPgCollFinal = new ArAppProgramCollection();
					for (int i = 0; i < appPgCargoArray.length; i++)
					{
						appPgCargoArray[i].setExpeditedSw('N');
						appPgCollFinal.add(appPgCargoArray[i]);
					}
					appPgCollFinal.update(appPgCollFinal);
				}
			}
		}

		if (debuLoggable)
		{
			Debug.println("Exiting from selectMedicAid");
		}
	}

	 

	/**
	 * Returns a map with two entries. The view rows matching the application, program code and
	 * prior Medicaid code go under VARAPPPROGINDVCOLLECTION, which is absent when nothing matches.
	 * The maFormCd entry is always present and is an empty string when no program-individual row
	 * has aid requested.
	 */
	public Map selectAppProgEdit(String appNum, String progCd, String medicAid) throws ApplicationException, FrameworkException, Exception
	{
		HashMap hashMap = new HashMap();

		VArAppProgIndvCargo vArAppProgIndvCargo = new VArAppProgIndvCargo();
		VArAppProgIndvCollection vArAppProgIndvCollection = new VArAppProgIndvCollection();
		vArAppProgIndvCargo.setT1AppNum(appNum);
		vArAppProgIndvCargo.setT2ProgramCd(progCd);
		vArAppProgIndvCargo.setT3PriorMedicaidCd(medicAid);
		vArAppProgIndvCollection.setCargo(vArAppProgIndvCargo);
		VArAppProgIndvCargo[] vArAppProgIndvCargoArray = null;
		vArAppProgIndvCargoArray = (VArAppProgIndvCargo[]) vArAppProgIndvCollection.select(FINDBYAPPPROGRAMCD);
		VArAppProgIndvCollection vArAppProgIndvCollectionFinal = null;
		if (vArAppProgIndvCargoArray != null && vArAppProgIndvCargoArray.length > 0)
		{

			vArAppProgIndvCollectionFinal = new VArAppProgIndvCollection();
			int vArAppProgIndvCargoArrayLength = vArAppProgIndvCargoArray.length;
			for (int i = 0; i < vArAppProgIndvCargoArrayLength; i++)
			{
				vArAppProgIndvCollectionFinal.add(vArAppProgIndvCargoArray[i]);

			}
		}

		if (vArAppProgIndvCollectionFinal != null)
		{
			hashMap.put(VARAPPPROGINDVCOLLECTION, vArAppProgIndvCollectionFinal);
		}

		// form code of the first program row with aid requested
		String appFormType = "";

		ArAppProgramIndvCollection progIndvColl = new ArAppProgramIndvCollection();

		ArAppProgramIndvCargo progIndvCargo = new ArAppProgramIndvCargo();
		progIndvCargo.setAppNum(appNum);
		progIndvCargo.setPriorMedicaidCd(medicAid);
		progIndvCargo.setProgramCd(progCd);
		progIndvColl.setCargo(progIndvCargo);
		
		ArAppProgramIndvCargo[] progIndvCargoArray = (ArAppProgramIndvCargo[]) progIndvColl
				.select(FIND_BY_AR_APP_PROGRAM);
		
		// setResults receives the select result as it is returned, and getResultsSize then decides
		// whether any row is scanned.
		progIndvColl.setResults(progIndvCargoArray);
		
		if (progIndvColl.getResultsSize() > 0) {
			for (ArAppProgramIndvCargo selProgIndvCargo : progIndvColl.getResults()) {
				if (selProgIndvCargo.getAidRequestSw() == 'Y') {
					appFormType = selProgIndvCargo.getMaFormCd();
					break;
				}
			}
		}
		
		hashMap.put("maFormCd", appFormType);

		return hashMap;

	}

	 

	/**
	 * Recomputes the application's expedited switch from the summary collection chosen by FLAG,
	 * stamps the updating user and time, writes the cargo through ApplicationBO.updateAppStatus
	 * and puts it back in the map. The ARDCAPPCASESCARGO entry must be an ArApplicationForAidCargo
	 * and USER must be present, otherwise the cast or the getUserId call fails.
	 */
	public void updateApp(Map appIndv) throws ApplicationException, FrameworkException, Exception
	{
		ArrayList errors = new ArrayList();
		ArrayList places = new ArrayList();
		String flag = null;
		char isAppExpedited = 'N';
		ArDcAppCasesCargo arDcAppcargo = (ArDcAppCasesCargo) appIndv.get(ARDCAPPCASESCARGO);
		ArApplicationForAidCargo cargo = null;

		cargo = (ArApplicationForAidCargo) arDcAppcargo;
		flag = (String) appIndv.get(FLAG);
		// PRI expects the priority view collection under VARAPPPROGINDVSUMMARYCOLL, as
		// selectAppProg stores it, and NONPRI expects the plain view collection there. Any other
		// flag skips both branches and leaves the switch 'N'.
		if (flag != null && flag.equals("PRI"))
		{
			VArAppProgIndvPriorityCollection vArAppProgIndvSummaryColl = (VArAppProgIndvPriorityCollection) appIndv.get(VARAPPPROGINDVSUMMARYCOLL);
			int size = 0;
			if (vArAppProgIndvSummaryColl != null)
			{

				size = vArAppProgIndvSummaryColl.size();

				for (int i = 0; i < size; i++)
				{
					VArAppProgIndvPriorityCargo progCargo = vArAppProgIndvSummaryColl.getResults(i);

					if (progCargo.getT2ExpeditedSw() == 'Y')
					{
						cargo.setExpeditedSw('Y');
						isAppExpedited = 'Y';
					}
				}
				if (size > 0)
				{
					if ("AP".equals(cargo.getApplicationStatusCd()))
					{
						// setEmpId runs only when there are summary rows and the application
						// status code is AP.
						setEmpId(cargo, (User) appIndv.get(USER));
					}
				}
			}
		}

		else if (flag != null && flag.equals("NONPRI"))
		{
			VArAppProgIndvCollection vArAppProgIndvSummaryColl = (VArAppProgIndvCollection) appIndv.get(VARAPPPROGINDVSUMMARYCOLL);
			int size = 0;
			if (vArAppProgIndvSummaryColl != null)
			{
				size = vArAppProgIndvSummaryColl.size();

				for (int i = 0; i < size; i++)
				{
					VArAppProgIndvCargo progCargo = vArAppProgIndvSummaryColl.getResults(i);
					if (progCargo.getT2ExpeditedSw() == 'Y')
					{
						cargo.setExpeditedSw('Y');
						isAppExpedited = 'Y';

					}
				}
			}

			if (size > 0)
			{
				if ("AP".equals(cargo.getApplicationStatusCd()))
				{
					setEmpId(cargo, (User) appIndv.get(USER));
				}
			}
		}

		// This assignment overrides any earlier value. The switch ends as 'Y' only when some
		// summary row was expedited, and as 'N' otherwise, even if the cargo arrived with 'Y'.
		cargo.setExpeditedSw(isAppExpedited);
		cargo.setUpdateUserId(((User) appIndv.get(USER)).getUserId());

		cargo.setUpdateDt(new java.sql.Timestamp((new java.util.Date()).getTime()));

		String appNum = cargo.getAppNum();
		// The application number is checked only after the cargo has been changed. A null number
		// throws GenericValidationException with empty error and place lists, and nothing is
		// written.
		if (appNum == null)
		{
			throw new GenericValidationException(errors, places);
		}
		ApplicationBO appBo = new ApplicationBO();
		appBo.updateAppStatus(cargo);
		appIndv.put(ARDCAPPCASESCARGO, cargo);
		if (debuLoggable)
		{
			Debug.println("AppProgramBO::App updated sucessfully");
		}
	}

	 

	/**
	 * Writes the given program cargo through the update of a one-cargo collection, then writes its
	 * program-individual collection when that has rows. It returns true unless an exception is
	 * thrown.
	 */
	public boolean deleteProg(ArDcProgramCargo progCargo) throws ApplicationException, FrameworkException, Exception
	{
		ArDcProgramCollection progColl = new ArDcProgramCollection();

		progColl.setCargo(progCargo);
		if (progColl != null)
		{
			progColl.update(progColl);
		}

		if (progCargo != null && progCargo.getArDcProgramIndvCollection() != null && !progCargo.getArDcProgramIndvCollection().isEmpty())
		{
			progCargo.getArDcProgramIndvCollection().update(progCargo.getArDcProgramIndvCollection());
		}

		return true;
	}

	/**
	 * Returns true if the file clearance switch of any individual is 'N' or unset.
	 * 
	 * @param indv
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public boolean fileClearedIndvs(IndividualCollection indv) throws ApplicationException, FrameworkException, Exception
	{
		// The flag is never reset once set, so a single matching individual is enough. An empty
		// collection gives false and null entries are skipped, but an entry whose getDcIndvCargo()
		// is null throws NullPointerException.
		boolean fileCleared = false;
		int indvSize = indv.size();

		for (int i = 0; i < indvSize; i++)
		{
			if (indv.getResults(i) != null
					&& ('N' == indv.getResults(i).getDcIndvCargo().getFileClearanceSw() || '\0' == indv.getResults(i).getDcIndvCargo().getFileClearanceSw()))
			{
				fileCleared = true;
			}
		}
		return fileCleared;
	}

	 

	/**
	 * Gives a newly added individual one row, with aid not requested, for each program already on
	 * the application. It reads the rows with prior Medicaid code P0 and aid requested 'Y'
	 * (FINDBYAPPAID), builds the new rows, writes them in one update and sends them through
	 * fileUpdateIndividual. The map must hold indvId as a Long; a missing value throws
	 * NullPointerException on unboxing.
	 */
	public void addProgramIndv(Map progIndv) throws ApplicationException, FrameworkException, Exception
	{
		ArAppProgramIndvCollection arAppProgramIndvCollection = new ArAppProgramIndvCollection();
		ArAppProgramIndvCargo arAppProgramIndvCargo = new ArAppProgramIndvCargo();
		Debug.println("Entering addProgramIndv()");
		long indvId = (Long) progIndv.get("indvId");
		String appNum = (String) progIndv.get("appNum");
		String user = (String) progIndv.get(USERID);
		Debug.println("addProgramIndv() >>> Indv Id is" + indvId);
		Debug.println("addProgramIndv() >>> App Num is " + appNum);
		arAppProgramIndvCargo.setAppNum(appNum);

		arAppProgramIndvCargo.setPriorMedicaidCd("P0");
		arAppProgramIndvCargo.setAidRequestSw('Y');

		arAppProgramIndvCollection.setCargo(arAppProgramIndvCargo);

		ArAppProgramIndvCargo[] arAppProgramIndvCargoArray = (ArAppProgramIndvCargo[]) arAppProgramIndvCollection.select(FINDBYAPPAID);

		if (arAppProgramIndvCargoArray != null)
		{
			int size = arAppProgramIndvCargoArray.length;

			ArAppProgramIndvCollection arAppProgramIndvCollectionUpdate = new ArAppProgramIndvCollection();
			ArAppProgramIndvCargo progIndvCargo = null;
			String progs = null;

			int fs, ma, tf, cd, li, cdc, ser, mc, rep, psf, ssp, mo, io;
			fs = ma = tf = cd = li = cdc = ser = mc = rep = psf = ssp = mo = io = 0;

			// Each counter is incremented only when its own program code matches, because &&
			// short-circuits. For rows FS, FS, MA, only the first FS and the MA reach the else
			// branch, so two new rows are built. Codes not listed, such as SS, build a row on
			// every occurrence.
			for (int i = 0; i < size; i++)
			{

				Debug.println("Retieved record in addProgramIndv is >>> " + arAppProgramIndvCargoArray[i].toString());

				progs = arAppProgramIndvCargoArray[i].getProgramCd();

				Debug.println("Accessing Cargo with Program Cd -->" + progs);

				// the first row of a program falls through to the else branch
				if ("FS".equals(progs) && ++fs > 1)
				{
					Debug.println("Multiple records found in the ArAppProgramIndv --> FS");
				}
				else if ("MA".equals(progs) && ++ma > 1)
				{
					Debug.println("Multiple records found in the ArAppProgramIndv ---> MA");
				}
				else if ("TF".equals(progs) && ++tf > 1)
				{
					Debug.println("Multiple records found in the ArAppProgramIndv ---> TF");
				}
				else if ("LI".equals(progs) && ++li > 1)
				{
					Debug.println("Multiple records found in the ArAppProgramIndv ---> LI");
				}
				else if ("CD".equals(progs) && ++cd > 1)
				{
					Debug.println("Multiple records found in the ArAppProgramIndv ---> CD");
				}
				else if ("MO".equals(progs) && ++mo > 1)
				{
					Debug.println("Multiple records found in the ArAppProgramIndv--> MO");
				}
				else if ("RE".equals(progs) && ++rep > 1)
				{
					Debug.println("Multiple records found in the ArAppProgramIndv --> REP");
				} 
				else
				{

					Debug.println("Creating Cargo for new Indv for Prog" + arAppProgramIndvCargoArray[i].getProgramCd());

					progIndvCargo = new ArAppProgramIndvCargo();
					progIndvCargo.setIndvId(indvId);
					progIndvCargo.setAppNum(appNum);
					progIndvCargo.setProgramCd(arAppProgramIndvCargoArray[i].getProgramCd());
					progIndvCargo.setPriorMedicaidCd("P0");
					// New rows carry prior Medicaid code P0, aid requested 'N', the current time
					// and the user from the USERID entry; only the program code is copied from the
					// row that was found.
					progIndvCargo.setAidRequestSw('N');
					progIndvCargo.setCreateDt(new java.sql.Timestamp((new java.util.Date()).getTime()));
					progIndvCargo.setCreateUserId(user);

					Debug.println("Prepared Cargo for new Indv for Prog" + progIndvCargo.toString());

					arAppProgramIndvCollectionUpdate.add(progIndvCargo);

					Debug.println("Prepared Collection for new Indv for Prog");
				} // end of else

			} // end of for
			// The new rows are written with update and then sent through fileUpdateIndividual.
			// Because every new row has aid 'N', that call sends no program for them even when the
			// CCI switch is on.
			arAppProgramIndvCollectionUpdate.update(arAppProgramIndvCollectionUpdate);
			AppProgramBO appProgBO = new AppProgramBO();
			appProgBO.fileUpdateIndividual(arAppProgramIndvCollectionUpdate);
			Debug.println("After Update in  addProgramIndv for new Indv");

		}
		Debug.println("Leaving addProgramIndv()");
	}

	 

	/**
	 * Returns the application's program rows with prior Medicaid code P0 under APPPGCOLLFINAL. The
	 * key is absent when the application has no program rows, and present with an empty collection
	 * when it has rows but none is P0.
	 */
	public Map selectProg(String appNum) throws ApplicationException, FrameworkException, Exception
	{
		HashMap aMap = new HashMap();
		ArAppProgramCargo appPgCargo = new ArAppProgramCargo();
		ArAppProgramCargo[] appPgCargoArray = null;
		ArAppProgramCollection appPgColl = new ArAppProgramCollection();
		ArAppProgramCollection appPgCollFinal = null;
		appPgCargo.setAppNum(appNum);
		appPgColl.setCargo(appPgCargo);
		appPgCargoArray = (ArAppProgramCargo[]) appPgColl.select(FINDBYAPPNUM);
		if (appPgCargoArray != null && appPgCargoArray.length > 0)
		{
			appPgCollFinal = new ArAppProgramCollection();
			int appPgCargoArrayLength = appPgCargoArray.length;
			for (int i = 0; i < appPgCargoArrayLength; i++)
			{
				if ("P0".equals(appPgCargoArray[i].getPriorMedicaidCd()))
				{
					appPgCollFinal.add(appPgCargoArray[i]);
				}
			}
		}
		if (appPgCollFinal != null)
		{
			aMap.put(APPPGCOLLFINAL, appPgCollFinal);
		}
		return aMap;
	}

	 

	/**
	 * Removes the given individual from the application's programs. For each row from
	 * FINDBYDELETEINDVID, the value in its indvId field decides the action. A value of 1 deletes
	 * the program row for that program code and prior Medicaid code on the application. A value
	 * above 1 deletes only this individual's program-individual row for it. A value of 0 or less
	 * does nothing.
	 */
	public void updateProgramIndv(ArAppProgramIndvCargo cargo) throws ApplicationException, FrameworkException, Exception
	{
		if (debuLoggable)
		{
			Debug.println("Enteing in updateProgIndv ");
		}
		ArAppProgramIndvCollection arAppProgramIndvCollection = new ArAppProgramIndvCollection();

		arAppProgramIndvCollection.setCargo(cargo);

		ArAppProgramIndvCargo[] arAppCargo = (ArAppProgramIndvCargo[]) arAppProgramIndvCollection.select(FINDBYDELETEINDVID);

		ArAppProgramCargo arAppProgramCargo = null;
		ArAppProgramCollection arAppProgramCollection = null;
		ArAppProgramIndvCargo arAppProgramIndvCargo = null;
		ArAppProgramIndvCollection arAppProgramIndvCollectionTemp = null;

		if (arAppCargo != null && arAppCargo.length > 0)
		{
			if (debuLoggable)
			{
				Debug.println("program found for that individual");
			}
			int arCargoLength = arAppCargo.length;

			for (int index = 0; index < arCargoLength; index++)
			{
				if (debuLoggable)
				{
					Debug.println(" ArAppProgramCargo after retrieval " + arAppCargo[index]);
				}

				// For example, a row for FS holding 1 removes the FS program row itself, while the
				// same row holding 3 removes only the caller's FS individual row.
				if (arAppCargo[index].getIndvId() == 1)
				{
					if (debuLoggable)
					{
						Debug.println("only 1 found for that program");
					}
					arAppProgramCargo = new ArAppProgramCargo();
					arAppProgramCollection = new ArAppProgramCollection();

					arAppProgramCargo.setProgramCd(arAppCargo[index].getProgramCd());
					arAppProgramCargo.setAppNum(cargo.getAppNum());
					arAppProgramCargo.setPriorMedicaidCd(arAppCargo[index].getPriorMedicaidCd());

					arAppProgramCollection.setCargo(arAppProgramCargo);
					if (debuLoggable)
					{
						Debug.println("before delete" + arAppProgramCargo);
					}
					arAppProgramCollection.delete(arAppProgramCollection);
					if (debuLoggable)
					{
						Debug.println("after delete" + arAppProgramCargo);
					}
				}
				else if (arAppCargo[index].getIndvId() > 1)
				{
					if (debuLoggable)
					{
						Debug.println("multiple indvs found for that program");
					}
					arAppProgramIndvCargo = new ArAppProgramIndvCargo();
					arAppProgramIndvCollectionTemp = new ArAppProgramIndvCollection();

					arAppProgramIndvCargo.setProgramCd(arAppCargo[index].getProgramCd());
					arAppProgramIndvCargo.setIndvId(cargo.getIndvId());
					arAppProgramIndvCargo.setAppNum(cargo.getAppNum());
					arAppProgramIndvCargo.setPriorMedicaidCd(arAppCargo[index].getPriorMedicaidCd());
					arAppProgramIndvCollectionTemp.setCargo(arAppProgramIndvCargo);

					if (debuLoggable)
					{
						Debug.println("before delete" + arAppProgramIndvCargo);
					}
					arAppProgramIndvCollectionTemp.delete(arAppProgramIndvCollectionTemp);

					if (debuLoggable)
					{
						Debug.println("after delete" + arAppProgramIndvCargo);
					}

				}

			}
		}

		if (debuLoggable)
		{
			Debug.println("Exiting from updateProgIndv ");
		} 

	}

	 

	/**
	 * Returns every stored screening answer for the application under APPEXPSCREENCOLL. With no
	 * answers, the map is empty rather than holding an empty collection.
	 */
	public Map selectExpScreen(String appNum) throws ApplicationException, FrameworkException, Exception
	{

		HashMap hashMap = new HashMap();
		ArExpScreenRespCargo appPgCargo = new ArExpScreenRespCargo();
		ArExpScreenRespCargo[] appPgCargoArray = null;
		ArExpScreenRespCollection appPgColl = new ArExpScreenRespCollection();
		ArExpScreenRespCollection appPgCollFinal = null;
		appPgCargo.setAppNum(appNum);
		appPgColl.setCargo(appPgCargo);
		appPgCargoArray = (ArExpScreenRespCargo[]) appPgColl.select(FINDBYAPPNUM);
		if (appPgCargoArray != null && appPgCargoArray.length > 0)
		{
			appPgCollFinal = new ArExpScreenRespCollection();
			int appPgCargoArrayLength = appPgCargoArray.length;
			for (int i = 0; i < appPgCargoArrayLength; i++)
			{

				appPgCollFinal.add(appPgCargoArray[i]);
			}
		}
		if (appPgCollFinal != null)
		{
			hashMap.put(APPEXPSCREENCOLL, appPgCollFinal);
		}

		return hashMap;

	}

	
	/**
	 * Sets the program status date, from the application date, on rows with history sequence 0.
	 * The date is the first day of the application month, or for prior Medicaid codes P1, P2 and
	 * P3 the first day of one, two or three months earlier. Rows are changed in place and the same
	 * collection is returned. Nothing changes when the collection is empty or appDate is null, and
	 * every element must be an ArAppProgramCargo.
	 */
	public ArDcProgramCollection getProgStatusColl(ArDcProgramCollection arDcProgColl, Timestamp appDate) throws ApplicationException, FrameworkException, Exception
	{

		ArAppProgramCargo arDcProgramCargo = new ArAppProgramCargo();
		Timestamp dateRequested = null;
		SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");

		if (arDcProgColl != null && arDcProgColl.size() > 0 && appDate != null)
		{
			int dcSize = arDcProgColl.size();
			for (int p = 0; p < dcSize; p++)
			{
				arDcProgramCargo = (ArAppProgramCargo) arDcProgColl.getResults(p);
				if (arDcProgramCargo != null && arDcProgramCargo.getHistorySeq() == 0)
				{
					// Formatting and then reparsing with yyyy-MM-dd drops the time of day from the
					// application date.
					dateRequested = new Timestamp(sd.parse(sd.format(appDate)).getTime());
					if ("P1".equals(arDcProgramCargo.getPriorMedicaidCd()))
					{
						// The deprecated Timestamp constructor takes years since 1900 and a
						// 0-based month, the same units that getYear and getMonth return. For
						// example, with month index 5 and code P1, month - 1 is 4, not 0, so the
						// year is kept and the date becomes day 1 of month index 4 at midnight.
						arDcProgramCargo.setProgStatusDt(new Timestamp((dateRequested.getMonth() - 1 == 0 ? dateRequested.getYear() - 1 : dateRequested.getYear()),
								(dateRequested.getMonth() - 1 == 0 ? dateRequested.getMonth() + 12 - 1 : dateRequested.getMonth() - 1), 1, 0, 0, 0, 0));
					}
					else if ("P2".equals(arDcProgramCargo.getPriorMedicaidCd()))
					{
						arDcProgramCargo.setProgStatusDt(new Timestamp((dateRequested.getMonth() - 2 == 0 ? dateRequested.getYear() - 1 : dateRequested.getYear()),
								(dateRequested.getMonth() - 2 == 0 ? dateRequested.getMonth() + 12 - 2 : dateRequested.getMonth() - 2), 1, 0, 0, 0, 0));
					}
					else if ("P3".equals(arDcProgramCargo.getPriorMedicaidCd()))
					{
						arDcProgramCargo.setProgStatusDt(new Timestamp((dateRequested.getMonth() - 3 == 0 ? dateRequested.getYear() - 1 : dateRequested.getYear()),
								(dateRequested.getMonth() - 3 == 0 ? dateRequested.getMonth() + 12 - 3 : dateRequested.getMonth() - 3), 1, 0, 0, 0, 0));
					}
					else
					{
						// Any other code, including P0 and null, gets day 1 of the application
						// month at midnight.
						arDcProgramCargo.setProgStatusDt(new Timestamp(dateRequested.getYear(), dateRequested.getMonth(), 1, 0, 0, 0, 0));
					}
				}
			}
		}
		return arDcProgColl;
	}

	
	/**
	 * Returns Y when FINDBYAPPPRIORITYINFO finds any program row for the application, and N
	 * otherwise.
	 */
	public String getPriorityInfo(String appNum) throws ApplicationException, FrameworkException
	{
		ArAppProgramCollection progColl = null;
		ArAppProgramCargo progCargo = null;
		ArAppProgramCargo[] progCargoArray = null;
		String flag = null;
		progColl = new ArAppProgramCollection();
		progCargo = new ArAppProgramCargo();
		progCargo.setAppNum(appNum);
		progColl.setCargo(progCargo);
		progCargoArray = (ArAppProgramCargo[]) progColl.select(FINDBYAPPPRIORITYINFO);

		if (progCargoArray.length > 0)
		{
			flag = "Y";
		}
		else
		{
			flag = "N";
		}

		return flag;
	}

	 

	/**
	 * Applies the program combination rules to the criteria map built by populateArFactors and
	 * populateDcFactors. It returns either Programs_Validated or an error code, some codes
	 * followed by values after | separators. The rules are checked in a fixed order and the first
	 * failure is returned. Every key read with a plain Boolean cast must be present or unboxing
	 * throws NullPointerException; only FILE and caseActionMaintainChk may be missing, in which
	 * case they count as false.
	 */
	public String validateProgramSet(Map crit)
	{
		String mesg = "Programs_Validated";

		boolean fc = false;
		if (crit.get("FILE") != null)
			fc = (Boolean) crit.get("FILE");

		boolean mablank = (Boolean) crit.get("MABL");

		boolean massi = (Boolean) crit.get("SSI");

		boolean mafoster = (Boolean) crit.get("FOSTER");

		boolean mabcancer = (Boolean) crit.get("BCANCER");

		boolean maplanf = (Boolean) crit.get("PLANF");

		boolean maadopt = (Boolean) crit.get("ADOPT");

		boolean marefugee = (Boolean) crit.get("REFUGEE");

		boolean ssp = (Boolean) crit.get("SSP");

		boolean onlyhoh = (Boolean) crit.get("HOHONLY");

		boolean other = (Boolean) crit.get("OTHER");

		boolean tf = (Boolean) crit.get("TF");
		
		boolean caseActionMaintainchk=false;
		if(crit.get("caseActionMaintainChk") != null) {
			caseActionMaintainchk = (Boolean) crit.get("caseActionMaintainChk");
		}
		
		boolean fs = (Boolean) crit.get("FS");

		boolean rss = (Boolean) crit.get("RSS");

		boolean ma = (Boolean) crit.get("MA");

		boolean ea = (Boolean) crit.get("EA");

		// No rule runs unless one of the special Medicaid kinds, SSP or FILE is set; a request
		// without any of these returns Programs_Validated at once.
		if (mablank || massi || mafoster || mabcancer || maplanf || maadopt || marefugee || ssp || fc == true)
		{

			// The codes returned by the checks up to the FILE block are: 36101 for SSI together
			// with OTHER, 36103 when a head-of-household-only program is requested while HOHONLY
			// is false, 21697 for SSP together with anything other than SSI Medicaid, and 36102
			// for a special Medicaid kind together with OTHER.
			if (massi && other)
			{
				mesg = "Only SSP can be requested in the same case with SSI Medicaid";
				mesg = "36101";
				return mesg;

			}

			if (ssp)
			{
				if (!onlyhoh)
				{
					mesg = "Only Head of Household can apply for this type of program";
					mesg = "36103";
					return mesg;
				}

				if (other || mablank || mafoster || mabcancer || maplanf || maadopt || marefugee)
				{
					mesg = "Only SSI Medicaid can be requested in the same case with SSP";
					mesg = "21697";
					return mesg;
				}
			}

			if (massi || mafoster || mabcancer || maplanf || maadopt || marefugee)
			{
				if (!onlyhoh)
				{
					mesg = "Only Head of Household can apply for this type of program";
					mesg = "36103";
					return mesg;
				}

				if (other && !massi)
				{
					mesg = "No other programs can be requested in the same case with this type of Medicaid request";
					mesg = "36102";
					return mesg;
				}

			}

			// The DC_ keys are read only when FILE is true, which validateProgramRequest sets when
			// the application's own case exists. populateDcFactors must have run first so that
			// those keys are present.
			if (fc)
			{

				boolean dc_mablank = (Boolean) crit.get("DC_MABL");

				boolean dc_massi = (Boolean) crit.get("DC_SSI");

				boolean dc_mafoster = (Boolean) crit.get("DC_FOSTER");

				boolean dc_mabcancer = (Boolean) crit.get("DC_BCANCER");

				boolean dc_maplanf = (Boolean) crit.get("DC_PLANF");

				boolean dc_maadopt = (Boolean) crit.get("DC_ADOPT");

				boolean dc_marefugee = (Boolean) crit.get("DC_REFUGEE");

				boolean dc_ssp = (Boolean) crit.get("DC_SSP");

				boolean dc_onlyhoh = (Boolean) crit.get("DC_HOHONLY");

				boolean dc_other = (Boolean) crit.get("DC_OTHER");

				boolean dc_tf = (Boolean) crit.get("DC_TF");

				boolean dc_fs = (Boolean) crit.get("DC_FS");

				boolean dc_rss = (Boolean) crit.get("DC_RSS");

				boolean dc_ma = (Boolean) crit.get("DC_MA");

				boolean dc_ea = (Boolean) crit.get("DC_EA");
				
				String dc_tf_status = (String) crit.get("DC_TF_STATUS");
				
				String dc_fs_status = (String) crit.get("DC_FS_STATUS");
				
				String dc_rss_status = (String) crit.get("DC_RSS_STATUS");
				
				String dc_ma_status = (String) crit.get("DC_MA_STATUS");
				
				String dc_ea_status = (String) crit.get("DC_EA_STATUS");
				
				// For TF, FS, EA, MA and RSS in turn, a program requested here that is also on the
				// case with status PE (compared ignoring letter case) fails with 36111, unless
				// caseActionMaintainChk is true. For example, TF requested, DC_TF true and
				// DC_TF_STATUS pe give 36111 followed by the DC_ASSOCIATED_CASE and
				// EXISTING_PROGRAMS_DESC values.
				if (tf && dc_tf && !caseActionMaintainchk && "PE".equalsIgnoreCase(dc_tf_status)) {
					String asociatedCase = (String) crit
							.get("DC_ASSOCIATED_CASE");
					String programs = (String) crit
							.get("EXISTING_PROGRAMS_DESC");
					mesg = "36111|" + asociatedCase + "|" + programs;
					return mesg;
				}
				
				if (fs && dc_fs && !caseActionMaintainchk && "PE".equalsIgnoreCase(dc_fs_status)) {
					String asociatedCase = (String) crit
							.get("DC_ASSOCIATED_CASE");
					String programs = (String) crit
							.get("EXISTING_PROGRAMS_DESC");
					mesg = "36111|" + asociatedCase + "|" + programs;
					
					return mesg;
				}
				
				if (ea && dc_ea && !caseActionMaintainchk &&"PE".equalsIgnoreCase(dc_ea_status)) {
					String asociatedCase = (String) crit
							.get("DC_ASSOCIATED_CASE");
					String programs = (String) crit
							.get("EXISTING_PROGRAMS_DESC");
					mesg = "36111|" + asociatedCase + "|" + programs;

					return mesg;
				}

				if (ma && dc_ma && !caseActionMaintainchk && "PE".equalsIgnoreCase(dc_ma_status)) {
					String asociatedCase = (String) crit
							.get("DC_ASSOCIATED_CASE");
					String programs = (String) crit
							.get("EXISTING_PROGRAMS_DESC");
					mesg = "36111|" + asociatedCase + "|" + programs;
					
					return mesg;
				}
				
				if (rss && dc_rss && !caseActionMaintainchk &&"PE".equalsIgnoreCase(dc_rss_status)) {
					String asociatedCase = (String) crit
							.get("DC_ASSOCIATED_CASE");
					String programs = (String) crit
							.get("EXISTING_PROGRAMS_DESC");
					mesg = "36111|" + asociatedCase + "|" + programs;
					
					return mesg;
				}

				// When a head-of-household-only program is requested with HOHONLY true but
				// DC_HOHONLY is false, the result is 36105 followed by the individual id from
				// DC_HOH_INDV_ID and the associated case.
				if ((ssp || massi || mafoster || mabcancer || maplanf || maadopt || marefugee) && onlyhoh && !dc_onlyhoh)
				{
					String indv = (String) crit.get("DC_HOH_INDV_ID");

					String asociatedCase = (String) crit.get("DC_ASSOCIATED_CASE");

					mesg = "Only individual " + indv + " can request aid for this program because that individual requested aid in the associated case " + asociatedCase;
					mesg = "36105|" + indv + "" + "|" + asociatedCase + "";

					return mesg;
				}

				// The remaining checks return 36104 with the associated case, plus
				// EXISTING_PROGRAMS where that value is read. They fire when the case has SSP or
				// SSI Medicaid and neither is requested, when the special Medicaid kinds on the
				// case and in the request differ in either direction, or when the case has blank
				// or other Medicaid and OTHER is requested here.
				if ((dc_ssp || dc_massi) && !ssp && !massi)
				{
					String asociatedCase = (String) crit.get("DC_ASSOCIATED_CASE");

					String programs = (String) crit.get("EXISTING_PROGRAMS");

					mesg = "You can not add this program to closed case because of the programs already exist in that case."	+ "Please create a new application and case to request this program";
					mesg = "36104|" + asociatedCase + "" + "|" + programs + "";

					return mesg;
				}
				if (dc_mafoster || dc_mabcancer || dc_maplanf || dc_maadopt || dc_marefugee)
				{

					if (mabcancer && !dc_mabcancer || maplanf && !dc_maplanf || maadopt && !dc_maadopt || marefugee && !dc_marefugee || mafoster && !dc_mafoster)
					{
						// for DC with some medicaid including Foster Care

						String asociatedCase = (String) crit.get("DC_ASSOCIATED_CASE");

						mesg = "You can not add this program to closed case because of the programs already exist in that case."	+ "Please create a new application and case to request this program";
						mesg = "36104|" + asociatedCase + "";

						return mesg;
					}
					else if (!mabcancer && dc_mabcancer || !maplanf && dc_maplanf || !maadopt && dc_maadopt || !marefugee && dc_marefugee || !mafoster && dc_mafoster)
					{
						// for DC with some medicaid including Foster Care
						String asociatedCase = (String) crit.get("DC_ASSOCIATED_CASE");

						mesg = "You can not add this program to closed case because of the programs already exist in that case."	+ "Please create a new application and case to request this program";
						mesg = "36104|" + asociatedCase + "";

						return mesg;
					}

				}

				if ((dc_mablank || dc_other) && other)
				{
					String asociatedCase = (String) crit.get("DC_ASSOCIATED_CASE");

					String programs = (String) crit.get("EXISTING_PROGRAMS");

					mesg = "You can not add this program to closed case because of the programs already exist in that case."	+ "Please create a new application and case to request this program";
					mesg = "36104|" + asociatedCase + "" + "|" + programs + "";

					return mesg;
				}
			}
		}

		return mesg;
	}

	 

	/**
	 * First resets the criteria keys that validateProgramSet reads to false, and the status keys
	 * to empty strings. It then sets the flag, and for most programs the status, from each row's
	 * program code compared ignoring case. Only MA, SS, TF, FS, RSS and EA set anything, so SSI,
	 * the other Medicaid kinds and OTHER stay false. When a code repeats, the last row's status
	 * wins. A null program code throws NullPointerException, and the map passed in is filled and
	 * returned.
	 */
	public Map populateArFactors(ArDcProgramCollection arColl, Map h)
	{

		int arSize = arColl.size();

		h.put("MABL", Boolean.FALSE);
		h.put("SSI", Boolean.FALSE);
		h.put("FOSTER", Boolean.FALSE);
		h.put("BCANCER", Boolean.FALSE);
		h.put("PLANF", Boolean.FALSE);
		h.put("ADOPT", Boolean.FALSE);
		h.put("REFUGEE", Boolean.FALSE);
		h.put("SSP", Boolean.FALSE);
		h.put("HOHONLY", Boolean.FALSE);
		h.put("TF", Boolean.FALSE);
		h.put("FS", Boolean.FALSE);
		h.put("RSS", Boolean.FALSE);
		h.put("MA", Boolean.FALSE);
		h.put("EA", Boolean.FALSE);
		h.put("TF_STATUS", ""); 
		h.put("FS_STATUS", "");
		h.put("RSS_STATUS", "");
		h.put("MA_STATUS", ""); 
		h.put("EA_STATUS", "");
		h.put("OTHER", Boolean.FALSE);

		for (int i = 0; i < arSize; i++)
		{
			if ((arColl.getResults(i).getProgramCd()).equalsIgnoreCase("MA"))
			{
				h.put("MA", Boolean.TRUE);
				h.put("MA_STATUS", arColl.getResults(i).getProgStatusCd());
			}
			
			else if ((arColl.getResults(i).getProgramCd()).equalsIgnoreCase("SS"))
			{
				h.put("SSP", Boolean.TRUE);
			}
			else if ((arColl.getResults(i).getProgramCd()).equalsIgnoreCase("TF"))
			{
				h.put("TF", Boolean.TRUE);
				h.put("TF_STATUS", arColl.getResults(i).getProgStatusCd());
			}
			else if ((arColl.getResults(i).getProgramCd()).equalsIgnoreCase("FS"))
			{
				h.put("FS", Boolean.TRUE);
				h.put("FS_STATUS", arColl.getResults(i).getProgStatusCd());
			}
			else if ((arColl.getResults(i).getProgramCd()).equalsIgnoreCase("RSS"))
			{
				h.put("RSS", Boolean.TRUE);
				h.put("RSS_STATUS", arColl.getResults(i).getProgStatusCd());
			}
			else if ((arColl.getResults(i).getProgramCd()).equalsIgnoreCase("MA"))
			{
				h.put("MA", Boolean.TRUE);
				h.put("MA_STATUS", arColl.getResults(i).getProgStatusCd());
			}
			else if ((arColl.getResults(i).getProgramCd()).equalsIgnoreCase("EA"))
			{
				h.put("EA", Boolean.TRUE);
				h.put("EA_STATUS", arColl.getResults(i).getProgStatusCd());
			}
		}
		return h;

	}

	 

	/**
	 * Case-program variant. After the same false defaults, without status keys, SS sets SSP and
	 * any code other than MA or SS sets OTHER.
	 */
	public Map populateArFactors(DcCaseProgramCollection arColl, Map h)
	{

		int arSize = arColl.size();

		h.put("MABL", Boolean.FALSE);
		h.put("SSI", Boolean.FALSE);
		h.put("FOSTER", Boolean.FALSE);
		h.put("BCANCER", Boolean.FALSE);
		h.put("PLANF", Boolean.FALSE);
		h.put("ADOPT", Boolean.FALSE);
		h.put("TF", Boolean.FALSE);
		h.put("FS", Boolean.FALSE);
		h.put("RSS", Boolean.FALSE);
		h.put("MA", Boolean.FALSE);
		h.put("EA", Boolean.FALSE);
		h.put("REFUGEE", Boolean.FALSE);
		h.put("SSP", Boolean.FALSE);
		h.put("HOHONLY", Boolean.FALSE);
		h.put("OTHER", Boolean.FALSE);

		for (int i = 0; i < arSize; i++)
		{
			if ((arColl.getResults(i).getProgCd()).equalsIgnoreCase("MA"))
			{
				// Medicaid sets no flag here
			}
			
			else if ((arColl.getResults(i).getProgCd()).equalsIgnoreCase("SS"))
			{
				h.put("SSP", Boolean.TRUE);
			}
			else
			{
				h.put("OTHER", Boolean.TRUE);
			}
		}
		return h;

	}

	 

	/**
	 * Fills the DC_ keys from the case's program rows in the same way populateArFactors fills the
	 * plain keys. It first sets every DC_ key that validateProgramSet reads to false or an empty
	 * string, so unboxing there succeeds. An MA row with status PE ends the scan and returns at
	 * once, so later rows set no flags. For example, case rows MA (PE) then TF leave DC_TF false.
	 */
	public Map populateDcFactors(DcCaseProgramCollection arColl, Map criteria)
	{
		int arSize = arColl.size();
		criteria.put("DC_MABL", Boolean.FALSE);
		criteria.put("DC_SSI", Boolean.FALSE);
		criteria.put("DC_FOSTER", Boolean.FALSE);
		criteria.put("DC_BCANCER", Boolean.FALSE);
		criteria.put("DC_PLANF", Boolean.FALSE);
		criteria.put("DC_ADOPT", Boolean.FALSE);
		criteria.put("DC_REFUGEE", Boolean.FALSE);
		criteria.put("DC_SSP", Boolean.FALSE);
		criteria.put("DC_HOHONLY", Boolean.FALSE);
		criteria.put("DC_OTHER", Boolean.FALSE);
		criteria.put("DC_TF", Boolean.FALSE);
		criteria.put("DC_FS", Boolean.FALSE);
		criteria.put("DC_RSS", Boolean.FALSE);
		criteria.put("DC_MA", Boolean.FALSE);
		criteria.put("DC_EA", Boolean.FALSE);
		criteria.put("DC_TF", Boolean.FALSE);
		criteria.put("DC_FS", Boolean.FALSE);
		criteria.put("DC_RSS", Boolean.FALSE);
		criteria.put("DC_MA", Boolean.FALSE);
		criteria.put("DC_EA", Boolean.FALSE);
		criteria.put("DC_TF_STATUS", "");
		criteria.put("DC_FS_STATUS", "");
		criteria.put("DC_RSS_STATUS", "");
		criteria.put("DC_MA_STATUS", "");
		criteria.put("DC_EA_STATUS", "");
		

		for (int i = 0; i < arSize; i++)
		{
			if ((arColl.getResults(i).getProgCd()).equalsIgnoreCase("MA"))
			{
				criteria.put("DC_MA", Boolean.TRUE);
				criteria.put("DC_MA_STATUS", arColl.getResults(i).getProgStatusCd());
				if("PE".equals(arColl.getResults(i).getProgStatusCd())) {
					return criteria;
				}
			}
			
			else if ((arColl.getResults(i).getProgCd()).equalsIgnoreCase("SS"))
			{
				criteria.put("DC_SSP", Boolean.TRUE);
			}
			else if ((arColl.getResults(i).getProgCd()).equalsIgnoreCase("TF"))
			{
				criteria.put("DC_TF", Boolean.TRUE);
				criteria.put("DC_TF_STATUS", arColl.getResults(i).getProgStatusCd());
			}
			else if ((arColl.getResults(i).getProgCd()).equalsIgnoreCase("FS"))
			{
				criteria.put("DC_FS", Boolean.TRUE);
				criteria.put("DC_FS_STATUS", arColl.getResults(i).getProgStatusCd());
			}
			else if ((arColl.getResults(i).getProgCd()).equalsIgnoreCase("RSS"))
			{
				criteria.put("DC_RSS", Boolean.TRUE);
				criteria.put("DC_RSS_STATUS", arColl.getResults(i).getProgStatusCd());
			}
			else if ((arColl.getResults(i).getProgCd()).equalsIgnoreCase("MA"))
			{
				criteria.put("DC_MA", Boolean.TRUE);
				criteria.put("DC_MA_STATUS", arColl.getResults(i).getProgStatusCd());
			}
			else if ((arColl.getResults(i).getProgCd()).equalsIgnoreCase("EA"))
			{
				criteria.put("DC_EA", Boolean.TRUE);
				criteria.put("DC_EA_STATUS", arColl.getResults(i).getProgStatusCd());
			}
		}
		return criteria;
	}

	 

	/**
	 * Builds the criteria map for validateProgramSet from the application number in the request,
	 * the logged-in user's office and the program rows, then returns that method's result
	 * unchanged.
	 */
	public String validateProgramRequest(ArDcProgramCollection collection, Map request, User userInfo) throws FrameworkException, ApplicationException
	{
		AppProgramBO bo = new AppProgramBO();
		String str = "";
		String caseStr = "";
		boolean fileCleared = false;
		Map criteria = new HashMap();
		String officeTypeCd ="";
		
		Object params[] = new Object[1];
		String appNum = (String) request.get("appNum");
		
		// appNum must be in the request: it is trimmed before use, and a missing value throws
		// NullPointerException.
		appNum=appNum.trim(); 
		params[0] = appNum;

		ArApplicationForAidCollection arAppCollection = new ArApplicationForAidCollection();

		DcCaseProgramCollection dc_collection = new DcCaseProgramCollection();
		DcCaseProgramCargo dcCargo = new DcCaseProgramCargo();

		ArAppProgramCollection apCollection = new ArAppProgramCollection();
		ArAppProgramCargo apCargo = new ArAppProgramCargo();

		ArApplicationForAidCargo arAppCargo = new ArApplicationForAidCargo();

		arAppCargo.setAppNum(appNum);
		arAppCollection.setCargo(arAppCargo);

		ArApplicationForAidCargo arAppCargos[] = (ArApplicationForAidCargo[]) arAppCollection.select("findByAppNum");
		if (arAppCargos.length > 0)
		arAppCargo = arAppCargos[0];
		long caseNum = arAppCargo.getCaseNum();

		 
		// A linked case is treated as this application's case only when the two numbers match
		// after each drops its first character. For example, case 1123456 and application T123456
		// both give 123456, so FILE is set and the case's programs are loaded. A nonzero case that
		// does not match leaves FILE absent, which validateProgramSet reads as false.
		if (caseNum != 0)
		{
			// the case counts only if it was created from this application
			String tempAppNum = "";
			String tempCaseNum = "";
			
			caseStr = String.valueOf(caseNum).trim();
			
			
			tempCaseNum = caseStr.substring(1);
			tempAppNum = appNum.substring(1);
			
			if(tempCaseNum.equals(tempAppNum ))
			{
				
				fileCleared = true;
				criteria.put("FILE", Boolean.TRUE);
				dcCargo.setCaseNum(caseNum);
				dc_collection.setCargo(dcCargo);
				DcCaseProgramCargo dcCargos[] = (DcCaseProgramCargo[]) dc_collection.select("findByCaseNumber");
				// The select result replaces the collection's contents, so populateDcFactors sees
				// exactly the case's program rows.
				dc_collection.clear();
				dc_collection.setResults(dcCargos);
			}

		} 
		else
			criteria.put("FILE", Boolean.FALSE);

		// CENTRAL is set to true only when the logged-in office's type code is CO.
		long userOfficeNum = userInfo.getLoggedInOffice();
		 
			MoOfficesCollection moOfficesCol = new MoOfficesCollection();
			MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
			moOfficesCargo.setOfficeNum(userOfficeNum);
			moOfficesCol.setCargo(moOfficesCargo);
			MoOfficesCargo resultsCargo[] = (MoOfficesCargo[]) moOfficesCol.select("findByOfficeNumber");
			if (resultsCargo != null && resultsCargo.length > 0) {
				officeTypeCd = resultsCargo[0].getOfficeTypeCd();
			}
			
			if (officeTypeCd != null && officeTypeCd.equals("CO")) {
				criteria.put("CENTRAL", Boolean.TRUE);
			} else {
				criteria.put("CENTRAL", Boolean.FALSE);
			}

		apCargo.setAppNum(appNum);
		apCollection.setCargo(apCargo);
		// The application's stored program rows are appended to the caller's collection itself, so
		// after this call it holds both the incoming and the stored rows, and populateArFactors
		// sees both.
		ArAppProgramCargo apCargos[] = (ArAppProgramCargo[]) apCollection.select("findByAppNum");
		if (apCargos.length > 0)
		{
			for (int i = 0; i < apCargos.length; i++)
			{
				ArDcProgramCargo tempCargo = apCargos[i];
				collection.add(tempCargo);
			}
		}

		criteria = bo.populateArFactors(collection, criteria);
		if (fileCleared)
			criteria = bo.populateDcFactors(dc_collection, criteria);

		// HOHONLY becomes true only when the request's HOH_ONLY entry is a true Boolean;
		// populateArFactors has already set it to false.
		if (request.containsKey("HOH_ONLY"))
		{
			Boolean hoh = (Boolean) request.get("HOH_ONLY");
			if (hoh.booleanValue())
			criteria.put("HOHONLY", Boolean.TRUE);
		}

		 

		str = bo.validateProgramSet(criteria);

		return str;
	}

	
	 
	/**
	 * Asks the security service whether the user holds business function 5360 and logs the answer
	 * at level 7. Any exception is logged at level 4 together with the user and then rethrown.
	 */
	public boolean isValidMICapUser(User userInfo)throws Exception{
		
		boolean isValiduser = false;
		
		try{
			
			ISecurityFunctions securityBO = FwServiceFactory.getInstance().create(ISecurityFunctions.class);
			
			isValiduser = securityBO.isUserAuthorized(5360L, userInfo);
			log(7, "User: "+userInfo.getUserId()+" has MI Cap Business function: "+isValiduser);
				
		} catch(Exception e){
			log(4, "Exception: "+e.getMessage()+"  in isValidMICapUser method of AppProgramBO: "+userInfo);
			throw e;
		} 
		
		return isValiduser;
	}

	
	
	/**
	 * Returns the case number stored on the application's first row, or 0 when no row exists.
	 * Errors are logged at level 4 and rethrown.
	 */
	public long isAppAssociatedToCase(String appNum)throws Exception{
		ArApplicationForAidCargo aidCargo = null;
		ArApplicationForAidCollection aidColl = null;
		ArApplicationForAidCargo [] resultCargos = null;
		long caseNum = 0L;
		
		try{
		aidCargo = new ArApplicationForAidCargo();
		aidCargo.setAppNum(appNum);
		aidColl = new ArApplicationForAidCollection();
		aidColl.setCargo(aidCargo);
		resultCargos = (ArApplicationForAidCargo[])aidColl.select("findByAppNum");
		if(resultCargos != null && resultCargos.length>0){
			caseNum = resultCargos[0].getCaseNum();
		}
		
		} catch(Exception e){
			log(4, "Exception: "+e.getMessage()+"  in isAppAssociatedToCase method of AppProgramBO: "+appNum);
			throw e;
		} 
		return caseNum;
	}

	
	
	  
	/**
	 * Runs findByCaseNumMiCap with the case number passed as a StringBuffer argument rather than a
	 * long, and returns true when any row comes back. Errors are logged at level 4 and rethrown.
	 */
	public boolean isMiCapAssociatedToCase(long caseNum)throws Exception{
		
		boolean isMiCapAssociated = false;
		DcCaseProgramIndvCollection coll = null;
		DcCaseProgramIndvCargo [] miCapResults = null;
		Object args[] = null;
		StringBuffer caseNumber = new StringBuffer();
		caseNumber.append(caseNum);
		
		try{
		coll = new DcCaseProgramIndvCollection();	
		args = new Object[1];
		args[0] = caseNumber;
		miCapResults = (DcCaseProgramIndvCargo[])coll.select("findByCaseNumMiCap", args);
		
		if(miCapResults != null && miCapResults.length>0){
			isMiCapAssociated = true;
		}
		
		} catch(Exception e){
			log(4, "Exception: "+e.getMessage()+"  in isAppAssociatedToCase method of AppProgramBO: "+caseNumber);
			throw e;
		} 
		
		return isMiCapAssociated;
	}

	 
	/**
	 * Reactivates an individual on a case. When the cargo has a nonzero case number, the first
	 * matching case-individual row and the first household-status row take the cargo's begin,
	 * discovery, report and verification dates, have their end date cleared and are updated. It
	 * returns true if either row was found and written. With a null cargo or case number 0,
	 * nothing is read and false is returned.
	 */
	public boolean addCaseIndvDetails(DcIndvHhStatusCargo appIndvCargo)throws Exception{
		boolean caseDataU = false;
		
		try{
		   if(appIndvCargo != null && appIndvCargo.getCaseNum() != 0L){	
			DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
			DcCaseIndividualCargo [] dcCaseIndividualCargoArray = null;
			DcCaseIndividualCollection dcCaseIndividualCollection = new DcCaseIndividualCollection();
			dcCaseIndividualCargo.setIndvId(appIndvCargo.getIndvId());
			dcCaseIndividualCargo.setCaseNum(appIndvCargo.getCaseNum());
			dcCaseIndividualCollection.setCargo(dcCaseIndividualCargo);
			dcCaseIndividualCargoArray = (DcCaseIndividualCargo[])dcCaseIndividualCollection.select("findByCaseNumIndvId");
		    if(dcCaseIndividualCargoArray != null && dcCaseIndividualCargoArray.length >0) {
			// The case-individual row is also marked active ('Y').
			dcCaseIndividualCargoArray[0].setEffBeginDt(appIndvCargo.getEffBeginDt());
			dcCaseIndividualCargoArray[0].setEffEndDt(null);
			dcCaseIndividualCargoArray[0].setDiscoveryDt(appIndvCargo.getDiscoveryDt());
			dcCaseIndividualCargoArray[0].setReportDt(appIndvCargo.getReportDt());
			dcCaseIndividualCargoArray[0].setVerfReceivedDt(appIndvCargo.getVerfReceivedDt());
			dcCaseIndividualCargoArray[0].setActiveInCaseSw('Y');						
			dcCaseIndividualCollection.clear();
			dcCaseIndividualCollection.setCargo(dcCaseIndividualCargoArray[0]);
			dcCaseIndividualCollection.update(dcCaseIndividualCollection);
		    caseDataU = true;
		    }
		    
		    DcIndvHhStatusCargo dcIndvHhStatusCargo = new DcIndvHhStatusCargo();
		    DcIndvHhStatusCargo [] dcIndvHhStatusCargoArray = null;
		    DcIndvHhStatusCollection dcIndvHhStatusCollection = new DcIndvHhStatusCollection();
		    dcIndvHhStatusCargo.setIndvId(appIndvCargo.getIndvId());
			dcIndvHhStatusCargo.setCaseNum(appIndvCargo.getCaseNum());
			dcIndvHhStatusCollection.setCargo(dcIndvHhStatusCargo);
			dcIndvHhStatusCargoArray = (DcIndvHhStatusCargo[])dcIndvHhStatusCollection.select("findByIndvId");
		    if(dcIndvHhStatusCargoArray != null && dcIndvHhStatusCargoArray.length > 0) {
			dcIndvHhStatusCargoArray[0].setEffBeginDt(appIndvCargo.getEffBeginDt());
			dcIndvHhStatusCargoArray[0].setEffEndDt(null);
			dcIndvHhStatusCargoArray[0].setDiscoveryDt(appIndvCargo.getDiscoveryDt());
			dcIndvHhStatusCargoArray[0].setReportDt(appIndvCargo.getReportDt());
			dcIndvHhStatusCargoArray[0].setVerfReceivedDt(appIndvCargo.getVerfReceivedDt());
			// The household-status row takes the moved-in date from the cargo and has its
			// moved-out date cleared.
			dcIndvHhStatusCargoArray[0].setMovedInHouseholdEffDt(appIndvCargo.getMovedInHouseholdEffDt());
			dcIndvHhStatusCargoArray[0].setMovedOutOfHouseholdEffDt(null);
			dcIndvHhStatusCollection.clear();
			dcIndvHhStatusCollection.setCargo(dcIndvHhStatusCargoArray[0]);
			dcIndvHhStatusCollection.update(dcIndvHhStatusCollection);
		    caseDataU = true;
		    }
		   }
		  
		} catch(Exception e){
			log(4, "Exception: "+e.getMessage()+"  in addCaseIndvDetails method of AppProgramBO: "+appIndvCargo.getCaseNum());
			throw e;
		} 
			    	
	  return caseDataU;
	}


	/**
	 * Copies the first character of the kinshipSw, diversionSw and specificCrisisSw request
	 * strings onto every program row. A missing or empty value, or one that starts with a space,
	 * leaves that field unchanged on all rows. For example, a kinshipSw of Yes sets KinshipCareSw
	 * to 'Y'. Each value that is present must be a String, or the cast fails.
	 */
	public void populateTANFFieldsValuesFromRequest(Map request, ArDcProgramCollection progColl) {
		
		char kinshipSw = ' ';
		if (null != request.get("kinshipSw") && !((String) request.get("kinshipSw")).isEmpty()) {
			kinshipSw = ((String) request.get("kinshipSw")).charAt(0);
		}
		
		char diversionSw = ' ';
		if (null != request.get("diversionSw") && !((String) request.get("diversionSw")).isEmpty()) {
			diversionSw = ((String) request.get("diversionSw")).charAt(0);
		}
		
		char specificCrisisSw = ' ';
		if (null != request.get("specificCrisisSw") && !((String) request.get("specificCrisisSw")).isEmpty()) {
			specificCrisisSw = ((String) request.get("specificCrisisSw")).charAt(0);
		}

		for (int i = 0; i < progColl.size(); i++ ) {
			
			if (kinshipSw != ' ') {
				progColl.getResults(i).setKinshipCareSw(kinshipSw);
			}
			
			if (diversionSw != ' ') {
				progColl.getResults(i).setDiversionSw(diversionSw);
			}

			if (specificCrisisSw != ' ') {
				progColl.getResults(i).setSpecificCrisisSw(specificCrisisSw);
			}
			
		}
	}

	/**
	 * Returns every program row for the application. If the select throws ApplicationException or
	 * FrameworkException, the error is logged at level 4 rather than passed on, and null is
	 * returned.
	 */
	public ArAppProgramCargo[] fetchArAppProgram(String appNum) {
		ArAppProgramCargo[] arAppCargoArr = null;
		ArAppProgramCargo cargo = new ArAppProgramCargo();
		ArAppProgramCollection arAppColl = new ArAppProgramCollection();
		
		try {
			cargo.setAppNum(appNum);
			arAppColl.setCargo(cargo);
			
			arAppCargoArr = (ArAppProgramCargo[])arAppColl.select("findByAppNum");
			
		} catch (ApplicationException | FrameworkException e) {
			log(4, "Exception: "+e.getMessage(), e);
		}
		
		return arAppCargoArr;
	}
}
