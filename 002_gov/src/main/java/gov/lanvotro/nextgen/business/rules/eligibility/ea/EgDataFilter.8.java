package gov.lanvotro.nextgen.business.rules.eligibility.ea;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Builds per-individual views of the non-financial records held by dataHandler's entity, keeping
 * only records the validator accepts for the current period. The map-returning methods key results
 * by individual id boxed as Long; an id with no accepted record gets no key, and a null or empty
 * source array yields an empty map or list.
 */
public class EgDataFilter {
	private String aPgmCd;
	private EgDataHandler dataHandler;
	private EgValidator validator = null;

	/**
	 * 
	 * @return HashMap
	 * @throws EDBCException
	 */
	public HashMap filterSelfEmpIncomeInfoMonthlyHM() throws EDBCException {

		// Returns a map from individual id to that individual's self-employment income records
		// that pass isValidRecordForFin on their effective begin and end dates.
		int iLength = 0;

		int i = 0;

		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;
		
		DcSelfEmpIncomeCargo[] arrDcSelfEmpIncomeCargo=null;

		arrDcSelfEmpIncomeCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcSelfEmpIncomeCargo();

		ArrayList alTemp = null;

		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();

		alTemp = new ArrayList();
		// __________Filtering only Valid records ie based on EffBeginDt and
		// EffEndDt______
		if (arrDcSelfEmpIncomeCargo != null) {
			iLength = arrDcSelfEmpIncomeCargo.length;
			
		} else {
			iLength = 0;
		}

		// dataHandler is dereferenced unconditionally, but validator is only reached here, so a
		// null validator fails only when there is at least one record.
		for (i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcSelfEmpIncomeCargo[i].getEffBeginDt();

			tsEffEndDt = arrDcSelfEmpIncomeCargo[i].getEffEndDt();
			if (validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler)) {
				alTemp.add(arrDcSelfEmpIncomeCargo[i]);
			}

		}

		alTemp.iterator();

