package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

// Monthly filter methods that read the non-financial information records,
// check their validity and group or keep them in maps.
public class EgDataFilter {
    private EgValidator validator=null;
	private Timestamp aEDM = null;
	private EgDataHandler dataHandler;
	private String aPgmCd;

	/**
	 * Groups the valid daily needs records by individual as Long indvId to DcDailyNeedsCargo[].
	 * Within one individual, a run of adjacent records with the same sequence number collapses to
	 * the last one in the run. Empty or null input gives an empty map.
	 */
	public HashMap filterDailyNeedsInfoMonthlyHM() throws EDBCException {
        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;
        DcDailyNeedsCargo[] arrDcDailyNeedsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcDailyNeedsCargo();
        long lDailyNeedSeqNum = 0;
        long lIndvId=0;
        ArrayList alTemp = null;
        Object[] arrFromCargo=null;
        HashMap hmResult=null;
        hmResult = new HashMap();
        alTemp = new ArrayList();

        if(arrDcDailyNeedsCargo!=null){
            iLength=arrDcDailyNeedsCargo.length;
        }else{
            iLength=0;
        }

        for(int i=0;i<iLength;i++){
            tsEffBegDt=arrDcDailyNeedsCargo[i].getEffBeginDt();
            tsEffEndDt=arrDcDailyNeedsCargo[i].getEffEndDt();

            if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler)){
                // The previous-id and sequence trackers start at 0. A new individual resets the
                // sequence, so matching works only within one individual's run.
                if ( arrDcDailyNeedsCargo[i].getIndvId() != lIndvId )
                { 
                    lIndvId = arrDcDailyNeedsCargo[i].getIndvId();
                    lDailyNeedSeqNum = 0;
                }  // Change of Indv Id
                
                // Only the record just before is compared. Records of one individual and sequence
                // number must sit next to each other in the array to collapse. For example, seq
                // 1,1,2 keeps two records, while 1,2,1 keeps three.
                if ( arrDcDailyNeedsCargo[i].getDailyNeedSeqNum() == lDailyNeedSeqNum)
                { // Same sequence number: replace the last entry
                    alTemp.set((alTemp.size() - 1), arrDcDailyNeedsCargo[i]);
                    lDailyNeedSeqNum = arrDcDailyNeedsCargo[i].getDailyNeedSeqNum();
                }
                else
                {  // add another daily needs record
                    alTemp.add(arrDcDailyNeedsCargo[i]);
                    lDailyNeedSeqNum = arrDcDailyNeedsCargo[i].getDailyNeedSeqNum();
                } 
            }
        }
		// toArray is given a typed array, so the cast to DcDailyNeedsCargo[] holds.
		arrFromCargo = (DcDailyNeedsCargo[]) alTemp.toArray(new DcDailyNeedsCargo[alTemp.size()]);
        iLength=arrFromCargo.length;
		ArrayList arrayList = null;

		// Array order is kept inside each individual's list.
		for(int i=0;i<iLength;i++) {
			if(hmResult.containsKey(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId())) == false)
			{
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }
			else
			{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }

        }

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;

		// Replacing the value of a key that already exists does not change the key set
		// structurally, so this loop can swap each list for an array without a
		// ConcurrentModificationException. After it, every value is an array, not a list.
		while(itr.hasNext()){
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcDailyNeedsCargo[])arrayList.toArray(new DcDailyNeedsCargo[arrayList.size()]));
        }

        return hmResult;
    }

    /**
     * Keyed by case number rather than individual. No validity check is applied, so the first
     * record in array order for each case is kept whatever its dates.
     */
    public HashMap filterDcLiheapInfoMonthlyHM() throws EDBCException {
        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;

        DcLiheapCargo[] arrDcLiheapCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcLiheapCargo();
		HashMap hmDcLiheapCargo = null;
		hmDcLiheapCargo = new HashMap();

		if(arrDcLiheapCargo!=null){
			iLength=arrDcLiheapCargo.length;
        }else{
			iLength=0;
        }

		for(int i=0;i<iLength;i++){
			tsEffBegDt=arrDcLiheapCargo[i].getEffBeginDt();
			tsEffEndDt=arrDcLiheapCargo[i].getEffEndDt();

			if (tsEffBegDt != null) {
				tsEffBegDt = DateComparisons.getFirstDayOfDate(tsEffBegDt);
			}

			if(hmDcLiheapCargo.containsKey(new Long(arrDcLiheapCargo[i].getCaseNum())) == false){
				hmDcLiheapCargo.put(new Long(arrDcLiheapCargo[i].getCaseNum()),arrDcLiheapCargo[i]);
            }
        } 
        return hmDcLiheapCargo;
    }

    /**
     * Keyed by case number. Only the first record for a case that passes the individual date check
     * is kept.
     */
    public HashMap filterDcEmergencyLiheapInfoMonthlyHM() throws EDBCException {
        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;
        DcEmergencyLiheapCargo[] arrDcLiheapCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcEmergencyLiheapCargo();
		HashMap hmDcLiheapCargo = null;
		hmDcLiheapCargo = new HashMap();

		if(arrDcLiheapCargo!=null){
            iLength=arrDcLiheapCargo.length;
        }else{
            iLength=0;
        }

        for(int i=0;i<iLength;i++){
            tsEffBegDt=arrDcLiheapCargo[i].getEffBeginDt();
            tsEffEndDt=arrDcLiheapCargo[i].getEffEndDt();
            // Validity is checked against the begin date as returned by getFirstDayOfDate, not the
            // raw one. A null begin date is passed on unchanged.
            if (tsEffBegDt != null) {
                tsEffBegDt = DateComparisons.getFirstDayOfDate(tsEffBegDt);
            }
            if(validator.isValidRecordIndvDateBased(arrDcLiheapCargo[i].getIndvId(),tsEffBegDt,tsEffEndDt,dataHandler)){
                if(hmDcLiheapCargo.containsKey(new Long(arrDcLiheapCargo[i].getCaseNum())) == false){
                    hmDcLiheapCargo.put(new Long(arrDcLiheapCargo[i].getCaseNum()),arrDcLiheapCargo[i]);
			    }
            }
        }
        return hmDcLiheapCargo;
    }

    /**
     * dataBO and its program code must not be null. For program "CD" the resident check decides
     * validity, otherwise the demographics check does. In both cases the first valid record per
     * individual wins.
     */
    public HashMap filterDemographicsInfoMonthlyHM(EgDataBO dataBO) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcDemographicsCargo[] arrDcDemographics =
                        dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcDemographicsCargo();
        HashMap hmDcDemographicsCargo = null;
        hmDcDemographicsCargo = new HashMap();
        if (arrDcDemographics != null) {
            iLength = arrDcDemographics.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcDemographics[i].getEffBeginDt();
            tsEffEndDt = arrDcDemographics[i].getEffEndDt();
            if (dataBO.getProgramCode().equals("CD")) {
                if (validator.isValidResidentOfND(tsEffBegDt, tsEffEndDt, arrDcDemographics[i].getIndvId(), dataHandler)
                        && !hmDcDemographicsCargo.containsKey(new Long(arrDcDemographics[i].getIndvId()))) {
                            hmDcDemographicsCargo.put(new Long(arrDcDemographics[i].getIndvId()), arrDcDemographics[i]);
                }
            } else {
                if (validator.isValidRecordForDemographics(tsEffBegDt, tsEffEndDt,
                                (arrDcDemographics[i].getIndvId()), dataHandler)
                        && !hmDcDemographicsCargo.containsKey(new Long(arrDcDemographics[i].getIndvId()))) {
                            hmDcDemographicsCargo.put(new Long(arrDcDemographics[i].getIndvId()), arrDcDemographics[i]);

                }
            }
        }
        return hmDcDemographicsCargo;
    }

    /**
     * Maps individual id to a Boolean resident flag built from the valid demographics records.
     */
    public HashMap filterResidentOfNDInfoMonthlyHM() throws EDBCException {

        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;

        DcDemographicsCargo[] arrDcDemographics =dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcDemographicsCargo();

        HashMap hmResidentOfND = new HashMap();

        if (arrDcDemographics != null){
            iLength=arrDcDemographics.length;
        }else{
            iLength=0;
        }

        for (int i = 0; i < iLength; i++){
            boolean residentOfNDSW = false;
            tsEffBegDt = arrDcDemographics[i].getEffBeginDt();
            tsEffEndDt = arrDcDemographics[i].getEffEndDt();

            if (validator.isValidResidentOfND(tsEffBegDt, tsEffEndDt,
								(arrDcDemographics[i].getIndvId()), dataHandler))
            {
                // An individual is a state resident when stateRes is on;
                // for TF the individual must also intend to remain in the state
                if(((arrDcDemographics[i].getStateResSw() == 'Y') &&
                      !"TF".equals(aPgmCd))
                       || ("TF".equals(aPgmCd) &&
                                (arrDcDemographics[i].getStateResSw() == 'Y') && (arrDcDemographics[i].getRemainInStateSw() == 'Y')))
                {
                    // A true result always overwrites. A false one is stored only when the
                    // individual has no entry yet. So any single qualifying record makes the
                    // individual a resident whatever the order: N then Y gives true, and Y then N
                    // also gives true.
                    residentOfNDSW = true;
                    hmResidentOfND.put(new Long(arrDcDemographics[i].getIndvId()), residentOfNDSW);
                }
                else
                {
                    if (hmResidentOfND.containsKey(new Long(arrDcDemographics[i].getIndvId())) == false)
                    {
                        hmResidentOfND.put(new Long(arrDcDemographics[i].getIndvId()), residentOfNDSW);
                    }
                }
            }
        }
		return hmResidentOfND;
    }

    public HashMap filterDomesticViolenceInfoMonthlyHM() throws EDBCException{

        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;
        DcDomesticViolenceCargo[] arrDcDomesticViolences= dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcDomesticViolencesCargo();
        HashMap hmDcDomesticViolencesCargo = null;
        hmDcDomesticViolencesCargo = new HashMap();

        if(arrDcDomesticViolences!=null){
            iLength=arrDcDomesticViolences.length;
        }else{
            iLength=0;
        }

        for(int i=0;i<iLength;i++){
            tsEffBegDt=arrDcDomesticViolences[i].getEffBeginDt();
            tsEffEndDt=arrDcDomesticViolences[i].getEffEndDt();

            // The first valid record per individual is kept, and later valid ones are ignored.
            if(validator.isValidRecordForDomesticViolences(tsEffBegDt,tsEffEndDt,(arrDcDomesticViolences[i].getIndvId()),dataHandler)&&
				!hmDcDomesticViolencesCargo.containsKey(new Long(arrDcDomesticViolences[i].getIndvId()))){
                
                hmDcDomesticViolencesCargo.put(new Long(arrDcDomesticViolences[i].getIndvId()), arrDcDomesticViolences[i]);
			}
        }
        return hmDcDomesticViolencesCargo;
    }

    /**
     * No date filter is applied. Every record is grouped by individual in array order, and each
     * value ends up as a DcIndvPursuitBenefitsCargo[].
     */
    public HashMap filterIndvPursuitBenefitsInfoMonthlyHM() throws EDBCException {

        int iLength=0;
        DcIndvPursuitBenefitsCargo[] arrDcIndvPursuitBenefits = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvPursuitBenefitsCargo();
		HashMap hmDcIndvPursuitBenefitsInfoMonthlyCargo = null;
		hmDcIndvPursuitBenefitsInfoMonthlyCargo = new HashMap();

		if(arrDcIndvPursuitBenefits!=null){
            iLength=arrDcIndvPursuitBenefits.length;
        }else{
            iLength=0;
        }

		ArrayList arrayList = null;
		for(int i=0;i<iLength;i++){

            if(hmDcIndvPursuitBenefitsInfoMonthlyCargo.containsKey(new Long(arrDcIndvPursuitBenefits[i].getIndvId())) == false){
				arrayList = new ArrayList();
				arrayList.add(arrDcIndvPursuitBenefits[i]);
				hmDcIndvPursuitBenefitsInfoMonthlyCargo.put(new Long(arrDcIndvPursuitBenefits[i].getIndvId()), arrayList);
            } else {
				arrayList = (ArrayList)hmDcIndvPursuitBenefitsInfoMonthlyCargo.get(new Long(arrDcIndvPursuitBenefits[i].getIndvId()));
				arrayList.add(arrDcIndvPursuitBenefits[i]);
				hmDcIndvPursuitBenefitsInfoMonthlyCargo.put(new Long(arrDcIndvPursuitBenefits[i].getIndvId()), arrayList);
            }
        } 
		Set set = hmDcIndvPursuitBenefitsInfoMonthlyCargo.keySet();

		Iterator it = set.iterator();

		Long lTempIndvId = null;

		// Only existing keys are overwritten, so iterating the key set stays valid.
		while(it.hasNext()){
		   lTempIndvId = (Long)it.next();
		   arrayList = null;
		   arrayList = (ArrayList)hmDcIndvPursuitBenefitsInfoMonthlyCargo.get(lTempIndvId);
		   hmDcIndvPursuitBenefitsInfoMonthlyCargo.put(lTempIndvId, (DcIndvPursuitBenefitsCargo[])arrayList.toArray(new DcIndvPursuitBenefitsCargo[arrayList.size()]));
        }

        return hmDcIndvPursuitBenefitsInfoMonthlyCargo;
    }

    public HashMap filterMinorParentMonthlyHM() throws EDBCException {
        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;

        DcMinorParentCargo[] arrDcMinorParent=dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcMinorParentCargo();
        HashMap hmDcMinorParentCargo = null;
        hmDcMinorParentCargo = new HashMap();

        if(arrDcMinorParent!=null){
            iLength=arrDcMinorParent.length;
        }else{
            iLength=0;
        }

        for(int i=0;i<iLength;i++){
            tsEffBegDt=arrDcMinorParent[i].getEffBeginDt();
            tsEffEndDt=arrDcMinorParent[i].getEffEndDt();

            // Validity here uses the household status check, not the general one. The first valid
            // record per individual is kept.
            if(validator.isValidForHhStatusRecord(tsEffBegDt,tsEffEndDt,dataHandler)){
                if(hmDcMinorParentCargo.containsKey(new Long(arrDcMinorParent[i].getIndvId()))==false){
                    hmDcMinorParentCargo.put(new Long(arrDcMinorParent[i].getIndvId()),arrDcMinorParent[i]);
			    }
              }
        }
        return hmDcMinorParentCargo;
    }

    /**
     * The first valid disability record per individual is kept.
     */
    public HashMap filterDisabilityInfoMonthlyHM()throws EDBCException {
        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;

        DcDisabilityCargo[] arrDcDisabilityMonthly=dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcDisabilityCargo();
        HashMap hmResult = null;
        hmResult = new HashMap();

		if(arrDcDisabilityMonthly!=null){
            iLength=arrDcDisabilityMonthly.length;
        }else{
            iLength=0;
        }

		for(int i=0;i<iLength;i++){
            tsEffBegDt=arrDcDisabilityMonthly[i].getEffBeginDt();
            tsEffEndDt=arrDcDisabilityMonthly[i].getEffEndDt();

            if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler)){
                if(hmResult.containsKey(new Long(arrDcDisabilityMonthly[i].getIndvId())) == false){
                    hmResult.put(new Long(arrDcDisabilityMonthly[i].getIndvId()),arrDcDisabilityMonthly[i]);
                }
            }
        }

		// The same map is also stored on the unloader array. Later changes to the returned map are
		// seen there too.
		dataHandler.getUnloaderArry().setHmDcDisability(hmResult);

		return hmResult;
    }

    /**
     * Unlike the other filters, validity uses aEDM and aPgmCd through isRecordValid. Every valid
     * record is kept and grouped per individual as DcSnapEtServicesCargo[], in array order.
     */
    public HashMap filterSnapEtServicesHM() throws EDBCException {

        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;

        DcSnapEtServicesCargo[] arrDcSnapEtServices = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcSnapEtServicesCargo();
        ArrayList alTemp = null;
        Object[] arrFromCargo=null;
		HashMap hmResult = null;
		hmResult = new HashMap();
        alTemp = new ArrayList();

        if(arrDcSnapEtServices!=null){
            iLength=arrDcSnapEtServices.length;
        } else {
            iLength=0;
        }

        for(int i=0;i<iLength;i++){
            tsEffBegDt=arrDcSnapEtServices[i].getEffBeginDt();
            tsEffEndDt=arrDcSnapEtServices[i].getEffEndDt();
            if(validator.isRecordValid(aEDM, tsEffBegDt,tsEffEndDt,2,aPgmCd)){
                alTemp.add(arrDcSnapEtServices[i]);
            }
        }
        alTemp.iterator();
        arrFromCargo = (DcSnapEtServicesCargo[]) alTemp.toArray(new DcSnapEtServicesCargo[alTemp.size()]);
        iLength=arrFromCargo.length;

		ArrayList arrayList = null;

		for(int i=0;i<iLength;i++) {
            if(hmResult.containsKey(new Long(((DcSnapEtServicesCargo)arrFromCargo[i]).getIndvId())) == false)
            {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcSnapEtServicesCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }
            else
            {
                arrayList = (ArrayList)hmResult.get(new Long(((DcSnapEtServicesCargo)arrFromCargo[i]).getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcSnapEtServicesCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }
        }

		Set set = hmResult.keySet();
		Iterator it = set.iterator();
        Long lTempIndvId = null;

		// Only existing keys are overwritten, so the key set iterator is not invalidated.
		while(it.hasNext()){
            lTempIndvId = (Long)it.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcSnapEtServicesCargo[])arrayList.toArray(new DcSnapEtServicesCargo[arrayList.size()]));
        }
        return hmResult;
    }

    /**
     * The first valid caretaker record per individual is kept, and later valid ones are ignored.
     */
    public HashMap filterCaretakerInfoMonthlyHM() throws EDBCException {
        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;

        DcCaretakerCargo[] arrDcCaretakerMonthly=dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaretakerCargo();
        HashMap hmResult = null;
        hmResult = new HashMap();

		if(arrDcCaretakerMonthly!=null){
            iLength=arrDcCaretakerMonthly.length;
        }else{
            iLength=0;
        }

		for(int i=0;i<iLength;i++){
            tsEffBegDt=arrDcCaretakerMonthly[i].getEffBeginDt();
            tsEffEndDt=arrDcCaretakerMonthly[i].getEffEndDt();

            if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler)){
                if(hmResult.containsKey(new Long(arrDcCaretakerMonthly[i].getIndvId())) == false){
                    hmResult.put(new Long(arrDcCaretakerMonthly[i].getIndvId()),arrDcCaretakerMonthly[i]);
                }
            }
        }

        return hmResult;
    }
}
