package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class DIInterimConversion
{
    /**
     *	If the agreement is that all members of the case
     *  need to be placed into the same Group and the
     *  AuthorizationGrid has a group that has 2 or more
     *  individuals from this case who are NOT in an open group
     *  or a new group, a popup screen will alert the user and list
     *  the individuals that are not in the same group.
     *  The user must agree to the conversion and must agree to selecting
     *  these individuals as a single group.  Note that this only applies
     *  if the user has “Interim Conversion is Pending” on the Income Eligibility page.
     */
	private boolean isConversionPending = false;
	/**
	 * Set from actionMode on each isInterimConversionPending call. "JSP" and "DIMANAGER" change
	 * behaviour, and both are matched ignoring case.
	 */
	private String invocationMode =null;
    private Connection conn = null;

    public DIInterimConversion()
    {
    }

	/**
	 * The connection is needed by getDispositionEdIndvEligibilityCargo. With the no-argument
	 * constructor it stays null.
	 */
	public DIInterimConversion(Connection oConn)
	{
		this.conn = oConn;
	}

	/**
	 * It invokes all the necessary methods to find out whether Interim Conversion is pending
	 * @param authEDM
     * @param edIndv
     * @param actionMode String
	 * @return HashMap of EDG trace id to indicator
     * @throws EDBCException
	 */

	public HashMap isInterimConversionPending( EdEligibilityCargo authEDM[], EdIndvEligibilityCargo edIndv[],
			String actionMode) throws EDBCException, GenericValidationException
	{
		String indvList=null;
		int authLength=0;
		EdEligibilityCargo cargo=new EdEligibilityCargo();
		invocationMode=actionMode; //Get the process for which this class has been invoked
		HashMap<Long, Character> map = new HashMap<Long, Character>();
		Long edgTraceId = null;
		Character cIndicator = null;
		// In JSP mode the passed individual records are replaced by those read for the first
		// authorized EDM. authEDM must then have at least one element.
		if(invocationMode.equalsIgnoreCase("JSP"))
		{
			edIndv = getDispositionEdIndvEligibilityCargo(authEDM[0]);
		}
		authLength = authEDM.length;

		//getting the individual id(not group id) of a particular case
		indvList= getListOfIndividuals(edIndv);

		boolean b = false;

		ArrayList alError = null;
		ArrayList alPlaces = null;

		if(isConversionPending){
			// DIMANAGER mode throws validation error 1018 at the first EDM that does not allow
			// conversion. EDMs after it are not checked.
			for(int i=0; i<authLength;i++){
				cargo = authEDM[i];
				b = isInterimConversionAllowed(cargo, authEDM);

				if (invocationMode.equalsIgnoreCase("DIMANAGER")){
					if(!b) {
						alError = new ArrayList();
						alPlaces = new ArrayList();
						alError.add("1018");
						throw new GenericValidationException(alError, alPlaces);
					}
				}
				if(invocationMode.equalsIgnoreCase("JSP")){
					// 'Y' marks an EDM that does not allow conversion; 'N' marks one that does. A
					// repeated trace id keeps the last value.
					if(!b)
						cIndicator = new Character('Y');
					else
						cIndicator = new Character('N');

					edgTraceId = new Long(cargo.getEdgTraceId());
					map.put(edgTraceId,cIndicator);
				}
		}
		}
		else
		{
			// Without a pending conversion, every authorized EDM is mapped to 'N'.
			Character cInd = null;
				for(int i=0; i<authLength;i++)
					{
						cargo = authEDM[i];
						edgTraceId = new Long(cargo.getEdgTraceId());
						cInd = new Character('N');
						map.put(edgTraceId,cInd);
					}

		}
		return map;
	}

	/**
	 * It returns a list of individuals of a particular case.
     * Note: This method will return only the ones with group indicator 'C'
	 * @param edIndvCargo
	 * @return java.lang.String
	 */

	private String getListOfIndividuals(EdIndvEligibilityCargo edIndvCargo[]) throws EDBCException
	{
		int indvLength = edIndvCargo.length;
		StringBuffer indvStringBuffer = new StringBuffer();
		String individualList = null;
		ArrayList indvList = new ArrayList();
		boolean bIndv = true;
		String indvId = null;

		//Get unique individuals and add a comma seperator to the list value
		for(int i=0; i<indvLength; i++){
			//Only closed individuals are added to the list
			{
				// Only rows with group indicator 'C' are listed. Ids are trimmed, and duplicates
				// are kept out because the inner loop adds an id only when the list lacks it.
				if(edIndvCargo[i].getGroupInd()=='C')
				{
				bIndv = true;
				indvId = String.valueOf(edIndvCargo[i].getIndvId()).trim();
				for(int j=0 ; j<indvLength; j++)
				{
					if(indvList.contains(indvId))
					{
						bIndv = false;
						break;
					}

					if(bIndv)
					indvList.add(indvId);
				}
				}
			}
		}
		// No matching rows gives the literal "empty". Otherwise ids are joined with ", ", e.g.
		// "12, 34".
		if(indvList.size() == 0)
			indvStringBuffer.append("empty");
		int indvListSize = indvList.size();
		for(int i=0; i<indvListSize; i++){
			if(i==indvListSize-1)
				indvStringBuffer.append((String) indvList.get(i)) ;
			else
				indvStringBuffer.append((String) indvList.get(i) + ", ");
		}
		individualList = indvStringBuffer.toString();

		return individualList;
	}

	/**
	 * This method returns a boolean indicating whether interim conversion
     * is allowed for the authorized disposition.
	 * @param authEdCargo
     * @param authEDMs
	 * @return boolean
	 */

    private boolean isInterimConversionAllowed(EdEligibilityCargo authEdCargo, EdEligibilityCargo[] authEDMs) throws EDBCException
    {
        boolean interimConversionAllowed = false;
        // ME, MC and CC always allow conversion, and no date checks are made for them.
        if (authEdCargo.getProgramCd().equalsIgnoreCase("ME") || authEdCargo.getProgramCd().equalsIgnoreCase("MC")
                || authEdCargo.getProgramCd().equalsIgnoreCase("CC"))
        {
            return true;
        }
        // Compared case-sensitively, unlike the program checks in DIDeleteAlerts.
        if (authEdCargo.getTypeOfAssistanceCd().equals("TP40"))
        {
            interimConversionAllowed = true;
        }
        if (authEdCargo.getProgramCd().equals("FS") && authEdCargo.getFsExpeditedSw() == 'Y')
        {
            interimConversionAllowed = true;
        }
        int iLength = authEDMs.length;
        Timestamp tsLastMonthMMYYYY = DateComparisons.subMonths(authEdCargo.getPaymentBegDt(), 1);
        String stringLastMonthMMYYYY = DateComparisons.getStringMMYYYY(tsLastMonthMMYYYY);
        String monthMMYYYY = null;
        // For combined payments, conversion is allowed if an expedited FS EDM with the same EDG
        // number starts payment one month earlier, compared as MMYYYY strings. For example, a
        // March start looks for a February one.
        if(authEdCargo.getCombinedPaymentSw() == 'Y')
        {
            for (int i = 0; i < iLength; i++)
            {
                monthMMYYYY = DateComparisons.getStringMMYYYY(authEDMs[i].getPaymentBegDt());
                if (monthMMYYYY.equals(stringLastMonthMMYYYY) && authEDMs[i].getProgramCd().equals("FS")
                        && authEDMs[i].getEdgNum() == authEdCargo.getEdgNum()
                        && authEDMs[i].getFsExpeditedSw() == 'Y')
                {
                    interimConversionAllowed = true;
                }
            }
        }

        if (authEdCargo.getProgramCd().equals("FS"))
        {
            // FS is allowed once the EDBC run date is on or after request date + 25 days. A
            // request on the 1st qualifies from a run on the 26th.
            Timestamp requestDatePlus25Days = DateComparisons.addDays(authEdCargo.getRequestDt(), 25);

            if (DateComparisons.dateGTEQDateInTimestamp(authEdCargo.getEdbcRunDt(), requestDatePlus25Days))
            {
                interimConversionAllowed = true;
            }
        }
        return interimConversionAllowed;
    }

	/**
	 * This method retrieves the EdIndvEligibility objects that represents the
     * disposition of a case.
	 * @param cargo
	 * @return EdIndvEligibilityCargo
	 * @throws EDBCException
	 */
	public EdIndvEligibilityCargo[] getDispositionEdIndvEligibilityCargo( EdEligibilityCargo cargo )throws EDBCException

	{
		// The query takes the case number and the EDBC run date of the given EDM, in that order.
		Object objLst[] = new Object[2];
		objLst[0] = new Long(cargo.getCaseNum());
		objLst[1] = cargo.getEdbcRunDt();

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo cargos[] = null;
        try {
          coll = new EdIndvEligibilityCollection(conn);
          cargos = ( EdIndvEligibilityCargo[] )coll.select( "findByAuthorizableRecords", objLst );
          return cargos;
        }
        catch (Exception e) {
          throw new EDBCException(EDBCException.MAJOR,"DIInterimConversion",
                                  "getDispositionEdIndvEligibilityCargo : Error reading EdIndvEligibilityCargo",
                                  e.getMessage(),e);
        }

	}
}