		arrFromCargo = (DcSelfEmpIncomeCargo[]) (DcSelfEmpIncomeCargo[]) alTemp.toArray(new DcSelfEmpIncomeCargo[alTemp
				.size()]);

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		// Groups accepted records by individual id, keeping input order inside each group. For
		// example, accepted records A (indv 10), B (indv 20) and C (indv 10) give {10=[A, C],
		// 20=[B]}.
		for (i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(new Long(((DcSelfEmpIncomeCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();

				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(((DcSelfEmpIncomeCargo) arrFromCargo[i]).getIndvId()), arrayList);

			} else {
				arrayList = null;

				arrayList = (ArrayList) hmResult.get(new Long(((DcSelfEmpIncomeCargo) arrFromCargo[i]).getIndvId()));

				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(((DcSelfEmpIncomeCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			// Replacing the value of a key that already exists while walking keySet is not a
			// structural change, so the HashMap iterator does not throw
			// ConcurrentModificationException. After this loop every value is a
			// DcSelfEmpIncomeCargo[] rather than an ArrayList, so callers must cast to the array
			// type.
			hmResult.put(lTempIndvId, (DcSelfEmpIncomeCargo[]) (DcSelfEmpIncomeCargo[]) arrayList
					.toArray(new DcSelfEmpIncomeCargo[arrayList.size()]));

		}

		return hmResult;
	}

	/**
	 * 
	 * @return HashMap
	 * @throws EDBCException
	 */
	public HashMap filterEdDcIndvDisqPenaltiesInfoMonthlyHM() throws EDBCException {

		// Returns a map from individual id to disqualification penalty records for program aPgmCd
		// that pass isValidRecordADM on their effective dates. Values become
		// EdDcIndvDisqPenaltiesCargo[] by the end.
		int iLength = 0;

		int i = 0;

		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;

		EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenalties = dataHandler.getEgDataEntity().getIndvNonFinInfo().getEdDcIndvDisqPenaltiesCargo();

		ArrayList alTemp = null;

		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();

		alTemp = new ArrayList();

		// __________Filtering only Valid records ie based on EffBeginDt and
		// EffEndDt______
		if (arrEdDcIndvDisqPenalties != null) {
			iLength = arrEdDcIndvDisqPenalties.length;
		} else {
			iLength = 0;
		}

		for (i = 0; i < iLength; i++) {

			tsEffBegDt = arrEdDcIndvDisqPenalties[i].getEffBeginDt();

			tsEffEndDt = arrEdDcIndvDisqPenalties[i].getEffEndDt();
              //also need to check the program code 
			if (arrEdDcIndvDisqPenalties[i].getProgramCd().equals(aPgmCd) && validator.isValidRecordADM(arrEdDcIndvDisqPenalties[i].getIndvId(), tsEffBegDt,
					tsEffEndDt, dataHandler)) {
				alTemp.add(arrEdDcIndvDisqPenalties[i]);
			}

		}

		arrFromCargo = (EdDcIndvDisqPenaltiesCargo[]) (EdDcIndvDisqPenaltiesCargo[]) alTemp
				.toArray(new EdDcIndvDisqPenaltiesCargo[alTemp.size()]);

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(new Long(((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();

				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i]).getIndvId()), arrayList);

			} else {
				arrayList = null;

				arrayList = (ArrayList) hmResult.get(new Long(((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i])
						.getIndvId()));

				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (EdDcIndvDisqPenaltiesCargo[]) (EdDcIndvDisqPenaltiesCargo[]) arrayList
					.toArray(new EdDcIndvDisqPenaltiesCargo[arrayList.size()]));

		}

		return hmResult;
	}

	
	/**
	 * Returns a flat, ungrouped list of this program's penalty records, judged on the penalty or
	 * disqualification begin and end dates instead of the effective dates. filterType 'a' applies
	 * isValidRecordADM and 'i' applies isValidRecordIndvDateBased; any other value yields an empty
	 * list.
	 */
	public List filterAllEdDcIndvDisqPenaltiesForEDM(char filterType ) throws EDBCException {

		int iLength = 0;

		int i = 0;

		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;

		EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenalties = dataHandler.getEgDataEntity().getIndvNonFinInfo().getEdDcIndvDisqPenaltiesCargo();

		ArrayList alTemp = null;

		alTemp = new ArrayList();

		// __________Filtering only Valid records ie based on PenDisBeginDt and PenDisEndDt______
		if (arrEdDcIndvDisqPenalties != null) {
			iLength = arrEdDcIndvDisqPenalties.length;
		} else {
			iLength = 0;
		}

		for (i = 0; i < iLength; i++) {

			tsEffBegDt = arrEdDcIndvDisqPenalties[i].getPenDisBeginDt();

			tsEffEndDt = arrEdDcIndvDisqPenalties[i].getPenDisEndDt();
			//also need to check the program code 
			if (arrEdDcIndvDisqPenalties[i].getProgramCd().equals(aPgmCd)) {
				if(filterType == 'a' && validator.isValidRecordADM(arrEdDcIndvDisqPenalties[i].getIndvId(), tsEffBegDt,tsEffEndDt, dataHandler)){
					alTemp.add(arrEdDcIndvDisqPenalties[i]);
				}
				else if(filterType == 'i' && validator.isValidRecordIndvDateBased(arrEdDcIndvDisqPenalties[i].getIndvId(), tsEffBegDt,tsEffEndDt, dataHandler)){
					alTemp.add(arrEdDcIndvDisqPenalties[i]);
				}
			}

		}

	
		

		return alTemp;

	}	

	/**
	 * Returns a map from individual id to one education record, not an array. Only the first
	 * record in source order that passes isValidRecordIndvDateBased is kept for each individual;
	 * later accepted records for the same id are ignored.
	 */
	public HashMap filterEducationInfoMonthlyHM() throws EDBCException {

		int iLength = 0;

		int i = 0;

		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;

		DcEducationCargo[] arrDcEducationCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcEducationCargo();

		HashMap hmDcEducationCargo = null;

		hmDcEducationCargo = new HashMap();

		HashMap hmDcEducationSpra = new HashMap();
		HashMap hmDcEducationMaxEDM = new HashMap();

		if (arrDcEducationCargo != null) {
			iLength = arrDcEducationCargo.length;
		} else {
			iLength = 0;
		}

		for (i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcEducationCargo[i].getEffBeginDt();

			tsEffEndDt = arrDcEducationCargo[i].getEffEndDt();
			if (validator.isValidRecordIndvDateBased(arrDcEducationCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
					dataHandler)) {

                if ( tsEffEndDt == null) {
               		hmDcEducationMaxEDM.put(new Long(arrDcEducationCargo[i].getIndvId()),arrDcEducationCargo );
				}
				
				// The containsKey guard is what makes the first accepted record win; using put
				// alone would let the last one win instead.
				if (!hmDcEducationCargo.containsKey(new Long(arrDcEducationCargo[i].getIndvId()))) {
					hmDcEducationCargo.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo[i]);

					if (!hmDcEducationSpra.containsKey(new Long(arrDcEducationCargo[i].getIndvId()))) {
						hmDcEducationSpra.put(new Long(arrDcEducationCargo[i].getIndvId()),
								arrDcEducationCargo[i]);
					}
				}
			} else {
				if (dataHandler.getEgDataEntity().getSpraMode()) {
					if (!hmDcEducationSpra.containsKey(new Long(arrDcEducationCargo[i].getIndvId()))) {
						hmDcEducationSpra.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo[i]);
					}//end of spra hm
				}//end of SpraMode
			}//end of else
		}//end of for

		return hmDcEducationCargo;

	}

    //Individual Alien Header=======================================================================================================

	public HashMap filterIndividualAlienInfoMonthlyHM() throws EDBCException {

		// Returns a map from individual id to a single alien record, the first in source order
		// that passes isValidRecordForDemographics. Note the validator takes the dates before the
		// id here, unlike the other checks.
		int iLength = 0;

		int i = 0;

		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;

		DcIndividualAlienCargo[] arrDcIndividualAlienCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndividualAlienCargo();

		HashMap hmDcIndividualAlienCargo = null;

		hmDcIndividualAlienCargo = new HashMap();

		HashMap hmDcIndividualAlienSpra = new HashMap();

		if (arrDcIndividualAlienCargo != null) {
			iLength = arrDcIndividualAlienCargo.length;
		} else {
			iLength = 0;
		}

		for (i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcIndividualAlienCargo[i].getEffBeginDt();

			tsEffEndDt = arrDcIndividualAlienCargo[i].getEffEndDt();
			if (validator.isValidRecordForDemographics(tsEffBegDt, tsEffEndDt, arrDcIndividualAlienCargo[i].getIndvId(),dataHandler)) {
			
				if (!hmDcIndividualAlienCargo.containsKey(new Long(arrDcIndividualAlienCargo[i].getIndvId()))) {
					hmDcIndividualAlienCargo.put(new Long(arrDcIndividualAlienCargo[i].getIndvId()),
							arrDcIndividualAlienCargo[i]);

					if (!hmDcIndividualAlienSpra.containsKey(new Long(arrDcIndividualAlienCargo[i].
							getIndvId()))) {
						hmDcIndividualAlienSpra.put(new Long(arrDcIndividualAlienCargo[i].getIndvId()),
								arrDcIndividualAlienCargo[i]);
					} 
				}
			} else {
				if (dataHandler.getEgDataEntity().getSpraMode()) {
					if (!hmDcIndividualAlienSpra.containsKey(new Long(arrDcIndividualAlienCargo[i]
							.getIndvId()))) {
						hmDcIndividualAlienSpra.put(new Long(arrDcIndividualAlienCargo[i].getIndvId()),
								arrDcIndividualAlienCargo[i]);
					}
				}
			}
		}

		return hmDcIndividualAlienCargo;

	}


	 //Individual Alien Sponsor Header=======================================================================================================

	public HashMap filterIndvAlienSponsorInfoMonthlyHM() throws EDBCException {

		// Returns a map from individual id to every alien sponsor record that passes
		// isValidRecordIndvDateBased. Values end up as DcIndvAlienSponsorCargo[].
		int iLength = 0;

		int i = 0;

		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;

		DcIndvAlienSponsorCargo[] arrLocalDcIndvAlienSponsorCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvAlienSponsorCargo();

		ArrayList alTemp = null;

		alTemp = new ArrayList();

		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();
		if (arrLocalDcIndvAlienSponsorCargo != null) {
			iLength = arrLocalDcIndvAlienSponsorCargo.length;
		} else {
			iLength = 0;
		}

		for (i = 0; i < iLength; i++) {

			tsEffBegDt = arrLocalDcIndvAlienSponsorCargo[i].getEffBeginDt();

			tsEffEndDt = arrLocalDcIndvAlienSponsorCargo[i].getEffEndDt();
			if (validator.isValidRecordIndvDateBased(arrLocalDcIndvAlienSponsorCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
					dataHandler)) {
				alTemp.add(arrLocalDcIndvAlienSponsorCargo[i]);
			}
		}
	
		
		DcIndvAlienSponsorCargo[] arrDcIndvAlienSponsorCargo = new DcIndvAlienSponsorCargo[alTemp.size()];
		arrDcIndvAlienSponsorCargo = (DcIndvAlienSponsorCargo[]) (DcIndvAlienSponsorCargo[]) alTemp
				.toArray(new DcIndvAlienSponsorCargo[alTemp.size()]);
		arrFromCargo = (DcIndvAlienSponsorCargo[]) (DcIndvAlienSponsorCargo[]) alTemp
				.toArray(new DcIndvAlienSponsorCargo[alTemp.size()]);

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();

				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()), arrayList);

			} else {
				arrayList = null;

				arrayList = (ArrayList) hmResult.get(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i])
						.getIndvId()));

				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcIndvAlienSponsorCargo[]) (DcIndvAlienSponsorCargo[]) arrayList
					.toArray(new DcIndvAlienSponsorCargo[arrayList.size()]));

		}
		return hmResult;

	}



	/**
	 * Same grouping by the alien's individual id as filterIndvAlienSponsorInfoMonthlyHM, but
	 * records are accepted through isValidRecordBOMSpra instead of isValidRecordIndvDateBased.
	 */
	public HashMap filterIndvAlienSponsorSpraInfoMonthlyHM() throws EDBCException {

		int iLength = 0;

		int i = 0;

		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;

		DcIndvAlienSponsorCargo[] arrLocalDcIndvAlienSponsorCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvAlienSponsorCargo();

		ArrayList alTemp = null;

		alTemp = new ArrayList();

		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();
		if (arrLocalDcIndvAlienSponsorCargo != null) {
			iLength = arrLocalDcIndvAlienSponsorCargo.length;
		} else {
			iLength = 0;
		}

		for (i = 0; i < iLength; i++) {

			tsEffBegDt = arrLocalDcIndvAlienSponsorCargo[i].getEffBeginDt();

			tsEffEndDt = arrLocalDcIndvAlienSponsorCargo[i].getEffEndDt();
			
			if (validator.isValidRecordBOMSpra(arrLocalDcIndvAlienSponsorCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
					dataHandler)) {
				alTemp.add(arrLocalDcIndvAlienSponsorCargo[i]);
			}
		}

		DcIndvAlienSponsorCargo[] arrDcIndvAlienSponsorCargo = new DcIndvAlienSponsorCargo[alTemp.size()];
		arrDcIndvAlienSponsorCargo = (DcIndvAlienSponsorCargo[]) (DcIndvAlienSponsorCargo[]) alTemp
				.toArray(new DcIndvAlienSponsorCargo[alTemp.size()]);
		arrFromCargo = (DcIndvAlienSponsorCargo[]) (DcIndvAlienSponsorCargo[]) alTemp
				.toArray(new DcIndvAlienSponsorCargo[alTemp.size()]);

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();

				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()), arrayList);

			} else {
				arrayList = null;

				arrayList = (ArrayList) hmResult.get(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i])
						.getIndvId()));

				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcIndvAlienSponsorCargo[]) (DcIndvAlienSponsorCargo[]) arrayList
					.toArray(new DcIndvAlienSponsorCargo[arrayList.size()]));

		}
		return hmResult;

	}


	 /**
	  * Both the validity check and the grouping key use the sponsor's individual id, not the
	  * sponsored individual's. A sponsor backing several individuals therefore gets all of those
	  * records in one array, e.g. sponsor 30 for indv 10 and 20 gives {30=[rec10, rec20]}.
	  */
	 public HashMap filterIndvAlienSponsorIdBasedSpraInfoMonthlyHM() throws EDBCException {

        int iLength = 0;

        int i = 0;

        Timestamp tsEffBegDt = null;

        Timestamp tsEffEndDt = null;

        DcIndvAlienSponsorCargo[] arrLocalDcIndvAlienSponsorCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvAlienSponsorCargo();

        ArrayList alTemp = null;

        alTemp = new ArrayList();

        Object[] arrFromCargo = null;

        HashMap hmResult = null;

        hmResult = new HashMap();
        if (arrLocalDcIndvAlienSponsorCargo != null) {
            iLength = arrLocalDcIndvAlienSponsorCargo.length;
        } else {
            iLength = 0;
        }

        for (i = 0; i < iLength; i++) {

            tsEffBegDt = arrLocalDcIndvAlienSponsorCargo[i].getEffBeginDt();

            tsEffEndDt = arrLocalDcIndvAlienSponsorCargo[i].getEffEndDt();
		
			 if ( 	validator.isValidRecordBOMSpra(arrLocalDcIndvAlienSponsorCargo[i].getSponsorIndvId(), tsEffBegDt,tsEffEndDt,
             dataHandler)) {
             alTemp.add(arrLocalDcIndvAlienSponsorCargo[i]);
         }
        }

        DcIndvAlienSponsorCargo[] arrDcIndvAlienSponsorCargo = new DcIndvAlienSponsorCargo[alTemp.size()];
        arrDcIndvAlienSponsorCargo = (DcIndvAlienSponsorCargo[]) (DcIndvAlienSponsorCargo[]) alTemp
                .toArray(new DcIndvAlienSponsorCargo[alTemp.size()]);
        arrFromCargo = (DcIndvAlienSponsorCargo[]) (DcIndvAlienSponsorCargo[]) alTemp
                .toArray(new DcIndvAlienSponsorCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        ArrayList arrayList = null;
 
        for (i = 0; i < iLength; i++) {

            // Keying must stay on getSponsorIndvId so that it matches the id passed to the
            // validator above. Mixing the two ids would group records under a person who was never
            // validated.
            if (!hmResult.containsKey(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()))) {
                arrayList = new ArrayList();

                arrayList.add(arrFromCargo[i]);

                hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()), arrayList);

            } else {
                arrayList = null;

                arrayList = (ArrayList) hmResult.get(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()));

                arrayList.add(arrFromCargo[i]);

                hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()), arrayList);
            }
        }

        Set se = hmResult.keySet();
        Iterator it = se.iterator();
        Long lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (DcIndvAlienSponsorCargo[]) (DcIndvAlienSponsorCargo[]) arrayList
                    .toArray(new DcIndvAlienSponsorCargo[arrayList.size()]));

        }
        return hmResult;

    }



}
