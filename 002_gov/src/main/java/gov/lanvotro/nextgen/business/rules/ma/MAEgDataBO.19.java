package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceCategory;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceCharacteristic;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceType;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.Resource;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DcSelfEmpCommonBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MAEgDataBO {

	/**
	 * Must be assigned before getIncomeResources is called, since every lookup goes through it.
	 */
	MAEgDataReader maEgDataReader;
	/**
	 * @param dcUnearnedIncomeCargo - unearned Income Record with Resource Details
	 * @return Retuens Resource Details for the Passed Unearned Income
	 */
	private Resource getIncomeResources(DcUnearnedIncomeCargo dcUnearnedIncomeCargo)

	{

		EDBCLogger.debug("MAEgDataBO#getIncomeResources STARTING for Indv Id : "+dcUnearnedIncomeCargo.getIndvId() + " and Resource Sequence Num : " + dcUnearnedIncomeCargo.getResourceSeqNum());
		long indvId = dcUnearnedIncomeCargo.getIndvId();
		long resourceSeqNum = dcUnearnedIncomeCargo.getResourceSeqNum();

		Resource resource = null;
		DcResourcesCargo[] dcRscCargoArr = maEgDataReader.getDcResources(indvId, resourceSeqNum);
		DcVehiclesCargo[] dcVehicleCargo = null;
		DcLivestockCargo[] dcLivestockCargo = null;
		DcUnusualPropertyValueCargo[] dcUnusualValueCargo = null;
		DcLifeInsuranceCargo[] dcLifeInsuranceCargo = null;
		DcRealPropertyCargo[] dcRealPropertyCargo = null;
		DcLiquidResourcesCargo[] dcLiquidResourcesCargo = null;
		DcResrcCharacteristicsCargo[] dcResrcCharacteristicsCargo = null;
		DcLiquidResAnnuitiesCargo[] dcLiquidResAnnuitiesCargo = null;
		DcLiquidResAddnlDetlCargo[] dcLiquidResAddnlDetlCargo = null;
		DcMineralRightsCargo[] dcMineralRightsCargo = null;
		// Returns null when no resource row exists for this individual and sequence number. It
		// returns a Resource with no category when the type code matches no branch or the detail
		// lookup finds no rows. Only the first row of each lookup is read.
		if(null != dcRscCargoArr && dcRscCargoArr.length > 0){
			 resource = new Resource();

			if ("VH".equalsIgnoreCase(dcRscCargoArr[0].getResourceTypeCd())){
				dcVehicleCargo = maEgDataReader.getDcVehiclesCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
				if(null != dcVehicleCargo && dcVehicleCargo.length > 0){
					resource.setResourceCategory(EnumResourceCategory.valueOf("VH"));
					if(null != dcVehicleCargo[0].getTypeCd()){
						// Enum valueOf throws IllegalArgumentException for any code that is not an
						// exact constant name. Each stored code must therefore match an
						// EnumResourceType, EnumResourceCharacteristic or EnumResourceCategory
						// name.
						resource.setResourceType(EnumResourceType.valueOf(dcVehicleCargo[0].getTypeCd()));
					}
					if(null != dcVehicleCargo[0].getVehChrCd())
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcVehicleCargo[0].getVehChrCd()));

					// A switch other than 'Y' or 'N' leaves accessibility at the Resource default.
					// The same rule holds in every branch below.
					if ('Y' == dcVehicleCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(true);

					}
					else if ('N' == dcVehicleCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(false);
					}
				}
			}
			// Non-Liquid Resources
			else if ("LV".equalsIgnoreCase(dcRscCargoArr[0].getResourceTypeCd())){
				dcLivestockCargo = maEgDataReader.getDcLivestockCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
				if(null != dcLivestockCargo && dcLivestockCargo.length > 0){
					resource.setResourceCategory(EnumResourceCategory.valueOf("NL"));
					if(null != dcLivestockCargo[0].getTypeCd()){
						resource.setResourceType(EnumResourceType.valueOf(dcLivestockCargo[0].getTypeCd()));
					}
					if(null != dcLivestockCargo[0].getCharacteristicCd())
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLivestockCargo[0].getCharacteristicCd()));

					if ('Y' == dcLivestockCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(true);

					}
					else if ('N' == dcLivestockCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(false);
					}
				}
			}
			// Non-Liquid Resources
			else if ("UV".equalsIgnoreCase(dcRscCargoArr[0].getResourceTypeCd())){
				dcUnusualValueCargo = maEgDataReader.getDcUnusualPropertyValueCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
				if(null != dcUnusualValueCargo && dcUnusualValueCargo.length > 0){
					resource.setResourceCategory(EnumResourceCategory.valueOf("NL"));
					if(null!= dcUnusualValueCargo[0].getPropertyType()){
						resource.setResourceType(EnumResourceType.valueOf(dcUnusualValueCargo[0].getPropertyType()));
					}
					if(null != dcUnusualValueCargo[0].getCharacteristicCd())
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcUnusualValueCargo[0].getCharacteristicCd()));

					if ('Y' == dcUnusualValueCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(true);

					}
					else if ('N' == dcUnusualValueCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(false);
					}
				}
			}
			// Life insurance counts as a liquid resource
			else if ("LI".equalsIgnoreCase(dcRscCargoArr[0].getResourceTypeCd())){
				dcLifeInsuranceCargo = maEgDataReader.getDcLifeInsuranceCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
				if(null != dcLifeInsuranceCargo && dcLifeInsuranceCargo.length > 0){
					resource.setResourceCategory(EnumResourceCategory.valueOf("LQ"));
					if(null != dcLifeInsuranceCargo[0].getPolicyTypeCd()){
						resource.setResourceType(EnumResourceType.valueOf(dcLifeInsuranceCargo[0].getPolicyTypeCd()));
					}
					if(null != dcLifeInsuranceCargo[0].getCharacteristicCd())
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLifeInsuranceCargo[0].getCharacteristicCd()));

					if ('Y' == dcLifeInsuranceCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(true);

					}
					else if ('N' == dcLifeInsuranceCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(false);

					}
				}
			}
			// Liquid to Non-Liquid Resources
			else if ("RP".equalsIgnoreCase(dcRscCargoArr[0].getResourceTypeCd())){
				dcRealPropertyCargo = maEgDataReader.getDcRealPropertyCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
				if(null != dcRealPropertyCargo && dcRealPropertyCargo.length > 0){
					// Only the real property type "CFD" (any case) is categorised as liquid. A
					// null or any other type code makes the property non-liquid.
					if(null != dcRealPropertyCargo[0].getRealPropertyTypeCd()  && dcRealPropertyCargo[0].getRealPropertyTypeCd().equalsIgnoreCase("CFD")){
						resource.setResourceCategory(EnumResourceCategory.valueOf("LQ"));
					}else{
						resource.setResourceCategory(EnumResourceCategory.valueOf("NL"));
					}
					if(null != dcRealPropertyCargo[0].getRealPropertyTypeCd()){
						resource.setResourceType(EnumResourceType.valueOf(dcRealPropertyCargo[0].getRealPropertyTypeCd()));
					}
					if(null != dcRealPropertyCargo[0].getCharacteristicCd())
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcRealPropertyCargo[0].getCharacteristicCd()));

					if ('Y' == dcRealPropertyCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(true);

					}
					else if ('N' == dcRealPropertyCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(false);

					}
				}
			}
			// Liquid Resources
			else if ("LQ".equalsIgnoreCase(dcRscCargoArr[0].getResourceTypeCd())){
				dcLiquidResourcesCargo = maEgDataReader.getDcLiquidResourcesCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
				if(null != dcLiquidResourcesCargo && dcLiquidResourcesCargo.length > 0){
					resource.setResourceCategory(EnumResourceCategory.valueOf("LQ"));
					if(null != dcLiquidResourcesCargo[0].getTypeCd()){
						resource.setResourceType(EnumResourceType.valueOf(dcLiquidResourcesCargo[0].getTypeCd()));
					}
					if ('Y' == dcLiquidResourcesCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(true);

					}
					else if ('N' == dcLiquidResourcesCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(false);

					}
					// Exactly one detail lookup runs. "PN" loads additional detail and "ANN" loads
					// annuities. Every other type, including a null type, loads resource
					// characteristics. The other two arrays stay null, so at most one branch of
					// the characteristic chain below can match.
					if ("PN".equalsIgnoreCase(dcLiquidResourcesCargo[0].getTypeCd())) {
						dcLiquidResAddnlDetlCargo = maEgDataReader.getDcLiquidResAddnlDetlCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
					} else if ("ANN".equalsIgnoreCase(dcLiquidResourcesCargo[0].getTypeCd())) {
						dcLiquidResAnnuitiesCargo = maEgDataReader.getDcLiquidResAnnuitiesCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
					}
					else{
						dcResrcCharacteristicsCargo = maEgDataReader.getDcResrcCharacteristicsCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
					}

					// Characteristic comes from whichever detail record was loaded above
					if (null != dcLiquidResAddnlDetlCargo && dcLiquidResAddnlDetlCargo.length > 0) {
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLiquidResAddnlDetlCargo[0].getCharacteristicCd()));

					}
					else if(null != dcResrcCharacteristicsCargo && dcResrcCharacteristicsCargo.length > 0){
						// A null or empty characteristic code maps to
						// EnumResourceCharacteristic.NULL rather than leaving the characteristic
						// unset.
						if(null!= dcResrcCharacteristicsCargo[0].getCharacteristicCd() && !dcResrcCharacteristicsCargo[0].getCharacteristicCd().isEmpty() && !"".equalsIgnoreCase(dcResrcCharacteristicsCargo[0].getCharacteristicCd())){
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcResrcCharacteristicsCargo[0].getCharacteristicCd()));
						}
						else{
							resource.setResourceCharacteristic(EnumResourceCharacteristic.NULL);
						}
					}
					else if (null != dcLiquidResAnnuitiesCargo && dcLiquidResAnnuitiesCargo.length > 0 && dcLiquidResAnnuitiesCargo[0] != null && dcLiquidResAnnuitiesCargo[0].getCharacteristicCd() != null) {
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcLiquidResAnnuitiesCargo[0].getCharacteristicCd()));
					}

				}
			}
			else if ("MR".equalsIgnoreCase(dcRscCargoArr[0].getResourceTypeCd())){
				dcMineralRightsCargo = maEgDataReader.getDcMineralRightsCargoForIndvIdAndSeqNum(indvId, resourceSeqNum);
				if(null != dcMineralRightsCargo && dcMineralRightsCargo.length > 0){
					resource.setResourceCategory(EnumResourceCategory.valueOf("NL"));
					if(null != dcMineralRightsCargo[0].getTypeCd()){
						resource.setResourceType(EnumResourceType.valueOf(dcMineralRightsCargo[0].getTypeCd()));
					}
					if(null != dcMineralRightsCargo[0].getCharacteristicCd())
						resource.setResourceCharacteristic(EnumResourceCharacteristic.valueOf(dcMineralRightsCargo[0].getCharacteristicCd()));

					if ('Y' == dcMineralRightsCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(true);

					}
					else if ('N' == dcMineralRightsCargo[0].getAccessibleSw()){
						resource.setAccessibleResource(false);

					}
				}
			}
		}
		EDBCLogger.debug("MAEgDataBO#getIncomeResources END for Indv Id : "+dcUnearnedIncomeCargo.getIndvId() + " and Resource Sequence Num : " + dcUnearnedIncomeCargo.getResourceSeqNum());
		return resource;
	}

	/**
	 * @param caseNum
	 * @param indvId
	 * @param edm
	 * @param personList
	 * @param dcSelfEmpIncomeCargoLstForIndv
	 * @throws Exception
	 * Populates the self Employment Income to Income Wrapper
	 *
	 */
	public void loadSelfEmploymentIncome(Timestamp edm,long caseNum,long indvId, String priorMACd,
			ArrayList<Person> personList,List<DcSelfEmpIncomeCargo> dcSelfEmpIncomeCargoLstForIndv,
			List<DcSelfEmpIncomeBudgetCargo> dcSelfEmpIncomeBudgetCargoLstForIndv,
			List<DcSelfEmpPayExpensesCargo> dcSelfEmpPayExpensesCargoLstForIndv,
			Map<Long,List<String>> personNameMap, List<DcSelfEmpScheduleExpCargo> dcSelfEmpScheduleExpCargosLst,
			Case caseObject)throws Exception{

		EDBCLogger.debug("STARTING MAEgDataBO#loadSelfEmploymentIncome for Case No : " + caseNum +" Indv Id : "+ indvId + " Edm : " + edm);
		boolean isSEJointlyOwned = false;
		DcIncomeJointOwnershipCargo[] jointOwenershipCargo = null;
		double incomePercentage = 0;
		long hoursWeek= 0;
		DcSelfEmpCommonBO selfEmpBO = new DcSelfEmpCommonBO();
		if(dcSelfEmpIncomeCargoLstForIndv == null) {
			return;
		}
		//Self Employment Income Loop
		for(DcSelfEmpIncomeCargo dcSEIncCargo : dcSelfEmpIncomeCargoLstForIndv){
			// Records documented with "SEW" are skipped entirely.
			if(dcSEIncCargo.getIncomeDocumentationCd() !=null && "SEW".equalsIgnoreCase(dcSEIncCargo.getIncomeDocumentationCd())){
				continue;
			}
				// Recomputed for every record, so one record's joint flag never carries into the
				// next.
				if(dcSEIncCargo.getJointlyOwnedSw() == 'Y'){
					isSEJointlyOwned = true;
				}
				else{
					isSEJointlyOwned = false;
				}

				jointOwenershipCargo = selfEmpBO.fetchJointOwnerRecordForOwnerIndvForPeriod(dcSEIncCargo, DateComparisons.getLastDayOfDate(edm));

				if(jointOwenershipCargo != null){
					for(DcIncomeJointOwnershipCargo dcIncJointOwnCargo : jointOwenershipCargo){

						//For the data loaded for the Individual
						if(isSEJointlyOwned &&
								dcIncJointOwnCargo.getOwnerIndvId() == dcSEIncCargo.getIndvId()  ){
							dcSEIncCargo.setHoursWeek(dcIncJointOwnCargo.getHrsWeekPersonParticipates());
						}
							// Hours and income share come from the current joint-owner row and are
							// passed to each matching case person. With two owners at 60 and 40
							// percent, the same record is populated twice, once with each share.
							hoursWeek  = dcIncJointOwnCargo.getHrsWeekPersonParticipates();
							incomePercentage = dcIncJointOwnCargo.getShareOfBusIncome();

							//Load the income for the case person who is this joint owner
							for(int k=0;k<personList.size();k++){
								// A joint owner who is not in personList gets no income from this
								// record.
								if(personList.get(k).getPersonID()
										==dcIncJointOwnCargo.getOwnerIndvId()){

									populateSEIncomeOwnedByCaseIndv(dcSEIncCargo,priorMACd,personList.get(k),indvId,
											edm,caseNum,isSEJointlyOwned,hoursWeek,incomePercentage,
											dcSelfEmpIncomeBudgetCargoLstForIndv,dcSelfEmpPayExpensesCargoLstForIndv,
											personNameMap.get(dcIncJointOwnCargo.getOwnerIndvId()), dcSelfEmpScheduleExpCargosLst, caseObject);
								}
							}
					}

				}
				else{
					//If the self employment income is not jointly owned then directly add the self employment income to the same individual
					for(int k=0;k<personList.size();k++){
						if((dcSEIncCargo.getIndvId() ==personList.get(k).getPersonID()) && (!isSEJointlyOwned)){

							populateSEIncomeOwnedByCaseIndv(dcSEIncCargo,priorMACd,personList.get(k),indvId,
									edm,caseNum,isSEJointlyOwned,hoursWeek,incomePercentage,
									dcSelfEmpIncomeBudgetCargoLstForIndv,dcSelfEmpPayExpensesCargoLstForIndv,
									personNameMap.get(dcSEIncCargo.getIndvId()), dcSelfEmpScheduleExpCargosLst, caseObject);
						}
					}

				}




		}
		EDBCLogger.debug("Exiting MAEgDataBO#loadSelfEmploymentIncome for Case No : " + caseNum +" Indv Id : "+ indvId + " Edm : " + edm);
	}

	/**
	 * Collects joint-owner rows in which indvId owns a share of someone else's self employment
	 * income. Rows for the individual's own income are left out. The array must not be null. The
	 * result is never null and is empty when nothing matches.
	 */
	public List<DcIncomeJointOwnershipCargo> getJointOwnerShip(Timestamp edm,long caseNum,long indvId,DcSelfEmpIncomeCargo[] arrSEIncCargoAll)throws Exception{

		DcIncomeJointOwnershipCargo[] jointOwenershipCargo = null;
		List <DcIncomeJointOwnershipCargo> jointOwenershipCargoReturn = new ArrayList<DcIncomeJointOwnershipCargo>();
		DcSelfEmpCommonBO selfEmpBO = new DcSelfEmpCommonBO();

		for(DcSelfEmpIncomeCargo dcSEIncCargo : arrSEIncCargoAll){
				// Uses the same as-of date as loadSelfEmploymentIncome, so both see the same
				// joint-owner rows for a given edm.
				jointOwenershipCargo = selfEmpBO.fetchJointOwnerRecordForOwnerIndvForPeriod(dcSEIncCargo, DateComparisons.getLastDayOfDate(edm));
				if(jointOwenershipCargo != null){
					for(DcIncomeJointOwnershipCargo dcIncJointOwnCargo : jointOwenershipCargo){
						//Records where this individual is the owner of another individual's self employment
						if( indvId == dcIncJointOwnCargo.getOwnerIndvId() && indvId != dcIncJointOwnCargo.getIndvId() ){
							jointOwenershipCargoReturn.add(dcIncJointOwnCargo);
						}
					}
				}
		}

		return jointOwenershipCargoReturn;
	}

}
