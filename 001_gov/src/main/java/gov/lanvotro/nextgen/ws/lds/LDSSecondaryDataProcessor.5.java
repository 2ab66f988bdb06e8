package gov.lanvotro.nextgen.ws.lds;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBException;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.IPVType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;

public class LDSSecondaryDataProcessor {

	private static final Logger LOGGERJ = Logger.getLogger(LDSSecondaryDataProcessor.class);
	private String failureStatusDescSummary = "Failure \u0096 LDS Conversion Data Load into SPACES failed with ".concat("199991");
	LDSUtility ldsUtility = new LDSUtility();
	

	private IReferenceTableManager iRefMgr = ReferenceTableManager.getInstance();

	private String refColNameValue = null;

	/**
	 * Fills the given cargo in place and returns it: type A, status CV, all income and payment
	 * amounts zero. A non-numeric individual id ends up as GenericRunTimeException.
	 */
	private EdMaClientShareCargo createAClientShare(EdMaClientShareCargo edMaClientShareCargo, long caseNumber, String indvId, 
			Timestamp startDt, Timestamp endDt, String typeofassistance) throws EJBException, Exception {
		try {
			double zeroClientshare = 0.0;
			edMaClientShareCargo.setCaseNum(caseNumber);
			edMaClientShareCargo.setIndvId(Long.parseLong(indvId));
			edMaClientShareCargo.setClientShareType("A");
			edMaClientShareCargo.setCsStartDt(startDt);
			edMaClientShareCargo.setCsEndDt(endDt);
			edMaClientShareCargo.setClientShareUnit("Y");
			edMaClientShareCargo.setEdClientShareStatusCd("CV");
			edMaClientShareCargo.setClientShareUnit("Y");
			edMaClientShareCargo.setNonAcaExcessIncome(zeroClientshare);
			edMaClientShareCargo.setAcaExcessIncome(zeroClientshare);
			edMaClientShareCargo.setAcaAdjustedExcessIncome(zeroClientshare);
			edMaClientShareCargo.setMedicalPayment(zeroClientshare);
			edMaClientShareCargo.setTypeOfAssistance(typeofassistance);
			edMaClientShareCargo.setDeleteSw('N');
			edMaClientShareCargo.setCurrentEligInt('A');
			return edMaClientShareCargo;
		} catch (Exception e) {
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Loads converted IPV records for every client and program: each new IPV becomes a sanction
	 * row plus a disqualification penalty. Flags a single worker task if any of them needs review.
	 */
	public void insertToIpv(List<ProgramType> programTypLst, List<ClientResponseType>  clientRespTypLst, long caseNumber) throws Exception{

		DcIndvIpvSanctionsCollection dcIndvIpvSanctionsColl = new DcIndvIpvSanctionsCollection();
		List<EdEligibilityCargo> edEligibilityCargoLst = new ArrayList<EdEligibilityCargo>();
		List<DcIndvIpvSanctionsCargo> dcIndvIpvSanctionsCargoLst = new ArrayList<DcIndvIpvSanctionsCargo>();
		IPVType ipv= new IPVType();
		List<IPVType> iPVTypeLst = new ArrayList<IPVType>();
		String program = null;
		String ipvprgcd = null;
		String ipvtype = null;
		Timestamp ipvstartdate = null;
		Timestamp ipvstopdate= null;
		Timestamp ipvLastDayofDate =null;
		Timestamp ipvStartDayofDate =null;
		boolean createIPVTask = false;

		try {

			try {
				for(ClientResponseType clientRespTyp :clientRespTypLst) {
					String  clientID =clientRespTyp.getClientID();
					iPVTypeLst  = clientRespTyp.getIpv();
					for( ProgramType pgTyp :programTypLst) {
						String progCd = null;
						String typeOfAssistance = null;
						if (pgTyp == null || pgTyp.value() == null);
						else{
							progCd = pgTyp.value();
							// Maps the program label to an assistance type and program code.
							// Labels other than these three leave the assistance type null.
							if("SNAP".equalsIgnoreCase(progCd)) {
								typeOfAssistance = "TP09"; 
								program = "FS";  
							}
							else if ("TANF".equalsIgnoreCase(progCd)) {
								typeOfAssistance = "TP01"; 
								program = "TF";
							}
							else if("Child Care".equalsIgnoreCase(progCd)) {
								typeOfAssistance = "CDCS";
								program = "CD";
							}
						}

						if (iPVTypeLst == null);
						else{
							try{
								EdDcIndvDisqPenaltiesCollection edDcIndvDisqPenaltiesColl = new EdDcIndvDisqPenaltiesCollection();
								List<EdDcIndvDisqPenaltiesCargo> edDcIndvDisqPenaltiesCargoLst = new ArrayList<EdDcIndvDisqPenaltiesCargo>();

								for(IPVType ipv_ :iPVTypeLst) {

									ipv = ipv_;
									boolean insertIPV = true;
									ipvprgcd = ipv.getProgram().value();

									// Only IPVs whose program value exactly equals the current
									// program (case-sensitive) are processed; all others are
									// ignored in this pass.
									if (ipvprgcd == null || pgTyp.value() == null || (!pgTyp.value().equals(ipvprgcd))) {
									} else {
										//Get EDG Number
										EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
										EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
										long edgNumber = 0L;
										edEligibilityCargo.setCaseNum(caseNumber);
										edEligibilityCargo.setTypeOfAssistanceCd(typeOfAssistance);
										Object[] paramList = new Object[1];
										paramList[0] = edEligibilityCargo;
										EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[])edEligibilityCollection.select("findByCaseNumTypeCode", paramList);
										// With no eligibility row for this case and assistance
										// type, the penalty keeps EDG number 0.
										if (edEligibilityCargoArray == null || edEligibilityCargoArray.length == 0);
										else{
											edEligibilityCargoLst = Arrays.asList(edEligibilityCargoArray);
											edgNumber = edEligibilityCargoLst.get(0).getEdgNum();
										}

										DcIndvIpvSanctionsCargo dcIndvIpvSnctnsCargo = new DcIndvIpvSanctionsCargo();
										DcIndvIpvSanctionsCollection dcIndvIpvSanctionsColSelect = new DcIndvIpvSanctionsCollection();
										// A non-numeric client id throws here and is handled by
										// the catch below.
										dcIndvIpvSnctnsCargo.setIndvId(Long.valueOf(clientID));
										
										// Start dates are compared at the first day of their
										// month, the same value that is stored on insert.
										dcIndvIpvSnctnsCargo.setSanctionStartDt(ldsUtility.getFirstDayOfDate(ldsUtility.calendarToTimeStamp(ipv.getStartDate())));
										dcIndvIpvSnctnsCargo.setIpvLvlCd(ipv.getLevel());
										dcIndvIpvSnctnsCargo.setProgramCd(program);
										dcIndvIpvSanctionsColSelect.setCargo(dcIndvIpvSnctnsCargo);
										// A sanction with the same individual, level, program and
										// first-of-month start date counts as already loaded, so
										// no insert is made.
										DcIndvIpvSanctionsCargo[] dcIndvIpvSanctionsCargoAry = (DcIndvIpvSanctionsCargo[])dcIndvIpvSanctionsColSelect.select("findByIndvLVLCDE");
										if ((null == dcIndvIpvSanctionsCargoAry || dcIndvIpvSanctionsCargoAry.length == 0))
										{
											// For a new SNAP IPV, a task is needed only when the
											// client already has FS sanctions and the IPV's state
											// is set to something other than ND.
											if(ipvprgcd.equalsIgnoreCase("SNAP"))
											{
												// Existing FS sanctions together with an out-of-state IPV need a worker task
												DcIndvIpvSanctionsCargo dcIndvIpvSnctnsCargoFS = new DcIndvIpvSanctionsCargo();
												DcIndvIpvSanctionsCollection dcIndvIpvSanctionsFSColSelect = new DcIndvIpvSanctionsCollection();
												dcIndvIpvSnctnsCargoFS.setIndvId(Long.valueOf(clientID));
												dcIndvIpvSnctnsCargoFS.setProgramCd("FS");
												dcIndvIpvSanctionsFSColSelect.setCargo(dcIndvIpvSnctnsCargoFS);
												DcIndvIpvSanctionsCargo[] dcIndvIpvSanctionsFSCargoAry = (DcIndvIpvSanctionsCargo[])dcIndvIpvSanctionsFSColSelect.select("findByClientIdProgram");
												if (null != dcIndvIpvSanctionsFSCargoAry && dcIndvIpvSanctionsFSCargoAry.length > 0 && null != ipv.getState() && !ipv.getState().equalsIgnoreCase("ND"))
												{
													createIPVTask = true;
												}
											}
										}
										else
										{
											insertIPV = false;
										
											// A TANF IPV that already exists is not inserted again
											// but still needs worker review.
											if(ipvprgcd.equalsIgnoreCase("TANF"))
											{
												createIPVTask = true;
											}
										}
										long ipvsequence = 0L;
										if(insertIPV)
										{
											DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo = new DcIndvIpvSanctionsCargo(); 
											dcIndvIpvSanctionsCargo.setIndvId(Long.valueOf(clientID)); 
											dcIndvIpvSanctionsCargo.setProgramCd(program);
											dcIndvIpvSanctionsCargo.setConversionIndicatorSw('Y');
										
											String itype =  null;
											String ipvreason = null;
											char perdisq = '\0';
											if(ipv.getType() != null)
											{
												ipvtype = ipv.getType();
											}
											if(ipvprgcd.equalsIgnoreCase("SNAP")){
												// A non-empty state other than ND marks the IPV as
												// out-of-state; a null, empty or ND state gives ADM.
												if(null != ipv.getState() && !ipv.getState().equalsIgnoreCase("") && (null == ipv.getState() || !ipv.getState().equalsIgnoreCase("ND"))) {
													itype = "OOS";
												} else {
													itype = "ADM";
												}

												ipvreason ="OTR";
											} else {
												// Non-SNAP types come from the CVALLCODES reference
												// table, e.g. type DB gives the key
												// "Ipvtype:All:DB". If no value is found, CV is used
												// below.
												refColNameValue = "Ipvtype:All:" + ipvtype;
												itype = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
											}
											// When a listed type matches, its reason replaces the
											// SNAP default OTR. For non-SNAP programs with an
											// unlisted type, the reason stays null.
											if ("DB".equalsIgnoreCase(ipvtype)) {
												ipvreason = "RBS";
											} else if ("FR".equalsIgnoreCase(ipvtype)) {
												ipvreason="APF";
											} else if ("IO".equalsIgnoreCase(ipvtype)) {
												ipvreason="OTR";
											} else if ("IS".equalsIgnoreCase(ipvtype)) {
												ipvreason="OTR";
											} else if ("IV".equalsIgnoreCase(ipvtype)) {
												ipvreason="OTR";
											}
											dcIndvIpvSanctionsCargo.setIpvProgramCd(program);
											if (itype != null){
												dcIndvIpvSanctionsCargo.setIpvType(itype);
											}
											else{
												dcIndvIpvSanctionsCargo.setIpvType("CV");
											}
											// Set only to Y for permanent IPVs; otherwise the
											// switch stays '\0', never N.
											if (ipv.isPermanentInd()) {
												perdisq = 'Y';
											}
											dcIndvIpvSanctionsColl = new DcIndvIpvSanctionsCollection(); 
											dcIndvIpvSanctionsCargo.setPerDisqSw(perdisq);
											dcIndvIpvSanctionsCargo.setIpvStateCd(ipv.getState());
											dcIndvIpvSanctionsCargo.setIpvLvlCd( ipv.getLevel());
											dcIndvIpvSanctionsCargo.setInvestigationStatusCd("RFD");		
											dcIndvIpvSanctionsCargo.setSanctionStartDt(ldsUtility.getFirstDayOfDate(ldsUtility.calendarToTimeStamp(ipv.getStartDate())));
											dcIndvIpvSanctionsCargo.setSanctionEndDt(ldsUtility.getLastDayOfDate(ldsUtility.calendarToTimeStamp(ipv.getStopDate())));
											dcIndvIpvSanctionsCargo.setProgramCd(program);
											dcIndvIpvSanctionsCargo.setTimelySw('Y');
											dcIndvIpvSanctionsCargo.setIndvId(Long.valueOf(clientID));
											dcIndvIpvSanctionsCargo.setIpvReasonsCd(ipvreason);
											dcIndvIpvSanctionsCargo.setCaseNum(caseNumber);
											dcIndvIpvSanctionsCargo.setCreateUserId("conversion");
											dcIndvIpvSanctionsColl.setCargo(dcIndvIpvSanctionsCargo);
											// The insert must come first so the select below can
											// read a sanction sequence number for the penalty row.
											dcIndvIpvSanctionsColl.insert();

											DcIndvIpvSanctionsCollection dcIndvIpvSanctionsCollection = new DcIndvIpvSanctionsCollection(); 
											dcIndvIpvSanctionsColl = null;
											dcIndvIpvSanctionsCargoLst = null;
											Object[] paramList1 = new Object[1];
											paramList1[0] = dcIndvIpvSanctionsCargo;
											DcIndvIpvSanctionsCargo[] dcIndvIpvSanctionsCargoArray = (DcIndvIpvSanctionsCargo[]) dcIndvIpvSanctionsCollection.select("findByClientIdProgram", paramList1);
											if (dcIndvIpvSanctionsCargoArray == null || dcIndvIpvSanctionsCargoArray.length == 0);
											else {
												dcIndvIpvSanctionsCargoLst = Arrays.asList(dcIndvIpvSanctionsCargoArray);
												// The first returned row's sequence number is used
												// as both the sanction number and the
												// non-cooperation sequence.
												ipvsequence = dcIndvIpvSanctionsCargoLst.get(0).getIndvIpvSanctionsSeqNum();
											}

											EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenaltiesCargo = new EdDcIndvDisqPenaltiesCargo();

											if(ipv.getStartDate()!=null)
											{
												ipvstartdate= ldsUtility.calendarToTimeStamp(ipv.getStartDate());
												if(ipvstartdate!=null)
												{
													ipvStartDayofDate = ldsUtility.dateToTimestamp(ldsUtility.getFirstDayOfDate(ipvstartdate));
												}
											}
											if(ipv.getStopDate()!=null)
											{
												ipvstopdate= ldsUtility.calendarToTimeStamp(ipv.getStopDate());

												if(ipvstopdate!=null)
												{
													ipvLastDayofDate = ldsUtility.dateToTimestamp(ldsUtility.getLastDayOfDate(ipvstopdate));
												}
											}
											edDcIndvDisqPenaltiesCargo.setPenDisBeginDt(ipvStartDayofDate);
											edDcIndvDisqPenaltiesCargo.setProgramCd(program);
											if(ipv.getLevel() != null) {
												// A non-numeric level throws here and is handled by
												// the catch below.
												edDcIndvDisqPenaltiesCargo.setPenDisLevelNum(Integer.valueOf(ipv.getLevel()));
											}
											edDcIndvDisqPenaltiesCargo.setNonCoopSrcCd("SS");
											edDcIndvDisqPenaltiesCargo.setEffBeginDt(ipvStartDayofDate);
											if(itype != null)
											{
												edDcIndvDisqPenaltiesCargo.setPenDisTypeCd(itype);
											}
											else
											{
												edDcIndvDisqPenaltiesCargo.setPenDisTypeCd("CV");
											}
											edDcIndvDisqPenaltiesCargo.setPenDisInd("D");
											edDcIndvDisqPenaltiesCargo.setSanctionNum(ipvsequence);
											edDcIndvDisqPenaltiesCargo.setIndvId(Long.valueOf(clientID));
											edDcIndvDisqPenaltiesCargo.setPenDisMinPrdEndDt(ipvLastDayofDate);	
											edDcIndvDisqPenaltiesCargo.setPenDisEndDt(ipvLastDayofDate);
											edDcIndvDisqPenaltiesCargo.setPenDisGroupCd("IPV");
											edDcIndvDisqPenaltiesCargo.setEdgNum(edgNumber);
											edDcIndvDisqPenaltiesCargo.setCaseNum(caseNumber);
											edDcIndvDisqPenaltiesCargo.setNonCoopSeqNum(ipvsequence);
											edDcIndvDisqPenaltiesCargo.setNonCoopBeginDt(ipvStartDayofDate);
											edDcIndvDisqPenaltiesCargoLst.add(edDcIndvDisqPenaltiesCargo);
										}
									}
								}
								// Penalties are collected per program and inserted in one batch,
								// followed by the case profile update with the Ipv gate. An empty
								// batch skips both.
								if(edDcIndvDisqPenaltiesCargoLst!=null && !edDcIndvDisqPenaltiesCargoLst.isEmpty())
								{
									edDcIndvDisqPenaltiesColl.addAll(edDcIndvDisqPenaltiesCargoLst);
									edDcIndvDisqPenaltiesColl.insert();
									String gatePostInput = "Ipv";
									updateDcCaseProfile(caseNumber, gatePostInput);
								}
							}
							catch(Exception e){
								LOGGERJ.error("LDS : Failed to insert DC_INDV_IP_SANCTIONS (or) ED_DC_INDV_DISQ_PENALTIES  ERROR_MESSAGE : " + e + " " + e.getMessage());
								writeException(e, "insertToIpvSanction", failureStatusDescSummary);
								writeCVException(caseNumber, "Failed to insert DC_INDV_IP_SANCTIONS (or) ED_DC_INDV_DISQ_PENALTIES  " + e.getMessage());
								createIPVTask = true;
							}
						}
					}
				}
				// The task is added at most once per call, after all clients and programs are
				// done, however many IPVs set the flag.
				if(createIPVTask)
				{
					addToTaskList("ipv", "|| IPV Information");
				}

			}catch(Exception e){
				LOGGERJ.error("LDS : Failed to insert DC_INDV_NON_COOPERATION (or) ED_DC_INDV_DISQ_PENALTIES  ERROR_MESSAGE : " + e + " " + e.getMessage());
				throw e;
			}
		}catch(Throwable e)	{
			throw e;
		}
	}
}
