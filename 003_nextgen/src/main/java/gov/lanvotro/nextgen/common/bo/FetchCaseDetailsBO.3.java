package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCcNeedsScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PDFLiheapTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFLivingArrangeTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPersonDemogTO;
import gov.lanvotro.nextgen.common.collection.custom.DcCcNeedsScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyLiheapCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiheapCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Builds display rows for case PDF sections. Each method reads records through a collection's
 * named query, maps codes to descriptions with FwReferenceTableManager, and formats dates with
 * getMMDDYYYY.
 */
public class FetchCaseDetailsBO extends AbstractBO{
	
	private static Logger logger = Logger.getLogger("FetchCaseDetailsBO");
	
	public List<PDFLivingArrangeTO> getLivingArrDetails(Long casenum, HashMap<Long, String> hmap) throws Exception
	{
		logger.info("FetchCaseDetailsBO:getLivingArrDetails::ENtry");
		List<PDFLivingArrangeTO> livingArrList=new ArrayList<PDFLivingArrangeTO>();
		try{
			
			// hmap maps individual id to display name. Its keys become the query parameter in
			// key-set order, so an empty map queries with an empty id array.
			Long[] indvIds=new Long[hmap.size()];
			int k=0;
			for(Long key:hmap.keySet()){
				indvIds[k]=key;
				k++;
			}
			DcIndvLivingArngmntsCollection dclivCollection=new DcIndvLivingArngmntsCollection();
			DcIndvLivingArngmntsCargo[] dclivArray=null;
			
			Object[] params=new Object[1];
			
			params[0]=indvIds;
			logger.info("FetchCaseDetailsBO:getLivingArrDetails=["+params[0]+"]");
			// The id array is wrapped in a one-element Object[] so the whole array reaches the
			// query as a single parameter.
			dclivArray=(DcIndvLivingArngmntsCargo[])dclivCollection.select("findByIndividualsInCase", params);
			if(dclivArray!=null&&dclivArray.length>0){
				for(int i=0;i<dclivArray.length;i++){
					PDFLivingArrangeTO pdfLivingArrangeTO=new PDFLivingArrangeTO();
					// A null row still adds an empty PDFLivingArrangeTO at line 63, so the list
					// always has one entry per returned row.
					if(dclivArray[i]!=null){
						
						// The name comes from hmap by the row's individual id and is null when
						// that id is not a key.
						pdfLivingArrangeTO.setName(hmap.get(dclivArray[i].getIndvId()));
						pdfLivingArrangeTO.setLivingType(FwReferenceTableManager.getValueByColumn(true, "LIVINGARRANGEMENTYPE", dclivArray[i].getLaTypeCd(), "Description"));
						pdfLivingArrangeTO.setChangeDate(getMMDDYYYY(dclivArray[i].getEffBeginDt()));
						pdfLivingArrangeTO.setEndDate(getMMDDYYYY(dclivArray[i].getEffEndDt()));
						pdfLivingArrangeTO.setUpdatedOn(getMMDDYYYY(dclivArray[i].getUpdateDt()));
					}
					livingArrList.add(pdfLivingArrangeTO);
				}
			}
		}catch(Exception e){
			log(4,"FetchCaseDetailsBO.getLivingArrDetails:Exception = "+ e);
			throw e;
		}
		logger.info("FetchCaseDetailsBO:getLivingArrDetails::Exit");
		return livingArrList;
	}
	public List<PDFPersonDemogTO> getPersonDemogDetails(Long casenum, HashMap<Long, String> hmap) throws Exception
	{
		logger.info("FetchCaseDetailsBO:getPersonDemogDetails::ENtry");
		List<PDFPersonDemogTO> persondemogList=new ArrayList<PDFPersonDemogTO>();
		try{
			
			// Same id-array build as getLivingArrDetails. The keys stay boxed Long here.
			Long[] indvIds=new Long[hmap.size()];
			int k=0;
			for(Long key:hmap.keySet()){
				indvIds[k]=key;
				k++;
			}
			DcDemographicsCollection dedemCollection=new DcDemographicsCollection();
			DcDemographicsCargo[] dcdemArray=null;
			
			Object[] params=new Object[1];
			
			params[0]=indvIds;
			dcdemArray=(DcDemographicsCargo[])dedemCollection.select("findByIndividualsInCase", params);
			// A row that is null still adds an empty PDFPersonDemogTO at line 148.
			if(dcdemArray.length>0&&dcdemArray!=null){
				for(int i=0;i<dcdemArray.length;i++){
					PDFPersonDemogTO pdfPersonDemogTO=new PDFPersonDemogTO();
					if(dcdemArray[i]!=null){
						
						pdfPersonDemogTO.setName(hmap.get(dcdemArray[i].getIndvId()));
						pdfPersonDemogTO.setIdentityDocType(FwReferenceTableManager.getValueByColumn(true, "IDDOCTYPE", dcdemArray[i].getIdDocTypeCd(), "Description"));
						pdfPersonDemogTO.setIdentityVerification(FwReferenceTableManager.getValueByColumn(true, "IDVERIFICATION", dcdemArray[i].getIdentificationVrfCd(), "Description"));
						pdfPersonDemogTO.setIdentityDocViewed(FwReferenceTableManager.getValueByColumn(true, "IDDOCVIEWED", dcdemArray[i].getIdDocViewedCd(), "Description"));
						pdfPersonDemogTO.setDateViewed(getMMDDYYYY(dcdemArray[i].getIdDocViewedDt()));
						pdfPersonDemogTO.setCitizenship(FwReferenceTableManager.getValueByColumn(true, "CITIZENSHIP", dcdemArray[i].getCitizenshipCd(), "Description"));
						pdfPersonDemogTO.setCitiVeriSrc(FwReferenceTableManager.getValueByColumn(true, "CITIZENSTATUSVRF", dcdemArray[i].getCitizenStsDeclaredVrfCd(), "Description"));
						pdfPersonDemogTO.setCitiVeriDate(getMMDDYYYY(dcdemArray[i].getCitizenSvesDt()));
						pdfPersonDemogTO.setDocType(FwReferenceTableManager.getValueByColumn(true, "CITIZENDOCTYPE", dcdemArray[i].getCitizenDocTypeCd(), "Description"));
						pdfPersonDemogTO.setSvesStatus(FwReferenceTableManager.getValueByColumn(true, "CITIZENSVESSTS", dcdemArray[i].getCitizenSvesStsCd(), "Description"));
						pdfPersonDemogTO.setCitidocViewed(FwReferenceTableManager.getValueByColumn(true, "CITIZENDOCVIEWED", dcdemArray[i].getCitizenDocViewedCd(), "Description"));
						pdfPersonDemogTO.setCitidateViewed(getMMDDYYYY(dcdemArray[i].getCitizenDocViewedDt()));
						// Switch values go through String.valueOf before the YESNO lookup, so the
						// reference table is keyed by their string form.
						pdfPersonDemogTO.setStateResident(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcdemArray[i].getStateResSw()), "Description"));
						pdfPersonDemogTO.setResidentVeri(FwReferenceTableManager.getValueByColumn(true, "RESIDENTVRF", dcdemArray[i].getMovingVrfCd(), "Description"));
						pdfPersonDemogTO.setState12months(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcdemArray[i].getState12MnthSw()), "Description"));
						pdfPersonDemogTO.setDateMoved(getMMDDYYYY(dcdemArray[i].getStateMovedDt()));
						pdfPersonDemogTO.setStateMoved(FwReferenceTableManager.getValueByColumn(true, "STATE", dcdemArray[i].getStateMovedFromCd(), "Description"));
						pdfPersonDemogTO.setRelocationReason(FwReferenceTableManager.getValueByColumn(true, "RELOCATIONREASON", dcdemArray[i].getRelocRsnCd(), "Description"));
						pdfPersonDemogTO.setPlan(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcdemArray[i].getRemainInStateSw()), "Description"));
						pdfPersonDemogTO.setOtherdemog1(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcdemArray[i].getMigrantSw()), "Description"));
						pdfPersonDemogTO.setOtherdemog3(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcdemArray[i].getRcvdTribalCommdTmSw()), "Description"));
						pdfPersonDemogTO.setOtherdemog7(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcdemArray[i].getChildInJointCustodySw()), "Description"));
						pdfPersonDemogTO.setOtherdemog10(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcdemArray[i].getRcvdTribalCommdLmSw()), "Description"));
						pdfPersonDemogTO.setOtherdemog11(FwReferenceTableManager.getValueByColumn(true, "COMMODITYVERF", dcdemArray[i].getCourtOrderVrfCd(), "Description"));
						// One findByIndividualId query per demographics row. A case with n
						// returned rows costs n extra queries here and n more at line 140.
						DcIndvCollection dcCollectoion1=new DcIndvCollection();
						DcIndvCargo[] dcCargoArray1=null;
						DcIndvCargo dcadcargo1=new DcIndvCargo();
						dcadcargo1.setIndvId(dcdemArray[i].getIndvId());
						dcCollectoion1.setCargo(dcadcargo1);
						dcCargoArray1=(DcIndvCargo[]) dcCollectoion1.select("findByIndividualId");
						if(dcCargoArray1!=null&&dcCargoArray1.length>0){
							// Each pass overwrites Otherdemog2, so the marital status of the last
							// returned row is the one kept.
							for(int j=0;j<dcCargoArray1.length;j++){
								pdfPersonDemogTO.setOtherdemog2(FwReferenceTableManager.getValueByColumn(true, "MARITALSTATUS", dcCargoArray1[j].getMaritalStatus(), "Description"));
							}
						}
						DcCcNeedsScheduleCollection dcCollectoion2=new DcCcNeedsScheduleCollection();
						DcCcNeedsScheduleCargo[] dcCargoArray2=null;
						DcCcNeedsScheduleCargo dccccargo=new DcCcNeedsScheduleCargo();
						// This query takes a primitive long[] holding just this individual, plus
						// the case number as a second parameter.
						long[] indv=new long[1];
						indv[0]=dcdemArray[i].getIndvId();
						Object[] args=new Object[2];
						args[0]=indv;
						args[1]=casenum;
						dcCargoArray2=(DcCcNeedsScheduleCargo[]) dcCollectoion2.select("findByIndividualsInCase",args);
						if(dcCargoArray2.length>0&&dcCargoArray2!=null){
							// Each pass overwrites Otherdemog9 and Otherdemog8, so the last
							// returned schedule row wins.
							for(int m=0;m<dcCargoArray2.length;m++){								
								pdfPersonDemogTO.setOtherdemog9(dcCargoArray2[m].getCourtVerification());
								pdfPersonDemogTO.setOtherdemog8(String.valueOf(dcCargoArray2[m].getSupervisionSw()));
							}
						}	
					}
					persondemogList.add(pdfPersonDemogTO);
				}
			}
		}catch(Exception e){
			log(4,"FetchCaseDetailsBO.getPersonDemogDetails:Exception = "+ e);
			throw e;
		}
		logger.info("FetchCaseDetailsBO:getPersonDemogDetails::Exit");
		return persondemogList;
	}
	
	public List<DcIndividualAlienCargo> getAlienDetails(Long casenum, HashMap<Long, String> hmap) throws Exception
	{
		logger.info("FetchCaseDetailsBO:getAlienDetails::ENtry");
		List<DcIndividualAlienCargo> alienList=new ArrayList<DcIndividualAlienCargo>();
		try{
			
			Long[] indvIds=new Long[hmap.size()];
			int k=0;
			for(Long key:hmap.keySet()){
				indvIds[k]=key;
				k++;
			}
			// The immigration fields are copied into fresh cargo objects, so the returned list
			// does not share instances with the query result.
			DcIndividualAlienCargo dcadcargo=new DcIndividualAlienCargo();
			DcIndividualAlienCollection dcAlienCollection=new DcIndividualAlienCollection();
			DcIndividualAlienCargo[] dcAlienAray=null;
			Object[] params=new Object[1];
			
			params[0]=indvIds;
			dcAlienAray=(DcIndividualAlienCargo[])dcAlienCollection.select("findByIndividualsInCase", params);
			if(dcAlienAray.length>0&&dcAlienAray!=null){
				for(int i=0;i<dcAlienAray.length;i++){
					DcIndividualAlienCargo dcIndividualAlienCargo=new DcIndividualAlienCargo();
					// A null row still adds an empty DcIndividualAlienCargo at line 189.
					if(dcAlienAray[i]!=null){
						
						// OriginCountryCd is set to the individual's name from hmap, not to the
						// row's country code. Readers of this list get the name from that field.
						dcIndividualAlienCargo.setOriginCountryCd(hmap.get(dcAlienAray[i].getIndvId()));
						dcIndividualAlienCargo.setImmigrationStatusCd(dcAlienAray[i].getImmigrationStatusCd());
						dcIndividualAlienCargo.setImmigrationStatusDt(dcAlienAray[i].getImmigrationStatusDt());
						dcIndividualAlienCargo.setUsEntryDt(dcAlienAray[i].getUsEntryDt());
						// Only these five fields are copied. Every other field of the returned
						// cargo keeps its default value.
						dcIndividualAlienCargo.setQuarters40VrfCd(dcAlienAray[i].getQuarters40VrfCd());
					}
					alienList.add(dcIndividualAlienCargo);
				}
			}
		}catch(Exception e){
			log(4,"FetchCaseDetailsBO.getAlienDetails:Exception = "+ e);
			throw e;
		}
		logger.info("FetchCaseDetailsBO:getAlienDetails::Exit");
		return alienList;
	}

	
	public List<PDFLiheapTO> getLiheapDetails(Long casenum) throws Exception
	{
		logger.info("FetchCaseDetailsBO:getPriIndvDetails::ENtry");
		List<PDFLiheapTO> liheapList=new ArrayList<PDFLiheapTO>();
		PDFLiheapTO pdfLiheapTO=new PDFLiheapTO();
		DcLiheapCargo dcliheapCargo=new DcLiheapCargo();
		DcLiheapCollection dcCollection=new DcLiheapCollection();
		DcLiheapCargo[] dcArray=null;
		try{
			dcliheapCargo.setCaseNum(casenum);
			dcCollection.setCargo(dcliheapCargo);
			// Only the first returned row is used, so the list holds at most one PDFLiheapTO. With
			// no rows it is empty.
			dcArray=(DcLiheapCargo[])dcCollection.select("findByCaseNum"); 
			if(dcArray!=null&&dcArray.length>0){
				
				pdfLiheapTO.setHeatingSeason(dcArray[0].getHeatingSeason());
				pdfLiheapTO.setTypeHome(FwReferenceTableManager.getValueByColumn(true, "TYPEOFHOME", dcArray[0].getTypHomeCd(), "Description"));
				pdfLiheapTO.setSplit(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getHomeSplitSw()), "Description"));
				// Bedroom counts and the rent amount are converted with String.valueOf and not
				// looked up in a reference table.
				pdfLiheapTO.setMainFloor(String.valueOf(dcArray[0].getNoBedroomMainFloor()));
				pdfLiheapTO.setUpstairs(String.valueOf(dcArray[0].getNoBedroomUpstair()));
				pdfLiheapTO.setBasement(String.valueOf(dcArray[0].getNoBedroomBasement()));
				pdfLiheapTO.setOwnRent(FwReferenceTableManager.getValueByColumn(true, "OWNRENT", dcArray[0].getOwnRentHmCd(), "Description"));
				pdfLiheapTO.setCostHeating(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getRntIncludeHeatingSw()), "Description"));
				pdfLiheapTO.setVerification(FwReferenceTableManager.getValueByColumn(true, "RNTVRF", dcArray[0].getRntIncludeHeatingVrf(), "Description"));
				pdfLiheapTO.setRentfree(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getRntFreeHmeSw()), "Description"));
				pdfLiheapTO.setAmtperMonth(String.valueOf(dcArray[0].getAmtRent()));
				pdfLiheapTO.setLandlordName(dcArray[0].getLandlordName());
				pdfLiheapTO.setLandlordNum(dcArray[0].getLndTelephone());
				pdfLiheapTO.setPrimaryHeat(FwReferenceTableManager.getValueByColumn(true, "PRIMARYHEAT", dcArray[0].getPrimaryHeatCd(), "Description"));
				pdfLiheapTO.setElecRate(FwReferenceTableManager.getValueByColumn(true, "ELECTRICRATE", dcArray[0].getElectricityRate(), "Description"));
				pdfLiheapTO.setSrcProvide(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getSourceProvidePowerSw()), "Description"));
				pdfLiheapTO.setSecHeat(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getSecondaryHeatSw()), "Description"));
				pdfLiheapTO.setSecTypeHeat(FwReferenceTableManager.getValueByColumn(true, "SECONDARYHEAT", dcArray[0].getSecondaryHeat(), "Description"));
				pdfLiheapTO.setShutOff(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getShutOffNoticeSw()), "Description"));
				// a failure formatting the shut-off date is logged and the rest is still filled in
				try{
				// A null shut-off date leaves ShutOffDt unset instead of calling getMMDDYYYY.
				if(dcArray[0].getShutOffDt()!=null){
					pdfLiheapTO.setShutOffDt(getMMDDYYYY(dcArray[0].getShutOffDt()));
				}
				}catch(Exception e){
					log(4,"FetchCaseDetailsBO.getLiheapDetails():Exception = "+ e);
				}
				pdfLiheapTO.setReqFuel(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getReqFuelImmSw()), "Description"));
				pdfLiheapTO.setNearlyDel(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getNearlyOutofFuelSw()), "Description"));
				pdfLiheapTO.setCompletelyOut(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getCompleteyOutofFuelSw()), "Description"));
				pdfLiheapTO.setFurnace(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getFurnaceCleanedSw()), "Description"));
				pdfLiheapTO.setFurnaceVendor(dcArray[0].getFurnaceVendor());
				pdfLiheapTO.setChimney(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getChimneyCleanedSw()), "Description"));
				pdfLiheapTO.setChimneyVendor(dcArray[0].getChimneyVendor());
				pdfLiheapTO.setPaidFuel(dcArray[0].getPaidForFuelMnths());
				pdfLiheapTO.setEnergliheapasstn(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getEmergAsstnSw()), "Description"));
				
				liheapList.add(pdfLiheapTO);
			}
			
			// The return sits inside the try, so every exception goes through the log-and-rethrow
			// path below.
			return liheapList;
		}catch(Exception e){
			log(4,"FetchCaseDetailsBO.getLiheapDetails():Exception = "+ e);
			throw e;
		}
	}
	public List<DcEmergencyLiheapCargo> getEmergliheapDetails(Long casenum, HashMap<Long, String> hmap) throws Exception
	{
		logger.info("FetchCaseDetailsBO:getEmergliheapDetails::ENtry");
		List<DcEmergencyLiheapCargo> emerliheapList=new ArrayList<DcEmergencyLiheapCargo>();
		try{
			
			// The ids are unboxed into a primitive long[], so a null key in hmap throws
			// NullPointerException here.
			long[] indvIds=new long[hmap.size()];
			int k=0;
			for(Long key:hmap.keySet()){
				indvIds[k]=key;
				k++;
			}
			DcEmergencyLiheapCargo dcEmergencyLiheapCargo1=new DcEmergencyLiheapCargo();
			DcEmergencyLiheapCollection dcCollection=new DcEmergencyLiheapCollection();
			DcEmergencyLiheapCargo[] dcCargoArray=null;
			Object[] params=new Object[1];
			
			params[0]=indvIds;
			// This query is named findIndividualsInCase, unlike the findByIndividualsInCase used
			// by the other methods.
			dcCargoArray=(DcEmergencyLiheapCargo[])dcCollection.select("findIndividualsInCase",params);
			if(dcCargoArray.length>0&&dcCargoArray!=null){
				for(int i=0;i<dcCargoArray.length;i++){
					DcEmergencyLiheapCargo dcEmergencyLiheapCargo=new DcEmergencyLiheapCargo();
					if(dcCargoArray[i]!=null){
						dcEmergencyLiheapCargo.setHeatingSeason(dcCargoArray[i].getHeatingSeason());
						// The Expalanation field carries the individual's name from hmap.
						dcEmergencyLiheapCargo.setExpalanation(hmap.get(dcCargoArray[i].getIndvId()));
						dcEmergencyLiheapCargo.setAssistanceReason(dcCargoArray[i].getAssistanceReason());
						// EmergencyFuelCd and OtherAssistanceCd are replaced by their descriptions
						// from the PRIMARYHEAT and SECONDARYHEAT tables, so the returned cargo
						// holds text in these code fields.
						dcEmergencyLiheapCargo.setEmergencyFuelCd(FwReferenceTableManager.getValueByColumn(true, "PRIMARYHEAT", dcCargoArray[i].getEmergencyFuelCd(), "Description"));
						dcEmergencyLiheapCargo.setCompanyName(dcCargoArray[i].getCompanyName());
						dcEmergencyLiheapCargo.setOtherAssistanceCd(FwReferenceTableManager.getValueByColumn(true, "SECONDARYHEAT", dcCargoArray[i].getOtherAssistanceCd(), "Description"));
					}
					// A null row still adds an empty cargo, keeping one entry per returned row.
					emerliheapList.add(dcEmergencyLiheapCargo);
				}
			}
			
			return emerliheapList;
		}catch(Exception e){
			log(4,"FetchCaseDetailsBO.getEmergliheapDetails:Exception = "+ e);
			throw e;
		}
	}

}
